// Stand-in back end: the platform core's endpoints: the analytics id of the logged-in user.
package com.evdania.ddshop.server;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The analytics id (uuid) is made once per user and kept on the user, so every request of the
 * same user answers the same uuid; id is the user's id.
 */
class CoreEndpoints implements ShopServer.Part {
    @Override
    public void register(ShopServer server) {
        server.on("v3/volcano/user", request -> {
            JsonObject user = request.user();
            if (!user.has("volcano_uuid")) {
                user.addProperty("volcano_uuid", UUID.randomUUID().toString().replace("-", ""));
            }
            JsonObject data = new JsonObject();
            data.add("uuid", user.get("volcano_uuid"));
            data.add("id", user.get("id"));
            return data;
        });
    }
}
