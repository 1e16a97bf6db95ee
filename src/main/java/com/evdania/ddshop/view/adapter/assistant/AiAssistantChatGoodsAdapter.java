/*
 * Binds the goods recommended in the AI chat. Each row loads its thumbnail through GlideEngine and
 * shows the goods name and price, while the chat adapter supplies the list and handles row and
 * buy-button clicks.
 */
package com.evdania.ddshop.view.adapter.assistant;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class AiAssistantChatGoodsAdapter extends BaseQuickAdapter<DSPluginGoodsResultContentBean.DSPluginResultGoodBean, BaseViewHolder> {

    public AiAssistantChatGoodsAdapter(List data, Context context) {
        super(LayoutRes.item_ai_chat_goods_layout, data);
    }

    /**
     * The price is shop_price followed by 元, so 12.5 shows as 12.5元.
     */
    @Override
    public void convert(BaseViewHolder helper, DSPluginGoodsResultContentBean.DSPluginResultGoodBean item) {
        //商品图片
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.getView(IdRes.goods_icon_iv));
        //标题
        helper.setText(IdRes.title_tv, item.getGoods_name());
        //价格
        helper.setText(IdRes.price_start_tv, item.getShop_price() + "元");
    }
}
