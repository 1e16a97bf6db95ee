/*
 * Connects a layout to its forty named fields: one mapBindings walk fills a 41-slot array, with
 * the root LinearLayout at slot 0 and each id in sViewsWithIds at its mapped slot, and the array
 * constructor casts every slot into the parent's constructor in order. No variables, observables
 * or expressions are bound, so after construction the only activity is the dirty flag being set by
 * invalidateAll and cleared by executeBindings.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ObservableScrollView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot above 0 comes from an id lookup.
        sIncludes = null;
        // Forty keys map to slots 1 to 40; the keys mix R.id and IdRes constants, and mapBindings
        // places a view only when its id equals one of these keys, otherwise the slot stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.action_bar, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.certification_certified, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.certification_not_certify, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_service, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_setting, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_setting_msg, 6);
        sViewsWithIds.put(IdRes.iv_user_head, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_coupon, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_doodoo_coin, 9);
        sViewsWithIds.put(IdRes.layout_head, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_red_envelopes, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.layout_score, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_assets, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_attention_goods, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_attention_shops, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_my_asset_data, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_my_order_all, 17);
        sViewsWithIds.put(IdRes.ll_un_login, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_user_name, 19);
        sViewsWithIds.put(IdRes.refreshLayout, 20);
        sViewsWithIds.put(IdRes.rl_content_layout, 21);
        sViewsWithIds.put(IdRes.rv_data, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rv_order_mine_item, 23);
        sViewsWithIds.put(IdRes.scrollview, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_seller, 25);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_assets_title_name, 26);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_attention_goods, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_attention_shops, 28);
        sViewsWithIds.put(IdRes.tv_company_name, 29);
        sViewsWithIds.put(IdRes.tv_coupon, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_doodoo_coin, 31);
        sViewsWithIds.put(IdRes.tv_integral_name, 32);
        sViewsWithIds.put(IdRes.tv_nickname, 33);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_order_title_name, 34);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_red_envelopes, 35);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_score, 36);
        sViewsWithIds.put(IdRes.tv_to_login, 37);
        sViewsWithIds.put(IdRes.tv_to_regisger, 38);
        sViewsWithIds.put(IdRes.tv_username, 39);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_vip, 40);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 = root slot 0 + 40 id slots; raising any mapped index to 41 or more would overflow
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at the same position, e.g. bindings[20] goes
        // to refreshLayout as a SmartRefreshLayout and bindings[24] to scrollview as an
        // ObservableScrollView; a wrong view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ViewGroup) bindings[8]
            , (ViewGroup) bindings[9]
            , (ViewGroup) bindings[10]
            , (ViewGroup) bindings[11]
            , (ViewGroup) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (SmartRefreshLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (ObservableScrollView) bindings[24]
            , (ShapeLinearLayout) bindings[25]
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
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was found through its tag; clearing it leaves the tag free once the reference
        // is held.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup by view returns this instance.
        setRootTag(root);
        // Queued last, after every field assignment, so the first rebind runs on a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no per-variable or per-field flags exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag holds all ones from its initializer, then 1 once the constructor calls
            // invalidateAll, then 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and keeps nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent, no observable ever calls in with a case to
        // match, and false means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; no view property is written, so the views keep whatever state
        // other code sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
