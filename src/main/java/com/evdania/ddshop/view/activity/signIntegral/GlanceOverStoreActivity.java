/*
 * Shows a paged list of stores for a seller and runs a browsing countdown that earns points.
 * fetchShopConfig loads pages into the adapter. The first page-1 load that has items starts the
 * countdown through showCountdown and logs the visit with postIntegralLog. The Handler ticks once
 * a second and, at zero, calls postIntegralView to claim the reward. Opening a store stops the
 * ticks; coming back restarts the countdown and logs the visit again.
 */
package com.evdania.ddshop.view.activity.signIntegral;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.signIntegral.GlanceOverShopBean;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.databinding.ActivityStoreGlanceOverStreetBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.integralmall.GlanceOverStoreAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 描    述：浏览店铺
 */
public class GlanceOverStoreActivity extends BaseBindingActivity {

    public GlanceOverStoreAdapter adapter;
    /**
     * Current 1-based page. Refresh resets it to 1, load-more adds one, and a failed request above
     * page 1 takes it back.
     */
    public int page = 1;
    /**
     * Passed to the adapter constructor as its starting data.
     */
    public List list = new ArrayList<>();
    /**
     * Data from the last successful response. showCountdown reads the points and time from it, so
     * it must be set before the countdown starts.
     */
    public GlanceOverShopBean shopBean;
    public SkeletonScreen skeletonScreen;
    /**
     * Running total of vertical scroll deltas, in pixels, used to decide when the back-to-top
     * button shows.
     */
    public int scrollY = 0;
    // countdown in seconds before the browsing reward is requested
    public int countdown = 30;
    /**
     * Makes the countdown and visit log start only on the first page-1 load that has items, so
     * later refreshes don't restart them.
     */
    public boolean firstLoad = true;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countdown--;
            // Pads one-digit values with a leading zero: 9 shows as "09", 15 stays "15".
            binding.tvGlanceOverTime.setText(String.valueOf(countdown).length() == 1 ? "0" + String.valueOf(countdown) : String.valueOf(countdown));
            // At zero the reward is requested, the timer is hidden and pending messages are
            // cleared. Otherwise the next tick is posted one second later, which keeps the chain
            // going.
            if (countdown == 0) {
                postIntegralView();
                binding.llTimeLayout.setVisibility(View.GONE);
                handler.removeCallbacksAndMessages(null);
            } else {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
    public String sellerId;
    public ActivityResultLauncher launcher;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending ticks so handleMessage doesn't update views after the activity is
        // destroyed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store_glance_over_street;
    }

    public ActivityStoreGlanceOverStreetBinding binding;

