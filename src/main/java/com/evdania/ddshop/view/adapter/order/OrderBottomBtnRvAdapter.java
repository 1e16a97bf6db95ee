/*
 * Renders the action buttons under an order as a row of text buttons, one per ButtonBean. The
 * enabled flag passed at construction picks between two looks. When it is false, each button is
 * drawn as plain text with no background or side margins. When it is true, each button is outlined
 * and coloured according to its alias and its position.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class OrderBottomBtnRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.ButtonBean, BaseViewHolder> {

    /**
     * Read on every bind, so a change only shows on rows bound after it. Its value does not change
     * what text is shown.
     */
    public boolean enabled;

    public OrderBottomBtnRvAdapter(List<OrderBean.OrderListBean.DataBean.ButtonBean> buttonBeans, boolean enabled) {
        super(LayoutRes.rv_item_order_bottom_btn, buttonBeans);
        this.enabled = enabled;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, OrderBean.OrderListBean.DataBean.ButtonBean item) {
        ShapeTextView shapeTextView = holder.getView(IdRes.tv_text);
        shapeTextView.setText(item.getText());

        if (!enabled) {
            shapeTextView.setBackground(null);
            // This cast needs the item view's parent to be a LinearLayout; any other parent throws
            // ClassCastException here. Zeroing both margins lets the plain text buttons sit flush.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shapeTextView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            shapeTextView.setLayoutParams(layoutParams);
        } else {
            // Only these five aliases can get the main color, and only when getItemPosition(item) equals
            // getItemCount() - 1. Every other case uses stroke #cbcbcb and text #333333. A null
            // alias throws NullPointerException in this string switch.
            switch (item.getAlias()) {
                case "can_pay":
                case "deposit_can_pay":
                case "can_ship":
                case "can_evaluate":
                case "show_again":
                    // the last button is drawn in the main color
                    if (getItemPosition(item) == (getItemCount() - 1)) {
                        // Example with three buttons at positions 0, 1 and 2: a "can_pay" button
                        // at position 2 gets the main colour, but the same alias at position 0
                        // falls to the grey branch.
                        shapeTextView.setMStroke(CommonUtils.getMainColor());
                        shapeTextView.setTextColor(CommonUtils.getMainColor());
                    } else {
                        shapeTextView.setMStroke(Color.parseColor("#cbcbcb"));
                        shapeTextView.setTextColor(Color.parseColor("#333333"));
                    }
                    break;
                default:
                    shapeTextView.setMStroke(Color.parseColor("#cbcbcb"));
                    shapeTextView.setTextColor(Color.parseColor("#333333"));
                    break;
            }
        }
    }
}
