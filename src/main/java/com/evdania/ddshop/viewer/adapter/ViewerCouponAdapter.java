/*
 * Lists the room's coupons and defines CouponRowHolder, the row holder that the other adapters
 * here also use for lv_coupon_item. onBindViewHolder fills the common views through
 * CouponRowHolder.bind, then shows the receive button or the 已领取 label by status, and forwards a
 * button click to the listener. setCoupons swaps the whole list and redraws it.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vhalllib.bean.LvCouponViewerBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.viewer.dialog.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's coupons in the viewer's goods sheet. A coupon not yet received (status other than
 * "2") shows a receive button that reports action 1 to the listener.
 */
public class ViewerCouponAdapter extends BaseRecycleViewAdapter {
    public Context context;
    public List<LvCouponViewerBean> coupons;
    public ItemClickListener listener;

    public ViewerCouponAdapter(Context context, List<LvCouponViewerBean> coupons) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount can count it from the start.
        this.coupons = coupons == null ? new ArrayList<>() : coupons;
    }

    public List<LvCouponViewerBean> getCoupons() {
        return coupons;
    }

    /**
     * Stores the list as given and redraws every row.
     */
    public void setCoupons(List<LvCouponViewerBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponRowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.lv_coupon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponRowHolder row = (CouponRowHolder) holder;
        LvCouponViewerBean coupon = coupons.get(position);
        row.bind(context, coupon.getCurrency_format(), coupon.getMoney(), coupon.getType_desc(), coupon.getDesc(), coupon.getThumb(),
                position == coupons.size() - 1);
        // Only a status of exactly "2" counts as received; "1" or null shows the 领取 button.
        boolean received = "2".equals(coupon.getStatus());
        row.actionText.setVisibility(received ? View.GONE : View.VISIBLE);
        row.actionText.setText("领取");
        row.doneText.setVisibility(received ? View.VISIBLE : View.GONE);
        row.doneText.setText("已领取");
        // Only the button reports a click, always as action 1; the row body gets no listener here.
        row.actionText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.itemView, holder.getAdapterPosition(), 1);
            }
        });
    }

    /** A row of lv_coupon_item: amount, type, description, picture and one action. */
    public static class CouponRowHolder extends RecyclerView.ViewHolder {
        /**
         * The row container; ViewerBuyCouponAdapter makes it the details click target.
         */
        public View parent;
        public TextView currencyText;
        public TextView moneyText;
        public TextView typeText;
        public TextView descText;
        public TextView actionText;
        /**
         * A second action that bind hides; WelfareAdapter turns it into the delete link.
         */
        public TextView secondText;
        public TextView doneText;
        public ImageView iconImage;
        /**
         * bind shows exactly one of these two views: the divider on every row but the last,
         * lastItemBottom on the last.
         */
        public View bottomDivider;
        public View lastItemBottom;

        /**
         * Each view is looked up once per holder, so binds don't search the view tree again.
         */
        public CouponRowHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(IdRes.goods_parent_ll);
            currencyText = itemView.findViewById(IdRes.currency_tv);
            moneyText = itemView.findViewById(IdRes.money_tv);
            typeText = itemView.findViewById(IdRes.type_tv);
            descText = itemView.findViewById(IdRes.desc_tv);
            actionText = itemView.findViewById(IdRes.push_tv);
            secondText = itemView.findViewById(IdRes.call_back_tv);
            doneText = itemView.findViewById(IdRes.has_pushed_tv);
            iconImage = itemView.findViewById(IdRes.goods_icon_iv);
            bottomDivider = itemView.findViewById(IdRes.bottom_divider_line);
            lastItemBottom = itemView.findViewById(IdRes.last_item_bottom);
        }

        /** Fills the common views; the type is wrapped in full-width brackets when present. */
        public void bind(Context context, String currency, String money, String type, String desc, String thumb, boolean last) {
            currencyText.setText(currency);
            moneyText.setText(money);
            // A type of "满减" shows "（满减）"; a null or empty type shows nothing.
            typeText.setText(type == null || type.isEmpty() ? "" : "（" + type + "）");
            descText.setText(desc);
            // Hidden on every bind, so a caller that wants it must make it visible after calling
            // bind, as WelfareAdapter does.
            secondText.setVisibility(View.GONE);
            lastItemBottom.setVisibility(last ? View.VISIBLE : View.GONE);
            bottomDivider.setVisibility(last ? View.GONE : View.VISIBLE);
            // The same default picture is used as placeholder and as error image, so a null or
            // failing thumb still shows it.
            RequestOptions options = new RequestOptions().placeholder(DrawableRes.lv_picture_default).error(DrawableRes.lv_picture_default);
            Glide.with(context).load(thumb).apply(options).into(iconImage);
        }
    }
}
