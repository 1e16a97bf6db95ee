// Stand-in back end: the AI shopping assistant: its profile and suggested questions, the user's chat sessions, and a chat answer drawn from the shop's goods that the question names or the user's orders.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * "ai_assistant" holds base_info (name, welcome, portrait) and keywords; sessions live in "ai_sessions" (id, title,
 * chat_user_id = the user's id, messages: question and answer). An answer lists the goods on sale whose name shares a
 * word with the question (a word being a run of two or more letters or digits, or of Chinese characters); without any it
 * says so. A question naming 订单 is answered with the user's orders (order: their list rows, and a table and the order
 * numbers in the text). An answer names its session (ai_session_id: the one asked in, or the one a first question opens).
 */
class AiEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v4/ai/auth", request -> {
            request.user();
            return request.store.object("ai_assistant");
        });
        server.on("v4/ai_session/sessionList", request -> {
            String userId = request.user().get("id").getAsString();
            JsonArray data = new JsonArray();
            for (JsonElement e : request.store.list("ai_sessions")) {
                JsonObject session = e.getAsJsonObject();
                if (!userId.equals(session.get("chat_user_id").getAsString())) continue;
                JsonObject row = new JsonObject();
                row.add("id", session.get("id"));
                row.add("title", session.get("title"));
                row.add("chat_user_id", session.get("chat_user_id"));
                data.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.addProperty("per_page", 100);
            return result;
        });
        server.on("v4/ai_session/deleteSession", request -> {
            request.store.list("ai_sessions").remove(own(request, request.required("ai_session_id")));
            return null;
        });
        // The goods of an answer, for its buy sheet: the goods detail without the delivery limits.
        server.on("v4/goods/info", request -> {
            JsonObject detail = GoodsEndpoints.detail(request, request.required("goods_id"));
            detail.remove("limit_provinces");
            return detail;
        });
        server.on("v4/ai_session/messageList", request -> own(request, request.required("ai_session_id")).get("messages"));
        server.on("v4/ai/chat", request -> {
            JsonObject user = request.user();
            String question = request.required("question");
            String sessionId = QuoteEndpoints.text(request, "ai_session_id");
            JsonObject session;
            if (sessionId.isEmpty()) {
                JsonArray all = request.store.list("ai_sessions");
                session = new JsonObject();
                int last = 0;
                for (JsonElement e : all) last = Math.max(last, e.getAsJsonObject().get("id").getAsInt());
                session.addProperty("id", String.valueOf(last + 1));
                session.addProperty("title", question.length() > 20 ? question.substring(0, 20) : question);
                session.add("chat_user_id", user.get("id"));
                session.add("messages", new JsonArray());
                all.add(session);
            } else {
                session = own(request, sessionId);
            }
            JsonArray goods = new JsonArray();
            for (JsonElement e : request.store.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                if ("0".equals(QuoteEndpoints.text(g, "is_on_sale")) || !named(question, g.get("goods_name").getAsString())) continue;
                JsonObject line = new JsonObject();
                line.add("goods_id", g.get("goods_id"));
                line.add("goods_thumb", g.get("goods_thumb"));
                line.add("goods_name", g.get("goods_name"));
                line.add("shop_price", g.get("shop_price"));
                goods.add(line);
            }
            // A question about orders is answered with the user's orders: a table of them, their numbers to copy, and their cards.
            JsonArray orders = new JsonArray();
            StringBuilder table = new StringBuilder("| 订单编号 | 状态 | 金额 |\n| --- | --- | --- |\n");
            StringBuilder numbers = new StringBuilder();
            if (question.contains("订单")) {
                for (JsonObject order : OrderEndpoints.list(request, user)) {
                    JsonObject row = OrderEndpoints.row(order, user);
                    JsonObject info = row.getAsJsonObject("order_info");
                    table.append("| ").append(QuoteEndpoints.text(info, "order_sn")).append(" | ").append(QuoteEndpoints.text(info, "msg"))
                            .append(" | ").append(QuoteEndpoints.text(info, "order_amount")).append("元 |\n");
                    numbers.append(QuoteEndpoints.text(info, "order_sn")).append("\n");
                    orders.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("question", question);
            answer.addProperty("reasoning_content", orders.size() > 0
                    ? "当前账户共有 " + orders.size() + " 个订单：\n\n" + table + "\n订单编号（可复制后在订单列表搜索）：\n\n```\n" + numbers + "```"
                    : goods.size() > 0 ? "为您找到 " + goods.size() + " 件相关商品：" : question.contains("订单") ? "抱歉，您的账号还没有订单。" : "抱歉，没有找到相关商品，换个说法试试吧。");
            answer.add("goods", goods);
            answer.add("order", orders);
            answer.add("ai_session_id", session.get("id"));
            session.getAsJsonArray("messages").add(answer);
            return answer;
        });
    }

    /** Whether the goods name holds a word of the question. */
    private static boolean named(String question, String goodsName) {
        for (String word : question.split("[^\\p{IsHan}A-Za-z0-9]+|(?<=\\p{IsHan})(?=[A-Za-z0-9])|(?<=[A-Za-z0-9])(?=\\p{IsHan})")) {
            if (word.length() >= 2 && goodsName.contains(word)) return true;
            if (word.matches("\\p{IsHan}{3,}")) {
                for (int i = 0; i + 2 <= word.length(); i++) if (goodsName.contains(word.substring(i, i + 2))) return true;
            }
        }
        return false;
    }

    /** The logged-in user's own session. */
    private static JsonObject own(ApiRequest request, String id) throws ApiError {
        JsonObject user = request.user();
        JsonObject session = request.store.find("ai_sessions", "id", id);
        if (session == null || !session.get("chat_user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(404, "会话不存在");
        return session;
    }
}
