/*
 * Binds a collective-purchase list entry: thumbnail via GlideEngine.loadImage, then name, then
 * time segment, then a three-span price line. The price string feeds two spans in #FFF71111:
 * CommonUtils.getFirstElement(price) with 11 and CommonUtils.replaceDNumber(price) with 20. These
 * are followed by "/unit" in #FF333333 with 11, or by nothing when the unit is empty.
 */
package com.evdania.ddshop.view.adapter.jicai;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiMainListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import text.SpanTextBuilder;

public class JiCaiMainListAdapter extends BaseQuickAdapter<JiCaiMainListBean, BaseViewHolder> {
    
    public JiCaiMainListAdapter() {
        super(LayoutRes.item_jicai_main_list);
    }

    @Override
    public void convert(BaseViewHolder helper, JiCaiMainListBean item) {
        // Uses the adapter's getContext() rather than the item view's context, which the
        // integral-mall adapters use.
        GlideEngine.loadImage(getContext(),item.getThumb(),
                (ImageView) helper.getView(IdRes.iv_goods_thumb),0.0F);
        helper.setText(IdRes.tv_goods_name,item.getName());

        //时间
        helper.setText(IdRes.tv_goods_activity_time,item.getTime_segment());

        //价格
        helper.setText(IdRes.tv_goods_price,new SpanTextBuilder()
                .appendColoredSized(CommonUtils.getFirstElement(item.getPrice()), Color.parseColor("#FFF71111"),11)
                .appendColoredSized(CommonUtils.replaceDNumber(item.getPrice()),Color.parseColor("#FFF71111"),20)
                .appendColoredSized(TextUtils.isEmpty(item.getUnit())?"":"/"+item.getUnit(),Color.parseColor("#FF333333"),11)
                .build());
    }
}
