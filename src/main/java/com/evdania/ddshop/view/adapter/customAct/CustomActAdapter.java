/*
 * Renders a configurable activity page as one RecyclerView list: each row's view type picks a row
 * layout and one bind method, and most bind methods fill a nested RecyclerView with their own
 * goods, coupon, red envelope, image, tab or label adapter. Two one-second java.util.Timer tasks
 * share state with the binds. One advances currentTime from the server time given to
 * setServerTime. The other steps stored countdown targets toward baseTime, pushes "notifyTime"
 * partial rebinds and posts on the refresh_activies LiveEventBus channel when a watched moment
 * arrives. Nested adapters for tabbed and cached rows live in adapterCache by position, one
 * TXLivePlayer and the last NiceVideoPlayer are held in fields, and releaseResources cancels the
 * timers, cached countdowns and both players.
 */
package com.evdania.ddshop.view.adapter.customAct;

import com.evdania.ddshop.util.ScreenUtil;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActCategoryBean;
import com.evdania.ddshop.bean.customact.CustomActCategoryList;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.bean.customact.CustomBasicDataBean;
import com.evdania.ddshop.bean.customact.GetLiveStatusBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.model.Response;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import video.VideoController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

//此类展示所有活动样式，如需添加样式，在此处添加即可
public class CustomActAdapter extends BaseMultiItemQuickAdapter<CustomActInfoBean, BaseViewHolder> {

    /**
     * The single live player shared by every live card: created in initTxPlayer, paused and
     * resumed by togglePlayPause, and stopped and set to null in releaseResources.
     */
    public TXLivePlayer livePlayer;
    /**
     * Guard checked first in initTxPlayer; once a player has started, later live cards get no
     * player until releaseResources resets this to false.
     */
    public boolean livePlaying;
    /**
     * Adapter and strip of the most recently bound type 23 row; each bindLabelList call overwrites
     * both, and scrollToLabel drives whichever row was bound last.
     */
    public CustomActLableAdapter labelAdapter;
    public RecyclerView labelRecycler;
    /**
     * Receives the item_id of a tapped label. It must be set through setListener before any label
     * is tapped, because the click handler calls it without a null check.
     */
    public OnLabelSelectedListener listener;
    //服务器时间对应的时间戳
    public int baseTime = 0;
    /**
     * Running clock in seconds. It starts at the server time from setServerTime and gains one per
     * tick of startTimeTicker. Bind methods hand it to goods adapters, and the countdown timer
     * compares it as text with goods start and end times, live start timestamps and watched ids.
     */
    public int currentTime = 0;
    /**
     * Opaque string stored by setServerTime and passed unchanged to the goods adapters' style
     * setters.
     */
    public String tag;
    /**
     * Controller of the last type 5 or 6 video element built by bindCustomLayout; each new video
     * element replaces it.
     */
    public VideoController videoController;
    public List dataList = new ArrayList<>();

    /**
     * Several view types share a row layout and differ only in how convert binds them. For
     * example, types 1, 2, 23 and 30 all inflate item_custom_act_index1 but go to
     * bindHorizontalSingleLine1, bindSingleLineHeader, bindLabelList and bindCategoryList
     * respectively. The two extreme integer types are spacer and collapsed rows.
     */
    public CustomActAdapter(List<CustomActInfoBean> data) {
        super(data);
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(1, LayoutRes.item_custom_act_index1);
        addItemType(2, LayoutRes.item_custom_act_index1);
        addItemType(3, LayoutRes.item_custom_act_index2);
        addItemType(4, LayoutRes.item_custom_act_index2);
        addItemType(5, LayoutRes.item_custom_act_index2);
        addItemType(0, LayoutRes.item_custom_act_index2);
        addItemType(11, LayoutRes.item_custom_act_index2);
        addItemType(14, LayoutRes.item_custom_act_index2);
        addItemType(15, LayoutRes.item_custom_act_index2);
        addItemType(6, LayoutRes.item_custom_act_index4);
        addItemType(7, LayoutRes.item_custom_act_index2);
        addItemType(8, LayoutRes.item_custom_act_index2);
        addItemType(9, LayoutRes.item_custom_act_index2);
        addItemType(10, LayoutRes.item_custom_act_index2);
        addItemType(16, LayoutRes.item_custom_act_index3);
        addItemType(17, LayoutRes.item_custom_act_index3);
        addItemType(18, LayoutRes.item_custom_act_index2);
        addItemType(19, LayoutRes.item_custom_act_index2);
        addItemType(20, LayoutRes.item_custom_act_index2);
        addItemType(21, LayoutRes.item_custom_act_index2);
        addItemType(22, LayoutRes.item_custom_act_index2);
        addItemType(23, LayoutRes.item_custom_act_index1);
        addItemType(24, LayoutRes.item_custom_act_index5);
        addItemType(25, LayoutRes.item_custom_act_index5);
        addItemType(26, LayoutRes.item_custom_act_index26);
        addItemType(29, LayoutRes.item_custom_act_index2);
        addItemType(30, LayoutRes.item_custom_act_index1);
    }

    /**
     * Countdown task from startCountDownTimer. Bind methods start it only while it is null, and
     * cancelCountDownTimer nulls it whenever a refresh is posted, so the next bind that needs a
     * countdown starts a fresh one.
     */
    public Timer countDownTimer;
    /**
     * Clock task from startTimeTicker that advances currentTime; convert starts it on the first
     * bind while it is null.
     */
    public Timer secondTimer;
    /**
     * Last NiceVideoPlayer built by bindCustomLayout; convert logs whether it is visible.
     */
    public NiceVideoPlayer videoPlayer;

    /**
     * Cancels and forgets the countdown timer. A second call does nothing because of the null
     * check, and the null value lets later binds start the timer again.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Full bind for one row. It starts the clock on first use, resets the row to full width and
     * wrap-content height, then dispatches on the view type to exactly one bind method. The reset
     * is needed because hideItem and setItemHeight replace the row's layout params, so a later
     * full bind of the same holder must start again from the natural height.
     */
    @Override
    public void convert(BaseViewHolder helper, CustomActInfoBean item) {
        if (secondTimer == null) {
            startTimeTicker(getContext());
        }
        helper.setIsRecyclable(false);//停用RV的items缓存来避免布局被异常重用
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        helper.itemView.setLayoutParams(layoutParams);
        // Dispatch by view type; the value is the type the data item reported and was registered
        // for in the constructor.
        int itemType = helper.getItemViewType();
        //单行 1图片，标头
        if (1 == itemType) {
            bindHorizontalSingleLine1(helper, item, itemType);
        }
        //单行2
        else if (2 == itemType) {
            bindSingleLineHeader(helper, item);
        } else if (19 == itemType) {
            bindSingleLine2(helper, item, itemType);
        } else if (20 == itemType) {
            bindDoubleLine2(helper, item, itemType);
        } else if (6 == itemType || 7 == itemType || 8 == itemType || 9 == itemType || 10 == itemType) {
            // Types 6 to 10 share one image grid whose column count is derived from the type
            // inside bindImageGrid.
            bindImageGrid(helper, item, itemType);
        } else if (17 == itemType || 16 == itemType) {
            bindCountDownTime(helper, item, itemType);
        } else if (Integer.MAX_VALUE == itemType) {
            // Spacer row 10 pixels high; ViewGroup.LayoutParams heights are raw pixels, not dp.
            setItemHeight(helper, 10);
        } else if (Integer.MIN_VALUE == itemType) {
            // Rows of this type take no space at all.
            hideItem(helper);
        } else if (itemType == 0 || 3 == itemType || 4 == itemType || 5 == itemType || 14 == itemType || 15 == itemType
                || 18 == itemType || 11 == itemType || 21 == itemType || 29 == itemType) {
            // Ten types share the two-column goods grid; the type is passed on so click handling
            // and the goods adapter can tell them apart.
            bindDoubleLineGoods(helper, item, itemType);
        } else if (22 == itemType) {
            bindDataContainer(helper, item);
        } else if (23 == itemType) {
            bindLabelList(helper, item);
        } else if (24 == itemType) {
            bindCouponList(helper, item);
        } else if (25 == itemType) {
            bindRedEnvelopeList(helper, item);
        } else if (26 == itemType) {
            bindBannerOrImages(helper, item);
        } else if (30 == itemType) {
            bindCategoryList(helper, item, itemType);
        }
        // Debug log of whether the most recently created video player is currently visible.
        if (videoPlayer != null) {
            String isPlay = videoPlayer.getVisibility() == View.VISIBLE ? true + "" : false + "";
            TLog.i("mVideoPlayer是否在显示1", isPlay);
        }
    }

