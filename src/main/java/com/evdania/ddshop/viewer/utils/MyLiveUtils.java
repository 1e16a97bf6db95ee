/*
 * Starts a live broadcast and edits the live nickname. beginLive shows a loading dialog and posts
 * a request for a room alias. Once the Vhall SDK is ready, enterLive passes the alias to
 * fetchLiveInfo; SDK init is skipped when MyApplication.vhInitSuccess is already set.
 * fetchLiveInfo posts the signed alias, copies the returned data into static ApiConstants fields
 * and only then launches PushActivity. showNicknameDialog opens an edit dialog whose confirm
 * button runs saveNickname, which validates the name, posts it and broadcasts the new value on the
 * event bus.
 */
package com.evdania.ddshop.viewer.utils;

import api.ApiConstants;
import api.RequestSigner;
import app.resources.IdRes;
import app.resources.LayoutRes;
import http.HttpClient;
import tools.NumberFormatUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.DialogHelper;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.vhall.framework.VhallBaseSDK;
import com.vhall.framework.VhallSDK;

import java.util.HashMap;
import java.util.Map;

public abstract class MyLiveUtils {

    /**
     * Called by beginLive once the SDK is ready. It relies on the loading dialog beginLive already
     * opened, since fetchLiveInfo only closes it.
     */
    public static void enterLive(String alias, Context context) {
        fetchLiveInfo(alias, context);
    }

