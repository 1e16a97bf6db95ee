/*
 * Turns the inquiry hall's detail page into the buyer's view of one of their own inquiries. The
 * inquiry id is copied under "id" before the parent's initData runs. When bindDetails runs, the
 * store button is hidden and the quotes for this inquiry are fetched. They are appended to the
 * goods adapter as one header row plus one type 3 row per quote. The fetched quotes are kept in a
 * field, so a button tap on a row can find the full quote by its number and pass it to the status
 * dialog. A post of refresh_my_buy_details calls loadDetails.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.view.View;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.InquiryBuyDetails;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.InquiryCheckStatusDialog;
import com.evdania.ddshop.view.activity.inquirySystem.BuyDetailActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryCustomAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Details of one of the user's own buy inquiries, opened with the id under "inquiry_detail_id";
 * shown like the inquiry hall's detail page, followed by the quotes received (type 3 rows), which the
 * buyer accepts or rejects through InquiryCheckStatusDialog.
 */
public class MyBuyDetailsActivity extends BuyDetailActivity {
    /**
     * Quotes from the last non-empty fetch, in response order. onQuoteButtonClick searches this
     * list by quote number, so a button can only resolve a quote after a fetch has filled it.
     */
    public final List<QuoteDetailsBean.QuoteInfoDTO> quotes = new ArrayList<>();

    @Override
    public void initData() {
        // Copies the inquiry id under "id" before super.initData runs, so anything that step reads
        // from "id" sees this inquiry.
        getIntent().putExtra("id", getIntentStringExtra("inquiry_detail_id"));
        super.initData();
        // The observer is bound to this activity's lifecycle. While the page is alive, every post
        // of refresh_my_buy_details calls loadDetails.
        LiveEventBus.get("refresh_my_buy_details", String.class).observe(this, s -> loadDetails());
    }

    @Override
    public void bindDetails(InquiryBuyDetails data) {
        super.bindDetails(data);
        // The publisher does not quote on its own inquiry.
        binding.stvStore.setVisibility(View.GONE);
        // The cast assumes the goods list already holds an InquiryCustomAdapter. The quote rows
        // are added to this same adapter, after the rows it already has.
        InquiryCustomAdapter adapter = (InquiryCustomAdapter) binding.recyclerviewGoods.getAdapter();
        // Registers both buttons of a row, so a tap on either reaches onQuoteButtonClick with the
        // row's position.
        adapter.addChildClickViewIds(IdRes.stv_btn_1, IdRes.stv_btn_2);
        adapter.setOnItemChildClickListener(this::onQuoteButtonClick);
        HashMap<String, String> map = new HashMap<>();
        map.put("inquiry_id", getIntentStringExtra("inquiry_detail_id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/quote/index", this, map, new JsonCallback<ResponseListBean<QuoteDetailsBean.QuoteInfoDTO>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<QuoteDetailsBean.QuoteInfoDTO>> response) {
                // A null or empty list adds no header and no rows, and leaves quotes as it was.
                if (response.body().getData() == null || response.body().getData().isEmpty()) return;
                quotes.clear();
                quotes.addAll(response.body().getData());
                // The type 2 row is the section header. addData appends, so the header and quotes
                // follow whatever the adapter already shows.
                adapter.addData(new InquiryNoticeDialogInfoBean("收到的报价", 2));
                // Each quote row also carries the inquiry's own status, taken from the bound
                // details.
                for (QuoteDetailsBean.QuoteInfoDTO quote : quotes) adapter.addData(quoteRow(quote, data.getStatus()));
            }
        });
    }

    /** One quote as a type 3 row: its supplier, goods prices and dates, with the buttons its and the request's status give. */
    private InquiryNoticeDialogInfoBean quoteRow(QuoteDetailsBean.QuoteInfoDTO quote, String inquiryStatus) {
        List<InquiryNoticeDialogInfoBean> items = new ArrayList<>();
        items.add(new InquiryNoticeDialogInfoBean("报价方", quote.getSell_com()));
        items.add(new InquiryNoticeDialogInfoBean("报价单号", quote.getQuote_sn()));
        // One item per goods line. For example, price 12.5 and unit 吨 give the text 12.5元/吨.
        for (QuoteDetailsBean.QuoteInfoDTO.GoodsDTO goods : quote.getGoods()) {
            items.add(new InquiryNoticeDialogInfoBean(goods.getGoods_name(), goods.getPrice() + "元/" + goods.getUnit()));
        }
        items.add(new InquiryNoticeDialogInfoBean("报价有效期", quote.getEnd_time()));
        // The quote number becomes the row title, which onQuoteButtonClick uses to find this quote
        // again.
        InquiryNoticeDialogInfoBean row = new InquiryNoticeDialogInfoBean(quote.getQuote_sn(), 3);
        row.setItemList(items);
        row.setStatus(quote.getStatus());
        row.setInquiry_status(inquiryStatus);
        row.setShip_type(quote.getShip_type());
        row.setTotal(quote.getTotal());
        return row;
    }

    /** 接受报价 sends status 1, 拒绝报价 status 2; a handled quote's 查看通知 shows nothing more here. */
    private void onQuoteButtonClick(BaseQuickAdapter adapter, View view, int position) {
        InquiryNoticeDialogInfoBean row = (InquiryNoticeDialogInfoBean) adapter.getData().get(position);
        // Only a row whose status is "0" opens the dialog; any other status returns here.
        if (!"0".equals(row.getStatus())) return;
        QuoteDetailsBean.QuoteInfoDTO quote = null;
        // Takes the last quote whose number equals the row title. It stays null when none matches.
        for (QuoteDetailsBean.QuoteInfoDTO q : quotes) if (q.getQuote_sn().equals(row.getTitle())) quote = q;
        // A tap on stv_btn_2 sends status "1"; a tap on stv_btn_1 sends "2". The inquiry id is
        // taken from the extras.
        new InquiryCheckStatusDialog.Builder()
                .setQuoteInfo(quote)
                .setInquiryPriceId(getIntentStringExtra("inquiry_detail_id"))
                .setStatus(view.getId() == IdRes.stv_btn_2 ? "1" : "2")
                .setCancelable(true)
                .build()
                .show(getSupportFragmentManager());
    }
}
