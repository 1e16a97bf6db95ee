/*
 * Builds the binding for a layout that includes a header layout, and keeps the header's rebind
 * state in step with its own. The static tables put the root at slot 0, send the include to slot 1
 * and assign ten id-carrying views to slots 2 to 11. The constructor casts those slots into
 * fields, makes the header a contained binding and invalidates both. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the header, and a
 * header change reported for all its properties marks this binding dirty.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShakeBindingImpl extends ActivityShakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the slot count given to mapBindings. setIncludes(0, ...) states that
        // the view in slot 0, the root, contains one include named layout_default_header, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 is taken by the include.
        sViewsWithIds.put(IdRes.rl_rootview, 2);
        sViewsWithIds.put(IdRes.banner_iv, 3);
        sViewsWithIds.put(IdRes.iv_shake_image, 4);
        sViewsWithIds.put(IdRes.tv_has_shake_count, 5);
        sViewsWithIds.put(IdRes.view_bottom_iv, 6);
        sViewsWithIds.put(IdRes.tv_shake_start, 7);
        sViewsWithIds.put(IdRes.tv_prize_rule, 8);
        sViewsWithIds.put(IdRes.tv_prize_records, 9);
        sViewsWithIds.put(IdRes.sll_shake_voice_icon, 10);
        sViewsWithIds.put(IdRes.iv_shake_voice_icon, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityShakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityShakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: local field 0 is the header binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Makes this binding the container of the header binding, so the header's rebinds run
        // through this binding's executeBindings.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own invalidation, kept apart from bit 0x1, which
                // onHeaderLayoutChanged sets for header changes.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh also reaches its views.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller that waits on this
        // binding also waits for the header.
        if (headerLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down keeps both bindings tied to one lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLayoutChanged(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1 and returns true, which tells the base class the change matters
                    // and a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids of the header mark nothing here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this runs the header's pending bindings, which is how a
        // contained header gets rebound.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
