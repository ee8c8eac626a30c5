/*
 * Holds a fixed table of named int identifiers for drawable images and shapes, grouped by name
 * prefix and mostly sorted by ascending value. Nothing here computes anything. Most fields get a
 * literal at declaration, and a smaller set is declared blank and filled in by the static
 * initializer at the end. Any caller reads these fields by name, so each name maps to exactly one
 * value. The two kinds of field differ only in when that value becomes fixed: at compile time for
 * the literal ones, and at class initialization for the blank ones.
 */
package com.gd.coin;

/**
 * Has only static fields, so no instance carries state. Being final, it cannot be subclassed to
 * add or shadow entries. The dollar sign is an ordinary character in a Java identifier, so the
 * class is referenced by exactly this name.
 */
public final class R$drawable {
    /**
     * Each field with an initializer like this one is a compile-time constant, so javac copies the
     * number into every class that uses it. If a value here changes, those classes keep the old
     * number until they are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165590;
    public static final int abc_action_bar_item_background_material = 2131165591;
    public static final int abc_btn_borderless_material = 2131165592;
    public static final int abc_btn_check_material = 2131165593;
    /**
     * The 000 and 015 pair, like the 00001 and 00012 pair below, are distinct entries one apart in
     * value (2131165594 and 2131165595). Each name must be used exactly, because none is an alias
     * for another.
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
     * Last of the abc_ run. The next field jumps from 2131165673 to 2131165807, a gap of 134, so
     * the values in between have no name in this class and cannot be assumed to follow on.
     */
    public static final int abc_vector_test = 2131165673;
    /**
     * Begins a short run of two values, 2131165807 and 2131165808, before the next jump of 366 to
     * 2131166174 on notification_action_background.
     */
    public static final int brvah_sample_footer_loading = 2131165807;
    public static final int brvah_sample_footer_loading_progress = 2131165808;
    /**
     * The notification_ entries step by one from 2131166174 to 2131166181. They then skip
     * 2131166182 and 2131166183 before notification_template_icon_bg, so counting on from a
     * neighbour does not reliably give a field's value.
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
     * From here the ot_n_ block mixes the two field kinds. This one is a constant, while the next
     * two are blank finals whose values, 2131166201 and 2131166202, arrive in the static block and
     * keep the run unbroken up to 2131166203 on ot_n_dialog_bg_save_bg.
     */
    public static final int ot_n_common_white_back_arrow = 2131166200;
    /**
     * Declared final with no initializer, so Java requires the static block to assign it exactly
     * once. Reading it from another class is a field access at run time, which first triggers
     * initialization of this class, rather than an inlined number.
     */
    public static final int ot_n_corners_danmu;
    public static final int ot_n_corners_danmu_user;
    public static final int ot_n_dialog_bg_save_bg = 2131166203;
    public static final int ot_n_ic_smurfs_change;
    /**
     * Its value 2131166205 sits between the blank ot_n_ic_smurfs_change (2131166204) and the three
     * blank draw_area fields (2131166206 to 2131166208). Declaration order and value order
     * therefore agree in this stretch.
     */
    public static final int ot_n_layer_lucky_phone_count_pb = 2131166205;
    public static final int ot_n_lucky_cat_draw_area_bg1;
    public static final int ot_n_lucky_cat_draw_area_bg2;
    public static final int ot_n_lucky_cat_draw_area_bg3;
    public static final int ot_n_lucky_cat_draw_cloud_area_bg_inner = 2131166209;
    public static final int ot_n_lucky_cat_draw_hone_area_bg_inner = 2131166210;
    public static final int ot_n_lucky_cat_draw_hone_area_bg_out = 2131166211;
    public static final int ot_n_lucky_cat_fail_desc_icon = 2131166212;
    /**
     * Blank final that receives 2131166213 in the static block. That fills the slot between
     * ot_n_lucky_cat_fail_desc_icon (2131166212) and ot_n_lucky_cat_icon_all (2131166214).
     */
    public static final int ot_n_lucky_cat_global_danmu_bg;
    public static final int ot_n_lucky_cat_icon_all = 2131166214;
    public static final int ot_n_lucky_cat_icon_mw_all_table;
    public static final int ot_n_lucky_cat_result_fail_icon = 2131166216;
    public static final int ot_n_lucky_cat_result_success_icon = 2131166217;
    public static final int ot_n_lucky_cat_rule_fly_ball = 2131166218;
    public static final int ot_n_lucky_draw_bottom_feed_back_bg = 2131166219;
    public static final int ot_n_lucky_draw_coin_bg = 2131166220;
    public static final int ot_n_lucky_draw_phone_debris;
    public static final int ot_n_lucky_draw_phone_root_bg = 2131166222;
    public static final int ot_n_lucky_draw_phone_rule_title_icon = 2131166223;
    public static final int ot_n_lucky_draw_phone_style_desc_icon = 2131166224;
    public static final int ot_n_lucky_draw_phone_text_desc_icon = 2131166225;
    public static final int ot_n_lucky_gift_dialog_bg = 2131166226;
    public static final int ot_n_lucky_phone_rule_nine_bg = 2131166227;
    public static final int ot_n_lucky_sign_acquire_btn_bg = 2131166228;
    public static final int ot_n_lucky_sign_part_dialog_bg = 2131166229;
    /**
     * All three phone_sign fields are blank finals. They take 2131166230, 2131166231 and
     * 2131166232 in the static block, in the same order as declared here.
     */
    public static final int ot_n_phone_sign_already_sign_ok_icon;
    public static final int ot_n_phone_sign_already_sign_part_icon;
    public static final int ot_n_phone_sign_not_sign_future;
    public static final int ot_n_shape_count_down_root_bg = 2131166233;
    public static final int ot_n_shape_dialog_voice_save_name_root_bg = 2131166234;
    /**
     * Six consecutive blank finals, assigned 2131166235 through 2131166240 in the static block.
     * The constant on the next declared field, 2131166241, continues directly after the last of
     * them.
     */
    public static final int ot_n_shape_list_pb_acquire_btn;
    public static final int ot_n_shape_list_pb_item_oval;
    public static final int ot_n_shape_list_pb_item_oval_not;
    public static final int ot_n_shape_list_pb_line_btn;
    public static final int ot_n_shape_list_pb_line_btn_not;
    public static final int ot_n_shape_list_pb_not_complete_btn;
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
    /**
     * Four blank finals taking 2131166256 to 2131166259. Because they are not compile-time
     * constants, they cannot be used as case labels in a switch statement, unlike literal fields
     * such as ot_n_shape_task_ad_container.
     */
    public static final int ot_n_shape_task_btn_already_complete;
    public static final int ot_n_shape_task_btn_not_acquire;
    public static final int ot_n_shape_task_btn_not_complete;
    public static final int ot_n_shape_task_btndivide_acquire;
    public static final int ot_n_shape_task_top_item_root_bg = 2131166260;
    public static final int ot_n_shape_voice_dialog_tips_sure_bg = 2131166261;
    public static final int ot_n_shape_voice_save_name_cancel_bg = 2131166262;
    public static final int ot_n_voice_common_white_close_icon = 2131166263;
    public static final int ot_n_voice_save_dialog_close_icon = 2131166264;
    public static final int ot_n_watch_viode_tips_icon = 2131166265;
    public static final int ot_n_watch_viode_tips_icon_gray = 2131166266;
    /**
     * Blank final assigned 2131166305 in the static block, one below s_cui__circle_dialog_close
     * (2131166306). It opens the s_cui_ range by value, even though its assignment comes last
     * among the static block's s_cui_ writes before the final pair.
     */
    public static final int s_cui__cash_way_select;
    public static final int s_cui__circle_dialog_close = 2131166306;
    public static final int s_cui__zfb_icon = 2131166307;
    public static final int s_cui_bg_newer_redpacket = 2131166308;
    public static final int s_cui_bg_receive_common_btn_bg = 2131166309;
    public static final int s_cui_bg_receive_double_bg = 2131166310;
    public static final int s_cui_bg_received_money = 2131166311;
    /**
     * The two cash_item_root_bg fields get adjacent values, 2131166312 and 2131166313, in their
     * declaration order. They sit just below s_cui_circle_dialog_close at 2131166314.
     */
    public static final int s_cui_cash_item_root_bg_select;
    public static final int s_cui_cash_item_root_bg_unselect;
    /**
     * Differs from s_cui__circle_dialog_close above only by one underscore, and holds a different
     * value: 2131166314 against 2131166306. The two are separate entries, and swapping one name
     * for the other selects a different drawable.
     */
    public static final int s_cui_circle_dialog_close = 2131166314;
    /**
     * Declared before s_cui_dayunsign_img, yet its value 2131166315 is the lower of the pair. The
     * static block assigns the two in the opposite order, which has no effect because each
     * assignment is an independent literal.
     */
    public static final int s_cui_daysign_img;
    public static final int s_cui_dayunsign_img;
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
    /**
     * Blank final given 2131166339 in the static block, slotting between s_cui_icon_laba
     * (2131166338) and s_cui_net_earn_wx_icon (2131166340).
     */
    public static final int s_cui_n_cash_way_unselect;
    public static final int s_cui_net_earn_wx_icon = 2131166340;
    public static final int s_cui_net_shape_circle_adadad = 2131166341;
    public static final int s_cui_redpacket_bottom_btn = 2131166342;
    public static final int s_cui_redpacket_cash_tip = 2131166343;
    public static final int s_cui_redpacket_close = 2131166344;
    public static final int s_cui_shape_back_dialog_root_bg = 2131166345;
    public static final int s_cui_shape_circle_adadad = 2131166346;
    public static final int s_cui_shape_cot_dn_red_root_bg = 2131166347;
    public static final int s_cui_shape_f9f9f9_10dp = 2131166348;
    public static final int s_cui_shape_main_bg = 2131166349;
    public static final int s_cui_shape_request_loading = 2131166350;
    public static final int s_cui_thumb = 2131166351;
    public static final int s_cui_topred_img = 2131166352;
    public static final int s_cui_topyellow_img = 2131166353;
    public static final int s_cui_track = 2131166354;
    /**
     * The tooltip_ entries jump to 2131166857 after s_cui_track at 2131166354, a gap of 503, then
     * step by one to 2131166858.
     */
    public static final int tooltip_frame_dark = 2131166857;
    public static final int tooltip_frame_light = 2131166858;

