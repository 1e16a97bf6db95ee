/*
 * Binds one coupon row whose look depends on status. Status 1 gets the #cccccc badge gradient, the
 * icon_coupon_not_get background and a 0xFF333333 amount. Any other status gets the #FCB011 to
 * #FDC95E gradient, icon_coupon_can_get and 0xFFF71111. The amount goes through
 * CommonUtils.formatAmount, and the condition line, validity period and optional bracketed info
 * are filled from the bean.
 */
package com.evdania.ddshop.view.adapter.cart;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ArchCouponAdapter extends BaseQuickAdapter<ArchBean.DataBean, BaseViewHolder> {
     public DecimalFormat amountFormat = new DecimalFormat("0.00");

    public ArchCouponAdapter(List<ArchBean.DataBean> dataList) {
        super(LayoutRes.item_arch_coupon_layout, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, ArchBean.DataBean item) {
        // The badge is hidden up front for recycled holders. It is shown again only when
        // is_new_guest is "1", in either status branch.
        helper.setGone(IdRes.tv_new_user_yellow, true);
        if(item.getStatus() == 1){
            if("1".equals(item.getIs_new_guest())){//仅受用于新享会员
                helper.setVisible(IdRes.tv_new_user_yellow,true);
                ((ShapeTextView)helper.getView(IdRes.tv_new_user_yellow)).setMGradientStartColor(Color.parseColor("#cccccc"));
                ((ShapeTextView)helper.getView(IdRes.tv_new_user_yellow)).setMGradientEndColor(Color.parseColor("#cccccc"));
            }
            // The status 1 branch and the other branch differ only in badge gradient colors and
            // this background resource.
            helper.setBackgroundResource(IdRes.ll_status, DrawableRes.icon_coupon_not_get);
        }else{
            if("1".equals(item.getIs_new_guest())){//仅受用于新享会员
                helper.setVisible(IdRes.tv_new_user_yellow,true);
                ((ShapeTextView)helper.getView(IdRes.tv_new_user_yellow)).setMGradientStartColor(Color.parseColor("#FCB011"));
                ((ShapeTextView)helper.getView(IdRes.tv_new_user_yellow)).setMGradientEndColor(Color.parseColor("#FDC95E"));
            }
            helper.setBackgroundResource(IdRes.ll_status, DrawableRes.icon_coupon_can_get);
        }

        int amountColor = item.getStatus() == 1 ? 0xFF333333 : 0xFFF71111;
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_money), item.getMoney(), 10, 18, 12, 12, amountColor);

        // This builds the default condition text. For example, min_amount 100 with an empty unit
        // gives "满100元可用"; a non-empty unit replaces "元".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("满")
                .append(item.getMin_amount())
                .append(TextUtils.isEmpty(item.getUnit()) ? "元" : item.getUnit())
                .append("可用");
        // A non-empty desc replaces the built condition text entirely. The period is start_time
        // and end_time joined by " - ", so "a" and "b" show "a - b".
        helper.setText(IdRes.tv_min_amount,
                        TextUtils.isEmpty(item.getDesc()) ? stringBuffer.toString() : item.getDesc())
                .setText(IdRes.tv_time,item.getStart_time() + " - " + item.getEnd_time());

        // Extra info is bracketed, e.g. info "限自营" shows "(限自营)". Empty info clears this view.
        if (!TextUtils.isEmpty(item.getInfo())) {
            StringBuffer stringBuffer1 = new StringBuffer();
            stringBuffer1.append("(").append(item.getInfo()).append(")");
            helper.setText(IdRes.tv_min_amount_limit, stringBuffer1.toString());
        } else {
            helper.setText(IdRes.tv_min_amount_limit, "");
        }
    }
}
