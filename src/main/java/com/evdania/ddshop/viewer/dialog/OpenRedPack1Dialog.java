/*
 * Red-packet dialog that shows a countdown while the packet cannot yet be grabbed and a grab
 * button once it can. A listener registered with RedPacketManager updates the countdown text and
 * progress circle on each tick while countingDown is true. refreshButtons switches between the
 * gray and yellow buttons and picks the eligibility note. A grab calls requestRedPack, whose reply
 * may close this dialog and show the prize dialog, post outLogin, offer enterprise certification
 * through checkCertification, or toast the server message.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvRedPacketBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.databinding.DialogRedPack1Binding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.evdania.ddshop.viewer.utils.RedPacketManager;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 点击红包的对话框
 * <p>
 * {@link DialogRedPack1Binding}
 * {@link BaseCenterDialogFragment}
 */
public class OpenRedPack1Dialog extends BaseCenterDialogFragment {
    /**
     * Receives each countdown tick as the remaining seconds in text form.
     */
    public interface CountdownListener {
        void onTick(String s);
    }

    /**
     * Builds a dialog from its public fields. activity has no setter and is copied only if
     * assigned directly, yet checkCertification needs it.
     */
    public static class Builder {
        public LvRedPacketBean redPacket;
        public Activity activity;

        public boolean cancelable = true;
        public boolean countingDown = true;

        public Builder() {
        }

        public Builder setRedPacket(LvRedPacketBean redPacket) {
            this.redPacket = redPacket;
            return this;
        }

        public Builder setCountingDown(boolean countingDown) {
            this.countingDown = countingDown;
            return this;
        }

        public OpenRedPack1Dialog build() {
            OpenRedPack1Dialog dialog = new OpenRedPack1Dialog();
            dialog.redPacket = this.redPacket;
            dialog.activity = this.activity;
            dialog.countingDown = this.countingDown;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    public DialogRedPack1Binding binding;

    /**
     * True shows the gray button and countdown; false shows the yellow grab button.
     */
    public boolean countingDown = true;
    public LvRedPacketBean redPacket;
    public Activity activity;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_red_pack1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setFullScreen(true);
        binding = (DialogRedPack1Binding) super.binding;
        //========================================关闭对话框
        binding.ivCloseDialog.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        //========================================红包祝语
        binding.tvRedPackWishes.setText(redPacket.getWishing());
        //========================================监听倒计时
        RedPacketManager.setListener(new CountdownListener() {
            @Override
            public void onTick(String second) {
                //==============================监听倒计时刷新
                if (countingDown) {
                    // Ticks that arrive once countingDown is false change nothing.
                    binding.tvRedPackCountDown.setText(second + "秒后可抢");
                    // The tick must be a whole number, since parseInt throws on any other text.
                    // The circle's maximum is set to the packet's total seconds below, so with a
                    // total of 30 and a tick of "12", the circle shows 12 of 30 and the label
                    // reads 12秒后可抢.
                    binding.progressCircle.setProgress(Integer.parseInt(second));
                }
            }
        });
        //========================================圆圈总进度
        binding.progressCircle.setMax(redPacket.getTotal_second());
        //========================================刷新按钮
        refreshButtons();
    }

    /**
     * 黄色按钮 | 抢红包
     *
     * @param v
     */
    public final void onYellowButtonClick(View v) {
        requestRedPack();
    }

    /**
     * 灰色的不能点 未开始
     */
    public static void onGrayButtonClick(View v) {

    }

    /**
     * 刷新按钮
     */
    public void refreshButtons() {
        // Exactly one of the two buttons is visible. The countdown text is hidden with INVISIBLE,
        // so it keeps its space in the layout.
        if (countingDown) {
            binding.ivRedPackYellowBtn.setVisibility(View.GONE);
            binding.rlRedPackGray.setVisibility(View.VISIBLE);
            binding.tvRedPackCountDown.setVisibility(View.VISIBLE);
            // Setting this listener makes the gray area clickable, so taps on it are consumed and
            // do nothing.
            binding.rlRedPackGray.setOnClickListener(OpenRedPack1Dialog::onGrayButtonClick);
        } else {
            binding.ivRedPackYellowBtn.setVisibility(View.VISIBLE);
            binding.rlRedPackGray.setVisibility(View.GONE);
            binding.tvRedPackCountDown.setVisibility(View.INVISIBLE);
            binding.ivRedPackYellowBtn.setOnClickListener(this::onYellowButtonClick);
        }
        // partake_object may arrive as "1" or "1.0". Either form picks the registered-viewer note;
        // any other value picks the enterprise note.
        if ("1".equals(redPacket.getPartake_object()) || "1.0".equals(redPacket.getPartake_object())) {
            binding.tvBottomMsg.setText("关注公众号，领取现金红包\n抢现金红包，注册登录观众可参与");
        } else {
            binding.tvBottomMsg.setText("关注公众号，领取现金红包\n抢现金红包，企业认证用户可参与");
        }
    }

