/*
 * Binds one discount-ladder option as a ShapeTextView chip showing the item's description. The
 * selected flag switches the text, fill and stroke colors as a set: when selected, #f71111 text
 * and stroke over a #FFFFEFEF fill; otherwise, #FF333333 text over a matching #FFF0F0F0 fill and
 * stroke.
 */
package com.evdania.ddshop.view.adapter.jicai;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;

public class JiCaiDetailsDiscountItemAdapter
        extends BaseQuickAdapter<JiCaiGoodsDetailsBean.DisCountLadderBean, BaseViewHolder> {
    
    public JiCaiDetailsDiscountItemAdapter() {
        super(LayoutRes.item_jicai_details_discount_ladder_item);
    }

    @Override
    public void convert(BaseViewHolder helper, JiCaiGoodsDetailsBean.DisCountLadderBean item) {
        ShapeTextView stv_discount = ((ShapeTextView) helper.getView(IdRes.stv_discount));
        // All three colors are set in both branches; otherwise a chip in a reused holder would
        // keep another row's selection look.
        if (item.isSelected()){
            stv_discount.setTextColor(Color.parseColor("#f71111"));
            stv_discount.setMSolid(Color.parseColor("#FFFFEFEF"));
            stv_discount.setMStroke(Color.parseColor("#f71111"));
        }else {
            stv_discount.setTextColor(Color.parseColor("#FF333333"));
            stv_discount.setMSolid(Color.parseColor("#FFF0F0F0"));
            stv_discount.setMStroke(Color.parseColor("#FFF0F0F0"));
        }
        stv_discount.setText(item.getDesc());
    }
}
