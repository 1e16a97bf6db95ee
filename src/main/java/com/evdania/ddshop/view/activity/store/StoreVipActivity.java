/*
 * Shows a store's membership rules and lets the user apply to join. The membership data and store
 * id come from the launching intent in initData, which also fills the rule list. Tapping apply
 * first queries this store's membership status. A true status shows a success dialog; otherwise
 * submitApply posts the application with the returned rank status. The reply's check status then
 * picks a dialog or toast, and some outcomes open the membership info screen.
 */
package com.evdania.ddshop.view.activity.store;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.StoreVipRuleAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.bean.store.StoreVipRequestBean;
import com.evdania.ddshop.databinding.ActivityStoreVipBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.store.StoreVipRequestFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class StoreVipActivity extends BaseBindingActivity {

    /**
     * Loaded from the intent in initData; submitApply overwrites its rank status with each check
     * status the server returns.
     */
    public StoreVipBean vipBean;
    public StoreVipRuleAdapter ruleAdapter;
    /**
     * Public so StoreInfoClickListener can pass it on to the info screen.
     */
    public String storeId;

    public ActivityStoreVipBinding binding;


    public String getToolbarTitle() {
        return "会员中心";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store_vip;
    }

    @Override
    public void initView() {

        // Only the apply button is wired here; the requests it starts send storeId as read from
        // the intent.
        findViewById(IdRes.tv_apply).setOnClickListener(this::onApplyClick);

    }


    private void onApplyClick(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("seller_id", storeId);
        map.put("mobile", (String) PreferencesManger.getValue("account", ""));
        map.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, map, new DialogCallback<ResponseBean<StoreVipBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {

                // When the status flag is true no application is posted; the dialog reports
                // success with the returned rank name, and its positive button opens the info
                // screen.
                if (response.body().getData().isStatus()) {
                    new StoreVipRequestFragment.Builder()
                            .setActivity(StoreVipActivity.this)
                            .setCancelable(true)
                            .setDismissActivity(false)
                            .setMessage("恭喜您！申请加入会员成功")
                            .setMessageDesc(String.format("您现在是店铺的‘%s’", response.body().getData().getRanks()))
                            .setPositiveListener(new StoreInfoClickListener(StoreVipActivity.this))
                            .build()
                            .showDialog(getSupportFragmentManager());
                } else {
                    // Otherwise the returned rank status is passed along so submitApply can tell
                    // an already pending application from a new one.
                    submitApply(response.body().getData().getRank_status());
                }

            }
        });
    }

    // Submits the membership application and reports the review status returned by the server
    public final void submitApply(String rank_status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("seller_id", storeId);
        map.put("mobile", (String) PreferencesManger.getValue("account", ""));
        map.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/store", this, map, new DialogCallback<ResponseBean<StoreVipRequestBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipRequestBean>> response) {

                // A missing body or data leaves vipBean and the screen unchanged.
                if (response.body() != null && response.body().getData() != null) {
                    vipBean.setRank_status(response.body().getData().getCheck_status());
                    // Check status "2" shows the refusal dialog with the merchant's comment; its
                    // button only closes the dialog.
                    if ("2".equals(response.body().getData().getCheck_status())) {
                        new MessageDialog(StoreVipActivity.this).build()
                                .setCancelable(true)
                                .setTitle("很抱歉！您没通过店铺的会员申请!")
                                .setMessage(String.format("商家反馈:%s", response.body().getData().getCheck_comment()))
                                .setPositiveListener("确定", v -> {
                                }).show();

                    } else if ("1".equals(vipBean.getRank_status())) {
                        // This branch is reached when the check status just copied into vipBean is
                        // "1"; confirming opens the info screen for storeId and finishes this
                        // activity.
                        new MessageDialog(StoreVipActivity.this).build()
                                .setCancelable(true)
                                .setTitle("恭喜您！申请加入会员成功")
                                .setMessage(String.format("您现在是店铺的‘%s’", response.body().getData().getRank_name()))
                                .setPositiveListener("确定", v -> {

                                    startActivity(new Intent(StoreVipActivity.this, StoreVipInfoActivity.class)
                                            .putExtra("storeId", storeId)
                                    );
                                    finish();
                                }).show();

                    } else if ("0".equals(response.body().getData().getCheck_status())) {
                        // Show the dialog only for a new application; a pending one just gets a toast
                        if (!"0".equals(rank_status)) {
                            // For check status "0" with an earlier rank status other than "0",
                            // e.g. "2" or null, the submission is announced in a dialog; an
                            // earlier "0" means it was already pending, so only a toast repeats
                            // the notice.
                            new MessageDialog(StoreVipActivity.this).build()
                                    .setCancelable(true)
                                    .setTitle("申请提交成功！")
                                    .setMessage("请等待商家审核。如有疑问，请联系商家处理。")
                                    .setPositiveListener("确定", v -> {
                                    }).show();
                        } else {
                            ToastUtils.show("您已提交成功，请等待商家审核。如有疑问，请联系商家处理。");
                        }

                    } else {
                        // Any other check status shows the merchant comment as the dialog title,
                        // and nothing at all when that comment is null or empty.
                        if (TextUtils.isEmpty(response.body().getData().getCheck_comment())) {
                            return;
                        }
                        new MessageDialog(StoreVipActivity.this).build()
                                .setCancelable(true)
                                .setTitle(response.body().getData().getCheck_comment())
                                .setPositiveListener("确定", v -> {
                                    // Dismissing this outcome closes the application screen.
                                    finish();
                                }).show();

                    }
                }
            }

        });
    }


    @Override
    public void initData() {

        binding = (ActivityStoreVipBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, getToolbarTitle());
        // The intent must carry a StoreVipBean under vipInfo; its list is read right below.
        vipBean = (StoreVipBean) getIntent().getSerializableExtra("vipInfo");
        storeId = getIntent().getStringExtra("storeId");
        ruleAdapter = new StoreVipRuleAdapter();
        // Flags the final rule, e.g. index 2 of 3 entries, before the adapter gets the list; an
        // empty list sets no flag.
        if (vipBean.getList().size() > 0) {
            vipBean.getList().get(vipBean.getList().size() - 1).setLastDate(true);
        }
        ruleAdapter.getData2().addAll(vipBean.getList());
        binding.rvRule.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRule.setAdapter(ruleAdapter);

        setupShareButton(binding.headerLayout, this, binding.clRootLayout);

    }

}
