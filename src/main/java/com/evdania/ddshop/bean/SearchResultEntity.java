/*
 * Holds one parsed search response as plain Serializable data: the keyword, a page of product
 * entries, brand and category lists, recommendations from other platforms, and a FiltersBean with
 * the filter options. Values come in through setters and go out through getters, and each nested
 * static class stands for one nested object. Some types serve several fields:
 * GoodsDetailsTagInfoBean backs both group_info and member_info, AttributeChildBean appears under
 * filters and under each product, and HeatInfoBean is also used by SearchShopBean. Only three
 * kinds of code do more than store a value: the private create* helpers, the isIs_group string
 * test, and the empty-list defaults in FiltersBean and AttributeBean.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every nested bean implements Serializable. Java serialization needs this for each object reached
 * from an instance, so any new nested type added to a field here should implement it too.
 */
public class SearchResultEntity implements Serializable {
    /**
     * None of the top-level fields has an initializer, so getBrands, getCategories,
     * getCross_platform_recommendations, getFilters, getKeywords and getList return null until
     * their setter runs. Callers must null-check them, unlike the lists inside FiltersBean.
     */
    private List<BrandsBean> brands;//品牌
    /**
     * The element type is the class nested in FiltersBean even though this list sits at the top
     * level, so entries built by createCategory can be added here directly.
     */
    private List<FiltersBean.CategoriesBean> categories;//分类
    private List<RecommendOtherPlatformBean> cross_platform_recommendations;//其它平台
    /**
     * Holds the filter groups; its own list fields start out empty, but this reference itself is
     * null until setFilters is called.
     */
    private FiltersBean filters;  //筛选条件
    private String keywords;//搜索关键词
    private List<ListBean> list;//商品

    /**
     * 创建分类
     *
     * @param cat_id
     * @param cat_name
     * @return
     */
    private FiltersBean.CategoriesBean createCategory(String cat_id, String cat_name) {
        // Only the id and name are filled in; cat_logo stays null and the selection flag keeps its
        // default false.
        FiltersBean.CategoriesBean item = new FiltersBean.CategoriesBean();
        item.setCat_id(cat_id);
        item.setCat_name(cat_name);
        return item;
    }

    /**
     * 创建地区
     *
     * @param country_id
     * @param country
     * @param province
     * @param province_id
     * @param city
     * @param city_id
     * @return
     */
    private FiltersBean.PlacesBean createPlace(String country_id, String country, String province, String province_id, String city, String city_id) {
        // The parameter order is not uniform: the country id comes before the country name, but
        // the province and city names come before their ids. A caller passing ids and names in a
        // fixed order will swap fields without any error, since all six are Strings.
        FiltersBean.PlacesBean item = new FiltersBean.PlacesBean();
        item.setCountry_id(country_id);
        item.setCountry(country);
        item.setProvince(province);
        item.setProvince_id(province_id);
        item.setCity(city);
        item.setCity_id(city_id);
        return item;
    }

