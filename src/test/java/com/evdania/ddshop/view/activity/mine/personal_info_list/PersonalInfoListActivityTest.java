package com.evdania.ddshop.view.activity.mine.personal_info_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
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
    private static final String PHONE = "13800000007";
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Throttled taps of an earlier test in this process must not swallow this test's first tap.
        CommonUtils.setClickEnable();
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

    @Test
    public void theChecklistOpensAfterTheCodeAndTheDataGoesToTheEmail() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.settle();
        settings.findViewById(IdRes.ll_personalinformation_collection_checklist).performClick();
        AppRun.settle();
        View dialog = null;
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        dialog.findViewById(R.id.phone_get_code).performClick();
        AppRun.settle();
        JsonObject sms = app.server.store.find("sms_codes", "mobile_phone", PHONE);
        assertEquals("27", sms.get("type").getAsString());
        ((EditText) dialog.findViewById(R.id.phone_code)).setText(sms.get("code").getAsString());
        dialog.findViewById(R.id.btn_verify_phone).performClick();
        AppRun.settle();

        Intent next = shadowOf(settings).getNextStartedActivity();
        PersonalInfoListActivity list = Robolectric.buildActivity(PersonalInfoListActivity.class, next).setup().get();
        PersonalInfoDetailsActivity details = Robolectric.buildActivity(PersonalInfoDetailsActivity.class,
                new Intent().putExtra("mType", 0)).setup().get();
        AppRun.settle();
        List<PersonalInfoDetailsBean> basics = details.adapter.getData();
        assertEquals(3, basics.size());
        assertEquals("1", basics.get(0).getNumber());
        assertEquals("0", basics.get(2).getNumber());

        list.viewBinding.stvDownloadMsg.performClick();
        DownLoadPersonalInfoActivity download = Robolectric.buildActivity(DownLoadPersonalInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        download.binding.etInputEmail.setText("laowang@mail");
        download.binding.stvDownload.performClick();
        assertEquals("请输入正确格式的邮箱", ShadowToast.getTextOfLatestToast());
        download.binding.etInputEmail.setText("laowang@mail.example.com");
        download.binding.stvDownload.performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();

        assertEquals("laowang@mail.example.com", app.server.store.list("info_downloads").get(0).getAsJsonObject().get("email").getAsString());
        assertEquals(PersonalInfoSubmitSuccessActivity.class.getName(), shadowOf(download).getNextStartedActivity().getComponent().getClassName());
        assertTrue(download.isFinishing());
    }
}
