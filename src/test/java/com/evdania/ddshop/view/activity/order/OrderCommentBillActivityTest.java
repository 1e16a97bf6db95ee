/*
 * Reviews a received order from two entry points and checks what the server store keeps
 * afterwards. setUp seeds one user and one order at status 4 with two goods lines. The test first
 * checks that 评价 on the review page's 待评价 tab opens the review form for order 90. It then opens
 * the form from 评价 on the order's row in the order list's first tab. The form is submitted twice:
 * once with the first text too short, which is refused, and once with both texts long enough.
 * After that, two comment rows, order_status 6 and the goods under the 已评价 tab are expected.
 */
package com.evdania.ddshop.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.evdania.ddshop.view.fragment.OrderFragment;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Reviewing a received order from 评价 on its row (or on the review page's 待评价 tab): a too short review is refused; the ratings and texts of both goods are stored. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderCommentBillActivityTest {
    /**
     * Created fresh for each test in setUp and closed in tearDown.
     */
    private AppRun app;
    /**
     * The same object that is added to the store; order_status is read from it after the submit.
     */
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // This user's id and token match the values saved to PreferencesManger at the end of
        // setUp.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"t7\"}"));
        order = JsonParser.parseString("{\"order_id\":\"90\",\"user_id\":\"7\",\"order_status\":\"4\",\"order_sn\":\"SN90\",\"add_time\":\"2026-12-01 10:00\",\"order_amount\":\"128.00\","
                + "\"type\":\"\",\"shop_name\":\"Shop\",\"seller_id\":\"11\",\"goods\":[{\"order_goods_id\":\"91\",\"goods_id\":\"88\",\"goods_name\":\"Steel pipe\",\"goods_thumb\":\"\","
                + "\"goods_price\":\"12.00\",\"goods_number\":\"4\",\"unit\":\"m\"},{\"order_goods_id\":\"92\",\"goods_id\":\"89\",\"goods_name\":\"Copper wire\",\"goods_thumb\":\"\","
                + "\"goods_price\":\"40.00\",\"goods_number\":\"2\",\"unit\":\"kg\"}]}").getAsJsonObject();
        app.server.store.list("orders").add(order);
        PreferencesManger.saveToken("t7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aTooShortReviewIsRefusedAndBothGoodsReviewsAreStored() throws Exception {
        // The review page's 待评价 tab lists the order with 评价, which opens the order's review form.
        CommentActivity toReview = Robolectric.buildActivity(CommentActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("shopbrandapp://app/comment"))).setup().get();
        AppRun.settle();
        // The click result is asserted, so a missing 评价 fails here instead of at the Intent lookup
        // below.
        assertTrue(AppRun.clickText(toReview.getWindow().getDecorView(), "评价"));
        Intent form = shadowOf(toReview).getNextStartedActivity();
        assertEquals(OrderCommentBillActivity.class.getName(), form.getComponent().getClassName());
        // The form must receive the seeded order's id, 90, as its order_id extra.
        assertEquals("90", form.getStringExtra("order_id"));

        // No type extra is passed, and tab index 0 of the tab host is used.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("order_id", "")).setup().get();
        AppRun.settle();
        OrderFragment all = (OrderFragment) ((MyOrderFragment) orders.getSupportFragmentManager().getFragments().get(0)).fragments.get(0);
        RecyclerView list = all.binding.rvOrderList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The form built below comes from this row's Intent. The Intent from the review page was
        // only checked.
        assertTrue(AppRun.clickText(list.findViewHolderForAdapterPosition(0).itemView, "评价"));
        Intent intent = shadowOf(orders).getNextStartedActivity();
        OrderCommentBillActivity activity = Robolectric.buildActivity(OrderCommentBillActivity.class, intent).setup().get();
        AppRun.settle();

        // The first text, 钢管很好用, has 5 characters, below the 10-character minimum. The second has
        // 15, so only the first one causes the refusal.
        RecyclerView goods = activity.findViewById(R.id.recyclerView);
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 3000);
        ((EditText) goods.getChildAt(0).findViewById(R.id.et_content)).setText("钢管很好用");
        ((EditText) goods.getChildAt(1).findViewById(R.id.et_content)).setText("铜线质量不错，发货也很快，推荐");
        // All six rating bars of the form are set to 5 before each submit, so the stored rank
        // below is expected to be 5.
        for (int id : new int[]{R.id.srb_rank, R.id.srb_product_rank, R.id.srb_price_rank, R.id.srb_sales_rank, R.id.srb_delivery_rank, R.id.srb_bus_rank}) {
            ((SimpleRatingBar) activity.findViewById(id)).setRating(5);
        }
        // Called before each press of tv_submit in this test.
        CommonUtils.setClickEnable();
        activity.findViewById(R.id.tv_submit).performClick();
        // The refusal must come as a toast, before anything is stored.
        assertEquals("最少输入10个字符哦~", ShadowToast.getTextOfLatestToast());

        ((EditText) goods.getChildAt(0).findViewById(R.id.et_content)).setText("钢管壁厚均匀，尺寸准确，很好用");
        // The first text is replaced with one of 15 characters, and the second is left as typed.
        // Both are now over the minimum.
        CommonUtils.setClickEnable();
        activity.findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
        // Two comment rows are expected, one for each goods line of the order, and the second
        // stored row must carry rank 5.
        assertEquals(2, app.server.store.list("comments").size());
        assertEquals(5, app.server.store.list("comments").get(1).getAsJsonObject().get("rank").getAsInt());
        // A completed review moves the order from 4 to 6.
        assertEquals("6", order.get("order_status").getAsString());

        // The review page (the mine page's 待评价 link) lists the reviewed goods under its 已评价 tab.
        CommentActivity reviews = Robolectric.buildActivity(CommentActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("shopbrandapp://app/comment"))).setup().get();
        AppRun.settle();
        // Selecting 已评价 must move the page's ViewPager to item 1.
        assertTrue(AppRun.clickText(reviews.getWindow().getDecorView(), "已评价"));
        AppRun.settle();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) reviews.findViewById(R.id.viewpager)).getCurrentItem());
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Copper wire, the second goods line, must appear among the texts of the now visible 已评价
        // list.
        AppRun.texts(reviews.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Copper wire"));
    }
}
