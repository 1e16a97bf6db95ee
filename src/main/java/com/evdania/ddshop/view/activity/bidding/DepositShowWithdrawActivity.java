/*
 * Loads an existing deposit withdrawal application by the id passed in the intent, fills a form
 * with it, and lets the user edit and resubmit it only when the application's status is "2".
 * initData reads the id, hides the page and requests the detail. On success refreshBean fills the
 * fields, builds the withdrawal-mode tags, applies the enabled or read-only styling and preselects
 * the stored mode into modeId. The submit button runs checkInput and then submitWithdraw, which
 * posts the form together with modeId and depositApplyId. Both requests send error codes 1001,
 * 1012 and 1010 to the certification dialog.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.bidding.ShowDepositRechargeBean;
import com.evdania.ddshop.bean.bidding.ShowDepositWithDrawBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDepositShowWithdrawBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import text.SpanTextBuilder;

/**
 * 查看保证金提现
 */
public class DepositShowWithdrawActivity extends BaseBindingActivity {
    /**
     * Typed view of the base class binding, assigned at the start of initData; every later method
     * reads views through it, so it must not be used before initData runs.
     */
    public ActivityDepositShowWithdrawBinding binding;
    /**
     * Id of the chosen withdrawal mode. refreshBean sets it from the server's mode_id and tag
     * clicks overwrite it; it stays null when nothing matches, and checkInput then refuses to
     * submit.
     */
    public String modeId;
    /**
     * True only when the fetched status equals "2". refreshBean sets it before building the tag
     * adapter, because getView reads it for each tag.
     */
    public boolean editable=false;
    /**
     * Last detail fetched from the server; checkInput reads the minimum amount and available
     * balance from it, so it is null until the first successful response.
     */
    public ShowDepositWithDrawBean withDrawBean;
    /**
     * Value of the "deposit_apply_id" intent extra, sent with both the detail request and the
     * update request.
     */
    public String depositApplyId;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_deposit_show_withdraw;
    }

    public String getTitleText() {
        return "保证金提现";
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Must run before anything below, because every following line goes through this field.
        binding=(ActivityDepositShowWithdrawBinding) super.binding;

        setupHeaderWithTitle(binding.headerLayout, getTitleText());
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.white));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        setupShareButton(binding.headerLayout, this, binding.rlRootview);
        // The page stays hidden until the detail arrives, so an empty form is never shown;
        // onSuccess makes it visible again.
        binding.rlRootview.setVisibility(View.GONE);
        depositApplyId=getIntentStringExtra("deposit_apply_id");
        requestWithdrawDetail();
        binding.tvBack.setOnClickListener(this::onBackClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);

    }
    private void requestWithdrawDetail(){
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "edit");
        params.put("deposit_apply_id",depositApplyId);
        // The "type" parameter is fixed to "edit"; the callback is built with this activity.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/apply/withdrawal/show", this, params, new DialogCallback<ResponseBean<ShowDepositWithDrawBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShowDepositWithDrawBean>> response) {
                // When the body or its data is null, nothing is filled in and the page stays
                // hidden.
                if (response.body() != null && response.body().getData() != null) {
                    withDrawBean=response.body().getData();
                    refreshBean(withDrawBean);
                    binding.rlRootview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<ShowDepositWithDrawBean>> response) {
                try {
                    // If the exception is not a MyException or carries no error bean, the cast or
                    // call throws, and the catch below falls back to the default error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
                        // The server's message is shown when it is non-empty; otherwise a fixed
                        // default text is used.
                        UserOperationUtils.showCertificationDialog(code, DepositShowWithdrawActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);

                    } else {
                        super.onError(response);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    public final void refreshBean(ShowDepositWithDrawBean withDrawBean) {
        // Comparing with the literal first also handles a null status, which gives a read-only
        // form.
        editable="2".equals(withDrawBean.getStatus());

        binding.tvCompanyName.setText(withDrawBean.getCompany_name());
        binding.etMoney.setText(withDrawBean.getMoney());
        // Red text marks the available balance. The line is built but hidden right after, so the
        // limits are enforced only by the toasts in checkInput.
        binding.tvMoneyDesc.setText(new SpanTextBuilder()
                .append("最低提现金额为")
                .append(withDrawBean.getWithdrawal_min_money()).append("元，")
                .appendColor("可用余额为", Color.parseColor("#f71111"))
                .appendColor(withDrawBean.getWithdrawal_use_money(), Color.parseColor("#f71111"))
                .appendColor("元", Color.parseColor("#f71111"))
                .build());
        binding.tvMoneyDesc.setVisibility(View.GONE);

        binding.etBankNumber.setText(withDrawBean.getBank_account());
        binding.etDepositaryBank.setText(withDrawBean.getDepositary_bank());
        binding.etBankChild.setText(withDrawBean.getBranch_number());
        binding.etContact.setText(withDrawBean.getContact());
        binding.etMobile.setText(withDrawBean.getMobile());
        // Tag views are styled from editable at inflation time: red text on the active selector
        // when editable, grey on the disabled selector otherwise.
        TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO> adapter = new TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO>(withDrawBean.getWithdrawal_mode()) {

            @Override
            public View getView(FlowLayout parent, int position, ShowDepositRechargeBean.ModeOptionsDTO s) {
                TextView tv = (TextView) getLayoutInflater().inflate(LayoutRes.item_deposit_payment_type_layout, binding.flowPay, false);
                tv.setText(s.getMode_name());
                if (editable){
                    tv.setBackgroundResource(DrawableRes.deposit_payment_selector);
                    tv.setTextColor(Color.parseColor("#f71111"));
                }else {
                    tv.setBackgroundResource(DrawableRes.deposit_payment_selector_unable);
                    tv.setTextColor(Color.parseColor("#999999"));
                }
                return tv;
            }
        };
        binding.flowPay.setAdapter(adapter);

        if (editable) {
            // Only an editable form gets a click listener, so a read-only application's mode
            // cannot change.
            binding.flowPay.setOnTagClickListener((view, position, parent) -> onPaymentModeSelected(withDrawBean, adapter, view, position, parent));

            // Each input box gets a white background, is enabled and gets dark text; the read-only
            // branch mirrors this with a light grey background, disabled inputs and grey text.
            binding.sllMoney.setSolid(Color.WHITE);
            binding.etMoney.setEnabled(true);
            binding.etMoney.setTextColor(Color.parseColor("#333333"));
            binding.sllBankNumber.setSolid(Color.WHITE);
            binding.etBankNumber.setEnabled(true);
            binding.etBankNumber.setTextColor(Color.parseColor("#333333"));
            binding.sllContact.setSolid(Color.WHITE);
            binding.etContact.setEnabled(true);
            binding.etContact.setTextColor(Color.parseColor("#333333"));
            binding.sllMobile.setSolid(Color.WHITE);
            binding.etMobile.setEnabled(true);
            binding.etMobile.setTextColor(Color.parseColor("#333333"));
            binding.sllDepositaryBank.setSolid(Color.WHITE);
            binding.etDepositaryBank.setEnabled(true);
            binding.etDepositaryBank.setTextColor(Color.parseColor("#333333"));
            binding.sllBankAccountChild.setSolid(Color.WHITE);
            binding.etBankChild.setEnabled(true);
            binding.etBankChild.setTextColor(Color.parseColor("#333333"));
            // Submit and back are offered only while editing; the read-only view hides both.
            binding.tvSubmit.setVisibility(View.VISIBLE);
            binding.tvBack.setVisibility(View.VISIBLE);

        } else {
            binding.flowPay.setTabViewSelected(false);

            binding.sllMoney.setSolid(Color.parseColor("#F8F8F8"));
            binding.etMoney.setEnabled(false);
            binding.etMoney.setTextColor(Color.parseColor("#999999"));
            binding.sllBankNumber.setSolid(Color.parseColor("#F8F8F8"));
            binding.etBankNumber.setEnabled(false);
            binding.etBankNumber.setTextColor(Color.parseColor("#999999"));
            binding.sllContact.setSolid(Color.parseColor("#F8F8F8"));
            binding.etContact.setEnabled(false);
            binding.etContact.setTextColor(Color.parseColor("#999999"));
            binding.sllMobile.setSolid(Color.parseColor("#F8F8F8"));
            binding.etMobile.setEnabled(false);
            binding.etMobile.setTextColor(Color.parseColor("#999999"));
            binding.sllDepositaryBank.setSolid(Color.parseColor("#F8F8F8"));
            binding.etDepositaryBank.setEnabled(false);
            binding.etDepositaryBank.setTextColor(Color.parseColor("#999999"));
            binding.sllBankAccountChild.setSolid(Color.parseColor("#F8F8F8"));
            binding.etBankChild.setEnabled(false);
            binding.etBankChild.setTextColor(Color.parseColor("#999999"));
            binding.tvSubmit.setVisibility(View.GONE);
            binding.tvBack.setVisibility(View.GONE);
        }
        // Preselects the first mode whose id equals the application's mode_id, in either state.
        // Example: modes with ids "1" and "3" and a mode_id of "3" select position 1 and set
        // modeId to "3". With no match, modeId keeps its earlier value.
        for (int i=0;i<withDrawBean.getWithdrawal_mode().size();i++){
            if (withDrawBean.getWithdrawal_mode().get(i).getMode_id().equals(withDrawBean.getMode_id())){
                adapter.setSelectedPosition(i);
                modeId = withDrawBean.getWithdrawal_mode().get(i).getMode_id();
                break;
            }
        }

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Nothing is sent unless every check passes; each failing check has already shown its own
     * toast.
     */
    private void onSubmitClick(View view) {
        if(checkInput()){
            submitWithdraw();
        }
    }

    /**
     * Sends the values currently in the fields, so any edits the user made are included; the
     * company name comes from a non-editable text view.
     */
    private void submitWithdraw() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_name",binding.tvCompanyName.getText().toString());
        params.put("contact",binding.etContact.getText().toString());
        params.put("mobile",binding.etMobile.getText().toString());
        params.put("mode_id",modeId);
        params.put("money",binding.etMoney.getText().toString());
        params.put("bank_account",binding.etBankNumber.getText().toString());
        params.put("deposit_apply_id",this.depositApplyId);
        params.put("branch_number",binding.etBankChild.getText().toString());
        params.put("depositary_bank",binding.etDepositaryBank.getText().toString());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/deposit/apply/withdrawal/update", DepositShowWithdrawActivity.this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(final Response<BaseMessageBean> response) {
                // Only code 200 counts as success; any other code shows the server message as a
                // toast and leaves the form open.
                if (200==(response.body().getCode())){
                    //显示对话框
                    new MessageDialog(DepositShowWithdrawActivity.this).build().setPositiveListener("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //ok -> 跳转到提现申请单
                            AuctionDepositBillActivity.startWithIndex(DepositShowWithdrawActivity.this, 2);
                            finish();
                        }
                    }).setTitle("提示").setMessage(response.body().getMessage()).setCancelable(false).show();
                }else {
                    ToastUtils.show(response.body().getMessage());
                }
            }
            @Override
            public void onError(final Response<BaseMessageBean> response) {
                try {
                    // Same error handling as the detail request: certification codes open the
                    // dialog, and anything else, including a failed cast, goes to the default
                    // handler.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, DepositShowWithdrawActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);

                    } else {
                        super.onError(response);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Checks run in a fixed order (mode, amount, account number, bank, branch number, contact,
     * phone), and the first failure shows its toast and returns false.
     */
    private boolean checkInput() {
        //检查选中提现方式
        if(TextUtils.isEmpty(modeId)){
            ToastUtils.show("请选择提现类型");
            return false;
        }

        //提现金额
        if (TextUtils.isEmpty(binding.etMoney.getText().toString())) {
            ToastUtils.show("请输入提现金额");
            return false;
        }
        // Only the exact text "0" is caught here; input such as "0.00" passes and is left to the
        // minimum-amount check.
        if ("0".equals(binding.etMoney.getText().toString().toString())) {
            ToastUtils.show("提现金额不能为0");
            return false;
        }
        // The 10-character limit applies only to input that CommonUtils.isInteger accepts; decimal
        // input skips this check.
        if (CommonUtils.isInteger(binding.etMoney.getText().toString()) && binding.etMoney.getText().toString().length() > 10) {
            ToastUtils.show("提现金额不能超过10个字符，请修改");
            return false;
        }

        // Example: with a minimum of "100" and a balance of "500", input "50" fails the minimum,
        // "600" fails the balance and "200" passes. If any of the three values fails to parse, the
        // exception is swallowed, both range checks are skipped and validation goes on.
        try {
            Double minWithDraw = Double.parseDouble(withDrawBean.getWithdrawal_min_money());
            Double canUseMoney = Double.parseDouble(withDrawBean.getWithdrawal_use_money());
            Double inputCanUse = Double.parseDouble(binding.etMoney.getText().toString());
            if(CommonUtils.isLessThan(inputCanUse,minWithDraw)){
                //小于最低提现金额
                ToastUtils.show("输入的金额不得小于最低提现金额");
                return false;
            }

            if(CommonUtils.isGreaterThan(inputCanUse,canUseMoney)){
                //大于可用余额
                ToastUtils.show("输入的金额不得大于可用余额");
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //银行账卡
        if (TextUtils.isEmpty(binding.etBankNumber.getText().toString())) {
            ToastUtils.show("请输入银行账号");
            return false;
        }
        // The trimmed account number must be between 6 and 50 characters long, both ends included.
        if (binding.etBankNumber.getText().toString().trim().length() < 6 || binding.etBankNumber.getText().toString().trim().length() > 50) {
            ToastUtils.show("请输入正确的银行账号");
            return false;
        }


        //开户支行
        if (TextUtils.isEmpty(binding.etDepositaryBank.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行名称");
            return false;
        }
        if (binding.etDepositaryBank.getText().toString().trim().length() > 50) {
            ToastUtils.show("输入的开户支行名称不能超过50个字符");
            return false;
        }
        //行号
        if (TextUtils.isEmpty(binding.etBankChild.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行行号");
            return false;
        }
        //联系人
        if (TextUtils.isEmpty(binding.etContact.getText().toString().toString())) {
            ToastUtils.show("请输入联系人姓名");
            return false;
        }
        if (binding.etContact.getText().toString().trim().length() > 50) {
            ToastUtils.show("联系人姓名不能超过50个字符，请修改");
            return false;
        }
        //联系电话

        if (TextUtils.isEmpty(binding.etMobile.getText().toString().toString())) {
            ToastUtils.show("请输入联系人手机号");
            return false;
        }
        // The format rule for the trimmed number comes from CommonUtils.checkPhone.
        if (!CommonUtils.checkPhone(binding.etMobile.getText().toString().trim())) {
            ToastUtils.show("手机号格式错误，请重新输入");
            return false;
        }
        return true;
    }
    /**
     * Tag click handler: records the clicked mode's id and highlights that tag, and returning true
     * tells the listener the click was handled.
     */
    public final boolean onPaymentModeSelected(ShowDepositWithDrawBean bean, TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO> adapter, View view, int position, FlowLayout parent) {
        modeId = bean.getWithdrawal_mode().get(position).getMode_id();
        adapter.setSelectedPosition(position);
        return true;
    }

}
