/*
 * Shows each StoreIndexBannerBean of a custom image module as one image loaded from its img URL;
 * taps on these rows are handled by StoreIndexAdapter.onImageItemClick, which reads each bean's
 * type and value.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreIndexBannerBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class StoreIndexImagesAdapter extends BaseQuickAdapter<StoreIndexBannerBean, BaseViewHolder> {
    public StoreIndexImagesAdapter(List<StoreIndexBannerBean> data) {
        super(LayoutRes.item_store_index_images, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreIndexBannerBean item) {

        // Loading goes through GlideEngine.loadGoodsImage, the same loader the goods list uses for
        // thumbnails.
        final ImageView iv_img = helper.getView(IdRes.round_image_view);
        GlideEngine.loadGoodsImage(getContext(), item.getImg(), iv_img);
    }
}
