/*
 * Search suggestion data reached through three levels, search_data, then items, then each item's
 * keywords; any level left unfilled is null, so a reader checks each step before reaching a
 * keyword.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomeNavContent implements Serializable {
    private SearchDataBean search_data;

    public SearchDataBean getSearch_data() {
        return search_data;
    }

    public static class SearchDataBean implements Serializable {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {
            private String keywords;

            public String getKeywords() {
                return keywords;
            }
        }
    }
}
