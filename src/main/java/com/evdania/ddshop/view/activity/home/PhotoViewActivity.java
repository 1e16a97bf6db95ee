/*
 * Shows a swipeable full-screen gallery of the goods media list that `ImageDate` holds under the
 * key "data". `initData` builds one page view per item: a `JzvdStd` player for video entries, or a
 * `SubsamplingScaleImageView` loaded through `GlideEngine` for images. It hands the views, with
 * their string indices as labels, to `ShowImagesAdapter` on the `ViewPager`. It then opens the
 * pager at the "index" intent extra and keeps the "n/total" counter in step as pages change. Video
 * playback is tied to the activity lifecycle: back presses go to the player first, and every video
 * is released on pause.
 */
package com.evdania.ddshop.view.activity.home;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.ActivityPhotoView1Binding;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.home.ShowImagesAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看
 */
public class PhotoViewActivity extends BaseBindingActivity {

    public ActivityPhotoView1Binding viewBinding;
    /**
     * Holds the player made for the last video entry in the list, since each video item replaces
     * it; stays null when the list has no video.
     */
    public JzvdStd videoPlayer;
    public ShowImagesAdapter adapter;
    /**
     * Page labels built in step with `pageViews`, each the item's list position as a string, so
     * label k always matches view k.
     */
    public List indexLabels;
    public List pageViews;
    public List dataList;

    /**
     * 点击关闭按钮
     */
    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_photo_view1;
    }

    @Override
    public void initData() {
        viewBinding = (ActivityPhotoView1Binding) binding;
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.black), false);
        viewBinding.imageClose.setOnClickListener(v -> onCloseClick(v));
        dataList = ImageDate.getInstance().retrieve("data");
        indexLabels = new ArrayList();
        pageViews = new ArrayList();
        // Walks the list in order, so pager position i shows `dataList` item i and the intent's
        // "index" can address pages directly.
        for (int i = 0; i < dataList.size(); i++) {
            if (((GoodsGalleryBean) dataList.get(i)).isVideo()) {
                //添加视频播放view
                videoPlayer = new JzvdStd(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                videoPlayer.setLayoutParams(params);
                videoPlayer.fullscreenButton.setVisibility(View.INVISIBLE);
                videoPlayer.setUp(((GoodsGalleryBean) dataList.get(i)).getImg_url(), "");//加载视频资源路径
                //添加视频播放view
                pageViews.add(videoPlayer);
                indexLabels.add("" + i);
                // With "type" set to "playVideo", each video entry starts playing as soon as its
                // player is built, before the pager is shown.
                if ("playVideo".equals(getIntent().getStringExtra("type"))) {
                    videoPlayer.startVideo();
                }
            } else {
                //创建一个长图图片view
                SubsamplingScaleImageView view = new SubsamplingScaleImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(params);
                //默认展示完整图片至全屏可见
                GlideEngine.loadLongImageFitScreenWidth(this, ((GoodsGalleryBean) dataList.get(i)).getImg_url(), view);
                //将图片view添加至滑动列表
                pageViews.add(view);
                indexLabels.add("" + i);
            }
        }
        adapter = new ShowImagesAdapter(pageViews, indexLabels);
        viewBinding.photoViewPager.setAdapter(adapter);
        viewBinding.photoViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));//设定当前item位置
        // The counter is 1-based while the extra is 0-based: index 2 in a list of 5 items shows
        // "3/5"; with no extra it shows "1/5".
        viewBinding.photoIndex.setText(getIntent().getIntExtra("index", 0) + 1 + "/" + dataList.size());
        viewBinding.photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    if (((GoodsGalleryBean) dataList.get(0)).isVideo()) {
                        if (videoPlayer != null) {
                        }
                    }
                }
                if (position == 0) {
                    if (((GoodsGalleryBean) dataList.get(0)).isVideo()) {
                        if (videoPlayer != null) {
                        }
                    }
                }
                // Same 1-based counter as at open: selecting position 4 of 5 shows "5/5".
                viewBinding.photoIndex.setText(position + 1 + "/" + dataList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean isBackBlocked() {
        // Lets the video player consume the back press first; the activity only handles back
        // itself when `Jzvd.backPress()` reports nothing was handled.
        if (Jzvd.backPress()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases all Jzvd players whenever the screen leaves the foreground, so video
        // does not keep playing in the background.
        Jzvd.releaseAllVideos();
    }
}
