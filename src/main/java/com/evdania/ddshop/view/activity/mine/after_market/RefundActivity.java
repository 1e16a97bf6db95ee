/*
 * Form for applying for a refund or editing an application. The extras fix the order, goods, type
 * and whether the application is new, and an edit also carries the existing details, which fill
 * the form first. The init request then fills the goods line and the money hint, prefills the full
 * refundable amount for a new application only, and supplies the reasons offered in a bottom
 * sheet. Pictures upload into a three-column grid that keeps a trailing blank slot. On submit the
 * reason and money are required, and isNew chooses the store or the update endpoint.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.mine.RefundDetailsBean;
import com.evdania.ddshop.bean.mine.RefundReasonParamsBean;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.view.adapter.mine.RefundPicAdapter;
import com.evdania.ddshop.view.adapter.mine.RefundReasonAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申请退款 / 修改退款申请. A new application comes from ChooseRefundTypeActivity with the chosen
 * type; an edit comes from RefundDetailsActivity with the details shown there.
 */
public class RefundActivity extends BaseBindingActivity {

    /**
     * Refund type sent to both init and submit; for an edit, the second start method takes it from
     * the details.
     */
    public String type;
    public String orderId;
    public String goodsId;
    /**
     * Sent only with an update; the store request leaves it out.
     */
    public String applyRefundId;
    public String orderGoodsId;
    /**
     * Defaults to true when the extra is missing. It decides the title, whether the maximum is
     * prefilled, the submit endpoint and whether the details screen opens after success.
     */
    public boolean isNew = true;
    public RefundDetailsBean refundDetails;
    public RefundInitBean initBean;
    public RefundPicAdapter picAdapter;
    /**
     * The chosen reason text; empty means none has been chosen, which blocks submit. It comes from
     * the details on an edit, or from the bottom sheet.
     */
    public String reason = "";

    public TextView tvGoodsName;
    public TextView tvGoodsMsg;
    public TextView tvReason;
    /**
     * Holds the refund amount sent as money: taken from the details, or from max_money for a new
     * application.
     */
    public TextView etMoney;
    public TextView etDesc;
    public RecyclerView recyclerViewPic;

    /** Reply of v4/apply_refund/init: the goods, the reasons to choose from and the most that can be refunded. */
    public static class RefundInitBean implements Serializable {
        private RefundTypeDetailsBean.ApplyRefundGoodsBean goods_info;
        private List<RefundReasonParamsBean> reason_list;
        private String max_money;

        public RefundTypeDetailsBean.ApplyRefundGoodsBean getGoods_info() {
            return goods_info;
        }

        public List<RefundReasonParamsBean> getReason_list() {
            return reason_list;
        }

        public String getMax_money() {
            return max_money;
        }
    }

    /** New application of the chosen type; applyRefundId is empty. */
    public static void start(Context context, String type, String orderId, String goodsId, String applyRefundId, String orderGoodsId) {
        // is_new is always true here and no refund_details extra is put, so initData skips
        // showDetails.
        context.startActivity(new Intent(context, RefundActivity.class)
                .putExtra("type", type)
                .putExtra("order_id", orderId)
                .putExtra("goods_id", goodsId)
                .putExtra("apply_refund_id", applyRefundId)
                .putExtra("order_goods_id", orderGoodsId)
                .putExtra("is_new", true));
    }

