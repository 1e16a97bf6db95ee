/*
 * Runs a daily sign-in points screen. A skeleton placeholder covers the page while the screen
 * posts to the sign-in endpoint. On success it fills the header, the points total, the streak
 * text, a seven-column sign calendar and a task list. storeBean holds the last response, and the
 * helper methods read it directly, so they only run after onSuccess has assigned it. Tapping the
 * sign button submits the day's points, may show a game dialog, then refetches quietly.
 * needRefresh and two event-bus channels trigger further refetches.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;
import com.evdania.ddshop.databinding.ActivitySignIntegralBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.SignIntegralGameDialog;
import com.evdania.ddshop.dialog.SignIntegralRuleDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.signIntegral.SignIntegralStoreRvAdapter;
import com.evdania.ddshop.view.adapter.signIntegral.SignIntegralTaskRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import text.SpanTextBuilder;


public class SignIntegralActivity extends BaseBindingActivity<ActivitySignIntegralBinding> {

    /**
     * Null until the first successful fetch, then replaced by each later success. The helpers
     * below dereference it without their own null check.
     */
    public SignStoreBean storeBean;

    public SignIntegralStoreRvAdapter storeAdapter;
    public SignIntegralTaskRvAdapter taskAdapter;

    public SkeletonScreen skeletonScreen;

    /**
     * Set when a task tap leaves this screen. onResume clears it and refetches, so task and point
     * state is current on return.
     */
    public boolean needRefresh = false ;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_sign_integral;
    }

    @Override
    public void initData() {
        super.initData();
        // Only a successful fetch hides the skeleton, so it stays visible if the first request
        // fails or returns no data.
        skeletonScreen = Skeleton.bind(binding.flRootView)
                .load(LayoutRes.skeleton_activity_sign_integral)
                .shimmer(false)
                .duration(1000)
                .color(ColorRes.shimmer_color)
                .angle(20)
                .show();
        // Content stays hidden until data arrives, so the empty lists are never shown under the
        // skeleton.
        binding.llContent.setVisibility(View.GONE);
        binding.titleBack.setOnClickListener(v -> {
            finish();
        });
        // Seven cells per row in the sign calendar grid.
        binding.recyclerViewSign.setLayoutManager(new GridLayoutManager(this, 7));
        // Both adapters are created once with empty lists; later fetches only swap their data
        // through setList.
        storeAdapter = new SignIntegralStoreRvAdapter(new ArrayList<>());
        binding.recyclerViewSign.setAdapter(storeAdapter);
        binding.recyclerViewTask.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new SignIntegralTaskRvAdapter(new ArrayList<>());
        binding.recyclerViewTask.setAdapter(taskAdapter);

        fetchSignStoreWithDialog();

        binding.llMyStore.setOnClickListener(v -> {
            startActivity(new Intent(this, IntegralDetailActivity.class));
        });
        binding.llMyStoreShop.setOnClickListener(v -> {
            startActivity(new Intent(this, IntegralMallActivity.class));
        });
    }

    /**
     * Used for visible refreshes: the first load, onResume and the "705" event.
     */
    public final void fetchSignStoreWithDialog() {
        fetchSignStore(true);
    }

    /**
     * The same flag gates both showing and cancelling the loading dialog, so a quiet refetch never
     * dismisses a dialog it did not open.
     */
    public final void fetchSignStore(boolean showDialog) {
        if (showDialog) {
            CommonUtils.showLoadingDialog(this);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/signIntegral", SignIntegralActivity.this,
                new JsonCallback<ResponseBean<SignStoreBean>>() {

                    @Override
                    public void onFinish() {
                        // The dialog is closed here rather than in onSuccess so it is also
                        // dismissed when the request fails.
                        super.onFinish();
                        if (showDialog) {
                            CommonUtils.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<SignStoreBean>> response) {
                        // A null body or missing data leaves the previous state, the hidden
                        // content and the skeleton untouched.
                        if (response.body() != null && response.body().getData() != null) {
                            storeBean = response.body().getData();
                            // storeBean must be assigned before these calls because each of them
                            // reads it.
                            applyHeaderStyle();
                            bindTitleRightClick();

                            if (storeBean.getMy_data() != null) {
                                binding.tvMyStore.setText(storeBean.getMy_data().getMy_integral());

                                // The streak count is turned into text by concatenating it with an
                                // empty string and drawn in its own colour between the two literal
                                // parts.
                                binding.tvRowSignNumb.setText(new SpanTextBuilder()
                                        .append("已连续签到 ")
                                        .append(storeBean.getMy_data().getRow_sign_numb() + "", Color.parseColor("#f71111"))
                                        .append(" 天!")
                                        .build());
                            }
                            populateLists();
                            updateSignButtons();
                            // Content is revealed and the skeleton hidden only after the lists and
                            // button are filled.
                            binding.llContent.setVisibility(View.VISIBLE);
                            skeletonScreen.hide();
                        }
                    }
                });
    }

    public final void bindTitleRightClick() {
        // The listener reads storeBean when tapped, so it shows the rules from the latest
        // response. Empty rules make the tap do nothing. Each success rebinds it, replacing the
        // old listener.
        binding.titleRightTv.setOnClickListener(v -> {
            if(TextUtils.isEmpty(storeBean.getRegular())){
                return;
            }
            new SignIntegralRuleDialog.SignIntegralRuleDialogBuilder()
                    .setCancelable(true)
                    .setContent(storeBean.getRegular())
                    .build()
                    .show(getSupportFragmentManager());
        });
    }

    public final void updateSignButtons() {
        // Only the entry whose day matches today changes the button. Example: days "3.15" splits
        // into "3" and "15", and 15 is compared with getCurrentDay(). If no entry matches, the
        // button keeps its earlier text and listener.
        if (storeBean.getSign_data() != null && storeBean.getSign_data().size() > 0) {
            if (storeBean.getMy_data() != null) {
                for (SignStoreBean bean : storeBean.getSign_data()) {
                    try {
                        // the part after '.' is compared with the current day
                        String dayStr = bean.getDays();
                        // split takes a regex, so the dot must be escaped. An unescaped "." would
                        // match every character and leave an empty array.
                        String[] st = dayStr.split("\\.");
                        if (st.length > 1) {
                            int day = Integer.parseInt(st[1]);
                            if (day == CommonUtils.getCurrentDay()) {
                                // "1" marks today as signed: the button gets the muted gradient
                                // and its click listener is removed. Any other value gives the
                                // active gradient and a sign action.
                                if ("1".equals(bean.getIs_sign())) {
                                    //已经签到
                                    binding.stvSignBtn.setText("今日已签到");
                                    binding.stvSignBtn.setMGradientStartColor(Color.parseColor("#FF8F8F"));
                                    binding.stvSignBtn.setMGradientEndColor(Color.parseColor("#FFECEC"));
                                    binding.stvSignBtn.setOnClickListener(null);
                                } else {
                                    binding.stvSignBtn.setText("立即签到");
                                    binding.stvSignBtn.setMGradientStartColor(Color.parseColor("#FA5F5F"));
                                    binding.stvSignBtn.setMGradientEndColor(Color.parseColor("#F71111"));
                                    // The lambda captures this entry, so the submitted integral is
                                    // the matched day's value.
                                    binding.stvSignBtn.setOnClickListener(v -> {
                                        submitSign(bean.getIntegral());
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A bad days value, such as a non-numeric part after the dot, only skips
                        // that entry; the loop continues.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public final void populateLists() {
        //签到
        if (storeBean.getSign_data() != null && storeBean.getSign_data().size() > 0) {
            if (storeBean.getMy_data() != null) {
                // The streak count is passed as the selected position before setList, so the new
                // list is drawn with it.
                storeAdapter.setSelectedPosition(storeBean.getMy_data().getRow_sign_numb());
            }
            // An empty or missing sign list keeps whatever the adapter showed before.
            storeAdapter.setList(storeBean.getSign_data());
        }
        //完成任务
        if (storeBean.getTask_data() != null && storeBean.getTask_data().size() > 0) {
            taskAdapter.setList(storeBean.getTask_data());
            // Row taps check in this order: an empty app_url is ignored, a logged-out user
            // triggers "outLogin", and an already completed task ("1") is ignored. Only then is
            // needRefresh set and the link opened.
            taskAdapter.setOnItemClickListener((adapter, view, position) -> {
                SignStoreBean bean = (SignStoreBean) adapter.getData().get(position);
                if (TextUtils.isEmpty(bean.getApp_url())) {
                    return;
                }
                if (!PreferencesManger.isLogin()) {
                    LiveEventBus.get("outLogin").post("");
                } else {
                    if ("1".equals(bean.getIs_to_complate())) {
                        return;
                    }
                    needRefresh = true ;
                    NavigateUtils.navigate(this, bean.getApp_url());
                }

            });
            taskAdapter.addChildClickViewIds(IdRes.stv_task_btn_red);
            // Unlike the row tap, the button tap checks login before the URL.
            taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (!PreferencesManger.isLogin()) {
                    LiveEventBus.get("outLogin").post("");
                    return;
                }
                SignStoreBean bean = (SignStoreBean) adapter.getData().get(position);
                if(TextUtils.isEmpty(bean.getApp_url())){
                    return;
                }
                needRefresh = true ;
                String id = bean.getId() ;
                // The two focus aliases first fetch browsing data from the server and open a
                // native screen; other aliases navigate by link.
                if("look_focus_goods".equals(bean.getAlias())){
                    //查看关注的商品浏览任务
                    openFocusGoods(id, bean.getApp_url());
                } else if("look_focus_shop".equals(bean.getAlias())){
                    //查看关注的商家
                    openFocusShop(id, bean.getApp_url());
                } else {
                    if(!TextUtils.isEmpty(bean.getApp_url())){
                        NavigateUtils.navigate(this, bean.getApp_url());
                    } else if(!TextUtils.isEmpty(bean.getH5_url())){
                        NavigateUtils.navigate(this, bean.getH5_url());
                    }
                }
            });
        }
    }

    public final void applyHeaderStyle() {
        // The default colour is applied first, so an empty or unparsable server colour leaves it
        // in place. Color.parseColor throws on bad input, and the catch absorbs that.
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.FF4242), false);
        if (!TextUtils.isEmpty(storeBean.getApp_integral_sign_color())) {
            try {
                setStatusBarColor(this, Color.parseColor(storeBean.getApp_integral_sign_color()), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both banner lists must be present. An empty first list makes get(0) throw before any
        // image loads. The error drawables apply only when Glide's own load fails.
        if (storeBean.getApp_integral_sign_nav_banner() != null && storeBean.getApp_integral_sign_banner() != null) {
            RequestOptions options0 = new RequestOptions().error(DrawableRes.iv_bg0_sign_integral).skipMemoryCache(false);
            RequestOptions options1 = new RequestOptions().error(DrawableRes.iv_bg1_sign_integral).skipMemoryCache(false);
            try {
                Glide.with(this).load(storeBean.getApp_integral_sign_nav_banner().get(0).getImage()).apply(options0).into(binding.ivBgTop1);
                Glide.with(this).load(storeBean.getApp_integral_sign_banner().get(0).getImage()).apply(options1).into(binding.ivBgTop2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void submitSign(String integral) {
        // Capacity 1 because the map holds a single key.
        Map<String, String> param = new HashMap<>(1);
        param.put("integral", integral);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/signIntegral/userSign", this, param, new JsonCallback<JSONObject>() {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                try {
                    // The code is read from the raw JSON body. 200 means the sign-in succeeded,
                    // 403 posts "outLogin", and any other code is ignored without feedback. A null
                    // body throws here and is caught.
                    int code = object.getIntValue("code");
                    object.getString("message");
                    if(200 == code){
                        Log.d(identity, "onSuccess: flip_display" + storeBean.getFlip_display());
                        // The game dialog only appears when flip_display is "1". The refetch below
                        // runs either way.
                        if(storeBean != null && "1".equals(storeBean.getFlip_display())){
                            new SignIntegralGameDialog.SignIntegralGameDialogBuilder()
                                    .setContent(integral)
                                    .setCancelable(true)
                                    .build()
                                    .show(getSupportFragmentManager());
                        }
                        // A quiet refetch, so the new points and sign state appear under the
                        // dialog without a loading spinner.
                        fetchSignStore(false);
                    }else if(403 == code){
                        LiveEventBus.get("outLogin").post("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh){
            // Cleared before fetching so that one return to the screen causes one refresh.
            needRefresh = false ;
            fetchSignStoreWithDialog();
        }
    }

    @Override
    public void initView() {
        super.initView();
        //需要刷新数据
        LiveEventBus.get("705", String.class)
                .observe(this, s -> fetchSignStoreWithDialog());
        //签到游戏成功： 更新积分值/签到数据
        LiveEventBus.get("refresh_sign_game_score", String.class)
                .observe(this, s -> fetchSignStore(false));
    }

    public final void openFocusGoods(String config_id, String title) {
        // The config id is sent as "id" and also passed to the goods screen. With no data in the
        // response, nothing opens.
        HashMap<String, String> param = new HashMap<>();
        param.put("id", config_id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/look/focus/goods", this, param, new JsonCallback<ResponseBean<GlanceOverBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GlanceOverBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    startActivity(new Intent(SignIntegralActivity.this, GoodDetailsActivity.class)
                            .putExtra("id", config_id)
                            .putExtra("GlanceOverBean", response.body().getData())
                    );
                }
            }
        });
    }

    public final void openFocusShop(String config_id, String title) {
        // Same flow as openFocusGoods, but it opens the store screen.
        HashMap<String, String> param = new HashMap<>();
        param.put("id", config_id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/look/focus/shop", this, param, new JsonCallback<ResponseBean<GlanceOverBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GlanceOverBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    startActivity(new Intent(SignIntegralActivity.this, StoreActivity.class)
                            .putExtra("id", config_id)
                            .putExtra("GlanceOverBean", response.body().getData())
                    );
                }
            }
        });
    }
}
