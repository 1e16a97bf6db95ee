/*
 * Bottom sheet that lists gifts in a RecyclerView through ViewerGiftsAdapter. GiftsBuilder
 * supplies the list and the activity. initViews attaches the adapter and a linear layout manager,
 * wires the close icon and outer container to dismiss, and makes the content taller when there are
 * more than five gifts. Tapping a gift only toasts its position. updateGifts replaces the list
 * and, once initViews has created an adapter, swaps in a fresh one.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.databinding.DialogViewerGiftsBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.viewer.adapter.ViewerGiftsAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>浏览用户的礼物dialog
 */
public class ViewerGiftsDialog extends BottomDialogFragment {

    public DialogViewerGiftsBinding dialogBinding;
    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_gifts;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        dialogBinding = (DialogViewerGiftsBinding) binding;
        dialogBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogBinding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Uses the gifts and activity the builder set, so both have to be in place before the
        // views are created.
        adapter = new ViewerGiftsAdapter(activity, gifts);
        dialogBinding.recyclerView2.setAdapter(adapter);
        dialogBinding.recyclerView2.setLayoutManager(new MyContentLinearLayoutManager(activity));
        dialogBinding.recyclerView2.setRefreshing(false);
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int viewId, int position) {
                ToastUtils.show(""+position);
            }
        });
        //设置dialog高度
        if (gifts.size()>5){
            updateContentHeight();
        }
    }

    public ViewerGiftsAdapter adapter;
    /**
     * Raw list handed straight to the adapter; its size drives the height choice.
     */
    public List gifts = new ArrayList();
    public Activity activity;
    public int page = 1;
    public boolean cancelable = true;

    /**
     * <p> 建造者
     */
    public static class GiftsBuilder {
        /**
         * Defaults to an empty list, so building without setGifts still gives a list of size 0.
         */
        public List gifts = new ArrayList();
        public Activity activity;
        public boolean cancelable = true;

        public GiftsBuilder setGifts(List gifts) {
            this.gifts = gifts;
            return this;
        }

        public GiftsBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public GiftsBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ViewerGiftsDialog build() {
            ViewerGiftsDialog dialog = new ViewerGiftsDialog();
            dialog.activity = activity;
            dialog.gifts = gifts;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    /**
     * <p> 计算dialog 高度
     */
    private int getListHeight() {
        // More than five gifts selects 499 dp, otherwise 382 dp, converted to pixels for the
        // activity; e.g. six gifts selects 499 dp.
        int listSize = gifts.size();
        int defaultHeight = ScreenUtil.dp2px(activity,382);
        int height = 0;
        if (listSize>5){
                height = ScreenUtil.dp2px(activity,499);
        }else {
            height=defaultHeight;
        }
        return height;
    }


    /**
     * <p> 判断包裹Content的高度
     */
    private void updateContentHeight() {
        try {
            int height = getListHeight();
            // The content's layout params are replaced whole: full width and the computed height.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            dialogBinding.content.setLayoutParams(param);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updateGifts(List gifts) {
        // The new list is always kept, so if initViews hasn't run yet it uses this list.
        this.gifts = gifts;
        if (adapter != null) {
            // A fresh adapter doesn't carry the old one's listener, so the same position toast is
            // set again.
            adapter = new ViewerGiftsAdapter(activity, gifts);
            adapter.setListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int viewId, int position) {
                    ToastUtils.show(""+position);
                }
            });
            dialogBinding.recyclerView2.setAdapter(adapter);
        }
    }



}
