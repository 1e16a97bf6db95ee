package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Dimens;
import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.share.TitleMenuPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.goods.CouponRvAdapter;
import com.evdania.ddshop.view.adapter.goods.SpecificationRvAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import java.util.ArrayList;
import java.util.List;

public class GoodDetailsActivity extends BaseBindingActivity {
    public boolean allowFinish = true;
    public int fullKillStatus;

    public NewUiOrderRecommendAdapter recommendAdapter = new NewUiOrderRecommendAdapter(recommendList);

    public GoodsDetailV4Bean goodsDetail;
    public List<View> detailFragments = new ArrayList<>();

    public List<GoodsBean.PriceLadderBean> groupHistoryList;
    public LayoutInflater inflater;
    public boolean inSubView;
    public boolean isDataLoaded;
    public boolean statusFlag;

    public SpecificationRvAdapter specificationAdapter;
    public ItemGoodDetailsIndex1TopBinding topBinding;
    public ActivityGoodDetaisThirdBinding binding56;
    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;


    /**
     * Adds one flipper item per search word on every call, and flips only when there is more than
     * one word. The like icon follows isCollect_goods.
     */
    public final void bindHeader() {
        if (goodsDetail != null && goodsDetail.getHeader() != null) {
            binding56.ivBlackLike.setVisibility(View.VISIBLE);
            if (goodsDetail.getHeader().getSearch_word_list() != null && goodsDetail.getHeader().getSearch_word_list().size() > 0) {
                for (int i = 0; i < goodsDetail.getHeader().getSearch_word_list().size(); i++) {
                    View itemView = LayoutInflater.from(this).inflate(LayoutRes.rv_item_search_scroll_layout, null);
                    TextView tvSearch = itemView.findViewById(IdRes.tv_search);
                    tvSearch.setText(goodsDetail.getHeader().getSearch_word_list().get(i).getKeywords());
                    binding56.viewfilpper.addView(itemView);
                }
                //如果搜索词数目大于1，则开始滚动
                if (goodsDetail.getHeader().getSearch_word_list().size() > 1) {
                    binding56.viewfilpper.startFlipping();
                }
            }
            if (goodsDetail.getHeader().isCollect_goods()) {
                binding56.ivBlackLike.setImageResource(DrawableRes.iv_icon_shoucang_selected);
            } else {
                binding56.ivBlackLike.setImageResource(DrawableRes.iv_icon_shouang);
            }

            binding56.rtvBottomShop.setOnClickListener(this::openStore);
            binding56.rtvBottomCar.setOnClickListener(this::openShoppingCart);
            binding56.rtvBottomIm.setOnClickListener(this::onSkuPanelClick);
        }
    }


    /**
     * Ignored while CommonUtils.isClickEnable() is false.
     */
    public final void onClickMoreAction(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        requestPromoteShareInfo();
    }


