/*
 * Lists view ids as mutable static ints, sorted by name in ASCII order, with capitals before
 * underscore before lower case. Each value is higher than the one before it, from 2131296512 up to
 * 2131298352, except that the last field is out of name order. The run has gaps, so one id cannot
 * be worked out by adding to a neighbour. Because no field is final, Java reads each one at run
 * time, so an assignment here changes what every later reader gets.
 */
package app.resources;

/**
 * View ids, pinned in res/values/public.xml and declared in ids.xml.
 * Fields are not final, so they cannot be switch case labels.
 */
public abstract class IdRes {
    /**
     * Lowest value in this class; every field below holds a larger value.
     */
    public static int act_type_tv = 2131296512;

    public static int act_type_tv_short = 2131296513;

    public static int act_type_tv_with_desc = 2131296514;

    public static int act_type_vip = 2131296515;

    public static int activity_img = 2131296516;

    public static int activity_layout = 2131296517;

    public static int activity_layout1 = 2131296518;

    public static int activity_layout2 = 2131296519;

    public static int activity_mj_text = 2131296520;

    public static int activity_type = 2131296521;

    public static int adc_buy_count = 2131296522;

    public static int add_coupon_ll = 2131296523;

    public static int add_welfare_ll = 2131296524;

    public static int after_prepare_rl = 2131296525;

    public static int after_sales_rank = 2131296526;

    public static int all_price = 2131296527;

    /**
     * The value 2131296528 is skipped here, so all_price plus one is not attr_tv.
     */
    public static int attr_tv = 2131296529;

    public static int back_iv = 2131296530;

    public static int back_iv1 = 2131296531;

    public static int banner = 2131296532;

    public static int banner0 = 2131296533;

    public static int banner1 = 2131296534;

    public static int banner_ad = 2131296535;

    public static int banner_iv = 2131296536;

    public static int banner_iv_gray = 2131296537;

    public static int banner_iv_yellow = 2131296538;

    public static int banner_parent = 2131296539;

    public static int banner_store_index = 2131296540;

    public static int bg1 = 2131296541;

    public static int bg2 = 2131296542;

    public static int bottom_divider_line = 2131296543;

    public static int bottom_layout = 2131296544;

    public static int bottom_line = 2131296545;

    public static int btn_delete = 2131296546;

    public static int btn_edit = 2131296547;

    public static int btn_login = 2131296548;

    public static int btn_new_address_empty = 2131296549;

    public static int btn_pay_phone = 2131296550;

    public static int btn_register = 2131296551;

    public static int btn_submit = 2131296552;

    public static int btn_sure = 2131296553;

    public static int btn_try = 2131296554;

    public static int btn_use = 2131296555;

    public static int call_back_tv = 2131296556;

    /**
     * ASCII order puts cardView2 (2131296558) before cardview (2131296559), because 'V' sorts
     * before 'v'. The value 2131296557 is skipped before it.
     */
    public static int cardView2 = 2131296558;

    public static int cardview = 2131296559;

    public static int category_refresh = 2131296560;

    public static int chat_rl = 2131296561;

    public static int child_layout = 2131296562;

    public static int civ_subscribe_icon = 2131296563;

    public static int cl_click_likes = 2131296564;

    public static int cl_content = 2131296565;

    public static int cl_content_layout = 2131296566;

    public static int cl_goods1 = 2131296567;

    public static int cl_goods2 = 2131296568;

    public static int cl_goods3 = 2131296569;

    public static int cl_root_layout = 2131296570;

    public static int cl_shopping_title = 2131296571;

    public static int cl_title_layout = 2131296572;

    public static int cl_top_title = 2131296573;

    public static int cl_user_info = 2131296574;

    public static int cl_user_info_not_login = 2131296575;

    public static int cl_view = 2131296576;

    public static int close = 2131296577;

    public static int clv_empty_view = 2131296578;

    public static int clv_header_search = 2131296579;

    public static int colltlayout = 2131296580;

    public static int comment_show_iv = 2131296581;

    public static int comprehensive_sort_indicator = 2131296582;

    public static int comprehensive_sort_ll = 2131296583;

    public static int comprehensive_sort_tv = 2131296584;

    public static int constraintLayout = 2131296585;

    public static int container = 2131296586;

    public static int content_view = 2131296587;

    public static int cool_layout = 2131296588;

    public static int coupon_content_layout = 2131296589;

    public static int cur_time = 2131296590;

    public static int currency_tv = 2131296591;

    public static int custom_channel_square_image = 2131296592;

    public static int cv_msg_image = 2131296593;

    public static int danmucontainerview = 2131296594;

    public static int danmucontainerview_svg = 2131296595;

    public static int delete_history = 2131296596;

    public static int delete_tv = 2131296597;

    public static int delivery_rank = 2131296598;

    public static int desc_tv = 2131296599;

    public static int dialog_loading_view = 2131296600;

    public static int discounts_tv = 2131296601;

    public static int discover_tv = 2131296602;

    public static int divide_view = 2131296603;

    public static int divider_line_bottom = 2131296604;

    public static int duration = 2131296605;

    public static int empty_ll = 2131296606;

    public static int empty_retry_view = 2131296607;

    public static int empty_view = 2131296608;

    public static int error_retry_view = 2131296609;

    public static int et_account = 2131296610;

    public static int et_address = 2131296611;

    public static int et_air_number = 2131296612;

    public static int et_applicationQuantity = 2131296613;

    public static int et_ariQuantity = 2131296614;

    public static int et_boatName = 2131296615;

    public static int et_boatNo = 2131296616;

    public static int et_boatQuantity = 2131296617;

    public static int et_carNo = 2131296618;

    public static int et_com_name = 2131296619;

    public static int et_company_name = 2131296620;

    public static int et_contacts_name = 2131296621;

    public static int et_content = 2131296622;

    public static int et_content_gain_10 = 2131296623;

    public static int et_content_gain_7 = 2131296624;

    public static int et_content_gain_8 = 2131296625;

    public static int et_content_gain_9 = 2131296626;

    public static int et_content_ic_1 = 2131296627;

    public static int et_content_ic_2 = 2131296628;

    public static int et_content_ic_3 = 2131296629;

    public static int et_content_id_1 = 2131296630;

    public static int et_content_id_2 = 2131296631;

    public static int et_content_id_3 = 2131296632;

    public static int et_content_id_4 = 2131296633;

    public static int et_content_id_5 = 2131296634;

    public static int et_content_id_6 = 2131296635;

    public static int et_content_id_7 = 2131296636;

    public static int et_content_id_8 = 2131296637;

    public static int et_content_supply_10 = 2131296638;

    public static int et_content_supply_7 = 2131296639;

    public static int et_content_supply_8 = 2131296640;

    public static int et_content_supply_9 = 2131296641;

    public static int et_desc = 2131296642;

    public static int et_idCardNo = 2131296643;

    public static int et_idCardQuantity = 2131296644;

    public static int et_idcard_number = 2131296645;

    public static int et_leave_message = 2131296646;

    public static int et_link_name = 2131296647;

    public static int et_link_phone = 2131296648;

    public static int et_mobile = 2131296649;

    public static int et_name = 2131296650;

    public static int et_nickname = 2131296651;

    public static int et_phone = 2131296652;

    public static int et_play_wight_number = 2131296653;

    public static int et_pwd = 2131296654;

    public static int et_quality = 2131296655;

    public static int et_question_one = 2131296656;

    public static int et_question_two = 2131296657;

    public static int et_quotation_numbers = 2131296658;

    public static int et_sms_code = 2131296659;

    public static int et_trainQuantity = 2131296660;

    public static int et_train_number = 2131296661;

    public static int et_username = 2131296662;

    public static int et_value = 2131296663;

    public static int explaining_tv = 2131296664;

    public static int eye_close_iv = 2131296665;

    public static int eye_open_iv = 2131296666;

    public static int fds = 2131296667;

    public static int filtrate_ll = 2131296668;

    public static int fiv = 2131296669;

    public static int fl_current_goods = 2131296670;

    public static int fl_selected_item = 2131296671;

    public static int float_window_ll = 2131296672;

    public static int flow_delivery = 2131296673;

    public static int flow_delivery_warehouse = 2131296674;

    public static int flow_labels = 2131296675;

    public static int flow_pay = 2131296676;

    public static int flow_period = 2131296677;

    public static int flow_specs = 2131296678;

    public static int flow_transport = 2131296679;

    public static int flowlayout = 2131296680;

    public static int fragment_container = 2131296681;

    public static int frameLayout = 2131296682;

    public static int gift_recyclerview = 2131296683;

    public static int good_layout = 2131296684;

    public static int goods_fl = 2131296685;

    public static int goods_icon_iv = 2131296686;

    public static int goods_index_tv = 2131296687;

    public static int goods_iv = 2131296688;

    public static int goods_num_tv = 2131296689;

    public static int goods_parent_bg_color = 2131296690;

    public static int goods_parent_ll = 2131296691;

    public static int gridview = 2131296692;

    public static int has_pushed_tv = 2131296693;

    public static int head_icon_iv = 2131296694;

    public static int header_layout = 2131296695;

    public static int home_appbarLayout = 2131296696;

    public static int hot_list_rl = 2131296697;

    public static int hot_list_tv = 2131296698;

    public static int hot_selling_tv = 2131296699;

    public static int icon = 2131296700;

    public static int icon_selected_image = 2131296701;

    public static int imageBack = 2131296702;

    public static int imageView = 2131296703;

    public static int image_advertising5 = 2131296704;

    public static int image_back_top = 2131296705;

    public static int image_check = 2131296706;

    public static int image_down = 2131296707;

    public static int image_sort = 2131296708;

    public static int image_up = 2131296709;

    public static int image_view = 2131296710;

    public static int is_dd_xh_tv = 2131296711;

    public static int is_dd_ziying_tv = 2131296712;

    public static int item_menu_layout = 2131296713;

    public static int item_view = 2131296714;

    public static int iv = 2131296715;

    public static int iv_act_playing_btn = 2131296716;

    public static int iv_act_video_cover = 2131296717;

    public static int iv_add_car = 2131296718;

    public static int iv_again_request = 2131296719;

    public static int iv_ai_loading = 2131296720;

    public static int iv_arraws_down = 2131296721;

    public static int iv_arraws_icon = 2131296722;

    public static int iv_arraws_right = 2131296723;

    public static int iv_arraws_up = 2131296724;

    public static int iv_arrow = 2131296725;

    public static int iv_arrows_down = 2131296726;

    public static int iv_arrows_right = 2131296727;

    public static int iv_arrows_up = 2131296728;

    public static int iv_attention_icon = 2131296729;

    public static int iv_attr_icon = 2131296730;

    public static int iv_auction_question_tips = 2131296731;

    public static int iv_back = 2131296732;

    public static int iv_bg = 2131296733;

    public static int iv_bottom_closp_msg = 2131296734;

    public static int iv_btn = 2131296735;

    public static int iv_btn_item = 2131296736;

    public static int iv_buy_goods = 2131296737;

    public static int iv_checked = 2131296738;

    public static int iv_choose = 2131296739;

    public static int iv_choose_btn = 2131296740;

