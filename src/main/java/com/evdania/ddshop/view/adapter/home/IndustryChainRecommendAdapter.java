/*
 * Binds product cards for an industry-chain list from PublicHomeRecommendGoodsBean. The steps
 * match HotSaleGoodsRecommendAdapter: image, title with an optional sign tag, price, unit and a
 * source label shown only for attribute_source "1" or "2". Only the layout and the big-size price
 * numbers differ from that adapter.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.TextHelper;
import com.view.text.config.Type;

import java.util.List;

import text.SpanTextBuilder;
import com.view.text.config.TagConfig;

public class IndustryChainRecommendAdapter extends BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> {

    public IndustryChainRecommendAdapter(List<PublicHomeRecommendGoodsBean> data) {
        super(LayoutRes.rv_industry_chain_recommend_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PublicHomeRecommendGoodsBean item) {

        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.getView(IdRes.goods_icon_iv));

        // The title is 15 in big-size mode and 12 otherwise, and it is set before any tag is added
        // to the same view.
        helper.setText(IdRes.title_tv, new SpanTextBuilder()
                .addText(item.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12)
                .build()
        );

        // No tag is added when the sign is null or empty. Each size, radius, padding and margin
        // goes through dip2px, and big-size mode raises the text value from 10 to 12.
        if (!TextUtils.isEmpty(item.getZiying_sign())){
            TagConfig config = new TagConfig(Type.TEXT);
            config.setText(item.getZiying_sign());
            config.setTextSize(ScreenUtil.dip2px(CommonUtils.isBigSizeMode() ? 12 : 10));
            config.setRadius(ScreenUtil.dip2px(3f));
            config.setLeftPadding(ScreenUtil.dip2px(5f));
            config.setRightPadding(ScreenUtil.dip2px(5f));
            config.setMarginRight(ScreenUtil.dip2px(2f));
            config.setTopPadding(ScreenUtil.dip2px(1f));
            config.setBottomPadding(ScreenUtil.dip2px(1f));
            // Only "1" picks the first gradient pair; a null is_ziying or any other value gets the
            // second pair.
            if ("1".equals(item.getIs_ziying())){
                config.setEndGradientBackgroundColor(Color.parseColor("#FFFA5F5F"));
                config.setStartGradientBackgroundColor(Color.parseColor("#F71111"));
            } else {
                config.setEndGradientBackgroundColor(Color.parseColor("#FF5436D5"));
                config.setStartGradientBackgroundColor(Color.parseColor("#FF735CFF"));
            }
            TextHelper.addTag(helper.getView(IdRes.title_tv), config);
        }

        // The big-size numbers are 13, 20, 20, 13 against 11, 17, 17, 11 otherwise. The middle two
        // repeat, where HotSaleGoodsRecommendAdapter repeats the first.
        if(CommonUtils.isBigSizeMode()){
            CommonUtils.formatAmount(helper.getView(IdRes.tv_goods_price), item.getShop_price(), 13, 20, 20, 13);
        }else{
            CommonUtils.formatAmount(helper.getView(IdRes.tv_goods_price), item.getShop_price(), 11, 17, 17, 11);
        }

        // An empty or null unit shows nothing; "kg" shows as " / kg".
        helper.setText(IdRes.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : " / " + item.getUnit());

        // The label is made visible before the checks, so a row hidden for an earlier item shows
        // again when the source is "1" or "2".
        ShapeTextView isDdMaxTv = helper.getView(IdRes.is_dd_xh_tv);
        helper.setGone(IdRes.is_dd_xh_tv, false);
        // Sources "1" and "2" set text colour, fill and stroke together. Any other source,
        // including null, hides the label.
        if ("1".equals(item.getAttribute_source())){
            isDdMaxTv.setTextColor(Color.parseColor("#f71111"));
            isDdMaxTv.setMSolid(Color.parseColor("#0AF71111"));
            isDdMaxTv.setMStroke(Color.parseColor("#0AF71111"));
        } else if ("2".equals(item.getAttribute_source())){
            isDdMaxTv.setTextColor(Color.parseColor("#FFFF8F1F"));
            isDdMaxTv.setMSolid(Color.parseColor("#1FFFC300"));
            isDdMaxTv.setMStroke(Color.parseColor("#1FFFC300"));
        } else {
            helper.setGone(IdRes.is_dd_xh_tv,true);
        }
        // The goods type text is set even when the label has just been hidden.
        helper.setText(IdRes.is_dd_xh_tv, item.getGoods_type());


    }

}
