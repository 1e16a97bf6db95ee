/*
 * Shows each inner discount entry of the goods detail discount popup as a row with its title in
 * tv_name and its description in tv_desc, using the item_goods_detail_discount_layout row layout.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class GoodsDetailDiscountAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean, BaseViewHolder> {

    public GoodsDetailDiscountAdapter(List<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean> data) {
        super(LayoutRes.item_goods_detail_discount_layout, data);
    }

    @Override
    public void convert(BaseViewHolder help, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean item) {
        help.setText(IdRes.tv_name, item.getTitle());
        help.setText(IdRes.tv_desc, item.getDesc());
    }
}
