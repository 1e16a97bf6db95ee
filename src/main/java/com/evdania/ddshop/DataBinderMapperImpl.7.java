package com.evdania.ddshop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.CustomNewMainViewBindingImpl;
import com.evdania.ddshop.databinding.DialogCallPhoneLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogCanUseGoodsBindingImpl;
import com.evdania.ddshop.databinding.DialogCertralizedPurchaseLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogChangeAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogDrawALotteryOrFaffleBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeGoodsBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeGoodsSuccessBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeLogsBindingImpl;
import com.evdania.ddshop.databinding.DialogExchangeTakeDeliveryBindingImpl;
import com.evdania.ddshop.databinding.DialogFillOrderErrorBindingImpl;
import com.evdania.ddshop.databinding.DialogGetGameBindingImpl;
import com.evdania.ddshop.databinding.DialogGoodsAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogGoodsLimitAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogH5TakePicSaveLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogIntentionOrderBindingImpl;
import com.evdania.ddshop.databinding.DialogKefuLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogMessageBindingImpl;
import com.evdania.ddshop.databinding.DialogNewBottomSelectedLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogOkBindingImpl;
import com.evdania.ddshop.databinding.DialogOpenPacket1BindingImpl;
import com.evdania.ddshop.databinding.DialogOrderRefundCertificationBindingImpl;
import com.evdania.ddshop.databinding.DialogPayAutoSucessCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogPayManualSucessCouponBindingImpl;
import com.evdania.ddshop.databinding.DialogPinganSameNameLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogRedPack1BindingImpl;
import com.evdania.ddshop.databinding.DialogRedPackPrizeBindingImpl;
import com.evdania.ddshop.databinding.DialogRefundReasonBindingImpl;
import com.evdania.ddshop.databinding.DialogSearchCommonLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogSecurityVerificationBindingImpl;
import com.evdania.ddshop.databinding.DialogSelectMyInfoBindingImpl;
import com.evdania.ddshop.databinding.DialogSelectedStoreAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogSelectorQualityBindingImpl;
import com.evdania.ddshop.databinding.DialogSendGiftsBindingImpl;
import com.evdania.ddshop.databinding.DialogSendVoiceNoticeBindingImpl;
import com.evdania.ddshop.databinding.DialogShakeAddAddressBindingImpl;
import com.evdania.ddshop.databinding.DialogShakePrizeBindingImpl;
import com.evdania.ddshop.databinding.DialogShakeProzeRecordBindingImpl;
import com.evdania.ddshop.databinding.DialogShareCommonLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogShareLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogShareMySupplyBindingImpl;
import com.evdania.ddshop.databinding.DialogShareRfqLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogSignIntegralGameBindingImpl;
import com.evdania.ddshop.databinding.DialogSignIntegralRuleBindingImpl;
import com.evdania.ddshop.databinding.DialogStoreKefuLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogStoreVipBindingImpl;
import com.evdania.ddshop.databinding.DialogTakePicLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogTransportinfoHistoryLayoutBindingImpl;
import com.evdania.ddshop.databinding.DialogTryGoodsAddAddressBindingImpl;

