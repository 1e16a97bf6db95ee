/*
 * Shows the detail screen for one group-buy order. It fetches the group record using the "id"
 * intent extra, then fills in the goods card, the member avatars, the action buttons and a
 * recommendation grid, and it can show a share dialog. Every refresh goes through loadGroupDetail,
 * whose success callback stores groupDetail and then calls bindGoods, bindGroup and bindRecommend.
 * While the group has status 1, a one-second Timer posts to handler, which counts down
 * remainingSeconds, redraws the page countdown and copies it into the share dialog. When the
 * countdown runs out, the page reloads itself without a toast and stops the timer; onDestroy also
 * stops it.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsSpellGroupDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsSpellGroupDetailLayoutBinding;
import com.evdania.ddshop.databinding.ItemGoodsGroupShareLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.group.GroupListActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsSpellGroupDetailRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 拼团详情页
 */
public class GoodsSpellGroupDetailActivity extends BaseBindingActivity {

    /**
     * Assigned in initData by casting the base class binding. Every bind and countdown method
     * reads it, so none of them may run before that assignment.
     */
    public ActivityGoodsSpellGroupDetailLayoutBinding binding;

    /**
     * Holds the latest server response and is replaced on each successful load. The click handlers
     * and share methods read it, so they depend on a load having succeeded.
     */
    public GoodsSpellGroupDetailBean groupDetail;

    /**
     * The share dialog and the page keep separate avatar lists, and each list is cleared before it
     * is refilled, so filling one never changes what the other view shows.
     */
    public ArrayList<String> dialogPortraits = new ArrayList<>();
    public ArrayList<String> portraits = new ArrayList<>();

    public Tencent tencent;
    public IUiListener qqListener;
    /**
     * Seconds left in an open group. setCountdown sets it, and handler lowers it by one on each
     * tick.
     */
    public int remainingSeconds = 0;

