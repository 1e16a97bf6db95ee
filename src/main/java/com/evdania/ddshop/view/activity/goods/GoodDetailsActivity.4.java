package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;

import app.share.TitleMenuPopup;
import c6.f_2;
import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.adapter.goods.SpecificationRvAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 商品详情页
 */
public class GoodDetailsActivity extends BaseBindingActivity {

    public ActivityGoodDetaisThirdBinding binding;
    public GoodsDetailV4Bean goodsDetail;

    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;
    public ItemGoodDetailsIndex4GroupBuyingBinding groupBuyingBinding;
    public ItemGoodDetailsIndex7StoreInfoBinding storeInfoBinding;

    public boolean countdownActive;
    public boolean scrollFromTab;
    public RegionLimitBean regionLimit;
    public Badge cartBadge;
    public String addressId;
    public boolean hasLoaded = false;
    public boolean recommendLoaded = false;
    public String goodsName;
    public String goodsId;
    public GoodsSkuBean selectedSku;
    public int currentTab;
    public int index = 1;
    public List recommendList = new ArrayList<>();
    public GoodsDetailRecommendBean recommendBean;
    public NewUiOrderRecommendAdapter recommendAdapter = new NewUiOrderRecommendAdapter(recommendList);
    public SpecificationRvAdapter specificationAdapter;

