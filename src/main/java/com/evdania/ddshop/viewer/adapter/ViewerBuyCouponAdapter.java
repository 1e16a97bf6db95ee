/*
 * Lists coupons on sale, reusing ViewerCouponAdapter.CouponRowHolder and the lv_coupon_item
 * layout. Each bind fills the shared views through CouponRowHolder.bind, picks the receive button
 * or the sold-out label from the remaining count, and sends both click targets through click to
 * the single listener.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvCouponViewerBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.viewer.dialog.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons on sale in the room. A row's button reports action 1 (receive), the row itself
 * action 2 (details); a coupon with nothing left shows "已抢光".
 */
public class ViewerBuyCouponAdapter extends BaseRecycleViewAdapter {
    public Context context;
    /**
     * Raw list whose elements onBindViewHolder casts to LvCouponViewerBean; the constructor keeps
     * the caller's list object itself.
     */
    public List data;
    public ItemClickListener listener;

    public ViewerBuyCouponAdapter(Context context, List coupons) {
        this.context = context;
        this.data = coupons == null ? new ArrayList() : coupons;
    }

    public List getData() {
        return data;
    }

    /**
     * Returns the same list object as getData.
     */
    public List getDataSource() {
        return data;
    }

    /**
     * Appends without notifying the RecyclerView, so the caller has to notify before new rows
     * appear.
     */
    public void addData(List coupons) {
        if (coupons != null) {
            data.addAll(coupons);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewerCouponAdapter.CouponRowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.lv_coupon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewerCouponAdapter.CouponRowHolder row = (ViewerCouponAdapter.CouponRowHolder) holder;
        LvCouponViewerBean coupon = (LvCouponViewerBean) data.get(position);
        row.bind(context, coupon.getCurrency_format(), coupon.getMoney(), coupon.getType_desc(), coupon.getDesc(), coupon.getThumb(),
                position == data.size() - 1);
        // Only a surplus of exactly 0 counts as sold out; a surplus of 3 shows the 领取 button.
        boolean soldOut = coupon.getSurplus() == 0;
        row.actionText.setVisibility(soldOut ? View.GONE : View.VISIBLE);
        row.actionText.setText("领取");
        row.doneText.setVisibility(soldOut ? View.VISIBLE : View.GONE);
        row.doneText.setText("已抢光");
        // Listeners are set again on every bind, replacing the ones a recycled row carried.
        row.actionText.setOnClickListener(v -> click(holder, 1));
        row.parent.setOnClickListener(v -> click(holder, 2));
    }

    /**
     * The position is read at click time, so a row moved since binding reports its current index;
     * with no listener the click is ignored.
     */
    private void click(RecyclerView.ViewHolder holder, int action) {
        if (listener != null) {
            listener.onItemClick(holder.itemView, holder.getAdapterPosition(), action);
        }
    }
}
