/*
 * Shows a store's home page as a vertical list of content blocks, fetched in one request for
 * storeId. loadData keeps only entries of item types 1 to 6 from the response's loop list, drops
 * types 1, 2 and 4 when their values or nested list are empty, and hands the rest to
 * StoreIndexAdapter. The fragment uses the "scroll_to_top" LiveEventBus channel both ways: it
 * posts whether the list is scrolled past a 1500-pixel offset, and it smooth-scrolls to the top
 * when it receives its own key on that channel. Server error code 4001 is kept silent, while all
 * other errors go to the base handler.
 */
package com.evdania.ddshop.view.fragment.store;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreIndexLoopBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreSelectorBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.store.StoreIndexAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeStoreSelectorFragment extends BaseBindingFragment {

    public FragmentHomeStoreSelectorBinding binding;
    public String storeId;
    public StoreIndexAdapter adapter;
    public List<StoreIndexLoopBean> list = new ArrayList<>();
    /**
     * Holds the data of the most recent successful response; it stays null until then and may be
     * null after one.
     */
    public StoreIndexBean indexBean;
    public View headerView;
    public int scrollPosition = 0;


    public static HomeStoreSelectorFragment newInstance(String storeId) {
        HomeStoreSelectorFragment fragment = new HomeStoreSelectorFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_home_store_selector;
    }

    @Override
    public void initView() {
        storeId = getArguments().getString("storeId");
        headerView = LayoutInflater.from(getActivity()).inflate(LayoutRes.layout_store_goods_selector_header, null);
        binding = (FragmentHomeStoreSelectorBinding) viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StoreIndexAdapter(list, storeId);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        // Pull-down refresh is off; the layout is used here only to mark the load-more footer as
        // finished in onFinish.
        binding.refreshLayout.setEnableRefresh(false);
        loadData();


        //scroll listener
        binding.recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The offset is in pixels: at 1200 this posts the Gone key and at 1600 the Visible
                // key, and it posts again on every scroll event even when the state has not
                // changed.
                if (binding.recyclerView.computeVerticalScrollOffset() <= 1500) {
                    LiveEventBus.get("scroll_to_top").post("FragmentHomeStoreSelectorShowGone");
                } else {
                    LiveEventBus.get("scroll_to_top").post("FragmentHomeStoreSelectorShowVisible");
                }
            }
        });

        // Observing with this fragment as lifecycle owner ties the subscription to its lifecycle;
        // the fragment's own Show keys on this channel do not match the key checked in
        // onScrollToTop, so they cause no scrolling.
        LiveEventBus.get("scroll_to_top").observe(this, o -> onScrollToTop(o));
    }


    private void onScrollToTop(Object o) {
        // Only this exact string scrolls the list; other messages on the shared channel are
        // ignored.
        if ("FragmentHomeStoreSelector".equals(o)) {
            binding.recyclerView.smoothScrollToPosition(0);

        }

    }

    public final void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", storeId);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, params, new JsonCallback<ResponseBean<StoreIndexBean>>() {
            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {


                // error code 4001 is not reported
                try {
                    // If the exception is not a MyException, or it carries no error bean, the cast
                    // or the getCode call throws, and the catch block falls back to the base error
                    // handling.
                    MyException e = (MyException) response.getException();
                    ResponseBean beanData = e.getErrorBean();
                    // A 4001 response is swallowed here, and onFinish still runs to update the
                    // empty view.
                    if (beanData.getCode() != 4001) {
                        super.onError(response);
                    }
                } catch (Exception exception) {
                    super.onError(response);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Defaults to showing the empty layout, then hides it once the list has content.
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                if (list.size() > 0) {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    // The whole page arrives in one request, so load-more is closed as soon as any
                    // content is shown.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                indexBean = response.body().getData();
                // Clearing before refilling makes each successful load replace the previous blocks
                // instead of adding to them.
                list.clear();
                if (indexBean != null && indexBean.getLoop_list() != null) {
                    // Example: entries of type 1 with no values, type 3, type 4 with two nested
                    // items and type 7 leave only the type 3 and type 4 entries, in their original
                    // order.
                    for (int i = 0; i < indexBean.getLoop_list().size(); i++) {
                        StoreIndexLoopBean bean = indexBean.getLoop_list().get(i);
                        if (bean != null) {
                            // Types 1 and 2 need a non-empty values list and type 4 needs a
                            // non-empty nested loop list; otherwise the block would have nothing
                            // to show.
                            if (bean.getItemType() == 1) {
                                if (bean.getValues() != null && bean.getValues().size() > 0) {
                                    list.add(bean);
                                }
                            } else if (bean.getItemType() == 4) {
                                if (bean.getLoop_list() != null && bean.getLoop_list().size() > 0) {
                                    list.add(bean);
                                }
                            } else if (2 == bean.getItemType()) {
                                if (bean.getValues() != null && bean.getValues().size() > 0) {
                                    list.add(bean);
                                }
                            } else if (bean.getItemType() == 5) {
                                list.add(bean);
                            } else if (bean.getItemType() == 6) {
                                list.add(bean);
                            } else if (bean.getItemType() == 3) {
                                list.add(bean);
                            }


                        }
                    }

                }

                adapter.notifyDataSetChanged();
            }
        });
    }
}
