/*
 * Holds one style identifier, WheelDefault, for the wheel's default look.
 */
package app.wheel.res;

public abstract class WheelStyles {
    public static int WheelDefault = 2131952519;
}
