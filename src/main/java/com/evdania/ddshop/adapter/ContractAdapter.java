/*
 * Binds contract list rows. Each row shows six labeled info lines built with SpanTextBuilder (grey
 * label, dark value, size 12), a status text, a hint line and up to three action buttons. The mode
 * field decides which party's side statuses "1" and "2" are read from, so the same data shows
 * 待自己签署 in one mode and 待对方签署 in the other. convert reads mode on every bind, so setMode should be
 * called before the rows are bound.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ContractListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import text.SpanTextBuilder;

public class ContractAdapter extends BaseQuickAdapter<ContractListBean, BaseViewHolder> {

    /**
     * 1 或 2：决定按哪一方显示合同状态和操作按钮
     * */
    public int mode;

    public ContractAdapter(List<ContractListBean> data) {
        super(LayoutRes.rv_contract, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, ContractListBean item) {
        helper.setText(IdRes.text_number,new SpanTextBuilder()
                .append("合同号：",0xff999999,12)
                .append(item.getOrder_sn(),0xff333333,12)
                .build());
        helper.setText(IdRes.text_other_company_name,new SpanTextBuilder()
                .append("对方公司名：",0xff999999,12)
                .append(item.getCom_name(),0xff333333,12)
                .build());
        helper.setText(IdRes.text_qzr,new SpanTextBuilder()
                .append("签章人：",0xff999999,12)
                .append(item.getPrincipal(),0xff333333,12)
                .build());
        helper.setText(IdRes.text_phone,new SpanTextBuilder()
                .append("验证手机号：",0xff999999,12)
                .append(item.getPhone(),0xff333333,12)
                .build());
        helper.setText(IdRes.text_create_time,new SpanTextBuilder()
                .append("创建时间：",0xff999999,12)
                .append(item.getA_time(),0xff333333,12)
                .build());
        helper.setText(IdRes.text_up_time,new SpanTextBuilder()
                .append("更新时间：",0xff999999,12)
                .append(item.getUp_time(),0xff333333,12)
                .build());

        // getStatus() must not be null, since each branch calls equals on it. Statuses "1" and "2"
        // swap meaning by mode: mode 1 with status "2", or mode 2 with status "1", reads 待自己签署. A
        // status outside 0 to 3 matches no branch and leaves text_status untouched.
        if (item.getStatus().equals("0")){
            helper.setText(IdRes.text_status,"已撤销");
        }else if (mode == 1 && item.getStatus().equals("2") || (mode == 2 && item.getStatus().equals("1"))){
            helper.setText(IdRes.text_status,"待自己签署");
        }else if (mode == 1 && item.getStatus().equals("1") || (mode == 2 && item.getStatus().equals("2"))){
            helper.setText(IdRes.text_status,"待对方签署");
        }else if (item.getStatus().equals("3")){
            helper.setText(IdRes.text_status,"已完成");
        }

        // The hint appears only for mode 2 with status "1", the same case labeled 待自己签署 above.
        // Every other row clears it, so a reused holder does not keep it.
        if (item.getStatus().equals("1") && mode == 2){
            helper.setText(IdRes.text_sign,"不支持移动端创建合同，请前往电脑端进行签署");
        }else {
            helper.setText(IdRes.text_sign,"");
        }

        // Restores the red style of text_right and hides all three buttons on every bind. This is
        // needed because mode 2 with contract_type "2" turns text_right black, and holders are
        // reused across rows.
        helper.setBackgroundResource(IdRes.text_right, DrawableRes.border_red_14dp);
        helper.setTextColor( IdRes.text_right, Color.parseColor("#f71111"));
        helper.setGone(IdRes.text_left,true);
        helper.setGone(IdRes.text_right,true);
        helper.setGone(IdRes.text_order,true);
        if (mode == 1){
            helper.setVisible(IdRes.text_right,true);
            helper.setText(IdRes.text_right,"查看订单");
            // In mode 1 the left button reads 签署合同 for status "2"; for any other status it reads
            // 查看合同, and only when a url exists.
            if(item.getStatus().equals("2")){
                helper.setVisible(IdRes.text_left,true);
                helper.setText(IdRes.text_left,"签署合同");
            }else {
                if (!TextUtils.isEmpty(item.getUrl())){
                    helper.setVisible(IdRes.text_left,true);
                    helper.setText(IdRes.text_left,"查看合同");
                }else {
                    helper.setGone(IdRes.text_left,true);
                }
            }
        }else if (mode == 2){
            // For status "2" both buttons are shown, but the url check below decides again whether
            // text_right stays visible as 查看合同.
            if(item.getStatus().equals("2")){
                helper.setVisible(IdRes.text_left,true);
                helper.setVisible(IdRes.text_right,true);
                helper.setText(IdRes.text_left,"撤销合同");
            }else {
                if (item.getStatus().equals("0") || item.getStatus().equals("3")){
                    helper.setGone(IdRes.text_left,true);
                }else {
                    helper.setGone(IdRes.text_left,true);
                }
            }
            if (!TextUtils.isEmpty(item.getUrl())){
                helper.setVisible(IdRes.text_right,true);
                helper.setText(IdRes.text_right,"查看合同");
            }else {
                helper.setGone(IdRes.text_right,true);
            }
            // Contract type "2" adds the order button and switches text_right to the black border
            // with #333333 text.
            if (!TextUtils.isEmpty(item.getContract_type()) && item.getContract_type().equals("2")){
                helper.setVisible(IdRes.text_order,true);
                helper.setText(IdRes.text_order,"查看订单");
                helper.setBackgroundResource(IdRes.text_right, DrawableRes.border_black_14dp);
                helper.setTextColor( IdRes.text_right, Color.parseColor("#333333"));
            }
        }else {
            helper.setGone(IdRes.text_right,true);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
