package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsProbationBean implements Serializable {
    private DeliveryDefaultMethodBean delivery_default_method;
    private GoodsOrderCheckoutDirectBean.AddressBean address;
    private java.util.List<com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean> goods;
    private GoodsProbationBean.TotalBean total;
    private boolean free_sample_settle_desc;

    public DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public GoodsOrderCheckoutDirectBean.AddressBean getAddress() {
        return address;
    }

    public java.util.List<com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean> getGoods() {
        return goods;
    }

    public GoodsProbationBean.TotalBean getTotal() {
        return total;
    }

    public boolean getFree_sample_settle_desc() {
        return free_sample_settle_desc;
    }

    public static class AddressBean implements Serializable {
        private String address_id;
        private boolean used;
        private String address_type;
        private String province;
        private String city;
        private String district;
        private GoodsOrderCheckoutDirectBean.AddressBean address;
        private String consignee;
        private String mobile;

        public String getAddress_id() {
            return address_id;
        }

        public boolean getUsed() {
            return used;
        }

        public String getAddress_type() {
            return address_type;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public GoodsOrderCheckoutDirectBean.AddressBean getAddress() {
            return address;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }
    }

    public static class DeliveryDefaultMethodBean implements Serializable {
        private List<DefaultListBean> default_list;
        private boolean checked;

        public List<DefaultListBean> getDefault_list() {
            return default_list;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public static class DefaultListBean implements Serializable {
            private String label;
            private boolean value;

            public String getLabel() {
                return label;
            }

            public boolean getValue() {
                return value;
            }
        }
    }

    public static class GoodsBean implements Serializable {
        private String shop_name;
        private String image;
        private String goods_name;
        private String acticity_price;
        private String unit;
        private String number;

        public String getShop_name() {
            return shop_name;
        }

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getActicity_price() {
            return acticity_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class TotalBean implements Serializable {
        private GoodsProbationBean.TotalBean total;
        private String pay_total;

        public GoodsProbationBean.TotalBean getTotal() {
            return total;
        }

        public String getPay_total() {
            return pay_total;
        }
    }
}
