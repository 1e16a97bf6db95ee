/*
 * Fills the recommended-goods grid shown under a completed order: image, name, unit, price and
 * shop name, plus a sign badge and several tags whose look is handed to CommonUtils helpers.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * @Description: 订单完成下面推荐商品
 */
public class GoodsOrderDownRecommendAdapter extends BaseQuickAdapter<GoodsOrderDoneSuccessBean.RecommendBean, BaseViewHolder> {
    public GoodsOrderDownRecommendAdapter(List<GoodsOrderDoneSuccessBean.RecommendBean> recommendBeanList) {
        super(LayoutRes.gridview_goods_item, recommendBeanList);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderDoneSuccessBean.RecommendBean recommendBean) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), recommendBean.getImage(), holder.getView(IdRes.goods_icon_iv));
        holder.setText(IdRes.title_tv, recommendBean.getGoods_name());
        // A unit u is shown as /u; an empty unit shows nothing.
        holder.setText(IdRes.unit_tv, TextUtils.isEmpty(recommendBean.getUnit()) ? "" : "/" + recommendBean.getUnit());

        holder.setText(IdRes.is_dd_ziying_tv, recommendBean.getSign());
        // The group tag is collapsed unless isIs_group is true.
        holder.setGone(IdRes.tv_is_group, !recommendBean.isIs_group());
        CommonUtils.formatAmount(holder.getView(IdRes.price_tv), recommendBean.getShop_price(), 11, 15, 15, 11);

        // Badge background: is_ziying "1" or null uses shape_corner_f71111_fa5f5f_2, and any other
        // value uses shape_corner_5436d5_735cff_2.
        if (recommendBean.getIs_ziying() != null) {
            if (recommendBean.getIs_ziying().equals("1")) {
                holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
            } else {
                holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_5436d5_735cff_2);
            }

        } else {
            holder.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
        }


        // An empty sign collapses the badge whatever background was chosen above.
        if(TextUtils.isEmpty(recommendBean.getSign())){
            holder.setGone(IdRes.is_dd_ziying_tv,true);
        } else {
            holder.setVisible(IdRes.is_dd_ziying_tv,true);
        }

        // A null act_type is passed on as an empty string.
        CommonUtils.setActTypeUi(holder.getView(IdRes.act_type_tv), TextUtils.isEmpty(recommendBean.getAct_type()) ? "" : recommendBean.getAct_type());
        holder.setText(IdRes.shop_name_tv, recommendBean.getShop_name());
        CommonUtils.setTextSource(holder.getView(IdRes.is_dd_xh_tv), recommendBean.getAttribute_source());
    }


}
