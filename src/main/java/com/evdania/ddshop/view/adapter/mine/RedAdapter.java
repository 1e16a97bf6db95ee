/*
 * Binds each coupon record into a usable-coupon row of the rv_coupon layout. For every row,
 * convert first hides the optional parts. It then shows the restriction rows, the expiry hint and
 * the new-user tag only when the record has data for them, so a recycled row never keeps another
 * coupon's state. The goods restriction text is measured once after layout by a one-shot pre-draw
 * listener. That listener uses the record's isNotSingleShow flag to choose between the full
 * multi-line text with an up arrow and one ellipsized line with a down arrow.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.DrawableRes;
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
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * describe 优惠券adapter
 */
public class RedAdapter extends BaseQuickAdapter<RedBean.RedListBean, BaseViewHolder> {

    public DecimalFormat priceFormat = new DecimalFormat("0.00");// 定义数据的格式

    /**
     * BaseQuickAdapter keeps the list as the adapter data and inflates rv_coupon for each row.
     */
    public RedAdapter(List<RedBean.RedListBean> data) {
        super(LayoutRes.rv_coupon, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RedBean.RedListBean bean) {
        // tv_desc is always hidden in this row type.
        holder.setGone(IdRes.tv_desc,true);
        LinearLayout layout_limit = (LinearLayout) holder.itemView.findViewById(IdRes.layout_limit);
        LinearLayout ll_limit_goods = (LinearLayout) holder.itemView.findViewById(IdRes.ll_limit_goods);
        String send_type = bean.getSend_type();
        if (!TextUtils.isEmpty(send_type)) {
            send_type = bean.getSend_type();
        }
        TextView tv_limit_goods = holder.getView(IdRes.tv_limit_goods);
        // Resetting to multi-line with no ellipsis here lets the pre-draw step measure the real
        // wrapped line count, rather than whatever state a recycled row was left in.
        tv_limit_goods.setSingleLine(false);
        tv_limit_goods.setEllipsize(null);
        // The line count is only known after layout, so the arrow and collapse state are decided
        // just before the first draw. By then the restriction text below has already been set.
        tv_limit_goods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes the listener run only once per bind, and each bind
                // adds a fresh one.
                tv_limit_goods.getViewTreeObserver().removeOnPreDrawListener(this);
                // With no restriction text, the arrow is left as it was and the line settings are
                // not touched.
                if (TextUtils.isEmpty(tv_limit_goods.getText().toString())) {
                    return false;
                }
                // An END ellipsis means the text is already collapsed to one line, so the line
                // count would read 1; the expand flag alone decides the state.
                if (TextUtils.TruncateAt.END == tv_limit_goods.getEllipsize()) {
                    // isNotSingleShow true shows the full text with the up arrow; false collapses
                    // it to one ellipsized line with the down arrow.
                    if (bean.isNotSingleShow()) {
                        holder.setVisible(IdRes.iv_arraws_icon, true);
                        tv_limit_goods.setSingleLine(false);
                        ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes.arrows_up_icon);
                    } else {
                        holder.setVisible(IdRes.iv_arraws_icon, true);
                        tv_limit_goods.setSingleLine(true);
                        tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes.arrows_down_icon);
                    }
                } else {
                    // Example: a restriction that wraps to three lines with isNotSingleShow false
                    // is cut to one line ending in an ellipsis and gets the down arrow; a one-line
                    // text gets no arrow at all.
                    if (1 == tv_limit_goods.getLineCount()) {
                        holder.setGone(IdRes.iv_arraws_icon, true);
                    } else {
                        if (bean.isNotSingleShow()) {
                            holder.setVisible(IdRes.iv_arraws_icon, true);
                            tv_limit_goods.setSingleLine(false);
                            ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes.arrows_up_icon);
                        } else {
                            holder.setVisible(IdRes.iv_arraws_icon, true);
                            tv_limit_goods.setSingleLine(true);
                            tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                            ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes.arrows_down_icon);
                        }
                    }
                }
                // Returning false cancels the current drawing pass, so the row is laid out again
                // with the changed line settings before it appears.
                return false;
            }

        });

        // Every part of the restriction block starts hidden, so a recycled row shows only what
        // this coupon has.
        layout_limit.setVisibility(View.GONE);
        //设定 展示区域
        holder.getView(IdRes.tv_limit_shop).setVisibility(View.GONE);
        ll_limit_goods.setVisibility(View.GONE);
        // Title and info are joined directly, with no separator added here.
        if (!CommonUtils.isBlank(bean.getLimit_info())) {
            ll_limit_goods.setVisibility(View.VISIBLE);
            ((TextView) holder.getView(IdRes.tv_limit_goods)).setText(bean.getLimit_title() + bean.getLimit_info());
        }
        if (!CommonUtils.isBlank(bean.getLimit_shop_info())) {
            holder.getView(IdRes.tv_limit_shop).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(IdRes.tv_limit_shop)).setText(bean.getLimit_shop_title() + bean.getLimit_shop_info());
        }
        // The outer block shows when at least one restriction row does; the card then takes
        // radius_white_tl_tr5dp as its background, and otherwise lv_radius_white_5dp.
        if (holder.getView(IdRes.tv_limit_shop).getVisibility() == View.VISIBLE || ll_limit_goods.getVisibility() == View.VISIBLE) {
            layout_limit.setVisibility(View.VISIBLE);
            ((ConstraintLayout) holder.getView(IdRes.content_view)).setBackgroundResource(DrawableRes.radius_white_tl_tr5dp);
        } else {
            layout_limit.setVisibility(View.GONE);
            ((ConstraintLayout) holder.getView(IdRes.content_view)).setBackgroundResource(DrawableRes.lv_radius_white_5dp);
        }

        ((TextView) holder.getView(IdRes.tv_store)).setVisibility(View.GONE);

        ((TextView) holder.getView(IdRes.tv_title)).setText(TextUtils.isEmpty(bean.getType_name()) ? "" : bean.getType_name());
        // （优惠券）满0元可用标识区分
        ((TextView) holder.getView(IdRes.tv_remark)).setText(TextUtils.isEmpty(bean.getMin_goods_amount()) ? "满0元可用" : ("满" + bean.getMin_goods_amount() + "元可用"));
        // 券的使用时间
        ((TextView) holder.getView(IdRes.tv_time)).setText(String.format("%s~%s", bean.getUse_start_date_format(), bean.getUse_end_date_format()));
        // 券的面值
        CommonUtils.formatAmountWithoutUnit(((TextView) holder.getView(IdRes.tv_price)), bean.getType_money(), 18, 12, 12, Color.parseColor("#f71111"));
        // 快到期提示
        if (!TextUtils.isEmpty(bean.getInfo())) {
            // The expiry hint shows the info text as given and is hidden whenever info is empty or
            // null.
            holder.getView(IdRes.tv_expire).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(IdRes.tv_expire)).setText(bean.getInfo());
        } else {
            holder.getView(IdRes.tv_expire).setVisibility(View.GONE);
        }

        //根据主题色设置按钮背景
        holder.getView(IdRes.btn_use).getBackground().setTint(CommonUtils.getMainColor());

        // 新人专享的黄色标签标识
        holder.setGone(IdRes.tv_new_user_yellow, true);
        // Comparing from the literal means a null is_new_guest leaves the tag hidden; only the
        // exact string "1" shows it.
        if ("1".equals(bean.getIs_new_guest())) {
            holder.setVisible(IdRes.tv_new_user_yellow, true);
        }

    }

}
