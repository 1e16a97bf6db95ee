package com.evdania.ddshop.view.activity.bidding;

import app.resources.DrawableRes2;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import text.SpanTextBuilder;
import text.DecimalInputFilter;

/**
 * Bidding detail screen. The layout depends on auctionType: "1" is a price-only bid, "2" and "3"
 * take both a count and a price, and "4" takes a count against ladder prices. The countdown Timer
 * is released in onDestroy.
 */
public class BiddingDetailActivity extends BaseBindingActivity {

    /**
     * Chooses between the raise and cut wording and the rules for enabling the plus and minus
     * buttons.
     */
    public boolean isIncrease = true;
    public boolean hasActivityPrice = false;
    /**
     * Raw lists. Their element types are set only where they are filled.
     */
    public List bidLogs = new ArrayList<>();
    public boolean cancelled = false;
    public List itemList = new ArrayList<>();
    public int maxInputLength = 200;
    public int decimalDigits = 2;
    public int pageIndex = 0;
    public int delaySeconds = 0;
    public double countValue = 0.0;
    public double currentPrice = 0.0;
    public double priceStep = 0.0;
    public double reservePrice = 0.0;
    public double startPrice = 0.0;
    public double ceilingPrice = 0.0;
    public double buyNowPrice = 0.0;
    public double minCount = 0.0;
    public double maxCount = 0.0;
    public boolean favorite = false;
    public String auctionId = "";
    /**
     * Starts as "1", so the price-only layout is used until a detail response sets another type.
     */
    public String auctionType = "1";
    /**
     * When set, the next onResume skips one reload and then clears the flag.
     */
    public boolean locked = false;
    public Timer countdownTimer;
    public ActivityBiddingDetailLayoutBinding binding;
    public BiddingLogsAdapter logsAdapter;
    public BiddingDetailBean detailBean;
    public IUiListener uiListener;

