/*
 * Shows trial-center goods as rows made of a goods name and a goods image. Each bean fills its
 * row's title text and image. The image is loaded through the goods-image loader rather than the
 * plain URL loader.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class TrialCenterRvAdapter extends BaseQuickAdapter<TrialCenterBean.ResultBean.DataBean, BaseViewHolder> {
    public TrialCenterRvAdapter(List<TrialCenterBean.ResultBean.DataBean> trialCenterDataBeanList) {
        super(LayoutRes.rv_item_trial_center, trialCenterDataBeanList);
    }

    @Override
    public void convert(BaseViewHolder helper, TrialCenterBean.ResultBean.DataBean item) {
        helper.setText(IdRes.text_title, item.getGoods_name());
        // The row's own view context is used for loading, not the adapter context.
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getView(IdRes.image_view));
    }
}
