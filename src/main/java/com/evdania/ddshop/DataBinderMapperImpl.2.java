package com.evdania.ddshop;

import app.resources.LayoutRes;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.databinding.ActivityAboutUsBindingImpl;
import com.evdania.ddshop.databinding.ActivityAccountAndSafetyBindingImpl;
import com.evdania.ddshop.databinding.ActivityAccountLoginBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddCommentBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddressEditBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddressListBindingImpl;
import com.evdania.ddshop.databinding.ActivityAddressMapLocationBindingImpl;
import com.evdania.ddshop.databinding.ActivityAdvertisingBindingImpl;
import com.evdania.ddshop.databinding.ActivityAiAssistantChatBindingImpl;
import com.evdania.ddshop.databinding.ActivityAiAssistantListBindingImpl;
import com.evdania.ddshop.databinding.ActivityAreaCodeBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionBuyLogBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionDepositBillBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionListLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionNoticeSettingsBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuctionSearchBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalEditBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalResultBindingImpl;
import com.evdania.ddshop.databinding.ActivityAuthenticationSelectTypeBindingImpl;
import com.evdania.ddshop.databinding.ActivityBalanceBindingImpl;
import com.evdania.ddshop.databinding.ActivityBalanceListBindingImpl;
import com.evdania.ddshop.databinding.ActivityBalancePayInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityBiddingLogsLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityBindMobileBindingImpl;
import com.evdania.ddshop.databinding.ActivityBuyDetailBindingImpl;
import com.evdania.ddshop.databinding.ActivityCashierDeskBindingImpl;
import com.evdania.ddshop.databinding.ActivityCashierPaySuccessLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityCategorySecondBindingImpl;
import com.evdania.ddshop.databinding.ActivityChangeAccountBindingImpl;
import com.evdania.ddshop.databinding.ActivityChooseRefundTypeBindingImpl;
import com.evdania.ddshop.databinding.ActivityCommentLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityConfidentialityBindingImpl;
import com.evdania.ddshop.databinding.ActivityContractBindingImpl;
import com.evdania.ddshop.databinding.ActivityContractDetailBindingImpl;
import com.evdania.ddshop.databinding.ActivityCouponBindingImpl;
import com.evdania.ddshop.databinding.ActivityCouponUnusableBindingImpl;
import com.evdania.ddshop.databinding.ActivityCouponUseDescBindingImpl;
import com.evdania.ddshop.databinding.ActivityCustomActBindingImpl;
import com.evdania.ddshop.databinding.ActivityDNArticleBindingImpl;
import com.evdania.ddshop.databinding.ActivityDNewsBindingImpl;
import com.evdania.ddshop.databinding.ActivityDNewsInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityDemandJcactivityBindingImpl;
import com.evdania.ddshop.databinding.ActivityDepositAddWithdrawBindingImpl;
import com.evdania.ddshop.databinding.ActivityDepositEditInvestBindingImpl;
import com.evdania.ddshop.databinding.ActivityDepositShowWithdrawBindingImpl;
import com.evdania.ddshop.databinding.ActivityDepostiBalanceBindingImpl;
import com.evdania.ddshop.databinding.ActivityDoodooUseDescBindingImpl;

