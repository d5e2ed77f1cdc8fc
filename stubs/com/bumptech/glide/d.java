// Stand-in for the obfuscated com.bumptech.glide.d: finds the Application of a context.
package com.bumptech.glide;

import android.app.Application;
import android.content.Context;

public final class d {
    private d() {
    }

    public static Application d(Context context) {
        Context app = context.getApplicationContext();
        return (Application) (app instanceof Application ? app : context);
    }
}
