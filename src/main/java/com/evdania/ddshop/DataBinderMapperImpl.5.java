package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ActivityMEquipmentPublishBindingImpl;
import com.evdania.ddshop.databinding.ActivityMainBindingImpl;
import com.evdania.ddshop.databinding.ActivityMessageSettingBindingImpl;
import com.evdania.ddshop.databinding.ActivityMoreMoneyBindingImpl;
import com.evdania.ddshop.databinding.ActivityMsgBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyAssetsBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyAttentionBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyBiddingLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyBuyBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyBuyDetailsMyBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyDepositLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyJiCaiBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyOrderBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyQualificationsBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyQuoteBindingImpl;
import com.evdania.ddshop.databinding.ActivityMyRewardBindingImpl;
import com.evdania.ddshop.databinding.ActivityMySupplyBindingImpl;
import com.evdania.ddshop.databinding.ActivityOemBindingImpl;
import com.evdania.ddshop.databinding.ActivityOemPublishBindingImpl;
import com.evdania.ddshop.databinding.ActivityOewSellNewLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderCommentBillLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderDeletedBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderLogisticsLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderNewApplyDeliveryBindingImpl;
import com.evdania.ddshop.databinding.ActivityOrderSearchLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityPdfviewerBindingImpl;
import com.evdania.ddshop.databinding.ActivityPermissionDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityPermissionManagerBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoListBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoLocationBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalInfoSubmitSuccessBindingImpl;
import com.evdania.ddshop.databinding.ActivityPersonalizedRecommendationBindingImpl;
import com.evdania.ddshop.databinding.ActivityPhotoView1BindingImpl;
import com.evdania.ddshop.databinding.ActivityPresellDetaisBindingImpl;
import com.evdania.ddshop.databinding.ActivityPresellListBindingImpl;
import com.evdania.ddshop.databinding.ActivityPrivateSettingBindingImpl;
import com.evdania.ddshop.databinding.ActivityProductsOfInterestBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublicCategoryBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublicCommonBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublishBuyBindingImpl;
import com.evdania.ddshop.databinding.ActivityPublishBuySuccessBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuestionnaireSurveyBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuestionnaireSurveySuccessBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuotationBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuotationBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityQuoteDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityRedPackBindingImpl;
import com.evdania.ddshop.databinding.ActivityRedUseDescBindingImpl;

