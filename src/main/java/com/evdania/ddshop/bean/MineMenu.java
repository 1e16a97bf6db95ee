/*
 * The outer class has no members of its own. It only nests DataBean, which holds an image text and
 * a title, each with a getter and setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class MineMenu implements Serializable {
    public static class DataBean implements Serializable {
        private String image;
        private String title;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
