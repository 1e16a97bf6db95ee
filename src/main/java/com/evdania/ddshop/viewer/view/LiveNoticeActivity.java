/*
 * Shows a live broadcast notice page: it fetches a notice by id, fills a collapsing header, tab
 * pages, follow and booking buttons and a hidden share card, and runs a per-second start
 * countdown. initData resolves liveId, wires the app bar fade and calls loadNotice. A 200 reply
 * stores noticeData and calls renderNotice, which rebuilds the tabs through setupTabs, fills the
 * views, parses serviceTime and starts the timer. noticeData and countdownTimer are shared with
 * CountdownTask, which lowers live_time each tick, repaints through updateCountdown and, at the
 * end, triggers loadNotice again. Following posts a toggle and then re-reads the shop to update
 * the button, and saving the share card goes through a storage permission check first.
 */
package com.evdania.ddshop.viewer.view;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.databinding.ActivityLiveNoticeBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.fragment.LiveNoticePacketFragment;
import com.evdania.ddshop.viewer.fragment.LiveNoticePreviewFragment;
import com.evdania.ddshop.viewer.fragment.LiveNoticeWebView;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import app.share.TitleMenuPopup;

import qrcode.QrCodeEncoder;

import transform.LogoTransformation;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import text.SpanTextBuilder;

/**
 * Live broadcast info page.
 * Renders attention, booking, countdown, shopping bag, share sheet, and QR share.
 */
public class LiveNoticeActivity extends BaseBindingActivity {
    
