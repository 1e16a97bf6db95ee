/*
 * Binds rows for coupons that can no longer be used, and styles every row by the adapter-wide
 * status. A status of 0 gets the used flag and darker grays; any other value gets the expired flag
 * and lighter grays. convert resets each optional view before deciding whether it shows, because
 * BaseQuickAdapter recycles rows. The limit-goods text is filled during convert, but its collapse
 * state and arrow are settled later by a one-shot pre-draw listener that reads the laid-out text
 * and the item's isNotSingleShow flag.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.MipmapRes;
import text.SpanTextBuilder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class CouponUnusableAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {
    /**
     * Set once for the whole adapter, so every row shares one look: 0 selects the used styling and
     * anything else the expired styling.
     */
    public int status;
    /**
     * US symbols keep the decimal separator as '.', which the split in convert relies on whatever
     * the device locale is; two decimals are always printed, e.g. 7 becomes "7.00".
     */
    public DecimalFormat moneyFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public CouponUnusableAdapter(@Nullable List<CouponBean.CouponListBean> data, int status) {
        super(LayoutRes.rv_item_coupon_unusable, data);
        this.status = status;
    }

    @Override
    public void convert(BaseViewHolder helper, CouponBean.CouponListBean item) {
        // Hidden up front so a recycled row never keeps the description of a style "3" coupon; the
        // end of convert shows it again only for such coupons.
        helper.setGone(IdRes.tv_desc,true);
        ImageView tv_flag = (ImageView) helper.getView(IdRes.iv_flag);
        ImageView imageView = (ImageView) helper.getView(IdRes.iv_arraws_icon);
        ConstraintLayout content_view = (ConstraintLayout) helper.getView(IdRes.content_view);
        TextView tv_price_unit = (TextView) helper.getView(IdRes.tv_price_unit);
        TextView tv_price = (TextView) helper.getView(IdRes.tv_price);
        TextView tv_title = (TextView) helper.getView(IdRes.tv_title);
        TextView tv_store = (TextView) helper.getView(IdRes.tv_store);
        TextView tv_remark = (TextView) helper.getView(IdRes.tv_remark);
        TextView tv_time = (TextView) helper.getView(IdRes.tv_time);
        TextView tv_limit_shop = (TextView) helper.getView(IdRes.tv_limit_shop);
        TextView tv_desc = (TextView) helper.getView(IdRes.tv_desc);

        TextView tv_limit_goods = (TextView) helper.getView(IdRes.tv_limit_goods);
        LinearLayout view_limit = (LinearLayout) helper.itemView.findViewById(IdRes.layout_limit);
        LinearLayout ll_limit_goods = (LinearLayout) helper.itemView.findViewById(IdRes.ll_limit_goods);
        if (status == 0) {
            tv_flag.setImageResource(MipmapRes.icon_used);
            tv_price_unit.setTextColor(Color.parseColor("#666666"));
            tv_price.setTextColor(Color.parseColor("#666666"));
            tv_title.setTextColor(Color.parseColor("#333333"));
            tv_store.setTextColor(Color.parseColor("#666666"));
            tv_remark.setTextColor(Color.parseColor("#666666"));
            tv_time.setTextColor(Color.parseColor("#666666"));
            tv_limit_shop.setTextColor(Color.parseColor("#666666"));
            tv_limit_goods.setTextColor(Color.parseColor("#666666"));
            tv_desc.setTextColor(Color.parseColor("#666666"));

        } else {
            tv_flag.setImageResource(MipmapRes.icon_expire);
            tv_price_unit.setTextColor(Color.parseColor("#999999"));
            tv_price.setTextColor(Color.parseColor("#999999"));
            tv_title.setTextColor(Color.parseColor("#999999"));
            tv_store.setTextColor(Color.parseColor("#999999"));
            tv_remark.setTextColor(Color.parseColor("#999999"));
            tv_time.setTextColor(Color.parseColor("#999999"));
            tv_limit_shop.setTextColor(Color.parseColor("#999999"));
            tv_limit_goods.setTextColor(Color.parseColor("#999999"));
            tv_desc.setTextColor(Color.parseColor("#999999"));

        }
        String type = "";
        if (!TextUtils.isEmpty(item.getType())){
            type = item.getType();
        }

        // Registered before the text is set below, but it runs only at the next pre-draw, so it
        // sees the final text and line count. It removes itself first so it fires once per
        // registration, and returning false cancels that drawing pass so the changed line mode is
        // laid out before the row is drawn.
        tv_limit_goods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_limit_goods.getViewTreeObserver().removeOnPreDrawListener(this);
                if (TextUtils.isEmpty(tv_limit_goods.getText().toString())) {
                    return false;
                }
                // An END ellipsis means the row is already collapsed, so its line count no longer
                // shows whether the text overflows. The arrow stays, and isNotSingleShow picks
                // either expanded with an up arrow or single-line with an ellipsis and a down
                // arrow.
                if (TextUtils.TruncateAt.END == tv_limit_goods.getEllipsize()) {
                    if (item.isNotSingleShow()) {
                        imageView.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(false);
                        imageView.setImageResource(MipmapRes.arrows_up_icon);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(true);
                        tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                        imageView.setImageResource(MipmapRes.arrows_down_icon);
                    }
                    return false;
                }
                // Text that fits on one line needs no toggle; longer text gets the same expand or
                // collapse choice as above.
                if (1 == tv_limit_goods.getLineCount()) {
                    imageView.setVisibility(View.GONE);
                } else {
                    if (item.isNotSingleShow()) {
                        imageView.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(false);
                        imageView.setImageResource(MipmapRes.arrows_up_icon);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(true);
                        tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                        imageView.setImageResource(MipmapRes.arrows_down_icon);
                    }
                }
                return false;
            }
        });

        // All three limit views start hidden, and each is shown again only when its info text is
        // non-blank.
        view_limit.setVisibility(View.GONE);
        tv_limit_shop.setVisibility(View.GONE);
        ll_limit_goods.setVisibility(View.GONE);
        if (!CommonUtils.isBlank(item.getLimit_info())) {
            ll_limit_goods.setVisibility(View.VISIBLE);
            tv_limit_goods.setText(item.getLimit_title() + item.getLimit_info());

        }
        if (!CommonUtils.isBlank(item.getLimit_shop_info())) {
            tv_limit_shop.setVisibility(View.VISIBLE);
            tv_limit_shop.setText(item.getLimit_shop_title() + item.getLimit_shop_info());
        }

        // The outer strip shows if either limit line is visible, and the card background switches
        // between two drawables to match.
        if (tv_limit_shop.getVisibility() == View.VISIBLE || ll_limit_goods.getVisibility() == View.VISIBLE) {
            view_limit.setVisibility(View.VISIBLE);
            content_view.setBackgroundResource(DrawableRes.radius_white_tl_tr5dp);
        } else {
            view_limit.setVisibility(View.GONE);
            content_view.setBackgroundResource(DrawableRes.lv_radius_white_5dp);
        }

        tv_title.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        tv_store.setText(TextUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
        // The unit defaults to 元: a min amount of "100" with no unit reads 满100元可用, while an empty
        // min amount gives 满元可用.
        String unit = TextUtils.isEmpty(item.getUnit()) ? "元" : item.getUnit();
        tv_remark.setText((TextUtils.isEmpty(item.getMin_amount()) ? "满" : "满" + item.getMin_amount()) + unit + "可用");
        tv_time.setText(item.getStart_time_format() + "~" + item.getEnd_time_format());

        // These are the same grays as the text colors chosen above, given as ARGB ints for the
        // spans.
        int color = (status == 0 ? 0xFF666666 : 0xFF999999);
        // getMoney must hold a number because parseDouble throws otherwise. "12.5" formats to
        // "12.50" and splits into "12" and "50"; "30" formats to "30.00", so its "00" fraction and
        // the dot are dropped, leaving "30".
        String[] strings = moneyFormat.format(Double.parseDouble(item.getMoney())).split("\\.");
        tv_price.setText(new SpanTextBuilder().append(strings[0], color, 18, true)
                .append("00".equals(strings[1]) ? "" : ".", color, 12, true)
                .append("00".equals(strings[1]) ? "" : strings[1], color, 12, true)
                .build());
        TextView tv_new_user_gray = helper.getView(IdRes.tv_new_user_gray);
        // Reset to hidden first so recycled rows do not keep the new-guest tag.
        tv_new_user_gray.setVisibility(View.GONE);
        if("1".equals(item.getIs_new_guest())){
            tv_new_user_gray.setVisibility(View.VISIBLE);
        }


        // Only style "3" coupons with a non-blank list description show tv_desc; for those, a
        // non-blank desc also replaces the remark set above.
        if ("3".equals(item.getStyle())){
            if (!CommonUtils.isBlank(item.getList_desc())){
                helper.setText(IdRes.tv_desc, item.getList_desc());
                helper.setVisible(IdRes.tv_desc,true);
                if (!CommonUtils.isBlank(item.getDesc())){
                    tv_remark.setText(item.getDesc());
                }
            }
        }

    }

}
