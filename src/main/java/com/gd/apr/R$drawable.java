/*
 * Maps drawable names to int resource identifiers that Android code passes to lookups such as
 * Resources.getDrawable or ImageView.setImageResource. The class holds only public static final
 * int constants and no methods or mutable state, so no call order applies. Every value begins with
 * 0x7f07, and the values rise strictly in the order the fields are declared, which is also the
 * character order of their names.
 */
package com.gd.apr;

/**
 * Declared final with no constructor, so Java supplies a public no-argument constructor but the
 * class cannot be subclassed; all use goes through the static fields. Each field is a compile-time
 * constant, so javac copies its number into every class that reads it, and changing a value here
 * has no effect on already compiled callers until they are recompiled too.
 */
public final class R$drawable {
  /**
   * In the standard Android identifier layout the top byte 0x7f marks the application package, the
   * next byte 0x07 the resource type shared by all these fields, and the low 16 bits the entry
   * index, so 0x0196 here is entry 406. A value must match the packaged resource table, since
   * lookup is by number alone and a wrong value loads another drawable or throws
   * Resources.NotFoundException.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070196;
  
  /**
   * Neighbouring entries often differ by exactly one, as here where 0x7f070197 follows 0x7f070196,
   * yet the sequence jumps elsewhere, so no code should compute an identifier by adding an offset
   * to another field.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070197;
  
  public static final int abc_btn_borderless_material = 0x7f070198;
  
  public static final int abc_btn_check_material = 0x7f070199;
  
  /**
   * The _000 and _015 entries are separate constants with consecutive values, 0x7f07019a and
   * 0x7f07019b; nothing in this class ties them together as an array or index, so code that
   * chooses between them must name each field explicitly.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07019a;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07019b;
  
  public static final int abc_btn_colored_material = 0x7f07019c;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07019d;
  
  public static final int abc_btn_radio_material = 0x7f07019e;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07019f;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0701a0;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0701a1;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0701a2;
  
  public static final int abc_cab_background_internal_bg = 0x7f0701a3;
  
  public static final int abc_cab_background_top_material = 0x7f0701a4;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0701a5;
  
  public static final int abc_control_background_material = 0x7f0701a6;
  
  public static final int abc_dialog_material_background = 0x7f0701a7;
  
  public static final int abc_edit_text_material = 0x7f0701a8;
  
  public static final int abc_ic_ab_back_material = 0x7f0701a9;
  
  /**
   * These constants can serve directly as switch case labels because they are constant
   * expressions, which also means two fields with the same value would make such a switch fail to
   * compile; because the values rise strictly, all of them are distinct.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0701aa;
  
  public static final int abc_ic_clear_material = 0x7f0701ab;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0701ac;
  
  public static final int abc_ic_go_search_api_material = 0x7f0701ad;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0701ae;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0701af;
  
  public static final int abc_ic_menu_overflow_material = 0x7f0701b0;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0701b1;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0701b2;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0701b3;
  
  public static final int abc_ic_search_api_material = 0x7f0701b4;
  
  /**
   * The star entries at 16dp, 36dp and 48dp hold three distinct values, 0x7f0701b5 through
   * 0x7f0701b7; the size appears only in the name, so a caller choosing by display size has to map
   * sizes to these fields itself.
   */
  public static final int abc_ic_star_black_16dp = 0x7f0701b5;
  
  public static final int abc_ic_star_black_36dp = 0x7f0701b6;
  
  public static final int abc_ic_star_black_48dp = 0x7f0701b7;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f0701b8;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f0701b9;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f0701ba;
  
  public static final int abc_ic_voice_search_api_material = 0x7f0701bb;
  
  public static final int abc_item_background_holo_dark = 0x7f0701bc;
  
  public static final int abc_item_background_holo_light = 0x7f0701bd;
  
  public static final int abc_list_divider_material = 0x7f0701be;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f0701bf;
  
  public static final int abc_list_focused_holo = 0x7f0701c0;
  
  public static final int abc_list_longpressed_holo = 0x7f0701c1;
  
  public static final int abc_list_pressed_holo_dark = 0x7f0701c2;
  
  public static final int abc_list_pressed_holo_light = 0x7f0701c3;
  
