/*
 * Binds string rows, switching between an icon view and a message view depending on the row text.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogisticDaZOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Only the exact text 暂无物流信息 shows the message view in place of the icon; any other string
        // shows the icon.
        if ("暂无物流信息".equals(item)) {
            helper.setVisible(IdRes.iv_l_right_icon,false);
            helper.setVisible(IdRes.tv_l_right_message,true);
        } else {
            helper.setVisible(IdRes.iv_l_right_icon,true);
            helper.setVisible(IdRes.tv_l_right_message,false);
        }
    }

    protected LogisticDaZOrderAdapter() {
        super(0);
    }
}
