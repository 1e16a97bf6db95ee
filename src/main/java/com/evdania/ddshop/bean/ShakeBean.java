/*
 * Mutable, serializable bean with a name, id, title, a hasCount string, a free-form content list
 * and a nested ShareData of three share strings. Every field has a plain getter and setter, and no
 * method validates or derives a value.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShakeBean implements Serializable {
    private String name;
    private ShareData share_data;
    /**
     * hasCount is a String, not a number, so callers that compare it must parse it and handle null
     * or non-numeric text.
     */
    private String hasCount;
    private String id;
    /**
     * Elements are typed only as Object, so readers must cast them, and Java serialization of this
     * bean fails with NotSerializableException if any element is not serializable.
     */
    private List<Object> content;
    private String title;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareData share_data) {
        this.share_data = share_data;
    }

    public String getHasCount() {
        return hasCount;
    }

    public void setHasCount(String hasCount) {
        this.hasCount = hasCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Object> getContent() {
        return content;
    }

    public void setContent(List<Object> content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nested share payload; it must stay Serializable because the outer bean holds it in a
     * non-transient field.
     */
    public static class ShareData implements Serializable {
        private String share_desc;
        private String share_title;
        private String share_url;

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
