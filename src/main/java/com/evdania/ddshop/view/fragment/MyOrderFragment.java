package com.evdania.ddshop.view.fragment;

import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.order.OrderDeletedActivity;
import com.evdania.ddshop.view.activity.order.OrderSearchActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的订单: one OrderFragment per order status tab, with search and the deleted orders. The
 * arguments are order_id (sent with every order request) and order_type, the server's order type
 * whose tab opens first.
 */
public class MyOrderFragment extends BaseBindingFragment {

    /** Server order_type of each tab, in OrderFragment's tab order. */
    public static final List<String> TAB_ORDER_TYPES = Arrays.asList("0", "5", "1", "4", "2", "7");
    /** The tab titles when no MyOrderActivity hosts the page (the main screen's 订单 tab): the same as its. */
    private static final List<String> STATUS_NAMES = Arrays.asList("全部", "待确认", "待付款", "待发货", "待收货");

    public List<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    private int pagerId = View.NO_ID;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_my_order;
    }

    @Override
    public void initView() {
        String orderId = getArguments() == null ? "" : getArguments().getString("order_id", "");
        String orderType = getArguments() == null ? null : getArguments().getString("order_type");
        boolean ownScreen = getActivity() instanceof MyOrderActivity;
        List<String> titles = new ArrayList<>();
        for (Object name : ownScreen ? ((MyOrderActivity) getActivity()).orderStatusNames : STATUS_NAMES) {
            titles.add(String.valueOf(name).trim());
        }
        // A tab of the main screen builds its view again each time it is shown: the pages and the pager's id stay.
        for (int i = fragments.size(); i < titles.size(); i++) {
            fragments.add(OrderFragment.newInstance(i, orderId));
        }

        ViewGroup root = (ViewGroup) viewBinding.getRoot();
        LinearLayout header = new LinearLayout(getContext());
        if (ownScreen) {
            header.addView(headerText("返回", v -> requireActivity().finish()));
        }
        TextView title = headerText("我的订单", null);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(headerText("搜索", v -> startActivity(new Intent(getContext(), OrderSearchActivity.class))));
        header.addView(headerText("已删除", v -> OrderDeletedActivity.start(getContext())));
        root.addView(header);

        TabLayout tabLayout = new TabLayout(requireContext());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        root.addView(tabLayout);
        viewPager = new ViewPager(requireContext());
        if (pagerId == View.NO_ID) pagerId = View.generateViewId();
        viewPager.setId(pagerId);
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // An unknown or missing order_type opens the first tab (all orders).
        int tab = TAB_ORDER_TYPES.indexOf(orderType);
        if (tab > 0 && tab < fragments.size()) {
            viewPager.setCurrentItem(tab);
        }
    }

    private TextView headerText(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(listener);
        return view;
    }
}
