/*
 * Bottom sheet for buying a pre-sale goods item. It fills the picture, name and price from the
 * GoodsDetailBean argument. On submit it starts GoodsBuyNowActivity with a reduced GoodsBean and
 * the entered quantity. isDepositOnly decides both the price shown and the pre_sale_buy_type
 * extra, so the panel and the order page treat the item the same way. initView fills the fields
 * from the arguments, so they are set before any click.
 */
package com.evdania.ddshop.view.fragment.preSell;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

/**
 * Buy panel of a pre-sale goods: picture, name, price and quantity, then the order page. A pre-sale
 * that takes only a deposit is ordered as a deposit ("buy_type_deposit"), as the detail page shows it.
 */
public class PreSellBottomDialogFragment extends BaseBottomDialogFragment {

    /**
     * Activity id passed on to the order page as the goods' act_id.
     */
    public String seckillId;
    public GoodsDetailBean goodsDetail;
    /**
     * Forwarded unchanged as the buy_type extra.
     */
    public String type;
    public String isBuy;
    public TextView numberView;

    public static PreSellBottomDialogFragment newInstance(String seckillId, GoodsDetailBean goodsDetail, String type, String isBuy) {
        PreSellBottomDialogFragment fragment = new PreSellBottomDialogFragment();
        Bundle args = new Bundle();
        args.putString("seckill_id", seckillId);
        args.putSerializable("data", goodsDetail);
        args.putString("type", type);
        args.putString("is_buy", isBuy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_add_cart_presell;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        seckillId = getArguments().getString("seckill_id");
        // goodsDetail and its goods are dereferenced without checks, so newInstance has to receive
        // a detail that contains goods.
        goodsDetail = (GoodsDetailBean) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        isBuy = getArguments().getString("is_buy");
        // Deposit-only items show the formatted total deposit price; all others show the formatted
        // shop price.
        GoodsBean goods = goodsDetail.getGoods();
        GlideEngine.loadGoodsImage(getContext(), goods.getGoods_thumb(), (ImageView) rootView.findViewById(IdRes.iv_image));
        ((TextView) rootView.findViewById(IdRes.tv_goods_name)).setText(goods.getGoods_name());
        ((TextView) rootView.findViewById(IdRes.tv_shop_price)).setText(isDepositOnly() ? goods.getPro_sale().getFormat_deposit_total_price() : goods.getFormat_shop_price());
        numberView = rootView.findViewById(IdRes.tv_number);
        rootView.findViewById(IdRes.iv_close).setOnClickListener(this::onCloseClick);
        rootView.findViewById(IdRes.stv_submit).setOnClickListener(this::onBuyClick);
    }

    public final boolean isDepositOnly() {
        GoodsDetailBean.ProSaleBean proSale = goodsDetail.getGoods().getPro_sale();
        // Only the pair sale "0" with deposit "1" counts. Sale "1" with deposit "1", or no
        // pro_sale at all, is a normal sale.
        return proSale != null && "0".equals(proSale.getBuy_type_sale()) && "1".equals(proSale.getBuy_type_deposit());
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onBuyClick(View view) {
        // An empty quantity falls back to "1". The text is passed on as a string, without parsing.
        String number = numberView.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            number = "1";
        }
        GoodsBean goods = goodsDetail.getGoods();
        // Logs event 10037 with the shop price through PreSellDetailsActivity before leaving.
        PreSellDetailsActivity.logVolcanoEvent(10037, goods.getShop_price());
        // A new GoodsBean carries only the id, activity id, name and thumbnail to the order page,
        // not the whole detail.
        GoodsBean data = new GoodsBean();
        data.setGoods_id(goods.getGoods_id());
        data.setAct_id(seckillId);
        data.setGoods_name(goods.getGoods_name());
        data.setGoods_thumb(goods.getGoods_thumb());
        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("goods_number", number);
        intent.putExtra("buy_type", type);
        // Normal sales get an empty string rather than no extra, so the key is present on every
        // launch.
        intent.putExtra("pre_sale_buy_type", isDepositOnly() ? "buy_type_deposit" : "");
        startActivity(intent);
        // The sheet closes as soon as the order page is started.
        dismiss();
    }
}
