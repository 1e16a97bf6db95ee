// Stand-in back end: one request as an endpoint sees it: method, path, parameters (query, form, multipart or JSON body), uploaded files, login token.
package com.evdania.ddshop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiRequest {
    public final String method;
    public final String path;
    public final Store store;
    /** Query parameters, then form fields or the fields of a JSON body. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The files of a multipart body by field name: the file's name and its bytes. */
    public final Map<String, Map.Entry<String, byte[]>> files = new LinkedHashMap<>();
    /** The host and port the request was sent to. */
    public final String host;
    /** The token of "Authorization: Bearer …", or null. */
    public final String token;

    ApiRequest(HttpExchange exchange, Store store) {
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath();
        host = exchange.getRequestHeaders().getFirst("Host");
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = read(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9));
        } else if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or ApiError 422 when it is missing or empty. */
    public String required(String name) throws ApiError {
        String value = params.get(name);
        if (value == null || value.isEmpty()) throw new ApiError(422, "缺少参数 " + name);
        return value;
    }

    /** The logged-in user of the token, or ApiError 403. */
    public JsonObject user() throws ApiError {
        JsonObject user = token == null ? null : store.userByToken(token);
        if (user == null) throw new ApiError(403, "请先登录");
        return user;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Each part: its headers, a blank line, its content; a part with a filename is a file, the others are fields. */
    private void parseMultipart(byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                files.put(name.group(1), Map.entry(file.group(1), bytes));
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] read(InputStream in) {
        try {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
