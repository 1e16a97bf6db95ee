/*
 * Shows the user's IP location records for a chosen period, using a public time type and option
 * list that TimeTypeSelectListener also changes. On start it builds the three period options, sets
 * the period to 1 and hides both the content and the empty view. It then posts the period to the
 * server. When the request finishes, one of the two views is shown, depending on whether the
 * adapter holds any rows. Picking a period in the bottom dialog updates the label and timeType and
 * calls loadIpData again.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.personal_info_list.IpLocationAddressBean;
import com.evdania.ddshop.bean.personal_info_list.SearchLocationDataBean;
import com.evdania.ddshop.databinding.ActivityPersonalInfoLocationBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.view.adapter.personal_info_list.PersonalInfoIpAddressAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 位置页面
 */

public class PersonalInfoLocationActivity extends BaseBindingActivity {
    public ActivityPersonalInfoLocationBinding viewBinding;
    /**
     * Period code sent as time_type: 1 is seven days, 2 is three months and 3 is one year,
     * matching the options built in initDataList.
     */
    public int timeType=1;
    public PersonalInfoIpAddressAdapter adapter;
    public ArrayList dataList=new ArrayList();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_personal_info_location;
    }

    @Override
    public void initData() {
        viewBinding = (ActivityPersonalInfoLocationBinding) binding;
        viewBinding.ivBack.setOnClickListener(this::onBackClick);

        // initDataList writes to tvDays, so it has to run after viewBinding is assigned.
        initDataList();
        adapter=new PersonalInfoIpAddressAdapter(new ArrayList<>());
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerview.setAdapter(adapter);
        // Both views stay hidden until onFinish knows whether any rows exist.
        viewBinding.llContent.setVisibility(View.GONE);
        viewBinding.llEmptyView.setVisibility(View.GONE);
        loadIpData();

        viewBinding.llSearchData.setOnClickListener(this::onSelectDaysClick);

    }

    private void onBackClick(View view){
        finish();
    }

    public final void initDataList(){
        // Clearing first keeps a repeated call from duplicating the three options, and the period
        // is reset to its first option.
        dataList.clear();
        timeType = 1;
        viewBinding.tvDays.setText("查询时间："+"近7天");
        dataList.add(new SearchLocationDataBean(1,"近7天"));
        dataList.add(new SearchLocationDataBean(2,"近3个月"));
        dataList.add(new SearchLocationDataBean(3,"近1年"));
    }

    public final void loadIpData() {
        HashMap params = new HashMap();
        // The period is sent as text, for example timeType 2 becomes "2".
        params.put("time_type",timeType+"");

        String url = "https://api.shop.example/api/app/v4/privacy_collection/getUserIpData";
        OkUtil.postHeaderRequest(url, this, params, new JsonCallback<ResponseListBean<IpLocationAddressBean>>() {
            @Override
            public void onError(Response<ResponseListBean<IpLocationAddressBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, and it decides by what the adapter
                // already holds, not by the response. An error therefore leaves any earlier rows
                // visible.
                if(adapter.getData().size()>0){
                    viewBinding.llContent.setVisibility(View.VISIBLE);
                    viewBinding.llEmptyView.setVisibility(View.GONE);
                }else{
                    //显示
                    viewBinding.llContent.setVisibility(View.GONE);
                    viewBinding.llEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseListBean<IpLocationAddressBean>> response) {
                // Null or empty data returns without touching the adapter, so the rows from the
                // previous period stay in place.
                if(null==response.body().getData()||response.body().getData().size()<=0){
                    return;
                }

                // setList replaces all rows with those for the requested period.
                adapter.setList(response.body().getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onSelectDaysClick(View view){
        //选中的时间
        NewBottomSelectedDialog dialog = new NewBottomSelectedDialog();
        // Only the option whose code equals timeType is marked. For example, timeType 3 marks just
        // the one-year option.
        for (int i=0;i<dataList.size();i++){
            if(((SearchLocationDataBean)dataList.get(i)).getTime_type()==timeType){
                ((SearchLocationDataBean)dataList.get(i)).setSelected(true);
            }else{
                ((SearchLocationDataBean)dataList.get(i)).setSelected(false);
            }
        }
        Bundle bundle=new Bundle();
        bundle.putString("title","非实时更新，可能出现延迟");
        bundle.putSerializable("data",dataList);
        dialog.setArguments(bundle);
        // The listener gets the picked index and looks it up in dataList, so the dialog's order
        // must match that list.
        dialog.setListener(new TimeTypeSelectListener(this));
        dialog.showDialog(getSupportFragmentManager());
    }
}
