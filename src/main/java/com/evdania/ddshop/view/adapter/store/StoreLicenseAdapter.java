/*
 * Shows a list of image URL strings, loading each into one image view via GlideEngine.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class StoreLicenseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StoreLicenseAdapter(List<String> data) {
        super(LayoutRes.item_store_license_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String s) {
        // Each item string is used directly as the image URL for loadUrlImage.
        ImageView itemImageView = helper.getView(IdRes.iv_img);
        GlideEngine.loadUrlImage(getContext(), s, itemImageView);
    }
}
