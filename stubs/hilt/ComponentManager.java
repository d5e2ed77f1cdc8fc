// Stand-in for Hilt's GeneratedComponentManager, under the member name g() the wallpaper Hilt_* fragments call.
package hilt;

public interface ComponentManager {
    Object g();
}
