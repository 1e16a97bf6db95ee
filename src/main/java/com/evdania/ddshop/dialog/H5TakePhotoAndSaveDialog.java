/*
 * Shows a bottom sheet that lets the user pick an image from the gallery, take one with the
 * camera, cancel, or save the image at saveUrl to the device gallery. The static show and
 * newInstance methods store the crop size, save URL, imageType and single-select flag in the
 * arguments bundle, and initView reads them back. Gallery and camera taps dismiss the sheet, check
 * permissions, and then pickImage opens the picker. The picked path goes, by imageType, either
 * straight to ResultCallback.onResult or to one of four upload methods that report through
 * onSuccess. Saving draws ivSaveImage into a bitmap and writes it through MediaStore on Android Q
 * and later, or to a file after a storage-permission request below Q, with canSave blocking
 * overlapping saves.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogH5TakePicSaveLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import picker.PictureSelectionBuilder;
import picker.PictureSelectorEntry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.listener.OnResultCallbackListener;

public class H5TakePhotoAndSaveDialog extends BaseBottomDialogFragment {


    /**
     * Layout binding, cast in initView from the binding the base class inflates from getLayoutId.
     */
    private DialogH5TakePicSaveLayoutBinding binding;
    private ResultCallback callback;
    /**
     * Crop ratio parts. initView overwrites these defaults and falls back to 0, and a 0 in either
     * part turns cropping off in pickImage.
     */
    private int cropWidth=1;
    private int cropHeight=1;
    /**
     * Image offered for saving. When it is empty or null the save row is hidden, and a save tap
     * shows a toast instead of saving.
     */
    private String saveUrl="";
    /**
     * Chooses what happens to a picked image in pickImage: "0" hands the media list back, "1"
     * posts it as base64, "2" uses the goods upload, "3" uploads and returns the file name, and
     * anything else, including null, uses the plain upload.
     */
    private String imageType="";
    /**
     * Mapped in pickImage to selection mode 1 when true and 2 when false.
     */
    private boolean selectSingle = true;

    /**
     * Set by every newInstance call, so the most recently created instance's context replaces it
     * for all instances. It is used for permission checks, the prompt dialogs and the settings
     * screen.
     */
    private static Context appContext;
    /**
     * The callback is held only in the instance field and not in the arguments bundle, so a
     * fragment rebuilt from its arguments alone has no callback. Note the parameter order: height
     * comes before width.
     */
    public static H5TakePhotoAndSaveDialog newInstance(Context context, ResultCallback listener, int cropHeight, int cropWidth, String saveUrl, String imageType, boolean selectSingle) {
        appContext = context;
        Bundle args = new Bundle();
        args.putInt("cropHeight", cropHeight);
        args.putInt("cropWidth", cropWidth);
        args.putString("saveUrl", saveUrl);
        args.putString("image_type", imageType);
        args.putBoolean("selectSingle", selectSingle);
        H5TakePhotoAndSaveDialog fragment = new H5TakePhotoAndSaveDialog();
        fragment.setArguments(args);
        fragment.setCallback(listener);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_h5_take_pic_save_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogH5TakePicSaveLayoutBinding) super.binding;
        // A missing key yields 0, which turns cropping off.
        cropWidth = getArguments().getInt("cropWidth",0);
        cropHeight = getArguments().getInt("cropHeight",0);
        selectSingle = getArguments().getBoolean("selectSingle",true);
        // getString can return null here, and TextUtils.isEmpty treats null the same as "".
        saveUrl = getArguments().getString("saveUrl");
        imageType=getArguments().getString("image_type");

        // Both the content-area tap and the cancel button report onCancel before dismissing, so
        // the caller always hears about these two exits.
        binding.flContent.setOnClickListener(this::onFlContentClick);
        binding.tvCancel.setOnClickListener(this::onCancelButtonClick);
        binding.llGallery.setOnClickListener(this::onGalleryClick);
        binding.llCamera.setOnClickListener(this::onCameraClick);
        if (!TextUtils.isEmpty(saveUrl)){
            GlideEngine.loadUrlImage(getActivity(), saveUrl, binding.ivSaveImage);
            binding.llSavePic.setVisibility(View.VISIBLE);
        }else {
            binding.llSavePic.setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden, and onSavePicClick checks saveUrl
        // again itself.
        binding.llSavePic.setOnClickListener(this::onSavePicClick);
    }

    private void onFlContentClick(View view) {
        callback.onCancel();
        dismiss();
    }

    private void onCancelButtonClick(View view) {
        callback.onCancel();
        dismiss();
    }

    private void onGalleryClick(View view) {
        // The dialog is dismissed before the picker opens, so later callbacks run on a fragment
        // that is already being dismissed. This is why the picker and the uploads use the host
        // screen kept in context, and the upload handlers wrap dismiss in try.
        dismiss();
        openGallery();
    }

    private void onCameraClick(View view) {
        dismiss();
        openCamera();
    }

    /**
     * The checks run in order: a save URL is required, then the shared click debounce, then
     * canSave. canSave is set to false before saveViewAsImage so that a second tap cannot start a
     * second save while the first is still running.
     */
    private void onSavePicClick(View view) {
        if (TextUtils.isEmpty(saveUrl)) {
            ToastUtils.show("请先上传图片");
            return;
        }
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // On Q and later no storage permission is checked here, because saveBitmapToMediaStore
        // writes through MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (canSave){
                canSave=false;
                saveViewAsImage(binding.ivSaveImage,false);
            }
        } else {
            // Which permissions are checked depends on the target SDK. From 33 READ_MEDIA_IMAGES
            // and write storage are needed; below that both legacy read and write storage are
            // needed.
            if (XXPermissions.isGranted(appContext,
                    CommonUtils.getTargetSdkVersion(context) >= 33 ? new String[]{
                            Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE} :
                            new String[]{Permission.READ_EXTERNAL_STORAGE,
                                    Permission.WRITE_EXTERNAL_STORAGE})) {
                if (canSave) {
                    canSave = false;
                    saveViewAsImage(binding.ivSaveImage,false);
                }
            } else {
                // Turns on the settings prompt when a denial was recorded earlier. On target SDK
                // 33 and above, only the READ_MEDIA_IMAGES flag counts. For example, with target
                // 34, the WRITE flag true and the READ_MEDIA_IMAGES flag false, the result is
                // false and the rationale prompt is shown.
                boolean isDeniedGoSetting = false;
                if ((boolean) PreferencesManger.getValue(Permission.WRITE_EXTERNAL_STORAGE, false)) {
                    isDeniedGoSetting = true;
                }
                if ((boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false)) {
                    isDeniedGoSetting = true;
                }
                if (CommonUtils.getTargetSdkVersion(getContext()) >= 33) {
                    isDeniedGoSetting = (boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false);
                }
                // After an earlier denial the positive button opens system settings. Otherwise it
                // asks for the permission directly through PermissionClickListener.
                if (isDeniedGoSetting) {
                    new MessageDialog(appContext).build()
                            .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue(
                                    "shop_name", "")))
                            .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                            .setCancelable(false)
                            .setNegativeListener("取消", new H5TakePhotoAndSaveDialog.CancelClickListener(this))
                            .setPositiveListener("去设置", new H5TakePhotoAndSaveDialog.SettingsClickListener(this))
                            .show();
                } else {
                    new MessageDialog(appContext).build()
                            .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue(
                                    "shop_name", "")))
                            .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                            .setCancelable(false)
                            .setNegativeListener("取消", new H5TakePhotoAndSaveDialog.IgnoreClickListener(this))
                            .setPositiveListener("确定", new H5TakePhotoAndSaveDialog.PermissionClickListener(this))
                            .show();
                }
            }
        }
    }



    /**
     * Negative button of the go-to-settings prompt for saving. Its click performs no action.
     */
    private class CancelClickListener implements View.OnClickListener {
        private final H5TakePhotoAndSaveDialog dialog;

        public CancelClickListener(H5TakePhotoAndSaveDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Negative button of the rationale prompt for saving. Its click performs no action.
     */
    private class IgnoreClickListener implements View.OnClickListener {
        private final H5TakePhotoAndSaveDialog dialog;

        public IgnoreClickListener(H5TakePhotoAndSaveDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Opens the app's permission settings. Nothing retries the save when the user comes back, so
     * they have to tap save again.
     */
    private class SettingsClickListener implements View.OnClickListener {
        private final H5TakePhotoAndSaveDialog dialog;

        public SettingsClickListener(H5TakePhotoAndSaveDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            PermissionUtil.gotoPermissionSettings(appContext);
        }
    }

    /**
     * Requests the same permission set that onSavePicClick checked, split by target SDK 33, and
     * passes the outcome to PermissionResultCallback.
     */
    private class PermissionClickListener implements android.view.View.OnClickListener {
        private final H5TakePhotoAndSaveDialog dialog;

        public PermissionClickListener(H5TakePhotoAndSaveDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            XXPermissions.with(context)
                    .permission(CommonUtils.getTargetSdkVersion(context) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE} :
                            new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})
                    .request(new PermissionResultCallback(this));
        }
    }


    /**
     * Keeps one denial flag per permission in PreferencesManger, and onSavePicClick and
     * openGallery read these flags to choose between the settings prompt and the rationale prompt.
     * A full grant clears the flags and starts the save.
     */
    private class PermissionResultCallback implements OnPermissionCallback {
        private final PermissionClickListener clickListener;

        public PermissionResultCallback(PermissionClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onGranted(List<String> permissions, boolean allGranted) {
            // On a full grant, only the flags for the current target SDK's permission set are
            // cleared. The save then starts unless another save is already running.
            if (allGranted) {
                if (CommonUtils.getTargetSdkVersion(clickListener.dialog.context) >= 33) {
                    PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
                } else {
                    PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
                    PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                }
                if (clickListener.dialog.canSave) {
                    clickListener.dialog.canSave = false;
                    clickListener.dialog.saveViewAsImage(clickListener.dialog.binding.ivSaveImage,false);
                }
            } else {
                // On a partial grant, the code asks again which permissions are still missing and
                // flags only those. For example, if READ is granted and WRITE is refused, only the
                // WRITE flag becomes true.
                List<String> deniedList = XXPermissions.getDenied(clickListener.dialog.getActivity(),
                        CommonUtils.getTargetSdkVersion(clickListener.dialog.context) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE} :
                                new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE});
                for (String permission : deniedList) {
                    switch (permission) {
                        case Permission.READ_EXTERNAL_STORAGE:
                            PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                            break;
                        case Permission.WRITE_EXTERNAL_STORAGE:
                            PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                            break;
                        case Permission.READ_MEDIA_IMAGES:
                            PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                            break;
                    }
                }
            }
        }

        @Override
        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
            for (String permission : permissions) {
                switch (permission) {
                    case Permission.WRITE_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                        break;
                    case Permission.READ_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                        break;
                    case Permission.READ_MEDIA_IMAGES:
                        PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                        break;
                }
            }
        }


    }





    /**
     * Anchors the dialog window at the bottom and sizes it to fill the screen in both directions.
     * This runs after the dialog exists, because getDialog and its window are null-checked first.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Uses the same debounce as the save button, so a fast second call shows nothing. The argument
     * order is height then width, and it is passed through unchanged to newInstance.
     */
    public static void show(Context context, ResultCallback callback, int cropHeight, int cropWidth, String saveUrl, String imageType, boolean selectSingle, FragmentManager fragmentManager) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        H5TakePhotoAndSaveDialog cameraDialog = H5TakePhotoAndSaveDialog.newInstance(context, callback, cropHeight, cropWidth, saveUrl,imageType,selectSingle);
        cameraDialog.show(fragmentManager);
    }

    /**
     * onResult gets the picked media when imageType is "0". onSuccess gets either the upload
     * response as JSON text or, for type "3", just the file name. onCancel reports the sheet's
     * cancel taps, a cancelled picker, and permission refusals.
     */
    public interface ResultCallback {
        void onResult(List<LocalMedia> filePaths);
        void onCancel();
        void onSuccess(String it);
    }

    /**
     * Multipart upload with auth set to "0". The whole JSON body goes to onSuccess as a string.
     * Nothing happens, not even a dismiss, when no callback is set.
     */
    private void uploadImageFile(String path){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, paramsMap, new File(path), new DialogCallback<JsonObject>(context) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * 保存View为图片到相册
     */
    private void saveViewAsImage(View view,boolean isShare) {
        // Shows the loading dialog. Both saveBitmapToMediaStore and the file path close it again.
        CommonUtils.showLoadingDialog(getActivity());
        // Target path, used only below Q, built from the external storage root, the Pictures
        // folder and the current milliseconds. For example, 1234 gives ".../Pictures/1234.png".
        String picPathB = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" +
                System.currentTimeMillis() + ".png";
        // Measures the view with EXACTLY at its current size and lays it out at its current
        // position, so the drawing cache and the bitmap copied from it match what is on screen.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(
                (int) view.getX(),
                (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight()
        );
        // The copy is taken before the cache is disabled and destroyed below.
        Bitmap bitmapB = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        // Below Q, the permission is requested again even after the check in onSavePicClick. On
        // denial, canSave is reset so that save can be tapped again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          saveBitmapToMediaStore(bitmapB,isShare);
        } else {
            XXPermissions.with(this)
                    .permission(CommonUtils.getTargetSdkVersion(context)  >= 33? new String[]{Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE} :
                            new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Writes the file even when only some permissions were granted,
                            // because the all flag is not checked here.
                            saveBitmapToFile(bitmapB,picPathB,isShare);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            canSave=true;
                            ToastUtils.show("权限获取失败");
                        }
                    });
        }
    }


    /**
     * Opens the picker on the host activity held in context, so that context must be an Activity
     * or the cast fails.
     */
    private void pickImage(boolean isCamera) {
        PictureSelectionBuilder pictureSelectionBuilder;
        // The sheet is dismissed by now, so the picker opens on the screen that showed it.
        PictureSelectorEntry pictureEntry = PictureSelectorEntry.create((Activity) context);
        if (isCamera) {
            pictureSelectionBuilder = pictureEntry.openCamera(PictureMimeType.ofImage());
        } else {
            pictureSelectionBuilder = pictureEntry.openGallery(PictureMimeType.ofImage());
        }
        // Cropping is turned on only when both parts are nonzero. For example, cropWidth 16 and
        // cropHeight 9 give a locked 16:9 crop frame, while 0 in either part turns cropping, the
        // crop frame and the grid off.
        if (cropWidth != 0 && cropHeight != 0) {
            pictureSelectionBuilder.withAspectRatio(cropWidth, cropHeight);
            pictureSelectionBuilder.enableCrop(true)
                    .showCropFrame(true)
                    .showCropGrid(true);
        } else {
            pictureSelectionBuilder.enableCrop(false)
                    .showCropFrame(false)
                    .showCropGrid(false);
        }
        // The camera option inside the picker follows isCamera. Images are compressed at quality
        // 80 and original-size selection is off.
        pictureSelectionBuilder.enableGif(true)
                .enableCamera(isCamera)
                .imageEngine(GlideEngine.createGlideEngine()) // 加载图片引擎
                .selectionMode(selectSingle ? 1 : 2)// 单选为1，多选为2
                .backgroundColor(Color.BLACK)
                .compressQuality(80)
                .enableCompress(true)
                .dimmedLayerColor(Color.parseColor("#99000000"))
                .dividerColor(Color.parseColor("#0F000000"))
                .enablePreview(true)
                .enableOriginal(false)
                .enableRotate(true).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List list) {
                        // Only the first item's real path is used for uploads, so in multi-select
                        // mode the upload types send just the first picked image, while type "0"
                        // passes the whole list.
                        String path = ((LocalMedia) list.get(0)).getRealPath();
                        TLog.d(logTag, "onResult: 裁剪图片" + path);
                        if (list.size() > 0) {
                            // The imageType value picks the branch. The final else covers null and
                            // any value not listed, and it falls back to the plain upload.
                            if ("0".equals(imageType))//直接回调
                            {
                                if (callback != null) {
                                    callback.onResult(list);
                                }
                            }
                            else if ("1".equals(imageType))//base64 图片上传
                            {
                                uploadBase64Image(path);
                            }else if ("2".equals(imageType))//商品图片上传
                            {
                                uploadGoodsImage(path);
                            }else if ("3".equals(imageType))//图片上传 返回文件名
                            {
                                uploadImageAndGetFile(path);
                            }else {
                                uploadImageFile(path);
                            }
                        }
                    }
                    @Override
                    public void onCancel() {
                        // Cancelling the picker is passed on as onCancel.
                        callback.onCancel();
                    }
                });
    }

    /**
     * Gallery access needs only the read permission for the current target SDK, not write access.
     * The denial flags decide between the settings prompt and the rationale prompt, using the same
     * rule as onSavePicClick.
     */
    protected void openGallery() {
        if (XXPermissions.isGranted(appContext,
                CommonUtils.getTargetSdkVersion(context) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} :
                        new String[]{Permission.READ_EXTERNAL_STORAGE})) {
            pickImage(false);
        } else {
            boolean isDeniedGoSetting = false;
            if ((boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false)) {
                isDeniedGoSetting = true;
            }
            // On target SDK 33 and above this replaces the READ flag result with the
            // READ_MEDIA_IMAGES flag.
            if (CommonUtils.getTargetSdkVersion(getContext()) >= 33) {
                isDeniedGoSetting = (boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false);
            }
            if (isDeniedGoSetting) {
                new MessageDialog(appContext).build()
                        .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue(
                                "shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.onCancel();
                            }
                        })
                        .setPositiveListener("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The picker is not reopened after settings, and the caller is
                                // told the flow was cancelled.
                                PermissionUtil.gotoPermissionSettings(appContext);
                                callback.onCancel();
                            }
                        })
                        .show();
            } else {
                new MessageDialog(appContext).build()
                        .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue(
                                "shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.onCancel();
                            }
                        })
                        .setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                XXPermissions.with(context).permission
                                        (CommonUtils.getTargetSdkVersion(context) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} :
                                                new String[]{Permission.READ_EXTERNAL_STORAGE}).request(
                                        new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                // On a full grant, the flag for the current target
                                                // SDK is cleared and the gallery opens right away.
                                                if (all) {
                                                    if (CommonUtils.getTargetSdkVersion(context) >= 33) {
                                                        PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
                                                    } else {
                                                        PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                                                    }
                                                    pickImage(false);
                                                } else {
                                                    // On a partial grant, only the permissions still
                                                    // denied are flagged, and no onCancel is sent on
                                                    // this path.
                                                    List<String> deniedList = XXPermissions.getDenied(getActivity(),
                                                            CommonUtils.getTargetSdkVersion(context) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} :
                                                                    new String[]{Permission.READ_EXTERNAL_STORAGE});
                                                    for (String permission : deniedList) {
                                                        switch (permission) {
                                                            case Permission.READ_EXTERNAL_STORAGE:
                                                                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                                break;
                                                            case Permission.READ_MEDIA_IMAGES:
                                                                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                // Flags every refused permission and then reports
                                                // onCancel, so the next gallery tap shows the
                                                // settings prompt.
                                                for (String permission : permissions) {
                                                    switch (permission) {
                                                        case Permission.READ_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                            break;
                                                        case Permission.READ_MEDIA_IMAGES:
                                                            PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                                callback.onCancel();
                                            }
                                        });
                            }
                        })
                        .show();
            }
        }
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Uploads like uploadImageFile, but reads the file name from the response data and passes only
     * that to onSuccess. Here the dismiss is attempted before the callback runs.
     */
    private void uploadImageAndGetFile( String path ){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this,paramsMap, new File(path), new DialogCallback<ResponseBean<UploadBean>>(context) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                String file= response.body().getData().getFile();
                TLog.d(logTag, "upload: "+file  );
                if (callback != null) {
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        TLog.d(logTag, "upload:error "+ e.toString() );
                    }
                    callback.onSuccess(file);
                }
            }
        });
    }

    /**
     * Goods image upload with is_auth set to "1" instead of auth set to "0". It logs the body and
     * then passes the full JSON text to onSuccess.
     */
    private void uploadGoodsImage(String path) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("is_auth", "1");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/seller/goods/uploadImg", this,paramsMap, new File(path), new DialogCallback<JsonObject>(context) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    TLog.d(logTag, "upload:success "+response.body().toString() );
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends the image as a base64 string in a "file" form field through a post request rather than
     * a multipart file.
     */
    private void uploadBase64Image(String path) {
        HashMap<String, String> paramsMap = new HashMap<>();
        String base64 = CommonUtils.convertToBase64(path);
        paramsMap.put("file", base64);
        paramsMap.put("auth", "0");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/upload", this, paramsMap, new DialogCallback<JsonObject>(context) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Guard against overlapping saves. Callers set it to false before starting a save, and each
     * save path sets it back to true when it finishes or fails.
     */
    private boolean canSave = true;
    /**
     * Deletes any file already at the path, creates the parent folders, and creates the file. If
     * that fails, it retries in the app's own external files Pictures folder with a new
     * millisecond name.
     */
    public void saveBitmapToFile(final Bitmap bitmap, String picPath, boolean isShare) {
        try {
            File file = new File(picPath);
            if (file.exists()) {
                file.delete();
            }
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                picPath = getActivity().getExternalFilesDir(null).getAbsolutePath() + "/Pictures/" +
                        System.currentTimeMillis() + ".png";
                file = new File(picPath);
                if (file.exists()) {
                    file.delete();
                }
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (Exception io) {
                    e.printStackTrace();
                    canSave = true;
                    ToastUtils.show("保存失败");
                    e.printStackTrace();
                    CommonUtils.cancelLoadingDialog();
                }

            }
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();

            // Plain save: resets canSave, shows the saved toast and dismisses. The dismiss is
            // wrapped because the fragment may no longer be attached.
            if (!isShare) {
                canSave = true;
                ToastUtils.show("已保存到系统相册");
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            CommonUtils.cancelLoadingDialog();
            // Tells the media scanner about the new file so the system gallery lists it.
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getActivity().sendBroadcast(intent);
            // Share mode shares the file path and resets canSave only after sharing is handed off.
            if (isShare) {
                CommonUtils.sharePic(getActivity(), picPath);
                canSave = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            canSave = true;
        } catch (IOException e) {
            e.printStackTrace();
            canSave = true;
        }
    }


    /**
     * Writes through MediaStore with no storage permission. The finally block resets canSave and
     * closes the loading dialog on success and on failure. Share mode passes the returned Uri
     * instead of a path.
     */
    private void saveBitmapToMediaStore(Bitmap bitmap,boolean isShare){
        try {
            // 将 Bitmap 保存到公共图片目录，返回保存后的图片 Uri
            Uri uri = MediaStoreImageUtils.savePngToPictures(getActivity(), bitmap);

            if (!isShare){
                ToastUtils.show("已保存到系统相册");
                dismiss();
            }else {
                CommonUtils.sharePic(getActivity(), uri);
            }
        } catch (IOException e) {
            ToastUtils.show("保存失败");
            // 如果发生异常，则打印异常信息
            TLog.d(logTag, "保存图片失败: " + e);
        }finally {
            canSave = true;
            CommonUtils.cancelLoadingDialog();
        }
    }


    /**
     * Camera access uses a single CAMERA denial flag. After a denial was recorded, the positive
     * button opens settings, and otherwise it requests the permission.
     */
    protected void openCamera() {
        if (PermissionUtil.hasPermissions(appContext, Permission.CAMERA)) {
            pickImage(true);
        } else {
            Boolean isDeniedGoSetting = (Boolean) PreferencesManger.getValue(Permission.CAMERA, false);
            if (isDeniedGoSetting) {
                new MessageDialog(appContext).build()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue(
                                "shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.onCancel();
                            }
                        })
                        .setPositiveListener("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(appContext);
                                callback.onCancel();
                            }
                        })
                        .show();
            } else {
                new MessageDialog(appContext).build()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue(
                                "shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.onCancel();
                            }
                        })
                        .setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A full grant clears the flag and opens the camera picker. A
                                // grant that is not full does nothing and sends no onCancel.
                                XXPermissions.with(appContext)
                                        .permission(Permission.CAMERA).request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                if (all) {
                                                    PreferencesManger.saveValue(Permission.CAMERA, false);
                                                    pickImage(true);
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                // Any refusal sets the flag, so the next camera tap
                                                // shows the settings prompt, and the caller gets
                                                // onCancel.
                                                PreferencesManger.saveValue(Permission.CAMERA, true);
                                                callback.onCancel();
                                            }
                                        });
                            }
                        })
                        .show();
            }
        }
    }

}
