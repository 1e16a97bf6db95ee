package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ActivityReducePriceBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundHistoryListBindingImpl;
import com.evdania.ddshop.databinding.ActivityRefundListBindingImpl;
import com.evdania.ddshop.databinding.ActivityRegisterBindingImpl;
import com.evdania.ddshop.databinding.ActivityRegisterTwoBindingImpl;
import com.evdania.ddshop.databinding.ActivitySalesanddistributionLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityScanToLoginBindingImpl;
import com.evdania.ddshop.databinding.ActivitySearchBankLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivitySetNewPwdBindingImpl;
import com.evdania.ddshop.databinding.ActivitySetPasswordBindingImpl;
import com.evdania.ddshop.databinding.ActivitySetPhoneBindingImpl;
import com.evdania.ddshop.databinding.ActivitySetUserInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivitySettingBindingImpl;
import com.evdania.ddshop.databinding.ActivitySettingTestSizeBindingImpl;
import com.evdania.ddshop.databinding.ActivityShakeBindingImpl;
import com.evdania.ddshop.databinding.ActivityShoppingCarBindingImpl;
import com.evdania.ddshop.databinding.ActivityShowSupplyBindingImpl;
import com.evdania.ddshop.databinding.ActivitySignIntegralBindingImpl;
import com.evdania.ddshop.databinding.ActivitySpecialClassificationBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreCredentialsMsgBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreGlanceOverStreetBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreSearchBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreStreetBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreVipBindingImpl;
import com.evdania.ddshop.databinding.ActivityStoreVipInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivitySubscribeLogsSearchLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivitySubscriptionNumberDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivitySuperCouponBindingImpl;
import com.evdania.ddshop.databinding.ActivityTrialCenterBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsAddRepostBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsListLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsReportDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityTryGoodsShowRepostBindingImpl;
import com.evdania.ddshop.databinding.ActivityVerifyPhoneBindingImpl;
import com.evdania.ddshop.databinding.ActivityVerifyPhoneConfidentialityBindingImpl;
import com.evdania.ddshop.databinding.ActivityViewRecordBindingImpl;
import com.evdania.ddshop.databinding.ActivityWebBindingImpl;
import com.evdania.ddshop.databinding.ActivityZixunMainBindingImpl;
import com.evdania.ddshop.databinding.AttentionGoodsFooterviewBindingImpl;
import com.evdania.ddshop.databinding.AttentionStoreFooterviewBindingImpl;
import com.evdania.ddshop.databinding.AuctionDepositOrderDownSuccessLayoutBindingImpl;
import com.evdania.ddshop.databinding.CategoryAndBrandItemBindingImpl;
import com.evdania.ddshop.databinding.CouponSearchGoodsActivityBindingImpl;
import com.evdania.ddshop.databinding.CustomEmptyChatMessageBindingImpl;
import com.evdania.ddshop.databinding.CustomIndustryChainViewBindingImpl;

