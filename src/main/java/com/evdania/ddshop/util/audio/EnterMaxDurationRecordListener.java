package com.evdania.ddshop.util.audio;

/**
 * Told when a recording reached AudioRecordUtil2's maximum duration and was stopped.
 */
public interface EnterMaxDurationRecordListener {
    void finishRecord();
}
