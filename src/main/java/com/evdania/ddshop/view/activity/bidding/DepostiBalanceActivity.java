/*
 * Shows the deposit balance, the locked balance and a list of deposit records, and starts invest
 * or withdraw through a certification check. initData binds the views and fires the balance
 * request, and its success callback fills the totals through updateBalanceView and the list
 * through the adapter. A visibility flag stored in preferences decides whether amounts are shown
 * or masked, and each toggle writes it back. Invest and withdraw post a personal-info request
 * whose UserCertCallback carries action code 1 or 2.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.DepositBalanceBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDepostiBalanceBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.bidding.DepositStreamAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import app.share.TitleMenuPopup;

public class DepostiBalanceActivity extends BaseBindingActivity {

    public ActivityDepostiBalanceBinding balanceBinding;

    public DepositBalanceBean depositBalance;
    public DepositStreamAdapter depositStreamAdapter;
    /**
     * Read once when the activity is created, defaulting to true, so amounts are shown when
     * nothing has been saved yet.
     */
    public boolean balanceVisible = (Boolean) (PreferencesManger.getValue("my_deposit_bill_isShow", true));

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_deposti_balance;
    }

    private void loadDepositBalance() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit", this, new DialogCallback<ResponseBean<DepositBalanceBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<DepositBalanceBean>> response) {
                // A missing body or missing data leaves the screen as it was, including the status
                // view, with no error shown.
                if (response.body() == null) return;
                if (response.body().getData() == null) return;
                depositBalance = response.body().getData();
                // Totals are redrawn before the list check, so an empty record list still updates
                // the balance.
                updateBalanceView(balanceVisible);
                // A non-empty list shows content and replaces the adapter items; a null or empty
                // list shows the empty-state message instead.
                if (depositBalance.getData() != null && depositBalance.getData().size() > 0) {
                    balanceBinding.statusView.showContent();
                    depositStreamAdapter.getData().clear();
                    depositStreamAdapter.setList(depositBalance.getData());
                } else
                    balanceBinding.statusView.showEmpty("暂无数据！");
            }
        });
    }

    private void toggleBalanceVisible(View view) {
        // Flips the flag, saves it and redraws from the last loaded depositBalance without a new
        // request.
        balanceVisible = !balanceVisible;
        PreferencesManger.saveValue("my_deposit_bill_isShow", balanceVisible);
        updateBalanceView(balanceVisible);
    }

    private void openBill(View view) {
        AuctionDepositBillActivity.start(this);
    }

    /**
     * Forwards the arrow icon's click to the bill text so both share one handler.
     */
    private void triggerBillClick(View view) {
        balanceBinding.tvToBill.callOnClick();
    }

    private void showRightMenu(View view) {
        TitleMenuPopup titleMenu = new TitleMenuPopup(this);
        titleMenu.show(findViewById(IdRes.rl_content));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onInvestClick(View view) {
        openDepositAction(1);
    }

    private void onWithdrawClick(View view) {
        openDepositAction(2);
    }

    /**
     * actionType 1 means invest and 2 means withdraw; UserCertCallback keeps it, and
     * CerConfigListener uses it later to pick the screen to open.
     */
    public final void openDepositAction(int actionType) {
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/personal/index", this, new com.evdania.ddshop.view.activity.bidding.UserCertCallback(this, actionType));
    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        // Either the text or the icon in a row opens the full bill page; the row position is not
        // used.
        if (IdRes.tv_item_bill_more == v.getId() || IdRes.iv_item_bill_more == v.getId()) {
            AuctionDepositBillActivity.start(this);
        }
    }

    /**
     * Before any data has loaded (depositBalance null), both fields show ¥0.00 placeholders.
     */
    public final void updateBalanceView(boolean visible) {
        if (visible) {
            if (depositBalance != null) {
                // An empty deposit_money shows "0.00" with no ¥ sign; otherwise the string is
                // formatted by CommonUtils.permillageUtils.
                balanceBinding.tvDepositMoney.setText(TextUtils.isEmpty(depositBalance.getDeposit_money()) ? "0.00" : CommonUtils.permillageUtils(depositBalance.getDeposit_money()));
                balanceBinding.tvFrozenMoney.setText(!TextUtils.isEmpty(depositBalance.getFrozen_money()) ? "锁定余额：¥" + CommonUtils.permillageUtils(depositBalance.getFrozen_money()) : "锁定余额：¥0.00");
            } else {
                balanceBinding.tvDepositMoney.setText("¥0.00");
                balanceBinding.tvFrozenMoney.setText("锁定余额：¥0.00");
            }
            balanceBinding.ivSwitch.setImageResource(DrawableRes.deposit_eye_open);
            balanceBinding.tvMoneyF.setVisibility(View.VISIBLE);
        } else {
            // Hidden mode masks both amounts with asterisks, shows the closed-eye icon and removes
            // tvMoneyF from the layout.
            balanceBinding.tvDepositMoney.setText("****");
            balanceBinding.tvFrozenMoney.setText("锁定余额：****");
            balanceBinding.ivSwitch.setImageResource(DrawableRes.deposit_eye_close);
            balanceBinding.tvMoneyF.setVisibility(View.GONE);
        }

    }


    @Override
    public void initData() {
        // balanceBinding must be assigned before the request is sent, because the response
        // callback writes to it.
        balanceBinding = (ActivityDepostiBalanceBinding) binding;
        loadDepositBalance();
        balanceBinding.ivSwitch.setOnClickListener(v -> toggleBalanceVisible(v));
        balanceBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The success callback uses depositStreamAdapter, which is assigned here after the request
        // was sent, so the adapter must exist before the response arrives.
        depositStreamAdapter = new DepositStreamAdapter(new ArrayList<>());
        balanceBinding.recyclerView.setAdapter(depositStreamAdapter);
        balanceBinding.tvToBill.setOnClickListener(v -> openBill(v));
        balanceBinding.ivToBill.setOnClickListener(v -> triggerBillClick(v));
        balanceBinding.titleRight.setOnClickListener(v -> showRightMenu(v));
        balanceBinding.titleBack.setOnClickListener(v -> onBackClick(v));
        balanceBinding.stvDepositInvest.setOnClickListener(v -> onInvestClick(v));
        balanceBinding.stvDepositWithdraw.setOnClickListener(v -> onWithdrawClick(v));
        // BaseQuickAdapter fires the child-click listener only for view ids registered here, so
        // these ids must match those checked in onItemChildClick.
        depositStreamAdapter.addChildClickViewIds(IdRes.tv_item_bill_more, IdRes.iv_item_bill_more);
        depositStreamAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }
}