    public static int iv_circle_time = 2131296741;

    public static int iv_cl_content = 2131296742;

    public static int iv_click_btn = 2131296743;

    public static int iv_close = 2131296744;

    public static int iv_close_bottom_layout = 2131296745;

    public static int iv_close_dialog = 2131296746;

    public static int iv_company = 2131296747;

    public static int iv_company_shadow = 2131296748;

    public static int iv_complete_info = 2131296749;

    public static int iv_coupon_bg = 2131296750;

    public static int iv_cover = 2131296751;

    public static int iv_current_goods_image = 2131296752;

    public static int iv_del = 2131296753;

    public static int iv_delete_item = 2131296754;

    public static int iv_delete_pic = 2131296755;

    public static int iv_edit_delete = 2131296756;

    public static int iv_empty = 2131296757;

    public static int iv_empty_view = 2131296758;

    public static int iv_enterprise = 2131296759;

    public static int iv_exchange_main_icon = 2131296760;

    public static int iv_exchange_record_icon = 2131296761;

    public static int iv_experts_image = 2131296762;

    public static int iv_experts_more = 2131296763;

    public static int iv_flag = 2131296764;

    public static int iv_gif_icon = 2131296765;

    public static int iv_gif_welfare = 2131296766;

    public static int iv_gift_thumb = 2131296767;

    public static int iv_go_to_buy_coupon = 2131296768;

    public static int iv_good_pic = 2131296769;

    public static int iv_good_state = 2131296770;

    public static int iv_goods_act_logo = 2131296771;

    public static int iv_goods_image = 2131296772;

    public static int iv_goods_out_of_stock = 2131296773;

    public static int iv_goods_pic = 2131296774;

    public static int iv_goods_thumb = 2131296775;

    public static int iv_group = 2131296776;

    public static int iv_group_default = 2131296777;

    public static int iv_group_title_icon = 2131296778;

    public static int iv_hot_list = 2131296779;

    public static int iv_icon = 2131296780;

    public static int iv_icon1 = 2131296781;

    public static int iv_icon2 = 2131296782;

    public static int iv_icon_3 = 2131296783;

    public static int iv_icon_4 = 2131296784;

    public static int iv_icon_collection = 2131296785;

    public static int iv_icon_dianzan = 2131296786;

    public static int iv_icon_item = 2131296787;

    public static int iv_icon_news = 2131296788;

    public static int iv_image = 2131296789;

    public static int iv_image_icon = 2131296790;

    public static int iv_image_logo = 2131296791;

    public static int iv_img = 2131296792;

    public static int iv_img_logo = 2131296793;

    public static int iv_img_sale_status = 2131296794;

    public static int iv_indicator = 2131296795;

    public static int iv_item_1 = 2131296796;

    public static int iv_item_big_image = 2131296797;

    public static int iv_item_big_image_no_goods = 2131296798;

    public static int iv_item_bill_more = 2131296799;

    public static int iv_item_bill_type = 2131296800;

    public static int iv_item_goods1 = 2131296801;

    public static int iv_item_goods2 = 2131296802;

    public static int iv_item_goods3 = 2131296803;

    public static int iv_item_icon = 2131296804;

    public static int iv_item_image_bg = 2131296805;

    public static int iv_item_pic = 2131296806;

    public static int iv_item_shadow = 2131296807;

    public static int iv_keywords_clear_edit = 2131296808;

    public static int iv_l_gz = 2131296809;

    public static int iv_l_icon = 2131296810;

    public static int iv_l_jd = 2131296811;

    public static int iv_l_price = 2131296812;

    public static int iv_l_right_icon = 2131296813;

    public static int iv_l_ty = 2131296814;

    public static int iv_l_xd = 2131296815;

    public static int iv_leave_message = 2131296816;

    public static int iv_left_gif = 2131296817;

    public static int iv_left_gif_no_goods = 2131296818;

    public static int iv_left_icon = 2131296819;

    public static int iv_left_status_icon = 2131296820;

    public static int iv_level_user_image = 2131296821;

    public static int iv_limit_goods_thumb = 2131296822;

    public static int iv_line = 2131296823;

    public static int iv_line_country = 2131296824;

    public static int iv_loading_animation = 2131296825;

    public static int iv_logo = 2131296826;

    public static int iv_magnifying_glass = 2131296827;

    public static int iv_menu = 2131296828;

    public static int iv_menu_icon = 2131296829;

    public static int iv_more = 2131296830;

    public static int iv_msg_icon = 2131296831;

    public static int iv_msg_image = 2131296832;

    public static int iv_news_image = 2131296833;

    /**
     * Two values, 2131296834 and 2131296835, are skipped after iv_news_image.
     */
    public static int iv_order_image = 2131296836;

    public static int iv_order_name = 2131296837;

    public static int iv_order_pic = 2131296838;

    public static int iv_order_right = 2131296839;

    public static int iv_p_header = 2131296840;

    public static int iv_p_phone = 2131296841;

    public static int iv_paymentMethod = 2131296842;

    public static int iv_personal = 2131296843;

    public static int iv_personal_shadow = 2131296844;

    public static int iv_picture = 2131296845;

    public static int iv_platform_rights = 2131296846;

    public static int iv_playing_play = 2131296847;

    public static int iv_playing_psuse = 2131296848;

    public static int iv_portrait = 2131296849;

    public static int iv_portrait_bg = 2131296850;

    public static int iv_portrait_top = 2131296851;

    public static int iv_poster = 2131296852;

    public static int iv_poster_image = 2131296853;

    public static int iv_presell_big_image = 2131296854;

    public static int iv_refund_flow_left_line = 2131296855;

    public static int iv_report_image = 2131296856;

    public static int iv_result_delete = 2131296857;

    public static int iv_right_act_icon = 2131296858;

    public static int iv_right_gift = 2131296859;

    public static int iv_right_icon = 2131296860;

    public static int iv_right_status_icon = 2131296861;

    public static int iv_ritht_arrows = 2131296862;

    public static int iv_selected = 2131296863;

    public static int iv_selected_icon = 2131296864;

    public static int iv_selected_trangle = 2131296865;

    public static int iv_shake_image = 2131296866;

    public static int iv_shake_voice_icon = 2131296867;

    public static int iv_share = 2131296868;

    public static int iv_share_image_xcode1 = 2131296869;

    public static int iv_shop_icon1 = 2131296870;

    public static int iv_shop_icon2 = 2131296871;

    public static int iv_shop_portrait = 2131296872;

    public static int iv_show_hide_pwd = 2131296873;

    public static int iv_sign_logo = 2131296874;

    public static int iv_single_image = 2131296875;

    public static int iv_spec_image = 2131296876;

    public static int iv_square_image1 = 2131296877;

    public static int iv_square_image2 = 2131296878;

    public static int iv_square_image_black = 2131296879;

    public static int iv_square_image_green = 2131296880;

    public static int iv_square_image_red = 2131296881;

    public static int iv_star1 = 2131296882;

    public static int iv_star2 = 2131296883;

    public static int iv_star3 = 2131296884;

    public static int iv_star4 = 2131296885;

    public static int iv_star5 = 2131296886;

    public static int iv_status = 2131296887;

    public static int iv_store_icon = 2131296888;

    public static int iv_store_image = 2131296889;

    public static int iv_super_welfare_big_img1 = 2131296890;

    public static int iv_super_welfare_big_img2 = 2131296891;

    public static int iv_super_welfare_little_img = 2131296892;

    public static int iv_supply_image = 2131296893;

    public static int iv_switch = 2131296894;

    public static int iv_tab1 = 2131296895;

    public static int iv_tab2 = 2131296896;

    public static int iv_task_icon = 2131296897;

    public static int iv_thumb_url = 2131296898;

    public static int iv_time_bg = 2131296899;

    public static int iv_time_status = 2131296900;

    public static int iv_title_icon = 2131296901;

    public static int iv_title_right = 2131296902;

    public static int iv_to_shop = 2131296903;

    public static int iv_top_category_more = 2131296904;

    public static int iv_try_goods_if_get_prize = 2131296905;

    public static int iv_try_l_progress0 = 2131296906;

    public static int iv_try_l_progress1 = 2131296907;

    public static int iv_try_l_progress2 = 2131296908;

    public static int iv_type = 2131296909;

    public static int iv_underline = 2131296910;

    public static int iv_user_head = 2131296911;

    public static int iv_user_header = 2131296912;

    public static int iv_user_portrait = 2131296913;

    public static int iv_video_poster = 2131296914;

    public static int iv_wechat = 2131296915;

    public static int iv_white_back = 2131296916;

    public static int iv_white_menu = 2131296917;

    public static int iv_white_share = 2131296918;

    public static int iv_zbjs = 2131296919;

    public static int ksg_like_view = 2131296920;

    /**
     * lLayout_bg follows ksg_like_view because its first letter is 'l'; the capital inside the
     * name only affects order against other names starting with 'l'.
     */
    public static int lLayout_bg = 2131296921;

    public static int last_item_bottom = 2131296922;

    public static int layout = 2131296923;

    public static int layout_agreement = 2131296924;

    public static int layout_all_goods = 2131296925;

    public static int layout_area_code = 2131296926;

    public static int layout_attention = 2131296927;

    public static int layout_city = 2131296928;

    public static int layout_code1 = 2131296929;

    public static int layout_company_type = 2131296930;

    public static int layout_custmer_service = 2131296931;

    public static int layout_empty = 2131296932;

    public static int layout_head = 2131296933;

    public static int layout_i_c = 2131296934;

    public static int layout_i_d = 2131296935;

    public static int layout_industrial_belong_to = 2131296936;

    public static int layout_limit = 2131296937;

    public static int layout_nickname = 2131296938;

    public static int layout_products_of_interest = 2131296939;

    public static int layout_pwd = 2131296940;

    public static int layout_search = 2131296941;

    public static int layout_tab = 2131296942;

    public static int layout_tab1 = 2131296943;

    public static int layout_tab2 = 2131296944;

    public static int layout_tab3 = 2131296945;

    public static int layout_tab4 = 2131296946;

    public static int layout_top = 2131296947;

    public static int layout_use_plan = 2131296948;

    public static int layout_user_name = 2131296949;

    public static int layout_version = 2131296950;

    public static int laytout1 = 2131296951;

    public static int left_tv = 2131296952;

    public static int like_iv = 2131296953;

    public static int like_num_tv = 2131296954;

    public static int like_root_view = 2131296955;

    public static int line_chart = 2131296956;

    public static int ll_about_us = 2131296957;

    public static int ll_account_and_safety = 2131296958;

    public static int ll_action = 2131296959;

    public static int ll_address = 2131296960;

    public static int ll_address_container = 2131296961;

    public static int ll_address_layout = 2131296962;

    public static int ll_app_order_sign = 2131296963;

    public static int ll_application_permission_description = 2131296964;

    public static int ll_balance_money_paid = 2131296965;

    public static int ll_balance_price = 2131296966;

    public static int ll_banner = 2131296967;

    /**
     * The value 2131296968 is skipped after ll_banner.
     */
    public static int ll_basis_cc_cost_price = 2131296969;

    public static int ll_basis_contact = 2131296970;

    public static int ll_basis_cost_price = 2131296971;

