/*
 * Bottom sheet for picking one delivery type from the options in the "data" argument. It borrows
 * ChooseDistributionModeBottomDialogFragment's static readModes and tagAdapter, which fill modes
 * with {label, value, message} triples, return the preselected index and render the labels as
 * tags. selectedPosition follows the flow layout's selection and decides which message shows under
 * the tags. Submit hands the index to listener and the label and value to onItemClickListener,
 * then dismisses.
 */
package com.evdania.ddshop.view.fragment.order;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.databinding.FragmentChooseDeliveryModeLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * 配送类型: the labels of a checkout's delivery_type_options (default_list of label/value/message,
 * checked value) as tags, with the chosen one's message below; submit reports the chosen position.
 */
public class ChooseDeliveryModeBottomDialogFragment extends BaseBottomDialogFragment {

    /** Implementers override the one method they use; the dialog reaches it through accept. */
    public interface OnDeliveryModeSelectedListener extends IntConsumer {
        /**
         * The defaults form a chain: accept, onItemSelected, onDeliveryModeSelected, then the
         * empty onModeSelected. Whichever link an implementer overrides receives the position, and
         * overriding none does nothing.
         */
        default void accept(int position) {
            onItemSelected(position);
        }

        default void onItemSelected(int position) {
            onDeliveryModeSelected(position);
        }

        default void onDeliveryModeSelected(int position) {
            onModeSelected(position);
        }

        default void onModeSelected(int position) {
        }
    }

    public interface OnItemClickListener {
        void onCheckChanged(String label, String value);
    }

    /**
     * Gets the chosen index into modes on submit. Any IntConsumer can be stored here, not only
     * OnDeliveryModeSelectedListener.
     */
    public IntConsumer listener;
    public OnItemClickListener onItemClickListener;
    public FragmentChooseDeliveryModeLayoutBinding binding;
    public List<String[]> modes = new ArrayList<>();
    /**
     * -1 means nothing is chosen; any other value is an index into modes.
     */
    public int selectedPosition = -1;

    /** data is the checkout's delivery_type_options bean, of whichever checkout it comes. */
    public static ChooseDeliveryModeBottomDialogFragment newInstance(Serializable data) {
        ChooseDeliveryModeBottomDialogFragment fragment = new ChooseDeliveryModeBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    public ChooseDeliveryModeBottomDialogFragment setListener(IntConsumer listener) {
        this.listener = listener;
        return this;
    }

    public ChooseDeliveryModeBottomDialogFragment setOnModeSelectedListener(IntConsumer listener) {
        return setListener(listener);
    }

    public ChooseDeliveryModeBottomDialogFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_choose_delivery_mode_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentChooseDeliveryModeLayoutBinding) super.binding;
        // readModes appends to modes and returns -1 when data is null or no entry's value equals
        // checked.
        selectedPosition = ChooseDistributionModeBottomDialogFragment.readModes(getArguments().getSerializable("data"), modes);
        TagAdapter<String[]> adapter = ChooseDistributionModeBottomDialogFragment.tagAdapter(this, modes);
        binding.flowDelivery.setAdapter(adapter);
        // Only an actual match is preselected; -1 is never passed to setSelectedList.
        if (selectedPosition >= 0) {
            adapter.setSelectedList(selectedPosition);
        }
        showTips();
        binding.flowDelivery.setOnSelectListener(set -> {
            // Only the first element of the selected set is used, and an empty set resets the
            // choice to -1.
            selectedPosition = set.isEmpty() ? -1 : set.iterator().next();
            showTips();
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> onSubmit());
    }

    private void showTips() {
        // Index 2 of a mode is its message. No selection or an empty message hides the tips view
        // instead of showing a blank line.
        String tips = selectedPosition < 0 ? "" : modes.get(selectedPosition)[2];
        binding.tvTipsOfDeliveryMethod.setText(tips);
        binding.tvTipsOfDeliveryMethod.setVisibility(tips.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onSubmit() {
        // Submitting without a choice only shows a toast and leaves the dialog open.
        if (selectedPosition < 0) {
            ToastUtils.show("请选择配送类型");
            return;
        }
        if (listener != null) {
            listener.accept(selectedPosition);
        }
        if (onItemClickListener != null) {
            // Index 0 is the label and index 1 the value, in the order readModes builds them.
            onItemClickListener.onCheckChanged(modes.get(selectedPosition)[0], modes.get(selectedPosition)[1]);
        }
        dismiss();
    }
}
