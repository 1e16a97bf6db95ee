/*
 * Renders the goods lines of an order, one rv_item_order_image_list row per goods bean: thumbnail,
 * name, quantity, formatted price, unit, spec text, after-sales status and any attached gifts.
 * OrderDeletedRvAdapter uses it as the nested list inside its rows, through the one-argument
 * constructor, and appends goods to it later. The optional order set by the two-argument
 * constructor is read only for the deposit presale logistics text. Gifts get their own horizontal
 * GoodsCarGiftImageAdapter per row, and a gift tap opens either a gift list dialog or the gift's
 * detail page.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsCarGiftImageAdapter;
import com.evdania.ddshop.view.fragment.goods.CarGiftListDialogFragment;

import java.util.List;

public class OrderImageRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.GoodsBean, BaseViewHolder> {
    /**
     * May be null, and convert then skips the presale branch.
     */
    public OrderBean.OrderListBean.DataBean order;

    public OrderImageRvAdapter(List<OrderBean.OrderListBean.DataBean.GoodsBean> data) {
        super(LayoutRes.rv_item_order_image_list, data);
    }


    public OrderImageRvAdapter(List<OrderBean.OrderListBean.DataBean.GoodsBean> data, OrderBean.OrderListBean.DataBean order) {
        super(LayoutRes.rv_item_order_image_list, data);
        this.order = order;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean.OrderListBean.DataBean.GoodsBean item) {

        // The refund button and gift tag are always hidden here, and the price's background and
        // colour are reset, so every row starts from the same plain style.
        helper.setGone(IdRes.tv_refund_btn, true);

        ImageView mIvIcon = (ImageView) helper.getView(IdRes.iv_goods_thumb);
        GlideEngine.loadImage(getContext(), item.getImage(), mIvIcon, 0f);
        helper.setText(IdRes.tv_goods_name, item.getGoods_name())
                .setText(IdRes.tv_number, "X" + item.getGoods_number());
        //价格
        TextView textView = helper.getView(IdRes.tv_shop_price);
        // Big-size mode passes a larger set of four text sizes to CommonUtils.formatAmount than
        // normal mode does.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount(textView, item.getGoods_price(), 14, 18, 14, 14);
        } else {
            CommonUtils.formatAmount(textView, item.getGoods_price(), 12, 16, 13, 12);
        }

        if (TextUtils.isEmpty(item.getUnit())) {
            helper.setGone(IdRes.tv_shop_price_unit, true);
        } else {
            helper.setVisible(IdRes.tv_shop_price_unit, true);
            helper.setText(IdRes.tv_shop_price_unit, item.getUnit());
        }
        helper.setGone(IdRes.stv_is_gift, true);
        helper.setBackgroundColor(IdRes.tv_shop_price, Color.parseColor("#00000000"));
        helper.setTextColor(IdRes.tv_shop_price, Color.parseColor("#333333"));
        // Only codes 2 and 3 show a status label; 0 and any other value, such as 1, hide it.
        switch (item.getIs_show_after_sales()) {

            case 0:
                helper.setGone(IdRes.tv_refund_status, true);
                break;

            case 2:
                helper.setGone(IdRes.tv_refund_status, false);
                helper.setText(IdRes.tv_refund_status, "退款中");
                break;
            case 3:
                helper.setGone(IdRes.tv_refund_status, false);
                helper.setText(IdRes.tv_refund_status, "退款成功");
                break;
            default:
                helper.setGone(IdRes.tv_refund_status, true);
                break;
        }
        TextView tvGoodsName = (TextView) helper.getView(IdRes.tv_goods_name);
        TextView tvGoodsAttr = (TextView) helper.getView(IdRes.tv_goods_attrs);
        //处理有无规格的问题：
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            tvGoodsAttr.setVisibility(View.GONE);
            tvGoodsName.setMaxLines(2);

        } else {
            tvGoodsAttr.setText(item.getGoods_attr());

            tvGoodsAttr.setVisibility(View.VISIBLE);
            tvGoodsName.setMaxLines(1);
        }
        if (order != null) {
            // Only a deposit-type presale, with pre_sale_type "buy_type_deposit", writes the
            // logistics description. For other types, or when order is null, that view's text is
            // not set here.
            if (!TextUtils.isEmpty(order.getPre_info().getPre_sale_type())) {

                if (order.getPre_info().getPre_sale_type().equals("buy_type_deposit")) {
                    helper.setText(IdRes.tv_presell_logistics_desc, order.getPre_info().getLogistics_desc());
                }
            }
        }

        //赠品显示

        LinearLayout ll_goods_gift_item = (LinearLayout) helper.getView(IdRes.ll_goods_gift_item);
        // The container is hidden first and shown only for a non-null, non-empty gift list, so a
        // reused row cannot keep a previous item's gifts visible.
        ll_goods_gift_item.setVisibility(View.GONE);
        if (item.getGift_list() != null && item.getGift_list().size() > 0) {
            TextView tv_gift_number = (TextView) helper.getView(IdRes.tv_gift_number);
            RecyclerView recyclerView = (RecyclerView) helper.getView(IdRes.gift_recyclerview);
            ll_goods_gift_item.setVisibility(View.VISIBLE);
            // The count comes from gift_total_number, not from the list size.
            tv_gift_number.setText(item.getGift_total_number() + "件赠品");

            GoodsCarGiftImageAdapter giftAdapter = new GoodsCarGiftImageAdapter(item.getGift_list(), 0);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(giftAdapter);

            giftAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // With more than one gift, any tap opens the dialog with the whole gift list
                    // on the top activity, which must be a FragmentActivity for the cast to
                    // succeed. With one gift, the tap opens that gift's detail page with its
                    // goods_id.
                    if (giftAdapter.getData().size() > 1) {
                        //打开Dialog
                        CarGiftListDialogFragment carGiftListDialogFragment = CarGiftListDialogFragment.newInstance(item.getGift_list(), 2);
                        carGiftListDialogFragment.showDialog((FragmentActivity) MyApplication.getTopActivity());
                    } else {
                        Intent intent = new Intent(adapterContext(OrderImageRvAdapter.this), GoodDetailsActivity.class); //商品详情
                        intent.putExtra("goods_id", giftAdapter.getData().get(position).getGoods_id());
                        adapterContextAlt(OrderImageRvAdapter.this).startActivity(intent);
                    }

                }
            });

        }




    }

    /**
     * Returns the adapter's context; the anonymous gift listener calls it with
     * OrderImageRvAdapter.this to build the detail Intent.
     */
    public static Context adapterContext(OrderImageRvAdapter orderImageRvAdapter) {
        return orderImageRvAdapter.getContext();
    }

    /**
     * Gives the same result as adapterContext; the gift listener uses it to start the detail
     * activity.
     */
    public static Context adapterContextAlt(OrderImageRvAdapter orderImageRvAdapter) {
        return orderImageRvAdapter.getContext();
    }
}
