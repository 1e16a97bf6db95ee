/*
 * Receives the login-check result for GoodDetailsActivity. If logged in, it opens
 * GoodsConsultExpertActivity with the current goods id. Otherwise it shows a toast and, three
 * seconds later, posts a LoginRetryRunnable on the ask-seller row to try a fast login.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;

import com.evdania.ddshop.di.IsLoginCallback;
import com.hjq.toast.ToastUtils;

public class LoginCheckCallback implements IsLoginCallback {
    public final GoodDetailsActivity activity;

    public LoginCheckCallback(GoodDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isLoginResult(boolean isLogin) {
        if (isLogin) {
            Intent i = new Intent(activity, GoodsConsultExpertActivity.class);
            i.putExtra("goods_id", GoodDetailsActivity.getGoodsDetail(activity).getGoods().getGoods_id());
            activity.startActivity(i);
        } else {
            ToastUtils.show("您还未登录，请登录后咨询。");
            GoodDetailsActivity.getAskSellerBinding(activity).llAskSeller.postDelayed(new LoginRetryRunnable(this), 3000);
        }
    }
}
