package com.lanretix.android.UtaPass.data.manager.network;

import com.lanretix.android.UtaPass.data.manager.event.ConnectionQualityEvent;
import com.lanretix.android.UtaPass.di.scope.AppScope;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * Written for the missing data.manager.network.ConnectionQualityManager: turns the download
 * samples of {@link DeviceBandwidthSampler} into a {@link ConnectionQuality}. It keeps a moving
 * average of the bandwidth (kbit/s) and, once enough samples agree on a new quality, posts a
 * {@link ConnectionQualityEvent} (the stream screen warns on POOR).
 */
@AppScope
public class ConnectionQualityManager {

    private static final long BYTES_TO_BITS = 8;
    /** Samples of fewer bytes say nothing about the bandwidth and are dropped. */
    private static final long MINIMUM_BYTES = 20;
    /** The upper bounds (kbit/s) of POOR, MODERATE and GOOD. */
    private static final double POOR_BANDWIDTH = 150;
    private static final double MODERATE_BANDWIDTH = 550;
    private static final double GOOD_BANDWIDTH = 2000;
    /** Weight of a new sample in the moving average. */
    private static final double DECAY = 0.05;
    /** A new quality is posted after this many samples in a row show it. */
    private static final int CHANGE_THRESHOLD = 5;

    private double averageKbps = -1;
    private ConnectionQuality currentQuality = ConnectionQuality.UNKNOWN;
    private ConnectionQuality candidateQuality = null;
    private int candidateCount = 0;

    @Inject
    public ConnectionQualityManager() {
    }

    /**
     * Adds one sample.
     *
     * @param bytes the bytes received in the sample
     * @param timeInMs the length of the sample in milliseconds
     */
    public synchronized void addBandwidth(long bytes, long timeInMs) {
        if (timeInMs <= 0 || bytes < MINIMUM_BYTES) {
            return;
        }
        double kbps = bytes * BYTES_TO_BITS / (double) timeInMs;
        averageKbps = averageKbps < 0 ? kbps : averageKbps * (1 - DECAY) + kbps * DECAY;

        ConnectionQuality quality = qualityOf(averageKbps);
        if (quality == currentQuality) {
            candidateQuality = null;
            candidateCount = 0;
            return;
        }
        if (quality != candidateQuality) {
            candidateQuality = quality;
            candidateCount = 0;
        }
        if (++candidateCount >= CHANGE_THRESHOLD) {
            currentQuality = quality;
            candidateQuality = null;
            candidateCount = 0;
            EventBus.getDefault().post(new ConnectionQualityEvent(quality));
        }
    }

    public synchronized ConnectionQuality getCurrentBandwidthQuality() {
        return currentQuality;
    }

    /** Forgets all samples; the quality is UNKNOWN again. */
    public synchronized void reset() {
        averageKbps = -1;
        currentQuality = ConnectionQuality.UNKNOWN;
        candidateQuality = null;
        candidateCount = 0;
    }

    private static ConnectionQuality qualityOf(double kbps) {
        if (kbps < 0) {
            return ConnectionQuality.UNKNOWN;
        } else if (kbps < POOR_BANDWIDTH) {
            return ConnectionQuality.POOR;
        } else if (kbps < MODERATE_BANDWIDTH) {
            return ConnectionQuality.MODERATE;
        } else if (kbps < GOOD_BANDWIDTH) {
            return ConnectionQuality.GOOD;
        }
        return ConnectionQuality.EXCELLENT;
    }
}
