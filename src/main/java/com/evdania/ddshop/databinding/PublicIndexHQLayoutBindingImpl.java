/*
 * Binds a layout with a root LinearLayout and ten child views found by id, and no variables or
 * expressions. A static table maps each child id to a bindings slot; the constructor casts slots 1
 * to 10 into the base-class fields, keeps slot 0 as the root, tags it with this binding and marks
 * the binding dirty. executeBindings only clears the dirty flag, which hasPendingBindings reads
 * under the instance lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public class PublicIndexHQLayoutBindingImpl extends PublicIndexHQLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ten child ids take slots 1 to 10; each number must match the
        // index cast at the same position in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ll_hong_layout, 1);
        sViewsWithIds.put(IdRes.ll_qi_layout, 2);
        sViewsWithIds.put(IdRes.main_line_hong, 3);
        sViewsWithIds.put(IdRes.main_line_qi, 4);
        sViewsWithIds.put(IdRes.parent_layout_hong, 5);
        sViewsWithIds.put(IdRes.parent_layout_qi, 6);
        sViewsWithIds.put(IdRes.stv_h_text, 7);
        sViewsWithIds.put(IdRes.stv_q_text, 8);
        sViewsWithIds.put(IdRes.topicRecyclerView_hong, 9);
        sViewsWithIds.put(IdRes.topicRecyclerView_qi, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PublicIndexHQLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root in slot 0 plus ten id-mapped children in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PublicIndexHQLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are cast only to View, so those elements may be any widget; every other
        // cast must match its layout widget type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ShapeTextView) bindings[7]
            , (ShapeTextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all dirty bits after super returned; invalidateAll narrows
        // them to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a rebind only clears the flag; both RecyclerViews and
            // their siblings keep whatever state callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