    public static int ll_bind_pay_phone = 2131296972;

    public static int ll_bind_phone = 2131296973;

    public static int ll_bind_wx = 2131296974;

    public static int ll_binding_content = 2131296975;

    public static int ll_binding_content0 = 2131296976;

    public static int ll_bottom_address_layout = 2131296977;

    public static int ll_bottom_btn = 2131296978;

    public static int ll_bottom_user_settings = 2131296979;

    public static int ll_bottom_view = 2131296980;

    public static int ll_bounds = 2131296981;

    public static int ll_cat = 2131296982;

    public static int ll_center_big_items = 2131296983;

    public static int ll_center_line = 2131296984;

    public static int ll_chat_item = 2131296985;

    public static int ll_click_btn = 2131296986;

    public static int ll_collection_layout = 2131296987;

    public static int ll_company_remit = 2131296988;

    public static int ll_content = 2131296989;

    public static int ll_content_dialog = 2131296990;

    public static int ll_content_item = 2131296991;

    public static int ll_content_layout = 2131296992;

    public static int ll_count_down = 2131296993;

    public static int ll_coupon = 2131296994;

    public static int ll_coupon_img = 2131296995;

    public static int ll_coupons = 2131296996;

    public static int ll_create_chat = 2131296997;

    public static int ll_current_start_buy = 2131296998;

    public static int ll_day_layout = 2131296999;

    public static int ll_dealer_layout = 2131297000;

    public static int ll_delete_account = 2131297001;

    public static int ll_delete_item = 2131297002;

    public static int ll_delivery_mode = 2131297003;

    public static int ll_deliverynum = 2131297004;

    public static int ll_deposit = 2131297005;

    public static int ll_deposit_money_paid = 2131297006;

    public static int ll_deposit_price = 2131297007;

    public static int ll_desc = 2131297008;

    public static int ll_dianzan_layout = 2131297009;

    public static int ll_discount = 2131297010;

    public static int ll_distribution_mode = 2131297011;

    public static int ll_driver_name = 2131297012;

    public static int ll_duoduo_wuliu = 2131297013;

    public static int ll_empty_pic_layout = 2131297014;

    public static int ll_et_quality = 2131297015;

    public static int ll_expire_tips = 2131297016;

    public static int ll_feedback = 2131297017;

    public static int ll_find_pwd_buy_question = 2131297018;

    public static int ll_first_msg = 2131297019;

    public static int ll_first_tab = 2131297020;

    public static int ll_flow_delivery_warehouse = 2131297021;

    public static int ll_flow_pay = 2131297022;

    public static int ll_flow_period = 2131297023;

    public static int ll_flow_transport = 2131297024;

    public static int ll_font_size = 2131297025;

    public static int ll_free_sample_settle_desc = 2131297026;

    public static int ll_freight_charge = 2131297027;

    public static int ll_fullReduction = 2131297028;

    public static int ll_go_right_view = 2131297029;

    public static int ll_go_store = 2131297030;

    public static int ll_good_msg = 2131297031;

    public static int ll_goodsPrice = 2131297032;

    public static int ll_goods_act = 2131297033;

    public static int ll_goods_data = 2131297034;

    public static int ll_goods_details_msg = 2131297035;

    public static int ll_goods_gift_item = 2131297036;

    public static int ll_goods_msg = 2131297037;

    public static int ll_goods_normal = 2131297038;

    public static int ll_goods_number = 2131297039;

    public static int ll_goods_price = 2131297040;

    public static int ll_goods_youhui = 2131297041;

    public static int ll_group = 2131297042;

    public static int ll_group_discount = 2131297043;

    public static int ll_group_success = 2131297044;

    public static int ll_group_time = 2131297045;

    public static int ll_has_data = 2131297046;

    public static int ll_have_address = 2131297047;

    public static int ll_have_store_address = 2131297048;

    public static int ll_history = 2131297049;

    public static int ll_hong_layout = 2131297050;

    public static int ll_hot_list = 2131297051;

    public static int ll_hour_layout = 2131297052;

    public static int ll_icon_category = 2131297053;

    public static int ll_inquiry_end_time = 2131297054;

    public static int ll_integral = 2131297055;

    public static int ll_integral_money_total = 2131297056;

    public static int ll_integral_num = 2131297057;

    public static int ll_integral_num1 = 2131297058;

    public static int ll_integral_num_total = 2131297059;

    public static int ll_intergal = 2131297060;

    public static int ll_item_act_horizontal_time = 2131297061;

    /**
     * The value 2131297062 is skipped here.
     */
    public static int ll_item_bill_more = 2131297063;

    public static int ll_item_container = 2131297064;

    public static int ll_item_content = 2131297065;

    public static int ll_item_goods_layout = 2131297066;

    public static int ll_item_goods_more = 2131297067;

    /**
     * The value 2131297068 is skipped after ll_item_goods_more.
     */
    public static int ll_item_nogoods_layout = 2131297069;

    public static int ll_item_time_layout = 2131297070;

    public static int ll_jicai_number = 2131297071;

    public static int ll_limit = 2131297072;

    public static int ll_limitDesc = 2131297073;

    public static int ll_limitInfo = 2131297074;

    public static int ll_limit_goods = 2131297075;

    public static int ll_list_of_third_party_shared_personal_information = 2131297076;

    public static int ll_live_status_bg = 2131297077;

    public static int ll_logistics = 2131297078;

    public static int ll_logistics_layout = 2131297079;

    public static int ll_menu_page = 2131297080;

    public static int ll_message_setting = 2131297081;

    public static int ll_modify_confidentiality = 2131297082;

    public static int ll_money_paid = 2131297083;

    public static int ll_my_qualifications = 2131297084;

    public static int ll_need_login_show = 2131297085;

    public static int ll_news_multi = 2131297086;

    public static int ll_news_single = 2131297087;

    public static int ll_no_address = 2131297088;

    public static int ll_no_selected_store = 2131297089;

    public static int ll_normal_category = 2131297090;

    public static int ll_normal_counts = 2131297091;

    public static int ll_normal_goods = 2131297092;

    public static int ll_nothing = 2131297093;

    /**
     * The value 2131297094 is skipped after ll_nothing.
     */
    public static int ll_number = 2131297095;

    public static int ll_oem_type = 2131297096;

    public static int ll_one = 2131297097;

    public static int ll_one_layout = 2131297098;

    public static int ll_order_desc = 2131297099;

    public static int ll_order_details_msg = 2131297100;

    public static int ll_order_logistics = 2131297101;

    public static int ll_order_normal = 2131297102;

    public static int ll_order_other_details_msg = 2131297103;

    public static int ll_order_shiyong = 2131297104;

    public static int ll_other_platform_goods = 2131297105;

    public static int ll_parent = 2131297106;

    public static int ll_parent1 = 2131297107;

    public static int ll_parent2 = 2131297108;

    public static int ll_parent_city = 2131297109;

    public static int ll_pay_detail = 2131297110;

    public static int ll_pay_details = 2131297111;

    public static int ll_pay_money_confirm = 2131297112;

    public static int ll_pay_time = 2131297113;

    public static int ll_pay_type = 2131297114;

    public static int ll_paymentMethod = 2131297115;

    public static int ll_personalinformation_collection_checklist = 2131297116;

    public static int ll_phone = 2131297117;

    public static int ll_phone_verify_msg = 2131297118;

    public static int ll_pop_title = 2131297119;

    public static int ll_portrait = 2131297120;

    public static int ll_presell = 2131297121;

    public static int ll_presell_parent = 2131297122;

    public static int ll_presell_step = 2131297123;

    public static int ll_price = 2131297124;

    public static int ll_price_description = 2131297125;

    public static int ll_price_interval = 2131297126;

    public static int ll_private_protocol = 2131297127;

    public static int ll_private_protocol_brief_version = 2131297128;

    public static int ll_private_setting = 2131297129;

    public static int ll_qi_layout = 2131297130;

    public static int ll_question_one = 2131297131;

    public static int ll_question_two = 2131297132;

    public static int ll_quote_end_time = 2131297133;

    public static int ll_rank = 2131297134;

    public static int ll_receive_time = 2131297135;

    public static int ll_recommend_layout = 2131297136;

    public static int ll_recommend_title = 2131297137;

    public static int ll_recommend_title_layout = 2131297138;

    public static int ll_red_packet = 2131297139;

    public static int ll_refund = 2131297140;

    public static int ll_refund_certificates = 2131297141;

    public static int ll_refund_content = 2131297142;

    public static int ll_refund_goods = 2131297143;

    public static int ll_resume_show_icons = 2131297144;

    public static int ll_right_banner = 2131297145;

    public static int ll_root_view = 2131297146;

    public static int ll_search = 2131297147;

    public static int ll_search_discover = 2131297148;

    public static int ll_second_tab = 2131297149;

    public static int ll_select_address = 2131297150;

    public static int ll_select_and_delete = 2131297151;

    public static int ll_selected_first_tab = 2131297152;

    public static int ll_selected_item = 2131297153;

    public static int ll_selected_second_tab = 2131297154;

    public static int ll_selected_three_tab = 2131297155;

    public static int ll_seller_bank_info = 2131297156;

    public static int ll_service_content_layout = 2131297157;

    public static int ll_set_password = 2131297158;

    public static int ll_share_copy_link = 2131297159;

    public static int ll_share_layout = 2131297160;

    public static int ll_share_qq = 2131297161;

    public static int ll_share_wechat = 2131297162;

    public static int ll_share_wechat_circle = 2131297163;

    public static int ll_ship_price = 2131297164;

    public static int ll_shipping_fee = 2131297165;

    public static int ll_shipping_time = 2131297166;

    public static int ll_shixiao_goods = 2131297167;

    public static int ll_shop_limit_time = 2131297168;

    public static int ll_shop_price = 2131297169;

    public static int ll_shop_price1 = 2131297170;

    public static int ll_show_more = 2131297171;

    public static int ll_show_remaining = 2131297172;

    public static int ll_sign_or_open_account = 2131297173;

    public static int ll_sku = 2131297174;

    public static int ll_star = 2131297175;

    public static int ll_status = 2131297176;

    public static int ll_status_layout = 2131297177;

    public static int ll_store_address_container = 2131297178;

    /**
     * The value 2131297179 is skipped after ll_store_address_container.
     */
    public static int ll_store_name = 2131297180;

    public static int ll_store_subsidies_price = 2131297181;

    public static int ll_tab = 2131297182;

    public static int ll_tab_1 = 2131297183;

    public static int ll_tab_2 = 2131297184;

    public static int ll_tab_view_layout = 2131297185;

    public static int ll_tags = 2131297186;

    public static int ll_three_layout = 2131297187;

    public static int ll_three_tab = 2131297188;

    public static int ll_time_count_down = 2131297189;

    public static int ll_time_layout = 2131297190;

    public static int ll_title_layout = 2131297191;

    public static int ll_to_market = 2131297192;

    public static int ll_top = 2131297193;

    public static int ll_top_label = 2131297194;

    public static int ll_top_label_please_choose = 2131297195;

    public static int ll_top_label_please_choose_close = 2131297196;

    public static int ll_top_payable = 2131297197;

