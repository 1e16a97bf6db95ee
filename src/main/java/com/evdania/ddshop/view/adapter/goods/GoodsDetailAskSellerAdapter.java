/*
 * Renders each buyer question with its reply count. The divider is hidden on the row whose item is
 * found at index 0 of the adapter's data.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class GoodsDetailAskSellerAdapter  extends BaseQuickAdapter<GoodsDetailV4Bean.InquiryBean.CommentListBean, BaseViewHolder> {
    public GoodsDetailAskSellerAdapter(List<GoodsDetailV4Bean.InquiryBean.CommentListBean> data) {
        super(LayoutRes.item_goods_detail_ask_seller_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.InquiryBean.CommentListBean commentListBean) {
        holder.setText(IdRes.tv_ask_content,commentListBean.getContent());
        holder.setText(IdRes.tv_answer_count,commentListBean.getReply_content_num());
        // getItemPosition looks the item up in the current data, so the first row gets no divider
        // above it and every later row shows one.
        if(getItemPosition(commentListBean)==0){
            holder.setGone(IdRes.divide_view,true);
        }else {
            holder.setGone(IdRes.divide_view,false);
        }

    }
}
