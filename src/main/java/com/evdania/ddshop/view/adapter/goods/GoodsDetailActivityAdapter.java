/*
 * Binds promotion rows with a name badge and a short description. The badge's outline drawable and
 * text colour depend on the activity type: green for jicai_demand, orange for sample, red for
 * gift.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class GoodsDetailActivityAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ActivityBean, BaseViewHolder> {
    public GoodsDetailActivityAdapter(List<GoodsDetailV4Bean.ActivityBean> data) {
        super(LayoutRes.item_goods_detail_activity_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.ActivityBean activityBean) {
        TextView tvName = holder.getView(IdRes.tv_name);
        tvName.setText(activityBean.getName());
        holder.setText(IdRes.tv_desc, activityBean.getShort_desc());
        // Types other than the three listed reach default and leave the badge background and
        // colour as they already were.
        switch (activityBean.getType()) {
            case "jicai_demand":
                tvName.setBackgroundResource(DrawableRes.shape_corner_outline_00b578_3);
                tvName.setTextColor(Color.parseColor("#00B578"));
                break;
            case "sample":
                tvName.setBackgroundResource(DrawableRes.shape_corner_outline_ff8f1f_3);
                tvName.setTextColor(Color.parseColor("#FF8F1F"));
                break;
            case "gift":
                tvName.setBackgroundResource(DrawableRes.shape_corner_outline_f71111_3);
                tvName.setTextColor(Color.parseColor("#F71111"));
                break;
            default:
                break;
        }
    }
}
