/*
 * Shows the user's account balance. initData styles a red header with a help icon, sets up the
 * list and calls loadBalance, which posts to the balance endpoint and fills in the total and a
 * per-company list. Tapping the help icon opens a fixed rules dialog, and tapping a company row
 * opens BalanceListActivity with that company's id. The binding, the loaded BalanceBean and the
 * adapter are shared fields that initData sets and the callbacks read.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.BalanceBean;
import com.evdania.ddshop.bean.mine.BalanceCompanyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBalanceBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.adapter.BalanceRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

/** 账户余额 */
public class BalanceActivity extends BaseBindingActivity {
    /**
     * Cast from the base class's viewBinding in initData; null until then.
     */
    public ActivityBalanceBinding binding;
    /**
     * Holds the last balance response; set in loadBalance's onSuccess, and may be set to null
     * there.
     */
    public BalanceBean balance;
    public BalanceRvAdapter adapter;

    public String getTitleText() {
        return "余额";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_balance;
    }


    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        // Uses adapter, which initData creates, so initData must have run first; the same holds
        // for binding on the next line.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openBalanceList(quickAdapter, view, position));
        binding.headerLayout.titleRight.setOnClickListener(this::showRuleDialog);
    }

    @Override
    public void initData() {
        binding = (ActivityBalanceBinding) viewBinding;
        setupHeaderWithTitle(binding.headerLayout, getTitleText());
        // The title bar and status bar share the same red, and the back icon and title text are
        // switched to white to go with it.
        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#F52A33"));
        setStatusBarColor(this, Color.parseColor("#F52A33"), false);
        binding.headerLayout.titleBack.setImageResource(DrawableRes.icon_white_back);
        binding.headerLayout.titleTitle.setTextColor(ContextCompat.getColor(this, ColorRes.white));
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        // Puts the help icon on the right of titleRight, whose click opens showRuleDialog.
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this, DrawableRes.icon_wenhao),null);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceRvAdapter(new ArrayList<>());

        binding.recyclerView.setAdapter(adapter);

        loadBalance();
    }

    /**
     * Shows the balance rules as fixed text in a dialog set as not cancelable.
     */
    private void showRuleDialog(View view) {
        final MessageDialog dialog = new MessageDialog(this);
        dialog.build()
                .setPositiveText("确定")
                .setTitle("温馨提示")
                .setMessage("1、账户余额按公司区分展示，目前只开放用户在自营公司的收支明细；\n" +
                        "2、用户在消费时，只有购买该公司店铺下的商品才能使用余额支付。"
                )
                .setCancelable(false)
                .show();
    }

    // 账户余额
    public final void loadBalance() {
        // Passed with no entries.
        HashMap<String, String> header = new HashMap<>();
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/balance", this, header,

                new JsonCallback<ResponseBean<BalanceBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<BalanceBean>> response) {
                        // A null data body leaves the total and list untouched; onFinish still
                        // chooses between the empty view and the content view.
                        balance = response.body().getData();
                        if(balance == null) { return; }

                        // An empty or null total shows as "0".
                        binding.tvBalance.setText(TextUtils.isEmpty(balance.getTotal_money_app()) ? "0" : balance.getTotal_money_app());
                        if(balance.getInfo() != null) {
                            // Appends the company rows to what the adapter already holds; it does
                            // not clear the adapter first.
                            adapter.addData(balance.getInfo());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so a failed load that leaves no rows shows
                        // the empty state.
                        if(adapter.getData().size() == 0){
                            binding.statusView.showEmpty("暂无数据！");
                        } else {
                            binding.statusView.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<BalanceBean>> response) {
                        // Errors that are not a MyException with an error bean are only logged
                        try {
                            ((MyException) response.getException()).getErrorBean().getCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // Reached only when the exception is a MyException with an error bean. A
                        // code of 404 is dropped silently, and any other code, e.g. 500, goes to
                        // the default handling in super.onError.
                        if (((MyException) response.getException()).getErrorBean().getCode() != 404) {
                            super.onError(response);
                        }
                    }
                }
        );
    }

    public final void openBalanceList(BaseQuickAdapter quickAdapter, View view, int position) {
        // Looks up the tapped position in this activity's adapter data, not through quickAdapter.
        BalanceCompanyBean item = adapter.getData().get(position);
        if(item != null) {
            Intent intent = new Intent(this, BalanceListActivity.class);
            // BalanceListActivity reads this key back in its initData.
            intent.putExtra("company_id", item.getCompany_id());
            startActivity(intent);
        }
    }
}
