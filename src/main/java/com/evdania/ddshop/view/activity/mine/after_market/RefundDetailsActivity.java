/*
 * Shows one after-sale refund request. initData reads the order, goods, order-goods and refund ids
 * from the intent, wires the buttons and a refresh event, then calls loadDetails. On a code-200
 * reply with data, loadDetails stores the detail in refundDetails and renders it. showRefundStatus
 * uses the refund status and type to show either a result panel or a step list in the flow
 * recycler, and showGoodsInfo fills the goods card. The status "1" branch can start a one-second
 * Timer that lowers job_time in the stored bean and redraws the remaining time; the timer is
 * cancelled on destroy or when the count runs out.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.RefundDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRefundDetailsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.mine.RefundDetailsFlowAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the latest loaded detail and the countdown timer; its views come from the generated
 * binding for the layout that getLayoutId returns.
 */
public class RefundDetailsActivity extends BaseBindingActivity {
    public ActivityRefundDetailsBinding binding;
    public String orderId;
    public String goodsId;
    /**
     * Read at click time by the revoke request and by the history and tracking-number screens, so
     * each uses whatever value the latest load left.
     */
    public String applyRefundId;
    public RefundDetailsFlowAdapter flowAdapter;
    /**
     * The empty default is overwritten in initData by the intent extra, which is null when that
     * extra is absent.
     */
    public String orderGoodsId = "";
    /**
     * Null until the first successful load; during a countdown, refreshCountdown rewrites its
     * job_time in place every second.
     */
    public RefundDetailsBean refundDetails;
    /**
     * Non-null only while a countdown is scheduled; stopTimer cancels it and resets it to null.
     */
    public Timer timer;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_refund_details;
    }

    /**
     * Sends the three ids as request parameters. Only a reply whose code is 200 and whose data is
     * non-null changes anything, so a failed first load leaves the page hidden.
     */
    private void loadDetails() {
        HashMap<String, String> param = new HashMap<>();
        param.put("order_id", orderId);
        param.put("order_goods_id", orderGoodsId);
        param.put("apply_refund_id", applyRefundId);

        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/apply_refund/detail", this, param, new DialogCallback<ResponseBean<RefundDetailsBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RefundDetailsBean>> response) {
                if (response.body().getData() != null&&200==response.body().getCode()) {
                    refundDetails = response.body().getData();
                    showRefundStatus();
                    showGoodsInfo();
                    // When the response has refund info, its id replaces the one taken from the intent,
                    // so revoke, history and tracking-number actions afterwards send the server's id.
                    if (refundDetails.getRefund_info() != null) applyRefundId = refundDetails.getRefund_info().getId();
                    // The container is hidden in initData and first shown here, so the page stays
                    // blank until a detail has been rendered.
                    binding.nsvContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The base class's binding is cast to this layout's generated type; the cast holds only
        // because getLayoutId returns the matching layout.
        binding = (ActivityRefundDetailsBinding) super.binding;
        // Any missing extra leaves its field null.
        orderId = getIntent().getStringExtra("order_id");
        goodsId = getIntent().getStringExtra("goods_id");
        applyRefundId = getIntent().getStringExtra("apply_refund_id");
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding.stvWuliuNumber.setOnClickListener(this::openFillInTheNumber);

        // Stays hidden until loadDetails renders a successful reply.
        binding.nsvContainer.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(this::closePage);
        binding.tvSubmitRefundEdit.setOnClickListener(this::openRefundEdit);
        binding.tvSubmitRefundCancel.setOnClickListener(this::onRevokeClick);
        binding.tvMessageHistory.setOnClickListener(this::openRefundHistory);
        binding.ivMessageHistory.setOnClickListener(this::onMessageHistoryClick);
        // Bound to this activity's lifecycle; a post on this key, including the one revokeRefund
        // makes, leads to a fresh loadDetails.
        LiveEventBus.get("refresh_refund_details", String.class).observe(this, this::onRefreshEvent);
        binding.llItemGoods.setOnClickListener(this::openGoodsDetails);
        // The request is asynchronous; the views are filled in its success callback, not here.
        loadDetails();
    }

    private void openFillInTheNumber(View v) {
        startActivity(new Intent(this, FillInTheNumberActivity.class).putExtra("apply_refund_id",applyRefundId));
    }
    private void closePage(View v) {
        finish();
    }

    /**
     * The edit button is made visible only in the status "1" branch of showRefundStatus, which
     * runs after a successful load, so refundDetails is set by the time this can be clicked.
     */
    private void openRefundEdit(View v) {
        RefundActivity.start(this, orderId, goodsId, false, refundDetails, applyRefundId, orderGoodsId);

    }

    private void onRevokeClick(View v) {
        revokeRefund();
    }

    /**
     * 撤销申请
     */
    public final void revokeRefund() {
        // Only the refund id is sent, so the revoke targets whatever applyRefundId holds now,
        // normally the server id stored by the last load.
        HashMap<String, String> param = new HashMap<>();
        param.put("apply_refund_id", applyRefundId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/apply_refund_revoke", this, param, new DialogCallback<ResponseBean>(this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                // On code 200 the page reloads and tells other screens to refresh; the toast below
                // shows the reply's message for every reply, success or not.
                if (200==response.body().getCode()) {
                    //撤销成功刷新列表
                    loadDetails();
                    // initData observes this same key, so this post also makes onRefreshEvent call
                    // loadDetails.
                    LiveEventBus.get("refresh_refund_details").post("");
                    LiveEventBus.get("refresh_refund_list").post("");
                    LiveEventBus.get("refresh_order_details").post("");

                }
                ToastUtils.show(response.body().getMessage());
            }
        });
    }

    private void openRefundHistory(View v) {
        Intent i = new Intent(this, RefundHistoryListActivity.class);
        i.putExtra("apply_refund_id", applyRefundId);
        startActivity(i);
    }

    /**
     * The icon forwards its click to the history text, so both open the same history screen.
     */
    private void onMessageHistoryClick(View v) {
        binding.tvMessageHistory.callOnClick();
    }

    /**
     * goodsId comes only from the intent, not from the loaded detail.
     */
    private void openGoodsDetails(View v) {
        startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", goodsId));
    }

    /**
     * Every optional section is hidden first, so a reload after a status change does not leave the
     * previous status's panel, buttons or flow list showing.
     */
    public final void showRefundStatus() {
        binding.recyclerRefundFlow.setVisibility(View.GONE);
        binding.llRefundAddress.setVisibility(View.GONE);
        binding.llRefundResult.setVisibility(View.GONE);
        binding.tvSubmitRefundEdit.setVisibility(View.GONE);
        binding.tvSubmitRefundCancel.setVisibility(View.GONE);
        // Without refund info the method stops here, and the reason, money, count, time and number
        // fields at the end keep whatever they held before.
        if (refundDetails.getRefund_info() == null) {
            return;
        }
        RefundDetailsBean.RefundInfoBean refundInfo = refundDetails.getRefund_info();
        // Collects flow steps in display order. It stays empty for the result-panel statuses and
        // for unmatched ones, and then the recycler stays hidden.
        List<RefundDetailsBean.RefundFlowBean> ls = new ArrayList<>();
        // Statuses "6", "5" and "1" use the result panel; every other status falls to default and
        // builds the step list.
        switch (refundDetails.getRefund_info().getStatus()) {
            case "6"://关闭

                // In this branch the money view shows updated_at in grey and the time view stays
                // hidden, while the "5" branch gives money and time their own views.
                binding.llRefundResult.setVisibility(View.VISIBLE);

                binding.viewLine.setVisibility(View.GONE);
                binding.tvBottomDes.setVisibility(View.GONE);
                binding.tvRefundResultRemainTime.setVisibility(View.GONE);
                binding.tvRefundResultTime.setVisibility(View.GONE);
                binding.tvRefundResultMoney.setVisibility(View.VISIBLE);
                binding.tvRefundResultTitle.setTextColor(Color.parseColor("#333333"));
                binding.tvRefundResultTitle.setText("退款关闭");
                binding.tvRefundResultDesc.setText(refundInfo.getComment());
                binding.tvRefundResultMoney.setText(refundInfo.getUpdated_at());
                binding.tvRefundResultMoney.setTextColor(Color.parseColor("#999999"));
                break;

            //成功
            case "5":
                binding.llRefundResult.setVisibility(View.VISIBLE);

                binding.viewLine.setVisibility(View.GONE);
                binding.tvBottomDes.setVisibility(View.GONE);
                binding.tvRefundResultRemainTime.setVisibility(View.GONE);
                binding.tvRefundResultTime.setVisibility(View.VISIBLE);
                binding.tvRefundResultMoney.setVisibility(View.VISIBLE);
                binding.tvRefundResultTitle.setTextColor(Color.parseColor("#f71111"));
                binding.tvRefundResultTitle.setText("退款成功");
                binding.tvRefundResultMoney.setText(refundInfo.getMoney());
                binding.tvRefundResultMoney.setTextColor(Color.parseColor("#f71111"));
                binding.tvRefundResultTime.setText(refundInfo.getUpdated_at());
                binding.tvRefundResultDesc.setText(refundInfo.getComment());
                break;

            //拒绝
            case "1":
                // Only this branch shows the bottom note, the remaining-time line and the edit
                // button, and only it calls startCountdown.
                binding.llRefundResult.setVisibility(View.VISIBLE);

                binding.viewLine.setVisibility(View.VISIBLE);
                binding.tvBottomDes.setVisibility(View.VISIBLE);
                binding.tvRefundResultRemainTime.setVisibility(View.VISIBLE);
                binding.tvRefundResultTime.setVisibility(View.VISIBLE);
                binding.tvRefundResultMoney.setVisibility(View.VISIBLE);
                binding.tvRefundResultTitle.setTextColor(Color.parseColor("#f71111"));
                binding.tvRefundResultTitle.setText("商家已拒绝");
                binding.tvRefundResultTime.setText(refundInfo.getUpdated_at());
                binding.tvRefundResultDesc.setText(refundInfo.getComment());
                binding.tvBottomDes.setText("您可以修改申请后再次发起，商家会重新处理\n如果您逾期未处理，本次申请将自动关闭，关闭后若超出售后时效，将无法再次发起售后申请。");
                // A remaining time is shown and the timer started only when is_ziying is "0" and
                // job_time is non-empty.
                startCountdown(refundInfo);
                binding.tvSubmitRefundEdit.setVisibility(View.VISIBLE);

                break;

            default:
                // When type is "0", a step list is built only for status "0"; the revoke check
                // still runs for every status that reaches here.
                if ("0".equals(refundDetails.getType())) {
                    // Each built list has the same shape. Items with status "0" come before the
                    // current step. Then one item with status "1" carries the description and,
                    // when is_ziying is "0", job_time and system_time. Items with status "2"
                    // follow for the later steps.
                    if ("0".equals(refundInfo.getStatus())) {
                        addApplyFlowItem(ls);
                        RefundDetailsBean.RefundFlowBean flow2Bean = new RefundDetailsBean.RefundFlowBean();
                        flow2Bean.setStatus("1");
                        flow2Bean.setTitle("等待卖家处理");
                        flow2Bean.setDesc("卖家同意或者超时未处理，系统将退款给您\n如卖家拒绝，您可以修改退款申请后再次发起，卖家会重新处理");
                        if ("0".equals(refundDetails.getIs_ziying())){
                            flow2Bean.setRemainTime(refundInfo.getJob_time());
                            flow2Bean.setSystemTime(refundInfo.getSystem_time());
                        }
                        ls.add(flow2Bean);
                        ls.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));
                    }
                    showRevokeButton(refundInfo);
                } else {
                    // Statuses "2", "3", "4" and "0" each put the "1" item at a different step; an
                    // unlisted status leaves the list empty.
                    switch (refundInfo.getStatus()) {
                        case "2":
                            addApplyFlowItem(ls);
                            ls.add(new RefundDetailsBean.RefundFlowBean("0", "卖家处理"));

                            RefundDetailsBean.RefundFlowBean flow3Bean = new RefundDetailsBean.RefundFlowBean();
                            flow3Bean.setStatus("1");
                            flow3Bean.setTitle("寄回商品");
                            flow3Bean.setDesc("未与卖家协商一致，请勿试用邮寄到付，以免卖家拒收\n请填写真是退货物流信息，逾期未填写，退货申请将关闭，关闭后将无法再次申请售后");
                            if ("0".equals(refundDetails.getIs_ziying())){
                                flow3Bean.setRemainTime(refundInfo.getJob_time());
                                flow3Bean.setSystemTime(refundInfo.getSystem_time());
                            }
                            ls.add(flow3Bean);

                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "商家收货"));
                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "商家退款"));
                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));
                            showRevokeButton(refundInfo);
                            binding.llRefundAddress.setVisibility(View.VISIBLE);
                            // The labels are reset to bare prefixes first, so a reply without a
                            // shop address shows empty labels rather than text from an earlier
                            // render.
                            binding.tvAddressPerson.setText("收货人：");
                            binding.tvDetailsAddress.setText("地址：");
                            if (refundDetails.getAddress() != null&&refundDetails.getAddress().getShop_address()!=null) {
                                binding.tvAddressPerson.setText("收货人："+refundDetails.getAddress().getShop_address().getConsignee()
                                +"   "+refundDetails.getAddress().getShop_address().getPhone());
                                binding.tvDetailsAddress.setText("地址："+refundDetails.getAddress().getShop_address().getAddress());
                            }
                            break;
                        // Unlike statuses "2" and "0", this branch and status "4" never call
                        // showRevokeButton, so the revoke button stays hidden.
                        case "3":
                            addApplyFlowItem(ls);
                            ls.add(new RefundDetailsBean.RefundFlowBean("0", "卖家处理"));
                            ls.add(new RefundDetailsBean.RefundFlowBean("0", "寄回商品"));

                            RefundDetailsBean.RefundFlowBean flow3Bean3 = new RefundDetailsBean.RefundFlowBean();
                            flow3Bean3.setStatus("1");
                            flow3Bean3.setTitle("商家收货");
                            flow3Bean3.setDesc("待商家确认收货");
                            if ("0".equals(refundDetails.getIs_ziying())){
                                flow3Bean3.setRemainTime(refundInfo.getJob_time());
                                flow3Bean3.setSystemTime(refundInfo.getSystem_time());
                            }
                            ls.add(flow3Bean3);

                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "商家退款"));
                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));
                            break;
                        case "4":
                            addApplyFlowItem(ls);
                            ls.add(new RefundDetailsBean.RefundFlowBean("0", "卖家处理"));
                            ls.add(new RefundDetailsBean.RefundFlowBean("0", "寄回商品"));
                            ls.add(new RefundDetailsBean.RefundFlowBean("0", "商家收货"));

                            RefundDetailsBean.RefundFlowBean flow4Bean = new RefundDetailsBean.RefundFlowBean();
                            flow4Bean.setStatus("1");
                            if ("0".equals(refundDetails.getIs_ziying())){
                                flow4Bean.setRemainTime(refundInfo.getJob_time());
                                flow4Bean.setSystemTime(refundInfo.getSystem_time());
                            }
                            flow4Bean.setTitle("商家退款");
                            flow4Bean.setDesc("卖家同意或者超时未处理，系统将退款给您\n如卖家拒绝，您可以修改退款申请后再次发起，卖家会重新处理");
                            ls.add(flow4Bean);

                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));

                            break;
                        case "0": {
                            addApplyFlowItem(ls);
                            RefundDetailsBean.RefundFlowBean flow0Bean = new RefundDetailsBean.RefundFlowBean();
                            flow0Bean.setStatus("1");
                            flow0Bean.setTitle("等待卖家处理");
                            if ("0".equals(refundDetails.getIs_ziying())){
                                flow0Bean.setRemainTime(refundInfo.getJob_time());
                                flow0Bean.setSystemTime(refundInfo.getSystem_time());
                            }
                            flow0Bean.setDesc("卖家同意后，请按照给出的退货地址退货，并记录退货运单号\n如卖家拒绝，您可以修改申请后再次发起，卖家会重新处理\n如卖家超时未处理，退货申请将默认达成，请按系统给出的退货地址退货");
                            ls.add(flow0Bean);

                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "寄回商品"));
                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "商家收货"));
                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "商家退款"));
                            ls.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));
                            showRevokeButton(refundInfo);
                        }
                        break;
                    }
                }
                // A new adapter is created on each render, replacing any earlier one.
                if (ls.size() > 0) {
                    binding.recyclerRefundFlow.setLayoutManager(new LinearLayoutManager(this));
                    flowAdapter = new RefundDetailsFlowAdapter(LayoutRes.rv_item_refund_details_flow, ls, this);
                    try {
                        // The adapter gets system_time as its offset. If system_time isn't an
                        // integer, the exception is only printed and the adapter is attached
                        // without an offset set here.
                        flowAdapter.setTimeOffset(Integer.parseInt(refundInfo.getSystem_time()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.recyclerRefundFlow.setAdapter(flowAdapter);
                    binding.recyclerRefundFlow.setVisibility(View.VISIBLE);
                }
                break;
        }
        // These summary fields are filled for every status once refund info exists.
        binding.tvRefundReason.setText(refundInfo.getReason());
        binding.tvRefundMoney.setText(CommonUtils.formatAmount(refundInfo.getMoney()));
        // Shows "-" when refund_number is empty. Otherwise it shows the number followed by the
        // order detail's unit, so number "2" with unit "件" gives "2件"; the unit part is empty when
        // there is no order detail.
        binding.tvRefundCount.setText(TextUtils.isEmpty(refundInfo.getRefund_number()) ? "-":(refundInfo.getRefund_number() + (refundDetails.getOrder_detail() == null ? "" : refundDetails.getOrder_detail().getUnit())));
        binding.tvRefundTime.setText(refundInfo.getUpdated_at());
        binding.tvRefundNumber.setText(refundInfo.getFlow_sn());
    }

    /**
     * Adds the first step, titled as the refund application with status "0", which every built
     * list starts with.
     */
    public final void addApplyFlowItem(List<RefundDetailsBean.RefundFlowBean> ls) {
        RefundDetailsBean.RefundFlowBean flow = new RefundDetailsBean.RefundFlowBean();
        flow.setStatus("0");
        flow.setTitle("申请退款");
        ls.add(flow);
    }

    /**
     * The button becomes visible only when is_revoke is "0"; otherwise it stays hidden from the
     * reset at the top of showRefundStatus.
     */
    public final void showRevokeButton(RefundDetailsBean.RefundInfoBean refundInfo) {
        //是否撤销
        if ("0".equals(refundInfo.getIs_revoke())) {
            binding.tvSubmitRefundCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The event's payload is ignored; any post reloads the detail.
     */
    public final void onRefreshEvent(String msg) {
        loadDetails();
    }

    /**
     * Does nothing until a load has supplied order_detail, leaving the card as laid out.
     */
    public final void showGoodsInfo() {
        if (refundDetails == null || refundDetails.getOrder_detail() == null) {
            return;
        }
        RefundDetailsBean.OrderDetailBean orderDetail = refundDetails.getOrder_detail();
        GlideEngine.loadImage(this, orderDetail.getGoods_thumb(),binding.ivGoodsThumb,0f);

        binding.tvGoodsName.setText(orderDetail.getGoods_name());
        CommonUtils.formatAmount(binding.tvShopPrice, orderDetail.getGoods_price(), 10, 15, 10, 10);

        if (TextUtils.isEmpty(orderDetail.getUnit())) {
            binding.tvShopPriceUnit.setVisibility(View.GONE);
        } else {
            binding.tvShopPriceUnit.setVisibility(View.VISIBLE);
            // A unit "kg" is shown as "/kg" after the price; an empty unit hides the view instead.
            binding.tvShopPriceUnit.setText(String.format("/%s", orderDetail.getUnit()));
        }

        binding.tvNumber.setText(String.format("x %s", orderDetail.getGoods_number()));

        if (!TextUtils.isEmpty(orderDetail.getGoods_attr())) {
            binding.tvGoodsAttrs.setText(orderDetail.getGoods_attr());
            binding.tvGoodsAttrs.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the attribute line's space in the card.
            binding.tvGoodsAttrs.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Does nothing for zero or negative seconds, so the previous text stays. The four results of
     * getLookTime are labelled here as days, hours, minutes and seconds, and the day part is left
     * out when it is "0".
     */
    private void showRemainTime(int time) {
        if (time > 0) {
            String[] resultLookTime = CommonUtils.getLookTime(time, false, false);
            StringBuffer sb = new StringBuffer();
            sb.append("还剩");
            if (!"0".equals(resultLookTime[0])) {
                sb.append(resultLookTime[0]);
                sb.append("天");

            }
            sb.append(resultLookTime[1])
                    .append("时")
                    .append(resultLookTime[2])
                    .append("分")
                    .append(resultLookTime[3])
                    .append("秒");
             binding.tvRefundResultRemainTime.setText(sb.toString());
            binding.tvRefundResultRemainTime.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reads is_ziying from the stored refundDetails but the times from the refundInfo it is
     * passed. The first remaining time is job_time minus system_time, so 1000 and 940 give 60. If
     * either time isn't an integer, the exception skips startTimer and is only printed.
     */
    public final void startCountdown(RefundDetailsBean.RefundInfoBean refundInfo) {
        if ("0".equals(refundDetails.getIs_ziying())){
            try {
                if (!TextUtils.isEmpty(refundInfo.getJob_time())){
                    showRemainTime(Integer.parseInt(refundInfo.getJob_time()) - Integer.parseInt(refundInfo.getSystem_time()));
                    startTimer(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call creates a new Timer and overwrites the field. The task runs on the Timer's own
     * thread, so it hands the redraw to the UI thread, and context must be an Activity for the
     * cast. A delay of 0 and a period of 1000 ms run the first tick at once and then one every
     * second.
     */
    public void startTimer(Context context) {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    refreshCountdown();
                });
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * Acts only when refund info exists and its status is "0" or "2"; for any other status each
     * tick does nothing.
     */
    public void refreshCountdown() {
        if (refundDetails == null){
            return;
        }
        if (refundDetails.getRefund_info() == null) {
            return;
        }

        if ("0".equals(refundDetails.getRefund_info().getStatus())||"2".equals(refundDetails.getRefund_info().getStatus())) {
            String time = "0";
            // An empty job_time falls back to "0", which gives a negative count that skips the
            // update.
            String countStr = TextUtils.isEmpty("" + refundDetails.getRefund_info().getJob_time()) ? time : "" + refundDetails.getRefund_info().getJob_time();
            // The remaining seconds are job_time minus system_time. No separate counter is kept:
            // each tick lowers job_time by one in the bean, so with job_time 1000 and system_time
            // 940 the count goes from 60 to 59 and job_time is stored as 999.
            long count = Long.parseLong(countStr);
            count -= Integer.parseInt(refundDetails.getRefund_info().getSystem_time());
            // A count of 1 or less does nothing, so the display stops changing once the end is
            // reached.
            if (count > 1) {
                count -= 1;
                refundDetails.getRefund_info().setJob_time("" + (count + Integer.parseInt(refundDetails.getRefund_info().getSystem_time())));
                // When the decrement reaches 1 (the count was 2), the timer stops and the detail
                // reloads so the server's new state replaces the countdown.
                if (count <= 1) {
                    stopTimer();
                    loadDetails();
                }
                try {
                    // Recomputed from the stored strings, so the shown value matches what was just
                    // written into job_time.
                    int cuDate = Integer.parseInt(refundDetails.getRefund_info().getJob_time()) - Integer.parseInt(refundDetails.getRefund_info().getSystem_time());
                    showRemainTime(cuDate);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Once the field is nulled, later calls do nothing.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the task from posting redraws to this activity after it is
        // destroyed.
        stopTimer();
    }
}
