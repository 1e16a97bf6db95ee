/*
 * Binds each valid cart line into a row with its image, name, purchase-limit note, activity
 * banner, check icon, split price, quantity stepper, SKU text and gifts. The constructor starts a
 * one-second Timer that, on the UI thread, moves each flash-sale ("1") or special-sale ("2")
 * item's end_time one step closer to serverTime and requests a "notifyTime" payload refresh; the
 * three-argument convert answers that payload by re-binding only the activity views. Quantity
 * changes are reported through countListener as (5, adapter position, new value) and raw typing
 * through countTextListener; both are called directly, so both must be set before rows are used.
 * The context is cast to Activity by the timer, so it must be one.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsCarGiftImageAdapter;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.evdania.ddshop.view.fragment.goods.CarGiftListDialogFragment;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import tools.NumberFormatUtils;

import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

public class ShoppingCarItemRvAdapter extends BaseQuickAdapter<ShoppingCarBean.ShopBean.GoodsBean, BaseViewHolder> {

    /**
     * Created by startCountdownTimer and set to null by stopCountdownTimer; calling
     * startCountdownTimer again without stopping replaces the reference and leaves the old Timer
     * running.
     */
    public Timer refreshTimer;           // 倒计时器
    public  Context context;
    public void setCountListener(CountChangeListener countListener) {
        this.countListener = countListener;
    }

    public CountChangeListener countListener;
    /** 每个数量输入框当前挂载的输入监听 */
    private final Map<EditText, TextWatcher> countWatchers = new WeakHashMap<>();
    /**
     * Reference instant for every countdown; the timer never advances it and instead lowers each
     * item's end_time, so end_time minus serverTime is the remaining time.
     */
    public long serverTime=0;
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public ShoppingCarItemRvAdapter(List<ShoppingCarBean.ShopBean.GoodsBean> data,Context context) {
        super(LayoutRes.rv_item_shoppingcar_item, data);
        this.context = context;
        startCountdownTimer();

    }

    /** 倒计时文本 */
    public final void bindCountdown(BaseViewHolder h,
                               ShoppingCarBean.ShopBean.GoodsBean bean)
            throws ParseException {

        // An empty end_time counts as 0, giving a negative diff and the all-zero display. Example:
        // end_time "1005" with serverTime 1000 gives 5, so the real values are bound.
        long diff = Long.parseLong(
                TextUtils.isEmpty(bean.getEnd_time()) ? "0" : bean.getEnd_time())
                - serverTime;

        if (diff > 1) {
            bindCountdownValues(h, bean);
        } else {
            h.setText(IdRes.text_day,  "0天");
            h.setText(IdRes.text_hour, "00");
            h.setText(IdRes.text_min,  "00");
            h.setText(IdRes.text_sec,  "00");
        }
    }
    /**
     * Takes end_time again and has CommonUtils.getLookTime split the difference into day, hour,
     * minute and second strings, in that order. The day visibility check must come after the day
     * text is set, because it reads the text back from the view.
     */
    public final void bindCountdownValues(BaseViewHolder h,
                                     ShoppingCarBean.ShopBean.GoodsBean bean) {

        long diff = Long.parseLong(
                TextUtils.isEmpty(bean.getEnd_time()) ? "0" : bean.getEnd_time())
                - serverTime;
        String[] t = CommonUtils.getLookTime(diff, true);

        h.setText(IdRes.text_day,  t[0]);
        h.setText(IdRes.text_hour, t[1]);
        h.setText(IdRes.text_min,  t[2]);
        h.setText(IdRes.text_sec,  t[3]);

        updateDayVisibility(h);
    }

    /* 回调：数量变化 */
    public interface CountChangeListener {
        void onCountChanged(int totalGoodsCount, int position,String s);
    }

    /** 显示/隐藏“天”字段 */
    public final void updateDayVisibility(BaseViewHolder h) {
        // Hides the day field only when its text is exactly "0天", so a countdown under one day
        // shows only hours, minutes and seconds.
        String day = ((TextView) h.getView(IdRes.text_day)).getText().toString().trim();
        if ("0天".equals(day)) h.setGone(IdRes.text_day, true);
        else                  h.setVisible(IdRes.text_day, true);
    }

    /**
     * 活动区域视图统一绑定
     *  type 1 = 秒杀   2 = 特卖   6 = 满减   其他 = 隐藏
     */
    public final void bindActivityViews(BaseViewHolder h,
                                   ShoppingCarBean.ShopBean.GoodsBean bean) {

        /*--- VIP 标签 ---*/
        if ("11".equals(bean.getAct_type())) {
            // The VIP tag is decided apart from the branches below, so act_type "11" shows the tag
            // and also hides the whole activity area in the final else.
            h.setVisible(IdRes.stv_vip_view, true);
        } else {
            h.setGone(IdRes.stv_vip_view, true);
        }

        /*--- 秒杀 1 / 特卖 2 ---*/
        if ("1".equals(bean.getAct_type())) {

            // Flash sale and special sale share one layout and differ only in label and icon;
            // layout1 holds the countdown and layout2, the threshold-discount text, is hidden.
            h.setText(IdRes.activity_type, "秒杀");
            h.setVisible(IdRes.activity_layout, true);
            h.setImageResource(IdRes.activity_img, DrawableRes2.icon_seck);
            h.setVisible(IdRes.activity_layout1, true);
            h.setGone(IdRes.activity_layout2, true);

            try { bindCountdown(h, bean); } catch (ParseException e) { e.printStackTrace(); }

        } else if ("2".equals(bean.getAct_type())) {

            h.setText(IdRes.activity_type, "特卖");
            h.setVisible(IdRes.activity_layout, true);
            h.setImageResource(IdRes.activity_img, DrawableRes2.icon_tm);
            h.setVisible(IdRes.activity_layout1, true);
            h.setGone(IdRes.activity_layout2, true);

            try { bindCountdown(h, bean); } catch (ParseException e) { e.printStackTrace(); }

            /*--- 满减 6 ---*/
        } else if ("6".equals(bean.getAct_type())) {

            // For type 6 the countdown block is hidden and increase_desc fills the discount text;
            // the countdown is not bound, and the timer skips this type.
            h.setVisible(IdRes.activity_layout,  true);
            h.setGone(IdRes.activity_layout1, true);
            h.setVisible(IdRes.activity_layout2, true);
            h.setText(IdRes.activity_mj_text, bean.getIncrease_desc());

            // 屏蔽点击事件
            h.getView(IdRes.activity_layout2).setOnClickListener(null);

            /*--- 其他活动：直接隐藏 ---*/
        } else {
            h.setGone(IdRes.activity_layout, true);
        }
    }


    /** 是否按限购数量设置初始数量 */
    public final boolean canApplyLimit(ShoppingCarBean.ShopBean.GoodsBean b) {
        // True only when requested and limit are both non-empty, limit is above 0, max is not
        // below limit, and requested is above limit. Example: requested "5", limit "3", max "10"
        // gives true, so convert starts the stepper at 3.
        return !TextUtils.isEmpty(b.getRequestedNumber())
                && !TextUtils.isEmpty(b.getLimit_number())
                && CommonUtils.isGreaterThan(b.getLimit_number(), "0")
                && !CommonUtils.isLessThan(b.getMax_number(), b.getLimit_number())
                && CommonUtils.isGreaterThan(b.getRequestedNumber(), b.getLimit_number());
    }

    /** 启动秒杀、特卖倒计时刷新 */
    public final void startCountdownTimer() {

        // Runs at once and then every 1000 ms; each tick hops to the UI thread so that the data
        // and notifyItemChanged are touched only on the main thread.
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {

            @Override
            public void run() {

                ((Activity) context).runOnUiThread(() -> {

                    for (int i = 0; i < getData().size(); i++) {

                        // 仅对秒杀 / 特卖商品生效
                        if (!("1".equals(getData().get(i).getAct_type()) ||
                                "2".equals(getData().get(i).getAct_type()))) continue;

                        // Same empty-as-zero rule as bindCountdown, so an item without end_time
                        // never has diff above 1 and is left alone.
                        long end = Long.parseLong(
                                TextUtils.isEmpty(getData().get(i).getEnd_time())
                                        ? "0"
                                        : getData().get(i).getEnd_time());

                        long diff = end - serverTime;

                        /* 仍有剩余时间 */
                        if (diff > 1) {

                            // Writes back serverTime plus the reduced diff, so end_time falls by
                            // one per tick. Example: end 1003 with serverTime 1000 gives diff 2,
                            // stored end 1002; the next tick gives diff 1.
                            diff = diff - 1;                       // 时间减 1s
                            getData().get(i).setEnd_time("" + (serverTime + diff));

                            /* 时间走到期，且 timeFlag 为真 */
                            if (diff <= 1 && getData().get(i).isTimeFlag()) {

                                // Fires only when the previous tick left timeFlag true. The timer
                                // then stops for every item, and a "refreshCar" event with "delay"
                                // is posted so that the cart is reloaded by whoever listens for
                                // it.
                                Log.d("TAG", "倒计时刷新04: post_refresh");

                                getData().get(i).setTimeFlag(false);
                                stopCountdownTimer();
                                LiveEventBus.get("refreshCar").post("delay");

                            } else {
                                getData().get(i).setTimeFlag(true);      // 仍在倒计时阶段
                            }

                            // 刷新该行 UI（只刷秒杀 / 特卖倒计时）
                            notifyItemChanged(i, "notifyTime");
                        }
                    }
                });
            }
        }, 0, 1000);
    }




    /** 停止倒计时 */
    public void stopCountdownTimer() {
        // Nulling the field makes repeated calls harmless.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    // ===================== RecyclerView 绑定 =====================
    @Override
    public void convert(BaseViewHolder h, ShoppingCarBean.ShopBean.GoodsBean bean) {

        /* ---- 基础字段 / 礼品 ---- */
        h.setGone(IdRes.ll_goods_gift_item, true);
        // Gift strip starts hidden and is shown again near the end of convert only when gifts
        // exist, so a recycled row cannot keep another item's gifts.
        GlideEngine.loadGoodsImage(getContext(), bean.getGoods_thumb(), (ImageView) h.getView(IdRes.iv_goods_pic));

        h.setText(IdRes.tv_goods_info, bean.getGoods_name());

        /*------- 提示文字（秒杀 / 特卖） -------*/
        if ("1".equals(bean.getAct_type()) || "2".equals(bean.getAct_type())) {
            // The limit note appears only for flash-sale and special-sale items with a limit above
            // 0, as the formatted limit plus the unit.
            if (CommonUtils.isGreaterThan(bean.getLimit_number(), "0")) {
                h.setVisible(IdRes.text_purchase_limitation, true);
                h.setText(IdRes.text_purchase_limitation,
                        "每人限购" + NumberFormatUtils.format("" + bean.getLimit_number()) + bean.getUnit());
            } else {
                h.setGone(IdRes.text_purchase_limitation, true);
            }
        } else {
            h.setGone(IdRes.text_purchase_limitation, true);
        }

        /* ---- 营销 / VIP / 活动区 ---- */
        bindActivityViews(h, bean);

        /* ---- 重新选择 / 正常价格 ---- */
        if (bean.isReselect()) {

            // A line that must be re-selected gets the disabled check icon and the re-select
            // panel, and it skips all of the price, quantity and SKU binding below.
            h.setImageResource(IdRes.image_check, DrawableRes2.icon_check_unenable);
            h.setVisible(IdRes.reelect_layout, true);
            h.setGone(IdRes.ll_goods_details_msg, true);

        } else {

            /* 勾选按钮 */
            if ("1".equals(bean.getIs_pay())) {
                h.setImageResource(IdRes.image_check, DrawableRes2.ic_check_red_selected);
            } else {
                h.setImageResource(IdRes.image_check, DrawableRes2.ic_check_unselected);
            }

            h.setVisible(IdRes.ll_goods_details_msg, true);
            h.setGone(IdRes.reelect_layout, true);

            /* 价格 */
            String[] p = bean.getGoods_price().split("\\.");
            // Splits on the first dot. Example: "12.5" shows "12." and "5", while "12" has no
            // second part and shows "12." and "00". getGoods_price must not be null.
            h.setText(IdRes.price_start_tv, p[0] + ".");
            h.setText(IdRes.price_end_tv,  p.length < 2 ? "00" : p[1]);

            h.setText(IdRes.unit_tv,
                    TextUtils.isEmpty(bean.getUnit()) ? "" : "/" + bean.getUnit());

            AddDeleteCount count = h.getView(IdRes.adc_buy_count);
            // Rows are recycled, so the watcher attached for the previous item is removed first;
            // otherwise one keystroke would report for several beans. The WeakHashMap does not
            // keep a discarded EditText alive.
            TextWatcher oldWatcher = countWatchers.remove(count.getEdt_count());
            if (oldWatcher != null) count.getEdt_count().removeTextChangedListener(oldWatcher);
            count.setEdtCountEdited(true);
            count.setCan_use_decimal(bean.isCan_use_decimal());
            count.setMin(bean.getMin_number());
            count.setmUnit(bean.getUnit());
            /* 数量初值 */
            if (bean.isLimitNumberApply() && canApplyLimit(bean)) {
                // Starts at the limit when limit rules apply and canApplyLimit holds, at
                // min_number when limit rules apply without it, and otherwise at the stored
                // goods_number. Each string must parse as a double.
                count.setCount(Double.parseDouble(bean.getLimit_number()));
            } else if (bean.isLimitNumberApply()) {
                count.setCount(Double.parseDouble(bean.getMin_number()));
            } else {
                count.setCount(Double.parseDouble(bean.getGoods_number()));
            }
            if (count.isEdtCountEdited()) {
                // 输入框被点
                count.getEdt_count().setOnClickListener(v -> onEditCountClick(count, bean, v));

                // 输入变化
                TextWatcher watcher = new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int cnt, int after) {}
                    @Override public void onTextChanged(CharSequence s, int start, int before, int cnt) {}
                    @Override public void afterTextChanged(Editable s) {
                        // Reads the holder's current position when the text changes, not when it
                        // is bound, so moves in the list are followed.
                        countTextListener.onCountTextChanged(h.getAdapterPosition(), count.getEdt_count(), bean);
                    }
                };
                // Added only after setCount, so whatever text setCount writes is not reported as a
                // typed change.
                countWatchers.put(count.getEdt_count(), watcher);
                count.getEdt_count().addTextChangedListener(watcher);

                // 键盘 DONE
                count.getEdt_count().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override public boolean onEditorAction(TextView v, int id, KeyEvent e) {
                        if (id == EditorInfo.IME_ACTION_DONE) {
                            Log.d("TAG", "AddDeleteCount: done");
                            // Focus is dropped and the keyboard hidden on DONE. Empty input resets
                            // the stepper and reports min_number; any other text is reported as
                            // typed. The value is not checked here.
                            count.getEdt_count().setFocusable(false);
                            CommonUtils.hideSoftInput(context, count.getEdt_count());
                            if (TextUtils.isEmpty(count.getEdt_count().getText().toString().trim())) {
                                count.resetCount();
                                // 回到最小购买量
                                countListener.onCountChanged(5, h.getAdapterPosition(), "" + bean.getMin_number());

                            } else {
                                countListener.onCountChanged(5, h.getAdapterPosition(), count.getEdt_count().getText().toString().trim());
                            }
                        }
                        // Returning false lets the default DONE handling run as well.
                        return false;
                    }
                });
            }
            /* ---- SKU 文本 ---- */
            h.setGone(IdRes.tv_no_bg_sku_desc,  true);
            // Both SKU labels are hidden first, so only the one chosen below can show on a
            // recycled row. The labelled-background variant is used when cost_info is present, and
            // SKU text needs both sku_desc and sku_id.
            h.setGone(IdRes.tv_has_bg_sku_desc, true);

            if (TextUtils.isEmpty(bean.getCost_info())) {
                h.setGone(IdRes.size_layout, true);
                if (!TextUtils.isEmpty(bean.getSku_desc()) && !TextUtils.isEmpty(bean.getSku_id())) {
                    h.setVisible(IdRes.tv_no_bg_sku_desc, true);
                    h.setText(IdRes.tv_no_bg_sku_desc, bean.getSku_desc());
                }
            } else {
                h.setVisible(IdRes.size_layout, true);
                h.setText(IdRes.size_text, bean.getCost_info());
                if (!TextUtils.isEmpty(bean.getSku_desc()) && !TextUtils.isEmpty(bean.getSku_id())) {
                    h.setVisible(IdRes.tv_has_bg_sku_desc, true);
                    h.setText(IdRes.tv_has_bg_sku_desc, bean.getSku_desc());
                }
            }

            // 删除/添加
            count.getDelete().setOnClickListener(v -> onDeleteClick(count, bean, h, v));
            // Listeners are replaced on each bind so that they close over the current bean and
            // holder.
            count.getAdd().setOnClickListener(v -> onAddClick(h, count, v));

        }

        /* ---- 通用点击事件以及其他细节---- */
        h.getView(IdRes.item_menu_layout)
                .setOnClickListener(v -> onItemMenuClick(bean, v));

        // Hides the divider under the last item only.
        if (getItemPosition(bean) == getItemCount() - 1) h.setGone(IdRes.view2, true);
        else h.setVisible(IdRes.view2, true);

        // These empty listeners take clicks on their views so the clicks do not reach
        // item_menu_layout and open the detail page.
        h.getView(IdRes.view_resume_click1).setOnClickListener(ShoppingCarItemRvAdapter::noOpClickOne);
        h.getView(IdRes.view_resume_click2).setOnClickListener(ShoppingCarItemRvAdapter::noOpClickTwo);
        h.getView(IdRes.ll_goods_gift_item).setOnClickListener(ShoppingCarItemRvAdapter::noOpClickThree);

        /* 礼品列表 */
        if (bean.getGift_list() != null && bean.getGift_list().size() > 0) {
            h.setVisible(IdRes.ll_goods_gift_item, true);
            h.setText(IdRes.tv_gift_number,
                    bean.getGift_total_number() + "件赠品");

            RecyclerView rv = h.getView(IdRes.gift_recyclerview);
            // A new gift adapter and layout manager are built on each bind of a row with gifts.
            GoodsCarGiftImageAdapter adapter = new GoodsCarGiftImageAdapter(bean.getGift_list(), 0);
            LinearLayoutManager lm = new LinearLayoutManager(getContext());
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(lm);
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // With several gifts the list dialog opens on the top activity. With one, its
                    // detail page opens from the adapter's base context.
                    if(adapter.getData().size()>1){
                        CarGiftListDialogFragment.newInstance(bean.getGift_list(), 0).showDialog((FragmentActivity) MyApplication.getTopActivity());
                    }else {
                        Intent intent = new Intent(getActivityContext(ShoppingCarItemRvAdapter.this), GoodDetailsActivity.class);
                        intent.putExtra("goods_id", adapter.getData().get(position).getGoods_id());
                        getHostContext(ShoppingCarItemRvAdapter.this).startActivity(intent);
                    }
                }
            });
        }
    }


    // payload 方式增量刷新
    @Override
    public void convert(BaseViewHolder h,
                                   ShoppingCarBean.ShopBean.GoodsBean goodsBean,
                                   List<?> payloads) {
        // Only the first payload is checked. A payload other than "notifyTime" binds nothing, and
        // no full rebind runs.
        if (payloads != null && payloads.size() > 0 && "notifyTime".equals(payloads.get(0).toString())) {
            bindActivityViews(h, goodsBean);
        }
    }

    public interface CountTextChangeListener {
        void onCountTextChanged(int position,
                                EditText editText,
                                ShoppingCarBean.ShopBean.GoodsBean bean);
    }


    /** 输入框点击：聚焦 + 弹键盘 + 光标移末 */
    public final void onEditCountClick(AddDeleteCount count,
                                  ShoppingCarBean.ShopBean.GoodsBean bean,
                                  View v) {

        // Focusability is granted only on tap and removed again on DONE, so the field does not
        // take focus while the list scrolls.
        count.getEdt_count().setFocusable(true);
        count.getEdt_count().setFocusableInTouchMode(true);
        count.getEdt_count().requestFocus();
        count.getEdt_count().findFocus();

        /* 设置输入类型 */
        if (bean.isCan_use_decimal()) {
            // Decimal input is allowed only for items that can use decimals.
            count.getEdt_count().setInputType(
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            count.getEdt_count().setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        /* 弹出键盘 */
        CommonUtils.showSoftInput(context, count.getEdt_count());

        /* 200ms 后将光标移到末尾 */
        count.getEdt_count().postDelayed(new CursorToEndTask(this, count), 200);
    }
    /** 光标移到末尾 */
    private static class CursorToEndTask implements Runnable {
        private final ShoppingCarItemRvAdapter adapter;
        private final AddDeleteCount count;

        CursorToEndTask(ShoppingCarItemRvAdapter adapter, AddDeleteCount count) {
            this.adapter = adapter;
            this.count = count;
        }

        @Override
        public void run() {
            // Runs 200 ms after the tap and places the cursor after the last character.
            count.getEdt_count().setSelection(count.getEdt_count().getText().length());
        }
    }
    public final void onDeleteClick(AddDeleteCount count,
                               ShoppingCarBean.ShopBean.GoodsBean bean,
                               BaseViewHolder holder,
                               View v) {

        // Decreases and reports only while the count is above the minimum. Example: count 2, min 1
        // reports the decreased value; count 1, min 1 shows the minimum-order toast and reloads
        // the cart instead.
        if (CommonUtils.isGreaterThan(
                Double.valueOf(count.getCount()), Double.valueOf(count.getMin()))) {

            countListener.onCountChanged(
                    5,
                    holder.getAdapterPosition(),
                    String.valueOf(count.decrease()));

        } else {
            ToastUtils.show(
                    "最小起订量是" + NumberFormatUtils.format("" + count.getMin())
                            + bean.getUnit());

            UpShoppingCartFragment.getInstance().reloadCart();
        }
    }
    public final void onAddClick(BaseViewHolder holder,
                            AddDeleteCount count,
                            View v) {
        // Reports whatever increase returns, with no upper limit checked here.
        countListener.onCountChanged(
                5,
                holder.getAdapterPosition(),
                String.valueOf(count.increase()));
    }
    public final void onItemMenuClick(ShoppingCarBean.ShopBean.GoodsBean bean, View v) {
        // Uses the constructor's context, and passes sku_id with goods_id so that the detail page
        // knows the chosen SKU.
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra("goods_id", bean.getGoods_id());
        intent.putExtra("sku_id", bean.getSku_id());
        context.startActivity(intent);
    }
    public static void noOpClickOne(View v) { }
    private static void noOpClickTwo(View v) { }
    public static void noOpClickThree(View v) {
        // 拦截点击，防止事件传到外层
    }
    public static Context getAdapterContext(ShoppingCarItemRvAdapter adapter) {
        return adapter.context;
    }

    public static CountTextChangeListener getCountTextListener(ShoppingCarItemRvAdapter adapter) {
        return adapter.countTextListener;
    }

    public static CountChangeListener getCountListener(ShoppingCarItemRvAdapter adapter) {
        return adapter.countListener;
    }

    public static long getServerTime(ShoppingCarItemRvAdapter adapter) {
        return adapter.serverTime;
    }

    /**
     * Returns the base adapter's getContext(), not the context field set in the constructor;
     * getHostContext does the same.
     */
    public static Context getActivityContext(ShoppingCarItemRvAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getHostContext(ShoppingCarItemRvAdapter adapter) {
        return adapter.getContext();
    }

    public void setCountTextListener(CountTextChangeListener countTextListener) {
        this.countTextListener = countTextListener;
    }

    public CountTextChangeListener countTextListener;
}
