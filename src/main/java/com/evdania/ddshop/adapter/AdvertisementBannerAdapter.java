/*
 * Backs a youth banner carousel of advertisement images. onCreateHolder builds each page in code
 * as a RelativeLayout holding a full-size image at child 0 and an "advertisement" label at child
 * 1. ImageHolder looks the views up by those indexes, so that order must stay as it is. onBindView
 * loads the image through GlideEngine and shows the label only when the bean's is_ad flag is set.
 */
package com.evdania.ddshop.adapter;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdvertisementBannerAdapter<A> extends BannerAdapter<AdvertisementBannerBean, AdvertisementBannerAdapter.ImageHolder> {

    /**
     * Applied when each holder is created; onBindView sets FIT_XY again on every bind.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    public AdvertisementBannerAdapter(List<AdvertisementBannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageHolder holder, AdvertisementBannerBean data, int position, int size) {
        // Images are stretched to fill the page without keeping their aspect ratio.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), data.getImg_url(), holder.imageView);

        if (data.isIs_ad()) {
            holder.adLabel.setVisibility(View.VISIBLE);
        } else {
            holder.adLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RelativeLayout relativeLayout = new RelativeLayout(parent.getContext());
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(scaleType);
        relativeLayout.addView(imageView);

        TextView textView = new TextView(parent.getContext());
        textView.setText("广告");
        textView.setTextColor(parent.getContext().getColor(ColorRes.white));
        // The float overload of setTextSize uses sp, so the label is 12sp.
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);

        // getDimension returns pixels as a float, and the cast truncates, e.g. 49.5 becomes 49.
        textView.setPadding((int) parent.getResources().getDimension(Dimens.dp_18),
                (int) parent.getResources().getDimension(Dimens.dp_4),
                (int) parent.getResources().getDimension(Dimens.dp_18),
                (int) parent.getResources().getDimension(Dimens.dp_4));
        textView.setBackgroundResource(DrawableRes.shape_corner_99333333_99000000_8);
        relativeLayout.addView(textView);

        // addView without params gave the label RelativeLayout's default wrap-content
        // LayoutParams, so this cast holds. The rules place the label in the bottom-right corner.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getChildAt(1).getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        return new ImageHolder(relativeLayout);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView adLabel;
        public RelativeLayout layout;

        /**
         * Expects the view built by onCreateHolder: a RelativeLayout with an ImageView at index 0
         * and a TextView at index 1; any other structure fails the casts.
         */
        public ImageHolder(View view) {
            super(view);
            this.layout = (RelativeLayout) view;
            this.imageView = (ImageView) this.layout.getChildAt(0);
            this.adLabel = (TextView) this.layout.getChildAt(1);
        }
    }
}
