/*
 * Holds two String results, deposit and quote_price_id, with plain accessors. Both read as null
 * until set, and neither is parsed or checked.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class QuoteStoreSuccessBean implements Serializable {
    private String deposit;
    private String quote_price_id;

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getQuote_price_id() {
        return quote_price_id;
    }

    public void setQuote_price_id(String quote_price_id) {
        this.quote_price_id = quote_price_id;
    }
}
