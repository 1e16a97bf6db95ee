/*
 * Shows one configurable activity page: it requests the page for the id in actId, feeds the
 * returned sections to a CustomActAdapter list, and builds a label bar from the first section
 * whose act_type is 23. The label bar has three views: a sticky tab strip, a flow panel that
 * expands from the arrow, and labels drawn inside the list. These share selectedLabelIndex and
 * syncLabelOnScroll with the scroll listener, and scrollToAct and smoothMoveToPosition carry out
 * the jumps. The call order is initView, then initListeners, then loadActData; every successful
 * load rebuilds the adapter data, the labels and the tab navigator. A share sheet for WeChat, QQ,
 * copy and system share, and a game icon that checks a game reward, hang off the loaded data.
 */
package com.evdania.ddshop.view.fragment.act;

import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Styles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.util.ScreenUtil;

import app.resources.ColorRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.customact.CustomActDataAll;
import com.evdania.ddshop.bean.customact.CustomActGameBean;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentCustomActBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.GetGameDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.adapter.customAct.CustomActAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.share.TitleMenuPopup;

import qrcode.QrCodeEncoder;

import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Either hosted by a page (fromActivity true, act id from arguments) or embedded as a main tab
 * (act id from app config); onResume refreshes differently in each mode and onStop always releases
 * the shared video player.
 */
public class CustomFragment extends BaseBindingFragment {
    public FragmentCustomActBinding viewBinding;
    //活动数据
    public List<CustomActInfoBean> actInfoList = new ArrayList<>();
    public CustomActAdapter adapter;
    /**
     * Latest successful response; null until the first success, and trackPageView, checkGame and
     * the resource release in onDestroyView all check it before use.
     */
    public CustomActDataAll actData;
    //活动标识
    public String actId;

    //是否加了占位
    public boolean hasPlaceholder = false;
    //是否有平铺标签栏
    public boolean hasLabelSection = false;
    //需要计时的时间集合
    public Set<String> nowTimes = new HashSet();


    //滚动条距离顶部多少，用来判断返回顶部按钮的显示
    public int scrolledY = 0;

    //平铺标签栏在列表中的位置
    public int labelPosition;
    /**
     * Labels of the first act_type 23 section; index i here is also tab title i in
     * initTabNavigator and tag i in the flow panel, so selectedLabelIndex addresses all three.
     */
    public List<CustomActStyleParamsBean.LabelListBean> labelList = new ArrayList<>();
    //当前选中的标签
    public int selectedLabelIndex;
    /**
     * 标题栏的条目view集合
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    /**
     * Paired by index with titleViews: onDestroyView removes listener i from title view i, so both
     * lists must grow together and stay the same length.
     */
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    //滚动时是否同步选中标签
    public boolean syncLabelOnScroll = true;

    /**
     * 是否是作为页面被调用的，还是作为主tab的一个被调用的，如果是作为页面被调用的就显示关闭按钮
     */
    public boolean fromActivity = false;

    /**
     * 是不是第一次加载
     */
    public boolean firstLoad = true;

    /**
     * initView replaces this with a manager bound to the current list; the scroll listener reads
     * first visible positions from this field, so it must be the manager attached to
     * viewBinding.recyclerView.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    //标记活动详情列表是否需要滚动到设置的位置
    public boolean needSecondScroll = false;
    //需要滚动到列表位置
    public int scrollTargetPosition = 0;


    /**
     * QQ分享
     */
    public Tencent tencent;
    /**
     * Created together with tencent in initQQShare and passed to every shareToQQ call; its
     * callbacks are all empty, so share results are not acted on.
     */
    public IUiListener qqShareListener;

    /**
     * Must run after initView has created the adapter, because it registers the adapter's label
     * listener and the scroll listener reads adapter data.
     */
    private void initListeners() {
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads the whole page; onFinish of the request ends the refresh
        // animation, and load-more stays off because the page comes in one response.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadActData());

        //返回
        viewBinding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        //游戏
        viewBinding.ivRightActIcon.setOnClickListener(this::checkGame);

        //返回顶部
        viewBinding.imageBackTop.setOnClickListener(v -> {
            scrollToTop(viewBinding.recyclerView);
        });


        // Couples scrolling to the label bar: it accumulates scrolledY for the back-to-top button,
        // shows the sticky label bar past labelPosition, and moves the selected label to the
        // section at the top.
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (hasLabelSection) {
                    //第一次滚动停止后，再滚动到记录的位置
                    if (hasLabelSection && needSecondScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        needSecondScroll = false;
                        smoothMoveToPosition(viewBinding.recyclerView, scrollTargetPosition);
                    }
                    // Re-enabled on every state change, so a label tap (which clears it)
                    // suppresses scroll-driven selection only until the scroll state next changes.
                    syncLabelOnScroll = true;
                    //找到第一个显示的位置
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // When the act_type 23 section itself is the first visible item its inline
                    // labels are already on screen, so the sticky copy is hidden when scrolling
                    // comes to rest.
                    if ("23".equals("" + adapter.getData().get(firstVisiblePosition).getAct_type())) {
                        viewBinding.llTopLabel.setVisibility(View.GONE);
                    }
                }

            }

