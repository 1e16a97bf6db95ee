package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.net.ResponseBean;

/**
 * A reply the server refused: its code is not 200, or its HTTP status is an error. The error bean
 * holds the server's code and message.
 */
public class MyException extends Exception {
    private final ResponseBean errorBean;

    public MyException(ResponseBean errorBean) {
        super(errorBean.getMessage());
        this.errorBean = errorBean;
    }

    public ResponseBean getErrorBean() {
        return errorBean;
    }
}
