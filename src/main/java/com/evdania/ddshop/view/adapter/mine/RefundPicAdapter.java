/*
 * Binds one slot of a refund picture grid. A slot with no URL shows the empty placeholder and
 * hides the image, while a slot with a URL loads the image through GlideEngine. The delete icon
 * appears only when deleteEnabled is true and the slot has a URL.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class RefundPicAdapter extends BaseQuickAdapter<CustomAddReportBean.ReportImage, BaseViewHolder> {

    /**
     * The flag is read on every bind, so a change shows only after the rows are rebound.
     */
    public boolean deleteEnabled;

    public RefundPicAdapter(List<CustomAddReportBean.ReportImage> data, boolean deleteEnabled) {
        super(LayoutRes.item_refund_pic, data);
        this.deleteEnabled = deleteEnabled;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomAddReportBean.ReportImage item) {
        if (TextUtils.isEmpty(item.getUrl())) {
            helper.setVisible(IdRes.ll_empty_pic_layout, true);
            helper.setGone(IdRes.iv_item_pic, true);
            helper.setGone(IdRes.iv_delete_pic, true);
        } else {
            helper.setGone(IdRes.ll_empty_pic_layout, true);
            helper.setVisible(IdRes.iv_item_pic, true);
            GlideEngine.loadImage(getContext(), item.getUrl(), ((ImageView) helper.getView(IdRes.iv_item_pic)), ScreenUtil.dip2px(5.0F));
            helper.setVisible(IdRes.iv_delete_pic, true);
        }

        // This check runs last and sets the delete icon's final state. For example, deleteEnabled
        // false with a URL leaves the icon gone even though the branch above made it visible.
        if (deleteEnabled && !TextUtils.isEmpty(item.getUrl())) {
            helper.setVisible(IdRes.iv_delete_pic, true);
        } else {
            helper.setGone(IdRes.iv_delete_pic, true);
        }
    }
}
