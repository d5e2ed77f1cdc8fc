package res;

import com.zentania.qcyyqk.R;

/** Drawables of the music play screen. */
public abstract class AppResources {
  public static int def_cover = R.drawable.def_cover;
  public static int item_home_collect = R.drawable.item_home_collect;
  public static int item_home_uncollect_2 = R.drawable.item_home_uncollect_2;
  public static int music_play_start_b = R.drawable.music_play_start_b;
  public static int music_play_stop_b = R.drawable.music_play_stop_b;
}
