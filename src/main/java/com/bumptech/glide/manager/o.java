package com.bumptech.glide.manager;

import android.content.Context;

/** The application-context module of the graph. */
public final class o {
    public final Context c;

    public o(Context c) {
        this.c = c;
    }
}
