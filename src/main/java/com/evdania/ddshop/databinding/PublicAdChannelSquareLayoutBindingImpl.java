/*
 * Binds a LinearLayout root that includes one child layout and exposes six views found by id.
 * Construction maps eight slots from the view tree, passes the views and the child binding to the
 * base constructor, registers the child and marks everything dirty. mDirtyFlags is read and
 * written under the instance lock, invalidation, lifecycle owner and pending checks are forwarded
 * to the child, and executeBindings only clears the flags and runs the child's pass.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.example.shapelibrary.widget.ShapeTextView;

public class PublicAdChannelSquareLayoutBindingImpl extends PublicAdChannelSquareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 receives the binding of the layout included under the
        // root, and 2 to 7 hold the six views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"item_ad_channel_square_layout"},
            new int[] {1},
            new int[] {LayoutRes.item_ad_channel_square_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_title_icon, 2);
        sViewsWithIds.put(IdRes.ll_title_layout, 3);
        sViewsWithIds.put(IdRes.stv_title_tag, 4);
        sViewsWithIds.put(IdRes.top_divider_line, 5);
        sViewsWithIds.put(IdRes.tv_title, 6);
        sViewsWithIds.put(IdRes.viewfilpper, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PublicAdChannelSquareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PublicAdChannelSquareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats index 0 as the included
        // binding.
        super(bindingComponent, root, 1
            , (ItemAdChannelSquareLayoutBinding) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ShapeTextView) bindings[4]
            , (View) bindings[5]
            , (ChangeTextSizeView) bindings[6]
            , (ViewFlipper) bindings[7]
            );
        setContainedBinding(this.customChannelSquareImage);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this call replaces it with 0x2 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, leaving 0x1 for changes reported by the included
                // binding; invalidating the child too keeps hasPendingBindings true until both
                // have bound.
                mDirtyFlags = 0x2L;
        }
        customChannelSquareImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customChannelSquareImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customChannelSquareImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomChannelSquareImage((ItemAdChannelSquareLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomChannelSquareImage(ItemAdChannelSquareLayoutBinding CustomChannelSquareImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: with flags at 0, a field 0 change sets 0x1 and
                        // hasPendingBindings turns true; any other field id returns false and
                        // leaves the flags alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during its pass sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customChannelSquareImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
