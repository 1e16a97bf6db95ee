/*
 * Bottom-sheet dialog that lists coupons a viewer can claim or buy, and calls the coupon backend
 * for both. initViews wires the close controls and shows the records link only when recordsEntry
 * is set. It then binds coupons to a ViewerBuyCouponAdapter whose item clicks are routed by an
 * action code. One action goes to receiveCoupon to claim a single coupon; another goes to
 * showCouponDetail, which fetches details and opens the confirm-purchase dialog. Both network
 * paths turn server codes 1103, 1104 and 1105 into toasts, and 1104 also posts
 * "refresh_buy_coupon" so a listener can push a new list through refreshCoupons.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvCouponViewerBean;
import com.example.vhalllib.bean.CouponActBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogViewerBuyCouponBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.viewer.adapter.ViewerBuyCouponAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewerBuyCouponDialog extends BottomDialogFragment {

    public DialogViewerBuyCouponBinding binding;
    public Activity  activity;
    public String  activityId;
    /**
     * This raw list is handed to the adapter in initViews; after that, click handling and sizing
     * read the adapter's data, not this field.
     */
    public List  coupons = new ArrayList();
    /**
     * Navigation target for the records link; a null or empty value hides the link.
     */
    public String  recordsEntry;
    public ItemClickListener listener;

    public ViewerBuyCouponAdapter adapter;

    @Override
    public void initViews(Bundle pSavedInstanceState) {
        this.binding = (DialogViewerBuyCouponBinding) super.binding;
        this.binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.binding.llGoRecords.setOnClickListener(this::onRecordsClick);
        if (TextUtils.isEmpty(this.recordsEntry)) {
            this.binding.llGoRecords.setVisibility(View.GONE);
        } else {
            this.binding.llGoRecords.setVisibility(View.VISIBLE);
        }
        // The adapter must exist before computeContentHeight runs at the end of this method,
        // because sizing reads the adapter's data.
        this.adapter = new ViewerBuyCouponAdapter(this.activity, this.coupons);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.adapter.setOnItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View v, int position, int action) {
                // The lookup goes through the adapter's current data, so positions match the list
                // after refreshCoupons replaces it.
                LvCouponViewerBean bean = (LvCouponViewerBean) ViewerBuyCouponDialog.getAdapter(ViewerBuyCouponDialog.this).getData().get(position);
                // A surplus of zero makes the item inert, and this is checked before the login
                // test, so a sold-out coupon never triggers the login prompt.
                if (bean.getSurplus() == 0) {
                    return;
                }
                // A logged-out user is sent to fast login whatever the action; the base class's
                // context is cast to Activity for that call.
                if (!PreferencesManger.isLogin()) {
                    GlobalRequest.tryToFastLogin(ViewerBuyCouponDialog.this.context, (Activity) ViewerBuyCouponDialog.this.context, true);
                } else if (1 == action) {
                    ViewerBuyCouponDialog.receiveCouponAt(ViewerBuyCouponDialog.this, ((LvCouponViewerBean) ViewerBuyCouponDialog.getAdapter(ViewerBuyCouponDialog.this).getData().get(position)).getId(), position);
                } else if (2 == action) {
                    ViewerBuyCouponDialog.openCouponDetail(ViewerBuyCouponDialog.this, bean.getId());
                }
            }
        });
        updateContainerHeight();
    }

    /**
     * Requires a non-empty id; otherwise it shows a data-error toast and sends nothing. A loading
     * dialog is shown before the GET request carrying the id, and onFinish cancels it after both
     * success and error.
     */
    public final void showCouponDetail(String id) {
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show("数据异常");
            return;
        }
        CommonUtils.showLoadingDialog(this.activity);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/couponAct/show", this.context, maps, new JsonCallback<ResponseBean<CouponActBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<CouponActBean>> response) {
                // A body with null data opens nothing. Otherwise the confirm dialog gets the
                // coupon data and the id as its number, and is shown through the activity's
                // fragment manager, so activity must be an AppCompatActivity.
                if (response.body() != null && response.body().getData() != null) {
                    ViewerConfirmBuyCouponDialog.CouponBuilder builder = new ViewerConfirmBuyCouponDialog.CouponBuilder()
                            .setCancelable(true)
                            .setNumber(id);
                    builder.setCoupon(response.body().getData())
                            .setActivity(ViewerBuyCouponDialog.this.activity)
                            .build()
                            .show(((AppCompatActivity) ViewerBuyCouponDialog.this.activity).getSupportFragmentManager());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onError(Response<ResponseBean<CouponActBean>> response) {
                try {
                    // Expects a MyException carrying an error bean; anything else throws inside
                    // the try and falls back to super.onError in the catch.
                    switch (((MyException) response.getException()).getErrorBean().getCode()) {
                        case 1103:
                        case 1105:
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                            return;
                        case 1104:
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                            LiveEventBus.get("refresh_buy_coupon").post("");
                            return;
                        default:
                            // Unlisted codes show a non-cancelable modal with the server message,
                            // or nothing when that message is empty.
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(MyApplication.getTopActivity()).build().setPositiveText("确定").setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                            return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Always requests a quantity of one. The reply arrives as a raw JSONObject, and onSuccess
     * routes it by its "code" field.
     */
    public final void receiveCoupon(String id, int pos) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("number", "1");
        maps.put("id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/couponAct/receive", this.context, maps, new JsonCallback<JSONObject>() {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject payload = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    int code = payload.getIntValue("code");
                    String message = payload.getString("message");
                    // 200 confirms with a toast and triggers a list refresh; 1001 posts the
                    // message on "refresh_un_cer"; 403 posts "outLogin"; 404 shows the message in
                    // a modal even when empty; other codes follow the same 1103, 1104, 1105 and
                    // default handling as showCouponDetail.
                    if (code == 200) {
                        ToastUtils.show("领取成功！请前往“我的-优惠券”中查看哦~");
                        LiveEventBus.get("refresh_buy_coupon").post("");
                    } else if (code != 1001) {
                        if (code != 403) {
                            if (code != 404) {
                                switch (code) {
                                    case 1103:
                                    case 1105:
                                        ToastUtils.show(message);
                                        return;
                                    case 1104:
                                        ToastUtils.show(message);
                                        LiveEventBus.get("refresh_buy_coupon").post("");
                                        return;
                                    default:
                                        if (TextUtils.isEmpty(message)) {
                                            return;
                                        }
                                        new MessageDialog(MyApplication.getTopActivity()).build().setPositiveText("确定").setMessage(message).setCancelable(false).show();
                                        return;
                                }
                            } else {
                                new MessageDialog(MyApplication.getTopActivity()).build().setPositiveText("确定").setMessage(message).setCancelable(false).show();
                            }
                        } else {
                            LiveEventBus.get("outLogin").post("");
                        }
                    } else {
                        LiveEventBus.get("refresh_un_cer").post(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // super.onError runs first. The error bean's message is then shown as a toast if
                // it is not empty. Exceptions other than MyException are left to super.onError.
                super.onError(response);
                if (!(response.getException() instanceof MyException) || TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                    return;
                }
                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
            }
        });
    }

    /**
     * Returns a pixel height and also switches between the list and the empty view. Each coupon
     * adds 90dp plus 55dp of extra space. With 0 coupons hei is 0, so it returns 325dp. With 3
     * coupons hei is about 270+55=325dp, not above 499dp, so it returns 325dp. With 6 coupons hei
     * is about 540+55=595dp, above 499dp, so it returns 499dp.
     */
    public final int computeContentHeight() {
        int hei;
        int eles = 0;
        int emptyHeight = ScreenUtil.dp2px(this.activity, 325);
        if (this.adapter.getData().size() > 0) {
            eles = ScreenUtil.dp2px(this.activity, this.adapter.getData().size() * 90);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.llEmpty.setVisibility(View.GONE);
        } else {
            // With an empty list only the empty view is made visible; the recycler view keeps
            // whatever visibility it had.
            this.binding.llEmpty.setVisibility(View.VISIBLE);
        }
        if (eles != 0) {
            hei = eles + ScreenUtil.dp2px(this.activity, 55);
        } else {
            hei = eles;
        }
        // capped at 499dp when the list is taller, otherwise a fixed 325dp
        if (hei > ScreenUtil.dp2px(this.activity, 499)) {
            return ScreenUtil.dp2px(this.activity, 499);
        }
        return emptyHeight;
    }

    private void updateContainerHeight() {
        // Applies the computed height at full width to the content container; initViews calls this
        // once, after the adapter is bound.
        this.binding.rlContentDialog.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, computeContentHeight()));
    }

    /**
     * Clears the adapter's data source in place, adds the new items, and then reruns
     * computeContentHeight so the list and empty views match the new count.
     */
    public void refreshCoupons(List coupons2) {
        this.adapter.getDataSource().clear();
        this.adapter.addData(coupons2);
        this.adapter.notifyDataSetChanged();
        computeContentHeight();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_buy_coupon;
    }

    /**
     * Uses the same login gate as item clicks; a logged-in user is taken to recordsEntry through
     * NavigateUtils.
     */
    private void onRecordsClick(View pView) {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this.context, (Activity) this.context, true);
        } else {
            NavigateUtils.navigate(this.activity, this.recordsEntry);
        }
    }

    public static class Builder {
        public Activity  activity;
        public List  coupons = new ArrayList();
        public ItemClickListener listener;
        public String  activityId;
        public String  recordsEntry;
        public boolean cancelable = true;

        public Builder() {
        }

        /**
         * Values are copied onto a new dialog through the static setters; listener has no Builder
         * setter, so it stays null unless the public field is assigned.
         */
        public ViewerBuyCouponDialog build() {
            ViewerBuyCouponDialog dialog = new ViewerBuyCouponDialog();
            ViewerBuyCouponDialog.setActivity(dialog, this.activity);
            ViewerBuyCouponDialog.setListener(dialog, this.listener);
            ViewerBuyCouponDialog.setActivityId(dialog, this.activityId);
            ViewerBuyCouponDialog.setRecordsEntry(dialog, this.recordsEntry);
            ViewerBuyCouponDialog.setCoupons(dialog, this.coupons);
            dialog.setCancelable(this.cancelable);
            return dialog;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setActivityId(String activityId) {
            this.activityId = activityId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCoupons(List coupons) {
            this.coupons = coupons;
            return this;
        }

        public Builder setRecordsEntry(String recordsEntry) {
            this.recordsEntry = recordsEntry;
            return this;
        }
    }

    /**
     * getAdapter, openCouponDetail and receiveCouponAt let the anonymous item listener in
     * initViews reach this dialog's adapter and request methods.
     */
    public static ViewerBuyCouponAdapter getAdapter(ViewerBuyCouponDialog dialog) {
        return dialog.adapter;
    }
    public static Activity getActivity(ViewerBuyCouponDialog dialog) {
        return dialog.activity;
    }
    public static void openCouponDetail(ViewerBuyCouponDialog dialog, String id) {
        dialog.showCouponDetail(id);
    }
    public static void receiveCouponAt(ViewerBuyCouponDialog dialog, String id, int pos) {
        dialog.receiveCoupon(id,pos);
    }
    public static void setActivity(ViewerBuyCouponDialog dialog, Activity activity) {
        dialog.activity=activity;
    }
    public static void setActivityId(ViewerBuyCouponDialog dialog, String activityId) {
        dialog.activityId=activityId;
    }
    public static void setCoupons(ViewerBuyCouponDialog dialog, List coupons) {
        dialog.coupons=coupons;
    }
    public static void setListener(ViewerBuyCouponDialog dialog, ItemClickListener listener) {
        dialog.listener=listener;
    }
    public static void setRecordsEntry(ViewerBuyCouponDialog dialog, String recordsEntry) {
        dialog.recordsEntry=recordsEntry;
    }
}
