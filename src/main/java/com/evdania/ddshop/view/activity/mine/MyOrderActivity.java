/*
 * Shows the user's orders by hosting a MyOrderFragment, after a login check. A logged-out user
 * triggers GlobalRequest.tryToFastLogin and the activity finishes at once. Otherwise the order id
 * and type come from intent extras or, failing that, from the intent's data URI query. They reach
 * the fragment as the arguments "order_id" and "order_type".
 */
package com.evdania.ddshop.view.activity.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityMyOrderBinding;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderActivity extends BaseBindingActivity {

    public ActivityMyOrderBinding binding;
    public List fragments = new ArrayList<>();
    public List orderStatusNames = Arrays.asList("全部", "待确认 ", "待付款", "待发货", "待收货");
    public String keyword = "";
    public String orderNo = "";
    public String orderId = "";
    public int selectedTab = 0;

    /**
     * Set to the newest instance on every initData, before the login check, so it can point at an
     * activity that is finishing.
     */
    public static MyOrderActivity instance;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        instance = this;
        // 判断登录
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }

        binding = (ActivityMyOrderBinding) dataBinding;

        String type = "";
        if (getIntent() != null) {
            // Extras win when either key is present. The URI query is read only when neither extra
            // exists, and there the type key is "order_type", not "type".
            if (getIntent().hasExtra("order_id") || getIntent().hasExtra("type")) {
                orderId = getIntent().getStringExtra("order_id");
                type = getIntent().getStringExtra("type");
            } else if (getIntent().getData() != null) {
                Uri mUri = getIntent().getData();
                orderId = mUri.getQueryParameter("order_id");
                type = mUri.getQueryParameter("order_type");
            }
            // Only orderId is turned into an empty string; type can stay null and is passed to the
            // fragment that way.
            if (orderId == null) {
                orderId = "";
            }
        }

        Bundle data = new Bundle();//数据
        data.putString("order_id", orderId);
        data.putString("order_type", type);
        Fragment myOrderFragment = new MyOrderFragment();
        myOrderFragment.setArguments(data);
        // The fragment is built every time but added only to an empty container, so after
        // recreation the restored fragment keeps its old arguments.
        if (getSupportFragmentManager().findFragmentById(IdRes.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(IdRes.fragment_container, myOrderFragment).commit();
        }
    }
}
