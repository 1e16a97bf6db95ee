package com.evdania.ddshop;

import app.resources.LayoutRes;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Lookup tables that map layout names to layout resource ids and binding variable ids to their names.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 535 is only the starting capacity, not a limit on how many entries the array holds.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(535);

  public abstract static class LayoutIdMap {
    /**
     * 535 is only the starting capacity. The map grows past it if more layouts are added.
     */
    public static final HashMap keys = new HashMap<String, Integer>(535);

    /**
     * Nothing here runs when the class loads, so keys stays empty until this is called. A second
     * call puts the same ids under the same keys again, so the size does not change.
     */
    public static void fillLayoutIds() {
      // Each key is "layout/", then the resource name, then "_0". For example, rv_pop_city becomes
      // "layout/rv_pop_city_0", and lookups must build exactly that string.
      keys.put("layout/rv_mine_menu_child_0", LayoutRes.rv_mine_menu_child);
      keys.put("layout/rv_my_assets_0", LayoutRes.rv_my_assets);
      keys.put("layout/rv_pop_city_0", LayoutRes.rv_pop_city);
      keys.put("layout/rv_public_mine_menu_recommend_layout_0", LayoutRes.rv_public_mine_menu_recommend_layout);
      keys.put("layout/rv_public_mine_recommend_list_layout_0", LayoutRes.rv_public_mine_recommend_list_layout);
      keys.put("layout/rv_shopping_car_item_0", LayoutRes.rv_shopping_car_item);
      keys.put("layout/rv_store_address_0", LayoutRes.rv_store_address);
      keys.put("layout/search_activity_0", LayoutRes.search_activity);
      keys.put("layout/search_filter_date_item_0", LayoutRes.search_filter_date_item);
      keys.put("layout/search_inquiry_activity_0", LayoutRes.search_inquiry_activity);
      keys.put("layout/search_other_attr_item_0", LayoutRes.search_other_attr_item);
      // The key must match the resource name as it is spelled. If one is renamed without the
      // other, a lookup by the new string returns null.
      keys.put("layout/search_other_platfrom_goods_item_0", LayoutRes.search_other_platfrom_goods_item);
      keys.put("layout/search_other_platfrom_list_goods_item_0", LayoutRes.search_other_platfrom_list_goods_item);
      keys.put("layout/skeleton_activity_auction_0", LayoutRes.skeleton_activity_auction);
      keys.put("layout/skeleton_activity_bidding_details_good_0", LayoutRes.skeleton_activity_bidding_details_good);
      keys.put("layout/skeleton_activity_good_0", LayoutRes.skeleton_activity_good);
      keys.put("layout/skeleton_activity_good_details_0", LayoutRes.skeleton_activity_good_details);
      keys.put("layout/skeleton_activity_integralshop_good_0", LayoutRes.skeleton_activity_integralshop_good);
      keys.put("layout/skeleton_activity_jicai_success_0", LayoutRes.skeleton_activity_jicai_success);
      keys.put("layout/skeleton_activity_live_notice_0", LayoutRes.skeleton_activity_live_notice);
      keys.put("layout/skeleton_activity_main_jicai_0", LayoutRes.skeleton_activity_main_jicai);
      keys.put("layout/skeleton_activity_my_order_0", LayoutRes.skeleton_activity_my_order);
      keys.put("layout/skeleton_activity_order_details_0", LayoutRes.skeleton_activity_order_details);
      keys.put("layout/skeleton_activity_order_logistics_0", LayoutRes.skeleton_activity_order_logistics);
      keys.put("layout/skeleton_activity_pay_success_0", LayoutRes.skeleton_activity_pay_success);
      keys.put("layout/skeleton_activity_submit_order_0", LayoutRes.skeleton_activity_submit_order);
      keys.put("layout/skeleton_activity_try_goods_0", LayoutRes.skeleton_activity_try_goods);
      keys.put("layout/skeleton_fragment_category_0", LayoutRes.skeleton_fragment_category);
      keys.put("layout/skeleton_fragment_homepage_0", LayoutRes.skeleton_fragment_homepage);
      keys.put("layout/skeleton_fragment_message_0", LayoutRes.skeleton_fragment_message);
      keys.put("layout/skeleton_fragment_mine_0", LayoutRes.skeleton_fragment_mine);
      keys.put("layout/skeleton_fragment_public_common_0", LayoutRes.skeleton_fragment_public_common);
      keys.put("layout/skeleton_fragment_public_index_0", LayoutRes.skeleton_fragment_public_index);
      keys.put("layout/skeleton_fragment_shop_car_0", LayoutRes.skeleton_fragment_shop_car);
      keys.put("layout/skeleton_item_store_street_0", LayoutRes.skeleton_item_store_street);
    }
  }

  public abstract static class BrIdNames {
    public static final SparseArray variableNamesByKey = new SparseArray<String>(1);

    static {
      // This runs once, the first time BrIdNames is used. It maps variable id 0 to "_all".
      variableNamesByKey.put(0, "_all");
    }
  }

}
