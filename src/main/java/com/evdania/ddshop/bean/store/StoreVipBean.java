/*
 * Holds a VIP status result: a boolean status, rank text, a rank_status string, a name, and a list
 * of ListBean rows. ListBean is a nested holder that pairs a rights string and a name with a
 * lastDate flag.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreVipBean implements Serializable {
    /**
     * This is a primitive boolean, so it reads false until setStatus(true) is called and can't
     * represent an absent value the way the String fields can with null.
     */
    private boolean status;
    private String ranks;
    private String rank_status;
    private List<ListBean> list;
    private String name;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getRanks() {
        return ranks;
    }

    public void setRanks(String ranks) {
        this.ranks = ranks;
    }

    public String getRank_status() {
        return rank_status;
    }

    public void setRank_status(String rank_status) {
        this.rank_status = rank_status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * It is static nested, so rows exist without an enclosing StoreVipBean, and it is Serializable
     * on its own, which Java serialization of the outer list requires for every element.
     */
    public static class ListBean implements Serializable {
        private String rights;
        private String name;
        private boolean lastDate;

        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isLastDate() {
            return lastDate;
        }

        public void setLastDate(boolean lastDate) {
            this.lastDate = lastDate;
        }
    }
}
