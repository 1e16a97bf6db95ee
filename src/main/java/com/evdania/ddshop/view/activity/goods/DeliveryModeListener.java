/*
 * Handles a delivery-mode pick from the bottom dialog. It copies the chosen option's label and
 * message into the host activity's views, stores the option's value as the host's deliveryType and
 * marks it checked in the checkout bean. It then switches the goods adapter's use-plan setting.
 * The position must index the option list.
 */
package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;

public class DeliveryModeListener implements ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeSelectedListener {
    private final GoodsSpellGroupActivity owner;

    public DeliveryModeListener(GoodsSpellGroupActivity host){
        this.owner = host;
    }

    @Override
    public void onItemSelected(int position) {
        owner.binding.tvDeliveryMode.setText(
                owner.checkoutBean.getDelivery_type_options().getDefault_list().get(position).getLabel()
        );
        owner.binding.tvTipsOfDeliveryMode.setText(
                owner.checkoutBean.getDelivery_type_options().getDefault_list().get(position).getMessage()
        );
        owner.deliveryType = owner.checkoutBean.getDelivery_type_options().getDefault_list().get(position).getValue();
        owner.checkoutBean.getDelivery_type_options().setChecked(owner.deliveryType);
        // An empty deliveryType or "2" enables the use plan; any other value, such as "1",
        // disables it.
        owner.goodsAdapter.setUsePlanEnabled(
                TextUtils.isEmpty(
                        owner.deliveryType
                ) ? true : "2".equals(owner.deliveryType)
        );
    }
}
