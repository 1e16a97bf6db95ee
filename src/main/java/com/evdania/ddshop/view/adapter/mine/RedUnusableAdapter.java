/*
 * Binds coupon records that can no longer be used into the rv_item_coupon_unusable layout, with
 * one look for used coupons and another for expired ones. The choice comes from the status passed
 * at construction, which sets the corner flag image, the grey text colors and the span color of
 * the face value. Restriction rows, the collapse arrow and the new-user tag follow hide-then-show
 * steps, and the goods text is measured once by a pre-draw listener. The face value is formatted
 * to two decimals and split, so the whole part and any nonzero fraction are appended as separate
 * spans.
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
import java.util.regex.Pattern;

import text.SpanTextBuilder;

/**
 * describe 优惠券adapter2，过期 已使用
 */
public class RedUnusableAdapter extends BaseQuickAdapter<RedBean.RedListBean, BaseViewHolder> {

    /**
     * Pattern 0.00 always gives exactly two fraction digits and no grouping, which the split in
     * convert relies on. Rounding follows DecimalFormat's default half-even mode, so 3.456 becomes
     * "3.46".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00");// 定义数据的格式
    /**
     * Fixed for the adapter's life: 0 styles every row as used, and any other value styles every
     * row as expired.
     */
    public int status;//0 已使用，其它为已过期

    public RedUnusableAdapter(List<RedBean.RedListBean> data, int status) {
        super(LayoutRes.rv_item_coupon_unusable, data);
        // The same status applies to all rows, so used and expired coupons need separate adapter
        // instances.
        this.status = status;
    }

