/*
 * Sizes each supermarket category image to a third of the screen width after reserving 40dp, then
 * loads its URL. The image view's layout params must be ConstraintLayout params for the cast to
 * succeed.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

public class SupermarketClassRvAdapter extends BaseQuickAdapter<SupermarketBean.Img1Bean, BaseViewHolder> {

    public SupermarketClassRvAdapter(List<SupermarketBean.Img1Bean> data) {
        super(LayoutRes.rv_item_supermarket_class, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SupermarketBean.Img1Bean bean) {
        RoundImageView imageView = holder.getView(IdRes.imageView);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // For example, a 1080px-wide screen at density 3 reserves 120px, giving (1080 − 120) / 3 =
        // 320px. Integer division drops any remainder, and the height stays as the layout defines
        // it.
        layoutParams.width = (holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(holder.itemView.getContext(), 40)) / 3;
        imageView.setLayoutParams(layoutParams);
        GlideEngine.loadUrlImage(holder.itemView.getContext(), bean.getImage(), imageView);
    }
}
