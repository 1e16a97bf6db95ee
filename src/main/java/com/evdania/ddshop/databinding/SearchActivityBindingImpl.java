/*
 * Builds the SearchActivityBinding views from an inflated layout rooted in a LinearLayout.
 * mapBindings fills a fifty-four-slot array using the id-to-slot table, and the second constructor
 * casts slots 1 to 53 into the types its parent declares and passes them in slot order. The root
 * stays in slot 0 and is kept privately. No variables or observed fields are bound, so the only
 * runtime state is a dirty flag: invalidateAll sets it and schedules a pass, and executeBindings
 * clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivityBindingImpl extends SearchActivityBinding {

    /**
     * Null: no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties one view id to its bindings slot. The slot numbers run 1 to 53 with none
        // skipped, matching the casts in the array constructor.
        sViewsWithIds = new SparseIntArray();
        // IdRes and com.evdania.ddshop.R.id are mixed as key sources; only the id value matters to
        // the lookup.
        sViewsWithIds.put(IdRes.back_iv, 1);
        sViewsWithIds.put(IdRes.back_iv1, 2);
        sViewsWithIds.put(IdRes.cl_content_layout, 3);
        sViewsWithIds.put(IdRes.comprehensive_sort_ll, 4);
        sViewsWithIds.put(IdRes.comprehensive_sort_tv, 5);
        sViewsWithIds.put(IdRes.delete_history, 6);
        sViewsWithIds.put(IdRes.eye_close_iv, 7);
        sViewsWithIds.put(IdRes.eye_open_iv, 8);
        // A fully qualified R.id key sits between IdRes keys. Changing either source does not move
        // the slot, which is fixed by the value.
        sViewsWithIds.put(com.evdania.ddshop.R.id.filtrate_indicator, 9);
        sViewsWithIds.put(IdRes.filtrate_ll, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.goods_other_attribute, 11);
        sViewsWithIds.put(IdRes.image_down, 12);
        sViewsWithIds.put(IdRes.image_up, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_ai_icon, 14);
        sViewsWithIds.put(IdRes.iv_menu, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_original, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.keywordlist, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_activity, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_ai_search_layout, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_category_and_brand, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_container, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_filter_layout, 22);
        sViewsWithIds.put(IdRes.ll_icon_category, 23);
        sViewsWithIds.put(IdRes.ll_normal_category, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_search_find, 25);
        sViewsWithIds.put(IdRes.mFlowLayout, 26);
        sViewsWithIds.put(IdRes.original_ll, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.original_tv, 28);
        sViewsWithIds.put(IdRes.price_ll, 29);
        sViewsWithIds.put(IdRes.price_tv, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_brand, 31);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_category, 32);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recycler_other_attribute, 33);
        sViewsWithIds.put(IdRes.sales_volume_ll, 34);
        sViewsWithIds.put(IdRes.sales_volume_tv, 35);
        sViewsWithIds.put(IdRes.search_discover_gv, 36);
        sViewsWithIds.put(IdRes.search_et, 37);
        sViewsWithIds.put(IdRes.search_history_layout, 38);
        sViewsWithIds.put(IdRes.search_history_parent_ll, 39);
        sViewsWithIds.put(IdRes.search_ll, 40);
        sViewsWithIds.put(IdRes.search_result_parent_ll, 41);
        sViewsWithIds.put(IdRes.search_tv, 42);
        sViewsWithIds.put(IdRes.show_type_iv, 43);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_clear_text, 44);
        sViewsWithIds.put(IdRes.tabLayout, 45);
        sViewsWithIds.put(IdRes.text_gone_content, 46);
        sViewsWithIds.put(IdRes.text_keywords, 47);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_ai_name, 48);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_brand_title, 49);
        sViewsWithIds.put(IdRes.tv_category_title, 50);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_category_and_brand_divider, 51);
        sViewsWithIds.put(com.evdania.ddshop.R.id.view_original_ll, 52);
        // Slot 53, the last one, so the array needs 54 entries counting the root.
        sViewsWithIds.put(IdRes.viewPager, 53);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 54 equals 53 id slots plus slot 0 for the root; lowering it would leave no room for
        // the later slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    public SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, slot 37, mapped from
        // IdRes.search_et, is cast to EditText and becomes searchEt. If the view in a slot is not
        // of the cast type, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (MagicIndicator) bindings[9]
            , (LinearLayout) bindings[10]
            , (View) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (ZFlowLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[30]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[33]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[35]
            , (MyGridView) bindings[36]
            , (EditText) bindings[37]
            , (ViewGroup) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[41]
            , (ShapeTextView) bindings[42]
            , (ImageView) bindings[43]
            , (TextView) bindings[44]
            , (MagicIndicator) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (View) bindings[51]
            , (LinearLayout) bindings[52]
            , (ViewPager) bindings[53]
            );
        // Slot 0 is the LinearLayout root, held here but not exposed to callers.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag next records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones start value of the dirty flag,
        // because instance initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending bind.
                mDirtyFlags = 0x1L;
        }
        // Invoked outside the lock so scheduling does not hold it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, so every id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so there are no cases to handle, and false
        // means nothing needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, as no view takes values from variables here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
