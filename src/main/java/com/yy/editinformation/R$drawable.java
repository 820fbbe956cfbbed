/*
 * Gives each listed name a fixed int identifier as a public static final constant, with nothing
 * computed at run time and no methods or instance state. Every value shares the upper half 0x7f08.
 * The lower half rises strictly as the names rise alphabetically, so no two fields hold the same
 * number. Because each field is a constant variable with a literal initializer, its value is
 * inlined into every class that reads it when that class is compiled, rather than looked up here
 * at run time.
 */
package com.yy.editinformation;

/**
 * Final, with only static members, so it cannot be subclassed and an instance would carry nothing;
 * the implicit public no-argument constructor is the only constructor.
 */
public final class R$drawable {
    /**
     * Smallest value in the table: 0x7f080007 is 2131230727 in decimal (0x7f080000 = 127 ×
     * 16777216 + 8 × 65536 = 2131230720, plus 7), which is how it appears when printed with
     * Integer.toString. The top byte 0x7f is below 0x80, so this and every later value is positive
     * and none falls into the negative int range.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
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
     * The abc_ entries end here at 0x7f08005c; from 0x7f080007 up to this line each value is
     * exactly one more than the last, giving 86 consecutive entries.
     */
    public static final int abc_vector_test = 0x7f08005c;
    public static final int add_photo = 0x7f08005d;
    /**
     * The value jumps from 0x7f08005d for add_photo to 0x7f080060 here, so identifiers are not
     * contiguous and a field's value cannot be worked out from its position in the list; refer to
     * each field by name.
     */
    public static final int avd_hide_password = 0x7f080060;
    public static final int avd_show_password = 0x7f080061;
    public static final int back_white = 0x7f080063;
    public static final int bg_base_dialog_shape = 0x7f080065;
    public static final int bg_freeze = 0x7f080071;
    public static final int bg_toast = 0x7f080086;
    public static final int bga_adapter_divider_shape = 0x7f080091;
    public static final int bga_adapter_white_gray = 0x7f080092;
    public static final int bga_refresh_loding = 0x7f080093;
    public static final int black_background = 0x7f080094;
    public static final int brvah_sample_footer_loading = 0x7f080095;
    public static final int brvah_sample_footer_loading_progress = 0x7f080096;
    /**
     * Because every field is a compile-time constant, these values can serve as case labels in a
     * switch; all values here differ, and giving a new field a value already in use would make any
     * switch that names both fail to compile with a duplicate label.
     */
    public static final int btn_bg = 0x7f080097;
    public static final int btn_checkbox_checked_mtrl = 0x7f080098;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080099;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009a;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009b;
    /**
     * Since names and values rise together, sorting these fields by value gives the same order as
     * sorting them by name; here btn_radio_off_mtrl (0x7f08009e) sorts after
     * btn_checkbox_unchecked_to_checked_mtrl_animation (0x7f08009b) either way.
     */
    public static final int btn_radio_off_mtrl = 0x7f08009e;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009f;
    public static final int btn_radio_on_mtrl = 0x7f0800a0;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a1;
    public static final int cancel_btn_bg = 0x7f0800a2;
    public static final int chat_btn_bg = 0x7f0800a3;
    public static final int chat_icon = 0x7f0800a4;
    public static final int close = 0x7f0800ad;
    public static final int delete = 0x7f0800af;
    public static final int design_bottom_navigation_item_background = 0x7f0800b0;
    public static final int design_fab_background = 0x7f0800b1;
    public static final int design_ic_visibility = 0x7f0800b2;
    public static final int design_ic_visibility_off = 0x7f0800b3;
    public static final int design_password_eye = 0x7f0800b4;
    public static final int design_snackbar_background = 0x7f0800b5;
    public static final int edit_nick_input_bg = 0x7f0800b6;
    public static final int gg_back = 0x7f0800b9;
    public static final int gg_transparent_bg = 0x7f0800bb;
    public static final int gray_radius = 0x7f0800bc;
    public static final int height_item_select_bg = 0x7f0800bd;
    /**
     * Entries sharing a prefix are not always one apart: ic_calendar_black_24dp is 0x7f0800bf and
     * the next field, ic_clear_black_24dp, is 0x7f0800c1.
     */
    public static final int ic_calendar_black_24dp = 0x7f0800bf;
    public static final int ic_clear_black_24dp = 0x7f0800c1;
    public static final int ic_edit_black_24dp = 0x7f0800c2;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0800c6;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0800c7;
    public static final int ic_launcher_background = 0x7f0800c8;
    public static final int ic_launcher_foreground = 0x7f0800c9;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f0800ca;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f0800cb;
    public static final int ic_mtrl_checked_circle = 0x7f0800cc;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800cd;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800ce;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800cf;
    public static final int indicator_selected = 0x7f0800d5;
    public static final int indicator_unselected = 0x7f0800d6;
    /**
     * The widest step between neighbouring fields is here, from 0x7f0800d6 for
     * indicator_unselected to 0x7f080107, a difference of 49.
     */
    public static final int mtrl_dialog_background = 0x7f080107;
    public static final int mtrl_dropdown_arrow = 0x7f080108;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080109;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08010a;
    public static final int mtrl_ic_cancel = 0x7f08010b;
    public static final int mtrl_ic_error = 0x7f08010c;
    public static final int mtrl_popupmenu_background = 0x7f08010d;
    public static final int mtrl_popupmenu_background_dark = 0x7f08010e;
    public static final int mtrl_tabs_default_indicator = 0x7f08010f;
    public static final int navigation_empty_icon = 0x7f080110;
    public static final int next_black = 0x7f080111;
    public static final int no_banner = 0x7f080112;
    public static final int normal_config_item_bg = 0x7f080114;
    /**
     * The notification_ entries form one unbroken block from 0x7f080115 to 0x7f08011f, eleven
     * values each one apart.
     */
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
     * The six other_person_ entries likewise run one apart, from 0x7f080121 through 0x7f080126.
     */
    public static final int other_person_appearance_bg = 0x7f080121;
    public static final int other_person_character_bg = 0x7f080122;
    public static final int other_person_interest_bg = 0x7f080123;
    public static final int other_person_label_bg = 0x7f080124;
    public static final int other_person_nestedscrollview_bg = 0x7f080125;
    public static final int other_person_sport_bg = 0x7f080126;
    /**
     * Changing any value in this class does not reach classes already compiled against the old
     * one, since their reads of these constants were inlined; those classes must be rebuilt as
     * well for the new value to take effect.
     */
    public static final int round_white_bg = 0x7f08012c;
    public static final int save_btn_bg = 0x7f08012d;
    public static final int select_config_item_bg = 0x7f08012f;
    public static final int selector_pickerview_btn = 0x7f080130;
    /**
     * sex_boy through sex_girl_bg take four consecutive values, 0x7f080132 to 0x7f080135, each
     * name followed directly by its _bg counterpart.
     */
    public static final int sex_boy = 0x7f080132;
    public static final int sex_boy_bg = 0x7f080133;
    public static final int sex_girl = 0x7f080134;
    public static final int sex_girl_bg = 0x7f080135;
    public static final int test_custom_background = 0x7f080138;
    public static final int tooltip_frame_dark = 0x7f080139;
    public static final int tooltip_frame_light = 0x7f08013a;
    /**
     * Last entry both alphabetically and numerically: 0x7f080153 is 2131231059 in decimal, so all
     * 182 values in this class lie between 2131230727 and 2131231059.
     */
    public static final int white_radius = 0x7f080153;
}
