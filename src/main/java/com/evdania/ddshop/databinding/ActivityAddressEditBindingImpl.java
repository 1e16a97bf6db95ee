/*
 * Concrete binding for the address-edit screen. The static block maps 27 view ids to slots 1
 * through 27, mapBindings collects the views from the inflated root into a 28-slot array, and the
 * constructor casts each slot into the matching base field. Slot 0 is the root LinearLayout, held
 * privately. No variables or observable fields are bound, so the only state is a dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under this
 * object's lock.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indices cast in the constructor. For example,
        // tv_warehouse maps to 27 and is read back as bindings[27], the last constructor argument.
        sViewsWithIds.put(com.evdania.ddshop.R.id.btn_new_address, 1);
        sViewsWithIds.put(IdRes.et_address, 2);
        sViewsWithIds.put(IdRes.et_mobile, 3);
        sViewsWithIds.put(IdRes.et_name, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_parse_address_content, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_add_address_identify_img, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_add_address_identify_voice, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_clear, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_identify_image, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_map_location, 10);
        sViewsWithIds.put(IdRes.iv_switch, 11);
        sViewsWithIds.put(IdRes.layout_city, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_identify_img, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_identify_img_hidden, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_identify_img_show, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_set_default_address, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_identify_img_again, 17);
        sViewsWithIds.put(IdRes.title_back, 18);
        sViewsWithIds.put(IdRes.title_layout, 19);
        sViewsWithIds.put(IdRes.title_title, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_clear_data, 21);
        sViewsWithIds.put(IdRes.tv_code, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_company, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_home, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_parse_address, 25);
        sViewsWithIds.put(IdRes.tv_province, 26);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_warehouse, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 is the array length: slot 0 for the root plus the 27 mapped ids, so a new mapped
        // view needs both a new put above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding tracks no observable fields, which matches
        // onFieldChange below having no cases.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ViewGroup) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (ShapeTextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (ShapeTextView) bindings[23]
            , (ShapeTextView) bindings[24]
            , (ShapeTextView) bindings[25]
            , (TextView) bindings[26]
            , (ShapeTextView) bindings[27]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after it has been captured in slot 0, and setRootTag then
        // associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so it replaces the all-ones starting value
        // with 1, and hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here and reads in hasPendingBindings and executeBindings from
        // interleaving across threads.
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
        // Reports success for any id, and the value passed in is not stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
