/*
 * Lets the user pick products of interest as tags and save the choice. The caller passes the
 * current TagBean list through start. initData reads that list back and requests the full product
 * list, and the response rebuilds tagList with the already chosen entries marked selected. Tag
 * clicks flip the selected flag on tagList entries. The confirm button joins the selected ids into
 * a comma-separated string and posts it; on success the screen reports the chosen names, signals a
 * user-info refresh and closes.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.bean.mine.ProductsOfInterestBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityProductsOfInterestBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import adapter.InterestTagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductsOfInterestActivity extends BaseBindingActivity {
    public ActivityProductsOfInterestBinding binding;
    public InterestTagAdapter adapter;
    /**
     * Shared by three parts: the network callback refills it, the tag click handler toggles its
     * entries, and onConfirmClick reads their selected flags.
     */
    public List<TagBean> tagList = new ArrayList<>();
    /**
     * Raw list read from the launching intent; its entries are cast to TagBean when they are
     * matched against the server list.
     */
    public List chosenTags;

    public static void start(Context context, List chosenLabel) {
        Intent intent = new Intent(context, ProductsOfInterestActivity.class);
        Bundle bundle = new Bundle();
        // The list is stored as Serializable, so the caller must pass a serializable list
        // implementation such as ArrayList; initData reads it back under this same key from the
        // "bundle" extra.
        bundle.putSerializable("choseTagBeanList", (Serializable) chosenLabel);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public final void loadInterestProducts() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/interestProduct/index",
                ProductsOfInterestActivity.this, new DialogCallback<ResponseBean<List<ProductsOfInterestBean>>>(ProductsOfInterestActivity.this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<List<ProductsOfInterestBean>>> response) {
                        List<ProductsOfInterestBean> interestProductsList = response.body().getData();
                        // Clearing in place keeps the same list object that initData hands to the
                        // adapter, rather than swapping in a new one.
                        if (tagList == null) {
                            tagList = new ArrayList<>();
                        } else {
                            tagList.clear();
                        }
                        // Positions are collected, not ids, because the adapter is told which
                        // indexes to highlight; the set also absorbs a chosen id that appears
                        // twice.
                        Set<Integer> selected = new HashSet<>();
                        for (int i = 0; i < interestProductsList.size(); i++) {
                            boolean isSelected = false;
                            ProductsOfInterestBean bean = interestProductsList.get(i);
                            // Each product is compared by id against every previously chosen tag;
                            // for example, chosen ids 3 and 7 against products with ids [7, 5, 3]
                            // give positions {0, 2}.
                            for (int j = 0; j < chosenTags.size(); j++) {
                                if (((TagBean) chosenTags.get(j)).getId().equals(bean.getId())) {
                                    selected.add(i);
                                    isSelected = true;
                                }
                            }
                            // The rebuilt tag carries its own selected flag, and onConfirmClick
                            // reads that flag rather than the adapter's positions.
                            TagBean tagBean = new TagBean(bean.getName(), bean.getId(), isSelected);
                            tagList.add(tagBean);
                        }
                        adapter.setSelectedPositions(selected);
                        adapter.notifyDataChanged();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_products_of_interest;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding = (ActivityProductsOfInterestBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, getHeaderTitle());
        Bundle bundle = getIntent().getBundleExtra("bundle");
        chosenTags = (List) bundle.getSerializable("choseTagBeanList");
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.ivLine.setBackgroundColor(CommonUtils.getMainColor());
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        loadInterestProducts();
        TLog.d("onCreate:case16 ", "" + tagList);
        adapter = new InterestTagAdapter(ProductsOfInterestActivity.this, tagList);
        binding.flowlayout.setAdapter(adapter);
        // A click only toggles the flag on the matching tagList entry; nothing is sent until
        // confirm.
        binding.flowlayout.setOnTagClickListener((view, position, parent) -> {
            tagList.get(position).setSelected(!tagList.get(position).isSelected());
            return false;
        });

        binding.tvConfirm.setMSolid(CommonUtils.getMainColor());
        binding.tvConfirm.setOnClickListener(v -> {
            onConfirmClick(v);
        });

    }

    /**
     * ids is the comma-joined id string, and interList holds the names of the same tags, both
     * built by onConfirmClick.
     */
    public final void submitInterestProducts(String ids, List interList) {
        HashMap<String, String> params = new HashMap<>();
        params.put("interest_product_ids", ids);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/interestProduct/update",
                ProductsOfInterestActivity.this, params, new DialogCallback<ResponseBean>(ProductsOfInterestActivity.this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ResponseBean> response) {
                        ToastUtils.show(response.body().getMessage());
                        VolcanoUtils.setUserInterestProductProperties(interList);
                        // Posts an empty payload on the "refresh_user_info" key so that observers
                        // of that key can reload user data before this screen closes.
                        LiveEventBus.get("refresh_user_info").post("");
                        finish();
                    }
                });
    }

    private void onConfirmClick(View view) {
        StringBuffer stringBuffer = new StringBuffer();
        List selectedLabel = new ArrayList();
        // With tags of ids 3 and 7 selected, the buffer becomes "3,7,", and the trailing comma is
        // cut below so that "3,7" is sent.
        for (int i = 0; i < tagList.size(); i++) {
            if (tagList.get(i).isSelected()) {
                stringBuffer.append(tagList.get(i).getId());
                selectedLabel.add(tagList.get(i).getName());
                stringBuffer.append(",");
            }
        }
        // An empty buffer means nothing is selected, so the user gets a prompt and no request is
        // made; this also keeps the substring below from getting an end index of -1.
        if (stringBuffer.length() == 0) {
            ToastUtils.show("请选择感兴趣的产品");
            return;
        }
        String interestIds = stringBuffer.substring(0, stringBuffer.length() - 1);
        submitInterestProducts(interestIds, selectedLabel);


    }

    public String getHeaderTitle() {
        return "感兴趣的产品";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes this activity, the same object given as the second argument to each OkUtil
        // request here, so that pending requests tied to it are cancelled.
        OkUtil.cancelTag(this);
    }
}
