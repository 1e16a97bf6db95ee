package com.evdania.ddshop;

import app.resources.LayoutRes;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The class body holds only static state: the lookup below and the nested key table. Nothing here
 * is tied to a particular instance, so every instance sees the same maps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 535 is a capacity hint. SparseIntArray allocates its parallel key and value arrays with at
   * least that many slots, so it does not grow until it holds more mappings than that. Keys stay
   * sorted and get() uses binary search. A key that is absent reads as 0 from get(key), or as the
   * supplied default from get(key, default).
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(535);

  // Maps the generated binding tags ("layout/<name>_0") to their layout resource ids.
  public abstract static class InnerLayoutIdLookup {
    /**
     * Initial capacity 535 rounds up to a 1024-slot table, so the resize threshold is 1024 × 0.75
     * = 768. The 500 entries put by init() never trigger a rehash. Up to 268 more can be added
     * before the 769th put grows the table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<java.lang.String, java.lang.Integer>(535);

    /**
     * Fills sKeys with one entry per layout, 500 in all. Until it has run, the map is empty and
     * every get() returns null. Unboxing that null into an int throws NullPointerException, so
     * lookups must come after this call. Calling it again repeats the same puts, and HashMap.put
     * replaces values for keys already present, so the size stays 500 rather than doubling.
     */
    public static void init() {
      // Each value is the int field of LayoutRes with the same name as the key's middle part,
      // boxed to Integer by put. A key and its field must name the same layout character for
      // character, or the lookup returns a different id or none.
      sKeys.put("layout/activity_about_us_0", LayoutRes.activity_about_us);
      sKeys.put("layout/activity_account_and_safety_0", LayoutRes.activity_account_and_safety);
      sKeys.put("layout/activity_account_login_0", LayoutRes.activity_account_login);
      sKeys.put("layout/activity_add_comment_0", LayoutRes.activity_add_comment);
      sKeys.put("layout/activity_address_edit_0", LayoutRes.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", LayoutRes.activity_address_list);
      sKeys.put("layout/activity_address_map_location_0", LayoutRes.activity_address_map_location);
      sKeys.put("layout/activity_advertising_0", LayoutRes.activity_advertising);
      sKeys.put("layout/activity_ai_assistant_chat_0", LayoutRes.activity_ai_assistant_chat);
      sKeys.put("layout/activity_ai_assistant_list_0", LayoutRes.activity_ai_assistant_list);
      sKeys.put("layout/activity_area_code_0", LayoutRes.activity_area_code);
      sKeys.put("layout/activity_auction_0", LayoutRes.activity_auction);
      sKeys.put("layout/activity_auction_buy_log_0", LayoutRes.activity_auction_buy_log);
      sKeys.put("layout/activity_auction_buy_now_layout_0", LayoutRes.activity_auction_buy_now_layout);
      sKeys.put("layout/activity_auction_deposit_bill_0", LayoutRes.activity_auction_deposit_bill);
      sKeys.put("layout/activity_auction_list_layout_0", LayoutRes.activity_auction_list_layout);
      sKeys.put("layout/activity_auction_notice_settings_0", LayoutRes.activity_auction_notice_settings);
      sKeys.put("layout/activity_auction_search_0", LayoutRes.activity_auction_search);
      sKeys.put("layout/activity_authentication_personal_edit_0", LayoutRes.activity_authentication_personal_edit);
      sKeys.put("layout/activity_authentication_personal_result_0", LayoutRes.activity_authentication_personal_result);
      sKeys.put("layout/activity_authentication_select_type_0", LayoutRes.activity_authentication_select_type);
      sKeys.put("layout/activity_balance_0", LayoutRes.activity_balance);
      sKeys.put("layout/activity_balance_list_0", LayoutRes.activity_balance_list);
      sKeys.put("layout/activity_balance_pay_info_0", LayoutRes.activity_balance_pay_info);
      sKeys.put("layout/activity_bidding_detail_layout_0", LayoutRes.activity_bidding_detail_layout);
      sKeys.put("layout/activity_bidding_logs_layout_0", LayoutRes.activity_bidding_logs_layout);
      sKeys.put("layout/activity_bind_mobile_0", LayoutRes.activity_bind_mobile);
      sKeys.put("layout/activity_buy_detail_0", LayoutRes.activity_buy_detail);
      sKeys.put("layout/activity_cashier_desk_0", LayoutRes.activity_cashier_desk);
      sKeys.put("layout/activity_cashier_pay_success_layout_0", LayoutRes.activity_cashier_pay_success_layout);
      sKeys.put("layout/activity_category_second_0", LayoutRes.activity_category_second);
      sKeys.put("layout/activity_change_account_0", LayoutRes.activity_change_account);
      sKeys.put("layout/activity_choose_refund_type_0", LayoutRes.activity_choose_refund_type);
      sKeys.put("layout/activity_comment_layout_0", LayoutRes.activity_comment_layout);
      sKeys.put("layout/activity_confidentiality_0", LayoutRes.activity_confidentiality);
      sKeys.put("layout/activity_contract_0", LayoutRes.activity_contract);
      sKeys.put("layout/activity_contract_detail_0", LayoutRes.activity_contract_detail);
      sKeys.put("layout/activity_coupon_0", LayoutRes.activity_coupon);
      sKeys.put("layout/activity_coupon_unusable_0", LayoutRes.activity_coupon_unusable);
      sKeys.put("layout/activity_coupon_use_desc_0", LayoutRes.activity_coupon_use_desc);
      sKeys.put("layout/activity_custom_act_0", LayoutRes.activity_custom_act);
      sKeys.put("layout/activity_d_n_article_0", LayoutRes.activity_d_n_article);
      sKeys.put("layout/activity_d_news_0", LayoutRes.activity_d_news);
      sKeys.put("layout/activity_d_news_info_0", LayoutRes.activity_d_news_info);
      sKeys.put("layout/activity_demand_jcactivity_0", LayoutRes.activity_demand_jcactivity);
      sKeys.put("layout/activity_deposit_add_withdraw_0", LayoutRes.activity_deposit_add_withdraw);
      sKeys.put("layout/activity_deposit_edit_invest_0", LayoutRes.activity_deposit_edit_invest);
      sKeys.put("layout/activity_deposit_show_withdraw_0", LayoutRes.activity_deposit_show_withdraw);
      // Key text and field name use the same spelling. Changing one without the other leaves this
      // key pointing at a field that no longer exists, which fails at compile time, or at a
      // different layout.
      sKeys.put("layout/activity_deposti_balance_0", LayoutRes.activity_deposti_balance);
      sKeys.put("layout/activity_doodoo_use_desc_0", LayoutRes.activity_doodoo_use_desc);
      sKeys.put("layout/activity_down_load_personal_info_0", LayoutRes.activity_down_load_personal_info);
      sKeys.put("layout/activity_duo_supermark_0", LayoutRes.activity_duo_supermark);
      sKeys.put("layout/activity_edit_delivery_train_0", LayoutRes.activity_edit_delivery_train);
      sKeys.put("layout/activity_edit_new_transport_info_0", LayoutRes.activity_edit_new_transport_info);
      sKeys.put("layout/activity_edit_supply_0", LayoutRes.activity_edit_supply);
      sKeys.put("layout/activity_enterprise_certification_0", LayoutRes.activity_enterprise_certification);
      sKeys.put("layout/activity_enterprise_certification_payment_0", LayoutRes.activity_enterprise_certification_payment);
      sKeys.put("layout/activity_enterprise_id_0", LayoutRes.activity_enterprise_id);
      sKeys.put("layout/activity_enterprise_id_search_0", LayoutRes.activity_enterprise_id_search);
      sKeys.put("layout/activity_exchange_buy_now_layout_0", LayoutRes.activity_exchange_buy_now_layout);
      sKeys.put("layout/activity_exchange_center_0", LayoutRes.activity_exchange_center);
      sKeys.put("layout/activity_exchange_goods_0", LayoutRes.activity_exchange_goods);
      sKeys.put("layout/activity_fill_in_the_number_0", LayoutRes.activity_fill_in_the_number);
      sKeys.put("layout/activity_find_pwd_0", LayoutRes.activity_find_pwd);
      sKeys.put("layout/activity_forget_pwd_0", LayoutRes.activity_forget_pwd);
      sKeys.put("layout/activity_forget_pwd_step2_0", LayoutRes.activity_forget_pwd_step2);
      sKeys.put("layout/activity_good_detais_third_0", LayoutRes.activity_good_detais_third);
      sKeys.put("layout/activity_good_jicai_detais_0", LayoutRes.activity_good_jicai_detais);
      sKeys.put("layout/activity_goods_buy_consult_layout_0", LayoutRes.activity_goods_buy_consult_layout);
      sKeys.put("layout/activity_goods_buy_now_layout_0", LayoutRes.activity_goods_buy_now_layout);
      sKeys.put("layout/activity_goods_comments_0", LayoutRes.activity_goods_comments);
      sKeys.put("layout/activity_goods_consult_expert_layout_0", LayoutRes.activity_goods_consult_expert_layout);
      sKeys.put("layout/activity_goods_order_down_success_layout_0", LayoutRes.activity_goods_order_down_success_layout);
      sKeys.put("layout/activity_goods_probation_layout_0", LayoutRes.activity_goods_probation_layout);
      sKeys.put("layout/activity_goods_spell_group_detail_layout_0", LayoutRes.activity_goods_spell_group_detail_layout);
      sKeys.put("layout/activity_goods_spell_group_layout_0", LayoutRes.activity_goods_spell_group_layout);
      sKeys.put("layout/activity_group_list_layout_0", LayoutRes.activity_group_list_layout);
      sKeys.put("layout/activity_image_feed_back_0", LayoutRes.activity_image_feed_back);
      sKeys.put("layout/activity_industry_of_interest_0", LayoutRes.activity_industry_of_interest);
      sKeys.put("layout/activity_inquiry_0", LayoutRes.activity_inquiry);
      sKeys.put("layout/activity_inquiry_publish_price_0", LayoutRes.activity_inquiry_publish_price);
      sKeys.put("layout/activity_integral_detail_layout_0", LayoutRes.activity_integral_detail_layout);
      sKeys.put("layout/activity_integral_my_exchange_layout_0", LayoutRes.activity_integral_my_exchange_layout);
      sKeys.put("layout/activity_integral_paltform_layout_0", LayoutRes.activity_integral_paltform_layout);
      sKeys.put("layout/activity_integral_shop_detail_layout_0", LayoutRes.activity_integral_shop_detail_layout);
      sKeys.put("layout/activity_integral_submit_order_layout_0", LayoutRes.activity_integral_submit_order_layout);
      sKeys.put("layout/activity_integralmall_glance_over_0", LayoutRes.activity_integralmall_glance_over);
      sKeys.put("layout/activity_integralmall_layout_0", LayoutRes.activity_integralmall_layout);
      sKeys.put("layout/activity_integralmall_share_0", LayoutRes.activity_integralmall_share);
      sKeys.put("layout/activity_intention_order_0", LayoutRes.activity_intention_order);
      sKeys.put("layout/activity_ji_cai_list_0", LayoutRes.activity_ji_cai_list);
      sKeys.put("layout/activity_ji_cai_order_details_0", LayoutRes.activity_ji_cai_order_details);
      sKeys.put("layout/activity_jicai_buy_now_layout_0", LayoutRes.activity_jicai_buy_now_layout);
      sKeys.put("layout/activity_jicai_order_down_success_layout_0", LayoutRes.activity_jicai_order_down_success_layout);
      sKeys.put("layout/activity_launcher_0", LayoutRes.activity_launcher);
      sKeys.put("layout/activity_live_notice_0", LayoutRes.activity_live_notice);
      sKeys.put("layout/activity_live_square_0", LayoutRes.activity_live_square);
      sKeys.put("layout/activity_login_code_0", LayoutRes.activity_login_code);
      sKeys.put("layout/activity_logistics_0", LayoutRes.activity_logistics);
      sKeys.put("layout/activity_m_equipment_0", LayoutRes.activity_m_equipment);
      sKeys.put("layout/activity_m_equipment_publish_0", LayoutRes.activity_m_equipment_publish);
      sKeys.put("layout/activity_main_0", LayoutRes.activity_main);
      sKeys.put("layout/activity_message_setting_0", LayoutRes.activity_message_setting);
      sKeys.put("layout/activity_more_money_0", LayoutRes.activity_more_money);
      sKeys.put("layout/activity_msg_0", LayoutRes.activity_msg);
      sKeys.put("layout/activity_my_assets_0", LayoutRes.activity_my_assets);
      sKeys.put("layout/activity_my_attention_0", LayoutRes.activity_my_attention);
      sKeys.put("layout/activity_my_bidding_layout_0", LayoutRes.activity_my_bidding_layout);
      sKeys.put("layout/activity_my_buy_0", LayoutRes.activity_my_buy);
      sKeys.put("layout/activity_my_buy_details_my_0", LayoutRes.activity_my_buy_details_my);
      sKeys.put("layout/activity_my_deposit_layout_0", LayoutRes.activity_my_deposit_layout);
      sKeys.put("layout/activity_my_ji_cai_0", LayoutRes.activity_my_ji_cai);
      sKeys.put("layout/activity_my_order_0", LayoutRes.activity_my_order);
      sKeys.put("layout/activity_my_qualifications_0", LayoutRes.activity_my_qualifications);
      sKeys.put("layout/activity_my_quote_0", LayoutRes.activity_my_quote);
      sKeys.put("layout/activity_my_reward_0", LayoutRes.activity_my_reward);
      sKeys.put("layout/activity_my_supply_0", LayoutRes.activity_my_supply);
      sKeys.put("layout/activity_oem_0", LayoutRes.activity_oem);
      sKeys.put("layout/activity_oem_publish_0", LayoutRes.activity_oem_publish);
      sKeys.put("layout/activity_oew_sell_new_layout_0", LayoutRes.activity_oew_sell_new_layout);
      sKeys.put("layout/activity_order_comment_bill_layout_0", LayoutRes.activity_order_comment_bill_layout);
      sKeys.put("layout/activity_order_deleted_0", LayoutRes.activity_order_deleted);
      sKeys.put("layout/activity_order_detail_layout_0", LayoutRes.activity_order_detail_layout);
      sKeys.put("layout/activity_order_logistics_layout_0", LayoutRes.activity_order_logistics_layout);
      sKeys.put("layout/activity_order_new_apply_delivery_0", LayoutRes.activity_order_new_apply_delivery);
      sKeys.put("layout/activity_order_search_layout_0", LayoutRes.activity_order_search_layout);
      sKeys.put("layout/activity_pdfviewer_0", LayoutRes.activity_pdfviewer);
      sKeys.put("layout/activity_permission_details_0", LayoutRes.activity_permission_details);
      sKeys.put("layout/activity_permission_manager_0", LayoutRes.activity_permission_manager);
      sKeys.put("layout/activity_personal_info_details_0", LayoutRes.activity_personal_info_details);
      sKeys.put("layout/activity_personal_info_list_0", LayoutRes.activity_personal_info_list);
      sKeys.put("layout/activity_personal_info_location_0", LayoutRes.activity_personal_info_location);
      sKeys.put("layout/activity_personal_info_submit_success_0", LayoutRes.activity_personal_info_submit_success);
      sKeys.put("layout/activity_personalized_recommendation_0", LayoutRes.activity_personalized_recommendation);
      // Another name ending in a digit. The key is "activity_photo_view1_0", and only the last
      // "_0" belongs to the key format.
      sKeys.put("layout/activity_photo_view1_0", LayoutRes.activity_photo_view1);
      sKeys.put("layout/activity_presell_detais_0", LayoutRes.activity_presell_detais);
      sKeys.put("layout/activity_presell_list_0", LayoutRes.activity_presell_list);
      sKeys.put("layout/activity_private_setting_0", LayoutRes.activity_private_setting);
      sKeys.put("layout/activity_products_of_interest_0", LayoutRes.activity_products_of_interest);
      sKeys.put("layout/activity_public_category_0", LayoutRes.activity_public_category);
      sKeys.put("layout/activity_public_common_0", LayoutRes.activity_public_common);
      sKeys.put("layout/activity_publish_buy_0", LayoutRes.activity_publish_buy);
      sKeys.put("layout/activity_publish_buy_success_0", LayoutRes.activity_publish_buy_success);
      sKeys.put("layout/activity_questionnaire_survey_0", LayoutRes.activity_questionnaire_survey);
      sKeys.put("layout/activity_questionnaire_survey_success_0", LayoutRes.activity_questionnaire_survey_success);
      sKeys.put("layout/activity_quotation_0", LayoutRes.activity_quotation);
      sKeys.put("layout/activity_quotation_buy_now_layout_0", LayoutRes.activity_quotation_buy_now_layout);
      sKeys.put("layout/activity_quote_details_0", LayoutRes.activity_quote_details);
      sKeys.put("layout/activity_red_pack_0", LayoutRes.activity_red_pack);
      sKeys.put("layout/activity_red_use_desc_0", LayoutRes.activity_red_use_desc);
      sKeys.put("layout/activity_reduce_price_0", LayoutRes.activity_reduce_price);
      sKeys.put("layout/activity_refund_0", LayoutRes.activity_refund);
      sKeys.put("layout/activity_refund_details_0", LayoutRes.activity_refund_details);
      sKeys.put("layout/activity_refund_history_list_0", LayoutRes.activity_refund_history_list);
      sKeys.put("layout/activity_refund_list_0", LayoutRes.activity_refund_list);
      sKeys.put("layout/activity_register_0", LayoutRes.activity_register);
      sKeys.put("layout/activity_register_two_0", LayoutRes.activity_register_two);
      sKeys.put("layout/activity_salesanddistribution_layout_0", LayoutRes.activity_salesanddistribution_layout);
      sKeys.put("layout/activity_scan_to_login_0", LayoutRes.activity_scan_to_login);
      sKeys.put("layout/activity_search_bank_layout_0", LayoutRes.activity_search_bank_layout);
      sKeys.put("layout/activity_set_new_pwd_0", LayoutRes.activity_set_new_pwd);
      sKeys.put("layout/activity_set_password_0", LayoutRes.activity_set_password);
      sKeys.put("layout/activity_set_phone_0", LayoutRes.activity_set_phone);
      sKeys.put("layout/activity_set_user_info_0", LayoutRes.activity_set_user_info);
      sKeys.put("layout/activity_setting_0", LayoutRes.activity_setting);
      sKeys.put("layout/activity_setting_test_size_0", LayoutRes.activity_setting_test_size);
      sKeys.put("layout/activity_shake_0", LayoutRes.activity_shake);
      sKeys.put("layout/activity_shopping_car_0", LayoutRes.activity_shopping_car);
      sKeys.put("layout/activity_show_supply_0", LayoutRes.activity_show_supply);
      sKeys.put("layout/activity_sign_integral_0", LayoutRes.activity_sign_integral);
      sKeys.put("layout/activity_special_classification_0", LayoutRes.activity_special_classification);
      sKeys.put("layout/activity_store_0", LayoutRes.activity_store);
      sKeys.put("layout/activity_store_credentials_msg_0", LayoutRes.activity_store_credentials_msg);
      sKeys.put("layout/activity_store_details_0", LayoutRes.activity_store_details);
      sKeys.put("layout/activity_store_glance_over_street_0", LayoutRes.activity_store_glance_over_street);
      sKeys.put("layout/activity_store_search_0", LayoutRes.activity_store_search);
      sKeys.put("layout/activity_store_street_0", LayoutRes.activity_store_street);
      sKeys.put("layout/activity_store_vip_0", LayoutRes.activity_store_vip);
      sKeys.put("layout/activity_store_vip_info_0", LayoutRes.activity_store_vip_info);
      sKeys.put("layout/activity_subscribe_logs_search_layout_0", LayoutRes.activity_subscribe_logs_search_layout);
      sKeys.put("layout/activity_subscription_number_details_0", LayoutRes.activity_subscription_number_details);
      sKeys.put("layout/activity_super_coupon_0", LayoutRes.activity_super_coupon);
      sKeys.put("layout/activity_trial_center_0", LayoutRes.activity_trial_center);
      sKeys.put("layout/activity_try_goods_add_repost_0", LayoutRes.activity_try_goods_add_repost);
      sKeys.put("layout/activity_try_goods_details_0", LayoutRes.activity_try_goods_details);
      sKeys.put("layout/activity_try_goods_list_layout_0", LayoutRes.activity_try_goods_list_layout);
      sKeys.put("layout/activity_try_goods_report_details_0", LayoutRes.activity_try_goods_report_details);
      sKeys.put("layout/activity_try_goods_show_repost_0", LayoutRes.activity_try_goods_show_repost);
      sKeys.put("layout/activity_verify_phone_0", LayoutRes.activity_verify_phone);
      sKeys.put("layout/activity_verify_phone_confidentiality_0", LayoutRes.activity_verify_phone_confidentiality);
      sKeys.put("layout/activity_view_record_0", LayoutRes.activity_view_record);
      sKeys.put("layout/activity_web_0", LayoutRes.activity_web);
      sKeys.put("layout/activity_zixun_main_0", LayoutRes.activity_zixun_main);
      // From here the names no longer start with "activity_". Ordering is purely alphabetical over
      // the whole name, so a new layout is placed by its first letters, not grouped by screen
      // type.
      sKeys.put("layout/attention_goods_footerview_0", LayoutRes.attention_goods_footerview);
      sKeys.put("layout/attention_store_footerview_0", LayoutRes.attention_store_footerview);
      sKeys.put("layout/auction_deposit_order_down_success_layout_0", LayoutRes.auction_deposit_order_down_success_layout);
      sKeys.put("layout/category_and_brand_item_0", LayoutRes.category_and_brand_item);
      // Ends in "activity" but sorts under "c" with the other c-names, which again shows the order
      // comes from the name's leading characters alone.
      sKeys.put("layout/coupon_search_goods_activity_0", LayoutRes.coupon_search_goods_activity);
      sKeys.put("layout/custom_empty_chat_message_0", LayoutRes.custom_empty_chat_message);
      sKeys.put("layout/custom_industry_chain_view_0", LayoutRes.custom_industry_chain_view);
      sKeys.put("layout/custom_new_main_view_0", LayoutRes.custom_new_main_view);
      // Dialog layouts start here. Like every other entry, each key maps to the id of the
      // LayoutRes field with the same name.
      sKeys.put("layout/dialog_call_phone_layout_0", LayoutRes.dialog_call_phone_layout);
      sKeys.put("layout/dialog_can_use_goods_0", LayoutRes.dialog_can_use_goods);
      sKeys.put("layout/dialog_certralized_purchase_layout_0", LayoutRes.dialog_certralized_purchase_layout);
      sKeys.put("layout/dialog_change_address_0", LayoutRes.dialog_change_address);
      sKeys.put("layout/dialog_coupon_0", LayoutRes.dialog_coupon);
      sKeys.put("layout/dialog_draw_a_lottery_or_faffle_0", LayoutRes.dialog_draw_a_lottery_or_faffle);
      sKeys.put("layout/dialog_exchange_goods_0", LayoutRes.dialog_exchange_goods);
      sKeys.put("layout/dialog_exchange_goods_success_0", LayoutRes.dialog_exchange_goods_success);
      sKeys.put("layout/dialog_exchange_logs_0", LayoutRes.dialog_exchange_logs);
      sKeys.put("layout/dialog_exchange_take_delivery_0", LayoutRes.dialog_exchange_take_delivery);
      sKeys.put("layout/dialog_fill_order_error_0", LayoutRes.dialog_fill_order_error);
      sKeys.put("layout/dialog_get_game_0", LayoutRes.dialog_get_game);
      sKeys.put("layout/dialog_goods_address_0", LayoutRes.dialog_goods_address);
      sKeys.put("layout/dialog_goods_limit_address_0", LayoutRes.dialog_goods_limit_address);
      sKeys.put("layout/dialog_h5_take_pic_save_layout_0", LayoutRes.dialog_h5_take_pic_save_layout);
      sKeys.put("layout/dialog_intention_order_0", LayoutRes.dialog_intention_order);
      sKeys.put("layout/dialog_kefu_layout_0", LayoutRes.dialog_kefu_layout);
      sKeys.put("layout/dialog_message_0", LayoutRes.dialog_message);
      sKeys.put("layout/dialog_new_bottom_selected_layout_0", LayoutRes.dialog_new_bottom_selected_layout);
      sKeys.put("layout/dialog_ok_0", LayoutRes.dialog_ok);
      // Trailing "1" is part of the layout name. The key is "dialog_open_packet1_0", and its field
      // is dialog_open_packet1.
      sKeys.put("layout/dialog_open_packet1_0", LayoutRes.dialog_open_packet1);
      sKeys.put("layout/dialog_order_refund_certification_0", LayoutRes.dialog_order_refund_certification);
      sKeys.put("layout/dialog_pay_auto_sucess_coupon_0", LayoutRes.dialog_pay_auto_sucess_coupon);
      sKeys.put("layout/dialog_pay_manual_sucess_coupon_0", LayoutRes.dialog_pay_manual_sucess_coupon);
      sKeys.put("layout/dialog_pingan_same_name_layout_0", LayoutRes.dialog_pingan_same_name_layout);
      sKeys.put("layout/dialog_red_pack1_0", LayoutRes.dialog_red_pack1);
      sKeys.put("layout/dialog_red_pack_prize_0", LayoutRes.dialog_red_pack_prize);
      sKeys.put("layout/dialog_refund_reason_0", LayoutRes.dialog_refund_reason);
      sKeys.put("layout/dialog_search_common_layout_0", LayoutRes.dialog_search_common_layout);
      sKeys.put("layout/dialog_security_verification_0", LayoutRes.dialog_security_verification);
      sKeys.put("layout/dialog_select_my_info_0", LayoutRes.dialog_select_my_info);
      sKeys.put("layout/dialog_selected_store_address_0", LayoutRes.dialog_selected_store_address);
      sKeys.put("layout/dialog_selector_quality_0", LayoutRes.dialog_selector_quality);
      sKeys.put("layout/dialog_send_gifts_0", LayoutRes.dialog_send_gifts);
      sKeys.put("layout/dialog_send_voice_notice_0", LayoutRes.dialog_send_voice_notice);
      sKeys.put("layout/dialog_shake_add_address_0", LayoutRes.dialog_shake_add_address);
      sKeys.put("layout/dialog_shake_prize_0", LayoutRes.dialog_shake_prize);
      sKeys.put("layout/dialog_shake_proze_record_0", LayoutRes.dialog_shake_proze_record);
      sKeys.put("layout/dialog_share_common_layout_0", LayoutRes.dialog_share_common_layout);
      sKeys.put("layout/dialog_share_layout_0", LayoutRes.dialog_share_layout);
      sKeys.put("layout/dialog_share_my_supply_0", LayoutRes.dialog_share_my_supply);
      sKeys.put("layout/dialog_share_rfq_layout_0", LayoutRes.dialog_share_rfq_layout);
      sKeys.put("layout/dialog_sign_integral_game_0", LayoutRes.dialog_sign_integral_game);
      sKeys.put("layout/dialog_sign_integral_rule_0", LayoutRes.dialog_sign_integral_rule);
      sKeys.put("layout/dialog_store_kefu_layout_0", LayoutRes.dialog_store_kefu_layout);
      sKeys.put("layout/dialog_store_vip_0", LayoutRes.dialog_store_vip);
      sKeys.put("layout/dialog_take_pic_layout_0", LayoutRes.dialog_take_pic_layout);
      sKeys.put("layout/dialog_transportinfo_history_layout_0", LayoutRes.dialog_transportinfo_history_layout);
      sKeys.put("layout/dialog_try_goods_add_address_0", LayoutRes.dialog_try_goods_add_address);
      sKeys.put("layout/dialog_try_goods_number_0", LayoutRes.dialog_try_goods_number);
      sKeys.put("layout/dialog_viewer_add_address_0", LayoutRes.dialog_viewer_add_address);
      sKeys.put("layout/dialog_viewer_buy_coupon_0", LayoutRes.dialog_viewer_buy_coupon);
      sKeys.put("layout/dialog_viewer_confirm_buy_coupon_0", LayoutRes.dialog_viewer_confirm_buy_coupon);
      sKeys.put("layout/dialog_viewer_gifts_0", LayoutRes.dialog_viewer_gifts);
      sKeys.put("layout/dialog_viewer_goods_0", LayoutRes.dialog_viewer_goods);
      sKeys.put("layout/dialog_viewer_leave_message_0", LayoutRes.dialog_viewer_leave_message);
      sKeys.put("layout/dialog_viewer_super_welfare_0", LayoutRes.dialog_viewer_super_welfare);
      sKeys.put("layout/dialog_viewer_super_welfare_address_0", LayoutRes.dialog_viewer_super_welfare_address);
      sKeys.put("layout/dialog_viewer_super_welfare_bind_phone_0", LayoutRes.dialog_viewer_super_welfare_bind_phone);
      sKeys.put("layout/dialog_viewer_super_welfare_result_0", LayoutRes.dialog_viewer_super_welfare_result);
      sKeys.put("layout/dialog_viewer_super_welfare_rules_0", LayoutRes.dialog_viewer_super_welfare_rules);
      sKeys.put("layout/dialog_voice_identify_0", LayoutRes.dialog_voice_identify);
      // Fragment layouts start here. The "fragment_" names sort after every "dialog_" name because
      // 'f' comes after 'd'.
      sKeys.put("layout/fragment_add_cart_ai_assisstant_layout_0", LayoutRes.fragment_add_cart_ai_assisstant_layout);
      sKeys.put("layout/fragment_add_cart_normal_layout_0", LayoutRes.fragment_add_cart_normal_layout);
      sKeys.put("layout/fragment_add_cart_presell_0", LayoutRes.fragment_add_cart_presell);
      sKeys.put("layout/fragment_attention_goods_0", LayoutRes.fragment_attention_goods);
      sKeys.put("layout/fragment_attention_store_0", LayoutRes.fragment_attention_store);
      sKeys.put("layout/fragment_attention_subscribe_child_0", LayoutRes.fragment_attention_subscribe_child);
      sKeys.put("layout/fragment_attention_subscribe_page_0", LayoutRes.fragment_attention_subscribe_page);
      sKeys.put("layout/fragment_auction_list_0", LayoutRes.fragment_auction_list);
      sKeys.put("layout/fragment_bidding_for_taken_layout_0", LayoutRes.fragment_bidding_for_taken_layout);
      sKeys.put("layout/fragment_buy_child_inquiry_0", LayoutRes.fragment_buy_child_inquiry);
      sKeys.put("layout/fragment_buy_inquiry_list_0", LayoutRes.fragment_buy_inquiry_list);
      sKeys.put("layout/fragment_category_layout_0", LayoutRes.fragment_category_layout);
      sKeys.put("layout/fragment_choose_delivery_mode_layout_0", LayoutRes.fragment_choose_delivery_mode_layout);
      sKeys.put("layout/fragment_choose_distribution_mode_layout_0", LayoutRes.fragment_choose_distribution_mode_layout);
      sKeys.put("layout/fragment_contract_0", LayoutRes.fragment_contract);
      sKeys.put("layout/fragment_cost_info_layout_0", LayoutRes.fragment_cost_info_layout);
      sKeys.put("layout/fragment_coupon_0", LayoutRes.fragment_coupon);
      sKeys.put("layout/fragment_coupon_unusable_0", LayoutRes.fragment_coupon_unusable);
      sKeys.put("layout/fragment_custom_act_0", LayoutRes.fragment_custom_act);
      sKeys.put("layout/fragment_d_article_industry_0", LayoutRes.fragment_d_article_industry);
      sKeys.put("layout/fragment_d_article_main_0", LayoutRes.fragment_d_article_main);
      sKeys.put("layout/fragment_d_news_0", LayoutRes.fragment_d_news);
      sKeys.put("layout/fragment_deposit_bill_stream_0", LayoutRes.fragment_deposit_bill_stream);
      sKeys.put("layout/fragment_deposit_child_layout_0", LayoutRes.fragment_deposit_child_layout);
      sKeys.put("layout/fragment_exchange_list_child_0", LayoutRes.fragment_exchange_list_child);
      sKeys.put("layout/fragment_exchange_main_0", LayoutRes.fragment_exchange_main);
      sKeys.put("layout/fragment_exchange_record_0", LayoutRes.fragment_exchange_record);
      sKeys.put("layout/fragment_gift_list_layout_0", LayoutRes.fragment_gift_list_layout);
      sKeys.put("layout/fragment_give_item_layout_0", LayoutRes.fragment_give_item_layout);
      sKeys.put("layout/fragment_goods_detail_activity_layout_0", LayoutRes.fragment_goods_detail_activity_layout);
      sKeys.put("layout/fragment_goods_detail_coupon_layout_0", LayoutRes.fragment_goods_detail_coupon_layout);
      sKeys.put("layout/fragment_goods_detail_custom_params_layout_0", LayoutRes.fragment_goods_detail_custom_params_layout);
      sKeys.put("layout/fragment_goods_fill_order_coupon_layout_0", LayoutRes.fragment_goods_fill_order_coupon_layout);
      sKeys.put("layout/fragment_goods_payment_method_layout_0", LayoutRes.fragment_goods_payment_method_layout);
      sKeys.put("layout/fragment_goods_red_packet_layout_0", LayoutRes.fragment_goods_red_packet_layout);
      sKeys.put("layout/fragment_goods_service_layout_0", LayoutRes.fragment_goods_service_layout);
      sKeys.put("layout/fragment_home_store_0", LayoutRes.fragment_home_store);
      sKeys.put("layout/fragment_home_store_all_goods_0", LayoutRes.fragment_home_store_all_goods);
      sKeys.put("layout/fragment_home_store_calssify_0", LayoutRes.fragment_home_store_calssify);
      sKeys.put("layout/fragment_home_store_new_goods_0", LayoutRes.fragment_home_store_new_goods);
      sKeys.put("layout/fragment_home_store_selector_0", LayoutRes.fragment_home_store_selector);
      sKeys.put("layout/fragment_homepage_new_0", LayoutRes.fragment_homepage_new);
      sKeys.put("layout/fragment_integral_all_bottomsheet_layout_0", LayoutRes.fragment_integral_all_bottomsheet_layout);
      sKeys.put("layout/fragment_integral_detail_layout_0", LayoutRes.fragment_integral_detail_layout);
      sKeys.put("layout/fragment_integral_shop_detail_bottomsheet_layout_0", LayoutRes.fragment_integral_shop_detail_bottomsheet_layout);
      sKeys.put("layout/fragment_intention_order_0", LayoutRes.fragment_intention_order);
      sKeys.put("layout/fragment_jicai_buy_goods_layout_0", LayoutRes.fragment_jicai_buy_goods_layout);
      sKeys.put("layout/fragment_live_buy_goodsl_layout_0", LayoutRes.fragment_live_buy_goodsl_layout);
      sKeys.put("layout/fragment_live_notice_packets_0", LayoutRes.fragment_live_notice_packets);
      sKeys.put("layout/fragment_live_notice_preview_0", LayoutRes.fragment_live_notice_preview);
      sKeys.put("layout/fragment_live_square_0", LayoutRes.fragment_live_square);
      sKeys.put("layout/fragment_m_equipment_0", LayoutRes.fragment_m_equipment);
      sKeys.put("layout/fragment_main_information_page_0", LayoutRes.fragment_main_information_page);
      sKeys.put("layout/fragment_map_address_list_0", LayoutRes.fragment_map_address_list);
      sKeys.put("layout/fragment_mine_0", LayoutRes.fragment_mine);
      sKeys.put("layout/fragment_msg_0", LayoutRes.fragment_msg);
      sKeys.put("layout/fragment_my_buy_layout_0", LayoutRes.fragment_my_buy_layout);
      sKeys.put("layout/fragment_my_ji_cai_child_0", LayoutRes.fragment_my_ji_cai_child);
      sKeys.put("layout/fragment_my_order_0", LayoutRes.fragment_my_order);
      sKeys.put("layout/fragment_my_quote_layout_0", LayoutRes.fragment_my_quote_layout);
      sKeys.put("layout/fragment_new_produce_information_page_0", LayoutRes.fragment_new_produce_information_page);
      sKeys.put("layout/fragment_notice_webview_0", LayoutRes.fragment_notice_webview);
      sKeys.put("layout/fragment_oem_0", LayoutRes.fragment_oem);
      sKeys.put("layout/fragment_order_0", LayoutRes.fragment_order);
      sKeys.put("layout/fragment_order_verify_phone_layout_0", LayoutRes.fragment_order_verify_phone_layout);
      sKeys.put("layout/fragment_pingan_msg_code_layout_0", LayoutRes.fragment_pingan_msg_code_layout);
      sKeys.put("layout/fragment_pop_city_0", LayoutRes.fragment_pop_city);
      sKeys.put("layout/fragment_public_common_page_0", LayoutRes.fragment_public_common_page);
      sKeys.put("layout/fragment_public_home_page_0", LayoutRes.fragment_public_home_page);
      sKeys.put("layout/fragment_public_index_page_0", LayoutRes.fragment_public_index_page);
      sKeys.put("layout/fragment_public_industry_chain_page_0", LayoutRes.fragment_public_industry_chain_page);
      sKeys.put("layout/fragment_questionnaire_surver_child_list_0", LayoutRes.fragment_questionnaire_surver_child_list);
      sKeys.put("layout/fragment_questionnaire_surver_list_0", LayoutRes.fragment_questionnaire_surver_list);
      sKeys.put("layout/fragment_questionnaire_surver_new_page_0", LayoutRes.fragment_questionnaire_surver_new_page);
      sKeys.put("layout/fragment_questionnaire_surver_page_0", LayoutRes.fragment_questionnaire_surver_page);
      sKeys.put("layout/fragment_quotation_0", LayoutRes.fragment_quotation);
      sKeys.put("layout/fragment_recommend_0", LayoutRes.fragment_recommend);
      sKeys.put("layout/fragment_red_unusable_0", LayoutRes.fragment_red_unusable);
      sKeys.put("layout/fragment_sales_and_distribution_0", LayoutRes.fragment_sales_and_distribution);
      sKeys.put("layout/fragment_search_goods_0", LayoutRes.fragment_search_goods);
      sKeys.put("layout/fragment_search_store_0", LayoutRes.fragment_search_store);
      sKeys.put("layout/fragment_shoping_cart_up_0", LayoutRes.fragment_shoping_cart_up);
      sKeys.put("layout/fragment_subscribe_all_logs_child_0", LayoutRes.fragment_subscribe_all_logs_child);
      sKeys.put("layout/fragment_subscribe_all_logs_parent_0", LayoutRes.fragment_subscribe_all_logs_parent);
      sKeys.put("layout/fragment_subscribe_data_page_0", LayoutRes.fragment_subscribe_data_page);
      sKeys.put("layout/fragment_subscribe_logs_search_result_0", LayoutRes.fragment_subscribe_logs_search_result);
      sKeys.put("layout/fragment_super_coupon_0", LayoutRes.fragment_super_coupon);
      sKeys.put("layout/fragment_try_goods_details_0", LayoutRes.fragment_try_goods_details);
      sKeys.put("layout/fragment_try_goods_explain_0", LayoutRes.fragment_try_goods_explain);
      sKeys.put("layout/fragment_try_goods_list_0", LayoutRes.fragment_try_goods_list);
      sKeys.put("layout/fragment_try_goods_report_0", LayoutRes.fragment_try_goods_report);
      sKeys.put("layout/fragment_use_plan_dialog_0", LayoutRes.fragment_use_plan_dialog);
      // Names starting "frgament_" sort after all "fragment_" names because the third characters
      // compare as 'g' versus 'a'. The block stays grouped here and not inside the fragment_ run.
      sKeys.put("layout/frgament_has_comment_layout_0", LayoutRes.frgament_has_comment_layout);
      sKeys.put("layout/frgament_no_comment_layout_0", LayoutRes.frgament_no_comment_layout);
      sKeys.put("layout/gridview_goods_grid_item_0", LayoutRes.gridview_goods_grid_item);
      sKeys.put("layout/gridview_goods_list_item_0", LayoutRes.gridview_goods_list_item);
      sKeys.put("layout/integral_mall_search_layout_0", LayoutRes.integral_mall_search_layout);
      sKeys.put("layout/integralmall_ad_images_0", LayoutRes.integralmall_ad_images);
      // "item_" names follow "integralmall_" names since 't' comes after 'n' at the third
      // character.
      sKeys.put("layout/item_ad_channel_square_layout_0", LayoutRes.item_ad_channel_square_layout);
      sKeys.put("layout/item_adapter_footerview_0", LayoutRes.item_adapter_footerview);
      // The "_0" suffix is appended even when the name already ends in a digit, so
      // "item_good_details_index0" becomes "item_good_details_index0_0". To get the resource name
      // back, strip only the "layout/" prefix and the final "_0".
      sKeys.put("layout/item_good_details_index0_0", LayoutRes.item_good_details_index0);
      sKeys.put("layout/item_good_details_index10_goods_content_picture_0", LayoutRes.item_good_details_index10_goods_content_picture);
      sKeys.put("layout/item_good_details_index11_after_sale_0", LayoutRes.item_good_details_index11_after_sale);
      sKeys.put("layout/item_good_details_index12_price_description_0", LayoutRes.item_good_details_index12_price_description);
      sKeys.put("layout/item_good_details_index13_recommend_0", LayoutRes.item_good_details_index13_recommend);
      sKeys.put("layout/item_good_details_index14_goods_deleted_0", LayoutRes.item_good_details_index14_goods_deleted);
      // "index1_top" follows "index14_goods_deleted" because the names first differ at '_' versus
      // '4', and '4' is the lower code.
      sKeys.put("layout/item_good_details_index1_top_0", LayoutRes.item_good_details_index1_top);
      sKeys.put("layout/item_good_details_index2_hotlist_0", LayoutRes.item_good_details_index2_hotlist);
      sKeys.put("layout/item_good_details_index3_basic_info_0", LayoutRes.item_good_details_index3_basic_info);
      sKeys.put("layout/item_good_details_index4_group_buying_0", LayoutRes.item_good_details_index4_group_buying);
      sKeys.put("layout/item_good_details_index5_comment_0", LayoutRes.item_good_details_index5_comment);
      sKeys.put("layout/item_good_details_index6_ask_the_seller_0", LayoutRes.item_good_details_index6_ask_the_seller);
      sKeys.put("layout/item_good_details_index7_store_info_0", LayoutRes.item_good_details_index7_store_info);
      sKeys.put("layout/item_good_details_index8_goods_parameters_0", LayoutRes.item_good_details_index8_goods_parameters);
      sKeys.put("layout/item_good_details_index9_shop_coupon_0", LayoutRes.item_good_details_index9_shop_coupon);
      sKeys.put("layout/item_goods_banner_indicator_layout_0", LayoutRes.item_goods_banner_indicator_layout);
      sKeys.put("layout/item_goods_group_buying_layout_0", LayoutRes.item_goods_group_buying_layout);
      sKeys.put("layout/item_goods_group_share_layout_0", LayoutRes.item_goods_group_share_layout);
      sKeys.put("layout/item_recommend_goods_industry_chain_layout_0", LayoutRes.item_recommend_goods_industry_chain_layout);
      sKeys.put("layout/item_rv_cate_product_level_parent_0", LayoutRes.item_rv_cate_product_level_parent);
      sKeys.put("layout/item_rv_cate_product_parent_0", LayoutRes.item_rv_cate_product_parent);
      sKeys.put("layout/item_rv_cate_three_level_parent_0", LayoutRes.item_rv_cate_three_level_parent);
      sKeys.put("layout/item_rv_cate_three_level_second_0", LayoutRes.item_rv_cate_three_level_second);
      sKeys.put("layout/item_rv_industry_chain_recommend_cat_layout_0", LayoutRes.item_rv_industry_chain_recommend_cat_layout);
      sKeys.put("layout/item_rv_news_cate_layout_0", LayoutRes.item_rv_news_cate_layout);
      sKeys.put("layout/item_rv_refund_type_0", LayoutRes.item_rv_refund_type);
      sKeys.put("layout/item_subscribe_all_log_article_0", LayoutRes.item_subscribe_all_log_article);
      sKeys.put("layout/item_subscribe_all_logs_time_0", LayoutRes.item_subscribe_all_logs_time);
      sKeys.put("layout/item_subscribe_article_style_0", LayoutRes.item_subscribe_article_style);
      sKeys.put("layout/item_subscribe_log_search_result_0", LayoutRes.item_subscribe_log_search_result);
      sKeys.put("layout/item_tv_tab_0", LayoutRes.item_tv_tab);
      // The "layout/" prefix is added to every name, including names that already begin with
      // "layout_". That gives keys starting "layout/layout_", and the two parts must not be merged
      // when building or parsing keys.
      sKeys.put("layout/layout_auction_payment_information_0", LayoutRes.layout_auction_payment_information);
      sKeys.put("layout/layout_default_header_0", LayoutRes.layout_default_header);
      sKeys.put("layout/layout_inquiry_check_status_0", LayoutRes.layout_inquiry_check_status);
      sKeys.put("layout/layout_inquiry_norice_0", LayoutRes.layout_inquiry_norice);
      sKeys.put("layout/layout_mall_recommendation_0", LayoutRes.layout_mall_recommendation);
      sKeys.put("layout/layout_payment_information_0", LayoutRes.layout_payment_information);
      sKeys.put("layout/livesquare_search_activity_0", LayoutRes.livesquare_search_activity);
      sKeys.put("layout/other_attrs_item_layout_0", LayoutRes.other_attrs_item_layout);
      sKeys.put("layout/play_video_layout_0", LayoutRes.play_video_layout);
      sKeys.put("layout/pop_category_top_flow_0", LayoutRes.pop_category_top_flow);
      sKeys.put("layout/pop_select_city_0", LayoutRes.pop_select_city);
      sKeys.put("layout/public_ad_brand_image_layout_0", LayoutRes.public_ad_brand_image_layout);
      sKeys.put("layout/public_ad_channel_square_layout_0", LayoutRes.public_ad_channel_square_layout);
      sKeys.put("layout/public_ad_channel_square_parent_layout_0", LayoutRes.public_ad_channel_square_parent_layout);
      // Worked example of the key rule when the name has its own numeric tail:
      // "layout/public_ad_menu_cate_product_1_0" gives "public_ad_menu_cate_product_1". Stripping
      // every "_<digit>" group would instead give "public_ad_menu_cate_product" and miss the
      // field.
      sKeys.put("layout/public_ad_menu_cate_product_1_0", LayoutRes.public_ad_menu_cate_product_1);
      sKeys.put("layout/public_ad_menu_cate_product_2_0", LayoutRes.public_ad_menu_cate_product_2);
      sKeys.put("layout/public_ad_menu_layout_0", LayoutRes.public_ad_menu_layout);
      // "public_ad_menu_layout" is a prefix of "public_ad_menu_layout2", so the shorter name sorts
      // first. This holds even though the full keys would order the other way, since '2' comes
      // before '_'. The table is ordered by layout name, not by key text.
      sKeys.put("layout/public_ad_menu_layout2_0", LayoutRes.public_ad_menu_layout2);
      sKeys.put("layout/public_ad_multi_image_layout_0", LayoutRes.public_ad_multi_image_layout);
      sKeys.put("layout/public_ad_single_image_layout_0", LayoutRes.public_ad_single_image_layout);
      sKeys.put("layout/public_ad_subject_image_layout_0", LayoutRes.public_ad_subject_image_layout);
      sKeys.put("layout/public_ad_three_scroll_image_layout_0", LayoutRes.public_ad_three_scroll_image_layout);
      sKeys.put("layout/public_data_flash_sale_layout_0", LayoutRes.public_data_flash_sale_layout);
      sKeys.put("layout/public_data_hot_list_layout_0", LayoutRes.public_data_hot_list_layout);
      sKeys.put("layout/public_data_hot_sale_goods_layout_0", LayoutRes.public_data_hot_sale_goods_layout);
      sKeys.put("layout/public_data_new_zhishua_app_index_layout_0", LayoutRes.public_data_new_zhishua_app_index_layout);
      sKeys.put("layout/public_data_news_layout_0", LayoutRes.public_data_news_layout);
      sKeys.put("layout/public_data_news_theme_cate_show_layout_0", LayoutRes.public_data_news_theme_cate_show_layout);
      sKeys.put("layout/public_data_recommend_goods_and_ad_layout_0", LayoutRes.public_data_recommend_goods_and_ad_layout);
      sKeys.put("layout/public_data_recommend_store_layout_0", LayoutRes.public_data_recommend_store_layout);
      sKeys.put("layout/public_data_zhishu_layout_0", LayoutRes.public_data_zhishu_layout);
      sKeys.put("layout/public_index_article_has_bg_layout_0", LayoutRes.public_index_article_has_bg_layout);
      sKeys.put("layout/public_index_h_q_horizonal_scroll_layout_0", LayoutRes.public_index_h_q_horizonal_scroll_layout);
      sKeys.put("layout/public_index_h_q_layout_0", LayoutRes.public_index_h_q_layout);
      sKeys.put("layout/public_index_meeting_hasbg_layout_0", LayoutRes.public_index_meeting_hasbg_layout);
      sKeys.put("layout/public_index_meeting_layout_0", LayoutRes.public_index_meeting_layout);
      sKeys.put("layout/public_mine_menu_ad_layout_0", LayoutRes.public_mine_menu_ad_layout);
      sKeys.put("layout/public_mine_menu_buy_and_sell_layout_0", LayoutRes.public_mine_menu_buy_and_sell_layout);
      sKeys.put("layout/public_mine_menu_layout1_0", LayoutRes.public_mine_menu_layout1);
      sKeys.put("layout/public_mine_menu_layout2_0", LayoutRes.public_mine_menu_layout2);
      sKeys.put("layout/public_mine_menu_list_layout_0", LayoutRes.public_mine_menu_list_layout);
      sKeys.put("layout/public_publiic_image_layout_0", LayoutRes.public_publiic_image_layout);
      sKeys.put("layout/public_right_go_more_layout_0", LayoutRes.public_right_go_more_layout);
      sKeys.put("layout/public_rv_flash_sale_child_layout_0", LayoutRes.public_rv_flash_sale_child_layout);
      sKeys.put("layout/public_rv_hot_sale_goods_category_layout_0", LayoutRes.public_rv_hot_sale_goods_category_layout);
      sKeys.put("layout/public_rv_news_cate_show_data_layout_0", LayoutRes.public_rv_news_cate_show_data_layout);
      sKeys.put("layout/public_rv_news_second_category_layout_0", LayoutRes.public_rv_news_second_category_layout);
      sKeys.put("layout/public_rv_recommend_category_layout_0", LayoutRes.public_rv_recommend_category_layout);
      sKeys.put("layout/public_rv_recommend_goods_and_ad_layout_0", LayoutRes.public_rv_recommend_goods_and_ad_layout);
      sKeys.put("layout/public_rv_recommend_store_layout_0", LayoutRes.public_rv_recommend_store_layout);
      sKeys.put("layout/public_rv_recommend_store_tab_layout_0", LayoutRes.public_rv_recommend_store_tab_layout);
      sKeys.put("layout/public_top_navigation_bar_layout_0", LayoutRes.public_top_navigation_bar_layout);
      sKeys.put("layout/public_zixun_index_link_layout_0", LayoutRes.public_zixun_index_link_layout);
      sKeys.put("layout/recommend_other_platform_goods_0", LayoutRes.recommend_other_platform_goods);
      sKeys.put("layout/redpack_search_goods_activity_0", LayoutRes.redpack_search_goods_activity);
      // "rv_" names close the table. "rv_" sorts after "redpack_" because 'v' comes after 'e'.
      sKeys.put("layout/rv_account_0", LayoutRes.rv_account);
      sKeys.put("layout/rv_address_0", LayoutRes.rv_address);
      sKeys.put("layout/rv_address_location_0", LayoutRes.rv_address_location);
      sKeys.put("layout/rv_attention_goods_0", LayoutRes.rv_attention_goods);
      sKeys.put("layout/rv_attention_goods_due_0", LayoutRes.rv_attention_goods_due);
      sKeys.put("layout/rv_attention_store_0", LayoutRes.rv_attention_store);
      sKeys.put("layout/rv_auction_rules_0", LayoutRes.rv_auction_rules);
      sKeys.put("layout/rv_bottom_selected_layout_0", LayoutRes.rv_bottom_selected_layout);
      sKeys.put("layout/rv_bottom_tihuo_address_layout_0", LayoutRes.rv_bottom_tihuo_address_layout);
      sKeys.put("layout/rv_category_class_children_0", LayoutRes.rv_category_class_children);
      sKeys.put("layout/rv_change_address_0", LayoutRes.rv_change_address);
      sKeys.put("layout/rv_goods_comments_item_0", LayoutRes.rv_goods_comments_item);
      sKeys.put("layout/rv_hot_sale_goods_recommend_layout_0", LayoutRes.rv_hot_sale_goods_recommend_layout);
      sKeys.put("layout/rv_industry_chain_recommend_layout_0", LayoutRes.rv_industry_chain_recommend_layout);
      sKeys.put("layout/rv_item_apply_delivery_goods_layout_0", LayoutRes.rv_item_apply_delivery_goods_layout);
      sKeys.put("layout/rv_item_article_experts_data_0", LayoutRes.rv_item_article_experts_data);
      sKeys.put("layout/rv_item_article_meeting_data_0", LayoutRes.rv_item_article_meeting_data);
      sKeys.put("layout/rv_item_article_show_data_0", LayoutRes.rv_item_article_show_data);
      sKeys.put("layout/rv_item_article_show_item_data_0", LayoutRes.rv_item_article_show_item_data);
      sKeys.put("layout/rv_item_dnews_0", LayoutRes.rv_item_dnews);
      sKeys.put("layout/rv_item_equipment_0", LayoutRes.rv_item_equipment);
      sKeys.put("layout/rv_item_index_college_expert_data_0", LayoutRes.rv_item_index_college_expert_data);
      sKeys.put("layout/rv_item_index_video_data_0", LayoutRes.rv_item_index_video_data);
      sKeys.put("layout/rv_item_index_zixun_article_0", LayoutRes.rv_item_index_zixun_article);
      sKeys.put("layout/rv_item_indexe_meeting_data_0", LayoutRes.rv_item_indexe_meeting_data);
      sKeys.put("layout/rv_item_industry_show_data_0", LayoutRes.rv_item_industry_show_data);
      // This name and the one above differ only in the letters after "ind". They are separate keys
      // mapping to separate LayoutRes fields, and merging or renaming one changes which id that
      // key returns.
      sKeys.put("layout/rv_item_indutry_show_data_0", LayoutRes.rv_item_indutry_show_data);
      sKeys.put("layout/rv_item_indytry_show_item_data_0", LayoutRes.rv_item_indytry_show_item_data);
      sKeys.put("layout/rv_item_inquiry_goods_params_0", LayoutRes.rv_item_inquiry_goods_params);
      sKeys.put("layout/rv_item_intention_order_0", LayoutRes.rv_item_intention_order);
      sKeys.put("layout/rv_item_message_setting_0", LayoutRes.rv_item_message_setting);
      sKeys.put("layout/rv_item_my_inquiry_buy_edit_0", LayoutRes.rv_item_my_inquiry_buy_edit);
      sKeys.put("layout/rv_item_my_quote_0", LayoutRes.rv_item_my_quote);
      sKeys.put("layout/rv_item_order_apply_delivery_drivers_0", LayoutRes.rv_item_order_apply_delivery_drivers);
      sKeys.put("layout/rv_item_order_image_0", LayoutRes.rv_item_order_image);
      sKeys.put("layout/rv_item_order_image_list_0", LayoutRes.rv_item_order_image_list);
      sKeys.put("layout/rv_item_pay_order_details_0", LayoutRes.rv_item_pay_order_details);
      sKeys.put("layout/rv_item_personal_info_details_0", LayoutRes.rv_item_personal_info_details);
      sKeys.put("layout/rv_item_personal_info_ip_address_0", LayoutRes.rv_item_personal_info_ip_address);
      sKeys.put("layout/rv_item_personal_info_list_0", LayoutRes.rv_item_personal_info_list);
      sKeys.put("layout/rv_item_quote_details_goods_0", LayoutRes.rv_item_quote_details_goods);
      sKeys.put("layout/rv_item_res_meetings_0", LayoutRes.rv_item_res_meetings);
      sKeys.put("layout/rv_item_share_0", LayoutRes.rv_item_share);
      sKeys.put("layout/rv_item_store_vip_rule_0", LayoutRes.rv_item_store_vip_rule);
      sKeys.put("layout/rv_item_submit_quote_goods_0", LayoutRes.rv_item_submit_quote_goods);
      sKeys.put("layout/rv_item_transport_info_0", LayoutRes.rv_item_transport_info);
      sKeys.put("layout/rv_item_zixun_app_index_0", LayoutRes.rv_item_zixun_app_index);
      sKeys.put("layout/rv_item_zixun_chart_0", LayoutRes.rv_item_zixun_chart);
      sKeys.put("layout/rv_limit_address_0", LayoutRes.rv_limit_address);
      sKeys.put("layout/rv_message_chat_list_0", LayoutRes.rv_message_chat_list);
      // Last put. After init() returns, sKeys holds exactly one entry for each call above, 500 in
      // all, assuming no two keys are equal.
      sKeys.put("layout/rv_message_list_0", LayoutRes.rv_message_list);
    }
  }
}
