/*
 * Splits a menu list into pages of columns × rows entries; each page is a vertical grid
 * RecyclerView with its own TopicCommonAdapter. All pages are built once in the constructor. The
 * PagerAdapter methods then only attach, detach and count these prebuilt views.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.ArrayList;
import java.util.List;

public class TopicCommonPagerAdapter extends PagerAdapter {
    public List pages;
    public int displayType;
    public Context context;
    /**
     * These are static defaults only; the constructor recomputes pageSize from its own arguments.
     */
    public static int columns = 5;
    public static int rows = 3;
    public int pageSize = columns * rows;
    public TopicAdapter.TopicItemClickListener listener;
    public TopicCommonPagerAdapter(Context context, List itemList ,
                                   int columnsNumber, int rowsNumber, TopicAdapter.TopicItemClickListener listener,int displayType) {
        this.displayType = displayType;
        this.context = context;
        // The listener is stored before the pages are built so each page adapter receives it;
        // calling setListener later does not reach existing pages.
        setListener(listener);
        this.pages = new ArrayList();
        int count = itemList.size();
        // 每页条目数 = 列数 * 行数
        pageSize = columnsNumber * rowsNumber;
        // check if enough pages
        int pageCount = count / pageSize;
        if (count % pageSize > 0) {
            pageCount++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        for (int i = 0; i < pageCount; i++) {
            RecyclerView browseListView = (RecyclerView) inflater.inflate(LayoutRes.lv_view_gift_page, null, false);
            browseListView.setHasFixedSize(true);
            GridLayoutManager manager = new GridLayoutManager(context, columnsNumber, RecyclerView.VERTICAL, false);
            browseListView.setLayoutManager(manager);
            int pageEnd = index + pageSize;
            if (pageEnd > count) {
                pageEnd = count;
            }
            List pageItems = new ArrayList();
            for (; index < pageEnd; index ++) {
                HomePageBean.MenuBean itemInfo = (HomePageBean.MenuBean) itemList.get(index);
                // Each bean is tagged with its page index, which changes the caller's objects.
                itemInfo.setPage(i);
                pageItems.add(itemInfo);
            }
            TopicCommonAdapter browseGridAdapter = new TopicCommonAdapter(this.context, pageItems,displayType);
            if (this.listener != null) {
                browseGridAdapter.setListener(this.listener);
            }
            browseGridAdapter.setSpanCount(columnsNumber);
            browseListView.setAdapter(browseGridAdapter);
            this.pages.add(browseListView);
            index = pageEnd;
        }
    }

    public void setListener(TopicAdapter.TopicItemClickListener listener) {
        this.listener = listener;
    }




    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same prebuilt view that instantiateItem added; the view is kept in pages for
        // reuse.
        container.removeView((View) this.pages.get(position));
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position){
        View browseListView = (View) this.pages.get(position);
        container.addView(browseListView);
        return browseListView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

}
