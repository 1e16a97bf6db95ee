/*
 * Shows the logged-in user's assets: red-packet, coupon, points and score counts, plus a list of
 * payment balances. initData places a skeleton placeholder and prepares the list, then checks
 * login; a logged-out user is sent to fast login and this screen closes. onResume calls loadAssets
 * each time the screen becomes visible, so the figures refresh after returning from a detail
 * screen. Each response hides the skeleton and fills the counters and the list. Tapping a tile
 * opens a detail screen, and tapping a list row opens a balance screen chosen by its payment code.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.MyAssetsAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.MyAssetsDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMyAssetsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.bidding.DepostiBalanceActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

//我的资产
public class MyAssetsActivity extends BaseBindingActivity<ActivityMyAssetsBinding> {

    /**
     * Holds the payment rows; each successful load replaces them through setList.
     */
    public MyAssetsAdapter adapter;
    /**
     * Created in initData and hidden when each asset request finishes.
     */
    public SkeletonScreen skeleton;
    /**
     * Data from the most recent response; it is null when a response carried no data.
     */
    public MyAssetsDataBean assetsData;

    public String getTitleText() {
        return "我的资产";
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_assets;
    }

    /**
     * Reloads on every resume, including the first display and each return from a detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadAssets();
    }

    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        binding.layoutDoodoo.setOnClickListener(v -> {
            openMoreMoney(v);
        });
        binding.layoutScore.setOnClickListener(v -> {
            openIntegralDetail(v);
        });

        binding.layoutRed.setOnClickListener(v -> {
            openRedPack(v);
        });
        binding.layoutCoupon.setOnClickListener(v -> {
            openCoupon(v);
        });
    }

    @Override
    public void initData() {
        setupHeaderWithTitle(binding.headerLayout, getTitleText());
        // The placeholder covers the root view until the first asset request finishes.
        skeleton = Skeleton.bind(binding.rootview)
                .load(LayoutRes.skeleton_activity_my_assets)
                .shimmer(false)
                .show();
        adapter = new MyAssetsAdapter(new ArrayList<>());
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);

        // When not logged in, fast login is started, this screen closes, and the styling and
        // row-click setup below are skipped.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }

        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        binding.headerLayout.titleLayout.setBackgroundResource(ColorRes.white);
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Ignores taps that come too soon after a previous one.
            if (!CommonUtils.isClickEnable()) return;
            // Rows whose is_can_jump flag is false do not respond to taps.
            if (!adapter.getData().get(position).isIs_can_jump()) return;
            // Only these two payment codes open a screen; any other code does nothing.
            switch (adapter.getData().get(position).getPayment_code()) {
                case "account_balance"://余额
                    startActivity(new Intent(this, BalanceActivity.class));
                    break;
                case "deposit_balance"://保证金
                    startActivity(new Intent(this, DepostiBalanceActivity.class));
                    break;
            }
        });

        binding.tvIntegralName.setText(CommonUtils.getIntegralName());
    }

    private void loadAssets() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/user/assets", this, new DialogCallback<ResponseBean<MyAssetsDataBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                // Hiding in onFinish removes the placeholder after both success and failure.
                skeleton.hide();
            }

            @Override
            public void onSuccess(Response<ResponseBean<MyAssetsDataBean>> response) {
                assetsData = response.body().getData();
                if (assetsData == null) return;
                // For each counter, an empty value from the server is shown as "0".
                binding.tvRedPacket.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getBonus()) ? "0" : assetsData.getDiscount_data().getBonus());
                binding.tvCoupon.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getCoupon()) ? "0" : assetsData.getDiscount_data().getCoupon());
                binding.tvDoodoo.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getPay_points()) ? "0" : assetsData.getDiscount_data().getPay_points());

                binding.tvScore.setText(!TextUtils.isEmpty(assetsData.getDiscount_data().getIntegral()) ? assetsData.getDiscount_data().getIntegral() : "0");
                // Replaces the whole list with the payment entries from this response.
                adapter.setList(assetsData.getPayment_data());
            }
        });
    }


    //打开豆豆明细
    private void openMoreMoney(View v) {
        startActivity(new Intent(this, MoreMoneyActivity.class));
    }

    //打开积分明细
    private void openIntegralDetail(View v) {
        startActivity(new Intent(this, IntegralDetailActivity.class));
    }

    //打开红包
    private void openRedPack(View v) {
        ActivityUtil.create(this)
                .go(RedPackActivity.class)
                .start();
    }

    //打开优惠券
    private void openCoupon(View v) {
        ActivityUtil.create(this)
                .go(CouponActivity.class)
                .start();
    }

}
