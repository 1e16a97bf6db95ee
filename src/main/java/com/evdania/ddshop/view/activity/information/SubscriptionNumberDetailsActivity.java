/*
 * Shows a subscription account's detail page. initData reads the account id from the launching
 * intent, hides the content area and requests the details. When they arrive, refreshHeader fills
 * in the avatar, live badge, counts, description, follow button and four tabbed fragments, then
 * reveals the content. The tabs come from the titles and fragments lists, which refreshHeader
 * rebuilds before setupTabs connects a new adapter and an indicator navigator to the ViewPager.
 * Follow and unfollow both go through requestFollow, which uses followEnabled to keep one request
 * in flight, sets the button from the server's reply and posts a change event on LiveEventBus.
 */
package com.evdania.ddshop.view.activity.information;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySubscriptionNumberDetailsBinding;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.information.SubscribeChildDataFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeTotalDataFragment;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import text.SpanTextBuilder;

/**
 * 订阅号详情
 */
public class SubscriptionNumberDetailsActivity extends BaseBindingActivity {
    /**
     * Cast from the base class's viewBinding in initData; null before that.
     */
    public ActivitySubscriptionNumberDetailsBinding binding;

    /**
     * Replaced with a new adapter each time refreshHeader runs; setupTabs hands it to the
     * ViewPager.
     */
    public FragmentVPAdapter pagerAdapter;
    /**
     * Kept parallel with titles: index i in both lists describes the same tab, and refreshHeader
     * clears and refills them together.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    /**
     * Read from the "id" intent extra and sent as "id" in both the details and the follow
     * requests; null if the extra is absent.
     */
    public String subscribeId;
    /**
     * Null until the details request returns non-null data; the methods below read it without a
     * null check, so they rely on the details having loaded.
     */
    public SubscribeDetailsBaseBean subscribeDetails;
    /**
     * Reapplied by setupTabs and updated by the page listener, so a later refreshHeader reopens
     * the tab last shown.
     */
    public int selectedPage = 0;
    // 关注请求进行中时为 false，防止重复提交
    public boolean followEnabled = true;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_subscription_number_details;
    }

    @Override
    public void initData() {
        super.initData();

        // Relies on the base class having inflated the layout named by getLayoutId.
        binding = (ActivitySubscriptionNumberDetailsBinding) viewBinding;
        binding.ivBack.setOnClickListener(this::onBackClick30);

        // The content stays hidden until refreshHeader has filled it, so a half-empty header never
        // shows.
        binding.clContentLayout.setVisibility(View.GONE);
        subscribeId = getIntent().getStringExtra("id");
        loadSubscribeDetails();

        binding.stvFollowStatus.setOnClickListener(this::onFollowClick);

        // The search icon starts hidden but keeps its listener, so making it visible is enough to
        // enable search.
        binding.ivRightSearch.setVisibility(View.GONE);
        binding.ivRightSearch.setOnClickListener(this::onSearchClick);
    }

    //region 上方标题栏响应
    private void onBackClick30(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        startActivity(new Intent(this, SubscribeLogsSearchActivity.class));
    }
    //endregion

    //region 其他操作响应
    private void onFollowClick(View v) {
        if (TextUtils.isEmpty(subscribeId) && subscribeDetails == null)
            return;

        // A followed account needs confirmation in the dialog before unfollowing; an unfollowed
        // one is followed at once. Both paths call the same endpoint, and the state shown
        // afterwards comes from the reply.
        if (subscribeDetails.isIs_collect()) {
            new MessageDialog(this).build()
                    .setMessage("确定不再关注我了吗？")
                    .setCancelable(false)
                    .setNegativeListener("再想想", new CancelClickListener(this))
                    .setPositiveListener("不再关注", new UnfollowClickListener(this))
                    .show();
        } else {
            requestFollow(subscribeId);
        }
    }
    //endregion

    public static class CancelClickListener implements View.OnClickListener {
        private final SubscriptionNumberDetailsActivity activity;

        public CancelClickListener(SubscriptionNumberDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Positive button of the unfollow dialog: sends the follow request for the activity's current
     * id.
     */
    public static class UnfollowClickListener implements View.OnClickListener {
        private final SubscriptionNumberDetailsActivity activity;

        public UnfollowClickListener(SubscriptionNumberDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.requestFollow(activity.subscribeId);
        }
    }

    /**
     * GET request with the id and type "0". Only a reply with non-null data is stored and triggers
     * refreshHeader; otherwise the content stays hidden.
     */
    private void loadSubscribeDetails() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", subscribeId);
        map.put("type","0");
        OkUtil.getHeaderRequest("https://api.backend.example/api/app/v4/subscribe/index", this, map, new JsonCallback<ResponseBean<SubscribeDetailsBaseBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<SubscribeDetailsBaseBean>> response) {
                if (response.body().getData() != null) {
                    subscribeDetails = response.body().getData();
                    refreshHeader();
                }
            }
        });
    }

    /**
     * Must run after pagerAdapter and titles are filled, since the navigator counts and labels its
     * tabs from titles.
     */
    private void setupTabs() {
        binding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator navigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their natural width and the bar can scroll; a pivot of
        // 0.25 keeps the selected title about a quarter of the way across while scrolling.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdjustMode(false);
        // With four pages, a limit of 3 keeps every tab fragment alive once created: from any
        // index from 0 to 3, all others are within three pages.
        binding.viewPager.setOffscreenPageLimit(3);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#333333"),Color.parseColor("#333333"));
                // MODE_EXACTLY draws the line at the fixed 75dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 75.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                // Converts the sp_15 dimension from pixels back to sp, because setTextSize is
                // passed an sp value here.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_15)));
                titleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                // Each title captures its own index, so a tap moves the pager to that page.
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }

            private void selectTab(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.tabLayout.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);

        // Restores the saved page; on the first load this is 0, the "全部" tab.
        binding.viewPager.setCurrentItem(selectedPage);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only records the current page so a rebuild can restore it.
                if (i != selectedPage)
                    selectedPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * True only when live_data exists and its count is above zero; a count of 0 counts as no live
     * data.
     */
    public final boolean hasLiveData() {
        return subscribeDetails.getLive_data() != null && subscribeDetails.getLive_data().getCount() > 0;
    }

    /**
     * Runs after each successful details load and rebuilds the tabs each time.
     */
    public final void refreshHeader() {
        // 订阅号头像
        GlideEngine.loadImageWithPlaceHolder(this, subscribeDetails.getImage(), binding.ivUserHead, DrawableRes2.icon_head_default);

        // 未开启直播/直播中
        ShapeRelativeLayout srlHeader = binding.srlHeaderContainer;
        if (hasLiveData()) {
            srlHeader.setSolid(Color.parseColor("#ffffff"));
            srlHeader.setStroke(Color.parseColor("#EF1971"));
            binding.sllLivingNow.setVisibility(View.VISIBLE);
            binding.llLiveData.setVisibility(View.VISIBLE);
            // For example, a count of 3 shows "3场直播".
            binding.tvLiveNumber.setText(subscribeDetails.getLive_data().getCount() + "场直播");
            binding.llLiveData.setOnClickListener(this::onLiveDataClick);
            binding.sllLivingNow.setOnClickListener(this::onLivingNowClick);
            // With live data the avatar gets 4dp margins inside the outlined container, otherwise
            // 2dp; both branches keep it centred.
            int margin = ScreenUtil.dip2px(4f);
            ((RelativeLayout.LayoutParams)binding.ivUserHead.getLayoutParams()).setMargins(margin, margin, margin, margin);
            ((RelativeLayout.LayoutParams)binding.ivUserHead.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            srlHeader.setSolid(Color.parseColor("#ffffff"));
            srlHeader.setStroke(getColor(ColorRes.transparent));
            binding.sllLivingNow.setVisibility(View.GONE);
            binding.llLiveData.setVisibility(View.GONE);
            int margin = ScreenUtil.dip2px(2f);
            ((RelativeLayout.LayoutParams)binding.ivUserHead.getLayoutParams()).setMargins(margin, margin, margin, margin);
            ((RelativeLayout.LayoutParams)binding.ivUserHead.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        // 订阅号昵称
        binding.tvSbuscribeName.setText(subscribeDetails.getName());

        // 内容数量/获赞数量/粉丝数量
        binding.tvSubscribeCountNumber.setText(new SpanTextBuilder()
                .append(subscribeDetails.getContent_num(), Color.parseColor("#15131E"), 16, true)
                .append("  内容    ", Color.parseColor("#666666"), 14, false)
                .append(subscribeDetails.getLike_num(), Color.parseColor("#15131E"), 16, true)
                .append("  获赞    ", Color.parseColor("#666666"), 14, false)
                .append(subscribeDetails.getFollow_people(), Color.parseColor("#15131E"), 16, true)
                .append("  粉丝", Color.parseColor("#666666"), 14, false)
                .build());

        // 简介
        binding.tvSubscribeDesc.setText("简介:" + (TextUtils.isEmpty(subscribeDetails.getDesc()) ? "" : subscribeDetails.getDesc()));

        // 更多数据
        if (!TextUtils.isEmpty(subscribeDetails.getZixun_produce_id()) && !"0".equals(subscribeDetails.getZixun_produce_id())
                && !TextUtils.isEmpty(subscribeDetails.getZixun_url())) {
            // Shown only when the produce id is non-empty and not "0" and the URL is non-empty; an
            // id of "0" hides it. INVISIBLE rather than GONE keeps its layout space.
            binding.stvMoreData.setVisibility(View.VISIBLE);
            binding.stvMoreData.setOnClickListener(this::onMoreDataClick);
        } else {
            binding.stvMoreData.setVisibility(View.INVISIBLE);
        }

        // Same styling as in requestFollow's success handler, so both paths show a given follow
        // state the same way.
        if (subscribeDetails.isIs_collect()) {
            binding.stvFollowStatus.setText("已关注");
            binding.stvFollowStatus.setMSolid(Color.parseColor("#F3F3F5"));
            binding.stvFollowStatus.setTextColor(Color.parseColor("#3d3d3d"));
        } else {
            binding.stvFollowStatus.setText("关注");
            binding.stvFollowStatus.setMSolid(Color.parseColor("#0062EA"));
            binding.stvFollowStatus.setTextColor(Color.parseColor("#ffffff"));
        }

        // Clearing first means a repeated refresh replaces the tabs instead of appending
        // duplicates.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        // The "全部" tab receives the list data from the details response up front. The other three
        // receive only a type code ("1", "2" or "3") with the id and the details.
        fragments.add(SubscribeTotalDataFragment.newInstance("0", subscribeId, (ArrayList) subscribeDetails.getList().getData(), subscribeDetails));
        titles.add("视频");
        fragments.add(SubscribeChildDataFragment.newInstance("1", subscribeId, subscribeDetails));
        titles.add("文章");
        fragments.add(SubscribeChildDataFragment.newInstance("2", subscribeId, subscribeDetails));
        titles.add("直播");
        fragments.add(SubscribeChildDataFragment.newInstance("3", subscribeId, subscribeDetails));

        // The new adapter wraps the same list instances that were just refilled.
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);

        setupTabs();

        // Revealed only after the header and tabs are in place.
        binding.clContentLayout.setVisibility(View.VISIBLE);
    }

    public final void onLiveDataClick(View v) {
        startActivity(new Intent(this, LiveSquareActivity.class));
    }

    public final void onLivingNowClick(View v) {
        // Tapping the live badge does the same as tapping the live count, by running that view's
        // click listener.
        binding.llLiveData.callOnClick();
    }


    public final void onMoreDataClick(View v) {
        // Only reachable after the visibility check above found a non-empty URL.
        NavigateUtils.navigate(SubscriptionNumberDetailsActivity.this, subscribeDetails.getZixun_url());
    }

    public final void requestFollow(String subscribeId) {
        // Drops taps while a request is pending.
        if (!followEnabled) {
            return;
        }
        // Cleared before sending and set back in onFinish after the request completes, so a failed
        // request doesn't leave the button disabled.
        followEnabled = false;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", subscribeId);
        OkUtil.postHeaderRequest("https://api.backend.example/api/app/v4/subscribe/follow", this, map, new DialogCallback<ResponseBean<FollowResultBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                // An is_follow of "1" means followed; any other value means not followed.
                subscribeDetails.setIs_collect("1".equals(response.body().getData().getIs_follow()));
                if (subscribeDetails.isIs_collect()) {
                    binding.stvFollowStatus.setText("已关注");
                    binding.stvFollowStatus.setMSolid(Color.parseColor("#F3F3F5"));
                    binding.stvFollowStatus.setTextColor(Color.parseColor("#3d3d3d"));
                } else {
                    binding.stvFollowStatus.setText("关注");
                    binding.stvFollowStatus.setMSolid(Color.parseColor("#0062EA"));
                    binding.stvFollowStatus.setTextColor(Color.parseColor("#ffffff"));
                }
                // Tells listeners on the "subscribe_follow_status_change" key that the follow
                // state changed; the payload is this callback object's class name.
                LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                followEnabled = true;
            }
        });
    }
}