    /**
     * Partial bind used by the countdown timer. notifyItemChanged(i, "notifyTime") arrives here,
     * and only the digits are redrawn from the stored target minus baseTime, without rebuilding
     * the row. A target that is no longer after baseTime leaves the digits as they were.
     */
    @Override
    public void convert(BaseViewHolder helper, CustomActInfoBean item, List payloads) {
        super.convert(helper, item, payloads);
        // Only the first payload is read, and the payload list must not be empty because get(0) is
        // called unconditionally.
        Object payload = payloads.get(0);
        if ("notifyTime".equals(payload.toString())) {
            int itemType = helper.getItemViewType();
            // Digits fall back to #333333 when no countdown font color is configured.
            String fontColor = TextUtils.isEmpty(item.getCount_down().getCountdown_font_color()) ? "#333333" : item.getCount_down().getCountdown_font_color();
            if (16 == itemType) {
                if (item.getCount_down().getActivity_start_time() > baseTime) {
                    bindCountDown(item.getCount_down().getActivity_start_time() - baseTime, helper, fontColor);
                }
            } else if (17 == itemType) {
                if (item.getCount_down().getActivity_end_time() > baseTime) {
                    bindCountDown(item.getCount_down().getActivity_end_time() - baseTime, helper, fontColor);
                }
            }
        }
    }

    /**
     * Cancels both timers, stops the countdown inside each cached nested adapter, releases the
     * player held by NiceVideoPlayerManager and stops the live player. Because the timer fields
     * become null, convert and the bind methods start new timers on their next call.
     */
    public void releaseResources() {

        cancelCountDownTimer();

        if (secondTimer != null) {
            secondTimer.cancel();
            secondTimer = null;
        }
        // Stops the cached adapter at each data position, then clears the cache on the last
        // iteration so later binds build new nested adapters.
        for (int i = 0; i < getData().size(); i++) {
            if (adapterCache.get(i) != null) {
                adapterCache.get(i).stopCountDown();
            }
            if (i == getData().size() - 1) {
                adapterCache.clear();
            }
        }
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        livePlaying = false;
        // The live player is stopped and dropped whether it is playing or paused. livePlaying
        // is reset either way, so the next live card can create a new player.
        if (livePlayer != null) {
            if (livePlayer != null) {
                if (livePlayer != null) {
                    livePlayer.stopPlay(true);
                }
                livePlayer = null;
            }
        }
    }

    /**
     * Nested adapters keyed by the row's adapter position from getItemPosition. The bind methods
     * for types 1, 2, 19, 20 and 30 reuse an entry instead of building a new adapter, so a rebind
     * keeps the tab's goods the adapter last showed. Entries follow positions, not row objects, so
     * a row that moves to another position meets whatever adapter is stored there.
     */
    public HashMap<Integer, BaseCountDownTimeAdapter> adapterCache = new HashMap<>();

