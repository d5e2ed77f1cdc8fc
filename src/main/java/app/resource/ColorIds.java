/*
 * Holds a flat table that maps color resource names to int ids. Callers read a field to get an id
 * and pass it on. Every field is public static int and not final, and its initializer runs when
 * the class is first initialized. The class is abstract and declares no constructor, so it is
 * reached through its static fields, never through instances. Names appear in text sort order,
 * values rise in that same order with no repeats, and any code in the program can reassign a
 * field, after which every later reader sees the new number.
 */
package app.resource;

/** Resource ids of color resources. */
public abstract class ColorIds {
	/**
	 * Because the field is not final, it is not a compile-time constant. It cannot serve as a
	 * switch case label, and other classes read its current value at run time rather than having
	 * the number copied into their own code. 2131099648 is the smallest value in the table, and
	 * all later values lie within 1009 of it.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 2131099648;

	/**
	 * The dark and light pair differ by exactly 1 (2131099648, then 2131099649), and dark comes
	 * first only because "dark" sorts before "light". Nothing in the class ties the two together,
	 * so the +1 step holds only while both names stay adjacent in sort order.
	 */
	public static int abc_background_cache_hint_selector_material_light = 2131099649;

	public static int abc_btn_colored_borderless_text_material = 2131099650;

	public static int abc_btn_colored_text_material = 2131099651;

	public static int abc_color_highlight_material = 2131099652;

	public static int abc_decor_view_status_guard = 2131099653;

	public static int abc_decor_view_status_guard_light = 2131099654;

	public static int abc_hint_foreground_material_dark = 2131099655;

	public static int abc_hint_foreground_material_light = 2131099656;

	public static int abc_primary_text_disable_only_material_dark = 2131099657;

	public static int abc_primary_text_disable_only_material_light = 2131099658;

	public static int abc_primary_text_material_dark = 2131099659;

	public static int abc_primary_text_material_light = 2131099660;

	public static int abc_search_url_text = 2131099661;

	public static int abc_search_url_text_normal = 2131099662;

	public static int abc_search_url_text_pressed = 2131099663;

	public static int abc_search_url_text_selected = 2131099664;

	public static int abc_secondary_text_material_dark = 2131099665;

	public static int abc_secondary_text_material_light = 2131099666;

	public static int abc_tint_btn_checkable = 2131099667;

	public static int abc_tint_default = 2131099668;

	public static int abc_tint_edittext = 2131099669;

	public static int abc_tint_seek_thumb = 2131099670;

	public static int abc_tint_spinner = 2131099671;

	public static int abc_tint_switch_track = 2131099672;

	public static int accent_material_dark = 2131099673;

	public static int accent_material_light = 2131099674;

	/**
	 * This closes the first unbroken run, which climbs by 1 from 2131099648 to 2131099676. The
	 * next field jumps to 2131099695, so no field here holds the 18 values in between. A loop
	 * stepping by 1 from the first id to the last would therefore reach numbers with no name in
	 * this class.
	 */
	public static int androidx_core_ripple_material_light = 2131099675;

	public static int androidx_core_secondary_text_default_material_light = 2131099676;

	/**
	 * Another run starts here after the gap above; 2131099695 through 2131099698 are consecutive.
	 */
	public static int background_floating_material_dark = 2131099695;

	public static int background_floating_material_light = 2131099696;

	public static int background_material_dark = 2131099697;

	public static int background_material_light = 2131099698;

	/**
	 * The value jumps again here, from 2131099698 to 2131099712, a skip of 14. Each prefix group
	 * may start after a gap or, as elsewhere, continue straight on, so gaps cannot be used to find
	 * group borders.
	 */
	public static int bright_foreground_disabled_material_dark = 2131099712;

	public static int bright_foreground_disabled_material_light = 2131099713;

	public static int bright_foreground_inverse_material_dark = 2131099714;

	public static int bright_foreground_inverse_material_light = 2131099715;

	public static int bright_foreground_material_dark = 2131099716;

	public static int bright_foreground_material_light = 2131099717;

