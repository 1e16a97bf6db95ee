/*
 * Wraps one page of equipment entries: a page title, the list of DataBean rows and an int total,
 * each with a getter and setter. Each DataBean has the same fields as EquipmentInfoBean plus an
 * int id. The total is kept apart from the list, so it need not equal data.size(); nothing here
 * ties them together.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MEquipmentListBean implements Serializable {
    private String page_title;
    private List<DataBean> data;
    /**
     * An int, so a missing total reads as 0 even when data holds entries.
     */
    private int total;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DataBean implements Serializable {
        private int type;
        private String desc;
        private String mechanical_type;
        private String telephone;
        private String contact_person;
        /**
         * An int here, unlike the string ids of the other beans in this package, so an unset id
         * reads as 0.
         */
        private int id;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMechanical_type() {
            return mechanical_type;
        }

        public void setMechanical_type(String mechanical_type) {
            this.mechanical_type = mechanical_type;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getContact_person() {
            return contact_person;
        }

        public void setContact_person(String contact_person) {
            this.contact_person = contact_person;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
