/*
 * Holds the data of an article index page as plain getter and setter pairs with no logic: banners,
 * three lists of ExpertsData entries and a meeting section. ResMeetingBean can contain further
 * ResMeetingBean entries through its data list, so the meeting section is a tree of any depth.
 * Field names are snake_case and must stay as they are wherever a name-based mapper such as Gson
 * binds them to keys. Every nested type implements Serializable, which Java serialization of the
 * whole object graph needs.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All five fields are null until set; there are no defaults or empty lists.
 */
public class ArticleIndexBean implements Serializable {
    private List<BannerIndex> banner;
    private List<ExpertsData> experts_data;
    private ResMeetingBean resMeeting;
    /**
     * show_data and formula_data share the ExpertsData shape with experts_data, so one item type
     * serves all three lists.
     */
    private List<ExpertsData> show_data;
    private List<ExpertsData> formula_data;

    public List<BannerIndex> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerIndex> banner) {
        this.banner = banner;
    }

    public List<ExpertsData> getExperts_data() {
        return experts_data;
    }

    public void setExperts_data(List<ExpertsData> experts_data) {
        this.experts_data = experts_data;
    }

    public ResMeetingBean getResMeeting() {
        return resMeeting;
    }

    public void setResMeeting(ResMeetingBean resMeeting) {
        this.resMeeting = resMeeting;
    }

    public List<ExpertsData> getShow_data() {
        return show_data;
    }

    public void setShow_data(List<ExpertsData> show_data) {
        this.show_data = show_data;
    }

    public List<ExpertsData> getFormula_data() {
        return formula_data;
    }

    public void setFormula_data(List<ExpertsData> formula_data) {
        this.formula_data = formula_data;
    }

    /**
     * Pairs a section title with its ExpertsData items; no field of the outer class uses this
     * type, so it is filled through the two-argument constructor or the setters.
     */
    public static class ArticleShowData implements Serializable {
        private String title;
        private List<ExpertsData> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ExpertsData> getData() {
            return data;
        }

        public void setData(List<ExpertsData> data) {
            this.data = data;
        }

        public ArticleShowData() {
        }

        public ArticleShowData(String title, List<ExpertsData> data) {
            this.title = title;
            this.data = data;
        }
    }

    /**
     * One banner slide: an image and an app_path, both kept as raw strings with no parsing here.
     */
    public static class BannerIndex implements Serializable {
        private String app_path;
        private String image;

        public String getApp_path() {
            return app_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * One list item; cat_id, url, file_url and show_add_time are raw strings, and no date or
     * number parsing happens here.
     */
    public static class ExpertsData implements Serializable {
        private String cat_id;
        private String title;
        private String file_url;
        private String url;
        private String show_add_time;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShow_add_time() {
            return show_add_time;
        }

        public void setShow_add_time(String show_add_time) {
            this.show_add_time = show_add_time;
        }
    }

    /**
     * One meeting entry; status and status_text are separate strings, and nothing here keeps them
     * consistent.
     */
    public static class MeetingBean implements Serializable {
        private String status_text;
        private String place;
        private String title;
        /**
         * start_time and create_time are plain strings, neither compared nor formatted in this
         * class.
         */
        private String start_time;
        private String cover_picture;
        private String address;
        private String create_time;
        private String status;
        private String meeting_link;

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getCover_picture() {
            return cover_picture;
        }

        public void setCover_picture(String cover_picture) {
            this.cover_picture = cover_picture;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMeeting_link() {
            return meeting_link;
        }

        public void setMeeting_link(String meeting_link) {
            this.meeting_link = meeting_link;
        }
    }

    /**
     * A meeting group holds a type name, its meetings and nested groups in data; a reader walking
     * data must allow for null at any level.
     */
    public static class ResMeetingBean implements Serializable {
        private TypeBean type;
        private List<MeetingBean> meeting;
        /**
         * Each element of this list is again a ResMeetingBean, so a recursive walk ends only where
         * data is null or empty.
         */
        private List<ResMeetingBean> data;

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public List<MeetingBean> getMeeting() {
            return meeting;
        }

        public void setMeeting(List<MeetingBean> meeting) {
            this.meeting = meeting;
        }

        public List<ResMeetingBean> getData() {
            return data;
        }

        public void setData(List<ResMeetingBean> data) {
            this.data = data;
        }

        /**
         * Wraps only a name, so a group's type is read as getType().getName(), and getType() may
         * be null.
         */
        public static class TypeBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
