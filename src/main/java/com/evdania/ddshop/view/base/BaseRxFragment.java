package com.evdania.ddshop.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.util.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Fragment 基类：按 getLayoutId 创建视图（useDataBinding 时为 viewBinding），
 * 依次 initView / initData / initListener / observeEvents；每次显示时 onVisible，isLazyLoad 时 initData 推迟到首次显示
 */
public abstract class BaseRxFragment extends Fragment {

    /** 布局的 DataBinding（useDataBinding 为 true 且布局支持时） */
    public ViewDataBinding viewBinding;
    public View contentView;
    /** isLazyLoad 时 initData 是否已执行 */
    public boolean isDataLoaded = false;

    public abstract int getLayoutId();

    public Boolean useDataBinding() {
        return true;
    }

    /** true: initData waits until the fragment is first on screen. */
    public Boolean isLazyLoad() {
        return false;
    }

    /** true: the status bar gets dark text whenever this page is on screen. */
    public Boolean isStatusBarEnabled() {
        return false;
    }

    /** Before the view is created. */
    public void onInit() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void observeEvents() {
    }

    /** Each time the page comes on screen. */
    public void onVisible() {
    }

    /** The view was created while the device had no network. */
    public void showNoNetwork() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Boolean.TRUE.equals(useDataBinding())) {
            viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        contentView = viewBinding != null ? viewBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDataLoaded = false;
        initView();
        if (!Boolean.TRUE.equals(isLazyLoad())) {
            isDataLoaded = true;
            initData();
        }
        if (!CommonUtils.isNetWorkConnected()) {
            showNoNetwork();
        }
        initListener();
        observeEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) becameVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) becameVisible();
    }

    private void becameVisible() {
        if (!isDataLoaded) {
            isDataLoaded = true;
            initData();
        }
        if (Boolean.TRUE.equals(isStatusBarEnabled())) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        onVisible();
    }

    /** Gives the status bar dark text, as becameVisible does for pages with isStatusBarEnabled(). */
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /** Loads the page when it is to be shown; pages that load their data themselves leave it empty. */
    public void lazyLoad() {
    }

    /** Loads the page's content again through initData. */
    public void loadContent() {
        initData();
    }
}
