// Stand-in for the obfuscated com.bumptech.glide.c: status-bar styling of the app's screens.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class c {
    private c() {
    }

    /** Lays the screen out under a transparent status bar. */
    public static void k(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Dark status-bar icons, readable on the app's light screens. */
    public static void i(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
