/*
 * Binds each goods item of a custom activity into a list row, styling the row from the
 * adapter-wide activity fields and choosing the price layout and bottom button by activityType.
 * convert reads activityInfo without a null check, so the public fields must be assigned before
 * rows are bound. Button taps either open the pre-sell details screen, post a pre-sell booking, or
 * run a trial check that opens the trial screen on success. Network outcomes are passed on through
 * LiveEventBus channels ("refresh_activies", "outLogin", "user_is_need_verify"), dialogs or
 * toasts.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.DrawableRes2;
import app.resources.IdRes;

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

public class ActGoodsCategoryLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    /**
     * Drives every branch in convert and gates each click handler. The values compared are 11, 14,
     * 15, 18 and 21; any other value takes the default price and button path.
     */
    public int activityType;
    /**
     * Supplies the goods background and the style params for every row.
     */
    public CustomActInfoBean activityInfo;
    /**
     * logoUrl is drawn on a row only when it is non-empty. soldOutImageUrl fills the sold-out
     * overlay, with ic_sold_out as the placeholder.
     */
    public String logoUrl,soldOutImageUrl;
    /**
     * Optional colour strings for the bottom button; an unparsable value is caught and the button
     * falls back to white text on #E82C42.
     */
    public String buttonColor,buttonTextColor;

    protected ActGoodsCategoryLineRvAdapter() {
        super(0, null, null);
    }

    @Override
    public void onCountDownTick() {

    }

    /**
     * Sends a booking for one seckill_id and returns silently when CommonUtils.isClickEnable() is
     * false or the id is empty.
     */
    private void bookPreSell(String sec_id) {
        if (!CommonUtils.isClickEnable()){
            return;
        }
        if (TextUtils.isEmpty(sec_id)){
            return;
        }
        HashMap<String,String> params = new HashMap<>();
        params.put("seckill_id",sec_id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book",ActGoodsCategoryLineRvAdapter.this,params,new DialogCallback<JSONObject>(getContext()){
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject _result = response.body();
                try {
                    int code = _result.getIntValue("code");
                    String msg = _result.getString("message");
                    // 200 posts "immediately" on "refresh_activies" so listeners can reload, and
                    // toasts "booking succeeded". 404 shows the server message in a cancelable
                    // dialog whose OK button does nothing more. 403 posts "outLogin". Any other
                    // code toasts the message.
                    if (200 == code) {
                        LiveEventBus.get("refresh_activies").post("immediately");
                        ToastUtils.show("预约成功");
                    } else if (404 == code) {
                        final MessageDialog messageDialog = new MessageDialog(ActGoodsCategoryLineRvAdapter.this.getContext());
                        messageDialog.build().setCancelable(true).setMessage(msg).setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    }else{
                        ToastUtils.show(msg);
                    }
                } catch (Exception e){
                    // Any exception here, such as a null body, is only printed, so the user gets
                    // no feedback.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean item) {
        // Rows are recycled, so each bind first restores the single-price layout; only the type 11
        // interval case flips it at 144–145.
        helper.setGone(IdRes.ll_price_interval, true);
        helper.setVisible(IdRes.price_tv, true);
        //商品背景颜色设置
        if (activityInfo.getGoods_style() != null) {
            // Without a goods_style the background is forced to white, which also clears colour
            // left over from a recycled row.
            CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.goods_parent_bg_color), getContext(), activityInfo.getGoods_style().getType(), activityInfo.getGoods_style().getValue(), activityInfo.getGoods_style().getApp_rgba_value());
        } else {
            helper.getViewOrNull(IdRes.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoUrl, (ImageView) helper.getViewOrNull(IdRes.iv_goods_act_logo));
        }
        helper.setText(IdRes.title_tv, item.getGoods_name());
        // Colour used for the unit text in the price; overridden by the style params when present
        String unitColor = "#333333";
        if (activityInfo.getStyle_params() != null) {
            try {
                // The trailing literals are the fallback colours passed to CommonUtils when a
                // style value is missing.
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.title_tv), getContext(), activityInfo.getStyle_params().getName_font_color(), "#333333");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.price_tv), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.price_tv_mine), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.price_tv_max), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_center_line), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                //商品标签名称设置
                if (activityInfo.getStyle_params().getDesc_style() != null) {
                    CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.tv_goods_act_des), getContext(), activityInfo.getStyle_params().getDesc_style().getApp_bg_color());
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_goods_act_des), getContext(), activityInfo.getStyle_params().getDesc_style().getFont_color(), "#ffffff");
                }
                if (activityInfo.getStyle_params() != null){
                    // Types 14 and 18 keep the default unit colour. For example, type 21 with
                    // unit_font_color "#999999" sets unitColor to "#999999", which later feeds
                    // Color.parseColor in formatAmount.
                    if (14 != activityType && 18 != activityType) {
                        CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.unit_tv), getContext(), activityInfo.getStyle_params().getUnit_font_color());
                        if (!TextUtils.isEmpty(activityInfo.getStyle_params().getUnit_font_color())) {
                            unitColor = activityInfo.getStyle_params().getUnit_font_color();
                        }
                    }
                }
            } catch (Exception ee) {
                // A failure part-way leaves the colours applied so far and skips the rest; binding
                // continues.
                ee.printStackTrace();
            }
        }
        // Hidden by default; only the type 21 branch shows it again.
        helper.setGone(IdRes.unit_tv, true);
        //预售信息
        if (18 == activityType) {
            // Type 18 reads getPrice and getGoods_thumb, while the other branches use the activity
            // price and getImage.
            CommonUtils.formatAmount((TextView) helper.getView(IdRes.price_tv), item.getPrice(), 12, 18, 18, 18);
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getGoods_thumb(), (ImageView) helper.getViewOrNull(IdRes.goods_icon_iv));
        } else if (21 == activityType) {
            helper.setText(IdRes.price_tv, item.getActivity_price());
            helper.setVisible(IdRes.unit_tv, true);
            // A unit of "kg" shows as "/kg"; an empty or null unit shows nothing.
            helper.setText(IdRes.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getViewOrNull(IdRes.goods_icon_iv));
        } else {
            // Type 11 with price_show_type "2" swaps in the min–max interval layout. Only the max
            // amount carries the unit, so min 10 and max 20 with unit "box" render as "10" and
            // "20" followed by "box".
            if (11 == activityType && "2".equals(item.getPrice_show_type())) {
                CommonUtils.formatAmount("", "", (TextView) helper.getView(IdRes.price_tv_mine), item.getMin_price(), 14, 14, 14, 14, 8, Color.parseColor(unitColor));
                CommonUtils.formatAmount("", item.getUnit(), (TextView) helper.getView(IdRes.price_tv_max), item.getMax_price(), 14, 14, 14, 14, 8, Color.parseColor(unitColor));
                helper.setVisible(IdRes.ll_price_interval, true);
                helper.setGone(IdRes.price_tv, true);
            } else {
                // Type 14 prices are shown without a unit.
                CommonUtils.formatAmount("", 14 == activityType ? "" : item.getUnit(), (TextView) helper.getView(IdRes.price_tv), item.getActivity_price(), 12, 18, 18, 18, 10, Color.parseColor(unitColor));
            }
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getViewOrNull(IdRes.goods_icon_iv));
        }
        ShapeTextView buy_stv = (ShapeTextView) helper.getView(IdRes.stv_bottom_button);
        // The sold-out overlay and the description line start hidden, and each branch below
        // re-shows them as needed.
        helper.setGone(IdRes.sll_sale_out, true);
        helper.setGone(IdRes.tv_goods_act_des, true);
        try {
            // Defaults are set first so that a row without custom colours never keeps a recycled
            // row's colours.
            buy_stv.setTextColor(Color.parseColor("#ffffff"));
            buy_stv.setMSolid(Color.parseColor("#E82C42"));
            if (!TextUtils.isEmpty(buttonColor)) {
                buy_stv.setMSolid(Color.parseColor(buttonColor));
            }
            if (!TextUtils.isEmpty(buttonTextColor)) {
                buy_stv.setTextColor(Color.parseColor(buttonTextColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            buy_stv.setTextColor(Color.parseColor("#ffffff"));
            buy_stv.setMSolid(Color.parseColor("#E82C42"));
        }

        if (18 == activityType) {
            // For status "1" the button reads "join now" and opens the pre-sell details, with the
            // participant count shown. Otherwise the booked count is shown. An is_order of "1"
            // gives "view details", and anything else gives "tap to book", which posts a booking.
            if ("1".equals(item.getStatus())) {
                buy_stv.setText("立即参与");
                if (!TextUtils.isEmpty(item.getNumber())) {
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    helper.setText(IdRes.tv_goods_act_des, String.format("参与人数：%s人", item.getNumber()));
                }
                buy_stv.setOnClickListener((view) -> {
                    onJoinPreSellClick(item, view);
                });
            } else {
                if (!TextUtils.isEmpty(item.getNumber())) {
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    helper.setText(IdRes.tv_goods_act_des, String.format("已预约：%s人", item.getNumber()));
                }
                if ("1".equals(item.getIs_order())) {
                    buy_stv.setText("查看详情");
                    buy_stv.setOnClickListener((view) -> {
                        onViewPreSellClick(item, view);
                    });
                } else {
                    buy_stv.setText("点击预约");
                    buy_stv.setOnClickListener((view) -> {
                        onPreBookClick(item, view);
                    });
                }
            }
        } else if (14 == activityType) {
            // The button reads "try a sample now", and the description shows the sample quantity,
            // which is taken from getUnit.
            buy_stv.setText("立即试样");
            if (!TextUtils.isEmpty(item.getUnit())) {
                helper.setVisible(IdRes.tv_goods_act_des, true);
                helper.setText(IdRes.tv_goods_act_des, String.format("样品数量：%s", item.getUnit()));
            }
            buy_stv.setOnClickListener((view) -> {
                onTrialClick(item, view);
            });
        } else {
            // The sold-out state is "3" for most types but "2" for type 21. Such rows get a grey
            // #CCCCCC button and the sold-out overlay, while the button text still comes from
            // getMsg.
            if ((21 != activityType && "3".equals(item.getState())) || (21 == activityType && "2".equals(item.getState()))) {
                buy_stv.setMSolid(Color.parseColor("#CCCCCC"));
                buy_stv.setTextColor(Color.parseColor("#ffffff"));
                helper.setVisible(IdRes.sll_sale_out, true);
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImageUrl, (ImageView) helper.getViewOrNull(IdRes.iv_img_sale_status), DrawableRes2.ic_sold_out, 0);
            }
            buy_stv.setText(item.getMsg());
            // Type 15 describes the item with getActivity_desc; every other type in this branch
            // uses getDesc.
            if (15 == activityType) {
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

    /**
     * Opens PreSellDetailsActivity with the item's seckill_id under the "seckill_id" extra, but
     * only while activityType is 18.
     */
    public final void onJoinPreSellClick(CustomActGoodsBean item, View view) {
        if (18 == activityType) {
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id", item.getSeckill_id()));
        }
    }

    /**
     * Does the same as onJoinPreSellClick; it is bound to the "view details" button instead.
     */
    public final void onViewPreSellClick(CustomActGoodsBean item, View view) {
        if (18 == activityType) {
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id", item.getSeckill_id()));
        }
    }

    /**
     * Only while activityType is 18; bookPreSell applies its own click and empty-id checks.
     */
    public final void onPreBookClick(CustomActGoodsBean item, View view) {
        if (18 == activityType) {
            bookPreSell(item.getSeckill_id());
        }
    }

    public final void onTrialClick(CustomActGoodsBean item, View view) {
        // An item without a goods_id is ignored, so no request is sent.
        if (TextUtils.isEmpty(item.getGoods_id())) {
            return;
        }
        if (14 == activityType) {
            requestTrialGoods(item.getGoods_id());
        }
    }

    /**
     * Sends a GET trial check for the goods; the trial screen opens only after the check succeeds.
     */
    public final void requestTrialGoods(String goods_id) {
        HashMap<String,String> params = new HashMap<>();
        params.put("goods_id",goods_id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check",ActGoodsCategoryLineRvAdapter.this,params,new JsonCallback<BaseMessageBean>() {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The failure is read as a MyException error bean. Code 1001 posts the server
                    // message on "user_is_need_verify", 403 posts "outLogin", and any other code
                    // toasts the message. If reading it throws, for example a ClassCastException
                    // when the failure is not a MyException, the default JsonCallback error
                    // handling runs instead.
                    if (((MyException)response.getException()).getErrorBean().getCode() == 1001) {
                        LiveEventBus.get("user_is_need_verify").post(((MyException)response.getException()).getErrorBean().getMessage());
                    }else if (403 == ((MyException)response.getException()).getErrorBean().getCode()){
                        LiveEventBus.get("outLogin").post("");
                    }
                    else{
                        ToastUtils.show(((MyException)response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The body is not inspected; reaching onSuccess is enough to open
                // GoodsProbationActivity with the same goods_id.
                Intent intent = new Intent(ActGoodsCategoryLineRvAdapter.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id", goods_id);
                ActGoodsCategoryLineRvAdapter.this.getContext().startActivity(intent);
            }
        });
    }
}
