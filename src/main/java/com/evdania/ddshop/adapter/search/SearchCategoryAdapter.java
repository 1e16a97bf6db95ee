/*
 * Binds category entries in the search results. Most rows show a logo, a name cut to four
 * characters and a color that reflects selection. When showIcon is on, the row at position 4 shows
 * a separate icon block instead, with the normal block hidden and nothing else bound. Position 4
 * is the fifth row, counting from zero.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class SearchCategoryAdapter extends BaseQuickAdapter<SearchResultEntity.FiltersBean.CategoriesBean, BaseViewHolder> {

    /**
     * Together with getItemPosition(item) == 4, switches a row to the icon block.
     */
    public boolean showIcon;
    public int iconLevel;

    /**
     * Both flags are fixed at construction. Only showIcon can be changed later, through its
     * setter.
     */
    public SearchCategoryAdapter(List<SearchResultEntity.FiltersBean.CategoriesBean> data, boolean showIcon,int iconLevel) {
        super(LayoutRes.item_search_category_layout, data);
        this.showIcon = showIcon;
        this.iconLevel=iconLevel;
    }

    @Override
    public void convert(BaseViewHolder holder, SearchResultEntity.FiltersBean.CategoriesBean item) {
        // getItemPosition finds the item's index in the data list. For example, with showIcon set,
        // the fifth category is shown as the icon block and is not bound at all.
        if (getItemPosition(item) == 4 && showIcon) {
            holder.getView(IdRes.ll_icon_category).setVisibility(View.VISIBLE);
            holder.getView(IdRes.ll_normal_category).setVisibility(View.GONE);
        } else {
            // Both blocks have their visibility set on every bind, so a row recycled from position
            // 4 gets its normal look back.
            holder.getView(IdRes.ll_icon_category).setVisibility(View.GONE);
            holder.getView(IdRes.ll_normal_category).setVisibility(View.VISIBLE);
            String name = item.getCat_name();
            // "Electronics" becomes "Elec..."; names of four characters or fewer, and null names,
            // are left as they are.
            if (name != null && name.length() > 4) {
                name = name.substring(0, 4) + "...";
            }
            holder.setText(IdRes.tv_name, name);

            ImageView view = (ImageView) holder.getView(IdRes.iv_icon_item);
            GlideEngine.loadImage(getContext(), item.getCat_logo(), view, 10.0F, DrawableRes2.ic_search_brand_error, null);

            if (item.isSelected()) {
                holder.setTextColor(IdRes.tv_name, CommonUtils.getMainColor());
            } else {
                holder.setTextColor(IdRes.tv_name, Color.parseColor("#333333"));
            }
        }
    }

    /**
     * No notify call is made, so rows already on screen keep their current block until they are
     * bound again.
     */
    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

}