    public static int ll_top_room_msg = 2131297198;

    public static int ll_top_search = 2131297199;

    public static int ll_top_tag = 2131297200;

    public static int ll_top_title_layout = 2131297201;

    public static int ll_total_discount = 2131297202;

    public static int ll_transport_type = 2131297203;

    public static int ll_try_goods_details = 2131297204;

    public static int ll_try_goods_details_time = 2131297205;

    public static int ll_try_goods_details_wuliu = 2131297206;

    public static int ll_try_goods_open_prize_number = 2131297207;

    public static int ll_try_goods_open_prize_person = 2131297208;

    public static int ll_try_l_progress = 2131297209;

    public static int ll_try_people_desc = 2131297210;

    public static int ll_two = 2131297211;

    public static int ll_two_layout = 2131297212;

    public static int ll_type = 2131297213;

    public static int ll_type_one = 2131297214;

    public static int ll_type_zero = 2131297215;

    public static int ll_un_login = 2131297216;

    public static int ll_use_plan_1 = 2131297217;

    public static int ll_user_name_layout = 2131297218;

    public static int ll_user_protocol = 2131297219;

    public static int ll_wechat = 2131297220;

    public static int loading_view = 2131297221;

    public static int lose_card = 2131297222;

    public static int lose_card_empty = 2131297223;

    public static int lose_recycler = 2131297224;

    public static int lost_text_num = 2131297225;

    public static int lv_king_class = 2131297226;

    public static int lv_report = 2131297227;

    public static int mFlowLayout = 2131297228;

    public static int mFlowLayout_tag = 2131297229;

    public static int main_line = 2131297230;

    public static int main_line_hong = 2131297231;

    public static int main_line_qi = 2131297232;

    public static int main_tabHost = 2131297233;

    public static int main_tab_content = 2131297234;

    public static int money_tv = 2131297235;

    public static int msl_layout = 2131297236;

    public static int multiple_status_view = 2131297237;

    public static int name = 2131297238;

    public static int name_tv = 2131297239;

    public static int nest_scroll_view = 2131297240;

    public static int nestedScrollView = 2131297241;

    public static int nestedScrollView_content = 2131297242;

    public static int nestedScrollViewlayout = 2131297243;

    public static int no_network_retry_view = 2131297244;

    public static int notice_room_text_msg = 2131297245;

    public static int original_ll = 2131297246;

    public static int other_method_tv = 2131297247;

    public static int parent_layout = 2131297248;

    public static int parent_layout_hong = 2131297249;

    public static int parent_layout_qi = 2131297250;

    public static int pb_loading = 2131297251;

    public static int phone_phone = 2131297252;

    public static int price = 2131297253;

    public static int price_end_tv = 2131297254;

    public static int price_indicator = 2131297255;

    public static int price_ll = 2131297256;

    public static int price_rank = 2131297257;

    public static int price_start_tv = 2131297258;

    public static int price_tv = 2131297259;

    public static int price_tv_max = 2131297260;

    public static int price_tv_mine = 2131297261;

    public static int product_rank = 2131297262;

    public static int progress_day = 2131297263;

    public static int push_tv = 2131297264;

    /**
     * The value 2131297265 is skipped after push_tv.
     */
    public static int radio_group = 2131297266;

    public static int rb_invoice_consult = 2131297267;

    public static int rb_pay_consult = 2131297268;

    public static int rb_sales_consult = 2131297269;

    public static int rb_shop_consult = 2131297270;

    public static int rb_storage_consult = 2131297271;

    public static int rb_use_coin = 2131297272;

    public static int rcv_act_video_title = 2131297273;

    public static int recyclerView = 2131297274;

    public static int recyclerView_data = 2131297275;

    public static int recyclerView_goods = 2131297276;

    public static int recyclerView_item = 2131297277;

    public static int recyclerView_left = 2131297278;

    public static int recyclerView_pay_details = 2131297279;

    public static int recyclerView_pic = 2131297280;

    public static int recyclerView_recommend = 2131297281;

    public static int recyclerView_right = 2131297282;

    public static int recyclerView_use_plan = 2131297283;

    public static int recycler_cate = 2131297284;

    public static int recycler_gift = 2131297285;

    public static int recycler_other_platform = 2131297286;

    public static int recycler_refund_type = 2131297287;

    /**
     * The value 2131297288 is skipped after recycler_refund_type.
     */
    public static int recycler_text = 2131297289;

    public static int recyclerview = 2131297290;

    public static int recyclerview_child_category_data = 2131297291;

    public static int recyclerview_child_data = 2131297292;

    public static int recyclerview_child_data_news = 2131297293;

    public static int recyclerview_data = 2131297294;

    public static int recyclerview_goods = 2131297295;

    public static int recyclerview_leader_board = 2131297296;

    public static int recyclerview_page_bean = 2131297297;

    public static int recyclerview_prize_number_list = 2131297298;

    public static int recyclerview_prize_peoplelist = 2131297299;

    public static int recyclerview_specs = 2131297300;

    public static int recyclerview_status = 2131297301;

    public static int recyclerview_title = 2131297302;

    public static int recyclerview_top_tag = 2131297303;

    public static int reelect_layout = 2131297304;

    public static int refreshLayout = 2131297305;

    public static int refund_recyclerView = 2131297306;

    public static int rg_goods_buy_consult = 2131297307;

    public static int right_desc_tv1 = 2131297308;

    public static int right_desc_tv2 = 2131297309;

    public static int right_desc_tv3 = 2131297310;

    public static int right_line = 2131297311;

    public static int right_tv = 2131297312;

    public static int right_tv1 = 2131297313;

    public static int right_tv2 = 2131297314;

    public static int right_tv3 = 2131297315;

    public static int rl_act_video_content = 2131297316;

    public static int rl_bottom_btn = 2131297317;

    public static int rl_bottom_btn_upload = 2131297318;

    public static int rl_company = 2131297319;

    public static int rl_content = 2131297320;

    public static int rl_content_layout = 2131297321;

    public static int rl_copy_bank_account = 2131297322;

    public static int rl_current_goods = 2131297323;

    public static int rl_current_to_details = 2131297324;

    public static int rl_data_container = 2131297325;

    public static int rl_good_left = 2131297326;

    public static int rl_good_right = 2131297327;

    public static int rl_goods_item = 2131297328;

    public static int rl_goods_pic = 2131297329;

    public static int rl_gridview_refresh = 2131297330;

    public static int rl_group_operate = 2131297331;

    public static int rl_image_bg = 2131297332;

    public static int rl_is_selected = 2131297333;

    public static int rl_item_act_horizontal = 2131297334;

    public static int rl_item_layout = 2131297335;

    public static int rl_m_content_dialog = 2131297336;

    public static int rl_menu_pwd_login = 2131297337;

    public static int rl_no_body = 2131297338;

    /**
     * The value 2131297339 is skipped after rl_no_body.
     */
    public static int rl_parent = 2131297340;

    public static int rl_personal = 2131297341;

    public static int rl_presell_parent = 2131297342;

    public static int rl_rank = 2131297343;

    public static int rl_right_layout = 2131297344;

    public static int rl_root_view = 2131297345;

    public static int rl_rootview = 2131297346;

    /**
     * The value 2131297347 is skipped after rl_rootview.
     */
    public static int rl_super_welfare_big_img = 2131297348;

    public static int rl_tip_view = 2131297349;

    public static int rl_try_goods_get_numbers = 2131297350;

    public static int rl_try_goods_wait_numbers = 2131297351;

    public static int rl_welfare_red_packet = 2131297352;

    public static int room_id_tv = 2131297353;

    public static int room_name_tv = 2131297354;

    public static int root_layout = 2131297355;

    public static int root_logistic_layout = 2131297356;

    public static int root_view = 2131297357;

    public static int rootview = 2131297358;

    public static int roundImageView = 2131297359;

    public static int round_image_view = 2131297360;

    public static int rtv_clear_all_selected = 2131297361;

    public static int rtv_select_all = 2131297362;

    public static int rtv_select_child = 2131297363;

    public static int rtv_title_msg = 2131297364;

    public static int rv = 2131297365;

    public static int rv_bottom = 2131297366;

    public static int rv_bottom_btn = 2131297367;

    public static int rv_cate = 2131297368;

    public static int rv_chatcontent_in = 2131297369;

    public static int rv_comments = 2131297370;

    public static int rv_coupon = 2131297371;

    public static int rv_data = 2131297372;

    public static int rv_data_hot = 2131297373;

    public static int rv_goods = 2131297374;

    public static int rv_goods_image = 2131297375;

    public static int rv_item_act_horizontal_data = 2131297376;

    public static int rv_item_right = 2131297377;

    public static int rv_rule = 2131297378;

    public static int rv_store_street = 2131297379;

    public static int rv_title = 2131297380;

    public static int rv_top = 2131297381;

    public static int sales_volume_indicator = 2131297382;

    public static int sales_volume_ll = 2131297383;

    public static int sales_volume_tv = 2131297384;

    /**
     * The value 2131297385 is skipped after sales_volume_tv.
     */
    public static int save_ll = 2131297386;

    public static int scrolling_header = 2131297387;

    public static int scrollview = 2131297388;

    public static int search_discover_gv = 2131297389;

    public static int search_et = 2131297390;

    public static int search_history_layout = 2131297391;

    public static int search_history_parent_ll = 2131297392;

    public static int search_ll = 2131297393;

    public static int search_result_gv = 2131297394;

    public static int search_result_parent_ll = 2131297395;

    public static int search_result_rl = 2131297396;

    public static int search_tv = 2131297397;

    public static int search_tv_1 = 2131297398;

    public static int seckill_tv = 2131297399;

    public static int seek_bar = 2131297400;

    public static int selected_iv = 2131297401;

    public static int seller_rank = 2131297402;

    public static int set_input_text = 2131297403;

    public static int set_item_content = 2131297404;

    public static int shapeTextView = 2131297405;

    /**
     * Three values, 2131297406 to 2131297408, are skipped after shapeTextView.
     */
    public static int shop_coupon_layout = 2131297409;

    public static int shop_hot_layout = 2131297410;

    public static int shop_hot_rank = 2131297411;

    public static int shop_hot_rank_name = 2131297412;

    public static int shop_icon_iv = 2131297413;

    public static int shop_layout = 2131297414;

    public static int shop_like_tv = 2131297415;

    public static int shop_name_tv = 2131297416;

    public static int shop_recycler = 2131297417;

    public static int show_type_iv = 2131297418;

    public static int size_layout = 2131297419;

    public static int size_text = 2131297420;

    public static int sl_news_type = 2131297421;

    public static int sll_add_goods = 2131297422;

    public static int sll_attention = 2131297423;

    public static int sll_bottom_close_msg = 2131297424;

    public static int sll_bottom_gzh_layout = 2131297425;

    public static int sll_bottom_open_msg = 2131297426;

    public static int sll_goods = 2131297427;

    public static int sll_header_layout = 2131297428;

    public static int sll_header_search = 2131297429;

    public static int sll_item_date = 2131297430;

    public static int sll_item_spinner = 2131297431;

    public static int sll_item_time = 2131297432;

    public static int sll_item_title_more = 2131297433;

