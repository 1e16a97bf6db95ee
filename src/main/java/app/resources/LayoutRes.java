/*
 * Gives each layout a named int, so other code can write LayoutRes.activity_main instead of a raw
 * number. The class has no methods and no behavior. Its only state is 870 static int fields, which
 * the static initializer sets in textual order when the class is first initialized. Down the
 * listing the names run in ascending byte order and the values climb by one, from 2131492864 to
 * 2131493733, so a field's position counted from zero is its value minus 2131492864. A name
 * reaches its layout only while this field and the name's pinned entry carry the same number.
 */
package app.resources;

/**
 * Layout resource ids. Each number is pinned in res/values/public_layouts.xml: 0x7f0c0000 plus the
 * index of the name among all layout names the code uses, so layouts added later keep theirs.
 */
public abstract class LayoutRes {
    /**
     * Position 0 of the listing, so this value is the base itself: 2131492864 is 0x7f0c0000, and
     * its low 16 bits are all zero. Each field below adds its own position to this number.
     */
    public static int activity_about_us = 2131492864;

    /**
     * Position 1 gives 2131492865, or 0x7f0c0001. Each field is larger than the one above it by
     * exactly one, so the gap between two fields' values is the number of places between them.
     */
    public static int activity_account_and_safety = 2131492865;

    /**
     * Like every field here, this one is static but not final, so it is not a compile-time
     * constant. Callers read 2131492866 from the field at run time instead of having it copied
     * into their own code. Such a field also cannot be a case label in a switch statement.
     */
    public static int activity_account_login = 2131492866;

    /**
     * The JVM runs the class's static initializer, which assigns these values top to bottom,
     * before another class can read a field. Outside code therefore sees 2131492867 here, not the
     * int default of 0.
     */
    public static int activity_add_comment = 2131492867;

    public static int activity_address_edit = 2131492868;

    public static int activity_address_list = 2131492869;

    public static int activity_address_map_location = 2131492870;

    public static int activity_advertising = 2131492871;

    public static int activity_ai_assistant_chat = 2131492872;

    public static int activity_ai_assistant_list = 2131492873;

    /**
     * Position 10 shows the hex step: 2131492874 is 0x7f0c000a, because the low digit counts 0
     * through 9 and then a through f before it carries.
     */
    public static int activity_area_code = 2131492874;

    public static int activity_auction = 2131492875;

    public static int activity_auction_buy_log = 2131492876;

    public static int activity_auction_buy_now_layout = 2131492877;

    public static int activity_auction_deposit_bill = 2131492878;

    /**
     * Position 15, 2131492879, is 0x7f0c000f. The field just below, at position 16, is 2131492880
     * or 0x7f0c0010, where the entry part first carries into its second hex digit.
     */
    public static int activity_auction_list_layout = 2131492879;

    public static int activity_auction_notice_settings = 2131492880;

    public static int activity_auction_search = 2131492881;

    public static int activity_authentication_personal_edit = 2131492882;

    public static int activity_authentication_personal_result = 2131492883;

    public static int activity_authentication_select_type = 2131492884;

    /**
     * activity_balance sits before activity_balance_list and activity_balance_pay_info because a
     * name that is a whole prefix of another sorts ahead of it. Its position is 21, so its value
     * is 2131492864 + 21 = 2131492885.
     */
    public static int activity_balance = 2131492885;

    public static int activity_balance_list = 2131492886;

    public static int activity_balance_pay_info = 2131492887;

    /**
     * Position 24 gives 2131492888, or 0x7f0c0018. The value encodes nothing but the sum, so
     * comparing two layout ids with < or > only tells which name sorts first.
     */
    public static int activity_bidding_detail_layout = 2131492888;

    public static int activity_bidding_logs_layout = 2131492889;

    public static int activity_bind_mobile = 2131492890;

    public static int activity_buy_detail = 2131492891;

    public static int activity_cashier_desk = 2131492892;

    public static int activity_cashier_pay_success_layout = 2131492893;

    public static int activity_category_second = 2131492894;

    public static int activity_change_account = 2131492895;

    public static int activity_choose_refund_type = 2131492896;

    public static int activity_comment_layout = 2131492897;

    public static int activity_confidentiality = 2131492898;

    public static int activity_contract = 2131492899;

    public static int activity_contract_detail = 2131492900;

    public static int activity_coupon = 2131492901;

    public static int activity_coupon_unusable = 2131492902;

    public static int activity_coupon_use_desc = 2131492903;

    public static int activity_custom_act = 2131492904;

    /**
     * Names are compared byte by byte. activity_d_n_article precedes activity_d_news because at
     * the first differing character '_' (0x5F) is smaller than 'e' (0x65). Position 41 gives
     * 2131492905, or 0x7f0c0029.
     */
    public static int activity_d_n_article = 2131492905;

    public static int activity_d_news = 2131492906;

    public static int activity_d_news_info = 2131492907;

    public static int activity_demand_jcactivity = 2131492908;

    public static int activity_deposit_add_withdraw = 2131492909;

    public static int activity_deposit_edit_invest = 2131492910;

    public static int activity_deposit_show_withdraw = 2131492911;

    /**
     * Order follows exact spelling. After the shared 'activity_depos', this name has 't' where the
     * three names above have 'i', so it comes after them. Position 48 gives 2131492912, or
     * 0x7f0c0030.
     */
    public static int activity_deposti_balance = 2131492912;

    public static int activity_doodoo_use_desc = 2131492913;

    public static int activity_down_load_personal_info = 2131492914;

    public static int activity_duo_supermark = 2131492915;

    public static int activity_edit_delivery_train = 2131492916;

    public static int activity_edit_new_transport_info = 2131492917;

    public static int activity_edit_supply = 2131492918;

    public static int activity_enterprise_certification = 2131492919;

    public static int activity_enterprise_certification_payment = 2131492920;

    public static int activity_enterprise_id = 2131492921;

    public static int activity_enterprise_id_search = 2131492922;

    public static int activity_exchange_buy_now_layout = 2131492923;

    public static int activity_exchange_center = 2131492924;

    public static int activity_exchange_goods = 2131492925;

    public static int activity_fill_in_the_number = 2131492926;

    public static int activity_find_pwd = 2131492927;

    public static int activity_forget_pwd = 2131492928;

    /**
     * activity_forget_pwd_step2 follows activity_forget_pwd, which is its prefix. At position 65
     * its value is 2131492864 + 65 = 2131492929, or 0x7f0c0041.
     */
    public static int activity_forget_pwd_step2 = 2131492929;

    public static int activity_good_detais_third = 2131492930;

    public static int activity_good_jicai_detais = 2131492931;

    public static int activity_goods_buy_consult_layout = 2131492932;

    public static int activity_goods_buy_now_layout = 2131492933;

    public static int activity_goods_comments = 2131492934;

    public static int activity_goods_consult_expert_layout = 2131492935;

    public static int activity_goods_order_down_success_layout = 2131492936;

    public static int activity_goods_probation_layout = 2131492937;

    public static int activity_goods_spell_group_detail_layout = 2131492938;

    /**
     * activity_goods_spell_group_detail_layout sits one place above this name because 'd' precedes
     * 'l' after 'group_'. This one is at position 75, giving 2131492939.
     */
    public static int activity_goods_spell_group_layout = 2131492939;

    public static int activity_group_list_layout = 2131492940;

    public static int activity_image_feed_back = 2131492941;

    public static int activity_industry_of_interest = 2131492942;

    public static int activity_inquiry = 2131492943;

    public static int activity_inquiry_publish_price = 2131492944;

    public static int activity_integral_detail_layout = 2131492945;

    public static int activity_integral_my_exchange_layout = 2131492946;

    public static int activity_integral_paltform_layout = 2131492947;

    public static int activity_integral_shop_detail_layout = 2131492948;

    public static int activity_integral_submit_order_layout = 2131492949;

    public static int activity_integralmall_glance_over = 2131492950;

    public static int activity_integralmall_layout = 2131492951;

    public static int activity_integralmall_share = 2131492952;

    public static int activity_intention_order = 2131492953;

    public static int activity_ji_cai_list = 2131492954;

