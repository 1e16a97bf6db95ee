/*
 * Runs the launch gate. On a fresh install, or after an earlier refusal, it shows a privacy dialog
 * and keeps the user here until they agree. Once agreed, it fetches the shop config and moves on
 * to an advertising page or the main page. initView reads the "need_show_privacy_policy_dialog"
 * flag to pick the branch. agreeOneClick clears needShowPrivacy before calling getOurConfig, so
 * the config callback opens the next page instead of the dialog. Refusing leads through two
 * follow-up dialogs, and only the final exit button writes the flag back as true. The countdown
 * handler can also end the launch through stopTimer(true).
 */
package com.evdania.ddshop.view.activity;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.maps.MapsInitializer;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.databinding.ActivityLauncherBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.DeviceInfoUtil;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;

public class LauncherActivity extends BaseBindingActivity {

    /**
     * Cast from the base class's binding in initView.
     */
    public ActivityLauncherBinding viewBinding;

    /**
     * Set only by a successful getOurConfig. openAppPage treats null, or a blank start image, as a
     * plain jump to MainActivity.
     */
    public ConfigBean config;
    //倒计时
    public java.util.Timer countdownTimer;
    /**
     * Ticks left for countdownHandler. Starting from 2, the third message takes it to -1 and opens
     * the next page.
     */
    public int countdown = 2;
    public boolean timerStopped = false;

    //隐私政策 首次弹窗 展示
    public boolean needShowPrivacy = true;
    /**
     * Rebuilt on every showPrivacyPolicy call that gets past its guards. refuseOneClick and
     * exitApp act on whichever instance was built last.
     */
    public AlertDialog privacyDialog;

