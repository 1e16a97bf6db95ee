/*
 * Ties the views of a playback screen (a video view, loading bar, play and pause icons, time
 * labels, seek bar, avatar, room texts and back icon) to the typed fields of
 * ActivityViewRecordBinding. The short constructor has mapBindings walk the root and fill a
 * 13-slot array using the ID table built in the static block. The long constructor then casts each
 * slot into its field. A single dirty-flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * any view values.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vhalllib.view.CircularImage;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ActivityViewRecordBindingImpl extends ActivityViewRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * value to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus the twelve IDs mapped to 1..12 below. sIncludes is null
        // because the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityViewRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // superclass parameter order, not slot order; the first field receives slot 5 (cur_time)
        // and the video view receives slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (CircularImage) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[9]
            , (SeekBar) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TXCloudVideoView) bindings[1]
            );
        // The root RelativeLayout has no public field in the base class, so it is kept here from
        // slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout once mapBindings has found it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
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

    // Sparse Arrays
    static {
        sViewsWithIds.put(IdRes.video_view, 1);
        sViewsWithIds.put(IdRes.pb_loading, 2);
        sViewsWithIds.put(IdRes.iv_playing_psuse, 3);
        sViewsWithIds.put(IdRes.iv_playing_play, 4);
        sViewsWithIds.put(IdRes.cur_time, 5);
        sViewsWithIds.put(IdRes.seek_bar, 6);
        sViewsWithIds.put(IdRes.duration, 7);
        sViewsWithIds.put(IdRes.head_icon_iv, 8);
        sViewsWithIds.put(IdRes.room_name_tv, 9);
        sViewsWithIds.put(IdRes.text_live_num, 10);
        sViewsWithIds.put(IdRes.tv_store_follow, 11);
        sViewsWithIds.put(IdRes.imageBack, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

}
