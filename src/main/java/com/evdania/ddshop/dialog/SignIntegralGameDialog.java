/*
 * Shows the points just earned at sign-in and six face-down cards that the user can flip once.
 * When the user has not yet signed, tapping a card posts a flop request. The first winning entry
 * in the response, together with the tapped index, is passed to CommonUtils.swap, and the result
 * is stored in beans. The score labels are then filled, the tapped card flips to yellow, and 300
 * ms later the other cards flip to gray and a refresh event is posted. The hasSigned flag is set
 * true once a response with data arrives, so later taps do nothing.
 */
package com.evdania.ddshop.dialog;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.signIntegral.SignGameBean;
import com.evdania.ddshop.databinding.DialogSignIntegralGameBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SignIntegralGameDialog extends BaseDialogFragment {
    DialogSignIntegralGameBinding binding;
    private String integral;
    private boolean hasSigned;
    private int gravity = Gravity.CENTER;
    /**
     * bgLayouts, dateViews and, after a flip, beans are index-aligned: index i is card i, from 0
     * to 5.
     */
    private List<LinearLayout> bgLayouts = new ArrayList<>();
    private List<TextView> dateViews = new ArrayList<>();
    private List<SignGameBean> beans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_sign_integral_game;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding = (DialogSignIntegralGameBinding) super.binding;
        // The builder's content value is used here as the points shown and is logged as a sign-in
        // acquisition.
        binding.tvDialogIntegral.setText("+" + integral);
        //appLog  获得积分事件----start
        VolcanoUtils.appLogScoreAcquisitionEvent(integral, "签到");
        bgLayouts.add(binding.llBg1);
        bgLayouts.add(binding.llBg2);
        bgLayouts.add(binding.llBg3);
        bgLayouts.add(binding.llBg4);
        bgLayouts.add(binding.llBg5);
        bgLayouts.add(binding.llBg6);
        dateViews.add(binding.tvSignDate1);
        dateViews.add(binding.tvSignDate2);
        dateViews.add(binding.tvSignDate3);
        dateViews.add(binding.tvSignDate4);
        dateViews.add(binding.tvSignDate5);
        dateViews.add(binding.tvSignDate6);
        // Before signing, the score labels start hidden; animateFlip makes each one visible as its
        // card turns.
        if (!hasSigned) {
            for (TextView view : dateViews) {
                view.setVisibility(View.GONE);
            }
            binding.tvSignGameDesc.setText("签到成功，小主请翻牌");
        } else {
            binding.tvSignGameDesc.setText("今日已签到，已翻牌");
        }
        for (int i = 0; i < bgLayouts.size(); i++) {
            // A final copy of the index is needed so each lambda keeps its own card position, not
            // the loop variable.
            final int position = i;
            bgLayouts.get(i).setOnClickListener(v -> onCardClicked(position, v));
        }
        binding.ivCloseDialog.setOnClickListener(this::onCloseClicked);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(ColorRes.transparent);
        window.setDimAmount(getDimAmount());
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        // Width is fixed at 350 dp converted to pixels, for example 1050 px at a density of 3;
        // height wraps the content.
        window.setLayout(ScreenUtil.dip2px(350), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing animations stops flips scheduled by animateFlip from running on views of a
        // destroyed dialog.
        if (bgLayouts != null) {
            for (LinearLayout view : bgLayouts) {
                view.clearAnimation();
            }
        }
    }

    private void flipCard(final int clickPosition) {
        if (hasSigned) {
            return;
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/signIntegral/flopSign", this, new JsonCallback<ResponseListBean<SignGameBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<SignGameBean>> response) {
                // An empty body or data list leaves hasSigned false, so a later tap can send the
                // request again.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                beans.clear();
                hasSigned = true;
                // Only the first entry whose is_win is "1" is handled, because of the break. If no
                // entry wins, hasSigned is still true but no card flips.
                for (int i = 0; i < response.body().getData().size(); i++) {
                    if ("1".equals(response.body().getData().get(i).getIs_win())) {
                        beans.addAll(CommonUtils.swap(response.body().getData(), clickPosition, i));
                        showScores(clickPosition);
                        binding.tvSignGameDesc.setText("今日已签到，已翻牌");
                        // The tapped card flips first with the win background; the rest follow in
                        // the delayed runnable.
                        animateFlip(1000, 400, clickPosition, true);
                        // llBg1 is used only to post to the main thread after 300 ms; any attached
                        // view would do the same.
                        binding.llBg1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LiveEventBus.get("refresh_sign_game_score").post("");
                                // The event is posted even when the dialog is detached; only the
                                // flips of the other cards are skipped.
                                if (getContext() == null) return;
                                for (int i = 0; i < bgLayouts.size(); i++) {
                                    if (i != clickPosition) {
                                        animateFlip(1000, 400, i, false);
                                    }
                                }
                            }
                        }, 300);
                        break;
                    }
                }
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onCardClicked(int position, View view) {
        flipCard(position);
    }

    private void animateFlip(final int firstTime, final int nextTime, final int position, final boolean isWin) {
        // A one-element array lets the anonymous listener replace the animation that the outer
        // method started.
        final Animation[] animation = {AnimationUtils.loadAnimation(getContext(), AnimRes.back)};
        animation[0].setDuration(firstTime);
        bgLayouts.get(position).startAnimation(animation[0]);
        animation[0].setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation1) {
                // The swap to the front animation happens when the back animation starts, not when
                // it ends. The background and label therefore change right away, and the front
                // animation runs for nextTime, which is 400 ms in both calls.
                animation[0] = AnimationUtils.loadAnimation(getContext(), AnimRes.font);
                animation[0].setDuration(nextTime);
                if (!isWin) {
                    bgLayouts.get(position).setBackgroundResource(DrawableRes.iv_sign_dialog_gray_bg);
                } else {
                    bgLayouts.get(position).setBackgroundResource(DrawableRes.iv_sign_dialog_yellow_bg);
                }
                bgLayouts.get(position).startAnimation(animation[0]);
                dateViews.get(position).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fills every label from beans by card index. The winner gets "获得N积分" and logs an acquisition;
     * the others show "N积分". If beans has fewer than six entries, the extra indexes throw, and the
     * catch inside the loop lets the remaining labels still be set.
     */
    private void showScores(int clickPosition) {
        for (int i = 0; i < bgLayouts.size(); i++) {
            try {
                SignGameBean signGameBean = beans.get(i);
                if (signGameBean != null) {
                    if ("1".equals(signGameBean.getIs_win())) {
                        //appLog  获得积分事件----start
                        VolcanoUtils.appLogScoreAcquisitionEvent(signGameBean.getIntegral(), "翻牌");
                        dateViews.get(i).setText("获得" + signGameBean.getIntegral() + "积分");
                    } else {
                        dateViews.get(i).setText(signGameBean.getIntegral() + "积分");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * There is no gravity setter, so built dialogs are always centred. Cancelable defaults to
     * false unless it is set.
     */
    public static class SignIntegralGameDialogBuilder {
        private int gravity = Gravity.CENTER;
        private String content;
        private boolean cancelable;

        public SignIntegralGameDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SignIntegralGameDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public SignIntegralGameDialog build() {
            SignIntegralGameDialog dialog = new SignIntegralGameDialog();
            dialog.integral = content;
            dialog.gravity = gravity;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

}
