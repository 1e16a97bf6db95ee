/*
 * Shows a goods item's attribute parameters in a bottom sheet. newInstance stores two lists,
 * standard and custom, in the arguments. On each onStart the fragment finds the longest attribute
 * name across both lists, merges them into one list with standard entries first, and gives both
 * the list and that length to the parameters adapter.
 */
package com.evdania.ddshop.view.fragment.goods;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.FragmentGoodsDetailCustomParamsLayoutBinding;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailParamsAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailCustomParamsDialogFragment extends BaseBottomSheetDialogFragment
{

    /**
     * Assigned in onStart from the base class's binding, so it is null before the fragment starts.
     */
    public FragmentGoodsDetailCustomParamsLayoutBinding paramsBinding;

    public List standardParams;
    public List customParams;
    /**
     * Created once in the constructor and refilled on every onStart; the adapter holds this same
     * list.
     */
    public List mergedParams;

    public GoodsDetailCustomParamsDialogFragment()
    {
        mergedParams = new ArrayList();
    }

    @Override
    public int getLayoutId()
    {
        return LayoutRes.fragment_goods_detail_custom_params_layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new BottomSheetDialog(getContext()); // 重写此方法返回自定义dialog
    }

    @Override
    public void onStart()
    {
        super.onStart();
        paramsBinding = ((FragmentGoodsDetailCustomParamsLayoutBinding) binding);
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundDrawable(new ColorDrawable(0));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null)
        {
            paramsBinding.ivClose.setOnClickListener(view2 -> dismissDialog(dialog, view2));
            // Both arguments must be present and non-null, and every element of either list must
            // be a StandardBean; the loops below cast custom entries to that type too.
            standardParams = (List) getArguments().getSerializable("standardParams"); // 标准参数
            customParams = (List) getArguments().getSerializable("customParams"); // 自定义参数

            paramsBinding.rvParams.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Counts characters, for example names "Color" (5) and "Material" (8) give 8. It stays
            // 0 when both lists are empty, and every attribute name must be non-null.
            int maxLength = 0;
            for (int i = 0; i < standardParams.size(); i++)
            {
                if (((GoodsDetailV4Bean.GoodsAttrBean.StandardBean) standardParams.get(i)).getAttr_name().length() > maxLength)
                {
                    maxLength = ((GoodsDetailV4Bean.GoodsAttrBean.StandardBean) standardParams.get(i)).getAttr_name().length();
                }
            }
            for (int i = 0; i < customParams.size(); i++)
            {
                if (((GoodsDetailV4Bean.GoodsAttrBean.StandardBean) customParams.get(i)).getAttr_name().length() > maxLength)
                {
                    maxLength = ((GoodsDetailV4Bean.GoodsAttrBean.StandardBean) customParams.get(i)).getAttr_name().length();
                }
            }

            // onStart runs again whenever the fragment becomes visible; clearing first stops the
            // entries from being added twice.
            mergedParams.clear();
            mergedParams.addAll(standardParams);
            mergedParams.addAll(customParams);
            GoodsDetailParamsAdapter adapter = new GoodsDetailParamsAdapter(mergedParams, maxLength);
            paramsBinding.rvParams.setAdapter(adapter);
        }
    }

    private static void dismissDialog(BottomSheetDialog dialog, View view)
    {
        dialog.dismiss();
    }

    /**
     * Casts the lists to Serializable, so a list type that is not serializable throws
     * ClassCastException here rather than later.
     */
    public static GoodsDetailCustomParamsDialogFragment newInstance(List standardParams, List customParams)
    {
        GoodsDetailCustomParamsDialogFragment instance = new GoodsDetailCustomParamsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("standardParams", (Serializable)standardParams);
        args.putSerializable("customParams", (Serializable)customParams);
        instance.setArguments(args);
        return instance;
    }
}
