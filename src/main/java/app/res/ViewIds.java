package app.res;

import com.zentania.qcyyqk.R;

/** View ids the bindings and screens look up; each is the R.id of the same name. */
public abstract class ViewIds {
  public static int ad_layout = R.id.ad_layout;
  public static int ali_pay = R.id.ali_pay;
  public static int attach_layout = R.id.attach_layout;
  public static int btn_cancel = R.id.btn_cancel;
  public static int btn_confirm = R.id.btn_confirm;
  public static int buy_price_left = R.id.buy_price_left;
  public static int check_vip = R.id.check_vip;
  public static int et_confirm_pwd = R.id.et_confirm_pwd;
  public static int et_input_pwd = R.id.et_input_pwd;
  public static int et_name = R.id.et_name;
  public static int golden_chart_preview_recy = R.id.golden_chart_preview_recy;
  public static int guide_line = R.id.guide_line;
  public static int home_music_list_recy = R.id.home_music_list_recy;
  public static int hot_chart_preview_recy = R.id.hot_chart_preview_recy;
  public static int item_price_unit = R.id.item_price_unit;
  public static int iv_list = R.id.iv_list;
  public static int ll_mode = R.id.ll_mode;
  public static int my_like_recy = R.id.my_like_recy;
  public static int pay_agreement = R.id.pay_agreement;
  public static int pay_now = R.id.pay_now;
  public static int player_view = R.id.player_view;
  public static int progress_bar = R.id.progress_bar;
  public static int radio_group = R.id.radio_group;
  public static int rank_bg_iv = R.id.rank_bg_iv;
  public static int rank_music_list_recy = R.id.rank_music_list_recy;
  public static int recycler_queue = R.id.recycler_queue;
  public static int recycler_view = R.id.recycler_view;
  public static int refresh_layout = R.id.refresh_layout;
  public static int set_screen_wallpaper = R.id.set_screen_wallpaper;
  public static int setting_download = R.id.setting_download;
  public static int setting_love = R.id.setting_love;
  public static int setting_wallpaper = R.id.setting_wallpaper;
  public static int shadow = R.id.shadow;
  public static int shadow_diss = R.id.shadow_diss;
  public static int switch_teenager = R.id.switch_teenager;
  public static int tab_layout = R.id.tab_layout;
  public static int tip_up_down = R.id.tip_up_down;
  public static int title = R.id.title;
  public static int toolbar = R.id.toolbar;
  public static int toolbar_back = R.id.toolbar_back;
  public static int tv_both_screen = R.id.tv_both_screen;
  public static int tv_cancel = R.id.tv_cancel;
  public static int tv_font_mode = R.id.tv_font_mode;
  public static int tv_home_screen = R.id.tv_home_screen;
  public static int tv_list_title = R.id.tv_list_title;
  public static int tv_lock_screen = R.id.tv_lock_screen;
  public static int tv_rank = R.id.tv_rank;
  public static int tv_sure = R.id.tv_sure;
  public static int tv_tip = R.id.tv_tip;
  public static int view_pager = R.id.view_pager;
  public static int wechat_pay = R.id.wechat_pay;
}
