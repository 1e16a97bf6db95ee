/*
 * Immutable description of one group, with every value fixed in the constructor. childrenCount is
 * stored as given, so a negative count is never rejected here.
 */
package com.evdania.ddshop.bean;

/**
 * 分组列表中一组的结构：是否有组头、组尾，子项个数
 */
public class GroupStructure {

    private final boolean hasHeader;
    private final boolean hasFooter;
    private final int childrenCount;

    public GroupStructure(boolean hasHeader, boolean hasFooter, int childrenCount) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.childrenCount = childrenCount;
    }

    public boolean hasHeader() {
        return hasHeader;
    }

    public boolean hasFooter() {
        return hasFooter;
    }

    public int getChildrenCount() {
        return childrenCount;
    }
}
