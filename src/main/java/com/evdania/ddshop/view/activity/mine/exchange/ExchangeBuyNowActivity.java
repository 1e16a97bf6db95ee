/*
 * Runs a direct checkout for one item: it loads an order preview for the goods passed in the
 * intent, lets the user pick an address and delivery mode, and then places the order. initData
 * reads the goods and an optional address id from the intent and posts the checkout request. Each
 * successful checkout response is stored in checkoutBean and drawn into the address, delivery,
 * goods and region-limit views. Submitting builds the order form from addressId, addressRequired
 * and checkoutBean's checked delivery value, then acts on the returned code. On success it fetches
 * the order-success details, opens the success screen and closes. Leaving for the qualifications
 * or phone screens from a checkout error sets needRefresh, and onResume uses it to reload the
 * checkout once.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityExchangeBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ColorRes;

public class ExchangeBuyNowActivity extends BaseBindingActivity {

    /**
     * Registered in onPostCreate. openOrderSuccess uses it to launch the success screen, and
     * onOrderResult receives that screen's result.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Taken from the base class binding in initData; view access in this class goes through this
     * field.
     */
    public ActivityExchangeBuyNowLayoutBinding binding;
    public GoodsBean goodsBean;
    /**
     * Starts empty and is overwritten in turn by the intent extra (null if absent), by the address
     * in each checkout response, and by the address selector. It is cleared when the same address
     * is deleted. Requests send it only when non-empty.
     */
    public String addressId = "";
    /**
     * Placeholder over the root view. It is shown in initData and hidden only after a checkout
     * response that carries data.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Last address picked in the selector; only its id is carried forward, through addressId.
     */
    public AddressBean addressBean;
    /**
     * Data from the latest successful checkout. submitOrder reads its checked delivery value, and
     * the delivery picker reads and changes it in place.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;//订单确认的信息

    /**
     * Set just before leaving for a qualifications or phone screen from a checkout error dialog,
     * so the checkout reloads on return.
     */
    public boolean needRefresh = false;
    /**
     * False while the checked delivery value is "2". It gates the submit-time address check and
     * whether a real address_id is sent.
     */
    public boolean addressRequired = true;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_exchange_buy_now_layout;
    }

    @Override
    public void onPostCreate() {
        // The launcher is registered here and stored in the field, so openOrderSuccess can launch
        // the success screen through it.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onOrderResult);
    }

    @Override
    public void showMessage(int errorCode, String errorMsg) {
        // Only error code 10009 is handled; its message goes to VolcanoUtils.appLogOrderSuccess,
        // and every other code is ignored here.
        if (errorCode == 10009) {
            VolcanoUtils.appLogOrderSuccess(this, errorMsg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before reloading so that later resumes do not reload again
            // unless a dialog sets it once more.
            needRefresh = false;
            loadDefaultCheckout();
        }
    }

    @Override
    public void initView() {
        // Both address rows open the same selector; the change-address button forwards to the
        // have-address row through callOnClick.
        binding.llNoAddress.setOnClickListener(this::onNoAddressClick);
        binding.llHaveAddress.setOnClickListener(this::onHaveAddressClick);
        binding.stvChangeAddress.setOnClickListener(this::onChangeAddressClick);
        binding.llDistributionMode.setOnClickListener(this::onDistributionClick);
    }

    @Override
    public void initData() {
        // Must come before any view access below, because the binding field is filled only here.
        binding = (ActivityExchangeBuyNowLayoutBinding) super.binding;
        binding.titleTitle.setText("提货下单");
        binding.titleBack.setOnClickListener(this::onBackClick);
        // The extra may be absent, which gives null; TextUtils.isEmpty treats null as empty, so
        // the first request then omits address_id.
        addressId = getIntent().getStringExtra("address_id");
        skeletonScreen = Skeleton.bind(binding.llRootView)
                .load(LayoutRes.skeleton_activity_submit_order)
                .shimmer(false)
                .color(ColorRes.shimmer_color)
                .show();

        // loadCheckout and submitOrder both read the goods id and act id from this object, so it
        // must be set before the first load.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        loadDefaultCheckout();

        //删除地址之后
        LiveEventBus.get("delete_address", String.class).observe(this, this::onAddressDeleted);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Copies the checkout response's deleted and sold-out goods into the order-submit bean types,
     * so showFillOrderError can show the same dialog at preview time as after a failed submit. For
     * example, one deleted item and no sold-out items give a dialog with one deleted row. Both
     * lists are read without a null check.
     */
    private void convertInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {

        if (null == invalidationGoods) {
            return;
        }

        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> invalidationDeleteGoods = invalidationGoods.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> invalidationSoldOutGoods = invalidationGoods.getSoldOut();

        if (invalidationDeleteGoods.size() >= 1 || invalidationSoldOutGoods.size() >= 1) {

            List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = new ArrayList<>();
            List<GoodsOrderDownBean.SoldOutBean> soldOutGoods = new ArrayList<>();

            for (int i = 0; i < invalidationDeleteGoods.size(); i++) {
                GoodsOrderDownBean.DeleteGoodsBean bean = new GoodsOrderDownBean.DeleteGoodsBean();
                bean.setGoods_id(invalidationDeleteGoods.get(i).getGoods_id());
                bean.setGoods_name(invalidationDeleteGoods.get(i).getGoods_name());
                bean.setGoods_thumb(invalidationDeleteGoods.get(i).getGoods_thumb());
                bean.setNumber(invalidationDeleteGoods.get(i).getNumber());
                deleteGoods.add(bean);
            }

            for (int i = 0; i < invalidationSoldOutGoods.size(); i++) {
                GoodsOrderDownBean.SoldOutBean bean = new GoodsOrderDownBean.SoldOutBean();
                bean.setGoods_id(invalidationSoldOutGoods.get(i).getGoods_id());
                bean.setGoods_name(invalidationSoldOutGoods.get(i).getGoods_name());
                bean.setGoods_thumb(invalidationSoldOutGoods.get(i).getGoods_thumb());
                bean.setNumber(invalidationSoldOutGoods.get(i).getNumber());
                soldOutGoods.add(bean);
            }
            // isCanDone from the response is passed as the dialog's partial flag.
            showFillOrderError(deleteGoods, soldOutGoods, invalidationGoods.isCanDone());

        }
    }

    private void updateAddressView(GoodsOrderCheckoutDirectBean.AddressBean address) {
        // A null address shows the empty-address row and leaves addressId unchanged.
        if (address == null) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        } else {
            // Adopting the server's address id means a later submit sends the address the preview
            // was built for.
            addressId = address.getAddress_id();
            binding.llNoAddress.setVisibility(View.GONE);
            binding.llHaveAddress.setVisibility(View.VISIBLE);
            // The parts are joined with no separators: province "A", city "B", district "C" and
            // detail "D 1" display as "ABCD 1".
            binding.tvAddress.setText(String.format("%s%s%s", address.getProvince(), address.getCity(), address.getDistrict()) + address.getAddress());
            binding.tvName.setText(address.getConsignee());
            binding.tvMobile.setText(address.getMobile());
        }
    }

    /**
     * 配送方式
     */
    private void updateDistributionMode(GoodsOrderCheckoutDirectBean response) {
        // Hides the delivery row when there is no delivery method or its option list is null or
        // empty; addressRequired then keeps its earlier value.
        if (null == response.getDelivery_default_method() || null == response.getDelivery_default_method().getDefault_list() || response.getDelivery_default_method().getDefault_list().size() <= 0) {
            binding.llDistributionMode.setVisibility(View.GONE);
        } else {
            binding.llDistributionMode.setVisibility(View.VISIBLE);

            // A checked value of "2" hides the address block and drops the address requirement;
            // any other value, including null, shows it and requires an address.
            if ("2".equals(response.getDelivery_default_method().getChecked())) {
                binding.llAddressContainer.setVisibility(View.GONE);
                addressRequired = false;
            } else {
                binding.llAddressContainer.setVisibility(View.VISIBLE);
                addressRequired = true;
            }

            // Shows the label of the first option whose value equals the checked value. If no
            // option matches, the label text is left as it was.
            for (int i = 0; i < response.getDelivery_default_method().getDefault_list().size(); i++) {
                if (TextUtils.equals(response.getDelivery_default_method().getChecked(), response.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                    binding.tvDistributionMode.setText(response.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }
            }
        }

        // The submit listener is wired only here, which happens after every checkout response that
        // carries data.
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    public final void onSubmitClick(View view) {
        // Returns early whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The address check applies only when addressRequired is true; otherwise the order goes
        // out with address_id "0".
        if (addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitDefault();
    }

    /**
     * 重置提交按钮
     */
    private void resetSubmitButton() {
        binding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        binding.tvSubmit.setEnabled(true);
        binding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        binding.llBottomAddressLayout.setVisibility(View.GONE);
    }

    private void onOrderResult(ActivityResult result) {
        // Only result code 200 from the launched screen closes this activity.
        if (200 == result.getResultCode()) {
            finish();
        }
    }

    private void onNoAddressClick(View view) {
        showAddressSelector();
    }

    private void onHaveAddressClick(View view) {
        showAddressSelector();
    }

    private void onChangeAddressClick(View view) {
        // Delegates to the have-address row's listener, so both entry points open the same
        // selector.
        binding.llHaveAddress.callOnClick();
    }

    private void onDistributionClick(View view) {
        // Passes the current delivery method object; the listener below writes the user's choice
        // back into it.
        ChooseDistributionModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_default_method())
                .setCallback(new DistributionModeSelectListener(this))
                .show(getSupportFragmentManager(), "dialog");
    }

    private void onAddressDeleted(String addressId) {
        //删除之后，如果删除的地址，自己正好用了
        if (addressId.equals(this.addressId)) {
            this.addressId = "";
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    private void loadDefaultCheckout() {
        // Initial loads, resumes and reloads after address changes or error dialogs all send
        // delivery_method "0", whatever mode was picked before.
        loadCheckout("0");
    }

    /**
     * Builds the checkout form. act_type is fixed at "20", goods_number comes from the intent
     * extra, seckill_id falls back to "" when the act id is empty, and address_id is added only
     * when one is set.
     */
    private void loadCheckout(String deliveryMethod) {
        HashMap<String, String> map = new HashMap<>();
        map.put("delivery_method", deliveryMethod);
        map.put("act_type", "20");
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        map.put("seckill_id", TextUtils.isEmpty(goodsBean.getAct_id()) ? "" : goodsBean.getAct_id());
        map.put("goods_id", goodsBean.getGoods_id());
        if (!TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/checkout/direct", this, map, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                try {
                    // A blank error message ends handling silently. A non-MyException error, or a
                    // null error bean, throws here and falls through to the catch, which defers to
                    // DialogCallback's own onError.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // Codes 1001, 1012 and 1010 are passed to
                    // UserOperationUtils.showCertificationDialog along with the server message.
                    if (1001 == code || 1012 == code || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, ExchangeBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                    } else if (403 == code) {
                        // 403 不弹窗
                    } else if (2002 == code) {
                        // Code 2002 shows a dialog that cannot be dismissed: the confirm button
                        // closes the page, and the other button sets needRefresh before opening
                        // the qualifications screen, so the checkout reloads on return.
                        new MessageDialog(ExchangeBuyNowActivity.this)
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
                                        needRefresh = true;
                                        ActivityUtil.create(ExchangeBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .show();
                    } else if (2003 == code) {
                        // Code 2003 works the same way as 2002, with only a different button
                        // label.
                        new MessageDialog(ExchangeBuyNowActivity.this)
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
                                        ActivityUtil.create(ExchangeBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .show();
                    } else if (3003 == code) {
                        // Code 3003 opens the phone-change screen with an empty mobile and
                        // national code and the "phone" type, and sets needRefresh so the checkout
                        // reloads on return.
                        new MessageDialog(ExchangeBuyNowActivity.this)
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
                                        ActivityUtil.create(ExchangeBuyNowActivity.this)
                                                .go(SetPhoneActivity.class)
                                                .put("title", "修改注册手机")
                                                .put("mobile_phone", "")
                                                .put("national_code", "")
                                                .put("modifyPhoneType", "phone")
                                                .start();
                                    }
                                })
                                .show();

                    } else {
                        // Any other code shows the server message with a single confirm button
                        // that closes the page.
                        new MessageDialog(ExchangeBuyNowActivity.this)
                                .build()
                                .setPositiveListener("确定", view -> finish())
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

                // The reset runs before the null check, so the submit button is re-enabled even
                // when the response has no data.
                resetSubmitButton();

                checkoutBean = response.body().getData();
                // With no data the skeleton stays visible and no submit listener is attached.
                if (null == checkoutBean) {
                    return;
                }

                // updateDistributionMode must run before any submit, since it sets addressRequired
                // and wires the submit button. updateRegionLimit runs after the reset and may
                // disable the button again. The invalid-goods dialog comes last, over a page that
                // is already drawn.
                updateAddressView(checkoutBean.getAddress());
                updateDistributionMode(checkoutBean);
                showGoodsInfo(checkoutBean);
                updateRegionLimit(checkoutBean.getRegionLimitInfo());
                skeletonScreen.hide();
                convertInvalidGoods(checkoutBean.getInvalidationGoods());
            }
        });
    }

    /**
     * Fetches the success details for a placed order and tells exchange order lists to refresh. It
     * then launches the success screen with the bean, both ids, the server message and an empty
     * pre_sale_buy_type, and closes this page.
     */
    private void openOrderSuccess(String orderId, String serviceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("service_id", serviceId);
        // Only onSuccess is overridden, so failures go to DialogCallback's default handling.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", this, map, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                GoodsOrderDoneSuccessBean bean = response.body().getData();
                LiveEventBus.get("refresh_exchange_order_list")
                        .post("");
                String message = response.body().getMessage();
                Intent intent = new Intent(ExchangeBuyNowActivity.this, GoodsOrderDownSuccessActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("order_id", orderId);
                intent.putExtra("service_id", serviceId);
                intent.putExtra("message", message);
                intent.putExtra("pre_sale_buy_type", "");
                resultLauncher.launch(intent);
                finish();
            }
        });
    }

    private void submitDefault() {
        // The first submit sends an empty verification code; the 4032 path calls submitOrder again
        // with the code the user enters.
        submitOrder("");
    }

    /**
     * Builds the order form from the intent, goodsBean, the trimmed postscript, addressId and the
     * checked delivery value. It posts the form and dispatches on the body code inside onSuccess.
     */
    private void submitOrder(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("act_type", "20");
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        map.put("seckill_id", goodsBean.getAct_id());
        map.put("goods_id", goodsBean.getGoods_id());
        map.put("postscript", binding.etLeaveMessage.getText().toString().trim());
        // address_id is the real id only when an address is required and set; otherwise it is "0".
        // For example, after picking value "2" an address may still be selected, but "0" is sent.
        if (addressRequired) {
            if (!TextUtils.isEmpty(addressId)) {
                map.put("address_id", addressId);
            } else {
                map.put("address_id", "0");
            }
        } else {
            map.put("address_id", "0");
        }

        // delivery_method follows onModeSelected's in-place update of the checked value and is
        // left out when that value is empty. The catch covers any exception here, such as a null
        // checkoutBean, and the order is then sent without this field.
        try {
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                map.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/done/direct", this, map, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                int responseCode = response.body().getCode();
                String msg = response.body().getMessage();
                // Code 200 hands the new order and service ids to openOrderSuccess.
                if (responseCode == 200) {
                    GoodsOrderDownBean data = response.body().getData();
                    openOrderSuccess(data.getOrder_id(), data.getService_id());
                } else if (responseCode == 1002) {
                    List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
                    List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();
                    showFillOrderError(deleteGoods, soldOut, response.body().getData().isCanDone());
                } else if (responseCode == 1010 || responseCode == 1012) {
                    UserOperationUtils.showCertificationDialog(responseCode, ExchangeBuyNowActivity.this, response.body().getMessage(), true, true, false);
                } else if (responseCode == 2007) {
                    new MessageDialog(ExchangeBuyNowActivity.this)
                            .build()
                            .setCancelable(false)
                            .setMessage(msg)
                            .setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadDefaultCheckout();
                                }
                            })
                            .show();
                } else if (3003 == responseCode) {
                    // Code 3003 offers the phone-change screen like the checkout path, but without
                    // setting needRefresh, so returning does not reload.
                    new MessageDialog(ExchangeBuyNowActivity.this)
                            .build()
                            .setTitle(msg)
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
                                    ActivityUtil.create(ExchangeBuyNowActivity.this)
                                            .go(SetPhoneActivity.class)
                                            .put("title", "修改注册手机")
                                            .put("mobile_phone", "")
                                            .put("national_code", "")
                                            .put("modifyPhoneType", "phone")
                                            .start();
                                }
                            })
                            .show();
                } else if (4001 == responseCode) {
                    // Code 4001 shows the message in a dialog that cannot be dismissed; its
                    // confirm button has an empty listener.
                    new MessageDialog(ExchangeBuyNowActivity.this)
                            .build()
                            .setCancelable(false)
                            .setMessage(msg)
                            .setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                } else if (4032 == responseCode) {

                    // For code 4032 the phone number comes from the nested data field. A verified
                    // code resubmits through submitOrder, which rebuilds the whole form from the
                    // current state.
                    String phone = response.body().getData().getData();
                    new SecurityVerificationDialog
                            .Builder()
                            .setPhone(phone)
                            .setCallback(new SecurityVerificationDialog.VerifyCallback() {
                                @Override
                                public void onVerified(String code) {
                                    submitOrder(code);
                                }
                            })
                            .build()
                            .showDialog(getSupportFragmentManager());

                } else if (2002 == responseCode) {

                    // Codes 2002 and 2003 show the same dialogs as in the checkout path, but do
                    // not set needRefresh before opening the qualifications screen.
                    new MessageDialog(ExchangeBuyNowActivity.this)
                            .build()
                            .setTitle(msg)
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
                                    ActivityUtil.create(ExchangeBuyNowActivity.this)
                                            .go(MyQualificationsActivity.class)
                                            .start();
                                }
                            })
                            .show();

                } else if (2003 == responseCode) {
                    new MessageDialog(ExchangeBuyNowActivity.this)
                            .build()
                            .setTitle(msg)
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
                                    ActivityUtil.create(ExchangeBuyNowActivity.this)
                                            .go(MyQualificationsActivity.class)
                                            .start();
                                }
                            })
                            .show();
                } else if (1001 == responseCode) {
                    // Code 1001 goes to the certification dialog, as 1010 and 1012 do above.
                    UserOperationUtils.showCertificationDialog(responseCode, ExchangeBuyNowActivity.this, response.body().getMessage(), true, true, false);
                } else if (1003 == responseCode || 1004 == responseCode) {
                    // Codes 1003 and 1004 show only a toast and leave the page open.
                    ToastUtils.show(msg);
                } else if (4019 == responseCode) {
                    // Code 4019 calls MainIconUtils.getShopConfig with null and shows a fixed
                    // retry message instead of the server text. Confirming asks the cart tab to
                    // refresh and closes the page.
                    MainIconUtils.getShopConfig(null);
                    new MessageDialog(ExchangeBuyNowActivity.this)
                            .build()
                            .setCancelable(false)
                            .setMessage("网络有问题，请重试")
                            .setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LiveEventBus.get("refresh_tab_content").post("cart");
                                    finish();
                                }
                            })
                            .show();
                } else {
                    // Any other code shows the server message; confirming asks the cart tab to
                    // refresh and closes the page.
                    new MessageDialog(ExchangeBuyNowActivity.this)
                            .build()
                            .setCancelable(false)
                            .setMessage(msg)
                            .setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LiveEventBus.get("refresh_tab_content").post("cart");
                                    finish();
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Ignores a null address. Otherwise it reloads the checkout so the server recalculates with
     * the new address_id, always with delivery_method "0".
     */
    private void onAddressChanged(AddressBean address) {
        if (address == null) {
            return;
        }
        loadDefaultCheckout();
    }

    /**
     * Blocks ordering only when both isLimit and allTheFailure are "1" or "true". In that case the
     * order-details row is hidden, and if a message is present it is shown while the submit button
     * turns translucent white and is disabled. For example, isLimit "true" with allTheFailure "0"
     * changes nothing, and the reset state stays.
     */
    private void updateRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo) {
        if (null == regionLimitInfo) {
            binding.llBottomAddressLayout.setVisibility(View.GONE);
        } else {
            if ((("1".equals(regionLimitInfo.getIsLimit()) || "true".equals(regionLimitInfo.getIsLimit()))) && (("1".equals(regionLimitInfo.getAllTheFailure()) || "true".equals(regionLimitInfo.getAllTheFailure())))) {
                binding.llOrderDetailsMsg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(regionLimitInfo.getMessage())) {
                    binding.tvBottomAddressMsg.setText(regionLimitInfo.getMessage());
                    binding.tvSubmit.setTextColor(Color.parseColor("#5Effffff"));
                    binding.tvSubmit.setEnabled(false);
                    binding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Passes the current addressId to the selector. A non-null pick stores the bean and its id,
     * then reloads the checkout through onAddressChanged.
     */
    private void showAddressSelector() {
        new AddressSelectedDialog
                .AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(ExchangeBuyNowActivity.this)
                .setListener(new AddressSelectedDialog.AddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            ExchangeBuyNowActivity.this.addressBean = addressBean;
                            ExchangeBuyNowActivity.this.addressId = ExchangeBuyNowActivity.this.addressBean.getAddress_id();
                            onAddressChanged(ExchangeBuyNowActivity.this.addressBean);
                        }
                    }
                })
                .build()
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Shows a dialog that cannot be dismissed when either list has entries. Both buttons tell the
     * cart tab to refresh; the negative button closes the page, and the positive one reloads the
     * checkout with the default delivery method. Both lists are read without a null check.
     */
    private void showFillOrderError(List<GoodsOrderDownBean.DeleteGoodsBean> deleteList, List<GoodsOrderDownBean.SoldOutBean> unSoldList, boolean isPartial) {
        if (deleteList.size() >= 1 || unSoldList.size() >= 1) {
            if (deleteList.size() > 0 || unSoldList.size() > 0) {
                new FillOrderErrorDialog.Builder()
                        .setCancelable(false)
                        .setPartial(isPartial)
                        .setNegativeText("返回修改")
                        .setPositiveText("继续下单")
                        .setDeleteGoods(deleteList)
                        .setSoldOutGoods(unSoldList)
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
                                loadDefaultCheckout();
                            }
                        })
                        .build()
                        .showDialog(getSupportFragmentManager());
            }
        }
    }

    private void showGoodsInfo(GoodsOrderCheckoutDirectBean checkoutBean) {

        // Shows only the first goods entry of the first group; both lists are indexed without a
        // size check.
        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean goods = checkoutBean.getGoods().get(0).getGoods().get(0);

        binding.tvShopName.setText(checkoutBean.getGoods().get(0).getShop_name());

        GlideEngine.loadGoodsImage(this, goods.getGoods_thumb(), binding.ivGoodsThumb);
        binding.tvGoodsName.setText(goods.getGoods_name());
        // The quantity comes from the intent extra, not the response: a goods_number of "2" shows
        // "x2".
        binding.tvNumber.setText("x" + getIntent().getStringExtra("goods_number"));
        TextView tvGoodsParam = binding.tvGoodsAttrs;
        // An empty attribute string uses INVISIBLE rather than GONE, so the row keeps its space.
        if (TextUtils.isEmpty(goods.getGoods_attr())) {
            tvGoodsParam.setVisibility(View.INVISIBLE);
        } else {
            tvGoodsParam.setText(goods.getGoods_attr());
            tvGoodsParam.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static callback that holds the activity explicitly. It writes the picked option into
     * checkoutBean and the label, and reloads the checkout with that value only when the address
     * requirement flips. For example, with an address required, picking "2" calls
     * loadCheckout("2"), hides the address block and clears the requirement; picking "2" again
     * does not reload. A reload's response runs updateDistributionMode, which sets addressRequired
     * again from the server's checked value.
     */
    public static class DistributionModeSelectListener implements ChooseDistributionModeBottomDialogFragment.DistributionModeCallback {
        private final ExchangeBuyNowActivity activity;

        public DistributionModeSelectListener(ExchangeBuyNowActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onModeSelected(int position) {
            activity.binding.tvDistributionMode.setText(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getLabel());
            // Updating checked in place is what makes submitOrder send the picked value even when
            // no reload happens.
            activity.checkoutBean.getDelivery_default_method().setChecked(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());

            if ("2".equals(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                if (activity.addressRequired) {
                    activity.loadCheckout(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                }
                activity.binding.llAddressContainer.setVisibility(View.GONE);
                activity.addressRequired = false;
            } else {
                if (!activity.addressRequired) {
                    activity.loadCheckout(activity.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                }
                activity.binding.llAddressContainer.setVisibility(View.VISIBLE);
                activity.addressRequired = true;
            }
        }
    }
}
