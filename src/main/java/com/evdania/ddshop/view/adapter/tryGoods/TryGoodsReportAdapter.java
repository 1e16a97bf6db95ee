/*
 * Binds evaluation report rows: a cover image with a placeholder, the title and the date. For
 * reports where is_myself is "1", it also shows a status badge whose text and colours follow
 * is_deal. Other reports, and any other is_deal value, leave the badge hidden.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.TryGoods.ReportListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class TryGoodsReportAdapter extends BaseQuickAdapter<ReportListBean, BaseViewHolder> {

    public TryGoodsReportAdapter(List<ReportListBean> data) {
        super(LayoutRes.item_try_goods_report, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ReportListBean reportListBean) {

        GlideEngine.loadImageWithPlaceHolder(baseViewHolder.itemView.getContext(), reportListBean.getImage(), (ImageView) baseViewHolder.getView(IdRes.iv_report_image), DrawableRes.app_nopic);
        baseViewHolder.setText(IdRes.tv_report_title, reportListBean.getName());
        baseViewHolder.setText(IdRes.tv_report_date, reportListBean.getDate());

        // Hidden first so a recycled holder does not keep the badge from a previous row. Each
        // matching is_deal branch shows it again.
        baseViewHolder.setGone(IdRes.tv_report_status, true);
        if ("1".equals(reportListBean.getIs_myself())) {
            ShapeTextView tvReportStatus = baseViewHolder.getView(IdRes.tv_report_status);
            // is_deal "2" shows rejected, "1" shows published and "0" shows under review. Each has
            // its own stroke, fill and text colours.
            if ("2".equals(reportListBean.getIs_deal())) {
                tvReportStatus.setText("驳回");
                tvReportStatus.setVisibility(View.VISIBLE);
                tvReportStatus.setMStroke(Color.parseColor("#FFB7B7"));
                tvReportStatus.setMSolid(Color.parseColor("#FFF4F4"));
                tvReportStatus.setTextColor(Color.parseColor("#F71111"));
            } else if ("1".equals(reportListBean.getIs_deal())) {
                tvReportStatus.setText("已发布");
                tvReportStatus.setVisibility(View.VISIBLE);
                tvReportStatus.setMStroke(Color.parseColor("#AED4FF"));
                tvReportStatus.setMSolid(Color.parseColor("#F1F9FF"));
                tvReportStatus.setTextColor(Color.parseColor("#1F7EFF"));
            } else if ("0".equals(reportListBean.getIs_deal())) {
                tvReportStatus.setText("审核中");
                tvReportStatus.setVisibility(View.VISIBLE);
                tvReportStatus.setMStroke(Color.parseColor("#FFCFAF"));
                tvReportStatus.setMSolid(Color.parseColor("#FFF7F1"));
                tvReportStatus.setTextColor(Color.parseColor("#FF7F17"));
            }
        }
    }
}
