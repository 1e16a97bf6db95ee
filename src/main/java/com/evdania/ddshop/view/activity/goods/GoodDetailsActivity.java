package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex2HotlistBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex5CommentBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex6AskTheSellerBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBinding;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsBannerIndicatorAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailGroupHistoryAdapter;
import com.evdania.ddshop.view.adapter.goods.SpecificationRvAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.EmptyFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import q.rorbin.badgeview.Badge;
import skeleton.SkeletonScreen;

/**
 * Product detail screen. The lists sectionViews, tabLayouts and pageFragments are filled in
 * parallel by initTabs, so index i in each refers to the same section.
 */
public class GoodDetailsActivity extends BaseBindingActivity {

    /**
     * Static, so the value is shared by every instance of this screen.
     */
    public static long serverTime;
    public GoodsDetailV4Bean goodsDetail;
    public String referrerId;
    public String goodsId;
    public String shareUrl;
    public String goodsName;
    public AddressLimitDialog addressLimitDialog;
    public String pageTitle;
    public Timer countdownTimer;
    public TimerTask countdownTask;
    public String addressId;
    public int promoteCount;
    public String brandText;
    public String hotCategoryId;
    public LayoutInflater inflater;
    public List recommendGoods;
    public String selectedSkuName;
    public int promoteButtonPos;
    public String currentSkuId;
    public boolean inSubView;
    public SkeletonScreen loadingDialog;
    public Badge cartBadge;
    public List bannerList;
    public List groupHistoryList;
    public boolean allowFinish;
    public String skuText;
    public GoodsSkuBean selectedSku;
    public GoodsDetailRecommendBean recommendBean;
    public SpecificationRvAdapter specificationAdapter;
    public RegionLimitBean regionLimit;
    public boolean isDataLoaded;
    public boolean isDataStale;
    public Timer countdownTimer2;
    public ActivityGoodDetaisThirdBinding binding56;
    public ItemGoodDetailsIndex1TopBinding topBinding;
    public Timer elapsedTimer;
    public ItemGoodDetailsIndex2HotlistBinding hotListBinding;
    public GoodsDetailGroupHistoryAdapter groupHistoryAdapter;
    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;
    public ItemGoodDetailsIndex4GroupBuyingBinding groupBuyingBinding;
    public ItemGoodDetailsIndex5CommentBinding commentBinding;
    public ItemGoodDetailsIndex6AskTheSellerBinding askSellerBinding;
    public ItemGoodDetailsIndex7StoreInfoBinding storeInfoBinding;
    // 用户触摸过滚动区域后置为 true
    public boolean isFirstLoad;
    public int scrollDistance;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public GoodsBannerIndicatorAdapter bannerIndicatorAdapter;
    public int currentBannerIndex;
    /**
     * A field initializer runs during construction, so the manager receives this activity as its
     * context before onCreate.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    public int scrollThreshold = 600;
    // 按顺序存放每个模块的 View
    public List<View> sectionViews = new ArrayList<>();
    public boolean isKefuShown = false;
    public boolean hasLoaded = false;
    public boolean kefuNameCollapsed = false;
    public boolean shareNameCollapsed = false;
    public int collapsedHeight = 0;
    public String act = "";
    /**
     * Keeps at most two decimals and drops trailing zeros. For example, 12.50 gives "12.5" and
     * 12.00 gives "12".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.##");
    public boolean isPromoteClicked = false;
    public boolean allowFinishFlag = true;
    public boolean hasMoreRecommend = true;
    public List recommendList = new ArrayList<>();
    public int currentTabIndex = 1;

    // 推荐商品 adapter
    public NewUiOrderRecommendAdapter recommendAdapter = new NewUiOrderRecommendAdapter(recommendList);

    // 倒计时秒数
    public int countdownSeconds = 0;
    // Handler 用于主线程更新UI
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countdownSeconds--;
            updateCountdown();
        }
    };
    public boolean isCommentLoaded = false;
    public List<LinearLayout> tabLayouts = new ArrayList<>();
    public List<Fragment> pageFragments = new ArrayList<>();
    public boolean hasCommentData = false;
    public List recommendListCache = new ArrayList<>();


    /**
     * The search only opens when the flipper's current text exactly matches a keyword in
     * search_word_list. Any exception is printed and the tap does nothing.
     */
    private void openSearch(View view) {
        try {
            if (binding56.viewfilpper.getCurrentView() != null) {
                String name = (String) ((TextView) binding56.viewfilpper.getCurrentView().findViewById(R.id.tv_search)).getText();
                for (GoodsDetailV4Bean.HeaderBean.SearchWordListBean searchWordListBean : goodsDetail.getHeader().getSearch_word_list()) {
                    if (searchWordListBean.getKeywords().equals(name)) {
                        //跳转搜索页面
                        Intent intent = new Intent(GoodDetailsActivity.this, SearchActivity.class);
                        intent.putExtra("keywords", name);
                        intent.putExtra("from", "商品详情");
                        intent.putExtra("appPath", searchWordListBean.getUrl());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        // Only the first matching keyword is used.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 切换推荐人名称与ID按钮的宽度
     */
    private void toggleRecommend(View v) {
        if (hasLoaded) {
            hasLoaded = false;
            animateWidth(binding56.llRecommendedNameAndId, collapsedHeight, 700);
        } else {
            hasLoaded = true;
            animateWidth(binding56.llRecommendedNameAndId, ScreenUtil.dip2px(1), 500);
        }
    }

    /**
     * 根据 isKefuShown 切换右侧按钮的展开/收起动画
     */
    private void toggleKefuVisibility() {
        if (!isKefuShown) {
            hideKefuAndShare();
        } else {
            showKefuAndShare();
        }
    }

    /**
     * This widens the kefu label without changing kefuNameCollapsed.
     */
    private void onKefuClick(View v) {
        showKefuDialog(false);
        animateWidth(binding56.tvRightKefuName, ScreenUtil.dip2px(55), 700);

    }

    /**
     * Builds the sections, tabs and pager once. It returns early when goods are missing, when
     * is_delete is "1", or when isDataLoaded is already set.
     */
    private void initTabs() {
        if (goodsDetail == null || goodsDetail.getGoods() == null) return;
        if (!TextUtils.isEmpty(goodsDetail.getGoods().getIs_delete())){
            if ("1".equals(goodsDetail.getGoods().getIs_delete())){
                return;
            }
        }
        if (isDataLoaded) return;
        if (goodsDetail == null) return;

        //评论
        boolean goodsCommet = goodsDetail.getGoods_comment() != null || goodsDetail.getStore_comment() != null;

        //推荐
        boolean hotRecommend = CommonUtils.isNotEmpty(recommendList);


        binding56.titleBar.setClickable(true);




        // ---------- 清空之前缓存 ----------
        sectionViews.clear();
        tabLayouts.clear();
        pageFragments.clear();

        // ---------- 根据条件决定显示哪些模块 ----------
        // 商品（永远显示）
        sectionViews.add(binding56.llGoodsContainer);
        tabLayouts.add(binding56.llTabGoods);
        pageFragments.add(new EmptyFragment());     // placeholder
        binding56.llTabGoods.setVisibility(View.VISIBLE);
        binding56.llGoodsContainer.setVisibility(View.VISIBLE);
        // 评论：仅在有评论时显示
        if (goodsCommet) {
            sectionViews.add(binding56.llCommentsContainer);
            tabLayouts.add(binding56.llTabComment);
            pageFragments.add(new EmptyFragment());   // placeholder
        }
        binding56.llCommentsContainer.setVisibility(View.VISIBLE);
        binding56.llTabComment.setVisibility(goodsCommet ? View.VISIBLE : View.GONE);

        // 详情：始终显示
        sectionViews.add(binding56.llDetailsContainer);
        tabLayouts.add(binding56.llTabDetails);
        pageFragments.add(new EmptyFragment());   // placeholder

        binding56.llDetailsContainer.setVisibility(View.VISIBLE);
        binding56.llTabDetails.setVisibility(View.VISIBLE);

        // 推荐：仅在有推荐时显示
        if (hotRecommend) {
            sectionViews.add(binding56.llRecommendContainer);
            tabLayouts.add(binding56.llTabRecommend);
            pageFragments.add(new EmptyFragment());   // placeholder
        }
        binding56.llTabRecommend.setVisibility(hotRecommend ? View.VISIBLE : View.GONE);

        // ---------- 设置 Tab 点击 ----------
        for (LinearLayout tab : tabLayouts) {
            tab.setOnClickListener(v -> onTabLayoutClick(tab, v));
        }

        // ---------- 设置 ViewPager ----------
        binding56.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pageFragments.get(position);
            }

            @Override
            public int getCount() {
                return pageFragments.size();
            }
        });

        // ---------- ScrollView 触摸监听 ----------
        binding56.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isFirstLoad = true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isFirstLoad = true;
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls.
                return false;
            }
        });

