// Stand-in for the app's unpublished vhalllib live module: CouponActBean, a data bean of the live server's answers.
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class CouponActBean implements Serializable {
    private String setPrice;

    public String getSetPrice() {
        return setPrice;
    }

    public void setSetPrice(String setPrice) {
        this.setPrice = setPrice;
    }
}