    /**
     * Fetches the purchase limit for goodsId at addressId and sets the cart and buy buttons to
     * match. address_id is sent only when non-empty.
     */
    public final void loadRegionLimit() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goods_id", goodsId);
        if (!TextUtils.isEmpty(addressId)) {
            paramsMap.put("address_id", addressId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/goods/regionLimit", GoodDetailsActivity.this, paramsMap, new JsonCallback<ResponseBean<RegionLimitBean>>() {
            @Override
            public void onError(Response<ResponseBean<RegionLimitBean>> response) {
            }

            @Override
            public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                if (response.body() != null) {

                    // The limit is stored before the address check, so an empty address still
                    // refreshes the address and freight rows.
                    setRegionLimit(response.body().getData());

                    // The bottom bar, buttons and change-address listener are updated only when
                    // the response carries a non-empty address. Otherwise they keep their previous
                    // state.
                    if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                        // The limit counts as set when the flag is "true" or "1". Any other value,
                        // including null, enables both buttons.
                        if ("true".equals(response.body().getData().getIs_limit()) || "1".equals(response.body().getData().getIs_limit())) {
                            getActivityBinding(GoodDetailsActivity.this).tvBottomAddressMsg.setText(response.body().getData().getMessage());
                            getActivityBinding(GoodDetailsActivity.this).llBottomAddressLayout.setVisibility(View.VISIBLE);

                            // In a limited region both buttons get dimmed text and are disabled.
                            getActivityBinding(GoodDetailsActivity.this).tvAddCar.setTextColor(Color.parseColor("#5Effffff"));
                            getActivityBinding(GoodDetailsActivity.this).tvAddCar.setEnabled(false);

                            getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.setTextColor(Color.parseColor("#5Effffff"));
                            getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.setEnabled(false);

                        } else {
                            getActivityBinding(GoodDetailsActivity.this).llBottomAddressLayout.setVisibility(View.GONE);

                            getActivityBinding(GoodDetailsActivity.this).tvAddCar.setTextColor(Color.parseColor("#ffffff"));
                            getActivityBinding(GoodDetailsActivity.this).tvAddCar.setEnabled(true);

                            getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                            getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.setEnabled(true);

                            onRegionNotLimited(GoodDetailsActivity.this);
                        }

                        // 更换地区
                        getActivityBinding(GoodDetailsActivity.this).stvChangeAddress.setOnClickListener(v -> {
                            selectAddress("");
                        });

                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading indicator and the status view are reset only when a presenter
                // exists.
                if (getPresenter(GoodDetailsActivity.this) != null) {
                    getPresenter(GoodDetailsActivity.this).hide();
                    getActivityBinding(GoodDetailsActivity.this).statusView.g();
                }
            }
        });
    }

    public final void showRootPopup(View view) {
        new TitleMenuPopup(GoodDetailsActivity.this)
                .show(binding.rlRootview);
    }


    /**
     * Shows recommendations in a two-column grid, or hides the section when the list is empty.
     * recommendBean must be set whenever the list is non-empty, because its title is read.
     */
    public final void refreshRecommend() {
        if (!CommonUtils.isNotEmpty(recommendList)) {
            binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.GONE);
            return;
        }
        binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.VISIBLE);
        binding.itemGoodDetailsIndex13Recommend.tvRecommendTitle.setText(recommendBean.getTitle());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.itemGoodDetailsIndex13Recommend.recyclerviewRecommend.setLayoutManager(gridLayoutManager);
        binding.itemGoodDetailsIndex13Recommend.recyclerviewRecommend.setAdapter(recommendAdapter);
        recommendAdapter.b0(recommendList);
        recommendAdapter.f0(new V2.d_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap opens another GoodDetailsActivity on top of this one for the tapped
                // goods_id.
                OrderRUGoodsBean orderRUGoodsBean = (OrderRUGoodsBean) adapter.y().get(position);
                Intent intent = new Intent(GoodDetailsActivity.this, GoodDetailsActivity.class);
                intent.putExtra("goods_id", orderRUGoodsBean.getGoods_id());
                startActivity(intent);
            }
        });
    }


    /**
     * Returns the unit price as a string. It starts from the SKU or goods price, or the group
     * price when isAddGroup. For act_type 9 goods without a priced SKU, a ladder tier may replace
     * that price. The first selected pay type price and the first selected repository price are
     * then added. goodsDetail, its goods, goods_cost and both cost lists must be non-null, because
     * only the ladder step is inside the try.
     */
    public final String calculatePrice(boolean isAddGroup, boolean isTuanStock) {
        double totalPrice = 0.00d;
        // A selected SKU without a shop_price falls back to goods-level prices. Ladder pricing
        // applies only in this branch.
        if (selectedSku == null || TextUtils.isEmpty(selectedSku.getShop_price())) {
            totalPrice = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0.00d : Double.parseDouble(goodsDetail.getGoods().getShop_price());
            if (isAddGroup) {
                totalPrice = TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0.00d : Double.parseDouble(goodsDetail.getGoods().getGroup_price());
            }
            // act_type 9: 计算阶梯价
            try {
                if (goodsDetail.getGoods().getAct_type() == 9) {
                    // Quantity is the buyer's changed number, or min_number when that is empty. A
                    // non-numeric value throws, and the catch below keeps the base price.
                    double totalInputNumber = Double.parseDouble(TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber()) ? goodsDetail.getGoods().getMin_number() : goodsDetail.getGoods().getChangedGoodsNumber());
                    // A quantity that matches no tier, such as one below the first tier's amount,
                    // leaves the base price set above.
                    if (goodsDetail.getGoods().getPrice_ladder() != null && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        // lowest ladder price seen so far, starting from the first ladder
                        double ladderPrice = 0.00d;
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceLadderBean = (GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(i);
                            // When isAddGroup, group_price_ladder is read at the same index as
                            // price_ladder, so it needs at least as many entries. Quantity ranges
                            // always come from price_ladder.
                            GoodsBean.PriceLadderBean groupLadderBean = isAddGroup ?
                                    (GoodsBean.PriceLadderBean) goodsDetail.getGoods().getGroup_price_ladder().get(i) : (GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(i);
                            // The first tier only seeds ladderPrice and never sets totalPrice by
                            // itself.
                            if (i == 0) {
                                ladderPrice = Double.parseDouble(groupLadderBean.getPrice());
                            }

                            GoodsBean.PriceLadderBean nextPriceLadderBean = null;
                            GoodsBean.PriceLadderBean normalPriceLadderBean = null;
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                nextPriceLadderBean = isAddGroup ?
                                        (GoodsBean.PriceLadderBean) goodsDetail.getGoods().getGroup_price_ladder().get(i + 1) : (GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                normalPriceLadderBean = (GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            }

                            // Only a tier strictly cheaper than every earlier one replaces
                            // totalPrice. Example: tiers priced 10, 8, 9 give 8. If the first tier
                            // is the cheapest, the base price set above stays.
                            if (isTuanStock) {
                                if (CommonUtils.isLessThan(Double.parseDouble(groupLadderBean.getPrice()), ladderPrice)) {
                                    ladderPrice = Double.parseDouble(groupLadderBean.getPrice());
                                    totalPrice = ladderPrice;
                                }
                            } else {
                                // Without max_amount, a tier covers quantities from its amount up
                                // to just below the next tier's amount. Example: amounts 1 and 10
                                // priced 5 and 4 give 5 for quantity 3 and 4 for quantity 12.
                                if (TextUtils.isEmpty(priceLadderBean.getMax_amount())) {
                                    if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                        if (normalPriceLadderBean != null) {
                                            if (!CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                                if (CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(normalPriceLadderBean.getAmount()))) {
                                                    totalPrice = Double.parseDouble(groupLadderBean.getPrice());
                                                    break;
                                                }
                                            }

                                            // Reaching the next tier's amount takes that next
                                            // tier's price and ends the loop at once.
                                            if (!CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(normalPriceLadderBean.getAmount()))) {
                                                totalPrice = Double.parseDouble(nextPriceLadderBean.getPrice());
                                                break;
                                            }
                                        }
                                    } else if (!CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                        totalPrice = Double.parseDouble(groupLadderBean.getPrice());
                                        break;
                                    }
                                } else {
                                    // With max_amount, both bounds are inclusive: amount 10 to max
                                    // 49 matches both 10 and 49.
                                    if (!CommonUtils.isLessThan(totalInputNumber, Double.parseDouble(priceLadderBean.getAmount())) &&
                                            !CommonUtils.isGreaterThan(totalInputNumber, Double.parseDouble(priceLadderBean.getMax_amount()))) {
                                        totalPrice = Double.parseDouble(groupLadderBean.getPrice());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse or index failure in the ladder step lands here, leaving totalPrice at
                // the last value it was given.
                e.printStackTrace();
                Log.d("TAG", "setTotalNumber: " + e.toString());
            }

        } else {
            totalPrice = TextUtils.isEmpty(selectedSku.getShop_price()) ? 0.00d : Double.parseDouble(selectedSku.getShop_price());
            if (isAddGroup) {
                // An SKU without its own group price falls back to the goods group price, then to
                // 0.
                totalPrice = TextUtils.isEmpty(selectedSku.getGroup_price()) ?
                        (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0.00d : Double.parseDouble(goodsDetail.getGoods().getGroup_price())) :
                        (TextUtils.isEmpty(selectedSku.getGroup_price()) ? 0.00d : Double.parseDouble(selectedSku.getGroup_price()));
            }
        }

        // add selected pay type price
        for (GoodsDetailV4Bean.GoodsCostBean.PayTypesBean payType : goodsDetail.getGoods_cost().getPayTypes()) {
            // Only the first selected pay type with a non-empty price is added. Later selections
            // are ignored.
            if (payType.isSelected() && !TextUtils.isEmpty(payType.getPrice())) {
                totalPrice = CommonUtils.doubleAdd(totalPrice, Double.parseDouble(payType.getPrice()));
                break;
            }
        }

        // add selected repository price
        for (GoodsDetailV4Bean.GoodsCostBean.RepositorysBean repository : goodsDetail.getGoods_cost().getRepositorys()) {
            // Only the first selected repository with a non-empty price is added.
            if (repository.isSelected() && !TextUtils.isEmpty(repository.getPrice())) {
                totalPrice = CommonUtils.doubleAdd(totalPrice, Double.parseDouble(repository.getPrice()));
                break;
            }
        }

        // This uses Double's default text form, not fixed decimals: 10 becomes "10.0" and 12.5
        // becomes "12.5".
        return totalPrice + "";
    }

    public final void onBackClick(View view) {
        finish();
    }

    /**
     * Does nothing until basicInfoBinding exists, so a limit stored earlier only shows once this
     * runs again. The click listener is attached on every call, even when the row is hidden.
     */
    public void refreshAddressArea() {
        if (basicInfoBinding == null) {
            return;
        }
        if (regionLimit != null && !TextUtils.isEmpty(regionLimit.getAddress())) {
            basicInfoBinding.tvToAddress.setText(regionLimit.getAddress());
            basicInfoBinding.llAddressToArea.setVisibility(View.VISIBLE);
        } else {
            basicInfoBinding.llAddressToArea.setVisibility(View.GONE);
        }
        basicInfoBinding.llAddressToArea.setOnClickListener(v -> onAddressAreaClick(v));
    }


    /**
     * The value is stored first so both refreshers read the new limit.
     */
    public void setRegionLimit(RegionLimitBean regionLimit) {
        this.regionLimit = regionLimit;
        refreshAddressArea();
        refreshFreight();
    }


    public final void onRefresh(f_2 refreshLayout) {
        // The page index returns to 1 before reloading.
        index = 1;
        loadData();
    }

    /**
     * setCurrentItem runs only on a real change, but currentTab is recorded either way.
     */
    public final void selectViewPagerPage(int position) {
        if (currentTab != position) {
            binding.viewpager.setCurrentItem(position);
        }
        currentTab = position;
    }

    // checkCertification
    public final void checkCertification() {
        // On success, navigates to the goods stock URL from the loaded detail.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/checkZizhi", GoodDetailsActivity.this, new HashMap(), new DialogCallback<ResponseBean<List<GoodsRecommendBean>>>() {
            @Override
            public void onError(Response<ResponseBean<List<GoodsRecommendBean>>> response) {
                try {
                    // A dialog appears only for a MyException with a non-empty message. Any other
                    // exception type fails the cast, is caught below and shows nothing.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {

                        MyException myException = ((MyException) response.getException());
                        int code = myException.getErrorBean().getCode();
                        // Code 404 opens the certification dialog. Any other code shows the
                        // message in a dialog that cannot be cancelled.
                        if (code == 404) {
                            UserOperationUtils.showCertificationDialog(code, GoodDetailsActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                        } else {
                            new MessageDialog(GoodDetailsActivity.this).build().setPositiveText("确定").setMessage(myException.getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<GoodsRecommendBean>>> response) {
                NavigateUtils.navigate(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getGoods_stock_url());
            }
        });
    }

    // 断网 重试
    public final void onRetryClick(View v) {
        // Only the no-network retry view reloads. The skeleton is shown and the status view reset
        // before loading starts.
        if (v.getId() == IdRes.no_network_retry_view) {
            showSkeleton();
            binding.statusView.g();
            loadData();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_good_detais_third;
    }

    /**
     * The badge is created lazily on the first positive count, so nothing is created while the
     * count has never been positive.
     */
    public final void updateCartBadge(int count) {
        if (count > 0) {
            if (cartBadge == null) {
                cartBadge = new QBadgeView(this).bindTarget(binding.rlBottomCar);
                cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
                cartBadge.setGravityOffset(5, 3, true);
                cartBadge.setBadgePadding(3, true);
                cartBadge.setBadgeBackground(getResources().getDrawable(DrawableRes.shape_corner_outline_f71111_6));
                cartBadge.setBadgeTextColor(Color.parseColor("#F71111"));
                cartBadge.setBadgeTextSize(10, true);
            }
            // Counts above 99 show "···" instead of the number.
            cartBadge.setBadgeText(String.valueOf(count > 99 ? "···" : count));
        } else {
            if (cartBadge != null) {
                // A zero or negative count resets an existing badge to number 0.
                cartBadge.setBadgeNumber(0);
            }
        }
    }

    public void refreshFreight() {
        if (basicInfoBinding == null) {
            return;
        }

        if (regionLimit != null && regionLimit.getShip() != null) {
            basicInfoBinding.llFreight.setVisibility(View.VISIBLE);
            // A free-shipping description takes precedence over the price. Only that case makes
            // tvFreightDesc visible, though its text is set in both cases.
            if (TextUtils.isEmpty(regionLimit.getShip().getFree_desc())) {
                basicInfoBinding.tvFreightNumber.setText(regionLimit.getShip().getPrice());
            } else {
                basicInfoBinding.tvFreightNumber.setText(regionLimit.getShip().getFree_desc());
                basicInfoBinding.tvFreightDesc.setVisibility(View.VISIBLE);
            }
            basicInfoBinding.tvFreightDesc.setText("(最终以结算时为准)");
        } else {
            basicInfoBinding.llFreight.setVisibility(View.GONE);
        }
    }

    public final int getBottomBarHeight() {
        // Converts 49dp to pixels for the current screen density.
        return ScreenUtil.dip2px(49.0F);
    }

    public final void goHome(View view) {
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);

        // "home" is posted on go_cart_event after MainActivity has been started.
        LiveEventBus.get("go_cart_event").post("home");
    }

    public final void goHomeAndFinish() {
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);

        LiveEventBus.get("go_cart_event").post("home");
        // The activity finishes only after MainActivity is started and the event is posted.
        finish();
    }

    /**
     * Resets all four tabs to normal grey, then bolds the one at currentPosition: 0 goods, 1
     * comment, 2 details, 3 recommend. Any other value leaves all four unselected.
     */
    public final void updateTabStyle(int currentPosition) {
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabGoods.setTextColor(Color.parseColor("#999999"));
        binding.ivTabGoods.setVisibility(View.INVISIBLE);

        binding.tvTabComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabComment.setTextColor(Color.parseColor("#999999"));
        binding.ivTabComment.setVisibility(View.INVISIBLE);

        binding.tvTabDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabDetails.setTextColor(Color.parseColor("#999999"));
        binding.ivTabDetails.setVisibility(View.INVISIBLE);

        binding.tvTabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabRecommend.setTextColor(Color.parseColor("#999999"));
        binding.ivTabRecommend.setVisibility(View.INVISIBLE);

        switch (currentPosition) {
            case 0:
                binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabGoods.setTextColor(Color.parseColor("#333333"));
                binding.ivTabGoods.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvTabComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabComment.setTextColor(Color.parseColor("#333333"));
                binding.ivTabComment.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvTabDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabDetails.setTextColor(Color.parseColor("#333333"));
                binding.ivTabDetails.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvTabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabRecommend.setTextColor(Color.parseColor("#333333"));
                binding.ivTabRecommend.setVisibility(View.VISIBLE);
                break;
        }
    }


}
