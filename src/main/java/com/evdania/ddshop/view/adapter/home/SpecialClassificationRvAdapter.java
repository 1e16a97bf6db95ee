/*
 * Binds one goods grid cell: the image, name, unit, price, self-operated sign, group label,
 * activity tag, shop name and source badge. A tap on the shop area opens that item's store.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.SpecialClassificationBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.List;

/**
 * 特色分类GridView适配器
 *
 */
public class SpecialClassificationRvAdapter extends BaseQuickAdapter<SpecialClassificationBean.DataBean, BaseViewHolder> {

    public SpecialClassificationRvAdapter(List<SpecialClassificationBean.DataBean> data) {
      super(LayoutRes.gridview_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SpecialClassificationBean.DataBean itemData) {
        Context context = holder.itemView.getContext();
        GlideEngine.loadGoodsImage(context, itemData.getImage(), holder.getView(IdRes.goods_icon_iv));
        holder.setText(IdRes.title_tv, itemData.getGoods_name());
        // A unit such as "kg" becomes "/kg", and an empty or null unit shows nothing.
        holder.setText(IdRes.unit_tv, TextUtils.isEmpty(itemData.getUnit()) ? "" : "/" + itemData.getUnit());
        holder.setText(IdRes.is_dd_ziying_tv, itemData.getSign());
        CommonUtils.formatAmount((TextView) holder.getView(IdRes.price_tv), itemData.getShop_price(), 11, 15, 15, 11);
        // Only is_ziying 1 takes the first background. The background is set even when the sign
        // view is hidden below.
        if (itemData.getIs_ziying() == 1) {
            holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
        } else {
            holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_5436d5_735cff_2);
        }
        // The sign view stays visible only when the sign text is non-empty, so an empty sign never
        // shows a bare coloured shape.
        if (TextUtils.isEmpty(itemData.getSign())) {
            holder.setGone(IdRes.is_dd_ziying_tv, true);
        } else {
            holder.setVisible(IdRes.is_dd_ziying_tv, true);
        }

        // 是否是拼团
        if (!itemData.isIs_group()) {
            holder.setGone(IdRes.tv_is_group, true);
        } else {
            holder.setVisible(IdRes.tv_is_group, true);
            holder.setText(IdRes.tv_is_group, "拼团");
        }

        // 活动标签
        String actType = !TextUtils.isEmpty(itemData.getAct_type()) ? itemData.getAct_type() : "";
        CommonUtils.setActTypeUi(holder.getView(IdRes.act_type_tv), actType);

        holder.setText(IdRes.shop_name_tv, itemData.getShop_name());
        // The lambda captures this item, so the tap passes its seller_id as storeId.
        holder.getView(IdRes.shop_layout).setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), StoreActivity.class);
            intent.putExtra("storeId", itemData.getSeller_id());
            holder.itemView.getContext().startActivity(intent);
        });

        CommonUtils.setTextSource((TextView) holder.getView(IdRes.is_dd_xh_tv), itemData.getAttribute_source());
    }
}
