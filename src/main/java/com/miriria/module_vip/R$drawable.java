/*
 * Holds the integer ids under which the module's drawable resources are looked up: one public
 * static final int per drawable name, with no methods and no other state. Every value shares the
 * 0x7f08 high half, which in Android's resource id layout marks the application package (0x7f) and
 * a single resource type, while the low half selects the entry. Because each field is a
 * compile-time constant, javac copies its number into every class that reads it, so a changed
 * value only takes effect in callers that are recompiled.
 */
package com.miriria.module_vip;

/**
 * The class is final and holds only constants, so nothing in it changes at run time. Because the
 * fields are constant expressions, they can serve as case labels in a switch.
 */
public final class R$drawable {
  /**
   * This is the lowest id in the list. 0x7f080007 is 2131230727 in decimal, which is how a printed
   * int or a debugger shows it. The names run in alphabetical order and the values rise with them,
   * so any entry can be found from its number by scanning down the list.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * The _000 and _015 suffixes come in pairs here and again for the radio and scrubber entries
   * below. Each name has its own id; the two members of a pair are simply consecutive values and
   * have no other numeric relation.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * These two switch entries are 0x7f080014 and 0x7f080015, which are adjacent even though their
   * suffixes differ by eleven. The suffix carries no meaning for the id.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  public static final int abc_item_background_holo_light = 0x7f080030;
  public static final int abc_list_divider_material = 0x7f080031;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  public static final int abc_list_focused_holo = 0x7f080033;
  public static final int abc_list_longpressed_holo = 0x7f080034;
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  public static final int abc_ratingbar_material = 0x7f080040;
  public static final int abc_ratingbar_small_material = 0x7f080041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  public static final int abc_seekbar_track_material = 0x7f080049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  public static final int abc_switch_thumb_material = 0x7f08004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  public static final int abc_tab_indicator_material = 0x7f08004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  public static final int abc_text_cursor_material = 0x7f080050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  public static final int abc_textfield_search_material = 0x7f08005b;
  /**
   * This ends the first unbroken run. After 0x7f08005c the next value is 0x7f080060, so three
   * values are skipped. Because ids are not contiguous, code must never derive one id by adding to
   * another.
   */
  public static final int abc_vector_test = 0x7f08005c;
  public static final int avd_hide_password = 0x7f080060;
  public static final int avd_show_password = 0x7f080061;
  public static final int bg_base_dialog_shape = 0x7f080065;
  public static final int bg_freeze = 0x7f080071;
  public static final int bg_gray_5 = 0x7f080072;
  public static final int bg_input = 0x7f080073;
  public static final int bg_inputphone = 0x7f080074;
  public static final int bg_open_vip = 0x7f080079;
  public static final int bg_pay_ali = 0x7f08007a;
  /**
   * bg_pay_ali is 0x7f08007a and this entry is 0x7f08007e, so there is another gap of three unused
   * values between neighbours in the list.
   */
  public static final int bg_pay_wechat = 0x7f08007e;
  public static final int bg_phone = 0x7f08007f;
  /**
   * The _n and _p pairs here and for bg_vip take adjacent ids (0x7f080084/0x7f080085 and
   * 0x7f080089/0x7f08008a). They are separate drawables, and each is looked up through its own
   * field.
   */
  public static final int bg_tip_n = 0x7f080084;
  public static final int bg_tip_p = 0x7f080085;
  public static final int bg_toast = 0x7f080086;
  /**
   * bg_vip_default sits just before the bg_vip_n and bg_vip_p pair and has its own id, 0x7f080088.
   */
  public static final int bg_vip_default = 0x7f080088;
  public static final int bg_vip_n = 0x7f080089;
  public static final int bg_vip_p = 0x7f08008a;
  public static final int bga_adapter_divider_shape = 0x7f080091;
  public static final int bga_adapter_white_gray = 0x7f080092;
  public static final int bga_refresh_loding = 0x7f080093;
  public static final int black_background = 0x7f080094;
  public static final int brvah_sample_footer_loading = 0x7f080095;
  public static final int brvah_sample_footer_loading_progress = 0x7f080096;
  /**
   * The checkbox and radio entries mix state drawables with transition animations. Each animation
   * id falls between the two state ids, so 0x7f080099 lies between 0x7f080098 and 0x7f08009a.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080098;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080099;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08009a;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009b;
  public static final int btn_radio_off_mtrl = 0x7f08009e;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009f;
  public static final int btn_radio_on_mtrl = 0x7f0800a0;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a1;
  public static final int design_bottom_navigation_item_background = 0x7f0800b0;
  public static final int design_fab_background = 0x7f0800b1;
  public static final int design_ic_visibility = 0x7f0800b2;
  public static final int design_ic_visibility_off = 0x7f0800b3;
  public static final int design_password_eye = 0x7f0800b4;
  public static final int design_snackbar_background = 0x7f0800b5;
  public static final int gray_radius = 0x7f0800bc;
  public static final int ic_launcher_background = 0x7f0800c8;
  public static final int ic_launcher_foreground = 0x7f0800c9;
  public static final int ic_mtrl_chip_checked_black = 0x7f0800cd;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800ce;
  public static final int ic_mtrl_chip_close_circle = 0x7f0800cf;
  /**
   * The jump from 0x7f0800cf above to 0x7f08010f here is the widest in the list, a difference of
   * 64 values.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f08010f;
  public static final int navigation_empty_icon = 0x7f080110;
  public static final int no_banner = 0x7f080112;
  public static final int notification_action_background = 0x7f080115;
  public static final int notification_bg = 0x7f080116;
  public static final int notification_bg_low = 0x7f080117;
  public static final int notification_bg_low_normal = 0x7f080118;
  public static final int notification_bg_low_pressed = 0x7f080119;
  public static final int notification_bg_normal = 0x7f08011a;
  public static final int notification_bg_normal_pressed = 0x7f08011b;
  public static final int notification_icon_background = 0x7f08011c;
  public static final int notification_template_icon_bg = 0x7f08011d;
  public static final int notification_template_icon_low_bg = 0x7f08011e;
  public static final int notification_tile_bg = 0x7f08011f;
  public static final int notify_panel_notification_icon_bg = 0x7f080120;
  /**
   * round_white_bg at 0x7f08012c follows notify_panel_notification_icon_bg at 0x7f080120, leaving
   * eleven values skipped between them.
   */
  public static final int round_white_bg = 0x7f08012c;
  public static final int selector_pickerview_btn = 0x7f080130;
  public static final int tooltip_frame_dark = 0x7f080139;
  public static final int tooltip_frame_light = 0x7f08013a;
  /**
   * The final two entries hold the highest ids, 0x7f080152 and 0x7f080153. A value above
   * 0x7f080153 with the same prefix has no name in this class.
   */
  public static final int white_10 = 0x7f080152;
  public static final int white_radius = 0x7f080153;
}
