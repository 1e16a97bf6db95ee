/*
 * Shows quotations in three tabs, one QuotationFragment per status title, inside a ViewPager
 * driven by a MagicIndicator CommonNavigator, with a keyword field above them. Tab clicks, page
 * swipes and the keyboard search action each call filterQuotations on the fragment at the chosen
 * index. They pass that index as a string type along with the trimmed keyword. The click and page
 * listeners keep selectedIndex in step, and the search action reads it. The starting page comes
 * from the "type" extra and defaults to 0.
 */
package com.evdania.ddshop.view.activity.mine;

import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityQuotationBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.QuotationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class QuotationListActivity extends BaseBindingActivity {
    /**
     * Holds the fragments in the same order as statusTitles, and a fragment's index also serves as
     * the type string it is filtered by.
     */
    public List fragments = new ArrayList<>();
    public List statusTitles = Arrays.asList("待确认 ", "已确认", "已过期");
    /**
     * Updated by title clicks and page selection; onSearchAction uses it to pick the fragment to
     * filter.
     */
    public int selectedIndex = 0;
    public FragmentVPAdapter pagerAdapter;
    public ActivityQuotationBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_quotation;
    }

    @Override
    public void initData() {
        binding = (ActivityQuotationBinding) dataBinding;

        setupViewPager();

        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.etKeywods.setOnEditorActionListener(this::onSearchAction);
    }

    private void setupViewPager() {
        for (int i = 0; i < statusTitles.size(); i++) {
            // Creates the fragments with types "0", "1" and "2", matching their tab positions.
            fragments.add(QuotationFragment.newInstance(i + ""));
        }

        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, statusTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the fragment count keeps every page's fragment held by the pager
        // instead of destroyed when off-screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles evenly across the bar's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return statusTitles == null ? 0 : statusTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // A blank title is shown as an empty string.
                CharSequence title = TextUtils.isEmpty((CharSequence) statusTitles.get(index)) ? "" : (CharSequence) statusTitles.get(index);
                simplePagerTitleView.setText(title);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // getDimension returns pixels, so the value is converted to sp, the unit
                // setTextSize expects.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.dp_13)));
                simplePagerTitleView.setOnClickListener(view -> onTitleClick(index, view));
                return simplePagerTitleView;
            }

            // Filters the target fragment and then switches page. When the index differs from the
            // current page, onPageSelected fires too and filters the same fragment a second time.
            private void onTitleClick(int index, View view) {
                selectedIndex = index;
                String type = index + "";
                ((QuotationFragment) fragments.get(index)).filterQuotations(type, binding.etKeywods.getText().toString().trim());
                binding.viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(CommonUtils.getMainColor(), CommonUtils.getMainColor());
                // MODE_EXACTLY draws the indicator at the fixed 24 dp line width, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Forwards every pager event to the indicator so the tab line follows swipes as well as
        // clicks.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                binding.tabLayout.onPageScrolled(position, v, i1);
            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                binding.tabLayout.onPageSelected(position);
                ((QuotationFragment) fragments.get(position)).filterQuotations(position + "", binding.etKeywods.getText().toString().trim());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.tabLayout.onPageScrollStateChanged(state);
            }
        });

        String inId = getIntent().getStringExtra("type");
        // A blank or missing "type" extra opens page 0; a non-numeric value makes parseInt throw
        // NumberFormatException.
        binding.viewPager.setCurrentItem(Integer.parseInt(CommonUtils.isBlank(inId) ? "0" : getIntent().getStringExtra("type")));
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Only the search IME action is consumed (returns true). Moving focus to the pager takes it
     * off the keyword field. Any other action returns false so the default handling still runs.
     */
    public final boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((QuotationFragment) fragments.get(selectedIndex)).filterQuotations(selectedIndex + "", binding.etKeywods.getText().toString().trim());
            binding.viewPager.requestFocus();
            return true;
        }
        return false;
    }
}
