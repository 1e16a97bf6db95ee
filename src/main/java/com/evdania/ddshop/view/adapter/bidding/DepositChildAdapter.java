/*
 * Shows deposit records for auctions, each with a mode label, a live countdown or an end time, the
 * deposit amount and payment state, and up to three action buttons. A Timer started in the
 * constructor fires every second on the UI thread. Each tick moves an unfinished item's now_time
 * one unit closer to the fixed serverTime and requests a payload rebind that redraws only the
 * countdown. When a countdown reaches zero, the adapter posts a refresh_deposit_list event. Button
 * and row clicks go to OnItemActionListener as the item's position plus an action text, and
 * stopTimer is the only way the timer is cancelled.
 */
package com.evdania.ddshop.view.adapter.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/*
保证金列表adapter
* */
public class DepositChildAdapter extends BaseQuickAdapter<DepositBean, BaseViewHolder> {

    /**
     * Cast to Activity on every timer tick, so the adapter must be given an Activity.
     */
    public Context context;
    /**
     * Created and scheduled by the constructor; stopTimer cancels it and sets it back to null.
     */
    public Timer refreshTimer;
    /**
     * Fixed reference that each item's now_time counts down toward; it must hold a number before
     * any item with status 0 or 1 is bound, because the countdown parses it.
     */
    public String serverTime;

    /**
     * Receives the item position together with either a button label or "竞拍详情" for a row tap;
     * while it is null, clicks do nothing.
     */
    public OnItemActionListener listener;

    public interface OnItemActionListener{
        void onAction(int position,String action);
    }

    public void setListener(OnItemActionListener listener){
        this.listener = listener;
    }

    public DepositChildAdapter(List<DepositBean> list, Context ctx) {
        super(LayoutRes.item_deposit_child_layout, list);
        this.context = ctx;
        // The timer starts at once, even before setServerTime is called; ticks return early while
        // serverTime is empty.
        startTimer();
    }