    public static int sll_layout = 2131297434;

    public static int sll_parent = 2131297435;

    public static int sll_sale_out = 2131297436;

    public static int sll_shake_voice_icon = 2131297437;

    public static int sll_super_welfare_data = 2131297438;

    public static int sll_title_status = 2131297439;

    public static int slv_try_l_progress_line_0 = 2131297440;

    public static int slv_try_l_progress_line_1 = 2131297441;

    public static int smart_refresh_layout = 2131297442;

    public static int srb_star = 2131297443;

    public static int srl_selected_item = 2131297444;

    public static int srl_un_selected_item = 2131297445;

    public static int star_rank = 2131297446;

    public static int status_hint_content = 2131297447;

    public static int status_view = 2131297448;

    public static int stl_phone_number = 2131297449;

    public static int stv_add_report = 2131297450;

    public static int stv_attention = 2131297451;

    public static int stv_bottom_ai = 2131297452;

    public static int stv_bottom_button = 2131297453;

    public static int stv_btn = 2131297454;

    public static int stv_btn_1 = 2131297455;

    public static int stv_btn_2 = 2131297456;

    public static int stv_can_change_num = 2131297457;

    public static int stv_can_part_quote = 2131297458;

    public static int stv_category_subtitle = 2131297459;

    public static int stv_change_address = 2131297460;

    public static int stv_content = 2131297461;

    public static int stv_coupon_desc = 2131297462;

    public static int stv_delete_selected_goods = 2131297463;

    public static int stv_discount = 2131297464;

    public static int stv_first_btn = 2131297465;

    public static int stv_h_text = 2131297466;

    public static int stv_is_gift = 2131297467;

    public static int stv_item_content = 2131297468;

    public static int stv_l_icon = 2131297469;

    public static int stv_logs = 2131297470;

    public static int stv_msg_logistics_time = 2131297471;

    public static int stv_msg_tran_unread = 2131297472;

    /**
     * The value 2131297473 is skipped after stv_msg_tran_unread.
     */
    public static int stv_number = 2131297474;

    public static int stv_order_msg = 2131297475;

    public static int stv_presell_status = 2131297476;

    public static int stv_q_text = 2131297477;

    public static int stv_question = 2131297478;

    public static int stv_red_circle_icon = 2131297479;

    public static int stv_refund_flow_left_circle_icon = 2131297480;

    public static int stv_remote_to_attention = 2131297481;

    public static int stv_right_btn = 2131297482;

    public static int stv_right_icon = 2131297483;

    public static int stv_second_btn = 2131297484;

    public static int stv_sell_out = 2131297485;

    public static int stv_share_qrcode = 2131297486;

    public static int stv_shixiao = 2131297487;

    public static int stv_specs_name = 2131297488;

    public static int stv_store = 2131297489;

    public static int stv_submit = 2131297490;

    public static int stv_submit_call = 2131297491;

    public static int stv_task_btn_gray = 2131297492;

    public static int stv_task_btn_red = 2131297493;

    public static int stv_temp = 2131297494;

    public static int stv_tip_msg = 2131297495;

    public static int stv_tip_text = 2131297496;

    public static int stv_title_name = 2131297497;

    public static int stv_title_tag = 2131297498;

    public static int stv_type_group_sign = 2131297499;

    public static int stv_type_sign = 2131297500;

    public static int stv_vip_view = 2131297501;

    public static int super_welfare_timer_rl = 2131297502;

    public static int super_welfare_timer_tv = 2131297503;

    public static int svga_view = 2131297504;

    public static int t_subscribe_name = 2131297505;

    /**
     * tabLayout comes before tab_indicator because 'L' sorts before '_'; textView and text_area
     * further down follow the same rule.
     */
    public static int tabLayout = 2131297506;

    public static int tab_indicator = 2131297507;

    public static int table_layout = 2131297508;

    public static int tag_flow_top_category = 2131297509;

    public static int tagflow_mutil_selected = 2131297510;

    public static int tagflow_single_selected = 2131297511;

    public static int textView = 2131297512;

    public static int text_area = 2131297513;

    public static int text_brand = 2131297514;

    public static int text_cancel = 2131297515;

    public static int text_classes = 2131297516;

    public static int text_copy = 2131297517;

    public static int text_create_time = 2131297518;

    public static int text_day = 2131297519;

    public static int text_dkxx = 2131297520;

    public static int text_gone_content = 2131297521;

    public static int text_hour = 2131297522;

    public static int text_info1 = 2131297523;

    public static int text_info2 = 2131297524;

    public static int text_info3 = 2131297525;

    public static int text_info4 = 2131297526;

    public static int text_info5 = 2131297527;

    public static int text_info6 = 2131297528;

    public static int text_info7 = 2131297529;

    public static int text_keywords = 2131297530;

    public static int text_keywords_hint = 2131297531;

    public static int text_left = 2131297532;

    public static int text_live_num = 2131297533;

    public static int text_login_type = 2131297534;

    public static int text_min = 2131297535;

    public static int text_more = 2131297536;

    public static int text_name = 2131297537;

    public static int text_number = 2131297538;

    public static int text_open_account = 2131297539;

    public static int text_order = 2131297540;

    public static int text_order_money = 2131297541;

    public static int text_order_name = 2131297542;

    public static int text_order_no = 2131297543;

    public static int text_order_num = 2131297544;

    public static int text_order_open_money = 2131297545;

    public static int text_order_price = 2131297546;

    public static int text_order_sum_money = 2131297547;

    public static int text_other_company_name = 2131297548;

    public static int text_phone = 2131297549;

    public static int text_production_line = 2131297550;

    public static int text_purchase_limitation = 2131297551;

    public static int text_pyq = 2131297552;

    public static int text_qq = 2131297553;

    public static int text_qzr = 2131297554;

    public static int text_register = 2131297555;

    public static int text_right = 2131297556;

    public static int text_scope = 2131297557;

    public static int text_sec = 2131297558;

    public static int text_sign = 2131297559;

    public static int text_status = 2131297560;

    public static int text_time = 2131297561;

    public static int text_title = 2131297562;

    public static int text_type = 2131297563;

    public static int text_up_time = 2131297564;

    public static int text_view = 2131297565;

    public static int text_watch_num = 2131297566;

    public static int text_wx = 2131297567;

    public static int tipTextView = 2131297568;

    public static int tip_tv = 2131297569;

    public static int title_back = 2131297570;

    public static int title_bar = 2131297571;

    public static int title_layout = 2131297572;

    public static int title_right = 2131297573;

    public static int title_share = 2131297574;

    public static int title_title = 2131297575;

    public static int title_tv = 2131297576;

    public static int to_more_news = 2131297577;

    public static int toolbar = 2131297578;

    public static int top_divider_line = 2131297579;

    public static int top_frameview = 2131297580;

    public static int topicRecyclerView = 2131297581;

    public static int topicRecyclerView_hong = 2131297582;

    public static int topicRecyclerView_qi = 2131297583;

    public static int topic_icon_iv = 2131297584;

    public static int topic_name_tv = 2131297585;

    public static int trtc_tc_cloud_view_main = 2131297586;

    public static int tv1 = 2131297587;

    public static int tv_1 = 2131297588;

    public static int tv_able_quotation_numbers = 2131297589;

    public static int tv_act_class = 2131297590;

    public static int tv_act_live_status = 2131297591;

    public static int tv_act_time_title = 2131297592;

    public static int tv_act_video_title = 2131297593;

    /**
     * The value 2131297594 is skipped after tv_act_video_title.
     */
    public static int tv_add_attention = 2131297595;

    public static int tv_add_car = 2131297596;

    public static int tv_add_time = 2131297597;

    public static int tv_address = 2131297598;

    public static int tv_address_three = 2131297599;

    public static int tv_address_type = 2131297600;

    public static int tv_agree = 2131297601;

    public static int tv_agreement = 2131297602;

    public static int tv_ai_question_answer = 2131297603;

    public static int tv_amount = 2131297604;

    public static int tv_answer_count = 2131297605;

    public static int tv_app_version = 2131297606;

    public static int tv_applicationQuantity = 2131297607;

    public static int tv_apply = 2131297608;

    public static int tv_apply_number = 2131297609;

    public static int tv_area = 2131297610;

    public static int tv_area_code = 2131297611;

    public static int tv_area_limit = 2131297612;

    public static int tv_article_time = 2131297613;

    public static int tv_article_views = 2131297614;

    public static int tv_ask_content = 2131297615;

    public static int tv_attention = 2131297616;

    public static int tv_attention_count = 2131297617;

    public static int tv_auction_buy_log_effect = 2131297618;

    public static int tv_auction_buy_log_flow_sn = 2131297619;

    public static int tv_auction_buy_log_money = 2131297620;

    public static int tv_auction_buy_log_name = 2131297621;

    public static int tv_auction_buy_log_tips = 2131297622;

    public static int tv_auction_desposit_money = 2131297623;

    public static int tv_auction_name = 2131297624;

    public static int tv_auction_number_title = 2131297625;

    public static int tv_auction_sn = 2131297626;

    public static int tv_auction_start_price = 2131297627;

    public static int tv_auction_tag = 2131297628;

    public static int tv_auction_time = 2131297629;

    public static int tv_auction_total_number = 2131297630;

    public static int tv_auction_type_price_down = 2131297631;

    public static int tv_auction_type_price_up = 2131297632;

    public static int tv_auction_value = 2131297633;

    public static int tv_back_home = 2131297634;

    public static int tv_balance = 2131297635;

    public static int tv_balance_money_paid = 2131297636;

    public static int tv_balance_money_paid_left = 2131297637;

    public static int tv_balance_name = 2131297638;

    public static int tv_balance_price = 2131297639;

    public static int tv_bank = 2131297640;

    public static int tv_bank_account = 2131297641;

    public static int tv_bank_name = 2131297642;

    public static int tv_basis_contact = 2131297643;

    public static int tv_basis_cost_price = 2131297644;

    public static int tv_big_size = 2131297645;

    public static int tv_big_tips = 2131297646;

    public static int tv_big_title_bottom = 2131297647;

    public static int tv_big_title_top = 2131297648;

    public static int tv_board_count = 2131297649;

    public static int tv_bonus = 2131297650;

    public static int tv_bottom_address_msg = 2131297651;

    public static int tv_brand_name = 2131297652;

    public static int tv_btn = 2131297653;

    public static int tv_btn_r1 = 2131297654;

    public static int tv_btn_r2 = 2131297655;

    public static int tv_btn_tip = 2131297656;

    public static int tv_can_not_show_details = 2131297657;

    public static int tv_can_use_goods = 2131297658;

    public static int tv_cancel = 2131297659;

    public static int tv_cancel_attention = 2131297660;

    public static int tv_cancel_order = 2131297661;

    public static int tv_cat_name = 2131297662;

    public static int tv_cate_children_name = 2131297663;

    public static int tv_cate_name = 2131297664;

    /**
     * The value 2131297665 is skipped after tv_cate_name.
     */
    public static int tv_category_lable = 2131297666;

    public static int tv_category_title = 2131297667;

    public static int tv_change = 2131297668;

    public static int tv_change_account = 2131297669;

