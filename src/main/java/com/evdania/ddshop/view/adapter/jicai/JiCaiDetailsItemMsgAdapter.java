/*
 * Binds a title/message pair for a collective-purchase detail row; each passes through
 * SpanTextBuilder.appendSized with 13 before it is set on its own text view.
 */
package com.evdania.ddshop.view.adapter.jicai;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiDetailsItemMsgBean;

import text.SpanTextBuilder;

public class JiCaiDetailsItemMsgAdapter
        extends BaseQuickAdapter<JiCaiDetailsItemMsgBean, BaseViewHolder> {
    
    public JiCaiDetailsItemMsgAdapter() {
        super(LayoutRes.item_jicai_details_base_msg);
    }

    @Override
    public void convert(BaseViewHolder helper, JiCaiDetailsItemMsgBean item) {
        // The title and the message get identical spans, so the two lines differ only in content.
        helper.setText(IdRes.tv_jicai_msg_title,
                new SpanTextBuilder()
        .appendSized(item.getTitle(),13).build());
        helper.setText(IdRes.tv_jicai_msg,
                new SpanTextBuilder()
        .appendSized(item.getMsg(),13).build());
    }
}
