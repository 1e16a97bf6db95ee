/*
 * A row for BaseRecyclerViewAdapterHelper's multi-type adapter: getItemType returns the int type,
 * and the adapter picks each row's layout from it. Times, price, progress and flags are all text.
 * Only start_time, end_time and timeFlag have setters, so after loading, code can change those
 * three fields and nothing else.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PresellListBean implements Serializable, MultiItemEntity {
    /**
     * Text, like start_time and end_time. Comparing these times requires parsing all three into
     * one unit first.
     */
    private String system_time;
    private String logo;
    private String number;
    private String end_time;
    private String progress;
    private String goods_name;
    private String start_time;
    private String is_order;
    private String is_show;
    private String goods_thumb;
    private String price;
    /**
     * Reads 0 when never set, which matches none of the kinds listed on getItemType.
     */
    private int type;
    /**
     * Starts out false and changes only through setTimeFlag.
     */
    private boolean timeFlag;
    private String seckill_id;

    public String getSystem_time() {
        return system_time;
    }

    public String getLogo() {
        return logo;
    }

    public String getNumber() {
        return number;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getProgress() {
        return progress;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getIs_order() {
        return is_order;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /** The row kind that the list adapter lays out: the "type" of the item (1 header, 2 title, 3 on sale, 4 coming). */
    @Override
    public int getItemType() {
        return type;
    }

    public static class GoodsNameBean implements Serializable {
    }
}
