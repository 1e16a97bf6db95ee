/*
 * Shows one super welfare draw in a dialog and lets the viewer join it. The builder sets welfare
 * and countingDown before the dialog is shown; initView finds the views, fills the title, share
 * count and image, registers onTick with SuperWelfareManager and calls showState. showState
 * derives the timer visibility and the join button from the status and the joined flag, and
 * updateData redraws through it when newer data arrives. A successful join marks the welfare
 * joined locally; a 1002 error opens the phone-binding dialog.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.vhalllib.bean.LvSuperWelfareBean;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.viewer.utils.SuperWelfareManager;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 超级福袋: the room's super welfare, its prize and the draw's countdown. A viewer joins the draw once
 * (a viewer without a bound phone binds one first, SuperWelfareBindPhoneDialog); its rules open in
 * SuperWelfareRulesDialog. While it counts down, the shared timer of SuperWelfareManager reports each tick here.
 */
public class SuperWelfareDialog extends BaseCenterDialogFragment {

    /** Receives each countdown text of the shared timer. */
    public interface SuperWelfareListener {
        void onTick(String text);
    }

    /**
     * Has to be set through the builder before showing, since initView reads it without a null
     * check.
     */
    public LvSuperWelfareBean welfare;
    /**
     * When false the timer is hidden and ticks are ignored.
     */
    public boolean countingDown;
    public TextView timerText;
    public TextView joinButton;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_super_welfare;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View root = binding.getRoot();
        timerText = root.findViewById(IdRes.super_welfare_timer_tv);
        joinButton = root.findViewById(R.id.stv_super_welfare_btn);
        root.findViewById(IdRes.iv_close).setOnClickListener(v -> dismiss());
        // The rules are read at click time, so data replaced by updateData is what opens.
        root.findViewById(R.id.tv_super_welfare_rules).setOnClickListener(v -> new SuperWelfareRulesDialog.Builder()
                .setRules(welfare.getRules())
                .build()
                .show(getActivity().getSupportFragmentManager()));
        joinButton.setOnClickListener(v -> join());
        ((TextView) root.findViewById(IdRes.tv_super_welfare_title)).setText(welfare.getTitle());
        ((TextView) root.findViewById(R.id.tv_super_welfare_desc)).setText("共" + welfare.getNumber() + "份，倒计时结束开奖");
        GlideEngine.loadUrlImage(getActivity(), welfare.getThumb(), (ImageView) root.findViewById(R.id.iv_super_welfare_img));
        // Registered once the views exist and cleared with null in onDestroyView, once they are
        // gone.
        SuperWelfareManager.setListener(this::onTick);
        showState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SuperWelfareManager.setListener(null);
    }

    /**
     * A tick such as "00:05:12" shows "00:05:12 后开奖"; ticks before initView or while not counting
     * down are dropped.
     */
    private void onTick(String text) {
        if (timerText != null && countingDown) {
            timerText.setText(text + " 后开奖");
        }
    }

    /** Replaces the welfare shown, e.g. when a chat message brings its new status. */
    public void updateData(boolean countingDown, LvSuperWelfareBean welfare) {
        // Stored even before the views exist; showState then returns early and initView's own call
        // draws these values.
        this.countingDown = countingDown;
        this.welfare = welfare;
        showState();
    }

    private void showState() {
        // timerText is still null before initView, and the join button with it.
        if (timerText == null) {
            return;
        }
        timerText.setVisibility(countingDown ? View.VISIBLE : View.GONE);
        // The button is enabled only while the status isn't "200" and the viewer hasn't joined.
        // For the label, "200" wins over joined: a joined viewer after the draw sees "已开奖".
        boolean open = !"200".equals(welfare.getStatus()) && !welfare.isJoined();
        joinButton.setEnabled(open);
        joinButton.setText("200".equals(welfare.getStatus()) ? "已开奖" : welfare.isJoined() ? "已参与，等待开奖" : "参与抽奖");
    }

    /** Joins the draw; the server asks a viewer without a bound phone (code 1002) to bind one. */
    private void join() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", welfare.getId());
        params.put("alias", welfare.getAlias());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/room/superWelfare/join", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                // Marked locally without refetching, so the button changes at once to "已参与，等待开奖".
                welfare.setJoined(true);
                showState();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // The default error handling runs first; the check below only adds the
                // phone-binding dialog.
                super.onError(response);
                // Only a MyException carries an error bean; any other exception gets just the
                // default handling.
                if (response.getException() instanceof MyException
                        && ((MyException) response.getException()).getErrorBean().getCode() == 1002) {
                    new SuperWelfareBindPhoneDialog.Builder().build().showDialog(getActivity().getSupportFragmentManager());
                }
            }
        });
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

        /**
         * Values go straight onto the dialog's fields, not into its arguments.
         */
        public SuperWelfareDialog build() {
            SuperWelfareDialog dialog = new SuperWelfareDialog();
            dialog.welfare = welfare;
            dialog.countingDown = countingDown;
            return dialog;
        }
    }
}
