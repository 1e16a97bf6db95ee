/*
 * Holds a footer's container LinearLayout and name TextView as final fields, assigned from the
 * subclass constructor, which forwards the local field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AttentionGoodsFooterviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final TextView tvName;
    public AttentionGoodsFooterviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clContent
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.tvName = tvName;
    }
}
