/*
 * Shows and submits a deposit recharge form. initData hides the page, reads an optional apply id
 * and calls loadRechargeInfo, whose success fills the form through fillRechargeInfo and reveals
 * it. An empty id means a new, editable recharge; otherwise the server's is_edit flag chooses
 * between edit mode and read-only detail mode. Adding a voucher image goes through a storage
 * permission check, the helper listener classes and the picture selector, and then uploadFlowImage
 * stores the returned URL in flowImg. Submit runs validateInput and then posts the form, including
 * flowImg and selectedMode, to the store endpoint.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.bidding.ShowDepositRechargeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDepositEditInvestBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import text.DecimalInputFilter;

public class DepositEditInvestActivity extends BaseBindingActivity {
    /**
     * Typed view of the base class binding, assigned at the start of initData; every other method
     * reads its views through it.
     */
    public ActivityDepositEditInvestBinding viewBinding;
    /**
     * URL of the uploaded payment voucher: set from the loaded bean, replaced by uploadFlowImage
     * and emptied by clearFlowImage; validateInput requires it before submit.
     */
    public String flowImg;
    /**
     * Mode id of the chosen payment tag, sent as mode on submit. It is set by the preselection
     * loop in fillRechargeInfo or by a tag click in edit mode, and stays null if neither has
     * happened.
     */
    public String selectedMode;
    /**
     * Id of an existing application, taken from the intent extra; an empty value means a new
     * recharge, which also makes the form editable.
     */
    public String depositApplyId;
    /**
     * Last recharge info returned by a successful show request.
     */
    public ShowDepositRechargeBean rechargeBean;

    @Override
    public void initView() {
        // Tapping the delete icon discards the current voucher through clearFlowImage.
        viewBinding.ivDepositDelete.setOnClickListener(this::clearFlowImage);
    }

    @Override
    public void initData() {

        // The base class owns the generic binding; this cast gives typed access and has to come
        // before any view below is touched.
        viewBinding = (ActivityDepositEditInvestBinding) binding;


        setupDefaultHeader(viewBinding.headerLayout);
        setHeaderBackground(viewBinding.headerLayout, getColor(ColorRes.white));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        setupShareButton(viewBinding.headerLayout, this, viewBinding.rlRootview);


        viewBinding.ivDepositAddPic.setOnClickListener(this::onAddPicClick);


        // The page stays hidden until loadRechargeInfo succeeds with data, so a failed or empty
        // response never shows a blank form.
        viewBinding.rlRootview.setVisibility(View.GONE);

        // When present, this id is sent as id to load the info and as deposit_apply_id on submit.
        depositApplyId = getIntentStringExtra("deposit_apply_id");


        loadRechargeInfo();


        viewBinding.tvBack.setOnClickListener(this::onBackClick16);


        viewBinding.tvSubmit.setOnClickListener(this::onSubmitClick);

        // Numeric keyboard with a decimal point; fillRechargeInfo sets the same input type and
        // filter again in edit mode, after it writes the loaded amount.
        viewBinding.etMoney.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_CLASS_NUMBER);
        InputFilter[] filters = {new DecimalInputFilter(2)};
        viewBinding.etMoney.setFilters(filters);

    }

    private void loadRechargeInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The id is sent only for an existing application; without it the request carries no
        // parameters.
        if (!TextUtils.isEmpty(depositApplyId)) {
            map.put("id", depositApplyId);
        }

        OkUtil.getHeaderRequest("https://api.service.example/api/app/v4/deposit/recharge/show", this, map, new DialogCallback<ResponseBean<ShowDepositRechargeBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<ShowDepositRechargeBean>> response) {
                try {
                    // The cast assumes the failure is a MyException with an error bean; if it is
                    // not, the catch below falls back to the default error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // Only these three codes get the certification dialog. It uses the server
                    // message, or a fixed fallback text when that message is empty; any other code
                    // goes to the default handler.
                    if (1001 == code
                            || 1012 == code
                            || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, DepositEditInvestActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);
                    } else {
                        super.onError(response);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ShowDepositRechargeBean>> response) {
                // A missing body or missing data leaves the page hidden and rechargeBean
                // unchanged.
                if (response.body() != null && response.body().getData() != null) {
                    rechargeBean = response.body().getData();
                    fillRechargeInfo(rechargeBean);

                    viewBinding.rlRootview.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Writes the loaded bean into the views and switches every input between edit mode and
     * read-only mode. Edit mode holds when is_edit is "1" or "true", which is forced for a new
     * recharge. Read-only mode greys out the fields, disables the picture view and hides the
     * bottom buttons.
     */
    public final void fillRechargeInfo(ShowDepositRechargeBean bean) {

        viewBinding.tvPaymentDesc.setText(bean.getPayment_desc());
        viewBinding.tvBankAccount.setText(bean.getPayment_info().getBank_account());
        viewBinding.tvSellerCom.setText(bean.getPayment_info().getSeller_com());
        viewBinding.tvOpenBank.setText(bean.getPayment_info().getOpen_bank());
        viewBinding.tvBranchNo.setText(bean.getPayment_info().getBranch_no());
        viewBinding.tvComment.setText(bean.getPayment_info().getComment());


        viewBinding.tvCompanyName.setText(bean.getCompany_name());

        // a new recharge (no apply id) is always editable
        if (TextUtils.isEmpty(depositApplyId))
            bean.setIs_edit("1");

        // Each tag is inflated from the payment type layout; its background and text color follow
        // the same edit test as below, so read-only tags look disabled.
        TagAdapter adapter = new TagAdapter(bean.getMode_options()) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                return createTagView(parent, position, (ShowDepositRechargeBean.ModeOptionsDTO) o);
            }

            public View createTagView(FlowLayout parent, int position, ShowDepositRechargeBean.ModeOptionsDTO data) {
                TextView view = (TextView) getLayoutInflater().inflate(
                        LayoutRes.item_deposit_payment_type_layout, viewBinding.flowPay, false);

                if ("1".equals(bean.getIs_edit()) || "true".equals(bean.getIs_edit())) {
                    view.setBackgroundResource(DrawableRes.deposit_payment_selector);
                    view.setTextColor(Color.parseColor("#f71111"));
                } else {
                    view.setBackgroundResource(DrawableRes.deposit_payment_selector_unable);
                    view.setTextColor(Color.parseColor("#999999"));
                }
                view.setText(data.getMode_name());
                return view;
            }
        };

        viewBinding.flowPay.setAdapter(adapter);

        viewBinding.etMoney.setText(bean.getMoney());

        flowImg = bean.getFlow_img();
        // The delete icon starts hidden and is shown again only in edit mode when an image already
        // exists.
        viewBinding.ivDepositDelete.setVisibility(View.GONE);
        // With no voucher yet, the bordered add placeholder is shown; otherwise the stored URL is
        // loaded into the same view.
        if (TextUtils.isEmpty(flowImg)) {
            viewBinding.ivDepositAddPic.setImageResource(DrawableRes.iv_add_pic_with_border);
        } else {

            GlideEngine.loadUrlImage(this, flowImg, viewBinding.ivDepositAddPic);
        }

        viewBinding.etContact.setText(bean.getContact());
        viewBinding.etMobile.setText(bean.getMobile());

        if ("1".equals(bean.getIs_edit()) || "true".equals(bean.getIs_edit())) {

            viewBinding.headerLayout.titleTitle.setText("保证金充值");
            // Tag clicks are handled only in edit mode; each click records the tapped option's
            // mode id and moves the highlight to it.
            viewBinding.flowPay.setOnTagClickListener((view, position, parent) -> {
                selectedMode = bean.getMode_options().get(position).getMode_id();

                adapter.setSelectedIndex(position);
                return true;
            });

            viewBinding.sllMoney.setSolid(Color.WHITE);
            viewBinding.etMoney.setEnabled(true);
            viewBinding.etMoney.setTextColor(Color.parseColor("#333333"));
            viewBinding.etMoney.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_CLASS_NUMBER);
            InputFilter[] filters = {new DecimalInputFilter(2)};
            viewBinding.etMoney.setFilters(filters);


            viewBinding.ivDepositAddPic.setEnabled(true);


            viewBinding.sllContact.setSolid(Color.WHITE);
            viewBinding.etContact.setEnabled(true);
            viewBinding.etContact.setTextColor(Color.parseColor("#333333"));


            viewBinding.sllMobile.setSolid(Color.WHITE);
            viewBinding.etMobile.setEnabled(true);
            viewBinding.etMobile.setTextColor(Color.parseColor("#333333"));


            viewBinding.llBottomBtn.setVisibility(View.VISIBLE);


            if (!TextUtils.isEmpty(flowImg)) {
                viewBinding.ivDepositDelete.setVisibility(View.VISIBLE);
            }

        } else {

            viewBinding.headerLayout.titleTitle.setText("保证金充值详情");

            // Read-only mode attaches no tag click listener, so the mode picked by the loop below
            // cannot be changed.
            viewBinding.flowPay.setTabViewSelected(false);


            viewBinding.sllMoney.setSolid(Color.parseColor("#F8F8F8"));
            viewBinding.etMoney.setEnabled(false);
            viewBinding.etMoney.setTextColor(Color.parseColor("#999999"));


            viewBinding.ivDepositAddPic.setEnabled(false);


            viewBinding.sllContact.setSolid(Color.parseColor("#F8F8F8"));
            viewBinding.etContact.setEnabled(false);
            viewBinding.etContact.setTextColor(Color.parseColor("#999999"));


            viewBinding.sllMobile.setSolid(Color.parseColor("#F8F8F8"));
            viewBinding.etMobile.setEnabled(false);
            viewBinding.etMobile.setTextColor(Color.parseColor("#999999"));

            viewBinding.llBottomBtn.setVisibility(View.GONE);

        }

        // Preselects the first option whose mode_id equals the bean's mode. For example, options
        // with ids x, y and z and a mode of y select index 1 and set selectedMode to y. With no
        // match, nothing is highlighted and selectedMode keeps its earlier value.
        for (int i = 0; i < bean.getMode_options().size(); i++) {
            if (bean.getMode_options().get(i).getMode_id().equals(bean.getMode())) {
                adapter.setSelectedIndex(i);

                selectedMode = bean.getMode_options().get(i).getMode_id();

                break;
            }
        }
    }

    /**
     * Checks the storage permission that matches the target SDK: READ_MEDIA_IMAGES from 33 up,
     * READ_EXTERNAL_STORAGE below. If the permission is missing, a dialog either points to the
     * settings page or offers a new request, depending on the stored refusal flag for that
     * permission.
     */
    private void onAddPicClick(View view) {
        if (!XXPermissions.isGranted(this, CommonUtils.getTargetSdkVersion(this) >= 33 ?
                Permission.READ_MEDIA_IMAGES : Permission.READ_EXTERNAL_STORAGE)) {
            // the stored flag is set once the user has refused the permission, then only the settings page helps
            boolean boo = false;
            if (CommonUtils.getTargetSdkVersion(this) >= 33) {
                if ((boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false)) {
                    boo = true;
                }
            } else {
                if ((boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false)) {
                    boo = true;
                }
            }
            if (boo) {
                // Both dialogs put the stored shop_name in the title, or a fixed default when none
                // is stored, and are built as not cancelable.
                new MessageDialog(this).build().setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启存储权限，用于保存图片等")
                        .setCancelable(false)
                        .setNegativeListener("取消", new CancelSettingsListener(this))
                        .setPositiveListener("去设置", new GoToSettingsListener(this))
                        .show();
            } else {
                new MessageDialog(this).build().setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于保存图片等")
                        .setCancelable(false)
                        .setNegativeListener("取消", new CancelRequestListener(this))
                        .setPositiveListener("确定", new RequestPermissionListener(this))
                        .show();
            }
        } else {
            // When the permission is already granted, the refusal flag is cleared so that a later
            // revocation starts again with the request dialog; the picker is then reached through
            // requestStoragePermission.
            if (CommonUtils.getTargetSdkVersion(this) >= 33) {
                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
            } else {
                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
            }
            requestStoragePermission();
        }
    }

    private void onBackClick16(View view) {
        finish();
    }

    /**
     * Nothing is sent unless every check in validateInput passes.
     */
    private void onSubmitClick(View view) {
        if (validateInput()) {
            submitDeposit();
        }
    }

    /**
     * Sends the form values as they currently appear in the views, plus flowImg and selectedMode;
     * deposit_apply_id is added only when an existing application is being edited.
     */
    private void submitDeposit() {
        HashMap<String, String> map = new HashMap<>();

        map.put("company_name", viewBinding.tvCompanyName.getText().toString());
        map.put("contact", viewBinding.etContact.getText().toString());
        map.put("flow_img", flowImg);
        map.put("mobile", viewBinding.etMobile.getText().toString());
        map.put("mode", selectedMode);
        map.put("money", viewBinding.etMoney.getText().toString());
        if (!TextUtils.isEmpty(depositApplyId)) {
            map.put("deposit_apply_id", depositApplyId);
        }

        OkUtil.postHeaderRequest("https://api.service.example/api/app/v4/deposit/recharge/store", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Same error handling as the load request, except that the last dialog
                    // argument is false instead of true.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code
                            || 1012 == code
                            || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, DepositEditInvestActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, false);
                    } else {
                        super.onError(response);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only code 200 counts as success. The server message is shown in a dialog, and
                // confirming it opens the deposit bill screen at index 1 and closes this one. Any
                // other code shows response.message() as a toast.
                if (200 == response.body().getCode()) {

                    new MessageDialog(DepositEditInvestActivity.this).build()
                            .setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AuctionDepositBillActivity.startWithIndex(DepositEditInvestActivity.this, 1);
                                    DepositEditInvestActivity.this.finish();
                                }
                            })
                            .setTitle("提示").setMessage(response.body().getMessage())
                            .setCancelable(false)
                            .show();

                } else {
                    ToastUtils.show(response.message());
                }
            }
        });
    }

    /**
     * Checks the fields in page order and stops at the first failure with a toast: amount,
     * voucher, contact name, then mobile.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(viewBinding.etMoney.getText().toString().toString())) {
            ToastUtils.show("请输入充值金额");
            return false;
        }
        if ("0".equals(viewBinding.etMoney.getText().toString().toString())) {
            ToastUtils.show("充值金额不能为0");
            return false;
        }
        // The 10 character limit applies only when CommonUtils.isInteger accepts the text. For
        // example, 12345678901 has 11 digits and is rejected, while text that isInteger does not
        // accept skips this check.
        if (CommonUtils.isInteger(viewBinding.etMoney.getText().toString())) {
            if (viewBinding.etMoney.getText().toString().length() > 10) {
                ToastUtils.show("充值金额不能超过10个字符，请修改");
                return false;
            }
        }

        if (TextUtils.isEmpty(flowImg)) {
            ToastUtils.show("请上传充值凭证");
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.etContact.getText().toString().toString())) {
            ToastUtils.show("请输入联系人姓名");
            return false;
        }
        // Length is measured after trimming, so surrounding spaces do not count toward the limit
        // of 50.
        if (viewBinding.etContact.getText().toString().trim().length() > 50) {
            ToastUtils.show("联系人姓名不能超过50个字符，请修改");
            return false;
        }

        if (TextUtils.isEmpty(viewBinding.etMobile.getText().toString().toString())) {
            ToastUtils.show("请输入联系人手机号");
            return false;
        }

        // The format check is delegated to CommonUtils.checkPhone on the trimmed number.
        if (!CommonUtils.checkPhone(viewBinding.etMobile.getText().toString().trim())) {
            ToastUtils.show("手机号格式错误，请重新输入");
            return false;
        }

        return true;
    }


    /**
     * Emptying flowImg makes validateInput refuse submit until a new voucher is uploaded; the
     * placeholder and the hidden delete icon match the no-image state set up in fillRechargeInfo.
     */
    private void clearFlowImage(View v) {
        flowImg = "";
        viewBinding.ivDepositAddPic.setImageResource(DrawableRes.iv_add_pic_with_border);
        viewBinding.ivDepositDelete.setVisibility(View.GONE);
    }

    /**
     * Uploads the picked file together with the stored mobile, the token and is_auth 0. On success
     * the returned file URL replaces flowImg, is shown in the add picture view and reveals the
     * delete icon. Only onSuccess is overridden, so failures go to the DialogCallback default.
     */
    public final void uploadFlowImage(String filePath) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", (String) PreferencesManger.getValue("mobile", ""));
        map.put("token", PreferencesManger.getToken());
        map.put("is_auth", "0");

        File sourceFile = new File(filePath);
        OkUtil.uploadHeaderRequest("https://api.service.example/api/app/upload", this, map, sourceFile, new DialogCallback<ResponseBean<UploadBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                flowImg = response.body().getData().getFile();
                GlideEngine.loadUrlImage(DepositEditInvestActivity.this, flowImg, viewBinding.ivDepositAddPic);

                viewBinding.ivDepositDelete.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_deposit_edit_invest;
    }


    /**
     * Opens the gallery for a single image, with camera capture, preview and GIFs allowed, and
     * Glide as the image engine. The first returned item's real path is uploaded; cancelling does
     * nothing.
     */
    public final void openPictureSelector() {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCamera(true)
                .isGif(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List result) {

                        if (result.size() > 0) {
                            uploadFlowImage(((LocalMedia) result.get(0)).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Requests the same SDK-dependent permission as onAddPicClick and opens the picker only when
     * all requested permissions are granted; a partial grant or a denial only shows a toast.
     */
    public final void requestStoragePermission() {
        XXPermissions.with(this)
                .permission(CommonUtils.getTargetSdkVersion(this) >= 33 ?
                        Permission.READ_MEDIA_IMAGES : Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            openPictureSelector();
                        } else {
                            ToastUtils.show("请授予相关权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        ToastUtils.show("请授予相关权限");
                    }
                });
    }

}
