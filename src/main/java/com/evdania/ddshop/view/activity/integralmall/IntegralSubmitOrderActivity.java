/*
 * Shows the order form for a points-mall item and submits it. initData reads the sku id and calls
 * requestCheckout, whose response fills the address, goods, delivery mode and event-log fields.
 * Within that response, showGoodsInfo sets payType and orderType from the prices, and
 * bindOrderBean then copies payType into the log lists, so their order matters. Address and
 * delivery choices update addressId and addressDelivery, which onSubmitClick checks before it
 * either opens the points-only bottom sheet or posts through submitOrderWithCode. A successful
 * post opens the cashier page and reports the order to the event log through showMessageRes.
 */
package com.evdania.ddshop.view.activity.integralmall;

import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.bean.integralmall.IntegralDoneBean;
import com.evdania.ddshop.bean.integralmall.IntegralSubmitOrderBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralSubmitOrderLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.integralmall.IntegralAllBottomSheetDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分订单 提交订单
 */
public class IntegralSubmitOrderActivity extends BaseBindingActivity {

    /**
     * Cast from the base class's viewBinding in initData; later view access here and in
     * DistributionModeListener (via getBinding) goes through this field.
     */
    private ActivityIntegralSubmitOrderLayoutBinding binding;
    /**
     * Null until requestCheckout succeeds. The delivery-mode click, submitOrderWithCode and
     * DistributionModeListener read its delivery method, and the listener writes the chosen value
     * back into it.
     */
    private IntegralSubmitOrderBean checkoutBean;
    // 选定的收件人地址信息
    private AddressBean address;
    // 订单类型
    // 0 现金订单
    // 1 积分订单
    // 2 积分+现金订单
    private int orderType = -1;
    // 支付手机号
    private String payPhone = "";
    // 选定的收件人地址 Id
    private String addressId = "";
    // 商品 Id
    private String goodsId = "";
    // 商品数量
    private String goodsNumber = "";
    // 电话区号
    private String phoneArea = "";
    // 国际区号 （+86）
    private String nationalCode = "";

    private String skuId = "";// 多规格商品的规格 Id

    /**
     * True when the chosen delivery mode needs an address. When false, onSubmitClick skips the
     * address check and submitOrderWithCode sends address_id "0". It starts true and is reset by
     * requestCheckout and DistributionModeListener.
     */
    private boolean addressDelivery = true;


    /**
     * Holds the same object as checkoutBean once bindOrderBean runs; showMessageRes returns early
     * while it or its goods is null.
     */
    private IntegralSubmitOrderBean orderBean;

    /**
     * 订单的类型 全部使用现金
     */
    private final static int order_type_0_card = 0;

    /**
     * 全部使用积分
     */
    private final static int order_type_1_integral = 1;

