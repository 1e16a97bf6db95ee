/*
 * A Serializable bean describing one payment-method choice: name, code, type, a list of ids, a
 * list position, a use_recommend string and an id. The values are held in private fields behind
 * accessors, with no logic of their own.
 */
package com.evdania.ddshop.event;

import java.io.Serializable;
import java.util.List;

public class GoodsPaymentMethodEvent implements Serializable {
    private String name;
    private String code;
    private List<String> ids;
    private String type;
    /**
     * An int, so an unset position reads as 0, the same value as the first position.
     */
    private int position;
    private String use_recommend;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * event.
     */
    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUse_recommend() {
        return use_recommend;
    }

    public void setUse_recommend(String use_recommend) {
        this.use_recommend = use_recommend;
    }

    public void setId(String id) {
        this.id = id;
    }
}