    public static int activity_ji_cai_order_details = 2131492955;

    public static int activity_jicai_buy_now_layout = 2131492956;

    public static int activity_jicai_order_down_success_layout = 2131492957;

    /**
     * Position 94 gives 2131492958, or 0x7f0c005e. The number only records where the name falls in
     * the sorted list and carries no other meaning.
     */
    public static int activity_launcher = 2131492958;

    public static int activity_live_notice = 2131492959;

    public static int activity_live_square = 2131492960;

    public static int activity_login_code = 2131492961;

    public static int activity_logistics = 2131492962;

    public static int activity_m_equipment = 2131492963;

    public static int activity_m_equipment_publish = 2131492964;

    /**
     * Worked case of the rule the class follows: activity_main is at position 101, and 2131492864
     * + 101 = 2131492965. In hex that is 0x7f0c0065, because 101 = 6 × 16 + 5.
     */
    public static int activity_main = 2131492965;

    public static int activity_message_setting = 2131492966;

    public static int activity_more_money = 2131492967;

    public static int activity_msg = 2131492968;

    public static int activity_my_assets = 2131492969;

    public static int activity_my_attention = 2131492970;

    public static int activity_my_bidding_layout = 2131492971;

    public static int activity_my_buy = 2131492972;

    /**
     * Position 109 gives 2131492973, or 0x7f0c006d. This name comes right after activity_my_buy,
     * which is its prefix.
     */
    public static int activity_my_buy_details_my = 2131492973;

    public static int activity_my_deposit_layout = 2131492974;

    public static int activity_my_ji_cai = 2131492975;

    public static int activity_my_order = 2131492976;

    public static int activity_my_qualifications = 2131492977;

    public static int activity_my_quote = 2131492978;

    public static int activity_my_reward = 2131492979;

    public static int activity_my_supply = 2131492980;

    /**
     * activity_oem and activity_oem_publish precede activity_oew_sell_new_layout, since 'm' comes
     * before 'w'. activity_oem is at position 117, giving 2131492981, or 0x7f0c0075.
     */
    public static int activity_oem = 2131492981;

    public static int activity_oem_publish = 2131492982;

    public static int activity_oew_sell_new_layout = 2131492983;

    public static int activity_order_comment_bill_layout = 2131492984;

    public static int activity_order_deleted = 2131492985;

    public static int activity_order_detail_layout = 2131492986;

    public static int activity_order_logistics_layout = 2131492987;

    public static int activity_order_new_apply_delivery = 2131492988;

    public static int activity_order_search_layout = 2131492989;

    public static int activity_pdfviewer = 2131492990;

    public static int activity_permission_details = 2131492991;

    public static int activity_permission_manager = 2131492992;

    public static int activity_personal_info_details = 2131492993;

    public static int activity_personal_info_list = 2131492994;

    public static int activity_personal_info_location = 2131492995;

    public static int activity_personal_info_submit_success = 2131492996;

    public static int activity_personalized_recommendation = 2131492997;

    /**
     * A trailing digit is part of the name and is ordered like any other character. Position 134
     * gives 2131492998, or 0x7f0c0086.
     */
    public static int activity_photo_view1 = 2131492998;

    public static int activity_presell_detais = 2131492999;

    /**
     * Position 136 gives 2131493000. The round decimal has no meaning of its own; only the hex
     * form, 0x7f0c0088, splits into the fixed prefix and the entry part.
     */
    public static int activity_presell_list = 2131493000;

    public static int activity_private_setting = 2131493001;

    public static int activity_products_of_interest = 2131493002;

    public static int activity_public_category = 2131493003;

    public static int activity_public_common = 2131493004;

    public static int activity_publish_buy = 2131493005;

    public static int activity_publish_buy_success = 2131493006;

    public static int activity_questionnaire_survey = 2131493007;

    public static int activity_questionnaire_survey_success = 2131493008;

    public static int activity_quotation = 2131493009;

    public static int activity_quotation_buy_now_layout = 2131493010;

    public static int activity_quote_details = 2131493011;

    /**
     * activity_red_pack and activity_red_use_desc come before activity_reduce_price because '_' is
     * smaller than 'u'. activity_red_pack is at position 148, giving 2131493012, or 0x7f0c0094.
     */
    public static int activity_red_pack = 2131493012;

    public static int activity_red_use_desc = 2131493013;

    public static int activity_reduce_price = 2131493014;

    public static int activity_refund = 2131493015;

    public static int activity_refund_details = 2131493016;

    public static int activity_refund_history_list = 2131493017;

    public static int activity_refund_list = 2131493018;

    /**
     * Position 155 gives 2131493019, or 0x7f0c009b. activity_register_two sits directly below
     * because a prefix sorts first.
     */
    public static int activity_register = 2131493019;

    public static int activity_register_two = 2131493020;

    public static int activity_salesanddistribution_layout = 2131493021;

    public static int activity_scan_to_login = 2131493022;

    public static int activity_search_bank_layout = 2131493023;

    public static int activity_set_new_pwd = 2131493024;

    public static int activity_set_password = 2131493025;

    public static int activity_set_phone = 2131493026;

    public static int activity_set_user_info = 2131493027;

    public static int activity_setting = 2131493028;

    /**
     * Position 165 gives 2131493029, or 0x7f0c00a5. It follows activity_setting, its prefix, one
     * place above.
     */
    public static int activity_setting_test_size = 2131493029;

    public static int activity_shake = 2131493030;

    public static int activity_shopping_car = 2131493031;

    public static int activity_show_supply = 2131493032;

    public static int activity_sign_integral = 2131493033;

    public static int activity_special_classification = 2131493034;

    public static int activity_store = 2131493035;

    public static int activity_store_credentials_msg = 2131493036;

    public static int activity_store_details = 2131493037;

    public static int activity_store_glance_over_street = 2131493038;

    public static int activity_store_search = 2131493039;

    public static int activity_store_street = 2131493040;

    public static int activity_store_vip = 2131493041;

    public static int activity_store_vip_info = 2131493042;

    public static int activity_subscribe_logs_search_layout = 2131493043;

    public static int activity_subscription_number_details = 2131493044;

    public static int activity_super_coupon = 2131493045;

    /**
     * activity_trial_center precedes the activity_try_ names because 'i' precedes 'y'. Position
     * 182 gives 2131493046, or 0x7f0c00b6.
     */
    public static int activity_trial_center = 2131493046;

    public static int activity_try_goods_add_repost = 2131493047;

    public static int activity_try_goods_details = 2131493048;

    public static int activity_try_goods_list_layout = 2131493049;

    public static int activity_try_goods_report_details = 2131493050;

    public static int activity_try_goods_show_repost = 2131493051;

    public static int activity_verify_phone = 2131493052;

    public static int activity_verify_phone_confidentiality = 2131493053;

    public static int activity_view_record = 2131493054;

    public static int activity_web = 2131493055;

    /**
     * activity_zixun_main ends the names that begin with activity_, at position 192: 2131493056,
     * or 0x7f0c00c0. These 193 activity_ names fill positions 0 to 192.
     */
    public static int activity_zixun_main = 2131493056;

    /**
     * adapter_ names come right after the activity_ ones because 'c' precedes 'd' at the second
     * letter. Position 193 gives 2131493057, or 0x7f0c00c1.
     */
    public static int adapter_node = 2131493057;

    public static int adapter_node_code_block = 2131493058;

    public static int adapter_node_table_block = 2131493059;

    /**
     * Position 196 gives 2131493060. attention_ sorts after adapter_ because 't' follows 'd' at
     * the second character.
     */
    public static int attention_goods_footerview = 2131493060;

    public static int attention_store_footerview = 2131493061;

    public static int auction_deposit_order_down_success_layout = 2131493062;

    public static int category_and_brand_item = 2131493063;

    public static int coupon_search_goods_activity = 2131493064;

    /**
     * custom_ names start at position 201 with 2131493065, or 0x7f0c00c9.
     * custom_empty_chat_message precedes custom_empty_view because 'c' precedes 'v'.
     */
    public static int custom_empty_chat_message = 2131493065;

    public static int custom_empty_view = 2131493066;

