/*
 * Base for centered dialog fragments that inflate a data-binding layout chosen by the subclass and
 * then hand off to empty hooks. onCreateView inflates the layout, stores the binding under two
 * names and calls initView. onActivityCreated then styles the window (transparent background, dim,
 * centering, wrap or full size) and calls initData followed by afterInit. showDialog adds or
 * re-shows the fragment through a transaction that tolerates state loss, after setting
 * DialogFragment's private show flags by reflection.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.ColorRes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * @Description: 居中展示
 */
public abstract class BaseCenterDialogFragment extends DialogFragment {
    /**
     * Built from the instance's toString at construction, so the transaction tag names this
     * instance rather than the class.
     */
    protected final String tag;
    /**
     * 窗口背景阴影的透明度 0.0表示没有阴影，1.0表示完全不透明, 默认没有灰度蒙层
     */
    private float dimAmount = getDefaultDimAmount();
    //获取FragmentManager
    protected FragmentManager childFragmentManager;

    /**
     * 显示全屏
     */
    private boolean fullScreen = false;

    /**
     * context对象
     */
    protected Context context;

    /**
     * DataBinding对象 用于关联布局文件
     */
    protected ViewDataBinding binding;
    // The same binding under the name that subclasses read.
    protected ViewDataBinding viewBinding;

    public BaseCenterDialogFragment() {
        tag = String.valueOf(this);
    }

    /**
     * Called from the dimAmount field initializer while the base constructor runs, before subclass
     * fields are assigned, so an override must not read subclass state.
     */
    public float getDefaultDimAmount() {
        return 0f;
    }

    /**
     * 获取布局文件ID，用于获取DataBinding对象
     */
    protected abstract int getLayoutId();

    /**
     * Takes effect only if called before onActivityCreated applies the value to the window.
     */
    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Setting mDismissed false and mShownByMe true matches what DialogFragment.show sets, so a
     * later dismiss is handled as for a normally shown dialog; if either field is missing, the
     * exception is printed and nothing is shown.
     */
    public void showDialog(FragmentManager manager) {
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            // An already added fragment is shown again rather than added a second time, because
            // adding it twice would throw.
            if (!isAdded()) {
                ft.add(this, tag);
            } else {
                ft.show(this);
            }
            // commitAllowingStateLoss lets the dialog appear even after the host has saved its
            // state, where a plain commit would throw.
            ft.commitAllowingStateLoss();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();

        Dialog dialog = getDialog();
        // The window exists only when the fragment is displayed as a dialog; otherwise styling is
        // skipped but the hooks below still run.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(ColorRes.transparent);
            window.setDimAmount(dimAmount);
            window.getAttributes().gravity = Gravity.CENTER;
            if (fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // initData and then afterInit run after initView and after the window is styled, so they
        // may rely on both.
        initData(savedInstanceState);
        afterInit(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root and the dialog window
        // hosts it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewBinding = binding;
        //初始化FragmentManager
        childFragmentManager = getChildFragmentManager();
        // initView runs here, before the window is styled and before initData and afterInit.
        initView(savedInstanceState);
        return binding.getRoot();
    }

    public void initView(Bundle savedInstanceState) {

    }

    public void initData(Bundle savedInstanceState) {

    }

    public void afterInit(Bundle savedInstanceState) {

    }
}
