/*
 * Mutable, serializable list entry of eight strings: image, name, date, the is_myself and is_deal
 * flags, a template id, an id and a url. Each has a plain getter and setter with no checks.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;

public class ReportListBean implements Serializable {
    private String image;
    private String name;
    /**
     * The date is raw text; sorting entries by it works only if every value uses one fixed-width
     * format.
     */
    private String date;
    /**
     * is_myself and is_deal are text flags, so callers compare exact strings, and a null value
     * matches none of them.
     */
    private String is_myself;
    private String is_deal;
    private String try_report_template_id;
    private String id;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIs_myself() {
        return is_myself;
    }

    public void setIs_myself(String is_myself) {
        this.is_myself = is_myself;
    }

    public String getIs_deal() {
        return is_deal;
    }

    public void setIs_deal(String is_deal) {
        this.is_deal = is_deal;
    }

    public String getTry_report_template_id() {
        return try_report_template_id;
    }

    public void setTry_report_template_id(String try_report_template_id) {
        this.try_report_template_id = try_report_template_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