    public static int custom_empty_view_order_list = 2131493067;

    public static int custom_error_view = 2131493068;

    public static int custom_industry_chain_view = 2131493069;

    public static int custom_new_main_view = 2131493070;

    public static int custom_reward_empty_view = 2131493071;

    public static int custom_view_menu_indicator = 2131493072;

    /**
     * dialog_ names begin at position 209. 2131492864 + 209 = 2131493073, which is 0x7f0c00d1
     * since 209 = 13 × 16 + 1.
     */
    public static int dialog_call_phone_layout = 2131493073;

    public static int dialog_can_use_goods = 2131493074;

    public static int dialog_certralized_purchase_layout = 2131493075;

    public static int dialog_change_address = 2131493076;

    public static int dialog_coupon = 2131493077;

    public static int dialog_coupon_explains = 2131493078;

    public static int dialog_draw_a_lottery_or_faffle = 2131493079;

    public static int dialog_edit_contacts_name = 2131493080;

    public static int dialog_edit_live_nickname = 2131493081;

    public static int dialog_edit_nickname = 2131493082;

    public static int dialog_edit_username = 2131493083;

    public static int dialog_exchange_goods = 2131493084;

    public static int dialog_exchange_goods_success = 2131493085;

    public static int dialog_exchange_logs = 2131493086;

    public static int dialog_exchange_take_delivery = 2131493087;

    /**
     * Position 224 gives 2131493088, or 0x7f0c00e0.
     */
    public static int dialog_fill_order_error = 2131493088;

    public static int dialog_get_game = 2131493089;

    public static int dialog_goods_address = 2131493090;

    public static int dialog_goods_limit_address = 2131493091;

    public static int dialog_h5_take_pic_save_layout = 2131493092;

    public static int dialog_intention_order = 2131493093;

    public static int dialog_intimate = 2131493094;

    public static int dialog_kefu_layout = 2131493095;

    public static int dialog_message = 2131493096;

    public static int dialog_new_bottom_selected_layout = 2131493097;

    public static int dialog_ok = 2131493098;

    /**
     * Position 235 gives 2131493099, or 0x7f0c00eb. The trailing digit is compared as a character,
     * like the rest of the name.
     */
    public static int dialog_open_packet1 = 2131493099;

    public static int dialog_order_refund_certification = 2131493100;

    public static int dialog_pay_auto_sucess_coupon = 2131493101;

    public static int dialog_pay_manual_sucess_coupon = 2131493102;

    public static int dialog_pingan_same_name_layout = 2131493103;

    /**
     * dialog_red_pack1 comes before dialog_red_pack_prize because the digit '1' (0x31) is smaller
     * than '_' (0x5F). Position 240 gives 2131493104, or 0x7f0c00f0.
     */
    public static int dialog_red_pack1 = 2131493104;

    public static int dialog_red_pack_prize = 2131493105;

    public static int dialog_redpacket_explains = 2131493106;

    public static int dialog_refund_reason = 2131493107;

    public static int dialog_right = 2131493108;

    public static int dialog_search_common_layout = 2131493109;

    public static int dialog_security_verification = 2131493110;

    public static int dialog_select_my_info = 2131493111;

    /**
     * dialog_select_my_info sits above this name because '_' is smaller than 'e' after 'select'.
     * This one is at position 248, giving 2131493112, or 0x7f0c00f8.
     */
    public static int dialog_selected_store_address = 2131493112;

    public static int dialog_selector_quality = 2131493113;

    public static int dialog_send_gifts = 2131493114;

    public static int dialog_send_voice_notice = 2131493115;

    public static int dialog_service = 2131493116;

    public static int dialog_shake_add_address = 2131493117;

    public static int dialog_shake_prize = 2131493118;

    /**
     * Position 255 gives 2131493119, or 0x7f0c00ff. This is the last id whose entry part fits in a
     * single byte; the next field needs the next byte.
     */
    public static int dialog_shake_proze_record = 2131493119;

    /**
     * First field past a byte boundary: position 256 gives 2131493120, or 0x7f0c0100. The entry
     * part is 16 bits wide, so positions up to 65535 would leave the 0x7f0c prefix intact; this
     * class stops at 869.
     */
    public static int dialog_share_app = 2131493120;

    public static int dialog_share_common_layout = 2131493121;

    public static int dialog_share_layout = 2131493122;

    public static int dialog_share_my_supply = 2131493123;

    public static int dialog_share_rfq_layout = 2131493124;

    public static int dialog_sign_integral_game = 2131493125;

    public static int dialog_sign_integral_rule = 2131493126;

    public static int dialog_store_kefu_layout = 2131493127;

    public static int dialog_store_vip = 2131493128;

    public static int dialog_take_pic_layout = 2131493129;

    public static int dialog_transportinfo_history_layout = 2131493130;

    public static int dialog_try_goods_add_address = 2131493131;

    /**
     * Position 268 gives 2131493132. dialog_try_goods_number follows dialog_try_goods_add_address
     * because 'n' comes after 'a'.
     */
    public static int dialog_try_goods_number = 2131493132;

    public static int dialog_viewer_add_address = 2131493133;

    public static int dialog_viewer_buy_coupon = 2131493134;

    public static int dialog_viewer_confirm_buy_coupon = 2131493135;

    public static int dialog_viewer_gifts = 2131493136;

    public static int dialog_viewer_goods = 2131493137;

    public static int dialog_viewer_leave_message = 2131493138;

    public static int dialog_viewer_super_welfare = 2131493139;

    public static int dialog_viewer_super_welfare_address = 2131493140;

    public static int dialog_viewer_super_welfare_bind_phone = 2131493141;

    public static int dialog_viewer_super_welfare_result = 2131493142;

    public static int dialog_viewer_super_welfare_rules = 2131493143;

    /**
     * dialog_voice_identify is the last dialog_ name, at position 280: 2131493144, or 0x7f0c0118.
     * The dialog_ names therefore fill positions 209 to 280, which is 72 fields.
     */
    public static int dialog_voice_identify = 2131493144;

    /**
     * empty_ names start at position 281 with 2131493145. empty_data_layout, empty_layout and
     * empty_view take three positions in a row.
     */
    public static int empty_data_layout = 2131493145;

    public static int empty_layout = 2131493146;

    public static int empty_view = 2131493147;

    /**
     * flow_ names fill positions 284 to 286, with values 2131493148 through 2131493150.
     */
    public static int flow_store_all_goods_tag = 2131493148;

    public static int flow_store_index_goods_tag = 2131493149;

    public static int flow_store_search_goods_tag = 2131493150;

    /**
     * fragment_ names start at position 287: 2131493151, or 0x7f0c011f.
     */
    public static int fragment_add_cart_ai_assisstant_layout = 2131493151;

    public static int fragment_add_cart_normal_layout = 2131493152;

    public static int fragment_add_cart_presell = 2131493153;

    public static int fragment_attention_goods = 2131493154;

    public static int fragment_attention_store = 2131493155;

    public static int fragment_attention_subscribe_child = 2131493156;

    public static int fragment_attention_subscribe_page = 2131493157;

    public static int fragment_auction_list = 2131493158;

    public static int fragment_bidding_for_taken_layout = 2131493159;

    public static int fragment_buy_child_inquiry = 2131493160;

    public static int fragment_buy_inquiry_list = 2131493161;

    /**
     * Position 298 gives 2131493162, or 0x7f0c012a.
     */
    public static int fragment_category_layout = 2131493162;

    public static int fragment_choose_delivery_mode_layout = 2131493163;

    public static int fragment_choose_distribution_mode_layout = 2131493164;

    public static int fragment_contract = 2131493165;

    public static int fragment_cost_info_layout = 2131493166;

    public static int fragment_coupon = 2131493167;

    public static int fragment_coupon_unusable = 2131493168;

    public static int fragment_custom_act = 2131493169;

    public static int fragment_d_article_industry = 2131493170;

    public static int fragment_d_article_main = 2131493171;

    public static int fragment_d_news = 2131493172;

    public static int fragment_deposit_bill_stream = 2131493173;

