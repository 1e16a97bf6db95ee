// Stand-in back end: uploads: keeps each uploaded file (a multipart "file" or a base64 "file" field) and answers the URL it is served at.
package com.evdania.ddshop.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * "upload" answers {"file": URL}; the URL, under /uploads/ on the host the request came to, serves
 * the kept bytes (a HEAD with their length, a Range request with 206 and that range). The store lists
 * each upload under "uploads" (file, name, size, user_id).
 */
class UploadEndpoints implements ShopServer.Part {
    private final Map<String, byte[]> kept = new ConcurrentHashMap<>();

    @Override
    public void register(ShopServer server) {
        server.on("upload", request -> {
            Map.Entry<String, byte[]> file = request.files.get("file");
            String name;
            byte[] bytes;
            if (file != null) {
                name = file.getKey();
                bytes = file.getValue();
            } else {
                String base64 = request.required("file");
                name = "image.png";
                bytes = Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
            }
            if (bytes.length == 0) throw new ApiError(422, "文件为空");
            String path = "/uploads/" + (request.store.list("uploads").size() + 1) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            kept.put(path, bytes);
            JsonObject upload = new JsonObject();
            upload.addProperty("file", "http://" + request.host + path);
            upload.addProperty("name", name);
            upload.addProperty("size", bytes.length);
            JsonObject user = request.token == null ? null : request.store.userByToken(request.token);
            if (user != null) upload.add("user_id", user.get("id"));
            request.store.list("uploads").add(upload);
            JsonObject data = new JsonObject();
            data.add("file", upload.get("file"));
            return data;
        });
        server.files("/uploads/", exchange -> {
            byte[] bytes = kept.get(exchange.getRequestURI().getPath());
            String range = exchange.getRequestHeaders().getFirst("Range");
            int status = bytes == null ? 404 : range == null ? 200 : 206;
            if (status == 206) {
                String[] ends = range.substring("bytes=".length()).split("-", -1);
                int total = bytes.length, to = ends[1].isEmpty() ? total - 1 : Math.min(Integer.parseInt(ends[1]), total - 1);
                bytes = Arrays.copyOfRange(bytes, Integer.parseInt(ends[0]), to + 1);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + ends[0] + "-" + to + "/" + total);
            }
            boolean head = exchange.getRequestMethod().equals("HEAD");
            if (head && bytes != null) exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            exchange.sendResponseHeaders(status, bytes == null || head ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (bytes != null && !head) out.write(bytes);
            }
        });
    }
}
