/*
 * Answers two surveys reached from the points mall's link rows and checks what the server store
 * keeps in questionnaire_answers. The first test follows item 3 to a single-page survey.
 * Submitting with its required frequency question open is refused by name and stores nothing; a
 * choice and a text are then given and stored. The second test follows item 4 to a two-page
 * survey. Its 下一页 is refused until both matrix rows are answered; a region is then picked through
 * three popup choices and a picture is added through AppRun.pickPicture. Both tests end by
 * starting QuestionnaireSurveySuccessActivity.
 */
package com.evdania.ddshop.view.activity.questionnaireSurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.fragment.questionnaireSurvey.QuestionnaireSurveyListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.resources.IdRes;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A survey reached from the points mall: its questions come from the stand-in, a required one (a matrix in each row) is asked for, the answers are stored. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuestionnaireSurveyActivityTest {
    /**
     * Created in setUp with user 7 logged in, and closed in tearDown.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "token-7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Measures and lays out exactly 1080 by 1920 so RecyclerView rows exist for clickText and
     * findViewHolderForAdapterPosition. It is called again after each change because new or
     * rebound rows only appear at the next layout.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theSurveyOfTheMallsLinkIsAnsweredAndItsAnswersStored() throws Exception {
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        AppRun.settle();
        // The list is scrolled to item 3 before layout so its view holder is created. The second
        // test reaches item 4 without a scroll.
        mall.binding.recyclerViewKingClass.scrollToPosition(3);
        layout(mall.binding.recyclerViewKingClass);
        mall.binding.recyclerViewKingClass.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent link = shadowOf(mall).getNextStartedActivity();
        // Item 3 must start the survey link with id 1, and the survey screen is built from that
        // Intent.
        assertEquals("shopbrandapp://app/questionnaire_survey?id=1", link.getDataString());

        QuestionnaireSurveyActivity survey = Robolectric.buildActivity(QuestionnaireSurveyActivity.class, link).setup().get();
        AppRun.settle();
        QuestionnaireSurveyListFragment page = null;
        // The survey page is found by type among the activity's fragments. If none is found, page
        // stays null and the title check throws.
        for (Fragment f : survey.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionnaireSurveyListFragment) page = (QuestionnaireSurveyListFragment) f;
        }
        View screen = survey.getWindow().getDecorView();
        layout(screen);
        assertEquals("积分商城满意度调查", page.binding.titleTitle.getText().toString());

        // Submitting with a required question open asks for it and sends nothing.
        assertTrue(AppRun.clickText(screen, "提交"));
        AppRun.settle();
        // The refusal names the open required question, and the store must still hold no answers.
        assertEquals("请回答：您多久使用一次积分商城？", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("questionnaire_answers").size());

        // 每周 answers the first question. The screen is laid out again so the text question at
        // position 2 gets a view holder before its field is filled.
        assertTrue(AppRun.clickText(screen, "每周"));
        RecyclerView questions = page.binding.recyclerView;
        layout(screen);
        ((EditText) questions.findViewHolderForAdapterPosition(2).itemView.findViewById(IdRes.set_input_text)).setText("多上新品");
        assertTrue(AppRun.clickText(screen, "提交"));
        AppRun.settle();

        JsonObject stored = app.server.store.list("questionnaire_answers").get(0).getAsJsonObject();
        assertEquals("7", stored.get("user_id").getAsString());
        // Each value is stored as a JSON array of strings, so a single choice reads ["每周"].
        assertEquals("[\"每周\"]", stored.getAsJsonArray("answers").get(0).getAsJsonObject().get("value").toString());
        assertEquals("[\"多上新品\"]", stored.getAsJsonArray("answers").get(2).getAsJsonObject().get("value").toString());
        // Only a successful submission starts the success screen.
        assertEquals(QuestionnaireSurveySuccessActivity.class.getName(), shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePagedSurveyTakesItsMatrixFieldsAndRegion() throws Exception {
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        AppRun.settle();
        layout(mall.binding.recyclerViewKingClass);
        // Item 4 of the mall's link list leads to the paged survey.
        mall.binding.recyclerViewKingClass.findViewHolderForAdapterPosition(4).itemView.performClick();
        QuestionnaireSurveyActivity survey = Robolectric.buildActivity(QuestionnaireSurveyActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        AppRun.settle();
        View screen = survey.getWindow().getDecorView();
        layout(screen);
        // The first page: the matrix with its column and row titles, and the fields of the multi-text question.
        List<String> shown = new ArrayList<>();
        AppRun.texts(screen, shown);
        // The first page must show its title, the page counter 第1页/共2页, the starred required
        // matrix, its column and row titles, and the multi-text fields.
        assertTrue(shown.toString(), shown.containsAll(List.of("新品试用调研", "第1页/共2页", "* 您对试用商品的评价", "不满意", "质量", "包装", "联系方式", "姓名", "电话", "下一页")));
        assertTrue(AppRun.clickText(screen, "下一页"));
        assertEquals("请回答：您对试用商品的评价", ShadowToast.getTextOfLatestToast());

        // Lists are nested: the outer recyclerview has a row per page, each page holds
        // recyclerview_page_bean with a row per question, and the matrix question has its own
        // recyclerView of cells.
        RecyclerView questions = ((RecyclerView) screen.findViewById(IdRes.recyclerview)).findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.recyclerview_page_bean);
        RecyclerView matrix = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.recyclerView);
        // Cells 5 and 10 are the two clicks whose answers end up stored as 质量 满意 and 包装 一般.
        matrix.findViewHolderForAdapterPosition(5).itemView.performClick();
        layout(screen);
        // One row answered leaves the matrix open.
        ShadowToast.reset();
        assertTrue(AppRun.clickText(screen, "下一页"));
        assertEquals("请回答：您对试用商品的评价", ShadowToast.getTextOfLatestToast());
        matrix.findViewHolderForAdapterPosition(10).itemView.performClick();
        layout(screen);
        // Only the first field, 姓名, of the multi-text question is filled in. It is stored as the
        // label, a space and the typed text.
        RecyclerView fields = questions.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.recyclerView);
        ((EditText) fields.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.set_input_text)).setText("张三");
        assertTrue(AppRun.clickText(screen, "下一页"));
        // Passing the first page requires a fresh layout before the second page's rows can be
        // found.
        layout(screen);

        // The second page: the region picker and the file slot, then 提交.
        shown.clear();
        AppRun.texts(screen, shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("第2页/共2页", "所在地区", "上传使用照片", "选择文件(不超过5M)", "上一页", "提交")));
        RecyclerView second = ((RecyclerView) screen.findViewById(IdRes.recyclerview)).findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.recyclerview_page_bean);
        // stv_item_content opens the region picker as a PopupWindow, read from the application's
        // shadow.
        second.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.stv_item_content).performClick();
        AppRun.settle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Province, city and district are clicked in turn on the same popup. They are stored
        // joined by spaces as 浙江省 杭州市 西湖区.
        for (String place : new String[] {"浙江省", "杭州市", "西湖区"}) {
            assertTrue(place, AppRun.clickText(picker.getContentView(), place));
            AppRun.settle();
        }
        // The empty picture slot is clicked, then AppRun.pickPicture supplies a picture to the
        // survey activity.
        second.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.ll_empty_pic_layout).performClick();
        AppRun.settle();
        AppRun.pickPicture(survey);
        assertTrue(AppRun.clickText(screen, "提交"));
        AppRun.settle();

        JsonArray answers = app.server.store.list("questionnaire_answers").get(0).getAsJsonObject().getAsJsonArray("answers");
        assertEquals("[\"质量 满意\",\"包装 一般\"]", answers.get(0).getAsJsonObject().get("value").toString());
        assertEquals("[\"姓名 张三\"]", answers.get(1).getAsJsonObject().get("value").toString());
        assertEquals("[\"浙江省 杭州市 西湖区\"]", answers.get(2).getAsJsonObject().get("value").toString());
        // The file answer must hold the same file value as the first row of the uploads list.
        assertEquals(app.server.store.list("uploads").get(0).getAsJsonObject().get("file"), answers.get(3).getAsJsonObject().getAsJsonArray("value").get(0));
        assertEquals(QuestionnaireSurveySuccessActivity.class.getName(), shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
    }
}
