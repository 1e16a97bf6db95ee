/*
 * Walks a trial report from writing to reading against the AppRun server, seeded with user 7 and a
 * try log for trial 501. The first test finds the add-report entry on the trial's report tab and
 * checks that the form's items are drawn. It then submits the form repeatedly to see which
 * required field is refused first, fills every item type, and submits. Finally it checks the
 * stored try_reports row, the masked name in the trial's report list, and the report page's HTML.
 * The second test opens a stored report whose data includes a select item and checks that its
 * title and text still appear.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.TryGoods.ReportListBean;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsAddRepostActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsReportFragment;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsShowRepostActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.resources.IdRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Trial reports: an applicant writes one (its required field checked first), the trial lists it and its page shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TryGoodsReportDetailsActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\"}").getAsJsonObject());
        // User 7 already has a try log for trial 501; the report written later is stored under
        // seckill_id 501.
        app.server.store.list("try_logs").add(JsonParser.parseString("{\"try_log_id\":\"1\",\"user_id\":\"7\",\"seckill_id\":\"501\",\"code\":\"100001\"}").getAsJsonObject());
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Measures and lays out at exactly 1080 by 1920 so views get real sizes for the height checks.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aWrittenReportIsListedAndShown() throws Exception {
        // The applicant finds the add-report entry under the trial's report tab.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TryGoodsDetailsActivity.class).putExtra("seckill_id", "501");
        TryGoodsDetailsActivity trial = Robolectric.buildActivity(TryGoodsDetailsActivity.class, open).setup().get();
        AppRun.settle();
        layout(trial.getWindow().getDecorView());
        // Each of the four tabs and buttons must be laid out wider than 0 and taller than 20.
        for (View tab : new View[] {trial.binding.tvDetails, trial.binding.tvContent, trial.binding.tvReport, trial.binding.tvAddCar}) {
            assertTrue(tab.getWidth() > 0 && tab.getHeight() > 20);
        }
        trial.binding.tvReport.performClick();
        AppRun.settle();
        // The report tab shows the upload bar that holds the add-report button.
        assertEquals(View.VISIBLE, trial.binding.rlBottomBtnUpload.getVisibility());
        trial.binding.stvAddReport.performClick();
        // The add-report button starts an activity, and its Intent builds the form screen.
        Intent write = shadowOf(trial).getNextStartedActivity();
        TryGoodsAddRepostActivity add = Robolectric.buildActivity(TryGoodsAddRepostActivity.class, write).setup().get();
        AppRun.settle();
        // The form names its questions, and the choice row is there to tap.
        layout(add.getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        AppRun.texts(add.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("* 使用感受") && shown.contains("推荐指数"));
        assertTrue(add.findViewById(IdRes.sll_item_spinner).getHeight() > 20);
        // The picture, single-choice, multi-choice and date items show their names, options and controls.
        assertTrue(shown.toString(), shown.containsAll(List.of("使用照片", "上传图片", "满意程度", "一般", "使用场景", "户外", "收货日期")));
        assertTrue(add.findViewById(IdRes.sll_item_date).getHeight() > 20 && add.findViewById(IdRes.ll_empty_pic_layout).getHeight() > 20);
        TextView date = add.findViewById(IdRes.sll_item_date).findViewById(IdRes.stv_item_content);
        assertEquals("请选择日期", date.getHint().toString());

        // Submitting the untouched form is refused on the title first.
        assertTrue(AppRun.clickText(add.getWindow().getDecorView(), "提交"));
        assertEquals("请输入标题名称", ShadowToast.getTextOfLatestToast());

        // The item with report type 0 is the title. Setting its content directly moves the check
        // on to the required feeling field.
        for (CustomAddReportBean item : add.reportItems) {
            if (item.getReport_type() == 0) item.setContent("耳机试用报告");
        }
        add.confirmSubmit();
        assertEquals("请输入使用感受", ShadowToast.getTextOfLatestToast());
        for (CustomAddReportBean item : add.reportItems) {
            if ("使用感受".equals(item.getName())) item.setContent("音质清晰，续航很好");
        }
        View form = add.getWindow().getDecorView();
        // clickText returns whether it clicked, and && stops at the first option it cannot find.
        // One single choice and two multiple choices are picked.
        assertTrue(AppRun.clickText(form, "一般") && AppRun.clickText(form, "家用") && AppRun.clickText(form, "户外"));
        add.findViewById(IdRes.sll_item_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        String today = date.getText().toString();
        assertTrue(today, today.matches("\\d{4}-\\d{2}-\\d{2}"));
        // The empty picture cell opens the picker, and pickPicture supplies a picture to it.
        add.findViewById(IdRes.ll_empty_pic_layout).performClick();
        AppRun.settle();
        AppRun.pickPicture(add);
        // The form is drawn again (as after scrolling back to the picture); the picture stays.
        add.adapter.notifyDataSetChanged();
        layout(add.getWindow().getDecorView());
        add.confirmSubmit();
        // confirmSubmit shows a confirmation dialog, and its positive button sends the report.
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        assertEquals("试用报告已提交", ShadowToast.getTextOfLatestToast());
        JsonObject report = app.server.store.find("try_reports", "user_id", "7");
        assertEquals("501", report.get("seckill_id").getAsString());
        java.util.Map<String, String> given = new java.util.HashMap<>();
        // Turns the data array of key/value pairs into a map from item name to value.
        for (com.google.gson.JsonElement d : report.getAsJsonArray("data")) given.put(d.getAsJsonObject().get("key").getAsString(), d.getAsJsonObject().get("value").getAsString());
        assertEquals("一般", given.get("满意程度"));
        // Multiple choices are stored joined by a comma: 家用 and 户外 give 家用,户外.
        assertEquals("家用,户外", given.get("使用场景"));
        assertEquals(today, given.get("收货日期"));
        // The picture item's value is the file recorded by the first upload.
        assertEquals(app.server.store.list("uploads").get(0).getAsJsonObject().get("file").getAsString(), given.get("使用照片"));

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), TryGoodsDetailsActivity.class).putExtra("seckill_id", "501");
        TryGoodsDetailsActivity details = Robolectric.buildActivity(TryGoodsDetailsActivity.class, detail).setup().get();
        AppRun.settle();
        TryGoodsReportFragment reports = null;
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof TryGoodsReportFragment) reports = (TryGoodsReportFragment) f;
        }
        // Reloaded by hand for 501 so the list includes the new report.
        reports.loadReports("501");
        AppRun.settle();
        ReportListBean row = (ReportListBean) reports.adapter.getData().get(0);
        // The list names the writer by a masked phone number: 13800000007 shows as 138****0007,
        // keeping the first three and last four digits.
        assertEquals("138****0007", row.getName());

        // The row's url is opened as a deep link on the report page.
        TryGoodsReportDetailsActivity page = Robolectric.buildActivity(TryGoodsReportDetailsActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(row.getUrl()))).setup().get();
        AppRun.settle();
        // The page's WebView content is the data of its last loadDataWithBaseURL call, which must
        // include the feeling text.
        String html = shadowOf(page.binding.webContent).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("音质清晰，续航很好"));
    }

    @Test
    public void aReportWhoseChoiceQuestionLeftTheFormStillOpens() throws Exception {
        // A stored report with a textarea item and a select item.
        app.server.store.list("try_reports").add(JsonParser.parseString("{\"id\":\"1\",\"user_id\":\"7\",\"seckill_id\":\"501\",\"title\":\"耳机试用报告\",\"is_deal\":\"1\",\"data\":["
                + "{\"key\":\"使用感受\",\"type\":\"textarea\",\"value\":\"音质清晰\"},{\"key\":\"外观颜色\",\"type\":\"select\",\"value\":\"黑色\"}]}").getAsJsonObject());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TryGoodsShowRepostActivity.class).putExtra("id", "1").putExtra("seckill_id", "501");
        TryGoodsShowRepostActivity report = Robolectric.buildActivity(TryGoodsShowRepostActivity.class, open).setup().get();
        AppRun.settle();
        layout(report.getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        AppRun.texts(report.getWindow().getDecorView(), shown);
        // The page shows the report's title and its text answer.
        assertTrue(shown.toString(), shown.contains("耳机试用报告") && shown.contains("音质清晰"));
    }
}
