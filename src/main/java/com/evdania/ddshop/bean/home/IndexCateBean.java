/*
 * Holds one category node with a name, an icon, an H5 link and child categories of the same type,
 * so a whole category tree hangs from one root object.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class IndexCateBean implements Serializable {
    private String name;
    private String icon;
    /**
     * Recursive list of child nodes; it stays null unless filled, so a tree walk must stop on null
     * as well as on empty.
     */
    private List<IndexCateBean> all_children;
    private String url_h5;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<IndexCateBean> getAll_children() {
        return all_children;
    }

    public String getUrl_h5() {
        return url_h5;
    }
}
