/*
 * Applies the delivery mode picked in the bottom dialog to IntegralSubmitOrderActivity. It shows
 * the chosen entry's label and stores its value as the checked method, which submitOrderWithCode
 * later sends. It also shows or hides the address block.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.view.View;

import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;

/**对话框回调*/
public class DistributionModeListener implements ChooseDistributionModeBottomDialogFragment.DistributionModeCallback {

    private final IntegralSubmitOrderActivity activity;

    public DistributionModeListener(IntegralSubmitOrderActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onDistributionModeSelected(int position) {
        activity.getBinding().tvDistributionMode.setText(activity.getCheckoutBean().getDelivery_default_method().getDefault_list().get(position).getLabel());
        activity.getCheckoutBean().getDelivery_default_method().setChecked(activity.getCheckoutBean().getDelivery_default_method().getDefault_list().get(position).getValue());
        // Value "2" is a mode that needs no address, so the address block is hidden and the
        // address check on submit is skipped.
        if ("2".equals(activity.getCheckoutBean().getDelivery_default_method().getDefault_list().get(position).getValue())) {
            activity.getBinding().llAddressContainer.setVisibility(View.GONE);
            activity.setAddressDelivery(false);
        } else {
            activity.getBinding().llAddressContainer.setVisibility(View.VISIBLE);
            activity.setAddressDelivery(true);
        }
    }
}
