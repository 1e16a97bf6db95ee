/*
 * Holds the goods fragment so that it can be passed to the goods adapter as its select listener;
 * it overrides no methods.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import com.evdania.ddshop.adapter.AttentionGoodsAdapter;

public final class AttentionGoodsListener implements AttentionGoodsAdapter.OnSelectListener {
    public final AttentionGoodsFragment fragment;

    public AttentionGoodsListener(AttentionGoodsFragment attentionGoodsFragment) {
        this.fragment = attentionGoodsFragment;
    }

}
