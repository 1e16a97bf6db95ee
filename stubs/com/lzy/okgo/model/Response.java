// Stand-in for OkGo's result model (com.lzy.okgo, not served): the converted body or the failure, with the HTTP status.
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.rawResponse = rawResponse;
        response.throwable = throwable;
        return response;
    }

    public T body() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public Throwable getException() {
        return throwable;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }

    /** The HTTP status, or -1 when no reply came. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    /** The HTTP reason phrase, or null when no reply came. */
    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }
}
