/*
 * Wraps a list of subscribable accounts, each with an id, image, poster, name, description and a
 * follow flag. Unlike the home beans, every field here has a setter. A screen can therefore update
 * an entry in place, for example by flipping is_follow, without rebuilding the list.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class AttentionSubscribeResultData implements Serializable {
    private List<AttentionSubscribeBean> data;

    public List<AttentionSubscribeBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference as a whole; anything still holding the old list keeps seeing the
     * old one.
     */
    public void setData(List<AttentionSubscribeBean> data) {
        this.data = data;
    }

    public static class AttentionSubscribeBean implements Serializable {
        private String id;
        private String image;
        private String poster;
        /**
         * A boolean here, while FollowResultBean carries is_follow as a String.
         */
        private boolean is_follow;
        private String name;
        private String desc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