    /**
     * Rebuilds the bid controls for the current auctionType. Any other value leaves the views as
     * they are. Click listeners are reassigned on every call, which replaces the earlier ones, so
     * calling this repeatedly does not stack handlers.
     */
    public final void setupModeViews() {
        switch (auctionType) {
            case "1": {
                if (!hasActivityPrice) {
                    binding.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                } else {
                    binding.llBiddingIngCountPart.setVisibility(View.GONE);
                }
                binding.llBiddingIngBidPrice.setVisibility(View.VISIBLE);
                binding.tvBiddingIngBid.setVisibility(View.GONE);
                binding.tvBiddingIngCountCurrentPrice.setVisibility(View.VISIBLE);
                binding.llBiddingIngPlusMinusPart.setVisibility(View.GONE);
                binding.tvBiddingIngCountIncrement.setText(String.format(isIncrease ?
                                "加价幅度%s" : "降价幅度%s",
                        CommonUtils.formatAmount(detailBean.getIncrease())));

                // When favorite is true the price field keeps its text. Otherwise the price is
                // recalculated and written back, and the decimal filter is reapplied.
                if (!favorite) {
                    adjustPrice(0);
                    binding.etNumPrice.setText(formatCurrentPrice());
                    binding.etNumPrice.setFilters(new InputFilter[]{new DecimalInputFilter(decimalDigits)});
                }

                binding.ivMinus.setOnClickListener(view -> onAdjustOneClick(view));
                binding.ivPlus.setOnClickListener(view -> onAdjustTwoClick(view));
                binding.tvAddAuction.setOnClickListener(view -> onSubmitPriceClick(view));
                break;
            }
            case "2":
            case "3": {
                binding.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                binding.llBiddingIngBidPrice.setVisibility(View.VISIBLE);
                binding.tvBiddingIngBid.setVisibility(View.VISIBLE);
                binding.tvBiddingIngCountCurrentPrice.setVisibility(View.GONE);
                binding.llBiddingIngPlusMinusPart.setVisibility(View.VISIBLE);
                if (!hasActivityPrice) {
                    binding.tvBiddingIngCountIncrement.setText(String.format(isIncrease ? "加价幅度%s" : "降价幅度%s",
                            CommonUtils.formatAmount(detailBean.getIncrease())));
                }
                // The count is recalculated on every call, but the field below is filled only when
                // it is blank, so a count the user typed is kept.
                adjustPartCount(0);

                if (!favorite) {
                    adjustPrice2(0);
                    binding.etNumPrice.setText(formatCurrentPrice());
                    binding.etNumPrice.setFilters(new InputFilter[]{new DecimalInputFilter(decimalDigits)});
                }

                binding.ivMinus.setOnClickListener(view -> onPriceStepOneClick(view));
                binding.ivPlus.setOnClickListener(view -> onPriceStepTwoClick(view));

                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString().trim())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                }
                binding.etNumCountPart.setEnabled(true);
                binding.etNumCountPart.setFilters(new InputFilter[]{new DecimalInputFilter(decimalDigits)});

                binding.ivMinusCountPart.setOnClickListener(view -> onNumberOneClick(view));
                binding.ivPlusCountPart.setOnClickListener(view -> onNumberTwoClick(view));
                binding.tvAddAuction.setOnClickListener(view -> onPriceInputDone(view));
                break;
            }
            case "4": {
                binding.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                binding.llBiddingIngCountDiesel.setVisibility(View.VISIBLE);
                binding.tvBiddingIngCountCurrentPrice.setVisibility(View.VISIBLE);
                binding.llBiddingIngPlusMinusPart.setVisibility(View.GONE);
                binding.tvBiddingIngCountIncrement.setText(String.format("起拍量%s%s",
                        detailBean.getStart_number(), detailBean.getUnit()));
                // Type 4 has its own count field and submit button. The price comes from the
                // ladder in submitBid, not from etNumPrice.
                adjustDieselCount(0);

                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString().trim())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                }
                binding.etNumCountDiesel.setEnabled(true);
                binding.etNumCountDiesel.setFilters(new InputFilter[]{new DecimalInputFilter(decimalDigits)});

                binding.ivMinusCountDiesel.setOnClickListener(view -> onMinusOneClick(view));
                binding.ivPlusCountDiesel.setOnClickListener(view -> onMinusTwoClick(view));
                binding.tvAddAuctionDiesel.setOnClickListener(view -> onPriceEditorAction(view));
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel and drop the Timer so no tick reaches views after destroy.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This reads getIntent(), not the intent argument. The id extra wins. Otherwise the link's
        // auction_id is used, or act_id when auction_id is missing or empty.
        if (getIntent() == null) return;
        if (getIntent().hasExtra("id")) {
            auctionId = getIntent().getStringExtra("id");
        } else if (getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            String param = "act_id";
            if (!TextUtils.isEmpty(uri.getQueryParameter("auction_id"))) {
                param = "auction_id";
            }
            auctionId = uri.getQueryParameter(param);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locked) {
            locked = false;
            return;
        }
        loadDetail();
    }

    /**
     * Runs the checks in order: the step cap, then the once-only confirmation, then the tap
     * throttle, then the request. Each dialog path returns before any request is sent.
     */
    public final void submitBid(String priceValue) {
        // buyNowPrice acts here as a cap on steps per bid, and is checked only when positive.
        // Example: reservePrice 100, priceStep 5, currentPrice 130 gives 6 steps. With a cap of 4
        // the bid is blocked and the message shows 4 × 5 = 20.
        if (CommonUtils.isGreaterThan(buyNowPrice, 0D)) {
            if (detailBean.getMode().equals("1")) {
                if (CommonUtils.isGreaterThan(CommonUtils.doubleDivision(
                        CommonUtils.doubleSub(currentPrice, reservePrice), priceStep), buyNowPrice)) {
                    new MessageDialog(this).build()
                            .setPositiveText("确定")
                            .setMessage(String.format("每次最多可加价¥%s，不要出高了呦~",
                                    CommonUtils.formatDouble(CommonUtils.doubleMul(buyNowPrice,
                                            priceStep), 2)))
                            .setCancelable(false).show();
                    return;
                }
            } else if (detailBean.getMode().equals("2")) {
                if (CommonUtils.isGreaterThan(CommonUtils.doubleDivision(CommonUtils.doubleSub(
                        reservePrice, currentPrice), priceStep), buyNowPrice)) {
                    new MessageDialog(this).build()
                            .setPositiveText("确定")
                            .setMessage(String.format("每次最多可降价¥%s，不要出低了呦~",
                                    CommonUtils.formatDouble(CommonUtils.doubleMul(buyNowPrice,
                                            priceStep), 2)))
                            .setCancelable(false).show();
                    return;
                }
            }
        }

        // For once-only auctions where my_count parses to 0, ask for confirmation first. A
        // my_count that is not numeric is caught below and the bid goes straight to submission.
        if (!TextUtils.isEmpty(detailBean.getPer_person_number()) && detailBean.getPer_person_number().equals("1")) {
            if (!TextUtils.isEmpty(detailBean.getMy_count())) {
                try {
                    if (Integer.parseInt(detailBean.getMy_count()) == 0) {
                        String showPrice = priceValue;
                        if ("4".equals(auctionType)) {
                            showPrice = detailBean.getActivity_price();
                        }
                        // The ladder is scanned from the last entry backwards, and the first entry
                        // whose amount is at most countValue gives the price. Example: entries
                        // (10, 5.0) and (50, 4.8). A count of 60 gives 4.8, 30 gives 5.0, and 5
                        // keeps activity_price.
                        if ("4".equals(auctionType) && detailBean.getLadder_price() != null) {
                            for (int i = detailBean.getLadder_price().size(); i > 0; i--) {
                                if (!CommonUtils.isLessThan(countValue, Double.valueOf(Double.parseDouble(detailBean.getLadder_price().get(i - 1).getAmount())))) {
                                    showPrice = detailBean.getLadder_price().get(i - 1).getPrice();
                                    break;
                                }
                            }
                        }
                        // Copied to a final local so the click listener can capture it.
                        final String priceToSubmit = showPrice;
                        new MessageDialog(this).build()
                                .setNegativeText("取消")
                                .setPositiveListener("确定出价", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Marks the user as having bid before continuing, so this
                                        // confirmation is not shown again for this detail.
                                        BiddingDetailActivity.getDetail(BiddingDetailActivity.this)
                                                .setMy_count("1");
                                        BiddingDetailActivity.setTitleText(BiddingDetailActivity.this, priceToSubmit);
                                    }
                                })
                                .setRichMessage(new SpanTextBuilder()
                                        .append("本次竞拍每人仅可出价1次，一旦提交无法修改！确认", Color.parseColor("#333333"))
                                        .append("出价¥" + showPrice, Color.parseColor("#f71111"))
                                        .append("吗？", Color.parseColor("#333333"))
                                        .build())
                                .setCancelable(false)
                                .show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Throttles repeated taps. It comes after the dialogs, so only the request itself is
        // gated.
        if (!CommonUtils.isClickEnable()) return;
        HashMap params = new HashMap<>();
        params.put("id", detailBean.getId());
        // Types 2 and 3 send the typed count with priceValue. Type 4 ignores priceValue and sends
        // the ladder price. Every other type sends the full total.
        if ("2".equals(auctionType) || "3".equals(auctionType)) {
            params.put("number", binding.etNumCountPart.getText().toString());
            params.put("price", priceValue);
        } else if ("4".equals(auctionType)) {
            String showPrice = detailBean.getActivity_price();
            if ("4".equals(auctionType) && detailBean.getLadder_price() != null) {
                for (int i = detailBean.getLadder_price().size(); i > 0; i--) {
                    // This parse is not wrapped in a try, so an amount that is not numeric throws
                    // out of submitBid here.
                    if (!CommonUtils.isLessThan(countValue, Double.valueOf(Double.parseDouble(detailBean.getLadder_price().get(i - 1).getAmount())))) {
                        showPrice = detailBean.getLadder_price().get(i - 1).getPrice();
                        break;
                    }
                }
            }
            params.put("number", binding.etNumCountDiesel.getText().toString());
            params.put("price", showPrice);
        } else {
            params.put("number", detailBean.getTotal());
            params.put("price", priceValue);
        }
        OkUtil.postHeaderRequest("https://api.auction.example/api/app/v4/auction/add", BiddingDetailActivity.this, params,
                new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        LiveEventBus.get("bid_taken_event").post("");
                        // Tracking failures are caught so that the success dialog and the
                        // countdown reset still run.
                        try {
                            BiddingDetailActivity.this.trackVolcanoEvent(10026, (String) params.get("price"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new MessageDialog(BiddingDetailActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("出价成功！")
                                .setMessage("请到“我的>>我的竞拍”中查看该拍品记录。")
                                .setPositiveListener("前往我的竞拍", view -> {
                                    Intent intent = new Intent(BiddingDetailActivity.this,
                                            MyBiddingActivity.class);
                                    BiddingDetailActivity.this.startActivity(intent);
                                })
                                .setNegativeListener("确定", view -> {
                                })
                                .show();

                        BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                    }

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            // Any exception that is not a MyException fails this cast. The catch
                            // below then falls back to the default handling and resets the
                            // countdown.
                            switch (((MyException) response.getException()).getErrorBean().getCode()) {
                                case 1001:
                                case 1012:
                                case 1010: {
                                    UserOperationUtils.showCertificationDialog(
                                            ((MyException) response.getException()).getErrorBean().getCode(),
                                            BiddingDetailActivity.this,
                                            TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" :
                                                    ((MyException) response.getException()).getErrorBean().getMessage(),
                                            false, false, true);
                                    BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                                    break;
                                }
                                case 1007:
                                case 1004:
                                case 1005: {
                                    new MessageDialog(BiddingDetailActivity.this).build().setNegativeText("确定")
                                            .setPositiveListener("查看资质", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ActivityUtil.create(BiddingDetailActivity.this)
                                                            .go(MyQualificationsActivity.class)
                                                            .start();
                                                }
                                            })
                                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                    BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                                    break;
                                }
                                case 404: {
                                    // An empty 404 message returns silently and leaves the
                                    // countdown untouched.
                                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                        return;
                                    }
                                    new MessageDialog(BiddingDetailActivity.this)
                                            .build().setCancelable(false)
                                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                            .setPositiveListener("确定", view -> {
                                            })
                                            .show();
                                    break;
                                }
                                case 403: {
                                    super.onError(response);
                                    BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                                    break;
                                }
                                default: {
                                    // The default branch resets the countdown only when there is a
                                    // message to show.
                                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                        new MessageDialog(BiddingDetailActivity.this)
                                                .build().setCancelable(false)
                                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                                .setPositiveListener("确定", view -> {
                                                })
                                                .show();
                                        BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                                    }
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                            BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * A blank count field is refilled and the method returns early, so the icons are updated on
     * the next call.
     */
    public final void updateCountButtons() {
        if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
            binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
            return;
        }
        // Minus is active only while the count is strictly above minCount.
        if (CommonUtils.isGreaterThan(countValue, minCount)) {
            binding.ivMinusCountPart.setImageResource(DrawableRes2.auction_minus_black);
        } else {
            binding.ivMinusCountPart.setImageResource(DrawableRes2.auction_minus_gray);
        }

        // A maxCount of zero or less means there is no upper limit, so plus stays active.
        if (CommonUtils.isGreaterThan(maxCount, 0D)) {
            if (CommonUtils.isGreaterThan(maxCount, countValue)) {
                binding.ivPlusCountPart.setImageResource(DrawableRes2.auction_plus_black);
            } else {
                binding.ivPlusCountPart.setImageResource(DrawableRes2.auction_plus_gray);
            }
        } else {
            binding.ivPlusCountPart.setImageResource(DrawableRes2.auction_plus_black);
        }
    }

    /**
     * A delaySeconds of 1 or less shows all zeros and stops the timer, so the display never ticks
     * down to 00:00:01.
     */
    public final void updateCountdown() {
        if (delaySeconds > 1) {
            // The array is indexed as day, hour, minute, second. The day block is hidden when the
            // day is "00".
            String[] countdown = CommonUtils.getLookTime(delaySeconds, false, true);
            if ("00".equals(countdown[0])) {
                binding.llDayLayout.setVisibility(View.GONE);
                binding.tvDayTipMsg.setVisibility(View.GONE);
            } else {
                binding.llDayLayout.setVisibility(View.VISIBLE);
                binding.tvDayDecade.setText(countdown[0]);
                binding.tvDayTipMsg.setVisibility(View.VISIBLE);
            }
            binding.tvHourDecade.setText(countdown[1]);
            binding.tvMinuteDecade.setText(countdown[2]);
            binding.tvSecondDecade.setText(countdown[3]);
        } else {
            binding.tvDayDecade.setText("00");
            binding.tvHourDecade.setText("00");
            binding.tvMinuteDecade.setText("00");
            binding.tvSecondDecade.setText("00");
            stopTimer();
        }
    }

    /**
     * Same rules as refreshPriceButtons. Keep the two in step when changing either.
     */
    public final void updatePriceButtons() {
        if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
            binding.etNumPrice.setText(formatCurrentPrice());
            return;
        }

        // When raising, minus is active only while one step down still stays above the reserve.
        // Example: reservePrice 100 and priceStep 5 leave it gray at 105 and black at 110.
        if (isIncrease) {
            if (CommonUtils.isGreaterThan(currentPrice,
                    CommonUtils.doubleAdd(reservePrice, priceStep))) {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_gray);
            }

            // A ceilingPrice of zero or less means there is no cap, so plus stays active.
            if (CommonUtils.isGreaterThan(ceilingPrice, 0D)) {
                if (CommonUtils.isGreaterThan(ceilingPrice, currentPrice)) {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
            }
        } else {
            // When cutting, minus is active only while the price exceeds one step, so it cannot
            // fall to zero or below. Plus stays active below startPrice, or always when there is
            // an activity price.
            if (CommonUtils.isGreaterThan(currentPrice, priceStep)) {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_gray);
            }

            if (!hasActivityPrice) {
                if (CommonUtils.isGreaterThan(startPrice, currentPrice)) {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
            }
        }
    }

    /**
     * Any formatting failure falls back to the plain double text rather than leaving the field
     * empty.
     */
    public final String formatCurrentPrice() {
        try {
            return CommonUtils.formatDoubleDecimal(currentPrice, decimalDigits);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(currentPrice);
        }
    }

    /**
     * Same rules as updatePriceButtons.
     */
    public final void refreshPriceButtons() {
        if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
            binding.etNumPrice.setText(formatCurrentPrice());
            return;
        }

        if (isIncrease) {
            if (CommonUtils.isGreaterThan(currentPrice,
                    CommonUtils.doubleAdd(reservePrice, priceStep))) {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_gray);
            }

            if (CommonUtils.isGreaterThan(ceilingPrice, 0D)) {
                if (CommonUtils.isGreaterThan(ceilingPrice, currentPrice)) {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
            }
        } else {
            if (CommonUtils.isGreaterThan(currentPrice, priceStep)) {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_gray);
            }

            if (!hasActivityPrice) {
                if (CommonUtils.isGreaterThan(startPrice, currentPrice)) {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
            }
        }
    }

    public final String formatCountValue() {
        try {
            String value = CommonUtils.decimalFormat.format(countValue);
            // "12.00" becomes "12". The check uses contains, so the last three characters are
            // dropped whenever ".00" appears anywhere in the text.
            if (value.contains(".00")) {
                return value.substring(0, value.length() - 3);
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(countValue);
        }
    }
}
