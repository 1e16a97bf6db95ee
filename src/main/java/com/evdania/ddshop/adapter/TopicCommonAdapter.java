/*
 * Binds home menu entries to grid cells the way TopicAdapter does, but with its own cell layout
 * and other display types. Type 3 shows the category name. Type 4 shows the name and replaces the
 * icon and overlay with the item's img and move_img images. Any other type leaves the name text
 * untouched. Clicks go to a TopicAdapter.TopicItemClickListener, and when containerWidth is
 * nonzero, cells split it by spanCount.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class TopicCommonAdapter extends RecyclerView.Adapter<TopicCommonAdapter.TopicViewHolder> {
    public Context context;
    public List items;
    public int spanCount = 5;
    public int containerWidth = 0;
    public TopicAdapter.TopicItemClickListener listener;
    public int displayType;
    public TopicCommonAdapter(Context context, List items ,int type) {
        this.items = items;
        this.context = context;
        this.displayType = type;
    }

    /**
     * This method is private, so clicks reach the listener only through the item click handler set
     * on bind.
     */
    private void dispatchItemClick(HomePageBean.MenuBean bean, View v){
        if (listener != null){
            listener.onTopicItemClick(bean);
        }
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {

        final HomePageBean.MenuBean bean = (HomePageBean.MenuBean) items.get(position);
        if (bean == null) {
            return;
        }
        try {
            // The base image and gif are loaded for every type first; type 4 then starts new loads
            // into the same views.
            RequestOptions options = new RequestOptions().skipMemoryCache(false);
            options = options.diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(context).load(bean.getImage()).thumbnail(0.1f).apply(options).into(holder.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(bean.getGif())){
            Glide.with(context).load(bean.getGif())
                    .into(holder.gifIcon);
            holder.gifIcon.setVisibility(View.VISIBLE);
        }else {
            holder.gifIcon.setVisibility(View.GONE);
        }

        // Big text mode allows two lines here, unlike the single line in TopicAdapter.
        if (CommonUtils.isBigSizeMode()){
            holder.nameView.setMaxLines(2);
        }else {
            holder.nameView.setMaxLines(Integer.MAX_VALUE);
        }
        if (3 == displayType){
            holder.nameView.setText(bean.getCate_name());
        }else if (4  == displayType){

            holder.nameView.setText(bean.getName());
            try {

                // A new Glide load into the icon replaces the earlier getImage request for that
                // view.
                Glide.with(context).load(bean.getImg()) .into(holder.icon);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For type 4, the move_img overlay decides gif visibility, overriding the gif check
            // made above.
            if (!TextUtils.isEmpty(bean.getMove_img())){
                Glide.with(context).load(bean.getMove_img())
                        .into(holder.gifIcon);
                holder.gifIcon.setVisibility(View.VISIBLE);
            }else {
                holder.gifIcon.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            dispatchItemClick(bean,v);
        });
        // 按列数平分容器宽度
        if (containerWidth != 0) {
            ViewGroup.MarginLayoutParams itemViewlayoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            itemViewlayoutParams.width = this.containerWidth / this.spanCount;
            holder.itemView.setLayoutParams(itemViewlayoutParams);
        }
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder
                (LayoutInflater.from(parent.getContext()).inflate(LayoutRes.layout_topic_common_item, parent, false));
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setListener(TopicAdapter.TopicItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Holds the icon, plain TextView label and gif overlay of one cell, found once at creation.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public ImageView gifIcon;
        public TopicViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(IdRes.topic_icon_iv);
            nameView = itemView.findViewById(IdRes.topic_name_tv);
            gifIcon = itemView.findViewById(IdRes.iv_gif_icon);
        }
    }


    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }
}
