/*
 * Binds the brand chips in the search screen's side drawer. Each chip shows the brand name, and
 * its fill, border and text colour follow the item's isSelected flag.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.CommonUtils;

/**
 * 搜索右侧Drawer列表
 */
public class SearchDrawRvAdapter extends BaseQuickAdapter<SearchResultEntity.BrandsBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, SearchResultEntity.BrandsBean item) {
        final ShapeTextView shapeTextView = (ShapeTextView) helper.getView(IdRes.textView);
        shapeTextView.setText(item.getBrand_name());
        // setSelected copies the flag onto the view so selector drawables follow it. The colours
        // are still set explicitly for both states, so a reused chip does not keep the other
        // state's colours.
        shapeTextView.setSelected(item.isSelected);
        shapeTextView.setMSolid(CommonUtils.getMainSelectedColor(item.isSelected));
        if(item.isSelected){
            // Selected chips use the main colour for both border and text. Unselected ones use a
            // fixed light border and dark text.
            shapeTextView.setMStroke(CommonUtils.getMainColor());
            shapeTextView.setTextColor(CommonUtils.getMainColor());
        }else{
            shapeTextView.setMStroke(CommonUtils.getColor("#f2f2f2"));
            shapeTextView.setTextColor(CommonUtils.getColor("#333333"));
        }

    }

    /**
     * A protected constructor can be called only from this package or from subclasses. It passes
     * only the layout, so the data list must be supplied later through the base adapter.
     */
    protected SearchDrawRvAdapter() {
        super(R.layout.rv_item_search_draw);
    }
}
