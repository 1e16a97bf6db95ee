package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ActivityDownLoadPersonalInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityDuoSupermarkBindingImpl;
import com.evdania.ddshop.databinding.ActivityEditDeliveryTrainBindingImpl;
import com.evdania.ddshop.databinding.ActivityEditNewTransportInfoBindingImpl;
import com.evdania.ddshop.databinding.ActivityEditSupplyBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationPaymentBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdBindingImpl;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdSearchBindingImpl;
import com.evdania.ddshop.databinding.ActivityExchangeBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityExchangeCenterBindingImpl;
import com.evdania.ddshop.databinding.ActivityExchangeGoodsBindingImpl;
import com.evdania.ddshop.databinding.ActivityFillInTheNumberBindingImpl;
import com.evdania.ddshop.databinding.ActivityFindPwdBindingImpl;
import com.evdania.ddshop.databinding.ActivityForgetPwdBindingImpl;
import com.evdania.ddshop.databinding.ActivityForgetPwdStep2BindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodJicaiDetaisBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsBuyConsultLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsCommentsBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsConsultExpertLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsOrderDownSuccessLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsProbationLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsSpellGroupDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGoodsSpellGroupLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityGroupListLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityImageFeedBackBindingImpl;
import com.evdania.ddshop.databinding.ActivityIndustryOfInterestBindingImpl;
import com.evdania.ddshop.databinding.ActivityInquiryBindingImpl;
import com.evdania.ddshop.databinding.ActivityInquiryPublishPriceBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralMyExchangeLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralPaltformLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralShopDetailLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralSubmitOrderLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralmallGlanceOverBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralmallLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntegralmallShareBindingImpl;
import com.evdania.ddshop.databinding.ActivityIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.ActivityJiCaiListBindingImpl;
import com.evdania.ddshop.databinding.ActivityJiCaiOrderDetailsBindingImpl;
import com.evdania.ddshop.databinding.ActivityJicaiBuyNowLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityJicaiOrderDownSuccessLayoutBindingImpl;
import com.evdania.ddshop.databinding.ActivityLauncherBindingImpl;
import com.evdania.ddshop.databinding.ActivityLiveNoticeBindingImpl;
import com.evdania.ddshop.databinding.ActivityLiveSquareBindingImpl;
import com.evdania.ddshop.databinding.ActivityLoginCodeBindingImpl;
import com.evdania.ddshop.databinding.ActivityLogisticsBindingImpl;
import com.evdania.ddshop.databinding.ActivityMEquipmentBindingImpl;