    public static int tv_change_address = 2131297670;

    public static int tv_chat_msg = 2131297671;

    public static int tv_chat_title = 2131297672;

    public static int tv_city = 2131297673;

    public static int tv_click_btn = 2131297674;

    public static int tv_code = 2131297675;

    public static int tv_coin_desc_second = 2131297676;

    public static int tv_comment = 2131297677;

    public static int tv_company_name = 2131297678;

    public static int tv_condition = 2131297679;

    public static int tv_confirm = 2131297680;

    public static int tv_confirm_cancel = 2131297681;

    public static int tv_confirm_clickable = 2131297682;

    public static int tv_confirm_unclickable = 2131297683;

    public static int tv_consignee = 2131297684;

    public static int tv_consult_expert_type = 2131297685;

    public static int tv_consulting_experts = 2131297686;

    public static int tv_content = 2131297687;

    public static int tv_context = 2131297688;

    public static int tv_contract_customer = 2131297689;

    public static int tv_contract_plantform_customer = 2131297690;

    public static int tv_copy_1 = 2131297691;

    public static int tv_copy_2 = 2131297692;

    public static int tv_copy_bank_account = 2131297693;

    public static int tv_count = 2131297694;

    public static int tv_country = 2131297695;

    public static int tv_coupon = 2131297696;

    public static int tv_couponName = 2131297697;

    public static int tv_coupon_category_name = 2131297698;

    public static int tv_coupon_desc = 2131297699;

    public static int tv_coupon_left_money = 2131297700;

    public static int tv_coupon_name = 2131297701;

    public static int tv_coupon_not_use1 = 2131297702;

    public static int tv_coupon_remark1 = 2131297703;

    public static int tv_coupon_status = 2131297704;

    public static int tv_coupon_type = 2131297705;

    public static int tv_coupon_unused_msg = 2131297706;

    public static int tv_coupon_use_condition = 2131297707;

    public static int tv_coupon_use_time = 2131297708;

    public static int tv_coupons = 2131297709;

    public static int tv_create_name = 2131297710;

    public static int tv_create_time = 2131297711;

    public static int tv_created_at = 2131297712;

    public static int tv_current_goods_info = 2131297713;

    public static int tv_current_goods_name = 2131297714;

    public static int tv_custmer_service = 2131297715;

    public static int tv_custom_data_title = 2131297716;

    public static int tv_custom_title = 2131297717;

    public static int tv_data_title = 2131297718;

    public static int tv_date = 2131297719;

    public static int tv_date1 = 2131297720;

    public static int tv_day = 2131297721;

    public static int tv_day_decade = 2131297722;

    public static int tv_day_msg = 2131297723;

    public static int tv_day_tip_msg = 2131297724;

    public static int tv_dealer_msg = 2131297725;

    public static int tv_delete_clickable = 2131297726;

    public static int tv_delete_history = 2131297727;

    public static int tv_delete_unclickable = 2131297728;

    public static int tv_deleted_time = 2131297729;

    public static int tv_delivery_mode = 2131297730;

    public static int tv_delivery_type = 2131297731;

    public static int tv_deposit = 2131297732;

    public static int tv_deposit_charge = 2131297733;

    public static int tv_deposit_money_paid = 2131297734;

    public static int tv_deposit_money_paid_left = 2131297735;

    public static int tv_deposit_price = 2131297736;

    public static int tv_desc = 2131297737;

    public static int tv_desc1 = 2131297738;

    public static int tv_desc2 = 2131297739;

    public static int tv_desc_details = 2131297740;

    public static int tv_desc_gift = 2131297741;

    public static int tv_description = 2131297742;

    public static int tv_detail_address = 2131297743;

    public static int tv_details = 2131297744;

    public static int tv_dialog_title = 2131297745;

    public static int tv_discount = 2131297746;

    public static int tv_distribution_mode = 2131297747;

    public static int tv_driver_name = 2131297748;

    public static int tv_driver_name_left = 2131297749;

    public static int tv_driver_phone = 2131297750;

    public static int tv_duration = 2131297751;

    public static int tv_edit = 2131297752;

    public static int tv_ellipsis = 2131297753;

    /**
     * The value 2131297754 is skipped after tv_ellipsis.
     */
    public static int tv_empty_des1 = 2131297755;

    public static int tv_empty_des2 = 2131297756;

    public static int tv_end_time = 2131297757;

    public static int tv_exchange_main_title = 2131297758;

    public static int tv_exchange_record_title = 2131297759;

    public static int tv_exit = 2131297760;

    public static int tv_experts_more = 2131297761;

    public static int tv_experts_name = 2131297762;

    public static int tv_expire = 2131297763;

    public static int tv_expire_tips = 2131297764;

    public static int tv_flag_first = 2131297765;

    public static int tv_flag_me1 = 2131297766;

    public static int tv_flag_me2 = 2131297767;

    public static int tv_flag_me3 = 2131297768;

    public static int tv_forget_pwd = 2131297769;

    public static int tv_four = 2131297770;

    public static int tv_free_sample_settle_desc = 2131297771;

    public static int tv_freight_charge = 2131297772;

    public static int tv_fullReduction = 2131297773;

    public static int tv_gain_1 = 2131297774;

    public static int tv_gain_2 = 2131297775;

    public static int tv_gain_3 = 2131297776;

    public static int tv_gain_4 = 2131297777;

    public static int tv_game_item_price = 2131297778;

    public static int tv_get_code = 2131297779;

    public static int tv_get_sms_code = 2131297780;

    public static int tv_get_voice_code = 2131297781;

    public static int tv_gift_name = 2131297782;

    public static int tv_gift_number = 2131297783;

    public static int tv_glance_over_get_integral = 2131297784;

    public static int tv_glance_over_time = 2131297785;

    public static int tv_go_details = 2131297786;

    public static int tv_go_to_group_success = 2131297787;

    public static int tv_good_brand = 2131297788;

    public static int tv_good_naem = 2131297789;

    public static int tv_good_name = 2131297790;

    public static int tv_good_number = 2131297791;

    public static int tv_good_sku = 2131297792;

    public static int tv_good_sn = 2131297793;

    public static int tv_good_try_amount = 2131297794;

    public static int tv_good_unit = 2131297795;

    public static int tv_goodsPrice = 2131297796;

    public static int tv_goods_act_des = 2131297797;

    public static int tv_goods_activity_time = 2131297798;

    public static int tv_goods_amount = 2131297799;

    public static int tv_goods_attrs = 2131297800;

    public static int tv_goods_buy = 2131297801;

    public static int tv_goods_category = 2131297802;

    public static int tv_goods_count = 2131297803;

    public static int tv_goods_desc = 2131297804;

    public static int tv_goods_info = 2131297805;

    public static int tv_goods_msg = 2131297806;

    public static int tv_goods_name = 2131297807;

    public static int tv_goods_num = 2131297808;

    public static int tv_goods_number = 2131297809;

    public static int tv_goods_price = 2131297810;

    public static int tv_goods_sn = 2131297811;

    public static int tv_goods_sn1 = 2131297812;

    public static int tv_goods_subtitle = 2131297813;

    public static int tv_goods_title = 2131297814;

    public static int tv_group = 2131297815;

    public static int tv_group_discount = 2131297816;

    public static int tv_group_operate = 2131297817;

    public static int tv_gzh_desc = 2131297818;

    public static int tv_has_bg_sku_desc = 2131297819;

    public static int tv_has_shake_count = 2131297820;

    public static int tv_has_yun_fee = 2131297821;

    public static int tv_heat_value = 2131297822;

    public static int tv_hind_nickname = 2131297823;

    public static int tv_hot_name = 2131297824;

    public static int tv_hot_tag = 2131297825;

    public static int tv_hour = 2131297826;

    public static int tv_hour_decade = 2131297827;

    public static int tv_hour_tip_msg = 2131297828;

    public static int tv_hour_unit = 2131297829;

    public static int tv_how_oos = 2131297830;

    public static int tv_i_know = 2131297831;

    public static int tv_ic_1 = 2131297832;

    public static int tv_ic_2 = 2131297833;

    public static int tv_ic_3 = 2131297834;

    public static int tv_icon_msg_tj = 2131297835;

    public static int tv_id_1 = 2131297836;

    public static int tv_id_2 = 2131297837;

    public static int tv_id_3 = 2131297838;

    public static int tv_id_4 = 2131297839;

    public static int tv_id_5 = 2131297840;

    public static int tv_id_6 = 2131297841;

    public static int tv_id_7 = 2131297842;

    public static int tv_id_8 = 2131297843;

    public static int tv_inquiry_end_time = 2131297844;

    public static int tv_inquiry_sn = 2131297845;

    public static int tv_inquiry_title = 2131297846;

    public static int tv_integral = 2131297847;

    public static int tv_integral_and_money = 2131297848;

    public static int tv_integral_five = 2131297849;

    public static int tv_integral_five_desc = 2131297850;

    public static int tv_integral_get = 2131297851;

    public static int tv_integral_get_one = 2131297852;

    public static int tv_integral_get_three = 2131297853;

    public static int tv_integral_get_two = 2131297854;

    public static int tv_integral_money_total = 2131297855;

    public static int tv_integral_money_total_end = 2131297856;

    public static int tv_integral_name = 2131297857;

    public static int tv_integral_name_date = 2131297858;

    public static int tv_integral_name_scale = 2131297859;

    public static int tv_integral_name_scale_title = 2131297860;

    public static int tv_integral_name_title = 2131297861;

    public static int tv_integral_num = 2131297862;

    public static int tv_integral_num1 = 2131297863;

    public static int tv_integral_num_total = 2131297864;

    public static int tv_integral_num_unit = 2131297865;

    public static int tv_integral_num_unit1 = 2131297866;

    public static int tv_ip_number = 2131297867;

    public static int tv_is_group = 2131297868;

    public static int tv_item_1 = 2131297869;

    /**
     * Two values, 2131297870 and 2131297871, are skipped after tv_item_1.
     */
    public static int tv_item_act_horizontal_time_status = 2131297872;

    public static int tv_item_act_horizontal_time_status_start = 2131297873;

    public static int tv_item_bill_comment = 2131297874;

    public static int tv_item_bill_date = 2131297875;

    public static int tv_item_bill_money = 2131297876;

    public static int tv_item_bill_more = 2131297877;

    public static int tv_item_bill_number = 2131297878;

    public static int tv_item_bill_status = 2131297879;

    public static int tv_item_category_name = 2131297880;

    public static int tv_item_content = 2131297881;

    public static int tv_item_created_at = 2131297882;

    public static int tv_item_des = 2131297883;

    public static int tv_item_goods_name1 = 2131297884;

    public static int tv_item_goods_name2 = 2131297885;

    public static int tv_item_goods_name3 = 2131297886;

    public static int tv_item_goods_price1 = 2131297887;

    public static int tv_item_goods_price2 = 2131297888;

    public static int tv_item_goods_price3 = 2131297889;

    public static int tv_item_header_status = 2131297890;

    public static int tv_item_header_time = 2131297891;

    public static int tv_item_live_time = 2131297892;

    public static int tv_item_play_time = 2131297893;

    public static int tv_item_play_use_date = 2131297894;

