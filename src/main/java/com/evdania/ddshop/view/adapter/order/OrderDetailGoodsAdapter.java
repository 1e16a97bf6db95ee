/*
 * Binds the goods rows of an order detail screen. Each row shows a thumbnail, name, quantity with
 * unit, price, attributes, an after-sales button styled by is_show_after_sales, and an optional
 * horizontal gift strip. Tapping the after-sales button runs a two-step server check. First,
 * init_base fetches refund details. If the goods report is_show_after_sales "1", a verify call
 * then opens the refund type chooser, shows a message dialog or opens the refund details screen,
 * depending on the result. Otherwise refund details opens directly. Both requests send orderId, so
 * setOrderId must be called before any button is tapped.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.after_market.ChooseRefundTypeActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundDetailsActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsCarGiftImageAdapter;
import com.evdania.ddshop.view.fragment.goods.CarGiftListDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {
    /**
     * Sent as order_id in both refund requests; stays null until setOrderId is called.
     */
    public String orderId;

    public OrderDetailGoodsAdapter(List<OrderDetailBean.GoodsBean> list) {
        super(LayoutRes.rv_item_order_image, list);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailBean.GoodsBean item) {
        GlideEngine.loadImage(getContext(), item.getImage(), holder.getView(IdRes.iv_goods_thumb), 0.0F);

        if (TextUtils.isEmpty(item.getUnit())) {
            // With number 2 and no unit this shows "x2"; with unit "kg" the other branch shows
            // "x2kg".
            holder.setText(IdRes.tv_goods_name, item.getGoods_name()).setText(IdRes.tv_number, "x" + item.getGoods_number());
        } else {
            holder.setText(IdRes.tv_goods_name, item.getGoods_name()).setText(IdRes.tv_number, "x" + item.getGoods_number() + item.getUnit());
        }

        if (CommonUtils.isBigSizeMode()) {
            // Big size mode passes formatAmount the set 13, 18, 13, 13 instead of 10, 15, 10, 10,
            // which is each number raised by 3.
            CommonUtils.formatAmount(holder.getView(IdRes.tv_shop_price), item.getGoods_price(), 13, 18, 13, 13);
        } else {
            CommonUtils.formatAmount(holder.getView(IdRes.tv_shop_price), item.getGoods_price(), 10, 15, 10, 10);
        }

        // On every row the gift badge is hidden and the integral layout is made visible, whatever
        // the item holds.
        holder.setGone(IdRes.stv_is_gift, true);
        holder.setVisible(IdRes.ll_integral_num1, true);

        TextView goodsAttrsView = holder.getView(IdRes.tv_goods_attrs);
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            // INVISIBLE rather than GONE keeps the attribute line's space, so rows with and
            // without attributes keep the same height.
            goodsAttrsView.setVisibility(View.INVISIBLE);
        } else {
            goodsAttrsView.setText(item.getGoods_attr());
            goodsAttrsView.setVisibility(View.VISIBLE);
            goodsAttrsView.setSingleLine(false);
        }

        holder.getView(IdRes.tv_refund_btn).setOnClickListener(v -> onRefundClick(item, v));
        // setOnClickListener makes a view clickable, so this line must come after it to leave the
        // button unclickable by default. Only states "1", "2" and "3" make it clickable again.
        holder.getView(IdRes.tv_refund_btn).setClickable(false);
        // The switch is on a String, so a null value throws NullPointerException. The default case
        // leaves the button exactly as the previous bind left it.
        switch (item.getIs_show_after_sales()) {
            case "0":
                // 无状态
                holder.setGone(IdRes.tv_refund_btn, true);
                break;
            case "1":
                holder.setGone(IdRes.tv_refund_btn, false);
                holder.setText(IdRes.tv_refund_btn, "申请售后");
                holder.getView(IdRes.tv_refund_btn).setClickable(true);
                holder.setTextColor(IdRes.tv_refund_btn, Color.parseColor("#333333"));
                holder.setBackgroundResource(IdRes.tv_refund_btn, DrawableRes.shape_for_cart_normal);
                break;
            case "2":
                // 退款中
                holder.setGone(IdRes.tv_refund_btn, false);
                holder.setText(IdRes.tv_refund_btn, "退款中");
                holder.getView(IdRes.tv_refund_btn).setClickable(true);
                holder.setTextColor(IdRes.tv_refund_btn, Color.parseColor("#f71111"));
                holder.setBackgroundResource(IdRes.tv_refund_btn, DrawableRes.shape_for_cart_selected);
                break;
            case "3":
                holder.setGone(IdRes.tv_refund_btn, false);
                holder.setText(IdRes.tv_refund_btn, "退款成功");
                holder.getView(IdRes.tv_refund_btn).setClickable(true);
                holder.setTextColor(IdRes.tv_refund_btn, Color.parseColor("#f71111"));
                holder.setBackgroundResource(IdRes.tv_refund_btn, DrawableRes.shape_for_cart_selected);
                break;
            default:
                break;
        }

        //赠品列表
        holder.setGone(IdRes.ll_goods_gift_item, true);

        // A new gift adapter and horizontal layout manager are built on every bind of a row that
        // has gifts.
        if (item.getGift_list() != null && item.getGift_list().size() > 0) {
            holder.setVisible(IdRes.ll_goods_gift_item, true);
            holder.setText(IdRes.tv_gift_number, item.getGift_total_number() + "件赠品");
            RecyclerView giftRecyclerView = holder.getView(IdRes.gift_recyclerview);
            GoodsCarGiftImageAdapter giftAdapter = new GoodsCarGiftImageAdapter(item.getGift_list(), 0);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            giftRecyclerView.setLayoutManager(layoutManager);
            giftRecyclerView.setAdapter(giftAdapter);


            giftAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // With more than one gift, any tap opens the full gift list dialog (type 2) on
                    // the top activity, which must be a FragmentActivity for the cast. With a
                    // single gift, the tap opens that gift's goods detail screen.
                    if (giftAdapter.getData().size() > 1) {
                        CarGiftListDialogFragment.newInstance(item.getGift_list(), 2).showDialog((FragmentActivity) MyApplication.getTopActivity());
                    } else {
                        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                        intent.putExtra("goods_id", giftAdapter.getData().get(position).getGoods_id());
                        getContext().startActivity(intent);
                    }
                }
            });
        }

    }

    // 售后流程 申请前判断
    public final void requestRefundInit(String order_id, String order_goods_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("order_goods_id", order_goods_id);
        // The adapter itself is passed as this request's tag.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/init_base", this, params, new JsonCallback<ResponseBean<RefundTypeDetailsBean>>() {
            @Override
            public void onError(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                // Code 4000 is ignored silently, and other error codes get the default handling.
                // If the cast or the error bean lookup throws, the exception is only printed and
                // no default handling runs.
                try {
                    MyException er = (MyException) response.getException();
                    if (er.getErrorBean().getCode() == 4000) {
                        return;
                    }
                    super.onError(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                // Nothing happens when the data or its goods_info is null, so the tap then gives
                // no feedback.
                if (response.body().getData() != null) {
                    if (response.body().getData() != null && response.body().getData().getGoods_info() != null) {
                        RefundTypeDetailsBean refundTypeDetailsBean = response.body().getData();
                        RefundTypeDetailsBean.ApplyRefundGoodsBean goodsBean = response.body().getData().getGoods_info();
                        /*
                            判断是否显示售后服务(is_show_after_sales)
                            显示：执行申请售后预判断接口，判读能否申请售后
                            不显示：直接跳转售后详情
                         */
                        if ("1".equals(goodsBean.getIs_show_after_sales())) {
                            // 首先判断能否申请售后
                            HashMap<String, String> params1 = new HashMap<>();
                            params1.put("order_id", order_id);
                            params1.put("order_goods_id", order_goods_id);
                            // The verify call sends the same two ids as init_base.
                            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/verify", getContext(), params1, new JsonCallback<BaseMessageBean>() {
                                // On success it starts the refund type chooser with the init_base
                                // details, the order id, the goods id, an empty string and the
                                // order goods id.
                                @Override
                                public void onSuccess(Response<BaseMessageBean> response) {
                                    // 申请售后 跳转
                                    ChooseRefundTypeActivity.start(getContext(), refundTypeDetailsBean, order_id, goodsBean.getGoods_id(),
                                            "", order_goods_id);
                                }

                                @Override
                                public void onError(Response<BaseMessageBean> response) {
                                    // 403 gets the default handling. 4005 shows the server's
                                    // message in a dialog that cannot be cancelled. 4006 opens
                                    // refund details with the same extras as the branch that skips
                                    // verify, and any other code shows the body's message as a
                                    // toast. An exception thrown in these branches is printed and
                                    // then falls back to the default handling.
                                    try {
                                        MyException er = (MyException) response.getException();
                                        int code = er.getErrorBean().getCode();
                                        if (403 == code) {
                                            super.onError(response);
                                        } else if (4005 == code) {
                                            new MessageDialog(MyApplication.getTopActivity()).build()
                                                    .setPositiveText("确定")
                                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        } else if (4006 == code) {
                                            getContext().startActivity(new Intent(getContext(), RefundDetailsActivity.class)
                                                    .putExtra("order_id", order_id).putExtra("goods_id", goodsBean.getGoods_id())
                                                    .putExtra("order_goods_id", order_goods_id));
                                        } else {
                                            ToastUtils.show(response.body().getMessage());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        super.onError(response);
                                    }
                                }
                            });
                        } else {
                            // Goods that do not report "1" skip verify and go straight to refund
                            // details.
                            getContext().startActivity(new Intent(getContext(), RefundDetailsActivity.class)
                                    .putExtra("order_id", order_id).putExtra("goods_id", goodsBean.getGoods_id())
                                    .putExtra("order_goods_id", order_goods_id));
                        }
                    }
                }
            }
        });
    }

    public final void onRefundClick(OrderDetailBean.GoodsBean item, View view) {
        // Taps are dropped when CommonUtils.isClickEnable() returns false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The item's value is sent as order_goods_id, together with the orderId set earlier.
        requestRefundInit(orderId, item.getValue());
    }

    public void setOrderId(String order_id) {
        orderId = order_id;
    }

}
