package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.FragmentTryGoodsDetailsBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsExplainBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsListBindingImpl;
import com.evdania.ddshop.databinding.FragmentTryGoodsReportBindingImpl;
import com.evdania.ddshop.databinding.FragmentUsePlanDialogBindingImpl;
import com.evdania.ddshop.databinding.FrgamentHasCommentLayoutBindingImpl;
import com.evdania.ddshop.databinding.FrgamentNoCommentLayoutBindingImpl;
import com.evdania.ddshop.databinding.GridviewGoodsGridItemBindingImpl;
import com.evdania.ddshop.databinding.GridviewGoodsListItemBindingImpl;
import com.evdania.ddshop.databinding.IntegralMallSearchLayoutBindingImpl;
import com.evdania.ddshop.databinding.IntegralmallAdImagesBindingImpl;
import com.evdania.ddshop.databinding.ItemAdChannelSquareLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemAdapterFooterviewBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex0BindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex10GoodsContentPictureBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex11AfterSaleBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex12PriceDescriptionBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex13RecommendBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex14GoodsDeletedBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex2HotlistBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex5CommentBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex6AskTheSellerBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex8GoodsParametersBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex9ShopCouponBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsBannerIndicatorLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsGroupBuyingLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsGroupShareLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRecommendGoodsIndustryChainLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateProductLevelParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateProductParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateThreeLevelParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateThreeLevelSecondBindingImpl;
import com.evdania.ddshop.databinding.ItemRvIndustryChainRecommendCatLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvNewsCateLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvRefundTypeBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeAllLogArticleBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeAllLogsTimeBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeArticleStyleBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeLogSearchResultBindingImpl;
import com.evdania.ddshop.databinding.ItemTvTabBindingImpl;
import com.evdania.ddshop.databinding.LayoutAuctionPaymentInformationBindingImpl;
import com.evdania.ddshop.databinding.LayoutDefaultHeaderBindingImpl;
import com.evdania.ddshop.databinding.LayoutInquiryCheckStatusBindingImpl;
import com.evdania.ddshop.databinding.LayoutInquiryNoriceBindingImpl;
import com.evdania.ddshop.databinding.LayoutMallRecommendationBindingImpl;
import com.evdania.ddshop.databinding.LayoutPaymentInformationBindingImpl;

