/*
 * Binds each report image to a picture cell. An empty URL shows a placeholder layout. A non-empty
 * URL loads the image through GlideEngine. The delete icon appears only when the URL is non-empty
 * and the adapter was built with deletable true.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class AddSupplyPicAdapter extends BaseQuickAdapter<CustomAddReportBean.ReportImage,BaseViewHolder> {

    /**
     * Fixed at construction. When false, no cell shows the delete icon, whatever its URL.
     */
    public boolean deletable;

    public AddSupplyPicAdapter(List<CustomAddReportBean.ReportImage> data,boolean deletable) {
        super(LayoutRes.item_custom_add_supply_pic, data);
        this.deletable=deletable;
    }

    @Override
    public void convert(BaseViewHolder holder, CustomAddReportBean.ReportImage item) {
        if (TextUtils.isEmpty(item.getUrl())){
            holder.setVisible(IdRes.ll_empty_pic_layout,true);
            holder.setGone(IdRes.iv_item_pic,true);

            holder.setGone(IdRes.iv_delete_pic,true);
        }else {
            holder.setGone(IdRes.ll_empty_pic_layout,true);
            holder.setVisible(IdRes.iv_item_pic,true);
            GlideEngine.loadUrlImage(holder.itemView.getContext(),item.getUrl(), (ImageView) holder.getView(IdRes.iv_item_pic));

            holder.setVisible(IdRes.iv_delete_pic,true);
        }
        // This check sets the delete icon's final state and overrides what the branch above set.
        // For example, deletable false with a URL still leaves the icon gone.
        if (deletable && !TextUtils.isEmpty(item.getUrl())){
            holder.setVisible(IdRes.iv_delete_pic,true);
        }else {
            holder.setGone(IdRes.iv_delete_pic,true);
        }
    }
}
