/*
 * Updates the checkout screen when a distribution mode is picked. It sets the label and the
 * checked value, then toggles the address container. The value "2" hides the address container,
 * and any other value shows it. The deliveryToAddress flag remembers the previous state, so
 * requestCheckout runs only when the choice crosses between those two groups.
 */
package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;

public class DistributionModeSelectListener
    implements ChooseDistributionModeBottomDialogFragment.OnDistributionModeSelectedListener {
    private final GoodsBuyNowActivity outer;

    public DistributionModeSelectListener(GoodsBuyNowActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onDistributionModeSelected(int position) {
        outer.binding.tvDistributionMode
            .setText(outer.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getLabel());
        outer.checkoutBean.getDelivery_default_method().setChecked(outer.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
        if (!"2".equals(outer.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
            // This is skipped when address delivery was already on. For example, moving from one
            // non-"2" value to another sends no new checkout request.
            if (!outer.deliveryToAddress)
                outer.requestCheckout(outer.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            outer.binding.llAddressContainer.setVisibility(View.VISIBLE);
            outer.deliveryToAddress = true;
        } else {
            // Act type 21 with no store delivery address id yet asks the user to add one before
            // continuing with mode "2".
            if (outer.goodsBean.getAct_type() == 21 && TextUtils.isEmpty(outer.storeDeliveryAddressId))
                outer.showAddAddressDialog();
            if (outer.deliveryToAddress)
                outer.requestCheckout(outer.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            outer.binding.llAddressContainer.setVisibility(View.GONE);
            outer.deliveryToAddress = false;
        }
    }
}
