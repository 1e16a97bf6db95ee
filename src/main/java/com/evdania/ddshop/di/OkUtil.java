/*
 * Builds each request as an OkHttp Request.Builder and hands it to OkGo through execute. Each
 * request method resolves the url with Urls.resolve and then adds what its variant needs: query
 * parameters, a form, JSON or multipart body, and an Authorization header through withToken. The
 * token is read from PreferencesManger at call time or passed in by the caller. execute sets the
 * tag and wraps the JsonCallback, so parsing and error handling stay in JsonCallback. Only
 * getRequestMD5 adds the timestamp and sign parameters.
 */
package com.evdania.ddshop.di;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.app.PreferencesManger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The app's requests. The tag (usually the screen) lets cancelTag drop the requests of a screen
 * that is closing. GET requests to the API hosts and "Header" requests carry the stored login token of a
 * logged-in user as "Authorization: Bearer …";
 * getRequestMD5 signs the request with a timestamp and the MD5 of path and timestamp. A refused
 * reply reaches onError with its error bean as the body as well (JsonCallback.keepErrorBody).
 */
public class OkUtil {
    /**
     * Content type for JSON bodies, parsed once and shared.
     */
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    public static <T> void getRequest(String url, Object tag, JsonCallback<T> callback) {
        getRequest(url, tag, null, callback);
    }

    public static <T> void getRequest(String url, Object tag, Map<String, ?> params, JsonCallback<T> callback) {
        // The stored token goes only to URLs that Urls.isApi accepts; for any other URL null is
        // passed, and withToken adds no header.
        execute(withToken(new Request.Builder().url(withQuery(url, params)), Urls.isApi(url) ? PreferencesManger.getToken() : null), tag, callback);
    }

    public static <T> void getRequestMD5(String url, Object tag, JsonCallback<T> callback) {
        HttpUrl httpUrl = HttpUrl.get(Urls.resolve(url));
        // Seconds, not milliseconds: 12345678 ms becomes "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign hashes the encoded path without its query, followed by the timestamp, so "/a/b"
        // at "12345" signs md5("/a/b12345"). Both parameters go after any query the URL already
        // has.
        HttpUrl signed = httpUrl.newBuilder()
                .addQueryParameter("timestamp", timestamp)
                .addQueryParameter("sign", md5(httpUrl.encodedPath() + timestamp))
                .build();
        // No Authorization header here, even for a logged-in user.
        execute(new Request.Builder().url(signed), tag, callback);
    }

    public static <T> void getHeaderRequest(String url, Object tag, JsonCallback<T> callback) {
        getHeaderRequest(url, tag, null, callback);
    }

    public static <T> void getHeaderRequest(String url, Object tag, Map<String, ?> params, JsonCallback<T> callback) {
        // Unlike getRequest, this sends the stored token to any host, not only API hosts.
        execute(withToken(new Request.Builder().url(withQuery(url, params)), PreferencesManger.getToken()), tag, callback);
    }

    public static <T> void postRequest(String url, Object tag, Map<String, ?> params, JsonCallback<T> callback) {
        // Plain form post with no Authorization header.
        execute(new Request.Builder().url(Urls.resolve(url)).post(form(params)), tag, callback);
    }

    public static <T> void postHeaderRequest(String url, Object tag, JsonCallback<T> callback) {
        postHeaderRequest(url, tag, null, callback);
    }

    public static <T> void postHeaderRequest(String url, Object tag, Map<String, ?> params, JsonCallback<T> callback) {
        // A logged-out user's null or empty token just leaves the header off.
        postHeaderWithUserTokenRequest(url, tag, params, PreferencesManger.getToken(), callback);
    }

    /** Posts the params as a JSON object instead of a form. */
    public static <T> void postHeaderRequestWithJson(String url, Object tag, Map<String, ?> params, JsonCallback<T> callback) {
        postHeaderWithUserTokenJsonRequest(url, tag, params, PreferencesManger.getToken(), callback);
    }

    /** Posts with the given token instead of the stored one (a user who is still registering). */
    public static <T> void postHeaderWithUserTokenRequest(String url, Object tag, Map<String, ?> params, String token, JsonCallback<T> callback) {
        execute(withToken(new Request.Builder().url(Urls.resolve(url)).post(form(params)), token), tag, callback);
    }

    public static <T> void postHeaderWithUserTokenJsonRequest(String url, Object tag, Map<String, ?> params, String token, JsonCallback<T> callback) {
        // Values keep their JSON types here, unlike form(), which sends every value as a string.
        RequestBody body = RequestBody.create(JSON.toJSONString(params), JSON_TYPE);
        execute(withToken(new Request.Builder().url(Urls.resolve(url)).post(body), token), tag, callback);
    }

    /** Posts the params and the file as multipart form data, the file under "file". */
    public static <T> void uploadHeaderRequest(String url, Object tag, Map<String, ?> params, File file, JsonCallback<T> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // The part is named after the file on disk and sent as raw bytes; file must not be null,
        // since getName is called on it.
        body.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
        execute(withToken(new Request.Builder().url(Urls.resolve(url)).post(body.build()), PreferencesManger.getToken()), tag, callback);
    }

    public static void cancelTag(Object tag) {
        // Cancels the calls carrying this tag, which execute sets on every request.
        OkGo.getInstance().cancelTag(tag);
    }

    private static <T> void execute(Request.Builder request, Object tag, JsonCallback<T> callback) {
        // Each OkGo stage is forwarded to the caller's JsonCallback. convertResponse runs the
        // caller's parsing, so a MyException thrown there arrives at onError.
        OkGo.getInstance().execute(request.tag(tag).build(), new AbsCallback<T>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public T convertResponse(okhttp3.Response response) throws Throwable {
                return callback.convertResponse(response);
            }

            @Override
            public void onSuccess(Response<T> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Response<T> response) {
                // Runs first so that a refused reply's error bean is already the body when the
                // caller's onError reads it.
                callback.keepErrorBody(response);
                callback.onError(response);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    private static Request.Builder withToken(Request.Builder request, String token) {
        // A null or empty token leaves the request without Authorization.
        if (token != null && !token.isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        return request;
    }

    private static HttpUrl withQuery(String url, Map<String, ?> params) {
        // Parameters are appended to any query the URL already has; HttpUrl.get throws on a URL it
        // cannot parse.
        HttpUrl.Builder builder = HttpUrl.get(Urls.resolve(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // A null value is sent as an empty parameter, not dropped: {page: null} gives
                // "page=".
                builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

    private static RequestBody form(Map<String, ?> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Same null rule as withQuery; a null or empty map gives an empty form body.
                builder.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as positive, and %032x pads leading zeros, so the result
            // is always 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected; it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
