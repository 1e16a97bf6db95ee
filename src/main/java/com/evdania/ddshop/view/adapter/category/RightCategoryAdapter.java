/*
 * Binds each right-side category as a header with a nested three-column grid of its children,
 * building a new RightCategorySecondAdapter on every bind. Click handlers are registered per bind
 * and capture that bind's item and child adapter. They route through onSecondItemClick and
 * onRankClick to the public listener fields, and do nothing while those fields are null. Groups of
 * type is_trend_cate and is_hot_brands hide the rank entry.
 */
package com.evdania.ddshop.view.adapter.category;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;

import java.util.List;

public class RightCategoryAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    /**
     * Set through setItemClickListener. It may stay null, in which case child clicks are ignored.
     */
    public OnCategoryItemClickListener itemClickListener;
    /**
     * Same null handling as itemClickListener, but for the rank entry.
     */
    public OnRankClickListener rankClickListener;

    public void setItemClickListener(OnCategoryItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRankClickListener(OnRankClickListener rankClickListener) {
        this.rankClickListener = rankClickListener;
    }

    public RightCategoryAdapter(List<CateThreeLevelBean> dataList) {
        super(LayoutRes.item_right_category_layout, dataList);

    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(IdRes.tv_cat_name, item.getName());
        // The rank row is hidden for type is_trend_cate or is_hot_brands, and shown for every
        // other type, including null.
        if("is_trend_cate".equals(item.getType())||"is_hot_brands".equals(item.getType())){
            helper.setGone(IdRes.ll_rank, true);
        }else{
            helper.setVisible(IdRes.ll_rank,true);
        }
        RecyclerView recyclerView = (RecyclerView) helper.getView(IdRes.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RightCategorySecondAdapter adapter = new RightCategorySecondAdapter(item.getChildren());

        // The grid is GONE for null or empty children, but the adapter is attached either way.
        if(item.getChildren() != null && item.getChildren().size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onSecondItemClick(item, adapter,adapter1, view, position);
        });

        helper.getView(IdRes.rl_rank).setOnClickListener(v -> {
            onRankClick(item, v);
        });
    }

    /**
     * is_hot_brands children report brand_id with type 2; every other type reports cat_id with
     * type 1. position indexes fromAdapter, which holds this header's children.
     */
    public final void onSecondItemClick(CateThreeLevelBean item,RightCategorySecondAdapter fromAdapter,BaseQuickAdapter adapter, View view, int position){
        if(itemClickListener != null)
            if("is_hot_brands".equals(item.getType())){
                itemClickListener.onItemClicked(position, fromAdapter.getItem(position).getBrand_id(), fromAdapter.getItem(position).getName(), 2);
            }else{
                itemClickListener.onItemClicked(position, fromAdapter.getItem(position).getCat_id(), fromAdapter.getItem(position).getName(), 1);
            }

    }

    public final void onRankClick(CateThreeLevelBean item, View view){
        if(rankClickListener != null){
            // The rank callback always gets the header's cat_id and an empty type string.
            rankClickListener.onRankClicked(item.getCat_id(), "");
        }
    }

    public interface OnCategoryItemClickListener{
        public void onItemClicked(int position, String catId, String catName, int type);
    }

    public interface OnRankClickListener{
        public void onRankClicked(String catId, String type);
    }

}
