/*
 * Renders the title and content of each InquiryNoticeDialogInfoBean as HTML, with optional colors
 * and bold flags for each side.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;

import java.util.List;

public class InquirySystemItemDetailsAdapter extends BaseQuickAdapter<InquiryNoticeDialogInfoBean, BaseViewHolder> {

    public InquirySystemItemDetailsAdapter(List<InquiryNoticeDialogInfoBean> data) {
        super(LayoutRes.rv_item_inquiry_info_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InquiryNoticeDialogInfoBean item) {
        TextView tvContent =helper.getView(IdRes.tv_content);
        TextView tvTitle =helper.getView(IdRes.tv_title);
        // Html.fromHtml parses both strings as HTML, so tags in the bean's text show up as styling
        // rather than as literal characters.
        tvTitle.setText(Html.fromHtml(item.getTitle()));
        tvContent.setText(Html.fromHtml(item.getContent()));
        // As in the notice dialog adapter, a color of 0 keeps the view's current color.
        if (item.getRightTextColor() != 0) {
            tvContent.setTextColor(item.getRightTextColor());
        }
        if (item.getLeftTextColor() != 0) {
            tvTitle.setTextColor(item.getLeftTextColor());
        }
        // Both branches set the typeface explicitly. A recycled view that last showed a bold item
        // therefore returns to normal for a non-bold one.
        if (item.isLeftBold()){
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (item.isRightBold()){
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
