/*
 * Walks registration under Robolectric from the phone screen through the SMS code to the account
 * step, against the server store of AppRun. registerPhone is the shared path. It submits PHONE and
 * enters the code the server stored. It then checks that the user was created and its token saved,
 * and fills the account step up to the password. Each test only types the passwords and checks the
 * outcome: stored user fields, the saved token and the account kept in the local database. Other
 * tests cover the industries step when the config enables it, the area code travelling from the
 * picker to the stored user, and a mismatched confirmation.
 */
package com.evdania.ddshop.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

/** Registering: phone and SMS code, then the account step (name, company, contact, password). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RegisterActivityTest {
    private static final String PHONE = "13900139000";
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        // No user is seeded, because registration itself must create one.
        app = new AppRun();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The register screen and the code screen: the phone's user is made and logged in; the account step opens. */
    private RegisterTwoActivity registerPhone() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("redirect", "")).setup().get();
        register.binding.etMobile.setText(PHONE);
        // ivChoose is tapped before submitting in every registration path of this file.
        register.binding.ivChoose.performClick();
        register.binding.btnRegister.performClick();
        AppRun.settle();

        // The code screen is started for a result, so it is read from
        // getNextStartedActivityForResult. Its type extra is expected to be "3".
        Intent next = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals("3", next.getStringExtra("type"));
        JsonObject sms = app.server.store.find("sms_codes", "mobile_phone", PHONE);
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        // Entering the code alone creates and logs in the user, before the account step asks for
        // anything.
        AccountLoginActivityTest.enterCode(verify, sms.get("code").getAsString());

        JsonObject user = app.server.store.find("users", "mobile_phone", PHONE);
        assertNotNull(user);
        // The token saved in preferences must equal the one the server gave the new user.
        assertEquals(user.get("token").getAsString(), PreferencesManger.getToken());
        Intent two = shadowOf(verify).getNextStartedActivity();
        assertEquals(RegisterTwoActivity.class.getName(), two.getComponent().getClassName());
        // The industries are asked after the account step, not here as well.
        for (Intent started; (started = shadowOf(verify).getNextStartedActivity()) != null; ) {
            assertNotEquals(IndustryOfInterestActivity.class.getName(), started.getComponent().getClassName());
        }
        RegisterTwoActivity account = Robolectric.buildActivity(RegisterTwoActivity.class, two).setup().get();
        AppRun.settle();
        account.mBinding.etUserName.setText("buyer_02");
        account.mBinding.etCompanyName.setText("多多贸易有限公司");
        account.mBinding.etUserContactName.setText("王明");
        account.mBinding.etDepartmentDep.setText("采购部");
        account.mBinding.tvDepartmentLabelShow.performClick();
        // The department label opens a list dialog and item 0 is chosen. The first test expects it
        // to be stored as position "1".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // ivChoose is tapped here too, after the fields are filled and before the caller types the
        // passwords.
        account.mBinding.ivChoose.performClick();
        return account;
    }

    @Test
    public void theAccountStepSetsNameCompanyAndPassword() throws Exception {
        RegisterTwoActivity account = registerPhone();
        account.mBinding.etFirstPassword.setText("secret123");
        account.mBinding.etAgainSecondPassword.setText("secret123");
        account.mBinding.btnRegister.performClick();
        AppRun.settle();

        JsonObject user = app.server.store.find("users", "mobile_phone", PHONE);
        assertEquals("buyer_02", user.get("user_name").getAsString());
        assertEquals("多多贸易有限公司", user.get("com_name").getAsString());
        assertEquals("王明", user.get("contacts").getAsString());
        // Worked: the dialog item at index 0 picked in registerPhone ends up as position "1".
        assertEquals("1", user.get("position").getAsString());
        // Same form as the stored hash: the digest read as unsigned and padded to 32 hex digits.
        assertEquals(String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest("secret123".getBytes(StandardCharsets.UTF_8)))),
                user.get("password_md5").getAsString());
        assertEquals(user.get("token").getAsString(), PreferencesManger.getToken());
        // The account step finishes after a successful save.
        assertTrue(account.isFinishing());
        // The account kept for switching has the token of the finished registration.
        List<AccountEntity> saved = CommonUtils.queryAllAccountFromDB();
        // Exactly one account is saved for switching, under the user name typed in the account
        // step rather than the phone.
        assertEquals(1, saved.size());
        assertEquals("buyer_02", saved.get(0).getAccount());
        assertEquals(user.get("token").getAsString(), saved.get(0).getToken());
    }

    @Test
    public void theIndustriesAreAskedOnceAfterTheAccountStep() throws Exception {
        // Turns on the industries step in the server config before registering.
        app.server.store.object("config").addProperty("is_show_industry_chain", "1");
        RegisterTwoActivity account = registerPhone();
        account.mBinding.etFirstPassword.setText("secret123");
        account.mBinding.etAgainSecondPassword.setText("secret123");
        account.mBinding.btnRegister.performClick();
        AppRun.settle();

        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(IndustryOfInterestActivity.class.getName(), next.getComponent().getClassName());
        IndustryOfInterestActivity industries = Robolectric.buildActivity(IndustryOfInterestActivity.class, next).setup().get();
        AppRun.settle();
        RecyclerView list = industries.binding.rvData;
        // The list is measured and laid out by hand at 1080 by 1600 so its rows exist as child
        // views; before layout getChildAt(0) has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        View chain = list.getChildAt(0);
        // The chain's name stands above its options.
        assertEquals("电子电器", ((TextView) chain.findViewById(IdRes.tv_title)).getText().toString());
        assertTrue(chain.findViewById(IdRes.tv_title).getBottom() <= chain.findViewById(IdRes.flowlayout).getTop());
        industries.binding.tvConfirm.performClick();
        // Confirming with nothing chosen must be refused with a toast.
        assertEquals("请选择感兴趣的产业链", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.clickText(chain, "手机数码"));
        industries.binding.tvConfirm.performClick();
        AppRun.settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The server stores "11" as the ids for the single option tapped.
        assertEquals("11", app.server.store.find("users", "mobile_phone", PHONE).get("industrial_chain_ids").getAsString());
    }

    @Test
    public void theChosenAreaCodeGoesWithTheRegistration() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("redirect", "")).setup().get();
        // The area code picker is started for a result.
        register.binding.tvAreaCode.performClick();
        Intent pick = shadowOf(register).getNextStartedActivityForResult().intent;
        AreaCodeActivity areas = Robolectric.buildActivity(AreaCodeActivity.class, pick).setup().get();
        AppRun.settle();
        // The picker lists nine area codes from the server.
        assertEquals(9, areas.areaCodeList.size());
        RecyclerView list = areas.areaCodeBinding.rvAreaCode;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        // A height of 3000 leaves room for all nine rows, so the loop over child views can reach
        // the Hong Kong row.
        list.layout(0, 0, 1080, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("香港".equals(((TextView) list.getChildAt(i).findViewById(IdRes.tv_country)).getText().toString())) list.getChildAt(i).performClick();
        }
        assertEquals(3, shadowOf(areas).getResultCode());
        // The picker sets result code 3. The test hands that code and the result intent back to
        // the register screen as the system would.
        shadowOf(register).receiveResult(pick, 3, shadowOf(areas).getResultIntent());
        assertEquals("+852", register.binding.tvAreaCode.getText().toString());

        register.binding.etMobile.setText(PHONE);
        register.binding.ivChoose.performClick();
        register.binding.btnRegister.performClick();
        AppRun.settle();
        Intent next = shadowOf(register).getNextStartedActivityForResult().intent;
        // Worked: the register screen shows "+852", while the code screen receives "852" without
        // the plus, and the server stores that as national_code.
        assertEquals("852", next.getStringExtra("area_code"));
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        AccountLoginActivityTest.enterCode(verify, app.server.store.find("sms_codes", "mobile_phone", PHONE).get("code").getAsString());
        assertEquals("852", app.server.store.find("users", "mobile_phone", PHONE).get("national_code").getAsString());
    }

    @Test
    public void aConfirmationThatDiffersSendsNothing() throws Exception {
        RegisterTwoActivity account = registerPhone();
        account.mBinding.etFirstPassword.setText("secret123");
        // The two entries differ in their last three characters, so the account step must refuse
        // before the password reaches the server.
        account.mBinding.etAgainSecondPassword.setText("secret321");
        account.mBinding.btnRegister.performClick();
        AppRun.settle();

        // The user created at the code step still has no password_md5 field, since the only
        // password request was refused. The screen stays open.
        assertFalse(app.server.store.find("users", "mobile_phone", PHONE).has("password_md5"));
        assertFalse(account.isFinishing());
    }
}
