/*
 * Shows a list of plain coupon strings in a RecyclerView, one row each, using the goods-coupon row
 * layout.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CouponRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CouponRvAdapter(List<String> couponList) {
        super(LayoutRes.rv_item_goods_coupon, couponList);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // The string is bound as-is, with no formatting and no fallback for empty text.
        holder.setText(IdRes.textView, item);
    }
}