    /**
     * Assigned in initData by casting the base class's viewBinding; every view access below goes
     * through it, so it must be set before loadNotice or any listener runs.
     */
    public ActivityLiveNoticeBinding binding;
    /**
     * Last notice from a 200 or 1002 reply; CountdownTask rewrites its live_time every tick, so it
     * also holds the running countdown.
     */
    public LiveNoticeData noticeData;
    /**
     * Filled by loadShopInfo; only shop_info's collect_shop flag is read, to redraw the follow
     * button.
     */
    public StoreIndexBean storeIndex;
    public FragmentVPAdapter pagerAdapter;
    /**
     * Tab titles in display order, rebuilt by renderNotice; fragments is rebuilt from it, so index
     * i of both lists refers to the same tab.
     */
    public List<String> titles=new ArrayList<>();
    public List<Fragment> fragments=new ArrayList<>();
    /**
     * Sent as the id parameter of the notice and booking requests; stays empty when the intent
     * gives none.
     */
    public String liveId="";
    public int selectedIndex=-1000;
    /**
     * Server time from the notice, in the same unit as live_time; it is held fixed while
     * CountdownTask lowers live_time, so live_time minus serviceTime is the time left.
     */
    public long serviceTime=0L;
    /**
     * Non-null only while a countdown is scheduled; stopCountdown cancels it and sets it back to
     * null.
     */
    public Timer countdownTimer;
    
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_live_notice;
    }
    
    @Override
    public void initView() {
        super.initView();
        // Observed with this activity as lifecycle owner; any event on this key reloads the
        // notice, and its payload is ignored.
        LiveEventBus.get("705").observe(this,o->onLiveEvent(o));
    }
    
    /**
     * Only "1" counts as followed; any other value, including the "0" callers substitute for an
     * empty flag, shows the follow label. shouldToast is true only from loadShopInfo after a
     * toggle, so the toast reports the new state, while renderNotice passes false.
     */
    public final void updateAttentionButton(String attentionStatus, boolean shouldToast) {
        if ("1".equals(attentionStatus)) {//已关注
            binding.stvNoticeAttentionShop.setText("已关注");
            if (shouldToast) {
                ToastUtils.show("关注成功!");
            }
        } else {//未关注
            binding.stvNoticeAttentionShop.setText("＋关注");
            if (shouldToast) {
                ToastUtils.show("取消关注成功!");
            }
        }
    }
    
    /**
     * 观众端 直播预约
     */
    public final void bookLive(){
        // Posts liveId to book the live. On a reply with data it shows the new booking count and
        // the server's msg, then puts the button into the same booked state renderNotice draws for
        // is_booking, whose click only toasts. A reply without body or data changes nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("id",liveId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/live/booking", this, map, new JsonCallback<ResponseBean<LiveNoticeData>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LiveNoticeData>> response) {
                if(response.body()!=null&&response.body().getData()!=null){
                    binding.tvNoticeShopNoticeNumber.setText(String.format("%s人已预约", response.body().getData().getBooking_people()));
                    ToastUtils.show(response.body().getData().getMsg());
                    binding.stvBtn2.setText("已预约");
                    binding.stvBtn2.setMSolid(getColor(ColorRes.cc));
                    binding.stvBtn2.setOnClickListener(v->ToastUtils.show("您已预约成功！"));
                }
            }
        });
    }
    
    /**
     * 观众端 直播预加载
     */
    public final void loadNotice() {
        Map<String, String> map = new HashMap<>(1);
        map.put("id", liveId);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/live/notice", this, map, new DialogCallback<ResponseBean<LiveNoticeData>>(this) {
            @Override
            public void onError(Response<ResponseBean<LiveNoticeData>> response) {
                // A refused reply (1002, 4019, …) is dispatched by its code below, as the reply's body.
                if (response.body() != null) onSuccess(response); else super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<LiveNoticeData>> response) {
                int code=response.body().getCode();
                String message=response.body().getMessage();
                // The reply code picks the path: 200 renders the page, 1002 redirects by
                // living_status, 4019 calls MainIconUtils.getShopConfig and shows a fixed retry
                // message that closes the page, and any other code shows the server message and
                // closes on confirm.
                switch (code){
                    case 200:
                        // The loading view is hidden only when data is present, so a 200 reply
                        // without data leaves it showing.
                        if(response.body()!=null&&response.body().getData()!=null){
                          noticeData=response.body().getData();
                         renderNotice(response.body().getData());
                            //隐藏loading
                            findViewById(IdRes.loading_view).setVisibility(View.GONE);
                        }
                        break;
                    case 1002:

                        if(response.body()!=null&&response.body().getData()!=null){

                            noticeData = response.body().getData();
                            // living_status "1" opens the player with the notice's alias and
                            // closes this page; "2" shows the server message and, on confirm,
                            // opens the live square and closes; any other status leaves the page
                            // as it is.
                            if("1".equals(noticeData.getLiving_status())){
                                startActivity(new Intent(LiveNoticeActivity.this,PlayVideoActivity.class).putExtra("alias",noticeData.getAlias()));
                                finish();
                            }else if("2".equals(noticeData.getLiving_status())){
                                new MessageDialog(LiveNoticeActivity.this)
                                        .build()
                                        .setCancelable(false)
                                        .setMessage(message)
                                        .setPositiveListener("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent=new Intent(LiveNoticeActivity.this, LiveSquareActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                        }
                        break;
                    case 4019:
                        MainIconUtils.getShopConfig(null);
                        new MessageDialog(LiveNoticeActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage("网络有问题，请重试")
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .show();
                        break;
                    default:
                        new MessageDialog(LiveNoticeActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }
    
    
    /**
     * Re-reads the seller's shop index to learn whether the viewer follows it; returns without a
     * request when noticeData is missing or has no seller_id.
     */
    private void loadShopInfo(){
        if(noticeData==null){
            return;
        }
        if(TextUtils.isEmpty(noticeData.getSeller_id())){
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id",noticeData.getSeller_id());
        OkUtil.postHeaderRequest( "https://api.shop.example/api/app/v3/shop/index", this, map, new JsonCallback<ResponseBean<StoreIndexBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                // storeIndex is replaced even by a null result; the button is only touched when
                // shop_info is present.
                storeIndex= response.body().getData();
                if (storeIndex==null || storeIndex.getShop_info()==null){
                    return;
                }
                // An empty collect_shop is taken as "0", shown as not followed.
                String tag = TextUtils.isEmpty(storeIndex.getShop_info().getCollect_shop()) ? "0" : storeIndex.getShop_info().getCollect_shop();
                updateAttentionButton(tag, true);
            }
        });
    }
    
    
    @Override
    public void initData() {
        // binding must be set first, since the listeners below and loadNotice's callbacks use it.
        binding =(ActivityLiveNoticeBinding) viewBinding;
        //显示loading
        findViewById(IdRes.loading_view).setVisibility(View.VISIBLE);
        if(getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            liveId=getIntent().getStringExtra("id");
        }
        // With an id extra present, a non-empty value is used and an empty one keeps liveId as "";
        // with no id extra at all, the id query parameter of the intent's data URI is used, which
        // may be null. Example: a data URI whose query is id=42 and no extras gives liveId "42".
        if ( getIntent() != null ){
            if ( getIntent().hasExtra("id") ) {
                if(!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
                    liveId=getIntent().getStringExtra("id");
                }
            } else {
                if (getIntent().getData() != null) {
                    Uri uri =getIntent().getData();
                    if ( !TextUtils.isEmpty( uri.getQueryParameter("id") ) )
                        liveId= uri.getQueryParameter("id");
                    else
                        liveId= uri.getQueryParameter("id");
                }
            }
        }
        
        binding.ivWhiteMenu.setOnClickListener(v->onShareClick(v));
        binding.ivWhiteBack.setOnClickListener(v->onBackClick(v));
        binding.titleLayout.getHeight();
        // Fades the title bar in as the header collapses: the fraction is |verticalOffset| /
        // totalScrollRange, 0 when expanded and 1 when fully collapsed, passed to changeAlpha with
        // white for the bar background and black for the title text. Example: range 300 and offset
        // -150 give 0.5 for both.
        binding.homeAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                
                int bgColor = Color.parseColor("#ffffff");
                int  alpha = CommonUtils.changeAlpha(bgColor, ((float) Math.abs(verticalOffset) / (float)(appBarLayout.getTotalScrollRange())));
                int titleAlpha=CommonUtils.changeAlpha( Color.parseColor("#000000"), ((float) Math.abs(verticalOffset) / (float)(appBarLayout.getTotalScrollRange())));
                binding.titleTitle.setTextColor(titleAlpha);
                binding.titleLayout.setBackgroundColor( alpha );
                // While not fully collapsed the icon sets cross-fade at the midpoint: below 0.5
                // the tinted icons are white and fade from 1 to 0 over the white ones, which stay
                // opaque; from 0.5 they turn black and fade from 0 to 1 while the white ones are
                // hidden. Example: range 300, offset -60 gives weight 0.2 and alpha 0.6 white;
                // offset -240 gives 0.8 and alpha 0.6 black.
                if (verticalOffset > - appBarLayout.getTotalScrollRange()) {
                    float iconAlphaWeight = (float) -verticalOffset / appBarLayout.getTotalScrollRange();
                    if (iconAlphaWeight < 0.5) {
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_nav_back), Color.parseColor("#ffffff")));
                        binding.ivBack.setAlpha(1-iconAlphaWeight * 2);
                        binding.ivWhiteBack.setAlpha(1);
                        
                        binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_menu_black), Color.parseColor("#ffffff")));
                        binding.ivMenu.setAlpha(1-iconAlphaWeight * 2);
                        binding.ivWhiteMenu.setAlpha(1);
                    } else {
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_nav_back), Color.parseColor("#000000")));
                        binding.ivBack.setAlpha(iconAlphaWeight * 2 - 1);
                        binding.ivWhiteBack.setAlpha(0);
                        
                        binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_menu_black), Color.parseColor("#000000")));
                        binding.ivMenu.setAlpha(iconAlphaWeight * 2 - 1);
                        binding.ivWhiteMenu.setAlpha(0);
                    }
                } else {
                    // Fully collapsed: the white icons are hidden and the tinted ones turn black,
                    // with their alpha left as the last partial offset set it.
                    binding.ivWhiteBack.setAlpha(0);
                    binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_nav_back), Color.parseColor("#000000")));
                    
                    binding.ivWhiteMenu.setAlpha(0);
                    binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_menu_black), Color.parseColor("#000000")));
                }
            }
        });
        // The toolbar gets a title in transparent color, so its own title is not seen; the visible
        // title is titleTitle, faded in above.
        binding.toolbar.setTitle("占位");
        binding.toolbar.setTitleTextColor(getColor(ColorRes.transparent));
        setSupportActionBar(binding.toolbar);
        binding.colltlayout.setContentScrimColor (ContextCompat.getColor(  this, ColorRes.white )); //折叠后工具栏的颜色
        // The request goes out last, after the views and listeners it will touch are set up.
        loadNotice();
    }
    
    /**
     * tab切换
     */
    private void setupTabs() {
        // 1. 创建 ViewPager 适配器并设置 Fragment
        {
            // 2. 适配器初始化
            fragments.clear();
            // One fragment per known title; renderNotice only ever adds these three titles, so
            // fragments stays index-aligned with titles, which renderNotice's final loop relies on
            // when it casts fragments.get(i).
            for(int i=0;i<titles.size();i++){
                if("直播介绍".equals(titles.get(i))){
                    fragments.add(new LiveNoticeWebView());
                }else if("购物袋".equals(titles.get(i))){
                    fragments.add(new LiveNoticePacketFragment());
                }else if("直播回放".equals(titles.get(i))){
                    fragments.add(new LiveNoticePreviewFragment());
                }
            }
            // A new adapter is built on each render, so a reload replaces every tab page.
            pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
            // With at most three tabs, a limit of 3 keeps every page loaded once it has been
            // created.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(pagerAdapter);
        }
        // 3. 创建 MagicIndicator 的导航器
        {
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setScrollPivotX(0.25f);
            // Adjust mode spreads the titles over the full width instead of letting them scroll.
            commonNavigator.setAdjustMode(true);
            // 设置标题数据
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return null == titles ? 0 : titles.size();
                }
                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    // An empty title is shown as an empty string; clicking a title moves the pager
                    // to that index.
                    simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                    simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                    simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)));
                    simplePagerTitleView.setOnClickListener((v) -> selectPage(index, v));
                    if (simplePagerTitleView.isSelected()) {
                        simplePagerTitleView.getPaint().setFakeBoldText(true);
                    } else {
                        simplePagerTitleView.getPaint().setFakeBoldText(false);
                    }
                    return simplePagerTitleView;
                }
                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Fixed 24 dp by 3 dp underline with 1 dp rounded ends.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                    indicator.setLineWidth(UIUtil.dip2px(context, 24.0));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1.0));
                    return indicator;
                }
                private void selectPage(int index, View view) {
                    binding.viewPager.setCurrentItem(index);
                }
            });
            // The indicator is then bound to the pager so it follows swipes, while title clicks
            // move the pager through selectPage.
            binding.tabLayout.setNavigator(commonNavigator);
        }
        // 4. 将 MagicIndicator 与 ViewPager 关联
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        // The follow button is wired here, so it only responds after the first successful render.
        binding.stvNoticeAttentionShop.setOnClickListener(v->onAttentionClick(v));
    }
    
    
    /**
     * Follow toggle: posts the seller_id and changes no local state; on success loadShopInfo
     * re-reads the shop and redraws the button with a toast. Without noticeData or a seller_id
     * nothing is sent.
     */
    private void toggleAttention() {
        if (noticeData==null)
            return;
        
        if (TextUtils.isEmpty(noticeData.getSeller_id()))
            return;
        
        Map<String, String> map = new HashMap<>( 1 );
        map.put("seller_id", noticeData.getSeller_id() );
        OkUtil.postHeaderRequest( "https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<BaseMessageBean>( this ) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                loadShopInfo();
            }
        } );
    }
    
    
    /**
     * Click action of the booked button; it only repeats that booking succeeded.
     */
    public static void showBookingToast(View v){
        ToastUtils.show("您已预约成功！");
    }
    
    
    
    /**
     * Opens the title menu popup anchored to rlContent.
     */
    private void onShareClick(View view){
        new TitleMenuPopup(this).show(binding.rlContent);
    }
    
    private void onBackClick(View view){
        finish();
    }
    
    
    
    
    /**
     * Event bus handler: reloads the notice, which on a 200 reply rerenders the page and restarts
     * the countdown.
     */
    public final void onLiveEvent(Object o) {
        loadNotice();
    }
    
    public final void onAttentionClick(View v){
        toggleAttention();
    }
    
    
    /**
     * Booking needs notifications on: when they are off, a dialog is shown whose cancel does
     * nothing and whose confirm opens settings, and no booking is made either way, so the user
     * must tap again; when on, bookLive runs at once.
     */
    public final void onRemindClick(View v){
        boolean enabled = CommonUtils.isNotificationEnabled( this );
        if (!enabled){
            new MessageDialog ( this ).build()
                                      . setCancelable( false )
                                      . setTitle("开启消息推送")
                                      . setMessage("开启推送第一时间获取开播消息，优惠活动、订单消息不错过！")
                                      . setNegativeListener("取消", new NotificationCancelListener(this))
                                      . setPositiveListener("立即开启", new NotificationSettingsListener(this))
                                      . show();
        } else {
            bookLive();
        }
    }
    
    public final void onSaveClick(View v) {
        // From Android 10 the image is saved without a storage permission check. Below that,
        // targetSdk picks the set: READ_MEDIA_IMAGES plus write for 33 and up, otherwise read
        // plus write external storage.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {
            saveShareImage();
        }else {
            String[] permissions;
            if (CommonUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE};
            } else {
                permissions = new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
            }
            if (!XXPermissions.isGranted(this, permissions)) {
                // isNeverAsk is true when either stored storage flag is true. Example: write flag
                // true and read flag false give true, so the settings dialog is shown instead of a
                // request. On targetSdk 33 and up only the READ_MEDIA_IMAGES flag counts.
                boolean isNeverAsk = !(Boolean) PreferencesManger.getValue(Permission.WRITE_EXTERNAL_STORAGE, false)
                        && !(Boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false) ? false : true;
                if (CommonUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.TIRAMISU) {
                    isNeverAsk = (Boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false);
                }
                // A flagged earlier denial leads to the settings dialog; otherwise the request
                // dialog asks again through StoragePermissionListener.
                if (isNeverAsk) {
                    new MessageDialog(this)
                            .build()
                            .setTitle(String.format("允许“%s”使用手机存储？", (PreferencesManger.getValue("shop_name", "应用") + "")))
                            .setMessage("请在设置中开启存储权限，用于保存图片等")
                            .setCancelable(false)
                            .setNegativeListener("取消", new MediaPermissionCancelListener(this))
                            .setPositiveListener("去设置", new PermissionSettingsListener(this)).show();
                } else {
                    new MessageDialog(this)
                            .build()
                            .setTitle(String.format("允许“%s”使用手机存储？", (PreferencesManger.getValue("shop_name", "应用") + "")))
                            .setMessage("用于保存图片等")
                            .setCancelable(false)
                            .setNegativeListener("取消", new StorageCancelListener(this))
                            .setPositiveListener("确定", new StoragePermissionListener(this, permissions)).show();
                }
                // Saving then waits for the grant callback, which calls saveShareImage itself.
                return;
            }
            // Already granted: the stored flags are reset to false, the same reset
            // StoragePermissionCallback does after a grant, before saving.
            if (CommonUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.TIRAMISU) {
                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
            } else {
                PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
            }

            saveShareImage();
        }
    }
    
    /**
     * Avatar taps reuse the shop row's click listener, so both open the same store page.
     */
    public final void onAvatarClick(View view){
        binding.rlNoticeToShop.callOnClick();
    }


    /**
     * Opens the seller's store; an empty seller_id does nothing.
     */
    public final void onShopClick(LiveNoticeData liveNoticeData, View view){
        if (TextUtils.isEmpty(liveNoticeData.getSeller_id()))
            return;
        Intent intent=new Intent(LiveNoticeActivity.this, StoreActivity.class);
        intent.putExtra("storeId",liveNoticeData.getSeller_id());
        startActivity(intent);
    }


    /**
     * The share card is made visible, then the capture is posted 500 ms later on this thread's
     * looper, giving the card time before saveAreaLl is saved to pictures and shared. Any
     * exception becomes a failure toast, and the loading dialog and card are hidden in every case.
     */
    public final void saveShareImage(){
        binding.shareRl.setVisibility(View.VISIBLE);
        CommonUtils.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try
                {
                    Uri uri = MediaStoreImageUtils.saveViewToPictures(LiveNoticeActivity.this, binding.saveAreaLl);
                    CommonUtils.sharePic(LiveNoticeActivity.this, uri);
                } catch (Exception e) {
                    ToastUtils.show("保存图片失败");
                } finally {
                    CommonUtils.cancelLoadingDialog();
                    binding.shareRl.setVisibility(View.GONE);
                }
            }
        }, 500);
    }
    
    /**
     * The first tick runs at once and then every 1000 ms on the Timer's own thread; CountdownTask
     * moves its work to the UI thread.
     */
    public final void startCountdown(){
        // 先取消已存在的Timer，避免重复创建
        stopCountdown();
        // 创建定时任务，每秒执行一次
        countdownTimer = new Timer();
        countdownTimer.schedule(new CountdownTask(this), 0, 1000);
    }
    
    
    
    /**
     * Titles are built in a fixed order: intro only with a notice_desc, shopping bag always,
     * replay only with at least one record, giving one to three tabs. Example: an empty desc and
     * two records give shopping bag then replay.
     */
    public final void renderNotice(LiveNoticeData liveNoticeData) {
        titles.clear();
        if(!TextUtils.isEmpty(liveNoticeData.getNotice_desc())){
            titles.add("直播介绍");
        }
        titles.add("购物袋");
        if(liveNoticeData.getRecords()!=null&&liveNoticeData.getRecords().size()>0){
            titles.add("直播回放");
        }
        setupTabs();
        
        // The booking button is shown only when the notice allows booking.
        if(liveNoticeData.isIs_show_booking())
            binding.stvBtn2.setVisibility( View.VISIBLE);
        else
            binding.stvBtn2.setVisibility( View.GONE);
        
        binding.titleTitle.setText(liveNoticeData.getTitle());
        GlideEngine.loadGoodsImage( this,liveNoticeData.getPoster(),binding.ivNoticePoster);
        binding.tvNoticeShopStartTime.setText(String.format("直播时间：%s", liveNoticeData.getLive_time_format()));
        binding.tvNoticeLiveUserName.setText( liveNoticeData.getAnchor_name());
        binding.tvNoticeShopTitle.setText( liveNoticeData.getTitle());
        binding.tvNoticeShopNoticeNumber.setText(String.format("%s人已预约", liveNoticeData.getBooking_people()));
        binding.tvNoticeLiveShopName.setText( liveNoticeData.getShop_name());
        GlideEngine.loadImageWithPlaceHolder( this,liveNoticeData.getPortrait(),binding.ivNoticeLiveUserHeader,DrawableRes.icon_head_default);
        // An empty is_attension is treated as "0", so the follow label shows, without a toast.
        updateAttentionButton(TextUtils.isEmpty(liveNoticeData.getIs_attension()) ? "0" : liveNoticeData.getIs_attension(), false);
        // Booked notices show the booked label with a click that only toasts; others show the
        // remind label, whose click checks notifications before bookLive.
        if(liveNoticeData.getIs_booking()){
            binding.stvBtn2.setText("已预约");
            binding.stvBtn2.setMSolid(getColor(ColorRes.cc));
            binding.stvBtn2.setOnClickListener(v->showBookingToast(v));
        }else{
            binding.stvBtn2.setText("开播提醒");
            binding.stvBtn2.setMSolid(getColor(ColorRes.f71111));
            binding.stvBtn2.setOnClickListener(v->onRemindClick(v));
        }
        // Reads noticeData, which loadNotice set to this same object; Long.parseLong throws if
        // service_time is null or not a number.
        serviceTime=Long.parseLong(noticeData.getService_time());
        // startCountdown cancels any running timer first, so a reload does not leave two timers
        // ticking.
        startCountdown();
        renderShareInfo();
        binding.stvBtn1.setOnClickListener(v->onSaveClick(v));
        binding.ivNoticeLiveUserHeader.setOnClickListener(v->onAvatarClick(v));
        binding.rlNoticeToShop.setOnClickListener(v->onShopClick(liveNoticeData, v));
        // Hands the notice to each tab page, picking the fragment class by title; this depends on
        // setupTabs building fragments in title order.
        for (int i=0;i<titles.size();i++){
            if("直播介绍".equals(titles.get(i))){
                ((LiveNoticeWebView)fragments.get(i)).setNoticeData(liveNoticeData);
            }else if("购物袋".equals(titles.get(i))){
                ((LiveNoticePacketFragment)fragments.get(i)).setNoticeData(liveNoticeData);
            }else if("直播回放".equals(titles.get(i))){
                ((LiveNoticePreviewFragment)fragments.get(i)).setNoticeData(liveNoticeData);
            }
        }
    }
    
    /**
     * Fills the hidden share card: anchor and shop names, share title, poster banner and a QR code
     * of share_url. The QR is set only once the portrait bitmap has loaded through
     * LogoTransformation, and that bitmap is passed to createQrCodeWithLogo.
     */
    public final void renderShareInfo() {
        // shop_name comes from preferences; the same name appears in the bottom hint and the plate
        // title.
        String shopName = PreferencesManger.getValue("shop_name", String.class).toString();
       
        binding.shareTitleTv.setText(String.format("@%s", noticeData.getAnchor_name()));
        binding.tvShareBottomMsg.setText(String.format("打开%s\n首页扫一扫", shopName));
        binding.tvPlateName.setText(String.format("%s直播", shopName) );
        RequestOptions options = new RequestOptions()
                .transform(new LogoTransformation())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        
        Glide.with( this ).asBitmap().load( noticeData.getPortrait()).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if(resource==null){
                    binding.qrCodeIv.setImageBitmap(QrCodeEncoder.createQrCode(noticeData.getShare_url()));
                }else{
                    binding.qrCodeIv.setImageBitmap(QrCodeEncoder.createQrCodeWithLogo(noticeData.getShare_url(),resource));
                }
            }
        });
        binding.tvActivityName.setText(  noticeData.getShare_title());

      
        
        RequestOptions requestOptions = new RequestOptions();
        options.override(306, 306);
        Glide.with( this )
                .load(noticeData.getPoster())
                .apply(requestOptions)
                .into(binding.bannerIv);
    }
    
    /**
     * Time left is live_time minus serviceTime, with an empty live_time counted as 0. Above 1 it
     * is split by getLookTime into days, hours, minutes and seconds; the day part is left out when
     * it reads "00天", otherwise the number is shown bold with "天" as plain text. Example: "02天"
     * shows bold 02 then 天. At 1 or below every field shows 00, with no day part.
     */
    public final void updateCountdown(){
        long liveTime=0l;
        liveTime=Long.parseLong(TextUtils.isEmpty(noticeData.getLive_time())?"0":noticeData.getLive_time());
        long betw=liveTime-serviceTime;
        if(betw>1){
            String[] lookTime=CommonUtils.getLookTime(betw, true, true);
            String stamp=lookTime[0];
            String hour=lookTime[1];
            String min=lookTime[2];
            String second=lookTime[3];
            
            binding.tvNoticeTime.setText(new SpanTextBuilder().appendLabel("距离开播：")
                                                                 .appendStyled(stamp.equals("00天")?"":stamp.replace("天",""),Color.BLACK,16,true)
                                                                 .append(stamp.equals("00天")?"":"天")
                                                                 .appendStyled(hour, Color.BLACK,16,true)
                                                                 .append("时")
                                                                 .appendStyled(min, Color.BLACK,16,true)
                                                                 .append("分")
                                                                 .appendStyled(second, Color.BLACK,16,true)
                                                                 .append("秒")
                                                                 .build());
        }else{
            binding.tvNoticeTime.setText(new SpanTextBuilder().appendLabel("距离开播：")
                                                                 .appendColored("00", Color.BLACK,16)
                                                                 .append("时")
                                                                 .appendColored("00", Color.BLACK,16)
                                                                 .append("分")
                                                                 .appendColored("00", Color.BLACK,16)
                                                                 .append("秒")
                                                                 .build());
        }
    }
    
    
    
    /**
     * Cancels and clears the timer; with no timer it does nothing, so it can be called again
     * without effect.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
    
    /**
     * Stops the timer so no tick runs after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }
    
}
