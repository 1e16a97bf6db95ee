/*
 * Renders the claim button, validity text and corner badge for coupon and free red-envelope items
 * on custom activity pages, and sends the claim requests those buttons trigger. The button setters
 * choose text, fill, stroke and text colour from a status string. "0" shows a claim button, "1"
 * shows claimed, and "2" shows either a use button or claimed. The setters then attach a click
 * listener. Claim clicks go to getCoupon or checkBouns, which send a request with the top activity
 * as context. On success they post LiveEventBus events so pages can refresh. On error the server
 * error code decides between a toast, a dialog or the callback's default handling.
 */
package com.evdania.ddshop.util;

import app.resources.DrawableRes2;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackSearchGoodsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class CustomCouponAndEnvelopeUtils {

    /**
     * 自定义优惠券按钮状态UI
     *
     * @param embellishStatus 是否有装修触发 true:有装修触发
     * @param data            样式配置对象
     * @param status          优惠券按钮状态
     * @param textView        按钮view，为了显示UI
     */
    public static void setCouponBtnStatusUI(boolean embellishStatus, CustomActStyleParamsBean data, String status, ShapeTextView textView, String couponId, int type) {
        // Integer.MAX_VALUE as style never equals 3, so this overload always gets the single-line
        // horizontal text layout.
        setCouponBtnStatusUI(embellishStatus, data, Integer.MAX_VALUE, status, textView, couponId, type);
    }

    /**
     * 自定义优惠券按钮状态UI
     *
     * @param embellishStatus 是否有装修触发 true:有装修触发
     * @param data            样式配置对象
     * @param style           为3时使用竖排文字样式
     * @param status          优惠券按钮状态
     * @param textView        按钮view，为了显示UI
     * @param useType         为2时点击按钮跳转到可用商品列表
     */
    public static void setCouponBtnStatusUI(boolean embellishStatus, CustomActStyleParamsBean data, int style, String status, ShapeTextView textView, String couponId, int useType) {
        String couponStatus = status;
        // When a decoration trigger is active, a claimed status "1" is shown as claimable "0";
        // status "2" is not overridden. Example: status "1" with embellishStatus true renders the
        // claim button and its claim listener.
        if ("1".equals(status) && embellishStatus) {
            couponStatus = "0";
        }
        // A null status throws NullPointerException from the String switch. Any value other than
        // "0", "1" or "2" leaves the view's text, colours and earlier listener untouched.
        switch (couponStatus) {
            case "0":
                // Style 3 puts one character per line for a vertical button.
                if (3 == style) {
                    textView.setText("立\n即\n领\n取");
                    // Defaults are applied first so they stay in place when no style configuration
                    // is given.
                    textView.setMSolid(Color.parseColor("#FFD10000"));
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setMStroke(Color.parseColor("#FFD10000"));
                    // Custom colours apply only when button_style exists; Color.parseColor throws
                    // IllegalArgumentException on a malformed colour string, which the catch
                    // handles.
                    if (data != null && data.getButton_style() != null) {
                        try {
                            textView.setMSolid(Color.parseColor(CustomActUtils.getCustomBtnColor(data)));
                            textView.setTextColor(Color.parseColor(CustomActUtils.getCustomBtnFontColor(data)));
                            textView.setMStroke(Color.parseColor(CustomActUtils.getCustomBtnColor(data)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Resets all three colours, because a failure on a later setter would
                            // otherwise leave a mix of custom and default colours.
                            textView.setMSolid(Color.parseColor("#FFD10000"));
                            textView.setTextColor(Color.parseColor("#FFFFFF"));
                            textView.setMStroke(Color.parseColor("#FFD10000"));
                        }
                    }
                } else {
                    textView.setText("立即领取");
                    textView.setMSolid(Color.parseColor("#FFF9EED4"));
                    textView.setTextColor(Color.parseColor("#ffd10000"));
                    textView.setMStroke(Color.parseColor("#FFF9EED4"));
                    if (data != null && data.getButton_style() != null) {
                        try {
                            textView.setMSolid(Color.parseColor(CustomActUtils.getCustomBtnColor(data)));
                            textView.setTextColor(Color.parseColor(CustomActUtils.getCustomBtnFontColor(data)));
                            textView.setMStroke(Color.parseColor(CustomActUtils.getCustomBtnColor(data)));
                        } catch (Exception e) {
                            // Unlike the vertical branch, a parse failure here keeps whichever
                            // custom colours were set before the exception.
                            e.printStackTrace();
                        }
                    }
                }
                // The listener captures couponId, so each click sends a fresh claim request for
                // that coupon.
                textView.setOnClickListener(view -> getCoupon(couponId));
                break;
            case "1":
                if (3 == style) {
                    textView.setText("已\n领\n取");
                    textView.setMSolid(Color.parseColor("#6B9B9B9B"));
                    textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                    textView.setMStroke(Color.parseColor("#6B9B9B9B"));
                } else {
                    textView.setText("已领取");
                    textView.setMSolid(Color.parseColor("#4DFFFFFF"));
                    textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                    textView.setMStroke(Color.parseColor("#4DFFFFFF"));
                }
                // An empty listener replaces any listener set by an earlier call on the same view,
                // so a claimed button no longer sends claims.
                textView.setOnClickListener(view -> {
                });
                break;
            case "2":
                // Only useType 2 gets a "use now" button; any other useType renders status "2"
                // with the claimed look and a no-op listener.
                if (2 == useType) {
                    if (3 == style) {
                        textView.setText("立\n即\n使\n用");
                        textView.setMSolid(Color.parseColor("#FFD10000"));
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        textView.setMStroke(Color.parseColor("#FFD10000"));
                    } else {
                        textView.setText("立即使用");
                        textView.setMSolid(Color.parseColor("#00000000"));
                        textView.setTextColor(Color.parseColor("#FFF9EED4"));
                        textView.setMStroke(Color.parseColor("#FFF9EED4"));
                    }
                    // Opens the goods-search screen for this coupon from whichever activity is on
                    // top, passing the id as the "coupon_id" extra.
                    textView.setOnClickListener(view -> MyApplication.getTopActivity().startActivity(new Intent(MyApplication.getTopActivity(), CouponSearchGoodsActivity.class).putExtra("coupon_id", couponId)));
                } else {

                    if (3 == style) {
                        textView.setText("已\n领\n取");
                        textView.setMSolid(Color.parseColor("#6B9B9B9B"));
                        textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                        textView.setMStroke(Color.parseColor("#00000000"));
                    } else {
                        textView.setText("已领取");
                        textView.setMSolid(Color.parseColor("#4DFFFFFF"));
                        textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                        textView.setMStroke(Color.parseColor("#4DFFFFFF"));
                    }
                    textView.setOnClickListener(view -> {
                    });
                }

                break;
        }
    }

    /**
     * 设置优惠券使用时间
     */
    public static void setCouponTimeUI(CustomActIdsData item, TextView timeTextView) {
        // start_time doubles as a mode: "0" means the coupon is valid for end_time days after
        // claiming, "1" means from the day after claiming, anything else is a literal date range.
        // Example: start "0", end "7" gives a "usable within 7 days after claiming" text.
        try {
            if ("0".equals(item.getStart_time())) {
                timeTextView.setText("领取后" + item.getEnd_time() + "天内可用");
            } else if ("1".equals(item.getStart_time())) {
                timeTextView.setText("领取次日起" + item.getEnd_time() + "天内可用");
            } else {
                timeTextView.setText(item.getStart_time() + "~" + item.getEnd_time());
            }
        } catch (Exception e) {
            // On an exception the raw start~end range is shown instead.
            e.printStackTrace();
            timeTextView.setText(item.getStart_time() + "~" + item.getEnd_time());
        }
    }

    /**
     * 免费红包按钮状态UI
     *
     * @param embellishStatus 是否有装修触发 true:有装修触发
     * @param data            样式配置对象
     * @param status          红包按钮状态
     * @param textView        按钮view，为了显示UI
     */
    public static void setRedEnvelopeBtnStatusUI(boolean embellishStatus, CustomActStyleParamsBean data, String status, ShapeTextView textView, String typeId, int useType) {
        // Same decoration override as for coupons: "1" becomes "0" when embellishStatus is true.
        String couponStatus = status;
        if ("1".equals(status) && embellishStatus) {
            couponStatus = "0";
        }
        switch (couponStatus) {
            case "0":
                textView.setText("立即领取");
                textView.setMSolid(Color.parseColor("#FFF8EEC6"));
                textView.setTextColor(Color.parseColor("#FFF64834"));
                textView.setMStroke(Color.parseColor("#FFF8EEC6"));
                if (data != null && data.getButton_style() != null) {
                    try {
                        textView.setMSolid(Color.parseColor(CustomActUtils.getCustomBtnColor(data)));
                        textView.setTextColor(Color.parseColor(CustomActUtils.getCustomBtnFontColor(data)));
                        textView.setMStroke(Color.parseColor(CustomActUtils.getCustomBtnColor(data)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The click sends a claim for this red-envelope type through checkBouns.
                textView.setOnClickListener(view -> checkBouns(typeId));
                break;
            case "1":
                textView.setText("已领取");
                textView.setMSolid(Color.parseColor("#4DFFFFFF"));
                textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                textView.setMStroke(Color.parseColor("#4DFFFFFF"));
                textView.setOnClickListener(view -> {
                });
                break;
            case "2":
                if (2 == useType) {
                    textView.setText("立即使用");
                    textView.setMSolid(Color.parseColor("#00000000"));
                    textView.setTextColor(Color.parseColor("#FFF9EED4"));
                    textView.setMStroke(Color.parseColor("#FFF9EED4"));
                } else {
                    textView.setText("已领取");
                    textView.setMSolid(Color.parseColor("#4DFFFFFF"));
                    textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                    textView.setMStroke(Color.parseColor("#4DFFFFFF"));
                }
                // One listener is shared by both layouts; it acts only for useType 2, opening the
                // red-envelope goods search with the "bonus_type_id" extra.
                textView.setOnClickListener(view -> {
                    if (2 == useType) {
                        Intent intent = new Intent(MyApplication.getTopActivity(), RedPackSearchGoodsActivity.class);
                        intent.putExtra("bonus_type_id", typeId);
                        MyApplication.getTopActivity().startActivity(intent);
                    }
                });
                break;
        }

    }

    /**
     * 售罄时显示角标并隐藏按钮，否则显示按钮
     */
    public static void setRightBtn(CustomActIdsData data, ImageView imageView, int contentType, ShapeTextView textView) {
        // An item is treated as sold out when it is not selectable and its receive state is not
        // "2". In that case the badge replaces the button. Otherwise only the button is made
        // visible, and the badge keeps whatever visibility it already had.
        if (!data.isIs_select() && !"2".equals(data.getIs_receive())) {
            imageView.setImageResource(DrawableRes2.icon_act_logo_sell_out);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据领取状态显示已领取或售罄角标
     */
    public static void setRightBtn(int pos, CustomActIdsData item, ImageView ivLogo) {
        // The two checks cannot both match, since the second needs is_receive other than "2". When
        // neither matches, ivLogo is left as it was.
        if ("2".equals(item.getIs_receive())) {
            ivLogo.setImageResource(DrawableRes2.icon_act_logo_received);
            ivLogo.setVisibility(View.VISIBLE);
        }
        if (!item.isIs_select() && !"2".equals(item.getIs_receive())) {
            ivLogo.setImageResource(DrawableRes2.icon_act_logo_sell_out);
            ivLogo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置时间UI
     */
    public static void setTimeUI(int pos, CustomActIdsData data, TextView tvTime) {
        // Equal start and end dates give a single-day text. equals is called on the end date, so a
        // null end date throws NullPointerException.
        if (data.getUse_end_date().equals(data.getUse_start_date())) {
            tvTime.setText("限" + data.getUse_start_date() + "当天使用");
        } else {
            tvTime.setText(data.getUse_start_date() + "~" + data.getUse_end_date());
        }
    }


    /**
     * 优惠券领取
     */
    private static void getCoupon(String id) {
        // Sends the coupon id as the "id" form parameter in an authenticated POST.
        HashMap<String, String> m = new HashMap<>();
        m.put("id", id);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/usercoupon/add", MyApplication.getTopActivity(), m, new JsonCallback<com.evdania.ddshop.bean.net.BaseMessageBean>() {
            @Override
            public void onSuccess(Response<com.evdania.ddshop.bean.net.BaseMessageBean> response) {
                ToastUtils.show("领取成功!");
                //通知更新页面
                LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                LiveEventBus.get("refresh_activies").post("");
            }

            @Override
            public void onError(Response<com.evdania.ddshop.bean.net.BaseMessageBean> response) {
                try {
                    // The response exception is cast to MyException. Any other exception type or a
                    // null error bean lands in the catch, which falls back to the default
                    // handling. An empty message returns silently before the code is read, even
                    // for code 403.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // 403 is passed to JsonCallback's default error handling.
                    if (403 == code) {
                        super.onError(response);
                    } else if (1003 == code) {
                        // Code 1003 shows a dialog that cannot be cancelled; its positive button
                        // opens the coupon list.
                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setPositiveListener("查看优惠券", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(MyApplication.getTopActivity()).go(CouponActivity.class).start();
                                    }
                                }).show();
                    } else if (1001 == code || 1002 == code) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        // Codes 1001 and 1002 show a single-button dialog with the server message.
                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    } else {
                        // Every other code shows the server message as a toast.
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 免费红包领取
     */
    private static void checkBouns(String typeId) {
        // Sends the type id as the "type_id" query parameter in an authenticated GET. On success
        // it posts only the activity refresh event.
        HashMap<String, String> m = new HashMap<>();
        m.put("type_id", typeId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/act/checkBonus", MyApplication.getTopActivity(), m, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("领取成功！");
                //刷新红包状态
                LiveEventBus.get("refresh_activies").post("");
            }

            @Override
            public void onError(Response<com.evdania.ddshop.bean.net.BaseMessageBean> response) {
                try {
                    // Unlike getCoupon, there is no check for an empty message before the code, so
                    // 403 and 1003 are handled even when the message is empty.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (403 == code) {
                        super.onError(response);
                    } else if (1003 == code) {
                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setNegativeListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setPositiveListener("查看红包", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(MyApplication.getTopActivity()).go(RedPackActivity.class).start();
                                    }
                                }).show();
                    } else if (1001 == code || 1002 == code) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    } else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

        });
    }
}
