/*
 * Shows the user's quotes on five ViewPager pages, each a MyQuoteFragment built with a different
 * status string, with a tab strip above them. initData casts the binding and styles the header. It
 * then fills the titles and fragments in initFragments before initNavigator hands the adapter to
 * the pager and binds the tab strip to it. The titles list feeds both the pager adapter and the
 * tab count, so the two stay in step. The intent extra "fragmentIndex" picks the opening page, and
 * each later page change reloads the newly selected fragment.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMyQuoteBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.MyQuoteFragment;

import java.util.ArrayList;
import java.util.List;

import app.share.TitleMenuPopup;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyQuoteActivity extends BaseBindingActivity {
    public ActivityMyQuoteBinding binding;
    /**
     * Page to open first, read from the intent extra; 0, the first tab, when the extra is absent.
     */
    public int fragmentIndex;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;
    /**
     * titleViews and preDrawListeners are parallel lists: the listener at index i was registered
     * on the view at index i, so the removal loop pairs them by index.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_quote;
    }

    public String getHeaderTitle() {
        return "我的报价单";
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // viewBinding is cast once here and every later use goes through binding, so this must
        // come before initFragments and initNavigator.
        binding = (ActivityMyQuoteBinding) viewBinding;
        fragmentIndex = getIntent().getIntExtra("fragmentIndex", 0);
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.color_gray_f2f2f2));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);

        initFragments();
        initNavigator();

        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableRes2.ic_menu_black), null, null, null);
        binding.headerLayout.titleRight.setOnClickListener(this::showShareDialog);
        binding.headerLayout.titleTitle.setText(getHeaderTitle());
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
    }


    /**
     * Clearing both lists first keeps them at five entries each if this runs again; their order
     * sets the tab order, so titles index i labels fragments index i.
     */
    private void initFragments() {
        titles.clear();
        fragments.clear();
        titles.add("全部");
        fragments.add(MyQuoteFragment.newInstance("-1"));
        titles.add("待审核");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(0)));
        titles.add("已中标");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(1)));
        titles.add("未中标");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(2)));
        titles.add("已关闭");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(3)));
        // The adapter takes the same lists, so the pager's page count matches the titles.size()
        // the navigator reports.
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
    }
    private void initNavigator() {
        // The pager needs its adapter before ViewPagerHelper binds it and before setCurrentItem
        // picks the opening page.
        binding.viewpager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);

        // With five pages, a limit of 5 reaches every other page from any position, so all
        // fragments stay alive once created.
        binding.viewpager.setOffscreenPageLimit(5);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context,
                        context.getResources().getDimension(Dimens.sp_14)));
                simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                simplePagerTitleView.setOnClickListener(view -> onTitleClick(index, view));
                // Listeners are registered only while adjust mode is on; once it is turned off,
                // the rebuilt titles skip this block.
                if (commonNavigator.isAdjustMode()) {
                    // 标题被省略时关闭自适应模式
                    ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // getLayout() is null until the text has been laid out, so the check
                            // waits for a later pass and the listener stays registered until then.
                            if (simplePagerTitleView.getLayout() != null) {
                                simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                                // A nonzero ellipsis count on the last line means the equal-width
                                // tabs have cut this title short. In that case every stored
                                // listener is removed, adjust mode is switched off, and
                                // notifyDataSetChanged rebuilds the titles at their natural width.
                                if (simplePagerTitleView.getLayout().getEllipsisCount(simplePagerTitleView.getLineCount() - 1) != 0) {
                                    if (commonNavigator.isAdjustMode()) {
                                        for (int i = 0; i < titleViews.size(); i++) {
                                            titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                        }
                                        commonNavigator.setAdjustMode(false);
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                            // Returning false cancels the current draw pass each time this runs.
                            return false;
                        }
                    };
                    simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(listener);
                    titleViews.add(simplePagerTitleView);
                    preDrawListeners.add(listener);
                }

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(
                        CommonUtils.getMainColor(),
                        CommonUtils.getMainColor());
                // MODE_EXACTLY with a 24dp line width draws a fixed-width underline instead of one
                // spanning the tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }

            private void onTitleClick(int index, View view) {
                // Switching to another page here also fires onPageSelected, so the tapped page
                // reloads.
                binding.viewpager.setCurrentItem(index);
            }
        });

        binding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
        // Called before the page-change listener is set, so opening on fragmentIndex does not
        // trigger the reload below.
        binding.viewpager.setCurrentItem(fragmentIndex);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because initFragments adds only MyQuoteFragment instances.
                MyQuoteFragment fragment = (MyQuoteFragment) fragments.get(position);
                fragment.reload();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showShareDialog(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);

        // The popup is anchored to the view with id rl_rootview in this activity's layout.
        popup.show(findViewById(IdRes.rl_rootview));
    }

    private void onBackClick(View view) {
        finish();
    }
}
