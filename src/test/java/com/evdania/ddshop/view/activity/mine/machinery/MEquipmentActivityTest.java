/*
 * Exercises the machinery demand screens against a fake server store. setUp seeds user 7 and two
 * demand items owned by user 8, then stores user 7's token and id as the logged-in user. The test
 * opens the demand list from a link and publishes through MEquipmentPublishActivity, first refused
 * for a long machine type and then accepted. It then opens the user's own list, edits the new item
 * and deletes it, checking the store and adapters after each step.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Machinery: the demand list, publishing a demand (a machine type too long first), the user's own listings, editing one and deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MEquipmentActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The seeded items belong to user 8, so user 7's own list later holds only the item this
        // test publishes.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\"}"));
        item("1", "8", "Excavator 20t");
        item("2", "8", "Crane 50t");
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    /**
     * type is stored as the number 0 here, while the published item's type is read as the string
     * "0".
     */
    private void item(String id, String userId, String type) {
        app.server.store.list("mechanicals").add(JsonParser.parseString("{\"id\":\"" + id + "\",\"user_id\":\"" + userId + "\",\"type\":0,\"mechanical_type\":\"" + type
                + "\",\"desc\":\"Two months on site\",\"contact_person\":\"Chen\",\"telephone\":\"13900000008\"}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Sets an EditText's text by resource id; used on both the publish and edit screens.
     */
    private static void type(MEquipmentPublishActivity publish, int id, String text) {
        ((EditText) publish.findViewById(id)).setText(text);
    }

    @Test
    public void aDemandIsPublishedListedEditedAndDeletedByItsPublisher() throws Exception {
        MEquipmentActivity machinery = Links.open(MEquipmentActivity.class, "shopbrandapp://app/m_equipment");
        assertEquals(2, machinery.gainFragment.adapter.getData().size());

        machinery.binding.tvOemAdd.performClick();
        MEquipmentPublishActivity publish = Robolectric.buildActivity(MEquipmentPublishActivity.class, shadowOf(machinery).getNextStartedActivity()).setup().get();
        // This machine type is 52 characters, over the 30-character limit named in the toast, so
        // the first publish is refused.
        type(publish, IdRes.et_content_gain_7, "A road roller of twelve tonnes with a vibrating drum");
        type(publish, IdRes.et_content_gain_8, "Three weeks in March");
        type(publish, IdRes.et_content_gain_9, "Wang");
        type(publish, IdRes.et_content_gain_10, "13800000007");
        publish.binding.btnSure.performClick();
        AppRun.settle();
        assertEquals("输入的设备类型不能超过30个字符", ShadowToast.getTextOfLatestToast());
        // The refusal adds nothing to the store.
        assertEquals(2, app.server.store.list("mechanicals").size());

        // "Road roller 12t" is 15 characters, so this publish goes through.
        type(publish, IdRes.et_content_gain_7, "Road roller 12t");
        publish.binding.btnSure.performClick();
        AppRun.settle();
        // The new item is appended at index 2. stored is kept and read again after the edit, which
        // shows the edit changes this same object.
        JsonObject stored = app.server.store.list("mechanicals").get(2).getAsJsonObject();
        assertEquals("0", stored.get("type").getAsString());
        assertEquals("Road roller 12t", stored.get("mechanical_type").getAsString());
        // The open demand list now holds three items without being reopened.
        assertEquals(3, machinery.gainFragment.adapter.getData().size());

        MyEquipmentActivity mine = Links.open(MyEquipmentActivity.class, "shopbrandapp://app/my_equipment");
        assertEquals(1, mine.goodsFragment.adapter.getData().size());
        // The list is measured and laid out so its first row has a view holder whose buttons can
        // be clicked.
        mine.goodsFragment.binding.recyclerView.measure(0, 0);
        mine.goodsFragment.binding.recyclerView.layout(0, 0, 1000, 2000);
        mine.goodsFragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.btn_edit).performClick();
        // The edit button starts the publish screen again, pre-filled with the item's machine
        // type.
        MEquipmentPublishActivity edit = Robolectric.buildActivity(MEquipmentPublishActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("Road roller 12t", ((EditText) edit.findViewById(IdRes.et_content_gain_7)).getText().toString());
        type(edit, IdRes.et_content_gain_7, "Road roller 14t");
        edit.binding.btnSure.performClick();
        AppRun.settle();
        assertEquals("Road roller 14t", stored.get("mechanical_type").getAsString());
        // The store still holds three items, so the edit changed the item in place and added no
        // new one.
        assertEquals(3, app.server.store.list("mechanicals").size());

        // Confirming the dialog's positive button removes the item from the store, shows 删除成功 and
        // empties the user's list.
        mine.goodsFragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        assertEquals(2, app.server.store.list("mechanicals").size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mine.goodsFragment.adapter.getData().size());
    }
}
