/*
 * Shows a mixed list where item types 1, 2 and 3 each map to their own layout. Types 1 and 3 nest
 * an InquirySystemItemDetailsAdapter over the item's sub-list. Type 3 also adds a bottom button
 * bar, a shipping note and a total. Every other type shows a divider line tinted with the main
 * color, plus the item's title.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class InquiryCustomAdapter extends BaseMultiItemQuickAdapter<InquiryNoticeDialogInfoBean, BaseViewHolder> {

    public InquiryCustomAdapter(List<InquiryNoticeDialogInfoBean> data) {
        super(data);
        addItemType(1, LayoutRes.rv_item_inquiry_custom_1);
        addItemType(2, LayoutRes.rv_item_inquiry_custom_2);
        addItemType(3, LayoutRes.rv_item_inquiry_custom_3);
    }

    @Override
    public void convert(BaseViewHolder helper, InquiryNoticeDialogInfoBean item) {
        // Branches on the holder's view type, so the layout inflated for that type decides which
        // views exist. Any type other than 1 or 3 reaches the last branch.
        if (1 == helper.getItemViewType()) {
            RecyclerView recyclerView = helper.getView(IdRes.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new InquirySystemItemDetailsAdapter(item.getItemList()));
        } else if (3 == helper.getItemViewType()) {
            RecyclerView recyclerView = helper.getView(IdRes.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new InquirySystemItemDetailsAdapter(item.getItemList()));

            // The bar starts hidden and each case shows only the buttons it needs. Status "1" or
            // "2" shows one "view notice" button. Otherwise, inquiry_status "1" or "2" leaves the
            // bar hidden. Otherwise, status "0" shows reject and accept buttons.
            helper.setGone(IdRes.ll_bottom_btn,true);
            if ("1".equals(item.getStatus()) || "2".equals(item.getStatus())){
                helper.setVisible(IdRes.ll_bottom_btn,true);
                helper.setVisible(IdRes.stv_btn_1,true);
                helper.setGone(IdRes.stv_btn_2,true);
                helper.setText(IdRes.stv_btn_1,"查看通知");
            }else if ("1".equals(item.getInquiry_status()) || "2".equals(item.getInquiry_status())){
            }else if ("0".equals(item.getStatus())){
                helper.setVisible(IdRes.ll_bottom_btn,true);
                helper.setVisible(IdRes.stv_btn_1,true);
                helper.setVisible(IdRes.stv_btn_2,true);
                helper.setText(IdRes.stv_btn_1,"拒绝报价");
                helper.setText(IdRes.stv_btn_2,"接受报价");
            }


            // Ship type "1" hides the shipping-fee note; any other value, including null, shows
            // it.
            if ("1".equals(item.getShip_type())){
                helper.setGone(IdRes.tv_has_yun_fee,true);
            }else {
                helper.setVisible(IdRes.tv_has_yun_fee,true);
            }
            helper.setText(IdRes.tv_total,item.getTotal());
        } else {
            ((ImageView) helper.getView(IdRes.iv_line)).getDrawable().setTint(CommonUtils.getMainColor());
            helper.setText(IdRes.tv_content, item.getTitle());
        }
    }
}
