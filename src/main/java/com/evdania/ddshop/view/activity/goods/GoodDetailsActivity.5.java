package com.evdania.ddshop.view.activity.goods;

import listener.ItemChildClickListener;

import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.GoodsBannerAdapter;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.goods.GoodDetailsShopCouponAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsBannerIndicatorAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailShopRecommendAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailShopRecommendPagerAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailSkuAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailStoreCategoryAndPlaceRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.youth.banner.listener.OnPageChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Goods detail screen. The bind methods below read goodsDetail and expect it to be set before they
 * run; only setupStoreCoupons checks it for null.
 */
public class GoodDetailsActivity extends BaseBindingActivity {

    public int currentBannerIndex = 0;

    /**
     * Scroll distance in pixels over which the top tab bar fades from transparent to opaque.
     */
    public int scrollThreshold = 600;
    public boolean isHeaderPinned = false;
    public GoodsBannerIndicatorAdapter bannerIndicatorAdapter;


    public boolean isDataLoaded;
    public boolean stateFlag;
    public boolean isFirstLoad;

    public ActivityGoodDetaisThirdBinding binding;
    public ItemGoodDetailsIndex1TopBinding topBinding;
    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;
    public ItemGoodDetailsIndex7StoreInfoBinding storeInfoBinding;

    public GoodsDetailV4Bean goodsDetail;
    public RegionLimitBean regionLimit;

    /**
     * Section views are kept in top-to-bottom order, and index i is selected as page i when the
     * matching section scrolls into view.
     */
    public List<View> sectionViews = new ArrayList<>();


