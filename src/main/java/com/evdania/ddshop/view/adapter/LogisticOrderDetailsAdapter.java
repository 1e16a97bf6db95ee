/*
 * Renders a vertical timeline of logistics entries in a RecyclerView, one row per element of the
 * public items list, inflated from rv_item_logistic_time_line. Callers assign items and context
 * directly; getItemCount reads items.size(), and GlideEngine uses context to load the node icons.
 * A row's look depends only on its position. Row 0 gets the shape-text marker and darker, larger
 * text, row 1 a large image icon, and later rows a small gray dot. The connecting divider is
 * hidden on the last row.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class LogisticOrderDetailsAdapter extends RecyclerView.Adapter<LogisticOrderDetailsAdapter.TopicViewHolder> {
    /**
     * Raw list whose elements are cast to String only for the null test in onBindViewHolder, so a
     * null entry returns early and leaves the row's views as they were.
     */
    public List items;
    public Context context;

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopicViewHolder topicViewHolder = new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.rv_item_logistic_time_line, parent, false));
        return topicViewHolder;
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        if (((String) items.get(position)) == null) return;

        // A plain row's visibility and title size are set first because holders are reused across
        // positions, and row 0 switches these the other way.
        holder.stv_l_icon.setVisibility(View.GONE);
        holder.iv_l_icon.setVisibility(View.VISIBLE);
        holder.tv_line_title.setTextSize(12);
        // The icon's LayoutParams object is changed in place below: 23dp square for rows 0 and 1,
        // and 8dp square for every later row.
        ViewGroup.LayoutParams layoutParams = holder.iv_l_icon.getLayoutParams();
        if (position == 0) {
            layoutParams.height = ScreenUtil.dip2px(23f);
            layoutParams.width = ScreenUtil.dip2px(23f);
            holder.stv_l_icon.setVisibility(View.VISIBLE);
            holder.iv_l_icon.setVisibility(View.GONE);
            holder.tv_line_title.setTextSize(13);

            holder.tv_l_time.setTextSize(12);
            holder.tv_l_time.setTextColor(Color.parseColor("#999999"));
            holder.tv_line_title.setTextColor(Color.parseColor("#333333"));
        } else if (position == 1) {
            layoutParams.height = ScreenUtil.dip2px(23f);
            layoutParams.width = ScreenUtil.dip2px(23f);

            GlideEngine.loadImage(context, DrawableRes2.iv_circle_right, holder.iv_l_icon);
        } else {
            layoutParams.height = ScreenUtil.dip2px(8f);
            layoutParams.width = ScreenUtil.dip2px(8f);
            GlideEngine.loadImage(context, DrawableRes2.iv_gray_circle, holder.iv_l_icon);
        }

        // The last row has no divider below it, for example index 4 of a 5-item list; a
        // single-item list hides it on row 0.
        if (position == items.size() - 1) {
            holder.view_line_divider.setVisibility(View.GONE);
        } else {
            holder.view_line_divider.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_l_icon;
        public ShapeTextView stv_l_icon;
        public View view_line_divider;
        public TextView tv_line_title;
        public TextView tv_l_time;


        public TopicViewHolder(View itemView) {
            super(itemView);
            iv_l_icon = itemView.findViewById(IdRes.iv_l_icon);
            stv_l_icon = itemView.findViewById(IdRes.stv_l_icon);
            tv_line_title = itemView.findViewById(IdRes.tv_line_title);
            tv_l_time = itemView.findViewById(IdRes.tv_l_time);
            view_line_divider = itemView.findViewById(IdRes.view_line_divider);

        }
    }
}
