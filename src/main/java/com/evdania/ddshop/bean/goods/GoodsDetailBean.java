/*
 * Holds the full detail of one goods item: gallery, the shared GoodsBean, shop info, cart count,
 * promotion, bonus image, VR link, attribute pairs and cost options. GoodsCostBean groups four
 * option lists (shipping, repositories, pay types, periods), and each entry carries a selected
 * flag a caller can change. ProSaleBean is also the type of GoodsBean.pro_sale, so that class
 * depends on this one. Apart from goods, the selected flags and the pay-type id and name,
 * everything is getter-only and filled reflectively or by deserialization.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable {
    /**
     * GoodsGalleryBean is neither nested here nor imported, so it resolves to a type in this
     * package.
     */
    private List<GoodsGalleryBean> goods_gallery;
    /**
     * No GoodsBean is nested in this class, so this is the package-level GoodsBean; setGoods is
     * the only top-level setter and lets a caller replace the item.
     */
    private GoodsBean goods;
    private ShopInfoBean shop_info;
    /**
     * An int that reads as 0 when never set.
     */
    private int cart_number;
    private PromoteInfoBean promote_info;
    private BonusImgBean bonus_img;
    private String vr_url;
    private List<GoodsAttrBean> goods_attr;
    private GoodsCostBean goods_cost;
    /**
     * A String flag, so callers compare its text rather than test a boolean.
     */
    private String server_is_show;

    public List<GoodsGalleryBean> getGoods_gallery() {
        return goods_gallery;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public int getCart_number() {
        return cart_number;
    }

    public PromoteInfoBean getPromote_info() {
        return promote_info;
    }

    public BonusImgBean getBonus_img() {
        return bonus_img;
    }

    public String getVr_url() {
        return vr_url;
    }

    public List<GoodsAttrBean> getGoods_attr() {
        return goods_attr;
    }

    public GoodsCostBean getGoods_cost() {
        return goods_cost;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public static class BonusImgBean implements Serializable {
        private String image;
        private String app_path;

        public String getImage() {
            return image;
        }

        public String getApp_path() {
            return app_path;
        }
    }

    public static class GoodsAttrBean implements Serializable {
        private String attr_name;
        private String attr_value;

        public String getAttr_name() {
            return attr_name;
        }

        public String getAttr_value() {
            return attr_value;
        }
    }

    /**
     * Has the same shape as GoodsDetailV4Bean.GoodsCostBean, but the two are distinct types, so an
     * instance of one cannot be passed as the other without copying fields.
     */
    public static class GoodsCostBean implements Serializable {
        private List<ShippingBean> shipping;
        private List<RepositorysBean> repositorys;
        private List<PayTypesBean> payTypes;
        private List<PeriodsBean> periods;

        public List<ShippingBean> getShipping() {
            return shipping;
        }

        public List<RepositorysBean> getRepositorys() {
            return repositorys;
        }

        public List<PayTypesBean> getPayTypes() {
            return payTypes;
        }

        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        /**
         * Unlike the other option beans, this one lets a caller rewrite id and name; price stays
         * getter-only text.
         */
        public static class PayTypesBean implements Serializable {
            private String id;
            private String name;
            private String price;
            /**
             * Setting selected on one entry leaves its siblings untouched, so keeping one choice
             * per list is the caller's job; a fresh entry reads false.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * Carries both id and periods_id; nothing here links them, so callers must pick the one
         * they need.
         */
        public static class PeriodsBean implements Serializable {
            private String id;
            private String periods_id;
            private String name;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getPeriods_id() {
                return periods_id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * goods_number and price are per-repository text, so comparing or summing them needs
         * parsing.
         */
        public static class RepositorysBean implements Serializable {
            private String repositories_id;
            private String name;
            private String goods_number;
            private String price;
            private boolean selected;

            public String getRepositories_id() {
                return repositories_id;
            }

            public String getName() {
                return name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getPrice() {
                return price;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * A shipping option with id, name and the same selection rule as the other option beans.
         */
        public static class ShippingBean implements Serializable {
            private String shipping_id;
            private String shipping_name;
            private boolean selected;

            public String getShipping_id() {
                return shipping_id;
            }

            public String getShipping_name() {
                return shipping_name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    /**
     * Pre-sale data held entirely as Strings, including the is_finish and is_start flags and every
     * amount, so callers parse or compare text. It is shared with GoodsBean.pro_sale.
     */
    public static class ProSaleBean implements Serializable {
        private String buy_type_sale;
        private String buy_type_deposit;
        private String format_deposit_total_price;
        private String is_finish;
        private String logistics_desc;
        private String is_start;
        /**
         * start_time and format_start_time are separate fields with no conversion between them, so
         * they can disagree if filled differently.
         */
        private String start_time;
        private String format_start_time;
        private String end_time;
        private String progress;
        private String join_num;
        /**
         * base_full_payment and both deposit amounts are text, and format_deposit_total_price is
         * stored apart from deposit_total_price rather than derived from it.
         */
        private String base_full_payment;
        private String deposit_price;
        private String deposit_total_price;

        public String getBuy_type_sale() {
            return buy_type_sale;
        }

        public String getBuy_type_deposit() {
            return buy_type_deposit;
        }

        public String getFormat_deposit_total_price() {
            return format_deposit_total_price;
        }

        public String getIs_finish() {
            return is_finish;
        }

        public String getLogistics_desc() {
            return logistics_desc;
        }

        public String getIs_start() {
            return is_start;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getFormat_start_time() {
            return format_start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getProgress() {
            return progress;
        }

        public String getJoin_num() {
            return join_num;
        }

        public String getBase_full_payment() {
            return base_full_payment;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public String getDeposit_total_price() {
            return deposit_total_price;
        }
    }

    /**
     * Promotion state for the item with two separate booleans, is_promote_good and is_promote,
     * plus the parent's own is_promote inside ParentPromoteInfoBean; each defaults to false.
     */
    public static class PromoteInfoBean implements Serializable {
        private boolean is_promote_good;
        private ParentPromoteInfoBean parent_promote_info;
        private boolean is_promote;
        private String promote_alias;
        private String price;
        private String show_apply;
        private String url;

        public boolean isIs_promote_good() {
            return is_promote_good;
        }

        public ParentPromoteInfoBean getParent_promote_info() {
            return parent_promote_info;
        }

        public boolean isIs_promote() {
            return is_promote;
        }

        public String getPromote_alias() {
            return promote_alias;
        }

        public String getPrice() {
            return price;
        }

        public String getShow_apply() {
            return show_apply;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Same shape as GoodsDetailV4Bean.SidebarBean.ParentPromoteInfoBean but a different type,
         * so the two are not interchangeable.
         */
        public static class ParentPromoteInfoBean implements Serializable {
            private boolean is_promote;
            private String user_name;
            private String portrait;
            private String id;

            public boolean isIs_promote() {
                return is_promote;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getId() {
                return id;
            }
        }
    }

    /**
     * rank is an int that reads 0 when never set, while the follower and goods counts and
     * is_ziying are Strings compared as text.
     */
    public static class ShopInfoBean implements Serializable {
        private String shop_type;
        private String seller_id;
        private String shop_name;
        private int rank;
        private String shop_logo;
        private String focus_counts;
        private String goods_count;
        private String is_ziying;
        private String kf_tel;

        public String getShop_type() {
            return shop_type;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getRank() {
            return rank;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getFocus_counts() {
            return focus_counts;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public String getKf_tel() {
            return kf_tel;
        }
    }
}
