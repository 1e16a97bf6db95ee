/*
 * Shows a single picture in a dialog, taking its URL from the "image" argument that newInstance
 * stores. initView reads that argument back and loads the picture into ivShareImage with
 * GlideEngine. A tap anywhere on the content area closes the dialog.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.databinding.DialogShareMySupplyBinding;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogMySupply extends BaseDialogFragment {

    public List items = new ArrayList<>();
    public DialogShareMySupplyBinding dialogBinding;
    public String imagePath;

    public static ShareDialogMySupply newInstance(String image) {
        ShareDialogMySupply fragment = new ShareDialogMySupply();
        Bundle args = new Bundle();
        args.putString("image", image);
        fragment.setArguments(args);
        return fragment;
    }

    private void onContentClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_share_my_supply;
    }
    @Override
    public void initView(Bundle bundle) {
        dialogBinding = (DialogShareMySupplyBinding) this.binding;
        dialogBinding.flContent.setOnClickListener(v -> onContentClick(v));
        // Arguments exist only when the fragment was made through newInstance. An empty or missing
        // path skips the load and leaves the image view blank.
        imagePath = getArguments().getString("image");
        if (!TextUtils.isEmpty(imagePath)) {
            GlideEngine.loadUrlImage(context, imagePath, dialogBinding.ivShareImage);
        }

    }
}
