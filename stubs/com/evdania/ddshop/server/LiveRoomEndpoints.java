// Stand-in back end: a viewer's live room: leaving a message for the shop (name, phone and a remark) while watching.
package com.evdania.ddshop.server;

import com.google.gson.JsonObject;

/** A room is one of "lives" by its alias; its viewers' messages go into "live_messages" (alias, name, phone, comment); the app sends them without a login. */
class LiveRoomEndpoints implements ShopServer.Part {

    @Override
    public void register(ShopServer server) {
        server.on("v3/live/saveLiveMessage", request -> {
            JsonObject live = request.store.find("lives", "alias", request.required("alias"));
            if (live == null) throw new ApiError(404, "直播不存在");
            String phone = request.required("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(422, "请输入正确的手机号码");
            JsonObject message = new JsonObject();
            message.addProperty("alias", live.get("alias").getAsString());
            message.addProperty("name", request.required("name"));
            message.addProperty("phone", phone);
            String comment = request.param("comment");
            message.addProperty("comment", comment == null ? "" : comment);
            request.store.list("live_messages").add(message);
            return new ShopServer.Said("留言成功");
        });
    }
}
