/*
 * Binds a store's goods rows. Each row shows the thumbnail, name, "/unit" suffix, the store name
 * given to the constructor, a price formatted by CommonUtils and a source label. Tags come from
 * the comma-separated act_name and are laid out in a TagFlowLayout. The storeId and storeName
 * fields are shared by every row, so each row's store name opens the details of that same store.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.AllGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreAllGoodsAdapter extends BaseQuickAdapter<AllGoodsBean, BaseViewHolder> {
    /**
     * storeName is shown on every row; storeId is the only value sent to the details screen.
     */
    public String storeId, storeName;

    public StoreAllGoodsAdapter(List goodsList, String storeId, String storeName) {
        super(LayoutRes.item_store_all_goods, goodsList);
        this.storeId = storeId;
        this.storeName = storeName;
    }

    @Override
    public void convert(BaseViewHolder helper, AllGoodsBean item) {
        // A null item leaves every view as the recycled holder last showed it.
        if (item != null) {
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getGoods_thumb(), (ImageView) helper.getView(IdRes.iv_img));
            ((TextView) helper.getView(IdRes.tv_goods_name)).setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : item.getGoods_name());
            ((TextView) helper.getView(IdRes.tv_unit)).setText(TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
            ((TextView) helper.getView(IdRes.tv_store_name)).setText(!TextUtils.isEmpty(storeName) ? storeName : "");

            TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(IdRes.mFlowLayout);
            // A fresh list is built on every bind, so an empty act_name gives the flow layout an
            // adapter with zero tags. For example, "满减,包邮" yields two tags, and String.split drops
            // trailing empty pieces.
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getAct_name())) {
                String act_name = item.getAct_name();
                tags.addAll(Arrays.asList(act_name.split(",")));
            }

            tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // The flow layout captured from this bind is the parent used to inflate each
                    // tag.
                    return createTagView(tagFlowLayout, position, s);
                }

                @Override
                public int getCount() {
                    return tags.size();
                }
            });

            helper.getView(IdRes.tv_store_name).setOnClickListener(this::goToStoreDetails);
            CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_price), item.getShop_price(), 11, 15, 11, 11);
            CommonUtils.setTextSource((TextView) helper.getView(IdRes.is_dd_xh_tv), item.getAttribute_source());
        }
    }

    /**
     * The clicked view is ignored; the target comes from the adapter-wide storeId.
     */
    private void goToStoreDetails(View view) {
        ActivityUtil.create(getContext()).go(StoreDetailsActivity.class).put("storeId", storeId).start();
    }

    private View createTagView(TagFlowLayout parent, int position, String s) {
        // The parent supplies layout params, but the view is returned unattached for the caller to
        // add.
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.flow_store_all_goods_tag, parent, false);
        ((TextView) view.findViewById(IdRes.tv_tag)).setText(s);
        return view;
    }
}
