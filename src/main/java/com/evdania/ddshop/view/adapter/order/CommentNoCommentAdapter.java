/*
 * Binds each order awaiting review to a card. The card shows the shop name over a nested vertical
 * list of its goods, driven by CommentNoCommentNextAdapter. Clicks are routed three ways: the shop
 * name goes to the shop listener with the seller id, and a goods row opens the goods detail screen
 * with its goods id. The inner comment button goes to the comment listener with this row's
 * position, the goods id and the order id.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.CommentNoCommentListBean;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.List;

/**
 * 未评价
 */

public class CommentNoCommentAdapter extends BaseQuickAdapter<CommentNoCommentListBean.ResultBean.DataBean, BaseViewHolder> {

    public CommentNoCommentAdapter(List<CommentNoCommentListBean.ResultBean.DataBean> data) {
        super(LayoutRes.item_common_no_comment_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentNoCommentListBean.ResultBean.DataBean item) {
        //商家名字
        helper.setText(IdRes.tv_shop_name, item.getShop_name());

        // A new layout manager and inner adapter are set on every bind, so a recycled row never
        // keeps the previous order's goods.
        RecyclerView mRecyclerView = helper.getView(IdRes.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //设置adapter
        CommentNoCommentNextAdapter nextAdapter = new CommentNoCommentNextAdapter(item.getGoods());
        mRecyclerView.setAdapter(nextAdapter);
        //点击事件，进入商家
        TextView shopNameTv = helper.getView(IdRes.tv_shop_name);
        shopNameTv.setOnClickListener(view -> onShopClick(item, view));
        //点击事件，评价
        nextAdapter.setCommentClickListener((position, goods_id) -> onCommentClick(helper, item, position, goods_id));
        //点击事件，进入商品详情
        nextAdapter.setOnItemClickListener((adapter, view, i) -> onGoodsClick(nextAdapter, adapter, view, i));
    }

    private void onShopClick(CommentNoCommentListBean.ResultBean.DataBean item, View view) {
        if (shopClickListener != null) {
            shopClickListener.onShopClick(item.getSeller_id());
        }
    }

    /**
     * Does nothing when no listener is set. The outer position is read at click time, so it stays
     * correct after earlier rows are removed.
     */
    private void onCommentClick(BaseViewHolder helper, CommentNoCommentListBean.ResultBean.DataBean item, int position, String goods_id) {
        if (commentClickListener != null) {
            commentClickListener.onCommentClick(helper.getAdapterPosition(), goods_id, item.getOrder_id());
        }
    }

    /**
     * The inner adapter is captured so that index i resolves to its goods item. The goods id is
     * sent under the "goods_id" key.
     */
    private void onGoodsClick(CommentNoCommentNextAdapter nextAdapter, BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", nextAdapter.getItem(i).getGoods_id());
        getContext().startActivity(intent);
    }

    public interface OnShopClickListener {
        void onShopClick(String shopId);
    }

    public interface OnCommentClickListener {
        /**
         * The second argument receives the goods id, and the third receives the order id.
         */
        void onCommentClick(int position, String commentId, String orderId);
    }

    private OnShopClickListener shopClickListener;
    private OnCommentClickListener commentClickListener;

    public void setShopClickListener(OnShopClickListener shopClickListener) {
        this.shopClickListener = shopClickListener;
    }

    public void setCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

}