    /**
     * 积分+现金
     */
    private final static int order_type_2_card = 2;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integral_submit_order_layout;
    }

    @Override
    public void onPostCreate() {
        // Registered here, before any launch; the callback closes this page when the started
        // activity returns result code 200.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.
                StartActivityForResult(), result -> {
            // 如果返回结果码是 200 则也关闭本页面
            if (200 == result.getResultCode()) {
                finish();
            }
        });
    }

    private ActivityResultLauncher resultLauncher;


    @Override
    public void showMessageRes(int messageRes) {
        // Guards the log calls, which read orderBean's goods; before requestCheckout succeeds, no
        // event is sent.
        if (orderBean == null) {
            return;
        }
        if (orderBean.getGoods() == null) {
            return;
        }
        switch (messageRes) {
            default:
                break;
            // Raised by submitOrderWithCode once the server returns an order id and add time, so
            // the log carries them together with the goods, pay type and region fields that
            // bindOrderBean and the address dialog filled in.
            case 10012:
                // 上传app预订单 app事件回传 App Log
                VolcanoUtils.appLogIntegralSubmitOrderEvent(orderId, addTime,
                        orderBean.getGoods().getIntegral_money(), goodsIds, goodsNames,
                        goodsAttrs, payTypes, integralMoneyTotal, integralNumTotal, goodsNumbers,
                        province, city, district, "");
                break;
            // Sends the same fields as the pre-order event plus payFlag and the points total,
            // which goes in both as integralNumTotalText and as integralNumTotal.
            case 10013:
                // 上传app订单事件回传 App Log
                VolcanoUtils.appLogIntegralOrderPayEvent(orderId, addTime,
                        orderBean.getGoods().getIntegral_money(), goodsIds, goodsNames,
                        goodsAttrs, payTypes, integralMoneyTotal, integralNumTotal,
                        goodsNumbers, province, city, district, "", payFlag,
                        integralNumTotalText, integralNumTotal);
                break;
        }
    }


    @Override
    public void initView() {
        // Both the empty and the filled address rows open the same selector, which preselects the
        // current addressId.
        binding.llNoAddress.setOnClickListener(v -> {
            showAddressSelector();
        });
        binding.llHaveAddress.setOnClickListener(v -> {
            showAddressSelector();
        });
        // Passes the checkout's delivery method into the dialog; the listener then updates the
        // label, the checked value and the address block.
        binding.llDistributionMode.setOnClickListener(v -> {
            // 修改配送方式
            ChooseDistributionModeBottomDialogFragment
                    .newInstance(checkoutBean.getDelivery_default_method())
                    .setListener(new DistributionModeListener(this))
                    .show(getSupportFragmentManager(), "dialog");
        });
        binding.tvSubmitOrder.setOnClickListener(v -> {
            // 点击提交按钮
            onSubmitClick(v);
        });
        // Tapping the shop name opens the points mall page without finishing this one.
        binding.tvShopName.setOnClickListener(v -> {
            startActivity(new Intent(this, IntegralMallActivity.class));
        });
    }

    @Override
    public void initData() {
        binding = (ActivityIntegralSubmitOrderLayoutBinding) viewBinding;
        TextView tvTitle = binding.titleTitle;
        tvTitle.setText("填写订单");

        binding.titleBack.setOnClickListener(v -> {
            onBackClick(v);
        });

        // 规格 Id
        skuId = getIntentStringExtra("sku_id");
        // addressId is still empty here, so the first checkout request carries only the goods id,
        // the goods number and the optional sku id.
        requestCheckout();

        // Any post of common_close_event closes this page while it is being observed.
        LiveEventBus.get("common_close_event")
                .observe(this, o -> {
                    finish();
                });

        // If the deleted address is the selected one, addressId is cleared and the empty address
        // row is shown, so submit asks for an address again when the delivery mode needs one.
        LiveEventBus.get("delete_address", String.class)
                .observe(this, s -> {
                    if (s.equals(addressId)) {
                        addressId = "";
                        binding.llNoAddress.setVisibility(View.VISIBLE);
                        binding.llHaveAddress.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Package-private accessors used by DistributionModeListener to update the views and the
     * checked delivery method.
     */
    ActivityIntegralSubmitOrderLayoutBinding getBinding() {
        return binding;
    }

    IntegralSubmitOrderBean getCheckoutBean() {
        return checkoutBean;
    }

    void setAddressDelivery(boolean addressDelivery) {
        this.addressDelivery = addressDelivery;
    }

    /**
     * 点击提交订单
     */
    private void onSubmitClick(View v) {
        // An address is required only for delivery modes that use one; with mode "2", an empty
        // addressId passes.
        if (addressDelivery && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        // Points-only orders go to the bottom sheet with the ids and phone data. Cash and mixed
        // orders post directly with an empty verification code. So does an order whose orderType
        // stays -1 because both totals are zero.
        if (orderType == order_type_1_integral) {
            IntegralAllBottomSheetDialogFragment
                    .newInstance(skuId, goodsId, goodsNumber, addressId,
                            payPhone, phoneArea, nationalCode)
                    .show(getSupportFragmentManager(), "dialog");
        } else {
            submitOrder();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 从积分商城填写订单的请求接口
     */
    private void requestCheckout() {
        // goods_id and goods_number come straight from the intent extras, not from the fields set
        // by a response.
        Map<String, String> map = new HashMap<>(2);
        map.put("goods_id", getIntent().getStringExtra("goods_id"));
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        // Optional keys are added only when set, so the server never receives an empty address_id
        // or sku_id.
        if (!TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        }
        if (!TextUtils.isEmpty(skuId)) {
            map.put("sku_id", skuId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integral/checkout", this, map,
                new DialogCallback<ResponseBean<IntegralSubmitOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralSubmitOrderBean>>
                                                  response) {
                        // Order matters here: showGoodsInfo sets payType before bindOrderBean
                        // copies it into payTypes. showAddressInfo sets addressId when the
                        // checkout returns a default address.
                        checkoutBean = response.body().getData();
                        payPhone = checkoutBean.getPay_phone();
                        goodsId = checkoutBean.getGoods().getGoods_id();
                        goodsNumber = checkoutBean.getGoods().getGoods_number();
                        showAddressInfo(checkoutBean.getAddress());
                        showGoodsInfo(checkoutBean.getGoods());
                        nationalCode = checkoutBean.getNational_code();
                        phoneArea = checkoutBean.getPhone_area();
                        bindOrderBean(checkoutBean);
                        // The delivery row appears only when the server sends a non-empty list.
                        // Otherwise it is hidden and addressDelivery keeps its current value,
                        // which is true at start.
                        if (checkoutBean.getDelivery_default_method() != null &&
                                checkoutBean.getDelivery_default_method().getDefault_list() != null &&
                                checkoutBean.getDelivery_default_method().getDefault_list().size() > 0) {
                            // 配送方式
                            binding.llDistributionMode.setVisibility(View.VISIBLE);
                            if ("2".equals(
                                    checkoutBean.getDelivery_default_method().getChecked())) {
                                // 无需收货地址的配送方式
                                binding.llAddressContainer.setVisibility(View.GONE);
                                addressDelivery = false;
                            } else {
                                binding.llAddressContainer.setVisibility(View.VISIBLE);
                                addressDelivery = true;
                            }
                            // Shows the label whose value matches the checked one; if none
                            // matches, the label text is left unchanged.
                            for (int i = 0; i < checkoutBean.getDelivery_default_method().getDefault_list().size(); i++) {
                                if (TextUtils.equals(checkoutBean.getDelivery_default_method().getChecked(),
                                        checkoutBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                                    binding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                                    break;
                                }
                            }
                        } else {
                            binding.llDistributionMode.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * A null result from the dialog changes nothing; otherwise the chosen address replaces address
     * and addressId and is redrawn.
     */
    private void showAddressSelector() {
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(this)
                .setListener(address -> {
                    if (address != null) {
                        IntegralSubmitOrderActivity.this.address = address;
                        addressId = IntegralSubmitOrderActivity.this.address.getAddress_id();
                        applyAddressFromDialog(IntegralSubmitOrderActivity.this.address);
                    }
                })
                .build()
                .showDialog(getSupportFragmentManager());
    }

    // 保存当前地址信息
    private void applyAddressFromDialog(AddressBean address) {
        // Copies the picked address into the checkout's address type so that showAddressInfo can
        // draw both sources. It also refreshes province, city and district for the event log.
        IntegralSubmitOrderBean.AddressBean addressBean =
                new IntegralSubmitOrderBean.AddressBean();
        addressBean.setAddress(address.getAddress());
        addressBean.setAddress_id(address.getAddress_id());
        addressBean.setAddress_type(address.getAddress_type());
        addressBean.setCity(address.getCity());
        addressBean.setConsignee(address.getConsignee());
        addressBean.setDistrict(address.getDistrict());
        addressBean.setMobile(address.getMobile());
        addressBean.setProvince(address.getProvince());
        addressBean.setTel(address.getTel());
        addressBean.setUsed(address.getUsed());
        province = address.getProvince();
        city = address.getCity();
        district = address.getDistrict();
        showAddressInfo(addressBean);
    }


    private void submitOrder() {
        // The first attempt carries an empty code; only the 4032 branch resends with a real one.
        submitOrderWithCode("");
    }


    private void submitOrderWithCode(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("goods_id", goodsId);
        map.put("goods_number", goodsNumber);
        // address_id "0" is sent when the mode needs no address or no address is chosen.
        if (addressDelivery && !TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        } else {
            map.put("address_id", "0");
        }
        // delivery_method is sent only when a mode was checked. If reading checkoutBean throws,
        // the exception is caught and printed, the key is left out, and the post still goes ahead.
        try {
            if (checkoutBean.getDelivery_default_method() != null &&
                    !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                map.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(skuId)) {
            map.put("sku_id", skuId);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/done", this, map,
                new DialogCallback<ResponseBean<IntegralDoneBean>>(this) {
                    @Override
                    public void onError(Response<ResponseBean<IntegralDoneBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralDoneBean>> response) {
                        int code = response.body().getCode();
                        String message = response.body().getMessage();
                        // The request itself succeeded; the code in the body picks the outcome,
                        // and any code not listed below just shows the server message.
                        switch (code) {
                            default:
                                ToastUtils.show(message);
                                break;
                            case 200:
                                // 提交成功 跳转到收银台
                                IntegralDoneBean doneBean = response.body().getData();
                                // Stored before the log call so that showMessageRes(10012) reports
                                // this order's id and time.
                                orderId = doneBean.getOrder_id();
                                addTime = doneBean.getAdd_time();
                                // 上传事件上传app预订单 app事件回传
                                showMessageRes(10012);
                                Intent i = new Intent(IntegralSubmitOrderActivity.this,
                                        CashierDeskActivity.class);
                                // The cashier page receives the order id and the name of the page
                                // to return to; this page is finished right after the launch.
                                i.putExtra("backActivity", "MyOrderActivity");
                                i.putExtra("orderId", doneBean.getOrder_id());
                                resultLauncher.launch(i);
                                finish();
                                break;
                            case 4019:
                                // Reloads the shop config with no callback and asks the user to
                                // retry.
                                MainIconUtils.getShopConfig(null);
                                ToastUtils.show("网络有问题，请重试");
                                break;
                            case 4032: // 安全校验
                                // The nested data field holds the phone number for the
                                // verification dialog. The code entered there is posted again
                                // through this same method, so a repeated 4032 reply opens the
                                // dialog again.
                                String shopPhone = response.body().getData()
                                        .getData();
                                new SecurityVerificationDialog.Builder()
                                        .setPhone(shopPhone)
                                        .setCallback(code1 -> {
                                            submitOrderWithCode(code1);
                                        })
                                        .build2()
                                        .showDialog(getSupportFragmentManager());
                                break;
                        }
                    }
                });
    }


    private void bindOrderBean(IntegralSubmitOrderBean bean) {
        // Saves the checkout as the event-log source and appends its goods to the log lists; each
        // call appends rather than replacing.
        orderBean = bean;
        integralMoneyTotal = orderBean.getGoods().getIntegral_money_total();
        integralNumTotal = String.valueOf(orderBean.getGoods().getIntegral_num_total());

        integralNumTotalText = integralNumTotal;
        goodsIds.add(orderBean.getGoods().getGoods_id());
        goodsNames.add(orderBean.getGoods().getGoods_name());
        payTypes.add(payType);
        goodsNumbers.add(orderBean.getGoods().getGoods_number());
        String goodsAttr = orderBean.getGoods().getGoods_attr();
        if (!TextUtils.isEmpty(goodsAttr)) {
            // Attributes are split on ";", so "Red;XL" becomes two entries, "Red" and "XL"; an
            // empty string adds none.
            String[] strings = goodsAttr.split(";");
            if (strings != null && strings.length > 0) {
                for (int i = 0; i < strings.length; i++) {
                    goodsAttrs.add(strings[i]);
                }
            }
        }
        // An address picked in the dialog takes precedence over the checkout's default address;
        // with neither, the region fields keep their current values.
        if (this.address != null) {
            province = this.address.getProvince();
            city = this.address.getCity();
            district = this.address.getDistrict();
        } else if (orderBean.getAddress() != null) {
            province = orderBean.getAddress().getProvince();
            city = orderBean.getAddress().getCity();
            district = orderBean.getAddress().getDistrict();
        }
        // payFlag starts as "是" and becomes "否" only when payType is cash.
        if ("现金".equals(payType)) {
            payFlag = "否";
        }
    }


    /**
     * 选定地址后的显示 收货人信息和详细地址
     *
     * @param addressBean 选择的用户地址实体
     */
    private void showAddressInfo(IntegralSubmitOrderBean.AddressBean addressBean) {
        // Null means no address: the empty row is shown and addressId is left unchanged.
        if (addressBean == null) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);

        } else {
            // Sets addressId as a side effect, so both the checkout default and a dialog pick
            // become the id sent on submit.
            addressId = addressBean.getAddress_id();
            binding.llNoAddress.setVisibility(View.GONE);
            binding.llHaveAddress.setVisibility(View.VISIBLE);
            // The default tag shows only when used is exactly "1".
            if (CommonUtils.isBlank(addressBean.getUsed()) == false
                    && addressBean.getUsed().equals("1")) {
                binding.tvUsed.setVisibility(View.VISIBLE);
                binding.tvUsed.setText("默认");
            } else {
                binding.tvUsed.setVisibility(View.GONE);
            }

            binding.tvAddressType.setVisibility(TextUtils.
                    isEmpty(addressBean.getAddress_type()) ? View.GONE : View.VISIBLE);
            // 改变标签背景颜色
            CommonUtils.setAddressTagTheme(addressBean.getAddress_type(),
                    binding.tvAddressType);
            // 显示地址
            binding.tvAddress.setText(String.
                    format("%s%s%s", addressBean.getProvince(), addressBean.getCity(),
                            addressBean.getDistrict()));
            binding.tvDetailAddress.setText(addressBean.getAddress());
            // Consignee and mobile are joined with six spaces between them.
            binding.tvNameMobile.setText(String.
                    format("%s      %s", addressBean.getConsignee(), addressBean.getMobile()));
        }
    }

    /**
     * 选定商品信息显示
     *
     * @param goodsBean 选定的商品信息
     */
    private void showGoodsInfo(IntegralSubmitOrderBean.GoodsBean goodsBean) {
        GlideEngine.loadUrlImage(this, goodsBean.getImage(), binding.ivThumbUrl);
        binding.tvGoodsName.setText(goodsBean.getGoods_name());
        binding.tvGoodsNumber.setText(String.format("x%s",
                goodsBean.getGoods_number()));
        if (TextUtils.isEmpty(goodsBean.getGoods_attr())) {
            binding.tvGoodsAttrs.setVisibility(View.GONE);

        } else {
            binding.tvGoodsAttrs.setText(goodsBean.getGoods_attr());
            binding.tvGoodsAttrs.setVisibility(View.VISIBLE);
        }
        // Per-item price: a non-zero integral_num with a non-zero integral_money is points plus
        // cash, and a non-zero integral_num alone is points only. A null or "0" integral_num is
        // cash. payType records which case applied.
        if (goodsBean.getIntegral_num() != null
                && !goodsBean.getIntegral_num().equals("0")) {
            if (!TextUtils.isEmpty(goodsBean.getIntegral_money())
                    && !goodsBean.getIntegral_money().equals("0.00")
                    && !goodsBean.getIntegral_money().equals("0")) {
                if (goodsBean.getIntegral_money().equals("0") || goodsBean.getIntegral_money().equals("0.00")
                ) {
                } else if (goodsBean.getIntegral_num().equals("0")) {
                } else {
                    // 使用积分+现金支付
                    payType = "积分+现金";
                    // Shows points and cash together; for example, integral_num "100" with
                    // integral_money "12.50" reads as 100 积分 + ¥12.50.
                    binding.llIntegralNum1.setVisibility(View.VISIBLE);
                    binding.llShopPrice1.setVisibility(View.VISIBLE);
                    binding.tvIntegralNum1.setText(String.
                            valueOf(goodsBean.getIntegral_num()));
                    binding.tvIntegralNumUnit1.setText("积分");
                    binding.tvShopPricePlus1.setText("+");
                    binding.tvShopPriceUnit1.setText("¥");
                    // split takes a regex, so the dot is escaped. "12.50" gives "12." and "50"
                    // plus an optional "/unit". A value without a dot shows "00".
                    String[] shopPrice1 =
                            goodsBean.getIntegral_money().split("\\.");
                    binding.tvShopPrice1.setText(String.format("%s.", shopPrice1[0]));
                    binding.tvShopPriceEnd1.setText((shopPrice1.length > 1 ? shopPrice1[1] : "00") + (TextUtils.
                            isEmpty(goodsBean.getUnit()) ? "" : "/" + goodsBean.getUnit()));
                }
            } else {
                // 使用积分支付
                payType = "积分";
                // Points only: the points count is shown with the unit appended to the 积分 label,
                // and the cash price views are made visible without new text.
                binding.tvShopPricePlus1.setVisibility(View.VISIBLE);
                binding.tvShopPriceUnit1.setVisibility(View.VISIBLE);
                binding.tvShopPrice1.setVisibility(View.VISIBLE);
                binding.tvIntegralNum1.setText(String.
                        valueOf(goodsBean.getIntegral_num()));
                binding.tvIntegralNumUnit1.setText("积分" + (TextUtils.
                        isEmpty(goodsBean.getUnit()) ? "" : "/" + goodsBean.getUnit()));
            }
        } else {
            // Cash per-item price. integral_money is split as in the mixed branch.
            payType = "现金";
            // 现金
            binding.llIntegralNum1.setVisibility(View.GONE);
            binding.tvShopPricePlus1.setVisibility(View.GONE);
            binding.tvShopPriceUnit1.setText("¥");
            // An empty integral_money is treated as "0", which shows as "0." and "00".
            String[] shopPrice1 = (TextUtils.isEmpty(goodsBean.getIntegral_money()) ? "0" : goodsBean.getIntegral_money()).split("\\.");
            binding.tvShopPrice1.setText(String.format("%s.", shopPrice1[0]));
            binding.tvShopPriceEnd1.setText((shopPrice1.length > 1 ? shopPrice1[1] : "00") + (TextUtils.
                    isEmpty(goodsBean.getUnit()) ? "" : "/" + goodsBean.getUnit()));

        }
        // Totals decide orderType by exact string match on "0.00". Points total 0 with money not
        // "0.00" is cash, points non-zero with money "0.00" is points only, and both non-zero is
        // mixed. With 0 points and "0.00" money, no branch runs and orderType stays -1.
        if (goodsBean.getIntegral_num_total() == 0 &&
                !goodsBean.getIntegral_money_total().equals("0.00")) {
            // 0👉 全部使用现金
            binding.llIntegralMoneyTotal.setVisibility(View.VISIBLE);
            // For example, "25.80" shows as "¥25." and "80", while "25" shows as "¥25." and "00".
            String[] shopPrice = goodsBean.getIntegral_money_total().split("\\.");
            binding.tvIntegralMoneyTotal.setText(String.format("¥%s.", shopPrice[0]));
            binding.tvIntegralMoneyTotalEnd.setText(shopPrice.length > 1 ? shopPrice[1] : "00");
            binding.llIntegralNumTotal.setVisibility(View.GONE);
            binding.tvIntegralNum.setVisibility(View.GONE);
            binding.tvIntegralNumUnit.setVisibility(View.GONE);
            binding.tvShopPricePlus.setVisibility(View.GONE);
            binding.tvShopPriceUnit.setText("¥");
            String[] shopPrice2 = goodsBean.getIntegral_money_total().split("\\.");
            binding.tvShopPrice.setText(String.format("%s.", shopPrice2[0]));
            binding.tvShopPriceEnd.setText(shopPrice2.length > 1 ? shopPrice2[1] : "00");
            orderType = order_type_0_card;
            // The cash-only total uses sizes 24 and 14 for the price, while the mixed branch uses
            // 20 and 12 for both the points and the price.
            binding.tvShopPrice.setTextSize(ScreenUtil.px2sp(this, getResources()
                    .getDimension(Dimens.sp_24)));
            binding.tvShopPriceEnd.setTextSize(ScreenUtil.px2sp(this, getResources()
                    .getDimension(Dimens.sp_14)));
        } else if (goodsBean.getIntegral_num_total() != 0
                && goodsBean.getIntegral_money_total().equals("0.00")) {
            // 1👉 全部使用积分
            binding.llIntegralMoneyTotal.setVisibility(View.GONE);
            binding.llIntegralNumTotal.setVisibility(View.VISIBLE);
            // The points total is an int, so %d prints it with no decimals.
            binding.tvIntegralNumTotal.setText(String.format("%d", goodsBean.getIntegral_num_total()));
            binding.tvIntegralNum.setText(String.valueOf(goodsBean.getIntegral_num_total()));
            binding.tvIntegralNumUnit.setText("积分");
            binding.tvShopPricePlus.setVisibility(View.GONE);
            binding.tvShopPriceUnit.setVisibility(View.GONE);
            binding.tvShopPrice.setVisibility(View.GONE);
            orderType = order_type_1_integral;
            binding.tvIntegralNum.setTextSize(ScreenUtil.px2sp(this, getResources()
                    .getDimension(Dimens.sp_24)));
            binding.tvIntegralNumUnit.setTextSize(ScreenUtil.px2sp(this, getResources()
                    .getDimension(Dimens.sp_14)));
        } else if (goodsBean.getIntegral_num_total() != 0 &&
                !goodsBean.getIntegral_money_total().equals("0.00")) {
            // 2👉 积分+现金
            binding.llIntegralMoneyTotal.setVisibility(View.VISIBLE);
            binding.llIntegralNumTotal.setVisibility(View.VISIBLE);
            String[] shopPrice = goodsBean.getIntegral_money_total().split("\\.");
            binding.tvIntegralMoneyTotal.setText(String.format("¥%s.", shopPrice[0]));
            binding.tvIntegralMoneyTotalEnd.setText(shopPrice.length > 1 ? shopPrice[1] : "00");
            binding.tvIntegralNumTotal.setText(String.format("%d", goodsBean.getIntegral_num_total()));
            binding.tvIntegralNum.setText(String.valueOf(goodsBean.getIntegral_num_total()));
            binding.tvIntegralNumUnit.setText("积分");
            binding.tvShopPricePlus.setText("+");
            binding.tvShopPriceUnit.setText("¥");
            String[] shopPrice2 = goodsBean.getIntegral_money_total().split("\\.");
            binding.tvShopPrice.setText(String.format("%s.", shopPrice2[0]));
            binding.tvShopPriceEnd.setText(shopPrice2.length > 1 ? shopPrice2[1] : "00");
            orderType = order_type_2_card;
            binding.tvIntegralNum.setTextSize(ScreenUtil.px2sp(this, getResources()
                    .getDimension(Dimens.sp_20)));
            binding.tvIntegralNumUnit.setTextSize(ScreenUtil.px2sp(this, getResources()
                    .getDimension(Dimens.sp_12)));
            binding.tvShopPrice.setTextSize(ScreenUtil.px2sp(this, getResources()
                    .getDimension(Dimens.sp_20)));
            binding.tvShopPriceEnd.setTextSize(ScreenUtil.px2sp(this, getResources()
                    .getDimension(Dimens.sp_12)));
        }
    }

    // app事件回传 App Log Start
    private String orderId = "";
    /**
     * The order id and add time come from the done response or from setOrderInfo and feed both log
     * events.
     */
    private String addTime = "";
    // 商品Id
    private List<String> goodsIds = new ArrayList<>();
    // 商品名称
    private List<String> goodsNames = new ArrayList<>();
    // 商品数量
    private List<String> goodsNumbers = new ArrayList<>();
    // 商品规格
    private List<String> goodsAttrs = new ArrayList<>();
    // 支付方式
    private List<String> payTypes = new ArrayList<>();

    /**
     * Set by showGoodsInfo to 现金, 积分 or 积分+现金 and copied into payTypes by bindOrderBean.
     */
    private String payType;
    // 支付状态
    private String payFlag = "是";
    // 总金额与总积分
    private String integralMoneyTotal = "";
    /**
     * Points total as text; integralNumTotalText is given the same value in bindOrderBean.
     */
    private String integralNumTotal = "";
    private String integralNumTotalText = "";
    /**
     * Region for the log, taken from the picked address or from the checkout's default address.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    // app事件回传 App Log End

    public void setOrderInfo(String orderId, String addTime) {
        // Public setter for the same log fields that the done response fills.
        this.orderId = orderId;
        this.addTime = addTime;
    }
}
