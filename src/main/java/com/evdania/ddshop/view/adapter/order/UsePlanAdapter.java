/*
 * Lists planned usage entries. Each row shows the entry's timestamp formatted as "MM月dd日" and a
 * line "计划使用 <number> <planName>" with the number styled in red. One planName, given at
 * construction, is shared by every row.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import text.SpanTextBuilder;

public class UsePlanAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan, BaseViewHolder> {

    /**
     * Public and read on every bind, so a change shows up only in rows bound afterwards.
     */
    public String planName;

    public UsePlanAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> data, String planName) {
        super( LayoutRes.rv_item_use_play_item, data);
        this.planName = planName;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan item) {
        helper.setText(IdRes.tv_item_play_use_date, CommonUtils.timestampToString(item.getTime(), "MM月dd日"));
        // An empty or null number shows as "0". It is sized 15 in big-size mode and 12 otherwise.
        // Example: number "5" with planName "吨" reads "计划使用 5 吨".
        helper.setText(IdRes.tv_item_play_use_details, new SpanTextBuilder().append("计划使用 "
        ).appendStyled(TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber(), Color.parseColor("#F71111"), CommonUtils.isBigSizeMode()? 15 :12, true
        ).append(" " + planName).build());
    }
}
