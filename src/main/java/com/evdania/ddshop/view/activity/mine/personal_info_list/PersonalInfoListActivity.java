/*
 * Shows a privacy screen that lists four kinds of personal information the app collects, under an
 * intro message built from the shop name saved in preferences. initData must cast the binding
 * first, because every later step reaches the views through viewBinding. Each list entry carries a
 * type code from 0 to 3, and the item click listener routes on that code. Type 2 opens the
 * location records page, and every other type opens the details page with the code passed along.
 * The download button opens the page for requesting a copy of the information.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoListBean;
import com.evdania.ddshop.databinding.ActivityPersonalInfoListBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.personal_info_list.PersonalInfoListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoListActivity extends BaseBindingActivity {
    public ActivityPersonalInfoListBinding viewBinding;
    public PersonalInfoListAdapter adapter;
    public List dataList=new ArrayList();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_personal_info_list;
    }

    @Override
    public void initData() {
        viewBinding = (ActivityPersonalInfoListBinding) binding;
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        // The shop name defaults to an empty string, so with no saved name the intro text reads
        // without one rather than failing.
        String shopName= (String) PreferencesManger.getValue("shop_name","");

        viewBinding.tvTopMsg.setText(shopName+"将全力保护您的个人信息安全，并保障您在个人信息，处理过程中的相关权益。为了向您提供"+
                shopName+"的基本功能及附加功能，我们需要收集您在使用服务时通过您主动授权/提供等方式产生的个人信息。以下我们将逐一说明情况，方便您查阅。"
        );
        // Each entry holds an icon, a title, a description and a type code. The code, not the list
        // position, decides where a tap leads.
        dataList.add(new PersonalInfoListBean(DrawableRes2.common_personal_icon1,"用户基本信息",
                "为支持您创建账号及登录、验证身份，我们将在您完善账号信息、进行身份验证、下单时，收集使用您的个人信息、手机号码、" +
                        "认证信息、身份信息及其他基本信息。",0));
        dataList.add(new PersonalInfoListBean(DrawableRes2.common_personal_icon2,"用户购物信息",
                "为向您提供购物车服务、展示搜索、浏览、收藏及关注记录、个性化推荐服务，我们将在您使用相应的产品或服务时，收集使用您的加购信息、订单及其他记录。",
                1));
        dataList.add(new PersonalInfoListBean(DrawableRes2.common_personal_icon3,"用户位置信息",
                "为向您展示与位置相关的商品或服务、判断异地登录情况，我们将在您授权访问位置权限并查看与位置相关的商品或服务时，收集使用您的位置信息。",
                2));
        dataList.add(new PersonalInfoListBean(DrawableRes2.common_personal_icon4,"用户设备信息",
                "为向您提供适配的页面展示、保障账号及交易安全、个性化推荐服务，我们将在您启动APP或者下单时，收集使用您的设备型号、分辨率及其他设备信息。",
                3));

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new PersonalInfoListAdapter(dataList);
        viewBinding.recyclerView.setAdapter(adapter);

        // The type is read from the adapter's data at the tapped position. For example, type 2
        // opens the location page with no extras, while type 1 opens the details page with "mType"
        // set to 1.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if(2==adapter.getData().get(position).getmType()){
                //位置信息 页面
                startActivity(new Intent(this,PersonalInfoLocationActivity.class));
            }else{
                startActivity(new Intent(this,PersonalInfoDetailsActivity.class)
                        .putExtra("mType",adapter.getData().get(position).getmType()));
            }
        });

        viewBinding.stvDownloadMsg.setOnClickListener(this::onDownloadClick);
        // The download button's fill follows the app's main colour.
        viewBinding.stvDownloadMsg.setMSolid(CommonUtils.getMainColor());
    }

    private void onBackClick(View view){
        finish();
    }

    private void onDownloadClick(View view){
        startActivity(new Intent(this,DownLoadPersonalInfoActivity.class));
    }
}