/**
 * Each case ties one numeric layout id to one expected tag string and one binding class. All three
 * must change together, because a mismatch makes that id either throw or build the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 101..150 after checking the root view's tag.
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case ever falls through into the
    // next. Only an id outside the listed cases reaches the final return. Duplicate case ids would
    // not compile, so each id maps to exactly one layout here.
    switch(internalId) {
        // The same pattern repeats for every id. The tag checked is "layout/" plus the layout name
        // plus "_0", and it must match character for character. Case, spacing and the suffix all
        // count.
        case  101: {
          // The literal is the receiver of equals. A null tag, or a tag that is not a String,
          // therefore compares false instead of raising a NullPointerException. Such a tag ends in
          // the IllegalArgumentException below.
          if ("layout/activity_m_equipment_publish_0".equals(tag)) {
            // A fresh binding object is built on every matching call. Nothing is cached, so two
            // calls for the same view produce two separate bindings over that view.
            return new ActivityMEquipmentPublishBindingImpl(component, view);
          }
          // This is reached when the view carries a tag other than the one expected for this id.
          // One example is a view tagged for a different layout being passed with this id. The
          // message names the expected layout and echoes what was received. String concatenation
          // prints a null tag as "null" rather than failing while the message is built.
          throw new IllegalArgumentException("The tag for activity_m_equipment_publish is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/activity_message_setting_0".equals(tag)) {
            return new ActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/activity_more_money_0".equals(tag)) {
            return new ActivityMoreMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_money is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/activity_msg_0".equals(tag)) {
            return new ActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/activity_my_assets_0".equals(tag)) {
            return new ActivityMyAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_assets is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new ActivityMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/activity_my_bidding_layout_0".equals(tag)) {
            return new ActivityMyBiddingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bidding_layout is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/activity_my_buy_0".equals(tag)) {
            return new ActivityMyBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_buy is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/activity_my_buy_details_my_0".equals(tag)) {
            // "oew" is spelled the same way in the tag string, the error text and the class name.
            // The tag has to equal the view's tag exactly, so changing the spelling in only one of
            // these places makes this case always throw.
            return new ActivityMyBuyDetailsMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_buy_details_my is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/activity_my_deposit_layout_0".equals(tag)) {
            return new ActivityMyDepositLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_deposit_layout is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/activity_my_ji_cai_0".equals(tag)) {
            return new ActivityMyJiCaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_ji_cai is invalid. Received: " + tag);
        }
        // "detais" is kept identical in the tag, the message and the class name. Correcting it in
        // only one place breaks the match for this id.
        case  113: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        // Cases 142 and 143 differ only by the "_success" part of the name. Each tag is compared
        // in full, so a view tagged for one of them is rejected by the other instead of being
        // bound to the wrong class.
        case  114: {
          if ("layout/activity_my_qualifications_0".equals(tag)) {
            // Cases 144 and 145 are another such pair. "layout/activity_questionnaire_survey_0"
            // does not equal "layout/activity_questionnaire_survey_success_0", so only the exact
            // name passes.
            return new ActivityMyQualificationsBindingImpl(component, view);
          }
          // Cases 146 through 148 share the "quot" prefix but are separate layouts, each with its
          // own binding class. The full-string comparison keeps them apart.
          throw new IllegalArgumentException("The tag for activity_my_qualifications is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/activity_my_quote_0".equals(tag)) {
            return new ActivityMyQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_quote is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/activity_my_reward_0".equals(tag)) {
            return new ActivityMyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_reward is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/activity_my_supply_0".equals(tag)) {
            return new ActivityMySupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_supply is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/activity_oem_0".equals(tag)) {
            return new ActivityOemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oem is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/activity_oem_publish_0".equals(tag)) {
            return new ActivityOemPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oem_publish is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/activity_oew_sell_new_layout_0".equals(tag)) {
            return new ActivityOewSellNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oew_sell_new_layout is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/activity_order_comment_bill_layout_0".equals(tag)) {
            return new ActivityOrderCommentBillLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_comment_bill_layout is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/activity_order_deleted_0".equals(tag)) {
            return new ActivityOrderDeletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_deleted is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/activity_order_detail_layout_0".equals(tag)) {
            return new ActivityOrderDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_layout is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/activity_order_logistics_layout_0".equals(tag)) {
            return new ActivityOrderLogisticsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_logistics_layout is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/activity_order_new_apply_delivery_0".equals(tag)) {
            return new ActivityOrderNewApplyDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_new_apply_delivery is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/activity_order_search_layout_0".equals(tag)) {
            return new ActivityOrderSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search_layout is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/activity_pdfviewer_0".equals(tag)) {
            return new ActivityPdfviewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfviewer is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/activity_permission_details_0".equals(tag)) {
            return new ActivityPermissionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_details is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/activity_permission_manager_0".equals(tag)) {
            return new ActivityPermissionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/activity_personal_info_details_0".equals(tag)) {
            return new ActivityPersonalInfoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_details is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/activity_personal_info_list_0".equals(tag)) {
            return new ActivityPersonalInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_list is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/activity_personal_info_location_0".equals(tag)) {
            return new ActivityPersonalInfoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_location is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/activity_personal_info_submit_success_0".equals(tag)) {
            return new ActivityPersonalInfoSubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_submit_success is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/activity_personalized_recommendation_0".equals(tag)) {
            return new ActivityPersonalizedRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalized_recommendation is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/activity_photo_view1_0".equals(tag)) {
            return new ActivityPhotoView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view1 is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/activity_presell_detais_0".equals(tag)) {
            return new ActivityPresellDetaisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presell_detais is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/activity_presell_list_0".equals(tag)) {
            return new ActivityPresellListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presell_list is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/activity_private_setting_0".equals(tag)) {
            return new ActivityPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/activity_products_of_interest_0".equals(tag)) {
            return new ActivityProductsOfInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_products_of_interest is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/activity_public_category_0".equals(tag)) {
            return new ActivityPublicCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_category is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/activity_public_common_0".equals(tag)) {
            return new ActivityPublicCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_common is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/activity_publish_buy_0".equals(tag)) {
            return new ActivityPublishBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_buy is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/activity_publish_buy_success_0".equals(tag)) {
            return new ActivityPublishBuySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_buy_success is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/activity_questionnaire_survey_0".equals(tag)) {
            return new ActivityQuestionnaireSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_survey is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/activity_questionnaire_survey_success_0".equals(tag)) {
            return new ActivityQuestionnaireSurveySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_survey_success is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/activity_quotation_0".equals(tag)) {
            return new ActivityQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotation is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/activity_quotation_buy_now_layout_0".equals(tag)) {
            return new ActivityQuotationBuyNowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotation_buy_now_layout is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/activity_quote_details_0".equals(tag)) {
            return new ActivityQuoteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quote_details is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/activity_red_pack_0".equals(tag)) {
            return new ActivityRedPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_pack is invalid. Received: " + tag);
        }
        // This is the last id handled in this method. An id above 150 gets null back from here
        // unless a case for it is added to this switch.
        case  150: {
          if ("layout/activity_red_use_desc_0".equals(tag)) {
            return new ActivityRedUseDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_use_desc is invalid. Received: " + tag);
        }
    }
    // Null means the id is not one of the cases above. A caller can tell this apart from a known
    // id with a wrong tag, which always throws instead of returning. No binding is created on this
    // path.
    return null;
  }

}
