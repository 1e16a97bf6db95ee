/*
 * Runs a direct "buy now" checkout screen, from loading the order preview through pricing and
 * submitting the order. initData reads the purchase parameters from the launching Intent, shows a
 * skeleton placeholder and calls requestCheckout. The success handler of requestCheckout stores
 * the response in checkoutBean and passes it to the goods list, address, delivery, coupon, red
 * packet, region limit and invalid-goods views. Coupon, red packet and points changes go through
 * calculatePrice, which has the server recompute the totals and patches checkoutBean's total in
 * place. onSubmitClick leads to doSubmitOrder, which posts the order and branches on the returned
 * code to dialogs, the cashier desk or the success page. Most handlers read checkoutBean or
 * goodsAdapter, so they expect a successful checkout to have loaded first.
 */
package com.evdania.ddshop.view.activity.goods;

import app.resources.LayoutRes;

import app.resources.ColorRes;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityGoodsBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.dialog.StoreAddressSelectedDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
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

import text.SpanTextBuilder;

public class GoodsBuyNowActivity extends BaseBindingActivity<ActivityGoodsBuyNowLayoutBinding> {

    /**
     * Delivery address id sent to checkout and submit. Empty means no address is chosen, and
     * onSubmitClick blocks submission in that state while home delivery is on. It can also hold
     * null when the Intent has no "address_id" extra; TextUtils.isEmpty treats that as empty.
     */
    public String addressId = "";
    /**
     * Comes from the checkout's selected payment method, from the payment dialog's
     * "choice_payment" event, or is forced to "online" for deposit presale. It is sent as
     * payment_method_code and used to mark the selected entry when the payment dialog opens.
     */
    public String paymentMethodCode = "";
    public String groupId = "";
    /**
     * Red packet ids the user has chosen now; these are what calculatePrice and doSubmitOrder
     * send. They are replaced by assignment, so after a calculatePrice call this field refers to
     * the caller's list or the response's list.
     */
    public List<String> selectedBonusIds = new ArrayList<>();
    public List<String> selectedCouponIds = new ArrayList<>();
    /**
     * Id lists as the server last returned them, kept apart from the selected lists and passed to
     * the coupon and red packet dialogs. They are refilled with clear and addAll rather than
     * reassigned.
     */
    public List<String> couponIds = new ArrayList<>();
    public List<String> bonusIds = new ArrayList<>();

    /**
     * "1" or "0" once a checkout has been applied, depending on whether the server reports usable
     * points. It is sent as use_integral when pricing and as integral_flag when submitting.
     */
    public String useIntegral = "";
    public SkeletonScreen skeletonScreen;
    public String shopName = "";
    public GoodsBean goodsBean;
    public String activityType;
    public String buyType = "";
    /**
     * total, limitNumber, increase and goodsPrice are copied from Intent extras in initData. Each
     * request sends "" in place of a blank value.
     */
    public String total = "";
    public String limitNumber = "";
    public String increase = "";
    public String goodsPrice = "";
    /**
     * Usable and unusable coupon and red packet lists from the last checkout or price calculation.
     * calculatePrice reads the canUse flag of bonusList entries, and the refresh* methods count
     * entries to build their labels.
     */
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> couponList = new ArrayList<>();
    public List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> unusableCouponList = new ArrayList<>();
    public List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList = new ArrayList<>();
    public List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> unusableBonusList = new ArrayList<>();
    /**
     * Latest checkout response. It is null until the first successful requestCheckout.
     * calculatePrice overwrites fields of its total object, and many click handlers and refresh
     * methods read from it directly.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    public String isGroup = "";
    public AddressBean selectedAddress;
    public String preSaleBuyType = "";
    /**
     * Set when a checkout error dialog sends the user to the qualifications or phone binding
     * screen. onResume resets it and reloads the checkout once when the user comes back.
     */
    public boolean needRefresh = false;
    /**
     * False when the checkout's distribution method has "2" checked, true otherwise. It decides
     * whether submission needs addressId or a selected store.
     */
    public boolean deliveryToAddress = true;
    public GoodsSpellGroupGoodsAdapter goodsAdapter;
    /**
     * Empty until a checkout response supplies its checked option. After that the current value is
     * sent back with each checkout and forced onto the response, so the user's choice survives
     * reloads.
     */
    public String deliveryType = "";
    /**
     * One entry per goods item across all shop groups, rebuilt from the checkout goods' use_plan
     * lists. doSubmitOrder sends it as JSON only when it is non-empty.
     */
    public List<UsePlanBean> usePlans = new ArrayList<>();
    /**
     * Address id used with store pickup. It is filled from the first address a checkout returns,
     * or else from the first entry of the address list. doSubmitOrder refuses to submit a store
     * order while it is empty.
     */
    public String storeDeliveryAddressId = "";
    public GoodsOrderCheckoutDirectBean.SellerStoreBean selectedStore;
    public boolean firstLoad = true;
    /**
     * Registered in initData with onAddressResult as its callback. Both the order success screen
     * and the address editor are launched through it, so their results share one handler.
     */
    public ActivityResultLauncher resultLauncher;

