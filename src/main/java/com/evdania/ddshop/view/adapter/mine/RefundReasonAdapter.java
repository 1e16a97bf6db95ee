/*
 * Shows a single-choice list of refund reasons, with a checkbox image and the reason text on each
 * row. The selection lives in each bean's selected flag rather than in the adapter. selectReason
 * sets the flag on one index, clears all the others and redraws the list; getSelectedReason
 * returns the first flagged bean, or null when none is flagged.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundReasonParamsBean;

import java.util.List;

/**
 * 选择商品退换货原因
 */
public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonParamsBean, BaseViewHolder> {

    public RefundReasonAdapter(List<RefundReasonParamsBean> data) {
        super(LayoutRes.rv_item_refund_reason, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RefundReasonParamsBean item) {
        // The divider is hidden only on the last row. For example, with 3 reasons the row at index
        // 2 has no divider line.
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }

        ImageView ivItem1 = helper.getView(IdRes.iv_item_1);
        if (item.isSelected()) {
            ivItem1.setImageResource(DrawableRes2.cb_selected);
        } else {
            ivItem1.setImageResource(DrawableRes2.cb_un_selected);
        }
        helper.setText(IdRes.tv_item_1, item.getReason());
    }

    // 获取选中的原因
    public RefundReasonParamsBean getSelectedReason() {
        for (RefundReasonParamsBean bean : getData()) {
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * A position outside the list, such as -1, leaves every reason unselected.
     */
    public void selectReason(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i != position) {
                getData().get(i).setSelected(false);
            } else {
                getData().get(i).setSelected(true);
            }
        }
        // A full refresh is used because the row that was selected before can be at any index.
        notifyDataSetChanged();
    }
}
