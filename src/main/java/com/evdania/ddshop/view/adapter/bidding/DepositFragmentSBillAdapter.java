/*
 * Binds one deposit stream row: icon, signed amount, description, time, remaining balance, and a
 * comment line that can be collapsed to one ellipsized line or expanded. The comment text is set
 * at the end of convert. A one-shot pre-draw listener registered at the start inspects that text
 * before the row is drawn, and picks the arrow icon and line mode from the TextView's ellipsize
 * setting, its line count and item.isNotSingleShow(). Type "1" rows are shown as income, and all
 * other types as outgoing with an optional status in brackets.
 */
package com.evdania.ddshop.view.adapter.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DepositFragmentSBillAdapter extends BaseQuickAdapter<DepositBIllTypeBean, BaseViewHolder> {
     public DecimalFormat amountFormat = new DecimalFormat("0.00");

    public DepositFragmentSBillAdapter(List<DepositBIllTypeBean> dataList) {
        super(LayoutRes.item_rv_fragment_deposit_stream, dataList);

    }

    @Override
    public void convert(final BaseViewHolder holder, DepositBIllTypeBean item) {
        ((TextView)holder.getView(IdRes.tv_limit_goods)).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // The listener removes itself first, so it runs only on the first pre-draw after this
            // bind. Returning false cancels that draw pass. It reads the TextView at that moment,
            // so it sees the comment text that convert sets last.
            @Override
            public boolean onPreDraw() {
                ((TextView)holder.getView(IdRes.tv_limit_goods)).getViewTreeObserver().removeOnPreDrawListener(this);
                // An empty comment leaves the arrow and line mode as they are.
                if(TextUtils.isEmpty(((TextView)holder.getView(IdRes.tv_limit_goods)).getText().toString())){
                    return false;
                }
                // END ellipsize is what the collapsed branches set, so here the arrow is shown in
                // both cases. isNotSingleShow() alone picks expanded with the up arrow or
                // collapsed with the down arrow.
                if (TextUtils.TruncateAt.END == ((TextView)holder.getView(IdRes.tv_limit_goods)).getEllipsize()) {
                    if(item.isNotSingleShow()) {
                        holder.setVisible(IdRes.iv_arraws_icon, true);
                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setSingleLine(false);
                        ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes2.arrows_up_gray_icon);
                    }else{
                        holder.setVisible(IdRes.iv_arraws_icon, true);
                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setSingleLine(true);
                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes2.arrows_down_gray_icon);
                    }
                }else{
                    // Without END ellipsize the line count decides: text that fits on one line
                    // needs no arrow, and longer text gets the same expanded or collapsed choice
                    // as above.
                    if(1==((TextView)holder.getView(IdRes.tv_limit_goods)).getLineCount()){
                        holder.setGone(IdRes.iv_arraws_icon, true);
                    }else if(item.isNotSingleShow()) {
                        holder.setVisible(IdRes.iv_arraws_icon, true);
                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setSingleLine(false);
                        ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes2.arrows_up_gray_icon);
                    }else{
                        holder.setVisible(IdRes.iv_arraws_icon, true);
                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setSingleLine(true);
                        ((TextView) holder.getView(IdRes.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView) holder.getView(IdRes.iv_arraws_icon)).setImageResource(DrawableRes2.arrows_down_gray_icon);
                    }
                }
                return false;
            }
        });

        // The status view is hidden before the type branch so recycled holders don't keep a
        // previous row's status. Only non-"1" rows with a non-empty status show it again.
        holder.setGone(IdRes.tv_item_type_status,true);
        if("1".equals(item.getType())){
            holder.setImageResource(IdRes.iv_item_bill_type,DrawableRes2.balance_stream_blue_icon);
            holder.setTextColor(IdRes.tv_item_type_money, Color.parseColor("#E50000"));
            // The income amount is prefixed with "+" and shown as getMoney() returns it, while the
            // outgoing branch passes the money through CommonUtils.permillageUtils.
            holder.setText(IdRes.tv_item_type_money,"+"+item.getMoney());
        }else{
            if(!TextUtils.isEmpty(item.getStatus())) {
                holder.setVisible(IdRes.tv_item_type_status,true);
                holder.setText(IdRes.tv_item_type_status,"("+item.getStatus()+")");
            }
            holder.setImageResource(IdRes.iv_item_bill_type,DrawableRes2.balance_stream_red_icon);
            holder.setTextColor(IdRes.tv_item_type_money, Color.parseColor("#333333"));
            holder.setText(IdRes.tv_item_type_money,"-"+CommonUtils.permillageUtils(item.getMoney()));
        }
        holder.setText(IdRes.tv_item_type_desc,item.getType_desc());
        holder.setText(IdRes.tv_item_created_at,item.getCreated_at());
        holder.setText(IdRes.tv_item_user_deposit_money,"余额"+CommonUtils.permillageUtils(item.getUser_deposit_money()));

        // This text is set last; the pre-draw listener runs after convert returns, so it measures
        // this text.
        holder.setText(IdRes.tv_limit_goods,item.getComment());
    }
}
