package com.evdania.ddshop.view.activity.questionnaireSurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.fragment.questionnaireSurvey.QuestionnaireSurveyListFragment;
import com.google.gson.JsonObject;

import app.resources.IdRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A survey reached from the points mall: its questions come from the stand-in, a required one is asked for, the answers are stored. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuestionnaireSurveyActivityTest {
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

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theSurveyOfTheMallsLinkIsAnsweredAndItsAnswersStored() throws Exception {
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        AppRun.settle();
        mall.binding.recyclerViewKingClass.scrollToPosition(3);
        layout(mall.binding.recyclerViewKingClass);
        mall.binding.recyclerViewKingClass.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent link = shadowOf(mall).getNextStartedActivity();
        assertEquals("shopbrandapp://app/questionnaire_survey?id=1", link.getDataString());

        QuestionnaireSurveyActivity survey = Robolectric.buildActivity(QuestionnaireSurveyActivity.class, link).setup().get();
        AppRun.settle();
        QuestionnaireSurveyListFragment page = null;
        for (Fragment f : survey.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionnaireSurveyListFragment) page = (QuestionnaireSurveyListFragment) f;
        }
        View screen = survey.getWindow().getDecorView();
        layout(screen);
        assertEquals("积分商城满意度调查", page.binding.titleTitle.getText().toString());

        // Submitting with a required question open asks for it and sends nothing.
        assertTrue(AppRun.clickText(screen, "提交"));
        AppRun.settle();
        assertEquals("请回答：您多久使用一次积分商城？", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("questionnaire_answers").size());

        assertTrue(AppRun.clickText(screen, "每周"));
        RecyclerView questions = page.binding.recyclerView;
        layout(screen);
        ((EditText) questions.findViewHolderForAdapterPosition(2).itemView.findViewById(IdRes.set_input_text)).setText("多上新品");
        assertTrue(AppRun.clickText(screen, "提交"));
        AppRun.settle();

        JsonObject stored = app.server.store.list("questionnaire_answers").get(0).getAsJsonObject();
        assertEquals("7", stored.get("user_id").getAsString());
        assertEquals("[\"每周\"]", stored.getAsJsonArray("answers").get(0).getAsJsonObject().get("value").toString());
        assertEquals("[\"多上新品\"]", stored.getAsJsonArray("answers").get(2).getAsJsonObject().get("value").toString());
        assertEquals(QuestionnaireSurveySuccessActivity.class.getName(), shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
    }
}
