/*
 * Holds a table of named int identifiers, each a public static field read directly by name, such
 * as DrawableIds.abc_vector_test. There are no methods or shared logic: every field stands alone
 * and gets its value once, when the class is initialized. Values rise strictly in the listed
 * order, which follows the alphabetical order of the names, and no two fields share a value. The
 * numbers fall in contiguous runs separated by gaps, so an identifier cannot be worked out from a
 * neighbour in another run by a fixed offset.
 */
package app.resource;

/**
 * Declared abstract so it cannot be created with new; it only holds static fields. The fields are
 * not final, so javac does not inline them as compile-time constants: other classes read the
 * current value at run time, and none of these fields can serve as a case label in a switch. Any
 * code that assigns one of them changes what every later reader sees.
 */
public abstract class DrawableIds
{

	/**
	 * Opens the longest run in the first group: the 79 fields from here through abc_vector_test
	 * hold 0x7f080154 to 0x7f0801a2 with no gap, since 0x1a2 minus 0x154 is 78 steps.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 0x7f080154;

	public static int abc_action_bar_item_background_material = 0x7f080155;

	public static int abc_btn_borderless_material = 0x7f080156;

	public static int abc_btn_check_material = 0x7f080157;

	public static int abc_btn_check_material_anim = 0x7f080158;

	/**
	 * The numeric suffix belongs only to the name; this field and the next differ by exactly one
	 * in value (0x159 then 0x15a), not by the 15 the suffixes might suggest.
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 0x7f080159;

	public static int abc_btn_check_to_on_mtrl_015 = 0x7f08015a;

	public static int abc_btn_colored_material = 0x7f08015b;

	public static int abc_btn_default_mtrl_shape = 0x7f08015c;

	public static int abc_btn_radio_material = 0x7f08015d;

	public static int abc_btn_radio_material_anim = 0x7f08015e;

	public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08015f;

	public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080160;

	public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080161;

	public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080162;

	public static int abc_cab_background_internal_bg = 0x7f080163;

	public static int abc_cab_background_top_material = 0x7f080164;

	public static int abc_cab_background_top_mtrl_alpha = 0x7f080165;

	public static int abc_control_background_material = 0x7f080166;

	public static int abc_dialog_material_background = 0x7f080167;

	public static int abc_edit_text_material = 0x7f080168;

	public static int abc_ic_ab_back_material = 0x7f080169;

	public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08016a;

	public static int abc_ic_clear_material = 0x7f08016b;

	public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08016c;

	public static int abc_ic_go_search_api_material = 0x7f08016d;

	public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08016e;

	public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08016f;

	public static int abc_ic_menu_overflow_material = 0x7f080170;

	public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080171;

	public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080172;

	public static int abc_ic_menu_share_mtrl_alpha = 0x7f080173;

	public static int abc_ic_search_api_material = 0x7f080174;

	public static int abc_ic_voice_search_api_material = 0x7f080175;

	public static int abc_item_background_holo_dark = 0x7f080176;

	public static int abc_item_background_holo_light = 0x7f080177;

	public static int abc_list_divider_material = 0x7f080178;

	public static int abc_list_divider_mtrl_alpha = 0x7f080179;

	public static int abc_list_focused_holo = 0x7f08017a;

	public static int abc_list_longpressed_holo = 0x7f08017b;

	public static int abc_list_pressed_holo_dark = 0x7f08017c;

	public static int abc_list_pressed_holo_light = 0x7f08017d;

	public static int abc_list_selector_background_transition_holo_dark = 0x7f08017e;

	public static int abc_list_selector_background_transition_holo_light = 0x7f08017f;

	public static int abc_list_selector_disabled_holo_dark = 0x7f080180;

	public static int abc_list_selector_disabled_holo_light = 0x7f080181;

	public static int abc_list_selector_holo_dark = 0x7f080182;

	public static int abc_list_selector_holo_light = 0x7f080183;

	public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080184;

	public static int abc_popup_background_mtrl_mult = 0x7f080185;

	public static int abc_ratingbar_indicator_material = 0x7f080186;

	public static int abc_ratingbar_material = 0x7f080187;

	public static int abc_ratingbar_small_material = 0x7f080188;

	public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080189;

	public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08018a;

	public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08018b;

	public static int abc_scrubber_primary_mtrl_alpha = 0x7f08018c;

	public static int abc_scrubber_track_mtrl_alpha = 0x7f08018d;

	public static int abc_seekbar_thumb_material = 0x7f08018e;

	public static int abc_seekbar_tick_mark_material = 0x7f08018f;

	public static int abc_seekbar_track_material = 0x7f080190;

	public static int abc_spinner_mtrl_am_alpha = 0x7f080191;

	public static int abc_spinner_textfield_background_material = 0x7f080192;

	public static int abc_star_black_48dp = 0x7f080193;

	public static int abc_star_half_black_48dp = 0x7f080194;

	public static int abc_switch_thumb_material = 0x7f080195;

	public static int abc_switch_track_mtrl_alpha = 0x7f080196;

	public static int abc_tab_indicator_material = 0x7f080197;

	public static int abc_tab_indicator_mtrl_alpha = 0x7f080198;

	public static int abc_text_cursor_material = 0x7f080199;

	public static int abc_text_select_handle_left_mtrl = 0x7f08019a;

	public static int abc_text_select_handle_middle_mtrl = 0x7f08019b;

	public static int abc_text_select_handle_right_mtrl = 0x7f08019c;

	public static int abc_textfield_activated_mtrl_alpha = 0x7f08019d;

	public static int abc_textfield_default_mtrl_alpha = 0x7f08019e;

	public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08019f;

	public static int abc_textfield_search_default_mtrl_alpha = 0x7f0801a0;

	public static int abc_textfield_search_material = 0x7f0801a1;

	/**
	 * Closes the first run. The next value, 0x7f0802f2, is 0x150 (336) higher, so no identifier in
	 * between is defined in this table.
	 */
	public static int abc_vector_test = 0x7f0801a2;

