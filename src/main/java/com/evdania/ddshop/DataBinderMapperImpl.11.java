package com.evdania.ddshop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.LivesquareSearchActivityBindingImpl;
import com.evdania.ddshop.databinding.OtherAttrsItemLayoutBindingImpl;
import com.evdania.ddshop.databinding.PlayVideoLayoutBindingImpl;
import com.evdania.ddshop.databinding.PopCategoryTopFlowBindingImpl;
import com.evdania.ddshop.databinding.PopSelectCityBindingImpl;
import com.evdania.ddshop.databinding.PublicAdBrandImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdChannelSquareLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdChannelSquareParentLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuCateProduct1BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuCateProduct2BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuLayout2BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdMultiImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdSingleImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdSubjectImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdThreeScrollImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataFlashSaleLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataHotListLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataHotSaleGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewZhishuaAppIndexLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewsLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewsThemeCateShowLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataRecommendGoodsAndAdLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataRecommendStoreLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataZhishuLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexArticleHasBgLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexHQHorizonalScrollLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexHQLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexMeetingHasbgLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicIndexMeetingLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuAdLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuBuyAndSellLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuLayout1BindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuLayout2BindingImpl;
import com.evdania.ddshop.databinding.PublicMineMenuListLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicPubliicImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRightGoMoreLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvFlashSaleChildLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvHotSaleGoodsCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvNewsCateShowDataLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvNewsSecondCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendCategoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendGoodsAndAdLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendStoreLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicRvRecommendStoreTabLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicTopNavigationBarLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicZixunIndexLinkLayoutBindingImpl;
import com.evdania.ddshop.databinding.RecommendOtherPlatformGoodsBindingImpl;
import com.evdania.ddshop.databinding.RedpackSearchGoodsActivityBindingImpl;
import com.evdania.ddshop.databinding.RvAccountBindingImpl;