    /**
     * Each response with code 200 overwrites the shared ApiConstants fields, so the most recently
     * loaded room wins. The user token from PreferencesManger goes with the request.
     */
    public static void fetchLiveInfo(String alias, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("api_id", ApiConstants.apiId);
        params.put("alias", alias);
        Map<String, String> data = RequestSigner.sign(params);
        HttpClient httpClient = new HttpClient(context);
        httpClient.postRequest(PreferencesManger.getToken(), data, "https://api.stream-platform.example/api/app/v3/anchorLive/index", new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Log.d("获取基本信息", response.toString());
                try {
                    // fastjson's getIntValue yields 0 when the key is absent, so a response
                    // without a code falls into the else branch and shows the message, which may
                    // then be null.
                    int code = response.getIntValue("code");
                    String message = response.getString("message");
                    if (code == 200) {
                        JSONObject data = response.getJSONObject("data");
                        // Each assignment replaces the previous room's value. A key missing from
                        // data leaves a string field null and an int field 0.
                        ApiConstants.screenDisplay = data.getString("screenDisplay");
                        ApiConstants.channelToken = data.getString("channelToken");
                        ApiConstants.vhallChannelId = data.getString("vhallChannelId");
                        ApiConstants.vhallUserId = data.getString("vhallUserId");
                        ApiConstants.role = data.getString("role");
                        ApiConstants.streamId = data.getString("streamId");
                        ApiConstants.pushStreamUrl = data.getString("pushStreamUrl");
                        ApiConstants.stopStreamUrl = data.getString("stopStreamUrl");
                        ApiConstants.interactiveJoinUrl = data.getString("interactiveJoinUrl");
                        ApiConstants.interactiveSendEventUrl = data.getString("interactiveSendEventUrl");
                        ApiConstants.userSig = data.getString("userSig");
                        ApiConstants.roomId = data.getIntValue("roomId");
                        // Display texts (room name, anchor name, welcome, warning, live time, role
                        // name) pass through NumberFormatUtils.normalizeText, while URLs and ids
                        // are stored as returned.
                        ApiConstants.roomName = NumberFormatUtils.normalizeText(data.getString("roomName"));
                        ApiConstants.anchorProster = data.getString("anchorProster");
                        ApiConstants.anchorName = NumberFormatUtils.normalizeText(data.getString("anchorName"));
                        ApiConstants.welcome = NumberFormatUtils.normalizeText(data.getString("welcome"));
                        ApiConstants.warning = NumberFormatUtils.normalizeText(data.getString("warning"));
                        ApiConstants.shareUrl = data.getString("shareUrl");
                        ApiConstants.shareBanner = data.getString("shareBanner");
                        ApiConstants.goodsListUrl = data.getString("goodsListUrl");
                        ApiConstants.welfareListUrl = data.getString("welfareListUrl");
                        ApiConstants.sendEventUrl = data.getString("sendEventUrl");
                        ApiConstants.txUserId = data.getString("txUserId");
                        ApiConstants.txRoomId = data.getIntValue("txRoomId");
                        ApiConstants.heartNum = data.getIntValue("heartNum");
                        ApiConstants.liveUserNumber = data.getIntValue("liveUserNumber");
                        ApiConstants.changeRoomStatusUrl = data.getString("changeRoomStatusUrl");
                        ApiConstants.searchGoodsUrl = data.getString("searchGoodsUrl");
                        ApiConstants.addGoodsUrl = data.getString("addGoodsUrl");
                        ApiConstants.deleteGoodsUrl = data.getString("deleteGoodsUrl");
                        ApiConstants.saveGiftsUrl = data.getString("saveGiftsUrl");
                        ApiConstants.upload = data.getString("upload");
                        ApiConstants.changeInfoUrl = data.getString("changeInfoUrl");
                        ApiConstants.poster = data.getString("poster");
                        ApiConstants.liveTime = NumberFormatUtils.normalizeText(data.getString("liveTime"));
                        // Any live time whose normalized text contains "0000", such as a zeroed
                        // date, is stored as an empty string instead.
                        if (ApiConstants.liveTime.contains("0000")) {
                            ApiConstants.liveTime = "";
                        }
                        ApiConstants.welfareDeleteUrl = data.getString("welfareDeleteUrl");
                        ApiConstants.newAdBanner = data.getString("new_ad_banner");
                        ApiConstants.logo = data.getString("logo");
                        ApiConstants.sellerId = data.getString("sellerId");
                        ApiConstants.livingStatus = data.getString("livingStatus");
                        ApiConstants.couponListUrl = data.getString("couponListUrl");
                        ApiConstants.saveCouponUrl = data.getString("saveCouponUrl");
                        ApiConstants.roleName = NumberFormatUtils.normalizeText(data.getString("role_name"));
                        ApiConstants.update = data.getString("update");
                        ApiConstants.apkDownloadUrl = data.getString("apkDownloadUrl");
                        ApiConstants.apkVersionName = data.getString("apkVersionName");
                        ApiConstants.setUserScreenTypeUrl = data.getString("setUserScreenTypeUrl");
                        ApiConstants.title = data.getString("title");
                        ApiConstants.alias = data.getString("alias");
                        ApiConstants.isShowCart = data.getString("is_show_cart");
                        // Unlike the other fields, the leaderboard title is only assigned when the
                        // key is present, so a response without it keeps the value from an earlier
                        // room.
                        if (data.containsKey("leader_board_title")) {
                            ApiConstants.leaderBoardTitle = data.getString("leader_board_title");
                        }
                        // A service_time that cannot be read as an int throws here. It is logged
                        // and replaced by 0 instead of aborting the launch.
                        try {
                            ApiConstants.serviceTime = data.getIntValue("service_time");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ApiConstants.serviceTime = 0;
                        }
                        // Closes the loading dialog opened by beginLive before the push screen
                        // starts.
                        CommonUtils.cancelLoadingDialog();
                        Intent intent = new Intent(context, PushActivity.class);
                        context.startActivity(intent);
                    } else {
                        CommonUtils.cancelLoadingDialog();
                        ToastUtils.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("直播初始化失败，请重试");
                    CommonUtils.cancelLoadingDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show("直播初始化失败，请重试");
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * Shows the loading dialog that later steps must close. Each failure branch below closes it
     * itself, and on success fetchLiveInfo closes it.
     */
    public static void beginLive(Context context) {
        CommonUtils.showLoadingDialog(context);
        OkUtil.postHeaderRequest("https://api.stream-platform.example/api/app/v3/live/beginLive", context, new JsonCallback<JSONObject>() {
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                // A 200 response must carry a data object with an alias. An empty or missing alias
                // stops here with a retry message.
                int code = response.body().getIntValue("code");
                String message = response.body().getString("message");
                if (200 == code) {
                    String alias = response.body().getJSONObject("data").getString("alias");
                    if (TextUtils.isEmpty(alias)) {
                        ToastUtils.show("直播初始化失败，请重试");
                        CommonUtils.cancelLoadingDialog();
                        return;
                    }
                    // MyApplication.vhInitSuccess is a process-wide flag. Once one init succeeds,
                    // later calls go straight to enterLive; a failed init leaves it false, so the
                    // next call tries again.
                    if (MyApplication.vhInitSuccess) {
                        MyLiveUtils.enterLive(alias, context);
                    } else {
                        //初始化 VhallSDK
                        VhallSDK.getInstance().init(context, ApiConstants.vhallAppId, ApiConstants.vhallUserId, new VhallBaseSDK.InitCallback() {
                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.show("直播初始化失败，请重试");
                                CommonUtils.cancelLoadingDialog();
                            }

                            @Override
                            public void onSuccess() {
                                MyApplication.vhInitSuccess = true;
                                MyLiveUtils.enterLive(alias, context);
                            }
                        });
                    }
                } else {
                    // A 403 posts an outLogin event with an empty payload instead of a toast.
                    // Other codes show the server message, or the retry text when it is empty.
                    if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    } else if (!TextUtils.isEmpty(message)) {
                        ToastUtils.show(message);
                    } else {
                        ToastUtils.show("直播初始化失败，请重试");
                    }
                    CommonUtils.cancelLoadingDialog();
                }
            }
        });
    }

    /**
     * Checks run in order: empty name, special characters per CommonUtils.isSpecialChar, then
     * length. Only a name passing all three is sent. The length test's lower bound is always true,
     * so the rule is at most 8 UTF-16 characters: an 8-character name is sent, while a 9-character
     * one gets the too-long toast.
     */
    public static void saveNickname(EditText et_nickname, Activity activity, Dialog dialog, View view) {
        if (TextUtils.isEmpty(et_nickname.getText().toString())) {
            ToastUtils.show("请设置您的昵称");
        } else if (CommonUtils.isSpecialChar(et_nickname.getText().toString())) {
            ToastUtils.show("输入的昵称不能包含特殊字符。");
        } else if (et_nickname.getText().toString().length() >= 0 && et_nickname.getText().toString().length() <= 8) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", PreferencesManger.getToken());
            map.put("name", et_nickname.getText().toString());
            OkUtil.postHeaderRequest("https://api.stream-platform.example/api/app/v3/live/changeName", activity, map, new DialogCallback<BaseMessageBean>(activity) {
                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                    // The name is read from the field again when the response arrives and posted
                    // to edit_nickname subscribers. The dialog closes only after a successful
                    // save, so a rejected name leaves it open for correction.
                    LiveEventBus.get("edit_nickname").post(et_nickname.getText().toString());
                    ToastUtils.show("修改成功");
                    dialog.dismiss();
                }
            });
        } else {
            ToastUtils.show("输入的昵称不能超过8个字符。");

        }
    }

    /**
     * Builds the edit dialog, prefills the current nickname and wires confirm to saveNickname. The
     * dialog is passed along so a successful save can dismiss it.
     */
    public static void showNicknameDialog(Activity activity, String oldNickname) {
        View commentView = activity.getLayoutInflater().inflate(LayoutRes.dialog_edit_live_nickname, null);
        Dialog dialog = DialogHelper.showNarrowDialog(activity, commentView);

        EditText et_nickname = commentView.findViewById(IdRes.et_nickname);
        et_nickname.setText(oldNickname);
        // Puts the cursor after the prefilled name rather than at the start.
        et_nickname.setSelection(et_nickname.getText().length());
        View tv_confirm = commentView.findViewById(IdRes.tv_confirm);
        tv_confirm.setOnClickListener(view -> saveNickname(et_nickname, activity, dialog, view));
    }
}
