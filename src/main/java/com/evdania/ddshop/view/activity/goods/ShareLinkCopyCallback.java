/*
 * Handles the share-info response for GoodDetailsActivity. When the data carries a non-empty URL,
 * it copies the URL to the clipboard through CommonUtils.copyClipboard with a success message,
 * then dismisses the popup it was built with.
 */
package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;
import android.widget.PopupWindow;

import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.util.CommonUtils;
import com.lzy.okgo.model.Response;

class ShareLinkCopyCallback extends JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>> {
    final GoodDetailsActivity activity;
    final PopupWindow popupWindow;

    public ShareLinkCopyCallback(GoodDetailsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;

    }

    @Override
    public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
        GoodsPromoteShareInfoBean goodsPromoteShareInfoBean = response.body().getData();
        // When the data is null or its URL is empty, nothing is copied and the popup stays open.
        if (goodsPromoteShareInfoBean != null && !TextUtils.isEmpty(goodsPromoteShareInfoBean.getUrl())) {
            CommonUtils.copyClipboard(activity, goodsPromoteShareInfoBean.getUrl(),
                    "复制链接成功");
            popupWindow.dismiss();
        }

    }
}
