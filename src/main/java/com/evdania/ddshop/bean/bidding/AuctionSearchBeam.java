/*
 * Holds one auction search result as a service time string, goods and company lists, and an info
 * block whose data list reuses the goods entry type from AuctionListBean. Every field has only a
 * getter, so callers can read these values but not change them through this class.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionSearchBeam implements Serializable {
    private String service_time;
    private List<AuctionProduceGoods> goods_info;
    private List<AuctionCompanyInfo> company_info;
    private InfoBean info;

    public String getService_time() {
        return service_time;
    }

    public List<AuctionProduceGoods> getGoods_info() {
        return goods_info;
    }

    public List<AuctionCompanyInfo> getCompany_info() {
        return company_info;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {
        /**
         * The element type is AuctionListBean.GoodsDataDTO, not the GoodsDataDTO declared in this
         * class, so read entries as the AuctionListBean type.
         */
        private List<AuctionListBean.GoodsDataDTO> data;

        public List<AuctionListBean.GoodsDataDTO> getData() {
            return data;
        }
    }

    public static class GoodsDataDTO implements Serializable {
    }
}
