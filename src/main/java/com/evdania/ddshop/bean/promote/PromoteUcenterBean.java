/*
 * Groups the data of one promotion user-center view into a single Serializable object: user info,
 * promotion figures, three sets of link strings and a few top-level strings. Each section lives in
 * its own static nested bean. The outer getters hand back those nested objects themselves, so
 * changing a returned section changes this object. Nothing is computed or checked here, and every
 * field stays null or false until a setter or a deserializer fills it.
 */
package com.evdania.ddshop.bean.promote;

import java.io.Serializable;

public class PromoteUcenterBean implements Serializable {

    /**
     * Null until set, and no default section is created, so a caller reading
     * getUserInfo().getUser_name() must check for null first.
     */
    private UserInfoBean userInfo;
    private PromoteInfoBean promoteInfo;
    private MyBean my;
    private ShopBean shop;
    private EquityBean equity;
    private String enter;
    /**
     * Independent of PromoteInfoBean.withdraw: setting one never changes the other, so code must
     * choose which of the two it reads.
     */
    private String withdraw;
    private String promote_alias;
    /**
     * Kept as a plain string, and nothing here checks that it holds a usable address.
     */
    private String chat_url;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public PromoteInfoBean getPromoteInfo() {
        return promoteInfo;
    }

    public void setPromoteInfo(PromoteInfoBean promoteInfo) {
        this.promoteInfo = promoteInfo;
    }

    public MyBean getMy() {
        return my;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public EquityBean getEquity() {
        return equity;
    }

    public void setEquity(EquityBean equity) {
        this.equity = equity;
    }

    public String getEnter() {
        return enter;
    }

    public void setEnter(String enter) {
        this.enter = enter;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getPromote_alias() {
        return promote_alias;
    }

    public void setPromote_alias(String promote_alias) {
        this.promote_alias = promote_alias;
    }

    public String getChat_url() {
        return chat_url;
    }

    public void setChat_url(String chat_url) {
        this.chat_url = chat_url;
    }

    /**
     * Static, so it can be created without an outer instance. It is Serializable because
     * serializing the outer object also writes its userInfo field, and without it writing a
     * PromoteUcenterBean with userInfo set would throw NotSerializableException.
     */
    public static class UserInfoBean implements Serializable{

        private String portrait;
        private String user_name;

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * Figures such as amount, benefit and frozen_money are kept as String. Sums or comparisons
     * therefore need parsing first, and a malformed or null value fails at that parsing step, not
     * here.
     */
    public static class PromoteInfoBean implements Serializable{

        private String amount;
        private String benefit;
        private String check_status;
        /**
         * Primitive, so a value that was never set reads as false, while the String fields read as
         * null.
         */
        private boolean due;
        private String eval_benefit;
        private String expire_time;
        /**
         * Stored separately from expire_time, and nothing here derives one from the other, so the
         * two can disagree if they are set independently.
         */
        private boolean expired;
        private String frozen_money;
        private String promote_status;
        private String today_eval_benefit;
        private String withdraw;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBenefit() {
            return benefit;
        }

        public void setBenefit(String benefit) {
            this.benefit = benefit;
        }

        public String getCheck_status() {
            return check_status;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public boolean isDue() {
            return due;
        }

        public void setDue(boolean due) {
            this.due = due;
        }

        public String getEval_benefit() {
            return eval_benefit;
        }

        public void setEval_benefit(String eval_benefit) {
            this.eval_benefit = eval_benefit;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public String getPromote_status() {
            return promote_status;
        }

        public void setPromote_status(String promote_status) {
            this.promote_status = promote_status;
        }

        public String getToday_eval_benefit() {
            return today_eval_benefit;
        }

        public void setToday_eval_benefit(String today_eval_benefit) {
            this.today_eval_benefit = today_eval_benefit;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(String withdraw) {
            this.withdraw = withdraw;
        }
    }

    /**
     * Holds only two link strings with no validation, so an empty or malformed value is passed on
     * as given.
     */
    public static class MyBean implements Serializable{

        private String equity_url;
        private String seller_url;

        public String getEquity_url() {
            return equity_url;
        }

        public void setEquity_url(String equity_url) {
            this.equity_url = equity_url;
        }

        public String getSeller_url() {
            return seller_url;
        }

        public void setSeller_url(String seller_url) {
            this.seller_url = seller_url;
        }
    }

    /**
     * Three link strings, each null until set and each independent of the others.
     */
    public static class ShopBean implements Serializable{

        private String pushorder_url;
        private String shop_url;
        private String treasure_url;

        public String getPushorder_url() {
            return pushorder_url;
        }

        public void setPushorder_url(String pushorder_url) {
            this.pushorder_url = pushorder_url;
        }

        public String getShop_url() {
            return shop_url;
        }

        public void setShop_url(String shop_url) {
            this.shop_url = shop_url;
        }

        public String getTreasure_url() {
            return treasure_url;
        }

        public void setTreasure_url(String treasure_url) {
            this.treasure_url = treasure_url;
        }
    }

    /**
     * is_numb is a String rather than a boolean or a number, so any test on it compares text. The
     * other two fields are link strings.
     */
    public static class EquityBean implements Serializable{

        private String is_numb;
        private String online_service_url;
        private String share_url;

        public String getIs_numb() {
            return is_numb;
        }

        public void setIs_numb(String is_numb) {
            this.is_numb = is_numb;
        }

        public String getOnline_service_url() {
            return online_service_url;
        }

        public void setOnline_service_url(String online_service_url) {
            this.online_service_url = online_service_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
