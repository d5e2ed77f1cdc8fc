/*
 * Holds a flat table of named int identifiers, one public static field per name, which other code
 * reads as DrawableRes.name; there are no methods and no logic. The 1393 fields are ordered by the
 * character codes of their names, and their values climb by one in that same order, from
 * 2131231060 on the first field to 2131232452 on the last (2131232452 - 2131231060 + 1 = 1393), so
 * no two fields share a value. A field's value can be found from its position p in the file as
 * 2131231060 + (p - 1). The fields are not final, so they are not compile-time constants: other
 * classes read them at run time, a switch cannot use them as case labels, and an assignment to any
 * one changes what every later reader sees. The class is abstract and declares only these fields,
 * so new DrawableRes() does not compile and the class serves only as a namespace.
 */
package app.res;

/**
 * @Description 资源Drawable的R类
 */
public abstract class DrawableRes {
    /**
     * Opens the abc_ run of 79 fields, which hold 2131231060 through 2131231138 (2131231138 -
     * 2131231060 + 1 = 79). As the first field in the table it holds the smallest value, and every
     * field below it holds a larger one.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131231060;

    public static int abc_action_bar_item_background_material = 2131231061;

    public static int abc_btn_borderless_material = 2131231062;

    public static int abc_btn_check_material = 2131231063;

    /**
     * A name that is a prefix of another sorts first, so abc_btn_check_material gets 2131231063
     * and this longer name follows at 2131231064; the same rule places the radio pair at
     * 2131231069 and 2131231070.
     */
    public static int abc_btn_check_material_anim = 2131231064;

    /**
     * The three-digit suffixes 000 and 015 are zero-padded to the same width, so character order
     * matches numeric order here: 000 gets 2131231065 and 015 gets 2131231066.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131231065;

    public static int abc_btn_check_to_on_mtrl_015 = 2131231066;

    public static int abc_btn_colored_material = 2131231067;

    public static int abc_btn_default_mtrl_shape = 2131231068;

    public static int abc_btn_radio_material = 2131231069;

    public static int abc_btn_radio_material_anim = 2131231070;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131231071;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131231072;

    /**
     * These two names carry five-digit padded suffixes, 00001 and 00012, and keep numeric order
     * for the same reason as the three-digit pair above, taking 2131231073 and 2131231074.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131231073;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131231074;

    public static int abc_cab_background_internal_bg = 2131231075;

    public static int abc_cab_background_top_material = 2131231076;

    public static int abc_cab_background_top_mtrl_alpha = 2131231077;

    public static int abc_control_background_material = 2131231078;

    public static int abc_dialog_material_background = 2131231079;

    public static int abc_edit_text_material = 2131231080;

    public static int abc_ic_ab_back_material = 2131231081;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131231082;

    public static int abc_ic_clear_material = 2131231083;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131231084;

    public static int abc_ic_go_search_api_material = 2131231085;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231086;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131231087;

    public static int abc_ic_menu_overflow_material = 2131231088;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231089;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131231090;

    public static int abc_ic_menu_share_mtrl_alpha = 2131231091;

    public static int abc_ic_search_api_material = 2131231092;

    public static int abc_ic_voice_search_api_material = 2131231093;

    /**
     * The holo_dark and holo_light pairs in this part of the list sort dark before light because
     * 'd' precedes 'l', so each dark field holds a value one below its light partner, for example
     * 2131231094 against 2131231095.
     */
    public static int abc_item_background_holo_dark = 2131231094;

    public static int abc_item_background_holo_light = 2131231095;

    public static int abc_list_divider_material = 2131231096;

    public static int abc_list_divider_mtrl_alpha = 2131231097;

    public static int abc_list_focused_holo = 2131231098;

    public static int abc_list_longpressed_holo = 2131231099;

    public static int abc_list_pressed_holo_dark = 2131231100;

    public static int abc_list_pressed_holo_light = 2131231101;

    public static int abc_list_selector_background_transition_holo_dark = 2131231102;

    public static int abc_list_selector_background_transition_holo_light = 2131231103;

    public static int abc_list_selector_disabled_holo_dark = 2131231104;

    public static int abc_list_selector_disabled_holo_light = 2131231105;

    public static int abc_list_selector_holo_dark = 2131231106;

    public static int abc_list_selector_holo_light = 2131231107;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231108;

    public static int abc_popup_background_mtrl_mult = 2131231109;

    public static int abc_ratingbar_indicator_material = 2131231110;

    public static int abc_ratingbar_material = 2131231111;

    public static int abc_ratingbar_small_material = 2131231112;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131231113;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231114;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231115;

    public static int abc_scrubber_primary_mtrl_alpha = 2131231116;

    public static int abc_scrubber_track_mtrl_alpha = 2131231117;

    public static int abc_seekbar_thumb_material = 2131231118;

    public static int abc_seekbar_tick_mark_material = 2131231119;

    public static int abc_seekbar_track_material = 2131231120;

    public static int abc_spinner_mtrl_am_alpha = 2131231121;

    public static int abc_spinner_textfield_background_material = 2131231122;

    public static int abc_star_black_48dp = 2131231123;

    public static int abc_star_half_black_48dp = 2131231124;

    public static int abc_switch_thumb_material = 2131231125;

    public static int abc_switch_track_mtrl_alpha = 2131231126;

    public static int abc_tab_indicator_material = 2131231127;

    public static int abc_tab_indicator_mtrl_alpha = 2131231128;

    public static int abc_text_cursor_material = 2131231129;

    /**
     * The left, middle and right handle fields take 2131231130, 2131231131 and 2131231132 in that
     * order, matching their alphabetical order.
     */
    public static int abc_text_select_handle_left_mtrl = 2131231130;

    public static int abc_text_select_handle_middle_mtrl = 2131231131;

    public static int abc_text_select_handle_right_mtrl = 2131231132;

    /**
     * The abc_text_ names above sort ahead of these abc_textfield_ names because the underscore's
     * code (0x5F) is lower than 'f', so the handle fields come first and this run starts at
     * 2131231133.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131231133;

    public static int abc_textfield_default_mtrl_alpha = 2131231134;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131231135;

    public static int abc_textfield_search_default_mtrl_alpha = 2131231136;

    public static int abc_textfield_search_material = 2131231137;

    /**
     * Last field of the abc_ run, holding 2131231138; the next value, 2131231139, goes to a field
     * with a different prefix.
     */
    public static int abc_vector_test = 2131231138;

    /**
     * A lone field between two prefixed runs, holding 2131231139; it follows the abc_ run because
     * 'd' sorts after 'b' in the second letter.
     */
    public static int add_img_local = 2131231139;

    /**
     * Opens the anythink_ run of 34 fields, 2131231140 through 2131231173 (2131231173 - 2131231140
     * + 1 = 34).
     */
    public static int anythink_browser_close_icon = 2131231140;

    public static int anythink_browser_left_icon = 2131231141;

    public static int anythink_core_blue_corner_button_bg = 2131231142;

    public static int anythink_core_icon_close = 2131231143;

    public static int anythink_core_loading = 2131231144;

    public static int anythink_core_warn_icon = 2131231145;

    public static int anythink_interstitial_loading_default = 2131231146;

    /**
     * The anythink_myoffer_ names that start here span 26 fields, 2131231147 through 2131231172.
     * Many suffixes reappear under sdm_myoffer_ further down with unrelated values:
     * anythink_myoffer_close_icon holds 2131231156, while sdm_myoffer_close_icon holds 2131232297,
     * so mixing up the two prefixes selects a different entry.
     */
    public static int anythink_myoffer_ad_logo_default = 2131231147;

    public static int anythink_myoffer_arrow_down_v2 = 2131231148;

    public static int anythink_myoffer_base_close_icon = 2131231149;

    public static int anythink_myoffer_bg_banner = 2131231150;

    public static int anythink_myoffer_bg_banner_native = 2131231151;

    public static int anythink_myoffer_bg_btn_cta_banner_radius_24 = 2131231152;

    public static int anythink_myoffer_bg_circle_white = 2131231153;

    public static int anythink_myoffer_bg_feedback_button = 2131231154;

    public static int anythink_myoffer_bg_shake_thumb_hint = 2131231155;

    public static int anythink_myoffer_close_icon = 2131231156;

    public static int anythink_myoffer_feedback_icon = 2131231157;

    public static int anythink_myoffer_finger_white_v1 = 2131231158;

    public static int anythink_myoffer_half_screen_bg_feedback_normal = 2131231159;

    public static int anythink_myoffer_half_screen_bg_feedback_pressed = 2131231160;

    public static int anythink_myoffer_invalid_button_shape = 2131231161;

    public static int anythink_myoffer_left_white_arrow = 2131231162;

    public static int anythink_myoffer_native_bg_desc = 2131231163;

    public static int anythink_myoffer_panel_textview_banner = 2131231164;

    public static int anythink_myoffer_shake_icon = 2131231165;

    public static int anythink_myoffer_splash_ad_label_bg = 2131231166;

    public static int anythink_myoffer_splash_bg_info = 2131231167;

    public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131231168;

    public static int anythink_myoffer_splash_bg_skip = 2131231169;

    public static int anythink_myoffer_video_mute_icon = 2131231170;

    public static int anythink_myoffer_video_mute_v2 = 2131231171;

    public static int anythink_myoffer_video_no_mute_v2 = 2131231172;

    /**
     * Last anythink_ field, 2131231173; its namesake sdm_player_view_placeholder_icon holds
     * 2131232374, 1201 higher.
     */
    public static int anythink_player_view_placeholder_icon = 2131231173;

    /**
     * Opens the aoruili_ run, the largest in the table, with 300 fields from 2131231174 through
     * 2131231473. Names are used as they stand; their order is set only by the letters after the
     * prefix.
     */
    public static int aoruili_aagkdee108 = 2131231174;

    public static int aoruili_abqtheg160 = 2131231175;

    public static int aoruili_acpguu20 = 2131231176;

    public static int aoruili_arvygcf132 = 2131231177;

    public static int aoruili_bejjuoj248 = 2131231178;

    public static int aoruili_bfzlybj235 = 2131231179;

    public static int aoruili_bitidbd79 = 2131231180;

    public static int aoruili_boirzqd94 = 2131231181;

    public static int aoruili_btrkcoi222 = 2131231182;

    public static int aoruili_burioyf154 = 2131231183;

    public static int aoruili_bwjchhh189 = 2131231184;

    public static int aoruili_bxwxkm12 = 2131231185;

    public static int aoruili_cajeleh186 = 2131231186;

    public static int aoruili_ceecoxi231 = 2131231187;

    public static int aoruili_cejrvwh204 = 2131231188;

    public static int aoruili_chylzye128 = 2131231189;

    public static int aoruili_cjbsvqg172 = 2131231190;

    public static int aoruili_cnxgnp15 = 2131231191;

    public static int aoruili_cohxsre121 = 2131231192;

    public static int aoruili_cpdqiej238 = 2131231193;

    public static int aoruili_cwjjmyc76 = 2131231194;

    public static int aoruili_cxbxofe109 = 2131231195;

    public static int aoruili_dbmjuvd99 = 2131231196;

    public static int aoruili_deaydji217 = 2131231197;

    public static int aoruili_dgzcjve125 = 2131231198;

    public static int aoruili_difvjq16 = 2131231199;

    public static int aoruili_dkviyhl293 = 2131231200;

    public static int aoruili_dmlgwlj245 = 2131231201;

    public static int aoruili_doxesri225 = 2131231202;

    public static int aoruili_dpsstxd101 = 2131231203;

    public static int aoruili_dqsvwd3 = 2131231204;

    public static int aoruili_dvjolqf146 = 2131231205;

    public static int aoruili_dxkdsdb29 = 2131231206;

    public static int aoruili_dyrwwkc62 = 2131231207;

    public static int aoruili_eabfnli219 = 2131231208;

    public static int aoruili_easndni221 = 2131231209;

    public static int aoruili_ebdwiqc68 = 2131231210;

    public static int aoruili_eguexvj255 = 2131231211;

    public static int aoruili_ehzosig164 = 2131231212;

    public static int aoruili_enpvfsf148 = 2131231213;

    public static int aoruili_enyiybc53 = 2131231214;

    public static int aoruili_ettfipi223 = 2131231215;

    public static int aoruili_ezvtnuk280 = 2131231216;

    public static int aoruili_fblteal286 = 2131231217;

