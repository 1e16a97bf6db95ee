/*
 * Binds one page of gifts in a grid, with an icon, a name and a price label per cell. All binding
 * runs through the payload overload. When a payload is present, the icon is not reloaded, so
 * partial refreshes update only the text. release stops the animation, empties the gift list and
 * drops both listeners.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.LayoutRes;
import app.resources.IdRes;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.LvLiveGiftBean;
import com.evdania.ddshop.util.CommonUtils;

import logging.Logger;

import java.util.List;

public class LiveGiftAdapter extends RecyclerView.Adapter<LiveGiftAdapter.GiftViewHolder> {

    public View                  animView;
    public Context               context;
    public View.OnClickListener  itemClickListener;
    public LayoutInflater        inflater;
    public List<LvLiveGiftBean>  giftList;
    public int                   selectedPosition = -1;
    public GiftClickListener     listener;

    /**
     * The list is kept by reference, not copied, so release clearing it also empties the caller's
     * list.
     */
    public LiveGiftAdapter(Context context, LayoutInflater inflater, List<LvLiveGiftBean> list) {
        this.context = context;
        this.inflater = inflater;
        this.giftList = list;
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftViewHolder(inflater.inflate(LayoutRes.lv_item_live_gift, parent, false));
    }

    /**
     * Left empty because the three-argument overload below replaces the default one that would
     * forward here, so RecyclerView's binds go through that overload.
     */
    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload counts. An empty payload list means a full bind, and the null
        // passed on makes bind load the icon.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;

        holder.bind(giftList.get(position), position, payload);
        final LvLiveGiftBean gift = giftList.get(position);
        // Only the icon view gets the click handler. The rest of the cell does not react to taps.
        if (listener != null) {
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGiftClick(gift);
                }
            });
        }
    }

    public void release() {
        if (animView != null) {
            animView.clearAnimation();
        }
        if (giftList != null) {
            giftList.clear();
        }
        itemClickListener = null;
        listener = null;
    }

    @Override
    public int getItemCount() {
        return giftList.size();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView  nameView;
        public TextView  priceView;

        public GiftViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(IdRes.icon);
            priceView = itemView.findViewById(IdRes.price);
            nameView = itemView.findViewById(IdRes.name);
        }

        public void bind(LvLiveGiftBean bean, int position, Object payload) {

            // A null payload means a full bind, so the thumbnail is loaded. Any payload skips the
            // load and keeps the current image.
            if (payload == null) {
                Logger.log(bean.getThumb() + "url");
                try {
                    Glide.with(context).load(bean.getThumb()).into(iconView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            nameView.setText(bean.getName());

            // Exactly "0", "0.0" and "0.00" show the free label. A string ending in a digit gets
            // the yuan suffix, so "5.00" shows as "5.00元". Anything else, including an empty
            // string, is shown as it is.
            if ("0.00".equals(bean.getMoney()) || "0.0".equals(bean.getMoney()) || "0".equals(bean.getMoney())) {
                priceView.setText("免费");
            } else if (!TextUtils.isEmpty(bean.getMoney()) &&
                               CommonUtils.isNumeric(bean.getMoney().substring(bean.getMoney().length() - 1))) {
                priceView.setText(bean.getMoney() + "元");
            } else {
                priceView.setText(bean.getMoney());
            }

        }
    }

    public interface GiftClickListener {
        void onGiftClick(LvLiveGiftBean bean);
    }

    public void setListener(GiftClickListener giftClickListener) {
        listener = giftClickListener;
    }

}
