/*
 * A callback interface whose single method, onQueueCompleted, reports that a queue has finished.
 */
package com.lanretix.android.UtaPass.data.common.media.prefetch;

public interface KKEventQueueListener {
    void onQueueCompleted();
}
