// Stand-in for the app's unpublished vhalllib live module: LvLiveViewerBean, a data bean of the live server's answers.
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvLiveViewerBean implements Serializable {
    private String shop_name;
    private String video_flv;
    private int is_ziying;
    private String shop_sign;
    private boolean show_chat;
    private String seller_id;
    private List<LvCouponViewerBean> coupons;
    private List<LvGoodsBean> goods;
    private LvRedPacketBean red_pack;
    private LvWelfareBean welfare;
    private List<LvSendGiftLevelBean> gift_rank;
    private List<LvLiveGiftBean> gifts;
    private LvSuperWelfareBean super_welfare;

    public LvSuperWelfareBean getSuper_welfare() {
        return super_welfare;
    }

    public List<LvLiveGiftBean> getGifts() {
        return gifts;
    }

    public List<LvSendGiftLevelBean> getGift_rank() {
        return gift_rank;
    }

    public LvWelfareBean getWelfare() {
        return welfare;
    }

    public LvRedPacketBean getRed_pack() {
        return red_pack;
    }

    public List<LvGoodsBean> getGoods() {
        return goods;
    }

    public List<LvCouponViewerBean> getCoupons() {
        return coupons;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getShop_sign() {
        return shop_sign;
    }

    public void setShop_sign(String shop_sign) {
        this.shop_sign = shop_sign;
    }

    public boolean isShow_chat() {
        return show_chat;
    }

    public void setShow_chat(boolean show_chat) {
        this.show_chat = show_chat;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getVideo_flv() {
        return video_flv;
    }
}
