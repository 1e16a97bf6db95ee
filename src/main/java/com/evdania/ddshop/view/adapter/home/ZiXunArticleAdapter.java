/*
 * Lists home-page article beans with title, creation time and read count. A top divider separates
 * each row from the one above it, and the first row has none.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

public class ZiXunArticleAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    public ZiXunArticleAdapter(List<HomePageBean.MenuBean> articleList) {
        super(LayoutRes.rv_item_index_zixun_article, articleList);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        Log.d("TAG", "convert: 文章标题" + item.getTitle());
        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_article_time, item.getCreated_at());
        // The click count gets a reads suffix; a count of 12 shows as "12次阅读".
        helper.setText(IdRes.tv_article_views, item.getClick_count() + "次阅读");

        // The position comes from looking the item up in the data list. Both branches set the
        // divider, so a recycled holder never keeps the wrong state.
        if (getItemPosition(item) == 0) {
            helper.setGone(IdRes.view_top_divider, true);
        } else {
            helper.setVisible(IdRes.view_top_divider, true);
        }
    }

}
