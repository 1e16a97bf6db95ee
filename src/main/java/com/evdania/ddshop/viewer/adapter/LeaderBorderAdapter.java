/*
 * Fills a leaderboard strip. An item whose type is "1" shows a text label, and any other item
 * shows an avatar, but only at positions 0 to 2. setBoardData replaces both the list and the label
 * text before redrawing. Row taps go to an ItemClickListener, but only when one was set before the
 * row was bound.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvSendGiftLevelBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class LeaderBorderAdapter extends BaseRecycleViewAdapter {

    public Context                context;
    public LayoutInflater         inflater;
    public int                    selectedPosition = -1;
    public List<LvSendGiftLevelBean> beanList;
    
    public ItemClickListener      listener;
    public String                 boardTitle;

    /**
     * The title is stored before notifyDataSetChanged so that rebound label rows already read the
     * new text.
     */
    public void setBoardData(List<LvSendGiftLevelBean> rankGroupList, String boardTitle) {
        this.boardTitle = boardTitle;
        this.beanList = rankGroupList;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public LeaderBorderAdapter(Context context, List<LvSendGiftLevelBean> list) {
        // A null list is replaced with an empty one so getItemCount works before setBoardData is
        // called.
        if (list == null) {
            this.beanList = new ArrayList<>();
        } else {
            this.beanList = list;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflatedView =
                LayoutInflater.from(parent.getContext()).inflate(LayoutRes.lv_rv_item_leaderboard_image, parent, false);
        return new DiscoverViewHolder(inflatedView, viewType);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;
        final LvSendGiftLevelBean bean = beanList.get(position);
        // Type "1" marks a label item. It hides the avatar and shows boardTitle, or a built-in
        // default label when the title is null or empty.
        if ("1".equals(bean.getType())) {
            viewHolder.countView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(boardTitle)) {
                viewHolder.countView.setText("打赏榜");
            }else {
                viewHolder.countView.setText(boardTitle);
            }
        }else {
            // Positions include any label item. If the label sits at position 0, only positions 1
            // and 2 get avatars. Position 3 and later hide both views, leaving an empty cell.
            if (position > 2) {
                viewHolder.countView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.GONE);
            } else {
                try {
                    // An avatar load that throws is only logged. The views are still switched
                    // below, so the image view is shown with whatever it holds.
                    GlideEngine.loadImageWithPlaceHolder(context, bean.getPortrait(), viewHolder.imageView,
                            DrawableRes.lv_icon_head_default);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewHolder.countView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.VISIBLE);
            }
        }
        
        // The listener is checked when the row is bound. Calling setListener later affects only
        // rows bound after that.
        if (listener!=null){
            viewHolder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time, and the item type argument is
                    // always 1.
                    listener.onItemClick(viewHolder.containerView,position,1);
                }
            });
        }

    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView  countView;
        public View      containerView;

        public DiscoverViewHolder(@NonNull View itemView, int position) {
            super(itemView);
            imageView = itemView.findViewById(IdRes.iv_image);
            countView = itemView.findViewById(IdRes.tv_board_count);
            containerView = itemView.findViewById(IdRes.ll_item_container);
        }
    }
    public interface ItemClickListener {  void onItemClick(View view, int position,int itemViewType); }
}
