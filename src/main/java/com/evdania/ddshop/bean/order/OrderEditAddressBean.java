/*
 * Holds the data for changing an order's delivery address: the address choices, the order's
 * original address and address id, the current delivery method string and a list of delivery
 * method options. After loading, only an option's selected flag can be changed.
 */
package com.evdania.ddshop.bean.order;

import com.evdania.ddshop.bean.mine.AddressBean;

import java.io.Serializable;
import java.util.List;

public class OrderEditAddressBean implements Serializable {
    private List<AddressBean> address_list;
    private AddressBean original_address;
    private String order_address_id;
    private String delivery_method;
    private List<defaultDeliveryMethod> default_delivery_method;

    public List<AddressBean> getAddress_list() {
        return address_list;
    }

    public AddressBean getOriginal_address() {
        return original_address;
    }

    public String getOrder_address_id() {
        return order_address_id;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public List<defaultDeliveryMethod> getDefault_delivery_method() {
        return default_delivery_method;
    }

    /**
     * One delivery method option with a value, a label and a selected flag.
     */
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

        /**
         * Changing one option leaves the others untouched; nothing here keeps a single option
         * selected, so callers clear the rest themselves.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getLabel() {
            return label;
        }
    }
}
