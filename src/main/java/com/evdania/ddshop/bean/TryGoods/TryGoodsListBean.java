/*
 * Models a page of trial items: a title, share data, a ResultBean wrapping the list of DataBean
 * rows, and a server time string. Each row carries its own timing, naming and counts, plus a
 * nested GoodsBean that holds only a market price. Reading a price therefore means
 * row.getGoods().getMarket_price(), with a null check at each step. ShareData and its mini-program
 * block copy the shape of the classes in TryGoodDetailsBean but are separate types, and every
 * class here is a mutable, unchecked holder.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class TryGoodsListBean implements Serializable {
    private String page_title;
    private ShareData share_data;
    /**
     * Both this field and the list inside it may be null, so when getResult() or
     * getResult().getData() is null, there are no rows to iterate.
     */
    private ResultBean result;
    /**
     * Raw text, neither parsed nor checked here.
     */
    private String server_time;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public ShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareData share_data) {
        this.share_data = share_data;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    /**
     * Adds one level between the page and its rows; the data list is its only content.
     */
    public static class ResultBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of the list. Its fields overlap TryGoodDetailsBean.TryGoodsBean by name, such as
         * seckill_id, start_time, end_time, limit_number, active_status and try_logs_count, but
         * the class is unrelated, so filling a detail object from a row means copying each field.
         */
        public static class DataBean implements Serializable {
            private String seckill_id;
            private String start_time;
            private String end_time;
            private String goods_thumb;
            private String goods_alias;
            private String goods_name;
            private String unit;
            /**
             * Resolves to the GoodsBean nested in this DataBean, not TryGoodDetailsBean.GoodsBean,
             * because the innermost enclosing declaration wins.
             */
            private GoodsBean goods;
            private String limit_number;
            private String active_status;
            private String try_logs_count;
            /**
             * A String like the other fields; deciding what a given value means is left to the
             * reader.
             */
            private String try_report;

            public String getSeckill_id() {
                return seckill_id;
            }

            public void setSeckill_id(String seckill_id) {
                this.seckill_id = seckill_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getGoods_alias() {
                return goods_alias;
            }

            public void setGoods_alias(String goods_alias) {
                this.goods_alias = goods_alias;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public String getLimit_number() {
                return limit_number;
            }

            public void setLimit_number(String limit_number) {
                this.limit_number = limit_number;
            }

            public String getActive_status() {
                return active_status;
            }

            public void setActive_status(String active_status) {
                this.active_status = active_status;
            }

            public String getTry_logs_count() {
                return try_logs_count;
            }

            public void setTry_logs_count(String try_logs_count) {
                this.try_logs_count = try_logs_count;
            }

            public String getTry_report() {
                return try_report;
            }

            public void setTry_report(String try_report) {
                this.try_report = try_report;
            }

            /**
             * Holds only the market price; the goods name and alias sit on the enclosing row
             * instead.
             */
            public static class GoodsBean implements Serializable {
                private String market_price;

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }
            }
        }
    }

    /**
     * A separate type from TryGoodDetailsBean.ShareData with the same fields in a different order.
     * Field order does not affect the accessors, but the two types still cannot be used in place
     * of each other.
     */
    public static class ShareData implements Serializable {
        private ShareWechatMiniBean share_wechat_mini;
        private String share_title;
        private String share_desc;
        private String share_url;

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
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

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public static class ShareWechatMiniBean implements Serializable {
            /**
             * Reads as 0 when never set, the same as an explicit 0.
             */
            private int mini_program_type;
            private String hd_image_data;
            private String path;
            /**
             * Reads as false when never set.
             */
            private boolean with_share_ticket;
            private String user_name;
            private String web_path_url;

            public int getMini_program_type() {
                return mini_program_type;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }

            public String getHd_image_data() {
                return hd_image_data;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }
        }
    }
}
