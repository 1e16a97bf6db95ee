/*
 * Picks how to bind each channel-square menu row from its view type, which
 * BaseMultiItemQuickAdapter reads from the item through the MultiItemEntity contract. Types 1, 2
 * and 3 each go to a bind method of their own. Any other type collapses the row to zero height.
 * Every bind first restores a full-width, wrap-content size, so a row that was collapsed earlier
 * shows again once its type is known.
 */
package com.evdania.ddshop.view.adapter.home;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

public class ChannelSquareChildAdapter extends BaseMultiItemQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    /**
     * 设置 Item 高度
     */
    private void setItemHeight(BaseViewHolder holder, int height) {
        // New params replace the row's old ones entirely, so any margins the row had are dropped.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        holder.itemView.setLayoutParams(layoutParams);
    }



    /**
     * 设置 Item 高度为 0
     */
    private void collapseItem(BaseViewHolder holder) {
        setItemHeight(holder, 0);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        // The holder is kept out of RecyclerView's reuse pool, so its views are never handed to
        // another position.
        helper.setIsRecyclable(false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This reset must come before the type check; without it a row collapsed to zero height
        // would stay hidden after a rebind.
        helper.itemView.setLayoutParams(layoutParams);

        // A type value that no branch below handles, such as 0 or 4, falls through to the collapse
        // branch.
        int viewType = helper.getItemViewType();
        if (1 == viewType) {
            bindTypeOne(helper, item);
        } else if (2 == viewType) {
            bindTypeTwo(helper);
        } else if (3 == viewType) {
            bindTypeThree(helper, item);
        } else {
            //其他类型时，将它折叠起来。
            collapseItem(helper);
        }
    }

    public final void bindTypeOne(BaseViewHolder holder, HomePageBean.MenuBean itemData) {
    }

    public final void bindTypeTwo(BaseViewHolder holder) {
    }


    public final void bindTypeThree(BaseViewHolder holder, HomePageBean.MenuBean itemData) {

    }
}