        // ---------- ViewPager 页面切换监听 ----------
        binding56.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Tabs are matched by identity, not by position, because positions shift when optional
            // tabs are left out. For example, with no comments the details tab sits at position 1
            // but still selects tab 2.
            @Override
            public void onPageSelected(int position) {
                // 更新 Tab 选中状态
                for (int i = 0; i < tabLayouts.size(); i++) {
                    LinearLayout tab = tabLayouts.get(i);
                    if (i == position) {
                        if (tab == binding56.llTabGoods) {
                            selectTab(0);
                        } else if (tab == binding56.llTabComment) {
                            selectTab(1);
                        } else if (tab == binding56.llTabDetails) {
                            selectTab(2);
                        } else if (tab == binding56.llTabRecommend) {
                            selectTab(3);
                        }

                        break;
                    }

                }
            }
        });

        // ---------- Tab 点击跳转 ----------
        for (LinearLayout tab : tabLayouts) {
            // setOnClickListener replaces the listener from the loop above, so tab clicks end up
            // in selectTabLayout.
            tab.setOnClickListener(v -> selectTabLayout(tab, v));
        }

        // ---------- 设置屏幕高度 ----------
        globalLayoutListener = () -> {
            fillScreenHeight();
        };
        binding56.container.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Store fields are copied only when a store is present. Mini-program parameters are copied
     * only when share_wechat_mini is present.
     */
    private void showShareDialog(GoodsPromoteShareInfoBean shareInfo) {
        GoodsShareBean shareBean = new GoodsShareBean();
        shareBean.setGoods_name(shareInfo.getGoods_name());
        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            shareBean.setGoodsId(goodsDetail.getGoods().getGoods_id());
            shareBean.setBrandName(goodsDetail.getGoods().getBrand_name());
            shareBean.setGoods_first_cate_id(goodsDetail.getGoods().getGoods_first_cate_id());
            shareBean.setGoods_first_cate(goodsDetail.getGoods().getGoods_first_cate());
            shareBean.setGoods_second_cate(goodsDetail.getGoods().getGoods_second_cate());
            shareBean.setGoods_second_cate_id(goodsDetail.getGoods().getGoods_second_cate_id());
            shareBean.setBrand_id(goodsDetail.getGoods().getBrand_id());
        }
        if (goodsDetail.getStore() != null) {
            shareBean.setShop_id(goodsDetail.getStore().getSeller_id());
            shareBean.setShop_name(goodsDetail.getStore().getShop_name());
            shareBean.setShop_type(goodsDetail.getStore().getShop_type());
            shareBean.setRank(goodsDetail.getStore().getRank());
        }
        shareBean.setGoods_thumb(shareInfo.getGoods_thumb());
        shareBean.setName(shareInfo.getName());
        shareBean.setPortrait(shareInfo.getPortrait());
        shareBean.setShop_price(shareInfo.getShop_price());
        shareBean.setUnit(shareInfo.getUnit());
        shareBean.setTime(shareInfo.getTime());
        shareBean.setQrCode(shareInfo.getQrCode());
        shareBean.setUrl(shareInfo.getUrl());
        shareBean.setTitle(shareInfo.getShare_title());
        shareBean.setDesc(shareInfo.getShare_desc());
        // 微信小程序分享参数
        if (shareInfo.getShare_wechat_mini() != null) {
            GoodsShareBean.ShareWechatMiniDTO miniProgram = new GoodsShareBean.ShareWechatMiniDTO();
            miniProgram.setMini_program_type(shareInfo.getShare_wechat_mini().getMini_program_type());
            miniProgram.setHd_image_data(shareInfo.getShare_wechat_mini().getHd_image_data());
            miniProgram.setPath(shareInfo.getShare_wechat_mini().getPath());
            miniProgram.setWith_share_ticket(shareInfo.getShare_wechat_mini().isWith_share_ticket());
            miniProgram.setUser_name(shareInfo.getShare_wechat_mini().getUser_name());
            miniProgram.setWeb_path_url(shareInfo.getShare_wechat_mini().getWeb_path_url());
            shareBean.setShare_wechat_mini(miniProgram);
        }
        shareBean.setPrice(shareInfo.getPrice());
        shareBean.setIs_promote_good(goodsDetail.getPromote_info().isIs_show());
        shareBean.setGift_activity_id(shareInfo.getGift_activity_id());
        shareBean.setFavourable_activity_id(shareInfo.getFavourable_activity_id());
        shareBean.setFavourable_activity_type(shareInfo.getFavourable_activity_type());
        // getLocalClassName() gives this class name with the app's package prefix removed.
        shareBean.setGoods_url(getLocalClassName());
        shareBean.setActivity_name(shareInfo.getActivity_name());
        shareBean.setGoods_sn(shareInfo.getGoods_sn());
        shareBean.setApp_logo(shareInfo.getApp_logo());
        ShareDialog.newInstance(shareBean, goodsId).showDialog(getSupportFragmentManager());
    }

    // 每秒向 countdownHandler 发送一次消息
    private void startCountdownTimer() {
        if (countdownTimer2 == null) {
            countdownTimer2 = new Timer();
            countdownTimer2.schedule(new TimerTask() {
                @Override
                public void run() {
                    countdownHandler.sendEmptyMessage(0);
                }
            }, 0L, 1000L);
        }
    }

    /**
     * The "--" placeholders are set before updateCountdown(). Because the four labels are hidden
     * after that call, they end up GONE whatever it sets.
     */
    private void resetCountdown(int seconds) {
        this.countdownSeconds = seconds;
        topBinding.tvFullKillSaleDayDecade.setText("--");
        topBinding.tvFullKillSaleHourDecade.setText("--");
        topBinding.tvFullKillSaleMinuteDecade.setText("--");
        topBinding.tvFullKillSaleSecondDecade.setText("--");
        updateCountdown();
        topBinding.tvFullKillSaleDay.setVisibility(View.GONE);
        topBinding.tvFullKillSaleHour.setVisibility(View.GONE);
        topBinding.tvFullKillSaleSecond.setVisibility(View.GONE);
        topBinding.tvFullKillSaleMinute.setVisibility(View.GONE);
    }

    /**
     * The flags are set alongside each animation so they match the widths being animated to: 55dp
     * and collapsedHeight.
     */
    private void hideKefuAndShare() {
        kefuNameCollapsed = false;
        animateWidth(binding56.tvRightKefuName, ScreenUtil.dip2px(55), 700);
        shareNameCollapsed = false;
        animateWidth(binding56.tvRightShareName, ScreenUtil.dip2px(55), 700);
        hasLoaded = false;
        animateWidth(binding56.llRecommendedNameAndId, collapsedHeight, 700);
    }

    /**
     * All three widths go to 1dp over 500ms, and every flag is set to true.
     */
    private void showKefuAndShare() {
        kefuNameCollapsed = true;
        animateWidth(binding56.tvRightKefuName, ScreenUtil.dip2px(1), 500);
        shareNameCollapsed = true;
        animateWidth(binding56.tvRightShareName, ScreenUtil.dip2px(1), 500);
        hasLoaded = true;
        animateWidth(binding56.llRecommendedNameAndId, ScreenUtil.dip2px(1), 500);
    }
}
