/*
 * Bottom sheet that lists pickup addresses passed in the arguments under "data" and shows an
 * optional title. A tap highlights the row, waits 200 ms, reports the position to the listener and
 * closes. Without a listener, taps change nothing.
 */
package com.evdania.ddshop.dialog;

import listener.AddressSelectListener;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.TiHuoAddressSelectedAdapter;
import com.evdania.ddshop.databinding.DialogNewBottomSelectedLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 提货地址选择
 */
public class TihuoAddressSelectedDialog extends BaseBottomDialogFragment {
    public AddressSelectListener listener;
    public List addresses = new ArrayList();
    public TiHuoAddressSelectedAdapter adapter;
    public DialogNewBottomSelectedLayoutBinding binding;

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_new_bottom_selected_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogNewBottomSelectedLayoutBinding) super.binding;
        // Expects a serializable List under "data"; the adapter's list is cleared and refilled
        // from it below.
        addresses = (List) getArguments().getSerializable("data");

        binding.tvCancel.setOnClickListener(this::onCancelClick);

        adapter = new TiHuoAddressSelectedAdapter();
        adapter.getData2().clear();
        adapter.getData2().addAll(addresses);
        adapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener check comes first, so without a listener the row is not even
                // highlighted.
                if (listener != null) {
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    // The 200 ms delay keeps the highlighted row on screen briefly; the listener
                    // gets the adapter position, not the address object.
                    binding.recyclerviewSelectedData.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSelect(position);
                            dismiss();
                        }
                    }, 200);
                }
            }
        });
        binding.recyclerviewSelectedData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewSelectedData.setAdapter(adapter);
        // A null or empty title hides both the title and the divider under it.
        if (TextUtils.isEmpty(getArguments().getString("title"))) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.viewTopDividerLine.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(getArguments().getString("title"));
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.viewTopDividerLine.setVisibility(View.VISIBLE);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
