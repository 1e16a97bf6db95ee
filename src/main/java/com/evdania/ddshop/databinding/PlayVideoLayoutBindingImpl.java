/*
 * Binds 63 tagged views of a live video layout to typed fields of PlayVideoLayoutBinding by
 * walking the root view once and passing each view found to the superclass constructor. The static
 * table sViewsWithIds gives each view id a fixed slot from 1 to 62 in the array that mapBindings
 * fills, and slot 0 holds the root. The second constructor then casts each slot to the widget type
 * its field expects. No variables or observable fields are bound, so the dirty flag only records
 * that a rebind was requested, and executeBindings just clears it. Construction ends with
 * invalidateAll, so a new binding reports pending bindings until the first executeBindings runs.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlayVideoLayoutBindingImpl extends PlayVideoLayoutBinding {

    /**
     * No included sub-layouts are wired, so mapBindings gets null here and treats every view as
     * part of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. A view whose id is not in this table gets
     * no slot and so no field. Every slot number must stay below the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 62 with no gaps. A new view would take slot 63, and the count of 63
        // in the first constructor would then have to become 64.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.iv_portrait_bg, 1);
        sViewsWithIds.put(IdRes.iv_portrait_top, 2);
        sViewsWithIds.put(IdRes.trtc_tc_cloud_view_main, 3);
        sViewsWithIds.put(IdRes.iv_zbjs, 4);
        sViewsWithIds.put(IdRes.rl_no_body, 5);
        sViewsWithIds.put(IdRes.tv_no_body, 6);
        sViewsWithIds.put(IdRes.danmucontainerview, 7);
        sViewsWithIds.put(IdRes.danmucontainerview_svg, 8);
        sViewsWithIds.put(IdRes.like_root_view, 9);
        sViewsWithIds.put(IdRes.cl_click_likes, 10);
        sViewsWithIds.put(IdRes.ksg_like_view, 11);
        sViewsWithIds.put(IdRes.chat_rl, 12);
        sViewsWithIds.put(IdRes.view_message_weight, 13);
        sViewsWithIds.put(IdRes.notice_room_text_msg, 14);
        sViewsWithIds.put(IdRes.recycler_text, 15);
        sViewsWithIds.put(IdRes.view_message_empty_weight, 16);
        sViewsWithIds.put(IdRes.rl_current_goods, 17);
        sViewsWithIds.put(IdRes.fl_current_goods, 18);
        sViewsWithIds.put(IdRes.rl_current_to_details, 19);
        sViewsWithIds.put(IdRes.iv_current_goods_image, 20);
        sViewsWithIds.put(IdRes.tv_left_count, 21);
        sViewsWithIds.put(IdRes.tv_current_goods_name, 22);
        sViewsWithIds.put(IdRes.ll_current_start_buy, 23);
        sViewsWithIds.put(IdRes.tv_current_goods_info, 24);
        sViewsWithIds.put(IdRes.after_prepare_rl, 25);
        sViewsWithIds.put(IdRes.tv_video_float_window_tips, 26);
        sViewsWithIds.put(IdRes.ll_bottom_view, 27);
        sViewsWithIds.put(IdRes.goods_fl, 28);
        sViewsWithIds.put(IdRes.goods_iv, 29);
        sViewsWithIds.put(IdRes.goods_num_tv, 30);
        sViewsWithIds.put(IdRes.float_window_ll, 31);
        sViewsWithIds.put(IdRes.comment_show_iv, 32);
        sViewsWithIds.put(IdRes.ll_resume_show_icons, 33);
        sViewsWithIds.put(IdRes.head_icon_iv, 34);
        sViewsWithIds.put(IdRes.room_name_tv, 35);
        sViewsWithIds.put(IdRes.text_live_num, 36);
        sViewsWithIds.put(IdRes.tv_store_follow, 37);
        sViewsWithIds.put(IdRes.view_empty_attention_view, 38);
        sViewsWithIds.put(IdRes.recyclerview_leader_board, 39);
        sViewsWithIds.put(IdRes.ll_top_room_msg, 40);
        sViewsWithIds.put(IdRes.like_iv, 41);
        sViewsWithIds.put(IdRes.like_num_tv, 42);
        sViewsWithIds.put(IdRes.room_id_tv, 43);
        sViewsWithIds.put(IdRes.super_welfare_timer_rl, 44);
        sViewsWithIds.put(IdRes.iv_super_welfare_little_img, 45);
        sViewsWithIds.put(IdRes.super_welfare_timer_tv, 46);
        sViewsWithIds.put(IdRes.welfare_timer_rl, 47);
        sViewsWithIds.put(IdRes.iv_gif_welfare, 48);
        sViewsWithIds.put(IdRes.welfare_timer_tv, 49);
        sViewsWithIds.put(IdRes.rl_welfare_red_packet, 50);
        sViewsWithIds.put(IdRes.tv_welfare_red_packet, 51);
        sViewsWithIds.put(IdRes.rl_super_welfare_big_img, 52);
        sViewsWithIds.put(IdRes.sll_super_welfare_data, 53);
        sViewsWithIds.put(IdRes.iv_super_welfare_big_img1, 54);
        sViewsWithIds.put(IdRes.tv_super_welfare_title, 55);
        sViewsWithIds.put(IdRes.iv_super_welfare_big_img2, 56);
        sViewsWithIds.put(IdRes.ll_right_banner, 57);
        sViewsWithIds.put(IdRes.banner1, 58);
        sViewsWithIds.put(IdRes.iv_go_to_buy_coupon, 59);
        sViewsWithIds.put(IdRes.iv_leave_message, 60);
        sViewsWithIds.put(IdRes.pb_loading, 61);
        sViewsWithIds.put(IdRes.svga_view, 62);
    }

    /**
     * mapBindings walks root and returns an array of 63 entries, one per slot, so 62 is the
     * largest usable slot. If this count were lower than the table needs, indexing the array would
     * throw.
     */
    public PlayVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot, cast, to the superclass in the order of that constructor's parameters,
     * which is not slot order. For example, slot 25 (after_prepare_rl) goes first and slot 0, the
     * root RelativeLayout, goes near the end. If a slot is null, the cast passes null on to the
     * field. The 0 after root is the local field count, so no observable fields are tracked.
     */
    public PlayVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[25]
            , (com.app.abby.xbanner.XBanner) bindings[58]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (com.orzangleli.xdanmuku.DanmuContainerView) bindings[7]
            , (com.orzangleli.xdanmuku.DanmuContainerView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[30]
            , (com.example.vhalllib.view.CircularImage) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[4]
            , (com.kaisengao.likeview.like.KsgLikeView) bindings[11]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[40]
            , (com.example.vhalllib.widget.EnterRoomTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[62]
            , (android.widget.TextView) bindings[36]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[26]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[51]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            );
        // Clears the tag on the root view, which mapBindings reads, before setRootTag attaches
        // this binding to root so it can be found again from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then calls requestRebind outside the lock.
     * This layout has no variables, so it needs no other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. After construction that bit is 0x1 until
     * executeBindings clears it. The read takes the same lock as the writes.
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
     * Stores nothing and returns true for every id, because the class holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable field is registered and no change callback ever
     * needs to trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock. With no variables there are no view values to
     * set.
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