    public static int tv_item_play_use_details = 2131297895;

    public static int tv_item_title = 2131297896;

    public static int tv_item_title_desc = 2131297897;

    public static int tv_item_title_name = 2131297898;

    public static int tv_item_type = 2131297899;

    public static int tv_item_type_desc = 2131297900;

    public static int tv_item_type_money = 2131297901;

    public static int tv_item_type_status = 2131297902;

    public static int tv_item_user_deposit_money = 2131297903;

    public static int tv_jc_sn = 2131297904;

    public static int tv_jc_time = 2131297905;

    public static int tv_jicai_msg = 2131297906;

    public static int tv_jicai_msg_title = 2131297907;

    public static int tv_jicai_number = 2131297908;

    public static int tv_join_in_status = 2131297909;

    public static int tv_jump = 2131297910;

    public static int tv_l_gz_des = 2131297911;

    public static int tv_l_gz_title = 2131297912;

    public static int tv_l_jd_des = 2131297913;

    public static int tv_l_jd_title = 2131297914;

    public static int tv_l_price_des = 2131297915;

    public static int tv_l_price_title = 2131297916;

    public static int tv_l_right_message = 2131297917;

    public static int tv_l_time = 2131297918;

    public static int tv_l_ty_des = 2131297919;

    public static int tv_l_ty_title = 2131297920;

    public static int tv_l_xd_des = 2131297921;

    public static int tv_l_xd_title = 2131297922;

    public static int tv_label = 2131297923;

    public static int tv_label_text = 2131297924;

    /**
     * The value 2131297925 is skipped after tv_label_text.
     */
    public static int tv_left_count = 2131297926;

    public static int tv_left_good_name = 2131297927;

    public static int tv_left_number1 = 2131297928;

    public static int tv_left_number2 = 2131297929;

    public static int tv_level = 2131297930;

    public static int tv_level_count = 2131297931;

    public static int tv_level_money = 2131297932;

    public static int tv_level_title = 2131297933;

    public static int tv_license = 2131297934;

    public static int tv_limit = 2131297935;

    public static int tv_limitDesc = 2131297936;

    public static int tv_limitInfo = 2131297937;

    public static int tv_limitTitle = 2131297938;

    public static int tv_limit_goods = 2131297939;

    public static int tv_limit_goods_name = 2131297940;

    public static int tv_limit_number = 2131297941;

    public static int tv_limit_shop = 2131297942;

    public static int tv_limit_shop_price = 2131297943;

    public static int tv_limit_unit = 2131297944;

    public static int tv_line_title = 2131297945;

    public static int tv_link_name = 2131297946;

    public static int tv_little_message = 2131297947;

    public static int tv_logistics_company = 2131297948;

    public static int tv_logistics_context = 2131297949;

    public static int tv_logistics_desc = 2131297950;

    public static int tv_logistics_mobile = 2131297951;

    public static int tv_logistics_msg = 2131297952;

    public static int tv_logistics_no_msg = 2131297953;

    public static int tv_logistics_num = 2131297954;

    public static int tv_logistics_status = 2131297955;

    public static int tv_logistics_time = 2131297956;

    public static int tv_market_price = 2131297957;

    public static int tv_market_price_unit = 2131297958;

    public static int tv_matrix_title = 2131297959;

    public static int tv_matrix_title_row = 2131297960;

    public static int tv_menu_name = 2131297961;

    public static int tv_message = 2131297962;

    public static int tv_message_time = 2131297963;

    public static int tv_minAmount = 2131297964;

    public static int tv_min_amount = 2131297965;

    public static int tv_min_amount_limit = 2131297966;

    public static int tv_minute = 2131297967;

    public static int tv_minute_decade = 2131297968;

    public static int tv_minute_tip_msg = 2131297969;

    public static int tv_minute_unit = 2131297970;

    public static int tv_miss_number = 2131297971;

    public static int tv_mobile = 2131297972;

    public static int tv_mobile_pay = 2131297973;

    public static int tv_mobile_pay_title = 2131297974;

    public static int tv_mobile_title = 2131297975;

    public static int tv_mode_title = 2131297976;

    public static int tv_money = 2131297977;

    public static int tv_money_paid = 2131297978;

    public static int tv_more = 2131297979;

    public static int tv_msg = 2131297980;

    public static int tv_msg_2 = 2131297981;

    public static int tv_msg_action = 2131297982;

    public static int tv_msg_content = 2131297983;

    public static int tv_msg_day_tip = 2131297984;

    public static int tv_msg_desc = 2131297985;

    public static int tv_msg_title = 2131297986;

    public static int tv_msg_trans_title = 2131297987;

    public static int tv_my_order = 2131297988;

    public static int tv_name = 2131297989;

    public static int tv_name_mobile = 2131297990;

    public static int tv_name_of_anchor = 2131297991;

    public static int tv_name_title = 2131297992;

    public static int tv_negative = 2131297993;

    public static int tv_new_browse_numbers = 2131297994;

    public static int tv_new_goods_date = 2131297995;

    public static int tv_new_likes_numbers = 2131297996;

    public static int tv_new_name = 2131297997;

    public static int tv_new_user_gray = 2131297998;

    public static int tv_new_user_limit = 2131297999;

    public static int tv_new_user_yellow = 2131298000;

    public static int tv_news_time = 2131298001;

    public static int tv_news_title = 2131298002;

    public static int tv_next_clickable = 2131298003;

    public static int tv_next_unclickable = 2131298004;

    public static int tv_nickname = 2131298005;

    public static int tv_no_bg_sku_desc = 2131298006;

    public static int tv_no_body = 2131298007;

    public static int tv_no_comment = 2131298008;

    public static int tv_no_data = 2131298009;

    public static int tv_normal_size = 2131298010;

    public static int tv_not_use1 = 2131298011;

    public static int tv_note = 2131298012;

    public static int tv_nothing = 2131298013;

    /**
     * The largest gap in this class: six values, 2131298014 to 2131298019, are skipped after
     * tv_nothing.
     */
    public static int tv_number = 2131298020;

    public static int tv_number_count_title = 2131298021;

    public static int tv_number_unit = 2131298022;

    public static int tv_number_unit_2 = 2131298023;

    public static int tv_number_unit_3 = 2131298024;

    public static int tv_objective = 2131298025;

    public static int tv_oem_add = 2131298026;

    public static int tv_oem_des = 2131298027;

    public static int tv_oem_ican = 2131298028;

    public static int tv_oem_idemand = 2131298029;

    public static int tv_oem_phone = 2131298030;

    public static int tv_one = 2131298031;

    public static int tv_open_bank = 2131298032;

    public static int tv_open_bank_branch_no = 2131298033;

    public static int tv_order_add_time = 2131298034;

    public static int tv_order_amount_end = 2131298035;

    public static int tv_order_amount_format = 2131298036;

    public static int tv_order_amount_format_end = 2131298037;

    public static int tv_order_btn = 2131298038;

    public static int tv_order_details = 2131298039;

    public static int tv_order_details_msg = 2131298040;

    public static int tv_order_msg = 2131298041;

    public static int tv_order_number = 2131298042;

    public static int tv_order_sn = 2131298043;

    public static int tv_order_sn_copy = 2131298044;

    public static int tv_order_status = 2131298045;

    public static int tv_order_time = 2131298046;

    public static int tv_order_title = 2131298047;

    public static int tv_out_of_stock = 2131298048;

    public static int tv_owm_contact = 2131298049;

    public static int tv_packet_specifications = 2131298050;

    public static int tv_pay_from = 2131298051;

    public static int tv_pay_money = 2131298052;

    public static int tv_pay_time = 2131298053;

    public static int tv_pay_type = 2131298054;

    public static int tv_paymentMethod = 2131298055;

    public static int tv_paytime = 2131298056;

    public static int tv_pb_progress = 2131298057;

    public static int tv_people_number = 2131298058;

    public static int tv_phone = 2131298059;

    public static int tv_phone_number = 2131298060;

    public static int tv_phone_verift_msg = 2131298061;

    public static int tv_place = 2131298062;

    public static int tv_plan_delete = 2131298063;

    public static int tv_plan_name = 2131298064;

    /**
     * The value 2131298065 is skipped after tv_plan_name.
     */
    public static int tv_platform_rights = 2131298066;

    public static int tv_playing_time = 2131298067;

    public static int tv_point_1 = 2131298068;

    public static int tv_point_2 = 2131298069;

    public static int tv_positive = 2131298070;

    public static int tv_postscript = 2131298071;

    public static int tv_presell_balance = 2131298072;

    public static int tv_presell_balance_description = 2131298073;

    public static int tv_presell_deposit = 2131298074;

    public static int tv_presell_logistics_desc = 2131298075;

    public static int tv_presell_msg_left = 2131298076;

    public static int tv_presell_msg_right = 2131298077;

    public static int tv_presell_part_number = 2131298078;

    public static int tv_presell_price_left = 2131298079;

    public static int tv_presell_price_right = 2131298080;

    public static int tv_presell_title = 2131298081;

    public static int tv_presell_will_status = 2131298082;

    public static int tv_preview_num_with_goods = 2131298083;

    public static int tv_preview_num_without_goods = 2131298084;

    public static int tv_price = 2131298085;

    public static int tv_price_1 = 2131298086;

    public static int tv_price_2 = 2131298087;

    public static int tv_price_3 = 2131298088;

    public static int tv_price_4 = 2131298089;

    public static int tv_price_center_line = 2131298090;

    public static int tv_price_confirmed = 2131298091;

    public static int tv_price_count = 2131298092;

    public static int tv_price_decimal = 2131298093;

    public static int tv_price_description = 2131298094;

    public static int tv_price_goods_1 = 2131298095;

    public static int tv_price_goods_2 = 2131298096;

    public static int tv_price_goods_3 = 2131298097;

    public static int tv_price_goods_4 = 2131298098;

    public static int tv_price_name = 2131298099;

    public static int tv_price_unit = 2131298100;

    public static int tv_prize_records = 2131298101;

    public static int tv_prize_rule = 2131298102;

    public static int tv_produce_name = 2131298103;

    public static int tv_produce_need_login = 2131298104;

    public static int tv_produce_percent = 2131298105;

    public static int tv_produce_price = 2131298106;

    public static int tv_produce_rize_and_down = 2131298107;

    public static int tv_province = 2131298108;

    public static int tv_question_answer = 2131298109;

    public static int tv_question_one = 2131298110;

    public static int tv_question_two = 2131298111;

    public static int tv_quote_end_time = 2131298112;

    public static int tv_quote_info = 2131298113;

    public static int tv_quote_sn = 2131298114;

    public static int tv_rank = 2131298115;

    public static int tv_receive_quantity = 2131298116;

    public static int tv_receive_time = 2131298117;

    public static int tv_receivingQuantity = 2131298118;

    public static int tv_recommend_title = 2131298119;

    public static int tv_red_packet = 2131298120;

    public static int tv_refund_btn = 2131298121;

    public static int tv_refund_certificates = 2131298122;

    public static int tv_refund_desc = 2131298123;

    public static int tv_refund_flow_desc = 2131298124;

    public static int tv_refund_flow_time = 2131298125;

