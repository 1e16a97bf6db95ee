/*
 * Shows the signed-in user's coupons in a paged list with pull-to-refresh and load-more, and lets
 * them redeem a coupon code. initData binds the views, builds the adapter and requests page 0.
 * initView then wires the listeners, so it depends on binding and adapter already being set.
 * Refresh, load-more and a successful redemption all go through loadCoupons, which reads the
 * shared page field. When that response ends, loadCoupons chooses between the empty view, the
 * end-of-list footer and the bottom bar. Row buttons lead to the goods for a coupon or toggle a
 * row's limit details.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.ConponAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityCouponBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.assets.CouponUseDescActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 优惠券
 */
public class CouponActivity extends BaseBindingActivity {

    /**
     * Cast from the base class's binding in initData; every view access here goes through it.
     */
    public ActivityCouponBinding binding;
    public ConponAdapter adapter;
    /**
     * Zero-based page index sent with the next list request; zero means the adapter's data is
     * replaced rather than appended.
     */
    public int page = 0;
    /**
     * End-of-list footer, inflated once in initData and attached or detached by loadCoupons
     * depending on whether more pages remain.
     */
    public View footerView;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_coupon;
    }

    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        findViewById(IdRes.tv_coupon_remark1).setOnClickListener(this::onRemarkClick);
        findViewById(IdRes.tv_coupon_not_use1).setOnClickListener(this::onUnusableClick);
        binding.btnExchange.setMSolid(CommonUtils.getMainColor());
        binding.btnExchange.setOnClickListener(this::onExchangeClick);
        // Only taps on these two child ids reach onItemChildClick; other taps inside a row are not
        // routed there.
        adapter.addChildClickViewIds(IdRes.btn_use, IdRes.layout_limit);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 0 makes loadCoupons clear the existing rows before adding the
        // response.
        page = 0;
        loadCoupons();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; if it fails, the error callback steps it back so a retry
        // asks for the same page.
        page++;
        loadCoupons();
    }

    private void onRemarkClick(View v) {
        ActivityUtil.create(this)
                .go(CouponUseDescActivity.class)
                .start();
    }

    private void onUnusableClick(View v) {
        Intent intent = new Intent(this, CouponUnusableActivity.class);
        startActivity(intent);
    }

    private void onExchangeClick(View v) {
        // Only codes of exactly ten characters are sent; anything shorter or longer stops here
        // with a toast and no request.
        if (binding.etNo.getText().toString().length() != 10) {
            ToastUtils.show("没有优惠券信息");
            return;
        }
        exchangeCoupon();
    }

    public final void exchangeCoupon() {
        HashMap<String, String> params = new HashMap<>();
        params.put("coupon_sn", binding.etNo.getText().toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/coupon/exchange", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The server's message is shown only when non-empty; the input is then cleared and
                // the list reloaded from page 0 so the redeemed coupon appears.
                if (!TextUtils.isEmpty(response.body().getMessage())) {
                    ToastUtils.show(response.body().getMessage());
                }
                binding.etNo.setText("");
                page = 0;
                loadCoupons();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Each access casts the exception to MyException; if it is another type or has
                    // no error bean, the cast or lookup throws and the catch hands off to the
                    // default error handling. An empty message ends here without any toast.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // 403 goes to the callback's default handling; any other code updates the
                    // button and shows the server message.
                    if (code == 403) {
                        super.onError(response);
                    } else {
                        // Code 1008 greys out and disables the exchange button, the same state the
                        // list response sets when is_can_exchange is "1"; every other code
                        // restores the main colour and makes it clickable again.
                        if (code == 1008) {
                            binding.btnExchange.setMSolid(CommonUtils.getColor("#909399"));
                            binding.btnExchange.setClickable(false);
                        } else {
                            binding.btnExchange.setMSolid(CommonUtils.getMainColor());
                            binding.btnExchange.setClickable(true);
                        }
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    public final void loadCoupons() {
        // Single-element array so the anonymous callback can write the flag that onFinish reads
        // later; it stays true unless this response shows the list is exhausted.
        final boolean[] hasNextPage = {true};
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon", this, params, new DialogCallback<ResponseBean<CouponBean.CouponInfoBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<CouponBean.CouponInfoBean>> response) {
                if (response.body() != null) {
                    // Page 0 replaces the rows; later pages append.
                    if (page == 0) {
                        adapter.getData().clear();
                    }
                    CouponBean.CouponInfoBean couponInfoBean = response.body().getData();
                    if (couponInfoBean.getData() != null) {
                        adapter.getData().addAll(couponInfoBean.getData());
                    }
                    // A page with fewer than ten items, or none, is the last one: with 7 items on
                    // page 0 the flag turns false and load-more is marked finished. The flag only
                    // flips when at least one row exists, so an empty list keeps it true and
                    // onFinish shows the empty view instead of the footer.
                    if (couponInfoBean.getData() == null || couponInfoBean.getData().size() < 10) {
                        if (adapter.getData().size() != 0) {
                            hasNextPage[0] = false;
                        }
                        binding.smartRefreshLayout.setNoMoreData(true);
                    }
                    // is_can_exchange equal to "1" disables redemption with the grey colour; any
                    // other value, including empty, enables it.
                    if (!TextUtils.isEmpty(couponInfoBean.getIs_can_exchange()) && "1".equals(couponInfoBean.getIs_can_exchange())) {
                        binding.btnExchange.setMSolid(CommonUtils.getColor("#909399"));
                        binding.btnExchange.setClickable(false);
                    } else {
                        binding.btnExchange.setMSolid(CommonUtils.getMainColor());
                        binding.btnExchange.setClickable(true);
                    }
                }
                // Runs even when the body is null, so the list redraws with whatever data it
                // already held.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<CouponBean.CouponInfoBean>> response) {
                super.onError(response);
                // A failed load-more gives back the page it advanced to.
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes whichever spinner started this request, since refresh and load-more share
                // this callback.
                if (binding.smartRefreshLayout.isRefreshing()) {
                    binding.smartRefreshLayout.finishRefresh();
                }
                if (binding.smartRefreshLayout.isLoading()) {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                // With no rows, pull-to-refresh is turned off, the empty view and bottom bar are
                // shown and any attached footer is detached.
                if (adapter.getData().size() == 0) {
                    binding.smartRefreshLayout.setEnableRefresh(false);
                    binding.smartRefreshLayout.setEnableRefresh(false);
                    binding.llNothing.setVisibility(View.VISIBLE);
                    binding.layoutBottom1.setVisibility(View.VISIBLE);
                    if (adapter.getFooterLayout() != null) {
                        adapter.removeFooterView(footerView);
                    }
                } else {
                    binding.llNothing.setVisibility(View.GONE);
                    // When rows exist, the footer and bottom bar appear only on the last page;
                    // after a 10-item page they stay hidden so load-more can continue.
                    if (!hasNextPage[0]) {
                        if (adapter.getFooterLayout() == null) {
                            adapter.addFooterView(footerView);
                        }
                        binding.layoutBottom1.setVisibility(View.VISIBLE);
                    } else {
                        if (adapter.getFooterLayout() != null) {
                            adapter.removeFooterView(footerView);
                        }
                        binding.layoutBottom1.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * 优惠券item中的按钮点击事件
     */
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field; rows are read from the parameter, while the
        // field is used to notify changes.
        if (view.getId() == IdRes.btn_use) {
            ((CouponBean.CouponListBean) adapter.getData().get(position)).getSeller_id();
            String couponId = ((CouponBean.CouponListBean) adapter.getData().get(position)).getCoupon_id();
            // A coupon without an id posts "home" on the go_cart_event bus, restarts MainActivity
            // in a cleared task and closes this screen; otherwise the goods search opens filtered
            // by that coupon id.
            if (TextUtils.isEmpty(couponId)) {
                LiveEventBus.get("go_cart_event").post("home");
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                finish();
            } else {
                Intent intent = new Intent(this, CouponSearchGoodsActivity.class);
                intent.putExtra("coupon_id", couponId);
                startActivity(intent);
            }
        } else if (view.getId() == IdRes.layout_limit) {
            CouponBean.CouponListBean couponListBean = (CouponBean.CouponListBean) adapter.getData().get(position);
            // Flips the row's expanded flag and redraws that row alone; change animations are
            // disabled in initData so the row updates without a crossfade.
            couponListBean.setNotSingleShow(!couponListBean.isNotSingleShow());
            this.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a session lost while away triggers the fast-login flow and
        // closes this screen.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
        }
    }

    @Override
    public void initData() {
        // Set before anything else here; initView and every callback read binding and adapter,
        // which are only assigned in this method.
        binding = (ActivityCouponBinding) super.binding;
        setStatusBarColor(this, Color.parseColor("#F1F1F1"), true);
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#f1f1f1"));
        binding.headerLayout.titleTitle.setText("我的优惠券");
        binding.headerLayout.titleBack.setOnClickListener(v -> finish());
        adapter = new ConponAdapter(new ArrayList<>());
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        // Initial load of page 0; the same request later serves refresh and load-more.
        page = 0;
        loadCoupons();
        ((SimpleItemAnimator) binding.rvData.getItemAnimator()).setSupportsChangeAnimations(false);
        footerView = LayoutInflater.from(this).inflate(LayoutRes.item_adapter_footerview, null);
    }

}
