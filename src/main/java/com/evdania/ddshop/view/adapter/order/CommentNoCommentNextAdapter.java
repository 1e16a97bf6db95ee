/*
 * Lists the goods of one order inside the awaiting-review card. Only the first row hides its
 * divider, and only the last row shows the review button. A tap on that button reports the row
 * position and goods id to a listener set by the outer adapter.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.CommentNoCommentListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 未评价——内嵌
 */

public class CommentNoCommentNextAdapter extends BaseQuickAdapter<CommentNoCommentListBean.ResultBean.DataBean.GoodsBean, BaseViewHolder> {

    public CommentNoCommentNextAdapter(List<CommentNoCommentListBean.ResultBean.DataBean.GoodsBean> data) {
        super(LayoutRes.item_common_no_comment_next_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentNoCommentListBean.ResultBean.DataBean.GoodsBean item) {
        //显示图片
        ImageView imageView = helper.getView(IdRes.iv_image);
        GlideEngine.loadGoodsImage(getContext(), item.getImage(), imageView);
        //设置分割线是否显示(第一个item位于第一行时，不显示)
        if (getItemPosition(item) == 0) {
            helper.setGone(IdRes.view_item_divider, true);
        } else {
            helper.setVisible(IdRes.view_item_divider, true);
        }
        //商品名称
        helper.setText(IdRes.tv_goods_name, item.getGoods_name());
        //只有数据源中的最后一个子项显示评价按钮
        if (getData().size() - 1 != getItemPosition(item)) {
            helper.setGone(IdRes.tv_comment, true);
        } else {
            helper.setVisible(IdRes.tv_comment, true);
        }
        //点击事件
        TextView tv_comment = helper.getView(IdRes.tv_comment);
        tv_comment.setOnClickListener(view -> onCommentClick(helper, item, view));
    }

    /**
     * Does nothing when no listener is set. The position is read at click time.
     */
    private void onCommentClick(BaseViewHolder helper, CommentNoCommentListBean.ResultBean.DataBean.GoodsBean item, View view) {
        if (commentClickListener != null) {
            commentClickListener.onGoodsCommentClick(helper.getAdapterPosition(), item.getGoods_id());
        }
    }

    public interface OnGoodsCommentClickListener {
        void onGoodsCommentClick(int position, String commentId);
    }

    private OnGoodsCommentClickListener commentClickListener;

    public void setCommentClickListener(OnGoodsCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }
}
