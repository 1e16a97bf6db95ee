/*
 * Lists search keyword strings, one text row each, and hides the divider on the first row.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchKeyWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchKeyWordAdapter(List<String> data) {
        super(LayoutRes.search_keywords_rv_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(IdRes.name_tv,item);
        // The position comes from looking the item up in the adapter data, not from the holder;
        // setting visibility in both branches resets recycled rows.
        if (getItemPosition(item) == 0){
            helper.setGone(IdRes.v_divide_line,true);
        }else {
            helper.setVisible(IdRes.v_divide_line,true);
        }
    }
}
