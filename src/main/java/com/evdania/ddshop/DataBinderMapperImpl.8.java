package com.evdania.ddshop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.DialogTryGoodsNumberBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerAddAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerBuyCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerConfirmBuyCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerGiftsBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerGoodsBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerLeaveMessageBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareBindPhoneBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareResultBindingImpl;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareRulesBindingImpl;
import com.evdania.ddshop.databinding.DialogVoiceIdentifyBindingImpl;
import com.evdania.ddshop.databinding.FragmentAddCartAiAssisstantLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentAddCartNormalLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentAddCartPresellBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionStoreBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionSubscribeChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentAttentionSubscribePageBindingImpl;
import com.evdania.ddshop.databinding.FragmentAuctionListBindingImpl;
import com.evdania.ddshop.databinding.FragmentBiddingForTakenLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentBuyChildInquiryBindingImpl;
import com.evdania.ddshop.databinding.FragmentBuyInquiryListBindingImpl;
import com.evdania.ddshop.databinding.FragmentCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentChooseDeliveryModeLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentChooseDistributionModeLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentContractBindingImpl;
import com.evdania.ddshop.databinding.FragmentCostInfoLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentCouponBindingImpl;
import com.evdania.ddshop.databinding.FragmentCouponUnusableBindingImpl;
import com.evdania.ddshop.databinding.FragmentCustomActBindingImpl;
import com.evdania.ddshop.databinding.FragmentDArticleIndustryBindingImpl;
import com.evdania.ddshop.databinding.FragmentDArticleMainBindingImpl;
import com.evdania.ddshop.databinding.FragmentDNewsBindingImpl;
import com.evdania.ddshop.databinding.FragmentDepositBillStreamBindingImpl;
import com.evdania.ddshop.databinding.FragmentDepositChildLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentExchangeListChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentExchangeMainBindingImpl;
import com.evdania.ddshop.databinding.FragmentExchangeRecordBindingImpl;
import com.evdania.ddshop.databinding.FragmentGiftListLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGiveItemLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsDetailActivityLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsDetailCouponLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsDetailCustomParamsLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsFillOrderCouponLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsPaymentMethodLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsRedPacketLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentGoodsServiceLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreBindingImpl;

