// Stand-in for OkGo's callback base (com.lzy.okgo, not served): the steps OkGo runs for one request.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
    /** Before the request is sent, on the calling thread. */
    public void onStart() {
    }

    /** Turns the raw reply into T, off the main thread; a throw makes the request fail with it. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public void onSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }

    /** After onSuccess or onError. */
    public void onFinish() {
    }
}
