/*
 * Shows one brand per menu item as a round image with its title below, using the list passed to
 * the constructor as the adapter's data.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

public class BrandRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public BrandRvAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_public_brand_child, data);
    }


    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        RoundImageView imageView = helper.getView(IdRes.imageView);
        // Uses the adapter's own getContext() for the image load, not the row view's context.
        GlideEngine.loadUrlImage(getContext(), item.getImage(), imageView);
        // The title is set after the image load has been started, and the order between these two
        // calls does not matter.
        helper.setText(IdRes.tv_brand_name, item.getTitle());
    }
}
