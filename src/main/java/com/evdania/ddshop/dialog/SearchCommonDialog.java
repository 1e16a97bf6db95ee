/*
 * A bottom-sheet filter dialog edits a price range and at most one publish-time option, then
 * reports them through FilterListener. newInstance packs the starting values into the arguments
 * bundle, and initView reads them back, marks the matching time option and wires the fields and
 * grid. applyPriceFilter rebuilds minPrice and maxPrice from the field text whenever a field loses
 * focus, a time item is tapped or confirm is pressed; only confirm swaps a reversed range. Confirm
 * reports and dismisses only when a listener is set, while reset reports the cleared filter and
 * leaves the dialog open.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.search.SearchFilterDateAdapter;
import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.databinding.DialogSearchCommonLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchCommonDialog extends BaseBottomDialogFragment {
    private DialogSearchCommonLayoutBinding binding;
    private String minPrice;
    private String maxPrice;
    private FilterDateBean selectedDate;
    private SearchFilterDateAdapter adapter;

    /**
     * Holds FilterDateBean items as a raw List because it travels through the Bundle as a
     * Serializable.
     */
    private List times = new ArrayList<>();

    /**
     * The listener is kept only as a field on the new instance, not in the arguments, so only this
     * object carries it.
     */
    public static SearchCommonDialog newInstance(
        String minPrice,
        String maxPrice,
        FilterDateBean date,
        List times,
        FilterListener listener) {
        SearchCommonDialog instance =  new SearchCommonDialog();
        Bundle args = new Bundle();
        instance.setArguments(args);
        args.putString("minPrice", minPrice);
        args.putString("maxPrice", maxPrice);
        args.putSerializable("date", date);
        // The cast needs a Serializable list such as ArrayList; any other List type fails here
        // with ClassCastException.
        args.putSerializable("times", (Serializable) times);
        if (null != listener) {
            instance.setListener(listener);
        }
        return instance;
    }

    private FilterListener listener;

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * Empty strings mean no bound on that side, and a null date means no publish-time filter.
     */
    public interface FilterListener {
        void onFilterChanged(String minPrice, String maxPrice, FilterDateBean date);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_search_common_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogSearchCommonLayoutBinding) super.binding;
        // Bundle.getString with a default also replaces a stored null with "", so the price fields
        // never receive null.
        minPrice = getArguments().getString("minPrice", "");
        maxPrice = getArguments().getString("maxPrice", "");
        // From API 33 the typed overload is used; older releases fall back to the untyped call
        // plus a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            selectedDate = getArguments().getSerializable("date", FilterDateBean.class);
        } else {
            selectedDate = (FilterDateBean) getArguments().getSerializable("date");
        }
        // A failed read or cast leaves an empty list instead of propagating the exception.
        try {
            times = (List)getArguments().getSerializable("times");
        } catch (Exception e) {
            times = new ArrayList<FilterDateBean>();
        }

        // Selection is matched on label and value equality, not identity, and every item's flag is
        // overwritten, so flags left over from an earlier showing are cleared. selectedDate must
        // have non-null label and value here.
        if (null != times && times.size() > 0 && null != selectedDate) {
            for (int i = 0; i < times.size(); i++) {
                if (selectedDate.getLabel().equals(((FilterDateBean) times.get(i)).getLabel()) && selectedDate.getValue().equals(((FilterDateBean) times.get(i)).getValue())) {
                    ((FilterDateBean) times.get(i)).setSelected(true);
                } else {
                    ((FilterDateBean) times.get(i)).setSelected(false);
                }
            }
        }

        binding.drawMaxPrice.setText(maxPrice);
        binding.drawMinPrice.setText(minPrice);

        binding.ivCloseDialog.setOnClickListener(this::onCloseClick);

        // A tap normalizes the prices first, so typed text is kept, then toggles single selection.
        // With three items and item 1 selected, tapping 1 clears all of them and tapping 2 leaves
        // only 2 selected.
        adapter = new SearchFilterDateAdapter();
        adapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                applyPriceFilter(false);
                CommonUtils.hideSoftInput(getActivity(), binding.drawMinPrice);
                for (int i = 0; i < adapter.getData2().size(); i++) {
                    if (i != position) {
                        adapter.getData2().get(i).setSelected(false);
                    } else {
                        adapter.getData2().get(i).setSelected(!adapter.getData2().get(i).isSelected());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The adapter receives the same bean objects as times, so the selection flags set above
        // carry over into the grid.
        adapter.getData2().addAll(times);

        binding.recyclerViewTime.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerViewTime.setAdapter(adapter);
        // With no time options, the whole publish-time section is hidden.
        if (adapter.getData2().size() > 0) {
            binding.llPublishTime.setVisibility(View.VISIBLE);
        } else {
            binding.llPublishTime.setVisibility(View.GONE);
        }
        binding.drawMinPrice.setOnFocusChangeListener(this::onMinPriceFocusChange);
        binding.drawMaxPrice.setOnFocusChangeListener(this::onMaxPriceFocusChange);

        binding.drawBtnOk.getBackground().setTint(CommonUtils.getMainColor());
        binding.drawBtnOk.setOnClickListener(this::onConfirmClick);
        binding.drawBtnReset.setOnClickListener(this::onResetClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        applyPriceFilter(true);

        // The incoming selectedDate is kept when there are no options; otherwise it is rebuilt
        // from the flags, and if several were selected the last one wins.
        if (adapter.getData2().size() > 0) {
            selectedDate = null;
            for (int i = 0; i < adapter.getData2().size(); i++) {
                if (adapter.getData2().get(i).isSelected()) {
                    selectedDate = adapter.getData2().get(i);
                }
            }
        }
        // With no listener, nothing is reported and the dialog stays open.
        if (listener != null) {
            listener.onFilterChanged(minPrice, maxPrice, selectedDate);
            dismiss();
        }
    }

    private void onResetClick(View v) {
        binding.drawMinPrice.setText("");
        binding.drawMaxPrice.setText("");
        minPrice = "";
        maxPrice = "";
        selectedDate = null;

        // Flags are cleared on the shared beans, so times matches the grid after a reset.
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            for (int i = 0; i < adapter.getData2().size(); i++) {
                adapter.getData2().get(i).setSelected(false);
            }
            adapter.notifyDataSetChanged();
        }

        if (listener != null) {
            listener.onFilterChanged(minPrice, maxPrice, selectedDate);
        }
    }

    /**
     * Losing focus normalizes without swapping, so a half-entered range such as min 500 before max
     * is typed stays as entered.
     */
    private void onMinPriceFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            applyPriceFilter(false);
        }
    }

    private void onMaxPriceFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            applyPriceFilter(false);
        }
    }
    /**
     * The fields must hold digits only, since each non-empty field goes through Long.parseLong.
     * Parsing drops leading zeros, so "007" becomes "7". With min "500" and max "100", confirm
     * writes min "100" and max "500"; any other caller keeps 500 and 100.
     */
    private void applyPriceFilter(boolean isConfirm) {
        minPrice = "";
        maxPrice = "";
        if (!TextUtils.isEmpty(binding.drawMinPrice.getText().toString()) && !TextUtils.isEmpty(binding.drawMaxPrice.getText().toString())) {
            // 两个都不为空
            long min = Long.parseLong(binding.drawMinPrice.getText().toString());
            long max = Long.parseLong(binding.drawMaxPrice.getText().toString());

            if (isConfirm && min > max) {
                // 如果确认按钮，并且最小最大值都有的情况下，最大值小于最小值需要自动替换一下
                minPrice = max + "";
                maxPrice = min + "";
            } else {
                // 其他情况保持输入的顺序，不反转
                minPrice = min + "";
                maxPrice = max + "";
            }
        }  else if (!TextUtils.isEmpty(binding.drawMinPrice.getText().toString())) {
            // 只有最小金额情况
            minPrice = Long.parseLong(binding.drawMinPrice.getText().toString()) + "";
        } else if (!TextUtils.isEmpty(binding.drawMaxPrice.getText().toString())) {
            // 只有最大金额情况
            maxPrice = Long.parseLong(binding.drawMaxPrice.getText().toString()) + "";
        }

        // 更新数值，允许内容为空
        binding.drawMinPrice.setText(minPrice);
        binding.drawMaxPrice.setText(maxPrice);

        // Clearing focus fires the focus listeners, which run this method again with false; the
        // fields already hold normalized values, so that second pass leaves them as they are.
        binding.drawMinPrice.clearFocus();
        binding.drawMaxPrice.clearFocus();
    }
}
