/*
 * Declares a string-row quick adapter whose protected constructor limits creation to this package
 * or to subclasses.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogisticOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, String item) {
    }

    protected LogisticOrderAdapter() {
        super(0);
    }
}