    @Override
    public void convert(BaseViewHolder holder, RedBean.RedListBean bean) {
        // tv_desc is always hidden in this row type.
        holder.setGone(IdRes.tv_desc,true);
        // 使用过的优惠券显示有图片标识
        ImageView iv_flag = holder.getView(IdRes.iv_flag);
        // Views are fetched once here and reused by the styling code, the pre-draw listener and
        // the value setters below.
        ImageView iv_arraws_icon = holder.getView(IdRes.iv_arraws_icon);

        // 容器
        ConstraintLayout content_view = holder.getView(IdRes.content_view);
        // （优惠券）¥符号提示
        TextView tv_price_unit = holder.getView(IdRes.tv_price_unit);
        // （优惠券）价格
        TextView tv_price = holder.getView(IdRes.tv_price);
        // （优惠券）标题提示
        TextView tv_title = holder.getView(IdRes.tv_title);
        // （优惠券）店铺名称区分
        TextView tv_store = holder.getView(IdRes.tv_store);
        // （优惠券）满0元可用标识区分
        TextView tv_remark = holder.getView(IdRes.tv_remark);
        // （优惠券）券的使用时间
        TextView tv_time = holder.getView(IdRes.tv_time);

        TextView tv_limit_shop = holder.getView(IdRes.tv_limit_shop);
        TextView tv_limit_goods = holder.getView(IdRes.tv_limit_goods);

        //展开布局
        LinearLayout layout_limit = (LinearLayout) holder.itemView.findViewById(IdRes.layout_limit);
        LinearLayout ll_limit_goods = (LinearLayout) holder.itemView.findViewById(IdRes.ll_limit_goods);

        // The store name is never shown here; it is hidden before its color is set.
        tv_store.setVisibility(View.GONE);
        // 优惠券是否是过期的
        if (status == 0) {//已使用
            // 设置默认的样式
            iv_flag.setImageResource(DrawableRes.icon_used);
            // Used coupons get #666666 text with a darker #333333 title, and expired ones get
            // #999999 throughout. Both branches set every view, so a recycled row cannot keep the
            // other state's colors.
            tv_price_unit.setTextColor(Color.parseColor("#666666"));
            tv_price.setTextColor(Color.parseColor("#666666"));
            tv_title.setTextColor(Color.parseColor("#333333"));
            tv_store.setTextColor(Color.parseColor("#666666"));
            tv_remark.setTextColor(Color.parseColor("#666666"));
            tv_time.setTextColor(Color.parseColor("#666666"));
            tv_limit_shop.setTextColor(Color.parseColor("#666666"));
            tv_limit_goods.setTextColor(Color.parseColor("#666666"));
        } else {//已过期
            iv_flag.setImageResource(DrawableRes.icon_expire);
            tv_price_unit.setTextColor(Color.parseColor("#999999"));
            tv_price.setTextColor(Color.parseColor("#999999"));
            tv_title.setTextColor(Color.parseColor("#999999"));
            tv_store.setTextColor(Color.parseColor("#999999"));
            tv_remark.setTextColor(Color.parseColor("#999999"));
            tv_time.setTextColor(Color.parseColor("#999999"));
            tv_limit_shop.setTextColor(Color.parseColor("#999999"));
            tv_limit_goods.setTextColor(Color.parseColor("#999999"));
        }

        String send_type = bean.getSend_type();
        if (!TextUtils.isEmpty(send_type)) {
            send_type = bean.getSend_type();
        }
        // The goods text is not reset to multi-line before this listener is added, so a recycled
        // row may still carry the END ellipsis from its last bind and then takes the first branch
        // below.
        tv_limit_goods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes the listener run once per bind.
                tv_limit_goods.getViewTreeObserver().removeOnPreDrawListener(this);
                // With no restriction text, the arrow and line settings are left as they were.
                if (TextUtils.isEmpty(tv_limit_goods.getText().toString())) {
                    return false;
                }
                // With END already set, the text is on one line and the line count would read 1,
                // so the expand flag alone decides.
                if (TextUtils.TruncateAt.END == tv_limit_goods.getEllipsize()) {//文字超过一行  END尾部省略 START头部省略 MIDDLE中间省略
                    if (bean.isNotSingleShow()) {
                        iv_arraws_icon.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(false);
                        iv_arraws_icon.setImageResource(DrawableRes.arrows_up_icon);
                    } else {
                        iv_arraws_icon.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(true);
                        tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                        iv_arraws_icon.setImageResource(DrawableRes.arrows_down_icon);
                    }
                } else {
                    // Example: text wrapping to three lines with isNotSingleShow false is cut to
                    // one ellipsized line with the down arrow; a text that fits one line hides the
                    // arrow.
                    if (1 == tv_limit_goods.getLineCount()) {
                        iv_arraws_icon.setVisibility(View.GONE);
                    } else {
                        if (bean.isNotSingleShow()) {
                            iv_arraws_icon.setVisibility(View.VISIBLE);
                            tv_limit_goods.setSingleLine(false);
                            iv_arraws_icon.setImageResource(DrawableRes.arrows_up_icon);
                        } else {
                            iv_arraws_icon.setVisibility(View.VISIBLE);
                            tv_limit_goods.setSingleLine(true);
                            tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                            iv_arraws_icon.setImageResource(DrawableRes.arrows_down_icon);
                        }
                    }
                }
                // Returning false cancels the current drawing pass, so the row is laid out again
                // with the new line settings.
                return false;
            }

        });


        //设定 展示区域
        layout_limit.setVisibility(View.GONE);
        // All restriction rows start hidden so only this coupon's data is shown.
        tv_limit_shop.setVisibility(View.GONE);
        ll_limit_goods.setVisibility(View.GONE);
        if (!CommonUtils.isBlank(bean.getLimit_info())) {
            ll_limit_goods.setVisibility(View.VISIBLE);
            tv_limit_goods.setText(bean.getLimit_title() + bean.getLimit_info());
        }
        if (!CommonUtils.isBlank(bean.getLimit_shop_info())) {
            tv_limit_shop.setVisibility(View.VISIBLE);
            tv_limit_shop.setText(bean.getLimit_shop_title() + bean.getLimit_shop_info());
        }

        // The outer block shows if either restriction row is visible, and the card background
        // switches to match.
        if (tv_limit_shop.getVisibility() == View.VISIBLE || ll_limit_goods.getVisibility() == View.VISIBLE) {
            layout_limit.setVisibility(View.VISIBLE);//设置展开部分大布局
            content_view.setBackgroundResource(DrawableRes.radius_white_tl_tr5dp);//设置展开背景
        } else {
            layout_limit.setVisibility(View.GONE);//隐藏展开部分大布局
            content_view.setBackgroundResource(DrawableRes.lv_radius_white_5dp);//设置不展开背景
        }


        // （优惠券）标题提示
        tv_title.setText(TextUtils.isEmpty(bean.getType_name()) ? "" : bean.getType_name());
        // （优惠券）满0元可用标识区分
        tv_remark.setText(TextUtils.isEmpty(bean.getMin_goods_amount()) ? "满0元可用" : ("满" + bean.getMin_goods_amount() + "元可用"));
        // 券的使用时间
        tv_time.setText(bean.getUse_start_date_format() + "~" + bean.getUse_end_date_format());
        // 券的面值
        int color = 0;
        // These ARGB values equal the #666666 and #999999 text colors set above, so the price
        // spans match the rest of the row.
        if (status == 0) {//已使用
            color = 0xFF666666;
        } else {//已过期
            color = 0xFF999999;
        }
        // Example: "12.5" formats to "12.50" and splits into "12" and "50", while "10" becomes
        // "10.00" and splits into "10" and "00". The separator comes from this format's own
        // symbols and is quoted because "." is a regex wildcard. A type_money that is not a number
        // makes parseDouble throw out of convert.
        String[] money_tmp = priceFormat.format(Double.parseDouble(bean.getType_money()))
                .split(Pattern.quote(String.valueOf(priceFormat.getDecimalFormatSymbols().getDecimalSeparator())));
        // 18 is passed for the whole part and 12 for the point and fraction. A "00" fraction drops
        // both the point and the digits, so "10.00" reads as "10" while "12.50" keeps ".50".
        tv_price.setText(new SpanTextBuilder()
                .append(money_tmp[0], color, 18, true)//整数部分
                .append("00".equals(money_tmp[1]) ? "" : ".", color, 12, true)//小数点不显示为全是0的小数点
                .append("00".equals(money_tmp[1]) ? "" : money_tmp[1], color, 12, true)//小数部分如为00则不显示，其它内容显示
                .build());


        // The gray new-user tag is hidden first and shown only when is_new_guest is exactly "1",
        // in both the used and the expired state.
        holder.getView(IdRes.tv_new_user_gray).setVisibility(View.GONE);//新人专享-已过期/已使用
        if ("1".equals(bean.getIs_new_guest())) {
            holder.getView(IdRes.tv_new_user_gray).setVisibility(View.VISIBLE);//两种情况都显示
        }

    }
}
