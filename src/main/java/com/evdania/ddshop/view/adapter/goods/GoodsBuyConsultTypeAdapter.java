/*
 * Renders consultation type chips whose text color, fill and stroke follow the bean's selected
 * flag. A change in selection shows only after the item is rebound.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.goods.BuyConsultBean;

import java.util.List;

public class GoodsBuyConsultTypeAdapter extends BaseQuickAdapter<BuyConsultBean, BaseViewHolder> {
    public GoodsBuyConsultTypeAdapter(List<BuyConsultBean> data) {
        super(LayoutRes.item_goods_buy_consult_type_layouty, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BuyConsultBean item) {

        ShapeTextView tvType = holder.getView(IdRes.tv_type);

        // Selected chips use #f71111 for text and stroke with a #FFFFF1F1 fill. Unselected chips
        // use #333333 text with fill and stroke both #ffffff, so no separate border shows.
        if (item.isSelected()) {
            tvType.setTextColor(Color.parseColor("#f71111"));
            tvType.setMSolid(Color.parseColor("#FFFFF1F1"));
            tvType.setMStroke(Color.parseColor("#f71111"));
        } else {
            tvType.setTextColor(Color.parseColor("#333333"));
            tvType.setMSolid(Color.parseColor("#ffffff"));
            tvType.setMStroke(Color.parseColor("#ffffff"));
        }

        tvType.setText(item.getName());

    }
}
