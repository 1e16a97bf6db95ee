// Stand-in back end: the endpoints of the app's start: the shop config and the main screen's bottom tabs.
package com.evdania.ddshop.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Both are signed requests: timestamp and sign = MD5(path + timestamp), hex; a missing or wrong
 * sign is refused with 401.
 */
class StartEndpoints implements ShopServer.Part {
    @Override
    public void register(ShopServer server) {
        server.on("v4/common_config", request -> {
            checkSign(request);
            return request.store.object("config");
        });
        server.on("v4/home/label", request -> {
            checkSign(request);
            return request.store.object("label");
        });
    }

    static void checkSign(ApiRequest request) throws ApiError {
        String timestamp = request.param("timestamp");
        if (timestamp == null || !md5(request.path + timestamp).equals(request.param("sign"))) {
            throw new ApiError(401, "签名错误");
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
