/*
 * Shows market quote tiles in a grid. Each tile gets the item's name, price and rate, coloured red
 * when the parsed change is above zero and green otherwise. A click passes the item's url to the
 * shared OnEventListener with event code 2. Tiles are sized to half the screen width, which is
 * read once when the adapter is built.
 */
package com.evdania.ddshop.adapter;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.home.ZiXunIndexMacroFuturesBean;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;

import java.util.List;

public class IndexHQAdapter extends RecyclerView.Adapter<IndexHQAdapter.TopicViewHolder> {
    public List<ZiXunIndexMacroFuturesBean.ZiShuHQBean> items;
    public PublicHomePageAdapter.OnEventListener listener;



    public Context context;
    /**
     * Evaluated at construction from MyApplication's top activity, so an activity must exist at
     * that moment. The value is read only here.
     */
    public int screenWidth = MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels;

    public IndexHQAdapter(Context context, List<ZiXunIndexMacroFuturesBean.ZiShuHQBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TopicViewHolder viewHolder = new TopicViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.layout_index_hong_qi_item, viewGroup, false));
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final TopicViewHolder viewHolder, final int i) {

        // A null entry skips all binding, so a reused holder keeps what it showed before.
        if (items.get(i) != null){
            // The cast requires a GridLayoutManager. On a 1080-pixel screen each tile is 540
            // pixels wide.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
            lp.width = screenWidth/2;
            viewHolder.itemView.setLayoutParams(lp);
            viewHolder.titleView.setText(items.get(i).getName());
            viewHolder.priceView.setText(items.get(i).getP());
            viewHolder.changeView.setText(items.get(i).getRate());
            try {
                // The icon is made visible first because the catch branch below hides it and
                // holders are reused.
                viewHolder.iconView.setVisibility(View.VISIBLE);
                // A change of exactly 0 falls into the green branch. For example, "0.35" is red,
                // while "0" and "-1.2" are green.
                if (Double.parseDouble(items.get(i).getChange()) > 0) {
                    viewHolder.changeView.setTextColor(Color.parseColor("#F71111"));
                    viewHolder.priceView.setTextColor(Color.parseColor("#F71111"));
                    viewHolder.iconView.setImageResource(DrawableRes2.common_icon_index_red);
                } else {
                    viewHolder.changeView.setTextColor(Color.parseColor("#FF00B578"));
                    viewHolder.priceView.setTextColor(Color.parseColor("#FF00B578"));
                    viewHolder.iconView.setImageResource(DrawableRes2.common_icon_index_green);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                viewHolder.changeView.setTextColor(Color.parseColor("#FF333333"));
                viewHolder.priceView.setTextColor(Color.parseColor("#FF333333"));
                viewHolder.iconView.setVisibility(View.INVISIBLE);
            }
            // Only the last tile hides its right-hand divider.
            if (items.size() - 1  == i){
                viewHolder.divider.setVisibility(View.GONE);
            }else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read at click time, so a setListener call made after binding
                    // still takes effect. Without a listener, clicks do nothing.
                    if (listener != null) {
                        listener.onEvent(2,items.get(i).getUrl());
                    }

                }
            });
        }

    }

    public void setListener(PublicHomePageAdapter.OnEventListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too; they take a slot but bind nothing.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView priceView, titleView, changeView;
        public ImageView iconView;
        public View divider;

        public TopicViewHolder(View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(IdRes.tv_price);
            titleView = (TextView) itemView.findViewById(IdRes.tv_title);
            changeView = (TextView) itemView.findViewById(IdRes.tv_change);
            iconView = (ImageView) itemView.findViewById(IdRes.iv_image_icon);
            divider = itemView.findViewById(IdRes.right_line);
        }
    }

}
