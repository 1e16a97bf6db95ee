/*
 * Runs the two-step enterprise bank verification screen. The user picks an opening bank and a
 * branch and enters the corporate account, a small random payout is sent to that account, and the
 * user types the received amount back. Each successful payout-status load ends in
 * showPaymentStatus, which stores the reply in paymentStatus, copies its bank fields into params
 * and the inputs, and sets paymentSubmitted from the payout status. updateStepVisibility then uses
 * that flag to show either the bank form or the payout result with amount entry. Bank-picker
 * results, the account field and the status reply all write into the shared params object that
 * submitBankInfo sends.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.BankBean;
import com.evdania.ddshop.bean.mine.EnterpriseCertificationBean;
import com.evdania.ddshop.bean.mine.PaymentConfirmBankParams;
import com.evdania.ddshop.bean.mine.PaymentStatusBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationPaymentBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import app.share.TitleMenuPopup;

import text.SpanTextBuilder;
import text.DecimalInputFilter;

/**
 * Layout inflation and the binding come from BaseBindingActivity; initData copies that binding
 * into viewBinding before any other view work.
 */
public class EnterpriseCertificationPaymentActivity extends BaseBindingActivity<ActivityEnterpriseCertificationPaymentBinding> {

    /**
     * Same object as the inherited binding, assigned at the start of initData and null before
     * that.
     */
    public ActivityEnterpriseCertificationPaymentBinding viewBinding;
    /**
     * Last payout-status reply, null until the first successful load. submitBankInfo and the
     * account focus listener read it, and both are reachable only after showPaymentStatus has set
     * it, because the step-one button row stays hidden until then.
     */
    public PaymentStatusBean paymentStatus;

    public ActivityResultLauncher openBankLauncher; // 开户银行

    public ActivityResultLauncher childBankLauncher;// 开户支行

    /**
     * True after status "1", "2" or "3", and false for any other status or after the back-step
     * button is tapped; updateStepVisibility reads only this flag.
     */
    public boolean paymentSubmitted = false;// 打款已提交
    /**
     * Set true once the account field is filled with the masked account from the server. While
     * true, submitBankInfo does not copy the field's text into params, and the first focus on the
     * field swaps in the full account and clears the flag.
     */
    public boolean 银行账号选中后清空 = false;// 账号输入框是否仍显示掩码账号

    /**
     * Filled from three sources: the status reply, the two bank pickers and the account field on
     * submit, with later writes winning.
     */
    public PaymentConfirmBankParams params = new PaymentConfirmBankParams();// 提交的银行参数

