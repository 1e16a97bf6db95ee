/*
 * Holds one delivery detail entry: a name, phone, carNo, idCardNo and quantity, each settable as
 * text.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class OrderApplyDeliveryItemDetailsBean implements Serializable {
    private String name;
    private String phone;
    private String carNo;
    private String idCardNo;
    private String quantity;
    /**
     * The empty flag has no setter and is independent of the other fields.
     */
    private boolean empty;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns only the stored flag without looking at name, phone or quantity, so an entry whose
     * fields are all blank still reports false unless the flag was filled from outside these
     * methods.
     */
    public boolean isEmpty() {
        return empty;
    }
}
