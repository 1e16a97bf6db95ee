/*
 * Shows the details of one supplier quote together with the inquiry it answers, based on the id
 * passed in the launching intent. initData wires the click listeners and sends the detail request;
 * on success, applyDetails fills the quote section, and bindInquiryInfo builds the inquiry summary
 * list. The loaded bean is kept in quoteDetails so that a later tap on the notify button can read
 * the quote id and fetch the notice shown in a dialog. The notify button stays hidden until the
 * loaded quote status allows it.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.bean.inqiruy.QuoteNotifyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityQuoteDetailsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.QuoteNoticeInfoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryCustomAdapter;
import com.evdania.ddshop.view.adapter.inquirySystem.QuoteDetailGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import app.share.TitleMenuPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuoteDetailsActivity extends BaseBindingActivity {
    /**
     * Typed view of the base class binding, assigned at the start of initData; every other method
     * reads views through it, so none of them may run before that assignment.
     */
    public ActivityQuoteDetailsBinding viewBinding;

    /**
     * Intent extra "id", sent as the only parameter of the detail request.
     */
    public String quoteId;

    /**
     * Stays null until the detail request succeeds, which is why onNotifyClick checks it before
     * use.
     */
    public QuoteDetailsBean quoteDetails;

    /**
     * Rebuilt on every applyDetails call over the goods list held by the bean it receives.
     */
    public QuoteDetailGoodsAdapter goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quote_details;
    }

    @Override
    public void initData() {
        // The cast must come before bindListeners and loadQuoteDetails, since both dereference
        // viewBinding.
        viewBinding = (ActivityQuoteDetailsBinding) binding;
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        quoteId = getIntentStringExtra("id");
        // Hidden up front so the button cannot be tapped before a status is known; applyDetails
        // shows it again only for status "1" or "2".
        viewBinding.stvShowNotify.setVisibility(View.GONE);
        bindListeners();
        loadQuoteDetails();
    }

    /**
     * Sends the stored quoteId as "id" to the quote detail endpoint and passes a non-null data
     * payload to applyDetails; a missing body or data leaves the screen as initData set it.
     */
    private void loadQuoteDetails(){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", quoteId);
        // The loading dialog opened here is closed in onFinish, which OkGo calls after either
        // success or error, so a failed request does not leave it on screen.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/quote/detail", this, map, new JsonCallback<ResponseBean<QuoteDetailsBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<QuoteDetailsBean>> response) {
                if (response.body() != null && response.body().getData() != null){
                    applyDetails(response.body().getData());
                }
            }
        });
    }

    /**
     * Fills the quote section from details and then the inquiry section, and remembers details for
     * the notify click.
     */
    public final void applyDetails(QuoteDetailsBean details){
        quoteDetails = details;
        viewBinding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        // Placeholder entry flagged as empty data, inserted ahead of the real goods so the adapter
        // has a leading row of its own.
        QuoteDetailsBean.QuoteInfoDTO.GoodsDTO goodsDTO = new QuoteDetailsBean.QuoteInfoDTO.GoodsDTO();
        goodsDTO.setEmptyData(true);
        if (details.getQuote_info() != null){
            // The count is taken before the placeholder is inserted, so it counts real goods only;
            // with exactly one item the container uses the bottom-rounded background and the
            // one-pixel line instead of the divider.
            if (1 == details.getQuote_info().getGoods().size()){
                viewBinding.llConfigContent.setBackgroundResource(R.drawable.bg_contact_white_bl_br_10);
                viewBinding.viewConfigLine.setVisibility(View.GONE);
                viewBinding.viewConfigLineHeight1.setVisibility(View.VISIBLE);
            }else {
                viewBinding.llConfigContent.setBackgroundResource(R.drawable.radius_white_10dp);
                viewBinding.viewConfigLine.setVisibility(View.VISIBLE);
                viewBinding.viewConfigLineHeight1.setVisibility(View.GONE);
            }
            // Inserts into the list owned by details, not into a copy, so with one real item the
            // adapter ends up with two entries, placeholder first; passing the same bean in again
            // would add a second placeholder.
            details.getQuote_info().getGoods().add(0, goodsDTO);
            goodsAdapter = new QuoteDetailGoodsAdapter(details.getQuote_info().getGoods(), this);
            goodsAdapter.setQuoteInfo(details.getQuote_info());
            viewBinding.recyclerviewGoods.setAdapter(goodsAdapter);
            goodsAdapter.notifyDataSetChanged();
            viewBinding.recyclerviewGoods.setVisibility(View.VISIBLE);

            // Ship type "1" shows the self-pickup label, the address row and the divider; any
            // other value, including null, shows the delivery label and the freight text and hides
            // both selection rows.
            if ("1".equals(details.getQuote_info().getShip_type())){
                viewBinding.stvCanShipper.setText("自提");
                viewBinding.tvAddress.setText(details.getQuote_info().getAddress());
                viewBinding.llSelectPrice.setVisibility(View.GONE);
                viewBinding.llSelectAddress.setVisibility(View.VISIBLE);
                viewBinding.tvHasYunFee.setVisibility(View.GONE);
                viewBinding.viewDivider.setVisibility(View.VISIBLE);
            }else {
                viewBinding.stvCanShipper.setText("配送");
                viewBinding.tvPrice.setText(details.getQuote_info().getAddress());
                viewBinding.llSelectAddress.setVisibility(View.GONE);
                viewBinding.llSelectPrice.setVisibility(View.GONE);
                viewBinding.tvHasYunFee.setVisibility(View.VISIBLE);
                viewBinding.viewDivider.setVisibility(View.GONE);
            }

            viewBinding.tvEnalbeTime.setText(details.getQuote_info().getEnd_time());
            viewBinding.tvTotal.setText(details.getQuote_info().getTotal());
            // Only quote status "1" or "2" shows and enables the notify button and paints it in
            // the main theme colour; every other status disables and hides it.
            if ("1".equals(details.getQuote_info().getStatus()) ||
                    "2".equals(details.getQuote_info().getStatus())){
                viewBinding.stvShowNotify.setVisibility(View.VISIBLE);
                viewBinding.stvShowNotify.setEnabled(true);
                viewBinding.stvShowNotify.setMSolid(CommonUtils.getMainColor());
            }else {
                viewBinding.stvShowNotify.setEnabled(false);
                viewBinding.stvShowNotify.setVisibility(View.GONE);
            }
            viewBinding.llConfigContent.setVisibility(View.VISIBLE);
        }else {
            viewBinding.recyclerviewGoods.setVisibility(View.GONE);
            viewBinding.llConfigContent.setVisibility(View.GONE);
        }

        viewBinding.tvDeposit.setText(details.getInquiry_info().getDeposit());
        bindInquiryInfo(details);
    }

    /**
     * Turns the inquiry part of the bean into a flat list of section beans for
     * InquiryCustomAdapter: a title entry, then one section per goods item, then a terms section
     * and a contact section. With two goods the list holds five entries; with none it holds four,
     * and the inquiry number and time get a section of their own.
     */
    public final void bindInquiryInfo(QuoteDetailsBean bean){
        if (bean == null){
            viewBinding.llInquiryInfo.setVisibility(View.GONE);
        }else {
            viewBinding.llInquiryInfo.setVisibility(View.VISIBLE);
        }
        List<InquiryNoticeDialogInfoBean> dialogBean = new ArrayList<>();
        String inquiryStatus = "";
        // If the status code matches no case below, the status text stays empty and the colour
        // stays 0.
        int btnTextColor = 0;
        //状态 0-报价中 1-已完成 2-已关闭 3-已截止
        switch (bean.getInquiry_info().getStatus()){
            // Maps inquiry status codes "0" to "3" to a label and the colour it is drawn in, used
            // on the inquiry number row.
            case "0":
                inquiryStatus = "报价中";
                btnTextColor = Color.parseColor("#FF7F18");
                break;
            case "1":
                inquiryStatus = "已完成";
                btnTextColor = Color.parseColor("#079B6C");
                break;
            case "2":
                inquiryStatus = "已关闭";
                btnTextColor = Color.parseColor("#666666");
                break;
            case "3":
                inquiryStatus = "已截止";
                btnTextColor = Color.parseColor("#666666");
                break;
        }

        // Title entry built with the two-argument constructor taking an int, unlike the plain
        // label and value rows below.
        dialogBean.add(new InquiryNoticeDialogInfoBean("询单信息",2));
        if (bean.getInquiry_info().getGoods() != null &&
                bean.getInquiry_info().getGoods().size() > 0){
            for (int i = 0; i < bean.getInquiry_info().getGoods().size(); i++){
                QuoteDetailsBean.InquiryInfoDTO.GoodsDTO item = bean.getInquiry_info().getGoods().get(i);

                List<InquiryNoticeDialogInfoBean> itemInfo = new ArrayList<>();
                InquiryNoticeDialogInfoBean itemBean = new InquiryNoticeDialogInfoBean();
                // Only the first goods section starts with the inquiry number, status and publish
                // time, so these rows appear once however many goods there are.
                if (i == 0){
                    InquiryNoticeDialogInfoBean zero = new InquiryNoticeDialogInfoBean("询单号 "+bean.getInquiry_info().getInquiry_sn(),
                            inquiryStatus, 0, btnTextColor);
                    zero.setRightBold(true);
                    itemInfo.add(zero);
                    itemInfo.add(new InquiryNoticeDialogInfoBean("发布时间",
                            bean.getInquiry_info().getCreated_at()));
                }
                itemInfo.add(new InquiryNoticeDialogInfoBean("商品名称",
                        item.getGoods_name()));
                itemInfo.add(new InquiryNoticeDialogInfoBean("品     牌",
                        item.getBrand_name()));
                itemInfo.add(new InquiryNoticeDialogInfoBean("规格型号",
                        item.getGoods_sn()));
                itemInfo.add(new InquiryNoticeDialogInfoBean("采购数量",
                        item.getNumber() + " " + item.getUnit()));

                itemBean.setItemList(itemInfo);
                dialogBean.add(itemBean);
                // The terms and contact sections are added after the last goods section, keeping
                // them at the end of the list.
                if (i == bean.getInquiry_info().getGoods().size() - 1){
                    List<InquiryNoticeDialogInfoBean> inquiryInfo1 = new ArrayList<>();
                    InquiryNoticeDialogInfoBean inquiryInfo1Bean = new InquiryNoticeDialogInfoBean();
                    inquiryInfo1.add(new InquiryNoticeDialogInfoBean("供应商资质",
                            bean.getInquiry_info().getSupplier()));
                    // Only pay type "1" or "2" adds a payment row; an empty or any other value
                    // adds none. Invoicing and description rows are likewise added only when
                    // non-empty.
                    if (!TextUtils.isEmpty(bean.getInquiry_info().getPay_type())){
                        if ("1".equals(bean.getInquiry_info().getPay_type())){
                            inquiryInfo1.add(new InquiryNoticeDialogInfoBean("付款方式",
                                    "先款后货"));
                        }else if ("2".equals(bean.getInquiry_info().getPay_type())){
                            inquiryInfo1.add(new InquiryNoticeDialogInfoBean("付款方式",
                                    "先货后款"));
                        }
                    }

                    if (!TextUtils.isEmpty(bean.getInquiry_info().getInvoicing())){
                        inquiryInfo1.add(new InquiryNoticeDialogInfoBean("开票税率",
                                bean.getInquiry_info().getInvoicing()));
                    }
                    inquiryInfo1.add(new InquiryNoticeDialogInfoBean("收货地址",
                            bean.getInquiry_info().getAddress()));

                    inquiryInfo1.add(new InquiryNoticeDialogInfoBean("截止时间",
                            bean.getInquiry_info().getQuote_end_time()));

                    inquiryInfo1.add(new InquiryNoticeDialogInfoBean("报价要求",
                            bean.getInquiry_info().getQuote_require()));

                    if (!TextUtils.isEmpty(bean.getInquiry_info().getDesc())){
                        inquiryInfo1.add(new InquiryNoticeDialogInfoBean("补充说明",
                                bean.getInquiry_info().getDesc()));
                    }
                    inquiryInfo1Bean.setItemList(inquiryInfo1);
                    dialogBean.add(inquiryInfo1Bean);

                    List<InquiryNoticeDialogInfoBean> inquiryInfo2 = new ArrayList<>();
                    InquiryNoticeDialogInfoBean inquiryInfo2Bean = new InquiryNoticeDialogInfoBean();
                    // Empty company or contact fields are replaced with placeholder text saying
                    // the value becomes visible later, so these three rows are always present.
                    inquiryInfo2.add(new InquiryNoticeDialogInfoBean("公司名称",
                            TextUtils.isEmpty(bean.getInquiry_info().getCom_name()) ?
                                    "需报价方中标后可见" : bean.getInquiry_info().getCom_name()));

                    inquiryInfo2.add(new InquiryNoticeDialogInfoBean("联 系 人",
                            TextUtils.isEmpty(bean.getInquiry_info().getLink_name()) ?
                                    "报价后可见" : bean.getInquiry_info().getLink_name()));

                    inquiryInfo2.add(new InquiryNoticeDialogInfoBean("联系电话",
                            TextUtils.isEmpty(bean.getInquiry_info().getLink_phone()) ?
                                    "报价后可见" : bean.getInquiry_info().getLink_phone()));
                    inquiryInfo2Bean.setItemList(inquiryInfo2);
                    dialogBean.add(inquiryInfo2Bean);
                }
            }

        }else {
            // Branch for an inquiry with no goods; it uses a different number label but the same
            // status text and colour, then repeats the terms and contact sections of the goods
            // branch.
            InquiryNoticeDialogInfoBean itemBean = new InquiryNoticeDialogInfoBean();
            List<InquiryNoticeDialogInfoBean> classifyInfo = new ArrayList<>();
            InquiryNoticeDialogInfoBean info = new InquiryNoticeDialogInfoBean("求购单号 "+bean.getInquiry_info().getInquiry_sn(),
                    inquiryStatus, 0, btnTextColor);
            info.setRightBold(true);
            classifyInfo.add(info);
            classifyInfo.add(new InquiryNoticeDialogInfoBean("发布时间",
                    bean.getInquiry_info().getCreated_at()));
            itemBean.setItemList(classifyInfo);
            dialogBean.add(itemBean);

            List<InquiryNoticeDialogInfoBean> inquiryInfo1 = new ArrayList<>();
            InquiryNoticeDialogInfoBean inquiryInfo1Bean = new InquiryNoticeDialogInfoBean();
            inquiryInfo1.add(new InquiryNoticeDialogInfoBean("供应商资质",
                    bean.getInquiry_info().getSupplier()));
            if (!TextUtils.isEmpty(bean.getInquiry_info().getPay_type())){
                if ("1".equals(bean.getInquiry_info().getPay_type())){
                    inquiryInfo1.add(new InquiryNoticeDialogInfoBean("付款方式",
                            "先款后货"));
                }else if ("2".equals(bean.getInquiry_info().getPay_type())){
                    inquiryInfo1.add(new InquiryNoticeDialogInfoBean("付款方式",
                            "先货后款"));
                }
            }

            if (!TextUtils.isEmpty(bean.getInquiry_info().getInvoicing())){
                inquiryInfo1.add(new InquiryNoticeDialogInfoBean("开票税率",
                        bean.getInquiry_info().getInvoicing()));
            }
            inquiryInfo1.add(new InquiryNoticeDialogInfoBean("收货地址",
                    bean.getInquiry_info().getAddress()));

            inquiryInfo1.add(new InquiryNoticeDialogInfoBean("截止时间",
                    bean.getInquiry_info().getQuote_end_time()));

            inquiryInfo1.add(new InquiryNoticeDialogInfoBean("报价要求",
                    bean.getInquiry_info().getQuote_require()));

            if (!TextUtils.isEmpty(bean.getInquiry_info().getDesc())){
                inquiryInfo1.add(new InquiryNoticeDialogInfoBean("补充说明",
                        bean.getInquiry_info().getDesc()));
            }
            inquiryInfo1Bean.setItemList(inquiryInfo1);
            dialogBean.add(inquiryInfo1Bean);

            List<InquiryNoticeDialogInfoBean> inquiryInfo2 = new ArrayList<>();
            InquiryNoticeDialogInfoBean inquiryInfo2Bean = new InquiryNoticeDialogInfoBean();
            inquiryInfo2.add(new InquiryNoticeDialogInfoBean("公司名称",
                    TextUtils.isEmpty(bean.getInquiry_info().getCom_name()) ?
                            "需报价方中标后可见" : bean.getInquiry_info().getCom_name()));

            inquiryInfo2.add(new InquiryNoticeDialogInfoBean("联 系 人",
                    TextUtils.isEmpty(bean.getInquiry_info().getLink_name()) ?
                            "报价后可见" : bean.getInquiry_info().getLink_name()));

            inquiryInfo2.add(new InquiryNoticeDialogInfoBean("联系电话",
                    TextUtils.isEmpty(bean.getInquiry_info().getLink_phone()) ?
                            "报价后可见" : bean.getInquiry_info().getLink_phone()));
            inquiryInfo2Bean.setItemList(inquiryInfo2);
            dialogBean.add(inquiryInfo2Bean);
        }

        // A new adapter is set each time this method runs, replacing whatever list was shown
        // before.
        viewBinding.recyclerviewInquiryInfo.setLayoutManager(new LinearLayoutManager(this));
        InquiryCustomAdapter adapter = new InquiryCustomAdapter(dialogBean);
        viewBinding.recyclerviewInquiryInfo.setAdapter(adapter);
    }

    /**
     * Method references keep the handlers below as the single place to change each button's
     * behaviour.
     */
    private void bindListeners(){
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        viewBinding.titleRight.setOnClickListener(this::showMoreMenu);
        viewBinding.stvShowNotify.setOnClickListener(this::onNotifyClick);
    }

    /**
     * Does nothing until details with a quote and a non-empty quote id have loaded, so a tap
     * during loading sends no request.
     */
    private void onNotifyClick(View onNotifyClick){
        if (quoteDetails != null && quoteDetails.getQuote_info() != null
           && !TextUtils.isEmpty(quoteDetails.getQuote_info().getId())){
            showNotifyDialog(quoteDetails.getQuote_info().getId());
        }
    }

    /**
     * Requests the notice for the given quote id and, if data comes back, shows it in a dialog
     * that cannot be cancelled, 40dp narrower than the screen; this request shows no loading
     * dialog.
     */
    public final void showNotifyDialog(String id){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/quote/show/notify", this, map, new JsonCallback<ResponseBean<QuoteNotifyBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<QuoteNotifyBean>> response) {
                if (response.body().getData() != null){
                    QuoteNoticeInfoDialog dialog = new QuoteNoticeInfoDialog.Builder()
                            .setWidth(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40f))
                            .setCancelable(false)
                            .setData(response.body().getData())
                            .build();
                    // Shown through the activity's support fragment manager, so it is tied to this
                    // activity's lifecycle.
                    dialog.show(getSupportFragmentManager());
                }
            }

            // Errors are handled here by doing nothing, so a failed request shows no dialog and no
            // message.
            @Override
            public void onError(Response<ResponseBean<QuoteNotifyBean>> response) {
            }
        });
    }


    /**
     * Closes the screen on the back icon; no state is saved.
     */
    public final void onBackClick(View onBackClick){
        finish();
    }

    /**
     * Opens the shared title menu popup anchored to the tapped view.
     */
    private void showMoreMenu(View showMoreMenu){
        new TitleMenuPopup(this)
                .show(showMoreMenu);
    }
}
