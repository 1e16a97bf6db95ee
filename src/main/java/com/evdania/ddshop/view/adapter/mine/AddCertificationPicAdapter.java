/*
 * Shows certification picture slots. An item with no URL shows an empty placeholder. An item with
 * a URL has its image loaded by Glide as a bitmap, blurred, and shown with a delete button and a
 * shadow overlay. The public showDeleteButton flag is checked at the end of every bind and has the
 * last word on whether delete and shadow are visible.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CertificateTypeBean;
import com.evdania.ddshop.util.BlurUtil;

import java.util.List;

public class AddCertificationPicAdapter extends BaseQuickAdapter<CertificateTypeBean.ImageBean, BaseViewHolder> {

    /**
     * This flag is read only in convert, so rows already on screen keep their delete state until
     * they are bound again.
     */
    public boolean showDeleteButton = true;

    public AddCertificationPicAdapter(List<CertificateTypeBean.ImageBean> data) {
        super(LayoutRes.item_custom_add_certification_pic, data);
    }
    @Override
    public void convert(BaseViewHolder holder, CertificateTypeBean.ImageBean item) {
        // A null or empty URL shows the placeholder and hides the picture, the delete button and
        // the shadow.
        if (TextUtils.isEmpty(item.getUrl())) {
            holder.setVisible(IdRes.ll_empty_pic_layout, true);
            holder.setGone(IdRes.iv_item_pic, true);
            holder.setGone(IdRes.iv_delete_pic, true);
            holder.setGone(IdRes.iv_item_shadow, true);
        } else {
            holder.setGone(IdRes.ll_empty_pic_layout, true);
            holder.setVisible(IdRes.iv_item_pic, true);
            // The custom target overrides onResourceReady, so the loaded bitmap is shown only
            // after blurring, in place of the default direct display.
            Glide.with(holder.itemView.getContext()).asBitmap().load(item.getUrl()).into(new BitmapImageViewTarget(holder.getView(IdRes.iv_item_pic)) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition transition) {
                    if (null == resource) {
                        return;
                    }
                    // If blurring throws, the exception is printed and the picture view keeps
                    // whatever it showed before.
                    try {
                        ((ImageView) holder.getView(IdRes.iv_item_pic)).setImageBitmap(BlurUtil.doBlur(holder.itemView.getContext(), resource, 1, 3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // These two calls are undone by the block below when showDeleteButton is false.
            holder.setVisible(IdRes.iv_delete_pic, true);
            holder.setVisible(IdRes.iv_item_shadow, true);
        }
        // Delete and shadow show only when the flag is set and a URL exists. Every other case
        // hides them as gone.
        if (showDeleteButton && !TextUtils.isEmpty(item.getUrl())) {
            holder.setVisible(IdRes.iv_delete_pic, true);
            holder.setVisible(IdRes.iv_item_shadow, true);
        } else {
            holder.setGone(IdRes.iv_delete_pic, true);
            holder.setGone(IdRes.iv_item_shadow, true);
        }
    }
}
