/*
 * Holds one buyer question with its reply, the portraits of the asker and the shop, and creation
 * and update times, all as getter-only Strings. GoodsBuyConsultData wraps a list of these
 * questions together with the name and thumbnail of the goods they concern, so one response yields
 * both the thread and its item.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsBuyConsultBean implements Serializable {
    private String shop_portrait;
    private String user_portrait;
    private String content;
    private String reply_content;
    private String created_at;
    private String updated_at;

    public String getShop_portrait() {
        return shop_portrait;
    }

    public String getUser_portrait() {
        return user_portrait;
    }

    public String getContent() {
        return content;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public static class GoodsBuyConsultData implements Serializable {
        /**
         * Serializing this wrapper succeeds only if the runtime list and each element are
         * Serializable; the element type here implements it.
         */
        private List<GoodsBuyConsultBean> data;
        /**
         * Inside GoodsBuyConsultData the name GoodsBean means the two-field nested class below,
         * not the package-level GoodsBean, because the member class shadows the top-level one.
         */
        private GoodsBean goods;

        public List<GoodsBuyConsultBean> getData() {
            return data;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public static class DeleteGoodsBean implements Serializable {
        }

        /**
         * Carries only a name and thumbnail, so it cannot be passed where the package-level
         * GoodsBean is expected.
         */
        public static class GoodsBean implements Serializable {
            private String goods_name;
            private String goods_thumb;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }
        }
    }

    public static class MessageBean implements Serializable {
    }
}
