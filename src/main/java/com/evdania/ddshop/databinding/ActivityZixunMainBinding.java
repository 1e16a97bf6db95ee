/*
 * Holds a screen's data RecyclerView and fragment SuperViewPager as final fields, assigned once
 * from the subclass constructor, which also forwards the local field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.pager.SuperViewPager;

public abstract class ActivityZixunMainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerviewData;
    @NonNull
    public final SuperViewPager viewpagerFragment;
    public ActivityZixunMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerviewData
        , SuperViewPager viewpagerFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewData = recyclerviewData;
        this.viewpagerFragment = viewpagerFragment;
    }
}
