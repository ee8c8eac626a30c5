/*
 * Holds integer resource IDs for drawables, one public static final int per drawable name, which
 * code passes to Android calls that look up a drawable by ID. Most fields are compile-time
 * constants with the value written in the declaration. Ten are blank finals that get their values
 * in the static initializer at the top of the class, which runs once when the class is first
 * initialized. Across the listing the values rise in the same order as the names sort, so each
 * field's value lies between those of its neighbours. The class has no methods, and every field is
 * final, so callers can only read them.
 */
package com.gd.bigfilemanager;

/**
 * Final and with no declared constructor, so it cannot be subclassed. Java still supplies an
 * implicit public no-argument constructor, but every member is static, so no instance is ever
 * needed.
 */
public final class R$drawable {

    static {
        // Each blank final declared below must be assigned exactly once during static
        // initialization, or the class does not compile. These simple assignments may name a field
        // before its declaration because Java allows a forward reference on the left side of an
        // assignment. Since the values are set here and not in the declarations, these ten fields
        // are not constant expressions. They cannot serve as switch case labels or annotation
        // arguments, and other classes read them at run time instead of copying the number in when
        // they are compiled.
        am_icon_selected_bg = 2131165681;
        // Assigned 2131165682, one above am_icon_selected_bg at 2131165681, which matches the
        // order of their names.
        am_icon_selected_yes = 2131165682;
        // The seven ic_bf_ assignments from here to ic_bf_video span 2131165902 to 2131165909 but
        // skip 2131165907. That value belongs to ic_bf_no_big_files, which is declared with an
        // inline value. The two groups share one run of numbers, so renumbering either one can
        // collide with the other.
        ic_bf_apk = 2131165902;
        ic_bf_archive = 2131165903;
        ic_bf_document = 2131165904;
        ic_bf_image = 2131165905;
        ic_bf_music = 2131165906;
        // A switch over the ic_bf_ IDs cannot use this field as a case label, because its value is
        // set here and not in its declaration. An if-else chain that compares against it does
        // compile.
        ic_bf_unknown = 2131165908;
        ic_bf_video = 2131165909;
        // Assigned 2131166856, which places it after spot_mask at 2131166452 and directly before
        // tooltip_frame_dark at 2131166857.
        toolbar_backicon_white_1 = 2131166856;
    }

