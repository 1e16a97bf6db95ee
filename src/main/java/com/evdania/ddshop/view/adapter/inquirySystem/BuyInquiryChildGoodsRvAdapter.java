/*
 * Fills one row per inquiry good with category, name, brand, quantity with unit, and serial
 * number, showing "-" for any empty text field.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;

import java.util.List;

public class BuyInquiryChildGoodsRvAdapter extends BaseQuickAdapter<BuyInquiryListBean.InquiryGoodBean, BaseViewHolder> {

    public BuyInquiryChildGoodsRvAdapter(List<BuyInquiryListBean.InquiryGoodBean> data) {
        super(LayoutRes.rv_item_buy_inquiry_child_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BuyInquiryListBean.InquiryGoodBean item) {
        // Quantity is the number followed directly by the unit, or the number alone when the unit
        // is empty; for example, 5 and "kg" give "5kg". Unlike the other fields, it never falls
        // back to "-".
        helper
                .setText(IdRes.tv_goods_category, TextUtils.isEmpty(item.getCat_name()) ? "-" : item.getCat_name())
                .setText(IdRes.tv_goods_name, TextUtils.isEmpty(item.getGoods_name()) ? "-" : item.getGoods_name())
                .setText(IdRes.tv_brand_name, TextUtils.isEmpty(item.getBrand_name()) ? "-" : item.getBrand_name())
                .setText(IdRes.tv_goods_sn1, item.getNumber() + (TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()))
                .setText(IdRes.tv_goods_sn, !TextUtils.isEmpty(item.getGoods_sn()) ? item.getGoods_sn() : "-");
    }

}
