package com.evdania.ddshop.view.activity.bidding;

import app.resources.DrawableRes;
import app.resources.MipmapRes;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.tencent.tauth.IUiListener;

import java.util.ArrayList;
import java.util.List;

import text.SpanTextBuilder;

// Detail screen of a single bidding item: auction status, prices, bid logs and shop info.
public class BiddingDetailActivity extends BaseBindingActivity {

    /**
     * Types "1" to "4" are checked below. Type "4" shows ladder prices instead of a single price.
     */
    public String auctionType = "1";
    public IUiListener shareListener;
    public BiddingDetailBean detailBean;//数据
    public BiddingLogsAdapter logsAdapter;
    public ActivityBiddingDetailLayoutBinding binding;
    public List<BiddingDetailBean.LogsBean> logs = new ArrayList<>();
    public List itemList = new ArrayList<>();
    public List bidLogs = new ArrayList<>();
    /**
     * Set only when an enrolled user views an ongoing auction.
     */
    public int countPartHeight;
    /**
     * Decides whether the start price or the activity price is shown for types other than "4".
     */
    public boolean hasActivityPrice = false;
    public int pageIndex = 0;

    // Binds the given detail to the views; when firstLoad is set the countdown is started.
    public final void bindBiddingDetail(BiddingDetailBean detailBean, boolean firstLoad) {

        // The amount line is shown only for auction types "1" and "4".
        if (("1".equals(auctionType) || "4".equals(auctionType))) {
            binding.tvAmout.setVisibility(View.VISIBLE);
        } else {
            binding.tvAmout.setVisibility(View.GONE);
        }


        // Every status-dependent view is hidden first, so a rebind after a status change leaves
        // nothing from the previous state. Each case below turns on only what it needs, and a
        // status other than "0", "1" or "2" leaves them all hidden.
        binding.tvBiddingNumber.setText(TextUtils.isEmpty(detailBean.getParticipate_code()) ? "未报名" : detailBean.getParticipate_code());
        binding.ivBiddingIcon.setVisibility(View.GONE);
        binding.llBiddingIngCountPart.setVisibility(View.GONE);
        binding.llBiddingIngBidPrice.setVisibility(View.GONE);
        binding.llBiddingIngCountDiesel.setVisibility(View.GONE);
        binding.llOrder.setVisibility(View.GONE);
        binding.tvApplySuccess.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        binding.llAuctionEndBottom.setVisibility(View.GONE);
        binding.tvAuctionEndBottomAwardCount.setVisibility(View.GONE);
        binding.tvAuctionEndBottomDesc.setVisibility(View.GONE);
        binding.tvSetNotice.setVisibility(View.GONE);

        // Switching on a String throws NullPointerException when the status is null, so
        // auction_status must always be present.
        switch (detailBean.getAuction_status()) {
            case "0"://已结束
                binding.llCountDown.setVisibility(View.GONE);
                updateBiddingIcon();

                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(String.format("结束时间  %s", detailBean.getEnd_time_format()));
                binding.llAuctionEndBottom.setVisibility(View.GONE);
                binding.tvAuctionEndBottomAwardCount.setVisibility(View.GONE);
                binding.tvAuctionEndBottomDesc.setVisibility(View.GONE);


                // The award, stream_beat, ladder and type checks read the field this.detailBean,
                // while other values come from the argument. Both refer to the same data only when
                // the caller has assigned the field before calling.
                if ("1".equals(this.detailBean.getIs_award())) {
                    binding.rlAuctionIng.setBackgroundResource(MipmapRes.icon_auction_color);
                } else {
                    binding.rlAuctionIng.setBackgroundResource(MipmapRes.icon_auction_gray);
                }
                // A stream_beat of "1" takes precedence over every award result and shows the
                // abortive icon and message.
                if (!TextUtils.isEmpty(this.detailBean.getStream_beat()) && this.detailBean.getStream_beat().equals("1")) {
                    binding.ivBiddingIcon.setImageResource(MipmapRes.iv_icon_bidding_abortive);
                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                    binding.tvAuctionEndBottomDesc.setText("很遗憾！该拍品已流拍。");
                } else {
                    switch (auctionType) {
                        case "1":
                            // is_award must be non-null here, because a string switch on null
                            // throws. Any value other than "1" shows no bottom bar.
                            switch (this.detailBean.getIs_award()) {
                                case "1"://中标
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText(new SpanTextBuilder()
                                            .addSized("恭喜您竞拍成功！系统已为您自动下单。\n请点击 ", Color.parseColor("#E30000"), 12)
                                            .addStyled("查看竞拍订单", Color.parseColor("#E30000"), 12, true)
                                            .addSized(">>", Color.parseColor("#E30000"), 12)
                                            .build());
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, OrderDetailActivity.class);
                                            // The order id is read through getDetail when the user
                                            // taps, not when the listener is set, so a later
                                            // rebind does not leave it stale.
                                            intent.putExtra("order_id", String.valueOf(getDetail(BiddingDetailActivity.this).getOrder_id()));
                                            startActivity(intent);
                                        }
                                    });
                                    break;

                                default:
                                    break;
                            }
                            break;

