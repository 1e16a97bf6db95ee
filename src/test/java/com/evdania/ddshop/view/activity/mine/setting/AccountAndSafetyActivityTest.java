/*
 * Exercises the account and security screen for user 7, whose row and token setUp seeds in the
 * store and saves locally. One test sets security questions: it checks the phone with a wrong code
 * and then the right one, answers the current questions, picks new ones and compares what is
 * stored. The other test binds a payment phone with an SMS code. It then binds WeChat by posting a
 * user info on the event bus and unbinds it through a confirm dialog. The assertions read the user
 * JsonObject that was added to the store, so they see what the server wrote into it.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account and security of a logged-in user: security questions after a phone check, the payment phone, WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountAndSafetyActivityTest {
    private static final String PHONE = "13800000007";
    private AppRun app;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("mobile_phone", PHONE);
        user.addProperty("user_name", "buyer7");
        user.addProperty("token", "token-7");
        app.server.store.list("users").add(user);
        PreferencesManger.saveToken("token-7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private AccountAndSafetyActivity open() throws Exception {
        AccountAndSafetyActivity screen = Robolectric.buildActivity(AccountAndSafetyActivity.class).setup().get();
        AppRun.settle();
        return screen;
    }

    /**
     * The code the server stored for phone, found by its mobile_phone field.
     */
    private String code(String phone) {
        return app.server.store.find("sms_codes", "mobile_phone", phone).get("code").getAsString();
    }

    @Test
    public void securityQuestionsAreSetAfterThePhoneIsChecked() throws Exception {
        AccountAndSafetyActivity screen = open();
        // Tapping the security questions row first starts the phone verification page.
        screen.binding.llModifyConfidentiality.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerifyPhoneConfidentialityActivity.class.getName(), next.getComponent().getClassName());
        VerifyPhoneConfidentialityActivity verify = Robolectric.buildActivity(VerifyPhoneConfidentialityActivity.class, next).setup().get();
        // The verification page shows its title and has a working back button.
        assertEquals("手机验证", ((TextView) verify.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(verify.findViewById(R.id.iv_back).hasOnClickListeners());
        button(verify, "获取验证码").performClick();
        AppRun.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The typed code is sure to differ from the stored one: if the stored code is 000000,
        // 111111 is typed instead.
        verify.etCode.setText("000000".equals(code(PHONE)) ? "111111" : "000000");
        button(verify, "下一步").performClick();
        AppRun.settle();
        // The wrong code only gives a toast; the right code is typed next, and then the next page
        // starts.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        verify.etCode.setText(code(PHONE));
        button(verify, "下一步").performClick();
        AppRun.settle();

        // After the check the first ConfidentialityActivity takes the answers to the current
        // questions; submitting them starts a second one, titled for the new questions.
        ConfidentialityActivity original = Robolectric.buildActivity(ConfidentialityActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        AppRun.settle();
        answer(original, "张王秀英", "实验小学");
        ConfidentialityActivity update = Robolectric.buildActivity(ConfidentialityActivity.class, shadowOf(original).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("新密保问题", update.binding.headerLayout.titleTitle.getText().toString());
        answer(update, "李家大院", "中心小学");

        assertEquals("密保问题设置成功", ShadowToast.getTextOfLatestToast());
        // Only the new answers are kept, under question ids 1 and 3, which come from picking items
        // 0 and 2 in the question dialogs.
        assertEquals("[{\"answer\":\"李家大院\",\"id\":\"1\"},{\"answer\":\"中心小学\",\"id\":\"3\"}]", user.get("securities").toString());
    }

    @Test
    public void thePaymentPhoneAndWechatAreBoundAndUnbound() throws Exception {
        AccountAndSafetyActivity screen = open();
        // With no payment phone bound, the row offers to bind one; after binding, the row offers
        // to change it.
        assertEquals("绑定支付手机", screen.binding.tvMobilePayTitle.getText().toString());
        screen.binding.llBindPayPhone.performClick();
        AppRun.settle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetPhoneActivity.class.getName(), next.getComponent().getClassName());
        SetPhoneActivity set = Robolectric.buildActivity(SetPhoneActivity.class, next).setup().get();
        // The new payment phone gets its own SMS code, read back from the store by that number.
        set.viewBinding.etMobile.setText("13900000009");
        set.viewBinding.tvGetCode.performClick();
        AppRun.settle();
        set.viewBinding.etCode.setText(code("13900000009"));
        set.viewBinding.btnComfirm.performClick();
        AppRun.settle();
        assertEquals("13900000009", user.get("pay_phone").getAsString());
        assertTrue(set.isFinishing());
        // A second settle lets the screen update after the set page finishes, before its title is
        // read.
        AppRun.settle();
        assertEquals("修改支付手机", screen.binding.tvMobilePayTitle.getText().toString());

        // The WeChat user info is built from JSON with an empty headimgurl and posted on event bus
        // key 712, which the screen handles by binding this unionid.
        WXUserInfo wechat = new Gson().fromJson("{\"openid\":\"o-7\",\"unionid\":\"u-7\",\"nickname\":\"微信老王\",\"headimgurl\":\"\"}", WXUserInfo.class);
        LiveEventBus.get("712").post(wechat);
        AppRun.settle();
        assertEquals("u-7", user.get("wechat_unionid").getAsString());
        assertEquals("微信老王", screen.binding.tvWx.getText().toString());

        // With WeChat bound, tapping the row asks before unbinding; the positive button confirms,
        // and the field is removed from the user.
        screen.binding.llBindWx.performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        assertFalse(user.has("wechat_unionid"));
        assertEquals("立即绑定", screen.binding.tvWx.getText().toString());
    }

    /** Picks the first and the third question, types the answers and submits. */
    private static void answer(ConfidentialityActivity screen, String one, String two) throws Exception {
        screen.binding.llQuestionOne.performClick();
        // Each clickOnItem works on the latest alert dialog, so the first question must be picked
        // before the second dialog is opened; items 0 and 2 are the first and third questions.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        screen.binding.etQuestionOne.setText(one);
        screen.binding.llQuestionTwo.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        screen.binding.etQuestionTwo.setText(two);
        screen.binding.btnRegister.performClick();
        AppRun.settle();
    }

    /** The view under the screen's content whose text is the given one. */
    private static View button(android.app.Activity activity, String text) {
        // The search starts at android.R.id.content, so views outside the content area are not
        // searched; if nothing matches, the test fails with the missing text.
        View found = find(activity.findViewById(android.R.id.content), text);
        if (found == null) throw new AssertionError("no " + text);
        return found;
    }

    /**
     * Searches depth first in child order and returns the first TextView whose whole text equals
     * the given one, buttons included since they extend TextView; returns null if none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
