// Stand-in for Hilt's FragmentGetContextFix: the fix stays on (no context once detached).
package hilt;

import android.content.Context;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
