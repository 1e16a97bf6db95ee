/*
 * Holds ten strings, a nested ApplyRefundShippingBean and a list of certificate strings, all
 * read-only. No field has a setter, so every value stays as it was filled from outside the class,
 * and absent values are null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundHistoryListBean implements Serializable {
    private String img;
    private String name;
    private String created_at;
    private String money;
    private String action;
    private String reason;
    private String type;
    private String refund_number;
    private String unit;
    private ApplyRefundShippingBean apply_refund_shipping;
    /**
     * This list and ApplyRefundShippingBean.certificate are two separate lists, so reading one
     * never returns the other's entries, and either may be null or empty.
     */
    private List<String> certificate;
    private String apply_comment;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMoney() {
        return money;
    }

    public String getAction() {
        return action;
    }

    public String getReason() {
        return reason;
    }

    public String getType() {
        return type;
    }

    public String getRefund_number() {
        return refund_number;
    }

    public String getUnit() {
        return unit;
    }

    public ApplyRefundShippingBean getApply_refund_shipping() {
        return apply_refund_shipping;
    }

    public List<String> getCertificate() {
        return certificate;
    }

    public String getApply_comment() {
        return apply_comment;
    }

    /**
     * Reached through apply_refund_shipping, which is null when absent, so check it before reading
     * company, sn, phone or commit.
     */
    public static class ApplyRefundShippingBean implements Serializable {
        private String company;
        private String sn;
        private String phone;
        private List<String> certificate;
        private String commit;

        public String getCompany() {
            return company;
        }

        public String getSn() {
            return sn;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getCertificate() {
            return certificate;
        }

        public String getCommit() {
            return commit;
        }
    }
}
