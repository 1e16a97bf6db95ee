/*
 * Describes a delivery application for an order: its delivery type, two switches
 * (floatPriceEnabled and showProduceModel), the order's goods lines, earlier delivery application
 * records and a list of tihuoAddress options. Top-level fields are read-only. Each goods line lets
 * code set applicationQuantity and petSelectedProductModle, so user input is written into those
 * line objects.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderApplyDeliveryBean implements Serializable {
    private String deliveryType;
    /**
     * Both switches are primitive booleans that read false when never set; nothing in this class
     * links them to fields of the goods lines.
     */
    private boolean floatPriceEnabled;
    private boolean showProduceModel;
    private List<OrderGoodsInfoBean> orderGoodsInfo;
    private List<ApplyForDeliveryRecordsBean> applyForDeliveryRecords;
    private List<orderTihuoAddressBean> tihuoAddress;

    public String getDeliveryType() {
        return deliveryType;
    }

    public boolean isFloatPriceEnabled() {
        return floatPriceEnabled;
    }

    public boolean isShowProduceModel() {
        return showProduceModel;
    }

    public List<OrderGoodsInfoBean> getOrderGoodsInfo() {
        return orderGoodsInfo;
    }

    public List<ApplyForDeliveryRecordsBean> getApplyForDeliveryRecords() {
        return applyForDeliveryRecords;
    }

    public List<orderTihuoAddressBean> getTihuoAddress() {
        return tihuoAddress;
    }


    /**
     * One earlier application per entry: its date, unit, the applied, shipped and received
     * quantities, and a contact name, phone and address, all held as strings.
     */
    public static class ApplyForDeliveryRecordsBean implements Serializable {
        private String date;
        private String receivingQuantity;
        private String unit;
        private String shipQuantity;
        private String applicationQuantity;
        private String name;
        private String phone;
        private String address;

        public String getDate() {
            return date;
        }

        public String getReceivingQuantity() {
            return receivingQuantity;
        }

        public String getUnit() {
            return unit;
        }

        public String getShipQuantity() {
            return shipQuantity;
        }

        public String getApplicationQuantity() {
            return applicationQuantity;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * One goods line of the order: name, price, goods number, unit, totalNumber and the quantity
     * being applied for.
     */
    public static class OrderGoodsInfoBean implements Serializable {
        private String goodsName;
        private String price;
        private String goodsNumber;
        private String unit;
        private String totalNumber;
        /**
         * Nothing here checks applicationQuantity against totalNumber; both are strings, so a
         * caller comparing 30 with 50 must parse both first.
         */
        private String applicationQuantity;
        /**
         * A raw List, so its elements come back as Object and callers must cast them; the chosen
         * entry is kept separately as a string in petSelectedProductModle.
         */
        private List petProductModle;
        private String petSelectedProductModle;
        /**
         * Read-only, so setting a new petSelectedProductModle does not change this price inside
         * the object.
         */
        private String petTihuoPrice;

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public String getUnit() {
            return unit;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public String getApplicationQuantity() {
            return applicationQuantity;
        }

        public void setApplicationQuantity(String applicationQuantity) {
            this.applicationQuantity = applicationQuantity;
        }

        public List getPetProductModle() {
            return petProductModle;
        }

        public String getPetSelectedProductModle() {
            return petSelectedProductModle;
        }
        public void setPetSelectedProductModle(String petSelectedProductModle) {
            this.petSelectedProductModle = petSelectedProductModle;
        }

        public String getPetTihuoPrice() {
            return petTihuoPrice;
        }
    }

    /**
     * One address option with a short addr, a fullAddress and a pickerSelected flag that has no
     * setter, so a new selection is not stored in this object.
     */
    public static class orderTihuoAddressBean implements Serializable {
        private String addr;
        private String fullAddress;
        private boolean pickerSelected;

        public String getAddr() {
            return addr;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public boolean isPickerSelected() {
            return pickerSelected;
        }
    }
}
