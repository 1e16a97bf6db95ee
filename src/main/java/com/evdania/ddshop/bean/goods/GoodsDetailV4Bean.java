package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailV4Bean implements Serializable {
    private HeaderBean header;
    private GoodsBean goods;
    private boolean goods_comment;
    private StoreCommentBean store_comment;
    private StoreBean store;
    private PromoteInfoBean promote_info;
    private GroupRuleBean group_rule;
    private boolean guobu_discount;
    private PriceDescBean price_desc;
    private GoodsCostBean goods_cost;
    private java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.StoreCouponsBean> store_coupons;
    private SloganBean slogan;
    private SkuParamListBean sku_param_list;
    private BannerBean banner;
    private InquiryBean inquiry;
    private DiscountListBean discount_list;
    private String act_type;
    private SidebarBean sidebar;
    private String server_is_show;
    private GiveGoodsBean give_goods;
    private CategoryBean category;
    private ServiceBean service;
    private List<ActivityBean> activity;
    private InviteTemplateBean invite_template;
    private boolean show_jicai_demand;
    private List floors;
    private GoodsAttrBean goods_attr;
    private GroupBuyingBean group_buying;
    private HotHeatBean hot_heat;

    public HeaderBean getHeader() {
        return header;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public boolean getGoods_comment() {
        return goods_comment;
    }

    public StoreCommentBean getStore_comment() {
        return store_comment;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public PromoteInfoBean getPromote_info() {
        return promote_info;
    }

    public GroupRuleBean getGroup_rule() {
        return group_rule;
    }

    public boolean getGuobu_discount() {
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

    public void setInquiry(InquiryBean inquiry) {
        this.inquiry = inquiry;
    }

    public DiscountListBean getDiscount_list() {
        return discount_list;
    }

    public String getAct_type() {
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

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public InviteTemplateBean getInvite_template() {
        return invite_template;
    }

    public boolean isShow_jicai_demand() {
        return show_jicai_demand;
    }

    public List getFloors() {
        return floors;
    }

    public GoodsAttrBean getGoods_attr() {
        return goods_attr;
    }

    public GroupBuyingBean getGroup_buying() {
        return group_buying;
    }

    public HotHeatBean getHot_heat() {
        return hot_heat;
    }

    public void setHot_heat(HotHeatBean hot_heat) {
        this.hot_heat = hot_heat;
    }

    public static class ActivityBean implements Serializable {
        private String name;
        private String short_desc;
        private String type;
        private String desc;
        private List give_items;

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

        public List getGive_items() {
            return give_items;
        }
    }

    public static class BannerBean implements Serializable {
        private String goods_gallery;
        private boolean video;
        private boolean vr;

        public String getGoods_gallery() {
            return goods_gallery;
        }

        public boolean getVideo() {
            return video;
        }

        public boolean getVr() {
            return vr;
        }
    }

    public static class CategoryBean implements Serializable {
        private String cat_id;

        public String getCat_id() {
            return cat_id;
        }
    }

    public static class DiscountListBean implements Serializable {
        private GoodsDetailV4Bean.DiscountListBean.PopupDataBean popup_data;
        private boolean short_desc_list;
        private BtnBean btn;

        public GoodsDetailV4Bean.DiscountListBean.PopupDataBean getPopup_data() {
            return popup_data;
        }

        public boolean getShort_desc_list() {
            return short_desc_list;
        }

        public BtnBean getBtn() {
            return btn;
        }

        public static class BtnBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class PopupDataBean implements Serializable {
            private boolean discount_list;
            private boolean coupon_list;

            public boolean getDiscount_list() {
                return discount_list;
            }

            public boolean getCoupon_list() {
                return coupon_list;
            }

            public static class CouponListBean implements Serializable {
                private String is_new_guest;
                private BtnBean btn;
                private boolean max_limit;
                private boolean limit_info;
                private String money;
                private String desc;
                private boolean start_time;
                private boolean end_time;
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

                public boolean getLimit_info() {
                    return limit_info;
                }

                public String getMoney() {
                    return money;
                }

                public String getDesc() {
                    return desc;
                }

                public boolean getStart_time() {
                    return start_time;
                }

                public boolean getEnd_time() {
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
                    private GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean url;

                    public String getName() {
                        return name;
                    }

                    public GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean getUrl() {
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

    public static class FloorsBean implements Serializable {
    }

    public static class GiveGoods implements Serializable {
        private String goods_id;
        private String thumb;
        private boolean name;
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

        public boolean getName() {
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

    public static class GiveGoodsBean implements Serializable {
        private boolean act_id;
        private String goods_id;

        public boolean getAct_id() {
            return act_id;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    public static class GoodsAttrBean implements Serializable {
        private boolean standard;
        private boolean custom;

        public boolean getStandard() {
            return standard;
        }

        public boolean getCustom() {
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

    public static class GoodsBean implements Serializable {
        private boolean is_delete;
        private String goods_id;
        private boolean brand_name;
        private boolean goods_first_cate_id;
        private boolean goods_first_cate;
        private boolean goods_second_cate;
        private boolean goods_second_cate_id;
        private boolean brand_id;
        private GroupDescBean group_desc;
        private int act_type;
        private int is_group;
        private double group_price;
        private boolean act_price_name;
        private double shop_price;
        private String end_time;
        private int is_set_sku;
        private boolean price_type;
        private List<com.evdania.ddshop.bean.goods.GoodsBean.PriceLadderBean> group_price_ladder;
        private String unit;
        private boolean act_reference_price_name;
        private List<com.evdania.ddshop.bean.goods.GoodsBean.PriceLadderBean> price_ladder;
        private String market_price;
        private String rank_name;
        private String type_desc;
        private String min_number;
        private String changedGoodsNumber;
        private String goods_name;
        private boolean goods_subtitle;
        private boolean goods_thumb;
        private boolean act_ad;
        private String buy_type;
        private String min_goods_price;
        private String max_goods_price;
        private String favourable_activity_id;
        private String favourable_activity_type;
        private String activity_name;
        private String act_id;
        private boolean customer_service;
        private String goods_number;
        private String is_alone_sale;
        private String is_on_sale;
        private boolean goods_desc;
        private String format_goods_number;
        private String increase_type;
        private boolean can_use_decimal;
        private String group_discount_price;
        private GoodsProbationBean.TotalBean total;
        private double limit_number;
        private String increase;
        private boolean ladder;

        public boolean getIs_delete() {
            return is_delete;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public boolean getBrand_name() {
            return brand_name;
        }

        public boolean getGoods_first_cate_id() {
            return goods_first_cate_id;
        }

        public boolean getGoods_first_cate() {
            return goods_first_cate;
        }

        public boolean getGoods_second_cate() {
            return goods_second_cate;
        }

        public boolean getGoods_second_cate_id() {
            return goods_second_cate_id;
        }

        public boolean getBrand_id() {
            return brand_id;
        }

        public GroupDescBean getGroup_desc() {
            return group_desc;
        }

        public int getAct_type() {
            return act_type;
        }

        public int getIs_group() {
            return is_group;
        }

        public double getGroup_price() {
            return group_price;
        }

        public boolean getAct_price_name() {
            return act_price_name;
        }

        public double getShop_price() {
            return shop_price;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getIs_set_sku() {
            return is_set_sku;
        }

        public boolean getPrice_type() {
            return price_type;
        }

        public List<com.evdania.ddshop.bean.goods.GoodsBean.PriceLadderBean> getGroup_price_ladder() {
            return group_price_ladder;
        }

        public String getUnit() {
            return unit;
        }

        public boolean getAct_reference_price_name() {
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

        public String getMin_number() {
            return min_number;
        }

        public String getChangedGoodsNumber() {
            return changedGoodsNumber;
        }

        public void setChangedGoodsNumber(String changedGoodsNumber) {
            this.changedGoodsNumber = changedGoodsNumber;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public boolean getGoods_subtitle() {
            return goods_subtitle;
        }

        public boolean getGoods_thumb() {
            return goods_thumb;
        }

        public boolean getAct_ad() {
            return act_ad;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public String getMin_goods_price() {
            return min_goods_price;
        }

        public String getMax_goods_price() {
            return max_goods_price;
        }

        public String getFavourable_activity_id() {
            return favourable_activity_id;
        }

        public String getFavourable_activity_type() {
            return favourable_activity_type;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public String getAct_id() {
            return act_id;
        }

        public boolean getCustomer_service() {
            return customer_service;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getIs_alone_sale() {
            return is_alone_sale;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public boolean getGoods_desc() {
            return goods_desc;
        }

        public String getFormat_goods_number() {
            return format_goods_number;
        }

        public String getIncrease_type() {
            return increase_type;
        }

        public boolean isCan_use_decimal() {
            return can_use_decimal;
        }

        public String getGroup_discount_price() {
            return group_discount_price;
        }

        public GoodsProbationBean.TotalBean getTotal() {
            return total;
        }

        public double getLimit_number() {
            return limit_number;
        }

        public String getIncrease() {
            return increase;
        }

        public boolean getLadder() {
            return ladder;
        }

        public static class GroupDescBean implements Serializable {
            private boolean portrait_list;
            private String desc;

            public boolean getPortrait_list() {
                return portrait_list;
            }

            public String getDesc() {
                return desc;
            }
        }

        public static class PriceLadderBean implements Serializable {
        }
    }

    public static class GoodsCommentBean implements Serializable {

        public static class CommentListBean implements Serializable {
            private String portrait;
            private boolean nickname;
            private String is_anonymous;
            private boolean content;
            private String rank;
            private boolean images;

            public String getPortrait() {
                return portrait;
            }

            public boolean getNickname() {
                return nickname;
            }

            public String getIs_anonymous() {
                return is_anonymous;
            }

            public boolean getContent() {
                return content;
            }

            public String getRank() {
                return rank;
            }

            public boolean getImages() {
                return images;
            }
        }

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

    public static class GoodsCostBean implements Serializable {
        private List<GoodsDetailV4Bean.GoodsCostBean.PayTypesBean> payTypes;
        private List<GoodsDetailV4Bean.GoodsCostBean.RepositorysBean> repositorys;
        private List shipping;
        private List periods;

        public List<GoodsDetailV4Bean.GoodsCostBean.PayTypesBean> getPayTypes() {
            return payTypes;
        }

        public List<GoodsDetailV4Bean.GoodsCostBean.RepositorysBean> getRepositorys() {
            return repositorys;
        }

        public List getShipping() {
            return shipping;
        }

        public List getPeriods() {
            return periods;
        }

        public static class PayTypesBean implements Serializable {
            private boolean selected;
            private boolean price;
            private String id;
            private String name;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean getPrice() {
                return price;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class PeriodsBean implements Serializable {
        }

        public static class RepositorysBean implements Serializable {
            private boolean selected;
            private boolean price;
            private String repositories_id;
            private String name;
            private String goods_number;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean getPrice() {
                return price;
            }

            public String getRepositories_id() {
                return repositories_id;
            }

            public String getName() {
                return name;
            }

            public String getGoods_number() {
                return goods_number;
            }
        }

        public static class ShippingBean implements Serializable {
        }
    }

    public static class GroupBuyingBean implements Serializable {
        private boolean list;

        public boolean getList() {
            return list;
        }

        public static class GroupBuyingListBean implements Serializable {
            private boolean end_time;
            private boolean is_ladder;
            private String surplus_number;
            private boolean address;
            private List portrait;
            private String id;
            private boolean timeFlag;

            public boolean getEnd_time() {
                return end_time;
            }

            public boolean isIs_ladder() {
                return is_ladder;
            }

            public String getSurplus_number() {
                return surplus_number;
            }

            public boolean getAddress() {
                return address;
            }

            public List getPortrait() {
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

    public static class HeaderBean implements Serializable {
        private List<GoodsDetailV4Bean.HeaderBean.SearchWordListBean> search_word_list;
        private boolean collect_goods;

        public List<GoodsDetailV4Bean.HeaderBean.SearchWordListBean> getSearch_word_list() {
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

    public static class HotHeatBean implements Serializable {
        private boolean is_show;
        private String act_name;
        private String top;
        private String h5_url;

        public boolean isIs_show() {
            return is_show;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getTop() {
            return top;
        }

        public String getH5_url() {
            return h5_url;
        }
    }

    public static class InquiryBean implements Serializable {
        private java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.InquiryBean.CommentListBean> comment_list;
        private String title;

        public java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.InquiryBean.CommentListBean> getComment_list() {
            return comment_list;
        }

        public String getTitle() {
            return title;
        }

        public static class CommentListBean implements Serializable {
            private String content;
            private String reply_content_num;

            public String getContent() {
                return content;
            }

            public String getReply_content_num() {
                return reply_content_num;
            }
        }
    }

    public static class InviteTemplateBean implements Serializable {
        private boolean bg_img;
        private boolean url;

        public boolean getBg_img() {
            return bg_img;
        }

        public boolean getUrl() {
            return url;
        }
    }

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
    }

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

        public static class BtnBean implements Serializable {
            private boolean name;
            private String url;

            public boolean getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class ServiceBean implements Serializable {
        private java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.ServiceBean.ItemsBean> items;
        private String title;
        private String subhead;

        public java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.ServiceBean.ItemsBean> getItems() {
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

    public static class SidebarBean implements Serializable {
        private SideAdvertisingBean side_advertising;
        private LiveInfoBean live_info;

        public SideAdvertisingBean getSide_advertising() {
            return side_advertising;
        }

        public LiveInfoBean getLive_info() {
            return live_info;
        }

        public static class LiveInfoBean implements Serializable {
            private boolean is_live;
            private boolean alias;

            public boolean isIs_live() {
                return is_live;
            }

            public boolean getAlias() {
                return alias;
            }
        }

        public static class SideAdvertisingBean implements Serializable {
            private boolean icon;
            private boolean url;

            public boolean getIcon() {
                return icon;
            }

            public boolean getUrl() {
                return url;
            }
        }
    }

    public static class SkuParamListBean implements Serializable {
        private List param;
        private GoodsSkuBean sku;

        public List getParam() {
            return param;
        }

        public void setParam(List param) {
            this.param = param;
        }

        public GoodsSkuBean getSku() {
            return sku;
        }

        public void setSku(GoodsSkuBean sku) {
            this.sku = sku;
        }

        public static class ParamBean implements Serializable {
        }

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

    public static class SloganBean implements Serializable {
        private boolean name;
        private String value;
        private boolean is_self;
        private boolean url;

        public boolean getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public boolean getIs_self() {
            return is_self;
        }

        public boolean getUrl() {
            return url;
        }
    }

    public static class StoreBean implements Serializable {
        private String seller_id;
        private String shop_name;
        private boolean shop_type;
        private int rank;
        private String shop_logo;
        private int is_self;
        private boolean open_time;
        private boolean concern;
        private List items;
        private String kf_tel;

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public boolean getShop_type() {
            return shop_type;
        }

        public int getRank() {
            return rank;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public int getIs_self() {
            return is_self;
        }

        public boolean getOpen_time() {
            return open_time;
        }

        public boolean getConcern() {
            return concern;
        }

        public List getItems() {
            return items;
        }

        public String getKf_tel() {
            return kf_tel;
        }

        public static class ItemsBean implements Serializable {
            private String mId;
            private String name;
            private String desc;

            public String getMId() {
                return mId;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }
        }
    }

    public static class StoreCommentBean implements Serializable {
        private String title;
        private java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean> semantics_tag_list;

        public String getTitle() {
            return title;
        }

        public java.util.List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean> getSemantics_tag_list() {
            return semantics_tag_list;
        }
    }

    public static class StoreCouponsBean implements Serializable {
        private String coupon_id;
        private String btn;
        private boolean max_limit;
        private String type;
        private String money;
        private String desc;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getBtn() {
            return btn;
        }

        public boolean isMax_limit() {
            return max_limit;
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
    }
}
