/*
 * Binds meeting cards: title, address, add time, a cover image with rounded top corners, and a
 * status label. The label's background tint depends on the status code and its text comes from
 * status_text. The public visible flag is read on every bind and shows or hides the label for the
 * whole list.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.ScreenUtil;

import com.bumptech.glide.load.MultiTransformation;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IndexMeetingDataAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder>{

    /**
     * There is no setter. A change applies only to rows bound afterwards, so rows already on
     * screen must be rebound to follow it.
     */
    public boolean visible = true;

    public IndexMeetingDataAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_indexe_meeting_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {

        // The label is looked up once and reused for its tint, text and visibility.
        TextView tvStatus = helper.getView(IdRes.tv_status);

        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_place, item.getAddress());
        helper.setText(IdRes.tv_time, item.getAdd_time());

        // These are the same options as IndexCollegeExpertAdapter: top corners rounded by
        // dip2px(10), with the memory cache left on.
        RequestOptions options = new RequestOptions().skipMemoryCache(false).transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.TOP)));
        // An exception while starting the load is printed; title, place, time and status are still
        // set.
        try {
            Glide.with(getContext())
                    .asBitmap()
                    .load(item.getCover_picture())
                    .apply(options)
                    .into((ImageView) helper.getView(IdRes.iv_image));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Statuses "1" and "2" share one tint and "3" gets another. "4", "5" and any other value
        // all end in the default branch with the grey tint.
        switch (item.getStatus()){
            case "1":
                // setTint colours the label's background drawable rather than replacing it.
                tvStatus.getBackground().setTint(Color.parseColor("#3BF36C"));
                break;
            case "2":
                tvStatus.getBackground().setTint(Color.parseColor("#3BF36C"));
                break;
            case "3":
                tvStatus.getBackground().setTint(Color.parseColor("#FFC400"));
                break;
            case "4":
                tvStatus.getBackground().setTint(Color.parseColor("#FFBBBBBB"));
            case "5":
                tvStatus.getBackground().setTint(Color.parseColor("#FFBBBBBB"));
            default:
                tvStatus.getBackground().setTint(Color.parseColor("#FFBBBBBB"));
                break;

        }
        tvStatus.setText(item.getStatus_text());


        // Both branches set the visibility, so recycled rows always follow the current flag.
        if (visible){
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

    }
}
