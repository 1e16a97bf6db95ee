package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;

import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;

public class DeliveryModeSelectListener
    implements ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeSelectedListener {
    private final GoodsBuyNowActivity outer;

    public DeliveryModeSelectListener(GoodsBuyNowActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onDeliveryModeSelected(int position) {
        outer.binding.tvDeliveryMode.setText(
            outer.checkoutBean.getDelivery_type_options().getDefault_list()
                .get(position).getLabel());
        outer.binding.tvTipsOfDeliveryMode.setText(
            outer.checkoutBean.getDelivery_type_options().getDefault_list().get(position).getMessage());
        outer.deliveryType = outer.checkoutBean.getDelivery_type_options()
            .getDefault_list().get(position).getValue();
        // deliveryType must be set first, because setChecked reads the type back from
        // that field.
        outer.checkoutBean.getDelivery_type_options()
            .setChecked(outer.deliveryType);
        // setUsePlanEnabled receives true for an empty type or "2", and false otherwise; for
        // example, "1" gives false.
        outer.goodsAdapter.setUsePlanEnabled(
            TextUtils.isEmpty(outer.deliveryType) ? true :
                "2".equals(outer.deliveryType));
    }
}
