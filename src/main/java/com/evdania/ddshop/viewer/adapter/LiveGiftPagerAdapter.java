/*
 * Turns a gift list into ViewPager pages of eight gifts. Each page is a RecyclerView with a
 * four-column grid and its own LiveGiftAdapter. All pages are built up front in the constructor
 * and kept in pages, so instantiateItem and destroyItem only attach and detach views. Every gift
 * is stamped with its page index, so a tap records currentPage before being forwarded to the
 * GiftSelectListener.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.example.vhalllib.bean.LvLiveGiftBean;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftPagerAdapter extends PagerAdapter {

    public Context               context;
    public List<RecyclerView>    pages;
    public int                   currentPage = -1;
    public GiftSelectListener    listener;

    public LiveGiftPagerAdapter(Context context, List<LvLiveGiftBean> giftList) {
        this.context = context;
        pages = new ArrayList<>();
        // eight gifts per page, laid out in four columns
        final int giftCount = giftList.size();
        // Pages are rounded up. For 17 gifts, 17 / 8 gives 2 with a remainder of 1, so there are 3
        // pages. For 0 gifts there are 0 pages.
        int pageCount = giftCount / 8;
        if (giftCount % 8 > 0) {
            pageCount++;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // One handler serves all pages. It reads this.listener only when a gift is tapped, so
        // setListener still works after construction.
        LiveGiftAdapter.GiftClickListener listener = new LiveGiftAdapter.GiftClickListener() {
            @Override
            public void onGiftClick(LvLiveGiftBean bean) {
                currentPage = bean.getPage();
                if (LiveGiftPagerAdapter.this.listener != null) {
                    LiveGiftPagerAdapter.this.listener.onGiftSelected(bean);
                }
            }
        };
        int startIndex = 0;
        int endIndex = startIndex + 8;
        for (int currentIndex = 0; currentIndex < pageCount; currentIndex++) {
            // Inflated with no parent, so the layout's root must itself be a RecyclerView or this
            // cast fails.
            RecyclerView pageView = (RecyclerView) inflater.inflate(LayoutRes.lv_view_gift_page, null, false);
            pageView.setHasFixedSize(true);
            pageView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            // The last page is clamped. With 17 gifts, the third page covers only index 16.
            if (endIndex > giftCount) {
                endIndex = giftCount;
            }
            List<LvLiveGiftBean> list = new ArrayList<>();
            for (int i = startIndex; i < endIndex; i++) {
                LvLiveGiftBean bean = giftList.get(i);
                // This sets the page on the caller's own bean objects, which is the value the
                // click handler reads back.
                bean.setPage(currentIndex);
                list.add(bean);
            }

            startIndex = endIndex;
            endIndex = startIndex + 8;

            LiveGiftAdapter pageAdapter = new LiveGiftAdapter(this.context, inflater, list);
            pageView.setAdapter(pageAdapter);
            pageAdapter.setListener(listener);

            pages.add(pageView);
        }
    }

    public void releaseAdapters() {
        if (pages != null) {
            for (RecyclerView page : pages) {
                LiveGiftAdapter pageAdapter = (LiveGiftAdapter) page.getAdapter();
                if (pageAdapter != null) {
                    pageAdapter.release();
                }
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is detached. The page stays in pages and is re-added as it is by
        // instantiateItem.
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    public void setListener(GiftSelectListener listener) {
        this.listener = listener;
    }

    public interface GiftSelectListener {
        void onGiftSelected(LvLiveGiftBean bean);
    }

}
