/*
 * Hosts a two-page pager of equipment listings, one MEquipmentFragment per page, each built with
 * its page index 0 or 1. Tapping a tab moves the pager and asks that page's fragment to reload. A
 * page-change listener bolds the active tab's label. Titles posted on an event bus replace the
 * header text. The publish button opens MEquipmentPublishActivity with the current page passed as
 * selectedTab, or posts outLogin when no token is stored.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityMEquipmentBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MEquipmentFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class MEquipmentActivity extends BaseBindingActivity{

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_m_equipment;
    }

    public ActivityMEquipmentBinding binding;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Keeps the tab weights in step with swipes as well as taps: position 0 bolds the goods
        // label, and any other position bolds the store label.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
        binding.tvTabGoods.setOnClickListener(this::onGainTabClick);
        binding.tvTabStore.setOnClickListener(this::onSupplyTabClick);
        binding.tvOemAdd.setOnClickListener(this::onPublishClick);
    }

    public MEquipmentFragment gainFragment;
    public MEquipmentFragment supplyFragment;

    @Override
    public void initData() {
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding = (ActivityMEquipmentBinding) viewBinding;
        gainFragment = MEquipmentFragment.newInstance(0);
        supplyFragment = MEquipmentFragment.newInstance(1);
        // Both fragments are built once and getItem hands back those instances; instances restored
        // by the fragment manager replace them in instantiateItem. With
        // this behaviour only the visible page reaches the resumed state.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return gainFragment;
                } else {
                    return supplyFragment;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super hands back either the fragment the manager restored under this position's
                // tag or a new one from getItem. Storing the result keeps the tab handlers pointed
                // at the fragment actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    gainFragment = (MEquipmentFragment) fragment;
                } else {
                    supplyFragment = (MEquipmentFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // The pager starts on page 0, and ViewPager does not call onPageSelected for the initial
        // page, so the starting weights are set here.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Passing this activity as owner ties the subscription to its lifecycle, so titles arrive
        // only while it is active.
        LiveEventBus.get("activity_show_title", String.class).observe(this, (this::setTitleText));
    }

    private void setTitleText(String s) {
        // Null or empty titles are ignored, and a title equal to the current one skips setText.
        if (TextUtils.isEmpty(s)) return;
        if (s.equals(binding.titleTitle.getText().toString())) return;
        binding.titleTitle.setText(s);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Reloads page 0 on every tap, even when it is already showing; the null check guards against
     * the field not being set yet.
     */
    private void onGainTabClick(View view) {
        binding.viewpager.setCurrentItem(0);
        if (gainFragment != null) {
            gainFragment.reload();
        }
    }

    private void onSupplyTabClick(View view) {
        binding.viewpager.setCurrentItem(1);
        if (supplyFragment != null) {
            supplyFragment.reload();
        }
    }

    private void onPublishClick(View view) {
        // A null or empty token counts as logged out: the outLogin event is posted with an empty
        // payload, and no screen opens here.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            // selectedTab (0 or 1) lets the publish screen preselect the form that matches the
            // page being viewed.
            startActivity(new Intent(this, MEquipmentPublishActivity.class).putExtra("selectedTab", binding.viewpager.getCurrentItem()));
        }
    }


}
