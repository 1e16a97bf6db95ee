package com.evdania.ddshop.view.activity.goods;

import app.resources.ColorRes;
import a3.d_2;
import a3.e;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.goods.SpecificationRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailCouponDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Goods detail screen. Most click handlers dereference goodsDetail without a null check, so they
 * assume the detail has loaded.
 */
public class GoodDetailsActivity extends BaseBindingActivity {

    public ActivityGoodDetaisThirdBinding binding56;
    public ItemGoodDetailsIndex1TopBinding topBinding;
    public ItemGoodDetailsIndex3BasicInfoBinding basicInfoBinding;

    // ========== 数据字段 ==========
    public GoodsDetailV4Bean goodsDetail;
    public String goodsId;

    public boolean isKefuShown = false;
    public int currentTab;
    public AddressLimitDialog addressLimitDialog;
    public boolean hasLoaded = false;
    public List sectionViews = new ArrayList<>();
    public e loadingDialog;
    public boolean allowFinish = true;
    public boolean isPromoteClicked = false;
    public String referrerId;
    public boolean inSubView;
    public String skuKey;
    public GoodsSkuBean selectedSku;

    public ItemGoodDetailsIndex4GroupBuyingBinding groupBuyingBinding;
    public GoodsDetailRecommendBean recommendBean;

    public SpecificationRvAdapter specificationAdapter;

    public String goodsName;
    public String brandText;

    public Timer countdownTimer2;
    public Timer elapsedTimer;
    public List tabLayouts = new ArrayList<>();

