/*
 * Styles the action buttons under an order. Each row shows the button's text, and its stroke and
 * text color depend on the alias and, when highlightLast is set, on whether the button is the last
 * one.
 */
package com.evdania.ddshop.view.adapter.assistant;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class AiAssistantOrderBottomBtnRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.ButtonBean, BaseViewHolder> {

    public boolean highlightLast;
    public boolean allowInteraction;

    public AiAssistantOrderBottomBtnRvAdapter(List data, boolean allowInteraction, boolean highlightLast) {
        super(LayoutRes.rv_item_order_ai_bottom_btn, data);
        this.allowInteraction = allowInteraction;
        this.highlightLast = highlightLast;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean.OrderListBean.DataBean.ButtonBean item) {
        ShapeTextView shapeTextView = helper.getView(IdRes.tv_text);
        shapeTextView.setText(item.getText());
        // getAlias() must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getAlias()) {
            case "deposit_can_pay":
            case "can_pay":
            case "can_evaluate":
            case "can_ship":
            case "show_again":
                // These aliases use the main color only when highlightLast is set and getItemPosition(item)
                // equals getItemCount() - 1. For example, with three buttons that is only getItemPosition(item)
                // 2. All other buttons get stroke #666666 and text #333333.
                if (highlightLast) {
                    if (getItemPosition(item) == getItemCount() - 1) {
                        shapeTextView.setMStroke(CommonUtils.getMainColor());
                        shapeTextView.setTextColor(CommonUtils.getMainColor());
                    } else {
                        shapeTextView.setMStroke(Color.parseColor("#666666"));
                        shapeTextView.setTextColor(Color.parseColor("#333333"));
                    }
                } else {
                    shapeTextView.setMStroke(Color.parseColor("#666666"));
                    shapeTextView.setTextColor(Color.parseColor("#333333"));
                }
                break;
            // Every other alias gets the grey style whatever highlightLast is.
            default:
                shapeTextView.setMStroke(Color.parseColor("#666666"));
                shapeTextView.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }
}
