/*
 * Shows one group-purchase order. initData puts a skeleton over the content and calls loadDetails,
 * which requests the order named by the launching intent's "id" extra. When the response carries
 * data, showDetails fills the address block, the shop name, the order fields and a one-row goods
 * list, and then the skeleton is hidden. The shop name links to StoreActivity. Unlike the list
 * screen, the order is loaded once, in initData, not on each resume.
 */
package com.evdania.ddshop.view.activity.jicai;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.LayoutRes;

import app.resources.ColorRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.jicai.JiCaiOrderDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityJiCaiOrderDetailsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.jicai.JiCaiOrderDetailsGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiCaiOrderDetailsActivity extends BaseBindingActivity<ActivityJiCaiOrderDetailsBinding> {

    public SkeletonScreen skeleton;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_ji_cai_order_details;
    }

    @Override
    public void initData() {
        skeleton = Skeleton.bind(binding.llContent)
                .load(LayoutRes.skeleton_activity_order_details)
                .shimmer(false)
                .color(ColorRes.shimmer_color)
                .show();
        loadDetails();
        binding.titleBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Does nothing when the order has no shop_id. Otherwise it opens the store page with that
     * value as "storeId".
     */
    public final void onShopClick(JiCaiOrderDetailsBean data, View v) {
        if (TextUtils.isEmpty(data.getShop_id()))
            return;
        startActivity(new Intent(this, StoreActivity.class)
                .putExtra("storeId", data.getShop_id()));
    }

    private void loadDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("id"));
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/order/jicai/show", this, params,
                new DialogCallback<ResponseBean<JiCaiOrderDetailsBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<JiCaiOrderDetailsBean>> response) {
                        // A response with null data leaves the skeleton visible and the views
                        // unfilled.
                        if (response.body().getData() != null) {
                            showDetails(response.body().getData());
                            skeleton.hide();
                        }
                    }
                });
    }

    public final void showDetails(JiCaiOrderDetailsBean data) {
        // The address block appears only when is_show_receipt_address is the string "1" or "true".
        // Any other value, null included, hides it.
        if ("1".equals(data.getIs_show_receipt_address()) || "true".equals(data.getIs_show_receipt_address())) {
            binding.llAddressLayout.setVisibility(View.VISIBLE);
            binding.tvConsignee.setText(data.getConsignee());
            binding.tvMobile.setText(data.getMobile());
            binding.tvAddress.setText(data.getAddress());
        } else {
            binding.llAddressLayout.setVisibility(View.GONE);
        }
        binding.tvShopName.setText(data.getShop_name());
        // The listener captures this response's data, so a tap uses the shop of the order
        // currently shown.
        binding.tvShopName.setOnClickListener(v -> onShopClick(data, v));
        binding.tvOrderSn.setText(data.getOrder_sn());
        binding.tvOrderStatus.setText(data.getOrder_status());
        binding.tvOrderCreateTime.setText(data.getOrder_add_time());
        binding.tvOrderPayType.setText(data.getPay_name());
        binding.tvOrderDeliveryType.setText(data.getDelivery_method());
        binding.tvOrderPostscript.setText(data.getPostscript());//备注
        binding.tvOrderTotalPrice.setText(data.getDeposit());//定金
        binding.tvOrderTotalFee.setText(data.getShipping_fee());//运费

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The response holds a single goods object, so it is wrapped in a list to give the adapter
        // exactly one row.
        List goodsBeans = new ArrayList<>();
        goodsBeans.add(data.getGoods());
        JiCaiOrderDetailsGoodsAdapter adapter = new JiCaiOrderDetailsGoodsAdapter(goodsBeans);
        binding.recyclerView.setAdapter(adapter);
    }
}
