// Stand-in for Hilt's FragmentContextWrapper check (obfuscated image.ImageLoader).
package image;

import android.content.Context;

/** Whether the get-context fix of Hilt fragments is off (see z8.l_2). */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return z8.l_2.g(context);
    }
}
