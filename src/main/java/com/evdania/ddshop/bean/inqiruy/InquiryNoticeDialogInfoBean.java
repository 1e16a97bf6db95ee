/*
 * Describes one row of an inquiry notice dialog for a BaseRecyclerViewAdapterHelper multi-type
 * list: a title and content pair with left and right text colours and bold flags, status fields,
 * and an optional nested list of rows. The no-argument constructor sets itemType to 1, the
 * title-only constructor takes the type explicitly, and the two title-content constructors leave
 * itemType at 0. Colours and bold flags start at 0 and false unless a constructor or setter sets
 * them.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class InquiryNoticeDialogInfoBean implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
    private int itemType;
    /**
     * Rows nested under a group row; null unless setItemList runs, even for an instance built with
     * the type-1 constructor.
     */
    private List<InquiryNoticeDialogInfoBean> itemList;
    private boolean rightBold;
    private String status;
    private String inquiry_status;
    /**
     * Held as a String here, while MyQuoteListBean holds ship_type as an int, so moving the value
     * between them needs a conversion.
     */
    private String ship_type;
    private String total;
    private String title;
    private String content;
    /**
     * An unset colour is 0, which read as an ARGB colour int is fully transparent.
     */
    private int rightTextColor;
    private int leftTextColor;
    private boolean leftBold;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<InquiryNoticeDialogInfoBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<InquiryNoticeDialogInfoBean> itemList) {
        this.itemList = itemList;
    }

    public boolean isRightBold() {
        return rightBold;
    }

    public void setRightBold(boolean rightBold) {
        this.rightBold = rightBold;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInquiry_status() {
        return inquiry_status;
    }

    public void setInquiry_status(String inquiry_status) {
        this.inquiry_status = inquiry_status;
    }

    public String getShip_type() {
        return ship_type;
    }

    public void setShip_type(String ship_type) {
        this.ship_type = ship_type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
    }

    public boolean isLeftBold() {
        return leftBold;
    }

    public void setLeftBold(boolean leftBold) {
        this.leftBold = leftBold;
    }

    /** A group row: its item list is shown as one block (type 1). */
    public InquiryNoticeDialogInfoBean() {
        this.itemType = 1;
    }

    /**
     * Title plus an explicit layout type; content and colours stay unset.
     */
    public InquiryNoticeDialogInfoBean(String title, int itemType) {
        this.title = title;
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at 0, so every row built here shares layout type 0, distinct from the type-1
     * group row.
     */
    public InquiryNoticeDialogInfoBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Like the two-string form but with colours; bold flags stay false until their setters run,
     * and itemType stays 0.
     */
    public InquiryNoticeDialogInfoBean(String title, String content, int leftTextColor, int rightTextColor) {
        this.title = title;
        this.content = content;
        this.leftTextColor = leftTextColor;
        this.rightTextColor = rightTextColor;
    }
}