  /**
   * Dark and light variants sit in adjacent pairs, for example 0x7f0701c4 and 0x7f0701c5, but the
   * pairing exists only in the names; nothing here links the two, so switching theme means
   * referring to the other field by name.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0701c4;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0701c5;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0701c6;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f0701c7;
  
  public static final int abc_list_selector_holo_dark = 0x7f0701c8;
  
  public static final int abc_list_selector_holo_light = 0x7f0701c9;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0701ca;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f0701cb;
  
  public static final int abc_ratingbar_indicator_material = 0x7f0701cc;
  
  public static final int abc_ratingbar_material = 0x7f0701cd;
  
  public static final int abc_ratingbar_small_material = 0x7f0701ce;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0701cf;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0701d0;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0701d1;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0701d2;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0701d3;
  
  public static final int abc_seekbar_thumb_material = 0x7f0701d4;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f0701d5;
  
  public static final int abc_seekbar_track_material = 0x7f0701d6;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f0701d7;
  
  public static final int abc_spinner_textfield_background_material = 0x7f0701d8;
  
  public static final int abc_switch_thumb_material = 0x7f0701d9;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f0701da;
  
  public static final int abc_tab_indicator_material = 0x7f0701db;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0701dc;
  
  public static final int abc_text_cursor_material = 0x7f0701dd;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0701de;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f0701df;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0701e0;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0701e1;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0701e2;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f0701e3;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0701e4;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0701e5;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0701e6;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0701e7;
  
  public static final int abc_textfield_search_material = 0x7f0701e8;
  
  public static final int abc_vector_test = 0x7f0701e9;
  
  /**
   * The am_ run goes from 0x7f0701ea to 0x7f0701f3 in steps of one, and the next field then jumps
   * to 0x7f0701fc, an example of the uneven steps that rule out arithmetic on identifiers.
   */
  public static final int am_cl_loading = 0x7f0701ea;
  
  public static final int am_download_normal = 0x7f0701eb;
  
  public static final int am_download_press = 0x7f0701ec;
  
  public static final int am_ic_empty_state = 0x7f0701ed;
  
  public static final int am_icon_blue_arror = 0x7f0701ee;
  
  public static final int am_icon_gp = 0x7f0701ef;
  
  public static final int am_icon_grey_arror = 0x7f0701f0;
  
  public static final int am_icon_selected_bg = 0x7f0701f1;
  
  public static final int am_icon_selected_yes = 0x7f0701f2;
  
  public static final int am_icon_uninstall = 0x7f0701f3;
  
  public static final int appmanager_app_uninstall_bottom_bt_bg = 0x7f0701fc;
  
  public static final int appmanager_toolbar_backicon_white_1 = 0x7f0701fd;
  
  public static final int avd_hide_password = 0x7f0701ff;
  
  public static final int avd_show_password = 0x7f070200;
  
  /**
   * The steps widen from here, for example 0x7f070200 to 0x7f070257 for this field, so ordering by
   * value still matches declaration order, but the distance between two values says nothing about
   * how the drawables relate.
   */
  public static final int bg_overlay = 0x7f070257;
  
  public static final int brvah_sample_footer_loading = 0x7f07026f;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f070270;
  
  public static final int design_bottom_navigation_item_background = 0x7f070293;
  
  public static final int design_fab_background = 0x7f070294;
  
  public static final int design_ic_visibility = 0x7f070295;
  
  public static final int design_ic_visibility_off = 0x7f070296;
  
  public static final int design_password_eye = 0x7f070297;
  
  public static final int design_snackbar_background = 0x7f070298;
  
  public static final int dialog_ad = 0x7f070299;
  
  public static final int gradient_corner22dap_bg = 0x7f0702c2;
  
  public static final int ic_big_file_back_icon = 0x7f0702d6;
  
  public static final int ic_keyboard_arrow_left_white_36dp = 0x7f070308;
  
  public static final int ic_language_select_no = 0x7f07030a;
  
  public static final int ic_language_select_yes = 0x7f07030b;
  
  public static final int ic_launcher = 0x7f07030c;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f070310;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f070311;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f070312;
  
  public static final int ic_share_black_24dp = 0x7f070331;
  
  public static final int icon_close_1 = 0x7f070346;
  
  public static final int item_click_bg_selector = 0x7f07038b;
  
  public static final int item_corner_whitle_bg = 0x7f07038c;
  
  public static final int item_info_whitle_bg = 0x7f07038d;
  
  /**
   * Short names such as mask live in the same number space as the prefixed groups: 0x7f0703b1 sits
   * between the item_ entries ending at 0x7f07038d and the mtrl_ entries starting at 0x7f0703c5,
   * in keeping with name order.
   */
  public static final int mask = 0x7f0703b1;
  
