package l8;

/** A component holder as the wallpaper Hilt_* fragments call it. */
public interface b {
    Object g();
}
