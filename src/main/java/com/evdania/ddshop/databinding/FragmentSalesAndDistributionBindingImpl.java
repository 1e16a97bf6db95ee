/*
 * Creates the sales and distribution binding from an inflated root. A static table gives each of
 * 27 view ids a slot from 1 to 27, and ViewDataBinding.mapBindings uses it to fill a 28-entry
 * array from the view tree. The three-argument constructor then casts every slot to the type its
 * field expects, and the superclass stores it. The layout binds no variables and observes no
 * fields, so the rebind cycle is just invalidateAll setting a dirty flag, requestRebind scheduling
 * executeBindings, and executeBindings clearing it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class FragmentSalesAndDistributionBindingImpl extends FragmentSalesAndDistributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come from two sources, the app's R class and IdRes, and both only supply integer
        // keys. Slot numbers follow the superclass parameter order, so benefit at slot 1 becomes
        // the first view argument.
        sViewsWithIds.put(com.evdania.ddshop.R.id.benefit, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.eval_benefit, 2);
        sViewsWithIds.put(IdRes.iv_back, 3);
        sViewsWithIds.put(IdRes.iv_user_head, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_amount, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_withdraw, 6);
        sViewsWithIds.put(IdRes.no_network_retry_view, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.past_du_layout, 8);
        sViewsWithIds.put(IdRes.refreshLayout, 9);
        sViewsWithIds.put(IdRes.rootview, 10);
        sViewsWithIds.put(IdRes.status_view, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.text_amount, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.text_reauthentication, 13);
        sViewsWithIds.put(IdRes.text_time, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.text_withdraw, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.today_eval_benefit, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_equity_url, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_fans_url, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_online_service_url, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_pushorder_url, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_seller_url, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_share_url, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_url, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_treasure_url, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_user_company, 25);
        sViewsWithIds.put(IdRes.tv_user_name, 26);
        // Adding a view takes four matching changes: a new id and slot here, a larger array size
        // below, a new cast in the constructor, and a field and parameter in the superclass.
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_with_draw, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSalesAndDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 mapped views plus slot 0 for the root, since slot 27 needs an array of at
        // least 28 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentSalesAndDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8 and 10 are cast only to View or ViewGroup. Every other slot must hold the
        // cast class or a subclass of it, or a ClassCastException stops construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (ViewGroup) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (ViewGroup) bindings[10]
            , (MultipleStatusView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            );
        // The root LinearLayout at slot 0 is kept privately, separate from the mapped child
        // rootview at slot 10.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 dirty bits once super returned. This call lowers the
        // flag to 1 and queues the first binding pass.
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
            // This stays true from construction until executeBindings first runs, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to match, so every call reports success without touching the
        // dirty flag.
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
            // No view is written here, so the views keep whatever values the fragment code sets on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
