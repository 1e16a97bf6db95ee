/*
 * Bottom-sheet dialog that shows a block of lucky-bag rules text. The Builder holds the rules
 * string and the cancelable flag, and build copies them onto a new instance. initViews puts the
 * rules into the text view, and tapping the container or the back icon dismisses the dialog.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.databinding.DialogViewerSuperWelfareRulesBinding;

/**
 *  超级福袋 规则
 */
public class SuperWelfareRulesDialog extends BottomDialogFragment {

    public DialogViewerSuperWelfareRulesBinding binding;
    public Activity  activity;
    public String rules;

    @Override
    public void initViews(Bundle pSavedInstanceState) {
        // The base class's binding is cast to this layout's binding type, so getLayoutId must keep
        // returning the matching layout.
        binding= (DialogViewerSuperWelfareRulesBinding) super.binding;
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivBack.setOnClickListener(this::onBackClick);
        // The rules are read only here, so changing the field after the views are set up does not
        // update the text.
        binding.tvSuperWelfareRules.setText(rules);
    }

    private void onBackClick(View pView) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_super_welfare_rules;
    }

    public static class Builder {
        public Activity  activity;
        public String rules;
        public boolean cancelable = true;

        public Builder() {
        }

        public SuperWelfareRulesDialog build() {
            SuperWelfareRulesDialog dialog = new SuperWelfareRulesDialog();
            SuperWelfareRulesDialog.setActivity(dialog, this.activity);
            SuperWelfareRulesDialog.setRules(dialog, this.rules);
            dialog.setCancelable(this.cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setRules(String rules) {
            this.rules = rules;
            return this;
        }
    }

    public static void setActivity(SuperWelfareRulesDialog dialog, Activity activity) {
        dialog.activity=activity;
    }
    public static void setRules(SuperWelfareRulesDialog dialog, String rules) {
        dialog.rules=rules;
    }
}
