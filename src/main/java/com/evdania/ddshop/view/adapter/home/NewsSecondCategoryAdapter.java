/*
 * Renders second-level news categories as pill labels, each holding the category name shortened by
 * CommonUtils. selectItem keeps one selected flag across the beans and rebinds all of them.
 * convert then sets both text and fill colour from that flag, so the two always change together.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * 资讯二级分类adapter
 */
public class NewsSecondCategoryAdapter extends BaseQuickAdapter<PublicNewsCateShowBean, BaseViewHolder> {

    public NewsSecondCategoryAdapter(List<PublicNewsCateShowBean> data) {
        super(LayoutRes.public_rv_news_second_category_layout, data);
    }

    /**
     * 选中item
     */
    public void selectItem(int position) {
        // Leaves one bean selected; position must be a valid index or get throws, and on an empty
        // list every call throws.
        for (int i = 0; i < this.getData().size(); i++) {
            this.getData().get(i).setSelected(false);
        }

        this.getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PublicNewsCateShowBean item) {
        // The name goes through formatSubstringStringLength with a limit of 4 so long names fit
        // the pill.
        holder.setText(IdRes.stv_category_subtitle, CommonUtils.formatSubstringStringLength(item.getCat_name(), 4));
        ShapeTextView mContentShapeText = holder.getView(IdRes.stv_category_subtitle);
        // Both branches set the text and fill colours, so a holder reused from a selected item is
        // fully restored.
        if (item.isSelected()) {
            mContentShapeText.setTextColor(Color.parseColor("#f71111"));
            mContentShapeText.setMSolid(Color.parseColor("#FFF1F1"));
        } else {
            mContentShapeText.setTextColor(Color.parseColor("#FF3D3D3D"));
            mContentShapeText.setMSolid(Color.parseColor("#F7F7F7"));
        }
    }
}