	/**
	 * A two-field run, 0x2f2 and 0x2f3, followed by another jump up to 0x355.
	 */
	public static int avd_hide_password = 0x7f0802f2;

	public static int avd_show_password = 0x7f0802f3;

	/**
	 * Eight contiguous values, 0x355 through 0x35c, one per field down to
	 * btn_radio_on_to_off_mtrl_animation.
	 */
	public static int btn_checkbox_checked_mtrl = 0x7f080355;

	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080356;

	public static int btn_checkbox_unchecked_mtrl = 0x7f080357;

	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080358;

	public static int btn_radio_off_mtrl = 0x7f080359;

	public static int btn_radio_off_to_on_mtrl_animation = 0x7f08035a;

	public static int btn_radio_on_mtrl = 0x7f08035b;

	public static int btn_radio_on_to_off_mtrl_animation = 0x7f08035c;

	/**
	 * Five contiguous values, 0x36b through 0x36f, for the fields sharing this prefix.
	 */
	public static int design_fab_background = 0x7f08036b;

	public static int design_ic_visibility = 0x7f08036c;

	public static int design_ic_visibility_off = 0x7f08036d;

	public static int design_password_eye = 0x7f08036e;

	public static int design_snackbar_background = 0x7f08036f;

	public static int ic_clock_black_24dp = 0x7f0803f2;

	/**
	 * The value 0x3f3 between this field and the one above is skipped, so the two are two apart
	 * rather than one.
	 */
	public static int ic_keyboard_black_24dp = 0x7f0803f4;

	/**
	 * Four contiguous values, 0x3fa through 0x3fd, following a gap of five after 0x3f4.
	 */
	public static int ic_mtrl_checked_circle = 0x7f0803fa;

	public static int ic_mtrl_chip_checked_black = 0x7f0803fb;

	public static int ic_mtrl_chip_checked_circle = 0x7f0803fc;

	public static int ic_mtrl_chip_close_circle = 0x7f0803fd;

	/**
	 * Ten contiguous values, 0x527 through 0x530, one per field down to
	 * material_ic_menu_arrow_up_black_24dp.
	 */
	public static int material_cursor_drawable = 0x7f080527;

	public static int material_ic_calendar_black_24dp = 0x7f080528;

	public static int material_ic_clear_black_24dp = 0x7f080529;

	public static int material_ic_edit_black_24dp = 0x7f08052a;

	public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08052b;

	public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08052c;

	public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08052d;

	public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08052e;

	public static int material_ic_menu_arrow_down_black_24dp = 0x7f08052f;

	public static int material_ic_menu_arrow_up_black_24dp = 0x7f080530;

	public static int mtrl_dialog_background = 0x7f080547;

	public static int mtrl_dropdown_arrow = 0x7f080548;

	public static int mtrl_ic_arrow_drop_down = 0x7f080549;

	public static int mtrl_ic_arrow_drop_up = 0x7f08054a;

	public static int mtrl_ic_cancel = 0x7f08054b;

	/**
	 * Skips 0x54c to 0x54e, so this field sits four above mtrl_ic_cancel rather than one.
	 */
	public static int mtrl_ic_error = 0x7f08054f;