	/**
	 * These three state fields get consecutive ids 2131099718, 2131099719 and 2131099720. Their
	 * order is the text order of disabled, normal and pressed, not any order of states, so a state
	 * cannot be found by offset from another without relying on that sort.
	 */
	public static int btn_filled_blue_bg_disabled = 2131099718;

	public static int btn_filled_blue_bg_normal = 2131099719;

	public static int btn_filled_blue_bg_pressed = 2131099720;

	public static int btn_ghost_blue_border_disabled = 2131099721;

	public static int btn_ghost_blue_border_normal = 2131099722;

	public static int btn_ghost_blue_border_pressed = 2131099723;

	public static int btn_ghost_blue_text_disabled = 2131099724;

	public static int btn_ghost_blue_text_normal = 2131099725;

	public static int btn_ghost_blue_text_pressed = 2131099726;

	public static int button_material_dark = 2131099727;

	public static int button_material_light = 2131099728;

	/**
	 * After button_material_light (2131099728), the value skips to 2131099732, leaving three
	 * values without a field here.
	 */
	public static int cardview_dark_background = 2131099732;

	public static int cardview_light_background = 2131099733;

	public static int cardview_shadow_end_color = 2131099734;

	public static int cardview_shadow_start_color = 2131099735;

	/**
	 * The design group begins at 2131099757, a skip of 21 from the card view run.
	 */
	public static int design_bottom_navigation_shadow_color = 2131099757;

	public static int design_box_stroke_color = 2131099758;

	public static int design_dark_default_color_background = 2131099759;

	public static int design_dark_default_color_error = 2131099760;

	public static int design_dark_default_color_on_background = 2131099761;

	public static int design_dark_default_color_on_error = 2131099762;

	public static int design_dark_default_color_on_primary = 2131099763;

	public static int design_dark_default_color_on_secondary = 2131099764;

	public static int design_dark_default_color_on_surface = 2131099765;

	public static int design_dark_default_color_primary = 2131099766;

	public static int design_dark_default_color_primary_dark = 2131099767;

	public static int design_dark_default_color_primary_variant = 2131099768;

	public static int design_dark_default_color_secondary = 2131099769;

	public static int design_dark_default_color_secondary_variant = 2131099770;

	public static int design_dark_default_color_surface = 2131099771;

	/**
	 * Each design_dark_default_color_* field is exactly 13 below the design_default_color_* field
	 * with the same suffix. For example, background is 2131099759 against 2131099772, and surface
	 * is 2131099771 against 2131099784. This follows only because both sets share the same 13
	 * suffixes in the same sort order; adding or removing one suffix on one side would break the
	 * distance.
	 */
	public static int design_default_color_background = 2131099772;

	public static int design_default_color_error = 2131099773;

	public static int design_default_color_on_background = 2131099774;

	public static int design_default_color_on_error = 2131099775;

	public static int design_default_color_on_primary = 2131099776;

	public static int design_default_color_on_secondary = 2131099777;

	public static int design_default_color_on_surface = 2131099778;

	public static int design_default_color_primary = 2131099779;

	public static int design_default_color_primary_dark = 2131099780;

	public static int design_default_color_primary_variant = 2131099781;

	public static int design_default_color_secondary = 2131099782;

	public static int design_default_color_secondary_variant = 2131099783;

	public static int design_default_color_surface = 2131099784;

	public static int design_error = 2131099785;

	public static int design_fab_shadow_end_color = 2131099786;

	public static int design_fab_shadow_mid_color = 2131099787;

	public static int design_fab_shadow_start_color = 2131099788;

	public static int design_fab_stroke_end_inner_color = 2131099789;

	public static int design_fab_stroke_end_outer_color = 2131099790;

	public static int design_fab_stroke_top_inner_color = 2131099791;

	public static int design_fab_stroke_top_outer_color = 2131099792;

	public static int design_icon_tint = 2131099793;

	public static int design_snackbar_background_color = 2131099794;

	/**
	 * The value 2131099795 is skipped between design_snackbar_background_color and this field, so
	 * even a single missing value can split a run.
	 */
	public static int dim_foreground_disabled_material_dark = 2131099796;

