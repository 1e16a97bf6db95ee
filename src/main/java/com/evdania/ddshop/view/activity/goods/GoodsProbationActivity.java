/*
 * Runs the checkout screen for a trial order of a single goods item, sent to the server with type
 * "shiyong". initData reads the goods id from an intent extra or a URI query parameter, then
 * requestCheckout loads checkout data under a skeleton placeholder and fills in the address,
 * goods, totals, delivery mode and settlement note. Picking an address (from a dialog or an
 * activity result) or a delivery mode updates the shared fields addressId, needAddress and
 * probationBean, which submitOrderWithCode reads. Submitting posts the order and may go through a
 * security-verification dialog that resubmits with a code. On success it fetches the order
 * summary, opens the success screen and finishes.
 */
package com.evdania.ddshop.view.activity.goods;

import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.GoodsProbationBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsProbationLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import app.resources.ColorRes;

public class GoodsProbationActivity extends BaseBindingActivity {

    /**
     * Last address picked in the selector dialog or returned through onActivityResult; its id is
     * copied into addressId, and that field is what requests send.
     */
    public AddressBean selectedAddress;

    /**
     * Built lazily on the first checkout request and reused on later calls; it is hidden only in
     * the checkout success callback.
     */
    public SkeletonScreen skeletonScreen;

    /**
     * False only when the chosen delivery method value is "2". It controls whether the address
     * container is visible, whether submit demands an address, and whether address_id carries the
     * real id or "0".
     */
    public boolean needAddress = true;

    /**
     * An empty string means no address is chosen. It is set from the checkout response, the
     * selector dialog and the activity result, and cleared when a matching delete_address event
     * arrives.
     */
    public String addressId = "";

    /**
     * Assigned in the checkout success callback; the delivery-mode dialog later changes its
     * checked delivery value, and submitOrderWithCode reads it.
     */
    public GoodsProbationBean probationBean;

    /**
     * Taken from the "goods_id" extra or the URI "id" query parameter; it stays "" when neither is
     * present.
     */
    public String goodsId = "";

