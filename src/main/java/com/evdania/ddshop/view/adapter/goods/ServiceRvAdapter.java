/*
 * Shows each service item on the goods detail page as one row, setting the item's title into the
 * row's text view for every bound position.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class ServiceRvAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ServiceBean.ItemsBean, BaseViewHolder> {
    public ServiceRvAdapter(List<GoodsDetailV4Bean.ServiceBean.ItemsBean> data) {
        super(LayoutRes.rv_item_goods_service, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.ServiceBean.ItemsBean item) {
        helper.setText(IdRes.textView,item.getTitle());
    }
}
