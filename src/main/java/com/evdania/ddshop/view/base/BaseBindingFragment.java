/*
 * Deprecated fragment base on BaseRxFragment. It switches data binding on, gives empty defaults
 * for initData, initListener and initView, and keeps the attaching context as hostActivity.
 */
package com.evdania.ddshop.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public abstract class BaseBindingFragment extends BaseRxFragment {
    public Activity hostActivity;


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Precondition: the host context must be an Activity, or this cast throws
        // ClassCastException. hostActivity stays null until the fragment is attached.
        this.hostActivity = (Activity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // BaseRxFragment runs initView once the view exists, so subclasses can look up child views there.
        super.onViewCreated(view, savedInstanceState);
    }

    //初始化控件
    public void initView() {

    }

}
