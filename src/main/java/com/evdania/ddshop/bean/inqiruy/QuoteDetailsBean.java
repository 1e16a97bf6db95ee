/*
 * Combines two related records: quote_info, holding a quote, and inquiry_info, holding an inquiry,
 * each a nested static class with its own goods list. Both nested classes define a goods line type
 * named GoodsDTO. Inside each outer class the simple name resolves to its own member, so
 * QuoteInfoDTO.goods holds lines that carry price and sku, while InquiryInfoDTO.goods holds lines
 * without them. Every value except the emptyData flags is a String, and no method does more than
 * read or write a field.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

/**
 * Either part is null if it was never set, so a chain such as getQuote_info().getGoods() must
 * check the outer object and then the list.
 */
public class QuoteDetailsBean implements Serializable {
    private QuoteInfoDTO quote_info;
    private InquiryInfoDTO inquiry_info;

    public QuoteInfoDTO getQuote_info() {
        return quote_info;
    }

    public void setQuote_info(QuoteInfoDTO quote_info) {
        this.quote_info = quote_info;
    }

    public InquiryInfoDTO getInquiry_info() {
        return inquiry_info;
    }

    public void setInquiry_info(InquiryInfoDTO inquiry_info) {
        this.inquiry_info = inquiry_info;
    }

    /**
     * Holds the inquiry side. status, deposit and quote_end_time are raw Strings, so any mapping
     * of status codes and any time parsing happen outside this class.
     */
    public static class InquiryInfoDTO implements Serializable {
        private String deposit;
        private String status;
        /**
         * Resolves to InquiryInfoDTO.GoodsDTO and not QuoteInfoDTO.GoodsDTO, because the member
         * class of the enclosing type is found first. The two types are unrelated, so a list of
         * one cannot be assigned to a field of the other.
         */
        private List<GoodsDTO> goods;
        private String inquiry_sn;
        private String created_at;
        private String supplier;
        private String pay_type;
        private String invoicing;
        private String address;
        private String quote_end_time;
        private String quote_require;
        private String desc;
        private String com_name;
        private String link_name;
        private String link_phone;

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        public String getInquiry_sn() {
            return inquiry_sn;
        }

        public void setInquiry_sn(String inquiry_sn) {
            this.inquiry_sn = inquiry_sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getInvoicing() {
            return invoicing;
        }

        public void setInvoicing(String invoicing) {
            this.invoicing = invoicing;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getQuote_end_time() {
            return quote_end_time;
        }

        public void setQuote_end_time(String quote_end_time) {
            this.quote_end_time = quote_end_time;
        }

        public String getQuote_require() {
            return quote_require;
        }

        public void setQuote_require(String quote_require) {
            this.quote_require = quote_require;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public String getLink_name() {
            return link_name;
        }

        public void setLink_name(String link_name) {
            this.link_name = link_name;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
        }

        /**
         * Inquiry goods line. Code outside QuoteDetailsBean must write
         * QuoteDetailsBean.InquiryInfoDTO.GoodsDTO or import it explicitly, because QuoteInfoDTO
         * has a class with the same simple name.
         */
        public static class GoodsDTO implements Serializable {
            /**
             * A primitive boolean that defaults to false, so an instance counts as non-empty
             * unless setEmptyData(true) is called; nothing in this class derives it from the other
             * fields.
             */
            private boolean emptyData;
            private String goods_name;
            private String brand_name;
            private String goods_sn;
            /**
             * Kept as a String, so turning a value such as "3" into a quantity is up to the
             * caller, and that parse fails on null.
             */
            private String number;
            private String unit;

            public boolean isEmptyData() {
                return emptyData;
            }

            public void setEmptyData(boolean emptyData) {
                this.emptyData = emptyData;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * Holds the quote side. total is a String, and nothing here recomputes it from the goods lines
     * or checks it against their price values.
     */
    public static class QuoteInfoDTO implements Serializable {
        private String sell_com;
        private String total;
        private String id;
        private String quote_sn;
        private String created_at;
        private String status;
        /**
         * Resolves to QuoteInfoDTO.GoodsDTO, the variant that adds price and sku.
         */
        private List<GoodsDTO> goods;
        private String ship_type;
        private String address;
        /**
         * end_time here and quote_end_time in InquiryInfoDTO are separate fields, and nothing
         * keeps the two in step.
         */
        private String end_time;

        public String getSell_com() {
            return sell_com;
        }

        public void setSell_com(String sell_com) {
            this.sell_com = sell_com;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuote_sn() {
            return quote_sn;
        }

        public void setQuote_sn(String quote_sn) {
            this.quote_sn = quote_sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        public String getShip_type() {
            return ship_type;
        }

        public void setShip_type(String ship_type) {
            this.ship_type = ship_type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Quote goods line: the inquiry line's fields plus price and sku. Because it is a
         * different class, it cannot go into InquiryInfoDTO.goods, so copying between the two
         * means setting fields one by one.
         */
        public static class GoodsDTO implements Serializable {
            /**
             * Defaults to false like the inquiry line's flag; the two flags belong to unrelated
             * classes and are set independently.
             */
            private boolean emptyData;
            private String price;
            private String unit;
            private String goods_name;
            private String brand_name;
            private String number;
            private String sku;
            private String goods_sn;

            public boolean isEmptyData() {
                return emptyData;
            }

            public void setEmptyData(boolean emptyData) {
                this.emptyData = emptyData;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }
        }
    }
}
