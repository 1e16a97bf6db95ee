/*
 * Shows an auction buyer the bank details for an offline transfer, along with the amount to pay
 * and a customer-service contact. The nested builder collects values, and build() copies them onto
 * a new dialog through the static setters. initView then fills the bound layout from those
 * instance fields, so they must be set before the dialog is shown. When fullScreen is nonzero,
 * onActivityCreated turns the window transparent and stretches it across the screen. The confirm
 * and close buttons both just dismiss.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionUCenterBean;
import com.evdania.ddshop.databinding.LayoutAuctionPaymentInformationBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;

public class AuctionBankInfoDialog extends BaseDialogFragment {

    public String servicePhone;
    public String vipMoney;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast relies on this.binding having been inflated from the layout that getLayoutId
        // returns.
        binding5 = (LayoutAuctionPaymentInformationBinding) this.binding;
        // When billInfo is null, the notice and the five bank fields keep the layout's own text;
        // only the amount and the two buttons are set below.
        if(billInfo!=null){
            TextView tvDeposit=binding5.tvDeposit;
             // The %s is filled with servicePhone. If that is null or empty, it uses the stored
             // "service_phone" preference, which falls back to the literal 客服 when absent.
             tvDeposit.setText(String.format("暂不支持线上渠道支付，如需购买，请通过网银汇款至下述账户。" +
                    "到款后3个工作日内核实，期间请联系客服签署合同。" +
                    "如果转账有问题，请联系%s。", TextUtils.isEmpty(servicePhone)?
                    PreferencesManger.getValue("service_phone","客服"):servicePhone
            ));

            binding5.tvBankAccount.setText(billInfo.getBank_account());
            binding5.tvOpenBank.setText(billInfo.getOpen_bank());//开户行
            binding5.tvComment.setText(billInfo.getComment());//交易备注
            binding5.tvSellerCom.setText(billInfo.getSeller_com());//交易企业
            binding5.tvBranchNo.setText(billInfo.getBranch_no());//联行号
        }
        // String concatenation turns a null vipMoney into the text "null" before the unit suffix.
        binding5.tvVipMoney.setText(vipMoney+"元");
        binding5.stvBtnSure.setOnClickListener(this::onSureClick);
        binding5.ivCloseDialog.setOnClickListener(this::onCloseClick);
    }

    private void onSureClick(View view) {
        dismiss();
    }
    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_auction_payment_information;
    }
    public LayoutAuctionPaymentInformationBinding binding5;

    public int gravity = Gravity.CENTER;
    /**
     * Zero keeps the default window; any other value takes the full-screen branch in
     * onActivityCreated.
     */
    public int fullScreen = 0;
    /**
     * These static setters let the nested builder write fields onto the instance it has just
     * created.
     */
    public static void setFullScreen(AuctionBankInfoDialog dialog, int fullScreen) {
        dialog.fullScreen = fullScreen;
    }
    public static void setVipMoney(AuctionBankInfoDialog dialog, String vipLevel){
        dialog.vipMoney=vipLevel;
    }

    public static void setGravity(AuctionBankInfoDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }
    public AuctionUCenterBean.BillInfo billInfo;
    public static void setBillInfo(AuctionBankInfoDialog dialog, AuctionUCenterBean.BillInfo billInfo) {
        dialog.billInfo = billInfo;
    }

    /**
     * Defaults are a centred gravity, fullScreen 0 and, as a plain boolean field, cancelable
     * false.
     */
    public static class AuctionBankDialogBuilder {
        public boolean cancelable;
        public int gravity = Gravity.CENTER;
        public int fullScreen = 0;
        public String vipMoney;
        public AuctionUCenterBean.BillInfo billInfo;
        public String servicePhone;

        /**
         * Each call creates a new dialog and copies every builder field onto it, so builder
         * changes made afterwards do not reach dialogs already built.
         */
        public AuctionBankInfoDialog build() {
            AuctionBankInfoDialog dialog = new AuctionBankInfoDialog();
            setGravity(dialog, gravity);
            AuctionBankInfoDialog.setFullScreen(dialog, fullScreen);
            AuctionBankInfoDialog.setBillInfo(dialog, billInfo);
            // This is the DialogFragment setter on the dialog, not the builder's setCancelable.
            dialog.setCancelable(cancelable);
            AuctionBankInfoDialog.setVipMoney(dialog,vipMoney);
            AuctionBankInfoDialog.setServicePhone(dialog,servicePhone);

            return dialog;
        }
        public AuctionBankDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AuctionBankDialogBuilder setFullScreen(int fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }
        public AuctionBankDialogBuilder setVipMoney(String vipMoney) {
            this.vipMoney = vipMoney;
            return this;
        }
        public AuctionBankDialogBuilder setBillInfo(AuctionUCenterBean.BillInfo billInfo) {
            this.billInfo = billInfo;
            return this;
        }
        public AuctionBankDialogBuilder setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
            return this;
        }

    }
    public static void setServicePhone(AuctionBankInfoDialog dialog, String servicePhone){
        dialog.servicePhone=servicePhone;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window settings are applied here because the Dialog and its Window exist by now;
        // both are still null-checked before use.
        if(fullScreen != 0) {
            Dialog dialog = getDialog();
            if(dialog != null && dialog.getWindow() != null) {
                final Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(ColorRes.transparent);
                window.setDimAmount(getDimAmount());
                window.getAttributes().gravity = Gravity.CENTER;
                // A transparent background combined with MATCH_PARENT on both axes lets the layout
                // itself cover the whole screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