    private void requestRedPack() {
        HashMap<String, String> map = new HashMap<>();
        map.put("alias", redPacket.getAlias());
        map.put("id", redPacket.getId() + "");
        Log.e("map", map.toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/getRedPack", context, map, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    int code = body.getIntValue("code");
                    String msg = body.getString("message");
                    if (code == 200) {
                        JSONObject data = body.getJSONObject("data");
                        // String.valueOf turns a missing price into the text "null".
                        String moneyStr = String.valueOf(data.getString("price"));   //获得的金额
                        // The status text is the literal word status followed by the id; for
                        // example, id 42 gives "status,42".
                        RedPacketManager.setStatusInfo(String.format("%s,%s", "status", map.get("id")));
                        showPrize(msg, moneyStr, true);
                    } else if (code == 4004) {
                        showPrize(msg, "", false);
                        RedPacketManager.setStatusInfo(String.format("%s,%s", "status", map.get("id")));
                    } else if (code == 403) {
                        LiveEventBus.get("outLogin").post("");
                    } else if (code == 1001) {
                        //需要认证
                        MessageDialog messageDialog = new MessageDialog(MyApplication.getTopActivity());
                        // Code 1001 asks for certification. A non-cancelable dialog on the top
                        // activity offers 确定 or 去认证, and 去认证 runs checkCertification.
                        messageDialog.build()
                                .setNegativeText("确定")
                                .setPositiveListener("去认证",new android.view.View.OnClickListener(){
                                    @Override
                                    public void onClick(android.view.View v) {
                                        checkCertification();
                                    }
                                })
                                .setTitle(msg)
                                .setCancelable(false)
                                .show();
                    } else {
                        if (TextUtils.isEmpty(msg)) {
                            return;
                        }
                        ToastUtils.show(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // super.onError runs first in every case; only a MyException with a non-empty
                // message is then shown as a toast.
                if (!(response.getException() instanceof MyException) || TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                    return;
                }
                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both onSuccess and onError, so the loading dialog is cancelled
                // on either path.
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * The activity field must be set. Both lookups end failures in empty callbacks, so an error
     * leaves this dialog open with no message.
     */
    public final void checkCertification() {
        try {
            UserOperationUtils.getUserCertificationBean(activity, new UserOperationUtils.GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean userCertificationBean) {
                    // A user who already has personal certification is refused enterprise
                    // certification, and no config is fetched.
                    if (userCertificationBean.getPersonal_info() != null) {
                        ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
                        return;
                    }
                    UserOperationUtils.getCerConfigBean(
                            getActivity(),
                            new UserOperationUtils.GetCerConfigBeanListener() {
                                @Override
                                public void onSuccessData(CerConfigBean cerConfigBean) {
                                    String cert_status = cerConfigBean.getCert_status();
                                    // Data status 3 opens the ID view and 2 opens the payment
                                    // page. Otherwise, cert status 0 opens the certification form
                                    // and any other value opens the ID view.
                                    if ("3".equals(cerConfigBean.getData_status())) {
                                        activity.startActivity(new Intent(activity, EnterpriseIdShowActivity.class));
                                    } else if ("2".equals(cerConfigBean.getData_status())) {
                                        activity.startActivity(new Intent(activity, EnterpriseCertificationPaymentActivity.class));
                                    } else {
                                        if ("0".equals(cert_status)) {
                                            activity.startActivity(new Intent(activity, EnterpriseCertificationActivity.class));
                                        } else {
                                            activity.startActivity(new Intent(activity, EnterpriseIdShowActivity.class));
                                        }
                                    }
                                    // The dialog is dismissed only after one of the pages has been
                                    // started.
                                    dismiss();
                                }
                                @Override
                                public void onErrorData(Object o) {
                                }
                                @Override
                                public void onFinish() {

                                }
                            }
                    );
                }

                @Override
                public void onErrorData(Object o) {

                }
                @Override
                public void onFinish() {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void showPrize(String msg, String moneyStr, boolean isWon) {
        // This dialog closes first. RedPacketManager then gets the id, message, amount and result
        // before the prize dialog is shown on the activity's fragment manager.
        dismiss();
        RedPacketManager.prepareRedPack(redPacket.getId(), msg, moneyStr, isWon);
        OpenRedPackPrizeDialog dialog = new OpenRedPackPrizeDialog.Builder()
                .setPrizeMoney(moneyStr)
                .setCancelable(false)
                .setWon(isWon)
                .setFailureMsg(msg).build();
        // The host context must be a FragmentActivity for this cast to succeed.
        dialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Also refreshes the buttons, so it may only be called after initView has set binding.
     */
    public void setData(boolean countingDown, LvRedPacketBean redPacket) {
        this.countingDown = countingDown;
        this.redPacket = redPacket;
        refreshButtons();
    }
}
