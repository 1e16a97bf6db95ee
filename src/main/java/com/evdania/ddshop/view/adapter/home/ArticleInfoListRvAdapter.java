/*
 * Shows one row per hot article: its title, category name, add time, a read count and a cover
 * image. The list passed to the constructor becomes the adapter's data, and convert fills one row
 * at a time.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ArticleInfoListRvAdapter extends BaseQuickAdapter<ArticleInfoBean.HotBean, BaseViewHolder> {

    public ArticleInfoListRvAdapter(List<ArticleInfoBean.HotBean> data) {
        super(LayoutRes.rv_item_acticle_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleInfoBean.HotBean item) {
        helper.setText(IdRes.text_title, item.getTitle());
        helper.setText(IdRes.text_classes, item.getCat_name());
        helper.setText(IdRes.text_time, item.getAdd_time());
        // The click count is joined to the "次阅读" suffix by plain string concatenation.
        helper.setText(IdRes.text_watch_num, item.getClick_count() + "次阅读");
        ImageView imageView = helper.getView(IdRes.roundImageView);
        // A square no-picture drawable is passed as the placeholder for the cover image.
        GlideEngine.loadImageWithPlaceHolder(helper.itemView.getContext(), item.getFile_url(), imageView, DrawableRes.app_nopic_square);
    }
}
