package com.evdania.ddshop;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.RvAddressBindingImpl;
import com.evdania.ddshop.databinding.RvAddressLocationBindingImpl;
import com.evdania.ddshop.databinding.RvAttentionGoodsBindingImpl;
import com.evdania.ddshop.databinding.RvAttentionGoodsDueBindingImpl;
import com.evdania.ddshop.databinding.RvAttentionStoreBindingImpl;
import com.evdania.ddshop.databinding.RvAuctionRulesBindingImpl;
import com.evdania.ddshop.databinding.RvBottomSelectedLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvBottomTihuoAddressLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvCategoryClassChildrenBindingImpl;
import com.evdania.ddshop.databinding.RvChangeAddressBindingImpl;
import com.evdania.ddshop.databinding.RvGoodsCommentsItemBindingImpl;
import com.evdania.ddshop.databinding.RvHotSaleGoodsRecommendLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvIndustryChainRecommendLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvItemApplyDeliveryGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleExpertsDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleMeetingDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleShowDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemArticleShowItemDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemDnewsBindingImpl;
import com.evdania.ddshop.databinding.RvItemEquipmentBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexCollegeExpertDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexVideoDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexZixunArticleBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndexeMeetingDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndustryShowDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndutryShowDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemIndytryShowItemDataBindingImpl;
import com.evdania.ddshop.databinding.RvItemInquiryGoodsParamsBindingImpl;
import com.evdania.ddshop.databinding.RvItemIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.RvItemMessageSettingBindingImpl;
import com.evdania.ddshop.databinding.RvItemMyInquiryBuyEditBindingImpl;
import com.evdania.ddshop.databinding.RvItemMyQuoteBindingImpl;
import com.evdania.ddshop.databinding.RvItemOrderApplyDeliveryDriversBindingImpl;
import com.evdania.ddshop.databinding.RvItemOrderImageBindingImpl;
import com.evdania.ddshop.databinding.RvItemOrderImageListBindingImpl;
import com.evdania.ddshop.databinding.RvItemPayOrderDetailsBindingImpl;
import com.evdania.ddshop.databinding.RvItemPersonalInfoDetailsBindingImpl;
import com.evdania.ddshop.databinding.RvItemPersonalInfoIpAddressBindingImpl;
import com.evdania.ddshop.databinding.RvItemPersonalInfoListBindingImpl;
import com.evdania.ddshop.databinding.RvItemQuoteDetailsGoodsBindingImpl;
import com.evdania.ddshop.databinding.RvItemResMeetingsBindingImpl;
import com.evdania.ddshop.databinding.RvItemShareBindingImpl;
import com.evdania.ddshop.databinding.RvItemStoreVipRuleBindingImpl;
import com.evdania.ddshop.databinding.RvItemSubmitQuoteGoodsBindingImpl;
import com.evdania.ddshop.databinding.RvItemTransportInfoBindingImpl;
import com.evdania.ddshop.databinding.RvItemZixunAppIndexBindingImpl;
import com.evdania.ddshop.databinding.RvItemZixunChartBindingImpl;
import com.evdania.ddshop.databinding.RvLimitAddressBindingImpl;
import com.evdania.ddshop.databinding.RvMessageChatListBindingImpl;
import com.evdania.ddshop.databinding.RvMessageListBindingImpl;
import java.util.HashMap;

