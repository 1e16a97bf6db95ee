/*
 * Binds store search results into item_store_search_h_goods rows, each showing an image with a
 * placeholder, name, price, unit, activity tags and a data-source label. Tags come from the
 * comma-separated activity names, and a tag exactly equal to "VIP" uses a separate styled view
 * instead of the plain one.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreSearchGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreSearchHGoodsAdapter extends BaseQuickAdapter<StoreSearchGoodsBean, BaseViewHolder> {

    public StoreSearchHGoodsAdapter( List<StoreSearchGoodsBean> data) {
        super(LayoutRes.item_store_search_h_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreSearchGoodsBean item) {

            // Every field is read from item with no null check, so item must be non-null when this
            // is called.
            GlideEngine.loadImageWithPlaceHolder(helper.itemView.getContext(),item.getImages(),((ImageView) helper.getView(IdRes.iv_img)), DrawableRes.app_nopic,20);
            ((TextView)helper.getView(IdRes.tv_name)).setText(TextUtils.isEmpty(item.getGoods_name())?"":""+item.getGoods_name());

            // 价格处理
            CommonUtils.formatAmount(((TextView)helper.getView(IdRes.tv_price)),item.getShop_price(),11,15,11,11);
            ((TextView)helper.getView(IdRes.tv_unit)).setText(TextUtils.isEmpty(item.getUnit())?"":"/"+item.getUnit());

            TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(IdRes.mFlowLayout);
            // A new tag list is built for each bind. An empty or null activity name leaves it
            // empty, and the flow layout stays visible but shows no tags.
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getAct_name())) {
                tags.addAll(Arrays.asList(item.getAct_name().split(",")));
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    return createTagView(parent, position, bean);
                }

                private View createTagView(FlowLayout parent, int position, String bean) {
                    // Uses the flow_store_index_goods_tag layout, inflated with the flow layout as
                    // parent but not attached.
                    View inflate = LayoutInflater.from(StoreSearchHGoodsAdapter.this.getContext()).inflate(LayoutRes.flow_store_index_goods_tag, tagFlowLayout, false);
                    TextView tv_tag = inflate.findViewById(IdRes.tv_tag);
                    RadiusTextView tv_tag_vip = inflate.findViewById(IdRes.tv_tag_vip);
                    // Only an exact "VIP" match shows the VIP view. Both views' visibility is set
                    // explicitly, whatever the layout's defaults are.
                    if ("VIP".equals(bean)){
                        tv_tag.setVisibility(View.GONE);
                        tv_tag_vip.setVisibility(View.VISIBLE);
                    }else {
                        tv_tag.setVisibility(View.VISIBLE);
                        tv_tag_vip.setVisibility(View.GONE);
                    }
                    // The plain tag view gets the text even when it is hidden for VIP.
                    tv_tag.setText(bean);
                    return inflate;
                }

                @Override
                public int getCount() {
                    // The count reads the same list this bind built, so it matches the tags split
                    // for this item.
                    return tags.size();
                }

            });
            // 数据来源
            CommonUtils.setTextSource(((TextView)helper.getView(IdRes.is_dd_xh_tv)),item.getAttribute_source());
    }

}
