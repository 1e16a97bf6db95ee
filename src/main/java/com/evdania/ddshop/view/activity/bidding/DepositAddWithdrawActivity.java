/*
 * Shows a deposit withdrawal form that stays hidden until the server's withdrawal info arrives and
 * fills in the company name, balance, a prefilled amount, bank fields and the withdrawal-mode
 * tags. Tapping submit runs validateInput and posts the form only if every check passes. applyBean
 * and selectedModeId are shared state: the load step and tag clicks set them, and validation and
 * submission read them. Both requests send error codes 1001, 1012 and 1010 to a certification
 * dialog and leave all other errors to the base callback. After a successful withdrawal, a confirm
 * dialog opens the deposit bill screen and closes this one.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.bidding.ShowDepositApplyBean;
import com.evdania.ddshop.bean.bidding.ShowDepositRechargeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDepositAddWithdrawBinding;
import com.evdania.ddshop.di.DialogCallback;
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

import text.DecimalInputFilter;
import text.SpanTextBuilder;

/**
 * 保证金提现
 */
public class DepositAddWithdrawActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding, assigned in initData; every method below reads views
     * through it.
     */
    public ActivityDepositAddWithdrawBinding viewBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_deposit_add_withdraw;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // All view access below depends on this cast, so viewBinding is null until initData runs.
        viewBinding = (ActivityDepositAddWithdrawBinding) binding;
        // getTitleText supplies the header title.
        setupHeaderWithTitle(viewBinding.headerLayout, getTitleText());
        setHeaderBackground(viewBinding.headerLayout, Color.WHITE);
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        setupShareButton(viewBinding.headerLayout, this, viewBinding.rlRootview);
        // Keeps the form invisible until loadApplyInfo succeeds; if the load fails, the form is
        // never shown.
        viewBinding.rlRootview.setVisibility(View.GONE);
        loadApplyInfo();
        viewBinding.tvBack.setOnClickListener(this::onBackClick);
        viewBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        viewBinding.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces any filters already on the field, so this DecimalInputFilter becomes
        // its only filter.
        InputFilter[]filters = {new DecimalInputFilter(2)};
        viewBinding.etMoney.setFilters(filters);
    }

    /**
     * Stays null until the user taps a mode tag or refreshViews auto-selects the only mode;
     * validateInput rejects submission while it is empty.
     */
    public String selectedModeId; // 选中的支付方式 ID
    /**
     * Set only by a successful loadApplyInfo; validateInput reads its minimum and available
     * amounts for the range checks.
     */
    public ShowDepositApplyBean applyBean;

    private void onBackClick(View v){
        finish();
    }

    /**
     * Submission happens only after every check in validateInput passes; the first failing check
     * shows its toast and stops.
     */
    private void onSubmitClick(View v){
        if(validateInput()){
            submitWithdrawal();
        }
    }

    //验证输入参数
    public final boolean validateInput(){
        if(TextUtils.isEmpty( selectedModeId)){
            ToastUtils.show("请选择提现类型");
            return false;
        }

        if(TextUtils.isEmpty(viewBinding.etMoney.getText().toString())){
            ToastUtils.show("请输入提现金额");
            return false;
        }

        // Only the exact text "0" is caught here; other zero forms fall through to the
        // minimum-amount check below.
        if("0".equals(viewBinding.etMoney.getText().toString().toString())){
            ToastUtils.show("提现金额不能为0");
            return false;
        }
        // An amount is rejected for length only when CommonUtils.isInteger accepts the text; for
        // example, "12345678901" (11 characters) is rejected if it counts as an integer.
        if(CommonUtils.isInteger(viewBinding.etMoney.getText().toString())&&viewBinding.etMoney.getText().toString().length()>10){
            ToastUtils.show("提现金额不能超过10个字符，请修改");
            return false;
        }

        // If any of the three values fails to parse, the exception is caught and both range checks
        // are skipped, so validation continues with the bank fields.
        try {
            Double withdrawal_min_money = Double.parseDouble(applyBean.getWithdrawal_min_money());
            Double withdrawal_use_money = Double.parseDouble(applyBean.getWithdrawal_use_money());
            Double money = Double.parseDouble(viewBinding.etMoney.getText().toString());
            if (CommonUtils.isLessThan(money, withdrawal_min_money)) {
                //输入的金额不得小于最低提现金额
                ToastUtils.show("输入的金额不得小于最低提现金额");
                return false;
            }
            if (CommonUtils.isGreaterThan(money, withdrawal_use_money)) {
                //输入的金额不得大于可用余额
                ToastUtils.show("输入的金额不得大于可用余额");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }




        if(TextUtils.isEmpty(viewBinding.etBankNumber.getText().toString())){
            ToastUtils.show("请输入银行账号");
            return false;
        }

        // The trimmed account number must be 6 to 50 characters inclusive; for example, "12345" (5
        // characters) is rejected.
        if(viewBinding.etBankNumber.getText().toString().trim().length()<6||viewBinding.etBankNumber.getText().toString().trim().length()>50){
            ToastUtils.show("请输入正确的银行账号");
            return false;
        }
        if(TextUtils.isEmpty(viewBinding.etDepositaryBank.getText().toString().trim())){
            ToastUtils.show("请输入开户支行名称");
            return false;
        }
        if(viewBinding.etDepositaryBank.getText().toString().trim().length()>50){
            ToastUtils.show("输入的开户支行名称不能超过50个字符");
            return false;
        }
        if(TextUtils.isEmpty(viewBinding.etBankChild.getText().toString().trim())){
            ToastUtils.show("请输入开户支行行号");
            return false;
        }
        if(TextUtils.isEmpty(viewBinding.etContact.getText().toString().toString())){
            ToastUtils.show("请输入联系人姓名");
            return false;
        }
        if(viewBinding.etContact.getText().toString().trim().length()>50){
            ToastUtils.show("联系人姓名不能超过50个字符，请修改");
            return false;
        }
        if(TextUtils.isEmpty(viewBinding.etMobile.getText().toString().toString())){
            ToastUtils.show("请输入联系人手机号");
            return false;
        }
        if(!CommonUtils.checkPhone(viewBinding.etMobile.getText().toString().trim())){
            ToastUtils.show("手机号格式错误，请重新输入");
            return false;
        }
        return true;
    }


    //获取保证金提现基本资料
    public final void loadApplyInfo() {
        // The only parameter is type=add; the reply fills applyBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "add");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/apply/initWithdrawal", this, params, new DialogCallback<ResponseBean<ShowDepositApplyBean>>(DepositAddWithdrawActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShowDepositApplyBean>> response) {
                // A null body or null data leaves applyBean unset and the form hidden.
                if(response.body()!=null&&response.body().getData()!=null){
                    applyBean = response.body().getData();
                    refreshViews(applyBean);
                    viewBinding.rlRootview.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(Response<ResponseBean<ShowDepositApplyBean>> response) {
                try {
                    // If the exception is not a MyException or carries no error bean, the catch
                    // below falls back to the default error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if(1001 == code||1012 == code||1010 == code){
                        // The server message is used when present; otherwise the fixed text is
                        // shown.
                        UserOperationUtils.showCertificationDialog(code, DepositAddWithdrawActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())?"很抱歉！购买的商品需要认证，您暂没有购买资格！":((MyException) response.getException()).getErrorBean().getMessage(), true,false,true);
                    }else {
                        super.onError(response);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }

            }
        });
    }

    /**
     * Fills the form from the loaded info and wires the mode tags, which set selectedModeId.
     */
    public final void refreshViews(ShowDepositApplyBean applyBean) {
        viewBinding.tvCompanyName.setText(applyBean.getCompany_name());
        if(!TextUtils.isEmpty(applyBean.getWithdrawal_use_money())){
            try {
                // The available balance is prefilled only when it parses to a nonzero number; for
                // example, "0.00" leaves the field empty, while text that cannot be parsed is
                // still copied in by the catch.
                if(0d!=Double.parseDouble(applyBean.getWithdrawal_use_money())){
                    viewBinding.etMoney.setText(applyBean.getWithdrawal_use_money());
                }
            } catch (Exception e){
                e.printStackTrace();
                viewBinding.etMoney.setText(applyBean.getWithdrawal_use_money());
            }
        }

        viewBinding.etDepositaryBank.setText( applyBean.getDepositary_bank() );
        // The first part states the minimum amount and the second part, coloured, states the
        // available balance, so the hint shows the same two limits that validateInput checks
        // against.
        viewBinding.tvMoneyDesc.setText(new SpanTextBuilder()
                .append("最低提现金额为")
                .append(applyBean.getWithdrawal_min_money())
                .append("元，")
                .appendColored("可用余额为", Color.parseColor("#f71111"))
                .appendColored(applyBean.getWithdrawal_use_money(), Color.parseColor("#f71111"))
                .appendColored("元", Color.parseColor("#f71111"))
                .build());

        viewBinding.etBankNumber.setText(applyBean.getBank_account());

        TagAdapter adapter = new TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO>(applyBean.getWithdrawal_mode()) {
            @Override
            public View getView(FlowLayout parent, int position, ShowDepositRechargeBean.ModeOptionsDTO option) {
                // The view is inflated against flowPay with attachToRoot false, so the FlowLayout
                // adds the tag itself.
                TextView view = (TextView) getLayoutInflater().inflate(LayoutRes.item_deposit_payment_type_layout, viewBinding.flowPay,false);
                view.setText(option.getMode_name());
                return view;
            }
        };
        viewBinding.flowPay.setAdapter(adapter);
        // The tag position indexes the same withdrawal_mode list the adapter was built from, so
        // the chosen mode ID matches the tapped tag.
        viewBinding.flowPay.setOnTagClickListener((view, position, parent) -> {
            // 更新选中状态
            selectedModeId = applyBean.getWithdrawal_mode().get(position).getMode_id();
            // 刷新 FlowLayout 的选中状态
            adapter.setSelectedPosition(position);
            return true;
        });

        // 如果只有一个选项，默认选中
        if (applyBean.getWithdrawal_mode() != null && applyBean.getWithdrawal_mode().size() == 1) {
            // With one mode, no tap is needed, so validateInput's mode check passes at once.
            adapter.setSelectedPosition(0);
            selectedModeId = applyBean.getWithdrawal_mode().get(0).getMode_id();
        }
    }

    //发起提现
    public final void submitWithdrawal() {
        // The values are sent exactly as displayed, without trimming, even though validateInput
        // checked several of them trimmed. The company name comes from the text view that
        // refreshViews filled.
        HashMap<String, String> params = new HashMap<>();
        params.put("company_name", viewBinding.tvCompanyName.getText().toString());
        params.put("contact", viewBinding.etContact.getText().toString());
        params.put("mobile", viewBinding.etMobile.getText().toString());
        params.put("mode_id", selectedModeId);
        params.put("money", viewBinding.etMoney.getText().toString());
        params.put("bank_account", viewBinding.etBankNumber.getText().toString());
        params.put("branch_number", viewBinding.etBankChild.getText().toString());
        params.put("depositary_bank", viewBinding.etDepositaryBank.getText().toString());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/deposit/apply/initiateWithdrawal", this, params, new DialogCallback<BaseMessageBean>(DepositAddWithdrawActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // A body code of 200 is treated as success; any other code only shows a toast and
                // leaves the form open.
                if( 200 ==response.body().getCode()) {
                    //提示成功，确认后打开保证金账单并退出
                    new MessageDialog(DepositAddWithdrawActivity.this).build()
                            .setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Index 2 is passed to the bill screen, and finish removes
                                    // this form so that going back does not return to a submitted
                                    // withdrawal.
                                    AuctionDepositBillActivity.startWithIndex(DepositAddWithdrawActivity.this,2);
                                    finish();
                                }
                            })
                            .setTitle("提示")
                            .setMessage(response.body().getMessage())
                            .setCancelable(false)
                            .show();
                } else {
                    ToastUtils.show(response.message());
                }
            }
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Same routing as in loadApplyInfo: the three codes open the certification
                    // dialog, and anything else, including a failed cast, goes to the base
                    // handler.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if(1001 == code||1012 == code||1010 == code){
                        UserOperationUtils.showCertificationDialog(code, DepositAddWithdrawActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())?"很抱歉！购买的商品需要认证，您暂没有购买资格！":((MyException) response.getException()).getErrorBean().getMessage(), true,false,true);
                    }else {
                        super.onError(response);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }

            }
        });
    }

    /**
     * Used by initData for the header title.
     */
    public String getTitleText() {
        return "保证金提现";
    }
}
