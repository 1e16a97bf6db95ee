/*
 * Models the points-mall index: a list of category entries and a list of areas. Each category
 * entry has a name, an int image, an icon string and an app_url. Each area has an id, a name,
 * min_integral and max_integral strings, an image URL and its own goods list. Areas reuse
 * IntegralMallBean.IntegralClassDataBean.DataBean for their goods rather than a type declared
 * here. All types are plain serializable holders, and nothing computes or checks values.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralMallNewIndexBean implements Serializable {
    private List<IntegralKingClass> king_class;
    private List<IntegralArea> area;

    public List<IntegralKingClass> getKing_class() {
        return king_class;
    }

    public void setKing_class(List<IntegralKingClass> king_class) {
        this.king_class = king_class;
    }

    public List<IntegralArea> getArea() {
        return area;
    }

    public void setArea(List<IntegralArea> area) {
        this.area = area;
    }

    public static class IntegralArea implements Serializable {
        private String name;
        /**
         * Both bounds are text, and nothing here checks that min_integral is not above
         * max_integral. Any range test must parse them first, and either bound may be null.
         */
        private String min_integral;
        private String max_integral;
        private String app_img_url;
        /**
         * The element type is the DataBean nested in IntegralMallBean, not one of the DataBean
         * types in the listing or search beans. Goods from those beans cannot be added here
         * without copying them into this type.
         */
        private List<IntegralMallBean.IntegralClassDataBean.DataBean> goods;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMin_integral() {
            return min_integral;
        }

        public void setMin_integral(String min_integral) {
            this.min_integral = min_integral;
        }

        public String getMax_integral() {
            return max_integral;
        }

        public void setMax_integral(String max_integral) {
            this.max_integral = max_integral;
        }

        public String getApp_img_url() {
            return app_img_url;
        }

        public void setApp_img_url(String app_img_url) {
            this.app_img_url = app_img_url;
        }

        public List<IntegralMallBean.IntegralClassDataBean.DataBean> getGoods() {
            return goods;
        }

        public void setGoods(List<IntegralMallBean.IntegralClassDataBean.DataBean> goods) {
            this.goods = goods;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class IntegralClass implements Serializable {
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    public static class IntegralKingClass implements Serializable {
        private String name;
        /**
         * An int, unlike the icon text beside it, so an entry that never had it set reads as 0.
         */
        private int image;
        private String icon;
        private String app_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }
    }
}