                        // Types "2" and "3" share the awarded branch. Their order link opens the
                        // order list, not a single order.
                        case "2":
                        case "3":
                            switch (this.detailBean.getIs_award()) {
                                case "1"://中标
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setText((String.format("您的中标量：%s%s", this.detailBean.getMy_total(), this.detailBean.getUnit())));
                                    binding.tvAuctionEndBottomDesc.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            startActivity(intent);
                                        }
                                    });
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case "4":
                            switch (this.detailBean.getIs_award()) {
                                case "1"://中标
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setText((String.format("您的中标量：%s%s", this.detailBean.getMy_total(), this.detailBean.getUnit())));
                                    binding.tvAuctionEndBottomDesc.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            startActivity(intent);
                                        }
                                    });
                                    break;

                                // is_award "2" and "3" are handled only for type 4.
                                case "2":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText("系统处理中，中拍名单将在3个工作日内公布，请耐心等待！");
                                    break;

                                case "3":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText(new SpanTextBuilder()
                                            .addSized("很遗憾！您竞拍失败。\n", Color.parseColor("#E30000"), 12)
                                            .addStyled("点击查看原因", Color.parseColor("#E30000"), 12, true)
                                            .addSized(">>", Color.parseColor("#E30000"), 12)
                                            .build());

                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The failure reason is fetched at tap time as well.
                                            // The dialog cannot be cancelled and can only be
                                            // closed with its button.
                                            new MessageDialog(BiddingDetailActivity.this).build().setCancelable(false)
                                                    .setMessage(getDetail(BiddingDetailActivity.this).getReason())
                                                    .setPositiveListener("确定", v1 -> {
                                                    }).show();
                                        }
                                    });

                                    break;

                                default:
                                    break;
                            }
                            break;

                        default:
                            break;
                    }
                }


                // For type 4, tvPrice carries only the label, and the prices go into tvAmout.
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("价格", Color.parseColor("#ffffff"), 12).build());
                    // With two or more ladder entries the range runs from the last entry to the
                    // first, for example ladder [10, 8, 6] shows "¥6/unit ~ ¥10/unit". One entry
                    // shows a single price, and an empty list leaves tvAmout unchanged.
                    if (this.detailBean.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(this.detailBean.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).addSized("/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).addSized(" ~ ¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 13).addSized("/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (this.detailBean.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 11).addSized(this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 14).addSized("/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // Without an activity price, the activity price and the total amount are
                    // shown. With one, the start price and the quantity are shown instead.
                    if (!hasActivityPrice) {
                        // Prices are masked as "--" when is_hide_price is "1" or "true", or when
                        // guests are barred from seeing them. An empty is_hide_price counts as not
                        // hidden.
                        if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                            // The label is the deal price only when the bid was won and the type
                            // is neither "2" nor "3". Otherwise it is the current price.
                            binding.tvPrice.setText(new SpanTextBuilder().addSized(("1".equals(this.detailBean.getIs_award()) && !"2".equals(this.detailBean.getType()) && !"3".equals(this.detailBean.getType()) ? "成交价" : "当前价 ") + "¥--", Color.parseColor("#ffffff"), 12).build());
                            binding.tvAmout.setText(String.format("数量%s%s    总额%s", detailBean.getTotal(), detailBean.getUnit(), "¥--"));
                        } else if ("--".equals(detailBean.getActivity_price())) {
                            binding.tvPrice.setText(new SpanTextBuilder().addSized(("1".equals(this.detailBean.getIs_award()) && !"2".equals(this.detailBean.getType()) && !"3".equals(this.detailBean.getType()) ? "成交价" : "当前价 ") + "¥--", Color.parseColor("#ffffff"), 18).build());
                        } else {
                            CommonUtils.formatAmount("1".equals(this.detailBean.getIs_award()) && !"2".equals(this.detailBean.getType()) && !"3".equals(this.detailBean.getType()) ? "成交价" : "当前价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getActivity_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        binding.tvAmout.setText(String.format("数量%s%s    总额%s", detailBean.getTotal(), detailBean.getUnit(), "--".equals(detailBean.getAmount()) ? "¥--" : CommonUtils.formatAmount(detailBean.getAmount())));
                    } else {
                        if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                            binding.tvPrice.setText(new SpanTextBuilder().addSized(("1".equals(this.detailBean.getIs_award()) ? "当前价" : "起拍价 ") + "¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            // After an award the activity price is shown as the current price.
                            // Before that, the start price is shown.
                            CommonUtils.formatAmount(!"1".equals(this.detailBean.getIs_award()) ? "起拍价 " : "当前价 ", detailBean.getUnit(), binding.tvPrice, "1".equals(this.detailBean.getIs_award()) ? detailBean.getActivity_price() : detailBean.getStart_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        binding.tvAmout.setText(String.format("数量%s%s", detailBean.getTotal(), detailBean.getUnit()));
                    }
                }
                binding.llBiddingIngBidPrice.setVisibility(View.GONE);
                break;

            case "1"://进行中
                binding.tvSetNotice.setVisibility(View.VISIBLE);
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvTimeTitle.setText("距结束");
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("价格", Color.parseColor("#ffffff"), 12).build());
                    if (this.detailBean.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(this.detailBean.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).addSized(" ~ ¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 13).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (this.detailBean.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 11).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 14).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else if (!hasActivityPrice) {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("当前价", Color.parseColor("#ffffff"), 18).build());
                    if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanTextBuilder().addSized("当前价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {
                        if ("--".equals(detailBean.getActivity_price())) {
                            binding.tvPrice.setText("当前价 ¥--");
                        } else {
                            CommonUtils.formatAmount("当前价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getActivity_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                    }

                    binding.tvAmout.setText(String.format("数量%s%s    总额%s", detailBean.getTotal(), detailBean.getUnit(), (!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || "--".equals(detailBean.getAmount()) ? "¥--" : CommonUtils.formatAmount(detailBean.getAmount())));
                } else {
                    if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {
                        // Ongoing with an activity price, the start price comes from
                        // auction_start_price. The not-started case uses start_price instead.
                        CommonUtils.formatAmount("起拍价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getAuction_start_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                    }
                    binding.tvAmout.setText(String.format("数量%s%s", detailBean.getTotal(), detailBean.getUnit()));
                }
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                // Only an is_enroll of exactly "1" counts as enrolled. Empty, null or any other
                // value shows the deposit button.
                if (!TextUtils.isEmpty(detailBean.getIs_enroll()) && detailBean.getIs_enroll().equals("1")) {
                    binding.llOrder.setVisibility(View.GONE);
                    setupModeViews();

                    // measure(0, 0) passes two UNSPECIFIED specs, so the part gets its natural
                    // height even before layout or while hidden; the result is cached in
                    // countPartHeight.
                    binding.llBiddingIngCountPart.measure(0, 0);
                    countPartHeight = binding.llBiddingIngCountPart.getMeasuredHeight();
                } else {
                    binding.tvApplySuccess.setVisibility(View.GONE);

                    binding.llOrder.setVisibility(View.VISIBLE);
                    binding.tvOrder.setText(String.format("保证金%s", CommonUtils.formatAmount(detailBean.getWhite_list_deposit())));
                    binding.llOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap while logged out starts fast login instead of loadSeckill. The
                            // user must tap again after logging in.
                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(BiddingDetailActivity.this, BiddingDetailActivity.this, true);
                            } else {
                                loadSeckill(BiddingDetailActivity.this, detailBean.getId());
                            }
                        }
                    });
                }

                if (firstLoad) {
                    // The countdown is end_time minus server_time, both from the response, so the
                    // device clock plays no part. For example, end_time "5000" and server_time
                    // "4400" give 600. Both must parse as longs or this throws, and the int cast
                    // truncates differences beyond int range.
                    long sectionIndex = Long.parseLong(detailBean.getEnd_time()) - Long.parseLong(detailBean.getServer_time());
                    setSectionIndex((int) sectionIndex);
                    startTimer();
                }
                break;

            case "2"://未开始
                binding.tvSetNotice.setVisibility(View.VISIBLE);
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvTimeTitle.setText("距开始");
                binding.tvTime.setVisibility(View.GONE);
                binding.llBiddingIngBidPrice.setVisibility(View.GONE);
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("价格", Color.parseColor("#ffffff"), 12).build());
                    if (this.detailBean.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(this.detailBean.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).addSized(" ~ ¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 13).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (this.detailBean.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 11).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 14).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else if (!hasActivityPrice) {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价", Color.parseColor("#ffffff"), 18).build());

                    if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {

                        if ("--".equals(detailBean.getActivity_price())) {
                            binding.tvPrice.setText("起拍价 ¥--");
                        } else {
                            CommonUtils.formatAmount("起拍价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getActivity_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                    }

                    binding.tvAmout.setText(String.format("数量%s%s    总额%s", detailBean.getTotal(), detailBean.getUnit(), (!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || "--".equals(detailBean.getAmount()) ? "¥--" : CommonUtils.formatAmount(detailBean.getAmount())));
                } else {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价", Color.parseColor("#ffffff"), 18).build());
                    if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {
                        CommonUtils.formatAmount("起拍价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getStart_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                    }
                    binding.tvAmout.setText(String.format("数量%s%s", detailBean.getTotal(), detailBean.getUnit()));
                }
                if (firstLoad) {
                    // Same as the ongoing case but counts down to start_time. It runs only on
                    // first load, so rebinding the same screen does not restart the timer.
                    long sectionIndex = Long.parseLong(detailBean.getStart_time()) - Long.parseLong(detailBean.getServer_time());
                    setSectionIndex((int) sectionIndex);
                    startTimer();
                }
                // Before the start, enrolled users see the apply-success note instead of the
                // deposit button.
                if (!TextUtils.isEmpty(detailBean.getIs_enroll()) && detailBean.getIs_enroll().equals("1")) {
                    binding.tvApplySuccess.setVisibility(View.VISIBLE);
                    binding.llOrder.setVisibility(View.GONE);
                } else {
                    binding.tvApplySuccess.setVisibility(View.GONE);
                    binding.llOrder.setVisibility(View.VISIBLE);
                    binding.tvOrder.setText(String.format("保证金%s", CommonUtils.formatAmount(detailBean.getWhite_list_deposit())));
                    // Same deposit button as in the ongoing case. The listener captures the
                    // argument detailBean, so its id is fixed at bind time.
                    binding.llOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(BiddingDetailActivity.this, BiddingDetailActivity.this, true);
                            } else {
                                loadSeckill(BiddingDetailActivity.this, detailBean.getId());
                            }
                        }
                    });
                }
                break;
        }


        if (TextUtils.isEmpty(detailBean.getSign())) {
            binding.tvShopSign.setVisibility(View.GONE);
        } else {
            binding.tvShopSign.setVisibility(View.VISIBLE);
            binding.tvShopSign.setText(detailBean.getSign());
            // is_ziying is compared only when a sign exists. It must be non-null then, or equals
            // throws.
            if (detailBean.getIs_ziying().equals("1")) {
                binding.tvShopSign.setBackgroundResource(DrawableRes.shape_red_radius2);
            } else {
                binding.tvShopSign.setBackgroundResource(DrawableRes.shape_directly_radius2);
            }
        }


        binding.tvOnlookers.setText(String.format("%s围观", detailBean.getViews()));
        binding.tvGoodsName.setText(String.format("[%s]%s", detailBean.getSeckill_code(), detailBean.getGoods_name()));

        // Missing or empty logs hide the whole log section.
        if (detailBean.getLogs() != null) {
            if (detailBean.getLogs() != null && detailBean.getLogs().size() > 0) {
                if (detailBean.getLogs().size() == 0) {
                    binding.tvCount.setText("");
                } else {
                    binding.tvCount.setText(new SpanTextBuilder().addColored("出价 ", Color.parseColor("#999999")).addStyled(this.detailBean.getCount(), Color.parseColor("#333333"), 12, true).addColored(" 次", Color.parseColor("#999999")).build());
                }
                binding.llLogs.setVisibility(View.VISIBLE);

                // For types 1 to 3 the logs stay hidden when prices are hidden from bidders or
                // guests are barred. Type 4 always shows them once any exist.
                if ("1".equals(auctionType) || "2".equals(auctionType) || "3".equals(auctionType)) {
                    if (!TextUtils.isEmpty(this.detailBean.getHide_price_to_bidder()) && "1".equals(this.detailBean.getHide_price_to_bidder()) || this.detailBean.isGuest_forbid_see()) {
                        binding.llLogs.setVisibility(View.GONE);
                    } else {
                        binding.llLogs.setVisibility(View.VISIBLE);
                    }
                }

                // Type 1 uses the full log header. Every other type uses the partial one.
                if ("1".equals(auctionType)) {
                    binding.llLogsTitleAll.setVisibility(View.VISIBLE);
                    binding.llLogsTitlePart.setVisibility(View.GONE);
                } else {
                    binding.llLogsTitleAll.setVisibility(View.GONE);
                    binding.llLogsTitlePart.setVisibility(View.VISIBLE);
                }

                // logs is cleared and refilled in place, and the adapter is then told the whole
                // set changed. At most three entries are shown; for example, 5 logs show the first
                // 3 plus the detail link.
                logs.clear();
                if (detailBean.getLogs().size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        logs.add(detailBean.getLogs().get(i));
                    }
                    binding.tvLogsDetail.setVisibility(View.VISIBLE);
                } else {
                    logs.addAll(detailBean.getLogs());
                    binding.tvLogsDetail.setVisibility(View.GONE);
                    // Only this branch resets the adapter's last-line flag. With more than three
                    // logs the flag is left as it was.
                    logsAdapter.setHideLastLine(false);
                }
                // The adapter gets type, status and award state so its rows can render for the
                // current result.
                logsAdapter.refreshState(auctionType, this.detailBean.getAuction_status(), this.detailBean.getIs_award());
                logsAdapter.notifyDataSetChanged();
            } else {
                binding.llLogs.setVisibility(View.GONE);
            }
        } else {
            binding.llLogs.setVisibility(View.GONE);
        }


        {
            buildAuctionRules(detailBean);
        }


        {
            GlideEngine.loadImageWithPlaceHolder(this, detailBean.getWap_logo(), binding.ivCommentShopIcon, MipmapRes.ic_default_shop);
            binding.tvCommentShopName.setText(detailBean.getShop_name());
            try {
                // A non-numeric focus count falls back to the raw text instead of failing the
                // bind. For example, "1234" is formatted, while "" or "1.2k" is shown as is.
                binding.tvShopAttentionCount.setText(CommonUtils.formatNumber(Integer.parseInt(detailBean.getFocus_counts())));
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvShopAttentionCount.setText(detailBean.getFocus_counts());
            }
            binding.tvShopGoodsCount.setText(detailBean.getGoods_counts());
            // rank is parsed without a guard. A null, empty or non-numeric value throws and stops
            // the rest of the bind.
            binding.srbStar.setRating(Float.parseFloat(detailBean.getRank()));
            showDetailsContent();
            showDepositNotice();
            showSellerPromise();
            showOtherHelps();
        }

        binding.tvGoodsName.setOnLongClickListener(this::onTitleLongClick);
    }

}
