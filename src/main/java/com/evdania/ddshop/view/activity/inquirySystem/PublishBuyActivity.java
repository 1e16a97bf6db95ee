/*
 * Builds a form for a buy inquiry, fills it from the server when an id arrives, checks it and
 * posts it. initData wires the views and then either seeds one blank goods row or calls
 * loadDetails, whose reply goes through bindDetails into the fields, the two toggles and the
 * adapter's rows. The list from goodsAdapter.getData2() is the one store of goods rows: adding,
 * loading, validating and saving all work on it. The flags canChangeNum and canPartQuote stay in
 * step with their views only through their setters, and they map to the same codes on load and on
 * save.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import app.resources.LayoutRes;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.bean.inqiruy.InquiryBuyDetails;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityPublishBuyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryGoodsAddParamsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Publishes a buy inquiry (or edits one when an "id" extra is given): title, goods rows, company,
 * contact, address, deadlines and the two quote options. On success it opens PublishBuySuccessActivity.
 */
public class PublishBuyActivity extends BaseBindingActivity {

    /** The open screen, so the goods rows can ask it to load the categories. */
    private static PublishBuyActivity instance;

    /**
     * Cast from mBinding in initData; every view access below needs initData to have run first.
     */
    public ActivityPublishBuyBinding binding;
    public InquiryGoodsAddParamsAdapter goodsAdapter;
    /**
     * Null or empty for a new inquiry; otherwise the id of the inquiry being edited, which also
     * picks the screen title, the detail load and whether id is sent on save.
     */
    public String inquiryId;
    /**
     * True when suppliers may change the quantity; saved as ask_type 2, otherwise 1.
     */
    public boolean canChangeNum;
    /**
     * Saved as can_part_quote 1 when true, 0 when false.
     */
    public boolean canPartQuote;

    /**
     * Returns null after the screen is destroyed, or before any screen has run initData.
     */
    public static PublishBuyActivity getInstance() {
        return instance;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_publish_buy;
    }

