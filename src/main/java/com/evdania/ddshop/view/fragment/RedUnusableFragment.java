/*
 * Lists the user's bonus items for one tab, with pull-to-refresh and load-more paging over one
 * shared page field. Tab 0 requests type "2" from the bonus endpoint and any other tab requests
 * "3". Refresh sets page to 1 and load-more increments it before calling loadRedList. Each
 * callback remembers the page it asked for, so a failed load-more can step the field back. A
 * successful response clears the list on page 1 and appends the new items. It then toggles the
 * empty view and tvDate1, and stops paging once the last page is reached.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentRedUnusableBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.mine.RedUnusableAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

public class RedUnusableFragment extends BaseRxFragment {

    private RedUnusableAdapter adapter;
    private int tabIndex;
    private FragmentRedUnusableBinding binding;
    /**
     * Page currently being requested; it is changed before loadRedList is called, not after the
     * response.
     */
    private int page = 1;

    public static RedUnusableFragment newInstance(int index) {
        RedUnusableFragment fragment = new RedUnusableFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_red_unusable;
    }

    @Override
    public void initView() {
        binding = (FragmentRedUnusableBinding) viewBinding;
        tabIndex = getArguments().getInt("index");
        // The adapter is also given the tab index.
        adapter = new RedUnusableAdapter(new ArrayList<>(), tabIndex);
        binding.rvRed.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRed.setAdapter(adapter);

        page = 1;
        loadRedList();
    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }

    private void loadRedList() {
        HashMap<String, String> params = new HashMap<>();
        // Tab 0 maps to type "2" and any other index to "3".
        params.put("type", tabIndex == 0 ? "2" : "3");
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus",
                this,
                params, new DialogCallback<ResponseBean<RedBean>>(getActivity()) {

                    // Captured when the request starts, so onFinish can tell whether a later
                    // refresh or load-more has since changed page.
                    private final int requestedPage = page;
                    private boolean succeeded;

                    @Override
                    public void onSuccess(Response<ResponseBean<RedBean>> response) {
                        succeeded = true;
                        if (response.body() != null) {
                            // Tests the current page field, not requestedPage.
                            if (page == 1) {
                                adapter.getData().clear();
                            }
                            RedBean redBean = response.body().getData();
                            if (redBean.getList() != null) {
                                RedBean.RedInfoBean redInfo = redBean.getList();
                                if (redInfo.getData() != null) {
                                    // Items are added straight to the adapter's list, so
                                    // notifyDataSetChanged below is needed to redraw it.
                                    adapter.getData().addAll(redInfo.getData());
                                }
                                if (adapter.getData().size() > 0) {
                                    binding.llNothing.setVisibility(View.GONE);
                                    binding.tvDate1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llNothing.setVisibility(View.VISIBLE);
                                    binding.tvDate1.setVisibility(View.GONE);
                                }

                                if (redInfo.getMeta() != null && redInfo.getMeta().getPagination() != null) {
                                    // This local shadows the page field, hence the qualified
                                    // RedUnusableFragment.this.page below. On page 3 of 3 paging
                                    // stops and tvDate1 shows; on page 2 of 3 tvDate1 is hidden.
                                    RedBean.Pagination page = redInfo.getMeta().getPagination();
                                    if (RedUnusableFragment.this.page >= page.getTotal_pages()) {
                                        binding.tvDate1.setVisibility(View.VISIBLE);
                                        binding.refreshLayout.setNoMoreData(true);
                                    } else {
                                        binding.tvDate1.setVisibility(View.GONE);
                                    }
                                }

                            }
                            adapter.notifyDataSetChanged();
                            // The empty view wins: tvDate1 is hidden whenever llNothing is shown,
                            // even on the last page.
                            if (binding.llNothing.getVisibility() == View.VISIBLE) {
                                binding.tvDate1.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // A load-more that moved page from 1 to 2 and failed puts it back to 1, so
                        // the next load-more retries page 2. There is no rollback if a newer
                        // request changed page or page 1 was requested.
                        if (!succeeded && requestedPage > 1 && page == requestedPage) {
                            page--;
                        }
                        // Stops whichever indicator started this request, pull-to-refresh or
                        // load-more.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadRedList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; onFinish undoes it if the request does not succeed.
        page++;
        loadRedList();
    }
}
