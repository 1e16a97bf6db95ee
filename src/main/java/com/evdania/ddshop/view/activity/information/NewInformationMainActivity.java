/*
 * Fetches the tab labels from the server, then builds a one-row grid of tab items and a ViewPager
 * with one fragment for each recognised alias ("home", "produce", "collect"). The grid and the
 * pager stay in step through selectedIndex. A tab click or a page swipe sets it and calls
 * updateSelectedTab, which highlights that item and moves the pager to it. If tabs were built
 * before, initBottomBar first removes the old fragments from the fragment manager and then creates
 * new ones.
 */
package com.evdania.ddshop.view.activity.information;

import com.chad.library.adapter.base.listener.OnItemClickListener;


import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityZixunMainBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.information.InformationBottomItemAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.evdania.ddshop.view.fragment.MainInformationFragment;
import com.evdania.ddshop.view.fragment.information.NewAttentionInformationFragment;
import com.evdania.ddshop.view.fragment.information.NewProduceInformationFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class NewInformationMainActivity extends BaseBindingActivity {

    public ActivityZixunMainBinding binding;
    /**
     * Index of the selected tab. It indexes both adapter.getData() and fragments, which are filled
     * in the same order.
     */
    public int selectedIndex = 0;
    public InformationBottomBean bottomBean;
    public InformationBottomItemAdapter adapter;
    /**
     * Fragments in tab order. Item i of the tab adapter always matches fragment i, because
     * initBottomBar appends to both in the same step.
     */
    public List fragments = new ArrayList<>();
    public MyPagerAdapter pagerAdapter;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_zixun_main;
    }

    @Override
    public void initData() {
        // Casts the base class binding to this layout's generated type so the views below can be
        // reached by name.
        binding = (ActivityZixunMainBinding) super.binding;

        // Tabs are built only when the label request succeeds, so the grid and the pager stay
        // empty until then.
        getHeader();
    }

    public final void getHeader() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun/label", this, new JsonCallback<ResponseBean<InformationBottomBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<InformationBottomBean>> response) {
                // Nothing is built when the body, its data or its item list is null or empty. This
                // guarantees at least one item for the grid's column count, and GridLayoutManager
                // rejects a span count below 1.
                if (response.body()!=null && response.body().getData()!=null && response.body().getData().getItems()!=null && response.body().getData().getItems().size()>0) {
                    bottomBean = response.body().getData();
                    initBottomBar();
                }
            }
        });
    }

    private void initBottomBar() {
        // When tabs were built before, the old fragments are removed in one transaction.
        // commitNowAllowingStateLoss runs it at once, even after state is saved. The list is then
        // emptied and the index reset.
        if (pagerAdapter != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            if (fragments.size() > 0) {
                for (BaseRxFragment oldFragment : (List<BaseRxFragment>) fragments) {
                    ft.remove(oldFragment);
                }
                ft.commitNowAllowingStateLoss();
                fragments.clear();
                selectedIndex = 0;
                pagerAdapter.notifyDataSetChanged();
                pagerAdapter = null;
            }
        }

        int selectColor = CommonUtils.getMainColor();
        // Both colours are read as decimal integers. Text that does not parse, including null,
        // throws NumberFormatException, so the theme colour or #333333 is kept.
        try {
            selectColor = Integer.parseInt(bottomBean.getFont_selection_color());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int unSelectColor = Color.parseColor("#333333");
        try {
            unSelectColor = Integer.parseInt(bottomBean.getFont_default_color());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        adapter = new InformationBottomItemAdapter(new ArrayList<>(), selectColor, unSelectColor);
        // One column per server item, so every tab fits in one row. Items whose alias is skipped
        // below still count as columns.
        binding.recyclerviewData.setLayoutManager(new GridLayoutManager(this, bottomBean.getItems().size()));
        binding.recyclerviewData.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The collect tab needs a logged-in user. When nobody is logged in, an "outLogin"
                // event is posted and the selection stays as it was.
                if ("collect".equals(NewInformationMainActivity.this.adapter.getData().get(position).getAlias())) {
                    //需要登录
                    if (!PreferencesManger.isLogin()) {
                        LiveEventBus.get("outLogin").post("");
                        return;
                    }
                }

                selectedIndex = position;
                updateSelectedTab();
            }
        });

        // Only the three known aliases make a tab, and each adds its item and its fragment
        // together. Example: items home, video, collect give two tabs, with collect at index 1.
        for (InformationBottomBean.InformationBottomItemBean bean : bottomBean.getItems()) {
            if ("home".equals(bean.getAlias())) {
                adapter.getData().add(bean);
                fragments.add(new MainInformationFragment());
            } else if ("produce".equals(bean.getAlias())) {
                adapter.getData().add(bean);
                fragments.add(new NewProduceInformationFragment());
            } else if ("collect".equals(bean.getAlias())) {
                adapter.getData().add(bean);
                fragments.add(new NewAttentionInformationFragment());

            }
        }
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpagerFragment.setAdapter(pagerAdapter);
        binding.viewpagerFragment.setPageTransformer(true, null);
        // A limit of 3 keeps up to three pages on each side alive, so every tab fragment stays
        // created while swiping.
        binding.viewpagerFragment.setOffscreenPageLimit(3);
        binding.viewpagerFragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe sets the same index a tab click does, so the highlighted tab follows the
                // page.
                selectedIndex = position;
                updateSelectedTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Shows the first tab selected, since selectedIndex is 0 on a first build or after the
        // reset above.
        updateSelectedTab();
    }

    /**
     * Serves the activity's fragment list by position. getCount reads the list on every call.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public List fragments = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm, List fragments) {
            super(fm);
            FragmentManager fragmentManager = NewInformationMainActivity.this.getSupportFragmentManager();
            fragmentManager.beginTransaction();
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

    }


    /**
     * Marks item selectedIndex as selected and every other item as unselected, moves the pager,
     * then redraws the whole grid. When a swipe calls this, the pager already shows that page, so
     * setCurrentItem does not fire onPageSelected again.
     */
    public final void updateSelectedTab() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (selectedIndex == i) {
                adapter.getData().get(i).setSelected(true);
            } else {
                adapter.getData().get(i).setSelected(false);
            }

        }
        binding.viewpagerFragment.setCurrentItem(selectedIndex);
        adapter.notifyDataSetChanged();

    }
}