            //列表实时滚动判断位置
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is signed, so this tracks the net offset since the fragment started
                // listening; e.g. three downward scrolls of 200 give 600 and show the button, one
                // scroll back of 150 gives 450 and hides it.
                scrolledY += dy;
                if (scrolledY <= 500) {
                    //滚动距离不超过500，隐藏置顶按钮
                    viewBinding.imageBackTop.setVisibility(View.GONE);
                } else {
                    //滚动距离超过500，显示置顶按钮
                    viewBinding.imageBackTop.setVisibility(View.VISIBLE);
                }

                if (hasLabelSection) {

                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // labelPosition is an index in adapter data after the placeholder was inserted
                    // at 0, so both sides of this comparison count the placeholder.
                    if (firstVisiblePosition >= labelPosition) {
                        viewBinding.llTopLabel.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.llTopLabel.setVisibility(View.GONE);
                    }

                    // Passes the id of the top section; if it matches no label's item_id,
                    // selectLabel keeps the previous index and just re-applies it.
                    if (syncLabelOnScroll) {
                        selectLabel(adapter.getData().get(firstVisiblePosition).getId());
                    }


                }

            }
        });
        //点击标签定位的
        adapter.setListener(new CustomActAdapter.OnLabelSelectedListener() {
            @Override
            public void onSelected(String item_id) {
                // An inline label tap disables scroll sync so the sections passed during the jump
                // don't keep changing the selection.
                syncLabelOnScroll = false;
                scrollToAct(item_id);
            }
        });

        //点击向下箭头，展开标签栏选择
        viewBinding.ivArrawsDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the currently selected label in the flow panel before showing it, so the
                // panel opens on the same label as the tab strip.
                viewBinding.flowLabels.getAdapter().setSelected(selectedLabelIndex);
                viewBinding.llTopLabelPleaseChoose.setVisibility(View.VISIBLE);
            }
        });


        //点击标签外部，关闭选择标签栏选择
        viewBinding.llTopLabelPleaseChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.llTopLabelPleaseChoose.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 初始化flow标签（点击更多展开选择对应的活动位置）
     *
     * @param tagFlowLayout
     * @param labels
     */
    private void initFlowLabels(TagFlowLayout tagFlowLayout, final List<CustomActStyleParamsBean.LabelListBean> labels) {
        // Labels can arrive after the fragment left its activity; with no context or a destroyed
        // activity no views are inflated.
        if (getContext() == null || getActivity().isDestroyed()) {
            return;
        }
        // Tags are built from the labels argument, but the selection callbacks read labelList;
        // loadActData passes labelList itself, so both indices agree.
        tagFlowLayout.setAdapter(new TagAdapter(labels) {
            //重写设置view
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                return createView(parent, position, (CustomActStyleParamsBean.LabelListBean) o);
            }

            //选中，白色显示
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Only a view whose id is tv_tab is recolored and acted on.
                if (view.getId() == IdRes.tv_tab) {
                    TextView tabTv = (TextView) view;
                    tabTv.setTextColor(Color.parseColor("#ffffff"));
                    viewBinding.llTopLabelPleaseChoose.setVisibility(View.GONE);
                    syncLabelOnScroll = false;
                    // Hides the panel, blocks scroll sync, jumps to the section whose id equals
                    // the label's item_id and marks that label in all three bars.
                    scrollToAct(labelList.get(position).getItem_id());
                    selectLabel(labelList.get(position).getItem_id());
                }

            }

            //没选中，灰色显示
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                if (view.getId() == IdRes.tv_tab) {
                    TextView tabTv = (TextView) view;
                    tabTv.setTextColor(Color.parseColor("#333333"));
                }
            }

            //创建赋值
            public View createView(FlowLayout parent, int pos, CustomActStyleParamsBean.LabelListBean labelBean) {
                // Inflated against tagFlowLayout with attachToRoot false, so layout params come
                // from the flow layout while the adapter decides when it is added.
                View layout_custom_tab_tv_item = LayoutInflater.from(CustomFragment.this.getContext()).inflate(LayoutRes.layout_custom_tab_tv_item, tagFlowLayout, false);
                TextView view = (TextView) layout_custom_tab_tv_item.findViewById(IdRes.tv_tab);
                view.setTextColor(Color.parseColor("#333333"));
                view.setText(labelBean.getName());
                return layout_custom_tab_tv_item;
            }


            //标签栏数量
            @Override
            public int getCount() {
                return labels.size();
            }
        });

    }

    /**
     * Sends the title, summary and link through the QQ SDK only when the QQ app is installed;
     * otherwise only a toast is shown. tencent and qqShareListener must already exist, which
     * showShareDialog ensures.
     */
    private void shareToQQ(String title, String summary, String targetUrl) {
        if (tencent.isQQInstalled(getActivity())) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            tencent.shareToQQ(getActivity(), params, qqShareListener);
        } else {
            ToastUtils.show("请安装QQ后再分享吧~");
        }
    }

    /**
     * Delegates the WeChat web-page share; the WeChat button passes 0 and the moments button
     * passes 1 as friends.
     */
    private void shareWebPage(int friends, String title, String summary, String targetUrl) {
        CommonUtils.shareWeiUrl(getActivity(), title, summary, targetUrl, "", friends);
    }

    /**
     * The icon shows only for a game with a non-empty id and uses its page_background image;
     * tapping it runs checkGame.
     */
    public final void showGameIcon(CustomActGameBean game) {
        if (game != null && !TextUtils.isEmpty(game.getId())) {
            GlideEngine.loadUrlImage(getActivity(), game.getPage_background(), viewBinding.ivRightActIcon);
            viewBinding.ivRightActIcon.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivRightActIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_custom_act;
    }

    @Override
    public void observeEvents() {
        // The status view's retry button goes through onRetryClick, which acts only for the
        // empty-state retry view.
        viewBinding.statusView.setOnRetryClickListener(this::onRetryClick);
        //需要认证时弹出认证提示
        LiveEventBus.get("user_is_need_verify", String.class).observe(this,
                s -> {
                    showVerifyDialog(s);
                });
        //刷新活动数据
        LiveEventBus.get("refresh_activies", String.class).observe(this,
                s -> {
                    onRefreshActivities(s);
                });
        //tab内容刷新
        LiveEventBus.get("refresh_tab_content", String.class).observe(this,
                s -> {
                    onRefreshTabContent(s);
                });
    }

    @Override
    public void initView() {
        // Narrows the base class binding to this layout's generated type; every other method
        // reaches views through this field.
        viewBinding = (FragmentCustomActBinding) super.viewBinding;
        if (getArguments() != null) {
            fromActivity = getArguments().getBoolean("fromActivity");
        }

        // Page mode: the act id comes from the "act" argument, and back and the title menu are
        // shown; getArguments is non-null here because fromActivity was read from it.
        if (fromActivity) {
            actId = getArguments().getString("act");
            viewBinding.ivBack.setVisibility(View.VISIBLE);
            viewBinding.titleRight.setVisibility(View.VISIBLE);
            viewBinding.ivBack.setOnClickListener(v -> {
                getActivity().finish();
            });
            viewBinding.titleRight.setOnClickListener(v -> {
                TitleMenuPopup titleMenuPopup = new TitleMenuPopup(getContext());
                titleMenuPopup.show(viewBinding.cllBgContent);
            });
        } else {

            viewBinding.ivBack.setVisibility(View.GONE);
            viewBinding.titleRight.setVisibility(View.GONE);

            // Tab mode: the act id is the "act" query parameter of the configured bottom center
            // icon's app_url; when any part is missing actId stays as it was and loadActData sends
            // nothing.
            if (MainIconUtils.configBean != null && MainIconUtils.configBean.getBottom_ucenter_img() != null && !TextUtils.isEmpty(MainIconUtils.configBean.getBottom_ucenter_img().getApp_url())) {
                Uri uri = Uri.parse(MainIconUtils.configBean.getBottom_ucenter_img().getApp_url());
                actId = uri.getQueryParameter("act");
            }
        }

        // 初始化adapter
        // A view made again (the tab left and opened again) gets its own manager; one serves one list.
        layoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomActAdapter(actInfoList);
        viewBinding.recyclerView.setAdapter(adapter);
        // Fixed size and no nested scrolling keep this list scrolling on its own, which the scroll
        // listener needs to see every dy.
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        // Added only when no decoration is present, so calling initView again on the same list
        // does not stack spacing; one column with zero spacing.
        if (viewBinding.recyclerView.getItemDecorationCount() == 0) {
            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(1, ScreenUtil.dp2px(getActivity(), 0.0F), false);
            viewBinding.recyclerView.addItemDecoration(gridSpacingItemDecoration);
        }

        //条目被回收时，如果是正在播放的视频就释放
        viewBinding.recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
                // Releases the global player when the adapter's current player is the one playing,
                // whichever holder was recycled, so a scrolled-away video does not keep playing.
                if (adapter.videoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                    // 重置视频
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }
        });
        // Listeners go in before the first load so the response's label data and scrolling are
        // handled from the start.
        initListeners();
        loadActData();
    }

    /**
     * 加载活动数据
     */
    public final void loadActData() {
        // With no act id nothing is requested, so onFinish never runs and the refresh indicator
        // and status view are left as they are.
        if (TextUtils.isEmpty(actId)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", actId);
        // DialogCallback is built with the context; onSuccess fills the page, and onFinish then
        // settles refresh and status whatever the outcome.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/market_act", getContext(), map, new DialogCallback<ResponseBean<CustomActDataAll>>(getContext()) {

            @Override
            public void onFinish() {
                // Runs after success or failure: an empty adapter shows the empty state, so a
                // failed first load falls back to it.
                super.onFinish();
                viewBinding.refreshLayout.finishRefresh();
                if (adapter.getData().size() == 0) {
                    viewBinding.statusView.showEmpty();
                } else {
                    viewBinding.statusView.showContent();
                }

                // Page view is tracked once per fragment instance, and only after some load has
                // set actData; later refreshes are not counted.
                if (firstLoad && actData != null) {
                    firstLoad = false;
                    trackPageView(10033);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<CustomActDataAll>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // Label state is reset before parsing so a response without an act_type 23
                    // section leaves hasLabelSection false and the sticky bar logic off.
                    hasPlaceholder = false;
                    hasLabelSection = false;
                    labelPosition = 0;
                    //清除资源
                    adapter.releaseResources();
                    actData = response.body().getData();

                    if (!TextUtils.isEmpty(actData.getBg_color())) {
                        try {
                            // Color.parseColor throws on a malformed value such as "red1"; the
                            // catch then paints the fallback grey instead of failing the load.
                            viewBinding.ivClContent.setBackgroundColor(Color.parseColor(actData.getBg_color()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            viewBinding.ivClContent.setBackgroundColor(Color.parseColor("#d5d5d5"));
                        }

                    }
                    viewBinding.titleTitle.setText(actData.getTitle());
                    //背景图片

                    if (!TextUtils.isEmpty(actData.getApp_bg_img())) {
                        // A background image is drawn over the same view; without one the previous
                        // image is cleared so the color shows.
                        GlideEngine.loadGoodsImage(getActivity(), actData.getApp_bg_img(), viewBinding.ivClContent);
                    } else {
                        viewBinding.ivClContent.setImageBitmap(null);
                    }
                    //游戏
                    if (actData.getGame() != null) {
                        showGameIcon(actData.getGame());
                    } else {
                        viewBinding.ivRightActIcon.setVisibility(View.GONE);
                    }

                    // With null or empty info the whole list update is skipped and the list keeps
                    // what it showed before.
                    if (actData.getInfo() != null && actData.getInfo().size() > 0) {
                        // Rebuilt on each load; as a Set, sections sharing one now_time string are
                        // timed once.
                        nowTimes.clear();
                        for (CustomActInfoBean infoBean : actData.getInfo()) {
                            //组合的
                            if (1 == infoBean.getAct_type()) {
                                // Type 1 reads only the first activity_info entry's data; goods
                                // with status "2" are not timed, but every goods gets origin_time
                                // copied from now_time.
                                for (CustomActivityInfoData customActivityInfoData : infoBean.getActivity_info().get(0).getData()) {
                                    for (CustomActGoodsBean goods : customActivityInfoData.getGoods()) {
                                        if (!"2".equals(goods.getStatus())) {
                                            nowTimes.add(goods.getNow_time());
                                        }
                                        //保存服务端返回的原始now_time
                                        goods.setOrigin_time(goods.getNow_time());
                                    }
                                }
                            } else if (20 == infoBean.getAct_type() || 19 == infoBean.getAct_type()) {
                                // Types 19 and 20 time each activity_info entry except those with
                                // status "3".
                                for (CustomActivityInfoData customActivityInfoData : infoBean.getActivity_info()) {
                                    //已经结束了就不再计时
                                    if (!"3".equals(customActivityInfoData.getStatus())) {
                                        nowTimes.add(customActivityInfoData.getNow_time());
                                    }
                                }
                            } else if (2 == infoBean.getAct_type()) {
                                //限时抢购
                                List<CustomActivityInfoData> goods_list = infoBean.getActivity_info().get(0).getData();
                                for (CustomActivityInfoData customActivityInfoData : goods_list) {
                                    if (!"over".equals(customActivityInfoData.getStatus_title())) {
                                        nowTimes.add(customActivityInfoData.getNow_time());
                                    }
                                }
                            }
                        }


                        // Server time is given before the data so the adapter's timers count from
                        // it; clearing first keeps old sections from mixing with new ones.
                        adapter.setServerTime(actData.getServer_time(), actData.getSold_out());
                        adapter.getData().clear();

                        adapter.setNewData(actData.getInfo());

                        //设置需要计时的时间
                        adapter.setWatchedIds(nowTimes);

                        //在列表头部加一个占位条目

                        if (6 != adapter.getData().get(0).getAct_type() && 26 != adapter.getData().get(0).getAct_type()) {
                            // A filler section with act_type Integer.MAX_VALUE goes at index 0
                            // unless the first section is type 6 or 26; every index after it,
                            // labelPosition included, shifts by one.
                            CustomActInfoBean empty = new CustomActInfoBean();
                            empty.setAct_type(Integer.MAX_VALUE);
                            adapter.getData().add(0, empty);
                            hasPlaceholder = true;
                        }

                        // Redraws once after the replacement and the placeholder insert, so both
                        // show in a single pass.
                        adapter.notifyDataSetChanged();

                        //获取flow图片平铺的位置和标签
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            // Only the first act_type 23 section gives the labels; e.g. with the
                            // placeholder and 23 as the third server section, labelPosition
                            // becomes 3.
                            if ("23".equals(adapter.getData().get(i).getAct_type() + "")) {
                                labelList.clear();
                                labelList.addAll(adapter.getData().get(i).getStyle_params().getLabel_list());
                                labelPosition = i;
                                hasLabelSection = true;
                                initFlowLabels(viewBinding.flowLabels, labelList);
                                break;
                            }
                        }
                    }

                    // The lambda reads actData when tapped, so it always shares the latest load; a
                    // mini program bean is copied only when the response has share_wechat_mini.
                    viewBinding.ivTitleRight.setOnClickListener(view -> {
                        ShareWechatMiniBean wcMiniBean = null;
                        if (actData.getShare_wechat_mini() != null) {
                            wcMiniBean = new ShareWechatMiniBean();
                            wcMiniBean.setMini_program_type(actData.getShare_wechat_mini().getMini_program_type());
                            wcMiniBean.setHd_image_data(actData.getShare_wechat_mini().getHd_image_data());
                            wcMiniBean.setPath(actData.getShare_wechat_mini().getPath());
                            wcMiniBean.setWith_share_ticket(actData.getShare_wechat_mini().isWith_share_ticket());
                            wcMiniBean.setUser_name(actData.getShare_wechat_mini().getUser_name());
                            wcMiniBean.setWeb_path_url(actData.getShare_wechat_mini().getWeb_path_url());
                        }
                        showShareDialog(actData.getTitle(), actData.getDesc(), actData.getShare_url(), actId, wcMiniBean);
                    });

                    // Runs on every success, so the tab strip is rebuilt from labelList even when
                    // info was empty.
                    initTabNavigator();
                }
            }
        });
    }


    /**
     * 初始化标签栏
     */
    public final void initTabNavigator() {
        // A late response may land after the fragment is detached; nothing is built without a live
        // context and activity.
        if (getContext() == null || getActivity().isDestroyed()) {
            return;
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The selected title is kept about a quarter of the way across the strip when it scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count follows labelList, so tab index and label index always match.
                return labelList == null ? 0 : labelList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setColors(
                        context.getColor(ColorRes.actionsheet_red),
                        context.getColor(ColorRes.actionsheet_red));

                //指示器的模式
                lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //线的高度
                lineIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                //线的宽度
                lineIndicator.setLineWidth(UIUtil.dip2px(context, 24));
                //线的圆角
                lineIndicator.setRoundRadius(UIUtil.dip2px(context, 1));

                return lineIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Titles are gray and the selected one is orange-red, with the size taken from the
                // sp_14 dimension converted back to sp.
                simplePagerTitleView.setText(labelList.get(index).getName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FD4A2E"));
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                // A title tap jumps without first clearing syncLabelOnScroll, so labels of
                // sections passed on the way may update the selection during the scroll.
                simplePagerTitleView.setOnClickListener(view -> {
                    scrollToAct(labelList.get(index).getItem_id());
                });
                return simplePagerTitleView;
            }
        });
        viewBinding.tabLayout.setNavigator(commonNavigator);

    }

    /**
     * Static and shown on the top activity, so it works even when this fragment is not in front;
     * an empty message falls back to the default text about needing business verification.
     */
    private static void showVerifyDialog(String s) {
        UserOperationUtils.showCertificationDialog(0, MyApplication.getTopActivity(), TextUtils.isEmpty(s.toString()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : s, false,false, true);
    }

    private void onRefreshActivities(String s) {

        // "immediately" reloads at once; any other value waits 2000 ms, posted on a view so the
        // reload runs on the main thread.
        if ("immediately".equals(s.toString().toString())) {
            loadActData();
        } else {
            viewBinding.ivBack.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadActData();
                }
            }, 2000);
        }
    }

    /**
     * 活动的tab点击了回调
     */
    private void onRefreshTabContent(String s) {
        // Only the "activity" value applies; the act id is read from the "act" query parameter of
        // the activity tab's URL.
        if (s.equals("activity")) {

            String actID = "";

            Uri uri = Uri.parse(MainIconUtils.labelBean.getItems().get(MainIconUtils.aliasToIndex("activity")).getUrl());
            actID = uri.getQueryParameter("act");

            // A different non-empty id replaces actId first; both branches reload, so the event
            // always refreshes the page.
            if (!TextUtils.isEmpty(actID) && !actID.equals(actId)) {
                actId = actID;
                refresh();
            } else {
                refresh();

            }
        }
    }

    /**
     * Restarts the app on MainActivity with a cleared task, then asks it through the bus to switch
     * to home.
     */
    private void onRetryClick(View v) {
        if (v.getId() == IdRes.empty_retry_view) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            LiveEventBus.get("go_cart_event").post("home");
        }
    }

    /**
     * Finds the label whose item_id equals the given id; if none matches, selectedLabelIndex keeps
     * its old value.
     */
    public final void selectLabel(String letter) {
        for (int i = 0; i < labelList.size(); i++) {
            if (labelList.get(i).getItem_id().equals("" + letter)) {
                selectedLabelIndex = i;
                break;
            }
        }

        // The strip has no pager, so a settled scroll and a selection at that index are fed in to
        // move the indicator and title colors.
        viewBinding.tabLayout.onPageScrolled(selectedLabelIndex, 0, 0);
        viewBinding.tabLayout.onPageSelected(selectedLabelIndex);
        // The same index is handed to the adapter so the inline labels follow too.
        adapter.scrollToLabel(selectedLabelIndex);

    }


    /**
     * Public entry for a full reload; it gets the same empty actId guard as loadActData.
     */
    public void refresh() {
        loadActData();
    }

    /**
     * Ignores its argument and smooth-scrolls the list to the first item; onScrolled lowers
     * scrolledY on the way and hides the button.
     */
    private void scrollToTop(View v) {
        viewBinding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        // Adapter resources exist only after data was loaded, hence the actData check.
        super.onDestroyView();
        //清除资源
        if (actData != null) {
            adapter.releaseResources();
        }

        // Relies on titleViews and preDrawListeners being index-paired, as the field note
        // requires.
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(
                    preDrawListeners.get(i));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page mode refreshes on return only when data is already shown, since initView made the
        // first load; tab mode posts refresh_tab_content, which observeEvents routes to
        // onRefreshTabContent.
        if (fromActivity) {
            if (adapter != null && adapter.getData().size() > 0) {
                refresh();
            }
        } else {
            LiveEventBus.get("refresh_tab_content").post("activity");
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stopping always releases the shared video player so playback does not continue behind
        // other screens.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }


    /**
     * 平铺标签栏的活动跳转
     *
     * @param recyclerView
     * @param position
     */
    public final void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        //可见的第一个的position
        int firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));

        //可见的最后一个的position
        int lastItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        // A target above the screen can be reached by one smoothScrollToPosition, which stops with
        // it at the top edge.
        if (position < firstItemPosition) {
            //如果跳转位置在第一个可见项之前，则smoothScrollToPosition可以直接跳转
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItemPosition) {
            //跳转位置在第一个可见位置之后
            //取当前尚在屏幕中的第（position-firstItem）个子View的top
            int left1 = position - firstItemPosition;
            // For an on-screen target the child index is position minus firstItemPosition; e.g.
            // visible 3 to 8 and target 5 scroll by child 2's top so section 5 reaches the list
            // top.
            if (left1 >= 0 && left1 < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(left1).getTop();
                recyclerView.smoothScrollBy(0, top);
            }

        } else {
            //如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition,再记录位置进行二次滚动
            recyclerView.smoothScrollToPosition(position);
            // A target below the screen ends the first scroll at the bottom edge; the stored
            // position and flag let the idle callback align its top with a second call.
            scrollTargetPosition = position;
            needSecondScroll = true;
        }
    }

    /**
     * 显示分享弹窗
     */
    public void showShareDialog(String title, String summary, String url, String id, ShareWechatMiniBean shareWechatMiniBean) {
        // No share URL means no sheet; the QQ SDK objects are created lazily the first time the
        // sheet is needed.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (tencent == null) {
            initQQShare();
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), Styles.dialog_bottom_full);
        View dialogView = LayoutInflater.from(getActivity()).inflate(LayoutRes.dialog_share_common_layout, null);
        dialogView.findViewById(IdRes.text_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogView.findViewById(IdRes.text_wx).setOnClickListener(v -> {

            // Each channel reports the share with the id and type "3" when an id is given;
            // loadActData passes actId.
            if (!TextUtils.isEmpty(id)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), id, "3");
            }
            // WeChat sends a mini program card when the response supplied one, otherwise a web
            // page to a friend.
            if (shareWechatMiniBean == null) {
                shareWebPage(0, title, summary, url);
                dialog.dismiss();
            } else {
                shareMiniProgram(1, title, summary, url, shareWechatMiniBean);
                dialog.dismiss();
            }
        });
        dialogView.findViewById(IdRes.text_pyq).setOnClickListener(v -> {

            if (!TextUtils.isEmpty(id)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), id, "3");
            }
            shareWebPage(1, title, summary, url);
            dialog.dismiss();
        });
        dialogView.findViewById(IdRes.text_qq).setOnClickListener(v -> {

            if (!TextUtils.isEmpty(id)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), id, "3");
            }
            shareToQQ(title, summary, url);
            dialog.dismiss();
        });
        dialogView.findViewById(IdRes.text_copy).setOnClickListener(v -> {

            if (!TextUtils.isEmpty(id)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), id, "3");
            }
            // Copying leaves the sheet open, unlike the other channels.
            CommonUtils.copyClipboard(getActivity(), url);
        });
        dialogView.findViewById(IdRes.text_more).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(id)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), id, "3");
            }
            if (!TextUtils.isEmpty(url)) {
                CommonUtils.shareText(getActivity(), url);
            }
            dialog.dismiss();
        });

        if (!TextUtils.isEmpty(url)) {
            ImageFilterView mIvXcode1 = dialogView.findViewById(IdRes.iv_share_image_xcode1);
            // The sheet shows a QR code encoding the share URL.
            mIvXcode1.setImageBitmap(QrCodeEncoder.encode(url));
        }
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * 分享小程序
     *
     * @param type     (0好友 1朋友圈)
     * @param title    标题
     * @param subTitle 副标题
     * @param url      路径
     * @param bean     小程序参数
     */
    public final void shareMiniProgram(int type, String title, String subTitle, String url, ShareWechatMiniBean bean) {
        // Fills the WeChat mini program object from the bean; only subTitle, url and the image
        // data reach the share call with it.
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = bean.getWeb_path_url(); // 兼容低版本的网页链接
        object.miniprogramType = bean.getMini_program_type();// 正式版:0，测试版:1，体验版:2
        object.userName = bean.getUser_name();     // 小程序原始id
        object.path = bean.getPath();            //小程序页面路径
        CommonUtils.shareWeiMiniProgram(getActivity(), subTitle, url, bean.getHd_image_data(), object);
    }

    /**
     * 初始化QQ分享的相关参数
     */
    public void initQQShare() {
        // Builds the QQ SDK entry point and the share listener together; shareToQQ needs both, and
        // showShareDialog calls this when tencent is null.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
        qqShareListener = new IUiListener() {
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

    /**
     * 埋点
     *
     * @param pvCode
     */
    public void trackPageView(int pvCode) {
        try {
            // Without loaded data or tracking data there is nothing to report, so the call returns
            // quietly.
            if (actData == null || actData.getBuried_data() == null) {
                return;
            }
            CustomActDataAll.BuriedDataBean buriedData = actData.getBuried_data();

            // Only code 10033, which onFinish passes, logs the activity page view with the page's
            // tracking fields; other codes log nothing.
            if (pvCode == 10033) {
                //活动
                VolcanoUtils.appLogActivityPageView(
                        buriedData.getTemplate_id(),
                        buriedData.getActivity_page_name(),
                        buriedData.getActivity_range(),
                        buriedData.getActivity_page_title(),
                        buriedData.getActivity_page_key(),
                        buriedData.getIs_display(),
                        buriedData.getActivity_start_time(),
                        buriedData.getActivity_end_time()
                );
            }
        } catch (Exception e) {
            // Tracking errors are caught and printed so they never interrupt the load's finish
            // handling.
            e.printStackTrace();
        }
    }

    /**
     * 滚动到指定活动，并选中对应标签
     */
    public final void scrollToAct(String itemId) {
        // Finds the first section whose id equals itemId; with no match the target stays 0, the
        // placeholder or first section, so the list goes to the top.
        int selectPosition = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (itemId.equals("" + adapter.getData().get(i).getId())) {
                selectPosition = i;
                break;
            }
        }
        TLog.i("要跳转的位置" + selectPosition);
        // Selects the label of the section actually found, then moves the list, so the bars change
        // before the scroll starts.
        selectLabel(adapter.getData().get(selectPosition).getId());
        smoothMoveToPosition(viewBinding.recyclerView, selectPosition);
    }

    //领取游戏
    private void checkGame(View view) {
        // Acts only once data with a game is loaded, sending that game's id to the check endpoint.
        if (actData != null && actData.getGame() != null) {

            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", actData.getGame().getId());
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/act/checkGame", getContext(), map, new JsonCallback<ResponseBean<CustomActGameBean>>() {
                @Override
                public void onSuccess(Response<ResponseBean<CustomActGameBean>> response) {
                    // A successful check with data opens the reward dialog; an empty body shows
                    // nothing.
                    if (response.body() != null && response.body().getData() != null) {
                        GetGameDialog getGameDialog = new GetGameDialog
                                .Builder()
                                .setGameBean(response.body().getData())
                                .setCancelable(true)
                                .build();
                        getGameDialog.showDialog(getActivity().getSupportFragmentManager());
                    }
                }


                @Override
                public void onError(Response<ResponseBean<CustomActGameBean>> response) {
                    try {
                        // The error body's code chooses the reaction; if the exception is not a
                        // MyException or lacks an error bean, the catch falls back to the
                        // callback's default error handling.
                        switch (((MyException) response.getException()).getErrorBean().getCode()) {
                            // Code 1 shows the server message with a button that opens the red
                            // packet page.
                            case 1:
                                MessageDialog messageDialog1 = new MessageDialog(getActivity());
                                messageDialog1.build()
                                        .setNegativeText("确定")
                                        .setPositiveListener("查看红包", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ActivityUtil.create(getActivity()).go(RedPackActivity.class).start();
                                            }
                                        })
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(true)
                                        .show();
                                break;
                            case 403:    // 登录无效
                                LiveEventBus.get("outLogin").post("");
                                break;
                            default:
                                // Other codes show the server message in a dialog that must be
                                // confirmed, and show nothing when the message is empty.
                                if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    new MessageDialog(getActivity())
                                            .build()
                                            .setPositiveText("确定")
                                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // Any failure while handling the error, such as a failed cast, goes to the
                        // default handler instead of being dropped.
                        e.printStackTrace();
                        super.onError(response);
                    }
                }
            });

        }
    }

}