    /**
     * Position 310 gives 2131493174. fragment_deposit_child_layout follows
     * fragment_deposit_bill_stream because 'c' comes after 'b'.
     */
    public static int fragment_deposit_child_layout = 2131493174;

    public static int fragment_exchange_list_child = 2131493175;

    public static int fragment_exchange_main = 2131493176;

    public static int fragment_exchange_record = 2131493177;

    public static int fragment_gift_list_layout = 2131493178;

    public static int fragment_give_item_layout = 2131493179;

    public static int fragment_goods_detail_activity_layout = 2131493180;

    public static int fragment_goods_detail_coupon_layout = 2131493181;

    public static int fragment_goods_detail_custom_params_layout = 2131493182;

    public static int fragment_goods_fill_order_coupon_layout = 2131493183;

    public static int fragment_goods_payment_method_layout = 2131493184;

    public static int fragment_goods_red_packet_layout = 2131493185;

    public static int fragment_goods_service_layout = 2131493186;

    public static int fragment_home_store = 2131493187;

    public static int fragment_home_store_all_goods = 2131493188;

    public static int fragment_home_store_calssify = 2131493189;

    public static int fragment_home_store_new_goods = 2131493190;

    public static int fragment_home_store_selector = 2131493191;

    /**
     * fragment_homepage_new is at position 328, giving 2131493192. In hex that is 0x7f0c0148,
     * because 328 = 256 + 4 × 16 + 8.
     */
    public static int fragment_homepage_new = 2131493192;

    public static int fragment_integral_all_bottomsheet_layout = 2131493193;

    public static int fragment_integral_detail_layout = 2131493194;

    public static int fragment_integral_shop_detail_bottomsheet_layout = 2131493195;

    public static int fragment_intention_order = 2131493196;

    public static int fragment_jicai_buy_goods_layout = 2131493197;

    public static int fragment_live_buy_goodsl_layout = 2131493198;

    public static int fragment_live_notice_packets = 2131493199;

    public static int fragment_live_notice_preview = 2131493200;

    public static int fragment_live_square = 2131493201;

    public static int fragment_m_equipment = 2131493202;

    public static int fragment_main_information_page = 2131493203;

    /**
     * Position 340 gives 2131493204.
     */
    public static int fragment_map_address_list = 2131493204;

    public static int fragment_mine = 2131493205;

    public static int fragment_msg = 2131493206;

    public static int fragment_my_buy_layout = 2131493207;

    public static int fragment_my_ji_cai_child = 2131493208;

    public static int fragment_my_order = 2131493209;

    public static int fragment_my_quote_layout = 2131493210;

    public static int fragment_new_produce_information_page = 2131493211;

    public static int fragment_notice_webview = 2131493212;

    public static int fragment_oem = 2131493213;

    public static int fragment_order = 2131493214;

    public static int fragment_order_verify_phone_layout = 2131493215;

    public static int fragment_pingan_msg_code_layout = 2131493216;

    public static int fragment_pop_city = 2131493217;

    public static int fragment_public_common_page = 2131493218;

    public static int fragment_public_home_page = 2131493219;

    public static int fragment_public_index_page = 2131493220;

    public static int fragment_public_industry_chain_page = 2131493221;

    /**
     * The four fragment_questionnaire_surver_ names take positions 358 to 361, ordered child_list,
     * list, new_page, page. This one is 2131493222.
     */
    public static int fragment_questionnaire_surver_child_list = 2131493222;

    public static int fragment_questionnaire_surver_list = 2131493223;

    public static int fragment_questionnaire_surver_new_page = 2131493224;

    public static int fragment_questionnaire_surver_page = 2131493225;

    public static int fragment_quotation = 2131493226;

    public static int fragment_recommend = 2131493227;

    public static int fragment_red_unusable = 2131493228;

    public static int fragment_sales_and_distribution = 2131493229;

    public static int fragment_search_goods = 2131493230;

    public static int fragment_search_store = 2131493231;

    public static int fragment_shoping_cart_up = 2131493232;

    public static int fragment_subscribe_all_logs_child = 2131493233;

    public static int fragment_subscribe_all_logs_parent = 2131493234;

    public static int fragment_subscribe_data_page = 2131493235;

    public static int fragment_subscribe_logs_search_result = 2131493236;

    public static int fragment_super_coupon = 2131493237;

    public static int fragment_try_goods_details = 2131493238;

    public static int fragment_try_goods_explain = 2131493239;

    public static int fragment_try_goods_list = 2131493240;

    public static int fragment_try_goods_report = 2131493241;

    /**
     * fragment_use_plan_dialog ends the fragment_ run at position 378, giving 2131493242.
     * fragment_ names take positions 287 to 378, which is 92 fields.
     */
    public static int fragment_use_plan_dialog = 2131493242;

    /**
     * frgament_ names sort after every fragment_ name because, after the shared 'fr', 'g' comes
     * after 'a'. The name is used as spelled and takes position 379, giving 2131493243.
     */
    public static int frgament_has_comment_layout = 2131493243;

    public static int frgament_no_comment_layout = 2131493244;

    /**
     * Position 381 gives 2131493245. goods_ precedes gridview_ because 'o' precedes 'r'.
     */
    public static int goods_empty_coupon = 2131493245;

    public static int gridview_goods_grid_item = 2131493246;

    public static int gridview_goods_item = 2131493247;

    public static int gridview_goods_item_spell_group_detail = 2131493248;

    public static int gridview_goods_list_item = 2131493249;

    /**
     * gv_filter_image follows the gridview_ names because 'v' comes after 'r'. Position 386 gives
     * 2131493250, or 0x7f0c0182.
     */
    public static int gv_filter_image = 2131493250;

    /**
     * homepage_ names take positions 387 and 388, with values 2131493251 and 2131493252.
     */
    public static int homepage_article_item = 2131493251;

    public static int homepage_article_item_type2 = 2131493252;

    /**
     * integral_mall_search_layout precedes integralmall_ad_images because '_' (0x5F) is smaller
     * than 'm' (0x6D). Positions 389 and 390 give 2131493253 and 2131493254.
     */
    public static int integral_mall_search_layout = 2131493253;

    public static int integralmall_ad_images = 2131493254;

    /**
     * item_ names start at position 391, 2131493255 or 0x7f0c0187, and run to position 594. At 204
     * fields this is the largest run sharing one prefix in the class.
     */
    public static int item_ad_channel_square_layout = 2131493255;

    public static int item_adapter_footerview = 2131493256;

    public static int item_ai_assistant_chat_bottom_btn_item = 2131493257;

    public static int item_ai_assistant_chat_item = 2131493258;

    public static int item_ai_chat_goods_layout = 2131493259;

    public static int item_ai_chat_goods_list = 2131493260;

    public static int item_ai_chat_iv_loading = 2131493261;

    public static int item_ai_chat_question = 2131493262;

    public static int item_ai_chat_question_result = 2131493263;

    public static int item_apply_goods_delivery_record_layout = 2131493264;

    public static int item_arch_coupon_layout = 2131493265;

    public static int item_auction_list_rv = 2131493266;

    public static int item_balance_info = 2131493267;

    /**
     * Position 404 gives 2131493268. item_balance_type follows item_balance_info because 't' comes
     * after 'i'.
     */
    public static int item_balance_type = 2131493268;

    public static int item_bidding_for_taken_layout = 2131493269;

    public static int item_bidding_logs_layout = 2131493270;

    public static int item_can_use_goods_layout = 2131493271;

    public static int item_category_top_layout = 2131493272;

    public static int item_comment_tags = 2131493273;

    public static int item_common_bill_layout = 2131493274;

    public static int item_common_has_comment_image_layout = 2131493275;

    public static int item_common_has_comment_layout = 2131493276;

    public static int item_common_no_comment_layout = 2131493277;

    public static int item_common_no_comment_next_layout = 2131493278;

    public static int item_custom_act_category_header = 2131493279;

    /**
     * Numbered suffixes such as child1_1 and child1_2 are ordered character by character, not by
     * numeric value. Position 416 gives 2131493280, or 0x7f0c01a0.
     */
    public static int item_custom_act_coupon_child1_1 = 2131493280;

    public static int item_custom_act_coupon_child1_2 = 2131493281;

