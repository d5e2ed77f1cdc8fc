// Stand-in for Hilt's FragmentGetContextFix (obfuscated z8.l_2): the fix stays on (no context once detached).
package z8;

import android.content.Context;

public final class l_2 {
    private l_2() {
    }

    public static boolean g(Context context) {
        return false;
    }
}
