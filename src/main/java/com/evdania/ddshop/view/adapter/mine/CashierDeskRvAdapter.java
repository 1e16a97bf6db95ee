/*
 * Renders online payment options, with rules that depend on pay_code: wechat, deposit_balance, and
 * every other code. Each bind first hides the optional views so a recycled row starts clean. The
 * branch for the option's code then sets the background and shows what that case needs. Last, the
 * check image is set from the selected flag. A usable row has a white background and an unusable
 * one uses backColor.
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

public class CashierDeskRvAdapter extends BaseQuickAdapter<CashierDeskBean.OnlinePaymentBean, BaseViewHolder> {
    public CashierDeskRvAdapter(List<CashierDeskBean.OnlinePaymentBean> data) {
        super(LayoutRes.rv_item_cashier_desk, data);
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, CashierDeskBean.OnlinePaymentBean onlinePaymentBean) {
        GlideEngine.loadUrlImage(baseViewHolder.itemView.getContext(),onlinePaymentBean.getIcon() ,(ImageView) baseViewHolder.getView(IdRes.imageView));
        baseViewHolder.setText(IdRes.text_name,onlinePaymentBean.getPay_name());
        // This is the reset block. Note that ll_sign_or_open_account is made visible here, because
        // the false argument means not gone.
        baseViewHolder.setGone(IdRes.text_open_account,true);
        baseViewHolder.setGone(IdRes.text_dkxx,true);
        baseViewHolder.setGone(IdRes.tv_deposit_charge,true);
        baseViewHolder.setGone(IdRes.image_check,true);
        baseViewHolder.setGone(IdRes.ll_sign_or_open_account,false);
        // For wechat, a negative amount_limit hides the sign row. Otherwise the row states the
        // limit, so 500 gives "…≤500元…".
        if ("wechat".equals(onlinePaymentBean.getPay_code())){
            //微信支付
            if (onlinePaymentBean.getAmount_limit()<0){
                baseViewHolder.setGone(IdRes.ll_sign_or_open_account,true);
            }else {
                baseViewHolder.setGone(IdRes.ll_sign_or_open_account,false);
                baseViewHolder.setText(IdRes.text_sign,"此方式仅支持付款金额≤"+onlinePaymentBean.getAmount_limit()+"元的订单");
            }
            // For wechat, can_use alone decides the background and whether the check shows.
            if (onlinePaymentBean.isCan_use()){
                baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.white);
                baseViewHolder.setVisible(IdRes.image_check,true);
            } else {
                baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.backColor);
                baseViewHolder.setGone(IdRes.image_check,true);
            }
        }else if ("deposit_balance".equals(onlinePaymentBean.getPay_code())){
            // For deposit_balance, an unusable option only greys the row, and the check stays
            // hidden from the reset block.
            if (onlinePaymentBean.isCan_use()){
                baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.white);
                baseViewHolder.setText(IdRes.text_sign,"可用余额："+onlinePaymentBean.getUse_balance_format());
                baseViewHolder.setVisible(IdRes.image_check,true);
                // A null or non-numeric use_balance counts as 0. Not above zero greys the row and
                // shows tv_deposit_charge in place of the check.
                if (!CommonUtils.isBiggerThanZero(onlinePaymentBean.getUse_balance())){
                    baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.backColor);
                    baseViewHolder.setGone(IdRes.image_check,true);
                    baseViewHolder.setVisible(IdRes.tv_deposit_charge,true);
                }else {
                    baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.white);
                    baseViewHolder.setGone(IdRes.tv_deposit_charge,true);
                    baseViewHolder.setVisible(IdRes.image_check,true);
                }
            }else {
                baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.backColor);
            }
        }else {
            // For any other code, a usable option shows its balance, and only the exact string "0"
            // greys the row and hides the check.
            if (onlinePaymentBean.isCan_use()){
                baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.white);
                baseViewHolder.setText(IdRes.text_sign,"可用余额："+onlinePaymentBean.getUse_balance_format());
                baseViewHolder.setVisible(IdRes.image_check,true);
                if ("0".equals(onlinePaymentBean.getUse_balance())){
                    baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.backColor);
                    baseViewHolder.setGone(IdRes.image_check,true);
                }
            }else {
                // An unusable option is greyed and shows a message. shanghai, ping_an and unknown
                // codes all show the server's msg with the open-account text gone.
                baseViewHolder.setBackgroundResource(IdRes.root_layout, ColorRes.backColor);
                baseViewHolder.setGone(IdRes.image_check,true);
                if (onlinePaymentBean.getPay_code().equals("shanghai")){
                    baseViewHolder.setText(IdRes.text_sign,onlinePaymentBean.getMsg());
                    baseViewHolder.setGone(IdRes.text_open_account,true);
                }else if (onlinePaymentBean.getPay_code().equals("ping_an")){
                    baseViewHolder.setText(IdRes.text_sign,onlinePaymentBean.getMsg());
                    baseViewHolder.setGone(IdRes.text_open_account,true);
                }else if ("hxb".equals(onlinePaymentBean.getPay_code())){
                    baseViewHolder.setText(IdRes.text_sign,"您暂未在华夏银行开通存管账户");
                    baseViewHolder.setVisible(IdRes.text_open_account,false);
                }else {
                    baseViewHolder.setText(IdRes.text_sign,onlinePaymentBean.getMsg());
                    baseViewHolder.setGone(IdRes.text_open_account,true);
                }
            }
        }
        // The selection image is set last, whichever branch ran, so a check made visible above
        // shows the right state.
        if (onlinePaymentBean.isSelected()){
            baseViewHolder.setImageResource(IdRes.image_check,DrawableRes2.ic_check_red_selected);
        }else {
            baseViewHolder.setImageResource(IdRes.image_check, DrawableRes2.ic_check_unselected);
        }
    }
}