	public static int dim_foreground_disabled_material_light = 2131099797;

	public static int dim_foreground_material_dark = 2131099798;

	public static int dim_foreground_material_light = 2131099799;

	public static int error_color_material_dark = 2131099801;

	public static int error_color_material_light = 2131099802;

	public static int foreground_material_dark = 2131099810;

	public static int foreground_material_light = 2131099811;

	public static int highlighted_text_material_dark = 2131099812;

	public static int highlighted_text_material_light = 2131099813;

	/**
	 * Here the table jumps from 2131099813 to 2131100288, the widest gap in the class at 475,
	 * before the material group starts.
	 */
	public static int material_blue_grey_800 = 2131100288;

	public static int material_blue_grey_900 = 2131100289;

	public static int material_blue_grey_950 = 2131100290;

	public static int material_cursor_color = 2131100291;

	public static int material_deep_teal_200 = 2131100292;

	public static int material_deep_teal_500 = 2131100293;

	public static int material_grey_100 = 2131100368;

	public static int material_grey_300 = 2131100369;

	/**
	 * Sorting is by text, not by number, so material_grey_50 (2131100370) falls between
	 * material_grey_300 (2131100369) and material_grey_600 (2131100371). Code that expects the
	 * numeric suffix to follow id order would go wrong at exactly this field.
	 */
	public static int material_grey_50 = 2131100370;

	public static int material_grey_600 = 2131100371;

	public static int material_grey_800 = 2131100372;

	public static int material_grey_850 = 2131100373;

	public static int material_grey_900 = 2131100374;

	public static int material_on_background_disabled = 2131100379;

	public static int material_on_background_emphasis_high_type = 2131100380;

	public static int material_on_background_emphasis_medium = 2131100381;

	public static int material_on_primary_disabled = 2131100382;

	public static int material_on_primary_emphasis_high_type = 2131100383;

	public static int material_on_primary_emphasis_medium = 2131100384;

	public static int material_on_surface_disabled = 2131100385;

	public static int material_on_surface_emphasis_high_type = 2131100386;

	public static int material_on_surface_emphasis_medium = 2131100387;

	public static int material_on_surface_stroke = 2131100388;

	/**
	 * The slider fields resume at 2131100441 after material_on_surface_stroke at 2131100388, a
	 * skip of 53.
	 */
	public static int material_slider_active_tick_marks_color = 2131100441;

	public static int material_slider_active_track_color = 2131100442;

	public static int material_slider_halo_color = 2131100443;

	public static int material_slider_inactive_tick_marks_color = 2131100444;

	public static int material_slider_inactive_track_color = 2131100445;

	public static int material_slider_thumb_color = 2131100446;

	public static int material_timepicker_button_background = 2131100447;

	public static int material_timepicker_button_stroke = 2131100448;

	public static int material_timepicker_clock_text_color = 2131100449;

	public static int material_timepicker_clockface = 2131100450;

	public static int material_timepicker_modebutton_tint = 2131100451;

	/**
	 * The mtrl group follows material_timepicker_modebutton_tint with no gap (2131100451 to
	 * 2131100452), so a change of name prefix does not always come with a change of step.
	 */
	public static int mtrl_btn_bg_color_selector = 2131100452;

	public static int mtrl_btn_ripple_color = 2131100453;

	public static int mtrl_btn_stroke_color_selector = 2131100454;

	public static int mtrl_btn_text_btn_bg_color_selector = 2131100455;

	public static int mtrl_btn_text_btn_ripple_color = 2131100456;

	public static int mtrl_btn_text_color_disabled = 2131100457;

	public static int mtrl_btn_text_color_selector = 2131100458;

	public static int mtrl_btn_transparent_bg_color = 2131100459;

	public static int mtrl_calendar_item_stroke_color = 2131100460;

	public static int mtrl_calendar_selected_range = 2131100461;

	public static int mtrl_card_view_foreground = 2131100462;

	public static int mtrl_card_view_ripple = 2131100463;

	public static int mtrl_chip_background_color = 2131100464;

	public static int mtrl_chip_close_icon_tint = 2131100465;

	public static int mtrl_chip_surface_color = 2131100466;