    public static int tv_refund_flow_title = 2131298126;

    public static int tv_refund_status = 2131298127;

    public static int tv_remain_day_24 = 2131298128;

    public static int tv_remark = 2131298129;

    public static int tv_remark1 = 2131298130;

    public static int tv_reply_content = 2131298131;

    public static int tv_report = 2131298132;

    public static int tv_report_date = 2131298133;

    public static int tv_report_number = 2131298134;

    public static int tv_report_status = 2131298135;

    public static int tv_report_title = 2131298136;

    public static int tv_right_glide_1 = 2131298137;

    public static int tv_right_glide_2 = 2131298138;

    public static int tv_right_glide_3 = 2131298139;

    public static int tv_right_glide_delete = 2131298140;

    public static int tv_right_good_name = 2131298141;

    public static int tv_right_icon = 2131298142;

    public static int tv_right_number1 = 2131298143;

    public static int tv_right_number2 = 2131298144;

    public static int tv_sale_progress = 2131298145;

    public static int tv_scene = 2131298146;

    public static int tv_search = 2131298147;

    public static int tv_search_clickable = 2131298148;

    public static int tv_search_result_title = 2131298149;

    public static int tv_search_unclickable = 2131298150;

    public static int tv_second = 2131298151;

    public static int tv_second_decade = 2131298152;

    public static int tv_second_tip_msg = 2131298153;

    public static int tv_second_unit = 2131298154;

    public static int tv_select_all = 2131298155;

    public static int tv_selected_coupon = 2131298156;

    public static int tv_selected_text = 2131298157;

    public static int tv_sell_out = 2131298158;

    public static int tv_seller_bank_tips = 2131298159;

    public static int tv_seller_com = 2131298160;

    public static int tv_service = 2131298161;

    public static int tv_shake_start = 2131298162;

    /**
     * The value 2131298163 is skipped after tv_shake_start.
     */
    public static int tv_share_desc = 2131298164;

    public static int tv_shipQuantity = 2131298165;

    public static int tv_ship_price = 2131298166;

    public static int tv_ship_type = 2131298167;

    public static int tv_ship_type_title = 2131298168;

    public static int tv_shipping_fee = 2131298169;

    public static int tv_shipping_time = 2131298170;

    public static int tv_shopName = 2131298171;

    public static int tv_shop_name = 2131298172;

    public static int tv_shop_price = 2131298173;

    public static int tv_shop_price1 = 2131298174;

    public static int tv_shop_price_end = 2131298175;

    public static int tv_shop_price_end1 = 2131298176;

    public static int tv_shop_price_plus = 2131298177;

    public static int tv_shop_price_plus1 = 2131298178;

    public static int tv_shop_price_unit = 2131298179;

    public static int tv_shop_price_unit1 = 2131298180;

    public static int tv_shopping_car_edit = 2131298181;

    public static int tv_shopping_car_empty = 2131298182;

    public static int tv_shopping_car_title = 2131298183;

    public static int tv_shopping_empty_go = 2131298184;

    public static int tv_show_remaining_num = 2131298185;

    public static int tv_show_time = 2131298186;

    public static int tv_sign = 2131298187;

    public static int tv_sign_date = 2131298188;

    public static int tv_small_tips = 2131298189;

    public static int tv_sn = 2131298190;

    public static int tv_source = 2131298191;

    public static int tv_spec_empty_icon = 2131298192;

    public static int tv_specs_name = 2131298193;

    public static int tv_status = 2131298194;

    public static int tv_status_1 = 2131298195;

    public static int tv_status_3 = 2131298196;

    public static int tv_status_4 = 2131298197;

    public static int tv_status_and_time = 2131298198;

    public static int tv_status_des = 2131298199;

    public static int tv_status_des_wuliu = 2131298200;

    public static int tv_status_name = 2131298201;

    public static int tv_step1 = 2131298202;

    public static int tv_step1_desc = 2131298203;

    public static int tv_step2 = 2131298204;

    public static int tv_step2_desc = 2131298205;

    public static int tv_step3 = 2131298206;

    public static int tv_step3_desc = 2131298207;

    public static int tv_step_one = 2131298208;

    public static int tv_step_one_msg = 2131298209;

    public static int tv_step_two = 2131298210;

    public static int tv_step_two_msg = 2131298211;

    public static int tv_store = 2131298212;

    public static int tv_store_address = 2131298213;

    public static int tv_store_address_contact_person = 2131298214;

    public static int tv_store_address_contact_phone = 2131298215;

    public static int tv_store_follow = 2131298216;

    public static int tv_store_name = 2131298217;

    public static int tv_store_sbusidies_price = 2131298218;

    public static int tv_subject_ad_title = 2131298219;

    public static int tv_submit = 2131298220;

    public static int tv_submit_order = 2131298221;

    public static int tv_subscribe_name = 2131298222;

    public static int tv_subtitle = 2131298223;

    public static int tv_super_welfare_title = 2131298224;

    public static int tv_supplier = 2131298225;

    public static int tv_supply_1 = 2131298226;

    public static int tv_supply_2 = 2131298227;

    public static int tv_supply_3 = 2131298228;

    public static int tv_supply_4 = 2131298229;

    public static int tv_supply_name = 2131298230;

    public static int tv_surplus_number = 2131298231;

    public static int tv_t_1 = 2131298232;

    public static int tv_tab = 2131298233;

    public static int tv_tab1 = 2131298234;

    public static int tv_tab2 = 2131298235;

    public static int tv_tab_goods = 2131298236;

    public static int tv_tab_store = 2131298237;

    public static int tv_tag = 2131298238;

    public static int tv_tag_vip = 2131298239;

    public static int tv_task_desc = 2131298240;

    public static int tv_task_title = 2131298241;

    public static int tv_text = 2131298242;

    public static int tv_text_size_mode = 2131298243;

    public static int tv_three = 2131298244;

    public static int tv_time = 2131298245;

    public static int tv_time_title = 2131298246;

    public static int tv_tip_hint = 2131298247;

    public static int tv_tip_msg = 2131298248;

    public static int tv_tips = 2131298249;

    public static int tv_tips_of_delivery_method = 2131298250;

    public static int tv_tips_of_delivery_mode = 2131298251;

    public static int tv_title = 2131298252;

    public static int tv_title_hot = 2131298253;

    public static int tv_title_name = 2131298254;

    public static int tv_to_authentication_of_company = 2131298255;

    public static int tv_to_homepage = 2131298256;

    public static int tv_to_login = 2131298257;

    public static int tv_to_regisger = 2131298258;

    public static int tv_to_shop = 2131298259;

    public static int tv_top_payable_money = 2131298260;

    public static int tv_top_title = 2131298261;

    public static int tv_total = 2131298262;

    public static int tv_total_discount = 2131298263;

    public static int tv_traders_price = 2131298264;

    public static int tv_try_goods_des = 2131298265;

    public static int tv_try_goods_get_number_des = 2131298266;

    public static int tv_try_goods_number_title = 2131298267;

    public static int tv_try_goods_open_prize_des = 2131298268;

    public static int tv_try_goods_title = 2131298269;

    public static int tv_try_number = 2131298270;

    public static int tv_try_people_number = 2131298271;

    public static int tv_two = 2131298272;

    public static int tv_type = 2131298273;

    public static int tv_type1 = 2131298274;

    public static int tv_type2 = 2131298275;

    public static int tv_type_desc = 2131298276;

    public static int tv_type_name = 2131298277;

    public static int tv_un_read_msg = 2131298278;

    public static int tv_unit = 2131298279;

    public static int tv_unused_msg = 2131298280;

    public static int tv_updated_at = 2131298281;

    public static int tv_upload_msg = 2131298282;

    public static int tv_use_plan_date = 2131298283;

    public static int tv_use_play_use_type = 2131298284;

    public static int tv_used = 2131298285;

    public static int tv_user_name = 2131298286;

    public static int tv_username = 2131298287;

    public static int tv_usual_store = 2131298288;

    public static int tv_version = 2131298289;

    public static int tv_video_float_window_tips = 2131298290;

    public static int tv_video_name = 2131298291;

    public static int tv_video_title = 2131298292;

    public static int tv_view_more = 2131298293;

    public static int tv_viewer_number = 2131298294;

    public static int tv_wait_prize_number = 2131298295;

    public static int tv_welfare_red_packet = 2131298296;

    public static int tv_wuliu_title = 2131298297;

    public static int tv_wx = 2131298298;

    public static int tv_wx_title = 2131298299;

    public static int tv_zizhi_notice_desc = 2131298300;

    public static int type_tv = 2131298301;

    public static int unit_of_money_tv = 2131298302;

    public static int unit_tv = 2131298303;

    public static int v_divide_line = 2131298304;

    public static int v_divide_line_bottom = 2131298305;

    public static int verificationView = 2131298306;

    public static int video_view = 2131298307;

    public static int view = 2131298308;

    public static int view1 = 2131298309;

    public static int view2 = 2131298310;

    public static int viewPager = 2131298311;

    public static int viewPager_menu = 2131298312;

    public static int view_bottom_iv = 2131298313;

    public static int view_bottom_line = 2131298314;

    public static int view_distribution_mode_and_delivery_bottom_line = 2131298315;

    public static int view_distribution_mode_and_delivery_divide = 2131298316;

    public static int view_divider = 2131298317;

    public static int view_divider_center_line = 2131298318;

    public static int view_divider_line = 2131298319;

    public static int view_divider_line1 = 2131298320;

    public static int view_divider_line3 = 2131298321;

    public static int view_empty_attention_view = 2131298322;

    public static int view_empty_layout = 2131298323;

    public static int view_from_list = 2131298324;

    public static int view_item_divider = 2131298325;

    public static int view_line = 2131298326;

    public static int view_line_divider = 2131298327;

    public static int view_margin_top = 2131298328;

    public static int view_message_empty_weight = 2131298329;

    public static int view_message_weight = 2131298330;

    public static int view_resume_click1 = 2131298331;

    public static int view_resume_click2 = 2131298332;

    public static int view_right_line = 2131298333;

    public static int view_seat1 = 2131298334;

    public static int view_seat2 = 2131298335;

    public static int view_status_1 = 2131298336;

    public static int view_status_2 = 2131298337;

    public static int view_top_divider = 2131298338;

    public static int view_top_empty = 2131298339;

    public static int view_top_line = 2131298340;

    public static int view_video_bottom_line = 2131298341;

    public static int viewfilpper = 2131298342;

    public static int viewfilpper_multi = 2131298343;

    public static int viewpager = 2131298344;

    public static int viewpager2 = 2131298345;

    public static int viewpager_fragment = 2131298346;

    public static int web_content = 2131298347;

    public static int welcome_tv = 2131298348;

    public static int welfare_timer_rl = 2131298349;

    public static int welfare_timer_tv = 2131298350;

    /**
     * Last field in name order; its value, 2131298351, is one below the field that follows.
     */
    public static int zfl_tags = 2131298351;

    /**
     * Breaks the name order: iv_send_gift sits after zfl_tags and holds the highest value,
     * 2131298352, so both the name order and the rising values hold only up to the field above.
     */
    public static int iv_send_gift = 2131298352;
}
