/*
 * Binds each lower bottom-banner entry by loading its image URL into the row's round image view;
 * the row holds nothing else.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

public class BottomDownRvAdapter extends BaseQuickAdapter<HomePageBean.ImgbottomBean.DownBeanX, BaseViewHolder> {

    /**
     * Protected, so it is built inside this package or by a subclass, and it starts without a data
     * list.
     */
    protected BottomDownRvAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.ImgbottomBean.DownBeanX item) {
        RoundImageView imageView = helper.getView(IdRes.imageView);
        // This runs on every bind, including reused holders, so the view is pointed at the current
        // item's URL each time.
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getImage(), imageView);
    }
}
