/*
 * Shows a two-page pager of OemOneFragment and OemTwoFragment under a title that starts as OEM and
 * can be replaced by strings posted on the activity_show_title event. initData casts the base
 * class's viewBinding, builds the pager, sets the starting tab style and subscribes to that event,
 * with the observer bound to this activity's lifecycle. initView wires the back button, tab
 * labels, page listener and the tvOemAdd button to the binding that initData assigns. tvOemAdd
 * posts an outLogin event when no token is stored; otherwise it opens OemPublishActivity with the
 * current page index.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.resources.ColorRes;
import app.resources.LayoutRes;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityOemBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.OemOneFragment;
import com.evdania.ddshop.view.fragment.OemTwoFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class OemActivity extends BaseBindingActivity {
    public ActivityOemBinding binding;

    public OemOneFragment oneFragment;
    public OemTwoFragment twoFragment;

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
                // Only two pages exist, so any non-zero position is page 1; the selected label is
                // made bold and the other normal.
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
        binding.tvOemAdd.setOnClickListener(this::onAddClicked);
    }

    @Override
    public void initData() {
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding = (ActivityOemBinding) viewBinding;
        binding.titleTitle.setText("OEM");

        oneFragment = new OemOneFragment();
        twoFragment = new OemTwoFragment();
        // Under this behavior only the page on screen is resumed and the other is held at started.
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
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // No onPageSelected fires for the first page when the adapter is set, so the bold first
        // tab is set by hand here.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // 收到标题事件时更新页面标题
        LiveEventBus.get("activity_show_title", String.class).observe(this, this::updateTitle);
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * 标题非空且与当前不同时才更新
     * @param title 新标题
     */
    private void updateTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // Comparing against the label text skips setText when the same title is posted again, for
        // example a second OEM after the first.
        if (!title.equals(binding.titleTitle.getText().toString())) {
            binding.titleTitle.setText(title);
        }
    }

    private void onGoodsTabClicked(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void onStoreTabClicked(View view) {
        binding.viewpager.setCurrentItem(1);
    }

    private void onAddClicked(View view) {
        // TextUtils.isEmpty treats both null and an empty string as no token, so either case takes
        // the outLogin path with an empty payload.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            // selectedTab carries getCurrentItem, which is 0 or 1 because the adapter has two
            // pages, so the open page index is handed to OemPublishActivity.
            startActivity(new Intent(this, OemPublishActivity.class)
                    .putExtra("selectedTab", binding.viewpager.getCurrentItem()));
        }
    }
}
