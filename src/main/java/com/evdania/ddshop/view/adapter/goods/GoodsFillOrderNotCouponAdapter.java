/*
 * Binds coupons that cannot be used for the order. Each row has the same basics as the usable list
 * plus up to three optional sections: a limit-info line, a limit-desc line that may link to usable
 * goods, and a plain description. The limit-info line's trailing icon depends on whether its text
 * gets ellipsized, which is only known after layout, so that check runs in a one-shot pre-draw
 * listener and writes canClick back into the bean. The tag on ll_limitDesc records which section
 * last claimed it.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import text.SpanTextBuilder;

/**
 * @Description: 填写订单， 不可用的优惠券 Adapter
 */
public class GoodsFillOrderNotCouponAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean, BaseViewHolder> {
    // Always formats with '.' as decimal separator, the amount is split on it below
    public DecimalFormat moneyFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));


    public GoodsFillOrderNotCouponAdapter(List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponListBeans) {
        super(LayoutRes.item_goods_fill_order_not_coupon_layout, cannotUseCouponListBeans);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.CannotUseCouponListBean cannotUseCouponListBean) {

        // Collapse every optional section first, so a recycled holder shows nothing from a
        // previous coupon.
        holder.setGone(IdRes.ll_limitInfo,true);
        holder.setGone(IdRes.ll_limitDesc,true);
        holder.setGone(IdRes.ll_desc,true);

        holder.setText(IdRes.tv_couponName, cannotUseCouponListBean.getName())
                .setText(IdRes.tv_shopName, cannotUseCouponListBean.getShopName())
                .setText(IdRes.tv_minAmount, "满" + cannotUseCouponListBean.getMinAmount() + (TextUtils.isEmpty(cannotUseCouponListBean.getUnit()) ? "元" : cannotUseCouponListBean.getUnit()) + "可用")
                .setText(IdRes.tv_time, cannotUseCouponListBean.getStartTime() + " - " + cannotUseCouponListBean.getEndTime());

        if (CommonUtils.isBlank(cannotUseCouponListBean.getLimitInfo())) {
            holder.setGone(IdRes.tv_limitTitle,true);
        } else {
            holder.setGone(IdRes.ll_limitInfo,false);
            holder.setGone(IdRes.tv_limitTitle, CommonUtils.isBlank(cannotUseCouponListBean.getLimitTitle()));
            holder.setText(IdRes.tv_limitTitle, cannotUseCouponListBean.getLimitTitle());
            holder.setText(IdRes.tv_limitInfo, cannotUseCouponListBean.getLimitInfo());

            View ll_limitDesc = holder.getView(IdRes.ll_limitDesc);

            // This tag is overwritten below when limitDesc is present, so it stays "limitInfo"
            // only for coupons without one.
            ll_limitDesc.setTag("limitInfo");


            TextView tv_limitInfo = holder.getView(IdRes.tv_limitInfo);
            ViewTreeObserver observer = tv_limitInfo.getViewTreeObserver();
            // Line count and ellipsis exist only after the TextView is laid out, so the check
            // waits for the next pre-draw.
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Until the TextView has a Layout, the listener stays registered and cancels
                    // this draw pass by returning false.
                    if ((TextView) holder.getView(IdRes.tv_limitInfo) == null || ((TextView) holder.getView(IdRes.tv_limitInfo)).getLayout() == null) {
                        return false;
                    }
                    ((TextView) holder.getView(IdRes.tv_limitInfo)).getViewTreeObserver().removeOnPreDrawListener(this);
                    // Reads the ellipsis count of the last line. Zero means the full text fits, so
                    // the icon is hidden and the bean is not clickable; any cut-off characters
                    // show the icon and make the bean clickable. This runs after convert returns,
                    // so it overrides the icon visibility set in the limitDesc branch.
                    int ellipsisCount = ((TextView) holder.getView(IdRes.tv_limitInfo)).getLayout().getEllipsisCount(((TextView) holder.getView(IdRes.tv_limitInfo)).getLineCount() - 1);
                    if (ellipsisCount == 0) {
                        cannotUseCouponListBean.setCanClick(false);
                        holder.setGone(IdRes.tv_right_icon, true);
                    }else {
                        holder.setVisible(IdRes.tv_right_icon, true);
                        cannotUseCouponListBean.setCanClick(true);
                    }

                    return false;
                }
            });
        }


        if (CommonUtils.isBlank(cannotUseCouponListBean.getLimitDesc())) {
            holder.setGone(IdRes.ll_limitDesc,true);
        } else {
            holder.setGone(IdRes.ll_limitDesc,false);
            holder.setText(IdRes.tv_limitDesc, cannotUseCouponListBean.getLimitDesc());
            View ll_limitDesc = holder.getView(IdRes.ll_limitDesc);

            ll_limitDesc.setTag("limitDesc");

            // More than one goods entry turns the row into the usable-goods link and tags it
            // "goods"; a null, empty or single-item list falls back to the right icon.
            if(cannotUseCouponListBean.getGoods() != null && cannotUseCouponListBean.getGoods().size() > 1){
                holder.setText(IdRes.tv_can_use_goods,"本单可用商品>");
                holder.setVisible(IdRes.tv_can_use_goods,true);
                holder.setGone(IdRes.tv_right_icon,true);
                ll_limitDesc.setTag("goods");
            } else {
                holder.setVisible(IdRes.tv_right_icon,true);
            }
        }

        if (CommonUtils.isBlank(cannotUseCouponListBean.getDesc())) {
            holder.setGone(IdRes.ll_desc,true);
        }else {
            holder.setGone(IdRes.ll_desc,false);
            holder.setText(IdRes.tv_desc, cannotUseCouponListBean.getDesc());
        }

        // 优惠券价格
        String[] moneyArray = moneyFormat.format(Double.parseDouble(cannotUseCouponListBean.getMoney())).split("\\.");

        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        CharSequence nouse_coupon = spanTextBuilder.append(moneyArray[0], 0xFF666666, 18, true)
                .append("00".equals(moneyArray[1]) ? "" : ".", 0xFF666666, 12, true)
                .append("00".equals(moneyArray[1]) ? "" :moneyArray[1], 0xFF666666, 12, true)
                .build();
        holder.setText(IdRes.tv_price,nouse_coupon);




        holder.setGone(IdRes.tv_new_user_gray,true);
        if("1".equals(cannotUseCouponListBean.getIs_new_guest())){
            holder.setVisible(IdRes.tv_new_user_gray, true);
        }
    }
}
