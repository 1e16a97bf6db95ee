/*
 * Lists the open group-buying offers on the goods detail page, each with a join or invite button,
 * remaining slots, an area limit, member portraits and a remaining-time countdown. startCountdown
 * starts a one-second Timer whose task hops to the UI thread and calls notifyItemChanged with the
 * payload "notifyTime" for every group with more than one second left. onBindViewHolder recognizes
 * that payload and refreshes only the time text before returning; any other bind runs through the
 * full row setup. The Timer keeps firing until stopTimer or release cancels it.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.ItemGoodsGroupBuyingLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GoodsDetailGroupHistoryAdapter extends BaseRvAdapter<GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean> {

    /**
     * Set by bindItem from the binding passed in and read by onBindViewHolder, so the row views
     * used there are those of the most recently bound item.
     */
    public ItemGoodsGroupBuyingLayoutBinding binding;
    public List<GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean> groupList;
    /**
     * Compared against each group's end_time by subtraction; set by the constructor and
     * startCountdown, and overwritten from GoodDetailsActivity.getServerTime() on every bind.
     */
    public long currentTime;
    public GoodsDetailV4Bean goodsDetail;
    public GoodDetailsActivity activity;
    /**
     * At most one Timer is kept here: startCountdown cancels any previous one before scheduling a
     * new one.
     */
    public Timer timer;

    public GoodsDetailGroupHistoryAdapter(GoodDetailsActivity activity, long currentTime, GoodsDetailV4Bean goodsDetail, List<GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean> groupBuyingList) {
        this.currentTime = currentTime;
        this.goodsDetail = goodsDetail;
        this.activity = activity;
        this.groupList = groupBuyingList;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.item_goods_group_buying_layout;
    }

    @Override
    public void bindItem(BaseViewHolder help, ViewDataBinding binding, GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean item) {
        this.binding = (ItemGoodsGroupBuyingLayoutBinding) binding;
    }

    @Override
    public int getDataCount() {
        // The item count comes from groupList, not from the base adapter's own data.
        return groupList.size();
    }

    /**
     * Shared scratch list, cleared and refilled on each full bind before being passed to ivGroup.
     */
    public ArrayList<String> portraitList = new ArrayList<>();

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position);
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another
        // position.
        holder.setIsRecyclable(false);
        GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean groupBuying = groupList.get(position);

        try {
            currentTime = GoodDetailsActivity.getServerTime();
            // An empty end_time counts as 0, so the group is treated as ended; a non-numeric
            // end_time throws NumberFormatException, which the catch below logs before falling
            // through to a full bind.
            if (Long.parseLong(TextUtils.isEmpty(groupBuying.getEnd_time()) ? "0" : groupBuying.getEnd_time()) - currentTime > 0) {
                // A "notifyTime" payload from the countdown timer updates only the time text and
                // skips the full bind below; any other payload, or none, falls through.
                if (payloads != null && payloads.size() > 0) {
                    if ("notifyTime".equals(payloads.get(0).toString())) {
                        updateCountdownText(binding.tvTime, groupBuying);
                        return;
                    }
                }
            } else {
                // Once a group's end time has passed the activity is told through
                // onSessionExpired, and the row is still fully bound below.
                activity.onSessionExpired();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ladder groups get the invite label and the outlined style; other groups get the join
        // label and the filled style.
        if (groupBuying.isIs_ladder()) {
            binding.tvClickBtn.setText("邀请好友");
            binding.tvClickBtn.setBackgroundResource(DrawableRes.shape_corner_outline_f71111_20);
            binding.tvClickBtn.setTextColor(Color.parseColor("#F71111"));
        } else {
            binding.tvClickBtn.setText("去参团");
            binding.tvClickBtn.setBackgroundResource(DrawableRes.shape_corner_f64651_f71111_20);
            binding.tvClickBtn.setTextColor(Color.parseColor("#ffffff"));
        }
        binding.tvSurplusNumber.setText(String.valueOf(groupBuying.getSurplus_number()));
        binding.tvClickBtn.setOnClickListener(v -> onJoinGroupClick(groupBuying, v));
        // A listener registered on the base adapter replaces the join handler set just above, so
        // onJoinGroupClick is then not reached from this button.
        if (itemClickListener != null) {
            binding.tvClickBtn.setOnClickListener(v -> onItemClickAt(position, v));
        }
        if (TextUtils.isEmpty(groupBuying.getAddress())) {
            binding.tvAreaLimit.setVisibility(View.GONE);
        } else {
            // An address already starting with the limit prefix is shown as is; otherwise the
            // prefix is added, so the text never carries it twice.
            if (groupBuying.getAddress().startsWith("限")) {
                binding.tvAreaLimit.setText(String.format("%s", groupBuying.getAddress()));
            } else {
                binding.tvAreaLimit.setText(String.format("限%s", groupBuying.getAddress()));
            }
            binding.tvAreaLimit.setVisibility(View.VISIBLE);
        }
        if (groupBuying.getPortrait().size() > 0) {
            binding.llGroup.setVisibility(View.VISIBLE);
            portraitList.clear();
            // At most two portraits are shown: more than two also reveals the ellipsis and the
            // default icon, exactly two hides them, and one is padded with an empty string so the
            // list always has two entries.
            if (groupBuying.getPortrait().size() > 2) {
                portraitList.add(groupBuying.getPortrait().get(0));
                portraitList.add(groupBuying.getPortrait().get(1));
                binding.tvEllipsis.setVisibility(View.VISIBLE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                binding.ivGroup.setImageUrls(portraitList, false, DrawableRes.icon_group_default_question_mark);
                binding.ivGroup.setMaxCount(2);
            } else if (groupBuying.getPortrait().size() == 2) {
                portraitList.add(groupBuying.getPortrait().get(0));
                portraitList.add(groupBuying.getPortrait().get(1));
                binding.tvEllipsis.setVisibility(View.INVISIBLE);
                binding.ivGroupDefault.setVisibility(View.INVISIBLE);
                binding.ivGroup.setImageUrls(portraitList, false, DrawableRes.icon_group_default_question_mark);
                binding.ivGroup.setMaxCount(2);
            } else {
                portraitList.add(groupBuying.getPortrait().get(0));
                portraitList.add("");
                binding.tvEllipsis.setVisibility(View.INVISIBLE);
                binding.ivGroupDefault.setVisibility(View.INVISIBLE);
                binding.ivGroup.setImageUrls(portraitList, false, DrawableRes.icon_group_default_question_mark);
                binding.ivGroup.setMaxCount(2);
            }
        } else {
            // With no portraits, both the group row and the image view are hidden.
            binding.llGroup.setVisibility(View.GONE);
            binding.ivGroup.setVisibility(View.GONE);
        }
    }

    public final void onJoinGroupClick(GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean groupBuying, View v) {
        // Returns without acting while CommonUtils.isClickEnable() reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Ladder groups open the group detail screen with the group id as a string and
        // isStartActivity false; other groups are added to the cart directly with the type
        // "group".
        if (groupBuying.isIs_ladder()) {
            Intent intent = new Intent(activity, GoodsSpellGroupDetailActivity.class);
            intent.putExtra("isStartActivity", false);
            intent.putExtra("id", String.valueOf(groupBuying.getId()));
            context.startActivity(intent);
        } else {
            // 普通参团
            activity.addCartWithoutDialog(String.valueOf(groupBuying.getId()), goodsDetail, "group", "false");
        }
    }

    public final void onItemClickAt(int position, View v) {
        itemClickListener.onItemClick(v, position);
    }

    /**
     * The remaining time is end_time minus currentTime, and one second or less shows a fixed zero
     * text. Otherwise the four parts from CommonUtils.getLookTime follow the leading label as
     * part0 part1:part2:part3, and any "0天" substring is removed.
     */
    public final void updateCountdownText(TextView tvTime, GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean groupBuying) {
        long endTime = Long.parseLong(TextUtils.isEmpty(groupBuying.getEnd_time()) ? "0" : groupBuying.getEnd_time());
        long surplusTime = endTime - currentTime;
        if (surplusTime > 1) {
            String[] time = CommonUtils.getLookTime(surplusTime, true);
            StringBuffer surplusBuffer = new StringBuffer();
            surplusBuffer.append("剩余").append(time[0]).append(time[1]).append(":").append(time[2]).append(":").append(time[3]);
            String timerStr = surplusBuffer.toString();
            tvTime.setText(timerStr.replace("0天", ""));
        } else {
            tvTime.setText("剩余0天00:00:00");
        }
    }

    /**
     * Takes the current server time, cancels any running timer, then schedules a new one that
     * fires at once and every 1000 ms after that.
     */
    public void startCountdown(long serverTime) {
        currentTime = serverTime;
        stopTimer();
        startTimer(context);
    }

    private void startTimer(Context context) {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, so the update is posted to the UI thread, where
                // notifyItemChanged has to run; the cast needs the context to be an Activity.
                if (context == null) {
                    return;
                }
                ((Activity) context).runOnUiThread(this::updateCountdown);
            }

            private void updateCountdown() {
                // While currentTime is still 0, no row is refreshed.
                if (currentTime == 0) {
                    return;
                }
                for (int i = 0; i < groupList.size(); i++) {
                    GoodsDetailV4Bean.GroupBuyingBean.GroupBuyingListBean groupBuying = groupList.get(i);
                    long endTime = Long.parseLong(TextUtils.isEmpty(groupBuying.getEnd_time()) ? "0" : groupBuying.getEnd_time());
                    long surplusTime = endTime - currentTime;
                    // Only groups with more than one second left are refreshed: their timeFlag is
                    // updated and the row gets the "notifyTime" payload.
                    if (surplusTime > 1) {
                        if (surplusTime <= 1 && groupBuying.isTimeFlag()) {
                            groupBuying.setTimeFlag(false);
                        } else {
                            groupBuying.setTimeFlag(true);
                        }
                        notifyItemChanged(i, "notifyTime");
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Does nothing when no timer is running, and clearing the field lets startCountdown and
     * release be called in any order.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void release() {
        stopTimer();
    }

}
