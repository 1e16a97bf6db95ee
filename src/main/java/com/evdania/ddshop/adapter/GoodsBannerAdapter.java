/*
 * Feeds goods gallery images to a banner. onCreateHolder builds each page in code as a
 * RelativeLayout holding a full-size image at child 0 and a centered play icon at child 1, and
 * BannerViewHolder picks those two children up by index. onBindView loads the image through
 * GlideEngine and shows the play icon only for video entries.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsBannerAdapter extends BannerAdapter<GoodsGalleryBean, GoodsBannerAdapter.BannerViewHolder> {

    /**
     * Applied only in onCreateHolder, so a change here reaches pages created afterwards, not ones
     * already built.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public GoodsBannerAdapter(List<GoodsGalleryBean> mDatas) {
        super(mDatas);
    }

    public GoodsBannerAdapter(List<GoodsGalleryBean> mDatas, ImageView.ScaleType scaleType) {
        super(mDatas);
        this.scaleType = scaleType;
    }

    @Override
    public void onBindView(BannerViewHolder holder, GoodsGalleryBean data, int position, int size) {
        RequestOptions.bitmapTransform(new RoundedCorners(60));
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), data.getImg_url(), holder.imageView);
        // Visibility is set in both branches because holders are reused for other gallery entries.
        if (data.isVideo()) {
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.playIcon.setVisibility(View.GONE);
        }
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RelativeLayout layout = new RelativeLayout(parent.getContext());//新建一个 RelativeLayout
        ImageView imageView = new ImageView(parent.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(scaleType);
        layout.addView(imageView);

        // The icon must be added second, because BannerViewHolder reads it as child 1.
        ImageView playIcon = new ImageView(parent.getContext());
        playIcon.setImageResource(DrawableRes2.icon_bf);
        layout.addView(playIcon);
        // addView without explicit params gives the child default RelativeLayout.LayoutParams from
        // the parent, which is why this cast holds. The rule centers the icon over the image.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layout.getChildAt(1).getLayoutParams();
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);

        return new BannerViewHolder(layout);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout layout;
        public ImageView playIcon;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // Relies on the layout built in onCreateHolder, where child 0 is the image and child 1
            // is the play icon.
            this.layout = (RelativeLayout) view;
            this.imageView = (ImageView) layout.getChildAt(0);
            this.playIcon = (ImageView) layout.getChildAt(1);
        }
    }
}
