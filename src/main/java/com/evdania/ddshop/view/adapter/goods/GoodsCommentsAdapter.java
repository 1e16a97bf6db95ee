/*
 * Renders each product review: a circular avatar, a nickname with an anonymous marker, the date,
 * the text, and an overall star rating. It also shows a five-part rating breakdown, a three-column
 * grid of attached media and an optional linked-goods card. Tapping a media cell opens an image,
 * video or audio preview through PictureSelector. Tapping the goods card starts
 * GoodDetailsActivity with a "goods_id" extra. The Activity given to the constructor is the
 * context for both actions and for loading the goods thumbnail.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsCommentsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.ts_xiaoa.ts_widget.StarBar;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentsAdapter extends BaseQuickAdapter<GoodsCommentsBean.DataBean, BaseViewHolder> {

    /**
     * Needed as an Activity, not only a Context, because PictureSelector.create and startActivity
     * are called on it from click handlers.
     */
    public Activity activity;

    public GoodsCommentsAdapter(List<GoodsCommentsBean.DataBean> data, Activity activity) {
        super(LayoutRes.item_goods_comments_layout, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsCommentsBean.DataBean dataBean) {
        //头像
        GlideEngine.loadCircleImageView(getContext(), dataBean.getPortrait(), holder.getView(IdRes.iv_portrait), true, Color.parseColor("#E5E5E5"));
        //昵称 
        if (TextUtils.isEmpty(dataBean.getUser_name())) {
            // With no user name a placeholder nickname is shown, and the anonymous marker is
            // hidden whatever is_anonymous says.
            holder.setText(IdRes.tv_nickname, "未设置昵称");
            holder.setVisible(IdRes.tv_hind_nickname, false);
        } else {
            // With a name present, the anonymous marker shows only when is_anonymous equals "1".
            holder.setText(IdRes.tv_nickname, dataBean.getUser_name());
            //匿名 
            if (dataBean.getIs_anonymous().equals("1")) {
                holder.setVisible(IdRes.tv_hind_nickname, true);
            } else {
                holder.setVisible(IdRes.tv_hind_nickname, false);
            }
        }
        holder.setText(IdRes.tv_add_time, dataBean.getCreated_at());
        //评论内容
        TextView tvContent = holder.getView(IdRes.tv_content);
        if (TextUtils.isEmpty(dataBean.getContent())) {
            // Empty content is replaced by a default-positive-review sentence, so the text view is
            // never blank.
            tvContent.setText("评价方未及时做出评价，系统默认好评！");
        } else {
            tvContent.setText(dataBean.getContent());
        }
        //评分
        StarBar overAllRank = holder.getView(IdRes.star_rank);
        overAllRank.setStarCount(dataBean.getRank());
        //隐藏没有的评分
        if (dataBean.getProduct_rank() == 0 && dataBean.getPrice_rank() == 0 && dataBean.getBus_rank() == 0 && dataBean.getDelivery_rank() == 0 && dataBean.getSales_rank() == 0) {
            // The breakdown is hidden only when all five sub-ratings are 0; if any one is nonzero,
            // all five bars are shown, including those at 0.
            holder.getView(IdRes.ll_rank).setVisibility(View.GONE);
        } else {
            holder.getView(IdRes.ll_rank).setVisibility(View.VISIBLE);
            //商品质量
            StarBar productRank = holder.getView(IdRes.product_rank);
            productRank.setStarCount(dataBean.getProduct_rank());
            //价格优惠
            StarBar priceRank = holder.getView(IdRes.price_rank);
            priceRank.setStarCount(dataBean.getPrice_rank());
            //卖家服务
            StarBar sellerRank = holder.getView(IdRes.seller_rank);
            sellerRank.setStarCount(dataBean.getBus_rank());
            //配送物流
            StarBar deliveryRank = holder.getView(IdRes.delivery_rank);
            deliveryRank.setStarCount(dataBean.getDelivery_rank());
            //售后
            StarBar afterSales = holder.getView(IdRes.after_sales_rank);
            afterSales.setStarCount(dataBean.getSales_rank());
        }
        //图片
        holder.setGone(IdRes.recyclerView, dataBean.getImages().size() == 0);
        RecyclerView recyclerView = holder.getView(IdRes.recyclerView);
        // Each bind with images builds a new 3-column GridLayoutManager and a new image adapter;
        // for example, 5 images fill one row of 3 and one of 2.
        if (dataBean.getImages().size() > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            GoodsCommentsImageAdapter imageAdapter = new GoodsCommentsImageAdapter(dataBean.getImages());
            recyclerView.setAdapter(imageAdapter);
            // The LocalMedia list follows the same order as getImages, so a grid click position
            // indexes both lists.
            List<LocalMedia> list = new ArrayList<>();
            for (int i = 0; i < dataBean.getImages().size(); i++) {
                list.add(GlideEngine.getImageMedia(dataBean.getImages().get(i)));
            }

            imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                LocalMedia media = list.get(position);
                // The media type is taken from the MIME type: 2 opens a video preview, 3 opens an
                // audio preview, and any other value falls to the image gallery.
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mediaType) {
                    // The gallery opens at the tapped position over the whole list, so the user
                    // can swipe through every image in this review.
                    default:
                        // 图片预览
                        PictureSelector.create(activity).themeStyle(com.luck.picture.lib.R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, list);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(activity).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(activity).externalPictureAudio(media.getPath());
                        break;
                }

            });
        }
        //商品
        if (dataBean.getGoods() != null) {
            // The goods card is shown and made clickable only when a goods object exists;
            // otherwise it is set gone.
            holder.setVisible(IdRes.sll_goods, true);
            holder.getView(IdRes.sll_goods).setOnClickListener(v -> openGoodsDetail(dataBean, v));
            GlideEngine.loadImage(activity, dataBean.getGoods().getGoods_thumb(), holder.getView(IdRes.iv_goods_thumb), 5.0F);
            if (!TextUtils.isEmpty(dataBean.getGoods().getGoods_name())) {
                // The name is set only when it is non-empty.
                holder.setText(IdRes.tv_goods_name, dataBean.getGoods().getGoods_name());
            }
        } else {
            holder.setGone(IdRes.sll_goods, true);
        }
    }

    /**
     * Reads goods_id from dataBean's goods, which is only reached through the card listener, and
     * that listener is attached only when goods is non-null.
     */
    private void openGoodsDetail(GoodsCommentsBean.DataBean dataBean, View v) {
        Intent intent = new Intent(activity, GoodDetailsActivity.class);
        intent.putExtra("goods_id", dataBean.getGoods().getGoods_id());
        activity.startActivity(intent);
    }
}
