/*
 * Renders the account-switching list: each row shows a stored account, except the entry whose user
 * id is "other_account_login", which becomes a "log in with another account" row. bindItem
 * compares each row's user id with the id saved in PreferencesManger to mark the current account.
 * The editMode flag changes how every row looks and is shared by all rows. Taps on account rows go
 * to the registered AccountClickListener, and taps on the sentinel row start a fast login.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.RvAccountBinding;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;

public class AccountAdapter extends BaseRvAdapter<AccountEntity> {

    /**
     * Optional receiver for account-row taps; when it is null, taps on account rows do nothing.
     */
    public AccountClickListener clickListener;
    /**
     * Shared by all rows; while true, check marks show each entry's selected flag and the sentinel
     * row is hidden.
     */
    public boolean editMode = false;

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_account;
    }

    public void setOnItemClickListener(AccountClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Calls notifyDataSetChanged so every visible row is bound again with the new mode at once.
     */
    public void setEditMode(boolean value) {
        this.editMode = value;
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, AccountEntity item) {
        // Logs the item count on every bind, so it runs once per visible row.
        TLog.e("条目数量", getDataCount() + "，" + getData2().size());
        RvAccountBinding bind = (RvAccountBinding) binding;
        // In edit mode the shade covers the signed-in account's row, so it looks different from
        // accounts that can be picked.
        if (editMode && item.getUser_id().equals(PreferencesManger.getUseId())) {
            bind.viewShade.setVisibility(View.VISIBLE);
        } else {
            bind.viewShade.setVisibility(View.GONE);
        }
        // Resets every view the two branches below change, because recycled holders keep the state
        // left by whatever row they showed before.
        bind.tvCurrentAccount.setMSolid(Color.parseColor("#00B578"));
        bind.tvCurrentAccount.setTextColor(Color.WHITE);
        bind.rvContent.setVisibility(View.VISIBLE);
        bind.ivChecked.setVisibility(View.VISIBLE);
        bind.cvCurrentAccount.setVisibility(View.VISIBLE);
        bind.tvUsername.setVisibility(View.VISIBLE);
        // Any user id other than the "other_account_login" sentinel, including an empty one, is
        // treated as a real account.
        if (TextUtils.isEmpty(item.getUser_id()) || !"other_account_login".equals(item.getUser_id())) {
            if (editMode) {
                bind.ivChecked.setVisibility(View.VISIBLE);
                if (item.getSelected()) {
                    bind.ivChecked.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    bind.ivChecked.getDrawable().setTint(CommonUtils.getColor("#dddddd"));
                }
            } else {
                bind.ivChecked.setVisibility(View.GONE);
            }
            // The "current account" badge shows only on the row whose user id equals the stored
            // id.
            bind.cvCurrentAccount.setVisibility(isCurrentAccount(item) ? View.VISIBLE : View.GONE);
            bind.tvNickname.setText(TextUtils.isEmpty(item.getNickname()) ? "未设置昵称" : "" + item.getNickname());
            bind.tvUsername.setVisibility(View.VISIBLE);
            bind.tvUsername.setText(!TextUtils.isEmpty(item.getUsername()) ? "用户名：" + item.getUsername() : "用户名：");
            GlideEngine.loadImageWithPlaceHolder(context, item.getProfile_url(), bind.ivUserHead, DrawableRes.icon_head_default);
            // The lambda captures the holder, so the position sent to the listener is read when
            // the tap happens, not when the row is bound.
            bind.rvContent.setOnClickListener(v -> onAccountClick(item, holder, v));
        } else {
            // Sentinel row: no check mark, badge or username, a fixed label and icon, and it is
            // hidden entirely in edit mode.
            bind.ivChecked.setVisibility(View.GONE);
            if (editMode) {
                bind.rvContent.setVisibility(View.GONE);
            } else {
                bind.rvContent.setVisibility(View.VISIBLE);
            }
            bind.cvCurrentAccount.setVisibility(View.GONE);
            bind.tvNickname.setText("登录其他账号");
            bind.tvUsername.setVisibility(View.GONE);
            bind.ivUserHead.setImageResource(DrawableRes.icon_add_account);
            bind.rvContent.setOnClickListener(this::onLoginClick);
        }
    }

    public final boolean isCurrentAccount(AccountEntity item) {
        return item.getUser_id().equals(PreferencesManger.getUseId());
    }

    /**
     * Casts the adapter's context to Activity, so the adapter must be created with an Activity
     * context or this tap throws ClassCastException.
     */
    public final void onLoginClick(View view) {
        Context context = this.context;
        GlobalRequest.tryToFastLogin(context, (Activity) context, true);
    }

    public final void onAccountClick(AccountEntity item, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    public interface AccountClickListener {
        void onItemClick(AccountEntity entity, int position);
    }
}