  public static final int mtrl_snackbar_background = 0x7f0703c5;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0703c6;
  
  public static final int navigation_empty_icon = 0x7f0703c7;
  
  /**
   * The notification_ entries run from 0x7f0703de to 0x7f0703ea with one jump, from 0x7f0703e5 to
   * 0x7f0703e8; the notify_ entry after them at 0x7f0703f4 still follows name order, because
   * notifi sorts before notify.
   */
  public static final int notification_action_background = 0x7f0703de;
  
  public static final int notification_bg = 0x7f0703df;
  
  public static final int notification_bg_low = 0x7f0703e0;
  
  public static final int notification_bg_low_normal = 0x7f0703e1;
  
  public static final int notification_bg_low_pressed = 0x7f0703e2;
  
  public static final int notification_bg_normal = 0x7f0703e3;
  
  public static final int notification_bg_normal_pressed = 0x7f0703e4;
  
  public static final int notification_icon_background = 0x7f0703e5;
  
  public static final int notification_template_icon_bg = 0x7f0703e8;
  
  public static final int notification_template_icon_low_bg = 0x7f0703e9;
  
  public static final int notification_tile_bg = 0x7f0703ea;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0703f4;
  
  /**
   * The ot_n_ group is a contiguous run from 0x7f0703f8 to 0x7f07043a; each value is a literal
   * rather than being derived from its neighbour, so editing one of them leaves every other field
   * unchanged.
   */
  public static final int ot_n_common_white_back_arrow = 0x7f0703f8;
  
  public static final int ot_n_corners_danmu = 0x7f0703f9;
  
  public static final int ot_n_corners_danmu_user = 0x7f0703fa;
  
  public static final int ot_n_dialog_bg_save_bg = 0x7f0703fb;
  
  public static final int ot_n_ic_smurfs_change = 0x7f0703fc;
  
  public static final int ot_n_layer_lucky_phone_count_pb = 0x7f0703fd;
  
  public static final int ot_n_lucky_cat_draw_area_bg1 = 0x7f0703fe;
  
  public static final int ot_n_lucky_cat_draw_area_bg2 = 0x7f0703ff;
  
  public static final int ot_n_lucky_cat_draw_area_bg3 = 0x7f070400;
  
  public static final int ot_n_lucky_cat_draw_cloud_area_bg_inner = 0x7f070401;
  
  public static final int ot_n_lucky_cat_draw_hone_area_bg_inner = 0x7f070402;
  
  public static final int ot_n_lucky_cat_draw_hone_area_bg_out = 0x7f070403;
  
  public static final int ot_n_lucky_cat_fail_desc_icon = 0x7f070404;
  
  public static final int ot_n_lucky_cat_global_danmu_bg = 0x7f070405;
  
  public static final int ot_n_lucky_cat_icon_all = 0x7f070406;
  
  public static final int ot_n_lucky_cat_icon_mw_all_table = 0x7f070407;
  
  public static final int ot_n_lucky_cat_result_fail_icon = 0x7f070408;
  
  public static final int ot_n_lucky_cat_result_success_icon = 0x7f070409;
  
  public static final int ot_n_lucky_cat_rule_fly_ball = 0x7f07040a;
  
  public static final int ot_n_lucky_draw_bottom_feed_back_bg = 0x7f07040b;
  
  public static final int ot_n_lucky_draw_coin_bg = 0x7f07040c;
  
  public static final int ot_n_lucky_draw_phone_debris = 0x7f07040d;
  
  public static final int ot_n_lucky_draw_phone_root_bg = 0x7f07040e;
  
  public static final int ot_n_lucky_draw_phone_rule_title_icon = 0x7f07040f;
  
  public static final int ot_n_lucky_draw_phone_style_desc_icon = 0x7f070410;
  
  public static final int ot_n_lucky_draw_phone_text_desc_icon = 0x7f070411;
  
  public static final int ot_n_lucky_gift_dialog_bg = 0x7f070412;
  
  public static final int ot_n_lucky_phone_rule_nine_bg = 0x7f070413;
  
  public static final int ot_n_lucky_sign_acquire_btn_bg = 0x7f070414;
  
  public static final int ot_n_lucky_sign_part_dialog_bg = 0x7f070415;
  
  public static final int ot_n_phone_sign_already_sign_ok_icon = 0x7f070416;
  
  public static final int ot_n_phone_sign_already_sign_part_icon = 0x7f070417;
  
