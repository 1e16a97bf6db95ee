/*
 * Shows the user's qualification tiles in a two-column grid and routes taps on them. Each time the
 * screen resumes, loadQualifications fetches the qualification record, stores it in qualifications
 * and calls buildItems. buildItems rebuilds the shared items list that the adapter displays, then
 * refreshes the grid. onItemClick reads the tapped tile and, using the stored record, opens the
 * verification flow, opens the tile's URL, or shows a dialog whose button is handled by
 * EnterpriseVerifyListener or PersonalCertConflictListener.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.share.TitleMenuPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.MyQualificationsBean;
import com.evdania.ddshop.bean.mine.MyQualificationsItemBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMyQualificationsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.adapter.mine.MyQualificationsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MyQualificationsActivity extends BaseBindingActivity {

    public MyQualificationsAdapter adapter;

    /**
     * The adapter is given this exact list in initData and buildItems edits it in place, so the
     * list must not be swapped for a new one.
     */
    public List items = new ArrayList();
    public ActivityMyQualificationsBinding activityBinding;
    /**
     * Last record from the server; it stays null until the first successful response, and
     * buildItems does nothing while it is null.
     */
    public MyQualificationsBean qualifications;

    public final void loadQualifications() {
        // Only onSuccess is overridden and qualifications is assigned only there, so a failed
        // request leaves the previous record and tiles unchanged.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/list", this,
                new DialogCallback<ResponseBean<MyQualificationsBean>>(this) {

                    @Override
                    public void onSuccess(Response<ResponseBean<MyQualificationsBean>> response) {
                        // The record is replaced before rebuilding, so onItemClick checks the
                        // newest statuses.
                        qualifications = response.body().getData();
                        buildItems();
                    }
                });
    }

    public final void buildItems() {
        if (qualifications == null) {
            return;
        }
        // Clearing first keeps tiles from doubling up, since this runs again on every resume.
        items.clear();
        // A tile is added only when its show flag is exactly "1"; the order company, personal,
        // danger, transport is the order in the grid.
        if ("1".equals(qualifications.getCompany_cert_show())) {
            // Company and personal tiles both read the shared zizhi status, where "3" counts as
            // certified; with status "3" and both show flags "1", both tiles show as certified.
            if (qualifications.getZizhi_cert_status().equals("3")) {
                // Company and personal tiles carry an empty URL because a tap on them starts the
                // verification flow instead of navigating.
                items.add(new MyQualificationsItemBean("company", true, DrawableRes2.my_qualifications_company_auth, ""));
            } else {
                items.add(new MyQualificationsItemBean("company", false, DrawableRes2.my_qualifications_company_not_auth, ""));
            }
        }
        if ("1".equals(qualifications.getPersonal_cert_show())) {
            if (qualifications.getZizhi_cert_status().equals("3")) {
                items.add(new MyQualificationsItemBean("personal", true, DrawableRes2.my_qualifications_personal_auth, ""));
            } else {
                items.add(new MyQualificationsItemBean("personal", false, DrawableRes2.my_qualifications_personal_not_auth, ""));
            }
        }
        if ("1".equals(qualifications.getDanger_cert_show())) {
            // Danger and transport tiles use their own status, where "1" counts as certified, and
            // keep their URL either way because onItemClick may still navigate to it.
            if (qualifications.getDanger_cert_status().equals("1")) {
                items.add(new MyQualificationsItemBean("danger", true, DrawableRes2.my_qualifications_danger_auth, qualifications.getDanger_cert_url()));
            } else {
                items.add(new MyQualificationsItemBean("danger", false, DrawableRes2.my_qualifications_danger_not_auth, qualifications.getDanger_cert_url()));
            }
        }
        if ("1".equals(qualifications.getTransport_cert_show())) {
            if (qualifications.getTransport_cert_status().equals("1")) {
                items.add(new MyQualificationsItemBean("transport", true, DrawableRes2.my_qualifications_transfer_auth, qualifications.getTransport_cert_url()));
            } else {
                items.add(new MyQualificationsItemBean("transport", false, DrawableRes2.my_qualifications_transfer_not_auth, qualifications.getTransport_cert_url()));
            }
        }
        // This needs the adapter built in initData; the whole grid redraws because the list was
        // rebuilt.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_qualifications;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the tiles after the user returns from a verification
        // screen.
        loadQualifications();
    }

    @Override
    public void initData() {
        setStatusBarColor(this, Color.parseColor("#F6F6F6"), true);
        this.activityBinding = (ActivityMyQualificationsBinding) super.binding;
        // The adapter shares items with buildItems.
        this.adapter = new MyQualificationsAdapter(this.items);
        this.activityBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.activityBinding.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        this.activityBinding.titleRight.setOnClickListener(view -> {
            onTitleRightClick(view);
        });
        this.activityBinding.titleBack.setOnClickListener(view -> {
            onBackClick(view);
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTitleRightClick(View view) {
        new TitleMenuPopup(this).show(findViewById(IdRes.rl_content));
    }

    /**
     * The tile is read from the adapter's data at the tapped position; qualifications is non-null
     * here because tiles exist only after buildItems ran with a record.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyQualificationsItemBean bean = (MyQualificationsItemBean) adapter.getData().get(position);
        String url = bean.getUrl();
        String alias = bean.getAlias();
        boolean is_cert_success = bean.isCert_success();
        switch (alias) {
            case "company":
            case "personal":
                // CommonUtils.isClickEnable gates repeated taps; when it returns false the tap is
                // ignored.
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                UserOperationUtils.verifyToPersonalOrCompanyAct(this);
                return;
            default:
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                // A certified danger or transport tile opens its URL directly.
                if (is_cert_success) {
                    NavigateUtils.navigate(this, url);
                } else {
                    // This check runs first, so with status "3" and the personal tile shown, the
                    // dialog button leads to the one-type notice rather than to enterprise
                    // verification.
                    if ("1".equals(qualifications.getPersonal_cert_show()) && "3".equals(qualifications.getZizhi_cert_status())) {
                        (new MessageDialog(this).build()
                                .setNegativeText("确定")
                                .setPositiveListener("去认证", new PersonalCertConflictListener(this))
                                .setMessage("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。").setCancelable(true)).show();
                        return;
                    }
                    // With any status other than "3", the button starts the enterprise check
                    // through EnterpriseVerifyListener.
                    if (!"3".equals(qualifications.getZizhi_cert_status())) {
                        (new MessageDialog(this).build()
                                .setNegativeText("确定")
                                .setPositiveListener("去认证", new EnterpriseVerifyListener(this))
                                .setMessage("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。").setCancelable(true)).show();
                        return;
                    }
                    // This is reached only when the status is "3" and the personal tile is hidden;
                    // the uncertified tile still opens its URL.
                    NavigateUtils.navigate(this, url);
                }
                return;
        }
    }
}
