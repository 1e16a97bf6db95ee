/*
 * Carries a title, a message split into pieces, and a list of recommendations typed as
 * GoodsOrderDoneSuccessBean.RecommendBean, so the recommendation shape is shared with that class.
 * All fields are read-only through getters.
 */
package com.evdania.ddshop.bean.goods;

import java.util.List;
import java.io.Serializable;

public class DealerOrderDoneSuccessBean implements Serializable {
    private ContentBean content;
    private List<GoodsOrderDoneSuccessBean.RecommendBean> recommend;

    public ContentBean getContent() {
        return content;
    }

    public List<GoodsOrderDoneSuccessBean.RecommendBean> getRecommend() {
        return recommend;
    }

    public static class ContentBean implements Serializable {
        private String title;
        private MessageBean message;

        public String getTitle() {
            return title;
        }

        public MessageBean getMessage() {
            return message;
        }
    }

    /**
     * Declared beside ContentBean rather than inside it. The message is kept as five separate
     * strings, and nothing here joins them.
     */
    public static class MessageBean implements Serializable {
        private String message_first;
        private String shop_name;
        private String message_sec;
        private String contact;
        private String message_last;

        public String getMessage_first() {
            return message_first;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getMessage_sec() {
            return message_sec;
        }

        public String getContact() {
            return contact;
        }

        public String getMessage_last() {
            return message_last;
        }
    }
}
