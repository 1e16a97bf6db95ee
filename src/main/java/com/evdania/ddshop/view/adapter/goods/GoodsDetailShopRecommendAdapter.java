/*
 * Binds recommended goods into grid cells showing a thumbnail, name and formatted price, and
 * reports taps through the adapter's own OnRecommendClickListener. When itemWidth is non-zero,
 * each cell's width is forced to an equal share of it across spanCount columns; with the default
 * of 0 the layout's own width is kept.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GoodsDetailShopRecommendAdapter extends RecyclerView.Adapter<GoodsDetailShopRecommendAdapter.TopicViewHolder> {

    public interface OnRecommendClickListener {
        void onRecommendClick(GoodsDetailShopRecommendBean item);
    }

    /**
     * Used only to divide itemWidth; it does not change the column count of the layout manager.
     */
    public int spanCount = 3;
    /**
     * Total width shared between the columns; 0 leaves cell widths to the layout.
     */
    public int itemWidth = 0;
    public List<GoodsDetailShopRecommendBean> items;
    public OnRecommendClickListener listener;
    public Context context;

    /**
     * Taps are dropped while no listener is set.
     */
    public final void onItemClick(GoodsDetailShopRecommendBean item, View view) {
        if (listener != null) {
            listener.onRecommendClick(item);
        }
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setOnItemClickListener(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    public GoodsDetailShopRecommendAdapter(Context context, List<GoodsDetailShopRecommendBean> items) {
        this.items = items;
        this.context = context;
    }


    @Override
    public GoodsDetailShopRecommendAdapter.TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mView = mInflater.inflate(LayoutRes.layout_goods_shop_recommend_item, parent, false);

        return new TopicViewHolder(mView);
    }


    @Override
    public void onBindViewHolder(GoodsDetailShopRecommendAdapter.TopicViewHolder holder, int position) {

        GoodsDetailShopRecommendBean item = this.items.get(position);
        // A null entry is skipped, so its holder keeps whatever it showed before.
        if (item == null) {
            return;
        }

        holder.contentLayout.getLayoutParams();

        holder.nameText.setText(item.getGoods_name());
        holder.priceText.setText(CommonUtils.formatAmount(item.getShop_price()));

        GlideEngine.loadImage(context, item.getGoods_thumb(), holder.thumbImage, 10.0F);

        // A new listener is attached on each bind, so a tap always reports the item now shown in
        // this holder.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(item, view);
        });

        // Split the available width evenly between the columns
        if (itemWidth != 0) {
            // The cast needs a GridLayoutManager parent. With itemWidth 900 and spanCount 3 each
            // cell gets 300; integer division drops the remainder, so 1000 over 3 gives 333.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            int width = itemWidth / spanCount;
            params.width = width;
            holder.itemView.setLayoutParams(params);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the four views once per holder, so binds do not search the view tree again.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout contentLayout;
        public ImageView thumbImage;
        public TextView nameText;
        public TextView priceText;

        public TopicViewHolder(View itemView) {
            super(itemView);
            contentLayout = (LinearLayout) itemView.findViewById(IdRes.ll_item_content);
            thumbImage = (ImageView) itemView.findViewById(IdRes.iv_goods_thumb);
            nameText = (TextView) itemView.findViewById(IdRes.tv_goods_name);
            priceText = (TextView) itemView.findViewById(IdRes.tv_price);
        }
    }
}
