package com.evdania.ddshop.bean.cart;

import java.io.Serializable;
import java.util.List;

public class GetCostInfoBean implements Serializable {
    private String act_type;
    private String rec_id;
    private SkuDataBean sku_data;
    private List pays;
    private List ships;
    private List periods;
    private List repostorys;
    private String format_goods_stock;
    private String goods_id;
    private String image;
    private String goods_subtitle;
    private String period_id;
    private String pay_type_id;
    private String repository_id;
    private String shipping_id;
    private String goods_price;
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

    public List getPays() {
        return pays;
    }

    public List getShips() {
        return ships;
    }

    public List getPeriods() {
        return periods;
    }

    public List getRepostorys() {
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

    public static class PaysBean implements Serializable {
    }

    public static class PeriodsBean implements Serializable {
    }

    public static class RepostorysBean implements Serializable {
    }

    public static class ShipsBean implements Serializable {
    }

    public static class SkuDataBean implements Serializable {
        private List param;

        public List getParam() {
            return param;
        }
    }
}
