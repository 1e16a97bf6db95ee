package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class BiddingDetailActivity extends BaseBindingActivity {

    public int delaySeconds = 0;
    public boolean isIncrease = true;              // true 显示加价幅度，false 显示降价幅度
    public boolean hasActivityPrice = false;       // 为 true 时不显示起拍价和加价幅度
    public String auctionType = "1";               // 竞拍类型
    public AuctionRulesAdapter adapter;            // 竞拍规则列表适配器
    public List bidLogs = new ArrayList<>();       // 竞拍规则列表数据源

    /**
     * Rebuilds the rule rows from detail in a fixed display order. auctionType, isIncrease and
     * hasActivityPrice must be set before calling, and adapter must exist. A type other than "1"
     * to "4" gets only the mode, type, minimum-count and delay rows.
     */
    public final void buildAuctionRules(BiddingDetailBean detail) {
        // Cleared first so that calling again replaces the rows rather than appending duplicates.
        bidLogs.clear();
        boolean isSession = "1".equals(auctionType);
        boolean isLimit = "2".equals(auctionType) || "3".equals(auctionType);
        boolean isBuyNow = "4".equals(auctionType);

        if (!TextUtils.isEmpty(detail.getMode_name())) {
            bidLogs.add(new AuctionRulesBean("竞拍方式", detail.getMode_name(), ""));
        }
        if (!TextUtils.isEmpty(detail.getAuction_type_info())) {
            bidLogs.add(new AuctionRulesBean("竞拍类型", detail.getAuction_type_info(), detail.getPop_title()));
        }
        if ((isSession || isLimit) && !TextUtils.isEmpty(detail.getDeposit())) {
            bidLogs.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(detail.getDeposit()), ""));
        }
        if ((isSession || isLimit) && !TextUtils.isEmpty(detail.getPer_person_number())) {
            // "0" shows as unlimited. Only session auctions get the "次" suffix: "3" becomes "3次"
            // for type "1" but stays "3" for types "2" and "3".
            String ppnStr = !TextUtils.isEmpty(detail.getPer_person_number()) && "0".equals(detail.getPer_person_number()) ? "不限制" : detail.getPer_person_number() + (isSession ? "次" : "");
            bidLogs.add(new AuctionRulesBean("每人出价次数", ppnStr, ""));
        }
        // An activity price hides both the start price and the step rows, not just their amounts.
        if ((isSession || isLimit) && !hasActivityPrice) {
            if (!TextUtils.isEmpty(detail.getAuction_start_price())) {
                String startPrice;
                // && binds tighter than ||, so a guest who may not see prices gets "¥--" even when
                // is_hide_price is empty; otherwise masking needs is_hide_price to be "1" or
                // "true".
                if (!TextUtils.isEmpty(detail.getIs_hide_price()) && (detail.getIs_hide_price().equals("1") || detail.getIs_hide_price().equals("true")) || detail.isGuest_forbid_see()) {
                    startPrice = "¥--";
                } else {
                    startPrice = CommonUtils.formatAmount(detail.getAuction_start_price());
                }
                bidLogs.add(new AuctionRulesBean("起拍价", startPrice, ""));
            }
            if (!TextUtils.isEmpty(detail.getIncrease())) {
                String increaseStr;
                if (!TextUtils.isEmpty(detail.getIs_hide_price()) && (detail.getIs_hide_price().equals("1") || detail.getIs_hide_price().equals("true")) || detail.isGuest_forbid_see()) {
                    increaseStr = "¥--";
                } else {
                    increaseStr = CommonUtils.formatAmount(detail.getIncrease());
                }
                bidLogs.add(new AuctionRulesBean(isIncrease ? "加价幅度" : "降价幅度", increaseStr, ""));
            }
        }
        if ((isSession || isLimit) && !TextUtils.isEmpty(detail.getTotal())) {
            bidLogs.add(new AuctionRulesBean("竞拍量", detail.getTotal() + detail.getUnit(), ""));
        }
        if (isLimit || isBuyNow) {
            if (!TextUtils.isEmpty(detail.getStart_number())) {
                bidLogs.add(new AuctionRulesBean("起拍量", detail.getStart_number() + detail.getUnit(), ""));
            }
            if (!TextUtils.isEmpty(detail.getApply_total())) {
                bidLogs.add(new AuctionRulesBean("申买量", detail.getApply_total() + detail.getUnit(), ""));
            }
            if (!TextUtils.isEmpty(detail.getMy_total())) {
                bidLogs.add(new AuctionRulesBean("我的中标", detail.getMy_total() + detail.getUnit(), ""));
            }
        }
        // The deposit row for buy-now sits after the quantity rows. The session and limit deposit
        // row above sits near the top. The types are disjoint, so the row is added at most once.
        if (isBuyNow && !TextUtils.isEmpty(detail.getDeposit())) {
            bidLogs.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(detail.getDeposit()), ""));
        }
        if (CommonUtils.isBiggerThanZero(detail.getMin_apply_number())) {
            bidLogs.add(new AuctionRulesBean("最低报名人数", detail.getMin_apply_number() + "人", ""));
        }
        if (CommonUtils.isBiggerThanZero(detail.getMinimum_number())) {
            bidLogs.add(new AuctionRulesBean("最低竞价人数", detail.getMinimum_number() + "人", ""));
        }
        if ((isSession || isLimit) && !TextUtils.isEmpty(detail.getIs_retention())) {
            // Any value other than "1" shows "无".
            bidLogs.add(new AuctionRulesBean("保留价", detail.getIs_retention().equals("1") ? "有" : "无", detail.getRetention_price_info()));
        }
        // The delay row appears only when is_delay is exactly "1".
        if (!TextUtils.isEmpty(detail.getIs_delay()) && detail.getIs_delay().equals("1")) {
            bidLogs.add(new AuctionRulesBean("延时周期", detail.getDelay_period(), detail.getDelay_info()));
        }
        // The adapter gets the same list instance that was just rebuilt, then a full refresh.
        adapter.b0(bidLogs);
        adapter.notifyDataSetChanged();
    }
    public final void setSectionIndex(int index) {
        // The value is offset from the section index, so index 0 gives 2 and index 3 gives 5. It
        // is set before updateCountdown runs.
        delaySeconds = index + 2;
        updateCountdown();
    }

    public class BiddingWebViewClient extends WebViewClient {
        public int index;

        public BiddingWebViewClient(int position) {
            this.index = position;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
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

    public class ImageJsInterface {
        public Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        // js点击图片
        @JavascriptInterface
        public void openOtherHelpsImage(String picUrl) {
            // 预览图片
            System.out.println(picUrl);
            // Stays 0 when the url is not found or the gallery is empty, so the viewer opens at
            // the first image. With duplicate urls the first match wins.
            int index = 0;
            for (int i = 0; i < BiddingDetailActivity.getOtherHelpsGallery(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getOtherHelpsGallery(BiddingDetailActivity.this).get(i)).getImg_url().equals(picUrl)) {
                    index = i;
                    break;
                }
            }
            // The viewer receives only the index through the intent. The list itself goes through
            // ImageDate under "data", so it must be saved before the activity starts.
            ImageDate.getInstance().save("data", BiddingDetailActivity.getOtherHelpsGallery(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
            BiddingDetailActivity.setLocked(BiddingDetailActivity.this, true);
        }

        // js点击图片
        @JavascriptInterface
        public void openDepositImage(String picUrl) {
            // 预览图片
            System.out.println(picUrl);
            int index = 0;
            for (int i = 0; i < BiddingDetailActivity.getDepositGallery(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getDepositGallery(BiddingDetailActivity.this).get(i)).getImg_url().equals(picUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getDepositGallery(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
            BiddingDetailActivity.setLocked(BiddingDetailActivity.this, true);
        }

        // js点击图片
        @JavascriptInterface
        public void openDetailsImage(String picUrl) {
            // 预览图片
            System.out.println(picUrl);
            int index = 0;
            for (int i = 0; i < BiddingDetailActivity.getDetailsGallery(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getDetailsGallery(BiddingDetailActivity.this).get(i)).getImg_url().equals(picUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getDetailsGallery(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
            BiddingDetailActivity.setLocked(BiddingDetailActivity.this, true);
        }

        @JavascriptInterface
        public void openSellerPromiseImage(String picUrl) {
            // 预览图片
            System.out.println(picUrl);
            int index = 0;
            for (int i = 0; i < BiddingDetailActivity.getSellerPromiseGallery(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getSellerPromiseGallery(BiddingDetailActivity.this).get(i)).getImg_url().equals(picUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getSellerPromiseGallery(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
            BiddingDetailActivity.setLocked(BiddingDetailActivity.this, true);
        }
    }
}
