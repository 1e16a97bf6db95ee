/*
 * Bottom sheet base that inflates getLayoutId() through data binding by default, or plainly when
 * useDataBinding returns false. In the binding case it stores one binding object under three field
 * names.
 */
package com.evdania.ddshop.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public ViewDataBinding binding;
    // The same binding under the names that subclasses read.
    public ViewDataBinding viewBinding;
    public ViewDataBinding dataBinding;
    public abstract int getLayoutId();

    /**
     * 默认使用DataBinding，如果子类需要关闭，可以重写此方法返回false
     */
    public Boolean useDataBinding() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When useDataBinding returns false, binding, viewBinding and dataBinding all stay null,
        // so subclasses reading them must keep binding on.
        if (useDataBinding()) {
            // attachToParent is false because the dialog fragment adds the returned root itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewBinding = dataBinding = binding;
            return binding.getRoot();
        }
        return inflater.inflate(getLayoutId(), container, false);

    }
}
