/*
 * Loads each menu item's icon into an image and sizes its card with one width:height ratio shared
 * by every row. At each bind, the ratio is written into the row's ConstraintLayout through a
 * cloned ConstraintSet. setRatio affects only rows bound afterwards; rows already on screen keep
 * the old ratio until they are rebound.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ImageAdRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder>{

    /**
     * The default ratio is 350 wide by 190 high. The fields are public, so callers can also change
     * them without setRatio.
     */
    public int ratioHeight = 190;
    public int ratioWidth = 350;

    public ImageAdRvAdapter(@Nullable List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_public_iamge_ad_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        ImageView imageView = helper.getView(IdRes.imageView);

        GlideEngine.loadUrlImage(getContext(), item.getIcon(), imageView);

        ConstraintLayout cl = helper.getView(IdRes.cl_content);
        // The set is cloned from the layout's current constraints, changed, and applied back, so
        // all other constraints in the layout stay as they were.
        ConstraintSet cloneConstraintSet = new ConstraintSet();
        cloneConstraintSet.clone(cl);
        StringBuffer sb = new StringBuffer();
        // This builds a string such as "h,350:190". The h makes ConstraintLayout derive the card's
        // height from its width, so a card 700 px wide gets 700 × 190 / 350 = 380 px of height.
        sb.append("h,").append(ratioWidth+":").append(""+ratioHeight);
        cloneConstraintSet.setDimensionRatio(IdRes.cardview, sb.toString());
        cloneConstraintSet.applyTo(cl);
    }


    /**
     * Height comes first in the parameters, although the ratio string puts width first.
     */
    public void setRatio(int ratioHeight, int ratioWidth) {
        this.ratioHeight = ratioHeight;
        this.ratioWidth = ratioWidth;
    }
}
