/*
 * Holds integral summary fields (all, expire_time and expire_integral, all Strings) and, in data,
 * a DataBeanX with a list of DataBean records plus a total count. Reading a record therefore goes
 * through getData().getData(), and either level can be null if it was never set.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralDetailBean implements Serializable {
    private String all;
    private String expire_time;
    private String expire_integral;
    private DataBeanX data;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getExpire_integral() {
        return expire_integral;
    }

    public void setExpire_integral(String expire_integral) {
        this.expire_integral = expire_integral;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * total is an int that defaults to 0 and is stored apart from the data list, so it is not
     * derived from the list size. For example, a total of 25 alongside a 10-entry list is kept
     * exactly as given.
     */
    public static class DataBeanX implements Serializable {
        private List<DataBean> data;
        private int total;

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
            private String created_at;
            /**
             * integral_type is an int that defaults to 0, while integral_num stays a String; this
             * class defines no meaning for the type values.
             */
            private int integral_type;
            private String integral_num;
            private String integral_desc;
            private String order_id;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getIntegral_type() {
                return integral_type;
            }

            public void setIntegral_type(int integral_type) {
                this.integral_type = integral_type;
            }

            public String getIntegral_num() {
                return integral_num;
            }

            public void setIntegral_num(String integral_num) {
                this.integral_num = integral_num;
            }

            public String getIntegral_desc() {
                return integral_desc;
            }

            public void setIntegral_desc(String integral_desc) {
                this.integral_desc = integral_desc;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }
        }
    }
}
