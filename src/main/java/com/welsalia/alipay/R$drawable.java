/*
 * Maps drawable names to the int identifiers that the Android resource system uses to find those
 * drawables at run time. The class holds only public static final int fields, with no methods and
 * no mutable state, so there is no call order to keep and nothing shared to guard. Every value has
 * 0x7f08 as its top sixteen bits and differs only in the low sixteen, the entry index. Reading
 * down the list, the values climb in step with the alphabetical order of the names, so no two
 * fields share a value. Each field is a compile-time constant, so Java copies its value into any
 * class that reads it, and a changed value reaches those classes only when they are recompiled.
 */
package com.welsalia.alipay;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry no state, so fields are read through the class
 * name. The dollar sign is an ordinary identifier character, and other code must name the class
 * exactly as R$drawable.
 */
public final class R$drawable {
  /**
   * Worked split of this value: 0x7f08009c has package byte 0x7f, type byte 0x08 and entry index
   * 0x009c, which is 156. As a signed int it is 2131230876. It is positive because the top byte
   * 0x7f is below 0x80, and it is well away from zero, the value Android treats as no resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08009c;

  public static final int abc_action_bar_item_background_material = 0x7f08009d;

  public static final int abc_btn_borderless_material = 0x7f08009e;

  public static final int abc_btn_check_material = 0x7f08009f;

  public static final int abc_btn_check_material_anim = 0x7f0800a0;

  /**
   * The suffixes 000 and 015 compare character by character, and '0' sorts before '1'. That places
   * this name at index 0xa1, 161, directly before its sibling at 0xa2, 162. The digits are part of
   * the identifier only and carry no number that code can read back.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a1;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a2;

  public static final int abc_btn_colored_material = 0x7f0800a3;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800a4;

  public static final int abc_btn_radio_material = 0x7f0800a5;

  public static final int abc_btn_radio_material_anim = 0x7f0800a6;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a7;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a8;

  /**
   * A field like this is the argument that platform calls such as Context.getDrawable(int) or
   * ImageView.setImageResource(int) expect. The int holds no image data, only the key the resource
   * table resolves against the device's current configuration.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800a9;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800aa;

  public static final int abc_cab_background_internal_bg = 0x7f0800ab;

  public static final int abc_cab_background_top_material = 0x7f0800ac;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ad;

  public static final int abc_control_background_material = 0x7f0800ae;

  public static final int abc_dialog_material_background = 0x7f0800af;

  public static final int abc_edit_text_material = 0x7f0800b0;

  public static final int abc_ic_ab_back_material = 0x7f0800b1;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b2;

  public static final int abc_ic_clear_material = 0x7f0800b3;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b4;

  public static final int abc_ic_go_search_api_material = 0x7f0800b5;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b6;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b7;

  public static final int abc_ic_menu_overflow_material = 0x7f0800b8;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800b9;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ba;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800bb;

  public static final int abc_ic_search_api_material = 0x7f0800bc;

  public static final int abc_ic_voice_search_api_material = 0x7f0800bd;

  public static final int abc_item_background_holo_dark = 0x7f0800be;

  public static final int abc_item_background_holo_light = 0x7f0800bf;

  /**
   * The field is a bare int, so the compiler cannot stop it being passed where a layout or string
   * identifier is wanted. Such a mix-up compiles, and it only shows at run time, as an exception
   * or a wrong result from the lookup.
   */
  public static final int abc_list_divider_material = 0x7f0800c0;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800c1;

  public static final int abc_list_focused_holo = 0x7f0800c2;

  public static final int abc_list_longpressed_holo = 0x7f0800c3;

  public static final int abc_list_pressed_holo_dark = 0x7f0800c4;

  public static final int abc_list_pressed_holo_light = 0x7f0800c5;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c6;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c7;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c8;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800c9;

  public static final int abc_list_selector_holo_dark = 0x7f0800ca;

  public static final int abc_list_selector_holo_light = 0x7f0800cb;

  /**
   * As a constant variable, this field, like the others here, may serve as a case label in a
   * switch on an int. No two values repeat, so a switch that lists several of them never hits the
   * duplicate-label compile error.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cc;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800cd;

  public static final int abc_ratingbar_indicator_material = 0x7f0800ce;

  public static final int abc_ratingbar_material = 0x7f0800cf;

  public static final int abc_ratingbar_small_material = 0x7f0800d0;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d1;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d2;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d3;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d4;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d5;

  public static final int abc_seekbar_thumb_material = 0x7f0800d6;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800d7;

  public static final int abc_seekbar_track_material = 0x7f0800d8;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800d9;

  public static final int abc_spinner_textfield_background_material = 0x7f0800da;

  public static final int abc_star_black_48dp = 0x7f0800db;

  public static final int abc_star_half_black_48dp = 0x7f0800dc;

  public static final int abc_switch_thumb_material = 0x7f0800dd;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800de;

  public static final int abc_tab_indicator_material = 0x7f0800df;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e0;

  public static final int abc_text_cursor_material = 0x7f0800e1;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800e2;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e3;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800e4;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e5;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e6;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e7;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e8;

  public static final int abc_textfield_search_material = 0x7f0800e9;

  /**
   * This is the last of the abc_ names. Its index 0xea, 234, minus the first one's 0x9c, 156,
   * gives 78. The 79 abc_ names therefore fill 0x9c through 0xea with no index skipped.
   */
  public static final int abc_vector_test = 0x7f0800ea;

