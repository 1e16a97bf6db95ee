/*
 * Deprecated base that turns data binding on for BasePersonActivity. After the parent's onCreate
 * has set the content, it configures the status bar and then calls the subclass hooks in a fixed
 * order: initImmersionBar, initData, initView, initListeners. On API 35 and above only the icon
 * appearance is set; below that, the bar is coloured white with dark icons.
 */
package com.evdania.ddshop.view.base;

import app.resources.ColorRes;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

import statusbar.StatusBarHelper;

/**
 * Activity DataBinding 基类
 */
@Deprecated
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends BasePersonActivity<B>  {
    //标识
    public final String identity = String.valueOf(this);
    //自身
    public Activity self = this;

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 35) {
            // Passing true selects the light-bar appearance, meaning dark icons on a light
            // background.
            setLightStatusBars(true);
        } else {
            StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        }
        // A page may set up its own status bar here.
        initImmersionBar();

       // initData runs before initView, so data code must not rely on views that initView
       // prepares.
       initData();
       initView();
       initListeners();
    }


    //初始化控件
    public void initView() {}

    //页面初始化数据
    public void initData() {}

    //UI事件监听
    public void initListeners() {}

    //状态栏：子类按需重写
    public void initImmersionBar() {}

    //默认状态栏：白底深色字
    public void setDefaultImmersionBar() {
        ImmersionBar.with(this).statusBarColor(ColorRes.white).statusBarDarkFont(true).init();
    }
}
