/*
 * Confirms or rejects a supplier's quote for an inquiry and posts the choice to the server. The
 * Builder sets the status, inquiry id and quote info. initView builds either the accept layout
 * (status "1") or the reject layout, where five icon/label pairs act as a single-choice list of
 * reasons. Confirming sends inquiry_price_id, the quote id, the status and any chosen reason
 * through OkUtil. On a code-200 reply it posts "refresh_my_buy_details" on LiveEventBus and
 * dismisses. Any other reply leaves the dialog open.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.LayoutInquiryCheckStatusBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InquiryCheckStatusDialog extends BaseDialogFragment {
    public LayoutInquiryCheckStatusBinding dialogBinding;

    public QuoteDetailsBean.QuoteInfoDTO quoteInfo;
    /**
     * Stored by the Builder, but onActivityCreated always uses Gravity.CENTER when it restyles the
     * window.
     */
    public int gravity = Gravity.CENTER;
    /**
     * Zero keeps the default window. Any non-zero value makes onActivityCreated give it a
     * transparent background and a full-screen MATCH_PARENT size.
     */
    public int windowStyle = 0;
    public String status;
    public String inquiryPriceId;
    /**
     * Text of the selected reason label. It stays null until an item is chosen, and it is sent
     * only when non-empty.
     */
    public String failCause;
    /**
     * imageViews and textViews are index-aligned: entry i of each is one reason row. Both are
     * filled only in the reject branch of initView.
     */
    public List imageViews = new ArrayList();
    public List textViews = new ArrayList();

    public static void setWindowStyle(InquiryCheckStatusDialog dialog, int windowStyle) {
        dialog.windowStyle = windowStyle;
    }

    public static void setGravity(InquiryCheckStatusDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }

    public static void setInquiryPriceId(InquiryCheckStatusDialog dialog, String inquiryPriceId) {
        dialog.inquiryPriceId = inquiryPriceId;
    }

    public static void setQuoteInfo(InquiryCheckStatusDialog dialog, QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
        dialog.quoteInfo = quoteInfo;
    }

    public static void setStatus(InquiryCheckStatusDialog dialog, String status) {
        dialog.status = status;
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Under status "2" the click does nothing until a reason is picked. Other statuses submit
     * directly.
     */
    private void onConfirmClick(View view) {
        // A rejection needs a selected reason
        if ("2".equals(status)) {
            if (TextUtils.isEmpty(failCause)) {
                return;
            }
        }
        submitCheckStatus();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_inquiry_check_status;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dialogBinding = (LayoutInquiryCheckStatusBinding) binding;
        dialogBinding.stvBtn1.setOnClickListener(v -> onCancelClick(v));
        dialogBinding.ivCloseDialog.setOnClickListener(v -> onCloseClick(v));

        // Only the exact string "1" gets the accept layout. Any other value, including null, gets
        // the reject layout with the reason rows.
        if ("1".equals(status)) {
            dialogBinding.tvTite.setText("发送中标结果");
            dialogBinding.stvBtn2.setText("接受报价并发送");
            dialogBinding.llTipMsg.setVisibility(View.GONE);
            dialogBinding.llRejectReason.setVisibility(View.GONE);
            dialogBinding.viewLine.setVisibility(View.GONE);

            dialogBinding.tvTotal.setTextColor(Color.parseColor("#f71111"));
        } else {
            dialogBinding.tvTite.setText("发送未中标结果 ");
            dialogBinding.stvBtn2.setText("拒绝报价并发送");
            dialogBinding.llTipMsg.setVisibility(View.VISIBLE);
            dialogBinding.llRejectReason.setVisibility(View.VISIBLE);
            dialogBinding.viewLine.setVisibility(View.VISIBLE);

            dialogBinding.tvTotal.setTextColor(Color.parseColor("#999999"));

            imageViews.add(dialogBinding.ivItem1);
            imageViews.add(dialogBinding.ivItem2);
            imageViews.add(dialogBinding.ivItem3);
            imageViews.add(dialogBinding.ivItem4);
            imageViews.add(dialogBinding.ivItem5);

            textViews.add(dialogBinding.tvItem1);
            textViews.add(dialogBinding.tvItem2);
            textViews.add(dialogBinding.tvItem3);
            textViews.add(dialogBinding.tvItem4);
            textViews.add(dialogBinding.tvItem5);
            // finalI captures the index for each lambda. Clicking the icon selects the row;
            // clicking the label forwards to the icon.
            for (int i = 0; i < imageViews.size(); i++) {
                ImageView imageView = (ImageView) imageViews.get(i);
                int finalI = i;
                imageView.setOnClickListener(v -> onItemSelected(finalI, v));
                TextView textView = (TextView) textViews.get(i);
                textView.setOnClickListener(v -> onLabelClick(finalI, v));
            }
        }


        // quoteInfo must be non-null for both layouts; it is dereferenced here without a check.
        dialogBinding.tvSellCom.setText(quoteInfo.getSell_com());
        dialogBinding.tvTotal.setText(quoteInfo.getTotal() + "元");

        dialogBinding.stvBtn2.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the base setup, so these window settings are applied on top of the base ones.
        // getDimAmount comes from the base class.
        if (windowStyle != 0) {
            Dialog dialog = getDialog();
            if (null != dialog) {
                if (dialog.getWindow() != null) {
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawableResource(ColorRes.transparent);
                    window.setDimAmount(getDimAmount());
                    window.getAttributes().gravity = Gravity.CENTER;
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    /**
     * Single choice: every icon except item gets the unselected image, and item's label text
     * becomes failCause. Example: picking index 2 stores tvItem3's text.
     */
    public final void onItemSelected(int item, View view) {
        for (int i = 0; i < imageViews.size(); i++) {
            if (i != item) {
                ((ImageView) imageViews.get(i)).setImageResource(DrawableRes2.cb_un_selected);
            } else {
                failCause = ((TextView) textViews.get(i)).getText().toString();
                ((ImageView) imageViews.get(i)).setImageResource(DrawableRes2.cb_selected);
            }
        }
    }

    /**
     * callOnClick runs the icon's listener, so label and icon clicks take the same path through
     * onItemSelected.
     */
    public final void onLabelClick(int item, View view) {
        ((ImageView) imageViews.get(item)).callOnClick();
    }

    /**
     * The status is sent exactly as given. fail_cause is left out entirely when no reason was
     * chosen.
     */
    public final void submitCheckStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("inquiry_price_id", inquiryPriceId);
        params.put("id", quoteInfo.getId());
        params.put("status", status);
        if (!TextUtils.isEmpty(failCause)) {
            params.put("fail_cause", failCause);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/inquiry/checkStatus", InquiryCheckStatusDialog.this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only code 200 refreshes listeners and closes; other codes give no feedback here.
                if (200 == response.body().getCode()) {
                    LiveEventBus.get("refresh_my_buy_details").post("");
                    InquiryCheckStatusDialog.this.dismiss();
                }
            }
        });

    }

    /**
     * gravity has no setter here, so build always passes Gravity.CENTER unless the field is
     * assigned directly. quoteInfo is required by initView.
     */
    public static class Builder {
        public QuoteDetailsBean.QuoteInfoDTO quoteInfo;
        public int gravity = Gravity.CENTER;
        public int windowStyle = 0;
        public boolean cancelable;
        public String status;
        public String inquiryPriceId;

        public InquiryCheckStatusDialog build() {
            InquiryCheckStatusDialog dialog = new InquiryCheckStatusDialog();
            InquiryCheckStatusDialog.setGravity(dialog, gravity);
            InquiryCheckStatusDialog.setWindowStyle(dialog, windowStyle);
            InquiryCheckStatusDialog.setInquiryPriceId(dialog, inquiryPriceId);
            InquiryCheckStatusDialog.setStatus(dialog, status);
            dialog.setCancelable(cancelable);
            InquiryCheckStatusDialog.setQuoteInfo(dialog, quoteInfo);
            return dialog;
        }

        public InquiryCheckStatusDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public InquiryCheckStatusDialog.Builder setWindowStyle(int windowStyle) {
            this.windowStyle = windowStyle;
            return this;
        }

        public InquiryCheckStatusDialog.Builder setQuoteInfo(QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
            this.quoteInfo = quoteInfo;
            return this;
        }

        public InquiryCheckStatusDialog.Builder setInquiryPriceId(String inquiryPriceId) {
            this.inquiryPriceId = inquiryPriceId;
            return this;
        }

        public InquiryCheckStatusDialog.Builder setStatus(String status) {
            this.status = status;
            return this;
        }

    }
}
