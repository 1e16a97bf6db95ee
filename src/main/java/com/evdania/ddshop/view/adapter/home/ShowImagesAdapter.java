/*
 * Pages a fixed list of views that the caller has already built. Each page adds and removes the
 * same view instance, and the optional titles are indexed by page position.
 */
package com.evdania.ddshop.view.adapter.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public  class ShowImagesAdapter extends PagerAdapter {
    public List<View> images ;
    public List<String> titles;

    public ShowImagesAdapter(List<View> images, List<String> titles) {
        this.images = images;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from images alone, so a non-null titles list needs at least as many
        // entries.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are matched by identity because instantiateItem returns the view itself.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(images.get(position));
        return images.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(images.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list yields an empty title for every page.
        return titles==null?"":titles.get(position);
    }
}
