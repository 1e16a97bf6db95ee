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

    public List<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_my_order;
    }

    @Override
    public void initView() {
        String orderId = getArguments() == null ? "" : getArguments().getString("order_id", "");
        String orderType = getArguments() == null ? null : getArguments().getString("order_type");
        List<String> titles = new ArrayList<>();
        if (getActivity() instanceof MyOrderActivity) {
            for (Object name : ((MyOrderActivity) getActivity()).orderStatusNames) {
                titles.add(String.valueOf(name).trim());
            }
        }
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(OrderFragment.newInstance(i, orderId));
        }

        ViewGroup root = (ViewGroup) viewBinding.getRoot();
        LinearLayout header = new LinearLayout(getContext());
        header.addView(headerText("返回", v -> requireActivity().finish()));
        TextView title = headerText("我的订单", null);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(headerText("搜索", v -> startActivity(new Intent(getContext(), OrderSearchActivity.class))));
        header.addView(headerText("已删除", v -> OrderDeletedActivity.start(getContext())));
        root.addView(header);

        TabLayout tabLayout = new TabLayout(requireContext());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        root.addView(tabLayout);
        viewPager = new ViewPager(requireContext());
        viewPager.setId(View.generateViewId());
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
