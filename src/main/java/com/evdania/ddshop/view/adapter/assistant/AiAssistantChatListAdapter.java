/*
 * Binds the list of saved AI chats, showing each chat's title and its getMsg text in an
 * ItemMenuLayout row.
 */
package com.evdania.ddshop.view.adapter.assistant;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

import java.util.List;

public class AiAssistantChatListAdapter extends BaseQuickAdapter<AiAssistantChatBean, BaseViewHolder> {

    public AiAssistantChatListAdapter(List data, Context context) {
        super(LayoutRes.item_ai_assistant_chat_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AiAssistantChatBean item) {
        ItemMenuLayout myItem = (ItemMenuLayout) (helper.getView(IdRes.child_layout));
        // Swipe is enabled on every bind, so each row, recycled or new, can be swiped.
        myItem.setSwipeEnable(true);
        helper.setText(IdRes.tv_chat_title, item.getTitle());
        helper.setText(IdRes.tv_chat_msg, item.getMsg());
    }
}
