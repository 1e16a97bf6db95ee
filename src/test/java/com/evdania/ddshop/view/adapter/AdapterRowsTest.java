/*
 * Builds list adapters by hand, gives each one item parsed from JSON with Gson, and checks what
 * the bound first row shows. The grouped store-category adapter is checked differently, by
 * creating a child holder directly. firstRow hosts an adapter in a fresh RecyclerView and forces
 * one measure and layout pass, so rows exist without any activity. The context is themed with
 * AppTheme so row layouts that resolve theme attributes can inflate.
 */
package com.evdania.ddshop.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.view.adapter.goods.GoodsLadderAdapter;
import com.evdania.ddshop.view.adapter.home.ActivityImgRvAdapter;
import com.evdania.ddshop.view.adapter.home.TopDownRvAdapter;
import com.evdania.ddshop.view.adapter.store.StoreGoodsClassifyAdapter;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.google.gson.Gson;

import app.resources.IdRes;
import app.resources.LayoutRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** List adapters that no screen sets up here: each inflates its rows in a list and binds them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdapterRowsTest {
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final Gson gson = new Gson();

    /** The first row that a vertical list shows for the adapter. */
    private View firstRow(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The width is fixed at 1080 pixels and the height left unspecified, so the vertical
        // LinearLayoutManager lays out rows at their wrapped height. Without this measure and the
        // layout call below, the RecyclerView has no children and getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(0);
    }

    @Test
    public void brandLadderActivityImageAndBannerRowsAreShown() {
        SearchDrawRvAdapter brands = new SearchDrawRvAdapter() {};
        brands.setList(List.of(gson.fromJson("{\"brand_id\":\"10892\",\"brand_name\":\"洋河\"}", SearchResultEntity.BrandsBean.class)));
        assertEquals("洋河", ((TextView) firstRow(brands).findViewById(IdRes.textView)).getText().toString());

        GoodsLadderAdapter ladder = new GoodsLadderAdapter() {};
        // The unit is appended after the range, so amount 10 and max_amount 49 with unit 件 give
        // the row text 10~49件.
        ladder.unit = "件";
        ladder.setList(List.of(gson.fromJson("{\"amount\":\"10\",\"max_amount\":\"49\",\"price\":\"12.50\"}", GoodsBean.FormatPriceLadderBean.class)));
        assertEquals("10~49件", ((TextView) firstRow(ladder).findViewById(IdRes.tv_amount)).getText().toString());

        ActivityImgRvAdapter activityImages = new ActivityImgRvAdapter() {};
        activityImages.setList(List.of(gson.fromJson("{\"image\":\"a.png\"}", HomePageBean.ActivityImgBean.DataBean.class)));
        // A positive height means the adapter set an explicit pixel height on the image, since
        // MATCH_PARENT and WRAP_CONTENT are negative constants.
        assertTrue(firstRow(activityImages).findViewById(IdRes.imageView).getLayoutParams().height > 0);

        TopDownRvAdapter banners = new TopDownRvAdapter() {};
        banners.setList(List.of(gson.fromJson("{\"image\":\"b.png\"}", HomePageBean.ImgtopBean.DownBean.class)));
        assertTrue(firstRow(banners).findViewById(IdRes.imageView) instanceof RoundImageView);
    }

    @Test
    public void storeCategoryChildrenUseTheChildLayout() {
        StoreGoodsClassifyAdapter classify = new StoreGoodsClassifyAdapter();
        classify.context = context;
        // The adapter's context, its two layouts and its group list are assigned as fields, not
        // through a constructor. One group, 厨房电器, with a single child, 电饭煲, gives a flat order of
        // header then child.
        classify.headerLayoutId = LayoutRes.item_store_cate;
        classify.childLayoutId = LayoutRes.item_store_cate_child;
        classify.cateList = new ArrayList<>(List.of(gson.fromJson("{\"cat_name\":\"厨房电器\",\"child\":[{\"cat_name\":\"电饭煲\"}]}", StoreCateBean.class)));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(classify);
        // Position 0 is the group's header, 1 its first child.
        RecyclerView.ViewHolder child = classify.onCreateViewHolder(list, classify.getItemViewType(1));
        assertTrue(child.itemView.findViewById(IdRes.stv_item_content) instanceof TextView);
    }
}
