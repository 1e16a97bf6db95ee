package com.evdania.ddshop.viewer.dialog;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.vhalllib.bean.LvSuperWelfareBean;
import com.evdania.ddshop.viewer.utils.SuperWelfareManager;

/**
 * 超级福袋: the room's super welfare with its draw countdown. While it counts down, the shared
 * timer of SuperWelfareManager reports each tick here.
 */
public class SuperWelfareDialog extends BaseCenterDialogFragment {

    /** Receives each countdown text of the shared timer. */
    public interface SuperWelfareListener {
        void onTick(String text);
    }

    public LvSuperWelfareBean welfare;
    public boolean countingDown;
    public TextView timerText;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_super_welfare;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View root = binding.getRoot();
        timerText = root.findViewById(IdRes.super_welfare_timer_tv);
        View close = root.findViewById(IdRes.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        SuperWelfareManager.setListener(this::onTick);
        showState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SuperWelfareManager.setListener(null);
    }

    private void onTick(String text) {
        if (timerText != null && countingDown) {
            timerText.setText(text);
        }
    }

    /** Replaces the welfare shown, e.g. when a chat message brings its new status. */
    public void updateData(boolean countingDown, LvSuperWelfareBean welfare) {
        this.countingDown = countingDown;
        this.welfare = welfare;
        showState();
    }

    private void showState() {
        if (timerText != null) {
            timerText.setVisibility(countingDown ? View.VISIBLE : View.GONE);
        }
    }

    public static class SuperWelfareDialogBuilder {
        public LvSuperWelfareBean welfare;
        public boolean countingDown;

        public SuperWelfareDialogBuilder setWelfare(LvSuperWelfareBean welfare) {
            this.welfare = welfare;
            return this;
        }

        public SuperWelfareDialogBuilder setCountingDown(boolean countingDown) {
            this.countingDown = countingDown;
            return this;
        }

        public SuperWelfareDialog build() {
            SuperWelfareDialog dialog = new SuperWelfareDialog();
            dialog.welfare = welfare;
            dialog.countingDown = countingDown;
            return dialog;
        }
    }
}
