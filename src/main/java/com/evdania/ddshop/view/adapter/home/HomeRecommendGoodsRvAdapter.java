/*
 * Binds one recommended product per grid cell from an OrderDetailRecommendBean: image, name, unit,
 * price, a badge, a group tag, an activity-type label, a shop name and a source label.
 * BaseQuickAdapter calls convert for each row it shows and reuses holders, so each view whose look
 * depends on the item is set in both branches. That clears whatever state a previous item left on
 * the recycled views. Tapping the shop area opens StoreActivity for the item's seller.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.List;

public class HomeRecommendGoodsRvAdapter extends BaseQuickAdapter<OrderDetailRecommendBean, BaseViewHolder> {

    public HomeRecommendGoodsRvAdapter(List<OrderDetailRecommendBean> list) {
        super(LayoutRes.gridview_goods_item, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, OrderDetailRecommendBean item) {

        Context context = helper.itemView.getContext();
        GlideEngine.loadGoodsImage(context, item.getImage(), (ImageView) helper.getView(IdRes.goods_icon_iv));
        helper.setText(IdRes.title_tv, item.getGoods_name());
        // An empty or null unit shows nothing; otherwise it gets a slash in front, so "kg" shows
        // as "/kg".
        helper.setText(IdRes.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" :"/" + item.getUnit());
        helper.setText(IdRes.is_dd_ziying_tv, item.getSign());
        // Big-size mode passes larger numbers to the shared price formatter. Both sets follow the
        // same first, middle, middle, first pattern.
        if(CommonUtils.isBigSizeMode()){
            CommonUtils.formatAmount((TextView) helper.getView(IdRes.price_tv), item.getShop_price(), 12, 17, 17, 12);
        }else{
            CommonUtils.formatAmount((TextView) helper.getView(IdRes.price_tv), item.getShop_price(), 11, 15, 15, 11);
        }


        // A null is_ziying gets the same drawable as "1"; any other non-null value gets the second
        // drawable.
        if (item.getIs_ziying() != null){
            if (item.getIs_ziying().equals("1")){

                helper.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
            } else {
                helper.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_5436d5_735cff_2);
            }
        } else {
            helper.setBackgroundResource(IdRes.is_dd_ziying_tv, DrawableRes.shape_corner_f71111_fa5f5f_2);
        }

        // The badge is set to visible again when the sign is present, so a row recycled from an
        // item with no sign does not stay hidden.
        if (TextUtils.isEmpty(item.getSign())){
            helper.setGone(IdRes.is_dd_ziying_tv,true);
        } else {
            helper.setVisible(IdRes.is_dd_ziying_tv,true);
        }

        // setGone(false) shows the group tag and setGone(true) hides it, so a recycled row never
        // keeps the previous item's tag.
        if (item.isIs_group()){
            helper.setGone(IdRes.tv_is_group, false);
        } else {
            helper.setGone(IdRes.tv_is_group, true);
        }

        // A null or empty activity type is passed on as "", so setActTypeUi always receives a
        // non-null string.
        String actType= "";
        if (!TextUtils.isEmpty(item.getAct_type())){
            actType = item.getAct_type();
        }
        CommonUtils.setActTypeUi(helper.getView(IdRes.act_type_tv), actType);

        helper.setText(IdRes.shop_name_tv, item.getShop_name());
        // The listener is replaced on each bind so that it captures the current item. String
        // concatenation turns the seller id into text for the "storeId" extra.
        helper.getView(IdRes.shop_layout).setOnClickListener(v -> {
            Intent intent = new Intent(helper.itemView.getContext(), StoreActivity.class);
            intent.putExtra("storeId", item.getSeller_id() + "");
            helper.itemView.getContext().startActivity(intent);

        });

        CommonUtils.setTextSource((TextView) helper.getView(IdRes.is_dd_xh_tv), item.getAttribute_source());
    }



}
