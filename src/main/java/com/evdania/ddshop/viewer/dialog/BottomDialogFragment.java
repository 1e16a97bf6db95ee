/*
 * Base for dialog fragments that inflate a data-binding layout chosen by the subclass and show it
 * as a transparent, bottom-anchored window. onAttach stores the context. onCreateView inflates the
 * layout and calls the initViews hook. onActivityCreated then sets the window's background, dim
 * amount, gravity and size before calling the two activity-created hooks in order. show adds the
 * fragment, or shows it again if it is already added, through a transaction that allows state
 * loss.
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
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

public abstract class BottomDialogFragment extends DialogFragment {
    public ViewDataBinding binding;
    // The same binding and context under the names that subclasses read.
    public ViewDataBinding mBinding;
    public Context mContext;
    public Context context;
    /**
     * Built from this instance's toString text and used as the transaction tag in show, so each
     * instance is added under its own tag.
     */
    public final String tag = String.valueOf(this);
    public FragmentManager childFragmentManager;

    /**
     * 获取布局id
     *
     * @return
     */
    public abstract int getLayoutId();


    /**
     * 获取背景变暗的值
     *
     * @return
     */
    public float defaultDimAmount() {
        return 0.0f;
    }

    /**
     * Assigned while the object is being constructed, before subclass field initializers run, so
     * an override of defaultDimAmount must not read subclass fields. The default of 0.0f leaves
     * the area behind the dialog undimmed.
     */
    public float dimAmount = defaultDimAmount();
    public boolean fullScreen = false;

    /**
     * 显示对话框：反射设置 mDismissed / mShownByMe 后以 commitAllowingStateLoss 提交
     */
    public void show(FragmentManager manager) {
        try {
            // show adds the fragment through its own transaction, so the two private
            // DialogFragment flags are set here by reflection, as DialogFragment.show would set
            // them. If either field is missing, the exception is printed and nothing is committed.
            Field mDismiss = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismiss.setAccessible(true);
            mDismiss.set(this, false);
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            if (!this.isAdded()) {
                ft.add(this, tag);
            } else {
                ft.show(this);
            }
            // Unlike commit, this does not throw when the host has already saved its state. The
            // change may then be lost when the state is restored.
            ft.commitAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // If the dialog or its window is null, this setup is skipped, but both hooks below
            // still run.
            window.setBackgroundDrawableResource(ColorRes.transparent);
            window.setDimAmount(dimAmount);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            if (fullScreen) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            } else {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }

        // The pre hook runs before the post hook, and both run after the window is configured.
        // Both are empty here, so a subclass overrides whichever one it needs.
        onPreActivityCreated(savedInstanceState);
        onPostActivityCreated(savedInstanceState);

    }

    public void onPreActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    public void onPostActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without being attached to container, as a fragment's root view
        // must be. binding and mBinding then hold the same object, and initViews runs only after
        // they and mContext are set.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding = binding;
        mContext = getContext();
        childFragmentManager = getChildFragmentManager();
        initViews(savedInstanceState);
        return binding.getRoot();
    }

    public void initViews(Bundle savedInstanceState) {
    }


}
