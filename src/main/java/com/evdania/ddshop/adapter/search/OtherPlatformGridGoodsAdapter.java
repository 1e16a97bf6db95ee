/*
 * Binds one goods card from another platform in a grid cell: title, thumbnail, price split into an
 * integer part and a decimal part, an optional unit suffix, and a shop row that is hidden when
 * there is no shop name.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import com.evdania.ddshop.databinding.SearchOtherPlatfromGoodsItemBinding;
import com.evdania.ddshop.util.glide.GlideEngine;

public class OtherPlatformGridGoodsAdapter extends BaseRvAdapter<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.search_other_platfrom_goods_item;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean data) {
        SearchOtherPlatfromGoodsItemBinding codeBinding = (SearchOtherPlatfromGoodsItemBinding) binding;
        codeBinding.titleTv.setText(data.getGoods_name());
        GlideEngine.loadGoodsImage(context, data.getGoods_thumb(), codeBinding.goodsIconIv);
        codeBinding.unitOfMoneyTv.setText("¥");
        // The dot is escaped because split takes a regex. For example, "12.50" gives ["12", "50"],
        // so the first view shows "12." and the second "50"; "12" gives ["12"], so the first view
        // shows "12" and the second is cleared.
        String[] shopPrice = data.getShop_price().split("\\.");
        codeBinding.priceStartTv.setText(shopPrice[0] + (shopPrice.length > 1 ? "." : ""));
        codeBinding.priceEndTv.setText(shopPrice.length > 1 ? shopPrice[1] : "");
        // An empty unit clears the view rather than leaving it unchanged, so a recycled cell
        // cannot show the previous item's unit; "kg" is shown as "/kg".
        if (!TextUtils.isEmpty(data.getUnit())) {
            codeBinding.unitTv.setText("/" + data.getUnit());
        } else {
            codeBinding.unitTv.setText("");
        }
        // The whole shop row is hidden when the name is null or empty, and shown again otherwise,
        // so visibility is reset on every bind.
        if (TextUtils.isEmpty(data.getShop_name())) {
            codeBinding.shopLayout.setVisibility(View.GONE);
        } else {
            codeBinding.shopLayout.setVisibility(View.VISIBLE);
            codeBinding.shopNameTv.setText(data.getShop_name());
        }
    }
}
