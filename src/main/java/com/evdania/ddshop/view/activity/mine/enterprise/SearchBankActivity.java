/*
 * Search screen for choosing a bank, or a branch when type is 1, and returning the chosen BankBean
 * to the caller. initData sets the hint, opens the keyboard and builds the list. The search button
 * or the keyboard's search action runs searchBank, which posts the trimmed query to the
 * bank-dictionary endpoint or the branch endpoint. Results refill bankList, and onFinish chooses
 * between the empty view and the content view. Tapping a row returns that bean with RESULT_OK and
 * finishes.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.BankBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySearchBankLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.mine.BankAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SearchBankActivity extends BaseBindingActivity {
    public ActivitySearchBankLayoutBinding bankBinding;
    /**
     * Passed to BankAdapter when it is built; searchBank refills this list in place instead of
     * assigning a new one.
     */
    public List<BankBean> bankList = new ArrayList<>();
    public BankAdapter bankAdapter;
    /**
     * 1 means a branch search, which also needs a "bankName" extra; any other value, with 0 as the
     * default, means a bank search.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_search_bank_layout;
    }

    @Override
    public void initData() {
        bankBinding = (ActivitySearchBankLayoutBinding) this.binding;
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
        type = getIntent().getIntExtra("type", 0);
        if (1 == type) {
            bankBinding.searchEt.setHint("开户支行");
        } else {
            bankBinding.searchEt.setHint("开户银行");
        }
        bankBinding.searchEt.setOnEditorActionListener(this::onEditorAction);
        bankBinding.searchEt.requestFocus();
        // Focus goes to the search field first, and the request to show the keyboard runs 300 ms
        // later instead of during setup.
        showKeyboardDelayed();
        bankAdapter = new BankAdapter(bankList);

        // Pull-to-refresh and load-more are both off; the layout only serves as a container whose
        // background follows the results.
        bankBinding.refreshLayout.setEnableRefresh(false);
        bankBinding.refreshLayout.setEnableLoadMore(false);

        bankBinding.recyclerview.setAdapter(bankAdapter);
        bankBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        bankBinding.recyclerview.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(this::onItemClick);

        bankBinding.searchTv.setOnClickListener(this::onSearchClick);
        bankBinding.backIv1.setOnClickListener(this::onBackClick);
        bankBinding.searchTv.setMSolid(CommonUtils.getMainColor());
    }

    private void onSearchClick(View v) {
        searchBank();
        CommonUtils.hideSoftInput(this, v);
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Goes through performClick so the keyboard action takes the same path as the button:
            // search, then hide the keyboard. Only the search action is consumed.
            bankBinding.searchTv.performClick();
            return true;
        }
        return false;
    }

    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent=new Intent();
        // The position indexes the adapter's data, and that bean goes back to the caller under
        // "BankBean".
        intent.putExtra("BankBean",(Serializable)bankAdapter.getData().get(position));
        setResult(RESULT_OK,intent);
        finish();
    }

    private void onBackClick(View v) {
        hideKeyboard();
        finish();
    }

    @Override
    public void hideKeyboard() {
        //此处根据View的状态判断是否隐藏
        if (SearchBankActivity.this.getCurrentFocus() != null) {
            if (SearchBankActivity.this.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(SearchBankActivity.this.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void showKeyboard() {
        //设置需要输入的EdiText
        InputMethodManager imm = (InputMethodManager) bankBinding.searchEt.getContext()
                .getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.showSoftInput(bankBinding.searchEt, 0);
    }

    private void showKeyboardDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(this::showKeyboard, 300);
    }

    private void searchBank() {
        // Checks the trimmed text, and the toast wording depends on type.
        if (TextUtils.isEmpty(bankBinding.searchEt.getText().toString().trim())) {
            ToastUtils.show(1 == type ? "请输入开户支行" : "请输入开户银行");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("name", bankBinding.searchEt.getText().toString().trim());
        if (1 == type) {
            // For a branch search, the bank name from the intent narrows the query to that bank's
            // branches.
            params.put("bankName", getIntent().getStringExtra("bankName"));
        }
        OkUtil.postHeaderRequest(1 == type ? "https://api.mall.example/api/app/v4/company/getBranch" : "https://api.mall.example/api/app/v4/company/getBankDictionary", this, params, new JsonCallback<ResponseBean<List<BankBean>>>() {
            @Override
            public void onError(Response<ResponseBean<List<BankBean>>> response) {
                super.onError(response);
                // Clears the adapter data so that onFinish shows the empty state after a failed
                // search.
                bankAdapter.getData().clear();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                bankBinding.refreshLayout.finishRefresh();
                if (bankList.size() > 0) {
                    bankBinding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else {
                    bankBinding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                if (bankAdapter.getData().size() == 0) {
                    bankBinding.multipleStatusView.showEmpty("没有搜索到符合条件的搜索结果");
                } else {
                    bankBinding.multipleStatusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<BankBean>>> response) {
                // Sets a new empty view on the adapter on every success, then replaces bankList's
                // contents with the response data and notifies the adapter.
                View view = LayoutInflater.from(SearchBankActivity.this).inflate(LayoutRes.empty_data_layout, null);
                TextView tv_desc = view.findViewById(IdRes.tv_desc);
                tv_desc.setText("没有搜索到符合条件的搜索结果!");
                bankAdapter.setEmptyView(view);
                bankList.clear();
                bankList.addAll(response.body().getData());
                bankAdapter.notifyDataSetChanged();
            }
        });

    }
}
