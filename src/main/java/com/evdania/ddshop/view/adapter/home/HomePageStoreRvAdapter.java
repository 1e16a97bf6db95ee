/*
 * Binds each store entry by loading its image into the row's image view and setting the shop name
 * as text. It has no click handling.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.Objects;

public class HomePageStoreRvAdapter extends BaseQuickAdapter<HomePageBean.StoreBean, BaseViewHolder> {

    /**
     * Protected and built with no data list, so items must be given to the base adapter before any
     * rows appear.
     */
    protected HomePageStoreRvAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.StoreBean item) {
        Context context = helper.itemView.getContext();
        String image = item.getImage();
        View view = helper.getView(IdRes.imageView);
        // Throws NullPointerException before any image load if the row has no view with that id.
        Objects.requireNonNull(view);
        // The cast requires that view to be an ImageView.
        GlideEngine.loadUrlImage(context, image, (ImageView) view);
        helper.setText(IdRes.textView,item.getShop_name());
    }
}
