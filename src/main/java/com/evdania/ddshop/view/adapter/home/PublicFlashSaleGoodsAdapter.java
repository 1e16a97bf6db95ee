/*
 * Binds flash-sale goods cells: a thumbnail loaded through GlideEngine, a formatted price, and a
 * sales progress bar with a text label. Price sizes follow the app-wide big-size mode. A sold-out
 * badge appears only when the rate string is exactly "100%".
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

/**
 * 限时抢购-商品子数据adapter
 */
public class PublicFlashSaleGoodsAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public PublicFlashSaleGoodsAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.public_rv_flash_sale_child_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomePageBean.MenuBean item) {
        //商品图片
        RoundImageView imageView = holder.getView(IdRes.rv_goods_image);
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), imageView);

        //商品价格
        TextView priceText = holder.getView(IdRes.tv_goods_price);
        // Big-size mode passes a larger set of sizes to formatAmount (16, 16, 13, 13 instead of
        // 13, 13, 10, 10).
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount(priceText, item.getGoods_price(), 16, 16, 13, 13);
        } else {
            CommonUtils.formatAmount(priceText, item.getGoods_price(), 13, 13, 10, 10);
        }

        //这里显示销量进度条
        ProgressBar ba = holder.getView(IdRes.progress_day);
        // The bar runs from 0 to limit_total with sold_quantity as progress; for example 30 sold
        // of 120 fills a quarter.
        ba.setMax(item.getLimit_total());
        ba.setProgress(item.getSold_quantity());
        // An empty or null rate leaves the label as the prefix alone instead of adding the text
        // "null".
        holder.setText(IdRes.tv_sale_progress, "已售" + (TextUtils.isEmpty(item.getRate()) ? "" : item.getRate()));


        // Only the exact string "100%" counts as sold out; the else branch sets the badge to GONE
        // so a reused holder drops it.
        if ("100%".equals(item.getRate()) || "100%".equals(item.getRate())) {
            holder.setVisible(IdRes.stv_sell_out, true);
        } else {
            holder.setGone(IdRes.stv_sell_out, true);
        }

    }
}
