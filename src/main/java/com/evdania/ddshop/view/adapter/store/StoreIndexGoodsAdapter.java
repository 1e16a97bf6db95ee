/*
 * Binds StoreCouponBean rows as goods entries inside a section of StoreIndexAdapter: thumbnail,
 * name, a price split into integer and decimal parts, an optional unit, activity tags and a source
 * label. Tags come from the comma-separated act_name and are shown in a TagFlowLayout with a fresh
 * TagAdapter on every bind. The add-to-cart button is always hidden here and the divider is hidden
 * on the last row; taps are handled by StoreIndexAdapter.onGoodsItemClick.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCouponBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreIndexGoodsAdapter extends BaseQuickAdapter<StoreCouponBean, BaseViewHolder> {
    public StoreIndexGoodsAdapter(List<StoreCouponBean> data) {
        super(LayoutRes.item_store_index_goods, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreCouponBean item) {
        final ImageView iv_img = helper.getView(IdRes.iv_img);

        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), iv_img);

        TextView tv_name = helper.getView(IdRes.tv_name);
        tv_name.setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : item.getGoods_name() + "");

        TextView tv_price = helper.getView(IdRes.tv_price);
        // The price arrives in two parts: integer "12" and decimal "5" show as "12" and ".5";
        // empty parts show as "0" and ".00".
        tv_price.setText(TextUtils.isEmpty(item.getShop_price_integer()) ? "0" : item.getShop_price_integer() + "");

        TextView tv_price_decimal = helper.getView(IdRes.tv_price_decimal);
        tv_price_decimal.setText(TextUtils.isEmpty(item.getShop_price_decimal()) ? ".00" : "." + item.getShop_price_decimal());

        TextView tv_unit = helper.getView(IdRes.tv_unit);
        // A unit is shown after a slash, so "kg" gives "/kg"; an empty unit shows nothing.
        tv_unit.setText(!TextUtils.isEmpty(item.getUnit()) ? "/" + item.getUnit() : "");

        TagFlowLayout tagLayout = helper.getView(IdRes.mFlowLayout);
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getAct_name())) {
            // Each comma-separated piece becomes one tag, for example "sale,new" gives two tags;
            // an empty act_name gives none.
            tags.addAll(Arrays.asList(item.getAct_name().split(",")));
        }
        tagLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(parent, position, s);
            }

            public View createTagView(FlowLayout parent, int position, String s) {
                // The tag view is inflated against tagLayout for its layout params but not
                // attached, since the flow layout adds it itself.
                View view = LayoutInflater.from(StoreIndexGoodsAdapter.this.getContext())
                        .inflate(LayoutRes.flow_store_index_goods_tag, tagLayout, false);
                TextView tvTag = (TextView) view.findViewById(IdRes.tv_tag);
                tvTag.setText(s);
                return view;
            }

            @Override
            public int getCount() {
                return tags.size();
            }
        });

        // The add-to-cart button is hidden for every item in this list.
        helper.setVisible(IdRes.iv_add_car, false);
        // The divider view1 is hidden only below the last goods item, for example at index 2 of a
        // 3-item list.
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setVisible(IdRes.view1, false);
        } else {
            helper.setVisible(IdRes.view1, true);
        }
        // The source label is set from attribute_source by CommonUtils.
        CommonUtils.setTextSource(helper.getView(IdRes.is_dd_xh_tv), item.getAttribute_source());
    }
}