// Creates the view binding for layouts whose IDs fall in the range 51 to 100,
// matching each layout ID against its expected tag and returning the matching binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These IDs run from 51 to 100 with no gaps, and each must be unique. Two constants with the
   * same value would make the switch below fail to compile. A value outside this range is not
   * looked up here at all, so getDataBinder returns null for it.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADPERSONALINFO = 51;

  private static final int LAYOUT_ACTIVITYDUOSUPERMARK = 52;

  private static final int LAYOUT_ACTIVITYEDITDELIVERYTRAIN = 53;

  private static final int LAYOUT_ACTIVITYEDITNEWTRANSPORTINFO = 54;

  private static final int LAYOUT_ACTIVITYEDITSUPPLY = 55;

  private static final int LAYOUT_ACTIVITYENTERPRISECERTIFICATION = 56;

  private static final int LAYOUT_ACTIVITYENTERPRISECERTIFICATIONPAYMENT = 57;

  private static final int LAYOUT_ACTIVITYENTERPRISEID = 58;

  private static final int LAYOUT_ACTIVITYENTERPRISEIDSEARCH = 59;

  private static final int LAYOUT_ACTIVITYEXCHANGEBUYNOWLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYEXCHANGECENTER = 61;

  private static final int LAYOUT_ACTIVITYEXCHANGEGOODS = 62;

  private static final int LAYOUT_ACTIVITYFILLINTHENUMBER = 63;

  private static final int LAYOUT_ACTIVITYFINDPWD = 64;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 65;

  private static final int LAYOUT_ACTIVITYFORGETPWDSTEP2 = 66;

  private static final int LAYOUT_ACTIVITYGOODDETAISTHIRD = 67;

  private static final int LAYOUT_ACTIVITYGOODJICAIDETAIS = 68;

  private static final int LAYOUT_ACTIVITYGOODSBUYCONSULTLAYOUT = 69;

  private static final int LAYOUT_ACTIVITYGOODSBUYNOWLAYOUT = 70;

  private static final int LAYOUT_ACTIVITYGOODSCOMMENTS = 71;

  private static final int LAYOUT_ACTIVITYGOODSCONSULTEXPERTLAYOUT = 72;

  private static final int LAYOUT_ACTIVITYGOODSORDERDOWNSUCCESSLAYOUT = 73;

  private static final int LAYOUT_ACTIVITYGOODSPROBATIONLAYOUT = 74;

  private static final int LAYOUT_ACTIVITYGOODSSPELLGROUPDETAILLAYOUT = 75;

  private static final int LAYOUT_ACTIVITYGOODSSPELLGROUPLAYOUT = 76;

  private static final int LAYOUT_ACTIVITYGROUPLISTLAYOUT = 77;

  private static final int LAYOUT_ACTIVITYIMAGEFEEDBACK = 78;

  private static final int LAYOUT_ACTIVITYINDUSTRYOFINTEREST = 79;

  private static final int LAYOUT_ACTIVITYINQUIRY = 80;

  private static final int LAYOUT_ACTIVITYINQUIRYPUBLISHPRICE = 81;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILLAYOUT = 82;

  private static final int LAYOUT_ACTIVITYINTEGRALMYEXCHANGELAYOUT = 83;

  private static final int LAYOUT_ACTIVITYINTEGRALPALTFORMLAYOUT = 84;

  private static final int LAYOUT_ACTIVITYINTEGRALSHOPDETAILLAYOUT = 85;

  private static final int LAYOUT_ACTIVITYINTEGRALSUBMITORDERLAYOUT = 86;

  private static final int LAYOUT_ACTIVITYINTEGRALMALLGLANCEOVER = 87;

  private static final int LAYOUT_ACTIVITYINTEGRALMALLLAYOUT = 88;

  private static final int LAYOUT_ACTIVITYINTEGRALMALLSHARE = 89;

  private static final int LAYOUT_ACTIVITYINTENTIONORDER = 90;

  private static final int LAYOUT_ACTIVITYJICAILIST = 91;

  private static final int LAYOUT_ACTIVITYJICAIORDERDETAILS = 92;

  private static final int LAYOUT_ACTIVITYJICAIBUYNOWLAYOUT = 93;

  private static final int LAYOUT_ACTIVITYJICAIORDERDOWNSUCCESSLAYOUT = 94;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 95;

  private static final int LAYOUT_ACTIVITYLIVENOTICE = 96;

  private static final int LAYOUT_ACTIVITYLIVESQUARE = 97;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 98;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 99;

  private static final int LAYOUT_ACTIVITYMEQUIPMENT = 100;

  /**
   * Builds the binding class for one layout. The layoutId chooses the case, and the tag must equal
   * the one literal string listed for that ID. The binding is created only when both match. For
   * example, layoutId 58 with tag "layout/activity_enterprise_id_0" returns an
   * ActivityEnterpriseIdBindingImpl. Layout 58 with "layout/activity_enterprise_id_search_0"
   * throws instead, even though that tag matches case 59. A known ID with the wrong tag always
   * throws, and an unknown ID always returns null.
   */
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next. An
    // ID with no case leaves the switch and reaches the final return.
    switch(layoutId) {
        case LAYOUT_ACTIVITYDOWNLOADPERSONALINFO: {
          // The string literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A null tag therefore reaches the throw below, like any other
          // mismatch. A tag that is not a String also fails, because String.equals is false for
          // every non-String argument.
          if ("layout/activity_down_load_personal_info_0".equals(tag)) {
            return new ActivityDownLoadPersonalInfoBindingImpl(component, view);
          }
          // The message names the layout and joins in the tag it received, so a null tag shows up
          // as "null". A mismatch is reported at once, and no binding is built for the view.
          throw new IllegalArgumentException("The tag for activity_down_load_personal_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDUOSUPERMARK: {
          if ("layout/activity_duo_supermark_0".equals(tag)) {
            return new ActivityDuoSupermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duo_supermark is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITDELIVERYTRAIN: {
          if ("layout/activity_edit_delivery_train_0".equals(tag)) {
            return new ActivityEditDeliveryTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_delivery_train is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITNEWTRANSPORTINFO: {
          if ("layout/activity_edit_new_transport_info_0".equals(tag)) {
            return new ActivityEditNewTransportInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_new_transport_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITSUPPLY: {
          if ("layout/activity_edit_supply_0".equals(tag)) {
            return new ActivityEditSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_supply is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYENTERPRISECERTIFICATION: {
          if ("layout/activity_enterprise_certification_0".equals(tag)) {
            return new ActivityEnterpriseCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_certification is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYENTERPRISECERTIFICATIONPAYMENT: {
          if ("layout/activity_enterprise_certification_payment_0".equals(tag)) {
            return new ActivityEnterpriseCertificationPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_certification_payment is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYENTERPRISEID: {
          if ("layout/activity_enterprise_id_0".equals(tag)) {
            return new ActivityEnterpriseIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_id is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYENTERPRISEIDSEARCH: {
          if ("layout/activity_enterprise_id_search_0".equals(tag)) {
            return new ActivityEnterpriseIdSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_id_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXCHANGEBUYNOWLAYOUT: {
          if ("layout/activity_exchange_buy_now_layout_0".equals(tag)) {
            return new ActivityExchangeBuyNowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_buy_now_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXCHANGECENTER: {
          if ("layout/activity_exchange_center_0".equals(tag)) {
            return new ActivityExchangeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_center is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXCHANGEGOODS: {
          if ("layout/activity_exchange_goods_0".equals(tag)) {
            return new ActivityExchangeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_goods is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFILLINTHENUMBER: {
          if ("layout/activity_fill_in_the_number_0".equals(tag)) {
            return new ActivityFillInTheNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_in_the_number is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        // This tag contains "step2", so it is distinct from the forget_pwd tag in case 65. A tag
        // meant for either layout fails the other's check.
        case LAYOUT_ACTIVITYFORGETPWDSTEP2: {
          if ("layout/activity_forget_pwd_step2_0".equals(tag)) {
            return new ActivityForgetPwdStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd_step2 is invalid. Received: " + tag);
        }
        // The tag spells "detais" exactly as written here. Correcting the spelling in this string
        // alone would make every call for layout 67 throw.
        case LAYOUT_ACTIVITYGOODDETAISTHIRD: {
          if ("layout/activity_good_detais_third_0".equals(tag)) {
            return new ActivityGoodDetaisThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_detais_third is invalid. Received: " + tag);
        }
        // The tag spells "detais" and "jicai" exactly as written here. Changing either word in
        // this string alone would make every call for layout 68 throw.
        case LAYOUT_ACTIVITYGOODJICAIDETAIS: {
          if ("layout/activity_good_jicai_detais_0".equals(tag)) {
            return new ActivityGoodJicaiDetaisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_jicai_detais is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGOODSBUYCONSULTLAYOUT: {
          if ("layout/activity_goods_buy_consult_layout_0".equals(tag)) {
            return new ActivityGoodsBuyConsultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_buy_consult_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGOODSBUYNOWLAYOUT: {
          if ("layout/activity_goods_buy_now_layout_0".equals(tag)) {
            return new ActivityGoodsBuyNowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_buy_now_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGOODSCOMMENTS: {
          if ("layout/activity_goods_comments_0".equals(tag)) {
            return new ActivityGoodsCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_comments is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGOODSCONSULTEXPERTLAYOUT: {
          if ("layout/activity_goods_consult_expert_layout_0".equals(tag)) {
            return new ActivityGoodsConsultExpertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_consult_expert_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGOODSORDERDOWNSUCCESSLAYOUT: {
          if ("layout/activity_goods_order_down_success_layout_0".equals(tag)) {
            return new ActivityGoodsOrderDownSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_order_down_success_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGOODSPROBATIONLAYOUT: {
          if ("layout/activity_goods_probation_layout_0".equals(tag)) {
            return new ActivityGoodsProbationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_probation_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGOODSSPELLGROUPDETAILLAYOUT: {
          if ("layout/activity_goods_spell_group_detail_layout_0".equals(tag)) {
            return new ActivityGoodsSpellGroupDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_spell_group_detail_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGOODSSPELLGROUPLAYOUT: {
          if ("layout/activity_goods_spell_group_layout_0".equals(tag)) {
            return new ActivityGoodsSpellGroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_spell_group_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPLISTLAYOUT: {
          if ("layout/activity_group_list_layout_0".equals(tag)) {
            return new ActivityGroupListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_list_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYIMAGEFEEDBACK: {
          if ("layout/activity_image_feed_back_0".equals(tag)) {
            return new ActivityImageFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_feed_back is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINDUSTRYOFINTEREST: {
          if ("layout/activity_industry_of_interest_0".equals(tag)) {
            return new ActivityIndustryOfInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_of_interest is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINQUIRY: {
          if ("layout/activity_inquiry_0".equals(tag)) {
            return new ActivityInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINQUIRYPUBLISHPRICE: {
          if ("layout/activity_inquiry_publish_price_0".equals(tag)) {
            return new ActivityInquiryPublishPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_publish_price is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINTEGRALDETAILLAYOUT: {
          if ("layout/activity_integral_detail_layout_0".equals(tag)) {
            return new ActivityIntegralDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_detail_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINTEGRALMYEXCHANGELAYOUT: {
          if ("layout/activity_integral_my_exchange_layout_0".equals(tag)) {
            return new ActivityIntegralMyExchangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_my_exchange_layout is invalid. Received: " + tag);
        }
        // "paltform" must match the tag exactly as written here. Changing it only in this string
        // would make layout 84 always throw.
        case LAYOUT_ACTIVITYINTEGRALPALTFORMLAYOUT: {
          if ("layout/activity_integral_paltform_layout_0".equals(tag)) {
            return new ActivityIntegralPaltformLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_paltform_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINTEGRALSHOPDETAILLAYOUT: {
          if ("layout/activity_integral_shop_detail_layout_0".equals(tag)) {
            return new ActivityIntegralShopDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_shop_detail_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINTEGRALSUBMITORDERLAYOUT: {
          if ("layout/activity_integral_submit_order_layout_0".equals(tag)) {
            return new ActivityIntegralSubmitOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_submit_order_layout is invalid. Received: " + tag);
        }
        // The three integralmall cases (87 to 89) are separate from the integral_* cases (82 to
        // 86). Their tags differ by the missing underscore, so
        // "layout/activity_integral_mall_layout_0" would not match case 88.
        case LAYOUT_ACTIVITYINTEGRALMALLGLANCEOVER: {
          if ("layout/activity_integralmall_glance_over_0".equals(tag)) {
            return new ActivityIntegralmallGlanceOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integralmall_glance_over is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINTEGRALMALLLAYOUT: {
          if ("layout/activity_integralmall_layout_0".equals(tag)) {
            return new ActivityIntegralmallLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integralmall_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINTEGRALMALLSHARE: {
          if ("layout/activity_integralmall_share_0".equals(tag)) {
            return new ActivityIntegralmallShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integralmall_share is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINTENTIONORDER: {
          if ("layout/activity_intention_order_0".equals(tag)) {
            return new ActivityIntentionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intention_order is invalid. Received: " + tag);
        }
        // Cases 91 and 92 use "ji_cai" with an underscore. Cases 93 and 94 use "jicai" without
        // one. The comparison is exact, so a tag using the other spelling fails and throws.
        case LAYOUT_ACTIVITYJICAILIST: {
          if ("layout/activity_ji_cai_list_0".equals(tag)) {
            return new ActivityJiCaiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ji_cai_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYJICAIORDERDETAILS: {
          if ("layout/activity_ji_cai_order_details_0".equals(tag)) {
            return new ActivityJiCaiOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ji_cai_order_details is invalid. Received: " + tag);
        }
        // This uses "jicai" with no underscore, unlike the "ji_cai" tags in cases 91 and 92. The
        // two spellings are not interchangeable.
        case LAYOUT_ACTIVITYJICAIBUYNOWLAYOUT: {
          if ("layout/activity_jicai_buy_now_layout_0".equals(tag)) {
            return new ActivityJicaiBuyNowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jicai_buy_now_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYJICAIORDERDOWNSUCCESSLAYOUT: {
          if ("layout/activity_jicai_order_down_success_layout_0".equals(tag)) {
            return new ActivityJicaiOrderDownSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jicai_order_down_success_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVENOTICE: {
          if ("layout/activity_live_notice_0".equals(tag)) {
            return new ActivityLiveNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_notice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVESQUARE: {
          if ("layout/activity_live_square_0".equals(tag)) {
            return new ActivityLiveSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_square is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGISTICS: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        // This is the highest ID in the range. Adding a layout with ID 101 needs both a new
        // constant and a new case. Without the case, that ID returns null and never reaches a tag
        // check.
        case LAYOUT_ACTIVITYMEQUIPMENT: {
          if ("layout/activity_m_equipment_0".equals(tag)) {
            return new ActivityMEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_m_equipment is invalid. Received: " + tag);
        }
    }
    // This is reached only when layoutId matches none of the 50 cases, for example 50, 101 or 0.
    // It returns null without an exception and without checking the tag, so callers must handle a
    // null result separately from the IllegalArgumentException thrown for a bad tag.
    return null;
  }
}
