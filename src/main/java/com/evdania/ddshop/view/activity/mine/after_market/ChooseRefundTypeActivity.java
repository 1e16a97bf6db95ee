/*
 * Lets the user choose an after-sales type for one ordered item. The screen is filled from a
 * RefundTypeDetailsBean passed in the launch Intent or, when none is passed, from the init_base
 * request; both paths go through showRefundDetails. That method fills the type list and the goods
 * card and stores goodsInfo, which the goods click and verifyRefundType read later. Picking a type
 * first calls the verify request, and only a successful reply moves on to RefundActivity with the
 * chosen value. Some error codes show a dialog or open RefundDetailsActivity instead.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.RefundTypeAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityChooseRefundTypeBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

//选择售后类型
public class ChooseRefundTypeActivity extends BaseBindingActivity {

    /**
     * Binding cast to the concrete type in initData. All view access goes through it, so it must
     * be set before showRefundDetails runs.
     */
    public ActivityChooseRefundTypeBinding viewBinding;
    public RefundTypeDetailsBean refundDetails;
    /**
     * Set only by showRefundDetails when the details carry goods info. onGoodsClick and
     * verifyRefundType read the order and goods ids from it.
     */
    public RefundTypeDetailsBean.ApplyRefundGoodsBean goodsInfo;
    public RefundTypeAdapter adapter;

    /**
     * Puts the ids and the already loaded details into the Intent. The bean goes in as a
     * Serializable extra, so initData can use it instead of requesting it again.
     */
    public static void start(Context context, RefundTypeDetailsBean bean, String orderId, String goodsId, String applyRefundId, String orderGoodsId) {
        Intent intent = new Intent(context, ChooseRefundTypeActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("apply_refund_id", applyRefundId);
        intent.putExtra("isAdd", true);
        intent.putExtra("order_goods_id", orderGoodsId);
        intent.putExtra("refundTypeDetailsBean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_choose_refund_type;
    }

    @Override
    public void initData() {
        viewBinding = (ActivityChooseRefundTypeBinding) binding;
        // Content stays hidden until showRefundDetails finishes, so a half-filled screen is not
        // shown while a request runs.
        viewBinding.llRefundContent.setVisibility(View.GONE);

        viewBinding.ivBack.setOnClickListener(this::onBackClick);

        // Null when the launcher passed no bean, which selects the network path below.
        refundDetails = (RefundTypeDetailsBean) getIntent().getSerializableExtra("refundTypeDetailsBean");

        adapter = new RefundTypeAdapter();
        viewBinding.recyclerRefundType.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerRefundType.setAdapter(adapter);
        // The handler gets the adapter position, which indexes getData2().
        adapter.setItemClickListener(this::onTypeClick);

        if (refundDetails != null) {
            // 直接使用传递过来的数据
            showRefundDetails(refundDetails);
        } else {
            // 如果没有传递数据，则从网络获取
            loadRefundDetails();
        }

        viewBinding.llRefundGoods.setOnClickListener(this::onGoodsClick);
    }

    /**
     * The type list is replaced only when the new one is non-empty. A null or empty refund_type
     * leaves the current items in place.
     */
    public final void showRefundDetails(RefundTypeDetailsBean refundDetails) {
        if (refundDetails.getRefund_type() != null && refundDetails.getRefund_type().size() > 0) {
            adapter.getData2().clear();
            adapter.getData2().addAll(refundDetails.getRefund_type());
            adapter.notifyDataSetChanged();
        }

        if (refundDetails.getGoods_info() != null) {
            RefundTypeDetailsBean.ApplyRefundGoodsBean goodsInfo = refundDetails.getGoods_info();
            this.goodsInfo = goodsInfo;

            GlideEngine.loadImage(this, goodsInfo.getGoods_thumb(), viewBinding.ivGoodsThumb, 0.0F);
            viewBinding.tvGoodsName.setText(goodsInfo.getGoods_name());
            CommonUtils.formatAmount(viewBinding.tvShopPrice, goodsInfo.getGoods_price(), 11,15,11,11);
            // A unit such as "kg" is shown as "/kg". An empty or null unit hides the view.
            if (TextUtils.isEmpty(goodsInfo.getUnit())) {
                viewBinding.tvShopPriceUnit.setVisibility(View.GONE);
            } else {
                viewBinding.tvShopPriceUnit.setVisibility(View.VISIBLE);
                viewBinding.tvShopPriceUnit.setText(String.format("/%s", goodsInfo.getUnit()));
            }
            if (!TextUtils.isEmpty(goodsInfo.getGoods_attr())) {
                viewBinding.tvGoodsAttrs.setVisibility(View.VISIBLE);
                viewBinding.tvGoodsAttrs.setText(goodsInfo.getGoods_attr());
            } else {
                // INVISIBLE rather than GONE keeps the attribute line's space in the layout.
                viewBinding.tvGoodsAttrs.setVisibility(View.INVISIBLE);
            }
            viewBinding.tvNumber.setText(String.format("x %s", goodsInfo.getGoods_number()));

            // Flag "2" or "3" sends the order, refund and goods ids from the launch Intent on to
            // RefundDetailsActivity and closes this screen. Any other value, including null, stays
            // here.
            if ("2".equals(goodsInfo.getIs_show_after_sales()) || "3".equals(goodsInfo.getIs_show_after_sales())) {
                startActivity(new Intent(this, RefundDetailsActivity.class)
                        .putExtra("order_id",getIntent().getStringExtra("order_id"))
                        .putExtra("apply_refund_id",getIntent().getStringExtra("apply_refund_id"))
                        .putExtra("goods_id",getIntent().getStringExtra("goods_id"))
                );
                finish();
            }
        }
        // Runs whether or not goods info was present, so the content is shown once the list step
        // has run.
        viewBinding.llRefundContent.setVisibility(View.VISIBLE);
    }

    private void onGoodsClick(View view) {
        startActivity(new Intent(this, GoodDetailsActivity.class)
            .putExtra("goods_id", goodsInfo.getGoods_id())
        );
    }

    /**
     * The position indexes the same getData2() list that showRefundDetails filled, and the item's
     * value becomes the type passed on.
     */
    public final void onTypeClick(View view, int position) {
        RefundTypeDetailsBean.RefundTypeBean bean = adapter.getData2().get(position);
        verifyRefundType(bean.getValue());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * order_id and order_goods_id come from the launch Intent; start() writes both.
     */
    private void loadRefundDetails() {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("order_id", getIntent().getStringExtra("order_id"));
        requestParams.put("order_goods_id", getIntent().getStringExtra("order_goods_id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/init_base", this, requestParams, new DialogCallback<ResponseBean<RefundTypeDetailsBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                // Null data leaves the content hidden.
                if (response.body().getData() != null) {
                    showRefundDetails(response.body().getData());
                }
            }

            @Override
            public void onError(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                // Code 4000 closes the screen with no message, and other codes get
                // DialogCallback's default handling. If the exception is not a MyException or has
                // no error bean, the catch only logs it and no default handling runs.
                try {
                    MyException exception = (MyException) response.getException();
                    int code = exception.getErrorBean().getCode();
                    if (4000 == code) {
                        ChooseRefundTypeActivity.this.finish();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * value is final so the success callback can still pass it to RefundActivity after the
     * asynchronous request returns.
     */
    public final void verifyRefundType(final String value) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("order_id", goodsInfo.getOrder_id());
        requestParams.put("order_goods_id", goodsInfo.getOrder_goods_id());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/verify", this, requestParams, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // An empty string is passed in the apply_refund_id slot, and this screen closes so
                // back does not return to it.
                RefundActivity.start(ChooseRefundTypeActivity.this, value, goodsInfo.getOrder_id(), goodsInfo.getGoods_id(), "", goodsInfo.getOrder_goods_id());
                ChooseRefundTypeActivity.this.finish();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Dispatch on the server error code. 403 gets default handling; 4005 shows the
                // server message in a dialog that cannot be cancelled; 4006 opens
                // RefundDetailsActivity and finishes; any other code toasts the body message. An
                // exception anywhere in this dispatch is logged and falls back to default
                // handling.
                try {
                    MyException exception = (MyException) response.getException();
                    int code = exception.getErrorBean().getCode();
                    if (403 == code) {
                        super.onError(response);
                    } else if (4005 == code) {
                        // The dialog is built on MyApplication.getTopActivity() rather than on
                        // this activity.
                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setPositiveText("确定")
                                .setMessage(exception.getErrorBean().getMessage())
                                .setCancelable(false).show();
                    } else if (4006 == code) {
                        ChooseRefundTypeActivity.this.startActivity(new Intent(ChooseRefundTypeActivity.this, RefundDetailsActivity.class)
                            .putExtra("order_id", goodsInfo.getOrder_id())
                            .putExtra("goods_id", goodsInfo.getGoods_id())
                            .putExtra("order_goods_id", goodsInfo.getOrder_goods_id())
                        );
                        ChooseRefundTypeActivity.this.finish();
                    } else {
                        ToastUtils.show(response.body().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }
}