    /**
     * Turns the int into its decimal text with String.valueOf before storing it, because
     * AttributeSourcesBean keeps value as a String. For example, 2 gives "2" and -1 gives "-1".
     * The label is stored unchanged.
     */
    private FiltersBean.AttributeSourcesBean createAttributeSource(int value, String label) {
        FiltersBean.AttributeSourcesBean item = new FiltersBean.AttributeSourcesBean();
        item.setValue(String.valueOf(value));
        item.setLabel(label);
        return item;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public List<FiltersBean.CategoriesBean> getCategories() {
        return categories;
    }

    public List<RecommendOtherPlatformBean> getCross_platform_recommendations() {
        return cross_platform_recommendations;
    }

    public FiltersBean getFilters() {
        return filters;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setBrands(List<BrandsBean> brands) {
        this.brands = brands;
    }

    public void setCategories(List<FiltersBean.CategoriesBean> categories) {
        this.categories = categories;
    }

    public void setCross_platform_recommendations(List<RecommendOtherPlatformBean> cross_platform_recommendations) {
        this.cross_platform_recommendations = cross_platform_recommendations;
    }

    public void setFilters(FiltersBean filters) {
        this.filters = filters;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A brand entry whose three text fields are null until set. Besides them it carries a
     * selection flag for the current screen.
     */
    public static class BrandsBean implements Serializable {
        /**
         * brand_id : 10892
         * brand_logo : 2020/08/20/7510e5b0894c885ff76dd359e2250045_8454.png
         * brand_name : 洋河
         */

        private String brand_id;
        private String brand_logo;
        private String brand_name;
        /**
         * This flag is public and has no getter, so readers use the field directly while
         * setSelected writes the same field. It starts false for every new instance.
         */
        public boolean isSelected=false;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }


    /**
     * Groups the filter options. The places, attributes and date_range lists start as empty
     * ArrayLists, so their getters return a usable list that callers can iterate or add to without
     * a null check. Each setter swaps in the caller's list reference, so passing null brings back
     * a null return, and later changes to the passed list show up here.
     */
    public static class FiltersBean implements Serializable {

        /**
         * Unlike the three lists below, attribute_sources and goods_patterns have no default, so
         * their getters return null until set.
         */
        private FilterAttributeSourcesBean attribute_sources;
        private GoodsPatternBean goods_patterns;
        private List<PlacesBean> places = new ArrayList<>();
        private List<AttributeBean> attributes = new ArrayList<>();
        private List<FilterDateBean> date_range = new ArrayList<>();

        public FilterAttributeSourcesBean getAttribute_sources() {
            return attribute_sources;
        }

        public List<AttributeBean> getAttributes() {
            return attributes;
        }

        public List<FilterDateBean> getDate_range() {
            return date_range;
        }

        public GoodsPatternBean getGoods_patterns() {
            return goods_patterns;
        }

        public List<PlacesBean> getPlaces() {
            return places;
        }

        public void setAttribute_sources(FilterAttributeSourcesBean attribute_sources) {
            this.attribute_sources = attribute_sources;
        }

        public void setAttributes(List<AttributeBean> attributes) {
            this.attributes = attributes;
        }

        public void setDate_range(List<FilterDateBean> date_range) {
            this.date_range = date_range;
        }

        public void setGoods_patterns(GoodsPatternBean goods_patterns) {
            this.goods_patterns = goods_patterns;
        }

        public void setPlaces(List<PlacesBean> places) {
            this.places = places;
        }

        /**
         * One location option. All six fields, ids included, are Strings and stay null until their
         * setters run; createPlace fills all of them at once.
         */
        public static class PlacesBean implements Serializable {
            /**
             * country_id : 1
             * country : 中国
             * province :
             * province_id : 0
             * city :
             * city_id : 0
             */

            private String country_id;
            private String country;
            private String province;
            private String province_id;
            private String city;
            private String city_id;

            public String getCity() {
                return city;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCountry() {
                return country;
            }

            public String getCountry_id() {
                return country_id;
            }

            public String getProvince() {
                return province;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setCountry_id(String country_id) {
                this.country_id = country_id;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }
        }

        /**
         * A category option that also serves as the element type of SearchResultEntity.categories.
         */
        public static class CategoriesBean implements Serializable {
            /**
             * cat_id : 3602
             * cat_logo : 2021/11/24/af4d7b9f13616dc7c0530e8ec3e2457f_3398.jpeg
             * cat_name : 地表水
             */

            private String cat_id;
            private String cat_logo;
            private String cat_name;
            /**
             * This flag is private with a boolean getter isSelected(), unlike BrandsBean, whose
             * flag is a public field. It defaults to false.
             */
            private boolean isSelected;

            public String getCat_id() {
                return cat_id;
            }

            public String getCat_logo() {
                return cat_logo;
            }

            public String getCat_name() {
                return cat_name;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setCat_logo(String cat_logo) {
                this.cat_logo = cat_logo;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

        /**
         * One attribute group: a label over a list of choices. The children list starts empty, so
         * getChildren does not return null unless setChildren was given null.
         */
        public static class AttributeBean implements Serializable {
            private String label;

            private List<FiltersBean.AttributeChildBean> children = new ArrayList<>();

            public List<FiltersBean.AttributeChildBean> getChildren() {
                return children;
            }

            public String getLabel() {
                return label;
            }

            public void setChildren(List<AttributeChildBean> children) {
                this.children = children;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }

        /**
         * One attribute choice. It is reused both as the children of AttributeBean and as
         * ListBean.attributes on each product.
         */
        public static class AttributeChildBean implements Serializable {
            private String value;
            private String name;
            /**
             * Selection here is a String, not a boolean as in CategoriesBean, so callers compare
             * its text. It is null until set.
             */
            private String selected;

            public String getName() {
                return name;
            }

            public String getSelected() {
                return selected;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * A single source option. Its value is a String, and createAttributeSource builds it from
         * an int.
         */
        public static class AttributeSourcesBean implements Serializable {
            private String value;
            private String label;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * A labelled group of plain string items. Both fields stay null until set, so getItems can
     * return null.
     */
    public static class GoodsPatternBean implements Serializable {
        private String label;
        private List<String> items;

        public List<String> getItems() {
            return items;
        }

        public String getLabel() {
            return label;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Pairs a label with AttributeSourcesBean items. The items list has no default, unlike the
     * lists in FiltersBean, so it is null until setItems runs.
     */
    public static class FilterAttributeSourcesBean implements Serializable {
        private String label;
        private List<FiltersBean.AttributeSourcesBean> items;

        public List<FiltersBean.AttributeSourcesBean> getItems() {
            return items;
        }

        public String getLabel() {
            return label;
        }

        public void setItems(List<FiltersBean.AttributeSourcesBean> items) {
            this.items = items;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * One product in the result list. Most fields are Strings that stay null until set. The
     * exceptions are is_ziying and sort_order, which are ints and so read 0 when never set.
     */
    public static class ListBean implements Serializable {
        /**
         * act_desc : 限时84折
         * act_name : 直降优惠
         * act_type : 2
         * attribute_source : 0
         * attributes : []
         * coupon_info : {"coupon_id":"-1","desc":"","type":"6"}
         * goods_id : 1089832
         * goods_name : <font color='#D3D3D3' size='25'>PVC</font>管<font color='#D3D3D3'
         * size='25'>PVC</font>给排水直管Φ100
         * goods_subtitle :
         * goods_thumb : 2021/11/02/50666042ce24886bdec2d4987fe58f29_1182.jpg
         * group_info : {"desc":"团购预算已结束","label":"距结束"}
         * heat_info : {"heat_name":"热卖","hot_rank":"物料型材","label":"好货榜","target_url":""}
         * highlight_goods_name :
         * is_danger : 0
         * is_frequent_shop : {"is_show":false,"lable":"常去"}
         * is_group : false
         * is_ziying : 0
         * member_info : {"desc":"","label":"铜牌"}
         * seller_id : 64286
         * shop_price : 0
         * shop_price_format : 电联
         * shop_sign : 呱呱派
         * sort_order : 0
         * unit : 1
         */

        private String act_desc;
        private String act_name;
        private String act_type;
        private String attribute_source;
        private CouponInfoBean coupon_info;
        private String goods_id;
        private String goods_name;
        private String goods_subtitle;
        private String goods_thumb;
        /**
         * group_info and member_info share GoodsDetailsTagInfoBean, so both hold only a desc and a
         * label.
         */
        private GoodsDetailsTagInfoBean group_info;
        private HeatInfoBean heat_info;
        private String highlight_goods_name;
        /**
         * is_danger and is_group are kept as text. For is_group the class offers both the raw text
         * and a boolean reading.
         */
        private String is_danger;
        private FrequentShopBean is_frequent_shop;
        private String is_group;
        private int is_ziying;
        private GoodsDetailsTagInfoBean member_info;
        private String seller_id;
        private String shop_name;
        private String shop_price;
        private String shop_price_format;
        private String shop_sign;
        private int sort_order;
        private String unit;
        /**
         * Each product's attributes reuse FiltersBean.AttributeChildBean. The list is null until
         * setAttributes runs, unlike AttributeBean.children.
         */
        private List<FiltersBean.AttributeChildBean> attributes;

        public String getAct_desc() {
            return act_desc;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public List<FiltersBean.AttributeChildBean> getAttributes() {
            return attributes;
        }

        public CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_subtitle() {
            return goods_subtitle;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public GoodsDetailsTagInfoBean getGroup_info() {
            return group_info;
        }

        public HeatInfoBean getHeat_info() {
            return heat_info;
        }

        public String getHighlight_goods_name() {
            return highlight_goods_name;
        }

        /**
         * The accessors for is_danger are named getIsDanger/setIsDanger rather than following the
         * getIs_ pattern used elsewhere, so search for these names when tracing the field.
         */
        public String getIsDanger() {
            return is_danger;
        }

        public FrequentShopBean getIs_frequent_shop() {
            return is_frequent_shop;
        }

        /**
         * Returns the stored text unchanged; isIs_group is the method that turns it into a
         * boolean.
         */
        public String getIs_group() {
            return is_group;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public GoodsDetailsTagInfoBean getMember_info() {
            return member_info;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getShop_price_format() {
            return shop_price_format;
        }

        public String getShop_sign() {
            return shop_sign;
        }

        public int getSort_order() {
            return sort_order;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isIs_group() {
            // Only the exact strings "1" and "true" count as true, and the test is case-sensitive.
            // "1" or "true" gives true, while "TRUE", "0", "" and an unset (null) value give
            // false. Putting the literal first means null never throws here.
            return "1".equals(is_group)||"true".equals(is_group);
        }

        public void setAct_desc(String act_desc) {
            this.act_desc = act_desc;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
        }

        public void setAttributes(List<FiltersBean.AttributeChildBean> attributes) {
            this.attributes = attributes;
        }

        public void setCoupon_info(CouponInfoBean coupon_info) {
            this.coupon_info = coupon_info;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_subtitle(String goods_subtitle) {
            this.goods_subtitle = goods_subtitle;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setGroup_info(GoodsDetailsTagInfoBean group_info) {
            this.group_info = group_info;
        }

        public void setHeat_info(HeatInfoBean heat_info) {
            this.heat_info = heat_info;
        }

        public void setHighlight_goods_name(String highlight_goods_name) {
            this.highlight_goods_name = highlight_goods_name;
        }

        public void setIsDanger(String is_danger) {
            this.is_danger = is_danger;
        }

        public void setIs_frequent_shop(FrequentShopBean is_frequent_shop) {
            this.is_frequent_shop = is_frequent_shop;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public void setIs_ziying(int is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setMember_info(GoodsDetailsTagInfoBean member_info) {
            this.member_info = member_info;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setShop_price_format(String shop_price_format) {
            this.shop_price_format = shop_price_format;
        }

        public void setShop_sign(String shop_sign) {
            this.shop_sign = shop_sign;
        }

        public void setSort_order(int sort_order) {
            this.sort_order = sort_order;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Coupon data attached to a product. The id, description and type are all Strings and null
         * until set.
         */
        public static class CouponInfoBean implements Serializable {
            /**
             * coupon_id : -1
             * desc :
             * type : 6
             */

            private String coupon_id;
            private String desc;
            private String type;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getType() {
                return type;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Ranking or popularity data for a product. SearchShopBean.ListBeanX reuses this same type
         * for shop_rank, so changing its fields affects both shop and product results.
         */
        public static class HeatInfoBean implements Serializable {
            /**
             * heat_name : 热卖
             * hot_rank : 物料型材
             * label : 好货榜
             * target_url :
             */

            private String heat_name;
            private String hot_rank;
            private String label;
            private String target_url;

            public String getHeat_name() {
                return heat_name;
            }

            public String getHot_rank() {
                return hot_rank;
            }

            public String getLabel() {
                return label;
            }

            public String getTarget_url() {
                return target_url;
            }

            public void setHeat_name(String heat_name) {
                this.heat_name = heat_name;
            }

            public void setHot_rank(String hot_rank) {
                this.hot_rank = hot_rank;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setTarget_url(String target_url) {
                this.target_url = target_url;
            }
        }
    }

    /**
     * is_show is a primitive boolean and so reads false when never set. The label field and its
     * accessors use the spelling lable, which must be kept when reading or writing it.
     */
    public static class FrequentShopBean implements Serializable {
        /**
         * is_show : false
         * lable : 常去
         */

        private boolean is_show;
        private String lable;

        public String getLable() {
            return lable;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }
    }

    /**
     * A plain desc and label pair, shared by ListBean's group_info and member_info.
     */
    public static class GoodsDetailsTagInfoBean implements Serializable {
        private String desc;
        private String label;

        public String getDesc() {
            return desc;
        }

        public String getLabel() {
            return label;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
