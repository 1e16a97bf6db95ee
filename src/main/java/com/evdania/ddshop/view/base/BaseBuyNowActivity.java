/*
 * initData wires the clicks and loads the checkout with any address_id passed in; the response is
 * kept in checkoutBean and drawn by bindCheckout. addressId is the state both requests share:
 * renderAddress sets it from the checkout's address or from the selector dialog, and a new pick
 * only redraws the address block without loading the checkout again. submitOrder needs a loaded
 * checkout and an address, posts getOrderParams with address_id and the trimmed message, and
 * passes any order id to onOrderPlaced before finishing.
 */
package com.evdania.ddshop.view.base;

import app.resources.IdRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.BuyNowCheckoutBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * Confirms a single-goods order: loads its checkout (address, goods, total), lets the buyer change
 * the address and leave a message, then places the order. Subclasses name the endpoints, the
 * parameters that identify the order and the page opened once it is placed.
 */
public abstract class BaseBuyNowActivity extends BaseBindingActivity {

    /**
     * Empty means no address is chosen; it goes with the checkout only when set, and always with
     * the order.
     */
    public String addressId = "";
    /**
     * Null until a checkout with data arrives; submitOrder does nothing while it is null.
     */
    public BuyNowCheckoutBean checkoutBean;

    /**
     * Requested by requestCheckout with getOrderParams and any address_id.
     */
    public abstract String getCheckoutUrl();

    /**
     * Requested by submitOrder once a checkout and an address are present.
     */
    public abstract String getDoneUrl();

    /** The parameters that identify what is bought, sent with both requests. */
    public abstract HashMap<String, String> getOrderParams();

    /**
     * Runs with a non-empty order id just before this activity finishes.
     */
    public abstract void onOrderPlaced(String orderId);

    @Override
    public void initData() {
        // Each view is found by id and null-checked, so a subclass layout may leave any of them
        // out.
        View root = mBinding.getRoot();
        View back = root.findViewById(IdRes.title_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        TextView title = root.findViewById(IdRes.title_title);
        if (title != null) {
            title.setText("确认订单");
        }
        View noAddress = root.findViewById(IdRes.ll_no_address);
        if (noAddress != null) {
            noAddress.setOnClickListener(v -> showAddressSelector());
        }
        View haveAddress = root.findViewById(IdRes.ll_have_address);
        if (haveAddress != null) {
            haveAddress.setOnClickListener(v -> showAddressSelector());
        }
        View submit = root.findViewById(IdRes.tv_submit);
        if (submit != null) {
            submit.setOnClickListener(v -> submitOrder());
        }
        // A caller's address id goes with the first checkout; the checkout's own address then
        // replaces it through renderAddress.
        addressId = getIntentStringExtra("address_id");
        requestCheckout();
    }

    public final void showAddressSelector() {
        // The dialog opens with the current address marked; a null pick changes nothing.
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(this)
                .setListener(address -> {
                    if (address != null) {
                        renderAddress(address);
                    }
                })
                .build()
                .showDialog(getSupportFragmentManager());
    }

    public final void requestCheckout() {
        HashMap<String, String> params = getOrderParams();
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        OkUtil.getHeaderRequest(getCheckoutUrl(), this, params, new DialogCallback<ResponseBean<BuyNowCheckoutBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<BuyNowCheckoutBean>> response) {
                // Data may be null: then nothing is drawn and checkoutBean is reset to null, so
                // the submit button does nothing.
                checkoutBean = response.body().getData();
                if (checkoutBean != null) {
                    bindCheckout(checkoutBean);
                }
            }
        });
    }

    private void bindCheckout(BuyNowCheckoutBean checkout) {
        View root = mBinding.getRoot();
        renderAddress(checkout.getAddress());
        setText(root, IdRes.tv_shopName, checkout.getShop_name());
        setText(root, IdRes.tv_total, checkout.getTotal());
        // Only the first goods line is shown; a null or empty list leaves the goods views
        // unchanged.
        if (checkout.getGoods() != null && !checkout.getGoods().isEmpty()) {
            BuyNowCheckoutBean.GoodsBean goods = checkout.getGoods().get(0);
            setText(root, IdRes.tv_goods_name, goods.getGoods_name());
            setText(root, IdRes.tv_goods_number, goods.getGoods_number());
            setText(root, IdRes.tv_shop_price, goods.getShop_price());
            ImageView thumb = root.findViewById(IdRes.iv_goods_thumb);
            if (thumb != null) {
                GlideEngine.loadUrlImage(this, goods.getGoods_thumb(), thumb);
            }
        }
    }

    private void renderAddress(AddressBean address) {
        View root = mBinding.getRoot();
        View noAddress = root.findViewById(IdRes.ll_no_address);
        View haveAddress = root.findViewById(IdRes.ll_have_address);
        // An address without an id counts as none: the empty block shows and addressId keeps its
        // previous value.
        boolean has = address != null && !TextUtils.isEmpty(address.getAddress_id());
        if (noAddress != null) {
            noAddress.setVisibility(has ? View.GONE : View.VISIBLE);
        }
        if (haveAddress != null) {
            haveAddress.setVisibility(has ? View.VISIBLE : View.GONE);
        }
        if (!has) {
            return;
        }
        addressId = address.getAddress_id();
        setText(root, IdRes.tv_name, address.getConsignee());
        setText(root, IdRes.tv_mobile, address.getMobile());
        // Nulls become empty text rather than "null": province "A", city null, district "C",
        // address "D" give "ACD".
        setText(root, IdRes.tv_address, String.format("%s%s%s%s", nonNull(address.getProvince()), nonNull(address.getCity()),
                nonNull(address.getDistrict()), nonNull(address.getAddress())));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static void setText(View root, int id, String text) {
        TextView view = root.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    public final void submitOrder() {
        if (checkoutBean == null) {
            return;
        }
        // Without an address the buyer is told to choose one and nothing is sent.
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        HashMap<String, String> params = getOrderParams();
        params.put("address_id", addressId);
        EditText message = mBinding.getRoot().findViewById(IdRes.et_leave_message);
        if (message != null) {
            // An empty message is still sent, as an empty postscript.
            params.put("postscript", message.getText().toString().trim());
        }
        OkUtil.postHeaderRequest(getDoneUrl(), this, params, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                GoodsOrderDownBean data = response.body().getData();
                // Without an order id the page stays open and onOrderPlaced is not called.
                if (data != null && !TextUtils.isEmpty(data.getOrder_id())) {
                    onOrderPlaced(data.getOrder_id());
                    finish();
                }
            }
        });
    }
}
