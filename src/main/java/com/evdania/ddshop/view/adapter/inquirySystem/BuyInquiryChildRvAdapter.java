/*
 * Renders one buy-inquiry card per item. A status code picks the card's tint, its label and
 * whether the submit button shows; then contact, title, publish time, company, address and a
 * nested goods list are filled in. The nested list gets a fresh BuyInquiryChildGoodsRvAdapter on
 * every bind. Tapping any goods row opens BuyDetailActivity for the parent inquiry through
 * openDetail.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.inquirySystem.BuyDetailActivity;

import java.util.List;

public class BuyInquiryChildRvAdapter extends BaseQuickAdapter<BuyInquiryListBean.InquiryDataBean, BaseViewHolder> {

    public BuyInquiryChildRvAdapter(List<BuyInquiryListBean.InquiryDataBean> data) {
        super(LayoutRes.rv_item_buy_inquiry_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BuyInquiryListBean.InquiryDataBean item) {
        // Hidden up front because rows are recycled. Only status "0" turns it back on below, so a
        // reused card does not keep a submit button from an earlier item.
        helper.setGone(IdRes.stv_submit,true);
        TextView tvStatusName=helper.getView(IdRes.tv_status_name);
        ShapeLinearLayout llStatus=helper.getView(IdRes.sll_title_status);
        // Status codes map to labels: "0" quoting in progress, "3" deadline passed, "1" completed,
        // "2" closed. Each branch sets the background, both status strips, and the label's color
        // and text together.
        if ("0".equals(item.getStatus())){
            llStatus.setSolid(Color.parseColor("#FFFBF1"));
            helper.getView(IdRes.view_status_1).setBackgroundColor(Color.parseColor("#80FF9518"));
            helper.getView(IdRes.view_status_2).setBackgroundColor(Color.parseColor("#80FF9518"));
            tvStatusName.setTextColor(Color.parseColor("#ffff7f18"));
            tvStatusName.setText("报价中");
            helper.setVisible(IdRes.stv_submit,true);
        }else if ("3".equals(item.getStatus())){
            llStatus.setSolid(Color.parseColor("#FFF6F6"));
            helper.getView(IdRes.view_status_1).setBackgroundColor(Color.parseColor("#b3f71111"));
            helper.getView(IdRes.view_status_2).setBackgroundColor(Color.parseColor("#b3f71111"));
            tvStatusName.setTextColor(Color.parseColor("#F71111"));
            tvStatusName.setText("已截止");
        }else if ("1".equals(item.getStatus())){
            llStatus.setSolid(Color.parseColor("#F5FEFB"));
            helper.getView(IdRes.view_status_1).setBackgroundColor(Color.parseColor("#99079B6C"));
            helper.getView(IdRes.view_status_2).setBackgroundColor(Color.parseColor("#99079B6C"));
            tvStatusName.setTextColor(Color.parseColor("#079B6C"));
            tvStatusName.setText("已完成");
        }else if ("2".equals(item.getStatus())){
            llStatus.setSolid(Color.parseColor("#F7F7F7"));
            helper.getView(IdRes.view_status_1).setBackgroundColor(Color.parseColor("#b3333333"));
            helper.getView(IdRes.view_status_2).setBackgroundColor(Color.parseColor("#b3333333"));
            tvStatusName.setTextColor(Color.parseColor("#666666"));
            tvStatusName.setText("已关闭");
        }
        GlideEngine.loadUrlImage(getContext(), item.getPortrait(), helper.getView(IdRes.iv_portrait));
        // The publish time gets a "发布" (published) suffix. An empty company name is replaced by a
        // notice that the name becomes visible only after the quoting party wins the bid.
        helper
                .setText(IdRes.tv_link_name,item.getLink_name())    //联系人
                .setText(IdRes.tv_created_at,item.getCreated_at()+" 发布")
                .setText(IdRes.tv_title,item.getTitle())    //标题
                .setText(IdRes.tv_company_name,TextUtils.isEmpty(item.getCom_name()) ? "公司名称需报价方中标后可见" : item.getCom_name());   //公司名字
        // The whole address row is hidden when there is no address, not just its text. Otherwise
        // it is made visible again, which matters for recycled views.
        if (TextUtils.isEmpty(item.getAddress())){
            helper.setGone(IdRes.ll_address,true);
        }else {
            helper.setVisible(IdRes.ll_address,true);
            helper.setText(IdRes.tv_address,item.getAddress());
        }

        // A null or empty goods list hides the nested list. Otherwise a new layout manager and
        // adapter are set on each bind, replacing whatever the recycled view held.
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            helper.setVisible(IdRes.recyclerview_goods,true);
            RecyclerView recyclerViewGoods=helper.getView(IdRes.recyclerview_goods);
            recyclerViewGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewGoods.setAdapter(new BuyInquiryChildGoodsRvAdapter(item.getGoods()));
            ((BuyInquiryChildGoodsRvAdapter)recyclerViewGoods.getAdapter()).setOnItemClickListener(((adapter, view, position) -> openDetail(item,adapter,view,position)));
        } else {
            helper.setGone(IdRes.recyclerview_goods,true);
        }
    }

    /**
     * Only the inquiry's id is used; the adapter, view and position from the goods click are
     * ignored. Every goods row of a card therefore opens the same detail screen.
     */
    public final void openDetail(BuyInquiryListBean.InquiryDataBean inquiryDataBean, BaseQuickAdapter adapter, View view, int position) {
        getContext().startActivity(new Intent(getContext(), BuyDetailActivity.class).putExtra("id",inquiryDataBean.getId()));
    }

}
