/*
 * Binds each supply inquiry into a card with the publisher's portrait, category, company, publish
 * time and goods details. The card's buttons switch between two modes set by showActions. With
 * actions shown, the card adds the share button, the price and quantity rows, and a close button
 * whose look follows is_show. Otherwise it shows a call button and hides price and quantity. The
 * flag is read on every bind, so rows already on screen only restyle after setShowActions when
 * they are bound again.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class SupplyInquiryChildRvAdapter extends BaseQuickAdapter<SupplyInquiryBean.SupplyInquiryData, BaseViewHolder> {

    /**
     * False from construction and shared by all rows.
     */
    public boolean showActions;

    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    public SupplyInquiryChildRvAdapter(List<SupplyInquiryBean.SupplyInquiryData> data) {
        super(LayoutRes.rv_item_supply_inquiry_child, data);
        showActions = false;
    }

    @Override
    public void convert(BaseViewHolder helper, SupplyInquiryBean.SupplyInquiryData item) {

        if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getPortrait())) {
            // The portrait loads only when a user exists and the portrait URL is non-empty.
            GlideEngine.loadUrlImage(getContext(), item.getUser().getPortrait(), helper.getView(IdRes.iv_portrait));
        }

        //控制按钮展示
        ShapeTextView stvTemp = helper.getView(IdRes.stv_temp);
        ShapeTextView stvSubmitCall = helper.getView(IdRes.stv_submit_call);
        ShapeTextView stvSubmit = helper.getView(IdRes.stv_submit);

        //分享
        ShapeTextView stvShareQrcode = helper.getView(IdRes.stv_share_qrcode);
        // The share button takes the main color from CommonUtils on every bind, whatever the mode.
        stvShareQrcode.setMSolid(CommonUtils.getMainColor());

        if (showActions) {
            // The placeholder is GONE here but INVISIBLE in the other mode, where it still takes
            // its layout space.
            stvTemp.setVisibility(View.GONE);
            stvShareQrcode.setVisibility(View.VISIBLE);

            helper.getView(IdRes.ll_goods_price).setVisibility(View.VISIBLE);
            helper.getView(IdRes.ll_goods_number).setVisibility(View.VISIBLE);
            stvSubmit.setTextColor(Color.parseColor("#ffffff"));
            stvSubmit.setMSolid(CommonUtils.getMainColor());
            stvSubmit.setMStroke(CommonUtils.getMainColor());

            // is_show "1" gives an active 关闭 button in the main color. Any other value, including
            // null, shows the muted 已关闭 state.
            if ("1".equals(item.getIs_show())) {
                stvSubmitCall.setText("关闭");
                stvSubmitCall.setTextColor(CommonUtils.getMainColor());
                stvSubmitCall.setMSolid(Color.parseColor("#ffffff"));
                stvSubmitCall.setMStroke(CommonUtils.getMainColor());
            } else {
                stvSubmitCall.setText("已关闭");
                stvSubmitCall.setTextColor(Color.parseColor("#999999"));
                stvSubmitCall.setMSolid(Color.parseColor("#F2F2F2"));
                stvSubmitCall.setMStroke(Color.parseColor("#F2F2F2"));
            }
        } else {
            stvTemp.setVisibility(View.INVISIBLE);
            stvShareQrcode.setVisibility(View.GONE);

            helper.getView(IdRes.ll_goods_price).setVisibility(View.GONE);
            helper.getView(IdRes.ll_goods_number).setVisibility(View.GONE);
            //拨打电话
            stvSubmitCall.setText("拨打电话");
            stvSubmitCall.setTextColor(Color.parseColor("#666666"));
            stvSubmitCall.setMSolid(Color.parseColor("#ffffff"));
            stvSubmitCall.setMStroke(Color.parseColor("#666666"));
            stvSubmit.setTextColor(CommonUtils.getMainColor());
            stvSubmit.setMSolid(Color.parseColor("#ffffff"));
            stvSubmit.setMStroke(CommonUtils.getMainColor());

        }

        // Category falls back to -- when it is missing or its name is empty. The quantity reads
        // number/unit, for example 100/件.
        helper.setText(IdRes.tv_goods_category, (null == item.getCategory() || TextUtils.isEmpty(item.getCategory().getCat_name()) ? "--" : item.getCategory().getCat_name()))
                .setText(IdRes.tv_link_name, item.getCompany_name())
                .setText(IdRes.tv_created_at, item.getCreated_at() + "发布")
                .setText(IdRes.tv_goods_name, item.getGoods_name())
                .setText(IdRes.tv_brand_name, (null == item.getCategory() || TextUtils.isEmpty(item.getBrand()) ? "--" : item.getBrand()))
                .setText(IdRes.tv_goods_sn, (null == item.getCategory() || TextUtils.isEmpty(item.getGoods_sn()) ? "--" : item.getGoods_sn()))
                .setText(IdRes.tv_goods_price, item.getShop_price())
                .setText(IdRes.tv_goods_number, item.getGoods_number() + "/" + item.getUnit());
    }
}
