/*
 * Shows one category of the user's collected personal data as a list. The "mType" extra picks both
 * the page title from TITLES and the type sent to the server. The returned rows replace the
 * adapter's initial empty list. The request is made once, when the page opens.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.personal_info_list.PersonalInfoListDetailsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The personal information collected of one kind ("mType": 0 basic, 1 shopping, 3 device), one
 * row per item, under a title bar with back.
 */
public class PersonalInfoDetailsActivity extends BaseBindingActivity {

    /** The page's title for each kind, as the checklist names it. */
    private static final String[] TITLES = {"用户基本信息", "用户购物信息", "用户位置信息", "用户设备信息"};
    /**
     * Starts empty and is filled when the response arrives.
     */
    public PersonalInfoListDetailsAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_personal_info_details;
    }

    @Override
    public void initData() {
        // The title comes from TITLES at the index given by "mType". For example, 3 gives 用户设备信息;
        // a missing extra gives 0.
        findViewById(IdRes.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(IdRes.tv_title)).setText(TITLES[getIntent().getIntExtra("mType", 0)]);
        RecyclerView recyclerView = findViewById(IdRes.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonalInfoListDetailsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        HashMap<String, String> params = new HashMap<>();
        // Uses the same extra and default as the title, sent as text, so mType 3 requests type
        // "3".
        params.put("type", String.valueOf(getIntent().getIntExtra("mType", 0)));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/getUserCollectData", this, params,
                new JsonCallback<ResponseListBean<PersonalInfoDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
                        // A null data list keeps the empty list. Otherwise setList replaces every
                        // row the adapter had.
                        if (response.body().getData() != null) {
                            adapter.setList(response.body().getData());
                        }
                    }
                });
    }
}
