/*
 * Binds the second level of the category tree. Each row shows a name and lays out its children as
 * a three-column grid. It opens SearchActivity with a catId extra, either for a tapped grid child
 * or, through the ll_rank view, for the row's own category. Each tap first calls the dismiss
 * listener when one is set.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.view.activity.SearchActivity;

import java.util.List;

public class CateThreeLevelSecondAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    public CateProductParentAdapter.DialogDismissListener dismissListener;

    public void setDismissListener(CateProductParentAdapter.DialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public CateThreeLevelSecondAdapter(List<CateThreeLevelBean> data) {
        super(LayoutRes.item_rv_cate_three_level_second, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(IdRes.tv_cate_children_name, item.getName());

        RecyclerView recyclerViewChild = helper.getView(IdRes.recyclerview_child_data);

        if (item.getChildren() != null && item.getChildren().size() > 0) {
            recyclerViewChild.setVisibility(View.VISIBLE);
            recyclerViewChild.setLayoutManager(new LinearLayoutManager(getContext()));
            // This three-column grid is the layout manager left in place for the children.
            recyclerViewChild.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // A fresh child adapter is built on every bind, and its click listener reads from that
            // adapter's own data, so position indexes the child list, not this adapter's.
            CateThreeLevelThirdAdapter adapter = new CateThreeLevelThirdAdapter(item.getChildren());
            recyclerViewChild.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    // The dialog is closed before the new screen starts; with no listener the
                    // activity still opens.
                    if (dismissListener != null)
                        dismissListener.dismissDialog();
                    getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId",adapter.getData().get(position).getCat_id()));
                }
            });

        } else {
            recyclerViewChild.setVisibility(View.GONE);
        }
        // Registered on every bind whether or not there are children, so even a leaf row opens a
        // search for its own cat_id.
        helper.getView(IdRes.ll_rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissListener != null)
                    dismissListener.dismissDialog();
                getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId",item.getCat_id()));
            }
        });

    }
}