// Maps a layout id to the matching generated binding class, checking the layout tag before
// it creates the binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids are private to this class and are used only as the case labels of the switch below.
   * They run densely from 201 to 250 with one id per layout and one binding class per id. A switch
   * label must be a compile-time constant and must be unique, so two layouts sharing a value would
   * stop the class from compiling. Adding a layout means adding a new constant, the import for its
   * binding class, and a case block. Those three must stay in step, or the new id silently falls
   * through to the null return.
   */
  private static final int LAYOUT_CUSTOMNEWMAINVIEW = 201;

  private static final int LAYOUT_DIALOGCALLPHONELAYOUT = 202;

  private static final int LAYOUT_DIALOGCANUSEGOODS = 203;

  private static final int LAYOUT_DIALOGCERTRALIZEDPURCHASELAYOUT = 204;

  private static final int LAYOUT_DIALOGCHANGEADDRESS = 205;

  private static final int LAYOUT_DIALOGCOUPON = 206;

  private static final int LAYOUT_DIALOGDRAWALOTTERYORFAFFLE = 207;

  private static final int LAYOUT_DIALOGEXCHANGEGOODS = 208;

  private static final int LAYOUT_DIALOGEXCHANGEGOODSSUCCESS = 209;

  private static final int LAYOUT_DIALOGEXCHANGELOGS = 210;

  private static final int LAYOUT_DIALOGEXCHANGETAKEDELIVERY = 211;

  private static final int LAYOUT_DIALOGFILLORDERERROR = 212;

  private static final int LAYOUT_DIALOGGETGAME = 213;

  private static final int LAYOUT_DIALOGGOODSADDRESS = 214;

  private static final int LAYOUT_DIALOGGOODSLIMITADDRESS = 215;

  private static final int LAYOUT_DIALOGH5TAKEPICSAVELAYOUT = 216;

  private static final int LAYOUT_DIALOGINTENTIONORDER = 217;

  private static final int LAYOUT_DIALOGKEFULAYOUT = 218;

  private static final int LAYOUT_DIALOGMESSAGE = 219;

  private static final int LAYOUT_DIALOGNEWBOTTOMSELECTEDLAYOUT = 220;

  private static final int LAYOUT_DIALOGOK = 221;

  private static final int LAYOUT_DIALOGOPENPACKET1 = 222;

  private static final int LAYOUT_DIALOGORDERREFUNDCERTIFICATION = 223;

  private static final int LAYOUT_DIALOGPAYAUTOSUCESSCOUPON = 224;

  private static final int LAYOUT_DIALOGPAYMANUALSUCESSCOUPON = 225;

  private static final int LAYOUT_DIALOGPINGANSAMENAMELAYOUT = 226;

  private static final int LAYOUT_DIALOGREDPACK1 = 227;

  private static final int LAYOUT_DIALOGREDPACKPRIZE = 228;

  private static final int LAYOUT_DIALOGREFUNDREASON = 229;

  private static final int LAYOUT_DIALOGSEARCHCOMMONLAYOUT = 230;

  private static final int LAYOUT_DIALOGSECURITYVERIFICATION = 231;

  private static final int LAYOUT_DIALOGSELECTMYINFO = 232;

  private static final int LAYOUT_DIALOGSELECTEDSTOREADDRESS = 233;

  private static final int LAYOUT_DIALOGSELECTORQUALITY = 234;

  private static final int LAYOUT_DIALOGSENDGIFTS = 235;

  private static final int LAYOUT_DIALOGSENDVOICENOTICE = 236;

  private static final int LAYOUT_DIALOGSHAKEADDADDRESS = 237;

  private static final int LAYOUT_DIALOGSHAKEPRIZE = 238;

  private static final int LAYOUT_DIALOGSHAKEPROZERECORD = 239;

  private static final int LAYOUT_DIALOGSHARECOMMONLAYOUT = 240;

  private static final int LAYOUT_DIALOGSHARELAYOUT = 241;

  private static final int LAYOUT_DIALOGSHAREMYSUPPLY = 242;

  private static final int LAYOUT_DIALOGSHARERFQLAYOUT = 243;

  private static final int LAYOUT_DIALOGSIGNINTEGRALGAME = 244;

  private static final int LAYOUT_DIALOGSIGNINTEGRALRULE = 245;

  private static final int LAYOUT_DIALOGSTOREKEFULAYOUT = 246;

  private static final int LAYOUT_DIALOGSTOREVIP = 247;

  private static final int LAYOUT_DIALOGTAKEPICLAYOUT = 248;

  private static final int LAYOUT_DIALOGTRANSPORTINFOHISTORYLAYOUT = 249;

  /**
   * This is the last id in the table. An id chosen for a newly added layout must not collide with
   * any of 201 through 250, and the switch only recognises values that have a case label.
   */
  private static final int LAYOUT_DIALOGTRYGOODSADDADDRESS = 250;

  /**
   * Returns a binding only when internalId and tag agree. An id outside this class's table gives
   * null, while a known id with the wrong tag throws. The caller can therefore tell "not one of
   * these layouts" (null) apart from "right layout, unexpected root view" (exception). The view is
   * passed to the binding constructor unchanged. The component may be null here, and this method
   * never dereferences it.
   */
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case below has the same shape, an exact tag check followed by either construction or
    // an exception. A new case must end in return or throw. A case that did neither would fall
    // into the next label and build the wrong binding.
    switch(internalId) {
      // The braces give each case its own scope. Each block only returns or throws, so nothing
      // declared inside one case can leak into the next.
      case  LAYOUT_CUSTOMNEWMAINVIEW: {
        // The literal stands on the left so that a null tag compares as false instead of throwing
        // NullPointerException. A null tag then takes the IllegalArgumentException path below like
        // any other mismatch. The match is exact and case-sensitive. Only the "_0" form of each
        // name is accepted, so a view tagged with the same layout name and any other suffix is
        // rejected.
        if ("layout/custom_new_main_view_0".equals(tag)) {
          // A new binding object is created on every matching call, and nothing is cached or
          // reused. Calling this twice for the same view yields two separate binding instances.
          return new CustomNewMainViewBindingImpl(component, view);
        }
        // The message echoes the received tag through string concatenation, so a null tag shows up
        // as the text "null" rather than failing a second time. Each case names its own layout in
        // the message, which keeps a wrong-tag report traceable to one entry of the table.
        throw new IllegalArgumentException("The tag for custom_new_main_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLPHONELAYOUT: {
        if ("layout/dialog_call_phone_layout_0".equals(tag)) {
          return new DialogCallPhoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_phone_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANUSEGOODS: {
        if ("layout/dialog_can_use_goods_0".equals(tag)) {
          return new DialogCanUseGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_can_use_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCERTRALIZEDPURCHASELAYOUT: {
        // As with the other cases, "certralized" has to match the layout name as written. The
        // binding class name carries the same spelling and would need to change together with the
        // tag.
        if ("layout/dialog_certralized_purchase_layout_0".equals(tag)) {
          return new DialogCertralizedPurchaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_certralized_purchase_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEADDRESS: {
        if ("layout/dialog_change_address_0".equals(tag)) {
          return new DialogChangeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPON: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAWALOTTERYORFAFFLE: {
        if ("layout/dialog_draw_a_lottery_or_faffle_0".equals(tag)) {
          return new DialogDrawALotteryOrFaffleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draw_a_lottery_or_faffle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGEGOODS: {
        if ("layout/dialog_exchange_goods_0".equals(tag)) {
          return new DialogExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGEGOODSSUCCESS: {
        if ("layout/dialog_exchange_goods_success_0".equals(tag)) {
          return new DialogExchangeGoodsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_goods_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGELOGS: {
        if ("layout/dialog_exchange_logs_0".equals(tag)) {
          return new DialogExchangeLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGETAKEDELIVERY: {
        if ("layout/dialog_exchange_take_delivery_0".equals(tag)) {
          return new DialogExchangeTakeDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_take_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILLORDERERROR: {
        if ("layout/dialog_fill_order_error_0".equals(tag)) {
          return new DialogFillOrderErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fill_order_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETGAME: {
        if ("layout/dialog_get_game_0".equals(tag)) {
          return new DialogGetGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSADDRESS: {
        if ("layout/dialog_goods_address_0".equals(tag)) {
          return new DialogGoodsAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSLIMITADDRESS: {
        if ("layout/dialog_goods_limit_address_0".equals(tag)) {
          return new DialogGoodsLimitAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_limit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGH5TAKEPICSAVELAYOUT: {
        if ("layout/dialog_h5_take_pic_save_layout_0".equals(tag)) {
          return new DialogH5TakePicSaveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_h5_take_pic_save_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTENTIONORDER: {
        if ("layout/dialog_intention_order_0".equals(tag)) {
          return new DialogIntentionOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intention_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKEFULAYOUT: {
        if ("layout/dialog_kefu_layout_0".equals(tag)) {
          return new DialogKefuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kefu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGE: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new DialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWBOTTOMSELECTEDLAYOUT: {
        if ("layout/dialog_new_bottom_selected_layout_0".equals(tag)) {
          return new DialogNewBottomSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_bottom_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOK: {
        if ("layout/dialog_ok_0".equals(tag)) {
          return new DialogOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENPACKET1: {
        // The layout name ends in a digit just before the "_0" suffix. The full tag must still
        // read exactly as written, so it is "packet1_0" and not "packet_0" or "packet1".
        if ("layout/dialog_open_packet1_0".equals(tag)) {
          return new DialogOpenPacket1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_packet1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERREFUNDCERTIFICATION: {
        if ("layout/dialog_order_refund_certification_0".equals(tag)) {
          return new DialogOrderRefundCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_refund_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYAUTOSUCESSCOUPON: {
        // The spelling of the tag must match the layout name character for character, including
        // "sucess". Correcting the spelling here alone would make every view of this layout fail
        // the check and throw.
        if ("layout/dialog_pay_auto_sucess_coupon_0".equals(tag)) {
          return new DialogPayAutoSucessCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_auto_sucess_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMANUALSUCESSCOUPON: {
        if ("layout/dialog_pay_manual_sucess_coupon_0".equals(tag)) {
          return new DialogPayManualSucessCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_manual_sucess_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPINGANSAMENAMELAYOUT: {
        if ("layout/dialog_pingan_same_name_layout_0".equals(tag)) {
          return new DialogPinganSameNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pingan_same_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACK1: {
        // As with the packet case, the digit belongs to the layout name itself. The expected tag
        // ends in "pack1_0", so dropping either digit makes the comparison fail.
        if ("layout/dialog_red_pack1_0".equals(tag)) {
          return new DialogRedPack1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_pack1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACKPRIZE: {
        if ("layout/dialog_red_pack_prize_0".equals(tag)) {
          return new DialogRedPackPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_pack_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDREASON: {
        if ("layout/dialog_refund_reason_0".equals(tag)) {
          return new DialogRefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHCOMMONLAYOUT: {
        if ("layout/dialog_search_common_layout_0".equals(tag)) {
          return new DialogSearchCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECURITYVERIFICATION: {
        if ("layout/dialog_security_verification_0".equals(tag)) {
          return new DialogSecurityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_security_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMYINFO: {
        if ("layout/dialog_select_my_info_0".equals(tag)) {
          return new DialogSelectMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTEDSTOREADDRESS: {
        if ("layout/dialog_selected_store_address_0".equals(tag)) {
          return new DialogSelectedStoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_store_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTORQUALITY: {
        if ("layout/dialog_selector_quality_0".equals(tag)) {
          return new DialogSelectorQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selector_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDGIFTS: {
        if ("layout/dialog_send_gifts_0".equals(tag)) {
          return new DialogSendGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDVOICENOTICE: {
        if ("layout/dialog_send_voice_notice_0".equals(tag)) {
          return new DialogSendVoiceNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_voice_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAKEADDADDRESS: {
        if ("layout/dialog_shake_add_address_0".equals(tag)) {
          return new DialogShakeAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAKEPRIZE: {
        if ("layout/dialog_shake_prize_0".equals(tag)) {
          return new DialogShakePrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAKEPROZERECORD: {
        // The tag text must match the layout resource name exactly as it is spelled, "proze"
        // included. The check is a plain string equality, so a spelling change on only one side
        // breaks the lookup.
        if ("layout/dialog_shake_proze_record_0".equals(tag)) {
          return new DialogShakeProzeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_proze_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARECOMMONLAYOUT: {
        if ("layout/dialog_share_common_layout_0".equals(tag)) {
          return new DialogShareCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARELAYOUT: {
        if ("layout/dialog_share_layout_0".equals(tag)) {
          return new DialogShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREMYSUPPLY: {
        if ("layout/dialog_share_my_supply_0".equals(tag)) {
          return new DialogShareMySupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_my_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARERFQLAYOUT: {
        if ("layout/dialog_share_rfq_layout_0".equals(tag)) {
          return new DialogShareRfqLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_rfq_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINTEGRALGAME: {
        if ("layout/dialog_sign_integral_game_0".equals(tag)) {
          return new DialogSignIntegralGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_integral_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINTEGRALRULE: {
        if ("layout/dialog_sign_integral_rule_0".equals(tag)) {
          return new DialogSignIntegralRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_integral_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOREKEFULAYOUT: {
        if ("layout/dialog_store_kefu_layout_0".equals(tag)) {
          return new DialogStoreKefuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_kefu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOREVIP: {
        if ("layout/dialog_store_vip_0".equals(tag)) {
          return new DialogStoreVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAKEPICLAYOUT: {
        if ("layout/dialog_take_pic_layout_0".equals(tag)) {
          return new DialogTakePicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take_pic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSPORTINFOHISTORYLAYOUT: {
        if ("layout/dialog_transportinfo_history_layout_0".equals(tag)) {
          return new DialogTransportinfoHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transportinfo_history_layout is invalid. Received: " + tag);
      }
      // This is the final case. Its throw is the last statement that can run before the method's
      // null return, which no valid id can reach.
      case  LAYOUT_DIALOGTRYGOODSADDADDRESS: {
        if ("layout/dialog_try_goods_add_address_0".equals(tag)) {
          return new DialogTryGoodsAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_try_goods_add_address is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the case labels, since every case either
    // returns or throws and none falls through. Any id below 201 or above 250 ends here, including
    // 0 and negative values. Returning null rather than throwing is deliberate, because the
    // unknown-id path is the only one that does not raise an error.
    return null;
  }

}
