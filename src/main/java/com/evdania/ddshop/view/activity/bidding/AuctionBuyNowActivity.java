/*
 * Runs the order form for paying an auction deposit. initData reads the intent extras, shows a
 * skeleton placeholder and calls requestCheckout. On success that stores checkoutBean, rebuilds
 * the use-plan cache, syncs the delivery type and fills the address, goods, delivery, amount and
 * payment views. Dialogs and LiveEventBus observers then change the shared fields (addressId,
 * showAddress, deliveryType, paymentCode, usePlanList, agreed). onSubmitClick checks them and
 * calls submitDeposit, which posts the order and branches on the server's business code to the
 * cashier, the success page, a verification dialog or a message dialog.
 */
package com.evdania.ddshop.view.activity.bidding;

import com.evdania.ddshop.util.ScreenUtil;

import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionDepositOrderDoneSuccessBean;
import com.evdania.ddshop.bean.bidding.AuctionGoodsOrderDownBean;
import com.evdania.ddshop.bean.bidding.AuctionOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAuctionBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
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
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.adapter.order.UsePlanAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsPaymentMethodDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.UsePlanBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ColorRes;

public class AuctionBuyNowActivity extends BaseBindingActivity {

    public ActivityAuctionBuyNowLayoutBinding binding;
    public SkeletonScreen skeletonScreen;
    /**
     * Checkout data from the server; null until requestCheckout succeeds. The click listeners and
     * the use-plan observer dereference it, so they assume a checkout has loaded.
     */
    public AuctionOrderCheckoutDirectBean checkoutBean;
    public GoodsBean goodsBean;
    public AddressBean addressBean;
    public boolean agreed = false;
    /**
     * Id of the chosen delivery address; empty means none is chosen. It is sent as "0" when empty
     * or when the address block is hidden.
     */
    public String addressId = "";
    /**
     * Forwarded unchanged to the deposit success page as pre_sale_buy_type.
     */
    public String preSaleBuyType = "";
    /**
     * Payment method code sent as the payment field. It is set from the server's selected method
     * in bindCheckout and from choice_payment events.
     */
    public String paymentCode = "";
    public String buyType = "";
    public String total = "";
    public String limitNumber = "";
    public String increase = "";
    public String goodsPrice = "";
    public String seckillId = "";
    /**
     * False when the chosen distribution method has value "2", which hides the address block and
     * lifts the address requirement on submit.
     */
    public boolean showAddress = true;
    /**
     * Chosen delivery type value; "2" is the value that shows the use-plan section in
     * refreshUsePlanVisibility.
     */
    public String deliveryType = "";
    //不启用计划的时候也使用这个数据结构
    public List usePlanList = new ArrayList<>();
    /**
     * Assigned nowhere in this class.
     */
    public boolean loaded = true;
    /**
     * Registered in onPostCreate; requestDepositSuccess uses it to open the success page.
     */
    public ActivityResultLauncher activityResultLauncher;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_auction_buy_now_layout;
    }

    /**
     * Wires the use-plan observer and the address, distribution-mode and delivery-mode rows; each
     * handler reads checkoutBean.
     */
    @Override
    public void initView() {
        //动态计划表
        LiveEventBus.get("completed_use_plan", String.class).observe(this, usePlanY -> {
            // Only whether the event text is empty matters: empty sets the plan flag to 0 and
            // anything else sets it to 1. The text itself is not stored; plan entries are rebuilt
            // from checkoutBean's use_plan list below.
            if (TextUtils.isEmpty(String.valueOf(usePlanY))) {
                TLog.i("没有使用计划");
                //使用计划
                //0不启用 1启用
                checkoutBean.getGoods().getUse_plan_type().setChecked(0);
            } else {
                TLog.i("有使用计划：" + usePlanY);
                //使用计划
                //0不启用 1启用
                checkoutBean.getGoods().getUse_plan_type().setChecked(1);
            }
            // Rebuilds the cache as one UsePlanBean per goods. Example: a use_plan list of two
            // entries gives one UsePlanBean holding two PlanBeans of time and number;
            // submitDeposit serialises it to JSON.
            usePlanList.clear();
            List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
            for (int i = 0; i < checkoutBean.getGoods().getUse_plan().size(); i++) {
                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().getUse_plan().get(i);
                UsePlanBean.PlanBean planBean = new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber());
                planBeans.add(planBean);
            }
            //数据写入
            UsePlanBean usePlanBean = new UsePlanBean();
            // A blank goods id is sent as "0" so the goods_id field always has a value.
            usePlanBean.setGoods_id(TextUtils.isEmpty(checkoutBean.getGoods().getGoods_id()) ? "0" : checkoutBean.getGoods().getGoods_id());
            usePlanBean.setValue(planBeans);
            usePlanList.add(usePlanBean);
            refreshUsePlanVisibility();
        });
        // Both the empty-address row and the filled-address row open the same selector.
        binding.llNoAddress.setOnClickListener(v -> {
            showAddressSelector();
        });
        binding.llHaveAddress.setOnClickListener(v -> {
            showAddressSelector();
        });
        // Lets the user pick a distribution method from the checkout's default_list. The chosen
        // value is written back into checkoutBean because submitDeposit reads delivery_method from
        // there.
        binding.llDistributionMode.setOnClickListener(v -> {
            ChooseDistributionModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_default_method()).setListener(position -> {
                binding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getLabel());
                checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());

                // Value "2" needs no address, so the address block is hidden and showAddress is
                // cleared. Any other value shows it again.
                if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                    //不需要选择地址
                    binding.llAddressContainer.setVisibility(View.GONE);
                    showAddress = false;
                } else {
                    binding.llAddressContainer.setVisibility(View.VISIBLE);
                    showAddress = true;
                }
            }).show(getSupportFragmentManager(), "dialog");
        });
        binding.llDeliveryMode.setOnClickListener(v -> {
            // Picking a delivery type updates its label and tip text, stores the value in
            // deliveryType and in checkoutBean, then re-evaluates whether the use-plan section
            // appears.
            ChooseDeliveryModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_type_options()).setListener(position -> {
                binding.tvDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(position).getLabel());
                binding.tvTipsOfDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(position).getMessage());

                deliveryType = checkoutBean.getDelivery_type_options().getDefault_list().get(position).getValue();
                checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                //判断使用计划是否显示
                refreshUsePlanVisibility();
            }).show(getSupportFragmentManager(), "dialog");
        });

    }

    @Override
    public void initData() {

        // Narrows the base class's binding to this screen's generated type; every later view
        // access goes through this field.
        binding = ((ActivityAuctionBuyNowLayoutBinding) super.binding);
        binding.titleTitle.setText("填写订单");
        binding.titleBack.setOnClickListener(this::onBackClick);
        // Reads the launch extras. Blank buy_type and increase are turned into empty strings so
        // later string calls on them do not see null.
        seckillId = getIntent().getStringExtra("seckill_id");
        buyType = getIntent().getStringExtra("buy_type");
        if (CommonUtils.isBlank(buyType)) {
            buyType = "";
        }
        total = getIntent().getStringExtra("total");
        limitNumber = getIntent().getStringExtra("limit_number");
        increase = getIntent().getStringExtra("increase");
        if (CommonUtils.isBlank(increase)) {
            increase = "";
        }
        goodsPrice = getIntent().getStringExtra("goods_price");

        // Placeholder layout shown while the checkout request runs; the success callback hides it.
        skeletonScreen = Skeleton.bind(binding.llRootView)
                .load(LayoutRes.skeleton_activity_submit_order)
                .shimmer(false)
                .color(ColorRes.shimmer_color)
                .show();

        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        //初始化页面数据
        requestCheckout();

        // Each choice_payment event replaces the shown payment name and the code that
        // submitDeposit sends.
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, event -> {
            binding.tvPaymentMethod.setText(event.getName());
            paymentCode = event.getCode();
        });
        //删除收货地址
        LiveEventBus.get("delete_address", String.class).observe(this, deleteAddressId -> {
            // Clears the selection only when the deleted address is the one in use, and switches
            // back to the empty-address row.
            if (deleteAddressId.equals(addressId)) {
                addressId = "";
                //隐藏收货地址
                binding.llNoAddress.setVisibility(View.VISIBLE);
                binding.llHaveAddress.setVisibility(View.GONE);
            }
        });

        binding.ivChoose.setOnClickListener(this::onChooseAgreementClick);
        // Builds the agreement line with two clickable regions: the leading text toggles the
        // checkbox and the bracketed title opens the agreement page.
        setupAgreement();
    }

    private void setupAgreement() {
        // The shop name is read as an Object and formatted with %s into the sentence.
        Object shopName = PreferencesManger.getValue("shop_name", "");
        String agreementText = String.format("竞拍需同意%s竞拍《用户竞拍服务协议》", shopName);
        // This plain text is replaced by the spannable version at the end of the method.
        binding.tvAgreement.setText(agreementText);
        // 初始化协议点击事件
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(agreementText);
        // Position of the opening title bracket. The prefix before the shop name is 5 characters
        // and the name is followed by 2, so a 4-character shop name puts the bracket at index 11.
        int index = agreementText.indexOf("《");
        // Toggles agreed and swaps the checkbox icon, the same as tapping the icon.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                agreed = !agreed;
                if (agreed) {
                    binding.ivChoose.setImageResource(DrawableRes2.icon_selected);
                } else {
                    binding.ivChoose.setImageResource(DrawableRes2.icon_un_selected);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        }, 0, index - 1, 0);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the agreement URL from the checkout data, so this tap relies on
                // checkoutBean having loaded.
                WebShopActivity.start2(AuctionBuyNowActivity.this, "", checkoutBean.getAgree_url(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#f71111"));
                ds.setUnderlineText(false);
            }
        }, index, index + 10, 0);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the text as SPANNABLE so the clickable spans stay attached.
        binding.tvAgreement.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Same toggle as the first agreement span; both flip the shared agreed flag, so they stay in
     * step.
     */
    private void onChooseAgreementClick(View view) {
        agreed = !agreed;
        if (agreed) {
            binding.ivChoose.setImageResource(DrawableRes2.icon_selected);
        } else {
            binding.ivChoose.setImageResource(DrawableRes2.icon_un_selected);
        }
    }

    /**
     * 提交保证金订单
     */
    public final void submitDepositDefault() {
        // The first attempt sends an empty verification code; a 4032 reply triggers a second call
        // carrying the code the user enters.
        submitDeposit("");
    }

    public final void submitDeposit(String code) {
        // Builds the form from the current screen state; the code parameter is only the SMS
        // verification code.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("seckill_id", seckillId);
        // The address id is sent only while the address block is shown and an address is chosen;
        // otherwise "0" is sent.
        if (showAddress && !TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        } else {
            map.put("address_id", "0");
        }
        //配送方式
        try {
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                map.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //配送类型
        if (!TextUtils.isEmpty(deliveryType)) {
            map.put("delivery_type", deliveryType);
        }
        //使用计划
        if (checkoutBean.getGoods().getUse_plan_type().getChecked() == 1) {
            if (usePlanList.size() > 0) {
                map.put("use_plan", JSON.toJSONString(usePlanList));
            }
        }
        map.put("payment", paymentCode);

        String url = "https://api.mall.example/api/app/v4/deposit/done";
        // Posts the deposit order. The outcome is chosen in onSuccess from the body's business
        // code, not the HTTP status.
        OkUtil.postHeaderRequest(url, this, map, new DialogCallback<ResponseBean<AuctionGoodsOrderDownBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<AuctionGoodsOrderDownBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<AuctionGoodsOrderDownBean>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                switch (code) {
                    case 200:
                        AuctionGoodsOrderDownBean data = response.body().getData();
                        // When payment is still due, the deposit id goes to the cashier and this
                        // page closes. Otherwise success details are fetched without paying.
                        if (data.isIs_to_pay()) {
                            startActivity(new Intent(AuctionBuyNowActivity.this, CashierDeskActivity.class).putExtra("deposit_id", data.getDeposit_id()));
                            finish();
                        } else {
                            requestDepositSuccess(data.getDeposit_id(), data.getRemind_id());
                        }
                        break;
                    // Code 1002 means an unpaid deposit order already exists. The dialog can open
                    // the deposit list on tab index 1 for this auction.
                    case 1002:
                        //重复下单
                        new MessageDialog(AuctionBuyNowActivity.this)
                                .build()
                                .setNegativeText("取消")
                                .setPositiveListener("去支付", view -> {
                                    Intent intent = new Intent(AuctionBuyNowActivity.this, MyDepositActivity.class);
                                    intent.putExtra("seckill_id", seckillId);
                                    intent.putExtra("fragmentIndex", 1);
                                    startActivity(intent);
                                })
                                .setMessage(TextUtils.isEmpty(message)?"您有一笔待支付的保证金订单，是否继续支付？":message)
                                .setCancelable(false)
                                .show();
                        break;
                    // Codes 1001, 1010 and 1012 go to the shared certification dialog, with a
                    // default text when the server sends no message.
                    case 1001:
                    case 1010:
                    case 1012:
                        UserOperationUtils.showCertificationDialog(code, AuctionBuyNowActivity.this, TextUtils.isEmpty(message)?"很抱歉！购买的商品需要认证，您暂没有购买资格！":message, false, false, false);
                        break;
                    // Codes 1003 and 1004 show the server message with a shortcut to the
                    // qualifications page.
                    case 1003:
                    case 1004:
                        new MessageDialog(AuctionBuyNowActivity.this)
                                .build()
                                .setNegativeText("确定")
                                .setPositiveListener("查看资质", view -> {
                                    ActivityUtil.create(AuctionBuyNowActivity.this)
                                            .go(MyQualificationsActivity.class)
                                            .start();
                                })
                                .setMessage(message)
                                .setCancelable(false)
                                .show();
                        break;
                    // Code 4019 reloads the shop configuration before asking the user to retry.
                    case 4019:
                        //清理配置
                        MainIconUtils.getShopConfig(null);
                        new MessageDialog(AuctionBuyNowActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage("网络有问题，请重试")
                                .setPositiveListener("确定", view -> {
                                })
                                .show();
                        break;
                    case 4032:
                        //安全验证短信码
                        String phone = response.body().getData().getData();
                        SecurityVerificationDialog.Builder builder = new SecurityVerificationDialog.Builder()
                                .setPhone(phone)
                                .setCallback(verificationCode -> {
                                    // Resubmits from the current screen state, now with the
                                    // entered code.
                                    submitDeposit(verificationCode);
                                });
                        builder.build2().showDialog(getSupportFragmentManager());
                        break;
                    // Any other code shows the server message in a plain dialog.
                    default:
                        new MessageDialog(AuctionBuyNowActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveListener("确定", view -> {

                                })
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * 获取保证金下单成功信息并打开成功页。
     */
    public final void requestDepositSuccess(String deposit_id, String remind_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deposit_id", deposit_id);
        map.put("remind_id", remind_id);

        String url = "https://api.mall.example/api/app/v4/deposit/doneSuccess";
        // This callback is built without the activity argument that the other requests pass.
        OkUtil.getHeaderRequest(url, this, map, new DialogCallback<ResponseBean<AuctionDepositOrderDoneSuccessBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AuctionDepositOrderDoneSuccessBean>> response) {
                AuctionDepositOrderDoneSuccessBean data = response.body().getData();
                String message = response.body().getMessage();

                Intent intent = new Intent(AuctionBuyNowActivity.this, AuctionDepositOrderDownSuccessActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("seckill_id", seckillId);
                intent.putExtra("remind_id", remind_id);
                intent.putExtra("message", message);
                intent.putExtra("pre_sale_buy_type", preSaleBuyType);

                // Launches through the registered launcher and then closes this page at once.
                activityResultLauncher.launch(intent);
                finish();

            }
        });
    }

    /**
     * 应用所选收货地址。
     *
     * @param selectedAddress 所选收货地址
     */
    public final void applySelectedAddress(AddressBean selectedAddress) {
        if (selectedAddress == null) {
            return;
        }

        AuctionOrderCheckoutDirectBean.AddressBean checkoutAddress = new AuctionOrderCheckoutDirectBean.AddressBean();
        checkoutAddress.setAddress(selectedAddress.getAddress());
        checkoutAddress.setAddress_id(selectedAddress.getAddress_id());
        checkoutAddress.setAddress_type(selectedAddress.getAddress_type());
        checkoutAddress.setCity(selectedAddress.getCity());
        checkoutAddress.setConsignee(selectedAddress.getConsignee());
        checkoutAddress.setCountry(selectedAddress.getCountry());
        checkoutAddress.setDistrict(selectedAddress.getDistrict());
        checkoutAddress.setMobile(selectedAddress.getMobile());
        checkoutAddress.setProvince(selectedAddress.getProvince());
        checkoutAddress.setTel(selectedAddress.getTel());
        checkoutAddress.setUsed(selectedAddress.getUsed());
        renderAddressView(checkoutAddress);
    }

    /**
     * 刷新使用计划的显示状态。
     *
     * <p>当配送类型为指定值时展示使用计划，否则隐藏。</p>
     */
    public final void refreshUsePlanVisibility() {
        if (deliveryType.equals("2")) {
            binding.layoutUsePlan.setVisibility(View.VISIBLE);
            bindUsePlan(checkoutBean.getGoods().getUse_plan(), "", "");
        } else {
            binding.layoutUsePlan.setVisibility(View.GONE);
        }
    }

    /**
     * 打开收货地址选择弹窗。
     */
    public final void showAddressSelector() {
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(this)
                .setListener(address -> {
                    if (address == null) {
                        return;
                    }
                    addressBean = address;
                    addressId = addressBean.getAddress_id();
                    applySelectedAddress(addressBean);
                })
                .build()
                .showDialog(getSupportFragmentManager());
    }

    /**
     * 下单成功页返回结果码为200时关闭本页。
     */
    public final void onActivityResult2(ActivityResult result) {
        if (200 == result.getResultCode()) {
            finish();

        }
    }

    /**
     * 根据地址信息渲染收货地址区域。
     */
    public final void renderAddressView(AuctionOrderCheckoutDirectBean.AddressBean addressBean) {
        if (addressBean == null) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
            return;
        }
        addressId = addressBean.getAddress_id();
        binding.llNoAddress.setVisibility(View.GONE);
        binding.llHaveAddress.setVisibility(View.VISIBLE);
        //显示地址标签
        if (!CommonUtils.isBlank(addressBean.getUsed())) {
            if (addressBean.getUsed().equals("1")) {
                binding.tvUsed.setVisibility(View.VISIBLE);
                binding.tvUsed.setText("默认");
            } else {
                binding.tvUsed.setVisibility(View.GONE);
            }
        } else {
            binding.tvUsed.setVisibility(View.GONE);
        }

        // The address type tag is hidden when empty and styled by type through CommonUtils.
        binding.tvAddressType.setVisibility(TextUtils.isEmpty(addressBean.getAddress_type()) ? View.GONE : View.VISIBLE);
        CommonUtils.setAddressTagTheme(addressBean.getAddress_type(), binding.tvAddressType);

        // Province, city and district are joined with no separator into one line.
        binding.tvAddress.setText(String.format("%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
        binding.tvDetailAddress.setText(addressBean.getAddress());
        binding.tvName.setText(addressBean.getConsignee());
        binding.tvMobile.setText(addressBean.getMobile());
    }

    /**
     * 绑定结算信息，并处理配送方式/配送类型/支付信息。
     */
    public final void bindCheckout(AuctionOrderCheckoutDirectBean checkout) {

        // A null method, null list or empty list hides the distribution row. The row's label stays
        // unset when no entry matches the checked value.
        if (checkout.getDelivery_default_method() == null || checkout.getDelivery_default_method().getDefault_list() == null || checkout.getDelivery_default_method().getDefault_list().size() <= 0) {
            //默认配送方式为空，则隐藏该布局
            binding.llDistributionMode.setVisibility(View.GONE);
        } else {
            binding.llDistributionMode.setVisibility(View.VISIBLE);

            // Same rule as the distribution picker: checked value "2" hides the address block and
            // clears showAddress.
            if ("2".equals(checkout.getDelivery_default_method().getChecked())) {
                //不需要选择地址
                binding.llAddressContainer.setVisibility(View.GONE);
                showAddress = false;
            } else {
                binding.llAddressContainer.setVisibility(View.VISIBLE);
                showAddress = true;
            }

            for (int i = 0; i < checkout.getDelivery_default_method().getDefault_list().size(); i++) {
                if (TextUtils.equals(checkout.getDelivery_default_method().getChecked(), checkout.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                    binding.tvDistributionMode.setText(checkout.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }
            }
        }
        if (checkout.getDelivery_type_options() == null || checkout.getDelivery_type_options().getDefault_list() == null || checkout.getDelivery_type_options().getDefault_list().size() <= 0) {
            //配送类型为空，则隐藏该布局
            binding.llDeliveryMode.setVisibility(View.GONE);
        } else {
            binding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < checkout.getDelivery_type_options().getDefault_list().size(); i++) {
                // Matches against deliveryType, which requestCheckout has already synced with the
                // server's checked value.
                if (deliveryType.equals(checkout.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    binding.tvDeliveryMode.setText(checkout.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    binding.tvTipsOfDeliveryMode.setText(checkout.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        }

        // Divider rules: both rows visible adds the middle divider, and both rows gone hides the
        // bottom line. Example: only the delivery row visible keeps the bottom line and hides the
        // middle divider.
        binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.VISIBLE);
        binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.GONE);

        if (binding.llDistributionMode.getVisibility() == View.VISIBLE && binding.llDeliveryMode.getVisibility() == View.VISIBLE) {
            binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }

        if (binding.llDistributionMode.getVisibility() == View.GONE && binding.llDeliveryMode.getVisibility() == View.GONE) {
            binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.GONE);
        }

        //金额处理
        CommonUtils.formatAmount(binding.tvTotal, checkout.getGoods().getDeposit_format(), 14, 24, 24, 14);

        if (checkout.getPaymentMethod().size() > 0) {
            //支付方式
            binding.llPaymentMethod.setVisibility(View.VISIBLE);
            // The loop does not stop at a match, so when more than one method is flagged selected,
            // the last one sets the shown name and paymentCode.
            for (int i = 0; i < checkout.getPaymentMethod().size(); i++) {
                if (checkout.getPaymentMethod().get(i).isSelected()) {
                    binding.tvPaymentMethod.setText(checkout.getPaymentMethod().get(i).getName());
                    paymentCode = checkout.getPaymentMethod().get(i).getCode();
                }
            }
            // The listener captures this checkout instance, so a later reload rebinds it with the
            // new data.
            binding.llPaymentMethod.setOnClickListener(view -> onPaymentMethodClick(checkout, view));
        } else {
            binding.llPaymentMethod.setVisibility(View.GONE);
        }
        // Submit is enabled only once a checkout has been bound.
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 绑定商品信息展示内容。
     */
    public final void bindGoods(AuctionOrderCheckoutDirectBean.GoodsBean goodsBean) {
        binding.tvShopName.setText(goodsBean.getShop_name());
        binding.tvGoodsName.setText(goodsBean.getGoods_name());
        // The price row also shows the deposit amount, in smaller sizes than the total.
        CommonUtils.formatAmount(binding.tvShopPrice, goodsBean.getDeposit_format(), 11, 15, 15, 11);
        GlideEngine.loadGoodsImage(this, goodsBean.getGoods_thumb(), binding.ivGoodsThumb);
    }

    /**
     * 更新使用计划的展示与点击逻辑。
     */
    public final void bindUsePlan(List data, String usedCount, String goodsId) {
        // Shows the no-plan text and hides the grid when the plan list is null or empty, or when
        // the plan flag is 0.
        if (data == null || data.size() < 1 || checkoutBean.getGoods().getUse_plan_type().getChecked() == 0) {
            binding.tvUsePlayUseType.setTextColor(Color.parseColor("#333333"));
            binding.tvUsePlayUseType.setText("无计划使用");
            binding.recyclerViewUsePlan.setVisibility(View.GONE);
        } else {
            // Example: three plan entries show a "use in 3 parts" label and a two-column grid of
            // the three entries with 8dp spacing.
            binding.tvUsePlayUseType.setText(String.format("分%s次使用", data.size()));
            UsePlanAdapter adapter = new UsePlanAdapter(data, usedCount);
            binding.recyclerViewUsePlan.setLayoutManager(new GridLayoutManager(this, 2));
            binding.recyclerViewUsePlan.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dp2px(this, 8.0F), false));
            binding.recyclerViewUsePlan.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            binding.tvUsePlayUseType.setTextColor(Color.parseColor("#F71111"));
            binding.recyclerViewUsePlan.setVisibility(View.VISIBLE);
        }
        // The type label always opens the plan editor, even when no plan is shown.
        binding.tvUsePlayUseType.setOnClickListener(view -> onUsePlanTypeClick(data, usedCount, goodsId, view));
    }

    /**
     * 打开支付方式选择弹窗。
     */
    public final void onPaymentMethodClick(AuctionOrderCheckoutDirectBean checkout, View view) {
        //按当前支付方式同步选中状态
        if (!TextUtils.isEmpty(paymentCode)) {
            for (int i = 0; i < checkout.getPaymentMethod().size(); i++) {
                if (paymentCode.equals(checkout.getPaymentMethod().get(i).getCode())) {
                    checkout.getPaymentMethod().get(i).setSelected(true);
                } else {
                    checkout.getPaymentMethod().get(i).setSelected(false);
                }
            }
        }
        List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> paymentDatas = new ArrayList<>();
        for (int i = 0; i < checkout.getPaymentMethod().size(); i++) {
            GoodsOrderCheckoutDirectBean.PaymentMethodBean method = new GoodsOrderCheckoutDirectBean.PaymentMethodBean();
            method.setCode(checkout.getPaymentMethod().get(i).getCode());
            method.setId(checkout.getPaymentMethod().get(i).getId());
            method.setSelected(checkout.getPaymentMethod().get(i).isSelected());
            method.setName(checkout.getPaymentMethod().get(i).getName());
            paymentDatas.add(method);
        }

        // Nothing here reads the dialog's choice. Within this class paymentCode changes only in
        // bindCheckout and the choice_payment observer.
        GoodsPaymentMethodDialogFragment.newInstance(paymentDatas).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 校验表单与协议后提交保证金订单。
     */
    public final void onSubmitClick(View view) {
        if (!agreed) {
            // Rebuilds the same sentence as the agreement line and shows it as a toast.
            Object shopName = PreferencesManger.getValue("shop_name", "");
            String message = String.format("竞拍需同意%s竞拍《用户竞拍服务协议》", shopName);
            ToastUtils.show(message);
            return;
        }
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (showAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitDepositDefault();
    }

    /**
     * 打开使用计划弹窗以编辑使用计划时间与次数。
     */
    public final void onUsePlanTypeClick(List data, String usedCount, String goodsId, View view) {
        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanTypeBean = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean();
        List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean.DefaultListBean> usePlanTypeBeans = new ArrayList<>();
        for (AuctionOrderCheckoutDirectBean.GoodsBean.UsePlanTypeBean.DefaultListBean bean : checkoutBean.getGoods().getUse_plan_type().getDefault_list()) {
            GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean.DefaultListBean bean1 = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean.DefaultListBean();
            bean1.setLabel(bean.getLabel());
            bean1.setValue(bean.getValue());
            bean1.setMessage(bean.getMessage());
            usePlanTypeBeans.add(bean1);
        }
        usePlanTypeBean.setDefault_list(usePlanTypeBeans);
        usePlanTypeBean.setChecked(checkoutBean.getGoods().getUse_plan_type().getChecked());
        DialogFragment fragment = UsePlanBottomDialogFragment.newInstance(data, usedCount, goodsId, usePlanTypeBean);
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), "tag");
    }

    /**
     * 根据业务码上报埋点。
     */
    @Override
    public void showMessageRes(int state) {
        try {
            if (checkoutBean.getBuried_data() == null) {
                return;
            }
            AuctionOrderCheckoutDirectBean.BuriedDataBean buriedData = checkoutBean.getBuried_data();
            switch (state) {
                case 10025:
                    VolcanoUtils.appLogJPPayDeposit(buriedData.getShop_type(), buriedData.getShop_id(),
                            buriedData.getShop_name(), buriedData.getAuction_good_id(), buriedData.getAuction_good_name(),
                            buriedData.getJp_activity_id(), "竞拍", buriedData.getJp_activity_name(),
                            buriedData.getActivity_start_time(), buriedData.getActivity_end_time(),
                            buriedData.getActivity_state(), buriedData.getAuction_good_url(), buriedData.getTotal_amount());
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the result launcher that requestDepositSuccess uses and that routes results to
     * onActivityResult2.
     */
    @Override
    public void onPostCreate() {
        //注册页面返回data
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResult2);
    }

    /**
     * 请求收银台接口并填充页面数据。
     */
    public final void requestCheckout() {
        HashMap<String, String> map = new HashMap<>();
        map.put("seckill_id", seckillId);
        if (!TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        }
        String url = "https://api.mall.example/api/app/v4/deposit/checkout";
        OkUtil.getHeaderRequest(url, AuctionBuyNowActivity.this, map, new DialogCallback<ResponseBean<AuctionOrderCheckoutDirectBean>>(AuctionBuyNowActivity.this) {
            @Override
            public void onError(Response<ResponseBean<AuctionOrderCheckoutDirectBean>> response) {
                // Reads the error details from the MyException in the response. A different
                // exception type or any other failure falls to the catch, which defers to the base
                // handler.
                try {
                    //判断异常编码，根据异常编码判断相应的处理
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // Codes 1001, 1010 and 1012 show the certification dialog, with two boolean
                    // flags set true unlike the submit path.
                    if (1001 == code || 1012 == code || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, AuctionBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                        return;
                    }
                    // Code 403 is ignored here.
                    if (403 == code) {
                        return;
                    }
                    // Any other error shows its message as the title; confirming closes the page
                    // because there is no checkout to show.
                    new MessageDialog(AuctionBuyNowActivity.this)
                            .build()
                            .setPositiveListener("确定", view -> {
                                finish();
                            })
                            .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<AuctionOrderCheckoutDirectBean>> response) {
                // Replaces the whole checkout; every view below is drawn from this object.
                checkoutBean = response.body().getData();

                // 更新缓存的使用计划数据
                usePlanList.clear();
                if (usePlanList.size() < 1) {
                    List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
                    for (int i = 0; i < checkoutBean.getGoods().getUse_plan().size(); i++) {
                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().getUse_plan().get(i);
                        UsePlanBean.PlanBean planBean = new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber());
                        planBeans.add(planBean);
                    }
                    //数据写入
                    UsePlanBean usePlanBean = new UsePlanBean();
                    usePlanBean.setGoods_id(TextUtils.isEmpty(checkoutBean.getGoods().getGoods_id()) ? "0" : checkoutBean.getGoods().getGoods_id());
                    usePlanBean.setValue(planBeans);
                    usePlanList.add(usePlanBean);
                } else {
                    for (UsePlanBean usePlanBean : (List<UsePlanBean>) usePlanList) {
                        List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlans = new ArrayList<>();
                        for (UsePlanBean.PlanBean planBean : usePlanBean.getValue()) {
                            GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                            usePlan.setTime(planBean.getTime());
                            usePlan.setNumber(planBean.getNumber());
                            usePlans.add(usePlan);
                        }
                        checkoutBean.getGoods().setUse_plan(usePlans);
                    }
                }

                //重新显示配送类型
                if (checkoutBean.getDelivery_type_options() != null) {
                    //第一次默认启用的
                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }

                //初始化使用计划
                refreshUsePlanVisibility();
                // Draws the server's default address, or the empty row when none is given; this
                // also sets addressId.
                renderAddressView(checkoutBean.getAddress());
                bindGoods(checkoutBean.getGoods());
                bindCheckout(checkoutBean);

                // Hides the placeholder only after every section is bound.
                skeletonScreen.hide();

                // Reports the deposit payment event only when the checkout carries tracking data.
                if (checkoutBean != null & checkoutBean.getBuried_data() != null) {
                    showMessageRes(10025);
                }
            }
        });
    }
}
