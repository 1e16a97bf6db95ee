package com.evdania.ddshop.view.activity;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.LabelBean;
import com.evdania.ddshop.databinding.ActivityMainBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.custom.tabhost.XFragmentTabHost;
import com.evdania.ddshop.view.fragment.EmptyFragment;
import com.evdania.ddshop.view.fragment.MainInformationFragment;
import com.evdania.ddshop.view.fragment.MineFragment;
import com.evdania.ddshop.view.fragment.MsgFragment;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.evdania.ddshop.view.fragment.NewHomepageFragment;
import com.evdania.ddshop.view.fragment.PublicCommonFragment;
import com.evdania.ddshop.view.fragment.SalesAndDistributionFragment;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.evdania.ddshop.view.fragment.act.CustomFragment;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：底部 tab 由后台 v4/home/label 配置（按 alias 决定页面），
 * "go_cart_event" 切换 tab，"from"=1 为被动登出后回到首页，"app_path" + "fromAd" 打开启动广告或推送的目标
 */
public class MainActivity extends BaseBindingActivity {

    private static MainActivity instance;

    /** The page of each tab alias; a tab whose page is not listed shows EmptyFragment. */
    public static final Map<String, Class<? extends Fragment>> TAB_PAGES = new HashMap<>();

    static {
        // home/index, public, category, cart, order, notice, mine, activity, distribution, zixun_home_page
        TAB_PAGES.put("home", NewHomepageFragment.class);
        TAB_PAGES.put("public", PublicCommonFragment.class);
        TAB_PAGES.put("category", CategoryFragment.class);
        TAB_PAGES.put("cart", UpShoppingCartFragment.class);
        TAB_PAGES.put("order", MyOrderFragment.class);
        TAB_PAGES.put("notice", MsgFragment.class);
        TAB_PAGES.put("mine", MineFragment.class);
        TAB_PAGES.put("activity", CustomFragment.class);
        TAB_PAGES.put("distribution", SalesAndDistributionFragment.class);
        TAB_PAGES.put("zixun_home_page", MainInformationFragment.class);
    }

    public ActivityMainBinding mainBinding;
    public XFragmentTabHost tabHost;
    /** The aliases of the tabs, in the order the label config gives them. */
    public String[] tabAliases = new String[0];
    private String currentAlias = "";

    public static MainActivity getInstance() {
        return instance;
    }

    /** The alias of the tab on screen ("" before the tabs are built). */
    public static String getCurrentTabAlias() {
        return instance == null ? "" : instance.currentAlias;
    }

    public static String getCurrentTab() {
        return getCurrentTabAlias();
    }

    /** A tab page came back on screen: the bottom bar shows the current tab selected again. */
    public static void onTabResumed() {
        if (instance != null && instance.tabHost != null) {
            instance.tabHost.updateTabViews(false);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_main;
    }

    @Override
    public void initView() {
        instance = this;
        mainBinding = (ActivityMainBinding) binding;
        tabHost = mainBinding.mainTabHost;
        tabHost.setup(this, getSupportFragmentManager(), IdRes.main_tab_content);

        LiveEventBus.get("load_icon_image_finish", Object.class).observe(this, o -> onLabelLoaded());
        LiveEventBus.get("go_cart_event", String.class).observe(this, this::switchToAlias);
        LiveEventBus.get("refreshCarNum", Integer.class).observe(this,
                count -> tabHost.setTabBadge(aliasIndex("cart"), count == null ? 0 : count));
        LiveEventBus.get("refresh_unread_msg_num", Integer.class).observe(this,
                count -> tabHost.setTabBadge(aliasIndex("notice"), count == null ? 0 : count));

        if (MainIconUtils.labelBean != null) {
            buildTabs(MainIconUtils.labelBean);
        } else {
            MainIconUtils.getLabel(false, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String msg) {
                    // prepareMainIcon posts load_icon_image_finish, which builds the tabs
                }

                @Override
                public void onFailed(int code, String msg) {
                }
            });
        }
        handleExtras(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleExtras(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }

    /** from=1: logged out by the server, back on the first tab with the notice. fromAd: open the ad's or the push's target. */
    public final void handleExtras(Intent intent) {
        if (intent == null) return;
        if (intent.getIntExtra("from", 0) == 1) {
            if (tabAliases.length > 0) tabHost.setCurrentTab(0);
            CommonUtils.showOutlogDialog(this);
        }
        if (intent.getBooleanExtra("fromAd", false)) {
            String appPath = intent.getStringExtra("app_path");
            intent.removeExtra("fromAd");
            if (!TextUtils.isEmpty(appPath)) {
                NavigateUtils.navigate(this, appPath);
            }
        }
    }

    /** The label config arrived (or its icons finished loading): builds the tabs once, then sets the icons. */
    public final void onLabelLoaded() {
        LabelBean labelBean = MainIconUtils.labelBean;
        if (labelBean == null) return;
        if (tabAliases.length == 0) {
            buildTabs(labelBean);
        } else if (MainIconUtils.canUseNetImage()) {
            HashMap<Integer, Drawable> icons = MainIconUtils.getMainIconDrawable();
            for (int i = 0; i < tabAliases.length; i++) {
                tabHost.setTabIcon(i, icons.get(i));
            }
            tabHost.updateTabViews(false);
        }
    }

    public final void buildTabs(LabelBean labelBean) {
        List<LabelBean.ItemsBean> items = labelBean.getItems();
        if (items == null || items.isEmpty() || tabAliases.length > 0) return;
        tabHost.setTabTextColors(Color.parseColor(MainIconUtils.getApp_no_select_color()),
                Color.parseColor(MainIconUtils.getApp_select_color()));
        tabAliases = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            LabelBean.ItemsBean item = items.get(i);
            String alias = item.getAlias() == null ? "" : item.getAlias();
            tabAliases[i] = alias;
            Class<? extends Fragment> page = TAB_PAGES.get("index".equals(alias) ? "home" : alias);
            View tab = tabHost.addTabItem(alias + "_" + i, item.getName(), null,
                    page != null ? page : EmptyFragment.class, null);
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            MainIconUtils.addSeletorFromNet(i, this, item.getSelection_image(), item.getDefault_image());
        }
        tabHost.setOnTabChangedListener(tabId -> currentAlias = tabAliases[tabHost.getCurrentTab()]);
        currentAlias = tabAliases[0];
        tabHost.setCurrentTab(0);
    }

    /** Opens the tab, or the login first for a tab that needs it (order, distribution, notice); the home tab tapped again shows the shop home page. */
    public final void selectTab(int index) {
        if (index < 0 || index >= tabAliases.length) return;
        if (MainIconUtils.currentAliasNeedLogin(tabAliases[index]) && !PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            return;
        }
        if (index == tabHost.getCurrentTab() && index == aliasIndex("home")) {
            LiveEventBus.get("go_home_subject_index").post("");
        }
        tabHost.setCurrentTab(index);
    }

    /** The index of the tab with this alias ("home" and "index" are the same page), or -1. */
    public final int aliasIndex(String alias) {
        for (int i = 0; i < tabAliases.length; i++) {
            String a = tabAliases[i];
            if (a.equals(alias) || ("home".equals(alias) && "index".equals(a)) || ("index".equals(alias) && "home".equals(a))) {
                return i;
            }
        }
        return -1;
    }

    public final void switchToAlias(String alias) {
        selectTab(aliasIndex(alias));
    }
}
