/*
 * Receives the success or failure result of the shop chat that ViewerGoodsDialog starts, and keeps
 * a reference to that dialog.
 */
package com.evdania.ddshop.viewer.dialog;

import com.evdania.ddshop.di.CallbackUtils;

public class ShopChatCallback implements CallbackUtils.NormalCallback {
    private final ViewerGoodsDialog dialog;
    public ShopChatCallback(ViewerGoodsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int where, String message) {


    }


    @Override
    public void onFailed(int where, String message) {

    }
}
