/*
 * Concrete binding for a row whose root is a LinearLayout, with no data variables or expressions.
 * The first constructor lets mapBindings walk the inflated tree and fill a 14-slot array: the root
 * goes in slot 0 and each id-mapped child goes in the slot given by sViewsWithIds. The second
 * constructor casts those slots into the parent's fields. One dirty-flag word starts with all bits
 * set and tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it, all under the instance lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;
import com.ts_xiaoa.ts_widget.StarBar;

public class RvAttentionStoreBindingImpl extends RvAttentionStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots run 1 to 13 because
        // slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.cl_content, 1);
        sViewsWithIds.put(IdRes.item_menu_layout, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_check, 3);
        sViewsWithIds.put(IdRes.iv_cover, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_menu_expand, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_act, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_act_coupon, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.star_bar, 8);
        sViewsWithIds.put(IdRes.text_type, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_action_cancel, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_action_top, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_count_attention, 12);
        sViewsWithIds.put(IdRes.tv_name, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RvAttentionStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the 13 mapped ids plus the root, and must stay one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RvAttentionStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, which is why onFieldChange has no
        // cases. Each cast index matches the slot from sViewsWithIds; for example, slot 8 is the
        // StarBar. Changing a slot number without changing its cast here throws ClassCastException
        // when the row is built.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ItemMenuLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (StarBar) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag below stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a new instance reports pending
        // bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only bit this binding uses; it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable field to assign. Any id and value are accepted, nothing is stored,
        // and true is returned.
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
            // No view is written here, so the row's text and images come only from callers using
            // the public fields; resetting the flag is the whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
