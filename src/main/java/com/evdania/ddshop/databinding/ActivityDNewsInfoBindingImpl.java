/*
 * Connects the 34-view binding to an inflated layout whose root is a LinearLayout. The
 * two-argument constructor calls mapBindings with 35 slots and the static id table, which places
 * the root at slot 0 and each id-matched view at its table slot. The array constructor then casts
 * slots 1 to 34, in order, to the types the parent constructor expects. Afterwards the root is
 * tagged with this binding and a rebind is requested. With no variables or observed fields, the
 * dirty flag is the only state, and executeBindings just clears it.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityDNewsInfoBindingImpl extends ActivityDNewsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot, numbered in the same alphabetical order as the parent's
        // parameters; for example web_content goes to 34 and bindings[34] is cast to WebView. Ids
        // come from both IdRes and the app's R.id, and both serve only as int keys here. Adding a
        // view needs a new entry, a larger slot count and a matching cast, or the array falls out
        // of step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.btn_file_download, 1);
        sViewsWithIds.put(IdRes.civ_subscribe_icon, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.disclaimer_layout, 3);
        sViewsWithIds.put(com.evdania.ddshop.R.id.disclaimer_tv, 4);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_abstract_image, 5);
        sViewsWithIds.put(IdRes.iv_icon_collection, 6);
        sViewsWithIds.put(IdRes.iv_icon_dianzan, 7);
        sViewsWithIds.put(IdRes.ll_collection_layout, 8);
        sViewsWithIds.put(IdRes.ll_dianzan_layout, 9);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_news_details_layout, 10);
        sViewsWithIds.put(IdRes.ll_share_layout, 11);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_subscribe_layout, 12);
        sViewsWithIds.put(com.evdania.ddshop.R.id.recommend_layout, 13);
        sViewsWithIds.put(IdRes.recyclerView, 14);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_normal_article_title, 15);
        sViewsWithIds.put(IdRes.rootview, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.sll_abstract_layout, 17);
        sViewsWithIds.put(IdRes.sll_attention, 18);
        sViewsWithIds.put(IdRes.smart_refresh_layout, 19);
        sViewsWithIds.put(IdRes.stv_attention, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.text_abstract, 21);
        sViewsWithIds.put(IdRes.text_classes, 22);
        sViewsWithIds.put(IdRes.text_time, 23);
        sViewsWithIds.put(IdRes.text_title, 24);
        sViewsWithIds.put(IdRes.text_watch_num, 25);
        sViewsWithIds.put(IdRes.title_back, 26);
        sViewsWithIds.put(IdRes.title_right, 27);
        sViewsWithIds.put(IdRes.title_title, 28);
        sViewsWithIds.put(IdRes.tv_add_attention, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_article_details_msg, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_collection_number, 31);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_like_number, 32);
        sViewsWithIds.put(IdRes.tv_subscribe_name, 33);
        sViewsWithIds.put(IdRes.web_content, 34);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDNewsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least one more than the highest slot in the table: 34 plus 1 gives
        // 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityDNewsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in parameter order. A view whose id is listed but not found stays null and
        // passes its cast, while a view of the wrong class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ViewGroup) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ViewGroup) bindings[13]
            , (RecyclerView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (ViewGroup) bindings[16]
            , (ShapeLinearLayout) bindings[17]
            , (ShapeLinearLayout) bindings[18]
            , (SmartRefreshLayout) bindings[19]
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
            , (WebView) bindings[34]
            );
        // Slot 0 always holds the root given to mapBindings, so this cast requires the layout's
        // outer element to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests sees every field assigned; it also sets the flag
        // hasPendingBindings reports.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so any id and value are accepted and dropped while the
        // call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means nothing is observed; every change notice is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock pairs with those in invalidateAll and hasPendingBindings so the flag is read
        // and written consistently; nothing is written into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
