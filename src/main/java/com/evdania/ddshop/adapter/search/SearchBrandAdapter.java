/*
 * Binds brand entries in the search results. Each entry shows a rounded logo with a fallback
 * image, a name cut to four characters, and the main color when the brand is selected or a fixed
 * dark color when it is not.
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

public class SearchBrandAdapter extends BaseQuickAdapter<SearchResultEntity.BrandsBean, BaseViewHolder> {

    public SearchBrandAdapter(List<SearchResultEntity.BrandsBean> data) {
        super(LayoutRes.item_search_brand_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchResultEntity.BrandsBean item) {
        // The normal block is made visible on every bind because this layout is shared with the
        // category adapter, which can hide that block.
        holder.getView(IdRes.ll_normal_category).setVisibility(View.VISIBLE);
        ImageView view = (ImageView) holder.getView(IdRes.iv_icon_item);
        // The logo is loaded with a corner value of 10 and a brand-specific error drawable.
        GlideEngine.loadImage(getContext(), item.getBrand_logo(), view, 10.0F, DrawableRes2.ic_search_brand_error, null);
        String name = item.getBrand_name();
        // Names longer than four characters are cut: "Sunflower" becomes "Sunf...". A name of
        // exactly four characters, or a null name, is passed through unchanged.
        if (name != null && name.length() > 4) {
            name = name.substring(0, 4) + "...";
        }
        holder.setText(IdRes.tv_name, name);
        // Both branches set the text color, so a recycled row never keeps the highlight of a
        // previously selected brand.
        if (item.isSelected) {
            holder.setTextColor(IdRes.tv_name, CommonUtils.getMainColor());
        } else {
            holder.setTextColor(IdRes.tv_name, Color.parseColor("#333333"));
        }
    }

}