    /**
     * Requires goodsDetail with non-null banner and goods. bindGoodsDetail checks only goods.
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
        // With a video, the media tab 0 is selected and the play button and thumbnail cover are
        // shown. Otherwise tab 1 is selected. All three views are hidden first so a rebind without
        // a video does not leave them showing.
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

        // Long-pressing the name passes the goods id to applyTextToView. Returning false leaves
        // the event unconsumed.
        topBinding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                GoodDetailsActivity activity = GoodDetailsActivity.this;
                GoodDetailsActivity.applyTextToView(activity, view, GoodDetailsActivity.getGoodsDetail(activity).getGoods().getGoods_id());
                return false;
            }
        });
        // These sections are hidden first. refreshPriceSection may show rlTopRoundUi again, and
        // the visibility check further down relies on this order.
        topBinding.rlTopRoundUi.setVisibility(View.GONE);
        topBinding.rlCountdown.setVisibility(View.GONE);
        topBinding.llVip.setVisibility(View.GONE);
        topBinding.llGroupGeneral.setVisibility(View.GONE);


        // With isDataLoaded set, every price, coupon and specification block is hidden and only
        // the no-price view shows. The price area also loses its background and padding.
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
            // This branch requires a non-null discount list. popup_data is captured now, so later
            // clicks open the dialog with this bind's data.
            GoodsDetailV4Bean.DiscountListBean.PopupDataBean popup_data = goodsDetail.getDiscount_list().getPopup_data();
            List<String> list = new ArrayList<>();
            topBinding.llGoodsCoupon.setVisibility(View.GONE);
            if (CommonUtils.isNotEmpty(goodsDetail.getDiscount_list().getShort_desc_list())) {
                // Falls back to the fixed coupon label when the button name is empty.
                topBinding.tvGetCoupon.setText(TextUtils.isEmpty(goodsDetail.getDiscount_list().getBtn().getName()) ? "领券" : goodsDetail.getDiscount_list().getBtn().getName());
                topBinding.llGoodsCoupon.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                topBinding.rvCoupon.setLayoutManager(layoutManager);
                BaseQuickAdapter<String, BaseViewHolder> couponRvAdapter = new CouponRvAdapter(new ArrayList<>());
                topBinding.rvCoupon.setAdapter(couponRvAdapter);
                topBinding.rvCoupon.setNestedScrollingEnabled(false);
                // More than two descriptions are cut to the first two, so five entries show two.
                // Two or fewer are shown as they are.
                if (goodsDetail.getDiscount_list().getShort_desc_list().size() > 2) {
                    list.add(goodsDetail.getDiscount_list().getShort_desc_list().get(0));
                    list.add(goodsDetail.getDiscount_list().getShort_desc_list().get(1));
                    couponRvAdapter.b0(list);
                } else {
                    couponRvAdapter.b0(goodsDetail.getDiscount_list().getShort_desc_list());
                }
                // This listener only logs the last fully visible position.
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

            // Reads the visibility left by refreshPriceSection. An act_ad image takes priority
            // over the act_type 21 subsidy background.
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
     * Nothing is bound until goods data exists. The banner is bound before the header.
     */
    public final void bindGoodsDetail() {
        if (goodsDetail == null || goodsDetail.getGoods() == null) {
            return;
        }
        bindBanner(); // banner
        bindHeader(); // header
        // Group goods (is_group == 1) show both buttons and use the group buy handlers.
        if (goodsDetail.getGoods().getIs_group() == 1) {
            binding56.tvAddCar.setVisibility(View.VISIBLE);
            binding56.tvGoodsBuy.setVisibility(View.VISIBLE);
            updatePriceButtons(true);
            /*
             * 添加立即购买点击事件
             * **/
            binding56.tvGoodsBuy.setOnClickListener(this::onGroupBuyClick);
            /*
             * 添加加入购物车点击事件
             * **/
            binding56.tvAddCar.setOnClickListener(this::onBuyClick);
        } else {
            // buy_type is compared with equals, so it must not be null here. Buy type "1" or
            // act_type 21 leaves only the buy-now button.
            if (goodsDetail.getGoods().getBuy_type().equals("1") || 21 == goodsDetail.getGoods().getAct_type()) {
                binding56.tvAddCar.setVisibility(View.GONE);//只显示一个立即购买，隐藏加入购物车
                binding56.tvGoodsBuy.setText("立即购买");
                LinearLayout.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) binding56.tvGoodsBuy.getLayoutParams();
                // The 15dp side margins apply only to the single-button layout.
                marginLayoutParams.setMargins(ScreenUtil.dip2px(15), 0, ScreenUtil.dip2px(15), 0);//4个参数按顺序分别是左上右下
                binding56.tvGoodsBuy.setLayoutParams(marginLayoutParams);
            } else {
                binding56.tvAddCar.setVisibility(View.VISIBLE);
                binding56.tvAddCar.setText("加入购物车");
                binding56.tvGoodsBuy.setText("立即购买");
                LinearLayout.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) binding56.tvGoodsBuy.getLayoutParams();
                // Resets margins that a previous bind may have set to 15dp, since layout params
                // persist on the view. The cast requires tvGoodsBuy's parent to be a LinearLayout.
                marginLayoutParams.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
                binding56.tvGoodsBuy.setLayoutParams(marginLayoutParams);
            }
            binding56.tvAddCar.setOnClickListener(this::onAddCartClick);
            /*
             * 添加立即购买点击事件
             * **/
            binding56.tvGoodsBuy.setOnClickListener(this::onBuyNowClick);
        }
        /*
         * 广告侧边浮层
         * **/
        if (goodsDetail.getSidebar() != null && goodsDetail.getSidebar().getSide_advertising() != null && !TextUtils.isEmpty(goodsDetail.getSidebar().getSide_advertising().getIcon()) && !TextUtils.isEmpty(goodsDetail.getSidebar().getSide_advertising().getUrl())) {
            binding56.imageAdvertising5.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding56.imageAdvertising5.getLayoutParams();
            // The top margin is the screen width plus 130dp. At 1080px wide and density 3 that is
            // 1080 + 390 = 1470px. The right margin of 20 is in pixels, not dp.
            layoutParams.setMargins(0, ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(130), 20, 0);
            binding56.imageAdvertising5.setLayoutParams(layoutParams);
            GlideEngine.loadUrlImage(this, goodsDetail.getSidebar().getSide_advertising().getIcon(), binding56.imageAdvertising5);
        } else {
            binding56.imageAdvertising5.setVisibility(View.GONE);
        }
        // The click listener is set even when the ad is hidden.
        binding56.imageAdvertising5.setOnClickListener(this::onAdvertisingClick);
        /*
         * 直播侧边浮层
         * **/

        if (goodsDetail.getSidebar() != null && goodsDetail.getSidebar().getLive_info() != null && goodsDetail.getSidebar().getLive_info().isIs_live() && !TextUtils.isEmpty(goodsDetail.getSidebar().getLive_info().getAlias())) {
            binding56.imageLiving.setVisibility(View.VISIBLE);
            GlideEngine.loadImage(this, DrawableRes2.icon_living, binding56.imageLiving, ScreenUtil.dip2px(10));
        } else {
            binding56.imageLiving.setVisibility(View.GONE);
        }
        binding56.imageLiving.setOnClickListener(this::onLiveClick);

    }


    /**
     * Clears allowFinish before leaving. From a sub view it goes home instead of only finishing.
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
     * Only the first parameter group is listed. Its value count fills the "options" text, so three
     * values show 3.
     */
    public void bindSpecification() {
        if (goodsDetail.getSku_param_list() == null || goodsDetail.getSku_param_list().getParam() == null || goodsDetail.getSku_param_list().getParam().size() <= 0) {
            topBinding.llSpecification.setVisibility(View.GONE);
        } else {
            topBinding.llSpecification.setVisibility(View.VISIBLE);
            topBinding.tvSpecification.setText(goodsDetail.getSku_param_list().getParam().get(0).getValues().size() + "种\n可选");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            topBinding.rvSpecification.setLayoutManager(layoutManager);
            specificationAdapter = new SpecificationRvAdapter(new ArrayList<>(), goodsDetail.getGoods().getGoods_thumb());
            topBinding.rvSpecification.setAdapter(specificationAdapter);
            topBinding.rvSpecification.setNestedScrollingEnabled(false);
            specificationAdapter.b0(goodsDetail.getSku_param_list().getParam().get(0).getValues());
            specificationAdapter.f0(new V2.d_2() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clicks are looked up by position in the current goodsDetail, which must
                    // still hold the list given to the adapter. Hidden values are ignored.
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
        boolean isFreshGoodsLadder = false;
        if (groupHistoryList == null) {
            // The first ladder seen becomes the cache itself, so widths written later land on
            // these same beans. Later ladders are only compared against it and are not stored.
            groupHistoryList = priceLadder;
            isFreshGoodsLadder = true;
        } else {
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
        inflater = LayoutInflater.from(this);
        // Only this ladder's views may be handed to setChildren.
        detailFragments.clear();
        for (int i = 0; i < priceLadder.size(); i++) {
            // Inflating against the flow layout without attaching gives the view layout params,
            // which are edited below.
            View view = inflater.inflate(LayoutRes.item_goods_ladder_layout, binding.mFlowLayoutPriceNine, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            TextView tvAmount = view.findViewById(IdRes.tv_amount);
            TextView tvPrice = view.findViewById(IdRes.tv_price);
            GoodsBean.PriceLadderBean bean = priceLadder.get(i);
            view.setVisibility(View.VISIBLE);
            // A null max amount marks an open-ended tier. For example, amount 10 with max 49 shows
            // "10~49" plus the unit, while amount 50 with no max shows "≥50" plus the unit.
            if (bean.getMax_amount() != null) {
                tvAmount.setText(bean.getAmount() + "~" + bean.getMax_amount() + unit);
            } else {
                tvAmount.setText("≥" + bean.getAmount() + unit);
            }
            CommonUtils.formatAmount(tvPrice, bean.getPrice(), 12, 25, 14, 12);
            if (!isFreshGoodsLadder) { // 如果不需要更新布局宽度 采用历史缓存
                layoutParams.width = groupHistoryList.get(i).getLayout_width();
                view.setLayoutParams(layoutParams);
            } else {
                int finalI = i;
                // Posted so that getWidth() reads the measured width. Before layout it would
                // report 0 and every cell would be widened.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        int margin = (int) getResources().getDimension(Dimens.dp_20);
                        if (GoodDetailsActivity.getTopBinding(GoodDetailsActivity.this).llPriceParent.getBackground() != null) {
                            margin = (int) getResources().getDimension(Dimens.dp_50);
                        }
                        // Each cell is at least a third of the screen after the side margin. For
                        // example, on a 1080px screen where dp_20 resolves to 60px, the width is
                        // (1080 - 60) / 3 = 340px. The margin becomes dp_50 when the price area
                        // has a background, which the no-price branch of bindBanner removes.
                        int wantedWidth = (ScreenUtil.getScreenWidth() - margin) / 3;
                        // Cells are only ever widened, never shrunk. The cached value is
                        // layoutParams.width, which keeps its inflated value when the cell is
                        // already wide enough.
                        if (view.getWidth() < wantedWidth) {
                            layoutParams.width = wantedWidth;
                            view.setLayoutParams(layoutParams);
                        }
                        // 设置缓存布局数据
                        ((GoodsBean.PriceLadderBean) GoodDetailsActivity.getGroupHistoryList(GoodDetailsActivity.this).get(finalI)).setLayout_width(layoutParams.width);
                    }
                });
            }
            detailFragments.add(view);
        }
        binding.mFlowLayoutPriceNine.setChildren(detailFragments);
        binding.llGroupGeneral.setVisibility(View.VISIBLE);
        // Waits 200 ms so the flow layout has placed its children and the posted width changes
        // before its line count is read. The count is kept in fullKillStatus so an unchanged
        // ladder can reuse it.
        if (isFreshGoodsLadder) { // 需要更新布局宽度时，等布局完成后再按行数对齐
            binding.mFlowLayoutPriceNine.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GoodDetailsActivity.setFullKillStatus(GoodDetailsActivity.this, binding.mFlowLayoutPriceNine.getLineCount());
                    for (int i = 0; i < GoodDetailsActivity.getDetailFragments(GoodDetailsActivity.this).size(); i++) {
                        LinearLayout llPrice = ((View) GoodDetailsActivity.getDetailFragments(GoodDetailsActivity.this).get(i)).findViewById(IdRes.ll_price);
                        // The first cell is always left-aligned. The second is centred on one or
                        // two lines and left-aligned beyond that. The third is right-aligned only
                        // on a single line. With three tiers on one line this gives left, centre,
                        // right; on two lines it gives left, centre, left. Cells from index 3
                        // onward keep their inflated gravity.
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
            // Same alignment rules, using the line count measured for the cached ladder.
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

        new TitleMenuPopup(this).showPopup(binding56.rlRootview);
    }

    /**
     * The bottom texts and gradient are fixed and do not depend on message.
     */
    public final void showSoldOut(final String message) {
        binding56.tvDescBottom.setVisibility(View.VISIBLE);
        binding56.stvGoodsUnableText.setVisibility(View.VISIBLE);
        binding56.viewBottomLine.setVisibility(View.VISIBLE);
        binding56.tvDescBottom.setText("商品已下架");
        binding56.stvGoodsUnableText.setText("去看看相似商品");
        binding56.stvGoodsUnableText.setMGradientStartColor(Color.parseColor("#F64651"));
        binding56.stvGoodsUnableText.setMGradientEndColor(Color.parseColor("#F71111"));
        binding56.stvGoodsUnableText.setTextColor(Color.parseColor("#ffffff"));
        binding56.stvGoodsUnableText.setOnClickListener(this::openSearch2);
    }


    /**
     * The image list passes through ImageDate under "data". Only the start index travels in the
     * Intent.
     */
    public final void openPhotoView(List list, Object o, int position) {
        ImageDate.getInstance().save("data", list);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }


    public final void onClickAddress(View view) {
        // Uses the address text as currently displayed, trimmed.
        String address = basicInfoBinding.tvToAddress.getText().toString().trim();
        navigateToAddress(address);
    }
}
