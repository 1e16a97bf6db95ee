/*
 * Shows one rounded image per down-item bean of the home page's top image block, loading each
 * bean's image URL into the row's RoundImageView. The constructor gives only the layout, so the
 * adapter starts with no data list of its own.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

public class TopDownRvAdapter extends BaseQuickAdapter<HomePageBean.ImgtopBean.DownBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, HomePageBean.ImgtopBean.DownBean item) {
        RoundImageView view = (RoundImageView) helper.getView(IdRes.imageView);
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getImage(), view);
    }

    protected TopDownRvAdapter() {
        super(R.layout.rv_item_top_down);
    }
}
