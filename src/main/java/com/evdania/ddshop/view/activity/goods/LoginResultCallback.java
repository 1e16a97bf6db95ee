/*
 * Receives the login check started from the consult list. When logged in, it opens
 * GoodsConsultExpertActivity with the same goods_id through the list's result launcher, so a 200
 * result reloads the list. Otherwise it hands off to GlobalRequest.tryToFastLogin.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;

import com.evdania.ddshop.di.IsLoginCallback;
import com.evdania.ddshop.util.GlobalRequest;

public class LoginResultCallback implements IsLoginCallback {
    private final GoodsBuyConsultActivity outer;

    public LoginResultCallback(GoodsBuyConsultActivity outer) {
        this.outer = outer;
    }

    @Override
    public void isLoginResult(boolean isLogin) {
        if (isLogin) {
            Intent intent = new Intent(outer, GoodsConsultExpertActivity.class);
            intent.putExtra("goods_id", GoodsBuyConsultActivity.getGoodsId(outer));
            GoodsBuyConsultActivity.getResultLauncher(outer).launch(intent);
        } else {
            GlobalRequest.tryToFastLogin(outer, outer);
        }
    }
}
