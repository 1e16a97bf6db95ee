/*
 * Shows subscription video content as a grid of posters, one poster image per content bean.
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

//订阅详情-视频adapter
public class SubscribeDetailsVideoAdapter extends BaseQuickAdapter<SubscribeContentData, BaseViewHolder> {

    public SubscribeDetailsVideoAdapter(List<SubscribeContentData> data) {
        super(LayoutRes.rv_item_subscribe_details_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeContentData item) {
        // Only the poster is bound; no title, time or click handling happens here.
        GlideEngine.loadUrlImage(getContext(), item.getPoster(), (ImageView) helper.getView(IdRes.iv_poster));
    }
}
