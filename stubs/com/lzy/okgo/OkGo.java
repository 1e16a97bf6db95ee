// Stand-in for OkGo (com.lzy.okgo, not served): runs each request on the served OkHttp and hands the result to the main thread.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Cancels every queued or running call whose request carries this tag; their callbacks are not run. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** onStart now, convertResponse on OkHttp's thread, then onSuccess or onError and onFinish on the main thread. */
    public <T> void execute(Request request, final AbsCallback<T> callback) {
        callback.onStart();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(call, callback, Response.<T>error(null, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    result = Response.error(raw, t);
                } finally {
                    raw.close();
                }
                deliver(call, callback, result);
            }
        });
    }

    private <T> void deliver(final Call call, final AbsCallback<T> callback, final Response<T> result) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) return;
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            }
        });
    }
}
