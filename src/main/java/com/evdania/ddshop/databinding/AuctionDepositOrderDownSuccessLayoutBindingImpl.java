/*
 * Builds AuctionDepositOrderDownSuccessLayoutBinding from a 22-slot array. mapBindings fills it by
 * walking the root, with the include table and the ID table set up in the static block. The root
 * LinearLayout is slot 0, the included header binding is slot 1, and the twenty ID-mapped views
 * fill slots 2 to 21. The header is attached as a contained binding: invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it. A dirty-flag word keeps a full-rebind bit
 * (0x2) apart from a header-change bit (0x1).
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class AuctionDepositOrderDownSuccessLayoutBindingImpl extends AuctionDepositOrderDownSuccessLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the slot count. setIncludes on index 0 says the layout_default_header include
        // sits under the root and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        // IDs map to slots 2..21, because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ll_parent, 2);
        sViewsWithIds.put(IdRes.iv_order_pic, 3);
        sViewsWithIds.put(IdRes.tv_title, 4);
        sViewsWithIds.put(IdRes.ll_order_desc, 5);
        sViewsWithIds.put(IdRes.tv_message, 6);
        sViewsWithIds.put(IdRes.ll_order_normal, 7);
        sViewsWithIds.put(IdRes.tv_back_home, 8);
        sViewsWithIds.put(IdRes.tv_my_order, 9);
        sViewsWithIds.put(IdRes.ll_order_shiyong, 10);
        sViewsWithIds.put(IdRes.ll_seller_bank_info, 11);
        sViewsWithIds.put(IdRes.tv_seller_bank_tips, 12);
        sViewsWithIds.put(IdRes.tv_bank_account, 13);
        sViewsWithIds.put(IdRes.tv_seller_com, 14);
        sViewsWithIds.put(IdRes.tv_open_bank, 15);
        sViewsWithIds.put(IdRes.tv_open_bank_branch_no, 16);
        sViewsWithIds.put(IdRes.tv_note, 17);
        sViewsWithIds.put(IdRes.rl_copy_bank_account, 18);
        sViewsWithIds.put(IdRes.tv_copy_bank_account, 19);
        sViewsWithIds.put(IdRes.ll_recommend_layout, 20);
        sViewsWithIds.put(IdRes.recyclerView, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set at construction, so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public AuctionDepositOrderDownSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 = root (1) + included header (1) + twenty ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AuctionDepositOrderDownSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the header binding, which
        // onFieldChange handles. The casts follow parameter order; for example, the header comes
        // from slot 1 and the title from slot 4.
        super(bindingComponent, root, 1
            , (LayoutDefaultHeaderBinding) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[21]
            , (ShapeRelativeLayout) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (ShapeTextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ShapeTextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of headerLayout, so the header is rebound as part of
        // this binding's passes.
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and bit 0x1 is left for header changes. For
                // example, after invalidateAll the flags are 0x2, and a later header change ORs in
                // 0x1 to give 0x3.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well so its own views are rebound, not just this binding's
        // flags.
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
            // Pending work in the header also counts. It is checked outside the lock because it
            // reads the header's own state.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header so both bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding; any other id falls through and returns false.
            case 0 :
                return onHeaderLayoutChange((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLayoutChange(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the header as a whole. It sets the 0x1 bit and
            // returns true; other field ids are ignored.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the header's pending bindings run; this binding has no
            // expressions of its own.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
}
