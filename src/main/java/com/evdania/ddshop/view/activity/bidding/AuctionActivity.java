/*
 * Loads the auction user-center record once in initData and keeps it in uCenter. The fee text, the
 * bank-transfer dialog and the purchase-record screen all read from that one field. Until the
 * request succeeds with data, both click handlers do nothing.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.widget.TextView;

import com.evdania.ddshop.bean.bidding.AuctionUCenterBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AuctionBankInfoDialog;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

/**
 * Auction membership screen, opened from the auction list for a signed-in user: the membership fee,
 * buying it by bank transfer (AuctionBankInfoDialog) and the purchase records (AuctionBuyLogActivity).
 */
public class AuctionActivity extends BaseBindingActivity {

    /**
     * Null until the ucenter reply brings data. Both click handlers return early while it is null,
     * so taps before the reply, or after a reply without data, are ignored.
     */
    public AuctionUCenterBean uCenter;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_auction;
    }

    @Override
    public void initData() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/ucenter", this, new DialogCallback<ResponseBean<AuctionUCenterBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<AuctionUCenterBean>> response) {
                // An empty body or missing data leaves uCenter as it was and the fee text
                // unchanged.
                if (response.body() == null || response.body().getData() == null) return;
                uCenter = response.body().getData();
                ((TextView) findViewById(IdRes.tv_money)).setText("会员费：" + uCenter.getVip_money() + "元");
            }
        });
    }

    @Override
    public void initListeners() {
        findViewById(IdRes.stv_vip_view).setOnClickListener(v -> {
            if (uCenter == null) return;
            new AuctionBankInfoDialog.AuctionBankDialogBuilder().setVipMoney(uCenter.getVip_money())
                    .setBillInfo(uCenter.getBill_info()).setCancelable(true).build().show(getSupportFragmentManager());
        });
        findViewById(IdRes.tv_prize_records).setOnClickListener(v -> {
            if (uCenter == null) return;
            // The purchase log goes out as the "data" extra, which AuctionBuyLogActivity reads
            // back with getSerializableExtra, so the key has to match on both sides.
            startActivity(new Intent(this, AuctionBuyLogActivity.class).putExtra("data", uCenter.getBuy_log()));
        });
    }
}
