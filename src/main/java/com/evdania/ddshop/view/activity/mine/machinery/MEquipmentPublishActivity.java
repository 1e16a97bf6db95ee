/*
 * Form screen that creates or edits one equipment listing of type 0 or 1, each type with its own
 * four fields in layoutID or layoutIC. Without an id extra it starts a new listing and picks the
 * type from selectedTab. With an id it hides the type switch, loads the listing and fills the
 * matching form. The confirm button validates the visible form, and submitForm posts an add or
 * edit action. On success it broadcasts event 701 and shows a dialog whose button closes the
 * screen. publishType is the shared state that decides which form gets validated and sent.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdania.ddshop.bean.mine.EquipmentInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMEquipmentPublishBinding;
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

public class MEquipmentPublishActivity extends BaseBindingActivity implements View.OnClickListener{

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_m_equipment_publish;
    }

    public ActivityMEquipmentPublishBinding binding;

    /**
     * One click handler serves the two type tabs, back and confirm, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes.tv_oem_idemand) {
            // Selection state and visibility change together, so the visible form always matches
            // publishType, which the validation below and submitForm both read.
            publishType = 0;
            binding.tvOemIdemand.setSelected(true);
            binding.tvOemIcan.setSelected(false);
            binding.layoutID.setVisibility(View.VISIBLE);
            binding.layoutIC.setVisibility(View.GONE);
        } else if (view.getId() == IdRes.tv_oem_ican) {
            publishType = 1;
            binding.tvOemIcan.setSelected(true);
            binding.tvOemIdemand.setSelected(false);
            binding.layoutID.setVisibility(View.GONE);
            binding.layoutIC.setVisibility(View.VISIBLE);
        } else if (view.getId() == IdRes.iv_back) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == IdRes.btn_sure) {
            // Checks run in field order and stop at the first failure, which shows one toast and
            // sends nothing. Type, contact and phone allow 30 characters, and the info field
            // allows 100, counted by String length. For example, a 31-character type shows the
            // length toast.
            if (publishType == 0) {
                if (TextUtils.isEmpty(((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_7)).getText().toString())) {
                    ToastUtils.show("请输入设备类型");
                } else if (((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_7)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的设备类型不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_8)).getText().toString())) {
                    ToastUtils.show("请输入需求信息");
                } else if (((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_8)).getText().toString().length() > 100) {
                    ToastUtils.show("请输入100字内的需求信息");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_9)).getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_9)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系人姓名不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_10)).getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                } else if (((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_10)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系电话不能超过30个字符");
                } else {
                    submitForm();
                }
            } else {
                // The same order of checks and the same limits apply to the layoutIC fields.
                if (TextUtils.isEmpty(((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_7)).getText().toString())) {
                    ToastUtils.show("请输入设备类型");
                } else if (((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_7)).getText().toString().trim().length() > 30) {
                    ToastUtils.show("输入的设备类型不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_8)).getText().toString())) {
                    ToastUtils.show("请输入需求信息");
                } else if (((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_8)).getText().toString().length() > 100) {
                    ToastUtils.show("请输入100字内的需求信息");
                } else if (TextUtils.isEmpty((((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_9))).getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_9)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系人姓名不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_10)).getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                } else if (((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_10)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系电话不能超过30个字符");
                } else {
                    submitForm();
                }
            }
        }
    }

    // 0: demand form (layoutID), 1: supply form (layoutIC)
    public int publishType = 0;

    @Override
    public void initData() {
        binding = (ActivityMEquipmentPublishBinding) viewBinding;
        // Gives the demand tab a selected state before any listener is attached.
        binding.tvOemIdemand.setSelected(true);
        binding.tvOemIcan.setOnClickListener(this);
        binding.tvOemIdemand.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        // Tints the confirm button's background with the main color from CommonUtils.
        binding.btnSure.getBackground().setTint(CommonUtils.getMainColor());
        // Each of the eight field labels in both forms is set through CommonUtils.setRedIcon with
        // its field name.
        CommonUtils.setRedIcon((TextView) binding.layoutID.findViewById(IdRes.tv_gain_1), "设备类型");
        CommonUtils.setRedIcon((TextView) binding.layoutID.findViewById(IdRes.tv_gain_2), "需求信息");
        CommonUtils.setRedIcon((TextView) binding.layoutID.findViewById(IdRes.tv_gain_3), "联系人");
        CommonUtils.setRedIcon((TextView) binding.layoutID.findViewById(IdRes.tv_gain_4), "联系电话");
        CommonUtils.setRedIcon((TextView) binding.layoutIC.findViewById(IdRes.tv_supply_1), "设备类型");
        CommonUtils.setRedIcon((TextView) binding.layoutIC.findViewById(IdRes.tv_supply_2), "需求信息");
        CommonUtils.setRedIcon((TextView) binding.layoutIC.findViewById(IdRes.tv_supply_3), "联系人");
        CommonUtils.setRedIcon((TextView) binding.layoutIC.findViewById(IdRes.tv_supply_4), "联系电话");
        // An id extra means edit mode: the type switch is hidden, and the form is chosen from the
        // loaded data instead of selectedTab.
        if (getIntent().hasExtra("id")) {
            binding.llOemType.setVisibility(View.GONE);
            loadEquipmentInfo();
        } else {
            if (getIntent().getIntExtra("selectedTab", 0) == 0) {
                // callOnClick runs onClick, so the first selection takes the same path as a tap;
                // it works because the listener was attached a few lines above.
                findViewById(IdRes.tv_oem_idemand).callOnClick();
            } else {
                findViewById(IdRes.tv_oem_ican).callOnClick();
            }
        }
    }

    private void loadEquipmentInfo() {
        Map<String, String> map = new HashMap<>(1);
        // The id is sent as a decimal string; the fallback of 0 is never used here, because this
        // method only runs when the extra exists.
        map.put("id", "" + getIntent().getIntExtra("id", 0));
        OkUtil.postHeaderRequest("https://api.example/api/app/v3/mechanical/show", this, map, new DialogCallback<ResponseBean<EquipmentInfoBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<EquipmentInfoBean>> response) {
                // Type 0 fills layoutID and any other value fills layoutIC, setting publishType to
                // match so a later submit sends the same type back.
                if (response.body().getData().getType() == 0) {
                    publishType = 0;
                    binding.tvOemIdemand.setSelected(true);
                    binding.tvOemIcan.setSelected(false);
                    binding.layoutID.setVisibility(View.VISIBLE);
                    binding.layoutIC.setVisibility(View.GONE);
                    ((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_7)).setText(response.body().getData().getMechanical_type());
                    ((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_8)).setText(response.body().getData().getDesc());
                    ((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_9)).setText(response.body().getData().getContact_person());
                    ((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_10)).setText(response.body().getData().getTelephone());
                } else {
                    publishType = 1;
                    binding.tvOemIcan.setSelected(true);
                    binding.tvOemIdemand.setSelected(false);
                    binding.layoutID.setVisibility(View.GONE);
                    binding.layoutIC.setVisibility(View.VISIBLE);
                    ((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_7)).setText(response.body().getData().getMechanical_type());
                    ((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_8)).setText(response.body().getData().getDesc());
                    ((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_9)).setText(response.body().getData().getContact_person());
                    ((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_10)).setText(response.body().getData().getTelephone());
                }
            }
        });
    }

    public final void submitForm() {
        // Holds at most six entries: action, id in edit mode, the four field values and type.
        // Values are sent exactly as typed, without trimming.
        Map<String,String> map = new HashMap<>(6);
        // For example, a screen opened with id 42 sends action edit and id 42, while one opened
        // without an id sends action add and no id key.
        if (getIntent().hasExtra("id")) {
            map.put("action", "edit");
            map.put("id", "" + getIntent().getIntExtra("id", 0));
        } else {
            map.put("action", "add");
        }
        if (publishType == 0) {
            map.put("mechanical_type", ((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_7)).getText().toString());
            map.put("desc", ((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_8)).getText().toString());
            map.put("contact_person", ((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_9)).getText().toString());
            map.put("telephone", ((EditText) binding.layoutID.findViewById(IdRes.et_content_gain_10)).getText().toString());
        } else {
            map.put("mechanical_type", ((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_7)).getText().toString());
            map.put("desc", ((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_8)).getText().toString());
            map.put("contact_person", ((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_9)).getText().toString());
            map.put("telephone", ((EditText) binding.layoutIC.findViewById(IdRes.et_content_supply_10)).getText().toString());
        }
        // publishType goes out as the string "0" or "1".
        map.put("type", "" + publishType);
        OkUtil.postHeaderRequest("https://api.example/api/app/v3/mechanical/addOrEdit", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posts event 701 with an empty payload to any observer before the dialog appears,
                // whichever branch follows.
                LiveEventBus.get("701").post("");
                // A new listing gets a title and an explanatory message, while an edit gets a
                // short message. In both cases the positive button finishes the activity, and
                // cancelling the dialog leaves the screen open.
                if (!MEquipmentPublishActivity.this.getIntent().hasExtra("id")) {
                    new MessageDialog(MEquipmentPublishActivity.this).build().setPositiveListener("确定", view -> MEquipmentPublishActivity.this.finish()).setTitle("发布成功!").setMessage("有需求的用户将会通过您预留的联系方式联络您。").setCancelable(true).show();
                } else {
                    new MessageDialog(MEquipmentPublishActivity.this).build().setPositiveListener("确定", view -> MEquipmentPublishActivity.this.finish()).setMessage("修改成功!").setCancelable(true).show();
                }
            }
        });
    }
}