/**
 * Resolving a binding takes two steps. layoutIds turns a layout resource id into a binder id, and
 * createDataBinder turns that binder id into a binding class. Both tables must give a layout the
 * same number, or the lookup reaches the wrong case or none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the binder ids used by createDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(535);

  // Registers the layouts with binder ids 501 to 535.
  public static void fillLayoutIdMap() {
    // This local is an alias, not a copy, so every put lands in the shared static map that all
    // callers read. Nothing here synchronizes, and SparseIntArray is not thread-safe, so the fill
    // must finish before other threads read the map.
    SparseIntArray layoutIds = DataBinderMapperImpl.layoutIds;
    // SparseIntArray.put replaces an existing key's value, so calling this method twice leaves the
    // same 35 entries and does not grow the map. If two LayoutRes constants held the same resource
    // id, the later put would win and the earlier layout would lose its binder id.
    layoutIds.put(LayoutRes.rv_mine_menu_child, 501);
    layoutIds.put(LayoutRes.rv_my_assets, 502);
    layoutIds.put(LayoutRes.rv_pop_city, 503);
    layoutIds.put(LayoutRes.rv_public_mine_menu_recommend_layout, 504);
    layoutIds.put(LayoutRes.rv_public_mine_recommend_list_layout, 505);
    layoutIds.put(LayoutRes.rv_shopping_car_item, 506);
    layoutIds.put(LayoutRes.rv_store_address, 507);
    layoutIds.put(LayoutRes.search_activity, 508);
    layoutIds.put(LayoutRes.search_filter_date_item, 509);
    layoutIds.put(LayoutRes.search_inquiry_activity, 510);
    layoutIds.put(LayoutRes.search_other_attr_item, 511);
    layoutIds.put(LayoutRes.search_other_platfrom_goods_item, 512);
    layoutIds.put(LayoutRes.search_other_platfrom_list_goods_item, 513);
    layoutIds.put(LayoutRes.skeleton_activity_auction, 514);
    layoutIds.put(LayoutRes.skeleton_activity_bidding_details_good, 515);
    layoutIds.put(LayoutRes.skeleton_activity_good, 516);
    layoutIds.put(LayoutRes.skeleton_activity_good_details, 517);
    layoutIds.put(LayoutRes.skeleton_activity_integralshop_good, 518);
    layoutIds.put(LayoutRes.skeleton_activity_jicai_success, 519);
    layoutIds.put(LayoutRes.skeleton_activity_live_notice, 520);
    layoutIds.put(LayoutRes.skeleton_activity_main_jicai, 521);
    layoutIds.put(LayoutRes.skeleton_activity_my_order, 522);
    layoutIds.put(LayoutRes.skeleton_activity_order_details, 523);
    layoutIds.put(LayoutRes.skeleton_activity_order_logistics, 524);
    layoutIds.put(LayoutRes.skeleton_activity_pay_success, 525);
    layoutIds.put(LayoutRes.skeleton_activity_submit_order, 526);
    layoutIds.put(LayoutRes.skeleton_activity_try_goods, 527);
    layoutIds.put(LayoutRes.skeleton_fragment_category, 528);
    layoutIds.put(LayoutRes.skeleton_fragment_homepage, 529);
    layoutIds.put(LayoutRes.skeleton_fragment_message, 530);
    layoutIds.put(LayoutRes.skeleton_fragment_mine, 531);
    layoutIds.put(LayoutRes.skeleton_fragment_public_common, 532);
    layoutIds.put(LayoutRes.skeleton_fragment_public_index, 533);
    layoutIds.put(LayoutRes.skeleton_fragment_shop_car, 534);
    // Ids 501 to 535 make 35 entries, which fits easily within the initial capacity of 535 given
    // to the array.
    layoutIds.put(LayoutRes.skeleton_item_store_street, 535);
  }

  // Creates the binding for binder ids 1 to 50 after checking the root view's tag.
  public final ViewDataBinding createDataBinder(DataBindingComponent bindingComponent, View root,
      int localizedLayoutId, Object tag) {
    // The switch key is the binder id taken from layoutIds, not the layout resource id itself.
    // Passing a raw resource id here would match no case and return null.
    switch(localizedLayoutId) {
      // Cases run in alphabetical order of the layout names, from activity_about_us at 1 to
      // activity_doodoo_use_desc at 50. Every case has the same shape: one exact tag string, one
      // binding class, and one message that repeats the layout name.
      case  1: {
        // The literal comes first in the equals call, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below. The check runs before the constructor,
        // so a root inflated from a different layout is rejected before any binding is built.
        if ("layout/activity_about_us_0".equals(tag)) {
          // Each call builds a new binding for the given root, and nothing is cached here, so two
          // calls with the same root return two separate objects.
          return new ActivityAboutUsBindingImpl(bindingComponent, root);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix. It
        // includes the received tag, which prints as "null" when the root had no tag.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_and_safety_0".equals(tag)) {
          return new ActivityAccountAndSafetyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_account_and_safety is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_login_0".equals(tag)) {
          return new ActivityAccountLoginBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_comment_0".equals(tag)) {
          return new ActivityAddCommentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_add_comment is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_address_map_location_0".equals(tag)) {
          return new ActivityAddressMapLocationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_address_map_location is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_advertising_0".equals(tag)) {
          return new ActivityAdvertisingBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_ai_assistant_chat_0".equals(tag)) {
          return new ActivityAiAssistantChatBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_ai_assistant_chat is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_ai_assistant_list_0".equals(tag)) {
          return new ActivityAiAssistantListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_ai_assistant_list is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_area_code_0".equals(tag)) {
          return new ActivityAreaCodeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_area_code is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_auction_0".equals(tag)) {
          return new ActivityAuctionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_auction is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_auction_buy_log_0".equals(tag)) {
          return new ActivityAuctionBuyLogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_auction_buy_log is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_auction_buy_now_layout_0".equals(tag)) {
          return new ActivityAuctionBuyNowLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_auction_buy_now_layout is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_auction_deposit_bill_0".equals(tag)) {
          return new ActivityAuctionDepositBillBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_auction_deposit_bill is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_auction_list_layout_0".equals(tag)) {
          return new ActivityAuctionListLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_auction_list_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_auction_notice_settings_0".equals(tag)) {
          return new ActivityAuctionNoticeSettingsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_auction_notice_settings is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_auction_search_0".equals(tag)) {
          return new ActivityAuctionSearchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_auction_search is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_authentication_personal_edit_0".equals(tag)) {
          return new ActivityAuthenticationPersonalEditBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_personal_edit is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_authentication_personal_result_0".equals(tag)) {
          return new ActivityAuthenticationPersonalResultBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_personal_result is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_authentication_select_type_0".equals(tag)) {
          return new ActivityAuthenticationSelectTypeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_select_type is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_balance_list_0".equals(tag)) {
          return new ActivityBalanceListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_balance_list is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_balance_pay_info_0".equals(tag)) {
          return new ActivityBalancePayInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_balance_pay_info is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_bidding_detail_layout_0".equals(tag)) {
          return new ActivityBiddingDetailLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_detail_layout is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_bidding_logs_layout_0".equals(tag)) {
          return new ActivityBiddingLogsLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_logs_layout is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new ActivityBindMobileBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_buy_detail_0".equals(tag)) {
          return new ActivityBuyDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_buy_detail is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_cashier_desk_0".equals(tag)) {
          return new ActivityCashierDeskBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_cashier_desk is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_cashier_pay_success_layout_0".equals(tag)) {
          return new ActivityCashierPaySuccessLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_cashier_pay_success_layout is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_category_second_0".equals(tag)) {
          return new ActivityCategorySecondBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_category_second is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_change_account_0".equals(tag)) {
          return new ActivityChangeAccountBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_choose_refund_type_0".equals(tag)) {
          return new ActivityChooseRefundTypeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_choose_refund_type is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_comment_layout_0".equals(tag)) {
          return new ActivityCommentLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_comment_layout is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_confidentiality_0".equals(tag)) {
          return new ActivityConfidentialityBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_confidentiality is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_contract_0".equals(tag)) {
          return new ActivityContractBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_contract_detail_0".equals(tag)) {
          return new ActivityContractDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_coupon_unusable_0".equals(tag)) {
          return new ActivityCouponUnusableBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_unusable is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_coupon_use_desc_0".equals(tag)) {
          return new ActivityCouponUseDescBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_use_desc is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_custom_act_0".equals(tag)) {
          return new ActivityCustomActBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_custom_act is invalid. Received: " + tag);
      }
      case  42: {
        // The tag keeps each single-letter part separate, as in activity_d_n_article, while the
        // class name joins them into DNArticle. When searching for this layout, search by the tag
        // rather than the class name.
        if ("layout/activity_d_n_article_0".equals(tag)) {
          return new ActivityDNArticleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_d_n_article is invalid. Received: " + tag);
      }
      case  43: {
        // This tag, activity_d_news, differs from the one in case 42 only in its middle parts.
        // Each case compares the whole string with equals, so neither tag can match the other's
        // case.
        if ("layout/activity_d_news_0".equals(tag)) {
          return new ActivityDNewsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_d_news is invalid. Received: " + tag);
      }
      case  44: {
        // activity_d_news_info and activity_d_news in case 43 share a prefix, but no prefix
        // matching happens here. Each tag has to arrive complete, with its own "_0" suffix.
        if ("layout/activity_d_news_info_0".equals(tag)) {
          return new ActivityDNewsInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_d_news_info is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_demand_jcactivity_0".equals(tag)) {
          return new ActivityDemandJcactivityBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_demand_jcactivity is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_deposit_add_withdraw_0".equals(tag)) {
          return new ActivityDepositAddWithdrawBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_add_withdraw is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_deposit_edit_invest_0".equals(tag)) {
          return new ActivityDepositEditInvestBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_edit_invest is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_deposit_show_withdraw_0".equals(tag)) {
          return new ActivityDepositShowWithdrawBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_show_withdraw is invalid. Received: " + tag);
      }
      case  49: {
        // The tag is compared character for character and is case-sensitive, so it must match the
        // layout name exactly as spelled here. Any change to the layout file's name has to be made
        // in this string as well.
        if ("layout/activity_deposti_balance_0".equals(tag)) {
          return new ActivityDepostiBalanceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_deposti_balance is invalid. Received: " + tag);
      }
      case  50: {
        // This is the highest binder id handled. Every other id falls through to the null return
        // after the switch.
        if ("layout/activity_doodoo_use_desc_0".equals(tag)) {
          return new ActivityDoodooUseDescBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_doodoo_use_desc is invalid. Received: " + tag);
      }
    }
    // Any id without a case falls through to null instead of throwing, so 0, negative ids and 501
    // to 535 all come back as null here. A known id whose tag does not match throws instead, so
    // callers see two different failure modes.
    return null;
  }

}
