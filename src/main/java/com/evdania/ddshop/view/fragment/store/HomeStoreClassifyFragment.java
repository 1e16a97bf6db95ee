/*
 * Shows a store's header above its goods categories and lets the viewer follow or unfollow the
 * store. initView reads the store id that newInstance put in the arguments, binds the adapter to
 * cateList and wires the clicks. It then sends two independent POST requests: the info request
 * fills the banner, logo, rating, follower count, follow state and label, and the category request
 * refills cateList in place. The follow button posts a toggle and, on success, reloads the header,
 * so the follow state shown always comes from the server and is never flipped locally.
 */
package com.evdania.ddshop.view.fragment.store;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreIndexInfoBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreCalssifyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.evdania.ddshop.view.adapter.store.StoreCateAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The store's category tab: the store header (logo, name, rating, follow) above its goods
 * categories; a category, "all goods" or the search box opens the store search. The host activity
 * must implement BackListener.
 */
public class HomeStoreClassifyFragment extends BaseBindingFragment {

    /**
     * Cast from the base class's viewBinding in initView and null before it, so every callback
     * that touches a view relies on initView having run.
     */
    public FragmentHomeStoreCalssifyBinding binding;
    public String storeId;
    public StoreCateAdapter adapter;
    /**
     * Handed to the adapter once; loadCategories clears and refills this same list instead of
     * replacing it, so the adapter keeps seeing the current rows.
     */
    public List<StoreCateBean> cateList = new ArrayList<>();
    public BackListener backListener;

    public interface BackListener {
        void onBack();
    }

    /**
     * Stores the id under "storeId", the key initView reads back, so initView needs a fragment
     * created through this factory.
     */
    public static HomeStoreClassifyFragment newInstance(String storeId) {
        HomeStoreClassifyFragment fragment = new HomeStoreClassifyFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host doesn't implement BackListener; the
        // back arrow calls the stored listener.
        backListener = (BackListener) context;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_home_store_calssify;
    }

    @Override
    public void initView() {
        binding = (FragmentHomeStoreCalssifyBinding) viewBinding;
        // Read before the adapter is built, because the adapter receives the id.
        storeId = getArguments().getString("storeId");

        adapter = new StoreCateAdapter(cateList, storeId);
        binding.rvCate.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCate.setAdapter(adapter);

        binding.ivBack.setOnClickListener(v -> backListener.onBack());
        // The search box and the all-goods row both open the search with empty keywords.
        binding.layoutSearch.setOnClickListener(v -> openSearch(""));
        binding.layoutAllGoods.setOnClickListener(v -> openSearch(""));
        binding.layoutAttention.setOnClickListener(this::onAttentionClick);

        // Neither request waits for the other, so the header and the list may fill in either
        // order.
        loadStoreInfo();
        loadCategories();
    }

    private void openSearch(String keywords) {
        ActivityUtil.create(getContext()).go(StoreSearchActivity.class).put("storeId", storeId).put("keywords", keywords).start();
    }

    private void loadStoreInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", storeId);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/shop/index", this, params, new JsonCallback<ResponseBean<StoreIndexBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                StoreIndexBean storeIndex = response.body().getData();
                // Without shop_info the header is left as the layout draws it.
                if (storeIndex == null || storeIndex.getShop_info() == null) {
                    return;
                }
                StoreIndexInfoBean info = storeIndex.getShop_info();
                // An empty or null name shows as an empty text.
                binding.tvStoreName.setText(TextUtils.isEmpty(info.getShop_name()) ? "" : info.getShop_name());
                GlideEngine.loadUrlImage(getContext(), info.getWap_signboard(), binding.ivBg);
                GlideEngine.loadUrlImage(getContext(), info.getShop_logo(), binding.ivStoreIcon);
                binding.srbStar.setRating(info.getRank());
                // A focus_count of "12" shows "12人关注"; an empty or null count shows only "人关注".
                binding.tvAttentionCount.setText(TextUtils.isEmpty(info.getFocus_count()) ? "人关注" : info.getFocus_count() + "人关注");
                // Only the exact string "1" counts as followed; any other value, null included,
                // shows "关注" with the icon and the red gradient background.
                boolean followed = "1".equals(info.getCollect_shop());
                binding.tvAttention.setText(followed ? "已关注" : "关注");
                binding.ivAttentionIcon.setVisibility(followed ? View.GONE : View.VISIBLE);
                binding.layoutAttention.setBackgroundResource(followed ? DrawableRes.shape_corner_white_12 : DrawableRes.shape_corner_f71111_fa5f5f_12);
                // The label goes to tvType1 for the shop's own stores (is_ziying "1"), else tvType2.
                boolean ownStore = "1".equals(info.getIs_ziying());
                // Both label views get the same text; at most one of them is visible, and neither
                // is when sign is empty.
                boolean hasLabel = !TextUtils.isEmpty(info.getSign());
                binding.tvType1.setVisibility(hasLabel && ownStore ? View.VISIBLE : View.GONE);
                binding.tvType2.setVisibility(hasLabel && !ownStore ? View.VISIBLE : View.GONE);
                binding.tvType1.setText(info.getSign());
                binding.tvType2.setText(info.getSign());
            }
        });
    }

    private void loadCategories() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", storeId);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/shop/category", this, params, new JsonCallback<ResponseListBean<StoreCateBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<StoreCateBean>> response) {
                // Clearing first keeps a repeated load from duplicating rows; null data leaves the
                // list empty and the adapter is still notified.
                cateList.clear();
                if (response.body().getData() != null) {
                    cateList.addAll(response.body().getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onAttentionClick(View v) {
        HashMap<String, String> params = new HashMap<>();
        // Only the store id is sent, so the server decides whether this call follows or unfollows.
        params.put("seller_id", storeId);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/collect/shop/attentionOrCancelShop", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Re-fetches the header so the follow button and count show the server's new
                // state.
                loadStoreInfo();
            }
        });
    }
}
