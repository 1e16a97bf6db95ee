/*
 * Lists drawable ids as mutable static ints, sorted by name with rising values. The run has gaps,
 * and many of the skipped values belong to DrawableRes2, which also repeats some of these names
 * with the same values. Because no field is final, Java reads each one at run time, so assigning a
 * field here changes what later readers get but leaves the same-named field in DrawableRes2 as it
 * was.
 */
package app.resources;

/**
 * Drawable resource ids.
 * Fields are not final, so they cannot be switch case labels.
 */
public abstract class DrawableRes {
    public static int ai_audio_gif = 2131166464;

    public static int ai_chat_loading = 2131166465;

    public static int app_nopic = 2131166466;

    public static int app_nopic_square = 2131166467;

    /**
     * The value skipped before this one, 2131166468, is DrawableRes2.arrows_down_gray_icon.
     * DrawableRes2 also declares arrows_down_icon with this same value.
     */
    public static int arrows_down_icon = 2131166469;

    /**
     * The skipped value 2131166470 is DrawableRes2.arrows_up_gray_icon.
     */
    public static int arrows_up_icon = 2131166471;

    public static int auction_minus_black = 2131166472;

    public static int auction_minus_gray = 2131166473;

    public static int auction_plus_black = 2131166474;

    public static int auction_plus_gray = 2131166475;

    /**
     * The skipped values 2131166476 and 2131166477 are DrawableRes2.balance_stream_blue_icon and
     * balance_stream_red_icon.
     */
    public static int bg_add_report_pic = 2131166478;

    public static int bg_code_box_normal = 2131166479;

    public static int bg_code_box_selected = 2131166480;

    public static int bg_coner_empty_bottom_left_040000 = 2131166481;

    public static int bg_coner_empty_bottom_left_fb480e = 2131166482;

    public static int bg_coner_empty_bottom_left_fe3171_to_f03c97 = 2131166483;

    public static int bg_contact_gray_tl_tr_10 = 2131166484;

    public static int bg_contact_white_10 = 2131166485;

    public static int bg_contact_white_10_lb = 2131166486;

    public static int bg_contact_white_10_rb = 2131166487;

    public static int bg_contact_white_bl_br_10 = 2131166488;

    public static int bg_contact_white_tl_tr_10 = 2131166489;

    public static int bg_gray_unused = 2131166490;

    public static int bg_red_used = 2131166491;

    /**
     * The skipped values 2131166492 and 2131166493 are the two bg_shop_coupon fields of
     * DrawableRes2.
     */
    public static int bg_white = 2131166494;

    public static int border_black_14dp = 2131166495;

    public static int border_ffffff_ffffff_5dp = 2131166496;

    public static int border_red_14dp = 2131166497;

    public static int btn_normal_10dp = 2131166498;

    public static int btn_normal_40dp = 2131166499;

    public static int btn_unenable_40dp = 2131166500;

    public static int btn_unenable_4d333333_40dp = 2131166501;

    /**
     * The eight values skipped here, 2131166502 to 2131166509, are declared in DrawableRes2, from
     * cb_selected to common_empty_one_person.
     */
    public static int common_green_good_details_adbg = 2131166510;

    /**
     * The values from 2131166511 to 2131166525 are in DrawableRes2, from
     * common_icon_article_details_abstract to common_search_empty.
     */
    public static int deposit_eye_close = 2131166526;

    public static int deposit_eye_open = 2131166527;

    public static int deposit_payment_selector = 2131166528;

    public static int deposit_payment_selector_unable = 2131166529;

    public static int fade_red = 2131166530;

    public static int get_code_bg_selector = 2131166531;

    public static int get_code_enablefalse_bg = 2131166532;

    public static int gif_playing = 2131166533;

    public static int gift_right = 2131166534;

    /**
     * The values 2131166535 to 2131166538 are DrawableRes2.gps_point and its three heat_list_icon
     * fields.
     */
    public static int ic_add_image = 2131166539;

