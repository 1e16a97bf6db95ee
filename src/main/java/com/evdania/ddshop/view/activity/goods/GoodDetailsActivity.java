/*
 * Shows one goods item: it fetches the goods detail, inflates the server's floor sections into two
 * containers, and binds the price area, bottom buttons, tabs, recommendations, coupons and
 * web-rendered descriptions from the shared goodsDetail bean. initData parses the launch intent,
 * shows a skeleton and starts loadGoodsDetail. Its onSuccess runs applyFloorData before any
 * binder, and its onFinish chains the shop recommendation, hot-sale paging and region-limit
 * requests. Several java.util.Timer instances tick on background threads and reach the views
 * through a Handler, runOnUiThread or View.post. The static serverTime is seeded by each load,
 * advanced once a second, and feeds the activity countdowns.
 */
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
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes2;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.share.TitleMenuPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.GoodsBannerAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.goods.GoodsAttentionBean;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.LaunchAppUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.goods.CouponRvAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodDetailsCommentTagRvAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodDetailsCommentsAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodDetailsShopCouponAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailActivityAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailAskSellerAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailParamsAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailShopRecommendAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailShopRecommendPagerAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailSkuAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailStoreCategoryAndPlaceRvAdapter;
import com.evdania.ddshop.view.adapter.goods.ServiceRvAdapter;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailActivityDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailCouponDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailCustomParamsDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsServiceDialogFragment;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.youth.banner.listener.OnPageChangeListener;
import common.SmoothScrollLayoutManager;
import java.util.HashMap;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import q.rorbin.badgeview.QBadgeView;
import text.SpanTextBuilder;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GoodDetailsActivity extends BaseBindingActivity {

    /**
     * Server clock in the same unit as the goods end_time. It is seeded from service_time on every
     * successful load and advanced by one each second by startElapsedTimer. Being static, it is
     * shared by every open instance of this screen, so a newer screen's load also moves the clock
     * that older instances read.
     */
    public static long serverTime;
    /**
     * Replaced on every successful loadGoodsDetail. Most binders dereference its nested beans
     * (goods, store, goods_cost, promote_info) without checks, so they may only run after a load
     * has stored a bean.
     */
    public GoodsDetailV4Bean goodsDetail;
    /**
     * Filled from the intent extra "id". When it is non-empty, initData and handleInitialLoad take
     * the loadGlanceOverInfo path, which reads the goods id out of a serialized GlanceOverBean
     * instead of the intent.
     */
    public String referrerId;
    /**
     * Taken from the "goods_id" extra, from the launch URI's query, or from the GlanceOverBean.
     * Every request in this class sends it as goods_id.
     */
    public String goodsId;
    /**
     * Holds whatever follows "package_name=" in the launch URI. Only one fixed value turns on the
     * back-to-app button in initData.
     */
    public String shareUrl;
    /**
     * Despite its name, loadGlanceOverInfo stores GlanceOverBean.getIntegral() here, and that
     * value is formatted into the points toast.
     */
    public String goodsName;
    /**
     * Built lazily by the first showAddressDialog call and reused afterwards, with its current
     * address refreshed before each showing.
     */
    public AddressLimitDialog addressLimitDialog;
    /**
     * Set in initData from the "parent_id" extra, or from the URI's parent_id query parameter when
     * the extra is absent.
     */
    public String pageTitle;
    /**
     * Despite its name, drives the five-second auto-scroll of the group-buying history list
     * started in initGroupBuying. onDestroy cancels it.
     */
    public Timer countdownTimer;
    /**
     * The task scheduled on countdownTimer. It is rebuilt every time initGroupBuying sets up an
     * auto-scrolling list.
     */
    public TimerTask countdownTask;
    public String addressId;
    /**
     * Index of the group-history row the auto-scroll last moved to. It wraps back to 0 after the
     * last row.
     */
    public int promoteCount;
    /**
     * Holds GlanceOverBean.getIs_added(). "0" produces the points-earned toast and an event log;
     * "1" produces the already-granted toast.
     */
    public String brandText;
    /**
     * Sent as hot_category_id with every detail request. initData turns a missing value into ""
     * when an intent is present.
     */
    public String hotCategoryId;
    public LayoutInflater inflater;
    public List recommendGoods;
    /**
     * Despite its name, holds a SKU id. It is sent as sku_id on every detail reload, so the server
     * returns the same SKU the user last picked. It comes from the intent or URI at start and is
     * overwritten by requestSkuParam.
     */
    public String selectedSkuName;
    public int promoteButtonPos;
    /**
     * SKU id that is currently bound. bindBasicInfo takes it from the loaded sku_param_list, and
     * onSkuSelected takes it from each spec pick.
     */
    public String currentSkuId;
    /**
     * Set when the screen was opened from the shared link whose package_name matches the fixed app
     * URI. Every back path then restarts MainActivity in a fresh task instead of only finishing.
     */
    public boolean inSubView;
    /**
     * Skeleton overlay over contentView. showSkeleton creates it once, and both loadRegionLimit's
     * onFinish and onRetry hide it. onRetry relies on initData having already created it.
     */
    public SkeletonScreen loadingDialog;
    /**
     * Badge on the cart button. updateCartBadge creates it on the first positive count and keeps
     * it for later counts.
     */
    public Badge cartBadge;
    public List bannerList;
    /**
     * Despite its name, this is the cache of the last price ladder drawn by bindPriceLadder. Its
     * beans also carry the measured tier widths that are reused when an identical ladder is drawn
     * again.
     */
    public List<GoodsBean.PriceLadderBean> groupHistoryList;
    /**
     * Cleared by every back path before finishing, and set or cleared by the "pause_live_media"
     * event through updateActiveFlag.
     */
    public boolean allowFinish = true;
    /**
     * Copied from the optional "type" intent extra.
     */
    public String skuText;
    /**
     * SKU returned by the last spec change. When it carries a shop price, calculatePrice uses its
     * prices in place of the goods-level prices.
     */
    public GoodsSkuBean selectedSku;
    /**
     * Latest hot-sale page response. refreshRecommend reads its title.
     */
    public GoodsDetailRecommendBean recommendBean;
    /**
     * Chip adapter for the first spec in the top section. bindSpecification builds it, and
     * updateSkuPriceView refreshes its list after a spec change.
     */
    public SpecificationRvAdapter specificationAdapter;
    /**
     * Last region-limit response. refreshAddressArea and refreshFreight read it, and it is
     * replaced only through setRegionLimit.
     */
    public RegionLimitBean regionLimit;
    /**
     * Set in loadGoodsDetail when the goods is off shelf but not deleted. While true, the price
     * area shows the no-price state, floor sections and tabs are skipped, and updateBottomBar
     * shows the sold-out bar.
     */
    public boolean isDataLoaded;
    /**
     * While true, every floor section that loadGoodsDetail inflates goes into the comments
     * container instead of the goods container.
     */
    public boolean isDataStale;
    /**
     * One-second ticker behind the activity countdown in the price area. cancelCountdown cancels
     * it and sets it back to null, so startCountdownTimer can start a new one.
     */
    public Timer countdownTimer2;
    /**
     * The same binding object as activityBinding and binding; initData assigns all three in a
     * single statement.
     */
    public ActivityGoodDetaisThirdBinding viewBinding;
    public ItemGoodDetailsIndex1TopBinding topBinding;
    /**
     * Advances serverTime once a second. initGroupBuying starts it at most once per screen, and
     * onDestroy cancels it.
     */
    public Timer elapsedTimer;
    public ItemGoodDetailsIndex2HotlistBinding hotListBinding;
    /**
     * Countdown adapter for the group-buying history. onDestroy releases it.
     */
    public GoodsDetailGroupHistoryAdapter groupHistoryAdapter;
    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;
    public ItemGoodDetailsIndex4GroupBuyingBinding groupBuyingBinding;
    public ItemGoodDetailsIndex5CommentBinding commentBinding;
    public ItemGoodDetailsIndex6AskTheSellerBinding askSellerBinding;
    /**
     * Re-inflated for each "shop" floor. Before a shop floor has been bound it stays null, and
     * bindShopRecommend then does nothing.
     */
    public ItemGoodDetailsIndex7StoreInfoBinding storeInfoBinding;
    // 用户触摸过滚动区域后置为 true
    public boolean isFirstLoad;
    public int scrollDistance;
    /**
     * Installed on the container by initTabs. It lets fillScreenHeight run after layout, and
     * fillScreenHeight then removes it.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public GoodsBannerIndicatorAdapter bannerIndicatorAdapter;
    /**
     * Banner page last selected, kept so the indicator bar can be redrawn when a drag starts.
     */
    public int currentBannerIndex;
    public LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    /**
     * Scroll distance in pixels over which the tab bar fades in. For example, y = 150 gives alpha
     * 150 / 600 = 0.25, and every y above 600 gives full opacity.
     */
    public int scrollThreshold = 600;
    // 按顺序存放每个模块的 View
    public List<View> sectionViews = new ArrayList<>();
    /**
     * Read by toggleKefuVisibility. false widens the kefu and share labels to 55dp, while true
     * shrinks them and the recommender panel to 1dp.
     */
    public boolean isKefuShown = false;
    /**
     * State of the recommender name-and-id panel. true means it was shrunk to 1dp; false means it
     * was restored to collapsedHeight.
     */
    public boolean hasLoaded = false;
    /**
     * true after the kefu label was shrunk to 1dp by showKefuAndShare, false after
     * hideKefuAndShare widened it again.
     */
    public boolean kefuNameCollapsed = false;
    /**
     * Same as kefuNameCollapsed, for the share label.
     */
    public boolean shareNameCollapsed = false;
    /**
     * Despite its name, holds the measured width of the recommender name-and-id panel. The panel
     * is animated back to this width when it reopens.
     */
    public int collapsedHeight = 0;
    /**
     * Sent as act with every detail request. It is read from the launch URI and defaults to "".
     */
    public String act = "";
    /**
     * Drops zero decimals when prices are shown on the group buttons: 12.50 prints as "12.5" and
     * 12.00 prints as "12".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.##");
    /**
     * Set whenever the add-cart sheet or the promote link is opened. onResume clears it and
     * reloads the detail once, so a return from those pages shows fresh data.
     */
    public boolean isPromoteClicked = false;
    /**
     * Starts true. The first finished load that has a detail clears it; the note in
     * loadGoodsDetail's onFinish explains why.
     */
    public boolean allowFinishFlag = true;
    public boolean hasMoreRecommend = true;
    /**
     * All hot-sale items loaded so far. Page 1 clears it, and later pages append to it. The
     * adapter above wraps this same list.
     */
    public List recommendList = new ArrayList<>();
    /**
     * Despite its name, holds the hot-sale page number that is requested next.
     * loadRecommendGoods(true) resets it to 1, and load-more adds one.
     */
    public int currentTabIndex = 1;

    // 推荐商品 adapter
    public NewUiOrderRecommendAdapter recommendAdapter = new NewUiOrderRecommendAdapter(recommendList);

    // 倒计时秒数
    public int countdownSeconds = 0;
    // Handler 用于主线程更新UI
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each empty message from the timer in startCountdownTimer removes one second before
            // the views are redrawn. The no-argument Handler binds to the looper of the thread
            // that builds this activity, so the redraw runs there and not on the timer thread.
            countdownSeconds--;
            updateCountdown();
        }
    };
    /**
     * When true, the next finished load presses the buy button once by itself and then clears the
     * flag.
     */
    public boolean isCommentLoaded = false;
    /**
     * Tab views in the same order as sectionViews, so index i in both lists names the same
     * section.
     */
    public List<LinearLayout> tabLayouts = new ArrayList<>();
    /**
     * Placeholder pages, one per entry in tabLayouts. The ViewPager only holds the selected index;
     * it shows no page content.
     */
    public List<Fragment> pageFragments = new ArrayList<>();
    /**
     * Set by renderComments to record whether either comment block had data.
     */
    public boolean hasCommentData = false;
    public List recommendListCache = new ArrayList<>();


    /**
     * Opens search for the keyword the flipper is showing at the moment. The visible text is
     * matched exactly against the header's search word list, and the first match supplies the
     * keyword and its app path. Any exception, such as a missing header, is printed and no search
     * opens.
     */
    private void openSearch(View view) {
        try {
            if (viewBinding.viewfilpper.getCurrentView() != null) {
                String name = (String) ((TextView) viewBinding.viewfilpper.getCurrentView().findViewById(R.id.tv_search)).getText();
                // The header must be present here; a null header throws, and the catch below
                // handles it.
                for (GoodsDetailV4Bean.HeaderBean.SearchWordListBean searchWordListBean : goodsDetail.getHeader().getSearch_word_list()) {
                    if (searchWordListBean.getKeywords().equals(name)) {
                        //跳转搜索页面
                        Intent intent = new Intent(GoodDetailsActivity.this, SearchActivity.class);
                        intent.putExtra("keywords", name);
                        intent.putExtra("from", "商品详情");
                        intent.putExtra("appPath", searchWordListBean.getUrl());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        // Stops at the first match, so when a keyword appears twice the earlier
                        // entry's url is used.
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
        // hasLoaded true means the panel is at 1dp, so it is restored to its measured width over
        // 700 ms. Otherwise it shrinks to 1dp over 500 ms and the flag is set.
        if (hasLoaded) {
            hasLoaded = false;
            animateWidth(viewBinding.llRecommendedNameAndId, collapsedHeight, 700);
        } else {
            hasLoaded = true;
            animateWidth(viewBinding.llRecommendedNameAndId, ScreenUtil.dip2px(1), 500);
        }
    }

    /**
     * 根据 isKefuShown 切换右侧按钮的展开/收起动画
     */
    private void toggleKefuVisibility() {
        // Called from loadGoodsDetail's onFinish after each load that showed the blocking dialog.
        if (!isKefuShown) {
            hideKefuAndShare();
        } else {
            showKefuAndShare();
        }
    }

    /**
     * false makes the kefu dialog read chat visibility from the saved "server_is_show" preference
     * instead of from the goods detail. The kefu label is then widened back to 55dp.
     */
    private void onKefuClick(View v) {
        showKefuDialog(false);
        animateWidth(viewBinding.tvRightKefuName, ScreenUtil.dip2px(55), 700);

    }

    /**
     * Builds the parallel lists sectionViews, tabLayouts and pageFragments that scroll and tab
     * code index into. It runs after each detail success and again after each hot-sale request, so
     * the recommend tab appears once that list is non-empty. Deleted goods, off-shelf goods and a
     * missing detail get no tabs.
     */
    private void initTabs() {
        if (goodsDetail == null || goodsDetail.getGoods() == null) return;
        // is_delete "1" means a deleted goods, and deleted goods get no tab bar.
        if (!TextUtils.isEmpty(goodsDetail.getGoods().getIs_delete())){
            if ("1".equals(goodsDetail.getGoods().getIs_delete())){
                return;
            }
        }
        // Off-shelf goods skip the floors, so none of the sections the tabs point at are built.
        if (isDataLoaded) return;
        if (goodsDetail == null) return;

        //评论
        boolean goodsCommet = goodsDetail.getGoods_comment() != null || goodsDetail.getStore_comment() != null;

        //推荐
        boolean hotRecommend = CommonUtils.isNotEmpty(recommendList);


        // Taking clicks on the title bar keeps taps on it from reaching the content below.
        viewBinding.titleBar.setClickable(true);




        // ---------- 清空之前缓存 ----------
        sectionViews.clear();
        // The three lists are cleared and refilled together, so index i in each of them refers to
        // the same section. Clearing only one would shift every later index.
        tabLayouts.clear();
        pageFragments.clear();

        // ---------- 根据条件决定显示哪些模块 ----------
        // 商品（永远显示）
        sectionViews.add(viewBinding.llGoodsContainer);
        // The goods section is always first, which is why scrollToTab treats position 0 as the top
        // of the page.
        tabLayouts.add(viewBinding.llTabGoods);
        pageFragments.add(new EmptyFragment());     // placeholder
        viewBinding.llTabGoods.setVisibility(View.VISIBLE);
        viewBinding.llGoodsContainer.setVisibility(View.VISIBLE);
        // 评论：仅在有评论时显示
        if (goodsCommet) {
            // Comments come second only when either comment bean exists. Without comments, index 1
            // is the details section instead.
            sectionViews.add(viewBinding.llCommentsContainer);
            tabLayouts.add(viewBinding.llTabComment);
            pageFragments.add(new EmptyFragment());   // placeholder
        }
        // The comments container stays visible even with no comments. It is left out of the lists,
        // so scroll-to-tab mapping skips it.
        viewBinding.llCommentsContainer.setVisibility(View.VISIBLE);
        viewBinding.llTabComment.setVisibility(goodsCommet ? View.VISIBLE : View.GONE);

        // 详情：始终显示
        sectionViews.add(viewBinding.llDetailsContainer);
        // Details are always present. For example, with comments but no recommendations the lists
        // read [goods, comments, details], and page 2 is details.
        tabLayouts.add(viewBinding.llTabDetails);
        pageFragments.add(new EmptyFragment());   // placeholder

        viewBinding.llDetailsContainer.setVisibility(View.VISIBLE);
        viewBinding.llTabDetails.setVisibility(View.VISIBLE);

        // 推荐：仅在有推荐时显示
        if (hotRecommend) {
            // Recommendations come last, so their index is tabLayouts.size() - 1 whenever they are
            // present.
            sectionViews.add(viewBinding.llRecommendContainer);
            tabLayouts.add(viewBinding.llTabRecommend);
            pageFragments.add(new EmptyFragment());   // placeholder
        }
        viewBinding.llTabRecommend.setVisibility(hotRecommend ? View.VISIBLE : View.GONE);

        // ---------- 设置 Tab 点击 ----------
        for (LinearLayout tab : tabLayouts) {
            // A tab tap scrolls to the section whose index matches this tab in tabLayouts.
            tab.setOnClickListener(v -> onTabLayoutClick(tab, v));
        }

        // ---------- 设置 ViewPager ----------
        viewBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        viewBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isFirstLoad = true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isFirstLoad = true;
                }
                return false;
            }
        });

        // ---------- ViewPager 页面切换监听 ----------
        viewBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 更新 Tab 选中状态
                for (int i = 0; i < tabLayouts.size(); i++) {
                    LinearLayout tab = tabLayouts.get(i);
                    if (i == position) {
                        if (tab == viewBinding.llTabGoods) {
                            // scrollToTab already styles the tab by the page index. The fixed
                            // index set right after it is the style that stays on screen.
                            scrollToTab(i);
                            updateTabStyle(0);
                        } else if (tab == viewBinding.llTabComment) {
                            scrollToTab(i);
                            updateTabStyle(1);
                        } else if (tab == viewBinding.llTabDetails) {
                            scrollToTab(i);
                            updateTabStyle(2);
                        } else if (tab == viewBinding.llTabRecommend) {
                            scrollToTab(i);
                            updateTabStyle(3);
                        }

                        break;
                    }

                }
            }
        });

        // ---------- Tab 点击跳转 ----------
        for (LinearLayout tab : tabLayouts) {
            // This second loop binds selectTabLayout, which both scrolls and selects the ViewPager
            // page.
            tab.setOnClickListener(v -> selectTabLayout(tab, v));
        }

        // ---------- 设置屏幕高度 ----------
        globalLayoutListener = () -> {
            fillScreenHeight();
        };
        viewBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Copies the server's share info into a GoodsShareBean, adds goods and store identifiers from
     * the loaded detail when present, and opens the share dialog with goodsId as the source.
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
        // This line and the promote flag below read goodsDetail without a null check, so a detail
        // must already be loaded.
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
            // Mini-program share parameters are copied only when the server sends them, so other
            // shares have no such block.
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
        // promote_info must be present; its is_show flag marks the share as a promoted goods.
        shareBean.setIs_promote_good(goodsDetail.getPromote_info().isIs_show());
        shareBean.setGift_activity_id(shareInfo.getGift_activity_id());
        shareBean.setFavourable_activity_id(shareInfo.getFavourable_activity_id());
        shareBean.setFavourable_activity_type(shareInfo.getFavourable_activity_type());
        // goods_url carries this activity's local class name, not a web address.
        shareBean.setGoods_url(getLocalClassName());
        shareBean.setActivity_name(shareInfo.getActivity_name());
        shareBean.setGoods_sn(shareInfo.getGoods_sn());
        shareBean.setApp_logo(shareInfo.getApp_logo());
        ShareDialog.newInstanceForSource(shareBean, goodsId).showDialog(getSupportFragmentManager());
    }

    // 每秒向 countdownHandler 发送一次消息
    private void startCountdownTimer() {
        // At most one countdown ticker runs at a time. A call while one is running does nothing,
        // so a later resetCountdown only changes the seconds the running ticker counts down.
        if (countdownTimer2 == null) {
            countdownTimer2 = new Timer();
            // The first tick comes at once and the next ones every 1000 ms, all on the Timer
            // thread. That is why the tick only posts to countdownHandler instead of touching
            // views.
            countdownTimer2.schedule(new TimerTask() {
                @Override
                public void run() {
                    countdownHandler.sendEmptyMessage(0);
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Sets the remaining seconds and redraws at once. updateCountdown overwrites the dashes in the
     * same call, writing either the real time or zeros, so the dashes are not left on screen. The
     * four unit-label views are hidden afterwards.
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
     * Widens the kefu and share labels to 55dp over 700 ms and restores the recommender panel to
     * its measured width, recording each as not collapsed.
     */
    private void hideKefuAndShare() {
        kefuNameCollapsed = false;
        animateWidth(viewBinding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
        shareNameCollapsed = false;
        animateWidth(viewBinding.tvRightShareName, ScreenUtil.dip2px(55), 700);
        hasLoaded = false;
        animateWidth(viewBinding.llRecommendedNameAndId, collapsedHeight, 700);
    }

    /**
     * Shrinks the kefu and share labels and the recommender panel to 1dp over 500 ms, recording
     * each as collapsed.
     */
    private void showKefuAndShare() {
        kefuNameCollapsed = true;
        animateWidth(viewBinding.tvRightKefuName, ScreenUtil.dip2px(1), 500);
        shareNameCollapsed = true;
        animateWidth(viewBinding.tvRightShareName, ScreenUtil.dip2px(1), 500);
        hasLoaded = true;
        animateWidth(viewBinding.llRecommendedNameAndId, ScreenUtil.dip2px(1), 500);
    }

    public static long reLoadDataTime;


    /**
     * Wires the header, side buttons and refresh layout. initData calls it after starting the
     * first load, so these listeners are in place before any response arrives.
     */
    private void bindListeners() {

        // The like button passes through the click debounce before toggleAttention posts the
        // follow request.
        viewBinding.ivBlackLike.setOnClickListener(this::onDebouncedClick);
        viewBinding.viewfilpper.setOnClickListener(this::openSearch);
        viewBinding.scrollView.setScrollViewListener(this::handleScrollChanged);
        viewBinding.clRecommended.setOnClickListener(this::toggleRecommend);

        // The right-hand kefu and share buttons start hidden and nothing in this class shows them
        // again.
        viewBinding.clRightKefuLayout.setVisibility(View.GONE);
        viewBinding.clRightKefuLayout.setOnClickListener(this::onKefuClick);

        viewBinding.clRightShareLayout.setVisibility(View.GONE);
        viewBinding.clRightShareLayout.setOnClickListener(this::toggleShare);

        viewBinding.ivBlackShare.setOnClickListener(this::onClickMoreAction);
        viewBinding.ivBlackBack.setOnClickListener(this::onClickBack);
        viewBinding.ivBlackNavigation.setOnClickListener(this::showRootPopup2);
        viewBinding.titleRight.setOnClickListener(this::showRootPopup);
        viewBinding.ivBack.setOnClickListener(this::onClickBack);

        // The back-home button takes the app's main colour from CommonUtils.
        viewBinding.tvBackHome.setMSolid(CommonUtils.getMainColor());
        viewBinding.tvBackHome.setOnClickListener(this::goHome);
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page first. loadRecommendGoods(false) then keeps
                // that page number instead of resetting it to 1.
                setCurrentTabIndex(GoodDetailsActivity.this, getCurrentTabIndex(GoodDetailsActivity.this) + 1);

                loadRecommendGoods(false);
            }
        });

        // Pull-to-refresh goes through onRefresh into handleInitialLoad.
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        viewBinding.statusView.setOnRetryClickListener(this::onRetryClick);
    }
    /**
     * true when the loaded goods has is_delete "1". It is read through isHeaderFixed, and while it
     * is true loadGoodsDetail builds only the deleted layout.
     */
    public boolean countdownActive = false;



    /**
     * CommonUtils.getLookTime splits the seconds into four strings, with indexes 0 to 3 filling
     * the day, hour, minute and second boxes. A day value of "00" hides the day box and its label.
     */
    private void updateCountdown() {
        int countdownSeconds = this.countdownSeconds;
        // The countdown counts as finished at 1, not 0. For example, a tick that leaves 2 still
        // draws the time, and the next tick leaves 1 and draws zeros.
        if (countdownSeconds > 1) {
            String[] time = CommonUtils.getLookTime(countdownSeconds, false, true);
            // 秒杀倒计时
            if ("00".equals(time[0])) {
                topBinding.tvFullKillSaleDayDecade.setVisibility(View.GONE);
                topBinding.tvFullKillShowDay.setVisibility(View.GONE);
            } else {
                topBinding.tvFullKillSaleDayDecade.setVisibility(View.VISIBLE);
                topBinding.tvFullKillSaleDayDecade.setText(time[0]);
                topBinding.tvFullKillShowDay.setVisibility(View.VISIBLE);
            }
            topBinding.tvFullKillSaleHourDecade.setText(time[1]);
            topBinding.tvFullKillSaleMinuteDecade.setText(time[2]);
            topBinding.tvFullKillSaleSecondDecade.setText(time[3]);
        } else {
            // 时间到更新一下界面
            topBinding.tvFullKillSaleDayDecade.setText("00");
            topBinding.tvFullKillSaleHourDecade.setText("00");
            topBinding.tvFullKillSaleMinuteDecade.setText("00");
            topBinding.tvFullKillSaleSecondDecade.setText("00");
            // Stops the ticker and, if one was running, reloads the detail so the price area shows
            // the state after the activity ended.
            cancelCountdown(true);
        }
    }


    /**
     * Width is in pixels. ViewChangeWidthAnimation moves the view to that width over the given
     * milliseconds.
     */
    private void animateWidth(View view, int width, long duration) {
        Animation anim = new ViewChangeWidthAnimation(view, width);
        anim.setDuration(duration);
        view.startAnimation(anim);
    }



    /**
     * Opens the add-to-cart sheet for a logged-in user, or posts "outLogin" otherwise. Callers put
     * a mode string such as "buy", "add", "group" or "chooseSku" into the goodsId slot. addressId
     * is always passed through, so the sheet uses the address last reported by the
     * "get_limit_address" event.
     */
    public void showAddCartDialog(boolean isBuy, String isJf, GoodsDetailV4Bean goodsDetail, String goodsId, String tagId) {
        if (PreferencesManger.isLogin()) {
            // Set before the sheet opens, so onResume reloads the detail when the user comes back
            // from a purchase flow.
            isPromoteClicked = true;
            AddCartNormalBottomDialogFragment fragment = AddCartNormalBottomDialogFragment.newInstance(isBuy, this.addressId, isJf, goodsDetail, goodsId, tagId);
            fragment.show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");
        }
    }


    /**
     * 多人拼单信息
     */
    public final void openGroupRule(View v) {
        // Both the event log and the navigation read group_rule, which applyFloorData copies from
        // the "base" floor.
        if (!CommonUtils.isClickEnable()) return;
        VolcanoUtils.browsePageRecordsEvent(goodsDetail.getGroup_rule().getJump_url(), goodsDetail.getGroup_rule().getTitle());
        NavigateUtils.navigate(GoodDetailsActivity.this, goodsDetail.getGroup_rule().getJump_url());
    }

    public ActivityGoodDetaisThirdBinding activityBinding;

    /**
     * Redraws the price area of the top section. Every optional price view is reset first. Then
     * is_group picks the accent colour and act_type picks the layout: 1, 2 or 6 for a countdown
     * sale, 9 for ladder prices, 11 for a member price, 21 for a subsidy, anything else for the
     * default. It returns at once when the top binding or the goods bean is missing.
     */
    public final void refreshPriceSection() {
        if (topBinding == null) {
            return;
        }
        if (goodsDetail == null) {
            return;
        }
        if (goodsDetail.getGoods() == null) {
            return;
        }
        // Starting from a blank, unpadded, fully hidden state lets each branch below turn on only
        // its own views.
        topBinding.llPriceParent.setBackground(null);
        topBinding.llPriceParent.setPadding(
                (int) getResources().getDimension(Dimens.dp_0),
                (int) getResources().getDimension(Dimens.dp_0),
                (int) getResources().getDimension(Dimens.dp_0),
                (int) getResources().getDimension(Dimens.dp_0)
        );

        topBinding.tvNoPrice.setVisibility(View.GONE);
        topBinding.tvGroupActPriceName.setVisibility(View.GONE);
        topBinding.tvGroupPriceTitleRight.setVisibility(View.GONE);
        topBinding.tvGroupPriceTitleBottom.setVisibility(View.GONE);
        topBinding.tvMinAmountRight.setVisibility(View.GONE);
        topBinding.tvMinAmountBottom.setVisibility(View.GONE);

        topBinding.rlGroupPriceSingle.setVisibility(View.GONE);
        topBinding.llGroupPriceRight.setVisibility(View.GONE);
        topBinding.llGroupPriceBottom.setVisibility(View.GONE);

        topBinding.llGroupGeneral.setVisibility(View.GONE);

        topBinding.llVip.setVisibility(View.GONE);
        topBinding.llGroupStatus.setVisibility(View.GONE);
        topBinding.llStateSubsidiesPrice.setVisibility(View.GONE);

        // group status with the avatars of the participants
        if (goodsDetail.getGoods().getGroup_desc() != null) {
            if (CommonUtils.isNotEmpty(goodsDetail.getGoods().getGroup_desc().getPortrait_list())) {
                if (goodsDetail.getGoods().getGroup_desc().getPortrait_list().size() > 0) {
                    topBinding.llGroupStatus.setVisibility(View.VISIBLE);
                    CommonUtils.showHighLightText(topBinding.tvGroupStatus, goodsDetail.getGoods().getGroup_desc().getDesc(), "#f71111", "#999999");
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < goodsDetail.getGoods().getGroup_desc().getPortrait_list().size(); i++) {
                        imgList.add((String) goodsDetail.getGoods().getGroup_desc().getPortrait_list().get(i));
                    }
                    topBinding.ivGroupAvatar.setAvatarList(imgList, false);
                    topBinding.ivGroupAvatar.setMaxCount(10);
                }
            }
        }

        // actType chooses the layout inside both the group and the non-group branch below.
        int actType = goodsDetail.getGoods().getAct_type();
        // A group goods shows its side prices in red and always shows the group price label.
        if (goodsDetail.getGoods().getIs_group() == 1) {
            topBinding.tvGroupPriceTitleRight.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupPriceRight.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupPriceTitleBottom.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupPriceBottom.setTextColor(Color.parseColor("#f71111"));

            topBinding.tvGroupActPriceName.setVisibility(View.VISIBLE);
            topBinding.tvGroupActPriceName.setText("\u62fc\u56e2\u4ef7");

            // Countdown sale for a group goods: the group price large, the shop price on the
            // right, and the timer running.
            if (actType == 1 || actType == 2 || actType == 6) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.rlCountdown.setVisibility(View.VISIBLE);

                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);

                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_price_name())) {
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_price_name());
                }
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getShop_price()));

                // Remaining seconds are end_time minus serverTime. For example, end_time "5000"
                // with serverTime 4400 gives 600 seconds. A non-numeric end_time throws here, and
                // this method does not catch it.
                resetCountdown((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                startCountdownTimer();
            } else if (actType == 9) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.rlCountdown.setVisibility(View.VISIBLE);

                resetCountdown((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                startCountdownTimer();

                // A goods with SKUs shows one group price with the shop price beside it, and no
                // ladder.
                if (goodsDetail.getGoods().getIs_set_sku() == 1) {
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);

                    topBinding.tvGroupPriceTitleRight.setText("\u4ef7\u683c");
                    topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getShop_price()));
                } else {
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getPrice_type())) {
                        // price_type "1" draws the group price ladder as a row of tiers.
                        if (goodsDetail.getGoods().getPrice_type().equals("1")) {
                            bindPriceLadder(topBinding, goodsDetail.getGoods().getGroup_price_ladder(), goodsDetail.getGoods().getUnit());
                        } else if (goodsDetail.getGoods().getPrice_type().equals("2")) {
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            if (goodsDetail.getGoods().getGroup_price_ladder().size() > 1) {
                                // The range passes the last tier's price first and the first
                                // tier's price second. For example, a ladder of 10.00, 8.00, 6.50
                                // gives 6.50 and 10.00.
                                CommonUtils.formatAmount("", "", topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price_ladder().get(goodsDetail.getGoods().getGroup_price_ladder().size() - 1).getPrice(), goodsDetail.getGoods().getGroup_price_ladder().get(0).getPrice(), 12, 25, 14, 12, 12, 12);
                                topBinding.llGroupPriceBottom.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                    topBinding.tvGroupPriceTitleBottom.setVisibility(View.VISIBLE);
                                    topBinding.tvGroupPriceTitleBottom.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                }
                                // The bottom range reads the normal price_ladder, not the group
                                // ladder, so price_ladder must also be non-empty here.
                                topBinding.tvGroupPriceBottom.setText(String.format("\u00a5%s~\u00a5%s", goodsDetail.getGoods().getPrice_ladder().get(goodsDetail.getGoods().getPrice_ladder().size() - 1).getPrice(), goodsDetail.getGoods().getPrice_ladder().get(0).getPrice()));
                            } else {
                                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                                    topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                }
                                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                            }
                        } else {
                            // Any other price_type shows the shop price with the market price
                            // beside it.
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                            topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                                topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                            }
                            topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                        }
                    } else {
                        // With no price_type the group price is shown alone.
                        topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                        CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    }
                }
            } else if (actType == 11) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.llVip.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvVipMoney, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                topBinding.tvVipRankName.setText(String.format("\u201c%s\u201d", goodsDetail.getGoods().getRank_name()));
            } else if (actType == 21) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.stateSubsidiesDiscount.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsDetail.getGuobu_discount())) {
                    topBinding.tvStateSubsidiesDiscount.setText("\u518d\u51cf" + goodsDetail.getGuobu_discount());
                    topBinding.tvStateSubsidiesDiscount.setVisibility(View.VISIBLE);
                } else {
                    topBinding.tvStateSubsidiesDiscount.setVisibility(View.GONE);
                }
                topBinding.tvDescSubsidies.setText(TextUtils.isEmpty(goodsDetail.getGoods().getType_desc()) ? "" : goodsDetail.getGoods().getType_desc());

                topBinding.rlCountdown.setVisibility(View.GONE);
                topBinding.llStateSubsidiesPrice.setVisibility(View.VISIBLE);
                topBinding.tvStateSubsidiesPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                topBinding.tvStateSubsidiesPriceRightTitle.setText(goodsDetail.getGoods().getAct_reference_price_name());
                CommonUtils.formatAmount(topBinding.tvStateSubsidiesPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                topBinding.tvStateSubsidiesPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
            } else {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.rlCountdown.setVisibility(View.VISIBLE);

                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                topBinding.tvGroupPriceTitleRight.setText("\u4ef7\u683c");
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getShop_price()));

                resetCountdown((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                startCountdownTimer();
            }
        } else {
            topBinding.tvGroupPriceTitleRight.setTextColor(Color.parseColor("#999999"));
            topBinding.tvGroupPriceRight.setTextColor(Color.parseColor("#999999"));
            topBinding.tvGroupPriceTitleBottom.setTextColor(Color.parseColor("#999999"));
            topBinding.tvGroupPriceBottom.setTextColor(Color.parseColor("#999999"));

            // Countdown sale without grouping: the shop price large, the optional activity labels,
            // the market price on the right, and the timer running.
            if (actType == 1 || actType == 2 || actType == 6) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.rlCountdown.setVisibility(View.VISIBLE);

                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_price_name())) {
                    topBinding.tvGroupActPriceName.setVisibility(View.VISIBLE);
                    topBinding.tvGroupActPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                }
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                }
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price())));
                resetCountdown((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                startCountdownTimer();
            } else if (actType == 9) {
                topBinding.llPriceParent.setBackground(null);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0)
                );
                if (goodsDetail.getGoods().getIs_set_sku() == 1) {
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                    topBinding.tvMinAmountRight.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                } else {
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getPrice_type())) {
                        if (goodsDetail.getGoods().getPrice_type().equals("1")) {
                            // price_type "1" draws the normal price_ladder tiers.
                            bindPriceLadder(topBinding, goodsDetail.getGoods().getPrice_ladder(), goodsDetail.getGoods().getUnit());
                        } else if (goodsDetail.getGoods().getPrice_type().equals("2")) {
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            // More than one tier shows a range from the last tier's price to the
                            // first, with the minimum-order line below it.
                            if (goodsDetail.getGoods().getPrice_ladder().size() > 1) {
                                topBinding.tvMinAmountBottom.setVisibility(View.VISIBLE);
                                topBinding.tvMinAmountBottom.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                CommonUtils.formatAmount("", "", topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getPrice_ladder().get(goodsDetail.getGoods().getPrice_ladder().size() - 1).getPrice(), goodsDetail.getGoods().getPrice_ladder().get(0).getPrice(), 12, 25, 14, 12, 12, 12);
                            } else {
                                topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                                topBinding.tvMinAmountRight.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                            }
                        } else {
                            topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                            topBinding.tvMinAmountRight.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                        }
                    } else {
                        topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                        CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    }
                }
            } else if (actType == 11) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.llVip.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvVipMoney, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                topBinding.tvVipRankName.setText(String.format("\u201c%s\u201d", goodsDetail.getGoods().getRank_name()));
            } else if (actType == 21) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.stateSubsidiesDiscount.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsDetail.getGuobu_discount())) {
                    topBinding.tvStateSubsidiesDiscount.setText("\u518d\u51cf" + goodsDetail.getGuobu_discount());
                    topBinding.tvStateSubsidiesDiscount.setVisibility(View.VISIBLE);
                } else {
                    topBinding.tvStateSubsidiesDiscount.setVisibility(View.GONE);
                }
                topBinding.tvDescSubsidies.setText(TextUtils.isEmpty(goodsDetail.getGoods().getType_desc()) ? "" : goodsDetail.getGoods().getType_desc());

                topBinding.rlCountdown.setVisibility(View.GONE);
                topBinding.llStateSubsidiesPrice.setVisibility(View.VISIBLE);
                topBinding.tvStateSubsidiesPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                topBinding.tvStateSubsidiesPriceRightTitle.setText(goodsDetail.getGoods().getAct_reference_price_name());
                CommonUtils.formatAmount(topBinding.tvStateSubsidiesPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                topBinding.tvStateSubsidiesPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
            } else {
                topBinding.llPriceParent.setBackground(null);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0)
                );
                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                topBinding.tvMinAmountRight.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                }
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
            }
        }
    }

    /**
     * The like button passes through the shared click debounce so a quick double tap sends only
     * one follow request.
     */
    public final void onDebouncedClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        toggleAttention();
    }

    /**
     * The price note shows only when price_desc.is_show is "1". is_show must be non-null whenever
     * price_desc exists, since equals is called on it.
     */
    public final void updatePriceDescription() {
        if (goodsDetail == null || goodsDetail.getPrice_desc() == null || !goodsDetail.getPrice_desc().getIs_show().equals("1")) {
            activityBinding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.GONE);
            return;
        }
        activityBinding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.VISIBLE);
        activityBinding.itemGoodDetailsIndex12PriceDescription.tvTitle.setText(goodsDetail.getPrice_desc().getTitle());
        String priceDescription = goodsDetail.getPrice_desc().getContent();
        activityBinding.itemGoodDetailsIndex12PriceDescription.tvPriceDescription.setText(priceDescription);
    }

    /**
     * Third name for the activity binding, assigned in initData.
     */
    public ActivityGoodDetaisThirdBinding binding;
    public boolean scrollFromTab;
    public boolean recommendLoaded = false;
    /**
     * Last page index passed to selectViewPagerPage.
     */
    public int currentTab;
    public int index = 1;

    /**
     * Asks the server whether the goods can be delivered to addressId. When is_limit is "true" or
     * "1", both purchase buttons are disabled with the server's message shown. Otherwise they are
     * enabled and updateBottomBar may restrict them again. Errors are ignored; onFinish still
     * runs.
     */
    public final void loadRegionLimit() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goods_id", goodsId);
        // Without a saved address only the goods id is sent, and the server picks the address.
        if (!TextUtils.isEmpty(addressId)) {
            paramsMap.put("address_id", addressId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/goods/regionLimit", GoodDetailsActivity.this, paramsMap, new JsonCallback<ResponseBean<RegionLimitBean>>() {
            @Override
            public void onError(Response<ResponseBean<RegionLimitBean>> response) {
            }

            @Override
            public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                if (response.body() != null) {

                    // Stored first so the address and freight rows redraw even when the limit
                    // check below is skipped.
                    setRegionLimit(response.body().getData());

                    // The buttons and the change-address link are touched only when the response
                    // names an address.
                    if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                        if ("true".equals(response.body().getData().getIs_limit()) || "1".equals(response.body().getData().getIs_limit())) {
                            getActivityBinding(GoodDetailsActivity.this).tvBottomAddressMsg.setText(response.body().getData().getMessage());
                            getActivityBinding(GoodDetailsActivity.this).llBottomAddressLayout.setVisibility(View.VISIBLE);

                            // The text is set to a partly transparent white, and the button stops
                            // taking clicks.
                            getActivityBinding(GoodDetailsActivity.this).tvAddCar.setTextColor(Color.parseColor("#5Effffff"));
                            getActivityBinding(GoodDetailsActivity.this).tvAddCar.setEnabled(false);

                            getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.setTextColor(Color.parseColor("#5Effffff"));
                            getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.setEnabled(false);

                        } else {
                            getActivityBinding(GoodDetailsActivity.this).llBottomAddressLayout.setVisibility(View.GONE);

                            getActivityBinding(GoodDetailsActivity.this).tvAddCar.setTextColor(Color.parseColor("#ffffff"));
                            getActivityBinding(GoodDetailsActivity.this).tvAddCar.setEnabled(true);

                            getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                            getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.setEnabled(true);

                            // updateBottomBar may still disable buying for sold-out or
                            // not-for-sale goods, so it runs after the buttons are enabled.
                            updateBottomBar();
                        }

                        // 更换地区
                        getActivityBinding(GoodDetailsActivity.this).stvChangeAddress.setOnClickListener(v -> {
                            showAddressDialog("");
                        });

                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The skeleton and the status view are reset only when the skeleton exists.
                if (loadingDialog != null) {
                    loadingDialog.hide();
                    getActivityBinding(GoodDetailsActivity.this).statusView.showContent();
                }
            }
        });
    }

    /**
     * Anchors the title menu popup on the root layout.
     */
    public final void showRootPopup(View view) {
        new TitleMenuPopup(GoodDetailsActivity.this)
                .show(binding.rlRootview);
    }


    /**
     * Shows the hot-sale list in a two-column grid, or hides the block when the list is empty. The
     * adapter is re-attached and its click listener replaced on every call.
     */
    public final void refreshRecommend() {
        if (!CommonUtils.isNotEmpty(recommendList)) {
            binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.GONE);
            return;
        }
        binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.VISIBLE);
        // recommendBean is set by loadRecommendGoods just before this call, so the title matches
        // the latest page.
        binding.itemGoodDetailsIndex13Recommend.tvRecommendTitle.setText(recommendBean.getTitle());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.itemGoodDetailsIndex13Recommend.recyclerviewRecommend.setLayoutManager(gridLayoutManager);
        binding.itemGoodDetailsIndex13Recommend.recyclerviewRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setList(recommendList);
        recommendAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to OrderRUGoodsBean, and a tap opens another copy of this screen
                // for that goods.
                OrderRUGoodsBean orderRUGoodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(GoodDetailsActivity.this, GoodDetailsActivity.class);
                intent.putExtra("goods_id", orderRUGoodsBean.getGoods_id());
                startActivity(intent);
            }
        });
    }


    /**
     * Returns the unit price plus the selected pay-type and repository surcharges, as Double's
     * text form. For example, 12.5 gives "12.5" and 10 gives "10.0". isAddGroup picks group
     * prices. isTuanStock, in the ladder case, picks the cheapest tier regardless of quantity.
     */
    public final String calculatePrice(boolean isAddGroup, boolean isTuanStock) {
        double totalPrice = 0.00d;
        // Without a selected SKU that has a shop price, the goods-level prices are used and ladder
        // pricing may apply.
        if (selectedSku == null || TextUtils.isEmpty(selectedSku.getShop_price())) {
            totalPrice = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0.00d : Double.parseDouble(goodsDetail.getGoods().getShop_price());
            if (isAddGroup) {
                totalPrice = TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0.00d : Double.parseDouble(goodsDetail.getGoods().getGroup_price());
            }
            // act_type 9: 计算阶梯价
            try {
                // Only act_type 9 applies ladder pricing. Otherwise totalPrice stays at the shop
                // or group price.
                if (goodsDetail.getGoods().getAct_type() == 9) {
                    // The quantity is the number sent in the last "changedGoodsNumber" update, or
                    // min_number before any change.
                    double totalInputNumber = Double.parseDouble(TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber()) ? goodsDetail.getGoods().getMin_number() : goodsDetail.getGoods().getChangedGoodsNumber());
                    if (goodsDetail.getGoods().getPrice_ladder() != null && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        // lowest ladder price seen so far, starting from the first ladder
                        double ladderPrice = 0.00d;
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            // Prices come from the group ladder when isAddGroup, but tier amounts
                            // always come from price_ladder. The group ladder must be at least as
                            // long.
                            GoodsBean.PriceLadderBean groupLadderBean = isAddGroup ?
                                    goodsDetail.getGoods().getGroup_price_ladder().get(i) : goodsDetail.getGoods().getPrice_ladder().get(i);
                            // The first tier's price seeds the running minimum used by the
                            // isTuanStock case.
                            if (i == 0) {
                                ladderPrice = Double.parseDouble(groupLadderBean.getPrice());
                            }

                            GoodsBean.PriceLadderBean nextPriceLadderBean = null;
                            GoodsBean.PriceLadderBean normalPriceLadderBean = null;
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                nextPriceLadderBean = isAddGroup ?
                                        goodsDetail.getGoods().getGroup_price_ladder().get(i + 1) : goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                normalPriceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            }

                            // The cheapest tier wins, but totalPrice changes only when a later
                            // tier is strictly lower than every earlier one. For example, tiers
                            // 10, 8, 9 give 8. With tiers 8, 9, 10 the first tier is the cheapest,
                            // so totalPrice keeps the plain shop or group price.
                            if (isTuanStock) {
                                if (CommonUtils.isLessThan(Double.parseDouble(groupLadderBean.getPrice()), ladderPrice)) {
                                    ladderPrice = Double.parseDouble(groupLadderBean.getPrice());
                                    totalPrice = ladderPrice;
                                }
                            } else {
                                // A tier with no max_amount covers the range from its amount up to
                                // the next tier's amount. For example, amounts 1, 10, 50 with
                                // prices 9, 8, 7: quantity 5 takes 9, quantity 20 takes 8, and
                                // quantity 60 reaches the last tier and takes 7.
                                if (TextUtils.isEmpty(priceLadderBean.getMax_amount())) {
                                    if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                        if (normalPriceLadderBean != null) {
                                            if (!CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                                if (CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(normalPriceLadderBean.getAmount()))) {
                                                    totalPrice = Double.parseDouble(groupLadderBean.getPrice());
                                                    break;
                                                }
                                            }

                                            // Reaching the next tier's amount takes that next
                                            // tier's price and moves on to that tier.
                                            if (!CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(normalPriceLadderBean.getAmount()))) {
                                                totalPrice = Double.parseDouble(nextPriceLadderBean.getPrice());
                                                continue;
                                            }
                                        }
                                    } else if (!CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                        // The last tier has no upper bound, so any quantity at or
                                        // above its amount takes its price.
                                        totalPrice = Double.parseDouble(groupLadderBean.getPrice());
                                        break;
                                    }
                                } else {
                                    // A tier with max_amount matches when the quantity lies within
                                    // amount and max_amount, both ends included. For example, 10
                                    // to 49 matches 10 and 49 but not 50.
                                    if (!CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(priceLadderBean.getAmount())) &&
                                            !CommonUtils.isGreaterThan(totalInputNumber, Double.parseDouble(priceLadderBean.getMax_amount()))) {
                                        totalPrice = Double.parseDouble(groupLadderBean.getPrice());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A parse failure, such as a non-numeric amount, leaves whatever totalPrice was
                // reached before it.
                e.printStackTrace();
                Log.d("TAG", "setTotalNumber: " + e.toString());
            }

        } else {
            // With a priced SKU, its shop price is used, or its group price for the group button.
            // A SKU without a group price falls back to the goods group price, and a missing goods
            // group price falls back to 0.
            totalPrice = TextUtils.isEmpty(selectedSku.getShop_price()) ? 0.00d : Double.parseDouble(selectedSku.getShop_price());
            if (isAddGroup) {
                totalPrice = TextUtils.isEmpty(selectedSku.getGroup_price()) ?
                        (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0.00d : Double.parseDouble(goodsDetail.getGoods().getGroup_price())) :
                        (TextUtils.isEmpty(selectedSku.getGroup_price()) ? 0.00d : Double.parseDouble(selectedSku.getGroup_price()));
            }
        }

        // add selected pay type price
        for (GoodsDetailV4Bean.GoodsCostBean.PayTypesBean payType : goodsDetail.getGoods_cost().getPayTypes()) {
            if (payType.isSelected() && !TextUtils.isEmpty(payType.getPrice())) {
                totalPrice = CommonUtils.doubleAdd(totalPrice, Double.parseDouble(payType.getPrice()));
                break;
            }
        }

        // add selected repository price
        for (GoodsDetailV4Bean.GoodsCostBean.RepositorysBean repository : goodsDetail.getGoods_cost().getRepositorys()) {
            if (repository.isSelected() && !TextUtils.isEmpty(repository.getPrice())) {
                totalPrice = CommonUtils.doubleAdd(totalPrice, Double.parseDouble(repository.getPrice()));
                break;
            }
        }

        return totalPrice + "";
    }

    public final void onBackClick(View view) {
        finish();
    }

    /**
     * Does nothing until a "base" floor has inflated the basic-info section. After that it shows
     * the delivery address from regionLimit, or hides the row when no address is known.
     */
    public void refreshAddressArea() {
        if (basicInfoBinding == null) {
            return;
        }
        if (regionLimit != null && !TextUtils.isEmpty(regionLimit.getAddress())) {
            basicInfoBinding.tvToAddress.setText(regionLimit.getAddress());
            basicInfoBinding.llAddressToArea.setVisibility(View.VISIBLE);
        } else {
            basicInfoBinding.llAddressToArea.setVisibility(View.GONE);
        }
        // Tapping the row opens the address dialog preset with the address text on screen.
        basicInfoBinding.llAddressToArea.setOnClickListener(v -> onClickAddress(v));
    }


    /**
     * The single way in for region data: it stores the bean and redraws both rows that depend on
     * it.
     */
    public void setRegionLimit(RegionLimitBean regionLimit) {
        this.regionLimit = regionLimit;
        refreshAddressArea();
        refreshFreight();
    }


    /**
     * Pull-to-refresh goes through handleInitialLoad, so a screen opened from a glance-over record
     * reloads through that path again.
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        index = 1;
        handleInitialLoad(null);
    }

    /**
     * Only an actual page change reaches setCurrentItem. That change fires the onPageSelected
     * listener set in initTabs, which also calls scrollToTab for the new page.
     */
    public final void selectViewPagerPage(int position) {
        if (currentTab != position) {
            binding.viewpager.setCurrentItem(position);
        }
        currentTab = position;
    }

    // checkCertification
    public final void checkCertification() {
        // Checks whether the user may enter the stock page. On success it opens goods_stock_url.
        // On failure, code 404 opens the certification dialog and any other code shows the server
        // message in a plain dialog.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/checkZizhi", GoodDetailsActivity.this, new HashMap(), new DialogCallback<ResponseBean<List<GoodsRecommendBean>>>() {
            @Override
            public void onError(Response<ResponseBean<List<GoodsRecommendBean>>> response) {
                try {
                    // A blank error message shows nothing. A failed MyException cast is caught and
                    // only printed.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {

                        MyException myException = ((MyException) response.getException());
                        int code = myException.getErrorBean().getCode();
                        if (code == 404) {
                            // Falls back to a fixed notice text when the server gave no message.
                            UserOperationUtils.showCertificationDialog(code, GoodDetailsActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                        } else {
                            new MessageDialog(GoodDetailsActivity.this).build().setPositiveText("确定").setMessage(myException.getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<GoodsRecommendBean>>> response) {
                // The URL is read from the detail when the success arrives, so it reflects the
                // latest load.
                NavigateUtils.navigate(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getGoods_stock_url());
            }
        });
    }

    // 断网 重试
    public final void onRetryClick(View v) {
        // Only the no-network retry view restarts loading. It shows the skeleton, returns the
        // status view to content, and reloads through handleInitialLoad.
        if (v.getId() == IdRes.no_network_retry_view) {
            showSkeleton();
            binding.statusView.showContent();
            handleInitialLoad(null);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_good_detais_third;
    }

    /**
     * A positive count shows the badge and creates it on first use. Counts above 99 show a fixed
     * overflow mark: 5 shows "5", 120 shows "···". A count of 0 or less clears the number on an
     * existing badge.
     */
    public final void updateCartBadge(int count) {
        if (count > 0) {
            if (cartBadge == null) {
                cartBadge = new QBadgeView(this).bindTarget(binding.rlBottomCar);
                cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
                cartBadge.setGravityOffset(5, 3, true);
                cartBadge.setBadgePadding(3, true);
                cartBadge.setBadgeBackground(getResources().getDrawable(DrawableRes.shape_corner_outline_f71111_6));
                cartBadge.setBadgeTextColor(Color.parseColor("#F71111"));
                cartBadge.setBadgeTextSize(10, true);
            }
            cartBadge.setBadgeText(String.valueOf(count > 99 ? "···" : count));
        } else {
            if (cartBadge != null) {
                cartBadge.setBadgeNumber(0);
            }
        }
    }

    /**
     * Shows the freight row only when the region response carries ship data. A non-empty free_desc
     * replaces the price text and makes the note visible. The note text is written in both cases.
     */
    public void refreshFreight() {
        if (basicInfoBinding == null) {
            return;
        }

        if (regionLimit != null && regionLimit.getShip() != null) {
            basicInfoBinding.llFreight.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(regionLimit.getShip().getFree_desc())) {
                basicInfoBinding.tvFreightNumber.setText(regionLimit.getShip().getPrice());
            } else {
                basicInfoBinding.tvFreightNumber.setText(regionLimit.getShip().getFree_desc());
                basicInfoBinding.tvFreightDesc.setVisibility(View.VISIBLE);
            }
            basicInfoBinding.tvFreightDesc.setText("(最终以结算时为准)");
        } else {
            basicInfoBinding.llFreight.setVisibility(View.GONE);
        }
    }

    /**
     * 49dp in pixels. scrollToTab, handleScrollChanged and fillScreenHeight use it as the height
     * of the bar pinned over the content.
     */
    public final int getBottomBarHeight() {
        return ScreenUtil.dip2px(49.0F);
    }

    public final void goHome(View view) {
        Intent mIntent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so MainActivity becomes the
        // only screen left.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);

        // Tells the main screen to select its home page.
        LiveEventBus.get("go_cart_event").post("home");
    }

    public final void goHomeAndFinish() {
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);

        LiveEventBus.get("go_cart_event").post("home");
        finish();
    }

    /**
     * Resets all four tabs to normal grey with no indicator, then makes the tab at the given index
     * bold and dark with its indicator shown. Indexes: 0 goods, 1 comment, 2 details, 3 recommend.
     * Any other value leaves every tab plain.
     */
    public final void updateTabStyle(int currentPosition) {
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabGoods.setTextColor(Color.parseColor("#999999"));
        binding.ivTabGoods.setVisibility(View.INVISIBLE);

        binding.tvTabComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabComment.setTextColor(Color.parseColor("#999999"));
        binding.ivTabComment.setVisibility(View.INVISIBLE);

        binding.tvTabDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabDetails.setTextColor(Color.parseColor("#999999"));
        binding.ivTabDetails.setVisibility(View.INVISIBLE);

        binding.tvTabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabRecommend.setTextColor(Color.parseColor("#999999"));
        binding.ivTabRecommend.setVisibility(View.INVISIBLE);

        switch (currentPosition) {
            case 0:
                binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabGoods.setTextColor(Color.parseColor("#333333"));
                binding.ivTabGoods.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvTabComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabComment.setTextColor(Color.parseColor("#333333"));
                binding.ivTabComment.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvTabDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabDetails.setTextColor(Color.parseColor("#333333"));
                binding.ivTabDetails.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvTabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabRecommend.setTextColor(Color.parseColor("#333333"));
                binding.ivTabRecommend.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Flipped by each phone call in contactCustomerService. The scroll handler reads it to choose
     * between widening and shrinking the side labels.
     */
    public boolean isHeaderPinned = false;
    public boolean stateFlag;


    /**
     * Sets up the image banner. It returns when there are no images and no video, so images must
     * never be null. With more than one image, a progress-style indicator row follows the pages.
     */
    public final void setupBanner(final List images, String video) {
        if (images.size() <= 0 && TextUtils.isEmpty(video)) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = topBinding.bannerParent.getLayoutParams();
        // The banner's parent is one screen width plus 30dp tall, leaving a strip under the square
        // images for the indicator.
        layoutParams.height = ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(30);
        topBinding.bannerParent.setLayoutParams(layoutParams);
        topBinding.bannerParent.setLayoutParams(layoutParams);

        GoodsBannerAdapter adapter = new GoodsBannerAdapter(images, ImageView.ScaleType.FIT_XY);
        topBinding.banner.setAdapter(adapter);
        // The banner library follows this activity's lifecycle, so auto-play can pause and resume
        // with the screen.
        topBinding.banner.addBannerLifecycleObserver(this);
        topBinding.banner.setOnBannerListener((data, position) -> {
            openPhotoView(images, data, position);
        });
        // Pages turn automatically every 5000 ms.
        topBinding.banner.setLoopTime(5000);
        if (images.size() > 1) {
            topBinding.rvBannerIndicator.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            topBinding.rvBannerIndicator.setLayoutManager(layoutManager);
            bannerIndicatorAdapter = new GoodsBannerIndicatorAdapter(images);
            topBinding.rvBannerIndicator.setAdapter(bannerIndicatorAdapter);
            // Starts on the first page so the indicator matches the banner before any page-change
            // callback.
            bannerIndicatorAdapter.setPosition(0);
            topBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The new index is stored first, because the drag handler below redraws from
                    // the stored index.
                    setCurrentBannerIndex(GoodDetailsActivity.this, position);
                    getBannerIndicatorAdapter(GoodDetailsActivity.this)
                            .setPosition(getCurrentBannerIndex(GoodDetailsActivity.this));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // 1：手指拖动中
                    if (state == 1) {
                        // While the user drags, the current bar is shown full.
                        getBannerIndicatorAdapter(GoodDetailsActivity.this)
                                .setPositionAndProgress(getCurrentBannerIndex(GoodDetailsActivity.this), 100);
                    }
                }
            });

        } else {
            // A single image needs no indicator.
            topBinding.rvBannerIndicator.setVisibility(View.GONE);
        }
    }


    /**
     * On each scroll step: once the user has touched the view, it selects the tab of the section
     * under the pinned bar. It also fades the tab bar in over the first scrollThreshold pixels.
     * Then it widens or shrinks the side labels depending on the scroll direction.
     */
    public final void handleScrollChanged(ObservableScrollView v, int x, int y, int oldx, int oldy) {
        // 区域分页
        if (isFirstLoad) {
            // Searches from the last section back, so the lowest section whose top, minus the bar
            // height, lies above y wins. For example, with tops 0, 1200 and 2500 and a 147 px bar,
            // y = 1100 selects page 1, because 1100 > 1053.
            for (int i = sectionViews.size() - 1; i >= 0; i--) {
                if (y > sectionViews.get(i).getTop() - getBottomBarHeight()) {
                    selectViewPagerPage(i);
                    break;
                }
            }
        }

        if (y <= scrollThreshold) {
            // For example, y = 300 gives alpha 0.5. At y = 0 the bar is removed from layout rather
            // than merely transparent.
            float scale = (y + 0.0f) / (scrollThreshold + 0.0f);
            binding.llTab.setAlpha(scale);              //设置距离顶部不同距离时的透明度
            if (scale == 0.0f) {
                binding.llTab.setVisibility(View.GONE);
            } else {
                binding.llTab.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llTab.setVisibility(View.VISIBLE);
            binding.llTab.setAlpha(1.0f);              //设置距离顶部不同距离时的透明度
        }
        // Moving toward the top widens the labels if either flag is set. Moving down shrinks them
        // unless both flags are set. The call repeats on every scroll step, and each call starts a
        // new animation.
        if (y - oldy < 0.0f) {
            if (isHeaderPinned || isShareExpanded) {
                hideKefuAndShare();
            }
        } else if (!isHeaderPinned || !isShareExpanded) {
            showKefuAndShare();
        }
    }

    //设置店铺优惠券
    public final void setupStoreCoupons() {
        //优惠券
        if (goodsDetail == null
                || goodsDetail.getStore_coupons() == null
                || !CommonUtils.isNotEmpty(goodsDetail.getStore_coupons())) {
            // The shop coupon block stays hidden without coupons. Otherwise it shows them in a
            // horizontal row whose claim button either claims the coupon or follows its link.
            binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.GONE);
        } else {
            binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.VISIBLE);
            GoodDetailsShopCouponAdapter couponAdapter;
            couponAdapter = new GoodDetailsShopCouponAdapter(goodsDetail.getStore_coupons());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.itemGoodDetailsIndex9ShopCoupon.rvCoupon.setLayoutManager(layoutManager);
            binding.itemGoodDetailsIndex9ShopCoupon.rvCoupon.setAdapter(couponAdapter);
            // Only the claim button reports child clicks, and the check below filters by the same
            // id.
            couponAdapter.addChildClickViewIds(IdRes.tv_btn);
            couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (IdRes.tv_btn == view.getId()) {
                        // A coupon already at its claim limit opens its button link instead of
                        // sending another claim.
                        if (couponAdapter.getData().get(position).isMax_limit()) {
                            NavigateUtils.navigate(GoodDetailsActivity.this, couponAdapter.getData().get(position).getBtn().getUrl());
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            // The request tag is this click listener, and the body carries the
                            // shop's seller id and the coupon id.
                            params.put("seller_id", getGoodsDetail(GoodDetailsActivity.this).getStore().getSeller_id());
                            params.put("id", couponAdapter.getItem(position).getCoupon_id());
                            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add",
                                    this, params,
                                    new DialogCallback<ResponseBean<GetCouponResultBean>>(GoodDetailsActivity.this) {

                                        @Override
                                        public void onError(Response<ResponseBean<GetCouponResultBean>> response) {
                                            try {
                                                // An error with a blank message is dropped silently.
                                                // Code 403 is left to the base dialog callback, and
                                                // any other code is shown as a toast.
                                                if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                                    return;
                                                }
                                                if (403 == (((MyException) response.getException()).getErrorBean().getCode())) {
                                                    super.onError(response);
                                                } else {
                                                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                super.onError(response);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                                            if (response.body() != null) {
                                                ToastUtils.show("领取成功");
                                                // Status 1 marks the coupon as at its limit, and the
                                                // button link switches to the returned search URL.
                                                // The other pages are notified through
                                                // "ADD_COUPON_SUCCESS", and the list is redrawn.
                                                couponAdapter.getItem(position).setMax_limit(response.body().getData().getStatus() == 1);
                                                couponAdapter.getItem(position).getBtn().setUrl(response.body().getData().getSearchUrl());
                                                LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                                                couponAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                        }
                    }
                }
            });
        }
    }


    /**
     * Binds the slogan, the goods name, the subtitle and the promote row in the top section. It
     * depends on bindBanner having shown that section.
     */
    public final void bindGoodsHeader() {
        // The slogan block is hidden when there is no slogan name. is_self "1" picks the red
        // gradient and any other value the purple one.
        if (goodsDetail.getSlogan() == null || TextUtils.isEmpty(goodsDetail.getSlogan().getName())) {
            topBinding.sllShopSign.setVisibility(View.GONE);
        } else {
            topBinding.sllShopSign.setVisibility(View.VISIBLE);
            topBinding.tvShopSign.setText(goodsDetail.getSlogan().getName());
            topBinding.tvShopDesc.setText(goodsDetail.getSlogan().getValue());
            if ("1".equals(goodsDetail.getSlogan().getIs_self())) {
                topBinding.tvShopSign.setMGradientStartColor(Color.parseColor("#F71111"));
                topBinding.tvShopSign.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            } else {
                topBinding.tvShopSign.setMGradientStartColor(Color.parseColor("#5436D5"));
                topBinding.tvShopSign.setMGradientEndColor(Color.parseColor("#735CFF"));
            }
            // With a slogan URL the description and its arrow both open it; the arrow forwards its
            // tap to the description.
            if (TextUtils.isEmpty(goodsDetail.getSlogan().getUrl())) {
                topBinding.ivShopClickable.setVisibility(View.GONE);
                topBinding.tvShopDesc.setOnClickListener(null);
            } else {
                topBinding.ivShopClickable.setVisibility(View.VISIBLE);
                topBinding.tvShopDesc.setOnClickListener(this::onSloganClick);
                topBinding.ivShopClickable.setOnClickListener(this::onShopDescClick);
            }
        }


        // 商品名称
        topBinding.tvGoodsName.setText(goodsDetail.getGoods().getGoods_name());

        if (goodsDetail.getGoods() == null || TextUtils.isEmpty(goodsDetail.getGoods().getGoods_subtitle())) {
            topBinding.tvGoodsSubtitle.setVisibility(View.GONE);
        } else {
            topBinding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            topBinding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());
        }

        // The promote row starts hidden. Off-shelf goods return here and keep it hidden.
        topBinding.llPromote.setVisibility(View.GONE);
        if (isDataLoaded) {
            return;
        }

        // promote_info must be present. The apply button shows only when its button has a name.
        if (goodsDetail.getPromote_info().isIs_show()) {
            topBinding.llPromote.setVisibility(View.VISIBLE);
            topBinding.tvPromoteAlias.setText(goodsDetail.getPromote_info().getContent());
            if (TextUtils.isEmpty(goodsDetail.getPromote_info().getBtn().getName())) {
                topBinding.llApplyPromote.setVisibility(View.GONE);
            } else {
                topBinding.llApplyPromote.setVisibility(View.VISIBLE);
                topBinding.llApplyPromote.setOnClickListener(this::onPromoteClick);
            }
        } else {
            topBinding.llPromote.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the spec row in the basic-info section from the first spec. If a spec is already
     * selected, its name is shown. Otherwise the total option count and the first three options
     * are shown. Nothing happens before a "base" floor has created the section. sku_param_list
     * must be non-null here.
     */
    public void bindSkuSpecification() {
        if(basicInfoBinding == null) return;
        if (goodsDetail.getSku_param_list().getParam() == null || goodsDetail.getSku_param_list().getParam().size() <= 0) {
            basicInfoBinding.llGoodsSpecification.setVisibility(View.GONE);
        } else {
            String selectedSku = CommonUtils.getSkuSelectedName(goodsDetail.getSku_param_list().getParam());
            basicInfoBinding.tvTotalSpecification.setText(String.format("共有%s种%s可选",
                    goodsDetail.getSku_param_list().getParam().get(0).getValues().size(),
                    goodsDetail.getSku_param_list().getParam().get(0).getName()
            ));
            //判断 是否有选中
            if (!TextUtils.isEmpty(selectedSku)) {
                //显示已选择的规格
                basicInfoBinding.tvSelectedSpecification.setVisibility(View.VISIBLE);
                basicInfoBinding.llTotalSpecification.setVisibility(View.GONE);
                basicInfoBinding.tvSpecificationTitle.setText("已选");
                basicInfoBinding.tvSelectedSpecification.setText(selectedSku);
            } else {
                basicInfoBinding.tvSelectedSpecification.setVisibility(View.GONE);
                basicInfoBinding.llTotalSpecification.setVisibility(View.VISIBLE);
                basicInfoBinding.tvSpecificationTitle.setText("选择");
                basicInfoBinding.tvSelectedSpecification.setText("");

                //sku 数量大于3时只展示三个
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
                linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
                basicInfoBinding.rvSkuSelectable.setLayoutManager(linearLayoutManager1);

                GoodsDetailSkuAdapter skuAdapter1;
                // More than three options are cut to the first three. For example, five colours
                // show three chips, while the count text still reports five.
                if (goodsDetail.getSku_param_list().getParam().get(0).getValues().size() > 3) {
                    List<IntegralGoodsSpecsBean> temp = new ArrayList<>();
                    temp.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(0));
                    temp.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(1));
                    temp.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(2));
                    skuAdapter1 = new GoodsDetailSkuAdapter(temp);
                } else {
                    skuAdapter1 = new GoodsDetailSkuAdapter(goodsDetail.getSku_param_list().getParam().get(0).getValues());
                }
                basicInfoBinding.rvSkuSelectable.setAdapter(skuAdapter1);
            }
            // The whole row opens the add-to-cart sheet in its "chooseSku" mode.
            basicInfoBinding.llGoodsSpecification.setOnClickListener(this::onChooseSkuClick);
            basicInfoBinding.llGoodsSpecification.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the shop block from the store bean: logo, name, type badge, star rating, opening time
     * with follower count, and the category and place rows. applyFloorData fills the store bean
     * from the "shop" floor beforehand.
     */
    public final void bindStoreInfo() {
        storeInfoBinding.tvGoToShop.setOnClickListener(this::openStoreActivity);
        GlideEngine.loadCircleImageView(this, goodsDetail.getStore().getShop_logo(),
                storeInfoBinding.ivCommentShopIcon, true,
                Color.parseColor("#E5E5E5"));
        storeInfoBinding.tvCommentShopName.setText(goodsDetail.getStore().getShop_name());
        if (goodsDetail.getStore() == null || TextUtils.isEmpty(goodsDetail.getStore().getShop_type())) {
            storeInfoBinding.stvShopType.setVisibility(View.GONE);
        } else {
            // Own-shop stores get the red gradient and all others get the purple one.
            if (goodsDetail.getStore().getIs_self() == 1) {
                storeInfoBinding.stvShopType.setMGradientStartColor(Color.parseColor("#F71111"));
                storeInfoBinding.stvShopType.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            } else {
                storeInfoBinding.stvShopType.setMGradientStartColor(Color.parseColor("#5436D5"));
                storeInfoBinding.stvShopType.setMGradientEndColor(Color.parseColor("#735CFF"));
            }
            storeInfoBinding.stvShopType.setVisibility(View.VISIBLE);
            storeInfoBinding.stvShopType.setText(goodsDetail.getStore().getShop_type());
        }

        // A rank of -1 means no rating is shown.
        if (goodsDetail.getStore().getRank() == -1) {
            storeInfoBinding.srbStar.setVisibility(View.GONE);
        } else {
            storeInfoBinding.srbStar.setVisibility(View.VISIBLE);
            storeInfoBinding.srbStar.setRating(goodsDetail.getStore().getRank());
        }


        // The type-and-star line is dropped when neither of its parts is visible.
        if (storeInfoBinding.stvShopType.getVisibility() == View.GONE &&
                storeInfoBinding.srbStar.getVisibility() == View.GONE) {
            storeInfoBinding.llShopTypeAndStar.setVisibility(View.GONE);
        } else {
            storeInfoBinding.llShopTypeAndStar.setVisibility(View.VISIBLE);
        }

        StringBuffer buffer = new StringBuffer();

        // The two parts are joined with " | " only when both exist. For example, "A" and "B" give
        // "A | B", and only "B" gives "B".
        buffer.append(TextUtils.isEmpty(goodsDetail.getStore().getOpen_time()) ? "" : goodsDetail.getStore().getOpen_time())
                .append(!TextUtils.isEmpty(goodsDetail.getStore().getOpen_time())
                        && !TextUtils.isEmpty(goodsDetail.getStore().getConcern()) ? " | " : "")
                .append(TextUtils.isEmpty(goodsDetail.getStore().getConcern()) ? "" : goodsDetail.getStore().getConcern());

        storeInfoBinding.tvShopOpenTimeAndFollowers.setText(buffer.toString());
        if (storeInfoBinding.tvShopOpenTimeAndFollowers.getText().toString().trim().length() > 0) {
            storeInfoBinding.tvShopOpenTimeAndFollowers.setVisibility(View.VISIBLE);
        } else {
            storeInfoBinding.tvShopOpenTimeAndFollowers.setVisibility(View.GONE);
        }

        if (goodsDetail.getStore().getItems() != null && goodsDetail.getStore().getItems().size() > 0) {
            storeInfoBinding.rvStoreCategoryAndPlace.setLayoutManager(new LinearLayoutManager(this));
            // The longest name among "category" and "place" rows is passed to the adapter for
            // alignment. For example, names of lengths 3 and 5 give 5.
            int nameLength = 0;
            for (int i = 0; i < goodsDetail.getStore().getItems().size(); i++) {
                if (goodsDetail.getStore().getItems().get(i).getMId().equals("category")
                        || goodsDetail.getStore().getItems().get(i).getMId().equals("place")) {
                    if (goodsDetail.getStore().getItems().get(i).getName().length() > nameLength) {
                        nameLength = goodsDetail.getStore().getItems().get(i).getName().length();
                    }
                }
            }
            GoodsDetailStoreCategoryAndPlaceRvAdapter adapter;
            adapter = new GoodsDetailStoreCategoryAndPlaceRvAdapter(
                    goodsDetail.getStore().getItems(), nameLength);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // "hot" and "vr" rows follow their jump URL, "category" and "place" rows open the
                // shop, and rows with other ids do nothing.
                switch (adapter.getData().get(position).getMId()) {
                    case "hot":
                    case "vr":
                        NavigateUtils.navigate(this, adapter.getData().get(position).getJump_url());
                        break;
                    case "category":
                    case "place":
                        Intent intent2 = new Intent(GoodDetailsActivity.this, StoreActivity.class);
                        intent2.putExtra("storeId", getGoodsDetail(GoodDetailsActivity.this).getStore().getSeller_id());
                        startActivity(intent2);
                        break;
                }
            });
            storeInfoBinding.rvStoreCategoryAndPlace.setAdapter(adapter);
        }
    }

    /**
     * Flipped by toggleShare.
     */
    public boolean isShareExpanded = false;

    /**
     * The first tap records the expanded state, shrinks the share label and leaves for the home
     * screen. A later tap only widens the label back to 55dp.
     */
    public final void toggleShare(View view) {
        if (!isShareExpanded) {
            isShareExpanded = true;
            animateWidth(binding.tvRightShareName, ScreenUtil.dip2px(1), 500);
            goHomeAndFinish();
        } else {
            isShareExpanded = false;
            animateWidth(binding.tvRightShareName, ScreenUtil.dip2px(55), 700);
        }
    }

    /**
     * Fills the shop's recommended goods pager in the store block. Nothing happens before the
     * "shop" floor has created that block, or when the list is empty. A tap on an item opens a new
     * copy of this screen for that goods.
     */
    public void bindShopRecommend(List list) {
        if (storeInfoBinding != null && CommonUtils.isNotEmpty(list)) {
            storeInfoBinding.llShopRecommendMore.setOnClickListener(this::onStoreEntryClick);
            storeInfoBinding.llShopRecommendParent.setVisibility(View.VISIBLE);
            // Keeps three pages either side alive so paging does not re-inflate the grids.
            storeInfoBinding.viewPager.setOffscreenPageLimit(3);
            // The page listener keeps the radio indicator in step with the visible page. It is
            // added again on every call.
            storeInfoBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    PublicPageUtils.setMenuPageIndicator(getStoreInfoBinding(GoodDetailsActivity.this).radioGroup, position);
                    ((RadioButton) getStoreInfoBinding(GoodDetailsActivity.this).radioGroup.getChildAt(position)).setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            GoodsDetailShopRecommendPagerAdapter pagerAdapter = new GoodsDetailShopRecommendPagerAdapter(this, list,
                    new GoodsDetailShopRecommendAdapter.OnRecommendClickListener() {
                        @Override
                        public void onRecommendClick(GoodsDetailShopRecommendBean bean) {
                            Intent intent = new Intent(GoodDetailsActivity.this, GoodDetailsActivity.class);
                            intent.putExtra("goods_id", bean.getGoods_id());
                            startActivity(intent);
                        }
                    });
            // 少于4个商品时显示一行，否则两行
            int rows = list.size() < 4 ? 1 : 2;
            // Big-text mode reserves more height below each item.
            int itemDimen = CommonUtils.isBigSizeMode() ? Dimens.dp_85 : Dimens.dp_75;
            // One row is a third of the screen width, less 60dp, plus the item text height. For
            // example, 1080 px and 180 px give 900 / 3 = 300 px plus the text dimension,
            // multiplied by the row count.
            float pageHeight = (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(60)) / 3
                    + getResources().getDimension(itemDimen);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) (pageHeight * rows));
            storeInfoBinding.viewPager.setLayoutParams(params);
            storeInfoBinding.viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            // 超过6个商品时显示分页指示器
            if (list.size() > 6) {
                // One radio button is made per adapter page. Their ids are the page index plus
                // 10000, so page 2 gets 10002.
                storeInfoBinding.radioGroup.removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                int pageCount = pagerAdapter.getCount();
                for (int i = 0; i < pageCount; i++) {
                    RadioButton indicator = (RadioButton) layoutInflater.inflate(LayoutRes.custom_view_menu_indicator,
                            storeInfoBinding.radioGroup, false);
                    indicator.setId(i + 10000);
                    if (i == 0) {
                        indicator.setChecked(true);
                    }
                    storeInfoBinding.radioGroup.addView(indicator);
                }
                PublicPageUtils.setMenuPageIndicator(storeInfoBinding.radioGroup, 0);
                storeInfoBinding.radioGroup.setVisibility(View.VISIBLE);
            } else {
                // Six or fewer goods fit on a single page, so no indicator is shown.
                storeInfoBinding.radioGroup.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Line count of the price-ladder flow layout from its last fresh layout. bindPriceLadder uses
     * it to align the first three tiers.
     */
    public int fullKillStatus;
    /**
     * Despite its name, holds the ladder tier views that bindPriceLadder hands to the flow layout.
     */
    public List<View> detailFragments = new ArrayList<>();
    public boolean statusFlag;


    /**
     * Fills the search flipper with the header's keywords, sets the follow icon, and wires the
     * bottom shop, cart and chat buttons. Each call adds the keywords to the flipper again without
     * removing the earlier ones.
     */
    public final void bindHeader() {
        if (goodsDetail != null && goodsDetail.getHeader() != null) {
            viewBinding.ivBlackLike.setVisibility(View.VISIBLE);
            if (goodsDetail.getHeader().getSearch_word_list() != null && goodsDetail.getHeader().getSearch_word_list().size() > 0) {
                for (int i = 0; i < goodsDetail.getHeader().getSearch_word_list().size(); i++) {
                    View itemView = LayoutInflater.from(this).inflate(LayoutRes.rv_item_search_scroll_layout, null);
                    TextView tvSearch = itemView.findViewById(IdRes.tv_search);
                    tvSearch.setText(goodsDetail.getHeader().getSearch_word_list().get(i).getKeywords());
                    viewBinding.viewfilpper.addView(itemView);
                }
                //如果搜索词数目大于1，则开始滚动
                if (goodsDetail.getHeader().getSearch_word_list().size() > 1) {
                    // Only more than one keyword makes the flipper rotate.
                    viewBinding.viewfilpper.startFlipping();
                }
            }
            if (goodsDetail.getHeader().isCollect_goods()) {
                viewBinding.ivBlackLike.setImageResource(DrawableRes.iv_icon_shoucang_selected);
            } else {
                viewBinding.ivBlackLike.setImageResource(DrawableRes.iv_icon_shouang);
            }

            viewBinding.rtvBottomShop.setOnClickListener(this::openStore);
            viewBinding.rtvBottomCar.setOnClickListener(this::openShoppingCart);
            // true makes the kefu dialog take chat visibility from the goods detail instead of the
            // saved preference.
            viewBinding.rtvBottomIm.setOnClickListener(v -> showKefuDialog(true));
        }
    }


    /**
     * Debounced; it asks the server for share info, and the share dialog opens when that request
     * succeeds.
     */
    public final void onClickMoreAction(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        requestPromoteShareInfo();
    }


    /**
     * Binds the whole top section: banner, header, media tabs, the copy long-press, coupons, specs
     * and price. Off-shelf goods get the no-price state instead of specs, coupons and prices.
     */
    public final void bindBanner() {
        topBinding.llParent.setVisibility(View.VISIBLE);
        setupBanner(goodsDetail.getBanner().getGoods_gallery(), goodsDetail.getBanner().getVideo());
        bindGoodsHeader();
        topBinding.tvVideo.setOnClickListener(this::onVideoTabClick);
        topBinding.tvGallery.setOnClickListener(this::onGalleryTabClick);
        topBinding.tvVr.setOnClickListener(this::onVrTabClick);
        topBinding.tvComment.setOnClickListener(this::onCommentTabClick);
        topBinding.tvAsk.setOnClickListener(this::onConsultTabClick);
        // The VR, comment and consult tabs show only when their data exists.
        if (!TextUtils.isEmpty(goodsDetail.getBanner().getVr())) {
            topBinding.tvVr.setVisibility(View.VISIBLE);
        } else {
            topBinding.tvVr.setVisibility(View.GONE);
        }
        if (goodsDetail.getGoods_comment() != null && CommonUtils.isNotEmpty(goodsDetail.getGoods_comment().getComment_list())) {
            topBinding.tvComment.setVisibility(View.VISIBLE);
        } else {
            topBinding.tvComment.setVisibility(View.GONE);
        }
        if (goodsDetail.getInquiry() != null && CommonUtils.isNotEmpty(goodsDetail.getInquiry().getComment_list())) {
            topBinding.tvAsk.setVisibility(View.VISIBLE);
        } else {
            topBinding.tvAsk.setVisibility(View.GONE);
        }
        topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
        topBinding.ivDetailsPlay.setVisibility(View.GONE);
        topBinding.tvVideo.setVisibility(View.GONE);
        // With a video, the thumbnail covers the banner and the video tab is selected. Otherwise
        // the image tab is selected and the banner keeps auto-playing.
        if (!TextUtils.isEmpty(goodsDetail.getBanner().getVideo())) {
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_thumb())) {
                GlideEngine.loadImageFitXY(this, goodsDetail.getGoods().getGoods_thumb(), topBinding.ivDetailsGoodThumb, 0);
            }
            selectMediaTab(0);
            topBinding.ivDetailsPlay.setVisibility(View.VISIBLE);
            topBinding.tvVideo.setVisibility(View.VISIBLE);
            topBinding.ivDetailsPlay.setOnClickListener(this::openVideoPlayer);
        } else {
            selectMediaTab(1);
        }

        topBinding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                GoodDetailsActivity activity = GoodDetailsActivity.this;
                // A long press opens the copy popup for the title and the share link of this
                // goods.
                activity.showCopyPopup(view, GoodDetailsActivity.getGoodsDetail(activity).getGoods().getGoods_id());
                return false;
            }
        });
        // These rows start hidden, and refreshPriceSection turns on the ones its branch needs.
        topBinding.rlTopRoundUi.setVisibility(View.GONE);
        topBinding.rlCountdown.setVisibility(View.GONE);
        topBinding.llVip.setVisibility(View.GONE);
        topBinding.llGroupGeneral.setVisibility(View.GONE);


        // Off-shelf goods show only the no-price text and an unpadded, plain price area.
        if (isDataLoaded) {
            topBinding.llGoodsCoupon.setVisibility(View.GONE);
            topBinding.llSpecification.setVisibility(View.GONE); //规格
            topBinding.tvGroupActPriceName.setVisibility(View.GONE);
            topBinding.tvGroupPriceTitleRight.setVisibility(View.GONE);
            topBinding.tvGroupPriceTitleBottom.setVisibility(View.GONE);
            topBinding.tvMinAmountRight.setVisibility(View.GONE);
            topBinding.tvMinAmountBottom.setVisibility(View.GONE);
            topBinding.rlGroupPriceSingle.setVisibility(View.GONE);
            topBinding.llGroupPriceRight.setVisibility(View.GONE);
            topBinding.llGroupPriceBottom.setVisibility(View.GONE);
            topBinding.llGroupGeneral.setVisibility(View.GONE);
            topBinding.llVip.setVisibility(View.GONE);
            topBinding.llGroupStatus.setVisibility(View.GONE);
            topBinding.tvNoPrice.setVisibility(View.VISIBLE);
            topBinding.llPriceParent.setBackground(null);
            topBinding.llPriceParent.setPadding((int) getResources().getDimension(Dimens.dp_0), (int) getResources().getDimension(Dimens.dp_0), (int) getResources().getDimension(Dimens.dp_0), (int) getResources().getDimension(Dimens.dp_0));
            topBinding.llStateSubsidiesPrice.setVisibility(View.GONE);

        } else {
            bindSpecification(); //规格
            // discount_list must be present, since its popup data is read before the emptiness
            // check.
            GoodsDetailV4Bean.DiscountListBean.PopupDataBean popup_data = goodsDetail.getDiscount_list().getPopup_data();
            List<String> list = new ArrayList<>();
            topBinding.llGoodsCoupon.setVisibility(View.GONE);
            if (CommonUtils.isNotEmpty(goodsDetail.getDiscount_list().getShort_desc_list())) {
                topBinding.tvGetCoupon.setText(TextUtils.isEmpty(goodsDetail.getDiscount_list().getBtn().getName()) ? "领券" : goodsDetail.getDiscount_list().getBtn().getName());
                topBinding.llGoodsCoupon.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                topBinding.rvCoupon.setLayoutManager(layoutManager);
                BaseQuickAdapter<String, BaseViewHolder> couponRvAdapter = new CouponRvAdapter(new ArrayList<>());
                topBinding.rvCoupon.setAdapter(couponRvAdapter);
                topBinding.rvCoupon.setNestedScrollingEnabled(false);
                // More than two short coupon texts are cut to the first two. For example, three
                // texts show two.
                if (goodsDetail.getDiscount_list().getShort_desc_list().size() > 2) {
                    list.add(goodsDetail.getDiscount_list().getShort_desc_list().get(0));
                    list.add(goodsDetail.getDiscount_list().getShort_desc_list().get(1));
                    couponRvAdapter.setList(list);
                } else {
                    couponRvAdapter.setList(goodsDetail.getDiscount_list().getShort_desc_list());
                }
                // The attach listener only logs the last fully visible position.
                topBinding.rvCoupon.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(View view) {
                        TLog.i("最后一个完全展示的position：" + layoutManager.findLastCompletelyVisibleItemPosition());
                    }

                    @Override
                    public void onChildViewDetachedFromWindow(View view) {

                    }
                });
                topBinding.llGoodsCoupon.setOnClickListener(v -> showCouponDialog(popup_data, v));
            } else {
                topBinding.llGoodsCoupon.setVisibility(View.GONE);
            }
            refreshPriceSection();

            // The activity ad image is loaded only when the chosen price layout showed the rounded
            // top. Subsidy goods without an ad use the local background and show their
            // description.
            if (topBinding.rlTopRoundUi.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_ad())) {
                    GlideEngine.loadImageFitXYTlTrCircle(this, goodsDetail.getGoods().getAct_ad(), topBinding.ivActAd, ScreenUtil.dip2px(15));
                } else if (21 == goodsDetail.getAct_type()) {
                    topBinding.tvDescSubsidies.setVisibility(View.VISIBLE);
                    GlideEngine.loadImage(this, DrawableRes.common_green_good_details_adbg, topBinding.ivActAd);
                }
            }

        }
    }


    /**
     * Binds the top section and header, then the bottom purchase buttons and the side floats.
     * Group goods get two price-labelled buttons: the right one starts a group and the left one
     * buys alone. Other goods get buy-now alone, or buy-now with add-to-cart.
     */
    public final void bindGoodsDetail() {
        if (goodsDetail == null || goodsDetail.getGoods() == null) {
            return;
        }
        bindBanner(); // banner
        bindHeader(); // header
        if (goodsDetail.getGoods().getIs_group() == 1) {
            viewBinding.tvAddCar.setVisibility(View.VISIBLE);
            viewBinding.tvGoodsBuy.setVisibility(View.VISIBLE);
            updatePriceButtons(true);
            /*
             * 添加立即购买点击事件
             * **/
            viewBinding.tvGoodsBuy.setOnClickListener(this::onGroupBuyClick);
            /*
             * 添加加入购物车点击事件
             * **/
            viewBinding.tvAddCar.setOnClickListener(this::onBuyClick);
        } else {
            // buy_type "1" or a subsidy activity leaves a single buy button with 15dp side
            // margins. buy_type must be non-null here.
            if (goodsDetail.getGoods().getBuy_type().equals("1") || 21 == goodsDetail.getGoods().getAct_type()) {
                viewBinding.tvAddCar.setVisibility(View.GONE);//只显示一个立即购买，隐藏加入购物车
                viewBinding.tvGoodsBuy.setText("立即购买");
                LinearLayout.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) viewBinding.tvGoodsBuy.getLayoutParams();
                marginLayoutParams.setMargins(ScreenUtil.dip2px(15), 0, ScreenUtil.dip2px(15), 0);//4个参数按顺序分别是左上右下
                viewBinding.tvGoodsBuy.setLayoutParams(marginLayoutParams);
            } else {
                viewBinding.tvAddCar.setVisibility(View.VISIBLE);
                viewBinding.tvAddCar.setText("加入购物车");
                viewBinding.tvGoodsBuy.setText("立即购买");
                LinearLayout.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) viewBinding.tvGoodsBuy.getLayoutParams();
                // Margins are cleared so the buy button sits against the add-to-cart button.
                marginLayoutParams.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
                viewBinding.tvGoodsBuy.setLayoutParams(marginLayoutParams);
            }
            viewBinding.tvAddCar.setOnClickListener(this::addCartClick);
            /*
             * 添加立即购买点击事件
             * **/
            viewBinding.tvGoodsBuy.setOnClickListener(this::onBuyNowClick);
        }
        /*
         * 广告侧边浮层
         * **/
        if (goodsDetail.getSidebar() != null && goodsDetail.getSidebar().getSide_advertising() != null && !TextUtils.isEmpty(goodsDetail.getSidebar().getSide_advertising().getIcon()) && !TextUtils.isEmpty(goodsDetail.getSidebar().getSide_advertising().getUrl())) {
            viewBinding.imageAdvertising5.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBinding.imageAdvertising5.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(130), 20, 0);
            viewBinding.imageAdvertising5.setLayoutParams(layoutParams);
            GlideEngine.loadUrlImage(this, goodsDetail.getSidebar().getSide_advertising().getIcon(), viewBinding.imageAdvertising5);
        } else {
            viewBinding.imageAdvertising5.setVisibility(View.GONE);
        }
        viewBinding.imageAdvertising5.setOnClickListener(this::onAdvertisingClick);
        /*
         * 直播侧边浮层
         * **/

        if (goodsDetail.getSidebar() != null && goodsDetail.getSidebar().getLive_info() != null && goodsDetail.getSidebar().getLive_info().isIs_live() && !TextUtils.isEmpty(goodsDetail.getSidebar().getLive_info().getAlias())) {
            viewBinding.imageLiving.setVisibility(View.VISIBLE);
            GlideEngine.loadImage(this, DrawableRes2.icon_living, viewBinding.imageLiving, ScreenUtil.dip2px(10));
        } else {
            viewBinding.imageLiving.setVisibility(View.GONE);
        }
        viewBinding.imageLiving.setOnClickListener(this::onLiveClick);

    }


    /**
     * Debounced. It clears allowFinish, then either goes home in a fresh task when opened from the
     * shared link, or finishes.
     */
    public final void onClickBack(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        allowFinish = false;
        if (inSubView) {
            goHomeAndFinish();
        } else {
            finish();
        }
    }

    /**
     * Builds the spec chip row in the top section from the first spec's options. Tapping an option
     * that is not hidden asks the server for that option's SKU.
     */
    public void bindSpecification() {
        if (goodsDetail.getSku_param_list() == null || goodsDetail.getSku_param_list().getParam() == null || goodsDetail.getSku_param_list().getParam().size() <= 0) {
            topBinding.llSpecification.setVisibility(View.GONE);
        } else {
            topBinding.llSpecification.setVisibility(View.VISIBLE);
            // The count of options comes first in the label, followed by a fixed suffix on a
            // second line.
            topBinding.tvSpecification.setText(goodsDetail.getSku_param_list().getParam().get(0).getValues().size() + "种\n可选");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            topBinding.rvSpecification.setLayoutManager(layoutManager);
            specificationAdapter = new SpecificationRvAdapter(new ArrayList<>(), goodsDetail.getGoods().getGoods_thumb());
            topBinding.rvSpecification.setAdapter(specificationAdapter);
            topBinding.rvSpecification.setNestedScrollingEnabled(false);
            specificationAdapter.setList(goodsDetail.getSku_param_list().getParam().get(0).getValues());
            specificationAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Hidden options ignore taps. Positions index the current first-spec options,
                    // which updateSkuPriceView keeps in the adapter.
                    if (GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSku_param_list().getParam().get(0).getValues().get(position).isHidden()) {
                        return;
                    }
                    requestSkuParam(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSku_param_list().getParam().get(0).getValues().get(position).getId());
                }
            });
        }
    }

    /**
     * 绑定价格阶梯
     * @param binding 顶部布局
     * @param priceLadder 价格阶梯
     * @param unit 单位
     */
    public final void bindPriceLadder(ItemGoodDetailsIndex1TopBinding binding, List<GoodsBean.PriceLadderBean> priceLadder, String unit) {
        // Set when the ladder differs from the cached one. Fresh tiers are measured again after
        // layout, while an unchanged ladder reuses the cached widths.
        boolean isFreshGoodsLadder = false;
        if (groupHistoryList == null) {
            // The first ladder seen becomes the cache itself, so widths written later land on
            // these same beans. Later ladders are compared against it, and one that differs
            // replaces it.
            groupHistoryList = priceLadder;
            isFreshGoodsLadder = true;
        } else {
            // Two ladders count as the same only when they have the same size and equal price and
            // amount for every tier.
            if (groupHistoryList.size() != priceLadder.size()) {
                isFreshGoodsLadder = true;
            } else {
                for (int i = 0; i < groupHistoryList.size(); i++) { // 判断表格是否有变化
                    if (!(groupHistoryList.get(i).getPrice().equals(priceLadder.get(i).getPrice()) && groupHistoryList.get(i).getAmount().equals(priceLadder.get(i).getAmount()))) {
                        isFreshGoodsLadder = true;
                        break;
                    }
                }
            }
        }
        if (isFreshGoodsLadder) {
            groupHistoryList = priceLadder;
        }
        inflater = LayoutInflater.from(this);
        // Tier views are rebuilt on every call and handed to the flow layout as a new list.
        detailFragments.clear();
        for (int i = 0; i < priceLadder.size(); i++) {
            View view = inflater.inflate(LayoutRes.item_goods_ladder_layout, binding.mFlowLayoutPriceNine, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            TextView tvAmount = view.findViewById(IdRes.tv_amount);
            TextView tvPrice = view.findViewById(IdRes.tv_price);
            GoodsBean.PriceLadderBean bean = priceLadder.get(i);
            view.setVisibility(View.VISIBLE);
            // A tier with max_amount reads as a range, others as an open lower bound. For example,
            // 10 to 49 with unit "kg" gives "10~49kg", and an amount of 50 gives "≥50kg".
            if (bean.getMax_amount() != null) {
                tvAmount.setText(bean.getAmount() + "~" + bean.getMax_amount() + unit);
            } else {
                tvAmount.setText("≥" + bean.getAmount() + unit);
            }
            CommonUtils.formatAmount(tvPrice, bean.getPrice(), 12, 25, 14, 12);
            if (!isFreshGoodsLadder) { // 如果不需要更新布局宽度 采用历史缓存
                // An unchanged ladder takes each tier's width from the cached bean.
                layoutParams.width = groupHistoryList.get(i).getLayout_width();
                view.setLayoutParams(layoutParams);
            } else {
                int finalI = i;
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // After layout, each tier gets at least a third of the screen width less
                        // the side margins. For example, 1080 px with a 60 px margin gives 340 px.
                        // A padded price area uses the larger margin.
                        int margin = (int) getResources().getDimension(Dimens.dp_20);
                        if (GoodDetailsActivity.getTopBinding(GoodDetailsActivity.this).llPriceParent.getBackground() != null) {
                            margin = (int) getResources().getDimension(Dimens.dp_50);
                        }
                        int wantedWidth = (ScreenUtil.getScreenWidth() - margin) / 3;
                        if (view.getWidth() < wantedWidth) {
                            layoutParams.width = wantedWidth;
                            view.setLayoutParams(layoutParams);
                        }
                        // 设置缓存布局数据
                        GoodDetailsActivity.getGroupHistoryList(GoodDetailsActivity.this).get(finalI).setLayout_width(layoutParams.width);
                    }
                });
            }
            detailFragments.add(view);
        }
        binding.mFlowLayoutPriceNine.setChildren(detailFragments);
        binding.llGroupGeneral.setVisibility(View.VISIBLE);
        if (isFreshGoodsLadder) { // 需要更新布局宽度时，等布局完成后再按行数对齐
            // After a 200 ms delay the line count is read, and the first three tiers are aligned.
            // Tier 0 is always left; tier 1 is centred unless there are more than 2 lines; tier 2
            // is right-aligned unless there is more than 1 line. For example, three tiers on one
            // line read left, centre, right.
            binding.mFlowLayoutPriceNine.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GoodDetailsActivity.setFullKillStatus(GoodDetailsActivity.this, binding.mFlowLayoutPriceNine.getLineCount());
                    for (int i = 0; i < GoodDetailsActivity.getDetailFragments(GoodDetailsActivity.this).size(); i++) {
                        LinearLayout llPrice = GoodDetailsActivity.getDetailFragments(GoodDetailsActivity.this).get(i).findViewById(IdRes.ll_price);
                        switch (i) {
                            case 0:
                                llPrice.setHorizontalGravity(Gravity.LEFT);
                                break;
                            case 1:// 中间
                                if (GoodDetailsActivity.getFullKillStatus(GoodDetailsActivity.this) > 2) { // 左对齐
                                    llPrice.setHorizontalGravity(Gravity.LEFT);
                                } else { // 居中
                                    llPrice.setHorizontalGravity(Gravity.CENTER);
                                }
                                break;
                            case 2:// 右边
                                if (GoodDetailsActivity.getFullKillStatus(GoodDetailsActivity.this) > 1) { // 左对齐
                                    llPrice.setHorizontalGravity(Gravity.LEFT);
                                } else { // 右对齐 靠右
                                    llPrice.setHorizontalGravity(Gravity.RIGHT);
                                }
                                break;
                        }
                    }
                }
            }, 200);
        } else {
            // An unchanged ladder reuses the line count from the last fresh layout and aligns at
            // once.
            for (int i = 0; i < detailFragments.size(); i++) {
                LinearLayout llPrice = detailFragments.get(i).findViewById(IdRes.ll_price);
                switch (i) {
                    case 0:
                        llPrice.setHorizontalGravity(Gravity.LEFT);
                        break;
                    case 1:
                        if (fullKillStatus > 2) { // 左对齐
                            llPrice.setHorizontalGravity(Gravity.LEFT);
                        } else { // 居中
                            llPrice.setHorizontalGravity(Gravity.CENTER);
                        }
                        break;
                    case 2:
                        if (fullKillStatus > 1) { // 左对齐
                            llPrice.setHorizontalGravity(Gravity.LEFT);
                        } else { // 右对齐 靠右
                            llPrice.setHorizontalGravity(Gravity.RIGHT);
                        }
                        break;
                }
            }
        }
    }


    public final void showRootPopup2(View view) {

        // Anchored on the same root layout as showRootPopup.
        new TitleMenuPopup(this).show(viewBinding.rlRootview);
    }

    /**
     * Turns the bottom bar into the off-shelf notice with a button that searches the goods
     * category.
     */
    public final void showSoldOut(final String message) {
        viewBinding.tvDescBottom.setVisibility(View.VISIBLE);
        viewBinding.stvGoodsUnableText.setVisibility(View.VISIBLE);
        viewBinding.viewBottomLine.setVisibility(View.VISIBLE);
        viewBinding.tvDescBottom.setText("商品已下架");
        viewBinding.stvGoodsUnableText.setText("去看看相似商品");
        viewBinding.stvGoodsUnableText.setMGradientStartColor(Color.parseColor("#F64651"));
        viewBinding.stvGoodsUnableText.setMGradientEndColor(Color.parseColor("#F71111"));
        viewBinding.stvGoodsUnableText.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.stvGoodsUnableText.setOnClickListener(this::openSearch2);
    }


    /**
     * The image list travels through the ImageDate singleton under the key "data". The viewer
     * receives only the start index through the intent.
     */
    public final void openPhotoView(List list, Object o, int position) {
        ImageDate.getInstance().save("data", list);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }


    public final void onClickAddress(View view) {
        // The address currently shown is passed as the dialog's preset text.
        String address = basicInfoBinding.tvToAddress.getText().toString().trim();
        showAddressDialog(address);
    }
    public String skuKey;

    /**
     * Shows a small popup above the goods name with two actions: copy the title, or fetch and copy
     * the share link.
     */
    public final void showCopyPopup(View anchorView, String goodsId) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_copy_layout, null);
        TextView tvCopy1 = popupView.findViewById(R.id.tv_copy_1);
        TextView tvCopy2 = popupView.findViewById(R.id.tv_copy_2);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        // 布局的宽度
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 布局的高度
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background plus outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //获取需要设置PopupWindow的View的位置

        int[] location = new int[2];
        //获取在整个窗体的坐标
        anchorView.getLocationOnScreen(location);
        // Measuring with unspecified sizes gives the popup's own size before it is shown.
        popupView.measure(0, 0);
        int margin = 10;

        int viewHeight = location[1];

        int popHeight = popupView.getMeasuredHeight();
        int popWidth = popupView.getMeasuredWidth();
        // The popup is centred horizontally, shifted 30 px left, and placed 10 px above the
        // anchor. For example, a 1080 px screen and a 300 px popup give x = 540 - 150 - 30 = 360.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, ScreenUtil.getScreenWidth() / 2 - popWidth / 2 - 30, viewHeight - popHeight
                - margin);

        tvCopy1.setOnClickListener(v -> copyGoodsTitle(popupWindow, v));

        tvCopy2.setOnClickListener(v -> requestShareInfo(goodsId, popupWindow, v));
    }

    public final void onSloganClick(View v) {
        NavigateUtils.navigate(GoodDetailsActivity.this, goodsDetail.getSlogan().getUrl());
    }

    public final void onChooseSkuClick(View v) {
        // Opens the sheet in buy mode with the "chooseSku" mode string.
        showAddCartDialog(true, "", goodsDetail, "chooseSku", "false");
    }

    /**
     * Opens the bulk-demand form for this goods. The sold-out bar's demand button leads here when
     * the detail allows demand orders.
     */
    public final void openDemandPage() {
        GoodsDetailV4Bean detail = goodsDetail;
        if (detail != null && detail.getGoods() != null) {
            DemandJCActivity.start(this, goodsId, goodsDetail.getGoods().getGoods_name(), goodsDetail.getGoods().getUnit(),
                    goodsDetail.getGoods().getShop_price());
        }
    }

    public final void onShopDescClick(View v) {
        // The arrow forwards its tap to the description, which holds the slogan link.
        topBinding.tvShopDesc.callOnClick();
    }

    public final void openStoreActivity(View v) {
        Intent toShopIntent = new Intent(this, StoreActivity.class);
        toShopIntent.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(toShopIntent);
    }

    /**
     * The confirm button opens the personal certification editor with the current certification
     * bean.
     */
    public final void showRealNameDialog(UserCertificationBean authenticationDetailBean) {
        new MessageDialog(this).build()
                .setNegativeListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setPositiveListener("去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(GoodDetailsActivity.this, AuthenticationPersonalEditActivity.class)
                               .putExtra("UserCertificationBean",authenticationDetailBean));
                    }
                })
                .setTitle("请先进行实名认证")
                .setCancelable(true).show();
    }

    /**
     * The reload flag is set before the login check, so coming back from a login page also
     * refreshes the detail.
     */
    public final void onPromoteClick(View v) {
        // 防止重复点击
        if(!CommonUtils.isClickEnable()){
            return;
        }
        isPromoteClicked = true;
        if (checkLogin()) {
            NavigateUtils.navigate(GoodDetailsActivity.this, goodsDetail.getPromote_info().getBtn().getUrl());
        }
    }

    public final void onStoreEntryClick(View v) {
        Intent toShopIntent = new Intent(this, StoreActivity.class);
        toShopIntent.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(toShopIntent);
    }

    /**
     * Opens the choice between phone and online chat. Chat visibility comes from the goods detail
     * when canUseServerPhone is true, and from the saved "server_is_show" preference otherwise. If
     * that preference call returns null, String.valueOf gives the text "null".
     */
    public void showKefuDialog(boolean canUseServerPhone) {
        if(!CommonUtils.isClickEnable()){
            return;
        }
        if (goodsDetail == null) {
            return;
        }
        String chat_is_show = canUseServerPhone ?
                goodsDetail.getServer_is_show() : String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
        OrderDetailBean.PlatformBean platformBean = new OrderDetailBean.PlatformBean();
                                 // is_platform copies the slogan's is_self, or "" when the slogan
                                 // is missing or empty.
                                 platformBean.setIs_platform(goodsDetail.getSlogan() != null && !TextUtils.isEmpty(goodsDetail.getSlogan().getIs_self()) ?
                                         String.valueOf(goodsDetail.getSlogan().getIs_self())
                                         : "");
                                 platformBean.setChat_is_show(chat_is_show);
                                 platformBean.setButton_name("");
                                 // The store must be present; its kf_tel is the number the phone
                                 // option dials.
                                 platformBean.setMobile_phone(goodsDetail.getStore().getKf_tel());
                                 platformBean.setChildren_button_name("在线客服");
        KefuChooseDialog kefuChooseDialog = KefuChooseDialog.newInstance(new KefuChooseDialog.OnChooseListener() {
            @Override
            public void onChoose(int index) {
                // The chosen index is passed on as the contact type, where 1 means a phone call.
                contactCustomerService(true, index, platformBean);
            }
        }, platformBean);
        kefuChooseDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * With no goods id but a referrer id, the glance-over record supplies the goods. Otherwise the
     * detail loads directly with the dialog shown.
     */
    public final void handleInitialLoad(Object event) {
        if (TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(referrerId)) {
            loadGlanceOverInfo();
        } else {
            loadGoodsDetail(true);
        }
    }

    public final void onVideoTabClick(View v) {
        selectMediaTab(0);
    }

    /**
     * The "refresh_tab_content" event reloads for every source except "home".
     */
    public final void onPageSourceChanged(String pageSource) {
        if (!"home".equals(pageSource)) {
            loadGoodsDetail(true);
        }
    }

    public final void onGalleryTabClick(View v) {
        selectMediaTab(1);
    }

    /**
     * 显示骨架屏
     */
    public final void showSkeleton() {
        // The skeleton is bound once and reused. It uses a fixed layout, no shimmer, a 1000 ms
        // duration and a 20-degree angle.
        if (loadingDialog == null) {
            loadingDialog = Skeleton.bind(viewBinding.contentView)
                    .load(R.layout.skeleton_activity_good_details)
                    .shimmer(false)
                    .duration(1000)
                    .color(ColorRes.shimmer_color)
                    .angle(20)
                    .show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 按 "键,值" 更新所选的物流、仓库、支付方式、分期或购买数量
     */
    public final void updateSelectedSpec(String spec) {
        if (TextUtils.isEmpty(spec))
            return;

        if (goodsDetail == null)
            return;

        if (goodsDetail.getGoods() == null)
            return;

        String[] split = spec.split(",");
        if ("shipping_id".equals(split[0])) {
            // goods_cost must be present. Values are compared as strings, so an entry with a null
            // id is cleared.
            for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                if (split[1].equals(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id())) {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(false);

                }
            }
        } else if ("repository_id".equals(split[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                if (split[1].equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id())) {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(false);

                }
            }
        } else if ("pay_type_id".equals(split[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                if (split[1].equals(goodsDetail.getGoods_cost().getPayTypes().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(false);
                }
            }
        } else if ("period_id".equals(split[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                if (split[1].equals(goodsDetail.getGoods_cost().getPeriods().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(false);
                }
            }
        } else if ("changedGoodsNumber".equals(split[0])) {
            goodsDetail.getGoods().setChangedGoodsNumber(split[1]);
        }
        // Redraws the cost row and the group button prices with the new selection.
        updateCostSelection();
        updatePriceButtons(false);

    }

    public final void onVrTabClick(View v) {
        selectMediaTab(2);
    }

    /**
     * 从Intent获取浏览信息
     */
    public final void loadGlanceOverInfo() {
        GlanceOverBean glanceOverBean = (GlanceOverBean) getIntent().getSerializableExtra("GlanceOverBean");
        if (glanceOverBean != null) {
            brandText = glanceOverBean.getIs_added();
            goodsName = glanceOverBean.getIntegral();
            goodsId = glanceOverBean.getGoods_id();
            loadGoodsDetail(true);
            if(!TextUtils.isEmpty(goodsName)){
                if ("0".equals(brandText)) {
                    // is_added "0" logs the points event and shows the earned toast; "1" shows the
                    // already-granted toast; other values show nothing.
                    VolcanoUtils.appLogScoreAcquisitionEvent(goodsName,"查看商品，关注商品");
                    ToastUtils.show(String.format("恭喜您获得%s积分", goodsName));
                } else if ("1".equals(brandText)) {
                    ToastUtils.show(String.format("已赠送%s积分", goodsName));
                }
            }

        }
    }

    public final void onActionClick(View v) {
        if(!CommonUtils.isClickEnable()){
            return;
        }
        checkCertification();
    }

    public final void onCommentTabClick(View v) {
        selectMediaTab(3);
    }

    /**
     * Consumes the back request the same way as onKeyDown and always reports it as handled.
     */
    @Override
    public boolean isBackBlocked() {
        allowFinish = false;
        if(inSubView){
            goHomeAndFinish();
        }else{
            finish();
        }
        return true;

    }

    /**
     * Only the exact strings "true" and "false" change the flag.
     */
    public final void updateActiveFlag(String active) {
        if ("true".equals(active)) {
            allowFinish = true;
        } else if ("false".equals(active)) {
            allowFinish = false;
        }
    }

    public final void onConsultTabClick(View v) {
        selectMediaTab(4);
    }

    /**
     * Advances serverTime by one each second on the main thread. The first tick runs at once, so
     * the clock gains one as soon as the timer starts. ctx must be an Activity.
     */
    public final void startElapsedTimer(Context ctx) {
        elapsedTimer = new Timer();
        // 每秒在主线程累加一次服务器时间
        elapsedTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) ctx).runOnUiThread(() -> {
                    setServerTime(getServerTime() + 1L);
                });
            }
        }, 0, 1000);
    }

    /**
     * The "live_over" event hides the live float only when its alias matches this goods' live
     * alias. The sidebar must be present.
     */
    public final void hideLivingIcon(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        if (goodsDetail != null && goodsDetail.getSidebar().getLive_info() != null && !TextUtils.isEmpty(goodsDetail.getSidebar().getLive_info().getAlias())) {
            if (alias.equals(goodsDetail.getSidebar().getLive_info().getAlias())) {
                viewBinding.imageLiving.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the viewer in video mode on a one-item list that holds the banner video.
     */
    public final void openVideoPlayer(View v) {
        List<GoodsGalleryBean> imgs = new ArrayList<>();
        imgs.add(0, new GoodsGalleryBean(true, goodsDetail.getBanner().getVideo()));
        ImageDate.getInstance().save("data", imgs);
        Intent playVideo = new Intent(this, PhotoViewActivity.class);
        playVideo.putExtra("type", "playVideo");
        playVideo.putExtra("index", 0);
        startActivity(playVideo);
    }

    /**
     * Reloads only when a ticker was actually running. onDestroy passes false, so closing the
     * screen sends no request.
     */
    public final void cancelCountdown(boolean needReload) {
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
            countdownTimer2 = null;
            if (needReload) {
                loadGoodsDetail(true);
            }
        }
    }

    public final void onTabIndexChanged(Integer position) {
        // Despite its name, receives the "refreshCarNum" count and redraws the cart badge.
        updateCartBadge(position);
    }

    /**
     * 显示优惠券弹窗
     */
    public final void showCouponDialog(GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupData, View view) {
        GoodsDetailCouponDialogFragment dialog = GoodsDetailCouponDialogFragment.newInstance(popupData);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 选择媒体标签页（视频/图片/VR/评价/咨询）
     */
    public final void selectMediaTab(int type) {
        // The first switch handles the cover and play button: only the video tab shows them. The
        // second switch handles the action: 0 stops the banner and highlights video, 1 restarts
        // the banner and highlights gallery, and 2 to 4 open the VR page, the goods comments and
        // the consult page without changing the highlight.
        if (topBinding == null || goodsDetail == null || goodsDetail.getGoods() == null)
            return;

        switch (type) {
            case 0: // 视频
                // 显示播放按钮
                topBinding.ivDetailsPlay.setVisibility(View.VISIBLE);
                // 显示封面
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_thumb())) {
                    topBinding.ivDetailsGoodThumb.setVisibility(View.VISIBLE);
                } else {
                    topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
                }
                break;
            default:
                // 隐藏封面和播放按钮
                topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
                topBinding.ivDetailsPlay.setVisibility(View.GONE);
                break;
        }
        switch (type) {
            case 0:
                topBinding.tvGallery.setBackground(null);
                topBinding.banner.stop();
                topBinding.tvVideo.setBackgroundResource(R.drawable.shape_corner_99000000_15);
                break;

            case 1:
                topBinding.tvVideo.setBackground(null);
                topBinding.banner.start();
                topBinding.tvGallery.setBackgroundResource(R.drawable.shape_corner_99000000_15);
                break;

            case 2:
                WebShopActivity.start2(this, goodsDetail.getStore().getShop_name(), goodsDetail.getBanner().getVr(), 2);
                break;

            case 3:
                Intent comment = new Intent(this, GoodsCommentsActivity.class);
                comment.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
                comment.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
                comment.putExtra("isStoreComment", false);
                startActivity(comment);
                break;

            case 4:
                Intent consult = new Intent(this, GoodsBuyConsultActivity.class);
                consult.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
                startActivity(consult);
                break;
        }
    }

    @Override
    public void showMessageRes(int code) {
        // goodsDetail is read before any check, and loadGoodsDetail calls this only after a detail
        // is stored.
        GoodsDetailV4Bean.StoreBean store = goodsDetail.getStore();
        String sellerId = "";
        String sellerType = "";
        String sellerName = "";
        int level = 0;
        if (store != null) {
            GoodsDetailV4Bean.StoreBean store2 = goodsDetail.getStore();
            sellerId = store2.getSeller_id();
            sellerType = store2.getShop_type();
            sellerName = store2.getShop_name();
            level = store2.getRank();
        }
        switch (code) {
            // Code 10006 logs the goods-detail view with store and goods identifiers. A missing
            // store sends empty ids and level 0, and the gift activity id defaults to "".
            case 10006:
                if (goodsDetail.getGoods() != null) {
                    VolcanoUtils.appLogGoodsDetailView(sellerType, sellerId, sellerName, level, getLocalClassName(),
                            goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name(), goodsDetail.getGoods().getGoods_first_cate_id(),
                            goodsDetail.getGoods().getGoods_first_cate(), goodsDetail.getGoods().getGoods_second_cate_id(), goodsDetail.getGoods().getGoods_second_cate(),
                            goodsDetail.getGoods().getBrand_id(), goodsDetail.getGoods().getBrand_name(), goodsDetail.getGoods().getMin_goods_price(), goodsDetail.getGoods().getMax_goods_price(),
                            (goodsDetail.getGive_goods() != null && !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id()))
                                    ? goodsDetail.getGive_goods().getAct_id() : "", goodsDetail.getGoods().getFavourable_activity_id(), goodsDetail.getGoods().getFavourable_activity_type()
                            , goodsDetail.getGoods().getActivity_name());
                }
                break;
        }
    }

    public final void onSkuKeyChanged(String key) {
        // The "get_limit_address" event's value becomes the address id, and the region check runs
        // again for it.
        addressId = key.toString();
        loadRegionLimit();
    }

    public final void openSearch2(View v) {
        if(CommonUtils.isClickEnable()){
            Intent searchIntent = new Intent(this, SearchActivity.class);
            // The category must be present; its id limits the search to similar goods.
            searchIntent.putExtra("catId", goodsDetail.getCategory().getCat_id());
            searchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(searchIntent);

        }
    }

    public final void dismissAddressDialog(String event) {
        if (addressLimitDialog != null && addressLimitDialog.getShowsDialog()) {
            // The "edit_address" event refreshes the address dialog if one exists and reports that
            // it shows as a dialog.
            addressLimitDialog.reload();
        }
    }




    /**
     * An empty title only closes the popup. Otherwise the trimmed title is copied and the popup
     * closed.
     */
    public final void copyGoodsTitle(final PopupWindow popupWindow, View v1) {
        if (TextUtils.isEmpty(topBinding.tvGoodsName.getText().toString())) {
            popupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(this, topBinding.tvGoodsName.getText().toString().trim(), "复制标题成功");
        popupWindow.dismiss();
    }

    /**
     * Posts the chosen option id with the goods id and its activity id as seckill_id. On success
     * the returned SKU becomes selectedSku, its id is kept for later reloads, and onSkuSelected
     * redraws the spec, price and buttons.
     */
    public void requestSkuParam(String id) {

        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", id);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/goods/updateSkuParamById", this, params, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                if (response.body().getData() != null) {
                    setSelectedSku(GoodDetailsActivity.this, response.body().getData().getSku());
                    if (getSelectedSku(GoodDetailsActivity.this) != null) {
                        try {
                            // The SKU id is stored as selectedSkuName, so the next loadGoodsDetail
                            // sends it as sku_id.
                            setSelectedSkuName(GoodDetailsActivity.this, getSelectedSku(GoodDetailsActivity.this).getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    onSkuSelected(getSelectedSku(GoodDetailsActivity.this), response.body().getData().getParam(), getSelectedSkuName(GoodDetailsActivity.this));
                }
            }
        });
    }

    @Override
    public void onSessionExpired() {
        // A session expiry reloads the detail with the dialog shown.
        loadGoodsDetail(true);
    }

    /**
     * Scrolls to the tab's section without selecting the ViewPager page.
     */
    public final void onTabLayoutClick(LinearLayout linearLayout, View v) {
        if (tabLayouts.size() > 0) {
            for (int i = 0; i < tabLayouts.size(); i++) {
                if (tabLayouts.get(i) == linearLayout) {
                    scrollToTab(i);
                }
            }
        }
    }

    /**
     * An empty goods id closes the popup without a request. On success the "url" entry of the
     * returned map is copied.
     */
    public final void requestShareInfo(String goodsId, PopupWindow popupWindow, View v1) {

        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(goodsId)) {
            popupWindow.dismiss();
            return;
        }
        params.put("goods_id", goodsId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/promoteShareInfo", this, params, new JsonCallback<ResponseBean<HashMap<String, String>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<HashMap<String, String>>> response) {

                CommonUtils.copyClipboard(GoodDetailsActivity.this, response.body().getData().get("url"), "复制链接成功");
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 设置价格格式
     */
    public void updateSkuPriceView() {
        //设置规格选中
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null
                && goodsDetail.getSku_param_list().getParam().size() > 0) {
            // The spec chips refresh only when the top section and its chip adapter both exist.
            if (topBinding != null) {
                if (specificationAdapter != null) {
                    specificationAdapter.setList(goodsDetail.getSku_param_list().getParam().get(0).getValues());
                }
            }

        }
        // Without a SKU in sku_param_list the price area keeps what refreshPriceSection drew.
        if (goodsDetail.getSku_param_list() == null || goodsDetail.getSku_param_list().getSku() == null) {
            return;
        }

        // Only goods with SKUs let the SKU override the price area: group goods show the SKU group
        // price with its shop price, and others show the SKU shop price alone.
        if (goodsDetail.getGoods().getIs_set_sku() == 1) {
            if (goodsDetail.getGoods().getIs_group() == 1) {
                //拼团类型商品
                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getSku_param_list().getSku().getGroup_price(), 12, 25, 14, 12);
                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                topBinding.tvGroupPriceTitleRight.setText("价格");
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getSku_param_list().getSku().getShop_price()));
            } else {
                //单商品类型
                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getSku_param_list().getSku().getShop_price(), 12, 25, 14, 12);
            }
        }
    }
    /**
     * Sent as parent_id with every detail request when non-empty.
     */
    public String recommendId;

    /**
     * 切换商品关注状态
     */
    public final void toggleAttention(){
        //接口路径： 商品关注 POST 后台路径：/api/app/v3/collect/goods/attentionOrCancelGood
        HashMap<String ,String>map=new HashMap<>();
        // The one-element array lets the success callback leave a message that onFinish shows
        // after the loading dialog closes. An error leaves it empty, so no toast appears.
        map.put("goods_id",goodsDetail.getGoods().getGoods_id());
        final String[] string = {""};
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/goods/attentionOrCancelGood", this, map, new DialogCallback<ResponseBean<GoodsAttentionBean>>(this) {

            @Override
            public void onFinish() {
                super.onFinish();
                if(string[0]!=null && !TextUtils.isEmpty(string[0])){
                    ToastUtils.show(string[0]);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsAttentionBean>> response) {
                // is_attention 1 means the goods is now followed; any other value means it was
                // unfollowed.
                if(response.body().getData().getIs_attention()==1){
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackLike.setImageResource(DrawableRes2.iv_icon_shoucang_selected);
                    string[0] ="添加成功，可在“我的-关注商品”查看和管理哦~";
                }else{
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackLike.setImageResource(DrawableRes2.iv_icon_shouang);
                    string[0] ="取消关注成功";
                }
            }
        });

    }


    /**
     * Gives the last section at least one screen of height, minus the status bar and the pinned
     * bar. For example, 2340 - 80 - 147 = 2113 px. scrollToTab can then bring that section to the
     * top. The listener is then removed, so this runs once per registration.
     */
    public final void fillScreenHeight() {
        int screenHeight = ScreenUtil.getScreenHeight();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        int bottomBarHeight = getBottomBarHeight();
        int allHeight = screenHeight - bottomBarHeight - statusBarHeight;


        //设置最后一个宝贝详情的高度
        final View lastView = this.sectionViews.get(sectionViews.size() - 1);
        if (lastView.getHeight() < allHeight) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.height = allHeight;
            lastView.setLayoutParams(params);
        }

        binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * GETs the v4 detail with goods id, optional parent id, hot category, act and optional sku id.
     * onSuccess rebuilds every section from the response. onFinish runs after success and after
     * errors, and chains the follow-up requests.
     */
    public void loadGoodsDetail(boolean b) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("goods_id",goodsId);
        if(!TextUtils.isEmpty(recommendId)){
            requestParams.put("parent_id", recommendId);
        }
        requestParams.put("hot_category_id",hotCategoryId);
        requestParams.put("act",act);
        // b marks a load that shows the blocking dialog. It also gates the region-limit request
        // and toggleKefuVisibility in onFinish.
        if(b){
            CommonUtils.showLoadingDialog(this);
        }
        if(!TextUtils.isEmpty(selectedSkuName)){
            requestParams.put("sku_id", selectedSkuName);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods", this, requestParams, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {


            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                try {
                    // A blank error message is dropped. Otherwise a dialog that cannot be
                    // cancelled closes the screen when confirmed.
                    if(TextUtils.isEmpty((( MyException) response.getException()).getErrorBean().getMessage())){
                        return;
                    }
                    new MessageDialog(GoodDetailsActivity.this)
                            .build()
                            .setPositiveListener("确定",view -> {
                                GoodDetailsActivity.this.finish();
                            })
                            .setMessage((( MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both recommendation requests start after every load, even a failed one.
                // loadRecommendGoods(true) goes back to page 1.
                requestShopRecommend();

                loadRecommendGoods(true);

                // The region check runs only on loads with the dialog, only while the skeleton
                // exists, and only when a detail was stored.
                if (b && loadingDialog != null && GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this) != null) {
                    loadRegionLimit();
                }
                CommonUtils.cancelLoadingDialog();

                if(b){
                    toggleKefuVisibility();
                }

                // The automatic buy tap fires only when the buy button shows the buy-now label
                // that bindGoodsDetail sets, is enabled and is visible.
                if (isCommentLoaded(GoodDetailsActivity.this) && "立即购买".equals(GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.getText().toString())
                        && GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.isEnabled() && GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.getVisibility() == View.VISIBLE) {
                    isCommentLoaded = false;
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.callOnClick();
                }

                // The flag is cleared before code 10006 is handed on, so the goods view event is
                // logged once per screen.
                if(allowFinishFlag && GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this)!=null){
                    allowFinishFlag = false;
                    GoodDetailsActivity.this.showMessageRes(10006);
                }

            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // The new detail replaces the old one before any check, so later code sees it even
                // when the shop is closed.
                GoodDetailsActivity.setGoodsDetail(GoodDetailsActivity.this, response.body().getData());

                if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this) != null &&GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods()!=null){

                    // Shop status "0" shows the closed-shop view and stops, leaving sections from
                    // any earlier load in place. The store must be present.
                    if(!TextUtils.isEmpty(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getStore().getStatus()) && GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getStore().getStatus().equals("0") ){
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llShopError.setVisibility(View.VISIBLE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).statusView.setVisibility(View.GONE);
                        return;
                    }
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llShopError.setVisibility(View.GONE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).statusView.setVisibility(View.VISIBLE);
                    // Floor data is copied into the top-level fields first, because every binder
                    // below reads those fields.
                    applyFloorData();

                    // The server clock is reset from this response, and running countdowns measure
                    // against it.
                    GoodDetailsActivity.setServerTime(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getService_time());
                    // Unless the goods is on sale but not sold alone, isDataLoaded becomes true
                    // exactly when is_delete is "0" and is_on_sale is "0". For example, an
                    // off-shelf, undeleted goods sets it. A not-sold-alone goods keeps the
                    // previous value.
                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods()!=null &&
                            (!"0".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_alone_sale())
                                    || !"1".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_on_sale()))){
                        GoodDetailsActivity.setDataLoaded(GoodDetailsActivity.this, "0".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete())
                                && "0".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_on_sale()));
                    }

                    GoodDetailsActivity.setCountdownActive(GoodDetailsActivity.this, !TextUtils.isEmpty(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete())&&"1".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete()));
                    // Both containers are emptied so a reload rebuilds the sections instead of
                    // stacking them.
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.removeAllViews();
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.removeAllViews();
                    // Deleted goods get no top section. Otherwise a fresh top binding replaces the
                    // old one on each load.
                    if(!isHeaderFixed(GoodDetailsActivity.this)){
                        View inflateTop = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index1_top, null);
                        ItemGoodDetailsIndex1TopBinding bindingTop56 = ItemGoodDetailsIndex1TopBinding.bind(inflateTop);
                        setTopBinding(GoodDetailsActivity.this, bindingTop56);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateTop);
                    }
                    // The comment block is inflated only for goods that are on sale and not
                    // deleted. It starts hidden until renderComments decides.
                    if (!isDataLoaded(GoodDetailsActivity.this) && !isHeaderFixed(GoodDetailsActivity.this)) {
                        View inflateComment2 = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index5_comment, null);
                        ItemGoodDetailsIndex5CommentBinding bindingComment2 = ItemGoodDetailsIndex5CommentBinding.bind(inflateComment2);
                        setCommentBinding(GoodDetailsActivity.this, bindingComment2);
                        //评价
                        getCommentBinding(GoodDetailsActivity.this).llParent.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateComment2);
                    }

                    // Must follow the top inflation above, since it binds into topBinding.
                    bindTopSection();

                    // A deleted goods hides the header actions, tabs and bottom bar, shows the
                    // deleted block, and stops.
                    if(isHeaderFixed(GoodDetailsActivity.this)){
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackLike.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackShare.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llTab.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).clBottomBtn.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvTitleGoodsDeleted.setVisibility(View.VISIBLE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).searchLl.setVisibility(View.INVISIBLE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.VISIBLE);
                        return;
                    }
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackLike.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackShare.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llTab.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).clBottomBtn.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvTitleGoodsDeleted.setVisibility(View.GONE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).searchLl.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.GONE);

                    //刷新SKU
                   updateSkuPriceView();

                    // The cart count comes with the detail, so the badge refreshes on every load.
                    updateCartBadge(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getCart_number());

                    // The stock entry shows only when the detail enables it and supplies its URL.
                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).isIs_goods_stock() && !TextUtils.isEmpty(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods_stock_url())){
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).goToGoodsStock.setVisibility(View.VISIBLE);
                    } else {
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).goToGoodsStock.setVisibility(View.GONE);
                    }

                    //判断是否是推荐人
                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getPromote_info().isIs_show()&&
                            GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info()!=null&&
                            GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().isIs_promote()&&
                            !TextUtils.isEmpty(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getUser_name())){
                        // The recommender panel needs promote info shown, a parent promoter
                        // flagged, and a user name. Its unconstrained width is measured and stored
                        // as the width the panel reopens to.
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).clRecommended.setVisibility(View.VISIBLE);
                        GlideEngine.loadImageWithPlaceHolder(GoodDetailsActivity.this,GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getPortrait(),GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivRecommendedPortrait,DrawableRes2.icon_head_default);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvRecommendedName.setText("推荐人："+GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getUser_name());
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvRecommendedId.setText("ID："+GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getId());
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llRecommendedNameAndId.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        setCollapsedHeight(GoodDetailsActivity.this, GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llRecommendedNameAndId.getMeasuredWidth());

                    }else{
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).clRecommended.setVisibility(View.GONE);
                    }

                    updatePriceDescription();

                    // Off-shelf goods stop before floors, attributes, coupons, tabs and
                    // descriptions.
                    if(isDataLoaded(GoodDetailsActivity.this)){

                        return;
                    }
                    // Tab following by scroll stays off until the user touches the scroll view
                    // again.
                    isFirstLoad = false;

                    // Sections are added in the server's floor order, so that order decides their
                    // order on screen.
                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors()!=null && GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors().size()>0){
                        for (int i = 0; i < GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors().size(); i++) {
                            switch (GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getMId()) {
                                case "base":
                                    // A "base" floor adds the basic-info section and the
                                    // group-buying section, in that order.
                                    View inflateBaseInfo = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index3_basic_info, null);
                                    ItemGoodDetailsIndex3BasicInfoBinding bindingBaseInfo = ItemGoodDetailsIndex3BasicInfoBinding.bind(inflateBaseInfo);
                                    setBasicInfoBinding(GoodDetailsActivity.this,bindingBaseInfo);

                                    //基本信息
                                    bindBasicInfo();
                                    if(isDataStale(GoodDetailsActivity.this)){
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateBaseInfo);
                                    }else{
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateBaseInfo);
                                    }


                                    View inflateGroupBuying = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index4_group_buying, null);
                                    ItemGoodDetailsIndex4GroupBuyingBinding bindingGroupBuying = ItemGoodDetailsIndex4GroupBuyingBinding.bind(inflateGroupBuying);
                                    setGroupBuyingBinding(GoodDetailsActivity.this,bindingGroupBuying);

                                    //拼团中心
                                    initGroupBuying();
                                    if(isDataStale(GoodDetailsActivity.this)){
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateGroupBuying);
                                    }else{
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateGroupBuying);
                                    }






                                    break;
                                // A "hot" floor adds the ranking strip only when its data says to
                                // show it.
                                case "hot":
                                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getData().isIs_show()){
                                        View inflateHot = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index2_hotlist, null);
                                        ItemGoodDetailsIndex2HotlistBinding bindingTop = ItemGoodDetailsIndex2HotlistBinding.bind(inflateHot);
                                        setHotListBinding(GoodDetailsActivity.this,bindingTop);
                                        //热门推荐
                                        updateHotList();
                                        if(isDataStale(GoodDetailsActivity.this)){
                                            GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateHot);
                                        }else{
                                            GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateHot);
                                        }
                                    }
                                    break;
                                case "shop":
                                    View inflateStoreInfo = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index7_store_info, null);
                                    ItemGoodDetailsIndex7StoreInfoBinding bindingStoreInfo = ItemGoodDetailsIndex7StoreInfoBinding.bind(inflateStoreInfo);
                                    setStoreInfoBinding(GoodDetailsActivity.this,bindingStoreInfo);

                                    //店铺详情
                                    bindStoreInfo();
                                    if(isDataStale(GoodDetailsActivity.this)){
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateStoreInfo);
                                    }else{
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateStoreInfo);
                                    }
                                    break;
                                // The evaluate floor binds the comment block inflated above and
                                // adds no new view.
                                case "evaluate":
                                //商品评价
                                    renderComments();
                                    break;
                                case "inquiry":
                                    View inflateSeller = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index6_ask_the_seller, null);
                                    ItemGoodDetailsIndex6AskTheSellerBinding bindingSeller = ItemGoodDetailsIndex6AskTheSellerBinding.bind(inflateSeller);
                                    setAskSellerBinding(GoodDetailsActivity.this,bindingSeller);

                                    //信息提问
                                    bindAskSeller();
                                    if(isDataStale(GoodDetailsActivity.this)){
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateSeller);
                                    }else{
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateSeller);
                                    }
                                    break;

                            }

                        }
                    }
                    // These blocks live in the activity layout itself, so they are bound once per
                    // load after the floor sections.
                    renderGoodsAttributes();

                    setupStoreCoupons();

                    // Tabs are built after the floor sections are added, because sectionViews
                    // takes these containers.
                    initTabs();



                    renderGoodsDescription();


                    bindAfterSale();


                }


            }
        });
    }

    /**
     * 进入店铺
     */
    public final void openStore(View view) {
        // The store must be present to read its seller id.
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(intent);


    }

    /**
     * A tab tap scrolls to its section and selects the matching ViewPager page.
     */
    public final void selectTabLayout(LinearLayout linearLayout, View topLlParent) {
        if (tabLayouts.size() > 0) {
            for (int j = 0; j < tabLayouts.size(); j++) {
                if (tabLayouts.get(j) == linearLayout) {
                    scrollToTab(j);
                    selectViewPagerPage(j);
                }
            }
        }
    }
    /**
     * Image URLs found in the after-sale HTML, in page order. openImageAfterSale looks a tapped
     * URL up in this list.
     */
    public List afterSaleImgList;
    /**
     * From the "comeFromLiveRoom" extra. When true, the live float closes this screen instead of
     * opening another player.
     */
    public boolean fromLiveRoom;
    public boolean isFromShare;
    public boolean isDragging;

    /**
     * Client for the after-sale WebView. JavaScript is switched on at start and at finish. Once a
     * page finishes, every image is wired to the "imagelistnerAfterSale" bridge.
     */
    public class GoodDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);
            injectImageClickScript2(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, int errCode, String desc, String failingUrl) {
            super.onReceivedError(webView, errCode, desc, failingUrl);
        }

        @Override
        public void onPageStarted(WebView webView, String param, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, param, bitmap);
        }

        public GoodDetailWebViewClient() {}
    }

    /**
     * Requests one page of hot-sale goods. Page 1 replaces the list and later pages append. The
     * last page stops load-more. onFinish closes the refresh header or footer, then rebuilds the
     * tabs so the recommend tab appears once items exist.
     */
    public final void loadRecommendGoods(boolean updateIndex) {
        if (updateIndex) {
            currentTabIndex = 1;
        }
        HashMap param = new HashMap<>();
        param.put("goods_id", goodsId);

        param.put("page", "" + currentTabIndex);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/goods/hotSale", this, param, new JsonCallback<ResponseBean<GoodsDetailRecommendBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailRecommendBean>> response) {
                if (response.body().getData() == null) {
                    return;
                }
                if (response.body().getData().isOn_last_page()) {
                    // After the last page, further pull-ups no longer call onLoadMore.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                GoodDetailsActivity activity = GoodDetailsActivity.this;
                if (activity.recommendList == null) {
                    activity.recommendList = new ArrayList<>();
                }
                if (GoodDetailsActivity.this.currentTabIndex == 1) {
                    GoodDetailsActivity.this.recommendList.clear();
                }

                GoodDetailsActivity.setRecommendBean(GoodDetailsActivity.this, response.body().getData());
                GoodDetailsActivity activity1 = GoodDetailsActivity.this;
                activity1.recommendList.addAll(GoodDetailsActivity.getRecommendBean(activity1).getData());
                refreshRecommend();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                // Runs even when the request failed; the tab set then reflects whatever list is
                // held.
                initTabs();
            }
        });
    }

    public final void openShoppingCart(View view) {
        // Opens the cart page through its static start helper.
        ShoppingCarActivity.start(this);
    }

    /**
     * Fetches share info for the goods and opens the share dialog on success.
     */
    public final void requestPromoteShareInfo() {
        HashMap<String, String> param = new HashMap<>();
        param.put("goods_id", goodsId);

        // The URL doubles as the request tag, so a pending share request is cancelled before a new
        // one starts, and only the latest tap opens a dialog.
        OkUtil.cancelTag("https://api.mall.example/api/app/v3/goods/promoteShareInfo");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/promoteShareInfo",
                "https://api.mall.example/api/app/v3/goods/promoteShareInfo", param,
                new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean shareInfoBean = response.body().getData();
                showShareDialog(shareInfoBean);
            }

        });
    }

    public final void onSpecificationClick(View view) {
        onChooseSkuClick(view);
    }

    /**
     * A missing or empty list leaves the shop recommendation block untouched.
     */
    public final void requestShopRecommend() {
        HashMap<String, String> param = new HashMap<>();
        param.put("goods_id", goodsId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/goods/shopRecommend", this, param,
                new JsonCallback<ResponseBean<List<GoodsDetailShopRecommendBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<GoodsDetailShopRecommendBean>>> response) {
                if (!CommonUtils.isNotEmpty(response.body().getData())) {
                    return;
                }
                GoodDetailsActivity.this.bindShopRecommend(response.body().getData());
            }
        });
    }

    public final void onGroupBuyClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Opens the add-to-cart sheet in "group" mode.
        addCartWithoutDialog("", goodsDetail, "group", "false");
    }

    /**
     * Smooth-scrolls to a section. Section 0 goes to its own top; the others stop the pinned bar's
     * height above their top. For example, a top of 1200 with a 147 px bar scrolls to 1053.
     */
    public void scrollToTab(int position) {
        isDragging = false;
        int top = sectionViews.get(position).getTop();
        Log.d(identity, "onTabSelected: " + top);
        // the first section scrolls to its own top, the others leave room for the tab bar
        int scrollPosition = position != 0 ? sectionViews.get(position).getTop() - getBottomBarHeight() : top;
        updateTabStyle(position);
        binding.scrollView.smoothScrollTo(0, scrollPosition);
    }

    public final void onBuyNowClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // A subsidy goods checks the user's certification first; any other goods opens the sheet
        // in "buy" mode.
        if (21 == goodsDetail.getAct_type()) {
            checkCertificationAndBuy();
        } else {
            addCartWithoutDialog("", goodsDetail, "buy", "true");
        }
    }

    public final void addCartClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Opens the sheet in "add" mode.
        addCartWithoutDialog("", goodsDetail, "add", "false");
    }

    public final void onBuyClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        addCartWithoutDialog("", goodsDetail, "buy", "true");
    }

    /**
     * Stores the server's answer to a spec pick. The spec list is always replaced, while the SKU
     * and selectedSku change only when a SKU came back. The spec row, price area and group buttons
     * are then redrawn from them.
     */
    public void onSkuSelected(GoodsSkuBean bean, List list, String skuId) {
        currentSkuId = skuId;
        goodsDetail.getSku_param_list().setParam(list);
        if (bean != null) {
            selectedSku = bean;
            goodsDetail.getSku_param_list().setSku(bean);
        }
        bindSkuSpecification();
        updateSkuPriceView();
        updatePriceButtons(false);
    }

    public final void onAdvertisingClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The sidebar ad must be present; the float is visible only in that case.
        NavigateUtils.navigate(this, goodsDetail.getSidebar().getSide_advertising().getUrl());
    }

    /**
     * Renders the after-sale HTML in a new WebView inside its block, or hides the block when there
     * is no text. The image URLs found in the HTML are kept so a tapped image opens the viewer at
     * the right index.
     */
    public final void bindAfterSale() {
        // The old list is cleared first so indexes follow only the current HTML.
        if (CommonUtils.isNotEmpty(afterSaleImgList)) {
            afterSaleImgList.clear();
        }
        GoodsDetailV4Bean bean = goodsDetail;
        if (bean != null && bean.getGoods() != null && !TextUtils.isEmpty(goodsDetail.getGoods().getCustomer_service())) {
            binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.VISIBLE);
            WebView webView = new WebView(this);
            String customerService = goodsDetail.getGoods().getCustomer_service();
            binding.itemGoodDetailsIndex11AfterSale.llDetailsContainer.removeAllViews();
            // The CSS font size is 16sp in big-text mode and 14sp otherwise, converted to a number
            // written as px. Images stretch to the full width.
            String style = "<style type=\"text/css\"> *{font-size:" + (CommonUtils.isBigSizeMode()
                    ? ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_16))
                    : ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_14)))
                    + "px;line-height: 1.5;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings settings = webView.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.loadDataWithBaseURL(null,
                    HtmlHelper.replaceImageSizeInHtml(new StringBuffer().append(style).append(customerService).toString()),
                    "text/html", "UTF-8", null);
            // The images are listed from the raw HTML, so indexes follow its order.
            List<String> imgStr = CommonUtils.getImgStr(customerService);
            if (afterSaleImgList == null) {
                afterSaleImgList = new ArrayList<>();
            }
            for (String imgUrl : imgStr) {
                afterSaleImgList.add(new GoodsGalleryBean(false, imgUrl));
            }
            webView.setWebViewClient(new GoodDetailWebViewClient());
            // The bridge name must match the name the injected script calls.
            webView.addJavascriptInterface(new ImageClickBridge(this), "imagelistnerAfterSale");
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            webView.setLayoutParams(params);
            binding.itemGoodDetailsIndex11AfterSale.llDetailsContainer.addView(webView);
            return;
        }
        binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.GONE);
    }

    /**
     * Debounced. When opened from a live room the screen simply closes; otherwise the player opens
     * for the live alias.
     */
    public final void onLiveClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (fromLiveRoom) {
            allowFinish = false;
            finish();
        } else {
            startActivity(new Intent(this, PlayVideoActivity.class)
                    .putExtra("alias", goodsDetail.getSidebar().getLive_info().getAlias()));
        }
    }

    /**
     * Binds the ask-the-seller block when inquiry data exists, with an empty-state line when there
     * are no questions. Tapping a question acts like tapping the block.
     */
    public final void bindAskSeller() {
        GoodsDetailV4Bean bean = goodsDetail;
        if (bean != null && bean.getInquiry() != null) {
            askSellerBinding.llParent.setVisibility(View.VISIBLE);
            askSellerBinding.tvAskSellerTitle.setText(goodsDetail.getInquiry().getTitle());
            askSellerBinding.llAskSeller.setOnClickListener(this::onConsultClick);
            askSellerBinding.tvAskSeller.setOnClickListener(this::onAskSellerClick);
            if (CommonUtils.isNotEmpty(goodsDetail.getInquiry().getComment_list())) {
                askSellerBinding.llNoAsk.setVisibility(View.GONE);
                BaseQuickAdapter<GoodsDetailV4Bean.InquiryBean.CommentListBean, BaseViewHolder> adapter =
                        new GoodsDetailAskSellerAdapter(goodsDetail.getInquiry().getComment_list());
                askSellerBinding.rvAskSeller.setLayoutManager(new LinearLayoutManager(this));
                askSellerBinding.rvAskSeller.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        GoodDetailsActivity.this.askSellerBinding.llAskSeller.callOnClick();
                    }
                });
            } else {
                askSellerBinding.llNoAsk.setVisibility(View.VISIBLE);
            }
            return;
        }
        askSellerBinding.llParent.setVisibility(View.GONE);
    }

    public final void onRefreshEvent(Object event) {
        // The "add_cart_event" reload runs without the blocking dialog, so it skips the region
        // check and the side-label toggle.
        loadGoodsDetail(false);
    }

    /**
     * Binds the basic-info section: address, freight, cost choices, spec row, services, activities
     * and the invite banner.
     */
    public final void bindBasicInfo() {
        refreshAddressArea();
        refreshFreight();
        // Goods with specs hide the cost row; its choices live in the spec sheet.
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null
                && goodsDetail.getSku_param_list().getParam().size() > 0) {
            basicInfoBinding.llGoodsCost.setOnClickListener(null);
            basicInfoBinding.llGoodsCost.setVisibility(View.GONE);
        } else if (goodsDetail.getGoods_cost() != null && (CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getShipping())
                || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getPeriods())
                || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getPayTypes())
                || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getRepositorys()))) {
            // The cost row shows when any shipping, period, pay-type or repository list is
            // non-empty.
            bindGoodsCost();
        } else {
            basicInfoBinding.llGoodsCost.setOnClickListener(null);
            basicInfoBinding.llGoodsCost.setVisibility(View.GONE);
        }
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getSku() != null
                && goodsDetail.getSku_param_list().getSku() != null) {
            currentSkuId = goodsDetail.getSku_param_list().getSku().getId();
        }
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null
                && goodsDetail.getSku_param_list().getParam().size() > 0) {
            bindSkuSpecification();
        } else {
            basicInfoBinding.llGoodsSpecification.setOnClickListener(null);
            basicInfoBinding.llGoodsSpecification.setVisibility(View.GONE);
        }
        if (goodsDetail.getService() == null) {
            basicInfoBinding.rlService.setVisibility(View.GONE);
        } else {
            basicInfoBinding.rlService.setVisibility(View.VISIBLE);
            // Services are laid out two to a row, and the area opens the service dialog.
            LinearLayoutManager manager = new GridLayoutManager(this, 2);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            basicInfoBinding.rvService.setLayoutManager(manager);
            BaseQuickAdapter<GoodsDetailV4Bean.ServiceBean.ItemsBean, BaseViewHolder> adapter = new ServiceRvAdapter(new ArrayList<>());
            basicInfoBinding.rvService.setAdapter(adapter);
            basicInfoBinding.rvService.setNestedScrollingEnabled(false);
            adapter.setList(goodsDetail.getService().getItems());
            basicInfoBinding.serviceClickArea.setOnClickListener(this::onServiceAreaClick);
        }
        if (CommonUtils.isNotEmpty(goodsDetail.getActivity())) {
            basicInfoBinding.rlActivity.setVisibility(View.VISIBLE);
            basicInfoBinding.rvActivity.setLayoutManager(new LinearLayoutManager(this));
            GoodsDetailActivityAdapter adapter = new GoodsDetailActivityAdapter(goodsDetail.getActivity());
            basicInfoBinding.rvActivity.setAdapter(adapter);
            basicInfoBinding.activityClickArea.setOnClickListener(this::showGoodsDetailDialog);
        } else {
            basicInfoBinding.rlActivity.setVisibility(View.GONE);
        }
        // The invite banner shows only when a background image is supplied.
        basicInfoBinding.llInviteTemplate.setVisibility(View.GONE);
        basicInfoBinding.ivInviteTemplate.setOnClickListener(this::onInviteClick);
        if (goodsDetail.getInvite_template() != null && !TextUtils.isEmpty(goodsDetail.getInvite_template().getBg_img())) {
            GlideEngine.loadUrlImage(this, goodsDetail.getInvite_template().getBg_img(), basicInfoBinding.ivInviteTemplate);
            basicInfoBinding.llInviteTemplate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        cancelCountdown(false);
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
            elapsedTimer = null;
        }
        if (groupHistoryAdapter != null) {
            groupHistoryAdapter.release();
        }
        if (bannerIndicatorAdapter != null) {
            bannerIndicatorAdapter.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here, with the same outcome as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            allowFinish = false;
            if (inSubView) {
                goHomeAndFinish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A return after the promote link or the add-to-cart sheet reloads the detail once.
        if (isPromoteClicked) {
            isPromoteClicked = false;
            loadGoodsDetail(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRetry() {
        binding.statusView.showNoNetwork();
        loadingDialog.hide();
    }

    public final void onConsultClick(View view) {
        Intent intent = new Intent(this, GoodsBuyConsultActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        startActivity(intent);
    }

    /**
     * Sets the bottom buttons from stock and sale state. goods_number "0" disables buying, unless
     * the detail allows demand orders, which turns the button into the demand entry. A goods that
     * is on sale but not sold alone gets a disabled not-for-sale button. An off-shelf goods shows
     * the off-shelf bar.
     */
    public final void updateBottomBar() {
        if (goodsDetail.getGoods() != null) {
            // goods_number must be non-null, since equals is called on it.
            if (goodsDetail.getGoods().getGoods_number().equals("0")) {
                binding.tvGoodsBuy.setMGradientStartColor(getColor(ColorRes.color_grey_cccccc));
                binding.tvGoodsBuy.setMGradientEndColor(getColor(ColorRes.color_grey_cccccc));
                binding.tvGoodsBuy.setText("已售罄");
                binding.tvGoodsBuy.setEnabled(false);
                binding.tvAddCar.setVisibility(View.INVISIBLE);
                binding.tvGoodsBuy.setOnClickListener(null);

                if (goodsDetail.isShow_jicai_demand()) {
                    binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    binding.tvGoodsBuy.setText("集采预购");
                    binding.tvGoodsBuy.setEnabled(true);
                    binding.tvAddCar.setVisibility(View.INVISIBLE);
                    binding.tvGoodsBuy.setOnClickListener(this::onServiceCallClick);
                }
            } else {
                binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#F64651"));
                binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#F71111"));
                binding.tvGoodsBuy.setEnabled(true);
                binding.tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                binding.tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                binding.tvAddCar.setEnabled(true);

            }
            if ("0".equals(goodsDetail.getGoods().getIs_alone_sale()) && "1".equals(goodsDetail.getGoods().getIs_on_sale())) {
                binding.tvDescBottom.setVisibility(View.VISIBLE);
                binding.tvDescBottom.setText("抱歉，该商品不支持单独购买");

                binding.tvDescBottom.setBackgroundColor(Color.parseColor("#FFF4EF"));
                binding.tvDescBottom.setTextColor(Color.parseColor("#F71111"));
                binding.viewBottomLine.setBackgroundColor(Color.parseColor("#FFB594"));
                binding.viewBottomLine.setVisibility(View.VISIBLE);

                binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#B4F64651"));
                binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#B4F71111"));
                binding.tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                binding.tvGoodsBuy.setText("非卖品");
                binding.tvGoodsBuy.setEnabled(false);
                binding.tvAddCar.setVisibility(View.INVISIBLE);

            } else {
                binding.tvDescBottom.setBackgroundColor(Color.parseColor("#EAEAEA"));
                binding.tvDescBottom.setTextColor(Color.parseColor("#999999"));
                binding.viewBottomLine.setBackgroundColor(Color.parseColor("#e8e8e8"));
                if (isDataLoaded) {
                    showSoldOut(goodsDetail.getGoods().getIs_delete());
                }
            }
        }

    }

    public final void onAskSellerClick(View view) {
        // Runs the shared login check with callbacks built on this activity.
        GlobalRequest.checkLogin(this, new NoOpNormalCallback(this), new LoginCheckCallback(this));
    }

    /**
     * Writes two-line labels on the group buttons: a fixed title over the price. The left button
     * shows the single price and the right one the group price. For example, "12.5" prints as
     * "¥12.5" and "10.0" as "¥10". Non-group goods keep their labels.
     */
    public final void updatePriceButtons(boolean showOptions) {
        if (goodsDetail.getGoods().getIs_group() != 1) {
            return;
        }

        SpanTextBuilder spannableStringBuilder1 = new SpanTextBuilder();

        spannableStringBuilder1.append("单独购买\n", 15);


        spannableStringBuilder1.append(String.format("¥%s", priceFormat.format(Double.parseDouble(calculatePrice(false, showOptions)))), 11);

        binding.tvAddCar.setText(spannableStringBuilder1.build());


        SpanTextBuilder spannableStringBuilder2 = new SpanTextBuilder();
        spannableStringBuilder2.append("我要开团\n", 15);
        spannableStringBuilder2.append(String.format("¥%s", priceFormat.format(Double.parseDouble(calculatePrice(true, showOptions)))), 11);
        binding.tvGoodsBuy.setText(spannableStringBuilder2.build());
    }

    public final void injectImageClickScript(WebView view) {
        // Wires every image in the description page to the "imagelistner" bridge's openImage.
        view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()");
    }

    public final void onServiceAreaClick(View view) {
        GoodsServiceDialogFragment.newInstance(goodsDetail.getService()).show(getSupportFragmentManager(), "dialog");
    }
    /**
     * Image URLs from the description HTML, in page order. openImage looks a tapped URL up in this
     * list.
     */
    public List galleryImages;

    public final void renderComments() {
        // The block hides when there is no detail or both comment beans are null, because the &&
        // binds before ||. commentBinding must exist, and loadGoodsDetail inflates it before the
        // evaluate floor is bound.
        if (goodsDetail == null || goodsDetail.getGoods_comment() == null && goodsDetail.getStore_comment() == null) {
            hasCommentData = false;
            commentBinding.llParent.setVisibility(View.GONE);
        } else {
            hasCommentData = true;
            commentBinding.llParent.setVisibility(View.VISIBLE);
            if (goodsDetail.getGoods_comment() != null) {
                //本商品评论
                commentBinding.llThisGoodsComment.setVisibility(View.VISIBLE);
                commentBinding.tvThisGoodsTitle.setText(goodsDetail.getGoods_comment().getTitle());
                commentBinding.llThisGoodsCommentTotal.setOnClickListener(this::openGoodsComments);

                LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                commentBinding.rvThisGoodsTag.setLayoutManager(layoutManager1);
                GoodDetailsCommentTagRvAdapter goodDetailsCommentTagRvAdapter = new GoodDetailsCommentTagRvAdapter(goodsDetail.getGoods_comment().getSemantics_tag_list());
                commentBinding.rvThisGoodsTag.setAdapter(goodDetailsCommentTagRvAdapter);

                commentBinding.rvThisGoodsComments.setLayoutManager(new LinearLayoutManager(this));
                GoodDetailsCommentsAdapter goodDetailsCommentsAdapter = new GoodDetailsCommentsAdapter(goodsDetail.getGoods_comment().getComment_list(), this);
                commentBinding.rvThisGoodsComments.setAdapter(goodDetailsCommentsAdapter);
            } else {
                commentBinding.llThisGoodsComment.setVisibility(View.GONE);
            }
            // The divider shows only between two present comment blocks.
            if (goodsDetail.getGoods_comment() != null && goodsDetail.getStore_comment() != null) {
                commentBinding.divideView.setVisibility(View.VISIBLE);
            } else {
                commentBinding.divideView.setVisibility(View.GONE);
            }
            if (goodsDetail.getStore_comment() != null) {
                //其他商品评论
                commentBinding.llOtherGoodsComment.setVisibility(View.VISIBLE);
                commentBinding.tvOtherGoodsTitle.setText(goodsDetail.getStore_comment().getTitle());
                commentBinding.llOtherGoodsCommentTotal.setOnClickListener(this::onCommentsClick);

                LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                commentBinding.rvOtherGoodsTag.setLayoutManager(layoutManager1);
                GoodDetailsCommentTagRvAdapter goodDetailsCommentTagRvAdapter = new GoodDetailsCommentTagRvAdapter(goodsDetail.getStore_comment().getSemantics_tag_list());
                commentBinding.rvOtherGoodsTag.setAdapter(goodDetailsCommentTagRvAdapter);
            } else {
                commentBinding.llOtherGoodsComment.setVisibility(View.GONE);
            }
        }
    }

    // 注入js函数监听
    public final void injectImageClickScript2(WebView mWebView) {
        // Wires every image in the after-sale page to the "imagelistnerAfterSale" bridge's
        // openImageAfterSale.
        String js = "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistnerAfterSale.openImageAfterSale(this.src);      }  }})()";
        mWebView.loadUrl(js);
    }

    public final void showGoodsDetailDialog(View view) {
        GoodsDetailActivityDialogFragment f = GoodsDetailActivityDialogFragment.newInstance(goodsDetail);
        f.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Redraws the cost row: the chosen items' names when any are selected, otherwise the prompt.
     * Both parts open the add-to-cart sheet. Nothing happens before a "base" floor has created the
     * section.
     */
    public void updateCostSelection() {
        if (basicInfoBinding == null) {
            return;
        }
        if (goodsDetail.getGoods_cost() != null) {
            String selectedCost = CommonUtils.getGoodsCostName(goodsDetail.getGoods_cost());
            if (!TextUtils.isEmpty(selectedCost)) {
                basicInfoBinding.tvSelectedCost.setVisibility(View.VISIBLE);
                basicInfoBinding.llTotalCost.setVisibility(View.GONE);
                basicInfoBinding.tvCostTitle.setText("已选");
                basicInfoBinding.tvSelectedCost.setText(selectedCost);
            } else {
                basicInfoBinding.tvSelectedCost.setVisibility(View.GONE);
                basicInfoBinding.llTotalCost.setVisibility(View.VISIBLE);
                basicInfoBinding.tvCostTitle.setText("选择");
                basicInfoBinding.tvSelectedCost.setText("");
            }
            basicInfoBinding.tvSelectedCost.setOnClickListener(this::onTotalCostClick);
            basicInfoBinding.llTotalCost.setOnClickListener(this::onChooseSkuClick);
        } else {
            basicInfoBinding.llTotalCost.setVisibility(View.GONE);
        }
    }

    public final void onInviteClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The invite page needs a logged-in user and an invite template URL.
        if (checkLogin()) {
            if (goodsDetail != null && goodsDetail.getInvite_template() != null && !TextUtils.isEmpty(goodsDetail.getInvite_template().getUrl())) {
                NavigateUtils.navigate(this, goodsDetail.getInvite_template().getUrl());
            }
        }
    }

    /**
     * Client for the description WebView. JavaScript is switched on at start and at finish, and
     * image taps are wired after each page finishes.
     */
    public class DetailWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);

            super.onPageFinished(view, url);
            injectImageClickScript(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Renders the goods description HTML the same way bindAfterSale renders the after-sale text,
     * with its own image list and bridge name.
     */
    public final void renderGoodsDescription() {
        if (CommonUtils.isNotEmpty(galleryImages)) {
            galleryImages.clear();
        }
        if (goodsDetail == null || goodsDetail.getGoods() == null || TextUtils.isEmpty(goodsDetail.getGoods().getGoods_desc())) {
            binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.GONE);
        } else {
            binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.VISIBLE);
            WebView detailsWebview = new WebView(this);
            String html = goodsDetail.getGoods().getGoods_desc();
            // 14sp normally and 16sp in big-text mode, written into the CSS as a px number.
            int textSize = ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_14));// 14号字体，大字体模式16号字体
            if (CommonUtils.isBigSizeMode()) {
                textSize = ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_16));
            }
            binding.itemGoodDetailsIndex10GoodsContentPicture.llDetailsContainer.removeAllViews();
            StringBuffer sb = new StringBuffer();
            sb.append("<style type=\"text/css\"> ").append("*{font-size:").append(textSize).append("px;line-height: 1.5;}").append("img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ")
                    .append(html);
            detailsWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings webSettings = detailsWebview.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            detailsWebview.setLayerType(View.LAYER_TYPE_NONE, null);
            detailsWebview.getSettings().setDomStorageEnabled(true);
            detailsWebview.getSettings().setJavaScriptEnabled(true);
            detailsWebview.getSettings().setBlockNetworkImage(false);
            detailsWebview.setVerticalScrollBarEnabled(false);
            detailsWebview.setHorizontalScrollBarEnabled(false);
            detailsWebview.getSettings().setLoadWithOverviewMode(true);
            detailsWebview.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(sb.toString()), "text/html", "UTF-8", null);
            List<String> imgStr = CommonUtils.getImgStr(html);
            if (galleryImages == null) {
                galleryImages = new ArrayList<>();
            }
            for (String s : imgStr) {
                galleryImages.add(new GoodsGalleryBean(false, s));
            }
            // 添加js交互接口类，并起别名 imagelistner
            //监听图片的类
            detailsWebview.setWebViewClient(new DetailWebViewClient());
            detailsWebview.addJavascriptInterface(new ImageClickBridge(this), "imagelistner");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 10, 0);
            detailsWebview.setLayoutParams(layoutParams);
            binding.itemGoodDetailsIndex10GoodsContentPicture.llDetailsContainer.addView(detailsWebview);
        }
    }

    /**
     * Contact type 1 dials the phone number: an empty number shows a toast, and each call flips
     * isHeaderPinned and the kefu label width. Any other type starts an online chat for the shop
     * from the goods page, with the seller id only when needSellerId.
     */
    public final void contactCustomerService(boolean needSellerId, int contact_type, OrderDetailBean.PlatformBean platformBean) {
        if (goodsDetail == null) {
            return;
        }
        String phone = "", seller_id = "", shop_name = "";
        if (1 == contact_type) {
            phone = platformBean.getMobile_phone();
            if (goodsDetail != null) {
                seller_id = goodsDetail.getStore().getSeller_id();
                shop_name = goodsDetail.getStore().getShop_name();
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("无效电话号码");
                return;
            }
            VolcanoUtils.appLogContactCustomerServiceEvent(seller_id, shop_name);
            CommonUtils.callPhone(this, phone);
            if (!isHeaderPinned) {
                isHeaderPinned = true;
                animateWidth(binding.tvRightKefuName, ScreenUtil.dip2px(1), 500);
            } else {
                isHeaderPinned = false;
                animateWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
            }
        } else {
            GlobalRequest.startChat(goodsDetail.getStore().getShop_name(), "商品页", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String message) {

                }

                @Override
                public void onFailed(int code, String error_message) {
                }
            }, goodsId, needSellerId ? goodsDetail.getStore().getSeller_id() : "");
        }
    }

    public final void onServiceCallClick(View view) {
        if (!checkLogin()) return;
        openDemandPage();
    }

    /**
     * Copies each floor's data into the top-level fields that the binders read. "base" fills
     * activity, invite, service, group buying and group rule. "hot" and "inquiry" build new beans.
     * "shop" writes into the existing store bean, which must be present. "evaluate" sets both
     * comment beans. Unknown ids are ignored, and a repeated floor overwrites an earlier one.
     */
    public final void applyFloorData() {
        if (goodsDetail.getFloors() != null && goodsDetail.getFloors().size() > 0) {
            for (int i = 0; i < goodsDetail.getFloors().size(); i++) {
                switch (goodsDetail.getFloors().get(i).getMId()) {
                    case "base":
                        goodsDetail.setActivity(goodsDetail.getFloors().get(i).getData().getActivity());
                        goodsDetail.setInvite_template(goodsDetail.getFloors().get(i).getData().getInvite_template());
                        goodsDetail.setService(goodsDetail.getFloors().get(i).getData().getService());
                        goodsDetail.setGroup_buying(goodsDetail.getFloors().get(i).getData().getGroup_buying());
                        goodsDetail.setGroup_rule(goodsDetail.getFloors().get(i).getData().getGroup_rule());
                        break;
                    case "hot":
                        GoodsDetailV4Bean.HotHeatBean hot_heat = new GoodsDetailV4Bean.HotHeatBean();
                        hot_heat.setAct(goodsDetail.getFloors().get(i).getData().getAct());
                        hot_heat.setId(goodsDetail.getFloors().get(i).getData().getId());
                        hot_heat.setTop(goodsDetail.getFloors().get(i).getData().getTop());
                        hot_heat.setIs_show(goodsDetail.getFloors().get(i).getData().isIs_show());
                        hot_heat.setH5_url(goodsDetail.getFloors().get(i).getData().getH5_url());
                        hot_heat.setAct_name(goodsDetail.getFloors().get(i).getData().getAct_name());
                        goodsDetail.setHot_heat(hot_heat);
                        break;
                    case "shop":
                        GoodsDetailV4Bean.StoreBean storeBean = goodsDetail.getStore();
                        storeBean.setConcern(goodsDetail.getFloors().get(i).getData().getConcern());
                        storeBean.setItems(goodsDetail.getFloors().get(i).getData().getItems());
                        storeBean.setIs_self(goodsDetail.getFloors().get(i).getData().getIs_self());
                        storeBean.setOpen_time(goodsDetail.getFloors().get(i).getData().getOpen_time());
                        storeBean.setRank(goodsDetail.getFloors().get(i).getData().getRank());
                        storeBean.setSeller_id(goodsDetail.getFloors().get(i).getData().getSeller_id());
                        storeBean.setShop_logo(goodsDetail.getFloors().get(i).getData().getShop_logo());
                        storeBean.setShop_name(goodsDetail.getFloors().get(i).getData().getShop_name());
                        storeBean.setShop_type(goodsDetail.getFloors().get(i).getData().getShop_type());
                        storeBean.setShow_recommend_list(goodsDetail.getFloors().get(i).getData().getShow_recommend_list());
                        goodsDetail.setStore(storeBean);
                        break;
                    case "evaluate":
                        goodsDetail.setGoods_comment(goodsDetail.getFloors().get(i).getData().getGoods_comment());
                        goodsDetail.setStore_comment(goodsDetail.getFloors().get(i).getData().getStore_comment());
                        break;
                    case "inquiry":
                        GoodsDetailV4Bean.InquiryBean inquiry = new GoodsDetailV4Bean.InquiryBean();
                        inquiry.setAll_count(goodsDetail.getFloors().get(i).getData().getAll_count());
                        inquiry.setNo_data_desc(goodsDetail.getFloors().get(i).getData().getNo_data_desc());
                        inquiry.setComment_list(goodsDetail.getFloors().get(i).getData().getComment_list());
                        inquiry.setTitle(goodsDetail.getFloors().get(i).getData().getTitle());
                        goodsDetail.setInquiry(inquiry);
                        break;
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        LiveEventBus.get("705").observe(this, it -> {
            handleInitialLoad(it);
        });
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, this::onPageSourceChanged);
        LiveEventBus.get("update_goods_addcarnormalbottom", String.class).observe(this, this::updateSelectedSpec);
        binding.goToGoodsStock.setOnClickListener(this::onActionClick);
        LiveEventBus.get("pause_live_media", String.class).observe(this, this::updateActiveFlag);
        LiveEventBus.get("live_over", String.class).observe(this, this::hideLivingIcon);
        LiveEventBus.get("refreshCarNum", Integer.class).observe(this, this::onTabIndexChanged);

        LiveEventBus.get("get_limit_address", String.class).observe(this, this::onSkuKeyChanged);
        LiveEventBus.get("edit_address", String.class).observe(this, this::dismissAddressDialog);
    }

    /**
     * Decides whether a subsidy goods may be bought. jump_type "1" with personal info opens the
     * buy sheet. "1" without it, or "3", asks for real-name verification. Other values check
     * whether company certification is enabled: "0" asks for verification, and anything else shows
     * a notice on the top activity.
     */
    public final void checkCertificationAndBuy() {
        UserOperationUtils.getUserCertificationBean(this, new UserOperationUtils.GetCertificationUserDataListener() {
            @Override
            public void onSuccessData(UserCertificationBean userDataBean) {
                if (userDataBean != null) {
                    if ("1".equals(userDataBean.getJump_type()) && userDataBean.getPersonal_info() != null) {
                        addCartWithoutDialog("", getGoodsDetail(GoodDetailsActivity.this), "buy", "true");
                    } else if ("1".equals(userDataBean.getJump_type()) || "3".equals(userDataBean.getJump_type())) {
                        showRealNameDialog(userDataBean);
                    } else {
                        //判断是否开启企业认证
                        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/judge", GoodDetailsActivity.this, new JsonCallback<ResponseBean<CerConfigBean>>() {
                            @Override
                            public void onSuccess(Response<ResponseBean<CerConfigBean>> response) {
                                if ("0".equals(response.body().getData().getCert_status())) {
                                    //开启
                                    showRealNameDialog(userDataBean);
                                } else {
                                    new MessageDialog(MyApplication.getTopActivity()).build()
                                            .setPositiveText("我知道了")
                                            .setMessage("抱歉，仅支持个人实名认证用户购买")
                                            .setCancelable(false)
                                            .show();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onErrorData(Object errorData) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Opens this goods' own comments, not the store's.
     */
    public final void openGoodsComments(View view) {
        Intent intent = new Intent(this, GoodsCommentsActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        intent.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
        intent.putExtra("isStoreComment", false);
        startActivity(intent);
    }

    /**
     * Binds the parameter block: a standard list aligned to the longest attribute name, and a
     * more-parameters button when custom attributes exist.
     */
    public final void renderGoodsAttributes() {
        if (goodsDetail == null || goodsDetail.getGoods_attr() == null) {
            binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.GONE);
        } else {
            binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.VISIBLE);
            if (CommonUtils.isNotEmpty(goodsDetail.getGoods_attr().getStandard())) {
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setVisibility(View.VISIBLE);
                // For example, names of lengths 2 and 4 give 4, which the adapter uses to align
                // the values.
                int maxNameLength = 0;
                for (int i = 0; i < goodsDetail.getGoods_attr().getStandard().size(); i++) {
                    if (goodsDetail.getGoods_attr().getStandard().get(i).getAttr_name().length() > maxNameLength) {
                        maxNameLength = goodsDetail.getGoods_attr().getStandard().get(i).getAttr_name().length();
                    }
                }
                GoodsDetailParamsAdapter goodsDetailParamsAdapter = new GoodsDetailParamsAdapter(goodsDetail.getGoods_attr().getStandard(), maxNameLength);
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setLayoutManager(new LinearLayoutManager(this));
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setAdapter(goodsDetailParamsAdapter);
            } else {
                binding.itemGoodDetailsIndex8GoodsParameters.rvParams.setVisibility(View.GONE);
            }
            if (CommonUtils.isNotEmpty(goodsDetail.getGoods_attr().getCustom())) {
                binding.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setVisibility(View.VISIBLE);
                binding.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setOnClickListener(this::openCustomParams);
            } else {
                binding.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setVisibility(View.GONE);
            }
        }
    }
    public int currentPage = 1;

    @Override
    public void initData() {
        super.initData();

        // The base class binding is shared under three names so every method can use whichever
        // name it reads.
        viewBinding = activityBinding = binding = (ActivityGoodDetaisThirdBinding) super.binding;
        // Blocks in the activity layout stay hidden until a load binds them.
        binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.GONE);

        binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.GONE);


        // The tab bar starts transparent and out of layout, and the scroll handler fades it in.
        binding.llTab.setAlpha(0);
        binding.llTab.setVisibility(View.GONE);

        hideBottomViews();

        /**
         * 显示骨架屏
         */
        showSkeleton();

        if (getIntent() != null) {
            fromLiveRoom = getIntent().getBooleanExtra("comeFromLiveRoom", false);

            // An extra wins over the URI's query parameter.
            if (getIntent().hasExtra("parent_id")) {
                pageTitle = getIntent().getStringExtra("parent_id");
            } else {
                if (getIntent().getData() != null) {

                    pageTitle = getIntent().getData().getQueryParameter("parent_id");
                }
            }

            // A goods_id extra takes precedence; the URI's values are read only when it is absent.
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");

                selectedSkuName = getIntent().getStringExtra("sku_id");
            } else if (getIntent().getData() != null) {//uri带过来的就是data
                Uri uri = getIntent().getData();
                goodsId = uri.getQueryParameter("goods_id");
                hotCategoryId = uri.getQueryParameter("hot_category_id");
                selectedSkuName = uri.getQueryParameter("sku_id");
                act = uri.getQueryParameter("act");
                try {
                    String referrer = uri.getQueryParameter("referrer");
                    // referrer "ai" marks the launch as coming from the AI channel.
                    if ("ai".equals(referrer)) {
                        isAiReferrer = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (uri.toString().contains("package_name=")) {
                        // Everything after "package_name=" is kept, including any later
                        // parameters. For example, "a?package_name=p&x=1" gives "p&x=1".
                        String[] split = uri.toString().split("package_name=");

                        if (split.length > 1) {
                            shareUrl = split[1];
                        }
                    }
                } catch (Exception e) {
                }


                // Only the one fixed app URI shows the back-to-app button and makes back go home
                // in a fresh task.
                if (!TextUtils.isEmpty(shareUrl) && "yuanqiapp://com.evdania.yuanqi".equals(shareUrl)) {
                    binding.llBackToYuanqi.setVisibility(View.VISIBLE);
                    binding.llBackToYuanqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LaunchAppUtil.jumpToAPP(GoodDetailsActivity.this, GoodDetailsActivity.this, shareUrl);
                        }
                    });

                    inSubView = true;

                } else {
                    binding.llBackToYuanqi.setVisibility(View.GONE);
                }
            }
            if (hotCategoryId == null) {
                hotCategoryId = "";
            }
            if (act == null) {
                act = "";
            }

            if (getIntent().hasExtra("type")) {
                skuText = getIntent().getStringExtra("type");
            }

        }


        // Read again here, even without the block above, since it decides the load path.
        referrerId = getIntent().getStringExtra("id");

        // The "add_cart_event" triggers a silent reload.
        LiveEventBus.get("add_cart_event").observe(this, o -> onRefreshEvent(o));

        if (!TextUtils.isEmpty(referrerId)) {
            loadGlanceOverInfo();
        } else {
            loadGoodsDetail(true);
        }
        // Listeners are attached after the request starts; they only need to exist before the
        // response lands on the main thread.
        bindListeners();


    }

    /**
     * 判断是否为AI渠道
     */
    public boolean isAiReferrer = false;

    /**
     * Returns true for a logged-in user. Otherwise it starts fast login and returns false.
     */
    public boolean checkLogin() {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
        return true;
    }


    /**
     * Opens the store's comments list.
     */
    public final void onCommentsClick(View v) {
        Intent intent = new Intent(this, GoodsCommentsActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        intent.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
        intent.putExtra("isStoreComment", true);
        startActivity(intent);
    }


    /**
     * Binds the group-buying section for group goods: the rule link, and the open groups with
     * countdowns. More than one group uses the second list. More than two also auto-scroll every 5
     * s, moving one row each time and jumping back to row 0 after the last. For example, 4 groups
     * show rows 1, 2, 3, 0, 1.
     */
    public final void initGroupBuying() {
        // Big-text mode swaps in the larger rule icon.
        if (CommonUtils.isBigSizeMode()) {
            groupBuyingBinding.ivGroupRuleNormal.setVisibility(View.GONE);
            groupBuyingBinding.ivGroupRuleBig.setVisibility(View.VISIBLE);
        } else {
            groupBuyingBinding.ivGroupRuleNormal.setVisibility(View.VISIBLE);
            groupBuyingBinding.ivGroupRuleBig.setVisibility(View.GONE);
        }

        if (goodsDetail.getGoods() == null || goodsDetail.getGoods().getIs_group() != 1) {
            groupBuyingBinding.llParent.setVisibility(View.GONE);
            return;
        }
        groupBuyingBinding.llParent.setVisibility(View.VISIBLE);
        groupBuyingBinding.llIsGroup.setVisibility(View.VISIBLE);
        groupBuyingBinding.llIsGroup.setOnClickListener(v -> openGroupRule(v));

        if (goodsDetail != null && goodsDetail.getGroup_buying() != null && CommonUtils.isNotEmpty(goodsDetail.getGroup_buying().getList())) {
            groupBuyingBinding.llGroupBuying.setVisibility(View.GONE);
            List dataList = new ArrayList<>();
            dataList.addAll(goodsDetail.getGroup_buying().getList());
            groupBuyingBinding.llGroupBuying.setVisibility(View.VISIBLE);
            SmoothScrollLayoutManager manager = new SmoothScrollLayoutManager(this);
            groupHistoryAdapter = new GoodsDetailGroupHistoryAdapter(this, serverTime,
                    goodsDetail, dataList);
            if (dataList.size() > 1) {
                ((SimpleItemAnimator) groupBuyingBinding.rvGroupHistory2.getItemAnimator()).setSupportsChangeAnimations(false);
                groupBuyingBinding.rvGroupHistory1.setVisibility(View.GONE);
                groupBuyingBinding.rvGroupHistory2.setVisibility(View.VISIBLE);
                groupBuyingBinding.rvGroupHistory2.setLayoutManager(manager);
                groupBuyingBinding.rvGroupHistory2.setAdapter(groupHistoryAdapter);
                // The old auto-scroll timer is cancelled so repeated loads do not stack tickers.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                promoteCount = 0;
                if (dataList.size() > 2) {
                    countdownTimer = new Timer();
                    countdownTask = new TimerTask() {
                        @Override
                        public void run() {
                            if (groupBuyingBinding == null || groupBuyingBinding.rvGroupHistory2 == null)
                                return;
                            // Runs on the timer thread; the scroll calls themselves are posted to
                            // the list.
                            if (promoteCount == dataList.size() - 1) {
                                promoteCount = 0;
                                groupBuyingBinding.rvGroupHistory2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        groupBuyingBinding.rvGroupHistory2.scrollToPosition(promoteCount);
                                    }
                                });
                            } else {
                                ++promoteCount;
                                groupBuyingBinding.rvGroupHistory2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        groupBuyingBinding.rvGroupHistory2.smoothScrollToPosition(promoteCount);
                                    }
                                });
                            }
                        }
                    };
                    countdownTimer.schedule(countdownTask, 0, 5000); // 每5s滚动一下组团历史
                }

            } else {
                ((SimpleItemAnimator) groupBuyingBinding.rvGroupHistory1.getItemAnimator()).setSupportsChangeAnimations(false);
                groupBuyingBinding.rvGroupHistory1.setVisibility(View.VISIBLE);
                groupBuyingBinding.rvGroupHistory2.setVisibility(View.GONE);
                groupBuyingBinding.rvGroupHistory1.setLayoutManager(manager);
                groupBuyingBinding.rvGroupHistory1.setAdapter(groupHistoryAdapter);

            }
            // The adapter counts down from the current server clock, and the elapsed timer keeps
            // that clock moving.
            groupHistoryAdapter.startCountdown(serverTime);
            if (elapsedTimer == null) {
                startElapsedTimer(this);
            }

        } else {
            groupBuyingBinding.llGroupBuying.setVisibility(View.GONE);
        }
    }

    /**
     * Requires login. An existing dialog gets the current address and is shown again; otherwise a
     * new dialog is built with the address text and id.
     */
    public void showAddressDialog(String addressText) {
        if (!checkLogin()) return;
        if (addressLimitDialog != null) {
            addressLimitDialog.setCurrentAddress(addressId, addressText);
            if (!addressLimitDialog.getShowsDialog()) {
                addressLimitDialog.showDialog(getSupportFragmentManager());
            }
        } else {
            addressLimitDialog = new AddressLimitDialog.AddressLimitDialogBuilder()
                    .setCancelable(true)
                    .setAddressText(addressText)
                    .setAddressId(addressId)
                    .build();
        }

        addressLimitDialog.showDialog(getSupportFragmentManager());
    }

    public final void onTotalCostClick(View view) {
        // Forwards to the cost row, which opens the add-to-cart sheet.
        basicInfoBinding.llTotalCost.callOnClick();
    }

    /**
     * Shows the ranking strip as the list name followed by its rank, for example "X  TOP3", and
     * opens the list's H5 page on tap. Nothing happens before a "hot" floor has created the
     * binding.
     */
    public final void updateHotList() {
        if (hotListBinding == null) return;
        hotListBinding.hotListLl.setVisibility(View.GONE);
        if (goodsDetail.getHot_heat() == null || !goodsDetail.getHot_heat().isIs_show()) {
            hotListBinding.hotListLl.setVisibility(View.GONE);
        } else {
            hotListBinding.hotListLl.setVisibility(View.VISIBLE);
            hotListBinding.tvHotList.setText(new SpanTextBuilder()
                    .append(goodsDetail.getHot_heat().getAct_name())
                    .append(String.format("  TOP%s", goodsDetail.getHot_heat().getTop()))
                    .build()
            );
            hotListBinding.hotListLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigateUtils.navigate(GoodDetailsActivity.this, goodsDetail.getHot_heat().getH5_url());
                }
            });
        }
    }

    public class ImageClickBridge {
        public ImageClickBridge(Context context) {

        }

        @JavascriptInterface
        public void openImage(String imageUrl) {
            System.out.println(imageUrl);
            int targetIndex = 0;
            // Looks up the tapped URL in the description image list and starts at index 0 when it
            // is not found. galleryImages is filled before the page loads.
            for (int i = 0; i < galleryImages.size(); i++) {
                GoodsGalleryBean goodsGalleryBean = (GoodsGalleryBean) galleryImages.get(i);
                if (goodsGalleryBean.getImg_url().equals(imageUrl)) {//如果url，把上下滑动落脚到当前index

                    targetIndex = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", galleryImages);
            Intent intent = new Intent(GoodDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", targetIndex);
            startActivity(intent);
        }

        @JavascriptInterface
        public void openImageAfterSale(String imageUrl) {
            System.out.println(imageUrl);
            int targetIndex = 0;
            // Same lookup in the after-sale image list.
            for (int i = 0; i < getAfterSaleImages(GoodDetailsActivity.this).size(); i++) {
                GoodsGalleryBean goodsGalleryBean = (GoodsGalleryBean) getAfterSaleImages(GoodDetailsActivity.this).get(i);
                if (goodsGalleryBean.getImg_url().equals(imageUrl)) {//如果url，把上下滑动落脚到当前index

                    targetIndex = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", getAfterSaleImages(GoodDetailsActivity.this));
            Intent intent = new Intent(GoodDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", targetIndex);
            startActivity(intent);
        }
    }


    /**
     * Hides the notice bar, its divider, the sold-out button and the address-limit bar until a
     * load decides on them.
     */
    public final void hideBottomViews() {

        binding.stvGoodsUnableText.setVisibility(View.GONE);
        binding.viewBottomLine.setVisibility(View.GONE);
        binding.tvDescBottom.setVisibility(View.GONE);

        binding.llBottomAddressLayout.setVisibility(View.GONE);

    }


    /**
     * Despite its name, it opens the add-to-cart sheet with isBuy false. The mode string goes into
     * the sheet's goodsId slot.
     */
    public void addCartWithoutDialog(String address, GoodsDetailV4Bean bean, String showType, String isQuickPurchase) {
        showAddCartDialog(false, address, bean, showType, isQuickPurchase);
    }


    public final void openCustomParams(View view) {
        // The dialog shows both the standard and the custom attributes.
        GoodsDetailCustomParamsDialogFragment.newInstance(goodsDetail.getGoods_attr().getStandard(), goodsDetail.getGoods_attr().getCustom()).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * A deleted goods has no top section (loadGoodsDetail does not inflate it), so only the header
     * is bound then; otherwise the whole top section with the header and bottom buttons.
     */
    public final void bindTopSection() {
        if (isHeaderFixed(this)) {
            bindHeader();
        } else {
            bindGoodsDetail();
        }
    }

    /**
     * 费用选择行：显示并按当前选择刷新
     */
    public final void bindGoodsCost() {
        basicInfoBinding.llGoodsCost.setVisibility(View.VISIBLE);
        basicInfoBinding.llGoodsCost.setOnClickListener(this::onChooseSkuClick);
        updateCostSelection();
    }

    // Accessors that the listeners, adapters and inner classes use to reach this screen's state.

    public static ActivityGoodDetaisThirdBinding getActivityBinding(GoodDetailsActivity activity) {
        return activity.activityBinding;
    }

    public static GoodsDetailV4Bean getGoodsDetail(GoodDetailsActivity activity) {
        return activity.goodsDetail;
    }

    public static void setGoodsDetail(GoodDetailsActivity activity, GoodsDetailV4Bean value) {
        activity.goodsDetail = value;
    }

    public static ItemGoodDetailsIndex6AskTheSellerBinding getAskSellerBinding(GoodDetailsActivity activity) {
        return activity.askSellerBinding;
    }

    public static void setAskSellerBinding(GoodDetailsActivity activity, ItemGoodDetailsIndex6AskTheSellerBinding value) {
        activity.askSellerBinding = value;
    }

    public static ItemGoodDetailsIndex1TopBinding getTopBinding(GoodDetailsActivity activity) {
        return activity.topBinding;
    }

    public static void setTopBinding(GoodDetailsActivity activity, ItemGoodDetailsIndex1TopBinding value) {
        activity.topBinding = value;
    }

    public static ItemGoodDetailsIndex5CommentBinding getCommentBinding(GoodDetailsActivity activity) {
        return activity.commentBinding;
    }

    public static void setCommentBinding(GoodDetailsActivity activity, ItemGoodDetailsIndex5CommentBinding value) {
        activity.commentBinding = value;
    }

    public static ItemGoodDetailsIndex7StoreInfoBinding getStoreInfoBinding(GoodDetailsActivity activity) {
        return activity.storeInfoBinding;
    }

    public static void setStoreInfoBinding(GoodDetailsActivity activity, ItemGoodDetailsIndex7StoreInfoBinding value) {
        activity.storeInfoBinding = value;
    }

    public static void setBasicInfoBinding(GoodDetailsActivity activity, ItemGoodDetailsIndex3BasicInfoBinding value) {
        activity.basicInfoBinding = value;
    }

    public static void setGroupBuyingBinding(GoodDetailsActivity activity, ItemGoodDetailsIndex4GroupBuyingBinding value) {
        activity.groupBuyingBinding = value;
    }

    public static void setHotListBinding(GoodDetailsActivity activity, ItemGoodDetailsIndex2HotlistBinding value) {
        activity.hotListBinding = value;
    }

    public static List<View> getDetailFragments(GoodDetailsActivity activity) {
        return activity.detailFragments;
    }

    public static int getFullKillStatus(GoodDetailsActivity activity) {
        return activity.fullKillStatus;
    }

    public static void setFullKillStatus(GoodDetailsActivity activity, int value) {
        activity.fullKillStatus = value;
    }

    public static List<GoodsBean.PriceLadderBean> getGroupHistoryList(GoodDetailsActivity activity) {
        return activity.groupHistoryList;
    }

    public static GoodsDetailRecommendBean getRecommendBean(GoodDetailsActivity activity) {
        return activity.recommendBean;
    }

    public static void setRecommendBean(GoodDetailsActivity activity, GoodsDetailRecommendBean value) {
        activity.recommendBean = value;
    }

    public static GoodsBannerIndicatorAdapter getBannerIndicatorAdapter(GoodDetailsActivity activity) {
        return activity.bannerIndicatorAdapter;
    }

    public static int getCurrentBannerIndex(GoodDetailsActivity activity) {
        return activity.currentBannerIndex;
    }

    public static void setCurrentBannerIndex(GoodDetailsActivity activity, int value) {
        activity.currentBannerIndex = value;
    }

    public static GoodsSkuBean getSelectedSku(GoodDetailsActivity activity) {
        return activity.selectedSku;
    }

    public static void setSelectedSku(GoodDetailsActivity activity, GoodsSkuBean value) {
        activity.selectedSku = value;
    }

    public static String getSelectedSkuName(GoodDetailsActivity activity) {
        return activity.selectedSkuName;
    }

    public static List getBannerList(GoodDetailsActivity activity) {
        return activity.bannerList;
    }

    public static List getAfterSaleImages(GoodDetailsActivity activity) {
        return activity.afterSaleImgList;
    }

    public static int getCurrentTabIndex(GoodDetailsActivity activity) {
        return activity.currentTabIndex;
    }

    public static boolean isDataStale(GoodDetailsActivity activity) {
        return activity.isDataStale;
    }

    public static boolean isDataLoaded(GoodDetailsActivity activity) {
        return activity.isDataLoaded;
    }

    public static long getServerTime() {
        return serverTime;
    }

    public static void setCurrentTabIndex(GoodDetailsActivity activity, int value) {
        activity.currentTabIndex = value;
    }

    public static void setCountdownActive(GoodDetailsActivity activity, boolean value) {
        activity.countdownActive = value;
    }

    public static boolean isCommentLoaded(GoodDetailsActivity activity) {
        return activity.isCommentLoaded;
    }

    public static void setCollapsedHeight(GoodDetailsActivity activity, int value) {
        activity.collapsedHeight = value;
    }

    public static void setDataLoaded(GoodDetailsActivity activity, boolean value) {
        activity.isDataLoaded = value;
    }

    public static boolean isHeaderFixed(GoodDetailsActivity activity) {
        // Returns countdownActive, which loadGoodsDetail sets when the goods is deleted.
        return activity.countdownActive;
    }

    public static void setServerTime(long value) {
        serverTime = value;
    }

    public static void setSelectedSkuName(GoodDetailsActivity activity, String value) {
        activity.selectedSkuName = value;
    }
}
