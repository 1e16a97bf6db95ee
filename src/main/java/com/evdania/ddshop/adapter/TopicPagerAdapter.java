/*
 * Splits a flat list of MenuBean items into fixed-size pages and serves them to a ViewPager. Each
 * page is a vertical grid RecyclerView backed by its own TopicAdapter. The constructor builds
 * every page up front. instantiateItem and destroyItem only attach and detach those prebuilt
 * views, so getCount is the page count computed at construction.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用话题 Adapter
 */
public class TopicPagerAdapter extends PagerAdapter {
    //列数  五列
    public static int pageColumns = 5;
    //行数  三行
    public static int pageRows = 3;
    // 默认页容量  15  常用话题显示15个
    public int pageSize = pageColumns * pageRows;

    /**
     * Used only when creating the per-page adapters.
     */
    public Context context;
    // 总宽度
    public int totalWidth;

    // item点击监听
    public TopicAdapter.TopicItemClickListener itemClickListener;

    // pager集合
    public List pages;

    /**
     * The pageColumns and pageRows parameters shadow the static fields, so the page size and grid
     * columns come from the arguments. Their product must be nonzero.
     */
    public TopicPagerAdapter(Context context, List items, int pageColumns,int pageRows, TopicAdapter.TopicItemClickListener itemClickListener,int totalWidth) {
        this.totalWidth = totalWidth;
        this.context = context;
        // Set before the loop so every page adapter receives it; calling setItemClickListener
        // later changes only this field, not pages already built.
        setItemClickListener(itemClickListener);

        this.pages = new ArrayList<RecyclerView>();

        final int total = items.size();
        this.pageSize = pageColumns * pageRows;
        // Ceiling division: 32 items with page size 15 give 2 full pages plus a remainder of 2, so
        // 3 pages. An empty list gives 0 pages and getCount 0.
        int pageCount = total / this.pageSize;
        if(total % this.pageSize > 0){
            pageCount++;
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        //页索引
        int pageIndex = 0;
        //项索引
        int itemIndex = 0;
        while (pageIndex < pageCount) {
            // Inflated without a parent because instantiateItem adds it to the ViewPager's
            // container later.
            RecyclerView pagerView = (RecyclerView) inflater.inflate(LayoutRes.lv_view_gift_page, null, false);
            pagerView.setHasFixedSize(true);
            pagerView.setLayoutManager(new GridLayoutManager(context, pageColumns, RecyclerView.VERTICAL, false));
            //构造分页项数据集合
            int itemCount = pageIndex * pageSize + pageSize;
            // itemCount is the exclusive end index, clamped for the last page. In the 32-item
            // example, page 2 would end at 45, clamped to 32, so it holds items 30 and 31.
            if (itemCount > total) {
                itemCount = total;
            }
            List pageItems = new ArrayList<HomePageBean.MenuBean>();
            // itemIndex carries over between pages, so each item lands on exactly one page in list
            // order.
            for (; itemIndex < itemCount; itemIndex++) {
                HomePageBean.MenuBean model =  (HomePageBean.MenuBean) items.get(itemIndex);
                // Mutates the caller's beans, recording the page index each item was placed on.
                model.setPage(pageIndex);
                pageItems.add(model);
            }

            TopicAdapter adapter = new TopicAdapter(this.context, pageItems,totalWidth);
            if (this.itemClickListener != null) {
                adapter.setListener(this.itemClickListener);
            }
            adapter.setSpanCount(pageColumns);
            pagerView.setAdapter(adapter);
            this.pages.add(pagerView);
            pageIndex++;
        }
    }

    public void setItemClickListener(TopicAdapter.TopicItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same prebuilt view is added again each time this page comes back into the pager's
        // range.
        View view = (View) this.pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view from the container only; it stays in pages for reuse.
        container.removeView((View) this.pages.get(position));
    }
}
