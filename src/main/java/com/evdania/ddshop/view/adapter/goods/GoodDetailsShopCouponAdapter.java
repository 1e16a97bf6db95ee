/*
 * Binds the store coupon cards on a goods detail page. The button label and card background depend
 * on max_limit; the card also shows the coupon type, an amount formatted by
 * CommonUtils.formatAmount and a threshold description. Button taps go to the adapter's item-child
 * click listener along with the item's position.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * 内容:商品详情店铺优惠券适配器
 */
public class GoodDetailsShopCouponAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.StoreCouponsBean, BaseViewHolder> {

    public GoodDetailsShopCouponAdapter(List<GoodsDetailV4Bean.StoreCouponsBean> data) {
        super(LayoutRes.item_goods_detail_store_coupon, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.StoreCouponsBean item) {

        LinearLayout rootLayout = holder.getView(IdRes.ll_parent);

        TextView tvBtn = holder.getView(IdRes.tv_btn);   //		是否超出领取最大数量,领取失败 true:是,false:否，false可领取

        // When max_limit is true, the button shows the vertical "use" label on the to-use
        // background; otherwise it shows the vertical "claim" label on the to-apply background.
        // The newlines put one character on each line.
        if(item.isMax_limit()==true){
            tvBtn.setText("去\n使\n用");   //	是否超出领取最大数量,领取失败 true:是 false:否
            rootLayout.setBackgroundResource(DrawableRes2.bg_shop_coupon_to_use);
        }else {
            tvBtn.setText("领\n取");
            rootLayout.setBackgroundResource(DrawableRes2.bg_shop_coupon_to_apply);
        }


        // The position is found with getItemPosition when the tap happens, so it matches the list
        // at that moment rather than at bind time.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing happens on tap when getOnItemChildClickListener() returns null.
                if(getOnItemChildClickListener()!=null){
                    getOnItemChildClickListener().onItemChildClick(GoodDetailsShopCouponAdapter.this, holder.getView(IdRes.tv_btn),getItemPosition(item));

                }

            }
        });


        holder.setText(IdRes.tv_limit,item.getType());

        TextView tvMoney = holder.getView(IdRes.tv_money);  //money:优惠券金额
        String m = item.getMoney();
        // The amount string and the four numeric arguments go to CommonUtils.formatAmount, which
        // writes the result into tvMoney.
        CommonUtils.formatAmount(tvMoney,m,10,22,12,12);


        // A null or empty desc is bound as an empty string.
        String min = TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc();
        holder.setText(IdRes.tv_min_amount, min);  //使用门槛


    }



}
