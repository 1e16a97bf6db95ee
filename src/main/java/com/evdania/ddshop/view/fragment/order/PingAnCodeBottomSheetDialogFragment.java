/*
 * Shows a fixed-height bottom sheet where the user requests an SMS code sent to a masked phone
 * number and then submits it to complete a payment. resendCode posts the payable argument to the
 * sendCode endpoint, keeps the returned message_no and starts a two-minute countdown that keeps
 * the resend control disabled. onPayClick sends that message_no with the typed code and payable to
 * the transfer endpoint, posts on cashier_act_to_pay and dismisses. The pay button is enabled only
 * while the code field is non-empty, and all wiring happens in onStart once the sheet container is
 * found.
 */
package com.evdania.ddshop.view.fragment.order;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.PingAnSendMsgBean;
import com.evdania.ddshop.databinding.FragmentPinganMsgCodeLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class PingAnCodeBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    public FragmentPinganMsgCodeLayoutBinding binding;
    /**
     * Identifier returned by the send-code request, sent back with the code on payment; null
     * before the first send and empty while a new send is pending.
     */
    public String messageNo;
    /**
     * Recreated on every onStart; counts down 120 000 ms in 1 000 ms steps for the resend control.
     */
    public SmsCodeTimer timer;
    public String cachedCode = "";

    /**
     * Runs resendCode when it receives a message whose what is 1; any other what is ignored.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    resendCode();
                    break;
            }
        }
    };

    /**
     * verifyPhone is masked for display in onStart, and payable is sent with both the send-code
     * and the payment request.
     */
    public static PingAnCodeBottomSheetDialogFragment newInstance(String verifyPhone, String isAuction, String payable) {
        PingAnCodeBottomSheetDialogFragment bottomSheetDialogFragment = new PingAnCodeBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("verifyPhone", verifyPhone);
        bundle.putString("isAuction", isAuction);
        bundle.putString("payable",payable);
        bottomSheetDialogFragment.setArguments(bundle);
        return bottomSheetDialogFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_pingan_msg_code_layout;
    }

    /**
     * Returns 360 dp passed through ScreenUtil.dip2px, used both as the sheet height and as its
     * peek height.
     */
    public int getSheetHeight() {
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtil.dip2px(360.0f);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog, which onStart relies on when it casts getDialog().
        return new BottomSheetDialog(getContext());
    }


    @Override
    public void onStart() {
        super.onStart();
        // The base class inflates the layout; this narrows its binding to the generated type for
        // this layout.
        binding = (FragmentPinganMsgCodeLayoutBinding) super.binding;
        timer = new SmsCodeTimer(2 * 60 * 1000, 1000);

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        FrameLayout bottomSheet = window.findViewById(R.id.design_bottom_sheet);
        // Clears the container's default background so only the inflated layout's own background
        // shows.
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout dialogDelegate = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        // Everything below, including the click listeners, is set up only when the sheet container
        // exists.
        if (dialogDelegate != null){
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dialogDelegate.getLayoutParams();
            layoutParams.height = getSheetHeight();
            dialogDelegate.setLayoutParams(layoutParams);
            BottomSheetBehavior from = BottomSheetBehavior.from(dialogDelegate);
            // Not hideable and a peek height equal to the full height, so the sheet opens expanded
            // and can't be dragged away.
            from.setHideable(false);
            from.setPeekHeight(getSheetHeight());
            from.setState(BottomSheetBehavior.STATE_EXPANDED);

            binding.etSmsCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Enables the pay button exactly when the field holds at least one character;
                // whitespace counts here, so onPayClick trims and checks again.
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        updatePayButton(false);
                    } else {
                        updatePayButton(true);
                    }
                }
            });

            // The field starts empty, so the button starts disabled.
            updatePayButton(false);

            String hidePhone = CommonUtils.hidePhone(getArguments().getString("verifyPhone"));

            binding.phonePhone.setText(hidePhone);

            binding.ivClose.setOnClickListener(view -> dialog.dismiss());
            binding.tvGetSmsCode.setOnClickListener(this::onResendClick);
            binding.btnPayPhone.setOnClickListener(this::onPayClick);
        }
    }

    private void onResendClick(View v) {
        resendCode();
    }


    private void onPayClick(View v) {
        String trim = binding.etSmsCode.getText().toString().trim();
        // Whitespace-only input passes the text watcher but is caught here, with a toast asking
        // for the SMS code.
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("is_agree","1");
        map.put("message_no",messageNo);
        map.put("payable",getArguments().getString("payable"));
        map.put("code", binding.etSmsCode.getText().toString().trim());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paymentMethod/pingan/merchantTransferToNormal", this, map, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("cashier_act_to_pay").post("");

                PingAnCodeBottomSheetDialogFragment.this.dismiss();

            }
        });
    }

    /**
     * Clearing messageNo first means a payment submitted while this send is pending carries an
     * empty message_no instead of the previous one.
     */
    private void resendCode() {
        messageNo = "";
        HashMap<String,String> map = new HashMap<>();
        map.put("payable",getArguments().getString("payable"));

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paymentMethod/pingan/sendCode", this, map, new DialogCallback<ResponseBean<PingAnSendMsgBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<PingAnSendMsgBean>> response) {
                // Only a response carrying data counts as sent: it shows a confirmation toast,
                // keeps the new message_no, starts the countdown and disables the resend control
                // until onFinish re-enables it.
                if (response.body().getData() != null){
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");

                    messageNo = response.body().getData().getMessage_no();
                    timer.start();
                    binding.tvGetSmsCode.setEnabled(false);

                }
            }
        });
    }


    /**
     * Disabled uses a flat pale gradient, enabled a red gradient; the colours change only
     * appearance, while setEnabled controls whether taps reach onPayClick.
     */
    private void updatePayButton(boolean enable) {
        if (!enable){
            binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
            binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            binding.btnPayPhone.setEnabled(false);
        }else {
            binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));

            binding.btnPayPhone.setEnabled(true);
        }

    }

    /**
     * Drives the resend label: onTick shows whole seconds left through integer division, e.g. 119
     * 600 ms left displays 119, and onFinish restores the plain label and re-enables it.
     */
    public class SmsCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SmsCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetSmsCode.setText(String.format("重新获取(%ds)", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            binding.tvGetSmsCode.setText("重新获取");
            binding.tvGetSmsCode.setEnabled(true);
        }
    }
}