  /**
   * The index continues straight on from 0xea to 0xeb, 235. This name follows the abc_ block
   * because 'h' sorts after 'b' in the second character.
   */
  public static final int ahzy_arrow_right = 0x7f0800eb;

  /**
   * The index jumps from 0xeb, 235, to 0xff, 255, a step of 20 rather than 1. Code must never
   * derive one identifier by adding an offset to another; each value has to be read from its own
   * field.
   */
  public static final int anythink_browser_close_icon = 0x7f0800ff;

  public static final int anythink_browser_left_icon = 0x7f080100;

  public static final int anythink_browser_refresh_icon = 0x7f080101;

  public static final int anythink_browser_right_icon = 0x7f080102;

  public static final int anythink_browser_unleft_icon = 0x7f080103;

  public static final int anythink_browser_unright_icon = 0x7f080104;

  public static final int anythink_confirm_dialog_btn_cta = 0x7f080105;

  public static final int anythink_core_blue_corner_button_bg = 0x7f080106;

  public static final int anythink_core_icon_close = 0x7f080107;

  public static final int anythink_core_loading = 0x7f080108;

  public static final int anythink_core_warn_icon = 0x7f080109;

  public static final int anythink_interstitial_loading_default = 0x7f08010a;

  public static final int anythink_myoffer_ad_logo = 0x7f08010b;

  public static final int anythink_myoffer_ad_logo_default = 0x7f08010c;

  public static final int anythink_myoffer_arrow_up = 0x7f08010d;

  public static final int anythink_myoffer_banner_close = 0x7f08010e;

  public static final int anythink_myoffer_base_close_icon = 0x7f08010f;

  /**
   * This value, 0x111, comes two steps after 0x10f rather than one. Even names that sit next to
   * each other alphabetically are not guaranteed to be adjacent integers.
   */
  public static final int anythink_myoffer_bg_banner = 0x7f080111;

  public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f080112;

  public static final int anythink_myoffer_bg_banner_native = 0x7f080113;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f080114;

  public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f080115;

  public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f080116;

  public static final int anythink_myoffer_bg_btn_player_action_36 = 0x7f080117;

  public static final int anythink_myoffer_bg_button_round_border_white = 0x7f080118;

  public static final int anythink_myoffer_bg_circle_white = 0x7f080119;

  public static final int anythink_myoffer_bg_feedback_button = 0x7f08011a;

  public static final int anythink_myoffer_bg_feedback_dialog = 0x7f08011b;

  public static final int anythink_myoffer_bg_feedback_submit = 0x7f08011c;

  public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f08011d;

  public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f08011e;

  public static final int anythink_myoffer_bg_feedback_textview = 0x7f08011f;

  public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f080120;

  public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f080121;

  public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f080122;

  public static final int anythink_myoffer_bg_shake_border_thumb = 0x7f080123;

  public static final int anythink_myoffer_bg_single_pic_splash_shake = 0x7f080124;

  public static final int anythink_myoffer_bg_white_radius_14 = 0x7f080125;

  public static final int anythink_myoffer_close_icon = 0x7f080126;

  public static final int anythink_myoffer_dash_white_line = 0x7f080127;

  public static final int anythink_myoffer_feedback_dialog_close = 0x7f080128;

  public static final int anythink_myoffer_feedback_icon = 0x7f080129;

  public static final int anythink_myoffer_g2c_fullori_bg = 0x7f08012a;

  public static final int anythink_myoffer_g2c_fullori_corner_bg = 0x7f08012b;

  public static final int anythink_myoffer_g2c_fullori_finger = 0x7f08012c;

  public static final int anythink_myoffer_g2c_gesture_bg = 0x7f08012d;

  public static final int anythink_myoffer_g2c_jump_confirm_bg = 0x7f08012e;

  public static final int anythink_myoffer_g2c_jump_confirm_cta_bg = 0x7f08012f;

  public static final int anythink_myoffer_g2c_question_dialog_bg = 0x7f080130;

  public static final int anythink_myoffer_g2c_question_dialog_cta_bg = 0x7f080131;

