/*
 * Binds a list of menu beans to a simple layout, setting only each item's title text.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

/**
 * 资讯分类展示-菜单
 */
public class NewsCateModeAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    /**
     * Takes a raw List, so the element type is not checked here; each element is cast to
     * HomePageBean.MenuBean when convert binds it.
     */
    public NewsCateModeAdapter(List list) {
        super(LayoutRes.public_rv_news_cate_show_data_layout, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomePageBean.MenuBean item) {
        holder.setText(IdRes.tv_new_name, item.getTitle());
    }
}