    /**
     * The value 2131166540 between ic_add_image and this field is DrawableRes2.ic_bottom_center.
     */
    public static int ic_check_red_selected = 2131166541;

    public static int ic_check_unselected = 2131166542;

    public static int ic_default_shop = 2131166543;

    /**
     * The skipped values 2131166544 and 2131166545 are DrawableRes2.ic_logo_current and
     * ic_logo_normal.
     */
    public static int ic_menu_black = 2131166546;

    public static int ic_nav_back = 2131166547;

    public static int ic_right_gray = 2131166548;

    /**
     * The skipped value 2131166549 is DrawableRes2.ic_search_brand_error.
     */
    public static int ic_selected = 2131166550;

    public static int ic_selected_666666 = 2131166551;

    public static int ic_sold_out = 2131166552;

    /**
     * The skipped values 2131166553 and 2131166554 are DrawableRes2.ic_star_empty and
     * ic_star_fill.
     */
    public static int ic_switch_round_checked = 2131166555;

    public static int ic_switch_round_unchecked = 2131166556;

    public static int ic_tab_indicator = 2131166557;

    public static int ic_unselected = 2131166558;

    public static int ic_unselected_cbcccc = 2131166559;

    /**
     * No field of either drawable class holds 2131166560 or 2131166561; the values 2131166562 and
     * 2131166563 are the icon_act_logo fields of DrawableRes2.
     */
    public static int icon_add_account = 2131166564;

    public static int icon_arrows_right_black = 2131166565;

    /**
     * The skipped values 2131166566 and 2131166567 are DrawableRes2.icon_attr_filter_dowm and
     * icon_bf.
     */
    public static int icon_bg_coupon_red = 2131166568;

    public static int icon_bg_coupon_yellow = 2131166569;

    public static int icon_bidding_status1 = 2131166570;

    public static int icon_bidding_status2 = 2131166571;

    /**
     * The skipped value 2131166572 is DrawableRes2.icon_check_unenable.
     */
    public static int icon_circle_single_selected = 2131166573;

    public static int icon_circle_single_unselected = 2131166574;

    /**
     * The skipped value 2131166575 is DrawableRes2.icon_comment_empty_data.
     */
    public static int icon_coupon_can_get = 2131166576;

    public static int icon_coupon_not_get = 2131166577;

    public static int icon_expire = 2131166578;

    /**
     * The values 2131166579 to 2131166582 are DrawableRes2 fields, from icon_filter_attr_up to
     * icon_good_details_location_black.
     */
    public static int icon_goods_order_success = 2131166583;

    public static int icon_group_default_human = 2131166584;

    public static int icon_group_default_question_mark = 2131166585;

    public static int icon_head_default = 2131166586;

    /**
     * The skipped value 2131166587 is DrawableRes2.icon_living.
     */
    public static int icon_login1 = 2131166588;

    public static int icon_logistics_car = 2131166589;

    public static int icon_logistics_ship = 2131166590;

    public static int icon_not_use_coin = 2131166591;

    /**
     * Eleven values, 2131166592 to 2131166602, are the icon_popup fields of DrawableRes2.
     */
    public static int icon_positive_order = 2131166603;

    /**
     * No drawable class here holds 2131166604 or 2131166605.
     */
    public static int icon_reverse_order = 2131166606;

    public static int icon_selected = 2131166608;

    /**
     * The values 2131166609 to 2131166615 are DrawableRes2.icon_selected_login and its six
     * icon_share fields.
     */
    public static int icon_square_question_selected = 2131166616;

    public static int icon_square_question_unselected = 2131166617;

    /**
     * The value 2131166618 is in neither drawable class; 2131166619 to 2131166626 are DrawableRes2
     * fields, from icon_store_tab1 to icon_un_selected_login.
     */
    public static int icon_use_coin = 2131166627;

