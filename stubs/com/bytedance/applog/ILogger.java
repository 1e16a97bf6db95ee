// Stand-in for the Volcano Engine AppLog SDK's ILogger (com.bytedance.applog, not served): receives the SDK's log lines.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable throwable);
}
