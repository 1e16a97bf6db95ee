/*
 * Detects shakes from the accelerometer. The constructor registers for readings, and each reading
 * is compared with the one before. A change larger than SHAKE_THRESHOLD calls the listener, at
 * most once per MIN_INTERVAL_MS. stop() unregisters, and nothing registers again, so a stopped
 * instance stays silent.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：创建即开始监听加速度传感器，stop() 停止
 */
public class ShakeListener implements SensorEventListener {

    /** 触发所需的加速度变化（m/s²） */
    public static final float SHAKE_THRESHOLD = 15f;
    /** 两次触发的最短间隔 */
    public static final long MIN_INTERVAL_MS = 1000;

    public interface OnShakeListener {
        void onShake();
    }

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private float lastX, lastY, lastZ;
    private boolean hasLast;
    private long lastShakeTime;

    public ShakeListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Readings can arrive before setOnShakeListener is called. They still update the baseline
        // and the last shake time, but no one is told.
        start();
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    private void start() {
        if (sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered, and no shake is ever reported.
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (hasLast) {
            // This is the distance between consecutive readings in m/s². For example, going from
            // (0, 0, 9.8) to (12, 0, 0) gives about 15.5, which is above the threshold of 15.
            double delta = Math.sqrt((x - lastX) * (x - lastX) + (y - lastY) * (y - lastY) + (z - lastZ) * (z - lastZ));
            long now = System.currentTimeMillis();
            // lastShakeTime starts at 0, so the first large change always passes the interval
            // check.
            if (delta > SHAKE_THRESHOLD && now - lastShakeTime > MIN_INTERVAL_MS) {
                lastShakeTime = now;
                if (onShakeListener != null) onShakeListener.onShake();
            }
        }
        lastX = x;
        lastY = y;
        lastZ = z;
        // The first reading only sets the baseline, so it is never compared against zeros.
        hasLast = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
