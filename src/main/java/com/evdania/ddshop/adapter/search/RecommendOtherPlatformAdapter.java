/*
 * Shows one section for each other platform: a header with the platform name, description and
 * logo, a "view more" link, and a nested RecyclerView of that platform's goods. The gridLayout
 * flag decides whether every nested list uses a two-column grid with the grid goods adapter or a
 * single column with the list goods adapter. Tapping a good posts its id and platform to a resolve
 * endpoint. A response with data then opens the native link or the web link through NavigateUtils.
 * "View more" taps are passed to the child click listener together with the row position.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.search.OtherPlatformTargetUrlBean;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import com.evdania.ddshop.databinding.RecommendOtherPlatformGoodsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendOtherPlatformAdapter extends BaseRvAdapter<RecommendOtherPlatformBean> {

    /**
     * Read by setupGoodsRecycler on every bind, so changing it only affects rows that are bound
     * again.
     */
    public boolean gridLayout = true;

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.recommend_other_platform_goods;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, RecommendOtherPlatformBean data) {
        RecommendOtherPlatformGoodsBinding codeBinding = (RecommendOtherPlatformGoodsBinding) binding;
        // A null or empty platform name becomes an empty string before it is shown.
        codeBinding.tvTitle.setText(TextUtils.isEmpty(data.getPlatform_name()) ? "" : data.getPlatform_name());
        codeBinding.tvSubtitle.setText(data.getDescription());
        if (!TextUtils.isEmpty(data.getPlatform_logo())) {
            GlideEngine.loadGoodsImage(context, data.getPlatform_logo(), codeBinding.ivIcon);
        }
        // The lambda captures this row's binding and holder, and onViewMoreClick reads the layout
        // position only at click time, so it reflects the row's current place.
        codeBinding.tvViewMore.setOnClickListener(v -> onViewMoreClick(codeBinding, binding, holder, v));
        setupGoodsRecycler(codeBinding.recyclerView, data.getGoods());
    }

    /**
     * notifyDataSetChanged rebinds every row, and each bind rebuilds its nested list with the new
     * layout.
     */
    public void setGridLayout(boolean gridLayout) {
        this.gridLayout = gridLayout;
        notifyDataSetChanged();
    }

    /**
     * Every call creates a fresh layout manager and goods adapter for the given RecyclerView, so
     * nothing carries over from a previous bind of the same view.
     */
    public final void setupGoodsRecycler(RecyclerView recyclerView, List<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> goods) {

        BaseRvAdapter<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> goodsAdapter;
        // A null goods list becomes an empty list, so the nested adapter is still installed and
        // shows no items.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        if (gridLayout) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            goodsAdapter = new OtherPlatformGridGoodsAdapter();
            goodsAdapter.getData2().addAll(goods);
            recyclerView.setAdapter(goodsAdapter);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            goodsAdapter = new OtherPlatformListGoodsAdapter();
            goodsAdapter.getData2().addAll(goods);
            recyclerView.setAdapter(goodsAdapter);
        }

        // Because goods may be reassigned above, it is copied into an effectively final local
        // before the anonymous listener can capture it.
        List<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> finalGoods = goods;
        goodsAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same list that was added to the nested adapter, so it
                // points to the tapped good.
                requestTargetUrl(finalGoods.get(position).getCross_platform_target(),finalGoods.get(position).getGoods_id());
            }
        });

    }

    public final void onViewMoreClick(RecommendOtherPlatformGoodsBinding codeBinding, ViewDataBinding binding, BaseViewHolder holder, View v) {

        // When no child click listener has been set, the tap does nothing.
        if (childClickListener != null) {
            childClickListener.onItemChildClick(codeBinding.tvViewMore, binding, holder.getLayoutPosition());
        }

    }


    /**
     * The request sends three form fields: the goods id, the platform, and a fixed type of
     * "goods".
     */
    public final void requestTargetUrl(String platform,String goodsId){
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("platform", platform);
        map.put("type", "goods");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cross_platform/resolve_url", RecommendOtherPlatformAdapter.this, map, new DialogCallback<ResponseBean<OtherPlatformTargetUrlBean>>() {
            @Override
            public void onError(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                // A successful response with null data opens nothing. Otherwise the native link
                // and the web link are both passed on, and NavigateUtils chooses between them.
                if (response.body().getData()!=null){
                    NavigateUtils.openOtherPlatform(response.body().getData().getNative_url(),response.body().getData().getH5_url(),RecommendOtherPlatformAdapter.this.context);
                }

            }

        });
    }

}