    public static int aoruili_fdnrpcb28 = 2131231218;

    public static int aoruili_fgqyqij242 = 2131231219;

    public static int aoruili_fkhwmbg157 = 2131231220;

    public static int aoruili_fmvfevk281 = 2131231221;

    public static int aoruili_foaaokl296 = 2131231222;

    public static int aoruili_fodgex23 = 2131231223;

    public static int aoruili_fprwynd91 = 2131231224;

    public static int aoruili_fxunisg174 = 2131231225;

    public static int aoruili_fyvissh200 = 2131231226;

    public static int aoruili_gbxlcbf131 = 2131231227;

    public static int aoruili_gfwvtai208 = 2131231228;

    public static int aoruili_ggmnisb44 = 2131231229;

    public static int aoruili_gijnzuf150 = 2131231230;

    public static int aoruili_gobrtod92 = 2131231231;

    public static int aoruili_grisafl291 = 2131231232;

    public static int aoruili_grpluwk282 = 2131231233;

    public static int aoruili_gvfweog170 = 2131231234;

    /**
     * Shorter names do not sort first within this run: aoruili_gyabedh185 holds 2131231235 and
     * aoruili_gyhmch7 holds 2131231236, because the third letter after the prefix, 'a' against
     * 'h', decides the order before length matters.
     */
    public static int aoruili_gyabedh185 = 2131231235;

    public static int aoruili_gyhmch7 = 2131231236;

    public static int aoruili_hasijoh196 = 2131231237;

    public static int aoruili_hcynvk10 = 2131231238;

    public static int aoruili_hdvligc58 = 2131231239;

    public static int aoruili_helzhbi209 = 2131231240;

    public static int aoruili_hfuyjrc69 = 2131231241;

    public static int aoruili_hgryvch184 = 2131231242;

    public static int aoruili_hgvyxml298 = 2131231243;

    public static int aoruili_hhushik268 = 2131231244;

    public static int aoruili_hknmtbe105 = 2131231245;

    public static int aoruili_hnjmnrj251 = 2131231246;

    public static int aoruili_hslimzb51 = 2131231247;

    public static int aoruili_hubnwyg180 = 2131231248;

    public static int aoruili_hxvwbfc57 = 2131231249;

    public static int aoruili_hyvffug176 = 2131231250;

    public static int aoruili_hzitwvf151 = 2131231251;

    public static int aoruili_ierwhmc64 = 2131231252;

    public static int aoruili_ifsnoie112 = 2131231253;

    public static int aoruili_ifvmdxf153 = 2131231254;

    public static int aoruili_ijgopxg179 = 2131231255;

    public static int aoruili_imluhcg158 = 2131231256;

    public static int aoruili_iohqvsc70 = 2131231257;

    /**
     * The number at the end of an aoruili_ name is not its place in the list. This field, with
     * suffix 2, holds 2131231258, while the suffix-3 field aoruili_dqsvwd3 holds 2131231204, 54
     * lower, because ordering goes by the letters before the digits.
     */
    public static int aoruili_irutmc2 = 2131231258;

    public static int aoruili_isuxwzk285 = 2131231259;

    public static int aoruili_itoeugl292 = 2131231260;

    public static int aoruili_iujuyae104 = 2131231261;

    public static int aoruili_iwwewwd100 = 2131231262;

    public static int aoruili_iyktsgg162 = 2131231263;

    public static int aoruili_izzzywf152 = 2131231264;

    public static int aoruili_jcnluxk283 = 2131231265;

    public static int aoruili_jdlnuhk267 = 2131231266;

    public static int aoruili_jevlewg178 = 2131231267;

    public static int aoruili_jjfnzei212 = 2131231268;

    public static int aoruili_jlzjsde107 = 2131231269;

    public static int aoruili_jmgcplh193 = 2131231270;

    public static int aoruili_jnjsnpj249 = 2131231271;

    public static int aoruili_jpwbkdl289 = 2131231272;

    public static int aoruili_jqvlbmi220 = 2131231273;

    public static int aoruili_jtgjqgi214 = 2131231274;

    public static int aoruili_jvxbxth201 = 2131231275;

    public static int aoruili_jxqzsck262 = 2131231276;

    public static int aoruili_kcsoqui228 = 2131231277;

    public static int aoruili_kfvkewb48 = 2131231278;

    public static int aoruili_kgfgepk275 = 2131231279;

    public static int aoruili_khatitg175 = 2131231280;

    public static int aoruili_kllkvaj234 = 2131231281;

    public static int aoruili_klslyah182 = 2131231282;

    public static int aoruili_kmaspqj250 = 2131231283;

    public static int aoruili_kmvquqi224 = 2131231284;

    public static int aoruili_kmyjjvi229 = 2131231285;

    public static int aoruili_kpfedbh183 = 2131231286;

    public static int aoruili_kpwrvdj237 = 2131231287;

    public static int aoruili_krndpfj239 = 2131231288;

    public static int aoruili_kvhlnki218 = 2131231289;

    public static int aoruili_lelttfd83 = 2131231290;

    public static int aoruili_lhfucpe119 = 2131231291;

    public static int aoruili_ligivhb33 = 2131231292;

    public static int aoruili_ljstkmf142 = 2131231293;

    public static int aoruili_lkcdhdk263 = 2131231294;

    public static int aoruili_lkrvmvb47 = 2131231295;

    public static int aoruili_lkvjeaf130 = 2131231296;

    public static int aoruili_lphcyel290 = 2131231297;

    public static int aoruili_lrqfqhg163 = 2131231298;

    public static int aoruili_lrrvvyi232 = 2131231299;

    public static int aoruili_lrwkgtf149 = 2131231300;

    public static int aoruili_lskmepc67 = 2131231301;

    public static int aoruili_lsygkdd81 = 2131231302;

    public static int aoruili_ltoadci210 = 2131231303;

    public static int aoruili_lwwmcwc74 = 2131231304;

    public static int aoruili_lwydfwj256 = 2131231305;

    public static int aoruili_lzmpomh194 = 2131231306;

    public static int aoruili_mekjjak260 = 2131231307;

    public static int aoruili_mfahnjb35 = 2131231308;

    public static int aoruili_mgofjib34 = 2131231309;

    public static int aoruili_mgsbryh206 = 2131231310;

    public static int aoruili_mifuxnf143 = 2131231311;

    public static int aoruili_mnawdad78 = 2131231312;

    public static int aoruili_mnciusi226 = 2131231313;

    public static int aoruili_mybqulf141 = 2131231314;

    public static int aoruili_myeufmj246 = 2131231315;

    public static int aoruili_mzgcbzi233 = 2131231316;

    /**
     * Worked use of the position formula: this field is the 258th in the file, so its value is
     * 2131231060 + 257 = 2131231317, which matches the literal.
     */
    public static int aoruili_mzljrjg165 = 2131231317;

    public static int aoruili_naztls18 = 2131231318;

    public static int aoruili_newterb43 = 2131231319;

    public static int aoruili_nfwbnmb38 = 2131231320;

    public static int aoruili_ngciiic60 = 2131231321;

    public static int aoruili_ngcpwuh202 = 2131231322;

    public static int aoruili_ngkejl11 = 2131231323;

    public static int aoruili_nlwqfnc65 = 2131231324;

    public static int aoruili_nmmdvuj254 = 2131231325;

    public static int aoruili_nntjmrg173 = 2131231326;

    public static int aoruili_nrjpwcl288 = 2131231327;

    public static int aoruili_nsxisgf136 = 2131231328;

    public static int aoruili_oblcbxb49 = 2131231329;

    public static int aoruili_ocbnlzc77 = 2131231330;

    public static int aoruili_odugxub46 = 2131231331;

    public static int aoruili_ogznjyk284 = 2131231332;

    public static int aoruili_ojngjef134 = 2131231333;

    public static int aoruili_ojwrqih190 = 2131231334;

    public static int aoruili_omrcdjf139 = 2131231335;

    public static int aoruili_opglnlc63 = 2131231336;

    public static int aoruili_otfdgpg171 = 2131231337;

    public static int aoruili_otgsvi8 = 2131231338;

    public static int aoruili_otxbntb45 = 2131231339;

    public static int aoruili_oykggj9 = 2131231340;

    public static int aoruili_ozqmfnb39 = 2131231341;

    public static int aoruili_ozxizlg167 = 2131231342;

    public static int aoruili_pexioek264 = 2131231343;

    public static int aoruili_pgybnkf140 = 2131231344;

    public static int aoruili_phhgkpf145 = 2131231345;

    public static int aoruili_phixlrh199 = 2131231346;

    public static int aoruili_pjtzbnl299 = 2131231347;

    public static int aoruili_plcjje4 = 2131231348;

    public static int aoruili_plvfzyd102 = 2131231349;

    public static int aoruili_pslrdmg168 = 2131231350;

    public static int aoruili_ptyynvh203 = 2131231351;

    public static int aoruili_puhynbb27 = 2131231352;

    public static int aoruili_pwsoro14 = 2131231353;

    public static int aoruili_qgkhqwi230 = 2131231354;

    public static int aoruili_qjpmgof144 = 2131231355;

    public static int aoruili_qknasjc61 = 2131231356;

    public static int aoruili_qnpscdi211 = 2131231357;

    public static int aoruili_qrifete123 = 2131231358;

    public static int aoruili_qxocfpd93 = 2131231359;

    public static int aoruili_raxazge110 = 2131231360;

    public static int aoruili_rbeifdc55 = 2131231361;

    public static int aoruili_rgeivjd87 = 2131231362;

    public static int aoruili_rjbufnh195 = 2131231363;

    public static int aoruili_rjnhrti227 = 2131231364;

    public static int aoruili_rnkovfk265 = 2131231365;

    public static int aoruili_rqcatzd103 = 2131231366;

    public static int aoruili_rqebbue124 = 2131231367;

    public static int aoruili_rqxbjrd95 = 2131231368;

    public static int aoruili_rscmtv21 = 2131231369;

    public static int aoruili_rxivwac52 = 2131231370;

    public static int aoruili_rygmmcc54 = 2131231371;

    public static int aoruili_sduniil294 = 2131231372;

    public static int aoruili_sgdbjkb36 = 2131231373;

    public static int aoruili_shcjbsj252 = 2131231374;

    public static int aoruili_siigxqe120 = 2131231375;

    public static int aoruili_snfnlhe111 = 2131231376;

    public static int aoruili_snrjhxc75 = 2131231377;

    public static int aoruili_sohbgob40 = 2131231378;

    public static int aoruili_srrvujh191 = 2131231379;

    public static int aoruili_sxhyvhj241 = 2131231380;

    public static int aoruili_taipzii216 = 2131231381;

    public static int aoruili_tbvntt19 = 2131231382;

    public static int aoruili_tcaaigh188 = 2131231383;

    public static int aoruili_tdhwkmd90 = 2131231384;

    public static int aoruili_tehtirk277 = 2131231385;

    public static int aoruili_tgduged82 = 2131231386;

    public static int aoruili_tgpethc59 = 2131231387;

    public static int aoruili_thasrok274 = 2131231388;

    public static int aoruili_thpoyag156 = 2131231389;

    public static int aoruili_thzqhgk266 = 2131231390;

    public static int aoruili_tkimshd85 = 2131231391;

    public static int aoruili_tkzfig6 = 2131231392;

    public static int aoruili_tliaxne117 = 2131231393;

    public static int aoruili_tmovule115 = 2131231394;

    public static int aoruili_txmqsz25 = 2131231395;

    public static int aoruili_tybvtxj257 = 2131231396;

    public static int aoruili_ufcfqpb41 = 2131231397;

    public static int aoruili_ufdwdkg166 = 2131231398;

    public static int aoruili_ugcahvc73 = 2131231399;

    public static int aoruili_ulolpbl287 = 2131231400;

    public static int aoruili_unlaqw22 = 2131231401;

    public static int aoruili_uodirng169 = 2131231402;

    public static int aoruili_uqfuhzh207 = 2131231403;

    public static int aoruili_uudtgse122 = 2131231404;

    public static int aoruili_uurovzj259 = 2131231405;

    public static int aoruili_uwkgklb37 = 2131231406;

    public static int aoruili_vadlsy24 = 2131231407;

    public static int aoruili_vbgjwph197 = 2131231408;

    public static int aoruili_vjuasze129 = 2131231409;

