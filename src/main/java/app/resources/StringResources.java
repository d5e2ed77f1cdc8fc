/*
 * Maps names to integer values through public static int fields in an abstract class with no
 * methods, so it acts only as a namespace. The fields are not final, so they are not compile-time
 * constants: each read fetches the current value, none can be a switch case label, and an
 * assignment anywhere changes what every later reader gets. The values rise strictly down the list
 * in runs of consecutive numbers, with gaps between the runs.
 */
package app.resources;

public abstract class StringResources {
    /**
     * Start of the first run: 27 consecutive values from 2131886080 through 2131886106 at the last
     * abc_ entry, each one above the one before.
     */
    public static int abc_action_bar_home_description = 2131886080;
    public static int abc_action_bar_up_description = 2131886081;
    public static int abc_action_menu_overflow_description = 2131886082;
    public static int abc_action_mode_done = 2131886083;
    public static int abc_activity_chooser_view_see_all = 2131886084;
    public static int abc_activitychooserview_choose_application = 2131886085;
    public static int abc_capital_off = 2131886086;
    public static int abc_capital_on = 2131886087;
    public static int abc_menu_alt_shortcut_label = 2131886088;
    public static int abc_menu_ctrl_shortcut_label = 2131886089;
    public static int abc_menu_delete_shortcut_label = 2131886090;
    public static int abc_menu_enter_shortcut_label = 2131886091;
    public static int abc_menu_function_shortcut_label = 2131886092;
    public static int abc_menu_meta_shortcut_label = 2131886093;
    public static int abc_menu_shift_shortcut_label = 2131886094;
    public static int abc_menu_space_shortcut_label = 2131886095;
    public static int abc_menu_sym_shortcut_label = 2131886096;
    public static int abc_prepend_shortcut_label = 2131886097;
    public static int abc_search_hint = 2131886098;
    public static int abc_searchview_description_clear = 2131886099;
    public static int abc_searchview_description_query = 2131886100;
    public static int abc_searchview_description_search = 2131886101;
    public static int abc_searchview_description_submit = 2131886102;
    public static int abc_searchview_description_voice = 2131886103;
    public static int abc_shareactionprovider_share_with = 2131886104;
    public static int abc_shareactionprovider_share_with_application = 2131886105;
    public static int abc_toolbar_collapse_description = 2131886106;
    /**
     * Jumps 337 past the previous value (2131886443 against 2131886106) and stands alone, since
     * the next value skips four more numbers.
     */
    public static int appbar_scrolling_view_behavior = 2131886443;
    /**
     * Begins a six-value run, 2131886448 through 2131886453, five above the single value before
     * it.
     */
    public static int bottom_sheet_behavior = 2131886448;
    public static int bottomsheet_action_collapse = 2131886449;
    public static int bottomsheet_action_expand = 2131886450;
    public static int bottomsheet_action_expand_halfway = 2131886451;
    public static int bottomsheet_drag_handle_clicked = 2131886452;
    public static int bottomsheet_drag_handle_content_description = 2131886453;
    /**
     * Begins another six-value run, 2131886461 through 2131886466, after a gap of seven from
     * 2131886453 (nothing between 454 and 460 is used).
     */
    public static int character_counter_content_description = 2131886461;
    public static int character_counter_overflowed_content_description = 2131886462;
    public static int character_counter_pattern = 2131886463;
    public static int clear_text_end_icon_content_description = 2131886464;
    public static int error_a11y_label = 2131886465;
    public static int error_icon_content_description = 2131886466;
    /**
     * Begins a five-value run, 2131886519 through 2131886523, 53 above the end of the previous
     * run.
     */
    public static int exposed_dropdown_menu_content_description = 2131886519;
    public static int fab_transformation_scrim_behavior = 2131886520;
    public static int fab_transformation_sheet_behavior = 2131886521;
    public static int hide_bottom_view_on_scroll_behavior = 2131886522;
    public static int icon_content_description = 2131886523;
    /**
     * Stands alone at 2131886526, three above the previous value, so 524 and 525 are unused here.
     */
    public static int item_view_role_description = 2131886526;
    /**
     * Begins the longest run: 105 consecutive values from 2131886572 through 2131886676, which
     * covers every m3_, material_, mtrl_, password_ and path_ entry down to the last path_ field,
     * with no number skipped.
     */
    public static int m3_exceed_max_badge_text_suffix = 2131886572;
    public static int m3_ref_typeface_brand_medium = 2131886573;
    public static int m3_ref_typeface_brand_regular = 2131886574;
    public static int m3_ref_typeface_plain_medium = 2131886575;
    public static int m3_ref_typeface_plain_regular = 2131886576;
    public static int m3_sys_motion_easing_emphasized = 2131886577;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131886578;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131886579;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131886580;
    public static int m3_sys_motion_easing_legacy = 2131886581;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131886582;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131886583;
    public static int m3_sys_motion_easing_linear = 2131886584;
    public static int m3_sys_motion_easing_standard = 2131886585;
    public static int m3_sys_motion_easing_standard_accelerate = 2131886586;
    public static int m3_sys_motion_easing_standard_decelerate = 2131886587;
    public static int material_clock_display_divider = 2131886588;
    public static int material_clock_toggle_content_description = 2131886589;
    public static int material_hour_24h_suffix = 2131886590;
    public static int material_hour_selection = 2131886591;
    public static int material_hour_suffix = 2131886592;
    public static int material_minute_selection = 2131886593;
    public static int material_minute_suffix = 2131886594;
    public static int material_motion_easing_accelerated = 2131886595;
    public static int material_motion_easing_decelerated = 2131886596;
    public static int material_motion_easing_emphasized = 2131886597;
    public static int material_motion_easing_linear = 2131886598;
    public static int material_motion_easing_standard = 2131886599;
    /**
     * Still inside the 2131886572 run: the three slider entries take 600, 601 and 602 in order,
     * continuing directly from the easing entries above.
     */
    public static int material_slider_range_end = 2131886600;
    public static int material_slider_range_start = 2131886601;
    public static int material_slider_value = 2131886602;
    public static int material_timepicker_am = 2131886603;
    public static int material_timepicker_clock_mode_description = 2131886604;
    public static int material_timepicker_hour = 2131886605;
    public static int material_timepicker_minute = 2131886606;
    public static int material_timepicker_pm = 2131886607;
    public static int material_timepicker_select_time = 2131886608;
    public static int material_timepicker_text_input_mode_description = 2131886609;
    /**
     * The mtrl_ entries continue the same run at 2131886610, one above the last material_ value,
     * and carry on unbroken to 2131886671.
     */
    public static int mtrl_badge_numberless_content_description = 2131886610;
    public static int mtrl_checkbox_button_icon_path_checked = 2131886611;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131886612;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131886613;
    public static int mtrl_checkbox_button_icon_path_name = 2131886614;
    public static int mtrl_checkbox_button_path_checked = 2131886615;
    public static int mtrl_checkbox_button_path_group_name = 2131886616;
    public static int mtrl_checkbox_button_path_name = 2131886617;
    public static int mtrl_checkbox_button_path_unchecked = 2131886618;
    public static int mtrl_checkbox_state_description_checked = 2131886619;
    public static int mtrl_checkbox_state_description_indeterminate = 2131886620;
    public static int mtrl_checkbox_state_description_unchecked = 2131886621;
    public static int mtrl_chip_close_icon_content_description = 2131886622;
    public static int mtrl_exceed_max_badge_number_content_description = 2131886623;
    public static int mtrl_exceed_max_badge_number_suffix = 2131886624;
    public static int mtrl_picker_a11y_next_month = 2131886625;
    public static int mtrl_picker_a11y_prev_month = 2131886626;
    public static int mtrl_picker_announce_current_range_selection = 2131886627;
    public static int mtrl_picker_announce_current_selection = 2131886628;
    public static int mtrl_picker_announce_current_selection_none = 2131886629;
    public static int mtrl_picker_cancel = 2131886630;
    public static int mtrl_picker_confirm = 2131886631;
    public static int mtrl_picker_date_header_selected = 2131886632;
    public static int mtrl_picker_date_header_title = 2131886633;
    public static int mtrl_picker_date_header_unselected = 2131886634;
    public static int mtrl_picker_day_of_week_column_header = 2131886635;
    public static int mtrl_picker_end_date_description = 2131886636;
    public static int mtrl_picker_invalid_format = 2131886637;
    public static int mtrl_picker_invalid_format_example = 2131886638;
    public static int mtrl_picker_invalid_format_use = 2131886639;
    public static int mtrl_picker_invalid_range = 2131886640;
    public static int mtrl_picker_navigate_to_current_year_description = 2131886641;
    public static int mtrl_picker_navigate_to_year_description = 2131886642;
    public static int mtrl_picker_out_of_range = 2131886643;
    public static int mtrl_picker_range_header_only_end_selected = 2131886644;
    public static int mtrl_picker_range_header_only_start_selected = 2131886645;
    public static int mtrl_picker_range_header_selected = 2131886646;
    public static int mtrl_picker_range_header_title = 2131886647;
    public static int mtrl_picker_range_header_unselected = 2131886648;
    public static int mtrl_picker_save = 2131886649;
    public static int mtrl_picker_start_date_description = 2131886650;
    public static int mtrl_picker_text_input_date_hint = 2131886651;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131886652;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131886653;
    public static int mtrl_picker_text_input_day_abbr = 2131886654;
    public static int mtrl_picker_text_input_month_abbr = 2131886655;
    public static int mtrl_picker_text_input_year_abbr = 2131886656;
    public static int mtrl_picker_today_description = 2131886657;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131886658;
    public static int mtrl_picker_toggle_to_day_selection = 2131886659;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131886660;
    public static int mtrl_picker_toggle_to_year_selection = 2131886661;
    public static int mtrl_switch_thumb_group_name = 2131886662;
    public static int mtrl_switch_thumb_path_checked = 2131886663;
    public static int mtrl_switch_thumb_path_morphing = 2131886664;
    public static int mtrl_switch_thumb_path_name = 2131886665;
    public static int mtrl_switch_thumb_path_pressed = 2131886666;
    public static int mtrl_switch_thumb_path_unchecked = 2131886667;
    public static int mtrl_switch_track_decoration_path = 2131886668;
    public static int mtrl_switch_track_path = 2131886669;
    public static int mtrl_timepicker_cancel = 2131886670;
    public static int mtrl_timepicker_confirm = 2131886671;
    /**
     * The password and path entries close the long run at 2131886672 through 2131886676.
     */
    public static int password_toggle_content_description = 2131886672;
    public static int path_password_eye = 2131886673;
    public static int path_password_eye_mask_strike_through = 2131886674;
    public static int path_password_eye_mask_visible = 2131886675;
    public static int path_password_strike_through = 2131886676;
    /**
     * Jumps 234 past the end of the long run (2131886910 against 2131886676) and begins a
     * six-value run that ends at 2131886915.
     */
    public static int search_menu_title = 2131886910;
    public static int searchbar_scrolling_view_behavior = 2131886911;
    public static int searchview_clear_text_content_description = 2131886912;
    public static int searchview_navigation_content_description = 2131886913;
    public static int side_sheet_accessibility_pane_title = 2131886914;
    public static int side_sheet_behavior = 2131886915;
    /**
     * Two consecutive values, 2131886935 and 2131886936, twenty above the end of the previous run.
     */
    public static int srl_component_falsify = 2131886935;
    public static int srl_content_empty = 2131886936;
    /**
     * Last value in the list at 2131886952, sixteen above the one before it; any new field here
     * must avoid all values already taken if values are expected to stay distinct.
     */
    public static int status_bar_notification_info_overflow = 2131886952;
}
