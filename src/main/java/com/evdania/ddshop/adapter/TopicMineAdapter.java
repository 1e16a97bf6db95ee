/*
 * Binds a list of HomePageBean.MenuBean items into grid cells from layout_topic_mine_item, showing
 * an image, an optional second image from getGif and a name, and passes taps to a
 * TopicAdapter.TopicItemClickListener. onBindViewHolder loads both images with Glide and sets the
 * gif view's visibility on every bind. When totalWidth is nonzero, it also gives each cell an
 * equal share of that width by spanCount. TopicPagerMineAdapter creates one instance per page and
 * sets the listener and span count before attaching it to a grid RecyclerView.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

/**
 * 我的常用话题 Adapter
 */

public class TopicMineAdapter extends RecyclerView.Adapter<TopicMineAdapter.TopicViewHolder> {
    public Context context;
    /**
     * Raw list: every non-null element is cast to HomePageBean.MenuBean during binding, so an
     * element of another type throws ClassCastException, while null elements are skipped with the
     * cell left unbound.
     */
    public List items;
    public int totalWidth = 0;
    /**
     * Divisor for the cell width in onBindViewHolder; it must be nonzero whenever totalWidth is
     * nonzero, or the division throws ArithmeticException.
     */
    public int spanCount=5;
    public TopicAdapter.TopicItemClickListener itemClickListener;

    public TopicMineAdapter(Context context, List items, int totalWidth) {
        this.items = items;
        this.context = context;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.layout_topic_mine_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        HomePageBean.MenuBean model = (HomePageBean.MenuBean) items.get(position);
        if (model==null){
            return;
        }
        // A load that throws is printed and swallowed, so the gif, name and click binding below
        // still run for this item.
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(false);
            Glide.with(context).load(model.getImage()).apply(requestOptions).into(holder.iconView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Visibility is set in both branches because holders are recycled; without the else a
        // reused cell could keep showing the previous item's gif.
        if (!TextUtils.isEmpty(model.getGif())){
            Glide.with(context).load(model.getGif()).into(holder.gifView);
            holder.gifView.setVisibility(View.VISIBLE);
        }else {
            holder.gifView.setVisibility(View.GONE);
        }

        holder.nameView.setText(model.getName());
        holder.itemView.setOnClickListener(v -> dispatchItemClick(model,v));

        // Example: totalWidth 1000 and spanCount 5 give each cell 200 px; integer division means
        // 1003 also gives 200.
        if(totalWidth != 0){
            // The cast requires the RecyclerView to use a GridLayoutManager, as
            // TopicPagerMineAdapter sets up; any other layout manager's params throw
            // ClassCastException here.
            ViewGroup.MarginLayoutParams lp = (GridLayoutManager.LayoutParams)
                    holder.itemView.getLayoutParams();
            lp.width = totalWidth / spanCount;
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public TextView nameView;
        public ImageView iconView,gifView;


        public TopicViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(IdRes.ll_item_content);
            iconView = itemView.findViewById(IdRes.topic_icon_iv);
            nameView = itemView.findViewById(IdRes.topic_name_tv);
            gifView = itemView.findViewById(IdRes.iv_gif_icon);
        }
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setItemClickListener(TopicAdapter.TopicItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }


    /**
     * Taps are dropped while no listener is set; only the model is forwarded, not the view.
     */
    private void dispatchItemClick(HomePageBean.MenuBean model,View v) {
        if(itemClickListener != null){
            itemClickListener.onTopicItemClick(model);
        }
    }

    public interface MineItemClickListener {
    }
}
