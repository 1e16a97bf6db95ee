package com.evdania.ddshop.view.activity.mine.personal_info_list;

import app.resources.LayoutRes;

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
 * row per item. The list is built here, as the layout holds none.
 */
public class PersonalInfoDetailsActivity extends BaseBindingActivity {

    public PersonalInfoListDetailsAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_personal_info_details;
    }

    @Override
    public void initData() {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonalInfoListDetailsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(getIntent().getIntExtra("mType", 0)));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/getUserCollectData", this, params,
                new JsonCallback<ResponseListBean<PersonalInfoDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
                        if (response.body().getData() != null) {
                            adapter.setList(response.body().getData());
                        }
                    }
                });
    }
}
