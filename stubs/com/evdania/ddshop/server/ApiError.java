// Stand-in back end: a refusal, sent as the reply's code and message (e.g. 403 not logged in).
package com.evdania.ddshop.server;

public class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
