package com.evdania.ddshop.view.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex2HotlistBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBinding;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.LaunchAppUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailGroupHistoryAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailCustomParamsDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import common.SmoothScrollLayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import text.SpanTextBuilder;

public class GoodDetailsActivity extends BaseBindingActivity {

    /**
     * Static, so every instance of this activity shares one server time.
     */
    public static long serverTime;
    public GoodsDetailV4Bean goodsDetail;
    public String pageTitle;
    public String goodsId;
    public String addressId;
    public String skuText;
    public String hotCategoryId;
    public Timer countdownTimer;
    public TimerTask countdownTask;
    public int promoteCount;
    public String referrerId;
    public String selectedSkuName;
    public String shareUrl;
    public boolean inSubView;
    public boolean fromLiveRoom;
    public ActivityGoodDetaisThirdBinding binding;
    public Timer elapsedTimer;
    public ItemGoodDetailsIndex2HotlistBinding hotListBinding;
    public GoodsDetailGroupHistoryAdapter groupHistoryAdapter;
    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;
    public ItemGoodDetailsIndex4GroupBuyingBinding groupBuyingBinding;
    public int currentPage = 1;

    @Override
    public void initData() {
        super.initData();

        binding = (ActivityGoodDetaisThirdBinding) viewBinding;
        binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.GONE);

        binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.GONE);


        // The tab bar starts both transparent and gone. Alpha and visibility must both change for
        // it to appear.
        binding.llTab.setAlpha(0);
        binding.llTab.setVisibility(View.GONE);

        hideBottomViews();

        /**
         * 显示骨架屏
         */
        showSkeleton();

        if (getIntent() != null) {
            fromLiveRoom = getIntent().getBooleanExtra("comeFromLiveRoom", false);

            // An intent extra takes precedence over the same key in the URI data.
            if (getIntent().hasExtra("parent_id")) {
                pageTitle = getIntent().getStringExtra("parent_id");
            } else {
                if (getIntent().getData() != null) {

                    pageTitle = getIntent().getData().getQueryParameter("parent_id");
                }
            }

            // When goods_id arrives as an extra, hot_category_id, act, referrer and package_name
            // are never read from the URI.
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
                    if ("ai".equals(referrer)) {
                        isAiReferrer = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (uri.toString().contains("package_name=")) {
                        String[] split = uri.toString().split("package_name=");

                        if (split.length > 1) {
                            shareUrl = split[1];
                        }
                    }
                } catch (Exception e) {
                }


                // The back button and inSubView are set only when that tail equals this exact
                // scheme string. Any other value hides the button.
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
            // getQueryParameter returns null for a missing key, so both values are reset to "" and
            // later code never sees null.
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


        referrerId = getStringExtra("id");

        // Bound to this activity's lifecycle, so the observer is dropped when the activity is
        // destroyed.
        LiveEventBus.get("add_cart_event").observe(this, o -> onRefreshEvent(o));

        // A non-empty "id" extra selects the glance-over load instead of the normal detail load.
        if (!TextUtils.isEmpty(referrerId)) {
            loadGlanceOverInfo();
        } else {
            loadGoodsDetail(true);
        }
        bindListeners();


    }

    public String act = "";

    /**
     * 判断是否为AI渠道
     */
    public boolean isAiReferrer = false;

    /**
     * Returns false after starting the fast login flow. Callers must stop their action on false.
     */
    public boolean checkLogin() {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
        return true;
    }


    /**
     * Requires goodsDetail with its goods and store already loaded.
     */
    public final void onCommentsClick(View v) {
        Intent intent = new Intent(this, GoodsCommentsActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        intent.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
        intent.putExtra("isStoreComment", true);
        startActivity(intent);
    }


    public final void initGroupBuying() {
        if (CommonUtils.isBigSizeMode()) {
            groupBuyingBinding.ivGroupRuleNormal.setVisibility(View.GONE);
            groupBuyingBinding.ivGroupRuleBig.setVisibility(View.VISIBLE);
        } else {
            groupBuyingBinding.ivGroupRuleNormal.setVisibility(View.VISIBLE);
            groupBuyingBinding.ivGroupRuleBig.setVisibility(View.GONE);
        }

        // goodsDetail must already be loaded, because it is dereferenced before the null check
        // below. Only is_group == 1 shows the section.
        if (goodsDetail.getGoods() == null || goodsDetail.getGoods().getIs_group() != 1) {
            groupBuyingBinding.llParent.setVisibility(View.GONE);
            return;
        }
        groupBuyingBinding.llParent.setVisibility(View.VISIBLE);
        groupBuyingBinding.llIsGroup.setVisibility(View.VISIBLE);
        groupBuyingBinding.llIsGroup.setOnClickListener(v -> openGroupRule(v));

        if (goodsDetail != null && goodsDetail.getGroup_buying() != null && CommonUtils.isNotEmpty(goodsDetail.getGroup_buying().getList())) {
            groupBuyingBinding.llGroupBuying.setVisibility(View.GONE);
            // The adapter and the scroll task share this snapshot, so the task's bound (size - 1)
            // matches what the adapter shows.
            List dataList = new ArrayList<>();
            dataList.addAll(goodsDetail.getGroup_buying().getList());
            groupBuyingBinding.llGroupBuying.setVisibility(View.VISIBLE);
            SmoothScrollLayoutManager manager = new SmoothScrollLayoutManager(this);
            groupHistoryAdapter = new GoodsDetailGroupHistoryAdapter(this, serverTime,
                    goodsDetail, dataList);
            // More than one entry uses rvGroupHistory2, which scrolls. A single entry uses
            // rvGroupHistory1, which stays still.
            if (dataList.size() > 1) {
                ((SimpleItemAnimator) groupBuyingBinding.rvGroupHistory2.getItemAnimator()).setSupportsChangeAnimations(false);
                groupBuyingBinding.rvGroupHistory1.setVisibility(View.GONE);
                groupBuyingBinding.rvGroupHistory2.setVisibility(View.VISIBLE);
                groupBuyingBinding.rvGroupHistory2.setLayoutManager(manager);
                groupBuyingBinding.rvGroupHistory2.setAdapter(groupHistoryAdapter);
                // Any earlier timer is cancelled before a new one is made, so a reload never
                // leaves two timers scrolling the same list. With exactly 2 entries the old timer
                // is stopped and no new one starts, so that list never auto-scrolls.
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
                            // Runs on the Timer thread, so scrolling is posted to the view. The
                            // first tick fires at once. For 4 items the index goes 1, 2, 3, then
                            // jumps back to 0 with a plain scroll instead of a smooth one. The
                            // posted runnables read promoteCount when they run, not when they are
                            // posted.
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
            groupHistoryAdapter.startCountdown(serverTime);
            // The elapsed timer is started at most once per activity, even if group buying is
            // rebuilt.
            if (elapsedTimer == null) {
                startElapsedTimer(this);
            }

        } else {
            groupBuyingBinding.llGroupBuying.setVisibility(View.GONE);
        }
    }

    /**
     * Built once, then reused with its current address updated on later calls.
     */
    public AddressLimitDialog addressLimitDialog;

    /**
     * Does nothing except start the fast login when the user is not logged in.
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

    /**
     * Forwards to whatever listener llTotalCost has. If none is set, this does nothing.
     */
    public final void onTotalCostClick(View view) {
        basicInfoBinding.llTotalCost.callOnClick();
    }

    public final void updateHotList() {
        if (hotListBinding == null) return;
        hotListBinding.hotListLl.setVisibility(View.GONE);
        // A missing hot_heat or is_show false keeps the row hidden. The label reads like "name
        // TOP3" for top 3.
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

    public final void onChooseSkuClick(View view) {
        showAddCartDialog(true, "", goodsDetail, "chooseSku", "false");
    }

    public class GoodDetailWebViewClient extends WebViewClient {
        public GoodDetailWebViewClient() {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * JavaScript is enabled again at both page start and page finish for every page loaded.
         */
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            //设置每次加载的页面都默认支持JS
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //设置每次加载的页面都默认支持JS
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Runs after the page has finished loading, so it acts on the loaded content.
            applyWebView(GoodDetailsActivity.this, view);
        }

    }

    public class DetailWebViewClient extends WebViewClient {
        public DetailWebViewClient() {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            //设置每次加载的页面都默认支持JS
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //设置每次加载的页面都默认支持JS
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            configureWebView(GoodDetailsActivity.this, view);
        }


    }

    /**
     * These methods are called from page script on the WebView's bridge thread, not the main
     * thread.
     */
    public class ImageClickBridge {
        public ImageClickBridge(Context context) {

        }

        @JavascriptInterface
        public void openImage(String imageUrl) {
            System.out.println(imageUrl);
            // If no gallery URL matches, the viewer opens at index 0.
            int targetIndex = 0;
            for (int i = 0; i < getBannerList(GoodDetailsActivity.this).size(); i++) {
                GoodsGalleryBean goodsGalleryBean = (GoodsGalleryBean) getBannerList(GoodDetailsActivity.this).get(i);
                if (goodsGalleryBean.getImg_url().equals(imageUrl)) {//如果url，把上下滑动落脚到当前index

                    targetIndex = i;
                    break;
                }
            }
            // The image list goes through ImageDate under "data". Only the start index travels in
            // the intent.
            ImageDate.getInstance().save("data", getBannerList(GoodDetailsActivity.this));
            Intent intent = new Intent(GoodDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", targetIndex);
            startActivity(intent);
        }

        @JavascriptInterface
        public void openImageAfterSale(String imageUrl) {
            System.out.println(imageUrl);
            int targetIndex = 0;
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
     * Clears the bottom bar before data arrives, so nothing stale shows under the skeleton.
     */
    public final void hideBottomViews() {

        binding.stvGoodsUnableText.setVisibility(View.GONE);
        binding.viewBottomLine.setVisibility(View.GONE);
        binding.tvDescBottom.setVisibility(View.GONE);

        binding.llBottomAddressLayout.setVisibility(View.GONE);

    }


    /**
     * Same path as the dialog version, but with the first flag false.
     */
    public void addCartWithoutDialog(String address, GoodsDetailV4Bean bean, String showType, String isQuickPurchase) {
        showAddCartDialog(false, address, bean, showType, isQuickPurchase);
    }


    /**
     * Requires goods_attr to be present on the loaded detail.
     */
    public final void openCustomParams(View view) {
        GoodsDetailCustomParamsDialogFragment.newInstance(goodsDetail.getGoods_attr().getStandard(), goodsDetail.getGoods_attr().getCustom()).show(getSupportFragmentManager(), "dialog");
    }

}
