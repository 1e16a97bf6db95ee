/*
 * Binds the top level of a three-level category tree. Each row shows its name and, when it has
 * children, a vertical nested list driven by CateThreeLevelSecondAdapter, whose rows host a grid
 * from CateThreeLevelThirdAdapter. The dismiss listener is handed down so a tap at a lower level
 * can close the dialog holding the tree.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;

import java.util.List;

public class CateThreeLevelAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    /**
     * Copied into each nested adapter as it is created, so it must be set before rows bind;
     * setting it later reaches only rows bound afterwards.
     */
    public CateProductParentAdapter.DialogDismissListener dismissListener;

    public void setDismissListener(CateProductParentAdapter.DialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public CateThreeLevelAdapter(List<CateThreeLevelBean> data) {
        super(LayoutRes.item_rv_cate_three_level_parent, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(IdRes.tv_cate_name, item.getName());

        RecyclerView recyclerViewChild = helper.getView(IdRes.recyclerview_child_data);
        // Null or empty children hide the nested list, and because rows are recycled this else
        // branch keeps an earlier item's children from showing.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            recyclerViewChild.setLayoutManager(new LinearLayoutManager(getContext()));
            CateThreeLevelSecondAdapter secondAdapter = new CateThreeLevelSecondAdapter(item.getChildren());
            recyclerViewChild.setAdapter(secondAdapter);
            if (dismissListener != null)
                secondAdapter.setDismissListener(dismissListener);
            recyclerViewChild.setVisibility(View.VISIBLE);
        } else {
            recyclerViewChild.setVisibility(View.GONE);
        }
    }
}