    public static int aoruili_vqucnif138 = 2131231410;

    public static int aoruili_vrzqjgj240 = 2131231411;

    public static int aoruili_vxpqosk278 = 2131231412;

    public static int aoruili_vzrygtc71 = 2131231413;

    public static int aoruili_wbnlbwe126 = 2131231414;

    public static int aoruili_wdxubcj236 = 2131231415;

    public static int aoruili_wgxidud98 = 2131231416;

    public static int aoruili_wlqqtbk261 = 2131231417;

    public static int aoruili_wntwftj253 = 2131231418;

    public static int aoruili_wocfbkd88 = 2131231419;

    public static int aoruili_wreceqh198 = 2131231420;

    public static int aoruili_wrjvagd84 = 2131231421;

    public static int aoruili_wrmcdfg161 = 2131231422;

    public static int aoruili_wuqmrjl295 = 2131231423;

    public static int aoruili_wvffnuc72 = 2131231424;

    public static int aoruili_wwlucme116 = 2131231425;

    public static int aoruili_wwzvklk271 = 2131231426;

    public static int aoruili_wxbarzf155 = 2131231427;

    public static int aoruili_wxlqiab26 = 2131231428;

    public static int aoruili_wyrfrll297 = 2131231429;

    public static int aoruili_wytntff135 = 2131231430;

    public static int aoruili_xlmgjxh205 = 2131231431;

    /**
     * The field whose suffix is 0 sits deep in the run, holding 2131231432 as the 259th aoruili_
     * field (2131231432 - 2131231174 + 1 = 259); aoruili_xpigvb1, the suffix-1 field, holds
     * 2131231436, four places later.
     */
    public static int aoruili_xlniba0 = 2131231432;

    public static int aoruili_xnaepld89 = 2131231433;

    public static int aoruili_xnmnfgb32 = 2131231434;

    public static int aoruili_xochpzg181 = 2131231435;

    public static int aoruili_xpigvb1 = 2131231436;

    public static int aoruili_xpqztec56 = 2131231437;

    public static int aoruili_xtgkzfb31 = 2131231438;

    public static int aoruili_xtvfxjk269 = 2131231439;

    public static int aoruili_xwthhkj244 = 2131231440;

    public static int aoruili_xxhzrr17 = 2131231441;

    public static int aoruili_xzvzbtk279 = 2131231442;

    public static int aoruili_yfdpynk273 = 2131231443;

    public static int aoruili_yfmhdoe118 = 2131231444;

    public static int aoruili_ygoksnj247 = 2131231445;

    public static int aoruili_ygsyffh187 = 2131231446;

    public static int aoruili_ygzybn13 = 2131231447;

    public static int aoruili_yhyjnkh192 = 2131231448;

    public static int aoruili_yncjhid86 = 2131231449;

    public static int aoruili_yopkrxe127 = 2131231450;

    public static int aoruili_yptjeeb30 = 2131231451;

    public static int aoruili_yqkgrdf133 = 2131231452;

    public static int aoruili_ysfyadg159 = 2131231453;

    public static int aoruili_yumzkhi215 = 2131231454;

    public static int aoruili_ywfrloc66 = 2131231455;

    public static int aoruili_yxbydf5 = 2131231456;

    public static int aoruili_yxdyqvg177 = 2131231457;

    public static int aoruili_yyxmyyj258 = 2131231458;

    public static int aoruili_yzynfcd80 = 2131231459;

    public static int aoruili_zdnsvce106 = 2131231460;

    public static int aoruili_zfqnfqk276 = 2131231461;

    public static int aoruili_zjrtrmk272 = 2131231462;

    public static int aoruili_zobriqb42 = 2131231463;

    public static int aoruili_zpmrdhf137 = 2131231464;

    public static int aoruili_zpqaeje113 = 2131231465;

    public static int aoruili_zrdowfi213 = 2131231466;

    public static int aoruili_zsuvetd97 = 2131231467;

    public static int aoruili_ztsvkkk270 = 2131231468;

    public static int aoruili_zwddhjj243 = 2131231469;

    public static int aoruili_zxumgsd96 = 2131231470;

    public static int aoruili_zybocke114 = 2131231471;

    public static int aoruili_zyfmgyb50 = 2131231472;

    /**
     * Last aoruili_ field, 2131231473; 2131231473 - 2131231174 + 1 = 300 confirms the run's size.
     */
    public static int aoruili_zysttrf147 = 2131231473;

    /**
     * The avd_ pair holds 2131231474 and 2131231475, with hide before show because 'h' sorts
     * before 's'. The m3_avd_ pair lower in the table uses the same suffixes but holds 2131232028
     * and 2131232029.
     */
    public static int avd_hide_password = 2131231474;

    public static int avd_show_password = 2131231475;

    /**
     * Opens the bd_ run of 95 fields, 2131231476 through 2131231570 (2131231570 - 2131231476 + 1 =
     * 95).
     */
    public static int bd_bg_app_icon = 2131231476;

    public static int bd_bg_black_round_rectangle = 2131231477;

    public static int bd_bg_blur_white = 2131231478;

    public static int bd_bg_hot_recommendation = 2131231479;

    public static int bd_bg_magnetic_sticker_middle = 2131231480;

    public static int bd_bg_magnetic_sticker_right = 2131231481;

    public static int bd_bg_red_circle = 2131231482;

    public static int bd_bg_red_rect = 2131231483;

    public static int bd_bg_red_ribbon_circle = 2131231484;

    public static int bd_bg_red_ribbon_rect = 2131231485;

    public static int bd_bg_round_corner_blue = 2131231486;

    public static int bd_bg_square_round_corner_blue = 2131231487;

    /**
     * The bd_ic_ names that begin here form the bulk of the bd_ run: 75 fields from 2131231488
     * through 2131231562.
     */
    public static int bd_ic_arrow_up = 2131231488;

    public static int bd_ic_black_arrow_left = 2131231489;

    public static int bd_ic_black_cross = 2131231490;

    public static int bd_ic_black_three_points = 2131231491;

    public static int bd_ic_blue_no_ad = 2131231492;

    public static int bd_ic_fallback = 2131231493;

    public static int bd_ic_fallback_gray = 2131231494;

    public static int bd_ic_gift_box = 2131231495;

    public static int bd_ic_gift_ribbon = 2131231496;

    public static int bd_ic_gold_star = 2131231497;

    public static int bd_ic_gray_ad = 2131231498;

    public static int bd_ic_gray_ad_logo = 2131231499;

    public static int bd_ic_gray_bqt_logo = 2131231500;

    public static int bd_ic_gray_complaints = 2131231501;

    public static int bd_ic_gray_cross = 2131231502;

    public static int bd_ic_gray_cross_black_round = 2131231503;

    public static int bd_ic_gray_cross_white_oval = 2131231504;

    public static int bd_ic_gray_left_quot = 2131231505;

    public static int bd_ic_gray_logo = 2131231506;

    public static int bd_ic_gray_low_quality = 2131231507;

    public static int bd_ic_gray_repeat = 2131231508;

    public static int bd_ic_gray_right_quot = 2131231509;

    public static int bd_ic_gray_star = 2131231510;

    public static int bd_ic_gray_unlike = 2131231511;

    public static int bd_ic_guide_circle = 2131231512;

    public static int bd_ic_guide_finger = 2131231513;

    public static int bd_ic_half_gold_star = 2131231514;

    public static int bd_ic_light_gray_cross = 2131231515;

    public static int bd_ic_live = 2131231516;

    public static int bd_ic_orange_cross = 2131231517;

    public static int bd_ic_slide_arrow_duplicate = 2131231518;

    public static int bd_ic_slide_arrow_point = 2131231519;

    public static int bd_ic_stars = 2131231520;

    public static int bd_ic_twist_phone = 2131231521;

    public static int bd_ic_video_play = 2131231522;

    /**
     * Three fields share the stem bd_ic_white_ad and differ only by suffix: _gray_bg at
     * 2131231523, _logo at 2131231524 and _logo_gray_bg at 2131231525. The bare _logo comes before
     * _logo_gray_bg because it is a prefix of it.
     */
    public static int bd_ic_white_ad_gray_bg = 2131231523;

    public static int bd_ic_white_ad_logo = 2131231524;

    public static int bd_ic_white_ad_logo_gray_bg = 2131231525;

    public static int bd_ic_white_answer_error = 2131231526;

    public static int bd_ic_white_answer_right = 2131231527;

    public static int bd_ic_white_apo = 2131231528;

    public static int bd_ic_white_arrow_left = 2131231529;

    public static int bd_ic_white_arrow_right = 2131231530;

    public static int bd_ic_white_bqt_gray_bg = 2131231531;

    public static int bd_ic_white_bqt_logo = 2131231532;

    public static int bd_ic_white_bqt_logo_gray_bg = 2131231533;

    public static int bd_ic_white_comments = 2131231534;

    public static int bd_ic_white_cross = 2131231535;

    public static int bd_ic_white_cross_circle_shadow = 2131231536;

    public static int bd_ic_white_cross_dark_round = 2131231537;

    public static int bd_ic_white_cross_in_circle = 2131231538;

    public static int bd_ic_white_dl = 2131231539;

    public static int bd_ic_white_finger_shadow = 2131231540;

    public static int bd_ic_white_fullscreen_shrink = 2131231541;

    public static int bd_ic_white_fullscreen_stretch = 2131231542;

    public static int bd_ic_white_link = 2131231543;

    public static int bd_ic_white_logo = 2131231544;

    public static int bd_ic_white_logo_gray_bg = 2131231545;

    public static int bd_ic_white_pause = 2131231546;

    public static int bd_ic_white_pause_gray_round = 2131231547;

    public static int bd_ic_white_play = 2131231548;

    public static int bd_ic_white_replay = 2131231549;

    public static int bd_ic_white_replay_gray_round = 2131231550;

    public static int bd_ic_white_shake_gesture = 2131231551;

    /**
     * The six speed fields carry three-digit suffixes (075, 100, 125, 150, 175, 200), so they stay
     * in numeric order and take 2131231552 through 2131231557; an unpadded 75 would have sorted
     * after 200.
     */
    public static int bd_ic_white_speed075 = 2131231552;

    public static int bd_ic_white_speed100 = 2131231553;

    public static int bd_ic_white_speed125 = 2131231554;

    public static int bd_ic_white_speed150 = 2131231555;

    public static int bd_ic_white_speed175 = 2131231556;

    public static int bd_ic_white_speed200 = 2131231557;

    public static int bd_ic_white_three_points = 2131231558;

    public static int bd_ic_white_voice = 2131231559;

    public static int bd_ic_white_voice_mute = 2131231560;

    public static int bd_ic_yellow_dl_black_bg = 2131231561;

    public static int bd_ic_yellow_lp_black_bg = 2131231562;

    public static int bd_mob_ad_bookmark_line = 2131231563;

    /**
     * The four bd_oauth_sdk_ fields hold 2131231564 through 2131231567.
     */
    public static int bd_oauth_sdk_btn_back = 2131231564;

    public static int bd_oauth_sdk_btn_blue = 2131231565;

    public static int bd_oauth_sdk_icon_connection_failed = 2131231566;

    public static int bd_oauth_sdk_icon_network_unavailable = 2131231567;

    public static int bd_progress_bar_horizontal_blue = 2131231568;

    /**
     * Last pair of the bd_ run: big_red_heart at 2131231569 sorts before small_red_heart at
     * 2131231570 because 'b' precedes 's'.
     */
    public static int bd_rsp_big_red_heart = 2131231569;

    public static int bd_rsp_small_red_heart = 2131231570;

    /**
     * The bg_ pair, 2131231571 and 2131231572, follows the bd_ run because 'd' sorts before 'g' in
     * the second letter.
     */
    public static int bg_mine = 2131231571;

    public static int bg_playlist_more_popup = 2131231572;

    /**
     * The btn_ run has 8 fields, 2131231573 through 2131231580. Each still-state name sorts just
     * before its matching _to_..._animation name because the shared stem continues with a shorter
     * tail: btn_checkbox_checked_mtrl holds 2131231573 and
     * btn_checkbox_checked_to_unchecked_mtrl_animation holds 2131231574.
     */
    public static int btn_checkbox_checked_mtrl = 2131231573;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231574;

    public static int btn_checkbox_unchecked_mtrl = 2131231575;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231576;

    public static int btn_radio_off_mtrl = 2131231577;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231578;

