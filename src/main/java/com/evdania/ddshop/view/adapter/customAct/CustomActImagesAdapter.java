/*
 * Binds activity image items into the store-index image layout. Each bind loads the item's image
 * through Glide as a bitmap at original size, with the no-picture drawable as placeholder and
 * error image. It then attaches a click handler that CustomActUtils derives from the item's type
 * and value. Unlike the sized variant, it leaves the view's layout parameters alone.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

//图片的Adapter
public class CustomActImagesAdapter extends BaseQuickAdapter<CustomActParamsBean, BaseViewHolder> {

    public CustomActImagesAdapter(List<CustomActParamsBean> data) {
        super(LayoutRes.item_store_index_images, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomActParamsBean customActImagesBean) {
        // A zero radius and zero margin mean the rounded-corner transform leaves the corners
        // square.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(DrawableRes.app_nopic)
                .error(DrawableRes.app_nopic)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .transform(new RoundedCornersTransformation(0, 0))
                .skipMemoryCache(false);
        // Exceptions from the load are printed and ignored, so the click wiring still runs for
        // that item.
        try {
            Glide.with(getContext())
                    .asBitmap()
                    .load(customActImagesBean.getImage())
                    .apply(requestOptions)
                    .into((RoundImageView) baseViewHolder.getView(IdRes.round_image_view));
        }catch (Exception e){
            e.printStackTrace();
        }
        CustomActUtils.setCustomActViewClick(getContext(),baseViewHolder.itemView,customActImagesBean.getType(),customActImagesBean.getValue());
    }

}