    @Override
    public void initData() {
        instance = this;
        binding = (ActivityPublishBuyBinding) mBinding;
        inquiryId = getIntentStringExtra("id");
        binding.titleTitle.setText(TextUtils.isEmpty(inquiryId) ? "发布求购" : "编辑求购");
        goodsAdapter = new InquiryGoodsAddParamsAdapter();
        binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewGoods.setAdapter(goodsAdapter);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.sllAddGoods.setOnClickListener(this::onAddGoodsClick);
        binding.stvCanChangeNum.setOnClickListener(v -> setCanChangeNum(!canChangeNum));
        binding.stvCanPartQuote.setOnClickListener(v -> setCanPartQuote(!canPartQuote));
        binding.llQuoteEndTime.setOnClickListener(v -> pickDate(binding.tvQuoteEndTime));
        binding.llInquiryEndTime.setOnClickListener(v -> pickDate(binding.tvInquiryEndTime));
        binding.stvStore.setOnClickListener(this::onStoreClick);
        // Setting both flags here makes each toggle view's selected state match its field before a
        // detail reply can change them.
        setCanChangeNum(false);
        setCanPartQuote(false);
        // Categories load in both modes, alongside the detail request when editing.
        loadCategories();
        if (TextUtils.isEmpty(inquiryId)) {
            // A new inquiry starts with one empty goods row, so the list never opens blank.
            goodsAdapter.getData2().add(new InquiryGoodsParams());
            goodsAdapter.notifyDataSetChanged();
        } else {
            loadDetails();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only while it still points here, so a newer screen's instance survives
        // when an older screen is destroyed later.
        if (instance == this) {
            instance = null;
        }
    }

    private void onAddGoodsClick(View v) {
        // New rows start with empty fields; validateForm rejects any row still missing a name or
        // quantity.
        goodsAdapter.getData2().add(new InquiryGoodsParams());
        goodsAdapter.notifyDataSetChanged();
    }

    private void setCanChangeNum(boolean value) {
        canChangeNum = value;
        binding.stvCanChangeNum.setSelected(value);
    }

    private void setCanPartQuote(boolean value) {
        canPartQuote = value;
        binding.stvCanPartQuote.setSelected(value);
    }

    /**
     * The dialog opens on today's date, not on the field's current text. The listener's month is
     * zero-based, hence month + 1: month 0 with day 5 is written as -01-05 after the four-digit
     * year.
     */
    private void pickDate(TextView target) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Fills the shared category list of the goods rows. */
    public void loadCategories() {
        // Only a reply with a non-null body and data replaces the shared categories; after a
        // failed or empty reply the previous list stays.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_category", this, new HashMap<String, String>(), new JsonCallback<ResponseBean<List<CategoryBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<CategoryBean>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    InquiryGoodsAddParamsAdapter.setSharedCategories(response.body().getData());
                }
            }
        });
    }

    private void loadDetails() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", inquiryId);
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/list/detail", this, map, new JsonCallback<ResponseBean<InquiryBuyDetails>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the loading dialog shown before the request, whether the request
                // succeeded or not.
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    bindDetails(response.body().getData());
                }
            }
        });
    }

    private void bindDetails(InquiryBuyDetails data) {
        binding.tvTitle.setText(data.getTitle());
        binding.etComName.setText(data.getCom_name());
        binding.etLinkName.setText(data.getLink_name());
        binding.etLinkPhone.setText(data.getLink_phone());
        binding.etAddress.setText(data.getMerge_address());
        binding.etDesc.setText(data.getDesc());
        binding.tvQuoteEndTime.setText(data.getQuote_end_time_format());
        binding.tvInquiryEndTime.setText(data.getInquiry_end_time_format());
        binding.tvSupplier.setText(data.getSupplier_desc());
        // Any ask_type other than "2", null included, turns the toggle off; onStoreClick writes 2
        // or 1 back, and can_part_quote likewise reads "1" and writes 1 or 0.
        setCanChangeNum("2".equals(data.getAsk_type()));
        setCanPartQuote("1".equals(data.getCan_part_quote()));
        // The loaded goods replace all rows; if the reply has none, one blank row is added so the
        // form still has a row to edit.
        goodsAdapter.getData2().clear();
        if (data.getGoods() != null) {
            goodsAdapter.getData2().addAll(data.getGoods());
        }
        if (goodsAdapter.getData2().isEmpty()) {
            goodsAdapter.getData2().add(new InquiryGoodsParams());
        }
        goodsAdapter.notifyDataSetChanged();
    }

    private boolean validateForm() {
        // Checks run top to bottom and stop at the first failure with a single toast. Only the
        // title, each goods row, contact name and phone, and the quote end time are required;
        // company, address, description and inquiry end time may be empty.
        if (TextUtils.isEmpty(binding.tvTitle.getText().toString().trim())) {
            ToastUtils.show("请输入求购标题");
            return false;
        }
        List<InquiryGoodsParams> goods = goodsAdapter.getData2();
        if (goods.isEmpty()) {
            ToastUtils.show("请添加求购商品");
            return false;
        }
        for (InquiryGoodsParams item : goods) {
            // Row fields are checked as stored, without the trimming applied to the text read from
            // the views.
            if (TextUtils.isEmpty(item.getGoods_name()) || TextUtils.isEmpty(item.getNumber())) {
                ToastUtils.show("请填写商品名称和采购数量");
                return false;
            }
        }
        if (TextUtils.isEmpty(binding.etLinkName.getText().toString().trim())
                || TextUtils.isEmpty(binding.etLinkPhone.getText().toString().trim())) {
            ToastUtils.show("请填写联系人和联系电话");
            return false;
        }
        if (TextUtils.isEmpty(binding.tvQuoteEndTime.getText().toString().trim())) {
            ToastUtils.show("请选择报价截止时间");
            return false;
        }
        return true;
    }

    private void onStoreClick(View v) {
        if (!validateForm()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The id goes into the request only in edit mode.
        if (!TextUtils.isEmpty(inquiryId)) {
            params.put("id", inquiryId);
        }
        params.put("title", binding.tvTitle.getText().toString().trim());
        // All rows are sent as one JSON array string under the key goods.
        params.put("goods", JSON.toJSONString(new ArrayList<>(goodsAdapter.getData2())));
        params.put("com_name", binding.etComName.getText().toString().trim());
        params.put("link_name", binding.etLinkName.getText().toString().trim());
        params.put("link_phone", binding.etLinkPhone.getText().toString().trim());
        params.put("address", binding.etAddress.getText().toString().trim());
        params.put("desc", binding.etDesc.getText().toString().trim());
        params.put("quote_end_time", binding.tvQuoteEndTime.getText().toString().trim());
        params.put("inquiry_end_time", binding.tvInquiryEndTime.getText().toString().trim());
        params.put("ask_type", canChangeNum ? "2" : "1");
        params.put("can_part_quote", canPartQuote ? "1" : "0");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/inquiry/store", this, params, new DialogCallback<ResponseBean<String>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                // Tells any observer of this event key to refresh its buy-inquiry list before the
                // screen moves on.
                LiveEventBus.get("refresh_inquiry_buy_order").post("");
                // The success screen gets the id from the reply; when the reply has no body or an
                // empty id it gets the id being edited instead, which is null for a new inquiry.
                String id = response.body() == null ? null : response.body().getData();
                startActivity(new Intent(PublishBuyActivity.this, PublishBuySuccessActivity.class)
                        .putExtra("id", TextUtils.isEmpty(id) ? inquiryId : id));
                // Finishing after starting the success screen takes the form off the back stack.
                finish();
            }
        });
    }
}
