/*
 * Shows a subscription log as a mixed list of time-header rows, content rows and empty placeholder
 * rows. Content rows show a poster, title and subscription name. Unless tags are hidden, a colored
 * "文章" or "视频" tag is added before the title. Other row types are collapsed to zero size.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.TextHelper;
import com.view.text.config.Type;
import com.view.text.config.TagConfig;

import java.util.List;

public class SubscribeLogsAllAdapter extends BaseMultiItemQuickAdapter<SubscribeLogsBean, BaseViewHolder> {

    /**
     * This is fixed at construction and applies to every content row. When true, no type tag is
     * drawn and empty titles keep their empty text.
     */
    public boolean hideTag = false;//是否隐藏标签。true:是

    public SubscribeLogsAllAdapter(List<SubscribeLogsBean> data, boolean hideTag) {
        super(data);
        // Integer.MIN_VALUE marks a time header. Types 1 and 2 share one content layout.
        // Integer.MAX_VALUE is an empty row.
        addItemType(Integer.MIN_VALUE, LayoutRes.item_subscribe_all_logs_time);
        addItemType(1, LayoutRes.item_subscribe_all_log_article);
        addItemType(2, LayoutRes.item_subscribe_all_log_article);
        //空item
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        this.hideTag = hideTag;
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeLogsBean item) {
        int itemViewType = helper.getItemViewType();
        Log.d("TAG", "convert: " + item.getTitle());
        // Header rows reuse the title field for their time text and hide the bottom line.
        if (Integer.MIN_VALUE == itemViewType) {
            helper.setText(IdRes.tv_time, item.getTitle());
            helper.setGone(IdRes.view_video_bottom_line, true);
        } else if (1 == itemViewType || 2 == itemViewType) {
            // An item with no poster gets the square no-picture drawable, so a recycled row never
            // keeps an old poster.
            if (!TextUtils.isEmpty(item.getPoster())) {
                GlideEngine.loadUrlImage(getContext(), item.getPoster(), (ImageView) helper.getView(IdRes.iv_news_image));
            } else {
                GlideEngine.loadImage(getContext(), DrawableRes.app_nopic_square, (ImageView) helper.getView(IdRes.iv_news_image));
            }
            helper.setText(IdRes.title_tv, item.getTitle());
            // The title color is reset every bind because an earlier bind of this holder may have
            // made it transparent.
            helper.setTextColor(IdRes.title_tv, Color.parseColor("#333333"));
            helper.setText(IdRes.t_subscribe_name, item.getSubscribe());
            if (!hideTag) {
                // An empty title becomes "无数据" drawn in the transparent color, so the row holds
                // invisible text while the tag stays visible.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(IdRes.title_tv, "无数据");
                    helper.setTextColor(IdRes.title_tv, getContext().getColor(ColorRes.transparent));
                }

                TagConfig textStyleConfig = new TagConfig(Type.TEXT);
                // Type "1" gets the orange "文章" tag; any other value, null included, gets the blue
                // "视频" tag.
                textStyleConfig.setText("1".equals(item.getType()) ? "文章" : "视频");
                // All sizes are given in dp and turned into pixels, so the tag scales with screen
                // density.
                textStyleConfig.setTextSize(ScreenUtil.dip2px(10));
                textStyleConfig.setRadius(ScreenUtil.dip2px(3));
                textStyleConfig.setLeftPadding(ScreenUtil.dip2px(5));
                textStyleConfig.setRightPadding(ScreenUtil.dip2px(5));
                textStyleConfig.setMarginRight(ScreenUtil.dip2px(2));
                textStyleConfig.setTopPadding(ScreenUtil.dip2px(1));
                textStyleConfig.setBottomPadding(ScreenUtil.dip2px(1));

                if ("1".equals(item.getType())) {
                    //橙色
                    textStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#FF8400"));
                    textStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#FFB341"));
                } else {
                    //蓝色
                    textStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#027CFF"));
                    textStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#55ADFF"));
                }
                // The tag is attached to the title view after its text has been set for this bind.
                TextHelper.addTag((TextView) helper.getView(IdRes.title_tv), textStyleConfig);
            }

        } else {
            // Rows of any other type, including Integer.MAX_VALUE, are collapsed to zero size by
            // PublicPageUtils.
            PublicPageUtils.setLayoutParamsZero(helper);
        }

    }
}
