/*
 * Acts as an item for the BaseRecyclerViewAdapterHelper multi-type adapters: getItemType, required
 * by MultiItemEntity, returns the stored itemType, which the adapter uses to pick a layout. Each
 * instance can also hold two lists of further CityAddress instances, children and list, so
 * instances can nest to any depth. The other fields are plain name, code, key, pinyin and
 * display-flag values with unchecked accessors.
 */
package com.evdania.ddshop.bean.address;

import java.io.Serializable;
import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CityAddress implements Serializable, MultiItemEntity {
    private String name;
    private String code;
    /**
     * Reads as 0 when never set, so an item whose type was never assigned reports type 0 to the
     * adapter.
     */
    private int itemType;
    /**
     * Self-referential, so serializing one instance also writes every instance reachable through
     * children and list.
     */
    private List<CityAddress> children;
    /**
     * Reads as false when never set.
     */
    private boolean showFirstPinYin;
    private String key;
    private List<CityAddress> list;
    private String pinyin_first;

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

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<CityAddress> getChildren() {
        return children;
    }

    public void setChildren(List<CityAddress> children) {
        this.children = children;
    }

    public boolean isShowFirstPinYin() {
        return showFirstPinYin;
    }

    public void setShowFirstPinYin(boolean showFirstPinYin) {
        this.showFirstPinYin = showFirstPinYin;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<CityAddress> getList() {
        return list;
    }

    public void setList(List<CityAddress> list) {
        this.list = list;
    }

    public String getPinyin_first() {
        return pinyin_first;
    }

    public void setPinyin_first(String pinyin_first) {
        this.pinyin_first = pinyin_first;
    }
}
