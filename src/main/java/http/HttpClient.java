/*
 * Sends form POSTs with OkHttp and hands the fastjson-parsed answer to a callback. Parameters
 * become form fields, the URL passes through Urls.resolve, and a non-empty token adds a Bearer
 * Authorization header. Network errors, requests the client refuses and bodies that do not parse
 * all reach onFailure. Both callbacks run on the main thread through one Handler.
 */
package http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.di.Urls;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs to the live server. The JSON answer, or the failure message, is handed to the
 * callback on the main thread.
 */
public class HttpClient {
    /**
     * A single client serves every instance, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface HttpCallback {
        void onSuccess(JSONObject response);

        void onFailure(String error);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpClient(Context context) {
        this.context = context;
    }

    public void post(Map<String, String> params, String url, HttpCallback callback) {
        postRequest(null, params, url, callback);
    }

    /** As post, with the user's token in the Authorization header when there is one. */
    public void postRequest(String token, Map<String, String> params, String url, HttpCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are sent as empty fields rather than dropped.
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        Request.Builder request = new Request.Builder().url(Urls.resolve(url)).post(body.build());
        if (token != null && !token.isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        Call call;
        try {
            // If the client rejects the request here, the error is posted to the callback on the
            // main thread and nothing is enqueued.
            call = CLIENT.newCall(request.build());
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> callback.onFailure(e.getMessage()));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This runs on an OkHttp worker thread, hence the post to the main thread.
                mainHandler.post(() -> callback.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the worker thread; a missing body counts as empty text.
                String text = response.body() != null ? response.body().string() : "";
                JSONObject json;
                try {
                    // A parse that throws leaves json null, and so does a parse that returns null.
                    json = JSON.parseObject(text);
                } catch (RuntimeException e) {
                    json = null;
                }
                final JSONObject result = json;
                mainHandler.post(() -> {
                    if (result == null) {
                        // Only a body that does not parse is reported with the status code. Any
                        // JSON object reaches onSuccess whatever the HTTP status, for example a
                        // 500 carrying a JSON error.
                        callback.onFailure("HTTP " + response.code());
                    } else {
                        callback.onSuccess(result);
                    }
                });
            }
        });
    }
}
