/*
 * Shows the user's auctions in five tabs, each a BiddingForTakenFragment given a status string, in
 * a ViewPager driven by a MagicIndicator tab strip. initData reads the starting tab from the
 * "fragmentIndex" extra, styles the header, then builds the pages and the navigator. The navigator
 * starts in adjust mode with equal-width tabs. It switches to scrollable tabs when any title gets
 * ellipsized, using titleViews and preDrawListeners, which must stay aligned by index. Selecting a
 * page reloads that page's fragment.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMyBiddingLayoutBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.bidding.BiddingForTakenFragment;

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

public class MyBiddingActivity extends BaseBindingActivity {
    public FragmentVPAdapter pagerAdapter;
    public ActivityMyBiddingLayoutBinding biddingBinding;
    /**
     * Parallel to titles: the title at index i labels the fragment at index i, and the page
     * listener casts each entry to BiddingForTakenFragment.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    /**
     * Holds the listener attached to the title view at the same index in titleViews, so they can
     * be removed in pairs.
     */
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();

    /**
     * Must be set before setupNavigator runs, because it is passed to setCurrentItem there.
     */
    public int initialIndex;

    private void setupPages() {
        // Both lists are cleared first, so calling this again rebuilds the five pages instead of
        // adding more.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        // Tab labels map to the strings "", "0", "2", "1" and "-1" in order; a change to one list
        // needs a change to the other.
        fragments.add(BiddingForTakenFragment.newInstance(""));
        titles.add("参拍中");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(0)));
        titles.add("待处理");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(2)));
        titles.add("已获拍");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(1)));
        titles.add("未获拍");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(-1)));

        // The adapter is built only after both lists are filled, since it receives them as they
        // are.
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        setupNavigator();
    }

    private void setupNavigator() {
        biddingBinding.viewpager.setAdapter(pagerAdapter);
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25f);
        navigator.setAdjustMode(true);
        // A limit of 5 keeps all five pages alive, so switching tabs does not destroy fragments.
        biddingBinding.viewpager.setOffscreenPageLimit(5);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            private void selectPage(int position, View view) {
                biddingBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();             //titles的大小
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {     //index ：当前所在的 对的顺序
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));

                // The sp_14 dimension comes back in pixels and setTextSize expects sp, so it is
                // converted back.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                // The click captures this title's index, so tapping title 2 selects page 2.
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));

                // The truncation check is attached only while in adjust mode; titles rebuilt after
                // switching to scrollable mode get no listener.
                if (navigator.isAdjustMode()) {
                    final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // getLayout is null until the text has been measured. Until then the
                            // listener stays attached, and returning false cancels each draw pass
                            // while it waits.
                            if (simplePagerTitleView.getLayout() != null) {
                                simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                                // A non-zero ellipsis count on the last line means this
                                // equal-width cell cut the title short.
                                boolean useFillWidth = simplePagerTitleView.getLayout().getEllipsisCount(simplePagerTitleView.getLineCount() - 1) != 0;
                                if (useFillWidth && navigator.isAdjustMode()) {
                                    // Removes the listeners of every title recorded so far,
                                    // matching each view with the listener at the same index.
                                    for (int i = 0; i < titleViews.size(); i++) {
                                        titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                    }
                                    navigator.setAdjustMode(false);//指示器的等分和有滚动会使用到改标记
                                    // Rebuilds the title views through getTitleView, which now
                                    // skips the listener because adjust mode is off.
                                    notifyDataSetChanged();
                                }
                            }
                            return false;
                        }
                    };
                    simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    titleViews.add(simplePagerTitleView);
                    preDrawListeners.add(preDrawListener);
                }
                return simplePagerTitleView;
            }
        });

        biddingBinding.tabLayout.setNavigator(navigator);
        // Binding makes the indicator follow ViewPager scrolling and selection.
        ViewPagerHelper.bind(biddingBinding.tabLayout, biddingBinding.viewpager);
        // Runs before the page listener is set, so moving to the starting page does not trigger
        // reloadPage.
        biddingBinding.viewpager.setCurrentItem(initialIndex);
        biddingBinding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reloads on every selection, including a return to a page that was already
                // loaded.
                BiddingForTakenFragment biddingForTakenFragment = (BiddingForTakenFragment) fragments.get(position);
                biddingForTakenFragment.reloadPage();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        biddingBinding = (ActivityMyBiddingLayoutBinding) binding;
        setupHeaderWithTitle(biddingBinding.headerLayout, "我的竞拍");

        Intent intent = getIntent();
        // Defaults to 0, the "全部" tab, when the extra is missing.
        initialIndex = intent.getIntExtra("fragmentIndex", 0);
        biddingBinding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.color_gray_f2f2f2));
        setStatusBarColor(MyBiddingActivity.this, ContextCompat.getColor(MyBiddingActivity.this, ColorRes.backColor), true);
        biddingBinding.headerLayout.viewGuide.setVisibility(View.GONE);

        setupPages();
        setupNavigator();

        //        右侧菜单按钮展示
        Drawable drawableIcon = ContextCompat.getDrawable(this, DrawableRes.ic_menu_black);
        // Puts the menu icon on the left side of the titleRight text.
        biddingBinding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(drawableIcon, null, null, null);
        biddingBinding.headerLayout.titleRight.setOnClickListener(v -> onRightClick(v));
        biddingBinding.headerLayout.titleBack.setOnClickListener(v -> onBackClick(v));
    }

    private void onRightClick(View v) {
        TitleMenuPopup titleMenu = new TitleMenuPopup(this);
        // The popup is anchored to the rl_rootview view of this layout.
        titleMenu.show(findViewById(IdRes.rl_rootview));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_bidding_layout;
    }
}
