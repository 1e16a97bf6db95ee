/*
 * Fills the grouped store category list. A header shows the parent category name, and each child
 * shows its own name on a white background. The child three from the end and the last child get
 * separate corner backgrounds.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.DrawableRes;
import app.resources.IdRes;

import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.view.adapter.group.BaseGroupViewHolder;

public class StoreGoodsClassifyAdapter extends StoreCateListAdapter {

    @Override
    public void bindHeaderViewHolder(BaseGroupViewHolder baseGroupViewHolder, int groupPosition) {
        StoreCateBean parent = (StoreCateBean) cateList.get(groupPosition);
        baseGroupViewHolder.setText2(IdRes.tv_cate_name, parent.getCat_name());
    }

    @Override
    public void bindChildViewHolder(BaseGroupViewHolder baseGroupViewHolder, int groupPosition, int childPosition) {
        StoreCateBean parent = (StoreCateBean) cateList.get(groupPosition);
        StoreCateBean bean = parent.getChild().get(childPosition);
        baseGroupViewHolder.setText2(IdRes.stv_item_content, TextUtils.isEmpty(bean.getCat_name()) ? "" : bean.getCat_name());
        // White is applied first because a recycled holder may still carry a corner background
        // from another position.
        baseGroupViewHolder.setBackgroundRes(IdRes.rl_item_layout, DrawableRes.bg_white);

        // Example: with 7 children, index 4 gets the _lb background and index 6 the _rb one. With
        // a single child, size minus 3 is -2, so only the last-child rule matches.
        if (childPosition == parent.getChild().size() - 3) {
            baseGroupViewHolder.setBackgroundRes(IdRes.rl_item_layout, DrawableRes.bg_contact_white_10_lb);
        }
        if (childPosition == parent.getChild().size() - 1) {
            baseGroupViewHolder.setBackgroundRes(IdRes.rl_item_layout, DrawableRes.bg_contact_white_10_rb);
        }

    }

    @Override
    public void bindFooterViewHolder(BaseGroupViewHolder baseGroupViewHolder, int groupPosition) {
    }

}
