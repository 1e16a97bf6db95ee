/*
 * Shows refund certification images, one URL string per row, loaded through GlideEngine into the
 * row's image view.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class OrderDetailRefundCertificationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderDetailRefundCertificationAdapter(List<String> data) {
        super(LayoutRes.rv_order_refund_certification_img, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The Glide context is the activity that MyApplication reports as topmost, not the row's
        // own context.
        GlideEngine.loadUrlImage(MyApplication.getTopActivity(),
                item, ((ImageView) helper.getView(IdRes.iv_image)));
    }
}
