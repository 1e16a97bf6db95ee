/*
 * Binds gift goods rows in a gift list. The type code given at construction decides which set of
 * GiveGoods getters feeds the thumbnail, name, price and quantity. The divider under the last row
 * is hidden. Images go through GlideEngine with an extra 5f argument.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GiftListDetailsGiftAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GiveGoods, BaseViewHolder> {

    /**
     * Chooses the field set: 0 and 2 read thumb, name, price and number, and any other value reads
     * goods_thumb, goods_name, shop_price and give_number.
     */
    public int type;

    public GiftListDetailsGiftAdapter(List<GoodsDetailV4Bean.GiveGoods> data,int type) {
        super(LayoutRes.rv_item_gift_list, data);
        this.type = type;
    }


    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.GiveGoods item) {

        if(type==0 || 2==type){
            GlideEngine.loadImage(getContext(), item.getThumb(), (ImageView) holder.getView(IdRes.iv_gift_thumb), 5f);
            holder.setText(IdRes.tv_gift_name, item.getName());
            holder.setText(IdRes.tv_price, item.getPrice());
            holder.setText(IdRes.tv_gift_number, "x"+item.getNumber());
        }else{
            GlideEngine.loadImage(getContext(), item.getGoods_thumb(), (ImageView) holder.getView(IdRes.iv_gift_thumb), 5f);
            holder.setText(IdRes.tv_gift_name, item.getGoods_name());
            holder.setText(IdRes.tv_price, item.getShop_price());
            holder.setText(IdRes.tv_gift_number, "x"+item.getGive_number());

        }

        // getItemPosition finds the item in the data list, so with 3 gifts only position 2 hides
        // its divider. Every other row sets the divider visible again, because reused holders keep
        // their last state.
        if(getItemPosition(item)==getData().size()-1){
            holder.setGone(IdRes.v_divide_line, true);
        }else {
            holder.setVisible(IdRes.v_divide_line, true);
        }


    }


}
