/*
 * Maps drawable names to integer ids, one public static int field per name, so other code can
 * refer to them by name. The fields are not final, so their values are not compile-time constants.
 * The compiler does not inline them into callers, they cannot serve as switch case labels, and any
 * code may reassign one, after which every reader sees the new value. The class is abstract and
 * has no instance members, so it only holds these statics.
 */
package app.resources2;

/**
 * Drawable resource ids.
 */
public abstract class DrawableIds {

    /**
     * Values rise strictly in declaration order, which also follows the alphabetical order of the
     * names; nothing in this class depends on that order.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165252;

    public static int abc_action_bar_item_background_material = 2131165253;

    public static int abc_btn_borderless_material = 2131165254;

    public static int abc_btn_check_material = 2131165255;

    public static int abc_btn_check_material_anim = 2131165256;

    public static int abc_btn_check_to_on_mtrl_000 = 2131165257;

    public static int abc_btn_check_to_on_mtrl_015 = 2131165258;

    public static int abc_btn_colored_material = 2131165259;

    public static int abc_btn_default_mtrl_shape = 2131165260;

    public static int abc_btn_radio_material = 2131165261;

    public static int abc_btn_radio_material_anim = 2131165262;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131165263;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131165264;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165265;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165266;

    public static int abc_cab_background_internal_bg = 2131165267;

    public static int abc_cab_background_top_material = 2131165268;

    public static int abc_cab_background_top_mtrl_alpha = 2131165269;

    public static int abc_control_background_material = 2131165270;

    public static int abc_dialog_material_background = 2131165271;

    public static int abc_edit_text_material = 2131165272;

    public static int abc_ic_ab_back_material = 2131165273;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131165274;

    public static int abc_ic_clear_material = 2131165275;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165276;

    public static int abc_ic_go_search_api_material = 2131165277;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165278;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131165279;

    public static int abc_ic_menu_overflow_material = 2131165280;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165281;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165282;

    public static int abc_ic_menu_share_mtrl_alpha = 2131165283;

    public static int abc_ic_search_api_material = 2131165284;

    public static int abc_ic_voice_search_api_material = 2131165285;

    public static int abc_item_background_holo_dark = 2131165286;

    public static int abc_item_background_holo_light = 2131165287;

    public static int abc_list_divider_material = 2131165288;

    public static int abc_list_divider_mtrl_alpha = 2131165289;

    public static int abc_list_focused_holo = 2131165290;

    public static int abc_list_longpressed_holo = 2131165291;

    public static int abc_list_pressed_holo_dark = 2131165292;

    public static int abc_list_pressed_holo_light = 2131165293;

    public static int abc_list_selector_background_transition_holo_dark = 2131165294;

    public static int abc_list_selector_background_transition_holo_light = 2131165295;

    public static int abc_list_selector_disabled_holo_dark = 2131165296;

    public static int abc_list_selector_disabled_holo_light = 2131165297;

    public static int abc_list_selector_holo_dark = 2131165298;

    public static int abc_list_selector_holo_light = 2131165299;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165300;

    public static int abc_popup_background_mtrl_mult = 2131165301;

    public static int abc_ratingbar_indicator_material = 2131165302;

    public static int abc_ratingbar_material = 2131165303;

    public static int abc_ratingbar_small_material = 2131165304;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131165305;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165306;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165307;

    public static int abc_scrubber_primary_mtrl_alpha = 2131165308;

    public static int abc_scrubber_track_mtrl_alpha = 2131165309;

    public static int abc_seekbar_thumb_material = 2131165310;

    public static int abc_seekbar_tick_mark_material = 2131165311;

    public static int abc_seekbar_track_material = 2131165312;

    public static int abc_spinner_mtrl_am_alpha = 2131165313;

    public static int abc_spinner_textfield_background_material = 2131165314;

    /**
     * The value skips from 2131165314 to 2131165317, so no field here holds the two ids in
     * between.
     */
    public static int abc_switch_thumb_material = 2131165317;

    public static int abc_switch_track_mtrl_alpha = 2131165318;

    public static int abc_tab_indicator_material = 2131165319;

    public static int abc_tab_indicator_mtrl_alpha = 2131165320;

    public static int abc_text_cursor_material = 2131165321;

