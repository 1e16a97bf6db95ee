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
 * title, is_require, answer: [{title, row_title, value, is_checked, answerIsShow}], max_size, file_type}]}, as
 * QuestionnaireSurveyBean reads it; a paged survey holds its questions in pages: [{showPage, showIndex,
 * bg_color, pageList: [questions]}] instead of params;
 * v3/questionnaire/submit (id, data: the survey, or its list of pages, with its answers as the app holds it)
 * refuses an unanswered required question (a single-choice matrix, type 5, needs an answer in each row), then
 * stores a "questionnaire_answers" entry {id, questionnaire_id, user_id, created_at, answers: [{title, value:
 * the checked options' titles (a matrix cell's after its row title), the texts given (after their field's
 * title), the regions chosen or the files' urls}]}.
 */
class QuestionnaireEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/questionnaire/detail", request -> survey(request));
        server.on("v3/questionnaire/submit", request -> {
            JsonObject survey = survey(request);
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            JsonArray params = questions(JsonParser.parseString(request.required("data")));
            if (params.size() != questions(survey).size()) throw new ApiError(422, "问卷已更新，请重新填写");
            JsonArray answers = new JsonArray();
            for (int i = 0; i < params.size(); i++) {
                JsonObject question = questions(survey).get(i).getAsJsonObject();
                JsonArray given = new JsonArray();
                JsonObject param = params.get(i).getAsJsonObject();
                java.util.Set<String> rows = new java.util.HashSet<>(), answered = new java.util.HashSet<>();
                if (param.has("answer") && param.get("answer").isJsonArray()) {
                    for (JsonElement e : param.getAsJsonArray("answer")) {
                        JsonObject a = e.getAsJsonObject();
                        String value = HomeEndpoints.str(a, "value");
                        if ("5".equals(HomeEndpoints.str(question, "type")) && !HomeEndpoints.str(a, "row_title").isEmpty()) ("1".equals(HomeEndpoints.str(a, "is_checked")) ? answered : rows).add(HomeEndpoints.str(a, "row_title"));
                        if ("1".equals(HomeEndpoints.str(a, "is_checked"))) given.add((HomeEndpoints.str(a, "row_title") + " " + HomeEndpoints.str(a, "title")).trim());
                        // A region answer is a JSON array of its space-joined names (CityAddressListener).
                        else if (value.startsWith("[\"") && value.endsWith("\"]")) given.addAll(JsonParser.parseString(value).getAsJsonArray());
                        else if (!value.isEmpty()) given.add((HomeEndpoints.str(a, "title") + " " + value).trim());
                    }
                }
                if (param.has("files") && param.get("files").isJsonArray()) {
                    for (JsonElement f : param.getAsJsonArray("files")) {
                        if (!HomeEndpoints.str(f.getAsJsonObject(), "url").isEmpty()) given.add(HomeEndpoints.str(f.getAsJsonObject(), "url"));
                    }
                }
                if ((given.isEmpty() || !answered.containsAll(rows)) && "1".equals(HomeEndpoints.str(question, "is_require"))) throw new ApiError(422, "请回答：" + HomeEndpoints.str(question, "title"));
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

    /** The questions of a survey, of its pages, or of a list of pages, in order. */
    private static JsonArray questions(JsonElement survey) {
        if (survey.isJsonObject() && survey.getAsJsonObject().has("params")) return survey.getAsJsonObject().getAsJsonArray("params");
        JsonArray pages = survey.isJsonArray() ? survey.getAsJsonArray() : survey.getAsJsonObject().has("pages") ? survey.getAsJsonObject().getAsJsonArray("pages") : new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement page : pages) {
            if (page.getAsJsonObject().has("pageList")) all.addAll(page.getAsJsonObject().getAsJsonArray("pageList"));
        }
        return all;
    }

    private static JsonObject survey(ApiRequest request) throws ApiError {
        JsonObject survey = request.store.find("questionnaires", "id", request.required("id"));
        if (survey == null) throw new ApiError(404, "问卷不存在");
        return survey;
    }
}
