/*
 * Drives a mixed list of subscription-log rows from one SubscribeLogsBean list. The base
 * multi-item adapter reads each bean's view type and inflates the matching layout: time headings,
 * video posters, and header or footer rows that share an empty layout.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * description : 订阅日志视频适配器
 */
public class SubscribeLogsVideoAdapter extends BaseMultiItemQuickAdapter<SubscribeLogsBean, BaseViewHolder> {


    public SubscribeLogsVideoAdapter(List<SubscribeLogsBean> data) {
        super(data);
        // Each item type must be registered here so the base class can pick its layout. The
        // constants can be used above their declaration because they are compile-time static
        // finals.
        addItemType(TIME,LayoutRes.item_subscribe_all_logs_time);
        addItemType(HEADER,LayoutRes.rv_empty_header_view);
        addItemType(VIDEO,LayoutRes.rv_item_subscribe_details_video);
        addItemType(FOOTER,LayoutRes.rv_empty_header_view);
    }

    /**
     * TIME and FOOTER take the int extremes, well apart from the small HEADER and VIDEO values.
     */
    private static final int TIME = Integer.MIN_VALUE;
    private static final int HEADER = 1;
    private static final int VIDEO = 2;
    private static final int FOOTER = Integer.MAX_VALUE;


    @Override
    public void convert(BaseViewHolder helper, SubscribeLogsBean item) {
        int type = helper.getItemViewType();
        Log.d("TAG", "convert: "+item.getTitle());

        // For a time row, the bean's title holds the heading text.
        if(TIME == type){
            helper.setText(IdRes.tv_time,item.getTitle());
            helper.setVisible(IdRes.view_video_bottom_line,true);
        }else if(VIDEO == type ) {
            GlideEngine.loadImageWithPlaceHolder(getContext(),item.getPoster(),  (ImageView)helper.getView(IdRes.iv_poster), DrawableRes.app_nopic);
        }else{
            PublicPageUtils.setLayoutParamsZero(helper);
        }
    }
}
