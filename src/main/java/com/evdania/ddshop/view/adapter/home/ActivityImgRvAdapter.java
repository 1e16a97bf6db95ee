/*
 * Sizes each activity-image row so that two images fit side by side, then loads the item's image
 * URL into that row. BaseQuickAdapter calls convert for every row it binds, so the size is worked
 * out again each time a holder is reused.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

public class ActivityImgRvAdapter extends BaseQuickAdapter<HomePageBean.ActivityImgBean.DataBean, BaseViewHolder> {

    /**
     * Protected, so only this package or a subclass can create it; it starts with the fixed row
     * layout and no data list of its own.
     */
    protected ActivityImgRvAdapter() {
        super(R.layout.rv_item_activity_img);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.ActivityImgBean.DataBean item) {
        RoundImageView imageView = helper.getView(IdRes.imageView);
        // The cast requires the image view's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // 两列排布，高宽比 10:17
        int width = (helper.itemView.getContext().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(helper.itemView.getContext(),30)) / 2;
        // Example: with 1080 px of screen width and 90 px returned by ScreenUtil.dp2px for 30, the
        // width is (1080 - 90) / 2 = 495.
        layoutParams1.width = width;
        // Integer math truncates, so 495 * 10 / 17 = 4950 / 17 gives a height of 291 px.
        layoutParams1.height = width * 10 / 17;
        // The altered params are set back so the new size takes effect on the next layout pass.
        imageView.setLayoutParams(layoutParams1);
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getImage(), imageView);
    }
}
