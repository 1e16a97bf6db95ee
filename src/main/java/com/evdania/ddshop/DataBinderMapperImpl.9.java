package com.evdania.ddshop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.FragmentHomeStoreAllGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreCalssifyBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreNewGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomeStoreSelectorBindingImpl;
import com.evdania.ddshop.databinding.FragmentHomepageNewBindingImpl;
import com.evdania.ddshop.databinding.FragmentIntegralAllBottomsheetLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentIntegralDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentIntegralShopDetailBottomsheetLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.FragmentJicaiBuyGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveBuyGoodslLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveNoticePacketsBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveNoticePreviewBindingImpl;
import com.evdania.ddshop.databinding.FragmentLiveSquareBindingImpl;
import com.evdania.ddshop.databinding.FragmentMEquipmentBindingImpl;
import com.evdania.ddshop.databinding.FragmentMainInformationPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentMapAddressListBindingImpl;
import com.evdania.ddshop.databinding.FragmentMineBindingImpl;
import com.evdania.ddshop.databinding.FragmentMsgBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyBuyLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyJiCaiChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyOrderBindingImpl;
import com.evdania.ddshop.databinding.FragmentMyQuoteLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentNewProduceInformationPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentNoticeWebviewBindingImpl;
import com.evdania.ddshop.databinding.FragmentOemBindingImpl;
import com.evdania.ddshop.databinding.FragmentOrderBindingImpl;
import com.evdania.ddshop.databinding.FragmentOrderVerifyPhoneLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentPinganMsgCodeLayoutBindingImpl;
import com.evdania.ddshop.databinding.FragmentPopCityBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicCommonPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicHomePageBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicIndexPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentPublicIndustryChainPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverChildListBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverListBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverNewPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentQuotationBindingImpl;
import com.evdania.ddshop.databinding.FragmentRecommendBindingImpl;
import com.evdania.ddshop.databinding.FragmentRedUnusableBindingImpl;
import com.evdania.ddshop.databinding.FragmentSalesAndDistributionBindingImpl;
import com.evdania.ddshop.databinding.FragmentSearchGoodsBindingImpl;
import com.evdania.ddshop.databinding.FragmentSearchStoreBindingImpl;
import com.evdania.ddshop.databinding.FragmentShopingCartUpBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsChildBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsParentBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeDataPageBindingImpl;
import com.evdania.ddshop.databinding.FragmentSubscribeLogsSearchResultBindingImpl;
import com.evdania.ddshop.databinding.FragmentSuperCouponBindingImpl;