    public static int item_custom_act_coupon_child2 = 2131493282;

    public static int item_custom_act_coupon_child3 = 2131493283;

    public static int item_custom_act_game_rv = 2131493284;

    /**
     * item_custom_act_index1 is at position 421, index11_goods at 422, index12_goods at 423 and
     * index1_goods at 424, because digits (0x30 to 0x39) sort before '_'. index1 itself is
     * 2131493285.
     */
    public static int item_custom_act_index1 = 2131493285;

    public static int item_custom_act_index11_goods = 2131493286;

    public static int item_custom_act_index12_goods = 2131493287;

    public static int item_custom_act_index1_goods = 2131493288;

    public static int item_custom_act_index1_header = 2131493289;

    public static int item_custom_act_index2 = 2131493290;

    /**
     * Same rule again: after 'index2', the end of a name sorts first, then '6', then '_'. That
     * puts index2 at 426, index26 at 427 with 2131493291, and index2_child1 at 428.
     */
    public static int item_custom_act_index26 = 2131493291;

    public static int item_custom_act_index2_child1 = 2131493292;

    public static int item_custom_act_index2_child2 = 2131493293;

    public static int item_custom_act_index3 = 2131493294;

    public static int item_custom_act_index4 = 2131493295;

    public static int item_custom_act_index5 = 2131493296;

    public static int item_custom_act_lable = 2131493297;

    public static int item_custom_act_red_envelope_child1_1 = 2131493298;

    public static int item_custom_act_red_envelope_child1_2 = 2131493299;

    public static int item_custom_act_red_envelope_child2 = 2131493300;

    public static int item_custom_act_red_envelope_child3 = 2131493301;

    /**
     * Position 438 gives 2131493302.
     */
    public static int item_custom_act_single_good = 2131493302;

    public static int item_custom_act_video = 2131493303;

    public static int item_custom_add_certification_pic = 2131493304;

    /**
     * item_custom_add_report0 through report7 take positions 441 to 448, and report_pic follows at
     * 449 because digits precede '_'. report0 is 2131493305.
     */
    public static int item_custom_add_report0 = 2131493305;

    public static int item_custom_add_report1 = 2131493306;

    public static int item_custom_add_report2 = 2131493307;

    public static int item_custom_add_report3 = 2131493308;

    public static int item_custom_add_report4 = 2131493309;

    public static int item_custom_add_report5 = 2131493310;

    public static int item_custom_add_report6 = 2131493311;

    public static int item_custom_add_report7 = 2131493312;

    public static int item_custom_add_report_pic = 2131493313;

    public static int item_custom_add_supply_pic = 2131493314;

    public static int item_deposit_child_layout = 2131493315;

    public static int item_deposit_payment_type_layout = 2131493316;

    public static int item_fill_order_error_dialog_goods_layout = 2131493317;

    public static int item_flow_deivery_type_layout = 2131493318;

    public static int item_good_details_comments_layout = 2131493319;

    /**
     * item_good_details_index0 takes position 456, giving 2131493320. The suffixes below run 0,
     * 10, 11, 12, 13, 14, 1, 2 and so on, so a layout's place here says nothing about its number
     * suffix.
     */
    public static int item_good_details_index0 = 2131493320;

    public static int item_good_details_index10_goods_content_picture = 2131493321;

    public static int item_good_details_index11_after_sale = 2131493322;

    public static int item_good_details_index12_price_description = 2131493323;

    public static int item_good_details_index13_recommend = 2131493324;

    public static int item_good_details_index14_goods_deleted = 2131493325;

    /**
     * item_good_details_index1_top lands at position 462, 2131493326. That is six places after
     * index0, because index10 to index14 sort ahead of it.
     */
    public static int item_good_details_index1_top = 2131493326;

    public static int item_good_details_index2_hotlist = 2131493327;

    public static int item_good_details_index3_basic_info = 2131493328;

    public static int item_good_details_index4_group_buying = 2131493329;

    public static int item_good_details_index5_comment = 2131493330;

    public static int item_good_details_index6_ask_the_seller = 2131493331;

    public static int item_good_details_index7_store_info = 2131493332;

    public static int item_good_details_index8_goods_parameters = 2131493333;

    public static int item_good_details_index9_shop_coupon = 2131493334;

    public static int item_goods_banner_indicator_layout = 2131493335;

    public static int item_goods_buy_consult_layouty = 2131493336;

    public static int item_goods_buy_consult_type_layouty = 2131493337;

    public static int item_goods_comment_filter_type_layout = 2131493338;

    public static int item_goods_comments_image_layout = 2131493339;

    /**
     * Position 476 gives 2131493340.
     */
    public static int item_goods_comments_layout = 2131493340;

    public static int item_goods_detail_activity_dialog_layout = 2131493341;

    public static int item_goods_detail_activity_layout = 2131493342;

    public static int item_goods_detail_ask_seller_layout = 2131493343;

    public static int item_goods_detail_coupon_layout = 2131493344;

    public static int item_goods_detail_discount_layout = 2131493345;

    public static int item_goods_detail_params_layout = 2131493346;

    public static int item_goods_detail_service_dialog_layout = 2131493347;

    public static int item_goods_detail_sku_layout = 2131493348;

    public static int item_goods_detail_store_coupon = 2131493349;

    public static int item_goods_fill_order_coupon_layout = 2131493350;

    public static int item_goods_fill_order_not_coupon_layout = 2131493351;

    public static int item_goods_group_buying_layout = 2131493352;

    public static int item_goods_group_share_layout = 2131493353;

    public static int item_goods_ladder_layout = 2131493354;

    public static int item_goods_rise_and_fall_layout = 2131493355;

    public static int item_group_list_layout = 2131493356;

    public static int item_industry_of_interest = 2131493357;

    public static int item_integral_category_good_adapter_layout = 2131493358;

    public static int item_integral_detail_adapter_layout = 2131493359;

    /**
     * Position 496 gives 2131493360, or 0x7f0c01f0.
     */
    public static int item_integral_mall_adapter_layout = 2131493360;

    public static int item_integral_mall_exchange_layout = 2131493361;

    public static int item_jicai_details_base_msg = 2131493362;

    public static int item_jicai_details_discount_ladder_item = 2131493363;

    public static int item_jicai_discount_ladder_parent = 2131493364;

    public static int item_jicai_main_list = 2131493365;

    public static int item_jicai_my_child_goods = 2131493366;

    public static int item_jicai_my_child_list = 2131493367;

    public static int item_jicai_order_details_goods_layout = 2131493368;

    /**
     * Position 505 gives 2131493369, or 0x7f0c01f9. item_label_type_default, _gray and _red take
     * three positions in a row, ordered d, g, r.
     */
    public static int item_label_type_default = 2131493369;

    public static int item_label_type_gray = 2131493370;

    public static int item_label_type_red = 2131493371;

    public static int item_left_category_layout = 2131493372;

    public static int item_livesquare_search_history = 2131493373;

    public static int item_main_search_history = 2131493374;

    public static int item_main_search_iv_history = 2131493375;

    public static int item_mine_component_order_item = 2131493376;

    public static int item_mine_my_info_select_layout = 2131493377;

    public static int item_msg_article = 2131493378;

    public static int item_msg_logistics = 2131493379;

    /**
     * Position 516 gives 2131493380, or 0x7f0c0204. The entry part passing 0x200 changes nothing
     * else in the value.
     */
    public static int item_my_qualifications = 2131493380;

    public static int item_new_normal_tag_view_layout = 2131493381;

    public static int item_new_store_street = 2131493382;

    public static int item_normal_add_use_plan = 2131493383;

    public static int item_normal_cart_layout = 2131493384;

    public static int item_normal_hot_city_layout = 2131493385;

    public static int item_normal_recommend_tab = 2131493386;

    public static int item_normal_single_choice_layout = 2131493387;

    public static int item_normal_ware_house_layout = 2131493388;

    public static int item_order_logistics_layout = 2131493389;

    /**
     * Position 526 gives 2131493390.
     */
    public static int item_order_pay_detail_layout = 2131493390;

    public static int item_other_cart_layout = 2131493391;

