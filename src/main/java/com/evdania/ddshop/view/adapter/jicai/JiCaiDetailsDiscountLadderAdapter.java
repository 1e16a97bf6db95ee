/*
 * Binds each discount-ladder group of a collective-purchase detail page. The first row also shows
 * the total collective number. Each row then shows either its title, total number and unit on one
 * line, or only the title above a two-column grid of JiCaiDetailsDiscountItemAdapter chips built
 * from the group's list.
 */
package com.evdania.ddshop.view.adapter.jicai;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiDisCountAdapterBean;

import text.SpanTextBuilder;

public class JiCaiDetailsDiscountLadderAdapter
        extends BaseQuickAdapter<JiCaiDisCountAdapterBean, BaseViewHolder> {
    
    public JiCaiDetailsDiscountLadderAdapter() {
        super(LayoutRes.item_jicai_discount_ladder_parent);
    }

    @Override
    public void convert(BaseViewHolder helper, JiCaiDisCountAdapterBean item) {
        // The position comes from the item's place in the adapter data, so only the group at index
        // 0 shows ll_jicai_number.
        if (getItemPosition(item) == 0) {
            //总结算数量
            helper.setText(IdRes.tv_jicai_number, item.getTotal_jicai_number());
            helper.setVisible(IdRes.ll_jicai_number, true);
        } else {
            helper.setGone(IdRes.ll_jicai_number, true);
        }

        RecyclerView recyclerView = helper.getView(IdRes.recyclerview);

        if (!item.isShowList()) {
            // Example: title "A", total "100" and unit "kg" give "A      100/kg"; an empty unit
            // drops the slash as well.
            helper.setText(IdRes.tv_title, new SpanTextBuilder()
                    .appendStyled(item.getTitle(), Color.parseColor("#333333"), 13, true)
                    .append("      ")
                    .appendStyled(item.getTotal_number(), Color.parseColor("#666666"), 13, false)
                    .appendStyled(TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit(),
                            Color.parseColor("#666666"), 13, false)
                    .build());
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            helper.setText(IdRes.tv_title, new SpanTextBuilder()
                    .appendStyled(item.getTitle(), Color.parseColor("#333333"), 13, true)
                    .build());


            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                    2));

            // A new child adapter and layout manager are created on every bind. The list is copied
            // into the adapter's data before setAdapter, so the grid shows it as soon as it is
            // attached.
            JiCaiDetailsDiscountItemAdapter jiCaiDetailsDiscountItemAdapter = new JiCaiDetailsDiscountItemAdapter();
            jiCaiDetailsDiscountItemAdapter.getData().addAll(item.getList());
            recyclerView.setAdapter(jiCaiDetailsDiscountItemAdapter);
        }

    }
}
