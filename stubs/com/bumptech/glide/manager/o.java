// Stand-in for Hilt's ApplicationContextModule (obfuscated com.bumptech.glide.manager.o).
package com.bumptech.glide.manager;

import android.content.Context;

public final class o {
    public final Context c;

    public o(Context c) {
        this.c = c;
    }
}
