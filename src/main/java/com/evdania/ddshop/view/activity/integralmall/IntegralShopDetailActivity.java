/*
 * Shows a points-mall goods detail screen. initData takes goods_id from an intent extra or the
 * launch URI query, shows a skeleton placeholder and calls loadDetail. A successful response goes
 * through setupBanner, bindGoodsDetail and prepareShareInfo in that order. goodsDetail and skuId
 * are shared with the spec row and the bottom-sheet buy dialog, and onSpecificationSelected writes
 * changes back into them. llBug's tag (1 buyable, 2 insufficient points, 0 sold out) decides what
 * the buy button and the spec row do. Scrolling cross-fades the white and black title icons, and
 * pull-to-refresh or onSessionExpired reloads the whole detail.
 */
package com.evdania.ddshop.view.activity.integralmall;
import com.scwang.smart.refresh.layout.api.RefreshLayout;


import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;


import app.share.TitleMenuPopup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralShopDetailLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.integralmall.IntegralShopDetailBottomSheetDialogFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 积分商城商品详情
 */
public class IntegralShopDetailActivity extends BaseBindingActivity {

    /**
     * Cast from the base class binding in initData. Every view access in this class goes through
     * it, so it must be set before any listener or load runs.
     */
    public ActivityIntegralShopDetailLayoutBinding viewBinding;
    /**
     * Thumbnail URLs fed to the banner. setupBanner clears and refills the list on each successful
     * load, so a refresh replaces the images instead of appending to them.
     */
    public List<String> galleryUrls = new ArrayList<>();
    /**
     * Sent as the goods_id request parameter. It stays empty when the intent has neither the extra
     * nor a data URI.
     */
    public String goodsId = "";
    /**
     * Scroll offset over which the title bar fades in. The ratio y / scrollThreshold drives every
     * alpha in onScrollChanged, so changing this value stretches or shortens the whole fade.
     */
    public int scrollThreshold = 200;

    /**
     * Last successfully loaded detail, null until the first onSuccess. showMessageRes and the buy
     * dialog read it, and onSpecificationSelected mutates its sku data in place.
     */
    public IntegralShopDetailBean goodsDetail;

    // 骨架屏
    public SkeletonScreen skeletonScreen;

    /**
     * Built only on the first successful load, because prepareShareInfo does nothing once this is
     * non-null. A share tap before that passes null to shareGoods, which then sends an empty
     * CommonShareData.
     */
    public GoodsPromoteShareInfoBean shareInfo;

    /**
     * Currently selected sku id. It is taken from the server's sku on load or set by
     * onSpecificationSelected, and a non-empty value switches the spec row to the selected-summary
     * form.
     */
    public String skuId;

    //是否首次加载成功
    public boolean firstLoad = true;

    //规格详情内容摘要
    public String specSummary;

