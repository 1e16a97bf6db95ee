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
        GoodsBuyNowActivity.getBinding(outer).tvDeliveryMode.setText(
            GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_type_options().getDefault_list()
                .get(position).getLabel());
        GoodsBuyNowActivity.getBinding(outer).tvTipsOfDeliveryMode.setText(
            GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_type_options().getDefault_list().get(position).getMessage());
        GoodsBuyNowActivity.setDeliveryType(outer, GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_type_options()
            .getDefault_list().get(position).getValue());
        // setDeliveryType must run first, because setChecked reads the type back through
        // getDeliveryType.
        GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_type_options()
            .setChecked(GoodsBuyNowActivity.getDeliveryType(outer));
        // i0 receives true for an empty type or "2", and false otherwise; for example, "1" gives
        // false.
        GoodsBuyNowActivity.getGoodsAdapter(outer).i0(
            TextUtils.isEmpty(GoodsBuyNowActivity.getDeliveryType(outer)) ? true :
                "2".equals(GoodsBuyNowActivity.getDeliveryType(outer)));
    }
}
