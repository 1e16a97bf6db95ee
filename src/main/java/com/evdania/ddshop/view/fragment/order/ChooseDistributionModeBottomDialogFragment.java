/*
 * Bottom sheet for choosing one receiving method from the "data" argument. It also holds the two
 * static helpers that the delivery-type dialog in this package uses. readModes converts any
 * Serializable bean to a JSON tree with Gson and reads its checked value and default_list into
 * {label, value, message} triples, returning the index of the checked entry. tagAdapter renders
 * each label as a tag that takes the main color while selected. selectedPosition tracks the flow
 * layout's selection; submit reports that index to listener and the label and value to
 * onItemClickListener before dismissing.
 */
package com.evdania.ddshop.view.fragment.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.databinding.FragmentChooseDistributionModeLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * 收货方式: the labels of a checkout's delivery_default_method (default_list of label/value,
 * checked value) as tags; submit reports the chosen position.
 */
public class ChooseDistributionModeBottomDialogFragment extends BaseBottomDialogFragment {

    /** Implementers override the one method they use; the dialog reaches it through accept. */
    public interface OnDistributionModeSelectedListener extends IntConsumer {
        /**
         * accept forwards to onItemSelected, then to onDistributionModeSelected, then to the empty
         * onModeSelected, so whichever of them an implementer overrides receives the position.
         */
        default void accept(int position) {
            onItemSelected(position);
        }

        default void onItemSelected(int position) {
            onDistributionModeSelected(position);
        }

        default void onDistributionModeSelected(int position) {
            onModeSelected(position);
        }

        default void onModeSelected(int position) {
        }
    }

    /**
     * Declares nothing of its own; it is the same default chain under another name.
     */
    public interface DistributionModeCallback extends OnDistributionModeSelectedListener {
    }

    public interface OnItemClickListener {
        void onCheckChanged(String label, String value);
    }

    public IntConsumer listener;
    public OnItemClickListener onItemClickListener;
    public FragmentChooseDistributionModeLayoutBinding binding;
    public List<String[]> modes = new ArrayList<>();
    public int selectedPosition = -1;

    /** data is the checkout's delivery_default_method bean, of whichever checkout it comes. */
    public static ChooseDistributionModeBottomDialogFragment newInstance(Serializable data) {
        ChooseDistributionModeBottomDialogFragment fragment = new ChooseDistributionModeBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * setOnModeSelectedListener, setDistributionModeCallback and setCallback all store into this
     * same field, so whichever setter runs last replaces the others.
     */
    public ChooseDistributionModeBottomDialogFragment setListener(IntConsumer listener) {
        this.listener = listener;
        return this;
    }

    public ChooseDistributionModeBottomDialogFragment setOnModeSelectedListener(IntConsumer listener) {
        return setListener(listener);
    }

    public ChooseDistributionModeBottomDialogFragment setDistributionModeCallback(IntConsumer listener) {
        return setListener(listener);
    }

    public ChooseDistributionModeBottomDialogFragment setCallback(IntConsumer listener) {
        return setListener(listener);
    }

    /**
     * Separate from listener; if both are set, both are called on submit.
     */
    public ChooseDistributionModeBottomDialogFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_choose_distribution_mode_layout;
    }

    /** Each entry of default_list as {label, value, message}; selectedPosition is the checked one. */
    static int readModes(Serializable data, List<String[]> modes) {
        int checked = -1;
        if (data == null) {
            return checked;
        }
        // Works from the bean's serialised field names. A bean that does not become a JSON object
        // makes getAsJsonObject throw.
        JsonObject json = new Gson().toJsonTree(data).getAsJsonObject();
        // checked is compared as a string, so an int checked of 2 matches an entry whose value is
        // "2".
        String checkedValue = text(json.get("checked"));
        JsonElement list = json.get("default_list");
        if (list != null && list.isJsonArray()) {
            JsonArray array = list.getAsJsonArray();
            // Every entry is added in order, so positions in modes equal tag positions. If several
            // entries match checked, the last one wins.
            for (int i = 0; i < array.size(); i++) {
                JsonObject item = array.get(i).getAsJsonObject();
                // Missing or JSON-null fields become empty strings, so the equals below never
                // meets a null value.
                String[] mode = {text(item.get("label")), text(item.get("value")), text(item.get("message"))};
                if (mode[1].equals(checkedValue)) {
                    checked = i;
                }
                modes.add(mode);
            }
        }
        return checked;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /**
     * Reused by both dialogs. The fragment only supplies its layout inflater, and the positions
     * the tags report are indices into modes.
     */
    static TagAdapter<String[]> tagAdapter(BaseBottomDialogFragment fragment, List<String[]> modes) {
        return new TagAdapter<String[]>(modes) {
            @Override
            public View getView(FlowLayout parent, int position, String[] mode) {
                // Each tag is a freshly inflated item whose text is mode[0], the label.
                View v = fragment.getLayoutInflater().inflate(LayoutRes.item_flow_deivery_type_layout, parent, false);
                TextView textView = v.findViewById(IdRes.tv_selected_text);
                textView.setText(mode[0]);
                return v;
            }

            // Selection shows only through text color: the app's main color when picked, and the
            // fixed 0xFF333333 color below when unpicked.
            @Override
            public void onSelected(int position, View view) {
                ((TextView) view.findViewById(IdRes.tv_selected_text)).setTextColor(CommonUtils.getMainColor());
            }

            @Override
            public void unSelected(int position, View view) {
                ((TextView) view.findViewById(IdRes.tv_selected_text)).setTextColor(0xFF333333);
            }
        };
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentChooseDistributionModeLayoutBinding) super.binding;
        // selectedPosition starts at the checked entry, or at -1 when there is none.
        selectedPosition = readModes(getArguments().getSerializable("data"), modes);
        TagAdapter<String[]> adapter = tagAdapter(this, modes);
        binding.flowTransport.setAdapter(adapter);
        if (selectedPosition >= 0) {
            adapter.setSelectedList(selectedPosition);
        }
        // Keeps selectedPosition in step with the tags: the first selected position, or -1 once
        // the selection is cleared.
        binding.flowTransport.setOnSelectListener(set -> selectedPosition = set.isEmpty() ? -1 : set.iterator().next());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> onSubmit());
    }

    private void onSubmit() {
        // Without a choice the dialog only shows a toast and stays open.
        if (selectedPosition < 0) {
            ToastUtils.show("请选择收货方式");
            return;
        }
        // listener gets the position first, then onItemClickListener gets the label and value;
        // dismiss follows in every case.
        if (listener != null) {
            listener.accept(selectedPosition);
        }
        if (onItemClickListener != null) {
            onItemClickListener.onCheckChanged(modes.get(selectedPosition)[0], modes.get(selectedPosition)[1]);
        }
        dismiss();
    }
}