    public static int btn_radio_on_mtrl = 2131231579;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231580;

    /**
     * The buy_vip_ run has 6 fields, 2131231581 through 2131231586; the two pay_type_ fields take
     * 2131231584 and 2131231585.
     */
    public static int buy_vip_goods_bg_normal = 2131231581;

    public static int buy_vip_goods_bg_selected = 2131231582;

    public static int buy_vip_goods_tag = 2131231583;

    public static int buy_vip_pay_type_alipay = 2131231584;

    public static int buy_vip_pay_type_wechat = 2131231585;

    public static int buy_vip_show = 2131231586;

    /**
     * check_sel holds 2131231587 and check_sel_1 holds 2131231588, the bare name first because it
     * is a prefix of the other.
     */
    public static int check_sel = 2131231587;

    public static int check_sel_1 = 2131231588;

    public static int common_black_back = 2131231589;

    public static int common_white_back = 2131231590;

    /**
     * The def_ trio holds 2131231591, 2131231592 and 2131231593 for avatar, cover and music, in
     * alphabetical order.
     */
    public static int def_avatar = 2131231591;

    public static int def_cover = 2131231592;

    public static int def_music = 2131231593;

    public static int delete_single = 2131231594;

    /**
     * The design_ run has 5 fields, 2131231595 through 2131231599; design_ic_visibility and
     * design_ic_visibility_off are adjacent at 2131231596 and 2131231597.
     */
    public static int design_fab_background = 2131231595;

    public static int design_ic_visibility = 2131231596;

    public static int design_ic_visibility_off = 2131231597;

    public static int design_password_eye = 2131231598;

    public static int design_snackbar_background = 2131231599;

    public static int details_empty_img = 2131231600;

    public static int dialog_cancel = 2131231601;

    /**
     * Digits sort before lowercase letters, so divider_1dp (2131231602) comes before
     * divider_dialog (2131231603).
     */
    public static int divider_1dp = 2131231602;

    public static int divider_dialog = 2131231603;

    public static int download_ic = 2131231604;

    public static int dui_img = 2131231605;

    /**
     * Opens the exo_ run of 81 fields, 2131231606 through 2131231686: this single field, then ic_
     * (17), icon_ (16), legacy_controls_ (14), notification_ (8), one rounded_rectangle field, and
     * styled_controls_ (24); 1 + 17 + 16 + 14 + 8 + 1 + 24 = 81.
     */
    public static int exo_edit_mode_logo = 2131231606;

    /**
     * The 17 exo_ic_ fields, 2131231607 through 2131231623, precede the exo_icon_ fields because
     * the underscore after ic sorts below 'o'.
     */
    public static int exo_ic_audiotrack = 2131231607;

    public static int exo_ic_check = 2131231608;

    public static int exo_ic_chevron_left = 2131231609;

    public static int exo_ic_chevron_right = 2131231610;

    public static int exo_ic_default_album_image = 2131231611;

    public static int exo_ic_forward = 2131231612;

    public static int exo_ic_fullscreen_enter = 2131231613;

    public static int exo_ic_fullscreen_exit = 2131231614;

    public static int exo_ic_pause_circle_filled = 2131231615;

    public static int exo_ic_play_circle_filled = 2131231616;

    public static int exo_ic_rewind = 2131231617;

    public static int exo_ic_settings = 2131231618;

    public static int exo_ic_skip_next = 2131231619;

    public static int exo_ic_skip_previous = 2131231620;

    public static int exo_ic_speed = 2131231621;

    public static int exo_ic_subtitle_off = 2131231622;

    public static int exo_ic_subtitle_on = 2131231623;

    /**
     * The 16 exo_icon_ fields hold 2131231624 through 2131231639.
     */
    public static int exo_icon_circular_play = 2131231624;

    public static int exo_icon_fastforward = 2131231625;

    public static int exo_icon_fullscreen_enter = 2131231626;

    public static int exo_icon_fullscreen_exit = 2131231627;

    public static int exo_icon_next = 2131231628;

    public static int exo_icon_pause = 2131231629;

    public static int exo_icon_play = 2131231630;

    public static int exo_icon_previous = 2131231631;

    public static int exo_icon_repeat_all = 2131231632;

    public static int exo_icon_repeat_off = 2131231633;

    public static int exo_icon_repeat_one = 2131231634;

    public static int exo_icon_rewind = 2131231635;

    public static int exo_icon_shuffle_off = 2131231636;

    public static int exo_icon_shuffle_on = 2131231637;

    public static int exo_icon_stop = 2131231638;

    public static int exo_icon_vr = 2131231639;

    /**
     * The 14 exo_legacy_controls_ fields hold 2131231640 through 2131231653. Their suffixes
     * overlap the other exo_ sub-runs with distinct values: the play entry is 2131231630 under
     * exo_icon_, 2131231645 here, 2131231657 under exo_notification_ and 2131231672 under
     * exo_styled_controls_.
     */
    public static int exo_legacy_controls_fastforward = 2131231640;

    public static int exo_legacy_controls_fullscreen_enter = 2131231641;

    public static int exo_legacy_controls_fullscreen_exit = 2131231642;

    public static int exo_legacy_controls_next = 2131231643;

    public static int exo_legacy_controls_pause = 2131231644;

    public static int exo_legacy_controls_play = 2131231645;

    public static int exo_legacy_controls_previous = 2131231646;

    public static int exo_legacy_controls_repeat_all = 2131231647;

    public static int exo_legacy_controls_repeat_off = 2131231648;

    public static int exo_legacy_controls_repeat_one = 2131231649;

    public static int exo_legacy_controls_rewind = 2131231650;

    public static int exo_legacy_controls_shuffle_off = 2131231651;

    public static int exo_legacy_controls_shuffle_on = 2131231652;

    public static int exo_legacy_controls_vr = 2131231653;

    /**
     * The 8 exo_notification_ fields hold 2131231654 through 2131231661.
     */
    public static int exo_notification_fastforward = 2131231654;

    public static int exo_notification_next = 2131231655;

    public static int exo_notification_pause = 2131231656;

    public static int exo_notification_play = 2131231657;

    public static int exo_notification_previous = 2131231658;

    public static int exo_notification_rewind = 2131231659;

    public static int exo_notification_small_icon = 2131231660;

    public static int exo_notification_stop = 2131231661;

    public static int exo_rounded_rectangle = 2131231662;

    /**
     * The 24 exo_styled_controls_ fields hold 2131231663 through 2131231686; the two simple_
     * fields (2131231681 and 2131231682) sort after shuffle_on because 'i' follows 'h'.
     */
    public static int exo_styled_controls_audiotrack = 2131231663;

    public static int exo_styled_controls_check = 2131231664;

    public static int exo_styled_controls_fastforward = 2131231665;

    public static int exo_styled_controls_fullscreen_enter = 2131231666;

    public static int exo_styled_controls_fullscreen_exit = 2131231667;

    public static int exo_styled_controls_next = 2131231668;

    public static int exo_styled_controls_overflow_hide = 2131231669;

    public static int exo_styled_controls_overflow_show = 2131231670;

    public static int exo_styled_controls_pause = 2131231671;

    public static int exo_styled_controls_play = 2131231672;

    public static int exo_styled_controls_previous = 2131231673;

    public static int exo_styled_controls_repeat_all = 2131231674;

    public static int exo_styled_controls_repeat_off = 2131231675;

    public static int exo_styled_controls_repeat_one = 2131231676;

    public static int exo_styled_controls_rewind = 2131231677;

    public static int exo_styled_controls_settings = 2131231678;

    public static int exo_styled_controls_shuffle_off = 2131231679;

    public static int exo_styled_controls_shuffle_on = 2131231680;

    public static int exo_styled_controls_simple_fastforward = 2131231681;

    public static int exo_styled_controls_simple_rewind = 2131231682;

    public static int exo_styled_controls_speed = 2131231683;

    public static int exo_styled_controls_subtitle_off = 2131231684;

    public static int exo_styled_controls_subtitle_on = 2131231685;

    public static int exo_styled_controls_vr = 2131231686;

    public static int fb_img = 2131231687;

    /**
     * The gdt_ pair holds 2131231688 for pause and 2131231689 for play.
     */
    public static int gdt_ic_express_pause = 2131231688;

    public static int gdt_ic_express_play = 2131231689;

    public static int golden_song_bg = 2131231690;

    /**
     * The guide_ run has 6 fields, 2131231691 through 2131231696, with guide_img_1 to guide_img_3
     * at 2131231692 to 2131231694.
     */
    public static int guide_bg = 2131231691;

    public static int guide_img_1 = 2131231692;

    public static int guide_img_2 = 2131231693;

    public static int guide_img_3 = 2131231694;

    public static int guide_sel_img = 2131231695;

    public static int guide_unsel_img = 2131231696;

    public static int highest = 2131231697;

    /**
     * Opens the home_ run of 21 fields, 2131231698 through 2131231718.
     */
    public static int home_bg = 2131231698;

    public static int home_bg_1 = 2131231699;

    public static int home_golden_ic = 2131231700;

    public static int home_golden_song = 2131231701;

    public static int home_hot_ic = 2131231702;

    public static int home_hot_song = 2131231703;

    public static int home_img_1 = 2131231704;

    public static int home_img_2 = 2131231705;

    public static int home_item_time = 2131231706;

    /**
     * The four home_music_ fields take 2131231707 (next), 2131231708 (pre), 2131231709 (start) and
     * 2131231710 (stop), in plain alphabetical order.
     */
    public static int home_music_next_img = 2131231707;

    public static int home_music_pre_img = 2131231708;

    public static int home_music_start_img = 2131231709;

    public static int home_music_stop_img = 2131231710;

    /**
     * The home_tab_ fields alternate checked and normal for tabs 1 to 4, so tab n's checked field
     * holds 2131231711 + 2(n - 1) and its normal field one more; for tab 3 that gives 2131231715
     * and 2131231716.
     */
    public static int home_tab_1_checked = 2131231711;

    public static int home_tab_1_normal = 2131231712;

    public static int home_tab_2_checked = 2131231713;

    public static int home_tab_2_normal = 2131231714;

    public static int home_tab_3_checked = 2131231715;

    public static int home_tab_3_normal = 2131231716;

    public static int home_tab_4_checked = 2131231717;

    public static int home_tab_4_normal = 2131231718;

    public static int hot_song_bg = 2131231719;

    /**
     * Opens the ic_ run of 27 fields, 2131231720 through 2131231746.
     */
    public static int ic_arrow_back_black_24 = 2131231720;

    public static int ic_back_black = 2131231721;

    public static int ic_back_white = 2131231722;

    /**
     * The six ic_call_ fields hold 2131231723 through 2131231728, each base name sorting just
     * before its _low variant, for example ic_call_answer at 2131231723 and ic_call_answer_low at
     * 2131231724.
     */
    public static int ic_call_answer = 2131231723;

    public static int ic_call_answer_low = 2131231724;

    public static int ic_call_answer_video = 2131231725;

    public static int ic_call_answer_video_low = 2131231726;

    public static int ic_call_decline = 2131231727;

    public static int ic_call_decline_low = 2131231728;

    public static int ic_clear_black_24 = 2131231729;

    public static int ic_clock_black_24dp = 2131231730;

    public static int ic_download = 2131231731;

    public static int ic_keyboard_black_24dp = 2131231732;

    public static int ic_launcher = 2131231733;

    public static int ic_like = 2131231734;

    /**
     * ic_m3_ names sort before ic_mtrl_ names because the digit '3' is lower than 't'; together
     * they hold 2131231735 through 2131231741.
     */
    public static int ic_m3_chip_check = 2131231735;

    public static int ic_m3_chip_checked_circle = 2131231736;

    public static int ic_m3_chip_close = 2131231737;

    public static int ic_mtrl_checked_circle = 2131231738;

    public static int ic_mtrl_chip_checked_black = 2131231739;

    public static int ic_mtrl_chip_checked_circle = 2131231740;

    public static int ic_mtrl_chip_close_circle = 2131231741;

    public static int ic_my_like_sort = 2131231742;

    public static int ic_return = 2131231743;

    public static int ic_search_black_24 = 2131231744;

    public static int ic_stat_bd_notif_download = 2131231745;

    public static int ic_warning_red_96dp = 2131231746;

    /**
     * The icon_ run has 5 fields, 2131231747 through 2131231751.
     */
    public static int icon_bbgx = 2131231747;