/**
 * Each internal id stands for one layout file. It is tied to exactly one expected tag string and
 * one binding class, and all three must change together. If a layout is renamed, both the tag
 * literal and the class in its case have to follow, or every inflation of that layout ends in the
 * exception below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 401 to 450 to their generated binding classes,
  // checking each layout tag before creating the binding.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Java forbids duplicate case labels, so every id in this range can be mapped only once. Ids
    // outside 401 to 450 match no case and fall through to the null return at the end.
    switch(internalId) {
      // The tag check runs before the constructor. A binding object is therefore built only for a
      // view whose root tag names the layout expected for this id. A view carrying another
      // layout's tag never reaches a binding class meant for a different view tree.
      case  401: {
        // Calling equals on the literal, rather than on tag, keeps a null tag from raising a
        // NullPointerException. A null tag simply fails the comparison and reaches the
        // IllegalArgumentException, whose message then reads "Received: null". The comparison is
        // exact, with no prefix or case folding, and only the variant ending in "_0" is accepted
        // for this layout.
        if ("layout/livesquare_search_activity_0".equals(tag)) {
          return new LivesquareSearchActivityBindingImpl(component, view);
        }
        // A known id with an unexpected tag is treated as an error, not as "no binding". This
        // differs from an unknown id, which returns null. Callers must be ready for both outcomes.
        // The received tag is appended to the message through string concatenation, so any object,
        // including null, is shown by its string form.
        throw new IllegalArgumentException("The tag for livesquare_search_activity is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/other_attrs_item_layout_0".equals(tag)) {
          return new OtherAttrsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_attrs_item_layout is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/play_video_layout_0".equals(tag)) {
          return new PlayVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_video_layout is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/pop_category_top_flow_0".equals(tag)) {
          return new PopCategoryTopFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_category_top_flow is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/pop_select_city_0".equals(tag)) {
          return new PopSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_city is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/public_ad_brand_image_layout_0".equals(tag)) {
          return new PublicAdBrandImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_brand_image_layout is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/public_ad_channel_square_layout_0".equals(tag)) {
          return new PublicAdChannelSquareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_channel_square_layout is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/public_ad_channel_square_parent_layout_0".equals(tag)) {
          return new PublicAdChannelSquareParentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_channel_square_parent_layout is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/public_ad_menu_cate_product_1_0".equals(tag)) {
          return new PublicAdMenuCateProduct1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_menu_cate_product_1 is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/public_ad_menu_cate_product_2_0".equals(tag)) {
          return new PublicAdMenuCateProduct2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_menu_cate_product_2 is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/public_ad_menu_layout_0".equals(tag)) {
          return new PublicAdMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_menu_layout is invalid. Received: " + tag);
      }
      case  412: {
        // Exact equality keeps this case apart from 411. "layout/public_ad_menu_layout_0" never
        // satisfies this check, and "layout/public_ad_menu_layout2_0" never satisfies case 411,
        // even though one name is the other plus a digit.
        if ("layout/public_ad_menu_layout2_0".equals(tag)) {
          return new PublicAdMenuLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_menu_layout2 is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/public_ad_multi_image_layout_0".equals(tag)) {
          return new PublicAdMultiImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_multi_image_layout is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/public_ad_single_image_layout_0".equals(tag)) {
          return new PublicAdSingleImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_single_image_layout is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/public_ad_subject_image_layout_0".equals(tag)) {
          return new PublicAdSubjectImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_subject_image_layout is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/public_ad_three_scroll_image_layout_0".equals(tag)) {
          return new PublicAdThreeScrollImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_ad_three_scroll_image_layout is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/public_data_flash_sale_layout_0".equals(tag)) {
          return new PublicDataFlashSaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_data_flash_sale_layout is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/public_data_hot_list_layout_0".equals(tag)) {
          return new PublicDataHotListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_data_hot_list_layout is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/public_data_hot_sale_goods_layout_0".equals(tag)) {
          return new PublicDataHotSaleGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_data_hot_sale_goods_layout is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/public_data_new_zhishua_app_index_layout_0".equals(tag)) {
          return new PublicDataNewZhishuaAppIndexLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_data_new_zhishua_app_index_layout is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/public_data_news_layout_0".equals(tag)) {
          return new PublicDataNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_data_news_layout is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/public_data_news_theme_cate_show_layout_0".equals(tag)) {
          return new PublicDataNewsThemeCateShowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_data_news_theme_cate_show_layout is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/public_data_recommend_goods_and_ad_layout_0".equals(tag)) {
          return new PublicDataRecommendGoodsAndAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_data_recommend_goods_and_ad_layout is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/public_data_recommend_store_layout_0".equals(tag)) {
          return new PublicDataRecommendStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_data_recommend_store_layout is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/public_data_zhishu_layout_0".equals(tag)) {
          return new PublicDataZhishuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_data_zhishu_layout is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/public_index_article_has_bg_layout_0".equals(tag)) {
          return new PublicIndexArticleHasBgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_index_article_has_bg_layout is invalid. Received: " + tag);
      }
      case  427: {
        // Here is how an id and tag pair resolves. With internalId 427 and tag
        // "layout/public_index_h_q_horizonal_scroll_layout_0", the method returns a
        // PublicIndexHQHorizonalScrollLayoutBindingImpl. With the same id 427 and tag
        // "layout/public_index_h_q_layout_0", it throws, even though that tag is the valid one for
        // id 428. The id picks the case first, and the tag is only checked against that single
        // case.
        if ("layout/public_index_h_q_horizonal_scroll_layout_0".equals(tag)) {
          return new PublicIndexHQHorizonalScrollLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_index_h_q_horizonal_scroll_layout is invalid. Received: " + tag);
      }
      case  428: {
        // This tag must match the layout resource name exactly as it stands, including every
        // underscore. The tag string, not the class name, is what gets compared.
        if ("layout/public_index_h_q_layout_0".equals(tag)) {
          return new PublicIndexHQLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_index_h_q_layout is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/public_index_meeting_hasbg_layout_0".equals(tag)) {
          return new PublicIndexMeetingHasbgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_index_meeting_hasbg_layout is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/public_index_meeting_layout_0".equals(tag)) {
          return new PublicIndexMeetingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_index_meeting_layout is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/public_mine_menu_ad_layout_0".equals(tag)) {
          return new PublicMineMenuAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_ad_layout is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/public_mine_menu_buy_and_sell_layout_0".equals(tag)) {
          return new PublicMineMenuBuyAndSellLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_buy_and_sell_layout is invalid. Received: " + tag);
      }
      case  433: {
        // Case 433 and case 434 differ only in the trailing digit of the layout name. Swapping the
        // two literals would make each id throw for its own layout and accept the other's tag
        // instead.
        if ("layout/public_mine_menu_layout1_0".equals(tag)) {
          return new PublicMineMenuLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_layout1 is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/public_mine_menu_layout2_0".equals(tag)) {
          return new PublicMineMenuLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_layout2 is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/public_mine_menu_list_layout_0".equals(tag)) {
          return new PublicMineMenuListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_mine_menu_list_layout is invalid. Received: " + tag);
      }
      case  436: {
        // The layout name in this literal is compared character for character. Any change in
        // spelling here must be matched exactly by the layout resource, or inflation of it will
        // throw.
        if ("layout/public_publiic_image_layout_0".equals(tag)) {
          return new PublicPubliicImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_publiic_image_layout is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/public_right_go_more_layout_0".equals(tag)) {
          return new PublicRightGoMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_right_go_more_layout is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/public_rv_flash_sale_child_layout_0".equals(tag)) {
          return new PublicRvFlashSaleChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_flash_sale_child_layout is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/public_rv_hot_sale_goods_category_layout_0".equals(tag)) {
          return new PublicRvHotSaleGoodsCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_hot_sale_goods_category_layout is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/public_rv_news_cate_show_data_layout_0".equals(tag)) {
          return new PublicRvNewsCateShowDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_news_cate_show_data_layout is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/public_rv_news_second_category_layout_0".equals(tag)) {
          return new PublicRvNewsSecondCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_news_second_category_layout is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/public_rv_recommend_category_layout_0".equals(tag)) {
          return new PublicRvRecommendCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_recommend_category_layout is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/public_rv_recommend_goods_and_ad_layout_0".equals(tag)) {
          return new PublicRvRecommendGoodsAndAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_recommend_goods_and_ad_layout is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/public_rv_recommend_store_layout_0".equals(tag)) {
          return new PublicRvRecommendStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_recommend_store_layout is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/public_rv_recommend_store_tab_layout_0".equals(tag)) {
          return new PublicRvRecommendStoreTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_rv_recommend_store_tab_layout is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/public_top_navigation_bar_layout_0".equals(tag)) {
          return new PublicTopNavigationBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_top_navigation_bar_layout is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/public_zixun_index_link_layout_0".equals(tag)) {
          return new PublicZixunIndexLinkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_zixun_index_link_layout is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/recommend_other_platform_goods_0".equals(tag)) {
          return new RecommendOtherPlatformGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_other_platform_goods is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/redpack_search_goods_activity_0".equals(tag)) {
          return new RedpackSearchGoodsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redpack_search_goods_activity is invalid. Received: " + tag);
      }
      case  450: {
        // This is the last id handled here. A new layout would need an id of its own and a case
        // like these. Adding it with an id above 450 means it is not reached by this switch and
        // yields null here.
        if ("layout/rv_account_0".equals(tag)) {
          return new RvAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_account is invalid. Received: " + tag);
      }
    }
    // Null is only reached when internalId lies outside 401 to 450. Every handled id either
    // returns a binding or throws, so a null result means this method does not cover the id, not
    // that the tag was wrong.
    return null;
  }

}
