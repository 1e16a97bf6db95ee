/*
 * Shows a tabbed news page whose tabs come from a server menu. initData binds the layout, shows a
 * skeleton, reads cat_id and type from the deep-link URI and calls loadMenu. On success,
 * setupViewPagerAndNavigator builds one fragment per category and a MagicIndicator title bar bound
 * to the ViewPager. titles, fragments and articleType.getContent() share one index order, which
 * selectTab relies on; shareArticle reads articleType's share data. The title bar starts in adjust
 * mode and switches to scrolling once any title is ellipsized; its pre-draw listeners are kept in
 * parallel lists so they can be removed together.
 */
package com.evdania.ddshop.view.activity.news;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.Dimens;
import app.resources.LayoutRes;


import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.ArticleTypeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDNewsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.DNArticleIndustryFragment;
import com.evdania.ddshop.view.fragment.DNArticleMainFragment;
import com.evdania.ddshop.view.fragment.DNewsFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.share.TitleMenuPopup;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

//新闻聚合页面
public class DNewsActivity extends BaseBindingActivity {
    public ActivityDNewsBinding binding;
    /**
     * Tab labels in server order; index i matches fragments.get(i) and
     * articleType.getContent().get(i).
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Last menu response; it stays null until loadMenu succeeds, and selectTab and shareArticle
     * check for that.
     */
    public ArticleTypeBean articleType;
    public FragmentVPAdapter pagerAdapter;
    //跳转链接携带的参数cat_id,type
    public String catId, type;
    public SkeletonScreen skeletonScreen;
    public String pageTitle;
    /**
     * Parallel lists: preDrawListeners.get(i) was registered on titleViews.get(i), so both are
     * added together and walked with one index.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    /**
     * Created on the first share and reused afterwards; onActivityResult forwards results to
     * Tencent only once it exists.
     */
    public IUiListener shareListener;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_d_news;
    }


    @Override
    public void initView() {
        super.initView();
    }

    //方法：加载菜单
    private void loadMenu() {
        // alias is always sent; cat_id and type are added only when the deep link carried
        // non-empty values, so a link with just cat_id=7 sends alias and cat_id.
        Map<String, String> map = new HashMap<>(1);
        map.put("alias", getIntentStringExtra("alias"));
        if (!TextUtils.isEmpty(catId)) {
            map.put("cat_id", catId);
        }

        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        OkUtil.getRequest("https://api.newsapp.example/api/app/v3/article/menu", this, map, new DialogCallback<ResponseBean<ArticleTypeBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleTypeBean>> response) {
                // Titles are appended in content order, which becomes the tab order; the skeleton
                // is hidden only on this success path.
                articleType = response.body().getData();
                for (int i = 0; i < response.body().getData().getContent().size(); i++) {
                    titles.add(response.body().getData().getContent().get(i).getCat_name());
                }
                pageTitle = response.body().getData().getPage_title();
                binding.titleText.setText(pageTitle);
                skeletonScreen.hide();
                setupViewPagerAndNavigator();
            }
        });
    }

    private void setupViewPagerAndNavigator() {
        for (int i = 0; i < titles.size(); i++) {
            // Relies on titles and getContent() having the same size and order. Each page gets its
            // category's cat_id plus the type from the deep link.
            // The article column's home tab and its summit tab have their own pages.
            int catId = articleType.getContent().get(i).getCat_id();
            fragments.add("首页".equals(titles.get(i)) ? DNArticleMainFragment.newInstance(catId, type)
                    : "行业峰会".equals(titles.get(i)) ? DNArticleIndustryFragment.newInstance(catId, type)
                    : DNewsFragment.newInstance(catId, type));
        }

        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Pivot 0.25 scrolls the selected title to about a quarter of the bar's width; adjust mode
        // splits the width evenly among all titles.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 24dp by 3dp line under the selected title, whatever
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // SimplePagerTitleView's setTextSize takes sp, so the 14sp dimension, which
                // resolves to pixels, is converted back to sp.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                simplePagerTitleView.setOnClickListener(v -> onTitleClick(index, v));

                // Ellipsis checks matter only while titles share fixed widths; after the switch to
                // scrolling, the rebuilt titles skip this block and register no new listeners.
                if (navigator.isAdjustMode()) {

                    // 标题被省略时关闭自适应模式，改为可滚动
                    ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // getLayout() is null until the text has been laid out, so the
                            // listener stays registered until then; returning false cancels each
                            // draw pass it sees.
                            if (simplePagerTitleView.getLayout() != null) {
                                simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                                // A non-zero ellipsis count on the last line means this title was
                                // cut off. All pending listeners are removed, adjust mode is
                                // turned off and notifyDataSetChanged rebuilds the titles at their
                                // natural width in a scrolling bar; the second isAdjustMode check
                                // keeps a later listener from repeating the switch.
                                if (simplePagerTitleView.getLayout().getEllipsisCount(simplePagerTitleView.getLineCount() - 1) != 0) {
                                    if (navigator.isAdjustMode()) {
                                        for (int i = 0; i < titleViews.size(); i++) {
                                            SimplePagerTitleView view = titleViews.get(i);
                                            ViewTreeObserver.OnPreDrawListener listener = preDrawListeners.get(i);
                                            view.getViewTreeObserver().removeOnPreDrawListener(listener);
                                        }
                                        navigator.setAdjustMode(false);
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                            return false;
                        }
                    };
                    simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

                    titleViews.add(simplePagerTitleView);
                    preDrawListeners.add(preDrawListener);
                }
                return simplePagerTitleView;
            }

            private void onTitleClick(int index, View view) {
                binding.viewPager.setCurrentItem(index);
            }

        });
        binding.tabLayout.setNavigator(navigator);
        // Forwards the ViewPager's scrolling and selection to the title bar, so the indicator and
        // the highlighted title follow swipes as well as taps.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        pagerAdapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSnapshotClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(binding.llNewsLayout);
    }

    private void onShareClick(View view) {
        shareArticle();
    }


    private void shareArticle() {
        //分享
        CommonShareData shareData = new CommonShareData();
        // Each text field falls back to "" when it is empty or null; if the menu has not loaded
        // yet, shareData is passed on with none of its fields set.
        if (articleType != null && articleType.getShare_data() != null) {
            shareData.setShare_title(TextUtils.isEmpty(articleType.getShare_data().getShare_title()) ? "" : articleType.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(articleType.getShare_data().getShare_desc()) ? "" : articleType.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(articleType.getShare_data().getShare_url()) ? "" : articleType.getShare_data().getShare_url());
            shareData.setLogo("");
        }

        //小程序
        if (articleType != null && articleType.getShare_data() != null && articleType.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO miniDTO = new CommonShareData.ShareWechatMiniDTO();
            miniDTO.setMini_program_type(articleType.getShare_data().getShare_wechat_mini().getMini_program_type());
            miniDTO.setPath(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getPath()) ? "" : articleType.getShare_data().getShare_wechat_mini().getPath());
            miniDTO.setWith_share_ticket(articleType.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            miniDTO.setUser_name(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : articleType.getShare_data().getShare_wechat_mini().getUser_name());
            miniDTO.setHd_image_data(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : articleType.getShare_data().getShare_wechat_mini().getHd_image_data());
            miniDTO.setWeb_path_url(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : articleType.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareData.setShare_wechat_mini(miniDTO);
        }
        if(shareListener == null){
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

        ShareCommonDialog.newInstance(shareData, shareListener).show(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after a share has created the listener, so Tencent's share
        // flow reports back through that same instance.
        if (shareListener!= null)
        {
         Tencent. onActivityResultData (requestCode,resultCode,data,shareListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes listeners that never fired, such as those on titles that were still unmeasured
        // when the page closed.
        for (int i = 0; i < titleViews.size(); i++) {
            SimplePagerTitleView view = titleViews.get(i);
            ViewTreeObserver.OnPreDrawListener listener = preDrawListeners.get(i);
            view.getViewTreeObserver().removeOnPreDrawListener(listener);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding = (ActivityDNewsBinding) mBinding;
        skeletonScreen = Skeleton.bind(binding.rootview)
                .load(LayoutRes.skeleton_activity_news).shimmer(false).show();
        binding.ivBack.setOnClickListener(this::onBackClick);
        // For a deep link carrying cat_id=12&type=2, catId becomes "12" and type "2"; without URI
        // data both stay null and loadMenu leaves them out.
        if (getIntent() != null && getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            catId = uri.getQueryParameter("cat_id");
            type = uri.getQueryParameter("type");
        }

        loadMenu();

        // The home page's "more" links name a tab by its cat_id or by its title.
        LiveEventBus.get("selected_dn_article_new", Object.class).observe(this, this::selectTab);
        binding.titleRight.setOnClickListener(this::onSnapshotClick);
        binding.ivTitleRight.setOnClickListener(this::onShareClick);
    }

    private void selectTab(Object tab) {
        // Compares the event's string form with each title and with each cat_id, so an Integer 12
        // or the text "12" both select the tab whose cat_id is 12; the first match wins. Events
        // that arrive before the menu loads, or that match nothing, change nothing.
        for (int i = 0; articleType != null && i < titles.size(); i++) {
            if (String.valueOf(tab).equals(titles.get(i)) || String.valueOf(tab).equals(String.valueOf(articleType.getContent().get(i).getCat_id()))) {
                binding.viewPager.setCurrentItem(i);
                return;
            }
        }
    }

    @Override
    public void onRetry() {
        reload();
    }
}