  public static final int ot_n_phone_sign_not_sign_future = 0x7f070418;
  
  public static final int ot_n_shape_count_down_root_bg = 0x7f070419;
  
  public static final int ot_n_shape_dialog_voice_save_name_root_bg = 0x7f07041a;
  
  public static final int ot_n_shape_list_pb_acquire_btn = 0x7f07041b;
  
  public static final int ot_n_shape_list_pb_item_oval = 0x7f07041c;
  
  public static final int ot_n_shape_list_pb_item_oval_not = 0x7f07041d;
  
  public static final int ot_n_shape_list_pb_line_btn = 0x7f07041e;
  
  public static final int ot_n_shape_list_pb_line_btn_not = 0x7f07041f;
  
  public static final int ot_n_shape_list_pb_not_complete_btn = 0x7f070420;
  
  public static final int ot_n_shape_lucky_cat_dialog_again_bg = 0x7f070421;
  
  public static final int ot_n_shape_lucky_draw_cat_line = 0x7f070422;
  
  public static final int ot_n_shape_lucky_draw_phone_acquire_bg = 0x7f070423;
  
  public static final int ot_n_shape_lucky_draw_phone_rule_bg = 0x7f070424;
  
  public static final int ot_n_shape_lucky_draw_phone_scroll_bg = 0x7f070425;
  
  public static final int ot_n_shape_lucky_draw_phone_scroll_bg_icon = 0x7f070426;
  
  public static final int ot_n_shape_lucky_draw_phone_sign_area_bg_icon = 0x7f070427;
  
  public static final int ot_n_shape_lucky_draw_phone_table_main_icon = 0x7f070428;
  
  public static final int ot_n_shape_lucky_phone_reward_danmu_bg = 0x7f070429;
  
  public static final int ot_n_shape_lucky_phone_root_bg = 0x7f07042a;
  
  public static final int ot_n_shape_lucky_phone_table_part_bg = 0x7f07042b;
  
  public static final int ot_n_shape_phone_reward_part_btn_bg = 0x7f07042c;
  
  public static final int ot_n_shape_phone_sign_btn_bg = 0x7f07042d;
  
  public static final int ot_n_shape_phone_sign_day_bg = 0x7f07042e;
  
  public static final int ot_n_shape_task_ad_container = 0x7f07042f;
  
  public static final int ot_n_shape_task_btn_already_complete = 0x7f070430;
  
  public static final int ot_n_shape_task_btn_not_acquire = 0x7f070431;
  
  public static final int ot_n_shape_task_btn_not_complete = 0x7f070432;
  
  public static final int ot_n_shape_task_btndivide_acquire = 0x7f070433;
  
  public static final int ot_n_shape_task_top_item_root_bg = 0x7f070434;
  
  public static final int ot_n_shape_voice_dialog_tips_sure_bg = 0x7f070435;
  
  public static final int ot_n_shape_voice_save_name_cancel_bg = 0x7f070436;
  
  public static final int ot_n_voice_common_white_close_icon = 0x7f070437;
  
  public static final int ot_n_voice_save_dialog_close_icon = 0x7f070438;
  
  public static final int ot_n_watch_viode_tips_icon = 0x7f070439;
  
  public static final int ot_n_watch_viode_tips_icon_gray = 0x7f07043a;
  
  public static final int permission_sdk_usage_bg = 0x7f07043e;
  
  public static final int permission_sdk_usage_phone = 0x7f07043f;
  
  /**
   * s_cui__circle_dialog_close at 0x7f070462 and s_cui_circle_dialog_close at 0x7f07046a differ
   * only by a doubled underscore yet are distinct constants with different values, so miscounting
   * the underscores compiles without error and selects the other drawable.
   */
  public static final int s_cui__cash_way_select = 0x7f070461;
  
  public static final int s_cui__circle_dialog_close = 0x7f070462;
  
  public static final int s_cui__zfb_icon = 0x7f070463;
  
  public static final int s_cui_bg_newer_redpacket = 0x7f070464;
  
  public static final int s_cui_bg_receive_common_btn_bg = 0x7f070465;
  
  public static final int s_cui_bg_receive_double_bg = 0x7f070466;
  
  public static final int s_cui_bg_received_money = 0x7f070467;
  
  public static final int s_cui_cash_item_root_bg_select = 0x7f070468;
  
  public static final int s_cui_cash_item_root_bg_unselect = 0x7f070469;
  
  public static final int s_cui_circle_dialog_close = 0x7f07046a;
  
