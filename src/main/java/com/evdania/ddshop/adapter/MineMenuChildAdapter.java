/*
 * Binds menu entries into a grid whose column count and label size come from the public spanCount
 * and textSize fields, which must be set before binding.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.MineMenu;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

public class MineMenuChildAdapter extends BaseQuickAdapter<MineMenu.DataBean, BaseViewHolder> {

    public int spanCount;
    public float textSize;

    @Override
    public void convert(BaseViewHolder helper, MineMenu.DataBean item) {
        Context context = getContext();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) helper.getView(IdRes.item_view).getLayoutParams();
        // Splits the screen width, minus 28dp, evenly over spanCount columns. With a 1080-pixel
        // screen, 84 pixels for the margin and four columns, each cell is 249 pixels wide. A
        // spanCount of zero would throw ArithmeticException.
        params.width = (context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(28f)) / spanCount;
        helper.getView(IdRes.item_view).setLayoutParams(params);
        GlideEngine.loadUrlImage(context, item.getImage(), (ImageView) helper.getView(IdRes.iv_menu));
        TextView textView = helper.getView(IdRes.tv_name);
        textView.setTextSize(textSize);
        helper.setText(IdRes.tv_name, item.getTitle());
    }

    protected MineMenuChildAdapter() {
        super(0);
    }
}
