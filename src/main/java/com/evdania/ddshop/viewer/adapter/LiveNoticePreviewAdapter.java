/*
 * Shows live notice records as playback cards with a multi-type quick adapter. Only view type 0 is
 * registered. convert fills the shared card fields through bindRecordCard, then adds the viewer
 * count and the live time for that type.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveNoticePreviewAdapter extends BaseMultiItemQuickAdapter<LiveNoticeData.RecordsBean, BaseViewHolder> {

    public LiveNoticePreviewAdapter(List<LiveNoticeData.RecordsBean> data) {
        super(data);

        // Records must report item type 0 to use the playback layout. No layout is registered for
        // any other type here.
        addItemType(0, LayoutRes.rv_item_livenotice_playback);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveNoticeData.RecordsBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                bindRecordCard(helper, item);
                // The viewer count is followed by a fixed suffix, so 120 shows as "120观看".
                helper.setText(IdRes.tv_item_play_time, item.getLive_user_number()+"观看");
                helper.setText(IdRes.tv_item_live_time, item.getLive_time());
                break;
        }
    }

    public final void bindRecordCard(BaseViewHolder helper, LiveNoticeData.RecordsBean item) {
        // The poster gets a 10dp radius, converted to pixels, with only the left corners rounded.
        GlideEngine.loadImage(getContext(), item.getPoster(), (ImageView) helper.getView(IdRes.iv_item_big_image), ScreenUtil.dip2px(10f),
                RoundedCornersTransformation.CornerType.LEFT);
        helper.setText(IdRes.tv_item_title, item.getTitle());
        // The anchor portrait falls back to the default head drawable as its placeholder.
        GlideEngine.loadImageWithPlaceHolder(getContext(),  item.getPortrait(), (ImageView) helper.getView(IdRes.iv_item_icon),
                DrawableRes.icon_head_default);
        helper.setText(IdRes.tv_item_des, item.getAnchor_name());
    }
}