    /** Edit of an application whose details are shown; the type is the one of the details. */
    public static void start(Context context, String orderId, String goodsId, boolean isNew, RefundDetailsBean refundDetails, String applyRefundId, String orderGoodsId) {
        // A null details object gives an empty type and a null refund_details extra, so the form
        // starts blank; isNew comes from the caller.
        context.startActivity(new Intent(context, RefundActivity.class)
                .putExtra("type", refundDetails == null ? "" : refundDetails.getType())
                .putExtra("order_id", orderId)
                .putExtra("goods_id", goodsId)
                .putExtra("apply_refund_id", applyRefundId)
                .putExtra("order_goods_id", orderGoodsId)
                .putExtra("is_new", isNew)
                .putExtra("refund_details", refundDetails));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_refund;
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("order_id");
        goodsId = getIntent().getStringExtra("goods_id");
        applyRefundId = getIntent().getStringExtra("apply_refund_id");
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        isNew = getIntent().getBooleanExtra("is_new", true);
        // Null for a new application. When present, the form is filled from it before the init
        // request is sent.
        refundDetails = (RefundDetailsBean) getIntent().getSerializableExtra("refund_details");

        findViewById(IdRes.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(IdRes.tv_title)).setText(isNew ? "申请退款" : "修改申请");
        tvGoodsName = findViewById(IdRes.tv_goods_name);
        tvGoodsMsg = findViewById(IdRes.tv_goods_msg);
        tvReason = findViewById(IdRes.tv_refund_desc);
        tvReason.setOnClickListener(this::onReasonClick);
        etMoney = findViewById(IdRes.tv_money);
        etDesc = findViewById(IdRes.et_desc);
        recyclerViewPic = findViewById(IdRes.recyclerView_pic);
        findViewById(IdRes.tv_submit).setOnClickListener(this::onSubmitClick);

        initPicList();
        if (refundDetails != null) {
            showDetails(refundDetails);
        }
        // Sent after showDetails, so the init reply's goods line overwrites the one from the
        // details; the money is overwritten only for a new application.
        loadInit();
    }

    /** An edit starts from what the application holds. */
    private void showDetails(RefundDetailsBean details) {
        if (details.getOrder_detail() != null) {
            tvGoodsName.setText(details.getOrder_detail().getGoods_name());
            // Joins price, " x", count and unit; for example, price 12.50, count 2 and unit 件 give
            // "12.50 x2件".
            tvGoodsMsg.setText(String.format("%s x%s%s", details.getOrder_detail().getGoods_price(),
                    details.getOrder_detail().getGoods_number(), details.getOrder_detail().getUnit()));
        }
        if (details.getRefund_info() != null) {
            // A null reason becomes "", which submit treats as not chosen.
            reason = details.getRefund_info().getReason() == null ? "" : details.getRefund_info().getReason();
            tvReason.setText(reason);
            etMoney.setText(details.getRefund_info().getMoney());
            etDesc.setText(details.getRefund_info().getComment());
        }
    }

