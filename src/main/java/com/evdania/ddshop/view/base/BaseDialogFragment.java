/*
 * Centred dialog base. show and showDialog add the fragment, or re-show it, through a transaction
 * committed allowing state loss. onCreateView inflates the layout with data binding once and runs
 * initView, initData and initListener only on that first inflation. onActivityCreated styles the
 * window and then calls onActivityReady. The root view is kept for the fragment's lifetime and
 * detached from its old parent before being returned again, so the init hooks run once per
 * instance.
 */
package com.evdania.ddshop.view.base;

import app.resources.ColorRes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * 弹窗基类
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public ViewDataBinding binding;
    // The same binding under the name that subclasses read.
    public ViewDataBinding dataBinding;
    public ViewDataBinding viewBinding;
    public Context context;
    public FragmentManager childFragmentManager;
    public View rootView;

    public abstract int getLayoutId();

    /**
     * 获取弹窗遮罩透明度
     */
    public float getDimAmount() {
        // Window dim behind the dialog, from 0 (none) to 1 (opaque); subclasses override to change
        // it.
        return 0.3f;
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** Sets the view listeners; runs after initView and initData. */
    public void initListener(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void onActivityReady(Bundle savedInstanceState) {
        // Override in subclasses if needed
    }

    // 事务标识符
    public final String tag = String.valueOf(this);

    public void show(FragmentManager fm) {
        showDialog(fm);
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, mirroring what
     * DialogFragment.show sets, then commits allowing state loss. This means showing after the
     * host has saved its state does not throw. If either field is not found, the exception is
     * printed and nothing is shown.
     */
    public void showDialog(FragmentManager fm) {
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);

            FragmentTransaction ft = fm.beginTransaction();
            // A fragment not yet added is added under tag; one already added is only made visible
            // again.
            if (!isAdded()) {
                ft.add(this, tag);
            } else {
                ft.show(this);
            }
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
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The transparent background lets the layout's own shape show, and the dim amount
            // comes from getDimAmount (0.3 unless overridden).
            window.setBackgroundDrawableResource(ColorRes.transparent);
            window.setDimAmount(getDimAmount());

            // getAttributes returns the window's own attribute object, so the centre gravity set
            // here applies along with the size change from setLayout.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Runs after the window is styled, each time onActivityCreated is called.
        onActivityReady(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        childFragmentManager = getChildFragmentManager();
        // A reused root must leave its previous parent first, since a view can have only one
        // parent; the init hooks are skipped on this path.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            dataBinding = viewBinding = binding;
            rootView = binding.getRoot();
            // Order is initView, then initData, then initListener, on first creation only. Each
            // receives the savedInstanceState of that first call.
            initView(savedInstanceState);
            initData(savedInstanceState);
            initListener(savedInstanceState);
        }
        return rootView;
    }

    /** Closes the dialog, also after the host has saved its state, as showDialog opens it. */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
