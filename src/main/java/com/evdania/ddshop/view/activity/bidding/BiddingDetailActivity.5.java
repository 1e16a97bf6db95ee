package com.evdania.ddshop.view.activity.bidding;
import android.graphics.Color;
import android.text.TextUtils;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import java.util.HashMap;

import text.SpanTextBuilder;

/**
 * This screen shows a bidding detail and holds the quantity and price the user enters. Each value
 * is checked against the lot size, step and limits before it is accepted.
 */
public class BiddingDetailActivity extends BaseBindingActivity {

    public String auctionId = "";
    public String auctionType = "1";
    // 默认加价
    public boolean isIncrease = true;
    /**
     * This is consulted only when isIncrease is false.
     */
    public boolean hasActivityPrice = false;
    public ActivityBiddingDetailLayoutBinding binding;
    public BiddingDetailBean detailBean;
    /**
     * The last accepted quantity. Rejected input in either count field is replaced with this
     * value.
     */
    public double countValue = 0.0;

    /**
     * The last accepted bid price. Rejected price input is reset to this value.
     */
    public double currentPrice = 0.0;

    /**
     * A value of zero or less turns off the step-multiple checks on price.
     */
    public double priceStep = 0.0;

    public double activityPrice = 0.0;
    // 起拍价
    public double startPrice = 0.0;
    // 最高限价
    public double ceilingPrice = 0.0;

    /**
     * This is both the minimum quantity and the step for plus and minus.
     */
    public double minCount = 0.0;
    /**
     * Zero means no upper limit on quantity.
     */
    public double maxCount = 0.0;
    /**
     * These hold the raw parsed text and are refreshed at the start of each adjust call.
     */
    public double inputPrice = 0.0;
    public double inputCount = 0.0;


    public boolean isShowKefu = false;

    /**
     * hideCountPart clears this flag.
     */
    public boolean autoRefresh = true;



    public final void hideKefu() {
        isShowKefu = false;
        // Hiding sets the label width to 55dp over 700ms. Showing narrows it to 1dp over 500ms.
        startWidthAnimation(binding.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700L);
    }

    public final void showKefu() {
        isShowKefu = true;
        startWidthAnimation(binding.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500L);
    }


