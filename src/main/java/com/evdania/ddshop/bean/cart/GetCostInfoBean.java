/*
 * Describes one goods purchase setup: the goods and its price, the selected period, payment,
 * repository and shipping ids, and the lists of options for each. Only act_type and rec_id have
 * setters, so they are the two values a caller can change after reading; everything else is
 * read-only here. Numbers such as goods_price and buy_number are Strings, so any arithmetic must
 * parse them first and handle text that is not numeric.
 */
package com.evdania.ddshop.bean.cart;

import java.io.Serializable;
import java.util.List;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;

public class GetCostInfoBean implements Serializable {
    private String act_type;
    private String rec_id;
    private SkuDataBean sku_data;
    private List<PaysBean> pays;
    private List<ShipsBean> ships;
    private List<PeriodsBean> periods;
    private List<RepostorysBean> repostorys;
    private String format_goods_stock;
    private String goods_id;
    private String image;
    private String goods_subtitle;
    /**
     * The four selected ids are stored apart from the option lists. Nothing here checks that an id
     * matches an entry in pays, ships, periods or repostorys, so a caller that needs the matching
     * entry must search the list itself.
     */
    private String period_id;
    private String pay_type_id;
    private String repository_id;
    private String shipping_id;
    private String goods_price;
    /**
     * A String, not an int, and parsing is up to the caller: Integer.parseInt("2") gives 2, while
     * an empty string throws NumberFormatException.
     */
    private String buy_number;

    public String getAct_type() {
        return act_type;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public SkuDataBean getSku_data() {
        return sku_data;
    }

    public List<PaysBean> getPays() {
        return pays;
    }

    public List<ShipsBean> getShips() {
        return ships;
    }

    public List<PeriodsBean> getPeriods() {
        return periods;
    }

    public List<RepostorysBean> getRepostorys() {
        return repostorys;
    }

    public String getFormat_goods_stock() {
        return format_goods_stock;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getImage() {
        return image;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getPay_type_id() {
        return pay_type_id;
    }

    public String getRepository_id() {
        return repository_id;
    }

    public String getShipping_id() {
        return shipping_id;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getBuy_number() {
        return buy_number;
    }

    /**
     * One payment option with its own price string, kept separate from the goods price.
     */
    public static class PaysBean implements Serializable {
        private String pay_id;
        private String pay_name;
        private String pay_price;

        public String getPay_id() {
            return pay_id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getPay_price() {
            return pay_price;
        }
    }

    public static class PeriodsBean implements Serializable {
        private String periods_id;
        private String name;

        public String getPeriods_id() {
            return periods_id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One stock source option; invalid is a primitive boolean, so it reads false whenever it was
     * never set.
     */
    public static class RepostorysBean implements Serializable {
        private String repositories_id;
        private String name;
        private String goods_number;
        private boolean invalid;
        private String format_goods_number;
        private String price;

        public String getRepositories_id() {
            return repositories_id;
        }

        public String getName() {
            return name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public boolean isInvalid() {
            return invalid;
        }

        public String getFormat_goods_number() {
            return format_goods_number;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class ShipsBean implements Serializable {
        private String shipping_id;
        private String shipping_name;

        public String getShipping_id() {
            return shipping_id;
        }

        public String getShipping_name() {
            return shipping_name;
        }
    }

    /**
     * Separate from GetCostGoodPriceBean.SkuDataBean despite having the same field, so values
     * cannot pass between the two types without copying param.
     */
    public static class SkuDataBean implements Serializable {
        private List<IntegralGoodsSpecsBean> param;

        public List<IntegralGoodsSpecsBean> getParam() {
            return param;
        }
    }
}
