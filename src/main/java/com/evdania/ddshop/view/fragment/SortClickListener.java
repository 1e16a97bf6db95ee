package com.evdania.ddshop.view.fragment;

import android.view.View;

/**
 * A click passes the stored id to newDeleteGoods, with 0, 0 and null as the other arguments.
 */
public class SortClickListener implements View.OnClickListener {
    private final UpShoppingCartFragment fragment;
    private final String id;

    public SortClickListener(UpShoppingCartFragment upShoppingCartFragment, String id) {
        this.fragment=upShoppingCartFragment;
        this.id=id;
    }

    @Override
    public void onClick(View v) {
        fragment.newDeleteGoods(id,0,0,null);
    }
}
