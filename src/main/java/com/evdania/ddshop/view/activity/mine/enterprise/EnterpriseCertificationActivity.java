/*
 * Collects an enterprise certification form, posts it, then routes by the server's certification
 * state. initData starts the hot-city request and fills the company from the "company" extra. It
 * also wires the company name (a search started with request code 1 and answered through
 * onActivityResult), the region picker and submit. province, city and district are set only by
 * onCitySelected and read by submit, which checks the fields before posting. After a successful
 * post, and on every onResume through a posted RefreshRunnable, refreshState may start the payment
 * or display screen and finish this one.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

/**
 * Enterprise certification form: the company found by the name search (tapping the name searches
 * again), its credit code, legal representative, region and address, posted to
 * v4/company/store. The hot cities for the region choice are loaded on open; on every return to
 * the screen and after a submit the certification state is read again, and a submitted form moves
 * on to the payout check ("2") or the certified enterprise ("3").
 */
public class EnterpriseCertificationActivity extends BaseBindingActivity {

    /**
     * Null until the hot-city request answers; until then it is passed as is to the region picker.
     */
    public List<HotCityBean> hotCities;
    public QueryCompanyBean company;
    public CityAddress province;
    public CityAddress city;
    public CityAddress district;

    public static List<HotCityBean> getHotCities(EnterpriseCertificationActivity activity) {
        return activity.hotCities;
    }

    public static void setHotCities(EnterpriseCertificationActivity activity, List<HotCityBean> hotCities) {
        activity.hotCities = hotCities;
    }

    /** Reads the certification state and leaves this form once it has been submitted. */
    public static void refreshState(EnterpriseCertificationActivity activity) {
        // Only data_status "2" and "3" leave the form; any other status, an error or a failed
        // request keeps the user here with nothing shown.
        UserOperationUtils.getCerConfigBean(activity, new UserOperationUtils.GetCerConfigBeanListener() {
            @Override
            public void onSuccessData(CerConfigBean requestData) {
                if ("2".equals(requestData.getData_status())) {
                    activity.startActivity(new Intent(activity, EnterpriseCertificationPaymentActivity.class));
                    // Finishing after the start takes the form off the back stack, so back does
                    // not return to a form already submitted.
                    activity.finish();
                } else if ("3".equals(requestData.getData_status())) {
                    activity.startActivity(new Intent(activity, EnterpriseIdShowActivity.class));
                    activity.finish();
                }
            }

            @Override
            public void onErrorData(Object errorData) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public static void showView(EnterpriseCertificationActivity activity, View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_enterprise_certification;
    }

    @Override
    public void initData() {
        // The hot-city request goes out first so its answer can arrive while the user fills in the
        // rest of the form.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/hotCity", this, new HotCityCallback(this));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A missing extra gives null, which showCompany shows as an empty name and submit later
        // rejects.
        showCompany((QueryCompanyBean) getIntent().getSerializableExtra("company"));
        // Request code 1 marks this search so onActivityResult can pick out its answer.
        findViewById(R.id.tv_company_name).setOnClickListener(v -> startActivityForResult(
                new Intent(this, EnterpriseIdSearchActivity.class).putExtra("type", 1), 1));
        findViewById(R.id.tv_area).setOnClickListener(this::onAreaClick);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    public final void showCompany(QueryCompanyBean company) {
        this.company = company;
        ((TextView) findViewById(R.id.tv_company_name)).setText(company == null ? "" : company.getCom_name());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold: the answer is to the name tap, the search returned result
        // code 1, and it sent an Intent. A back press or cancel keeps the current company.
        if (requestCode == 1 && resultCode == 1 && data != null) showCompany((QueryCompanyBean) data.getSerializableExtra("company"));
    }

    private void onAreaClick(View view) {
        // The keyboard is hidden first so it does not cover the bottom popup.
        CommonUtils.hideSoftInput(this, view);
        // The previous choice is passed back so the picker can open on it; all three are null on
        // the first open.
        new SelectCityBottomPopupWindow.Builder(this).setProvince(province).setCity(city).setArea(district)
                .setBackgroundColor(Color.TRANSPARENT).setHotCities(hotCities)
                .setListener(this::onCitySelected).build().showAt(view);
    }

    /** The region the picker reports, shown as "province city district". */
    public final void onCitySelected(CityAddress p, CityAddress c, CityAddress d) {
        // These are stored before the text is set so that submit reads the same region that is
        // shown.
        province = p;
        city = c;
        district = d;
        ((TextView) findViewById(R.id.tv_area)).setText(String.format("%s %s %s",
                p != null ? p.getName() : "", c != null ? c.getName() : "", d != null ? d.getName() : "").trim());
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** Checks the form in the order it is shown, posts it, then follows the certification state. */
    public final void submit() {
        // The first failing check wins, in the order company, credit code, legal person, region,
        // address. Only province is required for the region; city and district may be missing.
        String message = company == null ? "请选择认证的企业"
                : TextUtils.isEmpty(text(R.id.et_credit_code)) ? "请输入统一社会信用代码"
                : TextUtils.isEmpty(text(R.id.et_legal_person)) ? "请输入法定代表人姓名"
                : province == null ? "请选择所在地区"
                : TextUtils.isEmpty(text(R.id.et_address)) ? "请输入企业详细地址" : null;
        if (message != null) {
            ToastUtils.show(message);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("com_name", company.getCom_name());
        params.put("credit_code", text(R.id.et_credit_code));
        params.put("legal_person", text(R.id.et_legal_person));
        // province is non-null here because the checks above return otherwise; city and district
        // fall back to empty codes.
        params.put("province", province.getCode());
        params.put("city", city != null ? city.getCode() : "");
        params.put("district", district != null ? district.getCode() : "");
        // area is the displayed region text, so it matches what the user saw, e.g. "A B C".
        params.put("area", ((TextView) findViewById(R.id.tv_area)).getText().toString());
        params.put("address", text(R.id.et_address));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/store", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                // The state is read again right after the post so a submitted form moves on
                // without waiting for onResume.
                refreshState(EnterpriseCertificationActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the decor view runs the refresh after the current resume pass instead of
        // inside it.
        getWindow().getDecorView().post(new RefreshRunnable(this));
    }
}
