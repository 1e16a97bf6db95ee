/*
 * Describes a goods detail page as a set of sections: header, goods, comments, store, promotion,
 * group rules and buying, price notes, cost options, coupons, slogan, SKU parameters, banner,
 * inquiry, discounts, sidebar, gifts, category, service, activities, invite template, hot heat and
 * a list of floors. FloorsBean.DataBean repeats the fields of several of these sections, so one
 * floor type can carry any of those payloads. The nested GoodsBean extends the package-level
 * GoodsBean, so goods has every base field plus group, ladder and activity pricing. Setters on the
 * top-level sections match what a floor's DataBean returns, so a caller can rebuild a section from
 * a floor after the bean is filled. Nested names such as BtnBean, ParentPromoteInfoBean and
 * GoodsCostBean repeat names in other classes but are distinct types.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailV4Bean implements Serializable {
    private HeaderBean header;
    /**
     * Inside this class the name GoodsBean means the nested subclass below, not the package-level
     * class, so getGoods returns the richer type.
     */
    private GoodsBean goods;
    private GoodsCommentBean goods_comment;
    private StoreCommentBean store_comment;
    private StoreBean store;
    private PromoteInfoBean promote_info;
    private GroupRuleBean group_rule;
    /**
     * Kept as text, so callers parse it before any arithmetic.
     */
    private String guobu_discount;
    private PriceDescBean price_desc;
    private GoodsCostBean goods_cost;
    /**
     * The fully qualified name resolves to the same nested StoreCouponsBean the short form would.
     */
    private java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.StoreCouponsBean> store_coupons;
    private SloganBean slogan;
    private SkuParamListBean sku_param_list;
    private BannerBean banner;
    private InquiryBean inquiry;
    private DiscountListBean discount_list;
    /**
     * A page-level int separate from the act_type that goods inherits; nothing here keeps the two
     * equal, and both read 0 when never set.
     */
    private int act_type;
    private SidebarBean sidebar;
    /**
     * A String flag, unlike the boolean show and stock flags nearby, so callers compare its text.
     */
    private String server_is_show;
    private GiveGoodsBean give_goods;
    private CategoryBean category;
    private ServiceBean service;
    private java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.ActivityBean> activity;
    private InviteTemplateBean invite_template;
    /**
     * Defaults to false when never set.
     */
    private boolean show_jicai_demand;
    private List<FloorsBean> floors;
    /**
     * Typed as the nested GoodsAttrBean with standard and custom lists, not the flat list of pairs
     * used by GoodsDetailBean.
     */
    private GoodsAttrBean goods_attr;
    private GroupBuyingBean group_buying;
    private HotHeatBean hot_heat;
    /**
     * goods_stock_url and is_goods_stock are independent; nothing here ties the flag to whether
     * the URL is present.
     */
    private String goods_stock_url;
    /**
     * An int that reads 0 when never set.
     */
    private int cart_number;
    private boolean is_goods_stock;

    public HeaderBean getHeader() {
        return header;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public GoodsCommentBean getGoods_comment() {
        return goods_comment;
    }

    /**
     * The setters from here on take the same types that FloorsBean.DataBean's getters return
     * (GoodsCommentBean, StoreCommentBean, GroupRuleBean, ServiceBean, the ActivityBean list,
     * InviteTemplateBean, GroupBuyingBean), so a floor's value can be stored straight into the
     * matching section.
     */
    public void setGoods_comment(GoodsCommentBean goods_comment) {
        this.goods_comment = goods_comment;
    }

    public StoreCommentBean getStore_comment() {
        return store_comment;
    }

    public void setStore_comment(StoreCommentBean store_comment) {
        this.store_comment = store_comment;
    }

    public StoreBean getStore() {
        return store;
    }

    /**
     * StoreBean's setters cover exactly the store fields that FloorsBean.DataBean also carries, so
     * a store section can be rebuilt field by field from a floor.
     */
    public void setStore(StoreBean store) {
        this.store = store;
    }

    public PromoteInfoBean getPromote_info() {
        return promote_info;
    }

    public GroupRuleBean getGroup_rule() {
        return group_rule;
    }

    public void setGroup_rule(GroupRuleBean group_rule) {
        this.group_rule = group_rule;
    }

    public String getGuobu_discount() {
        return guobu_discount;
    }

    public PriceDescBean getPrice_desc() {
        return price_desc;
    }

    public GoodsCostBean getGoods_cost() {
        return goods_cost;
    }

    public java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.StoreCouponsBean> getStore_coupons() {
        return store_coupons;
    }

    public SloganBean getSlogan() {
        return slogan;
    }

    public SkuParamListBean getSku_param_list() {
        return sku_param_list;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public InquiryBean getInquiry() {
        return inquiry;
    }

    /**
     * InquiryBean's setters match DataBean's title, all_count, no_data_desc and comment_list, so
     * an inquiry section can likewise be rebuilt from a floor.
     */
    public void setInquiry(InquiryBean inquiry) {
        this.inquiry = inquiry;
    }

    public DiscountListBean getDiscount_list() {
        return discount_list;
    }

    public int getAct_type() {
        return act_type;
    }

    public SidebarBean getSidebar() {
        return sidebar;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public GiveGoodsBean getGive_goods() {
        return give_goods;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public ServiceBean getService() {
        return service;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.ActivityBean> activity) {
        this.activity = activity;
    }

    public InviteTemplateBean getInvite_template() {
        return invite_template;
    }

    public void setInvite_template(InviteTemplateBean invite_template) {
        this.invite_template = invite_template;
    }

    public boolean isShow_jicai_demand() {
        return show_jicai_demand;
    }

    public List<FloorsBean> getFloors() {
        return floors;
    }

    public GoodsAttrBean getGoods_attr() {
        return goods_attr;
    }

    public GroupBuyingBean getGroup_buying() {
        return group_buying;
    }

    public void setGroup_buying(GroupBuyingBean group_buying) {
        this.group_buying = group_buying;
    }

    public HotHeatBean getHot_heat() {
        return hot_heat;
    }

    /**
     * HotHeatBean's setters match DataBean's is_show, act_name, top, h5_url, act and id, the same
     * copy path as the store and inquiry sections.
     */
    public void setHot_heat(HotHeatBean hot_heat) {
        this.hot_heat = hot_heat;
    }

    public String getGoods_stock_url() {
        return goods_stock_url;
    }

    public int getCart_number() {
        return cart_number;
    }

    public boolean isIs_goods_stock() {
        return is_goods_stock;
    }

    /**
     * One activity entry with name, short and long descriptions, a type string and any gift items;
     * the same type is used for the page-level activity list and for a floor's activity list.
     */
    public static class ActivityBean implements Serializable {
        private String name;
        private String short_desc;
        private String type;
        private String desc;
        /**
         * Elements are GiveGoods, not GiveGoodsBean; the two nested types carry different fields.
         */
        private List<GiveGoods> give_items;

        public String getName() {
            return name;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public List<GiveGoods> getGive_items() {
            return give_items;
        }
    }

    /**
     * Gallery images plus video and VR strings; the gallery type resolves to a type in this
     * package since nothing nested or imported shadows it.
     */
    public static class BannerBean implements Serializable {
        private List<GoodsGalleryBean> goods_gallery;
        private String video;
        private String vr;

        public List<GoodsGalleryBean> getGoods_gallery() {
            return goods_gallery;
        }

        public String getVideo() {
            return video;
        }

        public String getVr() {
            return vr;
        }
    }

    /**
     * Carries only the category id as text.
     */
    public static class CategoryBean implements Serializable {
        private String cat_id;

        public String getCat_id() {
            return cat_id;
        }
    }

    /**
     * The discount section: short descriptions for the inline line, a button with only a name, and
     * popup data for the expanded view.
     */
    public static class DiscountListBean implements Serializable {
        private PopupDataBean popup_data;
        private List<String> short_desc_list;
        private BtnBean btn;

        public PopupDataBean getPopup_data() {
            return popup_data;
        }

        public List<String> getShort_desc_list() {
            return short_desc_list;
        }

        public BtnBean getBtn() {
            return btn;
        }

        /**
         * This BtnBean holds only a name; the coupon and promotion BtnBeans below are different
         * types with a url as well.
         */
        public static class BtnBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * discount_list here holds title/desc pairs, while the page-level discount_list field
         * holds the whole DiscountListBean, so the same name means two shapes.
         */
        public static class PopupDataBean implements Serializable {
            private List<InnerDiscountListBean> discount_list;
            private List<CouponListBean> coupon_list;

            public List<InnerDiscountListBean> getDiscount_list() {
                return discount_list;
            }

            public List<CouponListBean> getCoupon_list() {
                return coupon_list;
            }

            /**
             * Within CouponListBean the name BtnBean resolves to its own nested class with name
             * and url, not DiscountListBean.BtnBean, because the innermost declaration shadows the
             * outer one.
             */
            public static class CouponListBean implements Serializable {
                private String is_new_guest;
                private BtnBean btn;
                /**
                 * The only writable field in a coupon; it reads false until set.
                 */
                private boolean max_limit;
                /**
                 * A raw List, so its elements come back as Object and need casts, which fail at
                 * run time if the stored type differs.
                 */
                private List limit_info;
                private String money;
                private String desc;
                private String start_time;
                private String end_time;
                private String name;
                private String coupon_id;

                public String getIs_new_guest() {
                    return is_new_guest;
                }

                public BtnBean getBtn() {
                    return btn;
                }

                public boolean isMax_limit() {
                    return max_limit;
                }

                public void setMax_limit(boolean max_limit) {
                    this.max_limit = max_limit;
                }

                public List getLimit_info() {
                    return limit_info;
                }

                public String getMoney() {
                    return money;
                }

                public String getDesc() {
                    return desc;
                }

                public String getStart_time() {
                    return start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getName() {
                    return name;
                }

                public String getCoupon_id() {
                    return coupon_id;
                }

                public static class BtnBean implements Serializable {
                    private String name;
                    private String url;

                    public String getName() {
                        return name;
                    }

                    public String getUrl() {
                        return url;
                    }
                }
            }

            public static class InnerDiscountListBean implements Serializable {
                private String title;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }
    }

    /**
     * One page floor: an id string and a DataBean whose filled fields depend on what that floor
     * carries; this class does not tie mId to which fields are set.
     */
    public static class FloorsBean implements Serializable {
        /**
         * The getter is named getMId, which JavaBeans introspection maps to the property name
         * "MId", not "mId", because the first two letters after "get" are uppercase.
         */
        private String mId;
        private DataBean data;

        public String getMId() {
            return mId;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * Collects in one type the fields of several page sections, so one floor list can carry
         * activities, invite template, service, group buying, group rule, hot heat, store, comment
         * and inquiry data.
         */
        public static class DataBean implements Serializable {
            /**
             * ActivityBean resolves through the enclosing scope to GoodsDetailV4Bean.ActivityBean,
             * the same type as the page-level list.
             */
            private List<ActivityBean> activity;
            private com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.InviteTemplateBean invite_template;
            private com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.ServiceBean service;
            private com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GroupBuyingBean group_buying;
            private com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GroupRuleBean group_rule;
            /**
             * act through h5_url and act_name match HotHeatBean's fields, which is what lets
             * HotHeatBean's setters take them over one by one.
             */
            private String act;
            private String id;
            private String top;
            private boolean is_show;
            private String h5_url;
            private String act_name;
            /**
             * concern, items, is_self, open_time, rank and the shop fields below match StoreBean's
             * writable fields and types, including the int rank and is_self that read 0 when never
             * set.
             */
            private String concern;
            private List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.StoreBean.ItemsBean> items;
            private int is_self;
            private String open_time;
            private int rank;
            private String seller_id;
            private String shop_logo;
            private String shop_name;
            private String shop_type;
            /**
             * show_recommend_list is text here, matching StoreBean's String field.
             */
            private String show_recommend_list;
            private com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GoodsCommentBean goods_comment;
            private com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.StoreCommentBean store_comment;
            /**
             * all_count, no_data_desc, comment_list and title match InquiryBean's writable fields.
             */
            private String all_count;
            private String no_data_desc;
            private List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.InquiryBean.CommentListBean> comment_list;
            private String title;

            public List<ActivityBean> getActivity() {
                return activity;
            }

            public com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.InviteTemplateBean getInvite_template() {
                return invite_template;
            }

            public com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.ServiceBean getService() {
                return service;
            }

            public com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GroupBuyingBean getGroup_buying() {
                return group_buying;
            }

            public com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GroupRuleBean getGroup_rule() {
                return group_rule;
            }

            public String getAct() {
                return act;
            }

            public String getId() {
                return id;
            }

            public String getTop() {
                return top;
            }

            public boolean isIs_show() {
                return is_show;
            }

            public String getH5_url() {
                return h5_url;
            }

            public String getAct_name() {
                return act_name;
            }

            public String getConcern() {
                return concern;
            }

            public List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.StoreBean.ItemsBean> getItems() {
                return items;
            }

            public int getIs_self() {
                return is_self;
            }

            public String getOpen_time() {
                return open_time;
            }

            public int getRank() {
                return rank;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getShow_recommend_list() {
                return show_recommend_list;
            }

            public com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GoodsCommentBean getGoods_comment() {
                return goods_comment;
            }

            public com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.StoreCommentBean getStore_comment() {
                return store_comment;
            }

            public String getAll_count() {
                return all_count;
            }

            public String getNo_data_desc() {
                return no_data_desc;
            }

            public List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.InquiryBean.CommentListBean> getComment_list() {
                return comment_list;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * A gift entry that carries two sets of names, thumb/name/price/number and
     * goods_thumb/goods_name/shop_price/give_number; nothing here copies one set into the other,
     * so callers read whichever is filled.
     */
    public static class GiveGoods implements Serializable {
        private String goods_id;
        private String thumb;
        private String name;
        private String price;
        private String number;
        private String goods_thumb;
        private String goods_name;
        private String shop_price;
        private String give_number;
        private String title;
        private String desc;

        public String getGoods_id() {
            return goods_id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGive_number() {
            return give_number;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Only an activity id and a goods id; it is the type of the page-level give_goods field, not
     * of ActivityBean's gift list.
     */
    public static class GiveGoodsBean implements Serializable {
        private String act_id;
        private String goods_id;

        public String getAct_id() {
            return act_id;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    /**
     * standard and custom share StandardBean, so both lists hold plain name/value pairs.
     */
    public static class GoodsAttrBean implements Serializable {
        private List<StandardBean> standard;
        private List<StandardBean> custom;

        public List<StandardBean> getStandard() {
            return standard;
        }

        public List<StandardBean> getCustom() {
            return custom;
        }

        public static class StandardBean implements Serializable {
            private String attr_name;
            private String attr_value;

            public String getAttr_name() {
                return attr_name;
            }

            public String getAttr_value() {
                return attr_value;
            }
        }
    }

    /**
     * Extends the package-level GoodsBean by full name, since inside this class the short name
     * GoodsBean refers to itself; the subclass adds group, ladder and activity pricing on top of
     * every inherited field.
     */
    public static class GoodsBean extends com.evdania.ddshop.bean.goods.GoodsBean {
        private GroupDescBean group_desc;
        private String group_price;
        private String act_price_name;
        private String end_time;
        /**
         * An int flag that reads 0 when never set.
         */
        private int is_set_sku;
        private String price_type;
        /**
         * Named by full path on purpose: the nested PriceLadderBean declared below hides the
         * inherited one, so the short name would mean the empty class instead of the tier with
         * price, amounts and layout_width.
         */
        private List<com.evdania.ddshop.bean.goods.GoodsBean.PriceLadderBean> group_price_ladder;
        private String act_reference_price_name;
        private List<com.evdania.ddshop.bean.goods.GoodsBean.PriceLadderBean> price_ladder;
        private String market_price;
        private String rank_name;
        private String type_desc;
        private String act_ad;
        /**
         * The price range bounds are text, so comparisons need parsing.
         */
        private String min_goods_price;
        private String max_goods_price;
        private String favourable_activity_type;
        private String activity_name;
        private String customer_service;
        /**
         * An int, while the inherited increase is a String; the two are separate values.
         */
        private int increase_type;
        private String group_discount_price;

        public GroupDescBean getGroup_desc() {
            return group_desc;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getAct_price_name() {
            return act_price_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getIs_set_sku() {
            return is_set_sku;
        }

        public String getPrice_type() {
            return price_type;
        }

        public List<com.evdania.ddshop.bean.goods.GoodsBean.PriceLadderBean> getGroup_price_ladder() {
            return group_price_ladder;
        }

        public String getAct_reference_price_name() {
            return act_reference_price_name;
        }

        public List<com.evdania.ddshop.bean.goods.GoodsBean.PriceLadderBean> getPrice_ladder() {
            return price_ladder;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getRank_name() {
            return rank_name;
        }

        public String getType_desc() {
            return type_desc;
        }

        public String getAct_ad() {
            return act_ad;
        }

        public String getMin_goods_price() {
            return min_goods_price;
        }

        public String getMax_goods_price() {
            return max_goods_price;
        }

        public String getFavourable_activity_type() {
            return favourable_activity_type;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public String getCustomer_service() {
            return customer_service;
        }

        public int getIncrease_type() {
            return increase_type;
        }

        public String getGroup_discount_price() {
            return group_discount_price;
        }

        /**
         * A group summary: a list of portrait strings and a description.
         */
        public static class GroupDescBean implements Serializable {
            private List<String> portrait_list;
            private String desc;

            public List<String> getPortrait_list() {
                return portrait_list;
            }

            public String getDesc() {
                return desc;
            }
        }

        /**
         * Declares no fields and hides the inherited PriceLadderBean within this class, which is
         * why the ladder fields above use the full name.
         */
        public static class PriceLadderBean implements Serializable {
        }
    }

    /**
     * Goods comments for the detail page: a preview list, a title and semantic tags with counts.
     */
    public static class GoodsCommentBean implements Serializable {
        private List<CommentListBean> comment_list;
        private String title;
        private List<SemanticsTagListBean> semantics_tag_list;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public String getTitle() {
            return title;
        }

        public List<SemanticsTagListBean> getSemantics_tag_list() {
            return semantics_tag_list;
        }

        public static class CommentListBean implements Serializable {
            private String portrait;
            private String nickname;
            private String is_anonymous;
            private String content;
            /**
             * A float, so an overall score such as 4.5 keeps its fraction.
             */
            private float rank;
            private List<String> images;

            public String getPortrait() {
                return portrait;
            }

            public String getNickname() {
                return nickname;
            }

            public String getIs_anonymous() {
                return is_anonymous;
            }

            public String getContent() {
                return content;
            }

            public float getRank() {
                return rank;
            }

            public List<String> getImages() {
                return images;
            }

            public static class MessageBean implements Serializable {
            }
        }

        /**
         * Also used by StoreCommentBean, so changing it affects both comment sections.
         */
        public static class SemanticsTagListBean implements Serializable {
            private String name;
            private String count;

            public String getName() {
                return name;
            }

            public String getCount() {
                return count;
            }
        }
    }

    /**
     * Same four option lists as GoodsDetailBean.GoodsCostBean but distinct types; here only the
     * selected flags are writable.
     */
    public static class GoodsCostBean implements Serializable {
        private List<PayTypesBean> payTypes;
        private List<RepositorysBean> repositorys;
        private List<ShippingBean> shipping;
        private List<PeriodsBean> periods;

        public List<PayTypesBean> getPayTypes() {
            return payTypes;
        }

        public List<RepositorysBean> getRepositorys() {
            return repositorys;
        }

        public List<ShippingBean> getShipping() {
            return shipping;
        }

        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        public static class PayTypesBean implements Serializable {
            private String id;
            private String name;
            private String price;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Changes only this entry; keeping one selection per list is up to the caller.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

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
     * A list of open group-buying entries.
     */
    public static class GroupBuyingBean implements Serializable {
        private List<GroupBuyingListBean> list;

        public List<GroupBuyingListBean> getList() {
            return list;
        }

        public static class GroupBuyingListBean implements Serializable {
            private String end_time;
            /**
             * A boolean that defaults to false; surplus_number beside it is text.
             */
            private boolean is_ladder;
            private String surplus_number;
            private String address;
            private List<String> portrait;
            private String id;
            /**
             * The only writable field in an entry; it reads false until setTimeFlag stores a
             * value, and nothing here ties it to end_time.
             */
            private boolean timeFlag;

            public String getEnd_time() {
                return end_time;
            }

            public boolean isIs_ladder() {
                return is_ladder;
            }

            public String getSurplus_number() {
                return surplus_number;
            }

            public String getAddress() {
                return address;
            }

            public List<String> getPortrait() {
                return portrait;
            }

            public String getId() {
                return id;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }
        }
    }

    /**
     * A title with a link string for the group rules.
     */
    public static class GroupRuleBean implements Serializable {
        private String jump_url;
        private String title;

        public String getJump_url() {
            return jump_url;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The page header: search words with their links and a collect_goods flag that defaults to
     * false.
     */
    public static class HeaderBean implements Serializable {
        private List<SearchWordListBean> search_word_list;
        private boolean collect_goods;

        public List<SearchWordListBean> getSearch_word_list() {
            return search_word_list;
        }

        public boolean isCollect_goods() {
            return collect_goods;
        }

        public static class SearchWordListBean implements Serializable {
            private String keywords;
            private String url;

            public String getKeywords() {
                return keywords;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * Every field has a setter, and they match FloorsBean.DataBean's hot-heat fields; act and id
     * have setters but no getters in this class.
     */
    public static class HotHeatBean implements Serializable {
        private boolean is_show;
        private String act_name;
        private String top;
        private String h5_url;
        private String act;
        private String id;

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public String getAct_name() {
            return act_name;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Inquiry preview with a list, title and text counts; its setters match FloorsBean.DataBean's
     * inquiry fields.
     */
    public static class InquiryBean implements Serializable {
        private List<CommentListBean> comment_list;
        private String title;
        private String all_count;
        private String no_data_desc;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public void setNo_data_desc(String no_data_desc) {
            this.no_data_desc = no_data_desc;
        }

        public static class CommentListBean implements Serializable {
            private String content;
            /**
             * The reply count is text, so callers parse it before comparing.
             */
            private String reply_content_num;

            public String getContent() {
                return content;
            }

            public String getReply_content_num() {
                return reply_content_num;
            }

            public static class MessageBean implements Serializable {
            }
        }
    }

    /**
     * A background image string and a link string for the invite template.
     */
    public static class InviteTemplateBean implements Serializable {
        private String bg_img;
        private String url;

        public String getBg_img() {
            return bg_img;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * is_show here is a String, unlike the boolean is_show in PromoteInfoBean and HotHeatBean, so
     * each is checked differently.
     */
    public static class PriceDescBean implements Serializable {
        private String is_show;
        private String title;
        private String content;

        public String getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public static class MessageBean implements Serializable {
        }
    }

    /**
     * Promotion bar for this page; a different type from GoodsDetailBean.PromoteInfoBean, with a
     * boolean show flag, text and its own button.
     */
    public static class PromoteInfoBean implements Serializable {
        private boolean is_show;
        private String content;
        private BtnBean btn;

        public boolean isIs_show() {
            return is_show;
        }

        public String getContent() {
            return content;
        }

        public BtnBean getBtn() {
            return btn;
        }

        /**
         * A button with name and url, separate from the other BtnBean types in this file.
         */
        public static class BtnBean implements Serializable {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class MessageBean implements Serializable {
        }
    }

    /**
     * Service section: a title, subhead and items each with icon, title and content strings.
     */
    public static class ServiceBean implements Serializable {
        private List<ItemsBean> items;
        private String title;
        private String subhead;

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getTitle() {
            return title;
        }

        public String getSubhead() {
            return subhead;
        }

        public static class ItemsBean implements Serializable {
            private String icon;
            private String title;
            private String content;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * Sidebar data: an advertising icon and link, live status, and parent promotion info.
     */
    public static class SidebarBean implements Serializable {
        private SideAdvertisingBean side_advertising;
        private LiveInfoBean live_info;
        private ParentPromoteInfoBean parent_promote_info;

        public SideAdvertisingBean getSide_advertising() {
            return side_advertising;
        }

        public LiveInfoBean getLive_info() {
            return live_info;
        }

        public ParentPromoteInfoBean getParent_promote_info() {
            return parent_promote_info;
        }

        public static class LiveInfoBean implements Serializable {
            private boolean is_live;
            private String alias;

            public boolean isIs_live() {
                return is_live;
            }

            public String getAlias() {
                return alias;
            }
        }

        /**
         * Same shape as GoodsDetailBean.PromoteInfoBean.ParentPromoteInfoBean but a different
         * type, so values cannot be passed between them without copying.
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

        public static class SideAdvertisingBean implements Serializable {
            private String icon;
            private String url;

            public String getIcon() {
                return icon;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * SKU data: param holds IntegralGoodsSpecsBean entries from the integralmall package, named by
     * full path; both fields have setters.
     */
    public static class SkuParamListBean implements Serializable {
        private List<com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean> param;
        /**
         * Typed as GoodsSkuBean, a type in this package, not the nested SkuBean declared below.
         */
        private GoodsSkuBean sku;

        public List<com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean> getParam() {
            return param;
        }

        public void setParam(List<com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean> param) {
            this.param = param;
        }

        public GoodsSkuBean getSku() {
            return sku;
        }

        public void setSku(GoodsSkuBean sku) {
            this.sku = sku;
        }

        /**
         * Per-SKU group and shop prices as text with an id.
         */
        public static class SkuBean implements Serializable {
            private String group_price;
            private String shop_price;
            private String id;

            public String getGroup_price() {
                return group_price;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getId() {
                return id;
            }
        }
    }

    /**
     * is_self here is a String, while StoreBean's is_self is an int, so the two are compared
     * differently.
     */
    public static class SloganBean implements Serializable {
        private String name;
        private String value;
        private String is_self;
        private String url;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getIs_self() {
            return is_self;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Store section; kf_tel and status have getters only, and every other field has a setter
     * matching FloorsBean.DataBean.
     */
    public static class StoreBean implements Serializable {
        private String seller_id;
        private String shop_name;
        private String shop_type;
        private int rank;
        private String shop_logo;
        /**
         * An int that reads 0 when never set, unlike SloganBean's String is_self.
         */
        private int is_self;
        private String open_time;
        private String concern;
        private List<ItemsBean> items;
        private String kf_tel;
        private String status;
        private String show_recommend_list;

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public int getIs_self() {
            return is_self;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public String getConcern() {
            return concern;
        }

        public void setConcern(String concern) {
            this.concern = concern;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public String getKf_tel() {
            return kf_tel;
        }

        public String getStatus() {
            return status;
        }

        public void setShow_recommend_list(String show_recommend_list) {
            this.show_recommend_list = show_recommend_list;
        }

        /**
         * A store menu item; getMId maps to the JavaBeans property "MId" for the same reason as in
         * FloorsBean.
         */
        public static class ItemsBean implements Serializable {
            private String mId;
            private String jump_url;
            private String name;
            private String desc;

            public String getMId() {
                return mId;
            }

            public String getJump_url() {
                return jump_url;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }
        }
    }

    /**
     * Store comments reuse GoodsCommentBean's tag type, so both sections share one tag shape.
     */
    public static class StoreCommentBean implements Serializable {
        private String title;
        private List<GoodsCommentBean.SemanticsTagListBean> semantics_tag_list;

        public String getTitle() {
            return title;
        }

        public List<GoodsCommentBean.SemanticsTagListBean> getSemantics_tag_list() {
            return semantics_tag_list;
        }
    }

    /**
     * One store coupon; max_limit is its only writable field and reads false until set.
     */
    public static class StoreCouponsBean implements Serializable {
        private boolean max_limit;
        private BtnBean btn;
        private String coupon_id;
        private String type;
        private String money;
        private String desc;

        public boolean isMax_limit() {
            return max_limit;
        }

        public void setMax_limit(boolean max_limit) {
            this.max_limit = max_limit;
        }

        public BtnBean getBtn() {
            return btn;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * This BtnBean holds only a url and, unlike the others in this file, lets a caller rewrite
         * it.
         */
        public static class BtnBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
