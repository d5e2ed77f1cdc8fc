package z8;

import android.content.Context;

/** Hilt's fragment get-context fix switch: the fix stays on, so a detached fragment's getContext() is null. */
public final class l_2 {
    private l_2() {
    }

    public static boolean g(Context context) {
        return false;
    }
}
