/*
 * Renders each order as a card. Each card has a nested goods list trimmed to three with an expand
 * link, the order number, time and status message, a deposit-presale or plain amount block, the
 * shop name, logistics and a rating, up to three action buttons with an overflow popup, and a
 * group-buy countdown. startCountdown stores the base time in nowTime and starts a one-second
 * Timer. On the UI thread, each tick moves every group's end_time one second closer to nowTime and
 * calls notifyItemChanged with the payload "notifyTime". convert then rewrites only the countdown
 * text. Taps leave through the two listener interfaces or start activities directly.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.adapter.order.OrderBottomBtnRvAdapter;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.evdania.ddshop.widget.star.SimpleRatingBarCustomImage;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean, BaseViewHolder> {
    /**
     * Gets shop-name taps with the seller id and order type; while null, those taps do nothing.
     */
    public OnSellerClickListener sellerClickListener;
    /**
     * Gets taps on action buttons from both the card row and the overflow popup; while null, those
     * taps are ignored.
     */
    public OnOrderButtonClickListener buttonClickListener;
    public List items = new ArrayList<OrderBean.OrderListBean.DataBean>();
    // 添加定时器和当前时间
    public Timer countdownTimer;
    /**
     * Base time in the same units as group end_time; 0 means unknown and turns off both the
     * payload fast path and the timer refresh. It stays fixed while the timer runs, because
     * remaining time shrinks by decrementing end_time instead.
     */
    public long nowTime = 0;

    /**
     * The list is handed to the base adapter, and each row inflates rv_item_order.
     */
    public OrderRvAdapter(List data) {
        super(LayoutRes.rv_item_order, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderBean.OrderListBean.DataBean dataBean) {
        // Binding without payloads is a full bind, so an empty list is passed to skip the
        // countdown fast path.
        convert(holder, dataBean, new ArrayList());
    }

    @Override
    public void convert(BaseViewHolder holder, OrderBean.OrderListBean.DataBean dataBean, List payloads) {
        // Keeps this holder out of RecyclerView's recycled pool, so the nested adapters and
        // listeners set below stay with the views they were created for.
        holder.setIsRecyclable(false);
        // Fast path for a timer tick: when the payload is "notifyTime", the group has now_time and
        // nowTime is known, only the countdown text is refreshed and the rest of the card stays as
        // last bound.
        if (payloads != null && payloads.size() > 0 && "notifyTime".equals(payloads.get(0).toString())
                && dataBean.getGroup() != null && !TextUtils.isEmpty(dataBean.getGroup().getNow_time()) && nowTime != 0) {
            updateGroupCountdown(holder, dataBean.getGroup());
            return;
        }
        RecyclerView recyclerView = holder.getView(IdRes.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This list object is shared with OrderImageRvAdapter and the expand lambda, so expanding
        // refills it in place instead of building a new adapter.
        List data = new ArrayList();
        OrderImageRvAdapter orderImageRvAdapter = new OrderImageRvAdapter(data, dataBean);
        // Example: 5 goods shows the first three and the text "查看剩余2个商品" (5 - 3 = 2); 3 or fewer
        // goods are all shown and the expand link is hidden.
        if (dataBean.getGoods().size() > 3) {
            data.add(dataBean.getGoods().get(0));
            data.add(dataBean.getGoods().get(1));
            data.add(dataBean.getGoods().get(2));
            holder.getView(IdRes.ll_show_remaining).setVisibility(View.VISIBLE);
            holder.getView(IdRes.ll_show_remaining).setOnClickListener(view -> onRemainingGoodsClick(data, dataBean, holder, orderImageRvAdapter, view));
            holder.setText(IdRes.tv_show_remaining_num, String.format("查看剩余%s个商品", String.valueOf(dataBean.getGoods().size() - 3)));
        } else {
            data.addAll(dataBean.getGoods());
            holder.getView(IdRes.ll_show_remaining).setVisibility(View.GONE);
        }

        orderImageRvAdapter.setOnItemClickListener((adapter, view, position) -> onOrderGoodsClick(dataBean, adapter, view, position));
        recyclerView.setAdapter(orderImageRvAdapter);
        // 触摸事件交给条目根视图处理
        recyclerView.setOnTouchListener((v, event) ->  onItemTouch(holder, v, event));
        // Assumes getOrder_info() is non-null; the rest of the bind reads it without checks.
        holder.setText(IdRes.tv_order_sn, "订单号: " + dataBean.getOrder_info().getOrder_sn())
                .setText(IdRes.tv_add_time, dataBean.getOrder_info().getAdd_time());
        TextView tvMsg = (TextView) holder.getView(IdRes.tv_msg);
        tvMsg.setText(dataBean.getOrder_info().getMsg());
        // Muted messages are gray, all others red.
        if (dataBean.getOrder_info().isMsg_gray()) {
            tvMsg.setTextColor(Color.parseColor("#999999"));
        } else {
            tvMsg.setTextColor(Color.parseColor("#F71111"));
        }
        // Only pre_sale_type equal to "buy_type_deposit" gets the deposit/balance layout; an empty
        // or any other type uses the plain amount layout.
        if (! TextUtils.isEmpty(dataBean.getPre_info().getPre_sale_type()) && dataBean.getPre_info().getPre_sale_type().equals("buy_type_deposit")) {
            // 定金预售新订单用这个信息
            bindPresellInfo(holder, dataBean);
            holder.setGone(IdRes.ll_presell, false); // 拆分订单未支付的尾款的样式
            holder.setGone(IdRes.ll_normal_counts, true); // 普通订单的价格格式
        } else {
            holder.setGone(IdRes.ll_presell, true); // 拆分订单未支付的尾款的样式
            holder.setGone(IdRes.tv_msg_desc, true); // 拆分订单未支付的尾款的说明语
            holder.setGone(IdRes.ll_normal_counts, false); // 普通订单的价格格式
            // 普通订单用这个信息
            String[] split = dataBean.getOrder_info().getOrder_amount().split("\\.");
            holder.setText(IdRes.tv_order_amount_format, split[0] + ".");
            holder.setText(IdRes.tv_order_amount_format_end, split.length > 1 ? split[1] : "");
        }
        // 店铺名称
        holder.setText(IdRes.tv_shop_name, dataBean.getOrder_info().getType().equals("integral_shop") ? "积分商城" : dataBean.getOrder_info().getShop_name());
        ((TextView) holder.getView(IdRes.tv_shop_name)).setOnClickListener(view -> onSellerNameClick(dataBean, view));
         /*物流信息*/
        boolean isLogistics = dataBean.getLogistics() != null && dataBean.getLogistics().getShip_info() != null && ! TextUtils.isEmpty(dataBean.getLogistics().getShip_info().getContext());
        // The logistics panel appears only when ship_info has non-empty context text, so status
        // alone never shows it.
        if (isLogistics) {
            holder.setGone(IdRes.ll_logistics, false);
            holder.setText(IdRes.tv_logistics_status, dataBean.getLogistics().getShip_info().getStatus());
            holder.setText(IdRes.tv_logistics_msg, dataBean.getLogistics().getShip_info().getContext());
            holder.getView(IdRes.ll_logistics).setOnClickListener(view -> onLogisticsClick(dataBean, view));
        } else {
            holder.setGone(IdRes.ll_logistics, true);
        }
        /*星级评分*/
        if (dataBean.getOrder_info().isShow_evaluate()) {
            // The rating is fixed at 4 stars with fixed text, whatever the order data holds.
            holder.setGone(IdRes.ll_star, false); // 星级评分的样式
            SimpleRatingBarCustomImage simpleRatingBarCustomImage = holder.getView(IdRes.srb_star);
            simpleRatingBarCustomImage.setRating(4);
            holder.setText(IdRes.tv_comment, "非常满意");
        } else {
            holder.setGone(IdRes.ll_star, true);
        }
        RecyclerView rvButton = holder.getView(IdRes.rv_bottom_btn);
        if (dataBean.getButton().size() > 0) {
            List subItems = new ArrayList<OrderBean.OrderListBean.DataBean.ButtonBean>();
            holder.setGone(IdRes.ll_bottom_btn, false);
            // With more than three buttons, only the last three go in the row and the earlier ones
            // are reached through tv_more. Example: 5 buttons puts indices 2, 3 and 4 in the row,
            // and showMoreMenu lists 0 and 1.
            if (dataBean.getButton().size() > 3) {
                for (int i = dataBean.getButton().size() - 3; i < dataBean.getButton().size(); i ++) {
                    subItems.add(dataBean.getButton().get(i));
                }
                TextView tvMore = holder.getView(IdRes.tv_more);
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setOnClickListener(v -> onMoreButtonClick(tvMore, dataBean, v));
            } else {
                holder.setGone(IdRes.tv_more, true);
                subItems = dataBean.getButton();
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvButton.setLayoutManager(linearLayoutManager);
            OrderBottomBtnRvAdapter bottomBtnRvAdapter = new OrderBottomBtnRvAdapter(subItems, true);
            rvButton.setAdapter(bottomBtnRvAdapter);
            rvButton.setNestedScrollingEnabled(false);
            List finalSubItems = subItems;
            bottomBtnRvAdapter.setList(finalSubItems);
            bottomBtnRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // getItemPosition(dataBean) looks up the card's index at tap time, so the
                    // position stays right if rows shift after binding.
                    if (buttonClickListener != null) {
                        buttonClickListener.onButtonClick(bottomBtnRvAdapter.getItem(position).getAlias(), dataBean.getOrder_info().getOrder_id(), getItemPosition(dataBean));
                    }
                }
            });
        } else {
            holder.setGone(IdRes.ll_bottom_btn, true);
        }
        if (dataBean.getGroup() != null) {
            holder.setGone(IdRes.ll_group, false);
            try {
                if (!TextUtils.isEmpty(dataBean.getGroup().getNow_time())) {
                    // 确保nowTime已设置
                    if (0 == nowTime) {
                        nowTime = Long.parseLong(dataBean.getGroup().getNow_time());
                    }
                    // An empty end_time counts as 0, so the remaining time is negative and the
                    // group panel is hidden. Example: end_time 1000 and nowTime 940 leave 60, and
                    // the panel stays visible.
                    long arrearsTime = Long.parseLong(TextUtils.isEmpty(dataBean.getGroup().getEnd_time()) ? "0" :
                            dataBean.getGroup().getEnd_time()) - nowTime;
                    if (arrearsTime > 0) {
                        // 从 payloads 参数中判断是否为倒计时刷新
                        if (payloads != null && payloads.size() > 0 && "notifyTime".equals(payloads.get(0).toString())) {
                            updateGroupCountdown(holder, dataBean.getGroup());
                            return;
                        }
                    } else {
                        holder.setGone(IdRes.ll_group, true);
                    }
                } else {
                    holder.setGone(IdRes.ll_group, true);
                }
            } catch (Exception e) {
                holder.setGone(IdRes.ll_group, true);
                e.printStackTrace();
            }

            DiscussionAvatarView ivGroup = holder.getView(IdRes.iv_group);
            // Portrait entries equal to "ellipsis" are dropped; empty entries are kept and passed
            // on with the default drawable.
            if (CommonUtils.isNotEmpty(dataBean.getGroup().getDefault_portrait())) {
                ivGroup.setVisibility(View.VISIBLE);
                ArrayList<String> list = new ArrayList<>();
                for (int j = 0; j < dataBean.getGroup().getDefault_portrait().size(); j++){
                    if (!TextUtils.isEmpty(dataBean.getGroup().getDefault_portrait().get(j)) && dataBean.getGroup().getDefault_portrait().get(j).equals("ellipsis")){
                        continue;
                    }
                    list.add(dataBean.getGroup().getDefault_portrait().get(j));
                }
                ivGroup.setAvatars(list, false, DrawableRes.icon_group_default_human);
            } else {
                ivGroup.setVisibility(View.GONE);
            }
        } else {
            holder.setGone(IdRes.ll_group, true);
        }
    }

    /**
     * Passes the touch to the card's root view and returns its result; when that is true, the
     * nested list's own touch handling is skipped.
     */
    public static boolean onItemTouch(BaseViewHolder holder, View v, MotionEvent event) {
        return holder.itemView.onTouchEvent(event);
    }

    /**
     * Works only because data is the same list object the OrderImageRvAdapter holds: clearing and
     * refilling it, then notifying, shows every good.
     */
    public static void onRemainingGoodsClick(List data, OrderBean.OrderListBean.DataBean dataBean, BaseViewHolder holder, OrderImageRvAdapter orderImageRvAdapter, View v) {
        data.clear();
        data.addAll(dataBean.getGoods());
        holder.getView(IdRes.ll_show_remaining).setVisibility(View.GONE);
        orderImageRvAdapter.notifyDataSetChanged();
    }

    /**
     * With no balance_msg, only the right side shows the deposit, formatted by formatAmount. With
     * a balance_msg, the left side shows the deposit as plain text and the right side shows the
     * formatted balance.
     */
    public final void bindPresellInfo(@NonNull BaseViewHolder holder, OrderBean.OrderListBean.DataBean dataBean) {
        // tv_msg_desc    说明
        holder.setGone(IdRes.tv_msg_desc, TextUtils.isEmpty(dataBean.getPre_info().getMsg_desc()));
        holder.setText(IdRes.tv_msg_desc, TextUtils.isEmpty(dataBean.getPre_info().getMsg_desc()) ? "" : dataBean.getPre_info().getMsg_desc());
        // tv_presell_msg_left    左侧文字
        if (TextUtils.isEmpty(dataBean.getPre_info().getBalance_msg())) {
            holder.setGone(IdRes.tv_presell_msg_left, true);
            holder.setGone(IdRes.tv_presell_price_left, true);
            holder.setText(IdRes.tv_presell_msg_right, dataBean.getPre_info().getDeposit_msg());
            CommonUtils.formatAmount((TextView) holder.getView(IdRes.tv_presell_price_right), dataBean.getPre_info().getDeposit_price_format(), 14, 20, 14, 14);
        } else {
            holder.setGone(IdRes.tv_presell_msg_left, false);
            holder.setGone(IdRes.tv_presell_price_left, false);
            holder.setText(IdRes.tv_presell_msg_left, dataBean.getPre_info().getDeposit_msg());
            holder.setText(IdRes.tv_presell_price_left, dataBean.getPre_info().getDeposit_price_format());
            holder.setText(IdRes.tv_presell_msg_right, dataBean.getPre_info().getBalance_msg());
            CommonUtils.formatAmount((TextView) holder.getView(IdRes.tv_presell_price_right), dataBean.getPre_info().getBalance_price_format(), 14, 20, 14, 14);
        }
    }

    // 组团中的团单的倒计时
    // 开始倒计时三件套
    public void startCountdown(long nowTime, Context context) {
        // nowTime is set before the restart, so the immediate first tick already uses the new
        // base. stopCountdown runs first so that only one timer ticks.
        this.nowTime = nowTime;
        stopCountdown();
        startCountdownTimer(context);
    }

    /**
     * Does nothing when no timer exists; clearing the field marks that no countdown is running.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Timer callbacks run on a background thread, so each tick hops to the UI thread before
     * touching adapter data. The context must be an Activity for that cast. The first tick runs at
     * once, then every 1000 ms.
     */
    private void startCountdownTimer(Context context) {
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (null == context) {
                    return;
                }
                ((Activity) context).runOnUiThread(() -> {
                    // 刷新团购倒计时
                    refreshCountdowns();
                });
            }

            // Example: nowTime 1000 and end_time 1005 leave 5, so end_time becomes 1004 and the
            // row is notified. Rows with 1 or less remaining are neither changed nor notified.
            // timeFlag turns false only when the new remaining time is 1 or less and the flag was
            // true; otherwise it is set true.
            private void refreshCountdowns() {
                if (nowTime == 0) {
                    return;
                }
                for (int i = 0; i < getData().size(); i ++) {
                    // 检查group是否存在
                    if (getData().get(i).getGroup() == null) {
                        continue;
                    }
                    long arrearsTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getGroup().getEnd_time()) ? "0" :
                            getData().get(i).getGroup().getEnd_time()) - nowTime;
                    if (arrearsTime > 1) {
                        getData().get(i).getGroup().setEnd_time((nowTime + (arrearsTime - 1)) + "");
                        if (arrearsTime - 1 <= 1 && getData().get(i).getGroup().isTimeFlag()) {
                            getData().get(i).getGroup().setTimeFlag(false);
                        } else {
                            getData().get(i).getGroup().setTimeFlag(true);
                        }
                        // The "notifyTime" payload sends convert down its countdown-only fast
                        // path.
                        notifyItemChanged(i, "notifyTime");
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * With more than 1 left, the formatted time is shown. Otherwise the text is zeroed, the
     * adapter-wide timer is stopped for every row, and an empty string is posted on the
     * LiveEventBus channel "704".
     */
    public final void updateGroupCountdown(@NonNull BaseViewHolder holder, OrderBean.OrderListBean.DataBean.GroupBean group) {
        if (Long.parseLong(TextUtils.isEmpty(group.getEnd_time()) ? "0" :
                group.getEnd_time()) - nowTime > 1) {
            showGroupCountdown(holder, group);
        } else {
            holder.setText(IdRes.tv_end_time, "距结束：00天00:00:00");
            stopCountdown();
            LiveEventBus.get("704").post("");
        }
    }

    public final void showGroupCountdown(@NonNull BaseViewHolder holder, OrderBean.OrderListBean.DataBean.GroupBean group) {
        long endTime = Long.parseLong(TextUtils.isEmpty(group.getEnd_time()) ? "0" :
                group.getEnd_time()) - nowTime;
        // getLookTime returns a string array; element 0 is shown as days and elements 1 to 3 are
        // joined with colons.
        String[] arrears = CommonUtils.getLookTime(endTime, false);
        holder.setText(IdRes.tv_end_time,
                String.format("距结束：%s%s:%s:%s"
                        , "0".equals(arrears[0]) ? "00天" : arrears[0] + "天"
                        , arrears[1]
                        , arrears[2]
                        , arrears[3]));
    }

    public final void onOrderGoodsClick(OrderBean.OrderListBean.DataBean dataBean, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Goods whose is_gift is "1" or "true" open their goods page; tapping any other good opens
        // the order detail page with order_id.
        if ("1".equals(((OrderBean.OrderListBean.DataBean.GoodsBean)adapter.getData().get(position)).getIs_gift()) || "true".equals(((OrderBean.OrderListBean.DataBean.GoodsBean)adapter.getData().get(position)).getIs_gift())) {
            openGoodsPage((OrderBean.OrderListBean.DataBean.GoodsBean)adapter.getData().get(position), dataBean.getOrder_info().getType());
            return;
        }
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("order_id", dataBean.getOrder_info().getOrder_id());
        getContext().startActivity(intent);
    }

    public final void openGoodsPage(OrderBean.OrderListBean.DataBean.GoodsBean data, String orderType) {
        // Presale orders pass the goods id under the key "seckill_id" to the presale page; all
        // other types pass it as "goods_id" to the goods page.
        if ("pre_sale".equals(orderType)) {
            Intent intent = new Intent(getContext(), PreSellDetailsActivity.class);
            intent.putExtra("seckill_id", data.getGoods_id());
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", data.getGoods_id());
            getContext().startActivity(intent);
        }
    }

    public final void onSellerNameClick(OrderBean.OrderListBean.DataBean dataBean, View view) {
        if (sellerClickListener != null) {
            sellerClickListener.onSellerClick(dataBean.getOrder_info().getSeller_id(), dataBean.getOrder_info().getType());
        }
    }

    public void setSellerClickListener(OnSellerClickListener listener) {
        this.sellerClickListener = listener;
    }

    public interface OnSellerClickListener {
        void onSellerClick(String sellerId, String orderType);
    }

    public final void onLogisticsClick(OrderBean.OrderListBean.DataBean dataBean, View view) {
        // Throws ClassCastException unless getContext() returns an Activity.
        GlobalRequest.checkOrderLogistics((Activity) getContext(), dataBean.getOrder_info().getOrder_id());
    }

    public final void onMoreButtonClick(TextView tvMore, OrderBean.OrderListBean.DataBean dataBean, View view) {
        showMoreMenu(tvMore, dataBean);
    }

    /**
     * Lists buttons 0 to size-4 in a popup, which are the ones left out of the card row. The
     * PopupWindow is created before the item listener so the listener can dismiss it after a tap.
     * The transparent background, with focusable and outside-touchable set, lets taps outside
     * close the popup.
     */
    public final void showMoreMenu(View anchorView, OrderBean.OrderListBean.DataBean dataBean) {
        // 1. 加载布局
        View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.pop_order_more_option_layout, null);

        // 初始化recyclerview
        RecyclerView recyclerView = contentView.findViewById(IdRes.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        OrderBottomBtnRvAdapter bottomBtnRvAdapter = new OrderBottomBtnRvAdapter(new ArrayList(), false);
        recyclerView.setAdapter(bottomBtnRvAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        List btnItem = new ArrayList<OrderBean.OrderListBean.DataBean.ButtonBean>();
        for (int i = 0; i < dataBean.getButton().size() - 3; i ++) {
            btnItem.add(dataBean.getButton().get(i));
        }
        bottomBtnRvAdapter.setList(btnItem);
        // 2. 创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(getContext());
        bottomBtnRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick(bottomBtnRvAdapter.getItem(position).getAlias(), dataBean.getOrder_info().getOrder_id(), getItemPosition(dataBean));
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // 3. 计算show位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // measure(0, 0) measures with unspecified size, so the popup's content height is known
        // before it is shown.
        contentView.measure(0, 0);
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();
        // x is a fixed 10 dp from the screen's left edge; y puts the popup's bottom 10 px above
        // the anchor. Example: anchor top 800 and popup height 300 give y = 490.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                ScreenUtil.dip2px(10f),
                location[1] - popupHeight - 10);
    }

    public void setButtonClickListener(OnOrderButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    public interface OnOrderButtonClickListener {
        /**
         * buttonType carries the tapped button's alias, and itemPosition is the card's current
         * adapter index.
         */
        void onButtonClick(String buttonType, String orderId, int itemPosition);
    }
}
