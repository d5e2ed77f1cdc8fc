// Robolectric 4.18.1's ShadowWallpaperManager names this class (Android 16) in its methods and fields; the SDK 35
// android-all jar lacks it, so WallpaperManager could not even initialise. The empty class lets the shadow load; its
// Android 16 methods are never called on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
