/*
 * Bottom dialog listing evaluation reports for one seckill id, loaded from the report endpoint and
 * reloaded whenever refresh_try_goods_details is posted. After each request the report count goes
 * to the hosting activity, and the cast there needs a TryGoodsDetailsActivity host. Tapping a
 * report either opens TryGoodsShowRepostActivity or navigates to the report's url. The add-report
 * button is hidden at setup but still opens TryGoodsAddRepostActivity when clicked.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.TryGoods.ReportListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentTryGoodsReportBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.evdania.ddshop.view.adapter.tryGoods.TryGoodsReportAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TryGoodsReportFragment extends BaseBottomDialogFragment {

    public FragmentTryGoodsReportBinding binding;
    public List<ReportListBean> reportList = new ArrayList<>();
    public TryGoodsReportAdapter adapter;
    public String text = "";

    public static TryGoodsReportFragment newInstance(String secKillId) {
        TryGoodsReportFragment tryGoodsReportFragment = new TryGoodsReportFragment();
        Bundle args = new Bundle();
        args.putString("seckill_id", secKillId);
        tryGoodsReportFragment.setArguments(args);
        return tryGoodsReportFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_try_goods_report;
    }

    @Override
    public void initView(Bundle bundle) {
        binding = (FragmentTryGoodsReportBinding) super.binding;
        binding.stvAddReport.setVisibility(View.GONE);
        adapter = new TryGoodsReportAdapter(reportList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is given a fixed height of 300 dp, converted to pixels.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300.0F));
        // While the adapter has no rows, the empty view with its hint is installed before the
        // first load.
        if (adapter.getData().size() == 0) {
            View empty = LayoutInflater.from(getContext()).inflate(LayoutRes.custom_empty_view, null);
            ((TextView) empty.findViewById(IdRes.status_hint_content)).setText("暂无测评报告~");
            empty.setLayoutParams(layoutParams);
            adapter.setEmptyView(empty);
        }
        // loadReports makes no request for a missing or empty id, so the count callback is not
        // called then.
        loadReports(getArguments().getString("seckill_id"));
        adapter.setOnItemClickListener((adapter, view, position) -> onReportItemClick(adapter, view, position));
        LiveEventBus.get("refresh_try_goods_details", String.class).observe(this, this::onRefreshEvent);
        binding.stvAddReport.setOnClickListener(this::onAddReportClick);

    }

    private void onReportItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportListBean reportListBean = (ReportListBean) adapter.getData().get(position);
        // A report with is_myself "1" and is_deal "2" opens the report viewer with its template
        // id, report id and the seckill id; any other report opens its url, and one with an empty
        // url does nothing.
        if ("1".equals(reportListBean.getIs_myself()) && "2".equals(reportListBean.getIs_deal())) {
            startActivity(new Intent(getActivity(), TryGoodsShowRepostActivity.class).putExtra("try_report_template_id", reportListBean.getTry_report_template_id()).putExtra("id", reportListBean.getId()).putExtra("seckill_id", getArguments().getString("seckill_id")));
        } else {
            if (TextUtils.isEmpty(reportListBean.getUrl())) return;
            NavigateUtils.navigate(getActivity(), reportListBean.getUrl());
        }
    }

    public final void loadReports(String temp) {
        if ((TextUtils.isEmpty(temp))) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("seckill_id", temp);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try_goods/report", this, map, new JsonCallback<ResponseBean<List<ReportListBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Sends the row count after the request ends, whether it succeeded or failed: 3
                // rows send "3" and no rows send "0".
                if (adapter.getData().size() > 0) {
                    ((TryGoodsDetailsActivity) getActivity()).onReportNumberChanged(String.valueOf(adapter.getData().size()));
                } else {
                    ((TryGoodsDetailsActivity) getActivity()).onReportNumberChanged(String.valueOf(0));
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<ReportListBean>>> response) {
                // Null data keeps the previous rows; otherwise the old rows are dropped and
                // replaced by the response.
                if (response.body().getData() != null) {
                    adapter.getData().clear();
                    adapter.setList(response.body().getData());
                }
            }
        });
    }

    private void onRefreshEvent(String s) {
        // The posted value is ignored, and any event reloads reports for the same seckill id.
        loadReports(getArguments().getString("seckill_id"));
    }

    private void onAddReportClick(View v) {
        // Passes this dialog's seckill id to the add-report screen.
        startActivity(new Intent(getActivity(), TryGoodsAddRepostActivity.class).putExtra("seckill_id", getArguments().getString("seckill_id")));
    }

}
