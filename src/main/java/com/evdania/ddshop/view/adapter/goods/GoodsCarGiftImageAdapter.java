/*
 * Loads one thumbnail per gift goods item into the row image through GlideEngine, passing 5.0F
 * each time. imageType, fixed at construction, chooses the bean field to read.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GoodsCarGiftImageAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GiveGoods, BaseViewHolder> {

    /**
     * A value of 0 reads getThumb; any other value reads getGoods_thumb, so callers must pass the
     * type that matches where their gift list came from.
     */
    public int imageType;

    public GoodsCarGiftImageAdapter(List<GoodsDetailV4Bean.GiveGoods> data,int imageType) {
        super(LayoutRes.rv_item_car_gift_image_layout, data);
        this.imageType = imageType;
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.GiveGoods giveGoods) {
        if (imageType==0){
            GlideEngine.loadImage(getContext(), giveGoods.getThumb(), holder.getView(IdRes.iv_goods_thumb), 5.0F);

        }else {
            GlideEngine.loadImage(getContext(), giveGoods.getGoods_thumb(), holder.getView(IdRes.iv_goods_thumb), 5.0F);

        }
    }
}
