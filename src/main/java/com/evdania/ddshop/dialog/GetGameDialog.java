/*
 * Shows a "you won this gift pack" dialog: the pack name is coloured inside the title, and the
 * pack's bonus items are listed. The Builder puts the CustomActGameBean into the fragment
 * arguments, and initView reads it back. Closing dismisses the dialog; "more" opens
 * RedPackActivity and then dismisses.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.customact.CustomActGameBean;
import com.evdania.ddshop.databinding.DialogGetGameBinding;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.adapter.customAct.CustomActGameAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import text.SpanTextBuilder;

/**
 * Dialog for a won gift pack. gameBean is read from the arguments that the Builder sets, so a
 * dialog the system recreates has it too; initView dereferences it without a null check.
 */
public class GetGameDialog extends BaseDialogFragment {
    public CustomActGameAdapter giftAdapter;
    public CustomActGameBean gameBean;
    public DialogGetGameBinding dialogBinding;

    public GetGameDialog() {
    }

    /**
     * Replaces any existing arguments with a new Bundle that holds only this bean under the key
     * "gameBean". The same key is read back in initView.
     */
    public static void setGameBean(GetGameDialog dialog, CustomActGameBean gameBean) {
        Bundle args = new Bundle();
        args.putSerializable("gameBean", gameBean);
        dialog.setArguments(args);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Opens RedPackActivity through ActivityUtil with this fragment's context, then closes the
     * dialog.
     */
    private void onMoreClick(View view) {
        ActivityUtil.create(getContext()).go(RedPackActivity.class).start();
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_get_game;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dialogBinding = (DialogGetGameBinding) binding;
        gameBean = (CustomActGameBean) getArguments().getSerializable("gameBean");

        // Title is "恭喜中了", then the bean's name drawn in ARGB colour 0xFFFA303E, then "大礼包".
        dialogBinding.tvDialogGameTitle.setText(new SpanTextBuilder().append("恭喜中了").appendColor(gameBean.getName(), 0xFFFA303E).append("大礼包").build());

        dialogBinding.recyclerViewGameGifts.setLayoutManager(new LinearLayoutManager(getContext()));
        // Items come from getBouns() on the bean; the adapter holds that list as returned.
        giftAdapter = new CustomActGameAdapter(gameBean.getBouns());
        dialogBinding.recyclerViewGameGifts.setAdapter(giftAdapter);

        dialogBinding.ivCloseDialog.setOnClickListener(v -> onCloseClick(v));
        dialogBinding.tvDialogGameMore.setOnClickListener(v -> onMoreClick(v));
    }

    public static class Builder {
        public CustomActGameBean gameBean;
        public boolean cancelable;

        /**
         * The bean goes into the arguments, not a field, so a null gameBean is accepted here and
         * fails only when initView reads getName().
         */
        public GetGameDialog build() {
            GetGameDialog dialog = new GetGameDialog();
            GetGameDialog.setGameBean(dialog, gameBean);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public GetGameDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public GetGameDialog.Builder setGameBean(CustomActGameBean gameBean) {
            this.gameBean = gameBean;
            return this;
        }

    }
}
