/*
 * Shows a bottom-sheet share panel for an RFQ record, passed in as a serialized RFQGoodsShareBean.
 * initView renders a share card (sharer, time, first goods entry, two QR codes of the share URL)
 * and a horizontal row of six targets. onShareItemClick picks an action from the tapped position:
 * clipboard, WeChat through CommonUtils, or the QQ SDK. Save and More go through
 * checkPermissionAndSave, which asks for storage access below API 29. It then snapshots
 * layoutSaveBg into a PNG that is either stored or handed to the system share sheet. Earlier
 * permission denials are kept in PreferencesManger, so a repeat attempt points to the settings
 * screen instead.
 */
package com.evdania.ddshop.dialog;

import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.ShareAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.databinding.DialogShareRfqLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import qrcode.QrCodeEncoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareDialogRFQ extends BaseBottomDialogFragment {

    public DialogShareRfqLayoutBinding dialogBinding;
    public ShareAdapter adapter;
    public List items = new ArrayList<>();
    /**
     * Stays null until initView reads the "data" argument. Every share action returns early while
     * it is null.
     */
    public RFQGoodsShareBean shareBean;
    public Tencent tencent;

    /**
     * Passed to each QQ share call. All four callbacks take no action, so the dialog does not
     * react to the QQ share outcome.
     */
    public IUiListener qqListener;

    /**
     * Static, so the value is shared by every instance. When non-empty, copy link, WeChat, Moments
     * and QQ each post a share record for it with type "2" before sharing. Save and More post
     * nothing.
     */
    public static String goodsId;

    /**
     * Stores the bean under "data", the same key initView reads back. A fragment built with the
     * plain constructor therefore has no arguments to read.
     */
    public static ShareDialogRFQ newInstance(RFQGoodsShareBean bean) {
        ShareDialogRFQ fragment = new ShareDialogRFQ();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);

        fragment.setArguments(args);
        return fragment;
    }

    private void onContentClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_share_rfq_layout;
    }

    @Override
    public void initView(Bundle bundle) {
        // The binding comes from the base class, inflated from the layout that getLayoutId
        // returns.
        dialogBinding = (DialogShareRfqLayoutBinding) this.binding;
        dialogBinding.flContent.setOnClickListener(v -> onContentClick(v));
        shareBean = (RFQGoodsShareBean) getArguments().getSerializable("data");
        // A fresh QQ SDK instance is created each time the view is initialised. shareToQQ uses it
        // for both the install check and the share call.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object p1) {
            }

            @Override
            public void onError(UiError p1) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int p1) {

            }

        };
        // Positions are 0 copy link, 1 save image, 2 WeChat, 3 Moments, 4 QQ, 5 More.
        // onShareItemClick switches on these indices, so reordering this list needs the same
        // change in that switch.
        items.add(new ShareBean(DrawableRes2.icon_share_copy, "复制链接"));
        items.add(new ShareBean(DrawableRes2.icon_share_download, "保存图片"));
        items.add(new ShareBean(DrawableRes2.icon_share_wechat, "微信"));
        items.add(new ShareBean(DrawableRes2.icon_share_circle, "朋友圈"));
        items.add(new ShareBean(DrawableRes2.icon_share_qq, "QQ"));
        items.add(new ShareBean(DrawableRes2.icon_share_more, "更多"));

        adapter = new ShareAdapter();
        // Clearing first makes the adapter hold exactly these six entries, even if it already had
        // data.
        adapter.getData2().clear();
        adapter.getData2().addAll(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dialogBinding.recyclerView.setLayoutManager(linearLayoutManager);
        dialogBinding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((v, pos) -> onShareItemClick(v, pos));
        dialogBinding.tvShareCancel.setOnClickListener(v -> onCancelClick(v));
        // With a null bean the card stays unfilled, and onShareItemClick ignores every tap.
        if (shareBean != null) {


            GlideEngine.loadUrlImage(context, shareBean.getPortrait(), dialogBinding.ivShareImageIcon);
            dialogBinding.tvName.setText(String.format("%s的分享", shareBean.getName()));
            dialogBinding.tvShareImageDateline.setText(String.format("本次分享创建时间%s", shareBean.getTime()));
            // Only the first goods entry is shown. The goods list must hold at least one element,
            // or get(0) throws.
            dialogBinding.tvGoodsName.setText(shareBean.getGoods().get(0).getGoods_name());
            dialogBinding.tvGoodsBrand.setText(shareBean.getGoods().get(0).getBrand_name());
            dialogBinding.tvGoodsModels.setText(shareBean.getGoods().get(0).getGoods_sn());
            // Number and unit are joined with no separator. For example, number 5 and unit "pcs"
            // display as "5pcs".
            dialogBinding.tvGoodsNumber.setText(shareBean.getGoods().get(0).getNumber() + shareBean.getGoods().get(0).getUnit());
            dialogBinding.tvGoodsDesc.setText(shareBean.getGoods().get(0).getDesc());
            // The same URL is encoded twice, once for the small QR view and once for the large
            // one.
            dialogBinding.ivShareImageXcode.setImageBitmap(QrCodeEncoder.createQrCode(shareBean.getUrl())); //获取二维码
            dialogBinding.ivShareImageXcodeBig.setImageBitmap(QrCodeEncoder.createQrCode(shareBean.getUrl())); //获取二维码
            dialogBinding.tvInquiryShareWord.setText(shareBean.getInquiry_share_word());


        }
    }

    private void onShareItemClick(View v, int pos) {
        if (shareBean == null) {
            return;
        }

        // pos is the adapter position of the tapped entry, matching the order in which items was
        // filled.
        switch (pos) {
            case 2://微信
                if (!TextUtils.isEmpty(goodsId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                }
                shareWeb(context, 0, shareBean);
                break;
            case 3://朋友圈
                if (!TextUtils.isEmpty(goodsId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                }
                shareWeb(context, 1, shareBean);
                break;
            case 4://qq
                if (!TextUtils.isEmpty(goodsId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                }
                shareToQQ(shareBean);
                break;
            case 1://图片保存
                checkPermissionAndSave(false);
                break;
            case 0://复制链接
                // With an empty URL nothing is copied and no share record is posted.
                if (shareBean != null) {
                    if (!TextUtils.isEmpty(shareBean.getUrl())) {
                        if (!TextUtils.isEmpty(goodsId)) {
                            GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                        }
                        CommonUtils.copyClipboard(context, shareBean.getUrl());
                    }
                }
                break;
            case 5://更多
                checkPermissionAndSave(true);

                break;
            default:
                break;
        }
    }

    /**
     * Shows a toast and stops if QQ is not installed. Otherwise it builds the share bundle from
     * the dialog's shareBean: tdk title, tdk description and URL. The SDK call is skipped when the
     * fragment is no longer attached to an activity.
     */
    public final void shareToQQ(RFQGoodsShareBean bean) {

        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        final Bundle params = new Bundle();

        params.putInt("req_type", 1);
        //此条分享消息被好友点击后的标题。
        params.putString("title", this.shareBean.getTdk().getTitle());
        //分享消息的副标题。
        params.putString("summary", this.shareBean.getTdk().getDesc());
        //分享消息的跳转URL。
        params.putString("targetUrl", this.shareBean.getUrl());
        if (getActivity() != null) {
            tencent.shareToQQ(getActivity(), params, qqListener);
        }
    }

    /**
     * type is 0 from the WeChat entry and 1 from the Moments entry. Title and description come
     * from the shareBean field, and the URL from bean. Both call sites pass that same field as
     * bean.
     */
    public final void shareWeb(Context v, int type, RFQGoodsShareBean bean) {
        CommonUtils.shareWeiUrl(v, shareBean.getTdk().getTitle(), shareBean.getTdk().getDesc(), bean.getUrl(), "", type);

    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Leads to saveViewAsImage once storage access is available; isShare travels through unchanged
     * to choose between saving and sharing. Below API 29 it checks the permission pair, then picks
     * one of three paths. If already granted, it saves at once. If denied before, it shows a
     * settings prompt. Otherwise it explains the use and requests the permissions.
     */
    public final void checkPermissionAndSave(boolean isShare) {
        // From API 29 no runtime request is made, and the save goes through MediaStore.
        if (Build.VERSION.SDK_INT >= 29) {
            saveViewAsImage(dialogBinding.layoutSaveBg, isShare);
            return;
        }
        // The permission set depends on target SDK: READ_MEDIA_IMAGES with write storage from 33,
        // the two external-storage permissions below that.
        if (!XXPermissions.isGranted(context, CommonUtils.getTargetSdkVersion(context) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})) {
            // Set when either storage permission was flagged as denied on an earlier attempt.
            boolean isShowRationaleNotTwo;
            if ((boolean) PreferencesManger.getValue(Permission.WRITE_EXTERNAL_STORAGE, false) || (boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false))
                isShowRationaleNotTwo = true;
            else isShowRationaleNotTwo = false;

            // 之前被拒绝过时引导去设置页，否则先说明用途再申请
            if (CommonUtils.getTargetSdkVersion(context) >= 33 ? (boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false) : isShowRationaleNotTwo) {
                // Earlier denial: the dialog only offers the settings screen, and its cancel
                // button does nothing.
                new MessageDialog(context).build()
                        .setTitle(String.format("允许\u201c%s\u201d使用手机存储？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启存储权限，用于保存图片等")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(context);

                            }
                        })
                        .show();
            } else {
                // No earlier denial: explain the use first, and request the permissions only after
                // the user confirms.
                new MessageDialog(context).build()
                        .setTitle(String.format("允许\u201c%s\u201d使用手机存储？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于保存图片等")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                XXPermissions.with(context).permission(CommonUtils.getTargetSdkVersion(context) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE}).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        // Full grant clears the denial flags so later checks start
                                        // fresh. Here !all is false, since all is true. The image
                                        // is then saved.
                                        if (all) {
                                            if (CommonUtils.getTargetSdkVersion(context) >= 33) {
                                                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, !all);

                                            } else {
                                                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                                                PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
                                            }
                                            saveViewAsImage(dialogBinding.layoutSaveBg, isShare);
                                        } else {
                                            // Partial grant: each permission still denied is
                                            // flagged, so the next attempt takes the settings
                                            // path. No image is saved.
                                            for (String permission : XXPermissions.getDenied(getActivity(), CommonUtils.getTargetSdkVersion(context) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})) {
                                                switch (permission) {
                                                    case Permission.READ_MEDIA_IMAGES:
                                                        PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                        break;
                                                    case Permission.READ_EXTERNAL_STORAGE:
                                                        PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                        break;
                                                    case Permission.WRITE_EXTERNAL_STORAGE:
                                                        PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                        break;
                                                    default:
                                                        break;
                                                }

                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        // Flags every permission the system reports as denied,
                                        // steering the next attempt to the settings prompt.
                                        for (String permission : permissions) {
                                            switch (permission) {
                                                case Permission.READ_MEDIA_IMAGES:
                                                    PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                    break;
                                                case Permission.READ_EXTERNAL_STORAGE:
                                                    PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                    break;
                                                case Permission.WRITE_EXTERNAL_STORAGE:
                                                    PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                    break;
                                                default:
                                                    break;
                                            }

                                        }
                                    }
                                });
                            }
                        })
                        .show();

            }

        } else {


            // Already granted: clears any stale denial flags before saving directly.
            if (CommonUtils.getTargetSdkVersion(context) >= 33) {
                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);

            } else {
                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
            }
            saveViewAsImage(dialogBinding.layoutSaveBg, isShare);
        }
    }


    private void saveViewAsImage(View view, boolean isShare) {//保存图片

        // The file name is the current time in milliseconds, as in …/Pictures/<millis>.png. The
        // path is used only by the pre-Q file branch.
        String imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png"; //报存路径

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Measures with EXACTLY at the current width and height, then lays out again at the same
        // position. This makes the drawing cache match the on-screen size. The view must already
        // have a non-zero size, or createBitmap fails.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());

        // The pixels are copied out of the drawing cache before it is disabled and destroyed.
        // Reading the cache after destroyDrawingCache would no longer give this image.
        Bitmap img = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                view.getMeasuredWidth(), view.getMeasuredHeight());
        //初始化完成   img   装载的是截取的图片
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();

        // Android Q and above write through MediaStore, which needs no file path; older versions
        // write the file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android Q 及以上
            saveBitmapToGallery(img, isShare);
        } else {
            saveBitmapToFile(img, imgPath, isShare);
        }
    }


    /**
     * MediaStoreImageUtils returns the Uri of the stored PNG. It is either shared or confirmed
     * with a toast. An IOException only produces a failure toast.
     */
    private void saveBitmapToGallery(Bitmap bitmap, boolean isShare) {
        try {
            Uri uri = MediaStoreImageUtils.savePngToPictures(getContext(), bitmap);
            if (isShare) {
                CommonUtils.sharePic(getContext(), uri);
            } else {
                ToastUtils.show("已保存到系统相册");
            }

        } catch (IOException e) {
            ToastUtils.show("保存失败");
        }

    }

    public void saveBitmapToFile(Bitmap bitmap, String _file, boolean isShare) {
        //保存图片
        try {
            File file = new File(_file);
            // Deleting any existing file lets createNewFile start from an empty file. The
            // millisecond name makes a clash unlikely.
            if (file.exists()) {
                file.delete();
            }

            // The Pictures folder may not exist yet, and the write fails without it.
            file.getParentFile().mkdirs();//必须让父级文件夹存在  才能保存图片
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value 90 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);//保存为PNG格式的图片
            out.flush();
            out.close();
            // The success toast shows the full path before the gallery is notified and any share
            // starts.
            ToastUtils.show("保存成功" + ",路径：" + _file);
            Uri uri = Uri.fromFile(file);
            // The media-scanner broadcast makes the gallery index the new file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getContext().sendBroadcast(intent);
            if (isShare) {
                // This path shares by file-path string, whereas the gallery path shares by Uri.
                CommonUtils.sharePic(getContext(), _file);
            }
        } catch (FileNotFoundException e) {
            // Failures are only logged. The user sees no toast, and the share is skipped.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
