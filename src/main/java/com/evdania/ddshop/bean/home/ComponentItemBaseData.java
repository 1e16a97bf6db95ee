/*
 * Base data for home component items: HomePageBean.MenuBean extends it and so inherits
 * child_cate_id. The nested ChannelItemDataBean carries a product name, price, change and index
 * price as text and is the element type of MenuBean's price_data and of the inner lists in
 * up_down_data.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class ComponentItemBaseData implements Serializable {
    private String child_cate_id;

    public String getChild_cate_id() {
        return child_cate_id;
    }

    public static class ChannelItemDataBean implements Serializable {
        private String produce_name;
        private String price;
        private String change;
        private String index_price;

        public String getProduce_name() {
            return produce_name;
        }

        public String getPrice() {
            return price;
        }

        public String getChange() {
            return change;
        }

        public String getIndex_price() {
            return index_price;
        }
    }
}
