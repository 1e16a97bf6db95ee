/*
 * Binds each goods item of a custom activity to a grid card and wires the card's bottom button.
 * The card shows a background, logo, title, price, description and button, with price format and
 * button behavior chosen by activityType. setStyleConfig must run before the first bind, because
 * convert reads actInfo without a null check. For the presale type (18), clicks open
 * PreSellDetailsActivity or send a booking request. For the free-sample type (14), clicks send an
 * eligibility check that opens GoodsProbationActivity on success. Request outcomes are reported
 * through LiveEventBus events, toasts or a dialog.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

/**
 * convert resets every view it may hide or show before deciding, because a reused holder keeps the
 * previous item's visibility, text and colors.
 */
public class ActGoodsDoubleLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {

    /**
     * Fixed at construction; it selects the price and button branches in convert and is checked
     * again inside each click handler.
     */
    public int activityType;
    public String logoUrl;//活动logo
    public String buttonColor;//按钮背景颜色
    public String buttonTextColor;//按钮字体颜色
    public String soldOutImageUrl;//售罄图片

    /**
     * Supplies goods_style and style_params to convert; it is dereferenced directly there, so a
     * null value makes binding throw.
     */
    public CustomActInfoBean actInfo;

    public ActGoodsDoubleLineRvAdapter(List<CustomActGoodsBean> data, int activityType, Context context) {
        super(LayoutRes.item_custom_act_index2_child1, data, context);
        this.activityType = activityType;
    }

