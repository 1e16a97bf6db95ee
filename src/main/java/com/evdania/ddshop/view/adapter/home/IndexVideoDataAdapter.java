/*
 * Binds video cards: the item's name as the title and its poster, loaded as a bitmap with rounded
 * corners. The allCorners flag, set through setAllCorners, picks rounding on all four corners or
 * on the top two only. The flag is read on every bind, so a change reaches rows already on screen
 * only when they are rebound.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.ScreenUtil;

import com.bumptech.glide.load.MultiTransformation;

import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IndexVideoDataAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder>{

    public boolean allCorners = false;

    public IndexVideoDataAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_index_video_data, data);
    }

    public void setAllCorners(boolean allCorners) {
        this.allCorners = allCorners;
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        helper.setText(IdRes.tv_title, item.getName());

        // The options are declared as the base type, so each branch casts them to RequestOptions
        // after skipMemoryCache.
        BaseRequestOptions<?> options = new RequestOptions();
        // The values these calls return are not kept. The rounding takes effect because Glide's
        // setters change this new, unlocked options object in place.
        if (allCorners){
            ((RequestOptions)options.skipMemoryCache(false)).transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.ALL)));
        } else {
            ((RequestOptions)options.skipMemoryCache(false)).transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.TOP)));
        }

        // An exception while starting the load is printed and ignored; the row keeps its title.
        try {
            Glide.with(getContext())
                    .asBitmap()
                    .load(item.getPoster())
                    .apply(options)
                    .into((ImageView) helper.getView(IdRes.iv_image));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
