/*
 * Keeps a static reference to the running application and a list of live activities whose last
 * entry is the top one. It also counts started activities to tell foreground from background. It
 * sets up push registration and login-event reporting once per process. That happens in onCreate
 * when a stored flag shows privacy consent was given on an earlier start, and otherwise when
 * initSDK is called later. The static block installs default refresh header and footer creators
 * before any refresh layout is built.
 */
package com.evdania.ddshop.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoEventUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Application：全局实例、当前栈顶 Activity、前台计数、隐私同意后的 SDK 初始化
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before then.
     */
    private static MyApplication instance;
    /** 直播 SDK 是否已初始化（每个进程一次） */
    public static boolean vhInitSuccess = false;

    /** 当前下载的 APK 地址（DownloadService） */
    public String downPath;
    /** 下载进度上次广播的时间 */
    public long currentTime;

    /**
     * Ordered oldest to newest by creation or latest resume. getTopActivity reads the last entry.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Example: A starts (1), B starts over it (2), A stops (1). Going home then stops B (0).
     */
    private int activityStartCount = 0;
    /**
     * Static, so it guards across calls. Without it, each call would register push again and add
     * two more observers, and every login would be reported once per call.
     */
    private static boolean sdkReady;

    static {
        // Every refresh layout pulls and loads more through a header and a footer; autoRefresh() needs one to refresh.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /** The most recently created activity that is still alive, or null. */
    public static Activity getTopActivity() {
        // Null both before onCreate and once every activity has been destroyed.
        if (instance == null || instance.activities.isEmpty()) return null;
        return instance.activities.get(instance.activities.size() - 1);
    }

    /** Number of activities between onStart and onStop: 0 while the app is in the background. */
    public int getActivityStartCount() {
        return activityStartCount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before callbacks are registered and before initSDK, so code they trigger can use
        // getInstance.
        instance = this;
        ToastUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Removing first keeps each activity in the list at most once.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityStartCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // the resumed one is on top
                activities.remove(activity);
                // Example: with [A, B], resuming A gives [B, A], so getTopActivity returns A.
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Each stop follows a start, so the count returns to its earlier value.
                activityStartCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Drops the destroyed activity so getTopActivity cannot return it.
                activities.remove(activity);
            }
        });
        // A user who agreed on an earlier start gets the SDKs at once.
        if (!(Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE)) {
            // With no stored value, the default TRUE skips this call on a first launch.
            initSDK();
        }
    }

    /**
     * 用户同意隐私政策后初始化第三方 SDK（每个进程一次）：推送注册设备，通知由 MyMessageIntentService 接收；
     * 统计的登录事件随登录成功（LOGIN_SUCCESS、LOGIN_WX_SUCCESS，带登录方式）上报。
     * 统计配置（VolcanoUtils.getVolcano）与直播（MyLiveUtils）在首次使用时各自初始化。
     */
    public void initSDK() {
        if (sdkReady) return;
        // The flag is set before any SDK call, so if an init call throws, later calls still return
        // early without retrying.
        sdkReady = true;
        PushServiceFactory.init(this);
        // The outcome is only logged, and a failure leaves sdkReady set.
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                TLog.i("推送注册成功", response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                TLog.i("推送注册失败", errorCode + " " + errorMessage);
            }
        });
        // One observer serves both channels. The posted string is the login type, sent with fixed
        // other arguments.
        Observer<String> loginEvent = loginType -> VolcanoUtils.appLogLoginEvent(loginType, "是", "");
        // observeForever binds to no lifecycle, so the observer stays registered for the process's
        // life. Posters must use the same String.valueOf key.
        LiveEventBus.get(String.valueOf(VolcanoEventUtils.LOGIN_SUCCESS), String.class).observeForever(loginEvent);
        LiveEventBus.get(String.valueOf(VolcanoEventUtils.LOGIN_WX_SUCCESS), String.class).observeForever(loginEvent);
    }
}
