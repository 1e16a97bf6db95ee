/*
 * Holds a single message_no String, exposed only through its getter.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class PingAnSendMsgBean implements Serializable {
    private String message_no;

    public String getMessage_no() {
        return message_no;
    }
}
