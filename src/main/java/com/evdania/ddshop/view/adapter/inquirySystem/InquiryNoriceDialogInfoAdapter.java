/*
 * Lists title and content pairs from InquiryNoticeDialogInfoBean, applying each side's custom text
 * color when the bean supplies one.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;

import java.util.List;

public class InquiryNoriceDialogInfoAdapter extends BaseQuickAdapter<InquiryNoticeDialogInfoBean, BaseViewHolder> {

    public Context context;


    public InquiryNoriceDialogInfoAdapter(List<InquiryNoticeDialogInfoBean> data, Context context) {
        super(LayoutRes.rv_item_inquiry_norice_item, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, InquiryNoticeDialogInfoBean item) {
        helper.setText(IdRes.tv_title, item.getTitle())
                .setText(IdRes.tv_content, item.getContent());
        // A color of 0 means no override, so the layout's color stays. Because 0 is also fully
        // transparent ARGB, transparent text cannot be requested this way; each side is checked
        // separately.
        if (item.getRightTextColor() != 0) {
            helper.setTextColor(IdRes.tv_content, item.getRightTextColor());
        }
        if (item.getLeftTextColor() != 0) {
            helper.setTextColor(IdRes.tv_title, item.getLeftTextColor());
        }
    }
}
