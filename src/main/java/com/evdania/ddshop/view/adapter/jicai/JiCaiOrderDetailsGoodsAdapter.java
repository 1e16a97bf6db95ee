/*
 * Binds a collective-purchase goods row on the order detail page, using a layout that holds
 * several row variants. The limit, use-plan and gift sections are hidden and the normal goods
 * section is shown. Then the thumbnail, name, price with "/unit", quantity and attributes are
 * filled in.
 */
package com.evdania.ddshop.view.adapter.jicai;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class JiCaiOrderDetailsGoodsAdapter extends BaseQuickAdapter<JiCaiGoodsBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper,
                           JiCaiGoodsBean jiCaiGoodsBean) {
        // Visibility is reset on every bind because holders are reused across rows.
        helper.setGone(IdRes.ll_limit_goods, true);
        helper.setGone(IdRes.layout_use_plan, true);
        helper.setGone(IdRes.ll_limit_goods, true);

        helper.setVisible(IdRes.ll_normal_goods, true);
        helper.setGone(IdRes.ll_goods_gift_item, true);

        GlideEngine.loadGoodsImage(getContext(),
                jiCaiGoodsBean.getImage(),
                ((ImageView) helper.getView(IdRes.iv_goods_thumb)));
        // The calls can be chained because BaseViewHolder.setText returns the holder; an empty
        // unit leaves tv_unit blank instead of showing a lone slash.
        helper.setText(IdRes.tv_goods_name,
                jiCaiGoodsBean.getGoods_name())
                .setText(IdRes.tv_shop_price, jiCaiGoodsBean.getGoods_price())
                .setText(IdRes.tv_unit, TextUtils.isEmpty(jiCaiGoodsBean.getUnit()) ? "" : "/" + jiCaiGoodsBean.getUnit());

        // The quantity is prefixed with "x"; for example, 3 becomes "x3".
        helper.setText(IdRes.tv_number, "x" + jiCaiGoodsBean.getGoods_number());

        TextView tv_goods_attrs = helper.getView(IdRes.tv_goods_attrs);
        if (TextUtils.isEmpty(jiCaiGoodsBean.getGoods_attr())) {
            // INVISIBLE rather than GONE keeps the space the attribute line takes up in the
            // layout.
            tv_goods_attrs.setVisibility(View.INVISIBLE);
        } else {
            tv_goods_attrs.setText(jiCaiGoodsBean.getGoods_attr());
            tv_goods_attrs.setVisibility(View.VISIBLE);
        }
    }

    public JiCaiOrderDetailsGoodsAdapter(List<JiCaiGoodsBean> data) {
        super(LayoutRes.item_jicai_order_details_goods_layout, data);
    }
}
