/*
 * Pairs one GoodsSkuBean with a list of IntegralGoodsSpecsBean entries; both are read-only and
 * stay null until filled.
 */
package com.evdania.ddshop.bean.goods;

import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;

import java.io.Serializable;
import java.util.List;

public class GoodsSkuParamListBean implements Serializable {
    private GoodsSkuBean sku;
    private List<IntegralGoodsSpecsBean> param;

    public GoodsSkuBean getSku() {
        return sku;
    }

    public List<IntegralGoodsSpecsBean> getParam() {
        return param;
    }
}
