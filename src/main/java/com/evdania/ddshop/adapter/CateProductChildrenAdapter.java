/*
 * Binds child category cells, each showing the category name and loading its icon into the logo
 * view through GlideEngine. The parent category adapter creates one of these for each parent row
 * and lays it out as a three-column grid.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

//商品分类   子列表
public class CateProductChildrenAdapter extends BaseQuickAdapter<IndexCateBean, BaseViewHolder> {


    public CateProductChildrenAdapter(List<IndexCateBean> data) {
        super(LayoutRes.item_rv_cate_product_children, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndexCateBean item) {
        helper.setText(IdRes.tv_cat_name, item.getName());
        GlideEngine.loadImage(getContext(), item.getIcon(), (ImageView) helper.getView(IdRes.iv_logo), 10f);
    }
}
