/*
 * Binds meeting cards with title, address, creation time, a rounded cover image and a coloured
 * status badge. The badge's fill and label are chosen from the status code. The public
 * statusVisible flag decides on each bind whether the badge is shown.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ArticleMeetingDataAdapter extends BaseQuickAdapter<ArticleIndexBean.MeetingBean, BaseViewHolder> {

    /**
     * Read during every bind, so a change shows only on rows bound afterwards, for example after a
     * notify call.
     */
    public boolean statusVisible = true;

    public ArticleMeetingDataAdapter(@Nullable List<ArticleIndexBean.MeetingBean> data) {
        super(LayoutRes.rv_item_article_meeting_data, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ArticleIndexBean.MeetingBean item) {
        ShapeTextView tv_status = helper.getView(IdRes.tv_status);
        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_place, item.getAddress());
        helper.setText(IdRes.tv_time, item.getCreate_time());
        GlideEngine.loadImage(getContext(), item.getCover_picture(), helper.getView(IdRes.iv_image), ScreenUtil.dip2px(10.0F), RoundedCornersTransformation.CornerType.TOP);
        // A switch on a String needs a non-null status. Codes "1" and "2" share one fill, and "4",
        // "5" and any other code share another. Unknown codes show the item's own status text
        // instead of a fixed label.
        switch (item.getStatus()) {
            case "1"://"1:待发布
                //颜色 FC6135
                tv_status.setMSolid(Color.parseColor("#FC6135"));
                tv_status.setText("待发布");
                break;
            case "2"://"2:报名中
                //颜色 FC6135
                tv_status.setMSolid(Color.parseColor("#FC6135"));
                tv_status.setText("报名中");
                break;
            case "3"://"3:进行中
                //颜色 58BE8E
                tv_status.setMSolid(Color.parseColor("#58BE8E"));
                tv_status.setText("进行中");
                break;
            case "4"://"4:已结束
                //颜色 80000000
                tv_status.setMSolid(Color.parseColor("#80000000"));
                tv_status.setText("已结束");
                break;
            case "5":// "5:已取消
                tv_status.setMSolid(Color.parseColor("#80000000"));
                tv_status.setText("已取消");
                break;
            default:
                tv_status.setMSolid(Color.parseColor("#80000000"));
                tv_status.setText(item.getStatus_text());
                break;
        }
        // Visibility is set in both branches, so recycled rows never keep an earlier state.
        if (statusVisible) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }


    }

}