    public static int item_pay_success_coupon_layout = 2131493392;

    public static int item_payment_method_layout = 2131493393;

    public static int item_price_indexl_layout = 2131493394;

    public static int item_questionnaire_survey_8_child = 2131493395;

    public static int item_questionnaire_survey_page = 2131493396;

    public static int item_questionnaire_survey_row_single = 2131493397;

    public static int item_questionnaire_survey_single_choose = 2131493398;

    public static int item_questionnaire_survey_upload_file = 2131493399;

    public static int item_quotation_goods_layout = 2131493400;

    public static int item_quotation_goods_next_layout = 2131493401;

    public static int item_recommend_goods_industry_chain_layout = 2131493402;

    public static int item_refund_history_image_layout = 2131493403;

    public static int item_refund_history_item_layout = 2131493404;

    public static int item_refund_pic = 2131493405;

    public static int item_right_category_layout = 2131493406;

    public static int item_right_category_second_layout = 2131493407;

    /**
     * item_rv_ names sort inside the item_ run, after the item_right_ names, because 'i' precedes
     * 'v'. Position 544 gives 2131493408.
     */
    public static int item_rv_auction_buy_log = 2131493408;

    public static int item_rv_cate_product_children = 2131493409;

    /**
     * This name follows item_rv_cate_product_children because 'l' follows 'c', and precedes
     * item_rv_cate_product_parent because 'l' precedes 'p'. Position 546 gives 2131493410.
     */
    public static int item_rv_cate_product_level_parent = 2131493410;

    public static int item_rv_cate_product_parent = 2131493411;

    public static int item_rv_cate_three_level_children_layout = 2131493412;

    public static int item_rv_cate_three_level_parent = 2131493413;

    public static int item_rv_cate_three_level_second = 2131493414;

    public static int item_rv_deposit_stream = 2131493415;

    public static int item_rv_fragment_deposit_other = 2131493416;

    public static int item_rv_fragment_deposit_stream = 2131493417;

    public static int item_rv_industry_chain_recommend_cat_layout = 2131493418;

    public static int item_rv_news_cate_layout = 2131493419;

    public static int item_rv_refund_type = 2131493420;

    public static int item_rv_vierer_notice_goods = 2131493421;

    /**
     * Position 558 gives 2131493422.
     */
    public static int item_search_brand_layout = 2131493422;

    public static int item_search_category_layout = 2131493423;

    public static int item_search_history = 2131493424;

    public static int item_search_history_img = 2131493425;

    public static int item_search_store_street_goods = 2131493426;

    public static int item_spell_group_goods_layout = 2131493427;

    public static int item_spell_group_goods_next_layout = 2131493428;

    public static int item_store_all_goods = 2131493429;

    public static int item_store_cate = 2131493430;

    public static int item_store_cate_child = 2131493431;

    public static int item_store_index_banner = 2131493432;

    public static int item_store_index_coupon = 2131493433;

    public static int item_store_index_coupon_info = 2131493434;

    public static int item_store_index_custom = 2131493435;

    public static int item_store_index_goods = 2131493436;

    public static int item_store_index_goods_title = 2131493437;

    public static int item_store_index_images = 2131493438;

    public static int item_store_license_item = 2131493439;

    public static int item_store_search_goods = 2131493440;

    /**
     * item_store_search_h_goods follows item_store_search_goods because 'h' comes after 'g'.
     * Position 577 gives 2131493441.
     */
    public static int item_store_search_h_goods = 2131493441;

    public static int item_store_street = 2131493442;

    public static int item_store_street_goods = 2131493443;

    public static int item_subscribe_all_log_article = 2131493444;

    public static int item_subscribe_all_logs_time = 2131493445;

    public static int item_subscribe_article_style = 2131493446;

    public static int item_subscribe_log_search_result = 2131493447;

    public static int item_subscribe_video_style1 = 2131493448;

    public static int item_table_transport_info_et_scroll = 2131493449;

    public static int item_table_transport_into_parent = 2131493450;

    public static int item_table_transport_into_top_scroll = 2131493451;

    public static int item_tag_layout = 2131493452;

    public static int item_tag_layout_coupon = 2131493453;

    public static int item_try_goods = 2131493454;

    public static int item_try_goods_prize_number = 2131493455;

    public static int item_try_goods_prize_prople = 2131493456;

    public static int item_try_goods_report = 2131493457;

    /**
     * item_tv_tab ends the item_ run at position 594, with 2131493458.
     */
    public static int item_tv_tab = 2131493458;

    /**
     * jicai_order_details_order_item is the only name between the item_ and layout_ runs, at
     * position 595, with 2131493459.
     */
    public static int jicai_order_details_order_item = 2131493459;

    /**
     * layout_ names fill positions 596 to 609, starting with 2131493460, or 0x7f0c0254.
     */
    public static int layout_auction_payment_information = 2131493460;

    public static int layout_custom_tab_tv_item = 2131493461;

    public static int layout_default_header = 2131493462;

    public static int layout_goods_shop_recommend_item = 2131493463;

    public static int layout_index_hong_qi_item = 2131493464;

    public static int layout_inquiry_check_status = 2131493465;

    public static int layout_inquiry_norice = 2131493466;

    public static int layout_mall_recommendation = 2131493467;

    public static int layout_payment_information = 2131493468;

    public static int layout_store_goods_selector_header = 2131493469;

    public static int layout_tab_tv_item = 2131493470;

    public static int layout_topic_common_item = 2131493471;

    public static int layout_topic_item = 2131493472;

    public static int layout_topic_mine_item = 2131493473;

    /**
     * livesquare_search_activity, at position 610 with 2131493474, sorts after layout_ because 'i'
     * follows 'a'. It sorts before loading_alert because 'i' precedes 'o'.
     */
    public static int livesquare_search_activity = 2131493474;

    public static int loading_alert = 2131493475;

    /**
     * lv_ names fill positions 612 to 627, from 2131493476 to 2131493491.
     */
    public static int lv_add_coupon_activity = 2131493476;

    public static int lv_coupon_activity = 2131493477;

    public static int lv_coupon_item = 2131493478;

    public static int lv_coupon_search_item = 2131493479;

    public static int lv_dialog_loading = 2131493480;

    public static int lv_dialog_playvideo_menu = 2131493481;

    public static int lv_goods_item_has_not_pushed = 2131493482;

    public static int lv_goods_item_pushed = 2131493483;

    public static int lv_goods_item_search = 2131493484;

    public static int lv_item_live_gift = 2131493485;

    public static int lv_item_rv_vierer_goods = 2131493486;

    public static int lv_rv_item_gift = 2131493487;

    public static int lv_rv_item_leaderboard_image = 2131493488;

    public static int lv_view_gift_indicator = 2131493489;

    public static int lv_view_gift_page = 2131493490;

    public static int lv_welfare_activity = 2131493491;

    /**
     * Position 628 gives 2131493492. message_dialog and the two names below stand alone between
     * the lv_ and pop_ runs, at positions 628 to 630.
     */
    public static int message_dialog = 2131493492;

    public static int other_attrs_item_layout = 2131493493;

    public static int play_video_layout = 2131493494;

    /**
     * pop_ names take positions 631 to 637, with values 2131493495 through 2131493501.
     */
    public static int pop_ai_chat_menu = 2131493495;

    public static int pop_category_top_flow = 2131493496;

    public static int pop_copy_layout = 2131493497;

    public static int pop_order_more_option_layout = 2131493498;

    public static int pop_search_other_attr = 2131493499;

    public static int pop_select_city = 2131493500;

    public static int pop_title_menu = 2131493501;

    /**
     * public_ names start at position 638, 2131493502 or 0x7f0c027e, and run to position 679.
     */
    public static int public_ad_brand_image_layout = 2131493502;

    public static int public_ad_channel_square_layout = 2131493503;

    public static int public_ad_channel_square_parent_layout = 2131493504;

    public static int public_ad_menu_cate_product_1 = 2131493505;

    public static int public_ad_menu_cate_product_2 = 2131493506;

    public static int public_ad_menu_layout = 2131493507;

    public static int public_ad_menu_layout2 = 2131493508;

