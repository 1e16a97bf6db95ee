/*
 * Shows a two-page pager of MyEquipmentFragment instances, created with arguments 0 and 1, under a
 * title bar whose right-hand button opens a TitleMenuPopup. initData casts the base class's
 * viewBinding, fills the title bar, builds the pager and sets the starting tab style. initView
 * wires the back button, tab labels and page listener using the binding field that initData
 * assigns. The page-change listener keeps the weight of the tab labels in step with the pager, and
 * tapping a label also asks that page's fragment to reload.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.share.TitleMenuPopup;
import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.LayoutRes;
import com.evdania.ddshop.databinding.ActivityMEquipmentBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.mine.MyEquipmentFragment;

public class MyEquipmentActivity extends BaseBindingActivity {
    public ActivityMEquipmentBinding binding;

    public MyEquipmentFragment goodsFragment;
    public MyEquipmentFragment storeFragment;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_m_equipment;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 means page 1; the selected
                // label goes bold and the other goes normal.
                if (position == 0) {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
        binding.tvTabGoods.setOnClickListener(this::onGoodsTabClicked);
        binding.tvTabStore.setOnClickListener(this::onStoreTabClicked);
    }

    @Override
    public void initData() {
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding = (ActivityMEquipmentBinding) viewBinding;
        binding.titleTitle.setText("机械设备管理");
        binding.tvOemAdd.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableRes2.ic_menu_black), null, null, null);
        binding.tvOemAdd.setOnClickListener(this::onAddClicked);
        binding.tvOemAdd.setText("");

        goodsFragment = MyEquipmentFragment.newInstance(0);
        storeFragment = MyEquipmentFragment.newInstance(1);
        // With this behavior only the visible page reaches the resumed state and the other
        // fragment is held at started, so anything a page does on resume runs again each time it
        // is swiped to.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // getCount returns 2, so getItem is only asked for positions 0 and 1.
                return position == 0 ? goodsFragment : storeFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // Setting an adapter fires no onPageSelected for the first page, so the starting
        // bold/normal state has to be applied here.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onGoodsTabClicked(View view) {
        // If page 0 is already showing, setCurrentItem fires no onPageSelected, but the reload
        // below still runs, so tapping the current tab refreshes it.
        binding.viewpager.setCurrentItem(0);
        // Guards against a tap that lands before initData has created the fragments.
        if (goodsFragment != null) {
            goodsFragment.reload();
        }
    }

    private void onStoreTabClicked(View view) {
        binding.viewpager.setCurrentItem(1);
        if (storeFragment != null) {
            storeFragment.reload();
        }
    }

    private void onAddClicked(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding.llRootView);
    }
}
