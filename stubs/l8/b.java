// Stand-in for Hilt's GeneratedComponentManager (obfuscated l8.b), as the wallpaper Hilt_* fragments call it.
package l8;

public interface b {
    Object g();
}
