/*
 * Lets the user publish a new OEM entry or edit an existing one, using one of two forms: an
 * eight-field manufacturer form (type 1) or a three-field demand form (type 2). initData wires the
 * listeners. If the launching intent carries an "id" extra, it loads that entry from the server
 * and fills in the matching form. Otherwise it preselects a tab from the "selectedTab" extra. The
 * shared field oemType is set by the tab clicks and by the loader, and it decides which form the
 * confirm button validates and which keys submitOem posts. A successful post notifies subscribers
 * on the event bus, then shows a dialog whose button closes the screen.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.evdania.ddshop.bean.mine.OemInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityOemPublishBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own click and touch listener, so every tap goes through onClick and every
 * touch on the first demand field goes through onTouch, each dispatched by view id.
 */
public class OemPublishActivity extends BaseBindingActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Stays null until initData casts the base class binding, so no listener or callback may run
     * before that.
     */
    public ActivityOemPublishBinding viewBinding;
    // 1 对应 tvOemIdemand，2 对应 tvOemIcan
    public int oemType = 1;

    @Override
    public void onClick(View view) {
        // Each tab branch sets oemType, swaps the selected state of the two tab labels and shows
        // only the matching form, keeping all three in step; loadOemInfo repeats the same steps.
        if (view.getId() == IdRes.tv_oem_idemand) {
            oemType = 1;
            viewBinding.tvOemIdemand.setSelected(true);
            viewBinding.tvOemIcan.setSelected(false);
            viewBinding.layoutID.setVisibility(View.VISIBLE);
            viewBinding.layoutIC.setVisibility(View.GONE);
        } else if (view.getId() == IdRes.tv_oem_ican) {
            oemType = 2;
            viewBinding.tvOemIcan.setSelected(true);
            viewBinding.tvOemIdemand.setSelected(false);
            viewBinding.layoutID.setVisibility(View.GONE);
            viewBinding.layoutIC.setVisibility(View.VISIBLE);
        } else if (view.getId() == IdRes.iv_back) {
            // Going through the dispatcher lets any registered back callbacks run instead of
            // finishing directly.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == IdRes.btn_sure) {
            // Validation stops at the first failing field and shows a single toast, so submitOem
            // is reached only when every required field of the visible form has text.
            if (oemType == 1) {
                if (TextUtils.isEmpty((((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_1)).getText().toString()))) {
                    ToastUtils.show("请输入厂家");

                } else if (TextUtils.isEmpty((((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_2)).getText().toString()))) {
                    ToastUtils.show("请输入OEM区域");

                } else if (TextUtils.isEmpty((((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_3)).getText().toString()))) {
                    ToastUtils.show("请输入OEM范围");
                } else if (TextUtils.isEmpty((((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_4)).getText().toString()))) {
                    ToastUtils.show("请输入OEM生产线");
                } else if (TextUtils.isEmpty((((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_5)).getText().toString()))) {
                    ToastUtils.show("请输入OEM片数");
                } else if (TextUtils.isEmpty((((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_6)).getText().toString()))) {
                    ToastUtils.show("请输入OEM自有品牌");
                } else if (TextUtils.isEmpty((((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_7)).getText().toString()))) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_7)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系人姓名不能超过30个字符");
                } else if (TextUtils.isEmpty((((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_8)).getText().toString()))) {
                    ToastUtils.show("请输入联系电话");
                } else {
                    submitOem();
                }
            } else {
                // Any oemType other than 1 lands here and validates the three-field demand form.
                if (TextUtils.isEmpty((((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_1)).getText().toString()))) {
                    ToastUtils.show("请输入需求信息");
                } else if (TextUtils.isEmpty((((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_2)).getText().toString()))) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (TextUtils.isEmpty((((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_3)).getText().toString()))) {
                    ToastUtils.show("请输入联系电话");
                } else {
                    submitOem();
                }
            }
        }
    }

    /**
     * 加载oem数据
     */
    private void loadOemInfo() {
        // The query takes type and id from the intent; a missing extra is sent as the string "0".
        Map<String, String> stringStringMap = new HashMap<>(1);
        stringStringMap.put("type", getIntent().getIntExtra("type", 0) + "");
        stringStringMap.put("id", getIntent().getIntExtra("id", 0) + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/oem/show", this, stringStringMap, new DialogCallback<ResponseBean<OemInfoBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<OemInfoBean>> response) {
                // The form to fill is chosen from the intent's type extra, not from the response,
                // so any value other than 1 fills the demand form. The getters map to the same
                // keys that submitOem posts, so an unchanged entry is sent back under matching
                // names.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    oemType = 1;
                    viewBinding.tvOemIdemand.setSelected(true);
                    viewBinding.tvOemIcan.setSelected(false);
                    viewBinding.layoutID.setVisibility(View.VISIBLE);
                    viewBinding.layoutIC.setVisibility(View.GONE);
                    ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_1)).setText(response.body().getData().getManufactor());
                    ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_2)).setText(response.body().getData().getSupport_content());
                    ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_3)).setText(response.body().getData().getRangese());
                    ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_4)).setText(response.body().getData().getProduction_line());
                    ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_5)).setText(response.body().getData().getNumber());
                    ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_6)).setText(response.body().getData().getBrand());
                    ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_7)).setText(response.body().getData().getContact_person());
                    ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_8)).setText(response.body().getData().getTelephone());
                } else {
                    oemType = 2;
                    viewBinding.tvOemIcan.setSelected(true);
                    viewBinding.tvOemIdemand.setSelected(false);
                    viewBinding.layoutID.setVisibility(View.GONE);
                    viewBinding.layoutIC.setVisibility(View.VISIBLE);
                    ((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_1)).setText(response.body().getData().getDemand_content());
                    ((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_2)).setText(response.body().getData().getContact_person());
                    ((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_3)).setText(response.body().getData().getTelephone());
                }
            }
        });
    }

    /**
     * 提交OEM请求
     */
    private void submitOem() {
        // Rebuilt on every submit from the current text of the visible form only; text left in the
        // hidden form is never sent.
        Map<String, String> stringStringMap = new HashMap<>(6);
        // An "id" extra makes the post an edit of that entry. Without it, no id key is sent and
        // the success dialog below shows the publish wording.
        if (getIntent().hasExtra("id")) {
            stringStringMap.put("id", getIntent().getIntExtra("id", 0) + "");
        }
        if (oemType == 1) {
            stringStringMap.put("manufactor", ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_1)).getText().toString());
            stringStringMap.put("support_content", ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_2)).getText().toString());
            stringStringMap.put("rangese", ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_3)).getText().toString());
            stringStringMap.put("production_line", ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_4)).getText().toString());
            stringStringMap.put("number", ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_5)).getText().toString());
            stringStringMap.put("brand", ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_6)).getText().toString());
            stringStringMap.put("contact_person", ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_7)).getText().toString());
            stringStringMap.put("telephone", ((EditText) viewBinding.layoutID.findViewById(IdRes.et_content_id_8)).getText().toString());
        } else {
            stringStringMap.put("demand_content", ((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_1)).getText().toString());
            stringStringMap.put("contact_person", ((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_2)).getText().toString());
            stringStringMap.put("telephone", ((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_3)).getText().toString());
        }
        // type is always sent and matches the form that was just validated.
        stringStringMap.put("type", oemType + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/oem/store", this, stringStringMap, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The empty event is posted before the dialog appears, so subscribers to this key
                // hear of the save even if the user never taps the dialog button.
                LiveEventBus.get("702").post("");

                // Both dialogs close the activity only from the positive button; because they are
                // cancelable, dismissing them another way leaves the screen open.
                if (!getIntent().hasExtra("id")) {
                    new MessageDialog(OemPublishActivity.this).build().setPositiveListener("确定", v -> finish()).setTitle("发布成功!").setMessage("有需求的用户将会通过您预留的联系方式联络您。").setCancelable(true).show();
                } else {
                    new MessageDialog(OemPublishActivity.this).build().setPositiveListener("确定", v -> finish()).setMessage("修改成功!").setCancelable(true).show();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout whose generated binding initData casts to ActivityOemPublishBinding.
        return LayoutRes.activity_oem_publish;
    }

    /**
     * Only the first demand field gets the touch listener; onTouch relies on this by checking that
     * view's id.
     */
    public final void setupIcTouchListener() {
        ((EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_1)).setOnTouchListener(this);
    }


    @Override
    public void initData() {
        // This must run first, because every later step reads viewBinding.
        viewBinding = (ActivityOemPublishBinding) this.binding;
        // Selects the first tab label visually right away. For new entries, the callOnClick below
        // then sets the full matching state.
        viewBinding.tvOemIdemand.setSelected(true);
        viewBinding.tvOemIcan.setOnClickListener(this);
        viewBinding.tvOemIdemand.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btnSure.setOnClickListener(this);
        // Tints the confirm button's background with the color from CommonUtils.getMainColor.
        viewBinding.btnSure.getBackground().setTint(CommonUtils.getMainColor());
        // Passes each form label to CommonUtils.setRedIcon together with its caption text, for all
        // eight manufacturer labels and all three demand labels.
        CommonUtils.setRedIcon(viewBinding.layoutID.findViewById(IdRes.tv_id_1), "厂家");
        CommonUtils.setRedIcon(viewBinding.layoutID.findViewById(IdRes.tv_id_2), "区域");
        CommonUtils.setRedIcon(viewBinding.layoutID.findViewById(IdRes.tv_id_3), "OEM范围");
        CommonUtils.setRedIcon(viewBinding.layoutID.findViewById(IdRes.tv_id_4), "生产线");
        CommonUtils.setRedIcon(viewBinding.layoutID.findViewById(IdRes.tv_id_5), "片数");
        CommonUtils.setRedIcon(viewBinding.layoutID.findViewById(IdRes.tv_id_6), "自有品牌");
        CommonUtils.setRedIcon(viewBinding.layoutID.findViewById(IdRes.tv_id_7), "联系人");
        CommonUtils.setRedIcon(viewBinding.layoutID.findViewById(IdRes.tv_id_8), "联系电话");
        CommonUtils.setRedIcon(viewBinding.layoutIC.findViewById(IdRes.tv_ic_1), "需求信息");
        CommonUtils.setRedIcon(viewBinding.layoutIC.findViewById(IdRes.tv_ic_2), "联系人");
        CommonUtils.setRedIcon(viewBinding.layoutIC.findViewById(IdRes.tv_ic_3), "联系电话");
        // When editing, the tab row is hidden so the type cannot be switched; the form shown is
        // decided later, in the load callback.
        if (getIntent().hasExtra("id")) {
            viewBinding.llOemType.setVisibility(View.GONE);
            //获取oem数据
            loadOemInfo();
        } else {
            // callOnClick runs onClick on the tab view itself. A selectedTab of 0, or a missing
            // extra, gives oemType 1; any other value gives oemType 2, with the same view changes
            // a real tap makes.
            if (getIntent().getIntExtra("selectedTab", 0) == 0) {
                findViewById(IdRes.tv_oem_idemand).callOnClick();
            } else {
                findViewById(IdRes.tv_oem_ican).callOnClick();
            }
        }
        // Runs in both branches, after viewBinding has been assigned.
        setupIcTouchListener();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the id check below passes, etIc1 and v are the same view.
        EditText etIc1 = (EditText) viewBinding.layoutIC.findViewById(IdRes.et_content_ic_1);

        if (v.getId() == IdRes.et_content_ic_1) {
            // Only a field whose content can scroll vertically blocks the parent, so a short text
            // still lets the surrounding layout scroll.
            if (CommonUtils.canVerticalScroll(etIc1)) {
                // 禁止父布局拦截事件
                v.getParent().requestDisallowInterceptTouchEvent(true);

                // 如果是手指抬起事件，恢复父布局对事件的拦截
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles focus, the
        // cursor and its own scrolling.
        return false;
    }
}
