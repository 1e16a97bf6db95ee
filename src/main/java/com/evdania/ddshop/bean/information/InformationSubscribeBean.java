/*
 * Holds one subscribable information source with an id, image, name, description and a collect
 * flag. Every field has a setter, so an entry can be edited in place, such as by toggling
 * is_collect, without building a new object.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class InformationSubscribeBean implements Serializable {
    private String image;
    private String name;
    private String desc;
    /**
     * Primitive flag that defaults to false when unset.
     */
    private boolean is_collect;
    private String id;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
