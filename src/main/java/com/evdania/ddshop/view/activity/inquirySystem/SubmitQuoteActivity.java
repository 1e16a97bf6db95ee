/*
 * Quote submission form: it loads base info for one inquiry_price_id, shows the goods list and two
 * ship-type choices, and keeps a running total as the goods subtotal, shipping fee and deposit
 * change. loadBaseInfo feeds bindBaseInfo, which fills the views and picks the first ship type.
 * The adapter's subtotal event and the fee field's watcher both feed updateTotal. Pressing store
 * runs validateInput and then submitQuote. After a successful store, a positive deposit leads to
 * requestPayOrder and sendWxPayRequest; otherwise the screen closes after a delay. LiveEventBus
 * keys "705" and "710" let other screens trigger a reload or the success exit.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import pickerresources.PickerStyleRes;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import app.share.TitleMenuPopup;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.bean.inqiruy.QuoteStoreSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityInquiryPublishPriceBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.adapter.inquirySystem.SubmitQuoteGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import text.SpanTextBuilder;

/**
 * State is shared through public fields, and several methods assume bindBaseInfo has already set
 * baseInfo and the ship-type selection.
 */
public class SubmitQuoteActivity extends BaseBindingActivity {
    public ActivityInquiryPublishPriceBinding binding;
    /**
     * Built once in initTimePicker; onEnableTimeClick shows it and its selection fills
     * tvEnalbeTime.
     */
    public TimePickerView timePicker;
    /**
     * Read from the intent in initData and sent with both the basicInfo and store requests.
     */
    public String inquiryPriceId;
    public SubmitQuoteGoodsAdapter goodsAdapter;
    /**
     * Set by bindBaseInfo; updateShipTypeUi, onCanChangeNumClick and validateInput read it, so
     * they must not run before the first load succeeds.
     */
    public QuoteBaseInfo baseInfo;
    public boolean isAskTypeTwo;
    /**
     * Goods subtotal pushed by the adapter through the "refresh_total_quote_price" event; added
     * into totalPrice by updateTotal.
     */
    public double goodsPrice = 0;
    /**
     * Parsed from tvPrice on every edit, and 0 when the text is blank or not a number. Counted
     * only when isPartQuote is false.
     */
    public double shipFee = 0;
    /**
     * Recomputed by updateTotal. submitQuote sends the formatted text of tvTotal, not this double.
     */
    public double totalPrice = 0;
    /**
     * Id of the selected ship type, taken from index 0 or 1 of baseInfo's ship types by
     * updateShipTypeUi and sent as "ship_type".
     */
    public String shipTypeId;
    /**
     * Parsed from base info and 0 if parsing fails. It is overwritten by the store response, and
     * its value there decides whether payment follows.
     */
    public double deposit = 0; // 保证金
    public String orderId = "";// 报价订单id
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_inquiry_publish_price;
    }

    /**
     * Stores the new subtotal and refreshes both total labels; called from the event observer
     * registered in initView.
     */
    public final void updateGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
        updateTotal();//商品总价改变
    }
    /**
     * Does nothing when the rules URL is empty, so the rule text then responds to clicks without
     * effect.
     */
    public final void onRulesClick(QuoteBaseInfo baseInfo,View v){
        if(!TextUtils.isEmpty(baseInfo.getRules_url())){
            NavigateUtils.navigate(this,baseInfo.getRules_url());
        }
    }

    /**
     * Only the value 10021 is handled here, logging an analytics event. Other values are ignored
     * and the base implementation is not called.
     */
    @Override
    public void showMessageRes(int messageRes) {
        switch (messageRes){
            case 10021:
                VolcanoUtils.appLogScoreAcquisitionEvent("","\u62a5\u4ef7");
                break;
        }
    }

    /**
     * Fills every field from one base-info response. It is called again on each reload, so it
     * resets visibility, adapter data and the ship-type UI each time.
     */
    public final void bindBaseInfo(QuoteBaseInfo baseBean){
        baseInfo = baseBean;
        try{
            // Double.valueOf throws on null or non-numeric text, which is caught here, leaving
            // deposit at 0 for totals and payment.
            deposit = Double.valueOf(baseBean.getDeposit());
        }catch (Exception e){
            e.printStackTrace();
            deposit = 0;
        }
        isAskTypeTwo = "2".equals(baseBean.getAsk_type());
        // Quote fields in the adapter are editable only when ask type is exactly "2".
        goodsAdapter.setQuoteEditable("2".equals(baseBean.getAsk_type()));
        binding.tvTitle.setText(baseBean.getTitle());
        binding.tvQuitEndTime.setText(baseBean.getQuote_end_time());
        // Hidden first and made visible again only in the non-empty goods branch, so an inquiry
        // without goods shows no config block.
        binding.llConfigLayout.setVisibility(View.GONE);
        binding.tvDeliveryTime.setText(baseBean.getDelivery_time());
        binding.tvDeposit.setText(baseBean.getDeposit());
        if(baseBean.getGoods()!=null&&baseBean.getGoods().size()>0){
            binding.recyclerviewGoods.setVisibility(View.VISIBLE);
            binding.llGoodsTitle.setVisibility(View.VISIBLE);
            // A single item gets rounded top corners while the config block below gets rounded
            // bottom corners, so the two join into one card. With more items, every piece is fully
            // rounded and the other divider view is shown.
            if(1==baseBean.getGoods().size()){
                goodsAdapter.setItemBackground(DrawableRes.bg_contact_white_tl_tr_10);
                binding.llConfigContent.setBackgroundResource(DrawableRes.bg_contact_white_bl_br_10);
                binding.viewGrayView.setVisibility(View.GONE);
                binding.viewGrayView1.setVisibility(View.VISIBLE);
            }else{
                goodsAdapter.setItemBackground(DrawableRes.bg_contact_white_10);
                binding.llConfigContent.setBackgroundResource(DrawableRes.bg_contact_white_10);
                binding.viewGrayView.setVisibility(View.VISIBLE);
                binding.viewGrayView1.setVisibility(View.GONE);
            }
            goodsAdapter.setQuoteNumHint(baseBean.getCan_num());
            // Replaces the adapter list in place, so a reload does not append duplicates.
            goodsAdapter.getData().clear();
            goodsAdapter.getData().addAll(baseBean.getGoods());
            goodsAdapter.notifyDataSetChanged();
            binding.llConfigLayout.setVisibility(View.VISIBLE);
        }else{
            binding.recyclerviewGoods.setVisibility(View.GONE);
            binding.llGoodsTitle.setVisibility(View.GONE);
        }
        // Any failure while reading ship types is swallowed, so the remaining fields below still
        // bind.
        try {
            // Index 0 labels the part-quote button and index 1 the change-number button. With only
            // one entry, the change-number button keeps its current label.
            if(baseBean.getShip_types()!=null&&baseBean.getShip_types().size()>0){
                binding.stvCanPartQuote.setText(baseBean.getShip_types().get(0).getName());
                if(baseBean.getShip_types().size()>1){
                    binding.stvCanChangeNum.setText(baseBean.getShip_types().get(1).getName());
                }
                // Uses the current isPartQuote, which is true on the first bind, so index 0 is
                // selected and its id stored in shipTypeId.
                updateShipTypeUi();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        binding.etComName.setText(baseBean.getCom_name());
        // Shop name from preferences, with an empty string as the default, inserted into the rule
        // sentence.
        String shopName = (String) PreferencesManger.getValue("shop_name","");
        // The sentence is built from plain segments plus a final colored segment; the click
        // listener below makes the whole line open the rules URL.
        binding.tvRuleContent.setText(new SpanTextBuilder().
                append("\u91c7\u8d2d\u62a5\u4ef7\u9700\u540c\u610f").
                append(shopName).append("\u91c7\u8d2d\u62a5\u4ef7\u89c4\u5219").
                appendColor("\u300a\u91c7\u8d2d\u62a5\u4ef7\u89c4\u5219\u300b",Color.parseColor("#FF3983D6")).build());
        binding.tvRuleContent.setOnClickListener((v) -> { onRulesClick(baseBean,v);});
    }
    /**
     * True selects ship type index 0, with an address row and no fee. False selects index 1, with
     * the fee field counted in the total.
     */
    public boolean isPartQuote = true;//是否为分批报价
    /**
     * Highlights the selected button in red, greys out the other, shows the matching input row and
     * sets shipTypeId. The true branch needs at least one ship type, and the false branch needs at
     * least two.
     */
    public final void updateShipTypeUi(){
        if(isPartQuote){
            binding.stvCanPartQuote.setTextColor(Color.parseColor("#F71111"));
            binding.stvCanPartQuote.setMSolid(Color.parseColor("#FFF1F1"));
            binding.stvCanPartQuote.setMStroke(Color.parseColor("#F71111"));

            binding.stvCanChangeNum.setTextColor(Color.parseColor("#999999"));
            binding.stvCanChangeNum.setMSolid(Color.parseColor("#FFFFFF"));
            binding.stvCanChangeNum.setMStroke(Color.parseColor("#CCCCCC"));

            binding.llSelectAddress.setVisibility(View.VISIBLE);
            binding.llSelectPrice.setVisibility(View.GONE);
            binding.tvHasYunFee.setVisibility(View.GONE);
            shipTypeId = baseInfo.getShip_types().get(0).getId();
        }else{
            binding.stvCanPartQuote.setTextColor(Color.parseColor("#999999"));
            binding.stvCanPartQuote.setMSolid(Color.parseColor("#FFFFFF"));
            binding.stvCanPartQuote.setMStroke(Color.parseColor("#CCCCCC"));

            binding.stvCanChangeNum.setTextColor(Color.parseColor("#F71111"));
            binding.stvCanChangeNum.setMSolid(Color.parseColor("#FFF1F1"));
            binding.stvCanChangeNum.setMStroke(Color.parseColor("#F71111"));

            binding.llSelectAddress.setVisibility(View.GONE);
            binding.llSelectPrice.setVisibility(View.VISIBLE);
            binding.tvHasYunFee.setVisibility(View.VISIBLE);
            shipTypeId = baseInfo.getShip_types().get(1).getId();
        }
    }
    /**
     * Part quote: total = goods + deposit. Otherwise: total = goods + ship fee + deposit. For
     * example, goods 100, fee 20 and deposit 50 give "150.00" or "170.00". Both use CommonUtils
     * helpers and a 2-decimal format.
     */
    public final void updateTotal(){
        String txtPrice = "";
        if(isPartQuote){
            //分批报价
            totalPrice = CommonUtils.doubleAdd(goodsPrice,deposit);
            txtPrice = CommonUtils.formatDoubleDecimal(totalPrice, 2);
            binding.tvTotal.setText(txtPrice);
        }else{
            totalPrice = CommonUtils.doubleAdd(goodsPrice,shipFee);
            totalPrice = CommonUtils.doubleAdd(totalPrice,deposit);

            txtPrice = CommonUtils.formatDoubleDecimal(totalPrice, 2);
            binding.tvTotal.setText(txtPrice);

        }
        // The bottom label shows only the deposit amount, not totalPrice.
        CommonUtils.formatAmount(binding.tvBottomTotalPrice,""+deposit,14,24,14,14);
    }

    /**
     * Both subscriptions are bound to this activity's lifecycle, so they stop when it is
     * destroyed.
     */
    @Override
    public void initView() {
        LiveEventBus.get("refresh_total_quote_price", Double.class).observe(this, this::updateGoodsPrice);
        // Any "705" event, whatever its payload, reloads base info and re-runs bindBaseInfo.
        LiveEventBus.get("705", String.class).observe(this, (objet3) -> {
            onReloadEvent(objet3);
        });
    }
    private void onReloadEvent(String objet){
        loadBaseInfo();
    }
    /**
     * The content stays hidden until base info arrives. The adapter must exist before
     * loadBaseInfo, because bindBaseInfo writes into it.
     */
    @Override
    public void initData() {
        binding = (ActivityInquiryPublishPriceBinding) mBinding;
        binding.slContent.setVisibility(View.GONE);
        inquiryPriceId = getIntentStringExtra("inquiry_price_id");
        goodsAdapter = new SubmitQuoteGoodsAdapter();
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor),true);
        binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewGoods.setAdapter(goodsAdapter);
        initTimePicker();
        loadBaseInfo();
        bindListeners();
        // A "710" event from elsewhere takes the same toast-and-close path as a zero-deposit
        // success.
        LiveEventBus.get("710", String.class).observe(this, (String objet2) -> {
            showSubmitSuccess();
        });
    }
    //基础信息
    private void loadBaseInfo(){
        String url = "https://api.mall.example/api/app/v3/quote/basicInfo";
        Map<String, String> params = new HashMap<>(1);
        params.put("inquiry_price_id", inquiryPriceId);
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest(url, this, params, new JsonCallback<ResponseBean<QuoteBaseInfo>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<QuoteBaseInfo>> response) {
                if(response.body()!=null&&response.body().getData()!=null){
                    bindBaseInfo(response.body().getData());
                    binding.slContent.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    //判断结束时间
    private String formatEndTime(Date endDate){
        long nowTime = System.currentTimeMillis();
        //不能小于当前时间
        if(endDate.getTime()<nowTime){
            ToastUtils.show("\u62a5\u4ef7\u6709\u6548\u671f\u9700\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
            return "";
        }else{
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(endDate);
        }
    }
    /**
     * The picker shows year, month, day, hour, minute and second, runs as a dialog, and is
     * restyled below to sit full-width at the bottom with a slide animation and 0.3 dim.
     */
    private void initTimePicker() {
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String endTime = formatEndTime(date);
                if(TextUtils.isEmpty(endTime))return;
                binding.tvEnalbeTime.setText(endTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // getDialog can be null, and then the default dialog layout is kept.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(PickerStyleRes.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onTitleRightClick(View v) {
        new TitleMenuPopup(this).show(v);
    }

    /**
     * Opens InquiryActivity and closes this form, discarding anything typed.
     */
    private void onDetailsClick(View v) {
        startActivity(new Intent(this,InquiryActivity.class));
        finish();
    }
    //可分批报价
    private void onCanPartQuoteClick(View v){
        if(isPartQuote)return;
        isPartQuote = !isPartQuote;

        updateShipTypeUi();
        updateTotal();
    }
    //可改数量
    private void onCanChangeNumClick(View v){
        if(!isPartQuote||baseInfo.getShip_types().size()<2)return;
        isPartQuote = !isPartQuote;

        updateShipTypeUi();
        updateTotal();
    }
    private void onEnableTimeClick(View v) {
        if(timePicker!=null){
            timePicker.show();
        }
    }
    /**
     * Submission happens only when every check in validateInput passes.
     */
    private void onStoreClick(View v){
        if(validateInput()){
            submitQuote();
        }
    }
    private void bindListeners(){
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.titleRight.setOnClickListener(this::onTitleRightClick);
        binding.stvDetails.setOnClickListener(this::onDetailsClick);
        binding.stvCanPartQuote.setOnClickListener(this::onCanPartQuoteClick);
        binding.stvCanChangeNum.setOnClickListener(this::onCanChangeNumClick);
        binding.tvEnalbeTime.setOnClickListener(this::onEnableTimeClick);
        binding.stvStore.setOnClickListener(this::onStoreClick);

        // Each edit reparses the fee and recomputes totals: "12.5" gives 12.5, while "" or "abc"
        // gives 0. Editing does not change the mode.
        binding.tvPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shipFee = 0;
                try {
                    shipFee = Double.parseDouble((s.toString().trim()));
                }catch (Exception e){
                    e.printStackTrace();
                }
                updateTotal();
            }
        });
    }
    /**
     * The toast shows at once, and finish runs 3000 ms later through the fee field's handler.
     */
    private void showSubmitSuccess(){
        binding.tvPrice.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },3000);
        ToastUtils.show("\u62a5\u4ef7\u63d0\u4ea4\u6210\u529f");
    }
    /**
     * Builds a JSON body whose keys depend on the mode: "address" for part quote, "ship_price"
     * otherwise. "total" is the displayed text, so it matches what the user saw.
     */
    private void submitQuote(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("inquiry_price_id", inquiryPriceId);
        if(goodsAdapter.getData()!=null){
            params.put("goods", goodsAdapter.getData());
        }
        params.put("ship_type",shipTypeId);
        params.put("total",binding.tvTotal.getText().toString().trim());
        if(isPartQuote){
            params.put("address",binding.tvAddress.getText().toString().trim());
        }else{
            params.put("ship_price",binding.tvPrice.getText().toString().trim());
        }
        params.put("com_name",binding.etComName.getText().toString().trim());
        params.put("link_name",binding.etLinkName.getText().toString().trim());
        params.put("link_phone",binding.etLinkPhone.getText().toString().trim());
        params.put("end_time",binding.tvEnalbeTime.getText().toString().trim());
        Log.d(identity, "postStore: "+JSON.toJSONString(params));
        String url = "https://api.mall.example/api/app/v3/quote/store";
        OkUtil.postHeaderRequestWithJson(url, this,params, new DialogCallback<ResponseBean<QuoteStoreSuccessBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<QuoteStoreSuccessBean>> response) {
                try {
                    int certificationType = ((MyException) response.getException()).getErrorBean().getCode();

                    String msg = TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())?"\u5f88\u62b1\u6b49\uff01\u4f9b\u5e94\u5546\u62a5\u4ef7\u9700\u8981\u4f01\u4e1a\u8ba4\u8bc1\uff01":((MyException) response.getException()).getErrorBean().getMessage();
                    if(1001 == certificationType||1012==certificationType||1010==certificationType){
                        UserOperationUtils.showCertificationDialog(certificationType, SubmitQuoteActivity.this, msg,true, false,true);
                    }else{
                        super.onError(response);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<QuoteStoreSuccessBean>> response) {
                int code = response.body().getCode();
                String msg = response.body().getMessage();
                if(200 == code){
                    showMessageRes(10021);
                    LiveEventBus.get("refresh_inquiry_buy_order").post("");
                    try {
                        // A parse failure keeps the deposit from base info, so that value then
                        // decides the payment path.
                        deposit = Double.parseDouble(response.body().getData().getDeposit());
                    }catch (Exception e){e.printStackTrace();}
                    // A positive deposit starts payment for the returned quote_price_id instead of
                    // closing the screen.
                    if(deposit>0){
                        requestPayOrder(response.body().getData().getQuote_price_id());
                    }else{
                        binding.tvPrice.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },3000);
                        ToastUtils.show("\u62a5\u4ef7\u63d0\u4ea4\u6210\u529f");
                    }

                }
            }
        });
    }
    //提交前校验输入
    private boolean validateInput(){
        if(goodsAdapter!=null&&goodsAdapter.getData().size()>0){
            if(TextUtils.isEmpty(goodsAdapter.getData().get(0).getQuote_num())){
                ToastUtils.show("\u8bf7\u586b\u5199\u62a5\u4ef7\u6570\u91cf");
                return false;
            }
            try{
                // Empty strings count as 0.0 on both sides, so quote "12" against can_num "10" is
                // blocked. Parse errors are caught and skip this check rather than block
                // submission.
                if(CommonUtils.isGreaterThan(Double.valueOf(TextUtils.isEmpty(goodsAdapter.getData().get(0).getQuote_num())?0.0+"":goodsAdapter.getData().get(0).getQuote_num()),Double.valueOf(TextUtils.isEmpty(baseInfo.getCan_num())?0.0:Double.valueOf(baseInfo.getCan_num())))){
                    ToastUtils.show("\u62a5\u4ef7\u6570\u91cf\u4e0d\u80fd\u5927\u4e8e\u53ef\u62a5\u4ef7\u6570\u91cf");
                    return false;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            if(1==goodsAdapter.getData().size()&&TextUtils.isEmpty(goodsAdapter.getData().get(0).getPrice())){
                ToastUtils.show("\u8bf7\u586b\u5199\u5546\u54c1\u5355\u4ef7");
                return false;
            }
        }
        // The required field follows the mode: ship price for change-number, address for part
        // quote. The field's hint is the toast text.
        if(!isPartQuote){
            if(TextUtils.isEmpty(binding.tvPrice.getText().toString().trim())){
                ToastUtils.show(binding.tvPrice.getHint());
                return false;
            }
        }else{
            if(TextUtils.isEmpty(binding.tvAddress.getText().toString().trim())){
                ToastUtils.show(binding.tvAddress.getHint());
                return false;
            }
        }

        if(TextUtils.isEmpty(binding.tvEnalbeTime.getText().toString().trim())){
            ToastUtils.show(binding.tvEnalbeTime.getHint());
            return false;
        }
        if(TextUtils.isEmpty(binding.etComName.getText().toString().trim())){
            ToastUtils.show(binding.etComName.getHint());
            return false;
        }
        if(TextUtils.isEmpty(binding.etLinkName.getText().toString().trim())){
            ToastUtils.show(binding.etLinkName.getHint());
            return false;
        }
        if(TextUtils.isEmpty(binding.etLinkPhone.getText().toString().trim())){
            ToastUtils.show(binding.etLinkPhone.getHint());
            return false;
        }
        // Format check done in CommonUtils after the empty check; the raw untrimmed text is
        // passed.
        boolean isLegal = CommonUtils.checkPhoneWhitFixedPhone(binding.etLinkPhone.getText().toString());
        if(!isLegal){
            ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8054\u7cfb\u7535\u8bdd");
            return false;
        }
        return true;
    }

    //发起支付
    private void requestPayOrder(String orderId) {
        this.orderId = orderId;
        String url = "https://api.mall.example/api/app/v3/order/quote/pay";
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", orderId);
        params.put("platform", 1 + "");
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                WxPayParamsBean mBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                if (mBean.getCode() == 200) {
                    sendWxPayRequest(mBean.getData().getPayment());
                } else {
                    ToastUtils.show(mBean.getMessage());
                }
            }
        });
    }

    /**
     * Returns without feedback when the payment app id differs from the id registered here, and
     * shows a toast when the WXAPI client app is not installed. Otherwise it copies each payment
     * field into a PayReq and sends it.
     */
    private void sendWxPayRequest(WxPayParamsBean.DataBean.PaymentBean payment) {
        if(!"YOUR_WECHAT_APP_ID".equals(payment.getAppid()))return;
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(this,null);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        if(!wxAPI.isWXAppInstalled()){
            ToastUtils.show("\u60a8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1");
            return;
        }

        PayReq request = new PayReq();
        request.appId = payment.getAppid();
        request.partnerId = payment.getPartnerid();
        request.prepayId = payment.getPrepayid();
        request.nonceStr = payment.getNoncestr();
        request.timeStamp = payment.getTimestamp();
        request.packageValue = payment.getPackageX();
        request.sign = payment.getSign();
        request.extData = "app data";
        wxAPI.sendReq(request);
    }

}
