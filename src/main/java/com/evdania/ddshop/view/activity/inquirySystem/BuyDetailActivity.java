/*
 * Shows one purchase inquiry, identified by the "id" intent extra, and lets a supplier share it or
 * go on to quote. initData hides the content, wires the back, menu and share controls and calls
 * loadDetails. loadDetails fetches the detail record while a loading dialog shows, and on success
 * bindDetails fills the header fields. bindDetails then builds the grouped rows for
 * InquiryCustomAdapter and styles the bottom button from the status. The share icon fetches share
 * info and opens ShareDialogRFQ. The quote button, live only for status "0", opens
 * SubmitQuoteActivity with the same id and closes this screen.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.bean.inqiruy.InquiryBuyDetails;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBuyDetailBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareDialogRFQ;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryCustomAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.share.TitleMenuPopup;

public class BuyDetailActivity extends BaseBindingActivity {
    /**
     * Read once in initData. It is the "id" parameter of both requests and is forwarded as
     * "inquiry_price_id" to the quote screen.
     */
    public String inquiryId;
    public ActivityBuyDetailBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_buy_detail;
    }

    @Override
    public void initData() {
        // Must be assigned before anything touches binding, including the network callbacks that
        // bind the response.
        binding = (ActivityBuyDetailBinding) viewBinding;
        // Stays hidden until a response arrives with a non-null body and data, so a failed or
        // empty request leaves the page blank apart from the title bar.
        binding.content.setVisibility(View.GONE);
        inquiryId = getIntentStringExtra("id");
        setStatusBarColor(this, Color.parseColor("#f2f2f2"), true);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.titleRight.setOnClickListener(this::showTitleMenu);
        loadDetails();
        binding.ivTitleRight.setOnClickListener(this::onShareIconClick);
    }

    private void onShareIconClick(View view) {
        requestShareInfo(inquiryId);
    }

    private void requestShareInfo(String id) {
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("id", id);
        // The share request takes the same inquiryId as the detail request, read from the field
        // when the icon is clicked.
        OkUtil.getHeaderRequest(
                "https://api.shop.example/api/app/v3/inquiry/shareInfo",
                BuyDetailActivity.this,
                requestParam,
                new DialogCallback<ResponseBean<RFQGoodsShareBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<RFQGoodsShareBean>> response) {
                        RFQGoodsShareBean data = response.body().getData();
                        // The share dialog opens only when the share payload has at least one
                        // goods entry; otherwise the click has no visible effect.
                        if (data != null && data.getGoods() != null && data.getGoods().size() > 0)
                            ShareDialogRFQ
                                    .newInstance(data)
                                    .showDialog(getSupportFragmentManager());
                    }

                    @Override
                    public void onFinish() {
                        // Closes the shared loading dialog before the base callback finishes its
                        // own cleanup.
                        CommonUtils.cancelLoadingDialog();
                        super.onFinish();
                    }

                    @Override
                    public void onError(Response<ResponseBean<RFQGoodsShareBean>> response) {
                        super.onError(response);
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showTitleMenu(View view) {
        new TitleMenuPopup(BuyDetailActivity.this).show(binding.titleRight);
    }

    /**
     * 获取数据
     */
    public final void loadDetails() {
        // The detail endpoint takes a single "id" parameter.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", inquiryId);
        // Shown before the request starts; onFinish closes it after success or error, so the
        // spinner cannot outlive the request.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest(
                "https://api.shop.example/api/app/v3/inquiry/list/detail",
                this,
                map,
                new JsonCallback<ResponseBean<InquiryBuyDetails>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        CommonUtils.cancelLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {
                        // Both body and data are checked because either can be null when the
                        // server answers without a payload.
                        if (response.body() != null && response.body().getData() != null) {
                            bindDetails(response.body().getData());
                            // Revealed only after all fields and the list are populated, so the
                            // user never sees the empty layout.
                            binding.content.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //绑定数据
    public void bindDetails(InquiryBuyDetails data) {
        binding.tvTitle.setText(data.getTitle());
        // Appends the "published" suffix directly to the server timestamp with no formatting.
        binding.tvCreateTime.setText(data.getCreated_at() + "发布");
        // Empty company and contact fields show placeholder text: the company appears once the
        // quoter wins, and the contacts appear after quoting.
        binding.etComName.setText(TextUtils.isEmpty(data.getCom_name()) ? "需报价方中标后可见" : data.getCom_name());
        binding.etLinkName.setText(TextUtils.isEmpty(data.getLink_name()) ? "报价后可见" : data.getLink_name());
        binding.etLinkPhone.setText(TextUtils.isEmpty(data.getLink_phone()) ? "报价后可见" : data.getLink_phone());
        // Every label/value row below shares this pair: the darker color for the label, the
        // lighter one for the value.
        int textColor = Color.parseColor("#333333");
        int valueColor = Color.parseColor("#666666");

        // A flat list for the adapter. Section headers use the (title, 2) constructor, and each
        // group is a bean whose item list holds its label/value rows.
        List<InquiryNoticeDialogInfoBean> inquiryNoticeDialogInfoBeanList = new ArrayList<>();
        //商品明细
        if (data.getGoods() != null && data.getGoods().size() > 0) {
            // The goods header and goods groups appear only when the goods list is non-empty.
            inquiryNoticeDialogInfoBeanList.add(new InquiryNoticeDialogInfoBean("商品明细", 2));
            // One group per goods entry. Category, name, quantity and description are always
            // added; brand, model and packaging rows appear only when non-empty.
            for (InquiryGoodsParams params : data.getGoods()) {
                List<InquiryNoticeDialogInfoBean> inquiryNoticeDialogInfoItemBeans = new ArrayList<>();
                InquiryNoticeDialogInfoBean inquiryNoticeDialogInfoBean = new InquiryNoticeDialogInfoBean();
                inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("商品类别", params.getCat_name(), textColor, valueColor));
                inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("商品名称", params.getGoods_name(), textColor, valueColor));
                if (!TextUtils.isEmpty(params.getBrand_name()))
                    inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("品&#8195;&#8195;牌", params.getBrand_name(), textColor, valueColor));
                if (!TextUtils.isEmpty(params.getGoods_sn()))
                    inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("规格型号", params.getGoods_sn(), textColor, valueColor));
                if (!TextUtils.isEmpty(params.getSku()))
                    inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("包装规格", params.getSku(), textColor, valueColor));
                // The unit is appended even when empty, so number 5 with unit "kg" gives "5 kg",
                // while an empty unit leaves "5 " with a trailing space.
                inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("采购数量", params.getNumber() + " " + params.getUnit(), textColor, valueColor));
                // The quotable quantity is inquiry-level but repeats in every goods group. Its
                // unit is added only if non-empty, so can_num "10" with unit "" gives "10".
                if (!TextUtils.isEmpty(data.getCan_num()))
                    inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("可报价数量", data.getCan_num() + (TextUtils.isEmpty(params.getUnit()) ? "" : " " + params.getUnit()), textColor, valueColor));
                // The deposit is also inquiry-level and is repeated in each goods group.
                if (!TextUtils.isEmpty(data.getDeposit()))
                    inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("保&#8194;证&#8194;金", data.getDeposit(), textColor, valueColor));
                inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("描&#8195;&#8195;述", params.getDesc(), textColor, valueColor));
                inquiryNoticeDialogInfoBean.setItemList(inquiryNoticeDialogInfoItemBeans);
                inquiryNoticeDialogInfoBeanList.add(inquiryNoticeDialogInfoBean);
            }
        }
        //供应商要求
        inquiryNoticeDialogInfoBeanList.add(new InquiryNoticeDialogInfoBean("供应商要求", 2));
        // The supplier-requirements section is always added, even when there are no goods.
        // Qualification, address and deadline rows are added even if their values are empty.
        List<InquiryNoticeDialogInfoBean> inquiryNoticeDialogInfoItemBeans = new ArrayList<>();
        InquiryNoticeDialogInfoBean inquiryNoticeDialogInfoBean = new InquiryNoticeDialogInfoBean();
        inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("供应商资质", data.getSupplier_desc(), textColor, valueColor));
        if (!TextUtils.isEmpty(data.getDelivery_time()))
            inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("交货时间", data.getDelivery_time(), textColor, valueColor));
        inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("收货地址", data.getMerge_address(), textColor, valueColor));
        inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("报价截止时间", data.getQuote_end_time_format(), textColor, valueColor));
        // Pay type "1" maps to pay before delivery and "2" to delivery before payment. Any other
        // non-empty value adds no row.
        if (!TextUtils.isEmpty(data.getPay_type())) {
            if ("1".equals(data.getPay_type()))
                inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("付款方式", "先款后货", textColor, valueColor));
            else if ("2".equals(data.getPay_type()))
                inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("付款方式", "先货后款", textColor, valueColor));
        }
        if (!TextUtils.isEmpty(data.getInvoicing()))
            inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("开票税率", data.getInvoicing(), textColor, valueColor));
        // The quality-monitoring row comes only from the first goods entry, whatever the others
        // hold.
        if (data.getGoods() != null && data.getGoods().size() > 0 && !TextUtils.isEmpty(data.getGoods().get(0).getQuality_index()))
            inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("质量监控", data.getGoods().get(0).getQuality_index(), textColor, valueColor));
        if (!TextUtils.isEmpty(data.getAsk_type())) {
            // Ask type "1" means the quote must cover the whole order and "2" allows partial
            // quotes. Other values add no row.
            if ("1".equals(data.getAsk_type()))
                inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("报价要求", "整单报价", textColor, valueColor));
            else if ("2".equals(data.getAsk_type()))
                inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("报价要求", "非整单报价", textColor, valueColor));
        }
        if (!TextUtils.isEmpty(data.getDesc()))
            inquiryNoticeDialogInfoItemBeans.add(new InquiryNoticeDialogInfoBean("补充说明", data.getDesc(), textColor, valueColor));
        inquiryNoticeDialogInfoBean.setItemList(inquiryNoticeDialogInfoItemBeans);
        inquiryNoticeDialogInfoBeanList.add(inquiryNoticeDialogInfoBean);
        // Each call installs a fresh layout manager and adapter instead of updating an existing
        // one.
        binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        //填充商品数据
        InquiryCustomAdapter inquiryCustomAdapter = new InquiryCustomAdapter(inquiryNoticeDialogInfoBeanList);
        binding.recyclerviewGoods.setAdapter(inquiryCustomAdapter);
        // With no status the action button is hidden and nothing below runs.
        if (TextUtils.isEmpty(data.getStatus())) {
            binding.stvStore.setVisibility(View.GONE);
            return;
        } else binding.stvStore.setVisibility(View.VISIBLE);
        // Disabled by default. Only status "0" re-enables it and attaches the click handler, so an
        // unknown status leaves a visible, inert button with the layout's text.
        binding.stvStore.setEnabled(false);
        switch (data.getStatus()) {
            //报价中
            case "0":
                // Quoting still open: the red gradient button starts a quote.
                binding.stvStore.setText("立即报价");
                binding.stvStore.setMGradientStartColor(Color.parseColor("#f71111"));
                binding.stvStore.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                binding.stvStore.setTextColor(Color.WHITE);
                binding.stvStore.setEnabled(true);
                binding.stvStore.setOnClickListener(this::onSubmitQuoteClick);
                break;
            //求购完成
            case "1":
                // Inquiry completed: pale background with red text, not clickable.
                binding.stvStore.setText("此求购已完成");
                binding.stvStore.setMGradientStartColor(Color.parseColor("#FFF6F6"));
                binding.stvStore.setMGradientEndColor(Color.parseColor("#FFF6F6"));
                binding.stvStore.setTextColor(Color.parseColor("#f71111"));
                break;
            //求购关闭
            case "2":
                // Inquiry closed: grey gradient with white text.
                binding.stvStore.setText("此求购已关闭");
                binding.stvStore.setMGradientStartColor(Color.parseColor("#C6C6C6"));
                binding.stvStore.setMGradientEndColor(Color.parseColor("#E0E0E0"));
                binding.stvStore.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            //求购截止
            case "3":
                // Inquiry past its deadline: pale amber background with orange text.
                binding.stvStore.setText("此求购已截止");
                binding.stvStore.setMGradientStartColor(Color.parseColor("#FFFBF1"));
                binding.stvStore.setMGradientEndColor(Color.parseColor("#FFFBF1"));
                binding.stvStore.setTextColor(Color.parseColor("#FF9518"));
                break;
        }
    }

    //去报价
    public final void onSubmitQuoteClick(View view) {
        // Forwards the inquiry id under the key the quote screen reads. Finishing removes this
        // screen from the back stack, so leaving the quote screen does not return here.
        startActivity(new Intent(this, SubmitQuoteActivity.class)
                .putExtra("inquiry_price_id", inquiryId));
        finish();
    }
}
