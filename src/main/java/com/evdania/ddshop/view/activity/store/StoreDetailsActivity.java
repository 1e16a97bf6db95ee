/*
 * Shows a store's profile page: signboard image, logo, name, follower count, follow state, service
 * contacts, location, and an HTML company profile in an embedded web view. initData sets up insets
 * and the web view, then fires two independent requests: loadStoreIndex for the signboard and
 * loadStoreInfo for everything else. Following or unfollowing posts the store id on the
 * "attention_store" event bus. This activity observes the same key and reloads the store info, so
 * the follow label refreshes after each toggle. The activity forwards its pause, resume and
 * destroy callbacks to the web view.
 */
package com.evdania.ddshop.view.activity.store;

import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreInfoBean;
import com.evdania.ddshop.databinding.ActivityStoreDetailsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import app.share.TitleMenuPopup;

public class StoreDetailsActivity extends BaseBindingActivity {

    public ActivityStoreDetailsBinding detailsBinding;
    public String storeId;
    public AgentWeb agentWeb;
    /**
     * storeIndex and storeInfo hold the latest response payloads; each successful load overwrites
     * them, possibly with null.
     */
    public StoreIndexBean storeIndex;
    public StoreInfoBean storeInfo;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store_details;
    }

    @Override
    public void initView() {
        detailsBinding.ivBack.setOnClickListener(this::onBackClick);
        detailsBinding.layoutImg.setOnClickListener(this::onCredentialsClick);
        detailsBinding.layoutAttention.setOnClickListener(this::onAttentionClick);
    }

    @Override
    public void initData() {
        detailsBinding = (ActivityStoreDetailsBinding) binding;
        // On API 35 and above, the base class's inset helper pads the top layout. Below that, the
        // immersion bar sets a white navigation bar with dark icons, and the top layout is padded
        // by the status bar height instead.
        if (Build.VERSION.SDK_INT >= 35) {
            applyNavBarInsets(detailsBinding.layoutTop, true, false);
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes.white)
                    .navigationBarDarkIcon(true)
                    .navigationBarColor(ColorRes.white)
                    .navigationBarDarkIcon(true)
                    .init();
        }
        if (Build.VERSION.SDK_INT < 35) {
            detailsBinding.layoutTop.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }

        // storeId from the intent is sent as id or seller_id in every request and is passed on to
        // the credentials screen.
        storeId = getIntent().getStringExtra("storeId");
        // The web view is attached to layoutDesc and opened with an empty URL; its real content
        // arrives later through loadDataWithBaseURL in loadStoreInfo.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(detailsBinding.layoutDesc, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("");
        // The two requests are independent and may finish in either order, since each only touches
        // its own views.
        loadStoreIndex();
        loadStoreInfo();
        // Using the activity as lifecycle owner ties the subscription to this screen. Any
        // "attention_store" post, including one from toggleAttention, reloads the store info; the
        // posted id is not compared with this store's id.
        LiveEventBus.get("attention_store", String.class).observe(this, this::onAttentionChanged);
        detailsBinding.titleRight.setOnClickListener(this::onShareClick);
    }

    private void onAttentionChanged(String storeId) {
        loadStoreInfo();
    }

    private void onAttentionClick(View v) {
        toggleAttention();
    }

    private void onCredentialsClick(View v) {
        ActivityUtil.create(this)
                .go(StoreCredentialsMsgActivity.class)
                .put("storeId", storeId)
                .start();
    }

    private void onShareClick(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(detailsBinding.flLayoutContent);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The same endpoint both follows and unfollows; the request carries only seller_id. No view
     * changes here; the follow label updates when the posted event triggers loadStoreInfo.
     */
    public final void toggleAttention() {
        Map<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("attention_store").post(storeId);
            }
        });
    }

    public final void loadStoreIndex() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, params, new DialogCallback<ResponseBean<StoreIndexBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                // Error code 4001 is not reported to the user
                try {
                    // If the exception is not a MyException or its error bean is missing, the cast
                    // or call throws. The catch then falls back to default error handling, so only
                    // a readable 4001 code is silenced.
                    if (((MyException) response.getException()).getErrorBean().getCode() != 4001)
                        super.onError(response);
                } catch (Exception e) {
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                storeIndex = response.body().getData();
                // The background stays unchanged when the payload or its shop info is absent;
                // otherwise the signboard URL loads with a placeholder drawable.
                if (storeIndex == null || storeIndex.getShop_info() == null) return;
                GlideEngine.loadImageWithPlaceHolder(StoreDetailsActivity.this, storeIndex.getShop_info().getWap_signboard(), detailsBinding.ivBg, DrawableRes2.iv_store_bg);
            }
        });
    }

    public final void loadStoreInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", storeId);
        // The stored mobile (empty by default) and token are sent with the store id; the
        // response's follow field is read below.
        params.put("mobile", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        // Unlike the other requests on this screen, this one uses JsonCallback rather than
        // DialogCallback.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/show", this, params, new JsonCallback<ResponseBean<StoreInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<StoreInfoBean>> response) {
                storeInfo = response.body().getData();
                if (storeInfo == null) return;
                GlideEngine.loadUrlImage(StoreDetailsActivity.this, storeInfo.getShop_logo(), detailsBinding.ivStoreIcon);
                detailsBinding.tvStoreName.setText(TextUtils.isEmpty(storeInfo.getShop_name()) ? "" : storeInfo.getShop_name());
                // With an empty focus count only the fixed suffix is shown. Otherwise the count is
                // prefixed; for example "12" is followed directly by the suffix.
                detailsBinding.tvAttentionCount.setText(!TextUtils.isEmpty(storeInfo.getFocus_counts()) ? storeInfo.getFocus_counts() + "人关注" : "人关注");
                // A missing follow value is treated as "0". Only exactly "1" shows the followed
                // label and hides the attention icon; any other value shows the follow label with
                // the icon.
                String follow = TextUtils.isEmpty(storeInfo.getFollow()) ? "0" : storeInfo.getFollow();
                if (follow.equals("1")) {
                    ((TextView) findViewById(IdRes.tv_attention)).setText("已关注");
                    findViewById(IdRes.iv_attention_icon).setVisibility(View.GONE);
                } else {
                    ((TextView) findViewById(IdRes.tv_attention)).setText("关注");
                    findViewById(IdRes.iv_attention_icon).setVisibility(View.VISIBLE);
                }
                detailsBinding.tvService.setText(TextUtils.isEmpty(storeInfo.getKf_qq()) ? "" : storeInfo.getKf_qq());
                detailsBinding.tvServicePhone.setText(TextUtils.isEmpty(storeInfo.getKf_tel()) ? "" : storeInfo.getKf_tel());
                // Country, province and city are joined directly, with no separator.
                detailsBinding.tvCity.setText(storeInfo.getCountry() + storeInfo.getProvince() + storeInfo.getCity());
                detailsBinding.tvAddress.setText(!TextUtils.isEmpty(storeInfo.getShop_address()) ? storeInfo.getShop_address() : "");
                // The profile HTML is rendered with an empty base URL, UTF-8 encoding and no
                // history URL.
                StoreDetailsActivity.this.agentWeb.getWebCreator().getWebView().loadDataWithBaseURL("", storeInfo.getCom_profile(), "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    public boolean shouldSkipNavBarPadding() {
        // Returning true tells the base class not to add navigation bar padding; this screen
        // applies its insets in initData instead.
        return true;
    }

    @Override
    public void onDestroy() {
        // Each lifecycle callback is forwarded to the web view before the superclass call; all
        // three assume initData has already created agentWeb.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
