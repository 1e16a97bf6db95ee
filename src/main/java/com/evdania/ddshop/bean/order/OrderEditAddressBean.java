package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderEditAddressBean implements Serializable {
    private String address_list;
    private String original_address;
    private String order_address_id;
    private String delivery_method;
    private List default_delivery_method;

    public String getAddress_list() {
        return address_list;
    }

    public String getOriginal_address() {
        return original_address;
    }

    public String getOrder_address_id() {
        return order_address_id;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public List getDefault_delivery_method() {
        return default_delivery_method;
    }

    public static class defaultDeliveryMethod implements Serializable {
        private String value;
        private boolean selected;
        private String label;

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getLabel() {
            return label;
        }
    }
}
