/*
 * Binds coupon cards: title, shop, a remark that is either the description or a minimum-spend
 * line, validity period, amount, an expiring notice, a new-user badge and an optional description.
 * Goods and shop restrictions fill a limit area under the card. Once the goods text is laid out, a
 * one-shot pre-draw listener decides whether to show an arrow and whether the text is collapsed to
 * one line or expanded, following the bean's isNotSingleShow flag.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;


import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ConponAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {
    public ConponAdapter(List<CouponBean.CouponListBean> data) {

        super(LayoutRes.rv_coupon, data);
    }

    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Override

    public void convert(final BaseViewHolder holder, final CouponBean.CouponListBean bean) {

        // Optional views are hidden first because holders are recycled; the end of convert shows
        // them again only when this coupon needs them.
        holder.setGone(IdRes.tv_desc, true);



        LinearLayout ll_limit = (LinearLayout) holder.itemView.findViewById(IdRes.layout_limit);



        LinearLayout ll_limit_goods = (LinearLayout) holder.itemView.findViewById(IdRes.ll_limit_goods);



        TextView tv_limit_goods = (TextView) holder.getView(IdRes.tv_limit_goods);



        // Added before the text is set further down and removed on its first call, so it runs once
        // per bind, at the next pre-draw, when line count and ellipsize reflect this coupon's
        // text.
        tv_limit_goods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override

            public boolean onPreDraw() {

                ((TextView) holder.getView(IdRes.tv_limit_goods)).getViewTreeObserver().removeOnPreDrawListener(this);

                if (TextUtils.isEmpty(((TextView) holder.getView(IdRes.tv_limit_goods)).getText().toString())) {

                    // Returning false cancels the current drawing pass; the same return is used at
                    // the end after the views are changed.
                    return false;

                }

                // Text that is already ellipsized at the end, or laid out on more than one line,
                // gets the arrow. When isNotSingleShow is true the text expands with an up arrow;
                // when false it collapses to one ellipsized line with a down arrow.
                if (TextUtils.TruncateAt.END == ((TextView) holder.getView(IdRes.tv_limit_goods)).getEllipsize()) {

                    if (bean.isNotSingleShow()) {

                        holder.setVisible(IdRes.iv_arraws_icon, true);

                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setSingleLine(false);

                        ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes2.arrows_up_icon);

                    } else {

                        holder.setVisible(IdRes.iv_arraws_icon, true);

                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setSingleLine(true);

                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);

                        ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes2.arrows_down_icon);

                    }

                } else {

                    if (1 == ((TextView) holder.getView(IdRes.tv_limit_goods)).getLineCount()) {

                        // A single line with no ellipsis needs no arrow, so the arrow is removed.
                        holder.setGone(IdRes.iv_arraws_icon, true);

                    } else {

                        if (bean.isNotSingleShow()) {

                            holder.setVisible(IdRes.iv_arraws_icon, true);

                            ((TextView) holder.getView(IdRes.tv_limit_goods)).setSingleLine(false);

                            ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes2.arrows_up_icon);

                        } else {

                            holder.setVisible(IdRes.iv_arraws_icon, true);

                            ((TextView) holder.getView(IdRes.tv_limit_goods)).setSingleLine(true);

                            ((TextView) holder.getView(IdRes.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);

                            ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes2.arrows_down_icon);

                        }

                    }

                }

                return false;

            }

        });

        // The limit views are reset to gone before the checks below, so the visibility test only
        // sees what this coupon turns on.
        ll_limit.setVisibility(View.GONE);

        holder.getView(IdRes.tv_limit_shop).setVisibility(View.GONE);

        ll_limit_goods.setVisibility(View.GONE);



        if (!CommonUtils.isBlank(bean.getLimit_info())) {

            ll_limit_goods.setVisibility(View.VISIBLE);

            ((TextView) holder.getView(IdRes.tv_limit_goods)).setText(bean.getLimit_title() + bean.getLimit_info());

        }



        if (!CommonUtils.isBlank(bean.getLimit_shop_info())) {

            ((TextView) holder.getView(IdRes.tv_limit_shop)).setVisibility(View.VISIBLE);

            ((TextView) holder.getView(IdRes.tv_limit_shop)).setText(bean.getLimit_shop_title() + bean.getLimit_shop_info());

        }



        // The limit area shows when either restriction is visible, and the card background
        // switches between two drawables to match.
        if (((TextView) holder.getView(IdRes.tv_limit_shop)).getVisibility() != View.VISIBLE && ll_limit_goods.getVisibility() != View.VISIBLE) {

            ll_limit.setVisibility(View.GONE);

            ((ConstraintLayout) holder.getView(IdRes.content_view)).setBackgroundResource(DrawableRes.lv_radius_white_5dp);

        } else {

            ll_limit.setVisibility(View.VISIBLE);

            ((ConstraintLayout) holder.getView(IdRes.content_view)).setBackgroundResource(DrawableRes.radius_white_tl_tr5dp);

        }



        ((TextView) holder.getView(IdRes.tv_title)).setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());

        ((TextView) holder.getView(IdRes.tv_store)).setText(TextUtils.isEmpty(bean.getShop_name()) ? "" : bean.getShop_name());



        // With no description, the remark is built from min_amount and unit; unit falls back to 元
        // and a missing amount is written as 0.
        if (TextUtils.isEmpty(bean.getDesc())) {

            String unit;

            if (TextUtils.isEmpty(bean.getUnit())) {

                unit = "元";

            } else {

                unit = bean.getUnit();

            }



            ((TextView) holder.getView(IdRes.tv_remark)).setText(TextUtils.isEmpty(bean.getMin_amount()) ? "满0" + unit + "可用" : "满" + bean.getMin_amount() + unit + "可用");



        } else {

            ((TextView) holder.getView(IdRes.tv_remark)).setText(bean.getDesc());

        }

        ((TextView) holder.getView(IdRes.tv_time)).setText(bean.getStart_time() + "~" + bean.getEnd_time());


        CommonUtils.formatAmountWithoutUnit(((TextView) holder.getView(IdRes.tv_price)), bean.getMoney(), 18, 12, 12, Color.parseColor("#f71111"));

        // Only an order value of "3" shows the expiring notice; any other value hides it.
        if ("3".equals(bean.getOrder())) {

            holder.getView(IdRes.tv_expire).setVisibility(View.VISIBLE);

            ((TextView) holder.getView(IdRes.tv_expire)).setText("即将过期");

        } else {

            holder.getView(IdRes.tv_expire).setVisibility(View.GONE);

        }


        // The use button's background is tinted with the app's main colour on each bind.
        holder.getView(IdRes.btn_use).getBackground().setTint(CommonUtils.getMainColor());

        // The new-user badge shows only when is_new_guest is "1".
        holder.setGone(IdRes.tv_new_user_yellow, true);

        if ("1".equals(bean.getIs_new_guest())) {

            holder.setVisible(IdRes.tv_new_user_yellow, true);

        }

        // The extra description shows only when style_type is "3" and desc_show is non-blank.
        if ("3".equals(bean.getStyle_type()) && !CommonUtils.isBlank(bean.getDesc_show())) {

            holder.setText(IdRes.tv_desc, bean.getDesc_show());

            holder.setVisible(IdRes.tv_desc, true);

        }

    }

}
