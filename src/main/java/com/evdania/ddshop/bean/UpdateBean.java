/*
 * Holds an update descriptor: version code and name, a node string, a url, a force flag and an
 * update time. Only versionName and url have setters; with no constructor, the other fields can be
 * filled only by reflection, such as a deserializer, and otherwise stay null or false.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    private String versionCode;
    private String versionName;
    private String node;
    private String url;
    private boolean isForce;
    private String updateTime;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getNode() {
        return node;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIsForce() {
        return isForce;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
