/*
 * Centered, full-screen dialog that lists refund certificate images and opens a photo viewer when
 * one is tapped. The Builder creates the dialog, passes the dim, full-screen and cancelable
 * settings, and hands over the image list through the static setImages before the dialog is shown.
 * initView binds the list to the adapter and builds a matching list of gallery beans. A tap saves
 * those beans in the ImageDate singleton under "data" and starts PhotoViewActivity with the tapped
 * index.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.DialogOrderRefundCertificationBinding;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.order.OrderDetailRefundCertificationAdapter;
import com.evdania.ddshop.viewer.dialog.BaseCenterDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class OrderRefundCertificationDialog extends BaseCenterDialogFragment {

    public DialogOrderRefundCertificationBinding binding;
    public OrderDetailRefundCertificationAdapter adapter;
    /**
     * Set by Builder.build through setImages and not stored in the arguments, so the list lives
     * only in this instance.
     */
    public List<String> images = new ArrayList<>();
    /**
     * Holds one GoodsGalleryBean for each entry in images, in the same order, so an adapter
     * position is also an index into this list.
     */
    public List<GoodsGalleryBean> galleryItems = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_order_refund_certification;
    }

    /**
     * Sets a white navigation bar with dark icons and dark status bar text before binding the
     * views.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        // 沉浸式状态栏设置
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();


        this.binding = (DialogOrderRefundCertificationBinding) super.binding;

        this.binding.ivCloseDialog.setOnClickListener(this::onCloseClick);

        this.binding.recyclerviewChildData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderDetailRefundCertificationAdapter(images);
        this.binding.recyclerviewChildData.setAdapter(adapter);
        // Uses the same images list the adapter was given, so the tapped position matches the
        // index sent to the viewer.
        for (String image: images) {
            galleryItems.add(new GoodsGalleryBean(false,image));
        }

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void onCloseClick(View view) {
        // 关闭弹窗
        dismiss();
    }
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // 使用单例模式，保存数据
        ImageDate.getInstance().save("data", galleryItems);
        // Only the index goes into the intent; the list travels through the singleton, so it is
        // saved before the activity starts.
        Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
        intent.putExtra("index", i);
        startActivity(intent);
    }

    /**
     * Assigns the caller's list itself, not a copy, so later changes to it show in this dialog.
     */
    public static void setImages(OrderRefundCertificationDialog orderRefundCertificationDialog, List<String> images) {
        orderRefundCertificationDialog.images = images;
    }

    public static class Builder {
        public boolean cancelable = false;
        public int gravity = Gravity.CENTER;
        public List<String> images = new ArrayList<>();

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setImages(List<String> images) {
            this.images = images;
            return this;
        }

        public OrderRefundCertificationDialog build() {

            OrderRefundCertificationDialog orderRefundCertificationDialog = new OrderRefundCertificationDialog();
            // Passes a dim amount of 0.6 and full-screen mode to the base dialog class.
            orderRefundCertificationDialog.setDimAmount(0.6f);
            orderRefundCertificationDialog.setFullScreen(true);
            orderRefundCertificationDialog.setCancelable(cancelable);
            OrderRefundCertificationDialog.setImages(orderRefundCertificationDialog,images);
            return orderRefundCertificationDialog;
        }
    }
}