    //获取配置文件 存储
    public final void getOurConfig() {
        // Both callbacks return at once if the activity is finishing or destroyed, so a late
        // response cannot start pages or show dialogs on a dead window.
        MainIconUtils.getConfigAndLabel(new CallbackUtils.ShopConfigCallback() {
            @Override
            public void onSuccess(int code, ConfigBean bean) {
                if (isFinishing() || isDestroyed()) return;
                // Only a success updates config; a failure leaves it as it was.
                config = bean;
                if (needShowPrivacy) {
                    showPrivacyPolicy();
                } else {
                    openAppPage();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinishing() || isDestroyed()) return;
                if (needShowPrivacy) {
                    showPrivacyPolicy();
                } else {
                    // After consent, a failed fetch goes straight to MainActivity and skips the
                    // advertising check in openAppPage.
                    startActivity(new Intent(LauncherActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, true);
    }

    //加载启动APP页面
    public final void openAppPage() {
        // The start image decides the target. The display time and click path travel with it as
        // the "time" and "path" extras.
        if (config != null && !TextUtils.isEmpty(config.getApp_start_iphone_2688_img())) {
            startActivity(new Intent(LauncherActivity.this, AdvertisingActivity.class).putExtra("image", config.getApp_start_iphone_2688_img()).putExtra("time", config.getApp_img_time()).putExtra("path", config.getApp_img_path()));
        } else {
            startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        }
        // Runs in both branches, so pressing back on the next page does not return to the
        // launcher.
        finish();
    }

    //展示 隐私政策协议
    public final void showPrivacyPolicy() {
        // After agreement this returns at once, so later calls from the refusal dialogs or config
        // callbacks do nothing.
        if (!needShowPrivacy) return;
        //强制显示隐私政策框
        MapsInitializer.updatePrivacyShow(this, true, true);
        // Stops a second dialog from stacking when two paths call this while one is already
        // visible.
        if (privacyDialog != null && privacyDialog.isShowing()) return;

        // If the dialog cannot be built, the launcher closes rather than continuing without
        // consent.
        try {
            privacyDialog = new AlertDialog.Builder(this).create();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        if (privacyDialog == null) return;

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // show() runs before the content is set. An AlertDialog installs its own layout when first
        // shown, so setting dialog_intimate afterwards replaces it instead of being overwritten.
        privacyDialog.show();
        // Not cancelable, so a back press or an outside tap cannot dismiss it. Back is handled by
        // the key listener below instead.
        privacyDialog.setCancelable(false);
        privacyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back ends the whole process rather than only this activity. The stored flag
                // stays unset or true, so the dialog appears again on the next launch.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //直接退出APP
                    System.exit(0);
                    return true;
                }
                return false;
            }
        });

        Window window = privacyDialog.getWindow();
        if (window != null) {
            window.setContentView(LayoutRes.dialog_intimate);

            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A full-screen, transparent window dimmed at 0.5 lets the layout draw its own card
            // over a darkened background.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);

            TextView tv1 = window.findViewById(IdRes.tv_1);
            TextView tvCancel = window.findViewById(IdRes.tv_cancel);
            TextView tvAgree = window.findViewById(IdRes.tv_agree);

            // Agree uses the shop's dialog color, while cancel keeps a fixed color.
            int mainColor = CommonUtils.getDialogMainColor(this);

            tvCancel.setTextColor(Color.parseColor("#1D2129"));
            tvAgree.setTextColor(mainColor);

            tvCancel.setOnClickListener(v -> {
                refuseOneClick();
            });

            tvAgree.setOnClickListener(v -> {
                agreeOneClick();
            });

            // The shop name defaults to an empty string. The span offsets below still hold then,
            // because each bracketed title becomes exactly 6 characters.
            String shopName = (String) PreferencesManger.getValue("shop_name", "");
            String firstText = "感谢您使用" + shopName + "App !\n我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《" + shopName +
                    "用户协议》和《" + shopName + "隐私政策》内的所有条款，尤其是\ufe30\n1、我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n2、约定我们的限制责任、免责条款;\n3、其他以颜色或者加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过在线客服或发邮件与我们联系。您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。\n如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!";
            tv1.setText(firstText);

            //协议 可点击设置
            SpannableStringBuilder style = new SpannableStringBuilder();

            style.append(firstText);

            // "《" + shopName + "用户协议》" is shopName.length() + 6 characters long, so the span
            // covers the whole title including both brackets. With shopName "AB", it spans 8
            // characters starting at the first 《.
            int user_start_index = firstText.indexOf("《");
            int user_end_index = user_start_index + shopName.length() + 6;
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens the agreement URL stored under "userAgreeUrl" in a web page.
                    WebShopActivity.start2(LauncherActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Link text is drawn in the shop's main color, without an underline.
                    ds.setColor(CommonUtils.getMainColor());
                    ds.setUnderlineText(false);
                }
            }, user_start_index, user_end_index, 0);

            // lastIndexOf finds the second title, 《...隐私政策》, which has the same length. This
            // relies on shopName itself containing no 《.
            int privacy_start_index = firstText.lastIndexOf("《");
            int privacy_end_index = privacy_start_index + shopName.length() + 6;
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebShopActivity.start2(LauncherActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(CommonUtils.getMainColor());
                    ds.setUnderlineText(false);
                }
            }, privacy_start_index, privacy_end_index, 0);
            // LinkMovementMethod is what lets ClickableSpans receive taps. The spannable text then
            // replaces the plain text set earlier.
            tv1.setMovementMethod(LinkMovementMethod.getInstance());
            tv1.setText(style, TextView.BufferType.SPANNABLE);
        }
    }

    //点击拒绝事件
    public final void refuseOneClick() {
        // The privacy dialog is hidden and a second dialog explains refusal. "查看协议" rebuilds it
        // through showPrivacyPolicy, because needShowPrivacy is still true.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        privacyDialog.dismiss();
        MessageDialog dialog = new MessageDialog(this);
        dialog.build().setCancelable(false).setTitle("您需要同意本隐私政策，才能继续使用" + PreferencesManger.getValue("shop_name", String.class).toString() + "。").setMessage("若您不同意本隐私政策，很遗憾我们将无法为您提供服务。").setNegativeListener("仍不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stillNotAgree();

            }
        }).setPositiveListener("查看协议", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyPolicy();
            }
        }).show();
    }

    //再次拒绝事件
    public final void stillNotAgree() {
        // A third dialog. Only "退出应用" withdraws consent from the map SDK and leaves; "再次查看"
        // reopens the policy.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this);
        dialog.build().setCancelable(false).setTitle("要不再想想？").setNegativeListener("退出应用", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapsInitializer.updatePrivacyAgree(LauncherActivity.this, false);
                exitApp();
            }
        }).setPositiveListener("再次查看", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyPolicy();
            }
        }).show();
    }

    //拒绝后退出 下次启动仍展示隐私政策
    public final void exitApp() {
        // Storing true keeps the dialog for the next launch. finish() closes only this activity.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", Boolean.TRUE);
        privacyDialog.cancel();
        finish();
    }

    //点击同意事件
    public final void agreeOneClick() {
        //桥接 同意
        MapsInitializer.updatePrivacyAgree(this, true);

        // Cleared before getOurConfig so that its callbacks open the next page, and so that
        // showPrivacyPolicy ignores any later call.
        needShowPrivacy = false;

        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }

        //合规 设置false
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        //开始初始化sdk
        MyApplication.getInstance().initSDK();

        //生成私密化ID 存储首次信息
        String deviceId = DeviceInfoUtil.getOnlyID(this);
        // Replaces the "firstInstall" marker written in initView, and does so only after consent.
        PreferencesManger.saveValue("device_id", deviceId);

        // needShowPrivacy is now false, so either callback moves on to the next page.
        getOurConfig();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_launcher;
    }

    @Override
    public void initView() {
        // Dark status and navigation icons over a white navigation bar.
        ImmersionBar.with(this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        viewBinding = (ActivityLauncherBinding) binding;

        // With nothing stored, the default of TRUE sends a fresh install down the privacy branch.
        needShowPrivacy = (Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE);
        //首次安装默认
        if (needShowPrivacy) {
            // Holds the device id until the user agrees; agreeOneClick then overwrites it.
            PreferencesManger.saveValue("device_id", "firstInstall");
            //隐私政策默认配置
            MainIconUtils.getPrivacyBootstrap(new CallbackUtils.ShopConfigCallback() {
                @Override
                public void onSuccess(int code, ConfigBean bean) {
                    // Either outcome shows the dialog. The bootstrap result itself is not read
                    // here.
                    showPrivacyPolicy();
                }

                @Override
                public void onFailed(int code, String msg) {
                    showPrivacyPolicy();
                }
            });
        } else {
            getOurConfig();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing false cancels the timer without calling openAppPage, so a destroyed launcher
        // never starts another page.
        stopTimer(false);
        OkUtil.cancelTag(this);
    }

    /**
     * Marks the countdown as stopped and cancels and drops any timer. Only when isToMain is true
     * does it then open the next page.
     */
    public final void stopTimer(boolean isToMain) {
        timerStopped = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (!isToMain) {
            return;
        }
        openAppPage();
    }

    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Each message uses up one tick. The page changes only once the count drops below
            // zero, not at zero.
            countdown--;
            if (countdown < 0) {
                stopTimer(true);
            }
        }
    };
}
