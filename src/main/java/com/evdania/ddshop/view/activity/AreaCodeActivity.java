/*
 * Fetches the area code list as groups keyed by a label and flattens it into one row per code,
 * each tagged with its group key. The list shows with floating group headers and a side index bar.
 * Tapping a row returns that row to the caller with result code 3 and closes the screen. The
 * adapter, decoration and index bar all share areaCodeList, so every position refers to it.
 */
package com.evdania.ddshop.view.activity;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.AreaCodeFirstBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityAreaCodeBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.indexbar.AareCodeAdapter;
import com.evdania.ddshop.widget.indexbar.HeaderRecyclerAndFooterWrapperAdapter;
import com.evdania.ddshop.widget.indexbar.ViewHolder;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.indexlib.IndexBarView;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaCodeActivity extends BaseBindingActivity {
    public ActivityAreaCodeBinding areaCodeBinding;
    public IndexBarView indexBar;
    public SuspensionDecoration decoration;
    public LinearLayoutManager layoutManager;
    /**
     * Groups exactly as received; each successful load appends to this list.
     */
    public List<AreaCodeFirstBean> firstLevelList = new ArrayList<>();
    public List<AreaCodeBean> areaCodeList = new ArrayList<>();
    public AareCodeAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_area_code;
    }

    @Override
    public void initData() {
        areaCodeBinding = (ActivityAreaCodeBinding) binding;
        indexBar = areaCodeBinding.indexBarView;
        layoutManager = new LinearLayoutManager(this);
        areaCodeBinding.rvAreaCode.setLayoutManager(layoutManager);
        // The request is asynchronous; the list, decoration and index bar are built only in its
        // success callback.
        loadAreaCodes();
        indexBar.setShowSelectedColor(true);
        areaCodeBinding.titleBack.setOnClickListener(v -> finish());
    }

    public final void loadAreaCodes() {
        OkUtil.getRequest("https://api.shopsite.example/api/app/v3/areaCodeList", this, new JsonCallback<ResponseListBean<AreaCodeFirstBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<AreaCodeFirstBean>> response) {
                // When the reply has no data, nothing is set up and the list stays empty.
                if (response.body().getData() != null) {
                    firstLevelList.addAll(response.body().getData());
                    // Rebuilt from scratch, so rows are never duplicated in the flattened list.
                    areaCodeList.clear();
                    for (int i = 0; i < firstLevelList.size(); i++) {
                        // Null groups are skipped. A group with two values becomes two consecutive
                        // rows, both carrying that group's key.
                        if (firstLevelList.get(i) != null) {
                            for (int j = 0; j < firstLevelList.get(i).getValue().size(); j++) {
                                areaCodeList.add(new AreaCodeBean(firstLevelList.get(i).getKey(), firstLevelList.get(i).getValue().get(j).getArea(), firstLevelList.get(i).getValue().get(j).getCode()));
                            }
                        }
                    }
                    // The picked row goes back as a Serializable extra under "areaCode" with
                    // result code 3; the caller must read that key and code.
                    adapter = new AareCodeAdapter(AreaCodeActivity.this, areaCodeList, (view, position) -> {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("areaCode", (Serializable) areaCodeList.get(position));
                        intent.putExtras(bundle);
                        setResult(3, intent);
                        finish();
                    });
                    HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
                        @Override
                        public void onBindHeaderHolder(ViewHolder holder, int position, int type, Object o) {
                            // Header items are cast to String, so any header added to the wrapper
                            // must carry a String.
                            holder.setText(IdRes.tv_country, (String) o);
                        }
                    };
                    areaCodeBinding.rvAreaCode.setAdapter(mHeaderAdapter);

                    // The decoration and the index bar are both given the wrapper's header count,
                    // so their positions skip past any headers.
                    decoration = new SuspensionDecoration(AreaCodeActivity.this, areaCodeList)
                            .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount());
                    areaCodeBinding.rvAreaCode.addItemDecoration(decoration);
                    // Letters pressed on the index bar show in tvSideBarHint, and the bar scrolls
                    // the list through the shared layout manager.
                    indexBar.setmPressedShowTextView(areaCodeBinding.tvSideBarHint)
                            .setNeedRealIndex(false)
                            .setmLayoutManager(layoutManager);
                    indexBar.setmSourceDatas(areaCodeList).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                            .invalidate();
                    mHeaderAdapter.notifyDataSetChanged();
                    // Hands the same list to the decoration again after the adapter has been
                    // refreshed.
                    decoration.setmDatas(areaCodeList);
                }
            }
        });
    }


}
