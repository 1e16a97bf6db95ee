/*
 * Renders one styled text line per game reward: the label, the amount in red, the unit, and then a
 * grey 12-size minimum-spend condition. A null or empty amount or minimum is shown as "0".
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActGameBean;

import java.util.List;

import text.SpanTextBuilder;

//游戏
public class CustomActGameAdapter extends BaseQuickAdapter<CustomActGameBean, BaseViewHolder> {
    public CustomActGameAdapter(List<CustomActGameBean> list) {
        super(LayoutRes.item_custom_act_game_rv, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomActGameBean gameBean) {
        // For type_money "5" and min_goods_amount "50", the line reads "红包5元  满50元可用", with "5" in
        // red and the condition in grey.
        baseViewHolder.setText(IdRes.tv_game_item_price, new SpanTextBuilder()
                .append("红包")
                .append(TextUtils.isEmpty(gameBean.getType_money())? "0":gameBean.getType_money(), 0xffFA303E)
                .append("元")
                .append("  满"+(!TextUtils.isEmpty(gameBean.getMin_goods_amount())?gameBean.getMin_goods_amount():"0")+"元可用" ,0xff999999,12)
                .build());
    }
}
