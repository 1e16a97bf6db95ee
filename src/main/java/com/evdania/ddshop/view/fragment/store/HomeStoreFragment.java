/*
 * Shows one store's home page: a header with name, logo, banner, rating, follow state and an
 * optional ranking badge, over three tabbed child pages, plus a share sheet. initView reads the
 * launch arguments, wires the listeners and starts loadStoreIndex. Its asynchronous response fills
 * the header, builds the tabs and keeps storeIndex, which every share path reads later. A follow
 * toggle posts the store id on the "attention_store" bus key. The fragment observes that key and
 * reloads through loadStoreInfo, so the follow UI changes only after the server answers. The host
 * activity must implement BackListener.
 */
package com.evdania.ddshop.view.fragment.store;

import app.resources.Dimens;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Styles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreIndexInfoBean;
import com.evdania.ddshop.bean.store.StoreInfoBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import qrcode.QrCodeEncoder;

import app.share.TitleMenuPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Reads its arguments in initView, so instances should come from newInstance, whose bundle keys
 * match the ones read there.
 */
public class HomeStoreFragment extends BaseBindingFragment {

    /**
     * Holds the three child pages in tab order. setupViewPager clears and refills it on each
     * successful index load that carries three nav entries.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, filled only from a nav list of exactly three entries. The navigator adapter
     * reads this same list whenever it builds a title, so index i labels the fragment at index i.
     */
    public List<String> titles = new ArrayList<>();

    public FragmentHomeStoreBinding binding;
    public FragmentVPAdapter adapter;
    public String storeId;
    /**
     * isAdd and integral only choose the points toast shown after the index loads: "0" and "1"
     * pick the message, and any other value or an empty integral shows none.
     */
    public String isAdd;
    public String integral;
    /**
     * Overwritten in initView by the "act" argument, so it becomes null if that key was never put.
     * It is sent as-is with the index request.
     */
    public String act = "";
    public BackListener backListener;
    public StoreInfoBean storeInfo;
    /**
     * Tab selected after the pager is built. ViewPager clamps it to the valid page range.
     */
    public int position = 0;
    public Tencent tencent;
    public IUiListener qqListener;
    /**
     * Stays null until the index response arrives. The popup, copy, more, WeChat and QQ share
     * paths all check it before reading share data.
     */
    public StoreIndexBean storeIndex;

    /**
     * Every value goes into the argument bundle rather than into fields, so it is read back in
     * initView and survives fragment re-creation.
     */
    public static HomeStoreFragment newInstance(int position, String storeId, String act, String isAdd, String integral) {
        HomeStoreFragment fg = new HomeStoreFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        args.putString("isAdd", isAdd);
        args.putString("integral", integral);
        args.putInt("position", position);
        args.putString("act", act);
        fg.setArguments(args);
        return fg;
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_home_store;
    }

    @Override
    public void initView() {
        binding = (FragmentHomeStoreBinding) super.viewBinding;
        // Hidden until the index response arrives; onSuccess makes it visible even when the tabs
        // could not be built.
        binding.flLayoutContent.setVisibility(View.GONE);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        binding.llContentLayout.setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);

