/*
 * Binds bottom-menu item beans into an icon and label, styled by each bean's selected flag. A
 * selected item shows its check title, selection image and selected color; others show the plain
 * title, default image and default color. Moving the selection means changing the beans' flags and
 * binding the rows again.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 底部菜单item
 */
public class InformationBottomItemAdapter extends BaseQuickAdapter<InformationBottomBean.InformationBottomItemBean, BaseViewHolder> {

    /**
     * Both are color ints passed straight to setTextColor, not resource ids.
     */
    public int selectedColor;
    public int defaultColor;

    public InformationBottomItemAdapter(List<InformationBottomBean.InformationBottomItemBean> data, int selectedColor, int defaultColor) {
        super(LayoutRes.rv_item_information_bottom_item, data);
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
    }

    @Override
    public void convert(BaseViewHolder helper, InformationBottomBean.InformationBottomItemBean item) {
        // The label, color and icon each have a value in both branches, so a recycled row never
        // mixes selected and default styling.
        if (item.isSelected()) {
            helper.setText(IdRes.tv_menu_name, item.getCheck_title());
            helper.setTextColor(IdRes.tv_menu_name, selectedColor);
            GlideEngine.loadUrlImage(getContext(), item.getSelection_image(), (ImageView) helper.getView(IdRes.iv_menu_icon));
        } else {
            helper.setText(IdRes.tv_menu_name, item.getTitle());
            helper.setTextColor(IdRes.tv_menu_name, defaultColor);
            GlideEngine.loadUrlImage(getContext(), item.getDefault_image(), (ImageView) helper.getView(IdRes.iv_menu_icon));
        }

    }
}
