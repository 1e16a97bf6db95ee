/*
 * Fills each news row with the title, add time, read count and cover image, and shows a type label
 * only for articles whose type is "1". The list passed to the constructor is the adapter's data.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class DNewsAdapter extends BaseQuickAdapter<ArticleListBean.DataBean, BaseViewHolder> {

    public DNewsAdapter(List<ArticleListBean.DataBean> data) {
        super(LayoutRes.rv_item_dnews, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleListBean.DataBean item) {
        helper.setText(IdRes.tv_news_title, item.getTitle());
        helper.setText(IdRes.tv_news_time, item.getAdd_time());
        // The "次阅读" suffix is added by string concatenation.
        helper.setText(IdRes.tv_new_browse_numbers, item.getClick_count() + "次阅读");
        ImageView imageView = helper.getView(IdRes.iv_news_image);
        // The square no-picture drawable is passed as the placeholder for the cover.
        GlideEngine.loadImageWithPlaceHolder(helper.itemView.getContext(), item.getFile_url(), imageView, DrawableRes.app_nopic_square);
        // The else branch is needed because holders are reused: without it, a label shown for a
        // type "1" article would stay on a later article of another type.
        if ("1".equals(item.getArticle_type())) {
            helper.setVisible(IdRes.sl_news_type, true);//文章类型为 1 时显示类型标签
        } else {
            helper.setGone(IdRes.sl_news_type, true);
        }
    }
}
