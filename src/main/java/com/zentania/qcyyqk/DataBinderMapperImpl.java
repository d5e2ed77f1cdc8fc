/*
 * Maps this module's 32 data-binding layouts to their generated binding classes for the
 * data-binding library. The static lookup first turns a layout resource id into a local constant
 * from 1 to 32. getDataBinder then checks that the root view's tag equals the one string expected
 * for that layout and builds the matching binding. It throws when the tag is missing or different,
 * and returns null for layouts not in the lookup. getLayoutId and convertBrIdToString answer from
 * the maps in app.res, and collectDependencies names one further mapper. The static initializer
 * fills the lookup before any method can run.
 */
package com.zentania.qcyyqk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BrNames;
import app.res.LayoutIdMap;
import app.res.LayoutRes;

import com.zentania.qcyyqk.databinding.ActivityBuyVipBindingImpl;
import com.zentania.qcyyqk.databinding.ActivityMainBindingImpl;
import com.zentania.qcyyqk.databinding.ActivityVideoDetailBindingImpl;
import com.zentania.qcyyqk.databinding.ActivityWallpaperDetailBindingImpl;
import com.zentania.qcyyqk.databinding.DialogDeleteBindingImpl;
import com.zentania.qcyyqk.databinding.DialogInspirationNameBindingImpl;
import com.zentania.qcyyqk.databinding.DialogMusicQueueBindingImpl;
import com.zentania.qcyyqk.databinding.DialogPwdBindingImpl;
import com.zentania.qcyyqk.databinding.DialogWallpaperTypeBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentGuideBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentHomeBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentInspirationAddBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentInspirationBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentMineBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentMusicPlayBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentMusicRankBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentMyDownloadBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentMyLikeBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentWallpaperBindingImpl;
import com.zentania.qcyyqk.databinding.FragmentWallpaperListBindingImpl;
import com.zentania.qcyyqk.databinding.ItemChartPreviewSongBindingImpl;
import com.zentania.qcyyqk.databinding.ItemHomeMusicBindingImpl;
import com.zentania.qcyyqk.databinding.ItemInspirationBindingImpl;
import com.zentania.qcyyqk.databinding.ItemMusicQueueBindingImpl;
import com.zentania.qcyyqk.databinding.ItemMusicRankSongBindingImpl;
import com.zentania.qcyyqk.databinding.ItemMyDownloadMusicBindingImpl;
import com.zentania.qcyyqk.databinding.ItemMyLikeMusicBindingImpl;
import com.zentania.qcyyqk.databinding.ItemVideoPlayBindingImpl;
import com.zentania.qcyyqk.databinding.ItemVipGoodsBindingImpl;
import com.zentania.qcyyqk.databinding.ItemWallpaperBindingImpl;
import com.zentania.qcyyqk.databinding.ItemWallpaperTypeBindingImpl;
import com.zentania.qcyyqk.databinding.LayoutBottomPlayBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 32 with no gaps. 0 is left unused because the lookup below returns 0
   * for a resource id it does not hold, and getDataBinder treats only values above 0 as known.
   */
  private static final int LAYOUT_ACTIVITYBUYVIP = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 3;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 4;

  private static final int LAYOUT_DIALOGDELETE = 5;

  private static final int LAYOUT_DIALOGINSPIRATIONNAME = 6;

  private static final int LAYOUT_DIALOGMUSICQUEUE = 7;

  private static final int LAYOUT_DIALOGPWD = 8;

  private static final int LAYOUT_DIALOGWALLPAPERTYPE = 9;

  private static final int LAYOUT_FRAGMENTGUIDE = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 12;

  private static final int LAYOUT_FRAGMENTINSPIRATIONADD = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTMUSICPLAY = 15;

  private static final int LAYOUT_FRAGMENTMUSICRANK = 16;

  private static final int LAYOUT_FRAGMENTMYDOWNLOAD = 17;

  private static final int LAYOUT_FRAGMENTMYLIKE = 18;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 19;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 20;

  private static final int LAYOUT_ITEMCHARTPREVIEWSONG = 21;

  private static final int LAYOUT_ITEMHOMEMUSIC = 22;

  private static final int LAYOUT_ITEMINSPIRATION = 23;

  private static final int LAYOUT_ITEMMUSICQUEUE = 24;

  private static final int LAYOUT_ITEMMUSICRANKSONG = 25;

  private static final int LAYOUT_ITEMMYDOWNLOADMUSIC = 26;

  private static final int LAYOUT_ITEMMYLIKEMUSIC = 27;

  private static final int LAYOUT_ITEMVIDEOPLAY = 28;

  private static final int LAYOUT_ITEMVIPGOODS = 29;

  private static final int LAYOUT_ITEMWALLPAPER = 30;

  private static final int LAYOUT_ITEMWALLPAPERTYPE = 31;

  /**
   * This is the highest local id. A new layout needs the next number, a put in the static block
   * and a case in the switch, or it will be treated as unknown.
   */
  private static final int LAYOUT_LAYOUTBOTTOMPLAY = 32;

  /**
   * Keyed by the layout resource id and valued by the local constant. The initial capacity of 32
   * equals the number of puts below, so the array does not have to grow while the class loads;
   * after that the shown code only reads it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its local constant. If two resource ids were equal,
    // the later put would replace the earlier one, so each resource must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_inspiration_name, LAYOUT_DIALOGINSPIRATIONNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_music_queue, LAYOUT_DIALOGMUSICQUEUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_pwd, LAYOUT_DIALOGPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_wallpaper_type, LAYOUT_DIALOGWALLPAPERTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_guide, LAYOUT_FRAGMENTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_inspiration, LAYOUT_FRAGMENTINSPIRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_inspiration_add, LAYOUT_FRAGMENTINSPIRATIONADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_music_play, LAYOUT_FRAGMENTMUSICPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_music_rank, LAYOUT_FRAGMENTMUSICRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_my_download, LAYOUT_FRAGMENTMYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_my_like, LAYOUT_FRAGMENTMYLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_wallpaper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_chart_preview_song, LAYOUT_ITEMCHARTPREVIEWSONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_home_music, LAYOUT_ITEMHOMEMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_inspiration, LAYOUT_ITEMINSPIRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_music_queue, LAYOUT_ITEMMUSICQUEUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_music_rank_song, LAYOUT_ITEMMUSICRANKSONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_my_download_music, LAYOUT_ITEMMYDOWNLOADMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_my_like_music, LAYOUT_ITEMMYLIKEMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_video_play, LAYOUT_ITEMVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_vip_goods, LAYOUT_ITEMVIPGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_wallpaper, LAYOUT_ITEMWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_wallpaper_type, LAYOUT_ITEMWALLPAPERTYPE);
        // This is the last of the 32 entries. The order of the puts does not matter, since
        // SparseIntArray keeps its keys sorted itself.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_bottom_play, LAYOUT_LAYOUTBOTTOMPLAY);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example: layoutId =
   * LayoutRes.fragment_home gives local id 11 and the switch reaches LAYOUT_FRAGMENTHOME. A root
   * tag of "layout/fragment_home_0" then yields a new FragmentHomeBindingImpl; any other tag
   * throws IllegalArgumentException naming fragment_home and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout not listed in the static
    // block lands on 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check, including the tag check, and fall through to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case compares it against the one
      // accepted string for its layout.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a plain RuntimeException, which is
      // distinct from the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can hold (1 to 32) has a case, and each case either returns a
      // binding or throws. For a known layout the method therefore never reaches the final return.
      switch(localizedLayoutId) {
        // All 32 cases follow this shape: exactly one tag string is accepted per layout, and any
        // other value, including a tag that is not a String, fails the match.
        case  LAYOUT_ACTIVITYBUYVIP: {
          // Calling equals on the literal needs no null check of its own. A tag that differs from
          // the literal even in its trailing number is rejected.
          if("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          // The message carries the layout name and the received tag, so a mismatched inflation
          // can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSPIRATIONNAME: {
          if("layout/dialog_inspiration_name_0".equals(tag)) {
            return new DialogInspirationNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inspiration_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICQUEUE: {
          if("layout/dialog_music_queue_0".equals(tag)) {
            return new DialogMusicQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPWD: {
          if("layout/dialog_pwd_0".equals(tag)) {
            return new DialogPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLPAPERTYPE: {
          if("layout/dialog_wallpaper_type_0".equals(tag)) {
            return new DialogWallpaperTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallpaper_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPIRATION: {
          if("layout/fragment_inspiration_0".equals(tag)) {
            return new FragmentInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPIRATIONADD: {
          if("layout/fragment_inspiration_add_0".equals(tag)) {
            return new FragmentInspirationAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICPLAY: {
          if("layout/fragment_music_play_0".equals(tag)) {
            return new FragmentMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICRANK: {
          if("layout/fragment_music_rank_0".equals(tag)) {
            return new FragmentMusicRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOWNLOAD: {
          if("layout/fragment_my_download_0".equals(tag)) {
            return new FragmentMyDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIKE: {
          if("layout/fragment_my_like_0".equals(tag)) {
            return new FragmentMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERLIST: {
          if("layout/fragment_wallpaper_list_0".equals(tag)) {
            return new FragmentWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTPREVIEWSONG: {
          if("layout/item_chart_preview_song_0".equals(tag)) {
            return new ItemChartPreviewSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart_preview_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMUSIC: {
          if("layout/item_home_music_0".equals(tag)) {
            return new ItemHomeMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPIRATION: {
          if("layout/item_inspiration_0".equals(tag)) {
            return new ItemInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICQUEUE: {
          if("layout/item_music_queue_0".equals(tag)) {
            return new ItemMusicQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICRANKSONG: {
          if("layout/item_music_rank_song_0".equals(tag)) {
            return new ItemMusicRankSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_rank_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDOWNLOADMUSIC: {
          if("layout/item_my_download_music_0".equals(tag)) {
            return new ItemMyDownloadMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_download_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLIKEMUSIC: {
          if("layout/item_my_like_music_0".equals(tag)) {
            return new ItemMyLikeMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_like_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAY: {
          if("layout/item_video_play_0".equals(tag)) {
            return new ItemVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOODS: {
          if("layout/item_vip_goods_0".equals(tag)) {
            return new ItemVipGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERTYPE: {
          if("layout/item_wallpaper_type_0".equals(tag)) {
            return new ItemWallpaperTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_type is invalid. Received: " + tag);
        }
        // Local id 32, the last case; it must stay in step with LAYOUT_LAYOUTBOTTOMPLAY and its
        // put in the static block.
        case  LAYOUT_LAYOUTBOTTOMPLAY: {
          if("layout/layout_bottom_play_0".equals(tag)) {
            return new LayoutBottomPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_play is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. A null or empty array returns null
   * before any lookup; otherwise the method returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method: 0 means the layout is not one of
    // the 32 listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null element at index 0 would throw
      // NullPointerException from getTag.
      final Object tag = views[0].getTag();
      // A known layout without a root tag still fails here, even though no binding would be built
      // afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds to multiple root views.
    return null;
  }

  /**
   * Maps a layout tag string back to its resource id through LayoutIdMap.sKeys, with 0 meaning not
   * found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // If the lookup yields null, the next line turns it into 0, so a null Integer is never unboxed
    // into the int result.
    Integer tmpVal = (Integer) LayoutIdMap.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in BrNames.sKeys for a binding-variable id. Whatever the lookup
   * yields, null included, is passed through without a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BrNames.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this module relies on; here that is only the base adapters mapper from
   * the data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the number of mappers added below (the app's other modules have
    // no data-binding layouts in this build).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new list is built on every call, so each caller gets its own list to change.
    return result;
  }
}