    /**
     * Handles the "delete_address" event. It acts only when the deleted id is the address now
     * shown: that address is cleared and the "no address" layout is shown. The store delivery id
     * is cleared only when it is also that same id.
     */
    private void onAddressDeleted(String id) {
        if (id.equals(addressId)) {
            addressId = "";
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);

            if (id.equals(storeDeliveryAddressId)) {
                storeDeliveryAddressId = "";
            }
        }
    }

    /**
     * Handles the "activity_act_type" event. A value of "6" shows the full reduction row and
     * stores "6" as its tag; applyCheckoutInfo later reads that tag to keep the row visible even
     * when the reduction is "0.00". The tag is set only when the row was not already visible.
     */
    public final void onActivityActTypeChanged(String getMessage) {
        if (TextUtils.isEmpty(String.valueOf(getMessage))) return;
        if ("6".equals(String.valueOf(getMessage))) {
            if (binding.llFullReduction.getVisibility() != View.VISIBLE) {
                binding.llFullReduction.setVisibility(View.VISIBLE);
                binding.llFullReduction.setTag(getMessage);
            }
        }
    }

    /**
     * Runs at the start of every checkout success, before the data is applied. It re-enables the
     * submit button in white and hides the region limit bar and the store container;
     * applyRegionLimit and applyCheckoutInfo may show them again for the new data.
     */
    public final void showContent() {
        binding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        binding.tvSubmit.setEnabled(true);
        binding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        binding.llBottomAddressLayout.setVisibility(View.GONE);
        binding.llStoreAddressContainer.setVisibility(View.GONE);
    }

    /**
     * Relays a "choice_coupon_bonus" event unchanged to calculatePrice. The event's type picks the
     * coupon, bonus or recommend branch there.
     */
    public final void onCouponBonusChosen(GoodsPaymentMethodEvent event) {
        calculatePrice(event.getIds(), event.getType(), event.getPosition(), event.getUse_recommend());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so that one return from the qualifications or phone
        // screen causes exactly one reload.
        if (needRefresh) {
            needRefresh = false;
            loadCheckoutDefault();
        }
    }

    /**
     * Asks the server to reprice the order after a coupon, red packet or points change. s names
     * what changed ("coupon", "bonus", "else" or "shop"), ids is the new selection for that kind,
     * and position indexes bonusList (-1 for none). The update_bonus and update_coupons flags ask
     * the server to return fresh lists, which the success handler swaps in before it refreshes the
     * labels and any open dialogs.
     */
    public final void calculatePrice(List ids, String s, int position, String use_recommend) {
        HashMap<String, String> params = new HashMap<>();
        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(total) ? "" : total);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("is_group", isGroup);
        params.put("group_id", groupId);
        //优惠券
        boolean update_coupons = false;
        //红包
        boolean update_bonus = false;
        // The new coupon selection is sent together with the current red packets. If any selected
        // red packet matches a bonusList entry whose canUse is not 1, bonus_id is blanked and a
        // red packet refresh is requested. Example: selectedBonusIds ["b1"] with b1 at canUse 0
        // sends bonus_id "" and update_bonus "1".
        if (s.equals("coupon")) {
            selectedCouponIds = ids;
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(ids));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
            for (int i = 0; i < selectedBonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bean : bonusList) {
                    if (selectedBonusIds.get(i).equals(bean.getBonusId())) {
                        if (1 != bean.getCanUse()) {
                            params.put("bonus_id", "");
                            update_bonus = true;
                            break;
                        }
                    }
                }
            }
            // Clearing every coupon also asks the server for a new red packet list.
            if (selectedCouponIds.size() == 0) {
                update_bonus = true;
            }
        } else if (s.equals("bonus")) {
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
            selectedBonusIds = ids;
            for (int i = 0; i < selectedBonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bean : bonusList) {
                    if (selectedBonusIds.get(i).equals(bean.getBonusId())) {
                        if (1 != bean.getCanUse()) {
                            params.put("coupon_id", "");
                            update_coupons = true;
                            break;
                        }
                    }
                }
            }
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(ids));
            // A position of -1 always requests a coupon refresh. Otherwise, when the selection is
            // now empty, the red packet at that position decides: if its canUse is not 1 the
            // coupons are refreshed. position must be a valid index into bonusList here.
            if (position == -1) {
                update_coupons = true;
            } else {
                if (selectedBonusIds.size() == 0) {
                    if (bonusList.get(position).getCanUse() != 1) {
                        update_coupons = true;
                    }
                }
            }
        } else if (s.equals("else")) {
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        }

        // Both recommend flags default to "0". Asking for either recommendation sets its own flag
        // and forces both lists to refresh, because the server may change both selections.
        params.put("use_bonus_recommend", "0");
        params.put("use_coupon_recommend", "0");
        if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) {
            params.put("use_bonus_recommend", "1");
            update_bonus = true;
            update_coupons = true;
        } else if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")) {
            params.put("use_coupon_recommend", "1");
            update_bonus = true;
            update_coupons = true;
        }

        // An empty local list always asks the server for a fresh one, whatever changed.
        if (couponList.size() == 0) {
            update_coupons = true;
        }
        if (bonusList.size() == 0) {
            update_bonus = true;
        }

        params.put("update_bonus", update_bonus ? "1" : "0");
        params.put("update_coupons", update_coupons ? "1" : "0");
        params.put("use_integral", useIntegral);
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        // These four optional Intent extras are added only when s is "shop", and each one only
        // when it is non-empty. The points toggle passes "else", so it never sends them.
        if (s.equals("shop")) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id")))
                params.put("period_id", getIntent().getStringExtra("period_id"));
            if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id")))
                params.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
            if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id")))
                params.put("repository_id", getIntent().getStringExtra("repository_id"));
            if(!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id")))
                params.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }

        // Each optional extra is read in its own try block, so a failure to read one extra skips
        // only that key.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                params.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                params.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into effectively final locals because the anonymous callback below reads them.
        boolean finalUpdate_bonus = update_bonus;
        boolean finalUpdate_coupons = update_coupons;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/calculatePrice", GoodsBuyNowActivity.this, params, new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>(GoodsBuyNowActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                GoodsOrderCalculatePriceBean dataBean = response.body().getData();
                // The returned totals are copied into the existing checkoutBean total object field
                // by field, so the rest of the checkout data stays as loaded. The points figures
                // come from the response's integral object, not its total. checkoutBean must
                // already be non-null.
                checkoutBean.getTotal().setTotal(dataBean.getTotal().getTotal());
                checkoutBean.getTotal().setGoodsPrice(dataBean.getTotal().getGoodsPrice());
                checkoutBean.getTotal().setBonus(dataBean.getTotal().getBonus());
                checkoutBean.getTotal().setCoupon(dataBean.getTotal().getCoupon());
                checkoutBean.getTotal().setIntegral(dataBean.getIntegral().getIntegral());
                checkoutBean.getTotal().setIntegral_money(dataBean.getIntegral().getIntegral_money());
                checkoutBean.getTotal().setDeposit(dataBean.getTotal().getDeposit());
                checkoutBean.getTotal().setGroupPrice(dataBean.getTotal().getGroupPrice());
                checkoutBean.getTotal().setFullReduction(dataBean.getTotal().getFullReduction());
                checkoutBean.getTotal().setShip_price(dataBean.getTotal().getShip_price());
                // Big-size mode renders the total with larger text sizes than the normal layout.
                if (CommonUtils.isBigSizeMode()) {
                    CommonUtils.formatAmount(binding.tvTotal, dataBean.getTotal().getTotal(), 18, 27, 27, 18);
                } else {
                    CommonUtils.formatAmount(binding.tvTotal, dataBean.getTotal().getTotal(), 14, 24, 24, 14);
                }
                // The red packet state is replaced by the server's only when a coupon change asked
                // for a red packet refresh, or when either recommendation was applied.
                // selectedBonusIds then refers to the response's list.
                if ((s.equals("coupon") && finalUpdate_bonus) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend"))
                        || ((!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")))) {
                    selectedBonusIds = dataBean.getBonus_id();
                    bonusIds.clear();
                    bonusIds.addAll(dataBean.getBonus_id());
                    bonusList.clear();
                    unusableBonusList.clear();
                    bonusList.addAll(dataBean.getBonusList());
                    unusableBonusList.addAll(dataBean.getCannotUseBonusList());
                }
                // Same rule for coupons: they are replaced after a red packet change that asked
                // for a coupon refresh, or after either recommendation.
                if ((s.equals("bonus") && finalUpdate_coupons) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend"))
                        || ((!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")))) {
                    selectedCouponIds = dataBean.getCoupon_id();
                    couponIds.clear();
                    couponIds.addAll(dataBean.getCoupon_id());
                    couponList.clear();
                    unusableCouponList.clear();
                    couponList.addAll(dataBean.getCouponsList());
                    unusableCouponList.addAll(dataBean.getCannotUseCouponList());

                }
                refreshCouponInfo();
                refreshRedPacketInfo();
                // After a recommendation, any open coupon or red packet dialog is refreshed with
                // true. Then, after every successful calculation, open dialogs are refreshed again
                // with false.
                if ((!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend"))
                        || ((!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")))) {
                    if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                        GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(true);
                    }
                    if (GoodsRedPacketDialogFragment.getInstance() != null) {
                        GoodsRedPacketDialogFragment.getInstance().refreshBonuses(true);
                    }
                }
                if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                    GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(false);
                }
                if (GoodsRedPacketDialogFragment.getInstance() != null) {
                    GoodsRedPacketDialogFragment.getInstance().refreshBonuses(false);
                }
            }

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                super.onError(response);
                if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                    GoodsFillOrderCouponDialogFragment.getInstance().refreshCouponState(false, true);
                }
                if (GoodsRedPacketDialogFragment.getInstance() != null) {
                    GoodsRedPacketDialogFragment.getInstance().refreshBonusList(false, true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });


    }


    /**
     * The chosen distribution value goes straight to requestCheckout as delivery_method, while
     * deliveryType stays unchanged. This is the only path here that sends a value other than "0".
     */
    class DistributionModeSelectListener implements ChooseDistributionModeBottomDialogFragment.OnItemClickListener {
        @Override
        public void onCheckChanged(String label, String value) {
            binding.tvDistributionMode.setText(label);
            requestCheckout(value);
        }
    }

    /**
     * Stores the chosen delivery type before reloading, because requestCheckout sends deliveryType
     * and the success handler forces it back onto the response.
     */
    class DeliveryModeSelectListener implements ChooseDeliveryModeBottomDialogFragment.OnItemClickListener {
        @Override
        public void onCheckChanged(String label, String value) {
            deliveryType = value;
            loadCheckoutDefault();
        }
    }

    class StoreAddressSelectListener implements StoreAddressSelectedDialog.OnAddressSelectedListener {
        @Override
        public void onAddressSelected(GoodsOrderCheckoutDirectBean.SellerStoreBean address) {
            showStoreInfo(address);
        }
    }

    /**
     * Every reload path except the distribution mode picker goes through here, so those requests
     * send delivery_method "0".
     */
    private void loadCheckoutDefault() {
        requestCheckout("0");
    }

    /**
     * Fills storeDeliveryAddressId with the first address on page 1 of the user's address list. An
     * empty list or a missing entry makes get(0) throw, which leaves the id empty. Null data
     * leaves the id untouched, and errors are ignored.
     */
    public final void loadFirstAddress() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", GoodsBuyNowActivity.this, params, new JsonCallback<ResponseListBean<AddressBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                if (response.body().getData() != null) {
                    try {
                        storeDeliveryAddressId = response.body().getData().get(0).getAddress_id();
                    } catch (Exception e) {
                        storeDeliveryAddressId = "";
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {
            }
        });
    }

    /**
     * Fetches the order completion data, then opens the success screen with it and the order and
     * service ids. This screen finishes right after the launch, so it no longer appears in the
     * back stack.
     */
    private void openOrderSuccess(String order_id, String service_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("service_id", service_id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", GoodsBuyNowActivity.this, params, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                GoodsOrderDoneSuccessBean data = response.body().getData();
                String message = response.body().getMessage();
                Intent intent = new Intent(GoodsBuyNowActivity.this, GoodsOrderDownSuccessActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("order_id", order_id);
                intent.putExtra("service_id", service_id);
                intent.putExtra("message", message);
                intent.putExtra("pre_sale_buy_type", preSaleBuyType);
                resultLauncher.launch(intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_buy_now_layout;
    }

    /**
     * Subscribes to the use plan event, tied to this activity's lifecycle, and wires the address,
     * delivery and store rows. The submit, coupon, red packet and payment rows are wired later in
     * applyCheckoutInfo and the refresh methods, once checkout data exists.
     */
    @Override
    public void initView() {
        LiveEventBus.get("completed_use_plan", String.class).observe(this, s -> onUsePlanCompleted(s));
        binding.llNoAddress.setOnClickListener(this::onNoAddressClick);
        binding.llHaveAddress.setOnClickListener(this::onHaveAddressClick);
        binding.stvChangeAddress.setOnClickListener(this::onChangeAddressClick);
        binding.llDistributionMode.setOnClickListener(this::onDistributionModeClick);
        binding.llDeliveryMode.setOnClickListener(this::onDeliveryModeClick);
        binding.llNoSelectedStore.setOnClickListener(this::onStoreAddressClick);
        binding.llHaveStoreAddress.setOnClickListener(this::onSelectedStoreClick);

    }

    /**
     * Forwards to the "no store selected" row so that both store rows open the same store picker.
     */
    public final void onSelectedStoreClick(View view) {
        binding.llNoSelectedStore.callOnClick();
    }

    /**
     * The event string is only logged. usePlans is rebuilt from the use_plan lists of
     * checkoutBean's goods, one entry per goods item across all shop groups. Two shop groups
     * holding 1 and 2 goods give 3 entries. checkoutBean and goodsAdapter must already be set.
     */
    private void onUsePlanCompleted(String s) {
        if (TextUtils.isEmpty(String.valueOf(s))) {
            TLog.i("没有使用计划");
        } else {
            TLog.i("有使用计划：" + s);
        }
        usePlans.clear();
        for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
            for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                List<UsePlanBean.PlanBean> lstPlans = new ArrayList<>();
                for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                    GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan useplanBean = checkoutBean.getGoods().get(i)
                            .getGoods().get(j).getUse_plan().get(k);
                    UsePlanBean.PlanBean planBean = new UsePlanBean.PlanBean(useplanBean.getTime(), useplanBean.getNumber());
                    lstPlans.add(planBean);
                }
                UsePlanBean usePlanBean = new UsePlanBean();
                usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                usePlanBean.setValue(lstPlans);
                usePlans.add(usePlanBean);
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the store so that doSubmitOrder can send its id and applyCheckoutInfo can show it
     * again after a reload. The contact labels are gray and the values dark.
     */
    public final void showStoreInfo(GoodsOrderCheckoutDirectBean.SellerStoreBean address) {
        selectedStore = address;
        binding.tvStoreName.setText(address.getName());
        binding.tvStoreAddress.setText(selectedStore.getAddress());
        binding.tvStoreAddressContactPerson.setText(new SpanTextBuilder()
                .append("联系人：", Color.parseColor("#999999"))
                .append(selectedStore.getContact(), Color.parseColor("#333333"))
                .build()
        );
        binding.tvStoreAddressContactPhone.setText(new SpanTextBuilder().append("联系电话：", Color.parseColor("#999999"))
                .append(selectedStore.getPhone(), Color.parseColor("#333333"))
                .build()
        );
        binding.llNoSelectedStore.setVisibility(View.GONE);
        binding.llHaveStoreAddress.setVisibility(View.VISIBLE);
    }

    /**
     * A null address only shows the "no address" layout and leaves addressId as it was.
     */
    public final void showAddressInfo(GoodsOrderCheckoutDirectBean.AddressBean address) {
        if (address == null) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
            return;
        }
        // The store delivery id takes only the first address that becomes known, while addressId
        // follows each checkout.
        if (TextUtils.isEmpty(storeDeliveryAddressId)) {
            storeDeliveryAddressId = address.getAddress_id();
        }
        addressId = address.getAddress_id();
        binding.llNoAddress.setVisibility(View.GONE);
        binding.llHaveAddress.setVisibility(View.VISIBLE);

        // The default tag appears only when used is exactly "1".
        if (!CommonUtils.isBlank(address.getUsed()) && address.getUsed().equals("1")) {
            binding.tvUsed.setVisibility(View.VISIBLE);
            binding.tvUsed.setText("默认");
        } else {
            binding.tvUsed.setVisibility(View.GONE);
        }
        binding.tvAddressType.setVisibility(TextUtils.isEmpty(address.getAddress_type()) ? View.GONE : View.VISIBLE);
        CommonUtils.setAddressTagTheme(address.getAddress_type(), binding.tvAddressType);
        // Province, city and district are joined with no separator; the street line goes on its
        // own view.
        binding.tvAddress.setText(String.format("%s%s%s", address.getProvince(), address.getCity(), address.getDistrict()));
        binding.tvDetailAddress.setText(address.getAddress());
        binding.tvName.setText(address.getConsignee());
        binding.tvMobile.setText(address.getMobile());
    }

    /**
     * Order matters here. goodsBean and the Intent-based fields must be set before
     * loadCheckoutDefault, because requestCheckout reads them. The skeleton is shown before the
     * request and hidden by its success handler.
     */
    @Override
    public void initData() {
        binding.titleTitle.setText("填写订单");
        binding.titleBack.setOnClickListener(this::onBackClick);
        buyType = getIntent().getStringExtra("buy_type");
        if (CommonUtils.isBlank(buyType)) buyType = "";
        // These extras may be missing, in which case the fields hold null. Requests turn blank
        // values into "" for total, limitNumber and goodsPrice, but groupId and addressId are
        // passed as read.
        total = getIntent().getStringExtra("total");
        limitNumber = getIntent().getStringExtra("limit_number");
        increase = getIntent().getStringExtra("increase");
        if (CommonUtils.isBlank(increase)) increase = "";
        goodsPrice = getIntent().getStringExtra("goods_price");
        groupId = getIntent().getStringExtra("group_id");
        addressId = getIntent().getStringExtra("address_id");
        skeletonScreen = Skeleton.bind(binding.llRootView).load(LayoutRes.skeleton_activity_submit_order).shimmer(false).color(ColorRes.shimmer_color).show();
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        activityType = getIntent().getStringExtra("type");
        // A non-empty "is_group" extra takes priority over the goods' own flag. The same
        // expression is evaluated again before each address change reload and each "continue
        // order" reload.
        isGroup = TextUtils.isEmpty(getIntent().getStringExtra("is_group")) ? String.valueOf(goodsBean.getIs_group()) : getIntent().getStringExtra("is_group");
        // An empty preSaleBuyType means no presale. "buy_type_deposit" switches the layout and the
        // submit flow to deposit mode, and any other non-empty value hides coupons and red
        // packets.
        preSaleBuyType = !TextUtils.isEmpty(getIntent().getStringExtra("pre_sale_buy_type")) ? getIntent().getStringExtra("pre_sale_buy_type") : "";
        loadCheckoutDefault();
        //支付方式
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(GoodsBuyNowActivity.this, this::onPaymentMethodChosen);
        //优惠券
        LiveEventBus.get("choice_coupon_bonus", GoodsPaymentMethodEvent.class).observe(GoodsBuyNowActivity.this, this::onCouponBonusChosen);
        // Like the subscriptions above, these observers are tied to this activity's lifecycle, so
        // they stop when it is destroyed.
        LiveEventBus.get("delete_address", String.class).observe(GoodsBuyNowActivity.this, this::onAddressDeleted);
        LiveEventBus.get("activity_act_type", String.class).observe(GoodsBuyNowActivity.this, this::onActivityActTypeChanged);
        // Registered from initData; the androidx rule is that registration must happen before the
        // activity is started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddressResult);
    }

    /**
     * The same handler serves the success screen and the address editor. A result code of 200
     * finishes this screen, and RESULT_OK reloads the first address so that a newly added address
     * can be used for store pickup.
     */
    public final void onAddressResult(ActivityResult result) {
        if (200 == result.getResultCode()) {
            finish();
        } else if (RESULT_OK == result.getResultCode()) {
            loadFirstAddress();
        }
    }

    /**
     * Only the shown name and the code change; no repricing request is made.
     */
    private void onPaymentMethodChosen(GoodsPaymentMethodEvent event) {
        binding.tvPaymentMethod.setText(event.getName());
        paymentMethodCode = event.getCode();
    }

    /**
     * Opens the red packet picker with the current selection, the server's ids and both lists. The
     * choice comes back through the "choice_coupon_bonus" event.
     */
    public final void onRedPacketClick(View view) {
        GoodsRedPacketDialogFragment.newInstance(shopName, selectedBonusIds, bonusIds, bonusList, unusableBonusList, goodsBean).show(getSupportFragmentManager(), "dialog");
    }

    public final void onCouponClick(View view) {
        GoodsFillOrderCouponDialogFragment.newInstance(shopName, selectedCouponIds, couponIds, couponList, unusableCouponList, goodsBean).show(getSupportFragmentManager(), "dialog");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Both branches reprice with the "else" branch of calculatePrice, so only use_integral
     * differs. Position -1 has no effect there, since position is read only in the "bonus" branch.
     */
    public final void onUseIntegralChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            useIntegral = "1";
            calculatePrice(new ArrayList(), "else", -1, "");
        } else {
            useIntegral = "0";
            calculatePrice(new ArrayList(), "else", -1, "");
        }
    }

    /**
     * When a code has been chosen, the entry with that code is marked selected and every other
     * entry unmarked, so the dialog opens on the current choice. With an empty code the server's
     * flags are left as sent.
     */
    public final void onPaymentMethodClick(GoodsOrderCheckoutDirectBean data, View view) {
        if (!TextUtils.isEmpty(paymentMethodCode)) {
            for (int i = 0; i < data.getPaymentMethod().size(); i++) {
                if (paymentMethodCode.equals(data.getPaymentMethod().get(i).getCode())) {
                    data.getPaymentMethod().get(i).setSelected(true);
                } else {
                    data.getPaymentMethod().get(i).setSelected(false);
                }
            }
        }
        GoodsPaymentMethodDialogFragment.newInstance(data.getPaymentMethod()).show(getSupportFragmentManager(), "dialog");
    }

    public final void onSubmitClick(View view) {
        // Returns without doing anything when CommonUtils.isClickEnable() returns false.
        if (!CommonUtils.isClickEnable()) return;
        // Home delivery needs an address. For act_type 21 with delivery off, a store must be
        // picked before the request is built.
        if (deliveryToAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        if (!deliveryToAddress && 21 == goodsBean.getAct_type()) {
            if (selectedStore == null) {
                ToastUtils.show("请选择门店地址");
                return;
            }
        }
        submitOrder();
    }

    public final void submitOrder() {
        doSubmitOrder("");
    }

    /**
     * code2007 is "" on a normal submit; after a 4032 response, the SecurityVerificationDialog
     * resubmits with the code the user entered. Everything else comes from fields and Intent
     * extras.
     */
    public final void doSubmitOrder(String code2007) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code2007);
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("address_id", addressId);
        params.put("is_group", isGroup);
        params.put("group_id", groupId);
        params.put("integral_flag", useIntegral);
        params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
        params.put("payment_method_code", paymentMethodCode);
        params.put("postscript", binding.etLeaveMessage.getText().toString().trim());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id")))
            params.put("period_id", getIntent().getStringExtra("period_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id")))
            params.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id")))
            params.put("repository_id", getIntent().getStringExtra("repository_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id")))
            params.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        // This block decides the final address_id and overrides the value set above. It also runs
        // its else part when home delivery is on but addressId is empty.
        if (deliveryToAddress && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
            params.put("seller_store_id", "0");
        } else {
            // A store order sends the store id together with storeDeliveryAddressId. If that id is
            // empty, the add-address dialog opens and the request is not sent. With neither an
            // address nor a store, both ids are sent as "0".
            if (selectedStore != null) {
                params.put("seller_store_id", selectedStore.getId());
                if (TextUtils.isEmpty(storeDeliveryAddressId)) {
                    showAddAddressDialog();
                    return;
                }
                params.put("address_id", storeDeliveryAddressId);
            } else {
                params.put("seller_store_id", "0");
                params.put("address_id", "0");
            }
        }
        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(total) ? "" : total);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", !CommonUtils.isBlank(goodsPrice) ? goodsPrice : "");
        params.put("pre_sale_buy_type", preSaleBuyType);

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                params.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                params.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The checked distribution method comes from the loaded checkout. A null checkoutBean
            // or method object throws inside the try, so the key is skipped instead of crashing
            // the submit.
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        // Serialized with fastjson into a JSON array of goods ids and their plan lists.
        if (usePlans.size() > 0) {
            params.put("use_plan", JSON.toJSONString(usePlans));
        }
        // only the parameter names are logged, the values may hold the verification code
        Log.d("提交", params.keySet().toString());
        // onSuccess receives every business result code, not only 200, so each outcome is handled
        // in the branches below.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/done/direct", GoodsBuyNowActivity.this, params, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(GoodsBuyNowActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                if (code == 200) {
                    GoodsOrderDownBean data = response.body().getData();
                    // In this class, showMessage with what 10009 passes the order id to
                    // VolcanoUtils.appLogOrderSuccess.
                    showMessage(10009, data.getOrder_id());
                    // A deposit presale always goes to the success page. Otherwise the flag on the
                    // returned order decides: when set, the cashier desk opens with the order id
                    // and this screen finishes; when not set, the success page opens.
                    if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {
                        openOrderSuccess(data.getOrder_id(), data.getService_id());
                    } else {
                        if (data.isCanUseWechatPay()) {
                            startActivity(new Intent(GoodsBuyNowActivity.this, CashierDeskActivity.class).putExtra("orderId", data.getOrder_id()));
                            finish();
                        } else {
                            openOrderSuccess(data.getOrder_id(), data.getService_id());
                        }
                    }
                    // Also subscribes to event "704", so a later post on it opens the success page
                    // for this order.
                    LiveEventBus.get("704").observe(GoodsBuyNowActivity.this, o -> openOrderSuccess(data.getOrder_id(), data.getService_id()));
                } else if (code == 2007) {
                    new MessageDialog(GoodsBuyNowActivity.this)
                            .build()
                            .setCancelable(false)
                            .setMessage(message)
                            .setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadCheckoutDefault();
                                }
                            })
                            .show();
                } else {
                    // Codes 1010, 1012 and 1001 hand the message to the shared certification
                    // dialog. The checkout error handler does the same for these codes.
                    if (code == 1010 || code == 1012 || code == 1001) {
                        UserOperationUtils.showCertificationDialog(code, GoodsBuyNowActivity.this, response.body().getMessage(), true, true, false);
                    } else if (code == 1002) {
                        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
                        List<GoodsOrderDownBean.SoldOutBean> soldOutGoods = response.body().getData().getSoldOut();
                        showFillOrderErrorDialog(deleteGoods, soldOutGoods, response.body().getData().isCanDone());
                    } else if (code == 1003 || code == 1004) {
                        ToastUtils.show(message);
                    } else if (code == 3003) {
                        new MessageDialog(GoodsBuyNowActivity.this)
                                .build()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveListener("去绑定", (View v) ->
                                        ActivityUtil.create(GoodsBuyNowActivity.this).go(SetPhoneActivity.class).put("title", "修改注册手机").put("mobile_phone", "").put("national_code", "").put("modifyPhoneType", "phone").start()
                                )
                                .show();
                    } else if (code == 4001) {
                        new MessageDialog(GoodsBuyNowActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                    } else if (code == 4019) {
                        MainIconUtils.getShopConfig(null);
                        new MessageDialog(GoodsBuyNowActivity.this).build().setCancelable(false).setMessage("网络有问题，请重试").setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                finish();
                            }
                        }).show();
                    } else if (code == 4032) {
                        String data = response.body().getData().getData();
                        new SecurityVerificationDialog.Builder()
                                .setPhone(data)
                                .setCallback(new SecurityVerificationDialog.VerifyCallback() {
                                    @Override
                                    public void onVerified(String msgCode) {
                                        doSubmitOrder(msgCode);
                                    }
                                })
                                .build()
                                .showDialog(getSupportFragmentManager());
                    } else if (code == 2002) {
                        new MessageDialog(GoodsBuyNowActivity.this)
                                .build()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveListener("去认证", (View v) ->
                                        ActivityUtil.create(GoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start()
                                )
                                .show();
                    } else if (code == 2003) {
                        new MessageDialog(GoodsBuyNowActivity.this)
                                .build()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveListener("去修改", (View v) ->
                                        ActivityUtil.create(GoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start()
                                )
                                .show();
                    } else {
                        new MessageDialog(GoodsBuyNowActivity.this).build().setCancelable(false).setMessage(message).setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                finish();
                            }
                        }).show();
                    }
                }
            }
        });

    }

    /**
     * The dialog is built on MyApplication.getTopActivity(). Its add button opens the address
     * editor with action 1 through resultLauncher, so a RESULT_OK return triggers loadFirstAddress
     * to fill storeDeliveryAddressId.
     */
    public final void showAddAddressDialog() {
        new MessageDialog(MyApplication.getTopActivity())
                .build()
                .setMessage("请添加至少1条收货地址")
                .setCancelable(false)
                .setNegativeListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setPositiveListener("去添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GoodsBuyNowActivity.this, AddressEditActivity.class);
                        intent.putExtra("action", 1);
                        resultLauncher.launch(intent);
                    }
                })
                .show();
    }

    /**
     * Delegates to the address row so that every address entry point opens the same picker.
     */
    private void onChangeAddressClick(View view) {
        binding.llHaveAddress.callOnClick();
    }

    private void onNoAddressClick(View view) {
        showAddressDialog();
    }

    private void onHaveAddressClick(View view) {
        showAddressDialog();
    }

    /**
     * Preselects the current addressId. A non-null selection replaces addressId before the reload,
     * so the new checkout is requested for that address.
     */
    private void showAddressDialog() {
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(GoodsBuyNowActivity.this)
                .setListener(new AddressSelectedDialog.AddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            selectedAddress = addressBean;
                            addressId = selectedAddress.getAddress_id();
                            GoodsBuyNowActivity.this.onAddressSelected(selectedAddress);
                        }
                    }
                })
                .build()
                .showDialog(getSupportFragmentManager());
    }

    /**
     * isGroup is recomputed from the Intent and the goods before the checkout reloads, as in the
     * "continue order" path.
     */
    private void onAddressSelected(AddressBean bean) {
        if (bean == null) return;
        isGroup = TextUtils.isEmpty(getIntent().getStringExtra("is_group")) ? String.valueOf(goodsBean.getIs_group()) : getIntent().getStringExtra("is_group");
        loadCheckoutDefault();
    }

    /**
     * An empty list leaves any previous adapter in place. goodsAdapter is created only here, so
     * applyRegionLimit and onUsePlanCompleted need at least one checkout with goods. Plans are
     * hidden for act_type 16, otherwise the server's isShowPlan decides. Plan editing is enabled
     * when deliveryType is empty or "2".
     */
    public final void setupGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> list) {
        if (list.size() > 0) {
            binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(GoodsBuyNowActivity.this));
            goodsAdapter = new GoodsSpellGroupGoodsAdapter(list, goodsBean != null && goodsBean.getAct_type() == 16 ? false : checkoutBean.isShowPlan());
            binding.recyclerViewGoods.setAdapter(goodsAdapter);
            shopName = list.get(0).getShop_name();
            goodsAdapter.setUsePlanEnabled(TextUtils.isEmpty(deliveryType) ? true : "2".equals(deliveryType));
        }
    }

    /**
     * act_type 16 hides the coupon row and returns before the click listener is set. With coupons
     * selected, the row shows the server's coupon discount in red. With none selected, it counts
     * coupons for which CommonUtils.isGreaterThan(goodsPrice, money) holds: one passing coupon
     * gives "1张可用", none gives "无可用". Both amounts must parse as doubles.
     */
    public final void refreshCouponInfo() {
        if (goodsBean != null && goodsBean.getAct_type() == 16) {
            binding.llCoupons.setVisibility(View.GONE);
            return;
        }
        if (couponList.size() == 0) {
            binding.tvCoupons.setText("无可用");
            binding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        } else {
            if (selectedCouponIds.size() > 0) {
                binding.tvCoupons.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
                binding.tvCoupons.setTextColor(Color.parseColor("#F71111"));
            } else {
                int canUseNum = 0;
                for (GoodsOrderCheckoutDirectBean.CouponListBean bean : couponList) {
                    if (CommonUtils.isGreaterThan(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()), Double.parseDouble(bean.getMoney()))) {
                        canUseNum++;
                    }
                }
                if (canUseNum == 0) {
                    binding.tvCoupons.setText("无可用");
                } else {
                    binding.tvCoupons.setText(String.format("%d张可用", canUseNum));
                }
                binding.tvCoupons.setTextColor(Color.parseColor("#333333"));
            }
        }
        // The click listener is set again on every refresh that reaches this point; the newest one
        // replaces the older.
        binding.llCoupons.setOnClickListener(this::onCouponClick);
    }

    /**
     * Same rules as refreshCouponInfo, applied to the red packet row, the red packet list and the
     * bonus discount.
     */
    public final void refreshRedPacketInfo() {
        if (goodsBean != null && goodsBean.getAct_type() == 16) {
            binding.llRedPacket.setVisibility(View.GONE);
            return;
        }
        if (bonusList.size() == 0) {
            binding.tvRedPacket.setText("无可用");
            binding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        } else {
            if (selectedBonusIds.size() > 0) {
                binding.tvRedPacket.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getBonus())));
                binding.tvRedPacket.setTextColor(Color.parseColor("#F71111"));
            } else {
                int canUseNum = 0;
                for (GoodsOrderCheckoutDirectBean.BonusListBean bean : bonusList) {
                    if (CommonUtils.isGreaterThan(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()), Double.parseDouble(bean.getMoney()))) {
                        canUseNum++;
                    }
                }
                if (canUseNum == 0) {
                    binding.tvRedPacket.setText("无可用");
                } else {
                    binding.tvRedPacket.setText(String.format("%d张可用", canUseNum));
                }
                binding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
            }
        }
        binding.llRedPacket.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Applies one checkout response to the delivery rows, the price rows, the points toggle, the
     * payment method and the submit button. It runs after setupGoodsList and showAddressInfo, and
     * before the coupon and red packet lists are replaced.
     */
    public final void applyCheckoutInfo(GoodsOrderCheckoutDirectBean data) {
        // The distribution row appears only when its option list is non-empty. Checked value "2"
        // hides the home address, turns deliveryToAddress off, and for act_type 21 shows the store
        // block reset to "none selected" before restoring any stored store. When the row is
        // hidden, deliveryToAddress keeps its previous value.
        if (data.getDelivery_default_method() != null && data.getDelivery_default_method().getDefault_list() != null && data.getDelivery_default_method().getDefault_list().size() > 0) {
            binding.llDistributionMode.setVisibility(View.VISIBLE);
            if ("2".equals(data.getDelivery_default_method().getChecked())) {
                binding.llAddressContainer.setVisibility(View.GONE);
                deliveryToAddress = false;
                if (21 == goodsBean.getAct_type()) {
                    binding.llStoreAddressContainer.setVisibility(View.VISIBLE);
                    binding.llNoSelectedStore.setVisibility(View.VISIBLE);
                    binding.llHaveStoreAddress.setVisibility(View.GONE);
                    if (selectedStore != null) {
                        showStoreInfo(selectedStore);
                    }
                }
            } else {
                binding.llAddressContainer.setVisibility(View.VISIBLE);
                deliveryToAddress = true;
            }
            // The shown label is the first option whose value equals the checked value; with no
            // match the previous text stays.
            for (int i = 0; i < data.getDelivery_default_method().getDefault_list().size(); i++) {
                if (TextUtils.equals(data.getDelivery_default_method().getChecked(), data.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                    binding.tvDistributionMode.setText(data.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }
            }
        } else {
            binding.llDistributionMode.setVisibility(View.GONE);
        }
        // The delivery type row shows the label and tip of the option matching deliveryType.
        // deliveryType has already been synced with the response by this point.
        if (data.getDelivery_type_options() != null && data.getDelivery_type_options().getDefault_list() != null && data.getDelivery_type_options().getDefault_list().size() > 0) {
            binding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getDelivery_type_options().getDefault_list().size(); i++) {
                if (deliveryType.equals(data.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    binding.tvDeliveryMode.setText(data.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    binding.tvTipsOfDeliveryMode.setText(data.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        } else {
            binding.llDeliveryMode.setVisibility(View.GONE);
        }

        // The divider between the two rows shows only when both are visible, and the bottom line
        // hides only when both are hidden.
        binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.VISIBLE);
        binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.GONE);
        if (binding.llDistributionMode.getVisibility() == View.VISIBLE && binding.llDeliveryMode.getVisibility() == View.VISIBLE) {
            binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }
        if (binding.llDistributionMode.getVisibility() == View.GONE && binding.llDeliveryMode.getVisibility() == View.GONE) {
            binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.GONE);
        }

        // Deposit presale shows the deposit and balance panel with the balance payment window,
        // hides discount, freight, points and deposit rows, and fixes the payment method to
        // "online".
        if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {//预售
            binding.llCoupons.setVisibility(View.GONE);
            binding.llRedPacket.setVisibility(View.GONE);
            binding.rlPresellParent.setVisibility(View.VISIBLE);
            binding.tvPriceName.setText("商品定金");
            binding.llFreightCharge.setVisibility(View.GONE);
            binding.llShipPrice.setVisibility(View.GONE);
            binding.llFullReduction.setVisibility(View.GONE);
            binding.llDeposit.setVisibility(View.GONE);
            binding.llIntegral.setVisibility(View.GONE);
            binding.tvGoodsPrice.setText(CommonUtils.formatAmount(data.getPre_sale().getDeposit_price_format()));
            CommonUtils.formatAmount(binding.tvTotal, data.getPre_sale().getDeposit_price_format(), 14, 24, 24, 14);
            binding.tvPresellDeposit.setText(CommonUtils.formatAmount(data.getPre_sale().getDeposit_price_format()));
            binding.tvPresellBalance.setText(CommonUtils.formatAmount(data.getPre_sale().getBalance_price_format()));
            binding.tvPresellBalanceDescription.setText("尾款支付开始时间：" + data.getPre_sale().getPay_start_time() + "\n尾款支付结束时间：" + data.getPre_sale().getPay_end_time());
            binding.tvPaymentMethod.setText("在线支付");
            paymentMethodCode = "online";
            binding.ivPaymentMethod.setVisibility(View.GONE);
        } else {
            // Any other presale value hides coupons and red packets but otherwise keeps the normal
            // price layout.
            if (!TextUtils.isEmpty(preSaleBuyType)) {
                binding.llCoupons.setVisibility(View.GONE);
                binding.llRedPacket.setVisibility(View.GONE);
            } else {
                binding.llCoupons.setVisibility(View.VISIBLE);
                binding.llRedPacket.setVisibility(View.VISIBLE);
            }
            binding.rlPresellParent.setVisibility(View.GONE);
            binding.tvPriceName.setText("商品总额");
            binding.tvGoodsPrice.setText(CommonUtils.formatAmount(data.getTotal().getGoodsPrice()));
            CommonUtils.formatAmount(binding.tvTotal, data.getTotal().getTotal(), 14, 24, 24, 14);
            // An empty ship price, "0.00" or "0" shows the free-shipping label and adds zero.
            if (TextUtils.isEmpty(data.getTotal().getShip_price()) || "0.00".equals(data.getTotal().getShip_price()) || "0".equals(data.getTotal().getShip_price())) {
                binding.tvFreightCharge.setText("免运费");
                binding.tvShipPrice.setText("+" + CommonUtils.formatAmount("0.00"));

            } else {
                binding.tvFreightCharge.setText(CommonUtils.formatAmount(data.getTotal().getShip_price()) + "运费");
                binding.tvShipPrice.setText("+" + CommonUtils.formatAmount(data.getTotal().getShip_price()));

            }
            // A zero full reduction row stays visible only if onActivityActTypeChanged tagged it
            // with "6". A non-zero reduction leaves the row's visibility unchanged and only
            // updates the amount.
            if (data.getTotal().getFullReduction().equals("0.00")) {
                if ("6".equals(binding.llFullReduction.getTag())) {
                    binding.llFullReduction.setVisibility(View.VISIBLE);
                } else {
                    binding.llFullReduction.setVisibility(View.GONE);
                }

                binding.tvFullReduction.setText(String.format("-%s", CommonUtils.formatAmount(data.getTotal().getFullReduction())));
            } else {
                binding.tvFullReduction.setText(String.format("-%s", CommonUtils.formatAmount(data.getTotal().getFullReduction())));
            }

            // Only a zero deposit changes visibility here; a non-zero deposit updates the text and
            // keeps the row as it was.
            if (data.getTotal().getDeposit().equals("0.00")) {
                binding.llDeposit.setVisibility(View.GONE);
            } else {
                binding.tvDeposit.setText(CommonUtils.formatAmount(data.getTotal().getDeposit()));
            }
            // Points are applied by default whenever the server reports any. useIntegral follows,
            // so the next pricing or submit sends the matching flag.
            if (data.getTotal().getIntegral().equals("0")) {
                binding.llIntegral.setVisibility(View.GONE);
                useIntegral = "0";
            } else {
                useIntegral = "1";
                binding.llIntegral.setVisibility(View.VISIBLE);
                binding.tvIntegral.setText(String.format("可用%s%s抵%s元", data.getTotal().getIntegral(), CommonUtils.getIntegralName(), data.getTotal().getIntegral_money()));
                binding.rbUseCoin.setChecked(true);
            }
            // The listener is attached after setChecked, so on the first load the programmatic
            // check does not call calculatePrice. On later loads the listener from the previous
            // load is still attached when setChecked runs.
            binding.rbUseCoin.setOnCheckedChangeListener(this::onUseIntegralChanged);
            binding.ivPaymentMethod.setVisibility(View.VISIBLE);
            // The last entry flagged selected sets the shown name and the code. The click listener
            // keeps this response's data, so the dialog lists these methods.
            if (data.getPaymentMethod().size() > 0) {
                for (int i = 0; i < data.getPaymentMethod().size(); i++) {
                    if (data.getPaymentMethod().get(i).isSelected()) {
                        binding.tvPaymentMethod.setText(data.getPaymentMethod().get(i).getName());
                        paymentMethodCode = data.getPaymentMethod().get(i).getCode();
                    }
                }
                binding.llPaymentMethod.setOnClickListener((View view) -> onPaymentMethodClick(data, view));
            }
        }
        // For act_type 16 with buy_type "1", the payment method row is hidden.
        if ((goodsBean != null && goodsBean.getAct_type() == 16) && !TextUtils.isEmpty(buyType) && buyType.equals("1")) {
            binding.llPaymentMethod.setVisibility(View.GONE);
        }
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        // act_type 21 shows the store subsidy row with the gb_coupon amount as a red deduction.
        if (21 == goodsBean.getAct_type()) {
            binding.llStoreSubsidiesPrice.setVisibility(View.VISIBLE);
            binding.tvStoreSbusidiesPrice.setText(String.format("-%s", CommonUtils.formatAmount(data.getTotal().getGb_coupon())));
            binding.tvStoreSbusidiesPrice.setTextColor(Color.parseColor("#F71111"));
        } else {
            binding.llStoreSubsidiesPrice.setVisibility(View.GONE);
        }
    }

    public final void onDistributionModeClick(View view) {
        // Passes the checkout's distribution options to the bottom sheet; checkoutBean must be
        // loaded.
        ChooseDistributionModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_default_method()).setOnItemClickListener(new DistributionModeSelectListener())
                .show(getSupportFragmentManager(), "dialog");
    }

    public final void onDeliveryModeClick(View view) {
        ChooseDeliveryModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_type_options()).setOnItemClickListener(new DeliveryModeSelectListener())
                .show(getSupportFragmentManager(), "dialog");
    }

    public final void onStoreAddressClick(View view) {
        // The picker lists the checkout's seller stores and preselects the current store's id, or
        // "" when none is chosen.
        new StoreAddressSelectedDialog.StoreAddressSelectedDialogBuilder()
                .setActivity(GoodsBuyNowActivity.this).setSelectedAddressId(selectedStore != null ? selectedStore.getId() : "")
                .setAddresses(checkoutBean.getSeller_store())
                .setListener(new StoreAddressSelectListener())
                .build()
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public void showMessage(int what, String obj) {
        // Only what 10009 is handled: the order id is forwarded to VolcanoUtils.appLogOrderSuccess
        // after a successful submit.
        if (what == 10009) {
            VolcanoUtils.appLogOrderSuccess(this, obj);
        }
    }

    /**
     * Copies the checkout's deleted and sold-out goods into the GoodsOrderDownBean types so that
     * the same dialog serves both checkout and submit. Both lists must be non-null, and nothing is
     * shown when both are empty.
     */
    public final void handleInvalidation(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {
        if (invalidationGoods == null) return;
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = invalidationGoods.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOutGoods = invalidationGoods.getSoldOut();
        if (deleteGoods.size() < 1 && soldOutGoods.size() < 1) return;
        List<GoodsOrderDownBean.DeleteGoodsBean> deleteList = new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> soldOutList = new ArrayList<>();
        for (int i = 0; i < deleteGoods.size(); i++) {
            GoodsOrderDownBean.DeleteGoodsBean bean = new GoodsOrderDownBean.DeleteGoodsBean();
            bean.setGoods_id(deleteGoods.get(i).getGoods_id());
            bean.setGoods_name(deleteGoods.get(i).getGoods_name());
            bean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
            bean.setNumber(deleteGoods.get(i).getNumber());
            deleteList.add(bean);
        }
        for (int i = 0; i < soldOutGoods.size(); i++) {
            GoodsOrderDownBean.SoldOutBean bean = new GoodsOrderDownBean.SoldOutBean();
            bean.setGoods_id(soldOutGoods.get(i).getGoods_id());
            bean.setGoods_name(soldOutGoods.get(i).getGoods_name());
            bean.setGoods_thumb(soldOutGoods.get(i).getGoods_thumb());
            bean.setNumber(soldOutGoods.get(i).getNumber());
            soldOutList.add(bean);
        }
        showFillOrderErrorDialog(deleteList, soldOutList, invalidationGoods.isCanDone());
    }

    /**
     * Nothing is shown when both lists are empty. The "go back" button refreshes the cart tab and
     * closes this screen. The "continue" button refreshes the cart, recomputes isGroup and reloads
     * the checkout. isCanDone is passed to setPartial.
     */
    public final void showFillOrderErrorDialog(List<GoodsOrderDownBean.DeleteGoodsBean> deleteList, List<GoodsOrderDownBean.SoldOutBean> soldOutList, boolean isCanDone) {
        if (deleteList.size() < 1 && soldOutList.size() < 1) return;
        if (deleteList.size() > 0 || soldOutList.size() > 0) {
            new FillOrderErrorDialog.Builder()
                    .setCancelable(false)
                    .setPartial(isCanDone)
                    .setNegativeText("返回修改")
                    .setPositiveText("继续下单")
                    .setDeleteGoods(deleteList)
                    .setSoldOutGoods(soldOutList)
                    .setDeleteTitle("抱歉，您本单购买的商品已被删除/下架！")
                    .setSoldOutTitle("抱歉，您本单购买的商品无货！")
                    .setNegativeListener(new FillOrderErrorDialog.OnClickCallback() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            finish();
                        }
                    })
                    .setPositiveListener(new FillOrderErrorDialog.OnClickCallback() {
                        @Override
                        public void onClick() {

                            LiveEventBus.get("refresh_tab_content").post("cart");
                            isGroup = TextUtils.isEmpty(getIntent().getStringExtra("is_group")) ? String.valueOf(goodsBean.getIs_group()) : getIntent().getStringExtra("is_group");
                            loadCheckoutDefault();
                        }
                    })
                    .build()
                    .showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Loads the order preview for the given distribution method. The presale panel is hidden
     * first, so stale deposit data does not show while the request runs; applyCheckoutInfo shows
     * it again for deposit presale. address_id is added only when one is known.
     */
    public final void requestCheckout(String deliveryMethod) {
        binding.rlPresellParent.setVisibility(View.GONE);
        HashMap<String, String> params2 = new HashMap<>();
        params2.put("delivery_method", deliveryMethod);
        if (!TextUtils.isEmpty(deliveryType)) {
            params2.put("delivery_type", deliveryType);
        }
        params2.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params2.put("goods_number", getIntent().getStringExtra("goods_number"));
        // An empty activity id is sent as "" rather than left to the getter's value.
        params2.put("seckill_id", TextUtils.isEmpty(goodsBean.getAct_id()) ? "" : goodsBean.getAct_id());
        params2.put("goods_id", goodsBean.getGoods_id());
        params2.put("is_group", isGroup);
        params2.put("group_id", groupId);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id")))
            params2.put("period_id", getIntent().getStringExtra("period_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id")))
            params2.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id")))
            params2.put("repository_id", getIntent().getStringExtra("repository_id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id")))
            params2.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        if (!TextUtils.isEmpty(addressId))
            params2.put("address_id", addressId);
        params2.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params2.put("total", CommonUtils.isBlank(total) ? "" : total);
        params2.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params2.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params2.put("goods_price", !CommonUtils.isBlank(goodsPrice) ? goodsPrice : "");
        params2.put("pre_sale_buy_type", preSaleBuyType);
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                params2.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                params2.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params2.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/checkout/direct", GoodsBuyNowActivity.this, params2, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(GoodsBuyNowActivity.this) {
            // The exception is cast to MyException to read the server code and message. A
            // different exception type or a missing error bean throws, which the catch turns into
            // the default error handling. An empty message shows nothing.
            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                try {
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (code == 1001 || code == 1012 || code == 1010) {
                        UserOperationUtils.showCertificationDialog(code, GoodsBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                    } else if (code == 1007) {
                        new MessageDialog(GoodsBuyNowActivity.this)
                                .build()
                                .setNegativeListener("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setPositiveListener("去认证", (View v) ->
                                        ActivityUtil.create(GoodsBuyNowActivity.this).go(AuthenticationPersonalEditActivity.class).start()
                                )
                                .setTitle("请先进行实名认证")
                                .setCancelable(true)
                                .show();
                    } else if (code == 2002) {
                        new MessageDialog(GoodsBuyNowActivity.this)
                                .build()
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveListener("去认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Setting needRefresh makes onResume reload the checkout
                                        // when the user comes back from the qualifications screen.
                                        needRefresh = true;
                                        ActivityUtil.create(GoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                                    }
                                })
                                .show();
                    } else if (code == 2003) {
                        new MessageDialog(GoodsBuyNowActivity.this)
                                .build()
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveListener("去修改", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        needRefresh = true;
                                        ActivityUtil.create(GoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                                    }
                                })
                                .show();
                    } else if (code == 3003) {
                        new MessageDialog(GoodsBuyNowActivity.this)
                                .build()
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveListener("去绑定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        needRefresh = true;
                                        ActivityUtil.create(GoodsBuyNowActivity.this).go(SetPhoneActivity.class).put("title", "修改注册手机").put("mobile_phone", "").put("national_code", "").put("modifyPhoneType", "phone").start();
                                    }
                                })
                                .show();
                    } else if (code != 403) {
                        // 403 shows no dialog
                        new MessageDialog(GoodsBuyNowActivity.this)
                                .build()
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // The UI is reset before the null check, so an empty response re-enables
                // submission but leaves the old data and the skeleton on screen.
                showContent();
                checkoutBean = response.body().getData();
                if (checkoutBean == null) {
                    return;
                }
                // usePlans is rebuilt from the response, one entry per goods item, so submit sends
                // the plans the server returned.
                usePlans.clear();
                if (usePlans.size() < 1) {
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            List<UsePlanBean.PlanBean> lstPlans = new ArrayList<>();
                            for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan useplanBean = checkoutBean.getGoods().get(i)
                                        .getGoods().get(j).getUse_plan().get(k);
                                lstPlans.add(new UsePlanBean.PlanBean(useplanBean.getTime(), useplanBean.getNumber()));
                            }
                            UsePlanBean usePlanBean = new UsePlanBean();
                            usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                            usePlanBean.setValue(lstPlans);
                            usePlans.add(usePlanBean);
                        }
                    }
                } else {
                    // put the already chosen use plans back onto the matching goods
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            for (UsePlanBean usePlanBean : usePlans) {
                                if (usePlanBean.getGoods_id().equals(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id())) {
                                    List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> lstPlans = new ArrayList<>();
                                    for (UsePlanBean.PlanBean planBean : usePlanBean.getValue()) {
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan useplanBean = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                        useplanBean.setTime(planBean.getTime());
                                        useplanBean.setNumber(planBean.getNumber());
                                        lstPlans.add(useplanBean);
                                    }
                                    checkoutBean.getGoods().get(i).getGoods().get(j).setUse_plan(lstPlans);
                                }
                            }
                        }
                    }
                }
                // An empty deliveryType takes the server's checked option. Otherwise the local
                // choice is written into the response, so the delivery dialog and the later
                // lookups see it.
                if (checkoutBean.getDelivery_type_options() != null) {
                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }
                // setupGoodsList must run before applyRegionLimit, which calls methods on
                // goodsAdapter. applyCheckoutInfo runs before the lists are replaced, and the
                // refresh methods read checkoutBean's totals.
                setupGoodsList(checkoutBean.getGoods());
                showAddressInfo(checkoutBean.getAddress());
                applyCheckoutInfo(checkoutBean);
                // The coupon and red packet state is replaced wholesale from the response, so any
                // earlier local selection is dropped on each reload.
                selectedCouponIds = checkoutBean.getCouponId();
                couponIds.clear();
                couponIds.addAll(checkoutBean.getCouponId());
                couponList.clear();
                couponList.addAll(checkoutBean.getCouponsList());
                unusableCouponList.clear();
                unusableCouponList.addAll(checkoutBean.getCannotUseCouponList());
                refreshCouponInfo();
                selectedBonusIds = checkoutBean.getBonusId();
                bonusList.clear();
                unusableBonusList.clear();
                bonusList.addAll(checkoutBean.getBonusList());
                unusableBonusList.addAll(checkoutBean.getCannotUseBonusList());
                refreshRedPacketInfo();
                applyRegionLimit(checkoutBean.getRegionLimitInfo());
                // The skeleton is hidden only here, so a failed first load keeps the placeholder
                // while the error dialog is shown.
                skeletonScreen.hide();
                handleInvalidation(checkoutBean.getInvalidationGoods());
                // showAddressInfo may already have set the id; the address list is fetched only if
                // it is still empty.
                if (TextUtils.isEmpty(storeDeliveryAddressId)) {
                    loadFirstAddress();
                }
                firstLoad = false;
            }
        });
    }

    /**
     * No limit info hides the bar. When the limit flag is "1" or "true" and every item fails, the
     * order details are hidden, and a non-empty message shows the bar and disables submission. The
     * button text becomes white with alpha 0x5E in the #AARRGGBB form. A partial limit sets the
     * adapter's goods type to "2" instead. goodsAdapter must exist.
     */
    public final void applyRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo region_limit_info) {
        if (region_limit_info == null) {
            binding.llBottomAddressLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(region_limit_info.getIsLimit()) || "true".equals(region_limit_info.getIsLimit())) {//有限购
                if ("1".equals(region_limit_info.getAllTheFailure()) || "true".equals(region_limit_info.getAllTheFailure())) {
                    binding.llOrderDetailsMsg.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(region_limit_info.getMessage())) {
                        binding.tvBottomAddressMsg.setText(region_limit_info.getMessage());
                        binding.tvSubmit.setTextColor(Color.parseColor("#5Effffff"));
                        binding.tvSubmit.setEnabled(false);
                        binding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                        goodsAdapter.setGoodsType("1");
                        goodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    goodsAdapter.setGoodsType("2");
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