/**
 * Maps a numeric layout id plus the view's tag string to the binding class for that layout. The
 * class holds no fields, so every call builds a fresh binding and two calls for the same view
 * yield two distinct objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Has three outcomes: a new binding when internalId is in 151–200 and the tag matches; an
   * IllegalArgumentException when the id matches but the tag does not; null for any other id.
   * Callers must treat null as "no entry here", not as a failed tag check. The method never reads
   * or changes the view itself; it only passes component and view to the chosen constructor.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 151–200 run without gaps, and their layout names follow alphabetical order from
    // activity_reduce_price to custom_industry_chain_view. The case order has no effect on the
    // result, but keeping it makes a missing or doubled id easy to spot. Each case ties three
    // things together: the id, the tag literal and the binding class. Changing one without the
    // other two either throws for valid views or builds the wrong binding type.
    switch(internalId) {
      // Worked example: id 151 with tag "layout/activity_reduce_price_0" returns an
      // ActivityReducePriceBindingImpl. The same id with tag "layout/activity_refund_0" throws
      // with the message "The tag for activity_reduce_price is invalid. Received:
      // layout/activity_refund_0".
      case 151: {
        // Calling equals on the literal rather than on tag means a null tag cannot cause a
        // NullPointerException. It simply fails the match and reaches the throw below, whose
        // message then ends in "Received: null". The tag has to match exactly, including the
        // "layout/" prefix and the "_0" suffix. A tag of any other type, or a string that differs
        // only in case, is rejected.
        if ("layout/activity_reduce_price_0".equals(tag)) {
          return new ActivityReducePriceBindingImpl(component, view);
        }
        // This throws instead of returning null because the id was recognized. A mismatched tag
        // here means the view does not belong to the layout the id names. The message gives the
        // expected layout name and the received tag, which is usually enough to find the
        // mismatched pair.
        throw new IllegalArgumentException("The tag for activity_reduce_price is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/activity_refund_details_0".equals(tag)) {
          return new ActivityRefundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/activity_refund_history_list_0".equals(tag)) {
          return new ActivityRefundHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_history_list is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/activity_refund_list_0".equals(tag)) {
          return new ActivityRefundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_list is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/activity_register_two_0".equals(tag)) {
          return new ActivityRegisterTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_two is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/activity_salesanddistribution_layout_0".equals(tag)) {
          return new ActivitySalesanddistributionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salesanddistribution_layout is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/activity_scan_to_login_0".equals(tag)) {
          return new ActivityScanToLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_to_login is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/activity_search_bank_layout_0".equals(tag)) {
          return new ActivitySearchBankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_bank_layout is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/activity_set_new_pwd_0".equals(tag)) {
          return new ActivitySetNewPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_pwd is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/activity_set_phone_0".equals(tag)) {
          return new ActivitySetPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_phone is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/activity_set_user_info_0".equals(tag)) {
          return new ActivitySetUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_user_info is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/activity_setting_test_size_0".equals(tag)) {
          return new ActivitySettingTestSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_test_size is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/activity_shake_0".equals(tag)) {
          return new ActivityShakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shake is invalid. Received: " + tag);
      }
      // Worked example: id 168 with tag "layout/activity_shopping_car_0" builds an
      // ActivityShoppingCarBindingImpl. Passing id 168 with "layout/activity_store_0", the tag for
      // case 172, throws even though that tag is valid for another id.
      case 168: {
        if ("layout/activity_shopping_car_0".equals(tag)) {
          return new ActivityShoppingCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/activity_show_supply_0".equals(tag)) {
          return new ActivityShowSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_supply is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/activity_sign_integral_0".equals(tag)) {
          return new ActivitySignIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_integral is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/activity_special_classification_0".equals(tag)) {
          return new ActivitySpecialClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_classification is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/activity_store_credentials_msg_0".equals(tag)) {
          return new ActivityStoreCredentialsMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_credentials_msg is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/activity_store_details_0".equals(tag)) {
          return new ActivityStoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/activity_store_glance_over_street_0".equals(tag)) {
          return new ActivityStoreGlanceOverStreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_glance_over_street is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/activity_store_search_0".equals(tag)) {
          return new ActivityStoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_search is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/activity_store_street_0".equals(tag)) {
          return new ActivityStoreStreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_street is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/activity_store_vip_0".equals(tag)) {
          return new ActivityStoreVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_vip is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/activity_store_vip_info_0".equals(tag)) {
          return new ActivityStoreVipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_vip_info is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/activity_subscribe_logs_search_layout_0".equals(tag)) {
          return new ActivitySubscribeLogsSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_logs_search_layout is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/activity_subscription_number_details_0".equals(tag)) {
          return new ActivitySubscriptionNumberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_number_details is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/activity_super_coupon_0".equals(tag)) {
          return new ActivitySuperCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_coupon is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/activity_trial_center_0".equals(tag)) {
          return new ActivityTrialCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trial_center is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/activity_try_goods_add_repost_0".equals(tag)) {
          return new ActivityTryGoodsAddRepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_try_goods_add_repost is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/activity_try_goods_details_0".equals(tag)) {
          return new ActivityTryGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_try_goods_details is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/activity_try_goods_list_layout_0".equals(tag)) {
          return new ActivityTryGoodsListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_try_goods_list_layout is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/activity_try_goods_report_details_0".equals(tag)) {
          return new ActivityTryGoodsReportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_try_goods_report_details is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/activity_try_goods_show_repost_0".equals(tag)) {
          return new ActivityTryGoodsShowRepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_try_goods_show_repost is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/activity_verify_phone_confidentiality_0".equals(tag)) {
          return new ActivityVerifyPhoneConfidentialityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone_confidentiality is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/activity_view_record_0".equals(tag)) {
          return new ActivityViewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_record is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/activity_zixun_main_0".equals(tag)) {
          return new ActivityZixunMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zixun_main is invalid. Received: " + tag);
      }
      // From here on the layout names no longer start with "activity_". The same tag rule still
      // applies, with the prefix "layout/" and the suffix "_0" around the layout name.
      case 194: {
        if ("layout/attention_goods_footerview_0".equals(tag)) {
          return new AttentionGoodsFooterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_goods_footerview is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/attention_store_footerview_0".equals(tag)) {
          return new AttentionStoreFooterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_store_footerview is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/auction_deposit_order_down_success_layout_0".equals(tag)) {
          return new AuctionDepositOrderDownSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_deposit_order_down_success_layout is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/category_and_brand_item_0".equals(tag)) {
          return new CategoryAndBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_and_brand_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/coupon_search_goods_activity_0".equals(tag)) {
          return new CouponSearchGoodsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_search_goods_activity is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/custom_empty_chat_message_0".equals(tag)) {
          return new CustomEmptyChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_empty_chat_message is invalid. Received: " + tag);
      }
      // 200 is the highest id in this switch. Any id above it, like any id below 151, falls
      // through to the null return.
      case 200: {
        if ("layout/custom_industry_chain_view_0".equals(tag)) {
          return new CustomIndustryChainViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_industry_chain_view is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case matches the id. Every matching case either returns or
    // throws, so no matched id ever falls through to here. A null tag with an unknown id also ends
    // here, with no exception.
    return null;
  }

}
