/*
 * Fills the 35 view fields of its parent by running mapBindings over the root with a static table
 * that maps each id to an array slot. It then casts each slot in the parent's parameter order and
 * passes the views up. After construction it clears the root's tag, records itself on the root and
 * requests one rebind. The layout has no variables or observed fields, so a single dirty flag,
 * guarded by the instance lock, is the whole of its mutable state.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.classic.common.MultipleStatusView;

public class ActivityGoodsSpellGroupDetailLayoutBindingImpl extends ActivityGoodsSpellGroupDetailLayoutBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 35 in the alphabetical order of the id names. For example,
        // IdRes.is_dd_xh_tv maps to 1, which the constructor casts to TextView and passes as
        // isDdXhTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.is_dd_xh_tv, 1);
        sViewsWithIds.put(IdRes.iv_back, 2);
        sViewsWithIds.put(IdRes.iv_goods_thumb, 3);
        sViewsWithIds.put(IdRes.iv_group, 4);
        sViewsWithIds.put(IdRes.iv_group_default, 5);
        sViewsWithIds.put(IdRes.ll_day_layout, 6);
        // Ids are drawn from both IdRes and com.evdania.ddshop.R.id. SparseIntArray keeps one slot
        // per key, so two names with the same value would leave one slot empty.
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_group_rule, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_group_tag, 9);
        sViewsWithIds.put(IdRes.ll_portrait, 10);
        sViewsWithIds.put(IdRes.ll_shop_limit_time, 11);
        sViewsWithIds.put(IdRes.recyclerView, 12);
        sViewsWithIds.put(IdRes.status_view, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_act_type, 14);
        sViewsWithIds.put(IdRes.tv_btn, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_btn1, 16);
        sViewsWithIds.put(IdRes.tv_day_decade, 17);
        sViewsWithIds.put(IdRes.tv_ellipsis, 18);
        sViewsWithIds.put(IdRes.tv_goods_attrs, 19);
        sViewsWithIds.put(IdRes.tv_goods_name, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_group_spell, 21);
        sViewsWithIds.put(IdRes.tv_hour_decade, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_limit_area, 23);
        sViewsWithIds.put(IdRes.tv_minute_decade, 24);
        sViewsWithIds.put(IdRes.tv_msg, 25);
        sViewsWithIds.put(IdRes.tv_msg_day_tip, 26);
        sViewsWithIds.put(IdRes.tv_people_number, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_price_format, 28);
        sViewsWithIds.put(IdRes.tv_second_decade, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_price_format, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_shop_sign, 31);
        sViewsWithIds.put(IdRes.tv_title, 32);
        sViewsWithIds.put(IdRes.tv_unit, 33);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_unit_s, 34);
        sViewsWithIds.put(IdRes.view_divider_line, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsSpellGroupDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 36 is the root slot plus the highest id slot, 35. Adding a view means raising
        // this number as well as adding a put entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * A view whose class does not match its cast fails with ClassCastException during
     * construction, before any field is set.
     */
    public ActivityGoodsSpellGroupDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (DiscussionAvatarView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (MultipleStatusView) bindings[13]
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
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (View) bindings[35]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that mapBindings read, and setRootTag then stores this binding on
        // the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    /**
     * Both the flag write and the rebind request happen on every call, even when a rebind is
     * already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock that invalidateAll and executeBindings also hold, so it sees
     * their latest write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and keeps nothing, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no field is ever registered, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flag, because no view depends on any expression.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
