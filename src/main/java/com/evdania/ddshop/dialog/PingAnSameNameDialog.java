/*
 * Shows a title and content taken from fragment arguments, built in code inside the layout's
 * LinearLayout root, with cancel and confirm buttons side by side. newInstance stores six strings
 * in the arguments. Confirm reads phone, isDeposit and payable back out and opens
 * PingAnCodeBottomSheetDialogFragment with them on the parent fragment manager under the tag
 * pingan_code. It then dismisses this dialog.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.evdania.ddshop.view.fragment.order.PingAnCodeBottomSheetDialogFragment;

/**
 * 平安同名账户余额不足: shows the server's title and content; confirming opens the SMS step that
 * transfers the amount from the merchant account (PingAnCodeBottomSheetDialogFragment).
 */
public class PingAnSameNameDialog extends BaseDialogFragment {

    /**
     * Values go into a Bundle rather than fields, so initView and onConfirmClick read them through
     * getArguments(). The key for isZiying is is_ziying.
     */
    public static PingAnSameNameDialog newInstance(String isDeposit, String title, String content, String isZiying, String phone, String payable) {
        PingAnSameNameDialog dialog = new PingAnSameNameDialog();
        Bundle args = new Bundle();
        args.putString("isDeposit", isDeposit);
        args.putString("title", title);
        args.putString("content", content);
        args.putString("is_ziying", isZiying);
        args.putString("phone", phone);
        args.putString("payable", payable);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_pingan_same_name_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(48, 32, 48, 32);
        // The title is 17sp and centred. The content below it is 14sp.
        TextView title = text(root, getArguments().getString("title"), 17);
        title.setGravity(Gravity.CENTER);
        text(root, getArguments().getString("content"), 14);
        LinearLayout buttons = new LinearLayout(getContext());
        root.addView(buttons);
        TextView cancel = text(buttons, "取消", 15);
        TextView confirm = text(buttons, "确定", 15);
        confirm.setTextColor(Color.parseColor("#F71111"));
        // These layout params replace the ones text() gave when it added the views. Both buttons
        // get zero width and weight 1, so they share the row equally.
        cancel.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
        confirm.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Adds a centred dark-grey TextView to parent and returns it. Padding is in raw pixels, and
     * setTextSize reads the size as sp.
     */
    private TextView text(LinearLayout parent, String value, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 24, 16, 24);
        parent.addView(view);
        return view;
    }

    private void onConfirmClick(View v) {
        // The next sheet takes its arguments in the order phone, isDeposit, payable, which differs
        // from the order of this class's newInstance.
        PingAnCodeBottomSheetDialogFragment.newInstance(getArguments().getString("phone"),
                getArguments().getString("isDeposit"), getArguments().getString("payable"))
                .show(getParentFragmentManager(), "pingan_code");
        // The sheet is shown through the parent fragment manager while this fragment is still
        // attached. Only after that does this dialog close.
        dismiss();
    }
}
