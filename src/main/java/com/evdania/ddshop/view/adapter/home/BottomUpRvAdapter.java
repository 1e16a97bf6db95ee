/*
 * Binds each upper bottom-banner entry by loading its image URL into the row's round image view,
 * with no text or click handling.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

public class BottomUpRvAdapter extends BaseQuickAdapter<HomePageBean.ImgbottomBean.UpBeanX, BaseViewHolder> {

    /**
     * Only this package or a subclass can construct it; the data list is empty until the base
     * adapter is given items.
     */
    protected BottomUpRvAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.ImgbottomBean.UpBeanX item) {
        RoundImageView imageView = helper.getView(IdRes.imageView);
        // Reloaded on each bind so that a reused holder is switched to this item's URL.
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getImage(), imageView);
    }
}
