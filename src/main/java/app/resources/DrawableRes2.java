/*
 * Lists another set of drawable ids as mutable static ints, sorted by name with rising values. Its
 * gaps are mostly filled by DrawableRes, and over twenty names appear in both classes with equal
 * values, such as arrows_down_icon, ic_sold_out, icon_head_default, icon_selected, search_close
 * and search_open. Each copy is a separate field, so an assignment to one copy leaves the other
 * unchanged, and code reading the two classes can then see different ids for one name.
 */
package app.resources;

/**
 * Drawable resource ids.
 * Fields are not final, so they cannot be switch case labels.
 */
public abstract class DrawableRes2 {
    /**
     * The value 2131166468 sits between DrawableRes.app_nopic_square, 2131166467, and
     * arrows_down_icon, 2131166469.
     */
    public static int arrows_down_gray_icon = 2131166468;

    /**
     * Same value as DrawableRes.arrows_down_icon; the same goes for arrows_up_icon below.
     */
    public static int arrows_down_icon = 2131166469;

    public static int arrows_up_gray_icon = 2131166470;

    public static int arrows_up_icon = 2131166471;

    /**
     * These four auction fields repeat DrawableRes with identical values, from 2131166472 to
     * 2131166475.
     */
    public static int auction_minus_black = 2131166472;

    public static int auction_minus_gray = 2131166473;

    public static int auction_plus_black = 2131166474;

    public static int auction_plus_gray = 2131166475;

    public static int balance_stream_blue_icon = 2131166476;

    public static int balance_stream_red_icon = 2131166477;

    /**
     * The values 2131166478 to 2131166491 that this class skips are DrawableRes fields, from
     * bg_add_report_pic to bg_red_used.
     */
    public static int bg_shop_coupon_to_apply = 2131166492;

    public static int bg_shop_coupon_to_use = 2131166493;

    /**
     * The values 2131166494 to 2131166501 are DrawableRes fields, from bg_white to
     * btn_unenable_4d333333_40dp.
     */
    public static int cb_selected = 2131166502;

    public static int cb_un_selected = 2131166503;

    public static int common_ai_chat_search_icon = 2131166504;

    public static int common_ai_chat_send = 2131166505;

    public static int common_ai_chat_video = 2131166506;

    public static int common_article_details_black_dianzan = 2131166507;

    public static int common_article_details_red_dianzan = 2131166508;

    public static int common_empty_one_person = 2131166509;

    /**
     * The skipped value 2131166510 is DrawableRes.common_green_good_details_adbg.
     */
    public static int common_icon_article_details_abstract = 2131166511;

    public static int common_icon_collecton = 2131166512;

    public static int common_icon_gray_eyes = 2131166513;

    public static int common_icon_index_green = 2131166514;

    public static int common_icon_index_red = 2131166515;

    public static int common_icon_uncollection = 2131166516;

    public static int common_no_transport_info_history = 2131166517;

    public static int common_payment_result_one = 2131166518;

    public static int common_payment_result_three = 2131166519;

    public static int common_payment_result_two = 2131166520;

    public static int common_personal_icon1 = 2131166521;

    public static int common_personal_icon2 = 2131166522;

    public static int common_personal_icon3 = 2131166523;

    public static int common_personal_icon4 = 2131166524;

    public static int common_search_empty = 2131166525;

    /**
     * The values 2131166526 to 2131166534 are DrawableRes fields, from deposit_eye_close to
     * gift_right.
     */
    public static int gps_point = 2131166535;

    public static int heat_list_icon_first = 2131166536;

    public static int heat_list_icon_second = 2131166537;

    public static int heat_list_icon_third = 2131166538;

    /**
     * The skipped value 2131166539 is DrawableRes.ic_add_image.
     */
    public static int ic_bottom_center = 2131166540;

    /**
     * From here on, ic_check_red_selected, ic_check_unselected, ic_default_shop, ic_menu_black,
     * ic_sold_out and both ic_switch_round fields repeat DrawableRes with the same values.
     */
    public static int ic_check_red_selected = 2131166541;

    public static int ic_check_unselected = 2131166542;

    public static int ic_default_shop = 2131166543;

    public static int ic_logo_current = 2131166544;

    public static int ic_logo_normal = 2131166545;

    public static int ic_menu_black = 2131166546;

    public static int ic_search_brand_error = 2131166549;

    public static int ic_sold_out = 2131166552;

    public static int ic_star_empty = 2131166553;

    public static int ic_star_fill = 2131166554;

    public static int ic_switch_round_checked = 2131166555;

    public static int ic_switch_round_unchecked = 2131166556;

    /**
     * Of the values skipped after 2131166556, 2131166557 to 2131166559 are DrawableRes fields, and
     * no field of either drawable class holds 2131166560 or 2131166561.
     */
    public static int icon_act_logo_received = 2131166562;

    public static int icon_act_logo_sell_out = 2131166563;

    public static int icon_attr_filter_dowm = 2131166566;

    public static int icon_bf = 2131166567;

    public static int icon_check_unenable = 2131166572;

    public static int icon_comment_empty_data = 2131166575;

    public static int icon_filter_attr_up = 2131166579;

