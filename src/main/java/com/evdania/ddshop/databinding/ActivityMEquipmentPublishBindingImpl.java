/*
 * Builds the publish-form binding from an 11-slot array. Slot 0 is the root ConstraintLayout, slot
 * 1 is a LinearLayout with no entry in the id table, and slots 2 to 10 are the views listed there.
 * The two untabled views are kept in private fields and have their tags cleared, while the views
 * with ids are cast into the superclass fields. With no variables or observed fields, the
 * dirty-flag methods only record whether a rebind is pending.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMEquipmentPublishBindingImpl extends ActivityMEquipmentPublishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 2 because slots 0 and 1 hold the two views that have no id entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.layout_i_d, 2);
        sViewsWithIds.put(IdRes.layout_i_c, 3);
        sViewsWithIds.put(IdRes.cl_title_layout, 4);
        sViewsWithIds.put(IdRes.iv_back, 5);
        sViewsWithIds.put(IdRes.tv_custom_title, 6);
        sViewsWithIds.put(IdRes.ll_oem_type, 7);
        sViewsWithIds.put(IdRes.tv_oem_idemand, 8);
        sViewsWithIds.put(IdRes.tv_oem_ican, 9);
        sViewsWithIds.put(IdRes.btn_sure, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public ActivityMEquipmentPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMEquipmentPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, so the slot numbers jump. For
        // example, layoutIC takes bindings[3] and layoutID takes bindings[2], matching layout_i_c
        // and layout_i_d above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Slot 1 has no public field; its tag is cleared the same way as the root's.
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined flag; this marks a rebind as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a rebind only sets the flags to 0.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
