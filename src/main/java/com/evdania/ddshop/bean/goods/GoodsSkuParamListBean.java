package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsSkuParamListBean implements Serializable {
    private GoodsSkuBean sku;
    private List param;

    public GoodsSkuBean getSku() {
        return sku;
    }

    public List getParam() {
        return param;
    }
}