  public static final int anythink_myoffer_g2c_seek_bar_bg = 0x7f080132;

  public static final int anythink_myoffer_g2c_slide_finger = 0x7f080133;

  public static final int anythink_myoffer_guide_to_click_finger = 0x7f080134;

  public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f080135;

  public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f080136;

  public static final int anythink_myoffer_icon_red_packet = 0x7f080137;

  public static final int anythink_myoffer_invalid_button_shape = 0x7f080138;

  public static final int anythink_myoffer_invalid_button_shape_radius_24 = 0x7f080139;

  public static final int anythink_myoffer_left_white_arrow = 0x7f08013a;

  public static final int anythink_myoffer_letter_bottom = 0x7f08013b;

  public static final int anythink_myoffer_letter_tip = 0x7f08013c;

  public static final int anythink_myoffer_letter_top = 0x7f08013d;

  public static final int anythink_myoffer_loading = 0x7f08013e;

  /**
   * The step here is 3, from 0x13e, 318, to 0x141, 321. A loop that walks indices one by one
   * between two fields would visit values that no field here holds.
   */
  public static final int anythink_myoffer_panel_textview_2 = 0x7f080141;

  public static final int anythink_myoffer_panel_textview_banner = 0x7f080142;

  public static final int anythink_myoffer_player_fail = 0x7f080143;

  public static final int anythink_myoffer_player_replay = 0x7f080144;

  public static final int anythink_myoffer_player_resume = 0x7f080145;

  /**
   * The index leaps from 0x145, 325, to 0x153, 339, a step of 14, the widest inside the anythink_
   * block.
   */
  public static final int anythink_myoffer_reward_icon = 0x7f080153;

  public static final int anythink_myoffer_right_arrow = 0x7f080154;

  public static final int anythink_myoffer_seek_bar_icon = 0x7f080157;

  public static final int anythink_myoffer_shake_icon = 0x7f080158;

  public static final int anythink_myoffer_splash_ad_label_bg = 0x7f08015a;

  public static final int anythink_myoffer_splash_bg_info = 0x7f08015b;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f08015c;

  public static final int anythink_myoffer_splash_bg_shake_hint_text = 0x7f080161;

  public static final int anythink_myoffer_splash_bg_skip = 0x7f080162;

  public static final int anythink_myoffer_splash_endcard_header_bg = 0x7f080163;

  public static final int anythink_myoffer_splash_star = 0x7f080164;

  public static final int anythink_myoffer_splash_star_gray = 0x7f080165;

  public static final int anythink_myoffer_video_mute_icon = 0x7f080166;

  public static final int anythink_myoffer_video_mute_icon_s = 0x7f080167;

  public static final int anythink_myoffer_video_mute_v2 = 0x7f080168;

  public static final int anythink_myoffer_video_no_mute_v2 = 0x7f080169;

  public static final int anythink_myoffer_webview_bg_reload_button = 0x7f08016a;

  public static final int anythink_myoffer_webview_reload_icon = 0x7f08016b;

  /**
   * This is the last anythink_ name, at index 0x16c, 364. The block began at 0xff, 255, so it
   * spans 110 index positions but lists 87 names. The 23 positions between them are the sum of the
   * skips inside the block: 1, 2, 13, 2, 1 and 4.
   */
  public static final int anythink_player_view_placeholder_icon = 0x7f08016c;

  /**
   * This name follows anythink_ because 'v' sorts after 'n' in the second character. The index
   * resumes at 0x171, 369, five past 0x16c.
   */
  public static final int avd_hide_password = 0x7f080171;

  public static final int avd_show_password = 0x7f080172;

  /**
   * The two bd_ background values are 0x175 and 0x177, which are two apart, not one.
   */
  public static final int bd_bg_blur_white = 0x7f080175;

  public static final int bd_bg_round_corner_blue = 0x7f080177;

  public static final int bd_bg_square_round_corner_blue = 0x7f080178;

  /**
   * The index rises from 0x178, 376, to 0x1c3, 451, a jump of 75, even though both names share the
   * bd_ prefix.
   */
  public static final int bd_progress_bar_horizontal_blue = 0x7f0801c3;

  public static final int bd_rsp_big_red_heart = 0x7f0801c4;

  public static final int bd_rsp_small_red_heart = 0x7f0801c5;

  /**
   * All bd_ names come before all btn_ names because 'd', 0x64, sorts before 't', 0x74, in the
   * second character. The btn_ values then run from 0x1c8 to 0x1d2 one step at a time.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801c8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801c9;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801ca;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801cb;

  public static final int btn_pricacy_policy_enter_bg = 0x7f0801cc;

  public static final int btn_radio_off_mtrl = 0x7f0801cd;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801ce;

  public static final int btn_radio_on_mtrl = 0x7f0801cf;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801d0;

  public static final int btn_update_cancel_bg = 0x7f0801d1;

  public static final int btn_update_now_bg = 0x7f0801d2;

  /**
   * The step from 0x1d2, 466, to 0x1e5, 485, is 19. The design_ values that follow are
   * consecutive, 0x1e5 through 0x1e9.
   */
  public static final int design_fab_background = 0x7f0801e5;

