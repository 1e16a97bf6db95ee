/*
 * Models a points-mall goods detail page made of five parts. goods_info holds a gallery plus text
 * fields for integral and money amounts, name, number, description, id, thumbnail, price and
 * all_integral. sku_param_list holds spec parameters, one SkuBean and an int goods_number. The
 * remaining parts are a sign string, a block with name, portrait, time, qrCode and url, and a
 * share block with a WeChat mini-program section. Data moves through getters and setters only, and
 * nothing is derived, so figures such as all_integral are whatever was stored. No type declares a
 * serialVersionUID, so structural changes alter the computed version and break reading instances
 * serialized earlier.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralShopDetailBean implements Serializable {
    /**
     * Every top-level field is null until set, so code reading getGoods_info().getGoods_gallery()
     * must null-check both levels.
     */
    private GoodsInfoBean goods_info;
    private SkuParamList sku_param_list;
    /**
     * Stored exactly as given; nothing in this class checks or produces it.
     */
    private String sign;
    /**
     * Separate from share_data and of a different type: it holds name, portrait, time, qrCode and
     * url rather than titles and a mini-program block.
     */
    private IntegrationShareData integration_share_data;
    private ShareData share_data;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public SkuParamList getSku_param_list() {
        return sku_param_list;
    }

    public void setSku_param_list(SkuParamList sku_param_list) {
        this.sku_param_list = sku_param_list;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public IntegrationShareData getIntegration_share_data() {
        return integration_share_data;
    }

    public void setIntegration_share_data(IntegrationShareData integration_share_data) {
        this.integration_share_data = integration_share_data;
    }

    public ShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareData share_data) {
        this.share_data = share_data;
    }

    /**
     * Every count, amount and price here is a String; only the gallery is structured, as a list of
     * GoodsGalleryBean entries that each hold a thumb_url.
     */
    public static class GoodsInfoBean implements Serializable {
        /**
         * The gallery list is returned by reference, and an absent gallery is null rather than
         * empty.
         */
        private List<GoodsGalleryBean> goods_gallery;
        private String integral_num;
        private String integral_money;
        private String unit;
        private String goods_name;
        /**
         * Text here, while SkuParamList.goods_number is an int. Comparing the two needs parsing,
         * and a missing value is null here but 0 there.
         */
        private String goods_number;
        private String goods_desc;
        private String goods_id;
        private String goods_thumb;
        /**
         * shop_price sits beside integral_money as separate text, and nothing here converts one
         * into the other.
         */
        private String shop_price;
        /**
         * Stored independently of integral_num, and nothing here multiplies or sums values.
         * Setting integral_num to "10" leaves all_integral exactly as it was.
         */
        private String all_integral;

        public List<GoodsGalleryBean> getGoods_gallery() {
            return goods_gallery;
        }

        public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
            this.goods_gallery = goods_gallery;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getAll_integral() {
            return all_integral;
        }

        public void setAll_integral(String all_integral) {
            this.all_integral = all_integral;
        }

        public static class GoodsGalleryBean implements Serializable {
            private String thumb_url;

            public String getThumb_url() {
                return thumb_url;
            }

            public void setThumb_url(String thumb_url) {
                this.thumb_url = thumb_url;
            }
        }
    }

    /**
     * All five fields are text, including time, so no date parsing or ordering happens here.
     */
    public static class IntegrationShareData implements Serializable {
        private String name;
        private String portrait;
        private String time;
        /**
         * Uses camelCase, unlike the snake_case fields around it. Java serialization records the
         * field under this exact name, so renaming it to match the others breaks reading instances
         * serialized earlier.
         */
        private String qrCode;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Unlike IntegralMallListBean.ListBean.ShareData, this type has no share_url. The two types
     * are separate even though their mini-program blocks have the same fields.
     */
    public static class ShareData implements Serializable {
        private ShareWechatMiniBean share_wechat_mini;
        private String share_title;
        private String share_desc;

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

        public static class ShareWechatMiniBean implements Serializable {
            /**
             * Defaults to 0 when never set, and whatever number is given is stored with no range
             * check.
             */
            private int mini_program_type;
            private String hd_image_data;
            private String path;
            /**
             * The isWith_share_ticket getter makes this the boolean property with_share_ticket
             * under JavaBeans naming; it is false when unset.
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

    /**
     * The number, integral_number and price here are all text, so a SKU's integral_number and the
     * goods' integral_num need parsing before they can be compared or combined.
     */
    public static class SkuBean implements Serializable {
        private String number;
        private String integral_number;
        private String shop_price;
        private String id;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getIntegral_number() {
            return integral_number;
        }

        public void setIntegral_number(String integral_number) {
            this.integral_number = integral_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class SkuParamList implements Serializable {
        /**
         * IntegralGoodsSpecsBean is used by simple name with no import, so it resolves within this
         * package; moving either type to another package needs an import added.
         */
        private List<IntegralGoodsSpecsBean> param;
        /**
         * Holds a single SkuBean rather than a list, and it is null until set.
         */
        private SkuBean sku;
        private int goods_number;

        public List<IntegralGoodsSpecsBean> getParam() {
            return param;
        }

        public void setParam(List<IntegralGoodsSpecsBean> param) {
            this.param = param;
        }

        public SkuBean getSku() {
            return sku;
        }

        public void setSku(SkuBean sku) {
            this.sku = sku;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }
    }
}
