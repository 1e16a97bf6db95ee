/*
 * Binds one specification option per row: a thumbnail, its name, an out-of-stock label and an
 * outline background when the option is selected. Rows without their own thumbnail fall back to
 * the URL given at construction.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class SpecificationRvAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {
    public String placeholderUrl;
    public SpecificationRvAdapter(List<IntegralGoodsSpecsBean> data, String url) {
        super(LayoutRes.rv_item_goods_specification, data);
        placeholderUrl = url;
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralGoodsSpecsBean item) {
        Context mContext = helper.itemView.getContext();
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls back to
        // placeholderUrl.
        String mImageUrl = TextUtils.isEmpty(item.getThumb()) ? placeholderUrl : item.getThumb();
        GlideEngine.loadUrlImage(mContext,mImageUrl,(ImageView) helper.getView(IdRes.imageView));
        helper.setText(IdRes.textView,item.getName());
        helper.getView(IdRes.tv_out_of_stock).setVisibility(item.isHidden()? View.VISIBLE : View.GONE);
        // Both branches set the background because holders are recycled; without the else branch a
        // deselected row would keep an earlier row's outline.
        if (item.isSelected()){
            helper.getView(IdRes.rl_parent).setBackgroundResource
                    (DrawableRes.shape_corner_outline_f71111_10);
        }else {
            helper.getView(IdRes.rl_parent).setBackground(null);
        }
    }
}
