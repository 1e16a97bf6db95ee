/*
 * Holds a region limit result: an address, a limit flag and a message, all as text, plus a nested
 * Ship with a price and a free-shipping description. Every field is read through getters only, and
 * nothing in the class assigns them.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class RegionLimitBean implements Serializable {
    private String address;
    private String is_limit;
    private String message;
    /**
     * Typed as Ship, not ShipBean, though both nested classes carry the same two String fields.
     */
    private Ship ship;

    public String getAddress() {
        return address;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public String getMessage() {
        return message;
    }

    public Ship getShip() {
        return ship;
    }

    public static class MessageBean implements Serializable {
    }

    public static class Ship implements Serializable {
        private String price;
        private String free_desc;

        public String getPrice() {
            return price;
        }

        public String getFree_desc() {
            return free_desc;
        }
    }

    public static class ShipBean implements Serializable {
        private String free_desc;
        private String price;

        public String getFree_desc() {
            return free_desc;
        }

        public String getPrice() {
            return price;
        }
    }
}
