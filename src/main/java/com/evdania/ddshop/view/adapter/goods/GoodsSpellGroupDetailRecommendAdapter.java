/*
 * Binds each recommended goods item of a group-buy detail page into a grid cell, filling in its
 * image, name, unit, badge, price, activity type, source tag, group size and a coloured discount
 * line. BaseQuickAdapter calls convert for every visible cell and reuses holders. For that reason
 * the badge background and visibility are set on every path, so a reused cell never keeps the
 * previous item's badge state.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsSpellGroupDetailBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import text.SpanTextBuilder;

public class GoodsSpellGroupDetailRecommendAdapter extends BaseQuickAdapter<GoodsSpellGroupDetailBean.RecommendBean, BaseViewHolder> {

    public GoodsSpellGroupDetailRecommendAdapter(List<GoodsSpellGroupDetailBean.RecommendBean> data) {
        super(LayoutRes.gridview_goods_item_spell_group_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsSpellGroupDetailBean.RecommendBean item) {
        //商品主图
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), helper.<ImageView>getView(IdRes.goods_icon_iv));

        //名称
        helper.setText(IdRes.title_tv, item.getGoods_name());

        //单位
        helper.setText(IdRes.unit_tv, (TextUtils.isEmpty(item.getUnit()) ? "" : ("/" + item.getUnit())));

        //自营
        helper.setText(IdRes.is_dd_ziying_tv, item.getSign());

        //价格
        CommonUtils.formatAmount(helper.getView(IdRes.price_tv), item.getShop_price(), 11, 15, 15, 11);
        // A null is_ziying falls back to the same f71111 shape used for "1"; every other non-null
        // value gets the 5436d5 shape.
        if (item.getIs_ziying() != null) {
            if (item.getIs_ziying().equals("1")) {
                helper.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
            } else {
                helper.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_5436d5_735cff_2);
            }
        } else {
            helper.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
        }
        // The badge is removed from layout when sign is null or empty, and is shown again
        // otherwise because the holder may have been hidden for an earlier item.
        if (TextUtils.isEmpty(item.getSign())) {
            helper.setGone(IdRes.is_dd_ziying_tv, true);
        } else {
            helper.setVisible(IdRes.is_dd_ziying_tv, true);
        }
        // The group tag stays visible only when is_group is "true" or "1"; getIs_group() must be
        // non-null, since equals is called on it directly.
        helper.setGone(IdRes.tv_is_group, !(item.getIs_group().equals("true") || item.getIs_group().equals("1")));

        // A null or empty act_type is passed on as "".
        CommonUtils.setActTypeUi(helper.getView(IdRes.act_type_tv), !TextUtils.isEmpty(item.getAct_type()) ? item.getAct_type() : "");
        //商品来源
        CommonUtils.setTextSource(helper.getView(IdRes.is_dd_xh_tv), item.getAttribute_source());
        //多人团
        helper.setText(IdRes.tv_people_number, (item.getPeople_number() + "人团"));

        //优惠
        SpanTextBuilder builder = new SpanTextBuilder();
        // With price "9.9" and unit "box", the text reads "优惠9.9/box", and only the price is red.
        builder.append("优惠", Color.parseColor("#333333"))
                .append(item.getPrice(), Color.parseColor("#F71111"))
                .append("/", Color.parseColor("#333333"))
                .append(item.getUnit(), Color.parseColor("#333333"));
        helper.setText(IdRes.discounts_tv, builder.build());
    }
}
