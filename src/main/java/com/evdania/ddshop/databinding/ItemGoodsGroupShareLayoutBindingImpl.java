/*
 * Maps a group-share layout's views into its parent binding. The short constructor walks the tree
 * into eighteen slots using the id table below. The long constructor casts slot 1 through 17 in
 * the parent's alphabetical parameter order and keeps the root RelativeLayout, slot 0, as a
 * private field. No variables or observed fields exist, so the dirty flag is the only binding
 * state.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGoodsGroupShareLayoutBindingImpl extends ItemGoodsGroupShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 run in the order listed here. Each number must match one bindings[n] cast
        // in the constructor.
        sViewsWithIds.put(IdRes.iv_close, 1);
        sViewsWithIds.put(IdRes.ll_shop_limit_time, 2);
        sViewsWithIds.put(IdRes.ll_day_layout, 3);
        sViewsWithIds.put(IdRes.tv_day_decade, 4);
        sViewsWithIds.put(IdRes.tv_msg_day_tip, 5);
        sViewsWithIds.put(IdRes.tv_hour_decade, 6);
        sViewsWithIds.put(IdRes.tv_minute_decade, 7);
        sViewsWithIds.put(IdRes.tv_second_decade, 8);
        sViewsWithIds.put(IdRes.ll_portrait, 9);
        sViewsWithIds.put(IdRes.iv_group, 10);
        sViewsWithIds.put(IdRes.tv_ellipsis, 11);
        sViewsWithIds.put(IdRes.iv_group_default, 12);
        sViewsWithIds.put(IdRes.tv_msg, 13);
        // Slots 14 to 17 are the four share rows. In the constructor they reach the parent in the
        // order 17, 16, 14, 15, matching its parameters llShareCopyLink, llShareQq, llShareWechat
        // and llShareWechatCircle.
        sViewsWithIds.put(IdRes.ll_share_wechat, 14);
        sViewsWithIds.put(IdRes.ll_share_wechat_circle, 15);
        sViewsWithIds.put(IdRes.ll_share_qq, 16);
        sViewsWithIds.put(IdRes.ll_share_copy_link, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemGoodsGroupShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 18 is the root in slot 0 plus the 17 mapped ids. A new id at slot 18 would need
        // this raised to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemGoodsGroupShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order. For example, slot 10 (iv_group) is the second
        // argument, while slot 2 (ll_shop_limit_time) is the tenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[10]
            , (zhangphil.iosdialog.widget.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The cast is to RelativeLayout, so the layout root must be one. Any other root type
        // throws ClassCastException here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after rootLayout is set, so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the only thing tracked is whether a rebind is
                // pending.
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
        boolean variableSet = true;
            // Reports success for any id and ignores the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