/**
 * Resolves a binding for an inflated view in two steps. First, layoutIds turns the layout resource
 * id into a dense 1-based index. Then that index picks a factory method by blocks of 50. The
 * factory checks the view's tag against the tag expected for that layout and only then constructs
 * the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to this mapper's own 1-based layout index.
  public static final SparseIntArray layoutIds = new SparseIntArray(535);

  /**
   * Three outcomes are possible. It returns null when layoutId is not in layoutIds. It throws
   * RuntimeException when the layout is known but the view has no tag. The factory throws
   * IllegalArgumentException when the tag is present but does not match the expected layout tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why the indices start at 1. A
    // result of 0 can only mean this mapper does not handle the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layouts skip the tag check entirely. So a view without a tag yields null, not an
    // exception, when its layoutId is not mapped here.
    if (localizedLayoutId > 0) {
      // The tag is read once and handed to the factory, so the factory compares the same object
      // that was null-checked here.
      final Object tag = view.getTag();
      if (tag == null) {
        // Only a null tag is rejected at this point. A non-null tag with the wrong value or type
        // still reaches the factory and fails there.
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method covers a block of 50 layout indices.
      switch((localizedLayoutId - 1) / 50) {
          // Worked numbers: indices 1 to 50 give block 0. Index 251 gives (251 - 1) / 50 = 5,
          // index 300 gives 299 / 50 = 5, and index 301 gives 300 / 50 = 6. Subtracting 1 before
          // dividing keeps each multiple of 50 in the block below it. Without it, index 50 would
          // land in block 1 and index 300 in block 6.
          case 0: {
            return createDataBinder(bindingComponent, view, localizedLayoutId, tag);
          }
          case 1: {
            return createBinding(bindingComponent, view, localizedLayoutId, tag);
          }
          case 2: {
            return createBinding2(bindingComponent, view, localizedLayoutId, tag);
          }
          case 3: {
            return createBindingForTag2(bindingComponent, view, localizedLayoutId, tag);
          }
          case 4: {
            return createBindingForTag3(bindingComponent, view, localizedLayoutId, tag);
          }
          case 5: {
            // Block 5 covers indices 251 to 300. The index is passed on unchanged, so the
            // factory's cases use absolute numbers, not offsets 1 to 50 within the block.
            return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
          }
          case 6: {
            return createBinding3(bindingComponent, view, localizedLayoutId, tag);
          }
          case 7: {
            return internalGetViewDataBinding(bindingComponent, view, localizedLayoutId, tag);
          }
          case 8: {
            return createDataBinding(bindingComponent, view, localizedLayoutId, tag);
          }
          case 9: {
            return createBinding4(bindingComponent, view, localizedLayoutId, tag);
          }
          case 10: {
            // Block 10 is the last one handled, so only indices 1 to 550 can reach a factory. A
            // larger index present in layoutIds falls out of this switch and returns null.
            return createBindingForTag(bindingComponent, view, localizedLayoutId, tag);
          }
      }
    }
    // Reached when layoutId is not mapped, and when the index lies outside blocks 0 to 10.
    return null;
  }

  // Creates the binding for layout indices 251 to 300 after checking the view's tag.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag){
          // Each case either returns a new binding or throws, so there is no fall-through between
          // cases. An index outside 251 to 300 skips the switch and returns null.
          switch(localizedLayoutId) {
                    // 251 is the first index block 5 can receive. The case number must equal the
                    // value layoutIds holds for this layout's resource id. If the two drift apart,
                    // the tag check below throws instead of building the wrong binding class.
                    case 251: {
                            // The comparison is String.equals called on the literal, so the tag
                            // must be exactly this string. A tag of any other type never matches.
                            // The literal is "layout/", then the layout name, then "_0".
                            if ("layout/dialog_try_goods_number_0".equals(tag)) {
                                    return new DialogTryGoodsNumberBindingImpl(component, view);
                            }
                            // The message is built by string concatenation, so the received tag is
                            // shown even when it is not a String.
                            throw new IllegalArgumentException("The tag for dialog_try_goods_number is invalid. Received: " + tag);
                          }
                    case 252: {
                            if ("layout/dialog_viewer_add_address_0".equals(tag)) {
                                    return new DialogViewerAddAddressBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_add_address is invalid. Received: " + tag);
                          }
                    case 253: {
                            if ("layout/dialog_viewer_buy_coupon_0".equals(tag)) {
                                    return new DialogViewerBuyCouponBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_buy_coupon is invalid. Received: " + tag);
                          }
                    case 254: {
                            if ("layout/dialog_viewer_confirm_buy_coupon_0".equals(tag)) {
                                    return new DialogViewerConfirmBuyCouponBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_confirm_buy_coupon is invalid. Received: " + tag);
                          }
                    case 255: {
                            if ("layout/dialog_viewer_gifts_0".equals(tag)) {
                                    return new DialogViewerGiftsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_gifts is invalid. Received: " + tag);
                          }
                    case 256: {
                            if ("layout/dialog_viewer_goods_0".equals(tag)) {
                                    return new DialogViewerGoodsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_goods is invalid. Received: " + tag);
                          }
                    case 257: {
                            if ("layout/dialog_viewer_leave_message_0".equals(tag)) {
                                    return new DialogViewerLeaveMessageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_leave_message is invalid. Received: " + tag);
                          }
                    case 258: {
                            // Matching is exact equality, not a prefix test. This tag does not
                            // match the longer dialog_viewer_super_welfare_address, _bind_phone,
                            // _result or _rules tags, each of which has its own case and binding
                            // class.
                            if ("layout/dialog_viewer_super_welfare_0".equals(tag)) {
                                    return new DialogViewerSuperWelfareBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare is invalid. Received: " + tag);
                          }
                    case 259: {
                            if ("layout/dialog_viewer_super_welfare_address_0".equals(tag)) {
                                    return new DialogViewerSuperWelfareAddressBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare_address is invalid. Received: " + tag);
                          }
                    case 260: {
                            if ("layout/dialog_viewer_super_welfare_bind_phone_0".equals(tag)) {
                                    return new DialogViewerSuperWelfareBindPhoneBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare_bind_phone is invalid. Received: " + tag);
                          }
                    case 261: {
                            if ("layout/dialog_viewer_super_welfare_result_0".equals(tag)) {
                                    return new DialogViewerSuperWelfareResultBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare_result is invalid. Received: " + tag);
                          }
                    case 262: {
                            if ("layout/dialog_viewer_super_welfare_rules_0".equals(tag)) {
                                    return new DialogViewerSuperWelfareRulesBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_viewer_super_welfare_rules is invalid. Received: " + tag);
                          }
                    case 263: {
                            if ("layout/dialog_voice_identify_0".equals(tag)) {
                                    return new DialogVoiceIdentifyBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_voice_identify is invalid. Received: " + tag);
                          }
                    case 264: {
                            // The layout name and tag are spelled "assisstant". The literal must
                            // match the layout resource name exactly as it stands. Changing the
                            // spelling here alone would make every inflation of this layout throw.
                            if ("layout/fragment_add_cart_ai_assisstant_layout_0".equals(tag)) {
                                    return new FragmentAddCartAiAssisstantLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_cart_ai_assisstant_layout is invalid. Received: " + tag);
                          }
                    case 265: {
                            if ("layout/fragment_add_cart_normal_layout_0".equals(tag)) {
                                    return new FragmentAddCartNormalLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_cart_normal_layout is invalid. Received: " + tag);
                          }
                    case 266: {
                            if ("layout/fragment_add_cart_presell_0".equals(tag)) {
                                    return new FragmentAddCartPresellBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_cart_presell is invalid. Received: " + tag);
                          }
                    case 267: {
                            if ("layout/fragment_attention_goods_0".equals(tag)) {
                                    return new FragmentAttentionGoodsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_attention_goods is invalid. Received: " + tag);
                          }
                    case 268: {
                            if ("layout/fragment_attention_store_0".equals(tag)) {
                                    return new FragmentAttentionStoreBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_attention_store is invalid. Received: " + tag);
                          }
                    case 269: {
                            if ("layout/fragment_attention_subscribe_child_0".equals(tag)) {
                                    return new FragmentAttentionSubscribeChildBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_attention_subscribe_child is invalid. Received: " + tag);
                          }
                    case 270: {
                            if ("layout/fragment_attention_subscribe_page_0".equals(tag)) {
                                    return new FragmentAttentionSubscribePageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_attention_subscribe_page is invalid. Received: " + tag);
                          }
                    case 271: {
                            if ("layout/fragment_auction_list_0".equals(tag)) {
                                    return new FragmentAuctionListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_auction_list is invalid. Received: " + tag);
                          }
                    case 272: {
                            if ("layout/fragment_bidding_for_taken_layout_0".equals(tag)) {
                                    return new FragmentBiddingForTakenLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bidding_for_taken_layout is invalid. Received: " + tag);
                          }
                    case 273: {
                            if ("layout/fragment_buy_child_inquiry_0".equals(tag)) {
                                    return new FragmentBuyChildInquiryBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_buy_child_inquiry is invalid. Received: " + tag);
                          }
                    case 274: {
                            if ("layout/fragment_buy_inquiry_list_0".equals(tag)) {
                                    return new FragmentBuyInquiryListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_buy_inquiry_list is invalid. Received: " + tag);
                          }
                    case 275: {
                            if ("layout/fragment_category_layout_0".equals(tag)) {
                                    return new FragmentCategoryLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_layout is invalid. Received: " + tag);
                          }
                    case 276: {
                            if ("layout/fragment_choose_delivery_mode_layout_0".equals(tag)) {
                                    return new FragmentChooseDeliveryModeLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_choose_delivery_mode_layout is invalid. Received: " + tag);
                          }
                    case 277: {
                            if ("layout/fragment_choose_distribution_mode_layout_0".equals(tag)) {
                                    return new FragmentChooseDistributionModeLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_choose_distribution_mode_layout is invalid. Received: " + tag);
                          }
                    case 278: {
                            if ("layout/fragment_contract_0".equals(tag)) {
                                    return new FragmentContractBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
                          }
                    case 279: {
                            if ("layout/fragment_cost_info_layout_0".equals(tag)) {
                                    return new FragmentCostInfoLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_cost_info_layout is invalid. Received: " + tag);
                          }
                    case 280: {
                            if ("layout/fragment_coupon_0".equals(tag)) {
                                    return new FragmentCouponBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
                          }
                    case 281: {
                            if ("layout/fragment_coupon_unusable_0".equals(tag)) {
                                    return new FragmentCouponUnusableBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_coupon_unusable is invalid. Received: " + tag);
                          }
                    case 282: {
                            if ("layout/fragment_custom_act_0".equals(tag)) {
                                    return new FragmentCustomActBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_custom_act is invalid. Received: " + tag);
                          }
                    case 283: {
                            if ("layout/fragment_d_article_industry_0".equals(tag)) {
                                    return new FragmentDArticleIndustryBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_d_article_industry is invalid. Received: " + tag);
                          }
                    case 284: {
                            if ("layout/fragment_d_article_main_0".equals(tag)) {
                                    return new FragmentDArticleMainBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_d_article_main is invalid. Received: " + tag);
                          }
                    case 285: {
                            if ("layout/fragment_d_news_0".equals(tag)) {
                                    return new FragmentDNewsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_d_news is invalid. Received: " + tag);
                          }
                    case 286: {
                            if ("layout/fragment_deposit_bill_stream_0".equals(tag)) {
                                    return new FragmentDepositBillStreamBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_deposit_bill_stream is invalid. Received: " + tag);
                          }
                    case 287: {
                            if ("layout/fragment_deposit_child_layout_0".equals(tag)) {
                                    return new FragmentDepositChildLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_deposit_child_layout is invalid. Received: " + tag);
                          }
                    case 288: {
                            if ("layout/fragment_exchange_list_child_0".equals(tag)) {
                                    return new FragmentExchangeListChildBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_exchange_list_child is invalid. Received: " + tag);
                          }
                    case 289: {
                            if ("layout/fragment_exchange_main_0".equals(tag)) {
                                    return new FragmentExchangeMainBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_exchange_main is invalid. Received: " + tag);
                          }
                    case 290: {
                            if ("layout/fragment_exchange_record_0".equals(tag)) {
                                    return new FragmentExchangeRecordBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_exchange_record is invalid. Received: " + tag);
                          }
                    case 291: {
                            if ("layout/fragment_gift_list_layout_0".equals(tag)) {
                                    return new FragmentGiftListLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_gift_list_layout is invalid. Received: " + tag);
                          }
                    case 292: {
                            if ("layout/fragment_give_item_layout_0".equals(tag)) {
                                    return new FragmentGiveItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_give_item_layout is invalid. Received: " + tag);
                          }
                    case 293: {
                            if ("layout/fragment_goods_detail_activity_layout_0".equals(tag)) {
                                    return new FragmentGoodsDetailActivityLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_goods_detail_activity_layout is invalid. Received: " + tag);
                          }
                    case 294: {
                            if ("layout/fragment_goods_detail_coupon_layout_0".equals(tag)) {
                                    return new FragmentGoodsDetailCouponLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_goods_detail_coupon_layout is invalid. Received: " + tag);
                          }
                    case 295: {
                            if ("layout/fragment_goods_detail_custom_params_layout_0".equals(tag)) {
                                    return new FragmentGoodsDetailCustomParamsLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_goods_detail_custom_params_layout is invalid. Received: " + tag);
                          }
                    case 296: {
                            if ("layout/fragment_goods_fill_order_coupon_layout_0".equals(tag)) {
                                    return new FragmentGoodsFillOrderCouponLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_goods_fill_order_coupon_layout is invalid. Received: " + tag);
                          }
                    case 297: {
                            if ("layout/fragment_goods_payment_method_layout_0".equals(tag)) {
                                    return new FragmentGoodsPaymentMethodLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_goods_payment_method_layout is invalid. Received: " + tag);
                          }
                    case 298: {
                            if ("layout/fragment_goods_red_packet_layout_0".equals(tag)) {
                                    return new FragmentGoodsRedPacketLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_goods_red_packet_layout is invalid. Received: " + tag);
                          }
                    case 299: {
                            if ("layout/fragment_goods_service_layout_0".equals(tag)) {
                                    return new FragmentGoodsServiceLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_goods_service_layout is invalid. Received: " + tag);
                          }
                    // 300 is the last index block 5 can receive. A case for 301 added to this
                    // method would never be reached from getDataBinder, because (301 - 1) / 50 is
                    // 6.
                    case 300: {
                            if ("layout/fragment_home_store_0".equals(tag)) {
                                    return new FragmentHomeStoreBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
                          }
        }
        // Only reached for an index outside 251 to 300. getDataBinder never passes such an index
        // here, but the method is public, so other callers can and will get null.
        return null;
  }

}
