/*
 * Has no state of its own and serves only as the enclosing type for CategoriesBean, which groups
 * goods under a category name and an activity id.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActCategoryBean implements Serializable {

    public static class CategoriesBean implements Serializable {
        private String classX;
        private List<CustomActGoodsBean> goods;
        private String activity_id;
        private String cat_name;

        public String getClassX() {
            return classX;
        }

        public List<CustomActGoodsBean> getGoods() {
            return goods;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        /**
         * classX and goods are the only settable fields, so a caller can relabel a category or
         * replace its goods list after it is read.
         */
        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setGoods(List<CustomActGoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean implements Serializable {
        }
    }
}
