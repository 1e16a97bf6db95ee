/*
 * Handles the result of one TakePhotoDialog pick for one slot of a report's picture list. On
 * success it writes the uploaded address into that slot and refreshes the picture list.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;

import java.util.List;

import app.report.ReportPicAdapter;

/**
 * 图片上传后回调，写入图片地址并刷新列表。
 */
public class PhotoUploadCallback implements TakePhotoDialog.PickCallback {

    public final ShowRepostAdapter adapter;
    public final ReportPicAdapter picAdapter;
    public final int position;

    public PhotoUploadCallback(ShowRepostAdapter adapter, ReportPicAdapter picAdapter, int position) {
        this.adapter = adapter;
        this.picAdapter = picAdapter;
        this.position = position;
    }

    @Override
    public void onSuccess(String url) {
        picAdapter.getData().get(position).setUrl(url);
        // Caps the list at five entries, so a new empty ReportImage is added as the next add slot
        // only while there are fewer than five. For example, 4 entries become 5, and at 5 nothing
        // is added.
        if (picAdapter.getData().size() < 5) {
            picAdapter.getData().add(new CustomAddReportBean.ReportImage());
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicked(List images) {
    }
}
