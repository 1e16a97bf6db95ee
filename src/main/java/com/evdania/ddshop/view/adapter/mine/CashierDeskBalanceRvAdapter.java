/*
 * Renders balance payment options: an icon, a name, the available-balance line and a check mark. A
 * balance that is not above zero greys the row and shows text_dkxx in place of the check. Both
 * outcomes set the background and both views, so recycled rows start correct. The check image
 * follows the selected flag.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.CashierDeskBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CashierDeskBalanceRvAdapter extends BaseQuickAdapter<CashierDeskBean.BalancePaymentBean, BaseViewHolder> {
    public CashierDeskBalanceRvAdapter(List<CashierDeskBean.BalancePaymentBean> data) {
        super(LayoutRes.rv_item_cashier_desk, data);
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, CashierDeskBean.BalancePaymentBean balancePaymentBean) {
        GlideEngine.loadUrlImage(baseViewHolder.itemView.getContext(), balancePaymentBean.getIcon(), (ImageView) baseViewHolder.getView(IdRes.imageView));
        baseViewHolder.setText(IdRes.text_name,balancePaymentBean.getPay_name());
        try {
            // use_balance goes through the shared decimal format first. If formatting throws, the
            // server's preformatted balance string is shown instead.
            baseViewHolder.setText(IdRes.text_sign,"可用余额："+CommonUtils.decimalFormat.format(balancePaymentBean.getUse_balance()));
        } catch (Exception e) {
            e.printStackTrace();
            baseViewHolder.setText(IdRes.text_sign,"可用余额："+balancePaymentBean.getUse_balance_format());
        }
        // A balance of zero or below greys the row. Above zero gives a white row with the check
        // visible.
        if (!CommonUtils.isGreaterThan(balancePaymentBean.getUse_balance(),0D)){
            baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.backColor);
            baseViewHolder.setGone(IdRes.image_check,true);
            baseViewHolder.setVisible(IdRes.text_dkxx,true);
        }else {
            baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.white);
            baseViewHolder.setGone(IdRes.text_dkxx,true);
            baseViewHolder.setVisible(IdRes.image_check,true);
        }
        // The check image is set even while it is hidden, so it is already right if the row later
        // becomes usable.
        if (balancePaymentBean.isSelected()){
            baseViewHolder.setImageResource(IdRes.image_check,DrawableRes2.ic_check_red_selected);
        }else {
            baseViewHolder.setImageResource(IdRes.image_check, DrawableRes2.ic_check_unselected);
        }
    }
}
