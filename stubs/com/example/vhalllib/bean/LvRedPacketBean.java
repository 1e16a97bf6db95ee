// Stand-in for the app's unpublished vhalllib live module: LvRedPacketBean, a data bean of the live server's answers.
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvRedPacketBean implements Serializable {
    private String wishing;
    private int total_second;
    private String partake_object;
    private String alias;
    private String id;
    private String status;
    private int cuntdown;

    public String getWishing() {
        return wishing;
    }

    public void setWishing(String wishing) {
        this.wishing = wishing;
    }

    public int getTotal_second() {
        return total_second;
    }

    public void setTotal_second(int total_second) {
        this.total_second = total_second;
    }

    public String getPartake_object() {
        return partake_object;
    }

    public void setPartake_object(String partake_object) {
        this.partake_object = partake_object;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCuntdown() {
        return cuntdown;
    }

    public void setCuntdown(int cuntdown) {
        this.cuntdown = cuntdown;
    }

    public static class RedPacketBeanBuilder implements Serializable {
        private String firstValue;
        private String thirdValue;
        private String secondValue;
        private boolean flag;

        public String getFirstValue() {
            return firstValue;
        }

        public void setFirstValue(String firstValue) {
            this.firstValue = firstValue;
        }

        public String getThirdValue() {
            return thirdValue;
        }

        public void setThirdValue(String thirdValue) {
            this.thirdValue = thirdValue;
        }

        public String getSecondValue() {
            return secondValue;
        }

        public void setSecondValue(String secondValue) {
            this.secondValue = secondValue;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
