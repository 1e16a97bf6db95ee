/*
 * Shows one paged list of try-goods for an activity id and list type, puts a banner, title and
 * share info on the hosting TryGoodsListActivity, and reloads itself when the next item start or
 * end time is reached. loadGoods is the single entry point: it requests the current page, replaces
 * or extends the goods list that backs the adapter, and then starts the countdown. page is shared
 * state moved by pull-to-refresh, load-more, resume and bus events, and a failed load-more rolls
 * it back. A java.util.Timer ticks each second into countdownHandler, which decrements countdown
 * and at zero posts "current" on refresh_try_goods_list, whose observer reloads page 1.
 */
package com.evdania.ddshop.view.fragment.tryGoods;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodsBannerBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodsListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentTryGoodsListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsListActivity;
import com.evdania.ddshop.view.adapter.tryGoods.TryGoodsListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TryGoodsListFragment extends BaseBindingFragment {

    public FragmentTryGoodsListBinding binding;
    public String actId;
    public int type;
    /**
     * Backing list for the adapter: a page 1 response clears it and each non-empty page is
     * appended, so it holds every page loaded since the last refresh.
     */
    public List<TryGoodsListBean.ResultBean.DataBean> goods = new ArrayList<>();
    public TryGoodsListAdapter adapter;
    /**
     * 1-based page sent to the list endpoint; load-more increments it before the request, and
     * onError undoes that increment when the request fails.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Server clock in seconds, compared with item start and end times; it starts from the device
     * clock and is replaced after each successful load for a type other than 3.
     */
    public long serverTime = System.currentTimeMillis() / 1000;
    /**
     * Earliest item time later than serverTime; Long.MAX_VALUE means no such time has been found.
     */
    public long nextRefreshTime = Long.MAX_VALUE;
    /**
     * Non-null only while the one-second tick runs, so startCountdown never schedules a second
     * timer until stopCountdown clears this.
     */
    public Timer countdownTimer;
    /**
     * Set by the banner response and read by the list request's onFinish when sizing the empty
     * view.
     */
    public boolean bannerLoaded;


    private void loadBanner() {

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try_goods/banner", this, new JsonCallback<ResponseBean<List<TryGoodsBannerBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<TryGoodsBannerBean>>> response) {
                // The banner counts as loaded only when the body, its data and the host activity
                // are all present, and the host must be a TryGoodsListActivity for the cast; any
                // other response marks it not loaded.
                if (response.body() != null && response.body().getData() != null && getActivity() != null) {
                    ((TryGoodsListActivity) getActivity()).showBanner(response.body().getData());
                    bannerLoaded = true;
                } else {
                    bannerLoaded = false;
                }
            }
        });
    }


    //静态方法创建Fragment
    public static TryGoodsListFragment newInstance(String actId, int type) {

        // initView reads these argument keys. A fragment made without them has no arguments to
        // read.
        TryGoodsListFragment tryGoodsListFragment = new TryGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("act_id", actId);
        args.putInt("type", type);
        tryGoodsListFragment.setArguments(args);
        return tryGoodsListFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_try_goods_list;
    }

    @Override
    public void initView() {
        binding = (FragmentTryGoodsListBinding) viewBinding;
        actId = getArguments().getString("act_id");
        // A missing type falls back to 0, which sends an empty active_status.
        type = getArguments().getInt("type", 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TryGoodsListAdapter(goods, getActivity());
        binding.recyclerView.setAdapter(adapter);
        // position indexes goods, the same list handed to the adapter, so the tapped row's
        // seckill_id is passed to the detail screen.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(), TryGoodsDetailsActivity.class);
            intent.putExtra("seckill_id", goods.get(position).getSeckill_id());
            getContext().startActivity(intent);
        });
        // The first load happens here, and onResume and lazyLoad each request again.
        loadGoods();
        //注册刷新列表
        LiveEventBus.get("refresh_try_goods_list", String.class).observe(this, this::onRefreshEvent);
        //注册停止计时器
        LiveEventBus.get("try_goods_list_stop_timer", String.class).observe(this, this::onStopTimerEvent);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadGoods();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, onError steps it back so
                // the next load-more asks for the same page.
                page++;
                loadGoods();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadGoods();
    }

    void loadGoods() {
        // Only a first-page load refreshes the banner, so load-more leaves it as it is.
        if (page == 1) {
            loadBanner();
        }
        // 将列表类型转换为接口的 active_status 参数
        String activeStatus = "";
        // For example, type 1 sends "1", type 2 sends "0", type 3 sends "2", and type 0 or any
        // other value sends an empty string.
        if (type == 0) {
            activeStatus = "";
        } else if (type == 1) {
            activeStatus = "1";
        } else if (type == 2) {
            activeStatus = "0";
        } else if (type == 3) {
            activeStatus = "2";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act_id", actId);
        map.put("active_status", activeStatus);
        map.put("page", page + "");
        // Captured so that onError can tell whether page changed while this request was in flight.
        final int requestedPage = page;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try_goods/index", this, map, new DialogCallback<ResponseBean<TryGoodsListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                //不管成功还是失败，都根据数出来判断
                binding.refreshLayout.finishRefresh();
                // Both indicators are stopped because the same request serves pull-to-refresh and
                // load-more.
                binding.refreshLayout.finishLoadMore();
                if (adapter.getData().size() == 0) {
                    //没有数据
                    ViewGroup.LayoutParams layoutParams = binding.statusView.getLayoutParams();
                    if (bannerLoaded) {
                        // Integer math: with a screen width of 1080, 1080 / 355 is 3, times 280
                        // gives 840, so a real height of 2340 leaves a 1500-pixel empty view.
                        layoutParams.height = ScreenUtil.getRealHeight() - (ScreenUtil.getScreenWidth() / 355 * 280);
                    } else {
                        layoutParams.height = ScreenUtil.getRealHeight();
                    }
                    binding.statusView.setLayoutParams(layoutParams);
                    binding.statusView.showEmpty("暂无活动商品~");
                } else {
                    //有数据
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<TryGoodsListBean>> response) {
                super.onError(response);
                // For example, a failed page 3 sets page back to 2; if a refresh reset page to 1
                // meanwhile, page no longer equals 3 and is left alone.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<TryGoodsListBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // An exception from the title update, such as a failed cast, is printed and
                    // the list update still runs.
                    try {
                        ((TryGoodsListActivity) getActivity()).setTitleText(response.body().getData().getPage_title());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A first-page response replaces the list instead of extending it.
                    if (page == 1) {
                        goods.clear();
                    }
                    if (response.body().getData().getShare_data() != null) {
                        // Stays null when the response has no mini-program share block, and
                        // setShareInfo receives null in that case.
                        ShareWechatMiniBean shareWechatMiniBeanTemp = null;
                        if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                            shareWechatMiniBeanTemp = new ShareWechatMiniBean();
                            shareWechatMiniBeanTemp.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                            shareWechatMiniBeanTemp.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                            shareWechatMiniBeanTemp.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                            shareWechatMiniBeanTemp.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                            shareWechatMiniBeanTemp.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                            shareWechatMiniBeanTemp.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                        }
                        ((TryGoodsListActivity) getActivity()).setShareInfo(response.body().getData().getShare_data().getShare_title(), response.body().getData().getShare_data().getShare_desc(), response.body().getData().getShare_data().getShare_url(), shareWechatMiniBeanTemp);
                    }
                    if (response.body().getData().getResult() != null && response.body().getData().getResult().getData() != null && response.body().getData().getResult().getData().size() > 0) {
                        goods.addAll(response.body().getData().getResult().getData());
                    } else {
                        // An empty or missing page ends load-more, so the footer stops requesting
                        // further pages.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    adapter.setList(goods);
                    adapter.notifyDataSetChanged();

                    // Lists of type 3 get no countdown or server-time update.
                    if (type == 3) {
                        return;
                    }

                    //更新serverTime
                    serverTime = TextUtils.isEmpty(response.body().getData().getServer_time()) ? System.currentTimeMillis() / 1000 : Long.parseLong(response.body().getData().getServer_time());
                    adapter.setServerTimeOffset((int) serverTime);
                    nextRefreshTime = Long.MAX_VALUE;
                    for (TryGoodsListBean.ResultBean.DataBean goodBean : goods) {
                        // Takes the smallest start or end time strictly after serverTime across
                        // all loaded goods; with serverTime 1000, a start of 1060 and an end of
                        // 1300, nextRefreshTime becomes 1060.
                        if (!TextUtils.isEmpty(goodBean.getStart_time()) && Long.parseLong(goodBean.getStart_time()) > serverTime && Long.parseLong(goodBean.getStart_time()) < nextRefreshTime) {
                            nextRefreshTime = Long.parseLong(goodBean.getStart_time());
                        }
                        if (!TextUtils.isEmpty(goodBean.getEnd_time()) && Long.parseLong(goodBean.getEnd_time()) > serverTime && Long.parseLong(goodBean.getEnd_time()) < nextRefreshTime) {
                            nextRefreshTime = Long.parseLong(goodBean.getEnd_time());
                        }
                    }
                    // startCountdown returns early when that time is not in the future.
                    startCountdown();
                }
            }
        });
    }


    private void onRefreshEvent(String s) {
        if ("current".equals(s.trim().toString())) {
            page = 1;
            loadGoods();
        } else {
            // Any other value reloads page 1 after 3000 ms through a RefreshTask posted on the
            // refresh layout.
            binding.refreshLayout.postDelayed(new RefreshTask(this), 3000);
        }
    }

    private void onStopTimerEvent(String s) {
        // Stops the tick without posting a refresh, and the queue is then cleared so ticks already
        // sent cannot decrement countdown.
        stopCountdown(false);
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    // 距离下一次自动刷新剩余的秒数
    public long countdown;

    private void startCountdown() {
        TLog.i("下一次要刷新的时间戳：" + nextRefreshTime + "，当前时间：" + serverTime);
        // Continuing the example, 1060 minus 1000 gives 60, so the list reloads after about 60
        // ticks.
        countdown = nextRefreshTime - serverTime;
        if (countdown <= 0) {
            return;
        }
        // A timer that is already running is kept, and only countdown is reset, so the tick
        // continues toward the new target.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The Timer thread only sends a message, and countdown changes inside
                    // handleMessage on the handler's thread.
                    countdownHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }


    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment.
     */
    public final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countdown--;
            if (countdown <= 0) {
                stopCountdown(true);
            }
        }
    };

    private void stopCountdown(boolean autoRefresh) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (autoRefresh) {
            // The "current" value makes onRefreshEvent reload page 1 at once instead of after the
            // delay.
            LiveEventBus.get("refresh_try_goods_list").post("current");
        }
    }


    @Override
    public void lazyLoad() {
        // Unlike onResume, this request keeps whatever page is current.
        loadGoods();
    }
}
