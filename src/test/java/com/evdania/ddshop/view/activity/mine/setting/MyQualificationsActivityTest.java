/*
 * Walks one user from the settings screen to the qualification tiles, through the type picker into
 * the personal real-name form, and back to the tiles. The fake back end in AppRun holds the user
 * record that setUp adds, and every screen reads and writes that record. Each screen is started
 * from the Intent its predecessor recorded, and AppRun.settle runs the pending work after each
 * step. The test checks that a bad ID number is refused, that a good one is written to the user's
 * personal_info, and that the tile reads as certified once the tiles screen resumes.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.MyQualificationsItemBean;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationSelectTypeActivity;
import com.evdania.ddshop.util.CommonUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My qualifications from settings: the personal certification tile leads to the real-name form, whose result the tiles show. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyQualificationsActivityTest {
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        // A fresh AppRun per test gives each test its own server store, which tearDown closes.
        app = new AppRun();
        // Throttled taps of an earlier test in this process must not swallow this test's first tap.
        CommonUtils.setClickEnable();
        // The user is created here instead of through a login helper, so the test keeps a
        // reference to the same JsonObject the server store holds and can read what the form
        // writes into it.
        user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("mobile_phone", "13800000007");
        user.addProperty("user_name", "buyer7");
        user.addProperty("token", "token-7");
        app.server.store.list("users").add(user);
        // Saving the token that matches the stored user is what makes the screens count as logged
        // in.
        PreferencesManger.saveToken("token-7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aPersonalCertificationIsStoredAndShownOnTheTiles() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.settle();
        settings.binding.llMyQualifications.performClick();
        // Settings only records the tiles Intent, so the tiles screen is built from it here, and
        // its controller is kept for the pause and resume at the end.
        ActivityController<MyQualificationsActivity> controller = Robolectric.buildActivity(MyQualificationsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        MyQualificationsActivity tiles = controller.get();
        AppRun.settle();
        // Two tiles come back, and the one at index 1 is the personal certification, which starts
        // out uncertified.
        assertEquals(2, tiles.items.size());
        assertFalse(((MyQualificationsItemBean) tiles.items.get(1)).isCert_success());

        RecyclerView grid = tiles.activityBinding.recyclerView;
        // RecyclerView creates child views only during layout, so without this measure and layout
        // getChildAt(1) would have nothing to return.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1600);
        grid.getChildAt(1).performClick();
        AppRun.settle();
        Intent next = shadowOf(tiles).getNextStartedActivity();
        assertEquals(AuthenticationSelectTypeActivity.class.getName(), next.getComponent().getClassName());
        AuthenticationSelectTypeActivity type = Robolectric.buildActivity(AuthenticationSelectTypeActivity.class, next).setup().get();
        // The personal type has to be selected before the next button, so the Intent recorded
        // after the second tap is the one for the personal form.
        type.selectBinding.rlPersonal.performClick();
        type.selectBinding.tvNextClickable.performClick();

        AuthenticationPersonalEditActivity form = Robolectric.buildActivity(AuthenticationPersonalEditActivity.class,
                shadowOf(type).getNextStartedActivity()).setup().get();
        form.editBinding.etName.setText("王明");
        // This number differs from the accepted one only in its last character, and the form
        // refuses it with the format-error toast without finishing.
        form.editBinding.etIdcardNumber.setText("11010519491231002Y");
        form.editBinding.tvConfirmClickable.performClick();
        AppRun.settle();
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        // With the last character changed, the same button submits, shows the success toast and
        // finishes the form.
        form.editBinding.etIdcardNumber.setText("11010519491231002X");
        form.editBinding.tvConfirmClickable.performClick();
        AppRun.settle();
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The server wrote the name into the shared user object, under a new personal_info object.
        assertEquals("王明", user.getAsJsonObject("personal_info").get("real_name").getAsString());

        // A pause and resume cycle makes the tiles screen reread the user's certification, which
        // is how tile 1 becomes certified without rebuilding the screen.
        controller.pause().resume();
        AppRun.settle();
        assertTrue(((MyQualificationsItemBean) tiles.items.get(1)).isCert_success());
    }
}
