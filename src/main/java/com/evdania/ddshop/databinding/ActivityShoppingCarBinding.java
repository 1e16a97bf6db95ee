/*
 * Holds final public references to two views of a layout, a FrameLayout and a LinearLayout, which
 * a subclass passes in together with the binding component, root and observed-field count that go
 * to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShoppingCarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout llNewsLayout;

    public ActivityShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer, LinearLayout llNewsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.llNewsLayout = llNewsLayout;
    }
}
