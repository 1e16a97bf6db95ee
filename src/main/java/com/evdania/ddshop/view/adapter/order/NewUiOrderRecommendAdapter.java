/*
 * Binds recommended goods cards. Each card shows a thumbnail, a title, a price, a unit and an
 * optional source badge, and the text sizes and title height are chosen by
 * CommonUtils.isBigSizeMode. When the goods carries a sign text, a bordered tag is drawn in front
 * of the title. The tag's colours depend on whether is_ziying is "1".
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.TextHelper;
import com.view.text.config.Type;

import java.util.List;

import text.SpanTextBuilder;
import com.view.text.config.TagConfig;

public class NewUiOrderRecommendAdapter extends BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> {


    public NewUiOrderRecommendAdapter(List<OrderRUGoodsBean> data) {
        super(LayoutRes.rv_public_mine_menu_recommend_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRUGoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.getView(IdRes.goods_icon_iv));
        // The title's font size is 15 in big-size mode and 12 otherwise.
        helper.setText(IdRes.title_tv, new SpanTextBuilder()
                .append(item.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12)
                .build());

        String ziying_sign = item.getZiying_sign();
        // The tag is added only when a sign text exists. Goods without one get a plain title.
        if (!TextUtils.isEmpty(ziying_sign)) {
            TagConfig textStyleConfig = new TagConfig(Type.TEXT);
            textStyleConfig.setText(ziying_sign);
            if (CommonUtils.isBigSizeMode()) {
                textStyleConfig.setPaddingHorizontal(ScreenUtil.dip2px(1));
                textStyleConfig.setPaddingVertical(ScreenUtil.dip2px(1));
                textStyleConfig.setTextSize((float) ScreenUtil.dip2px(12));
            } else {
                textStyleConfig.setPaddingHorizontal(ScreenUtil.dip2px(5));
                textStyleConfig.setPaddingVertical(ScreenUtil.dip2px(5));
                textStyleConfig.setTextSize((float) ScreenUtil.dip2px(10));
            }
            // This final text size overrides the size set in the branch above, with 12 dp in big
            // mode and 10 dp otherwise.
            float textSize = CommonUtils.isBigSizeMode() ? ScreenUtil.dip2px(12) : ScreenUtil.dip2px(10);
            textStyleConfig.setTextSize(textSize);
            textStyleConfig.setRadius((float) ScreenUtil.dip2px(3));
            textStyleConfig.setStrokeWidth(ScreenUtil.dip2px(2));
            textStyleConfig.setStrokeSpacing(ScreenUtil.dip2px(1));
            textStyleConfig.setMarginRight(ScreenUtil.dip2px(1));

            if ("1".equals(item.getIs_ziying())) {
                textStyleConfig.setBackgroundColor(Color.parseColor("#FFFA5F5F"));
                textStyleConfig.setStrokeColor(Color.parseColor("#F71111"));
            } else {
                textStyleConfig.setBackgroundColor(Color.parseColor("#FF5436D5"));
                textStyleConfig.setStrokeColor(Color.parseColor("#FF735CFF"));
            }

            // The tag is added to the title view after the SpanTextBuilder text has already been
            // set on it.
            TextHelper.addTag(helper.getView(IdRes.title_tv), textStyleConfig);

        }

        // The title height is fixed at 45 dp in big mode and 40 dp otherwise. The price is
        // formatted with a different set of size arguments in each mode.
        if (CommonUtils.isBigSizeMode()) {
            ViewGroup.LayoutParams layoutParams = helper.getView(IdRes.title_tv).getLayoutParams();
            layoutParams.height = ScreenUtil.dip2px(45);
            CommonUtils.formatAmount(((TextView) helper.getView(IdRes.tv_goods_price)),
                    (item.getShop_price()), 13, 20, 13, 13);
        } else {
            ViewGroup.LayoutParams layoutParams = helper.getView(IdRes.title_tv).getLayoutParams();
            layoutParams.height = ScreenUtil.dip2px(40);
            CommonUtils.formatAmount(((TextView) helper.getView(IdRes.tv_goods_price)),
                    (item.getShop_price()), 11, 17, 17, 11);
        }

        // The unit is shown as " / " plus the unit, or nothing when the unit is empty.
        helper.setText(IdRes.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : " / " + item.getUnit());

        // The badge is visible only when attribute_source is "1" or "2", and each of the two
        // values has its own text, fill and stroke colours.
        if (!"1".equals(item.getAttribute_source()) && !"2".equals(item.getAttribute_source())) {
            helper.setGone(IdRes.is_dd_xh_tv, true);
        } else {
            helper.setGone(IdRes.is_dd_xh_tv, false);
            ShapeTextView isDdXhTv = helper.getView(IdRes.is_dd_xh_tv);
            if ("1".equals(item.getAttribute_source())) {
                isDdXhTv.setTextColor(Color.parseColor("#f71111"));
                isDdXhTv.setMSolid(Color.parseColor("#0AF71111"));
                isDdXhTv.setMStroke(Color.parseColor("#0AF71111"));
            } else {
                isDdXhTv.setTextColor(Color.parseColor("#FFFF8F1F"));
                isDdXhTv.setMSolid(Color.parseColor("#1FFFC300"));
                isDdXhTv.setMStroke(Color.parseColor("#1FFFC300"));
            }
        }
        // The badge text is set to goods_type even when the badge is hidden.
        helper.setText(IdRes.is_dd_xh_tv, (item.getGoods_type()));

    }
}
