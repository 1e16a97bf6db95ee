/*
 * Binds each reviewed item to a card. The card shows the shop and goods names, the review text, a
 * star rating, the goods thumbnail and a review status label. When the review has photos, a nested
 * three-column grid of them is shown. Tapping a photo opens a full-screen viewer on the whole
 * photo list at the tapped index. Tapping the shop name reports the seller id to an optional
 * listener set by the host.
 */
package com.evdania.ddshop.view.adapter.order;

import com.evdania.ddshop.util.ScreenUtil;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.order.CommentHasCommentListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.util.seletpicture.PhotoViewActivity;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 已评价
 */

public class CommentHasCommentAdapter extends BaseQuickAdapter<CommentHasCommentListBean.ResultBean.DataBean, BaseViewHolder> {

    public CommentHasCommentAdapter(List<CommentHasCommentListBean.ResultBean.DataBean> data) {
        super(LayoutRes.item_common_has_comment_layout, data);
    }

    /**
     * The chained setText calls fill the text fields first. The rating, image, click handler,
     * status and photo grid follow, each reading the same bound item.
     */
    @Override
    public void convert(BaseViewHolder helper, CommentHasCommentListBean.ResultBean.DataBean item) {
        //添加数据
        helper.setText(IdRes.tv_shop_name, item.getShop_name())
                .setText(IdRes.tv_goods_name, item.getGoods_name())
                .setText(IdRes.tv_content, item.getContent());
        //显示星星
        SimpleRatingBar ratingBar = helper.getView(IdRes.srb_star);
        ratingBar.setRating(item.getRank());
        //显示图片
        ImageView imageView = helper.getView(IdRes.iv_image);
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), imageView);
        //点击事件，进入商家
        TextView shopNameTv = helper.getView(IdRes.tv_shop_name);
        shopNameTv.setOnClickListener(view -> onShopNameClick(item, view));
        //根据状态设置
        String status = item.getStatus();
        // The status codes are "0", "1" and "2", mapped to pending, approved and rejected. Any
        // other value leaves the label as it was.
        switch (status) {
            case "0":
                helper.setText(IdRes.tv_status, "待审核");
                break;
            case "1":
                helper.setText(IdRes.tv_status, "审核通过");
                break;
            case "2":
                helper.setText(IdRes.tv_status, "审核不通过");
                break;
        }
        //recyclerView
        RecyclerView mRecyclerView = helper.getView(IdRes.recyclerView);
        // Rows with no photos hide the grid. This matters because recycled rows may still show a
        // previous item's grid.
        if (item.getImages().size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 3);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // The spacing decoration is added only when none exists. Grids in rebound rows would
            // otherwise gain another 5 dp gap on every bind.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dp2px(getContext(), 5), false));
            }
            // A fresh image adapter is built on each bind, so the grid always shows the current
            // item's photos.
            CommentHasCommentImageAdapter imageAdapter = new CommentHasCommentImageAdapter(item.getImages());
            mRecyclerView.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener((adapter, view, i) -> onImageClick(item, adapter, view, i));
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onShopNameClick(CommentHasCommentListBean.ResultBean.DataBean item, View view) {
        if (sellerClickListener != null) {
            sellerClickListener.onSellerClick(item.getSeller_id());
        }
    }

    /**
     * Wraps every photo path of the item in an ImageRemarkItem. The viewer gets the list under
     * "data" and the tapped index i under "position", so it opens on the tapped photo and can page
     * through the rest.
     */
    private void onImageClick(CommentHasCommentListBean.ResultBean.DataBean item, BaseQuickAdapter adapter, View view, int i) {
        List<ImageRemarkItem> imageRemarkItems = new ArrayList<>();
        for (int j = 0; j < item.getImages().size(); j++) {
            ImageRemarkItem imageRemarkItem = new ImageRemarkItem();
            imageRemarkItem.setPath(item.getImages().get(j));
            imageRemarkItems.add(imageRemarkItem);
        }
        Intent intent = new Intent(MyApplication.getTopActivity(), PhotoViewActivity.class);
        // The cast to Serializable is needed for the list to pass through putExtra as a single
        // extra.
        intent.putExtra("data", (Serializable) imageRemarkItems);
        intent.putExtra("position", i);
        getContext().startActivity(intent);
    }

    public interface OnSellerClickListener {
        void onSellerClick(String sellerId);
    }

    /**
     * Optional; only onShopNameClick reads it.
     */
    private OnSellerClickListener sellerClickListener;

    public void setSellerClickListener(OnSellerClickListener sellerClickListener) {
        this.sellerClickListener = sellerClickListener;
    }

}
