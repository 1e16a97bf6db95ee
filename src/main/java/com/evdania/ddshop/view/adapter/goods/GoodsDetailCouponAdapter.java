/*
 * Binds coupon entries from the goods detail discount popup into list rows: each row shows the
 * coupon name, amount, description, validity period, an optional new-user tag, an action button
 * and a collapsible block of limit notes. Button taps are not handled here but forwarded to the
 * adapter's item-child click listener with the button view and the item's position. Expanding and
 * collapsing the limit notes is pure view state: toggleLimitInfo reads tv_limit's current
 * visibility and flips it together with the two arrow icons.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsDetailCouponAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean, BaseViewHolder> {

    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    public GoodsDetailCouponAdapter(List<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean> data) {
        super(LayoutRes.item_goods_detail_coupon_layout, data);
    }

    @Override
    public void convert(BaseViewHolder help, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean item) {
        // Only the exact string "1" shows the new-user tag; null or any other value hides it with
        // GONE so it takes no space.
        if ("1".equals(item.getIs_new_guest())) {
            help.setVisible(IdRes.tv_new_user_limit, true);
        } else {
            help.setGone(IdRes.tv_new_user_limit, true);
        }
        TextView btnTv = help.getView(IdRes.tv_btn);
        btnTv.setText(item.getBtn().getName());
        // When isMax_limit() is true the button gets the outlined style, otherwise the filled
        // style; color and background are both set in each branch so a reused row never keeps the
        // other style.
        if(item.isMax_limit()){
            btnTv.setTextColor(Color.parseColor("#E12A61"));
            btnTv.setBackgroundResource(DrawableRes.shape_corner_outline_e12a61_13);
        }else{
            btnTv.setTextColor(Color.parseColor("#ffffff"));
            btnTv.setBackgroundResource(DrawableRes.shape_corner_ff3250_ffa494_13);
        }
        // The tap is not handled here; onCouponButtonClick reports it to whatever item-child
        // listener the host registered.
        btnTv.setOnClickListener(v -> onCouponButtonClick(help, item, v));

        // Limit notes always start collapsed on bind, and the whole ll_limit block stays hidden
        // unless limit_info has entries.
        help.getView(IdRes.tv_limit).setVisibility(View.GONE);

        help.getView(IdRes.ll_limit).setVisibility(View.GONE);
        if (CommonUtils.isNotEmpty(item.getLimit_info())) {
            StringBuffer limitBuffer = new StringBuffer();
            // Entries are joined with a newline between them but none after the last, so ["A",
            // "B"] becomes "A\nB".
            for (int i = 0; i < item.getLimit_info().size(); i++) {
                limitBuffer.append(item.getLimit_info().get(i));
                if (i != item.getLimit_info().size() - 1) {
                    limitBuffer.append("\n");
                }
            }
            help.setText(IdRes.tv_limit, limitBuffer.toString());
            help.getView(IdRes.ll_limit).setVisibility(View.VISIBLE);
            // The down arrow marks the collapsed state; toggleLimitInfo swaps the arrows when
            // tv_limit is expanded.
            help.getView(IdRes.iv_arrows_down).setVisibility(View.VISIBLE);
            help.getView(IdRes.iv_arrows_up).setVisibility(View.GONE);
        }
        // Attached on every bind; the handler works only from the current visibility of tv_limit,
        // so it needs no per-item state.
        help.getView(IdRes.ll_limit).setOnClickListener(v -> toggleLimitInfo(help, v));

        TextView moneyTv = help.getView(IdRes.tv_money);
        CommonUtils.formatAmount(moneyTv, item.getMoney(), 10, 25, 12, 12);

        help.setText(IdRes.tv_min_amount, TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());

        StringBuffer timeBuffer = new StringBuffer();
        // The separator is added only when both times are present: start "A" and end "B" give "A -
        // B", start alone gives "A", end alone gives "B".
        timeBuffer.append(TextUtils.isEmpty(item.getStart_time()) ? "" : item.getStart_time())
                .append(TextUtils.isEmpty(item.getStart_time()) || TextUtils.isEmpty(item.getEnd_time()) ? "" : " - ")
                .append(TextUtils.isEmpty(item.getEnd_time()) ? "" : item.getEnd_time());
        help.setText(IdRes.tv_time, timeBuffer.toString());

        // With neither time present the text would be empty, so the view is removed instead of
        // leaving a blank line.
        if (TextUtils.isEmpty(item.getStart_time()) && TextUtils.isEmpty(item.getEnd_time())) {
            help.getView(IdRes.tv_time).setVisibility(View.GONE);
        } else {
            help.getView(IdRes.tv_time).setVisibility(View.VISIBLE);
        }

        help.setText(IdRes.tv_name, item.getName());


    }

    /**
     * GONE on tv_limit means collapsed, so a tap shows the notes and the up arrow; any other
     * visibility collapses them and restores the down arrow.
     */
    private static void toggleLimitInfo(BaseViewHolder help, View v) {
        if(help.getView(IdRes.tv_limit).getVisibility() == View.GONE){
            help.setVisible(IdRes.tv_limit, true);
            help.setGone(IdRes.iv_arrows_down, true);
            help.setVisible(IdRes.iv_arrows_up, true);
        }else{
            help.setGone(IdRes.tv_limit, true);
            help.setVisible(IdRes.iv_arrows_down, true);
            help.setGone(IdRes.iv_arrows_up, true);
        }
    }

    /**
     * Does nothing when no item-child click listener is registered; the position is looked up from
     * the item, so it follows the item's current place in the data list.
     */
    public final void onCouponButtonClick(BaseViewHolder help, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean item, View v) {
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(this, help.getView(IdRes.tv_btn), getItemPosition(item));
        }
    }
}
