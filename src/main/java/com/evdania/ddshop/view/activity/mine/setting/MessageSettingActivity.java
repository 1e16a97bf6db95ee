/*
 * Shows the user's notification categories as switch rows and keeps two parallel lists in step,
 * categories and settingItems, which share the same positions. Categories come from a serialized
 * list in the bundle extra or, without it, from the category_list request; either way
 * buildSettingItems appends one row per category. Turning a switch off first needs confirmation in
 * a dialog, while turning one on calls toggleSwitch directly. toggleSwitch posts the new value and
 * flips both lists only on success. onResume refreshes the label for the system notification
 * permission.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.bean.message.MessageSettingBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMessageSettingBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.message.MessageSettingAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageSettingActivity extends BaseBindingActivity<ActivityMessageSettingBinding> {

    private MessageSettingAdapter adapter;

    /**
     * Adapter rows; a row's stateOff is true exactly when its category's switchValue is "0".
     */
    private List<MessageSettingBean> settingItems = new ArrayList<>();
    private List<MessageCategoryBean> categories=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_message_setting;
    }

    @Override
    public void initData() {
        // The adapter is created first, because both branches below end in buildSettingItems,
        // which notifies it.
        adapter = new MessageSettingAdapter(settingItems);
        if(getIntent()!=null&&getIntent().hasExtra("bundle")){
            // When the caller passes categories in the bundle, no network request is made.
            categories= (List<MessageCategoryBean>) getIntent().getBundleExtra("bundle").getSerializable("messageCategoryList");
            buildSettingItems();
        }else {
            fetchCategories();
        }
        binding.rvMessageSetting.setLayoutManager(new LinearLayoutManager(this));
        adapter.addChildClickViewIds(IdRes.iv_switch);
        // The click position is used directly as an index into categories. This holds because
        // buildSettingItems adds rows in the same order.
        adapter.setOnItemChildClickListener((QuickAdapterHelper, view, position) -> {
            if (IdRes.iv_switch == view.getId()) {
                MessageCategoryBean bean = categories.get(position);
                // Only "1" counts as on; any other value, including null, is treated as off and
                // toggles without a dialog.
                boolean isSwitchOpen = "1".equals(bean.getSwitchValue());
                if (isSwitchOpen) {
                    String message;
                    // The alias picks the warning text. An unknown alias still shows the dialog,
                    // with an empty message.
                    switch (bean.getAlias()) {
                        case "system":
                            message = "关闭后将会错过账号资质变动等";
                            break;
                        case "ship":
                            message = "关闭后将会错过订单状态变更、发货、物流、发票等";
                            break;
                        case "article":
                            message = "关闭后将会错过早间提示、行业新闻等";
                            break;
                        case "activity":
                            message = "关闭后将会错过优惠活动、平台活动等";
                            break;
                        case "chat":
                            message = "关闭后将会错过客服发来的消息";
                            break;
                        default:
                            message = "";
                    }
                    new MessageDialog(MessageSettingActivity.this)
                            .build()
                            .setCancelable(false)
                            .setTitle(String.format("关闭「%s」通知", bean.getSwitch_name()))
                            .setMessage(message)
                            .setNegativeListener("仍要关闭", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toggleSwitch(position);
                                }
                            })
                            .setPositiveListener("我再想想", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .show();
                } else {
                    toggleSwitch(position);
                }
            }
        });

        binding.rvMessageSetting.setAdapter(adapter);
    }

    /**
     * 构建设置项数据
     */
    private void buildSettingItems() {
        // Appends without clearing, so each path must call it only once.
        for (MessageCategoryBean bean : categories) {
            settingItems.add(new MessageSettingBean(
                    bean.getSwitch_name(),
                    bean.getDescription(),
                    "0".equals(bean.getSwitchValue())
            ));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载设置及状态
     */
    public final void fetchCategories() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/category_list", MessageSettingActivity.this,
                new HashMap<>(),
                new DialogCallback<ResponseBean<List<MessageCategoryBean>>>(MessageSettingActivity.this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<MessageCategoryBean>>> response) {
                        // With null data both lists stay empty and nothing is shown.
                        if (response.body().getData() != null) {
                            categories = response.body().getData();
                            buildSettingItems();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * 开关切换
     */
    public final void toggleSwitch(int position) {
        MessageCategoryBean bean = categories.get(position);
        String alias = bean.getAlias();
        // For example, switchValue "1" means value "0" is posted, and any other value means "1".
        boolean currentSwitch = "1".equals(bean.getSwitchValue());
        boolean newSwitch = !currentSwitch;
        HashMap<String, String> map = new HashMap<>();
        map.put("alias", alias);
        map.put("value", newSwitch ? "1" : "0");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/push/set", MessageSettingActivity.this,
                map,
                new DialogCallback<ResponseBean<Object>>(MessageSettingActivity.this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // The row state is flipped first, and the category value is then taken
                        // from it (stateOff true gives "0"), so the two lists agree.
                        settingItems.get(position).setStateOff(!settingItems.get(position).isStateOff());
                        categories.get(position).setSwitchValue(settingItems.get(position).isStateOff() ? "0" : "1");
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(Response<ResponseBean<Object>> response) {
                        // On error only a log line is written; neither list changes, so the switch
                        // keeps its old state.
                        Log.d("TAG", "onError: ");
                    }
                });
    }

    @Override
    public void initView() {
        binding.titleBack.setOnClickListener(v-> finish());
        binding.llMessageSetting.setOnClickListener(v-> {
            // Coming back from this screen triggers onResume, which updates the label.
            CommonUtils.gotoSet(MessageSettingActivity.this);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume because the system setting can change while the page is hidden.
        refreshNotificationState();
    }

    public final void refreshNotificationState() {
         if(binding.tvMessageSetting!=null){
            if (CommonUtils.isNotificationEnabled(this)) {
                binding.tvMessageSetting.setText("已开启");
            } else {
                binding.tvMessageSetting.setText("去开启");
            }
        }
    }
}