/**
 * Maps each internal layout id declared below to its binding class. Every entry pairs three
 * things: one constant, one expected root tag and one binding type. Adding or removing a layout
 * means changing all three together. A constant with no case in the switch makes
 * internalGetViewDataBinding return null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run without gaps from 351 to 400, one per layout, 50 in all. They are case
   * labels in the switch below, so every value must stay distinct: two equal constants would not
   * compile. An id outside 351..400 reaches no case.
   */
  private static final int LAYOUT_FRAGMENTTRYGOODSDETAILS = 351;

  private static final int LAYOUT_FRAGMENTTRYGOODSEXPLAIN = 352;

  private static final int LAYOUT_FRAGMENTTRYGOODSLIST = 353;

  private static final int LAYOUT_FRAGMENTTRYGOODSREPORT = 354;

  private static final int LAYOUT_FRAGMENTUSEPLANDIALOG = 355;

  private static final int LAYOUT_FRGAMENTHASCOMMENTLAYOUT = 356;

  private static final int LAYOUT_FRGAMENTNOCOMMENTLAYOUT = 357;

  private static final int LAYOUT_GRIDVIEWGOODSGRIDITEM = 358;

  private static final int LAYOUT_GRIDVIEWGOODSLISTITEM = 359;

  private static final int LAYOUT_INTEGRALMALLSEARCHLAYOUT = 360;

  /**
   * The constants follow the character-code order of the layout names, where '_' (95) sorts before
   * any lowercase letter. So integral_mall_search_layout (360) comes before integralmall_ad_images
   * (361), and item_ad_channel_square_layout (362) before item_adapter_footerview (363).
   */
  private static final int LAYOUT_INTEGRALMALLADIMAGES = 361;

  private static final int LAYOUT_ITEMADCHANNELSQUARELAYOUT = 362;

  private static final int LAYOUT_ITEMADAPTERFOOTERVIEW = 363;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX0 = 364;

  /**
   * Digits also sort before '_', so "index10" comes before "index1_". That is why index10 through
   * index14 take 365..369 and index1_top only follows at 370. The number inside a layout name does
   * not give its place in this sequence.
   */
  private static final int LAYOUT_ITEMGOODDETAILSINDEX10GOODSCONTENTPICTURE = 365;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX11AFTERSALE = 366;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX12PRICEDESCRIPTION = 367;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX13RECOMMEND = 368;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX14GOODSDELETED = 369;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX1TOP = 370;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX2HOTLIST = 371;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX3BASICINFO = 372;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX4GROUPBUYING = 373;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX5COMMENT = 374;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX6ASKTHESELLER = 375;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX7STOREINFO = 376;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX8GOODSPARAMETERS = 377;

  private static final int LAYOUT_ITEMGOODDETAILSINDEX9SHOPCOUPON = 378;

  private static final int LAYOUT_ITEMGOODSBANNERINDICATORLAYOUT = 379;

  private static final int LAYOUT_ITEMGOODSGROUPBUYINGLAYOUT = 380;

  private static final int LAYOUT_ITEMGOODSGROUPSHARELAYOUT = 381;

  private static final int LAYOUT_ITEMRECOMMENDGOODSINDUSTRYCHAINLAYOUT = 382;

  /**
   * "product_level_parent" (383) precedes "product_parent" (384) because 'l' sorts before 'p' at
   * the first point where the two names differ.
   */
  private static final int LAYOUT_ITEMRVCATEPRODUCTLEVELPARENT = 383;

  private static final int LAYOUT_ITEMRVCATEPRODUCTPARENT = 384;

  private static final int LAYOUT_ITEMRVCATETHREELEVELPARENT = 385;

  private static final int LAYOUT_ITEMRVCATETHREELEVELSECOND = 386;

  private static final int LAYOUT_ITEMRVINDUSTRYCHAINRECOMMENDCATLAYOUT = 387;

  private static final int LAYOUT_ITEMRVNEWSCATELAYOUT = 388;

  private static final int LAYOUT_ITEMRVREFUNDTYPE = 389;

  private static final int LAYOUT_ITEMSUBSCRIBEALLLOGARTICLE = 390;

  /**
   * "all_log_article" (390) precedes "all_logs_time" (391) because '_' sorts before 's'.
   */
  private static final int LAYOUT_ITEMSUBSCRIBEALLLOGSTIME = 391;

  private static final int LAYOUT_ITEMSUBSCRIBEARTICLESTYLE = 392;

  private static final int LAYOUT_ITEMSUBSCRIBELOGSEARCHRESULT = 393;

  private static final int LAYOUT_ITEMTVTAB = 394;

  private static final int LAYOUT_LAYOUTAUCTIONPAYMENTINFORMATION = 395;

  private static final int LAYOUT_LAYOUTDEFAULTHEADER = 396;

  private static final int LAYOUT_LAYOUTINQUIRYCHECKSTATUS = 397;

  private static final int LAYOUT_LAYOUTINQUIRYNORICE = 398;

  private static final int LAYOUT_LAYOUTMALLRECOMMENDATION = 399;

  private static final int LAYOUT_LAYOUTPAYMENTINFORMATION = 400;

  // Creates the generated binding for a layout id once the view's tag matches that layout.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch dispatches on the internal id first and checks the tag second. A view whose tag
    // belongs to another layout in this list is still rejected under the wrong id, because each
    // case compares against its own tag only.
    switch(internalId) {
      case  LAYOUT_FRAGMENTTRYGOODSDETAILS:
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then reaches the throw below with "Received: null". Only the
        // tag ending in "_0" is accepted. A root tagged with any other suffix for the same layout
        // also falls through to the throw.
        if ("layout/fragment_try_goods_details_0".equals(tag)) {
          // A new binding object is built on every call and nothing is kept here. Two calls for
          // the same view therefore give two separate bindings.
          return new FragmentTryGoodsDetailsBindingImpl(component, view);
        }
        // A matched id with a mismatched tag is an error, not a quiet null. The message names the
        // expected layout and repeats the tag actually found on the view, which shows which layout
        // the view was really inflated from.
        throw new IllegalArgumentException("The tag for fragment_try_goods_details is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTTRYGOODSEXPLAIN:
        if ("layout/fragment_try_goods_explain_0".equals(tag)) {
          return new FragmentTryGoodsExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_goods_explain is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTTRYGOODSLIST:
        if ("layout/fragment_try_goods_list_0".equals(tag)) {
          return new FragmentTryGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_goods_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTTRYGOODSREPORT:
        if ("layout/fragment_try_goods_report_0".equals(tag)) {
          return new FragmentTryGoodsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_goods_report is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTUSEPLANDIALOG:
        if ("layout/fragment_use_plan_dialog_0".equals(tag)) {
          return new FragmentUsePlanDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_plan_dialog is invalid. Received: " + tag);
      case  LAYOUT_FRGAMENTHASCOMMENTLAYOUT:
        if ("layout/frgament_has_comment_layout_0".equals(tag)) {
          return new FrgamentHasCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frgament_has_comment_layout is invalid. Received: " + tag);
      case  LAYOUT_FRGAMENTNOCOMMENTLAYOUT:
        if ("layout/frgament_no_comment_layout_0".equals(tag)) {
          return new FrgamentNoCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frgament_no_comment_layout is invalid. Received: " + tag);
      case  LAYOUT_GRIDVIEWGOODSGRIDITEM:
        if ("layout/gridview_goods_grid_item_0".equals(tag)) {
          return new GridviewGoodsGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gridview_goods_grid_item is invalid. Received: " + tag);
      case  LAYOUT_GRIDVIEWGOODSLISTITEM:
        if ("layout/gridview_goods_list_item_0".equals(tag)) {
          return new GridviewGoodsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gridview_goods_list_item is invalid. Received: " + tag);
      case  LAYOUT_INTEGRALMALLSEARCHLAYOUT:
        if ("layout/integral_mall_search_layout_0".equals(tag)) {
          return new IntegralMallSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for integral_mall_search_layout is invalid. Received: " + tag);
      // These two layouts differ only by an underscore in their names. Each tag string must stay
      // in the case of its own constant. If the two were swapped, a correctly tagged view would
      // fail the check and throw.
      case  LAYOUT_INTEGRALMALLADIMAGES:
        if ("layout/integralmall_ad_images_0".equals(tag)) {
          return new IntegralmallAdImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for integralmall_ad_images is invalid. Received: " + tag);
      case  LAYOUT_ITEMADCHANNELSQUARELAYOUT:
        if ("layout/item_ad_channel_square_layout_0".equals(tag)) {
          return new ItemAdChannelSquareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_channel_square_layout is invalid. Received: " + tag);
      case  LAYOUT_ITEMADAPTERFOOTERVIEW:
        if ("layout/item_adapter_footerview_0".equals(tag)) {
          return new ItemAdapterFooterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_footerview is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX0:
        if ("layout/item_good_details_index0_0".equals(tag)) {
          return new ItemGoodDetailsIndex0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index0 is invalid. Received: " + tag);
      // Each case tests exact string equality, not a prefix. A tag for index1_top can never
      // satisfy the index10 check, or the reverse, even though the names share a start.
      case  LAYOUT_ITEMGOODDETAILSINDEX10GOODSCONTENTPICTURE:
        if ("layout/item_good_details_index10_goods_content_picture_0".equals(tag)) {
          return new ItemGoodDetailsIndex10GoodsContentPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index10_goods_content_picture is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX11AFTERSALE:
        if ("layout/item_good_details_index11_after_sale_0".equals(tag)) {
          return new ItemGoodDetailsIndex11AfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index11_after_sale is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX12PRICEDESCRIPTION:
        if ("layout/item_good_details_index12_price_description_0".equals(tag)) {
          return new ItemGoodDetailsIndex12PriceDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index12_price_description is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX13RECOMMEND:
        if ("layout/item_good_details_index13_recommend_0".equals(tag)) {
          return new ItemGoodDetailsIndex13RecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index13_recommend is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX14GOODSDELETED:
        if ("layout/item_good_details_index14_goods_deleted_0".equals(tag)) {
          return new ItemGoodDetailsIndex14GoodsDeletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index14_goods_deleted is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX1TOP:
        if ("layout/item_good_details_index1_top_0".equals(tag)) {
          return new ItemGoodDetailsIndex1TopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index1_top is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX2HOTLIST:
        if ("layout/item_good_details_index2_hotlist_0".equals(tag)) {
          return new ItemGoodDetailsIndex2HotlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index2_hotlist is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX3BASICINFO:
        if ("layout/item_good_details_index3_basic_info_0".equals(tag)) {
          return new ItemGoodDetailsIndex3BasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index3_basic_info is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX4GROUPBUYING:
        if ("layout/item_good_details_index4_group_buying_0".equals(tag)) {
          return new ItemGoodDetailsIndex4GroupBuyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index4_group_buying is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX5COMMENT:
        if ("layout/item_good_details_index5_comment_0".equals(tag)) {
          return new ItemGoodDetailsIndex5CommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index5_comment is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX6ASKTHESELLER:
        if ("layout/item_good_details_index6_ask_the_seller_0".equals(tag)) {
          return new ItemGoodDetailsIndex6AskTheSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index6_ask_the_seller is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX7STOREINFO:
        if ("layout/item_good_details_index7_store_info_0".equals(tag)) {
          return new ItemGoodDetailsIndex7StoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index7_store_info is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX8GOODSPARAMETERS:
        if ("layout/item_good_details_index8_goods_parameters_0".equals(tag)) {
          return new ItemGoodDetailsIndex8GoodsParametersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index8_goods_parameters is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODDETAILSINDEX9SHOPCOUPON:
        if ("layout/item_good_details_index9_shop_coupon_0".equals(tag)) {
          return new ItemGoodDetailsIndex9ShopCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_details_index9_shop_coupon is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODSBANNERINDICATORLAYOUT:
        if ("layout/item_goods_banner_indicator_layout_0".equals(tag)) {
          return new ItemGoodsBannerIndicatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_banner_indicator_layout is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODSGROUPBUYINGLAYOUT:
        if ("layout/item_goods_group_buying_layout_0".equals(tag)) {
          return new ItemGoodsGroupBuyingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_group_buying_layout is invalid. Received: " + tag);
      case  LAYOUT_ITEMGOODSGROUPSHARELAYOUT:
        if ("layout/item_goods_group_share_layout_0".equals(tag)) {
          return new ItemGoodsGroupShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_group_share_layout is invalid. Received: " + tag);
      case  LAYOUT_ITEMRECOMMENDGOODSINDUSTRYCHAINLAYOUT:
        if ("layout/item_recommend_goods_industry_chain_layout_0".equals(tag)) {
          return new ItemRecommendGoodsIndustryChainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_goods_industry_chain_layout is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVCATEPRODUCTLEVELPARENT:
        if ("layout/item_rv_cate_product_level_parent_0".equals(tag)) {
          return new ItemRvCateProductLevelParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_cate_product_level_parent is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVCATEPRODUCTPARENT:
        if ("layout/item_rv_cate_product_parent_0".equals(tag)) {
          return new ItemRvCateProductParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_cate_product_parent is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVCATETHREELEVELPARENT:
        if ("layout/item_rv_cate_three_level_parent_0".equals(tag)) {
          return new ItemRvCateThreeLevelParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_cate_three_level_parent is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVCATETHREELEVELSECOND:
        if ("layout/item_rv_cate_three_level_second_0".equals(tag)) {
          return new ItemRvCateThreeLevelSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_cate_three_level_second is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVINDUSTRYCHAINRECOMMENDCATLAYOUT:
        if ("layout/item_rv_industry_chain_recommend_cat_layout_0".equals(tag)) {
          return new ItemRvIndustryChainRecommendCatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_industry_chain_recommend_cat_layout is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVNEWSCATELAYOUT:
        if ("layout/item_rv_news_cate_layout_0".equals(tag)) {
          return new ItemRvNewsCateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_news_cate_layout is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVREFUNDTYPE:
        if ("layout/item_rv_refund_type_0".equals(tag)) {
          return new ItemRvRefundTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_refund_type is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSCRIBEALLLOGARTICLE:
        if ("layout/item_subscribe_all_log_article_0".equals(tag)) {
          return new ItemSubscribeAllLogArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_all_log_article is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSCRIBEALLLOGSTIME:
        if ("layout/item_subscribe_all_logs_time_0".equals(tag)) {
          return new ItemSubscribeAllLogsTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_all_logs_time is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSCRIBEARTICLESTYLE:
        if ("layout/item_subscribe_article_style_0".equals(tag)) {
          return new ItemSubscribeArticleStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_article_style is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSCRIBELOGSEARCHRESULT:
        if ("layout/item_subscribe_log_search_result_0".equals(tag)) {
          return new ItemSubscribeLogSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_log_search_result is invalid. Received: " + tag);
      case  LAYOUT_ITEMTVTAB:
        if ("layout/item_tv_tab_0".equals(tag)) {
          return new ItemTvTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_tab is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTAUCTIONPAYMENTINFORMATION:
        if ("layout/layout_auction_payment_information_0".equals(tag)) {
          return new LayoutAuctionPaymentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auction_payment_information is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTDEFAULTHEADER:
        if ("layout/layout_default_header_0".equals(tag)) {
          return new LayoutDefaultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_default_header is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTINQUIRYCHECKSTATUS:
        if ("layout/layout_inquiry_check_status_0".equals(tag)) {
          return new LayoutInquiryCheckStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inquiry_check_status is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTINQUIRYNORICE:
        if ("layout/layout_inquiry_norice_0".equals(tag)) {
          return new LayoutInquiryNoriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inquiry_norice is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTMALLRECOMMENDATION:
        if ("layout/layout_mall_recommendation_0".equals(tag)) {
          return new LayoutMallRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_recommendation is invalid. Received: " + tag);
      // Last case, id 400, the upper end of the range declared above. Every case from 351 up to
      // here follows the same pattern: return on an exact tag match, otherwise throw.
      case  LAYOUT_LAYOUTPAYMENTINFORMATION:
        if ("layout/layout_payment_information_0".equals(tag)) {
          return new LayoutPaymentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_information is invalid. Received: " + tag);
    }
    // Reached only when internalId is outside 351..400. Every matched id either returns a binding
    // or throws, so null here means only that the id matched no case. It never means a known
    // layout failed to bind.
    return null;
  }

}
