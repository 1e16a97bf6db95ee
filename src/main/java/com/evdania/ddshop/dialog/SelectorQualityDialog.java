/*
 * Shows a bottom sheet of four fixed groups of tags, covering delivery, storehouse, payment method
 * and payment term, each laid out in a tag flow layout through `setupTags`. Each tag is a text
 * view inflated from a shared item layout. A selected tag's text turns red and an unselected one
 * goes back to dark grey.
 */
package com.evdania.ddshop.dialog;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.databinding.DialogSelectorQualityBinding;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectorQualityDialog extends BaseBottomDialogFragment {

    public DialogSelectorQualityBinding qualityBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_selector_quality;
    }

    @Override
    public void initView(Bundle bundle) {
        qualityBinding = (DialogSelectorQualityBinding) binding;

        // The tag texts are hard-coded here, so each group always shows the same choices in this
        // order.
        List<String> list_transport = new ArrayList<>();
        list_transport.add("多多物流(不含运费)");
        list_transport.add("上门自提");
        setupTags(qualityBinding.tflTransport, list_transport);

        List<String> list_storehouse = new ArrayList<>();
        list_storehouse.add("天津仓(库存20吨)");
        list_storehouse.add("上海仓(库存60吨)");
        setupTags(qualityBinding.tflStorehouse, list_storehouse);

        List<String> list_pay = new ArrayList<>();
        list_pay.add("现金");
        list_pay.add("承兑");
        setupTags(qualityBinding.tflPayment, list_pay);

        List<String> list_pay_data = new ArrayList<>();
        list_pay_data.add("现结");
        list_pay_data.add("7天账期");
        list_pay_data.add("14天账期");
        list_pay_data.add("30天账期");
        setupTags(qualityBinding.tflPaymentDate, list_pay_data);
    }

    /**
     * The anonymous adapter keeps the passed list, so its count and items follow that list.
     */
    public final void setupTags(TagFlowLayout binding, List<String> list) {
        // Logs how many tags each group gets, once per call.
        TLog.i("list的数量" + list.size());
        binding.setAdapter(new TagAdapter(list) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                return createView(parent, position, (String) o);
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Recolors only when the item's root view has the `tv_tab` id, which makes the
                // cast to TextView valid.
                if (view.getId() == IdRes.tv_tab) {
                    TextView tvTab = (TextView) view;
                    tvTab.setTextColor(Color.parseColor("#f71111"));
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                if (view.getId() == IdRes.tv_tab) {
                    TextView tvTab = (TextView) view;
                    tvTab.setTextColor(Color.parseColor("#333333"));
                }
            }

            public View createView(FlowLayout parent, int position, String s) {
                // Inflates with the flow layout as parent but without attaching, so the item gets
                // that parent's layout params while the adapter decides where it goes; `context`
                // is a field of the base fragment.
                View view = LayoutInflater.from(SelectorQualityDialog.this.context)
                        .inflate(LayoutRes.layout_tab_tv_item, binding, false);
                ((TextView) view.findViewById(IdRes.tv_tab)).setText(s);
                return view;
            }
        });
    }
}
