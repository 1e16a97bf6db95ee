/*
 * Shows the user's followed stores as a paged list with pull-to-refresh and load-more, and lets
 * the user pin one store to the top, unfollow one store, or unfollow a whole selection at once.
 * initData builds the binding and adapter and starts an auto refresh; the refresh listener set in
 * initListener resets the page and calls loadStores. initListener dereferences binding and
 * adapter, so it depends on initData having run first. The page field is shared by every load
 * request. After first-page loads and after each unfollow, the host MyAttentionActivity is told
 * whether to show its edit button.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.AttentionStoreAdapter;
import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.databinding.FragmentAttentionStoreBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionStoreFragment extends BaseBindingFragment {

    private FragmentAttentionStoreBinding binding;
    private AttentionStoreAdapter adapter;
    /**
     * Zero-based index of the next page to fetch. Refresh resets it to 0, and a successful load
     * advances it only when more pages remain.
     */
    private int page = 0;

    /**
     * Assumes the host is MyAttentionActivity and passes tab index 1, so the activity ignores the
     * call unless the store tab is current; detached fragments return early.
     */
    private void updateActionBarVisibility() {
        if (getActivity() == null) return;
        ((MyAttentionActivity) getActivity()).updateActionVisibility(adapter.getData2().size() > 0, 1);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_attention_store;
    }

    @Override
    public void initListener() {
        // Clearing no-more-data and resetting the page makes the next success start from page 0,
        // which replaces the list instead of appending to it.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.smartRefreshLayout.setNoMoreData(false);
            page = 0;
            loadStores();
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadStores());
        binding.tvCancelAttention.getBackground().setTint(CommonUtils.getMainColor());
        binding.tvCancelAttention.setOnClickListener(v -> {
            if (adapter.getSelectedStores().size() == 0) {
                ToastUtils.show("请先选择需要取消关注的店铺");
                return;
            }
            cancelAttention();
        });
        // Toggling the view's own selected state doubles as the select-all flag; the
        // notifyDataSetChanged calls then reach the observer below, which redraws the select-all
        // icon.
        binding.llSelectAll.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                adapter.getSelectedStores().clear();
                adapter.getSelectedStores().addAll(adapter.getData2());
                adapter.notifyDataSetChanged();
            } else {
                adapter.getSelectedStores().clear();
                adapter.notifyDataSetChanged();
            }
        });
        // Keeps the select-all icon in step with the selection: it is checked only when the
        // selection count equals the loaded count, so with no stores and nothing selected (0 == 0)
        // it also shows checked.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.getSelectedStores().size() == adapter.getData2().size()) {
                    binding.ivSelectAll.setImageResource(DrawableRes2.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    binding.ivSelectAll.setImageResource(DrawableRes2.ic_check_unselected);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (adapter.getSelectedStores().size() == adapter.getData2().size()) {
                    binding.ivSelectAll.setImageResource(DrawableRes2.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    binding.ivSelectAll.setImageResource(DrawableRes2.ic_check_unselected);
                }
            }
        });
        // action 1 unfollows the store, any other action pins it to the top
        adapter.setActionListener((viewId, position) -> {
            if (viewId == 1) {
                // Unfollowing is keyed by seller_id, while pinning sends the numeric collect_id
                // turned into a string by concatenation.
                unfollowStore(adapter.getData2().get(position).getSeller_id(), position);
            } else {
                pinStore("" + adapter.getData2().get(position).getCollect_id(), position);
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void onVisible() {
        lazyLoad();
    }

    @Override
    public void initData() {
        binding = (FragmentAttentionStoreBinding) viewBinding;
        adapter = new AttentionStoreAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);
        binding.llNothing.setVisibility(View.GONE);
        binding.tvNothing.setText("您还没有关注的店铺噢～");
        binding.clAction.setVisibility(View.GONE);
        // autoRefresh fires the refresh listener, so the first page is loaded through the same
        // path as a pull-to-refresh; the empty view and action bar stay hidden until data or edit
        // mode decides otherwise.
        binding.smartRefreshLayout.autoRefresh();
    }

    private void loadStores() {
        Map<String, String> params = new HashMap<>(1);
        params.put("page", page + "");
        // Captured because onSuccess may advance page before onFinish runs; onFinish needs to know
        // whether this request was for the first page.
        final int requestedPage = page;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/collect/shop", this, params, new JsonCallback<ResponseBean1<List<AttentionStore>>>() {
            @Override
            public void onSuccess(Response<ResponseBean1<List<AttentionStore>>> response) {
                // Checked before page is advanced, so only a first-page response clears the old
                // rows and footer.
                if (page == 0) {
                    adapter.getData2().clear();
                    adapter.removeFooter();
                }
                // page is zero-based and total_pages is a count: with total_pages 3, page 2 gives
                // 3 >= 3, so loading stops, the footer is added and page stays 2; page 0 gives 1 <
                // 3, so page becomes 1.
                if (page + 1 >= response.body().getMate().getPagination().getTotal_pages()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.addFooter(LayoutRes.attention_store_footerview);
                } else {
                    page++;
                }
                // An empty response shows the empty view and removes any footer that the last-page
                // branch has just added.
                if (response.body().getData().size() > 0) {
                    binding.llNothing.setVisibility(View.GONE);
                } else {
                    binding.llNothing.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                }
                adapter.getData2().addAll(response.body().getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success and on failure, so the refresh or load-more spinner always
                // stops.
                binding.smartRefreshLayout.closeHeaderOrFooter();
                // The action bar is updated after every request for the first page.
                if (requestedPage == 0) updateActionBarVisibility();
            }
        });
    }

    public boolean isEditMode() {
        return adapter.getSelectMode();
    }

    /**
     * Edit mode shows the bottom bar with select-all and cancel, and switches the adapter into
     * selection mode.
     */
    public void setEditMode(boolean editable) {
        binding.clAction.setVisibility(editable ? View.VISIBLE : View.GONE);
        adapter.setSelectMode(editable);
    }

    /**
     * On success the row is moved locally rather than by reloading: for position 3 the store is
     * removed and reinserted at index 0, and rows 0–2 shift down to 1–3. position is the index
     * captured when the action fired.
     */
    public final void pinStore(String id, int position) {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", id);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/top", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                AttentionStore attentionStore = adapter.getData2().get(position);
                adapter.getData2().remove(position);
                adapter.getData2().add(0, attentionStore);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void unfollowStore(String sellerId, int position) {
        Map<String, String> params = new HashMap<>(1);
        params.put("seller_id", sellerId);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // notifyItemRemoved reaches neither onChanged nor onItemRangeChanged in the
                // observer, so the select-all icon is recomputed here by hand.
                adapter.getData2().remove(position);
                adapter.notifyItemRemoved(position);
                if (adapter.getData2().size() == 0) {
                    binding.clAction.setVisibility(View.GONE);
                    binding.llNothing.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                } else if (adapter.getSelectedStores().size() == adapter.getData2().size()) {
                    binding.ivSelectAll.setImageResource(DrawableRes2.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    binding.ivSelectAll.setImageResource(DrawableRes2.ic_check_unselected);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success or failure, so the edit button follows the current row count
                // either way.
                updateActionBarVisibility();
            }
        });
    }

    /**
     * Relies on the cancel button's empty-selection check: with no selection the builder stays
     * empty and substring(0, -1) would throw.
     */
    private void cancelAttention() {
        Map<String, String> params = new HashMap<>(1);
        StringBuilder sellerIds = new StringBuilder();
        // Selected stores are removed from the loaded list before the request is sent, and the
        // list is only redrawn in onSuccess.
        for (int i = 0; i < adapter.getSelectedStores().size(); i++) {
            adapter.getData2().remove(adapter.getSelectedStores().get(i));
            sellerIds.append(adapter.getSelectedStores().get(i).getSeller_id());
            sellerIds.append(",");
        }
        // Drops the trailing comma: seller ids 5 and 9 build "5,9," and are sent as "5,9".
        params.put("shop_arr", sellerIds.toString().substring(0, sellerIds.length() - 1));

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/edit", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                adapter.notifyDataSetChanged();
                if (adapter.getData2().size() == 0) {
                    binding.clAction.setVisibility(View.GONE);
                    binding.llNothing.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                } else if (adapter.getSelectedStores().size() == adapter.getData2().size()) {
                    binding.ivSelectAll.setImageResource(DrawableRes2.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    binding.ivSelectAll.setImageResource(DrawableRes2.ic_check_unselected);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                updateActionBarVisibility();
            }
        });
    }

    /**
     * Checks for null because the activity can ask before initData has created the adapter.
     */
    public boolean hasItems() {
        return adapter != null && adapter.getData2().size() > 0;
    }
}
