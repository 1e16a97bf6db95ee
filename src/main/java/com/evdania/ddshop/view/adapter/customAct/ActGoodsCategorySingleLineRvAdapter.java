/*
 * Binds each activity goods row in a one-item-per-line list, choosing the price layout, image
 * source and bottom-button behaviour from the activityType given at construction. Styling comes
 * from fields filled by setStyleParams, which must run before rows are bound because convert reads
 * actInfo without a null check. Button taps go through small handlers that check activityType
 * again. They then open the pre-sale detail screen, send a booking POST, or run a trial check GET
 * whose success opens the trial screen. Server results appear as toasts or a message dialog, or as
 * events posted on LiveEventBus channels such as "outLogin".
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.DrawableRes2;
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
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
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
 * Adapter for a single-column goods list; it never runs a countdown, since onCountDownTick is left
 * empty.
 */
public class ActGoodsCategorySingleLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    /**
     * Selects the bind and click branches. 18 and 14 get their own button flows, and 21 treats
     * state "2" as sold out and shows "/unit". 11 can show a min and max price, 15 shows
     * activity_desc instead of desc, and 14 and 18 skip unit colouring.
     */
    public int activityType;

    /**
     * 品牌logo
     */
    public String logoUrl;
    /**
     * 按钮背景颜色
     */
    public String buttonBgColor;
    /**
     * 按钮文字颜色
     */
    public String buttonTextColor;
    /**
     * 售罄图片
     */
    public String soldOutImageUrl;

    /**
     * Supplies goods_style for the card background and style_params for text colours. It is read
     * on every bind with no null check, so setStyleParams must set it first.
     */
    public CustomActInfoBean actInfo;

    /**
     * Stores only the type; logo, button colours, sold-out image and actInfo stay null until
     * setStyleParams is called.
     */
    public ActGoodsCategorySingleLineRvAdapter(List<CustomActGoodsBean> list, int activityType, Context context) {
        super(LayoutRes.item_custom_act_single_good, list, context);
        this.activityType = activityType;
    }

    /**
     * 活动商品 一行一个
     */
    @Override
    public void convert(BaseViewHolder helper, CustomActGoodsBean item) {
        //重置区间价格
        helper.setGone(IdRes.ll_price_interval, true);
        // Resets both price layouts first because rows are recycled. The interval layout is hidden
        // and the single price shown, and only type 11 with price_show_type "2" flips them back.
        helper.setVisible(IdRes.price_tv, true);

        //设置卡片主背景
        if (null != actInfo.getGoods_style()) {
            // goods_style passes its type, value and RGBA value to
            // CommonUtils.setBackGroundForView; without it the card falls back to plain white.
            CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.goods_parent_bg_color),
                    getContext(),
                    actInfo.getGoods_style().getType(),
                    actInfo.getGoods_style().getValue(),
                    actInfo.getGoods_style().getApp_rgba_value());
        } else {
            helper.getViewOrNull(IdRes.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        //主背景文字默认颜色
        String defaultTitleTextColor = "#333333";
        String defaultPriceTextColor = "#f71111";
        // May be replaced by the style's unit colour below; the later formatAmount calls parse it
        // into the colour of the unit suffix.
        String defaultUnitTextColor = "#333333";

        //设置logo
        if (!TextUtils.isEmpty(logoUrl)) {
            // With no logo URL the logo view keeps whatever it showed before.
            GlideEngine.loadUrlImage(getContext(), logoUrl, (ImageView) helper.getViewOrNull(IdRes.iv_goods_act_logo));
        }

        //设置商品名称
        helper.setText(IdRes.title_tv, item.getGoods_name());

        CustomActStyleParamsBean style_params = actInfo.getStyle_params();

        //设置样式参数
        if (null != style_params) {
            // Every colour call shares this try. An exception is printed and the rest of the block
            // is skipped, so an early bad colour leaves the later views with their previous
            // colours.
            try {
                //设置商品名称
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.title_tv),
                        getContext(), actInfo.getStyle_params().getName_font_color(), defaultTitleTextColor);

                //设置商品现价
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.price_tv),
                        getContext(), actInfo.getStyle_params().getPrice_font_color(), defaultPriceTextColor);

                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.price_tv_mine),
                        getContext(), actInfo.getStyle_params().getPrice_font_color(), defaultPriceTextColor);

                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.price_tv_max),
                        getContext(), actInfo.getStyle_params().getPrice_font_color(), defaultPriceTextColor);

                //商品现价 中划线
                CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_price_center_line),
                        getContext(), actInfo.getStyle_params().getPrice_font_color(), defaultPriceTextColor);

                //商品描述
                if (actInfo.getStyle_params().getDesc_style() != null) {
                    //商品描述 背景
                    CommonUtils.setBackGroundForView(helper.getViewOrNull(IdRes.tv_goods_act_des),
                            getContext(), actInfo.getStyle_params().getDesc_style().getApp_bg_color());
                    // Description text falls back to white when the style gives no font colour.
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.tv_goods_act_des),
                            getContext(), actInfo.getStyle_params().getDesc_style().getFont_color(), "#ffffff");
                }

                //设置商品单位
                if (actInfo.getStyle_params() != null
                        && 14 != activityType && 18 != activityType) {
                    //单位
                    CommonUtils.setColorForTextView((TextView) helper.getViewOrNull(IdRes.unit_tv),
                            getContext(), actInfo.getStyle_params().getUnit_font_color());
                    // The parsed value is discarded. The call only lets a malformed unit colour
                    // throw into the catch before the next line adopts it, so defaultUnitTextColor
                    // stays parseable for the later Color.parseColor calls.
                    Color.parseColor(actInfo.getStyle_params().getUnit_font_color());
                    defaultUnitTextColor = actInfo.getStyle_params().getUnit_font_color();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Hides the unit view for every type once styling is done; only the type 21 branch shows
        // it again.
        helper.setGone(IdRes.unit_tv, true);

        if (18 == activityType) {   //预售
            // Type 18 formats price with the four-size overload and loads goods_thumb, while the
            // other branches use activity_price and image.
            CommonUtils.formatAmount((TextView) helper.getView(IdRes.price_tv),
                    item.getPrice(), 12, 18, 18, 18);

            //商品图片
            GlideEngine.loadGoodsImage(helper.itemView.getContext(),
                    item.getGoods_thumb(), (ImageView) helper.getViewOrNull(IdRes.goods_icon_iv));
        } else if (21 == activityType) {

            helper.setText(IdRes.price_tv, item.getActivity_price());

            //单位
            helper.setVisible(IdRes.unit_tv, true);
            // Example: unit "box" gives "/box"; an empty or null unit gives an empty string.
            helper.setText(IdRes.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());

            //商品图片
            GlideEngine.loadGoodsImage(helper.itemView.getContext(),
                    item.getImage(), (ImageView) helper.getViewOrNull(IdRes.goods_icon_iv));

        } else {

            if (11 == activityType) {  //区间定价
                // price_show_type "2" splits the price into min and max views, each formatted at
                // size 14 with unit size 8. Only the max view gets the unit suffix.
                if ("2".equals(item.getPrice_show_type())) {
                    CommonUtils.formatAmount("", "",
                            (TextView) helper.getView(IdRes.price_tv_mine),
                            item.getMin_price(),
                            14,
                            14,
                            14,
                            14, 8, Color.parseColor(defaultUnitTextColor));

                    CommonUtils.formatAmount("", item.getUnit(),
                            (TextView) helper.getView(IdRes.price_tv_max),
                            item.getMax_price(),
                            14,
                            14,
                            14,
                            14, 8, Color.parseColor(defaultUnitTextColor));
                    //区间定价
                    helper.setVisible(IdRes.ll_price_interval, true);
                    // Mirrors the reset at the top: showing the range hides the single price view.
                    helper.setGone(IdRes.price_tv, true);
                } else {
                    CommonUtils.formatAmount("", 14 == activityType ? "" : item.getUnit(),
                            (TextView) helper.getView(IdRes.price_tv),
                            item.getActivity_price(),
                            12,
                            18,
                            18,
                            18, 10, Color.parseColor(defaultUnitTextColor));
                }

            } else {
                // Type 14 gets no unit suffix. Other types pass the item unit with sizes
                // 12/18/18/18, unit size 10 and the chosen unit colour.
                CommonUtils.formatAmount("", 14 == activityType ? "" : item.getUnit(),
                        (TextView) helper.getView(IdRes.price_tv),
                        item.getActivity_price(),
                        12,
                        18,
                        18,
                        18, 10, Color.parseColor(defaultUnitTextColor));
            }

            //商品图片
            GlideEngine.loadGoodsImage(helper.itemView.getContext(),
                    item.getImage(), (ImageView) helper.getViewOrNull(IdRes.goods_icon_iv));
        }
        //按钮规则
        ShapeTextView bottom_bt = (ShapeTextView) helper.getView(IdRes.stv_bottom_button);


        //默认隐藏售罄提示
        helper.setGone(IdRes.sll_sale_out, true);

        //默认不显示 参与人数
        helper.setVisible(IdRes.tv_goods_act_des, false);
        // Applies the default white text on red first, then any configured colours. If a
        // configured colour fails to parse, the catch resets both to the defaults.
        try {
            bottom_bt.setTextColor(Color.parseColor("#ffffff"));
            bottom_bt.setMSolid(Color.parseColor("#E82C42"));
            //设置按钮背景颜色
            if (!TextUtils.isEmpty(buttonBgColor)) {
                bottom_bt.setMSolid(Color.parseColor(buttonBgColor));
            }
            //设置按钮文字颜色
            if (!TextUtils.isEmpty(buttonTextColor)) {
                bottom_bt.setTextColor(Color.parseColor(buttonTextColor));
            }

        } catch (Exception e) {
            e.printStackTrace();

            bottom_bt.setTextColor(Color.parseColor("#ffffff"));
            bottom_bt.setMSolid(Color.parseColor("#E82C42"));
        }
        if (18 == activityType) {   //预售

            // For type 18, status "1" shows "立即参与". Any other status shows the booking count and
            // either "查看详情" when is_order is "1" or "点击预约" otherwise.
            if ("1".equals(item.getStatus())) {
                bottom_bt.setText("立即参与");

                //参与人数
                if (!TextUtils.isEmpty(item.getNumber())) {
                    //设置参与人数
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    // The count is shown only when non-empty; the hint view was hidden above, so
                    // rows without a count keep it hidden.
                    helper.setText(IdRes.tv_goods_act_des, String.format("参与人数：%s人", item.getNumber()));
                }
                //参与按钮点击回调
                bottom_bt.setOnClickListener(view -> onPreSellParticipateClick(item, view));

            } else {
                //预约人数
                if (!TextUtils.isEmpty(item.getNumber())) {
                    //设置预约人数
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    helper.setText(IdRes.tv_goods_act_des, String.format("已预约：%s人", item.getNumber()));
                }
                //判断是否已预约
                if ("1".equals(item.getIs_order())) {
                    bottom_bt.setText("查看详情");
                    bottom_bt.setOnClickListener(view -> onPreSellViewDetailsClick(item, view));
                } else {
                    bottom_bt.setText("点击预约");
                    bottom_bt.setOnClickListener(view -> onPreSellBookClick(item, view));
                }
            }
        } else if (14 == activityType) {   //抽空认样

            bottom_bt.setText("立即试样");
            //展示样品数量
            if (!TextUtils.isEmpty(item.getUnit())) {
                helper.setVisible(IdRes.tv_goods_act_des, true);
                // For this type the unit field is shown as the sample quantity.
                helper.setText(IdRes.tv_goods_act_des, String.format("样品数量：%s", item.getUnit()));
            }

            bottom_bt.setOnClickListener(view -> onTrialClick(item, view));
        } else {    //非预售活动
            //没有活动库存
            if ((21 != activityType && "3".equals(item.getState())) ||
                    (21 == activityType && "2".equals(item.getState()))) {

                // Sold out means state "3" for ordinary types or state "2" for type 21. The button
                // turns grey and the overlay loads soldOutImageUrl with ic_sold_out as
                // placeholder.
                bottom_bt.setMSolid(Color.parseColor("#CCCCCC"));
                bottom_bt.setTextColor(Color.parseColor("#ffffff"));

                //售罄图标
                helper.setVisible(IdRes.sll_sale_out, true);
                GlideEngine.loadImageWithPlaceHolder(getContext(),
                        soldOutImageUrl, (ImageView) helper.getViewOrNull(IdRes.iv_img_sale_status), DrawableRes2.ic_sold_out, 0);
            }


            //设置按钮显示文字
            bottom_bt.setText(item.getMsg());
            // Type 15 reads activity_desc; every other non-pre-sale, non-trial type reads desc
            // into the same hint view.
            if (15 == activityType) {
                if (!TextUtils.isEmpty(item.getActivity_desc())) {
                    //设置活动描述
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    helper.setText(IdRes.tv_goods_act_des, item.getActivity_desc());
                }
            } else {
                if (!TextUtils.isEmpty(item.getDesc())) {
                    //设置商品描述
                    helper.setVisible(IdRes.tv_goods_act_des, true);
                    helper.setText(IdRes.tv_goods_act_des, item.getDesc());
                }
            }

        }

    }

    @Override
    public void onCountDownTick() {

    }

    /**
     * 设置样式参数
     */
    public void setStyleParams(String logoUrl, String buttonBgColor, String buttonTextColor, String soldOutImageUrl, CustomActInfoBean actInfoBean) {
        //品牌logo
        this.logoUrl = logoUrl;
        //按钮背景颜色
        this.buttonBgColor = buttonBgColor;
        //按钮文字颜色
        this.buttonTextColor = buttonTextColor;
        //售罄图片
        this.soldOutImageUrl = soldOutImageUrl;

        // Must be stored before the first bind, since convert dereferences actInfo on every row.
        this.actInfo = actInfoBean;
    }

    /**
     * 立即参与按钮被点击
     */
    private void onPreSellParticipateClick(CustomActGoodsBean bean, View v) {
        // The join button and the details button both open the same pre-sale detail screen keyed
        // by seckill_id.
        if (18 == activityType) {
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                    .putExtra("seckill_id", bean.getSeckill_id())
            );
        }
    }

    /**
     * 查看详情按钮被点击
     */
    private void onPreSellViewDetailsClick(CustomActGoodsBean bean, View v) {
        if (18 == activityType) {
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                    .putExtra("seckill_id", bean.getSeckill_id()));
        }
    }

    /**
     * 点击预约按钮被点击
     */
    private void onPreSellBookClick(CustomActGoodsBean bean, View v) {
        if (18 == activityType) {
            // Only type 18 sends the booking request.
            bookPreSell(bean.getSeckill_id());
        }
    }

    /**
     * 抽空认样 试样按钮被点击
     */
    private void onTrialClick(CustomActGoodsBean bean, View v) {
        // Rows without a goods id ignore the tap.
        if (TextUtils.isEmpty(bean.getGoods_id())) {
            return;
        }
        //抽空认样请求数据
        if (14 == activityType) {
            requestTrialGoods(bean.getGoods_id());
        }
    }


    /**
     * 预售预约请求
     */
    private void bookPreSell(String seckill_id) {
        // Returns early without a request when CommonUtils.isClickEnable reports false or the id
        // is empty.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (TextUtils.isEmpty(seckill_id)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckill_id);
        // Posts a body holding only seckill_id, with the adapter as second argument and a
        // DialogCallback built on the adapter's context.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book", this, params, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                try {
                    // Branches on the code field of the JSON body, not on the HTTP status.
                    int code = object.getIntValue("code");
                    String msg = object.getString("message");
                    if (200 == code) { //成功
                        // Success posts "immediately" on the "refresh_activies" channel so
                        // listeners can reload, then shows a toast.
                        LiveEventBus.get("refresh_activies").post("immediately");
                        ToastUtils.show("预约成功");
                    } else if (404 == code) {//弹窗提示
                        // Code 404 shows the server message in a cancelable dialog whose OK
                        // listener is empty.
                        new MessageDialog(ActGoodsCategorySingleLineRvAdapter.this.getContext()).build()
                                .setCancelable(true)
                                .setMessage(msg)
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                    } else if (403 == code) { //退出登录
                        // Code 403 posts on "outLogin"; every other code just toasts the message.
                        LiveEventBus.get("outLogin").post("");
                    } else {//提示
                        ToastUtils.show(msg);
                    }
                } catch (Exception e) {
                    // A null body or a missing field ends here with a printed stack trace and no
                    // message to the user.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 抽空认样 请求
     */
    private void requestTrialGoods(String goods_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goods_id);
        // GET with goods_id as the only parameter; the result decides whether the trial screen
        // opens.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", ActGoodsCategorySingleLineRvAdapter.this, params,
                new JsonCallback<BaseMessageBean>() {

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            // Expects the failure to carry a MyException. Code 1001 forwards the
                            // server message on "user_is_need_verify", 403 posts "outLogin", and
                            // any other code is toasted.
                            if (((MyException) response.getException()).getErrorBean().getCode() == 1001) {
                                //需要认证
                                LiveEventBus.get("user_is_need_verify").post(((MyException) response.getException()).getErrorBean().getMessage());
                            } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) { //退出登录
                                LiveEventBus.get("outLogin").post("");
                            } else {//展示后台错误信息
                                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If the exception is not a MyException or has no error bean, the cast
                            // or call throws and the callback's default error handling runs
                            // instead.
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // Any successful response opens the trial screen for the same goods id;
                        // the body is not inspected.
                        Intent intent = new Intent(ActGoodsCategorySingleLineRvAdapter.this.getContext(), GoodsProbationActivity.class);
                        intent.putExtra("goods_id", goods_id);
                        ActGoodsCategorySingleLineRvAdapter.this.getContext().startActivity(intent);

                    }
                });
    }
}
