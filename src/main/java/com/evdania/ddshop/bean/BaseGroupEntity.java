/*
 * Models one group of a grouped list: a header, a footer, a child list of any item type, an int
 * type tag and a selection flag, with no logic beyond getters and setters.
 */
package com.evdania.ddshop.bean;

import java.util.ArrayList;

/**
 * 分组列表的一组：组头文字、组尾文字、子项列表，组类型与选中状态
 */
public class BaseGroupEntity<T> {

    private String header;
    private String footer;
    /**
     * children is null until setChildren is called; the setter keeps the given list itself, so
     * changes made through it show in this group.
     */
    private ArrayList<T> children;
    private int type;
    private boolean selected;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public ArrayList<T> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<T> children) {
        this.children = children;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
