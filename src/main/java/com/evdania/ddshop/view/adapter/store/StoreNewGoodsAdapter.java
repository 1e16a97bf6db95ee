/*
 * Binds a store's newly listed goods, grouped by listing date, into a grouped RecyclerView. The
 * superclass derives group and child counts from the shared dateList, and this class fills each
 * date header and each goods row. Every row shows the same store name, and tapping it opens the
 * store details screen for the storeId given at construction. The activity names on a goods item
 * become tags in a flow layout.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.view.adapter.group.BaseGroupViewHolder;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreNewGoodsAdapter extends StoreNewGoodsGroupedListAdapter {

    /**
     * These are fixed for the adapter's lifetime: storeName is shown on every row, and storeId is
     * the only value passed when a row's store name is tapped.
     */
    public String storeId,storeName;
    /**
     * dateList is expected to hold StoreNewDateBean entries, because the binding methods cast each
     * element to that type.
     */
    public StoreNewGoodsAdapter(Context context, String storeId,String storeName,List dateList, int headerLayoutId, int childLayoutId, int footerLayoutId) {
        super(context, dateList, headerLayoutId, childLayoutId, footerLayoutId);
        this.storeId = storeId;
        this.storeName = storeName;
    }

    @Override
    public void bindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition) {
        // Looks up the goods item by group index, then child index; a null item skips all binding
        // for that row.
        StoreNewGoodsBean storeGoodsBean = ((StoreNewDateBean) dateList.get(groupPosition)).getList().get(childPosition);
        if (storeGoodsBean!=null) {
            GlideEngine.loadGoodsImage(holder.itemView.getContext(),storeGoodsBean.getGoods_thumb(),((ImageView) holder.getView(IdRes.iv_img)));
            ((TextView)holder.getView(IdRes.tv_goods_name)).setText(TextUtils.isEmpty(storeGoodsBean.getGoods_name())?"":storeGoodsBean.getGoods_name());
            ((TextView)holder.getView(IdRes.tv_unit)).setText(TextUtils.isEmpty(storeGoodsBean.getUnit())?"":"/"+storeGoodsBean.getUnit());
            ((TextView)holder.getView(IdRes.tv_store_name)).setText(!TextUtils.isEmpty(storeName)?storeName:"");

            TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(IdRes.mFlowLayout);
            // A new tag list is built for each bound item. The comma-separated activity names are
            // split into one tag each, so "a,b" gives two tags; an empty or null value leaves the
            // list empty.
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(storeGoodsBean.getAct_name())) {
                tags.addAll(Arrays.asList(storeGoodsBean.getAct_name().split(",")));
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    return createTagView(parent, position, bean);
                }

                private View createTagView(FlowLayout parent, int position, String bean) {
                    // Inflated from the adapter's context with the flow layout as parent, but not
                    // attached; the view is handed back through the tag adapter.
                    View inflate = LayoutInflater.from(context).inflate(LayoutRes.flow_store_all_goods_tag, tagFlowLayout, false);
                    ((TextView)inflate.findViewById(IdRes.tv_tag)).setText(bean);
                    return inflate;
                }

                @Override
                public int getCount() {
                    return tags.size();
                }

            });
            // A new listener is set on each bind; it reads the adapter's storeId, not the item, so
            // every row opens the same store.
            holder.getView(IdRes.tv_store_name).setOnClickListener(v -> openStoreDetails(v));

            // 价格处理
            CommonUtils.formatAmount(((TextView)holder.getView(IdRes.tv_price)),storeGoodsBean.getShop_price(),11,15,11,11);
            // 数据来源
            CommonUtils.setTextSource(((TextView)holder.getView(IdRes.is_dd_xh_tv)),storeGoodsBean.getAttribute_source());
        }
    }

    @Override
    public void bindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition) {
    }

    @Override
    public void bindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition) {
        StoreNewDateBean storeNewDateBean = (StoreNewDateBean) dateList.get(groupPosition);
        // Shows the date followed by a fixed suffix; an empty or null date shows an empty string
        // instead.
        holder.setText2(IdRes.tv_new_goods_date,TextUtils.isEmpty(storeNewDateBean.getDate())?"":storeNewDateBean.getDate()+"本店上新");
    }


    public final void openStoreDetails(View v) {
        // Starts the store details activity with storeId as its only extra, under the key
        // "storeId".
        ActivityUtil.create(context).go(StoreDetailsActivity.class)
                .put("storeId",storeId)
                .start();
    }
}
