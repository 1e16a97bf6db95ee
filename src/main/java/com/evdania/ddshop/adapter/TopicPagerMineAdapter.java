/*
 * Pages a flat list of MenuBean items into grids for a ViewPager, in the same way as
 * TopicPagerAdapter, but each page is backed by a TopicMineAdapter. All page RecyclerViews are
 * built in the constructor, each with a GridLayoutManager whose column count equals the page
 * adapter's span count. That matching count is what TopicMineAdapter's width split and
 * layout-params cast depend on. The pager methods then only attach and detach those fixed views.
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
 * 我的常用话题 Adapter
 */
public class TopicPagerMineAdapter extends PagerAdapter {
    //列数  与行数  当前是五列三行的
    public static int pageColumns = 5;
    public static int pageRows = 3;
    //默认页容量  15 == 5*3
    public int pageSize = pageColumns * pageRows;

    public Context context;
    // 总宽度
    public int totalWidth;

    /**item点击监听 */
    public TopicAdapter.TopicItemClickListener itemClickListener;
    /**
     * Stored by setMineItemClickListener; the page adapters are built without it.
     */
    public TopicMineAdapter.MineItemClickListener mineItemClickListener;

    // pager集合
    public List pages;

    /**
     * Page size is pageColumns * pageRows from the arguments, not the static fields; a zero
     * product makes the division below throw ArithmeticException.
     */
    public TopicPagerMineAdapter(Context context, List items, int pageColumns,int pageRows, TopicAdapter.TopicItemClickListener itemClickListener, int totalWidth) {
        this.totalWidth = totalWidth;
        this.context = context;
        // Must happen before the loop, since each page adapter only receives the listener while it
        // is being built.
        setItemClickListener(itemClickListener);

        this.pages = new ArrayList<RecyclerView>();

        final int total = items.size();
        this.pageSize = pageColumns * pageRows;
        int pageCount = total / this.pageSize;
        // Rounds the page count up, e.g. 20 items at 15 per page give 1 full page plus 5 left
        // over, so 2 pages.
        if(total % this.pageSize > 0){
            pageCount++;
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        //页索引
        int pageIndex = 0;
        //项索引
        int itemIndex = 0;
        while (pageIndex < pageCount) {
            RecyclerView pagerView = (RecyclerView) inflater.inflate(LayoutRes.lv_view_gift_page, null, false);
            pagerView.setHasFixedSize(true);
            // The GridLayoutManager is required: TopicMineAdapter casts each cell's layout params
            // to GridLayoutManager.LayoutParams when it resizes cells.
            pagerView.setLayoutManager(new GridLayoutManager(context, pageColumns, RecyclerView.VERTICAL, false));
            //构造分页项数据集合
            int itemCount = pageIndex * pageSize + pageSize;
            // Clamps the exclusive end index on the last page; with 20 items, page 1 ends at 20
            // rather than 30.
            if (itemCount > total) {
                itemCount = total;
            }
            List pageItems = new ArrayList<HomePageBean.MenuBean>();
            for (; itemIndex < itemCount; itemIndex++) {
                HomePageBean.MenuBean model =  (HomePageBean.MenuBean) items.get(itemIndex);
                // Writes the page index back into the caller's beans.
                model.setPage(pageIndex);
                pageItems.add(model);
            }

            // TopicMineAdapter's constructor receives totalWidth here, and setSpanCount below sets
            // its column divisor to this page's column count.
            TopicMineAdapter adapter = new TopicMineAdapter(this.context, pageItems,totalWidth);
            if (this.itemClickListener != null) {
                adapter.setItemClickListener(this.itemClickListener);
            }
            adapter.setSpanCount(pageColumns);
            pagerView.setAdapter(adapter);
            this.pages.add(pagerView);
            pageIndex++;
        }

    }

    public void setMineItemClickListener(TopicMineAdapter.MineItemClickListener itemClickListener)
    {
        this.mineItemClickListener = itemClickListener;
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
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) this.pages.get(position);
        container.addView(view);
        // Returns the view as the page key, which isViewFromObject compares by identity.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is kept in pages, so the pager can add it again later.
        container.removeView((View) this.pages.get(position));
    }
}
