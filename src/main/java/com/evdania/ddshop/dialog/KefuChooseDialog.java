/*
 * Bottom dialog that offers two ways to reach an order's platform: a phone entry and a chat entry.
 * newInstance puts the platform bean into the fragment arguments and sets the listener directly.
 * initView reads the bean back, shows or hides each entry from its fields, and wires the clicks.
 * Either entry reports 1 or 2 to the listener and closes the dialog, while the background and
 * cancel views only close it.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.databinding.DialogKefuLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

public class KefuChooseDialog extends BaseBottomDialogFragment {

    /**
     * Assigned from the base class's generic binding in initView, so it is null before that call.
     */
    public DialogKefuLayoutBinding binding;
    /**
     * Kept only in this field, not in the arguments; the null checks in the click handlers let a
     * tap still dismiss when it is unset.
     */
    public OnChooseListener listener;
    public OrderDetailBean.PlatformBean platform = null;

    public interface OnChooseListener {
        void onChoose(int which);
    }

    public static KefuChooseDialog newInstance(OnChooseListener listener, OrderDetailBean.PlatformBean platformBeans) {
        KefuChooseDialog dialog = new KefuChooseDialog();
        Bundle args = new Bundle();

        // 通过bundle 传递对象至弹窗
        args.putSerializable("platformBeans", platformBeans);
        dialog.setArguments(args);
        dialog.setListener(listener);
        return dialog;
    }

    private void onFirstButtonClick(View view) {
        // The value 1 stands for the phone entry (tvFirstMsg) and 2 for the chat entry
        // (tvSecondMsg).
        if (listener != null) {
            listener.onChoose(1);
        }
        dismiss();
    }

    private void onSecondButtonClick(View view) {
        if (listener != null) {
            listener.onChoose(2);
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_kefu_layout;
    }

    /**
     * Requires the dialog to come from newInstance with a non-null bean, because its getters are
     * called below without a check.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // 視圖綁定
        binding = (DialogKefuLayoutBinding) super.binding;
        // 讀取bundle裡的傳值。
        platform = (OrderDetailBean.PlatformBean) getArguments().getSerializable("platformBeans");

        // 客服電話
        binding.tvFirstMsg.setText(platform.getMobile_phone());
        // 如果没有客服电话就直接隐藏
        if (TextUtils.isEmpty(platform.getMobile_phone())) {
            // An empty or null phone number hides the first entry, so only chat or cancel remain.
            binding.tvFirstMsg.setVisibility(View.GONE);
        } else {
            binding.tvFirstMsg.setVisibility(View.VISIBLE);
        }

        // 进入客服
        if ("1".equals(platform.getChat_is_show())) {
            // The chat entry shows only when chat_is_show is the string "1"; any other value, null
            // included, hides it.
            binding.tvSecondMsg.setVisibility(View.VISIBLE);
        } else {
            binding.tvSecondMsg.setVisibility(View.GONE);
        }
        // The chat label comes from children_button_name even when the entry is hidden.
        binding.tvSecondMsg.setText(platform.getChildren_button_name());
        // Tapping the content background closes the dialog without reporting a choice, just like
        // the cancel button.
        binding.flContent.setOnClickListener(this::onCloseClick);
        binding.tvSecondMsg.setOnClickListener(this::onSecondButtonClick);
        binding.tvFirstMsg.setOnClickListener(this::onFirstButtonClick);
        binding.tvShareCancel.setOnClickListener(this::onCancelClick);
    }

    public void setListener(OnChooseListener listener) {
        this.listener = listener;
    }

}
