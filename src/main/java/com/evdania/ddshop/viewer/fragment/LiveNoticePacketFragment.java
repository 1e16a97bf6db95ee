/*
 * Shows the goods attached to a live notice as a list and opens a detail page when a row is
 * tapped. initView builds the list with the empty placeholder showing and the content hidden.
 * Later, setNoticeData puts the goods into the adapter and swaps the two views when at least one
 * item is present. setNoticeData reads binding, so it must run after initView. onDestroy stops the
 * timer if one is set.
 */
package com.evdania.ddshop.viewer.fragment;

import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.vhalllib.bean.LvGoodsBean;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.databinding.FragmentLiveNoticePacketsBinding;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.viewer.adapter.ViewerNoticeGoodsAdapter;

import java.util.ArrayList;
import java.util.Timer;

public class LiveNoticePacketFragment extends BaseBindingFragment {
    public FragmentLiveNoticePacketsBinding binding;
    public ViewerNoticeGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_live_notice_packets;
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public void initView() {
        binding = (FragmentLiveNoticePacketsBinding) viewBinding;

        // The placeholder shows first; only setNoticeData with a non-empty goods list reverses
        // these two views.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.llContent.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter starts with an empty list, which setNoticeData replaces.
        adapter = new ViewerNoticeGoodsAdapter(getActivity(),new ArrayList<LvGoodsBean>());
        binding.recyclerView.setAdapter(adapter);
        // The row position is what onGoodsItemClick uses to look the item up in the adapter's
        // goods list.
        adapter.setListener((view, pos, id) -> onGoodsItemClick(view, pos, id));



    }
    // Act type "3" is a bidding item; everything else opens the regular goods page
    public final void onGoodsItemClick(View view, int position, int id) {
        // Concatenating with "" lets the comparison work whatever type getAct_type returns. A null
        // becomes "null", so it opens the goods page.
        boolean type = (""+adapter.getGoods().get(position).getAct_type()).equals("3");
        if(type){
            Intent intent = new Intent(getActivity(), BiddingDetailActivity.class);
            // The bidding page takes the seckill id under "id", while the goods page takes the
            // goods id under "goods_id".
            intent.putExtra("id",adapter.getGoods().get(position).getSeckill_id());
            startActivity(intent);
        }else{
            Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
            intent.putExtra("goods_id",adapter.getGoods().get(position).getGoods_id());
            startActivity(intent);
        }
    }
    public LiveNoticeData noticeData;

    public void setNoticeData(LiveNoticeData noticeData) {
        this.noticeData=noticeData;

        // A null goods list leaves the view and adapter untouched. An empty list still creates the
        // adapter if needed but keeps the placeholder showing.
        if (this.noticeData.getGoods() != null) {
            if(adapter==null){
                adapter = new ViewerNoticeGoodsAdapter(getContext(),new ArrayList<LvGoodsBean>());
            }
            if (this.noticeData.getGoods().size()>0) {
                adapter.setGoods(this.noticeData.getGoods());
                binding.emptyView.setVisibility(View.GONE);
                binding.llContent.setVisibility(View.VISIBLE);
            }

        }
    }

    public long lastUpdateTime = 0;
    public Timer timer;

    /**
     * The timer is nulled after cancelling, so repeated calls, such as a manual cancel followed by
     * onDestroy, do nothing.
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
