/*
 * Abstract holder for the delivery-mode chooser layout, giving direct access to a TagFlowLayout, a
 * close icon and two ChangeTextSizeView texts, tvSubmit and tvTipsOfDeliveryMethod. The subclass
 * hands all four views to the constructor, which stores them as given.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class FragmentChooseDeliveryModeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout flowDelivery;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ChangeTextSizeView tvSubmit;
    @NonNull
    public final ChangeTextSizeView tvTipsOfDeliveryMethod;

    /**
     * tvSubmit comes before tvTipsOfDeliveryMethod here, and both have the type
     * ChangeTextSizeView. Swapped arguments would therefore compile but put the wrong view in each
     * field.
     */
    public FragmentChooseDeliveryModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TagFlowLayout flowDelivery, ImageView ivClose, ChangeTextSizeView tvSubmit,
            ChangeTextSizeView tvTipsOfDeliveryMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowDelivery = flowDelivery;
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
        this.tvTipsOfDeliveryMethod = tvTipsOfDeliveryMethod;
    }
}
