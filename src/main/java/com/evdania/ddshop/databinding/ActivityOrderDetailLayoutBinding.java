/*
 * Holds one typed, final reference to each view of a single layout, so screen code can reach those
 * views as fields instead of looking each one up. A subclass passes every view into the one
 * constructor. The constructor first hands the binding component, root view and local field count
 * to ViewDataBinding, then stores each view in its field. Nothing here reads, changes or links the
 * views: any state lives in the views themselves and in the ViewDataBinding base. The field list,
 * the constructor parameters and the assignments must change together whenever a view is added,
 * removed or retyped.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.youth.banner.Banner;

import zhangphil.iosdialog.widget.CircleImageView;

/**
 * Abstract, so it is only created through a subclass that supplies the views. Because it extends
 * ViewDataBinding, getRoot() returns the _root view given to the constructor.
 */
public abstract class ActivityOrderDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerAd;

  @NonNull
  public final ImageView ivBottomClospMsg;

  /**
   * The iv prefix does not give the type; this field is a DiscussionAvatarView, so go by the
   * declared class when calling methods on it.
   */
  @NonNull
  public final DiscussionAvatarView ivGroup;

  /**
   * A separate view from ivGroup. Nothing in this class keeps the two in step, so code that shows
   * one must handle the other itself.
   */
  @NonNull
  public final CircleImageView ivGroupDefault;

  @NonNull
  public final ImageView ivGroupTitleIcon;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * The ll prefix is not a sure guide to type: llContent is a FrameLayout, llDealerLayout a
   * RelativeLayout, and llAppOrderSign, llCompanyRemit and llDeliverynum are ShapeLinearLayout.
   * Use each field's declared type.
   */
  @NonNull
  public final LinearLayout llAddressLayout;

  /**
   * Typed as ShapeLinearLayout from the shapelibrary package, so that widget's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ShapeLinearLayout llAppOrderSign;

  /**
   * Container and text views with matching names, such as llBalanceMoneyPaid and
   * tvBalanceMoneyPaid, are independent references. Changing one does nothing to the other.
   */
  @NonNull
  public final LinearLayout llBalanceMoneyPaid;

  @NonNull
  public final LinearLayout llBalancePrice;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llBounds;

  @NonNull
  public final ShapeLinearLayout llCompanyRemit;

  /**
   * A FrameLayout despite the ll prefix, so LinearLayout-specific calls such as setOrientation are
   * not available on it.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDayLayout;

  /**
   * A RelativeLayout despite the ll prefix.
   */
  @NonNull
  public final RelativeLayout llDealerLayout;

  @NonNull
  public final ShapeLinearLayout llDeliverynum;

  /**
   * The deposit fields mirror the balance fields in shape: containers llDepositMoneyPaid and
   * llDepositPrice, and text views tvDepositMoneyPaid, tvDepositMoneyPaidLeft and tvDepositPrice.
   * Each is still a separate view.
   */
  @NonNull
  public final LinearLayout llDepositMoneyPaid;

  @NonNull
  public final LinearLayout llDepositPrice;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGoodsYouhui;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupDiscount;

  @NonNull
  public final LinearLayout llGroupSuccess;

  @NonNull
  public final LinearLayout llGroupTime;

  /**
   * Spelled llIntergal, while the text fields are tvIntegral and tvIntegralName. A search for one
   * spelling misses the other.
   */
  @NonNull
  public final LinearLayout llIntergal;

  @NonNull
  public final LinearLayout llLogisticsLayout;

  @NonNull
  public final LinearLayout llMoneyPaid;

  @NonNull
  public final LinearLayout llOrderDetailsMsg;

  @NonNull
  public final LinearLayout llOrderLogistics;

  @NonNull
  public final LinearLayout llOrderOtherDetailsMsg;

  @NonNull
  public final LinearLayout llPayDetail;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final LinearLayout llPresellStep;

  @NonNull
  public final LinearLayout llReceiveTime;

  @NonNull
  public final LinearLayout llRefundCertificates;

  @NonNull
  public final LinearLayout llShippingFee;

  @NonNull
  public final LinearLayout llShippingTime;

  @NonNull
  public final LinearLayout llStoreAddressContainer;

  @NonNull
  public final LinearLayout llStoreSubsidiesPrice;

  @NonNull
  public final LinearLayout llTopPayable;

  @NonNull
  public final LinearLayout llTotalDiscount;

  @NonNull
  public final LinearLayout llTransportType;

  /**
   * Exposed as NestedScrollView, so its scroll methods can be called directly on this field.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewContent;

  /**
   * The first of three RecyclerView fields. A RecyclerView shows nothing until screen code gives
   * it a LayoutManager and an adapter, and this binding sets neither, so each of the three must be
   * configured on its own.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Independent of recyclerView and recyclerViewRecommend. It needs its own adapter and
   * LayoutManager.
   */
  @NonNull
  public final RecyclerView recyclerViewPayDetails;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  /**
   * A ShapeRelativeLayout, distinct from the plain TextView tvCopyBankAccount. They are separate
   * views and need separate handling.
   */
  @NonNull
  public final ShapeRelativeLayout rlCopyBankAccount;

  @NonNull
  public final RelativeLayout rlGroupOperate;

  /**
   * sllBottomCloseMsg and sllBottomOpenMsg are two separate ShapeLinearLayout views. Nothing here
   * switches between them, so code that shows one must hide or show the other itself.
   */
  @NonNull
  public final ShapeLinearLayout sllBottomCloseMsg;

  @NonNull
  public final ShapeLinearLayout sllBottomOpenMsg;

  /**
   * The title fields carry no type prefix: titleBack and titleRight are ImageView, titleLayout is
   * a ConstraintLayout and titleTitle is a TextView.
   */
  @NonNull
  public final ImageView titleBack;

  /**
   * A ConstraintLayout. Code that moves or adds children must use ConstraintLayout layout params.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * Many text fields are typed ChangeTextSizeView while others are plain TextView. If the layout
   * moves a view from one type to the other, this field's type and the matching constructor
   * parameter must change together.
   */
  @NonNull
  public final ChangeTextSizeView tvAddress;

  @NonNull
  public final ChangeTextSizeView tvBalanceMoneyPaid;

  @NonNull
  public final ChangeTextSizeView tvBalanceMoneyPaidLeft;

  @NonNull
  public final ChangeTextSizeView tvBalancePrice;

  /**
   * Plain TextView, unlike most tv fields nearby, so only TextView methods apply without a cast.
   */
  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final ChangeTextSizeView tvBonus;

  @NonNull
  public final ChangeTextSizeView tvConsignee;

  @NonNull
  public final ChangeTextSizeView tvContractCustomer;

  @NonNull
  public final ChangeTextSizeView tvContractPlantformCustomer;

  @NonNull
  public final TextView tvCopyBankAccount;

  @NonNull
  public final ChangeTextSizeView tvCoupon;

  /**
   * One of four separate views, with tvHourDecade, tvMinuteDecade and tvSecondDecade. This class
   * holds no shared value for them, so each must be written on its own.
   */
  @NonNull
  public final ChangeTextSizeView tvDayDecade;

  @NonNull
  public final ChangeTextSizeView tvDayMsg;

  @NonNull
  public final TextView tvDealerMsg;

  @NonNull
  public final ChangeTextSizeView tvDeliveryType;

  @NonNull
  public final ChangeTextSizeView tvDepositMoneyPaid;

  @NonNull
  public final ChangeTextSizeView tvDepositMoneyPaidLeft;

  @NonNull
  public final ChangeTextSizeView tvDepositPrice;

  @NonNull
  public final ChangeTextSizeView tvDiscount;

  @NonNull
  public final TextView tvEllipsis;

  @NonNull
  public final ChangeTextSizeView tvGoToGroupSuccess;

  @NonNull
  public final ChangeTextSizeView tvGoodsAmount;

  @NonNull
  public final ChangeTextSizeView tvGroupDiscount;

  @NonNull
  public final ChangeTextSizeView tvGroupOperate;

  @NonNull
  public final ChangeTextSizeView tvHourDecade;

  @NonNull
  public final ChangeTextSizeView tvHowOos;

  @NonNull
  public final ChangeTextSizeView tvIntegral;

  @NonNull
  public final ChangeTextSizeView tvIntegralName;

  @NonNull
  public final ChangeTextSizeView tvLogisticsContext;

  @NonNull
  public final TextView tvLogisticsNoMsg;

  @NonNull
  public final ChangeTextSizeView tvLogisticsTime;

  @NonNull
  public final ChangeTextSizeView tvMinuteDecade;

  @NonNull
  public final ChangeTextSizeView tvMissNumber;

  @NonNull
  public final ChangeTextSizeView tvMobile;

  @NonNull
  public final ChangeTextSizeView tvMoneyPaid;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvOpenBankBranchNo;

  @NonNull
  public final ChangeTextSizeView tvOrderAddTime;

  @NonNull
  public final TextView tvOrderAmountEnd;

  @NonNull
  public final ChangeTextSizeView tvOrderSn;

  /**
   * Plain TextView, while tvOrderSn is a ChangeTextSizeView. The two are separate views and one is
   * not updated by writing the other.
   */
  @NonNull
  public final TextView tvOrderSnCopy;

  @NonNull
  public final ChangeTextSizeView tvOrderStatus;

  @NonNull
  public final ChangeTextSizeView tvPayTime;

  @NonNull
  public final ChangeTextSizeView tvPayType;

  @NonNull
  public final ChangeTextSizeView tvPostscript;

  @NonNull
  public final ChangeTextSizeView tvReceiveTime;

  @NonNull
  public final TextView tvRefundCertificates;

  @NonNull
  public final ChangeTextSizeView tvSecondDecade;

  @NonNull
  public final TextView tvSellerBankTips;

  @NonNull
  public final TextView tvSellerCom;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final ChangeTextSizeView tvShippingFee;

  @NonNull
  public final ChangeTextSizeView tvShippingTime;

  @NonNull
  public final ChangeTextSizeView tvShopName;

  @NonNull
  public final TextView tvStatusAndTime;

  @NonNull
  public final ChangeTextSizeView tvStepOne;

  @NonNull
  public final TextView tvStepOneMsg;

  @NonNull
  public final ChangeTextSizeView tvStepTwo;

  @NonNull
  public final TextView tvStepTwoMsg;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreAddressContactPerson;

  @NonNull
  public final TextView tvStoreAddressContactPhone;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Spelled tvStoreSbusidiesPrice, while its container is llStoreSubsidiesPrice. Searches must use
   * both spellings.
   */
  @NonNull
  public final ChangeTextSizeView tvStoreSbusidiesPrice;

  @NonNull
  public final ChangeTextSizeView tvTopPayableMoney;

  @NonNull
  public final ChangeTextSizeView tvTotalDiscount;

  @NonNull
  public final ChangeTextSizeView tvWuliuTitle;

  /**
   * Plain View, so only View methods such as setVisibility apply without a cast. The same holds
   * for viewDividerLine3, viewSeat1 and viewSeat2.
   */
  @NonNull
  public final View viewDividerLine1;

  @NonNull
  public final View viewDividerLine3;

  @NonNull
  public final View viewSeat1;

  @NonNull
  public final View viewSeat2;

  /**
   * Takes every view in the order the fields are declared. Many parameters share a type, so
   * swapping two LinearLayout or ChangeTextSizeView arguments still compiles but points fields at
   * the wrong views. No argument is checked for null.
   */
  public ActivityOrderDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerAd, ImageView ivBottomClospMsg, DiscussionAvatarView ivGroup,
      CircleImageView ivGroupDefault, ImageView ivGroupTitleIcon, ImageView ivTitleRight,
      LinearLayout llAddressLayout, ShapeLinearLayout llAppOrderSign, LinearLayout llBalanceMoneyPaid,
      LinearLayout llBalancePrice, LinearLayout llBottomBtn, LinearLayout llBounds,
      ShapeLinearLayout llCompanyRemit, FrameLayout llContent, LinearLayout llCoupon,
      LinearLayout llDayLayout, RelativeLayout llDealerLayout, ShapeLinearLayout llDeliverynum,
      LinearLayout llDepositMoneyPaid, LinearLayout llDepositPrice, LinearLayout llDiscount,
      LinearLayout llGoodsYouhui, LinearLayout llGroup, LinearLayout llGroupDiscount,
      LinearLayout llGroupSuccess, LinearLayout llGroupTime, LinearLayout llIntergal,
      LinearLayout llLogisticsLayout, LinearLayout llMoneyPaid, LinearLayout llOrderDetailsMsg,
      LinearLayout llOrderLogistics, LinearLayout llOrderOtherDetailsMsg, LinearLayout llPayDetail,
      LinearLayout llPayTime, LinearLayout llPayType, LinearLayout llPortrait,
      LinearLayout llPresellStep, LinearLayout llReceiveTime, LinearLayout llRefundCertificates,
      LinearLayout llShippingFee, LinearLayout llShippingTime, LinearLayout llStoreAddressContainer,
      LinearLayout llStoreSubsidiesPrice, LinearLayout llTopPayable, LinearLayout llTotalDiscount,
      LinearLayout llTransportType, NestedScrollView nestedScrollViewContent, RecyclerView recyclerView,
      RecyclerView recyclerViewPayDetails, RecyclerView recyclerViewRecommend,
      ShapeRelativeLayout rlCopyBankAccount, RelativeLayout rlGroupOperate,
      ShapeLinearLayout sllBottomCloseMsg, ShapeLinearLayout sllBottomOpenMsg, ImageView titleBack,
      ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle,
      ChangeTextSizeView tvAddress, ChangeTextSizeView tvBalanceMoneyPaid,
      ChangeTextSizeView tvBalanceMoneyPaidLeft, ChangeTextSizeView tvBalancePrice,
      TextView tvBankAccount, ChangeTextSizeView tvBonus, ChangeTextSizeView tvConsignee,
      ChangeTextSizeView tvContractCustomer, ChangeTextSizeView tvContractPlantformCustomer,
      TextView tvCopyBankAccount, ChangeTextSizeView tvCoupon, ChangeTextSizeView tvDayDecade,
      ChangeTextSizeView tvDayMsg, TextView tvDealerMsg, ChangeTextSizeView tvDeliveryType,
      ChangeTextSizeView tvDepositMoneyPaid, ChangeTextSizeView tvDepositMoneyPaidLeft,
      ChangeTextSizeView tvDepositPrice, ChangeTextSizeView tvDiscount, TextView tvEllipsis,
      ChangeTextSizeView tvGoToGroupSuccess, ChangeTextSizeView tvGoodsAmount,
      ChangeTextSizeView tvGroupDiscount, ChangeTextSizeView tvGroupOperate,
      ChangeTextSizeView tvHourDecade, ChangeTextSizeView tvHowOos, ChangeTextSizeView tvIntegral,
      ChangeTextSizeView tvIntegralName, ChangeTextSizeView tvLogisticsContext,
      TextView tvLogisticsNoMsg, ChangeTextSizeView tvLogisticsTime,
      ChangeTextSizeView tvMinuteDecade, ChangeTextSizeView tvMissNumber, ChangeTextSizeView tvMobile,
      ChangeTextSizeView tvMoneyPaid, TextView tvNote, TextView tvOpenBank,
      TextView tvOpenBankBranchNo, ChangeTextSizeView tvOrderAddTime, TextView tvOrderAmountEnd,
      ChangeTextSizeView tvOrderSn, TextView tvOrderSnCopy, ChangeTextSizeView tvOrderStatus,
      ChangeTextSizeView tvPayTime, ChangeTextSizeView tvPayType, ChangeTextSizeView tvPostscript,
      ChangeTextSizeView tvReceiveTime, TextView tvRefundCertificates,
      ChangeTextSizeView tvSecondDecade, TextView tvSellerBankTips, TextView tvSellerCom,
      TextView tvShareDesc, ChangeTextSizeView tvShippingFee, ChangeTextSizeView tvShippingTime,
      ChangeTextSizeView tvShopName, TextView tvStatusAndTime, ChangeTextSizeView tvStepOne,
      TextView tvStepOneMsg, ChangeTextSizeView tvStepTwo, TextView tvStepTwoMsg,
      TextView tvStoreAddress, TextView tvStoreAddressContactPerson,
      TextView tvStoreAddressContactPhone, TextView tvStoreName,
      ChangeTextSizeView tvStoreSbusidiesPrice, ChangeTextSizeView tvTopPayableMoney,
      ChangeTextSizeView tvTotalDiscount, ChangeTextSizeView tvWuliuTitle, View viewDividerLine1,
      View viewDividerLine3, View viewSeat1, View viewSeat2) {
    // Must come first, as Java requires. ViewDataBinding keeps the binding component and root, and
    // uses _localFieldCount as the number of observable local fields this binding tracks; zero
    // means it tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line stores the reference passed in. The fields are final, so this constructor is the
    // only place they are set, and a binding for a different view tree needs a new instance.
    this.bannerAd = bannerAd;
    this.ivBottomClospMsg = ivBottomClospMsg;
    this.ivGroup = ivGroup;
    this.ivGroupDefault = ivGroupDefault;
    this.ivGroupTitleIcon = ivGroupTitleIcon;
    this.ivTitleRight = ivTitleRight;
    this.llAddressLayout = llAddressLayout;
    this.llAppOrderSign = llAppOrderSign;
    this.llBalanceMoneyPaid = llBalanceMoneyPaid;
    this.llBalancePrice = llBalancePrice;
    this.llBottomBtn = llBottomBtn;
    this.llBounds = llBounds;
    this.llCompanyRemit = llCompanyRemit;
    this.llContent = llContent;
    this.llCoupon = llCoupon;
    this.llDayLayout = llDayLayout;
    this.llDealerLayout = llDealerLayout;
    this.llDeliverynum = llDeliverynum;
    this.llDepositMoneyPaid = llDepositMoneyPaid;
    this.llDepositPrice = llDepositPrice;
    this.llDiscount = llDiscount;
    this.llGoodsYouhui = llGoodsYouhui;
    this.llGroup = llGroup;
    this.llGroupDiscount = llGroupDiscount;
    this.llGroupSuccess = llGroupSuccess;
    this.llGroupTime = llGroupTime;
    this.llIntergal = llIntergal;
    this.llLogisticsLayout = llLogisticsLayout;
    this.llMoneyPaid = llMoneyPaid;
    this.llOrderDetailsMsg = llOrderDetailsMsg;
    this.llOrderLogistics = llOrderLogistics;
    this.llOrderOtherDetailsMsg = llOrderOtherDetailsMsg;
    this.llPayDetail = llPayDetail;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llPortrait = llPortrait;
    this.llPresellStep = llPresellStep;
    this.llReceiveTime = llReceiveTime;
    this.llRefundCertificates = llRefundCertificates;
    this.llShippingFee = llShippingFee;
    this.llShippingTime = llShippingTime;
    this.llStoreAddressContainer = llStoreAddressContainer;
    this.llStoreSubsidiesPrice = llStoreSubsidiesPrice;
    this.llTopPayable = llTopPayable;
    this.llTotalDiscount = llTotalDiscount;
    this.llTransportType = llTransportType;
    // Assignments follow the declaration order of the fields, which keeps a missed or doubled
    // assignment easy to spot when the lists are compared.
    this.nestedScrollViewContent = nestedScrollViewContent;
    this.recyclerView = recyclerView;
    this.recyclerViewPayDetails = recyclerViewPayDetails;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.rlCopyBankAccount = rlCopyBankAccount;
    this.rlGroupOperate = rlGroupOperate;
    this.sllBottomCloseMsg = sllBottomCloseMsg;
    this.sllBottomOpenMsg = sllBottomOpenMsg;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddress = tvAddress;
    this.tvBalanceMoneyPaid = tvBalanceMoneyPaid;
    this.tvBalanceMoneyPaidLeft = tvBalanceMoneyPaidLeft;
    this.tvBalancePrice = tvBalancePrice;
    this.tvBankAccount = tvBankAccount;
    this.tvBonus = tvBonus;
    this.tvConsignee = tvConsignee;
    this.tvContractCustomer = tvContractCustomer;
    this.tvContractPlantformCustomer = tvContractPlantformCustomer;
    this.tvCopyBankAccount = tvCopyBankAccount;
    this.tvCoupon = tvCoupon;
    this.tvDayDecade = tvDayDecade;
    this.tvDayMsg = tvDayMsg;
    this.tvDealerMsg = tvDealerMsg;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDepositMoneyPaid = tvDepositMoneyPaid;
    this.tvDepositMoneyPaidLeft = tvDepositMoneyPaidLeft;
    this.tvDepositPrice = tvDepositPrice;
    this.tvDiscount = tvDiscount;
    this.tvEllipsis = tvEllipsis;
    this.tvGoToGroupSuccess = tvGoToGroupSuccess;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGroupDiscount = tvGroupDiscount;
    this.tvGroupOperate = tvGroupOperate;
    this.tvHourDecade = tvHourDecade;
    this.tvHowOos = tvHowOos;
    this.tvIntegral = tvIntegral;
    this.tvIntegralName = tvIntegralName;
    this.tvLogisticsContext = tvLogisticsContext;
    this.tvLogisticsNoMsg = tvLogisticsNoMsg;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvMinuteDecade = tvMinuteDecade;
    this.tvMissNumber = tvMissNumber;
    this.tvMobile = tvMobile;
    this.tvMoneyPaid = tvMoneyPaid;
    this.tvNote = tvNote;
    this.tvOpenBank = tvOpenBank;
    this.tvOpenBankBranchNo = tvOpenBankBranchNo;
    this.tvOrderAddTime = tvOrderAddTime;
    this.tvOrderAmountEnd = tvOrderAmountEnd;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnCopy = tvOrderSnCopy;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPostscript = tvPostscript;
    this.tvReceiveTime = tvReceiveTime;
    this.tvRefundCertificates = tvRefundCertificates;
    this.tvSecondDecade = tvSecondDecade;
    this.tvSellerBankTips = tvSellerBankTips;
    this.tvSellerCom = tvSellerCom;
    this.tvShareDesc = tvShareDesc;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingTime = tvShippingTime;
    this.tvShopName = tvShopName;
    this.tvStatusAndTime = tvStatusAndTime;
    this.tvStepOne = tvStepOne;
    this.tvStepOneMsg = tvStepOneMsg;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoMsg = tvStepTwoMsg;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressContactPerson = tvStoreAddressContactPerson;
    this.tvStoreAddressContactPhone = tvStoreAddressContactPhone;
    this.tvStoreName = tvStoreName;
    this.tvStoreSbusidiesPrice = tvStoreSbusidiesPrice;
    this.tvTopPayableMoney = tvTopPayableMoney;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvWuliuTitle = tvWuliuTitle;
    this.viewDividerLine1 = viewDividerLine1;
    this.viewDividerLine3 = viewDividerLine3;
    this.viewSeat1 = viewSeat1;
    // A field added to the class needs its own parameter and an assignment here as well; otherwise
    // the blank final field is not definitely assigned and the class will not compile.
    this.viewSeat2 = viewSeat2;
  }
}