    public static int icon_used = 2131166628;

    public static int icon_wenhao = 2131166629;

    public static int icon_white_back = 2131166630;

    public static int iv_act_player_pause = 2131166631;

    public static int iv_act_player_playing = 2131166632;

    public static int iv_add_pic_with_border = 2131166633;

    /**
     * The values 2131166634 to 2131166638 are DrawableRes2 fields: the four iv_add_report fields
     * and iv_address_location_marker.
     */
    public static int iv_address_selected = 2131166639;

    public static int iv_address_unselected = 2131166640;

    public static int iv_article_blue_bg = 2131166641;

    public static int iv_article_red_bg = 2131166642;

    /**
     * The skipped values 2131166643 and 2131166644 are DrawableRes2.iv_auction_blue_bg and
     * iv_auction_red_bg.
     */
    public static int iv_bg0_sign_integral = 2131166645;

    public static int iv_bg1_sign_integral = 2131166646;

    /**
     * The values 2131166647 to 2131166650 are DrawableRes2 fields, from iv_circle_right to
     * iv_gray_circle.
     */
    public static int iv_gray_clock = 2131166651;

    /**
     * The skipped values 2131166652 and 2131166653 are DrawableRes2.iv_home_green_fall and
     * iv_home_green_rise. DrawableRes2 repeats this field and the next with the same values.
     */
    public static int iv_icon_bidding_abortive = 2131166654;

    public static int iv_icon_bidding_failure = 2131166655;

    public static int iv_icon_bidding_success = 2131166656;

    public static int iv_icon_shouang = 2131166657;

    public static int iv_icon_shoucang_selected = 2131166658;

    /**
     * The skipped value 2131166659 is DrawableRes2.iv_ison_shop.
     */
    public static int iv_jingpai_finish = 2131166660;

    public static int iv_jingpai_stream_beat = 2131166661;

    /**
     * The skipped value 2131166662 is DrawableRes2.iv_out_of_stock.
     */
    public static int iv_red_clock = 2131166663;

    /**
     * The skipped value 2131166664 is DrawableRes2.iv_search_placeholder.
     */
    public static int iv_shake_voice_close = 2131166665;

    public static int iv_shake_voice_opem = 2131166666;

    /**
     * The skipped value 2131166667 is DrawableRes2.iv_share_icon.
     */
    public static int iv_sign_dialog_gray_bg = 2131166668;

    public static int iv_sign_dialog_yellow_bg = 2131166669;

    public static int iv_sign_finished = 2131166670;

    public static int iv_sign_gift_finished = 2131166671;

    public static int iv_sign_gift_undo = 2131166672;

    public static int iv_sign_undo = 2131166673;

    /**
     * The values 2131166674 to 2131166677 are DrawableRes2.iv_store_bg and its three iv_try_icon
     * fields; in name order iv_try_icon_5 sorts before iv_try_iocn_4.
     */
    public static int iv_try_icon_5 = 2131166678;

    public static int iv_try_iocn_4 = 2131166679;

    public static int loading_animation = 2131166680;

    public static int lv_good_hot_top_icon = 2131166681;

    public static int lv_good_new_hot_icon = 2131166682;

    public static int lv_good_not_selected_icon = 2131166683;

    public static int lv_good_selected_icon = 2131166684;

    public static int lv_ic_selected = 2131166685;

    public static int lv_ic_selected_long_white = 2131166686;

    public static int lv_ic_unselected = 2131166687;

    public static int lv_ic_unselected_short_white = 2131166688;

    public static int lv_icon_head_default = 2131166689;

    public static int lv_picture_default = 2131166690;

    public static int lv_radius_white_5dp = 2131166691;

    public static int lv_round_cf9c65_14 = 2131166692;

    public static int lv_round_dededc_afb3b3_14 = 2131166693;

    public static int lv_round_e9ca9b_cf9c65_14 = 2131166694;

