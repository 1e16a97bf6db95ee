/*
 * Fetches the bottom-tab label set and the shop configuration from the server, keeps both in
 * static fields and copies many configuration values into preferences. Label results feed
 * prepareMainIcon, which records the tab font colors and posts a "load_icon_image_finish" event.
 * For tab icons, addSeletorFromNet downloads a selected and an unselected image per tab position,
 * scales them to a fixed height and stores a StateListDrawable in a shared map keyed by position.
 * canUseNetImage reports readiness only once positions 0 to 4 all have drawables, which also gates
 * the event sent from the icon loader. Callers are expected to start the icon loads at position 0,
 * since that call clears the map.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.LabelBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class MainIconUtils {

    public static ConfigBean configBean;
    public static LabelBean labelBean;

    /**
     * Keyed by tab position; entries appear only after both of a tab's images load, so the map
     * fills in completion order, not position order.
     */
    private static HashMap<Integer, Drawable> mainIconDrawable = new HashMap<>();
    private static String app_no_select_color;
    private static String app_select_color;

    public static HashMap getMainIconDrawableMap() {
        return mainIconDrawable;
    }

    /**
     * Calling with position 0 discards every icon built so far, so a full refresh must begin
     * there; later positions overwrite only their own entry.
     */
    public static void addSeletorFromNet(final int position, final Context context, final String selectPic, final String finalPic) {
        if (position == 0) {
            mainIconDrawable.clear();
        }
        final StateListDrawable stateListDrawable = new StateListDrawable();
        // Only the selected image request uses the ALL disk cache strategy; the unselected request
        // uses Glide's default.
        RequestOptions diskCacheStrategy = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asBitmap()
                .load(selectPic)
                .apply(diskCacheStrategy)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap selectedBitmap = resizeBitmap(resource);
                        // If scaling yields nothing, the unselected image is never requested and
                        // this position gets no map entry, so canUseNetImage stays false.
                        if (selectedBitmap == null) return;
                        BitmapDrawable selectedDrawable = new BitmapDrawable(resizeBitmap(resource));
                        // The selected state is added before the negated state because a
                        // StateListDrawable uses the first entry that matches the view's current
                        // state.
                        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                        Glide.with(context)
                                .asBitmap()
                                .load(finalPic)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        Bitmap unselectedBitmap = resizeBitmap(resource);
                                        if (unselectedBitmap == null) return;
                                        BitmapDrawable unselectedDrawable = new BitmapDrawable(resizeBitmap(resource));
                                        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, unselectedDrawable);
                                        // The drawable is stored only after both images are in, so
                                        // a partly built selector never reaches the map.
                                        mainIconDrawable.put(position, stateListDrawable);
                                        // The event fires only on the completion that makes all
                                        // five positions present, so earlier completions post
                                        // nothing.
                                        if (canUseNetImage()) {
                                            LiveEventBus.get("load_icon_image_finish").post("");
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Returns 0 when labels have not loaded, the index of the first item with an equal alias
     * otherwise, and -1 when no item matches.
     */
    public static int aliasToIndex(String alias) {
        if (labelBean == null) return 0;
        for (int i = 0; i < labelBean.getItems().size(); i++) {
            if (labelBean.getItems().get(i).getAlias().equals(alias)) {
                return i;
            }
        }
        return -1;
    }

    public static Bitmap resizeBitmap(Bitmap oBmp) {
        return changeBitmapSize(oBmp);
    }

    /**
     * Requires exactly five entries under keys 0 to 4; a map with five entries under other keys
     * fails the lookup loop.
     */
    public static boolean canUseNetImage() {
        if (mainIconDrawable.size() != 5) return false;
        for (int i = 0; i < mainIconDrawable.size(); i++) {
            if (mainIconDrawable.get(i) == null) return false;
        }
        return true;
    }

    /**
     * Scales to a height of 52dp in pixels while keeping the aspect ratio; for example, if 52dp
     * converts to 156px, a 120x60 image gets width 120*156/60 = 312, both scales are 2.6 and the
     * result is 312x156. Integer division can trim a fraction of a pixel from the width.
     */
    private static Bitmap changeBitmapSize(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int screenHeight = ScreenUtil.dip2px(52);
        int width = w * screenHeight / h;
        float wScale = (float) width / (float) w;
        float hScale = (float) screenHeight / (float) h;
        Matrix matrix = new Matrix();
        matrix.postScale(wScale, hScale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        int nBitmapWidth = bitmap.getWidth();
        int nBitmapHeight = bitmap.getHeight();
        return bitmap;
    }

    /**
     * Needs a login for the three order, distribution and notice aliases only, which is a smaller
     * set than the position-based overload below.
     */
    public static boolean currentAliasNeedLogin(String alias) {
        switch (alias) {
            case "order":
            case "distribution":
            case "notice":
                return true;
            default:
                return false;
        }
    }

    public static HashMap<Integer, Drawable> getMainIconDrawable() {
        return mainIconDrawable;
    }

    public static String getApp_no_select_color() {
        // A blank value, or one not starting with "#", falls back to a fixed default so color
        // parsing receives a hex string.
        if (CommonUtils.isBlank(app_no_select_color) || !app_no_select_color.startsWith("#"))
            return "#333333";
        return app_no_select_color;
    }

    public static String getApp_select_color() {
        if (CommonUtils.isBlank(app_select_color) || !app_select_color.startsWith("#"))
            return "#E60012";
        return app_select_color;
    }

    /**
     * Returns an empty string before labels load; a position outside the item list throws from
     * List.get.
     */
    public static String getBottomImg(int position, boolean isChecked) {
        if (labelBean != null) {
            if (isChecked)
                return labelBean.getItems().get(position).getSelection_image();
            else
                return labelBean.getItems().get(position).getDefault_image();
        }
        return "";
    }

    /**
     * Reads labelBean without a null check, so it must only run after labels have loaded.
     */
    public static boolean currentAliasNeedLogin(int i) {
        String alias = labelBean.getItems().get(i).getAlias();
        switch (alias) {
            case "public":
            case "index":
            case "home":
            case "activity":
            case "order":
            case "distribution":
            case "notice":
            case "mine":
                return true;
            default:
                return false;
        }
    }

    public static void getConfigAndLabel() {
        getConfigAndLabel(true);
    }
    /**
     * The argument controls only whether labels are requested; the label request runs without
     * delay and both callback methods are empty.
     */
    public static void getConfigAndLabel(boolean b) {
        getConfigAndLabel(false,new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String msg) {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        },b);
    }

    public static void getConfigAndLabel(boolean loading, CallbackUtils.NormalCallback normalCallback) {
        getConfigAndLabel(loading, normalCallback, true);
    }
    /**
     * The callback hears only about the label request; the configuration request is posted to this
     * thread's Handler with no callback, so its result reaches only the static field and
     * preferences.
     */
    public static void getConfigAndLabel(boolean loading, CallbackUtils.NormalCallback normalCallback, boolean needRequestLabel) {
        if (needRequestLabel){
            getLabel(false, normalCallback);
        }
        // new Handler() binds to the calling thread's Looper, so this overload must run on a
        // thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getShopConfig(null);
            }
        }, 0);
    }

    /**
     * Unlike the overload above, the configuration request starts immediately and reports to the
     * given callback, while the label request reports to no one.
     */
    public static void getConfigAndLabel(CallbackUtils.ShopConfigCallback shopConfigCallback, boolean needRequestLabel) {
        if (needRequestLabel) {
            getLabel(false, null);
        }
        getShopConfig(shopConfigCallback);
    }

    public static void getLabel(boolean loading, CallbackUtils.NormalCallback normalCallback) {
        // The request is delayed by 3000 ms when loading is true and posted without delay
        // otherwise.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/home/label", MyApplication.getInstance(), new JsonCallback<ResponseBean<LabelBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<LabelBean>> response) {
                        // A missing body or data returns without calling the callback, so the
                        // caller receives neither success nor failure.
                        if (response.body() == null) return;
                        if (response.body().getData() == null) return;
                        labelBean = response.body().getData();
                        // prepareMainIcon runs before the callback, so a listener sees labelBean
                        // and the tab colors already set.
                        MainIconUtils.prepareMainIcon(labelBean);
                        if (normalCallback == null) return;
                        normalCallback.onSuccess(200, "");
                    }

                    @Override
                    public void onError(Response<ResponseBean<LabelBean>> response) {
                        if (normalCallback == null) return;
                        normalCallback.onFailed(500, "");
                    }
                });

            }
        }, loading ? 3000 : 0);
    }

    //获取后端配置
    public static void getShopConfig(CallbackUtils.ShopConfigCallback shopConfigCallback) {
        getShopConfig(shopConfigCallback, false);
    }

    public static void getPrivacyBootstrap(CallbackUtils.ShopConfigCallback shopConfigCallback) {
        getShopConfig(shopConfigCallback, true);
    }

    /**
     * privacyBootstrapOnly limits the work to the password rule, the static field, the shop name
     * and the three privacy link preferences, and skips the hotfix patch check.
     */
    private static void getShopConfig(CallbackUtils.ShopConfigCallback shopConfigCallback, boolean privacyBootstrapOnly) {

        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", MyApplication.getInstance(), new JsonCallback<ResponseBean<ConfigBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    Log.d("getShopConfig", "onSuccess: " + response.body().getData().toString());
                }
                if (response.body() == null || response.body().getData() == null) {
                    if (shopConfigCallback != null) {
                        shopConfigCallback.onFailed(404, "");
                    }
                    return;
                }
                // Only success with data replaces configBean; failures leave the previous value in
                // place.
                configBean = response.body().getData();
                if (configBean == null) {
                    if (shopConfigCallback != null) {
                        shopConfigCallback.onFailed(404, "");
                    }
                    return;
                }
                try {
                    // 去掉密码规则首尾的 "/"
                    String str = configBean.getRules().getPassword();
                    if (str.startsWith("/")) {
                        str = str.substring(1);
                    }
                    if (str.endsWith("/")) {
                        str = str.substring(0, str.length() - 1);
                    }
                    PreferencesManger.saveValue("password_rule", str);
                } catch (Exception e) {

                }


                if (!privacyBootstrapOnly) {
                    CommonUtils.checkHotfixPatch(configBean);
                }

                // Repeats the assignment made above, so configBean already holds the new data
                // before either branch writes preferences.
                prepareShopConfig(configBean);

                if (!privacyBootstrapOnly) {
                    PreferencesManger.saveValue("service", configBean.getOnline_service());
                    PreferencesManger.saveValue("service_phone", configBean.getService_phone());
                    PreferencesManger.saveValue("h5url", configBean.getH5_url());
                    PreferencesManger.saveValue("shop_name", configBean.getShop_name());
                    PreferencesManger.saveValue("shop_website", configBean.getHost());
                    PreferencesManger.saveValue("userAgreeId", configBean.getUser_agree());
                    PreferencesManger.saveValue("privacyPolicyId", configBean.getPrivacy_policy());
                    PreferencesManger.saveValue("logo_url", configBean.getM_down_img());
                    PreferencesManger.saveValue("userAgreeUrl", configBean.getNew_user_agree_url());
                    PreferencesManger.saveValue("privacyPolicyUrl", configBean.getNew_privacy_policy_url());
                    PreferencesManger.saveValue("privacy_policy_briefly_url", configBean.getPrivacy_policy_briefly_url());
                    PreferencesManger.saveValue("app_permissions_url", configBean.getApp_permissions_url());
                    PreferencesManger.saveValue("third_party_sharing_url", configBean.getThird_party_sharing_url());
                    //开播按钮控制
                    PreferencesManger.saveValue("is_show_live_button", configBean.getIs_show_live_button());

                    PreferencesManger.saveValue("logo_color", configBean.getWap_logo_color());
                    PreferencesManger.saveValue("server_is_show", configBean.getServer_is_show());
                    PreferencesManger.saveValue("app_wechat_login", configBean.getApp_wechat_login());
                    PreferencesManger.saveValue("platform_id", configBean.getPlatform_id());
                    PreferencesManger.saveValue("LIMIT_DEVICE_LOGIN_NUMBER", configBean.getLimit_device_login_number());
                    PreferencesManger.saveValue("多多币", configBean.getIntegral_name());
                    PreferencesManger.saveValue("100", configBean.getIntegral_scale());
                    PreferencesManger.saveValue("sign_verify_type", configBean.getSign_verify_type());
                    PreferencesManger.saveValue("config_scheme_shop_color", configBean.getShop_color());
                    PreferencesManger.saveValue("voice_notification", configBean.getVoice_notification());
                    if (shopConfigCallback != null) {
                        shopConfigCallback.onSuccess(200, configBean);
                    }
                } else {
                    PreferencesManger.saveValue("shop_name", configBean.getShop_name());
                    PreferencesManger.saveValue("userAgreeUrl", configBean.getNew_user_agree_url());
                    PreferencesManger.saveValue("privacyPolicyUrl", configBean.getNew_privacy_policy_url());
                    PreferencesManger.saveValue("privacy_policy_briefly_url", configBean.getPrivacy_policy_briefly_url());
                    if (shopConfigCallback != null) {
                        shopConfigCallback.onSuccess(200, configBean);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<ConfigBean>> response) {
                // Code and message default to 0 and an empty string when the exception is not a
                // MyException or carries no error bean, because the cast or lookup throws into the
                // empty catch.
                super.onError(response);
                int code = 0;
                String message="";
                try {
                     code = ((MyException) response.getException()).getErrorBean().getCode();
                     message = ((MyException) response.getException()).getErrorBean().getMessage();
                }catch (Exception e){

                }
                if (shopConfigCallback != null) {
                    shopConfigCallback.onFailed(code, message);
                }
            }
        });
    }

    public static void prepareShopConfig(ConfigBean configBean) {
        MainIconUtils.configBean = configBean;
    }

    /**
     * Passing null throws at the first getter; getLabel only calls this with non-null data.
     */
    public static void prepareMainIcon(LabelBean labelBean) {
        MainIconUtils.labelBean = labelBean;
        String fontColor;
        fontColor = labelBean.getFont_default_color();
        setApp_no_select_color(fontColor);
        String seletorColor = labelBean.getFont_selection_color();
        setApp_select_color(seletorColor);
        // Posted with an empty payload, so listeners only learn that label data changed and must
        // read the static fields themselves.
        LiveEventBus
                .get("load_icon_image_finish")
                .post("");
    }

    public static void setApp_no_select_color(String app_no_select_color) {
        MainIconUtils.app_no_select_color = app_no_select_color;
    }

    public static void setApp_select_color(String app_select_color) {
        MainIconUtils.app_select_color = app_select_color;
    }
}
