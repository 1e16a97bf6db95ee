/*
 * Shows the user's reviews in two ViewPager pages: pending reviews at index 0 and written ones at
 * index 1. initData creates both fragments, installs the adapter and the event observers, then
 * opens the page named by the intent's "index" extra. initView ties the two header labels to the
 * pager, so the selected page's label is bold and tapping a label switches pages. Two LiveEventBus
 * channels drive the screen: one updates the pending count on the first label, the other closes
 * the activity.
 */
package com.evdania.ddshop.view.activity.order;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityCommentLayoutBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.CommentHasCommentFragment;
import com.evdania.ddshop.view.fragment.order.CommentNoCommentFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class CommentActivity extends BaseBindingActivity {

    public ActivityCommentLayoutBinding binding;

    /**
     * Created once in initFragments; the adapter returns these same instances, so they must exist
     * before setupViewPager.
     */
    public CommentNoCommentFragment noCommentFragment;
    public CommentHasCommentFragment hasCommentFragment;

    public String getTitleText() {
        return "我的评价";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_comment_layout;
    }

    @Override
    public void initView() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With only two pages, any position other than 0 is the written-reviews page.
                if (position == 0) {
                    binding.tvNoComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvNoComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });

        binding.tvNoComment.setOnClickListener(this::onNoCommentClick);
        binding.tvComment.setOnClickListener(this::onCommentClick);

    }

    private void initFragments() {
        noCommentFragment = new CommentNoCommentFragment();
        hasCommentFragment = new CommentHasCommentFragment();
    }

    private void setupViewPager() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds the hidden page at STARTED, so only the
        // visible page receives onResume.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? noCommentFragment : hasCommentFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        binding.viewpager.setAdapter(fragmentPagerAdapter);

        binding.tabIndicator.setUpWithViewPager(binding.viewpager);

        LiveEventBus.get("no_comment_event", String.class).observe(this, value -> {
            updateNoCommentCount(value);
        });
        LiveEventBus.get("refresh_comment_selected_tab", String.class).observe(this, value -> {
            onCloseEvent(value);
        });

        // Sets the starting bold state directly, because the first page is shown without
        // onPageSelected being called.
        binding.tvNoComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public final void updateNoCommentCount(String value) {
        try {
            // Counts above 99 are capped for display: "120" shows as 待评价·99+ and "5" as 待评价·5;
            // text that is not a number is logged and shown unchanged.
            int numItems = Integer.parseInt(value);
            if (numItems > 99) {
                value = "99+";
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        binding.tvNoComment.setText(String.format("待评价·%s", value));

    }

    /**
     * Any value finishes the activity; the payload is never read.
     */
    public final void onCloseEvent(String value) {
        finish();
    }

    private void onNoCommentClick(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void onCommentClick(View view) {
        binding.viewpager.setCurrentItem(1);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onRetry() {
        reload();
    }

    @Override
    public void initData() {
        binding = (ActivityCommentLayoutBinding) dataBinding;

        setStatusBarColor(this,ContextCompat.getColor(this, ColorRes.backColor),true);
        initFragments();
       // The adapter must be in place before setCurrentItem below, so fragments and pager are set
       // up first; a missing "index" extra opens page 0.
       setupViewPager();

        binding.headerLayout.titleLayout.setBackgroundColor((getColor(ColorRes.backColor)));
        binding.headerLayout.viewGuide.setVisibility(View.GONE);

        if (getIntent() != null) {
            int index = getIntent().getIntExtra("index", 0);
            binding.viewpager.setCurrentItem(index);
        }

        binding.headerLayout.titleTitle.setText(getTitleText());
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
    }
}
