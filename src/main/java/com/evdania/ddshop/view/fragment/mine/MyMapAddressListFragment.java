/*
 * Shows the adapter's address list with single selection. Pull-down refresh is turned off,
 * load-more gets a no-op handler, and tapping an item marks only that item selected before the
 * whole list redraws.
 */
package com.evdania.ddshop.view.fragment.mine;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.LayoutRes;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;


import com.evdania.ddshop.adapter.AddressLocationAdapter;
import com.evdania.ddshop.databinding.FragmentMapAddressListBinding;
import com.evdania.ddshop.view.base.BaseBindingFragment;

/**
 * 个人中心 地址列表
 */
public class MyMapAddressListFragment extends BaseBindingFragment {



    public FragmentMapAddressListBinding binding;
    public AddressLocationAdapter adapter;


    /**
     * No-op load-more handler, so a load-more gesture fetches nothing.
     */
    private static  void ignoreRefresh(RefreshLayout v) {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_map_address_list;
    }

    @Override
    public void initView() {
        binding = (FragmentMapAddressListBinding) viewBinding;
        adapter = new AddressLocationAdapter();
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerAddress.setAdapter(adapter);
        adapter.setItemClickListener(this::onAddressSelected);
        //关闭顶部刷新
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(MyMapAddressListFragment::ignoreRefresh);
    }

    private void onAddressSelected(View v, int position) {
        // Clicks are ignored while the list is null or empty.
        if (adapter.getData2() == null) {
            return;
        }
        if (adapter.getData2().size() <= 0) {
            return;
        }
        // Clearing every other flag keeps exactly one item selected; tapping position 2 of 4
        // leaves only index 2 true.
        for (int i = 0; i < adapter.getData2().size(); i++) {
            if (i == position) {
                adapter.getData2().get(i).setSelected(true);
            } else {
                adapter.getData2().get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();

    }




}
