/*
 * Lets a buyer pay either an ordinary order or an auction deposit. initData reads orderId or
 * deposit_id from the intent, loadPayMethods fetches the payment options, and the two lists' click
 * handlers record one chosen method in payType and selectedIndex. Those two fields steer
 * everything after that: refreshPhoneVerifyUi decides whether the phone-verification card applies,
 * requestPayCheck validates the amount and phone and sends a code (after a server pre-check for
 * some pay codes), and submitPayment posts to the endpoint for that method. On success it opens
 * CashierPaySuccessActivity, logs an analytics event and finishes; leaving goes through a
 * confirmation dialog and finishWithResult.
 */
package com.evdania.ddshop.view.activity.mine;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CashierDeskBean;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.mine.ShanghaiSendCodeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityCashierDeskBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.PingAnSameNameDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtils1;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.bidding.DepositEditInvestActivity;
import com.evdania.ddshop.view.adapter.mine.CashierDeskBalanceRvAdapter;
import com.evdania.ddshop.view.adapter.mine.CashierDeskRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import text.SpanTextBuilder;

public class CashierDeskActivity extends BaseBindingActivity {
    private CashierDeskRvAdapter onlineAdapter;
    private CashierDeskBalanceRvAdapter balanceAdapter;
    /**
     * Empty until the first pick, then "online" or "balance". It names which adapter selectedIndex
     * points into, so each read of onlineAdapter.getData().get(selectedIndex) below is paired with
     * an "online" check or reached only from a caller that made one.
     */
    private String payType = "";
    /**
     * Index into the list named by payType, and -1 until the first pick. No handler in this class
     * sets it back to -1 or clears payType once a method has been chosen.
     */
    private int selectedIndex = -1;
    private String orderId;
    private String depositId;
    /**
     * True when the intent carried a non-empty deposit_id. It switches most requests between the
     * v4 auctionDeposit endpoints keyed by deposit_id and the v3 order endpoints keyed by
     * order_id.
     */
    private boolean isDeposit;
    private SkeletonScreen skeletonScreen;
    /**
     * Set in the send-code onFinish whether the send succeeded or failed, and read by
     * refreshVoiceCodeButton, so the voice-code link can appear only after a first send attempt.
     */
    private boolean codeSent = false;
    /**
     * Null until loadPayMethods succeeds. The lists are filled in that same callback, so the item
     * listeners that read this bean cannot fire before it is set.
     */
    private CashierDeskBean cashierBean;
    /**
     * Empty until the order-mode "shanghai" send-code call returns one. It is then posted with the
     * next send-code request and with the "shanghai" payment request.
     */
    private String token = "";
    /**
     * Raw-typed launcher for the StartActivityForResult contract, used only to open
     * DepositEditInvestActivity so that returning from it refetches the pay methods.
     */
    private ActivityResultLauncher payLauncher;
    private ActivityCashierDeskBinding binding;

