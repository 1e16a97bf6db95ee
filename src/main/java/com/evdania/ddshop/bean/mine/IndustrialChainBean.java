/*
 * A named node with an id and a list of child nodes of the same type, so the data can nest to any
 * depth; getSelves has no setter, so the children are filled from outside these methods.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class IndustrialChainBean implements Serializable {
    private String id;
    private String name;
    private List<IndustrialChainBean> selves;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<IndustrialChainBean> getSelves() {
        return selves;
    }
}