    public static int public_ad_multi_image_layout = 2131493509;

    public static int public_ad_single_image_layout = 2131493510;

    public static int public_ad_subject_image_layout = 2131493511;

    public static int public_ad_three_scroll_image_layout = 2131493512;

    public static int public_data_flash_sale_layout = 2131493513;

    /**
     * Position 650 gives 2131493514.
     */
    public static int public_data_hot_list_layout = 2131493514;

    public static int public_data_hot_sale_goods_layout = 2131493515;

    public static int public_data_new_zhishua_app_index_layout = 2131493516;

    public static int public_data_news_layout = 2131493517;

    public static int public_data_news_theme_cate_show_layout = 2131493518;

    public static int public_data_recommend_goods_and_ad_layout = 2131493519;

    public static int public_data_recommend_store_layout = 2131493520;

    public static int public_data_zhishu_layout = 2131493521;

    public static int public_index_article_has_bg_layout = 2131493522;

    public static int public_index_h_q_horizonal_scroll_layout = 2131493523;

    public static int public_index_h_q_layout = 2131493524;

    public static int public_index_meeting_hasbg_layout = 2131493525;

    public static int public_index_meeting_layout = 2131493526;

    public static int public_mine_menu_ad_layout = 2131493527;

    public static int public_mine_menu_buy_and_sell_layout = 2131493528;

    /**
     * public_mine_menu_layout1 and layout2 come before public_mine_menu_list_layout because, after
     * 'public_mine_menu_l', 'a' precedes 'i'. layout1 is at position 665, giving 2131493529.
     */
    public static int public_mine_menu_layout1 = 2131493529;

    public static int public_mine_menu_layout2 = 2131493530;

    public static int public_mine_menu_list_layout = 2131493531;

    public static int public_publiic_image_layout = 2131493532;

    public static int public_right_go_more_layout = 2131493533;

    public static int public_rv_flash_sale_child_layout = 2131493534;

    public static int public_rv_hot_sale_goods_category_layout = 2131493535;

    public static int public_rv_news_cate_show_data_layout = 2131493536;

    public static int public_rv_news_second_category_layout = 2131493537;

    public static int public_rv_recommend_category_layout = 2131493538;

    public static int public_rv_recommend_goods_and_ad_layout = 2131493539;

    public static int public_rv_recommend_store_layout = 2131493540;

    public static int public_rv_recommend_store_tab_layout = 2131493541;

    public static int public_top_navigation_bar_layout = 2131493542;

    public static int public_zixun_index_link_layout = 2131493543;

    /**
     * recommend_other_platform_goods precedes redpack_search_goods_activity because 'c' precedes
     * 'd'. Positions 680 and 681 give 2131493544 and 2131493545.
     */
    public static int recommend_other_platform_goods = 2131493544;

    public static int redpack_search_goods_activity = 2131493545;

    /**
     * rv_ names start at position 682, 2131493546 or 0x7f0c02aa, and run to position 828.
     */
    public static int rv_account = 2131493546;

    public static int rv_address = 2131493547;

    public static int rv_address_location = 2131493548;

    public static int rv_attention_goods = 2131493549;

    public static int rv_attention_goods_due = 2131493550;

    public static int rv_attention_store = 2131493551;

    public static int rv_auction_rules = 2131493552;

    public static int rv_bottom_selected_layout = 2131493553;

    public static int rv_bottom_tihuo_address_layout = 2131493554;

    public static int rv_category_class_children = 2131493555;

    public static int rv_change_address = 2131493556;

    /**
     * rv_conpon_fragment_item precedes rv_contract because 'p' precedes 't', and rv_coupon follows
     * both. This one is at position 693, giving 2131493557.
     */
    public static int rv_conpon_fragment_item = 2131493557;

    public static int rv_contract = 2131493558;

    public static int rv_coupon = 2131493559;

    public static int rv_empty_header_view = 2131493560;

    public static int rv_exchange_goods_item = 2131493561;

    public static int rv_exchange_item_logs = 2131493562;

    public static int rv_exchange_item_order = 2131493563;

    public static int rv_goods_comments_item = 2131493564;

    public static int rv_hot_sale_goods_recommend_layout = 2131493565;

    public static int rv_industry_chain_recommend_layout = 2131493566;

    public static int rv_integral_good_specs = 2131493567;

    /**
     * rv_item_ names begin at position 704, 2131493568 or 0x7f0c02c0. Other rv_ names sort either
     * before this run, like rv_integral_good_specs, or after it, from rv_limit_address on.
     */
    public static int rv_item_acticle_info = 2131493568;

    public static int rv_item_add_use_play = 2131493569;

    public static int rv_item_ai_chat_order = 2131493570;

    public static int rv_item_apply_delivery_goods_layout = 2131493571;

    public static int rv_item_article_experts_data = 2131493572;

    public static int rv_item_article_meeting_data = 2131493573;

    public static int rv_item_article_show_data = 2131493574;

    public static int rv_item_article_show_item_data = 2131493575;

    public static int rv_item_auction_selected = 2131493576;

    public static int rv_item_balance = 2131493577;

    public static int rv_item_bank = 2131493578;

    public static int rv_item_buy_inquiry_child = 2131493579;

    public static int rv_item_buy_inquiry_child_goods = 2131493580;

    public static int rv_item_car_gift_image_layout = 2131493581;

    public static int rv_item_cashier_desk = 2131493582;

    public static int rv_item_coupon_unusable = 2131493583;

    /**
     * Position 720 gives 2131493584, or 0x7f0c02d0.
     */
    public static int rv_item_dnews = 2131493584;

    public static int rv_item_draw_gift = 2131493585;

    public static int rv_item_equipment = 2131493586;

    public static int rv_item_gift_layout = 2131493587;

    public static int rv_item_gift_list = 2131493588;

    public static int rv_item_goods_comment_tag = 2131493589;

    public static int rv_item_goods_coupon = 2131493590;

    public static int rv_item_goods_service = 2131493591;

    public static int rv_item_goods_specification = 2131493592;

    public static int rv_item_goods_store_category_and_place = 2131493593;

    public static int rv_item_heatlist_goods = 2131493594;

    public static int rv_item_heatlist_shop = 2131493595;

    public static int rv_item_image_ad_three_scroll_theme = 2131493596;

    public static int rv_item_imtegral_category = 2131493597;

    public static int rv_item_imtegral_king_class = 2131493598;

    public static int rv_item_index_college_expert_data = 2131493599;

    public static int rv_item_index_video_data = 2131493600;

    public static int rv_item_index_zixun_article = 2131493601;

    public static int rv_item_indexe_meeting_data = 2131493602;

    /**
     * rv_item_industry_show_data, rv_item_indutry_show_data and rv_item_indytry_show_item_data are
     * three separate names with three ids, 2131493603 to 2131493605. They are ordered by their
     * letters as written.
     */
    public static int rv_item_industry_show_data = 2131493603;

    public static int rv_item_indutry_show_data = 2131493604;

    public static int rv_item_indytry_show_item_data = 2131493605;

    public static int rv_item_information_attention_subscribe = 2131493606;

    public static int rv_item_information_bottom_item = 2131493607;

    public static int rv_item_information_subscribe = 2131493608;

    /**
     * Position 745 gives 2131493609. The three rv_item_inquiry_custom_ names with suffixes 1, 2
     * and 3 take consecutive positions.
     */
    public static int rv_item_inquiry_custom_1 = 2131493609;

    public static int rv_item_inquiry_custom_2 = 2131493610;

    public static int rv_item_inquiry_custom_3 = 2131493611;

    public static int rv_item_inquiry_goods_params = 2131493612;

    public static int rv_item_inquiry_info_item = 2131493613;

    public static int rv_item_inquiry_norice_item = 2131493614;

    public static int rv_item_intention_order = 2131493615;

    public static int rv_item_live_living = 2131493616;

    public static int rv_item_live_playback = 2131493617;

    public static int rv_item_live_preview = 2131493618;

    public static int rv_item_livenotice_playback = 2131493619;

    public static int rv_item_livesquare_select = 2131493620;

    public static int rv_item_logistic_time_line = 2131493621;

