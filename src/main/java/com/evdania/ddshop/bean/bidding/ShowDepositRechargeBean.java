/*
 * Holds recharge form data: a payment description, a PaymentInfoBean of bank details, company,
 * contact and mobile strings, money, a flow image, the current mode, and a list of mode options.
 * is_edit is the only field with a setter. ModeOptionsDTO is also the element type of the
 * withdrawal_mode lists in ShowDepositApplyBean and ShowDepositWithDrawBean.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class ShowDepositRechargeBean implements Serializable {
    private String payment_desc;
    private PaymentInfoBean payment_info;
    private String company_name;
    /**
     * A String, not a boolean, so checks compare its text. setIs_edit is the only way to change
     * any value here after loading.
     */
    private String is_edit;
    private List<ModeOptionsDTO> mode_options;
    private String money;
    private String flow_img;
    private String contact;
    private String mobile;
    /**
     * A single current mode string kept beside mode_options; nothing here checks that it matches
     * any option's mode_id.
     */
    private String mode;

    public String getPayment_desc() {
        return payment_desc;
    }

    public PaymentInfoBean getPayment_info() {
        return payment_info;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public List<ModeOptionsDTO> getMode_options() {
        return mode_options;
    }

    public String getMoney() {
        return money;
    }

    public String getFlow_img() {
        return flow_img;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMode() {
        return mode;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
    }

    /**
     * A mode name and id pair. As the element type shared by three beans, any field added or
     * renamed here changes all of their option lists.
     */
    public static class ModeOptionsDTO implements Serializable {
        private String mode_name;
        private String mode_id;

        public String getMode_name() {
            return mode_name;
        }

        public String getMode_id() {
            return mode_id;
        }
    }

    public static class CompanyNameBean implements Serializable {
    }

    /**
     * Bank details as five strings. branch_no here is named differently from branch_number in
     * ShowDepositWithDrawBean.
     */
    public static class PaymentInfoBean implements Serializable {
        private String bank_account;
        private String seller_com;
        private String open_bank;
        private String branch_no;
        private String comment;

        public String getBank_account() {
            return bank_account;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getComment() {
            return comment;
        }
    }
}
