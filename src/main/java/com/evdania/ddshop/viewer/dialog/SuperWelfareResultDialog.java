/*
 * Shows the outcome of a super lucky-bag draw in a centered full-screen dialog. A win shows the
 * prize image, the prize area and an address button; a loss shows the failure image and an
 * acknowledge button. A caller sets won, imageUrl and prizeCode through the Builder or the static
 * setters before showing the dialog. initView then casts the base binding and passes those fields
 * to showResult. The three fields are saved to the instance Bundle and read back in onCreate, so a
 * recreated dialog renders the same result.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.databinding.DialogViewerSuperWelfareResultBinding;
import com.evdania.ddshop.util.glide.GlideEngine;

/**
 *  超级福袋抽奖结果
 */
public class SuperWelfareResultDialog extends BaseCenterDialogFragment {

    public DialogViewerSuperWelfareResultBinding binding;
    public Activity  activity;
    /**
     * Defaults to true, so a dialog built without setWon shows the win layout.
     */
    public boolean won = true;
    public String imageUrl;
    public String  prizeCode;

    @Override
    public void initView(Bundle pSavedInstanceState) {
        setFullScreen(true);
        // This must run before showResult, which dereferences binding for every view it changes.
        binding = (DialogViewerSuperWelfareResultBinding) super.binding;
        showResult(imageUrl,prizeCode,won);
        // Tapping the outer container only dismisses, whatever the result.
        binding.clContainer.setOnClickListener(this::onContainerClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Passing the current field as the default keeps true when the Bundle lacks the key;
            // these keys must match those written in onSaveInstanceState.
            won = savedInstanceState.getBoolean("won", won);
            imageUrl = savedInstanceState.getString("imageUrl");
            prizeCode = savedInstanceState.getString("prizeCode");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("won", won);
        outState.putString("imageUrl", imageUrl);
        outState.putString("prizeCode", prizeCode);
    }

    private void onContainerClick(View view) {
        dismiss();
    }

    /**
     * Writes its arguments back into the fields first, so a later save captures what is on screen.
     * It can only be called after initView has assigned binding. On a win it loads imageUrl into
     * the prize image through GlideEngine and binds the button to open the address dialog with the
     * same image and code.
     */
    public void showResult(String imageUrl,String prizeCode,boolean isLucky) {
        this.won = isLucky;
        this.imageUrl = imageUrl;
        this.prizeCode = prizeCode;
        if (!isLucky) {
            binding.tvSuperWelfareTitle.setText("-  没有抽中福袋  -");
            binding.tvSuperWelfareDesc.setText("祝你下次好运");
            binding.stvSuperWelfareBtn.setText("知道了");
            binding.ivSuperWelfareFailure.setVisibility(View.VISIBLE);
            binding.rlSuperWelfarePrize.setVisibility(View.GONE);
            binding.ivSuperWelfareImg.setVisibility(View.GONE);
            binding.stvSuperWelfareBtn.setOnClickListener(this::onKnownClick);
        } else {
            binding.tvSuperWelfareTitle.setText("-  抽中福袋  -");
            binding.tvSuperWelfareDesc.setText("恭喜你中奖啦");
            binding.stvSuperWelfareBtn.setText("填写收货地址");
            binding.ivSuperWelfareFailure.setVisibility(View.GONE);
            binding.rlSuperWelfarePrize.setVisibility(View.VISIBLE);
            binding.ivSuperWelfareImg.setVisibility(View.VISIBLE);
            GlideEngine.loadUrlImage(getActivity() , imageUrl , binding.ivSuperWelfareImg);
            binding.stvSuperWelfareBtn.setOnClickListener(pView -> onFillAddressClick(imageUrl,prizeCode,pView));
        }
    }

    public final void onFillAddressClick(String img,String code,View pView) {
        // The result dialog closes before the address dialog is shown on the host activity's
        // fragment manager.
        dismiss();
        AddSuperWelfareAddressDialog dialog = new AddSuperWelfareAddressDialog.AddSuperWelfareAddressBuilder()
                .setCancelable(true)
                .setBasicInfo("","",img,code)
                .build();
        dialog.show(getActivity().getSupportFragmentManager());
    }

    public final void onKnownClick(View pView) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_super_welfare_result;
    }

    public static class Builder {
        public Activity  activity;
        public boolean won = true;
        public String imageUrl;
        public String  prizeCode;
        public boolean cancelable = true;

        public Builder() {
        }

        public SuperWelfareResultDialog build() {
            // Values are copied onto a new instance through the static setters; no Builder method
            // sets activity, so it stays null unless the public field is assigned directly.
            SuperWelfareResultDialog dialog = new SuperWelfareResultDialog();
            SuperWelfareResultDialog.setActivity(dialog, this.activity);
            SuperWelfareResultDialog.setWon(dialog, this.won);
            SuperWelfareResultDialog.setImageUrl(dialog, this.imageUrl);
            SuperWelfareResultDialog.setPrizeCode(dialog, this.prizeCode);
            dialog.setCancelable(this.cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPrizeInfo(String imageUrl, String prizeCode) {
            this.imageUrl = imageUrl;
            this.prizeCode = prizeCode;
            return this;
        }

        public Builder setWon(boolean won) {
            this.won = won;
            return this;
        }
    }

    public static void setActivity(SuperWelfareResultDialog dialog, Activity activity) {
        dialog.activity=activity;
    }
    public static void setWon(SuperWelfareResultDialog dialog, boolean won) {
        dialog.won=won;
    }
    public static void setImageUrl(SuperWelfareResultDialog dialog, String imageUrl) {
        dialog.imageUrl=imageUrl;
    }
    public static void setPrizeCode(SuperWelfareResultDialog dialog, String prizeCode) {
        dialog.prizeCode=prizeCode;
    }
}
