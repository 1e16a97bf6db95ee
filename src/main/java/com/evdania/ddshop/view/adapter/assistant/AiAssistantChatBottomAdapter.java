/*
 * Binds the AI assistant's bottom keyword buttons, one AiBottomBtnBean per row, showing each
 * keyword on a ShapeTextView. The fill color follows isSelected, so a change in selection shows
 * only after the data changes and the row is bound again.
 */
package com.evdania.ddshop.view.adapter.assistant;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.assistant.AiAuthBean;

import java.util.List;

public class AiAssistantChatBottomAdapter extends BaseQuickAdapter<AiAuthBean.AiBottomBtnBean, BaseViewHolder> {

    public AiAssistantChatBottomAdapter(List data, Context context) {
        super(LayoutRes.item_ai_assistant_chat_bottom_btn_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AiAuthBean.AiBottomBtnBean item) {
        ShapeTextView textView = helper.getView(IdRes.stv_bottom_ai);
        // Both branches set the fill, so a recycled view never keeps the previous row's color.
        if (item.isSelected()) {
            textView.setMSolid(Color.parseColor("#F2F3F5"));
        } else {
            textView.setMSolid(Color.parseColor("#ffffff"));
        }
        textView.setText(item.getKeyword());
    }
}