    public static int lv_round_ffffff_10 = 2131166695;

    public static int lv_shape_corner_f2f2f2_17 = 2131166696;

    public static int lv_shape_corner_f71111_to_ff2db2_17 = 2131166697;

    public static int lv_shape_corner_outline_cccccc_f8f8f8_05 = 2131166698;

    public static int lv_shape_corner_outline_cccccc_white_05 = 2131166699;

    public static int lv_super_welfare_logo = 2131166700;

    /**
     * The widest gap in this class: 2131166701 to 2131166721 are all in DrawableRes2, from
     * my_assets_bg1 to price_arrows_up_icon_red.
     */
    public static int radius_gray_11dp = 2131166722;

    public static int radius_red_11dp = 2131166723;

    public static int radius_white_10dp = 2131166724;

    public static int radius_white_tl_tr5dp = 2131166725;

    public static int record_voice = 2131166726;

    public static int round_stroke_f71111_17 = 2131166727;

    public static int search_close = 2131166728;

    public static int search_open = 2131166729;

    public static int shadow_blbr_bg_white_10dp = 2131166730;

    public static int shape_cart_not_click = 2131166731;

    public static int shape_corner_5436d5_735cff_2 = 2131166732;

    /**
     * No drawable class here holds the value 2131166733.
     */
    public static int shape_corner_99333333_99000000_8 = 2131166734;

    public static int shape_corner_ea2b00_6 = 2131166735;

    public static int shape_corner_f64651_f71111_20 = 2131166736;

    public static int shape_corner_f71111_fa5f5f_12 = 2131166737;

    public static int shape_corner_f71111_fa5f5f_15 = 2131166738;

    public static int shape_corner_f71111_fa5f5f_2 = 2131166739;

    public static int shape_corner_f9f9f9_10 = 2131166740;

    public static int shape_corner_faf3f4_10 = 2131166741;

    public static int shape_corner_ff3250_ffa494_13 = 2131166742;

    public static int shape_corner_ffd52d_ff6c00_0 = 2131166743;

    public static int shape_corner_ffffff_10 = 2131166744;

    public static int shape_corner_ffffff_10_bl_br = 2131166745;

    public static int shape_corner_ffffff_10_tl_tr = 2131166746;

    public static int shape_corner_ffffff_bottom10 = 2131166747;

    public static int shape_corner_outline_00b578_3 = 2131166748;

    public static int shape_corner_outline_00b578_solid_f0fbf7_5 = 2131166749;

    public static int shape_corner_outline_666666_15 = 2131166750;

    public static int shape_corner_outline_cb0000_15 = 2131166751;

    public static int shape_corner_outline_e12a61_13 = 2131166752;

    public static int shape_corner_outline_f71111_10 = 2131166753;

    public static int shape_corner_outline_f71111_20 = 2131166754;

    public static int shape_corner_outline_f71111_3 = 2131166755;

    public static int shape_corner_outline_f71111_6 = 2131166756;

    public static int shape_corner_outline_f71111_solid_ffefef_5 = 2131166757;

    public static int shape_corner_outline_ff8f1f_3 = 2131166758;

    public static int shape_corner_outline_ff8f1f_solid_fff9f2_5 = 2131166759;

    public static int shape_corner_white_12 = 2131166760;

    public static int shape_directly_radius2 = 2131166761;

    public static int shape_f71111_6dp = 2131166762;

    public static int shape_for_cart_normal = 2131166763;

    public static int shape_for_cart_selected = 2131166764;

    public static int shape_red_radius2 = 2131166765;

    public static int shape_shop_buy_17 = 2131166766;

    public static int shape_shop_sold_out_17 = 2131166767;

    /**
     * The skipped values 2131166768 and 2131166769 are DrawableRes2.show_as_grid_icon and
     * show_as_list_icon.
     */
    public static int trans_bg = 2131166770;

    public static int transpant_bg = 2131166771;
}
