/*
 * Shows the user's deposits as eight status tabs: a ViewPager of DepositChildFragment pages under
 * a MagicIndicator tab strip. initData reads seckill_id and fragmentIndex from the intent and sets
 * up the header. It then calls initTitlesAndFragments, which builds the titles, fragments and
 * adapter and hands off to initMagicIndicator to wire the navigator and pager together. Selecting
 * a page refreshes that page's fragment. onNewIntent only jumps to another page, so it relies on
 * initData having already bound the views.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMyDepositLayoutBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.bidding.DepositChildFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的保证金
 */
public class MyDepositActivity extends BaseBindingActivity  {
    /**
     * Index of the page to show first, read from the "fragmentIndex" extra in initData and again
     * in onNewIntent; 0 when the extra is absent.
     */
    public int fragmentIndex=0;

    /**
     * Passed unchanged to every child fragment; set to "" when the intent carries neither an extra
     * nor a query parameter for it.
     */
    public String seckillId;

    public FragmentVPAdapter adapter;
    public List<String> titles = new ArrayList<>();

    /**
     * Kept in step with preDrawListeners: the listener at position i was registered on the title
     * view at position i, so both lists can be walked together to detach every listener at once.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();

    public List<Fragment> fragments = new ArrayList<>();

    public ActivityMyDepositLayoutBinding activityBinding;

    @Override
    public void initView() {

    }

    /**
     * Titles must be filled before fragments, since one fragment is created per title and the
     * adapter pairs them by position.
     */
    private void initTitlesAndFragments() {
        titles.clear();
        titles.add("全部");
        titles.add("未支付");
        titles.add("已支付");
        titles.add("待返还");
        titles.add("已返还");
        titles.add("已扣除");
        titles.add("已转贷款");
        titles.add("已取消");

        for(int i=0;i<titles.size();++i) {
            // Page index i maps to status i-1, so the first tab gets "-1", the second "0", and the
            // eighth "6".
            String status=String.valueOf(i-1);
            fragments.add(DepositChildFragment.newInstance(status,seckillId));
        }
        // The adapter must exist before initMagicIndicator, which sets it on the pager.
        adapter=new FragmentVPAdapter(getSupportFragmentManager(),fragments,titles);

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        activityBinding.viewpager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width; the pre-draw check below
        // turns it off when that makes a title too narrow.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // on swipe.
        activityBinding.viewpager.setOffscreenPageLimit(5);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // TextUtils.isEmpty also covers a null entry, which is then shown as an empty
                // title.
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The dimension is resolved in pixels and converted back to sp because the view's
                // text size is given in sp.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context,context.getResources().getDimension(Dimens.sp_14)));
                simplePagerTitleView.setPadding(ScreenUtil.dp2px(context,16),0,ScreenUtil.dp2px(context,16),0);
                simplePagerTitleView.setOnClickListener(v -> selectItem(index,v));

                if (commonNavigator.isAdjustMode()) {
                    // Leave adjust mode once any title gets ellipsized
                    ViewTreeObserver.OnPreDrawListener onPreDrawListener=new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Waits until the title has a text layout, then detaches itself so the
                            // check runs once per view. Only the last line's ellipsis count is
                            // checked. A non-zero count detaches every other title's listener and
                            // turns adjust mode off. notifyDataSetChanged then rebuilds the
                            // titles, and because adjust mode is now false, the rebuilt views
                            // register no listeners.
                            if (simplePagerTitleView.getLayout() != null) {
                                simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                                int ellipsisCount = simplePagerTitleView.getLayout().getEllipsisCount(simplePagerTitleView.getLineCount() - 1);
                                if (ellipsisCount != 0) {
                                    if (commonNavigator.isAdjustMode()) {
                                        for (int i = 0; i < titleViews.size(); i++) {
                                            titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                        }
                                        commonNavigator.setAdjustMode(false);
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                            // Returning false cancels this frame's draw so the strip is not drawn
                            // before the check has run.
                            return false;
                        }
                    };
                    simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
                    titleViews.add(simplePagerTitleView);
                    preDrawListeners.add(onPreDrawListener);
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 24dp width set below rather than
                // at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }

            private void selectItem(int index,View v) {
                activityBinding.viewpager.setCurrentItem(index);
            }
        });
        activityBinding.tabLayout.setNavigator(commonNavigator);
        // Keeps the indicator's scroll and selection in step with the pager.
        ViewPagerHelper.bind(activityBinding.tabLayout, activityBinding.viewpager);
        // This runs before the page-change listener is attached, so jumping to the initial page
        // does not call refreshData.
        activityBinding.viewpager.setCurrentItem(fragmentIndex);
        activityBinding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Every page is a DepositChildFragment, so the cast holds; tapping the third tab, for
            // example, calls refreshData on fragments.get(2).
            @Override
            public void onPageSelected(int position) {
                ((DepositChildFragment)fragments.get(position)).refreshData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_deposit_layout;
    }




    @Override
    public void initData() {
        // The generic binding from the base class is cast to this layout's binding type; all later
        // view access goes through activityBinding.
        activityBinding = (ActivityMyDepositLayoutBinding) binding;
        if (getIntent() != null) {
            // An explicit extra takes precedence over a query parameter on the intent's data URI.
            if (getIntent().hasExtra("seckill_id")) {
                seckillId = getIntent().getStringExtra("seckill_id");
            } else if (getIntent().getData() != null) {
                seckillId = getIntent().getData().getQueryParameter("seckill_id");
            }
            if (seckillId == null) {
                seckillId = "";
            }
        }
        setupHeaderWithTitle(activityBinding.headerLayout,getPageTitle());
        fragmentIndex=getIntent().getIntExtra("fragmentIndex",0);

        activityBinding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.color_gray_f2f2f2));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);

            activityBinding.headerLayout.viewGuide.setVisibility(View.GONE);
        // Must run after seckillId and fragmentIndex are set: the fragments capture seckillId when
        // they are created, and initMagicIndicator selects fragmentIndex.
        initTitlesAndFragments();

        setupShareButton(activityBinding.headerLayout,this,activityBinding.rlRootview);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the new one.
        setIntent(intent);
        fragmentIndex=getIntent().getIntExtra("fragmentIndex",0);
        // The existing pages are reused and seckillId is not re-read; only the selected page
        // changes.
        activityBinding.viewpager.setCurrentItem(fragmentIndex);
    }


    public String getPageTitle(){
      return "我的保证金";
    };

}
