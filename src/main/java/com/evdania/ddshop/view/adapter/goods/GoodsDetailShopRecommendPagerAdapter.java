/*
 * Splits a list of recommended goods into pages of pageSize entries and shows each page as its own
 * three-column grid RecyclerView in a ViewPager. All pages are built once in the constructor, each
 * with a new GoodsDetailShopRecommendAdapter over its slice and the click listener given at
 * construction. instantiateItem and destroyItem only attach and detach these prebuilt views, and
 * each bean is tagged with the index of the page it lands on.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailShopRecommendPagerAdapter extends PagerAdapter {

    public Context context;
    public int pageSize = 6;
    public List<RecyclerView> pages;
    public GoodsDetailShopRecommendAdapter.OnRecommendClickListener listener;

    public GoodsDetailShopRecommendPagerAdapter(Context context, List<GoodsDetailShopRecommendBean> recommendBeanList, GoodsDetailShopRecommendAdapter.OnRecommendClickListener listener) {
        this.context = context;
        // Stored before the loop because each page adapter gets the listener only when it is
        // built; setting it later changes this field but not pages already created.
        setOnItemClickListener(listener);

        pages = new ArrayList<>();
        int totalSize = recommendBeanList.size();
        // Rounds up: 14 entries with pageSize 6 give two full pages plus one page of 2, so 3
        // pages; an empty list gives none.
        int pageCount = totalSize / pageSize;
        if (totalSize % pageSize > 0) {
            pageCount++;
        }

        LayoutInflater mInflater = LayoutInflater.from(context);

        int startIndex = 0;
        int endIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            // Inflated without a parent, so the ViewPager can attach it in instantiateItem.
            RecyclerView recyclerView = (RecyclerView) mInflater.inflate(LayoutRes.lv_view_gift_page, null, false);

            recyclerView.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);

            recyclerView.setLayoutManager(layoutManager);
            // The last page stops at totalSize: for 14 entries, page 2 covers indices 12 and 13.
            endIndex = startIndex + pageSize;
            if (endIndex > totalSize) {
                endIndex = totalSize;
            }

            List<GoodsDetailShopRecommendBean> pageDataList = new ArrayList<>();
            for (int j = startIndex; j < endIndex; j++) {
                GoodsDetailShopRecommendBean item = recommendBeanList.get(j);
                // Writes the page index onto the caller's bean, so the beans in the input list
                // change as well.
                item.setPage(i);
                pageDataList.add(item);
            }
            GoodsDetailShopRecommendAdapter adapter = new GoodsDetailShopRecommendAdapter(this.context, pageDataList);

            if (this.listener != null) {
                adapter.setOnItemClickListener(this.listener);
            }

            // Matches the three columns of the layout manager above; itemWidth stays 0, so cells
            // keep their layout width.
            adapter.setSpanCount(3);
            recyclerView.setAdapter(adapter);

            pages.add(recyclerView);

            startIndex = endIndex;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the page stays in pages and is added back by instantiateItem.
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so an identity comparison is enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;
    }

    public void setOnItemClickListener(GoodsDetailShopRecommendAdapter.OnRecommendClickListener listener) {
        this.listener = listener;
    }
}
