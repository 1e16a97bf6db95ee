/*
 * Shows the records of a live notice as a list and opens a record's link when it is tapped.
 * initView builds the list with the empty placeholder showing and the content hidden.
 * setNoticeData fills the adapter and swaps the views when at least one record exists; it reads
 * binding, so it must run after initView. A tap opens the link inside the app when it contains the
 * stored "h5url" preference value, and in the external browser otherwise.
 */
package com.evdania.ddshop.viewer.fragment;

import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.databinding.FragmentLiveNoticePreviewBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.viewer.adapter.LiveNoticePreviewAdapter;

import java.util.ArrayList;
import java.util.Timer;

public class LiveNoticePreviewFragment extends BaseBindingFragment {
    public FragmentLiveNoticePreviewBinding binding;
    public LiveNoticePreviewAdapter adapter;

    private void onRecordItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LiveNoticeData.RecordsBean recordsBean = adapter.getData().get(position);
        // A record with a null or empty link does nothing when tapped.
        if (TextUtils.isEmpty(recordsBean.getH5_url())) {
            return;
        }
        // The stored value is used as a substring test. Any link that contains it anywhere is
        // treated as an in-app page.
        Object obh5url = PreferencesManger.getValue("h5url", String.class);
        if (recordsBean.getH5_url().contains("" + obh5url.toString())) {
            //内部跳转
            NavigateUtils.navigate(getContext(), recordsBean.getH5_url());
        } else {
            //外部跳转
            CommonUtils.goToBrowser(getContext(), recordsBean.getH5_url());
        }

    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_live_notice_preview;
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public void initView() {
        binding = (FragmentLiveNoticePreviewBinding) viewBinding;

        // The placeholder stays visible until setNoticeData receives at least one record.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.llContent.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new LiveNoticePreviewAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // The lambda forwards the click to onRecordItemClick, which looks the record up in the
        // adapter's data by position.
        adapter.setOnItemClickListener((adapter1, view, position) -> onRecordItemClick(adapter1, view, position));



    }
    public LiveNoticeData noticeData;

    public void setNoticeData(LiveNoticeData noticeData) {
        this.noticeData = noticeData;
        // Null records change nothing. An empty list keeps the placeholder showing.
        if (this.noticeData.getRecords() != null) {
            if (adapter == null) {
                adapter = new LiveNoticePreviewAdapter(new ArrayList<>());
            }
            if (this.noticeData.getRecords().size()>0) {
                adapter.setList(this.noticeData.getRecords());
                binding.emptyView.setVisibility(View.GONE);
                binding.llContent.setVisibility(View.VISIBLE);
            }
        }

    }

    public long lastUpdateTime = 0;
    public Timer timer;

    /**
     * The timer is cleared after cancelling, so a second call, such as the one from onDestroy,
     * does nothing.
     */
    public void cancelTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }


}