    public static int icon_good_details_class = 2131166580;

    public static int icon_good_details_hotlist = 2131166581;

    public static int icon_good_details_location_black = 2131166582;

    /**
     * Shared with DrawableRes, like icon_selected further down; both copies hold the same value.
     */
    public static int icon_head_default = 2131166586;

    public static int icon_living = 2131166587;

    public static int icon_popup_attention = 2131166592;

    public static int icon_popup_car = 2131166593;

    public static int icon_popup_class = 2131166594;

    public static int icon_popup_feedback = 2131166595;

    public static int icon_popup_home = 2131166596;

    public static int icon_popup_mine = 2131166597;

    public static int icon_popup_msg = 2131166598;

    public static int icon_popup_order = 2131166599;

    public static int icon_popup_order_delted = 2131166600;

    public static int icon_popup_service = 2131166601;

    public static int icon_popup_share = 2131166602;

    public static int icon_seck = 2131166607;

    public static int icon_selected = 2131166608;

    public static int icon_selected_login = 2131166609;

    public static int icon_share_circle = 2131166610;

    public static int icon_share_copy = 2131166611;

    public static int icon_share_download = 2131166612;

    public static int icon_share_more = 2131166613;

    public static int icon_share_qq = 2131166614;

    public static int icon_share_wechat = 2131166615;

    public static int icon_store_tab1 = 2131166619;

    public static int icon_store_tab1_sel = 2131166620;

    public static int icon_store_tab2 = 2131166621;

    public static int icon_store_tab2_sel = 2131166622;

    public static int icon_tips_fb9216 = 2131166623;

    public static int icon_tm = 2131166624;

    public static int icon_un_selected = 2131166625;

    public static int icon_un_selected_login = 2131166626;

    public static int iv_add_report_gray_circle = 2131166634;

    public static int iv_add_report_gray_square = 2131166635;

    public static int iv_add_report_red_circle = 2131166636;

    public static int iv_add_report_red_square = 2131166637;

    public static int iv_address_location_marker = 2131166638;

    public static int iv_auction_blue_bg = 2131166643;

    public static int iv_auction_red_bg = 2131166644;

    public static int iv_circle_right = 2131166647;

    public static int iv_demand_icon = 2131166648;

    public static int iv_details_vr = 2131166649;

    public static int iv_gray_circle = 2131166650;

    public static int iv_home_green_fall = 2131166652;

    public static int iv_home_green_rise = 2131166653;

    /**
     * Shared with DrawableRes, as are the next three fields. The skipped value 2131166656 is
     * DrawableRes.iv_icon_bidding_success, which this class does not declare.
     */
    public static int iv_icon_bidding_abortive = 2131166654;

    public static int iv_icon_bidding_failure = 2131166655;

    public static int iv_icon_shouang = 2131166657;

    public static int iv_icon_shoucang_selected = 2131166658;

    public static int iv_ison_shop = 2131166659;

    public static int iv_out_of_stock = 2131166662;

    public static int iv_search_placeholder = 2131166664;

    public static int iv_share_icon = 2131166667;

    public static int iv_store_bg = 2131166674;

    public static int iv_try_icon_1 = 2131166675;

    public static int iv_try_icon_2 = 2131166676;

    public static int iv_try_icon_3 = 2131166677;

    /**
     * The values 2131166678 to 2131166700 are DrawableRes fields, from iv_try_icon_5 to
     * lv_super_welfare_logo.
     */
    public static int my_assets_bg1 = 2131166701;

    public static int my_assets_bg2 = 2131166702;

    public static int my_assets_bg3 = 2131166703;

    public static int my_assets_bg4 = 2131166704;

    public static int my_qualifications_company_auth = 2131166705;

    public static int my_qualifications_company_not_auth = 2131166706;

    public static int my_qualifications_danger_auth = 2131166707;

    public static int my_qualifications_danger_not_auth = 2131166708;

    public static int my_qualifications_personal_auth = 2131166709;

    public static int my_qualifications_personal_not_auth = 2131166710;

    public static int my_qualifications_transfer_auth = 2131166711;

    public static int my_qualifications_transfer_not_auth = 2131166712;

    public static int new_show_as_grid_icon = 2131166713;

    public static int new_show_as_list_icon = 2131166714;

    public static int plus_gray = 2131166715;

    public static int plus_red = 2131166716;

    public static int presell_order_submit_success = 2131166717;

    public static int price_arrows_down_icon = 2131166718;

    public static int price_arrows_down_icon_red = 2131166719;

    public static int price_arrows_up_icon = 2131166720;

    public static int price_arrows_up_icon_red = 2131166721;

    /**
     * Shared with DrawableRes, like search_open after it; the values 2131166722 to 2131166727 are
     * DrawableRes fields, from radius_gray_11dp to round_stroke_f71111_17.
     */
    public static int search_close = 2131166728;

    public static int search_open = 2131166729;

    /**
     * The values 2131166730 to 2131166767 are DrawableRes fields, from shadow_blbr_bg_white_10dp
     * to shape_shop_sold_out_17.
     */
    public static int show_as_grid_icon = 2131166768;

    public static int show_as_list_icon = 2131166769;
}
