/*
 * Binds recommended goods cards into a grid layout. Each card shows image, title, unit, a tag
 * built from sign and is_ziying, price, group and activity badges, shop name and source label. A
 * tap on the shop name goes through notifySellerClick to the optional SellerClickListener with the
 * item's seller id. If no listener was set through setListener, the tap has no effect.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class OrderDetailRecommendAdapter extends BaseQuickAdapter<OrderDetailRecommendBean, BaseViewHolder> {

    /**
     * May stay null. notifySellerClick checks it before each call, so registering a listener is
     * optional.
     */
    public SellerClickListener listener;


    public void setListener(SellerClickListener listener) {
        this.listener = listener;
    }

    public interface SellerClickListener {
        void onSellerClick(String seller_id);
    }

    public OrderDetailRecommendAdapter(List<OrderDetailRecommendBean> data) {
        super(LayoutRes.gridview_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailRecommendBean item) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getImage(), (ImageView) holder.getView(IdRes.goods_icon_iv));
        holder.setText(IdRes.title_tv, item.getGoods_name());
        // A non-empty unit gets a leading slash: "kg" becomes "/kg". A null or empty unit clears
        // the text, so a recycled card does not keep the previous item's unit.
        holder.setText(IdRes.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());//商品单位
        holder.setText(IdRes.is_dd_ziying_tv, item.getSign());//是否标记（直营）
        // Big-size mode passes the larger set of four font sizes to formatAmount. The normal mode
        // passes the smaller set.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount((TextView) holder.getView(IdRes.price_tv), item.getShop_price(), 12, 17, 17, 12);
        } else {
            CommonUtils.formatAmount((TextView) holder.getView(IdRes.price_tv), item.getShop_price(), 11, 15, 15, 11);
        }
        // An is_ziying of "1" and a null is_ziying both get the same background. Any other
        // non-null value gets the second background.
        if (item.getIs_ziying() != null) {
            if (item.getIs_ziying().equals("1")) {
                holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
            } else {
                holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_5436d5_735cff_2);
            }
        } else {
            holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
        }
        // The tag's text comes from sign, so an empty or null sign removes the tag from layout.
        // Otherwise it is made visible again after a recycled card may have hidden it.
        if (TextUtils.isEmpty(item.getSign())) {
            holder.setGone(IdRes.is_dd_ziying_tv, true);
        } else {
            holder.setVisible(IdRes.is_dd_ziying_tv, true);
        }
        // The group label is shown only when isIs_group is true and is gone otherwise.
        holder.setGone(IdRes.tv_is_group, !item.isIs_group());
        // A null or empty activity type is normalised to "" before setActTypeUi gets it.
        String actType = (!TextUtils.isEmpty(item.getAct_type())) ? item.getAct_type() : "";
        CommonUtils.setActTypeUi(holder.getView(IdRes.act_type_tv), actType);
        holder.setText(IdRes.shop_name_tv, item.getShop_name());
        ((TextView) holder.getView(IdRes.shop_name_tv)).setOnClickListener(view -> {
            notifySellerClick(item, view);
        });
        CommonUtils.setTextSource((TextView) holder.getView(IdRes.is_dd_xh_tv), item.getAttribute_source());
    }

    /**
     * Forwards only the item's seller id, and only when a listener is registered.
     */
    public final void notifySellerClick(OrderDetailRecommendBean item, View view) {
        if (listener != null) {
            listener.onSellerClick(item.getSeller_id());
        }
    }
}
