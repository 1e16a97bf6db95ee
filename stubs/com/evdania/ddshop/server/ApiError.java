// Stand-in back end: a refusal, sent as the reply's code and message (e.g. 403 not logged in), with data where the app reads some.
package com.evdania.ddshop.server;

public class ApiError extends Exception {
    public final int code;
    public final Object data;

    public ApiError(int code, String message) {
        this(code, message, null);
    }

    public ApiError(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
