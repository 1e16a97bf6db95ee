/*
 * Shows the privacy settings screen: four permission rows (camera, photo gallery, location,
 * microphone) and two rows that open PersonalizedRecommendationActivity. Each onResume redraws
 * every permission row. A redraw reads the current grant state, sets a status label and colour,
 * attaches a click handler that captures that state, and builds a description whose bracketed tail
 * links to PermissionDetailsActivity. A tapped handler either sends a granted permission to the
 * permission settings or shows a MessageDialog, chosen by a boolean stored in PreferencesManger
 * under the permission's own name. initData must assign settingBinding before initView or any
 * refresh touches it.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.LayoutRes;

import android.Manifest;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityPrivateSettingBinding;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PrivateSettingActivity extends BaseBindingActivity {
    /**
     * Typed view binding for this screen. It is null until initData casts the base binding into
     * it, and every refresh and listener-wiring method dereferences it.
     */
    public ActivityPrivateSettingBinding settingBinding;

    /**
     * Supplies the layout resource for this activity.
     */
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_private_setting;
    }

    /**
     * The back arrow closes this screen.
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * Handles a tap on the microphone status label. hasPermission is the grant state captured when
     * the row was last refreshed, not a fresh check, so it can be out of date until the next
     * onResume redraws the row.
     */
    public final void handleMicrophoneClick(boolean hasPermission, View v) {
        // Already granted: no request is made, and the tap goes straight to the permission
        // settings.
        if (hasPermission) {
            PermissionUtil.gotoPermissionSettings(this);
        } else {
            // This screen's denial callback sets the flag true and its grant callback sets it
            // false. A missing entry reads as false, which leads to the request dialog.
            boolean showed = (boolean) PreferencesManger.getValue(Manifest.permission.RECORD_AUDIO, false);
            // After an earlier denial a new runtime request may not bring up the system prompt, so
            // this branch offers the settings page (去设置) instead of asking again.
            if (showed) {
                // 弹出设置权限
                new MessageDialog(this)
                        .build()
                        .setTitle(String.format("允许%s访问麦克风权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供语音功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            // Cancel takes no action of its own here.
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("去设置", new View.OnClickListener() {
                            // Hands off to PermissionUtil.gotoPermissionSettings, the same call
                            // used when the permission is already granted.
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(PrivateSettingActivity.this);
                            }
                        })
                        .show();
            } else {
                // 弹出提示dialog
                new MessageDialog(this)
                        .build()
                        .setTitle(String.format("允许%s访问麦克风权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供语音功能。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("确定", new View.OnClickListener() {
                            // Starts the runtime request for RECORD_AUDIO through XXPermissions.
                            // The result only updates the stored flag; the row label is redrawn in
                            // the next onResume.
                            @Override
                            public void onClick(View v) {
                                XXPermissions.with(PrivateSettingActivity.this).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        // Clearing the flag means a later tap, if the permission
                                        // is not granted then, shows the request dialog rather
                                        // than the settings dialog.
                                        PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        // Marking the denial sends the next tap to the settings
                                        // dialog instead of requesting again. doNotAskAgain is not
                                        // consulted, so any denial sets the flag.
                                        PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
                                    }
                                });
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * The recommendation and advertisement rows open the same screen, told apart only by the
     * second argument, 0 here and 1 below.
     */
    private void onRecommendClick(View v) {
        PersonalizedRecommendationActivity.start(this, 0);
    }

    private void onAdvertisementClick(View v) {
        PersonalizedRecommendationActivity.start(this, 1);
    }

    /**
     * Same flow as the microphone handler, for CAMERA: granted goes to settings, a stored denial
     * shows the 去设置 dialog, and otherwise a dialog whose 确定 button requests the permission
     * appears.
     */
    public final void handleCameraClick(boolean hasPermission, View v) {
        if (hasPermission) {
            PermissionUtil.gotoPermissionSettings(this);
        } else {
            // The CAMERA flag, written by the request callbacks below, picks the settings dialog
            // once a request from here has been denied.
            boolean showed = (boolean) PreferencesManger.getValue(Manifest.permission.CAMERA, false);
            if (showed) {
                // 弹出设置权限
                new MessageDialog(this)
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
                                PermissionUtil.gotoPermissionSettings(PrivateSettingActivity.this);
                            }
                        })
                        .show();
            } else {
                // 弹出提示dialog
                new MessageDialog(this)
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
                                // Grant clears and denial sets the CAMERA flag, the same key read
                                // above, so the write and the read must keep using one name.
                                XXPermissions.with(PrivateSettingActivity.this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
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
     * Gallery version of the same flow. The permission, and so the preference key, depends on the
     * SDK check.
     */
    public final void handleGalleryClick(boolean hasPermission, View v) {
        if (hasPermission) {
            PermissionUtil.gotoPermissionSettings(this);
        } else {
            String permission;
            // READ_MEDIA_IMAGES exists from API 33; below that value the older
            // READ_EXTERNAL_STORAGE is used. refreshGalleryRow makes the same choice, so the label
            // and this handler look at the same permission.
            if (CommonUtils.getTargetSdkVersion(this) >= 33) {
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permission = Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            // The flag is read under the chosen name, so READ_MEDIA_IMAGES and
            // READ_EXTERNAL_STORAGE keep separate denial records.
            boolean showed = (boolean) PreferencesManger.getValue(permission, false);
            if (showed) {
                // 弹出设置权限
                new MessageDialog(this)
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
                                PermissionUtil.gotoPermissionSettings(PrivateSettingActivity.this);
                            }
                        })
                        .show();
            } else {
                // 弹出提示dialog
                new MessageDialog(this)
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
                                // The request repeats the SDK check rather than reusing
                                // permission. Both give the same name as long as the check returns
                                // the same value, which keeps the stored key aligned with the one
                                // read above.
                                XXPermissions.with(PrivateSettingActivity.this)
                                        .permission(
                                                CommonUtils.getTargetSdkVersion(PrivateSettingActivity.this) >= 33 ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                // Stores false under whichever key the check
                                                // selects, for example READ_MEDIA_IMAGES when the
                                                // check returns 33 or more.
                                                if (CommonUtils.getTargetSdkVersion(PrivateSettingActivity.this) >= 33) {
                                                    PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, false);
                                                } else {
                                                    PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                // Denial marks the same key, so the next tap on the
                                                // gallery label takes the settings branch.
                                                if (CommonUtils.getTargetSdkVersion(PrivateSettingActivity.this) >= 33) {
                                                    PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, true);
                                                } else {
                                                    PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, true);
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
     * Location flow, in which coarse and fine location are requested and tracked as a pair.
     */
    public final void handleLocationClick(boolean hasPermission, View v) {
        if (hasPermission) {
            PermissionUtil.gotoPermissionSettings(this);
        } else {
            // Either stored flag being true is enough to pick the settings dialog. For example,
            // coarse false and fine true still goes to settings.
            boolean showed = (boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false) || (boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
            if (showed) {
                // 弹出设置权限
                new MessageDialog(this)
                        .build()
                        .setTitle(String.format("允许%s访问位置权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(PrivateSettingActivity.this);
                            }
                        })
                        .show();
            } else {
                // 弹出提示dialog
                new MessageDialog(this)
                        .build()
                        .setTitle(String.format("允许%s访问位置权限？", PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both location permissions go into one request, so one callback
                                // object handles the result for the pair.
                                XXPermissions.with(PrivateSettingActivity.this)
                                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                // Both flags are written together here and on
                                                // denial, keeping the pair equal as far as this
                                                // screen's writes go.
                                                PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
                                                PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                // Any denial marks both keys, so the OR check above
                                                // selects the settings dialog on the next tap.
                                                PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, true);
                                                PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, true);
                                            }
                                        });
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Wires the back arrow and the two recommendation rows, and reads settingBinding, which only
     * initData assigns. The permission rows are wired in the refresh methods instead, because
     * their listeners depend on the current grant state.
     */
    @Override
    public void initView() {
        settingBinding.titleBack.setOnClickListener(this::onBackClick);
        settingBinding.llRecommend.setOnClickListener(this::onRecommendClick);
        settingBinding.llAdvertisement.setOnClickListener(this::onAdvertisementClick);
    }

    /**
     * Casts the base class's binding to this screen's generated binding type and keeps it for all
     * other methods.
     */
    @Override
    public void initData() {
        settingBinding = (ActivityPrivateSettingBinding) binding;
    }

    /**
     * Redraws the microphone row: the title with the shop name from preferences, the status label
     * and colour from the current RECORD_AUDIO grant, the label's click handler, and the
     * description with its link.
     */
    public final void refreshMicrophoneRow() {
        settingBinding.tvMicphoneName.setText(String.format("允许%s访问麦克风权限", PreferencesManger.getValue("shop_name", "")));
        // Checked with PermissionUtil here, while the gallery and location rows use
        // XXPermissions.isGranted.
        boolean hasLocationPermission = PermissionUtil.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
        // Granted shows 已开启 in dark grey #333333; not granted shows 去开启 in the app's main colour.
        settingBinding.tvMicphoneState.setText(hasLocationPermission ? "已开启" : "去开启");
        settingBinding.tvMicphoneState.setTextColor(hasLocationPermission ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        // The lambda captures the boolean from this refresh. A new listener replaces it on every
        // onResume, which keeps the value passed to handleMicrophoneClick in step with the label.
        settingBinding.tvMicphoneState.setOnClickListener(v -> {
            handleMicrophoneClick(hasLocationPermission, v);
        });
        settingBinding.tvMicphoneDescription.setText("为您提供语音功能。关于《麦克风权限》");
        // The description is built as a spannable so its two parts can be styled apart and the
        // bracketed title can respond to taps.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为您提供语音功能。关于《麦克风权限》");
        // Styles the explanatory text grey #666666 without underline. Its onClick is empty, so
        // taps on it do nothing.
        ClickableSpan plainSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        // Offsets count characters in the appended text, end exclusive. 0 to 10 marks the first
        // ten characters, through 关, and any change to the text means recounting these numbers.
        spannableStringBuilder.setSpan(plainSpan, 0, 10, 0);
        // Draws the link in the main colour without underline and opens PermissionDetailsActivity
        // with the microphone key.
        ClickableSpan linkSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_micphone");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        // 《 sits at offset 11 and the text is 18 characters long, so 11 to 18 makes the whole
        // 《麦克风权限》 title the link.
        spannableStringBuilder.setSpan(linkSpan, 11, 18, 0);
        // Without LinkMovementMethod, TextView does not dispatch taps to ClickableSpans, so the
        // link would not respond.
        settingBinding.tvMicphoneDescription.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the spans attached when the builder is set as the text.
        settingBinding.tvMicphoneDescription.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Gallery row refresh, following the microphone row but with the permission picked by the same
     * SDK check as handleGalleryClick.
     */
    public final void refreshGalleryRow() {
        settingBinding.tvGalleryName.setText(String.format("允许%s访问相册权限", PreferencesManger.getValue("shop_name", "")));
        String permission;
        if (CommonUtils.getTargetSdkVersion(this) >= 33) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // XXPermissions.isGranted reads the live grant state for the chosen permission at each
        // refresh.
        boolean galleryPermissionGranted = XXPermissions.isGranted(this, permission);
        settingBinding.tvGalleryState.setText(galleryPermissionGranted ? "已开启" : "去开启");
        settingBinding.tvGalleryState.setTextColor(galleryPermissionGranted ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        settingBinding.tvGalleryState.setOnClickListener(v -> {
            handleGalleryClick(galleryPermissionGranted, v);
        });
        settingBinding.tvGalleryDescription.setText("为您实现相册中图片、视频的取用与上传功能。关于《相册权限》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为您实现相册中图片、视频的取用与上传功能。关于《相册权限》");
        ClickableSpan plainSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        // The grey span 0 to 22 runs through 关 at offset 21.
        spannableStringBuilder.setSpan(plainSpan, 0, 22, 0);
        ClickableSpan linkSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_gallery");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        // The link span starts at 《, offset 23, and ends at the text length 29, covering 《相册权限》.
        spannableStringBuilder.setSpan(linkSpan, 23, 29, 0);
        settingBinding.tvGalleryDescription.setMovementMethod(LinkMovementMethod.getInstance());
        settingBinding.tvGalleryDescription.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Camera row refresh, with the same structure as the microphone row and PermissionUtil
     * checking CAMERA.
     */
    public final void refreshCameraRow() {
        settingBinding.tvCameraName.setText(String.format("允许%s访问相机权限", PreferencesManger.getValue("shop_name", "")));
        boolean hasCameraPermission = PermissionUtil.hasPermissions(this, Manifest.permission.CAMERA);
        settingBinding.tvCameraState.setText(hasCameraPermission ? "已开启" : "去开启");
        settingBinding.tvCameraState.setTextColor(hasCameraPermission ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        settingBinding.tvCameraState.setOnClickListener(v -> {
            handleCameraClick(hasCameraPermission, v);
        });
        settingBinding.tvCameraDescription.setText("为您提供扫码、拍摄功能。关于《相机权限》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为您提供扫码、拍摄功能。关于《相机权限》");
        ClickableSpan plainSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        // In this text 关 is at offset 12, so the grey span 0 to 13 ends right after it.
        spannableStringBuilder.setSpan(plainSpan, 0, 13, 0);
        ClickableSpan linkSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_camera");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        // 《 is at offset 14 and the text length is 20, so the link covers 《相机权限》.
        spannableStringBuilder.setSpan(linkSpan, 14, 20, 0);
        settingBinding.tvCameraDescription.setMovementMethod(LinkMovementMethod.getInstance());
        settingBinding.tvCameraDescription.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Location row refresh, whose status reflects coarse and fine location checked in one call.
     */
    public final void refreshLocationRow() {
        settingBinding.tvLocationName.setText(String.format("允许%s访问位置权限", PreferencesManger.getValue("shop_name", "")));
        // Both permissions are passed to one isGranted call, matching the paired request in
        // handleLocationClick.
        boolean hasLocationPermission = XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        settingBinding.tvLocationState.setText(hasLocationPermission ? "已开启" : "去开启");
        settingBinding.tvLocationState.setTextColor(hasLocationPermission ? Color.parseColor("#333333") : CommonUtils.getMainColor());
        settingBinding.tvLocationState.setOnClickListener(v -> {
            handleLocationClick(hasLocationPermission, v);
        });

        settingBinding.tvLocationDescription.setText("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。关于《位置权限》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为您定位收货地址，根据您位置更新库存、配送追踪、精准推荐等。关于《位置权限》");
        ClickableSpan plainSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        // The longer sentence puts 关 at offset 30, so the grey span is 0 to 31.
        spannableStringBuilder.setSpan(plainSpan, 0, 31, 0);
        ClickableSpan linkSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PermissionDetailsActivity.start(PrivateSettingActivity.this, "ll_location_info");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        // 《 is at offset 32 and the text ends at 38, so the link covers 《位置权限》.
        spannableStringBuilder.setSpan(linkSpan, 32, 38, 0);
        settingBinding.tvLocationDescription.setMovementMethod(LinkMovementMethod.getInstance());
        settingBinding.tvLocationDescription.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

    }

    /**
     * Rebuilds all four rows each time the activity resumes. A permission change made while away,
     * such as on the settings page the handlers open, then shows in the labels and in the booleans
     * the new listeners capture.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshCameraRow();
        refreshGalleryRow();
        refreshLocationRow();
        refreshMicrophoneRow();
    }
}
