/*
 * Groups a server_is_show flag, the StoreIndexInfoBean shop header, a nav list, a HotHeatBean,
 * ShareData and a list of StoreIndexLoopBean sections. Nested static classes hold the nav names,
 * the hot_heat display values and the share text. Every bean type it references implements
 * Serializable, so the bean objects in the graph are all serializable.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreIndexBean implements Serializable {
    /**
     * server_is_show is a String while HotHeatBean.is_show is a boolean, so the two flags have to
     * be tested differently.
     */
    private String server_is_show;
    private StoreIndexInfoBean shop_info;
    private List<NavBean> nav;
    private HotHeatBean hot_heat;
    private ShareData share_data;
    /**
     * Each element is a StoreIndexLoopBean whose getItemType value is what MultiItemEntity
     * adapters use to choose its view type.
     */
    private List<StoreIndexLoopBean> loop_list;

    public String getServer_is_show() {
        return server_is_show;
    }

    public void setServer_is_show(String server_is_show) {
        this.server_is_show = server_is_show;
    }

    public StoreIndexInfoBean getShop_info() {
        return shop_info;
    }

    public void setShop_info(StoreIndexInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    public List<NavBean> getNav() {
        return nav;
    }

    public void setNav(List<NavBean> nav) {
        this.nav = nav;
    }

    public HotHeatBean getHot_heat() {
        return hot_heat;
    }

    public void setHot_heat(HotHeatBean hot_heat) {
        this.hot_heat = hot_heat;
    }

    public ShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareData share_data) {
        this.share_data = share_data;
    }

    public List<StoreIndexLoopBean> getLoop_list() {
        return loop_list;
    }

    public void setLoop_list(List<StoreIndexLoopBean> loop_list) {
        this.loop_list = loop_list;
    }

    /**
     * is_show is primitive, so it is false unless set, and its getter is named isIs_show.
     */
    public static class HotHeatBean implements Serializable {
        private boolean is_show;
        private String top;
        private String h5_url;

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }
    }

    /**
     * Wraps only a name string for each nav entry.
     */
    public static class NavBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Share URL, title and description strings, all null until set; nothing here checks the URL
     * format.
     */
    public static class ShareData implements Serializable {
        private String share_url;
        private String share_title;
        private String share_desc;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }
    }
}
