/*
 * Receives the photo dialog's result for one picture cell of a report row. onSuccess writes the
 * URL into the cell at position, appends an add cell while fewer than five exist, refreshes, and
 * stores the list in the bean. onPicked does nothing.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import app.report.ReportPicAdapter;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;

import java.util.List;

public class ReportPhotoCallback implements TakePhotoDialog.PickCallback {
    public final AddRepostAdapter adapter;
    public final ReportPicAdapter picAdapter;
    public final int position;
    public final CustomAddReportBean bean;

    public ReportPhotoCallback(AddRepostAdapter adapter, ReportPicAdapter picAdapter, int position, CustomAddReportBean bean) {
        this.adapter = adapter;
        this.picAdapter = picAdapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onPicked(List pathList) {

    }

    @Override
    public void onSuccess(String fileUrl) {
        // For example, [A, empty] with position 1 becomes [A, B, empty].
        picAdapter.getData().get(position).setUrl(fileUrl);
        // add an empty slot for the next picture while there are fewer than five entries
        if (picAdapter.getData().size() < 5) {
            picAdapter.getData().add(new CustomAddReportBean.ReportImage());
        }
        picAdapter.notifyDataSetChanged();
        bean.setImages(picAdapter.getData());
    }
}
