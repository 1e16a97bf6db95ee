/*
 * Runs the fill-order page for buying one goods item as a group buy: it loads checkout data from
 * the server, lets the user change the address, distribution and delivery modes, coupons, red
 * packets, points and payment method, recalculates the price after each change, and then submits
 * the order. Data flows from requestCheckoutData into checkoutBean, the coupon and bonus lists and
 * the views. calculatePrice then writes new totals back into checkoutBean.getTotal().
 * postDirectOrder reads the shared selection fields (selected ids, addressId, deliveryType,
 * integralFlag, paymentMethodCode) and routes by the response code. checkoutBean and goodsAdapter
 * stay null until the first checkout response succeeds, so every handler that reads them depends
 * on that response having arrived.
 */
package com.evdania.ddshop.view.activity.goods;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsSpellGroupLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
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

/**
 * 商品拼团购买页面
 */
public class GoodsSpellGroupActivity extends BaseBindingActivity {

    /**
     * Empty means no address is chosen. The checkout request sends it only when non-empty,
     * showAddress fills it from the server's address, and the selector dialog or onActivityResult
     * replaces it.
     */
    public String addressId = "";//地址id
    /**
     * Holds the last address picked through the selector dialog or onActivityResult. Only its id
     * is used, copied into addressId before the reload.
     */
    public AddressBean selectedAddress;//选择的收货地址
    /**
     * The value "0" is stored when the intent has no group id. showGroupBuying treats "0" as
     * opening a new group rather than joining one.
     */
    public String groupId = "";//拼团id
    /**
     * These are raw lists of String ids, joined by CommonUtils.turnListToStringAppendComma for
     * requests. The field is reassigned to whole lists (event ids or server lists) instead of
     * being filled in place.
     */
    public List selectedBonusIds = new ArrayList();//选择的红包id
    public List selectedCouponIds = new ArrayList();//选择的优惠券id
    /**
     * This is the server's list of coupon ids, refilled in place from each checkout response and
     * from price responses that refresh coupons. It is handed to the coupon dialog together with
     * selectedCouponIds.
     */
    public List couponIdList = new ArrayList();//可用的优惠券id
    public List bonusIdList = new ArrayList();//可用的红包id
    /**
     * The code of the chosen payment method. It is set from the checkout response and from
     * choice_payment events, sent as payment_method_code on submit, and used to mark the selected
     * entry before the payment dialog opens.
     */
    public String paymentMethodCode = "";//支付方式
    /**
     * Sent as use_integral to the price request and as integral_flag to the submit request.
     * bindCheckoutInfo initialises it from the server's integral amount, and the points check box
     * changes it.
     */
    public String integralFlag = "";//是否使用积分 "1"使用， "0"不使用
    public String shopName = "";//商品所属商铺
    public String buyType = "";//购买类型
    /**
     * These five intent values are copied unchanged into the checkout, price and submit requests,
     * with a blank value sent as an empty string.
     */
    public String totalNumber = "";//限制的购买数量
    public String limitNumber = "";
    public String increase = "";//递增数量
    public String goodsPrice = "";//单价
    //优惠券相关数据
    public List couponsList = new ArrayList();
    /**
     * The unusable coupon and red-packet lists are only handed to the dialogs; the summary counts
     * read the usable lists alone.
     */
    public List unusableCouponList = new ArrayList();
    //红包相关数据
    public List bonusList = new ArrayList();
    public List unusableBonusList = new ArrayList();
    //加载骨架
    public SkeletonScreen skeletonScreen;
    /**
     * Set when an error dialog from the checkout request sends the user to the qualification or
     * phone page. onResume then reloads the checkout once and clears the flag.
     */
    public boolean pendingRefresh = false;//从认证页面返回时刷新页面
    /**
     * False when the server's checked distribution method is "2", which also hides the address
     * block. In that case submitting needs no address and address_id is sent as "0".
     */
    public boolean addressRequired = true;//当前配送方式是否需要选择地址
    /**
     * Empty until the first checkout response supplies the server's checked delivery type. After
     * that it is the user's choice, which later responses are overwritten with, and it is sent as
     * delivery_type.
     */
    public String deliveryType = "";//配送类型
    /**
     * Replaced on each successful checkout response. calculatePrice changes its totals in place,
     * and the payment method click mutates the selected flags of its payment list.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    public GoodsBean goodsBean;
    /**
     * A new adapter is built for each checkout response in showGoodsList. handleRegionLimit and
     * onUsePlanCompleted call it and need it to exist.
     */
    public GoodsSpellGroupGoodsAdapter goodsAdapter;//商品
    /**
     * One UsePlanBean per goods item, keyed by goods_id, holding (time, number) pairs. It is
     * serialised with fastjson as use_plan when the order is submitted.
     */
    public List usePlanList = new ArrayList();//使用计划设置使用的商品列表
    public ArrayList portraitList = new ArrayList();//头像列表
    /**
     * Assigned at the top of initData; every view access in this class goes through it.
     */
    public ActivityGoodsSpellGroupLayoutBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_spell_group_layout;
    }

    /**
     * Uses binding, which initData assigns, so it works only if initData has already run. The
     * lifecycle-bound observers and the click listeners set here stay in place for the whole page.
     */
    @Override
    public void initView() {
        //使用计划设置完成
        LiveEventBus.get("completed_use_plan", String.class).observe(this, this::onUsePlanCompleted);

        // The no-address row, the address row and the change button (through callOnClick) all open
        // the same address selector.
        binding.llNoAddress.setOnClickListener(this::onNoAddressClick);

        binding.llHaveAddress.setOnClickListener(this::onHaveAddressClick);

        binding.stvChangeAddress.setOnClickListener(this::onChangeAddressClick);

        //配送方式
        binding.llDistributionMode.setOnClickListener(this::onDistributionModeClick);

        //配送类型
        binding.llDeliveryMode.setOnClickListener(this::onDeliveryModeClick);
    }

    /**
     * Reads the purchase parameters from the intent and starts the first checkout load with the
     * skeleton shown. It then registers the LiveEventBus observers through which dialogs and other
     * pages report choices back to this page.
     */
    @Override
    public void initData() {
        // Must run before any use of binding, here and in initView.
        binding = (ActivityGoodsSpellGroupLayoutBinding) viewBinding;

        binding.titleTitle.setText("填写订单");

        binding.titleBack.setOnClickListener(this::onBackClick);

        // A blank buy_type or increase extra is stored as an empty string, while total,
        // limit_number and goods_price keep whatever the intent holds, possibly null. The request
        // builders map blank values to empty strings either way.
        if (CommonUtils.isBlank(getIntent().getStringExtra("buy_type"))) {
            buyType = "";
        } else {
            buyType = getIntent().getStringExtra("buy_type");
        }

        totalNumber = getIntent().getStringExtra("total");

        limitNumber = getIntent().getStringExtra("limit_number");

        if (CommonUtils.isBlank(getIntent().getStringExtra("increase"))) {
            increase = "";
        } else {
            increase = getIntent().getStringExtra("increase");
        }

        goodsPrice = getIntent().getStringExtra("goods_price");

        // The serialized goods bean is read in every request without a null check, so the intent
        // must carry the "data" extra.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");

        groupId = getIntent().getStringExtra("group_id");

        addressId = getIntent().getStringExtra("address_id");

        // An absent or empty group id becomes "0" so the requests always carry a group_id and
        // showGroupBuying can tell opening a group from joining one.
        if (TextUtils.isEmpty(groupId)) {
            groupId = String.valueOf(0);
        }

        // The full-reduction row starts hidden. Only onActivityTypeChanged, through the "6" tag,
        // or bindCheckoutInfo can show it.
        binding.llFullReduction.setVisibility(View.GONE);

        loadCheckoutDefault();

        //选中支付方式
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, this::onPaymentMethodChosen);

        //选中红包或优惠券
        LiveEventBus.get("choice_coupon_bonus", GoodsPaymentMethodEvent.class).observe(this, this::onCouponBonusChosen);

        //删除地址，地址id置为空
        LiveEventBus.get("delete_address", String.class).observe(this, this::onAddressDeleted);

        //活动类型
        LiveEventBus.get("activity_act_type", String.class).observe(this, this::onActivityTypeChanged);
    }

    /**
     * The event's id is only logged. The list is rebuilt from the use plans currently held in
     * checkoutBean's goods beans and the goods list is redrawn. Both checkoutBean and goodsAdapter
     * must already exist.
     */
    private void onUsePlanCompleted(String id) {
        if (TextUtils.isEmpty(String.valueOf(id))) {
            TLog.i("没有使用计划");
        } else {
            TLog.i("有使用计划：" + id);
        }

        usePlanList.clear();

        // The outer loop walks the shop groups and the inner loop walks each group's goods. For
        // example, one group with two goods that have three plan entries each yields two
        // UsePlanBeans of three PlanBeans each.
        for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
            for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                List<UsePlanBean.PlanBean> value = new ArrayList<>();
                for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                    GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k);
                    value.add(new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber()));
                }

                UsePlanBean usePlanBean = new UsePlanBean();

                usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                usePlanBean.setValue(value);
                usePlanList.add(usePlanBean);
            }
        }

        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Reuses the address row's own click handler, so both open the same selector.
     */
    private void onChangeAddressClick(View v) {
        binding.llHaveAddress.callOnClick();
    }

    /**
     * Passes the current default-method options to the bottom sheet. The result comes back through
     * DistributionModeListener, which holds this activity, so checkoutBean must already be loaded.
     */
    private void onDistributionModeClick(View v) {
        ChooseDistributionModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_default_method())
                .setListener(new DistributionModeListener(this)).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * The same pattern as the distribution mode, built from checkoutBean's delivery type options.
     */
    private void onDeliveryModeClick(View v) {
        ChooseDeliveryModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_type_options())
                .setListener(new DeliveryModeListener(this)).show(getSupportFragmentManager(), "dialog");
    }

    private void onNoAddressClick(View v) {
        showAddressSelector();
    }

    private void onHaveAddressClick(View v) {
        showAddressSelector();
    }

    //返回
    private void onBackClick(View v) {
        finish();
    }

    /**
     * Only updates the label and the code used at submit time; payment method changes do not
     * trigger a price recalculation.
     */
    private void onPaymentMethodChosen(GoodsPaymentMethodEvent event) {
        binding.tvPaymentMethod.setText(event.getName());
        paymentMethodCode = event.getCode();
    }

    /**
     * Each coupon or red-packet choice from the dialogs goes through calculatePrice with the
     * event's ids, type, list position and recommendation flag.
     */
    private void onCouponBonusChosen(GoodsPaymentMethodEvent event) {
        calculatePrice(event.getIds(), event.getType(), event.getPosition(), event.getUse_recommend());
    }

    /**
     * The deleted id must be non-null because equals is called on it. Only deleting the currently
     * chosen address clears addressId, after which onSubmitClick blocks submission while an
     * address is required.
     */
    private void onAddressDeleted(String addressId1) {
        if (addressId1.equals(addressId)) {
            addressId = "";
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Only the value "6" has an effect. It shows the full-reduction row and stores "6" as its tag,
     * which bindCheckoutInfo checks so the row stays visible even when the reduction is "0.00".
     */
    private void onActivityTypeChanged(String type) {
        if (TextUtils.isEmpty(String.valueOf(type))) {
            return;
        }

        if ("6".equals(String.valueOf(type))) {
            if (binding.llFullReduction.getVisibility() != View.VISIBLE) {
                binding.llFullReduction.setVisibility(View.VISIBLE);
                binding.llFullReduction.setTag(type);
            }
        }
    }

    /**
     * Full reload with the skeleton shown and delivery_method "0". It is used on first load, after
     * the error dialog's continue button, after 2007, and on resume.
     */
    private void loadCheckoutDefault() {
        requestCheckoutData(true, "0");
    }

    /**
     * 重新计算价格
     *
     * @param ids             优惠券或者红包的id
     * @param type            优惠券或者红包或其它
     * @param position        选择的列表位置
     * @param use_recommend   是否使用推荐的最优组合
     */
    private void calculatePrice(List ids, String type, int position, String use_recommend) {
        // Starts from the fixed purchase parameters shared with the checkout and submit requests.
        // The branches below then decide which coupon and bonus ids to send and whether the server
        // should return fresh lists through update_bonus and update_coupons.
        HashMap<String, String> params = new HashMap<>();
        params.put("buy_type", CommonUtils.isBlank(buyType) ?
                "" : buyType);
        params.put("total", CommonUtils.isBlank(totalNumber) ?
                "" : totalNumber);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ?
                "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ?
                "" : increase);
        params.put("goods_price", CommonUtils.isBlank(goodsPrice) ?
                "" : goodsPrice);
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("is_group", String.valueOf(goodsBean.getIs_group()));
        params.put("group_id", groupId);

        // These flags become update_bonus and update_coupons and also decide, in onSuccess,
        // whether the local red-packet or coupon lists are replaced.
        boolean update_bonus = false;//是否改变红包
        boolean update_coupons = false;//是否改变优惠券

        // When a coupon is chosen, the new coupon ids are stored before the request and the
        // current bonus ids are sent. If any selected bonus now has canUse other than 1 in
        // bonusList, bonus_id is sent empty and a bonus refresh is requested; the break ends only
        // the inner loop.
        if (type.equals("coupon")) {
            //选择优惠券
            selectedCouponIds = ids;
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(ids));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));

            for (int i = 0; i < selectedBonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean : (List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList) {
                    if (((String) selectedBonusIds.get(i)).equals(bonusListBean.getBonusId()) && 1 != bonusListBean.getCanUse()) {
                        //当前选择的红包已经不满足条件了
                        params.put("bonus_id", "");
                        update_bonus = true;
                        break;
                    }
                }
            }

            //未选优惠券时，更新红包选项展示
            if (selectedCouponIds.size() == 0) {
                update_bonus = true;
            }

        } else if (type.equals("bonus")) {
            //选择红包
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
            selectedBonusIds = ids;

            for (int i = 0; i < selectedBonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean : (List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList) {
                    if (((String) selectedBonusIds.get(i)).equals(bonusListBean.getBonusId()) && 1 != bonusListBean.getCanUse()) {
                        //当前选择的红包已经不满足条件了
                        params.put("coupon_id", "");
                        update_coupons = true;
                        break;
                    }
                }
            }

            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(ids));

            //更新优惠券选项展示
            if (position == -1 || selectedBonusIds.size() == 0 && ((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(position)).getCanUse() != 1) {
                update_coupons = true;
            }

        } else {
            //其它
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        }

        // Either recommendation value turns on its own recommend flag and requests fresh lists for
        // both coupons and red packets, whichever branch ran above.
        params.put("use_bonus_recommend", "0");
        params.put("use_coupon_recommend", "0");
        if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) {
            //使用最优组合中的红包
            params.put("use_bonus_recommend", "1");
            update_coupons = true;
            update_bonus = true;
        } else if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")) {
            //使用最优组合中的优惠券
            params.put("use_coupon_recommend", "1");
            update_coupons = true;
            update_bonus = true;
        }

        // An empty local coupon or bonus list always asks the server for that list, so a later
        // request can fill what an earlier response left empty.
        if (couponsList.size() == 0) {
            update_coupons = true;
        }

        if (bonusList.size() == 0) {
            update_bonus = true;
        }

        // The flags are reassigned above and so are not effectively final. These copies let the
        // anonymous callback read them.
        boolean finalUpdate_bonus = update_bonus;
        boolean finalUpdate_coupons = update_coupons;

        params.put("update_bonus", update_bonus ? "1" : "0");
        params.put("update_coupons", update_coupons ? "1" : "0");
        params.put("use_integral", integralFlag);
        // goods_number is passed as the raw intent extra, without the blank-to-empty mapping used
        // for the purchase parameters.
        params.put("goods_number", getIntent().getStringExtra("goods_number"));

        // Period, pay type, repository and shipping ids are added only when the intent carries a
        // non-empty value; the checkout and submit requests repeat the same rule.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            //分期订单参数
            params.put("period_id", getIntent().getStringExtra("period_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            //付款方式id
            params.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            //仓库id
            params.put("repository_id", getIntent().getStringExtra("repository_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            //送货方式
            params.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }

        // sku_id is read inside a try so that a failure while reading the extra only prints a
        // stack trace.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the price-calculation request. On success, the response's amounts are merged into
        // the existing checkoutBean rather than replacing it.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/newOrder/calculatePrice", this, params, new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> body) {
                // Each total is copied into checkoutBean.getTotal() because updateCouponSummary,
                // updateRedPacketSummary and later binds read amounts from there. The points
                // fields come from data.getIntegral(), not from data.getTotal().
                GoodsOrderCalculatePriceBean data = body.body().getData();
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

                // Big-size mode draws the total with larger font sizes (18/27 against 14/24)
                // through the same formatter.
                if (CommonUtils.isBigSizeMode()) {
                    CommonUtils.formatAmount(binding.tvTotal, data.getTotal().getTotal(), 18, 27, 27, 18);
                } else {
                    CommonUtils.formatAmount(binding.tvTotal, data.getTotal().getTotal(), 14, 24, 24, 14);
                }

                // The red-packet lists are replaced only when a coupon change requested a bonus
                // refresh, or when either recommendation was applied. The server's bonus_id list
                // becomes the new selection.
                if ((type.equals("coupon") && finalUpdate_bonus) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend"))
                        || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend"))) {
                    selectedBonusIds = data.getBonus_id();//红包选中项
                    bonusIdList.clear();
                    bonusIdList.addAll(data.getBonus_id());//可用红包的id列表
                    bonusList.clear();
                    unusableBonusList.clear();
                    bonusList.addAll(data.getBonusList());//可用红包列表
                    unusableBonusList.addAll(data.getCannotUseBonusList());//不可用红包列表
                }

                // Mirrors the red-packet rule: the coupon lists are replaced after a bonus change
                // that requested a coupon refresh, or after either recommendation.
                if ((type.equals("bonus") && finalUpdate_coupons) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend"))
                        || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend"))) {
                    selectedCouponIds = data.getCoupon_id();//可用优惠券的选中项
                    couponIdList.clear();
                    couponIdList.addAll(data.getCoupon_id());//可用优惠券的id列表
                    couponsList.clear();
                    unusableCouponList.clear();
                    couponsList.addAll(data.getCouponsList());//可用优惠券列表
                    unusableCouponList.addAll(data.getCannotUseCouponList());//不可用优惠券列表
                }

                // Both summaries are redrawn after every successful recalculation, since the
                // totals they show have changed even when the lists were kept.
                updateCouponSummary();
                updateRedPacketSummary();

                // After a recommendation, any open dialog is refreshed with true, and then again
                // with false by the unconditional block below, so it gets both calls.
                if ((!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend"))
                        || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend"))) {
                    //使用最优组合中的优惠券或者红包
                    if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                        GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(true);//刷新弹窗数据
                    }

                    if (GoodsRedPacketDialogFragment.getInstance() != null) {
                        GoodsRedPacketDialogFragment.getInstance().refreshBonuses(true);//刷新弹窗数据
                    }
                }

                // Dialogs are reached through their static getInstance() and refreshed only when
                // it returns non-null.
                if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                    GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(false);//刷新弹窗数据
                }

                if (GoodsRedPacketDialogFragment.getInstance() != null) {
                    GoodsRedPacketDialogFragment.getInstance().refreshBonuses(false);//刷新弹窗数据
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            // Only the open dialogs are reset. Selections already assigned before the request
            // (selectedCouponIds or selectedBonusIds) are not rolled back, and the totals keep
            // their previous values.
            @Override
            public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                super.onError(response);

                if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                    GoodsFillOrderCouponDialogFragment.getInstance().refreshCouponState(false,
                            true);//刷新弹窗数据
                }

                if (GoodsRedPacketDialogFragment.getInstance() != null) {
                    GoodsRedPacketDialogFragment.getInstance().refreshBonusList(false,
                            true);//刷新弹窗数据
                }
            }
        });

    }

    /**
     * Shows "无可用" when there are no usable coupons, the red coupon amount from the totals when
     * some are selected, and otherwise a count of coupons that fit. It reads checkoutBean's
     * totals, so it runs after those are set.
     */
    private void updateCouponSummary() {
        if (couponsList.size() == 0) {//无优惠券数据
            binding.tvCoupons.setText("无可用");
            binding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        } else {
            if (selectedCouponIds.size() > 0) {
                binding.tvCoupons.setText(String.format("-%s",
                        CommonUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
                binding.tvCoupons.setTextColor(Color.parseColor("#F71111"));
            } else {

                // Counts the coupons for which CommonUtils.isGreaterThan(goods price, coupon
                // money) holds; for example, with a goods price of 100 and coupons of 50 and 120,
                // only the 50 one would count if the helper compares a > b. Both values go through
                // Double.parseDouble, so a null or non-numeric string throws.
                int temp = 0;
                for (GoodsOrderCheckoutDirectBean.CouponListBean couponListBean : (List<GoodsOrderCheckoutDirectBean.CouponListBean>) couponsList) {
                    if (CommonUtils.isGreaterThan(
                            Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()),
                            Double.parseDouble(couponListBean.getMoney()))) {
                        temp++;
                    }
                }

                if (temp == 0) {//不可用
                    binding.tvCoupons.setText("无可用");
                } else {//可用
                    binding.tvCoupons.setText(String.format("%d张可用", temp));
                }
                binding.tvCoupons.setTextColor(Color.parseColor("#333333"));
            }
        }

        // The coupon row gets its click listener only here, so it responds only after a checkout
        // or price response has drawn the summary.
        binding.llCoupons.setOnClickListener(this::onCouponsClick);
    }

    /**
     * The same three-state display as the coupon summary, built from bonusList, selectedBonusIds
     * and the bonus total, and likewise the place where the red-packet row's click listener is
     * attached.
     */
    private void updateRedPacketSummary() {
        if (bonusList.size() == 0) {//无红包数据
            binding.tvRedPacket.setText("无可用");
            binding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        } else {
            if (selectedBonusIds.size() > 0) {
                binding.tvRedPacket.setText(String.format("-%s",
                        CommonUtils.formatAmount(checkoutBean.getTotal().getBonus())));
                binding.tvRedPacket.setTextColor(Color.parseColor("#F71111"));
            } else {

                int temp = 0;
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean : (List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList) {
                    if (CommonUtils.isGreaterThan(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()),
                            Double.parseDouble(bonusListBean.getMoney()))) {
                        temp++;
                    }
                }

                if (temp == 0) {//不可用
                    binding.tvRedPacket.setText("无可用");
                } else {//可用
                    binding.tvRedPacket.setText(String.format("%d张可用", temp));
                }
                binding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
            }
        }

        binding.llRedPacket.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Draws the mode rows, price lines, points row, full reduction and payment method from one
     * checkout response, and sets addressRequired and integralFlag along the way. It runs after
     * deliveryType has been synced, because the delivery label lookup matches on it.
     */
    private void bindCheckoutInfo(GoodsOrderCheckoutDirectBean checkoutBean) {
        // The distribution row hides when there is no default method or its option list is empty.
        // In that case addressRequired and the address block keep their previous state.
        if (checkoutBean.getDelivery_default_method() == null ||
                checkoutBean.getDelivery_default_method().getDefault_list() == null ||
                checkoutBean.getDelivery_default_method().getDefault_list().size() <= 0) {
            binding.llDistributionMode.setVisibility(View.GONE);
        } else {
            binding.llDistributionMode.setVisibility(View.VISIBLE);
            // Checked value "2" hides the address block and makes the address optional; any other
            // value shows the block and requires an address.
            if ("2".equals(checkoutBean.getDelivery_default_method().getChecked())) {
                //隐藏地址
                binding.llAddressContainer.setVisibility(View.GONE);
                addressRequired = false;
            } else {
                binding.llAddressContainer.setVisibility(View.VISIBLE);
                addressRequired = true;
            }

            for (int i = 0; i < checkoutBean.getDelivery_default_method().getDefault_list().size(); i++) {
                // If no option matches getChecked(), or it is null,
                // the label keeps whatever text it had.
                if (TextUtils.equals(checkoutBean.getDelivery_default_method().getChecked(), checkoutBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                    binding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }
            }
        }

        // The delivery-type label and its tip come from the option whose value equals
        // deliveryType. With no match, both texts keep what they had.
        if (checkoutBean.getDelivery_type_options() == null ||
                checkoutBean.getDelivery_type_options().getDefault_list() == null ||
                checkoutBean.getDelivery_type_options().getDefault_list().size() <= 0) {
            binding.llDeliveryMode.setVisibility(View.GONE);
        } else {
            binding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < checkoutBean.getDelivery_type_options().getDefault_list().size(); i++) {
                if (deliveryType.equals(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    binding.tvDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    binding.tvTipsOfDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        }

        // The divider between the two mode rows shows only when both rows are visible, and the
        // bottom line hides only when both are gone.
        binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.VISIBLE);

        binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.GONE);
        if (binding.llDistributionMode.getVisibility() == View.VISIBLE && binding.llDeliveryMode.getVisibility() == View.VISIBLE) {
            binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }

        if (binding.llDistributionMode.getVisibility() == View.GONE && binding.llDeliveryMode.getVisibility() == View.GONE) {
            binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.GONE);
        }


        binding.tvGoodsPrice.setText(CommonUtils.formatAmount(checkoutBean.getTotal().getGoodsPrice()));

        // Only the exact strings "0.00" and "0" count as free shipping; the check compares text,
        // not numeric value.
        if ("0.00".equals(checkoutBean.getTotal().getShip_price())
                || "0".equals(checkoutBean.getTotal().getShip_price())) {
            binding.tvFreightCharge.setText("免运费");
            binding.tvShipPrice.setText("+" + CommonUtils.formatAmount("0.00"));
        } else {
            binding.tvFreightCharge.setText("+" + CommonUtils.formatAmount(checkoutBean.getTotal().getShip_price()) + "运费");
            binding.tvShipPrice.setText("+" + CommonUtils.formatAmount(checkoutBean.getTotal().getShip_price()));
        }

        // The group discount is compared as the text "0.0"; any other string shows the discount
        // amount.
        if (checkoutBean.getTotal().getGroupPrice().equals("0.0")) { //当前商品无优惠
            binding.llGroupDiscount.setVisibility(View.GONE);//隐藏【拼团优惠】
        } else {
            binding.tvGroupDiscount.setText(String.format("-%s",
                    CommonUtils.formatAmount(checkoutBean.getTotal().getGroupPrice())));
        }

        // A points value of "0" turns points off and hides the row; any other value turns points
        // on, shows the amount and its money value, and checks the box.
        if (checkoutBean.getTotal().getIntegral().equals("0")) { //无积分选项
            integralFlag = "0";
            binding.llIntegral.setVisibility(View.GONE);//隐藏积分
        } else {
            integralFlag = "1";
            binding.llIntegral.setVisibility(View.VISIBLE);//显示积分

            binding.tvIntegral.setText(String.format("可用%s%s币抵%s元", checkoutBean.getTotal().getIntegral(),
                    CommonUtils.getIntegralName(), checkoutBean.getTotal().getIntegral_money()));

            // On the first bind no change listener is attached yet, so checking the box triggers
            // no recalculation. On a later reload the previous listener is still set and fires if
            // the box had been unchecked.
            binding.rbUseCoin.setChecked(true);
        }

        // A "0.00" reduction keeps the row visible only when onActivityTypeChanged stored the tag
        // "6". Both branches write the same amount text.
        if (checkoutBean.getTotal().getFullReduction().equals("0.00")) { //无满减选项
            if ("6".equals(binding.llFullReduction.getTag())) {
                binding.llFullReduction.setVisibility(View.VISIBLE);//显示满减
            } else {
                binding.llFullReduction.setVisibility(View.GONE);//隐藏满减
            }

            binding.tvFullReduction.setText(String.format("-%s",
                    CommonUtils.formatAmount(checkoutBean.getTotal().getFullReduction())));
        } else {
            binding.tvFullReduction.setText(String.format("-%s",
                    CommonUtils.formatAmount(checkoutBean.getTotal().getFullReduction())));
        }

        // Each toggle of the points box recalculates the price with the new integralFlag.
        binding.rbUseCoin.setOnCheckedChangeListener(this::onIntegralToggled);

        // If several methods are marked selected, the last one wins for both the label and
        // paymentMethodCode. With an empty list, the row gets no click listener.
        if (checkoutBean.getPaymentMethod().size() > 0) {
            for (int i = 0; i < checkoutBean.getPaymentMethod().size(); i++) {
                if (checkoutBean.getPaymentMethod().get(i).isSelected()) {
                    binding.tvPaymentMethod.setText(checkoutBean.getPaymentMethod().get(i).getName());
                    paymentMethodCode = checkoutBean.getPaymentMethod().get(i).getCode();
                }
            }

            // The lambda captures the checkoutBean parameter passed to this bind, which shadows
            // the field.
            binding.llPaymentMethod.setOnClickListener(v -> onPaymentMethodClick(checkoutBean, v));

        }

        CommonUtils.formatAmount(binding.tvTotal, checkoutBean.getTotal().getTotal(), 14, 24, 24, 14);

        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Opens the red-packet dialog with the shop name, the current selection, the id list, both
     * red-packet lists and the goods bean.
     */
    public final void onRedPacketClick(View v) {
        GoodsRedPacketDialogFragment.newInstance(shopName,
                selectedBonusIds, bonusIdList,
                bonusList, unusableBonusList, goodsBean).show(getSupportFragmentManager(), "dialog");

    }

    /**
     * Both states recalculate with type "else", position -1 and no recommendation. The current
     * selections are resent and only use_integral changes.
     */
    public final void onIntegralToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            integralFlag = "1";
            calculatePrice(new ArrayList(), "else", -1, "");
        } else {
            integralFlag = "0";
            calculatePrice(new ArrayList(), "else", -1, "");
        }
    }

    /**
     * Before the dialog opens, the selected flags are synced to paymentMethodCode so a choice made
     * through choice_payment shows as selected. With an empty code the flags are left as they are.
     */
    public final void onPaymentMethodClick(GoodsOrderCheckoutDirectBean checkoutBean, View v) {
        if (!TextUtils.isEmpty(paymentMethodCode)) {
            for (int i = 0; i < checkoutBean.getPaymentMethod().size(); i++) {
                if (paymentMethodCode.equals(checkoutBean.getPaymentMethod().get(i).getCode())) {
                    checkoutBean.getPaymentMethod().get(i).setSelected(true);
                } else {
                    checkoutBean.getPaymentMethod().get(i).setSelected(false);
                }
            }
        }

        GoodsPaymentMethodDialogFragment.newInstance(checkoutBean.getPaymentMethod())
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Returns early when CommonUtils.isClickEnable() is false. Otherwise it blocks only when an
     * address is required and none is chosen.
     */
    public final void onSubmitClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        if (addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
        } else {
            submitOrder();
        }
    }

    /**
     * Opens the coupon dialog with the same set of arguments the red-packet dialog receives, but
     * using the coupon lists.
     */
    public final void onCouponsClick(View v) {
        GoodsFillOrderCouponDialogFragment.newInstance(shopName, selectedCouponIds, couponIdList,
                couponsList, unusableCouponList, goodsBean).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 确定结算页面展示数据
     */
    public final void requestCheckoutData(boolean skeleton, String deliveryMethod) {

        // The skeleton is created on first use and reused afterwards. Only the success path hides
        // it; the error path leaves it showing, and its retry calls this method again with the
        // same arguments.
        if (skeleton) {
            if (skeletonScreen == null) {
                skeletonScreen = Skeleton.bind(binding.llRootView).load(R.layout.skeleton_activity_submit_order)
                        .shimmer(false).color(R.color.shimmer_color).show();
            } else {
                skeletonScreen.show();//显示加载骨架
            }
        }

        HashMap<String, String> params = new HashMap<>();
        // loadCheckoutDefault and handleAddressSelected pass "0" here.
        params.put("delivery_method", deliveryMethod);//送货方式

        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);//配送类型
        }

        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("is_group", String.valueOf(goodsBean.getIs_group()));
        params.put("group_id", groupId);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            //分期订单参数
            params.put("period_id", getIntent().getStringExtra("period_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            //付款方式id
            params.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            //仓库id
            params.put("repository_id", getIntent().getStringExtra("repository_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            //送货方式
            params.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }

        // address_id is sent only once an address is chosen; on the first load it is omitted and
        // showAddress takes whatever address the response carries.
        if (!TextUtils.isEmpty(addressId)) params.put("address_id", addressId);
        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(totalNumber) ? "" : totalNumber);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the checkout request. On success the response rebuilds the whole page state, in
        // the order the later steps depend on.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/newOrder/checkout/direct", this, params,
                new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> responseBeanResponse) {
                        // Re-enables submit and hides the region banner first, so that
                        // handleRegionLimit below can disable them again for this response.
                        showSubmitEnabled();

                        // The new response replaces checkoutBean, so totals changed by earlier
                        // price calculations are dropped in favour of the server's values.
                        checkoutBean = responseBeanResponse.body().getData();

                        // Rebuilds usePlanList from the response's use plans, one entry per goods
                        // item, in the same shape onUsePlanCompleted builds.
                        usePlanList.clear();
                        if (usePlanList.size() < 1) {
                            for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                                for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                                    List<UsePlanBean.PlanBean> value = new ArrayList<>();
                                    for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k);
                                        value.add(new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber()));
                                    }

                                    UsePlanBean usePlanBean = new UsePlanBean();

                                    usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                                    usePlanBean.setValue(value);
                                    usePlanList.add(usePlanBean);
                                }
                            }
                        } else {
                            for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                                for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                                    for (UsePlanBean usePlanBean : (List<UsePlanBean>) usePlanList) {
                                        if (usePlanBean.getGoods_id().equals(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id())) {
                                            List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> temp = new ArrayList<>();
                                            for (UsePlanBean.PlanBean vv : usePlanBean.getValue()) {
                                                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                                usePlan.setTime(vv.getTime());
                                                usePlan.setNumber(vv.getNumber());
                                                temp.add(usePlan);
                                            }
                                            checkoutBean.getGoods().get(i).getGoods().get(j).setUse_plan(temp);
                                        }
                                    }
                                }
                            }
                        }

                        // The first response supplies deliveryType from the server's checked
                        // value. Later responses are overwritten with the user's choice, so the
                        // label lookup in bindCheckoutInfo and the plan switch in showGoodsList
                        // see the same value.
                        if (checkoutBean.getDelivery_type_options() != null) {
                            if (TextUtils.isEmpty(deliveryType)) {
                                deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                            } else {
                                checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                            }
                        }

                        // Must run before handleRegionLimit, which calls methods on the adapter
                        // created here.
                        showGoodsList(checkoutBean.getGoods());

                        // The response's address may set addressId, so a reload after picking an
                        // address shows the address the server returned.
                        showAddress(checkoutBean.getAddress());

                        // getGroupBuying() is dereferenced without a null check, so the response
                        // must include it.
                        showGroupBuying(checkoutBean.getGroupBuying());

                        // Runs before the summaries below, which read the totals and need the
                        // payment and points rows already bound.
                        bindCheckoutInfo(checkoutBean);

                        //初始化当前页面商品可用的优惠券列表
                        selectedCouponIds = checkoutBean.getCouponId();//可用优惠券的选中项
                        // The coupon and red-packet lists are refilled in place, while the
                        // selections are replaced by the server's lists. This discards any local
                        // choice from before the reload.
                        couponIdList.clear();
                        couponIdList.addAll(checkoutBean.getCouponId());//可用优惠券的id列表
                        couponsList.clear();
                        couponsList.addAll(checkoutBean.getCouponsList());//可用优惠券列表
                        unusableCouponList.clear();
                        unusableCouponList.addAll(checkoutBean.getCannotUseCouponList());//不可用优惠券列表
                        updateCouponSummary();

                        //初始化当前页面商品可用的红包列表
                        selectedBonusIds = checkoutBean.getBonusId();//红包的选中项
                        bonusIdList.clear();
                        bonusIdList.addAll(checkoutBean.getBonusId());//可用红包的id列表
                        bonusList.clear();
                        unusableBonusList.clear();
                        bonusList.addAll(checkoutBean.getBonusList());//可用红包列表
                        unusableBonusList.addAll(checkoutBean.getCannotUseBonusList());//不可用红包列表
                        updateRedPacketSummary();

                        // Runs after showSubmitEnabled so a region limit can disable submitting
                        // for this response.
                        handleRegionLimit(checkoutBean.getRegionLimitInfo());

                        if (skeleton) {
                            skeletonScreen.hide();//隐藏加载骨架
                        }

                        // The invalid-goods dialog comes last, after the page is fully drawn
                        // behind it.
                        handleInvalidGoods(checkoutBean.getInvalidationGoods());
                    }

                    // Routes checkout failures by error code. Codes 1001, 1012 and 1010 go to the
                    // shared certification dialog, 403 shows nothing, and 2002, 2003 and 3003
                    // offer a page that sets pendingRefresh. Any other code shows the message and
                    // closes the page.
                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                        // A failure that is not a MyException, or has no error bean, lands in the
                        // catch below, which offers a reload or closing the page. An empty message
                        // also shows nothing.
                        try {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }

                            // The three codes listed here are handed to
                            // UserOperationUtils.showCertificationDialog with the server's
                            // message.
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                            if (1001 == code
                                    || 1012 == code
                                    || 1010 == code) {
                                UserOperationUtils.showCertificationDialog(code,
                                        GoodsSpellGroupActivity.this,
                                        ((MyException) response.getException()).getErrorBean().getMessage(),
                                        true, true, false);
                            } else {
                                if (403 != ((MyException) response.getException()).getErrorBean().getCode()) {
                                    // Code 2002: "确定" closes the page, and the other button opens
                                    // MyQualificationsActivity with pendingRefresh set, so
                                    // onResume reloads the checkout on return.
                                    if (2002 == ((MyException) response.getException()).getErrorBean().getCode()) {//没认证
                                        new MessageDialog(GoodsSpellGroupActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeListener("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                GoodsSpellGroupActivity.this.finish();
                                            }
                                        }).setPositiveListener("去认证", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                pendingRefresh = true;
                                                ActivityUtil.create(GoodsSpellGroupActivity.this).go(MyQualificationsActivity.class).start();
                                            }
                                        }).show();
                                    } else if (2003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                        new MessageDialog(GoodsSpellGroupActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeListener("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                GoodsSpellGroupActivity.this.finish();
                                            }
                                        }).setPositiveListener("去修改", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                pendingRefresh = true;
                                                ActivityUtil.create(GoodsSpellGroupActivity.this).go(MyQualificationsActivity.class).start();
                                            }
                                        }).show();
                                    } else if (3003 == ((MyException) response.getException()).getErrorBean().getCode()) {//未绑定手机号
                                        new MessageDialog(GoodsSpellGroupActivity.this).build().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeListener("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                GoodsSpellGroupActivity.this.finish();
                                            }
                                        }).setPositiveListener("去绑定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                pendingRefresh = true;
                                                ActivityUtil.create(GoodsSpellGroupActivity.this).go(SetPhoneActivity.class)
                                                        .put("title", "修改注册手机")
                                                        .put("mobile_phone", "")
                                                        .put("national_code", "")
                                                        .put("modifyPhoneType", "phone")
                                                        .start();
                                            }
                                        }).show();
                                    } else {
                                        // Any other code shows the server message in a dialog
                                        // whose only button closes the page.
                                        new MessageDialog(GoodsSpellGroupActivity.this).build().setPositiveListener("确定", view -> GoodsSpellGroupActivity.this.finish()).setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The retry button repeats the request with the same skeleton flag and
                            // delivery method.
                            new MessageDialog(GoodsSpellGroupActivity.this).build().setTitle("网络有问题，请重试").setCancelable(false).setNegativeListener("确定", view -> GoodsSpellGroupActivity.this.finish()).setPositiveListener("重试", view -> requestCheckoutData(skeleton, deliveryMethod)).show();
                        }
                    }
                });
    }

    //下单成功上报火山引擎
    @Override
    public void showMessage(int source, String inputOrderId) {
        // Only source 10009, which postDirectOrder passes after a successful order, sends the
        // order id to VolcanoUtils.appLogOrderSuccess.
        if (source == 10009) {
            VolcanoUtils.appLogOrderSuccess(this, inputOrderId);//提交订单流程
        }
    }

    /**
     * A null address shows the no-address row but leaves addressId as it was. A non-null one takes
     * over addressId and fills the address row.
     */
    private void showAddress(GoodsOrderCheckoutDirectBean.AddressBean addressBean) {
        if (addressBean == null) {
            //无地址
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        } else {
            addressId = addressBean.getAddress_id();
            binding.llNoAddress.setVisibility(View.GONE);
            binding.llHaveAddress.setVisibility(View.VISIBLE);

            // A used value of "1" shows the "默认" tag; a blank or other value hides it.
            if (!CommonUtils.isBlank(addressBean.getUsed()) && addressBean.getUsed().equals("1")) {
                binding.tvUsed.setVisibility(View.VISIBLE);
                binding.tvUsed.setText("默认");
            } else {
                binding.tvUsed.setVisibility(View.GONE);
            }

            binding.tvAddressType.setVisibility(!TextUtils.isEmpty(addressBean.getAddress_type()) ?
                    View.VISIBLE : View.GONE);

            binding.tvAddressType.setText(addressBean.getAddress_type());
            // Province, city and district are joined without separators, and the street address
            // goes on its own line.
            binding.tvAddress.setText(String.format("%s%s%s", addressBean.getProvince(),
                    addressBean.getCity(), addressBean.getDistrict()));
            binding.tvDetailAddress.setText(addressBean.getAddress());
            binding.tvName.setText(addressBean.getConsignee());
            binding.tvMobile.setText(addressBean.getMobile());
        }

    }

    /**
     * Opens the selector with the current addressId. A null selection is ignored, and a non-null
     * one updates addressId and reloads.
     */
    private void showAddressSelector() {
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(GoodsSpellGroupActivity.this)
                .setListener(new AddressSelectedDialog.AddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            selectedAddress = addressBean;
                            addressId = selectedAddress.getAddress_id();
                            handleAddressSelected(selectedAddress);
                        }
                    }
                }).build().showDialog(getSupportFragmentManager());
    }

    /**
     * Reloads the checkout without the skeleton so the new address_id is sent and the price,
     * shipping and region limits are recomputed for it.
     */
    private void handleAddressSelected(AddressBean addressBean) {
        if (addressBean == null) return;

        requestCheckoutData(false, "0");
    }

    /**
     * Does nothing when both lists are empty. Both buttons post "cart" on refresh_tab_content; the
     * negative button then closes the page and the positive one reloads the checkout. isCanDone is
     * passed to setPartial.
     */
    private void showOrderErrorDialog(List deleteGoods, List soldOutGoods, boolean isCanDone) {
        if (deleteGoods.size() < 1 && soldOutGoods.size() < 1) {
            return;
        }

        if (deleteGoods.size() > 0 || soldOutGoods.size() > 0) {
            new FillOrderErrorDialog.Builder()
                    .setCancelable(false)
                    .setPartial(isCanDone)
                    .setNegativeText("返回修改")
                    .setPositiveText("继续下单")
                    .setDeleteGoods(deleteGoods)
                    .setSoldOutGoods(soldOutGoods)
                    .setDeleteTitle("抱歉，您本单购买的商品已被删除/下架！")
                    .setSoldOutTitle("抱歉，您本单购买的商品无货！")
                    .setNegativeListener(new FillOrderErrorDialog.OnClickCallback() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            GoodsSpellGroupActivity.this.finish();
                        }
                    })
                    .setPositiveListener(new FillOrderErrorDialog.OnClickCallback() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            loadCheckoutDefault();
                        }
                    })
                    .build().showDialog(getSupportFragmentManager());
        }

    }

    /**
     * A null limit hides the banner. When the limit is active ("1" or "true") and all goods fail,
     * the details bar hides and the adapter gets type "1"; if the message is also non-empty it is
     * shown and submit is disabled. When only some goods fail, the adapter gets type "2".
     */
    private void handleRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo) {
        if (regionLimitInfo == null) {
            binding.llBottomAddressLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(regionLimitInfo.getIsLimit()) || "true".equals(regionLimitInfo.getIsLimit())) {//限制配送区域
                if ("1".equals(regionLimitInfo.getAllTheFailure()) || "true".equals(regionLimitInfo.getAllTheFailure())) {//商品不在配送区域
                    binding.llOrderDetailsMsg.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(regionLimitInfo.getMessage())) {
                        binding.tvBottomAddressMsg.setText(regionLimitInfo.getMessage());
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

    /**
     * Converts the checkout's deleted and sold-out goods into GoodsOrderDownBean types, so the
     * same dialog serves this response and the submit response's 1002 case. Both lists must be
     * non-null.
     */
    private void handleInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoodsBean) {
        if (invalidationGoodsBean == null) {
            return;
        }

        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = invalidationGoodsBean.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOutGoods = invalidationGoodsBean.getSoldOut();

        if (deleteGoods.size() < 1 && soldOutGoods.size() < 1) {
            return;
        }

        List temp1 = new ArrayList<>();
        List temp2 = new ArrayList<>();

        for (int i = 0; i < deleteGoods.size(); i++) {
            GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
            deleteGoodsBean.setGoods_id(deleteGoods.get(i).getGoods_id());
            deleteGoodsBean.setGoods_name(deleteGoods.get(i).getGoods_name());
            deleteGoodsBean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
            deleteGoodsBean.setNumber(deleteGoods.get(i).getNumber());
            temp1.add(deleteGoodsBean);
        }

        for (int i = 0; i < soldOutGoods.size(); i++) {
            GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();
            soldOutBean.setGoods_id(soldOutGoods.get(i).getGoods_id());
            soldOutBean.setGoods_name(soldOutGoods.get(i).getGoods_name());
            soldOutBean.setGoods_thumb(soldOutGoods.get(i).getGoods_thumb());
            soldOutBean.setNumber(soldOutGoods.get(i).getNumber());
            temp2.add(soldOutBean);
        }

        showOrderErrorDialog(temp1, temp2, invalidationGoodsBean.isCanDone());
    }

    /**
     * The first submit sends an empty verification code; only the 4032 path resubmits with a real
     * one.
     */
    private void submitOrder() {
        postDirectOrder("");
    }

    /**
     * Rebuilds every parameter from the current fields, so a resubmit after verification carries
     * whatever the selections are at that moment.
     */
    private void postDirectOrder(String captcha_code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", captcha_code);
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("is_group", String.valueOf(goodsBean.getIs_group()));
        params.put("group_id", groupId);
        params.put("integral_flag", integralFlag);
        // The selections are sent as comma-joined id strings, the same format the price request
        // uses.
        params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
        params.put("payment_method_code", paymentMethodCode);
        // The buyer's note is trimmed before sending.
        params.put("postscript", binding.etLeaveMessage.getText().toString().trim());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            //分期订单参数
            params.put("period_id", getIntent().getStringExtra("period_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            //付款方式id
            params.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            //仓库id
            params.put("repository_id", getIntent().getStringExtra("repository_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            //送货方式
            params.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }

        // address_id is "0" unless an address is both required and chosen. Because onSubmitClick
        // blocks a required but missing address, the normal path sends "0" only when no address is
        // required.
        if (addressRequired && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }

        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(totalNumber) ? "" : totalNumber);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);

        // use_plan is sent as a fastjson array only when at least one goods item produced an
        // entry.
        if (usePlanList.size() > 0) {
            //使用计划
            params.put("use_plan", JSON.toJSONString(usePlanList));
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // delivery_method comes from the server's checked distribution method in checkoutBean, not
        // from a local field; the try keeps a failure here from stopping the submit.
        try {
            if (checkoutBean.getDelivery_default_method() != null
                    && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());//送货方式
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);//配送类型
        }

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/newOrder/done/direct", this, params,
                new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> order_done_direct) {
                        // The request itself succeeded; the body's code decides the outcome, and
                        // each case uses the body's message for its dialog or toast.
                        int status = order_done_direct.body().getCode();
                        String message = order_done_direct.body().getMessage();
                        switch (status) {
                            // Code 200 posts add_cart_event and reports the order. It then opens
                            // the cashier when isCanUseWechatPay() is true, otherwise the group
                            // detail page when group info exists, otherwise it queries the result
                            // through submitDoneSuccess.
                            case 200:
                                LiveEventBus.get("add_cart_event").post("");

                                GoodsOrderDownBean bean = order_done_direct.body().getData();
                                GoodsSpellGroupActivity.this.showMessage(10009, bean.getOrder_id());//订单提交结果

                                if (bean.isCanUseWechatPay()) {
                                    GoodsSpellGroupActivity.this.startActivity(new Intent(GoodsSpellGroupActivity.this, CashierDeskActivity.class)
                                            .putExtra("orderId", bean.getOrder_id()));
                                    GoodsSpellGroupActivity.this.finish();
                                } else {
                                    if (bean.getGroup_info() == null) {
                                        submitDoneSuccess(bean.getOrder_id(), bean.getService_id());
                                    } else {
                                        // The group detail page receives the group id and
                                        // isStartActivity true, and this page closes.
                                        Intent intent = new Intent(GoodsSpellGroupActivity.this, GoodsSpellGroupDetailActivity.class);
                                        intent.putExtra("id", bean.getGroup_info().getGroup_id());
                                        intent.putExtra("isStartActivity", true);

                                        GoodsSpellGroupActivity.this.startActivity(intent);
                                        GoodsSpellGroupActivity.this.finish();
                                    }
                                }
                                break;

                            // Code 403 takes no action.
                            case 403:
                                order_done_direct.body().getCode();
                                break;

                            // Code 1002 reuses showOrderErrorDialog with the deleted and sold-out
                            // goods from the submit response.
                            case 1002:
                                List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = order_done_direct.body().getData().getDeleteGoods();
                                List<GoodsOrderDownBean.SoldOutBean> soldOutGoods = order_done_direct.body().getData().getSoldOut();
                                showOrderErrorDialog(deleteGoods, soldOutGoods, order_done_direct.body().getData().isCanDone());
                                break;

                            // Codes 1003 and 1004 only show the message as a toast and keep the
                            // page open.
                            case 1003:
                            case 1004:
                                ToastUtils.show(message);
                                break;

                            // These dialogs mirror the checkout error dialogs, except that
                            // pendingRefresh is not set, so returning from the opened page does
                            // not reload the checkout.
                            case 2002:
                                new MessageDialog(GoodsSpellGroupActivity.this).build().setTitle(message).setCancelable(false).setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GoodsSpellGroupActivity.this.finish();
                                    }
                                }).setPositiveListener("去认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(GoodsSpellGroupActivity.this).go(MyQualificationsActivity.class).start();
                                    }
                                }).show();
                                break;

                            case 2003:
                                new MessageDialog(GoodsSpellGroupActivity.this).build().setTitle(message).setCancelable(false).setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GoodsSpellGroupActivity.this.finish();
                                    }
                                }).setPositiveListener("去修改", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(GoodsSpellGroupActivity.this).go(MyQualificationsActivity.class).start();
                                    }
                                }).show();
                                break;

                            // Code 2007: confirming reloads the checkout and then calls
                            // UserOperationUtils.verifyToPersonalOrCompanyAct.
                            case 2007:
                                new MessageDialog(GoodsSpellGroupActivity.this).build().setCancelable(false).setMessage(message).setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadCheckoutDefault();
                                        UserOperationUtils.verifyToPersonalOrCompanyAct(GoodsSpellGroupActivity.this, false);
                                    }
                                }).show();
                                break;

                            case 3003:
                                new MessageDialog(GoodsSpellGroupActivity.this).build().setTitle(message).setCancelable(false).setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GoodsSpellGroupActivity.this.finish();
                                    }
                                }).setPositiveListener("去绑定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(GoodsSpellGroupActivity.this).go(SetPhoneActivity.class)
                                                .put("title", "修改注册手机")
                                                .put("mobile_phone", "")
                                                .put("national_code", "")
                                                .put("modifyPhoneType", "phone")
                                                .start();
                                    }
                                }).show();
                                break;

                            // Code 4001 shows the message with a button that only dismisses it.
                            case 4001:
                                new MessageDialog(GoodsSpellGroupActivity.this).build().setCancelable(false).setMessage(message).setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                                break;

                            // Code 4019 calls MainIconUtils.getShopConfig(null), then shows a
                            // fixed retry message whose button closes the page.
                            case 4019:
                                MainIconUtils.getShopConfig(null);
                                new MessageDialog(GoodsSpellGroupActivity.this).build().setPositiveListener("确定", view -> GoodsSpellGroupActivity.this.finish()).setTitle("网络有问题，请重试").setCancelable(false).show();
                                break;

                            // Code 4032 passes the response's nested data string to
                            // SecurityVerificationDialog as the phone. On verification it
                            // resubmits through postDirectOrder with the entered code.
                            case 4032:
                                String data = order_done_direct.body().getData().getData();
                                new SecurityVerificationDialog.Builder()
                                        .setPhone(data)
                                        .setCallback(new SecurityVerificationDialog.VerifyCallback() {
                                            @Override
                                            public void onVerified(String captchaCode) {
                                                postDirectOrder(captchaCode);
                                            }
                                        })
                                        .build().showDialog(GoodsSpellGroupActivity.this.getSupportFragmentManager());
                                break;

                            // Any other code shows the message in a dialog that closes the page.
                            default:
                                new MessageDialog(GoodsSpellGroupActivity.this).build().setPositiveListener("确定", view -> GoodsSpellGroupActivity.this.finish()).setTitle(message).setCancelable(false).show();
                                break;
                        }
                    }

                    // An empty message or code 403 shows nothing; any other MyException shows its
                    // message and closes the page. A failure that cannot be read as a MyException
                    // goes to the callback's default onError.
                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderDownBean>> response) {
                        try {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }

                            ((MyException) response.getException()).getErrorBean().getCode();
                            if (403 != ((MyException) response.getException()).getErrorBean().getCode()) {
                                new MessageDialog(GoodsSpellGroupActivity.this).build().setPositiveListener("确定", view -> GoodsSpellGroupActivity.this.finish()).setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                });
    }

    //下单成功后查询结果并跳转
    private void submitDoneSuccess(String orderId, String serviceId) {
        // Queries the order result by order and service id, then opens
        // GoodsOrderDownSuccessActivity with the result bean, both ids and the message, and closes
        // this page.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("service_id", serviceId);

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/done/success", this, params,
                new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                        GoodsOrderDoneSuccessBean data = response.body().getData();
                        String message = response.body().getMessage();
                        Intent intent = new Intent(GoodsSpellGroupActivity.this, GoodsOrderDownSuccessActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("service_id", serviceId);
                        intent.putExtra("message", message);
                        GoodsSpellGroupActivity.this.startActivity(intent);
                        GoodsSpellGroupActivity.this.finish();
                    }
                });
    }

    //展示商品列表
    private void showGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> list) {
        // With a non-empty list, a new adapter and layout manager are set on each call. shopName
        // comes from the first shop group and is passed to both discount dialogs; an empty list
        // leaves the previous adapter in place.
        if (list.size() > 0) {
            binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter = new GoodsSpellGroupGoodsAdapter(list, checkoutBean.isShowPlan());
            binding.recyclerViewGoods.setAdapter(goodsAdapter);
            shopName = list.get(0).getShop_name();

            // Use plans are enabled when no delivery type is known yet, or when it is "2". For
            // example, deliveryType "1" disables them and an empty value enables them.
            boolean showPlan;
            if (TextUtils.isEmpty(deliveryType)) {
                showPlan = true;
            } else {
                showPlan = "2".equals(deliveryType);
            }
            goodsAdapter.setUsePlanEnabled(showPlan);
        }
    }

    //拼团信息展示
    public final void showGroupBuying(GoodsOrderCheckoutDirectBean.GroupBuyingBean data) {
        // More than two portraits: the first two go into ivGroup with the ellipsis shown. Exactly
        // two: the first goes into ivGroup and the second is loaded into ivGroupDefault. A single
        // portrait skips both image branches and only sets the text.
        if (data.getPortrait() != null && data.getPortrait().size() > 0) {
            portraitList.clear();
            if (data.getPortrait().size() > 2) {
                portraitList.add(data.getPortrait().get(0));
                portraitList.add(data.getPortrait().get(1));
                binding.tvEllipsis.setVisibility(View.VISIBLE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                binding.ivGroup.setImageUrls(portraitList, false);
                binding.ivGroup.setMaxCount(2);
            } else if (data.getPortrait().size() == 2) {
                portraitList.add(data.getPortrait().get(0));
                binding.tvEllipsis.setVisibility(View.INVISIBLE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(this, data.getPortrait().get(1), binding.ivGroupDefault);
                binding.ivGroup.setImageUrls(portraitList, false);
                binding.ivGroup.setMaxCount(1);
            }

            // Group id "0" shows the opening-a-group text and its badge; any other id shows how
            // many members the joined group still needs.
            if ("0".equals(groupId)) {
                binding.tvSurplusNumber.setText("您正在开团购买");
                binding.tvIsGroup.setVisibility(View.VISIBLE);
            } else {
                binding.tvSurplusNumber.setText(String.format("为您加入仅差%d人的团", data.getSurplus_number()));
                binding.tvIsGroup.setVisibility(View.GONE);
            }
            binding.llPortrait.setVisibility(View.VISIBLE);
        } else {
            binding.llPortrait.setVisibility(View.GONE);
        }
    }

    //显示提交订单按钮
    private void showSubmitEnabled() {
        // Resets submitting to the enabled state and shows the details bar in place of the region
        // banner. The checkout success path calls it before handleRegionLimit decides again.
        binding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        binding.tvSubmit.setEnabled(true);

        binding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        binding.llBottomAddressLayout.setVisibility(View.GONE);
    }

    /**
     * Handles result code RESULT_OK for request code 1000 with a non-null intent. The "address"
     * extra must be present because its id is read at once, and the checkout then reloads for that
     * address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 1000) {
                if (resultCode == RESULT_OK) {
                    selectedAddress = (AddressBean) data.getSerializableExtra("address");
                    addressId = selectedAddress.getAddress_id();
                    handleAddressSelected(selectedAddress);
                }
            }
        }
    }

    /**
     * A pending refresh is consumed once, so only the first resume after leaving through an error
     * dialog reloads the checkout.
     */
    @Override
    public void onResume() {
        super.onResume();

        //从认证页面返回时刷新
        if (pendingRefresh) {
            pendingRefresh = false;
            loadCheckoutDefault();
        }
    }
}
