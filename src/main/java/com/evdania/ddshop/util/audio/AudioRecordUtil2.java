/*
 * Writes microphone PCM into a WAV file on a worker thread. start opens an AudioRecord and
 * launches the worker, which writes samples after a 44-byte gap until the recording flag drops or
 * the time limit passes, then fills the real header in. stop clears the flag, waits for the
 * worker, and stops and releases the recorder. The worker receives its recorder as a parameter and
 * only shares the volatile flag with the other threads.
 */
package com.evdania.ddshop.util.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a 16 kHz mono 16-bit WAV file. One recording at a time; a recording
 * that reaches MAX_DURATION_MS stops by itself and tells the finish listener.
 */
public class AudioRecordUtil2 {
    private static final String TAG = "AudioRecordUtil2";
    public static final int SAMPLE_RATE = 16000;
    public static final long MAX_DURATION_MS = 60_000L;
    private static AudioRecordUtil2 instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private EnterMaxDurationRecordListener finishRecordListener;
    private AudioRecord audioRecord;
    private Thread recordThread;
    private volatile boolean recording;

    public static synchronized AudioRecordUtil2 getInstance() {
        if (instance == null) {
            instance = new AudioRecordUtil2();
        }
        return instance;
    }

    public void setFinishRecordListener(EnterMaxDurationRecordListener listener) {
        finishRecordListener = listener;
    }

    /** Starts recording into path; a recording still running is stopped first. */
    public void start(String path) {
        // Stopping first completes the previous file and releases its recorder, so only one
        // AudioRecord is held at a time.
        stop();
        // getMinBufferSize returns a negative error code for an unsupported format, and the max
        // turns that, like any small value, into 2048 bytes.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 2048);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            // No microphone or no permission: nothing is recorded.
            Log.e(TAG, "start: " + e.getMessage());
            // The field is cleared so a later stop() finds nothing to stop. The flag stays false,
            // no worker starts, and no file is created.
            audioRecord = null;
            return;
        }
        recording = true;
        // The worker keeps its own reference, so a later start that replaces the field does not
        // change which recorder it reads.
        final AudioRecord record = audioRecord;
        final long startTime = System.currentTimeMillis();
        recordThread = new Thread(() -> writeWav(record, path, bufferSize, startTime));
        recordThread.start();
    }

    /** Stops the recording and completes the WAV file. */
    public void stop() {
        recording = false;
        if (recordThread != null) {
            try {
                // This waits at most 2 seconds for the worker to leave its loop and finish the
                // header.
                recordThread.join(2000);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see the interrupt.
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
        if (audioRecord != null) {
            try {
                // stop() throws on a recorder that is not recording. In that case release still
                // runs after the log.
                audioRecord.stop();
            } catch (IllegalStateException e) {
                Log.e(TAG, "stop: " + e.getMessage());
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void writeWav(AudioRecord record, String path, int bufferSize, long startTime) {
        long dataLength = 0;
        boolean reachedMax = false;
        try (FileOutputStream out = new FileOutputStream(path)) {
            // These 44 zero bytes hold the place of the WAV header, which needs the data length
            // known only at the end.
            out.write(new byte[44]);
            byte[] buffer = new byte[bufferSize];
            while (recording) {
                // read blocks until a buffer is filled, so the flag and the time limit are checked
                // once per buffer.
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    dataLength += read;
                }
                // At 16 kHz, 16-bit mono, the full 60 seconds is 60 * 32000 = 1,920,000 bytes of
                // data.
                if (System.currentTimeMillis() - startTime >= MAX_DURATION_MS) {
                    reachedMax = true;
                    break;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "writeWav: " + e.getMessage());
            // After a write error the header stays zeros, and the listener is not told.
            return;
        }
        // The header is written after a normal stop as well as after the time limit.
        writeHeader(path, dataLength);
        if (reachedMax) {
            // This runs on the main thread because stop() joins the worker, so the worker does not
            // call stop() on itself.
            mainHandler.post(() -> {
                // The recorder is stopped only if the field still holds this recording's recorder.
                // If start() has begun another recording since, that one keeps running, but the
                // listener is still called.
                if (audioRecord == record) {
                    stop();
                }
                if (finishRecordListener != null) {
                    finishRecordListener.finishRecord();
                }
            });
        }
    }

    private static void writeHeader(String path, long dataLength) {
        // With 16-bit mono there are 2 bytes per sample, so 16000 samples give 32000 bytes per
        // second.
        int byteRate = SAMPLE_RATE * 2;
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.seek(0);
            file.writeBytes("RIFF");
            // WAV fields are little-endian while RandomAccessFile writes big-endian, so each value
            // is byte-reversed. The RIFF size is the 36 header bytes after this field plus the
            // data; for example, 1,920,000 bytes of data give 1,920,036.
            file.writeInt(Integer.reverseBytes((int) (36 + dataLength)));
            file.writeBytes("WAVEfmt ");
            file.writeInt(Integer.reverseBytes(16));
            // Audio format 1 (PCM) comes first, then the channel count of 1.
            file.writeShort(Short.reverseBytes((short) 1));
            file.writeShort(Short.reverseBytes((short) 1));
            file.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            file.writeInt(Integer.reverseBytes(byteRate));
            // The block align is 2 bytes per frame, followed by 16 bits per sample.
            file.writeShort(Short.reverseBytes((short) 2));
            file.writeShort(Short.reverseBytes((short) 16));
            file.writeBytes("data");
            file.writeInt(Integer.reverseBytes((int) dataLength));
        } catch (IOException e) {
            Log.e(TAG, "writeHeader: " + e.getMessage());
        }
    }
}
