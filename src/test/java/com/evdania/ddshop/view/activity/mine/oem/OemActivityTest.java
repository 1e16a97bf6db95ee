/*
 * Checks OEM manufacturer listings against a fake server store. setUp seeds user 7 and two
 * listings owned by user 8, and logs 7 in by storing its token and id. The test opens the list
 * from a link and fills OemPublishActivity's eight fields; the first attempt is refused for an
 * over-long contact name. It then publishes and checks the stored record, the refreshed list, and
 * user 7's own list, which holds only the new listing.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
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

/** OEM: the manufacturers' list, publishing one (a contact name too long first), and the user's own listings. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OemActivityTest {
    /**
     * Harness made fresh for each test and closed in tearDown.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Only user 7 is seeded as a login; the listings below belong to user 8.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\"}"));
        oem("1", "Guangzhou Cosmetics Works");
        oem("2", "Ningbo Plastics Factory");
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    /**
     * Each seeded listing is type "1" and owned by user 8, so they show in the full list but not
     * in user 7's own.
     */
    private void oem(String id, String manufactor) {
        app.server.store.list("oems").add(JsonParser.parseString("{\"id\":\"" + id + "\",\"user_id\":\"8\",\"type\":\"1\",\"manufactor\":\"" + manufactor
                + "\",\"support_content\":\"华南\",\"rangese\":\"日化\",\"production_line\":\"4\",\"number\":\"10000\",\"brand\":\"无\",\"contact_person\":\"Chen\",\"telephone\":\"13900000008\"}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Sets an EditText's text by resource id on the publish screen.
     */
    private static void type(OemPublishActivity publish, int id, String text) {
        ((EditText) publish.findViewById(id)).setText(text);
    }

    @Test
    public void aManufacturerIsPublishedAndListedAsTheUsersOwn() throws Exception {
        OemActivity oem = Links.open(OemActivity.class, "shopbrandapp://app/oem");
        assertEquals(2, oem.oneFragment.adapter.getData().size());

        // The add button starts the publish screen, whose Intent is taken from the list activity's
        // shadow.
        oem.findViewById(IdRes.tv_oem_add).performClick();
        OemPublishActivity publish = Robolectric.buildActivity(OemPublishActivity.class, shadowOf(oem).getNextStartedActivity()).setup().get();
        type(publish, IdRes.et_content_id_1, "Shenzhen Pipe Works");
        type(publish, IdRes.et_content_id_2, "华南");
        type(publish, IdRes.et_content_id_3, "管材");
        type(publish, IdRes.et_content_id_4, "2");
        type(publish, IdRes.et_content_id_5, "5000");
        type(publish, IdRes.et_content_id_6, "PW");
        // Seven "Wang"s with six spaces make 34 characters, over the 30-character limit in the
        // toast.
        type(publish, IdRes.et_content_id_7, "Wang Wang Wang Wang Wang Wang Wang");
        type(publish, IdRes.et_content_id_8, "13800000007");
        publish.findViewById(IdRes.btn_sure).performClick();
        AppRun.settle();
        // The refusal leaves the store at two listings.
        assertEquals("输入的联系人姓名不能超过30个字符", ShadowToast.getTextOfLatestToast());
        assertEquals(2, app.server.store.list("oems").size());

        // "Wang" is 4 characters, so the second publish is accepted.
        type(publish, IdRes.et_content_id_7, "Wang");
        publish.findViewById(IdRes.btn_sure).performClick();
        AppRun.settle();
        // The new listing is appended at index 2, with type "1" and user_id "7" taken from the
        // stored login.
        JsonObject stored = app.server.store.list("oems").get(2).getAsJsonObject();
        assertEquals("1", stored.get("type").getAsString());
        assertEquals("7", stored.get("user_id").getAsString());
        assertEquals("Shenzhen Pipe Works", stored.get("manufactor").getAsString());
        // The open list shows three listings without being reopened.
        assertEquals(3, oem.oneFragment.adapter.getData().size());

        // User 7's own list holds only the listing just published.
        MyOemActivity mine = Links.open(MyOemActivity.class, "shopbrandapp://app/my_oem");
        assertEquals(1, mine.oneFragment.adapter.getData().size());
        assertEquals("Shenzhen Pipe Works", mine.oneFragment.adapter.getData().get(0).getManufactor());
    }
}
