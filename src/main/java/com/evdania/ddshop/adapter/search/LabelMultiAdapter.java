/*
 * Binds search label chips whose look depends on each item's type, with a separate layout for each
 * of the three types. The red type fills the label text and shows an arrow, the gray type fills
 * only the text, and the default type fills the text plus a description line.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.search.LabelItem;

import java.util.List;

public class LabelMultiAdapter extends BaseMultiItemQuickAdapter<LabelItem, BaseViewHolder> {

    /**
     * Each addItemType call ties a type constant to its own layout, so a recycled holder is only
     * reused for items of the same type.
     */
    public LabelMultiAdapter(List data) {
        super(data);
        addItemType(LabelItem.TYPE_DEFAULT, LayoutRes.item_label_type_default);
        addItemType(LabelItem.TYPE_GRAY, LayoutRes.item_label_type_gray);
        addItemType(LabelItem.TYPE_RED, LayoutRes.item_label_type_red);
    }

    @Override
    public void convert(BaseViewHolder holder, LabelItem item) {
        // Any type other than the three registered ones falls through every branch and binds
        // nothing.
        int itemType = item.getItemType();
        if (itemType == LabelItem.TYPE_RED) {
            holder.setText(IdRes.tv_label_text, item.getText());
            holder.setVisible(IdRes.iv_arrow, true);
        } else if (itemType == LabelItem.TYPE_GRAY) {
            holder.setText(IdRes.tv_label_text, item.getText());
        } else if (itemType == LabelItem.TYPE_DEFAULT) {
            holder.setText(IdRes.tv_label_text, item.getText());
            holder.setText(IdRes.shop_hot_rank, item.getDesc());
        }
    }

}