    /**
     * images must not be null. The method returns with nothing bound when there are no images and
     * no video.
     */
    public final void setupBanner(final List images, String video) {
        if (images.size() <= 0 && TextUtils.isEmpty(video)) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = topBinding.bannerParent.getLayoutParams();
        // The banner area is the screen width plus 30dp, e.g. 1080px at density 3 gives 1080 + 90
        // = 1170px.
        layoutParams.height = ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(30);
        topBinding.bannerParent.setLayoutParams(layoutParams);
        topBinding.bannerParent.setLayoutParams(layoutParams);

        GoodsBannerAdapter adapter = new GoodsBannerAdapter(images, ImageView.ScaleType.FIT_XY);
        topBinding.banner.setAdapter(adapter);
        topBinding.banner.addBannerLifecycleObserver(this);
        topBinding.banner.setOnBannerListener((data, position) -> {
            openPhotoView(images, data, position);
        });
        topBinding.banner.setLoopTime(5000);
        // The indicator strip appears only for more than one image. A single image or a video-only
        // banner hides it.
        if (images.size() > 1) {
            topBinding.rvBannerIndicator.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            topBinding.rvBannerIndicator.setLayoutManager(layoutManager);
            bannerIndicatorAdapter = new GoodsBannerIndicatorAdapter(images);
            topBinding.rvBannerIndicator.setAdapter(bannerIndicatorAdapter);
            bannerIndicatorAdapter.setSelectedIndex(0);
            topBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Store the index first, because the indicator update reads it back through
                    // the getter.
                    setCurrentBannerIndex(GoodDetailsActivity.this, position);
                    getBannerIndicatorAdapter(GoodDetailsActivity.this)
                            .setSelectedIndex(getCurrentBannerIndex(GoodDetailsActivity.this));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // 1：手指拖动中
                    if (state == 1) {
                        // While the user drags, re-select the current dot after 100ms so it stays
                        // in step with the page.
                        getBannerIndicatorAdapter(GoodDetailsActivity.this)
                                .setSelectedWithDelay(getCurrentBannerIndex(GoodDetailsActivity.this), 100);
                    }
                }
            });

        } else {
            topBinding.rvBannerIndicator.setVisibility(View.GONE);
        }
    }


    /**
     * Scroll handler. It selects the tab for the current section, fades the tab bar in, and shows
     * or hides the service and share buttons depending on scroll direction.
     */
    public final void handleScrollChanged(ObservableScrollView v, int x, int y, int oldx, int oldy) {
        // 区域分页
        if (isFirstLoad) {
            // Walk backward so the lowest section whose top, less the bottom bar height, is
            // already passed wins. The break keeps earlier sections from overriding it. An empty
            // list selects nothing.
            for (int i = sectionViews.size() - 1; i >= 0; i--) {
                if (y > sectionViews.get(i).getTop() - getBottomBarHeight()) {
                    selectViewPagerPage(i);
                    break;
                }
            }
        }

        if (y <= scrollThreshold) {
            // Linear fade, e.g. y = 300 with a threshold of 600 gives alpha 0.5.
            float scale = (y + 0.0f) / (scrollThreshold + 0.0f);
            binding.llTab.setAlpha(scale);              //设置距离顶部不同距离时的透明度
            // At alpha 0 the bar is removed entirely rather than left as an invisible view.
            if (scale == 0.0f) {
                binding.llTab.setVisibility(View.GONE);
            } else {
                binding.llTab.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llTab.setVisibility(View.VISIBLE);
            binding.llTab.setAlpha(1.0f);              //设置距离顶部不同距离时的透明度
        }
        // A decreasing y hides the buttons if either flag is set. Any other change shows them when
        // at least one flag is clear.
        if (y - oldy < 0.0f) {
            if (isHeaderPinned || isShareExpanded) {
                hideKefuAndShare();
            }
        } else if (!isHeaderPinned || !isShareExpanded) {
            showKefuAndShare();
        }
    }

    //设置店铺优惠券
    public final void setupStoreCoupons() {
        //优惠券
        if (goodsDetail == null
                || goodsDetail.getStore_coupons() == null
                || !CommonUtils.isNotEmpty(goodsDetail.getStore_coupons())) {
            binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.GONE);
        } else {
            binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.VISIBLE);
            GoodDetailsShopCouponAdapter couponAdapter;
            couponAdapter = new GoodDetailsShopCouponAdapter(goodsDetail.getStore_coupons());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.itemGoodDetailsIndex9ShopCoupon.rvCoupon.setLayoutManager(layoutManager);
            binding.itemGoodDetailsIndex9ShopCoupon.rvCoupon.setAdapter(couponAdapter);
            couponAdapter.j(IdRes.tv_btn);
            couponAdapter.d0(new ItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the button view are handled. Other child views are ignored.
                    if (IdRes.tv_btn == view.getId()) {
                        // A coupon already at its limit is not claimed again. The tap follows the
                        // button's url instead.
                        if (couponAdapter.y().get(position).isMax_limit()) {
                            NavigateUtils.navigate(GoodDetailsActivity.this, couponAdapter.y().get(position).getBtn().getUrl());
                        } else {
                            // The claim request sends the store's seller id and the tapped
                            // coupon's id.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("seller_id", getGoodsDetail(GoodDetailsActivity.this).getStore().getSeller_id());
                            params.put("id", couponAdapter.getItem(position).getCoupon_id());
                            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add",
                                    this, params,
                                    new DialogCallback<ResponseBean<GetCouponResultBean>>(GoodDetailsActivity.this) {

                                        // An empty error message is dropped silently. Code 403
                                        // goes to the base callback, and any other code is shown
                                        // as a toast. A failed cast or a null along the chain
                                        // falls back to the base callback.
                                        @Override
                                        public void onError(Response<ResponseBean<GetCouponResultBean>> response) {
                                            try {
                                                if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                                    return;
                                                }
                                                if (403 == (((MyException) response.getException()).getErrorBean().getCode())) {
                                                    super.onError(response);
                                                } else {
                                                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                super.onError(response);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                                            if (response.body() != null) {
                                                ToastUtils.show("领取成功");
                                                // Status 1 marks the coupon as at its limit.
                                                // Together with the url set next, the following tap
                                                // navigates instead of claiming.
                                                couponAdapter.getItem(position).setMax_limit(response.body().getData().getStatus() == 1);
                                                couponAdapter.getItem(position).getBtn().setUrl(response.body().getData().getSearchUrl());
                                                // Lets other screens know a coupon was added. The
                                                // payload is an empty string.
                                                LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                                                couponAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                        }
                    }
                }
            });
        }
    }


    public final void bindGoodsHeader() {
        // The slogan row is hidden when there is no slogan or it has no name.
        if (goodsDetail.getSlogan() == null || TextUtils.isEmpty(goodsDetail.getSlogan().getName())) {
            topBinding.sllShopSign.setVisibility(View.GONE);
        } else {
            topBinding.sllShopSign.setVisibility(View.VISIBLE);
            topBinding.tvShopSign.setText(goodsDetail.getSlogan().getName());
            topBinding.tvShopDesc.setText(goodsDetail.getSlogan().getValue());
            // Is_self is compared as the string "1" here, unlike the store's integer is_self
            // below.
            if ("1".equals(goodsDetail.getSlogan().getIs_self())) {
                topBinding.tvShopSign.setMGradientStartColor(Color.parseColor("#F71111"));
                topBinding.tvShopSign.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            } else {
                topBinding.tvShopSign.setMGradientStartColor(Color.parseColor("#5436D5"));
                topBinding.tvShopSign.setMGradientEndColor(Color.parseColor("#735CFF"));
            }
            // Without a url the listener is cleared, so a click handler from an earlier bind does
            // not linger.
            if (TextUtils.isEmpty(goodsDetail.getSlogan().getUrl())) {
                topBinding.ivShopClickable.setVisibility(View.GONE);
                topBinding.tvShopDesc.setOnClickListener(null);
            } else {
                topBinding.ivShopClickable.setVisibility(View.VISIBLE);
                topBinding.tvShopDesc.setOnClickListener(this::onSloganClick);
                topBinding.ivShopClickable.setOnClickListener(this::onShopDescClick);
            }
        }


        // 商品名称
        topBinding.tvGoodsName.setText(goodsDetail.getGoods().getGoods_name());

        if (goodsDetail.getGoods() == null || TextUtils.isEmpty(goodsDetail.getGoods().getGoods_subtitle())) {
            topBinding.tvGoodsSubtitle.setVisibility(View.GONE);
        } else {
            topBinding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            topBinding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());
        }

        // The promote row starts hidden and stays hidden once isDataLoaded is set.
        topBinding.llPromote.setVisibility(View.GONE);
        if (isDataLoaded) {
            return;
        }

        // Shown only when is_show is true. The apply button is shown only if it has a name.
        if (goodsDetail.getPromote_info().isIs_show()) {
            topBinding.llPromote.setVisibility(View.VISIBLE);
            topBinding.tvPromoteAlias.setText(goodsDetail.getPromote_info().getContent());
            if (TextUtils.isEmpty(goodsDetail.getPromote_info().getBtn().getName())) {
                topBinding.llApplyPromote.setVisibility(View.GONE);
            } else {
                topBinding.llApplyPromote.setVisibility(View.VISIBLE);
                topBinding.llApplyPromote.setOnClickListener(this::onPromoteClick);
            }
        } else {
            topBinding.llPromote.setVisibility(View.GONE);
        }
    }

    public void bindSkuSpecification() {
        // No-op until the basic-info section binding exists.
        if(basicInfoBinding == null) return;
        if (goodsDetail.getSku_param_list().getParam() == null || goodsDetail.getSku_param_list().getParam().size() <= 0) {
            basicInfoBinding.llGoodsSpecification.setVisibility(View.GONE);
        } else {
            String selectedSku = CommonUtils.getSkuSelectedName(goodsDetail.getSku_param_list().getParam());
            // The count and the name come from the first parameter only, e.g. 5 values named "颜色"
            // give "共有5种颜色可选".
            basicInfoBinding.tvTotalSpecification.setText(String.format("共有%s种%s可选",
                    goodsDetail.getSku_param_list().getParam().get(0).getValues().size(),
                    goodsDetail.getSku_param_list().getParam().get(0).getName()
            ));
            //判断 是否有选中
            if (!TextUtils.isEmpty(selectedSku)) {
                //显示已选择的规格
                basicInfoBinding.tvSelectedSpecification.setVisibility(View.VISIBLE);
                basicInfoBinding.llTotalSpecification.setVisibility(View.GONE);
                basicInfoBinding.tvSpecificationTitle.setText("已选");
                basicInfoBinding.tvSelectedSpecification.setText(selectedSku);
            } else {
                basicInfoBinding.tvSelectedSpecification.setVisibility(View.GONE);
                basicInfoBinding.llTotalSpecification.setVisibility(View.VISIBLE);
                basicInfoBinding.tvSpecificationTitle.setText("选择");
                basicInfoBinding.tvSelectedSpecification.setText("");

                //sku 数量大于3时只展示三个
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
                linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
                basicInfoBinding.rvSkuSelectable.setLayoutManager(linearLayoutManager1);

                GoodsDetailSkuAdapter skuAdapter1;
                // The preview uses a new list holding the first three values, so the adapter does
                // not get the detail's own value list in that case.
                if (goodsDetail.getSku_param_list().getParam().get(0).getValues().size() > 3) {
                    List<IntegralGoodsSpecsBean> temp = new ArrayList<>();
                    temp.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(0));
                    temp.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(1));
                    temp.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(2));
                    skuAdapter1 = new GoodsDetailSkuAdapter(temp);
                } else {
                    skuAdapter1 = new GoodsDetailSkuAdapter(goodsDetail.getSku_param_list().getParam().get(0).getValues());
                }
                basicInfoBinding.rvSkuSelectable.setAdapter(skuAdapter1);
            }
            // The click handler is attached in both the selected and unselected states.
            basicInfoBinding.llGoodsSpecification.setOnClickListener(this::onChooseSkuClick);
            basicInfoBinding.llGoodsSpecification.setVisibility(View.VISIBLE);
        }
    }

    public final void bindStoreInfo() {
        storeInfoBinding.tvGoToShop.setOnClickListener(this::openStoreActivity);
        GlideEngine.loadCircleImageView(this, goodsDetail.getStore().getShop_logo(),
                storeInfoBinding.ivCommentShopIcon, true,
                Color.parseColor("#E5E5E5"));
        storeInfoBinding.tvCommentShopName.setText(goodsDetail.getStore().getShop_name());
        if (goodsDetail.getStore() == null || TextUtils.isEmpty(goodsDetail.getStore().getShop_type())) {
            storeInfoBinding.stvShopType.setVisibility(View.GONE);
        } else {
            // Store is_self is compared as the integer 1 to choose the first gradient pair.
            if (goodsDetail.getStore().getIs_self() == 1) {
                storeInfoBinding.stvShopType.setMGradientStartColor(Color.parseColor("#F71111"));
                storeInfoBinding.stvShopType.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            } else {
                storeInfoBinding.stvShopType.setMGradientStartColor(Color.parseColor("#5436D5"));
                storeInfoBinding.stvShopType.setMGradientEndColor(Color.parseColor("#735CFF"));
            }
            storeInfoBinding.stvShopType.setVisibility(View.VISIBLE);
            storeInfoBinding.stvShopType.setText(goodsDetail.getStore().getShop_type());
        }

        // A rank of -1 means no rating, so the star bar is hidden.
        if (goodsDetail.getStore().getRank() == -1) {
            storeInfoBinding.srbStar.setVisibility(View.GONE);
        } else {
            storeInfoBinding.srbStar.setVisibility(View.VISIBLE);
            storeInfoBinding.srbStar.setRating(goodsDetail.getStore().getRank());
        }


        // The row holding type and stars is hidden only when both of its children are hidden.
        if (storeInfoBinding.stvShopType.getVisibility() == View.GONE &&
                storeInfoBinding.srbStar.getVisibility() == View.GONE) {
            storeInfoBinding.llShopTypeAndStar.setVisibility(View.GONE);
        } else {
            storeInfoBinding.llShopTypeAndStar.setVisibility(View.VISIBLE);
        }

        StringBuffer buffer = new StringBuffer();

        // The separator appears only when both parts are present, e.g. "open | concern". With one
        // part it is that part alone, and with none it is empty.
        buffer.append(TextUtils.isEmpty(goodsDetail.getStore().getOpen_time()) ? "" : goodsDetail.getStore().getOpen_time())
                .append(!TextUtils.isEmpty(goodsDetail.getStore().getOpen_time())
                        && !TextUtils.isEmpty(goodsDetail.getStore().getConcern()) ? " | " : "")
                .append(TextUtils.isEmpty(goodsDetail.getStore().getConcern()) ? "" : goodsDetail.getStore().getConcern());

        storeInfoBinding.tvShopOpenTimeAndFollowers.setText(buffer.toString());
        // Trimming makes whitespace-only text count as empty, so the view is hidden.
        if (storeInfoBinding.tvShopOpenTimeAndFollowers.getText().toString().trim().length() > 0) {
            storeInfoBinding.tvShopOpenTimeAndFollowers.setVisibility(View.VISIBLE);
        } else {
            storeInfoBinding.tvShopOpenTimeAndFollowers.setVisibility(View.GONE);
        }

        if (goodsDetail.getStore().getItems() != null && goodsDetail.getStore().getItems().size() > 0) {
            storeInfoBinding.rvStoreCategoryAndPlace.setLayoutManager(new LinearLayoutManager(this));
            // Longest name among "category" and "place" items only, e.g. names of length 2 and 3
            // give 3. The adapter gets it so those rows can line up. Other item ids are not
            // counted.
            int nameLength = 0;
            for (int i = 0; i < goodsDetail.getStore().getItems().size(); i++) {
                if (goodsDetail.getStore().getItems().get(i).getMId().equals("category")
                        || goodsDetail.getStore().getItems().get(i).getMId().equals("place")) {
                    if (goodsDetail.getStore().getItems().get(i).getName().length() > nameLength) {
                        nameLength = goodsDetail.getStore().getItems().get(i).getName().length();
                    }
                }
            }
            GoodsDetailStoreCategoryAndPlaceRvAdapter adapter;
            adapter = new GoodsDetailStoreCategoryAndPlaceRvAdapter(
                    goodsDetail.getStore().getItems(), nameLength);
            adapter.f0((adapter1, view, position) -> {
                // "hot" and "vr" follow the item's jump url. "category" and "place" open the store
                // by seller id. Any other id does nothing.
                switch (adapter.y().get(position).getMId()) {
                    case "hot":
                    case "vr":
                        NavigateUtils.navigate(this, adapter.y().get(position).getJump_url());
                        break;
                    case "category":
                    case "place":
                        Intent intent2 = new Intent(GoodDetailsActivity.this, StoreActivity.class);
                        intent2.putExtra("storeId", getGoodsDetail(GoodDetailsActivity.this).getStore().getSeller_id());
                        startActivity(intent2);
                        break;
                }
            });
            storeInfoBinding.rvStoreCategoryAndPlace.setAdapter(adapter);
        }
    }

    public boolean isShareExpanded = false;

    /**
     * Flips the share state. Expanding shrinks the label to 1dp over 500ms and then calls
     * goHomeAndFinish. Collapsing restores it to 55dp over 700ms.
     */
    public final void toggleShare(View view) {
        if (!isShareExpanded) {
            isShareExpanded = true;
            animateWidth(binding.tvRightShareName, ScreenUtil.dip2px(1), 500);
            goHomeAndFinish();
        } else {
            isShareExpanded = false;
            animateWidth(binding.tvRightShareName, ScreenUtil.dip2px(55), 700);
        }
    }

    public void bindShopRecommend(List list) {
        // Does nothing unless the store section exists and the list is non-empty.
        if (storeInfoBinding != null && CommonUtils.isNotEmpty(list)) {
            storeInfoBinding.llShopRecommendMore.setOnClickListener(this::onShopRecommendMoreClick);
            storeInfoBinding.llShopRecommendParent.setVisibility(View.VISIBLE);
            storeInfoBinding.viewPager.setOffscreenPageLimit(3);
            storeInfoBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the radio indicator in step with the swiped page.
                    PublicPageUtils.setMenuPageIndicator(getStoreInfoBinding(GoodDetailsActivity.this).radioGroup, position);
                    ((RadioButton) getStoreInfoBinding(GoodDetailsActivity.this).radioGroup.getChildAt(position)).setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            GoodsDetailShopRecommendPagerAdapter pagerAdapter = new GoodsDetailShopRecommendPagerAdapter(this, list,
                    new GoodsDetailShopRecommendAdapter.OnGoodsClickListener() {
                        @Override
                        public void onGoodsClick(GoodsDetailShopRecommendBean bean) {
                            // Opens another instance of this screen for the tapped recommendation.
                            Intent intent = new Intent(GoodDetailsActivity.this, GoodDetailsActivity.class);
                            intent.putExtra("goods_id", bean.getGoods_id());
                            startActivity(intent);
                        }
                    });
            // 少于4个商品时显示一行，否则两行
            int rows = list.size() < 4 ? 1 : 2;
            int itemDimen = CommonUtils.isBigSizeMode() ? Dimens.dp_85 : Dimens.dp_75;
            // The integer division runs before the float dimension is added. Per row, e.g. at
            // 1080px and density 3: (1080 - 180) / 3 = 300, plus 75dp (225px) = 525px. Two rows
            // give 1050px.
            float pageHeight = (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(60)) / 3
                    + getResources().getDimension(itemDimen);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) (pageHeight * rows));
            storeInfoBinding.viewPager.setLayoutParams(params);
            storeInfoBinding.viewPager.setAdapter(pagerAdapter);
            // The height is fixed before the adapter is set, and the adapter is then told to
            // refresh.
            pagerAdapter.notifyDataSetChanged();
            // 超过6个商品时显示分页指示器
            if (list.size() > 6) {
                // Cleared first so repeated binds do not stack duplicate indicators.
                storeInfoBinding.radioGroup.removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                int pageCount = pagerAdapter.getCount();
                for (int i = 0; i < pageCount; i++) {
                    RadioButton indicator = (RadioButton) layoutInflater.inflate(LayoutRes.custom_view_menu_indicator,
                            storeInfoBinding.radioGroup, false);
                    // Each button gets its own id, e.g. page 2 gets 10002, so the RadioGroup can
                    // track which one is checked.
                    indicator.setId(i + 10000);
                    if (i == 0) {
                        indicator.setChecked(true);
                    }
                    storeInfoBinding.radioGroup.addView(indicator);
                }
                // Starts the indicator on the first page, matching the button checked above.
                PublicPageUtils.setMenuPageIndicator(storeInfoBinding.radioGroup, 0);
                storeInfoBinding.radioGroup.setVisibility(View.VISIBLE);
            } else {
                storeInfoBinding.radioGroup.setVisibility(View.GONE);
            }
        }
    }
}
