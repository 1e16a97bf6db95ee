/*
 * Handles a distribution-mode pick by showing the option's label and marking its value checked in
 * the checkout bean. It then shows or hides the host's address section. The host's addressRequired
 * flag records which state that section is in. Checkout data is re-requested only when a pick
 * moves between value "2" and any other value.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;

public class DistributionModeListener implements ChooseDistributionModeBottomDialogFragment.OnDistributionModeSelectedListener{
    private final GoodsSpellGroupActivity owner;
    public DistributionModeListener(GoodsSpellGroupActivity host){
        this.owner = host;
    }

    @Override
    public void onItemSelected(int position) {
        owner.binding.tvDistributionMode.setText(
                owner.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getLabel()
        );
        owner.checkoutBean.getDelivery_default_method().setChecked(
                owner.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue()
        );
        if ("2".equals(owner.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
            // Requesting only on a change means repeating the same kind of pick does nothing. For
            // example, picking "2" while addressRequired is true requests once; picking "2" again
            // then finds the flag false and skips the request.
            if (owner.addressRequired){
                // address is required
                owner.requestCheckoutData(false, owner.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            }
            owner.binding.llAddressContainer.setVisibility(View.GONE);
            owner.addressRequired = false;
        } else {
            if (!owner.addressRequired){
                // address not required
                owner.requestCheckoutData(false, owner.checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            }
            owner.binding.llAddressContainer.setVisibility(View.VISIBLE);
            owner.addressRequired = true;
        }
    }
}
