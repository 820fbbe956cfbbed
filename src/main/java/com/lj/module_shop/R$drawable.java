/*
 * Maps drawable names in the com.lj.module_shop package to fixed int values, one public static
 * final int per name. There are no methods, no mutable state and no call order: each value is read
 * directly by name, for example R$drawable.bg_btn_buy yields 2131230822. Field values rise in the
 * same order as the field names, so the listing doubles as a sorted lookup table.
 */
package com.lj.module_shop;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor, the default public one
 * exists, but an instance holds nothing because every field is static. Each field is initialised
 * with a literal, which makes it a compile-time constant. Java therefore copies the number into
 * any class that reads it, so a value edited here without rebuilding those classes leaves them on
 * the old number. The constants can also serve as switch case labels.
 */
public final class R$drawable {
    /**
     * The abc_ run rises by exactly one per field, from 2131230727 here to 2131230812 at
     * abc_vector_test. That gives 86 consecutive values for 86 fields, so within this run a value
     * equals 2131230727 plus the field's position.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * After abc_vector_test (2131230812), the next value is 2131230816, a gap of four. From here
     * on a value cannot be computed from its position and must be read by name.
     */
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    public static final int bg_base_dialog_shape = 2131230821;
    /**
     * Names adjacent in sort order can still get adjacent numbers. bg_btn_buy is 2131230822 and
     * bg_btn_buy_unenable is 2131230823, yet bg_freeze on the next line jumps to 2131230833.
     */
    public static final int bg_btn_buy = 2131230822;
    public static final int bg_btn_buy_unenable = 2131230823;
    public static final int bg_freeze = 2131230833;
    /**
     * The three bg_pay_ fields are consecutive: bg_pay_num 2131230843, bg_pay_plus 2131230844,
     * bg_pay_reduce 2131230845. bg_toast follows at 2131230854, nine higher.
     */
    public static final int bg_pay_num = 2131230843;
    public static final int bg_pay_plus = 2131230844;
    public static final int bg_pay_reduce = 2131230845;
    public static final int bg_toast = 2131230854;
    public static final int bg_white_corners = 2131230863;
    public static final int bg_white_corners5 = 2131230864;
    /**
     * The sort order places underscore before letters, which is why every bg_ field comes before
     * bga_adapter_divider_shape (2131230865). Values rise in that same order, so comparing two of
     * these constants numerically gives the same result as comparing their names.
     */
    public static final int bga_adapter_divider_shape = 2131230865;
    public static final int bga_adapter_white_gray = 2131230866;
    public static final int bga_refresh_loding = 2131230867;
    public static final int black_background = 2131230868;
    public static final int brvah_sample_footer_loading = 2131230869;
    public static final int brvah_sample_footer_loading_progress = 2131230870;
    /**
     * The four btn_checkbox_ fields run 2131230872 to 2131230875. The radio group then starts at
     * 2131230878, so a numeric range from the first checkbox value to the last radio value also
     * covers numbers that no field here carries.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230872;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230873;
    public static final int btn_checkbox_unchecked_mtrl = 2131230874;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230875;
    public static final int btn_radio_off_mtrl = 2131230878;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230879;
    public static final int btn_radio_on_mtrl = 2131230880;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230881;
    /**
     * default_label_bg at 2131230894 and design_bottom_navigation_item_background at 2131230896
     * differ by two. The design_ fields after it are consecutive through 2131230901.
     */
    public static final int default_label_bg = 2131230894;
    public static final int design_bottom_navigation_item_background = 2131230896;
    public static final int design_fab_background = 2131230897;
    public static final int design_ic_visibility = 2131230898;
    public static final int design_ic_visibility_off = 2131230899;
    public static final int design_password_eye = 2131230900;
    public static final int design_snackbar_background = 2131230901;
    public static final int gray_radius = 2131230908;
    public static final int ic_launcher_background = 2131230920;
    public static final int ic_launcher_foreground = 2131230921;
    public static final int ic_mtrl_chip_checked_black = 2131230925;
    public static final int ic_mtrl_chip_checked_circle = 2131230926;
    public static final int ic_mtrl_chip_close_circle = 2131230927;
    /**
     * label_show_bg1 (2131230981) and label_show_text_color (2131230982) are the only label_
     * fields and are consecutive. Their numbers are kept as written regardless of what the names
     * suggest.
     */
    public static final int label_show_bg1 = 2131230981;
    public static final int label_show_text_color = 2131230982;
    public static final int mtrl_tabs_default_indicator = 2131230991;
    public static final int navigation_empty_icon = 2131230992;
    public static final int no_banner = 2131230994;
    /**
     * The notification run holds 12 fields with consecutive values, 2131230997 through
     * notify_panel_notification_icon_bg at 2131231008. Within this run, a field's value is
     * 2131230997 plus its offset in the run.
     */
    public static final int notification_action_background = 2131230997;
    public static final int notification_bg = 2131230998;
    public static final int notification_bg_low = 2131230999;
    public static final int notification_bg_low_normal = 2131231000;
    public static final int notification_bg_low_pressed = 2131231001;
    public static final int notification_bg_normal = 2131231002;
    public static final int notification_bg_normal_pressed = 2131231003;
    public static final int notification_icon_background = 2131231004;
    public static final int notification_template_icon_bg = 2131231005;
    public static final int notification_template_icon_low_bg = 2131231006;
    public static final int notification_tile_bg = 2131231007;
    public static final int notify_panel_notification_icon_bg = 2131231008;
    /**
     * Past the notification run the spacing widens again: round_white_bg is 2131231020, twelve
     * above 2131231008, and selector_pickerview_btn is 2131231024.
     */
    public static final int round_white_bg = 2131231020;
    public static final int selector_pickerview_btn = 2131231024;
    /**
     * tooltip_frame_dark (2131231033) and tooltip_frame_light (2131231034) sit next to each other
     * in both name and value.
     */
    public static final int tooltip_frame_dark = 2131231033;
    public static final int tooltip_frame_light = 2131231034;
    /**
     * This is the largest value in the class, 332 above the first field's 2131230727. Every value
     * is below Integer.MAX_VALUE (2147483647), so none of them is negative when treated as a
     * signed int.
     */
    public static final int white_radius = 2131231059;
}
