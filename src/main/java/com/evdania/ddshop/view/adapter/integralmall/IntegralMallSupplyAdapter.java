/*
 * Binds supplier entries: the name goes into tv_supply_name, and the image URL is loaded into
 * iv_supply_image through GlideEngine.loadUrlImage rather than the goods-image loader used by the
 * other integral-mall lists.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallSupplyBean;
import com.evdania.ddshop.util.glide.GlideEngine;

public class IntegralMallSupplyAdapter extends BaseQuickAdapter<IntegralMallSupplyBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, IntegralMallSupplyBean item) {
        helper.setText(IdRes.tv_supply_name,item.getName());
        GlideEngine.loadUrlImage(helper.itemView.getContext(),item.getImage(),
                (ImageView) helper.getView(IdRes.iv_supply_image));
    }

    /**
     * Protected, so only this package or a subclass can create it; it passes 0 as the layout id.
     */
    protected IntegralMallSupplyAdapter() {
        super(0);
    }
}