    /**
     * Cast from the base class binding at the start of initData; every view update in this class
     * goes through it.
     */
    public ActivityGoodsProbationLayoutBinding viewBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_probation_layout;
    }

    /**
     * 显示收货地址
     *
     * @param bean addressBean
     */
    public final void showAddress(GoodsProbationBean.AddressBean bean) {
        // A null address shows the empty-address prompt; this branch leaves addressId unchanged,
        // so a previously chosen id is kept.
        if (bean == null) {
            viewBinding.llNoAddress.setVisibility(View.VISIBLE);
            viewBinding.llHaveAddress.setVisibility(View.GONE);
        } else {
            addressId = bean.getAddress_id();
            viewBinding.llNoAddress.setVisibility(View.GONE);
            viewBinding.llHaveAddress.setVisibility(View.VISIBLE);

            // A used value of "1" marks the default address and shows the "默认" tag; blank or any
            // other value hides it.
            if (!CommonUtils.isBlank(bean.getUsed()) && bean.getUsed().equals("1")) {
                viewBinding.tvUsed.setVisibility(View.VISIBLE);
                viewBinding.tvUsed.setText("默认");
            } else {
                viewBinding.tvUsed.setVisibility(View.GONE);
            }
            // The type tag is hidden when empty, but its text is still set either way.
            viewBinding.tvAddressType.setVisibility(TextUtils.isEmpty(bean.getAddress_type()) ? View.GONE : View.VISIBLE);
            viewBinding.tvAddressType.setText(bean.getAddress_type());
            // Province, city and district are joined with no separator, e.g. "A" + "B" + "C" gives
            // "ABC".
            String address = bean.getProvince() + bean.getCity() + bean.getDistrict();
            viewBinding.tvAddress.setText(address);
            viewBinding.tvDetailAddress.setText(bean.getAddress());
            // Consignee and mobile are separated by a fixed run of spaces inside one text view.
            String nameMobile = bean.getConsignee() + "      " + bean.getMobile();
            viewBinding.tvNameMobile.setText(nameMobile);
        }
    }

    /**
     * 显示商品信息
     *
     * @param goodsBean goodsBean
     */
    public final void showGoods(GoodsProbationBean.GoodsBean goodsBean) {
        viewBinding.tvShopName.setText(goodsBean.getShop_name());
        GlideEngine.loadGoodsImage(this, goodsBean.getImage(), viewBinding.ivGoodsThumb);
        viewBinding.tvGoodsName.setText(goodsBean.getGoods_name());
        viewBinding.tvShopPrice.setText(goodsBean.getActicity_price());
        // The plain price text is set first, then the same price string goes to
        // CommonUtils.formatAmount with four fixed numbers for the same view.
        CommonUtils.formatAmount(viewBinding.tvShopPrice, goodsBean.getActicity_price(),11,15,15,11);
        // The unit becomes a suffix, e.g. "kg" shows "/kg"; an empty unit shows nothing.
        viewBinding.tvUnit.setText(TextUtils.isEmpty(goodsBean.getUnit()) ? "" : "/" + goodsBean.getUnit());
        // Quantity is prefixed with "x", e.g. 2 shows "x2".
        viewBinding.tvNumber.setText(String.format("x%s", goodsBean.getNumber()));
    }

    /**
     * 显示总价信息
     *
     * @param totalBean totalBean
     */
    public final void showTotal(GoodsProbationBean.TotalBean totalBean) {
        // The goods total is shown as raw text, while the pay total goes into a separate view
        // through formatAmount.
        viewBinding.tvGoodsPrice.setText(totalBean.getTotal());
        CommonUtils.formatAmount(viewBinding.tvTotal, totalBean.getPay_total(),14,24,24,14);
    }

    /**
     * Both address rows, the empty prompt and the filled card, open the same selector.
     */
    private void onNoAddressClick(View v) {
        showAddressSelector();
    }

    private void onHaveAddressClick(View v) {
        showAddressSelector();
    }

    /**
     * 显示弹框，选择可用地址
     */
    private void showAddressSelector() {
        // The current addressId is passed to the dialog. A null pick is ignored, so the shown
        // address and id stay as they were.
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(GoodsProbationActivity.this)
                .setListener(new AddressSelectedDialog.AddressSelectedListener() {

                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            selectedAddress = addressBean;
                            addressId = selectedAddress.getAddress_id();
                            // The selection is converted to the checkout bean type so that
                            // showAddress can render it.
                            convertAddress(selectedAddress);
                        }
                    }
                })
                .build()
                .showDialog(getSupportFragmentManager());
    }

    private void onDistributionModeClick(View v) {
        // The dialog receives the whole delivery-method object; the callback position indexes into
        // its default_list.
        ChooseDistributionModeBottomDialogFragment.newInstance(probationBean.getDelivery_default_method())
                .setDistributionModeCallback(new ChooseDistributionModeBottomDialogFragment.DistributionModeCallback() {

                    @Override
                    public void onModeSelected(int position) {
                        viewBinding.tvDistributionMode.setText(probationBean.getDelivery_default_method().getDefault_list().get(position).getLabel());
                        // Storing the chosen value as checked is what makes submitOrderWithCode
                        // send it as delivery_method.
                        probationBean.getDelivery_default_method().setChecked(probationBean.getDelivery_default_method().getDefault_list().get(position).getValue());

                        // The same rule the checkout response uses: value "2" hides the address
                        // and drops the address requirement, and any other value restores both.
                        if ("2".equals(probationBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                            viewBinding.llAddressContainer.setVisibility(View.GONE);
                            needAddress = false;
                        } else {
                            viewBinding.llAddressContainer.setVisibility(View.VISIBLE);
                            needAddress = true;
                        }
                    }

                }).show(getSupportFragmentManager(), "dialog");
    }

    private void onSubmitClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // An address is demanded only while needAddress is true; with delivery value "2" an empty
        // addressId is allowed and "0" is sent.
        if (needAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrder();
    }

    private void onBackClick(View v) {
        this.finish();
    }

    /**
     * 结算请求
     */
    private void requestCheckout() {
        // The skeleton is bound over llRootView once, and later calls only show it again.
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(viewBinding.llRootView)
                    .load(LayoutRes.skeleton_activity_submit_order)
                    .shimmer(false)
                    .color(ColorRes.shimmer_color)
                    .show();
        } else {
            skeletonScreen.show();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("type", "shiyong");
        // address_id is sent only when already known. Otherwise the response supplies the address,
        // and showAddress adopts its id.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/checkout",this,params,new DialogCallback<ResponseBean<GoodsProbationBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<GoodsProbationBean>> response) {
                // The error is cast to MyException on every access. A failed cast or a null error
                // bean throws into the catch, which falls back to the default DialogCallback
                // handling.
                try {
                    // An empty server message ends the handler silently: no dialog, and the
                    // skeleton stays shown.
                    if (TextUtils.isEmpty(((MyException) (response.getException())).getErrorBean().getMessage())){
                        return;
                    }
                    // Codes 1001, 1010 and 1012 open the certification dialog. Any other code
                    // shows a non-cancelable message whose OK button closes this screen, because
                    // the checkout could not load.
                    switch (((MyException) (response.getException())).getErrorBean().getCode()) {
                        case 1001:
                        case 1010:
                        case 1012:
                            UserOperationUtils.showCertificationDialog(((MyException) (response.getException())).getErrorBean().getCode(), GoodsProbationActivity.this, TextUtils.isEmpty(((MyException) (response.getException())).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) (response.getException())).getErrorBean().getMessage(), false, false, true);
                            break;
                        default:
                            new MessageDialog(GoodsProbationActivity.this).build()
                                    .setCancelable(false)
                                    .setMessage(((MyException) (response.getException())).getErrorBean().getMessage())
                                    .setPositiveListener("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            GoodsProbationActivity.this.finish();
                                        }
                                    })
                                    .show();

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsProbationBean>> response) {
                // probationBean is stored before rendering because the delivery-mode dialog and
                // submission read it later.
                probationBean = response.body().getData();

                showAddress(probationBean.getAddress());
                showGoods(probationBean.getGoods());
                showTotal(probationBean.getTotal());

                // The delivery row appears only when the method and a non-empty default_list are
                // present; otherwise it is hidden and needAddress keeps its previous value.
                if (probationBean.getDelivery_default_method()!=null && probationBean.getDelivery_default_method().getDefault_list()!=null&&probationBean.getDelivery_default_method().getDefault_list().size()>0) {
                    viewBinding.llDistributionMode.setVisibility(View.VISIBLE);

                    if ("2".equals(probationBean.getDelivery_default_method().getChecked())) {
                        viewBinding.llAddressContainer.setVisibility(View.GONE);
                        needAddress = false;
                    } else {
                        viewBinding.llAddressContainer.setVisibility(View.VISIBLE);
                        needAddress = true;
                    }
                    // Finds the label whose value equals checked. If nothing matches, or checked
                    // is null, tvDistributionMode keeps its earlier text.
                    for (int i = 0; i < probationBean.getDelivery_default_method().getDefault_list().size(); i++) {
                        if (probationBean.getDelivery_default_method().getChecked() != null && probationBean.getDelivery_default_method().getChecked().equals(probationBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                            viewBinding.tvDistributionMode.setText(probationBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                            break;
                        }
                    }
                } else {
                    viewBinding.llDistributionMode.setVisibility(View.GONE);
                }

                // The settlement description row is visible only when the response carries
                // non-empty text.
                if (!TextUtils.isEmpty(probationBean.getFree_sample_settle_desc())) {
                    viewBinding.tvFreeSampleSettleDesc.setText(probationBean.getFree_sample_settle_desc());
                    viewBinding.llFreeSampleSettleDesc.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llFreeSampleSettleDesc.setVisibility(View.GONE);
                }

                // The placeholder is hidden only after every section has been filled.
                skeletonScreen.hide();
            }
        });

        // Listens for delete_address with this activity as lifecycle owner. The payload is the
        // deleted address id, which goes to onAddressDeleted.
        LiveEventBus.get("delete_address", String.class).observe(this, (addressId) -> onAddressDeleted(addressId));
    }

    /**
     * 当前收货地址被删除之后的操作
     * @param addressId addressId
     */
    public final void onAddressDeleted(String addressId) {
        // Only a deletion of the currently chosen id resets the screen to the empty-address
        // prompt. selectedAddress is left as it was, and any other id is ignored.
        if (addressId.equals(this.addressId)) {
            this.addressId = "";

            viewBinding.llNoAddress.setVisibility(View.VISIBLE);
            viewBinding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    /**
     * The first submission sends an empty verification code.
     */
    private void submitOrder() {
        submitOrderWithCode("");
    }

    /**
     * 提交订单并生成订单
     *
     * @param code 安全验证返回的验证码，首次提交为空
     */
    private void submitOrderWithCode(String code) {
        HashMap<String, String> params = new HashMap<>();
        // The code key is always present: empty on the first try, and the verification result on a
        // retry.
        params.put("code", code);
        params.put("id", goodsId);
        params.put("type", "shiyong");

        // When no address is needed, or none is chosen, address_id is sent as "0".
        if (needAddress && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        // Exceptions while reading the delivery method, including a null probationBean, are
        // caught, and the order is still posted without delivery_method.
        try {
            if (probationBean.getDelivery_default_method() != null && !TextUtils.isEmpty(probationBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", probationBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A trimmed leave message is sent as postscript only when it is non-blank, e.g. "  hi " is
        // sent as "hi".
        if (!TextUtils.isEmpty(viewBinding.etLeaveMessage.getText().toString().trim())) {
            params.put("postscript",viewBinding.etLeaveMessage.getText().toString().trim());
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/try/done",this,params,new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                // Business codes arrive in the success body. 200 fetches the order summary,
                // 1001/1010/1012 show certification, 4032 asks for verification, 4019 calls
                // getShopConfig(null) and asks for a retry, and anything else shows the server
                // message. The OK buttons on the message dialogs do nothing, so the user stays
                // here and can submit again.
                switch (code) {
                    case 200:
                        showOrderSuccess(response.body().getData().getOrder_id());
                        break;
                    case 1001:
                    case 1010:
                    case 1012:
                        UserOperationUtils.showCertificationDialog(code, GoodsProbationActivity.this, TextUtils.isEmpty(message) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : message, false, false, true);
                        break;

                    case 4032:
                        // For 4032 the nested data string is passed to the dialog as the phone. A
                        // verified result resubmits through submitOrderWithCode, so another 4032
                        // would repeat this cycle.
                        String data = response.body().getData().getData();
                        new SecurityVerificationDialog.Builder()
                                .setPhone(data)
                                .setCallback(new SecurityVerificationDialog.VerifyCallback() {
                                    @Override
                                    public void onVerified(String result) {
                                        submitOrderWithCode(result);
                                    }
                                })
                                .build()
                                .showDialog(getSupportFragmentManager());
                        break;

                    case 4019:
                        MainIconUtils.getShopConfig(null);
                        new MessageDialog(GoodsProbationActivity.this).build()
                                .setCancelable(false)
                                .setMessage("网络有问题，请重试")
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();

                        break;

                    default:
                        new MessageDialog(GoodsProbationActivity.this).build()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();

                        break;
                }
            }
        });
    }

    /**
     * 显示订单信息
     *
     * @param order_id  订单号
     */
    public final void showOrderSuccess(final String order_id) {
        // A second request turns the new order id into summary data. Its success opens
        // GoodsOrderDownSuccessActivity with the data, type "shiyong" and order id, then finishes,
        // so Back does not return to this checkout.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", this, params, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                GoodsOrderDoneSuccessBean goodsOrderDoneSuccessBean = response.body().getData();
                Intent intent = new Intent(GoodsProbationActivity.this, GoodsOrderDownSuccessActivity.class);
                intent.putExtra("data", goodsOrderDoneSuccessBean);
                intent.putExtra("type", "shiyong");
                intent.putExtra("order_id", order_id);
                startActivity(intent);
                finish();
            }

        });
    }

    private void convertAddress(AddressBean addressBean) {
        // Fields are copied one by one into the checkout bean. Country and tel are copied too,
        // although showAddress does not display them.
        GoodsProbationBean.AddressBean addressBean1 = new GoodsProbationBean.AddressBean();
        addressBean1.setAddress(addressBean.getAddress());
        addressBean1.setAddress_id(addressBean.getAddress_id());
        addressBean1.setAddress_type(addressBean.getAddress_type());
        addressBean1.setCity(addressBean.getCity());
        addressBean1.setConsignee(addressBean.getConsignee());
        addressBean1.setCountry(addressBean.getCountry());
        addressBean1.setDistrict(addressBean.getDistrict());
        addressBean1.setMobile(addressBean.getMobile());
        addressBean1.setProvince(addressBean.getProvince());
        addressBean1.setTel(addressBean.getTel());
        addressBean1.setUsed(addressBean.getUsed());

        showAddress(addressBean1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored, even with RESULT_OK.
        if (data == null) return;
        // Request code 1000 with RESULT_OK carries a serializable "address" extra and is handled
        // the same way as a dialog selection.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            selectedAddress = (AddressBean) data.getSerializableExtra("address");
            addressId = selectedAddress.getAddress_id();
            convertAddress(selectedAddress);
        }
    }

    @Override
    public void initView() {
        // Click wiring for the address rows, delivery mode and submit is done here; the back
        // button is wired in initData.
        viewBinding.llNoAddress.setOnClickListener((v) -> onNoAddressClick(v));

        viewBinding.llHaveAddress.setOnClickListener((v) -> onHaveAddressClick(v));

        viewBinding.llDistributionMode.setOnClickListener((v) -> onDistributionModeClick(v));

        viewBinding.tvSubmit.setOnClickListener((v) -> onSubmitClick(v));
    }

    @Override
    public void initData() {
        // The cast has to come first, because every line below and every other method uses
        // viewBinding.
        viewBinding = (ActivityGoodsProbationLayoutBinding) binding;
        viewBinding.titleTitle.setText("填写订单");
        viewBinding.llFreeSampleSettleDesc.setVisibility(View.GONE);

        viewBinding.titleBack.setOnClickListener((v) -> onBackClick(v));

        // When the user is not logged in, a fast login starts and finish() is called. finish()
        // does not return from initData, so the id parsing and checkout request below still run.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
        }

        if (getIntent() != null) {
            // The "goods_id" extra takes precedence. Otherwise the data URI's "id" query parameter
            // is used, and an empty parameter sets goodsId to "".
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else {
                if (getIntent().getData() != null) {
                    Uri uri = getIntent().getData();
                    if (!TextUtils.isEmpty(uri.getQueryParameter("id"))) {
                        goodsId = uri.getQueryParameter("id");
                    } else {
                        goodsId = "";
                    }
                }
            }
        }
        // The checkout request starts at once, with an empty addressId unless one was set earlier.
        requestCheckout();
    }

}