    /**
     * Countdown rows: type 16 counts toward activity_start_time and type 17 toward
     * activity_end_time, both measured against baseTime. A target at or before baseTime, or a
     * missing count_down block, collapses the row. Any shown countdown row then makes sure the
     * countdown timer runs, which steps the stored target and repaints through the notifyTime
     * partial bind.
     */
    public final void bindCountDownTime(BaseViewHolder holder, CustomActInfoBean item, int itemType) {
        if (item.getCount_down() != null) {
            if (!TextUtils.isEmpty(item.getCount_down().getApp_plate_bg_image())) {
                GlideEngine.loadUrlImage(getContext(), item.getCount_down().getApp_plate_bg_image(), (ImageView) holder.getView(IdRes.iv_time_bg));
            }
            // Digits use countdown_font_color, defaulting to #333333; the title uses font_color
            // with the same default.
            String fontColor = TextUtils.isEmpty(item.getCount_down().getCountdown_font_color()) ? "#333333" : item.getCount_down().getCountdown_font_color();
            if (16 == itemType) {
                if (item.getCount_down().getActivity_start_time() > baseTime) {
                    holder.setText(IdRes.tv_act_time_title, "距活动开始时间仅剩");
                    CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_act_time_title), getContext(), item.getCount_down().getFont_color(), "#333333");
                    bindCountDown(item.getCount_down().getActivity_start_time() - baseTime, holder, fontColor);
                } else {
                    hideItem(holder);
                }
            } else if (17 == itemType) {
                if (item.getCount_down().getActivity_end_time() > baseTime) {
                    holder.setText(IdRes.tv_act_time_title, "距活动结束时间仅剩");
                    CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_act_time_title), getContext(), item.getCount_down().getFont_color(), "#333333");
                    bindCountDown(item.getCount_down().getActivity_end_time() - baseTime, holder, fontColor);
                } else {
                    hideItem(holder);
                }
            } else if (23 == itemType) {
                hideItem(holder);
            }
            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }
        } else {
            hideItem(holder);
        }
    }

    /**
     * Splits remaining seconds into day, hour, minute and second fields after adding two seconds.
     * Example: diff 90061 gives 90063 seconds, 1501 minutes, 25 hours and 1 day; after the modulo
     * steps the display is 1 day, 01:01:03.
     */
    public final void bindCountDown(int diff, BaseViewHolder holder, String fontColor) {
        int countDownSecond = diff + 2;
        int countDownMinute = countDownSecond / 60;
        int countDownHour = countDownMinute / 60;
        int countDownDay = countDownHour / 24;

        setTimeStateView(countDownDay, countDownHour % 24, countDownMinute % 60, countDownSecond % 60, holder, fontColor);
    }

    /**
     * Colors every digit and unit view with fontColor, then writes each field as a tens digit and
     * a units digit in separate TextViews. Hours must be below 24, minutes and seconds below 60,
     * and all fields non-negative; otherwise the digits are left as they were. Views looked up
     * with getViewOrNull may be absent from the layout without failing here.
     */
    public final void setTimeStateView(int day, int hour, int minute, int second, BaseViewHolder holder, String fontColor) {
        TextView tvDayDecade = holder.getView(IdRes.tv_day_decade);
        TextView tvDay = holder.getView(IdRes.tv_day);
        TextView tvHourDecade = holder.getView(IdRes.tv_hour_decade);
        TextView tvHour = holder.getView(IdRes.tv_hour);
        TextView tvMinuteDecade = holder.getView(IdRes.tv_minute_decade);
        TextView tvMinute = holder.getView(IdRes.tv_minute);
        TextView tvSecondDecade = holder.getView(IdRes.tv_second_decade);
        TextView tvSecond = holder.getView(IdRes.tv_second);
        LinearLayout ll_day_layout = holder.getView(IdRes.ll_day_layout);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_day_decade), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_day), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_day_tip_msg), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_hour_decade), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_hour), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_hour_unit), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_minute_decade), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_minute), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_minute), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_minute_unit), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_second_decade), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_second), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getViewOrNull(IdRes.tv_second_unit), getContext(), fontColor);
        if (hour < 24 && minute < 60 && second < 60) {
            if (day >= 0) {
                if (hour >= 0) {
                    if (minute >= 0) {
                        if (second >= 0) {
                            // Example: day 12 gives tens 1 and units 2, and hour 7 gives tens 0
                            // and units 7. A day count of 100 or more puts all leading digits in
                            // the tens view, so 123 shows as 12 and 3.
                            int dayDecade = day / 10;
                            Double dayUnitD = Double.valueOf(day - dayDecade * 10);
                            int dayUnit = dayUnitD.intValue();
                            int hourDecade = hour / 10;
                            int hourUnit = hour - hourDecade * 10;
                            int minuteDecade = minute / 10;
                            int minuteUnit = minute - minuteDecade * 10;
                            int secondDecade = second / 10;
                            int secondUnit = second - secondDecade * 10;
                            //判断日是否为0，再显示
                            if (dayDecade == 0 && dayUnit == 0) {
                                ll_day_layout.setVisibility(View.GONE);
                            } else {
                                ll_day_layout.setVisibility(View.VISIBLE);
                            }
                            // A day tens digit of 0 is shown as empty text rather than 0, unlike
                            // the other fields, which always show both digits.
                            tvDayDecade.setText(dayDecade == 0 ? "" : String.format("%d", dayDecade));
                            tvDay.setText(String.format("%d", dayUnit));
                            tvHourDecade.setText(String.format("%d", hourDecade));
                            tvHour.setText(String.format("%d", hourUnit));
                            tvMinuteDecade.setText(String.format("%d", minuteDecade));
                            tvMinute.setText(String.format("%d", minuteUnit));
                            tvSecondDecade.setText(String.format("%d", secondDecade));
                            tvSecond.setText(String.format("%d", secondUnit));
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the row's layout params with full width and the given height in pixels; the next
     * full bind in convert restores wrap-content.
     */
    public final void setItemHeight(BaseViewHolder holder, int height) {
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Zero height keeps the row in the list at its position while it occupies no space.
     */
    public final void hideItem(BaseViewHolder holder) {
        setItemHeight(holder, 0);
    }

    /**
     * 单行
     *
     * @param holder
     * @param item
     */
    public final void bindSingleLineHeader(BaseViewHolder holder, CustomActInfoBean item) {
        // Type 2 row: a tab strip built from the first activity_info entry's data and a vertical
        // goods list for the selected tab. Any exception while binding is printed and the row is
        // hidden.
        try {
            RecyclerView rl_item_act_horizontal = holder.getView(IdRes.rl_item_act_horizontal);
            final RecyclerView recyclerView = holder.getView(IdRes.rv_item_act_horizontal_data);
            ArrayList<CustomActivityInfoData> list = new ArrayList<>();
            // An absent or empty activity_info collapses the row before anything else is built.
            if (item.getActivity_info() == null || item.getActivity_info().size() <= 0) {
                hideItem(holder);
                return;
            }
            list.addAll(item.getActivity_info().get(0).getData());
            CustomActHeaderTimeAdapter timeAdapter;
            // Fewer than four tabs share the width as grid columns and the tab adapter gets the
            // tab count; four or more scroll horizontally and the adapter gets 0. An empty tab
            // list would ask GridLayoutManager for 0 columns, which it rejects with an exception,
            // so the catch hides the row.
            if (list.size() < 4) {
                timeAdapter = new CustomActHeaderTimeAdapter(list, item.getStyle_params(), list.size());
                rl_item_act_horizontal.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
            } else {
                timeAdapter = new CustomActHeaderTimeAdapter(list, item.getStyle_params(), 0);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                rl_item_act_horizontal.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            }
            // The selected tab is the last one whose classX is "active", or tab 0 if none is. For
            // example, classes "", "active", "active" give index 2. The next loop then leaves only
            // that tab marked.
            int classIndex = 0;
            for (int i = 0; i < timeAdapter.getData().size(); i++) {
                if ("active".equals(timeAdapter.getData().get(i).getClassX())) {
                    classIndex = i;
                }
            }
            //标记选择为active
            for (int i = 0; i < timeAdapter.getData().size(); i++) {
                if (i == classIndex) {
                    timeAdapter.getData().get(i).setClassX("active");
                } else {
                    timeAdapter.getData().get(i).setClassX("");
                }
            }
            rl_item_act_horizontal.setAdapter(timeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ActGoodsSingleLineRvAdapter goodsAdapter;
            //缓存执行
            if (adapterCache.get(getItemPosition(item)) == null) {
                goodsAdapter = new ActGoodsSingleLineRvAdapter(new ArrayList<>(item.getActivity_info().get(0).getData().get(classIndex).getGoods()), getContext());
                recyclerView.setAdapter(goodsAdapter);
                goodsAdapter.setParams(currentTime, item.getStyle_params(), item.getGoods_style(), item.getActivity_info().get(0).getData().get(classIndex).getStart_time(),
                        item.getActivity_info().get(0).getData().get(classIndex).getEnd_time(), CustomActUtils.getCustomBtnColor(item),
                        CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), item.getActivity_info().get(0).getData().get(classIndex).getStatus_title(), tag);
                adapterCache.put(getItemPosition(item), goodsAdapter);
            } else {
                goodsAdapter = (ActGoodsSingleLineRvAdapter) adapterCache.get(getItemPosition(item));
                recyclerView.setAdapter(goodsAdapter);
            }
            recyclerView.setAdapter(goodsAdapter);
            // The 4 dp spacing is added only once; rebinding the same RecyclerView would otherwise
            // stack one decoration per bind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(getContext(), 4), false));
            }
            // Tab tap: swaps in the tapped tab's goods, moves the active mark, reapplies that
            // tab's start time, end time and status title to the goods adapter, then redraws both
            // lists. The handler captures the goods adapter chosen above, whether it was cached or
            // new.
            timeAdapter.setOnItemClickListener((adapter, view, position) -> {
                goodsAdapter.setList(item.getActivity_info().get(0).getData().get(position).getGoods());
                //标记选择为active
                for (int i = 0; i < timeAdapter.getData().size(); i++) {
                    if (i == position) {
                        timeAdapter.getData().get(i).setClassX("active");
                    } else {
                        timeAdapter.getData().get(i).setClassX("");
                    }
                }
                goodsAdapter.setParams(currentTime, item.getStyle_params(), item.getGoods_style(), item.getActivity_info().get(0).getData().get(position).getStart_time(),
                        item.getActivity_info().get(0).getData().get(position).getEnd_time(), CustomActUtils.getCustomBtnColor(item),
                        CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), item.getActivity_info().get(0).getData().get(position).getStatus_title(), tag);
                goodsAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
            });
            // Goods taps open goods details by goods_id; goods without an id do nothing.
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CustomActGoodsBean bean = (CustomActGoodsBean) adapter.getData().get(position);
                    if (TextUtils.isEmpty(bean.getGoods_id())) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", bean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });
            // Brings the selected tab into view, which matters when four or more tabs scroll
            // horizontally.
            rl_item_act_horizontal.scrollToPosition(classIndex);
            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(holder);
        }
    }

    /**
     * 双行
     *
     * @param holder
     * @param item
     * @param itemType
     */
    public final void bindDoubleLineGoods(BaseViewHolder holder, CustomActInfoBean item, int itemType) {
        // Two-column goods grid for types 0, 3, 4, 5, 11, 14, 15, 18, 21 and 29. Unlike the tabbed
        // rows, it builds a new adapter on every bind and never uses adapterCache. Its goods are
        // the goods of every activity_info entry, concatenated in order.
        if (countDownTimer == null) {
            startCountDownTimer(getContext());
        }
        RecyclerView recyclerView = holder.getView(IdRes.recyclerView_item);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        List<CustomActGoodsBean> list = new ArrayList<>();
        ActGoodsDoubleLineRvAdapter adapter = new ActGoodsDoubleLineRvAdapter(list, itemType, getContext());
        adapter.setStyleConfig(item.getAct_logo(), CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), tag, item);
        for (CustomActivityInfoData customActivityInfoData : item.getActivity_info()) {
            list.addAll(customActivityInfoData.getGoods());
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                CustomActGoodsBean bean = (CustomActGoodsBean) clickedAdapter.getData().get(position);
                if (TextUtils.isEmpty(bean.getGoods_id())) {
                    return;
                }
                // Click routing by row type. Type 21 opens IntegralShopDetailActivity. Type 18
                // opens PreSellDetailsActivity by seckill_id when the goods status or is_order is
                // "1", and otherwise books through the adapter's bookPreSell. Every other type
                // opens GoodDetailsActivity. An empty goods_id stops before any of these, type 18
                // included, even though that branch only reads seckill_id.
                if (21 == itemType) {
                    Intent intent = new Intent(getContext(), IntegralShopDetailActivity.class);
                    intent.putExtra("goods_id", bean.getGoods_id());
                    getContext().startActivity(intent);
                } else if (18 == itemType) {
                    CustomActGoodsBean bean1 = adapter.getItem(position);
                    if ("1".equals(bean1.getStatus())) {
                        getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                                .putExtra("seckill_id", bean1.getSeckill_id()));
                    } else if ("1".equals(bean1.getIs_order())) {
                        //已经预约
                        getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                                .putExtra("seckill_id", bean1.getSeckill_id()));
                    } else {
                        //预约
                        adapter.bookPreSell(bean1.getSeckill_id());
                    }
                } else {
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", bean.getGoods_id());
                    getContext().startActivity(intent);
                }
            }
        });
        // A row whose activities hold no goods is collapsed after its adapter is attached.
        if (adapter.getData().size() == 0) {
            hideItem(holder);
        }
    }

    /**
     * 横向单行数据和标题
     *
     * @param holder
     * @param item
     * @param itemType
     */
    public final void bindHorizontalSingleLine1(BaseViewHolder holder, CustomActInfoBean item, int itemType) {
        // Type 1 row: the same tab strip, active-tab selection and cached goods list as
        // bindSingleLineHeader. It differs in three ways: ActGoodsSingleLine1RvAdapter styled
        // through updateStyle, now_time reset on tab change, and goods taps that open
        // BiddingDetailActivity.
        try {
            RecyclerView rl_item_act_horizontal = holder.getView(IdRes.rl_item_act_horizontal);
            final RecyclerView recyclerView = holder.getView(IdRes.rv_item_act_horizontal_data);
            ArrayList<CustomActivityInfoData> list = new ArrayList<>();
            if (item.getActivity_info() == null || item.getActivity_info().size() <= 0) {
                hideItem(holder);
                return;
            }
            list.addAll(item.getActivity_info().get(0).getData());
            CustomActHeaderTimeAdapter timeAdapter;
            if (list.size() < 4) {
                timeAdapter = new CustomActHeaderTimeAdapter(list, item.getStyle_params(), list.size());
                rl_item_act_horizontal.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
            } else {
                timeAdapter = new CustomActHeaderTimeAdapter(list, item.getStyle_params(), 0);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                rl_item_act_horizontal.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            }
            int classIndex = 0;
            for (int i = 0; i < timeAdapter.getData().size(); i++) {
                if ("active".equals(timeAdapter.getData().get(i).getClassX())) {
                    classIndex = i;
                }
            }
            //标记选择为active
            for (int i = 0; i < timeAdapter.getData().size(); i++) {
                if (i == classIndex) {
                    timeAdapter.getData().get(i).setClassX("active");
                } else {
                    timeAdapter.getData().get(i).setClassX("");
                }
            }
            rl_item_act_horizontal.setAdapter(timeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ActGoodsSingleLine1RvAdapter goodsAdapter;
            //缓存执行
            if (adapterCache.get(getItemPosition(item)) == null) {
                // Built once per position from a copy of the selected tab's goods; updateStyle
                // runs here only on creation, and again on every tab tap.
                goodsAdapter = new ActGoodsSingleLine1RvAdapter(new ArrayList<>(item.getActivity_info().get(0).getData().get(classIndex).getGoods()), itemType, getContext());
                recyclerView.setAdapter(goodsAdapter);
                goodsAdapter.updateStyle(currentTime, item.getStyle_params(), item.getGoods_style(), item.getAct_logo(), item);
                adapterCache.put(getItemPosition(item), goodsAdapter);
            } else {
                goodsAdapter = (ActGoodsSingleLine1RvAdapter) adapterCache.get(getItemPosition(item));
                recyclerView.setAdapter(goodsAdapter);
            }
            recyclerView.setAdapter(goodsAdapter);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(getContext(), 4), false));
            }
            timeAdapter.setOnItemClickListener((adapter, view, position) -> {
                //标记选择为active
                for (int i = 0; i < timeAdapter.getData().size(); i++) {
                    if (i == position) {
                        timeAdapter.getData().get(i).setClassX("active");
                    } else {
                        timeAdapter.getData().get(i).setClassX("");
                    }
                }
                // After the tapped tab's goods are shown, each goods item's now_time is set back
                // to its origin_time before the style and currentTime are reapplied.
                goodsAdapter.setList(item.getActivity_info().get(0).getData().get(position).getGoods());
                for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                    goodsAdapter.getData().get(i).setNow_time(goodsAdapter.getData().get(i).getOrigin_time());
                }
                goodsAdapter.updateStyle(currentTime, item.getStyle_params(), item.getGoods_style(), item.getAct_logo(), item);
                goodsAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
            });
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Goods without a seckill_id are ignored; the detail screen receives it under
                    // the key "id".
                    CustomActGoodsBean bean = (CustomActGoodsBean) adapter.getData().get(position);
                    if (TextUtils.isEmpty(bean.getSeckill_id())) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), BiddingDetailActivity.class);
                    intent.putExtra("id", bean.getSeckill_id());
                    getContext().startActivity(intent);
                }
            });
            rl_item_act_horizontal.scrollToPosition(classIndex);
            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(holder);
        }
    }

    /**
     * 商品分类
     *
     * @param helper
     * @param item
     * @param itemType
     */
    public final void bindCategoryList(BaseViewHolder helper, CustomActInfoBean item, int itemType) {
        // Type 30 row: a horizontal category strip over category_data's categories and a goods
        // grid whose column count is coupon_style_type. Only the first category is seeded with
        // goods from category_data; the others get goods when tapped, through a network request.
        // Exceptions are printed and collapse the row.
        try {
            RecyclerView rl_item_act_horizontal = helper.getView(IdRes.rl_item_act_horizontal);
            RecyclerView rv_item_act_horizontal_data = helper.getView(IdRes.rv_item_act_horizontal_data);
            ArrayList<CustomActCategoryBean.CategoriesBean> list = new ArrayList<>();
            // Missing category data or an empty category list collapses the row.
            if (item.getCategory_data() == null || item.getCategory_data().getCategories() == null || item.getCategory_data().getCategories().size() <= 0) {
                hideItem(helper);
                return;
            }
            list.addAll(item.getCategory_data().getCategories());
            CustomActCategoryHeaderAdapter headerAdapter = new CustomActCategoryHeaderAdapter(list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rl_item_act_horizontal.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            int classIndex = 0;
            for (int i = 0; i < headerAdapter.getData().size(); i++) {
                if ("active".equals(headerAdapter.getData().get(i).getClassX())) {
                    classIndex = i;
                }
            }
            //标记选择为active
            for (int i = 0; i < headerAdapter.getData().size(); i++) {
                if (i == classIndex) {
                    headerAdapter.getData().get(i).setClassX("active");
                } else {
                    headerAdapter.getData().get(i).setClassX("");
                }
                // Category 0 always receives the initial goods. The grid therefore starts from
                // this seeded list only when category 0 is the active one; otherwise it uses
                // whatever goods the active category already holds.
                if (i == 0) {
                    headerAdapter.getData().get(i).setGoods(item.getCategory_data().getData().getData());
                }
            }
            rl_item_act_horizontal.setAdapter(headerAdapter);
            // coupon_style_type is the span count, so 1 gives one column and 2 gives two. A value
            // of 0 makes GridLayoutManager throw, and the catch hides the row.
            rv_item_act_horizontal_data.setLayoutManager(new GridLayoutManager(getContext(), item.getCoupon_style_type()));
            BaseCountDownTimeAdapter goodsAdapter;
            // Style 1 uses the single-column category adapter and any other value the double-line
            // adapter. Both are cached per position, and the cached entry is cast back to the
            // class this branch expects.
            if (1 == item.getCoupon_style_type()) {
                //单列
                if (adapterCache.get(getItemPosition(item)) == null) {
                    goodsAdapter = new ActGoodsCategorySingleLineRvAdapter(headerAdapter.getData().get(classIndex).getGoods(), itemType, getContext());
                    rv_item_act_horizontal_data.setAdapter(goodsAdapter);
                    ((ActGoodsCategorySingleLineRvAdapter) goodsAdapter).setStyleParams(item.getAct_logo(),
                            CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), tag, item);
                    adapterCache.put(getItemPosition(item), goodsAdapter);
                } else {
                    goodsAdapter = (ActGoodsCategorySingleLineRvAdapter) adapterCache.get(getItemPosition(item));
                    rv_item_act_horizontal_data.setAdapter(goodsAdapter);
                }
            } else {
                //双列
                if (adapterCache.get(getItemPosition(item)) == null) {
                    goodsAdapter = new ActGoodsDoubleLineRvAdapter(headerAdapter.getData().get(classIndex).getGoods(), itemType, getContext());
                    rv_item_act_horizontal_data.setAdapter(goodsAdapter);
                    ((ActGoodsDoubleLineRvAdapter) goodsAdapter).setStyleConfig(item.getAct_logo(),
                            CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), tag, item);
                    adapterCache.put(getItemPosition(item), goodsAdapter);
                } else {
                    goodsAdapter = (ActGoodsDoubleLineRvAdapter) adapterCache.get(getItemPosition(item));
                    rv_item_act_horizontal_data.setAdapter(goodsAdapter);
                }
            }
            rv_item_act_horizontal_data.setAdapter(goodsAdapter);
            if (rv_item_act_horizontal_data.getItemDecorationCount() == 0) {
                rv_item_act_horizontal_data.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(getContext(), 4), false));
            }
            // Goods taps with an id open goods details for every row type other than 18; empty ids
            // are ignored.
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CustomActGoodsBean bean = (CustomActGoodsBean) adapter.getData().get(position);
                    if (TextUtils.isEmpty(bean.getGoods_id())) {
                        return;
                    }
                    if (18 == itemType) {
                        if ("1".equals(bean.getStatus())) {

                        } else {
                            if ("1".equals(bean.getIs_order())) {

                            } else {

                            }
                        }
                    } else {
                        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                        intent.putExtra("goods_id", bean.getGoods_id());
                        getContext().startActivity(intent);
                    }
                }
            });
            // Category tap: marks the tapped category active and empties the goods of all others,
            // then requests that category's goods by its activity_id. Only a response carrying at
            // least one goods item replaces the tapped category's goods and the grid contents. An
            // empty or failed response leaves the grid showing the previous goods. The strip is
            // redrawn at once, before the response arrives.
            headerAdapter.setOnItemClickListener((adapter, view, position) -> {
                //标记选择为active
                for (int i = 0; i < headerAdapter.getData().size(); i++) {
                    if (i == position) {
                        headerAdapter.getData().get(i).setClassX("active");
                    } else {
                        headerAdapter.getData().get(i).setGoods(new ArrayList<>());
                        headerAdapter.getData().get(i).setClassX("");
                    }
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("act_ids", headerAdapter.getData().get(position).getActivity_id());
                OkUtil.postHeaderRequestWithJson("https://api.mall.example/api/app/v3/get_cat_info", CustomActAdapter.this, map, new DialogCallback<ResponseBean<CustomActCategoryList>>(getContext()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<CustomActCategoryList>> response) {
                        if (response != null && response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                            headerAdapter.getData().get(position).getGoods().clear();
                            headerAdapter.getData().get(position).setGoods(response.body().getData().getData());
                            goodsAdapter.setList(headerAdapter.getData().get(position).getGoods());
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<CustomActCategoryList>> response) {
                    }
                });
                headerAdapter.notifyDataSetChanged();
            });

            // Brings the active category into view in the horizontal strip.
            rl_item_act_horizontal.scrollToPosition(classIndex);
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * 单行
     *
     * @param holder
     * @param item
     * @param itemType
     */
    public final void bindSingleLine2(BaseViewHolder holder, CustomActInfoBean item, int itemType) {
        // Type 19 row: a vertical list whose items are the activity_info entries themselves,
        // cached per position like the tabbed rows. If the view lookup returns null, the next line
        // throws and the catch hides the row.
        try {
            final RecyclerView recyclerView = holder.getViewOrNull(IdRes.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ActGoodsSingleLine2RvAdapter adapter;
            //缓存执行
            if (adapterCache.get(getItemPosition(item)) == null) {
                // Built and styled only on the first bind at this position; later binds reattach
                // the cached adapter without reapplying currentTime or style.
                adapter = new ActGoodsSingleLine2RvAdapter(item.getActivity_info(), itemType, getContext());
                recyclerView.setAdapter(adapter);
                adapter.updateStyle(currentTime, item.getStyle_params(), CustomActUtils.getCustomBtnColor(item),
                        CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), tag, item);
                adapterCache.put(getItemPosition(item), adapter);
            } else {
                adapter = (ActGoodsSingleLine2RvAdapter) adapterCache.get(getItemPosition(item));
                recyclerView.setAdapter(adapter);
            }
            recyclerView.setAdapter(adapter);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(getContext(), 4), false));
            }
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Items here are CustomActivityInfoData, not goods beans, and their own
                    // goods_id opens goods details.
                    CustomActivityInfoData bean = (CustomActivityInfoData) adapter.getData().get(position);
                    if (TextUtils.isEmpty(bean.getGoods_id())) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", bean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });
            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(holder);
        }
    }

    /**
     * 双行
     *
     * @param holder
     * @param item
     * @param itemType
     */
    public final void bindDoubleLine2(BaseViewHolder holder, CustomActInfoBean item, int itemType) {
        // Type 20 row: the two-column counterpart of bindSingleLine2, using
        // ActGoodsDoubleLine2RvAdapter and setDisplayParams. Unlike the single-column version, it
        // adds no spacing decoration.
        try {
            final RecyclerView recyclerView = holder.getViewOrNull(IdRes.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ActGoodsDoubleLine2RvAdapter adapter;
            //缓存执行
            if (adapterCache.get(getItemPosition(item)) == null) {
                adapter = new ActGoodsDoubleLine2RvAdapter(item.getActivity_info(), itemType, getContext());
                recyclerView.setAdapter(adapter);
                adapter.setDisplayParams(currentTime, item.getStyle_params(), CustomActUtils.getCustomBtnColor(item),
                        CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), tag, item);
                adapterCache.put(getItemPosition(item), adapter);
            } else {
                adapter = (ActGoodsDoubleLine2RvAdapter) adapterCache.get(getItemPosition(item));
                recyclerView.setAdapter(adapter);
            }
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CustomActivityInfoData bean = (CustomActivityInfoData) adapter.getData().get(position);
                    if (TextUtils.isEmpty(bean.getGoods_id())) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", bean.getGoods_id());
                    getContext().startActivity(intent);
                }
            });
            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(holder);
        }
    }

    /**
     * 图片和自定义区块
     *
     * @param helper
     * @param item
     * @param itemType
     */
    public final void bindImageGrid(BaseViewHolder helper, CustomActInfoBean item, int itemType) {
        // Types 6 to 9 map to 1 to 4 columns (type minus 5), and type 10 also gets 4. After the
        // image grid, the same row also receives the custom block layer built from basic_data.
        int spanCount = itemType == 10 ? 4 : itemType - 5;
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView_item);
        recyclerView.setVisibility(View.VISIBLE);
        RelativeLayout rl_data_container = helper.getView(IdRes.rl_data_container);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A single column needs no gaps; multi-column grids get 4 dp spacing, added once per
        // RecyclerView.
        if (spanCount != 1) {
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ScreenUtil.dp2px(getContext(), 4), false));
            }
        }
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        List<CustomActParamsBean> list = new ArrayList<>();
        CustomActImagesAdapter adapter = new CustomActImagesAdapter(list);
        if (item.getParams() != null && item.getParams().size() > 0) {
            list.addAll(item.getParams());
        }
        recyclerView.setAdapter(adapter);
        // Without params the grid is empty and the row is collapsed, though the custom block below
        // is still built into it.
        if (adapter.getData().size() == 0) {
            hideItem(helper);
        }
        adapter.notifyDataSetChanged();
        bindCustomLayout(item, rl_data_container);


    }

    /*区块view*/
    public final void bindCustomLayout(CustomActInfoBean item, RelativeLayout rl_data_container) {
        // Builds absolutely positioned views from basic_data inside one new RelativeLayout. Each
        // element's width, height, x and y pass through ScreenUtil.getCustomScreen and become its
        // size and left and top margins. The finished layer is appended to rl_data_container and
        // the container shown, so a caller rebinding the same container must clear it first, as
        // bindDataContainer does.
        if (item.getBasic_data() != null && item.getBasic_data().size() > 0) {
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayout.setLayoutParams(layoutParams);
            for (CustomBasicDataBean customBasicDataBean : item.getBasic_data()) {
                // Elements without content_type are skipped, and so are elements whose setup
                // throws, for example on a size that does not parse; the outer catch handles both.
                if (customBasicDataBean.getContent_type() != null) {
                    try {
                        //动态生成view
                        RelativeLayout.LayoutParams customParams = null;
                        // Width and height arrive as strings, parsed as doubles and truncated, so
                        // "120.7" becomes 120 before scaling. x and y are passed straight to the
                        // scaler.
                        int width = ScreenUtil.getCustomScreen((int) Double.parseDouble((customBasicDataBean.getContent_type().getWidth())));
                        customParams = new RelativeLayout.LayoutParams(
                                width, ScreenUtil.getCustomScreen((int) Double.parseDouble(customBasicDataBean.getContent_type().getHeight())));
                        customParams.setMargins(ScreenUtil.getCustomScreen(customBasicDataBean.getContent_type().getX()),
                                ScreenUtil.getCustomScreen(customBasicDataBean.getContent_type().getY()), 0, 0);
                        // Element type codes by what each branch builds: 1 and 2 make HTML text, 3
                        // an image, 4 an empty tap area, 5 and 6 video players, and 7 a live card.
                        // Any other code adds nothing.
                        switch (customBasicDataBean.getType()) {
                            case "1":
                            case "2":
                                if (TextUtils.isEmpty(customBasicDataBean.getContent()) || customBasicDataBean.getContent_type() == null) {
                                    break;
                                }
                                TextView textView = new TextView(getContext());
                                // Content is parsed as HTML, with paragraphs separated by single
                                // line breaks as the FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH flag
                                // asks.
                                textView.setText(Html.fromHtml(customBasicDataBean.getContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                                try {
                                    // The configured size is halved and applied in sp, so 28
                                    // becomes 14 sp. If the size or the color fails to parse, the
                                    // rest of this block is skipped, but the text is still added.
                                    textView.setTextSize((float) (Float.parseFloat(customBasicDataBean.getContent_type().getFont_size()) * 0.5));
                                    textView.setTextColor(Color.parseColor(customBasicDataBean.getContent_type().getFont_color()));
                                    textView.setGravity(Gravity.CENTER_VERTICAL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Only an is_bold value of exactly "1" gives bold text; anything
                                // else gives normal weight.
                                if ("1".equals(customBasicDataBean.getContent_type().getIs_bold())) {
                                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                                textView.setLayoutParams(customParams);
                                bindViewClick(textView, customBasicDataBean);
                                relativeLayout.addView(textView);
                                break;
                            case "3":
                                // An image element needs other_data with a non-empty image URL;
                                // otherwise nothing is added.
                                if (customBasicDataBean.getOther_data() == null || TextUtils.isEmpty(customBasicDataBean.getOther_data().getImage()) || customBasicDataBean.getContent_type() == null) {
                                    break;
                                }
                                ImageView imageView = new ImageView(getContext());
                                GlideEngine.loadUrlImage(getContext(), customBasicDataBean.getOther_data().getImage(), imageView);
                                imageView.setLayoutParams(customParams);
                                bindViewClick(imageView, customBasicDataBean);
                                relativeLayout.addView(imageView);
                                break;
                            case "4":
                                if (customBasicDataBean.getContent_type() == null) {
                                    break;
                                }
                                // A plain View gives a sized, positioned tap area that has no
                                // visible content of its own.
                                View v = new View(getContext());
                                v.setLayoutParams(customParams);
                                bindViewClick(v, customBasicDataBean);
                                relativeLayout.addView(v);
                                break;
                            case "5":
                                //视频
                                if (customBasicDataBean.getContent_type() == null) {
                                    break;
                                }
                                //加载视频
                                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                                videoPlayer = new NiceVideoPlayer(getContext());
                                videoPlayer.setMediaType(0);
                                videoPlayer.setLayoutParams(customParams);
                                videoPlayer.continueFromLastPosition(false);
                                relativeLayout.addView(videoPlayer);
                                videoPlayer.setPlayerType(222);
                                videoPlayer.setUp(customBasicDataBean.getOther_data().getImage(), null);
                                videoController = new VideoController(getContext(), 0);
                                videoPlayer.setController(videoController);
                                break;
                            case "6":
                                if (customBasicDataBean.getContent_type() == null) {
                                    break;
                                }
                                //加载视频
                                videoPlayer = new NiceVideoPlayer(getContext());
                                // Same setup as type 5, but with media type 1 and a controller
                                // created with 1 instead of 0.
                                videoPlayer.setMediaType(1);
                                videoPlayer.setLayoutParams(customParams);
                                videoPlayer.continueFromLastPosition(false);
                                relativeLayout.addView(videoPlayer);
                                videoPlayer.setPlayerType(222);
                                videoPlayer.setUp(customBasicDataBean.getOther_data().getImage(), null);
                                videoController = new VideoController(getContext(), 1);
                                videoPlayer.setController(videoController);
                                break;

                            case "7":
                                if (customBasicDataBean.getContent_type() == null || customBasicDataBean.getOther_data() == null) {
                                    break;
                                }
                                CustomBasicDataBean.CustomOtherDataDTO other_data = customBasicDataBean.getOther_data();
                                // Live card sized like any element. The play button is a square
                                // one tenth of the element's width, so a 300 px element gets a 30
                                // px button. The video surface starts hidden and is shown only by
                                // the live player's start event.
                                View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.item_custom_act_video, null);

                                contentView.setLayoutParams(customParams);

                                TXCloudVideoView trtcTcCloudViewMain = (TXCloudVideoView) contentView.findViewById(IdRes.trtc_tc_cloud_view_main);
                                ImageView ivActPlayingBtn = (ImageView) contentView.findViewById(IdRes.iv_act_playing_btn);
                                View rcvTitleContainer = contentView.findViewById(IdRes.rcv_act_video_title);
                                ivActPlayingBtn.getLayoutParams().height = width / 10;
                                ivActPlayingBtn.getLayoutParams().width = width / 10;
                                trtcTcCloudViewMain.setVisibility(View.GONE);

                                TextView tvActLiveStatus = contentView.findViewById(IdRes.tv_act_live_status);
                                TextView tvTitle = contentView.findViewById(IdRes.tv_act_video_title);
                                TextView tvActVideoTitle = contentView.findViewById(IdRes.tv_act_video_title);
                                RelativeLayout btnPlayControl = contentView.findViewById(IdRes.rl_act_video_content);
                                ImageView ivLeftGIf = contentView.findViewById(IdRes.iv_left_gif);
                                ImageView ivActVideoCover = contentView.findViewById(IdRes.iv_act_video_cover);
                                ivLeftGIf.setVisibility(View.GONE);
                                tvTitle.setText(other_data.getTitle());
                                GlideEngine.loadImage(getContext(), other_data.getCover(), ivActVideoCover, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.ALL);
                                LinearLayout llLiveStatusBg = contentView.findViewById(IdRes.ll_live_status_bg);
                                // Listeners are cleared first; only the status branches below
                                // install new ones.
                                btnPlayControl.setOnClickListener(null);
                                tvActVideoTitle.setOnClickListener(null);
                                try {
                                    // An empty title color blanks the title text. A color that
                                    // fails to apply falls back to white.
                                    if (TextUtils.isEmpty(customBasicDataBean.getContent_type().getTitle_color())) {
                                        tvTitle.setText("");
                                    } else {
                                        try {
                                            CommonUtils.setColorForTextView(tvTitle, getContext(), customBasicDataBean.getContent_type().getTitle_color());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            tvTitle.setTextColor(Color.parseColor("#ffffff"));
                                        }
                                    }
                                    // With no background colors, the whole title container is
                                    // hidden. Otherwise the colors are applied to the title,
                                    // falling back to a translucent black.
                                    if (customBasicDataBean.getContent_type().getApp_bg_color() == null || customBasicDataBean.getContent_type().getApp_bg_color().size() <= 0) {
                                        rcvTitleContainer.setVisibility(View.GONE);
                                    } else {
                                        try {
                                            CommonUtils.setBackGroundForView(tvTitle, getContext(), customBasicDataBean.getContent_type().getApp_bg_color());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            tvTitle.setBackgroundColor(Color.parseColor("#60000000"));
                                        }
                                        rcvTitleContainer.setVisibility(View.VISIBLE);
                                    }
                                    // Status 1 needs live_alias and starts the shared live player
                                    // on this card. Status 2 makes a card tap query the live
                                    // status. Status 3 needs live_id, makes sure the countdown
                                    // timer runs so the start timestamp is watched, and shows the
                                    // start time. A missing alias or id sets contentView to null
                                    // so the card is not added; other statuses add the card with
                                    // no tap action.
                                    switch (other_data.getLive_status()) {
                                        //上播
                                        case "1":
                                            if (TextUtils.isEmpty(other_data.getLive_alias())) {
                                                contentView = null;
                                                break;
                                            }
                                            tvActLiveStatus.setText("直播中");
                                            //将图片换成动图
                                            ivLeftGIf.setVisibility(View.VISIBLE);
                                            GlideEngine.loadImage(getContext(), DrawableRes.gif_playing, ivLeftGIf, 0);
                                            llLiveStatusBg.setBackgroundResource(DrawableRes.bg_coner_empty_bottom_left_fe3171_to_f03c97);
                                            // initTxPlayer returns early while another live player
                                            // is running, so a second live card is still added but
                                            // gets no playback or tap handling.
                                            initTxPlayer(contentView, other_data);
                                            break;
                                        case "2":
                                            //已经播放结束
                                            tvActLiveStatus.setText("直播结束");
                                            llLiveStatusBg.setBackgroundResource(DrawableRes.bg_coner_empty_bottom_left_040000);
                                            btnPlayControl.setOnClickListener(view -> onLiveReplayClick(other_data, view));
                                            break;
                                        //直播预告
                                        case "3":
                                            //暂未开始
                                            if (TextUtils.isEmpty(other_data.getLive_id())) {
                                                contentView = null;
                                                break;
                                            }
                                            if (countDownTimer == null) {
                                                startCountDownTimer(getContext());
                                            }
                                            tvActLiveStatus.setText("预告 " + other_data.getLive_time());
                                            llLiveStatusBg.setBackgroundResource(DrawableRes.bg_coner_empty_bottom_left_fb480e);
                                            btnPlayControl.setOnClickListener(view -> onLiveNoticeClick(other_data, view));
                                        default:
                                            break;
                                    }
                                    // This break leaves the element-type switch, skipping addView
                                    // for cards without the alias or id their status needs.
                                    if (contentView == null) {
                                        break;
                                    }
                                    relativeLayout.addView(contentView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Debug log of how many layers the container already holds before this one is
            // appended.
            Log.d("TAG", "setCustomView:getChildCount " + rl_data_container.getChildCount());
            rl_data_container.addView(relativeLayout);
            rl_data_container.setVisibility(View.VISIBLE);
        } else {
            // Rows without basic_data keep the container hidden.
            rl_data_container.setVisibility(View.GONE);
        }
    }

    /**
     * Clears any old listener and, when other_data exists, lets CustomActUtils install the tap
     * action chosen by other_data's type and value. Without other_data the view has no click
     * action.
     */
    public final void bindViewClick(View view, CustomBasicDataBean item) {
        //view的点击都放在此
        view.setOnClickListener(null);
        if (item.getOther_data() != null) {
            CustomBasicDataBean.CustomOtherDataDTO other_data = item.getOther_data();
            CustomActUtils.setCustomActViewClick(getContext(), view, other_data.getType(), other_data.getValue());
        }
    }

    /**
     * Type 22 row: only the custom block layer is shown and the list view is hidden.
     */
    public final void bindDataContainer(BaseViewHolder helper, CustomActInfoBean item) {
        RelativeLayout rl_data_container = helper.getView(IdRes.rl_data_container);
        helper.setGone(IdRes.recyclerView_item, true);
        //避免缓存时自定义区块重复添加
        rl_data_container.removeAllViews();
        bindCustomLayout(item, rl_data_container);
    }

    /**
     * 优惠券列表
     *
     * @param helper
     * @param item
     */
    public final void bindCouponList(BaseViewHolder helper, CustomActInfoBean item) {
        // Picks a coupon adapter by coupon_style_type: 1 and 2 are single-column lists with
        // different adapters, 3 is a two-column grid whose adapter also receives the style value,
        // and any other value falls to a three-column grid. Rows without act_ids_data collapse,
        // and a new adapter is built on every bind.
        if (item.getAct_ids_data() != null && item.getAct_ids_data().size() > 0) {
            RecyclerView rv_coupon_list = (RecyclerView) helper.getView(IdRes.recyclerView_item);
            rv_coupon_list.setVisibility(View.VISIBLE);
            if (1 == item.getCoupon_style_type()) {
                rv_coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
                ActCouponSingle1RvAdapter adapter = new ActCouponSingle1RvAdapter(item.getAct_ids_data(), getContext());
                adapter.setStyleParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                rv_coupon_list.setAdapter(adapter);
            } else if (2 == item.getCoupon_style_type()) {
                rv_coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
                ActCouponSingle2RvAdapter adapter = new ActCouponSingle2RvAdapter(item.getAct_ids_data(), getContext());
                adapter.setStyleParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                rv_coupon_list.setAdapter(adapter);
            } else if (3 == item.getCoupon_style_type()) {
                rv_coupon_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
                ActCouponDoubleRvAdapter adapter = new ActCouponDoubleRvAdapter(item.getAct_ids_data(), getContext());
                adapter.setStyleParams(item.getCoupon_style_type(), item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                rv_coupon_list.setAdapter(adapter);
            } else {
                rv_coupon_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                ActCouponThreeRvAdapter adapter = new ActCouponThreeRvAdapter(item.getAct_ids_data(), getContext());
                adapter.setStyleParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                rv_coupon_list.setAdapter(adapter);
            }
        } else {
            hideItem(helper);
        }

    }

    /**
     * 图片或者banner
     *
     * @param helper
     * @param item
     */
    public final void bindBannerOrImages(BaseViewHolder helper, CustomActInfoBean item) {
        // With coupon_style_type 1, the params' image URLs feed a Banner that stretches each image
        // with FIT_XY, and the list view is hidden. Any other value shows the same images as a
        // single-column list and hides the banner. Rows without params collapse.
        if (item.getParams() != null && item.getParams().size() > 0) {
            List<CustomActParamsBean> parmas = new ArrayList<>();
            parmas.addAll(item.getParams());
            if (1 == item.getCoupon_style_type()) {
                Banner banner = helper.getView(IdRes.banner);
                helper.setGone(IdRes.recyclerView_item, true);
                banner.setVisibility(View.VISIBLE);
                List<String> images = new ArrayList<>();
                for (int i = 0; i < parmas.size(); i++) {
                    images.add(parmas.get(i).getImage());
                }
                banner.setAdapter(new BannerImageAdapter<String>(images) {

                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideEngine.loadUrlImage(holder.itemView.getContext(), data, holder.imageView);
                    }
                }).addBannerLifecycleObserver((LifecycleOwner) getContext());
                // The indicator setup is delegated to CommonUtils after the adapter is attached.
                CommonUtils.setIndicatorBase(banner, getContext());
            } else {
                RecyclerView recyclerView = helper.getView(IdRes.recyclerView_item);
                helper.setGone(IdRes.banner, true);
                recyclerView.setVisibility(View.VISIBLE);
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                CustomActImagesAdapter adapter = new CustomActImagesAdapter(parmas);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {
            hideItem(helper);
        }
    }


    /**
     * Same layout choice as bindCouponList, but with red envelope adapters and only styles 1 to 4
     * handled. Any other value leaves the list visible with no adapter. The three-column adapter's
     * setter is setRedEnvelopeParams; the other three use setParams.
     */
    public final void bindRedEnvelopeList(BaseViewHolder helper, CustomActInfoBean item) {
        if (item.getAct_ids_data() != null && item.getAct_ids_data().size() > 0) {
            RecyclerView rv_coupon_list = (RecyclerView) helper.getView(IdRes.recyclerView_item);
            rv_coupon_list.setVisibility(View.VISIBLE);
            if (1 == item.getCoupon_style_type()) {
                rv_coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
                ActRedEnvelopeSingle1RvAdapter adapter = new ActRedEnvelopeSingle1RvAdapter(item.getAct_ids_data(), getContext());
                adapter.setParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                rv_coupon_list.setAdapter(adapter);
            } else if (2 == item.getCoupon_style_type()) {
                rv_coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
                ActRedEnvelopeSingle2RvAdapter adapter = new ActRedEnvelopeSingle2RvAdapter(item.getAct_ids_data(), getContext());
                adapter.setParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                rv_coupon_list.setAdapter(adapter);
            } else if (3 == item.getCoupon_style_type()) {
                rv_coupon_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
                ActRedEnvelopeDoubleRvAdapter adapter = new ActRedEnvelopeDoubleRvAdapter(item.getAct_ids_data(), getContext());
                adapter.setParams(item.getCoupon_style_type(), item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                rv_coupon_list.setAdapter(adapter);
            } else if (4 == item.getCoupon_style_type()) {
                rv_coupon_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                ActRedEnvelopeThreeRvAdapter adapter = new ActRedEnvelopeThreeRvAdapter(item.getAct_ids_data(), getContext());
                adapter.setRedEnvelopeParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
                rv_coupon_list.setAdapter(adapter);
            }
        } else {
            hideItem(helper);
        }
    }

    /**
     * Creates the one live player, attaches it to this card's video surface and opens the FLV
     * stream, then pauses at once so the surface stays hidden until the play area is tapped. It
     * returns immediately while livePlaying is true, so only the first live card bound since the
     * last releaseResources gets a player.
     */
    public final void initTxPlayer(View contentView, CustomBasicDataBean.CustomOtherDataDTO item) {
        if (livePlaying) {
            return;
        }
        TXCloudVideoView mVideoView = (TXCloudVideoView) contentView.findViewById(IdRes.trtc_tc_cloud_view_main);
        ImageView ivActPlayBtn = contentView.findViewById(IdRes.iv_act_playing_btn);
        ivActPlayBtn.setImageDrawable(getContext().getDrawable(DrawableRes.iv_act_player_pause));
        mVideoView.setVisibility(View.GONE);
        livePlayer = new TXLivePlayer(getContext());
        livePlayer.setPlayerView(mVideoView);
        livePlayer.setRenderMode(1);
        livePlayer.setRenderRotation(0);
        livePlayer.enableHardwareDecode(true);
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        mPlayConfig.setEnableAEC(true);
        // 自动调整缓存时长
        mPlayConfig.setAutoAdjustCacheTime(true);
        // 自动调整缓存模式设置缓存最大时长为5s
        mPlayConfig.setMaxAutoAdjustCacheTime(5);
        // 自动调整缓存模式设置缓存最小时长为1s
        mPlayConfig.setMinAutoAdjustCacheTime(1);
        //重试次数，设置为无限重试
        mPlayConfig.setConnectRetryCount(Integer.MAX_VALUE);
        livePlayer.setConfig(mPlayConfig);
        //播放器监听事件
        livePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                // The event the code logs as start shows the surface and switches the button to
                // the playing icon. The events logged as failure hide the surface and restore the
                // pause icon. Loading only logs, and other events are ignored.
                switch (event) {
                    //开始播放
                    case 2004:
                        mVideoView.setVisibility(View.VISIBLE);
                        Log.d("TAG", "onPlayEvent: start");
                        ivActPlayBtn.setImageDrawable(getContext().getDrawable(DrawableRes.iv_act_player_playing));
                        break;
                    //加载中
                    case 2007:
                        Log.d("TAG", "onPlayEvent: loading");
                        break;
                    //播放失败或断线
                    case -2303:
                    case -2301:
                    case 2103:
                        Log.d("TAG", "onPlayEvent: failure");
                        mVideoView.setVisibility(View.GONE);
                        ivActPlayBtn.setImageDrawable(getContext().getDrawable(DrawableRes.iv_act_player_pause));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        Log.d("TAG", "initTxPlayer: " + item.getVideo_flv());
        // Set before playback starts, so any later initTxPlayer call returns early even if the
        // stream never plays.
        livePlaying = true;
        TextView tvActVideoTitle = contentView.findViewById(IdRes.tv_act_video_title);
        RelativeLayout btnPlayControl = contentView.findViewById(IdRes.rl_act_video_content);
        tvActVideoTitle.setOnClickListener(view -> onLiveVideoTitleClick(item, view));
        livePlayer.startLivePlay(item.getVideo_flv(), 1);
        // Pausing right after startLivePlay keeps the stream opened but not shown; the first tap
        // on the play area resumes it.
        livePlayer.pause();
        btnPlayControl.setOnClickListener(view -> togglePlayPause(mVideoView, ivActPlayBtn, view));
    }

    /**
     * Notice, replay and title taps all query the status by live_alias and pass along the status
     * the card was rendered with, so requestLiveStatus can tell whether the page is out of date.
     */
    public final void onLiveNoticeClick(CustomBasicDataBean.CustomOtherDataDTO item, View view) {
        requestLiveStatus(item.getLive_alias(), item.getLive_status());
    }

    public final void onLiveReplayClick(CustomBasicDataBean.CustomOtherDataDTO item, View view) {
        requestLiveStatus(item.getLive_alias(), item.getLive_status());
    }

    /**
     * 获取直播状态
     *
     * @param id
     */
    public final void requestLiveStatus(String id, String originStatus) {
        // Queries the live state by alias and compares it with originStatus, the state the card
        // was rendered with. Live ("1"): a card rendered as ended refreshes the page, otherwise
        // PlayVideoActivity opens with the returned alias. Ended ("2"): a toast, plus a refresh if
        // the card still showed it as live. Notice ("3"): a card rendered as ended refreshes,
        // otherwise LiveNoticeActivity opens with the returned id. A null data block or any other
        // status does nothing.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("alias", id);
        OkUtil.getRequest("https://api.mall.example/api/app/v3/get_live_status", getContext(), hashMap, new JsonCallback<ResponseBean<GetLiveStatusBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GetLiveStatusBean>> response) {
                if (response.body().getData() != null) {
                    switch (response.body().getData().getLiving_status()) {
                        case "1":
                            if ("2".equals(originStatus)) {
                                LiveEventBus.get("refresh_activies").post("");
                                return;
                            }
                            getContext().startActivity(new Intent(getContext(), PlayVideoActivity.class)
                                    .putExtra("alias", response.body().getData().getAlias()));
                            break;
                        case "2":
                            ToastUtils.show("直播结束了~");
                            if ("1".equals(originStatus)) {
                                LiveEventBus.get("refresh_activies").post("");
                            }
                            break;
                        case "3":
                            if ("2".equals(originStatus)) {
                                LiveEventBus.get("refresh_activies").post("");
                                return;
                            }
                            getContext()
                                    .startActivity(new Intent(getContext(), LiveNoticeActivity.class)
                                            .putExtra("id", response.body().getData().getId()));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    public final void onLiveVideoTitleClick(CustomBasicDataBean.CustomOtherDataDTO item, View view) {
        requestLiveStatus(item.getLive_alias(), item.getLive_status());
    }

    /**
     * Works on the shared livePlayer field. Pausing hides the surface and shows the pause icon at
     * once; resuming only calls resume and changes neither the surface nor the icon here.
     */
    public final void togglePlayPause(TXCloudVideoView mVideoView, ImageView ivActPlayBtn, View view) {
        if (livePlayer.isPlaying()) {
            livePlayer.pause();
            mVideoView.setVisibility(View.GONE);
            ivActPlayBtn.setImageDrawable(getContext().getDrawable(DrawableRes.iv_act_player_pause));
        } else {
            livePlayer.resume();
        }
    }

    /**
     * Type 23 row: a strip of labels from style_params' label_list, with the data list hidden.
     * Fewer than four labels share the width as grid columns; four or more scroll horizontally.
     * Missing labels collapse the row through the early return, and a missing style_params
     * collapses it through the catch.
     */
    public final void bindLabelList(BaseViewHolder helper, CustomActInfoBean item) {
        try {
            labelRecycler = helper.getView(IdRes.rl_item_act_horizontal);
            RecyclerView recyclerView = helper.getView(IdRes.rv_item_act_horizontal_data);
            recyclerView.setVisibility(View.GONE);
            ArrayList<CustomActStyleParamsBean.LabelListBean> list = new ArrayList<>();
            if (item.getStyle_params().getLabel_list() == null || item.getStyle_params().getLabel_list().size() <= 0) {
                hideItem(helper);
                return;
            }
            list.addAll(item.getStyle_params().getLabel_list());
            if (list.size() < 4) {
                labelAdapter = new CustomActLableAdapter(list, item.getStyle_params(), list.size());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), list.size());
                labelRecycler.setLayoutManager(gridLayoutManager);
            } else {
                labelAdapter = new CustomActLableAdapter(list, item.getStyle_params(), 0);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                labelRecycler.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            }
            labelRecycler.setAdapter(labelAdapter);
            labelAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reports the label's item_id to the listener before moving the highlight to
                    // the tapped position.
                    listener.onSelected(list.get(position).getItem_id());
                    labelAdapter.setSelectedPosition(position);
                }
            });
            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * Sets both clocks from the server time: baseTime stays fixed as the reference for countdown
     * targets, while currentTime is then advanced by the ticker. Rows read both while binding, so
     * this should run before the data is shown.
     */
    public void setServerTime(int time, String tag) {
        baseTime = time;
        currentTime = time;
        this.tag = tag;
    }

    public void setListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until a label row has been bound. Otherwise it scrolls that row's strip
     * smoothly to the position and highlights it.
     */
    public void scrollToLabel(int position) {
        if (labelRecycler != null && labelAdapter != null) {
            labelRecycler.smoothScrollToPosition(position);
            labelAdapter.setSelectedPosition(position);
        }
    }

    public interface OnLabelSelectedListener {
        void onSelected(String id);
    }

    //保存从开始到结束的时间内的时间戳
    public Set<String> watchedIds = new HashSet<>();

    /**
     * Replaces the set itself; the countdown timer compares each id with currentTime on every run
     * and asks for an immediate refresh on a match.
     */
    public void setWatchedIds(Set<String> watchedIds) {
        this.watchedIds = watchedIds;
    }

    /**
     * Starts a Timer that fires at once and then every 1000 ms, and hops to the UI thread through
     * runOnUiThread, so context must be an Activity. Each run scans every row and, when a watched
     * moment is reached, cancels this timer and posts on refresh_activies. The run already in
     * progress still finishes its scan.
     */
    private void startCountDownTimer(final Context context) {
        //计时器
        countDownTimer = new Timer();
        this.countDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    //倒计时
                    for (int i = 0; i < getData().size(); i++) {
                        // Countdown rows do not count against a moving clock: on each run the
                        // stored target is pulled one second closer to the fixed baseTime, and the
                        // row is repainted through a notifyTime partial bind. With a target of
                        // baseTime + 3, run 1 stores baseTime + 2 and sets timeFlag, and run 2
                        // stores baseTime + 1, sees c = 1 with the flag set, clears it, cancels
                        // the timer and posts a refresh. Once the gap is 1 or less, the row is no
                        // longer touched.
                        if (16 == getData().get(i).getAct_type()) {
                            String a = "";
                            if (!TextUtils.isEmpty(getData().get(i).getCount_down().getActivity_start_time() + "")) {
                                a = getData().get(i).getCount_down().getActivity_start_time() + "";
                            } else {
                                a = "0";
                            }
                            long test = Long.parseLong(a) - baseTime;
                            if (test > 1) {
                                long c = test - 1;
                                getData().get(i).getCount_down().setActivity_start_time((int) (baseTime + c));
                                if (c <= 1 && getData().get(i).isTimeFlag()) {
                                    //活动开始，去刷新活动,
                                    getData().get(i).setTimeFlag(false);
                                    cancelCountDownTimer();
                                    LiveEventBus.get("refresh_activies").post("");
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                }
                                notifyItemChanged(i, "notifyTime");
                            }
                        } else if (17 == getData().get(i).getAct_type()) {
                            String a = "";
                            if (!TextUtils.isEmpty(getData().get(i).getCount_down().getActivity_end_time() + "")) {
                                a = getData().get(i).getCount_down().getActivity_end_time() + "";
                            } else {
                                a = "0";
                            }
                            long test = Long.parseLong(a) - baseTime;
                            if (test > 1) {
                                long c = test - 1;
                                getData().get(i).getCount_down().setActivity_end_time((int) (baseTime + c));
                                if (c <= 1 && getData().get(i).isTimeFlag()) {
                                    //活动结束，去刷新活动,
                                    getData().get(i).setTimeFlag(false);
                                    cancelCountDownTimer();
                                    LiveEventBus.get("refresh_activies").post("");
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                }
                                notifyItemChanged(i, "notifyTime");
                            }
                        } else if (18 == getData().get(i).getAct_type()) {
                            // Type 18 goods compare currentTime as text with end_time when their
                            // status is "1" and with start_time when it is "0". Only an exact
                            // match cancels the timer and posts "immediately" on refresh_activies.
                            for (CustomActivityInfoData customActivityInfoData : getData().get(i).getActivity_info()) {
                                for (CustomActGoodsBean customActGoodsBean : customActivityInfoData.getGoods()) {
                                    if ("1".equals(customActGoodsBean.getStatus())) {
                                        if (("" + currentTime).equals(customActGoodsBean.getEnd_time())) {
                                            cancelCountDownTimer();
                                            LiveEventBus.get("refresh_activies").post("immediately");
                                        }
                                    } else if ("0".equals(customActGoodsBean.getStatus())) {
                                        if (("" + currentTime).equals(customActGoodsBean.getStart_time())) {
                                            cancelCountDownTimer();
                                            LiveEventBus.get("refresh_activies").post("immediately");
                                        }
                                    }
                                }
                            }
                        } else if (22 == getData().get(i).getAct_type()) {
                            //开播标识
                            if (getData().get(i).getBasic_data() != null) {
                                // Live elements in notice state (live_status "3") refresh the page
                                // when currentTime equals their trimmed live_time_timestamp.
                                for (CustomBasicDataBean customActivityInfoData : getData().get(i).getBasic_data()) {
                                    if (customActivityInfoData.getOther_data() != null && "3".equals(customActivityInfoData.getOther_data().getLive_status())) {
                                        if (String.valueOf(currentTime).trim().equals(String.valueOf(customActivityInfoData.getOther_data().getLive_time_timestamp().trim()))) {
                                            cancelCountDownTimer();
                                            LiveEventBus.get("refresh_activies").post("");
                                        }
                                    }
                                }

                            }

                        }
                    }

                    //预约开始
                    if (watchedIds.size() > 0) {
                        // Every watched id equal to the current second triggers an immediate
                        // refresh.
                        for (String watchedId : watchedIds) {
                            if (("" + currentTime).equals(watchedId)) {
                                cancelCountDownTimer();
                                LiveEventBus.get("refresh_activies").post("immediately");
                            }
                        }
                    }
                });
            }
        }, 0, 1000);

    }

    /**
     * Advances currentTime by one every 1000 ms on the UI thread, starting with an immediate tick,
     * so after setServerTime(1000) it reads 1001 once the first tick has run. It keeps running
     * until releaseResources cancels it, and context must be an Activity.
     */
    public final void startTimeTicker(final Context context) {
        //计时器
        secondTimer = new Timer();
        this.secondTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    currentTime = currentTime + 1;
                });
            }
        }, 0, 1000);

    }
}
