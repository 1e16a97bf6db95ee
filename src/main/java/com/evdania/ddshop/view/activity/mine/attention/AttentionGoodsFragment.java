/*
 * Shows a paged list of the user's followed goods, sorted by one of three tabs, and lets the user
 * select items and unfollow them in bulk. initData builds the adapter and loads page 0;
 * pull-to-refresh, load-more and tab taps all go through requestGoodsList, which appends each page
 * and tracks the next page index in page. Selection lives in the adapter's selected list, and a
 * data observer keeps the select-all icon in step with it. After list loads and removals,
 * refreshParentActions tells the hosting MyAttentionActivity whether the current tab still has
 * goods.
 */
package com.evdania.ddshop.view.activity.mine.attention;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.evdania.ddshop.adapter.AttentionGoodsAdapter;
import com.evdania.ddshop.bean.AttentionGoods;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.databinding.FragmentAttentionGoodsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的关注
 */
public class AttentionGoodsFragment extends BaseBindingFragment {
    /**
     * Public so RemoveGoodsCallback can update the list and the action bar directly.
     */
    public FragmentAttentionGoodsBinding binding;
    public AttentionGoodsAdapter adapter;
    /**
     * Zero-based index of the next page to request: reset to 0 by initData and pull-to-refresh,
     * and advanced only after a successful response that reports more pages.
     */
    public int page = 0;