    /**
     * This no-argument Handler is created as an activity field on the main thread, so it delivers
     * on the main looper; that lets ticks coming from the Timer thread touch views. Each message,
     * whatever its what value, counts down one second, redraws the page and then copies the digits
     * into the share dialog.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            remainingSeconds--;
            updateCountdownView();
            syncShareCountdown();
        }
    };

    /**
     * Non-null only while the timer is ticking. startCountdown relies on this to avoid starting a
     * second timer, so stopCountdown must set it back to null.
     */
    public Timer countdownTimer;
    /**
     * The most recent share dialog. Each call to showShareDialog replaces it.
     */
    public AlertDialog shareDialog;
    /**
     * Set only when the dialog was built for an open group; syncShareCountdown does nothing while
     * it is null.
     */
    public ItemGoodsGroupShareLayoutBinding shareBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_spell_group_detail_layout;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> finish());
        // Reads groupDetail, so it needs a completed load. CommonUtils.isClickEnable gates
        // repeated taps before the page event is logged and the rule URL is opened.
        binding.llGroupRule.setOnClickListener(view -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            VolcanoUtils.browsePageRecordsEvent(groupDetail.getGroup_rule_url(), "拼团规则");
            NavigateUtils.navigate(this, groupDetail.getGroup_rule_url());
        });
        // The action is chosen by the label bindGroup wrote. "邀请好友" opens the share dialog, "我要参团"
        // opens the goods page, "查看订单" opens the order, and "逛逛首页" opens the group list and closes
        // this page. Any label change in bindGroup must be matched here.
        binding.tvBtn.setOnClickListener(view -> {
            if (binding.tvBtn.getText().toString().equals("邀请好友")) {
                showShareDialog();
            } else if (binding.tvBtn.getText().toString().equals("我要参团")) {
                Intent intent = new Intent(this, GoodDetailsActivity.class);
                intent.putExtra("goods_id", groupDetail.getGoods().getGoods_id());
                startActivity(intent);
            } else if (binding.tvBtn.getText().toString().equals("查看订单")) {
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("order_id", groupDetail.getGroup().getOrder_id());
                // When a "from" extra is present, this page returns to its caller instead of
                // opening a new order page, and the prepared intent is not used.
                if (getIntent().hasExtra("from")) {
                    finish();
                } else {
                    startActivity(intent);
                }
            } else if (binding.tvBtn.getText().toString().equals("逛逛首页")) {
                startActivity(new Intent(this, GroupListActivity.class));
                finish();
            }

        });
        // The secondary button handles only the order and home labels that bindGroup can give it.
        binding.tvBtn1.setOnClickListener(view -> {
            if (binding.tvBtn1.getText().toString().equals("查看订单")) {
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("order_id", groupDetail.getGroup().getOrder_id());
                if (getIntent().hasExtra("from")) {
                    finish();
                } else {
                    startActivity(intent);
                }
            } else if (binding.tvBtn1.getText().toString().equals("逛逛首页")) {
                startActivity(new Intent(this, GroupListActivity.class));
                finish();
            }
        });

        /**
         * 接收分享成功事件
         */
        LiveEventBus.get("713", String.class)
                .observe(this, s -> {
                    // showShareSuccessToast ignores its argument, so any string posted on this key
                    // produces the same fixed toast.
                    showShareSuccessToast(s);
                });
    }

    @Override
    public void initData() {

        // This must come first, because the status view, the countdown and all bind methods use
        // this field. The loading state stays on screen until the request callback switches to
        // content or to the empty view.
        binding = (ActivityGoodsSpellGroupDetailLayoutBinding) super.binding;
        binding.statusView.setVisibility(View.VISIBLE);
        binding.statusView.showLoading();

        setStatusBarColor(this, Color.parseColor("#FA5F5F"), true);

        // The SDK instance is kept for shareToQQ and for its isQQInstalled check.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

        // Only a completed QQ share gives the user feedback; errors, cancels and warnings are
        // ignored without any message.
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.show("分享成功");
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

        // A missing extra counts as true, so a plain launch also shows the "订单提交成功" toast and the
        // delayed share dialog. Passing false opens the page quietly.
        if (getIntent() != null && getIntent().hasExtra("isStartActivity")) {
            loadGroupDetail(getIntent().getBooleanExtra("isStartActivity", true));
        } else {
            loadGroupDetail(true);
        }

    }

    /**
     * Draws remainingSeconds into the day, hour, minute and second fields from the first four
     * entries of CommonUtils.getLookTime, and hides the day block when its entry is "00". At 1
     * second or less it shows zeros, refetches the detail with isStartActivity false (no toast, no
     * automatic dialog), closes an open share dialog and stops the timer. For example, remain 5
     * ticks down to 4, 3 and 2, and the tick that reaches 1 triggers the reload. The reload
     * restarts the timer only if the server still reports status 1 with more than one second left.
     */
    private void updateCountdownView() {
        if (remainingSeconds > 1) {
            String[] lookTime = CommonUtils.getLookTime(remainingSeconds, false, true);
            if ("00".equals(lookTime[0])) {
                binding.llDayLayout.setVisibility(View.GONE);
                binding.tvMsgDayTip.setVisibility(View.GONE);
            } else {
                binding.llDayLayout.setVisibility(View.VISIBLE);
                binding.tvDayDecade.setText(lookTime[0]);
                binding.tvMsgDayTip.setVisibility(View.VISIBLE);
            }
            binding.tvHourDecade.setText(lookTime[1]);
            binding.tvMinuteDecade.setText(lookTime[2]);
            binding.tvSecondDecade.setText(lookTime[3]);
        } else {

            binding.tvDayDecade.setText("00");
            binding.tvHourDecade.setText("00");
            binding.tvMinuteDecade.setText("00");
            binding.tvSecondDecade.setText("00");

            loadGroupDetail(false);
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            stopCountdown();
        }
    }

    /**
     * 加载拼团详情
     */
    private void loadGroupDetail(boolean isStartActivity) {
        binding.tvTitle.setText("拼团详情");
        HashMap<String, String> map = new HashMap<>();
        // The request carries only the "id" extra. If that extra is absent, getStringExtra puts
        // null into the map.
        map.put("id", getIntent().getStringExtra("id"));
        // On success the whole page is rebuilt from the response, so repeated calls such as the
        // countdown reload simply redraw everything.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/group/show", this, map, new DialogCallback<ResponseBean<GoodsSpellGroupDetailBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsSpellGroupDetailBean>> response) {
                GoodsSpellGroupDetailBean bean = response.body().getData();
                // This is stored before bindGroup runs, because bindGroup reads the address from
                // groupDetail rather than from its own parameter.
                groupDetail = bean;

                if (bean.getGoods() != null) {
                    CommonUtils.setTextSource(binding.isDdXhTv, bean.getGoods().getAttribute_source());


                    // The goods card is hidden for a joined non-leader in an open group and for
                    // any joined member once status is 2; otherwise bindGoods fills it. This check
                    // dereferences getGroup(), so the response must include a group.
                    if ((bean.getGroup().getStatus() == 1 && bean.getGroup().isIs_join_group() && !bean.getGroup().isIs_leader()) ||
                            (bean.getGroup().getStatus() == 2 && bean.getGroup().isIs_join_group())) {
                        binding.llGoods.setVisibility(View.GONE);
                    } else {
                        binding.llGoods.setVisibility(View.VISIBLE);
                        bindGoods(bean.getGoods());
                    }
                } else {
                    binding.llGoods.setVisibility(View.GONE);
                }

                bindGroup(bean);

                bindRecommend(bean.getRecommend());
                binding.statusView.showContent();
                binding.statusView.setVisibility(View.VISIBLE);

                // Only a load called with true shows the toast and, three seconds later, the share
                // dialog. The isDestroyed check skips the dialog if the page closed during the
                // delay.
                if (isStartActivity) {
                    ToastUtils.show("订单提交成功");
                    binding.statusView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed()) {
                                return;
                            }
                            showShareDialog();
                        }
                    }, 3 * 1000);
                }


            }

            @Override
            public void onError(Response<ResponseBean<GoodsSpellGroupDetailBean>> response) {
                try {
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    binding.statusView.showEmpty(((MyException) response.getException()).getErrorBean().getMessage());
                    binding.statusView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Fills the goods card. Only the activity label and the group-spell tag have conditional
     * logic; every other field is copied straight from the bean.
     */
    public final void bindGoods(GoodsSpellGroupDetailBean.GoodsBean goods) {
        GlideEngine.loadUrlImage(this, goods.getGoods_thumb(), binding.ivGoodsThumb);
        binding.tvGoodsName.setText(goods.getGoods_name());

        if (TextUtils.isEmpty(goods.getSign())) {
            binding.tvShopSign.setVisibility(View.GONE);
        } else {
            binding.tvShopSign.setVisibility(View.VISIBLE);
            binding.tvShopSign.setText(goods.getSign());
        }

        // Act types 1, 2, 11, 6 and 21 set a label text and 9 hides the label. Any other value
        // leaves the label's text and visibility as they were.
        switch (goods.getAct_type()) {
            case 1: //秒杀
                binding.tvActType.setText("秒杀");
                break;
            case 2: //特卖
                binding.tvActType.setText("特卖");
                break;
            case 9:
                binding.tvActType.setVisibility(View.GONE);
                break;
            case 11://会员
                binding.tvActType.setText("会员");
                break;
            case 6://满减
                binding.tvActType.setText("满减");
                break;
            case 21://国补
                binding.tvActType.setText("国补");
                break;
        }

        // is_group counts as true for the text "1" or "true". It is dereferenced directly, so it
        // must not be null.
        if (goods.getIs_group().equals("1") || goods.getIs_group().equals("true")) {
            binding.tvGroupSpell.setVisibility(View.VISIBLE);
            binding.tvGroupSpell.setText("拼团");
        } else {
            binding.tvGroupSpell.setVisibility(View.GONE);
        }
        binding.tvShopPriceFormat.setText(goods.getShop_price_format());
        // The unit is shown with a leading slash, so unit 斤 gives "/斤". Below, a people number of
        // 3 gives "3人团".
        binding.tvUnit.setText(String.format("/%s", goods.getUnit()));
        binding.tvPeopleNumber.setText(String.format("%s人团", String.valueOf(goods.getPeople_number())));
        binding.tvPriceFormat.setText(goods.getPrice_format());
        binding.tvUnitS.setText(String.format("/%s", goods.getUnit()));
    }

    /**
     * Derives the whole group state from the status and the join and leader flags. The parameter
     * must be the same loaded bean as groupDetail, because the address is read from groupDetail.
     */
    public final void bindGroup(GoodsSpellGroupDetailBean group) {

        if (group.getGroup().getStatus() == 1) {
            binding.llShopLimitTime.setVisibility(View.VISIBLE);
            binding.viewDividerLine.setVisibility(View.VISIBLE);
            // Remaining time uses the server's service_time, not the device clock: end 1000 and
            // service 880 give 120 seconds. Only more than one second starts the countdown; 1 or
            // less just stops any running timer.
            int remain = group.getGroup().getEnd_time() - group.getGroup().getService_time();
            if (remain > 1) {
                setCountdown(remain);
                startCountdown();
            } else {
                stopCountdown();
            }
        } else {
            binding.llShopLimitTime.setVisibility(View.GONE);
            binding.viewDividerLine.setVisibility(View.GONE);
        }

        // With more than two portraits, the first two go to the avatar view with an ellipsis, and
        // the last fills the trailing image if it contains "http", otherwise a question-mark icon.
        // With exactly two, the first goes to the avatar view and the second to the trailing
        // image. A list of one enters neither branch, so these views keep what they showed before.
        if (group.getGroup().getPortrait().size() > 0) {
            binding.llPortrait.setVisibility(View.VISIBLE);
            portraits.clear();
            if (group.getGroup().getPortrait().size() > 2) {
                portraits.add(group.getGroup().getPortrait().get(0));
                portraits.add(group.getGroup().getPortrait().get(1));
                binding.tvEllipsis.setVisibility(View.VISIBLE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                if (group.getGroup().getPortrait().get(group.getGroup().getPortrait().size() - 1).contains("http")) {
                    GlideEngine.loadUrlImage(this,
                            group.getGroup().getPortrait().get(group.getGroup().getPortrait().size() - 1),
                            binding.ivGroupDefault);
                } else {
                    binding.ivGroupDefault.setImageResource(R.drawable.icon_group_default_question_mark);
                }
                binding.ivGroup.setAvatars(portraits, true);
                binding.ivGroup.setMaxCount(2);
            } else if (group.getGroup().getPortrait().size() == 2) {
                portraits.add(group.getGroup().getPortrait().get(0));
                binding.tvEllipsis.setVisibility(View.INVISIBLE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(this, group.getGroup().getPortrait().get(1), binding.ivGroupDefault);
                binding.ivGroup.setAvatars(portraits, true);
                binding.ivGroup.setMaxCount(1);
            }
        } else {
            binding.llPortrait.setVisibility(View.GONE);
        }

        binding.tvMsg.setText(group.getGroup().getMsg());
        // The order of checks matters. A non-member of an open group gets "我要参团" before the leader
        // test runs, a leader gets "邀请好友", and other members get "查看订单". Members at status 2 see
        // the order; status 3, or status 2 for outsiders, gets "逛逛首页". Anything else hides the
        // button and blanks its text, so the click handler matches no branch.
        if (group.getGroup().getStatus() == 1 && !group.getGroup().isIs_join_group()) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("我要参团");
        } else if (group.getGroup().getStatus() == 1 && group.getGroup().isIs_leader()) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("邀请好友");
        } else if (group.getGroup().getStatus() == 1 && !group.getGroup().isIs_leader()) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("查看订单");
        } else if (group.getGroup().getStatus() == 2 && group.getGroup().isIs_join_group()) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("查看订单");
        } else if (group.getGroup().getStatus() == 3 || (group.getGroup().getStatus() == 2 && !group.getGroup().isIs_join_group())) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("逛逛首页");
        } else {
            binding.tvBtn.setVisibility(View.GONE);
            binding.tvBtn.setText("");
        }

        if (TextUtils.isEmpty(groupDetail.getAddress())) {
            binding.tvLimitArea.setVisibility(View.GONE);
        } else {
            binding.tvLimitArea.setText(groupDetail.getAddress());
            binding.tvLimitArea.setVisibility(View.VISIBLE);
        }


        // A joined non-leader in an open group, or a joined member at status 2, gets "逛逛首页". The
        // leader of an open group gets "查看订单", and everyone else has the secondary button hidden.
        if (group.getGroup().getStatus() == 1 && group.getGroup().isIs_join_group() && !group.getGroup().isIs_leader()) {
            binding.tvBtn1.setVisibility(View.VISIBLE);
            binding.tvBtn1.setText("逛逛首页");
        } else if (group.getGroup().getStatus() == 1 && group.getGroup().isIs_leader()) {
            binding.tvBtn1.setVisibility(View.VISIBLE);
            binding.tvBtn1.setText("查看订单");
        } else if (group.getGroup().getStatus() == 2 && group.getGroup().isIs_join_group()) {
            binding.tvBtn1.setVisibility(View.VISIBLE);
            binding.tvBtn1.setText("逛逛首页");
        } else {
            binding.tvBtn1.setVisibility(View.GONE);
            binding.tvBtn1.setText("");
        }

        // The group tag is shown instead of the attribute line when there are no goods or the
        // goods have no attribute text.
        if (group.getGoods() == null || TextUtils.isEmpty(group.getGoods().getGoods_attr())) {
            binding.llGroupTag.setVisibility(View.VISIBLE);
            binding.tvGoodsAttrs.setVisibility(View.GONE);
        } else {
            binding.llGroupTag.setVisibility(View.GONE);
            binding.tvGoodsAttrs.setVisibility(View.VISIBLE);
            binding.tvGoodsAttrs.setText(group.getGoods().getGoods_attr());
        }
    }

    public final void bindRecommend(List<GoodsSpellGroupDetailBean.RecommendBean> recommend) {

        // An empty list returns before touching the grid, so any earlier adapter stays. Otherwise
        // a new two-column adapter replaces it, and tapping an item opens that item's goods page.
        if (recommend.size() == 0) {
            return;
        }

        GoodsSpellGroupDetailRecommendAdapter adapter = new GoodsSpellGroupDetailRecommendAdapter(recommend);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent(this, GoodDetailsActivity.class);
            intent.putExtra("goods_id", adapter.getItem(i).getGoods_id());
            startActivity(intent);
        });
    }

    /**
     * 跳转QQ好友
     */
    private void shareToQQ() {
        // Requires groupDetail with share data. If QQ is not installed, only a hint toast is
        // shown.
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", groupDetail.getShare_data().getShare_title());
        bundle.putString("summary", groupDetail.getShare_data().getShare_desc());
        bundle.putString("targetUrl", groupDetail.getShare_data().getShare_url());
        // The result reaches qqListener only through the forwarding in onActivityResult.
        tencent.shareToQQ(this, bundle, qqListener);
    }

    private void shareWeb(int scene) {
        // scene is passed through unchanged. The dialog passes 0 and 1 for its first two share
        // options, with an empty string as the fifth argument.
        CommonUtils.shareWeiUrl(this,
                groupDetail.getShare_data().getShare_title(),
                groupDetail.getShare_data().getShare_desc(),
                groupDetail.getShare_data().getShare_url(),
                "",
                scene);
    }

    /**
     * Static, and it ignores s: the toast text is always the same.
     */
    private static void showShareSuccessToast(String s) {
        ToastUtils.show("分享成功");
    }

    private void showShareDialog() {
        // A new dialog is built on every call. The previous reference is dropped without being
        // dismissed.
        if (shareDialog != null) {
            shareDialog = null;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_group_share_layout, null, false);
        shareDialog = new AlertDialog.Builder(this).setView(view).create();

        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        LinearLayout llShopLimitTime = view.findViewById(R.id.ll_shop_limit_time);

        // For an open group, shareBinding is bound so timer ticks keep the dialog's digits in
        // step. The page's current digits are copied at once, and a hidden day block on the page
        // is mirrored in the dialog.
        if (groupDetail.getGroup().getStatus() == 1) {
            shareBinding = ItemGoodsGroupShareLayoutBinding.bind(view);
            syncShareCountdown();
            if (binding.llDayLayout.getVisibility() == View.GONE) {
                shareBinding.tvMsgDayTip.setVisibility(View.GONE);
                shareBinding.llDayLayout.setVisibility(View.GONE);
            }
            llShopLimitTime.setVisibility(View.VISIBLE);
        } else {
            llShopLimitTime.setVisibility(View.GONE);
        }

        LinearLayout llShareWechat = view.findViewById(R.id.ll_share_wechat);
        LinearLayout llShareWechatCircle = view.findViewById(R.id.ll_share_wechat_circle);
        LinearLayout llShareQQ = view.findViewById(R.id.ll_share_qq);
        LinearLayout llShareCopyLink = view.findViewById(R.id.ll_share_copy_link);

        DiscussionAvatarView ivGroup = view.findViewById(R.id.iv_group);
        TextView tvEllipsis = view.findViewById(R.id.tv_ellipsis);
        ImageView ivGroupDefault = view.findViewById(R.id.iv_group_default);

        // If show throws, the error is only logged and the layout call below still runs.
        try {
            shareDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Integer division followed by multiplication rounds the screen width down to a multiple
        // of three: 1081 px gives 360 * 3 = 1080 px.
        shareDialog.getWindow().setLayout((ScreenUtil.getScreenWidth(GoodsSpellGroupDetailActivity.this) / 3 * 3), ViewGroup.LayoutParams.WRAP_CONTENT);

        // Follows the same portrait counts as bindGroup but fills the dialog's own avatar views.
        // The trailing image here is loaded only in the two-portrait case.
        if (groupDetail.getGroup().getPortrait().size() > 0) {
            binding.llPortrait.setVisibility(View.VISIBLE);
            dialogPortraits.clear();
            if (groupDetail.getGroup().getPortrait().size() > 2) {
                dialogPortraits.add(groupDetail.getGroup().getPortrait().get(0));
                dialogPortraits.add(groupDetail.getGroup().getPortrait().get(1));
                tvEllipsis.setVisibility(View.VISIBLE);
                ivGroupDefault.setVisibility(View.VISIBLE);
                ivGroup.setAvatars(dialogPortraits, true);
                ivGroup.setMaxCount(2);
            } else if (groupDetail.getGroup().getPortrait().size() == 2) {
                dialogPortraits.add(groupDetail.getGroup().getPortrait().get(0));
                tvEllipsis.setVisibility(View.INVISIBLE);
                ivGroupDefault.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(this, groupDetail.getGroup().getPortrait().get(1), ivGroupDefault);
                ivGroup.setAvatars(dialogPortraits, true);
                ivGroup.setMaxCount(1);
            }
        } else {
            binding.llPortrait.setVisibility(View.GONE);
        }


        tvMsg.setText(groupDetail.getGroup().getMsg());

        ivClose.setOnClickListener(v -> {
            shareDialog.dismiss();
        });

        llShareWechat.setOnClickListener(view1 -> shareWeb(0));
        llShareWechatCircle.setOnClickListener(view1 -> shareWeb(1));
        llShareQQ.setOnClickListener(view1 -> shareToQQ());
        // Puts the share URL on the system clipboard as plain text labelled "text", then confirms
        // with a toast.
        llShareCopyLink.setOnClickListener(view1 -> {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("text", groupDetail.getShare_data().getShare_url());
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.show("复制成功");
        });
    }

    private void startCountdown() {
        // The timer fires once immediately and then every second on the Timer thread, where it
        // only posts to handler. A running timer is left alone, so a reload just resets
        // remainingSeconds under the same timer.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    private void stopCountdown() {
        // A cancelled Timer cannot be scheduled again, so it is discarded and startCountdown
        // creates a new one.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private void setCountdown(int remain) {
        if (remain < 0) {
            stopCountdown();
            return;
        }
        // The dashes shown next are replaced at once by updateCountdownView; any remain of 1 or
        // less goes straight to the expiry path there.
        remainingSeconds = remain;
        binding.tvDayDecade.setText("--");
        binding.tvHourDecade.setText("--");
        binding.tvMinuteDecade.setText("--");
        binding.tvSecondDecade.setText("--");
        updateCountdownView();
    }

    public final void syncShareCountdown() {
        // Copies the page's current digit texts, so it must run after the page countdown has been
        // updated, as handler does.
        if (shareBinding != null) {
            shareBinding.tvDayDecade.setText(binding.tvDayDecade.getText().toString());
            shareBinding.tvHourDecade.setText(binding.tvHourDecade.getText().toString());
            shareBinding.tvMinuteDecade.setText(binding.tvMinuteDecade.getText().toString());
            shareBinding.tvSecondDecade.setText(binding.tvSecondDecade.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the activity result to the Tencent SDK so it can report the share outcome to
        // qqListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no further ticks are posted to handler after the page is destroyed.
        stopCountdown();
    }


}
