package com.lanretix.android.UtaPass.data.manager.network;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.lanretix.android.UtaPass.di.scope.AppScope;

import javax.inject.Inject;

/**
 * Written for the missing data.manager.network.DeviceBandwidthSampler: while started, it reads
 * the device's received byte count once a second on its own thread and hands each difference to
 * the {@link ConnectionQualityManager}. startSampling/stopSampling nest: sampling runs while any
 * caller that started it has not stopped it.
 */
@AppScope
public class DeviceBandwidthSampler {

    private static final long SAMPLE_INTERVAL_MS = 1000;
    private static final int MSG_SAMPLE = 1;

    private final ConnectionQualityManager connectionQualityManager;
    private HandlerThread thread;
    private SamplingHandler handler;
    private int samplingCount = 0;
    private long previousBytes = -1;
    private long lastTimeReading = -1;

    @Inject
    public DeviceBandwidthSampler(ConnectionQualityManager connectionQualityManager) {
        this.connectionQualityManager = connectionQualityManager;
    }

    public synchronized void startSampling() {
        if (samplingCount++ == 0) {
            if (thread == null) {
                thread = new HandlerThread("DeviceBandwidthSampler");
                thread.start();
                handler = new SamplingHandler(thread.getLooper());
            }
            previousBytes = -1;
            lastTimeReading = SystemClock.elapsedRealtime();
            handler.sendEmptyMessage(MSG_SAMPLE);
        }
    }

    public synchronized void stopSampling() {
        if (samplingCount > 0 && --samplingCount == 0 && handler != null) {
            handler.removeMessages(MSG_SAMPLE);
            // One last reading covers the time since the previous one.
            handler.post(this::addSample);
        }
    }

    public synchronized boolean isSampling() {
        return samplingCount > 0;
    }

    private void addSample() {
        long newBytes = TrafficStats.getTotalRxBytes();
        if (newBytes == TrafficStats.UNSUPPORTED) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (previousBytes >= 0) {
            connectionQualityManager.addBandwidth(newBytes - previousBytes, now - lastTimeReading);
        }
        previousBytes = newBytes;
        lastTimeReading = now;
    }

    private class SamplingHandler extends Handler {
        SamplingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SAMPLE) {
                addSample();
                sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
            }
        }
    }
}