    @Override
    public void onPostCreate() {
        // AndroidX accepts registerForActivityResult only before the activity reaches STARTED,
        // which is why registration sits in this setup hook rather than next to the launch in the
        // charge-button handler.
        payLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPayResult
        );
    }

    /**
     * The result code and data are ignored: any return from DepositEditInvestActivity triggers a
     * fresh loadPayMethods, so the lists are refetched from the server.
     */
    private void onPayResult(ActivityResult result) {
        loadPayMethods();
    }

    /**
     * Returning true stops the system back action from closing the screen. A visible verification
     * overlay is closed first; otherwise the leave dialog appears, and the screen closes on this
     * path only if the user confirms.
     */
    @Override
    public boolean isBackBlocked() {
        if (binding.rlPhoneVerify.getVisibility() == View.VISIBLE) {
            // Only hides the overlay; unlike hideVerifyPanel it leaves the confirm listener and
            // the SMS countdown in place.
            binding.rlPhoneVerify.setVisibility(View.GONE);
            return true;
        }
        new MessageDialog(this).build()
                .setNegativeListener("继续支付", this::onContinuePayClick)
                .setPositiveListener("确认离开", this::onLeaveConfirmClick)
                .setMessage("确认要离开收银台吗？")
                .setCancelable(true)
                .show();
        return true;
    }

    /**
     * Does nothing, so choosing to continue keeps the cashier desk and the current selection as
     * they are.
     */
    private void onContinuePayClick(View view) {
        // 取消离开
    }

    /**
     * Confirming the leave reports result code 200 to the caller and may open MyOrderActivity
     * before finishing.
     */
    private void onLeaveConfirmClick(View view) {
        finishWithResult();
    }

    /**
     * Attaches all listeners. It dereferences binding, onlineAdapter and balanceAdapter, which
     * initData creates, so the base class has to call initData before this method.
     */
    @Override
    public void initView() {
        //去支付
        LiveEventBus.get("cashier_act_to_pay", String.class).observe(this, this::onPayEventReceived);
        //支付成功
        LiveEventBus.get("710", String.class).observe(this, this::onVerifyEventReceived);
        //返回
        binding.headerLayout.titleBack.setOnClickListener(this::showLeaveConfirm);
        //点击充值按钮
        onlineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the charge button is handled in this listener. It opens
            // DepositEditInvestActivity through payLauncher so that onPayResult reloads the
            // methods afterwards.
            if (IdRes.tv_deposit_charge == view.getId()) {
                payLauncher.launch(new Intent(CashierDeskActivity.this, DepositEditInvestActivity.class));
            }
        });
        //查看打款信息
        balanceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Builds a three-line text from the tapped balance item, with CRLF separators: account
            // name, bank account number and opening bank. The same string is shown in the dialog
            // and copied by its "复制" button.
            String bankInfo = "户名：" + balanceAdapter.getData().get(position).getSeller_com() +
                    "\r\n" +
                    "银行账号：" + balanceAdapter.getData().get(position).getBank_account() +
                    "\r\n" +
                    "开户银行：" + balanceAdapter.getData().get(position).getOpen_bank();
            new MessageDialog(CashierDeskActivity.this).build()
                    .setNegativeText("确认")
                    .setMessage(bankInfo)
                    .setPositiveListener("复制", v -> copyToClipboard(bankInfo, v))
                    .setTitle("打款信息")
                    .setCancelable(true)
                    .show();
        });
        //选择在线支付
        onlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on items the server marks as not usable show a non-cancelable notice and leave
            // the selection untouched.
            if (!onlineAdapter.getData().get(position).isCan_use()) {
                new MessageDialog(CashierDeskActivity.this).build()
                        .setPositiveText("确定")
                        .setTitle("暂不支持此方式支付，请更换！")
                        .setCancelable(false)
                        .show();
                return;
            }
            if ("deposit_balance".equals(onlineAdapter.getData().get(position).getPay_code())) {
                // For "deposit_balance", a non-numeric use_balance counts as 0 before it is
                // compared with the deposit. For example, use_balance "50" against deposit "100"
                // shows the insufficient-balance dialog and nothing gets selected.
                double useBalance;
                try {
                    useBalance = Double.parseDouble(onlineAdapter.getData().get(position).getUse_balance());
                } catch (NumberFormatException e) {
                    useBalance = 0;
                }
                if (CommonUtils.isLessThan(useBalance, Double.parseDouble(cashierBean.getDeposit()))) {
                    showMessageDialog(CashierDeskActivity.this, "您的账户余额不足，无法支付！请先去充值再进行付款操作。");
                    return;
                }
            }
            // This is a string comparison, so only a use_balance of exactly "0" makes the tap a
            // silent no-op; values such as "0.00" pass through.
            if ("0".equals(onlineAdapter.getData().get(position).getUse_balance())) {
                return;
            }
            // Only one item across both lists is selected at a time. Each branch clears the
            // previously selected item in whichever adapter payType names, then reuses
            // selectedIndex and marks and redraws the tapped item, so payType and the index must
            // always be switched together.
            if (TextUtils.isEmpty(payType)) {
                //没有选择支付方式
                payType = "online";
                selectedIndex = position;
                //选中
                onlineAdapter.getData().get(position).setSelected(true);
                onlineAdapter.notifyItemChanged(position);
            } else if ("online".equals(payType)) {
                // Re-tapping the selected item returns early, so a selection cannot be toggled off
                // and the amount and verify UI are not refreshed again.
                if (selectedIndex == position) {
                    return;
                }
                //已经是在线支付
                //取消之前选中
                onlineAdapter.getData().get(selectedIndex).setSelected(false);
                onlineAdapter.notifyItemChanged(selectedIndex);
                //重新设置
                selectedIndex = position;
                //选中
                onlineAdapter.getData().get(position).setSelected(true);
                onlineAdapter.notifyItemChanged(position);
            } else if ("balance".equals(payType)) {
                //当前是余额支付
                payType = "online";
                //取消之前选中
                balanceAdapter.getData().get(selectedIndex).setSelected(false);
                balanceAdapter.notifyItemChanged(selectedIndex);
                //重新设置
                selectedIndex = position;
                //选中
                onlineAdapter.getData().get(position).setSelected(true);
                onlineAdapter.notifyItemChanged(position);
            }
            try {
                // Caps the pay amount by the item's use_balance. Double.valueOf throws for null or
                // non-numeric text, and the fallback passes 0. If 0 is treated as below a payable
                // of "80", an is_ziying 1 order then gets "0.0" written into the amount field.
                applyBalanceLimit(Double.valueOf(onlineAdapter.getData().get(position).getUse_balance()));
            } catch (Exception e) {
                e.printStackTrace();
                applyBalanceLimit(Double.parseDouble("0"));
            }
            //刷新手机号码验证框
            refreshPhoneVerifyUi();
        });
        //选择余额支付
        balanceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Balance items whose use_balance is not greater than 0 ignore taps, so such items are
            // not selectable.
            if (!CommonUtils.isGreaterThan(balanceAdapter.getData().get(position).getUse_balance(), Double.valueOf(0))) {
                return;
            }
            // Mirrors the online handler with the roles of the two adapters swapped; switching
            // over from online clears the online item at the old index.
            if (TextUtils.isEmpty(payType)) {
                //没有选择支付方式
                payType = "balance";
                selectedIndex = position;
                //选中
                balanceAdapter.getData().get(position).setSelected(true);
                balanceAdapter.notifyItemChanged(position);
            } else if ("balance".equals(payType)) {
                if (selectedIndex == position) {
                    return;
                }
                //已经是余额支付
                //取消之前选中
                balanceAdapter.getData().get(selectedIndex).setSelected(false);
                balanceAdapter.notifyItemChanged(selectedIndex);
                //重新设置
                selectedIndex = position;
                //选中
                balanceAdapter.getData().get(position).setSelected(true);
                balanceAdapter.notifyItemChanged(position);
            } else if ("online".equals(payType)) {
                //当前是在线支付
                payType = "balance";
                //取消之前选中
                onlineAdapter.getData().get(selectedIndex).setSelected(false);
                onlineAdapter.notifyItemChanged(selectedIndex);
                //重新设置
                selectedIndex = position;
                //选中
                balanceAdapter.getData().get(position).setSelected(true);
                balanceAdapter.notifyItemChanged(position);
            }
            //根据余额设置支付金额
            applyBalanceLimit(balanceAdapter.getData().get(position).getUse_balance());
            //刷新手机号码验证框
            refreshPhoneVerifyUi();
        });

        //点击支付
        binding.btnPay.setOnClickListener(this::onPayButtonClick);
        // View.setOnClickListener marks a view clickable, so this call has to follow the listener
        // registration; otherwise the button would accept taps before any method is chosen.
        // refreshPhoneVerifyUi turns it back on.
        binding.btnPay.setClickable(false);
        //发送验证码
        binding.phoneGetCode.setOnClickListener(this::onSendCodeClick);
        //监听支付金额输入框
        binding.phonePayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background of the get-code button changes with the amount text. Its
                // click listener stays active, and requestPayCheck does the real amount
                // validation.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.phoneGetCode.setBackgroundResource(DrawableRes.get_code_enablefalse_bg);
                } else {
                    binding.phoneGetCode.setBackgroundResource(DrawableRes.get_code_bg_selector);
                }
                // Every amount edit re-evaluates the confirm button inside the verification
                // overlay.
                refreshPayButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //监听手机验证码
        binding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm button becomes active only when the code is exactly six characters
                // long, so each keystroke has to re-run the check.
                refreshPayButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * A "ping_an" online payment first passes through the server balance check, whose success
     * calls checkVerifyOrPay; every other choice calls it directly. For balance payments the
     * "online" test short-circuits before the online list is indexed.
     */
    private void onPayButtonClick(View view) {
        if ("online".equals(payType) && "ping_an".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            checkPingAnBalance();
        } else {
            checkVerifyOrPay();
        }
    }

    /**
     * The get-code button runs the full amount and phone validation before any code is requested.
     */
    private void onSendCodeClick(View view) {
        requestPayCheck();
    }

    /**
     * Ignored until a method is chosen, because checkVerifyOrPay and submitPayment read the
     * adapters at selectedIndex.
     */
    private void onPayEventReceived(String s) {
        if (TextUtils.isEmpty(payType)) {
            return;
        }
        checkVerifyOrPay();
    }

    /**
     * Opens the success page without delay and closes this screen, whatever string the event
     * carries.
     */
    private void onVerifyEventReceived(String s) {
        navigateToPaySuccessPage(false);
    }

    /**
     * The header back arrow asks for confirmation directly. It does not first close an open
     * verification overlay, as the system back does.
     */
    private void showLeaveConfirm(View v) {
        new MessageDialog(this).build()
                .setNegativeText("继续支付")
                .setPositiveListener("确认离开", this::onLeaveConfirmed)
                .setMessage("确认要离开收银台吗？")
                .setCancelable(true)
                .show();
    }

    private void onLeaveConfirmed(View view) {
        finishWithResult();
    }

    /**
     * Puts the bank details on the primary clip as plain text, then shows a toast confirming the
     * copy.
     */
    private void copyToClipboard(String text, View v) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");
    }

    @Override
    public void initData() {
        // Every other method uses binding, so this cast must be the first step of setup.
        binding = (ActivityCashierDeskBinding) viewBinding;
        //标题
        setupHeaderWithTitle(binding.headerLayout, getHeaderTitle());
        // The skeleton covers the root until loadPayMethods succeeds; only that success callback
        // hides it.
        skeletonScreen = Skeleton.bind(binding.rootview).load(LayoutRes.skeleton_activity_order_details).shimmer(false).show();
        // The order id arrives under the key "orderId" but is forwarded to the success page under
        // "order_id".
        orderId = getIntent().getStringExtra("orderId");
        depositId = getIntent().getStringExtra("deposit_id");
        // An empty deposit_id counts as an ordinary order, the same as a missing one.
        isDeposit = !TextUtils.isEmpty(depositId);
        //验证框隐藏
        binding.rlPhoneVerify.setVisibility(View.GONE);
        //去支付待确认按钮不能点击
        binding.btnPay.setClickable(false);
        // Keeps the disabled look until refreshPhoneVerifyUi swaps in the normal background after
        // a pick.
        binding.btnPay.setBackgroundResource(DrawableRes.btn_unenable_40dp);
        //支付方式列表
        binding.onlineRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapters start with empty lists and receive data through setList in loadPayMethods.
        // initView needs these instances, so they are created here.
        binding.onlineRecycler.setAdapter(onlineAdapter = new CashierDeskRvAdapter(new ArrayList<>()));
        binding.balanceRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.balanceRecycler.setAdapter(balanceAdapter = new CashierDeskBalanceRvAdapter(new ArrayList<>()));
        // Registers the child view ids whose taps are passed to the item-child listeners set in
        // initView; tv_deposit_charge and text_dkxx are the ids those listeners act on.
        onlineAdapter.addChildClickViewIds(IdRes.text_open_account);
        onlineAdapter.addChildClickViewIds(IdRes.tv_deposit_charge);
        balanceAdapter.addChildClickViewIds(IdRes.text_dkxx);
        //请求支付方式
        loadPayMethods();
        //最下层点击事件拦截
        binding.rlPhoneVerify.setOnClickListener(v -> ignoreClick(v));
        //点击关闭验证
        binding.ivVerifyDismiss.setOnClickListener(this::onCloseVerifyClick);
        // setOnClickListener(null) still marks the card clickable, so taps on the card are
        // consumed by the card itself rather than passed to its parent.
        binding.cardPhone.setOnClickListener(null);
    }

    /**
     * The empty body matters: giving the overlay a listener makes it clickable, so it swallows
     * taps instead of letting them reach the views underneath.
     */
    private static void ignoreClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_cashier_desk;
    }

    @Override
    public void onRetry() {
        reload();
    }

    private void onCloseVerifyClick(View v) {
        hideVerifyPanel();
    }

    /**
     * Fetches the payment options through OkUtil.getHeaderRequest. Deposit mode sends
     * is_show_deposit=1 plus deposit_id, and order mode sends order_id. It runs at setup and again
     * after returning from recharge, so it has to stay repeatable.
     */
    private void loadPayMethods() {
        Map<String, String> map = new HashMap<>(1);
        String url;
        if (isDeposit) {
            map.put("is_show_deposit", "1");
            map.put("deposit_id", depositId);
            url = "https://api.mall.example/api/app/v4/auctionDeposit/payIndex";
        } else {
            map.put("order_id", orderId);
            url = "https://api.mall.example/api/app/v3/order/paymentMethod";
        }
        OkUtil.getHeaderRequest(url, this, map, new DialogCallback<ResponseBean<CashierDeskBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<CashierDeskBean>> response) {
                // The error-code reads do not affect what happens next. A failed cast or a missing
                // error bean is only logged, and the finally block guarantees the base error
                // handling runs.
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<CashierDeskBean>> response) {
                skeletonScreen.hide();
                // body().getData() is used without a null check, so a successful reply must carry
                // data.
                cashierBean = response.body().getData();
                // Deposit mode forces is_ziying to 0, so later code takes the amount from the
                // field's hint rather than from editable text. It also copies pay_phone into
                // mobile_phone, so the balance and verification paths, which read getMobile_phone,
                // see the deposit's phone.
                if (isDeposit) {
                    //竞拍预存款支付
                    cashierBean.setIs_ziying(0);
                    cashierBean.setMobile_phone(cashierBean.getPay_phone());
                    //编号
                    binding.textOrderNo.setText("竞拍编号:" + cashierBean.getSeckill_code());
                    //下单时间
                    binding.textCreateTime.setText("下单时间：" + cashierBean.getCreated_at());
                    binding.textPayPrice.setText(cashierBean.getDeposit_format());
                } else {
                    //编号
                    binding.textOrderNo.setText("订单号:" + cashierBean.getOrder_sn());
                    //下单时间
                    binding.textCreateTime.setText("下单时间:" + cashierBean.getAdd_time());
                    binding.textPayPrice.setText(cashierBean.getOrder_amount_format());
                }
                //更新payment_amount输入框
                refreshPayAmountHint();
                //余额
                if (cashierBean.getBalance_payment() != null && cashierBean.getBalance_payment().size() > 0) {
                    // A card is made visible only when its list is non-empty; a method type
                    // without entries keeps whatever visibility the layout gives its card.
                    binding.cardBalance.setVisibility(View.VISIBLE);
                    balanceAdapter.setList(cashierBean.getBalance_payment());
                }
                //在线支付
                if (cashierBean.getOnline_payment() != null && cashierBean.getOnline_payment().size() > 0) {
                    binding.cardOnline.setVisibility(View.VISIBLE);
                    onlineAdapter.setList(cashierBean.getOnline_payment());
                }
            }
        });
    }

    /**
     * Besides hiding the overlay, it detaches the confirm listener so the hidden button cannot
     * submit, and it stops the SMS countdown. refreshPayButton reattaches the listener on the next
     * amount or code edit.
     */
    private void hideVerifyPanel() {
        binding.rlPhoneVerify.setVisibility(View.GONE);
        //取消验证码事件
        binding.btnPayPhone.setOnClickListener(null);
        //关闭倒计时
        SmsTimeUtils1.endCountdown();
    }

    private void submitPayment() {
        // There are three routes by method. "shanghai" online posts the verified code (plus token
        // and amount for orders), "deposit_balance" posts deposit_id and code, and everything else
        // goes to the common pay endpoint. For orders, pay_amount is the typed text when is_ziying
        // is 1 and the hint otherwise: typed "80" sends "80", and a hint of "120.00" sends
        // "120.00".
        if ("online".equals(payType) && "shanghai".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            Map<String, String> map = new HashMap<>(2);
            String url;
            //预付款订单
            if (isDeposit) {
                map.put("deposit_id", depositId);
                map.put("code", binding.phoneCode.getText().toString());
                url = "https://api.mall.example/api/app/v4/auctionDeposit/shanghaiPay";
            } else {
                map.put("order_id", orderId);
                map.put("platform", "1");
                map.put(
                        "pay_amount",
                        (1 == cashierBean.getIs_ziying() ? binding.phonePayMoney.getText().toString() : binding.phonePayMoney.getHint().toString()).trim()
                );
                // The item's bound phone is sent as is, without the typed-phone fallback that the
                // common route uses.
                map.put("mobile_phone", onlineAdapter.getData().get(selectedIndex).getMobile_phone());
                map.put("code", binding.phoneCode.getText().toString());
                map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
                map.put("order_sn", cashierBean.getOrder_sn());
                map.put("token", token);
                url = "https://api.mall.example/api/app/v3/order/paymentMethod/shanghai/pay";
            }
            OkUtil.postHeaderRequest(url, this, map, new DialogCallback<String>(this) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<String> response) {
                    // The reply is read as a raw string and parsed with Gson. Code 200 opens the
                    // success page, and this is the only route that asks it to delay; 4004 leaves
                    // through finishWithResult, and any other code shows the server message.
                    BaseMessageBean messageBean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                    if (messageBean.getCode() == 200) {
                        navigateToPaySuccessPage(true);
                    } else if (messageBean.getCode() == 4004) {
                        finishWithResult();
                    } else {
                        showMessageDialog(CashierDeskActivity.this, messageBean.getMessage());
                    }
                }
            });
        } else if ("online".equals(payType) && "deposit_balance".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            // Sends only deposit_id and the SMS code; amount and phone are not part of this
            // request.
            Map<String, String> map = new HashMap<>(2);
            map.put("deposit_id", depositId);
            String url;
            url = "https://api.mall.example/api/app/v4/auctionDeposit/depositBalancePay";
            map.put("code", binding.phoneCode.getText().toString());
            OkUtil.postHeaderRequest(url, this, map, new DialogCallback<String>(this) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<String> response) {
                    BaseMessageBean messageBean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                    if (messageBean.getCode() == 200) {
                        //成功
                        navigateToPaySuccessPage(false);
                    } else if (messageBean.getCode() == 4004) {
                        finishWithResult();
                    } else {
                        showMessageDialog(CashierDeskActivity.this, messageBean.getMessage());
                    }
                }
            });
        } else {
            // The callback below captures this map and reads pay_code from it to decide how to
            // parse the reply, so pay_code must be put in on both branches.
            Map map = new HashMap<>(2);
            String url;
            if (isDeposit) {
                map.put("deposit_id", depositId);
                //预付款
                url = "https://api.mall.example/api/app/v4/auctionDeposit/commonPay";
            } else {
                //普通订单
                map.put("order_id", orderId);
                url = "https://api.mall.example/api/app/v3/order/paymentMethod/pay";
            }
            map.put("platform", "1");
            // WeChat skips the verification card, so for "wechat" only pay_code, platform and the
            // id are sent; other online codes also send amount, phone and code. The phone falls
            // back to the typed number when the item has no bound phone.
            if ("online".equals(payType)) {
                if (!"wechat".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                    //支付金额
                    map.put("pay_amount",
                            (1 == cashierBean.getIs_ziying() ? binding.phonePayMoney.getText().toString() : binding.phonePayMoney.getHint().toString()).trim()
                    );
                    //支付手机号
                    map.put("mobile_phone",
                            TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone()) ? binding.phonePhone.getText().toString().trim() : onlineAdapter.getData().get(selectedIndex).getMobile_phone()
                    );
                    //验证码
                    map.put("code", binding.phoneCode.getText().toString());
                }
                //支付方式
                map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            } else {
                //余额
                map.put("pay_code", balanceAdapter.getData().get(selectedIndex).getPay_code());
                //支付金额
                map.put("pay_amount",
                        (1 == cashierBean.getIs_ziying() ? binding.phonePayMoney.getText().toString() : binding.phonePayMoney.getHint().toString()).trim()

                );
                //支付手机号
                map.put("mobile_phone",
                        TextUtils.isEmpty(cashierBean.getMobile_phone()) ? binding.phonePhone.getText().toString().trim() : cashierBean.getMobile_phone()
                );
                //验证码
                map.put("code", binding.phoneCode.getText().toString());
            }
            OkUtil.postHeaderRequest(url, this, map, new DialogCallback<String>(this) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<String> response) {
                    // A "wechat" reply carries SDK payment parameters, which are handed to
                    // startWechatPay instead of opening the success page here. Other replies
                    // follow the same 200/4004/message rule as the other routes.
                    if ("wechat".equals(map.get("pay_code"))) {
                        //微信支付
                        WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                        if (wxPayParamsBean.getCode() == 200) {
                            startWechatPay(wxPayParamsBean.getData().getPayment());
                        } else {
                            showMessageDialog(CashierDeskActivity.this, wxPayParamsBean.getMessage());
                        }
                    } else {
                        //普通
                        BaseMessageBean messageBean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                        if (messageBean.getCode() == 200) {
                            navigateToPaySuccessPage(false);
                        } else if (messageBean.getCode() == 4004) {
                            finishWithResult();
                        } else {
                            showMessageDialog(CashierDeskActivity.this, messageBean.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts an empty "704" bus event and starts CashierPaySuccessActivity with needDelay and both
     * ids, one of which may be null. It logs an analytics event if the bean was loaded, then
     * finishes this screen.
     */
    private void navigateToPaySuccessPage(boolean needDelay) {
        LiveEventBus.get("704").post("");
        Intent intent = new Intent(CashierDeskActivity.this, CashierPaySuccessActivity.class);
        intent.putExtra("needDelay", needDelay);
        intent.putExtra("order_id", orderId);
        intent.putExtra("deposit_id", depositId);
        startActivity(intent);
        // cashierBean can still be null if the "710" event arrives before the methods load, and in
        // that case logging is skipped.
        if (null != cashierBean) {
            // Orders whose extension_code is "integral_shop" report through the integral-order
            // event, passing integral_exchange twice and three fixed empty strings.
            if ("integral_shop".equals(cashierBean.getExtension_code())) {
                VolcanoUtils.appLogIntegralOrderPayEvent(
                        orderId,
                        cashierBean.getAdd_time(),
                        cashierBean.getOrder_amount(),
                        cashierBean.getGoods_id_list(),
                        cashierBean.getGoods_name_list(),
                        cashierBean.getGoods_specifications_list(),
                        cashierBean.getExchange_method_list(),
                        cashierBean.getPayable(),
                        cashierBean.getIntegral_exchange(),
                        cashierBean.getGoods_num_list(),
                        cashierBean.getReceive_province(),
                        cashierBean.getReceive_city(),
                        cashierBean.getReceive_county(),
                        "",
                        "",
                        "",
                        cashierBean.getIntegral_exchange()
                );
            } else {
                // An is_ziying of 1 is labelled "自营"; any other value is labelled "第三方".
                String isAuto = (1 == cashierBean.getIs_ziying()) ? "自营" : "第三方";
                //支付方式
                String payMethod = "";
                //支付方式名称
                String payMethodName = "";
                // Only online payments report a method and a method name; a balance payment logs
                // both as empty strings. The try covers a selectedIndex that falls outside the
                // list.
                if ("online".equals(payType)) {
                    if (null != onlineAdapter) {
                        try {
                            payMethodName = onlineAdapter.getData().get(selectedIndex).getPay_name();
                            payMethod = "在线支付";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                VolcanoUtils.appLogOrderPayEvent(
                        "",
                        cashierBean.getSeller_id(),
                        "", -1,
                        orderId,
                        isAuto,
                        cashierBean.getAdd_time(),
                        cashierBean.getOrder_amount(),
                        cashierBean.getPayable(),
                        cashierBean.getPay_amount(),
                        payMethodName,
                        payMethod,
                        cashierBean.getGoods_info()
                );
            }
        }
        finish();
    }

    /**
     * Returns silently unless the server's appid equals the id registered below. It registers that
     * id with the SDK and stops with a toast when the WeChat app is not installed. Otherwise it
     * copies the server's fields one for one into a PayReq and sends it.
     */
    private void startWechatPay(WxPayParamsBean.DataBean.PaymentBean wxPayParamsBean) {
        if (!"WECHAT_APP_ID".equals(wxPayParamsBean.getAppid())) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        api.registerApp("WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        PayReq request = new PayReq();
        request.appId = wxPayParamsBean.getAppid();
        request.partnerId = wxPayParamsBean.getPartnerid();
        request.prepayId = wxPayParamsBean.getPrepayid();
        request.nonceStr = wxPayParamsBean.getNoncestr();
        request.timeStamp = wxPayParamsBean.getTimestamp();
        request.packageValue = wxPayParamsBean.getPackageX();
        request.sign = wxPayParamsBean.getSign();
        request.extData = "app data"; // optional
        api.sendReq(request);
    }

    private void finishWithResult() {
        // 200 is not Activity.RESULT_OK (-1), so a caller reading this result has to test for 200.
        setResult(200);
        // The order list is opened, with type "0", only when the caller passed backActivity
        // "MyOrderActivity"; the screen finishes either way.
        if (getIntent() != null && getIntent().hasExtra("backActivity")
                && "MyOrderActivity".equals(getIntent().getStringExtra("backActivity"))
        ) {
            Intent intent1 = new Intent(this, MyOrderActivity.class);
            intent1.putExtra("type", "0");
            startActivity(intent1);
        }
        finish();
    }

    public String getHeaderTitle() {
        return "收银台";
    }

    /**
     * Selects the SMS channel by passing an empty channel.
     */
    private void sendVerifyCode(boolean isDeposit) {
        sendVerifyCodeWithChannel(isDeposit, "");
    }

    /**
     * The isDeposit parameter hides the field of the same name. Callers pass true only for the
     * "deposit_balance" route and the voice-code link, so a "ping_an" payment on a deposit still
     * uses the v3 phone/send endpoint. type "8" is sent on every route, and channel only when it
     * is non-empty.
     */
    private void sendVerifyCodeWithChannel(boolean isDeposit, String channel) {
        Map<String, String> map = new HashMap<>(3);
        String url;
        String mobilePhone = binding.phonePhone.getText().toString().trim();
        boolean isPayTypeOnline = "online".equals(payType);
        if (isPayTypeOnline) {
            if (isDeposit) {
                map.put("deposit_id", depositId);
                url = "https://api.mall.example/api/app/v4/auctionDeposit/depositBalanceSendCode";
            } else {
                url = "https://api.mall.example/api/app/v3/phone/send";
            }
            if(!TextUtils.isEmpty(channel)){
                map.put("channel", channel);
            }
            map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            // The item's bound phone wins, and the typed number is used only when the item has
            // none. The balance route does the same with cashierBean's phone.
            map.put("mobile_phone", !TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone()) ? onlineAdapter.getData().get(selectedIndex).getMobile_phone() : mobilePhone);
        } else {
            url = "https://api.mall.example/api/app/v3/phone/send";
            map.put("pay_code", balanceAdapter.getData().get(selectedIndex).getPay_code());
            map.put("mobile_phone", (!TextUtils.isEmpty(cashierBean.getMobile_phone())) ? cashierBean.getMobile_phone() : mobilePhone);
        }
        map.put("type", "8");
        OkUtil.postHeaderRequest(url, this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // A 403 goes to the base handler. Other errors show their message in a
                    // blocking dialog, or show nothing when the message is empty, and a failed
                    // cast also falls back to the base handler.
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        super.onError(response);
                    } else {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new MessageDialog(CashierDeskActivity.this).build()
                                .setPositiveText("确定")
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so codeSent turns true even when
                // the send failed. The voice link is refreshed only on the deposit route.
                codeSent = true;
                if (isDeposit) refreshVoiceCodeButton();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // A voice request only shows a toast. The SMS path starts the resend countdown on
                // the get-code button, and the "ping_an" variant passes an extra argument to
                // SmsTimeUtils1.
                if (!TextUtils.isEmpty(channel)) {
                    ToastUtils.show("验证码发送成功，请注意接收电话");
                } else {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    if ("online".equals(payType) && "ping_an".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                        SmsTimeUtils1.check(1, false, 1);
                        SmsTimeUtils1.startCountdown(binding.phoneGetCode, 1);
                    } else {
                        SmsTimeUtils1.check(1, false);
                        SmsTimeUtils1.startCountdown(binding.phoneGetCode);
                    }
                }
            }
        });
    }

    /**
     * Decides where the amount lives. Deposit mode puts the deposit in the hint, an is_ziying 1
     * order puts payable in the editable text, and other orders put payable in the hint; submit
     * and send-code read the text or the hint to match.
     */
    private void refreshPayAmountHint() {
        if (isDeposit) {
            binding.phonePayMoney.setHint(cashierBean.getDeposit());
        } else {
            if (1 == cashierBean.getIs_ziying()) {
                binding.phonePayMoney.setText(cashierBean.getPayable());
            } else {
                binding.phonePayMoney.setHint(cashierBean.getPayable());
            }
        }
    }

    /**
     * When payable is numeric and the balance is below it, an is_ziying 1 order gets the balance
     * as text: a balance of 50.0 with payable "80" writes "50.0". Other orders keep payable in the
     * hint. A balance at or above payable, or an empty or non-numeric payable, restores the
     * default via refreshPayAmountHint.
     */
    private void applyBalanceLimit(Double balance) {
        try {
            if (!TextUtils.isEmpty(cashierBean.getPayable())
                    && CommonUtils.isLessThan(balance, Double.parseDouble(cashierBean.getPayable()))) {
                if (1 == cashierBean.getIs_ziying()) {
                    binding.phonePayMoney.setText(String.valueOf(balance));
                } else {
                    binding.phonePayMoney.setHint(cashierBean.getPayable());
                }
            } else {
                refreshPayAmountHint();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            refreshPayAmountHint();
        }
    }

    /**
     * "wechat" hides the card, which makes checkVerifyOrPay submit without the overlay. Other
     * online codes show the item's phone_msg, open the amount field for is_ziying 1, and let the
     * user type a phone when none is bound. The balance branch always opens the amount field and
     * uses cashierBean's phone, and either branch enables the pay button at the end.
     */
    private void refreshPhoneVerifyUi() {
        //验证框处理
        if ("online".equals(payType)) {
            //在线支付
            if ("wechat".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                //微信支付不需要验证码
                binding.cardPhone.setVisibility(View.GONE);
            } else {
                binding.cardPhone.setVisibility(View.VISIBLE);
                if (1 == cashierBean.getIs_ziying()) {
                    //支付金额可以修改
                    binding.phonePayMoney.setEnabled(true);
                    binding.stlPhoneMoney.setSolid(Color.parseColor("#ffffff"));
                }
                binding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
                binding.tvPhoneVeriftMsg.setText("*" + onlineAdapter.getData().get(selectedIndex).getPhone_msg());
                //未绑定手机号时允许输入
                if (TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone())) {
                    binding.phonePhone.setEnabled(true);
                    binding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
                } else {
                    binding.phonePhone.setHint(onlineAdapter.getData().get(selectedIndex).getMobile_phone());
                }
            }
        } else {
            if (1 == cashierBean.getIs_ziying()) {
                //支付金额可以修改
                binding.phonePayMoney.setEnabled(true);
                binding.stlPhoneMoney.setSolid(Color.parseColor("#ffffff"));
            }
            //余额
            binding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(cashierBean.getMobile_phone())) {
                binding.phonePhone.setEnabled(true);
                binding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
                binding.tvPhoneVeriftMsg.setText("*您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
            } else {
                binding.tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的支付手机号");
            }
            binding.cardPhone.setVisibility(View.VISIBLE);
            binding.phonePayMoney.setEnabled(true);
            binding.stlPhoneMoney.setSolid(Color.parseColor("#ffffff"));
            binding.phonePhone.setHint(TextUtils.isEmpty(cashierBean.getMobile_phone()) ? "" : cashierBean.getMobile_phone());
        }
        binding.btnPay.setClickable(true);
        binding.btnPay.setBackgroundResource(DrawableRes.btn_normal_40dp);
    }

    /**
     * Validates the input before sending a code, then dispatches by pay code. The amount counts as
     * missing when the text is empty and the hint is null or empty; && binds tighter than ||, so
     * the two clauses cover a non-null empty hint and a null hint.
     */
    private void requestPayCheck() {
        //验证金额
        if (((null != binding.phonePayMoney.getHint()) && TextUtils.isEmpty(binding.phonePayMoney.getHint().toString())) && TextUtils.isEmpty(binding.phonePayMoney.getText().toString().trim())
                || (binding.phonePayMoney.getHint() == null) && TextUtils.isEmpty(binding.phonePayMoney.getText().toString().trim())
        ) {
            ToastUtils.show("请输入支付金额");
            return;
        }

        // A typed amount must parse as a BigDecimal and be above zero: "abc" is rejected as
        // malformed, and "0.00" as not positive.
        if (!TextUtils.isEmpty(binding.phonePayMoney.getText().toString().trim())) {
            BigDecimal moneyHint;
            try {
                moneyHint = new BigDecimal(binding.phonePayMoney.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.show("请输入正确的支付金额");
                return;
            }
            if (moneyHint.compareTo(BigDecimal.ZERO) <= 0) {
                ToastUtils.show("支付金额应大于0");
                return;
            }
        }
        // The hint must also be above zero, since payments with is_ziying other than 1 send the
        // hint as the amount.
        if (binding.phonePayMoney.getHint() != null && !TextUtils.isEmpty(binding.phonePayMoney.getHint().toString().trim())) {
            BigDecimal moneyHint = new BigDecimal(binding.phonePayMoney.getHint().toString().trim());
            if (moneyHint.compareTo(BigDecimal.ZERO) <= 0) {
                ToastUtils.show("支付金额应大于0");
                return;
            }
        }

        // refreshPhoneVerifyUi enables the phone field when no phone is bound. An enabled field
        // must then hold a non-empty number that CommonUtils.checkPhone accepts.
        if (binding.phonePhone.isEnabled()) {
            //允许输入手机号码，则都需要验证手机号码
            //验证手机
            if (TextUtils.isEmpty(binding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            } else if (!CommonUtils.checkPhone(binding.phonePhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }

        // "shanghai" requests its code from its own endpoint instead of through sendVerifyCode.
        // Deposit mode sends deposit_id and pay_code; order mode also sends the amount, the phone,
        // type "8" and the current token.
        if ("online".equals(payType) && "shanghai".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            Map<String, String> map = new HashMap<>(3);
            //上海银行逻辑处理
            String mobilePhone = binding.phonePhone.getText().toString().trim();
            String url;
            if (isDeposit) {
                map.put("deposit_id", depositId);
                map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
                url = "https://api.mall.example/api/app/v4/auctionDeposit/shanghaiSendCode";
                OkUtil.postHeaderRequest(url, this, map, new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            // A 403 goes to the base handler, and 4001 shows the message under a
                            // fixed title. Other codes show the message alone, and an empty
                            // message shows nothing.
                            if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                super.onError(response);
                            } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    return;
                                }
                                new MessageDialog(CashierDeskActivity.this).build()
                                        .setPositiveText("确定")
                                        .setTitle("影像材料上传超时提醒")
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            } else {
                                if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    return;
                                }
                                showMessageDialog(CashierDeskActivity.this, ((MyException) response.getException()).getErrorBean().getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                        SmsTimeUtils1.check(1, false);
                        SmsTimeUtils1.startCountdown(binding.phoneGetCode);
                    }
                });
            } else {
                map.put("order_id", orderId);
                map.put("token", token);
                map.put(
                        "pay_amount",
                        (1 == cashierBean.getIs_ziying() ? binding.phonePayMoney.getText().toString() : binding.phonePayMoney.getHint().toString()).trim()
                );
                map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
                map.put(
                        "mobile_phone",
                        !TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone()) ? onlineAdapter.getData().get(selectedIndex).getMobile_phone() : mobilePhone
                );

                url = "https://api.mall.example/api/app/v3/order/paymentMethod/shanghai/sendCode";
                map.put("type", "8");

                OkUtil.postHeaderRequest(url, this, map, new DialogCallback<ResponseBean<ShanghaiSendCodeBean>>(this) {
                    @Override
                    public void onError(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                        try {
                            if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                super.onError(response);
                            } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    return;
                                }
                                new MessageDialog(CashierDeskActivity.this).build()
                                        .setPositiveText("确定")
                                        .setTitle("影像材料上传超时提醒")
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            } else {
                                if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    return;
                                }
                                showMessageDialog(CashierDeskActivity.this, ((MyException) response.getException()).getErrorBean().getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                        // The returned token replaces the field and is sent with the next
                        // send-code request and with the "shanghai" payment.
                        token = response.body().getData().getToken();
                        ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                        SmsTimeUtils1.check(1, false);

                        SmsTimeUtils1.startCountdown(binding.phoneGetCode);
                    }
                });
            }
        } else if ("online".equals(payType) && "ping_an".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            //pingan
            String url;
            // For "ping_an", the server first checks the amount. A 200 reply sends the SMS through
            // sendVerifyCode(false), 403 posts "outLogin", and other codes show the message;
            // parsing errors are only logged.
            Map<String, String> map = new HashMap<>(2);
            if (isDeposit) {
                map.put("deposit_id", depositId);
                url = "https://api.mall.example/api/app/v4/auctionDeposit/checkMoney";
            } else {
                map.put("order_id", orderId);
                url = "https://api.mall.example/api/app/v3/order/paymentMethod/pingan/checkMoney";
            }

            map.put("pay_amount", (1 == cashierBean.getIs_ziying() ? binding.phonePayMoney.getText().toString() : binding.phonePayMoney.getHint().toString()).trim());
            OkUtil.postHeaderRequest(url, this, map, new DialogCallback<JSONObject>(this) {
                @Override
                public void onSuccess(Response<JSONObject> response) {
                    JSONObject jsonObject = response.body();
                    try {
                        int code = jsonObject.getIntValue("code");
                        String message = jsonObject.getString("message");
                        if (200 == code) {
                            //成功了
                            sendVerifyCode(false);
                        } else if (403 == code) {
                            //token失效
                            LiveEventBus.get("outLogin").post("");
                        } else {
                            if (TextUtils.isEmpty(message)) {
                                return;
                            }
                            showMessageDialog(CashierDeskActivity.this, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if ("online".equals(payType) && "deposit_balance".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            // "deposit_balance" is checked against the deposit balance first. On 200 it sends the
            // code with isDeposit true, which picks depositBalanceSendCode and may then show the
            // voice link.
            String url = "https://api.mall.example/api/app/v4/auctionDeposit/depositBalanceCheckMoney";
            Map<String, String> map = new HashMap<>(2);
            map.put("deposit_id", depositId);
            map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            //预存款余额支付
            OkUtil.postHeaderRequest(url, this, map, new DialogCallback<JSONObject>(this) {
                @Override
                public void onSuccess(Response<JSONObject> response) {
                    JSONObject jsonObject = response.body();
                    try {
                        int code = jsonObject.getIntValue("code");
                        String message = jsonObject.getString("message");
                        if (200 == code) {
                            //成功了
                            sendVerifyCode(true);
                        } else if (403 == code) {
                            //token失效
                            LiveEventBus.get("outLogin").post("");
                        } else {
                            if (TextUtils.isEmpty(message)) {
                                return;
                            }
                            showMessageDialog(CashierDeskActivity.this, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Balance payments and online codes without a pre-check request the code directly.
            sendVerifyCode(false);
        }
    }

    /**
     * The message is used as the dialog title, and the dialog is not cancelable, so the user has
     * to press "确定".
     */
    private void showMessageDialog(Activity context, String message) {
        //弹出弹框
        new MessageDialog(context).build()
                .setPositiveText("确定")
                .setTitle(message)
                .setCancelable(false)
                .show();
    }

    /**
     * Posts the amount as payable (the deposit, or the order payable) to the check endpoint. A 200
     * reply continues to checkVerifyOrPay, and 403 posts "outLogin". A 4005 reply opens
     * PingAnSameNameDialog with the reply's title and content plus the mode flag "1" or "0",
     * is_ziying as text, the item's phone and the amount; other codes show the message.
     */
    private void checkPingAnBalance() {
        //先对金额进行验证
        Map<String, String> map = new HashMap<>();
        map.put("payable", isDeposit ? cashierBean.getDeposit() : cashierBean.getPayable());
        OkUtil.postHeaderRequest(
                "https://api.mall.example/api/app/v3/order/paymentMethod/pingan/checkBalance",
                this,
                map,
                new DialogCallback<JSONObject>(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        try {
                            int code = jsonObject.getIntValue("code");
                            String message = jsonObject.getString("message");
                            if (200 == code) {
                                //成功了
                                checkVerifyOrPay();
                            } else if (403 == code) {
                                //token失效
                                LiveEventBus.get("outLogin").post("");
                            } else if (4005 == code) {
                                JSONObject object = jsonObject.getJSONObject("data");
                                String title = object.getString("title");
                                String content = object.getString("content");
                                PingAnSameNameDialog.newInstance(
                                        isDeposit ? "1" : "0",
                                        title,
                                        content,
                                        cashierBean.getIs_ziying() + "",
                                        onlineAdapter.getData().get(selectedIndex).getMobile_phone(),
                                        isDeposit ? cashierBean.getDeposit() : cashierBean.getPayable()
                                ).showDialog(getSupportFragmentManager());
                            } else {
                                if (TextUtils.isEmpty(message)) {
                                    return;
                                }
                                new MessageDialog(CashierDeskActivity.this).build()
                                        .setPositiveText("确定")
                                        .setTitle(message)
                                        .setCancelable(false)
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * A visible phone card means a code is needed, so the overlay opens and submission waits for
     * its confirm button. With the card hidden, as for "wechat", the payment is submitted at once.
     */
    private void checkVerifyOrPay() {
        //验证手机验证框是否显示,不显示立即支付
        if (binding.cardPhone.getVisibility() == View.VISIBLE) {
            binding.rlPhoneVerify.setVisibility(View.VISIBLE);
        } else {
            binding.rlPhoneVerify.setVisibility(View.GONE);
            submitPayment();
        }
    }

    /**
     * The listener is reattached on every call because hideVerifyPanel removes it. Since
     * setOnClickListener marks the button clickable, each branch below must set clickability after
     * it.
     */
    private void refreshPayButton() {
        //当前确认支付
        binding.btnPayPhone.setOnClickListener(this::onPayPhoneClick);
        //当前选择微信支付
        if ("online".equals(payType) && "wechat".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            binding.btnPayPhone.setClickable(true);
            binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
        } else {
            //验证金额
            if (binding.phonePayMoney.isEnabled()) {
                // An editable amount must have text, and a read-only one must have a non-empty
                // hint, before the code length is even checked.
                if (TextUtils.isEmpty(binding.phonePayMoney.getText().toString().trim())) {
                    binding.btnPayPhone.setClickable(false);
                    binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                    binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
                    return;
                }
            } else {
                if ((binding.phonePayMoney.getHint() == null)
                        || ((binding.phonePayMoney.getHint() != null && TextUtils.isEmpty(binding.phonePayMoney.getHint().toString())))) {
                    binding.btnPayPhone.setClickable(false);
                    binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                    binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
                    return;
                }
            }

            //验证码
            if (binding.phoneCode.getText().toString().length() != 6) {
                // Only the length is checked, not the content: "12345" keeps the button grey and
                // unclickable, while "123456" switches it to the active colours and makes it
                // clickable.
                binding.btnPayPhone.setClickable(false);
                binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            } else {
                binding.btnPayPhone.setClickable(true);
                binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
                binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            }
        }
    }

    private void onPayPhoneClick(View view) {
        // Checks the state that refreshPayButton left, so a disabled button does not submit even
        // though its listener stays attached.
        if (binding.btnPayPhone.isClickable()) {
            submitPayment();
        }
    }

    private void refreshVoiceCodeButton() {
        try {
            // Shown only after a send attempt has finished and the stored "voice_notification"
            // preference is "1". Any exception, such as calling toString on a null value, hides
            // the link.
            boolean enabled = codeSent && "1".equals(PreferencesManger.getValue("voice_notification", "").toString());
            if (enabled) {
                binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                CharSequence spannableString = new SpanTextBuilder()
                        .append("收不到短信？试试")
                        .appendColor("语音验证码", CommonUtils.getMainColor())
                        .build();
                binding.tvGetVoiceCode.setText(spannableString);
                binding.tvGetVoiceCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Always uses the deposit route with channel "voice", so a successful
                        // reply only shows a toast and starts no countdown.
                        sendVerifyCodeWithChannel(true, "voice");
                    }
                });
            } else {
                binding.tvGetVoiceCode.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.tvGetVoiceCode.setVisibility(View.GONE);
        }
    }
}
