/*
 * Shows a ranked list of gift senders in a RecyclerView, with one row per LvSendGiftLevelBean. The
 * constructor fixes the backing list. onCreateViewHolder inflates a row and caches its child views
 * in ViewViewHolder, and onBindViewHolder fills that row from the bean at the same index. Rows
 * whose seller id is non-empty show a shop icon and shop text; tapping either one starts
 * StoreActivity for that seller. The bind code reaches every cached view through the holder's
 * static getters.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.LayoutRes;
import app.resources.IdRes;
import app.resources.DrawableRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvSendGiftLevelBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.viewer.dialog.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ViewerGiftsAdapter extends BaseRecycleViewAdapter {
    public Context context;
    public LayoutInflater inflater;

    public List<LvSendGiftLevelBean> gifts;

    /**
     * A null list becomes an empty ArrayList, so getItemCount returns 0 instead of throwing. A
     * non-null list is stored by reference, not copied, so later changes to it appear only after a
     * notify call.
     */
    public ViewerGiftsAdapter(Context context, List<LvSendGiftLevelBean> mList) {
        if (mList == null) {
            this.gifts = new ArrayList<LvSendGiftLevelBean>();
        } else {
            this.gifts = mList;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Both shop handlers build the same Intent, which carries the bean's seller id under the extra
     * key "storeId". The clicked view passed in is not read.
     */
    public final void onToShopIconClick(LvSendGiftLevelBean bean, View view) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", bean.getSeller_id());
        context.startActivity(intent);
    }

    public final void onToShopTextClick(LvSendGiftLevelBean bean, View view) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", bean.getSeller_id());
        context.startActivity(intent);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewViewHolder viewHolder = (ViewViewHolder) holder;
        final LvSendGiftLevelBean bean = gifts.get(position);
        final String giftType = bean.getType();
        // A type of "1" hides the whole content block, so the avatar, rank, name and amount are
        // not filled. The rank colour and shop-button steps below still run for that row.
        if ("1".equals(giftType)) {
            ViewViewHolder.getContent(viewHolder).setVisibility(View.GONE);
        } else {
            ViewViewHolder.getContent(viewHolder).setVisibility(View.VISIBLE);
            // The image load is wrapped so that an exception from it is only printed, and the rest
            // of the row is still bound.
            try {
                GlideEngine.loadImageWithPlaceHolder(context, bean.getPortrait(), ViewViewHolder.getUserImage(viewHolder), DrawableRes.lv_icon_head_default);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The rank is one-based: position 0 shows "1" and position 4 shows "5".
            ViewViewHolder.getLevelCount(viewHolder).setText(String.valueOf(position + 1));
            ViewViewHolder.getLevelTitle(viewHolder).setText(bean.getNickname());
            ViewViewHolder.getLevelMoney(viewHolder).setText(bean.getTotal_amount());

        }
        // The first three positions each get their own rank colour, and every later position
        // shares one. Because every case sets a colour, a recycled row never keeps the colour of
        // the row it showed before.
        switch (position) {
            case 0:
                ViewViewHolder.getLevelCount(viewHolder).setTextColor(Color.parseColor("#F51E4A"));
                break;
            case 1:
                ViewViewHolder.getLevelCount(viewHolder).setTextColor(Color.parseColor("#FF5C2A"));
                break;
            case 2:
                ViewViewHolder.getLevelCount(viewHolder).setTextColor(Color.parseColor("#FFAB61"));
                break;
            default:
                ViewViewHolder.getLevelCount(viewHolder).setTextColor(Color.parseColor("#999999"));
                break;
        }
        // Both shop views are hidden first and shown again only when the seller id is non-empty.
        // This keeps a recycled row that had a seller from carrying its shop buttons into a row
        // without one.
        ViewViewHolder.getToShopIcon(viewHolder).setVisibility(View.GONE);
        ViewViewHolder.getToShopText(viewHolder).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getSeller_id())) {
            ViewViewHolder.getToShopIcon(viewHolder).setVisibility(View.VISIBLE);
            ViewViewHolder.getToShopText(viewHolder).setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind, so a click always uses the bean bound to this
        // holder most recently.
        ViewViewHolder.getToShopIcon(viewHolder).setOnClickListener(v -> onToShopIconClick(bean, v));
        ViewViewHolder.getToShopText(viewHolder).setOnClickListener(v -> onToShopTextClick(bean, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {
        // Inflates with attachToRoot false so that RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.lv_rv_item_gift, viewGroup, false);
        return new ViewViewHolder(view, position);
    }

    /**
     * The id is the adapter position, so it names a slot rather than an item and changes when an
     * item moves.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Finds each child view once, when the row is created, so later binds do not search the view
     * tree again.
     */
    public class ViewViewHolder extends RecyclerView.ViewHolder {
        public View content;
        public ImageView userImage;
        public TextView levelMoney;
        public TextView levelCount;
        public TextView levelTitle;
        public View toShopIcon, toShopText;

        public ViewViewHolder(View viewer, int position) {
            super(viewer);
            levelMoney = viewer.findViewById(IdRes.tv_level_money);
            levelCount = viewer.findViewById(IdRes.tv_level_count);
            levelTitle = viewer.findViewById(IdRes.tv_level_title);
            userImage = viewer.findViewById(IdRes.iv_level_user_image);
            content = viewer.findViewById(IdRes.ll_content);
            toShopIcon = viewer.findViewById(IdRes.iv_to_shop);
            toShopText = viewer.findViewById(IdRes.tv_to_shop);
        }

        public static TextView getLevelMoney(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.levelMoney;
        }

        public static TextView getLevelCount(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.levelCount;
        }

        public static TextView getLevelTitle(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.levelTitle;
        }

        public static ImageView getUserImage(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.userImage;
        }

        public static View getContent(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.content;
        }

        public static View getToShopIcon(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.toShopIcon;
        }

        public static View getToShopText(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.toShopText;
        }
    }

}