  public static final int s_cui_daysign_img = 0x7f07046b;
  
  public static final int s_cui_dayunsign_img = 0x7f07046c;
  
  public static final int s_cui_dialog_close_img = 0x7f07046d;
  
  public static final int s_cui_dialog_finish_gold_btn_bg = 0x7f07046e;
  
  public static final int s_cui_dialog_sign_img = 0x7f07046f;
  
  public static final int s_cui_dialog_top = 0x7f070470;
  
  public static final int s_cui_dialog_topcoin = 0x7f070471;
  
  public static final int s_cui_dilaog_video_img = 0x7f070472;
  
  public static final int s_cui_earn_dialog_request_loading_close_icon = 0x7f070473;
  
  public static final int s_cui_earn_red_bubble_icon = 0x7f070474;
  
  public static final int s_cui_earn_sign_dialog_close = 0x7f070475;
  
  public static final int s_cui_earn_sign_dialog_double_btn_bg = 0x7f070476;
  
  public static final int s_cui_earn_sign_dialog_root_bg = 0x7f070477;
  
  public static final int s_cui_gradient_cash_bg = 0x7f070478;
  
  public static final int s_cui_gradient_cash_btn_bg = 0x7f070479;
  
  public static final int s_cui_gradient_corner22dap_bg = 0x7f07047a;
  
  public static final int s_cui_green_thumb = 0x7f07047b;
  
  public static final int s_cui_green_track = 0x7f07047c;
  
  public static final int s_cui_hongbao_img = 0x7f07047d;
  
  public static final int s_cui_ic_back_gray = 0x7f07047e;
  
  public static final int s_cui_ic_back_white = 0x7f07047f;
  
  public static final int s_cui_ic_redpacket_open = 0x7f070480;
  
  public static final int s_cui_ic_watch_video_tip = 0x7f070481;
  
  public static final int s_cui_icon_laba = 0x7f070482;
  
  /**
   * s_cui_n_cash_way_unselect at 0x7f070483 sorts after s_cui_icon_laba and before
   * s_cui_net_earn_wx_icon because an underscore ranks below lowercase letters, which is why it
   * sits here and not beside s_cui__cash_way_select near the top of the group.
   */
  public static final int s_cui_n_cash_way_unselect = 0x7f070483;
  
  public static final int s_cui_net_earn_wx_icon = 0x7f070484;
  
  public static final int s_cui_net_shape_circle_adadad = 0x7f070485;
  
  public static final int s_cui_redpacket_bottom_btn = 0x7f070486;
  
  public static final int s_cui_redpacket_cash_tip = 0x7f070487;
  
  public static final int s_cui_redpacket_close = 0x7f070488;
  
  public static final int s_cui_shape_back_dialog_root_bg = 0x7f070489;
  
  public static final int s_cui_shape_circle_adadad = 0x7f07048a;
  
  public static final int s_cui_shape_cot_dn_red_root_bg = 0x7f07048b;
  
  public static final int s_cui_shape_f9f9f9_10dp = 0x7f07048c;
  
  public static final int s_cui_shape_main_bg = 0x7f07048d;
  
  public static final int s_cui_shape_request_loading = 0x7f07048e;
  
  public static final int s_cui_thumb = 0x7f07048f;
  
  public static final int s_cui_topred_img = 0x7f070490;
  
  public static final int s_cui_topyellow_img = 0x7f070491;
  
  public static final int s_cui_track = 0x7f070492;
  
  /**
   * After the s_cui group the values rise in larger, irregular steps, 0x7f07049f, 0x7f0704bd,
   * 0x7f0704da, 0x7f0704eb and 0x7f0704f4, so mapping an identifier back to its name cannot index
   * an array by offset and needs a map or a search.
   */
  public static final int selector_gp_download = 0x7f07049f;
  
  public static final int shape_bg_permission_guid = 0x7f0704bd;
  
  public static final int shape_main_bg = 0x7f0704da;
  
  public static final int shape_sort_view_bg = 0x7f0704eb;
  
  public static final int spot_mask = 0x7f0704f4;
  
  /**
   * tooltip_frame_light at 0x7f07068a, just below, is the largest value in the class and
   * abc_ab_share_pack_mtrl_alpha at 0x7f070196 the smallest, so any range check meant to accept
   * all these identifiers needs bounds at or beyond those two numbers.
   */
  public static final int tooltip_frame_dark = 0x7f070689;
  
  public static final int tooltip_frame_light = 0x7f07068a;
}
