/*
 * Builds the nineteen-view binding from an inflated tree. A static table maps each view id to a
 * slot from 1 to 19, mapBindings gathers the views into a twenty-slot array with the root in slot
 * 0, and the second constructor casts each slot and passes it to the base class in field order. No
 * variables or observable fields exist, so invalidateAll raises one dirty bit, executeBindings
 * clears it, and no view is changed by the binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityAiAssistantListBindingImpl extends ActivityAiAssistantListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come from two resource classes; the slot numbers follow field order, from
        // cll_chat_voice at 1 to voice_recording_wav at 19, and each slot must be used only once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.cll_chat_voice, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cll_send_question, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.et_send_question, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_ai_icon, 4);
        sViewsWithIds.put(IdRes.iv_back, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_keyboard, 6);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_send_question, 7);
        sViewsWithIds.put(IdRes.ll_chat_item, 8);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_empty_chat, 9);
        sViewsWithIds.put(IdRes.recyclerview, 10);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recyclerview_bottom, 11);
        sViewsWithIds.put(IdRes.refreshLayout, 12);
        sViewsWithIds.put(IdRes.title_right, 13);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_ai_big_title, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_ai_small_tips, 15);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_hit_tip_message, 16);
        sViewsWithIds.put(IdRes.tv_right_glide_delete, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.voice_card_view, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.voice_recording_wav, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAiAssistantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots is nineteen mapped views plus the root at slot 0; a slot number in the
        // table at or above this size would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityAiAssistantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to ViewGroup and accept any container; the other casts throw
        // ClassCastException if the layout has a different view type under that id.
        super(bindingComponent, root, 0
            , (ViewGroup) bindings[1]
            , (ViewGroup) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (CardView) bindings[18]
            , (ImageView) bindings[19]
            );
        // The root must be a LinearLayout. Its tag is cleared once mapBindings is done with it,
        // and setRootTag records this binding on the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts at all 64 bits set; this call lowers it to 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set because no variable has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock held by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method answers true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no case exists and every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; after this hasPendingBindings is false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
