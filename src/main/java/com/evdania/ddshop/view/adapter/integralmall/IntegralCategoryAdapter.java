/*
 * Binds one points area. It shows the title, an integral range line, a background image and a
 * horizontal list of the area's goods, which is driven by an IntegralCategoryGoodsAdapter. Taps on
 * a goods card open IntegralShopDetailActivity. Taps on the list's "more" cell or on the header's
 * more button open IntegralShareActivity, and the header's range text is passed as the title.
 * Every bind builds a new nested adapter and registers new listeners.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.integralmall.IntegralShareActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;

import java.util.List;

public class IntegralCategoryAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralArea, BaseViewHolder> {

    public IntegralCategoryAdapter(List<IntegralMallNewIndexBean.IntegralArea> data) {
        super(LayoutRes.rv_item_imtegral_category, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallNewIndexBean.IntegralArea item) {
        // Turning off recycling keeps each area's holder, with its own nested adapter and
        // listeners, tied to one position.
        helper.setIsRecyclable(false);
        helper.setText(IdRes.tv_item_title_name, item.getName());
        // For example, min "100" and max "500" give "100-500积分". A min of "0", empty or null gives
        // "500积分以下", which uses max alone.
        if (!TextUtils.isEmpty(item.getMin_integral()) && !"0".equals(item.getMin_integral())) {
            helper.setText(IdRes.tv_item_title_desc, String.format("%s-%s积分", item.getMin_integral(), item.getMax_integral()));
        } else {
            helper.setText(IdRes.tv_item_title_desc, String.format("%s积分以下", item.getMax_integral()));
        }
        //图片
        GlideEngine.loadUrlImage(getContext(), item.getApp_img_url(), (ImageView) helper.getView(IdRes.iv_item_image_bg));
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        IntegralCategoryGoodsAdapter integralCategoryGoodsAdapter = new IntegralCategoryGoodsAdapter(item.getGoods());
        recyclerView.setAdapter(integralCategoryGoodsAdapter);
        // These ids must be registered here, or onGoodsEvent never receives clicks on them.
        integralCategoryGoodsAdapter.addChildClickViewIds(IdRes.goods_parent_ll, IdRes.ll_item_goods_more);
        integralCategoryGoodsAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onGoodsEvent(item, helper, adapter, view, position));
        helper.getView(IdRes.sll_item_title_more).setOnClickListener(v -> onMoreTitleClick(item, helper, v));
    }


    /**
     * Chooses the action by the clicked view's id. Any other id does nothing.
     */
    public final void onGoodsEvent(IntegralMallNewIndexBean.IntegralArea bean, BaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        if (IdRes.goods_parent_ll == view.getId()) {
            Intent intent = new Intent(getContext(), IntegralShopDetailActivity.class);
            // The cast matches IntegralCategoryGoodsAdapter's item type, because that adapter is
            // the one passed in.
            intent.putExtra("goods_id", ((IntegralMallBean.IntegralClassDataBean.DataBean) adapter.getItem(position)).getGoods_id());
            getContext().startActivity(intent);
        } else if (IdRes.ll_item_goods_more == view.getId()) {
            // The title comes from the range text already shown in this row's header, so it
            // matches what the user saw.
            openShareActivity(bean, ((TextView) holder.getView(IdRes.tv_item_title_desc)).getText().toString());
        }

    }

    public final void onMoreTitleClick(IntegralMallNewIndexBean.IntegralArea bean, BaseViewHolder holder, View v) {
        openShareActivity(bean, ((TextView) holder.getView(IdRes.tv_item_title_desc)).getText().toString());
    }

    /**
     * The extras are class_id set to the area id, title set to desc, and from set to "area". The
     * activity is started from the adapter's context.
     */
    public final void openShareActivity(IntegralMallNewIndexBean.IntegralArea bean, String desc) {
        Intent intent = new Intent(getContext(), IntegralShareActivity.class);
        intent.putExtra("class_id", bean.getId());
        intent.putExtra("title", desc);
        intent.putExtra("from", "area");
        getContext().startActivity(intent);
    }
}
