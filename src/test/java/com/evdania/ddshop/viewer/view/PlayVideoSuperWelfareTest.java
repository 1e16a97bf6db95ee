/*
 * Drives a viewer's live room through the super welfare flow against the in-process server held by
 * AppRun. Each test builds PlayVideoActivity for alias room61. After every click or clock jump it
 * calls AppRun.settle, and only then checks views, toasts or rows in app.server.store. setUp gives
 * the app both a session token and the user id 7, which the stored address row is later checked
 * against. One test joins, binds a phone, joins again, wins and submits an address; the other
 * checks that a loss survives recreating the activity.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.dialog.AddSuperWelfareAddressDialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareBindPhoneDialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareDialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareResultDialog;
import com.evdania.ddshop.viewer.utils.SuperWelfareManager;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A live room's super welfare: a viewer binds a phone to join the draw, the countdown ends in the draw, a winner leaves the address. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayVideoSuperWelfareTest {
    /**
     * A new AppRun per test, closed in tearDown, so each test starts from its own server store.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aViewerJoinsTheDrawWithABoundPhoneAndAWinnerLeavesTheAddress() throws Exception {
        // The alias extra picks the room; settle runs before the timer check so the room's
        // requests have answered first.
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup().get();
        AppRun.settle();
        assertEquals(View.VISIBLE, room.binding.superWelfareTimerRl.getVisibility());
        room.binding.superWelfareTimerRl.performClick();
        AppRun.settle();
        // Read from a static on SuperWelfareManager, not from the fragment manager, so it is
        // whichever dialog the manager holds last.
        SuperWelfareDialog welfare = SuperWelfareManager.dialog;
        assertEquals("共2份，倒计时结束开奖", text(welfare.getView(), R.id.tv_super_welfare_desc));

        // Without a bound phone the server refuses, and the bind dialog opens.
        welfare.joinButton.performClick();
        AppRun.settle();
        assertEquals("请先绑定手机号再参与", ShadowToast.getTextOfLatestToast());
        SuperWelfareBindPhoneDialog bind = find(room, SuperWelfareBindPhoneDialog.class);
        bind.binding.etPhone.setText("13800000007");
        bind.binding.tvGetCode.performClick();
        AppRun.settle();
        // The code is not typed from a known value; it is read back from the sms_codes row the
        // server stored for this phone, so any generated code works.
        bind.binding.etVerifyCode.setText(app.server.store.find("sms_codes", "mobile_phone", "13800000007").get("code").getAsString());
        bind.binding.stvSuperWelfareBtn.performClick();
        AppRun.settle();
        welfare.joinButton.performClick();
        AppRun.settle();
        assertEquals("已参与，等待开奖", welfare.joinButton.getText().toString());
        // Two joins for two prizes ("共2份"), which is why this viewer is sure to win once the draw
        // runs.
        assertEquals(2, app.server.store.list("live_super_welfare_joins").size());

        // The countdown ends: the draw gives the 2 prizes to the 2 who joined.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        // Idling 300 seconds moves the main looper clock past the countdown; settle then lets the
        // draw's requests answer before the timer row is checked.
        AppRun.settle();
        assertEquals(View.GONE, room.binding.superWelfareTimerRl.getVisibility());
        SuperWelfareResultDialog result = SuperWelfareManager.resultDialog;
        assertEquals("-  抽中福袋  -", result.binding.tvSuperWelfareTitle.getText().toString());
        result.binding.stvSuperWelfareBtn.performClick();
        AppRun.settle();

        // The address form is looked up among the room's fragments, where the result dialog's
        // button placed it.
        View address = find(room, AddSuperWelfareAddressDialog.class).getView();
        ((TextView) address.findViewById(R.id.et_user)).setText("王先生");
        ((TextView) address.findViewById(R.id.et_phone)).setText("1380000");
        // As the region picker writes it.
        ((TextView) address.findViewById(R.id.tv_address)).setText("广东省 深圳市 南山区");
        ((TextView) address.findViewById(R.id.et_details_address)).setText("科技园1号");
        CommonUtils.setClickEnable();
        address.findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
        // A seven-digit phone is refused on the client: only a toast, and no address row is
        // stored.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("live_super_welfare_addresses").size());

        ((TextView) address.findViewById(R.id.et_phone)).setText("13800000007");
        CommonUtils.setClickEnable();
        address.findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
        assertEquals("提交成功！活动结束后，客服会主动联系您，请耐心等待！", ShadowToast.getTextOfLatestToast());
        JsonObject stored = app.server.store.list("live_super_welfare_addresses").get(0).getAsJsonObject();
        assertEquals("7", stored.get("user_id").getAsString());
        // The region text and the detail are joined with no separator: "广东省 深圳市 南山区" + "科技园1号".
        assertEquals("广东省 深圳市 南山区科技园1号", stored.get("address").getAsString());
    }

    @Test
    public void aViewerWhoLostStillSeesTheLossWhenTheScreenTurns() throws Exception {
        // Kept as the controller, not the activity, so recreate can be called later.
        ActivityController<PlayVideoActivity> room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room61")).setup();
        AppRun.settle();
        // This viewer never joins, so the draw leaves it out and the result dialog shows the loss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        AppRun.settle();
        assertEquals("-  没有抽中福袋  -", SuperWelfareManager.resultDialog.binding.tvSuperWelfareTitle.getText().toString());
        // After recreate, the title is read from the new activity's fragment manager rather than
        // the static, so it shows the dialog was restored.
        room.recreate();
        AppRun.settle();
        assertEquals("-  没有抽中福袋  -", find(room.get(), SuperWelfareResultDialog.class).binding.tvSuperWelfareTitle.getText().toString());
    }

    /**
     * Casts to TextView, so a view of another type throws ClassCastException and a missing id
     * throws NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment that is an instance of type, or null if there is none; callers
     * use the result directly.
     */
    private static <T extends Fragment> T find(PlayVideoActivity room, Class<T> type) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
