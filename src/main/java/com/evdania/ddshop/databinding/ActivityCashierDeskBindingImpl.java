/*
 * Builds the cashier desk binding with twenty-five slots and keeps its dirty flags in step with
 * the included header. The short constructor has mapBindings fill the slots from the include and
 * id tables, and the long one casts them into the parent fields and registers the header as a
 * watched child. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act on this binding and then on the header, sharing mDirtyFlags under this
 * object's lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityCashierDeskBindingImpl extends ActivityCashierDeskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match mapBindings. The root, slot 0, includes layout_default_header and its
        // binding goes to slot 7, so the id table below skips 7 and runs 1 to 6 and 8 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {7},
            new int[] {LayoutRes.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.balance_recycler, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.btn_pay, 2);
        sViewsWithIds.put(IdRes.btn_pay_phone, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.card_balance, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.card_online, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.card_phone, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_verify_dismiss, 8);
        sViewsWithIds.put(IdRes.ll_phone_verify_msg, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.online_recycler, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.phone_code, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.phone_get_code, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.phone_pay_money, 13);
        sViewsWithIds.put(IdRes.phone_phone, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_phone_verify, 15);
        sViewsWithIds.put(IdRes.rootview, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stl_phone_money, 17);
        sViewsWithIds.put(IdRes.stl_phone_number, 18);
        sViewsWithIds.put(IdRes.text_create_time, 19);
        sViewsWithIds.put(IdRes.text_order_no, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.text_pay_price, 21);
        sViewsWithIds.put(IdRes.tv_deposit_charge, 22);
        sViewsWithIds.put(IdRes.tv_get_voice_code, 23);
        sViewsWithIds.put(IdRes.tv_phone_verift_msg, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCashierDeskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityCashierDeskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header; bindings[7] is cast to
        // LayoutDefaultHeaderBinding because the include placed it there.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (Button) bindings[2]
            , (ShapeTextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (LayoutDefaultHeaderBinding) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (ViewGroup) bindings[16]
            , (ShapeLinearLayout) bindings[17]
            , (ShapeLinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        // Links the header as a child binding, so its change events reach onFieldChange.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the header-change bit; the header is
                // invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then the header, so a pending state in
        // either makes this true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The header is a separate binding, so it needs the same owner passed on explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        // For field id 0 the header-change bit is set, for example flags 0 become 0x1, and true
        // tells the caller a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Flags reset before the header's bindings run; this layout binds no values itself, so
            // the header is the only work done.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