    /*
    排序类型，对应选中的标签：
    0  默认
    1  价格
    2  优惠券
     */
    public int tabType =  0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention_goods;
    }

    @Override
    public void initListener() {
        // Every listener here dereferences binding and adapter, which initData assigns, so this
        // depends on initData having run first.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onPullRefresh(refreshLayout);
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });

        binding.tvCancelAttention.getBackground().setTint(CommonUtils.getMainColor());
        binding.tvCancelAttention.setOnClickListener(v->{
            if (adapter.getSelectedGoods().size() == 0){
                ToastUtils.show("请先选择需要取消关注的商品");
            }else{
                cancelAttention();
            }

        });
        // Toggles the row's own selected state; selecting copies every loaded item into the
        // selection, deselecting empties it, and notifyDataSetChanged then makes the observer
        // redraw the select-all icon.
        binding.llSelectAll.setOnClickListener(v->{
            v.setSelected(!v.isSelected());
            if (v.isSelected()){
                adapter.getSelectedGoods().clear();
                adapter.getSelectedGoods().addAll(adapter.getData2());
                adapter.notifyDataSetChanged();
            }else{
                adapter.getSelectedGoods().clear();
                adapter.notifyDataSetChanged();
            }

        });
        binding.tvTabDefault.setOnClickListener(v->{
            // tabType is set before autoRefresh(), so any request built afterward sends the new sort type.
            tabType = 0;
            binding.tvTabDefault.setTextColor(CommonUtils.getMainColor());
            binding.tvTabPrice.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabCoupon.setTextColor(CommonUtils.getColor("#343434"));

            binding.tvTabDefault.setSelected(true);
            binding.tvTabPrice.setSelected(false);
            binding.tvTabCoupon.setSelected(false);
            binding.smartRefreshLayout.autoRefresh();
        });
        binding.tvTabPrice.setOnClickListener(v->{
            tabType = 1;
            binding.tvTabDefault.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabPrice.setTextColor(CommonUtils.getMainColor());
            binding.tvTabCoupon.setTextColor(CommonUtils.getColor("#343434"));

            binding.tvTabDefault.setSelected(false);
            binding.tvTabPrice.setSelected(true);
            binding.tvTabCoupon.setSelected(false);

            binding.smartRefreshLayout.autoRefresh();
        });
        binding.tvTabCoupon.setOnClickListener(v->{
            tabType = 2;
            binding.tvTabDefault.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabPrice.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabCoupon.setTextColor(CommonUtils.getMainColor());

            binding.tvTabDefault.setSelected(false);
            binding.tvTabPrice.setSelected(false);
            binding.tvTabCoupon.setSelected(true);
            binding.smartRefreshLayout.autoRefresh();
        });

        // notifyDataSetChanged reaches onChanged, but notifyItemRemoved fires onItemRangeRemoved,
        // which is not overridden here, so RemoveGoodsCallback updates the icon itself.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // 可删除选中了的数量
                if (adapter.getSelectedGoods().size() == adapter.getData2().size()){
                    binding.ivSelectAll.setImageResource(R.drawable.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                }else{
                    binding.ivSelectAll.setImageResource(R.drawable.ic_check_unselected);
                }

            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // 可删除选中了的数量
                if (adapter.getSelectedGoods().size() == adapter.getData2().size()){
                    binding.ivSelectAll.setImageResource(R.drawable.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                }else{
                    binding.ivSelectAll.setImageResource(R.drawable.ic_check_unselected);
                }

            }
        });
        adapter.setSelectListener(new AttentionGoodsListener(this));
    }

    @Override
    public void initData() {
        binding = (FragmentAttentionGoodsBinding) super.viewBinding;
        adapter = new AttentionGoodsAdapter();

        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);
        // The empty-state view and the bottom action bar start hidden; setEditMode shows the
        // action bar, and responses decide the empty state.
        binding.llNothing.setVisibility(View.GONE);
        binding.tvNothing.setText("您还没有关注的商品哦～");
        binding.clAction.setVisibility(View.GONE);
        binding.tvTabDefault.setTextColor(CommonUtils.getMainColor());
        binding.tvTabDefault.setSelected(true);
        page = 0;
        requestGoodsList();

    }

    @Override
    public void lazyLoad() {
        // 懒加载
        loadContent();
    }

    @Override
    public void initView() {

    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        // Clears a previous "no more data" state so load-more works again once the list restarts
        // from page 0.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 0;
        requestGoodsList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestGoodsList();
    }


    private void requestGoodsList(){
        Map<String,String> params = new HashMap<>(1);
        params.put("page",""+page);
        params.put("type",""+tabType);
        // Captured before the request because onSuccess may advance page before onFinish runs, so
        // page alone cannot tell onFinish whether this was a first-page load.
        final boolean firstPage = page == 0;

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/collect/goods" ,this, params, new DialogCallback<ResponseBean1<List<AttentionGoods>>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Ends whichever refresh or load-more animation started this request.
                binding.smartRefreshLayout.closeHeaderOrFooter();
                if (firstPage){
                    refreshParentActions();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean1<List<AttentionGoods>>> response) {
                // A first-page response replaces the list: old items, the selection and the
                // end-of-list footer are dropped.
                if (page == 0 ){
                    adapter.getData2().clear();
                    adapter.getSelectedGoods().clear();
                    adapter.removeFooter();
                }

                // For example with 3 total pages, a response for page 0 or 1 advances page, while
                // the response for page 2 gives 3 >= 3, stops load-more and adds the end-of-list
                // footer.
                if (page + 1 >= response.body().getMate().getPagination().getTotal_pages()){
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.addFooter(R.layout.attention_goods_footerview);
                }else{
                    page += 1;
                }

                if (response.body().getData().size() > 0){
                    binding.llNothing.setVisibility(View.GONE);
                }else{
                    binding.llNothing.setVisibility(View.VISIBLE);
                    // An empty page takes back the footer just added, so only the empty-state view
                    // shows.
                    adapter.removeFooter();
                }
                adapter.getData2().addAll(response.body().getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Edit mode shows the bottom action bar and switches the adapter into selection mode.
     */
    public void setEditMode(boolean isEdit){
        binding.clAction.setVisibility(isEdit ? View.VISIBLE :View.GONE);
        adapter.setSelectMode(isEdit);
    }

    /*
       告诉页面当前选中的标签列表中还有没有数据
         */
    public final void refreshParentActions(){
        // Returns early when the fragment has no host activity, since the update goes to the
        // activity.
        if (getActivity() == null){
            return;
        }
        // A branch runs only when the highlighted tab view and tabType agree; the host activity
        // must be a MyAttentionActivity for the cast, and the second argument is 0 in every
        // branch.
        if (binding.tvTabDefault.isSelected() && tabType == 0){
            boolean isVisible = adapter.getData2().size() > 0;
            ((MyAttentionActivity)getActivity()).updateActionVisibility(isVisible, 0);
        }
        if (binding.tvTabPrice.isSelected() && 1 == tabType){
            boolean isVisible = adapter.getData2().size() > 0;
            ((MyAttentionActivity)getActivity()).updateActionVisibility(isVisible, 0);
        }
        if (binding.tvTabCoupon.isSelected() && 2 == tabType){
            boolean isVisible = adapter.getData2().size() > 0;
            ((MyAttentionActivity)getActivity()).updateActionVisibility(isVisible, 0);
        }
    }

    public final void cancelAttention(){
        Map<String, String> params = new HashMap<>(1);

        // Joins the selected goods ids with commas, e.g. ids 5 and 8 give "5,8," and the trailing
        // comma is cut to "5,8". At least one item must be selected for the cut, which the cancel
        // button's click handler checks before calling this.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < adapter.getSelectedGoods().size(); i++) {
            stringBuilder.append(adapter.getSelectedGoods().get(i).getGoods_id()).append(",");
        }
        // 去掉最后的  ,
        String result = stringBuilder.toString().substring(0, stringBuilder.length() - 1);

        params.put("goods_arr", result);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/goods/edit" ,this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the host activity is updated either way.
                refreshParentActions();

            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Removes each selected item from the loaded list before the selection is cleared.
                for (int i = 0; i < adapter.getSelectedGoods().size(); i++) {
                    adapter.getData2().remove(adapter.getSelectedGoods().get(i));
                }
                adapter.getSelectedGoods().clear();
                adapter.notifyDataSetChanged();
                // When nothing is left, the action bar is hidden, the empty-state view shown and
                // the footer removed.
                if (adapter.getData2().size() == 0 ){
                     binding.clAction.setVisibility(View.GONE);
                     binding.llNothing.setVisibility(View.VISIBLE);
                     adapter.removeFooter();
                } else{
                    // 可删除选中了的数量
                    if (adapter.getSelectedGoods().size() == adapter.getData2().size()){
                        binding.ivSelectAll.setImageResource(R.drawable.icon_selected);
                        binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                    }else{
                        binding.ivSelectAll.setImageResource(R.drawable.ic_check_unselected);
                    }
                 }

            }

        });
    }


    /**
     * Safe to call before initData, since a null adapter counts as having no goods.
     */
    public boolean hasGoods(){
        if (adapter != null && adapter.getData2().size() > 0 ){
            return true;
        }
        return false;
    }

    public boolean isEditMode() {
      return   adapter.getSelectMode();
    }

}
