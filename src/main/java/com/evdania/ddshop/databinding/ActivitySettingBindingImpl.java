/*
 * Builds the settings binding from an inflated view tree and keeps track of whether a rebind is
 * pending. A static table maps each layout view id to a slot number. The two-argument constructor
 * has mapBindings fill a 34-slot array from the tree using that table, and the array constructor
 * casts each slot into a base-class field and keeps slot 0 as the root LinearLayout. The layout
 * has no variables or observed fields, so the dirty flag only records that a rebind was requested,
 * and executeBindings just clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null tells mapBindings that this layout includes no other binding layouts.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root; the 33 ids fill slots 1 to 33,
        // which is why mapBindings is asked for 34 slots. Adding an id here means raising that
        // count and adding a matching field, parameter and cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_title, 2);
        sViewsWithIds.put(IdRes.title_back, 3);
        sViewsWithIds.put(IdRes.title_right, 4);
        sViewsWithIds.put(IdRes.iv_title_right, 5);
        sViewsWithIds.put(IdRes.cl_user_info, 6);
        sViewsWithIds.put(IdRes.iv_user_head, 7);
        sViewsWithIds.put(IdRes.tv_nickname, 8);
        sViewsWithIds.put(IdRes.tv_username, 9);
        sViewsWithIds.put(IdRes.cl_user_info_not_login, 10);
        sViewsWithIds.put(IdRes.ll_un_login, 11);
        sViewsWithIds.put(IdRes.tv_to_login, 12);
        sViewsWithIds.put(IdRes.tv_to_regisger, 13);
        sViewsWithIds.put(IdRes.ll_my_qualifications, 14);
        sViewsWithIds.put(IdRes.ll_center_big_items, 15);
        sViewsWithIds.put(IdRes.view_empty_layout, 16);
        sViewsWithIds.put(IdRes.ll_font_size, 17);
        sViewsWithIds.put(IdRes.tv_text_size_mode, 18);
        sViewsWithIds.put(IdRes.ll_message_setting, 19);
        sViewsWithIds.put(IdRes.ll_account_and_safety, 20);
        sViewsWithIds.put(IdRes.ll_private_setting, 21);
        sViewsWithIds.put(IdRes.ll_user_protocol, 22);
        sViewsWithIds.put(IdRes.ll_private_protocol, 23);
        sViewsWithIds.put(IdRes.ll_private_protocol_brief_version, 24);
        sViewsWithIds.put(IdRes.ll_personalinformation_collection_checklist, 25);
        sViewsWithIds.put(IdRes.ll_application_permission_description, 26);
        sViewsWithIds.put(IdRes.ll_list_of_third_party_shared_personal_information, 27);
        sViewsWithIds.put(IdRes.ll_bottom_user_settings, 28);
        sViewsWithIds.put(IdRes.ll_feedback, 29);
        sViewsWithIds.put(IdRes.ll_to_market, 30);
        sViewsWithIds.put(IdRes.ll_about_us, 31);
        sViewsWithIds.put(IdRes.tv_change_account, 32);
        sViewsWithIds.put(IdRes.tv_exit, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the filled slot array, which is handed
        // to the array constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical field order, not slot order, so each
        // cast must match the view at the slot its id maps to. For example, clUserInfo takes slot
        // 6 because the table puts cl_user_info at 6, while llAboutUs, the fifth argument, takes
        // slot 31. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (zhangphil.iosdialog.widget.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[32]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[33]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[18]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[13]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[9]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Once the root sits in its slot, the tag used during mapping is no longer needed.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now. The flag is set first
        // so that the scheduled pass, and any hasPendingBindings call before it, see the binding
        // as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a requested rebind has not run yet; once executeBindings
            // zeroes the flags, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can dirty this binding, so every call
        // answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions, so the only work is clearing the flags;
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
