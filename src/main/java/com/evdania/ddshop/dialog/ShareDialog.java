/*
 * Shows a bottom sheet with a share poster for a GoodsShareBean and a horizontal row of six share
 * targets, then carries out the target the user taps. initView reads the bean from the fragment
 * arguments, builds the item list and fills the poster views with the thumbnail, price, title, a
 * QR code of the share URL and the shop logo. onShareItemClick logs an analytics event and then,
 * by adapter position, copies the link, saves or shares a snapshot of layoutSaveBg, shares to
 * WeChat as a mini program or web page, shares to Moments, or shares to QQ. Saving a snapshot goes
 * through MediaStore on Android 10 and later; on older releases it first asks for storage
 * permission and then writes a file. The static nested listeners run that permission prompt and
 * store denial flags in PreferencesManger, and on the next tap those flags decide whether the user
 * is sent to the settings page or asked again.
 */
package com.evdania.ddshop.dialog;

import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.ShareAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.databinding.DialogShareLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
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

/**
 * The layout id comes from getLayoutId, and initView is where the views are wired once the base
 * class has created the binding.
 */
public class ShareDialog extends BaseBottomDialogFragment {
    /**
     * Set from the "data" argument in initView. onShareItemClick returns at once while it is null,
     * so the share helpers only run with a bean present.
     */
    public GoodsShareBean goodsShare;
    /**
     * The order of these entries fixes the click positions: 0 copy link, 1 save image, 2 WeChat, 3
     * Moments, 4 QQ, 5 more. Both onShareItemClick and reportShareEvent switch on these indices,
     * so reordering the list means changing both switches.
     */
    public List shareItems=new ArrayList();
    public ShareAdapter adapter;
    public DialogShareLayoutBinding binding;
    /**
     * Handed to the Tencent SDK by shareToQQ. All four callbacks are empty, so the outcome of a QQ
     * share is not acted on.
     */
    public IUiListener qqListener;
    public Tencent tencent;