    static {
        // Runs once, when the class is first initialized, before any blank field can be read from
        // outside. Each blank final above is assigned here exactly once, and omitting or repeating
        // an assignment stops the class from compiling. Statement order only decides the sequence
        // of writes, and since every right-hand side is a literal, reordering them changes no
        // value.
        ot_n_corners_danmu = 2131166201;
        ot_n_corners_danmu_user = 2131166202;
        ot_n_ic_smurfs_change = 2131166204;
        ot_n_lucky_cat_draw_area_bg1 = 2131166206;
        ot_n_lucky_cat_draw_area_bg2 = 2131166207;
        ot_n_lucky_cat_draw_area_bg3 = 2131166208;
        ot_n_lucky_cat_global_danmu_bg = 2131166213;
        ot_n_lucky_cat_icon_mw_all_table = 2131166215;
        ot_n_lucky_draw_phone_debris = 2131166221;
        ot_n_phone_sign_already_sign_ok_icon = 2131166230;
        ot_n_phone_sign_already_sign_part_icon = 2131166231;
        ot_n_phone_sign_not_sign_future = 2131166232;
        // These six writes follow declaration order and step by one, so
        // ot_n_shape_list_pb_acquire_btn at 2131166235 comes directly after the constant
        // ot_n_shape_dialog_voice_save_name_root_bg at 2131166234.
        ot_n_shape_list_pb_acquire_btn = 2131166235;
        ot_n_shape_list_pb_item_oval = 2131166236;
        ot_n_shape_list_pb_item_oval_not = 2131166237;
        ot_n_shape_list_pb_line_btn = 2131166238;
        ot_n_shape_list_pb_line_btn_not = 2131166239;
        ot_n_shape_list_pb_not_complete_btn = 2131166240;
        // The task button group continues from ot_n_shape_task_ad_container (2131166255) and ends
        // one below ot_n_shape_task_top_item_root_bg (2131166260).
        ot_n_shape_task_btn_already_complete = 2131166256;
        ot_n_shape_task_btn_not_acquire = 2131166257;
        ot_n_shape_task_btn_not_complete = 2131166258;
        ot_n_shape_task_btndivide_acquire = 2131166259;
        s_cui_cash_item_root_bg_select = 2131166312;
        s_cui_cash_item_root_bg_unselect = 2131166313;
        // Assigned before s_cui__cash_way_select even though its value is 34 higher, since
        // 2131166339 minus 2131166305 is 34. The two names are not adjacent by value.
        s_cui_n_cash_way_unselect = 2131166339;
        s_cui__cash_way_select = 2131166305;

        // The blank line above sets off this last pair. As with the rest of the block, their order
        // here is free, because both are plain literal writes to distinct fields.
        s_cui_dayunsign_img = 2131166316;
        s_cui_daysign_img = 2131166315;
    }
}
