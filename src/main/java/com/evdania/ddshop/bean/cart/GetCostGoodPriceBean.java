/*
 * Carries a price string, a formatted stock string and a nested spec list for one goods choice;
 * all three are read-only through getters.
 */
package com.evdania.ddshop.bean.cart;

import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;

import java.io.Serializable;
import java.util.List;

public class GetCostGoodPriceBean implements Serializable {
    private String goods_price;
    private String format_goods_stock;
    private SkuDataBean sku_data;

    public String getGoods_price() {
        return goods_price;
    }

    public String getFormat_goods_stock() {
        return format_goods_stock;
    }

    public SkuDataBean getSku_data() {
        return sku_data;
    }

    /**
     * Same shape as GetCostInfoBean.SkuDataBean but a separate type, so one cannot be assigned to
     * the other.
     */
    public static class SkuDataBean implements Serializable {
        private List<IntegralGoodsSpecsBean> param;

        public List<IntegralGoodsSpecsBean> getParam() {
            return param;
        }
    }
}
