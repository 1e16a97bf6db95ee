// Stand-in back end: questionnaires (surveys): a survey by its id and the answers a user sends for it.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The code names no endpoint for surveys; the stand-in names these two for QuestionnaireSurveyActivity,
 * which a link shopbrandapp://app/questionnaire_survey?id=N opens:
 * v3/questionnaire/detail (id) gives the survey of "questionnaires" {id, name, bg_color, params: [{type,
 * title, is_require, answer: [{title, value, is_checked, answerIsShow}]}]}, as QuestionnaireSurveyBean reads it;
 * v3/questionnaire/submit (id, data: the survey with its answers as the app holds it) refuses an unanswered
 * required question, then stores a "questionnaire_answers" entry {id, questionnaire_id, user_id, created_at,
 * answers: [{title, value: the checked options' titles or the texts given}]}.
 */
class QuestionnaireEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/questionnaire/detail", request -> survey(request));
        server.on("v3/questionnaire/submit", request -> {
            JsonObject survey = survey(request);
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonObject sent = JsonParser.parseString(request.required("data")).getAsJsonObject();
            JsonArray params = sent.has("params") ? sent.getAsJsonArray("params") : new JsonArray();
            if (params.size() != survey.getAsJsonArray("params").size()) throw new ApiError(422, "问卷已更新，请重新填写");
            JsonArray answers = new JsonArray();
            for (int i = 0; i < params.size(); i++) {
                JsonObject question = survey.getAsJsonArray("params").get(i).getAsJsonObject();
                JsonArray given = new JsonArray();
                JsonObject param = params.get(i).getAsJsonObject();
                if (param.has("answer") && param.get("answer").isJsonArray()) {
                    for (JsonElement e : param.getAsJsonArray("answer")) {
                        JsonObject a = e.getAsJsonObject();
                        if ("1".equals(HomeEndpoints.str(a, "is_checked"))) given.add(HomeEndpoints.str(a, "title"));
                        else if (!HomeEndpoints.str(a, "value").isEmpty()) given.add(HomeEndpoints.str(a, "value"));
                    }
                }
                if (given.isEmpty() && "1".equals(HomeEndpoints.str(question, "is_require"))) throw new ApiError(422, "请回答：" + HomeEndpoints.str(question, "title"));
                JsonObject answer = new JsonObject();
                answer.add("title", question.get("title"));
                answer.add("value", given);
                answers.add(answer);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("id", String.valueOf(request.store.list("questionnaire_answers").size() + 1));
            entry.add("questionnaire_id", survey.get("id"));
            entry.addProperty("user_id", user == null ? "" : HomeEndpoints.str(user, "id"));
            entry.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
            entry.add("answers", answers);
            request.store.list("questionnaire_answers").add(entry);
            return new ShopServer.Said("提交成功");
        });
    }

    private static JsonObject survey(ApiRequest request) throws ApiError {
        JsonObject survey = request.store.find("questionnaires", "id", request.required("id"));
        if (survey == null) throw new ApiError(404, "问卷不存在");
        return survey;
    }
}
