/*
 * Presents a bottom sheet with a single phone number and lets the user call it or dismiss the
 * sheet. The number travels through the fragment's argument Bundle from newInstance to initView.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.databinding.DialogCallPhoneLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CallPhoneDialog extends BaseBottomDialogFragment {
    public DialogCallPhoneLayoutBinding binding;
    public List<String> options = new ArrayList<>();
    public String phone;

    /**
     * Putting the number in the arguments means the system restores it when it recreates the
     * fragment, unlike a plain field.
     */
    public static CallPhoneDialog newInstance(String phone) {
        CallPhoneDialog dialog = new CallPhoneDialog();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_call_phone_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast relies on the base class having inflated the layout returned by getLayoutId.
        binding = (DialogCallPhoneLayoutBinding) super.binding;
        // A tap on the outer content area dismisses the sheet, just as the cancel button does.
        binding.flContent.setOnClickListener(this::onCloseClick);
        // getArguments is null unless the dialog came from newInstance, so building it any other
        // way fails here.
        phone = getArguments().getString("phone");
        binding.tvPhone.setText(phone);
        binding.tvCall.setOnClickListener(this::onCallClick);
        binding.tvShareCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCallClick(View view) {
        CommonUtils.callPhone(context,phone);
    }



    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }




}