    public static int icon_lxwm = 2131231748;

    public static int icon_yhxy = 2131231749;

    public static int icon_yjfk = 2131231750;

    public static int icon_yszc = 2131231751;

    public static int indeterminate_static = 2131231752;

    public static int inspiration_empty_img = 2131231753;

    public static int inspiration_top_img = 2131231754;

    public static int is_vip_bg = 2131231755;

    /**
     * Opens the item_ run of 13 fields, 2131231756 through 2131231768.
     */
    public static int item_add_img = 2131231756;

    public static int item_delete = 2131231757;

    public static int item_down_ic = 2131231758;

    public static int item_home_add = 2131231759;

    public static int item_home_collect = 2131231760;

    /**
     * item_home_uncollect (2131231761) and item_home_uncollect_2 (2131231762) sit next to each
     * other after item_home_collect (2131231760).
     */
    public static int item_home_uncollect = 2131231761;

    public static int item_home_uncollect_2 = 2131231762;

    public static int item_inspiration_img = 2131231763;

    public static int item_inspiration_start_img = 2131231764;

    public static int item_inspiration_stop_img = 2131231765;

    /**
     * The _n and _s pair holds 2131231766 and 2131231767.
     */
    public static int item_love_ic_n = 2131231766;

    public static int item_love_ic_s = 2131231767;

    public static int item_more_img = 2131231768;

    /**
     * Opens the ksad_ run of 254 fields, 2131231769 through 2131232022 (2131232022 - 2131231769 +
     * 1 = 254).
     */
    public static int ksad_ad_dislike_bottom = 2131231769;

    public static int ksad_ad_dislike_gray = 2131231770;

    public static int ksad_ad_hand = 2131231771;

    public static int ksad_ad_icon = 2131231772;

    public static int ksad_ad_live_end = 2131231773;

    public static int ksad_api_default_app_icon = 2131231774;

    public static int ksad_arrow_left = 2131231775;

    public static int ksad_author_circle = 2131231776;

    public static int ksad_author_icon_bg = 2131231777;

    public static int ksad_button_bg = 2131231778;

    public static int ksad_click_wave_bg = 2131231779;

    public static int ksad_close_bg = 2131231780;

    public static int ksad_compliance_view_bg = 2131231781;

    public static int ksad_compliance_white_bg = 2131231782;

    public static int ksad_coupon_dialog_action_btn_bg = 2131231783;

    public static int ksad_coupon_dialog_bg = 2131231784;

    public static int ksad_default_app_icon = 2131231785;

    public static int ksad_download_progress_mask_bg = 2131231786;

    /**
     * The 13 ksad_draw_ fields hold 2131231787 through 2131231799.
     */
    public static int ksad_draw_bottom_bg = 2131231787;

    public static int ksad_draw_card_close = 2131231788;

    public static int ksad_draw_card_white_bg = 2131231789;

    public static int ksad_draw_concert_light_bg = 2131231790;

    public static int ksad_draw_convert_light_press = 2131231791;

    public static int ksad_draw_convert_light_unpress = 2131231792;

    public static int ksad_draw_convert_normal_bg = 2131231793;

    public static int ksad_draw_download_progress = 2131231794;

    public static int ksad_draw_follow_arrow_down = 2131231795;

    public static int ksad_draw_follow_btn_bg = 2131231796;

    public static int ksad_draw_live_actionbar_shop_bg = 2131231797;

    public static int ksad_draw_live_bottom_base_bg = 2131231798;

    public static int ksad_draw_live_button_bg = 2131231799;

    /**
     * The 16 ksad_feed_ fields hold 2131231800 through 2131231815.
     */
    public static int ksad_feed_actionbar_before_bg = 2131231800;

    public static int ksad_feed_actionbar_cover_bg = 2131231801;

    public static int ksad_feed_actionbar_cover_normal = 2131231802;

    public static int ksad_feed_actionbar_cover_pressed = 2131231803;

    public static int ksad_feed_actionbar_h5_cover = 2131231804;

    public static int ksad_feed_app_download_before_bg = 2131231805;

    public static int ksad_feed_app_h5_before_bg = 2131231806;

    public static int ksad_feed_biserial_bg = 2131231807;

    public static int ksad_feed_download_progress = 2131231808;

    public static int ksad_feed_download_progress_novel = 2131231809;

    public static int ksad_feed_immerse_image_bg = 2131231810;

    public static int ksad_feed_immerse_video_bg = 2131231811;

    public static int ksad_feed_novel_bg = 2131231812;

    public static int ksad_feed_novel_bottom_bg = 2131231813;

    public static int ksad_feed_shake_bg = 2131231814;

    public static int ksad_feed_webview_bg = 2131231815;

    /**
     * The 12 ksad_ic_ fields hold 2131231816 through 2131231827.
     */
    public static int ksad_ic_arrow_right = 2131231816;

    public static int ksad_ic_arrow_right_main_color = 2131231817;

    public static int ksad_ic_clock = 2131231818;

    public static int ksad_ic_clock_grey = 2131231819;

    public static int ksad_ic_default_user_avatar = 2131231820;

    public static int ksad_ic_fire = 2131231821;

    public static int ksad_ic_reflux_recommend = 2131231822;

    public static int ksad_ic_rotate_line = 2131231823;

    public static int ksad_ic_rotate_phone = 2131231824;

    public static int ksad_ic_shake_combo_hand = 2131231825;

    public static int ksad_ic_shake_hand = 2131231826;

    public static int ksad_ic_shake_phone = 2131231827;

    public static int ksad_icon_auto_close = 2131231828;

    public static int ksad_image_player_sweep1 = 2131231829;

    public static int ksad_image_player_sweep2 = 2131231830;

    public static int ksad_install_dialog_bg = 2131231831;

    public static int ksad_install_tips_bg = 2131231832;

    public static int ksad_install_tips_bottom_bg = 2131231833;

    public static int ksad_install_tips_btn_install_bg = 2131231834;

    public static int ksad_install_tips_btn_install_bottom_bg = 2131231835;

    public static int ksad_install_tips_ic_close = 2131231836;

    /**
     * The 16 ksad_interstitial_ fields hold 2131231837 through 2131231852.
     */
    public static int ksad_interstitial_actionbar_app_progress = 2131231837;

    public static int ksad_interstitial_btn_bg = 2131231838;

    public static int ksad_interstitial_btn_voice = 2131231839;

    public static int ksad_interstitial_btn_watch_continue_bg = 2131231840;

    public static int ksad_interstitial_close = 2131231841;

    public static int ksad_interstitial_intercept_dialog_bg = 2131231842;

    public static int ksad_interstitial_left_arrow = 2131231843;

    public static int ksad_interstitial_left_slide_bg = 2131231844;

    public static int ksad_interstitial_mute = 2131231845;

    public static int ksad_interstitial_playable_timer_bg = 2131231846;

    public static int ksad_interstitial_right_arrow = 2131231847;

    public static int ksad_interstitial_right_slide_bg = 2131231848;

    public static int ksad_interstitial_toast_bg = 2131231849;

    public static int ksad_interstitial_toast_logo = 2131231850;

    public static int ksad_interstitial_unmute = 2131231851;

    public static int ksad_interstitial_video_play = 2131231852;

    public static int ksad_jinniu_light_sweep = 2131231853;

    /**
     * These three names repeat the ksad_ prefix, so they sort under 'k' and sit at 2131231854
     * through 2131231856, between ksad_jinniu_ and ksad_live_, far from the ksad_reward_ fields
     * that start at 2131231897.
     */
    public static int ksad_ksad_reward_btn_blue_bg = 2131231854;

    public static int ksad_ksad_reward_follow_btn_follow_bg = 2131231855;

    public static int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231856;

    /**
     * The 9 ksad_live_ fields hold 2131231857 through 2131231865.
     */
    public static int ksad_live_comment_bg = 2131231857;

    public static int ksad_live_comment_cursor = 2131231858;

    public static int ksad_live_comment_double_line_bg = 2131231859;

    public static int ksad_live_comment_edit_bg = 2131231860;

    public static int ksad_live_comment_edit_send_btn_bg = 2131231861;

    public static int ksad_live_comment_single_line_bg = 2131231862;

    public static int ksad_live_detail_danmu_cursor = 2131231863;

    public static int ksad_live_icon_corner_badge_bg = 2131231864;

    public static int ksad_live_top_back = 2131231865;

    public static int ksad_logo_bg_big_radius = 2131231866;

    public static int ksad_logo_gray = 2131231867;

    public static int ksad_logo_white = 2131231868;

    public static int ksad_main_color_card_bg = 2131231869;

    public static int ksad_message_toast_2_bg = 2131231870;

    public static int ksad_message_toast_bg = 2131231871;

    public static int ksad_native_rotate_alpha_phone = 2131231872;

    public static int ksad_native_rotate_circle = 2131231873;

    public static int ksad_native_rotate_line = 2131231874;

    public static int ksad_native_rotate_phone = 2131231875;

    public static int ksad_native_video_duration_bg = 2131231876;

    /**
     * ksad_navi_ sorts before ksad_navigation_ because the underscore is lower than 'g', so the
     * two selectors hold 2131231877 and 2131231878 and the four navigation fields follow at
     * 2131231879 through 2131231882.
     */
    public static int ksad_navi_back_selector = 2131231877;

    public static int ksad_navi_close_selector = 2131231878;

    public static int ksad_navigation_back = 2131231879;

    public static int ksad_navigation_back_pressed = 2131231880;

    public static int ksad_navigation_close = 2131231881;

    public static int ksad_navigation_close_pressed = 2131231882;

    /**
     * The 6 ksad_notification_ fields hold 2131231883 through 2131231888.
     */
    public static int ksad_notification_control_btn_bg_checked = 2131231883;

    public static int ksad_notification_control_btn_bg_unchecked = 2131231884;

    public static int ksad_notification_default_icon = 2131231885;

    public static int ksad_notification_install_bg = 2131231886;

    public static int ksad_notification_progress = 2131231887;

    public static int ksad_notification_small_icon = 2131231888;

    public static int ksad_page_close = 2131231889;

    public static int ksad_photo_detail_top_mask_bg = 2131231890;

    public static int ksad_photo_video_play_icon_2 = 2131231891;

    public static int ksad_play_again_dialog_img = 2131231892;

    public static int ksad_play_again_dialog_img_bg = 2131231893;

    public static int ksad_playable_pre_tips_bg = 2131231894;

    public static int ksad_reward_apk_stars_divider = 2131231895;

    public static int ksad_reward_apk_tags_divider = 2131231896;

    /**
     * The 33 ksad_reward_ fields hold 2131231897 through 2131231929.
     */
    public static int ksad_reward_call_bg = 2131231897;

    public static int ksad_reward_card_bg = 2131231898;

    public static int ksad_reward_card_close = 2131231899;

    public static int ksad_reward_card_tag_bg = 2131231900;

    public static int ksad_reward_card_tag_white_bg = 2131231901;

    public static int ksad_reward_deep_task_icon_bg = 2131231902;

    public static int ksad_reward_deep_task_view_bg = 2131231903;

    public static int ksad_reward_follow_add = 2131231904;

    public static int ksad_reward_follow_arrow_down = 2131231905;

    public static int ksad_reward_gift = 2131231906;

    public static int ksad_reward_install_btn_bg = 2131231907;

    public static int ksad_reward_jinniu_close = 2131231908;

    public static int ksad_reward_live_action_bottom_bg = 2131231909;

    public static int ksad_reward_live_app_download_bg = 2131231910;

    public static int ksad_reward_live_download_progress = 2131231911;

    public static int ksad_reward_live_end_bottom_action_btn_bg = 2131231912;

    public static int ksad_reward_live_end_bottom_bg = 2131231913;

    public static int ksad_reward_live_end_bottom_des_btn_bg = 2131231914;

    public static int ksad_reward_open_land_page_time_bg = 2131231915;

    public static int ksad_reward_order_card_coupon_divider = 2131231916;

    public static int ksad_reward_origrin_live_actionbar_bg = 2131231917;

    public static int ksad_reward_origrin_live_button_bg = 2131231918;

    public static int ksad_reward_preview_bottom_bg = 2131231919;

    public static int ksad_reward_preview_close = 2131231920;

    public static int ksad_reward_preview_top_gift = 2131231921;