    @Override
    public void initView() {
        // Uses adapter and binding, which initData assigns, so this relies on running after
        // initData.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.addChildClickViewIds(IdRes.tv_store);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes onSuccess clear the list before adding the new items.
        page = 1;
        fetchShopConfig();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; onError undoes this if the request fails.
        page++;
        fetchShopConfig();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == IdRes.tv_store) {
            Intent intent = new Intent(this, StoreActivity.class);
            intent.putExtra("storeId", GlanceOverStoreActivity.this.adapter.getData().get(position).getSeller_id());
            // Stops the ticks while the store is open. The countdown value is kept, but
            // showCountdown resets it on return.
            handler.removeCallbacksAndMessages(null);
            launcher.launch(intent);
        }
    }

    private void onLauncherResult(ActivityResult result) {
        // Runs whatever the result code is: the countdown restarts from the server time and the
        // visit is logged again.
        showCountdown();
        postIntegralLog();
    }

    @Override
    public void initData() {
        // Every later use of binding depends on this cast happening first.
        binding = (ActivityStoreGlanceOverStreetBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, "浏览店铺");
        setHeaderBackground(binding.headerLayout, getColor(ColorRes.backColor));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        // Registered during setup, as the Activity Result API requires before the activity starts.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLauncherResult);
        binding.rvStoreStreet.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GlanceOverStoreAdapter(list, launcher);
        // The adapter gets the same handler and launcher, so its code can control the same
        // countdown and store launch.
        adapter.setHandler(handler);
        binding.rvStoreStreet.setAdapter(adapter);
        sellerId = getIntentStringExtra("id");
        fetchShopConfig();
        // The placeholder rows stay until the first successful page-1 response hides them in
        // onSuccess.
        skeletonScreen = Skeleton.bind(binding.rvStoreStreet)
                .load(LayoutRes.skeleton_item_store_street)
                .adapter(adapter)
                .shimmer(false)
                .show();
        // Hidden until showCountdown makes it visible.
        binding.llTimeLayout.setVisibility(View.GONE);
        binding.imageBackTop.setOnClickListener(this::onBackTopClick);
        binding.rvStoreStreet.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                Log.d("TAG", "onScrolled: " + scrollY);
                // For example, scrolls of 1000 and then 600 pixels give 1600, which is over 1500,
                // so the button shows; scrolling back up lowers the total again.
                if (scrollY <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onBackTopClick(View view) {
        binding.rvStoreStreet.smoothScrollToPosition(0);
    }

    public final void fetchShopConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("id", sellerId);
        // Sends the page number and seller id. The callbacks update the list, the paging state and
        // the empty view.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integral/config/shop", this, params, new DialogCallback<ResponseBean<GlanceOverShopBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the refresh header or footer
                // always closes.
                binding.refreshLayout.closeHeaderOrFooter();
                // The countdown starts only from a page-1 response that leaves items in the list,
                // and only once.
                if (page == 1) {
                    if (adapter.getData().size() > 0) {
                        if (firstLoad) {
                            firstLoad = false;
                            showCountdown();
                            postIntegralLog();
                        }
                    }
                }
                // Chooses between the empty view and the content based on what the adapter now
                // holds.
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<GlanceOverShopBean>> response) {
                super.onError(response);
                // Takes back the load-more increment so the next attempt asks for the same page.
                // Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GlanceOverShopBean>> response) {
                // If the response has no data, the list and the no-more flag stay as they were.
                if (response.body().getData() != null) {
                    shopBean = response.body().getData();
                    if (shopBean.getData() != null) {
                        if (page == 1) {
                            skeletonScreen.hide();
                            adapter.getData().clear();
                        }
                        if (shopBean.getData() != null) {
                            adapter.getData().addAll(shopBean.getData());
                        }
                        GlanceOverStoreActivity.this.adapter.notifyDataSetChanged();
                    }
                    // No more data once the current page reaches the total; for example, page 3 of
                    // 3. A total of 0 also stops at page 1.
                    if (page >= shopBean.getTotal_pages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                }
            }
        });
    }

    private void postIntegralLog() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", sellerId);
        // Records the visit. The response body is ignored.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/log", this, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    private void postIntegralView() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", sellerId);
        // Claims the browsing reward. On code 200 it logs a score-acquisition event and shows the
        // server message; other codes do nothing.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/view", this, params, new DialogCallback<ResponseListBean<JSONObject>>(this) {
            @Override
            public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                if (200 == code) {

                    VolcanoUtils.appLogScoreAcquisitionEvent("", "浏览店铺");
                    ToastUtils.show(message);
                }
            }
        });
    }

    private void showCountdown() {
        binding.llTimeLayout.setVisibility(View.VISIBLE);
        // Reads shopBean without a null check, so this needs a successful response first.
        binding.tvGlanceOverGetIntegral.setText(shopBean.getIntegral_num());
        countdown = shopBean.getTime();
        binding.tvGlanceOverTime.setText(String.valueOf(countdown).length() == 1 ? "0" + String.valueOf(countdown) : String.valueOf(countdown));
        // Clearing pending ticks before posting one keeps a single tick chain, so repeated calls
        // don't make the timer run faster.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1, 1000);
    }
}
