/*
 * Aggregates a page of auction data: share info, a title, a banner, three lists of
 * AuctionListBean.GoodsDataDTO (auction_ing, auction_will, auction_finish), a service time, help
 * text and a list of AuctionProduceGoods. There are only getters, so values arrive only through
 * reflection or deserialization. The three auction lists share one element type, so the same code
 * can render any of them.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class AuctionNewMainData implements Serializable {
    private ShareDataBean share_data;
    private String page_title;
    private List<AuctionListBean.BannerDTO> banner;
    private List<AuctionListBean.GoodsDataDTO> auction_ing;
    private String service_time;
    private List<AuctionListBean.GoodsDataDTO> auction_will;
    private List<AuctionListBean.GoodsDataDTO> auction_finish;
    private String auction_help;
    /**
     * Declared as ArrayList rather than List, so the getter hands callers the concrete type and no
     * other list implementation can be stored here.
     */
    private ArrayList<AuctionProduceGoods> goods_info;

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getPage_title() {
        return page_title;
    }

    public List<AuctionListBean.BannerDTO> getBanner() {
        return banner;
    }

    public List<AuctionListBean.GoodsDataDTO> getAuction_ing() {
        return auction_ing;
    }

    public String getService_time() {
        return service_time;
    }

    public List<AuctionListBean.GoodsDataDTO> getAuction_will() {
        return auction_will;
    }

    public List<AuctionListBean.GoodsDataDTO> getAuction_finish() {
        return auction_finish;
    }

    public String getAuction_help() {
        return auction_help;
    }

    public ArrayList<AuctionProduceGoods> getGoods_info() {
        return goods_info;
    }

    public static class ShareDataBean implements Serializable {
        private String share_url;
        private String share_desc;
        private String share_title;
        /**
         * Refers to a bean in the parent package, so ShareDataBean can be serialized only if that
         * type can.
         */
        private com.evdania.ddshop.bean.ShareWechatMiniBean share_wechat_mini;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_title() {
            return share_title;
        }

        public com.evdania.ddshop.bean.ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }
    }
}