	/**
	 * Another single skipped value, 0x550, precedes this field.
	 */
	public static int mtrl_navigation_bar_item_background = 0x7f080551;

	public static int mtrl_popupmenu_background = 0x7f080552;

	/**
	 * Jumps from 0x552 to 0x560, a gap of 14, before the next field.
	 */
	public static int mtrl_tabs_default_indicator = 0x7f080560;

	/**
	 * At 0x56e this value sits directly below 0x56f, the first of the next group, so runs with
	 * different name prefixes can touch with no gap.
	 */
	public static int navigation_empty_icon = 0x7f08056e;

	public static int notification_action_background = 0x7f08056f;

	public static int notification_bg = 0x7f080570;

	public static int notification_bg_low = 0x7f080571;

	public static int notification_bg_low_normal = 0x7f080572;

	public static int notification_bg_low_pressed = 0x7f080573;

	public static int notification_bg_normal = 0x7f080574;

	public static int notification_bg_normal_pressed = 0x7f080575;

	public static int notification_icon_background = 0x7f080576;

	/**
	 * The value 0x577 is skipped here; the following three fields continue contiguously to 0x57b.
	 */
	public static int notification_template_icon_bg = 0x7f080578;

	public static int notification_template_icon_low_bg = 0x7f080579;

	public static int notification_tile_bg = 0x7f08057a;

	public static int notify_panel_notification_icon_bg = 0x7f08057b;

	/**
	 * Opens a run of 33 fields, 0x5c8 through 0x5e8 with no gap, since 0x5e8 minus 0x5c8 is 32
	 * steps.
	 */
	public static int qmui_divider = 0x7f0805c8;

	public static int qmui_divider_bottom_bitmap = 0x7f0805c9;

	public static int qmui_divider_top_bitmap = 0x7f0805ca;

	public static int qmui_icon_checkbox_checked = 0x7f0805cb;

	public static int qmui_icon_checkbox_normal = 0x7f0805cc;

	public static int qmui_icon_checkmark = 0x7f0805cd;

	public static int qmui_icon_chevron = 0x7f0805ce;

	public static int qmui_icon_notify_done = 0x7f0805cf;

	public static int qmui_icon_notify_error = 0x7f0805d0;

	public static int qmui_icon_notify_info = 0x7f0805d1;

	public static int qmui_icon_popup_close = 0x7f0805d2;

	public static int qmui_icon_popup_close_with_bg = 0x7f0805d3;

	public static int qmui_icon_pull_down = 0x7f0805d4;

	public static int qmui_icon_quick_action_more_arrow_left = 0x7f0805d5;

	public static int qmui_icon_quick_action_more_arrow_right = 0x7f0805d6;

	public static int qmui_icon_scroll_bar = 0x7f0805d7;

	public static int qmui_icon_switch_checked = 0x7f0805d8;

	public static int qmui_icon_switch_normal = 0x7f0805d9;

	public static int qmui_icon_tip_new = 0x7f0805da;

	public static int qmui_icon_topbar_back = 0x7f0805db;

	public static int qmui_popup_arrow_down = 0x7f0805dc;

	public static int qmui_popup_bg = 0x7f0805dd;

	public static int qmui_s_checkbox = 0x7f0805de;

	public static int qmui_s_icon_switch = 0x7f0805df;

	public static int qmui_s_list_item_bg_1 = 0x7f0805e0;

	public static int qmui_s_list_item_bg_2 = 0x7f0805e1;

	public static int qmui_s_switch_thumb = 0x7f0805e2;

	public static int qmui_s_switch_track = 0x7f0805e3;

	public static int qmui_switch_thumb = 0x7f0805e4;

	public static int qmui_switch_thumb_checked = 0x7f0805e5;

	public static int qmui_switch_track = 0x7f0805e6;

	public static int qmui_switch_track_checked = 0x7f0805e7;

	/**
	 * Ends that 33-field run; the next value, 0x6b2, is 0xca (202) higher.
	 */
	public static int qmui_tips_point = 0x7f0805e8;

	/**
	 * Opens the last run of three contiguous values, 0x6b2 through 0x6b4.
	 */
	public static int test_level_drawable = 0x7f0806b2;

	public static int tooltip_frame_dark = 0x7f0806b3;

	/**
	 * Holds the largest value in the table. To keep the ascending order seen throughout, any field
	 * whose name sorts after this one would go below it with a value greater than 0x7f0806b4 that
	 * no other field already uses.
	 */
	public static int tooltip_frame_light = 0x7f0806b4;

}
