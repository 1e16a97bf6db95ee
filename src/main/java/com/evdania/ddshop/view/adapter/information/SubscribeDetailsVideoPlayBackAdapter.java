/*
 * Lists a subscription's video replays. Each row shows the poster, title, viewer count, running
 * time and live time from its content bean.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

//订阅详情-视频回看adapter
public class SubscribeDetailsVideoPlayBackAdapter extends BaseQuickAdapter<SubscribeContentData, BaseViewHolder> {

    public SubscribeDetailsVideoPlayBackAdapter(List<SubscribeContentData> data) {
        super(LayoutRes.rv_item_subscribe_details_video_play_back, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeContentData item) {
        GlideEngine.loadUrlImage(getContext(), item.getPoster(), (ImageView) helper.getView(IdRes.iv_poster_image));
        helper.setText(IdRes.tv_video_title, item.getTitle());
        // The viewer count gets a watchers suffix; 35 becomes "35人观看".
        helper.setText(IdRes.tv_viewer_number, item.getLive_user_number() + "人观看");
        // The running time and live time are shown exactly as the bean provides them, without
        // formatting.
        helper.setText(IdRes.tv_playing_time, item.getTime_long());
        helper.setText(IdRes.tv_create_time, item.getLive_time());
    }


}
