/*
 * A click calls emptyInvalidGoods on the shopping cart fragment passed in at construction, and the
 * listener keeps no other state.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

public class ClearCartClickListener implements View.OnClickListener {
    private final UpShoppingCartFragment fragment;

    public ClearCartClickListener(UpShoppingCartFragment upShoppingCartFragment) {
        this.fragment=upShoppingCartFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.emptyInvalidGoods();
    }
}
