/*
 * Lets data binding look up a layout id from the tag on a layout's root view. Each key has the
 * form layout/<name>_0, and each value comes from LayoutRes. The map is filled once, in the static
 * block, when the class loads.
 */
package app.res;

import java.util.HashMap;

/** Root tag of each data-binding layout ("layout/<name>_0") to its layout id. */
public abstract class LayoutIdMap {
  /**
   * The 32 entries below exceed the resize threshold of 24 (a capacity of 32 times the 0.75 load
   * factor), so the table grows once while it is filled. A tag with no entry gives null from get.
   */
  public static final HashMap<String, Integer> sKeys = new HashMap<>(32);

  static {
    // Every key ends in _0. A new binding layout needs its own key here, or its root tag will not
    // resolve to an id.
    sKeys.put("layout/activity_buy_vip_0", LayoutRes.activity_buy_vip);
    sKeys.put("layout/activity_main_0", LayoutRes.activity_main);
    sKeys.put("layout/activity_video_detail_0", LayoutRes.activity_video_detail);
    sKeys.put("layout/activity_wallpaper_detail_0", LayoutRes.activity_wallpaper_detail);
    sKeys.put("layout/dialog_delete_0", LayoutRes.dialog_delete);
    sKeys.put("layout/dialog_inspiration_name_0", LayoutRes.dialog_inspiration_name);
    // The same layout id is also exposed through QueueDialogLayout.dialog_music_queue, which reads
    // it from R directly.
    sKeys.put("layout/dialog_music_queue_0", LayoutRes.dialog_music_queue);
    sKeys.put("layout/dialog_pwd_0", LayoutRes.dialog_pwd);
    sKeys.put("layout/dialog_wallpaper_type_0", LayoutRes.dialog_wallpaper_type);
    sKeys.put("layout/fragment_guide_0", LayoutRes.fragment_guide);
    sKeys.put("layout/fragment_home_0", LayoutRes.fragment_home);
    sKeys.put("layout/fragment_inspiration_0", LayoutRes.fragment_inspiration);
    sKeys.put("layout/fragment_inspiration_add_0", LayoutRes.fragment_inspiration_add);
    sKeys.put("layout/fragment_mine_0", LayoutRes.fragment_mine);
    sKeys.put("layout/fragment_music_play_0", LayoutRes.fragment_music_play);
    sKeys.put("layout/fragment_music_rank_0", LayoutRes.fragment_music_rank);
    sKeys.put("layout/fragment_my_download_0", LayoutRes.fragment_my_download);
    sKeys.put("layout/fragment_my_like_0", LayoutRes.fragment_my_like);
    sKeys.put("layout/fragment_wallpaper_0", LayoutRes.fragment_wallpaper);
    sKeys.put("layout/fragment_wallpaper_list_0", LayoutRes.fragment_wallpaper_list);
    sKeys.put("layout/item_chart_preview_song_0", LayoutRes.item_chart_preview_song);
    sKeys.put("layout/item_home_music_0", LayoutRes.item_home_music);
    sKeys.put("layout/item_inspiration_0", LayoutRes.item_inspiration);
    sKeys.put("layout/item_music_queue_0", LayoutRes.item_music_queue);
    sKeys.put("layout/item_music_rank_song_0", LayoutRes.item_music_rank_song);
    sKeys.put("layout/item_my_download_music_0", LayoutRes.item_my_download_music);
    sKeys.put("layout/item_my_like_music_0", LayoutRes.item_my_like_music);
    sKeys.put("layout/item_video_play_0", LayoutRes.item_video_play);
    sKeys.put("layout/item_vip_goods_0", LayoutRes.item_vip_goods);
    sKeys.put("layout/item_wallpaper_0", LayoutRes.item_wallpaper);
    sKeys.put("layout/item_wallpaper_type_0", LayoutRes.item_wallpaper_type);
    // layout_bottom_play is the one entry whose name has none of the activity_, dialog_, fragment_
    // or item_ prefixes.
    sKeys.put("layout/layout_bottom_play_0", LayoutRes.layout_bottom_play);
  }
}