  public static final int design_ic_visibility = 0x7f0801e6;

  public static final int design_ic_visibility_off = 0x7f0801e7;

  public static final int design_password_eye = 0x7f0801e8;

  public static final int design_snackbar_background = 0x7f0801e9;

  /**
   * Another step of 19, from 0x1e9, 489, to 0x1fc, 508. The two gdt_ values 0x1fc and 0x1fd are
   * adjacent.
   */
  public static final int gdt_ic_express_pause = 0x7f0801fc;

  public static final int gdt_ic_express_play = 0x7f0801fd;

  /**
   * The index moves from 0x1fd, 509, to 0x20a, 522. The next ic_ name sits at 0x20c, so even the
   * ic_ names do not start contiguously.
   */
  public static final int ic_back_close = 0x7f08020a;

  public static final int ic_clock_black_24dp = 0x7f08020c;

  public static final int ic_close = 0x7f08020d;

  public static final int ic_keyboard_black_24dp = 0x7f08020e;

  public static final int ic_login_agree_select = 0x7f08020f;

  public static final int ic_login_agree_unselect = 0x7f080210;

  /**
   * The names ic_m3_ come before ic_mtrl_ because, after the shared 'm', '3', 0x33, sorts before
   * 't', 0x74. That order gives the three ic_m3_ values 0x211 to 0x213 and the ic_mtrl_ values
   * 0x214 onward.
   */
  public static final int ic_m3_chip_check = 0x7f080211;

  public static final int ic_m3_chip_checked_circle = 0x7f080212;

  public static final int ic_m3_chip_close = 0x7f080213;

  public static final int ic_mtrl_checked_circle = 0x7f080214;

  public static final int ic_mtrl_chip_checked_black = 0x7f080215;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080216;

  public static final int ic_mtrl_chip_close_circle = 0x7f080217;

  public static final int ic_qq = 0x7f080218;

  public static final int ic_stat_bd_notif_download = 0x7f080219;

  public static final int ic_wechat = 0x7f08021a;

  /**
   * The ksad_ block starts at 0x21e, 542, four past the last ic_ value 0x21a. It holds 204 names
   * spread over 207 index positions.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f08021e;

  public static final int ksad_ad_dislike_gray = 0x7f08021f;

  public static final int ksad_ad_hand = 0x7f080220;

  /**
   * This value, 0x222, follows 0x220 and skips one index. This is the first of the three
   * single-step skips in the ksad_ block.
   */
  public static final int ksad_ad_live_end = 0x7f080222;

  public static final int ksad_api_default_app_icon = 0x7f080223;

  public static final int ksad_arrow_left = 0x7f080224;

  public static final int ksad_author_icon_bg = 0x7f080225;

  public static final int ksad_click_wave_bg = 0x7f080227;

  /**
   * From 0x229, 553, to the last ksad_ value 0x2ec, 748, there are 196 names over exactly 196
   * positions. Past this point every ksad_ entry is one above the one before it.
   */
  public static final int ksad_compliance_view_bg = 0x7f080229;

  public static final int ksad_compliance_white_bg = 0x7f08022a;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f08022b;

  public static final int ksad_coupon_dialog_bg = 0x7f08022c;

  public static final int ksad_default_app_icon = 0x7f08022d;

  public static final int ksad_download_progress_mask_bg = 0x7f08022e;

  public static final int ksad_draw_bottom_bg = 0x7f08022f;

  public static final int ksad_draw_card_close = 0x7f080230;

  public static final int ksad_draw_card_white_bg = 0x7f080231;

  public static final int ksad_draw_concert_light_bg = 0x7f080232;

  public static final int ksad_draw_convert_light_press = 0x7f080233;

  public static final int ksad_draw_convert_light_unpress = 0x7f080234;

  public static final int ksad_draw_convert_normal_bg = 0x7f080235;

  public static final int ksad_draw_download_progress = 0x7f080236;

  public static final int ksad_feed_app_download_before_bg = 0x7f080237;

  public static final int ksad_feed_download_progress = 0x7f080238;

  public static final int ksad_feed_immerse_image_bg = 0x7f080239;

  public static final int ksad_feed_immerse_video_bg = 0x7f08023a;

  public static final int ksad_feed_shake_bg = 0x7f08023b;

  public static final int ksad_feed_webview_bg = 0x7f08023c;

