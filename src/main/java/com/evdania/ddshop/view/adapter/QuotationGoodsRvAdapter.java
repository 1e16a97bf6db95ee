/*
 * Binds each goods line inside a quotation row: thumbnail, name, formatted price, an optional unit
 * suffix, quantity and attribute text. Every view that convert touches is set to an explicit
 * visible or hidden state on each bind, so a reused holder shows nothing left over from its
 * previous item.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 报价单商品列表
 */
public class QuotationGoodsRvAdapter extends BaseQuickAdapter<QuotationBean.QuotationGoodsBean, BaseViewHolder> {

    public QuotationGoodsRvAdapter(List<QuotationBean.QuotationGoodsBean> data) {
        super(LayoutRes.rv_item_quotation_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuotationBean.QuotationGoodsBean item) {
        // getItemPosition gives this item's index in the data list, and only the last row hides
        // its bottom divider. With three goods, positions 0 and 1 show the line and position 2
        // does not.
        int pos = getItemPosition(item);
        if (pos != getData().size() - 1) {
            helper.setVisible(IdRes.divider_line_bottom, true);
        } else {
            helper.setGone(IdRes.divider_line_bottom, true);
        }
        // The shared goods layout also has a refund button, and quotation rows always hide it.
        helper.setGone(IdRes.tv_refund_btn, true);

        GlideEngine.loadImage(getContext(),item.getGoods_thumb(), (ImageView) helper.getView(IdRes.iv_goods_thumb),0.0F);
        helper.setText(IdRes.tv_goods_name,item.getGoods_name());
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_shop_price),item.getGoods_price(),12,15,12,12);

        // TextUtils.isEmpty treats null and "" alike, so a missing unit removes the suffix view
        // from the layout (GONE). Otherwise the unit is shown after a slash: unit "box" renders as
        // "/box".
        if(TextUtils.isEmpty(item.getUnit())){
            helper.setGone(IdRes.tv_shop_price_unit, true);
        }else{
            helper.setVisible(IdRes.tv_shop_price_unit, true);
            helper.setText(IdRes.tv_shop_price_unit,String.format("/%s",item.getUnit()));
        }

        // Quantity is shown with an x prefix, so 3 renders as "x3".
        helper.setText(IdRes.tv_number,"x"+item.getGoods_number());

        // The gift tag is always hidden and the integral block is always shown for quotation
        // goods.
        helper.setGone(IdRes.stv_is_gift,true);
        helper.setVisible(IdRes.ll_integral_num1,true);

        final TextView tv = (TextView) helper.getView(IdRes.tv_goods_attrs);
        // INVISIBLE, unlike GONE, keeps the attribute line's height when there are no attributes.
        // Single-line mode holds long attribute text to one line.
        if(TextUtils.isEmpty(item.getGoods_attr())){
            tv.setVisibility(View.INVISIBLE);
        }else{
            tv.setText(item.getGoods_attr());
            tv.setVisibility(View.VISIBLE);
            tv.setSingleLine(true);
        }

        // 初始化规格数据
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setText(item.getGoods_attr());
            tv.setVisibility(View.VISIBLE);
            tv.setSingleLine(true);
        }
    }

}
