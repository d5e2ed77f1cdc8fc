package res;

import com.zentania.qcyyqk.R;

/** Drawables of the home and like lists. */
public abstract class Drawables {
  public static int def_cover = R.drawable.def_cover;
  public static int item_home_collect = R.drawable.item_home_collect;
  public static int item_home_uncollect = R.drawable.item_home_uncollect;
  public static int play_list_selall = R.drawable.play_list_selall;
  public static int play_list_unselall = R.drawable.play_list_unselall;
}