  public static final int ksad_ic_arrow_right = 0x7f08023d;

  public static final int ksad_ic_arrow_right_main_color = 0x7f08023e;

  public static final int ksad_ic_clock = 0x7f08023f;

  public static final int ksad_ic_clock_grey = 0x7f080240;

  public static final int ksad_ic_default_user_avatar = 0x7f080241;

  public static final int ksad_ic_fire = 0x7f080242;

  public static final int ksad_ic_reflux_recommend = 0x7f080243;

  public static final int ksad_ic_rotate_line = 0x7f080244;

  public static final int ksad_ic_rotate_phone = 0x7f080245;

  public static final int ksad_ic_shake_hand = 0x7f080246;

  public static final int ksad_ic_shake_phone = 0x7f080247;

  public static final int ksad_icon_auto_close = 0x7f080248;

  public static final int ksad_image_player_sweep1 = 0x7f080249;

  public static final int ksad_image_player_sweep2 = 0x7f08024a;

  public static final int ksad_install_dialog_bg = 0x7f08024b;

  public static final int ksad_install_tips_bg = 0x7f08024c;

  public static final int ksad_install_tips_bottom_bg = 0x7f08024d;

  public static final int ksad_install_tips_btn_install_bg = 0x7f08024e;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f08024f;

  public static final int ksad_install_tips_ic_close = 0x7f080250;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080251;

  public static final int ksad_interstitial_btn_bg = 0x7f080252;

  public static final int ksad_interstitial_btn_voice = 0x7f080253;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080254;

  public static final int ksad_interstitial_close = 0x7f080255;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f080256;

  public static final int ksad_interstitial_left_arrow = 0x7f080257;

  public static final int ksad_interstitial_left_slide_bg = 0x7f080258;

  public static final int ksad_interstitial_mute = 0x7f080259;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f08025a;

  public static final int ksad_interstitial_right_arrow = 0x7f08025b;

  public static final int ksad_interstitial_right_slide_bg = 0x7f08025c;

  public static final int ksad_interstitial_toast_bg = 0x7f08025d;

  public static final int ksad_interstitial_toast_logo = 0x7f08025e;

  public static final int ksad_interstitial_unmute = 0x7f08025f;

  public static final int ksad_interstitial_video_play = 0x7f080260;

  public static final int ksad_jinniu_light_sweep = 0x7f080261;

  /**
   * The doubled prefix ksad_ksad_ is part of the name as written, so code must spell it in full.
   * It sorts after ksad_jinniu_ because 'k' follows 'j'.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080262;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080263;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080264;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f080265;

  public static final int ksad_live_top_back = 0x7f080266;

  public static final int ksad_logo_bg_big_radius = 0x7f080267;

  public static final int ksad_logo_gray = 0x7f080268;

  public static final int ksad_logo_white = 0x7f080269;

  public static final int ksad_main_color_card_bg = 0x7f08026a;

  public static final int ksad_message_toast_2_bg = 0x7f08026b;

  public static final int ksad_message_toast_bg = 0x7f08026c;

  public static final int ksad_native_video_duration_bg = 0x7f08026d;

  public static final int ksad_navi_back_selector = 0x7f08026e;

  public static final int ksad_navi_close_selector = 0x7f08026f;

  public static final int ksad_navigation_back = 0x7f080270;

  public static final int ksad_navigation_back_pressed = 0x7f080271;

  public static final int ksad_navigation_close = 0x7f080272;

  public static final int ksad_navigation_close_pressed = 0x7f080273;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f080274;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080275;

  public static final int ksad_notification_default_icon = 0x7f080276;

  public static final int ksad_notification_install_bg = 0x7f080277;

  public static final int ksad_notification_progress = 0x7f080278;

  public static final int ksad_notification_small_icon = 0x7f080279;

  public static final int ksad_page_close = 0x7f08027a;

  public static final int ksad_photo_video_play_icon_2 = 0x7f08027b;

  public static final int ksad_play_again_dialog_img = 0x7f08027c;

  public static final int ksad_play_again_dialog_img_bg = 0x7f08027d;

  public static final int ksad_playable_pre_tips_bg = 0x7f08027e;

  public static final int ksad_reward_apk_stars_divider = 0x7f08027f;

  public static final int ksad_reward_apk_tags_divider = 0x7f080280;

  public static final int ksad_reward_call_bg = 0x7f080281;

  public static final int ksad_reward_card_bg = 0x7f080282;

  public static final int ksad_reward_card_close = 0x7f080283;

  public static final int ksad_reward_card_tag_bg = 0x7f080284;

  public static final int ksad_reward_card_tag_white_bg = 0x7f080285;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080286;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080287;

  public static final int ksad_reward_follow_add = 0x7f080288;

  public static final int ksad_reward_follow_arrow_down = 0x7f080289;

  public static final int ksad_reward_gift = 0x7f08028a;

  public static final int ksad_reward_install_btn_bg = 0x7f08028b;

  public static final int ksad_reward_jinniu_close = 0x7f08028c;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f08028d;

  public static final int ksad_reward_live_app_download_bg = 0x7f08028e;

  public static final int ksad_reward_live_download_progress = 0x7f08028f;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080290;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f080291;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080292;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f080293;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f080294;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080295;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f080296;

  public static final int ksad_reward_preview_bottom_bg = 0x7f080297;

  public static final int ksad_reward_preview_close = 0x7f080298;

  public static final int ksad_reward_preview_top_gift = 0x7f080299;

  public static final int ksad_reward_preview_topbar_progress = 0x7f08029a;

  public static final int ksad_reward_red_right_arrow = 0x7f08029b;

  public static final int ksad_reward_reflux_recommand = 0x7f08029c;

  public static final int ksad_reward_reflux_title_close = 0x7f08029d;

  /**
   * The name step_big_ sorts before step_icon_ because 'b' precedes 'i', which puts this name at
   * 0x29e, 670, just before 0x29f.
   */
  public static final int ksad_reward_step_big_icon_forground = 0x7f08029e;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08029f;

