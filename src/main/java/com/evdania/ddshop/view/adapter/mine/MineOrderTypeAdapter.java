/*
 * Binds order-category entries to an icon, a name and a count badge. The badge shows only for a
 * logged-in user with a non-zero count.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class MineOrderTypeAdapter extends BaseQuickAdapter<NewMyUserData.ComponentOrderDataBean, BaseViewHolder> {
    public MineOrderTypeAdapter(List<NewMyUserData.ComponentOrderDataBean> data) {
        super(LayoutRes.item_mine_component_order_item, data);
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, NewMyUserData.ComponentOrderDataBean componentOrderDataBean) {
        GlideEngine.loadUrlImage(getContext(),componentOrderDataBean.getIcon(), (ImageView) baseViewHolder.getView(IdRes.iv_order_image));
        baseViewHolder.setText(IdRes.iv_order_name,componentOrderDataBean.getName());
        // Login is checked first, so a logged-out user never sees a count, whatever the data
        // holds.
        if (!PreferencesManger.isLogin()) {
            baseViewHolder.setGone(IdRes.tv_un_read_msg, true);
        } else if (componentOrderDataBean.getCount() == 0) {
            baseViewHolder.setGone(IdRes.tv_un_read_msg, true);
        } else {
            //未读个数
            if (componentOrderDataBean.getCount() > 99) {
                baseViewHolder.setText(IdRes.tv_un_read_msg, "99+");
            } else {
                baseViewHolder.setText(IdRes.tv_un_read_msg, String.valueOf(componentOrderDataBean.getCount()));
            }
            baseViewHolder.setVisible(IdRes.tv_un_read_msg,true);
        }
    }
}