/**
 * Turns a layout tag into a layout id, and a layout index from 301 to 350 plus the view's tag into
 * the matching binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Shared by every instance because it is static. The capacity of 535 sizes the backing arrays up
   * front, so adding up to that many entries does not make them grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(535);

  /**
   * Returns 0 for a null tag and for a tag with no entry in LayoutIdMap.keys, so callers must
   * treat 0 as "no layout" rather than as a real id.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check must come before the lookup so a null tag returns 0 at once and never reaches the
    // map.
    if (tag == null) {
      return 0;
    }
    // The cast only succeeds for Integer values; any other value type in the map throws
    // ClassCastException here.
    Integer tmpInt = (Integer) LayoutIdMap.keys.get(tag);
    // The null test must come before unboxing, or an unknown tag would throw NullPointerException
    // instead of returning 0.
    return tmpInt == null ? 0 : tmpInt;
  }

  // Creates the binding for the internal layout indices 301 to 350, checking the view's tag first.
  public final ViewDataBinding createBindingForLayouts301To350(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // An index outside 301 to 350 falls through to default and returns null, while a known index
    // with the wrong tag throws. A caller can therefore tell "not handled here" apart from
    // "handled but mismatched".
    switch(layoutIndex) {
      // Each case pairs one index with exactly one tag string. If a layout's index and its tag
      // here disagree, a correctly tagged view throws instead of binding. Cases run in ascending
      // index with layout names in alphabetical order.
      case 301: {
        // The literal is on the left of equals, so a null tag gives false and reaches the throw
        // below rather than raising NullPointerException. Only this exact string is accepted. Any
        // other prefix or suffix, such as "layout/fragment_home_store_all_goods_1", also throws.
        if ("layout/fragment_home_store_all_goods_0".equals(tag)) {
          // Each call builds a new binding from the given component and view. Nothing is cached,
          // so binding the same view twice yields two separate objects.
          return new FragmentHomeStoreAllGoodsBindingImpl(component, view);
        }
        // The message echoes the received tag, including the text "null" when no tag was set, so a
        // mismatch can be traced to the view that carried it.
        throw new IllegalArgumentException("The tag for fragment_home_store_all_goods is invalid. Received: " + tag);
      }
      case 302: {
        // The tag and the class name are spelled the same way as the layout name, so any rename
        // must change all three together.
        if ("layout/fragment_home_store_calssify_0".equals(tag)) {
          return new FragmentHomeStoreCalssifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store_calssify is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/fragment_home_store_new_goods_0".equals(tag)) {
          return new FragmentHomeStoreNewGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store_new_goods is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/fragment_home_store_selector_0".equals(tag)) {
          return new FragmentHomeStoreSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store_selector is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/fragment_homepage_new_0".equals(tag)) {
          return new FragmentHomepageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_new is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/fragment_integral_all_bottomsheet_layout_0".equals(tag)) {
          return new FragmentIntegralAllBottomsheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_all_bottomsheet_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/fragment_integral_detail_layout_0".equals(tag)) {
          return new FragmentIntegralDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_detail_layout is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/fragment_integral_shop_detail_bottomsheet_layout_0".equals(tag)) {
          return new FragmentIntegralShopDetailBottomsheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_shop_detail_bottomsheet_layout is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/fragment_intention_order_0".equals(tag)) {
          return new FragmentIntentionOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intention_order is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/fragment_jicai_buy_goods_layout_0".equals(tag)) {
          return new FragmentJicaiBuyGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jicai_buy_goods_layout is invalid. Received: " + tag);
      }
      case 311: {
        // The tag, the layout name in the message and the binding class all carry the same
        // spelling; changing only one of them makes a valid view fail this check.
        if ("layout/fragment_live_buy_goodsl_layout_0".equals(tag)) {
          return new FragmentLiveBuyGoodslLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_buy_goodsl_layout is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/fragment_live_notice_packets_0".equals(tag)) {
          return new FragmentLiveNoticePacketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_notice_packets is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/fragment_live_notice_preview_0".equals(tag)) {
          return new FragmentLiveNoticePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_notice_preview is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/fragment_live_square_0".equals(tag)) {
          return new FragmentLiveSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_square is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/fragment_m_equipment_0".equals(tag)) {
          return new FragmentMEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_equipment is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/fragment_main_information_page_0".equals(tag)) {
          return new FragmentMainInformationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_information_page is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/fragment_map_address_list_0".equals(tag)) {
          return new FragmentMapAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_address_list is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/fragment_my_buy_layout_0".equals(tag)) {
          return new FragmentMyBuyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_buy_layout is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/fragment_my_ji_cai_child_0".equals(tag)) {
          return new FragmentMyJiCaiChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ji_cai_child is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/fragment_my_quote_layout_0".equals(tag)) {
          return new FragmentMyQuoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_quote_layout is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/fragment_new_produce_information_page_0".equals(tag)) {
          return new FragmentNewProduceInformationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_produce_information_page is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/fragment_notice_webview_0".equals(tag)) {
          return new FragmentNoticeWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_webview is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/fragment_oem_0".equals(tag)) {
          return new FragmentOemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oem is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/fragment_order_verify_phone_layout_0".equals(tag)) {
          return new FragmentOrderVerifyPhoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_verify_phone_layout is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/fragment_pingan_msg_code_layout_0".equals(tag)) {
          return new FragmentPinganMsgCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pingan_msg_code_layout is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/fragment_pop_city_0".equals(tag)) {
          return new FragmentPopCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pop_city is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/fragment_public_common_page_0".equals(tag)) {
          return new FragmentPublicCommonPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_common_page is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/fragment_public_home_page_0".equals(tag)) {
          return new FragmentPublicHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_home_page is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/fragment_public_index_page_0".equals(tag)) {
          return new FragmentPublicIndexPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_index_page is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/fragment_public_industry_chain_page_0".equals(tag)) {
          return new FragmentPublicIndustryChainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_industry_chain_page is invalid. Received: " + tag);
      }
      case 335: {
        // Cases 335 to 338 share the fragment_questionnaire_surver_ stem. Each tag must match its
        // own case exactly, because the strings differ only in the suffix after that stem.
        if ("layout/fragment_questionnaire_surver_child_list_0".equals(tag)) {
          return new FragmentQuestionnaireSurverChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_surver_child_list is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/fragment_questionnaire_surver_list_0".equals(tag)) {
          return new FragmentQuestionnaireSurverListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_surver_list is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/fragment_questionnaire_surver_new_page_0".equals(tag)) {
          return new FragmentQuestionnaireSurverNewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_surver_new_page is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/fragment_questionnaire_surver_page_0".equals(tag)) {
          return new FragmentQuestionnaireSurverPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_surver_page is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/fragment_quotation_0".equals(tag)) {
          return new FragmentQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotation is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/fragment_red_unusable_0".equals(tag)) {
          return new FragmentRedUnusableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_unusable is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/fragment_sales_and_distribution_0".equals(tag)) {
          return new FragmentSalesAndDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_and_distribution is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/fragment_search_goods_0".equals(tag)) {
          return new FragmentSearchGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_goods is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/fragment_search_store_0".equals(tag)) {
          return new FragmentSearchStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_store is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/fragment_shoping_cart_up_0".equals(tag)) {
          return new FragmentShopingCartUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shoping_cart_up is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/fragment_subscribe_all_logs_child_0".equals(tag)) {
          return new FragmentSubscribeAllLogsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_all_logs_child is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/fragment_subscribe_all_logs_parent_0".equals(tag)) {
          return new FragmentSubscribeAllLogsParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_all_logs_parent is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/fragment_subscribe_data_page_0".equals(tag)) {
          return new FragmentSubscribeDataPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_data_page is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/fragment_subscribe_logs_search_result_0".equals(tag)) {
          return new FragmentSubscribeLogsSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_logs_search_result is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/fragment_super_coupon_0".equals(tag)) {
          return new FragmentSuperCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_coupon is invalid. Received: " + tag);
      }
      // Reached for any index not in 301 to 350, including 0, which getLayoutId returns for an
      // unknown tag. In that case null is returned rather than an exception being thrown.
      default:
        return null;
    }
  }
}
