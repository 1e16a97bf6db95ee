// Stand-in back end: the user's contracts: the purchase (type 1) and sale (type 2) lists, the check before signing or revoking one, revoking, and the signing page of the outside signing service.
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Contracts live in "contracts", each with its user ("user_id"), its "type" (1 the user buys, 2 the user
 * sells) and "status": 0 revoked, 1 the seller is to sign, 2 the buyer is to sign, 3 done. A buyer signs a
 * contract of status 2; a seller revokes a contract that waits for the buyer (status 2). Signing itself
 * happens on the outside signing service's page ("sign_url"), which is not rebuilt here.
 */
class ContractEndpoints implements ShopServer.Part {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer server) {
        server.on("v3/contract/index", request -> {
            String userId = request.user().get("id").getAsString();
            String type = request.required("type");
            JsonArray found = new JsonArray();
            for (JsonElement e : request.store.list("contracts")) {
                JsonObject contract = e.getAsJsonObject();
                if (userId.equals(contract.get("user_id").getAsString()) && type.equals(contract.get("type").getAsString())) found.add(contract);
            }
            String pageParam = request.param("page");
            int page = pageParam != null && pageParam.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));
            return new ShopServer.Paged(data, PAGE_SIZE, Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        });
        server.on("v3/contract/adaptationCheckStatus", request -> {
            check(own(request), request.required("type"));
            return null;
        });
        server.on("v3/contract/adaptationRevoke", request -> {
            JsonObject contract = own(request);
            check(contract, "2");
            contract.addProperty("status", "0");
            contract.addProperty("up_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            return null;
        });
        server.on("v3/contract/adaptationSign", request -> {
            JsonObject contract = own(request);
            check(contract, "1");
            return QuoteEndpoints.text(contract, "sign_url");
        });
    }

    /** Action 1 (sign) needs a purchase contract waiting for the buyer; action 2 (revoke) a sale contract waiting for the buyer. */
    private static void check(JsonObject contract, String action) throws ApiError {
        String status = contract.get("status").getAsString();
        String type = contract.get("type").getAsString();
        if (action.equals("1") && !(type.equals("1") && status.equals("2"))) throw new ApiError(422, "合同状态已变更，请刷新后重试");
        if (action.equals("2") && !(type.equals("2") && status.equals("2"))) throw new ApiError(422, "合同状态已变更，请刷新后重试");
        if (!action.equals("1") && !action.equals("2")) throw new ApiError(422, "操作类型有误");
    }

    /** The logged-in user's own contract named by "id". */
    private static JsonObject own(ApiRequest request) throws ApiError {
        JsonObject user = request.user();
        JsonObject contract = request.store.find("contracts", "id", request.required("id"));
        if (contract == null || !contract.get("user_id").getAsString().equals(user.get("id").getAsString())) throw new ApiError(404, "合同不存在");
        return contract;
    }
}
