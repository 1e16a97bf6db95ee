package com.evdania.ddshop.view.activity.goods;
import android.view.View;
import android.view.animation.Animation;

import c6.f_2;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex2HotlistBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex5CommentBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex6AskTheSellerBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import f6.e;

// This file holds one section of a large activity class. The section runs the countdown,
// opens the add-to-cart dialog and wires the click and scroll handlers.
// Members used here but declared in other sections:
//   public static void setCurrentTabIndex(GoodDetailsActivity activity, int index)
//   private void openSearch(View view)
//   private void toggleRecommend(View view)
//   private void onKefuClick(View view)
//   public static void setFooterVisible(GoodDetailsActivity activity, boolean visible)
//   public static int getCurrentTabIndex(GoodDetailsActivity activity)
//   public final void onDebouncedClick(View view)
//   public final void showRootPopup(View view)
//   public final void onBackClick22(View view)
//   public final void goHome(View view)
//   public final void onRefresh(f_2 refreshLayout)
//   public final void onRetryClick(View view)
//   public final void handleScrollChanged(ObservableScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
//   public final void toggleShare(View view)
//   public final void onClickMoreAction(View view)
//   public final void onClickBack(View view)
//   public final void showRootPopup2(View view)
//   public final void cancelCountdown(boolean active)
public class GoodDetailsActivity extends BaseBindingActivity {
    /**
     * The field is static, so its value is shared by every instance of this activity.
     */
    public static long reLoadDataTime;
    public boolean isPromoteClicked = false;
    public boolean isDataLoaded = false;


    private void bindListeners() {

        binding56.ivBlackLike.setOnClickListener(this::onDebouncedClick);
        binding56.viewfilpper.setOnClickListener(this::openSearch);
        binding56.scrollView.setScrollViewListener(this::handleScrollChanged);
        binding56.clRecommended.setOnClickListener(this::toggleRecommend);

        // The layout starts hidden, but its click handler is bound now so it works once the layout
        // is shown elsewhere.
        binding56.clRightKefuLayout.setVisibility(View.GONE);
        binding56.clRightKefuLayout.setOnClickListener(this::onKefuClick);

        binding56.clRightShareLayout.setVisibility(View.GONE);
        binding56.clRightShareLayout.setOnClickListener(this::toggleShare);

        binding56.ivBlackShare.setOnClickListener(this::onClickMoreAction);
        binding56.ivBlackBack.setOnClickListener(this::onClickBack);
        binding56.ivBlackNavigation.setOnClickListener(this::showRootPopup2);
        binding56.titleRight.setOnClickListener(this::showRootPopup);
        binding56.ivBack.setOnClickListener(this::onBackClick22);

        binding56.tvBackHome.setMSolid(CommonUtils.getMainColor());
        binding56.tvBackHome.setOnClickListener(this::goHome);
        // Loading more moves to the next tab index and hides the footer, instead of fetching more
        // items into the same list.
        binding56.refreshLayout.J(new e() {
            @Override
            public void b(f_2 refreshLayout) {
                setCurrentTabIndex(GoodDetailsActivity.this, getCurrentTabIndex(GoodDetailsActivity.this) + 1);

                setFooterVisible(GoodDetailsActivity.this, false);
            }
        });

        binding56.refreshLayout.K(this::onRefresh);
        binding56.statusView.setOnRetryClickListener(this::onRetryClick);
    }




    public ActivityGoodDetaisThirdBinding binding56;
    public ItemGoodDetailsIndex1TopBinding topBinding;
    public ItemGoodDetailsIndex2HotlistBinding hotListBinding;

    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;
    public ItemGoodDetailsIndex4GroupBuyingBinding groupBuyingBinding;
    public ItemGoodDetailsIndex5CommentBinding commentBinding;
    public ItemGoodDetailsIndex6AskTheSellerBinding askSellerBinding;
    public ItemGoodDetailsIndex7StoreInfoBinding storeInfoBinding;

    public String addressId;


    public int countdownSeconds = 0;
    public boolean countdownActive = false;
    public String referrerId;
    public boolean hasCommentData;



    private void updateCountdown() {
        // The field is read once into a local so both branches work from the same value.
        int countdownSeconds = this.countdownSeconds;
        // Only values above 1 count as running, so a remaining time of 1 second already falls to
        // the finished branch below, shows all zeros and stops the countdown.
        if (countdownSeconds > 1) {
            // The result is read as day, hour, minute and second text in slots 0 to 3; the day
            // slot is compared with "00" to hide the day cells.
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
            // The countdown is stopped here once the display shows zero.
            cancelCountdown(true);
        }
    }
    public GoodsDetailV4Bean goodsDetail;

    public String selectedSkuName;


    /**
     * The view animates to the given target width over the given duration in milliseconds.
     */
    private void animateWidth(View view, int width, long duration) {
        Animation anim = new ViewChangeWidthAnimation(view, width);
        anim.setDuration(duration);
        view.startAnimation(anim);
    }



    public void showAddCartDialog(boolean isBuy, String isJf, GoodsDetailV4Bean goodsDetail, String goodsId, String tagId) {
        // Logged-out users get no dialog; the empty "outLogin" event is posted instead.
        if (PreferencesManger.isLogin()) {
            // The flag is set before the dialog is shown and is not reset here.
            isPromoteClicked = true;
            AddCartNormalBottomDialogFragment fragment = AddCartNormalBottomDialogFragment.R(isBuy, this.addressId, isJf, goodsDetail, goodsId, tagId);
            fragment.show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");
        }
    }


    /**
     * 多人拼单信息
     */
    public final void openGroupRule(View v) {
        // Fast repeated taps return early without recording or navigating.
        if (!CommonUtils.isClickEnable()) return;
        // The visit is recorded under the same jump URL that is opened next. The goods detail and
        // its group rule must already be loaded, since neither is checked for null.
        VolcanoUtils.browsePageRecordsEvent(goodsDetail.getGroup_rule().getJump_url(), goodsDetail.getGroup_rule().getTitle());
        NavigateUtils.navigate(GoodDetailsActivity.this, goodsDetail.getGroup_rule().getJump_url());
    }

}
