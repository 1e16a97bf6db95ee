/*
 * Bottom sheet that lets the user take a photo or pick images from the gallery, then passes the
 * result to a PickCallback and can also upload the first image. A factory stores the options in
 * the fragment arguments and the host context in the static appContext. initView copies the
 * arguments back into the public fields and wires the buttons. Each button first runs a permission
 * flow: it checks the grant, then shows either a rationale prompt or a go-to-settings prompt,
 * chosen by a stored "denied before" flag, and only then calls startPicker. launchPicker
 * configures PictureSelector from the fields, and its result goes to uploadFile and to the
 * callback.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogTakePicLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.listener.OnResultCallbackListener;

public class TakePhotoDialog extends BaseBottomDialogFragment {

    /**
     * Receives both the picked media list and the uploaded URL; it may be null, and each call site
     * checks it before use.
     */
    public PickCallback callback;
    /**
     * 调起裁切功能后指定的裁切宽度
     */
    public int cropWidth = 1;

    /**
     * 调起裁切功能后指定的裁切高度
     */
    public int cropHeight = 1;

    /**
     * 是否单选
     */
    public boolean selectSingle = true;

    /**
     * 多选时最大选择数量，0则不限
     */
    public int maxSelectNum = 0;

    /**
     * 选择后是否自动上传
     */
    public boolean autoUploadImage = true;

    public void setCallback(PickCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_take_pic_layout;
    }

    public DialogTakePicLayoutBinding binding;

    /**
     * @param callback 图片回调
     */
    public static TakePhotoDialog newInstance(Context context, PickCallback callback) {
        // Passes crop height and width of 0, so cropping is off; it also picks a single image with
        // auto-upload and no selection limit.
        return newInstanceWithOptions(context, callback, true, 0, 0, true, 0);
    }

    /**
     * @param callback        图片回调
     * @param isAutoUpload    是否自动上传
     * @param cropHeight      裁切高度， -
     * @param cropWidth       裁切宽度，传0时将不会出现裁切功能
     * @param isSelectSingle  是否单张选择
     * @param maxSelectNumber 若多选，其最大选择数量，0代表不限制
     */
    public static TakePhotoDialog newInstanceWithOptions(Context context, PickCallback callback, boolean isAutoUpload, int cropHeight, int cropWidth, boolean isSelectSingle, int maxSelectNumber) {
        // Static and shared by every instance, so the most recently created dialog's context is
        // the one used for permission checks, prompt dialogs and the picker. The picker casts it
        // to Activity, so callers must pass an Activity or launchPicker throws ClassCastException.
        appContext = context;
        TakePhotoDialog dialog = new TakePhotoDialog();
        // Options travel in the arguments Bundle rather than fields so that initView can read them
        // back; the keys here must match the ones read there.
        Bundle bundle = new Bundle();
        bundle.putInt("cropHeight", cropHeight);
        bundle.putInt("cropWidth", cropWidth);
        bundle.putBoolean("selectSingle", isSelectSingle);
        bundle.putBoolean("isAutoUploadImage", isAutoUpload);
        bundle.putInt("maxSelectNum", maxSelectNumber);
        dialog.setArguments(bundle);
        dialog.setCallback(callback);
        return dialog;
    }

    /** A multi-select caller uploads the picked files itself, so only a single pick is uploaded here. */
    public static TakePhotoDialog newInstanceWithCrop(Context context, PickCallback callback, int cropWidth, int cropHeight, boolean isSelectSingle, int maxSelectNumber) {
        // This factory takes width before height, but newInstanceWithOptions takes height first,
        // so the two are swapped here to keep each value in its own slot.
        return newInstanceWithOptions(context, callback, isSelectSingle, cropHeight, cropWidth, isSelectSingle, maxSelectNumber);
    }

    public static Context appContext;

    @Override
    public void initView(Bundle savedInstanceState) {
        // These reads overwrite the field initializers; a missing key gives 0 for the crop sizes,
        // which turns cropping off.
        cropWidth = getArguments().getInt("cropWidth", 0);
        cropHeight = getArguments().getInt("cropHeight", 0);
        selectSingle = getArguments().getBoolean("selectSingle", true);
        autoUploadImage = getArguments().getBoolean("isAutoUploadImage", true);
        maxSelectNum = getArguments().getInt("maxSelectNum", 0);

        // The base class inflates the layout into a generic binding, and it is cast here to this
        // layout's type.
        binding = (DialogTakePicLayoutBinding) super.binding;
        // Tapping the outside area or the cancel button only dismisses. tvCall starts the gallery
        // flow and tvPhone starts the camera flow.
        binding.flContent.setOnClickListener(this::onCancelClick);
        binding.tvCall.setOnClickListener(this::onCallClick);
        binding.tvPhone.setOnClickListener(this::onPhoneClick);
        binding.tvShareCancel.setOnClickListener(this::onShareCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCallClick(View view) {
        // The prompts and the picker are built on appContext, not on this fragment, so dismissing
        // the sheet right after does not cancel them.
        requestGalleryPermission();
        dismiss();
    }

    private void onPhoneClick(View view) {
        requestCameraPermission();
        dismiss();
    }

    private void onShareCancelClick(View view) {
        dismiss();
    }

    /**
     * Three cases are possible. If camera permission is already granted, the camera opens at once.
     * If a previous request was denied, as recorded under the CAMERA preference key, only a prompt
     * that opens system settings is shown. Otherwise a rationale prompt asks first and requests
     * the permission on confirm.
     */
    private void requestCameraPermission() {
        if (PermissionUtil.hasPermissions(appContext, Manifest.permission.CAMERA)) {
            launchPicker(true);
        } else {
            if ((boolean) PreferencesManger.getValue(Manifest.permission.CAMERA, false)) {
                new MessageDialog(appContext)
                        .build()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(appContext);
                            }
                        })
                        .show();
            } else {
                new MessageDialog(appContext)
                        .build()
                        .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On grant the stored flag is cleared and the camera picker opens.
                                // On denial the flag is set to true, so the next tap takes the
                                // settings route instead of asking again.
                                XXPermissions.with(appContext)
                                        .permission(Manifest.permission.CAMERA)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // 保存权限
                                                PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
                                                startPicker(true);
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
                                            }
                                        });
                            }
                        })
                        .show();
            }

        }
    }

    /**
     * Package-visible entry point used by the permission callbacks; it only forwards to
     * launchPicker.
     */
    void startPicker(boolean camera) {
        launchPicker(camera);
    }

    private void launchPicker(boolean camera) {
        // The sheet is dismissed by now, so the picker opens on the screen that showed it.
        PictureSelector entry = PictureSelector.create((Activity) appContext);
        PictureSelectionModel builder;
        if (camera) {
            // 相机拍照
            builder = entry.openCamera(PictureMimeType.ofImage());
            // The compression quality of 50 is set only for camera shots; gallery picks keep the
            // library default.
            builder.compressQuality(50);
        } else {
            builder = entry.openGallery(PictureMimeType.ofImage());
        }
        // Cropping needs both sizes to be non-zero. For example, width 1 and height 1 gives a 1:1
        // aspect ratio with the crop frame and grid shown. The 0 and 0 from newInstance disables
        // the crop screen.
        if (cropWidth != 0 && cropHeight != 0) {
            builder.withAspectRatio(cropWidth, cropHeight);
            builder.isEnableCrop(true)
                    .showCropFrame(true)
                    .showCropGrid(true);
        } else {
            builder.isEnableCrop(false)
                    .showCropFrame(false)
                    .showCropGrid(false);
        }

        // A limit is applied only in multi-select mode with a positive value; with 0 the library's
        // own default maximum stays in effect.
        if (!selectSingle && maxSelectNum > 0) {
            builder.maxSelectNum(maxSelectNum);
        }
        // selectionMode receives 1 for single pick and 2 for multi-pick. cropImageWideHigh gets
        // the same width and height as the aspect check above, even when they are 0.
        builder
                .isPreviewImage(true)
                .isCamera(camera)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(selectSingle ? 1 : 2)
                .setStatusBarColorPrimaryDark(Color.BLACK)
                .cropImageWideHigh(cropWidth, cropHeight)
                .isCompress(true)
                .setCropDimmedColor(Color.parseColor("#99000000"))
                .setCircleDimmedBorderColor(Color.parseColor("#0f000000"))
                .rotateEnabled(true)
                .minimumCompressSize(100)
                .scaleEnabled(true)
                .circleDimmedLayer(false)
                .isGif(false)
                .isOriginalImageControl(true)
                .forResult(new OnResultCallbackListener() {
                       @Override
                       public void onResult(List list) {
                           // Only the first item's compressed path is uploaded, even when several
                           // were picked. The callback then gets the whole list whether or not an
                           // upload started.
                           if (isAutoUploadImage() && list.size() > 0) {
                               onPathSelected(((LocalMedia) list.get(0)).getCompressPath());
                           }
                           if (getCallback() != null)
                               getCallback().onPicked(list);
                       }

                       @Override
                       public void onCancel() {
                       }
                   }
                );
    }

    void onPathSelected(String path) {
        uploadFile(path);
    }

    /**
     * 申请相册权限
     */
    public void requestGalleryPermission() {
        String[] permissions;
        // The media permission depends on the top activity's target SDK: 33 or higher needs
        // READ_MEDIA_IMAGES, and lower levels use READ_EXTERNAL_STORAGE.
        if (CommonUtils.getTargetSdkVersion(MyApplication.getTopActivity()) >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        // The "denied before" flag is always read from the READ_EXTERNAL_STORAGE key, whichever
        // permission was chosen above.
        boolean isRequested = (boolean) PreferencesManger.getValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        if (XXPermissions.isGranted(appContext, permissions)) {
            startPicker(false);
        } else {
            if (isRequested) {
                new MessageDialog(appContext)
                        .build()
                        .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(appContext);
                            }
                        })
                        .show();
            } else {
                // permissions is assigned in two branches, so it is not effectively final; this
                // copy lets the anonymous listener capture it.
                String[] finalPermissions = permissions;
                new MessageDialog(appContext)
                        .build()
                        .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                XXPermissions.with(appContext)
                                        .permission(finalPermissions)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // Only a full grant clears the flag for the
                                                // SDK-specific key and opens the gallery; a partial
                                                // grant falls through to marking what is still
                                                // denied.
                                                if (all) {
                                                    if (CommonUtils.getTargetSdkVersion(getActivityContext()) >= 33)
                                                        PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, false);
                                                    else
                                                        PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
                                                    startPicker(false);
                                                } else {
                                                    // The denied set is queried again, and each denied
                                                    // permission's flag is set to true, so the next tap
                                                    // shows the settings prompt.
                                                    List<String> deniedPermissions = XXPermissions.getDenied(getActivity(),
                                                            CommonUtils.getTargetSdkVersion(getHostContext()) >= 33
                                                                    ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                                                                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                                                    for (String s : deniedPermissions) {
                                                        switch (s) {
                                                            case Manifest.permission.READ_MEDIA_IMAGES:
                                                                PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, true);
                                                                break;
                                                            case Manifest.permission.READ_EXTERNAL_STORAGE:
                                                                PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                                                                break;
                                                        }
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // Flags are set only for CAMERA and
                                                // READ_EXTERNAL_STORAGE; any other permission name
                                                // in the list matches no case and is ignored.
                                                for (String s : permissions) {
                                                    switch (s) {
                                                        case Manifest.permission.CAMERA:
                                                            PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
                                                            break;
                                                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                                                            break;
                                                    }
                                                }
                                            }
                                        });
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Returns the context field inherited from the base class, not the static appContext.
     */
    Context getActivityContext() {
        return context;
    }

    /**
     * Static accessor for the context stored by the last factory call.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Sends the file as a multipart upload with the form field auth set to "0". On success the
     * returned file URL is logged and given to the callback.
     */
    private void uploadFile(String path) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.demo.example/api/app/upload", this, hashMap, new File(path), new DialogCallback<ResponseBean<UploadBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                // The image address is read from the response data's file field.
                UploadBean result = response.body().getData();
                String imgUrl = result.getFile();
                TLog.d(TakePhotoDialog.this.logTag, "upload: " + imgUrl);
                if (TakePhotoDialog.this.getCallback() != null)
                    TakePhotoDialog.this.getCallback().onSuccess(imgUrl);
            }
        });
    }

    /**
     * onPicked gets the raw selection on every non-cancelled result; onSuccess fires only after an
     * automatic upload succeeds.
     */
    public interface PickCallback {
        void onPicked(List<LocalMedia> list);

        /**
         * 图片上传成功回调
         *
         * @param imgUrl 返回图片路径
         */
        void onSuccess(String imgUrl);
    }

    PickCallback getCallback() {
        return callback;
    }

    /**
     * Same inherited context as getActivityContext; it is used when computing the SDK level for
     * the denied-permission query.
     */
    Context getHostContext() {
        return context;
    }

    public boolean isAutoUploadImage() {
        return autoUploadImage;
    }
}
