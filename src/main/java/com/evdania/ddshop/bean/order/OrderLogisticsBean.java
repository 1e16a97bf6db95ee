/*
 * Holds one page of shipment tracking records, with hasMorePages telling a caller whether another
 * page exists. Each record has fields for several ways of shipping at once: courier company and
 * number, vehicle plate and driver, cargo ship and case number, plus a tracking entry with text
 * and time. Fields the source leaves out stay null, and the class does not check which group is
 * filled.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderLogisticsBean implements Serializable {
    private List<DataBean> data;
    /**
     * CamelCase, unlike the snake_case fields; reads false when absent, the same as a last page.
     */
    private boolean hasMorePages;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasMorePages() {
        return hasMorePages;
    }

    public static class DataBean implements Serializable {
        /**
         * An int that reads 0 when absent; the class maps none of its values to a group of fields.
         */
        private int type;
        private String m_url;
        private String ship_company;
        private String ship_sn;
        private InfoBean info;
        /**
         * Count and unit are separate Strings, such as number 5 with its unit text kept apart.
         */
        private String number;
        private String unit;
        private String ship_type;
        private String license_plate_number;
        private String driver_name;
        private String driver_phone;
        private String note;
        private String cargo_ship_name;
        private String ship_code;
        private String case_number;

        public int getType() {
            return type;
        }

        public String getM_url() {
            return m_url;
        }

        public String getShip_company() {
            return ship_company;
        }

        public String getShip_sn() {
            return ship_sn;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public String getShip_type() {
            return ship_type;
        }

        public String getLicense_plate_number() {
            return license_plate_number;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }

        public String getNote() {
            return note;
        }

        public String getCargo_ship_name() {
            return cargo_ship_name;
        }

        public String getShip_code() {
            return ship_code;
        }

        public String getCase_number() {
            return case_number;
        }

        public static class InfoBean implements Serializable {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
