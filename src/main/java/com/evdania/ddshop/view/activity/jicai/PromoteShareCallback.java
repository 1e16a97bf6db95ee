/*
 * Handles a promote-share response by copying its URL to the clipboard with a success message and
 * closing the popup passed in at construction.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.text.TextUtils;
import android.widget.PopupWindow;

import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.util.CommonUtils;
import com.lzy.okgo.model.Response;

class PromoteShareCallback extends JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>>
{
    final JiCaiGoodDetailsActivity activity;
    final PopupWindow popupWindow;
    
    public PromoteShareCallback(final JiCaiGoodDetailsActivity activity, final PopupWindow popupWindow) {
        super();
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public void onSuccess(final Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
        final GoodsPromoteShareInfoBean data = response.body().getData();
        // When the data is null or its URL is empty, nothing is copied and the popup stays open.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getUrl())) {
                CommonUtils.copyClipboard(this.activity, data.getUrl(), "复制链接成功");
                this.popupWindow.dismiss();
            }
        }
    }
}
