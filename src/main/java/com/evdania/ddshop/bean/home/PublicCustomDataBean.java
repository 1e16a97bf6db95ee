package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicCustomDataBean implements Serializable {
    private List goods_data;
    private boolean no_last_page;

    public List getGoods_data() {
        return goods_data;
    }

    public boolean isNo_last_page() {
        return no_last_page;
    }

    public static class RecommendCatBean implements Serializable {
        private boolean selected;
        private String shop;
        private String cat_alars;
        private String cat_name;
        private String cat_id;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getShop() {
            return shop;
        }

        public String getCat_alars() {
            return cat_alars;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getCat_id() {
            return cat_id;
        }
    }

    public static class RecommendShopBean implements Serializable {
        private String seller_id;
        private String street_spjpg;
        private String shop_logo;
        private String shop_name;
        private String sign_type;
        private String sign;

        public String getSeller_id() {
            return seller_id;
        }

        public String getStreet_spjpg() {
            return street_spjpg;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getSign() {
            return sign;
        }
    }
}
