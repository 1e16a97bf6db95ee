package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.dialog.StoreAddressSelectedDialog;

public class StoreAddressSelectListener
    implements StoreAddressSelectedDialog.OnAddressSelectedListener {
    private final GoodsBuyNowActivity outer;

    public StoreAddressSelectListener(GoodsBuyNowActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onAddressSelected(GoodsOrderCheckoutDirectBean.SellerStoreBean bean) {
        // Picking the store already selected, matched by id, returns early. showStoreInfo
        // runs only for a different store or when none is selected.
        if (outer.selectedStore != null && outer.selectedStore.getId()
            .equals(bean.getId()))
            return;
        outer.showStoreInfo(bean);
    }
}
