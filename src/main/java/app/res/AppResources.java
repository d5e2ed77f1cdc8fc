/*
 * Holds the sort button's drawable ids in static fields that are copied from R when the nested
 * class first loads.
 */
package app.res;

import com.zentania.qcyyqk.R;

/** Drawables of the sort button. */
public abstract class AppResources {
  public abstract static class DrawableRes {
    public static int sort_az = R.drawable.sort_az;
    public static int sort_new = R.drawable.sort_new;
    public static int sort_old = R.drawable.sort_old;
    public static int sort_za = R.drawable.sort_za;
  }
}
