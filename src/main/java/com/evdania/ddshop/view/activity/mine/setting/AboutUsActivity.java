/*
 * Shows the app's version, licence link, ICP filing label and customer-service phone, and runs the
 * in-app update flow. At start it fetches the common config and the user info, which fill the text
 * views and the phone and licence fields that the click handlers read. Tapping the version row
 * asks GlobalRequest to check for updates, and on success UpdateCheckCallback calls
 * showUpdateDialog, which compares the stored update's version code with the installed one.
 * Download taps go through ensureInstallPermission. On Android 8.0 and later it requires the
 * unknown-sources permission before startApkDownload opens a progress dialog and passes an
 * ItemInfo to the status steps in handleDownloadAction.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Strings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.ItemInfo;
import com.evdania.ddshop.bean.UpdateBean;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAboutUsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.DialogHelper;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.download.MyDownloadListener4WithSpeed;
import com.evdania.ddshop.util.download.Utils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.lzy.okgo.model.Response;

import java.io.File;

public class AboutUsActivity extends BaseBindingActivity {
    /**
     * Request code that onRequestPermissionsResult compares against to pick out the
     * install-permission result.
     */
    public final int installPermissionRequestCode = 30030;
    public final int settingsRequestCode = 30031;
    public ActivityAboutUsBinding binding;
    public String updateUrl = "";
    /**
     * Starts at Integer.MAX_VALUE so that no update counts as newer until initData reads the
     * installed version code.
     */
    public int currentVersionCode = Integer.MAX_VALUE;
    public AlertDialog updateDialog;
    public ProgressDialog progressDialog = null;

    /**
     * Created on the first download start and reused for later pause and resume; onDestroy cancels
     * it.
     */
    public DownloadTask downloadTask = null;

    /**
     * Holds the status that handleDownloadAction reads and advances on each call.
     */
    public ItemInfo downloadItem;
    public String servicePhone;

    public String licenceUrl;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_about_us;
    }

    public ActivityResultLauncher<Intent> installLauncher;


    @Override
    public void onPostCreate() {
        // Both settings intents in this class are launched through this launcher, and every
        // result, whatever its code, goes to handleInstallResult.
        installLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onInstallActivityResult);

    }

    private void onInstallActivityResult(ActivityResult result) {
        handleInstallResult(result);
    }

    public void handleInstallResult(ActivityResult result) {
        // The result code is ignored and the permission is read again. Granting it starts the
        // download, and refusing it shows the prompt again.
        ensureInstallPermission();
    }


    @Override
    public void initView() {
        binding.layoutVersion.setOnClickListener(this::onCheckUpdateClick);
        binding.tvLicense.setOnClickListener(this::onLicenseClick);
        binding.layoutCustmerService.setOnClickListener(this::onCustomerServiceClick);
        binding.titleBack.setOnClickListener(this::onBackClick66);
    }

    @Override
    public void initData() {
        // Copies the base class's binding into the typed field that initView and the network
        // callbacks read.
        binding = (ActivityAboutUsBinding) super.binding;
        // Must be set before any update check, because showUpdateDialog compares the new version
        // code against it.
        currentVersionCode = CommonUtils.getVersionCode(this);
        binding.tvVersion.setText("V" + CommonUtils.getVersionName(this));
        loadServiceConfig();
        loadUserInfo();
        binding.tvAppVersion.setText(getResources().getString(Strings.app_name) + " V" + CommonUtils.getVersionName(this));
    }

    private void loadServiceConfig() {
        OkUtil.getRequestMD5("https://api.store.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean data = response.body().getData();
                if (data != null) {
                    // A missing phone is stored as an empty string, so onCustomerServiceClick then
                    // ignores taps.
                    servicePhone = TextUtils.isEmpty(data.getService_phone()) ? "" : data.getService_phone();
                    binding.tvCustmerService.setText(servicePhone);
                    // May stay null or empty, and onLicenseClick then does nothing.
                    licenceUrl = data.getLicence_url();
                }
            }
        });
    }

    private void loadUserInfo() {
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/set/getinfo", this, new JsonCallback<ResponseBean<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                // The ICP label and its link are set only when the number is non-empty. Otherwise,
                // and on error, the view keeps what the layout gives it.
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getIcp_number())) {
                    binding.tvIpNumber.setText("ICP备案号：" + response.body().getData().getIcp_number() + " >");
                    binding.tvIpNumber.setOnClickListener(view -> NavigateUtils.navigate(AboutUsActivity.this, response.body().getData().getIcp_number_url()));
                }
            }

            @Override
            public void onError(Response<ResponseBean<UserInfoBean>> response) {
            }
        });
    }

    private void onCheckUpdateClick(View view) {
        GlobalRequest.checkForUpdate(this, new UpdateCheckCallback(this));
    }

    protected void showUpdateDialog() {
        // Reads the update info from PreferencesManger rather than from the callback's arguments.
        UpdateBean updateBean = PreferencesManger.getUpdateBean();
        String version = updateBean.getVersionName();
        String node = updateBean.getNode();
        updateUrl = updateBean.getUrl();
        boolean isForce = updateBean.isIsForce();
        String updateTime = updateBean.getUpdateTime();

        int newVersionCode = Integer.MAX_VALUE;
        try {
            // A version code that is not a number ends the method with no dialog and no toast.
            newVersionCode = Integer.valueOf(updateBean.getVersionCode());
        } catch (Exception e) {
            return;
        }
        // Example: a stored code of 12, an installed code of 11 and a non-empty URL show the
        // dialog. A stored code of 11, or an empty URL, shows the up-to-date toast instead.
        if (newVersionCode > currentVersionCode && !TextUtils.isEmpty(updateUrl)) {
            // Dismisses any dialog left from an earlier check, so only one is shown at a time.
            if (updateDialog != null) {
                updateDialog.dismiss();
                updateDialog = null;
            }
            if (isForce) {
                // A forced update has no dismiss button and cannot be cancelled, so the user can
                // only start the download.
                updateDialog = new AlertDialog.Builder(this).setCancelable(false).setTitle("有新版本:").setMessage(node).setPositiveButton("下载", null).show();
                // The listener is set on the button after show() rather than through the builder,
                // so tapping Download does not close the dialog by itself. ensureInstallPermission
                // dismisses it once the download starts.
                updateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ensureInstallPermission();

                    }
                });

            } else {
                // For an optional update, the ignore button's handler is empty, so the dialog's
                // default dismissal closes it.
                updateDialog = new AlertDialog.Builder(this).setCancelable(false).setTitle("有新版本:").setMessage(node).setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("下载", null).show();

                updateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ensureInstallPermission();

                    }
                });
            }

        } else {
            ToastUtils.show("已是最新版本！");
        }
    }

    private void startApkDownload(Context activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载... ");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(0);
        progressDialog.setProgressNumberFormat("%1d KB /%2d KB");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        // A new ItemInfo for the stored URL and the fixed name driver.apk is built on every
        // download start. Its initial status decides which branch handleDownloadAction takes.
        downloadItem = new ItemInfo(updateUrl, "driver.apk");
        handleDownloadAction(downloadItem);
    }

    /**
     * 创建下载监听，进度显示在 progressDialog 中
     */
    private DownloadListener createDownloadListener(final ItemInfo data) {
        return new MyDownloadListener4WithSpeed(data, progressDialog);
    }


    // 构建下载任务，文件保存到下载目录
    private DownloadTask createDownloadTask(ItemInfo data) {
        // Saves under the directory from Utils.getParentPath with the fixed name rather than one
        // from the server. With pass-if-completed set, a finished file is reported complete
        // without downloading again. It uses one connection, and callbacks run on the UI thread at
        // most every 100 ms.
        return new DownloadTask.Builder(data.url, new File(Utils.getParentPath(AboutUsActivity.this)))
                .setFilename(data.fileName)
                .setFilenameFromResponse(false)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                .setMinIntervalMillisCallbackProcess(100)
                .setWifiRequired(false)
                .setAutoCallbackToUIThread(true)
                .setPriority(0)
                .setReadBufferSize(4096)
                .setFlushBufferSize(16384)
                .setSyncBufferSize(64 * 1024)
                .setSyncBufferIntervalMillis(2000)
                .build();
    }

    public boolean installPending = false;

    // 状态：0 未开始，1 下载中，2 已暂停，3 已完成
    private void handleDownloadAction(ItemInfo data) {
        // Each call moves the item one step. Status 0 enqueues and becomes 1, 1 cancels and
        // becomes 2, 2 enqueues the same task again and becomes 1, and 3 installs the saved file.
        // Any other value does nothing.
        int status = data.status;

        if (status == 0) {
            if (downloadTask == null) {
                downloadTask = createDownloadTask(data);
            }
            // Each enqueue gets a new listener built around the current progressDialog.
            downloadTask.enqueue(createDownloadListener(data));
            data.status = 1;
            ToastUtils.show("开始下载");
        } else if (status == 1) {
            if (downloadTask != null) {
                // Pausing is done by cancelling the task, and resuming by enqueuing it again.
                downloadTask.cancel();
            }
            data.status = 2;
            ToastUtils.show("暂停下载");
        } else if (status == 2) {
            if (downloadTask != null) {
                downloadTask.enqueue(createDownloadListener(data));
            }
            data.status = 1;
            ToastUtils.show("继续下载");
        } else if (status == 3) {

            Utils.installApk(this, data.fileName);
            ToastUtils.show("下载完成");

        }
    }

    //     Android 8.0 未知应用来源安装，打开设置页
    private void ensureInstallPermission() {
        // Below Android 8.0 there is no per-app install permission, so the download starts at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                startApkDownload(this);
                updateDialog.dismiss();
                // 赋权成功，不需要了
            } else {
                // Without the permission, the user is asked to grant it. Cancelling leaves the
                // update dialog open, so Download can be tapped again.
                new AlertDialog.Builder(this).setCancelable(false).setMessage("请在手机权限管理中开启未知应用安装权限").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 请求开启未知应用安装权限
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        // The package URI opens this app's own settings entry. The result comes
                        // back through installLauncher to handleInstallResult.
                        intent.setData(Uri.parse("package:" + AboutUsActivity.this.getPackageName()));
                        installLauncher.launch(intent);
                    }
                }).show();
            }
        } else {
            startApkDownload(this);
            updateDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running download when the activity is destroyed.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == installPermissionRequestCode) {
            // When the permission is granted, the check runs again. Otherwise this opens the
            // general unknown-sources settings without a package URI, and that result also returns
            // to handleInstallResult.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ensureInstallPermission();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                installLauncher.launch(intent);
            }
        }
    }

    private void onLicenseClick(View view) {
        // Returns early when CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }


        if (TextUtils.isEmpty(licenceUrl)) {
            return;
        }
        NavigateUtils.navigate(this, licenceUrl);
    }

    private void onCustomerServiceClick(View view) {
        // Does nothing until loadServiceConfig has stored a non-empty phone.
        if (TextUtils.isEmpty(servicePhone)) {
            return;
        }
        showServiceDialog();
    }

    public final void showServiceDialog() {
        View view = getLayoutInflater().inflate(LayoutRes.dialog_service, null);
        Dialog dialog = DialogHelper.showNarrowDialog(this, view);
        TextView tv_service = view.findViewById(IdRes.tv_service);
        tv_service.setText(TextUtils.isEmpty(servicePhone) ? "" : servicePhone);
        // Confirm contacts customer service through CommonUtils with the stored phone, logs an
        // event through VolcanoUtils with empty arguments and closes the dialog. Cancel only
        // closes it.
        view.findViewById(IdRes.tv_confirm).setOnClickListener(v -> {
            CommonUtils.contactTheServices(this, "1", servicePhone);
            VolcanoUtils.appLogContactCustomerServiceEvent("", "");
            dialog.dismiss();
        });
        view.findViewById(IdRes.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    private void onBackClick66(View view) {
        finish();
    }
}
