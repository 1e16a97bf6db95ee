/*
 * Binds store search results into item_store_search_goods rows, each showing an image, name,
 * price, unit, activity tags and a data-source label. Tags come from splitting the item's
 * comma-separated activity names, and a tag equal to "VIP" switches to a separate styled view.
 * markEmptyViewItems walks the adapter data in pairs of neighbouring items and flags the partner
 * of any item that has tags. It only sets flags and never clears them.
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

public class StoreSearchGoodsAdapter extends BaseQuickAdapter<StoreSearchGoodsBean, BaseViewHolder> {

    public StoreSearchGoodsAdapter( List<StoreSearchGoodsBean> data) {
        super(LayoutRes.item_store_search_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreSearchGoodsBean item) {
        // A null item skips all binding.
        if (item!=null) {

            GlideEngine.loadGoodsImage(helper.itemView.getContext(),item.getImages(),(ImageView) helper.getView(IdRes.iv_img));
            ((TextView)helper.getView(IdRes.tv_goods_name)).setText(TextUtils.isEmpty(item.getGoods_name())?"":item.getGoods_name());

            // 价格处理
            CommonUtils.formatAmount(((TextView)helper.getView(IdRes.tv_price)),item.getShop_price(),11,15,11,11);
            ((TextView)helper.getView(IdRes.tv_unit)).setText(TextUtils.isEmpty(item.getUnit())?"":"/"+item.getUnit());

            TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(IdRes.mFlowLayout);
            List<String> tags = new ArrayList<>();
            // The flow layout is hidden when there are no activity names and shown otherwise. Both
            // branches call setGone because rows are recycled and may carry the previous item's
            // visibility.
            if (!TextUtils.isEmpty(item.getAct_name())) {
                helper.setGone(IdRes.mFlowLayout,false);
                // For example, "a,b" splits into the tags "a" and "b".
                tags.addAll(Arrays.asList(item.getAct_name().split(",")));
            } else {
                helper.setGone(IdRes.mFlowLayout,true);
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    return createTagView(parent, position, bean);
                }

                private View createTagView(FlowLayout parent, int position, String bean) {
                    // Inflated from this adapter's context with the flow layout as parent, but not
                    // attached to it.
                    View inflate = LayoutInflater.from(StoreSearchGoodsAdapter.this.getContext()).inflate(LayoutRes.flow_store_search_goods_tag, tagFlowLayout, false);
                    TextView tv_tag = inflate.findViewById(IdRes.tv_tag);
                    RadiusTextView tv_tag_vip = inflate.findViewById(IdRes.tv_tag_vip);
                    // The match is exact and case-sensitive: only a tag of exactly "VIP" shows the
                    // VIP view and hides the plain one. Both visibilities are set on every call.
                    if ("VIP".equals(bean)){
                        tv_tag.setVisibility(View.GONE);
                        tv_tag_vip.setVisibility(View.VISIBLE);
                    }else {
                        tv_tag.setVisibility(View.VISIBLE);
                        tv_tag_vip.setVisibility(View.GONE);
                    }

                    // The plain view gets the text even when it is hidden for a VIP tag.
                    tv_tag.setText(bean);
                    return inflate;
                }

                @Override
                public int getCount() {
                    return tags.size();
                }

            });
            // 数据来源
            CommonUtils.setTextSource(((TextView)helper.getView(IdRes.is_dd_xh_tv)),item.getAttribute_source());
        }
    }

    /**
     * 标记显示空数据项
     */
    public void markEmptyViewItems(){
        // Items are treated as pairs (0,1), (2,3) and so on. For a tagged item at even index i,
        // item i+1 is flagged unless i is the last index; for one at odd index i, item i-1 is
        // flagged. With five items where items 1 and 4 have tags, item 0 is flagged and nothing is
        // flagged for item 4.
        for (int i = 0; i < getData().size(); i++) {
            if (!TextUtils.isEmpty(getData().get(i).getAct_name())) {
                if (i % 2 == 0) {
                    if (i != getData().size() - 1) {
                        getData().get(i + 1).setShowEmptyView(true);
                    }
                } else {
                    getData().get(i - 1).setShowEmptyView(true);
                }
            }
        }
    }
}