    /**
     * Layout resource id for this screen, handed to the base activity.
     */
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integral_shop_detail_layout;
    }

    @Override
    public void initView() {
        viewBinding.llBug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only tag 1 opens the dialog. bindGoodsDetail sets tag 1 for the 立即兑换 and 立即购买
                // signs, so sold-out (0), insufficient points (2) or a button with no tag yet
                // (before any load) ignore the tap.
                if (Integer.valueOf(1).equals(viewBinding.llBug.getTag())) {
                    // Passes false, while the spec row passes true; the flag is forwarded
                    // unchanged to the bottom sheet.
                    showBuyDialog(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Must come first, since the skeleton, loadDetail and initListeners3 below all dereference
        // viewBinding.
        viewBinding = (ActivityIntegralShopDetailLayoutBinding) binding;
        // 设置导航栏背景颜色为白色
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Bar styling is applied only below API level VANILLA_ICE_CREAM; newer releases keep
            // the default bars.
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes.white) // 根据需要设置颜色
                    .navigationBarDarkIcon(true) // 设置导航栏图标为深色
                    .statusBarDarkFont(true) // 设置状态栏字体为深色
                    .init();
        }
        //如果有goods_id，则使用goods_id，否则使用getData获取goods_id
        if (getIntent() != null) {
            // An explicit goods_id extra takes precedence. For a deep link such as ...?goods_id=12
            // with no extra, the else branch sets goodsId to "12".
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else if (getIntent().getData() != null) {
                goodsId = getIntent().getData().getQueryParameter("goods_id");
            }
        }
        // 显示骨架屏加载动画
        skeletonScreen = Skeleton.bind(viewBinding.llGoodsDetailsLayout)
                .load(LayoutRes.skeleton_activity_integralshop_good)
                .shimmer(false)
                .duration(1000)
                .color(ColorRes.shimmer_color)
                .angle(20)
                .show();
        // Called after the skeleton is shown, so the placeholder covers the layout until
        // onSuccess, or the 406 error path, hides it.
        loadDetail();

        // 初始化事件监听器
        initListeners3();

        // Start with the error/empty status view hidden; only the 406 branch of loadDetail shows
        // it.
        viewBinding.statusView.setVisibility(View.GONE);
        // The bottom-right share button starts hidden; prepareShareInfo only attaches its click
        // listener.
        viewBinding.llShare2.setVisibility(View.GONE);
    }


    /**
     * 加载轮播图数据
     *
     * @param mList 商品图片列表
     */
    private void setupBanner(List mList) {

        // Cleared first so a refresh does not stack the previous gallery onto the new one.
        galleryUrls.clear();

        // Each element is cast to the nested gallery bean, so the list passed in must contain only
        // that type or a ClassCastException is thrown.
        for (int i = 0; i < mList.size(); i++) {
            galleryUrls.add(((IntegralShopDetailBean.GoodsInfoBean.GoodsGalleryBean) mList.get(i)).getThumb_url());
        }

        // Configures the carousel: fit-centre images loaded through GlideEngine, auto-play with a
        // 3000 ms delay, and the selected/unselected indicator drawables.
        viewBinding.banner
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setImageUrls(galleryUrls)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, String path, ImageView imageView) {
                        GlideEngine.loadUrlImage(context, path, imageView);
                    }

                    @Override
                    public void loadGifs(String path, GifImageView imageView, ImageView.ScaleType scaleType) {

                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(1)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onPageChanged(int position) {
                    }

                    @Override
                    public void onBannerClick(int position) {
                    }


                    @Override
                    public void onBannerIdle(int position) {
                    }

                    @Override
                    public void onBannerDragging(int position) {
                    }
                })
                .setUpIndicators(DrawableRes.lv_ic_selected, DrawableRes.lv_ic_unselected)
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)
                .start();
        // 设置轮播图的轮廓裁剪
        viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A corner radius of 0 makes the outline a plain rectangle matching the view
                // bounds; with setClipToOutline below, banner children are clipped to those
                // bounds.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0);
            }
        });
        // Clipping only takes effect together with the outline provider set just above.
        viewBinding.banner.setClipToOutline(true);

    }

    /**
     * 加载商品详情数据
     */
    private void loadDetail() {
        // 1. 隐藏状态布局
        viewBinding.statusView.setVisibility(View.GONE);

        // 2. 构建请求参数
        HashMap<String, String> params = new HashMap<>();
        // The only request parameter; the server identifies the goods solely by this id.
        params.put("goods_id", goodsId);

        // 3. 发起请求
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integration/goods", IntegralShopDetailActivity.this, params, new DialogCallback<ResponseBean<IntegralShopDetailBean>>(IntegralShopDetailActivity.this) {
            @Override
            public void onError(Response<ResponseBean<IntegralShopDetailBean>> response) {
                // Stopping the refresh indicator first in both callbacks ensures a pull-to-refresh
                // spinner ends whatever the outcome.
                viewBinding.refreshLayout.finishRefresh();
                try {
                    // The exception is cast to MyException and its error bean read. A different
                    // exception type or a missing bean throws inside the try and falls to the
                    // catch, which hands over to DialogCallback's default handling. An empty
                    // message returns without changing the screen.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        //没有错误信息,直接返回
                        return;
                    }

                    // Code 406 keeps the user on the page with the empty status view showing the
                    // server message. Every other code shows a non-cancelable dialog whose only
                    // button closes the activity.
                    if (406 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        viewBinding.statusView.setVisibility(View.VISIBLE);
                        viewBinding.statusView.showEmpty(((MyException) response.getException()).getErrorBean().getMessage());
                        if (skeletonScreen != null) {
                            // The skeleton must be hidden here too, otherwise it would stay over
                            // the status view.
                            skeletonScreen.hide();
                        }
                        // Forces the title fully visible, since the page cannot be scrolled to
                        // fade it in over the status view.
                        viewBinding.tvTitleText.setAlpha(1f);
                    } else {
                        new MessageDialog(IntegralShopDetailActivity.this)
                                .build()
                                .setPositiveListener("确定", (view) -> {
                                    //返回上一页
                                    finish();
                                })
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    }
                } catch (Exception e) {
                    // Reached when the error payload cannot be read as a MyException with a bean;
                    // the base callback then handles the response.
                    e.printStackTrace();
                    // Delegates to the DialogCallback handling of the error.
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralShopDetailBean>> response) {
                // On success the order is banner, bindGoodsDetail, skeleton hide, then share info.
                // The body's data and its goods_info are dereferenced without checks, so they must
                // be present.
                viewBinding.refreshLayout.finishRefresh();
                //加载轮播图
                setupBanner(response.body().getData().getGoods_info().getGoods_gallery());
                // 加载商品基本信息
                bindGoodsDetail(response.body().getData());

                // 隐藏骨架屏（加载完成）
                if (null != skeletonScreen) {
                    skeletonScreen.hide();
                }
                // 准备分享信息
                prepareShareInfo(response.body().getData());
            }
        });
    }


    /**
     * 详情HTML中的图片列表
     */
    public List<GoodsGalleryBean> galleryImages = new ArrayList<GoodsGalleryBean>();

    /**
     * 绑定商品基础信息到界面
     * 该方法主要负责将商品的详细信息绑定到对应的UI组件上，包括商品名称、价格、库存等
     *
     * @param detail 商品详情对象，包含所有需要展示的商品信息
     */
    public final void bindGoodsDetail(IntegralShopDetailBean detail) {
        // --- 商品数据与UI绑定 ---
        goodsDetail = detail;
        // skuId is only overwritten when the server returns a sku. Otherwise the previous value,
        // for example one chosen in the dialog, is kept across refreshes.
        if (detail.getSku_param_list() != null && detail.getSku_param_list().getSku() != null) {
            skuId = detail.getSku_param_list().getSku().getId();
        }
        //商品规格单独在refreshSpecification处理

        //判断是否需要显示规格
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            // The spec row is shown only when there is at least one spec dimension;
            // refreshSpecification fills and wires it.
            refreshSpecification();
        } else {
            //隐藏 没有规格
            viewBinding.llGoodsSpecification.setOnClickListener(null);
            // Without specs the row is hidden and its click listener is removed, so no dialog can
            // be opened from it.
            viewBinding.llGoodsSpecification.setVisibility(View.GONE);
        }

        // Price display has three shapes. Zero or missing points show money only; points with zero
        // money show points only; both non-zero show points + money.
        if (detail.getGoods_info().getIntegral_num() == null || detail.getGoods_info().getIntegral_num().equals("0")) {
            //商品积分为0 只显示商品金额
            viewBinding.llIntegralNum.setVisibility(View.GONE);
            viewBinding.tvShopPricePlus.setVisibility(View.GONE);
            viewBinding.tvShopPriceUnit.setText("¥");
            // Example: integral_money "12.5" with unit 件 splits to ["12","5"], giving "12." and
            // "5/件". Without a decimal part the second text becomes "00", and an empty money
            // string is treated as "0", giving "0." and "00".
            String[] shopPrice = (TextUtils.isEmpty(detail.getGoods_info().getIntegral_money()) ? "0" : detail.getGoods_info().getIntegral_money()).split("\\.");
            viewBinding.tvShopPrice.setText(String.format("%s.", shopPrice[0]));
            viewBinding.tvShopPriceEnd.setText(String.format("%s%s", shopPrice.length > 1 ? shopPrice[1] : "00", TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
        } else {
            // Points are non-zero here. When money is empty, "0" or "0.00", only the points number
            // and "积分" (with "/unit" if a unit exists) are shown.
            if (TextUtils.isEmpty(detail.getGoods_info().getIntegral_money()) || detail.getGoods_info().getIntegral_money().equals("0.00") || detail.getGoods_info().getIntegral_money().equals("0")) {
                viewBinding.tvShopPricePlus.setVisibility(View.VISIBLE);
                viewBinding.tvShopPriceUnit.setVisibility(View.VISIBLE);
                viewBinding.tvShopPrice.setVisibility(View.VISIBLE);

                viewBinding.tvIntegralNum.setText(String.valueOf(detail.getGoods_info().getIntegral_num()));
                viewBinding.tvIntegralNumUnit.setText("积分" + (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
            } else if ((detail.getGoods_info().getIntegral_money().equals("0") || detail.getGoods_info().getIntegral_money().equals("0.00")) || detail.getGoods_info().getIntegral_num().equals("0")) {

            } else {
                // Both values are non-zero. For example, integral_num "100" and integral_money
                // "9.90" with unit kg show "100" 积分 + ¥ "9." "90/kg".
                viewBinding.llIntegralNum.setVisibility(View.VISIBLE);
                viewBinding.llShopPrice.setVisibility(View.VISIBLE);

                viewBinding.tvIntegralNum.setText(String.valueOf(detail.getGoods_info().getIntegral_num()));
                viewBinding.tvIntegralNumUnit.setText("积分");
                //当积分不为0 且积分金额不为0 ，则显示积分+金额
                viewBinding.tvShopPricePlus.setText("+");
                viewBinding.tvShopPriceUnit.setText("¥");
                // split takes a regex, so the dot is escaped; an unescaped "." would match every
                // character and leave no parts.
                String[] shopPrice = detail.getGoods_info().getIntegral_money().split("\\.");
                viewBinding.tvShopPrice.setText(String.format("%s.", shopPrice[0]));
                //件 或 公斤
                viewBinding.tvShopPriceEnd.setText(String.format("%s%s", shopPrice.length > 1 ? shopPrice[1] : "00", TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
            }
        }

        // The goods name is set on every load, whichever price branch was taken.
        viewBinding.tvGoodsName.setText(detail.getGoods_info().getGoods_name());

        try {
            // Stock text uses bands tested in order against 50, 20 and 0: above 50 shows 库存充裕, the
            // 20–50 band shows 库存紧张, the 0–20 band shows the count plus unit (e.g. "8件"), and
            // anything else shows 无货.
            double tempNumber = Double.parseDouble(detail.getGoods_info().getGoods_number());
            if (CommonUtils.isGreaterThan(tempNumber, (double) 50)) {
                viewBinding.tvGoodsNumber.setText("库存充裕");
            } else if (CommonUtils.isGreaterThan(tempNumber, (double) 20) && !CommonUtils.isGreaterThan(tempNumber, (double) 50)) {
                viewBinding.tvGoodsNumber.setText("库存紧张");
            } else if (CommonUtils.isGreaterThan(tempNumber, (double) 0) && !CommonUtils.isGreaterThan(tempNumber, (double) 20)) {
                viewBinding.tvGoodsNumber.setText(String.format("%s%s", detail.getGoods_info().getGoods_number(), TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : detail.getGoods_info().getUnit()));
            } else {
                viewBinding.tvGoodsNumber.setText("无货");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A non-numeric goods_number lands here, and the raw text plus unit is shown instead
            // of a band.
            viewBinding.tvGoodsNumber.setText(String.format("%s%s", detail.getGoods_info().getGoods_number(), TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : detail.getGoods_info().getUnit()));
        }

        // 图文详情 -------------------------------------------
        // 清空容器中的已有视图
        viewBinding.llDetailsContainer.removeAllViews();
        // 创建新的WebView实例并添加到容器中
        WebView webView = new WebView(this);
        // 加载商品详情HTML内容到WebView
        loadDetailHtml(webView, detail.getGoods_info().getGoods_desc());
        // The button label is the server-supplied sign, and the switch below derives the button's
        // style and tag from the same string.
        viewBinding.tvBug.setText(detail.getSign());

        // Switching on a String requires sign to be non-null. Sign values not listed leave the
        // button's background, alpha and tag as they were.
        switch (detail.getSign()) {
            case "立即兑换":
            case "立即购买":
                viewBinding.llBug.setBackgroundResource(DrawableRes.shape_shop_buy_17);
                // Tag 1 is the only value that lets initView's click open the buy dialog.
                viewBinding.llBug.setTag(1);
                break;
            case "积分不足":
                viewBinding.llBug.setBackgroundResource(DrawableRes.shape_shop_buy_17);
                viewBinding.llBug.setAlpha(0.2f);
                // Tag 2 blocks the buy button, but onSpecificationClick still opens the dialog
                // because only tag 0 is refused there.
                viewBinding.llBug.setTag(2);
                break;
            case "已售罄":
                viewBinding.llBug.setBackgroundResource(DrawableRes.shape_shop_sold_out_17);
                // Tag 0 blocks the buy button and makes the spec row show a sold-out toast.
                viewBinding.llBug.setTag(0);
                break;
        }

        // 商品名称长按复制
        viewBinding.tvGoodsName.setOnLongClickListener(this::onGoodsNameLongClick);

        // firstLoad makes the view event fire once per activity instance, not again on
        // pull-to-refresh or session reload.
        if (firstLoad) {
            firstLoad = false;
            // 10010 is the flag that showMessageRes maps to the view-event logging branch.
            showMessageRes(10010);
        }
    }

    /**
     * 刷新规格显示
     */
    private void refreshSpecification() {
        //规格
        String selectedSpec = "";
        // Re-checked because onSpecificationSelected can replace the param list before calling
        // this method.
        if (goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            // Built before the branch but only displayed when a sku is already selected.
            selectedSpec = getSelectedSpecText();
            // 显示规格信息
            int sum = 1;
            // The option count is the product of each dimension's value count, skipping empty
            // dimensions. For example, 3 colours × 4 sizes gives "共12种可选"; with no values anywhere
            // it stays 1.
            for (IntegralGoodsSpecsBean spec : goodsDetail.getSku_param_list().getParam()) {
                if (spec.getValues().size() > 0) {
                    sum *= spec.getValues().size();
                }
            }
            viewBinding.tvTotalSpecification.setText("共" + sum + "种可选");

            // A non-empty skuId shows "已选：" with the selected names and hides the arrow. Otherwise
            // the dimension names joined by "/" are shown with the arrow visible.
            if (!TextUtils.isEmpty(skuId)) {
                //已选中sku

                // 显示规格摘要
                viewBinding.tvSpecificationTitle.setText("已选：");
                viewBinding.llToMoreSpecification.setVisibility(View.GONE);
                viewBinding.tvSelectedSpecification.setText(selectedSpec);
            } else {
                // 显示规格名称提示
                viewBinding.tvSpecificationTitle.setText(getSpecTitle());
                viewBinding.tvSelectedSpecification.setText("");
                viewBinding.llToMoreSpecification.setVisibility(View.VISIBLE);
            }
            // 为规格容器设置点击事件
            viewBinding.llGoodsSpecification.setOnClickListener(this::onSpecificationClick);
            // Visibility is set here as well, since a previous load may have hidden the row.
            viewBinding.llGoodsSpecification.setVisibility(View.VISIBLE);
        } else {
            //隐藏 没有规格
            viewBinding.llGoodsSpecification.setVisibility(View.GONE);
        }
    }


    @Override
    public void showMessageRes(int flag) {
        // Nothing is logged before a detail has loaded, so calls made early return quietly.
        if (goodsDetail == null) {
            return;
        }
        if (goodsDetail.getGoods_info() == null) {
            return;
        }
        // Only flag 10010 triggers the goods-detail view event; other flags are ignored.
        if (flag == 10010) {
            VolcanoUtils.appLogIntegralGoodsDetailViewEvent(
                    goodsDetail.getGoods_info().getGoods_id(),
                    goodsDetail.getGoods_info().getGoods_name(),
                    "",
                    specSummary,
                    goodsDetail.getGoods_info().getIntegral_money(),
                    goodsDetail.getGoods_info().getIntegral_num()
            );
        }
    }

    /**
     * 长按商品名称时的事件处理函数，显示复制弹窗
     *
     * @param view 长按的View对象
     * @return 是否消费此长按事件
     */
    public final boolean onGoodsNameLongClick(View view) {
        // Opens the copy popup anchored to the name view.
        showCopyPopup(view);
        // Returning false leaves the long-click unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }

    /**
     * 初始化各种监听器
     */
    public final void initListeners3() {
        // 返回按钮点击事件
        viewBinding.ivWhiteBack.setOnClickListener(this::onWhiteBackClick);
        // White and black variants are stacked and only their alpha changes on scroll, so both
        // views of each pair get the same action and stay clickable.
        viewBinding.ivBlackBack.setOnClickListener(this::onBlackBackClick);
        // 导航按钮点击事件
        viewBinding.ivWhiteNavigation.setOnClickListener(this::onWhiteNavigationClick);
        viewBinding.ivBlackNavigation.setOnClickListener(this::onBlackNavigationClick);
        // 分享按钮点击事件
        viewBinding.ivWhiteShare.setOnClickListener(this::onWhiteShareClick);
        // Both share icons pass the same shareInfo, which is null until the first successful load.
        viewBinding.ivBlackShare.setOnClickListener(this::onBlackShareClick);
        // 滚动监听
        viewBinding.scrollview.setScrollViewListener(this::onScrollChanged);

        // 下拉刷新监听器
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Only pull-to-refresh is enabled; load-more is switched off just above because the page
        // has no paging.
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh repeats the full load-and-bind path. shareInfo and firstLoad keep
                // their values, so sharing data and the view event are not rebuilt.
                loadDetail();
            }
        });
    }

    /**
     * 白色返回按钮点击事件处理函数
     *
     * @param view 被点击的View对象
     */
    public final void onWhiteBackClick(View view) {
        finish();
    }

    /**
     * 黑色返回按钮点击事件处理函数
     *
     * @param view 被点击的View对象
     */
    public final void onBlackBackClick(View view) {
        finish();
    }

    /**
     * 白色导航按钮点击事件处理函数
     *
     * @param view 被点击的View对象
     */
    public final void onWhiteNavigationClick(View view) {
        // The title menu popup is anchored to the page's root details layout.
        new TitleMenuPopup(this).show(viewBinding.llGoodsDetailsLayout);
    }

    /**
     * 黑色导航按钮点击事件处理函数
     *
     * @param view 被点击的View对象
     */
    public final void onBlackNavigationClick(View view) {
        // Same menu as the white variant; see initListeners3 for why both exist.
        new TitleMenuPopup(this).show(viewBinding.llGoodsDetailsLayout);
    }

    /**
     * 白色分享按钮点击事件处理函数
     *
     * @param view 被点击的View对象
     */
    public final void onWhiteShareClick(View view) {
        // The second argument is always false from every share entry in this class.
        shareGoods(shareInfo, false);
    }

    /**
     * 黑色分享按钮点击事件处理函数
     *
     * @param view 被点击的View对象
     */
    public final void onBlackShareClick(View view) {
        shareGoods(shareInfo, false);
    }


    /**
     * 滚动视图的回调函数，用于处理页面滚动时的动画效果
     *
     * @param scrollView       观察的ScrollView对象
     * @param x                当前的水平滚动位置
     * @param y                当前的垂直滚动位置
     * @param scrollViewOldX   上一次的水平滚动位置
     * @param scrollViewOldY 上一次的垂直滚动位置
     */
    public final void onScrollChanged(ObservableScrollView scrollView, int x, int y, int scrollViewOldX, int scrollViewOldY) {
        // 处理顶部标题栏的透明度变化和图标切换 -------------------------------------------
        if (y <= scrollThreshold) {
            // 计算滚动进度 (0~1)
            float ratio = (float) y / scrollThreshold;
            // Example with threshold 200: y=50 gives ratio 0.25, so the background sits at 0.25
            // and the white icons at 1-0.5=0.5 while the black ones stay hidden. At y=150 the
            // ratio is 0.75, so the white icons are 0 and the black icons and title are at 0.75.
            viewBinding.tvTitleLayoutBgColor.setAlpha(ratio); // 设置标题背景色透明度

            // At exactly the top the background is removed from layout rather than left at zero
            // alpha.
            if (ratio == 0) {
                // 当没有滚动时完全透明
                viewBinding.tvTitleLayoutBgColor.setVisibility(View.GONE);
            } else {
                viewBinding.tvTitleLayoutBgColor.setVisibility(View.VISIBLE);
            }

            // Below half the threshold only the white set is visible and fading; from half onward
            // only the black set and the title are visible and brightening, so the two sets never
            // show at the same time.
            if (ratio < 0.5f) {
                // 当滚动到一半前，逐渐淡出白色返回按钮和标题文本
                viewBinding.ivWhiteBack.setAlpha(1 - ratio * 2);                                                          // 淡出白色返回按钮
                viewBinding.ivBlackBack.setAlpha(0f);                                                                     // 隐藏黑色返回按钮
                viewBinding.tvTitleText.setAlpha(0f);                                                                     // 隐藏标题文本
                viewBinding.ivWhiteNavigation.setAlpha(1 - ratio * 2);                                                    // 淡出白色导航按钮
                viewBinding.ivBlackNavigation.setAlpha(0f);                                                               // 隐藏黑色导航按钮
                viewBinding.ivWhiteShare.setAlpha(1 - ratio * 2);                                                         // 淡出白色分享按钮
                viewBinding.ivBlackShare.setAlpha(0f);                                                                    // 隐藏黑色分享按钮
            } else {
                // 当滚动超过一半时，切换为黑色图标和标题文本
                viewBinding.ivWhiteBack.setAlpha(0f);                                                                     // 隐藏白色返回按钮
                viewBinding.ivBlackBack.setAlpha(ratio);                                                                  // 显示黑色返回按钮
                viewBinding.tvTitleText.setAlpha(ratio);                                                                  // 显示标题文本
                viewBinding.ivWhiteNavigation.setAlpha(0f);                                                               // 隐藏白色导航按钮
                viewBinding.ivBlackNavigation.setAlpha(ratio);                                                            // 显示黑色导航按钮
                viewBinding.ivWhiteShare.setAlpha(0f);                                                                    // 隐藏白色分享按钮
                viewBinding.ivBlackShare.setAlpha(ratio);                                                                 // 显示黑色分享按钮
            }
        } else {
            // 当滚动超过阈值时，显示最终样式
            viewBinding.tvTitleLayoutBgColor.setVisibility(View.VISIBLE);
            // Past the threshold the end state is set outright, so a fast fling that skips
            // intermediate offsets still finishes fully opaque.
            viewBinding.tvTitleLayoutBgColor.setAlpha(1f);
            viewBinding.ivBlackBack.setAlpha(1f);
            viewBinding.tvTitleText.setAlpha(1f);
            viewBinding.ivWhiteBack.setAlpha(0f);
            viewBinding.ivBlackNavigation.setAlpha(1f);
            viewBinding.ivWhiteNavigation.setAlpha(0f);
            viewBinding.ivBlackShare.setAlpha(1f);
            viewBinding.ivWhiteShare.setAlpha(0f);
        }
    }


    /**
     * Reloads through loadDetail; the hook name comes from the base activity.
     */
    @Override
    public void onSessionExpired() {
        // 重新加载商品信息
        loadDetail();
    }

    /**
     * 规格容器点击事件处理函数
     *
     * @param view 被点击的View对象
     */
    public final void onSpecificationClick(View view) {
        // Any tag other than 0, including 2 or none, opens the dialog in the mode that passes
        // true.
        if (!Integer.valueOf(0).equals(viewBinding.llBug.getTag())) {
            showBuyDialog(true);
        } else {
            // A sold-out goods only gets a toast; the dialog is not opened.
            ToastUtils.show("商品已售罄");
        }
    }

    /**
     * 处理复制商品标题弹窗中的“复制标题”按钮点击事件
     *
     * @param mWindow 用于显示弹窗的PopupWindow对象，点击后需关闭该弹窗
     * @param view    触发此事件的具体View对象
     */
    public final void onCopyTitleClick(PopupWindow mWindow, View view) {
        // An empty name just closes the popup without touching the clipboard.
        if (TextUtils.isEmpty(viewBinding.tvGoodsName.getText().toString())) {
            mWindow.dismiss();
            return;
        }
        // The name text is copied with a success message passed along.
        CommonUtils.copyClipboard(this, viewBinding.tvGoodsName.getText().toString(), "复制标题成功");
        mWindow.dismiss();
    }

    /**
     * 处理复制商品链接弹窗中的“复制链接”按钮点击事件
     *
     * @param mWindow 用于显示弹窗的PopupWindow对象，点击后需关闭该弹窗
     * @param view    触发此事件的具体View对象
     */
    public final void onCopyLinkClick(PopupWindow mWindow, View view) {
        // Without shareInfo or a url nothing happens and the popup stays open.
        if (shareInfo != null) {
            if (!TextUtils.isEmpty(shareInfo.getUrl())) {
                // The link comes from the integration share data copied in prepareShareInfo.
                CommonUtils.copyClipboard(this, shareInfo.getUrl(), "复制链接成功");
                // The popup is dismissed only after a successful copy.
                mWindow.dismiss();
            }
        }
    }

    /**
     * 显示购买对话框，未登录时发送退出登录事件
     *
     * @param isBuy 传给规格弹窗的标记
     */
    public final void showBuyDialog(boolean isBuy) {

        // 如果isLogin为true，则执行以下代码
        if (PreferencesManger.isLogin()) {

            // Passes the current goodsDetail and skuId to the bottom sheet.
            // onSpecificationSelected below is the public method that stores a chosen sku and
            // refreshes the spec row.
            IntegralShopDetailBottomSheetDialogFragment.newInstance(goodsDetail, isBuy, skuId).show(getSupportFragmentManager(), "dialog");

        } else {
            // When not logged in, an "outLogin" event with an empty payload is posted on
            // LiveEventBus instead of opening the dialog.
            LiveEventBus.get("outLogin").post("");
        }
    }

    /**
     * 更新商品规格选择及相关展示
     *
     * @param skus           当前选中的子商品信息对象
     * @param goodsSpecsList 用户选择的每个维度下的具体规格项集合
     */
    public void onSpecificationSelected(IntegralShopDetailBean.SkuBean skus, List<IntegralGoodsSpecsBean> goodsSpecsList, String skuId) {
        // Requires goodsDetail and its sku_param_list to be non-null, that is, a detail must
        // already be loaded.
        this.skuId = skuId;
        // The new list replaces the shared param list, so getSelectedSpecText reads the selection
        // flags from it.
        goodsDetail.getSku_param_list().setParam(goodsSpecsList);
        goodsDetail.getSku_param_list().setSku(skus);
        // Redraws the row from the updated skuId and selection flags.
        refreshSpecification();
    }


    /**
     * 获取被选中的规格文本，生成规格selected和规格名称序列文本
     *
     * @return 规格选择文本
     */
    public final String getSelectedSpecText() {
        // Both buffers collect one entry per selected value across all dimensions. The result is
        // returned only when both are non-empty.
        StringBuffer specIdBuffer = new StringBuffer();
        StringBuffer specNameBuffer = new StringBuffer();

        // 遍历已选规格项，生成规格ID和规格名称的拼接字符串
        for (IntegralGoodsSpecsBean param : goodsDetail.getSku_param_list().getParam()) {
            // Each dimension's values list must be non-null. Several selected values in one
            // dimension would each be appended.
            for (IntegralGoodsSpecsBean value : param.getValues()) {
                if (value.isSelected()) {
                    // 规格ID拼接
                    specIdBuffer.append(value.getId());
                    specIdBuffer.append("_");
                    // 规格名称拼接
                    specNameBuffer.append(param.getName());
                    specNameBuffer.append(":");
                    specNameBuffer.append(value.getName());
                    specNameBuffer.append("；");
                }
            }
        }
        // 移除最后一个分割符
        if (!TextUtils.isEmpty(specNameBuffer) && !TextUtils.isEmpty(specIdBuffer)) {
            // Drops only the trailing "；". For example, colour 红 and size M selected give
            // "颜色:红；尺码:M".
            return specNameBuffer.substring(0, specNameBuffer.length() - 1).toString();
        } else {
            // With nothing selected the summary is an empty string.
            return "";
        }
    }


    /**
     * Joins every dimension name with "/", e.g. "颜色/尺码", as the prompt shown when no sku is
     * selected.
     */
    public final String getSpecTitle() {
        StringBuffer specNameBuffer = new StringBuffer();

        // 遍历规格项，拼接规格名称
        for (IntegralGoodsSpecsBean param : goodsDetail.getSku_param_list().getParam()) {
            specNameBuffer.append(param.getName());
            specNameBuffer.append("/");
        }
        // 移除最后一个分割符
        if (!TextUtils.isEmpty(specNameBuffer)) {
            // Removes the final "/"; an empty param list returns "".
            return specNameBuffer.substring(0, specNameBuffer.length() - 1).toString();
        } else {
            return "";
        }
    }

    /**
     * 准备分享信息，用于生成分享按钮和分享弹窗的内容
     */
    public final void prepareShareInfo(IntegralShopDetailBean result) {
        // Only the first successful load builds share data; later refreshes keep the original
        // object.
        if (shareInfo == null) {
            // 创建分享信息对象
            shareInfo = new GoodsPromoteShareInfoBean();
            // Without goods_info the object stays empty apart from the click listener set below.
            if (result.getGoods_info() != null) {
                shareInfo.setGoods_name(result.getGoods_info().getGoods_name());
                shareInfo.setGoods_thumb(result.getGoods_info().getGoods_thumb());
                // The name, portrait, time, QR code and url come from integration_share_data only
                // when it is present; the url is also what the copy-link popup uses.
                if (result.getIntegration_share_data() != null) {
                    shareInfo.setName(result.getIntegration_share_data().getName());
                    shareInfo.setPortrait(result.getIntegration_share_data().getPortrait());
                    shareInfo.setTime(result.getIntegration_share_data().getTime());
                    shareInfo.setQrCode(result.getIntegration_share_data().getQrCode());
                    shareInfo.setUrl(result.getIntegration_share_data().getUrl());
                }

                // The shared price is shop_price, not the points money shown on the page.
                shareInfo.setPrice(result.getGoods_info().getShop_price());
                shareInfo.setUnit(result.getGoods_info().getUnit());

                // 分享信息
                GoodsPromoteShareInfoBean.ShareWechatMiniDTO share_weching_mini = null;
                // share_data itself must be non-null. Its mini-program block is copied field by
                // field when present, and otherwise stored as null.
                if (result.getShare_data().getShare_wechat_mini() != null) {
                    share_weching_mini = new GoodsPromoteShareInfoBean.ShareWechatMiniDTO();
                    share_weching_mini.setMini_program_type(result.getShare_data().getShare_wechat_mini().getMini_program_type());
                    share_weching_mini.setHd_image_data(result.getShare_data().getShare_wechat_mini().getHd_image_data());
                    share_weching_mini.setPath(result.getShare_data().getShare_wechat_mini().getPath());
                    share_weching_mini.setWith_share_ticket(result.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                    share_weching_mini.setUser_name(result.getShare_data().getShare_wechat_mini().getUser_name());
                    share_weching_mini.setWeb_path_url(result.getShare_data().getShare_wechat_mini().getWeb_path_url());
                }
                shareInfo.setShare_wechat_mini(share_weching_mini);
                shareInfo.setShare_title(result.getShare_data().getShare_title());
                shareInfo.setShare_desc(result.getShare_data().getShare_desc());
            }

            //右下角分享按钮
            viewBinding.llShare2.setOnClickListener(this::onShare2Click);
        }
    }

    /**
     * 为WebView中的图片注入点击事件，点击时回调Java接口打开图片浏览
     */
    private void injectImageClickScript(WebView webView) {
        // Adds an onclick handler to every img element. The handler calls openImage on the object
        // registered under the name imagelistner in loadDetailHtml, so the two names must match.
        String js = "javascript:(" +
                "function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                " { " +
                "   objs[i].onclick=function() " +
                "     { " +
                "         window.imagelistner.openImage(this.src); " +
                "     } " +
                " }" +
                "})()";
        // A javascript: URL runs the script in the current page. It is called from onPageFinished
        // so the img elements already exist.
        webView.loadUrl(js);
    }

    /**
     * 构建并显示一个可设置文本复制选项的弹出菜单
     *
     * @param view 用于定位弹出菜单的View对象
     */
    private void showCopyPopup(View view) {

        // 加载自定义布局文件
        View inflateView = LayoutInflater.from(this).inflate(LayoutRes.pop_copy_layout, null);

        // 获取布局中的控件
        TextView tvCopyTitle = inflateView.findViewById(IdRes.tv_copy_1);
        // Both copy actions come from the same inflated popup layout.
        TextView tvCopyLink = inflateView.findViewById(IdRes.tv_copy_2);

        // 创建PopupWindow实例
        PopupWindow mWindow = new PopupWindow(this);

        // 设置内容视图
        mWindow.setContentView(inflateView);
        // Wrap-content size with a transparent background. Together with focusable and
        // outside-touchable below, a tap outside dismisses the popup.
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setFocusable(true);
        mWindow.setTouchable(true);
        mWindow.setOutsideTouchable(true);

        // 获取目标视图在屏幕中的坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // 计算弹出菜单的位置
        int popHeight, popWidth;
        // The popup is measured with an unspecified spec before showing to get its natural size.
        // For example, screen width 1080 and popWidth 400 give x = 540 - 200 - 30 = 310, and y
        // lies popHeight + 10 above the anchor.
        inflateView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popHeight = inflateView.getMeasuredHeight();
        popWidth = inflateView.getMeasuredWidth();

        // 显示PopupWindow
        mWindow.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                (ScreenUtil.getScreenWidth() / 2 - popWidth / 2) - 30,
                location[1] - popHeight - 10
        );

        // Listeners are attached after showing; each receives this popup so it can dismiss it.
        tvCopyTitle.setOnClickListener((v) -> {
            onCopyTitleClick(mWindow, v);
        });
        tvCopyLink.setOnClickListener((v) -> {
            onCopyLinkClick(mWindow, v);
        });

    }

    /**
     * 加载商品详情HTML内容到WebView，并配置WebView的相关属性
     *
     * @param webView      用于展示详情图文的WebView控件
     * @param htmlDetail   包含详情内容的HTML字符串
     */
    public final void loadDetailHtml(WebView webView, String htmlDetail) {
        // 样式优化：统一字体、图片宽度铺满、适配屏幕
        String style = "<style type=\"text/css\"> " +
                "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}" +
                "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                "p{padding:0;margin:0;} " +
                "table{width: 100%} " +
                "</style> ";
        // 设置WebView的缓存策略
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Single-column layout and overview mode fit the description to the screen width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The WebView's layer type is set to none.
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // 设置支持DOM存储与JavaScript
        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript must be enabled for the injected image-click script and the bridge to work.
        webView.getSettings().setJavaScriptEnabled(true);
        // 确保图片会被加载
        webView.getSettings().setBlockNetworkImage(false);
        // Scrollbars are hidden on the WebView.
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // 内容缩放至适配屏幕宽度
        webView.getSettings().setLoadWithOverviewMode(true);
        // 设置 WebViewClient
        webView.setWebViewClient(new DetailWebViewClient());
        // Registers ImageBridge under the name imagelistner, which the script from
        // injectImageClickScript calls.
        webView.addJavascriptInterface(new ImageBridge(this), "imagelistner");
        // 获取HTML中的所有图片URL
        List<String> imageUrls1 = CommonUtils.getImgStr(htmlDetail);
        // Guarded because the field is public and could have been set to null.
        if (galleryImages == null) {
            galleryImages = new ArrayList<>();
        }
        // Rebuilt on each load so the indices match the images in the current HTML.
        galleryImages.clear();
        // Each image URL from the HTML becomes one gallery entry with a false flag, in document
        // order.
        for (String url : imageUrls1) {
            galleryImages.add(new GoodsGalleryBean(false, url));
        }
        // 加载HTML内容到WebView
        webView.loadDataWithBaseURL(
                null,
                HtmlHelper.replaceImageSizeInHtml(style + htmlDetail),
                "text/html",
                "UTF-8",
                null);

        // 将WebView添加到容器中
        viewBinding.llDetailsContainer.addView(webView);

    }

    /**
     * 自定义 WebViewClient，处理页面加载事件
     */
    public class DetailWebViewClient extends WebViewClient {

        /**
         * 当页面开始加载时调用此方法
         *
         * @param view    当前的WebView对象
         * @param url     开始加载的页面URL
         * @param favicon 页面的Favicon
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 设置支持JavaScript
            view.getSettings().setJavaScriptEnabled(true);
            // JavaScript is enabled again before each page starts.
            super.onPageStarted(view, url, favicon);
        }

        /**
         * 当页面加载完成时调用此方法
         *
         * @param view 当前的WebView对象
         * @param url  加载完成的页面URL
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // 设置支持JavaScript
            view.getSettings().setJavaScriptEnabled(true);
            // The click script is injected only after the page has finished, so every img in the
            // loaded HTML gets a handler.
            super.onPageFinished(view, url);
            // 注入图片点击事件
            injectImageClickScript(view);

        }

        /**
         * 当页面加载出错时调用此方法
         *
         * @param view        当前的WebView对象
         * @param errorCode   错误码
         * @param description 错误描述
         * @param failingUrl  加载失败的URL
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Errors are passed straight to the default handling.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * 当页面URL即将被加载时调用此方法
         *
         * @param view 当前的WebView对象
         * @param url  即将加载的URL
         * @return 是否拦截处理该URL
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 拦截about:blank
            if ("about:blank".equals(url)) {
                // Returning true stops the WebView from navigating to a blank page.
                return true;
            }
            // Other URLs get the default WebViewClient decision.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * 右下角分享按钮被点击时的回调函数
     *
     * @param view 被点击的View对象
     */
    public final void onShare2Click(View view) {
        // Uses the same shareInfo as the title-bar share icons.
        shareGoods(shareInfo, false);
    }

    /**
     * Receives calls from page JavaScript. An inner class so it can read galleryImages and start
     * activities from the enclosing activity.
     */
    public class ImageBridge {

        /**
         * Context passed in at construction; openImage starts its activity from the enclosing
         * activity.
         */
        public Context context;

        /** Instantiate the interface and set the context */
        public ImageBridge(Context c) {
            // The context is stored for later use by the bridge.
            context = c;
        }

        /**
         * The annotation is what exposes this method to page JavaScript. Such calls arrive on a
         * WebView background thread, not the main thread.
         */
        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            // position stays 0 when no gallery URL exactly equals the clicked src, so the viewer
            // opens at the first image.
            int position = 0;
            for (int i = 0; i < galleryImages.size(); i++) {
                if (galleryImages.get(i).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            // 跳转到图片浏览页面
            ImageDate.getInstance().save("data", galleryImages);
            // The full gallery is saved through ImageDate and the start position travels as the
            // index extra.
            Intent intent = new Intent(IntegralShopDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
        }
    }

    /**
     * 商品分享功能，生成并展示分享弹窗供用户选择分享渠道和方式
     *
     * @param info 包含商品基本信息及额外附加信息的对象，用于填充分享卡片
     * @param isVip 附加标记，当前未使用
     */
    public final void shareGoods(GoodsPromoteShareInfoBean info, boolean isVip) {
        // With a null info the dialog gets an empty CommonShareData.
        CommonShareData commonShareData = new CommonShareData();
        if (info != null) {
            // null or empty fields become "" so the share data never carries null strings; the
            // logo is always blank.
            commonShareData.setShare_title(TextUtils.isEmpty(info.getShare_title()) ? "" : info.getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(info.getShare_desc()) ? "" : info.getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(info.getUrl()) ? "" : info.getUrl());
            commonShareData.setLogo("");
        }
        // The mini-program block is copied only when present, with the same empty-string
        // substitution.
        if (info != null && info.getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWech = new CommonShareData.ShareWechatMiniDTO();
            shareWech.setMini_program_type(info.getShare_wechat_mini().getMini_program_type());
            shareWech.setPath(TextUtils.isEmpty(info.getShare_wechat_mini().getPath()) ? "" : info.getShare_wechat_mini().getPath());
            shareWech.setWith_share_ticket(info.getShare_wechat_mini().isWith_share_ticket());
            shareWech.setUser_name(TextUtils.isEmpty(info.getShare_wechat_mini().getUser_name()) ? "" : info.getShare_wechat_mini().getUser_name());
            shareWech.setHd_image_data(TextUtils.isEmpty(info.getShare_wechat_mini().getHd_image_data()) ? "" : info.getShare_wechat_mini().getHd_image_data());
            shareWech.setWeb_path_url(TextUtils.isEmpty(info.getShare_wechat_mini().getWeb_path_url()) ? "" : info.getShare_wechat_mini().getWeb_path_url());
            commonShareData.setShare_wechat_mini(shareWech);
        }
        // The listener is created once and reused on later shares; its callbacks do nothing.
        if (null == shareListener) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {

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
        // The dialog is shown with the assembled data and the listener.
        ShareCommonDialog.newInstance(commonShareData, shareListener).show(getSupportFragmentManager());
    }
}
