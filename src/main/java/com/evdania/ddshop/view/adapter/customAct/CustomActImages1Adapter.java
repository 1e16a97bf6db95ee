/*
 * Binds activity image items, sizing each one by the source image's width before loading it. The
 * first element of getImgWH's result is compared with 750: narrower images wrap their content, and
 * wider ones fill the parent's width. Glide then loads the image as a bitmap at original size,
 * with a placeholder and error drawable and a zero-radius corner transform, into a RoundImageView.
 * Finally CustomActUtils wires the item's click to its type and value. The constructor is
 * protected and passes layout id 0.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.DrawableRes;
import app.resources.IdRes;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.view.custom.RoundImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

//样式1图片的Adapter
public class CustomActImages1Adapter extends BaseQuickAdapter<CustomActParamsBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomActParamsBean customActImagesBean) {
        ViewGroup.LayoutParams params = baseViewHolder.getView(IdRes.round_image_view).getLayoutParams();
        int[] imgWH = CommonUtils.getImgWH(customActImagesBean.getImage());
        // If the first element is 600, the width becomes WRAP_CONTENT; if it is 1080, the width
        // becomes MATCH_PARENT.
        if (imgWH[0] < 750 ){
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        baseViewHolder.getView(IdRes.round_image_view).setLayoutParams(params);
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap is decoded at its
        // source size and not scaled to the view.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(DrawableRes.app_nopic)
                .error(DrawableRes.app_nopic)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .transform(new RoundedCornersTransformation(0, 0))
                .skipMemoryCache(false);
        // Any exception from the Glide request is printed and swallowed, so the click handler
        // below is still attached.
        try {
            Glide.with(getContext())
                    .asBitmap()
                    .load(customActImagesBean.getImage())
                    .apply(requestOptions)
                    .into((RoundImageView) baseViewHolder.getView(IdRes.round_image_view));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs on every bind, so a recycled holder's click target is replaced with this item's
        // type and value.
        CustomActUtils.setCustomActViewClick(getContext(),baseViewHolder.itemView,customActImagesBean.getType(),customActImagesBean.getValue());
    }

    protected CustomActImages1Adapter() {
        super(0);
    }
}