  public static final int ksad_reward_step_icon_checked = 0x7f0802a0;

  public static final int ksad_reward_task_dialog_bg = 0x7f0802a1;

  public static final int ksad_sdk_logo = 0x7f0802a2;

  public static final int ksad_seconed_confirm_bg = 0x7f0802a3;

  public static final int ksad_seekbar_btn_slider = 0x7f0802a4;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f0802a5;

  public static final int ksad_shake_center_bg = 0x7f0802a6;

  public static final int ksad_shake_layout_bg = 0x7f0802a7;

  public static final int ksad_shake_tips_bg = 0x7f0802a8;

  public static final int ksad_shake_tips_icon_bg = 0x7f0802a9;

  public static final int ksad_skip_view_bg = 0x7f0802aa;

  public static final int ksad_slide_hand = 0x7f0802ab;

  public static final int ksad_slide_hand_bg = 0x7f0802ac;

  public static final int ksad_splash_actionbar_bg = 0x7f0802ad;

  public static final int ksad_splash_bg_slide = 0x7f0802ae;

  public static final int ksad_splash_default_bgimg = 0x7f0802af;

  public static final int ksad_splash_default_icon = 0x7f0802b0;

  public static final int ksad_splash_endcard_btn_bg = 0x7f0802b1;

  public static final int ksad_splash_endcard_close = 0x7f0802b2;

  public static final int ksad_splash_endcard_close_bg = 0x7f0802b3;

  public static final int ksad_splash_endcard_giftbox = 0x7f0802b4;

  public static final int ksad_splash_endcard_title = 0x7f0802b5;

  public static final int ksad_splash_float_white_bg = 0x7f0802b6;

  public static final int ksad_splash_hand = 0x7f0802b7;

  public static final int ksad_splash_hand_lb = 0x7f0802b8;

  public static final int ksad_splash_hand_lt = 0x7f0802b9;

  public static final int ksad_splash_hand_rb = 0x7f0802ba;

  public static final int ksad_splash_hand_rt = 0x7f0802bb;

  public static final int ksad_splash_logo = 0x7f0802bc;

  public static final int ksad_splash_logo_bg = 0x7f0802bd;

  public static final int ksad_splash_mute = 0x7f0802be;

  public static final int ksad_splash_mute_pressed = 0x7f0802bf;

  public static final int ksad_splash_side_bg = 0x7f0802c0;

  public static final int ksad_splash_sound_selector = 0x7f0802c1;

  public static final int ksad_splash_unmute = 0x7f0802c2;

  public static final int ksad_splash_unmute_pressed = 0x7f0802c3;

  public static final int ksad_splash_vplus_close = 0x7f0802c4;

  public static final int ksad_split_mini_video_close_btn = 0x7f0802c5;

  /**
   * The checked, half and unchecked variants take 0x2c6, 0x2c7 and 0x2c8. That order is
   * alphabetical ('c', 'h', 'u'), not any order of states, so code must not treat index distance
   * as a meaning.
   */
  public static final int ksad_star_checked = 0x7f0802c6;

  public static final int ksad_star_half = 0x7f0802c7;

  public static final int ksad_star_unchecked = 0x7f0802c8;

  public static final int ksad_tips_card_bg = 0x7f0802c9;

  public static final int ksad_toast_corner_bg = 0x7f0802ca;

  public static final int ksad_toast_text = 0x7f0802cb;

  public static final int ksad_video_actionbar_app_progress = 0x7f0802cc;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0802cd;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0802ce;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0802cf;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0802d0;

