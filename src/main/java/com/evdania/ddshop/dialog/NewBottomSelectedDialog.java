/*
 * Bottom list dialog that shows a serialized list from its arguments, lets the user tap one row,
 * and reports that row's index. initView fills the adapter from the "data" argument and shows an
 * optional title from "title". A tap marks the row, then after a short delay passes its position
 * to the listener and closes. Cancel closes without reporting anything.
 */
package com.evdania.ddshop.dialog;

import listener.AddressSelectListener;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.NewBottomSelectedAdapter;
import com.evdania.ddshop.databinding.DialogNewBottomSelectedLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表选择弹框
 */
public class NewBottomSelectedDialog<T> extends BaseBottomDialogFragment {
    public NewBottomSelectedAdapter adapter;
    public DialogNewBottomSelectedLayoutBinding binding;
    public List<T> items = new ArrayList<>();
    public AddressSelectListener listener;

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
        // The caller must put a Serializable list under "data"; the cast is unchecked, so the
        // element type T is not verified here.
        items = (List<T>) getArguments().getSerializable("data");
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        adapter = new NewBottomSelectedAdapter<T>();
        // Clearing first makes sure the adapter holds only this list's items.
        adapter.getData2().clear();
        adapter.getData2().addAll(items);

        // 点击事件
        adapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marking the row and closing both happen only when a listener is set; otherwise
                // the tap is ignored.
                if (listener!= null) {
                    // 选中属性
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    // The 200 ms delay lets the redrawn selection show before the listener runs
                    // and the dialog closes.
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

        // 初始化数据
        binding.recyclerviewSelectedData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewSelectedData.setAdapter(adapter);

        // An empty or missing title hides both the title and the divider below it.
        if (TextUtils.isEmpty(getArguments().getString("title"))) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.viewTopDividerLine.setVisibility(View.GONE);
        }else {
            binding.tvTitle.setText(getArguments().getString("title"));
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.viewTopDividerLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the dialog without calling the listener.
     */
    private void onCancelClick(View view) {
        dismiss();
    }
}
