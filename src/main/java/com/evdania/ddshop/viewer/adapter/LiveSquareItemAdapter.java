/*
 * Binds live-square list rows in three layouts (live broadcasts, playbacks and upcoming previews),
 * chosen by each bean's item type. convert dispatches on the holder's view type and first calls
 * bindCover for the poster, title, avatar and anchor name that all three share. It then fills the
 * type-specific parts: up to three goods cards, a view count, a booking count and an action
 * button. On live rows the button follows the shop through attentionShop, and on preview rows it
 * books the broadcast through bookPreview. Both post to the server and, on success, update the
 * bean and restyle the button views captured at bind time, so the row shows the new state without
 * a rebind.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.bean.viewer.LiveSquareItemBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveSquareItemAdapter extends BaseMultiItemQuickAdapter<LiveSquareItemBean.DataBean, BaseViewHolder> {

    // item types: 1 = living, 2 = playback, 3 = preview
    public LiveSquareItemAdapter(List<LiveSquareItemBean.DataBean> data) {
        // Each bean's item type must be 1, 2 or 3 to pick one of these layouts; convert switches
        // on the same numbers, so a type without a case here gets no binding.
        super(data);
        addItemType(1, LayoutRes.rv_item_live_living);
        addItemType(2, LayoutRes.rv_item_live_playback);
        addItemType(3, LayoutRes.rv_item_live_preview);
    }

    @SuppressLint({"NonConstantResourceId", "ResourceAsColor", "ClickableViewAccessibility"})
    @Override
    public void convert(BaseViewHolder holder, LiveSquareItemBean.DataBean bean) {
        // The holder is marked non-recyclable because the click lambdas below capture this row's
        // views and bean; a reused holder could otherwise carry a listener bound to another row's
        // bean.
        holder.setIsRecyclable(false);
        switch (holder.getItemViewType()) {
            case 1:
                bindCover(holder, bean);
                // Reset every goods card and both goods containers to hidden first, so that only
                // what this bean's data calls for is shown below.
                holder.setVisible(IdRes.cl_goods1, false);
                holder.setVisible(IdRes.cl_goods2, false);
                holder.setVisible(IdRes.cl_goods3, false);
                holder.getView(IdRes.ll_item_goods_layout).setVisibility(View.GONE);
                holder.getView(IdRes.ll_item_nogoods_layout).setVisibility(View.GONE);
                // A null or empty goods list shows the no-goods layout instead of the goods
                // column.
                if (bean.getGoods() != null && bean.getGoods().size() > 0) {
                    holder.getView(IdRes.ll_item_goods_layout).setVisibility(View.VISIBLE);
                    // Only indexes 0 to 2 have a matching card, so a list of five goods shows the
                    // first three and the rest are skipped by the switch.
                    for (int i = 0; i < bean.getGoods().size(); i++) {
                        switch (i) {
                            case 0:
                                holder.setVisible(IdRes.cl_goods1, true);
                                GlideEngine.loadGoodsImage(getContext(), bean.getGoods().get(i).getGoods_thumb(), holder.getView(IdRes.iv_item_goods1));
                                holder.setText(IdRes.tv_item_goods_name1, bean.getGoods().get(i).getGoods_name());
                                holder.setText(IdRes.tv_item_goods_price1, bean.getGoods().get(i).getShop_price());
                                break;
                            case 1:
                                holder.setVisible(IdRes.cl_goods2, true);
                                GlideEngine.loadGoodsImage(getContext(), bean.getGoods().get(i).getGoods_thumb(), holder.getView(IdRes.iv_item_goods2));
                                holder.setText(IdRes.tv_item_goods_name2, bean.getGoods().get(i).getGoods_name());
                                holder.setText(IdRes.tv_item_goods_price2, bean.getGoods().get(i).getShop_price());
                                break;
                            case 2:
                                holder.setVisible(IdRes.cl_goods3, true);
                                GlideEngine.loadGoodsImage(getContext(), bean.getGoods().get(i).getGoods_thumb(), holder.getView(IdRes.iv_item_goods3));
                                holder.setText(IdRes.tv_item_goods_name3, bean.getGoods().get(i).getGoods_name());
                                holder.setText(IdRes.tv_item_goods_price3, bean.getGoods().get(i).getShop_price());
                                break;
                        }
                    }
                } else {
                    holder.getView(IdRes.ll_item_nogoods_layout).setVisibility(View.VISIBLE);
                }
                // The follow button is built from three views that are passed together to
                // attentionShop, which restyles the same instances after a successful request.
                ShapeLinearLayout ll_click_btn = holder.getView(IdRes.ll_click_btn);
                TextView tv_click_btn = holder.getView(IdRes.tv_click_btn);
                ImageView iv_click_btn = holder.getView(IdRes.iv_click_btn);
                // Rows not on the current platform hide the button entirely, whatever their follow
                // state.
                if (bean.isIs_current_platform()) {
                    ll_click_btn.setVisibility(View.VISIBLE);
                    // Only the string "1" counts as followed: a muted button reading "followed",
                    // with the icon hidden and no click listener. Any other value, including null,
                    // shows the main-colour "follow" button with its icon and a listener.
                    if ("1".equals(bean.getIs_attension())) {
                        ll_click_btn.setSolid(CommonUtils.getColor("#14333333"));
                        tv_click_btn.setTextColor(CommonUtils.getColor("#80333333"));
                        tv_click_btn.setText("已关注");
                        iv_click_btn.setVisibility(View.GONE);
                    } else {
                        ll_click_btn.setSolid(CommonUtils.getMainColor());
                        tv_click_btn.setTextColor(CommonUtils.getColor("#ffffff"));
                        tv_click_btn.setText("关注");
                        iv_click_btn.setVisibility(View.VISIBLE);
                        ll_click_btn.setOnClickListener(view -> {
                            attentionShop(ll_click_btn, tv_click_btn, iv_click_btn, bean);
                        });
                    }
                } else {
                    ll_click_btn.setVisibility(View.GONE);
                }
                // The playing animation is loaded into both the goods and no-goods layouts, since
                // either may be the visible one.
                GlideEngine.loadImage(getContext(), DrawableRes.gif_playing, holder.getView(IdRes.iv_left_gif), 0.0f);
                // The second load is wrapped so that an exception is printed and does not stop the
                // rest of the binding.
                try {
                    GlideEngine.loadImage(getContext(), DrawableRes.gif_playing, holder.getView(IdRes.iv_left_gif_no_goods), 0.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                bindCover(holder, bean);
                // The view count shows as "<n> views" only when it is non-empty and not the string
                // "0"; for example "120" gives "120 views", while "" or "0" hide the label.
                if (!TextUtils.isEmpty(bean.getView()) && !"0".equals(bean.getView())) {
                    holder.getView(IdRes.tv_item_play_time).setVisibility(View.VISIBLE);
                    holder.setText(IdRes.tv_item_play_time, bean.getView() + "观看");
                } else {
                    holder.getView(IdRes.tv_item_play_time).setVisibility(View.GONE);
                }
                holder.setText(IdRes.tv_item_live_time, bean.getLive_time());
                break;
            case 3:
                bindCover(holder, bean);
                // Preview rows reuse the play-time label for the start time, shown as "<formatted
                // time> starts".
                holder.setText(IdRes.tv_item_play_time, bean.getLive_time_format() + "开播");
                holder.setVisible(IdRes.cl_goods1, false);
                holder.setVisible(IdRes.cl_goods2, false);
                holder.setVisible(IdRes.cl_goods3, false);
                holder.getView(IdRes.ll_item_goods_layout).setVisibility(View.GONE);
                holder.getView(IdRes.ll_item_nogoods_layout).setVisibility(View.GONE);

                // Empty goods choose the no-goods layout. Each layout has its own booking-count
                // label, so only the label inside the visible layout is set.
                if (bean.getGoods() == null || bean.getGoods().size() <= 0) {
                    holder.getView(IdRes.ll_item_nogoods_layout).setVisibility(View.VISIBLE);
                    // A booking count that is empty or "0" hides the label; otherwise "35" shows
                    // as "35 booked".
                    if (TextUtils.isEmpty(bean.getBooking_people()) || "0".equals(bean.getBooking_people())) {
                        holder.getView(IdRes.tv_preview_num_without_goods).setVisibility(View.GONE);
                    } else {
                        holder.getView(IdRes.tv_preview_num_without_goods).setVisibility(View.VISIBLE);
                        holder.setText(IdRes.tv_preview_num_without_goods, bean.getBooking_people() + "预约");
                    }
                } else {
                    holder.getView(IdRes.ll_item_goods_layout).setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bean.getBooking_people()) || "0".equals(bean.getBooking_people())) {
                        holder.getView(IdRes.tv_preview_num_with_goods).setVisibility(View.GONE);
                    } else {
                        holder.getView(IdRes.tv_preview_num_with_goods).setVisibility(View.VISIBLE);
                        holder.setText(IdRes.tv_preview_num_with_goods, bean.getBooking_people() + "预约");
                    }
                    // As on live rows, only the first three goods are shown.
                    for (int i = 0; i < bean.getGoods().size(); i++) {
                        switch (i) {
                            case 0:
                                holder.setVisible(IdRes.cl_goods1, true);
                                GlideEngine.loadGoodsImage(getContext(), bean.getGoods().get(i).getGoods_thumb(), holder.getView(IdRes.iv_item_goods1));
                                holder.setText(IdRes.tv_item_goods_name1, bean.getGoods().get(i).getGoods_name());
                                holder.setText(IdRes.tv_item_goods_price1, bean.getGoods().get(i).getShop_price());
                                break;
                            case 1:
                                holder.setVisible(IdRes.cl_goods2, true);
                                GlideEngine.loadGoodsImage(getContext(), bean.getGoods().get(i).getGoods_thumb(), holder.getView(IdRes.iv_item_goods2));
                                holder.setText(IdRes.tv_item_goods_name2, bean.getGoods().get(i).getGoods_name());
                                holder.setText(IdRes.tv_item_goods_price2, bean.getGoods().get(i).getShop_price());
                                break;
                            case 2:
                                holder.setVisible(IdRes.cl_goods3, true);
                                GlideEngine.loadGoodsImage(getContext(), bean.getGoods().get(i).getGoods_thumb(), holder.getView(IdRes.iv_item_goods3));
                                holder.setText(IdRes.tv_item_goods_name3, bean.getGoods().get(i).getGoods_name());
                                holder.setText(IdRes.tv_item_goods_price3, bean.getGoods().get(i).getShop_price());
                                break;
                        }
                    }
                }
                // The preview button reuses the same view IDs as the live follow button, but its
                // icon is always hidden.
                ShapeLinearLayout ll_click_btn_preview = holder.getView(IdRes.ll_click_btn);
                TextView tv_click_btn_preview = holder.getView(IdRes.tv_click_btn);
                ImageView iv_click_btn_preview = holder.getView(IdRes.iv_click_btn);
                iv_click_btn_preview.setVisibility(View.GONE);

                // The button shows only when the row is on the current platform and the bean
                // allows booking; if either flag is false, it is hidden.
                if (bean.isIs_current_platform()) {
                    if (bean.isIs_show_booking()) {
                        ll_click_btn_preview.setVisibility(View.VISIBLE);
                        // When already booked, the button gets a 10% main-colour fill with
                        // main-colour text and no listener. Otherwise it gets a solid main-colour
                        // fill with white text, and the listener goes on the text view rather than
                        // the outer layout.
                        if (bean.isIs_booking()) {
                            ll_click_btn_preview.setSolid(CommonUtils.getMainAlphaColor(0.1f));
                            tv_click_btn_preview.setTextColor(CommonUtils.getMainColor());
                            tv_click_btn_preview.setText("已预约");
                        } else {
                            ll_click_btn_preview.setSolid(CommonUtils.getMainColor());
                            tv_click_btn_preview.setTextColor(CommonUtils.getColor("#ffffff"));
                            tv_click_btn_preview.setText("预约");
                            tv_click_btn_preview.setOnClickListener(v -> {
                                bookPreview(ll_click_btn_preview, tv_click_btn_preview, bean);
                            });
                        }
                    } else {
                        ll_click_btn_preview.setVisibility(View.GONE);
                    }
                } else {
                    ll_click_btn_preview.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Loads the poster with 10dp rounded corners, converted to pixels, then sets the title, anchor
     * avatar and anchor name, all of which every item type shares.
     */
    public final void bindCover(BaseViewHolder holder, LiveSquareItemBean.DataBean bean) {
        // With living status 2 the poster always goes into the no-goods image with all corners
        // rounded, even if the bean carries goods.
        if (bean.getLiving_status() == 2) {
            GlideEngine.loadImage(getContext(), bean.getPoster(), holder.getView(IdRes.iv_item_big_image_no_goods), ScreenUtil.dip2px(10.0f), RoundedCornersTransformation.CornerType.ALL);
        } else {
            // Without goods the poster fills the no-goods image with all corners rounded. With
            // goods it goes into the goods-layout image with only the left corners rounded,
            // leaving the right edge square against the goods column.
            if (bean.getGoods() == null || bean.getGoods().size() <= 0) {
                GlideEngine.loadImage(getContext(), bean.getPoster(), holder.getView(IdRes.iv_item_big_image_no_goods), ScreenUtil.dip2px(10.0f), RoundedCornersTransformation.CornerType.ALL);
            } else {
                GlideEngine.loadImage(getContext(), bean.getPoster(), holder.getView(IdRes.iv_item_big_image), ScreenUtil.dip2px(10.0f), RoundedCornersTransformation.CornerType.LEFT);
            }
        }
        holder.setText(IdRes.tv_item_title, bean.getTitle());
        GlideEngine.loadImage(getContext(), bean.getPortrait(), holder.getView(IdRes.iv_item_icon), 0.0f, DrawableRes.icon_head_default);
        holder.setText(IdRes.tv_name_of_anchor, bean.getAnchor_name());
    }

    /**
     * 关注店铺并更改标志状态
     */
    @SuppressLint("CheckResult")
    public final void attentionShop(ShapeLinearLayout ll_click_btn, TextView tv_click_btn, ImageView iv_click_btn, LiveSquareItemBean.DataBean bean) {
        // The guard order matters: a null or already-followed bean stops first, then login is
        // checked, then the seller ID, so no request goes out without a non-empty seller_id.
        if (bean == null || "1".equals(bean.getIs_attension())) {
            return;
        }
        if (!PreferencesManger.isLogin()) {
            // The context is cast to Activity, so this path needs the adapter's context to be an
            // Activity or the cast throws.
            GlobalRequest.tryToFastLogin(getContext(), (Activity) getContext());
            return;
        }
        if (TextUtils.isEmpty(bean.getSeller_id())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("seller_id", bean.getSeller_id());
        // The request's only body parameter is the seller ID. Its callback works on the button
        // views and bean passed in, not on a fresh holder lookup.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    // The reply is read as raw JSON: code picks the branch, and message is used
                    // only for the default toast.
                    int code = response.body().getIntValue("code");
                    String message = response.body().getString("message");
                    switch (code) {
                        case 200:
                            JSONObject jsonObject = response.body().getJSONObject("data");
                            // With code 200, only is_attention equal to 1 updates the bean and
                            // restyles the button to match the followed style set in convert. Any
                            // other value leaves the bean and button as they were.
                            int is_attention = jsonObject.getIntValue("is_attention");
                            if (is_attention == 1) {  // 已关注
                                bean.setIs_attension("1");
                                ll_click_btn.setSolid(CommonUtils.getColor("#14333333"));
                                tv_click_btn.setTextColor(CommonUtils.getColor("#80333333"));
                                tv_click_btn.setText("已关注");
                                iv_click_btn.setVisibility(View.GONE);
                            }
                            break;
                        // A 403 posts an empty payload on the "outLogin" event channel, and the UI
                        // is not changed.
                        case 403:
                            LiveEventBus.get("outLogin").post("");
                            break;
                        // Any other code shows the server's message as a toast, if it is
                        // non-empty.
                        default:
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtils.show(message);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the bean's id to the booking endpoint. On a reply with non-null body and data, it
     * shows the returned message, marks the bean booked and applies the same booked style that
     * convert uses.
     */
    public final void bookPreview(ShapeLinearLayout ll_click_btn_preview, TextView tv_click_btn_preview, LiveSquareItemBean.DataBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bean.getId());
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/live/booking", this, map, new DialogCallback<ResponseBean<LiveNoticeData>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LiveNoticeData>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    ToastUtils.show(response.body().getData().getMsg());
                    bean.setIs_booking(true);
                    // Removing the click listener stops a second tap from sending another booking
                    // request. Because the bean is now marked booked, a later bind also attaches
                    // no listener.
                    tv_click_btn_preview.setOnClickListener(null);
                    ll_click_btn_preview.setSolid(CommonUtils.getMainAlphaColor(0.1f));
                    tv_click_btn_preview.setTextColor(CommonUtils.getMainColor());
                    tv_click_btn_preview.setText("已预约");
                }
            }
        });
    }

}
