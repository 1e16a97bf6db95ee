/*
 * Bottom sheet that shares a CommonShareData payload by copying its link, sending it to WeChat
 * chat or Moments, to QQ, or through the system text share, and that shows a QR code of the share
 * URL. The data arrives as a serializable fragment argument and is read in initView, where the
 * Tencent instance is created and every button is wired. The QQ result listener is static:
 * newInstanceWithType replaces it only when given a non-null one, initView fills in a no-op when
 * none is set, and onDestroy clears it. Each share button returns early without data; chat,
 * Moments and QQ then close the sheet.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.databinding.DialogShareCommonLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import qrcode.QrCodeEncoder;

public class ShareCommonDialog extends BaseBottomDialogFragment {
    public Tencent tencent;
    public DialogShareCommonLayoutBinding shareBinding;
    /**
     * Shared by all instances and read by shareToQQ.
     */
    public static IUiListener listener;
    public CommonShareData shareData;
    public int shareType;

    public static ShareCommonDialog newInstance(CommonShareData data, IUiListener listener) {
        return newInstanceWithType(data, listener, 0, null);
    }


    public static ShareCommonDialog newInstanceWithType(CommonShareData data, IUiListener listener, int type, ShareCommonListener callback) {
        ShareCommonDialog shareCommonDialog = new ShareCommonDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("mType", type);
        shareCommonDialog.setArguments(bundle);
        // A null listener leaves any existing static listener in place.
        if (listener != null) {
            ShareCommonDialog.listener = listener;
        }
        return shareCommonDialog;
    }


    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onCopyLinkClicked(View view) {
        // Copying keeps the sheet open; without a URL nothing happens.
        if (null == shareData || TextUtils.isEmpty(shareData.getShare_url())) return;
        CommonUtils.copyClipboard(getContext(), shareData.getShare_url());
    }

    private void onWechatClicked(View view) {
        if (null == shareData) return;
        // A payload without mini-program data goes as a web link to chat; with it,
        // shareMiniProgram receives the scene value passed here.
        if (null == shareData.getShare_wechat_mini()) {
            shareToWeixin(SendMessageToWX.Req.WXSceneSession);
        } else {
            shareMiniProgram(SendMessageToWX.Req.WXSceneTimeline);
        }
        dismiss();
    }

    private void onMomentsClicked(View view) {
        if (null == shareData) return;
        shareToWeixin(SendMessageToWX.Req.WXSceneTimeline);
        dismiss();
    }

    private void onQqClicked(View view) {
        if (null == shareData) return;
        shareToQq();
        dismiss();
    }

    private void onMoreClicked(View view) {
        if (null == shareData) return;

        // Without a URL nothing is shared and the sheet stays open.
        if (!TextUtils.isEmpty(shareData.getShare_url())) {
            CommonUtils.shareText(getActivity(), shareData.getShare_url());
            dismiss();
        }

    }

    private void shareToQq() {
        // When QQ is not installed, a toast is shown and nothing is sent; onQqClicked still
        // dismisses afterwards.
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle bundle = new Bundle();
        // The default share type is built from the title, the summary and the target URL below.
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, shareData.getShare_title());
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareData.getShare_desc());
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareData.getShare_url());
        // Results go to the static listener, which is the no-op from initView when none was passed
        // in.
        tencent.shareToQQ(getActivity(), bundle, listener);
    }

    private void shareToWeixin(int i) {
        // The scene value i chooses chat or Moments; title, description, URL and logo all come
        // from shareData.
        CommonUtils.shareWeiUrl(getActivity(), shareData.getShare_title(), shareData.getShare_desc(), shareData.getShare_url(), shareData.getLogo(), i);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_share_common_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        shareBinding = (DialogShareCommonLayoutBinding) this.binding;
        // Installs a no-op listener so that shareToQQ receives one even when the caller supplied
        // none.
        if (listener == null) {
            listener = new IUiListener() {
                @Override
                public void onWarning(int arg0) {

                }

                @Override
                public void onError(UiError arg0) {

                }

                @Override
                public void onComplete(Object arg0) {

                }

                @Override
                public void onCancel() {
                }
            };
        }
        shareData = (CommonShareData) getArguments().getSerializable("data");
        // Defaults to 0, which is also the type that newInstance passes.
        shareType = getArguments().getInt("mType", 0);

        shareBinding.flContent.setOnClickListener(this::onCloseClicked);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);

        shareBinding.textCancel.setOnClickListener(this::onCancelClicked);
        shareBinding.textCopy.setOnClickListener(this::onCopyLinkClicked);
        shareBinding.textWx.setOnClickListener(this::onWechatClicked);
        shareBinding.textPyq.setOnClickListener(this::onMomentsClicked);
        shareBinding.textQq.setOnClickListener(this::onQqClicked);
        shareBinding.textMore.setOnClickListener(this::onMoreClicked);
        if (null != shareData) {
            if (!TextUtils.isEmpty(shareData.getShare_url())) {
                // The QR code is drawn only when a URL exists; otherwise the image view keeps what
                // the layout gives it.
                Bitmap mBitmap1 = QrCodeEncoder.createQrCode(shareData.getShare_url());
                shareBinding.ivShareImageXcode1.setImageBitmap(mBitmap1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference releases the listener once this sheet is destroyed; a
        // later sheet needs a new one or falls back to the no-op.
        if (listener != null) {
            listener = null;
        }

    }

    /**
     * Reads getShare_wechat_mini() without a null check; onWechatClicked calls this only when that
     * value is non-null.
     */
    public final void shareMiniProgram(int i) {
        if (null == shareData) return;

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

        miniProgramObj.webpageUrl = shareData.getShare_wechat_mini().getWeb_path_url(); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = shareData.getShare_wechat_mini().getMini_program_type();// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = shareData.getShare_wechat_mini().getUser_name();     // 小程序原始id
        miniProgramObj.path = shareData.getShare_wechat_mini().getPath();            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。

        CommonUtils.shareWeiMiniProgram(getActivity(), shareData.getShare_title(), shareData.getShare_desc(), shareData.getShare_wechat_mini().getHd_image_data(), miniProgramObj);
    }

    public interface ShareCommonListener {

    }

}
