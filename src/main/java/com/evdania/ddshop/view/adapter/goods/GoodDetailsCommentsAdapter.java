/*
 * Binds goods-detail review rows: avatar, nickname with an anonymous marker, review text with a
 * fallback, a star rank and a three-column grid of attached media. Each row builds its own
 * GoodsCommentsImageAdapter and a LocalMedia list from the same image entries, so a tap on grid
 * position n previews entry n. openImagePreview opens video, audio or image previews through
 * PictureSelector using the Activity passed to the constructor.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.ts_xiaoa.ts_widget.StarBar;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情评价列表适配器
 * */
public class GoodDetailsCommentsAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GoodsCommentBean.CommentListBean, BaseViewHolder> {

    /**
     * Host activity that openImagePreview passes to PictureSelector.create.
     */
    public Activity activity;

    public GoodDetailsCommentsAdapter(List<GoodsDetailV4Bean.GoodsCommentBean.CommentListBean> data, Activity activity) {
        super(LayoutRes.item_good_details_comments_layout, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.GoodsCommentBean.CommentListBean item) {

        // Hides the divider only under the last review and shows it on the others, because reused
        // holders keep their last visibility.
        if(getItemPosition(item)==getData().size()-1){
            holder.setGone(IdRes.divide_view,true);
        }else {
            holder.setGone(IdRes.divide_view,false);
        }

        ImageView ivPortrait = holder.getView(IdRes.iv_portrait);
        // The avatar loads as a circle, with #E5E5E5 passed as the color argument.
        GlideEngine.loadCircleImageView(getContext(),item.getPortrait(),ivPortrait,true, Color.parseColor("#E5E5E5"));
        // With no nickname, a placeholder name is shown and the anonymous marker stays hidden
        // whatever is_anonymous says. Otherwise the marker shows only when is_anonymous is "1".
        if(TextUtils.isEmpty(item.getNickname())){
            holder.setText(IdRes.tv_nickname,"未设置昵称");
            holder.setVisible(IdRes.tv_hind_nickname,false);
        }else{
            holder.setText(IdRes.tv_nickname,item.getNickname());
            if(item.getIs_anonymous().equals("1")){   //是否匿名显示 0:否 1:是
                holder.setVisible(IdRes.tv_hind_nickname,true);
            }else{
                holder.setVisible(IdRes.tv_hind_nickname,false);
            }
        }
        // Add time and the rank layout are hidden on every row of this list.
        holder.setGone(IdRes.tv_add_time,true);
        holder.setGone(IdRes.ll_rank,true);

        TextView tvContent = holder.getView(IdRes.tv_content);
        // Empty content falls back to a fixed message saying the system gave a default positive
        // review.
        if(TextUtils.isEmpty(item.getContent())){
            tvContent.setText("评价方未及时做出评价，系统默认好评！");
        }else {
            tvContent.setText(item.getContent());
        }
        StarBar starRank = holder.getView(IdRes.star_rank);
        // The rank value is used directly as the star count.
        starRank.setStarCount(item.getRank());
        RecyclerView recyclerView = holder.getView(IdRes.recyclerView);

        // When there are no images the grid is set GONE, so a reused holder shows no images from
        // an earlier row.
        if(CommonUtils.isNotEmpty(item.getImages())){
            recyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            GoodsCommentsImageAdapter adapter = new GoodsCommentsImageAdapter(item.getImages());
            recyclerView.setAdapter(adapter);

            // Builds one LocalMedia per image in the same order as the grid adapter's data,
            // keeping indexes aligned for the preview.
            List<LocalMedia> imageList = new ArrayList<>();
            for (int i = 0; i < item.getImages().size(); i++) {
                imageList.add(GlideEngine.getImageMedia(item.getImages().get(i)));
            }
            // The listener captures this row's list, so the tapped position indexes straight into
            // it.
            adapter.setOnItemClickListener((adapter1, view, position) -> openImagePreview(imageList,adapter1,view,position));
        }else {
            recyclerView.setVisibility(View.GONE);
        }

    }


    /**
     * Chooses a preview from PictureMimeType.getMimeType of the tapped entry. Type 2 opens an
     * external video player on the path, 3 an external audio player, and any other value the image
     * previewer over the whole list, starting at the tapped position with download turned off.
     * Only list and position are read.
     */
    public void openImagePreview(List<LocalMedia> list,BaseQuickAdapter adapter,View view,int position) {

        LocalMedia media = list.get(position);
        String currentMediaType = media.getMimeType();
        int mediaType = PictureMimeType.getMimeType(currentMediaType);
        switch (mediaType) {
            case 2:
                // 预览视频
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;
            case 3:
                // 预览音频
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;
            default:
                // 预览图片
                PictureSelector.create(activity).themeStyle(com.luck.picture.lib.R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, list);
                break;
        }


    }

}
