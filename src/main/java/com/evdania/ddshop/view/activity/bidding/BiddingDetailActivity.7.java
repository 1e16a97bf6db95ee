package com.evdania.ddshop.view.activity.bidding;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import a3.d_2;
import a3.e;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import text.SpanTextBuilder;

public class BiddingDetailActivity extends BaseBindingActivity {

    /**
     * Stays "" when the intent has no id extra and no data. It can become null from a deep link.
     */
    public String bidId = "";
    public boolean isIncrease = true;
    public BiddingDetailBean detailBean;
    /**
     * "4" switches the count price to ladder pricing in updatePriceDisplay.
     */
    public String auctionType = "1";
    //当前数量
    public double countValue = 0.0;

    public e helper;

    public ActivityBiddingDetailLayoutBinding layoutBinding;

    //标识：是否隐藏了客服
    public boolean cancelled = false;
    public boolean isDetailExpanded = false;

    public double activityPrice = 0.0;

    //数量下限
    public double minCount = 0.0;
    //数量上限，大于0时生效
    public double maxCount = 0.0;
    public AuctionRulesAdapter adapter;

    public IUiListener shareListener3;

    public boolean hasActivityPrice = false;

    public final void updatePriceDisplay() {
        // 1) EditText 空判断
        if (TextUtils.isEmpty(layoutBinding.etNumCountDiesel.getText().toString())) {
            // setText fires the etNumCountDiesel watcher again with non-empty text. This pass
            // returns early, so the buttons and price refresh only on a later call.
            layoutBinding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
            return;
        }

        // 2) “减” 按钮的可用/禁用态
        if (CommonUtils.isGreaterThan(countValue, minCount)) {
            layoutBinding.ivMinusCountDiesel.setImageResource(DrawableRes.auction_minus_black);
        } else {
            layoutBinding.ivMinusCountDiesel.setImageResource(DrawableRes.auction_minus_gray);
        }

        // 3) “增” 按钮的可用/禁用态
        if (CommonUtils.isGreaterThan(maxCount, 0.0)) {
            if (CommonUtils.isGreaterThan(maxCount, countValue)) {
                layoutBinding.ivPlusCountDiesel.setImageResource(DrawableRes.auction_plus_black);
            } else {
                layoutBinding.ivPlusCountDiesel.setImageResource(DrawableRes.auction_plus_gray);
            }
        } else {
            layoutBinding.ivPlusCountDiesel.setImageResource(DrawableRes.auction_plus_black);
        }

        // 4) 阶梯价：找到对应价格
        String priceToShow = detailBean.getActivity_price();  // 默认用活动价

        // Only auction type "4" uses ladder prices. A null ladder list keeps the activity price.
        if ("4".equals(auctionType)
                && detailBean.getLadder_price() != null) {

            int size = detailBean.getLadder_price().size();
            // Walks the tiers from last to first and takes the first one whose amount is at or
            // below countValue, so the tiers must be sorted by ascending amount. With tiers 10, 50
            // and 100 and a count of 60, tier 100 is skipped and tier 50's price is used. Below
            // the lowest tier, the activity price stays. An empty list shows the activity price.
            for (int i = size; i > 0; i--) {
                // Double.parseDouble throws on a non-numeric amount and NullPointerException on a
                // null one. Nothing here catches either.
                if (!CommonUtils.isLessThan(
                        countValue,
                        Double.parseDouble(
                                detailBean.getLadder_price()
                                        .get(i - 1)
                                        .getAmount()
                        )
                )) {
                    // countValue 不小于该阶梯数量时，取对应的 price
                    priceToShow = detailBean.getLadder_price()
                            .get(i - 1)
                            .getPrice();
                    break;
                }
            }
        }

        // 5) 构造并展示带样式的文本
        String priceText = CommonUtils.formatAmount(priceToShow);
        CharSequence spannable = new SpanTextBuilder()
                .append("价格", Color.parseColor("#333333"))
                .append(priceText, Color.parseColor("#f71111"))
                .append("/" + detailBean.getUnit(), Color.parseColor("#333333"))
                .build();

        layoutBinding.tvBiddingIngCountCurrentPrice.setText(spannable);
    }

