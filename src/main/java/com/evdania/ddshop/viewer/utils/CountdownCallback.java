/*
 * Receives a countdown's running state, its remaining-time text on each update, and its end.
 */
package com.evdania.ddshop.viewer.utils;

public interface CountdownCallback {
    void onRunningChanged(boolean isRunning);
    void onTextUpdated(String text);
    void onFinish();
}
