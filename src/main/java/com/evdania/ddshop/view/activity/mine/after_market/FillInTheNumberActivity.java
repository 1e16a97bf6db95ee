/*
 * Collects return shipment details for one refund application: tracking number, a carrier chosen
 * from a server-supplied list, contact phone, proof pictures and a note with a character counter
 * against 200. initData reads apply_refund_id, builds the picture grid and starts loadShipInfo.
 * That request fills the phone and supplies the carrier list that onCompanyClick needs. Picture
 * slots are the adapter's data, and an item with no URL is the add slot that opens
 * TakePhotoDialog. Submitting checks the two required fields, joins the uploaded URLs and posts
 * them; on success it broadcasts two refresh events and closes.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.mine.ApplyRefundShipInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityFillInTheNumberBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.view.adapter.mine.RefundPicAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import picker.PositionPickerDialog;

//物流信息上报
public class FillInTheNumberActivity extends BaseBindingActivity {

    public ActivityFillInTheNumberBinding viewBinding;

    /**
     * When false, no add slot is inserted and child clicks are not wired, so the grid only
     * displays pictures. It starts true and is not changed in this class.
     */
    public boolean editable = true;
    public String applyRefundId;
    public RefundPicAdapter picAdapter;
    /**
     * Null until loadShipInfo succeeds. onCompanyClick returns early while it is null, so the
     * carrier picker cannot open before the reply arrives.
     */
    public ApplyRefundShipInfoBean shipInfo;
    /**
     * Raw list handed to RefundPicAdapter. Its items are CustomAddReportBean.ReportImage, and one
     * with an empty URL is the add slot.
     */
    public List picList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_fill_in_the_number;
    }

    @Override
    public void initData() {
        viewBinding = (ActivityFillInTheNumberBinding) binding;
        viewBinding.ivBack.setOnClickListener(this::onBackClick);

        applyRefundId = getIntent().getStringExtra("apply_refund_id");

        initPicList();

        viewBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length; for example, 35 characters gives "35/200".
                if (TextUtils.isEmpty(s.toString())) {
                    viewBinding.tvDescCount.setText("0/200");
                } else {
                    viewBinding.tvDescCount.setText(s.length() + "/200");
                }
            }
        });

        viewBinding.tvSubmitRefund.setOnClickListener(this::onSubmitClick);

        viewBinding.tvRefundCompany.setOnClickListener(this::onCompanyClick);

        loadShipInfo();
    }

    private void loadShipInfo() {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("apply_refund_id", applyRefundId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/apply_refund_ship_info", this, requestParams, new JsonCallback<ResponseBean<ApplyRefundShipInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ApplyRefundShipInfoBean>> response) {
                response.body().getData();
                // Only a non-null body with code 200 updates shipInfo and the phone field.
                if (response.body().getData() != null && 200 == response.body().getCode()) {
                    shipInfo = response.body().getData();
                    viewBinding.tvRefundPhone.setText(shipInfo.getMobile());
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initPicList() {
        viewBinding.recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));
        // The list starts empty, so the add slot goes in at index 0 and the grid begins as a
        // single add cell.
        if (editable && picList.size() < 3) {
            picList.add(0, new CustomAddReportBean.ReportImage());
        }
        picAdapter = new RefundPicAdapter(picList, editable);
        viewBinding.recyclerViewPic.setAdapter(picAdapter);
        if (editable) {
            // Registers the add cell, the picture and the delete button. A tap on the picture
            // falls into an empty branch below.
            picAdapter.addChildClickViewIds(IdRes.ll_empty_pic_layout,IdRes.iv_item_pic,IdRes.iv_delete_pic);
            picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onPicItemClick(adapter, view, position);
            });
        }
    }

    private void onPicItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (IdRes.ll_empty_pic_layout == view.getId()) {
            // The tapped position is kept in the callback so the uploaded URL lands in that same
            // slot.
            TakePhotoDialog.newInstance(this, new PicUploadCallback(position))
                    .show(getSupportFragmentManager());
        } else if (IdRes.iv_item_pic == view.getId()) {
        } else if (IdRes.iv_delete_pic == view.getId()) {
            // Rebuilds the list. It keeps each item that is not the tapped one and has a URL, and
            // on the last iteration appends a fresh add slot and hands the list to the adapter.
            // For example, [a, b, empty] with position 0 deleted becomes [b, empty].
            List<CustomAddReportBean.ReportImage> reportImages = new ArrayList<>();
            for (int index = 0;index < picAdapter.getData().size();index ++) {
                CustomAddReportBean.ReportImage reportImage = picAdapter.getData().get(index);
                if (index != position && !TextUtils.isEmpty(reportImage.getUrl())) {
                    reportImages.add(reportImage);
                }
                if (index == picAdapter.getData().size() - 1) {
                    reportImages.add(new CustomAddReportBean.ReportImage());
                    picAdapter.setList(reportImages);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * One callback per tapped slot; it writes the upload result back into the adapter data at that
     * position.
     */
    private class PicUploadCallback implements TakePhotoDialog.PickCallback {

        private int position;

        public PicUploadCallback(int position) {
            this.position = position;
        }

        @Override
        public void onPicked(List uris) {

        }

        @Override
        public void onSuccess(String fileUrl) {
            // Fills the tapped slot, then appends an add slot while the list has fewer than three
            // items. The list grows [empty] to [a, empty] to [a, b, empty] to [a, b, c], and the
            // last step adds no slot because the size is already three.
            picAdapter.getData().get(position).setUrl(fileUrl);
            if (picAdapter.getData().size() < 3) {
                picAdapter.getData().add(new CustomAddReportBean.ReportImage());
            }
            picAdapter.notifyDataSetChanged();
        }
    }

    private void onSubmitClick(View view) {
        // Both fields are required. The toast joins the field's hint with a suffix naming it, and
        // the first empty field stops the submission.
        if (TextUtils.isEmpty(viewBinding.tvRefundBillNumber.getText().toString())) {
            ToastUtils.show(viewBinding.tvRefundBillNumber.getHint() + "物流单号");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.tvRefundCompany.getText().toString())) {
            ToastUtils.show(viewBinding.tvRefundCompany.getHint() + "物流公司");
            return;
        }

        submitShipInfo();
    }

    private void submitShipInfo() {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("apply_refund_id", applyRefundId);
        requestParams.put("sn", viewBinding.tvRefundBillNumber.getText().toString());
        requestParams.put("company", viewBinding.tvRefundCompany.getText().toString());
        // The phone is read from the displayed text, which loadShipInfo fills; it stays empty
        // until that reply arrives.
        requestParams.put("phone", viewBinding.tvRefundPhone.getText().toString());

        // certificate is the URLs joined with commas, with the trailing comma cut off. For
        // example, URLs a and b give "a,b", and no URLs give "".
        StringBuffer stringBuffer = new StringBuffer();
        if (picAdapter.getData() != null && picAdapter.getData().size() > 0) {
            for (CustomAddReportBean.ReportImage image : picAdapter.getData()) {
                if (!TextUtils.isEmpty(image.getUrl())) {
                    stringBuffer.append(image.getUrl());
                    stringBuffer.append(",");
                }
            }
            if (stringBuffer.length() > 0) {
                requestParams.put("certificate", stringBuffer.substring(0, stringBuffer.length() - 1));
            }else {
                requestParams.put("certificate","");
            }
        }else{
            requestParams.put("certificate","");
        }
        // commit is always sent, as an empty string when there is no note.
        if (!TextUtils.isEmpty(viewBinding.etDesc.getText().toString())) {
            requestParams.put("commit", viewBinding.etDesc.getText().toString());
        }else {
            requestParams.put("commit","");
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/apply_refund_add_ship", this, requestParams, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only code 200 posts refresh events for the refund list and details observers,
                // shows the message and closes. Any other code leaves the screen open.
                if (200 == response.body().getCode()) {
                    LiveEventBus.get("refresh_refund_list").post("");
                    LiveEventBus.get("refresh_refund_details").post("");
                    ToastUtils.show(response.body().getMessage());
                    FillInTheNumberActivity.this.finish();
                }
            }
        });
    }

    private void onCompanyClick(View view) {
        if (shipInfo == null) return;

        // The picker opens only when the carrier list is non-empty.
        if (shipInfo.getShip_company() != null && shipInfo.getShip_company().size() > 0) {
            new PositionPickerDialog(new CompanyPickCallback(), shipInfo.getShip_company()).show(this);
        }
    }

    private class CompanyPickCallback implements PositionPickerDialog.OnPickListener {

        @Override
        public void onPicked(String content, int position) {
            // Only the chosen text is kept and the position is not used, so the submission sends
            // the carrier name.
            viewBinding.tvRefundCompany.setText(content);
        }
    }
}
