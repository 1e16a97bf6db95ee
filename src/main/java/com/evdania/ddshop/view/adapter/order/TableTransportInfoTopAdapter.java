/*
 * Binds the header cells of the transport-info table, one TableTopTitleBean per column. In
 * layoutMode 0 each header is 120dp wide and 40dp tall. The title "司机身份证" widens its column to
 * 180dp with a 160dp text, the same widths the content adapter gives idCardNo cells. Any other
 * mode stretches headers to the parent at 40dp. Titles whose item reports isNotNull get a "*" mark
 * appended in red via SpanTextBuilder.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

import text.SpanTextBuilder;

public class TableTransportInfoTopAdapter extends BaseQuickAdapter<TableTopTitleBean, BaseViewHolder> {

    public List<TableTopTitleBean> listTop;

    /**
     * 0 gives fixed column widths, any other value stretches each header to its parent.
     */
    public int layoutMode = 0; //0-均分；1-撑满

    public TableTransportInfoTopAdapter(List<TableTopTitleBean> data, int layoutMode) {
        super(LayoutRes.item_table_transport_into_top_scroll, data);
        listTop = data;
        this.layoutMode = layoutMode;
    }

    @Override
    public void convert(BaseViewHolder holder, TableTopTitleBean item) {
        TextView tvTopTitle = (TextView) holder.getView(IdRes.tv_top_title);
        LinearLayout llContentLayout = (LinearLayout) holder.getView(IdRes.ll_content_layout);
        if (layoutMode != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 40));
            layoutParams.gravity = Gravity.CENTER;
            llContentLayout.setLayoutParams(layoutParams);
            llContentLayout.setGravity(Gravity.CENTER);
        } else {
            // The 120dp width must match the content adapter's default cell width, or the header
            // and value columns drift apart while scrolling.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 120), ScreenUtil.dip2px(getContext(), 40));
            ViewGroup.LayoutParams params = tvTopTitle.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The column is picked by exact title text, so the header width follows that title
            // while the content width follows the cell type "idCardNo".
            if ("司机身份证".equals(item.getTitle())) {
                params.width = ScreenUtil.dip2px(getContext(), 160);
                layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 180), ScreenUtil.dip2px(getContext(), 40));
            } else {
                // Other titles reset the text width to MATCH_PARENT, undoing a 160dp width left by
                // a recycled ID-card header.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            tvTopTitle.setLayoutParams(params);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            llContentLayout.setLayoutParams(layoutParams);
            llContentLayout.setGravity(Gravity.CENTER_VERTICAL);
        }
        // With isNotNull true, a "*" mark in red is appended after the title. Otherwise only the
        // plain title is set.
        if (item.isNotNull()) {
            CharSequence title = new SpanTextBuilder()
                    .append(item.getTitle())
                    .appendMark("*", Color.parseColor("#F71111"))
                    .build();
            holder.setText(IdRes.tv_top_title, title);
        } else {
            tvTopTitle.setText(item.getTitle());
        }
        // Applied on every bind, whichever branch set the text.
        tvTopTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }
}
