package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.viewer.dialog.ViewerLeaveMessageDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A viewer in a live room from its link leaves a message for the seller (a wrong phone number first); the stream itself does not play here. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayVideoActivityTest {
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
    public void aViewerLeavesAMessageForTheRoomsSeller() throws Exception {
        PlayVideoActivity room = Links.open(PlayVideoActivity.class, "shopbrandapp://app/play_video?alias=room61");
        assertEquals("room61", room.binding.roomIdTv.getText().toString());
        room.binding.ivLeaveMessage.performClick();
        AppRun.settle();
        ViewerLeaveMessageDialog dialog = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (f instanceof ViewerLeaveMessageDialog) dialog = (ViewerLeaveMessageDialog) f;
        assertNotNull(dialog);
        dialog.binding.setName.setText("Li");
        dialog.binding.setPhone.setText("12345");
        dialog.binding.stvBtnSubmit.performClick();
        AppRun.settle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("live_messages").size());

        dialog.binding.setPhone.setText("13800000007");
        dialog.binding.etRemark.setText("Please call about the X1 price");
        dialog.binding.stvBtnSubmit.performClick();
        AppRun.settle();
        JsonObject message = app.server.store.list("live_messages").get(0).getAsJsonObject();
        assertEquals("61", message.get("live_id").getAsString());
        assertEquals("13800000007", message.get("phone").getAsString());
    }
}