        storeId = getArguments().getString("storeId");
        act = getArguments().getString("act");
        isAdd = getArguments().getString("isAdd");
        integral = getArguments().getString("integral");
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }

        // A null outline provider gives the app bar no outline, so it casts no elevation shadow.
        // BOUNDS gives coolLayout a rectangular outline from its bounds.
        binding.homeAppbarLayout.setOutlineProvider(null);
        binding.coolLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        binding.llStoreName.setOnClickListener(view -> openStoreDetails(view));
        // Only starts the request; the header, tabs and share data are filled when the response
        // comes back, after the remaining listeners are set.
        loadStoreIndex();
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        binding.sllHeaderSearch.setOnClickListener(view -> openSearch(view));
        binding.layoutAttention.setOnClickListener(view -> onAttentionClick(view));
        // Bound to this fragment's lifecycle. The store id payload is ignored, so any post on this
        // key reloads the follow state with toasts enabled, including the one this fragment sends
        // after its own toggle.
        LiveEventBus.get("attention_store", String.class).observe(this, s -> onAttentionChanged(s));
        binding.ivShare.setOnClickListener(view -> onShareClick(view));
        // This client serves three places: the install check and share call in shareToQq, and the
        // result routing in onActivityResult.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Passed both to shareToQQ and to Tencent.onActivityResultData, so this single listener
        // receives the result of every QQ share started here.
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {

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
        // Payloads are plain strings; onScrollToTopEvent acts on two of them and ignores the rest.
        LiveEventBus.get("scroll_to_top").observe(this, event -> onScrollToTopEvent(event));
        binding.imageBackTop.setOnClickListener(view -> onBackTopClick(view));
    }

    /**
     * isAttention "1" means followed; anything else shows the follow button. For example,
     * attentionCount "12" shows "12人关注", and an empty count shows the suffix alone. showToast is
     * true only on the reload after a toggle, so the first load stays quiet.
     */
    private void updateAttentionUi(String typeName, String attentionCount, String type, String isAttention, boolean showToast) {
        binding.tvAttentionCount.setText(!TextUtils.isEmpty(attentionCount) ? attentionCount + "人关注" : "人关注");
        if ("1".equals(isAttention)) {
            binding.tvAttention.setText("已关注");
            binding.ivAttentionIcon.setVisibility(View.GONE);
            binding.layoutAttention.setBackgroundResource(DrawableRes.shape_corner_white_12);
            if (showToast) {
                ToastUtils.show("关注成功!");
            }
        } else {
            binding.tvAttention.setText("关注");
            binding.ivAttentionIcon.setVisibility(View.VISIBLE);
            binding.layoutAttention.setBackgroundResource(DrawableRes.shape_corner_f71111_fa5f5f_12);
            if (showToast) {
                ToastUtils.show("取消关注成功!");
            }
        }

        // Only one of the two type labels is ever visible. With typeName "X", type "1" shows it in
        // tvType1 and any other type, including the "0" default, shows it in tvType2. An empty
        // name hides both.
        if (TextUtils.isEmpty(typeName)) {
            binding.tvType1.setVisibility(View.GONE);
            binding.tvType2.setVisibility(View.GONE);
        } else {
            if (!"1".equals(type)) {
                binding.tvType1.setVisibility(View.GONE);
                binding.tvType2.setVisibility(View.VISIBLE);
                binding.tvType2.setText(typeName);
            } else {
                binding.tvType1.setVisibility(View.VISIBLE);
                binding.tvType2.setVisibility(View.GONE);
                binding.tvType1.setText(typeName);
            }
        }
    }

    /**
     * Sends only the store id. The server decides whether this follows or unfollows, and the UI
     * learns the result from the reload that the bus post triggers.
     */
    private void onAttentionClick(View v) {
        Map<String, String> maps = new HashMap<>();
        maps.put("seller_id", storeId);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/collect/shop/attentionOrCancelShop", this, maps, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Nothing changes locally on success. Posting the id makes the observer at
                // initView reload the store info, which then updates the button and shows the
                // toast.
                LiveEventBus.get("attention_store").post(storeId);
            }
        });
    }

    /**
     * Always passes true, so each reload caused by the bus shows a follow or unfollow toast
     * matching the server's new state.
     */
    private void onAttentionChanged(String s) {
        loadStoreInfo(true);
    }

    private void onShareClick(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(getActivity(), true);
        popup.showWithListener(binding.flLayoutContent, new TitleMenuPopup.MenuItemListener() {
            @Override
            public void onSelect(int pos) {
                // Only menu item 6 is handled here. The share sheet opens only once storeIndex is
                // set; the copy, WeChat and QQ handlers then share nothing without share data.
                if (pos == 6) {
                    if (null == storeIndex) {
                        return;
                    }
                    showShareDialog();
                }
            }
        });
    }

    /**
     * shareTitle is the store name, or "" when the index has no shop info, and is handed to the
     * all-goods and new-goods pages. The page order here must match the nav order used to fill
     * titles.
     */
    private void setupViewPager(String shareTitle) {
        fragments.clear();
        fragments.add(HomeStoreSelectorFragment.newInstance(storeId));
        fragments.add(HomeStoreAllGoodsFragment.newInstance(storeId, shareTitle));
        fragments.add(HomeStoreNewGoodsFragment.newInstance(storeId, shareTitle));
        // The adapter gets the same titles list by reference, so titles must already be filled
        // before this runs, as it is in loadStoreIndex.
        adapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the tab titles across the navigator's width instead of laying them
        // out in a scrolling strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Also used by getTitleView: indexes run from 0 to size minus 1, matching the
                // three pages.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                // Normal and selected colours are both white, so the selected tab differs only by
                // the indicator line below it.
                simplePagerTitleView.setPadding(0, 0, 0, ScreenUtil.dip2px(getContext(), 2f));
                // setTextSize takes sp, so the sp_17 dimension, which the resources return in
                // pixels, is converted back to sp first.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_17)));

                // Tapping a title moves the pager; ViewPagerHelper carries the pager's scrolling
                // back to the indicator.
                simplePagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return simplePagerTitleView;
            }

            private void selectPage(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);

        // Keeps the indicator and the pager in sync in both directions: swipes move the indicator,
        // and setCurrentItem calls show in the tabs.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);

        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Only the two listed strings change the back-to-top button. The "FragmentHomeStoreSelector"
     * string that onBackTopClick posts on the same key matches neither, so this handler ignores
     * it.
     */
    public final void onScrollToTopEvent(Object event) {
        if ("FragmentHomeStoreSelectorShowGone".equals(event)) {
            binding.imageBackTop.setVisibility(View.GONE);
        } else if ("FragmentHomeStoreSelectorShowVisible".equals(event)) {
            binding.imageBackTop.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(View v) {
        // backListener is set in onAttach, so a click before attach, or after a host that
        // implements nothing, never reaches here.
        backListener.onBack();
    }

    private void openSearch(View v) {
        ActivityUtil.create(this)
                .go(StoreSearchActivity.class)
                .put("storeId", storeId)
                .start();
    }

    private void openStoreDetails(View v) {
        ActivityUtil.create(this)
                .go(StoreDetailsActivity.class)
                .put("storeId", storeId)
                .start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement BackListener,
        // so every host activity must implement it.
        backListener = (BackListener) context;
    }

    public interface BackListener {
        void onBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the QQ SDK so that a share started by shareToQQ reports back through
        // qqListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    /**
     * Sends the store id and act. The response fills the header, the follow state, the tabs, the
     * ranking badge and the share data kept in storeIndex.
     */
    private void loadStoreIndex() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("id", storeId);
        stringHashMap.put("act", act);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/shop/index", this, stringHashMap,
                new DialogCallback<ResponseBean<StoreIndexBean>>(getActivity()) {
                    @Override
                    public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                        // An error whose body carries code 4001 is swallowed with no default
                        // handling. Any other code, an exception that is not MyException, or a
                        // missing error bean (caught by the catch) falls back to the parent's
                        // handling.
                        try {
                            MyException myException = (MyException) response.getException();
                            if (myException.getErrorBean().getCode() != 4001) {
                                super.onError(response);
                            }
                        } catch (Exception e) {
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                        // getData may be null, so each step below checks storeIndex or its parts
                        // before use.
                        storeIndex = response.body().getData();

                        if (null != storeIndex && null != storeIndex.getShop_info()) {
                            binding.srbStar.setRating(storeIndex.getShop_info().getRank());
                        }
                        if (null != storeIndex) {
                            // The points toast appears once per successful index load. For
                            // example, isAdd "0" with integral "50" formats "恭喜您获得50积分".
                            if (!TextUtils.isEmpty(integral)) {
                                if ("0".equals(isAdd)) {
                                    ToastUtils.show(String.format("恭喜您获得%s积分", integral));
                                } else if ("1".equals(isAdd)) {
                                    ToastUtils.show(String.format("已赠送%s积分", integral));
                                }
                            }

                            StoreIndexInfoBean shopInfo = storeIndex.getShop_info();
                            String title = "";
                            if (null != shopInfo) {

                                binding.tvStoreName.setText(TextUtils.isEmpty(storeIndex.getShop_info().getShop_name()) ? "" : storeIndex.getShop_info().getShop_name());
                                GlideEngine.loadUrlImage(getContext(), storeIndex.getShop_info().getWap_signboard(), binding.ivBg);
                                title = TextUtils.isEmpty(storeIndex.getShop_info().getShop_name()) ? "" : storeIndex.getShop_info().getShop_name();
                                GlideEngine.loadUrlImage(getContext(), storeIndex.getShop_info().getShop_logo(), binding.ivStoreIcon);

                                // Blank flags default to "0": an empty collect_shop shows as not
                                // followed, and an empty is_ziying shows the type name in tvType2.
                                String sign = TextUtils.isEmpty(storeIndex.getShop_info().getCollect_shop()) ? "0" : storeIndex.getShop_info().getCollect_shop();
                                String type = TextUtils.isEmpty(storeIndex.getShop_info().getIs_ziying()) ? "0" : storeIndex.getShop_info().getIs_ziying();
                                // Passes false because this is the initial state; toasts belong
                                // only to the reload after a toggle.
                                updateAttentionUi(storeIndex.getShop_info().getSign(), storeIndex.getShop_info().getFocus_count()
                                        , type, sign, false);
                            }

                            // Tabs are built only for exactly three nav entries, matching the
                            // three fixed pages. Any other count leaves titles and the pager
                            // untouched.
                            if (storeIndex.getNav() != null && storeIndex.getNav().size() == 3) {
                                titles.clear();
                                titles.add(storeIndex.getNav().get(0).getName());
                                titles.add(storeIndex.getNav().get(1).getName());
                                titles.add(storeIndex.getNav().get(2).getName());
                                setupViewPager(title);
                            }
                            binding.flLayoutContent.setVisibility(View.VISIBLE);


                            // For example, a hot_heat top of 3 shows "TOP3". The click listener
                            // reads storeIndex when clicked, so a later index response changes the
                            // page it opens.
                            if (storeIndex.getHot_heat() != null && storeIndex.getHot_heat().isIs_show()) {
                                binding.hotListRl.setVisibility(View.VISIBLE);
                                binding.hotListTv.setText(String.format("TOP%s", storeIndex.getHot_heat().getTop()));
                                binding.hotListRl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NavigateUtils.navigate(getContext(), storeIndex.getHot_heat().getH5_url());
                                    }
                                });

                            } else {
                                binding.hotListRl.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }

    /**
     * Fetches a lighter store record for the follow state. It sends the saved mobile (defaulting
     * to "") and the token, and reads follow and focus_counts, whose field names differ from the
     * index's collect_shop and focus_count.
     */
    private void loadStoreInfo(boolean showToast) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("id", storeId);
        stringHashMap.put("mobile", (String) PreferencesManger.getValue("mobile", ""));
        stringHashMap.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/shop/show", this, stringHashMap,
                new JsonCallback<ResponseBean<StoreInfoBean>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<StoreInfoBean>> response) {
                        // Replaces storeInfo on every reload; a null body leaves the UI as it was.
                        storeInfo = response.body().getData();
                        if (null != storeInfo) {
                            String sign = TextUtils.isEmpty(storeInfo.getFollow()) ? "0" : storeInfo.getFollow();
                            String type = TextUtils.isEmpty(storeInfo.getIs_ziying()) ? "0" : storeInfo.getIs_ziying();
                            updateAttentionUi(storeInfo.getSign(), storeInfo.getFocus_counts(), type, sign, showToast);
                        }
                    }
                }

        );

    }

    /**
     * If the app bar is partly or fully collapsed (for example offset -240), its offset is reset
     * to 0 and it expands with animation. The scroll_to_top post then goes out whether or not the
     * bar moved.
     */
    private void onBackTopClick(View view) {

        final CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) binding.
                        homeAppbarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                binding.
                        homeAppbarLayout.setExpanded(true, true);
            }
        }
        LiveEventBus.get("scroll_to_top").post("FragmentHomeStoreSelector");

    }

    /**
     * Every share handler reports the share to the server before sharing, so the report is sent
     * even when storeIndex has no share data. Here shareToWechat gets 1, while the chat button
     * passes 0.
     */
    private void onShareMomentsClick(BottomSheetDialog dialog, View view) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareToWechat(1);
        dialog.dismiss();
    }

    private void onShareWechatClick(BottomSheetDialog dialog, View view) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareToWechat(0);
        dialog.dismiss();
    }

    /**
     * QQ is reported as a share even when shareToQq stops because QQ is missing.
     */
    private void onShareQqClick(BottomSheetDialog dialog, View view) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareToQq();
        dialog.dismiss();
    }

    /**
     * Unlike the other handlers, it leaves the sheet open and logs the share event even when there
     * is no URL to copy.
     */
    public final void onCopyClick(View view) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        if (null != storeIndex && null != storeIndex.getShare_data()) {
            CommonUtils.copyClipboard(getContext(), storeIndex.getShare_data().getShare_url());
        }
        VolcanoUtils.appLogScoreAcquisitionEvent("", "分享店铺");
    }

    /**
     * Needs a non-empty share URL before handing it to the system share text helper, then closes
     * the sheet either way.
     */
    public final void onMoreClick(BottomSheetDialog dialog, View view) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        if (null != storeIndex && null != storeIndex.getShare_data() && !TextUtils.isEmpty(storeIndex.getShare_data().getShare_url())) {
            CommonUtils.shareText(getActivity(), storeIndex.getShare_data().getShare_url());
        }
        dialog.dismiss();
    }

    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Opened only from popup item 6 after storeIndex is set. Each button calls a handler that
     * receives this dialog so it can close it, except copy.
     */
    private void showShareDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), Styles.dialog_bottom_full);
        // Inflated with a null parent because setContentView on the bottom sheet supplies the
        // container.
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.dialog_share_common_layout, null);

        view.findViewById(IdRes.text_cancel).setOnClickListener(view1 -> {
            dismissDialog(dialog, view1);
        });

        view.findViewById(IdRes.text_wx).setOnClickListener(view1 -> {
            onShareWechatClick(dialog, view1);
        });

        view.findViewById(IdRes.text_pyq).setOnClickListener(view1 -> {
            onShareMomentsClick(dialog, view1);
        });
        view.findViewById(IdRes.text_qq).setOnClickListener(view1 -> {
            onShareQqClick(dialog, view1);
        });
        view.findViewById(IdRes.text_copy).setOnClickListener(view1 -> {
            onCopyClick(view1);
        });
        view.findViewById(IdRes.text_more).setOnClickListener(view1 -> {
            onMoreClick(dialog, view1);
        });
        // The QR code is drawn only for a non-empty share URL; otherwise the image view keeps
        // whatever the layout gives it.
        if (null != storeIndex && null != storeIndex.getShare_data() && !TextUtils.isEmpty(storeIndex.getShare_data().getShare_url())) {
            ImageFilterView imageView = view.findViewById(IdRes.iv_share_image_xcode1);
            imageView.setImageBitmap(QrCodeEncoder.encode(storeIndex.getShare_data().getShare_url()));
        }
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * whichWx passes through unchanged (0 from the chat button, 1 from the moments button). The
     * thumbnail argument is an empty string, and the share event is logged only when share data
     * exists.
     */
    private void shareToWechat(int whichWx) {
        if (null == storeIndex || null == storeIndex.getShare_data()) {
            return;
        }
        VolcanoUtils.appLogScoreAcquisitionEvent("", "分享店铺");
        CommonUtils.shareWeiUrl(getActivity(), storeIndex.getShare_data().getShare_title(), storeIndex.getShare_data().getShare_desc(), storeIndex.getShare_data().getShare_url(), "", whichWx);
    }

    private void shareToQq() {
        // The install check comes first, so a device without QQ gets the install toast even when
        // there is no share data.
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        if (null == storeIndex || null == storeIndex.getShare_data()) {
            return;
        }
        VolcanoUtils.appLogScoreAcquisitionEvent("", "分享店铺");
        final Bundle params = new Bundle();
        // The default type shares a title, summary and target URL; all three come from
        // storeIndex's share data.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, storeIndex.getShare_data().getShare_title());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, storeIndex.getShare_data().getShare_desc());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, storeIndex.getShare_data().getShare_url());
        tencent.shareToQQ(getActivity(), params, qqListener);
    }
}