    public static int ksad_reward_preview_topbar_progress = 2131231922;

    public static int ksad_reward_red_right_arrow = 2131231923;

    public static int ksad_reward_reflux_recommand = 2131231924;

    public static int ksad_reward_reflux_title_close = 2131231925;

    public static int ksad_reward_step_big_icon_forground = 2131231926;

    public static int ksad_reward_step_icon_bg_unchecked = 2131231927;

    public static int ksad_reward_step_icon_checked = 2131231928;

    public static int ksad_reward_task_dialog_bg = 2131231929;

    public static int ksad_sdk_logo = 2131231930;

    public static int ksad_seconed_confirm_bg = 2131231931;

    public static int ksad_seekbar_btn_slider = 2131231932;

    public static int ksad_seekbar_btn_slider_gray = 2131231933;

    public static int ksad_shake_center_bg = 2131231934;

    public static int ksad_shake_layout_bg = 2131231935;

    public static int ksad_shake_tips_bg = 2131231936;

    public static int ksad_shake_tips_icon_bg = 2131231937;

    public static int ksad_skip_view_bg = 2131231938;

    public static int ksad_slide_hand = 2131231939;

    public static int ksad_slide_hand_bg = 2131231940;

    public static int ksad_slide_square_bg_shape = 2131231941;

    /**
     * The 40 ksad_splash_ fields hold 2131231942 through 2131231981.
     */
    public static int ksad_splash_actionbar_bg = 2131231942;

    public static int ksad_splash_base_arrows = 2131231943;

    public static int ksad_splash_bg_slide = 2131231944;

    public static int ksad_splash_default_bgimg = 2131231945;

    public static int ksad_splash_default_icon = 2131231946;

    public static int ksad_splash_down_highlight_arrow = 2131231947;

    public static int ksad_splash_endcard_btn_bg = 2131231948;

    public static int ksad_splash_endcard_close = 2131231949;

    public static int ksad_splash_endcard_close_bg = 2131231950;

    public static int ksad_splash_endcard_giftbox = 2131231951;

    public static int ksad_splash_endcard_title = 2131231952;

    public static int ksad_splash_float_white_bg = 2131231953;

    /**
     * ksad_splash_hand holds 2131231954 and its four suffixed variants follow as _lb, _lt, _rb,
     * _rt at 2131231955 through 2131231958.
     */
    public static int ksad_splash_hand = 2131231954;

    public static int ksad_splash_hand_lb = 2131231955;

    public static int ksad_splash_hand_lt = 2131231956;

    public static int ksad_splash_hand_rb = 2131231957;

    public static int ksad_splash_hand_rt = 2131231958;

    public static int ksad_splash_left_highlight_arrow = 2131231959;

    public static int ksad_splash_logo = 2131231960;

    public static int ksad_splash_logo_bg = 2131231961;

    /**
     * The mute pair sits at 2131231962 and 2131231963, while the unmute pair is 16 places later at
     * 2131231978 and 2131231979, because 'u' sorts well after 'm'.
     */
    public static int ksad_splash_mute = 2131231962;

    public static int ksad_splash_mute_pressed = 2131231963;

    public static int ksad_splash_right_highlight_arrow = 2131231964;

    public static int ksad_splash_rotate_combo_left_arrow = 2131231965;

    public static int ksad_splash_rotate_combo_phone = 2131231966;

    public static int ksad_splash_rotate_combo_right_arrow = 2131231967;

    public static int ksad_splash_rotate_type_two = 2131231968;

    public static int ksad_splash_shake_combo_border = 2131231969;

    public static int ksad_splash_shake_combo_button = 2131231970;

    public static int ksad_splash_side_bg = 2131231971;

    public static int ksad_splash_slide_animation_hand = 2131231972;

    public static int ksad_splash_slide_round_bg = 2131231973;

    public static int ksad_splash_slide_round_white_bg = 2131231974;

    public static int ksad_splash_slide_square_bg = 2131231975;

    public static int ksad_splash_slide_tag = 2131231976;

    public static int ksad_splash_sound_selector = 2131231977;

    public static int ksad_splash_unmute = 2131231978;

    public static int ksad_splash_unmute_pressed = 2131231979;

    public static int ksad_splash_up_highlight_arrow = 2131231980;

    public static int ksad_splash_vplus_close = 2131231981;

    public static int ksad_split_mini_video_close_btn = 2131231982;

    public static int ksad_star_checked = 2131231983;

    public static int ksad_star_half = 2131231984;

    public static int ksad_star_unchecked = 2131231985;

    public static int ksad_tips_card_bg = 2131231986;

    public static int ksad_toast_corner_bg = 2131231987;

    public static int ksad_toast_success = 2131231988;

    public static int ksad_toast_text = 2131231989;

    /**
     * The 27 ksad_video_ fields hold 2131231990 through 2131232016; the run passes 2131232000 at
     * ksad_video_install_bg.
     */
    public static int ksad_video_actionbar_app_progress = 2131231990;

    public static int ksad_video_actionbar_cover_bg = 2131231991;

    public static int ksad_video_actionbar_cover_normal = 2131231992;

    public static int ksad_video_actionbar_cover_pressed = 2131231993;

    public static int ksad_video_actionbar_h5_bg = 2131231994;

    /**
     * The 12, 16 and 20 suffixes share a width of two digits, so they keep numeric order at
     * 2131231995, 2131231996 and 2131231997.
     */
    public static int ksad_video_app_12_bg = 2131231995;

    public static int ksad_video_app_16_bg = 2131231996;

    public static int ksad_video_app_20_bg = 2131231997;

    public static int ksad_video_btn_bg = 2131231998;

    public static int ksad_video_closedialog_bg = 2131231999;

    public static int ksad_video_install_bg = 2131232000;

    public static int ksad_video_play_165 = 2131232001;

    public static int ksad_video_play_176 = 2131232002;

    public static int ksad_video_player_back_btn = 2131232003;

    public static int ksad_video_player_exit_fullscreen_btn = 2131232004;

    public static int ksad_video_player_fullscreen_btn = 2131232005;

    public static int ksad_video_player_pause_btn = 2131232006;

    public static int ksad_video_player_pause_center = 2131232007;

    public static int ksad_video_player_play_btn = 2131232008;

    public static int ksad_video_progress = 2131232009;

    public static int ksad_video_progress_normal = 2131232010;

    public static int ksad_video_reward_deep_task_icon = 2131232011;

    public static int ksad_video_reward_icon = 2131232012;

    public static int ksad_video_skip_icon = 2131232013;

    public static int ksad_video_sound_close = 2131232014;

    public static int ksad_video_sound_open = 2131232015;

    public static int ksad_video_sound_selector = 2131232016;

    /**
     * The 6 ksad_web_ fields close the ksad_ run at 2131232017 through 2131232022.
     */
    public static int ksad_web_exit_intercept_dialog_bg = 2131232017;

    public static int ksad_web_exit_intercept_negative_btn_bg = 2131232018;

    public static int ksad_web_exit_intercept_positive_btn_bg = 2131232019;

    public static int ksad_web_reward_task_img = 2131232020;

    public static int ksad_web_reward_task_text_bg = 2131232021;

    public static int ksad_web_tip_bar_close_button = 2131232022;

    public static int like_img = 2131232023;

    public static int live_loading_anim = 2131232024;

    public static int live_loading_background = 2131232025;

    public static int login_qq = 2131232026;

    public static int login_wechat = 2131232027;

    /**
     * The m3_ run has 11 fields, 2131232028 through 2131232038; it sorts before material_ because
     * '3' is lower than 'a'.
     */
    public static int m3_avd_hide_password = 2131232028;

    public static int m3_avd_show_password = 2131232029;

    public static int m3_bottom_sheet_drag_handle = 2131232030;

    public static int m3_password_eye = 2131232031;

    public static int m3_popupmenu_background_overlay = 2131232032;

    public static int m3_radiobutton_ripple = 2131232033;

    public static int m3_selection_control_ripple = 2131232034;

    public static int m3_tabs_background = 2131232035;

    public static int m3_tabs_line_indicator = 2131232036;

    public static int m3_tabs_rounded_line_indicator = 2131232037;

    public static int m3_tabs_transparent_background = 2131232038;

    /**
     * The material_ run has 10 fields, 2131232039 through 2131232048; the four keyboard_arrow_
     * fields take left, next, previous and right at 2131232043 through 2131232046.
     */
    public static int material_cursor_drawable = 2131232039;

    public static int material_ic_calendar_black_24dp = 2131232040;

    public static int material_ic_clear_black_24dp = 2131232041;

    public static int material_ic_edit_black_24dp = 2131232042;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232043;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232044;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232045;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232046;

    public static int material_ic_menu_arrow_down_black_24dp = 2131232047;

    public static int material_ic_menu_arrow_up_black_24dp = 2131232048;

    public static int menu_item_arrow = 2131232049;

    /**
     * mine_img_1 to mine_img_6 hold 2131232050 through 2131232055, so mine_img_n is 2131232049 +
     * n; mine_right_back follows at 2131232056.
     */
    public static int mine_img_1 = 2131232050;

    public static int mine_img_2 = 2131232051;

    public static int mine_img_3 = 2131232052;

    public static int mine_img_4 = 2131232053;

    public static int mine_img_5 = 2131232054;

    public static int mine_img_6 = 2131232055;

    public static int mine_right_back = 2131232056;

    /**
     * The mode_ trio holds 2131232057 (loop), 2131232058 (playlist_loop) and 2131232059 (shuffle).
     */
    public static int mode_loop = 2131232057;

    public static int mode_playlist_loop = 2131232058;

    public static int mode_shuffle = 2131232059;

    /**
     * Opens the mtrl_ run of 37 fields, 2131232060 through 2131232096.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131232060;

    /**
     * The 10 mtrl_checkbox_button names hold 2131232061 through 2131232070; the six _icon_
     * variants sort between _checked_unchecked and _unchecked_checked because 'i' lies between 'c'
     * and 'u'.
     */
    public static int mtrl_checkbox_button = 2131232061;

    public static int mtrl_checkbox_button_checked_unchecked = 2131232062;

    public static int mtrl_checkbox_button_icon = 2131232063;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232064;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232065;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232066;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232067;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232068;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232069;

    public static int mtrl_checkbox_button_unchecked_checked = 2131232070;

    public static int mtrl_dialog_background = 2131232071;

    public static int mtrl_dropdown_arrow = 2131232072;

    public static int mtrl_ic_arrow_drop_down = 2131232073;

    public static int mtrl_ic_arrow_drop_up = 2131232074;

    public static int mtrl_ic_cancel = 2131232075;

    public static int mtrl_ic_check_mark = 2131232076;

    public static int mtrl_ic_checkbox_checked = 2131232077;

    public static int mtrl_ic_checkbox_unchecked = 2131232078;

    public static int mtrl_ic_error = 2131232079;

    public static int mtrl_ic_indeterminate = 2131232080;

    public static int mtrl_navigation_bar_item_background = 2131232081;

    public static int mtrl_popupmenu_background = 2131232082;

    public static int mtrl_popupmenu_background_overlay = 2131232083;

    /**
     * The 10 mtrl_switch_thumb names hold 2131232084 through 2131232093, followed by
     * mtrl_switch_track at 2131232094 and its _decoration at 2131232095.
     */
    public static int mtrl_switch_thumb = 2131232084;

    public static int mtrl_switch_thumb_checked = 2131232085;

    public static int mtrl_switch_thumb_checked_pressed = 2131232086;

    public static int mtrl_switch_thumb_checked_unchecked = 2131232087;

    public static int mtrl_switch_thumb_pressed = 2131232088;

    public static int mtrl_switch_thumb_pressed_checked = 2131232089;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131232090;

    public static int mtrl_switch_thumb_unchecked = 2131232091;

    public static int mtrl_switch_thumb_unchecked_checked = 2131232092;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131232093;

    public static int mtrl_switch_track = 2131232094;

    public static int mtrl_switch_track_decoration = 2131232095;

    public static int mtrl_tabs_default_indicator = 2131232096;

    /**
     * The 13 music_play_ fields hold 2131232097 through 2131232109; each of start and stop sorts
     * before its _b variant, for example 2131232105 and 2131232106.
     */
    public static int music_play_bg = 2131232097;

    public static int music_play_collect = 2131232098;

    public static int music_play_img_1 = 2131232099;

    public static int music_play_img_2 = 2131232100;

