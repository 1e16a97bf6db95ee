/*
 * Renders hot-sale goods categories as pill labels showing each category name shortened by
 * CommonUtils. selectItem keeps one selected flag across the beans and rebinds the list. convert
 * sets text and fill colour from that flag, with a white fill for unselected pills.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * 热销商品-分类item的adapter
 */
public class PublicHotSaleGoodsCategorydAdapter extends BaseQuickAdapter<RecommendCategoryBean, BaseViewHolder> {

    public PublicHotSaleGoodsCategorydAdapter(List<RecommendCategoryBean> data) {
        super(LayoutRes.public_rv_hot_sale_goods_category_layout, data);
    }

    /**
     * 选中item
     */
    public void selectItem(int position) {
        // Leaves one bean selected; position must be a valid index or get throws
        // IndexOutOfBoundsException, and on an empty list every call throws.
        for (int i = 0; i < this.getData().size(); i++) {
            this.getData().get(i).setSelected(false);
        }

        this.getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommendCategoryBean item) {
        LinearLayout ll = helper.getView(IdRes.ll_content_layout);
        // The name passes through formatSubstringStringLength with a limit of 4 so it fits the
        // pill.
        helper.setText(IdRes.stv_category_subtitle, CommonUtils.formatSubstringStringLength(item.getCat_name(), 4));
        ShapeTextView mContentShapeText = helper.getView(IdRes.stv_category_subtitle);
        // Both branches set both colours, so a reused holder never keeps the previous item's
        // selected look.
        if (item.isSelected()) {
            mContentShapeText.setTextColor(Color.parseColor("#f71111"));
            mContentShapeText.setMSolid(Color.parseColor("#FFF1F1"));
        } else {
            mContentShapeText.setTextColor(Color.parseColor("#FF3D3D3D"));
            mContentShapeText.setMSolid(Color.parseColor("#ffffff"));
        }

    }
}
