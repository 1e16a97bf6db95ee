/*
 * Resolves a deep-link URL's scheme to a target package and display name through a fixed table,
 * then either starts that app or, when it is not installed, offers a download dialog or opens a
 * browser link taken from the URL. jumpToAPP stores the caller's context and activity in static
 * fields, and the dialog and later intent reuse them. jumpToBrowser pulls the text after
 * "appToBrowser?url=" out of a URL and hands it to the browser helper.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.dialog.MessageDialog;
import com.hjq.toast.ToastUtils;

public class LaunchAppUtil {
    /**
     * Holds the context from the latest jumpToAPP or jumpToBrowser call and is read back through
     * getContext when the download dialog is built; null until one of those runs.
     */
    private static Context mContext;
    private static Activity mActivity;

    public static Context getContext(){
        return mContext;
    }

    /*打开应用*/
    private static void doStartApplicationWithPackageName(Context context, String packagename) {
        // The package manager returns null when the package has no launcher entry or is not
        // installed, so that case is silently ignored.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packagename);
        if (intent == null) return;
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Always returns a two-element array of package name then display name; a scheme with no case,
     * such as "http", leaves both as empty strings, which callers treat as unknown.
     */
    public static String[] getTargetAppMsg(String scheme) {
        String packName = "";
        String appName = "";
        switch (scheme) {
            case "wdoodooapp":
                packName = "com.ibicn.weidodo"; // 卫多多包名
                appName = "卫多多";
                break;
            case "feidoodooapp":
                packName = "com.feidoodoo"; // 肥多多包名
                appName = "肥多多";
                break;
            case "zdoodooapp":
                packName = "com.ibicn.weidodo"; // 卫多多包名
                appName = "纸多多";
                break;
            case "nedoodooapp":
                packName = "com.nedoodoo"; // 新能多多包名
                appName = "新能多多";
                break;
            case "lydodoapp":
                packName = "com.lydodo"; // 粮油多多包名
                appName = "粮油多多";
                break;
            case "boododoapp":
                packName = "com.ibicn.boododo"; // 玻多多包名
                appName = "玻多多";
                break;
            case "xdoodooapp":
                packName = "com.xdoodoo"; // 芯多多包名
                appName = "芯多多";
                break;
            case "tooduduapp":
                packName = "com.toodudu.yuancailiao";
                appName = "涂多多";
                break;
            case "yuanqiapp":
                packName = "com.evdania.yuanqi";
                appName = "元企";
                break;
            case "yidoodooapp":
                packName = "com.yidoodoo";
                appName = "医械多多";
                break;
            case "lldoodooapp":
                packName = "com.lldoodoo";
                appName = "冷链多多";
                break;
            case "paihaotong":
                packName = "com.evdania.paihaotong";
                appName = "排号通";
                break;
            case "guolianshipper": //国联智运 货主端
                packName = "com.evdania.shipper";
                appName = "国联智运货主端";
                break;
            case "guoliandriver": //国联智运 司机端
                packName = "com.evdania.driver";
                appName = "国联智运司机端";
                break;
        }
        return new String[]{packName, appName};
    }

    /**
     * 判断app是否安装
     */
    public static boolean isAppInstalled(Context context, String packName) {
        // An empty package name, as returned for an unknown scheme, counts as not installed
        // without querying the package manager.
        if (TextUtils.isEmpty(packName)) return false;
        return context.getPackageManager().getLaunchIntentForPackage(packName) != null;
    }

    public static void jumpToAPP(Context context, Activity activity, String url) {
        if (TextUtils.isEmpty(url)) return;
        if (!url.contains("://")) return;
        String scheme = url.split("://")[0];
        String[] targetAppMsg = getTargetAppMsg(scheme);
        String packageName = targetAppMsg[0];
        String finalTargetAppName = targetAppMsg[1];
        if (TextUtils.isEmpty(finalTargetAppName) && TextUtils.isEmpty(packageName))
            return;
        mContext = context;
        mActivity = activity;

        // When the target is missing, a URL carrying "&download=" gets the dialog, one containing
        // "/appToBrowser" goes straight to the browser, and any other URL does nothing.
        if (!isAppInstalled(context, packageName)) {
            if (url.contains("&download=")) {
                String[] split = url.split("&download=");
                String finalDownloadPageUrl = split[split.length - 1];
                // The dialog is posted to the activity's UI thread, so the caller may be on a
                // background thread, but the activity passed in must not be null.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new MessageDialog(getContext()).build()
                                .setCancelable(false)
                                .setMessage("此功能需要访问" + finalTargetAppName + "APP")
                                .setNegativeListener("继续逛逛", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //do nothing
                                    }
                                }).setPositiveListener("下载" + finalTargetAppName + "APP", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CommonUtils.isBlank(finalDownloadPageUrl)) {
                                    ToastUtils.show("下载地址为空");
                                    return;
                                }
                                CommonUtils.goToBrowser(context, finalDownloadPageUrl);
                            }
                        }).show();
                    }
                });
            } else if (url.contains("/appToBrowser")) {
                Uri parse = Uri.parse(url);
                // With a literal "url=" the raw text after it is used without decoding, so a query
                // like "?url=A&b=2" yields "A&b=2"; otherwise the decoded query parameter from Uri
                // is used.
                String targetUrl = url.contains("url=") ?  url.split("url=")[1] : parse.getQueryParameter("url");
                CommonUtils.goToBrowser(context, targetUrl);
            }

            return;
        }

        // This one package is opened through its launcher intent instead of the deep link, so the
        // URL's path and query are not passed to it.
        if (packageName.equals("com.evdania.yuanqi")) {
            doStartApplicationWithPackageName(context, packageName);
            return;
        }

        try {
            // An intent with only data set lets the system pick whichever installed app handles
            // the URL's scheme; a failure such as no handler is printed and swallowed.
            Intent intent2 = new Intent();
            intent2.setData(Uri.parse(url));
            intent2.putExtra("", "");
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent2);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Unlike jumpToAPP, this ignores the scheme and whether any app is installed; when
     * "&download=" is present only the part before it is searched for the browser target.
     */
    public static void jumpToBrowser(Context context, Activity activity, String webUrl) {
        mContext = context;
        mActivity = activity;
        Uri data = Uri.parse(webUrl);
        if (data != null) {
            String host = data.getHost();
            String goodsId = data.getQueryParameter("goods_id");
            String path = data.toString();
            if (path.contains("&download=")) {
                String[] split = path.split("&download=");
                if (split.length > 0) {
                    String s = split[0];
                    if (s.contains("appToBrowser?url=")) {
                        String[] split1 = s.split("appToBrowser\\?url=");
                        if (split1.length > 0) {
                            CommonUtils.goToBrowser(context, split1[1]);
                        }
                    }
                }
            } else {
                if (path.contains("appToBrowser?url=")) {
                    String[] split = path.split("appToBrowser\\?url=");
                    if (split.length > 0) {
                        CommonUtils.goToBrowser(context, split[1]);
                    }
                }
            }
        }
    }
}
