/*
 * Renders home menu beans as rounded icons loaded from each bean's icon URL. An optional
 * width-to-height ratio string, held in a shared field, is applied to every icon's constraints at
 * bind time. Set the ratio before rows are bound; rows already shown keep their old ratio until
 * they are bound again.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

public class TopTopRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    public TopTopRvAdapter(List<HomePageBean.MenuBean> topTopBeanList) {
        super(LayoutRes.rv_item_toptop, topTopBeanList);
    }

    /**
     * This is a ConstraintSet ratio string such as "16:9". When it is null or empty, the ratio in
     * the layout file stays in force.
     */
    public String dimensionRatio;

    public void setDimensionRatio(String dimensionRatio) {
        this.dimensionRatio = dimensionRatio;
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        RoundImageView view = (RoundImageView) helper.getView(IdRes.imageView);
        GlideEngine.loadUrlImage(getContext(), item.getIcon(), view);

        if (!TextUtils.isEmpty(dimensionRatio)) {
            ConstraintLayout constraintLayout = (ConstraintLayout) helper.getView(IdRes.cl_content);
            // Cloning copies the row's current constraints, so applyTo changes only the image
            // ratio and keeps the rest of the layout.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            //宽 ： 高
            constraintSet.setDimensionRatio(IdRes.imageView, dimensionRatio);
            constraintSet.applyTo(constraintLayout);
        }
    }
}
