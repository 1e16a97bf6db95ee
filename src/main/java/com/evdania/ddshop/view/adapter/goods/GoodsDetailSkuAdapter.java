/*
 * Binds a list of spec beans to rows of item_goods_detail_sku_layout and shows only each bean's
 * name; the list passed to the constructor is the adapter's data.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;

import java.util.List;

public class GoodsDetailSkuAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {


    public GoodsDetailSkuAdapter(List<IntegralGoodsSpecsBean> skuList) {
        super(LayoutRes.item_goods_detail_sku_layout, skuList);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralGoodsSpecsBean attribute) {
        // Only the name is read, so a bean's selected or hidden state does not change how its row
        // looks.
        holder.setText(IdRes.tv_name, attribute.getName());
    }
}