	public static int mtrl_chip_text_color = 2131100467;

	public static int mtrl_choice_chip_background_color = 2131100468;

	public static int mtrl_choice_chip_ripple_color = 2131100469;

	public static int mtrl_choice_chip_text_color = 2131100470;

	public static int mtrl_error = 2131100471;

	public static int mtrl_fab_bg_color_selector = 2131100472;

	public static int mtrl_fab_icon_text_color_selector = 2131100473;

	public static int mtrl_fab_ripple_color = 2131100474;

	public static int mtrl_filled_background_color = 2131100475;

	public static int mtrl_filled_icon_tint = 2131100476;

	public static int mtrl_filled_stroke_color = 2131100477;

	public static int mtrl_indicator_text_color = 2131100478;

	public static int mtrl_navigation_bar_colored_item_tint = 2131100479;

	public static int mtrl_navigation_bar_colored_ripple_color = 2131100480;

	public static int mtrl_navigation_bar_item_tint = 2131100481;

	public static int mtrl_navigation_bar_ripple_color = 2131100482;

	public static int mtrl_navigation_item_background_color = 2131100483;

	public static int mtrl_navigation_item_icon_tint = 2131100484;

	public static int mtrl_navigation_item_text_color = 2131100485;

	public static int mtrl_on_primary_text_btn_text_color_selector = 2131100486;

	public static int mtrl_on_surface_ripple_color = 2131100487;

	public static int mtrl_outlined_icon_tint = 2131100488;

	public static int mtrl_outlined_stroke_color = 2131100489;

	public static int mtrl_popupmenu_overlay_color = 2131100490;

	public static int mtrl_scrim_color = 2131100491;

	/**
	 * The tabs fields start at 2131100496, four past mtrl_scrim_color at 2131100491, so the mtrl
	 * group itself is split by a gap.
	 */
	public static int mtrl_tabs_colored_ripple_color = 2131100496;

	public static int mtrl_tabs_icon_color_selector = 2131100497;

	public static int mtrl_tabs_icon_color_selector_colored = 2131100498;

	public static int mtrl_tabs_legacy_text_color_selector = 2131100499;

	public static int mtrl_tabs_ripple_color = 2131100500;

	public static int mtrl_text_btn_text_color_selector = 2131100501;

	public static int mtrl_textinput_default_box_stroke_color = 2131100502;

	public static int mtrl_textinput_disabled_color = 2131100503;

	public static int mtrl_textinput_filled_box_default_background_color = 2131100504;

	public static int mtrl_textinput_focused_box_stroke_color = 2131100505;

	public static int mtrl_textinput_hovered_box_stroke_color = 2131100506;

	/**
	 * The notification fields continue straight on from the mtrl text input fields, 2131100506 to
	 * 2131100507.
	 */
	public static int notification_action_color_filter = 2131100507;

	public static int notification_icon_bg_color = 2131100508;

	public static int primary_dark_material_dark = 2131100513;

	public static int primary_dark_material_light = 2131100514;

	public static int primary_material_dark = 2131100515;

	public static int primary_material_light = 2131100516;

	public static int primary_text_default_material_dark = 2131100517;

	public static int primary_text_default_material_light = 2131100518;

	public static int primary_text_disabled_material_dark = 2131100519;

	public static int primary_text_disabled_material_light = 2131100520;

	/**
	 * This prefix group begins at 2131100568, 47 past primary_text_disabled_material_light at
	 * 2131100520, and then runs unbroken to 2131100610.
	 */
	public static int qmui_btn_blue_bg = 2131100568;

	public static int qmui_btn_blue_border = 2131100569;

	public static int qmui_btn_blue_text = 2131100570;

	/**
	 * The numeric parts of these names also sort as text: 10 comes before 15, 25 and 50, and
	 * 50_blue precedes 50_pure_black and 50_white. Here that happens to match numeric order,
	 * because every number has two digits.
	 */
	public static int qmui_config_color_10_pure_black = 2131100571;

	public static int qmui_config_color_10_white = 2131100572;

	public static int qmui_config_color_15_pure_black = 2131100573;

