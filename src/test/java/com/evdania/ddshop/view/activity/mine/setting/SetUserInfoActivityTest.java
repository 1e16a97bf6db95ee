/*
 * Checks the profile screen's edits against the fake back end in AppRun: the nickname dialog, the
 * company type and position lists, the industry chain sheet with its two levels, and the avatar
 * sheet with its gallery permission path. Each test reads the result both from the user JsonObject
 * kept in setUp, which the server writes into, and from the screen's own text views. The helpers
 * measure views, send raw taps, and find dialog fragments by class, because those sheets are not
 * reachable through the screen's binding.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.dialog.SelectMyInfoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Profile: the nickname is edited in its dialog, stored by the back end and shown after the reload. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SetUserInfoActivityTest {
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Throttled taps of an earlier test in this process must not swallow this test's first tap.
        CommonUtils.setClickEnable();
        // The nickname is set up front so the first assertion can see the value loaded from the
        // server.
        user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("mobile_phone", "13800000007");
        user.addProperty("user_name", "buyer7");
        user.addProperty("nickname", "老王");
        user.addProperty("token", "token-7");
        app.server.store.list("users").add(user);
        PreferencesManger.saveToken("token-7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aNewNicknameIsStoredAndShown() throws Exception {
        SetUserInfoActivity screen = Robolectric.buildActivity(SetUserInfoActivity.class).setup().get();
        AppRun.settle();
        TextView shown = screen.findViewById(IdRes.tv_nickname);
        assertEquals("老王", shown.getText().toString());

        screen.findViewById(IdRes.layout_nickname).performClick();
        // The nickname row opens a plain Dialog, not a fragment, so ShadowDialog's latest dialog
        // is the place to find it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(IdRes.et_nickname)).setText("小李");
        dialog.findViewById(IdRes.tv_confirm).performClick();
        AppRun.settle();

        assertEquals("小李", user.get("nickname").getAsString());
        assertEquals("小李", shown.getText().toString());
    }

    @Test
    public void theCompanyTypeAndPositionArePickedFromTheServersLists() throws Exception {
        SetUserInfoActivity screen = Robolectric.buildActivity(SetUserInfoActivity.class).setup().get();
        AppRun.settle();

        screen.findViewById(IdRes.layout_company_type).performClick();
        AppRun.settle();
        // Index 1 of the company type list carries id 2, and that id is what gets stored, while
        // the label shows the row's name.
        pick(screen, 1);
        assertEquals("2", user.get("company_type_id").getAsString());
        assertEquals("经销商", screen.binding.tvCompanyType.getText().toString());

        screen.binding.layoutDepartmentLabel.performClick();
        AppRun.settle();
        // Position is stored as the picked row's id as well: index 2 maps to id 3.
        pick(screen, 2);
        assertEquals("3", user.get("position").getAsString());
        assertEquals("管理", screen.binding.tvDepartmentLabel.getText().toString());
    }

    @Test
    public void theIndustryChainIsPickedAndTheAvatarSheetOffersItsRows() throws Exception {
        // With this config flag on, the screen offers the industry chain row, and visible()
        // attaches the window that the later layout and touch steps work on.
        app.server.store.object("config").addProperty("is_show_industry_chain", "1");
        SetUserInfoActivity screen = Robolectric.buildActivity(SetUserInfoActivity.class).setup().visible().get();
        AppRun.settle();

        screen.findViewById(IdRes.layout_industrial_belong_to).performClick();
        AppRun.settle();
        View sheet = sheet(screen, SelectMyInfoDialog.class);
        RecyclerView chains = sheet.findViewById(R.id.rv_one);
        // clickText reports whether it found and tapped a view with that text, so a missing row
        // fails here and not at a later null.
        assertTrue(AppRun.clickText(chains, "机械设备"));
        AppRun.settle();
        // The sheet is laid out again after the tap so its rows exist, and the first-level row
        // that was tapped (index 1) now shows its selected mark.
        layOut(sheet);
        assertEquals(View.VISIBLE, chains.getChildAt(1).findViewById(IdRes.iv_selected).getVisibility());
        assertTrue(AppRun.clickText(sheet.findViewById(R.id.rv_two), "工程机械"));
        // The two taps come one right after the other, so the click throttle is reset again or the
        // confirm tap would be ignored.
        CommonUtils.setClickEnable();
        sheet.findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        // The second-level pick supplies both values: id 21 is stored, and its name goes into the
        // label.
        assertEquals("21", user.get("industrial_chain_id").getAsString());
        assertEquals("工程机械", screen.binding.tvIndustrialBelongTo.getText().toString());

        screen.findViewById(IdRes.layout_head).performClick();
        AppRun.settle();
        View photo = sheet(screen, H5TakePhotoAndSaveDialog.class);
        // Its window fills the screen.
        photo.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photo.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        AppRun.texts(photo, texts);
        assertEquals(List.of("拍照", "从相册选择", "取消"), texts);
        // A nonzero height proves both rows are actually laid out, not just present in the view
        // tree.
        assertTrue(photo.findViewById(R.id.ll_camera).getHeight() > 0);
        assertTrue(photo.findViewById(R.id.ll_gallery).getHeight() > 0);
        // The sheet sits at the bottom, and a tap above it cancels.
        assertEquals(1920, bottomOf(photo.findViewById(R.id.tv_cancel)));
        // At y=400 the tap lands well above the sheet, whose cancel row ends at the bottom edge of
        // 1920, and afterwards no avatar sheet fragment is left.
        tap(photo, 540, 400);
        assertFalse(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof H5TakePhotoAndSaveDialog));
    }

    @Test
    public void theGalleryOpensOnceTheSheetsPermissionPromptIsAllowed() throws Exception {
        SetUserInfoActivity screen = Robolectric.buildActivity(SetUserInfoActivity.class).setup().get();
        AppRun.settle();
        screen.findViewById(IdRes.layout_head).performClick();
        AppRun.settle();
        // Choosing the gallery first shows the sheet's own permission prompt, before anything is
        // asked of the system.
        sheet(screen, H5TakePhotoAndSaveDialog.class).findViewById(R.id.ll_gallery).performClick();
        AppRun.settle();
        // The permissions are granted before the prompt is confirmed, so the request after that
        // confirm finds them allowed and moves on to the picker.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRun.settle();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Gives the bottom edge in window coordinates: for example, a view placed at y=1800 with a
     * height of 120 returns 1920.
     */
    private static int bottomOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    private static void tap(View root, float x, float y) throws Exception {
        // A down event at time 0 and an up event at time 10 at the same point make a complete tap
        // for the root to dispatch, and settle then runs whatever the tap posted.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle();
    }

    /** The view of the screen's open dialog fragment of that class. */
    private static View sheet(SetUserInfoActivity screen, Class<?> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        // With no fragment of the given class, the test fails and the message names the class it
        // looked for.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void layOut(View view) {
        // Width is fixed at 1080 and height may be up to 1920, and the layout then uses the height
        // the content asked for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Picks the row at index in the bottom list the screen shows. */
    private static void pick(SetUserInfoActivity screen, int index) throws Exception {
        // The loop keeps the last matching fragment, so when several lists have been opened, the
        // newest one added is the one that gets picked from.
        NewBottomSelectedDialog<?> dialog = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewBottomSelectedDialog) dialog = (NewBottomSelectedDialog<?>) f;
        }
        // The row's choice goes straight to the dialog's listener, skipping the list views, and
        // settle lets the screen's save request finish.
        dialog.listener.onSelect(index);
        AppRun.settle();
    }
}
