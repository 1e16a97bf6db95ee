/*
 * Shows selectable spec options as image tiles in three looks: hidden (greyed, sold-out label,
 * half transparent), selected (highlighted) and plain. Binding also posts picture URLs through
 * LiveEventBus. Selection lives in the beans; the tiles only reflect it on each bind.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class GoodsSpecsImageAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {
    /**
     * Fallback image for specs without a thumb; set it through setDefaultThumb before binding for
     * it to take effect.
     */
    public String defaultThumb;

    public GoodsSpecsImageAdapter(List<IntegralGoodsSpecsBean> specsBeans) {
        super(LayoutRes.rv_new_good_specs_image, specsBeans);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralGoodsSpecsBean integralGoodsSpecsBean) {
        holder.setText(IdRes.tv_specs_name, integralGoodsSpecsBean.getName());
        ShapeLinearLayout layout = holder.getView(IdRes.ll_tab_view_layout);
        // Only the tile image falls back to defaultThumb; the bus posts below send the bean's own
        // thumb.
        if(TextUtils.isEmpty(integralGoodsSpecsBean.getThumb())) {
            GlideEngine.loadGoodsImage(getContext(),defaultThumb, holder.getView(IdRes.iv_spec_image));
        } else {
            GlideEngine.loadGoodsImage(getContext(),integralGoodsSpecsBean.getThumb(),holder.getView(IdRes.iv_spec_image));
        }
        View mTvSellOut = holder.getView(IdRes.tv_sell_out);
        View mSlLayout = holder.getView(IdRes.msl_layout);
        // Hidden wins over selected, so a hidden bean is never styled or posted as selected.
        if (integralGoodsSpecsBean.isHidden()){
            layout.setSolid(Color.parseColor("#F1F1F1"));
            layout.setStroke(Color.parseColor("#F1F1F1"));
            holder.setTextColor(IdRes.tv_specs_name, Color.parseColor("#999999"));
            mTvSellOut.setVisibility(View.VISIBLE);
            mSlLayout.setAlpha(0.5f);
        } else {
            mSlLayout.setAlpha(1f);
            mTvSellOut.setVisibility(View.GONE);
            if (integralGoodsSpecsBean.isSelected()){
                layout.setSolid(Color.parseColor("#FFF1F1"));
                layout.setStroke(Color.parseColor("#CB0000"));
                holder.setTextColor(IdRes.tv_specs_name, Color.parseColor("#F71111"));
                // Posted on every bind of a selected tile, including rebinds from scrolling or
                // notify calls, so listeners can receive the same URL more than once.
                LiveEventBus.get("integral_selected_pic_url").post(integralGoodsSpecsBean.getThumb());
            } else {
                layout.setSolid(Color.parseColor("#F1F1F1"));
                layout.setStroke(Color.parseColor("#F1F1F1"));
                holder.setTextColor(IdRes.tv_specs_name, Color.parseColor("#3D3D3D"));
                // Fires only for the tile whose index in the data equals the bean's clickPosition.
                // getItemPosition gives -1 for a bean not in the list, so such a bean matches only
                // when clickPosition is -1.
                if(getItemPosition(integralGoodsSpecsBean) == integralGoodsSpecsBean.getClickPosition()) {
                    LiveEventBus.get("integral_un_selected_pic_url").post(integralGoodsSpecsBean.getThumb());
                }
            }
        }
    }

    public void setDefaultThumb(String defaultThumb) {
        this.defaultThumb = defaultThumb;
    }
}
