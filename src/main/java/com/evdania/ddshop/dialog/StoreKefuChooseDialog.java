/*
 * Opens a bottom sheet of customer-contact choices for a store. newInstance stores three string
 * flags in the arguments. initView uses them to show or hide the card, phone and online rows, and
 * sets the text of the phone and online rows. Each visible choice reports a fixed int to the
 * listener and dismisses: 0 for the card row, 1 for phone, 2 for online. Tapping the backdrop or
 * cancel dismisses without reporting.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdania.ddshop.databinding.DialogStoreKefuLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

public class StoreKefuChooseDialog extends BaseBottomDialogFragment {
    private StoreKefuChooseDialog.OnKefuChooseListener listener;
    private DialogStoreKefuLayoutBinding binding;

    public interface OnKefuChooseListener {
        void onKefuChosen(int kefuType);
    }

    /**
     * The three flags go into the arguments Bundle, but the listener is held only as a field.
     */
    public static StoreKefuChooseDialog newInstance(StoreKefuChooseDialog.OnKefuChooseListener listener, String serverIsShow, String isCard, String kefuPhone) {
        StoreKefuChooseDialog dialog = new StoreKefuChooseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("server_is_show", serverIsShow);
        bundle.putString("is_card", isCard);
        bundle.putString("kefu_phone", kefuPhone);
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        return dialog;
    }
    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_store_kefu_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding = (DialogStoreKefuLayoutBinding) super.binding;
        // The phone row shows the phone number and is hidden when that value is null or empty.
        binding.tvFirstMsg.setText(getArguments().getString("kefu_phone"));
        if (TextUtils.isEmpty(getArguments().getString("kefu_phone"))) {
            binding.tvFirstMsg.setVisibility(View.GONE);
        } else {
            binding.tvFirstMsg.setVisibility(View.VISIBLE);
        }
        // The online row appears only for the exact string "1". Any other value, including null,
        // hides it.
        if ("1".equals(getArguments().getString("server_is_show"))) {
            binding.tvSecondMsg.setVisibility(View.VISIBLE);
        } else {
            binding.tvSecondMsg.setVisibility(View.GONE);
        }
        binding.tvSecondMsg.setText("在线客服");
        // The card row accepts either "1" or "true", so callers may pass either form.
        if ("1".equals(getArguments().getString("is_card")) || "true".equals(getArguments().getString("is_card"))) {
            binding.tvZeroMsg.setVisibility(View.VISIBLE);
        } else {
            binding.tvZeroMsg.setVisibility(View.GONE);
        }
        // Taps on the outer content area dismiss the sheet, like cancel does.
        binding.flContent.setOnClickListener(this::onContentClicked);
        binding.tvSecondMsg.setOnClickListener(this::onServiceClicked);
        binding.tvFirstMsg.setOnClickListener(this::onPhoneClicked);
        binding.tvZeroMsg.setOnClickListener(this::onCardClicked);
        binding.tvShareCancel.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onContentClicked(View view) {
        dismiss();
    }

    private void onServiceClicked(View view) {
        if (listener != null) {
            // Code 2 means the online service row. The sheet closes whether or not a listener is
            // set.
            listener.onKefuChosen(2);
        }
        dismiss();
    }

    private void onPhoneClicked(View view) {
        if (listener != null) {
            listener.onKefuChosen(1);
        }
        dismiss();
    }

    private void onCardClicked(View view) {
        if (listener != null) {
            listener.onKefuChosen(0);
        }
        dismiss();
    }

    public void setListener(StoreKefuChooseDialog.OnKefuChooseListener listener) {
        this.listener = listener;
    }

}
