package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private String goods_id;
    private int act_type;
    private String act_id;
    private String is_group;
    private String buy_type;

    public String getGoods_id() {
        return goods_id;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getAct_id() {
        return act_id;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public static class FormatPriceLadderBean implements Serializable {
        private String max_amount;
        private String amount;
        private String price;

        public String getMax_amount() {
            return max_amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class PriceLadderBean implements Serializable {
        private String price;
        private boolean max_amount;
        private boolean amount;
        private int layout_width;

        public String getPrice() {
            return price;
        }

        public boolean getMax_amount() {
            return max_amount;
        }

        public boolean getAmount() {
            return amount;
        }

        public int getLayout_width() {
            return layout_width;
        }

        public void setLayout_width(int layout_width) {
            this.layout_width = layout_width;
        }
    }
}
