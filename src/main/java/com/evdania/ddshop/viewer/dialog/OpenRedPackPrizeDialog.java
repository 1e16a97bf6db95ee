/*
 * Shows a full-screen result dialog for opening a red pack. It switches between a prize layout and
 * a failure layout based on the won flag. A Builder copies its values onto a new dialog through
 * the static setters before it is shown, and initView reads those fields once to fill the views.
 * The dialog closes from its close icon or when a show_new_red_pack_dialog event reaches the bus
 * while it is alive.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.databinding.DialogRedPackPrizeBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class OpenRedPackPrizeDialog extends BaseCenterDialogFragment {

    public String title;
    /**
     * Picks the branch in initView: true fills the prize layout with prizeMoney, false fills the
     * failure layout with failureMsg.
     */
    public boolean won;
    public String prizeMoney;
    public String failureMsg;

    public DialogRedPackPrizeBinding binding;

    public static  class Builder{
        public String title;
        public boolean won;
        public String prizeMoney;
        public String failureMsg;
        public boolean cancelable = true;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPrizeMoney(String prizeMoney) {
            this.prizeMoney = prizeMoney;
            return this;
        }

        public Builder setFailureMsg(String failureMsg) {
            this.failureMsg = failureMsg;
            return this;
        }

        public Builder setWon(boolean won) {
            this.won = won;
            return this;
        }


        /**
         * The fields are copied at this point, so they must be set on the Builder first.
         * setCancelable here is the DialogFragment's own, which governs back-press and
         * outside-touch dismissal.
         */
        public OpenRedPackPrizeDialog build(){

            OpenRedPackPrizeDialog dialog = new OpenRedPackPrizeDialog();

            OpenRedPackPrizeDialog.setTitle(dialog, title);
            OpenRedPackPrizeDialog.setFailureMsg(dialog, failureMsg);
            OpenRedPackPrizeDialog.setPrizeMoney(dialog, prizeMoney);
            OpenRedPackPrizeDialog.setWon(dialog, won);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }


    public static void setTitle(OpenRedPackPrizeDialog dialog,String title){
        dialog.title = title;
    }

    public static void setWon(OpenRedPackPrizeDialog dialog,boolean won){
        dialog.won = won;
    }

    public static void setPrizeMoney(OpenRedPackPrizeDialog dialog,String prizeMoney){
        dialog.prizeMoney = prizeMoney;
    }

    public static void setFailureMsg(OpenRedPackPrizeDialog dialog,String failureMsg){
        dialog.failureMsg = failureMsg;
    }

    /**
     * The payload is ignored, so any post on the observed key closes this dialog.
     */
    private void dismissOnEvent(String value) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_red_pack_prize;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setFullScreen(true);
        binding = (DialogRedPackPrizeBinding) viewBinding;
        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // One of the two layouts ends up VISIBLE and the other GONE, so their default visibility
        // in the layout does not matter.
        if(won){
            binding.tvPrizeMoney.setText(prizeMoney);
            binding.llRedPackGetPrize.setVisibility(View.VISIBLE);
            binding.llRedPackNGetPrize.setVisibility(View.GONE);
        }else{
            binding.tvFailureMsg.setText(failureMsg);
            binding.llRedPackNGetPrize.setVisibility(View.VISIBLE);
            binding.llRedPackGetPrize.setVisibility(View.GONE);
        }

        // Observing with this as the LifecycleOwner ties the subscription to the dialog's
        // lifecycle, so a post while it is shown dismisses it.
        LiveEventBus.get("show_new_red_pack_dialog", String.class).observe(this, this::dismissOnEvent);
    }
}