    public static int music_play_img_3 = 2131232101;

    public static int music_play_list = 2131232102;

    public static int music_play_next = 2131232103;

    public static int music_play_pre = 2131232104;

    public static int music_play_start = 2131232105;

    public static int music_play_start_b = 2131232106;

    public static int music_play_stop = 2131232107;

    public static int music_play_stop_b = 2131232108;

    public static int music_play_uncollect = 2131232109;

    public static int navigation_empty_icon = 2131232110;

    /**
     * The 12 notification_ fields hold 2131232111 through 2131232122; notify_panel_ follows at
     * 2131232123 because 'i' sorts after 'c'.
     */
    public static int notification_action_background = 2131232111;

    public static int notification_bg = 2131232112;

    public static int notification_bg_low = 2131232113;

    public static int notification_bg_low_normal = 2131232114;

    public static int notification_bg_low_pressed = 2131232115;

    public static int notification_bg_normal = 2131232116;

    public static int notification_bg_normal_pressed = 2131232117;

    public static int notification_icon_background = 2131232118;

    public static int notification_oversize_large_icon_bg = 2131232119;

    public static int notification_template_icon_bg = 2131232120;

    public static int notification_template_icon_low_bg = 2131232121;

    public static int notification_tile_bg = 2131232122;

    public static int notify_panel_notification_icon_bg = 2131232123;

    public static int pay_selector = 2131232124;

    /**
     * The four play_ fields hold 2131232125 through 2131232128.
     */
    public static int play_list_selall = 2131232125;

    public static int play_list_unselall = 2131232126;

    public static int play_my_like_img = 2131232127;

    public static int play_white = 2131232128;

    /**
     * pop_ sorts before popup_ because the underscore is lower than 'u', so the three pop_ fields
     * take 2131232129 through 2131232131 and the two popup_ fields 2131232132 and 2131232133.
     */
    public static int pop_download = 2131232129;

    public static int pop_next = 2131232130;

    public static int pop_ringtone = 2131232131;

    public static int popup_delete_img = 2131232132;

    public static int popup_edit_img = 2131232133;

    /**
     * Opens the ps_ run of 66 fields, 2131232134 through 2131232199.
     */
    public static int ps_album_bg = 2131232134;

    public static int ps_anim_progress = 2131232135;

    public static int ps_audio_placeholder = 2131232136;

    public static int ps_btn_left_bottom_selector = 2131232137;

    public static int ps_btn_left_normal = 2131232138;

    public static int ps_btn_left_select = 2131232139;

    public static int ps_btn_right_bottom_selector = 2131232140;

    public static int ps_btn_right_normal = 2131232141;

    public static int ps_btn_right_select = 2131232142;

    public static int ps_btn_selector = 2131232143;

    public static int ps_cancel_default_bg = 2131232144;

    public static int ps_checkbox_selector = 2131232145;

    public static int ps_default_num_oval_normal = 2131232146;

    public static int ps_default_num_oval_selected = 2131232147;

    public static int ps_default_num_selector = 2131232148;

    public static int ps_dialog_loading_bg = 2131232149;

    public static int ps_dialog_shadow = 2131232150;

    public static int ps_gif_tag = 2131232151;

    /**
     * The 28 ps_ic_ fields hold 2131232152 through 2131232179.
     */
    public static int ps_ic_action_pause = 2131232152;

    public static int ps_ic_action_play = 2131232153;

    public static int ps_ic_audio = 2131232154;

    public static int ps_ic_audio_placeholder = 2131232155;

    public static int ps_ic_audio_play = 2131232156;

    public static int ps_ic_audio_play_cover = 2131232157;

    public static int ps_ic_audio_stop = 2131232158;

    public static int ps_ic_back = 2131232159;

    public static int ps_ic_black_back = 2131232160;

    public static int ps_ic_camera = 2131232161;

    public static int ps_ic_default_arrow = 2131232162;

    public static int ps_ic_delete = 2131232163;

    public static int ps_ic_editor = 2131232164;

    public static int ps_ic_fast_play = 2131232165;

    public static int ps_ic_grey_arrow = 2131232166;

    public static int ps_ic_no_data = 2131232167;

    public static int ps_ic_normal = 2131232168;

    public static int ps_ic_normal_back = 2131232169;

    public static int ps_ic_placeholder = 2131232170;

    public static int ps_ic_preview_selected = 2131232171;

    public static int ps_ic_progress = 2131232172;

    public static int ps_ic_seek_bar_thumb = 2131232173;

    public static int ps_ic_selected = 2131232174;

    public static int ps_ic_shadow_bg = 2131232175;

    public static int ps_ic_slow_audio = 2131232176;

    public static int ps_ic_trans_1px = 2131232177;

    public static int ps_ic_video = 2131232178;

    public static int ps_ic_video_play = 2131232179;

    public static int ps_image_placeholder = 2131232180;

    public static int ps_item_select_bg = 2131232181;

    public static int ps_layer_audio_progress = 2131232182;

    public static int ps_layer_progress = 2131232183;

    public static int ps_num_oval = 2131232184;

    public static int ps_orange_oval = 2131232185;

    public static int ps_original_checkbox = 2131232186;

    public static int ps_original_wechat_normal = 2131232187;

    public static int ps_original_wechat_selected = 2131232188;

    public static int ps_preview_checkbox_selector = 2131232189;

    public static int ps_preview_gallery_bg = 2131232190;

    public static int ps_preview_gallery_frame = 2131232191;

    public static int ps_seek_bar_thumb_normal = 2131232192;

    public static int ps_seek_bar_thumb_pressed = 2131232193;

    public static int ps_select_complete_bg = 2131232194;

    public static int ps_select_complete_normal_bg = 2131232195;

    public static int ps_transparent_space = 2131232196;

    public static int ps_video_controller_bg = 2131232197;

    public static int ps_view_normal = 2131232198;

    public static int ps_view_press = 2131232199;

    /**
     * Opens the qmui_ run of 33 fields, 2131232200 through 2131232232.
     */
    public static int qmui_divider = 2131232200;

    public static int qmui_divider_bottom_bitmap = 2131232201;

    public static int qmui_divider_top_bitmap = 2131232202;

    /**
     * The 17 qmui_icon_ fields hold 2131232203 through 2131232219.
     */
    public static int qmui_icon_checkbox_checked = 2131232203;

    public static int qmui_icon_checkbox_normal = 2131232204;

    public static int qmui_icon_checkmark = 2131232205;

    public static int qmui_icon_chevron = 2131232206;

    public static int qmui_icon_notify_done = 2131232207;

    public static int qmui_icon_notify_error = 2131232208;

    public static int qmui_icon_notify_info = 2131232209;

    public static int qmui_icon_popup_close = 2131232210;

    public static int qmui_icon_popup_close_with_bg = 2131232211;

    public static int qmui_icon_pull_down = 2131232212;

    public static int qmui_icon_quick_action_more_arrow_left = 2131232213;

    public static int qmui_icon_quick_action_more_arrow_right = 2131232214;

    public static int qmui_icon_scroll_bar = 2131232215;

    public static int qmui_icon_switch_checked = 2131232216;

    public static int qmui_icon_switch_normal = 2131232217;

    public static int qmui_icon_tip_new = 2131232218;

    public static int qmui_icon_topbar_back = 2131232219;

    public static int qmui_popup_arrow_down = 2131232220;

    public static int qmui_popup_bg = 2131232221;

    /**
     * The 6 qmui_s_ fields (2131232222 through 2131232227) sort ahead of the 4 qmui_switch_ fields
     * (2131232228 through 2131232231) because the underscore is lower than 'w'.
     */
    public static int qmui_s_checkbox = 2131232222;

    public static int qmui_s_icon_switch = 2131232223;

    public static int qmui_s_list_item_bg_1 = 2131232224;

    public static int qmui_s_list_item_bg_2 = 2131232225;

    public static int qmui_s_switch_thumb = 2131232226;

    public static int qmui_s_switch_track = 2131232227;

    public static int qmui_switch_thumb = 2131232228;

    public static int qmui_switch_thumb_checked = 2131232229;

    public static int qmui_switch_track = 2131232230;

    public static int qmui_switch_track_checked = 2131232231;

    public static int qmui_tips_point = 2131232232;

    public static int rank_play = 2131232233;

    /**
     * The record_ run has 5 fields, 2131232234 through 2131232238; rmb follows at 2131232239.
     */
    public static int record_delete_img = 2131232234;

    public static int record_img = 2131232235;

    public static int record_play_start = 2131232236;

    public static int record_play_stop = 2131232237;

    public static int record_stop = 2131232238;

    public static int rmb = 2131232239;

    /**
     * Opens the sdm_ run of 137 fields, 2131232240 through 2131232376 (2131232376 - 2131232240 + 1
     * = 137).
     */
    public static int sdm_browser_close_icon = 2131232240;

    public static int sdm_browser_left_icon = 2131232241;

    public static int sdm_browser_refresh_icon = 2131232242;

    public static int sdm_browser_right_icon = 2131232243;

    public static int sdm_browser_unleft_icon = 2131232244;

    public static int sdm_browser_unright_icon = 2131232245;

    public static int sdm_confirm_dialog_btn_cta = 2131232246;

    public static int sdm_core_blue_corner_button_bg = 2131232247;

    public static int sdm_core_icon_close = 2131232248;

    public static int sdm_core_loading = 2131232249;

    public static int sdm_core_warn_icon = 2131232250;

    /**
     * The 8 sdm_interaction_ fields hold 2131232251 through 2131232258.
     */
    public static int sdm_interaction_arrow_hor = 2131232251;

    public static int sdm_interaction_arrow_up = 2131232252;

    public static int sdm_interaction_arrow_vert = 2131232253;

    public static int sdm_interaction_gesture = 2131232254;

    public static int sdm_interaction_swipe_tv_bg = 2131232255;

    public static int sdm_interaction_twist_icon = 2131232256;

    public static int sdm_interaction_twist_left_arrow = 2131232257;

    public static int sdm_interaction_twist_right_arrow = 2131232258;

    /**
     * The sdm_myoffer_ names, starting here, span 115 fields, 2131232259 through 2131232373.
     */
    public static int sdm_myoffer_ad_logo = 2131232259;

    public static int sdm_myoffer_ad_logo_default = 2131232260;

    public static int sdm_myoffer_arrow_down_v2 = 2131232261;

    public static int sdm_myoffer_arrow_up = 2131232262;

    public static int sdm_myoffer_banner_close = 2131232263;

    public static int sdm_myoffer_base_close_icon = 2131232264;

    public static int sdm_myoffer_base_skip_icon = 2131232265;

    public static int sdm_myoffer_bg_ambience_border = 2131232266;

    public static int sdm_myoffer_bg_banner = 2131232267;

    public static int sdm_myoffer_bg_banner_ad_choice = 2131232268;

    public static int sdm_myoffer_bg_banner_native = 2131232269;

    public static int sdm_myoffer_bg_bottom_banner = 2131232270;

    public static int sdm_myoffer_bg_btn_cta_banner = 2131232271;

    public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 2131232272;

    public static int sdm_myoffer_bg_btn_player_action_36 = 2131232273;

    public static int sdm_myoffer_bg_button_radius_12 = 2131232274;

    public static int sdm_myoffer_bg_button_round_border_white = 2131232275;

    public static int sdm_myoffer_bg_circle_white = 2131232276;

    public static int sdm_myoffer_bg_feedback_button = 2131232277;

    public static int sdm_myoffer_bg_feedback_dialog = 2131232278;

    public static int sdm_myoffer_bg_feedback_submit = 2131232279;

    public static int sdm_myoffer_bg_feedback_submit_normal = 2131232280;

    public static int sdm_myoffer_bg_feedback_submit_pressed = 2131232281;

    public static int sdm_myoffer_bg_feedback_textview = 2131232282;

    public static int sdm_myoffer_bg_feedback_textview_color = 2131232283;

    public static int sdm_myoffer_bg_feedback_textview_cta_color = 2131232284;

    public static int sdm_myoffer_bg_feedback_textview_normal = 2131232285;

    public static int sdm_myoffer_bg_feedback_textview_pressed = 2131232286;

    public static int sdm_myoffer_bg_red_radius_4 = 2131232287;

    public static int sdm_myoffer_bg_shake_border_thumb = 2131232288;

    public static int sdm_myoffer_bg_shake_native_border_thumb = 2131232289;

