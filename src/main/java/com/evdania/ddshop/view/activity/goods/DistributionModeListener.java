package com.evdania.ddshop.view.activity.goods;

import android.view.View;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;

/**
 * Handles a pick in the distribution-mode dialog. position must index
 * getDelivery_default_method().getDefault_list(), otherwise get() throws.
 */
public class DistributionModeListener implements ChooseDistributionModeBottomDialogFragment.OnDistributionModeSelectedListener{
    private final GoodsSpellGroupActivity owner;
    public DistributionModeListener(GoodsSpellGroupActivity host){
        this.owner = host;
    }

    @Override
    public void onItemSelected(int position) {
        owner.viewBinding.tvDistributionMode.setText(
                owner.goodsOrderCheckoutDirectBean.getDelivery_default_method().getDefault_list().get(position).getLabel()
        );
        owner.goodsOrderCheckoutDirectBean.getDelivery_default_method().setChecked(
                owner.goodsOrderCheckoutDirectBean.getDelivery_default_method().getDefault_list().get(position).getValue()
        );
        // Value "2" hides the address block, and any other value shows it. A new checkout request
        // is sent only when the address requirement flips, so picking a mode of the same kind
        // sends no request.
        if ("2".equals(owner.goodsOrderCheckoutDirectBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
            if (owner.addressIsRequired){
                // address is required
                owner.requestCheckout(false, owner.goodsOrderCheckoutDirectBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            }
            owner.viewBinding.llAddressContainer.setVisibility(View.GONE);
            // The flag is updated after requestCheckout is called, not before.
            owner.addressIsRequired = false;
        } else {
            if (!owner.addressIsRequired){
                // address not required
                owner.requestCheckout(false, owner.goodsOrderCheckoutDirectBean.getDelivery_default_method().getDefault_list().get(position).getValue());
            }
            owner.viewBinding.llAddressContainer.setVisibility(View.VISIBLE);
            owner.addressIsRequired = true;
        }
    }
}
