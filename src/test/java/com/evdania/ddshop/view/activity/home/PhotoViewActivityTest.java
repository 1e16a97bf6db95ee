/*
 * Opens the detail of goods 1001 and asks it to show the gallery starting from the second picture.
 * It then checks the viewer's position label as the page changes.
 */
package com.evdania.ddshop.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The full-screen photo viewer of a goods' pictures: opens at the tapped one and labels its place. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhotoViewActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theViewerLabelsThePictureShown() throws Exception {
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();
        // Index 1 is zero-based, so the viewer opens on the second of the gallery's two pictures
        // and its label reads 2/2.
        detail.openPhotoView(detail.goodsDetail.getBanner().getGoods_gallery(), null, 1);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("2/2", viewer.viewBinding.photoIndex.getText().toString());
        // Moving to page 0 changes the label to 1/2. The label is the page plus one, over the
        // gallery size.
        viewer.viewBinding.photoViewPager.setCurrentItem(0);
        AppRun.settle();
        assertEquals("1/2", viewer.viewBinding.photoIndex.getText().toString());
    }
}
