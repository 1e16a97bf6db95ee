/*
 * Shows one supply listing. initData reads the listing id from the launching intent, hides the
 * content area and requests the detail endpoint. A successful response with data stores the
 * SupplyDetails, lets bindDetails fill the banner, text fields and share fields, and only then
 * reveals the content. The click handlers depend on that order. The call-supplier listener is
 * attached inside bindDetails. The want-to-buy handler returns while details is null. The share
 * handler passes share fields that stay null until a response carries share data.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import app.resources.DrawableRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.bean.inqiruy.SupplyDetails;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityShowSupplyBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.CallPhoneDialog;
import com.evdania.ddshop.dialog.IntentionOrderDialog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.share.TitleMenuPopup;

import pl.droidsonroids.gif.GifImageView;

public class SupplyShowDetailsActivity extends BaseBindingActivity {

    private ActivityShowSupplyBinding binding;

    private SupplyDetails details;
    private String supplyId;
    /**
     * Raw list reused across banner setups; setupBanner clears it before copying in the new image
     * list.
     */
    private List bannerImages = new ArrayList();

    /**
     * These three stay null until a loaded response includes share data, and onShareClicked
     * forwards them as they are.
     */
    private String shareTitle;
    private String shareDescription;
    private String shareUrl;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_show_supply;
    }

    /**
     * Registered only in bindDetails, after details is set, so details is non-null here. An empty
     * phone number returns without showing the dialog.
     */
    private void callSupplier(View view) {
        if (TextUtils.isEmpty(details.getPhone())){
            return;
        }
        CallPhoneDialog.newInstance(details.getPhone()).show(getSupportFragmentManager());
    }

    /**
     * Runs only from the success callback, after details has been checked for null.
     */
    private void bindDetails() {

        setupBanner(details.getGoods_images());

        binding.tvPriceUnit.setText(details.getShop_price());
        binding.tvExpTime.setText(details.getExp_time());
        binding.tvGoodName.setText(details.getGoods_name());
        // Combines address and warehouse. "A" and "W" give "A  W" with two spaces. Only one
        // present shows just that one, and neither shows "--".
        if (TextUtils.isEmpty(details.getAddress()) && TextUtils.isEmpty(details.getDelivery_warehouse())) {
            binding.tvAddressOfDelivery.setText("--");
        } else if (TextUtils.isEmpty(details.getAddress())) {
            binding.tvAddressOfDelivery.setText(details.getDelivery_warehouse());
        } else if (TextUtils.isEmpty(details.getDelivery_warehouse())) {
            binding.tvAddressOfDelivery.setText(details.getAddress());
        } else {
            binding.tvAddressOfDelivery.setText(details.getAddress() + "  " + details.getDelivery_warehouse());
        }
        // A null category or an empty category name both fall back to "--".
        binding.tvCategory.setText(details.getCategory()!=null&&!TextUtils.isEmpty(details.getCategory().getCat_name())?details.getCategory().getCat_name(): "--");
        binding.tvBrand.setText(!TextUtils.isEmpty(details.getBrand()) ? details.getBrand() : "--");
        binding.tvGoodSn.setText(!TextUtils.isEmpty(details.getGoods_sn()) ? details.getGoods_sn() : "--");
        // Quantity and unit are joined without a space, so 5 with unit "kg" shows "5kg", and with
        // no unit shows "5".
        binding.tvNumber.setText(details.getGoods_number() + (TextUtils.isEmpty(details.getUnit()) ? "" : details.getUnit()));
        // The whole description row is hidden rather than showing an empty value.
        if (!TextUtils.isEmpty(details.getDesc())) {
            binding.llDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(details.getDesc());
        } else {
            binding.llDesc.setVisibility(View.GONE);
        }
        binding.tvConName.setText(details.getCompany_name());
        binding.tvLinkName.setText(details.getContact());
        binding.stvAddReport.setOnClickListener(this::callSupplier);
        // Without share data the share fields keep their previous values.
        if (details.getShare_data() != null) {
            shareTitle = details.getShare_data().getTitle();
            shareDescription = details.getShare_data().getDescription();
            shareUrl = details.getShare_data().getShare_url();
        }
    }

    @Override
    public void initData() {
        // The cast must come first, because every later step reads views through binding.
        binding = (ActivityShowSupplyBinding) viewBinding;

        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        // Kept hidden until a successful load with data makes it visible.
        binding.content.setVisibility(View.GONE);

        // Read under the same "id" key that start3 writes.
        supplyId = getIntentStringExtra("id");
        binding.titleTitle.setText("供应详情");
        binding.titleRight.setOnClickListener(this::showShareMenu);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivTitleRight.setOnClickListener(this::onShareClicked);
        binding.stvWantToBuy.setOnClickListener(this::onWantToBuyClicked);
        // The request is asynchronous, so the channel check below runs before any response
        // arrives.
        loadDetails();

        // Contact info is hidden for this channel
        if ("涂多多".equals(VolcanoUtils.getChannel())){
            binding.llContactMsg.setVisibility(View.GONE);
        }else {
            binding.llContactMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the id as the only parameter. onError only delegates to the superclass, so a failure
     * leaves the content hidden.
     */
    private void loadDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", supplyId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/detail", this, params,
                new JsonCallback<ResponseBean<SupplyDetails>>() {
                    @Override
                    public void onError(Response<ResponseBean<SupplyDetails>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<SupplyDetails>> response) {
                        SupplyShowDetailsActivity.this.details = response.body().getData();
                        // A response without data returns early, leaving the content area hidden.
                        if (details == null) {
                            return;
                        }
                        bindDetails();
                        binding.content.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The list must be non-null because size() is called on it. An empty list hides the banner. A
     * non-empty list shows the images scaled with FIT_XY and auto-plays them with a 3000 ms delay
     * between pages.
     */
    private void setupBanner(List imgArray) {
        if (imgArray.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            bannerImages.clear();
            bannerImages.addAll(imgArray);
            binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(bannerImages).setImageLoader(new ImageLoader() {
                @Override
                public void loadImages(Context context, String url, ImageView dataView) {
                    // Glide's RoundedCorners radius is in pixels, so each image gets 10 px
                    // corners.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
                    // Any exception while starting the load is printed instead of propagating, for
                    // example Glide rejecting a destroyed activity.
                    try {
                        Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(dataView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loadGifs(String gif, GifImageView imageview, ImageView.ScaleType scaleType) {

                }

            }).setBannerTypes(5).setIndicatorGravity(1)
                    .setDelay(3000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onBannerIdle(int index) {

                        }

                        @Override
                        public void onPageChanged(int index) {

                        }

                        @Override
                        public void onBannerDragging(int index) {

                        }

                        @Override
                        public void onBannerClick(int position) {

                        }
                    }).setUpIndicators(DrawableRes.lv_ic_selected, DrawableRes.lv_ic_unselected)
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true)
                    .start();
            // The outline is recomputed from the view's current width and height with the same 10
            // px radius as the images. setClipToOutline below then makes the banner's children
            // clip to it.
            binding.banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10.0F);
                }
            });
            binding.banner.setClipToOutline(true);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * A new popup is created on every click and anchored to the clicked view.
     */
    private void showShareMenu(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(view);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onShareClicked(View view) {
        shareContent(shareTitle, shareDescription, shareUrl);
    }

    /**
     * Ignores taps made before the details have loaded.
     */
    private void onWantToBuyClicked(View view) {
        if (details == null) {
            return;
        }
        // The dialog receives the loaded details and a callback that holds this activity. Its
        // confirm label is "确定", its title is "意向订单", and it can be cancelled.
        new IntentionOrderDialog.IntentionOrderDialogBuilder()
                .setConfirmText("确定")
                .setTitle("意向订单")
                .setCancelable(true)
                .setSupplyDetails(details)
                .setListener(new IntentionOrderCallback(this))
                .build().show(getSupportFragmentManager());
    }

    /**
     * Launcher that stores the id under "id", where initData reads it.
     */
    public static void start3(Context context, String id) {
        Intent intent = new Intent(context, SupplyShowDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
