package com.evdania.ddshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens with its answer to a request of this app (the SDK looks for it as
 * wxapi.WXEntryActivity in the app's package). An authorisation ("snsapi_userinfo", sent by the
 * login and the account security screens) gives a code; it is exchanged for the user's WeChat
 * profile, which is posted on LiveEventBus "712" for the screen that asked.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** The app id and secret of the WeChat open platform (placeholders, as at the login screen). */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            requestAccessToken(((SendAuth.Resp) resp).code);
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) ToastUtils.show("授权失败");
        finish();
    }

    /** The code gives an access token and the openid, which give the user's profile. */
    private void requestAccessToken(String code) {
        OkUtil.getRequest("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET
                + "&code=" + code + "&grant_type=authorization_code", this, new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                JsonObject token = response.body();
                if (!token.has("access_token")) {
                    ToastUtils.show("微信授权失败");
                    finish();
                    return;
                }
                requestUserInfo(token.get("access_token").getAsString(), token.get("openid").getAsString());
            }

            @Override
            public void onError(Response<JsonObject> response) {
                super.onError(response);
                finish();
            }
        });
    }

    private void requestUserInfo(String accessToken, String openid) {
        OkUtil.getRequest("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid, this, new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (response.body().has("unionid")) {
                    LiveEventBus.get("712").post(new Gson().fromJson(response.body(), WXUserInfo.class));
                } else {
                    ToastUtils.show("微信授权失败");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finish();
            }
        });
    }
}
