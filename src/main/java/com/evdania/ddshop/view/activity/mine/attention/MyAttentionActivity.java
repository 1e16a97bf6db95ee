/*
 * Hosts the followed goods and followed stores as two ViewPager pages, at index 0 and index 1,
 * with one shared edit/done button in the title bar. initData finds or creates both fragments,
 * sets up the pager and opens the tab given by the "index" extra. initView wires the tab labels,
 * the page listener and the button. currentTab is shared state: the page listener updates it, and
 * updateActionVisibility drops calls from the fragment whose tab is not showing.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import app.resources.LayoutRes;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMyAttentionBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

public class MyAttentionActivity extends BaseBindingActivity {
    private ActivityMyAttentionBinding binding;
    private AttentionStoreFragment storeFragment;
    private AttentionGoodsFragment goodsFragment;
    private int currentTab = 0;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_attention;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Each fragment keeps its own edit mode, so the button toggles the fragment on the visible
        // page and its label mirrors that fragment's new mode.
        binding.tvAction.setOnClickListener(v -> {
            if (binding.viewpager.getCurrentItem() == 0) {
                goodsFragment.setEditMode(!goodsFragment.isEditMode());
                binding.tvAction.setText(goodsFragment.isEditMode() ? "完成" : "编辑");
            } else {
                storeFragment.setEditMode(!storeFragment.isEditMode());
                binding.tvAction.setText(storeFragment.isEditMode() ? "完成" : "编辑");
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                if (position == 0) {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvAction.setText(goodsFragment.isEditMode() ? "完成" : "编辑");
                    updateActionVisibility(goodsFragment.hasGoods(), currentTab);
                } else {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvAction.setText(storeFragment.isEditMode() ? "完成" : "编辑");
                    updateActionVisibility(storeFragment.hasItems(), currentTab);
                }
            }
        });
        binding.tvTabGoods.setOnClickListener(v -> binding.viewpager.setCurrentItem(0));
        binding.tvTabStore.setOnClickListener(v -> binding.viewpager.setCurrentItem(1));
    }

    @Override
    public void initData() {
        binding = (ActivityMyAttentionBinding) viewBinding;
        goodsFragment = new AttentionGoodsFragment();
        storeFragment = new AttentionStoreFragment();
        // Fragments the FragmentManager has already restored replace the fresh instances, so the
        // button handler and visibility checks act on the fragments actually on screen; the pager
        // adapter finds restored pages by tag and calls getItem only for missing ones.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof AttentionGoodsFragment) {
                goodsFragment = (AttentionGoodsFragment) f;
            } else if (f instanceof AttentionStoreFragment) {
                storeFragment = (AttentionStoreFragment) f;
            }
        }

        // With this behaviour only the page being shown is resumed; the off-screen page is held at
        // a lower lifecycle state.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? goodsFragment : storeFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.ivIndicator.getDrawable().setTint(CommonUtils.getMainColor());
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);

        // Defaults to the goods tab. Labels are styled here because setCurrentItem on an item that
        // is already current does not fire onPageSelected, so tab 0 would otherwise stay unstyled.
        currentTab = getIntent().getIntExtra("index", 0);
        if (currentTab == 0) {
            binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        binding.viewpager.setCurrentItem(currentTab);
    }

    /**
     * Calls from the tab that is not showing are ignored: if the store fragment finishes loading
     * while goods is shown (tabIndex 1, currentTab 0), nothing changes until onPageSelected asks
     * storeFragment.hasItems().
     */
    public void updateActionVisibility(boolean shown, int tabIndex) {
        if (currentTab != tabIndex) return;
        if (shown) {
            binding.tvAction.setVisibility(View.VISIBLE);
        } else {
            binding.tvAction.setVisibility(View.GONE);
        }
    }
}
