/*
 * Shows a bottom dialog for a live viewer with a shop header, a list of claimable coupons and a
 * list of goods. The Builder copies its settings into a new instance. initViews then creates both
 * adapters over the dialog's lists and calls updateVisibility, which binds the shop header, sizes
 * the content area and chooses which list or the empty text to show. updateGoodsList and
 * updateCouponList hand new data to the adapters and run the same refresh. Tapping a coupon runs
 * requestCoupon, which sends the claim and updates that coupon's status from the reply.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvCouponViewerBean;
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.bean.LvLiveViewerBean;
import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.DialogViewerGoodsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.viewer.adapter.ViewerCouponAdapter;
import com.evdania.ddshop.viewer.adapter.ViewerGoodsAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewerGoodsDialog extends BottomDialogFragment {


    /**
     * Assigned in initViews from the inherited mBinding, so it is null until the view has been
     * created.
     */
    public DialogViewerGoodsBinding binding;


    /**
     * Host activity from the Builder, used as the context for the adapters, the layout managers
     * and every dp conversion, so it has to be set before the dialog is shown.
     */
    public Activity activity;

    /**
     * Optional click listener for goods items, attached to the goods adapter in initViews only
     * when non-null.
     */
    public ItemClickListener listener;
    public ViewerCouponAdapter couponAdapter;

    public ViewerGoodsAdapter goodsAdapter;

    /**
     * Sent as the alias parameter of the coupon claim request.
     */
    public String alias;
    /**
     * The Builder assigns these list references as they are, without copying, and initViews passes
     * them to the adapters.
     */
    public List<LvCouponViewerBean> coupons = new ArrayList<>();
    public List<LvGoodsBean> goods = new ArrayList<>();

    /**
     * Supplies the shop header plus the shop name and seller id used by the shop, goods, order and
     * chat actions; while it is null, bindShopInfo binds nothing.
     */
    public LvLiveViewerBean viewerBean;

    public int selectedTab = 1;

    public boolean autoShow = true;


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_goods;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogViewerGoodsBinding)mBinding;
        // The close icon and the outer container both just dismiss the dialog.
        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        couponAdapter = new ViewerCouponAdapter(this.activity,coupons);
        goodsAdapter = new ViewerGoodsAdapter(this.activity,goods);
        binding.recyclerView1.setAdapter(couponAdapter);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(this.activity));

        // The claim uses the coupon at the clicked position in the adapter's current list, and the
        // same pos is used again when the reply arrives to pick the item whose status changes.
        couponAdapter.setListener(new ItemClickListener() {

            @Override
            public void onItemClick(View itemView, int pos, int sub) {
                requestCoupon(couponAdapter.getCoupons().get(pos).getId(),pos);
            }
        });

        binding.recyclerView2.setAdapter(goodsAdapter);
        binding.recyclerView2.setLayoutManager(new MyContentLinearLayoutManager(this.activity));
        // The goods listener is optional and is attached only when the Builder was given one.
        if(listener != null) {
            goodsAdapter.setListener(listener);
        }
        // The empty text starts out visible, and updateVisibility hides it once either list has
        // items.
        binding.tvEmpty.setVisibility(View.VISIBLE);
        updateVisibility();
    }

    /**
     * Sends the alias and coupon id with a header request to claim the coupon. pos is the coupon's
     * index in the adapter list and selects which item the reply updates.
     */
    private void requestCoupon(String id,int pos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("alias", alias);
        map.put("id",id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/getWelfares", mContext, map, new JsonCallback<JSONObject>() {
            @Override
            public void onError(Response<JSONObject> response) {
                 super.onError(response);
                // The toast appears only when the error is a MyException whose error bean has a
                // message.
                if (!(response.getException() instanceof MyException) || TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                } else {
                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is also closed at the start of onSuccess, so it closes
                // whether the request succeeds or fails.
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                CommonUtils.cancelLoadingDialog();
                try {

                    // The reply's code picks the branch; message is read up front because the 404
                    // and default branches toast it.
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    switch (code){
                        case 200:
                            jsonObject = jsonObject.getJSONObject("data");
                            // status is read as an int and compared as text. For example, a data
                            // status of 2 marks the coupon "2" and any other value leaves it
                            // unchanged, while the list is redrawn either way.
                            String status = String.valueOf(jsonObject.getIntValue("status"));
                            String msg = jsonObject.getString("msg");
                            if ("2".equals(status)){
                                couponAdapter.getCoupons().get(pos).setStatus("2");
                            }
                            couponAdapter.notifyDataSetChanged();
                            // Shows the server's msg when present, otherwise a fixed
                            // claim-succeeded text.
                            if (TextUtils.isEmpty(msg)) {

                               ToastUtils.show("领取成功");
                            } else {
                                ToastUtils.show(msg);
                            }
                            break;
                        // 403 posts an empty string on the outLogin channel of LiveEventBus.
                        case 403:
                            LiveEventBus.get("outLogin")
                                    .post("");
                            break;
                        // 404 with a message containing the word for ended marks the coupon as
                        // status "2" before toasting the message; an empty message shows nothing.
                        case 404:
                            if (TextUtils.isEmpty(message)) {

                            } else {
                                if (message.contains("结束")) {
                                    couponAdapter.getCoupons().get(pos).setStatus("2");
                                }
                                ToastUtils.show(message);
                            }
                            break;
                        // Any other code toasts the message when it is non-empty.
                        default:
                            if (TextUtils.isEmpty(message)) {

                            } else {
                                ToastUtils.show(message);
                            }
                            break;
                    }


                } catch (JSONException e) {
                    // A reply that fails to parse is only printed, leaving the coupon list and the
                    // screen as they were.
                    e.printStackTrace();
                }

            }

        });


    }



    /**
     * The empty text is hidden when goods exist, hidden again when coupons exist, and shown again
     * only when both lists are empty; each RecyclerView is visible only when its own list has
     * items. Visibility reads the dialog's goods and coupons fields, while the height reads the
     * adapters' lists.
     */
    private void updateVisibility() {
        bindShopInfo();
        // The height is recomputed on every refresh, so new items can switch the sheet to the
        // taller size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, computeDialogHeight());
        binding.rlDialogContent.setLayoutParams(layoutParams);
        if(goods != null && goods.size() > 0) {
            binding.tvEmpty.setVisibility(View.GONE);
            // updateGoodsState runs only when there are goods to show.
            updateGoodsState();
            binding.recyclerView2.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView2.setVisibility(View.GONE);
        }
        if(coupons != null && coupons.size() > 0) {
            if(binding.tvEmpty.getVisibility() == View.VISIBLE) {
                binding.tvEmpty.setVisibility(View.GONE);
            }
            binding.recyclerView1.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView1.setVisibility(View.GONE);
        }
        if(this.coupons.size() == 0 && this.goods.size() == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calls setEnabled(false) on the goods adapter when the coupon adapter's list is empty;
     * nothing in this method turns it back on.
     */
    public final void updateGoodsState() {
        List<LvGoodsBean> goodsList = goodsAdapter.getGoods();
        for(LvGoodsBean bean : goodsList) {
            bean.isIs_top();
        }
        if(couponAdapter.getCoupons().size() == 0) {
            goodsAdapter.setEnabled(false);
        }
    }

    /**
     * Only usable after initViews, because goodsAdapter is created there; it redraws the goods and
     * reruns the full visibility and height refresh.
     */
    public void updateGoodsList(List<LvGoodsBean> goods) {
        goodsAdapter.setGoods(goods);
        goodsAdapter.notifyDataSetChanged();
        updateVisibility();
    }

    // 内容超过 499dp 时限制为 499dp，否则使用固定的 382dp
    private int computeDialogHeight() {
        // Each coupon counts 50dp, and the goods count 90dp each plus one 50dp block. For example,
        // 3 coupons and 4 goods give 150 + 360 + 50 = 560dp, above 499dp, so the cap is returned;
        // 2 coupons and 1 good give 100 + 140 = 240dp, so 382dp is used.
        int nCoupSize = couponAdapter.getCoupons().size();
        int nGoodSize = goodsAdapter.getGoods().size();

        int nHeight = ScreenUtil.dp2px(activity,382);
        int nCoupHeight = 0;
        if(couponAdapter.getCoupons().size() > 0) {
            nCoupHeight = ScreenUtil.dp2px(activity,couponAdapter.getCoupons().size() * 50);
        }
        int nGoodHeight = 0;
        int nGoodHeightPadding = ScreenUtil.dp2px(activity,50);
        if(goodsAdapter.getGoods().size() > 0) {
            nGoodHeight = ScreenUtil.dp2px(activity,goodsAdapter.getGoods().size() * 90);
            nGoodHeight += nGoodHeightPadding;
        }
        int nContentHeight = nCoupHeight + nGoodHeight;
        // The comparison is done in pixels, after each part has been converted separately by
        // dp2px.
        if(nContentHeight > ScreenUtil.dp2px(activity,499)) {
            return ScreenUtil.dp2px(activity,499);
        }
        return nHeight;
    }

    /**
     * Binds the header from viewerBean once: a non-empty shop name already on screen means it was
     * bound before, so later refreshes return early. With a null viewerBean, the click handlers
     * for the shop, goods, order and chat rows are not attached either.
     */
    public final void bindShopInfo() {
        if (!TextUtils.isEmpty(binding.tvShopName.getText().toString())){
            return;
        }
        if (viewerBean == null) {
            return;
        }
        binding.tvShopName.setText(viewerBean.getShop_name());

        if (1 == viewerBean.getIs_ziying()) {//直营 红
            binding.explainingTv.setBackgroundResource(DrawableRes.shape_corner_f71111_fa5f5f_2);
        } else {//非直营 蓝
            binding.explainingTv.setBackgroundResource(DrawableRes.shape_corner_5436d5_735cff_2);
        }
        // The sign tag is hidden when the sign is empty, but its text is set in both cases.
        if (TextUtils.isEmpty(viewerBean.getShop_sign())) {
            binding.explainingTv.setVisibility(View.GONE);
        } else {
            binding.explainingTv.setVisibility(View.VISIBLE);
        }
        binding.explainingTv.setText(viewerBean.getShop_sign());

        binding.rlShopDetails.setOnClickListener(this::onShopClick);
        binding.llShopGoods.setOnClickListener(this::onShopGoodsClick);
        binding.llMyOrder.setOnClickListener(this::onMyOrderClick);
        // The chat row is shown only when the bean allows chat, though its click handler is
        // attached in every case.
        binding.llShowWechat.setVisibility(viewerBean.isShow_chat() ? View.VISIBLE : View.GONE);
        binding.llShowWechat.setOnClickListener(this::onChatClick);


    }

    /**
     * Opens StoreActivity for the seller id taken from viewerBean.
     */
    public final void onShopClick(View view) {
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        intent.putExtra("storeId",viewerBean.getSeller_id());
        startActivity(intent);
    }

    /**
     * Same as onShopClick, but also passes selectIndex 1 to StoreActivity.
     */
    public final void onShopGoodsClick(View view) {
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        intent.putExtra("storeId",viewerBean.getSeller_id());
        intent.putExtra("selectIndex",1);
        startActivity(intent);
    }

    /**
     * A viewer who is not logged in gets the outLogin event instead of the order screen.
     */
    public final void onMyOrderClick(View view) {
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
        } else {
            startActivity(new Intent(getActivity(), MyOrderActivity.class));
        }
    }

    /**
     * Starts a chat with the shop name and seller id from viewerBean, and sends the outcome to a
     * ShopChatCallback that holds this dialog.
     */
    public final void onChatClick(View view) {
        GlobalRequest.startChat(viewerBean.getShop_name(),
                "商品页",
                getActivity(),
                new ShopChatCallback(this),
                "", viewerBean.getSeller_id());
    }







    /**
     * Same refresh as updateGoodsList but for coupons; any exception during the update is caught
     * and printed, so it never reaches the caller.
     */
    public void updateCouponList(List<LvCouponViewerBean> coupons) {
        try{
            couponAdapter.setCoupons(coupons);
            couponAdapter.notifyDataSetChanged();
            updateVisibility();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Collects the settings for a new dialog, defaulting to cancelable with two empty lists. build
     * assigns every field to the dialog, list references included, and applies cancelable through
     * setCancelable.
     */
    public static class Builder {

        public Activity activity;

        public ItemClickListener listener;

        public List<LvCouponViewerBean> coupons = new ArrayList<>();
        public List<LvGoodsBean> goods = new ArrayList<>();
        public boolean cancelable = true;

        public String alias;

        public LvLiveViewerBean viewerBean;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGoods(List<LvGoodsBean> goods) {
            this.goods = goods;
            return this;
        }

        public Builder setCoupons(List<LvCouponViewerBean> coupons) {
            this.coupons = coupons;
            return this;
        }

        public Builder setListener(ItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setViewerBean(LvLiveViewerBean bean) {
            this.viewerBean = bean;
            return this;
        }

        public ViewerGoodsDialog build() {
            ViewerGoodsDialog dialog = new ViewerGoodsDialog();
            dialog.activity = activity;
            dialog.listener = listener;
            dialog.goods = goods;
            dialog.alias = alias;
            dialog.coupons = coupons;
            dialog.viewerBean = viewerBean;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
