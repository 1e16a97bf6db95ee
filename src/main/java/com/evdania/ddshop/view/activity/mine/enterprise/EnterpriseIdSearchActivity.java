/*
 * Lets the user enter a company name, looks it up on the server and passes the matching company
 * on. initData reads the intent extras, fetches the common config for the notice text, and picks a
 * two-step or three-step progress layout from the authentication mode. The mode comes from the
 * intent, or from the certification config when the intent has none. Typing in the name field
 * swaps between a clickable search button and an inert one through updateSearchButton. A
 * successful lookup may ask whether to adopt the company's current name, then reaches
 * selectCompany, which returns the company to the caller or opens the certification screen and
 * closes this one.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import app.resources.ColorRes;
import app.resources.LayoutRes;
import app.share.TitleMenuPopup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdSearchBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class EnterpriseIdSearchActivity extends BaseBindingActivity {
    public ActivityEnterpriseIdSearchBinding idSearchBinding;

    /**
     * Starts as an empty string and is reset to one in initData when the extra is missing, so the
     * field is never given null.
     */
    public String companyName = "";
    /**
     * A value of 1 returns the company as a result; any other value, including the default 0 for a
     * missing extra, opens EnterpriseCertificationActivity.
     */
    public int type;
    /**
     * When it is still empty after reading the intent, it is filled from the certification config
     * before the step layout is chosen.
     */
    public String authenticationMode = "";
    public String noticeDesc;
    /**
     * Stays null if the config request fails, and onFinish then uses the built-in notice text.
     */
    public ConfigBean config;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_enterprise_id_search;
    }

    @Override
    public void initView() {
        // idSearchBinding is assigned in initData, so this method needs that assignment to have
        // happened already.
        idSearchBinding.ivBack.setOnClickListener(this::onBackClick);
        idSearchBinding.ivMore.setOnClickListener(this::onMoreClick);
        idSearchBinding.tvSearchClickable.setMSolid(CommonUtils.getMainColor());
        idSearchBinding.tvSearchUnclickable.setMStroke(CommonUtils.getMainColor());
        idSearchBinding.tvSearchUnclickable.setTextColor(CommonUtils.getMainColor());
        idSearchBinding.tvSearchUnclickable.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        // The inert button still reacts to taps, but only with a toast asking for a company name;
        // it uses no instance state, so a static reference works.
        idSearchBinding.tvSearchUnclickable.setOnClickListener(EnterpriseIdSearchActivity::onEmptyNameClick);
        idSearchBinding.tvSearchClickable.setOnClickListener(this::onSearchClick);
        idSearchBinding.etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is detached while the button state is updated and attached again
                // afterwards, so text changes made during the update do not call back into this
                // method.
                idSearchBinding.etCompanyName.removeTextChangedListener(this);
                updateSearchButton();
                idSearchBinding.etCompanyName.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        // This cast must come before every later use of idSearchBinding in this method.
        idSearchBinding = (ActivityEnterpriseIdSearchBinding) this.binding;
        type = getIntent().getIntExtra("type", 0);
        companyName = getIntent().getStringExtra("companyName");
        authenticationMode = getIntent().getStringExtra("authentication_mode");
        if (TextUtils.isEmpty(companyName)) {
            companyName = "";
        }
        idSearchBinding.etCompanyName.setText(companyName);
        // Called directly so the button matches the prefilled text; for example, an empty name
        // shows the inert button.
        updateSearchButton();

        // onSuccess only stores the data. onFinish runs whether the request succeeded or failed,
        // so the notice text is always set and falls back to built-in text when there is no config
        // or its notice field is empty.
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                config = response.body().getData();
            }

            @Override
            public void onFinish() {
                if (null != config) {
                    noticeDesc = TextUtils.isEmpty(config.getZizhi_notice_desc()) ? "注意：如您的采购金额大于10万元或者包含特殊品类的，需要提供加盖公章的营业执照、特殊资质等文件，经由平台审核后方可采购或销售。" : config.getZizhi_notice_desc();
                } else {
                    noticeDesc = "注意：Ur，需要提供加盖公章的营业执照、特殊资质等文件，经由平台审核后方可采购或销售。";
                }
                idSearchBinding.tvZizhiNoticeDesc.setText(noticeDesc);
            }
        });
        // A mode passed by the caller skips the network request. Otherwise the step layout is set
        // only when the certification config arrives, and it is left as it is on error.
        if (TextUtils.isEmpty(authenticationMode)) {
            UserOperationUtils.getCerConfigBean(this, new UserOperationUtils.GetCerConfigBeanListener() {
                @Override
                public void onSuccessData(CerConfigBean cerConfigBean) {
                    authenticationMode = cerConfigBean.getAuthentication_mode();
                    // Mode "1" shows the payment-confirmation step, hides the long centre line and
                    // numbers the last step 3; any other mode numbers it 2.
                    if ("1".equals(authenticationMode)) {
                        idSearchBinding.llPayMoneyConfirm.setVisibility(View.VISIBLE);
                        //线条缩短,显示出照缴纳金额
                        idSearchBinding.llCenterLine.setVisibility(View.GONE);
                        idSearchBinding.tvStep3.setText("3");
                    } else {
                        idSearchBinding.tvStep3.setText("2");
                        idSearchBinding.llPayMoneyConfirm.setVisibility(View.GONE);
                        //线条变长
                        idSearchBinding.llCenterLine.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onErrorData(Object obj) {

                }

                @Override
                public void onFinish() {

                }
            });

        } else {
            if ("1".equals(authenticationMode)) {
                idSearchBinding.tvStep3.setText("3");
                idSearchBinding.llPayMoneyConfirm.setVisibility(View.VISIBLE);
                //线条缩短
                idSearchBinding.llCenterLine.setVisibility(View.GONE);
            } else {
                idSearchBinding.llPayMoneyConfirm.setVisibility(View.GONE);
                idSearchBinding.tvStep3.setText("2");
                //线条变长
                idSearchBinding.llCenterLine.setVisibility(View.VISIBLE);
            }
        }
        // Step 1 is filled with the main colour, and steps 2 and 3 are only outlined; step 3 gets
        // a fainter stroke (alpha 0.1) than step 2 (alpha 0.5).
        idSearchBinding.tvStep1.setMSolid(CommonUtils.getMainColor());
        idSearchBinding.tvStep1.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        idSearchBinding.tvStep1Desc.setTextColor(CommonUtils.getMainColor());
        idSearchBinding.tvStep2Desc.setTextColor(CommonUtils.getMainColor());
        idSearchBinding.tvStep3Desc.setTextColor(CommonUtils.getMainColor());
        idSearchBinding.tvStep2.setTextColor(CommonUtils.getMainColor());
        idSearchBinding.tvStep3.setTextColor(CommonUtils.getMainColor());
        idSearchBinding.tvStep2.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        idSearchBinding.tvStep3.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMoreClick(View v) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(idSearchBinding.rootLayout);
    }

    private static void onEmptyNameClick(View v) {
        ToastUtils.show("请输入企业名称");
    }

    private void onSearchClick(View v) {
        String etCompanyNameStr = idSearchBinding.etCompanyName.getText().toString();
        if (TextUtils.isEmpty(etCompanyNameStr)) {
            ToastUtils.show("请输入企业名称");
            return;
        }
        searchCompany();
    }

    /**
     * Sends the field text as company_name. The DialogCallback is built with this activity as its
     * context.
     */
    public final void searchCompany() {
        String etCompanyNameStr = idSearchBinding.etCompanyName.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("company_name", etCompanyNameStr);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/zizhi/index", this, params, new DialogCallback<ResponseBean<QueryCompanyBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<QueryCompanyBean>> response) {
                QueryCompanyBean queryCompanyBean = response.body().getData();
                // is_original_name marks an entered name that has since changed. The dialog cannot
                // be cancelled, so the user must choose, and both choices end in selectCompany.
                if (queryCompanyBean.isIs_original_name()) {
                    String nowName = queryCompanyBean.getNow_name();
                    String comName = queryCompanyBean.getCom_name();
                    new MessageDialog(EnterpriseIdSearchActivity.this).build()
                            .setCancelable(false)
                            .setTitle("您查询的公司名称已变更为【" + nowName + "】,是否更换？")
                            .setPositiveListener("更换", v -> {
                                // Overwrites com_name on the same bean, so the current name is the
                                // one passed on.
                                queryCompanyBean.setCom_name(nowName);
                                selectCompany(queryCompanyBean);
                            }).setNegativeListener("不更换", v -> {
                                selectCompany(queryCompanyBean);
                            }).show();
                } else {
                    selectCompany(queryCompanyBean);
                }
            }

            @Override
            public void onError(Response<ResponseBean<QueryCompanyBean>> response) {
                try {
                    // A code of 3001 shows a dialog that offers to open the account and safety
                    // screen; every other code uses the default error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String message = ((MyException) response.getException()).getErrorBean().getMessage();
                    if (3001 == code) {
                        new MessageDialog(EnterpriseIdSearchActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("提示")
                                .setMessage(message)
                                .setPositiveListener("去绑定", v -> {
                                    // Opens account settings without finishing this screen; the
                                    // "返回" choice does nothing itself.
                                    startActivity(new Intent(EnterpriseIdSearchActivity.this, AccountAndSafetyActivity.class));
                                }).setNegativeListener("返回", v -> {

                                }).show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    public final void selectCompany(QueryCompanyBean queryCompanyBean) {
        // Both branches pass the bean under the key "company" and finish this activity.
        if (type == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", queryCompanyBean);
            intent.putExtras(bundle);
            // The result code is the literal 1, not RESULT_OK, so the caller has to check for 1.
            setResult(1, intent);
            finish();
        } else {
            Intent intent = new Intent(EnterpriseIdSearchActivity.this, EnterpriseCertificationActivity.class);
            intent.putExtra("company", queryCompanyBean);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 动态改变搜索按钮
     */
    public final void updateSearchButton() {
        // Uses trimmed length, so text of only spaces counts as empty and shows the inert button.
        int newLength = idSearchBinding.etCompanyName.getText().toString().trim().length();
        if (newLength > 0) {
            idSearchBinding.tvSearchClickable.setVisibility(View.VISIBLE);
            idSearchBinding.tvSearchUnclickable.setVisibility(View.GONE);
        } else {
            idSearchBinding.tvSearchClickable.setVisibility(View.GONE);
            idSearchBinding.tvSearchUnclickable.setVisibility(View.VISIBLE);
        }
    }
}