    /**
     * Checks the three visible fields in display order and stops at the first blank one with a
     * toast, so each tap shows at most one message. Text is trimmed, so whitespace-only counts as
     * blank; params itself is not validated.
     */
    private boolean checkInputData() {
        Log.d(identity, "checkInputData:params+params " + params.toString());
        if (TextUtils.isEmpty(viewBinding.etOpenBank.getText().toString().trim())) {
            ToastUtils.show("请选择开户银行");
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.etBankChildAccount.getText().toString().trim())) {
            ToastUtils.show("请选择开户支行");
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.etBankAccount.getText().toString().trim())) {
            ToastUtils.show("请输入银行账号");
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldSkipNavBarPadding() {
        return true;
    }

    @Override
    public void onPostCreate() {
        // Both launchers expect a Serializable BankBean under the "BankBean" extra. A cancelled
        // result, a missing intent or a missing bean leaves the form and params unchanged.
        openBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (RESULT_OK == result.getResultCode() && result.getData() != null) {
                BankBean bankBean = (BankBean) result.getData().getSerializableExtra("BankBean");
                if (bankBean != null) {
                    // Picking a new bank does not clear a branch chosen earlier.
                    viewBinding.etOpenBank.setText(bankBean.getBankName());
                    params.setVerify_open_blank(bankBean.getBankName());
                }
            }
        });

        // The branch result also carries the branch number, stored as putBankNumber, which
        // submitBankInfo sends under two keys.
        childBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (RESULT_OK == result.getResultCode() && result.getData() != null) {
                BankBean bankBean = (BankBean) result.getData().getSerializableExtra("BankBean");
                if (bankBean != null) {
                    viewBinding.etBankChildAccount.setText(bankBean.getBankName());
                    params.setVerify_branch(bankBean.getBankName());
                    params.setPutBankNumber(bankBean.getBankNumber());
                }
            }
        });
    }

    /**
     * Sends the bank details and, on success, reloads the payout status so the screen can move to
     * step two.
     */
    public final void submitBankInfo() {

        Map<String, String> map = new HashMap<>();

        // While the masked account is still shown, params already holds the full account copied by
        // showPaymentStatus, so the masked text must not overwrite it.
        if (!银行账号选中后清空) {
            params.setVerify_blank_account(viewBinding.etBankAccount.getText().toString().trim());
        }

        // If the value about to be sent equals the server's masked account, it is replaced with
        // the full account. Example: hidden "62**34" and full "621234"; if params holds "62**34",
        // "621234" is sent instead.
        if (!TextUtils.isEmpty(paymentStatus.getHidden_verify_blank_account()) && paymentStatus.getHidden_verify_blank_account().equals(params.getVerify_blank_account())) {
            params.setVerify_blank_account(paymentStatus.getVerify_blank_account());
        }
        map.put("verify_open_blank", params.getVerify_open_blank());
        map.put("verify_blank_account", params.getVerify_blank_account());
        map.put("verify_branch", params.getVerify_branch());
        map.put("putBankNumber", params.getPutBankNumber());
        // The same branch number goes out as both putBankNumber and verify_branch_number.
        map.put("verify_branch_number", params.getPutBankNumber());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/confirm_bank", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {

                try {
                    // The exception is cast to MyException to read the server error code. If it is
                    // another type or has no error bean, the catch below falls back to
                    // DialogCallback's default error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // For codes 1007 and 1008 a non-cancelable dialog shows the server message.
                    // Its button listener is empty, and the form stays as it was.
                    if (1008 == code || 1007 == code) {
                        new MessageDialog(EnterpriseCertificationPaymentActivity.this).build().setCancelable(false).setTitle("金额校验失败").setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveListener("知道了", v -> {
                        }).show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Reloads instead of switching steps locally, so showPaymentStatus picks the step
                // from the new status; a status outside "1"–"3" keeps the bank form.
                loadPaymentStatus();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_enterprise_certification_payment;
    }

    @Override
    public void initData() {

        // From API level 35 the immersion bar setup is skipped. Below that level the navigation
        // bar is set to white with dark icons, and the status bar gets dark text.
        if (Build.VERSION.SDK_INT < 35) {
            ImmersionBar.with(this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        }

        viewBinding = binding;

        // Without a login, the fast-login flow starts and this screen closes at once, so none of
        // the requests or listeners below are set up.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        // Everything except the amount-confirm block starts hidden. llContentLayout appears only
        // once a status reply with data arrives, and the step sections are chosen later by
        // updateStepVisibility.
        viewBinding.llContentLayout.setVisibility(View.GONE);
        viewBinding.llPaymentInfo.setVisibility(View.GONE);
        viewBinding.llStepContentOne.setVisibility(View.GONE);
        viewBinding.llPaymentStepTwoResult.setVisibility(View.GONE);
        viewBinding.llStepOneBtn.setVisibility(View.GONE);
        viewBinding.llStepTwoBtn.setVisibility(View.GONE);
        viewBinding.tvStep3.setText("3");
        viewBinding.llCenterLine.setVisibility(View.GONE);
        viewBinding.llPayMoneyConfirm.setVisibility(View.VISIBLE);

        // Steps 1 and 2 are drawn filled in the main color to mark them as reached, while step 3
        // gets only a faint 0.1-alpha outline with main-color text.
        viewBinding.tvStep2.setMSolid(CommonUtils.getMainColor());
        viewBinding.tvStep2.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        viewBinding.tvStep2Desc.setTextColor(CommonUtils.getMainColor());

        viewBinding.tvStep1.setTextColor(Color.WHITE);
        viewBinding.tvStep1.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        viewBinding.tvStep1.setMSolid(CommonUtils.getMainColor());
        viewBinding.tvStep1Desc.setTextColor(CommonUtils.getMainColor());

        viewBinding.tvStep3.setTextColor(CommonUtils.getMainColor());
        viewBinding.tvStep3.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
        viewBinding.tvStep3Desc.setTextColor(CommonUtils.getMainColor());

        //加载打款信息
        loadPaymentStatus();

        //加载公司名称
        loadCompanyName();

        //确认
        viewBinding.tvSubmitOne.setText("确定");
        viewBinding.tvSubmitOne.setTextColor(Color.WHITE);
        viewBinding.tvSubmitOne.setMSolid(CommonUtils.getMainColor());
        viewBinding.tvSubmitOne.setOnClickListener(v -> {
            // Submission runs only after all three bank fields pass checkInputData.
            if (checkInputData()) {
                submitBankInfo();
            }
        });

        //提交
        viewBinding.tvStepTwoTwo.setText("提交");
        viewBinding.tvStepTwoTwo.setTextColor(Color.WHITE);
        viewBinding.tvStepTwoTwo.setMSolid(CommonUtils.getMainColor());

        viewBinding.tvStepTwoTwo.setOnClickListener(v -> {
            // Only an empty amount is rejected here. The input type and filter set further down
            // limit what can be typed, and the server checks the value itself.
            if (TextUtils.isEmpty(viewBinding.etBoss.getText().toString())) {
                ToastUtils.show("请输入数字金额");
                return;
            }

            submitMoney();
        });

        //上一步
        viewBinding.tvStepTwoOne.setText("上一步");
        viewBinding.tvStepTwoOne.setTextColor(CommonUtils.getMainColor());
        viewBinding.tvStepTwoOne.setMStroke(CommonUtils.getMainColor());
        viewBinding.tvStepTwoOne.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        viewBinding.tvStepTwoOne.setOnClickListener(v -> {
            // Going back only flips the local flag and shows the bank form again. Nothing is sent,
            // and the earlier inputs stay filled.
            paymentSubmitted = false;
            updateStepVisibility();
        });

        viewBinding.etOpenBank.setOnClickListener(v -> openBankLauncher.launch(new Intent(EnterpriseCertificationPaymentActivity.this, SearchBankActivity.class)));

        // A branch search needs the chosen bank. Its name goes to SearchBankActivity as "bankName"
        // with type 1, while the bank search above starts with no extras.
        viewBinding.etBankChildAccount.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewBinding.etOpenBank.getText().toString())) {
                ToastUtils.show("请选择开户银行");
                return;
            }
            childBankLauncher.launch(new Intent(EnterpriseCertificationPaymentActivity.this, SearchBankActivity.class).putExtra("bankName", viewBinding.etOpenBank.getText().toString().trim()).putExtra("type", 1));
        });

        //回填金额输入框限制
        viewBinding.etBoss.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces any filters set in the layout, leaving DecimalInputFilter(2) as the
        // only one on the amount field.
        InputFilter[] filters = new InputFilter[]{new DecimalInputFilter(2)};
        viewBinding.etBoss.setFilters(filters);

        viewBinding.ivBack.setOnClickListener(v -> finish());

        viewBinding.ivMore.setOnClickListener(v -> new TitleMenuPopup(EnterpriseCertificationPaymentActivity.this).show(viewBinding.titleBar));
    }

    /**
     * Sends the trimmed amount and reads the raw JSON reply, so the outcome comes from its "code"
     * field rather than from the callback's error path.
     */
    public final void submitMoney() {
        Map<String, String> map = new HashMap<>();
        map.put("money", viewBinding.etBoss.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/confirm_money", this, map, new DialogCallback<JSONObject>(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {

                JSONObject jsonObject = response.body();

                try {
                    // Dispatches on code. 200 opens EnterpriseIdShowActivity and closes this
                    // screen; 403 posts an "outLogin" event on LiveEventBus; 1007 offers a restart
                    // through the back-step button; 1009 adds data.msg as a secondary message; any
                    // other code is shown as a toast.
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    if (200 == code) {
                        startActivity(new Intent(EnterpriseCertificationPaymentActivity.this, EnterpriseIdShowActivity.class));
                        finish();
                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    } else if (1007 == code) {
                        new MessageDialog(EnterpriseCertificationPaymentActivity.this).build().setCancelable(false).setTitle("金额校验失败").setMessage(message).setPositiveListener("重新认证", v -> {
                            // Reuses the back button's handler, which clears paymentSubmitted and
                            // shows the bank form again.
                            viewBinding.tvStepTwoOne.callOnClick();
                        }).show();
                    } else if (1009 == code) {
                        String msg = jsonObject.getJSONObject("data").getString("msg");
                        new MessageDialog(EnterpriseCertificationPaymentActivity.this).build().setCancelable(false).setTitle("金额校验失败").setLittleMessage(msg).setMessage(message).setPositiveListener("知道了", v -> {
                        }).show();
                    } else {
                        ToastUtils.show(message);
                    }
                } catch (Exception e) {
                    // A body that fails parsing, such as 1009 without a data object, is only
                    // printed, and the screen stays unchanged.
                    e.printStackTrace();
                }

            }
        });
    }

    public final void loadCompanyName() {
        // Uses JsonCallback rather than DialogCallback, so no loading dialog appears; the company
        // name is set only when data is present.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/show", this, new JsonCallback<ResponseBean<EnterpriseCertificationBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseCertificationBean>> response) {
                if (response.body().getData() != null) {
                    viewBinding.tvCompanyName.setText(response.body().getData().getCom_name());
                }
            }
        });
    }

    public final void loadPaymentStatus() {
        // Called from initData, after a successful bank submit and from the refresh link; each
        // reply with data replaces paymentStatus through showPaymentStatus.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/get_payouts_status", this, new DialogCallback<ResponseBean<PaymentStatusBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<PaymentStatusBean>> response) {
                if (response.body().getData() != null) {
                    showPaymentStatus(response.body().getData());
                    // The content is revealed only after showPaymentStatus has chosen the step; a
                    // reply without data leaves it hidden.
                    viewBinding.llContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void showPaymentStatus(PaymentStatusBean dataBean) {
        // All fields below are rebuilt from each reply, including the input texts, so unsent edits
        // in the bank form are replaced by the server values.
        paymentStatus = dataBean;

        viewBinding.tvPaymentRefresh.setVisibility(View.GONE);
        // Assumed true here and reset in the default branch: statuses "1", "2" and "3" show the
        // result step, and any other status shows the bank form.
        paymentSubmitted = true;
        switch (paymentStatus.getPayouts_status()) {

            case "1":
                viewBinding.tvPaymentResultMsg.setText("打款中~");
                viewBinding.tvPaymentResultDesc.setText("受银行结算时间影响，打款到账时间5分钟~72小时不等，请耐心等待。点击刷新>>");
                // The separate refresh view stays hidden even though a listener is set; in this
                // state, refreshing goes through the clickable span below.
                viewBinding.tvPaymentRefresh.setVisibility(View.GONE);
                viewBinding.tvPaymentRefresh.setTextColor(CommonUtils.getMainColor());
                viewBinding.tvPaymentRefresh.setOnClickListener(v -> refreshPaymentStatus(v));

                viewBinding.tvPaymentResultDesc.setText("受银行结算时间影响，打款到账时间5分钟~72小时不等，请耐心等待。点击刷新>>");

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("受银行结算时间影响，打款到账时间5分钟~72小时不等，请耐心等待。点击刷新>>");
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        loadPaymentStatus();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(CommonUtils.getMainColor()); // 设置链接颜色
                        ds.setUnderlineText(false);
                    }
                }, 33, 39, 0);
                viewBinding.tvPaymentResultDesc.setMovementMethod(LinkMovementMethod.getInstance());
                viewBinding.tvPaymentResultDesc.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

                viewBinding.ivPaymentResultIcon.setImageResource(DrawableRes2.common_payment_result_one);
                break;

            case "2":
                viewBinding.tvPaymentResultMsg.setText("打款成功");
                viewBinding.tvPaymentResultDesc.setText("请查询1元内的随机到账金额，并将金额回填到该页面，金额核实无误后方可认证成功");
                viewBinding.ivPaymentResultIcon.setImageResource(DrawableRes2.common_payment_result_three);
                break;

            case "3":
                viewBinding.tvPaymentResultMsg.setText("打款失败");
                viewBinding.tvPaymentResultDesc.setText("打款失败，请返回上一步核对企业对公账户是否正确");
                viewBinding.ivPaymentResultIcon.setImageResource(DrawableRes2.common_payment_result_two);
                break;

            default:
                paymentSubmitted = false;
                break;
        }

        // 设置打款截止时间
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The deadline from getValid_payment is placed inside the brackets. The builder is turned
        // into a plain string, so it carries no spans.
        spannableString.append("最晚于有效期（").append(paymentStatus.getValid_payment()).append(")前回填金额");
        viewBinding.tvPaymentDateLine.setText(spannableString.toString());
        viewBinding.tvPaymentDateLineDialog.setTextColor(CommonUtils.getMainColor());
        viewBinding.tvPaymentDateLineDialog.setOnClickListener(v -> showDateLineTip(v));

        // Null or empty server values become empty text.
        viewBinding.etOpenBank.setText(TextUtils.isEmpty(paymentStatus.getVerify_open_blank()) ? "" : paymentStatus.getVerify_open_blank());
        viewBinding.etBankChildAccount.setText(TextUtils.isEmpty(paymentStatus.getVerify_branch()) ? "" : paymentStatus.getVerify_branch());
        // Shows the masked account when the server has one, and sets the flag so that masked text
        // is not submitted as the real account.
        viewBinding.etBankAccount.setText(!TextUtils.isEmpty(paymentStatus.getHidden_verify_blank_account()) ? paymentStatus.getHidden_verify_blank_account() : "");
        if (!TextUtils.isEmpty(paymentStatus.getHidden_verify_blank_account())) {
            银行账号选中后清空 = true;
        }

        // The listener is replaced on each status load. The swap happens only on the first focus
        // while the flag is set, and the cursor is then placed at the end of the full account.
        viewBinding.etBankAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus && 银行账号选中后清空) {
                    银行账号选中后清空 = false;
                    viewBinding.etBankAccount.setText(paymentStatus.getVerify_blank_account());
                    viewBinding.etBankAccount.setSelection(paymentStatus.getVerify_blank_account().length());
                }
            }
        });

        // params is reset from the reply, dropping any picker choices not yet submitted.
        params.setVerify_blank_account(paymentStatus.getVerify_blank_account());
        params.setVerify_open_blank(paymentStatus.getVerify_open_blank());

        params.setPutBankNumber(paymentStatus.getVerify_branch_number());
        params.setVerify_branch(paymentStatus.getVerify_branch());

        // Must follow the switch, which has already set paymentSubmitted.
        updateStepVisibility();

        showBottomDescriptions();

    }

    /**
     * Fills three explanatory blocks from paymentStatus. Empty server fields are left out together
     * with their quotes and the trailing "的".
     */
    public final void showBottomDescriptions() {

        if (paymentStatus != null) {
            // 1. 随机打款说明
            viewBinding.tvBottomDesc1.setText(new SpanTextBuilder().appendColored("1、", Color.parseColor("#ff333333")).append("贵司").append(TextUtils.isEmpty(paymentStatus.getPayee_msg()) ? "" : "“" + paymentStatus.getPayee_msg() + "”").append("将收到").append(TextUtils.isEmpty(paymentStatus.getPayout_company()) ? "" : "“" + paymentStatus.getPayout_company() + "”" + "的").append("随机打款（0.01-0.99元）").append("\n").appendColored("2、", Color.parseColor("#ff333333")).append("打款成功后请尽快查收款项并完成回填，确保认证流程顺利完成。如有疑问，请联系平台客服咨询。").build());

            // 2. 打款信息
            if (TextUtils.isEmpty(paymentStatus.getPayout_bank()) && TextUtils.isEmpty(paymentStatus.getPayout_bank_number()) && TextUtils.isEmpty(paymentStatus.getPayout_company())) {
                // The payout bank block is hidden only when company, bank and account number are
                // all empty.
                viewBinding.tvBankInfo.setVisibility(View.GONE);
            } else {

                // Each line gets its number and label only when its value is present, but both
                // newlines are always appended. With only an account number, the text starts with
                // two empty lines before "3、银行账号：".
                CharSequence desc = new SpanTextBuilder().appendColored(TextUtils.isEmpty(paymentStatus.getPayout_company()) ? "" : "1、", Color.parseColor("#ff333333")).append(TextUtils.isEmpty(paymentStatus.getPayout_company()) ? "" : "名称公司：").append(TextUtils.isEmpty(paymentStatus.getPayout_company()) ? "" : paymentStatus.getPayout_company()).append("\n").appendColored(TextUtils.isEmpty(paymentStatus.getPayout_bank()) ? "" : "2、", Color.parseColor("#ff333333")).append(TextUtils.isEmpty(paymentStatus.getPayout_bank()) ? "" : "开户银行：").append(TextUtils.isEmpty(paymentStatus.getPayout_bank()) ? "" : paymentStatus.getPayout_bank()).append("\n").appendColored(TextUtils.isEmpty(paymentStatus.getPayout_bank_number()) ? "" : "3、", Color.parseColor("#ff333333")).append(TextUtils.isEmpty(paymentStatus.getPayout_bank_number()) ? "" : "银行账号：").append(TextUtils.isEmpty(paymentStatus.getPayout_bank_number()) ? "" : paymentStatus.getPayout_bank_number()).build();
                viewBinding.tvBottomDesc2.setText(desc);
            }

            // 3. 款项处理方式
            viewBinding.tvBottomDesc3.setText(new SpanTextBuilder().appendColored("1、", Color.parseColor("#ff333333")).append("原路退回：按打款方账户信息退回款项。\n").appendColored("2、", Color.parseColor("#ff333333")).append("不做处理：无需操作，款项可留存账户。").build());
        } else {
            // Without a status reply, the payout info block is hidden.
            viewBinding.llPaymentInfo.setVisibility(View.GONE);
        }

    }

    public final void showDateLineTip(View view) {
        // Shows a non-cancelable, left-aligned tip about the amount, the payout timing and delays.
        // Its button calls the no-op onEmptyClick.
        new MessageDialog(this).build().setCancelable(false).setTitle("提示").setGravity(Gravity.LEFT).setMessage("1、认证操作：请联系贵司财务处查询获取打款金额，准确回填金额后即可完成认证。\n" + "2、到账时间：受银行结算影响，打款到账需 5 分钟 - 72 小时，请耐心等待。\n" +
                "3、异常处理\n" +
                "如遇超 72 小时未到账，可能受银行结算时间影响，可能退票（如信息错误），请联系平台客服处理；\n" +
                "到账却无法输入金额，因银行信息延迟，建议 1 天后重试。").setPositiveListener("知道了", v -> this.onEmptyClick(v)).show();
    }

    public final void updateStepVisibility() {

        // The two branches mirror each other: the result step, its buttons and the payout info, or
        // the bank form and its button.
        if (paymentSubmitted) {
            viewBinding.llStepContentOne.setVisibility(View.GONE);
            viewBinding.llPaymentStepTwoResult.setVisibility(View.VISIBLE);
            viewBinding.llStepOneBtn.setVisibility(View.GONE);
            viewBinding.llStepTwoBtn.setVisibility(View.VISIBLE);

            viewBinding.llPaymentInfo.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llStepContentOne.setVisibility(View.VISIBLE);
            viewBinding.llPaymentStepTwoResult.setVisibility(View.GONE);
            viewBinding.llStepOneBtn.setVisibility(View.VISIBLE);
            viewBinding.llStepTwoBtn.setVisibility(View.GONE);

            viewBinding.llPaymentInfo.setVisibility(View.GONE);
        }
    }

    public final void refreshPaymentStatus(View view) {
        // Ignores the tapped view and runs the same reload as loadPaymentStatus.
        loadPaymentStatus();
    }

    /**
     * Empty handler used as the tip dialog's button action.
     */
    public static void onEmptyClick(View view) {

    }
}
