/*
 * Collects a delivery application for one order and posts it. initData reads the order and address
 * ids, binds or builds the page's views, and sets up the goods list. It then loads the order's
 * apply info, which fills the goods adapter and the record list and decides whether a pickup point
 * must be chosen. The user's choices are held in fields that the click handlers share: the pickup
 * index, the transport type index and the transport rows returned by EditNewTransportInfoActivity.
 * Submit checks that every goods line has a quantity, that a pickup point is chosen when one is
 * offered, and that at least one transport row exists. It then sends the goods and the transport
 * as JSON.
 */
package com.evdania.ddshop.view.activity.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.OrderApplyDeliverGoodsAdapter;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.databinding.RvItemApplyDeliveryGoodsLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TihuoAddressSelectedDialog;
import com.evdania.ddshop.view.adapter.order.OrderApplyDeliveryRecordAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申请发货: the goods of one order with the quantity to deliver now, the pickup point and the
 * transport (drivers, train, boat or flight, entered in EditNewTransportInfoActivity). A
 * successful application returns result code 200.
 */
public class OrderApplyDeliveryActivity extends BaseBindingActivity {

    /** Transport types in the order of OrderApplyDeliverItemDetailsAdapter.transportType. */
    public static final String[] TRANSPORT_TYPES = {"汽车", "铁路", "船运", "空运"};

    /**
     * Order and address ids from the extras. Both are sent with the info request and the submit
     * request.
     */
    public String orderId;
    public String addressId;
    /**
     * Null until apply info arrives. While it is null, the pickup click and submit return early.
     */
    public OrderApplyDeliveryBean deliveryBean;
    public OrderApplyDeliverGoodsAdapter goodsAdapter;
    /**
     * Transport rows as EditNewTransportInfoActivity returns them. They are sent back to that page
     * for editing and serialised with Gson on submit. Changing the transport type empties them.
     */
    public ArrayList driverList = new ArrayList();
    /**
     * Index into TRANSPORT_TYPES, 0 (汽车) by default, also sent as transport_type.
     */
    public int transportType = 0;
    /**
     * Index into the apply info's pickup list. -1 means nothing is chosen yet, which blocks submit
     * while the pickup row is shown.
     */
    public int tihuoPosition = -1;
    public ActivityResultLauncher<Intent> transportLauncher;

