/*
 * Shows the user's profile on one screen and lets them edit the portrait, user name, nickname,
 * company name, industry chain, company type, interest products, contact name, department and
 * position. initData binds the view, starts loading the position list and the profile, and wires
 * the interest tag layout. initView attaches the row click handlers and a "refresh_user_info"
 * observer. It dereferences binding, which initData assigns, so it relies on initData having run
 * first. Most edits follow one path: a handler checks userInfo or a click throttle, opens a
 * dialog, validates the input and posts it. On success loadUserInfo repaints the rows from the
 * server's data. userInfo, positions, companyTypes and industryChains are shared state that the
 * dialogs read and mark as selected. The requests that pass the activity as their tag are
 * cancelled in onDestroy.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.login.RegisterInitBean;
import com.evdania.ddshop.bean.mine.IndustrialChainBean;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivitySetUserInfoBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.DialogHelper;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.dialog.SelectMyInfoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import adapter.InterestTagAdapter;

import listener.AddressSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SetUserInfoActivity extends BaseBindingActivity {

    /**
     * 用户信息
     */
    public UserInfoBean userInfo;
    /**
     * 产品兴趣适配器
     */
    public InterestTagAdapter interestAdapter;
    /**
     * 产品兴趣集合
     */
    public ArrayList<TagBean> interestProducts = new ArrayList<>();
    /**
     * 公司类型集合
     */
    public ArrayList<IndustryChainBean.IndustryChainChildBean> companyTypes;
    /**
     * 产业链集合
     */
    public List<IndustryChainBean> industryChains;
    /**
     * 职位数据
     */
    public ArrayList<RegisterInitBean.defaultPositionData> positions = new ArrayList<>();
    /**
     * Typed copy of the base class binding, assigned first thing in initData; it is null before
     * that, so every view access in this class depends on initData having run.
     */
    public ActivitySetUserInfoBinding binding;

    /**
     * Title passed to setupHeaderWithTitle in initData.
     */
    public String getHeaderTitle() {
        return "个人信息";
    }

    /**
     * Appends the server's position options to positions. It is called only from initData, so the
     * list is filled once per activity. Until this response arrives, showPositionDialog finds an
     * empty list and does nothing.
     */
    public final void loadPositions() {
        OkUtil.getRequest("https://api.mall.example/api/app/v3/set/userPosition/init", SetUserInfoActivity.this, new JsonCallback<ResponseListBean<RegisterInitBean.defaultPositionData>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<RegisterInitBean.defaultPositionData>> response) {
                // A response with null data leaves positions empty, which keeps the position
                // dialog from opening.
                if (response.body().getData() != null) {
                    positions.addAll(response.body().getData());
                }
            }
        });
    }

    /**
     * Fetches the profile and repaints every row. Each successful edit calls this again, so the
     * screen shows what the server stored rather than the local input. The later steps read
     * userInfo directly, so a payload without data is not expected here.
     */
    private void loadUserInfo() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/set/getinfo", SetUserInfoActivity.this, new JsonCallback<ResponseBean<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                // Replaces the shared bean that all handlers and dialogs read; updatePortrait also
                // writes to this same instance.
                userInfo = response.body().getData();
                //头像
                GlideEngine.loadImageWithPlaceHolder(SetUserInfoActivity.this, userInfo.getPortrait(), binding.ivUserHead, DrawableRes.icon_head_default);
                //昵称
                binding.tvNickname.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "未设置昵称" : userInfo.getNickname() + "");
                //公司名称
                binding.tvCompanyname.setText(TextUtils.isEmpty(userInfo.getCom_name()) ? "请输入公司名称" : userInfo.getCom_name() + "");
                //用户名
                binding.tvUserName.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "" : userInfo.getUser_name() + "");
                //公司名称是否可编辑
                if (userInfo.isCom_name_change()) {
                    // When the profile allows a company name change, a right arrow is drawn and
                    // the company name row becomes clickable; otherwise the row is made
                    // non-clickable.
                    Drawable drawable = getResources().getDrawable(DrawableRes.ic_right_gray);
                    // setBounds is needed because setCompoundDrawables draws with the drawable's
                    // current bounds, which start empty, unlike the intrinsic-bounds variant.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvCompanyType.setCompoundDrawables(null, null, drawable, null);
                    binding.layoutCompanyname.setClickable(true);
                } else {
                    binding.tvCompanyname.setCompoundDrawables(null, null, null, null);
                    binding.layoutCompanyname.setClickable(false);
                }
                //是否显示产业链
                if (userInfo != null && userInfo.isIs_show_industry_chain()) {
                    //产业链
                    binding.layoutIndustrialBelongTo.setVisibility(View.VISIBLE);
                    // Shows an empty string when the profile has no chain or its name is empty, so
                    // the row never shows "null".
                    binding.tvIndustrialBelongTo.setText((userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getName())) ? userInfo.getIndustry_chain().getName() : "");
                } else {
                    binding.layoutIndustrialBelongTo.setVisibility(View.GONE);
                }
                //是否显示产品兴趣
                if (userInfo != null && userInfo.isIs_show_interest_product()) { //产品兴趣
                    binding.layoutProductsOfInterest.setVisibility(View.VISIBLE);
                    // The list is cleared and refilled rather than replaced because
                    // interestAdapter holds this same instance; a new list would not reach the
                    // adapter.
                    interestProducts.clear();
                    if (userInfo.getInterest_product() != null && userInfo.getInterest_product().size() > 0) {
                        binding.tvProductsOfInterest.setVisibility(View.GONE);
                        binding.llProductsOfInterest.setVisibility(View.VISIBLE);
                        for (int i = 0; i < userInfo.getInterest_product().size(); i++) {
                            // Each interest product becomes one TagBean of name and id; for
                            // example, a profile with three interests yields three chips.
                            interestProducts.add(new TagBean(userInfo.getInterest_product().get(i).getName(), userInfo.getInterest_product().get(i).getId()));
                        }
                        // Makes the flow layout rebuild from interestProducts. The adapter exists
                        // by now because initData creates it right after starting this
                        // asynchronous request.
                        interestAdapter.notifyDataChanged();
                    } else {
                        // With no interests the plain text row is shown empty and the chip area is
                        // hidden.
                        binding.tvProductsOfInterest.setVisibility(View.VISIBLE);
                        binding.llProductsOfInterest.setVisibility(View.GONE);
                        binding.tvProductsOfInterest.setText("");
                    }
                } else {
                    binding.layoutProductsOfInterest.setVisibility(View.GONE);
                }
                //公司类型
                binding.tvCompanyType.setText((userInfo.getCompany_type() != null && !TextUtils.isEmpty(userInfo.getCompany_type().getName())) ? userInfo.getCompany_type().getName() : "");
                //联系人姓名
                binding.tvContacts.setText(userInfo.getContacts());
                //部门名称
                binding.tvDepartment.setText(userInfo.getDepartment_name());
                // A missing position clears the label instead of keeping the previous one.
                binding.tvDepartmentLabel.setText(userInfo.getPosition() != null ? userInfo.getPosition().getLabel() : "");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_set_user_info;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the requests tagged with this activity are cancelled so
        // their callbacks do not run against a destroyed screen.
        super.onDestroy();
        OkUtil.cancelTag(this);
    }

    /**
     * Registers the click handlers. binding.layoutCompanyname is read here, which requires
     * initData to have assigned binding already.
     */
    @Override
    public void initView() {
        //监听刷新该页面的消息并刷新
        LiveEventBus
                .get("refresh_user_info", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Any post on the "refresh_user_info" key reloads the profile; observing
                        // with this activity as owner ties delivery to its lifecycle.
                        loadUserInfo();
                    }
                });
        //头像点击事件
        findViewById(IdRes.layout_head).setOnClickListener(v -> onHeadClick(v));
        //用户名点击事件
        findViewById(IdRes.layout_user_name).setOnClickListener(v -> onUserNameClick(v));
        //昵称点击事件
        findViewById(IdRes.layout_nickname).setOnClickListener(v -> onNicknameClick(v));
        //公司名称点击事件
        binding.layoutCompanyname.setOnClickListener(v -> onCompanyNameClick(v));
        //所属产业链点击事件
        findViewById(IdRes.layout_industrial_belong_to).setOnClickListener(v -> onIndustrialClick(v));
        //公司类型点击事件
        findViewById(IdRes.layout_company_type).setOnClickListener(v -> onCompanyTypeClick(v));
        //产品兴趣点击事件
        findViewById(IdRes.layout_products_of_interest).setOnClickListener(v -> onInterestClick(v));
    }

    /**
     * The binding cast must come first, because header setup, the loaders' callbacks and the flow
     * layout all read binding.
     */
    @Override
    public void initData() {
        // Narrows the base class binding to this screen's generated type so the named views can be
        // reached.
        binding = (ActivitySetUserInfoBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, getHeaderTitle());
        //隐藏引导页
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);

        // Both loads are asynchronous, so the code that follows runs before either response
        // arrives.
        loadPositions();
        //获取用户信息
        loadUserInfo();

        // The adapter keeps the interestProducts instance that loadUserInfo later clears and
        // refills.
        interestAdapter = new InterestTagAdapter(this, interestProducts);
        binding.flowlayout.setAdapter(interestAdapter);
        // After each layout pass, tags that wrap onto more than one line are cut to one line and
        // the "more" icon appears; otherwise ivMore is hidden and -1 is passed as the line limit.
        // For example, chips filling two lines give getTotalLine() == 2, which selects the
        // one-line branch.
        binding.flowlayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //超过一行时只显示一行并显示更多图标
                if (binding.flowlayout.getTotalLine() > 1) {
                    binding.ivMore.setVisibility(View.VISIBLE);
                    binding.flowlayout.setMaxLine(1);
                    // measure(0, 0) re-measures with an unspecified size of zero in both
                    // directions so the new line limit is applied.
                    binding.flowlayout.measure(0, 0);
                } else {
                    binding.ivMore.setVisibility(View.INVISIBLE);
                    binding.flowlayout.setMaxLine(-1);
                    binding.flowlayout.measure(0, 0);
                }
            }
        });

        //多标签
        binding.flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The interest editor opens only after the profile has loaded, and only when
                // CommonUtils.isClickEnable allows the tap. It receives the current
                // interestProducts.
                if (userInfo != null) {
                    if (CommonUtils.isClickEnable()) {
                        ProductsOfInterestActivity.start(SetUserInfoActivity.this, interestProducts);
                    }
                }
                // Returning true tells the flow layout that the tag click was handled.
                return true;
            }
        });
        // A touch on the chip area opens the same editor under the same two checks. Returning true
        // consumes the event, so the view's own touch handling does not run.
        binding.flowlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (userInfo != null) {
                    if (CommonUtils.isClickEnable()) {
                        ProductsOfInterestActivity.start(SetUserInfoActivity.this, interestProducts);
                    }
                }
                return true;
            }
        });

        //联系人姓名的点击事件
        binding.layoutContacts.setOnClickListener(v -> onContactsClick(v));
        //修改部门点击事件
        binding.layoutDepartment.setOnClickListener(v -> onDepartmentClick(v));
        //选择职位
        binding.layoutDepartmentLabel.setOnClickListener(v -> onPositionClick(v));
    }

    /**
     * 选择头像
     */
    private void onHeadClick(View view) {
        // There is no userInfo check here; pickPortrait passes an empty current portrait when the
        // profile has not loaded.
        pickPortrait();
    }

    private void pickPortrait() {
        // The dialog's success callback receives the uploaded image address and passes it to
        // updatePortrait. The toast appears right after the save request is issued, not when the
        // server confirms it.
        H5TakePhotoAndSaveDialog.newInstance(SetUserInfoActivity.this, new H5TakePhotoAndSaveDialog.ResultCallback() {

            @Override
            public void onSuccess(String download) {
                updatePortrait(download);
                ToastUtils.show("上传图片成功！");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(List result) {
            }
        }, 1, 1, userInfo != null ? userInfo.getPortrait() : "", "3", true).showDialog(getSupportFragmentManager());
    }

    /**
     * 修改用户名
     */
    private void onUserNameClick(View view) {
        // Ignores taps until the profile has loaded, because the dialog reads the current user
        // name from userInfo.
        if (userInfo == null) return;
        // An is_modify value of "1" blocks a second rename; a null or empty value is treated as
        // "0", so the rename is allowed.
        if ((TextUtils.isEmpty(userInfo.getIs_modify()) ? "0" : userInfo.getIs_modify()).equals("1")) {
            ToastUtils.show("用户名仅支持修改一次哦！");
            return;
        }
        // The common config is fetched before the dialog opens because it decides the user name
        // length limit in showUsernameDialog.
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", SetUserInfoActivity.this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                showUsernameDialog(bean);
            }
        });
    }

    /**
     * 展示修改昵称弹窗
     */
    private void onNicknameClick(View view) {
        // Guarded because showNicknameDialog reads userInfo without checking it.
        if (userInfo == null) return;
        showNicknameDialog(); //展示弹窗
    }

    /**
     * 展示修改公司名称弹窗
     */
    private void onCompanyNameClick(View view) {
        // Same guard for showCompanyNameDialog, which reads userInfo directly.
        if (userInfo == null) return;
        showCompanyNameDialog(); //展示弹窗
    }

    /**
     * 选择所属产业链
     */
    private void onIndustrialClick(View view) {
        // The chain list is fetched again on every accepted tap, so the selection marks follow the
        // current profile.
        if (!CommonUtils.isClickEnable()) return;
        loadIndustryChains();
    }

    /**
     * 选择公司类型
     */
    private void onCompanyTypeClick(View view) {
        // Company types are likewise fetched again on each accepted tap before the dialog is
        // built.
        if (!CommonUtils.isClickEnable()) return;
        loadCompanyTypes();
    }

    /**
     * 选择产品兴趣
     */
    private void onInterestClick(View view) { //修改产品兴趣
        // Same checks as the flow layout's tag and touch handlers, so every way into the interest
        // editor behaves alike.
        if (userInfo != null) {
            if (CommonUtils.isClickEnable()) {
                ProductsOfInterestActivity.start(SetUserInfoActivity.this, interestProducts);
            }
        }
    }

    /**
     * 联系人人姓名的点击事件
     */
    private void onContactsClick(View view) {
        // Guarded because showContactsDialog reads userInfo directly.
        if (userInfo == null) return;
        showContactsDialog();
    }

    /**
     * 修改部门名称的点击事件
     */
    private void onDepartmentClick(View view) {
        // Guarded because showDepartmentDialog reads userInfo directly.
        if (userInfo == null) return;
        showDepartmentDialog();
    }

    /**
     * 选择职位的点击事件
     */
    private void onPositionClick(View view) {
        // There is no userInfo check here; showPositionDialog itself handles a missing profile or
        // position.
        showPositionDialog();
    }

    /**
     * 展示联系人姓名修改弹窗
     */
    public final void showContactsDialog() {
        // Builds a narrow dialog from the contacts layout. The confirm text takes the dialog main
        // color, the field is prefilled with the current contact, and Cancel only dismisses.
        View inflate = getLayoutInflater().inflate(LayoutRes.dialog_edit_contacts_name, null);
        Dialog dialog = DialogHelper.showNarrowDialog(SetUserInfoActivity.this, inflate);
        int dialogMainColor = CommonUtils.getDialogMainColor(SetUserInfoActivity.this);
        TextView tvConfirm = inflate.findViewById(IdRes.tv_confirm);
        tvConfirm.setTextColor(dialogMainColor);
        EditText etContactsName = inflate.findViewById(IdRes.et_contacts_name);
        TextView tv_dialog_title = inflate.findViewById(IdRes.tv_dialog_title);
        tv_dialog_title.setText("修改联系人姓名");
        etContactsName.setHint("请输入联系人姓名");
        etContactsName.setText(TextUtils.isEmpty(userInfo.getContacts()) ? "" : userInfo.getContacts());
        // Places the cursor after the prefilled text so typing appends.
        etContactsName.setSelection(etContactsName.getText().length());
        // LengthFilter cuts typed or pasted input at 10 characters, so the field can never hold
        // more.
        etContactsName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        inflate.findViewById(IdRes.tv_confirm).setOnClickListener(v -> updateContacts(etContactsName, dialog, v));
        inflate.findViewById(IdRes.tv_confirm_cancel).setOnClickListener(v -> dismissContactsDialog(dialog, v));
    }

    /**
     * 展示修改部门名称弹窗
     */
    public final void showDepartmentDialog() {
        // Reuses the contacts layout and its et_contacts_name field for the department name,
        // changing only the title, hint, prefill and confirm action.
        View inflate = getLayoutInflater().inflate(LayoutRes.dialog_edit_contacts_name, null);
        Dialog dialog = DialogHelper.showNarrowDialog(SetUserInfoActivity.this, inflate);
        int dialogMainColor = CommonUtils.getDialogMainColor(SetUserInfoActivity.this);
        TextView tvConfirm = inflate.findViewById(IdRes.tv_confirm);
        tvConfirm.setTextColor(dialogMainColor);
        EditText etContactsName = inflate.findViewById(IdRes.et_contacts_name);
        TextView tv_dialog_title = inflate.findViewById(IdRes.tv_dialog_title);
        tv_dialog_title.setText("修改部门名称");
        etContactsName.setHint("请输入部门名称");
        etContactsName.setText(TextUtils.isEmpty(userInfo.getDepartment_name()) ? "" : userInfo.getDepartment_name());
        etContactsName.setSelection(etContactsName.getText().length());
        // Same 10-character limit as the contact name.
        etContactsName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        inflate.findViewById(IdRes.tv_confirm).setOnClickListener(v -> updateDepartment(etContactsName, dialog, v));
        inflate.findViewById(IdRes.tv_confirm_cancel).setOnClickListener(v -> dismissDepartmentDialog(dialog, v));
    }

    /**
     * 展示职位弹窗
     */
    private void showPositionDialog() {
        // An empty position list, meaning the load has not finished or returned nothing, makes
        // this a silent no-op.
        if (positions != null && positions.size() > 0) {
            NewBottomSelectedDialog dialog = new NewBottomSelectedDialog();
            if (userInfo != null && userInfo.getPosition() != null) {
                // All marks are cleared and then every entry whose label equals the profile's
                // position label is marked. positions is shared across opens, so without the reset
                // a mark from an earlier open would remain. For example, labels A, B and C with a
                // profile label of B leave only B selected.
                for (int i = 0; i < positions.size(); i++) {
                    positions.get(i).setIsSelected(false);
                }
                for (int i = 0; i < positions.size(); i++) {
                    if (userInfo.getPosition().getLabel().equals(positions.get(i).getLabel())) {
                        positions.get(i).setIsSelected(true);
                    }
                }
            }
            Bundle arguments = new Bundle();
            // The shared ArrayList itself goes into the Bundle as Serializable under "data",
            // together with its selection marks.
            arguments.putSerializable("data", positions);
            dialog.setArguments(arguments);

            dialog.setListener(new AddressSelectListener() {
                @Override
                public void onSelect(int position) {
                    // position indexes positions. The server receives that entry's value rather
                    // than its label, and the profile reloads afterwards to show the new label.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("token", PreferencesManger.getToken());
                    params.put("position", positions.get(position).getValue());
                    OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/set/userPosition/update", this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseMessageBean> response) {
                            ToastUtils.show("修改成功");
                            loadUserInfo();
                        }
                    });
                }
            });
            dialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * 确定修改联系人姓名
     */
    public final void updateContacts(EditText etContactsName, Dialog dialog, View v) {
        // The empty check runs on the raw text; the value sent is trimmed.
        String name = etContactsName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入联系人姓名");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("contact", etContactsName.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/set/userOther/contacts", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("修改成功");
                loadUserInfo();
                // The dialog closes only on success, so after a failed request the input stays on
                // screen for another try.
                dialog.dismiss();
            }
        });
    }

    /**
     * 确定修改部门名称
     */
    public final void updateDepartment(EditText etContactsName, Dialog dialog, View v) {
        // Same rules as updateContacts: raw text is checked for emptiness and the trimmed text is
        // sent as department_name.
        String name = etContactsName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入部门名称");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("department_name", etContactsName.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/set/userOther/department", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("修改成功");
                loadUserInfo();
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示昵称修改弹窗
     */
    public final void showNicknameDialog() {
        // Builds the nickname dialog with its own layout. The field is prefilled and capped at 8
        // characters, and confirm goes through validateNickname.
        View inflate = getLayoutInflater().inflate(LayoutRes.dialog_edit_nickname, null);
        Dialog dialog = DialogHelper.showNarrowDialog(SetUserInfoActivity.this, inflate);
        int dialogMainColor = CommonUtils.getDialogMainColor(SetUserInfoActivity.this);
        TextView tvConfirm = inflate.findViewById(IdRes.tv_confirm);
        tvConfirm.setTextColor(dialogMainColor);
        EditText etNickName = inflate.findViewById(IdRes.et_nickname);
        etNickName.setHint("请输入昵称");
        etNickName.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "" : userInfo.getNickname());
        etNickName.setSelection(etNickName.getText().length());
        etNickName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        tvConfirm.setOnClickListener(v -> validateNickname(etNickName, dialog, v));
        inflate.findViewById(IdRes.tv_confirm_cancel).setOnClickListener(v -> dismissNicknameDialog(dialog, v));
    }
    /**
     * These static dismiss helpers take a View only to fit the click lambda's shape; each one just
     * closes the dialog it was given.
     */
    public static void dismissNicknameDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
    public static void dismissDepartmentDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
    public static void dismissContactsDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
    public static void dismissCompanyNameDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
    /**
     * 校验昵称格式
     */
    public final void validateNickname(EditText etNickName, Dialog dialog, View v) {
        // The checks run in order and the first failure shows a toast and stops: empty text, then
        // CommonUtils.isSpecialChar, then the length check. The untrimmed text is what gets sent.
        if (TextUtils.isEmpty(etNickName.getText().toString())) {
            ToastUtils.show("请设置您的昵称");
            return;
        }
        if (CommonUtils.isSpecialChar(etNickName.getText().toString())) {
            ToastUtils.show("输入的昵称不能包含特殊字符。");
            return;
        }
        // The length filter already caps input at 8, so this check fails only for text that
        // reached the field some other way.
        if (etNickName.getText().toString().length() < 0 || etNickName.getText().toString().length() > 8) {
            ToastUtils.show("输入的昵称不能超过8个字符。");
            return;
        }
        updateNickname(etNickName.getText().toString(), dialog);
    }

    /**
     * 更新用户头像
     */
    public final void updatePortrait(String header) {
        // Saves the new portrait address. On success it updates the in-memory bean and posts the
        // address on "edit_head" for other observers. It then loads the image straight into the
        // view without reloading the whole profile. UploadPortraitCallback also calls this method.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("portrait", header);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/set/portrait", SetUserInfoActivity.this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (userInfo != null) {
                    userInfo.setPortrait(header);
                }
                LiveEventBus.get("edit_head").post(header);
                GlideEngine.loadUrlImage(SetUserInfoActivity.this, header, binding.ivUserHead);
            }
        });
    }

    /**
     * 确定修改昵称
     */
    public final void updateNickname(String nickname, Dialog dialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("nickname", nickname);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/set/nickname", SetUserInfoActivity.this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The new nickname is broadcast on "edit_nickname" before the profile reloads.
                LiveEventBus.get("edit_nickname").post(nickname);
                ToastUtils.show("修改成功");
                loadUserInfo();
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示用户名修改弹窗
     */
    public final void showUsernameDialog(ConfigBean bean) {
        // A null config shows no dialog, so the tap has no effect.
        if (bean == null) return;
        View inflate = getLayoutInflater().inflate(LayoutRes.dialog_edit_username, null);
        Dialog dialog = DialogHelper.showNarrowDialog(SetUserInfoActivity.this, inflate);
        EditText etUserName = inflate.findViewById(IdRes.et_username);
        etUserName.setHint("请输入用户名");
        etUserName.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "" : userInfo.getUser_name());
        etUserName.setSelection(etUserName.getText().length());
        // A config value of "0" for registered_mobile_is_required allows 22 characters; any other
        // value, including null, allows 15.
        if (("0").equals(bean.getRegistered_mobile_is_required())) {
            etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
        } else {
            etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
        inflate.findViewById(IdRes.tv_confirm).setOnClickListener(v -> validateUsername(etUserName, dialog, v));
        inflate.findViewById(IdRes.tv_confirm_cancel).setOnClickListener(v -> dismissUsernameDialog(dialog, v));
    }

    public static void dismissUsernameDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * 校验用户名格式
     */
    public final void validateUsername(EditText etUserName, Dialog dialog, View v) {
        // The first failing check shows its toast and returns: empty text, then the listed
        // symbols, then Chinese characters or a trimmed length outside 3 to 22, then all digits,
        // then a leading underscore. For example, "ab" fails the length check and "12_3" fails the
        // digits check.
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            ToastUtils.show("请输入您的用户名");
            return;
        }
        // The pattern rejects names that contain any of the listed symbols, including the
        // full-width currency sign.
        if (CommonUtils.isSpecialPattern(etUserName.getText().toString().trim(), ".*[!@#￥%^&+=-]+.*")) {
            ToastUtils.show("输入的用户名不能包含特殊字符。");
            return;
        }
        // The range covers the common CJK ideographs, so Chinese characters are rejected together
        // with the length bounds.
        if (CommonUtils.isSpecialPattern(etUserName.getText().toString().trim(), "[\u4e00-\u9fa5]")
                || etUserName.getText().toString().trim().length() < 3 || etUserName.getText().toString().trim().length() > 22) {
            ToastUtils.show("用户名3-22个字符，建议使用“_”、数字或字母（区分大小写）组合");
            return;
        }
        // Rejects a name with only digits and, through the second pattern on the untrimmed text,
        // one made only of digits and underscores.
        if (!CommonUtils.isSpecialPattern(etUserName.getText().toString().trim(), "^(?![0-9]+$)")
                || CommonUtils.isSpecialPattern(etUserName.getText().toString(), "^[0-9_]{1,}$")) {
            ToastUtils.show("用户名不能设置为纯数字");
            return;
        }
        if (!CommonUtils.isSpecialPattern(etUserName.getText().toString().trim(), "^(?!_)")) {
            ToastUtils.show("用户名不能以“_”开头”");
            return;
        }
        // The untrimmed text is sent, not the trimmed text that the checks used.
        updateUsername(etUserName.getText().toString(), dialog);
    }

    /**
     * 确定更新用户名
     */
    public final void updateUsername(String username, Dialog dialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", PreferencesManger.getToken());
        params.put("user_name", username);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/set/user", SetUserInfoActivity.this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // After success the new name is broadcast on "edit_username" and the profile
                // reloads, which picks up the server's is_modify flag that onUserNameClick checks.
                // The name is also recorded as the "account_name" user property, and the dialog
                // closes if one was given.
                LiveEventBus.get("edit_username").post(username);
                ToastUtils.show("修改成功");
                loadUserInfo();
                VolcanoUtils.updateUserProperties("account_name", username);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 加载企业类型数据
     */
    public final void loadCompanyTypes() {
        // Rebuilds companyTypes from the server list, marking the entry whose id equals the
        // profile's company type id, then opens the picker. For example, profile id "4" in a list
        // with ids 2, 4 and 7 marks only the second entry.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/companyType/index", SetUserInfoActivity.this, new DialogCallback<ResponseBean<List<IndustryChainBean.IndustryChainChildBean>>>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustryChainBean.IndustryChainChildBean>>> response) {
                List<IndustryChainBean.IndustryChainChildBean> data = response.body().getData();
                // The existing list is reused and cleared rather than replaced, keeping one
                // instance per activity.
                if (companyTypes == null) {
                    companyTypes = new ArrayList<IndustryChainBean.IndustryChainChildBean>();
                } else {
                    companyTypes.clear();
                }
                for (int i = 0; i < data.size(); i++) {
                    if (userInfo.getCompany_type() != null && !TextUtils.isEmpty(userInfo.getCompany_type().getId()) && (userInfo.getCompany_type().getId()).equals(data.get(i).getId())) {
                        companyTypes.add(new IndustryChainBean.IndustryChainChildBean(data.get(i).getName(), data.get(i).getId(), true));
                    } else {
                        companyTypes.add(new IndustryChainBean.IndustryChainChildBean(data.get(i).getName(), data.get(i).getId(), false));
                    }
                }
                //公司类型选择弹窗
                showCompanyTypeDialog();
            }
        });
    }

    /**
     * 显示公司类型选择弹窗
     */
    public final void showCompanyTypeDialog() {
        // The marks are reset by name before the row text changes. When the row shows a type, the
        // entry whose name equals the trimmed row text is marked, replacing the id-based marks
        // from loadCompanyTypes. When the row is empty, those id marks stay.
        if (userInfo == null) return;
        NewBottomSelectedDialog dialog = new NewBottomSelectedDialog();
        //遍历并且将之前选中的公司类型重置
        if (!TextUtils.isEmpty(binding.tvCompanyType.getText().toString())) {
            for (int i = 0; i < companyTypes.size(); i++) {
                companyTypes.get(i).setSelected(false);
            }
            for (int i = 0; i < companyTypes.size(); i++) {
                if (binding.tvCompanyType.getText().toString().trim().equals(companyTypes.get(i).getName())) {
                    companyTypes.get(i).setSelected(true);
                }
            }
        }

        Bundle arguments = new Bundle();
        // The marked list goes to NewBottomSelectedDialog in its "data" argument.
        arguments.putSerializable("data", companyTypes);
        dialog.setArguments(arguments);

        dialog.setListener(new AddressSelectListener() {
            @Override
            public void onSelect(int position) { //显示选中的公司类型
                // On selection the row goes back to the profile's current name in grey with the
                // right arrow. The server request follows, and the reload then shows the new type.
                binding.tvCompanyType.setTextColor(Color.parseColor("#999999"));
                binding.tvCompanyType.setText((userInfo.getCompany_type() != null && !TextUtils.isEmpty(userInfo.getCompany_type().getName())) ? userInfo.getCompany_type().getName() : "");
                Drawable drawable = getResources().getDrawable(DrawableRes.ic_right_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvCompanyType.setCompoundDrawables(null, null, drawable, null);
                // position indexes companyTypes; its id is sent to the server, and its name is
                // kept for the user property.
                String id = companyTypes.get(position).getId();
                String name = companyTypes.get(position).getName();
                updateCompanyType(id, name);
            }
        });
        // While the picker is open the row reads as a darker "please choose" prompt with a down
        // arrow. This must come after the name-matching loop, which would otherwise compare
        // against the prompt.
        binding.tvCompanyType.setTextColor(Color.parseColor("#333333"));
        binding.tvCompanyType.setText("请选择");
        Drawable drawable = getResources().getDrawable(DrawableRes.arrows_down_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvCompanyType.setCompoundDrawables(null, null, drawable, null);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 加载产业链数据
     */
    private void loadIndustryChains() {
        // Converts each server group into an IndustryChainBean whose children come from getSelves.
        // A child is marked when its id equals the profile's chain id. Its group is marked when
        // the profile id equals the group's own id or any child's id. Example: a profile id equal
        // to a child of the second group marks that child and the second group.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/industrialChain/index", SetUserInfoActivity.this, new DialogCallback<ResponseBean<List<IndustrialChainBean>>>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustrialChainBean>>> response) {
                List<IndustrialChainBean> data = response.body().getData();
                // industryChains is created once and then cleared on each later load, so the
                // dialog always receives the same instance.
                if (industryChains == null) {
                    industryChains = new ArrayList<IndustryChainBean>();
                } else {
                    industryChains.clear();
                }
                for (int i = 0; i < data.size(); i++) {
                    IndustrialChainBean industryChainBean = data.get(i);

                    IndustryChainBean industryChainBean1 = new IndustryChainBean();
                    industryChainBean1.setName(industryChainBean.getName());
                    industryChainBean1.setId(industryChainBean.getId());

                    List<IndustryChainBean.IndustryChainChildBean> children = new ArrayList<>();
                    for (int j = 0; j < data.get(i).getSelves().size(); j++) {
                        if ((userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getId()) && userInfo.getIndustry_chain().getId().equals(industryChainBean1.getId())) || (userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getId()) && userInfo.getIndustry_chain().getId().equals(industryChainBean.getSelves().get(j).getId()))) {
                            industryChainBean1.setSelected(true);
                        }
                        if (userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getId()) && userInfo.getIndustry_chain().getId().equals(industryChainBean.getSelves().get(j).getId())) {
                            children.add(new IndustryChainBean.IndustryChainChildBean(data.get(i).getSelves().get(j).getName(), data.get(i).getSelves().get(j).getId(), true));
                        } else {
                            children.add(new IndustryChainBean.IndustryChainChildBean(data.get(i).getSelves().get(j).getName(), data.get(i).getSelves().get(j).getId(), false));
                        }
                    }
                    // Children are attached only after the inner loop, so each group carries its
                    // complete child list.
                    industryChainBean1.setChildren(children);
                    industryChains.add(industryChainBean1);
                }
                //展示产业链选择弹窗
                showIndustryChainDialog();
            }
        });
    }

    /**
     * 展示产业链选择弹窗
     */
    public final void showIndustryChainDialog() {
        // The row's bottom edge in its parent's coordinates becomes the dialog's vertical offset,
        // placing the dropdown below the row.
        int bottom = findViewById(IdRes.layout_industrial_belong_to).getBottom();

        if (userInfo == null) return;
        // While the dialog is open the row shows a darker prompt with a down arrow, as the company
        // type picker does.
        binding.tvIndustrialBelongTo.setTextColor(Color.parseColor("#333333"));
        binding.tvIndustrialBelongTo.setText("请选择");
        Drawable drawable = getResources().getDrawable(DrawableRes.arrows_down_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvIndustrialBelongTo.setCompoundDrawables(null, null, drawable, null);

        SelectMyInfoDialog selectMyInfoDialog = new SelectMyInfoDialog.Builder()
                .setCancelable(true)
                .setIndustryChains(industryChains)
                .setOffsetY(bottom)
                .setDismissListener(new SelectMyInfoDialog.SelectionListener() {
                    @Override
                    public void onSelected(int groupPosition, int childPosition) {
                        // On dismiss the row goes back to the profile's chain name in grey with
                        // the right arrow; a confirmed choice appears after loadUserInfo reruns.
                        binding.tvIndustrialBelongTo.setTextColor(Color.parseColor("#999999"));
                        binding.tvIndustrialBelongTo.setText((userInfo.getIndustry_chain() != null && !TextUtils.isEmpty(userInfo.getIndustry_chain().getName())) ? userInfo.getIndustry_chain().getName() : "");

                        Drawable drawable1 =  getResources().getDrawable(DrawableRes.ic_right_gray);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        binding.tvIndustrialBelongTo.setCompoundDrawables(null, null, drawable1, null);
                    }
                })
                .setConfirmListener(new SelectMyInfoDialog.SelectionListener() { //确定按钮回调
                    @Override
                    public void onSelected(int parentPosition, int secondPosition) {
                        String id;
                        // A secondPosition of -1 means the group itself was chosen, so its id is
                        // sent. Otherwise the child's id is sent; for example, (1, 0) sends the
                        // first child of the second group.
                        if (secondPosition == -1) {
                            id = industryChains.get(parentPosition).getId();
                        } else {
                            id = industryChains.get(parentPosition).getChildren().get(secondPosition).getId();
                        }
                        updateIndustrialChain(id);
                    }
                })
                .build();

        selectMyInfoDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 更新企业类型
     */
    public final void updateCompanyType(String id, String name) {
        // Only company_type_id is posted. On success the server's message is shown, the profile
        // reloads, and the chosen name is recorded as the "company_type" user property.
        HashMap<String, String> params = new HashMap<>();
        params.put("company_type_id", id);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/companyType/update", SetUserInfoActivity.this, params, new DialogCallback<ResponseBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                ToastUtils.show(response.body().getMessage());
                loadUserInfo();
                VolcanoUtils.updateUserProperties("company_type", name);
            }
        });
    }

    /**
     * 更新产业链
     */
    private void updateIndustrialChain(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The id comes from the confirm listener in showIndustryChainDialog and may belong to a
        // group or a child.
        params.put("industrial_chain_id", id);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/industrialChain/update", SetUserInfoActivity.this, params, new DialogCallback<ResponseBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                ToastUtils.show(response.body().getMessage());
                loadUserInfo();
            }
        });
    }

    /**
     * 校验公司名称格式
     */
    public final void validateCompanyName(EditText etUserName, Dialog dialog, View v) {
        // The checks run in order on the untrimmed text: empty, then CommonUtils.isSpecialChar,
        // then length 6 to 60. For example, a 5-character name is rejected, and the 60-character
        // filter keeps typed input from going over the top bound.
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            ToastUtils.show("请输入您的公司名称");
            return;
        }
        if (CommonUtils.isSpecialChar(etUserName.getText().toString())) {
            ToastUtils.show("输入的公司名称不能包含特殊字符。");
            return;
        }
        if ((etUserName.getText().toString().length() < 6 || etUserName.getText().toString().length() > 60)) {
            ToastUtils.show("6-60个字符");
            return;
        }
        updateCompanyName(etUserName.getText().toString(), dialog);
    }

    /**
     * 确定修改公司名称
     */
    public final void updateCompanyName(String companyname, Dialog dialog) {
        HashMap<String, String> params = new HashMap<>();
        // The name is sent as user_company_name, and the dialog closes only after the server
        // accepts it.
        params.put("user_company_name", companyname);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/set/user_company_name", SetUserInfoActivity.this, params, new DialogCallback<BaseMessageBean>(SetUserInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("修改成功");
                loadUserInfo();
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示公司名称修改弹窗
     */
    public final void showCompanyNameDialog() {
        // Reuses the user name layout with its own title and color. The tips view is hidden, the
        // field is prefilled with the current company name, and input is capped at 60 characters
        // to match the validation's upper bound.
        View inflate = getLayoutInflater().inflate(LayoutRes.dialog_edit_username, null);
        Dialog dialog = DialogHelper.showNarrowDialog(SetUserInfoActivity.this, inflate);
        int dialogMainColor = CommonUtils.getDialogMainColor(SetUserInfoActivity.this);
        TextView tvConfirm = inflate.findViewById(IdRes.tv_confirm);
        tvConfirm.setTextColor(dialogMainColor);
        EditText etUserName = inflate.findViewById(IdRes.et_username);
        etUserName.setHint("请输入公司名称");
        etUserName.setText(!TextUtils.isEmpty(userInfo.getCom_name()) ? "" + userInfo.getCom_name() : "");
        etUserName.setSelection(etUserName.getText().length());
        TextView tv_title = inflate.findViewById(IdRes.tv_title);
        tv_title.setText("修改公司名称");
        TextView tv_tips = inflate.findViewById(IdRes.tv_tips);
        tv_tips.setVisibility(View.GONE);
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        inflate.findViewById(IdRes.tv_confirm).setOnClickListener(v -> validateCompanyName(etUserName, dialog, v));
        inflate.findViewById(IdRes.tv_confirm_cancel).setOnClickListener(v -> dismissCompanyNameDialog(dialog, v));
    }

}
