/*
 * Shows a list of review images full screen, one per page of a ViewPager built in code with no
 * layout file. The list comes from the launching intent, each page is an ImageView that
 * GlideEngine fills from the item's path, and tapping any image closes the screen.
 */
package com.evdania.ddshop.util.seletpicture;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价图片全屏浏览：extra "data" 为图片列表（ImageRemarkItem），"position" 为首先显示的一张；点击图片关闭
 */
public class PhotoViewActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object data = getIntent().getSerializableExtra("data");
        // Anything other than a List in "data", including a missing extra, gives an empty list, so
        // the pager shows zero pages instead of failing.
        List<ImageRemarkItem> images = data instanceof List ? (List<ImageRemarkItem>) data : new ArrayList<>();
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoViewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Every page closes the whole screen on tap, not just moves away from the image.
                image.setOnClickListener(v -> finish());
                GlideEngine.loadUrlImage(PhotoViewActivity.this, images.get(position).getPath(), image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view that instantiateItem added once the pager drops that page from
                // the pages it keeps.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        // Runs after the adapter is set so the page count is known; ViewPager clamps an
        // out-of-range start, so position 7 with 3 images opens the last one.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