    public static int rv_item_message_setting = 2131493622;

    public static int rv_item_more_money = 2131493623;

    public static int rv_item_my_equipment = 2131493624;

    /**
     * Position 761 gives 2131493625.
     */
    public static int rv_item_my_inquiry_buy_edit = 2131493625;

    public static int rv_item_my_oem_one = 2131493626;

    public static int rv_item_my_oem_two = 2131493627;

    public static int rv_item_my_quote = 2131493628;

    public static int rv_item_my_reward = 2131493629;

    public static int rv_item_oem_one = 2131493630;

    public static int rv_item_oem_two = 2131493631;

    public static int rv_item_order = 2131493632;

    public static int rv_item_order_ai_bottom_btn = 2131493633;

    public static int rv_item_order_apply_delivery_drivers = 2131493634;

    public static int rv_item_order_bottom_btn = 2131493635;

    public static int rv_item_order_deleted = 2131493636;

    public static int rv_item_order_image = 2131493637;

    /**
     * Position 774 gives 2131493638, or 0x7f0c0306. That is one above rv_item_order_image, which
     * is its prefix and so sorts first.
     */
    public static int rv_item_order_image_list = 2131493638;

    public static int rv_item_pay_order_details = 2131493639;

    public static int rv_item_personal_info_details = 2131493640;

    public static int rv_item_personal_info_ip_address = 2131493641;

    public static int rv_item_personal_info_list = 2131493642;

    public static int rv_item_presell_header = 2131493643;

    public static int rv_item_presell_onsell = 2131493644;

    public static int rv_item_presell_tvtitle = 2131493645;

    public static int rv_item_presell_will = 2131493646;

    public static int rv_item_public_brand_child = 2131493647;

    public static int rv_item_public_iamge_ad_child = 2131493648;

    public static int rv_item_quotation = 2131493649;

    public static int rv_item_quotation_goods = 2131493650;

    public static int rv_item_quote_details_goods = 2131493651;

    public static int rv_item_refund = 2131493652;

    public static int rv_item_refund_details_flow = 2131493653;

    public static int rv_item_refund_reason = 2131493654;

    public static int rv_item_res_meetings = 2131493655;

    public static int rv_item_search_scroll_layout = 2131493656;

    public static int rv_item_share = 2131493657;

    /**
     * rv_item_shopping_car precedes rv_item_shoppingcar_item because '_' is smaller than 'c'.
     * Position 794 gives 2131493658.
     */
    public static int rv_item_shopping_car = 2131493658;

    public static int rv_item_shoppingcar_item = 2131493659;

    public static int rv_item_shoppingcar_lose = 2131493660;

    public static int rv_item_sign_store = 2131493661;

    public static int rv_item_sign_task = 2131493662;

    public static int rv_item_store_new_goods_header = 2131493663;

    public static int rv_item_store_vip_rule = 2131493664;

    /**
     * Position 801 gives 2131493665.
     */
    public static int rv_item_submit_quote_goods = 2131493665;

    public static int rv_item_subscribe_details_video = 2131493666;

    public static int rv_item_subscribe_details_video_play_back = 2131493667;

    public static int rv_item_subscribe_logs_title = 2131493668;

    public static int rv_item_supermarket_class = 2131493669;

    public static int rv_item_supply_inquiry_child = 2131493670;

    public static int rv_item_toptop = 2131493671;

    public static int rv_item_transport_info = 2131493672;

    public static int rv_item_trial_center = 2131493673;

    public static int rv_item_use_play_item = 2131493674;

    public static int rv_item_zixun_app_index = 2131493675;

    public static int rv_item_zixun_chart = 2131493676;

    /**
     * rv_limit_address, at position 813 with 2131493677, is the first rv_ name after the rv_item_
     * run ends at position 812.
     */
    public static int rv_limit_address = 2131493677;

    public static int rv_message_chat_list = 2131493678;

    public static int rv_message_list = 2131493679;

    public static int rv_mine_menu_child = 2131493680;

    public static int rv_my_assets = 2131493681;

    public static int rv_new_good_specs = 2131493682;

    public static int rv_new_good_specs_image = 2131493683;

    public static int rv_order_refund_certification_img = 2131493684;

    public static int rv_pop_city = 2131493685;

    public static int rv_pop_menu_item = 2131493686;

    public static int rv_public_mine_menu_recommend_layout = 2131493687;

    public static int rv_public_mine_recommend_list_layout = 2131493688;

    /**
     * rv_shopping_car_item and rv_item_shopping_car are distinct names with distinct ids:
     * 2131493689 here and 2131493658 above. Only the exact name decides which id a caller gets.
     */
    public static int rv_shopping_car_item = 2131493689;

    public static int rv_specs_item = 2131493690;

    public static int rv_store_address = 2131493691;

    /**
     * rv_zhishu_goods_item_type ends the rv_ run at position 828, giving 2131493692.
     */
    public static int rv_zhishu_goods_item_type = 2131493692;

    /**
     * search_ names take positions 829 to 835, starting from 2131493693, or 0x7f0c033d.
     */
    public static int search_activity = 2131493693;

    public static int search_filter_date_item = 2131493694;

    public static int search_inquiry_activity = 2131493695;

    public static int search_keywords_rv_item = 2131493696;

    public static int search_other_attr_item = 2131493697;

    public static int search_other_platfrom_goods_item = 2131493698;

    public static int search_other_platfrom_list_goods_item = 2131493699;

    /**
     * skeleton_ names fill positions 836 to 867, from 2131493700 to 2131493731. Within them,
     * skeleton_activity_ precedes skeleton_fragment_ and skeleton_item_, following the letters a,
     * f, i.
     */
    public static int skeleton_activity_auction = 2131493700;

    public static int skeleton_activity_bidding_details_good = 2131493701;

    public static int skeleton_activity_chaoshi = 2131493702;

    public static int skeleton_activity_d_news_details = 2131493703;

    public static int skeleton_activity_good = 2131493704;

    public static int skeleton_activity_good_details = 2131493705;

    public static int skeleton_activity_group = 2131493706;

    public static int skeleton_activity_integralshop_good = 2131493707;

    public static int skeleton_activity_jicai_success = 2131493708;

    public static int skeleton_activity_live_notice = 2131493709;

    /**
     * Position 846 gives 2131493710.
     */
    public static int skeleton_activity_main_jicai = 2131493710;

    public static int skeleton_activity_my_assets = 2131493711;

    public static int skeleton_activity_my_order = 2131493712;

    public static int skeleton_activity_news = 2131493713;

    public static int skeleton_activity_order_details = 2131493714;

    public static int skeleton_activity_order_logistics = 2131493715;

    public static int skeleton_activity_pay_success = 2131493716;

    public static int skeleton_activity_sign_integral = 2131493717;

    public static int skeleton_activity_special_classification = 2131493718;

    public static int skeleton_activity_submit_order = 2131493719;

    public static int skeleton_activity_try_goods = 2131493720;

    /**
     * skeleton_fragment_category, at position 857 with 2131493721, directly follows
     * skeleton_activity_try_goods at 856.
     */
    public static int skeleton_fragment_category = 2131493721;

    public static int skeleton_fragment_homepage = 2131493722;

    public static int skeleton_fragment_message = 2131493723;

    public static int skeleton_fragment_mine = 2131493724;

    public static int skeleton_fragment_news = 2131493725;

    public static int skeleton_fragment_public_common = 2131493726;

    public static int skeleton_fragment_public_index = 2131493727;

    public static int skeleton_fragment_sales_and_distribution = 2131493728;

    public static int skeleton_fragment_shop_car = 2131493729;

    public static int skeleton_item_address_list = 2131493730;

    public static int skeleton_item_store_street = 2131493731;

    /**
     * Position 868 gives 2131493732, the second-to-last id in the class.
     */
    public static int title_layout = 2131493732;

    /**
     * Last field, at position 869: 2131493733, or 0x7f0c0365, so the class holds 870 ids. That is
     * below Integer.MAX_VALUE (2147483647, 0x7fffffff), so every id here is a positive int.
     */
    public static int view_table_entry_cell = 2131493733;
}