  public static final int ksad_video_app_12_bg = 0x7f0802d1;

  public static final int ksad_video_app_16_bg = 0x7f0802d2;

  public static final int ksad_video_app_20_bg = 0x7f0802d3;

  public static final int ksad_video_btn_bg = 0x7f0802d4;

  public static final int ksad_video_closedialog_bg = 0x7f0802d5;

  public static final int ksad_video_install_bg = 0x7f0802d6;

  /**
   * The suffixes 165 and 176 sort by their second digit, '6' before '7'. That gives 0x2d7 and
   * 0x2d8.
   */
  public static final int ksad_video_play_165 = 0x7f0802d7;

  public static final int ksad_video_play_176 = 0x7f0802d8;

  public static final int ksad_video_player_back_btn = 0x7f0802d9;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0802da;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0802db;

  public static final int ksad_video_player_pause_btn = 0x7f0802dc;

  public static final int ksad_video_player_pause_center = 0x7f0802dd;

  public static final int ksad_video_player_play_btn = 0x7f0802de;

  public static final int ksad_video_progress = 0x7f0802df;

  public static final int ksad_video_progress_normal = 0x7f0802e0;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0802e1;

  public static final int ksad_video_reward_icon = 0x7f0802e2;

  public static final int ksad_video_skip_icon = 0x7f0802e3;

  public static final int ksad_video_sound_close = 0x7f0802e4;

  public static final int ksad_video_sound_open = 0x7f0802e5;

  public static final int ksad_video_sound_selector = 0x7f0802e6;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0802e7;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0802e8;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0802e9;

  public static final int ksad_web_reward_task_img = 0x7f0802ea;

  public static final int ksad_web_reward_task_text_bg = 0x7f0802eb;

  /**
   * This is the last ksad_ value, 0x2ec, 748. Here 748 minus 542 plus 1 gives 207 positions, which
   * is three more than the 204 ksad_ names.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f0802ec;

  /**
   * The index continues without a gap from 0x2ec to 0x2ed, 749. The two live_ values end at 0x2ee.
   */
  public static final int live_loading_anim = 0x7f0802ed;

  public static final int live_loading_background = 0x7f0802ee;

  /**
   * The index steps 3, from 0x2ee, 750, to 0x2f1, 753. The m3_ values then run consecutively to
   * 0x2f8, 760.
   */
  public static final int m3_appbar_background = 0x7f0802f1;

  public static final int m3_popupmenu_background_overlay = 0x7f0802f2;

  public static final int m3_radiobutton_ripple = 0x7f0802f3;

  public static final int m3_selection_control_ripple = 0x7f0802f4;

  public static final int m3_tabs_background = 0x7f0802f5;

  public static final int m3_tabs_line_indicator = 0x7f0802f6;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0802f7;

  public static final int m3_tabs_transparent_background = 0x7f0802f8;

  /**
   * The m3_ names sort before material_ because '3' sorts before 'a'. The index jumps by 7, from
   * 0x2f8, 760, to 0x2ff, 767.
   */
  public static final int material_cursor_drawable = 0x7f0802ff;

  public static final int material_ic_calendar_black_24dp = 0x7f080300;

  public static final int material_ic_clear_black_24dp = 0x7f080301;

  public static final int material_ic_edit_black_24dp = 0x7f080302;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080303;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080304;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080305;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080306;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080307;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080308;

  /**
   * The material_ names sort before mtrl_ because 'a' precedes 't' in the second character. The
   * index jumps by 11, from 0x308, 776, to 0x313, 787.
   */
  public static final int mtrl_dialog_background = 0x7f080313;

  public static final int mtrl_dropdown_arrow = 0x7f080314;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080315;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080316;

  public static final int mtrl_ic_cancel = 0x7f080317;

  public static final int mtrl_ic_error = 0x7f080318;

  public static final int mtrl_navigation_bar_item_background = 0x7f080319;

  public static final int mtrl_popupmenu_background = 0x7f08031a;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08031b;

  public static final int mtrl_tabs_default_indicator = 0x7f08031c;

  public static final int navigation_empty_icon = 0x7f08031d;

  /**
   * The index skips 0x31e, going from 0x31d, 797, to 0x31f, 799. From here the notification_
   * values run consecutively to 0x329.
   */
  public static final int notification_action_background = 0x7f08031f;

  public static final int notification_bg = 0x7f080320;

  public static final int notification_bg_low = 0x7f080321;

  public static final int notification_bg_low_normal = 0x7f080322;

  public static final int notification_bg_low_pressed = 0x7f080323;

  public static final int notification_bg_normal = 0x7f080324;

  public static final int notification_bg_normal_pressed = 0x7f080325;

  public static final int notification_icon_background = 0x7f080326;

