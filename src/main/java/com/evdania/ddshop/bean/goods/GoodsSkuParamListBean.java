package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsSkuParamListBean implements Serializable {
    private String sku;
    private List param;

    public String getSku() {
        return sku;
    }

    public List getParam() {
        return param;
    }
}