    /**
     * Inline constants like this one are copied into each class that uses them when that class is
     * compiled. A changed value here reaches that class only after it is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165590;
    public static final int abc_action_bar_item_background_material = 2131165591;
    public static final int abc_btn_borderless_material = 2131165592;
    public static final int abc_btn_check_material = 2131165593;
    /**
     * This field and the next differ only in their numeric suffix and hold consecutive values,
     * 2131165594 and 2131165595. The suffix is part of the name, and each name has its own ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165594;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165595;
    public static final int abc_btn_colored_material = 2131165596;
    public static final int abc_btn_default_mtrl_shape = 2131165597;
    public static final int abc_btn_radio_material = 2131165598;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165599;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165600;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165601;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165602;
    public static final int abc_cab_background_internal_bg = 2131165603;
    public static final int abc_cab_background_top_material = 2131165604;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165605;
    public static final int abc_control_background_material = 2131165606;
    public static final int abc_dialog_material_background = 2131165607;
    public static final int abc_edit_text_material = 2131165608;
    public static final int abc_ic_ab_back_material = 2131165609;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165610;
    public static final int abc_ic_clear_material = 2131165611;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165612;
    public static final int abc_ic_go_search_api_material = 2131165613;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165614;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165615;
    public static final int abc_ic_menu_overflow_material = 2131165616;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165617;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165618;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165619;
    public static final int abc_ic_search_api_material = 2131165620;
    public static final int abc_ic_star_black_16dp = 2131165621;
    public static final int abc_ic_star_black_36dp = 2131165622;
    public static final int abc_ic_star_black_48dp = 2131165623;
    public static final int abc_ic_star_half_black_16dp = 2131165624;
    public static final int abc_ic_star_half_black_36dp = 2131165625;
    public static final int abc_ic_star_half_black_48dp = 2131165626;
    public static final int abc_ic_voice_search_api_material = 2131165627;
    public static final int abc_item_background_holo_dark = 2131165628;
    public static final int abc_item_background_holo_light = 2131165629;
    public static final int abc_list_divider_material = 2131165630;
    public static final int abc_list_divider_mtrl_alpha = 2131165631;
    public static final int abc_list_focused_holo = 2131165632;
    public static final int abc_list_longpressed_holo = 2131165633;
    public static final int abc_list_pressed_holo_dark = 2131165634;
    public static final int abc_list_pressed_holo_light = 2131165635;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165636;
    public static final int abc_list_selector_background_transition_holo_light = 2131165637;
    public static final int abc_list_selector_disabled_holo_dark = 2131165638;
    public static final int abc_list_selector_disabled_holo_light = 2131165639;
    public static final int abc_list_selector_holo_dark = 2131165640;
    public static final int abc_list_selector_holo_light = 2131165641;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165642;
    public static final int abc_popup_background_mtrl_mult = 2131165643;
    public static final int abc_ratingbar_indicator_material = 2131165644;
    public static final int abc_ratingbar_material = 2131165645;
    public static final int abc_ratingbar_small_material = 2131165646;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165647;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165648;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165649;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165650;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165651;
    public static final int abc_seekbar_thumb_material = 2131165652;
    public static final int abc_seekbar_tick_mark_material = 2131165653;
    public static final int abc_seekbar_track_material = 2131165654;
    public static final int abc_spinner_mtrl_am_alpha = 2131165655;
    public static final int abc_spinner_textfield_background_material = 2131165656;
    public static final int abc_switch_thumb_material = 2131165657;
    public static final int abc_switch_track_mtrl_alpha = 2131165658;
    public static final int abc_tab_indicator_material = 2131165659;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165660;
    public static final int abc_text_cursor_material = 2131165661;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165662;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165663;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165664;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165665;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165666;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165667;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165668;
    public static final int abc_textfield_default_mtrl_alpha = 2131165669;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165670;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165671;
    public static final int abc_textfield_search_material = 2131165672;
    /**
     * Last of the abc_ run, which is unbroken from 2131165590 to 2131165673: eighty-four values
     * for eighty-four names. The next declared value, 2131165681, leaves seven numbers in between
     * with no field in this class.
     */
    public static final int abc_vector_test = 2131165673;
    /**
     * Declared without an initializer; its value comes from the static block. Reading it from
     * another class therefore triggers initialization of this class first, which does not happen
     * for the inline constants.
     */
    public static final int am_icon_selected_bg;
    public static final int am_icon_selected_yes;
    /**
     * The two password entries hold 2131165695 and 2131165696, consecutive because their names are
     * adjacent in sort order.
     */
    public static final int avd_hide_password = 2131165695;
    public static final int avd_show_password = 2131165696;
    public static final int bf_ignore_entry = 2131165758;
    public static final int bf_ignore_list_empty = 2131165759;
    public static final int bf_refresh = 2131165760;
    /**
     * The three bg_delete_dialog entries are consecutive from 2131165769. Each button variant is
     * its own field with its own value.
     */
    public static final int bg_delete_dialog = 2131165769;
    public static final int bg_delete_dialog_btn_cancel = 2131165770;
    public static final int bg_delete_dialog_btn_delete = 2131165771;
    /**
     * The identifier must be used exactly as spelled, since Java matches field names character for
     * character.
     */
    public static final int bg_devide_booast = 2131165772;
    public static final int bg_overlay = 2131165783;
    public static final int brvah_sample_footer_loading = 2131165807;
    public static final int brvah_sample_footer_loading_progress = 2131165808;
    public static final int design_bottom_navigation_item_background = 2131165843;
    public static final int design_fab_background = 2131165844;
    public static final int design_ic_visibility = 2131165845;
    public static final int design_ic_visibility_off = 2131165846;
    public static final int design_password_eye = 2131165847;
    public static final int design_snackbar_background = 2131165848;
    /**
     * This field (2131165890) and s_cui_gradient_corner22dap_bg further down (2131166330) are
     * separate fields with different values, despite the shared suffix.
     */
    public static final int gradient_bg = 2131165889;
    public static final int gradient_corner22dap_bg = 2131165890;
    public static final int gradient_cornergold_bg = 2131165891;
    public static final int ic_bf_apk;
    public static final int ic_bf_archive;
    public static final int ic_bf_document;
    public static final int ic_bf_image;
    public static final int ic_bf_music;
    /**
     * The only ic_bf_ entry with an inline value. At 2131165907 it falls between ic_bf_music at
     * 2131165906 and ic_bf_unknown at 2131165908, which are both set in the static block. Unlike
     * its neighbours, it is therefore a constant expression.
     */
    public static final int ic_bf_no_big_files = 2131165907;
    public static final int ic_bf_unknown;
    public static final int ic_bf_video;
    /**
     * At 2131165910 it follows ic_bf_video at 2131165909 with no gap, because "bf" sorts before
     * "big".
     */
    public static final int ic_big_file_back_icon = 2131165910;
    public static final int ic_checkbox_uncheck = 2131165912;
    public static final int ic_keyboard_arrow_left_white_36dp = 2131165960;
    /**
     * Three numbers lie between ic_keyboard_arrow_left_white_36dp at 2131165960 and this entry at
     * 2131165964 with no field in this class. Values are not packed, so a field's value cannot be
     * worked out from its position alone.
     */
    public static final int ic_launcher = 2131165964;
    public static final int ic_mtrl_chip_checked_black = 2131165968;
    public static final int ic_mtrl_chip_checked_circle = 2131165969;
    public static final int ic_mtrl_chip_close_circle = 2131165970;
    public static final int ic_share_black_24dp = 2131166001;
    public static final int icon_close_1 = 2131166022;
    public static final int mask = 2131166129;
    public static final int mtrl_snackbar_background = 2131166149;
    public static final int mtrl_tabs_default_indicator = 2131166150;
    public static final int navigation_empty_icon = 2131166151;
    /**
     * The eleven notification entries run from 2131166174 to 2131166186. No field here holds
     * 2131166182 or 2131166183, so the number of names is smaller than the span of values.
     */
    public static final int notification_action_background = 2131166174;
    public static final int notification_bg = 2131166175;
    public static final int notification_bg_low = 2131166176;
    public static final int notification_bg_low_normal = 2131166177;
    public static final int notification_bg_low_pressed = 2131166178;
    public static final int notification_bg_normal = 2131166179;
    public static final int notification_bg_normal_pressed = 2131166180;
    public static final int notification_icon_background = 2131166181;
    public static final int notification_template_icon_bg = 2131166184;
    public static final int notification_template_icon_low_bg = 2131166185;
    public static final int notification_tile_bg = 2131166186;
    public static final int notify_panel_notification_icon_bg = 2131166196;
    /**
     * The ot_n_ entries form one unbroken run from 2131166200 to 2131166266: sixty-seven values
     * for sixty-seven names.
     */
    public static final int ot_n_common_white_back_arrow = 2131166200;
    public static final int ot_n_corners_danmu = 2131166201;
    public static final int ot_n_corners_danmu_user = 2131166202;
    public static final int ot_n_dialog_bg_save_bg = 2131166203;
    public static final int ot_n_ic_smurfs_change = 2131166204;
    public static final int ot_n_layer_lucky_phone_count_pb = 2131166205;
    public static final int ot_n_lucky_cat_draw_area_bg1 = 2131166206;
    public static final int ot_n_lucky_cat_draw_area_bg2 = 2131166207;
    public static final int ot_n_lucky_cat_draw_area_bg3 = 2131166208;
    public static final int ot_n_lucky_cat_draw_cloud_area_bg_inner = 2131166209;
    public static final int ot_n_lucky_cat_draw_hone_area_bg_inner = 2131166210;
    public static final int ot_n_lucky_cat_draw_hone_area_bg_out = 2131166211;
    public static final int ot_n_lucky_cat_fail_desc_icon = 2131166212;
    public static final int ot_n_lucky_cat_global_danmu_bg = 2131166213;
    public static final int ot_n_lucky_cat_icon_all = 2131166214;
    public static final int ot_n_lucky_cat_icon_mw_all_table = 2131166215;
    public static final int ot_n_lucky_cat_result_fail_icon = 2131166216;
    public static final int ot_n_lucky_cat_result_success_icon = 2131166217;
    public static final int ot_n_lucky_cat_rule_fly_ball = 2131166218;
    public static final int ot_n_lucky_draw_bottom_feed_back_bg = 2131166219;
    public static final int ot_n_lucky_draw_coin_bg = 2131166220;
    public static final int ot_n_lucky_draw_phone_debris = 2131166221;
    public static final int ot_n_lucky_draw_phone_root_bg = 2131166222;
    public static final int ot_n_lucky_draw_phone_rule_title_icon = 2131166223;
    public static final int ot_n_lucky_draw_phone_style_desc_icon = 2131166224;
    public static final int ot_n_lucky_draw_phone_text_desc_icon = 2131166225;
    public static final int ot_n_lucky_gift_dialog_bg = 2131166226;
    public static final int ot_n_lucky_phone_rule_nine_bg = 2131166227;
    public static final int ot_n_lucky_sign_acquire_btn_bg = 2131166228;
    public static final int ot_n_lucky_sign_part_dialog_bg = 2131166229;
    public static final int ot_n_phone_sign_already_sign_ok_icon = 2131166230;
    public static final int ot_n_phone_sign_already_sign_part_icon = 2131166231;
    public static final int ot_n_phone_sign_not_sign_future = 2131166232;
    public static final int ot_n_shape_count_down_root_bg = 2131166233;
    public static final int ot_n_shape_dialog_voice_save_name_root_bg = 2131166234;
    public static final int ot_n_shape_list_pb_acquire_btn = 2131166235;
    public static final int ot_n_shape_list_pb_item_oval = 2131166236;
    public static final int ot_n_shape_list_pb_item_oval_not = 2131166237;
    public static final int ot_n_shape_list_pb_line_btn = 2131166238;
    public static final int ot_n_shape_list_pb_line_btn_not = 2131166239;
    public static final int ot_n_shape_list_pb_not_complete_btn = 2131166240;
    public static final int ot_n_shape_lucky_cat_dialog_again_bg = 2131166241;
    public static final int ot_n_shape_lucky_draw_cat_line = 2131166242;
    public static final int ot_n_shape_lucky_draw_phone_acquire_bg = 2131166243;
    public static final int ot_n_shape_lucky_draw_phone_rule_bg = 2131166244;
    public static final int ot_n_shape_lucky_draw_phone_scroll_bg = 2131166245;
    public static final int ot_n_shape_lucky_draw_phone_scroll_bg_icon = 2131166246;
    public static final int ot_n_shape_lucky_draw_phone_sign_area_bg_icon = 2131166247;
    public static final int ot_n_shape_lucky_draw_phone_table_main_icon = 2131166248;
    public static final int ot_n_shape_lucky_phone_reward_danmu_bg = 2131166249;
    public static final int ot_n_shape_lucky_phone_root_bg = 2131166250;
    public static final int ot_n_shape_lucky_phone_table_part_bg = 2131166251;
    public static final int ot_n_shape_phone_reward_part_btn_bg = 2131166252;
    public static final int ot_n_shape_phone_sign_btn_bg = 2131166253;
    public static final int ot_n_shape_phone_sign_day_bg = 2131166254;
    public static final int ot_n_shape_task_ad_container = 2131166255;
    public static final int ot_n_shape_task_btn_already_complete = 2131166256;
    public static final int ot_n_shape_task_btn_not_acquire = 2131166257;
    public static final int ot_n_shape_task_btn_not_complete = 2131166258;
    public static final int ot_n_shape_task_btndivide_acquire = 2131166259;
    public static final int ot_n_shape_task_top_item_root_bg = 2131166260;
    public static final int ot_n_shape_voice_dialog_tips_sure_bg = 2131166261;
    public static final int ot_n_shape_voice_save_name_cancel_bg = 2131166262;
    public static final int ot_n_voice_common_white_close_icon = 2131166263;
    public static final int ot_n_voice_save_dialog_close_icon = 2131166264;
    public static final int ot_n_watch_viode_tips_icon = 2131166265;
    public static final int ot_n_watch_viode_tips_icon_gray = 2131166266;
    public static final int permission_sdk_usage_bg = 2131166270;
    public static final int permission_sdk_usage_phone = 2131166271;
    /**
     * The double underscore is part of the identifier. Because an underscore sorts before every
     * lowercase letter, this entry at 2131166305 comes ahead of each s_cui_ name with a single
     * underscore.
     */
    public static final int s_cui__cash_way_select = 2131166305;
    /**
     * This field holds 2131166306 and s_cui_circle_dialog_close below holds 2131166314. The names
     * differ by one underscore, so using the wrong one still compiles but yields the other value.
     */
    public static final int s_cui__circle_dialog_close = 2131166306;
    public static final int s_cui__zfb_icon = 2131166307;
    public static final int s_cui_bg_newer_redpacket = 2131166308;
    public static final int s_cui_bg_receive_common_btn_bg = 2131166309;
    public static final int s_cui_bg_receive_double_bg = 2131166310;
    public static final int s_cui_bg_received_money = 2131166311;
    public static final int s_cui_cash_item_root_bg_select = 2131166312;
    public static final int s_cui_cash_item_root_bg_unselect = 2131166313;
    public static final int s_cui_circle_dialog_close = 2131166314;
    public static final int s_cui_daysign_img = 2131166315;
    public static final int s_cui_dayunsign_img = 2131166316;
    public static final int s_cui_dialog_close_img = 2131166317;
    public static final int s_cui_dialog_finish_gold_btn_bg = 2131166318;
    public static final int s_cui_dialog_sign_img = 2131166319;
    public static final int s_cui_dialog_top = 2131166320;
    public static final int s_cui_dialog_topcoin = 2131166321;
    public static final int s_cui_dilaog_video_img = 2131166322;
    public static final int s_cui_earn_dialog_request_loading_close_icon = 2131166323;
    public static final int s_cui_earn_red_bubble_icon = 2131166324;
    public static final int s_cui_earn_sign_dialog_close = 2131166325;
    public static final int s_cui_earn_sign_dialog_double_btn_bg = 2131166326;
    public static final int s_cui_earn_sign_dialog_root_bg = 2131166327;
    public static final int s_cui_gradient_cash_bg = 2131166328;
    public static final int s_cui_gradient_cash_btn_bg = 2131166329;
    public static final int s_cui_gradient_corner22dap_bg = 2131166330;
    public static final int s_cui_green_thumb = 2131166331;
    public static final int s_cui_green_track = 2131166332;
    public static final int s_cui_hongbao_img = 2131166333;
    public static final int s_cui_ic_back_gray = 2131166334;
    public static final int s_cui_ic_back_white = 2131166335;
    public static final int s_cui_ic_redpacket_open = 2131166336;
    public static final int s_cui_ic_watch_video_tip = 2131166337;
    public static final int s_cui_icon_laba = 2131166338;
    public static final int s_cui_n_cash_way_unselect = 2131166339;
    public static final int s_cui_net_earn_wx_icon = 2131166340;
    /**
     * This field (2131166341) and s_cui_shape_circle_adadad (2131166346) are distinct fields with
     * distinct values.
     */
    public static final int s_cui_net_shape_circle_adadad = 2131166341;
    public static final int s_cui_redpacket_bottom_btn = 2131166342;
    public static final int s_cui_redpacket_cash_tip = 2131166343;
    public static final int s_cui_redpacket_close = 2131166344;
    public static final int s_cui_shape_back_dialog_root_bg = 2131166345;
    public static final int s_cui_shape_circle_adadad = 2131166346;
    public static final int s_cui_shape_cot_dn_red_root_bg = 2131166347;
    public static final int s_cui_shape_f9f9f9_10dp = 2131166348;
    /**
     * A different field and value from shape_main_bg, which holds 2131166426 further down.
     */
    public static final int s_cui_shape_main_bg = 2131166349;
    public static final int s_cui_shape_request_loading = 2131166350;
    public static final int s_cui_thumb = 2131166351;
    public static final int s_cui_topred_img = 2131166352;
    public static final int s_cui_topyellow_img = 2131166353;
    public static final int s_cui_track = 2131166354;
    /**
     * After the s_cui_ run ends at 2131166354, the values spread out: 2131166368 here, then
     * 2131166397, 2131166418, 2131166426 and 2131166452.
     */
    public static final int selector_ignore_button_state = 2131166368;
    public static final int shape_bg_permission_guid = 2131166397;
    public static final int shape_file_item = 2131166418;
    public static final int shape_main_bg = 2131166426;
    public static final int spot_mask = 2131166452;
    /**
     * The last of the ten blank finals. Its declaration carries no value, and its 2131166856 comes
     * from the static block, so it cannot be used where Java requires a constant.
     */
    public static final int toolbar_backicon_white_1;
    public static final int tooltip_frame_dark = 2131166857;
    /**
     * Highest value in the class. The static-block value for toolbar_backicon_white_1 sits two
     * below it, so the values still follow the order of the names.
     */
    public static final int tooltip_frame_light = 2131166858;
}
