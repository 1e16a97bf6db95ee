/*
 * Binds a store's top-level categories, each with a three-column grid of children that expands and
 * collapses. The state lives on the bean as a rotation string: "270.0" means expanded, "90.0"
 * means collapsed, and any other value means the bean has not been bound yet. On that first bind a
 * "查看全部" entry is appended to the bean's children and the bean is marked expanded. Tapping a
 * header calls toggleChildren, which flips the state and rebinds the row. Categories without
 * children open the search screen directly.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class StoreCateAdapter extends BaseQuickAdapter<StoreCateBean, BaseViewHolder> {
    public String storeId;

    public StoreCateAdapter(List cateList, String storeId) {
        super(LayoutRes.item_store_cate, cateList);
        this.storeId = storeId;
    }

    @Override
    public void convert(BaseViewHolder helper, StoreCateBean item) {
        ((TextView) helper.getView(IdRes.tv_cate_name)).setText(TextUtils.isEmpty(item.getCat_name()) ? "" : item.getCat_name());
        View rl = helper.getView(IdRes.rl_right_layout);
        ImageView iv = (ImageView) helper.getView(IdRes.iv_right_icon);
        RecyclerView recyclerViewChild = (RecyclerView) helper.getView(IdRes.rv_cate);
        // A null or empty child list is treated as a leaf category.
        if (item.getChild() != null && item.getChild().size() > 0) {
            if ("90.0".equals(item.getRotation())) {
                recyclerViewChild.setVisibility(View.GONE);
                iv.setRotation(90F);
            } else if ("270.0".equals(item.getRotation())) {
                iv.setRotation(270F);
                recyclerViewChild.setVisibility(View.VISIBLE);
            } else {
                iv.setRotation(270F);
                recyclerViewChild.setVisibility(View.VISIBLE);
                // The extra entry copies the parent's id and carries is_show "false", which
                // StoreCateChildAdapter reads to send a blank keyword. It is added to the bean's
                // own child list, so it persists across rebinds. Setting the rotation right after
                // it is what keeps it from being added twice.
                StoreCateBean bean = new StoreCateBean();
                bean.setSeller_cat_id(item.getSeller_cat_id());
                bean.setCat_name("查看全部");
                bean.setIs_show("false");
                item.getChild().add(bean);
                item.setRotation("270.0");
            }
            // A new layout manager and child adapter are built on every bind. addAll copies the
            // children into the child adapter's own list, which notifyDataSetChanged then shows.
            recyclerViewChild.setLayoutManager(new GridLayoutManager(getContext(),3));
            StoreCateChildAdapter childAdapter = new StoreCateChildAdapter(new ArrayList(), storeId);
            recyclerViewChild.setAdapter(childAdapter);
            childAdapter.getData().addAll(item.getChild());
            childAdapter.notifyDataSetChanged();
            rl.setOnClickListener(view -> {
                toggleChildren(item, iv, view);
            });
        } else {
            recyclerViewChild.setVisibility(View.GONE);
            // A leaf shows its arrow at 0 degrees and no grid.
            iv.setRotation(0F);
            helper.getView(IdRes.layout_all_goods).setOnClickListener(view -> openCategorySearch(item, view));
        }
        iv.setTag(item.getRotation());
    }

    /**
     * String.valueOf(270F) is "270.0", the same literal convert compares against, so the state
     * round-trips through the float rotation. An unset state collapses to 90. The arrow turns at
     * once, and notifyItemChanged makes convert rebind the row and apply the matching grid
     * visibility.
     */
    public final void toggleChildren(StoreCateBean item, ImageView iv, View view) {
        if ("90.0".equals(item.getRotation())) {
            iv.setRotation(270F);
            item.setRotation(String.valueOf(iv.getRotation()));
            notifyItemChanged(getItemPosition(item));
        } else if ("270.0".equals(item.getRotation())) {
            iv.setRotation(90F);
            item.setRotation(String.valueOf(iv.getRotation()));
            notifyItemChanged(getItemPosition(item));
        } else {
            iv.setRotation(90F);
            item.setRotation(String.valueOf(iv.getRotation()));
            notifyItemChanged(getItemPosition(item));
        }
    }

    public final void openCategorySearch(StoreCateBean item, View view) {
        // The category name goes in as keywords and its seller_cat_id as catId, together with the
        // adapter's storeId.
        ActivityUtil.create(getContext()).go(StoreSearchActivity.class).put("storeId", storeId).put("keywords", item.getCat_name()).put("catId", item.getSeller_cat_id()).start();
    }
}
