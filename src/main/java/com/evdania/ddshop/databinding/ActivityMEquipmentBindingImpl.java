/*
 * Builds the equipment screen binding from a layout in which eight views with ids take slots 1 to
 * 8 and the root takes slot 0. The second constructor casts each slot into a superclass field, and
 * the root itself becomes the public llRootView rather than a private field. The layout declares
 * no variables or observed fields. The dirty-flag methods therefore only track whether a rebind is
 * pending, and executeBindings just clears the flag.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMEquipmentBindingImpl extends ActivityMEquipmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which bindings index each cast below reads; for example,
        // tab_indicator maps to 7, which feeds the TabIndicatorLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.iv_back, 1);
        sViewsWithIds.put(IdRes.title_title, 2);
        sViewsWithIds.put(IdRes.tv_oem_add, 3);
        sViewsWithIds.put(IdRes.ll_tab, 4);
        sViewsWithIds.put(IdRes.tv_tab_goods, 5);
        sViewsWithIds.put(IdRes.tv_tab_store, 6);
        sViewsWithIds.put(IdRes.tab_indicator, 7);
        sViewsWithIds.put(IdRes.viewpager, 8);
    }

    public ActivityMEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus ids 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The root is reachable as llRootView, so its tag is cleared through that field before
        // setRootTag attaches this binding.
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, so it is assigned rather than OR-ed.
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
        // Resetting the flag is the whole rebind. hasPendingBindings stays false until
        // invalidateAll runs again.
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
