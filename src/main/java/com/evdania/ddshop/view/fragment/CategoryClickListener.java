package com.evdania.ddshop.view.fragment;

import android.view.View;

/**
 * A click passes the stored id to addToAttention, with 0, 0 and null as the other
 * arguments.
 */
public class CategoryClickListener implements View.OnClickListener {
    private final UpShoppingCartFragment fragment;
    private final String id;

    public CategoryClickListener(UpShoppingCartFragment upShoppingCartFragment, String id) {
        this.fragment=upShoppingCartFragment;
        this.id=id;
    }

    @Override
    public void onClick(View v) {
        fragment.addToAttention(id,0,0,null);
    }
}
