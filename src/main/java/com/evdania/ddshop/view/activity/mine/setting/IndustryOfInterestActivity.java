/*
 * Shows the industry chains fetched from the server, lets the user pick sub-items through the
 * adapter, and posts the chosen ids back. initData builds the header, reads the redirect extra,
 * gives the adapter the shared items list and starts the fetch. The fetch callback refills that
 * same list in place and then notifies the adapter. A successful save, the back arrow and the skip
 * button all end in handleExit, which finishes the page or follows the redirect. Requests are tied
 * to the activity and cancelled in onDestroy.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.IndustryOfInterestAdapter;
import com.evdania.ddshop.bean.mine.IndustrialChainBean;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIndustryOfInterestBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndustryOfInterestActivity extends BaseBindingActivity<ActivityIndustryOfInterestBinding> {

    private IndustryOfInterestAdapter adapter;

    /**
     * Given to the adapter in initData; loadIndustryChains clears and refills this same list
     * instead of assigning a new one, then calls notifyDataSetChanged.
     */
    private List<IndustryChainBean> items = new ArrayList<>();
    /**
     * Overwritten from the redirect extra in initData; getStringExtra yields null when the extra
     * is absent, and handleExit checks it with TextUtils.isEmpty, which treats null and empty
     * alike.
     */
    private String redirectUrl = "";

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_industry_of_interest;
    }

    public String getPageTitle() {
        return "您感兴趣的产业链";
    }

    @Override
    public void initView() {

    }

    // ====================== 接口请求 ======================
    public final void loadIndustryChains() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/index", this,
                new DialogCallback<ResponseBean<List<IndustrialChainBean>>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<IndustrialChainBean>>> response) {
                        List<IndustrialChainBean> bean = response.body().getData();

                        items.clear();
                        // Each server chain is copied into an IndustryChainBean whose children
                        // come from its selves entries, every child starting unselected (false).
                        for (int i = 0; i < bean.size(); i++) {
                            IndustrialChainBean industrialChainBean = bean.get(i);
                            IndustryChainBean industryChainBean = new IndustryChainBean();
                            industryChainBean.setName(industrialChainBean.getName());
                            industryChainBean.setId(industrialChainBean.getId());
                            List<IndustryChainBean.IndustryChainChildBean> list = new ArrayList<>();
                            // A chain with an empty selves list is dropped. For example, three
                            // chains where one has no selves produce two rows.
                            if (bean.get(i).getSelves().size() >= 1) {
                                for (int j = 0; j < bean.get(i).getSelves().size(); j++) {
                                    list.add(
                                            new IndustryChainBean.IndustryChainChildBean(bean.get(i).getSelves().get(j).getName(),
                                                    bean.get(i).getSelves().get(j).getId(), false));
                                }
                                industryChainBean.setChildren(list);
                                items.add(industryChainBean);
                            }

                        }
                        // A full refresh is used because the whole list was rebuilt, not edited
                        // item by item.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * ids is the joined string from the adapter, sent as the industrial_chain_ids form field. Only
     * the success callback shows the server message and leaves the page.
     */
    public final void saveIndustries(String ids) {
        HashMap<String, String> upMap = new HashMap<>();
        upMap.put("industrial_chain_ids", ids);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/store", this, upMap,
                new DialogCallback<ResponseBean>(IndustryOfInterestActivity.this) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        ResponseBean body = response.body();
                        ToastUtils.show(body.getMessage());
                        handleExit();
                    }
                });
    }

    // ====================== 点击事件 ======================
    private void onConfirmClick(View view) {
        String ids = adapter.joinSelectedIds();
        // An empty join means nothing is selected, so no request is sent.
        if (ids.isEmpty()) {
            ToastUtils.show("请选择感兴趣的产业链");
            return;
        }
        saveIndustries(ids);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The requests above pass this activity to OkUtil, and cancelling by the same tag here
        // ties their lifetime to the page.
        OkUtil.cancelTag(this);
    }

    /**
     * 处理退出/重定向
     */
    private void handleExit() {
        if (!TextUtils.isEmpty(redirectUrl)) {
            // A URL containing a login token goes to scanToLogin with the SCANED state. Its
            // callbacks are empty, and the page finishes at once without waiting for the outcome.
            if (redirectUrl.contains("/login?lgToken=")) {
                GlobalRequest.scanToLogin(this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int requestCode, String message) {
                    }

                    @Override
                    public void onFailed(int requestCode, String message) {
                    }
                });
                finish();
            } else {
                // Any other redirect opens after 500 ms, and the page finishes only after the
                // navigation call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NavigateUtils.navigate(IndustryOfInterestActivity.this, redirectUrl);
                        finish();
                    }
                }, 500); // 延迟500毫秒
            }
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        setupHeaderWithTitle(binding.headerLayout, getPageTitle());
        // Read here, before any listener that can reach handleExit is attached.
        redirectUrl = getIntent().getStringExtra("redirect");
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding.headerLayout.titleLayout.setBackgroundColor(ContextCompat.getColor(this,ColorRes.backColor));
        binding.headerLayout.titleRight.setText("跳过");
        binding.headerLayout.titleRight.setTextColor(Color.parseColor("#999999"));
        // Back and skip take the same path as a successful save, so skipping still follows the
        // redirect.
        binding.headerLayout.titleBack.setOnClickListener(v -> handleExit());
        binding.headerLayout.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleExit();
            }
        });
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);

        // The adapter must exist before loadIndustryChains runs, because its callback calls
        // adapter.notifyDataSetChanged.
        adapter = new IndustryOfInterestAdapter(IndustryOfInterestActivity.this, items);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);

        // 调用接口
        loadIndustryChains();


        binding.tvConfirm.setMSolid(CommonUtils.getMainColor());
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 启动Activity
     */
    public static void start(Context context, String redirectUrl) {
        Intent intent = new Intent(context, IndustryOfInterestActivity.class);
        // The redirect key must match the one read in initData.
        intent.putExtra("redirect", redirectUrl);
        context.startActivity(intent);
    }
}
