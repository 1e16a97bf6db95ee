/*
 * Base activity whose onCreate works in this order: it prepares edge-to-edge and swipe-back before
 * the superclass call, sets the content by data binding or plain setContentView, and on API 35+
 * adds a white fake navigation bar and content inset padding. It then subscribes to LiveEventBus
 * events for logout, request errors, text size, forced logout and "705", calls onPostCreate, and
 * installs a back callback. isActive follows the resume and pause callbacks and feeds
 * isActivityAlive. fontScale is pinned to 1.0 on both the base context and the returned Resources.
 * One Tencent share listener is kept and wired into onActivityResult.
 */
package com.evdania.ddshop.view.base;

import app.resources.DrawableRes2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Objects;

import app.share.TitleMenuPopup;

import statusbar.StatusBarHelper;

import history.SearchHistoryStore;

/**
 * Activity基类
 * <p>
 * 职责：DataBinding 集成、侧滑返回、分享、状态事件订阅、全面屏适配
 * 子类按需重写：{@link #getLayoutId()} / {@link #useDataBinding()} / {@link #onPostCreate()}
 */
public abstract class BasePersonActivity<B extends ViewDataBinding> extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    // ==================== 成员变量 ====================

    /** DataBinding 根视图绑定（通过 {@link #useDataBinding()} 启用） */
    public B binding;
    // The same binding under the names that subclasses with their own typed binding field read.
    public B viewBinding;
    public B mBinding;
    public B dataBinding;
    /** 侧滑返回辅助类 */
    public BGASwipeBackHelper swipeBackHelper;
    /** 分享回调（腾讯 SDK） */
    public IUiListener shareListener;
    /** 是否标记分享回调就绪 */
    public boolean hasShareCallback = false;
    /** 导航栏伪装 View（全面屏） */
    @Nullable
    public View navBarView;

    // ==================== Abstract Methods ====================

    /**
     * 获取布局资源 ID
     *
     * @return 布局资源 ID
     */
    public abstract int getLayoutId();

    /**
     * 是否使用 DataBinding
     * <p>
     * 设为 true 时，通过 {@link DataBindingUtil#setContentView(Activity, int)}
     * 完成布局绑定并持有 {@link #binding} 引用。
     *
     * @return 默认 false，子类按需覆写
     */
    public boolean useDataBinding() {
        // When false, onCreate calls plain setContentView, and binding and its aliases stay null.
        return false;
    }

    // ==================== 错误处理回调（子类可选重写） ====================

    /**
     * 重试回调（request_error 事件触发）
     */
    public void onRetry() {
    }

    /** Loads the page again from its start (after a failed request): the activity is recreated. */
    public void reload() {
        recreate();
    }

    /**
     * 705 事件回调
     */
    public void onSessionExpired() {
    }


    // ==================== 生命周期回调 ====================

    /**
     * Activity 创建回调：全面屏设置 + DataBinding 初始化 + EventBus 订阅
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 全面屏设置（在 super.onCreate 之前）
        if (Build.VERSION.SDK_INT >= 35) {
            // Runs before initSwipeBack and super.onCreate, so the window stops fitting system
            // windows before any content is set.
            setupEdgeToEdge();
        }
        // 侧滑返回
        initSwipeBack();
        // 初始化父层
        super.onCreate(savedInstanceState);
        // DataBinding
        if (useDataBinding()) {
            // Content is set after super.onCreate, so setupNavBarInsets below finds
            // android.R.id.content already holding this layout.
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            viewBinding = mBinding = dataBinding = binding;
        } else {
            setContentView(getLayoutId());
        }
        // super.onCreate 后：创建伪导航栏 View 并注册 inset
        if (Build.VERSION.SDK_INT >= 35 && !shouldSkipNavBarPadding()) {
            // shouldSkipNavBarPadding is checked here and again inside setupNavBarInsets. A
            // subclass returning true gets neither the fake bar nor the content inset listener and
            // must handle insets itself.
            setupNavBarInsets();
        }
        // Observers are bound to this activity's lifecycle. onRequestError and onTextSizeChanged
        // only forward to onRetry and onTextSizeModeChanged. onLogout clears the token and
        // restarts MainActivity in a fresh task whatever value is posted.
        LiveEventBus.get("logout", String.class).observe(this, this::onLogout);
        LiveEventBus.get("request_error", String.class).observe(this, this::onRequestError);
        LiveEventBus.get("text_size_mode", String.class).observe(this, this::onTextSizeChanged);
        LiveEventBus.get("outLogin", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String notificationCode) {
                VolcanoUtils.clearVolcanoUniqueId();
                LiveEventBus.get("refresh_unread_msg_num").post(0);//重置未读消息数
                LiveEventBus.get("refreshCarNum").post(0);//重置购物车数量
                // code is used only for the logout_by_user check. The later checks read
                // notificationCode directly, so it must not be null.
                String code = notificationCode + "";
                // 非用户主动登出时，从本地记录中删除当前账号
                if (!TextUtils.isEmpty(PreferencesManger.getToken())
                        && !"logout_by_user".equals(code)) {
                    // Only when a token is stored and the code is not logout_by_user is the
                    // current user id removed from the local account records; the result is only
                    // logged.
                    boolean isDelSuc = CommonUtils.deleteUserIdFromDB(false, PreferencesManger.getUseId());
                    if (isDelSuc) {
                        TLog.d("删除账号成功");
                    } else {
                        TLog.d("删除账号失败");
                    }
                }

                // needShowDialog records the login state as it is when the event arrives.
                if (PreferencesManger.isLogin()) {
                    CommonUtils.needShowDialog = true;
                } else {
                    CommonUtils.needShowDialog = false;
                }


                // The posted code picks the path. If it equals this activity's class name, or is
                // blank, the token is cleared and the logout dialog is shown on the top activity.
                // If it contains "http", the token is cleared and fast login is tried with that
                // string. Any other text clears the token and restarts MainActivity with from=1 as
                // a new task, finishing this page. For example, "logout_by_user" is neither a
                // class name nor contains "http", so it takes the MainActivity path.
                if (!notificationCode.equals(BasePersonActivity.this.getClass().getName())) {
                    if (!CommonUtils.isBlank(notificationCode)) {
                        if (notificationCode.contains("http")) {
                            PreferencesManger.clearToken();
                            BasePersonActivity contextBaseActivity = BasePersonActivity.this;
                            GlobalRequest.tryToFastLogin(contextBaseActivity, contextBaseActivity, notificationCode);
                        } else {
                            PreferencesManger.clearToken();
                            Intent intent = new Intent(BasePersonActivity.this, MainActivity.class);
                            intent.putExtra("from", 1);
                            // CLEAR_TASK only takes effect together with NEW_TASK, added next, so
                            // the existing task is cleared and MainActivity starts alone.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            BasePersonActivity.this.finish();
                        }
                    } else {
                        PreferencesManger.clearToken();
                        MyApplication.getInstance();
                        CommonUtils.showOutlogDialog(MyApplication.getTopActivity());
                    }
                } else {
                    PreferencesManger.clearToken();
                    MyApplication.getInstance();
                    CommonUtils.showOutlogDialog(MyApplication.getTopActivity());
                }
            }
        });

        //监听 705 事件
        LiveEventBus.get("705", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String condition) {
                // On "705" the stored search history is cleared before the subclass hook runs.
                SearchHistoryStore.clear(BasePersonActivity.this);
                onSessionExpired();
            }
        });

        // By this point the content, inset handling and event subscriptions exist, so binding is
        // usable here when useDataBinding is true.
        onPostCreate();

        // The dispatcher calls the most recently added enabled callback first. So this callback
        // runs before any added in onPostCreate, but after any a subclass adds once onCreate has
        // returned.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While a swipe is sliding the press is swallowed. Otherwise, unless
                // isBackBlocked() returns true, the press is passed on.
                if (swipeBackHelper.isSliding()) {
                }
                else if (!isBackBlocked()) {
                    // Disabling itself for the nested onBackPressed lets the dispatcher fall
                    // through to the next callback or the default finish. Re-enabling keeps this
                    // callback in place for the next press.
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });
    }


    // ==================== 子类钩子 ====================

    /**
     * {@link #onCreate} 中事件订阅之后的回调
     * <p>
     * 此时 {@link #binding} 已可用（{@link #useDataBinding()} 为 true 时）。
     */
    public void onPostCreate() {
    }

    // ==================== Activity 生命周期 ====================

    @Override
    public void onStop() {
        super.onStop();
        // onStop, onPause and onDestroy all clear isActive; only onResume sets it.
        this.isActive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActive = false;

        // 取消 OkHttp 请求
        OkUtil.cancelTag(this);

        // 取消 Loading 弹窗
        CommonUtils.cancelLoadingDialog();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the Tencent SDK only after enableShareCallback, which shareWithDialog
        // calls when it first creates shareListener.
        if (hasShareCallback && shareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }

    // ==================== 工具方法 ====================

    /**
     * 检测 Activity 是否存活（未 finishing、未 destroyed、处于活动状态）
     *
     * @return true 表示 Activity 存活，UI 操作安全；false 表示不可用
     */
    public boolean isActivityAlive() {
        if (isFinishing()) {
            return false;
        }
        if (isDestroyed()) {
            return false;
        }
        if (!isActive) {
            return false;
        }
        return true;
    }

    //region 编辑框
    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // Nothing is hidden when no view has focus or the focused view has no window token.
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED.
        if (getCurrentFocus()!= null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
//    endregion

    // ==================== 消息 Toast ====================

    /**
     * 通过资源 ID 显示提示
     */
    public void showMessageRes(@StringRes int strId) {
        // Passes an empty message with the resource id; showMessage does nothing unless a subclass
        // overrides it.
        showMessage(strId, "");
    }

    /**
     * 显示提示信息
     * <p>
     * 子类可重写此方法自行实现提示方式。
     *
     * @param messageRes 资源 ID
     * @param message 文本内容
     */
    public void showMessage(@StringRes int messageRes, String message) {
    }

    // ==================== 分享 ====================

    /**
     * 启用分享回调
     */
    public void enableShareCallback() {
        this.hasShareCallback = true;
    }

    /**
     * 显示标题栏菜单
     *
     * @param context 上下文
     * @param anchor  菜单锚点视图
     */
    public static void showShareMenu(Context context, View anchor) {
        // Creates a new popup on each call, anchored to the given view; being static, it uses only
        // its arguments.
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(context);
        titleMenuPopup.show(anchor);
    }

    // ==================== 标题栏 ====================

    /**
     * 配置标题栏返回按钮（仅返回按钮，无标题文本）
     */
    public void setupDefaultHeader(@NonNull LayoutDefaultHeaderBinding binding) {
        setupHeaderWithTitle(binding, "");
    }

    /**
     * 配置标题栏返回按钮与标题文本
     *
     * @param title 标题文本
     */
    public void setupHeaderWithTitle(@NonNull LayoutDefaultHeaderBinding binding, String title) {
        // The header back button finishes the activity directly, bypassing isBackBlocked and the
        // back callback. A null or empty title shows as blank.
        binding.titleBack.setOnClickListener(this::onBackClick);
        if (TextUtils.isEmpty(title)) {
            binding.titleTitle.setText("");
        } else {
            binding.titleTitle.setText(title);
        }
        // Clears the right text and hides the right icon and guide view so the header starts
        // plain; setupShareButton can be called afterwards to add the menu.
        binding.titleRight.setText("");
        binding.ivTitleRight.setVisibility(View.GONE);
        binding.viewGuide.setVisibility(View.GONE);
    }

    /**
     * 设置标题栏右侧菜单按钮
     */
    public void setupShareButton(@NonNull LayoutDefaultHeaderBinding binding, Context context, @NonNull View anchor) {
        // The right text view acts as the menu button with a left compound drawable. The drawable
        // is loaded with this activity, while the popup uses the context passed in.
        binding.titleRight.setVisibility(View.VISIBLE);
        binding.titleRight.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, DrawableRes2.ic_menu_black), null, null, null);
        binding.titleRight.setOnClickListener(v -> showShareMenu(context, v));
    }

    /**
     * 设置标题栏背景色
     */
    public void setHeaderBackground(@NonNull LayoutDefaultHeaderBinding binding, @ColorInt int color) {
        binding.titleLayout.setBackgroundColor(color);
    }


    /**
     * 标题栏返回按钮点击处理
     */
    private void onBackClick(View view) {
        finish();
    }

    // ==================== 状态事件订阅 ====================

    public final void onLogout(String event) {
        PreferencesManger.clearToken();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public final void onRequestError(String event) {
        onRetry();
    }

    public final void onTextSizeChanged(String event) {
        onTextSizeModeChanged();
    }

    // ==================== 返回键处理 ====================

    /**
     * 是否禁用返回键（子类可重写）
     */
    public boolean isBackBlocked() {
        return false;
    }

    // ==================== 侧滑返回 ====================

    /**
     * 初始化侧滑返回框架
     */
    public final void initSwipeBack() {
        // Called before super.onCreate. The helper takes this activity as both host and delegate,
        // so isSupportSwipeBack and the onSwipeBackLayout callbacks here are its hooks.
        swipeBackHelper = new BGASwipeBackHelper(this, this);
        swipeBackHelper.setSwipeBackEnable(true);
        swipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        swipeBackHelper.setIsWeChatStyle(true);
        swipeBackHelper.setShadowResId(cn.bingoogolapple.swipebacklayout.R.drawable.bga_sbl_shadow); // 阴影 drawable
        swipeBackHelper.setIsNeedShowShadow(true);
        swipeBackHelper.setIsShadowAlphaGradient(true);
        swipeBackHelper.setSwipeBackThreshold(0.3f);
        swipeBackHelper.setIsNavigationBarOverlap(false);
    }

    /**
     * 侧滑距离变化回调
     *
     * @param slideOffset 滑动偏移比例
     */
    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    /**
     * 侧滑回调
     */
    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Called by the helper when a swipe completes; swipeBackward performs the return to the
        // previous page.
        swipeBackHelper.swipeBackward();
    }


    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isActive is true only between onResume and the next onPause, so isActivityAlive is false
        // for a started but paused page.
        isActive = true;
    }


    /**
     * 用于异步回调时判断 Activity 是否存活
     */
    public boolean isActive = true;


    /**
     * 获取字符串参数：先从 Intent extras 获取，再从 Intent data 的查询参数获取
     *
     * @param key 参数键
     * @return 参数值
     */
    public String getIntentStringExtra(@NonNull String key) {
        // 优先从 getStringExtra 获取
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(key))) {
            // Lookup order: a non-empty string extra wins. An extra that exists but is empty or
            // not a String gives "". Without such an extra, the query parameter from the intent's
            // data URI is returned. Otherwise the result is "". For example, a data URI with query
            // id=5 and no id extra returns "5".
            return getIntent().getStringExtra(key);
        }
        else if (getIntent() != null) {
            if (getIntent().hasExtra(key)) {
                // Reaching here means the string extra is empty or not a String, so this yields
                // "".
                return !TextUtils.isEmpty(getIntent().getStringExtra(key)) ? getIntent().getStringExtra(key) : "";
            } else if (getIntent().getData() != null) {
                // 从 URL 查询参数获取
                Uri data = getIntent().getData();
                // Returns null when the URI lacks this parameter.
                return data.getQueryParameter(key);
            }
        }
        return "";
    }

    // ==================== WindowInsets 全面屏 ====================

    @Override
    public boolean isSupportSwipeBack() {
        // Every subclass supports swipe-back unless it overrides this.
        return true;
    }

    // ==================== Resources 字号覆盖 ====================

    /**
     * 获取 Resources 时强制 fontScale=1.0，防止系统字号缩放影响布局
     */
    @Override
    public Resources getResources() {
        // Each call resets fontScale to 1.0 in the resources' configuration and pushes it back
        // with updateConfiguration, so text sizes ignore the system font size; attachBaseContext
        // does the same for the base context.
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    // ==================== applyOverrideConfiguration ====================

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // ContextThemeWrapper accepts applyOverrideConfiguration only before its resources are
        // first created, which is why this is done while attaching.
        applyFontScale(newBase);
    }

    /**
     * override context 的 configuration 中 fontScale，防止系统缩放影响布局
     */
    public final void applyFontScale(Context ctx) {
        // A null context leaves the configuration untouched.
        if (ctx == null) {
            return;
        }
        Configuration config = ctx.getResources().getConfiguration();
        config.fontScale = 1.0f;
        applyOverrideConfiguration(config);
    }

    //顶部/底部 inset（仅 API 35 及以上）
    public void applyNavBarInsets(View navBar, boolean enableTop, boolean enableBottom) {
        // Does nothing below API 35; only the top and bottom edges of navBar can be padded.
        if (Build.VERSION.SDK_INT >= 35) {
            applyInsetsPadding(navBar, enableTop, enableBottom, false, false);
        }
    }

    /**
     * 四边 inset padding：按开关选择需要处理的方向
     */
    public final void applyInsetsPadding(View view, boolean top, boolean bottom, boolean left, boolean right) {
        // Each enabled side passes the view and each disabled side passes null, so the listener
        // leaves that edge alone.
        applyWindowInsetsListeners(top ? view : null, bottom ? view : null, left ? view : null, right ? view : null);
    }

    /**
     * 统一的 inset padding 实现，全部为空时不注册 listener
     */
    public final void applyWindowInsetsListeners(@Nullable View top, @Nullable View bottom,
                                              @Nullable View left, @Nullable View right) {
        // With every side null no listener is registered, so one already on the decor view stays.
        if (top == null && bottom == null && left == null && right == null) {
            return;
        }
        // Registers on the decor view, replacing any listener already set there.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) ->
                applyWindowInsets(top, bottom, left, right, v, insets));
    }

    // --- 沉浸式状态栏 ---

    /**
     * inset listener 实现：为非空 View 设置对应方向的系统栏 padding
     */
    public static WindowInsetsCompat applyWindowInsets(@Nullable View top, @Nullable View bottom,
                                                           @Nullable View left, @Nullable View right,
                                                           View v, WindowInsetsCompat insets) {
        // Sets only the chosen edge of each view to the matching system-bar inset and keeps its
        // other padding. For example, a top inset of 80px makes top.paddingTop 80. Returning
        // CONSUMED keeps the insets from being dispatched to child views.
        Insets sb = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (top != null) top.setPadding(top.getPaddingLeft(), sb.top, top.getPaddingRight(), top.getPaddingBottom());
        if (bottom != null) bottom.setPadding(bottom.getPaddingLeft(), bottom.getPaddingTop(), bottom.getPaddingRight(), sb.bottom);
        if (left != null) left.setPadding(sb.left, left.getPaddingTop(), left.getPaddingRight(), left.getPaddingBottom());
        if (right != null) right.setPadding(right.getPaddingLeft(), right.getPaddingTop(), sb.right, right.getPaddingBottom());
        return WindowInsetsCompat.CONSUMED;
    }

    // ==================== Hook Methods（子类可选实现） ====================

    /**
     * 是否跳过导航栏 View（创建 + setOnApplyWindowInsetsListener）。
     * 当子类需要自实现 inset 处理时返回 true。
     *
     * @return 默认 false，子类按需覆写
     */
    public boolean shouldSkipNavBarPadding() {
        return false;
    }

    /**
     * 文字大小模式已变化时的回调（text_size_mode 事件触发）。
     * 子类在此刷新需要更新的 UI 组件。
     */
    public void onTextSizeModeChanged() {
    }

    // --- 状态栏 ---

    public void setStatusBarColor(Activity act, @ColorInt int colorInt, boolean isColorBG) {
        // On API 35 and above the colour becomes the window background instead, with status icon
        // appearance from isColorBG and a light navigation bar appearance. Below that,
        // StatusBarHelper colours the bar.
        if (Build.VERSION.SDK_INT >= 35) {
            setWindowBackground(colorInt);
            setLightStatusBars(isColorBG);
            setLightNavigationBars(true);
        } else {
            StatusBarHelper.setStatusBarColor(act, colorInt, isColorBG);
        }
    }

    /**
     * true selects the light-bar appearance, meaning dark status icons on a light background.
     */
    public void setLightStatusBars(boolean dark) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(dark);
    }

    /**
     * true selects the light appearance, giving dark navigation icons.
     */
    public void setLightNavigationBars(boolean dark) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightNavigationBars(dark);
    }

    public void setWindowBackground(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= 35) {
            // On API 35+ the fake navigation bar stays white whatever colour the window gets, and
            // the navigation icons stay dark.
            getWindow().setBackgroundDrawable(new ColorDrawable(color));
            // 伪导航栏 View 保持白色背景
            if (navBarView != null) {
                navBarView.setBackgroundColor(Color.WHITE);
            }
            // 设置浅色导航栏图标
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.setAppearanceLightNavigationBars(true);
        } else {
            getWindow().setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /**
     * 全面屏：内容延伸到系统栏下方，并设置浅色导航栏图标
     */
    public final void setupEdgeToEdge() {
        // Lets content draw under the status and navigation bars; onApplyInsets supplies the
        // padding that keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (Build.VERSION.SDK_INT >= 35) {
            controller.setAppearanceLightNavigationBars(true);
        }
    }

    /**
     * 全面屏底适配：获取 content 容器 → 创建伪导航栏 View（保存引用） → setOnApplyWindowInsetsListener
     */
    public final void setupNavBarInsets() {
        // The fake bar is created and added to the decor view only once. It is anchored at the
        // bottom and hidden until onApplyInsets gives it a height.
        if (shouldSkipNavBarPadding()) {
            return;
        }
        View decorView = getWindow().getDecorView();
        View content = findViewById(android.R.id.content);
        // Without the content frame neither the fake bar nor the listener is set up.
        if (content == null) {
            return;
        }
        // 伪导航栏 View：白色背景，高度由 onApplyInsets 动态设置
        if (navBarView == null) {
            navBarView = new View(this);
            navBarView.setBackgroundColor(Color.WHITE);
            navBarView.setVisibility(View.GONE);
            if (decorView instanceof ViewGroup) {
                ((ViewGroup) decorView).addView(navBarView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }
        // The window background comes from getBackgroundColor (white unless overridden), replacing
        // whatever the theme set.
        int windowColor = getBackgroundColor();
        getWindow().setBackgroundDrawable(new ColorDrawable(windowColor));
        // 所有 WindowInset 作用于 content view
        ViewCompat.setOnApplyWindowInsetsListener(content, this::onApplyInsets);
    }

    /** 默认窗口背景色（子类可覆写修改） */
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    /** 统一的 inset 应用入口 — content 容器统一处理所有方向的 inset */
    public final WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets) {
        // The content frame is padded by all four system-bar insets so the layout sits between the
        // bars. The fake bar covers the bottom inset area in white. For example, a bottom inset of
        // 48px gives the content 48px bottom padding and shows the bar at 48px; a bottom inset of
        // 0 hides it.
        Insets stableInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(stableInsets.left, stableInsets.top, stableInsets.right, stableInsets.bottom);
        // 导航栏 View 仅控制显隐和高度
        if (navBarView != null) {
            if (stableInsets.bottom > 0) {
                navBarView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = navBarView.getLayoutParams();
                lp.height = stableInsets.bottom;
                navBarView.setLayoutParams(lp);
            } else {
                navBarView.setVisibility(View.GONE);
            }
        }
        // Returning CONSUMED keeps the insets from being dispatched on to the content's children,
        // so they are applied only here.
        return WindowInsetsCompat.CONSUMED;
    }

    // ==================== 网络提示 ====================

    /**
     * 显示无网络提示
     */
    public void showNoNetworkToast() {
        // Does nothing while the page is finishing, destroyed or not resumed.
        if (!isActivityAlive()) {
            return;
        }
        CommonUtils.showNoNetWorkToast();
    }

    /**
     * 分享文本内容
     *
     * @param shareTitle   分享标题
     * @param shareDetail  分享描述
     * @param shareUrl     分享链接
     */
    public void shareContent(String shareTitle, String shareDetail, String shareUrl) {
        // Shares with no logo and no mini-program data.
        shareWithDialog(shareTitle, shareDetail, shareUrl, null, null);
    }

    /**
     * 分享文本内容（含小程序路径）
     *
     * @param shareTitle        分享标题
     * @param shareDetail       分享描述
     * @param shareUrl          分享链接
     * @param shareWechatMiniBean 微信小程序数据
     */
    public void shareMiniProgram(String shareTitle, String shareDetail, String shareUrl, ShareWechatMiniBean shareWechatMiniBean) {
        shareWithDialog(shareTitle, shareDetail, shareUrl, null, shareWechatMiniBean);
    }

    /**
     * 统一分享方法：构建 CommonShareData → ShareCommonDialog
     *
     * @param title       分享标题
     * @param description 分享描述
     * @param shareUrl    分享链接，为空时不分享
     * @param logoUrl     分享图标（未使用）
     * @param snshbean    微信小程序数据（可为 null）
     */
    public void shareWithDialog(String title, String description, String shareUrl,
                                   String logoUrl, ShareWechatMiniBean snshbean) {
        // An empty or null shareUrl ends the call with no dialog. The logo field is always sent as
        // an empty string.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        CommonShareData entity = new CommonShareData();
        entity.setShare_title(title);
        entity.setShare_desc(description);
        entity.setShare_url(shareUrl);
        entity.setLogo("");
        // Mini-program string fields that are null or empty become "" before copying; the type and
        // share-ticket flag are copied as they are.
        if (snshbean != null) {
            CommonShareData.ShareWechatMiniDTO miniDTO = new CommonShareData.ShareWechatMiniDTO();
            miniDTO.setMini_program_type(snshbean.getMini_program_type());
            miniDTO.setPath(TextUtils.isEmpty(snshbean.getPath()) ? "" : snshbean.getPath());
            miniDTO.setWith_share_ticket(snshbean.isWith_share_ticket());
            miniDTO.setUser_name(TextUtils.isEmpty(snshbean.getUser_name()) ? "" : snshbean.getUser_name());
            miniDTO.setHd_image_data(TextUtils.isEmpty(snshbean.getHd_image_data()) ? "" : snshbean.getHd_image_data());
            miniDTO.setWeb_path_url(TextUtils.isEmpty(snshbean.getWeb_path_url()) ? "" : snshbean.getWeb_path_url());
            entity.setShare_wechat_mini(miniDTO);
        }
        // One listener is created on the first share and reused for later ones, and it ignores
        // every outcome. Creating it also sets hasShareCallback, so onActivityResult starts
        // forwarding results to the Tencent SDK.
        if (this.shareListener == null) {
            this.shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {}

                @Override
                public void onError(UiError uiError) {}

                @Override
                public void onCancel() {}

                @Override
                public void onWarning(int i) {}
            };
            enableShareCallback();
        }
        // A new dialog is built for each share, all sharing the same listener.
        ShareCommonDialog.newInstance(entity, shareListener).showDialog(getSupportFragmentManager());
    }
}
