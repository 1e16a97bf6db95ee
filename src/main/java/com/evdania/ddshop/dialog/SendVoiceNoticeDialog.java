/*
 * Shows a bottom-anchored, full-screen prompt listing checks for a missing SMS code, and lets the
 * user ask for the code by voice call instead. Tapping send first fetches a remote config. When
 * its check flag is "0" the request goes out directly; otherwise a captcha opens with the
 * configured id and its validate token is saved before sending. Both paths post message 1 to the
 * handler, which calls sendVoiceCode, so the request always runs from one place. The outcome goes
 * to a static SendResultCallback that newInstance replaces on every call.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogSendVoiceNoticeBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;
import java.util.Map;

public class SendVoiceNoticeDialog extends BaseDialogFragment {
    public String type;
    public String phone = "";
    public String validate = "";
    public String areaCode = "";
    public DialogSendVoiceNoticeBinding voiceBinding;
    /**
     * Static, so it outlives any one dialog and belongs to whichever instance was created last;
     * each newInstance call overwrites it, including with null.
     */
    public static SendResultCallback callback;
    /**
     * Built with the no-arg constructor, so it delivers on the looper of the thread that
     * constructs the dialog. Only message 1 is acted on, and it is sent from both the config
     * callback and the captcha callback.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                sendVoiceCode();
            }
        }
    };

    public static SendVoiceNoticeDialog newInstance(String phone, String type, String validate, String areaCode, SendResultCallback callback) {
        SendVoiceNoticeDialog sendVoiceNoticeDialog = new SendVoiceNoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        // A null or empty token is stored as a fixed placeholder string, the same one
        // sendVoiceCode substitutes for an empty validate.
        bundle.putString("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        bundle.putString("area_code", areaCode);
        bundle.putString("type", type);
        sendVoiceNoticeDialog.setArguments(bundle);
        SendVoiceNoticeDialog.callback = callback;
        return sendVoiceNoticeDialog;
    }


    private void onBackgroundClicked(View view) {
        dismiss();
    }


    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onSendClicked(View view) {
        requestCaptchaConfig();
    }


    private void requestCaptchaConfig() {
        String netEastUrl = "https://api.shop.example/api/app/v4/common_config";
        OkUtil.getRequestMD5(netEastUrl, this, new DialogCallback<ResponseBean<ConfigBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configBean = response.body().getData();
                // A response with no data ends the flow silently: no toast, no captcha and no
                // request.
                if (configBean == null) {
                    return;
                }
                // Only the exact value "0" skips the captcha; null, empty or any other value takes
                // the captcha branch.
                if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                    handler.sendEmptyMessage(1);
                } else {
                    // Without a captcha id the captcha can't be configured, so the flow stops with
                    // a toast.
                    if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    showCaptcha(configBean.getCaptcha_id());
                }
            }
        });
    }

    private void showCaptcha(String netEastCaptchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(netEastCaptchaId)
                .listener(new CaptchaListener() {
                    // 验证码回调接口
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // Only a non-empty token is kept and triggers the send; an empty one ends
                        // with a failure toast and no request.
                        if (!TextUtils.isEmpty(validate)) {
                            SendVoiceNoticeDialog.this.validate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onClose(Captcha.CloseType type) {

                    }
                }).build(getActivity());
        // Configures the shared captcha instance, and validate() then opens the challenge; its
        // outcome arrives in the listener above.
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_send_voice_notice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base class inflates getLayoutId() into binding; this cast relies on that layout
        // being the voice notice one.
        voiceBinding = (DialogSendVoiceNoticeBinding) this.binding;
        phone = getArguments().getString("phone");
        areaCode = getArguments().getString("area_code");
        type = getArguments().getString("type","");
        voiceBinding.flContent.setOnClickListener(this::onBackgroundClicked);
        // The %s slot receives the phone number, so the user sees which number the code goes to.
        String noticeMsg = "1.确认手机号 %s 是否填写正确\n2.检查短信是否被安全软件拦截\n3.使用语音验证码";
        voiceBinding.tvNoticeMsg.setText(String.format(noticeMsg, phone));
        voiceBinding.tvCancel.setOnClickListener(this::onCancelClicked);
        voiceBinding.tvSend.setOnClickListener(this::onSendClicked);

        voiceBinding.tvCancel.setMStroke(CommonUtils.getMainColor());
        voiceBinding.tvCancel.setTextColor(CommonUtils.getMainColor());
        voiceBinding.tvSend.setMSolid(CommonUtils.getMainColor());
        voiceBinding.tvSend.setMStroke(CommonUtils.getMainColor());
    }

    private void sendVoiceCode() {
        String api = "https://api.shop.example/api/app/v3/user/sendCode";
        Map<String,String > map = new HashMap<>();
        map.put("mobile_phone",phone);
        // validate stays empty unless a captcha succeeded, so a skipped captcha sends the
        // placeholder.
        map.put("validate",TextUtils.isEmpty(validate) ? "noyidun" : validate);
        map.put("national_code",areaCode);
        map.put("type",type);
        // Asks for delivery by voice call rather than by text message.
        map.put("channel","voice");

        OkUtil.postHeaderRequest(api, this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (null != callback){
                    callback.onSuccess2(response.body().getMessage());
                }

                // The dialog closes only on success; after an error it stays open so send can be
                // tapped again.
                SendVoiceNoticeDialog.this.dismiss();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so onFinish2 fires once per request
                // whatever the outcome, and after onSuccess2 when the request succeeded.
                super.onFinish();
                if (null != callback){
                    callback.onFinish2();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A full-width, full-height window pinned to the bottom lets flContent fill the
            // screen, so a tap outside the panel reaches onBackgroundClicked and closes the
            // dialog.
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }


    public static SendResultCallback getCallback() {
        return callback;
    }

    public interface SendResultCallback {
        void onSuccess2(String message);
        void onFinish2();
    }



}
