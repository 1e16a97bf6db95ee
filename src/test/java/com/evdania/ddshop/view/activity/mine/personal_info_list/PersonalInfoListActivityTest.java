/*
 * Drives the personal information checklist screens against the server behind AppRun, whose store
 * each test seeds and later reads back. setUp adds user 7 with token-7 to the users list and saves
 * the same token locally, so the screens' requests are made as that user. One test opens the login
 * places page from the checklist's third row and switches the period, expecting a second, older
 * login to appear. The other test starts in settings, passes the SMS code check, opens the first
 * kind's details and then exports the data to an e-mail address.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.evdania.ddshop.util.CommonUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The personal information checklist, opened from settings after an SMS check, and its export by e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PersonalInfoListActivityTest {
    /**
     * The seeded user's phone; the SMS code for the checklist is looked up in the store by this
     * number.
     */
    private static final String PHONE = "13800000007";
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        // A fresh AppRun is made for each test, and tearDown closes it, so rows stored by one test
        // are not read by the next.
        app = new AppRun();
        // Throttled taps of an earlier test in this process must not swallow this test's first tap.
        CommonUtils.setClickEnable();
        // The row put in the users list and the token saved in preferences must carry the same
        // token-7 for the requests to match this user.
        user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("mobile_phone", PHONE);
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

    /**
     * Measures with EXACTLY specs and lays the list out at 1080 by 1920 pixels, so the
     * RecyclerView creates child views for the rows that fit; before layout, getChildAt has no
     * children to return.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Adds one login of user 7 from ip to the login_ips list, dated daysAgo days back; the places
     * page counts these by period.
     */
    private void loggedInFrom(String ip, int daysAgo) {
        JsonObject login = new JsonObject();
        login.addProperty("user_id", "7");
        login.addProperty("ip_address", ip);
        login.addProperty("days_ago", daysAgo);
        app.server.store.list("login_ips").add(login);
    }

    @Test
    public void anotherPeriodLoadsItsLoginPlaces() throws Exception {
        // The login 3 days back is in the default period, and the one 30 days back is only in the
        // longer period, so the row count goes from 1 to 2.
        loggedInFrom("10.0.0.1", 3);
        loggedInFrom("10.0.0.2", 30);
        PersonalInfoListActivity list = Robolectric.buildActivity(PersonalInfoListActivity.class).setup().get();
        RecyclerView kinds = list.viewBinding.recyclerView;
        layOut(kinds);
        // Index 2, the third row, is the kind that starts the login places page.
        kinds.getChildAt(2).performClick();
        PersonalInfoLocationActivity places = Robolectric.buildActivity(PersonalInfoLocationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals(1, places.adapter.getData().size());

        // Tapping the period bar shows a NewBottomSelectedDialog as a fragment; the loop keeps the
        // last such fragment it finds.
        places.viewBinding.llSearchData.performClick();
        AppRun.settle();
        NewBottomSelectedDialog<?> periods = null;
        for (Fragment f : places.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewBottomSelectedDialog) periods = (NewBottomSelectedDialog<?>) f;
        }
        // Option 1 is chosen by calling the dialog's listener directly; the header asserted below
        // then reads as the last 3 months, and the list is loaded again.
        periods.listener.onSelect(1);
        AppRun.settle();

        assertEquals("查询时间：近3个月", places.viewBinding.tvDays.getText().toString());
        assertEquals(2, places.adapter.getData().size());
    }

    @Test
    public void theChecklistOpensAfterTheCodeAndTheDataGoesToTheEmail() throws Exception {
        // Settings is the entry point: tapping the checklist row shows a DialogFragment that asks
        // for a phone code.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.settle();
        settings.findViewById(IdRes.ll_personalinformation_collection_checklist).performClick();
        AppRun.settle();
        View dialog = null;
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            // The code views are searched from the dialog window's decor view, because the
            // dialog's views are not in the activity's view tree.
            if (f instanceof DialogFragment) dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        dialog.findViewById(R.id.phone_get_code).performClick();
        AppRun.settle();
        // The code the server stored for PHONE is read back and typed in, so the test never
        // hard-codes it; the request must carry type 27.
        JsonObject sms = app.server.store.find("sms_codes", "mobile_phone", PHONE);
        assertEquals("27", sms.get("type").getAsString());
        ((EditText) dialog.findViewById(R.id.phone_code)).setText(sms.get("code").getAsString());
        dialog.findViewById(R.id.btn_verify_phone).performClick();
        AppRun.settle();

        // A correct code starts the checklist activity, and its intent is used to build it.
        Intent next = shadowOf(settings).getNextStartedActivity();
        PersonalInfoListActivity list = Robolectric.buildActivity(PersonalInfoListActivity.class, next).setup().get();
        RecyclerView kinds = list.viewBinding.recyclerView;
        layOut(kinds);
        // Each kind's row is as high as its texts: all four show on one screen.
        assertEquals(4, kinds.getChildCount());
        kinds.getChildAt(0).performClick();
        PersonalInfoDetailsActivity details = Robolectric.buildActivity(PersonalInfoDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        AppRun.settle();
        List<PersonalInfoDetailsBean> basics = details.adapter.getData();
        // The basic kind has 3 items: the first has number 1 and the third has number 0.
        assertEquals(3, basics.size());
        assertEquals("1", basics.get(0).getNumber());
        assertEquals("0", basics.get(2).getNumber());
        assertEquals("用户基本信息", ((TextView) details.findViewById(IdRes.tv_title)).getText().toString());
        RecyclerView items = details.findViewById(IdRes.recyclerView);
        // At full size all 3 item rows are laid out as children.
        layOut(items);
        assertEquals(3, items.getChildCount());
        details.findViewById(IdRes.iv_back).performClick();
        assertTrue(details.isFinishing());

        // The download button leads to the page that asks for an e-mail address.
        list.viewBinding.stvDownloadMsg.performClick();
        DownLoadPersonalInfoActivity download = Robolectric.buildActivity(DownLoadPersonalInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        download.binding.etInputEmail.setText("laowang@mail");
        download.binding.stvDownload.performClick();
        // The first address is refused with a wrong-format toast; the second address below is
        // accepted.
        assertEquals("请输入正确格式的邮箱", ShadowToast.getTextOfLatestToast());
        download.binding.etInputEmail.setText("laowang@mail.example.com");
        download.binding.stvDownload.performClick();
        // The confirm dialog's positive button sends the request, and only then is the address
        // stored.
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();

        // The first info_downloads row holds the address, the success page is started, and the
        // download page finishes.
        assertEquals("laowang@mail.example.com", app.server.store.list("info_downloads").get(0).getAsJsonObject().get("email").getAsString());
        assertEquals(PersonalInfoSubmitSuccessActivity.class.getName(), shadowOf(download).getNextStartedActivity().getComponent().getClassName());
        assertTrue(download.isFinishing());
    }
}
