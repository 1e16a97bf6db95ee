/*
 * Binds the detailed promotion rows shown in a dialog. Each row is first reset: arrow, action
 * button, gift description and gift list hidden, click listener cleared, description shown. The
 * type then styles the name badge and turns parts back on. jicai_demand and sample show the action
 * button with their own label. gift swaps the plain description for the gift description and, when
 * gift items exist, builds a nested GoodsDetailsGiftAdapter list whose taps open
 * GoodDetailsActivity for that gift's goods_id. The reset must come before the switch because
 * holders are recycled across types.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.List;

public class GoodsDetailActivityDialogAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ActivityBean, BaseViewHolder> {
    public GoodsDetailActivityDialogAdapter(List<GoodsDetailV4Bean.ActivityBean> data) {
        super(LayoutRes.item_goods_detail_activity_dialog_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.ActivityBean activityBean) {
        ShapeLinearLayout sllParent = holder.getView(IdRes.sll_parent);
        ImageView ivArrowRight=holder.getView(IdRes.iv_arrows_right);
        TextView tvGiftDesc = holder.getView(IdRes.tv_desc_gift);
        TextView tvName = holder.getView(IdRes.tv_name);
        ShapeTextView stvBtn = holder.getView(IdRes.stv_btn);
        tvName.setText(activityBean.getName());
        holder.setText(IdRes.tv_desc, activityBean.getDesc());
        // The reset makes a recycled row that last showed a gift or button start clean before this
        // type's branch runs.
        ivArrowRight.setVisibility(View.GONE);
        stvBtn.setVisibility(View.GONE);
        tvGiftDesc.setVisibility(View.GONE);
        holder.setGone(IdRes.recycler_gift, true);
        // Clearing the parent listener stops a recycled row from keeping a handler set elsewhere
        // for a different item.
        sllParent.setOnClickListener(null);
        holder.setVisible(IdRes.tv_desc, true);
        switch (activityBean.getType()) {
            case "jicai_demand":
                tvName.setBackgroundResource(DrawableRes.shape_corner_outline_00b578_solid_f0fbf7_5);
                tvName.setTextColor(Color.parseColor("#00B578"));
                stvBtn.setVisibility(View.VISIBLE);
                // The action button label is the only visible difference between jicai_demand and
                // sample, besides the badge colours.
                stvBtn.setText("填写需求");
                break;
            case "sample":
                tvName.setBackgroundResource(DrawableRes.shape_corner_outline_ff8f1f_solid_fff9f2_5);
                tvName.setTextColor(Color.parseColor("#FF8F1F"));
                stvBtn.setVisibility(View.VISIBLE);
                stvBtn.setText("立即下单");
                break;
            case "gift":
                // For gifts the same getDesc text moves from tv_desc to tv_desc_gift, so only one
                // of the two description views is visible.
                holder.setGone(IdRes.tv_desc,true);
                holder.setVisible(IdRes.tv_desc_gift,true);
                holder.setText(IdRes.tv_desc_gift,activityBean.getDesc());
                tvName.setBackgroundResource(DrawableRes.shape_corner_outline_f71111_solid_ffefef_5);
                tvName.setTextColor(Color.parseColor("#F71111"));
                ivArrowRight.setVisibility(View.GONE);
                //赠品
                if (activityBean.getGive_items()!=null&&activityBean.getGive_items().size()>0){
                    // A null or empty give_items list skips this block, so the gift list stays
                    // gone from the reset. Nested scrolling is turned off so the inner list
                    // scrolls with the dialog, and a new adapter is built on each bind.
                    RecyclerView recyclerView=holder.getView(IdRes.recycler_gift);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    GoodsDetailsGiftAdapter goodsDetailsGiftAdapter=new GoodsDetailsGiftAdapter(activityBean.getGive_items());
                    recyclerView.setAdapter(goodsDetailsGiftAdapter);
                    goodsDetailsGiftAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent=new Intent(getContext(), GoodDetailsActivity.class);
                            // The goods_id is read from the gift adapter's own data at the tapped
                            // position, not from activityBean.
                            intent.putExtra("goods_id", goodsDetailsGiftAdapter.getData().get(position).getGoods_id());
                            getContext().startActivity(intent);
                        }
                    });
                    // The list is made visible only after its adapter is attached.
                    holder.setVisible(IdRes.recycler_gift,true);
                }

                break;
            default:
                break;
        }
    }
}