    /**
     * Puts the bean under the "data" key, which initView reads back. It travels through the Bundle
     * as a Serializable.
     */
    public static ShareDialog newInstance(GoodsShareBean share){
        ShareDialog fragment = new ShareDialog();
        Bundle args = new Bundle();
        args.putSerializable("data",share);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A static field shared by every instance. Only newInstanceForSource assigns it. When it is
     * non-empty, the copy, WeChat, Moments and QQ branches post a share record with it before
     * sharing.
     */
    public static String shareSourceId;
    /**
     * Builds the same arguments as newInstance, but first stores shopSourceId in the static field,
     * so the value is seen by every ShareDialog instance and not only by the one returned.
     */
    public static ShareDialog newInstanceForSource(GoodsShareBean share,String shopSourceId){
        shareSourceId = shopSourceId;
        ShareDialog fragment = new ShareDialog();
        Bundle args = new Bundle();
        args.putSerializable("data",share);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_share_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Narrows the base class binding to this layout's generated type. Every later view access,
        // including the nested listeners through getBinding, goes through this field.
        binding = (DialogShareLayoutBinding) super.binding;
        // Tapping the backdrop around the sheet closes the dialog.
        binding.flContent.setOnClickListener(this::onBackgroundClick);
        goodsShare =(GoodsShareBean) getArguments().getSerializable("data");
        // Used by shareToQQ both to check whether QQ is installed and to start the share. It is
        // built with the context field inherited from the base class.
        tencent=Tencent.createInstance("YOUR_QQ_APP_ID",context);
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }
            @Override
            public void onError(UiError uiError) {

            }
            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        };
        shareItems.add(new ShareBean(DrawableRes2.icon_share_copy,"复制链接"));
        shareItems.add(new ShareBean(DrawableRes2.icon_share_download,"保存图片"));
        shareItems.add(new ShareBean(DrawableRes2.icon_share_wechat,"微信"));
        shareItems.add(new ShareBean(DrawableRes2.icon_share_circle,"朋友圈"));
        shareItems.add(new ShareBean(DrawableRes2.icon_share_qq,"QQ"));
        shareItems.add(new ShareBean(DrawableRes2.icon_share_more,"更多"));
        adapter = new ShareAdapter();
        // Clears the adapter first, so it ends up holding exactly the six entries from shareItems.
        adapter.getData2().clear();
        adapter.getData2().addAll(shareItems);
        // A horizontal list, so the six targets sit in one scrolling row.
        LinearLayoutManager ms=new LinearLayoutManager(getContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(ms);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this::onShareItemClick);
        binding.tvShareCancel.setOnClickListener(this::onCancelClick);
        // With no bean the poster keeps its layout defaults, and every share action returns early.
        if (goodsShare!=null){
            // Promoted goods show the commission line, which is getPrice prefixed with the earn
            // label. Other goods hide tvPrice and show the scan-to-share prompt. Both branches
            // fill the price and the per-unit suffix the same way.
            if (goodsShare.isIs_promote_good()){
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.tvPriceTitle.setText("只要你的好友通过分享链接购买此商品并付款，你就能赚到佣金哦！");
                binding.tvShareImageGoodsMoney1.setText(CommonUtils.formatAmount(goodsShare.getShop_price()));
                binding.tvPrice.setText("赚"+goodsShare.getPrice());
                CommonUtils.formatAmount(binding.tvShareImageGoodsMoney2, goodsShare.getShop_price(), 11, 23, 11, 11);
                binding.tvShareImageGoodsMoney2Unit.setText("/" + goodsShare.getUnit());
            }else {
                binding.tvPrice.setVisibility(View.GONE);
                binding.tvPriceTitle.setText("让好友扫一扫，将好物分享给TA");
                binding.tvShareImageGoodsMoney1.setText(CommonUtils.formatAmount(goodsShare.getShop_price()));
                CommonUtils.formatAmount(binding.tvShareImageGoodsMoney2, goodsShare.getShop_price(), 11, 23, 11, 11);
                binding.tvShareImageGoodsMoney2Unit.setText("/" + goodsShare.getUnit());  //单位
            }
            // The layout holds two poster variants, numbered 1 and 2. Both get the same thumbnail
            // with corner value 10f.
            GlideEngine.loadImage(context, goodsShare.getGoods_thumb(), binding.ivShareImageBigImg1, 10f);
            GlideEngine.loadImage(context, goodsShare.getGoods_thumb(), binding.ivShareImageBigImg2, 10f);
            binding.tvShareImageGoodsTitle1.setText(goodsShare.getGoods_name());
            // TextUtils.isEmpty treats null as empty, so a missing or blank goods_sn hides the
            // goods number row.
            if(TextUtils.isEmpty(goodsShare.getGoods_sn())){
                binding.tvGoodsNumber.setVisibility(View.GONE);
            }else{
                binding.tvGoodsNumber.setVisibility(View.VISIBLE);
                binding.tvGoodsNumber.setText(goodsShare.getGoods_sn());
            }
            // For example, shop name "A" and goods name "B" produce "【A】B".
            binding.tvShareImageGoodsTitle2.setText(String.format("【%s】%s",goodsShare.getShop_name(),goodsShare.getGoods_name()));
            // Both variants encode the same getUrl value, which is also the link that is copied
            // and shared.
            binding.ivShareImageXcode1.setImageBitmap(QrCodeEncoder.createQrCode(goodsShare.getUrl()));
            binding.ivShareImageXcode2.setImageBitmap(QrCodeEncoder.createQrCode(goodsShare.getUrl()));
            // With no app_logo URL, the bundled drawable logo is used instead.
            if(TextUtils.isEmpty(goodsShare.getApp_logo())){
                GlideEngine.loadImage(getContext(), DrawableRes2.ic_logo_normal, binding.ivShareImageLogo,10f);
            }
            else{
                GlideEngine.loadUrlImage(context,goodsShare.getApp_logo(),binding.ivShareImageLogo);
            }
        }
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    /**
     * p is the adapter position of the tapped item. reportShareEvent runs before the switch, so
     * every tap with a bean is logged, even when a later permission prompt is cancelled.
     */
    private void onShareItemClick(View v, int p) {
        if (goodsShare == null) return;
        reportShareEvent(p);
        switch (p) {
            // Position 5 ("more") captures the poster with isShare true. The saved image is then
            // handed to CommonUtils.sharePic instead of showing a saved toast.
            case 5:
                saveViewAsImage(binding.layoutSaveBg, true);
                break;
            case 0:
                // The link is copied only when the URL is non-empty. Otherwise nothing happens and
                // no toast is shown.
                if (goodsShare != null && !TextUtils.isEmpty(goodsShare.getUrl())) {
                    if (!TextUtils.isEmpty(shareSourceId)){
                        // Sends the same "2" argument that the WeChat, Moments and QQ branches
                        // send.
                        GlobalRequest.postShareGoodsOrStore(getContext(), shareSourceId,"2");
                    }
                    // Puts the share URL on the system clipboard as plain text labelled "text".
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("text", goodsShare.getUrl()));
                    ToastUtils.show("复制成功");
                }
                break;
            case 1:
                String[] permissions;
                boolean permissionAllDenied = false;
                // On Android 10 and later the image is written through MediaStore in
                // saveBitmapToGallery, so no storage prompt is shown here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveViewAsImage(binding.layoutSaveBg, false);
                } else {
                    // The permission set depends on the target SDK: READ_MEDIA_IMAGES with write
                    // storage at 33 or higher, otherwise both legacy storage permissions. The same choice is
                    // repeated in saveViewAsImage and PermissionResultCallback and must stay in
                    // step.
                    if (CommonUtils.getTargetSdkVersion(MyApplication.getTopActivity()) >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                    } else {
                        permissions = new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                    }
                    // 检查权限状态
                    if ((boolean) PreferencesManger.getValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                        permissionAllDenied = true;
                    }

                    if ((boolean) PreferencesManger.getValue(Manifest.permission.READ_EXTERNAL_STORAGE, false)) {
                        permissionAllDenied = true;
                    }

                    // When the target is 33 or higher, the READ_MEDIA_IMAGES flag alone decides
                    // and overwrites the two checks above. For example, a stored WRITE flag of
                    // true with a READ_MEDIA_IMAGES flag of false gives false, so the request
                    // dialog is shown instead of the settings dialog.
                    if (CommonUtils.getTargetSdkVersion(getContext()) >= Build.VERSION_CODES.TIRAMISU) {
                        permissionAllDenied = (boolean) PreferencesManger.getValue(Manifest.permission.READ_MEDIA_IMAGES, false);
                    }

                    // When not all permissions are granted, a recorded denial leads to a dialog
                    // pointing to the settings page; otherwise a dialog explains the purpose and
                    // its confirm button starts the request. Both dialogs cannot be cancelled by
                    // tapping outside, and their cancel buttons do nothing. If everything is
                    // already granted, the poster is saved straight away.
                    if (!XXPermissions.isGranted(context, permissions)) {
                        if (permissionAllDenied) {
                            // 当两个或一个权限被永久拒绝，引导用户到设置界面
                            MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(context)
                                    .builder()
                                    .setTitle(String.format("允许“%s”使用手机存储？", PreferencesManger.getValue("shop_name", "应用") + ""))
                                    .setMessage("请在设置中开启存储权限，用于保存图片等")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", new SettingsCancelListener(this))
                                    .setPositiveButton("去设置", new PermissionSettingsListener(this));
                            dialogBuilder.show();
                        } else {
                            // 当两个权限都未被永久拒绝，请求动态权限
                            MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(context)
                                    .builder()
                                    .setTitle(String.format("允许“%s”使用手机存储？", PreferencesManger.getValue("shop_name", "应用") + ""))
                                    .setMessage("用于保存图片等")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", new PermissionCancelListener(this))
                                    .setPositiveButton("确定", new PermissionRequestListener(this, permissions));
                            dialogBuilder.show();
                        }
                    } else {
                        // 权限已授予，直接保存图片
                        saveViewAsImage(binding.layoutSaveBg, false);
                    }
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(shareSourceId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), shareSourceId, "2");
                }
                // The mini program share is used only when the bean carries share_wechat_mini.
                // shareMiniProgram reads that object without a null check, so this test must stay
                // in front of the call.
                if (goodsShare.getShare_wechat_mini() == null) {
                    shareWebUrl(context, 0, goodsShare);
                } else {
                    shareMiniProgram(context, 0, goodsShare);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(shareSourceId)){
                    GlobalRequest.postShareGoodsOrStore(getContext(), shareSourceId,"2");
                }

                // The Moments item always shares the web link and passes scene 1, while the WeChat
                // item passes 0.
                shareWebUrl(context, 1, goodsShare);
                break;
            case 4:
                if (!TextUtils.isEmpty(shareSourceId)){
                    GlobalRequest.postShareGoodsOrStore(getContext(), shareSourceId,"2");
                }
                // Unlike the copy branch, QQ sharing does not check the URL first. It goes through
                // shareToQQ's own installation check.
                shareToQQ(goodsShare);
                break;
        }
    }

    // 分享小程序
    public final void shareMiniProgram(Context context, int scene, GoodsShareBean data) {
        // Every field copied below comes from share_wechat_mini, so the caller must make sure it
        // is non-null.
        if (data ==null){
            return;
        }
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = data.getShare_wechat_mini().getWeb_path_url(); // 兼容低版本的网页链接
        mini.miniprogramType = data.getShare_wechat_mini().getMini_program_type();// 正式版:0，测试版:1，体验版:2
        mini.userName = data.getShare_wechat_mini().getUser_name(); // 小程序原始id
        mini.path = data.getShare_wechat_mini().getPath(); // 小程序页面路径，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        // The title, description and high-resolution image data come from the goodsShare field.
        CommonUtils.shareWeiMiniProgram(context,goodsShare.getTitle(),goodsShare.getDesc(),goodsShare.getShare_wechat_mini().getHd_image_data(),mini);
    }
    // 分享网页链接
    public final void shareWebUrl(Context context,int scene,GoodsShareBean data){
        // Reads the title, description, URL and logo from goodsShare. The caller's scene, 0 or 1,
        // is passed through unchanged.
        CommonUtils.shareWeiUrl(context,
                goodsShare.getTitle(),
                goodsShare.getDesc(),
                goodsShare.getUrl(),
                goodsShare.getApp_logo(),scene);
    }

    private void onCancelClick(View v) {
        dismiss();
    }
    /**
     * Captures view at its current on-screen size. With isShare false the image is saved; with
     * isShare true it is saved and then shared. The loading dialog shown here is closed by
     * saveBitmapToGallery in its finally block, by saveBitmapToFile after writing, or by the
     * denial callback.
     */
    private void saveViewAsImage(View view, boolean isShare) {
        CommonUtils.showLoadingDialog(getContext()); // 显示加载对话框
        // The path is fixed before the permission result arrives, so the callback writes to one
        // timestamped name such as <external storage>/Pictures/<millis>.png. Only the
        // pre-Android-10 branch uses it.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
        view.setDrawingCacheEnabled(true); // 打开缓存绘制
        view.buildDrawingCache(); // 构建缓存
        //  设置要保存图片的尺寸
        int width = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        //  View.MeasureSpec.EXACTLY：父容器检测到了子View大小的具体数值，并且这个数值就是在LayoutParams里面所指定的数值，不管子View想要多大。
        int height = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY);
        // 测量并布局根据传入的布局宽高参数创建图片尺寸
        view.measure(width, height);
        // Lays the view out again at its current position, using the freshly measured size.
        view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(), (int) view.getY() + view.getMeasuredHeight());
        // 从根据view缓存的图像中获取bitmap
        final Bitmap tBitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();

        // From Android 10, MediaStore insertion needs no storage permission, so the bitmap is
        // saved directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToGallery(tBitmap, isShare);
        }else{
            String[] permissions;
            if (CommonUtils.getTargetSdkVersion(MyApplication.getTopActivity()) >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
            } else {
                permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
            }
            // The file is written only from onGranted. On denial a failure toast is shown and the
            // loading dialog is closed, so the spinner does not stay up.
            XXPermissions.with(context)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            saveBitmapToFile(tBitmap, path, isShare);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // 根据用户选择，权限被拒绝
                            ToastUtils.show("权限获取失败"); // 显示权限拒绝提示
                            CommonUtils.cancelLoadingDialog(); // 关闭加载对话框
                        }
                    });
        }
    }
    // 保存到系统相册保存
    private void saveBitmapToGallery(Bitmap bitmap, boolean isShare) {
        try {
            Uri path = MediaStoreImageUtils.savePngToPictures(getContext(), bitmap); // 保存为 PNG 文件
            if(!isShare){
                ToastUtils.show("已保存到系统相册");
            }else{
                CommonUtils.sharePic(getContext(),path);
            }
        } catch (IOException e) {
            ToastUtils.show("保存失败");
            Log.e("ShareDialog", "保存图片失败", e); // 打印错误日志
        }finally {
            CommonUtils.cancelLoadingDialog(); // 关闭加载对话框
        }
    }

    /**
     * Writes bitmap as a PNG to _file. If creating that file throws, it retries once under the
     * app's own external files folder, for example <app external files>/Pictures/<millis>.png.
     * _file is then switched so the toast and the share use the path that was actually written.
     */
    public void saveBitmapToFile(Bitmap bitmap, String _file, boolean isShare) {
        File file = new File(_file);
        try {
            if (file.exists()) {
                // Removes any existing file of that name, so createNewFile starts from an empty
                // file.
                file.delete();
            }
            // Creates the missing Pictures folders first; without them, creating the file fails.
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                var _file2 = getContext().getExternalFilesDir(null).getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
                file = new File(_file2);
                if (file.exists()) {
                    file.delete();
                }
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (Exception e1) {
                    ToastUtils.show("保存失败");
                    e.printStackTrace();
                    CommonUtils.cancelLoadingDialog(); // 关闭加载对话框
                }
                _file=_file2;
            }
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);

            out.flush();
            out.close();

            if(!isShare){
                // The success toast includes the full path written, which is either the first
                // choice or the fallback.
                ToastUtils.show("保存成功,路径："+_file);
            }
            CommonUtils.cancelLoadingDialog(); // 关闭加载对话框

            // 通知相册更新，使图片立刻显示在相册里
            Uri uri = Uri.fromFile(file);
            // A media-scanner broadcast for the written file, so the gallery indexes the new image
            // right away.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getContext().sendBroadcast(intent);

            if(isShare){
                // Shares by path string here, while the MediaStore route shares a content Uri.
                CommonUtils.sharePic(getContext(),_file);
            }

        } catch (FileNotFoundException e) {
            // File and stream errors are only printed here; no toast is shown and the loading
            // dialog is not closed again.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    // 分享埋点
    public void reportShareEvent(int position) {
        String channelName = "其他";
        switch (position) {
            case 2:
                channelName = "微信好友";
                break;
            case 3:
                channelName = "朋友圈";
                break;
            case 4:
                channelName = "手机qq";
                break;
            case 0:
                channelName = "复制链接";
                break;
            case 1:
                channelName = "二维码海报";
                break;
        }

        // 获取商品分享数据
        GoodsShareBean shareData = goodsShare;

        // The shop price fills both price arguments. A null or empty gift activity id is sent as
        // an empty string.
        VolcanoUtils.appLogGoodsShareEvent(
                shareData.getShop_type(),
                shareData.getShop_id(),
                shareData.getShop_name(),
                shareData.getRank(),
                shareData.getGoodsId(),
                shareData.getGoods_name(),
                shareData.getBrandName(),
                shareData.getShop_price(),
                shareData.getShop_price(),
                channelName,
                shareData.getGoods_first_cate_id(),
                shareData.getGoods_first_cate(),
                shareData.getGoods_second_cate_id(),
                shareData.getGoods_second_cate(),
                shareData.getBrand_id(),
                TextUtils.isEmpty(shareData.getGift_activity_id()) ? "" : shareData.getGift_activity_id(),
                shareData.getFavourable_activity_id(),
                shareData.getFavourable_activity_type(),
                shareData.getGoods_url(),
                shareData.getActivity_name()
        );
    }


    /**
     * Stops with a toast when QQ is not installed. Otherwise it builds a default-type share with
     * the title, summary and target URL taken from goodsShare. The share starts only while the
     * fragment is attached to an activity, and its results go to qqListener.
     */
    public final void shareToQQ(GoodsShareBean data){
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE,goodsShare.getTitle());//分享的标题
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY,goodsShare.getDesc());  //分享的内容
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL,goodsShare.getUrl());  //分享的链接
        if (getActivity() != null) {
            tencent.shareToQQ(getActivity(), params, qqListener);
        }
    }

    // 内部静态类：权限设置监听器
    public static class PermissionSettingsListener implements View.OnClickListener {
        /**
         * Confirm button of the go-to-settings dialog. It keeps the dialog reference only to get a
         * context.
         */
        private final ShareDialog dialog;

        public PermissionSettingsListener(ShareDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Opens the app's permission settings page through PermissionUtil, using the context
            // returned by getPermissionContext.
            PermissionUtil.gotoPermissionSettings(getPermissionContext(dialog)); //  跳转到应用权限设置页
        }
    }

    // 内部静态类：设置取消监听器
    public static class SettingsCancelListener implements View.OnClickListener {
        /**
         * Cancel button of the go-to-settings dialog. The click does nothing, so the stored denial
         * flags stay as they are.
         */
        private final ShareDialog dialog;

        public SettingsCancelListener(ShareDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // 用户不允许开启权限，不做处理
        }
    }

    // 内部静态类：权限请求监听器
    public static class PermissionRequestListener implements View.OnClickListener {
        /**
         * Confirm button of the request dialog. It holds the permission set that onShareItemClick
         * chose for this SDK target.
         */
        private final ShareDialog dialog;
        private final String[] permissions;

        public PermissionRequestListener(ShareDialog dialog, String[] permissions) {
            this.dialog = dialog;
            this.permissions = permissions;
        }

        /**
         * Requests that exact set. PermissionResultCallback reaches the dialog through this
         * listener's dialog field.
         */
        @Override
        public void onClick(View v) {
            // 请求动态权限
            XXPermissions.with(getRequestContext(dialog))
                    .permission(permissions)
                    .request(new PermissionResultCallback(this));
        }
    }

    // 内部静态类：权限请求结果回调
    public static class PermissionResultCallback implements OnPermissionCallback {
        /**
         * Turns the outcome of the request into stored flags that onShareItemClick reads on the
         * next save tap.
         */
        private final PermissionRequestListener requestListener;

        public PermissionResultCallback(PermissionRequestListener listener) {
            this.requestListener = listener;
        }

        @Override
        public void onGranted(List<String> permissions, boolean all) {
            // When all permissions are granted, it clears the flags of the set that was just
            // requested, so the next missing grant shows the request dialog again. It then
            // captures and saves the poster with isShare false.
            if (all) {
                // 如果所有权限都被允许
                if (CommonUtils.getTargetSdkVersion(getTargetSdkContext(requestListener.dialog)) >= Build.VERSION_CODES.TIRAMISU) {
                    PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, false);
                } else {
                    PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
                    PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
                }
                accessSaveViewAsImage(requestListener.dialog, getBinding(requestListener.dialog).layoutSaveBg, false);
            } else {
                // 如果部分权限被拒绝，记录被拒绝的权限
                List<String> deniedPermissions = XXPermissions.getDenied(requestListener.dialog.getActivity(), CommonUtils.getTargetSdkVersion(getDeniedCheckContext(requestListener.dialog)) >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                for (String permission : deniedPermissions) {
                    switch (permission) {
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                            PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                            break;
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                            break;
                        case Manifest.permission.READ_MEDIA_IMAGES:
                            PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, true);
                            break;
                    }
                }
            }
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
            // 记录被拒绝的权限
            for (String permission : permissions) {
                switch (permission) {
                    case Manifest.permission.CAMERA:
                        PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                        break;
                }
            }
        }
    }

    // 内部静态类：权限取消监听器
    public static class PermissionCancelListener implements View.OnClickListener {
        /**
         * Cancel button of the request dialog. The click does nothing, so no denial is recorded
         * and the next tap shows the request dialog again.
         */
        private final ShareDialog dialog;

        public PermissionCancelListener(ShareDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // 用户不允许开启权限，不做处理
        }
    }

    // 包装方法：获取对话框的 binding
    public static DialogShareLayoutBinding getBinding(ShareDialog shareDialog) {
        // Lets the static nested classes reach the binding's layoutSaveBg without holding their
        // own view references.
        return shareDialog.binding;
    }
    // 包装方法：访问外部类 ShareDialog 的私有方法
    public static void accessSaveViewAsImage(ShareDialog shareDialog, View view, boolean isShare) {
        // Lets PermissionResultCallback start the private capture-and-save path once all
        // permissions are granted.
        shareDialog.saveViewAsImage(view, isShare); //  允许访问外部类的私有方法
    }

    // 包装方法：获取对话框的 Context
    public static Context getPermissionContext(ShareDialog shareDialog) {
        // Returns the inherited context, used here to open the permission settings page.
        return shareDialog.context;
    }

    // 包装方法：获取对话框的目标 SDK 版本上下文
    public static Context getTargetSdkContext(ShareDialog shareDialog) {
        // Returns the inherited context, used to read the target SDK when choosing which stored
        // flags to clear.
        return shareDialog.context;
    }

    // 包装方法：获取对话框的拒绝权限上下文
    public static Context getDeniedCheckContext(ShareDialog shareDialog) {
        // Returns the inherited context, used to read the target SDK when choosing which
        // permissions to check for denial.
        return shareDialog.context;
    }

    // 包装方法：获取对话框的请求上下文
    public static Context getRequestContext(ShareDialog shareDialog) {
        // Returns the inherited context, which XXPermissions uses to start the permission request.
        return shareDialog.context;
    }
}
