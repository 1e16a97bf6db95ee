/*
 * Runs a bottom-sheet dialog that confirms receipt of one order with an SMS code sent to a phone
 * number. The phone is the order's stored payment mobile, or the number typed in when none is
 * stored. On each start the dialog reads the order list, position and order id from its arguments
 * and wires three buttons. The send button posts a code request whose form depends on the pay
 * code, then starts a countdown on that button. Submit posts the phone, code and any token from
 * the last send, announces success on the event bus and closes the sheet. Both requests share one
 * error-dialog scheme keyed on server error codes.
 */
package com.evdania.ddshop.view.fragment.order;

import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.ShanghaiSendCodeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.databinding.FragmentOrderVerifyPhoneLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtils1;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderVerifyPhoneDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Cached typed copy of the base class's binding; comparing it with that binding in onStart
     * tells a new view from a restart.
     */
    public FragmentOrderVerifyPhoneLayoutBinding viewBinding;
    /**
     * Raw list whose entries are cast to OrderBean.OrderListBean.DataBean wherever they are read;
     * position selects the entry this dialog works on.
     */
    public List orders;
    public String orderId;
    public int position;
    /**
     * Starts empty and is replaced only by a successful send on the "shanghai" pay code. It is
     * sent as "token" on submit and as "cache_key" on every send, so a resend echoes the previous
     * token back.
     */
    public String token = "";

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_order_verify_phone_layout;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        return dialog;
    }

    @Override
    public void onDismiss( DialogInterface dialog) {
        super.onDismiss(dialog);
        SmsTimeUtils1.endCountdown();
    }

    @Override
    public void onStart() {
        super.onStart();
        // True when the base binding is not the one cached last time, e.g. on the very first
        // start. It keeps initPhoneViews from adding a second TextWatcher or wiping typed input on
        // later starts of the same view.
        boolean firstStart = viewBinding != binding;
        viewBinding = (FragmentOrderVerifyPhoneLayoutBinding) binding;
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();

        // Clears the sheet container's own background so only the inflated layout's background is
        // drawn.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = bottomSheetDialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);

        // Everything below depends on the container being found: without it no click listeners are
        // set and the fields from the arguments stay unset.
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Not hideable and forced expanded, so the sheet opens at full height and cannot be
            // dragged shut; closing goes through the dismiss button or dismiss().
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            viewBinding.ivVerifyDismiss.setOnClickListener(v -> onDismissClick(v));
            viewBinding.btnPayPhone.setOnClickListener(v -> onSubmitClick(v));
            viewBinding.phoneGetCode.setOnClickListener(v -> onSendCodeClick(v));
            // Keys must match those written in newInstance. Arguments are re-read on every start,
            // while the views are filled from them only on the first.
            orders = (List) getArguments().getSerializable("orderList");
            position = getArguments().getInt("operatePosition");
            orderId = getArguments().getString("operateOrderId");
            if (firstStart) {
                initPhoneViews();
            }
        }
    }

    private void onDismissClick(View view) {
        endCountdownAndDismiss();
    }

    /**
     * Stops the SMS countdown before closing. dismiss() then also reaches onDismiss, which stops
     * it again, so the countdown is ended whichever way the sheet closes.
     */
    private void endCountdownAndDismiss() {
        SmsTimeUtils1.endCountdown();
        dismiss();
    }

    private void onSubmitClick(View view) {
        // The tap is ignored when CommonUtils.isClickEnable() reports false, so submit only runs
        // when that check allows it.
        if (!CommonUtils.isClickEnable()) return;
        submitVerifyCode();
    }

    private void onSendCodeClick(View view) {
        if (!CommonUtils.isClickEnable()) return;
        sendVerifyCode();
    }

    /**
     * Builds the fragment with the arguments onStart reads. The list is stored with a cast to
     * Serializable, so a list type that does not implement it fails here with ClassCastException.
     */
    public static OrderVerifyPhoneDialogFragment newInstance(List orders, int position, String orderId) {
        OrderVerifyPhoneDialogFragment fragment = new OrderVerifyPhoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderList", (Serializable) orders);
        bundle.putInt("operatePosition", position);
        bundle.putString("operateOrderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 订单核实
     */
    private void submitVerifyCode() {
        // The phone field is validated only while enabled, which initPhoneViews allows only when
        // the order has no stored mobile. With a stored number the typed text is never checked or
        // sent.
        if (viewBinding.phonePhone.isEnabled()) {
            if (TextUtils.isEmpty(viewBinding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            } else {
                if (!CommonUtils.checkPhone(viewBinding.phonePhone.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(viewBinding.phoneCode.getText().toString().trim())) {
            ToastUtils.show("请输入验证码");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Form fields for the confirm request. "phone" prefers the stored mobile and falls back to
        // the typed text. For example, stored mobile empty and typed number N gives phone=N.
        map.put("pay_code", ((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code());
        map.put("phone", TextUtils.isEmpty(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone()) ? viewBinding.phonePhone.getText().toString() : ((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone());
        map.put("code", viewBinding.phoneCode.getText().toString());
        // Always sent empty; this dialog uploads no files.
        map.put("files", "");
        map.put("token", token);
        map.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt", getContext(), map, new DialogCallback<ResponseBean>(getContext()) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Response<ResponseBean> response) {
                ToastUtils.show(response.body().getMessage());
                // Posts an empty payload on the "704" channel for any observer elsewhere, before
                // the sheet closes.
                LiveEventBus.get("704").post("");
                endCountdownAndDismiss();
            }

            @Override
            public void onError(Response<ResponseBean> response) {
                // Any exception that is not a MyException, or a missing error bean, throws inside
                // this block. The catch then hands the response to the default DialogCallback
                // handling.
                try {
                    // Code 403 goes to the default handling. 4001 and 4003 show the server message
                    // under fixed titles. Any other code shows the message as the title itself. An
                    // empty message shows nothing at all.
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        super.onError(response);
                    } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setPositiveText("确定").setTitle("影像材料上传超时提醒")
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false).show();
                    } else if (4003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setPositiveText("确定").setTitle("提示")
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false).show();
                    } else {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setPositiveText("确定").setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Requests the SMS code. Validation matches submitVerifyCode, and the request form is the same
     * in both branches. They differ in the response type and in what happens after success.
     */
    private void sendVerifyCode() {
        if (viewBinding.phonePhone.isEnabled()) {
            if (TextUtils.isEmpty(viewBinding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            } else {
                if (!CommonUtils.checkPhone(viewBinding.phonePhone.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
            }
        }
        // The "shanghai" pay code expects a ShanghaiSendCodeBean in the response data, and its
        // token is kept for the submit step.
        if ("shanghai".equals(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code())) {
            Map<String, String> map = new HashMap<>();
            map.put("pay_code", ((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code());
            map.put("phone", TextUtils.isEmpty(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone()) ? viewBinding.phonePhone.getText().toString() : ((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone());
            // "operate_mobile_data" carries only the stored mobile and is empty when none is
            // stored, while "phone" falls back to the typed number. With no stored mobile and
            // typed N: phone=N and operate_mobile_data="".
            map.put("operate_mobile_id", "0");
            map.put("operate_mobile_data", !TextUtils.isEmpty(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone()) ? ((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone() : "");
            map.put("order_id", orderId);
            map.put("cache_key", token);
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt_send", getContext(), map, new DialogCallback<ResponseBean<ShanghaiSendCodeBean>>(getContext()) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onSuccess(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                    // Overwrites the token so the following submit, and any resend as cache_key,
                    // carries the value from this latest send.
                    token = response.body().getData().getToken();
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    // Same call pair as the default path of the other branch: check with (1,
                    // false), then a countdown shown on the send button.
                    SmsTimeUtils1.check(1, false);
                    SmsTimeUtils1.startCountdown(viewBinding.phoneGetCode);
                }

                @Override
                public void onError(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                    // Same error handling as submitVerifyCode; a non-MyException or a null error
                    // bean falls through to the default handler via the catch.
                    try {
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            super.onError(response);
                        } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setPositiveText("确定").setTitle("影像材料上传超时提醒")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        } else if (4003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setPositiveText("确定").setTitle("提示")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        } else {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setPositiveText("确定").setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }
                }
            });
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("pay_code", ((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code());
            map.put("phone", TextUtils.isEmpty(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone()) ? viewBinding.phonePhone.getText().toString() : ((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone());
            map.put("operate_mobile_id", "0");
            map.put("operate_mobile_data", !TextUtils.isEmpty(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone()) ? ((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone() : "");
            map.put("order_id", orderId);
            map.put("cache_key", token);
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt_send", getContext(), map, new DialogCallback<ResponseBean>(getContext()) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onSuccess(Response<ResponseBean> response) {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    // The pay code is read again from the order at success time. "ping_an" uses
                    // the overloads that take an extra argument of 1; all other codes use the
                    // two-argument check and the one-argument countdown.
                    if ("ping_an".equals(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code())) {
                        SmsTimeUtils1.check(1, false, 1);
                        SmsTimeUtils1.startCountdown(viewBinding.phoneGetCode, 1);
                    } else {
                        SmsTimeUtils1.check(1, false);
                        SmsTimeUtils1.startCountdown(viewBinding.phoneGetCode);
                    }
                }

                @Override
                public void onError(Response<ResponseBean> response) {
                    // Error handling is the same as in the other branch.
                    try {
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            super.onError(response);
                        } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setPositiveText("确定").setTitle("影像材料上传超时提醒")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        } else if (4003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setPositiveText("确定").setTitle("提示")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        } else {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setPositiveText("确定").setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }
                }
            });
        }
    }

    /**
     * Pale single colour and disabled while the code field is empty; a two-colour gradient and
     * enabled once it has text. Only the code field drives this, and the phone is checked on
     * submit.
     */
    private void updateSubmitButton(boolean hasText) {
        if (!hasText) {
            viewBinding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
            viewBinding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            viewBinding.btnPayPhone.setEnabled(false);
        } else {
            viewBinding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            viewBinding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            viewBinding.btnPayPhone.setEnabled(true);
        }
    }

    private void initPhoneViews() {
        // Watches only the code field, so the submit button's enabled state tracks whether any
        // code has been typed, spaces included, since this check does not trim.
        viewBinding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(!TextUtils.isEmpty(s.toString()));
            }
        });

        // Both inputs are cleared when the views are first set up, so text typed earlier in this
        // view is dropped only on that first start.
        viewBinding.phonePhone.setText("");
        viewBinding.phoneCode.setText("");
        // No stored mobile: the phone field becomes editable with a white fill. The note is shown
        // unless the pay code is "shanghai", where it is hidden.
        if (TextUtils.isEmpty(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone())) {
            viewBinding.phonePhone.setEnabled(true);
            viewBinding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
            // An empty pay code also counts as not "shanghai" here, so it gets the note about the
            // typed number becoming the payment phone.
            if (TextUtils.isEmpty(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code()) || !"shanghai".equals(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code())) {
                viewBinding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
                viewBinding.tvPhoneVeriftMsg.setText("*您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
            } else {
                viewBinding.llPhoneVerifyMsg.setVisibility(View.GONE);
            }
        } else {
            // With a stored mobile the field is locked and shows the number only as a hint, so its
            // text stays empty. Submit and send therefore skip phone validation and use the stored
            // number.
            viewBinding.phonePhone.setEnabled(false);
            viewBinding.phonePhone.setHint(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getMobile_phone());
            viewBinding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
            // The note text is picked by pay code: one for "shanghai", one for "ping_an", and a
            // general one for any other or empty code.
            if (!TextUtils.isEmpty(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code()) && "shanghai".equals(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code())) {
                viewBinding.tvPhoneVeriftMsg.setText("*此手机为您在上海银行开户时填写的经办人手机号");
            } else if (!TextUtils.isEmpty(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code()) && "ping_an".equals(((OrderBean.OrderListBean.DataBean) orders.get(position)).getPayment_info().getPay_code())) {
                viewBinding.tvPhoneVeriftMsg.setText("*此手机为您在平安银行开户时设置的预留手机号码");
            } else {
                viewBinding.tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的支付手机号");
            }
        }
    }
}
