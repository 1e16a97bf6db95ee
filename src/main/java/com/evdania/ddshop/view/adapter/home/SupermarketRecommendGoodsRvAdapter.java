/*
 * Binds supermarket recommended-goods beans into grid item views: image, title, unit, price, sign
 * tag, group tag, activity tag, shop name and source label. The list calls convert for each row it
 * shows. The shop row's click listener hands the row's bean to openStore. openStore starts
 * StoreActivity with the bean's seller id.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.SupermarketRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.List;

public class SupermarketRecommendGoodsRvAdapter extends BaseQuickAdapter<SupermarketRecommendBean.DataBean, BaseViewHolder> {

    public SupermarketRecommendGoodsRvAdapter(List<SupermarketRecommendBean.DataBean> data) {
        super(LayoutRes.gridview_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SupermarketRecommendBean.DataBean item) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getView(IdRes.goods_icon_iv));
        helper.setText(IdRes.title_tv, item.getGoods_name());
        // A missing unit leaves the field empty, so no bare slash appears. Unit "box" shows as
        // "/box".
        helper.setText(IdRes.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
        helper.setText(IdRes.is_dd_ziying_tv, item.getSign());
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.price_tv), item.getShop_price(), 11, 15, 15, 11);
        // Only the exact string "1" and a null value get the first background shape; any other
        // value, including an empty string, gets the second.
        if (item.getIs_ziying() != null) {
            if (item.getIs_ziying().equals("1")) {
                helper.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
            } else {
                helper.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_5436d5_735cff_2);
            }
        } else {
            helper.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
        }
        // The background is chosen before the visibility check, so a hidden tag still has the
        // right shape if the sign later becomes non-empty.
        if (TextUtils.isEmpty(item.getSign())) {
            helper.setGone(IdRes.is_dd_ziying_tv, true);
        } else {
            helper.setVisible(IdRes.is_dd_ziying_tv, true);
        }
        // The group tag is first set to gone because recycled holders may still show it from an
        // earlier row. It is shown again only when the flag string is "1" or "true".
        helper.setGone(IdRes.tv_is_group, true);

        if ("1".equals(item.isIs_group()) || "true".equals(item.isIs_group())) {
            helper.setVisible(IdRes.tv_is_group, true);
        }
        CommonUtils.setActTypeUi(helper.getView(IdRes.act_type_tv),
                TextUtils.isEmpty(item.getAct_type()) ? "" : item.getAct_type());
        helper.setText(IdRes.shop_name_tv, item.getShop_name());
        // The listener is set again on every bind, so a recycled row opens the store of the item
        // it now shows.
        helper.getView(IdRes.shop_layout).setOnClickListener(view -> openStore(item, view));
        CommonUtils.setTextSource((TextView) helper.getView(IdRes.is_dd_xh_tv), item.getAttribute_source());
    }

    /**
     * The seller id goes into the "storeId" extra. The activity is started from the adapter's
     * context, not from the clicked view.
     */
    public final void openStore(SupermarketRecommendBean.DataBean goodsBean, View view) {
        Intent intent = new Intent(getContext(), StoreActivity.class);
        intent.putExtra("storeId", goodsBean.getSeller_id());
        getContext().startActivity(intent);
    }
}