    public final void loadDetailCache() {
        // Auctions of type "4" never load the cache detail.
        if ("4".equals(auctionType)) return;
        HashMap<String, String> map = new HashMap<>(1);
        map.put("id", auctionId);
        JsonCallback<ResponseBean<BiddingDetailBean>> callback = new JsonCallback<ResponseBean<BiddingDetailBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                // When the response has no data, nothing is changed and no logs refresh is posted.
                BiddingDetailBean detailBeanResponse = response.body().getData();
                if (detailBeanResponse == null) return;
                // Only fields present in the response overwrite the held detail, so a partial
                // cache reply keeps earlier values.
                if (detailBeanResponse.getLogs() != null)
                    getDetail(BiddingDetailActivity.this).setLogs(detailBeanResponse.getLogs());
                if (detailBeanResponse.getCount() != null)
                    getDetail(BiddingDetailActivity.this).setCount(detailBeanResponse.getCount());
                if (detailBeanResponse.getActivity_price() != null)
                    getDetail(BiddingDetailActivity.this).setActivity_price(detailBeanResponse.getActivity_price());
                if (detailBeanResponse.getStart_price() != null)
                    getDetail(BiddingDetailActivity.this).setStart_price(detailBeanResponse.getStart_price());
                if (!TextUtils.isEmpty(detailBeanResponse.getStart_price())) {
                    try {
                        // The start price is read from the held detail after it is copied in.
                        // Parse errors are only logged, and the last price stays as it was.
                        setLastPrice(BiddingDetailActivity.this, TextUtils.isEmpty(detailBeanResponse.getStart_price()) ? 0 : Double.parseDouble(getDetail(BiddingDetailActivity.this).getStart_price()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(detailBeanResponse.getActivity_price())) {
                    try {
                        setReservePrice(BiddingDetailActivity.this, TextUtils.isEmpty(detailBeanResponse.getActivity_price()) ? 0 : Double.parseDouble(detailBeanResponse.getActivity_price()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (detailBeanResponse.getAmount() != null)
                    getDetail(BiddingDetailActivity.this).setAmount(detailBeanResponse.getAmount());
                if (detailBeanResponse.getApply_count() != null)
                    getDetail(BiddingDetailActivity.this).setApply_count(detailBeanResponse.getApply_count());
                if (detailBeanResponse.getViews() != null)
                    getDetail(BiddingDetailActivity.this).setViews(detailBeanResponse.getViews());
                if (!TextUtils.isEmpty(detailBeanResponse.getActivity_price())) {
                    try {
                        setReservePrice(BiddingDetailActivity.this, TextUtils.isEmpty(detailBeanResponse.getActivity_price()) ? 0 : Double.parseDouble(detailBeanResponse.getActivity_price()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The detail is applied before it is bound, and all fields are copied first so
                // both steps see the merged data.
                applyDetail(BiddingDetailActivity.this, getDetail(BiddingDetailActivity.this), false);
                bindDetail(BiddingDetailActivity.this, getDetail(BiddingDetailActivity.this));
                // This is posted after the detail is updated so that listeners for bidding logs
                // reload against the new values.
                LiveEventBus.get("refresh_biddinglogs").post("");
            }

            // Errors are ignored, and the screen keeps the last detail.
            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        String url = "https://api.auction.example/api/app/v4/auction/cache";
        OkUtil.getHeaderRequest(url, this, map, callback);
    }


    public final void hideCountPart() {
        autoRefresh = false;
        // The count part is collapsed to 1dp of height, not 0.
        animateViewHeight(binding.llBiddingIngCountPart, ScreenUtil.dip2px(1.0F), 500L);
    }


    /**
     * The type is one of 0 reset, 1 minus, 2 plus, or 3 validate typed input. Any other value only
     * refreshes the buttons.
     */
    public final void adjustPartCount(int type) {
        // 0重置，1减，2加，3校验输入的值
        try {
            // An empty field counts as 0. If the text cannot be parsed, inputCount keeps its last
            // value.
            inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountPart.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 0: {
                // Reset changes countValue only when the field is empty, so a typed amount
                // survives a reset.
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString().trim())) {
                    countValue = minCount;
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                }
                break;
            }
            case 3: {
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                    updateCountButtons();
                    return;
                }
                if (CommonUtils.isLessThan(inputCount, minCount)) {  // 比起拍量还小
                    ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(minCount), detailBean.getUnit()));
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                    updateCountButtons();
                    return;
                } else {
                    // The quantity must be a whole multiple of minCount. With minCount 5, an input
                    // of 12 leaves 2 and is rejected, while 15 is accepted. A rejected value puts
                    // countValue back in the field.
                    if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, minCount), 0d)) {  // 不是倍数
                        ToastUtils.show("申买量必须是起拍量的倍数");
                        binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                        updateCountButtons();
                        return;
                    }
                    // A maxCount of zero or less means there is no upper bound. The message shows
                    // the detail's total, not maxCount.
                    if (CommonUtils.isGreaterThan(maxCount, 0d) && CommonUtils.isGreaterThan(inputCount, maxCount)) { // 设置了竞拍量
                        ToastUtils.show(String.format("竞拍量是%s%s", detailBean.getTotal(), detailBean.getUnit()));
                        binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                        updateCountButtons();
                        return;
                    }
                }
                countValue = inputCount;
                binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                break;
            }
            case 1: {
                // 减一个起拍额度
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                }
                // Minus only acts while the typed amount is above minCount, so the field never
                // goes below one minimum lot. The lot is taken from countValue, not from the typed
                // amount.
                if (!CommonUtils.isGreaterThan(inputCount, minCount)) {
                    updateCountButtons();
                    return;
                }
                countValue -= minCount;
                binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                break;
            }
            case 2: {
                // 加一个起拍额度
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                }
                if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, minCount), 0d)) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                    updateCountButtons();
                    return;
                }
                // Plus is refused once the typed amount is at or above maxCount. With minCount 5
                // and maxCount 20, the field stops at 20.
                if (CommonUtils.isGreaterThan(maxCount, 0d) && !CommonUtils.isLessThan(inputCount, maxCount)) { // 设置了竞拍量
                    updateCountButtons();
                    return;
                }
                countValue += minCount;
                binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                break;
            }
        }

        // Every path that does not return early refreshes the buttons here. The early returns
        // refresh them before leaving.
        updateCountButtons();

    }


    /**
     * This follows the same rules as adjustPartCount for the diesel quantity field.
     */
    public final void adjustDieselCount(int type) {
        // 0重置，1减，2加，3校验输入的值
        try {
            inputCount = TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountDiesel.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 0: {
                // Unlike adjustPartCount, reset always sets countValue to minCount. The text is
                // rewritten only when the field is empty.
                countValue = minCount;
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString().trim())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                }
                break;
            }
            case 3: {
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                    updatePriceDisplay();
                    return;
                }
                if (CommonUtils.isLessThan(inputCount, minCount)) {  // 比起拍量还小
                    ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(minCount), detailBean.getUnit()));
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                    updatePriceDisplay();
                    return;
                } else {
                    if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, minCount), 0d)) {  // 不是倍数
                        ToastUtils.show("申买量必须是起拍量的倍数");
                        binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                        updatePriceDisplay();
                        return;
                    }
                    if (CommonUtils.isGreaterThan(maxCount, 0d) && CommonUtils.isGreaterThan(inputCount, maxCount)) { // 设置了竞拍量
                        ToastUtils.show(String.format("竞拍量是%s%s", detailBean.getTotal(), detailBean.getUnit()));
                        binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                        updatePriceDisplay();
                        return;
                    }
                }
                countValue = inputCount;
                binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                break;
            }
            case 1: {
                // 减一个起拍额度
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                }
                if (!CommonUtils.isGreaterThan(inputCount, minCount)) {
                    updatePriceDisplay();
                    return;
                }
                countValue -= minCount;
                binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                break;
            }
            case 2: {
                // 加一个起拍额度
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                }
                if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, minCount), 0d)) {  // 不是倍数
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                    updatePriceDisplay();
                    return;
                }
                if (CommonUtils.isGreaterThan(maxCount, 0d) && !CommonUtils.isLessThan(inputCount, maxCount)) { // 设置了竞拍量
                    updatePriceDisplay();
                    return;
                }
                countValue += minCount;
                binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                break;
            }
        }
        // This counterpart refreshes the price display, not the count buttons, after any change to
        // the diesel quantity.
        updatePriceDisplay();
    }


    /**
     * The type codes are the same as for the count methods. Validation rules depend on isIncrease
     * and hasActivityPrice.
     */
    public final void adjustPrice(int type) {
        try {
            inputPrice = TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ? 0 : Double.parseDouble(binding.etNumPrice.getText().toString());
            // Both fields are parsed in one try block. A malformed price therefore skips this
            // line, and inputCount keeps its previous value.
            inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountPart.getText().toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0重置，1减，2加，3校验输入的值
        switch (type) {
            case 0: {
                // 设置价格为起拍价
                currentPrice = startPrice;
                // 设置当前价格显示
                binding.etNumPrice.setText(formatCurrentPrice());
                // The label is built from the detail's activity_price and unit, not from
                // currentPrice.
                binding.tvBiddingIngCountCurrentPrice.setText(new SpanTextBuilder()
                        .append("当前价", Color.parseColor("#333333"))
                        .append(CommonUtils.formatAmount(detailBean.getActivity_price()), Color.parseColor("#f71111"))
                        .append("/" + detailBean.getUnit(), Color.parseColor("#333333")).build());

                break;
            }
            case 3: {
                // 如果是输入框是空
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                    updatePriceButtons();
                    return;
                }
                // 如果是加价，申买价是否应该大于起拍价
                if (isIncrease) {
                    // 是否是加价幅度的倍数
                    if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(startPrice)), priceStep), 0d)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    // 是否小于起拍价
                    else if (CommonUtils.isLessThan(inputPrice, startPrice)) {
                        ToastUtils.show(String.format("最低出价是%s", startPrice));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // 是否大于最高限价
                    else if (CommonUtils.isGreaterThan(ceilingPrice, 0d) && CommonUtils.isGreaterThan(inputPrice, ceilingPrice)) {
                        ToastUtils.show("该商品最高竞拍价为" + CommonUtils.formatAmount(detailBean.getLimit_number()));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // 设置了加价幅度时再校验倍数
                    else if (!TextUtils.isEmpty(detailBean.getIncrease())) {
                        // 是否是加价幅度的倍数
                        if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(startPrice)), priceStep), 0d)) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            updatePriceButtons();
                            return;
                        }
                    }
                }
                // 降价
                else if (!hasActivityPrice) {
                    // 是否是降价幅度的倍数
                    if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(startPrice), Double.valueOf(inputPrice)), priceStep), 0d)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    // 是否小于降价幅度
                    else if (CommonUtils.isLessThan(inputPrice, priceStep)) {
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // 是否大于商品起拍价
                    else if (CommonUtils.isGreaterThan(inputPrice, startPrice)) {
                        ToastUtils.show(String.format("起拍价是¥%s", startPrice));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                } else if (!CommonUtils.isLessThan(inputPrice, activityPrice)) {
                    updatePriceButtons();
                    return;
                }
                // 满足条件，设置当前金额
                currentPrice = inputPrice;

                binding.etNumPrice.setText(formatCurrentPrice());
                break;
            }
            case 1: {
                // 减一个加价幅度
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                // 是否是加价幅度的倍数
                if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(startPrice)), priceStep), 0d)) {
                    ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                    binding.etNumPrice.setText(formatCurrentPrice());
                    updatePriceButtons();
                    return;
                } else {
                    // 是否比起拍价小
                    if (isIncrease) {
                        if (!CommonUtils.isGreaterThan(inputPrice, startPrice)) {
                            updatePriceButtons();
                            return;
                        }
                    } else {
                        if (!hasActivityPrice) {
                            // Without an activity price, minus stops once the price is at or below
                            // one step.
                            if (!CommonUtils.isGreaterThan(inputPrice, priceStep)) {
                                ToastUtils.show("出价不能比降价幅度还低哦~");
                                updatePriceButtons();
                                return;
                            }
                        } else {
                            if (CommonUtils.isLessThan(inputPrice, activityPrice)) {
                                ToastUtils.show(String.format("起拍价是¥%s", activityPrice));
                                binding.etNumPrice.setText(formatCurrentPrice());
                                updatePriceButtons();
                                return;
                            }
                        }
                    }
                }
                // The step is taken from currentPrice, not from the typed value. Any unvalidated
                // edit in the field is discarded here.
                currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                binding.etNumPrice.setText(formatCurrentPrice());
                break;
            }
            case 2: {
                // 加一个加价幅度
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                // 如果是加价，申买价是否应该大于起拍价
                if (isIncrease) {
                    // 是否是加价幅度的倍数
                    if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(startPrice)), priceStep), 0d)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    // 是否达到最高限价
                    else if (CommonUtils.isGreaterThan(ceilingPrice, 0d) && !CommonUtils.isLessThan(inputPrice, ceilingPrice)) {
                        updatePriceButtons();
                        return;
                    }
                }
                // 降价
                else {
                    if (!hasActivityPrice) {
                        // 是否是降价幅度的倍数
                        if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(startPrice), Double.valueOf(inputPrice)), priceStep), 0d)) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                        // 是否达到商品起拍价
                        else if (!CommonUtils.isLessThan(inputPrice, startPrice)) {
                            updatePriceButtons();
                            return;
                        }
                    } else if (CommonUtils.isLessThan(inputPrice, activityPrice)) {
                        ToastUtils.show(String.format("起拍价是¥%s", activityPrice));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                }
                // 满足条件，设置当前金额
                currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                binding.etNumPrice.setText(formatCurrentPrice());
                break;
            }
        }

        updatePriceButtons();

    }


}