    private void startTimer(){
        if(refreshTimer==null){
            refreshTimer = new Timer();
        }
        // With delay 0 and period 1000 ms the first tick runs immediately and then once a second
        // on the Timer thread, which is why it hops to the UI thread before touching data or
        // notifying.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity)context).runOnUiThread(()->{
                    if(TextUtils.isEmpty(serverTime)){
                        return;
                    }
                    for(int i=0;i<getData().size();i++){
                        // Ended auctions (status "2") are skipped; for the others, now_time and
                        // serverTime must be numeric, or parseLong throws on the UI thread.
                        if(!"2".equals(getData().get(i).getAuction_status())){
                            long diff = Long.parseLong(getData().get(i).getNow_time())-Long.parseLong(serverTime);
                            // Only a gap above 1 is counted down; e.g. serverTime 1000 and
                            // now_time 1003 give diff 3, which is stored as now_time 1002, and
                            // once now_time reaches 1001 the item stops changing.
                            if(diff>1){
                                //计算时间差
                                diff--;
                                getData().get(i).setNow_time(""+(Long.parseLong(serverTime)+diff));
                                // timeFlag turns false on the tick that brings diff to 1 if it was
                                // true, and is set true on every other tick.
                                if(diff<=1&&getData().get(i).isTimeFlag()){
                                    //停止计时
                                    getData().get(i).setTimeFlag(false);
                                }else{
                                    getData().get(i).setTimeFlag(true);
                                }
                                // The "notifyTime" payload sends the rebind to the payload
                                // convert, which redraws only the time views.
                                notifyItemChanged(i,"notifyTime");
                            }
                        }
                    }
                });
            }
        },0,1 * 1000);
    }

    @Override
    public void convert(BaseViewHolder helper, DepositBean item) {
        // The holder is kept out of recycling, so each row's views stay tied to it while the timer
        // keeps rebinding it.
        helper.setIsRecyclable(false);
        //竞拍模式   1显示加价标签   2显示降价标签
        helper.setGone(IdRes.tv_auction_type_price_up, true);
        helper.setGone(IdRes.tv_auction_type_price_down, true);
        // Both labels start gone; mode "1" shows the price-up label, "2" the price-down label, and
        // an empty or other mode shows neither.
        if(!TextUtils.isEmpty(item.getMode())){
            if(item.getMode().equals("1")){
                //显示加价标签
                helper.setGone(IdRes.tv_auction_type_price_up,false);
            }else if(item.getMode().equals("2")){
                //显示降价标签
                helper.setGone(IdRes.tv_auction_type_price_down,false);
            }
        }
        //拍卖状态 0未开始 1拍卖中 2已结束
        switch(item.getAuction_status()){
            // There is no default case, so an unknown status leaves the time views as they were.
            case "0":
                //距拍卖开始
                updateCountDown(helper, item);
                helper.setVisible(IdRes.ll_count_down, true);
                helper.setText(IdRes.tv_time_title, "距竞拍开始:");
                break;
            case "1":
                //距拍卖结束
                updateCountDown(helper, item);
                helper.setVisible(IdRes.ll_count_down,true);
                helper.setText(IdRes.tv_time_title, "距竞拍结束:");
                break;
            case "2":
                //结束时间
                helper.setGone(IdRes.ll_count_down, true);
                // For ended auctions, now_time is shown as-is after the title instead of as a
                // countdown.
                helper.setText(IdRes.tv_time_title,"结束时间:"+item.getNow_time());
                break;
        }
        helper.setText(IdRes.tv_auction_sn,"竞拍编号:"+item.getSeckill_code())
                .setText(IdRes.tv_goods_name,item.getGoods().getGoods_name())
                .setText(IdRes.tv_shop_price,CommonUtils.getFirstElement(item.getGoods().getDeposit())+ CommonUtils.replaceDNumber(item.getGoods().getDeposit()));
        GlideEngine.loadGoodsImage(getContext(), item.getGoods().getGoods_thumb(), (ImageView) helper.getView(IdRes.iv_goods_thumb));
        //支付状态 0 未付款 1已付款 2 待返还 3已返还 4已扣除  5已转货款 6已取消
        switch(item.getStatus()){
            case "0":
                helper.setText(IdRes.tv_deposit,"未支付");
                break;
            case "1":
                helper.setText(IdRes.tv_deposit,"已支付");
                break;
            case "2":
                helper.setText(IdRes.tv_deposit,"待返还");
                break;
            case "3":
                helper.setText(IdRes.tv_deposit,"已返还");
                break;
            case "4":
                helper.setText(IdRes.tv_deposit,"已扣除");
                break;
            case "5":
                helper.setText(IdRes.tv_deposit,"已转货款");
                break;
            case "6":
                helper.setText(IdRes.tv_deposit,"已取消");
                break;
            // Status codes outside "0" to "6" clear the deposit text.
            default:
                helper.setText(IdRes.tv_deposit,"");
                break;
        }
        List<String> btns = new ArrayList<>();
        List<ShapeTextView> nameViewList = new ArrayList<>();
        // The three button views are filled in order from the visible actions, so the first action
        // always lands on tv_status_1; all of them start gone on each bind.
        nameViewList.add(helper.getView(IdRes.tv_status_1));
        nameViewList.add(helper.getView(IdRes.tv_status_3));
        nameViewList.add(helper.getView(IdRes.tv_status_4));
        for (ShapeTextView shapeTextView : nameViewList) {
            shapeTextView.setVisibility(View.GONE);
        }
        btns.clear();
        if (item.isShow_cancel()) {
            btns.add("取消支付");
        }
        if (item.isShow_bank()) {
            btns.add("查看收款信息");
        }
        if (item.isShow_pay()) {
            btns.add("去支付");
        }
        // The last action gets red text and stroke, and earlier ones dark; e.g. show_cancel plus
        // show_pay put 取消支付 in dark on tv_status_1 and 去支付 in red on tv_status_3.
        if (btns.size() > 0) {
            for (int i = 0; i < btns.size(); i++) {
                nameViewList.get(i).setText(btns.get(i));
                if (i==btns.size()-1){
                    nameViewList.get(i).setTextColor(Color.parseColor("#f71111"));
                    nameViewList.get(i).setMStroke(Color.parseColor("#f71111"));
                }else{
                    nameViewList.get(i).setTextColor(Color.parseColor("#333333"));
                    nameViewList.get(i).setMStroke(Color.parseColor("#333333"));
                }
                nameViewList.get(i).setVisibility(View.VISIBLE);
                // finalI captures the loop index for the lambda, and onActionClick turns it back
                // into that button's text.
                int finalI = i;
                nameViewList.get(i).setOnClickListener(v -> onActionClick(item,nameViewList,finalI,v));
            }
        }
        helper.getView(IdRes.ll_item_content).setOnClickListener(v -> onDetailClick(item,v));
    }

    @Override
    public void convert(BaseViewHolder helper, DepositBean item, List<?> payloads) {
        helper.setIsRecyclable(false);
        // Only the first payload is read, and any payload other than "notifyTime" changes nothing.
        String action = payloads.get(0).toString();
        if(action.equals("notifyTime")){
            //拍卖状态 0未开始 1拍卖中 2已结束
            switch(item.getAuction_status()){
                case "0":
                    //距拍卖开始
                    updateCountDown(helper, item);
                    helper.setVisible(IdRes.ll_count_down, true);
                    helper.setText(IdRes.tv_time_title, "距竞拍开始:");
                    break;
                case "1":
                    //距拍卖结束
                    updateCountDown(helper, item);
                    helper.setVisible(IdRes.ll_count_down,true);
                    helper.setText(IdRes.tv_time_title, "距竞拍结束:");
                    break;
                case "2":
                    //结束时间
                    helper.setGone(IdRes.ll_count_down, true);
                    helper.setText(IdRes.tv_time_title,"结束时间:"+item.getNow_time());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the clicked button's current label as the action, so listeners match on these texts;
     * the position is recomputed with getItemPosition at click time.
     */
    public final void onActionClick(DepositBean item, List<ShapeTextView> nameList,int position,View view){
        if(null!=listener){
            listener.onAction(getItemPosition(item),nameList.get(position).getText().toString());
        }
    }

    public final void onDetailClick(DepositBean item, View view){
        if(null!=listener){
            listener.onAction(getItemPosition(item),"竞拍详情");
        }
    }

    public final void updateCountDown(BaseViewHolder helper, DepositBean item) {
        // A gap of 1 or less counts as finished: the time shows all zeros and refresh_deposit_list
        // is posted on each bind that finds the gap there, because the timer stops moving the item
        // at 1.
        long dif = Long.parseLong(item.getNow_time()) - Long.parseLong(serverTime);
        if (dif > 1) {
            showRemainingTime(helper, item);
        } else {
            StringBuilder timeShow = new StringBuilder();
            timeShow.append("00时").append("00分").append("00秒");
            helper.setText(IdRes.tv_show_time,timeShow.toString());
            //倒计时结束，通知刷新列表
            LiveEventBus.get("refresh_deposit_list").post("");
        }
    }
    public final void showRemainingTime(BaseViewHolder helper, DepositBean item) {
        // getLookTime splits the gap into at least four strings, shown as days, hours, minutes and
        // seconds.
        long time = Long.parseLong(item.getNow_time()) - Long.parseLong(serverTime);
        String[] split = CommonUtils.getLookTime(time);
        StringBuilder timeShow = new StringBuilder();
        // A one-character day count is padded, e.g. "3" becomes "03天", and a zero day count is
        // dropped, leaving only the hours, minutes and seconds.
        if (1 == split[0].length()) {
            split[0] = "0" + split[0];
            timeShow.append(split[0]);
        } else {
            timeShow.append(split[0]);
        }
        if (timeShow.toString().equals("0") || timeShow.toString().equals("00")) {
            timeShow.setLength(0);
        } else {
            timeShow.append("天");
        }
        timeShow.append(split[1]).append("时")
                .append(split[2]).append("分")
                .append(split[3]).append("秒");
        helper.setText(IdRes.tv_show_time,timeShow.toString());
    }

    /**
     * Changing this value shifts every remaining countdown, because each tick measures and
     * rewrites now_time relative to it.
     */
    public void setServerTime(String time){
        this.serverTime = time;
    }

    /**
     * Cancels the ticks and drops the timer; startTimer is private and called only from the
     * constructor, so counting restarts only with a new adapter.
     */
    public void stopTimer() {
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

}
