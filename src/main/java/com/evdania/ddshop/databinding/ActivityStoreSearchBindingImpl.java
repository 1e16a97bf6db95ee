/*
 * Concrete binding for the store search layout. A static table gives each of thirty-seven view ids
 * a slot from 1 to 37. mapBindings then fills a 38-slot array from the inflated tree, with slot 0
 * holding the root, and the second constructor casts each slot into the parent's typed fields. The
 * layout has no variables, included layouts or field observers, so the dirty flag only records
 * whether a rebind is scheduled. invalidateAll sets it, and executeBindings clears it without
 * writing to any view.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStoreSearchBindingImpl extends ActivityStoreSearchBinding  {

    /**
     * Null because nothing is included into this layout, so mapBindings only has plain views to
     * place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry pairs an id with its slot in the bindings array. The constructor below reads
        // the same slot numbers, so changing a number here without changing the matching cast puts
        // the wrong view into a field or throws ClassCastException. Example: back_iv maps to 2,
        // and bindings[2] becomes backIv.
        sViewsWithIds.put(IdRes.search_history_parent_ll, 1);
        sViewsWithIds.put(IdRes.back_iv, 2);
        sViewsWithIds.put(IdRes.search_et, 3);
        sViewsWithIds.put(IdRes.search_tv, 4);
        sViewsWithIds.put(IdRes.search_history_layout, 5);
        sViewsWithIds.put(IdRes.delete_history, 6);
        sViewsWithIds.put(IdRes.mFlowLayout, 7);
        sViewsWithIds.put(IdRes.ll_search_discover, 8);
        sViewsWithIds.put(IdRes.discover_tv, 9);
        sViewsWithIds.put(IdRes.eye_close_iv, 10);
        sViewsWithIds.put(IdRes.eye_open_iv, 11);
        sViewsWithIds.put(IdRes.search_discover_gv, 12);
        sViewsWithIds.put(IdRes.search_result_parent_ll, 13);
        sViewsWithIds.put(IdRes.back_iv1, 14);
        sViewsWithIds.put(IdRes.search_ll, 15);
        sViewsWithIds.put(IdRes.text_keywords, 16);
        sViewsWithIds.put(IdRes.tv_tip_hint, 17);
        sViewsWithIds.put(IdRes.comprehensive_sort_ll, 18);
        sViewsWithIds.put(IdRes.comprehensive_sort_tv, 19);
        sViewsWithIds.put(IdRes.comprehensive_sort_indicator, 20);
        sViewsWithIds.put(IdRes.sales_volume_ll, 21);
        sViewsWithIds.put(IdRes.sales_volume_tv, 22);
        sViewsWithIds.put(IdRes.sales_volume_indicator, 23);
        sViewsWithIds.put(IdRes.price_ll, 24);
        sViewsWithIds.put(IdRes.price_tv, 25);
        sViewsWithIds.put(IdRes.image_up, 26);
        sViewsWithIds.put(IdRes.image_down, 27);
        sViewsWithIds.put(IdRes.price_indicator, 28);
        sViewsWithIds.put(IdRes.show_type_iv, 29);
        sViewsWithIds.put(IdRes.rl_gridview_refresh, 30);
        sViewsWithIds.put(IdRes.good_layout, 31);
        sViewsWithIds.put(IdRes.tip_tv, 32);
        sViewsWithIds.put(IdRes.layout_empty, 33);
        sViewsWithIds.put(IdRes.iv, 34);
        sViewsWithIds.put(IdRes.tv_empty_des2, 35);
        sViewsWithIds.put(IdRes.tv_empty_des1, 36);
        sViewsWithIds.put(IdRes.rv_goods, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStoreSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: slot 0 for the root plus slots 1 to 37 from the table. It must
        // stay one more than the highest slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityStoreSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange never has
        // a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[8]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[7]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.evdania.ddshop.widget.MyGridView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root RelativeLayout. It has no entry in the id table and is kept only in
        // this private field, with its tag cleared after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with a single bit. Any
                // nonzero value reads as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so hasPendingBindings stays true
        // until that pass runs.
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
        // Reports true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions, so a rebind leaves every view
            // exactly as it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
