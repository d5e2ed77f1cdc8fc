/*
 * Holds integer identifiers for the wheel's styling attributes, plus WheelStyle for the style
 * itself. Each wheel_* value also appears in WheelStyleable.WheelView, in the same order.
 * WheelStyle is the only value absent from that array.
 */
package app.wheel.res;

public abstract class WheelAttr {
    /**
     * These fields are not final, so any code can reassign them.
     */
    public static int WheelStyle = 2130968595;
    public static int wheel_atmosphericEnabled = 2130970571;
    public static int wheel_curtainColor = 2130970572;
    public static int wheel_curtainCorner = 2130970573;
    public static int wheel_curtainEnabled = 2130970574;
    public static int wheel_curtainRadius = 2130970575;
    public static int wheel_curvedEnabled = 2130970576;
    public static int wheel_curvedIndicatorSpace = 2130970577;
    public static int wheel_curvedMaxAngle = 2130970578;
    public static int wheel_cyclicEnabled = 2130970579;
    public static int wheel_indicatorColor = 2130970585;
    public static int wheel_indicatorEnabled = 2130970586;
    public static int wheel_indicatorSize = 2130970587;
    public static int wheel_itemSpace = 2130970589;
    public static int wheel_itemTextAlign = 2130970590;
    public static int wheel_itemTextBoldSelected = 2130970591;
    public static int wheel_itemTextColor = 2130970592;
    public static int wheel_itemTextColorSelected = 2130970593;
    public static int wheel_itemTextSize = 2130970594;
    public static int wheel_itemTextSizeSelected = 2130970595;
    public static int wheel_maxWidthText = 2130970598;
    public static int wheel_sameWidthEnabled = 2130970602;
    public static int wheel_visibleItemCount = 2130970608;
}