    public final void updateBiddingIcon() {
        // 先让它可见
        layoutBinding.ivBiddingIcon.setVisibility(View.VISIBLE);

        // 1) 先检查 stream_beat
        if (!TextUtils.isEmpty(detailBean.getStream_beat())
                && detailBean.getStream_beat().equals("1")) {
            layoutBinding.ivBiddingIcon
                    .setImageResource(DrawableRes.iv_icon_bidding_abortive);
            return;
        }

        // 2) stream_beat 不满足，再看 is_award
        if (TextUtils.isEmpty(detailBean.getIs_award())) {
            return;
        }

        switch (detailBean.getIs_award()) {
            case "1":
                layoutBinding.ivBiddingIcon
                        .setImageResource(DrawableRes.iv_icon_bidding_success);
                break;

            // Statuses "0", "2", "3" and "4" all share the failure icon. Only "1" shows success.
            case "0":
            case "2":
            case "3":
            case "4":
                layoutBinding.ivBiddingIcon
                        .setImageResource(DrawableRes.iv_icon_bidding_failure);
                break;

            default:
                // 其他情况保持默认或者空
                break;
        }
    }

    public final void updateApplyNumber(BiddingDetailBean detailBean) {
        // Uses the parameter, not the field of the same name. Guests barred from viewing see no
        // sign-up count at all.
        if (detailBean.isGuest_forbid_see()) {
            layoutBinding.tvApplyNumber.setVisibility(View.GONE);
        } else {
            layoutBinding.tvApplyNumber.setVisibility(View.VISIBLE);
            layoutBinding.tvApplyNumber.setText(detailBean.getApply_count() + "人报名");
        }
    }

    public final void showCopyPopup(View anchor) {
        // 1. 填充 PopupWindow 布局并拿到子视图
        View popupView = LayoutInflater.from(this)
                .inflate(LayoutRes.pop_copy_layout, null);
        TextView tvCopy1 = popupView.findViewById(IdRes.tv_copy_1);
        TextView tvCopy2 = popupView.findViewById(IdRes.tv_copy_2);

        // 2. 创建并配置 PopupWindow
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches dismiss the popup. Without one,
        // older platform versions ignore setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // 3. 测量并计算位置
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The popup is not laid out before it is shown. Measuring with UNSPECIFIED is what makes
        // getMeasuredWidth and getMeasuredHeight non-zero for the offsets below.
        popupView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();
        // Centers the popup on the screen width, then shifts it 30 px left. The offsets are raw
        // pixels, not dp. With a 1080 px screen and a 300 px popup: 540 - 150 - 30 = 360.
        int offsetX = ScreenUtil.getScreenWidth() / 2 - popupWidth / 2 - 30;
        // Puts the popup's bottom 10 px above the anchor's top. With the anchor at y 800 and a 120
        // px popup, y is 670. The result can go negative when the anchor is near the top.
        int offsetY = location[1] - popupHeight - 10;

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);

