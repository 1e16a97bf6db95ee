/*
 * Binds one asset card per payment method: logo, name, balance or a not-opened message, a detail
 * arrow or a no-details message, and a background picked by payment code.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyAssetsDataBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyAssetsAdapter extends BaseQuickAdapter<MyAssetsDataBean.PaymentDataBean, BaseViewHolder> {

    public MyAssetsAdapter(List<MyAssetsDataBean.PaymentDataBean>data) {
        super(LayoutRes.rv_my_assets,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, MyAssetsDataBean.PaymentDataBean item) {
        // With an empty icon no load happens, so the view keeps whatever image it had before.
        if (!TextUtils.isEmpty(item.getIcon())){
            GlideEngine.loadUrlImage(getContext(),item.getIcon(),viewHolder.getView(IdRes.iv_logo));
        }
        viewHolder.setText(IdRes.tv_balance_name,item.getPayment_name());

        // The arrow and the message are toggled as a pair: entries that allow a jump show only the
        // arrow, and the others show only the message with its description.
        if (item.isIs_can_jump()){
            viewHolder.setGone(IdRes.tv_can_not_show_details,true);
            viewHolder.setGone(IdRes.iv_ritht_arrows,false);
        }else {
            viewHolder.setGone(IdRes.tv_can_not_show_details,false);
            viewHolder.setGone(IdRes.iv_ritht_arrows,true);
            viewHolder.setText(IdRes.tv_can_not_show_details,item.getNot_can_jump_desc());
        }
        // Unopened accounts show their description text in the balance slot instead of a figure.
        if (item.isIs_open()){
            viewHolder.setText(IdRes.tv_balance,item.getBalance());
        }else {
            viewHolder.setText(IdRes.tv_balance,item.getNot_is_open_desc());
        }


        // Switching on a String throws NullPointerException if the code is null. Codes other than
        // these four keep the current background.
        switch (item.getPayment_code()){
            case "account_balance":
                viewHolder.setBackgroundResource(IdRes.ll_root_view, DrawableRes2.my_assets_bg3);
                break;
            case "deposit_balance":
                viewHolder.setBackgroundResource(IdRes.ll_root_view, DrawableRes2.my_assets_bg4);
                break;
            case "shanghai":
                viewHolder.setBackgroundResource(IdRes.ll_root_view, DrawableRes2.my_assets_bg1);
                break;
            case "ping_an":
                viewHolder.setBackgroundResource(IdRes.ll_root_view, DrawableRes2.my_assets_bg2);
                break;
            default:break;
        }
    }
}