    /**
     * Another gap: going from 2131165321 to 2131165325 leaves three ids with no field in this
     * class.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131165325;

    public static int abc_textfield_default_mtrl_alpha = 2131165326;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131165327;

    public static int abc_textfield_search_default_mtrl_alpha = 2131165328;

    public static int abc_textfield_search_material = 2131165329;

    public static int abc_vector_test = 2131165330;

    /**
     * From 2131165330 the values jump by 28, so the ids held here are not one contiguous run.
     */
    public static int avd_hide_password = 2131165358;

    public static int avd_show_password = 2131165359;

    /**
     * The btn_ entries start 82 above avd_show_password's id and run in two blocks of four
     * consecutive ids, 2131165441 to 2131165444 and 2131165449 to 2131165452.
     */
    public static int btn_checkbox_checked_mtrl = 2131165441;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165442;

    public static int btn_checkbox_unchecked_mtrl = 2131165443;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165444;

    public static int btn_radio_off_mtrl = 2131165449;

    public static int btn_radio_off_to_on_mtrl_animation = 2131165450;

    public static int btn_radio_on_mtrl = 2131165451;

    public static int btn_radio_on_to_off_mtrl_animation = 2131165452;

    /**
     * The five design_ fields take five consecutive ids, 2131165493 through 2131165497.
     */
    public static int design_fab_background = 2131165493;

    public static int design_ic_visibility = 2131165494;

    public static int design_ic_visibility_off = 2131165495;

    public static int design_password_eye = 2131165496;

    public static int design_snackbar_background = 2131165497;

    /**
     * The four ic_mtrl_ fields take consecutive ids, 2131165576 through 2131165579.
     */
    public static int ic_mtrl_checked_circle = 2131165576;

    public static int ic_mtrl_chip_checked_black = 2131165577;

    public static int ic_mtrl_chip_checked_circle = 2131165578;

    public static int ic_mtrl_chip_close_circle = 2131165579;

    public static int material_ic_calendar_black_24dp = 2131165931;

    public static int material_ic_clear_black_24dp = 2131165932;

    public static int material_ic_edit_black_24dp = 2131165933;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131165934;

    /**
     * The value jumps by three from the previous field, so 2131165935 and 2131165936 belong to no
     * field here.
     */
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131165937;

    public static int material_ic_menu_arrow_down_black_24dp = 2131165938;

    public static int material_ic_menu_arrow_up_black_24dp = 2131165939;

    public static int mtrl_dialog_background = 2131165955;

    public static int mtrl_dropdown_arrow = 2131165956;

    public static int mtrl_ic_arrow_drop_down = 2131165957;

    public static int mtrl_ic_arrow_drop_up = 2131165958;

    public static int mtrl_ic_cancel = 2131165959;

    /**
     * mtrl_ic_error sits four above mtrl_ic_cancel, and the next two mtrl_ fields jump by three
     * and then fourteen.
     */
    public static int mtrl_ic_error = 2131165963;

    public static int mtrl_popupmenu_background = 2131165966;

    public static int mtrl_tabs_default_indicator = 2131165980;

    public static int navigation_empty_icon = 2131165981;

    public static int notification_action_background = 2131165984;

    public static int notification_bg = 2131165985;

    public static int notification_bg_low = 2131165986;

    public static int notification_bg_low_normal = 2131165987;

    public static int notification_bg_low_pressed = 2131165988;

    public static int notification_bg_normal = 2131165989;

    public static int notification_bg_normal_pressed = 2131165990;

    public static int notification_icon_background = 2131165991;

    /**
     * notification_template_icon_bg skips one id past notification_icon_background, going from
     * 2131165991 to 2131165993.
     */
    public static int notification_template_icon_bg = 2131165993;

    public static int notification_template_icon_low_bg = 2131165994;

    public static int notification_tile_bg = 2131165995;

    public static int notify_panel_notification_icon_bg = 2131165996;

    /**
     * The two tooltip_ fields sit 346 above notify_panel_notification_icon_bg, the widest gap in
     * the class.
     */
    public static int tooltip_frame_dark = 2131166342;

    public static int tooltip_frame_light = 2131166343;

    /**
     * ts_view_input_code lies four above tooltip_frame_light.
     */
    public static int ts_view_input_code = 2131166347;

}