        // 4. 设置点击回调
        tvCopy1.setOnClickListener(view -> onCopyTitleClick(popupWindow, view));
        tvCopy2.setOnClickListener(view -> onCopyShareLinkClick(popupWindow, view));
    }

    @Override
    public void initView() {
        // 各种按钮的点击事件
        layoutBinding.ivBlackShare.setOnClickListener(this::onRefreshClick);
        layoutBinding.ivWhiteShare.setOnClickListener(this::onRetryClick);
        layoutBinding.ivBlackBack.setOnClickListener(this::onBlackBackClick);
        layoutBinding.ivWhiteBack.setOnClickListener(this::onBackClick2);
        layoutBinding.ivWhiteNavigation.setOnClickListener(this::onShareClick);
        layoutBinding.ivBlackNavigation.setOnClickListener(this::onShareMenuClick);
        layoutBinding.clRightKefuLayout.setOnClickListener(this::onServiceClick);
    }

    public final void shareBidding(BiddingDetailBean detailBean) {
        //分享出去的参数
        CommonShareData shareData = new CommonShareData();
        // A null detail or share_data leaves every share field unset. Otherwise null or empty
        // values become "", and the logo is always "".
        if (this.detailBean != null && this.detailBean.getShare_data() != null) {
            shareData.setShare_title(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_title()) ? "" : this.detailBean.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_desc()) ? "" : this.detailBean.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_url()) ? "" : this.detailBean.getShare_data().getShare_url());
            shareData.setLogo("");
        }

        //小程序分享
        if (this.detailBean != null && this.detailBean.getShare_data() != null && this.detailBean.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO wechatMini = new CommonShareData.ShareWechatMiniDTO();
            wechatMini.setMini_program_type(this.detailBean.getShare_data().getShare_wechat_mini().getMini_program_type());
            wechatMini.setPath(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_wechat_mini().getPath()) ? "" : this.detailBean.getShare_data().getShare_wechat_mini().getPath());
            wechatMini.setWith_share_ticket(this.detailBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            wechatMini.setUser_name(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : this.detailBean.getShare_data().getShare_wechat_mini().getUser_name());
            wechatMini.setHd_image_data(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : this.detailBean.getShare_data().getShare_wechat_mini().getHd_image_data());
            wechatMini.setWeb_path_url(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : this.detailBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareData.setShare_wechat_mini(wechatMini);
        }

        // Created once and reused for every later share. All of its callbacks do nothing.
        if (shareListener3 == null) {
            shareListener3 = new IUiListener() {
                @Override
                public void onComplete(Object response) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }

        ShareCommonDialog dialog = ShareCommonDialog.newInstance(shareData, shareListener3);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void initData() {
        // Every later step reads layoutBinding, so this cast has to come first.
        layoutBinding = (ActivityBiddingDetailLayoutBinding) binding;

        if (getIntent() != null) {
            // An explicit "id" extra wins over a deep link. Without either, bidId keeps its ""
            // default.
            if (getIntent().hasExtra("id")) {
                bidId = getIntent().getStringExtra("id");
            } else {
                if (getIntent().getData() != null) {
                    //外部跳转进来
                    Uri uri = getIntent().getData();
                    String type = "act_id";
                    // Deep links prefer auction_id and fall back to act_id. If neither is present,
                    // getQueryParameter returns null and bidId becomes null.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("auction_id"))) {
                        type = "auction_id";
                    }
                    bidId = uri.getQueryParameter(type);
                }
            }
        }

        //用于骨架屏的添加
        helper = d_2.b(layoutBinding.rlRootView)
                .j(LayoutRes.skeleton_activity_bidding_details_good)
                .k(false)
                .i(1000)
                .h(app.resources.ColorRes.shimmer_color)
                .g(20)
                .l();

        initRecyclerViews();

        bindScrollListener();

        layoutBinding.refreshLayout.G(false);
        layoutBinding.refreshLayout.K(new f6.f_2() {
            @Override
            public void a(c6.f_2 refreshLayout) {
                onSessionExpired();
            }
        });

        layoutBinding.etNumPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty price field grays both price buttons. Any text triggers
                // status-dependent handling instead.
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlus.setImageResource(DrawableRes.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinus.setImageResource(DrawableRes.auction_minus_gray);
                } else {
                    if ("2".equals(getAuctionStatus(BiddingDetailActivity.this)) || "3".equals(getAuctionStatus(BiddingDetailActivity.this))) {
                        startPolling(BiddingDetailActivity.this);
                    } else {
                        scheduleRefresh(BiddingDetailActivity.this);
                    }
                }
            }
        });

        layoutBinding.etNumPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // 有导航栏时减去导航栏高度
                int screenHeight = ScreenUtil.isShowNavBar(BiddingDetailActivity.this)
                        ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this)
                        : getWindow().getDecorView().getRootView().getHeight();
                // The visible frame ends above the keyboard. Any positive gap between the usable
                // screen height and r.bottom counts as the keyboard being open. With a 2340 px
                // root and a 126 px nav bar, the usable height is 2214. An open keyboard at
                // r.bottom 1400 gives 814, and a closed one gives 0.
                int heightDifference = screenHeight - r.bottom;
                // 如果该值大于0，则认为键盘已经弹出
                if (heightDifference <= 0) {
                    //键盘未弹出
                    setBidding(BiddingDetailActivity.this, false);
                } else {
                    //键盘弹出
                    setBidding(BiddingDetailActivity.this, true);
                }

                // Only the price field's layout listener also updates this state. The two
                // count-field listeners below stop after setBidding.
                setFavorite(BiddingDetailActivity.this, isBiddingActive(BiddingDetailActivity.this));
            }
        });

        layoutBinding.etNumCountPart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the partial-count field: empty grays its buttons, and any text
                // goes on to loadBidLogs.
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlusCountPart.setImageResource(DrawableRes.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinusCountPart.setImageResource(DrawableRes.auction_minus_gray);
                } else {
                    loadBidLogs(BiddingDetailActivity.this);
                }
            }
        });

        layoutBinding.etNumCountPart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // 有导航栏时减去导航栏高度
                int screenHeight = ScreenUtil.isShowNavBar(BiddingDetailActivity.this)
                        ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this)
                        : getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                // 如果该值大于0，则认为键盘已经弹出
                if (heightDifference <= 0) {
                    //键盘未弹出
                    setBidding(BiddingDetailActivity.this, false);
                } else {
                    //键盘弹出
                    setBidding(BiddingDetailActivity.this, true);
                }
            }
        });

        layoutBinding.etNumCountDiesel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the diesel count field grays its buttons. This is also where
                // updatePriceDisplay's refill comes back in.
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlusCountDiesel.setImageResource(DrawableRes.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinusCountDiesel.setImageResource(DrawableRes.auction_minus_gray);
                } else {
                    stopPolling(BiddingDetailActivity.this);
                }
            }
        });

        layoutBinding.etNumCountDiesel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // 有导航栏时减去导航栏高度
                int screenHeight = ScreenUtil.isShowNavBar(BiddingDetailActivity.this)
                        ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this)
                        : getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                // 如果该值大于0，则认为键盘已经弹出
                if (heightDifference <= 0) {
                    //键盘未弹出
                    setBidding(BiddingDetailActivity.this, false);
                } else {
                    //键盘弹出
                    setBidding(BiddingDetailActivity.this, true);
                }
            }
        });

        layoutBinding.topFrameview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Parse failures land in the catch. The comparisons below then run on whatever
                // values were stored before this touch. An empty field is stored as 0.0.
                try {
                    //取个最新值
                    if ("2".equals(getAuctionStatus(BiddingDetailActivity.this)) || "3".equals(getAuctionStatus(BiddingDetailActivity.this))) {
                        setBidAmount(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()) ? 0.0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()));
                        setLatestBid(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString()) ? 0.0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString()));
                    } else {
                        setBidAmount(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()) ? 0.0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()));
                        setLatestBid(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString()) ? 0.0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This check is separate from the if/else below. Status "4" also falls into that
                // else branch, so both setTimeDisplay and setCountdownDisplay can run on one
                // touch.
                if ("4".equals(getAuctionStatus(BiddingDetailActivity.this)) && getLatestBid(BiddingDetailActivity.this) != getStartPrice(BiddingDetailActivity.this)) {
                    setTimeDisplay(BiddingDetailActivity.this, 3);
                }

                if ("2".equals(getAuctionStatus(BiddingDetailActivity.this)) || "3".equals(getAuctionStatus(BiddingDetailActivity.this))) {
                    // Exact double comparison, so 1.0 and 1.00000001 count as different.
                    if (getBidAmount(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                        setStatusDisplay(BiddingDetailActivity.this, 3);
                    }
                    if (getLatestBid(BiddingDetailActivity.this) != getStartPrice(BiddingDetailActivity.this)) {
                        setPriceDisplay(BiddingDetailActivity.this, 3);
                    }
                } else {
                    if (getBidAmount(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                        setCountdownDisplay(BiddingDetailActivity.this, 3);
                    }
                }

                if (isBiddingActive(BiddingDetailActivity.this)) {
                    //为了隐藏键盘
                    CommonUtils.hideSoftInput(BiddingDetailActivity.this, getBinding(BiddingDetailActivity.this).etNumPrice);
                }

                // Returning true consumes the touch, so views under topFrameview get it only while
                // bidding is inactive.
                return isBiddingActive(BiddingDetailActivity.this);
            }
        });
    }

    public final void bindShopActions(BiddingDetailBean bean) {
        //查看报名日志
        layoutBinding.tvLogsDetail.setOnClickListener(v -> openBiddingLogs(bean, v));
        //在线咨询
        layoutBinding.stvShopKefu.setOnClickListener(this::onSubscribeClick);
        //进店看看
        layoutBinding.stvShopGo.setOnClickListener(v -> openStoreFromTitle(bean, v));
        //进店看看--卡片
        layoutBinding.ivGoToShop.setOnClickListener(v -> openStoreFromCard(bean, v));
        //设置提醒
        layoutBinding.tvSetNotice.setOnClickListener(this::sendStoreRemind);
    }

    public final void updateNoticeText(BiddingDetailBean detailBean) {
        // Only "1" shows the reminder as set. Null, empty or any other value offers to set one.
        if (!TextUtils.isEmpty(detailBean.getIs_remind()) && detailBean.getIs_remind().equals("1")) {
            layoutBinding.tvSetNotice.setText("已设提醒");
        } else {
            layoutBinding.tvSetNotice.setText("设置提醒");
        }
    }

    /**
     * This method does not flip isDetailExpanded. The caller has to keep that flag in step.
     */
    public final void toggleDetailPanel() {
        if (!isDetailExpanded) {
            hideKefu();
        } else {
            showKefu();
        }
    }

    /**
     * 点击客服图标时，动态改变客服文字的宽度（折叠或展开）
     */
    public final void toggleKefuLayout() {
        // The flag is flipped before the animation starts. Collapsing shrinks the label to 1 dp
        // over 500 ms, and expanding restores 55 dp over 700 ms.
        if (!cancelled) {
            cancelled = true;
            startWidthAnimation(layoutBinding.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500L);
        } else {
            cancelled = false;
            startWidthAnimation(layoutBinding.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700L);
        }
    }
}
