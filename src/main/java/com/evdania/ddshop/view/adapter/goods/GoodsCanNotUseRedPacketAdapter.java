/*
 * Binds the checkout list of red packets that cannot be used on this order. Each row first hides
 * the limit, desc and shop-name sections. It then shows one of two layouts, chosen by whether
 * limitInfo is blank: a limit-desc line with an optional goods link, or limit info whose arrow
 * appears only when its last line is ellipsized. The tag on ll_limitDesc ("limitDesc", "goods" or
 * "limitInfo") and the bean's canClick flag record which action a tap should take.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.Layout;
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
 * 内容:商品订单不可用红包适配器
 */
public class GoodsCanNotUseRedPacketAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean, BaseViewHolder> {

    /**
     * Locale.US makes the decimal separator a dot, which the later split on "\\." depends on.
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public GoodsCanNotUseRedPacketAdapter(List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> data) {
        super(LayoutRes.item_goods_fill_order_not_coupon_layout, data);

    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.CannotUseBonusListBean item) {

        // Every bind starts with these sections hidden, because reused holders keep the previous
        // row's visibility.
        holder.setGone(IdRes.ll_limitInfo,true);
        holder.setGone(IdRes.ll_limitDesc,true);

        holder.setGone(IdRes.ll_desc,true);
        holder.setGone(IdRes.tv_shopName,true);   //红包没有店铺名称

        // For example, a min amount of 100 gives "满100元可用", and the time reads "start - end".
        holder.setText(IdRes.tv_couponName, item.getName()).setText(IdRes.tv_minAmount, "满" + item.getMinAmount() + "元可用")
                .setText(IdRes.tv_time, item.getStarTime() + " - " + item.getEndTime());

        // Blank limitInfo: shows only the limit description, with no title.
        if(CommonUtils.isBlank(item.getLimitInfo())){  //规则说明

            holder.setGone(IdRes.tv_limitTitle,true);

            holder.setGone(IdRes.ll_limitDesc,false);


            holder.setText(IdRes.tv_limitDesc, item.getLimitDesc());

            holder.getView(IdRes.ll_limitDesc).setTag("limitDesc");

            //设置可用商品的跳转
            if(item.getGoods()!=null&&item.getGoods().size()>1){
                holder.setText(IdRes.tv_can_use_goods,"本单可用商品>");
                holder.setVisible(IdRes.tv_can_use_goods,true);

                holder.setGone(IdRes.tv_right_icon,true);
                holder.getView(IdRes.ll_limitDesc).setTag("goods");  //将desc的跳转标志修改为goods
            }else {
                holder.setVisible(IdRes.tv_right_icon,true);
            }


        }else {
            holder.setGone(IdRes.tv_right_icon,true);

            // The title is hidden when blank; its text is still set.
            holder.setGone(IdRes.tv_limitTitle,CommonUtils.isBlank(item.getLimitTitle())); //标题为空时不显示

            holder.setText(IdRes.tv_limitTitle, item.getLimitTitle());


            holder.setGone(IdRes.ll_limitInfo,false);


            holder.setText(IdRes.tv_limitInfo, item.getLimitInfo());



            //设置跳转
            holder.getView(IdRes.ll_limitDesc).setTag("limitInfo");


            TextView tvLimitInfo = holder.getView(IdRes.tv_limitInfo);
            // The text's line layout exists only after measuring, so the check runs at the first
            // pre-draw, and the listener then removes itself so it runs once.
            tvLimitInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() { //界面绘制时就行
                @Override
                public boolean onPreDraw() {
                    tvLimitInfo.getViewTreeObserver().removeOnPreDrawListener(this); //移除监听器

                    Layout layout = tvLimitInfo.getLayout();

                    // Checks the ellipsis count on the last line. 0 means the text fits, so the
                    // arrow hides and canClick becomes false; otherwise the arrow shows and
                    // canClick becomes true.
                    int elliptisCount = layout.getEllipsisCount(tvLimitInfo.getLineCount() - 1);

                    if (elliptisCount == 0) { //证明没有省略
                        item.setCanClick(false); //设置不可点击
                        holder.setGone(IdRes.tv_right_icon,true);

                    } else {

                        holder.setVisible(IdRes.tv_right_icon,true);
                        item.setCanClick(true); //设为可点击

                    }
                    // Returning false cancels the current drawing pass, so the row is drawn again
                    // with the updated arrow visibility.
                    return false;
                }
            });


            // "12.5" formats to "12.50" and splits into "12" and "50", giving a large "12" and a
            // small ".50". "20" formats to "20.00" and shows just "20", because a "00" fraction
            // drops both the dot and the decimals.
            String priceStr = priceFormat.format(Double.parseDouble(item.getMoney()));
            String[] priceList = priceStr.split("\\.");
            holder.setText(IdRes.tv_price, new SpanTextBuilder().append(priceList[0],0xFF666666,18,true).append("00".equals(priceList[1]) ? "" : ".",0xFF666666,12,true).append("00".equals(priceList[1]) ? "" : priceList[1],0xFF666666,12,true).build());

        }

        // The new-user badge is hidden first and shown only when is_new_guest is "1".
        holder.setGone(IdRes.tv_new_user_gray,true);
        if("1".equals(item.getIs_new_guest())){
            holder.setVisible(IdRes.tv_new_user_gray,true);
        }

    }



}
