/*
 * Builds the logistics binding. Static tables place the included header layout and each view with
 * an id into slots of an 18-entry array. The constructor casts those slots into the superclass
 * fields and registers the header as a contained binding. Two dirty bits exist: 0x1 is set when
 * the header binding reports a change, and 0x2 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the header binding,
 * so the header rebinds and follows the lifecycle together with this screen.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the count passed to mapBindings. setIncludes on index 0 records that
        // the root holds one include of layout_default_header, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutRes.layout_default_header});
        // Slots 2 to 17 follow the ids in layout order; slot 0 (the root) and slot 1 (the include)
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.root_logistic_layout, 2);
        sViewsWithIds.put(IdRes.iv_l_price, 3);
        sViewsWithIds.put(IdRes.tv_l_price_title, 4);
        sViewsWithIds.put(IdRes.tv_l_price_des, 5);
        sViewsWithIds.put(IdRes.iv_l_xd, 6);
        sViewsWithIds.put(IdRes.tv_l_xd_title, 7);
        sViewsWithIds.put(IdRes.tv_l_xd_des, 8);
        sViewsWithIds.put(IdRes.iv_l_gz, 9);
        sViewsWithIds.put(IdRes.tv_l_gz_title, 10);
        sViewsWithIds.put(IdRes.tv_l_gz_des, 11);
        sViewsWithIds.put(IdRes.iv_l_jd, 12);
        sViewsWithIds.put(IdRes.tv_l_jd_title, 13);
        sViewsWithIds.put(IdRes.tv_l_jd_des, 14);
        sViewsWithIds.put(IdRes.iv_l_ty, 15);
        sViewsWithIds.put(IdRes.tv_l_ty_title, 16);
        sViewsWithIds.put(IdRes.tv_l_ty_des, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header binding, which is the case
        // onFieldChange switches on. Each cast uses the slot numbers above; for example,
        // bindings[3] is iv_l_price and becomes ivLPrice.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Links the header binding to this one as its parent. It reads the field stored by super,
        // so it must come after the super call.
        setContainedBinding(this.layoutDefaultHeader);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and invalidates the header directly. The header's pending
                // state is checked through its own binding, not through bit 0x1.
                dirtyFlags = 0x2L;
        }
        layoutDefaultHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a clean parent with a dirty header still
        // reports true.
        if (layoutDefaultHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing; this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the header's observers follow the same lifecycle as this
        // screen.
        layoutDefaultHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only observed field here.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDefaultHeader((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutDefaultHeader(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding LayoutDefaultHeader, int fieldId) {
        // Only fieldId 0 from the header sets bit 0x1 and returns true; any other fieldId is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the header runs its bindings. A change
            // raised during that run therefore sets a fresh bit instead of being wiped out.
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutDefaultHeader);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDefaultHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