    public RecyclerView recyclerGoods;
    public RecyclerView recyclerRecords;
    public TextView tvTihuoAddress;
    public TextView tvTransportType;
    public TextView tvTransportInfo;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_order_new_apply_delivery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A result launcher must be registered before the activity reaches STARTED. Registering it
        // before super.onCreate keeps it ahead of anything super does.
        transportLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTransportResult);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("order_id");
        addressId = getIntent().getStringExtra("address_id");

        ViewGroup root = (ViewGroup) binding.getRoot();
        // If the layout has no goods list, a scroll view holding a vertical column is appended to
        // the root. Every fallback view after that goes into the column instead of the root.
        if (root.findViewById(IdRes.recyclerview_goods) == null) {
            // The layout holds no views of its own: the page is built into a scrolling column.
            NestedScrollView scroll = new NestedScrollView(this);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(column);
            // Height 0 with weight 1 lets the scroll view take the height left over in a vertical
            // LinearLayout root.
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            root = column;
        }
        // findOrAdd keeps the layout's view when that id exists. Otherwise it adds the given
        // fallback, so fallback views stack top to bottom in the order of these calls.
        TextView back = findOrAdd(root, IdRes.iv_back, new TextView(this), "返回");
        back.setOnClickListener(v -> finish());
        findOrAdd(root, IdRes.tv_title, new TextView(this), "申请发货");
        recyclerGoods = findOrAdd(root, IdRes.recyclerview_goods, new RecyclerView(this), null);
        tvTihuoAddress = findOrAdd(root, IdRes.tv_address, new TextView(this), "");
        tvTihuoAddress.setHint("请选择提货点");
        tvTihuoAddress.setOnClickListener(this::onTihuoAddressClick);
        // Starts as TRANSPORT_TYPES[0], 汽车.
        tvTransportType = findOrAdd(root, IdRes.tv_delivery_type, new TextView(this), TRANSPORT_TYPES[transportType]);
        tvTransportType.setOnClickListener(this::onTransportTypeClick);
        tvTransportInfo = findOrAdd(root, IdRes.tv_driver_name, new TextView(this), "");
        tvTransportInfo.setHint("填写运输信息");
        tvTransportInfo.setOnClickListener(this::onTransportInfoClick);
        recyclerRecords = findOrAdd(root, IdRes.recyclerView, new RecyclerView(this), null);
        // Searched on the binding root and, if missing, added there after the scroll view, outside
        // the built column.
        TextView submit = findOrAdd((ViewGroup) binding.getRoot(), IdRes.stv_submit, new TextView(this), "提交申请");
        submit.setOnClickListener(this::onSubmitClick);

        goodsAdapter = new OrderApplyDeliverGoodsAdapter();
        goodsAdapter.setFragmentManager(getSupportFragmentManager());
        // Child clicks arrive with the row's binding, so onGoodsChildClick can tell which view was
        // tapped.
        goodsAdapter.setChildClickListener((v, itemBinding, position) -> onGoodsChildClick(v, itemBinding, position));
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this));
        recyclerGoods.setAdapter(goodsAdapter);
        // The record list gets its adapter only when apply info arrives.
        recyclerRecords.setLayoutManager(new LinearLayoutManager(this));

        loadApplyInfo();
    }

    /** The layout's view with this id, else the given view, added to the page with that id. */
    private <T extends View> T findOrAdd(ViewGroup root, int id, T fallback, String text) {
        // Always searches the whole binding root, whatever root is passed, so a layout view
        // anywhere wins over a fallback.
        View found = binding.getRoot().findViewById(id);
        if (found != null) {
            // Unchecked cast: the caller's type must match the layout's view with this id.
            return (T) found;
        }
        fallback.setId(id);
        // A null text marks a RecyclerView fallback, which gets no text and no padding. "" still
        // gives a padded, empty TextView. The padding is in pixels, not dp.
        if (text != null && fallback instanceof TextView) {
            ((TextView) fallback).setText(text);
            fallback.setPadding(24, 16, 24, 16);
        }
        // LinearLayout params assume root is a LinearLayout, either the built column or the
        // layout's own root.
        root.addView(fallback, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return fallback;
    }

    private void loadApplyInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("address_id", addressId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/new/delivery/apply_info", this, params, new DialogCallback<ResponseBean<OrderApplyDeliveryBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderApplyDeliveryBean>> response) {
                // Null data leaves the page empty and deliveryBean null, so the pickup and submit
                // handlers do nothing.
                deliveryBean = response.body().getData();
                if (deliveryBean == null) {
                    return;
                }
                // A missing goods list becomes an empty one, so setData gets a list rather than
                // null.
                List goods = deliveryBean.getOrderGoodsInfo() == null ? new ArrayList() : deliveryBean.getOrderGoodsInfo();
                goodsAdapter.setData(goods, deliveryBean.getDeliveryType(), deliveryBean.isFloatPriceEnabled(), deliveryBean.isShowProduceModel());
                // getData2 is the list the handlers and submit read. It is refilled with the same
                // goods objects passed to setData, so changes to those objects, such as a chosen
                // model, are what submit serialises.
                goodsAdapter.getData2().clear();
                goodsAdapter.getData2().addAll(goods);
                goodsAdapter.notifyDataSetChanged();
                List<OrderApplyDeliveryBean.ApplyForDeliveryRecordsBean> records = deliveryBean.getApplyForDeliveryRecords() == null
                        ? new ArrayList<>() : deliveryBean.getApplyForDeliveryRecords();
                // A new record adapter on each load, with an empty list when the server sends no
                // records.
                recyclerRecords.setAdapter(new OrderApplyDeliveryRecordAdapter(records, deliveryBean.getDeliveryType()));
                // The pickup row shows only when the info lists at least one pickup point. Submit
                // asks for a choice only while the row is visible.
                boolean hasTihuo = deliveryBean.getTihuoAddress() != null && deliveryBean.getTihuoAddress().size() > 0;
                tvTihuoAddress.setVisibility(hasTihuo ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Production model row: pick one of the goods' models. */
    private void onGoodsChildClick(View v, ViewDataBinding itemBinding, int position) {
        OrderApplyDeliveryBean.OrderGoodsInfoBean goods = goodsAdapter.getData2().get(position);
        // Only the production model area opens the picker, and only when the goods have models.
        // Other child clicks are ignored.
        if (v != ((RvItemApplyDeliveryGoodsLayoutBinding) itemBinding).llShowProduceModle || goods.getPetProductModle() == null || goods.getPetProductModle().isEmpty()) {
            return;
        }
        String[] models = new String[goods.getPetProductModle().size()];
        for (int i = 0; i < models.length; i++) {
            // Labels are String.valueOf of each model, in list order, so the picker's which index
            // maps back to the same entry.
            models[i] = String.valueOf(goods.getPetProductModle().get(i));
        }
        new AlertDialog.Builder(this).setItems(models, (dialog, which) -> {
            // Stores the chosen label on the goods object and redraws every row.
            goods.setPetSelectedProductModle(models[which]);
            goodsAdapter.notifyDataSetChanged();
        }).show();
    }

    private void onTihuoAddressClick(View v) {
        if (deliveryBean == null || deliveryBean.getTihuoAddress() == null || deliveryBean.getTihuoAddress().isEmpty()) {
            return;
        }
        TihuoAddressSelectedDialog dialog = new TihuoAddressSelectedDialog();
        Bundle args = new Bundle();
        // The cast assumes the pickup list is Serializable, which the Bundle argument needs.
        args.putSerializable("data", (Serializable) deliveryBean.getTihuoAddress());
        args.putString("title", "选择提货点");
        dialog.setArguments(args);
        dialog.setListener(position -> {
            // The dialog returns an index into this same pickup list. It is kept for submit, and
            // the row shows that point's addr.
            tihuoPosition = position;
            tvTihuoAddress.setText(deliveryBean.getTihuoAddress().get(position).getAddr());
        });
        dialog.show(getSupportFragmentManager());
    }

    private void onTransportTypeClick(View v) {
        new AlertDialog.Builder(this).setItems(TRANSPORT_TYPES, (dialog, which) -> {
            // Rows entered for another transport type do not carry over.
            if (which != transportType) {
                // Picking the same type again keeps the rows. For example, going from 汽车 (0) to 铁路
                // (1) empties them and clears the summary.
                driverList.clear();
                tvTransportInfo.setText("");
            }
            transportType = which;
            tvTransportType.setText(TRANSPORT_TYPES[which]);
        }).show();
    }

    private void onTransportInfoClick(View v) {
        // Sends the type index, its name and the current rows, so the editor can start from them.
        // The result comes back in onTransportResult.
        transportLauncher.launch(new Intent(this, EditNewTransportInfoActivity.class)
                .putExtra("transportType", transportType)
                .putExtra("transportTypeName", TRANSPORT_TYPES[transportType])
                .putExtra("driverList", driverList));
    }

    private void onTransportResult(ActivityResult result) {
        // Cancelling, or a result without data, keeps the previous rows.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        ArrayList list = (ArrayList) result.getData().getSerializableExtra("driverList");
        // A null returned list resets to empty. The summary counts rows: for example, 3 rows show
        // 已填写3条运输信息.
        driverList = list == null ? new ArrayList() : list;
        tvTransportInfo.setText(driverList.isEmpty() ? "" : String.format("已填写%d条运输信息", driverList.size()));
    }

    private void onSubmitClick(View v) {
        // Nothing happens before apply info arrives or when there are no goods.
        if (deliveryBean == null || goodsAdapter.getData2().isEmpty()) {
            return;
        }
        for (OrderApplyDeliveryBean.OrderGoodsInfoBean goods : goodsAdapter.getData2()) {
            // Stops at the first goods line without a quantity and names it. Only empty text is
            // rejected, so a quantity of "0" passes.
            if (TextUtils.isEmpty(goods.getApplicationQuantity())) {
                ToastUtils.show("请填写" + goods.getGoodsName() + "的申请数量");
                return;
            }
        }
        // A pickup choice is needed only while the pickup row is shown.
        if (tvTihuoAddress.getVisibility() == View.VISIBLE && tihuoPosition < 0) {
            ToastUtils.show("请选择提货点");
            return;
        }
        if (driverList.isEmpty()) {
            ToastUtils.show("请填写运输信息");
            return;
        }
        Gson gson = new Gson();
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("address_id", addressId);
        params.put("transport_type", String.valueOf(transportType));
        // goods is the whole goods list as Gson writes the bean fields, including each line's
        // quantity and chosen model.
        params.put("goods", gson.toJson(goodsAdapter.getData2()));
        params.put("transport", gson.toJson(driverList));
        // tihuo_address is sent only when a point was chosen. It carries the full address rather
        // than the short addr shown on the page.
        if (tihuoPosition >= 0) {
            params.put("tihuo_address", deliveryBean.getTihuoAddress().get(tihuoPosition).getFullAddress());
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/new/delivery/apply", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // If the body's code is not 200, the page stays open without a toast.
                if (200 != response.body().getCode()) {
                    return;
                }
                ToastUtils.show(response.body().getMessage());
                // Result code 200, not RESULT_OK, is what this page returns after a successful
                // application.
                setResult(200);
                finish();
            }
        });
    }
}
