/*
 * Shows a store's license images in a list, but only after an optional captcha step. initData sets
 * up the list and asks a config endpoint whether captcha checking is on. If the check flag is "0",
 * the license is requested at once; otherwise the captcha SDK starts with the returned captcha id.
 * A passed captcha stores its validate value and signals the handler, which calls requestLicense
 * to send that value with the seller id. Each loaded image URL is kept in licenseImages for the
 * list and in galleryList, which a tap hands to the photo viewer.
 */
package com.evdania.ddshop.view.activity.store;

import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreLicense;
import com.evdania.ddshop.databinding.ActivityStoreCredentialsMsgBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.store.StoreLicenseAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.share.TitleMenuPopup;

public class StoreCredentialsMsgActivity extends BaseBindingActivity {

    public ActivityStoreCredentialsMsgBinding credentialsBinding;
    public StoreLicenseAdapter adapter;
    /**
     * Holds the adapter's rows; it is cleared and rebuilt from scratch on each successful license
     * response.
     */
    public List<String> licenseImages = new ArrayList<>();
    public String storeId;
    /**
     * Matches licenseImages one to one, wrapped as gallery beans for the photo viewer, so a list
     * position is also a gallery index.
     */
    public List<GoodsGalleryBean> galleryList = new ArrayList<>();
    /**
     * Empty until a captcha passes; requestLicense reads it to choose which validate parameter to
     * send.
     */
    public String validate;

    // Loads the license once the captcha check has passed
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The no-argument Handler runs this on the looper of the thread that created the
            // activity, so requestLicense starts there rather than directly inside the captcha
            // callback.
            if (msg.what == 1) {
                requestLicense();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store_credentials_msg;
    }

    @Override
    public void initImmersionBar() {
        setDefaultImmersionBar();
    }

    @Override
    public void initView() {
        credentialsBinding.titleBack.setOnClickListener(this::onBackClick);
        credentialsBinding.titleRight.setOnClickListener(this::onShareClick);
    }

    @Override
    public void initData() {
        // Casts the base class's binding to this layout's type; every later use of
        // credentialsBinding depends on this assignment.
        credentialsBinding = (ActivityStoreCredentialsMsgBinding) binding;
        storeId = getIntent().getStringExtra("storeId");
        // Both pull gestures are off, so the refresh layout never triggers a reload; the list
        // changes only when a license response arrives.
        credentialsBinding.refreshLayout.setEnableRefresh(false);
        credentialsBinding.refreshLayout.setEnableLoadMore(false);
        credentialsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreLicenseAdapter(new ArrayList<>());
        credentialsBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The license request is not sent here; it waits for the config response and, when
        // required, a passed captcha.
        requestCaptchaConfig();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Saves the whole gallery under the "data" key and passes the tapped position as "index".
        // This relies on galleryList being in the same order as the adapter's rows.
        ImageDate.getInstance().save("data", galleryList);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    private void onShareClick(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(credentialsBinding.rootView);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * On success the list is rebuilt: a non-empty three_one image comes first, then every seller
     * image. For example, three_one set plus two seller images gives three rows at positions 0, 1
     * and 2. A null data payload leaves the current list and gallery untouched.
     */
    public final void requestLicense() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);
        // Without a captcha result the server expects the "noyidun" marker
        if (TextUtils.isEmpty(validate)) {
            params.put("validate", "noyidun");
        } else {
            params.put("validate", validate);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/shop/license", this, params, new DialogCallback<ResponseBean<StoreLicense>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreLicense>> response) {
                StoreLicense body = response.body().getData();
                if (body == null) return;
                licenseImages.clear();
                if (!TextUtils.isEmpty(body.getThree_one())) {
                    licenseImages.add(body.getThree_one());
                }
                if (body.getSeller_images() != null && body.getSeller_images().size() > 0) {
                    licenseImages.addAll(body.getSeller_images());
                }
                adapter.setList(licenseImages);
                // galleryList is rebuilt after the adapter so both hold the same URLs in the same
                // order; each bean is built with false and the URL.
                galleryList.clear();
                for (int i = 0; i < licenseImages.size(); i++) {
                    galleryList.add(new GoodsGalleryBean(false, licenseImages.get(i)));
                }
            }
        });
    }

    private void requestCaptchaConfig() {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean body = response.body().getData();
                if (body == null) return;
                // The flag must be exactly "0" to skip the captcha. An empty flag or any other
                // value goes on to the captcha path.
                if (!TextUtils.isEmpty(body.getNet_east_is_check()) && "0".equals(body.getNet_east_is_check())) {
                    requestLicense();
                    return;
                }
                // Without a captcha id the flow stops here with a toast, and no license request is
                // sent at all.
                if (TextUtils.isEmpty(body.getCaptcha_id())) {
                    ToastUtils.show("未获取到验证信息");
                    return;
                }
                startCaptcha(body.getCaptcha_id());
            }
        });
    }

    private void startCaptcha(String captchaId) {
        // Of the listener callbacks, only onValidate can lead to loading data. onError shows a
        // toast, and onClose and onReady do nothing.
        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onValidate(String result, String validateValue, String message) {
                        // An empty validate value counts as a failed check: the validate field
                        // keeps its old value and no request is sent.
                        if (!TextUtils.isEmpty(validateValue)) {
                            validate = validateValue;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                    }

                    @Override
                    public void onReady() {
                    }
                })
                .build(this);
        // The configuration is passed to init before validate() starts the check on the shared
        // captcha instance.
        Captcha.getInstance().init(config).validate();
    }
}
