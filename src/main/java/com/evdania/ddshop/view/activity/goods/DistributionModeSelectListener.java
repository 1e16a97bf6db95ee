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
        // position must be a valid index into default_list.
        GoodsBuyNowActivity.getBinding(outer).tvDistributionMode
            .setText(GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_default_method().getDefault_list().get(position).getLabel());
        GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_default_method().setChecked(GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_default_method().getDefault_list().get(position).getValue());
        // The checkout reloads only when the choice moves between value "2" and any other value,
        // because isDeliveryToAddress is read before it is updated. A pick within the same group
        // only changes the label and the checked value.
        if (!"2".equals(GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_default_method().getDefault_list().get(position).getValue())) {
            if (!GoodsBuyNowActivity.isDeliveryToAddress(outer))
                GoodsBuyNowActivity.invokeLoadCheckoutWithMethod(outer, GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_default_method().getDefault_list().get(position).getValue());
            GoodsBuyNowActivity.getBinding(outer).llAddressContainer.setVisibility(View.VISIBLE);
            GoodsBuyNowActivity.setDeliveryToAddress(outer, true);
        } else {
            // For act_type 21 with no store delivery address id, the add-address dialog is shown,
            // and the switch to "2" still goes ahead.
            if (GoodsBuyNowActivity.getGoodsBean(outer).getAct_type() == 21 && TextUtils.isEmpty(GoodsBuyNowActivity.getStoreDeliveryAddressId(outer)))
                GoodsBuyNowActivity.invokeShowAddAddressDialog(outer);
            if (GoodsBuyNowActivity.isDeliveryToAddress(outer))
                GoodsBuyNowActivity.invokeLoadCheckoutWithMethod(outer, GoodsBuyNowActivity.getCheckoutBean(outer).getDelivery_default_method().getDefault_list().get(position).getValue());
            GoodsBuyNowActivity.getBinding(outer).llAddressContainer.setVisibility(View.GONE);
            GoodsBuyNowActivity.setDeliveryToAddress(outer, false);
        }
    }
}
