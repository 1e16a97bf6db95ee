package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class RegionLimitBean implements Serializable {
    private boolean address;
    private String is_limit;
    private GoodDetailsActivity.this message;
    private Ship ship;

    public boolean getAddress() {
        return address;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public GoodDetailsActivity.this getMessage() {
        return message;
    }

    public Ship getShip() {
        return ship;
    }

    public static class Ship implements Serializable {
        private String price;
        private boolean free_desc;

        public String getPrice() {
            return price;
        }

        public boolean getFree_desc() {
            return free_desc;
        }
    }

    public static class ShipBean implements Serializable {
        private boolean free_desc;
        private String price;

        public boolean getFree_desc() {
            return free_desc;
        }

        public String getPrice() {
            return price;
        }
    }
}
