/*
 * Holds a list item's parent LinearLayout, RecyclerView and title TextView as final fields,
 * assigned from the subclass constructor, which forwards the local field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryAndBrandItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout goodsParentLl;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    /**
     * The three views are stored in the fields of the same name, so callers must pass them in this
     * order.
     */
    public CategoryAndBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout goodsParentLl
        , RecyclerView recyclerView
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsParentLl = goodsParentLl;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
