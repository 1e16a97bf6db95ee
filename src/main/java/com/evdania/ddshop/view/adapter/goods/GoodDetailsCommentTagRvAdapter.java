/*
 * Renders the semantic comment tags on a goods detail page, one row per tag showing the tag's name
 * and count.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class GoodDetailsCommentTagRvAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean, BaseViewHolder> {

    public GoodDetailsCommentTagRvAdapter(List<GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean> data) {
        super(LayoutRes.rv_item_goods_comment_tag, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean item) {
        holder.setText(IdRes.tv_name,item.getName());
        // Name and count go straight into the row's text views, with no fallback for empty values.
        holder.setText(IdRes.tv_count,item.getCount());
    }
}
