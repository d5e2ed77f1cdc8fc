package resource;

import com.zentania.qcyyqk.R;

/** Drawables of the like and download items. */
public abstract class Drawables {
  public static int def_cover = R.drawable.def_cover;
  public static int play_list_selall = R.drawable.play_list_selall;
  public static int play_list_unselall = R.drawable.play_list_unselall;
}
