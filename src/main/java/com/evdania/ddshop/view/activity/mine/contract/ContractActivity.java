/*
 * Shows two contract lists in a ViewPager, where page 0 holds a ContractListFragment built with
 * type 1 and page 1 one built with type 2. Two tab labels switch pages, and the selected page's
 * label is drawn bold. initData shows the skeleton, builds the pager and applies any deep-link
 * choice of page. initView subscribes to the "request_contract_complete" bus channel, where the
 * list fragments post 200 or 1005 to hide the skeleton. initView dereferences binding, which only
 * initData assigns, so it relies on initData having run first.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityContractBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class ContractActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding, assigned by the cast in initData.
     */
    public ActivityContractBinding binding;

    private void onBackClicked(View view) {
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    private void onBuyTabClicked(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void onSaleTabClicked(View view) {
        binding.viewpager.setCurrentItem(1);
    }  
    
    /**
     * A data URI whose query has type=2 opens the second page, for example ?type=2 leads to
     * setCurrentItem(1). A missing, empty or different value leaves the pager on page 0.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            data.getHost();
            String type = data.getQueryParameter("type");
            if (!TextUtils.isEmpty(type) && type.equals("2")) {
                binding.viewpager.setCurrentItem(1);
            }
        }
    }

    /**
     * The payload is cast to int, so anything other than an Integer throws. A 200 only hides the
     * skeleton, 1005 also shows the empty state, and other codes are ignored. Both fragments post
     * to the same channel, so the first completion from either one hides the skeleton.
     */
    public final void onContractEvent(Object o) {
        int event = (int) o;
        if (event == 200) {
            binding.skeletonView.setVisibility(View.GONE);
        } else if (event == 1005) {
            binding.skeletonView.setVisibility(View.GONE);
            binding.statusView.showEmpty();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_contract;
    }

    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        LiveEventBus.get("request_contract_complete")
                .observe(this, this::onContractEvent);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.tvTabBuy.setOnClickListener(this::onBuyTabClicked);
        binding.tvTabSale.setOnClickListener(this::onSaleTabClicked);
        // This fires only on page changes, so initData sets the starting typefaces itself.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                if(position == 0) {
                    binding.tvTabBuy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabSale.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvTabBuy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabSale.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
    }

    @Override
    public void initData() {
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding = ((ActivityContractBinding) super.binding);
        binding.skeletonView.setVisibility(View.VISIBLE);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ContractListFragment.newInstance(1));
        fragments.add(ContractListFragment.newInstance(2));
        // Both fragments are created up front and returned by index. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        binding.tvTabBuy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabSale.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Runs after the adapter is set, because setCurrentItem needs pages to select.
        handleIntent(getIntent());
    }
}