    private void loadInit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("order_goods_id", orderGoodsId);
        params.put("type", type);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/init", this, params, new JsonCallback<ResponseBean<RefundInitBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RefundInitBean>> response) {
                // Kept for the reason sheet; while it is null, tapping the reason field does
                // nothing.
                initBean = response.body().getData();
                if (initBean == null) {
                    return;
                }
                if (initBean.getGoods_info() != null) {
                    tvGoodsName.setText(initBean.getGoods_info().getGoods_name());
                    tvGoodsMsg.setText(String.format("%s x%s%s", initBean.getGoods_info().getGoods_price(),
                            initBean.getGoods_info().getGoods_number(), initBean.getGoods_info().getUnit()));
                }
                if (!TextUtils.isEmpty(initBean.getMax_money())) {
                    etMoney.setHint("最多可退 " + initBean.getMax_money());
                    // Only a new application is prefilled with the maximum; an edit keeps the
                    // amount from its details and gets only the hint.
                    if (isNew) {
                        etMoney.setText(initBean.getMax_money());
                    }
                }
            }
        });
    }

    private void initPicList() {
        // Three columns, so the slots sit side by side on one row.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));
        List<CustomAddReportBean.ReportImage> pics = new ArrayList<>();
        // The list starts with one slot without a url; tapping its empty-picture view opens the
        // photo dialog for that position.
        pics.add(new CustomAddReportBean.ReportImage());
        picAdapter = new RefundPicAdapter(pics, true);
        recyclerViewPic.setAdapter(picAdapter);
        picAdapter.addChildClickViewIds(IdRes.ll_empty_pic_layout, IdRes.iv_delete_pic);
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (IdRes.ll_empty_pic_layout == view.getId()) {
                // The callback remembers the tapped position and later writes the uploaded url
                // into that slot.
                TakePhotoDialog.newInstance(this, new PicUploadCallback(position)).show(getSupportFragmentManager());
            } else if (IdRes.iv_delete_pic == view.getId()) {
                picAdapter.getData().remove(position);
                // After a removal, a blank slot is appended only when the list is empty or its
                // last entry has a url, so the list ends with a blank again. For example, with
                // three uploaded pictures, deleting one leaves two with urls, so a blank is added.
                if (picAdapter.getData().isEmpty() || !TextUtils.isEmpty(picAdapter.getData().get(picAdapter.getData().size() - 1).getUrl())) {
                    picAdapter.getData().add(new CustomAddReportBean.ReportImage());
                }
                picAdapter.notifyDataSetChanged();
            }
        });
    }

    private class PicUploadCallback implements TakePhotoDialog.PickCallback {
        private final int position;

        PicUploadCallback(int position) {
            this.position = position;
        }

        @Override
        public void onPicked(List uris) {
        }

        @Override
        public void onSuccess(String fileUrl) {
            // The slot at the remembered position receives the url and turns from blank into a
            // picture.
            picAdapter.getData().get(position).setUrl(fileUrl);
            // At most 3 pictures: a blank slot is added only while fewer than 3 entries exist.
            if (picAdapter.getData().size() < 3) {
                picAdapter.getData().add(new CustomAddReportBean.ReportImage());
            }
            picAdapter.notifyDataSetChanged();
        }
    }

    private void onReasonClick(View v) {
        // Without reasons from init the tap is ignored, so no reason can be chosen until init
        // returns them.
        if (initBean == null || initBean.getReason_list() == null || initBean.getReason_list().isEmpty()) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        RefundReasonAdapter adapter = new RefundReasonAdapter(initBean.getReason_list());
        // Picking a row marks it in the adapter, copies its reason text into the field and closes
        // the sheet.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.selectReason(position);
            reason = adapter.getSelectedReason().getReason();
            tvReason.setText(reason);
            dialog.dismiss();
        });
        list.setAdapter(adapter);
        dialog.setContentView(list);
        dialog.show();
    }

    private void onSubmitClick(View v) {
        // Only the reason and the money are checked; the description and pictures may be empty,
        // which sends an empty comment and certificate.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show("请选择退款原因");
            return;
        }
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            ToastUtils.show("请输入退款金额");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("goods_id", goodsId);
        params.put("order_goods_id", orderGoodsId);
        params.put("type", type);
        params.put("reason", reason);
        params.put("money", etMoney.getText().toString());
        params.put("comment", etDesc.getText().toString());
        // Blank slots have no url and are skipped. For example, two uploaded pictures plus the
        // trailing blank give "url1,url2".
        List<String> urls = new ArrayList<>();
        for (CustomAddReportBean.ReportImage image : picAdapter.getData()) {
            if (!TextUtils.isEmpty(image.getUrl())) {
                urls.add(image.getUrl());
            }
        }
        params.put("certificate", TextUtils.join(",", urls));
        if (!isNew) {
            params.put("apply_refund_id", applyRefundId);
        }
        String url = isNew ? "https://api.shop.example/api/app/v4/apply_refund/store" : "https://api.shop.example/api/app/v4/apply_refund/update";
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Any code other than 200 stops here with no toast and no events, and the screen
                // stays open.
                if (200 != response.body().getCode()) {
                    return;
                }
                ToastUtils.show(response.body().getMessage());
                // Both refresh events are posted after every accepted submit, whether new or edit.
                LiveEventBus.get("refresh_refund_list").post("");
                LiveEventBus.get("refresh_refund_details").post("");
                // A new application goes on to its details; an edit returns to the details it came from.
                if (isNew) {
                    startActivity(new Intent(RefundActivity.this, RefundDetailsActivity.class)
                            .putExtra("order_id", orderId)
                            .putExtra("goods_id", goodsId)
                            .putExtra("order_goods_id", orderGoodsId));
                }
                // Finishing after the details screen starts leaves the details in place of this
                // form.
                finish();
            }
        });
    }
}