    public static int sdm_myoffer_bg_shake_thumb_hint = 2131232290;

    public static int sdm_myoffer_bg_single_pic_splash_shake = 2131232291;

    public static int sdm_myoffer_bg_splash_bottom = 2131232292;

    public static int sdm_myoffer_bg_splash_card_bottom = 2131232293;

    public static int sdm_myoffer_bg_splash_card_cta = 2131232294;

    public static int sdm_myoffer_bg_splash_card_top = 2131232295;

    public static int sdm_myoffer_bg_white_radius_14 = 2131232296;

    public static int sdm_myoffer_close_icon = 2131232297;

    public static int sdm_myoffer_dash_white_line = 2131232298;

    public static int sdm_myoffer_feedback_dialog_close = 2131232299;

    public static int sdm_myoffer_feedback_icon = 2131232300;

    public static int sdm_myoffer_finger_white_v1 = 2131232301;

    /**
     * The 17 sdm_myoffer_g2c_ fields hold 2131232302 through 2131232318.
     */
    public static int sdm_myoffer_g2c_fullori_bg = 2131232302;

    public static int sdm_myoffer_g2c_fullori_corner_bg = 2131232303;

    public static int sdm_myoffer_g2c_fullori_finger = 2131232304;

    public static int sdm_myoffer_g2c_gesture_arrow = 2131232305;

    public static int sdm_myoffer_g2c_gesture_bg = 2131232306;

    public static int sdm_myoffer_g2c_gift_chop = 2131232307;

    public static int sdm_myoffer_g2c_jump_confirm_bg = 2131232308;

    public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 2131232309;

    public static int sdm_myoffer_g2c_lucky_bag_arrow = 2131232310;

    public static int sdm_myoffer_g2c_lucky_bag_mask = 2131232311;

    public static int sdm_myoffer_g2c_question_dialog_bg = 2131232312;

    public static int sdm_myoffer_g2c_question_dialog_cta_bg = 2131232313;

    public static int sdm_myoffer_g2c_seek_bar_bg = 2131232314;

    public static int sdm_myoffer_g2c_slide_finger = 2131232315;

    public static int sdm_myoffer_g2c_white_line = 2131232316;

    public static int sdm_myoffer_g2c_white_line_2 = 2131232317;

    public static int sdm_myoffer_g2c_white_point = 2131232318;

    public static int sdm_myoffer_half_screen_bg_feedback_normal = 2131232319;

    public static int sdm_myoffer_half_screen_bg_feedback_pressed = 2131232320;

    public static int sdm_myoffer_icon_close_with_border = 2131232321;

    public static int sdm_myoffer_icon_red_packet = 2131232322;

    public static int sdm_myoffer_invalid_button_shape = 2131232323;

    public static int sdm_myoffer_invalid_button_shape_radius_24 = 2131232324;

    public static int sdm_myoffer_left_white_arrow = 2131232325;

    public static int sdm_myoffer_letter_bottom = 2131232326;

    public static int sdm_myoffer_loading = 2131232327;

    public static int sdm_myoffer_mask_half_shadow_bg = 2131232328;

    public static int sdm_myoffer_native_bg_desc = 2131232329;

    public static int sdm_myoffer_open_icon_gold = 2131232330;

    public static int sdm_myoffer_panel_textview_2 = 2131232331;

    public static int sdm_myoffer_panel_textview_banner = 2131232332;

    public static int sdm_myoffer_player_fail = 2131232333;

    public static int sdm_myoffer_player_replay = 2131232334;

    public static int sdm_myoffer_player_resume = 2131232335;

    public static int sdm_myoffer_red_packet_bottom_half = 2131232336;

    public static int sdm_myoffer_red_packet_cta_button = 2131232337;

    public static int sdm_myoffer_red_packet_ec_bottom = 2131232338;

    public static int sdm_myoffer_red_packet_ec_icon = 2131232339;

    /**
     * The six frame fields run in order, so sdm_myoffer_red_packet_frameN holds 2131232339 + N;
     * frame1 is 2131232340 and frame6 is 2131232345.
     */
    public static int sdm_myoffer_red_packet_frame1 = 2131232340;

    public static int sdm_myoffer_red_packet_frame2 = 2131232341;

    public static int sdm_myoffer_red_packet_frame3 = 2131232342;

    public static int sdm_myoffer_red_packet_frame4 = 2131232343;

    public static int sdm_myoffer_red_packet_frame5 = 2131232344;

    public static int sdm_myoffer_red_packet_frame6 = 2131232345;

    public static int sdm_myoffer_red_packet_receive_page_top = 2131232346;

    public static int sdm_myoffer_reward_icon = 2131232347;

    public static int sdm_myoffer_right_arrow = 2131232348;

    public static int sdm_myoffer_rp_second_endcard_bg = 2131232349;

    public static int sdm_myoffer_second_endcard_bg = 2131232350;

    public static int sdm_myoffer_seek_bar_icon = 2131232351;

    public static int sdm_myoffer_shake_icon = 2131232352;

    public static int sdm_myoffer_skip_icon = 2131232353;

    /**
     * The three slide_up_arrow fields hold 2131232354, 2131232355 and 2131232356 for suffixes 1, 2
     * and 3.
     */
    public static int sdm_myoffer_slide_up_arrow_1 = 2131232354;

    public static int sdm_myoffer_slide_up_arrow_2 = 2131232355;

    public static int sdm_myoffer_slide_up_arrow_3 = 2131232356;

    public static int sdm_myoffer_splash_ad_label_bg = 2131232357;

    public static int sdm_myoffer_splash_bg_info = 2131232358;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131232359;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131232360;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131232361;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131232362;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131232363;

    public static int sdm_myoffer_splash_bg_shake_hint_text = 2131232364;

    public static int sdm_myoffer_splash_bg_skip = 2131232365;

    public static int sdm_myoffer_splash_star = 2131232366;

    public static int sdm_myoffer_splash_star_gray = 2131232367;

    public static int sdm_myoffer_video_mute_icon = 2131232368;

    public static int sdm_myoffer_video_mute_icon_s = 2131232369;

    public static int sdm_myoffer_video_mute_v2 = 2131232370;

    public static int sdm_myoffer_video_no_mute_v2 = 2131232371;

    public static int sdm_myoffer_webview_bg_reload_button = 2131232372;

    public static int sdm_myoffer_webview_reload_icon = 2131232373;

    public static int sdm_player_view_placeholder_icon = 2131232374;

    public static int sdm_reward_tips_icon = 2131232375;

    public static int sdm_reward_tips_icon_check = 2131232376;

    /**
     * select_0 and select_1 hold 2131232377 and 2131232378; select_ sorts after sdm_ because 'e'
     * follows 'd'.
     */
    public static int select_0 = 2131232377;

    public static int select_1 = 2131232378;

    /**
     * The 5 selector_ fields hold 2131232379 through 2131232383, with selector_main_radio_n at
     * 2131232379 + n.
     */
    public static int selector_buy_vip_goods_bg = 2131232379;

    public static int selector_main_radio_1 = 2131232380;

    public static int selector_main_radio_2 = 2131232381;

    public static int selector_main_radio_3 = 2131232382;

    public static int selector_main_radio_4 = 2131232383;

    public static int set_wallpaper = 2131232384;

    /**
     * Opens the shape_ run of 36 fields, 2131232385 through 2131232420.
     */
    public static int shape_bg_my = 2131232385;

    public static int shape_border_1dp_corner_24 = 2131232386;

    public static int shape_border_1dp_corner_6 = 2131232387;

    public static int shape_border_1dp_corner_max = 2131232388;

    public static int shape_border_corner_6 = 2131232389;

    public static int shape_border_dash = 2131232390;

    public static int shape_bp = 2131232391;

    public static int shape_buy_vip_button_bg = 2131232392;

    /**
     * Corner sizes sort by character, not by number: the order is 10, 12, 16,
     * 16_include_left_bottom, 20, 4, 6, 8, so shape_corner_4 holds 2131232398, one above
     * shape_corner_20 at 2131232397.
     */
    public static int shape_corner_10 = 2131232393;

    public static int shape_corner_12 = 2131232394;

    public static int shape_corner_16 = 2131232395;

    public static int shape_corner_16_include_left_bottom = 2131232396;

    public static int shape_corner_20 = 2131232397;

    public static int shape_corner_4 = 2131232398;

    public static int shape_corner_6 = 2131232399;

    public static int shape_corner_8 = 2131232400;

    /**
     * The same character ordering applies to the bottom and top corner fields: bottom_20,
     * bottom_32 and bottom_4 take 2131232401 to 2131232403, and top_4 holds 2131232409 after
     * top_30 at 2131232408.
     */
    public static int shape_corner_bottom_20 = 2131232401;

    public static int shape_corner_bottom_32 = 2131232402;

    public static int shape_corner_bottom_4 = 2131232403;

    public static int shape_corner_max = 2131232404;

    public static int shape_corner_top_16 = 2131232405;

    public static int shape_corner_top_20 = 2131232406;

    public static int shape_corner_top_24 = 2131232407;

    public static int shape_corner_top_30 = 2131232408;

    public static int shape_corner_top_4 = 2131232409;

    public static int shape_corner_top_8 = 2131232410;

    public static int shape_et_bg = 2131232411;

    public static int shape_of_purple_bg = 2131232412;

    public static int shape_of_vip_btn_bg = 2131232413;

    public static int shape_sb = 2131232414;

    /**
     * The shape_space_ sizes also sort by character, as 10, 16, 20, 6, 8 at 2131232415 through
     * 2131232419, so the 6 field is 2131232418.
     */
    public static int shape_space_10 = 2131232415;

    public static int shape_space_16 = 2131232416;

    public static int shape_space_20 = 2131232417;

    public static int shape_space_6 = 2131232418;

    public static int shape_space_8 = 2131232419;

    public static int shape_topleft_bottomright_corner_10 = 2131232420;

    /**
     * The four sort_ fields hold az, new, old and za at 2131232421 through 2131232424.
     */
    public static int sort_az = 2131232421;

    public static int sort_new = 2131232422;

    public static int sort_old = 2131232423;

    public static int sort_za = 2131232424;

    public static int splash_bg = 2131232425;

    /**
     * switch_0 and switch_1 hold 2131232426 and 2131232427.
     */
    public static int switch_0 = 2131232426;

    public static int switch_1 = 2131232427;

    /**
     * The 6 tab_ fields come in _0 and _1 pairs for home, mine and wallpaper, at 2131232428
     * through 2131232433.
     */
    public static int tab_home_0 = 2131232428;

    public static int tab_home_1 = 2131232429;

    public static int tab_mine_0 = 2131232430;

    public static int tab_mine_1 = 2131232431;

    public static int tab_wallpaper_0 = 2131232432;

    public static int tab_wallpaper_1 = 2131232433;

    public static int test_level_drawable = 2131232434;

    public static int tooltip_frame_dark = 2131232435;

    public static int tooltip_frame_light = 2131232436;

    /**
     * The 6 tt_ fields hold 2131232437 through 2131232442.
     */
    public static int tt_adl_action_bg = 2131232437;

    public static int tt_adl_action_new_bg = 2131232438;

    public static int tt_adl_download_progress_bar_horizontal = 2131232439;

    public static int tt_adl_download_progress_bar_horizontal_new = 2131232440;

    public static int tt_adl_install_action_bg = 2131232441;

    public static int tt_ugen_rating_star = 2131232442;

    public static int up_img = 2131232443;

    /**
     * The vip_ run has 7 fields, 2131232444 through 2131232450, with vip_ad_1 to vip_ad_4 at
     * 2131232444 to 2131232447.
     */
    public static int vip_ad_1 = 2131232444;

    public static int vip_ad_2 = 2131232445;

    public static int vip_ad_3 = 2131232446;

    public static int vip_ad_4 = 2131232447;

    public static int vip_back = 2131232448;

    public static int vip_bg = 2131232449;

    public static int vip_img_1 = 2131232450;

    /**
     * wall_up (2131232451) sorts before wallpaper_bg because the underscore is lower than 'p'.
     */
    public static int wall_up = 2131232451;

    /**
     * Last field and largest value, 2131232452; it stays 2147483647 - 2131232452 = 16251195 below
     * Integer.MAX_VALUE, so every value in the table is positive and fits in an int.
     */
    public static int wallpaper_bg = 2131232452;
}
