/*
 * Binds one goods row from another platform in a vertical list. The binding steps match the grid
 * goods adapter: title, thumbnail, a price split at the dot, an optional unit suffix and a shop
 * row shown only when a shop name exists. Only the item layout differs.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import com.evdania.ddshop.databinding.SearchOtherPlatfromListGoodsItemBinding;
import com.evdania.ddshop.util.glide.GlideEngine;

public class OtherPlatformListGoodsAdapter extends BaseRvAdapter<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.search_other_platfrom_list_goods_item;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean data) {
        SearchOtherPlatfromListGoodsItemBinding codeBinding = (SearchOtherPlatfromListGoodsItemBinding) binding;
        codeBinding.titleTv.setText(data.getGoods_name());
        GlideEngine.loadGoodsImage(context, data.getGoods_thumb(), codeBinding.goodsIconIv);
        codeBinding.unitOfMoneyTv.setText("¥");
        // Splitting "8.90" gives ["8", "90"], which is shown as "8." and "90". A price with no dot
        // keeps its whole value in the first view and clears the second.
        String[] shopPrice = data.getShop_price().split("\\.");
        codeBinding.priceStartTv.setText(shopPrice[0] + (shopPrice.length > 1 ? "." : ""));
        codeBinding.priceEndTv.setText(shopPrice.length > 1 ? shopPrice[1] : "");
        // Both branches write the unit view, so a reused row never keeps an old suffix. For
        // example, "box" is shown as "/box".
        if (!TextUtils.isEmpty(data.getUnit())) {
            codeBinding.unitTv.setText("/" + data.getUnit());
        } else {
            codeBinding.unitTv.setText("");
        }
        // A null or empty shop name hides the shop row; any other value shows it and fills in the
        // name.
        if (TextUtils.isEmpty(data.getShop_name())) {
            codeBinding.shopLayout.setVisibility(View.GONE);
        } else {
            codeBinding.shopLayout.setVisibility(View.VISIBLE);
            codeBinding.shopNameTv.setText(data.getShop_name());
        }
    }
}
