/*
 * Lists followed stores with the same multi-select scheme as the goods list, matching selected
 * entries by getId. Each row shows a logo, name, star rank, follower count, a sign badge and
 * activity and coupon markers. It also has a swipe menu whose cancel and top actions are reported
 * to the OnActionListener as codes 1 and 2 with the row's adapter position. Outside select mode a
 * tap opens the store screen; inside it a tap toggles the row and refreshItem repaints only the
 * check icon via bindPayload.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.databinding.RvAttentionStoreBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AttentionStoreAdapter extends BaseRvAdapter<AttentionStore> {
    public boolean selectMode = false;
    /**
     * Stays null until getSelectedStores creates it.
     */
    public List<AttentionStore> selectedStores;
    /**
     * Called without a null check by onCancelClick and onTopClick, so it must be set before a menu
     * action can be tapped.
     */
    public AttentionStoreAdapter.OnActionListener actionListener;

    public List<AttentionStore> getSelectedStores() {
        if (selectedStores == null) {
            selectedStores = new ArrayList<>();
        }
        return selectedStores;
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    /**
     * Turning the mode off empties the selection; every row is then rebound to show or hide its
     * check icon and enable or disable swiping.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            getSelectedStores().clear();
        }
        notifyDataSetChanged();
    }

    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_attention_store;
    }

    @Override
    public void bindPayload(@NonNull BaseViewHolder holder, @NonNull ViewDataBinding binding, AttentionStore data) {
        RvAttentionStoreBinding storeBinding = (RvAttentionStoreBinding) binding;
        if (isSelected(data)) {
            storeBinding.ivCheck.setImageResource(DrawableRes.icon_selected);
            storeBinding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            storeBinding.ivCheck.setImageResource(DrawableRes.ic_check_unselected);
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, AttentionStore data) {
        RvAttentionStoreBinding b = (RvAttentionStoreBinding) binding;
        // The top action is hidden only for the row at layout position 0.
        if (holder.getLayoutPosition() == 0) {
            b.tvActionTop.setVisibility(View.GONE);
        } else {
            b.tvActionTop.setVisibility(View.VISIBLE);
        }
        b.ivCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Passes ic_default_shop as the placeholder for the logo.
        GlideEngine.loadImageWithPlaceHolder(holder.itemView.getContext(), data.getWap_logo(), b.ivCover, DrawableRes.ic_default_shop);
        b.tvName.setText(data.getShop_name());
        b.starBar.setStarCount(data.getRank());
        // Follower count formatted by CommonUtils.formatNumber, followed by the followers suffix.
        b.tvCountAttention.setText(CommonUtils.formatNumber(data.getCount()) + "人关注");
        if (data.getIs_ziying() == 1) {
            b.textType.setBackgroundResource(DrawableRes.shape_corner_f71111_fa5f5f_2);
        } else {
            b.textType.setBackgroundResource(DrawableRes.shape_corner_5436d5_735cff_2);
        }
        b.textType.setText(data.getSign());
        if (TextUtils.isEmpty(data.getSign())) {
            b.textType.setVisibility(View.GONE);
        } else {
            b.textType.setVisibility(View.VISIBLE);
        }
        if (isSelected(data)) {
            b.ivCheck.setImageResource(DrawableRes.icon_selected);
            b.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            b.ivCheck.setImageResource(DrawableRes.ic_check_unselected);
        }
        b.itemMenuLayout.setSwipeEnable(!selectMode);
        b.ivCheck.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        b.ivMenuExpand.setOnClickListener(v -> collapseMenu(b, v));
        // Replaced below by the details listener whenever the check icon is GONE, that is whenever
        // selectMode is false.
        b.clContent.setOnClickListener(v -> toggleSelect(data, holder, v));
        b.tvActionCancel.setOnClickListener(v -> onCancelClick(data, holder, v));
        b.tvActionTop.setOnClickListener(v -> onTopClick(holder, v));
        if (b.ivCheck.getVisibility() == View.GONE) {
            b.clContent.setOnClickListener(v -> openStoreDetails(data, v));
        }
        // is_act is compared as the string "1", while has_coupon below is an int compared with 1.
        if ("1".equals(data.getIs_act())) {
            b.rvAct.setVisibility(View.VISIBLE);
        } else {
            b.rvAct.setVisibility(View.GONE);
        }

        if (1 == data.getHas_coupon()) {
            b.rvActCoupon.setVisibility(View.VISIBLE);
        } else {
            b.rvActCoupon.setVisibility(View.GONE);
        }
    }

    public final void toggleSelect(AttentionStore data, BaseViewHolder holder, View v) {
        if (selectMode) {
            if (isSelected(data)) {
                removeSelected(data);
            } else {
                getSelectedStores().add(data);
            }
            // Only the check icon is repainted, via the payload path into bindPayload.
            refreshItem(holder.getLayoutPosition());
        }
    }

    /**
     * Unlike the goods list there is no sale-state check; the store's seller_id is sent under the
     * "storeId" extra.
     */
    public final void openStoreDetails(AttentionStore data, View v) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", data.getSeller_id());
        context.startActivity(intent);
    }

    /**
     * The store is dropped from the selection before action 1 is reported with the holder's
     * adapter position.
     */
    public final void onCancelClick(AttentionStore data, BaseViewHolder holder, View v) {
        if (isSelected(data)) {
            removeSelected(data);
        }
        actionListener.onAction(1, holder.getAdapterPosition());
    }

    /**
     * Reports action 2 with the adapter position, which RecyclerView keeps current while layout
     * updates are still pending.
     */
    public final void onTopClick(BaseViewHolder holder, View v) {
        actionListener.onAction(2, holder.getAdapterPosition());
    }

    /**
     * Static because it needs only the row binding; it closes that row's swipe menu.
     */
    public static void collapseMenu(RvAttentionStoreBinding b, View v) {
        b.itemMenuLayout.closeMenu();
    }

    /**
     * Removes every entry with the same id; equals is called on getId, so entries need a non-null
     * id.
     */
    public final void removeSelected(AttentionStore data) {
        Iterator<AttentionStore> iterator = getSelectedStores().iterator();
        while (iterator.hasNext()) {
            AttentionStore store = iterator.next();
            if (store.getId().equals(data.getId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Matches by id with equals, so a newly loaded object for the same store still counts as
     * selected.
     */
    public final boolean isSelected(AttentionStore data) {
        List<AttentionStore> selectedStores = getSelectedStores();
        for (AttentionStore item : selectedStores) {
            if (item.getId().equals(data.getId())) {
                return true;
            }
        }
        return false;
    }

    public interface OnActionListener {
        void onAction(int action, int position);
    }
}