	public static int qmui_config_color_15_white = 2131100574;

	public static int qmui_config_color_25_pure_black = 2131100575;

	public static int qmui_config_color_25_white = 2131100576;

	public static int qmui_config_color_50_blue = 2131100577;

	public static int qmui_config_color_50_pure_black = 2131100578;

	public static int qmui_config_color_50_white = 2131100579;

	public static int qmui_config_color_60_pure_black = 2131100580;

	public static int qmui_config_color_75_pure_black = 2131100581;

	public static int qmui_config_color_75_white = 2131100582;

	public static int qmui_config_color_background = 2131100583;

	public static int qmui_config_color_background_pressed = 2131100584;

	public static int qmui_config_color_black = 2131100585;

	public static int qmui_config_color_blue = 2131100586;

	/**
	 * gray_1 through gray_9 take consecutive ids 2131100587 through 2131100595. Because every
	 * suffix is a single digit, text order equals numeric order here, and gray_n is 2131100586 + n
	 * while this run stays untouched.
	 */
	public static int qmui_config_color_gray_1 = 2131100587;

	public static int qmui_config_color_gray_2 = 2131100588;

	public static int qmui_config_color_gray_3 = 2131100589;

	public static int qmui_config_color_gray_4 = 2131100590;

	public static int qmui_config_color_gray_5 = 2131100591;

	public static int qmui_config_color_gray_6 = 2131100592;

	public static int qmui_config_color_gray_7 = 2131100593;

	public static int qmui_config_color_gray_8 = 2131100594;

	public static int qmui_config_color_gray_9 = 2131100595;

	public static int qmui_config_color_link = 2131100596;

	public static int qmui_config_color_pressed = 2131100597;

	public static int qmui_config_color_pure_black = 2131100598;

	public static int qmui_config_color_red = 2131100599;

	public static int qmui_config_color_separator = 2131100600;

	public static int qmui_config_color_separator_darken = 2131100601;

	public static int qmui_config_color_transparent = 2131100602;

	public static int qmui_config_color_white = 2131100603;

	public static int qmui_drawable_color_list_pressed = 2131100604;

	public static int qmui_drawable_color_list_separator = 2131100605;

	public static int qmui_s_link_color = 2131100606;

	public static int qmui_s_list_item_text_color = 2131100607;

	public static int qmui_s_switch_text_color = 2131100608;

	public static int qmui_s_transparent = 2131100609;

	public static int qmui_topbar_text_color = 2131100610;

	/**
	 * ripple_material_dark continues directly after qmui_topbar_text_color (2131100610 to
	 * 2131100611), another case where a new prefix brings no gap.
	 */
	public static int ripple_material_dark = 2131100611;

	public static int ripple_material_light = 2131100612;

	/**
	 * The value skips from 2131100612 to 2131100634 here, so 21 values lie between the ripple pair
	 * and the secondary text fields.
	 */
	public static int secondary_text_default_material_dark = 2131100634;

	public static int secondary_text_default_material_light = 2131100635;

	public static int secondary_text_disabled_material_dark = 2131100636;

	public static int secondary_text_disabled_material_light = 2131100637;

	/**
	 * The switch thumb fields run from 2131100642 to 2131100647. Each disabled, plain and normal
	 * variant is a dark/light pair that again differs by 1.
	 */
	public static int switch_thumb_disabled_material_dark = 2131100642;

	public static int switch_thumb_disabled_material_light = 2131100643;

	public static int switch_thumb_material_dark = 2131100644;

	public static int switch_thumb_material_light = 2131100645;

	public static int switch_thumb_normal_material_dark = 2131100646;

	public static int switch_thumb_normal_material_light = 2131100647;

	/**
	 * The tooltip pair starts after a skip from 2131100647 to 2131100656.
	 */
	public static int tooltip_background_dark = 2131100656;

	/**
	 * 2131100657 is the largest value in the table and lies 16382990 below Integer.MAX_VALUE
	 * (2147483647). Adding more than that to any id here overflows the int and wraps to a negative
	 * number.
	 */
	public static int tooltip_background_light = 2131100657;
}
