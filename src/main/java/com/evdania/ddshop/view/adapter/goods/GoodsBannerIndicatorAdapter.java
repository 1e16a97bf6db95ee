/*
 * Draws one seek-bar indicator per banner image and fills the current banner's bar toward 100.
 * setPosition and setPositionAndProgress store the index and starting progress, cancel any running
 * timer and start a new one. Each tick raises progress and posts a full notifyDataSetChanged, and
 * onBindViewHolder then fills the current bar and resets the others to 0. release cancels the
 * timer.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.LayoutRes;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.ItemGoodsBannerIndicatorLayoutBinding;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GoodsBannerIndicatorAdapter extends BaseRvAdapter<GoodsGalleryBean> {
    /**
     * Binding from the latest bindItem call. The timer only checks that its seek bar exists and
     * posts onto it.
     */
    public ItemGoodsBannerIndicatorLayoutBinding binding;
    public List<GoodsGalleryBean> items;
    /**
     * Index of the banner whose bar is filling; progress is that bar's value, held between 0 and
     * 100 by the timer.
     */
    public int position;
    public Timer timer;
    public int progress = 0;

    public GoodsBannerIndicatorAdapter(List<GoodsGalleryBean> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.item_goods_banner_indicator_layout;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position);

        holder.setIsRecyclable(false);
        ViewGroup.LayoutParams layoutParams = binding.seekBar.getLayoutParams();
        // Bar width is screen width divided by item count, capped at 60dp. For example, a 1080 px
        // screen with 4 images gives 270 px, which is more than 60dp (180 px at density 3), so the
        // width becomes 180 px.
        if (ScreenUtil.getScreenWidth() / getDataCount() > ScreenUtil.dip2px(60)) {
            layoutParams.width = ScreenUtil.dip2px(60);
        } else {
            layoutParams.width = ScreenUtil.getScreenWidth() / getDataCount();
        }

        binding.seekBar.setLayoutParams(layoutParams);

        // Only the current index shows progress; every other bar goes back to 0 on each rebind.
        if (this.position == position) {
            binding.seekBar.setProgress(this.progress);
        } else {
            binding.seekBar.setProgress(0);
        }

    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, GoodsGalleryBean item) {
        this.binding = (ItemGoodsBannerIndicatorLayoutBinding) binding;
    }

    /**
     * 设置当前banner位置
     *
     * @param position 位置
     */
    public void setPosition(int position) {
        setPositionAndProgress(position, 0);
    }

    /**
     * Stopping first means repeated calls leave exactly one timer running.
     */
    public void setPositionAndProgress(int position, int progress) {
        this.position = position;
        this.progress = progress;
        stopTimer();
        startTimer(context);
    }

    public void release() {
        stopTimer();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The timer fires at once and then every 50 ms on its own thread. Starting from 0, the bar
     * reaches 100 after 100 ticks, about 5 seconds, and stays there while the timer keeps running
     * until stopped.
     */
    private void startTimer(Context context) {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                progress++;

                if (progress > 100) {
                    progress = 100;
                }

                if (binding != null && binding.seekBar != null) {
                    // notifyDataSetChanged is posted through the seek bar so it runs on the view's
                    // thread, not the timer thread.
                    binding.seekBar.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });


                }

            }
        }, 0, 50);

    }

}
