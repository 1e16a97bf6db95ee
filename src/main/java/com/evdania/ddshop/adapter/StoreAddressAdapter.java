/*
 * Lists seller stores with name, address and a combined contact line, and marks the store whose id
 * equals selectedId. The selected row gets a text tag after the store name and a visible check
 * image. Other rows keep the image invisible rather than gone, so the layout does not shift.
 * selectedId is read on each bind, so a change made through setSelectedId shows only when rows are
 * bound again.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.RvStoreAddressBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.view.text.TextHelper;
import com.view.text.config.Type;

import com.view.text.config.TagConfig;
import text.SpanTextBuilder;

public class StoreAddressAdapter extends BaseRvAdapter<GoodsOrderCheckoutDirectBean.SellerStoreBean> {
    public String selectedId;
    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_store_address;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, GoodsOrderCheckoutDirectBean.SellerStoreBean item) {
        RvStoreAddressBinding addressBinding = ((RvStoreAddressBinding) binding);
            addressBinding.ttvStoreName.setText(item.getName());
            addressBinding.tvStoreAddress.setText(item.getAddress());
            // An empty or null selectedId marks no row; otherwise item ids must be non-null, since
            // equals is called on them.
            if (!TextUtils.isEmpty(selectedId) &&
                    item.getId().equals(selectedId)){
                TagConfig config = new TagConfig(Type.TEXT);
                config.setText("当前选择");
                config.setTextSize(ScreenUtil.dip2px(9));
                config.setRadius((float)ScreenUtil.dip2px(2));
                config.setLeftPadding(ScreenUtil.dip2px(4));
                config.setRightPadding(ScreenUtil.dip2px(4));
                config.setMarginRight(ScreenUtil.dip2px(2));
                config.setMarginLeft(ScreenUtil.dip2px(8));
                config.setPaddingVertical(ScreenUtil.dip2px(1));
                config.setStrokeWidth(ScreenUtil.dip2px(1));
                // Placing the tag at the name's length puts it right after the last character; for
                // example, a 6-character name gets the tag at index 6.
                config.setPosition(item.getName().length());
                config.setTextColor(Color.parseColor("#F64651"));
                config.setStrokeColor(Color.parseColor("#F71111"));
                TextHelper.addTag(addressBinding.ttvStoreName,config);
                addressBinding.ivItemSelected.setVisibility(View.VISIBLE);
        }else {
                addressBinding.ivItemSelected.setVisibility(View.INVISIBLE);
        }
            // Contact and phone are joined in one span text with different colours, separated by a
            // single character coloured white.
            addressBinding.tvStoreAddressContact.setText(new SpanTextBuilder()
                    .append(item.getContact(),Color.parseColor("#333333"))
                    .append("占",Color.parseColor("#ffffff"))
                    .append(item.getPhone(),Color.parseColor("#999999")).build());

    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
