package com.evdania.ddshop;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.RvMineMenuChildBindingImpl;
import com.evdania.ddshop.databinding.RvMyAssetsBindingImpl;
import com.evdania.ddshop.databinding.RvPopCityBindingImpl;
import com.evdania.ddshop.databinding.RvPublicMineMenuRecommendLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvPublicMineRecommendListLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvShoppingCarItemBindingImpl;
import com.evdania.ddshop.databinding.RvStoreAddressBindingImpl;
import com.evdania.ddshop.databinding.SearchActivityBindingImpl;
import com.evdania.ddshop.databinding.SearchFilterDateItemBindingImpl;
import com.evdania.ddshop.databinding.SearchInquiryActivityBindingImpl;
import com.evdania.ddshop.databinding.SearchOtherAttrItemBindingImpl;
import com.evdania.ddshop.databinding.SearchOtherPlatfromGoodsItemBindingImpl;
import com.evdania.ddshop.databinding.SearchOtherPlatfromListGoodsItemBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityAuctionBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityBiddingDetailsGoodBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityGoodBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityGoodDetailsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityIntegralshopGoodBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityJicaiSuccessBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityLiveNoticeBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityMainJicaiBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityMyOrderBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityOrderDetailsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityOrderLogisticsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityPaySuccessBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivitySubmitOrderBindingImpl;
import com.evdania.ddshop.databinding.SkeletonActivityTryGoodsBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentCategoryBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentHomepageBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentMessageBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentMineBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentPublicCommonBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentPublicIndexBindingImpl;
import com.evdania.ddshop.databinding.SkeletonFragmentShopCarBindingImpl;
import com.evdania.ddshop.databinding.SkeletonItemStoreStreetBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout ids to their binding classes and lists the library mappers that cover
 * the layouts this module does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 535 equals the highest internal id used below. SparseIntArray grows
   * past its initial capacity, so this number only sizes the first allocation and caps nothing.
   */
  public static final SparseIntArray sIntArray = new SparseIntArray(535);

  // Creates the binding for an internal layout id after checking the view's layout tag.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only internal ids 501 through 535 are handled here. Any other id skips every case and
    // reaches the null return, and so does a negative or zero id.
    switch(internalId) {
      // Each case pairs one internal id with one layout tag and one binding class. Renumbering a
      // case or renaming its layout without changing the other two makes that layout always throw
      // or fall through to null.
      case  501: {
        // The constant is the receiver of equals, so a null tag compares false and ends in the
        // IllegalArgumentException below rather than a NullPointerException. The "_0" suffix is
        // part of the expected tag, so a tag without it is rejected as well.
        if ("layout/rv_mine_menu_child_0".equals(tag)) {
          return new RvMineMenuChildBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. A caller can therefore
        // tell a mismatched view apart from an id this method does not handle, which returns null.
        throw new IllegalArgumentException("The tag for rv_mine_menu_child is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/rv_my_assets_0".equals(tag)) {
          return new RvMyAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_my_assets is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/rv_pop_city_0".equals(tag)) {
          return new RvPopCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_pop_city is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/rv_public_mine_menu_recommend_layout_0".equals(tag)) {
          return new RvPublicMineMenuRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_public_mine_menu_recommend_layout is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/rv_public_mine_recommend_list_layout_0".equals(tag)) {
          return new RvPublicMineRecommendListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_public_mine_recommend_list_layout is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/rv_shopping_car_item_0".equals(tag)) {
          return new RvShoppingCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_shopping_car_item is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/rv_store_address_0".equals(tag)) {
          return new RvStoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_store_address is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/search_filter_date_item_0".equals(tag)) {
          return new SearchFilterDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_date_item is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/search_inquiry_activity_0".equals(tag)) {
          return new SearchInquiryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_inquiry_activity is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/search_other_attr_item_0".equals(tag)) {
          return new SearchOtherAttrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_other_attr_item is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/search_other_platfrom_goods_item_0".equals(tag)) {
          return new SearchOtherPlatfromGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_other_platfrom_goods_item is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/search_other_platfrom_list_goods_item_0".equals(tag)) {
          return new SearchOtherPlatfromListGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_other_platfrom_list_goods_item is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/skeleton_activity_auction_0".equals(tag)) {
          return new SkeletonActivityAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_auction is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/skeleton_activity_bidding_details_good_0".equals(tag)) {
          return new SkeletonActivityBiddingDetailsGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_bidding_details_good is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/skeleton_activity_good_0".equals(tag)) {
          return new SkeletonActivityGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_good is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/skeleton_activity_good_details_0".equals(tag)) {
          return new SkeletonActivityGoodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_good_details is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/skeleton_activity_integralshop_good_0".equals(tag)) {
          return new SkeletonActivityIntegralshopGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_integralshop_good is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/skeleton_activity_jicai_success_0".equals(tag)) {
          return new SkeletonActivityJicaiSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_jicai_success is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/skeleton_activity_live_notice_0".equals(tag)) {
          return new SkeletonActivityLiveNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_live_notice is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/skeleton_activity_main_jicai_0".equals(tag)) {
          return new SkeletonActivityMainJicaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_main_jicai is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/skeleton_activity_my_order_0".equals(tag)) {
          return new SkeletonActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_my_order is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/skeleton_activity_order_details_0".equals(tag)) {
          return new SkeletonActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_order_details is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/skeleton_activity_order_logistics_0".equals(tag)) {
          return new SkeletonActivityOrderLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_order_logistics is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/skeleton_activity_pay_success_0".equals(tag)) {
          return new SkeletonActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_pay_success is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/skeleton_activity_submit_order_0".equals(tag)) {
          return new SkeletonActivitySubmitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_submit_order is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/skeleton_activity_try_goods_0".equals(tag)) {
          return new SkeletonActivityTryGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_activity_try_goods is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/skeleton_fragment_category_0".equals(tag)) {
          return new SkeletonFragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_fragment_category is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/skeleton_fragment_homepage_0".equals(tag)) {
          return new SkeletonFragmentHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_fragment_homepage is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/skeleton_fragment_message_0".equals(tag)) {
          return new SkeletonFragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_fragment_message is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/skeleton_fragment_mine_0".equals(tag)) {
          return new SkeletonFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_fragment_mine is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/skeleton_fragment_public_common_0".equals(tag)) {
          return new SkeletonFragmentPublicCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_fragment_public_common is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/skeleton_fragment_public_index_0".equals(tag)) {
          return new SkeletonFragmentPublicIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_fragment_public_index is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/skeleton_fragment_shop_car_0".equals(tag)) {
          return new SkeletonFragmentShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_fragment_shop_car is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/skeleton_item_store_street_0".equals(tag)) {
          return new SkeletonItemStoreStreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_store_street is invalid. Received: " + tag);
      }
    }
    // Null here means "not handled by this method", not "bad tag". Bad tags for handled ids have
    // already thrown above.
    return null;
  }

  /**
   * Returns a new list on every call, in a fixed order, with one mapper per library that ships its
   * own bound layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Adding a dependency without raising
    // it only costs one resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each library mapper resolves the layouts and binding ids that belong to its own library.
    // Dropping one here would leave that library's bound layouts without a binding class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.refreshlayout.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ibilive.vhalllib.DataBinderMapperImpl());
    result.add(new com.ts_xiaoa.ts_widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a local binding id into its name through InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The cast assumes every stored value is a String and throws ClassCastException otherwise. A
    // null value passes through the cast and is returned as null.
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
