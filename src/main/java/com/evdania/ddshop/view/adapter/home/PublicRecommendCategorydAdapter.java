/*
 * Shows a row of recommended categories, each with a title and a subtitle. The selected entry is
 * drawn in red with a stroke of width 1 around the subtitle; the others use dark grey and no
 * stroke. selectItem keeps a single selection by clearing every flag before setting one, and then
 * redraws all rows.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;

import java.util.List;

public class PublicRecommendCategorydAdapter extends BaseQuickAdapter<RecommendCategoryBean, BaseViewHolder> {
    public PublicRecommendCategorydAdapter(List<RecommendCategoryBean> data) {
        super(LayoutRes.public_rv_recommend_category_layout, data);
    }

    /**
     * The position must be a valid index, otherwise the final get throws. For example, selecting 2
     * in a list of four leaves only index 2 selected.
     */
    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendCategoryBean item) {
        LinearLayout llContent = (LinearLayout) helper.getView(IdRes.ll_content_layout);
        try {
            // The first entry is CENTER_VERTICAL only, the last is right-aligned and the middle
            // ones are centered horizontally. A list with one entry takes the first branch. If the
            // position lookup throws, the entry falls back to centered.
            if (getItemPosition(item) == 0) {
                llContent.setGravity(Gravity.CENTER_VERTICAL);
            } else if (getData().size() - 1 == getItemPosition(item)) {
                llContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            } else {
                llContent.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
            llContent.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // Title and subtitle share this color; it switches to red only for the selected entry.
        int tx = Color.parseColor("#FF3D3D3D");
        helper.setText(IdRes.tv_category_title, item.getTitle());
        helper.setText(IdRes.stv_category_subtitle, item.getSubtitle());
        ShapeTextView shapeTextView = (ShapeTextView) helper.getView(IdRes.stv_category_subtitle);
        if (item.isSelected()) {
            tx = Color.parseColor("#f71111");
            shapeTextView.setTextColor(tx);
            helper.setTextColor(IdRes.tv_category_title, tx);
            shapeTextView.setMStrokeWidth(1);
        } else {
            shapeTextView.setTextColor(tx);
            helper.setTextColor(IdRes.tv_category_title, tx);
            shapeTextView.setMStrokeWidth(0);
        }

    }
}
