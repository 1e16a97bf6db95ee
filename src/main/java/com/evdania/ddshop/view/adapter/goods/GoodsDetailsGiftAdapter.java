/*
 * Shows gift goods as rows with a thumbnail loaded through GlideEngine and the gift's name.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GoodsDetailsGiftAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GiveGoods, BaseViewHolder> {
    public GoodsDetailsGiftAdapter(List<GoodsDetailV4Bean.GiveGoods> giveGoodsList) {
        super(LayoutRes.rv_item_gift_layout, giveGoodsList);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.GiveGoods giveGoods) {
        GlideEngine.loadImage(getContext(), giveGoods.getThumb(), holder.getView(IdRes.iv_goods_thumb), 5.0f);
        // When the name is empty the name view is not touched, so it keeps the layout's text or
        // whatever an earlier bind set on this recycled holder.
        if (!TextUtils.isEmpty(giveGoods.getName())) {
            holder.setText(IdRes.tv_goods_name, giveGoods.getName());
        }
    }
}
