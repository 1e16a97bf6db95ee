/*
 * Binds expert cards: the item's name as the title and its file_url image, loaded as a bitmap with
 * rounded top corners. It inflates the same row layout as IndexVideoDataAdapter.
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

import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IndexCollegeExpertAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder>{

    public IndexCollegeExpertAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_index_video_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        helper.setText(IdRes.tv_title, item.getName());

        // The corners are rounded with a radius of dip2px(10) and zero margin, on the top corners
        // only. skipMemoryCache(false) keeps Glide's memory cache in use.
        RequestOptions options = new RequestOptions().skipMemoryCache(false).transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.TOP)));
        // An exception while starting the load is printed and otherwise ignored; Glide.with, for
        // one, throws for a destroyed activity. The row then keeps its title without an image.
        try {
            Glide.with(getContext())
                    .asBitmap()
                    .load(item.getFile_url())
                    .apply(options)
                    .into((ImageView) helper.getView(IdRes.iv_image));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
