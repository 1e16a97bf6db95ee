/*
 * Holds a user's profile and company details: names, three phone fields, national code and city,
 * company name, contacts, department, position, ICP number and link, industry chain, company type
 * and a list of interest products. Two flags decide whether the industry chain and the interest
 * products are shown. Some fields have setters while others are read-only, so code can change only
 * the former once the object is filled.
 */
package com.evdania.ddshop.bean.mine;

import com.evdania.ddshop.bean.login.RegisterInitBean;
import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {
    private String user_name;
    private String nickname;
    private String portrait;
    /**
     * phone, mobile_phone and pay_phone are separate fields, each with its own getter and setter;
     * none is derived from another, so updating one leaves the others as they were.
     */
    private String phone;
    private String mobile_phone;
    private String pay_phone;
    private String national_code;
    private String national_city;
    private String app_wechat_nickname;
    private String com_name;
    /**
     * Primitive boolean with no setter, so it reads false when never set.
     */
    private boolean com_name_change;
    private String contacts;
    private String department_name;
    /**
     * Typed with the defaultPositionData class nested in RegisterInitBean, so a position read
     * there can be stored here through setPosition.
     */
    private RegisterInitBean.defaultPositionData position;
    private String icp_number;
    private String icp_number_url;
    /**
     * is_modify is a string, not a boolean, so any check on it compares text.
     */
    private String is_modify;
    /**
     * industry_chain and company_type share the IndustrialChainBean type and differ only in which
     * field holds them; both are read-only.
     */
    private IndustrialChainBean industry_chain;
    private IndustrialChainBean company_type;
    /**
     * getInterest_product returns this same list reference, not a copy, so changes a caller makes
     * to it show in the bean; it is null when never set.
     */
    private List<ProductsOfInterestBean> interest_product;
    /**
     * Unlike is_show_interest_product, this flag has a setter, so code can change it after
     * loading. The getter is named isIs_show_industry_chain because the field already starts with
     * is_, so rename both together.
     */
    private boolean is_show_industry_chain;
    private boolean is_show_interest_product;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getPay_phone() {
        return pay_phone;
    }

    public void setPay_phone(String pay_phone) {
        this.pay_phone = pay_phone;
    }

    public String getNational_code() {
        return national_code;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public String getNational_city() {
        return national_city;
    }

    public String getApp_wechat_nickname() {
        return app_wechat_nickname;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public boolean isCom_name_change() {
        return com_name_change;
    }

    public String getContacts() {
        return contacts;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public RegisterInitBean.defaultPositionData getPosition() {
        return position;
    }

    public void setPosition(RegisterInitBean.defaultPositionData position) {
        this.position = position;
    }

    public String getIcp_number() {
        return icp_number;
    }

    public String getIcp_number_url() {
        return icp_number_url;
    }

    public String getIs_modify() {
        return is_modify;
    }

    public IndustrialChainBean getIndustry_chain() {
        return industry_chain;
    }

    public IndustrialChainBean getCompany_type() {
        return company_type;
    }

    public List<ProductsOfInterestBean> getInterest_product() {
        return interest_product;
    }

    public boolean isIs_show_industry_chain() {
        return is_show_industry_chain;
    }

    public void setIs_show_industry_chain(boolean is_show_industry_chain) {
        this.is_show_industry_chain = is_show_industry_chain;
    }

    public boolean isIs_show_interest_product() {
        return is_show_interest_product;
    }
}
