/*
 * Hosts a two-page pager holding a MyOemOneFragment and a MyOemTwoFragment, driven by two tab
 * labels and an indicator tinted with the color CommonUtils.getMainColor returns. initData casts
 * the base class's viewBinding, builds the pager and styles the tabs. It also turns tvOemAdd into
 * an icon-only button that opens a TitleMenuPopup anchored on the root view. initView wires the
 * back button, tab labels and page listener to the binding that initData assigns. Tapping a tab
 * only switches pages and asks no fragment to reload.
 */
package com.evdania.ddshop.view.activity.mine.oem;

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
import com.evdania.ddshop.databinding.ActivityOemBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.mine.MyOemOneFragment;
import com.evdania.ddshop.view.fragment.mine.MyOemTwoFragment;

public class MyOemActivity extends BaseBindingActivity {
    public ActivityOemBinding binding;

    public MyOemOneFragment oneFragment;
    public MyOemTwoFragment twoFragment;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_oem;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 means page 1, whose label
                // goes bold while the first label goes normal.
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
        binding = (ActivityOemBinding) viewBinding;
        // The add button is forced visible here; further down it gets the menu icon and an empty
        // label.
        binding.tvOemAdd.setVisibility(View.VISIBLE);

        oneFragment = new MyOemOneFragment();
        twoFragment = new MyOemTwoFragment();
        // Only the visible page is resumed under this behavior, while the off-screen fragment
        // stays started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? oneFragment : twoFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The indicator image is tinted before it is linked to the pager, so it shows in the main
        // color from the start.
        binding.ivIndicator.getDrawable().setTint(CommonUtils.getMainColor());
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // An adapter being set fires no onPageSelected for page 0, so the starting label weights
        // are applied here.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        binding.tvOemAdd.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableRes2.ic_menu_black), null, null, null);
        binding.tvOemAdd.setOnClickListener(this::onAddClicked);
        // With the text cleared, only the left compound drawable remains, so the button shows as
        // an icon alone.
        binding.tvOemAdd.setText("");
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onGoodsTabClicked(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void onStoreTabClicked(View view) {
        binding.viewpager.setCurrentItem(1);
    }

    private void onAddClicked(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding.llRootView);
    }
}
