/*
 * Fills the notice layout from a QuoteNotifyBean: the title when it is non-empty, and a list of
 * title/content rows. Confirm closes the dialog. Builder sets data, width and cancelability before
 * the dialog is shown. After the activity is created, a non-zero width resizes the window to that
 * many pixels wide and wrap-content tall, centred on a transparent background with the base
 * class's dim amount. Width 0 leaves the window untouched.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteNotifyBean;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryNoriceDialogInfoAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The notice of a quote: a title over title/content rows, closed with the confirm button.
 */
public class QuoteNoticeInfoDialog extends BaseDialogFragment {

    /** 0 keeps the default window size; any other value is the width in pixels. */
    public int width = 0;
    /**
     * May be null. initView then keeps the layout's title and shows an empty list.
     */
    public QuoteNotifyBean data;

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_inquiry_norice;
    }

    @Override
    public void initView(Bundle bundle) {
        View root = binding.getRoot();
        TextView title = root.findViewById(IdRes.tv_title);
        if (title != null && data != null && !TextUtils.isEmpty(data.getTitle())) {
            title.setText(data.getTitle());
        }
        RecyclerView recyclerView = root.findViewById(IdRes.recyclerView);
        if (recyclerView != null) {
            // A null bean and a null list both give an empty row list, so the adapter never
            // receives null.
            List<InquiryNoticeDialogInfoBean> rows = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new InquiryNoriceDialogInfoAdapter(rows, getContext()));
        }
        View confirm = root.findViewById(IdRes.tv_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(v -> dismiss());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width 0 returns early, leaving the background, dim, gravity and size all as the base
        // class set them.
        if (width == 0) {
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(ColorRes.transparent);
            // getDimAmount comes from the base class. It is applied here only on the custom-width
            // path.
            window.setDimAmount(getDimAmount());
            window.getAttributes().gravity = Gravity.CENTER;
            // For example, width 900 gives a window 900 pixels wide whose height follows its
            // content.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        public QuoteNotifyBean data;
        public boolean cancelable;
        public int width = 0;

        /**
         * Copies width, data and cancelability onto a new dialog. Width stays 0 unless setWidth
         * was called.
         */
        public QuoteNoticeInfoDialog build() {
            QuoteNoticeInfoDialog dialog = new QuoteNoticeInfoDialog();
            dialog.width = width;
            dialog.data = data;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setData(QuoteNotifyBean data) {
            this.data = data;
            return this;
        }
    }
}