    public final void showCopyPopup(View anchorView, String goodsId) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_copy_layout, null);
        TextView tvCopy1 = popupView.findViewById(R.id.tv_copy_1);
        TextView tvCopy2 = popupView.findViewById(R.id.tv_copy_2);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        // 布局的宽度
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 布局的高度
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside dismiss the popup. Transparent
        // keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //获取需要设置PopupWindow的View的位置

        int[] location = new int[2];
        //获取在整个窗体的坐标
        anchorView.getLocationOnScreen(location);
        // Measures with unspecified width and height so the popup reports its natural size before
        // it is shown. Without this, the measured width and height read below are zero.
        popupView.measure(0, 0);
        int margin = 10;

        int viewHeight = location[1];

        int popHeight = popupView.getMeasuredHeight();
        int popWidth = popupView.getMeasuredWidth();
        // Centres the popup horizontally, shifted 30 px left, and puts its bottom 10 px above the
        // anchor's top. For example, with a 1080 px screen, a 300 px wide popup 120 px high and an
        // anchor top at y 800, it lands at x 360, y 670.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, ScreenUtil.getScreenWidth() / 2 - popWidth / 2 - 30, viewHeight - popHeight
                - margin);

        tvCopy1.setOnClickListener(v -> copyGoodsTitle(popupWindow, v));

        tvCopy2.setOnClickListener(v -> requestShareInfo(goodsId, popupWindow, v));
    }

    public final void onSloganClick(View v) {
        NavigateUtils.navigate(GoodDetailsActivity.this, goodsDetail.getSlogan().getUrl());
    }

    public final void onChooseSkuClick(View v) {
        showAddCartDialog(true, "", goodsDetail, "chooseSku", "false");
    }

    public final void openDemandPage() {
        GoodsDetailV4Bean detail = goodsDetail;
        // Opens only once goods data has loaded; otherwise the tap does nothing.
        if (detail != null && detail.getGoods() != null) {
            DemandJCActivity.start(this, goodsId, goodsDetail.getGoods().getGoods_name(), goodsDetail.getGoods().getUnit(),
                    goodsDetail.getGoods().getShop_price());
        }
    }

    public final void onShopDescClick(View v) {
        topBinding.tvShopDesc.callOnClick();
    }

    public final void openStoreActivity(View v) {
        Intent toShopIntent = new Intent(this, StoreActivity.class);
        toShopIntent.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(toShopIntent);
    }

    public final void showRealNameDialog(UserCertificationBean authenticationDetailBean) {
        new MessageDialog(this).build()
                .setNegativeListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setPositiveListener("去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(GoodDetailsActivity.this, AuthenticationPersonalEditActivity.class)
                               .putExtra("UserCertificationBean",authenticationDetailBean));
                    }
                })
                .setTitle("请先进行实名认证")
                .setCancelable(true).show();
    }

    public final void onPromoteClick(View v) {
        // 防止重复点击
        if(!CommonUtils.isClickEnable()){
            return;
        }
        isPromoteClicked = true;
        // The flag is set before canPromote is checked, so it records the tap even when no
        // navigation follows.
        if (canPromote()) {
            NavigateUtils.navigate(GoodDetailsActivity.this, goodsDetail.getPromote_info().getBtn().getUrl());
        }
    }

    public final void onStoreEntryClick(View v) {
        Intent toShopIntent = new Intent(this, StoreActivity.class);
        toShopIntent.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(toShopIntent);
    }

    public void showKefuDialog(boolean canUseServerPhone) {
        if(!CommonUtils.isClickEnable()){
            return;
        }
        if (goodsDetail == null) {
            return;
        }
        // Chat visibility comes from the goods detail when canUseServerPhone is true, otherwise
        // from the stored server_is_show preference.
        String chat_is_show = canUseServerPhone ?
                goodsDetail.getServer_is_show() : String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
        OrderDetailBean.PlatformBean platformBean = new OrderDetailBean.PlatformBean();
                                 // is_platform is empty when the slogan is missing or its is_self
                                 // is empty.
                                 platformBean.setIs_platform(goodsDetail.getSlogan() != null && !TextUtils.isEmpty(goodsDetail.getSlogan().getIs_self()) ?
                                         String.valueOf(goodsDetail.getSlogan().getIs_self())
                                         : "");
                                 platformBean.setChat_is_show(chat_is_show);
                                 platformBean.setButton_name("");
                                 platformBean.setMobile_phone(goodsDetail.getStore().getKf_tel());
                                 platformBean.setChildren_button_name("在线客服");
        KefuChooseDialog kefuChooseDialog = KefuChooseDialog.newInstance(new KefuChooseDialog.OnChooseListener() {
            @Override
            public void onChoose(int index) {
                // The chosen index and the prepared platform bean are handed on together, so the
                // dialog reflects the values set above.
                GoodDetailsActivity.updatePlatformState(GoodDetailsActivity.this, true, index, platformBean);
            }
        }, platformBean);
        kefuChooseDialog.showDialog(getSupportFragmentManager());
    }

    public final void handleInitialLoad(Object event) {
        // With no goods id but a referrer id, the goods id is first read from the GlanceOverBean
        // extra. Otherwise the detail loads directly.
        if (TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(referrerId)) {
            loadGlanceOverInfo();
        } else {
            loadGoodsDetail(true);
        }
    }

    public final void onVideoTabClick(View v) {
        selectMediaTab(0);
    }

    public final void onPageSourceChanged(String pageSource) {
        // Reloads for every page source except "home".
        if (!"home".equals(pageSource)) {
            loadGoodsDetail(true);
        }
    }

    public final void onGalleryTabClick(View v) {
        selectMediaTab(1);
    }

    /**
     * 显示骨架屏
     */
    public final void showSkeleton() {
        // The skeleton is built on the first call, and later calls reuse the same instance.
        if (loadingDialog == null) {
            loadingDialog = d_2.b(binding56.contentView)
                    .j(R.layout.skeleton_activity_good_details)
                    .k(false)
                    .i(1000)
                    .h(ColorRes.shimmer_color)
                    .g(20)
                    .l();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 按 "键,值" 更新所选的物流、仓库、支付方式、分期或购买数量
     */
    public final void updateSelectedSpec(String spec) {
        if (TextUtils.isEmpty(spec))
            return;

        if (goodsDetail == null)
            return;

        if (goodsDetail.getGoods() == null)
            return;

        // Expects "key,value". A recognised key without a comma fails when split[1] is read.
        String[] split = spec.split(",");
        if ("shipping_id".equals(split[0])) {
            // Selection is exclusive: only the item whose id equals the value is marked and all
            // others are cleared. If none match, every item ends up unselected.
            for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                if (split[1].equals(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id())) {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(false);

                }
            }
        } else if ("repository_id".equals(split[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                if (split[1].equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id())) {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(false);

                }
            }
        } else if ("pay_type_id".equals(split[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                if (split[1].equals(goodsDetail.getGoods_cost().getPayTypes().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(false);
                }
            }
        } else if ("period_id".equals(split[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                if (split[1].equals(goodsDetail.getGoods_cost().getPeriods().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(false);
                }
            }
        } else if ("changedGoodsNumber".equals(split[0])) {
            goodsDetail.getGoods().setChangedGoodsNumber(split[1]);
        }
        // Runs for every non-empty spec, including unrecognised keys, so costs and buttons are
        // refreshed even when nothing changed.
        updateCostSelection();
        updatePriceButtons(false);

    }

    public final void onVrTabClick(View v) {
        selectMediaTab(2);
    }

    /**
     * 从Intent获取浏览信息
     */
    public final void loadGlanceOverInfo() {
        GlanceOverBean glanceOverBean = (GlanceOverBean) getIntent().getSerializableExtra("GlanceOverBean");
        // If the extra is missing, nothing is loaded.
        if (glanceOverBean != null) {
            // brandText receives the is_added flag and goodsName the integral value. "0" logs the
            // event and shows a points-gained toast, "1" shows an already-given toast, and any
            // other value shows nothing.
            brandText = glanceOverBean.getIs_added();
            goodsName = glanceOverBean.getIntegral();
            goodsId = glanceOverBean.getGoods_id();
            // The load starts before the toast, using the id just read.
            loadGoodsDetail(true);
            if(!TextUtils.isEmpty(goodsName)){
                if ("0".equals(brandText)) {
                    VolcanoUtils.appLogScoreAcquisitionEvent(goodsName,"查看商品，关注商品");
                    ToastUtils.show(String.format("恭喜您获得%s积分", goodsName));
                } else if ("1".equals(brandText)) {
                    ToastUtils.show(String.format("已赠送%s积分", goodsName));
                }
            }

        }
    }

    public final void onActionClick(View v) {
        if(!CommonUtils.isClickEnable()){
            return;
        }
        checkCertification();
    }

    public final void onCommentTabClick(View v) {
        selectMediaTab(3);
    }

    @Override
    public boolean isBackBlocked() {
        // The flag is cleared before leaving. Returning true tells the base class that back was
        // handled here, whichever branch runs.
        allowFinish = false;
        if(inSubView){
            goHomeAndFinish();
        }else{
            finish();
        }
        return true;

    }

    public final void updateActiveFlag(String active) {
        if ("true".equals(active)) {
            // Only the exact strings "true" and "false" change the flag; anything else leaves it
            // as it was.
            allowFinish = true;
        } else if ("false".equals(active)) {
            allowFinish = false;
        }
    }

    public final void onConsultTabClick(View v) {
        selectMediaTab(4);
    }

    public final void startElapsedTimer(Context ctx) {
        elapsedTimer = new Timer();
        // 每秒在主线程累加一次服务器时间
        elapsedTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) ctx).runOnUiThread(() -> {
                    setServerTime(getServerTime() + 1L);
                });
            }
        }, 0, 1000);
    }

    public final void hideLivingIcon(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        if (goodsDetail != null && goodsDetail.getSidebar().getLive_info() != null && !TextUtils.isEmpty(goodsDetail.getSidebar().getLive_info().getAlias())) {
            // The icon is hidden only when the alias matches the current live info. The sidebar
            // must be non-null once goodsDetail is loaded.
            if (alias.equals(goodsDetail.getSidebar().getLive_info().getAlias())) {
                binding56.imageLiving.setVisibility(View.GONE);
            }
        }
    }

    public final void openVideoPlayer(View v) {
        List<GoodsGalleryBean> imgs = new ArrayList<>();
        imgs.add(0, new GoodsGalleryBean(true, goodsDetail.getBanner().getVideo()));
        ImageDate.getInstance().save("data", imgs);
        Intent playVideo = new Intent(this, PhotoViewActivity.class);
        playVideo.putExtra("type", "playVideo");
        playVideo.putExtra("index", 0);
        startActivity(playVideo);
    }

    public final void cancelCountdown(boolean needReload) {
        // A reload happens only when a timer was running. A second call finds the field null and
        // cannot trigger a second load.
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
            countdownTimer2 = null;
            if (needReload) {
                loadGoodsDetail(true);
            }
        }
    }

    public final void onTabIndexChanged(Integer position) {
        updateCartBadge(position);
    }

    /**
     * 显示优惠券弹窗
     */
    public final void showCouponDialog(GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupData, View view) {
        GoodsDetailCouponDialogFragment dialog = GoodsDetailCouponDialogFragment.newInstance(popupData);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 选择媒体标签页（视频/图片/VR/评价/咨询）
     */
    public final void selectMediaTab(int type) {
        // Nothing runs, not even the screens opened for types 2 to 4, until the top binding and
        // goods data exist.
        if (topBinding == null || goodsDetail == null || goodsDetail.getGoods() == null)
            return;

        switch (type) {
            case 0: // 视频
                // 显示播放按钮
                topBinding.ivDetailsPlay.setVisibility(View.VISIBLE);
                // 显示封面
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_thumb())) {
                    topBinding.ivDetailsGoodThumb.setVisibility(View.VISIBLE);
                } else {
                    topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
                }
                break;
            // Every type other than 0 hides the cover and play button, including types that only
            // open another screen.
            default:
                // 隐藏封面和播放按钮
                topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
                topBinding.ivDetailsPlay.setVisibility(View.GONE);
                break;
        }
        switch (type) {
            case 0:
                topBinding.tvGallery.setBackground(null);
                // Banner auto-scroll stops on the video tab and restarts on the gallery tab. Other
                // types leave it as it is.
                topBinding.banner.stop();
                topBinding.tvVideo.setBackgroundResource(R.drawable.shape_corner_99000000_15);
                break;

            case 1:
                topBinding.tvVideo.setBackground(null);
                topBinding.banner.start();
                topBinding.tvGallery.setBackgroundResource(R.drawable.shape_corner_99000000_15);
                break;

            case 2:
                WebShopActivity.start2(this, goodsDetail.getStore().getShop_name(), goodsDetail.getBanner().getVr(), 2);
                break;

            case 3:
                Intent comment = new Intent(this, GoodsCommentsActivity.class);
                comment.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
                comment.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
                comment.putExtra("isStoreComment", false);
                startActivity(comment);
                break;

            case 4:
                Intent consult = new Intent(this, GoodsBuyConsultActivity.class);
                consult.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
                startActivity(consult);
                break;
        }
    }

    @Override
    public void onErrorCode(int code) {
        // Store fields fall back to empty strings and level 0 when the store is missing.
        // goodsDetail itself must already be loaded.
        GoodsDetailV4Bean.StoreBean store = goodsDetail.getStore();
        String sellerId = "";
        String sellerType = "";
        String sellerName = "";
        int level = 0;
        if (store != null) {
            GoodsDetailV4Bean.StoreBean store2 = goodsDetail.getStore();
            sellerId = store2.getSeller_id();
            sellerType = store2.getShop_type();
            sellerName = store2.getShop_name();
            level = store2.getRank();
        }
        switch (code) {
            // Only 10006 is handled, and it logs the goods detail view event only when goods data
            // exists. Other codes are ignored.
            case 10006:
                if (goodsDetail.getGoods() != null) {
                    VolcanoUtils.appLogGoodsDetailView(sellerType, sellerId, sellerName, level, getLocalClassName(),
                            goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name(), goodsDetail.getGoods().getGoods_first_cate_id(),
                            goodsDetail.getGoods().getGoods_first_cate(), goodsDetail.getGoods().getGoods_second_cate_id(), goodsDetail.getGoods().getGoods_second_cate(),
                            goodsDetail.getGoods().getBrand_id(), goodsDetail.getGoods().getBrand_name(), goodsDetail.getGoods().getMin_goods_price(), goodsDetail.getGoods().getMax_goods_price(),
                            (goodsDetail.getGive_goods() != null && !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id()))
                                    ? goodsDetail.getGive_goods().getAct_id() : "", goodsDetail.getGoods().getFavourable_activity_id(), goodsDetail.getGoods().getFavourable_activity_type()
                            , goodsDetail.getGoods().getActivity_name());
                }
                break;
        }
    }

    public final void onSkuKeyChanged(String key) {
        skuKey = key.toString();
        loadRegionLimit();
    }

    public final void openSearch2(View v) {
        if(CommonUtils.isClickEnable()){
            Intent searchIntent = new Intent(this, SearchActivity.class);
            searchIntent.putExtra("catId", goodsDetail.getCategory().getCat_id());
            searchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(searchIntent);

        }
    }

    public final void dismissAddressDialog(String event) {
        if (addressLimitDialog != null && addressLimitDialog.getShowsDialog()) {
            addressLimitDialog.reload();
        }
    }




    public final void copyGoodsTitle(final PopupWindow popupWindow, View v1) {
        // An empty title closes the popup without copying. The copied text is trimmed, but this
        // check is not.
        if (TextUtils.isEmpty(topBinding.tvGoodsName.getText().toString())) {
            popupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(this, topBinding.tvGoodsName.getText().toString().trim(), "复制标题成功");
        popupWindow.dismiss();
    }

    public void requestSkuParam(String id) {

        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", id);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/goods/updateSkuParamById", this, params, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                // Null data leaves the current selection unchanged.
                if (response.body().getData() != null) {
                    setSelectedSku(GoodDetailsActivity.this, response.body().getData().getSku());
                    if (getSelectedSku(GoodDetailsActivity.this) != null) {
                        // A failure while setting the name is swallowed, so onSkuSelected still
                        // runs with whatever name is stored.
                        try {
                            setSelectedSkuName(GoodDetailsActivity.this, getSelectedSku(GoodDetailsActivity.this).getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    onSkuSelected(getSelectedSku(GoodDetailsActivity.this), response.body().getData().getParam(), getSelectedSkuName(GoodDetailsActivity.this));
                }
            }
        });
    }

    @Override
    public void onSessionExpired() {
        loadGoodsDetail(true);
    }

    public final void onTabLayoutClick(LinearLayout linearLayout, View v) {
        if (tabLayouts.size() > 0) {
            for (int i = 0; i < tabLayouts.size(); i++) {
                // Layouts are matched by reference, and the index in tabLayouts is the tab index
                // passed on.
                if (tabLayouts.get(i) == linearLayout) {
                    selectTab(i);
                }
            }
        }
    }

    public final void requestShareInfo(String goodsId, PopupWindow popupWindow, View v1) {

        HashMap<String, String> params = new HashMap<>();
        // An empty id closes the popup without sending a request.
        if (TextUtils.isEmpty(goodsId)) {
            popupWindow.dismiss();
            return;
        }
        params.put("goods_id", goodsId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/promoteShareInfo", this, params, new JsonCallback<ResponseBean<HashMap<String, String>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<HashMap<String, String>>> response) {

                CommonUtils.copyClipboard(GoodDetailsActivity.this, response.body().getData().get("url"), "复制链接成功");
                // The popup is dismissed only on success.
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 设置价格格式
     */
    public void updateSkuPriceView() {
        //设置规格选中
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null
                && goodsDetail.getSku_param_list().getParam().size() > 0) {
            if (topBinding != null) {
                if (specificationAdapter != null) {
                    // Only the first parameter group's values feed the adapter.
                    specificationAdapter.b0(goodsDetail.getSku_param_list().getParam().get(0).getValues());
                }
            }

        }
        // The price section needs a sku. Without one, the view keeps its previous prices.
        if (goodsDetail.getSku_param_list() == null || goodsDetail.getSku_param_list().getSku() == null) {
            return;
        }

        // The sku price is shown only when is_set_sku is 1. Group goods show the group price large
        // and the shop price on the right under 价格; other goods show only the shop price.
        if (goodsDetail.getGoods().getIs_set_sku() == 1) {
            if (goodsDetail.getGoods().getIs_group() == 1) {
                //拼团类型商品
                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getSku_param_list().getSku().getGroup_price(), 12, 25, 14, 12);
                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                topBinding.tvGroupPriceTitleRight.setText("价格");
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getSku_param_list().getSku().getShop_price()));
            } else {
                //单商品类型
                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getSku_param_list().getSku().getShop_price(), 12, 25, 14, 12);
            }
        }
    }

}
