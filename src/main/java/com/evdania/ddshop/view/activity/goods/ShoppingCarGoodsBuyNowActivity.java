/*
 * Runs the order-filling screen for goods passed in through the intent. It posts a checkout
 * request and keeps the reply in checkoutBean, then fills the address, goods list, delivery rows,
 * price breakdown, coupon and red packet rows and payment method from it. Later user choices
 * arrive through click handlers that open dialogs, or through LiveEventBus channels. Address and
 * distribution-mode changes re-run the checkout request. Coupon, red packet and points changes run
 * a price recalculation that patches the totals inside checkoutBean. Fields such as addressId,
 * deliveryType, integralFlag, the selected id lists and usePlans carry state between requests
 * until submitOrderWithCode sends them.
 */
package com.evdania.ddshop.view.activity.goods;

import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsSpellGroupGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsFillOrderCouponDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsPaymentMethodDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsRedPacketDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ColorRes;

/**
 * Keeps all checkout state in public fields. checkoutBean stays null until the first checkout
 * reply arrives, so the mode-click handlers, the use-plan callback and calculatePrice all rely on
 * that reply having been stored first.
 */
public class ShoppingCarGoodsBuyNowActivity extends BaseBindingActivity {
    /**
     * Read from the intent's "data" extra; it is only handed on to the coupon and red packet
     * dialogs.
     */
    public GoodsBean goodsBean;
    /**
     * Last address picked through the selector or returned to onActivityResult; only its id goes
     * into requests.
     */
    public AddressBean address;
    public ActivityGoodsBuyNowLayoutBinding viewBinding;
    public SkeletonScreen skeletonScreen;
    public GoodsSpellGroupGoodsAdapter goodsAdapter;
    /**
     * Empty means no address is chosen. When set, loadCheckout sends it as address_id, and submit
     * sends it too unless the distribution mode hides the address.
     */
    public String addressId = "";
    /**
     * Taken from the selected entry of the checkout reply's payment methods or from a
     * choice_payment event; sent as payment_method_code on submit.
     */
    public String paymentCode = "";
    /**
     * Replaced on every checkout reply, while calculatePrice only overwrites fields of its total,
     * so other parts of the reply stay as the last checkout delivered them.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Assigned by reference from the checkout reply, the price reply or a dialog event, so it can
     * be the very list object held by those beans.
     */
    public List selectedBonusIds =new ArrayList();
    public List selectedCouponIds = new ArrayList();
    /**
     * A separate copy of the ids the server reported as selected; it is cleared and refilled
     * rather than reassigned, unlike selectedCouponIds.
     */
    public List couponIdList = new ArrayList();
    public List bonusIdList = new ArrayList();
    /**
     * Written by showPriceDetail and onUseCoinChanged, and sent as use_integral when recalculating
     * and as integral_flag on submit.
     */
    public String integralFlag=""; //可用积分标记：0不可用，1可用
    /**
     * Taken from the first goods group in showGoodsList and passed to both discount dialogs.
     */
    public String shopName="";
    /**
     * The four coupon and bonus lists are cleared and refilled in place on each reply, so the list
     * objects themselves never change after construction.
     */
    public List couponList=new ArrayList();
    public List cannotUseCouponList=new ArrayList();
    public List bonusList=new ArrayList();
    public List cannotUseBonusList=new ArrayList();
    /**
     * Set just before opening the qualification or phone screens from an error dialog, so onResume
     * reloads the checkout exactly once on return.
     */
    public boolean needsRefresh =false;
    /**
     * False when the distribution mode value is "2". The address block is then hidden, submit
     * sends address_id "0", and onSubmitClick skips the address check.
     */
    public boolean isAddressDelivery =true;
    /**
     * Empty until the first checkout reply copies the server's checked option into it; after that
     * the local value wins and is written back into each new reply. Use plans are enabled only
     * while it is empty or "2".
     */
    public String deliveryType = "";
    /**
     * One entry per goods id, each holding time/number pairs. submitOrderWithCode serialises the
     * whole list to JSON with fastjson as use_plan whenever it is non-empty.
     */
    public List<UsePlanBean> usePlans =new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_buy_now_layout;
    }

    @Override
    public void initData() {
        // Every later view access goes through this typed reference, so it has to be assigned
        // before any handler or reply touches the views.
        viewBinding = (ActivityGoodsBuyNowLayoutBinding) binding;
        viewBinding.titleTitle.setText("填写订单");
        viewBinding.titleBack.setOnClickListener(this::onBackClick);
        // getSerializableExtra yields null when no "data" extra was supplied.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        // Kept hidden here; only showRegionLimit makes it visible, and only when every item is
        // region-limited and a message is present.
        viewBinding.llBottomAddressLayout.setVisibility(View.GONE);
        // The first load shows the skeleton and sends delivery_method "0".
        loadCheckoutData();

        //支付方式选择
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this,this::onPaymentMethodChosen);
        //优惠券，红包选择
        LiveEventBus.get("choice_coupon_bonus", GoodsPaymentMethodEvent.class).observe(this,this::onCouponBonusChosen);
        //删除地址
        LiveEventBus.get("delete_address", String.class).observe(this,this::onAddressDeleted);
        LiveEventBus.get("delete_address", String.class).observe(this,this::onAddressRemoved);
    }

    /**
     * The click listeners bound here read checkoutBean and goodsAdapter, which exist only after
     * the first checkout reply has been handled.
     */
    @Override
    public void initView() {
        //使用计划回调
        LiveEventBus.get("completed_use_plan", String.class).observe(this,this::onUsePlanCompleted);
        // The empty-address row and the filled-address row both open the same selector.
        viewBinding.llNoAddress.setOnClickListener(this::onNoAddressClick);
        viewBinding.llHaveAddress.setOnClickListener(this::onHaveAddressClick);
        //活动类型回调（判断使用满减）
        LiveEventBus.get("activity_act_type", String.class).observe(this,this::onActivityActType);
        // Forwards to the filled-address row's click listener, so this also ends in
        // openAddressSelector.
        viewBinding.stvChangeAddress.setOnClickListener(this::onChangeAddressClick);
        viewBinding.llDistributionMode.setOnClickListener(this::onDistributionModeClick);
        viewBinding.llDeliveryMode.setOnClickListener(this::onDeliveryModeClick);
    }

    /**
     * With a null address only the empty state is shown; addressId is left untouched, so an id
     * chosen earlier is still sent with later requests.
     */
    private void showAddress(GoodsOrderCheckoutDirectBean.AddressBean addressBean) {
        if (addressBean == null){
            viewBinding.llNoAddress.setVisibility(View.VISIBLE);
            viewBinding.llHaveAddress.setVisibility(View.GONE);
        }else{
            addressId=addressBean.getAddress_id();
            viewBinding.llNoAddress.setVisibility(View.GONE);
            viewBinding.llHaveAddress.setVisibility(View.VISIBLE);
            // The tag text "默认" appears only when used is exactly "1"; a blank or other value
            // hides it.
            if (!CommonUtils.isBlank(addressBean.getUsed())&&addressBean.getUsed().equals("1")){
                viewBinding.tvUsed.setVisibility(View.VISIBLE);
                viewBinding.tvUsed.setText("默认");
            }else {
                viewBinding.tvUsed.setVisibility(View.GONE);
            }
            // Visibility depends on the type being empty, but setAddressTagTheme is called either
            // way with the same value.
            viewBinding.tvAddressType.setVisibility(TextUtils.isEmpty(addressBean.getAddress_type()) ? View.GONE : View.VISIBLE);
            CommonUtils.setAddressTagTheme(addressBean.getAddress_type(),viewBinding.tvAddressType);
            // The three region parts are joined with no separator; for example "A", "B", "C"
            // becomes "ABC".
            viewBinding.tvAddress.setText(String.format("%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
            viewBinding.tvDetailAddress.setText(addressBean.getAddress());
            viewBinding.tvName.setText(addressBean.getConsignee());
            viewBinding.tvMobile.setText(addressBean.getMobile());
        }
    }

    /**
     * Chooses one of three states. With an empty bonus list it shows "无可用". When bonuses are
     * selected it shows the bonus total from checkoutBean as a negative amount in red. Otherwise
     * it counts the usable bonuses and shows that count.
     */
    private void showRedPacket() {
        //显示红包
        if (bonusList.size()==0){
            viewBinding.tvRedPacket.setText("无可用");
            viewBinding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        }else if (selectedBonusIds.size()>0){
            viewBinding.tvRedPacket.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getBonus())));
            viewBinding.tvRedPacket.setTextColor(Color.parseColor("#F71111"));
        }else {
            int count=0;
            // A bonus is counted when CommonUtils.isGreaterThan returns true for the goods price
            // against the bonus money. Both are parsed with Double.parseDouble, which throws on
            // null or non-numeric text.
            for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean:(List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList){
                if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice())),Double.valueOf(Double.parseDouble(bonusListBean.getMoney())))) {
                    count += 1;
                }
            }
            // Even with a non-empty bonus list the label can read "无可用" if no bonus passes the
            // price comparison.
            if (count==0){
                viewBinding.tvRedPacket.setText("无可用");
            }else {
                viewBinding.tvRedPacket.setText(String.format("%d张可用", count));
            }
            viewBinding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        }
        // Re-binding on every call replaces the previous listener, so the row keeps only one click
        // handler.
        viewBinding.llRedPacket.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Rebuilds every price and delivery row from the given checkout. It runs once per checkout
     * reply, after deliveryType has been synced, so the delivery-type label matches the local
     * choice.
     */
    private void showPriceDetail(GoodsOrderCheckoutDirectBean checkout) {
        // The distribution row is shown only when the default method and its option list exist and
        // the list is non-empty.
        if (checkout.getDelivery_default_method()!=null&&checkout.getDelivery_default_method().getDefault_list()!=null&&checkout.getDelivery_default_method().getDefault_list().size()>0) {
            viewBinding.llDistributionMode.setVisibility(View.VISIBLE);
            // Value "2" hides the address block. Any other checked value, null included, shows it
            // and restores address delivery.
            if ("2".equals(checkout.getDelivery_default_method().getChecked())) {
                viewBinding.llAddressContainer.setVisibility(View.GONE);
                isAddressDelivery = false;
            } else {
                viewBinding.llAddressContainer.setVisibility(View.VISIBLE);
                isAddressDelivery = true;
            }

            // The first option whose value equals the checked value sets the label; if none
            // matches, the label keeps its previous text.
            for (int i=0;i<checkout.getDelivery_default_method().getDefault_list().size();i++){
                if (TextUtils.equals(checkout.getDelivery_default_method().getChecked(), checkout.getDelivery_default_method().getDefault_list().get(i).getValue())){
                    viewBinding.tvDistributionMode.setText(checkout.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }
            }
        } else {
            viewBinding.llDistributionMode.setVisibility(View.GONE);
        }

        // The delivery-type row is matched against the local deliveryType, not the reply's checked
        // value, though loadCheckout has already made the two agree.
        if (checkout.getDelivery_type_options()!=null&&checkout.getDelivery_type_options().getDefault_list()!=null&&checkout.getDelivery_type_options().getDefault_list().size()>0) {
            viewBinding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i=0;i<checkout.getDelivery_type_options().getDefault_list().size();i++){
                if (deliveryType.equals(checkout.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    viewBinding.tvDeliveryMode.setText(checkout.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    viewBinding.tvTipsOfDeliveryMode.setText(checkout.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        } else {
            viewBinding.llDeliveryMode.setVisibility(View.GONE);
        }

        // The divider shows only when both rows are visible, and the bottom line hides only when
        // neither is.
        viewBinding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.VISIBLE);
        viewBinding.viewDistributionModeAndDeliveryDivide.setVisibility(View.GONE);
        if (viewBinding.llDistributionMode.getVisibility() == View.VISIBLE && viewBinding.llDeliveryMode.getVisibility() == View.VISIBLE) {
            viewBinding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }
        if (viewBinding.llDistributionMode.getVisibility() == View.GONE && viewBinding.llDeliveryMode.getVisibility() == View.GONE) {
            viewBinding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.GONE);
        }

        viewBinding.tvGoodsPrice.setText(String.format("%s", CommonUtils.formatAmount(checkout.getTotal().getGoodsPrice())));
        // An empty ship price, "0.00" or "0" counts as free shipping, and the added shipping then
        // shows a formatted "0.00".
        if (TextUtils.isEmpty(checkout.getTotal().getShip_price())||"0.00".equals(checkout.getTotal().getShip_price())||"0".equals(checkout.getTotal().getShip_price())){
            viewBinding.tvFreightCharge.setText("免运费");
            viewBinding.tvShipPrice.setText("+"+CommonUtils.formatAmount("0.00"));
        }else {
            viewBinding.tvFreightCharge.setText(CommonUtils.formatAmount(checkout.getTotal().getShip_price())+"运费");
            viewBinding.tvShipPrice.setText("+"+CommonUtils.formatAmount(checkout.getTotal().getShip_price()));
        }
        // A zero full reduction keeps the row visible only if onActivityActType earlier tagged it
        // with "6". A non-zero value changes only the text and leaves the row's visibility as it
        // was.
        if (checkout.getTotal().getFullReduction().equals("0.00")){
            if ("6".equals(viewBinding.llFullReduction.getTag())){
                viewBinding.llFullReduction.setVisibility(View.VISIBLE);
            }else {
                viewBinding.llFullReduction.setVisibility(View.GONE);
            }
            viewBinding.tvFullReduction.setText(String.format("-%s", CommonUtils.formatAmount(checkout.getTotal().getFullReduction())));
        }else {
            viewBinding.tvFullReduction.setText(String.format("-%s", CommonUtils.formatAmount(checkout.getTotal().getFullReduction())));
        }
        // A zero deposit hides the row; a non-zero deposit sets the text without changing
        // visibility.
        if (checkout.getTotal().getDeposit().equals("0.00")){
            viewBinding.llDeposit.setVisibility(View.GONE);
        }else {
            viewBinding.tvDeposit.setText(CommonUtils.formatAmount(checkout.getTotal().getDeposit()));
        }

        // An integral of exactly "0" hides the points row and sends no points; any other string
        // offers them with the checkbox on.
        if(checkout.getTotal().getIntegral().equals("0")){
            viewBinding.llIntegral.setVisibility(View.GONE);
            integralFlag = "0";
        }else {
            integralFlag = "1";
            viewBinding.llIntegral.setVisibility(View.VISIBLE);
            viewBinding.tvIntegral.setText(String.format("可用%s%s抵%s元", checkout.getTotal().getIntegral(),CommonUtils.getIntegralName(),checkout.getTotal().getIntegral_money()));
            // The box is checked before the listener is attached, so the first load does not
            // trigger a recalculation. On later reloads the earlier listener is still attached, so
            // a change of state here does call onUseCoinChanged.
            viewBinding.rbUseCoin.setChecked(true);
        }
        viewBinding.rbUseCoin.setOnCheckedChangeListener(this::onUseCoinChanged);
        //支付方式
        if(checkout.getPaymentMethod().size()>0){
            for (int i=0;i<checkout.getPaymentMethod().size();i++){
                if (checkout.getPaymentMethod().get(i).isSelected()){
                    viewBinding.tvPaymentMethod.setText(checkout.getPaymentMethod().get(i).getName());
                    paymentCode = checkout.getPaymentMethod().get(i).getCode();
                }
            }
            // The lambda captures this checkout object, so the dialog works on the reply that was
            // current when the row was bound.
            viewBinding.llPaymentMethod.setOnClickListener(v -> onPaymentMethodClick(checkout, v));
        }
        CommonUtils.formatAmount(viewBinding.tvTotal, checkout.getTotal().getTotal(),14,24,24,14);
        // The submit handler is re-bound on every price refresh.
        viewBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        viewBinding.llStoreSubsidiesPrice.setVisibility(View.GONE);
    }

    /**
     * Follows the same three-state logic as showRedPacket, using the coupon lists and the coupon
     * total.
     */
    private void showCoupons() {
        //显示优惠券
        if (couponList.size()==0){
            viewBinding.tvCoupons.setText("无可用");
            viewBinding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        }else if (selectedCouponIds.size()>0){
            viewBinding.tvCoupons.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
            viewBinding.tvCoupons.setTextColor(Color.parseColor("#F71111"));
        }else {
            int count=0;
            // A coupon is counted when isGreaterThan returns true for the parsed goods price
            // against the coupon money.
            for (GoodsOrderCheckoutDirectBean.CouponListBean couponListBean:(List<GoodsOrderCheckoutDirectBean.CouponListBean>) couponList){
                if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice())),Double.valueOf(Double.parseDouble(couponListBean.getMoney())))) {
                    count += 1;
                }
            }
            if (count==0){
                viewBinding.tvCoupons.setText("无可用");
            }else {
                viewBinding.tvCoupons.setText(String.format("%d张可用", count));
            }
            viewBinding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        }
        viewBinding.llCoupons.setOnClickListener(this::onCouponsClick);
    }

    /**
     * Builds a new adapter on every reply. With an empty goods list no adapter is created, and
     * goodsAdapter keeps whatever it held before, which is null on the first load.
     */
    private void showGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> goodsBeans) {
        if (goodsBeans.size() > 0) {
            viewBinding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter = new GoodsSpellGroupGoodsAdapter(goodsBeans,checkoutBean.isShowPlan());
            viewBinding.recyclerViewGoods.setAdapter(goodsAdapter);
            shopName=goodsBeans.get(0).getShop_name();
            // Use plans are editable when deliveryType is empty or "2"; onDeliveryModeClick
            // applies the same rule.
            goodsAdapter.setUsePlanEnabled(TextUtils.isEmpty(deliveryType)?true:"2".equals(deliveryType));
        }
    }

    /**
     * Resets the submit button to enabled and the details to visible. showRegionLimit may then
     * disable them again within the same reply.
     */
    private void showContent() {
        viewBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tvSubmit.setEnabled(true);
        viewBinding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        viewBinding.llBottomAddressLayout.setVisibility(View.GONE);
        viewBinding.llStoreAddressContainer.setVisibility(View.GONE);
    }

    /**
     * The current selections and lists are handed to the dialog, whose choices come back on the
     * choice_coupon_bonus channel.
     */
    private void onCouponsClick(View view) {
        //点击优惠券
        GoodsFillOrderCouponDialogFragment goodsFillOrderCouponDialogFragment=GoodsFillOrderCouponDialogFragment.newInstance(shopName,selectedCouponIds,couponIdList,couponList,cannotUseCouponList,goodsBean);
        goodsFillOrderCouponDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    private void onRedPacketClick(View view) {
        //点击红包
        GoodsRedPacketDialogFragment goodsRedPacketDialogFragment=GoodsRedPacketDialogFragment.newInstance(shopName,selectedBonusIds,bonusIdList,bonusList,cannotUseBonusList,goodsBean);
        goodsRedPacketDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * String.valueOf turns a null event into "null", which is not empty, so a null value passes
     * this check and then fails the "6" comparison.
     */
    private void onActivityActType(String activity_act_type) {
        //使用满减
        if (TextUtils.isEmpty(String.valueOf(activity_act_type))){
            return;
        }
        // Acts only while the row is hidden. The tag it sets is what lets showPriceDetail keep the
        // row visible when the reduction is "0.00".
        if ("6".equals(String.valueOf(activity_act_type)) && viewBinding.llFullReduction.getVisibility() != View.VISIBLE){
            viewBinding.llFullReduction.setVisibility(View.VISIBLE);
            viewBinding.llFullReduction.setTag(activity_act_type);
        }
    }

    private void onChangeAddressClick(View view) {
        //点击顶部更换地址
        viewBinding.llHaveAddress.callOnClick();
    }

    /**
     * Reloads the checkout only when the choice crosses between value "2" and any other value, and
     * sends the chosen value as delivery_method. For example, moving from address delivery to "2"
     * reloads and hides the address, while switching between two non-"2" values only updates the
     * label and the checked value.
     */
    private void onDistributionModeClick(View v) {
        //收货方式
        ChooseDistributionModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_default_method()).setOnModeSelectedListener(new ChooseDistributionModeBottomDialogFragment.OnDistributionModeSelectedListener() {
            @Override
            public void onModeSelected(int position) {
                viewBinding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getLabel());
                // Writing the choice into the bean lets submitOrderWithCode send it as
                // delivery_method even when no reload happens.
                checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                    if (isAddressDelivery) {
                        loadCheckout(false, checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                    }
                    viewBinding.llAddressContainer.setVisibility(View.GONE);
                    isAddressDelivery = false;
                } else {
                    if (!isAddressDelivery) {
                        loadCheckout(false, checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                    }
                    viewBinding.llAddressContainer.setVisibility(View.VISIBLE);
                    isAddressDelivery = true;
                }
            }
        }).show(getSupportFragmentManager(),"dialog");
    }

    /**
     * Sends no request. It updates deliveryType, mirrors it into the bean and toggles use-plan
     * editing; the value reaches the server on the next checkout or submit.
     */
    private void onDeliveryModeClick(View v) {
        //配送类型
        ChooseDeliveryModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_type_options()).setOnModeSelectedListener(new ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeSelectedListener() {
            @Override
            public void onModeSelected(int position) {
                viewBinding.tvDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(position).getLabel());
                viewBinding.tvTipsOfDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(position).getMessage());
                deliveryType = checkoutBean.getDelivery_type_options().getDefault_list().get(position).getValue();
                checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                // goodsAdapter must exist here, which requires a checkout reply with at least one
                // goods group.
                goodsAdapter.setUsePlanEnabled(TextUtils.isEmpty(deliveryType)?true:"2".equals(deliveryType));
            }
        }).show(getSupportFragmentManager(),"dialog");
    }

    /**
     * The event string is only logged. usePlans is rebuilt from the use_plan lists currently held
     * by checkoutBean's goods, so whatever those lists hold when the event arrives is what submit
     * will send.
     */
    private void onUsePlanCompleted(String s) {
        //使用计划回调
        if (TextUtils.isEmpty(String.valueOf(s))){
            TLog.i("没有使用计划");
        }else {
            TLog.i("有使用计划："+s);
        }
        usePlans.clear();
        for (int i=0;i<checkoutBean.getGoods().size();i++){
            for (int j=0;j<checkoutBean.getGoods().get(i).getGoods().size();j++){
                // This local list shadows the field of the same name; the field is reached through
                // this.usePlans just below.
                List<UsePlanBean.PlanBean> usePlans=new ArrayList<>();
                for (int k=0;k<checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size();k++){
                    usePlans.add(new UsePlanBean.PlanBean(checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getTime(),checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getNumber()));
                }
                UsePlanBean usePlanBean=new UsePlanBean();
                usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                usePlanBean.setValue(usePlans);
                this.usePlans.add(usePlanBean);
            }
        }
        // Redraws the goods list after the rebuild.
        goodsAdapter.notifyDataSetChanged();
    }

    private void onNoAddressClick(View view) {
        //新增地址
        openAddressSelector();
    }

    private void onHaveAddressClick(View view) {
        //更换地址
        openAddressSelector();
    }

    private void onBackClick(View view) {
        //返回
        finish();
    }

    /**
     * Only the label and code change here; the price is not recalculated.
     */
    private void onPaymentMethodChosen(GoodsPaymentMethodEvent event) {
        //支付方式选择
        viewBinding.tvPaymentMethod.setText(event.getName());
        paymentCode =event.getCode();
    }
    /**
     * Passes the event's ids, type, position and recommend flag straight to calculatePrice, which
     * decides what to send and which lists to refresh.
     */
    private void onCouponBonusChosen(GoodsPaymentMethodEvent event) {
        //优惠券、红包选择
        calculatePrice(event.getIds(),event.getType(), event.getPosition(), event.getUse_recommend());
    }

    /**
     * Clears the address only when the deleted id is the one in use. The checkout is not reloaded,
     * so the displayed totals stay as they were.
     */
    private void onAddressDeleted(String s) {
        //删除地址判定
        if (s.equals(addressId)){
            addressId ="";
            viewBinding.llNoAddress.setVisibility(View.VISIBLE);
            viewBinding.llHaveAddress.setVisibility(View.GONE);
        }
    }
    private void onAddressRemoved(String s) {
        //删除地址判定
        if (s.equals(addressId)){
            addressId ="";
            viewBinding.llNoAddress.setVisibility(View.VISIBLE);
            viewBinding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    //加载数据
    private void loadCheckoutData() {
        // "0" is sent as delivery_method, which is the same value onAddressChanged uses.
        loadCheckout(true,"0");
    }

    /**
     * showDialog decides whether the skeleton covers the page. The skeleton is built once and
     * reused on later loads. The second argument goes out as delivery_method.
     */
    private void loadCheckout(boolean showDialog, String invoice_type) {
        if (showDialog){
            if (skeletonScreen==null){
                skeletonScreen = Skeleton.bind(viewBinding.llRootView)
                        .load(LayoutRes.skeleton_activity_submit_order)
                        .shimmer(false)
                        .color(ColorRes.shimmer_color)
                        .show();
            }else {
                skeletonScreen.show();
            }
        }
        HashMap<String,String> params=new HashMap<>();
        params.put("delivery_method",invoice_type);
        // delivery_type and address_id are sent only when they are non-empty, so the server picks
        // its own defaults on a first load.
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/newOrder/checkout/index", ShoppingCarGoodsBuyNowActivity.this,params,new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Runs before the rows are filled, so a region limit found later in this reply can
                // still disable submit again.
                showContent();

                checkoutBean = response.body().getData();
                //同步使用计划
                if (usePlans.size()<1){
                    usePlans.clear();
                    for (int i=0;i<checkoutBean.getGoods().size();i++){
                        for (int j=0;j<checkoutBean.getGoods().get(i).getGoods().size();j++){
                            List<UsePlanBean.PlanBean> usePlans=new ArrayList<>();
                            for (int k=0;k<checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size();k++){
                                usePlans.add(new UsePlanBean.PlanBean(checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getTime(),checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getNumber()));
                            }
                            UsePlanBean usePlanBean=new UsePlanBean();
                            usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                            usePlanBean.setValue(usePlans);
                            ShoppingCarGoodsBuyNowActivity.this.usePlans.add(usePlanBean);
                        }
                    }
                }else {
                    for (int i=0;i<checkoutBean.getGoods().size();i++){
                        for (int j=0;j<checkoutBean.getGoods().get(i).getGoods().size();j++){
                            for (UsePlanBean usePlanBean: usePlans){
                                if (usePlanBean.getGoods_id().equals(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id())){
                                    List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlans=new ArrayList<>();
                                    for (UsePlanBean.PlanBean usePlan:usePlanBean.getValue()){
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan1=new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                        usePlan1.setTime(usePlan.getTime());
                                        usePlan1.setNumber(usePlan.getNumber());
                                        usePlans.add(usePlan1);
                                    }
                                    checkoutBean.getGoods().get(i).getGoods().get(j).setUse_plan(usePlans);
                                }
                            }
                        }
                    }
                }
                // The first reply supplies deliveryType. Later replies are overwritten with the
                // local choice so showPriceDetail and the adapter agree with the user.
                if (checkoutBean.getDelivery_type_options()!=null) {
                    if (TextUtils.isEmpty(deliveryType)){
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }
                // Must come before showRegionLimit, which calls into goodsAdapter.
                showGoodsList(checkoutBean.getGoods());

                //地址加载
                showAddress(checkoutBean.getAddress());
                //订单的所有费用加载
                showPriceDetail(checkoutBean);
                //获取优惠券
                selectedCouponIds =checkoutBean.getCouponId();
                couponIdList.clear();
                couponIdList.addAll(checkoutBean.getCouponId());
                couponList.clear();
                couponList.addAll(checkoutBean.getCouponsList());
                cannotUseCouponList.clear();
                cannotUseCouponList.addAll(checkoutBean.getCannotUseCouponList());
                showCoupons();

                //获取红包
                selectedBonusIds =checkoutBean.getBonusId();
                bonusIdList.clear();
                bonusIdList.addAll(checkoutBean.getBonusId());
                bonusList.clear();
                cannotUseBonusList.clear();
                bonusList.addAll(checkoutBean.getBonusList());
                cannotUseBonusList.addAll(checkoutBean.getCannotUseBonusList());
                showRedPacket();
                showRegionLimit(checkoutBean.getRegionLimitInfo());
                // skeletonScreen is non-null here because this same call created or showed it.
                if (showDialog){
                    skeletonScreen.hide();
                }
                // Runs last, so the invalid-goods dialog appears over a fully filled page.
                showInvalidGoodsList(checkoutBean.getInvalidationGoods());
            }

            // The exception is cast to MyException. Any other exception type, or a missing error
            // bean, throws inside the try and falls back to the default DialogCallback handling.
            // An empty message or code 403 ends silently.
            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                try {
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())){
                        return;
                    }
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()){
                        return;
                    }else if (2002 == ((MyException) response.getException()).getErrorBean().getCode()){
                        // The dialog cannot be dismissed; its negative button closes the screen.
                        new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setPositiveListener("去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                needsRefresh =true;
                                ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                            }
                        }).show();
                    }else if (2003 == ((MyException) response.getException()).getErrorBean().getCode()){
                        new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setPositiveListener("去修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                needsRefresh =true;
                                ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                            }
                        }).show();
                    }else if (3003 == ((MyException) response.getException()).getErrorBean().getCode()){
                        new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setPositiveListener("去绑定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                needsRefresh =true;
                                ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this).go(SetPhoneActivity.class).put("title", "修改注册手机").put("mobile_phone", "").put("national_code", "").put("modifyPhoneType", "phone").start();
                            }
                        }).show();
                    }else {
                        // Any other code shows the server message with a single button that closes
                        // the screen.
                        new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }

        });
    }

    //重新计算总价
    private void calculatePrice(List ids,String type,int position,String use_recommend){
        HashMap<String,String> params=new HashMap<>();
        boolean update_bonus=false,update_coupons=false;

        // Choosing coupons keeps the current bonuses, but blanks bonus_id if any selected bonus
        // has canUse other than 1. The server is then asked to re-send bonuses when coupons were
        // cleared or bonuses were blanked.
        if (type.equals("coupon")){
            selectedCouponIds =ids;
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(ids));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(this.selectedBonusIds));
            boolean flag=false;
            // The break leaves only the inner loop; the outer loop keeps checking the remaining
            // selected ids, which can only set the same values again.
            for (int i = 0; i< selectedBonusIds.size(); i++){
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonusBean:(List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList){
                    if (selectedBonusIds.get(i).equals(bonusBean.getBonusId())){
                        if (1!=bonusBean.getCanUse()){
                            params.put("bonus_id", "");
                            flag=true;
                            break;
                        }
                    }
                }
            }
            update_bonus = this.selectedCouponIds.size()==0||flag;
        }else if (type.equals("bonus")){
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(this.selectedCouponIds));
            selectedBonusIds =ids;
            boolean flag=false;
            for (int i = 0; i< selectedBonusIds.size(); i++){
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonusBean:(List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList){
                    if (selectedBonusIds.get(i).equals(bonusBean.getBonusId())) {
                        if (1!=bonusBean.getCanUse()){
                            params.put("coupon_id", "");
                            flag =true;
                            break;
                        }
                    }
                }
            }
            params.put("bonus_id",CommonUtils.turnListToStringAppendComma(ids));
            // position -1 is tested first, so bonusList.get never sees -1. For example, with
            // position 2, an empty selection and bonus 2 at canUse 0, coupons are requested again.
            update_coupons=position ==-1||(selectedBonusIds.size()==0&&((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(position)).getCanUse()!=1)||flag;
        }else if(type.equals("else")){
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(this.selectedCouponIds));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(this.selectedBonusIds));
        }
        // Both recommend flags default to "0". Either recommend mode turns on both update flags,
        // so the server re-sends both lists.
        params.put("use_bonus_recommend","0");
        params.put("use_coupon_recommend","0");
        if (!TextUtils.isEmpty(use_recommend)&&use_recommend.equals("use_bonus_recommend")){
            params.put("use_bonus_recommend","1");
            update_bonus = true;
            update_coupons = true;
        }else if (!TextUtils.isEmpty(use_recommend)&&use_recommend.equals("use_coupon_recommend")){
            params.put("use_coupon_recommend","1");
            update_bonus = true;
            update_coupons = true;
        }
        // An empty local list always asks the server to fill it, whatever type triggered the call.
        if (couponList.size()==0){
            update_coupons=true;
        }
        if (bonusList.size()==0){
            update_bonus=true;
        }
        params.put("update_bonus",update_bonus?"1":"0");
        params.put("update_coupons",update_coupons?"1":"0");
        // The current integralFlag rides along on every recalculation, so ticking or unticking
        // points changes the price.
        params.put("use_integral",integralFlag);
        // Effectively final copies are needed because the anonymous callback below reads them.
        boolean finalUpdate_bonus = update_bonus;
        boolean finalUpdate_coupons = update_coupons;
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/newOrder/calculateCartPrice",
                ShoppingCarGoodsBuyNowActivity.this,params,new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                        // Only the total fields and the integral values are copied into
                        // checkoutBean; address, goods and delivery data stay as the last checkout
                        // left them.
                        GoodsOrderCalculatePriceBean data= response.body().getData();

                        checkoutBean.getTotal().setTotal(data.getTotal().getTotal());
                        checkoutBean.getTotal().setGoodsPrice(data.getTotal().getGoodsPrice());
                        checkoutBean.getTotal().setBonus(data.getTotal().getBonus());
                        checkoutBean.getTotal().setCoupon(data.getTotal().getCoupon());
                        checkoutBean.getTotal().setIntegral(data.getIntegral().getIntegral());
                        checkoutBean.getTotal().setIntegral_money(data.getIntegral().getIntegral_money());
                        checkoutBean.getTotal().setDeposit(data.getTotal().getDeposit());
                        checkoutBean.getTotal().setGroupPrice(data.getTotal().getGroupPrice());
                        checkoutBean.getTotal().setFullReduction(data.getTotal().getFullReduction());
                        checkoutBean.getTotal().setShip_price(data.getTotal().getShip_price());
                        CommonUtils.formatAmount(viewBinding.tvTotal,data.getTotal().getTotal(),14,24,24,14);

                        // The bonus lists are refreshed only for a coupon change that asked for
                        // them, or in either recommend mode. In the "else" path nothing is
                        // refreshed locally, even when an update flag was sent.
                        if ((type.equals("coupon") && finalUpdate_bonus) || (!TextUtils.isEmpty(use_recommend)&&use_recommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(use_recommend)&&use_recommend.equals("use_coupon_recommend"))){
                            selectedBonusIds =data.getBonus_id();
                            bonusIdList.clear();
                            bonusIdList.addAll(data.getBonus_id());
                            bonusList.clear();
                            cannotUseBonusList.clear();
                            bonusList.addAll(data.getBonusList());
                            cannotUseBonusList.addAll(data.getCannotUseBonusList());
                        }
                        // The coupon lists follow the matching rule for a bonus change, or for
                        // either recommend mode.
                        if ((type.equals("bonus") && finalUpdate_coupons) || (!TextUtils.isEmpty(use_recommend)&&use_recommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(use_recommend)&&use_recommend.equals("use_coupon_recommend"))){
                            selectedCouponIds =data.getCoupon_id();
                            couponIdList.clear();
                            couponIdList.addAll(data.getCoupon_id());
                            couponList.clear();
                            cannotUseCouponList.clear();
                            couponList.addAll(data.getCouponsList());
                            cannotUseCouponList.addAll(data.getCannotUseCouponList());
                        }
                        showCoupons();
                        showRedPacket();
                        // In recommend mode any open dialogs are first refreshed with true, and
                        // then, like every successful reply, refreshed again with false just
                        // below.
                        if (!TextUtils.isEmpty(use_recommend)&&use_recommend.equals("use_bonus_recommend")){
                            if (GoodsFillOrderCouponDialogFragment.getInstance()!=null) {
                                GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(true);
                            }
                            if (GoodsRedPacketDialogFragment.getInstance()!=null){
                                GoodsRedPacketDialogFragment.getInstance().refreshBonuses(true);
                            }
                        }else if (!TextUtils.isEmpty(use_recommend)&&use_recommend.equals("use_coupon_recommend")){
                            if (GoodsFillOrderCouponDialogFragment.getInstance()!=null) {
                                GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(true);
                            }
                            if (GoodsRedPacketDialogFragment.getInstance()!=null){
                                GoodsRedPacketDialogFragment.getInstance().refreshBonuses(true);
                            }
                        }
                        if (GoodsFillOrderCouponDialogFragment.getInstance()!=null) {
                            GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(false);
                        }
                        if (GoodsRedPacketDialogFragment.getInstance()!=null){
                            GoodsRedPacketDialogFragment.getInstance().refreshBonuses(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    // After the default error handling, any open discount dialog is told to
                    // refresh its state with the flags false and true.
                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                        super.onError(response);
                        if (GoodsFillOrderCouponDialogFragment.getInstance()!=null) {
                            GoodsFillOrderCouponDialogFragment.getInstance().refreshCouponState(false, true);
                        }
                        if (GoodsRedPacketDialogFragment.getInstance()!=null){
                            GoodsRedPacketDialogFragment.getInstance().refreshBonusList(false, true);
                        }
                    }
                });

    }

    //请求确定接口显示订单成功界面
    private void goToOrderSuccess(String order_id) {
        HashMap<String,String > params=new HashMap<>();
        params.put("order_id",order_id);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/done/success",
                this,params,new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                        GoodsOrderDoneSuccessBean data= response.body().getData();
                        Intent intent=new Intent(ShoppingCarGoodsBuyNowActivity.this,GoodsOrderDownSuccessActivity.class);
                        intent.putExtra("data",data);
                        intent.putExtra("order_id",order_id);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * The first submit sends an empty verification code; a 4032 reply retries through
     * submitOrderWithCode with the code the user entered.
     */
    private void submitOrder() {
        submitOrderWithCode("");
    }

    private void submitOrderWithCode(String code) {
        HashMap<String,String> params=new HashMap<>();
        params.put("code", code);
        // The address is sent only for address delivery with a chosen id; otherwise "0" is sent.
        if (isAddressDelivery && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        params.put("integral_flag", integralFlag);
        params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
        params.put("payment_method_code", paymentCode);
        // The buyer's note is trimmed and left out entirely when blank.
        if(!TextUtils.isEmpty(viewBinding.etLeaveMessage.getText().toString().trim())){
            params.put("postscript", viewBinding.etLeaveMessage.getText().toString().trim());
        }
        if (usePlans.size()>0){
            params.put("use_plan", JSON.toJSONString(usePlans));
        }
        // The try guards the read of checkoutBean; on failure delivery_method is simply omitted
        // from the request.
        try {
            if (checkoutBean.getDelivery_default_method()!=null&&!TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())){
                params.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/newOrder/done/index",
                ShoppingCarGoodsBuyNowActivity.this, params,new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                        // In the success path the outcome still depends on the body code, and each
                        // branch of the switch handles one code.
                        int code = response.body().getCode();
                        String message = response.body().getMessage();
                        switch (code) {
                            // Records the order through handleEvent and posts refresh events for
                            // the cart. Both halves of the condition require isCanUseWechatPay(),
                            // so that flag alone picks the cashier screen over the success
                            // request.
                            case 200:
                                GoodsOrderDownBean data = response.body().getData();
                                handleEvent(10009, data.getOrder_id());
                                LiveEventBus.get("refreshCar").post("");
                                LiveEventBus.get("add_cart_event").post("");
                                if (data.isCanUseWechatPay() ||
                                        (data.getGroup_info() != null && 1== data.getGroup_info().getIs_group()&& data.isCanUseWechatPay())) {
                                    startActivity(new Intent(ShoppingCarGoodsBuyNowActivity.this, CashierDeskActivity.class).putExtra("orderId", data.getOrder_id()));
                                    finish();
                                } else {
                                    goToOrderSuccess(data.getOrder_id());
                                }
                                break;
                            case 403:
                                break;
                            // Lists the deleted and sold-out goods. canDone is passed on as the
                            // dialog's partial flag.
                            case 1002:
                                List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
                                List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();
                                showFillOrderErrors(deleteGoods, soldOut, response.body().getData().isCanDone());
                                break;
                            case 1003:
                            case 1004:
                                ToastUtils.show(message);
                                break;
                            // After the message is acknowledged the checkout reloads with the
                            // skeleton.
                            case 2007:
                                new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().setCancelable(false).setMessage(message).setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadCheckoutData();
                                    }
                                }).show();
                                break;
                            // The button only dismisses; the screen keeps its state.
                            case 4001:
                                new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().setCancelable(false).setMessage(message).setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                                break;
                            // Refreshes the shop config, then shows a fixed message whose button
                            // refreshes the cart tab and closes the screen.
                            case 4019:
                                MainIconUtils.getShopConfig(null);
                                new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().setCancelable(false).setMessage("网络有问题，请重试").setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LiveEventBus.get("refresh_tab_content").post("cart");
                                        finish();
                                    }
                                }).show();
                                break;
                            // The reply's data string goes to the verification dialog as the
                            // phone. A verified code resubmits the order with all current fields.
                            case 4032:
                                String data1 = response.body().getData().getData();
                                new SecurityVerificationDialog.Builder().setPhone(data1).setCallback(new SecurityVerificationDialog.VerifyCallback() {
                                    @Override
                                    public void onVerified(String code) {
                                        submitOrderWithCode(code);
                                    }
                                }).build().showDialog(getSupportFragmentManager());
                                break;
                            // Unlisted codes show the server message, refresh the cart tab and
                            // close the screen once acknowledged.
                            default:
                                if (403 == code){
                                    return;
                                }
                                new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().setCancelable(false).setMessage(message).setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LiveEventBus.get("refresh_tab_content").post("cart");
                                        finish();
                                    }
                                }).show();
                        }
                    }

                    // A failure with a MyException error bean shows its message and closes the
                    // screen; code 403 stays silent. Any other failure falls back to the default
                    // handling.
                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderDownBean>> response) {
                        int code;
                        String message;
                        try {
                            code = ((MyException) response.getException()).getErrorBean().getCode();
                            message = ((MyException) response.getException()).getErrorBean().getMessage();
                        }catch (Exception e){
                            e.printStackTrace();
                            super.onError(response);
                            return;
                        }
                        if(403 == code){
                            return;
                        }
                        new MessageDialog(ShoppingCarGoodsBuyNowActivity.this).build().setCancelable(false).setMessage(message).setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                finish();
                            }
                        }).show();
                    }

                });
    }

    //使用积分
    public final void onUseCoinChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            integralFlag="1";
            calculatePrice(new ArrayList<>(),"else", -1, "");
        } else {
            integralFlag="0";
            calculatePrice(new ArrayList<>(),"else", -1, "");
        }
    }

    /**
     * Marks the method that matches paymentCode as selected before opening the dialog. When
     * paymentCode is empty, the server's flags stay as they are.
     */
    public final void onPaymentMethodClick(GoodsOrderCheckoutDirectBean checkout, View v) {
        if (!TextUtils.isEmpty(paymentCode)){
            for (int i=0;i<checkout.getPaymentMethod().size();i++){
                if (paymentCode.equals(checkout.getPaymentMethod().get(i).getCode())){
                    checkout.getPaymentMethod().get(i).setSelected(true);
                }else {
                    checkout.getPaymentMethod().get(i).setSelected(false);
                }
            }
        }
        GoodsPaymentMethodDialogFragment dialogFragment=GoodsPaymentMethodDialogFragment.newInstance(checkout.getPaymentMethod());
        dialogFragment.show(getSupportFragmentManager(),"dialog");
    }

    /**
     * The CommonUtils.isClickEnable check guards against repeated taps. A missing address blocks
     * submission only for address delivery, so orders that hide the address can go through with
     * address_id "0".
     */
    public final void onSubmitClick(View v) {
        if (!CommonUtils.isClickEnable()){
            return;
        }
        if (isAddressDelivery && TextUtils.isEmpty(addressId)){
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrder();
    }

    /**
     * Only event 10009 is handled, and it records order success with the given order id; any other
     * value does nothing.
     */
    public void handleEvent(int i,String extra) {
        switch (i){
            case 10009:
                VolcanoUtils.appLogOrderSuccess(this, extra);
                break;
        }
    }

    /**
     * Request 1000 with RESULT_OK and data takes the returned address and reloads. Request 1000
     * with no data reloads using the previous address. Other combinations are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            if(requestCode==1000&&resultCode==RESULT_OK) {
                address=(AddressBean)data.getSerializableExtra("address");
                addressId=address.getAddress_id();
                onAddressChanged(address);
            }
        }else if(1000==requestCode){
            onAddressChanged(address);
        }
    }

    /**
     * The argument is not read. It reloads without the skeleton and with delivery_method "0",
     * using whatever addressId holds.
     */
    private void onAddressChanged(AddressBean address) { //地址改变事件
        loadCheckout(false,"0");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first keeps a later resume from reloading again.
        if (needsRefresh){
            needsRefresh =false;
            loadCheckoutData();
        }
    }

    /**
     * A null limit hides the notice. A limit marked "1" or "true" marks the goods as type "1" when
     * every item fails and a message is present: the details are hidden, the message is shown and
     * submit is disabled. Otherwise the goods are marked as type "2". When no limit applies,
     * nothing changes here.
     */
    private void showRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo) {
        if (regionLimitInfo==null){
            viewBinding.llBottomAddressLayout.setVisibility(View.GONE);
        }else if ("1".equals(regionLimitInfo.getIsLimit())||"true".equals(regionLimitInfo.getIsLimit())){
            if ("1".equals(regionLimitInfo.getAllTheFailure())||"true".equals(regionLimitInfo.getAllTheFailure())){
                viewBinding.llOrderDetailsMsg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(regionLimitInfo.getMessage())) {
                    viewBinding.tvBottomAddressMsg.setText(regionLimitInfo.getMessage());
                    viewBinding.tvSubmit.setTextColor(Color.parseColor("#5Effffff"));
                    viewBinding.tvSubmit.setEnabled(false);
                    viewBinding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                    //区域限制
                    goodsAdapter.setGoodsType("1");
                    goodsAdapter.notifyDataSetChanged();
                }
            }else {
                //区域限制
                goodsAdapter.setGoodsType("2");
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Passes the current id so the dialog knows which address is in use. A null selection is
     * ignored; any other selection updates addressId and reloads the checkout.
     */
    private void openAddressSelector() {
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(this)
                .setListener(new AddressSelectedDialog.AddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean!=null){
                            address = addressBean;
                            addressId = address.getAddress_id();
                            onAddressChanged(address);
                        }
                    }
                }).build().showDialog(getSupportFragmentManager());
    }

    /**
     * Does nothing when both lists are empty. The negative button returns to the cart tab and
     * closes the screen. The positive button refreshes the cart tab and reloads the checkout,
     * staying here.
     */
    private void showFillOrderErrors(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsList,
                                     List<GoodsOrderDownBean.SoldOutBean> soldOutList,
                                     boolean canDone) {
        if(deleteGoodsList.size()<1&&soldOutList.size()<1){
            return;
        }
        if (deleteGoodsList.size()>0||soldOutList.size()>0){
            new FillOrderErrorDialog.Builder()
                    .setCancelable(false)
                    .setPartial(canDone)
                    .setNegativeText("返回购物车")
                    .setPositiveText("继续下单")
                    .setDeleteGoods(deleteGoodsList)
                    .setSoldOutGoods(soldOutList)
                    .setDeleteTitle("抱歉，您本单购买的商品已被删除/下架！")
                    .setSoldOutTitle("抱歉，您本单购买的商品无货！")
                    .setNegativeListener(new FillOrderErrorDialog.OnClickCallback() {
                        @Override
                        public void onClick() { //返回购物车
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            finish();
                        }
                    }).setPositiveListener(new FillOrderErrorDialog.OnClickCallback() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            loadCheckoutData();
                        }
                    }).build().showDialog(getSupportFragmentManager());

        }
    }

    /**
     * Converts the checkout reply's invalid goods into the order-reply bean types, so the same
     * dialog serves both paths. Each entry copies id, name, thumbnail and number, and a null or
     * empty group shows nothing.
     */
    private void showInvalidGoodsList(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidation_goods) {
        if(invalidation_goods==null){
            return;
        }
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoodsBeans = invalidation_goods.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOutBeans = invalidation_goods.getSoldOut();
        if(deleteGoodsBeans.size()<1&&soldOutBeans.size()<1){
            return;
        }
        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsList=new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> soldOutList=new ArrayList<>();
        GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean;
        GoodsOrderDownBean.SoldOutBean soldOutBean;

        for (int i = 0; i< deleteGoodsBeans.size(); i++){
            deleteGoodsBean=new GoodsOrderDownBean.DeleteGoodsBean();
            deleteGoodsBean.setGoods_id(deleteGoodsBeans.get(i).getGoods_id());
            deleteGoodsBean.setGoods_name(deleteGoodsBeans.get(i).getGoods_name());
            deleteGoodsBean.setGoods_thumb(deleteGoodsBeans.get(i).getGoods_thumb());
            deleteGoodsBean.setNumber(deleteGoodsBeans.get(i).getNumber());
            deleteGoodsList.add(deleteGoodsBean);
        }

        for (int i = 0; i< soldOutBeans.size(); i++){
            soldOutBean=new GoodsOrderDownBean.SoldOutBean();
            soldOutBean.setGoods_id(soldOutBeans.get(i).getGoods_id());
            soldOutBean.setGoods_name(soldOutBeans.get(i).getGoods_name());
            soldOutBean.setGoods_thumb(soldOutBeans.get(i).getGoods_thumb());
            soldOutBean.setNumber(soldOutBeans.get(i).getNumber());
            soldOutList.add(soldOutBean);
        }
        showFillOrderErrors(deleteGoodsList,soldOutList,invalidation_goods.isCanDone());
    }

}