    @Override
    public void onCountDownTick() {
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean item) {
        // The interval row is hidden and the single price shown first, since a reused holder may
        // still carry the min–max layout from another item.
        helper.setGone(IdRes.ll_price_interval, true);
        helper.setVisible(IdRes.price_tv, true);

        // Without goods_style the card falls back to a fixed white background.
        if (actInfo.getGoods_style() != null) {
            CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.goods_parent_bg_color), getContext(),
                    actInfo.getGoods_style().getType(),
                    actInfo.getGoods_style().getValue(),
                    actInfo.getGoods_style().getApp_rgba_value());
        } else {
            helper.getViewOrNull(IdRes.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // An empty logoUrl skips the load, leaving the ImageView unchanged.
        if (!TextUtils.isEmpty(logoUrl))
            GlideEngine.loadUrlImage(getContext(), logoUrl, (ImageView) helper.getViewOrNull(IdRes.iv_goods_act_logo));

        helper.setText(IdRes.title_tv, item.getGoods_name());

        // Default unit color, later passed to Color.parseColor to tint the unit part of the price;
        // it is replaced only by a style color that parses.
        String unitSubColor = "#333333";

        if (actInfo.getStyle_params() != null) {
            // An exception from any style color stops the remaining style steps, and colors
            // already applied stay as they are.
            try {
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.title_tv), getContext(), actInfo.getStyle_params().getName_font_color(), "#333333");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.price_tv), getContext(), actInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.price_tv_mine), getContext(), actInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.price_tv_max), getContext(), actInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_center_line), getContext(), actInfo.getStyle_params().getPrice_font_color(), "#f71111");


                if (actInfo.getStyle_params().getDesc_style() != null){
                    CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.tv_goods_act_des),getContext(),actInfo.getStyle_params().getDesc_style().getApp_bg_color());
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_goods_act_des), getContext(), actInfo.getStyle_params().getDesc_style().getFont_color(),"#ffffff");
                }

                if (actInfo.getStyle_params() != null) {
                    // The presale and sample types keep the default unit color.
                    if (activityType != 14 && activityType != 18) {
                        CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.unit_tv), getContext(), actInfo.getStyle_params().getUnit_font_color());
                        // The result is discarded. Color.parseColor throws
                        // IllegalArgumentException on a malformed string and jumps to the catch
                        // before unitSubColor is assigned, so later parseColor calls on it get a
                        // value that already parsed.
                        Color.parseColor(actInfo.getStyle_params().getUnit_font_color());
                        unitSubColor = actInfo.getStyle_params().getUnit_font_color();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The unit view is hidden for every type here; only the type 21 branch shows it again.
        helper.setGone(IdRes.unit_tv, true);
        //价格不同 显示也不同

        if (activityType == 18) {//预售
            CommonUtils.formatAmount((TextView) helper.getView(IdRes.price_tv), item.getPrice(), 12, 18, 18, 18);
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getGoods_thumb(), (ImageView) helper.getViewOrNull(IdRes.goods_icon_iv));
        } else if (activityType == 21) {
            helper.setText(IdRes.price_tv, item.getActivity_price());
            helper.setVisible(IdRes.unit_tv, true);
            // For example, unit "box" gives "/box", and an empty unit gives empty text.
            helper.setText(IdRes.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getViewOrNull(IdRes.goods_icon_iv));
        } else {
            // Type 11 with price_show_type "2" shows a min–max range: both amounts are formatted
            // and the interval row replaces the single price, and the unit follows only the max
            // price.
            if ((activityType == 11) && "2".equals(item.getPrice_show_type())) {
                CommonUtils.formatAmount("", "", (TextView) helper.getView(IdRes.price_tv_mine), item.getMin_price(), 14, 14, 14, 14, 8, Color.parseColor(unitSubColor));
                CommonUtils.formatAmount("", item.getUnit(), (TextView) helper.getView(IdRes.price_tv_max), item.getMax_price(), 14, 14, 14, 14, 8, Color.parseColor(unitSubColor));
                helper.setVisible(IdRes.ll_price_interval, true);
                helper.setGone(IdRes.price_tv, true);
            } else {
                // The sample type (14) omits the unit from the price.
                CommonUtils.formatAmount("",activityType != 14 ? item.getUnit() : "", (TextView) helper.getView(IdRes.price_tv), item.getActivity_price(), 12, 18, 18, 18, 10, Color.parseColor(unitSubColor));
            }
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getViewOrNull(IdRes.goods_icon_iv));
        }
        //底部按钮
        ShapeTextView buttonTv = (ShapeTextView) helper.getView(IdRes.stv_bottom_button);

        // The sold-out overlay and the description start hidden and are shown below only when the
        // item qualifies.
        helper.setGone(IdRes.sll_sale_out, true);
        helper.setGone(IdRes.tv_goods_act_des, true);

        try {
            // Defaults are set before the configured colors. If either configured color fails to
            // parse, the catch restores both defaults, discarding a valid color that was already
            // set.
            buttonTv.setTextColor(Color.parseColor("#ffffff"));
            buttonTv.setMSolid(Color.parseColor("#E82C42"));
            if (!TextUtils.isEmpty(buttonColor)) {
                buttonTv.setMSolid(Color.parseColor(buttonColor));
            }
            if (!TextUtils.isEmpty(buttonTextColor)) {
                buttonTv.setTextColor(Color.parseColor(buttonTextColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            buttonTv.setTextColor(Color.parseColor("#ffffff"));
            buttonTv.setMSolid(Color.parseColor("#E82C42"));

        }

        // For presale, status "1" gives a join button that opens details, with the participant
        // count as the description. Otherwise the count is shown as booked, and is_order "1" gives
        // a view-details button; any other value gives a book button.
        if (activityType == 18) {//预售 ：status
            if ("1".equals(item.getStatus())) {
                buttonTv.setText("立即参与");
                if (!TextUtils.isEmpty(item.getNumber())) {
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    helper.setText(IdRes.tv_goods_act_des, String.format("参与人数：%s人", item.getNumber()));
                }
                buttonTv.setOnClickListener(v -> openPreSellDetailsFromButton(item, v));
            } else {
                if (!TextUtils.isEmpty(item.getNumber())) {
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    helper.setText(IdRes.tv_goods_act_des, String.format("已预约：%s人", item.getNumber()));
                }
                if ("1".equals(item.getIs_order())) {
                    buttonTv.setText("查看详情");
                    buttonTv.setOnClickListener(v -> openPreSellDetailsFromOrder(item, v));
                } else {
                    buttonTv.setText("点击预约");
                    buttonTv.setOnClickListener(v -> bookPreSellOnClick(item, v));
                }
            }

        } else if (activityType == 14) {//免费试样
            buttonTv.setText("立即试样");
            if (!TextUtils.isEmpty(item.getUnit())) {
                helper.setVisible(IdRes.tv_goods_act_des, true);
                helper.setText(IdRes.tv_goods_act_des, String.format("样品数量：%s", item.getUnit()));
            }
            buttonTv.setOnClickListener(v -> tryProductOnClick(item, v));
        } else {

            // The sold-out state code depends on the type: "2" for type 21 and "3" for every other
            // type. For example, a type 21 item with state "3" is not treated as sold out. A
            // sold-out card gets a grey button and the overlay image, with ic_sold_out as the
            // placeholder.
            if ((activityType != 21 && "3".equals(item.getState()))
                    || (activityType == 21 && "2".equals(item.getState()))) {
                buttonTv.setMSolid(Color.parseColor("#CCCCCC"));
                buttonTv.setTextColor(Color.parseColor("#ffffff"));
                helper.setVisible(IdRes.sll_sale_out, true);
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImageUrl, (ImageView) helper.getViewOrNull(IdRes.iv_img_sale_status), DrawableRes.ic_sold_out,0);
            }

            // The button text comes from the item's msg for every type handled here.
            buttonTv.setText(item.getMsg());
            // Type 15 takes its description from activity_desc, and the other types use desc; an
            // empty value leaves the description hidden.
            if (activityType == 15) {
                if (!TextUtils.isEmpty(item.getActivity_desc())) {
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    helper.setText(IdRes.tv_goods_act_des, item.getActivity_desc());
                }
            } else {
                if (!TextUtils.isEmpty(item.getDesc())) {
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    helper.setText(IdRes.tv_goods_act_des, item.getDesc());
                }
            }

        }

    }

    //预售：进入预售详情
    private void openPreSellDetailsFromButton(CustomActGoodsBean item, View view) {
        // Each handler re-checks activityType, so the call does nothing unless the adapter has the
        // matching type.
        if (18 == activityType) {//预售
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id", item.getSeckill_id()));
        }

    }

    /**
     * Same target and extra as openPreSellDetailsFromButton; this one is bound when the item is
     * already booked.
     */
    private void openPreSellDetailsFromOrder(CustomActGoodsBean item, View view) {
        if (18 == activityType) {//预售
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id", item.getSeckill_id()));
        }
    }

    private void bookPreSellOnClick(CustomActGoodsBean item, View view) {
        if (18 == activityType) {//预售
            bookPreSell(item.getSeckill_id());
        }
    }

    //试样按钮点击
    private void tryProductOnClick(CustomActGoodsBean item, View view) {
        // An empty goods id returns before any request is sent.
        if (TextUtils.isEmpty(item.getGoods_id())) return;
        if (14 == activityType) {//试样
            startProbation(item.getGoods_id());
        }
    }

    /**
     * 校验试样资格，通过后进入试样页面
     */
    private void startProbation(String goods_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goods_id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The error is treated as a MyException carrying an error bean. Code 1001
                    // posts the server message to user_is_need_verify, 403 posts outLogin, and any
                    // other code is shown as a toast. A failed cast or a null bean falls to the
                    // catch, which defers to the callback's default onError.
                    if (((MyException) response.getException()).getErrorBean().getCode() == 1001) {
                        LiveEventBus.get("user_is_need_verify").post(((MyException) response.getException()).getErrorBean().getMessage());
                    } else {
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            LiveEventBus.get("outLogin").post("");
                        } else {
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a successful check opens the probation screen, passing the same goods_id as
                // an extra.
                Intent intent = new Intent(ActGoodsDoubleLineRvAdapter.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id", goods_id);
                ActGoodsDoubleLineRvAdapter.this.getContext().startActivity(intent);

            }
        });
    }

    /**
     * 预售预约接口
     */
    public void bookPreSell(String seckill_id) {
        // Returns without a request when CommonUtils.isClickEnable reports false or seckill_id is
        // empty.
        if (!CommonUtils.isClickEnable()) return;
        if (TextUtils.isEmpty(seckill_id)) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckill_id);
        // DialogCallback receives the adapter's context.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book", ActGoodsDoubleLineRvAdapter.this, params, new DialogCallback<JSONObject>(getContext()) {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                try {
                    // The outcome is chosen by the code field in the body. 200 posts "immediately"
                    // on refresh_activies and shows a success toast. 404 shows the server message
                    // in a cancelable dialog whose confirm handler is empty. 403 posts outLogin,
                    // and any other code shows the message as a toast.
                    int code = object.getIntValue("code");
                    String message = object.getString("message");
                    if (200 == code) {
                        LiveEventBus.get("refresh_activies").post("immediately");
                        ToastUtils.show("预约成功");
                    } else if (404 == code) {
                        new MessageDialog(ActGoodsDoubleLineRvAdapter.this.getContext())
                                .build()
                                .setCancelable(true)
                                .setMessage(message)
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).show();

                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        ToastUtils.show(message);
                    }
                } catch (Exception e) {
                    // A null body or an unreadable field ends here with no message to the user.
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * 设置入口ICON，背景颜色
     */
    public void setStyleConfig(String logoUrl, String buttonColor, String buttonTextColor, String soldOutImageUrl, CustomActInfoBean actInfo) {
        // Only assigns fields; rows already bound show the new style only when convert runs for
        // them again.
        this.logoUrl = logoUrl;
        this.buttonColor = buttonColor;
        this.buttonTextColor = buttonTextColor;
        this.soldOutImageUrl = soldOutImageUrl;
        this.actInfo = actInfo;
    }
}