/**
 * Mapper class that handles binding inflation call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a small localized id used by the switch below.
     * SparseIntArray.get returns 0 for a missing key, so 0 must never be used as a localized id.
     * 535 is only the starting capacity; the array grows if more entries are put.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(535);

    // Creates the binding for the localized layout ids 451 to 500, checking the view's tag first.
    public final ViewDataBinding createBindingForRvLayouts(DataBindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
        // Only localized ids 451 to 500 have a case here. Any other id, including 0 for an
        // unmapped layout, falls out of the switch and returns null rather than throwing.
        switch(localizedLayoutId) {
            case  451: {
                // The constant is on the left so a null tag gives false instead of a
                // NullPointerException. The match is exact and case-sensitive, so a view whose tag
                // differs by even one character is rejected.
                if ("layout/rv_address_0".equals(tag)) {
                    return new RvAddressBindingImpl(mComponent, view);
                }
                // A null tag also ends up here, and the message then reads "Received: null". Each
                // case throws instead of returning null, so a wrong tag cannot be mistaken for an
                // id outside this range.
                throw new IllegalArgumentException("The tag for rv_address is invalid. Received: " + tag);
            }
            case  452: {
                if ("layout/rv_address_location_0".equals(tag)) {
                    return new RvAddressLocationBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_address_location is invalid. Received: " + tag);
            }
            case  453: {
                if ("layout/rv_attention_goods_0".equals(tag)) {
                    return new RvAttentionGoodsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_attention_goods is invalid. Received: " + tag);
            }
            case  454: {
                if ("layout/rv_attention_goods_due_0".equals(tag)) {
                    return new RvAttentionGoodsDueBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_attention_goods_due is invalid. Received: " + tag);
            }
            case  455: {
                if ("layout/rv_attention_store_0".equals(tag)) {
                    return new RvAttentionStoreBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_attention_store is invalid. Received: " + tag);
            }
            case  456: {
                if ("layout/rv_auction_rules_0".equals(tag)) {
                    return new RvAuctionRulesBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_auction_rules is invalid. Received: " + tag);
            }
            case  457: {
                if ("layout/rv_bottom_selected_layout_0".equals(tag)) {
                    return new RvBottomSelectedLayoutBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_bottom_selected_layout is invalid. Received: " + tag);
            }
            case  458: {
                if ("layout/rv_bottom_tihuo_address_layout_0".equals(tag)) {
                    return new RvBottomTihuoAddressLayoutBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_bottom_tihuo_address_layout is invalid. Received: " + tag);
            }
            case  459: {
                if ("layout/rv_category_class_children_0".equals(tag)) {
                    return new RvCategoryClassChildrenBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_category_class_children is invalid. Received: " + tag);
            }
            case  460: {
                if ("layout/rv_change_address_0".equals(tag)) {
                    return new RvChangeAddressBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_change_address is invalid. Received: " + tag);
            }
            case  461: {
                if ("layout/rv_goods_comments_item_0".equals(tag)) {
                    return new RvGoodsCommentsItemBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_goods_comments_item is invalid. Received: " + tag);
            }
            case  462: {
                if ("layout/rv_hot_sale_goods_recommend_layout_0".equals(tag)) {
                    return new RvHotSaleGoodsRecommendLayoutBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_hot_sale_goods_recommend_layout is invalid. Received: " + tag);
            }
            case  463: {
                if ("layout/rv_industry_chain_recommend_layout_0".equals(tag)) {
                    return new RvIndustryChainRecommendLayoutBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_industry_chain_recommend_layout is invalid. Received: " + tag);
            }
            case  464: {
                if ("layout/rv_item_apply_delivery_goods_layout_0".equals(tag)) {
                    return new RvItemApplyDeliveryGoodsLayoutBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_apply_delivery_goods_layout is invalid. Received: " + tag);
            }
            case  465: {
                if ("layout/rv_item_article_experts_data_0".equals(tag)) {
                    return new RvItemArticleExpertsDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_article_experts_data is invalid. Received: " + tag);
            }
            case  466: {
                if ("layout/rv_item_article_meeting_data_0".equals(tag)) {
                    return new RvItemArticleMeetingDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_article_meeting_data is invalid. Received: " + tag);
            }
            case  467: {
                if ("layout/rv_item_article_show_data_0".equals(tag)) {
                    return new RvItemArticleShowDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_article_show_data is invalid. Received: " + tag);
            }
            case  468: {
                if ("layout/rv_item_article_show_item_data_0".equals(tag)) {
                    return new RvItemArticleShowItemDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_article_show_item_data is invalid. Received: " + tag);
            }
            case  469: {
                if ("layout/rv_item_dnews_0".equals(tag)) {
                    return new RvItemDnewsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_dnews is invalid. Received: " + tag);
            }
            case  470: {
                if ("layout/rv_item_equipment_0".equals(tag)) {
                    return new RvItemEquipmentBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_equipment is invalid. Received: " + tag);
            }
            case  471: {
                if ("layout/rv_item_index_college_expert_data_0".equals(tag)) {
                    return new RvItemIndexCollegeExpertDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_index_college_expert_data is invalid. Received: " + tag);
            }
            case  472: {
                if ("layout/rv_item_index_video_data_0".equals(tag)) {
                    return new RvItemIndexVideoDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_index_video_data is invalid. Received: " + tag);
            }
            case  473: {
                if ("layout/rv_item_index_zixun_article_0".equals(tag)) {
                    return new RvItemIndexZixunArticleBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_index_zixun_article is invalid. Received: " + tag);
            }
            case  474: {
                if ("layout/rv_item_indexe_meeting_data_0".equals(tag)) {
                    return new RvItemIndexeMeetingDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_indexe_meeting_data is invalid. Received: " + tag);
            }
            // Cases 475 and 476 have near-identical names but are separate layouts with their own
            // binding classes and tags. Keep each tag paired with its own class when editing
            // either one.
            case  475: {
                if ("layout/rv_item_industry_show_data_0".equals(tag)) {
                    return new RvItemIndustryShowDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_industry_show_data is invalid. Received: " + tag);
            }
            case  476: {
                if ("layout/rv_item_indutry_show_data_0".equals(tag)) {
                    return new RvItemIndutryShowDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_indutry_show_data is invalid. Received: " + tag);
            }
            // Case 477 is a third spelling again, with its own tag and class.
            case  477: {
                if ("layout/rv_item_indytry_show_item_data_0".equals(tag)) {
                    return new RvItemIndytryShowItemDataBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_indytry_show_item_data is invalid. Received: " + tag);
            }
            case  478: {
                if ("layout/rv_item_inquiry_goods_params_0".equals(tag)) {
                    return new RvItemInquiryGoodsParamsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_inquiry_goods_params is invalid. Received: " + tag);
            }
            case  479: {
                if ("layout/rv_item_intention_order_0".equals(tag)) {
                    return new RvItemIntentionOrderBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_intention_order is invalid. Received: " + tag);
            }
            case  480: {
                if ("layout/rv_item_message_setting_0".equals(tag)) {
                    return new RvItemMessageSettingBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_message_setting is invalid. Received: " + tag);
            }
            case  481: {
                if ("layout/rv_item_my_inquiry_buy_edit_0".equals(tag)) {
                    return new RvItemMyInquiryBuyEditBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_my_inquiry_buy_edit is invalid. Received: " + tag);
            }
            case  482: {
                if ("layout/rv_item_my_quote_0".equals(tag)) {
                    return new RvItemMyQuoteBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_my_quote is invalid. Received: " + tag);
            }
            case  483: {
                if ("layout/rv_item_order_apply_delivery_drivers_0".equals(tag)) {
                    return new RvItemOrderApplyDeliveryDriversBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_order_apply_delivery_drivers is invalid. Received: " + tag);
            }
            case  484: {
                if ("layout/rv_item_order_image_0".equals(tag)) {
                    return new RvItemOrderImageBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_order_image is invalid. Received: " + tag);
            }
            case  485: {
                if ("layout/rv_item_order_image_list_0".equals(tag)) {
                    return new RvItemOrderImageListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_order_image_list is invalid. Received: " + tag);
            }
            case  486: {
                if ("layout/rv_item_pay_order_details_0".equals(tag)) {
                    return new RvItemPayOrderDetailsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_pay_order_details is invalid. Received: " + tag);
            }
            case  487: {
                if ("layout/rv_item_personal_info_details_0".equals(tag)) {
                    return new RvItemPersonalInfoDetailsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_personal_info_details is invalid. Received: " + tag);
            }
            case  488: {
                if ("layout/rv_item_personal_info_ip_address_0".equals(tag)) {
                    return new RvItemPersonalInfoIpAddressBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_personal_info_ip_address is invalid. Received: " + tag);
            }
            case  489: {
                if ("layout/rv_item_personal_info_list_0".equals(tag)) {
                    return new RvItemPersonalInfoListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_personal_info_list is invalid. Received: " + tag);
            }
            case  490: {
                if ("layout/rv_item_quote_details_goods_0".equals(tag)) {
                    return new RvItemQuoteDetailsGoodsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_quote_details_goods is invalid. Received: " + tag);
            }
            case  491: {
                if ("layout/rv_item_res_meetings_0".equals(tag)) {
                    return new RvItemResMeetingsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_res_meetings is invalid. Received: " + tag);
            }
            case  492: {
                if ("layout/rv_item_share_0".equals(tag)) {
                    return new RvItemShareBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_share is invalid. Received: " + tag);
            }
            case  493: {
                if ("layout/rv_item_store_vip_rule_0".equals(tag)) {
                    return new RvItemStoreVipRuleBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_store_vip_rule is invalid. Received: " + tag);
            }
            case  494: {
                if ("layout/rv_item_submit_quote_goods_0".equals(tag)) {
                    return new RvItemSubmitQuoteGoodsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_submit_quote_goods is invalid. Received: " + tag);
            }
            case  495: {
                if ("layout/rv_item_transport_info_0".equals(tag)) {
                    return new RvItemTransportInfoBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_transport_info is invalid. Received: " + tag);
            }
            case  496: {
                if ("layout/rv_item_zixun_app_index_0".equals(tag)) {
                    return new RvItemZixunAppIndexBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_zixun_app_index is invalid. Received: " + tag);
            }
            case  497: {
                if ("layout/rv_item_zixun_chart_0".equals(tag)) {
                    return new RvItemZixunChartBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_item_zixun_chart is invalid. Received: " + tag);
            }
            case  498: {
                if ("layout/rv_limit_address_0".equals(tag)) {
                    return new RvLimitAddressBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_limit_address is invalid. Received: " + tag);
            }
            case  499: {
                if ("layout/rv_message_chat_list_0".equals(tag)) {
                    return new RvMessageChatListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_message_chat_list is invalid. Received: " + tag);
            }
            // This is the highest id handled here. A new layout given id 501 or above needs its
            // own case, or it silently returns null at the end of the switch.
            case  500: {
                if ("layout/rv_message_list_0".equals(tag)) {
                    return new RvMessageListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for rv_message_list is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
        // Empty input returns null before any lookup. Because of this, views[0] below always
        // exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // An unregistered layoutId yields 0 here, and no tag check is made for it.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only registered layouts must carry a tag. Unregistered ones skip straight to the final
        // return.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. Tags on any other views in the array are not
            // looked at here.
            final Object tag = views[0].getTag();
            // This is a plain RuntimeException, unlike the IllegalArgumentException thrown for a
            // tag that is present but does not match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The class is abstract and only has static members, so it is never instantiated. Its table is
     * filled the first time the class is used, not when the outer class loads.
     */
    public abstract static class InnerLayoutIdLookup {
        /**
         * The map is raw, so key and value types are not checked at compile time. With a requested
         * capacity of 535, HashMap rounds the table up to 1024 buckets, so it holds 768 entries
         * (1024 × 0.75) before it resizes.
         */
        public static final HashMap sKeys = new HashMap<>(535);

        static {
            // The JVM runs this block once, on first use of the class. Other threads touching the
            // class wait until it finishes, so readers never see a partly filled map. The first
            // batch is always added before the second.
            populateLayoutKeysFirst();
            // If both batches put the same key, this second call's value replaces the first,
            // because HashMap.put overwrites.
            populateLayoutKeysSecond();
        }
    }
}
