/*
 * Shows a centered, transparent-backed list of prize records in a RecyclerView, with a title and a
 * close button. The builder copies the record list and its other fields straight onto the dialog.
 * initView sets the title, sizes the list container by record count, and attaches a
 * ShakePrizeRecordsAdapter over that same list object. onActivityCreated then sizes the window to
 * the screen width less 36dp, with a height that follows the content.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.databinding.DialogShakeProzeRecordBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.ShakePrizeRecordsAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import java.util.List;

public class ShakePrizeRecordsDialog extends BaseDialogFragment {
    public String subtitle;
    /**
     * Raw List passed to the adapter as it is; its element type is whatever
     * ShakePrizeRecordsAdapter expects.
     */
    public List records;
    public String caption;
    public String title;
    public DialogShakeProzeRecordBinding recordsBinding;
    public int gravity = Gravity.CENTER;

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_shake_proze_record;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads recordsBinding, which initView assigns, so initView must run first.
        recordsBinding.tvPositive.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recordsBinding = (DialogShakeProzeRecordBinding) this.binding;
        // An empty title keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            recordsBinding.tvTitle.setText(title);
        }
        // Runs before the adapter is attached, so the height reflects records.size() at the time
        // the view is built.
        resizeContent();
        recordsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ShakePrizeRecordsAdapter adapter = new ShakePrizeRecordsAdapter(records);
        recordsBinding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(ColorRes.transparent);
            window.setDimAmount(getDimAmount());
            window.getAttributes().gravity = Gravity.CENTER;
            // Example: on a 1080px-wide screen where 36dp converts to 108px, the window is 972px
            // wide, leaving an 18dp margin per side; the height follows the content that
            // resizeContent sizes.
            window.setLayout(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(36), FrameLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class ShakePrizeRecordsBuilder {
        public String title;
        public String subtitle;
        public List records;
        /**
         * caption defaults to empty; title, subtitle and gravity have no setters here and are set
         * through the public fields.
         */
        public String caption = "";
        public boolean cancelable;
        public int gravity = Gravity.CENTER;



        public ShakePrizeRecordsBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }



        public ShakePrizeRecordsBuilder setRecords(List records) {
            this.records = records;
            return this;
        }



        public ShakePrizeRecordsDialog build() {
            ShakePrizeRecordsDialog cdp = new ShakePrizeRecordsDialog();
            cdp.title = title;
            cdp.subtitle = subtitle;
            cdp.records = records;
            cdp.gravity = gravity;
            cdp.caption = caption;
            cdp.setCancelable(cancelable);
            return cdp;
        }
    }

    public interface ShakePrizeRecordsListener {
    }

    // Caps the list area at 500dp once there are 7 or more records
    public final void resizeContent() {
        // A null records list throws inside the try; the exception is printed and llContent keeps
        // its current layout params.
        try {
            FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // For example, 6 records leave the container at wrap-content height, while 7 or more
            // switch to the fixed height, converted to pixels by dip2px.
            if (records.size() < 7) {
                recordsBinding.llContent.setLayoutParams(fp);
            } else {
                fp.height = ScreenUtil.dip2px(500);
                recordsBinding.llContent.setLayoutParams(fp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