  public static final int notification_template_icon_bg = 0x7f080327;

  public static final int notification_template_icon_low_bg = 0x7f080328;

  public static final int notification_tile_bg = 0x7f080329;

  /**
   * The notify_ name follows every notification_ name because, after the shared "notif", 'y' sorts
   * after 'i'. It takes the next index, 0x32a, 810.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f08032a;

  /**
   * This is the widest jump in the class, from 0x32a, 810, to 0x36c, 876, a step of 66.
   */
  public static final int public_fff_fff_16_bg = 0x7f08036c;

  /**
   * The qmui_ block runs from 0x36d, 877, to 0x38d, 909. That is 33 names in 33 positions, with no
   * index skipped.
   */
  public static final int qmui_divider = 0x7f08036d;

  public static final int qmui_divider_bottom_bitmap = 0x7f08036e;

  public static final int qmui_divider_top_bitmap = 0x7f08036f;

  public static final int qmui_icon_checkbox_checked = 0x7f080370;

  public static final int qmui_icon_checkbox_normal = 0x7f080371;

  public static final int qmui_icon_checkmark = 0x7f080372;

  public static final int qmui_icon_chevron = 0x7f080373;

  public static final int qmui_icon_notify_done = 0x7f080374;

  public static final int qmui_icon_notify_error = 0x7f080375;

  public static final int qmui_icon_notify_info = 0x7f080376;

  public static final int qmui_icon_popup_close = 0x7f080377;

  public static final int qmui_icon_popup_close_with_bg = 0x7f080378;

  public static final int qmui_icon_pull_down = 0x7f080379;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f08037a;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f08037b;

  public static final int qmui_icon_scroll_bar = 0x7f08037c;

  public static final int qmui_icon_switch_checked = 0x7f08037d;

  public static final int qmui_icon_switch_normal = 0x7f08037e;

  public static final int qmui_icon_tip_new = 0x7f08037f;

  public static final int qmui_icon_topbar_back = 0x7f080380;

  public static final int qmui_popup_arrow_down = 0x7f080381;

  public static final int qmui_popup_bg = 0x7f080382;

  /**
   * The name qmui_s_ sorts after qmui_popup_ because 's' follows 'p'. The five qmui_s_ values
   * therefore take 0x383 to 0x387.
   */
  public static final int qmui_s_checkbox = 0x7f080383;

  public static final int qmui_s_icon_switch = 0x7f080384;

  public static final int qmui_s_list_item_bg_1 = 0x7f080385;

  public static final int qmui_s_list_item_bg_2 = 0x7f080386;

  public static final int qmui_s_switch_thumb = 0x7f080387;

  public static final int qmui_s_switch_track = 0x7f080388;

  public static final int qmui_switch_thumb = 0x7f080389;

  public static final int qmui_switch_thumb_checked = 0x7f08038a;

  public static final int qmui_switch_track = 0x7f08038b;

  public static final int qmui_switch_track_checked = 0x7f08038c;

  public static final int qmui_tips_point = 0x7f08038d;

  /**
   * The index jumps by 37, from 0x38d, 909, to 0x3b2, 946. The test_ and tooltip_ values after it
   * are consecutive.
   */
  public static final int test_custom_background = 0x7f0803b2;

  public static final int test_level_drawable = 0x7f0803b3;

  public static final int tooltip_frame_dark = 0x7f0803b4;

  public static final int tooltip_frame_light = 0x7f0803b5;

  /**
   * The tt_appdownloader_ values run from 0x3b6 to 0x3bc. They come before ttdownloader_ because
   * '_', 0x5f, sorts before 'd', 0x64.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0803b6;

  public static final int tt_appdownloader_action_new_bg = 0x7f0803b7;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0803b8;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0803b9;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0803ba;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0803bb;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0803bc;

  /**
   * The index continues directly on from 0x3bc to 0x3bd, 957, and the ttdownloader_ values stay
   * consecutive through 0x3c7, 967.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0803bd;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0803be;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0803bf;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0803c0;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0803c1;

  public static final int ttdownloader_bg_transparent = 0x7f0803c2;

  public static final int ttdownloader_bg_white_corner = 0x7f0803c3;

  public static final int ttdownloader_dash_line = 0x7f0803c4;

  public static final int ttdownloader_icon_back_arrow = 0x7f0803c5;

  public static final int ttdownloader_icon_download = 0x7f0803c6;

  public static final int ttdownloader_icon_yes = 0x7f0803c7;

  /**
   * The last and largest value is 0x7f0803c9. Its entry index is 0x3c9, 969, and its full signed
   * int is 2131231689, still below Integer.MAX_VALUE, 2147483647. The class holds 513 names spread
   * over 814 index positions, from 156 to 969.
   */
  public static final int update_top = 0x7f0803c9;
}
