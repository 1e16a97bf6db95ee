/*
 * Builds the concrete form binding in one pass. A static table maps forty-three layout ids to
 * slots 1 to 43, the base class walks the inflated tree and fills an array from it, and the
 * constructor casts each slot to the type the base constructor expects. The root takes slot 0 and
 * is tagged with this binding. After construction the only state is a dirty flag under the
 * instance lock, set by invalidateAll with a rebind request and cleared by executeBindings; the
 * layout has no variables or observables, so setVariable and onFieldChange do no work.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityEditSupplyBindingImpl extends ActivityEditSupplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are resolved for this binding.
        sIncludes = null;
        // Each value is a slot index into the bindings array and must equal the position of the
        // matching constructor cast. Ids come from two id classes mixed together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_brand, 1);
        sViewsWithIds.put(IdRes.et_company_name, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_contact, 3);
        sViewsWithIds.put(IdRes.et_desc, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_good_name, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_good_sn, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_number, 7);
        sViewsWithIds.put(IdRes.et_phone, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_price, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_unit, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_warehouse_of_delivery, 11);
        sViewsWithIds.put(IdRes.iv_back, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_category, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_content, 14);
        sViewsWithIds.put(IdRes.iv_delete_pic, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_goods_info, 16);
        sViewsWithIds.put(IdRes.iv_goods_pic, 17);
        sViewsWithIds.put(IdRes.iv_item_pic, 18);
        sViewsWithIds.put(IdRes.ll_empty_pic_layout, 19);
        sViewsWithIds.put(IdRes.recyclerView_pic, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_category, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_place_of_delivery, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_desc, 23);
        sViewsWithIds.put(IdRes.stv_add_report, 24);
        sViewsWithIds.put(IdRes.title_right, 25);
        sViewsWithIds.put(IdRes.title_title, 26);
        // The tv_bt ids take slots 27 to 39 in text order, so tv_bt10 is slot 28 and tv_bt2 is
        // slot 32, matching the tvBt parameter order of the base constructor.
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt1, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt10, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt11, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt12, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt13, 31);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt2, 32);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt3, 33);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt4, 34);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt5, 35);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt6, 36);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt7, 37);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt8, 38);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_bt9, 39);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_category, 40);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_desc_count, 41);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_pic_desc, 42);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_place_of_delivery, 43);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditSupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 = 43 mapped views plus the root in slot 0; adding a view means raising this count
        // along with its table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public ActivityEditSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 11 are cast to ShapeEditText, 12 to 18 to ImageView and 25 to 43 to TextView;
        // a view of another class in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ShapeEditText) bindings[1]
            , (ShapeEditText) bindings[2]
            , (ShapeEditText) bindings[3]
            , (ShapeEditText) bindings[4]
            , (ShapeEditText) bindings[5]
            , (ShapeEditText) bindings[6]
            , (ShapeEditText) bindings[7]
            , (ShapeEditText) bindings[8]
            , (ShapeEditText) bindings[9]
            , (ShapeEditText) bindings[10]
            , (ShapeEditText) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (ShapeLinearLayout) bindings[23]
            , (ShapeTextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            );
        // Slot 0 is the root; its tag is cleared once mapping no longer needs it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be retrieved from the root view afterwards.
        setRootTag(root);
        // Called last, after every field is assigned, to replace the all-ones starting flag with 1
        // and request the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since there are no variables whose changes need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observable fields are tracked, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no view properties to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
