/*
 * Shows a dialog with a seller's bank details for paying a deposit by transfer. It has a copy
 * button that puts every field on the clipboard as one labeled string and a confirm button that
 * closes it. An intro line includes the service phone read from preferences, with a fixed fallback
 * when none is stored. The window is resized only when a width is given.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.databinding.LayoutPaymentInformationBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;

public class SellerBankInfoDialog extends BaseDialogFragment {

    public int gravity = Gravity.CENTER;
    /**
     * 0 keeps the dialog's default window size; any other value is passed to `setLayout` as the
     * window width in pixels.
     */
    public int width = 0;
    public LayoutPaymentInformationBinding paymentBinding;
    public DepositBean.SellerBankInfo sellerBankInfo;

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_payment_information;
    }

    @Override
    public void initView(Bundle bundle) {
        paymentBinding = (LayoutPaymentInformationBinding) this.binding;

        // With no bank info the text views keep whatever the layout defines, and the copy button
        // does nothing.
        if (sellerBankInfo != null) {
            paymentBinding.tvDeposit.setText(String.format(
                    "您选择公司转账方式缴纳保证金，请通过网银汇款至下述账户，到款后2个工作日内核实，部分银行处理慢会延期，请耐心等待。如果转账有问题，请联系%s。",
                    PreferencesManger.getValue("service_phone", "客服")
            ));
            paymentBinding.tvBankAccount.setText(sellerBankInfo.getBank_account());
            paymentBinding.tvOpenBank.setText(sellerBankInfo.getOpen_bank());
            paymentBinding.tvComment.setText(sellerBankInfo.getComment());
            paymentBinding.tvSellerCom.setText(sellerBankInfo.getSeller_com());
            paymentBinding.tvBranchNo.setText(sellerBankInfo.getBranch_no());
        }

        paymentBinding.stvBtnCopy.setOnClickListener(this::copyBankInfo);
        paymentBinding.stvBtnSure.setOnClickListener(this::onSureClick);
    }

    /**
     * Builds the clipboard text in a fixed order (account, payee name, bank branch, branch number,
     * comment). Each field is written after its label, with an empty or null value becoming "" so
     * the text never reads "null". For example, an account of 123 with all other fields empty
     * still yields all five labels, with only the first one followed by 123.
     */
    private void copyBankInfo(View v) {
        if (sellerBankInfo != null) {
            String result = "收款账号：" + (
                    TextUtils.isEmpty(sellerBankInfo.getBank_account()) ? "" : sellerBankInfo.getBank_account()
            );

            result += ",收款户名：" + (
                    TextUtils.isEmpty(sellerBankInfo.getSeller_com()) ? "" : sellerBankInfo.getSeller_com()
            );

            result += ",开户银行支行：" + (
                    TextUtils.isEmpty(sellerBankInfo.getOpen_bank()) ? "" : sellerBankInfo.getOpen_bank()
            );

            result += ",开户支行行号：" + (
                    TextUtils.isEmpty(sellerBankInfo.getBranch_no()) ? "" : sellerBankInfo.getBranch_no()
            );

            result += ",备注信息：" + (
                    !TextUtils.isEmpty(sellerBankInfo.getComment()) ? sellerBankInfo.getComment() : ""
            );

            // Copies the text and shows the given message through the shared helper.
            CommonUtils.copyClipboard(getContext(), result, "复制账号信息成功！");
        }
    }

    private void onSureClick(View v) {
        dismiss();
    }

    @Override
    public void initListener(Bundle bundle) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns before touching the window, so with width 0 the background, dim and gravity set
        // below are not applied either.
        if (width == 0) {
            return;
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(ColorRes.transparent);
                // `lp` is the window's own attributes object, so the gravity set on it goes out
                // with the `setLayout` call below, which pushes the attributes to the window.
                WindowManager.LayoutParams lp = window.getAttributes();
                window.setDimAmount(getDimAmount());
                lp.gravity = Gravity.CENTER;
                // Height wraps the content, so a longer comment or address makes the dialog taller
                // while the width stays fixed.
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public static class Builder {
        public DepositBean.SellerBankInfo sellerBankInfo;
        public boolean cancelable;
        public int gravity = Gravity.CENTER;
        public int width = 0;

        /**
         * Copies the builder values into a new dialog; `gravity` keeps its default unless the
         * public field is assigned directly.
         */
        public SellerBankInfoDialog build() {
            SellerBankInfoDialog dialog = new SellerBankInfoDialog();
            dialog.gravity = gravity;
            dialog.width = width;
            dialog.sellerBankInfo = sellerBankInfo;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setSellerBankInfo(DepositBean.SellerBankInfo sellerBankInfo) {
            this.sellerBankInfo = sellerBankInfo;
            return this;
        }
    }
}
