/*
 * Shows a subscription's content as a mixed list of video rows and article rows, plus empty
 * placeholder rows. A subscription details bean passed at construction supplies the avatar and
 * name shown on every video row. Full binds fill the whole row. A partial bind with the payload
 * "notifyLike_collection" refreshes only the like and collect icons of video rows.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.MipmapRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import text.SpanTextBuilder;

//订阅详情-全部adapter
public class SubscribeDetailsAllAdapter extends BaseMultiItemQuickAdapter<SubscribeContentData, BaseViewHolder> {

    /**
     * This is shared by all video rows. It must be non-null before any video row is bound, because
     * convert reads it directly.
     */
    public SubscribeDetailsBaseBean subscribeDetails;

    public SubscribeDetailsAllAdapter(List<SubscribeContentData> data, SubscribeDetailsBaseBean details) {
        // Each row's layout is chosen by the item type its data bean reports. Type 2 is a video
        // and type 1 is an article. Types 3 and Integer.MAX_VALUE both use the empty header
        // layout.
        super(data);
        //视频
        addItemType(2, LayoutRes.item_subscribe_video_style1);
        //文章
        addItemType(1, LayoutRes.item_subscribe_article_style);

        //空布局
        addItemType(3, LayoutRes.rv_empty_header_view);
        //空item
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);

        this.subscribeDetails = details;
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeContentData item) {
        // The row type comes from the holder, so it matches the layout that was inflated for this
        // row.
        int itemViewType = helper.getItemViewType();
        if (2 == itemViewType) {
            //视频
            GlideEngine.loadUrlImage(getContext(), subscribeDetails.getImage(), (ImageView) helper.getView(IdRes.iv_user_header));
            helper.setText(IdRes.tv_subscribe_name, subscribeDetails.getName());
            helper.setText(IdRes.tv_create_name, item.getCreated_at());
            helper.setText(IdRes.tv_video_name, item.getTitle());
            GlideEngine.loadUrlImage(getContext(), item.getPoster(), (ImageView) helper.getView(IdRes.iv_video_poster));

            //是否已点赞
            if (item.isIs_like()) {
                helper.setImageResource(IdRes.iv_icon_dianzan, MipmapRes.common_icon_dianzan);
            } else {
                helper.setImageResource(IdRes.iv_icon_dianzan, MipmapRes.common_icon_undianzan);
            }
            if (item.isIs_collect()) {
                helper.setImageResource(IdRes.iv_icon_collection, MipmapRes.common_icon_collecton);
            } else {
                helper.setImageResource(IdRes.iv_icon_collection, MipmapRes.common_icon_uncollection);
            }
        } else if (1 == itemViewType) {
            //文章
            helper.setText(IdRes.tv_news_title, item.getTitle());
            helper.setText(IdRes.tv_new_browse_numbers, item.getClick_count() + "阅读");
            helper.setText(IdRes.tv_new_likes_numbers, item.getLike_num() + "点赞");
            helper.setText(IdRes.tv_news_time, item.getCreated_at());
            // The news-type label is always hidden in this list.
            helper.setGone(IdRes.sl_news_type, true);
            // An item with no poster gets the square no-picture drawable as a placeholder.
            GlideEngine.loadImageWithPlaceHolder(getContext(), item.getPoster(), (ImageView) helper.getView(IdRes.iv_news_image), DrawableRes.app_nopic_square);

            // A pinned article's title is rebuilt with a red "[置顶]" prefix, replacing the plain
            // title set above. A null title becomes empty so the prefix stands alone.
            if (item.isIs_top()) {
                helper.setText(IdRes.tv_news_title, new SpanTextBuilder().appendColored("[置顶]", Color.parseColor("#ff1d1d"))
                        .append(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle()).build());
            }
        } else {
            // Any other type, including 3 and Integer.MAX_VALUE, is collapsed to zero size by
            // PublicPageUtils.
            PublicPageUtils.setLayoutParamsZero(helper);
        }
    }

    /**
     * This is the partial-bind path. When the first payload's string is "notifyLike_collection"
     * and the row is a video, only the like and collect icons are updated. A full rebind would
     * also reload both images.
     */
    @Override
    public void convert(BaseViewHolder helper, SubscribeContentData item, List payloads) {
        super.convert(helper, item, payloads);

        // Only the first payload is checked; null or empty payload lists skip the icon update.
        if (payloads != null && payloads.size() > 0 && "notifyLike_collection".equals(payloads.get(0).toString())) {
            if (2 == helper.getItemViewType()) {
                //是否已点赞
                if (item.isIs_like()) {
                    helper.setImageResource(IdRes.iv_icon_dianzan, MipmapRes.common_icon_dianzan);
                } else {
                    helper.setImageResource(IdRes.iv_icon_dianzan, MipmapRes.common_icon_undianzan);
                }
                if (item.isIs_collect()) {
                    helper.setImageResource(IdRes.iv_icon_collection, MipmapRes.common_icon_collecton);
                } else {
                    helper.setImageResource(IdRes.iv_icon_collection, MipmapRes.common_icon_uncollection);
                }
            }
        }
    }
}
