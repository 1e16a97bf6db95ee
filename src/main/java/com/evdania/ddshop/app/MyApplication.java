package com.evdania.ddshop.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Application：全局实例、当前栈顶 Activity、前台计数、隐私同意后的 SDK 初始化
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    /** 直播 SDK 是否已初始化（每个进程一次） */
    public static boolean vhInitSuccess = false;

    /** 当前下载的 APK 地址（DownloadService） */
    public String downPath;
    /** 下载进度上次广播的时间 */
    public long currentTime;

    private final List<Activity> activities = new ArrayList<>();
    private int activityStartCount = 0;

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
        instance = this;
        ToastUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStartCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * 用户同意隐私政策后初始化第三方 SDK。推送、统计与直播 SDK 是宿主服务，这里没有可启动的实现；
     * 统计（VolcanoUtils.getVolcano）与直播（MyLiveUtils）在首次使用时各自初始化。
     */
    public void initSDK() {
    }
}
