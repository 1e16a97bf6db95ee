/*
 * Hosts a horizontal tab strip above a ViewPager of three child log lists, one for each sub-type
 * 0, 1 and 2, all for the log type read from the arguments. initView reads that type and then
 * calls initTabs, which builds the titles, children, adapters and listeners. The field
 * selectedIndex is shared state: a tab click or a page swipe sets it, then updateTabSelection
 * marks that title alone as selected and moves the pager to it. A page change, or a bus event
 * naming this log type, makes the visible child reload.
 */
package com.evdania.ddshop.view.fragment.information;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsParentBinding;
import com.evdania.ddshop.view.adapter.information.SubscribeLogsTitleAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class SubscribeAllLogsParentFragment extends BaseBindingFragment {
    public FragmentSubscribeAllLogsParentBinding binding;
    public SubscribeLogsTitleAdapter titleAdapter;
    /**
     * Log type from the "log_type" argument; it is passed to every child and compared with
     * refresh-event payloads.
     */
    public int logType = 0;
    public List<InformationBottomBean.InformationBottomItemBean> titles = new ArrayList<>();
    /**
     * Index of the current tab and page; titles and fragments are both indexed by it, so the two
     * lists must keep the same length and order.
     */
    public int selectedIndex = 0;
    public List<Fragment> fragments = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    /**
     * A click only updates the index; if the pager then actually changes page, its onPageSelected
     * listener reloads the new child.
     */
    private void onTabClick(BaseQuickAdapter adapter, View view, final int position) {
        selectedIndex = position;
        updateTabSelection();
    }

    /**
     * Serves the shared fragments list by position, so page i is the child built for sub-type i.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            getChildFragmentManager().beginTransaction();
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * The type is stored in the arguments so that initView can read it back, including after the
     * fragment is recreated.
     */
    public static SubscribeAllLogsParentFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("log_type", type);
        SubscribeAllLogsParentFragment fragment = new SubscribeAllLogsParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears earlier titles and children first, so a repeated call rebuilds three tabs instead of
     * adding more.
     */
    private void initTabs() {
        titles.clear();
        fragments.clear();
        selectedIndex = 0;
        InformationBottomBean.InformationBottomItemBean bean = new InformationBottomBean.InformationBottomItemBean();
        bean.setSelected(true);
        bean.setTitle("全部");
        titles.add(bean);

        InformationBottomBean.InformationBottomItemBean bean1 = new InformationBottomBean.InformationBottomItemBean();
        fragments.add(SubscribeAllLogsChildFragment.newInstance(logType, 0));
        bean1.setTitle("视频");
        titles.add(bean1);

        InformationBottomBean.InformationBottomItemBean bean2 = new InformationBottomBean.InformationBottomItemBean();
        fragments.add(SubscribeAllLogsChildFragment.newInstance(logType, 1));
        bean2.setTitle("文章");
        titles.add(bean2);

        // The third child (sub-type 2) is added after its title, which leaves three titles and
        // three children in matching order.
        fragments.add(SubscribeAllLogsChildFragment.newInstance(logType, 2));

        titleAdapter = new SubscribeLogsTitleAdapter(titles);
        titleAdapter.setOnItemClickListener(this::onTabClick);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerviewTitle.setLayoutManager(manager);
        binding.recyclerviewTitle.setAdapter(titleAdapter);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPageTransformer(true, null);
        // A limit of 3 covers every other page, so none of the three children is destroyed when
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe goes through the same path as a click and then reloads the newly shown
                // child.
                selectedIndex = position;
                updateTabSelection();
                refreshCurrentChild();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With selectedIndex at 0 this marks the first tab; the pager already starts on page 0, so
        // the listener sees no page change.
        updateTabSelection();

        // The observer is tied to this fragment's lifecycle, and each payload is checked against
        // logType before anything reloads.
        LiveEventBus.get("subscribe_refresh_tab_bars", String.class).
                observe(this, type -> onRefreshTabBars(type));
    }

    private void onRefreshTabBars(String type) {
        // Matches by text: a fragment with logType 2 reacts only to the payload "2".
        if(String.valueOf(logType).equals(type.toString())) {
            refreshCurrentChild();
        }
    }

    private void updateTabSelection() {
        // Exactly one title ends up selected, and the adapter is notified once after the loop
        // rather than once per item.
        for (int i = 0; i < titleAdapter.getData().size(); i++) {
            if (selectedIndex == i) {
                titleAdapter.getData().get(i).setSelected(true);
            } else {
                titleAdapter.getData().get(i).setSelected(false);
            }
        }
        // Setting the current item here is what turns a tab click into a page change.
        binding.viewPager.setCurrentItem(selectedIndex);
        titleAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_subscribe_all_logs_parent;
    }

    @Override
    public void initView() {
        // The binding must be assigned before initTabs, which uses it throughout.
        binding = (FragmentSubscribeAllLogsParentBinding) viewBinding;
        logType = getArguments().getInt("log_type");
        initTabs();
    }

    /**
     * Reloads the child at selectedIndex, so selectedIndex must already be updated before this is
     * called.
     */
    private void refreshCurrentChild() {
        ((SubscribeAllLogsChildFragment) fragments.get(selectedIndex)).reload();
    }
}
